/*
 * Lists EscalationDetailsItem entries in a RecyclerView using the escalation_details_list row
 * layout. A row is inflated in onCreateViewHolder, filled with five fields in bindItems, and given
 * a tap listener that hands its entry to onItemClick if one is set. The number of rows equals the
 * current size of userDetailsList, so an empty list shows no rows and no bind calls happen.
 */
package com.syvoria.upcl.fam.CSC.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.EscalationDetailsItem
import com.syvoria.upcl.fam.R

class EscalationDetailsAdapter(context: Context, val userDetailsList: ArrayList<EscalationDetailsItem>) :
    RecyclerView.Adapter<EscalationDetailsAdapter.ViewHolder>() {

    var onItemClick: ((EscalationDetailsItem) -> Unit)? = null
    var context: Context
    val listData = ArrayList<EscalationDetailsItem>()

    init {
        this.context = context
        listData.addAll(userDetailsList)
    }

    //the method is called when the item is created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.escalation_details_list, parent, false)
        return ViewHolder(v)
    }

    //the method is called when the item is bound to the viewholder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = userDetailsList[position]
        holder.bindItems(o, position)
        holder.itemView.setOnClickListener {
            // Reads userDetailsList at tap time with the bind-time position, so the entry passed
            // out is the one at that index when the row is tapped.
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    //this method is giving the size of the list
    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    //the class is holding the item view
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: EscalationDetailsItem, index: Int) {

            itemView.findViewById<TextView>(R.id.tv_escalationStatus).setText(userDetails.escalationStatus)
            itemView.findViewById<TextView>(R.id.tv_escalationOffice).setText(userDetails.escalationOffice)
            // The tv_escalationTo view receives the escalatedToDate value, and tv_estimationBy
            // below receives escalatedBy.
            itemView.findViewById<TextView>(R.id.tv_escalationTo).setText(userDetails.escalatedToDate)
            itemView.findViewById<TextView>(R.id.tv_estimationBy).setText(userDetails.escalatedBy)
            itemView.findViewById<TextView>(R.id.tv_otherDetails).setText(userDetails.otherDetails)


        }
    }
}
