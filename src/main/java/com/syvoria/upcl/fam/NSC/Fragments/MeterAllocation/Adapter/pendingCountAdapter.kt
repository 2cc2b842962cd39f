/*
 * RecyclerView adapter that shows each PendingCountDetail as a row with its pending count and
 * activity name. Taps on the name are passed to onAdapterClick. onBindViewHolder hands the item at
 * each position to ViewHolder.bindItems, which fills both TextViews and sets the tap listener.
 * getItemCount follows pendingCountList, so that list decides what is shown.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.PendingCountDetail
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class pendingCountAdapter(var context: Context, val pendingCountList: ArrayList<PendingCountDetail>) : RecyclerView.Adapter<pendingCountAdapter.ViewHolder>() {
    /**
     * Called with the tapped row's item; while it is null, taps are ignored.
     */
    var onAdapterClick: ((PendingCountDetail) -> Unit)? = null
    var pendingList = ArrayList<PendingCountDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.nsc_pending_count_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(pendingCountList[position], position)
    }

    override fun getItemCount(): Int {
        return pendingCountList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(pendingList: PendingCountDetail, index: Int) {

            itemView.findViewById<TextView>(R.id.tv_activityName).setOnClickListener() {
                // Reads the holder's position when the tap happens, not the index captured at bind
                // time.
                onAdapterClick?.invoke(pendingCountList[position])
            }

            itemView.findViewById<TextView>(R.id.tv_pendingCount).text = pendingList.pendingCount.toString()
            itemView.findViewById<TextView>(R.id.tv_activityName).text = pendingList.activityName

        }
    }
}
