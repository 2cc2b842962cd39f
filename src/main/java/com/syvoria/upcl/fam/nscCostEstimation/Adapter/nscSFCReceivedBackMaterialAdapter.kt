/*
 * Displays received-back material entries in a RecyclerView with a confirm-then-notify delete on
 * each row. After RecyclerView inflates a row, onBindViewHolder has ViewHolder.bindItems write the
 * labelled fields and attaches a listener to the row's delete icon. That listener opens showAlert,
 * and only the Yes button calls onDeleteClick with the row position, which must already be
 * assigned by the owner. The adapter does not change its lists, so any removal and refresh happen
 * in that callback.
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
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastReceivedBackResposne

class nscSFCReceivedBackMaterialAdapter(var context: Context,
                                        private val nscSFCReceivedBackEstimateList: ArrayList<nscSuperFastReceivedBackResposne>,) :
    RecyclerView.Adapter<nscSFCReceivedBackMaterialAdapter.ViewHolder>() {
    var onDeleteClick: ((Int) -> Unit)? = null
    /**
     * The constructor list, not this copy, drives getItemCount and binding, so changing listData
     * alone does not alter the rows shown.
     */
    val listData: ArrayList<nscSuperFastReceivedBackResposne>

    init {
        // Independent copy of the items passed in
        listData = ArrayList<nscSuperFastReceivedBackResposne>().apply { addAll(nscSFCReceivedBackEstimateList) }
    }

    /**
     * The row is not attached here; RecyclerView attaches it later, while the parent lets the
     * inflater apply its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.nsc_sfc_received_back_material_adapter, parent, false)
        return ViewHolder(v)
    }
    override fun getItemCount(): Int {
        return nscSFCReceivedBackEstimateList.size
    }

    /**
     * Binding replaces the delete listener each time, and the captured position is the one from
     * this bind, which is what a Yes later reports.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(nscSFCReceivedBackEstimateList[position],position)
        holder.icon_error_ReceivedBack_nscSFC.setOnClickListener {
            showAlert(
                "Are you sure you want to delete?",
                context,position
            )
        }
    }
    /**
     * The context parameter shadows the property and is what the dialog uses; setCancelable(false)
     * forces a choice, and No leaves everything unchanged.
     */
    fun showAlert(message: String?, context: Context,index: Int) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { _, _ ->
            }
            .setPositiveButton("Yes") { _, _ ->
                onDeleteClick!!.invoke(index) // Inform listener when "Yes" is clicked
            }
            .show()
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var icon_error_ReceivedBack_nscSFC: ImageView = itemView.findViewById(R.id.icon_error_ReceivedBack_nscSFC)
        /**
         * The item-head name goes into the damage-quantity view and receivedMaterialItemHeadType,
         * shown as "Item Name", into the loss-amount view. Each value is appended to its label, so
         * a null one shows as "null", and the views are looked up on every bind.
         */
        fun bindItems(itemDetails: nscSuperFastReceivedBackResposne, index: Int) {
            itemView.findViewById<TextView>(R.id.tv_itemName_ReceivedBack_nscSFC).setText(
                "Received Material Type:" + itemDetails.receivedMaterialType)
            itemView.findViewById<TextView>(R.id.tv_damageQuantity_ReceivedBack_nscSFC).setText(
                "Item Head:" + itemDetails.recItemHeadName)
            itemView.findViewById<TextView>(R.id.tv_lossAmount_RecivedBack_nscSFC).setText(
                "Item Name:" + itemDetails.receivedMaterialItemHeadType)
            itemView.findViewById<TextView>(R.id.tv_rate_ReceivedBack_nscSFC).setText(
                "Rate:" + itemDetails.recRate
            )
            itemView.findViewById<TextView>(R.id.tv_untis_ReceivedBack_nscSFC).setText(
                "Units:" + itemDetails.recUnits
            )
            itemView.findViewById<TextView>(R.id.tv_quantity_ReceivedBack_nscSFC).setText(
                "Quantity:" + itemDetails.recQuantity
            )
            itemView.findViewById<TextView>(R.id.tv_subTotal_ReceivedBack_nscSFC).setText(
                "Sub Total:" + itemDetails.recSubtotal
            )
            itemView.findViewById<TextView>(R.id.tv_isConsItem_ReceivedBack_nscSFC).setText(
                "Consumer Item:" + itemDetails.isConsItem
            )
        }
    }
}
