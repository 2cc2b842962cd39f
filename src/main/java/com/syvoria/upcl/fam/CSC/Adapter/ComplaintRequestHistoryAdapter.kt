/*
 * Shows the history entries of a complaint as a RecyclerView list, inflating complaint_historylist
 * for each row. onCreateViewHolder builds a row, then onBindViewHolder copies eight fields of the
 * ComplaintRequestHistory at that position into the row's text views and wires a tap that reports
 * the entry through onItemClick. Everything read at bind time and by getItemCount comes from the
 * caller's userDetailsList.
 */
package com.syvoria.upcl.fam.CSC.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.ComplaintRequestHistory
import com.syvoria.upcl.fam.R

class ComplaintRequestHistoryAdapter(context: Context, val userDetailsList: ArrayList<ComplaintRequestHistory>) :
    RecyclerView.Adapter<ComplaintRequestHistoryAdapter.ViewHolder>() {

    var onItemClick: ((ComplaintRequestHistory) -> Unit)? = null
    var context: Context
    /**
     * Filled in init with the elements userDetailsList holds at construction; it is a separate
     * list, so adding to or clearing either one leaves the other unchanged.
     */
    val listData = ArrayList<ComplaintRequestHistory>()

    init {
        this.context = context
        listData.addAll(userDetailsList)
    }

    //the method is called when the item is created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be resolved.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.complaint_historylist, parent, false)
        return ViewHolder(v)
    }

    //the method is called when the item is bound to the viewholder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = userDetailsList[position]
        holder.bindItems(o, position)
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    //this method is giving the size of the list
    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    //the class is holding the item view
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: ComplaintRequestHistory, index: Int) {

            // Each call looks the view up with findViewById again, so every bind walks the row's
            // view tree once per field.
            itemView.findViewById<TextView>(R.id.tv_status).setText(userDetails.status)
            itemView.findViewById<TextView>(R.id.tv_attendedBy).setText(userDetails.attendedBy)
            itemView.findViewById<TextView>(R.id.tv_attendedOn).setText(userDetails.attendedOn)
            itemView.findViewById<TextView>(R.id.tv_dispachedPhNo).setText(userDetails.dispatchedPhoneNo)
            itemView.findViewById<TextView>(R.id.tv_cause).setText(userDetails.cause)
            itemView.findViewById<TextView>(R.id.tv_otherDetails).setText(userDetails.otherDetails)
            itemView.findViewById<TextView>(R.id.tv_infoForCustomer).setText(userDetails.informationForCustomer)
            itemView.findViewById<TextView>(R.id.tv_reason).setText(userDetails.reasonForPending)


        }
    }
}
