/*
 * Lists a lineman's pending-disconnection records in a RecyclerView and reports row taps through
 * the optional onItemClick callback. onCreateViewHolder inflates each row, ViewHolder.bindItems
 * fills it from userDetailsList at that position, and a click listener is then attached.
 * getItemCount and binding both read userDetailsList, so changes to that list appear once the
 * adapter is notified.
 */
package com.syvoria.upcl.fam.LineMan.PendingDisconnection.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.ListOfPendingDisconnection_LinemanItem
import com.syvoria.upcl.fam.R

class DndLinemanPendingListAdapter(
    context: Context,
    val userDetailsList: ArrayList<ListOfPendingDisconnection_LinemanItem>
) :
    RecyclerView.Adapter<DndLinemanPendingListAdapter.ViewHolder>() {


    var context: Context
    /**
     * A copy of userDetailsList's items taken once at construction; later changes to
     * userDetailsList do not reach it.
     */
    val listData = ArrayList<ListOfPendingDisconnection_LinemanItem>()
    /**
     * The caller sets this to receive the tapped row's item; while it is null, taps do nothing.
     */
    var onItemClick : ((ListOfPendingDisconnection_LinemanItem) -> Unit)? = null


    init {
        this.listData.addAll(userDetailsList)
        this.context = context
   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.lineman_dnd_pendingconnection_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList.get(position), position)
        // Replaces the listener from the row's earlier use, so a recycled view reports the item it
        // now shows.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bindItems(
            userDetails: ListOfPendingDisconnection_LinemanItem,
            position: Int
        ) {
            // Status codes "P" and "I" both show "Pending"; any other code leaves the view's
            // current text unchanged.
            if (userDetails.linemanRequestStatus=="P"){
                itemView.findViewById<TextView>(R.id.tv_status_lineman).text="Pending"

            }else if (userDetails.linemanRequestStatus=="I"){
                itemView.findViewById<TextView>(R.id.tv_status_lineman).text="Pending"
             }

            itemView.findViewById<TextView>(R.id.tv_accNo).text=userDetails.accountNumber
            itemView.findViewById<TextView>(R.id.tv_consumerNumber).text=userDetails.consumerName
            itemView.findViewById<TextView>(R.id.tv_Category_lineman).text=userDetails.category
            itemView.findViewById<TextView>(R.id.tv_billIssueDate).text=userDetails.billIssueDate
            // Keeps the text before the first "T", the date part of an ISO 8601 timestamp; a value
            // without "T" shows whole, and a missing date shows nothing.
            itemView.findViewById<TextView>(R.id.tv_JEassignDate).text=userDetails.jeRequestAssignDate?.split("T")?.get(0)
            // The address row is reused for the JE remark: its label is overwritten here, and its
            // value comes from jeRemarks.
            itemView.findViewById<TextView>(R.id.txt_address).text= "JE Remark"
            itemView.findViewById<TextView>(R.id.tv_address).text=userDetails.jeRemarks
            itemView.findViewById<TextView>(R.id.tv_serviceLoad).text=userDetails.serviceLoad


            // This is true when billAmount is null, because toString of null gives "null", and
            // also when it holds the text "null". In either case both the label and the value are
            // hidden.
            if(userDetails.billAmount.toString() == "null"){
                itemView.findViewById<TextView>(R.id.txt_billAmount).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_billAmount).visibility = View.GONE
                }else{
                // Visibility is set back explicitly because a recycled row may have been hidden by
                // an earlier item with no amount.
                itemView.findViewById<TextView>(R.id.txt_billAmount).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_billAmount).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_billAmount).text=userDetails.billAmount

            }
        }
    }


}
