/*
 * Shows meter records as rows with consumer and meter details, a checkbox and an icon that opens
 * consumer details. The adapter renders userDetailsList and changes it in place: the search filter
 * clears it and refills it from listData, a copy taken at construction. Ticking a row adds its
 * record to meterList, unticking removes it, and after each change the whole meterList is passed
 * to onAdapterClick. The checkbox listener is removed in onViewRecycled, and isChecked is restored
 * from meterList before a new listener is attached, so rebinding a row does not fire an old
 * toggle.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Adapter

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
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MeterrData
import com.syvoria.upcl.fam.R

class FinalizationPendingAdapter(
    var context: Context,
    val userDetailsList: ArrayList<MeterrData>,
) : RecyclerView.Adapter<FinalizationPendingAdapter.ViewHolder>() {

    var onItemClick: ((MeterrData) -> Unit)? = null
    var onAdapterClick: ((ArrayList<MeterrData>) -> Unit)? = null
    var onItemedClick: ((ArrayList<MeterrData>, Int) -> Unit)? = null
    /**
     * Records currently ticked. Each checkbox takes its state from this list on bind, and
     * onAdapterClick receives this list.
     */
    var meterList:ArrayList<MeterrData> = arrayListOf()
    private val checkedStates = SparseBooleanArray()
    /**
     * Snapshot of the list as first passed in. Every search starts from it, so an empty query
     * brings back all original rows even after earlier filters have shrunk userDetailsList.
     */
    val listData: ArrayList<MeterrData> =ArrayList(userDetailsList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinalizationPendingAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.finalization_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: FinalizationPendingAdapter.ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position],position)
        holder.itemView.findViewById<ImageView>(R.id.show_icon_finalization).setOnClickListener {
            // The context must be an AppCompatActivity. The details fragment is added over
            // frag_container and put on the back stack, so Back returns to this list.
            val activity = context as AppCompatActivity
            val powerOutageFragment = ConsumerDetailsFragment()
            val bundle = Bundle()
            bundle.putString("scNo", userDetailsList[position].consumerNo)
            powerOutageFragment.arguments = bundle
            activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.frag_container, powerOutageFragment)
                .addToBackStack(null)
                .commit()
        }
        // This is set before the listener below is attached, so restoring the state does not add
        // or remove the record a second time. The lookup depends on how MeterrData defines
        // equality.
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterFinalization).isChecked = meterList.contains(userDetailsList[position]);
        holder.itemView.setOnClickListener {
            Log.e("item","click")
            // The callback receives the whole displayed list and the row's position, so after
            // filtering the position indexes the filtered list.
            onItemedClick?.invoke(userDetailsList,position)
        }
        try {
            holder.itemView.findViewById<CheckBox>(R.id.cb_meterFinalization).setOnCheckedChangeListener{ _ , isChecked ->
                checkedStates.put(position, isChecked)
                if (isChecked){
                    meterList.add(userDetailsList[position])
                    // onAdapterClick must be assigned before any row is ticked.
                    onAdapterClick!!.invoke(meterList)
                }else if(!isChecked){
                    meterList.remove(userDetailsList[position])
                    onAdapterClick!!.invoke(meterList)
                }
            }
        }catch (e:Exception){

        }

    }

    override fun getItemCount(): Int {
       return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: MeterrData, index: Int) {
            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.consumerName
            itemView.findViewById<TextView>(R.id.tv_consumerNo).text = userDetails.consumerNo
            itemView.findViewById<TextView>(R.id.tv_oldMeterNo).text = userDetails.oldMeterNo
            itemView.findViewById<TextView>(R.id.tv_OldMeterStatus).text=userDetails.oldMeterStatus
            itemView.findViewById<TextView>(R.id.tv_OldReading).text=userDetails.oldMeterReading
            itemView.findViewById<TextView>(R.id.tv_oldReadingDate).text=userDetails.oldMeterReadingDate
            itemView.findViewById<TextView>(R.id.tv_MeterNo).text=userDetails.meterNo
            itemView.findViewById<TextView>(R.id.tv_MeterReading).text=userDetails.meterReading
            itemView.findViewById<TextView>(R.id.tv_MeterReadingDate).text=userDetails.meterReadingDate
        }
    }

    fun getFilter(): Filter {
        return scNoFilter
    }

    val scNoFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val filteredList: ArrayList<MeterrData> = ArrayList<MeterrData>()
            if(constraint == null || constraint.isEmpty()){
                filteredList.addAll(listData)
            }else{
                // The query is trimmed and lowercased. For example, " AB12 " becomes "ab12" and
                // matches the consumer number "XAB123".
                val filteredPattern = constraint.toString().trim().lowercase()
                for (i in listData){
                    val contentName = i.consumerNo.lowercase()
                    if(contentName.contains(filteredPattern)){
                        filteredList.add(i)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null results leave the list unchanged. Otherwise the caller's list is overwritten
            // and every row is rebound, which also refreshes the positions captured by the click
            // listeners.
            if(results?.values is ArrayList<*>) {
                userDetailsList.clear()
                userDetailsList.addAll(results.values as ArrayList<MeterrData>)
                notifyDataSetChanged()
            }
        }
    }


    override fun onViewRecycled(holder: ViewHolder) {
        // Removed any set listeners.
        holder.itemView.findViewById<CheckBox>(R.id.cb_meterFinalization).setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }
}
