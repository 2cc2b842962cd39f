/*
 * Lists decentralized material estimation lines in a RecyclerView, using the same row fields and
 * labels as the centralized list but a different layout whose view ids end in _dec. Binding fills
 * each row and wires its delete icon to a Yes/No dialog. Only Yes hands the row index to
 * onDeleteClick, which must remove the entry from itemList. getItemCount and binding read
 * itemList, the list object the caller passed in.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DecentralizedMaterialEstimationResponse
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class pdEstimationDeCenterlizedMaterialAdapter(
    var context: Context,
    val itemList: ArrayList<DecentralizedMaterialEstimationResponse>
) : RecyclerView.Adapter<pdEstimationDeCenterlizedMaterialAdapter.ViewHolder>() {
    /**
     * Receives the confirmed row index; it has to be set before any Yes tap, since showAlert
     * invokes it with !!.
     */
    var onDeleteClick: ((Int) -> Unit)? = null
    /**
     * Copy of itemList taken once in init; later changes to itemList do not reach it.
     */
    val listData: ArrayList<DecentralizedMaterialEstimationResponse> = ArrayList();

    init {
        listData.addAll(itemList);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.pd_estimation_centerlized_material, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(itemList[position], position)

        // Captures this bind's position; after rows shift, the icon keeps the old index until the
        // row is bound again.
        holder.iconDelete.setOnClickListener() {
            showAlert("Are you sure want to delete?", context, position);
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
    // Asks for confirmation before handing the index to onDeleteClick
    fun showAlert(message: String, context: Context, index: Int) {
        // The dialog cannot be dismissed without a choice; No closes it without calling back.
        MaterialAlertDialogBuilder(context).setMessage(message).setCancelable(false).setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, yes -> }
            .setPositiveButton("Yes") { dialog, yes ->
                onDeleteClick!!.invoke(index)
            }
            .show()
    }

    /**
     * Removes the entry and notifies the RecyclerView; deleting index 0 from 3 rows moves the
     * other two rows up to indices 0 and 1.
     */
    private fun deleteItem(index: Int) {
        itemList.removeAt(index)
        notifyItemRemoved(index)
        notifyDataSetChanged()
        notifyItemRemoved(index)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once when the holder is created, so each bind only replaces the click listener.
         */
        var iconDelete: ImageView = itemView.findViewById(R.id.icon_error_dec);
        fun bindItems(
            itemDetails: DecentralizedMaterialEstimationResponse, index: Int
        ) {

            // Each text is a label followed by the field's string form, so a quantity of 4 reads
            // "Quantity:4".
            itemView.findViewById<TextView>(R.id.tv_itemName_dec).text = "Item Name:" + itemDetails.matName;
            itemView.findViewById<TextView>(R.id.tv_untis_dec).text = "Units:" + itemDetails.unit;
            itemView.findViewById<TextView>(R.id.tv_quantity_dec).text = "Quantity:" + itemDetails.quantity;
            itemView.findViewById<TextView>(R.id.tv_subTotal_dec).text ="Sub Total:" + itemDetails.total;
            itemView.findViewById<TextView>(R.id.tv_rate_dec).text = "Rate:" + itemDetails.rate;
            itemView.findViewById<TextView>(R.id.tv_damageQuantity_dec).text ="Damage Quantity:" + itemDetails.damageQuantity;
            itemView.findViewById<TextView>(R.id.tv_lossAmount_dec).text ="Loss Amount:" + itemDetails.lossAmount;

        }
    }
}
