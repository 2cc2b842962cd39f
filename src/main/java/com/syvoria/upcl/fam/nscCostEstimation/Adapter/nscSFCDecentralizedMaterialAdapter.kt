/*
 * Lists decentralized material entries in a RecyclerView and asks before reporting a delete.
 * RecyclerView inflates each row in onCreateViewHolder, then onBindViewHolder fills it through
 * ViewHolder.bindItems and wires the row's delete icon. A confirmed delete only passes the row
 * position to onDeleteClick, which the owner must assign first; the adapter never removes an item
 * itself.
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
import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSFCDecentralizedMaterialResponse

class nscSFCDecentralizedMaterialAdapter(
    var context: Context,
    private val nscdecentralizedList: ArrayList<nscSFCDecentralizedMaterialResponse>
) : RecyclerView.Adapter<nscSFCDecentralizedMaterialAdapter.ViewHolder>() {
    var onDeleteClick: ((Int) -> Unit)? = null
    /**
     * Rows and the item count are read from the constructor list, not from this copy, so editing
     * listData alone leaves the screen unchanged.
     */
    val listData: ArrayList<nscSFCDecentralizedMaterialResponse>

    init {
        // Independent copy of the items passed in
        listData = ArrayList<nscSFCDecentralizedMaterialResponse>().apply { addAll(nscdecentralizedList) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.nsc_sfc_decentralized_adapter, parent, false)
        return ViewHolder(v)
    }

    /**
     * A new click listener replaces the old one on every bind and captures the position the row
     * had at that bind, which is the index a confirmed delete reports.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(nscdecentralizedList[position],position)
        holder.iconDelete.setOnClickListener {
            showAlert(
                "Are you sure you want to delete?",
                context,position
            )
        }
    }

    override fun getItemCount(): Int {
        return nscdecentralizedList.size
    }

    /**
     * Builds the dialog from the context argument rather than the property; since it cannot be
     * cancelled the user must pick a button, and No just closes it.
     */
    fun showAlert(message: String?, context: Context,index: Int) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { _, _ ->
            }
            .setPositiveButton("Yes") { _, _ ->
                onDeleteClick!!.invoke(index)// Inform listener when "Yes" is clicked
            }
            .show()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconDelete: ImageView = itemView.findViewById(R.id.icon_error_dec_nscSFC)

        /**
         * Labels and values are joined by string concatenation, so a null field shows as "null";
         * the text views are looked up on every bind, while the delete icon is found once per
         * holder.
         */
        fun bindItems(itemDetails: nscSFCDecentralizedMaterialResponse, index: Int) {

            itemView.findViewById<TextView>(R.id.tv_itemName_dec_nscSFC)
                .setText("Item Name:" + itemDetails.matName)
            itemView.findViewById<TextView>(R.id.tv_untis_dec_nscSFC)
                .setText("Units:" + itemDetails.unit)
            itemView.findViewById<TextView>(R.id.tv_quantity_dec_nscSFC)
                .setText("Quantity:" + itemDetails.quantity)
            itemView.findViewById<TextView>(R.id.tv_subTotal_dec_nscSFC)
                .setText("Sub Total:" + itemDetails.total)
            itemView.findViewById<TextView>(R.id.tv_rate_dec_nscSFC)
                .setText("Rate:" + itemDetails.rate)
            itemView.findViewById<TextView>(R.id.tv_isConsumerItemFlagfoDecentra_superfast)
                .setText("Conusmer Items :" + itemDetails.isConsItem)


        }
    }
}
