/*
 * RecyclerView adapter that lists Feeders as checkboxes labelled with feederName and collects the
 * ticked ones in scList. Unlike a position-keyed store, a row's tick is derived from whether
 * scList contains its item, so selection follows the item by equality. Each toggle updates scList
 * and hands the full list to onAdapterClick, which must be set before the user taps.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Feeders
import com.syvoria.upcl.fam.R
import java.util.ArrayList

//! Multiselection
class FeedersMultiSelectAdapter(context: Context, val duesList: ArrayList<Feeders>) :
    RecyclerView.Adapter<FeedersMultiSelectAdapter.ViewHolder>() {

    var context: Context = context!!
    var allduesList: ArrayList<Feeders> = ArrayList<Feeders>()
    var onAdapterClick: ((java.util.ArrayList<Feeders>) -> Unit)? = null
    var scList = ArrayList<Feeders>()
    var scNoList = ArrayList<String>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.feeder_multiselection_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(duesList[position], position)
        try {
            // The old listener is removed before restoring the tick; otherwise setting isChecked
            // would re-add or remove the item in scList.
            holder.itemView.findViewById<CheckBox>(R.id.cb_feeder).setOnCheckedChangeListener(null)
            // Example: if scList holds the feeder at position 3, that row shows ticked whenever it
            // is rebound, even in a recycled view.
            holder.itemView.findViewById<CheckBox>(R.id.cb_feeder).isChecked =
                scList.contains(duesList[position])
            holder.itemView.findViewById<CheckBox>(R.id.cb_feeder)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        scList.add(duesList[position])
                        onAdapterClick!!.invoke(scList)
                    } else if (!isChecked) {
                        // remove drops only the first equal element.
                        scList.remove(duesList[position])
                        onAdapterClick!!.invoke(scList)
                    }
                }
        } catch (e: Exception) {
        }
    }


    override fun getItemCount(): Int {
        return duesList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(feeder: Feeders, index: Int) {
            itemView.findViewById<CheckBox>(R.id.cb_feeder).text = feeder.feederName
            // Red or black text comes from the model's checked flag, not from the checkbox state.
            if (feeder.checked) {
                itemView.findViewById<CheckBox>(R.id.cb_feeder).setTextColor(Color.RED)
            } else {
                itemView.findViewById<CheckBox>(R.id.cb_feeder).setTextColor(Color.BLACK)
            }
        }
    }


}
