package com.syvoria.upcl.fam.CSC.Dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.R

/**
 * Each row shows one item from pendingCountList, with its count as text and its activity name with
 * the first letter upper-cased.
 */
class CscDashboardAdapter(
    var context: Context,
    val pendingCountList: ArrayList<PendingReqDetail>
) : RecyclerView.Adapter<CscDashboardAdapter.ViewHolder>() {

    var pendingList = ArrayList<PendingReqDetail>()
    var onAdapterClick: ((PendingReqDetail) -> Unit)? = null

    // Inner class to represent individual ViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Bind data to the ViewHolder
        fun bindItems(pendingList: PendingReqDetail, index: Int) {
            val tv_activityName = itemView.findViewById<TextView>(R.id.tv_activityName)
            // Only the activity name is clickable, and nothing happens until onAdapterClick is
            // set.
            tv_activityName.setOnClickListener {
                // Check if the onAdapterClick is not null before invoking it
                onAdapterClick?.invoke(pendingCountList[position])
            }
            itemView.findViewById<TextView>(R.id.tv_pendingCount).text = pendingList.count.toString()
            val activityName = capitalizeFirstLetter(pendingList.activityName)
            itemView.findViewById<TextView>(R.id.tv_activityName).text = activityName
        }
    }

    // Called when RecyclerView needs a new ViewHolder of the given type to represent an item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.nsc_pending_count_list, parent, false)
        return ViewHolder(v)
    }

    // Called by RecyclerView to display the data at the specified position
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = pendingCountList[position]
        holder.bindItems(o, position)
    }

    // Returns the total number of items in the data set held by the adapter
    override fun getItemCount(): Int {
        return pendingCountList.size
    }

    // Function to capitalize the first letter of a string
    fun capitalizeFirstLetter(input: String): String {
        return if (input.isNotEmpty()) {
            input.substring(0, 1).uppercase() + input.substring(1)
        } else {
            input
        }
    }
}
