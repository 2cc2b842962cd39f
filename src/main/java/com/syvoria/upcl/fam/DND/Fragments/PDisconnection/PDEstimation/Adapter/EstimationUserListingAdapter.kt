/*
 * Shows estimation records in a RecyclerView, one row per entry of the list passed to the
 * constructor, and reports row taps to a caller-supplied callback. onCreateViewHolder inflates the
 * row layout, onBindViewHolder fills the row through ViewHolder.bindItems and attaches a click
 * listener, and getItemCount sizes the list from that same constructor list. Because the adapter
 * reads the caller's list object itself, any change the caller makes to it shows once the adapter
 * is notified.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimatiomAgainstPD
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class EstimationUserListingAdapter(
    var context: Context,
    val Estimationlist: ArrayList<EstimatiomAgainstPD>
) : RecyclerView.Adapter<EstimationUserListingAdapter.ViewHolder>() {

    /**
     * Receives the tapped row's position and its item; while this is null, taps do nothing.
     */
    var onItemClick: ((Int, EstimatiomAgainstPD) -> Unit)? = null


    /**
     * Copy of the constructor list taken once at construction; later additions to or removals from
     * Estimationlist do not reach it.
     */
    val lisData: ArrayList<EstimatiomAgainstPD> = ArrayList();
    init {
        lisData.addAll(Estimationlist)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.pd_estimation_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(Estimationlist[position], position)
        // The lambda keeps the position from this bind and reads Estimationlist at that index only
        // when the row is tapped.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position, Estimationlist[position])
        }
    }

    override fun getItemCount(): Int {
        return Estimationlist.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(pdListData: EstimatiomAgainstPD, index: Int) {
            // Any exception while finding a view or setting its text is swallowed, so the row
            // keeps whatever texts were set before the failing line.
            try {
                itemView.findViewById<TextView>(R.id.tv_Category_estimation).text =
                    pdListData.category
                itemView.findViewById<TextView>(R.id.tv_EstimatiodismantleDate).text =
                    pdListData.dismantleDate
                itemView.findViewById<TextView>(R.id.tv_address_estimation).text =
                    pdListData.address
                itemView.findViewById<TextView>(R.id.tv_scno_estimation).text = pdListData.sCNO
                itemView.findViewById<TextView>(R.id.tv_sl_no_estimation).text = pdListData.sLNo
                itemView.findViewById<TextView>(R.id.tv_consumerNumber_estimation).text =
                    pdListData.name
            } catch (e: Exception) {

            }

        }

    }
}
