/*
 * Shows meter-finalization records in a RecyclerView and narrows them by scNo. The constructor
 * list is what rows are bound from and also what filtering overwrites. listData keeps the items
 * present at construction as the unchanged source for every query. Queries run through scNoFilter,
 * whose results replace the shown list and redraw it. Tapping a row's icon opens a details
 * fragment for that row's scNo, and tapping the row itself calls onItemClick.
 */
package com.syvoria.upcl.fam.LineMan.CheckMeter.Adapter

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
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.MeterFinalizationUserListinResponseItem
import com.syvoria.upcl.fam.R

/**
 * userDetails is held by reference, so filtering also changes the list the caller passed in.
 */
class MeterFinalizationListingAdapter(var context: Context,
                                      val userDetails: ArrayList<MeterFinalizationUserListinResponseItem>
):RecyclerView.Adapter<MeterFinalizationListingAdapter.ViewHolder>() {
    // Unfiltered copy of the items, used as the source for filtering
    val listData = ArrayList<MeterFinalizationUserListinResponseItem>()
    /**
     * Optional row-tap callback set by the caller; while it is null, row taps do nothing.
     */
    var onItemClick: ((MeterFinalizationUserListinResponseItem) -> Unit)? = null

    init {
        listData.addAll(userDetails)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v=LayoutInflater.from(parent.context).inflate(R.layout.meter_finalization_listing,parent,false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The icon handler casts context to AppCompatActivity, so the adapter must be created with
        // such an activity; the fragment is added over frag_container and put on the back stack so
        // that Back removes it.
        val btnEnlarge: ImageView = holder.itemView.findViewById(R.id.show_icon)
        btnEnlarge.setOnClickListener {
            val activity = context as AppCompatActivity
            val details = ConsumerDetailsFragment()
            val bundle = Bundle()

            bundle.putString("scNo",userDetails[position].scNo)
            details.arguments = bundle
            activity.supportFragmentManager.beginTransaction().add(R.id.frag_container, details)
                .addToBackStack(null).commit()
        }

      val item=userDetails[position]
        holder.bindItems(item,position)

        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetails[position])
        }

    }

    /**
     * Callers pass a query to filter() on the returned object, and the results arrive later
     * through publishResults.
     */
    fun getFilter(): Filter {
        return scNoFilter
    }

    /**
     * Counts the current, possibly filtered, list rather than listData.
     */
    override fun getItemCount(): Int {
        return  userDetails.size
    }

    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(userDetails: MeterFinalizationUserListinResponseItem,position: Int) {
        itemView.findViewById<TextView>(R.id.tv_accNo_Mtr).text = userDetails.accountNumber
            itemView.findViewById<TextView>(R.id.tv_consumerNumber_MtrFinal).text = userDetails.scName
            itemView.findViewById<TextView>(R.id.tv_scno_mtrFinal).text = userDetails.scNo
            // Shows the text before the first 'T', e.g. "aTb" shows "a"; a value with no 'T' is
            // shown whole, and a missing date shows nothing.
            itemView.findViewById<TextView>(R.id.tv_assignedDate).text = userDetails.linemanRequestAssignDate?.split("T")?.get(0)

            itemView.findViewById<TextView>(R.id.tv_jeRemarks).text = userDetails.jeRemarks
            itemView.findViewById<TextView>(R.id.tv_CheckMeternumber_MtrFinal).text = userDetails.checkMeterNumber
            itemView.findViewById<TextView>(R.id.tv_CheckMetermake_MtrFinal).text = userDetails.checkMeterMake
            itemView.findViewById<TextView>(R.id.tv_ActualMterNumber_mtrFinal).text = userDetails.actualMeterNumber
            itemView.findViewById<TextView>(R.id.tv_ActualMeterStatus).text = userDetails.actualMeterStatus
            itemView.findViewById<TextView>(R.id.tv_linemanName).text = userDetails.linemanUserName

        }
    }




    val scNoFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val userDetailsList = ArrayList<MeterFinalizationUserListinResponseItem>()
            // An empty or null query restores every item held in listData.
            if (constraint == null || constraint.length == 0) {
                // Use the listData for filtering when constraint is empty
                userDetailsList.addAll(listData)
            } else {
                // The query is trimmed and lowercased, so " 12A " matches as "12a" anywhere in
                // scNo.
                val query = constraint.toString().trim().lowercase()

                for (data in listData) {
                    val scNoLowerCase = data.scNo.lowercase()
                    // Takes the characters at indexes 3 to 6 of scNo, so "ABC1234XY" gives "1234";
                    // scNo needs at least seven characters here.
                    val extractedText = data.scNo.substring(3, 7).lowercase()

                    if (scNoLowerCase.contains(query) || extractedText.contains(query)) {
                        userDetailsList.add(data)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = userDetailsList
            return filterResults
        }

        // Android calls this on the UI thread with what performFiltering returned; a null result
        // leaves the shown list unchanged.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filteredList = results?.values
            if (filteredList is ArrayList<*>) {
                // Clearing and then refilling keeps the same list object that getItemCount and
                // onBindViewHolder read.
                userDetails.clear()
                userDetails.addAll(filteredList as ArrayList<MeterFinalizationUserListinResponseItem>)
                // A full refresh is used because the filtered list can differ from the old one at
                // any position.
                notifyDataSetChanged()
            }
        }
    }
}
