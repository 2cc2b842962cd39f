/*
 * Adapter for an editable RecyclerView list of connected-load rows, each bound to one
 * ConnectedLoadModel that is changed in place. Category and equipment choices come from two
 * adapter-wide lists that the owner fills through updateCategory and updateEquipment.
 * Sub-categories are loaded per row: picking a category clears the row's old sub-category,
 * remembers the row in pendingSubCategoryRows and asks the listener to load options. The results
 * come back through updateSubCategoryForRow under the same position. Text fields write into the
 * list through watchers that look up the row's current adapter position when the text changes.
 */
package com.syvoria.upcl.fam.Vigilance.Adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Vigilance.Model.CategoryDataList
import com.syvoria.upcl.fam.Vigilance.Model.ConnectedLoadModel
import com.syvoria.upcl.fam.Vigilance.Model.EquipmentDataList
import com.syvoria.upcl.fam.Vigilance.Model.SubCategoryDataList
import com.syvoria.upcl.fam.databinding.ItemConnectedLoadBinding

class ConnectedLoadAdapter(
    private val list: MutableList<ConnectedLoadModel>,
    private val listener: OnCategorySelectedListener
) : RecyclerView.Adapter<ConnectedLoadAdapter.ViewHolder>() {

    /**
     * Shared by every row; each bind builds a fresh dropdown adapter from it, so replacing its
     * contents only shows after rows are rebound.
     */
    private var categoryList = ArrayList<CategoryDataList>()
    private var equipmentList = ArrayList<EquipmentDataList>()
    /**
     * Keyed by the adapter position at the moment of selection, with the row object as value so
     * the row can still be found if positions shift; a second selection on the same position
     * overwrites the first.
     */
    private val pendingSubCategoryRows = HashMap<Int, ConnectedLoadModel>()

    interface OnCategorySelectedListener {
        fun onCategorySelected(categoryId: String, position: Int)
    }

    /**
     * Holds the watchers attached at the last bind so a recycled holder can detach them first;
     * otherwise old watchers would stay on the reused EditTexts alongside new ones.
     */
    inner class ViewHolder(val binding: ItemConnectedLoadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var noWatcher: TextWatcher? = null
        var loadUnitWatcher: TextWatcher? = null
        var otherEquipmentWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemConnectedLoadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The dropdown click listeners below capture this item object, while the text watchers
        // find their row by position when they fire.
        val item = list[position]

        // ======== CATEGORY dropdown ========
        val categoryAdapter = ArrayAdapter(
            holder.itemView.context,
            R.layout.support_simple_spinner_dropdown_item,
            categoryList.map { it.categoryName }
        )
        holder.binding.autvCategory.setAdapter(categoryAdapter)

        holder.binding.autvCategory.setOnItemClickListener { _, _, pos, _ ->
            val selected = categoryList[categoryList.map { it.categoryName }.indexOf(categoryAdapter.getItem(pos))]
            item.categoryId = selected.categoryId
            item.categoryName = selected.categoryName
            //Reset subcategory
            item.subCategoryId = ""
            item.subCategoryName = ""
            item.subCategoryList.clear()
            holder.binding.autvSubCategory.setText("")

            //Load sub-category for this row
            pendingSubCategoryRows[holder.adapterPosition] = item
            listener.onCategorySelected(selected.categoryId, holder.adapterPosition)
        }

        // ======== EQUIPMENT dropdown ========
        val equipmentAdapter = ArrayAdapter(
            holder.itemView.context,
            R.layout.support_simple_spinner_dropdown_item,
            equipmentList.map { it.equipmentName }
        )
        holder.binding.autvEquipment.setAdapter(equipmentAdapter)

        holder.binding.autvEquipment.setOnItemClickListener { _, _, pos, _ ->
            val selected = equipmentList[equipmentList.map { it.equipmentName }.indexOf(equipmentAdapter.getItem(pos))]
            item.equipmentId = selected.equipmentId
            item.equipmentName = selected.equipmentName

            //Show "Other Equipment" field only if "OTHER" is selected
            if (selected.equipmentName.equals("OTHER", ignoreCase = true)) {
                holder.binding.tilOtherEquipment.visibility = View.VISIBLE
            } else {
                holder.binding.tilOtherEquipment.visibility = View.GONE
                // Leaving OTHER drops any typed name both from the model and from the field.
                item.otherEquipmentName = ""
                holder.binding.etOtherEquipment.setText("")
            }
        }

        // ======== SUB-CATEGORY dropdown ========
        val subCategoryAdapter = ArrayAdapter(
            holder.itemView.context,
            R.layout.support_simple_spinner_dropdown_item,
            item.subCategoryList.map { it.categoryName }
        )
        holder.binding.autvSubCategory.setAdapter(subCategoryAdapter)

        holder.binding.autvSubCategory.setOnItemClickListener { _, _, pos, _ ->
            val selected = item.subCategoryList[item.subCategoryList.map { it.categoryName }.indexOf(subCategoryAdapter.getItem(pos))]
            item.subCategoryId = selected.categoryId
            item.subCategoryName = selected.categoryName
        }

        //Pre-fill values
        holder.binding.autvCategory.setText(item.categoryName, false)
        holder.binding.autvEquipment.setText(item.equipmentName, false)
        holder.binding.autvSubCategory.setText(item.subCategoryName, false)
        holder.binding.etNo.setText(item.no)
        holder.binding.etLoadUnit.setText(item.loadUnit)

        //Show/hide "Other Equipment" field based on saved value
        if (item.equipmentName.equals("OTHER", ignoreCase = true)) {
            holder.binding.tilOtherEquipment.visibility = View.VISIBLE
            holder.binding.etOtherEquipment.setText(item.otherEquipmentName)
        } else {
            holder.binding.tilOtherEquipment.visibility = View.GONE
            // The saved name is restored even while the field is hidden, so the EditText keeps no
            // text left over from a recycled row.
            holder.binding.etOtherEquipment.setText(item.otherEquipmentName)
        }

        // ======== TEXT WATCHERS (safe updates) ========
        holder.noWatcher?.let { holder.binding.etNo.removeTextChangedListener(it) }
        val noWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val pos = holder.adapterPosition
                // A holder that is being removed reports NO_POSITION, and its edits are then
                // dropped instead of indexing the list with -1.
                if (pos != RecyclerView.NO_POSITION) {
                    list[pos].no = s.toString()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        holder.noWatcher = noWatcher
        holder.binding.etNo.addTextChangedListener(noWatcher)

        holder.loadUnitWatcher?.let { holder.binding.etLoadUnit.removeTextChangedListener(it) }
        val loadUnitWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    list[pos].loadUnit = s.toString()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        holder.loadUnitWatcher = loadUnitWatcher
        holder.binding.etLoadUnit.addTextChangedListener(loadUnitWatcher)

        holder.otherEquipmentWatcher?.let { holder.binding.etOtherEquipment.removeTextChangedListener(it) }
        val otherEquipmentWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    list[pos].otherEquipmentName = s.toString()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        holder.otherEquipmentWatcher = otherEquipmentWatcher
        holder.binding.etOtherEquipment.addTextChangedListener(otherEquipmentWatcher)

        // ======== REMOVE BUTTON ========
        holder.binding.btnRemove.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                list.removeAt(pos)
                notifyItemRemoved(pos)
            }
        }
    }

    // ======== PUBLIC HELPER METHODS ========
    fun updateCategory(newList: List<CategoryDataList>) {
        // The contents are copied into the adapter's own list, and every row is rebound so its
        // category dropdown is rebuilt.
        categoryList.clear()
        categoryList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Same as updateCategory, but for the equipment dropdown shared by all rows.
     */
    fun updateEquipment(newList: List<EquipmentDataList>) {
        equipmentList.clear()
        equipmentList.addAll(newList)
        notifyDataSetChanged()
    }

    //update sub-category ONLY for this row (position)
    fun updateSubCategoryForRow(position: Int, newList: List<SubCategoryDataList>) {
        // A row removed before sub-categories arrive leaves a stale position. The requesting row is
        // looked up again, and rows no longer in the list are ignored.
        val requested = pendingSubCategoryRows.remove(position)
        // Example: rows A, B, C, a category picked on C at position 2, then A removed; a reply for
        // position 2 finds C by identity at index 1. With no pending entry the raw position is
        // used as is.
        val target = if (requested != null) list.indexOfFirst { it === requested } else position
        // If the requesting row itself was removed, indexOfFirst gives -1 and the reply is
        // dropped.
        if (target in 0 until list.size) {
            list[target].subCategoryList.clear()
            list[target].subCategoryList.addAll(newList)
            // Rebinding this row rebuilds its sub-category adapter from the new list.
            notifyItemChanged(target) // Refresh only this row
        }
    }
}
