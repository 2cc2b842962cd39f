/*
 * Shows ComplaintRequest records in a RecyclerView, one csc_history_list row per record.
 * RecyclerView calls onCreateViewHolder to inflate a row, then onBindViewHolder to fill its nine
 * text views from the record at that position and attach a tap listener. The row count and the
 * bound records both come from userDetailsList, the list object the caller passed in, so changes
 * to that list appear only after the adapter is notified.
 */
package com.syvoria.upcl.fam.CSC.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.CSC.Model.ComplaintRequest
import com.syvoria.upcl.fam.R

class CSCStatusViewAdapter(context: Context, val userDetailsList: ArrayList<ComplaintRequest>) :
    RecyclerView.Adapter<CSCStatusViewAdapter.ViewHolder>() {

    /**
     * Set by the owner after construction; while it is null, tapping a row does nothing.
     */
    var onItemClick: ((ComplaintRequest) -> Unit)? = null
    var context: Context
    /**
     * Holds a copy of the elements taken once in init; binding and counting read userDetailsList
     * instead, so later changes there do not reach this list.
     */
    val listData = ArrayList<ComplaintRequest>()

    init {
        this.context = context
        listData.addAll(userDetailsList)
    }

    //the method is called when the item is created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.csc_history_list, parent, false)
        return ViewHolder(v)
    }

    //the method is called when the item is bound to the viewholder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = userDetailsList[position]
        holder.bindItems(o, position)
        holder.itemView.setOnClickListener {
            // The position captured at bind time is looked up again when the row is tapped, so the
            // record passed out is whatever sits at that index at tap time.
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    //this method is giving the size of the list
    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    //the class is holding the item view
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: ComplaintRequest, index: Int) {

            itemView.findViewById<TextView>(R.id.tv_complaintNo).setText(userDetails.complaintNo)
            itemView.findViewById<TextView>(R.id.tv_accountNo).setText(userDetails.accountNo)
            itemView.findViewById<TextView>(R.id.tv_consumerNo).setText(userDetails.consumerNo)
            itemView.findViewById<TextView>(R.id.tv_ComplainantName).setText(userDetails.complainantName)
            itemView.findViewById<TextView>(R.id.tv_complainant_request).setText(userDetails.complainantRequest)
            itemView.findViewById<TextView>(R.id.tv_status).setText(userDetails.status)
            itemView.findViewById<TextView>(R.id.tv_rectifiedOn).setText(userDetails.rectifiedOn)
            itemView.findViewById<TextView>(R.id.tv_complaintGivenOn).setText(userDetails.complaintGivenOn)
            itemView.findViewById<TextView>(R.id.tv_phoneNo).setText(userDetails.phoneNumber)


        }
    }
}
