/*
 * Lists dues rows from duesList with a checkbox each and keeps the ticked items in scList.
 * onBindViewHolder fills the texts through ViewHolder.bindItems, then restores the box from scList
 * and attaches a listener: ticking appends the item, unticking removes it, and both report the
 * whole scList to onAdapterClick. Because scList lives in the adapter, ticks survive view
 * recycling.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DefaulterConsumers
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class DuesListAdapter(
    var context: Context, val duesList: ArrayList<DefaulterConsumers>
) :
    RecyclerView.Adapter<DuesListAdapter.ViewHolder>() {
    /**
     * Must be set before any checkbox is toggled; the listener calls it with !!, and that call
     * runs later, outside the try block.
     */
    var onAdapterClick: ((ArrayList<DefaulterConsumers>) -> Unit?)? = null
    var allduesList = ArrayList<DefaulterConsumers>()
    var scList = ArrayList<DefaulterConsumers>()

    var scNoList = ArrayList<String?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.show_dues_adapter, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val allDuesLists = duesList[position]
        holder.bindItems(allDuesLists, position)

        try {
            val cbDues = holder.itemView.findViewById<CheckBox>(R.id.cb_dues)
            // Clearing the old listener first stops the isChecked assignment below from firing a
            // stale listener left by the previously bound row.
            cbDues.setOnCheckedChangeListener(null)
            cbDues.isChecked = scList.contains(allDuesLists)
            cbDues
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // The lambda reads duesList at the position captured at bind time, so the
                        // list must not change without a rebind.
                        scList.add(duesList[position])
                        onAdapterClick!!.invoke(scList)
                    } else if (isChecked == false) {

                        scList.remove(duesList[position])
                        onAdapterClick!!.invoke(scList)
                    }

                }

        } catch (e: java.lang.Exception) {

        }


    }

    override fun getItemCount(): Int {
        return duesList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bindItems(
            allduesList: DefaulterConsumers,
            index: Int
        ) {
            itemView.findViewById<TextView>(R.id.tv_status).text =
                allduesList.billingStatusDesc
            itemView.findViewById<TextView>(R.id.tv_dues).text = allduesList.dues.toString()
            itemView.findViewById<TextView>(R.id.tv_name).text =
                allduesList.consumerDetails
            itemView.findViewById<TextView>(R.id.tv_scNo).text = allduesList.scno
        }
    }


}
