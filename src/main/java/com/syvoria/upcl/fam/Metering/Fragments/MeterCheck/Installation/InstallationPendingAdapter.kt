/*
 * Shows pending installation requests in a RecyclerView, with a checkbox on each row and a filter
 * on consumer number. Each bind fills the row's text fields, opens consumer details from the row's
 * icon and reports row taps through onItemedClick. Ticking or unticking a box adds or removes that
 * row in meterList and passes the whole list to onAdapterClick. Check state is tracked by position
 * in checkedStates and checkedItems; after the filter replaces the shown rows, it rebuilds both
 * from meterList.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.CheckBox
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.StatusMsg
import com.syvoria.upcl.fam.R

import java.util.Locale

class InstallationPendingAdapter(
    public var context: Context,
    val userDetailsList: ArrayList<StatusMsg>
) :
    RecyclerView.Adapter<InstallationPendingAdapter.ViewHolder>() {
    var onItemClick: ((StatusMsg) -> Unit)? = null
    /**
     * Positions in the current userDetailsList whose box is checked; getCheckedRequestIds reads
     * these.
     */
    private val checkedItems = HashSet<Int>()
    /**
     * Checked rows are kept as items rather than positions, so they can be found again after
     * filtering changes positions.
     */
    var meterList = ArrayList<StatusMsg>()
    /**
     * Maps position to checked state so a rebound view shows the right tick.
     */
    private val checkedStates = SparseBooleanArray()
    /**
     * Unfiltered copy of the initial rows that every filter pass searches, while userDetailsList
     * is the caller's own list, cleared and refilled in place by publishResults.
     */
    val listData = ArrayList<StatusMsg>()
    var onItemedClick: ((ArrayList<StatusMsg>, Int) -> Unit)? = null
    var onAdapterClick: ((meterList: ArrayList<StatusMsg>) -> Unit)? = null

    init {
        listData.addAll(userDetailsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.installation_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position], position)
        // Listeners are set again on every bind and capture this position, so each acts on the row
        // currently bound.
        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            val activity = context as AppCompatActivity

            val consumerDetailsFragment = ConsumerDetailsFragment()
            val bundle = Bundle()
            bundle.putString("scNo", userDetailsList[position].consumerNo)
            consumerDetailsFragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction().add(
                R.id.frag_container,
                consumerDetailsFragment
            ).addToBackStack(null).commit()
        }
        // The old listener must be removed first, or restoring isChecked on a reused view would
        // fire it and add or remove a row in meterList.
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterInstallation).setOnCheckedChangeListener(null)
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterInstallation).isChecked = checkedStates.get(position, false)
        holder.itemView.setOnClickListener {
            Log.e("item", "click")
            onItemedClick?.invoke(userDetailsList, position)
        }
        try {
                // A toggle requires onAdapterClick to be set, and it receives the same meterList
                // instance after each change.
                holder.itemView.findViewById<CheckBox>(R.id.cb_meterInstallation)
                    .setOnCheckedChangeListener { _, isChecked ->
                        checkedStates.put(position, isChecked)
                        if (isChecked) {
                            checkedItems.add(position)
                            meterList.add(userDetailsList[position])
                            onAdapterClick!!.invoke(meterList)
                        } else if (!isChecked) {
                            // remove drops the first element equal to this row, by StatusMsg
                            // equality.
                            meterList.remove(userDetailsList[position])
                            onAdapterClick!!.invoke(meterList)
                            checkedItems.remove(position)
                        }
                    }
        }catch (e:Exception){

            }

        }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    fun getFilter(): Filter {
        return scNoFilter
    }

    /**
     * Example: with positions 0 and 2 checked, holding ids 11 and 13, the result is "11,13" or
     * "13,11", since HashSet order is not list order. Null ids and positions past the list end are
     * dropped.
     */
    fun getCheckedRequestIds(): String {
        val checkedIds = checkedItems.mapNotNull { index ->
            val item = userDetailsList.getOrNull(index)
            val ids = item?.chkMtrReqId
            ids
        }

        // Join the checked request ids with commas
        return checkedIds.joinToString(",")
    }
    /**
     * Detaching the listener keeps a recycled view from updating its old position when it is next
     * rebound.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterInstallation).setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: StatusMsg, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.name
            itemView.findViewById<TextView>(R.id.tv_consumerNo).text = userDetails.consumerNo
            itemView.findViewById<TextView>(R.id.tv_paymentDate).text = userDetails.paymentDate
            itemView.findViewById<TextView>(R.id.tv_regNo).text = userDetails.registrationNO
            itemView.findViewById<TextView>(R.id.tv_regDate).text = userDetails.registrationDate
            itemView.findViewById<TextView>(R.id.tv_amountPaid).text = userDetails.amountPaid
            itemView.findViewById<TextView>(R.id.tv_MeterNo).text = userDetails.meterNo
            itemView.findViewById<TextView>(R.id.tv_PrNo).text = userDetails.pRNo
            itemView.findViewById<TextView>(R.id.tv_Remarks).text = userDetails.remarks
        }

    }

    /**
     * Matches rows whose consumer number contains the trimmed constraint, with both sides
     * lowercased.
     */
    val scNoFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = java.util.ArrayList<StatusMsg>()
            // A null or empty constraint restores every row from listData.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(listData)
            } else {
                // Example: " AB12 " becomes "ab12" and matches a consumer number such as "xAB123".
                val filterPattern = constraint.toString().trim().lowercase()
                for (item in listData) {
                    if (item.consumerNo.lowercase(Locale.ROOT).contains(filterPattern)
                    ) {
                        filteredList.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Missing or non-list results leave the shown rows unchanged.
            if (results == null || results.values == null || results.values !is ArrayList<*>) return
            userDetailsList.clear()
            userDetailsList.addAll(results.values as ArrayList<StatusMsg>)
            // Check state follows the checked items to their new positions.
            checkedStates.clear()
            checkedItems.clear()
            // Example: if meterList holds the row now at index 3, index 3 is marked checked in
            // both structures, so rebinding shows it ticked.
            userDetailsList.forEachIndexed { index, item ->
                if (meterList.contains(item)) {
                    checkedStates.put(index, true)
                    checkedItems.add(index)
                }
            }
            notifyDataSetChanged()
        }
    }

}
