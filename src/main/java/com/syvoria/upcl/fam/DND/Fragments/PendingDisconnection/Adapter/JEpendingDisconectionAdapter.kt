/*
 * Shows the junior engineer's pending disconnection entries in a RecyclerView, one inflated row
 * per entry of listPD_je. onBindViewHolder takes the entry at the bound position and has the
 * ViewHolder write its fields into the row's text views. It then sets a click listener that passes
 * the entry at the same index of listData to onItemClick. The row count comes from listPD_je,
 * while clicks read the copy, so the two agree only while listPD_je keeps the contents it had at
 * construction. Any exception during binding is discarded, so a row can be left partly filled.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.je_pendingDisconnectionResponseModelItem
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class JEpendingDisconectionAdapter(
    var context : Context,
    val listPD_je : ArrayList<je_pendingDisconnectionResponseModelItem>
) : RecyclerView.Adapter<JEpendingDisconectionAdapter.ViewHolder>() {
    // Snapshot of the list taken at construction; click callbacks read from it
    val listData = ArrayList(listPD_je)

    /**
     * Set by the caller to receive the clicked entry; while it is null, taps on a row do nothing.
     */
    var onItemClick : ((je_pendingDisconnectionResponseModelItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pending_connection_list_je, parent, false))
    }

    /**
     * The listener is replaced on every bind, so a recycled row reports the position it was most
     * recently bound to, not its first one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = listPD_je.get(position)
        holder.bindItems(item, position)
        holder.itemView.setOnClickListener{
            onItemClick?.invoke(listData.get(position))
        }
    }
    override fun getItemCount(): Int {
        return listPD_je.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Writes one entry into the row; index is not used, and every view is looked up by id
         * again on each call.
         */
        fun bindItems(pdListData: je_pendingDisconnectionResponseModelItem, index: Int) {
            try{
                // Status text is only written for "F" and "I", ignoring case. Any other value
                // clears the view's text.
                if (pdListData.jeRequestStatus.toString().equals("F", ignoreCase = true)){
                    itemView.findViewById<TextView>(R.id.tv_status_je).setText("Forwarded to lineman")

                }else{
                    itemView.findViewById<TextView>(R.id.tv_status_je).setText("")
                }
                if (pdListData.linemanRequestStatus.toString().equals("I", ignoreCase = true)){
                    itemView.findViewById<TextView>(R.id.tv_linemanrequest).setText("Pending at lineman")

                }else{
                    itemView.findViewById<TextView>(R.id.tv_linemanrequest).setText("")
                }

                itemView.findViewById<TextView>(R.id.tv_accNo_dnd_je).setText(pdListData.accountNumber)
                itemView.findViewById<TextView>(R.id.tv_consumerNumber_dnd).setText(pdListData.consumerName)
                itemView.findViewById<TextView>(R.id.tv_Category_je).setText(pdListData.category)
                // Keeps only the text before the first "T", so a value shaped like
                // "yyyy-MM-ddThh:mm:ss" shows "yyyy-MM-dd"; a value with no "T" is shown whole.
                itemView.findViewById<TextView>(R.id.tv_request_assignDate).setText(pdListData.jeRequestAssignDate.split("T")[0])
                itemView.findViewById<TextView>(R.id.tv_jeRemarks).setText(pdListData.jeRemarks)
                // A null billAmount turns into the string "null" here, which hides both the label
                // and the value. Both branches set visibility because a recycled row may still
                // carry the other state.
                if(pdListData.billAmount.toString().equals("null")){
                    itemView.findViewById<TextView>(R.id.txt_billAmount).setVisibility(View.GONE)
                    itemView.findViewById<TextView>(R.id.tv_billAmount_je).setVisibility(View.GONE)
                }else{
                    itemView.findViewById<TextView>(R.id.txt_billAmount).setVisibility(View.VISIBLE)
                    itemView.findViewById<TextView>(R.id.tv_billAmount_je).setVisibility(View.VISIBLE)
                    itemView.findViewById<TextView>(R.id.tv_billAmount_je).setText(pdListData.billAmount)
                }
                itemView.findViewById<TextView>(R.id.tv_linemaneRemarks_).setText(pdListData.linemaneRemarks)
                itemView.findViewById<TextView>(R.id.tv_linemanName).setText(pdListData.linemanUserName)

            }catch (e:Exception){

            }
        }
    }
}
