/*
 * Displays EstimationHistory entries as rows of estimation_history_list in a RecyclerView.
 * onCreateViewHolder inflates a row without attaching it, and onBindViewHolder fills five text
 * views from the entry at that position, then sets a tap listener that forwards the entry to
 * onItemClick. Both binding and getItemCount use userDetailsList, which is the caller's own list
 * object rather than a copy.
 */
package com.syvoria.upcl.fam.CSC.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.EstimationHistory
import com.syvoria.upcl.fam.R

class EstimationHistoryAdapter(context: Context, val userDetailsList: ArrayList<EstimationHistory>) :
    RecyclerView.Adapter<EstimationHistoryAdapter.ViewHolder>() {

    /**
     * Null until the owner assigns it; the ?. call below means taps are ignored until then.
     */
    var onItemClick: ((EstimationHistory) -> Unit)? = null
    var context: Context
    val listData = ArrayList<EstimationHistory>()

    init {
        this.context = context
        // listData gets the elements present at construction; binding and counting read
        // userDetailsList instead.
        listData.addAll(userDetailsList)
    }

    //the method is called when the item is created
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.estimation_history_list, parent, false)
        return ViewHolder(v)
    }

    //the method is called when the item is bound to the viewholder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position runs from 0 to getItemCount() minus 1, so with three entries the rows bind
        // indices 0, 1 and 2.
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
        fun bindItems(userDetails: EstimationHistory, index: Int) {

            itemView.findViewById<TextView>(R.id.tv_sino).setText(userDetails.slNo)
            itemView.findViewById<TextView>(R.id.tv_estimationAction).setText(userDetails.estimationAction)
            itemView.findViewById<TextView>(R.id.tv_estimationBy).setText(userDetails.estimationBy)
            itemView.findViewById<TextView>(R.id.tv_estimationOn).setText(userDetails.estimationOn)
            itemView.findViewById<TextView>(R.id.tv_estimationRemarks).setText(userDetails.estimationRemarks)


        }
    }
}
