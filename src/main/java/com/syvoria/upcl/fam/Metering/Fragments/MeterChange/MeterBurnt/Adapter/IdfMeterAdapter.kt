/*
 * Shows IdfAsOn records in a RecyclerView, one row per record. Each row has the consumer name,
 * service connection number, category code, IDF count, bill year, the reformatted last IDF date
 * and a book number cut from the connection number. Ticking a row's checkbox adds its record to
 * meterList and unticking removes it, and after each change onAdapterClick receives meterList. A
 * row tap sends the displayed list and position to onItemedClick, and the icon opens a consumer
 * details fragment. scNoFilter narrows the displayed list in place, always searching the snapshot
 * listIdfAsOn taken at construction.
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
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.IdfAsOn
import com.syvoria.upcl.fam.R

import java.text.SimpleDateFormat
import java.util.Locale

class IdfMeterAdapter(
    var context: Context,
    val userDetailsList: ArrayList<IdfAsOn>
) : RecyclerView.Adapter<IdfMeterAdapter.ViewHolder>() {

    /**
     * Receives meterList itself, not a copy, on every checkbox change; the listener calls it with
     * !!, so it must be assigned before any checkbox is toggled.
     */
    var onAdapterClick: ((ArrayList<IdfAsOn>) -> Unit)? = null
    var onItemedClick: ((ArrayList<IdfAsOn>, Int) -> Unit)? = null

    var allmeterList: ArrayList<IdfAsOn> = ArrayList()
    /**
     * Records currently ticked, in tick order; a record that is unticked and ticked again moves to
     * the end.
     */
    var meterList: ArrayList<IdfAsOn> = ArrayList()
    private val checkedStates = SparseBooleanArray()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: IdfAsOn, index: Int) {
            val meterConsumerName: TextView = itemView.findViewById(R.id.tv_consumerName)
            val metersDetails: TextView = itemView.findViewById(R.id.tv_consumerNo)
            val metersCatCode: TextView = itemView.findViewById(R.id.tv_catCode)
            val metersIdfCount: TextView = itemView.findViewById(R.id.tv_idfCount)
            val metersBillYear: TextView = itemView.findViewById(R.id.tv_billYear)

            // Last IDF date, shown as dd-MM-yyyy
            val metersIdfDate: TextView = itemView.findViewById(R.id.tv_lastIdfDate)

            val metersBookNo: TextView = itemView.findViewById(R.id.tv_bookNo)

            meterConsumerName.text = userDetails.NAME
            metersDetails.text = userDetails.SCNO
            metersCatCode.text = userDetails.CATCODE
            metersIdfCount.text = userDetails.IDFCOUNT
            metersBillYear.text = userDetails.BILLYEAR

            Log.e("date ", userDetails.LASTIDF)
            // LASTIDF is expected in yyyy-MM-dd HH:mm:ss.S form; if it does not parse,
            // convertDateFormat returns an empty string and the date cell shows blank.
            val inputDateString = userDetails.LASTIDF
            val inputFormatPattern = "yyyy-MM-dd HH:mm:ss.S"
            val outputFormatPattern = "dd-MM-yyyy"
            val outputDateString =
                convertDateFormat(inputDateString, inputFormatPattern, outputFormatPattern)


            metersIdfDate.text = outputDateString

            // Book number is characters 3..6 of the service connection number
            val startIndex = 3
            val endIndex = 7
            // The end index is exclusive, so for a connection number like XYZ0457123 this yields
            // the four characters 0457.
            val extractedText = userDetails.SCNO.substring(startIndex, endIndex)
            metersBookNo.text = extractedText


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.meter_idf_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemsViewModel = userDetailsList[position]
        holder.bindItems(itemsViewModel, position)

        val currentItem = userDetailsList[position]

        val imgDetails = holder.itemView.findViewById<ImageView>(R.id.show_icon)
        imgDetails.setOnClickListener {
            val activity = context as AppCompatActivity
            val powerOutageFragment = ConsumerDetailsFragment()
            val bundle = Bundle()
            bundle.putString("scNo", userDetailsList[position].SCNO)
            powerOutageFragment.arguments = bundle
            // add keeps the current fragment underneath instead of replacing it, and
            // addToBackStack lets Back pop the details fragment; the cast requires the adapter's
            // context to be an AppCompatActivity.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, powerOutageFragment)
                .addToBackStack(null).commit()
        }
        // Remember the checkbox state
        val checkBox = holder.itemView.findViewById<CheckBox>(R.id.cb_meterBurnt)
        // States are taken from the item's presence in meterList and restored on every bind
        // because row views are reused.
        checkBox.isChecked = meterList.contains(currentItem)
        // A tap anywhere on the row passes the displayed list and the position captured at bind
        // time.
        holder.itemView.setOnClickListener {
            Log.e("item", "click")
            onItemedClick?.invoke(userDetailsList, position)
        }
        // Remember the checkbox state
        try {
            holder.itemView.findViewById<CheckBox>(R.id.cb_meterBurnt)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    checkedStates.put(position, isChecked)
                    // Both branches report the whole updated meterList, so the receiver always
                    // sees the full selection rather than the single change.
                    if (isChecked) {
                        meterList.add(currentItem)
                        onAdapterClick!!.invoke(meterList)
                    } else if (!isChecked) {
                        meterList.remove(currentItem)
                        onAdapterClick!!.invoke(meterList)
                    }
                }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }


    override fun onViewRecycled(holder: ViewHolder) {
        // Detaching the listener before the view is reused stops the next bind's isChecked
        // assignment from firing the previous row's listener and adding or removing the wrong
        // record.
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterBurnt)
            .setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }


    fun convertDateFormat(
        inputDateString: String,
        inputFormatPattern: String,
        outputFormatPattern: String
    ): String {
        // New formatters are made on each call and use the device locale; a parse failure or any
        // other exception is printed and turns into an empty string.
        val inputFormat = SimpleDateFormat(inputFormatPattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputFormatPattern, Locale.getDefault())
        try {
            val date = inputFormat.parse(inputDateString)
            return outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Copy of the records as passed in, taken once when the adapter is created; filtering always
     * searches this copy, so an empty query restores every record even after userDetailsList has
     * been narrowed.
     */
    val listIdfAsOn: ArrayList<IdfAsOn> = ArrayList<IdfAsOn>().also { it.addAll(userDetailsList) }

    val scNoFilter : Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<IdfAsOn>()
            // A null or empty query returns all records; a query of only spaces has nonzero
            // length, trims to an empty pattern and so also matches every record.
            if (constraint == null || constraint.length == 0) {
                filteredList.addAll(listIdfAsOn)
            } else {
                val filterPattern = constraint.toString().trim().lowercase(Locale.ROOT)
                for (item in listIdfAsOn) {
                    val scnoItem = item.SCNO.lowercase(Locale.ROOT)
                    // Matches on either the full connection number or its book number, ignoring
                    // case; for example, the query 0457 keeps XYZ0457123.
                    val bookno = item.SCNO.substring(3, 7).lowercase(Locale.ROOT)
                    if (scnoItem.contains(filterPattern) || bookno.contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            if (results?.values is ArrayList<*>) {
                // userDetailsList is the same list object the adapter was built with, so clearing
                // and refilling it also changes the caller's list; a null result fails the type
                // check and leaves the list untouched.
                userDetailsList.clear()
                userDetailsList.addAll(results.values as ArrayList<IdfAsOn>)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the one shared filter instance on every call.
     */
    fun getFilter(): Filter {
        return scNoFilter
    }
}
