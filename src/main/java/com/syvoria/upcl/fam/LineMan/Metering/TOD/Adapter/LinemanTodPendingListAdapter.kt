/*
 * Shows pending records in a RecyclerView with one row per list entry, and passes row taps to a
 * callback the caller supplies. onCreateViewHolder inflates the row layout, onBindViewHolder fills
 * it through ViewHolder.bindItems and sets the tap handler, and getItemCount sets the range of
 * positions RecyclerView asks for.
 */
package com.syvoria.upcl.fam.LineMan.Metering.TOD.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.LineMan.Metering.TOD.Model.LinemanTodPendingListModelItem
import com.syvoria.upcl.fam.R

class LinemanTodPendingListAdapter (
    var context: Context,
    val userDetailsList: ArrayList<LinemanTodPendingListModelItem>
) : RecyclerView.Adapter<LinemanTodPendingListAdapter.ViewHolder>() {


    /**
     * The caller sets this after construction; while it is null, tapping a row does nothing.
     */
    var onItemClick: ((LinemanTodPendingListModelItem) -> Unit)? = null
    val listData = ArrayList<LinemanTodPendingListModelItem>()

    init {
        listData.addAll(userDetailsList)
    }

    // Gets the number of items in the list
    override fun getItemCount(): Int {
        // The count comes from the list passed in, so changes the caller makes to that list show
        // only after the adapter is notified.
        return userDetailsList.size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinemanTodPendingListAdapter.ViewHolder {

        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // layout params resolve.
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.lineman_tod_pending_list,
            parent, false
        )
        return ViewHolder(v)
    }

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItems(userDetailsList[position],position)

        // The listener keeps this bind's position and passes the item at that position to
        // onItemClick.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SuspiciousIndentation")
        fun bindItems(userDetails: LinemanTodPendingListModelItem, index: Int) {

                // Each bind looks up every TextView by id again and copies six fields directly
                // into them.
                itemView.findViewById<TextView>(R.id.tv_accNo).text = userDetails.accountNo
                itemView.findViewById<TextView>(R.id.tv_consumerNumber).text = userDetails.scno
                itemView.findViewById<TextView>(R.id.tv_consumerName).text =
                    userDetails.consumerName
                itemView.findViewById<TextView>(R.id.tv_oldMeterNo).text =
                    userDetails.meterNumber

                itemView.findViewById<TextView>(R.id.tv_jeRemark).text =
                    userDetails.jeRemarks

                itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).text =
                    userDetails.jeRequestAssignDate
        }
    }

}
