/*
 * Shows each MaterialsType as one row of labelled text lines in a RecyclerView. onCreateViewHolder
 * inflates pd_estimation_approval_list for a new row, onBindViewHolder takes the item at that
 * position from itemList and passes it to ViewHolder.bindItems, and getItemCount reports the list
 * size. bindItems writes every label and value into the row and shows or hides the damage and loss
 * lines depending on the item's matType.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.MaterialsType
import com.syvoria.upcl.fam.R

class PdEsAppAdapter(context: Context, val itemList: ArrayList<MaterialsType>) : RecyclerView.Adapter<PdEsAppAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView attaches the view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.pd_estimation_approval_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: MaterialsType = itemList[position]
        holder.bindItems(item, position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bindItems(itemDetails: MaterialsType, index: Int) {

            // The value is joined straight after the colon, so a rate of 12.5 shows as
            // "Rate:12.5".
            itemView.findViewById<TextView>(R.id.tv_itemName_dec).text = "Description:" + itemDetails.descriptionOfMaterial
            itemView.findViewById<TextView>(R.id.tv_untis_dec).text = "Units:" + itemDetails.units
            itemView.findViewById<TextView>(R.id.tv_rate_dec).text = "Rate:" + itemDetails.rate
            itemView.findViewById<TextView>(R.id.tv_quantity_dec).text = "Quantity:" + itemDetails.qty
            itemView.findViewById<TextView>(R.id.tv_subTotal_dec).text = "Amount:" + itemDetails.amount

            // Labour charges ("LC") have no damage quantity or loss amount
            if (!itemDetails.matType.equals("LC", ignoreCase = true)) {
                // The "LC" check ignores case, so "lc" or "Lc" also takes the else branch.
                itemView.findViewById<TextView>(R.id.tv_damageQuantity_dec).text = "Damage Quantity:" + itemDetails.damageQty
                itemView.findViewById<TextView>(R.id.tv_lossAmount_dec).text = "Loss Amount:" + itemDetails.lossAmount
                // Rows are recycled, so a row last bound to an LC item still has these lines GONE
                // and must be made visible again here.
                itemView.findViewById<TextView>(R.id.tv_damageQuantity_dec).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_lossAmount_dec).visibility = View.VISIBLE
            } else {
                // Only visibility changes here, and the old text from a previous bind stays in the
                // hidden views.
                itemView.findViewById<TextView>(R.id.tv_damageQuantity_dec).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_lossAmount_dec).visibility = View.GONE
            }

        }
    }
}
