/*
 * RecyclerView adapter that lists substations from duesList as checkboxes for multiple selection.
 * The selection lives in scList, which all rows share and which keeps the order in which boxes
 * were ticked. Each tick or untick changes scList and then passes the whole list to
 * onAdapterClick, so the caller always receives the current selection. onAdapterClick must be
 * assigned before the user toggles a box, because the listener dereferences it with !! outside the
 * try block.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Substation
import com.syvoria.upcl.fam.R

class SubstationMultiSelectAdapter(context: Context, val duesList: ArrayList<Substation>) : RecyclerView.Adapter<SubstationMultiSelectAdapter.ViewHolder>() {
    var context: Context
    var allduesList = ArrayList<Substation>()
    var scNoList = ArrayList<String>()
    /**
     * Selected substations. contains and remove compare with Substation.equals, so two equal
     * entries count as one selection.
     */
    var scList = ArrayList<Substation>()
    var onAdapterClick : ((scList: ArrayList<Substation>) -> Unit)? = null

    init {
        this.context = context
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.feeder_multiselection_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o: Substation =duesList[position]
        holder.bindItems(o, position)
        // This only catches exceptions thrown while binding. Exceptions from the listener body at
        // toggle time are not caught.
        try {
            // Keeps the selected substations in scList and reports every change
            holder.itemView.findViewById<CheckBox>(R.id.cb_feeder).setOnCheckedChangeListener(null)
            // The ticked state comes from scList membership, not from substation.checked.
            // Selections therefore survive scrolling and recycling.
            holder.itemView.findViewById<CheckBox>(R.id.cb_feeder).isChecked = scList.contains(o)
            holder.itemView.findViewById<CheckBox>(R.id.cb_feeder).setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        // position is captured at bind time, so the entry added is the one at that
                        // index when the row was bound.
                        scList.add(duesList[position])
                        onAdapterClick!!.invoke(scList)
                    } else if (!isChecked) {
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
        @SuppressLint("SetTextI18n")
        fun bindItems(substation: Substation, index: Int) {
            itemView.findViewById<CheckBox>(R.id.cb_feeder).setText(substation.substationName)

            // substation.checked only sets the style. For example, checked=true gives the default
            // typeface in red, and false gives bold black.
            if (substation.checked) {
                Log.e("allduesList ", " is checked")
                itemView.findViewById<CheckBox>(R.id.cb_feeder).setTypeface(Typeface.DEFAULT)
                itemView.findViewById<CheckBox>(R.id.cb_feeder).setTextColor(Color.RED)

            } else {
                Log.e("allduesList ", " is unChecked")
                val boldTypeface: Typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                itemView.findViewById<CheckBox>(R.id.cb_feeder).setTypeface(boldTypeface)
                itemView.findViewById<CheckBox>(R.id.cb_feeder).setTextColor(android.graphics.Color.BLACK);
            }

        }

    }


}
