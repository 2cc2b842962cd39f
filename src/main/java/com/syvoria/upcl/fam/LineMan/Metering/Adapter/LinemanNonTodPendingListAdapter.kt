/*
 * Shows pending non-TOD metering items in a RecyclerView and narrows them by a service-number
 * search. The adapter displays the caller's own list, and listData, a copy taken at construction,
 * is the fixed source for every search. A search text given to the filter builds a matching subset
 * from that copy. publishResults then replaces the displayed list's contents and redraws the rows.
 * Each row shows one item, opens ConsumerDetailsFragment from its icon, and passes the item to
 * onItemClick when tapped.
 */
package com.syvoria.upcl.fam.LineMan.Metering.Adapter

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
import com.syvoria.upcl.fam.Utils.AppPreferences

class LinemanNonTodPendingListAdapter(var context: Context, val userDetailsList: ArrayList<LinemanNonTodPendingListModelItem>) : RecyclerView.Adapter<LinemanNonTodPendingListAdapter.ViewHolder>() {
    /**
     * Copied once here, so filtering never loses items: clearing userDetailsList in publishResults
     * leaves this snapshot whole.
     */
    val listData = ArrayList<LinemanNonTodPendingListModelItem>(userDetailsList)
    var onItemClick : ((LinemanNonTodPendingListModelItem) -> Unit) ? = null
    val scNoFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<LinemanNonTodPendingListModelItem>()
            // Null or empty text restores the full snapshot.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(listData)
            } else {
                // Example: " 12A " becomes "12a", and serviceNumber "XY512A99" matches because its
                // lowercase form contains it.
                val filterPattern = constraint.toString().trim().lowercase()

                for (data in listData) {
                    // Match against the whole service number
                    val matchesScNo = data.serviceNumber.lowercase().contains(filterPattern)
                    // Also match against characters 3..6 of the service number
                    val extractedName = data.serviceNumber.substring(3, 7).lowercase()
                    if (matchesScNo || extractedName.contains(filterPattern)) {
                        filteredList.add(data)
                    }
                }
            }

            return FilterResults().apply {
                values = filteredList
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The type check also skips null results, leaving the shown list unchanged.
            if (results?.values is ArrayList<*>) {
                userDetailsList.clear()
                userDetailsList.addAll(results.values as ArrayList<LinemanNonTodPendingListModelItem>)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the single shared filter, whose filter(text) call runs performFiltering on a worker
     * thread and publishResults on the main thread.
     */
    fun getFilter(): Filter {
        return scNoFilter
    }
    //building el view somewhere here
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.lineman_non_tod_pending_list, parent, false)
        return ViewHolder(v)
    }

    //binding the data from our ArrayList of object to the item.xml

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The icon opens the consumer details for this service number
        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            // The context must be an AppCompatActivity whose layout holds frag_container, or the
            // cast throws.
            var activity  = context as AppCompatActivity
            var powerOutageFragment : androidx.fragment.app.Fragment? = null
            powerOutageFragment = ConsumerDetailsFragment()
            var bundle = Bundle()
            bundle.putString("scNo", userDetailsList[position].serviceNumber)
            powerOutageFragment!!.arguments = bundle
            // add keeps the list fragment under the new one, and addToBackStack lets Back remove
            // the details and show the list again.
            activity.supportFragmentManager.beginTransaction().add(
                R.id.frag_container,
                powerOutageFragment
            ).addToBackStack(null).commit()

        }
        holder.bindItems(userDetailsList[position], position)
        // Set after bindItems, so it replaces the empty listener that bindItems installs.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }


    /*in recycler view, you do not directly interact with items, there is a view holder which interacts with the item
    * this this line says tha the constructer (primary) of the class viewHolder*/
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /*binding the data from our ArrayList of object to the item.xml and not directly
        *  */
        fun bindItems(userDetails: LinemanNonTodPendingListModelItem, index: Int) {
           itemView.findViewById<TextView>(R.id.tv_accNo).setText(userDetails.accountNumber)
            itemView.findViewById<TextView>(R.id.tv_consumerNumber).setText(userDetails.serviceNumber)
            itemView.findViewById<TextView>(R.id.tv_consumerName).setText(userDetails.consumerName)
            itemView.findViewById<TextView>(R.id.tv_oldMeterNo).setText(userDetails.meterNo)
            itemView.findViewById<TextView>(R.id.tv_jeRemark).setText(userDetails.jeRemarks)
            itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).setText(userDetails.jeRequestAssignDate)
            // Every row shows the name stored in preferences, not a field of the item.
            itemView.findViewById<TextView>(R.id.tv_linemanName).setText(AppPreferences.preferences.getString("name",null).toString())

            itemView.setOnClickListener{
            }
        }
    }



    //the size of ArrayList
    override fun getItemCount(): Int {
        // Counts the displayed, possibly filtered list, not listData.
        return userDetailsList.size
    }
}
