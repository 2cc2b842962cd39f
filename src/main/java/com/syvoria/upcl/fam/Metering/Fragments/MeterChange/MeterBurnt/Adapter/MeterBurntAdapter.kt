/*
 * Shows a list of meter records in a RecyclerView, filters it by SC number and tracks which rows
 * the user has ticked. Each row is filled from userDetailsList, the list passed in by the caller,
 * which the filter empties and refills in place. listData keeps the starting rows, so every search
 * runs against the full set. Ticked records build up in meterList, and each change is sent to
 * onAdapterClick. Ticks are remembered by row position in checkedStates, so that map is rebuilt
 * after every filter pass.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.Data
import com.syvoria.upcl.fam.R
import java.util.Locale

class MeterBurntAdapter(
    var context: Context,
    val userDetailsList:ArrayList<Data>
) :
    RecyclerView.Adapter<MeterBurntAdapter.ViewHolder>() {

    /**
     * Called with the whole meterList each time a checkbox is ticked or cleared. It is invoked
     * with !!, so it should be assigned before the user can toggle a row.
     */
    var onAdapterClick:((meterList: ArrayList<Data>) -> Unit)? = null
    /**
     * Receives the list on screen and the tapped row's position within it, which can differ from
     * the record's place in listData after filtering.
     */
    var onItemedClick:((position: ArrayList<Data>, item: Int)->Unit)? = null
    var allmeterList = ArrayList<Data>()
    /**
     * Holds the ticked records in the order they were ticked; publishResults also uses it to
     * restore ticks after filtering.
     */
    var meterList = ArrayList<Data>()
    /**
     * Maps adapter position to checked state, so rebinding a recycled view shows the right tick.
     */
    private val checkedStates = SparseBooleanArray()

    /**
     * Copied once at construction and never changed afterwards, so clearing a search always brings
     * back every starting row.
     */
    val listData = ArrayList<Data>()

    init {
        listData.addAll(userDetailsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.meter_burnt_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItems(userDetailsList[position], position)

        val data: Data = userDetailsList[position]

        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {

            // Only works when the adapter was built with an AppCompatActivity as its context.
            val activity = context as AppCompatActivity
            val powerOutageFragment = ConsumerDetailsFragment()

            var bundle = Bundle()
            bundle.putString("scNo",userDetailsList[position].scno)

            powerOutageFragment.arguments = bundle
            // Uses add rather than replace, with a back stack entry, so Back removes the details
            // screen and returns to this list.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, powerOutageFragment)
                .addToBackStack(null).commit()
        }

        // Runs before the new listener is attached, and onViewRecycled clears the old one, so
        // setting the box here does not fire a handler that still holds another row's position.
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterBurnt).isChecked = checkedStates.get(position, false);

        holder.itemView.setOnClickListener {
            Log.e("item", "click")
            onItemedClick?.invoke(userDetailsList, position)
        }

        try {
            holder.itemView.findViewById<CheckBox>(R.id.cb_meterBurnt).setOnCheckedChangeListener { _, isChecked ->

                checkedStates.put(position, isChecked);

                if (isChecked) {
                    meterList.add(userDetailsList[position])
                    onAdapterClick!!(meterList)

                } else if (!isChecked){
                    meterList.remove(userDetailsList[position])
                    onAdapterClick!!(meterList)

                }
            }

        }catch (e:Exception){
        }

    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(userDetails: Data,index: Int) {

            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.name
            itemView.findViewById<TextView>(R.id.tv_consumerNo).text = userDetails.scno
            itemView.findViewById<TextView>(R.id.tv_paymentDate).text = userDetails.unDate
            itemView.findViewById<TextView>(R.id.tv_complaintNo).text = userDetails.registrationNO
            itemView.findViewById<TextView>(R.id.tv_regDate).text = userDetails.registrationDate
            itemView.findViewById<TextView>(R.id.tv_amountPaid).text = userDetails.unId
            itemView.findViewById<TextView>(R.id.tv_MeterNo).text = userDetails.mtrNo
            itemView.findViewById<TextView>(R.id.tv_requestType).text = userDetails.requestNature

            // Takes characters at indices 3 through 6. For example, "ABC1234567" gives "1234". An
            // scno shorter than 7 characters makes substring throw.
            val bookNo = userDetails.scno.substring(3,7)
            itemView.findViewById<TextView>(R.id.tv_bookNo).text = bookNo
        }
    }


    val scNoFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = java.util.ArrayList<Data>()

            // A null or empty query returns every record in listData.
            if (constraint == null || constraint.isEmpty()) {

                filteredList.addAll(listData)

            } else {
                // Trimming and lowercasing with Locale.ROOT lets " ab12 " match "AB12" regardless
                // of device locale.
                val filterPattern = constraint.toString().trim().lowercase(Locale.ROOT)

                // Match against the full SC number or its book number part
                for (data in listData) {
                    val scNoLowerCase = data.scno.lowercase(Locale.ROOT)
                    val extractedText = data.scno.substring(3,7).lowercase(Locale.ROOT)
                    if (scNoLowerCase.contains(filterPattern) || extractedText.contains(filterPattern)) {
                        filteredList.add(data)
                    }
                }
            }

            val results = FilterResults()
            results.values = filteredList
            return results
        }



        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            if (filterResults?.values is ArrayList<*>) {
                // Because userDetailsList is the caller's list, the caller sees the filtered rows
                // too.
                userDetailsList.clear()
                userDetailsList.addAll(filterResults.values as ArrayList<Data>)
                checkedStates.clear()
                // Positions change after filtering, so ticks are found again by record identity. A
                // ticked record that is filtered out stays in meterList.
                userDetailsList.forEachIndexed { i, item -> if (meterList.contains(item)) checkedStates.put(i, true) }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the same Filter instance each time.
     */
    val filter: Filter
        get() =scNoFilter

    /**
     * Removing the listener here stops the next bind's isChecked call from writing into
     * checkedStates and meterList under the previous position.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterBurnt).setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)

    }

}
