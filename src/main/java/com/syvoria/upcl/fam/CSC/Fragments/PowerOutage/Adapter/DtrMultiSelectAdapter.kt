/*
 * RecyclerView adapter that shows one checkbox per Dtr, labelled with its dtrName, and keeps the
 * ticked items in scList. Ticks are remembered per adapter position in checkedStates. On bind, the
 * listener is cleared first, then the saved tick is restored, then a new listener is attached.
 * That listener adds or removes the row's item in scList and passes the whole list to
 * onAdapterClick. onViewRecycled detaches the listener again, so a reused view never carries a
 * callback tied to its old position.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter

import android.content.Context
import android.graphics.Color
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.R
import java.util.ArrayList

//! Multiselection
class DtrMultiSelectAdapter(context: Context, val duesList: ArrayList<Dtr>) :
    RecyclerView.Adapter<DtrMultiSelectAdapter.ViewHolder>() {

    var context: Context = context!!
    var allduesList: ArrayList<Dtr> = ArrayList<Dtr>()
    var scList = ArrayList<Dtr>()
    var scNoList = ArrayList<String>()
    var onAdapterClick: ((java.util.ArrayList<Dtr>) -> Unit)? = null
    /**
     * Keyed by adapter position, not by item, so a tick stays with the row index if duesList is
     * reordered or changed; rows never touched read as false.
     */
    private val checkedStates = SparseBooleanArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.feeder_multiselection_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(duesList[position], position)
        // Detaching first stops the old listener, bound to a previous position, from firing when
        // isChecked is restored below and changing scList for the wrong item.
        holder.itemView.findViewById<CheckBox>(R.id.cb_feeder).setOnCheckedChangeListener(null)
        holder.itemView.findViewById<CheckBox>(R.id.cb_feeder).isChecked = checkedStates.get(position, false)
        try {

            holder.itemView.findViewById<CheckBox>(R.id.cb_feeder)
                .setOnCheckedChangeListener { _, isChecked ->
                    checkedStates.put(position, isChecked)
                    // onAdapterClick must be assigned before any box is ticked, as it is invoked
                    // with !!; it receives the live scList, not a copy.
                    if (isChecked) {
                        // Appends only if the item is not already selected.
                        if (!scList.contains(duesList[position])) scList.add(duesList[position])
                        onAdapterClick!!.invoke(scList)
                    } else if (!isChecked) {
                        // Removes only the first element equal to this row's Dtr.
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
        fun bindItems(dtr: Dtr, index: Int) {
            itemView.findViewById<CheckBox>(R.id.cb_feeder).text = dtr.dtrName
            // Colour follows the model's own checked flag, independent of whether the box is
            // ticked.
            if (dtr.checked) {
                itemView.findViewById<CheckBox>(R.id.cb_feeder).setTextColor(Color.RED)
            } else {
                itemView.findViewById<CheckBox>(R.id.cb_feeder).setTextColor(Color.BLACK)
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Clearing here as well means a view parked in the pool holds no listener that could edit
        // scList for its previous row.
        holder.itemView.findViewById<CheckBox>(R.id.cb_feeder).setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }



}
