/*
 * Shows labour estimate lines as RecyclerView rows and turns a confirmed tap on a row's delete
 * icon into a callback. RecyclerView calls onCreateViewHolder to inflate a row, getItemCount to
 * size the list and onBindViewHolder to fill it, which also sets the icon's listener. showAlert
 * gates the delete: only Yes calls onDeleteClick with the row position, so the owner must set that
 * callback before any row can be confirmed. Removing the item and refreshing the list are left to
 * that callback.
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
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastLabourEstimateResponse

class nscSFCLabourEstimateAdapter(var context: Context,
                                  private val nscSFCLabourListEstimateList: ArrayList<nscSuperFastLabourEstimateResponse>,
) :
    RecyclerView.Adapter<nscSFCLabourEstimateAdapter.ViewHolder>() {
    var onDeleteClick: ((Int) -> Unit)? = null
    /**
     * The copy is never read here; binding and counting use the constructor list, so only changes
     * to that list reach the screen.
     */
    val listData: ArrayList<nscSuperFastLabourEstimateResponse>

    init {
        // Independent copy of the items passed in
        listData = ArrayList<nscSuperFastLabourEstimateResponse>().apply { addAll(nscSFCLabourListEstimateList) }
    }
    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the layout's params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.nsc_sfc_labour_estimate_adapter, parent, false)
        return ViewHolder(v)


    }
    override fun getItemCount(): Int {
        return nscSFCLabourListEstimateList.size
    }
    /**
     * Each bind sets a fresh listener holding this bind's position, so the index sent on Yes is
     * the position at the row's last bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(nscSFCLabourListEstimateList[position],position)
        holder.icon_error_labourEstimate_nscSFC.setOnClickListener {
            showAlert(
                "Are you sure you want to delete?",
                context,position
            )
        }
    }
    /**
     * The dialog cannot be dismissed by tapping outside or Back, so one button must be chosen; No
     * has no action.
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
        var icon_error_labourEstimate_nscSFC: ImageView = itemView.findViewById(R.id.icon_error_labourEstimate_nscSFC)
        /**
         * Two view ids do not match their content: the damage-quantity view shows the service
         * group and the loss-amount view shows the service description. A null field is
         * concatenated as "null", and the index argument is not read.
         */
        fun bindItems(itemDetails: nscSuperFastLabourEstimateResponse, index: Int) {
            itemView.findViewById<TextView>(R.id.tv_itemName_labourEstimate_nscSFC).setText(
                "Service Category :" + itemDetails.serviceCategory)
            itemView.findViewById<TextView>(R.id.tv_untis_labourEstimate_nscSFC).setText(
                "Units :" + itemDetails.serviceUnits)
            itemView.findViewById<TextView>(R.id.tv_quantity_labourEstimate_nscSFC).setText(
                "Quantity :" + itemDetails.serviceQuantity)
            itemView.findViewById<TextView>(R.id.tv_subTotal_labourEstimate_nscSFC).setText(
                "Sub Total :" + itemDetails.serviceSubtotal)
            itemView.findViewById<TextView>(R.id.tv_rate_labourEstimate_nscSFC).setText(
                "Rate :" + itemDetails.serviceRate)
            itemView.findViewById<TextView>(R.id.tv_damageQuantity_labourEstimate_nscSFC).setText(
                "Service Group :" + itemDetails.serviceGroup)
            itemView.findViewById<TextView>(R.id.tv_lossAmount_labourEstimate_nscSFC).setText(
                "Service Description :" + itemDetails.serviceDescription)
            itemView.findViewById<TextView>(R.id.tv_ThirdPartyFlag_LabourEstimate_nscSFC).setText(
                "Third Party Flag :" + itemDetails.thirdPartyFlag)


        }
    }
}
