/*
 * Shows SolarTodLinemanPendingListModelItem records in a RecyclerView, one row per entry of
 * userDetailsList. onCreateViewHolder inflates a row, and onBindViewHolder fills its text fields
 * through ViewHolder.bindItems. onBindViewHolder also wires a click listener that hands the row's
 * item to onItemClick. Both the row count and the bound items read userDetailsList directly, so
 * rows reflect whatever that list holds when the RecyclerView asks.
 */
package com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Model.SolarTodLinemanPendingListModelItem
import com.syvoria.upcl.fam.R

class LinemanSolarTodPendingListAdapter(
    var context: Context,
    val userDetailsList: ArrayList<SolarTodLinemanPendingListModelItem>
) : RecyclerView.Adapter<LinemanSolarTodPendingListAdapter.ViewHolder>() {

    /**
     * Copies the items userDetailsList held at construction into a separate list, so later
     * additions to or removals from userDetailsList do not reach listData.
     */
    val listData = arrayListOf<SolarTodLinemanPendingListModelItem>().apply { addAll(userDetailsList) }

    /**
     * While this is null, row clicks do nothing.
     */
    var onItemClick: ((SolarTodLinemanPendingListModelItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinemanSolarTodPendingListAdapter.ViewHolder {
        // Passes false for attachToRoot because the RecyclerView attaches the row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.lineman_non_tod_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: LinemanSolarTodPendingListAdapter.ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position],position)

        // Each bind sets a new listener on the reused row view, replacing the one from its
        // previous item.
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so a click reports the item at that index
            // when the row was bound.
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            userDetails: SolarTodLinemanPendingListModelItem,
            index: Int
        ) {
            itemView.findViewById<TextView>(R.id.tv_accNo).text = userDetails.accountNo

            itemView.findViewById<TextView>(R.id.tv_consumerNumber).text = userDetails.serviceno


            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.consumerName


            itemView.findViewById<TextView>(R.id.tv_oldMeterNo).text = userDetails.meterNumber

            itemView.findViewById<TextView>(R.id.tv_jeRemark).text = userDetails.jeRemarks

            itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).text = userDetails.jeRequestAssignDate
        }
    }
}
