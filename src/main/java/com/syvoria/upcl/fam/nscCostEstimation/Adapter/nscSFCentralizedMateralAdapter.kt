/*
 * Shows each centralized material estimate as a row in a RecyclerView, reading both row count and
 * row content from the list given to the constructor. Binding fills six labelled text fields per
 * row and sets a click handler on that row's delete icon. A tap on the icon opens a Yes/No dialog,
 * and only Yes passes the row's bound position to onDeleteClick. The adapter never changes the
 * list itself, so removing the row is left to whoever sets that callback.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastCentralizedMaterialEstimationResponse

class nscSFCentralizedMateralAdapter(
    var context: Context,
    val centralizedMaterialList: ArrayList<nscSuperFastCentralizedMaterialEstimationResponse>
) : RecyclerView.Adapter<nscSFCentralizedMateralAdapter.ViewHolder>() {
    /**
     * Receives the position of a row whose deletion the user confirmed. It has to be assigned
     * before any Yes tap, since the dialog calls it with a non-null assertion.
     */
    var onDeleteClick: ((index: Int) -> Unit)? = null
    val listData: ArrayList<nscSuperFastCentralizedMaterialEstimationResponse> =
        ArrayList<nscSuperFastCentralizedMaterialEstimationResponse>()

    init {
        listData.addAll(centralizedMaterialList)
    }

    /**
     * @param parent
     * @param viewType
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.nsc_superfast_centralized_materail_list, parent, false)
        return ViewHolder(v)
    }


    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from the constructor list rather than listData, so the row content comes from the
        // same list that getItemCount measures.
        val material = centralizedMaterialList.get(position)
        holder.bindItems(material, position)
      // The listener is set again on every bind, so a recycled holder reports the position of its
      // current row. For example, a holder reused for row 3 reports index 3, not the row it showed
      // first.
      holder.iconDelete.setOnClickListener {
          showAlert("Are you sure you want to delete?",context,position)
      }

    }

    /**
     * @return the number of centralized material items
     * */
    override fun getItemCount(): Int {
        return centralizedMaterialList.size
    }

    /**
     * Delete Alert
     * @param message
     * @param context
     * @param index
     * */
    fun showAlert(message: String, context: Context, index: Int) {
        // Because setCancelable(false) is used, a back press or a tap outside does not dismiss the
        // dialog. The user must choose No, which does nothing, or Yes.
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which ->
            }
            .setPositiveButton("Yes") { dialog, which ->
                onDeleteClick!!.invoke(index)
            }
            .show()
    }

    /**
     * Represents a view item
     * in the RecyclerView
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, because onBindViewHolder sets this icon's click listener on
         * every bind.
         */
        var iconDelete = itemView.findViewById<ImageView>(R.id.icon_error_cen_nscSFC) as ImageView

        fun bindItems(itemDetails: nscSuperFastCentralizedMaterialEstimationResponse, index: Int) {
            val itemName = itemView.findViewById<View>(R.id.tv_itemName_superfast) as TextView
            // Each label is plain string concatenation with no space, so a quantity of "5" shows
            // as "Quantity:5".
            itemName.text = "Item Name:" + itemDetails.matName
            val tv_untis_superfast = itemView.findViewById<View>(R.id.tv_untis_superfast) as TextView
            tv_untis_superfast.text = "Units:" + itemDetails.unit
            val tv_quantity_superfast = itemView.findViewById<View>(R.id.tv_quantity_superfast) as TextView
            tv_quantity_superfast.text = "Quantity:" + itemDetails.quantity
            val tv_subTotal_superfast = itemView.findViewById<View>(R.id.tv_subTotal_superfast) as TextView
            tv_subTotal_superfast.text = "Sub Total:" + itemDetails.total
            val tv_rate_superfast = itemView.findViewById<View>(R.id.tv_rate_superfast) as TextView
            tv_rate_superfast.text = "Rate:" + itemDetails.rate
            val tv_isConsumerItemFlag_superfast = itemView.findViewById<View>(R.id.tv_isConsumerItemFlag_superfast) as TextView
            tv_isConsumerItemFlag_superfast.text = "Consumer FLag:" + itemDetails.isConsItem

        }
    }

}
