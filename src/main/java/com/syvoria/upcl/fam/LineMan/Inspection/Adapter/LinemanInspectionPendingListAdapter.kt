/*
 * Shows pending lineman items in a RecyclerView and narrows them by service number. The adapter
 * displays and counts the constructor's userDetailsList, while listData keeps a snapshot taken at
 * construction, so each filter pass searches the full set. scNoFilter collects matches from
 * listData, then publishResults swaps them into userDetailsList and redraws. Tapping the icon
 * opens ConsumerDetailsFragment for that row's service number.
 */
package com.syvoria.upcl.fam.LineMan.Inspection.Adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodPendingListModelItem
import com.syvoria.upcl.fam.R

import java.util.Locale

class LinemanInspectionPendingListAdapter(
    var context: Context,
    val userDetailsList: ArrayList<LinemanNonTodPendingListModelItem>
) :
    RecyclerView.Adapter<LinemanInspectionPendingListAdapter.ViewHolder>() {

    /**
     * Set by the host; row taps do nothing while it is null.
     */
    var onItemClick: ((LinemanNonTodPendingListModelItem) -> Unit)? = null
    /**
     * Filled once in init and never changed by publishResults, so an empty query brings back every
     * original item.
     */
    val listData = ArrayList<LinemanNonTodPendingListModelItem>()

    init {
        listData.addAll(userDetailsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.lineman_non_tod_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            // The adapter's context must be an AppCompatActivity whose layout contains
            // R.id.frag_container, or this cast fails.
            val activity = context as AppCompatActivity
            val consumerDetailsFragment = ConsumerDetailsFragment()
            val bundle = Bundle()
            bundle.putString("scNo", userDetailsList[position].serviceNumber)
            consumerDetailsFragment.arguments = bundle
            // add stacks the details screen over the list, and addToBackStack lets Back remove it.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, consumerDetailsFragment).addToBackStack(null).commit()
        }
        holder.bindItems(userDetailsList[position],position)
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        // Counts the filtered list rather than listData, so only matching rows are shown.
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: LinemanNonTodPendingListModelItem, index: Int) {
            itemView.findViewById<TextView>(R.id.tv_regId).text = "4564654654"
            itemView.findViewById<TextView>(R.id.tv_jeRemark).text = "okayu"
            itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).text = "20-2-2024"
            itemView.findViewById<TextView>(R.id.tv_linemanName).text = "spaney"
        }
    }

    val scNoFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val userDetailsList: ArrayList<LinemanNonTodPendingListModelItem> = ArrayList()
            if (constraint == null || constraint.isEmpty()) {
                userDetailsList.addAll(listData)
            } else {
                // Lowercasing with Locale.ROOT makes matching ignore case whatever the device
                // language.
                val query: String = constraint.toString().trim().lowercase(
                    Locale.ROOT
                )
                for (data in listData) {
                    val scNo: String = data.serviceNumber.lowercase(Locale.ROOT)
                    // Indices 3 to 6 of the service number, e.g. "AB1234567" gives "2345".
                    val extractedText: String =
                        data.serviceNumber.substring(3, 7).lowercase(Locale.ROOT)
                    if (scNo.contains(query) || extractedText.contains(query)) {
                        userDetailsList.add(data)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = userDetailsList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Results that are not a list leave the current rows unchanged.
            if (results != null && results.values is ArrayList<*>) {
                // Refills the constructor's list in place, so the caller's list object also ends
                // up holding only the matches.
                userDetailsList.clear()
                userDetailsList.addAll(results.values as ArrayList<LinemanNonTodPendingListModelItem>)
                notifyDataSetChanged()
            }
        }
    }





    /**
     * Returns the same filter instance on every call.
     */
    fun getFilter(): Filter {
        return scNoFilter
    }


}
