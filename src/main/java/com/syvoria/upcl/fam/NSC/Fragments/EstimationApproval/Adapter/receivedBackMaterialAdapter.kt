/*
 * Shows a list of ReceivedBackMaterial records in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder passes the entry at each
 * position to ViewHolder.bindItems, which finds the row's text views and writes labelled values
 * into them. The adapter reads the passed list directly, so getItemCount follows its current size,
 * and the caller must notify the adapter after changing that list.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.ReceivedBackMaterial
import com.syvoria.upcl.fam.R

class receivedBackMaterialAdapter(var context: Context, val receivedBackList:ArrayList<ReceivedBackMaterial>) : RecyclerView.Adapter<receivedBackMaterialAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView, which attaches
        // it itself; true would make it fail.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.estimation_approval_received_back_list_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(receivedBackList[position],position)
    }
    override fun getItemCount(): Int {
        return receivedBackList.size
    }

    /**
     * The lateinit view fields are only assigned inside bindItems, so reading any of them before
     * the first bind throws UninitializedPropertyAccessException.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tv_itemName_dec : TextView
        lateinit var tv_rate_dec: TextView
        lateinit var tv_untis_dec: TextView
        lateinit var tv_quantity_dec: TextView
        lateinit var tv_subTotal_dec : TextView
        lateinit var tv_ConsumerItemsReussable_ : TextView
        lateinit var tv_valuationClass_receivedBck:TextView

        fun bindItems(receivedBackMaterialList: ReceivedBackMaterial, index: Int) {

            var fullForm = ""
            // The views are looked up again on every bind instead of once per holder, so each
            // scroll repeats these findViewById calls.
            tv_itemName_dec = itemView.findViewById(R.id.tv_itemName_receivedBack)
            tv_rate_dec = itemView.findViewById(R.id.tv_rate_receivedBack)
            tv_untis_dec = itemView.findViewById(R.id.tv_untis_dec_receivedBack)
            tv_quantity_dec = itemView.findViewById(R.id.tv_quantity_receivedBack)
            tv_subTotal_dec = itemView.findViewById(R.id.tv_subTotal_receivedBack)
            tv_ConsumerItemsReussable_ = itemView.findViewById(R.id.tv_ConsumerItemsReussable_)
            tv_valuationClass_receivedBck = itemView.findViewById(R.id.tv_valuationClass_receivedBck)

            // isConsItem is compared as text: "Y" shows Yes and "N" shows No. Any other value, or
            // null (which becomes "null"), keeps fullForm as first set.
            if(receivedBackMaterialList.isConsItem.toString() == "Y"){
                fullForm = "Yes"
            }else if(receivedBackMaterialList.isConsItem.toString() == "N"){
                fullForm = "No"
            }

            // Each value is interpolated as it is, so a null field would print as the word null.
            tv_itemName_dec.text =  "Name: ${receivedBackMaterialList.matName}"
            tv_rate_dec.text =  "Rate: ${receivedBackMaterialList.rate}"
            tv_untis_dec.text =  "Unit: ${receivedBackMaterialList.unit}"
            tv_quantity_dec.text =  "Qty: ${receivedBackMaterialList.qty}"
            tv_subTotal_dec.text =  "Sub-Total: ${receivedBackMaterialList.total}"
            tv_ConsumerItemsReussable_.text = "Consumer Item re-usable by UPCL : ${fullForm}"
            tv_valuationClass_receivedBck.text = "Valuation Class : ${receivedBackMaterialList.valuationClass}"

        }

    }
}
