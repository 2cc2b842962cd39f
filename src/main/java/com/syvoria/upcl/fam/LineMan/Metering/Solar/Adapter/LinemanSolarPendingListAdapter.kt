/*
 * Shows solar pending items in a RecyclerView. Each row is inflated from the pending-list layout
 * and filled by the view holder from userDetailsList. A tap on a row passes that row's item to
 * onItemClick. Item count, binding and click lookup all read userDetailsList directly, so the
 * adapter must be notified whenever that list changes.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Solar.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.LineMan.Metering.Solar.Model.SolarLinemanPendingListModelItem
import com.syvoria.upcl.fam.R

class LinemanSolarPendingListAdapter(
    var context: Context,
    val userDetailsList: ArrayList<SolarLinemanPendingListModelItem>
) : RecyclerView.Adapter<LinemanSolarPendingListAdapter.ViewHolder>() {
/**
 * Set by the caller after construction; while it is null, row taps do nothing.
 */
var onItemClick: ((SolarLinemanPendingListModelItem) -> Unit)? = null

    val listData = ArrayList<SolarLinemanPendingListModelItem>()

    init {
        listData.addAll(userDetailsList)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.lineman_non_tod_pending_list, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItems(userDetailsList[position], position)

        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so the click reports the item that
            // sat at that index at bind time.
            onItemClick?.invoke(userDetailsList[position])
        }
    }
    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(
            userDetails: SolarLinemanPendingListModelItem,
            index: Int
        ) {

            // Six text views are looked up on every bind and filled straight from the item's
            // fields.
            itemView.findViewById<TextView>(R.id.tv_accNo).text = userDetails.accountNumber
            itemView.findViewById<TextView>(R.id.tv_consumerNumber).text = userDetails.consumerNumber
            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.consumerName
            itemView.findViewById<TextView>(R.id.tv_oldMeterNo).text = userDetails.oldMeterNumber
            itemView.findViewById<TextView>(R.id.tv_jeRemark).text = userDetails.jeRemarks
            itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).text = userDetails.jeRequestAssignDate

        }
    }
}
