/*
 * Fills a RecyclerView with reconnection requests, one row per item, and picks captions and values
 * by the item's jeRequestStatus: "F" rows show the lineman assignment, and "V" rows show the
 * reconnection reason and remarks the lineman submitted. The ViewHolder keeps the layout's
 * original captions, so an "F" row can undo text that a recycled "V" row wrote. Binding and the
 * item count read listRecon, while a tap hands the caller the matching entry of listData, a copy
 * taken once when the adapter is built.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionAllocatedListItem
import com.syvoria.upcl.fam.R

class ReconnectionSubmissionAdapter(context: Context, val listRecon: ArrayList<ReconnectionAllocatedListItem>) : RecyclerView.Adapter<ReconnectionSubmissionAdapter.ViewHolder>() {

    var onItemClick: ((ReconnectionAllocatedListItem) -> Unit)? = null
    var context: Context = context
    /**
     * Filled only in init, so later changes to listRecon are not seen here; tap callbacks read
     * from this copy by position.
     */
    val listData = ArrayList<ReconnectionAllocatedListItem>()

    init {
        listData.addAll(listRecon)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.je_reconnection_adapter, parent, false)

        return ViewHolder(v)
    }
    /**
     * Method to bind view items with values
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item: ReconnectionAllocatedListItem = listRecon[position]
        holder.bindItems(item,position)
        // A new listener is set on every bind and captures this bind's position, so a tap reports
        // the listData entry at that index; if onItemClick is null, the tap does nothing.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(listData[position])
        }
    }

    /**
     * Method set size to Reconnection List
     */
    override fun getItemCount(): Int {
        return listRecon.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Read right after inflation, before any bind changes these two captions, so they hold the
         * layout's own text for restoring on "F" rows.
         */
        private val defaultCategoryCaption: CharSequence = itemView.findViewById<TextView>(R.id.txt_Category).text
        private val defaultRemarkCaption: CharSequence = itemView.findViewById<TextView>(R.id.txt_serviceLoad).text

        /**
         * Method to Set Reconnection List Values to Respective Views
         */
        fun bindItems(reconListData: ReconnectionAllocatedListItem,index : Int) {

            // Only "F" and "V" set anything, so a row with any other status keeps whatever this
            // recycled holder last showed.
            try {

                //for showing the data of forwarded to lineman status
                if (reconListData.jeRequestStatus.equals("F")){

                    itemView.findViewById<TextView>(R.id.tv_status_je).text = "Forwarded to lineman"
                    itemView.findViewById<TextView>(R.id.tv_accNo_dnd_je).text = reconListData.accountNumber
                    itemView.findViewById<TextView>(R.id.tv_consumerNumber_dnd).text = reconListData.consumerName
                    // Restored because a "V" row bound to this holder replaces it with
                    // "Reconnection Reason:".
                    itemView.findViewById<TextView>(R.id.txt_Category).text = defaultCategoryCaption
                    itemView.findViewById<TextView>(R.id.tv_Category_je).text = reconListData.category
                    // Keeps the text before the first "T": "abcTxyz" shows "abc", and a value with
                    // no "T" is shown whole.
                    itemView.findViewById<TextView>(R.id.tv_jeReqAssignDate).text = reconListData.jeRequestAssignDate.split("T")[0]
                    itemView.findViewById<TextView>(R.id.tv_Mtrno).text = reconListData.meterNumber
                    itemView.findViewById<TextView>(R.id.tv_dueAmount).text = reconListData.dueAmount
                    itemView.findViewById<TextView>(R.id.txt_serviceLoad).text = defaultRemarkCaption
                    itemView.findViewById<TextView>(R.id.tv_remarkToLineman).text = reconListData.jeRemarks
                    itemView.findViewById<TextView>(R.id.tv_linemanName).text = reconListData.linemanUserName
                    // Hidden because only "V" rows use these two views, for the lineman submit
                    // date.
                    itemView.findViewById<TextView>(R.id.txt_billAmount).visibility =View.GONE
                    itemView.findViewById<TextView>(R.id.tv_disconnectionDate).visibility =View.GONE
                }

                /**
                 * for showing the data of pending for approval status
                 */
                if (reconListData.jeRequestStatus.equals("V")){

                    itemView.findViewById<TextView>(R.id.tv_status_je).text = "Pending for approval"
                    itemView.findViewById<TextView>(R.id.tv_accNo_dnd_je).text = reconListData.accountNumber
                    itemView.findViewById<TextView>(R.id.tv_consumerNumber_dnd).text = reconListData.consumerName
                    // The category caption and value views are reused here to show the
                    // reconnection reason.
                    itemView.findViewById<TextView>(R.id.txt_Category).text = "Reconnection Reason:"
                    itemView.findViewById<TextView>(R.id.tv_Category_je).text = reconListData.finalReconnReason
                    itemView.findViewById<TextView>(R.id.tv_Mtrno).text = reconListData.meterNumber
                    itemView.findViewById<TextView>(R.id.tv_jeReqAssignDate).text = reconListData.jeRequestAssignDate.split("T")[0]
                    itemView.findViewById<TextView>(R.id.txt_serviceLoad).text = "Remark :"
                    itemView.findViewById<TextView>(R.id.tv_remarkToLineman).text = reconListData.finalRemarks
                    itemView.findViewById<TextView>(R.id.tv_linemanName).text = reconListData.linemanUserName
                    itemView.findViewById<TextView>(R.id.txt_billAmount).text ="Lineman submit date:"
                    itemView.findViewById<TextView>(R.id.tv_disconnectionDate).text = reconListData.linemanRequestUpdateDate.split("T")[0]
                    // Shown again because an earlier "F" bind on this recycled holder would have
                    // left them GONE.
                    itemView.findViewById<TextView>(R.id.txt_billAmount).visibility =View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_disconnectionDate).visibility =View.VISIBLE
                }

            }catch (e:java.lang.Exception){
                // a row with missing data is left partly filled
            }
        }
    }

}
