package com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Adapter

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
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model.CheckMeterInstallLinemanModelItem
import com.syvoria.upcl.fam.R

class LinemanCheckMeterInstallPendingListAdapter(
    var context: Context,
    val userDetailsList: ArrayList<CheckMeterInstallLinemanModelItem>
) : RecyclerView.Adapter<LinemanCheckMeterInstallPendingListAdapter.ViewHolder>() {
    /**
     * Shallow snapshot made once; filtering always reads from it, never from userDetailsList, so
     * rows cleared there come back when the filter widens.
     */
    val listData = ArrayList<CheckMeterInstallLinemanModelItem>(userDetailsList)
    var onItemClick : ((CheckMeterInstallLinemanModelItem) -> Unit) ? = null
    val scNoFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList = ArrayList<CheckMeterInstallLinemanModelItem>()
            // No constraint means no filtering: the whole snapshot is shown again.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(listData)
            } else {
                // Trimming and lowercasing make " AB12 " match "ab12"; an all-space constraint
                // becomes "" and matches every row.
                val filterPattern = constraint.toString().trim().lowercase()

                for (data in listData) {
                    // Match against the whole service number
                    val matchesScNo = data.scNo.lowercase().contains(filterPattern)
                    // Also match against characters 3..6 of the service number
                    val extractedName = data.scNo.substring(3, 7).lowercase()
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
            if (results?.values is ArrayList<*>) {
                // Clears and refills the constructor's list in place, so whoever passed that list
                // now sees only the filtered items.
                userDetailsList.clear()
                userDetailsList.addAll(results.values as ArrayList<CheckMeterInstallLinemanModelItem>)
                // A full redraw, since the new contents need not resemble the old ones.
                notifyDataSetChanged()
            }
        }
    }

    fun getFilter(): Filter {
        return scNoFilter
    }
    //building el view somewhere here
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.lineman_install_list, parent, false)
        return ViewHolder(v)
    }

    //binding the data from our ArrayList of object to the item.xml

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The icon opens the consumer details for this service number
        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            // The cast fails with ClassCastException if the context is not an AppCompatActivity.
            var activity  = context as AppCompatActivity
            var powerOutageFragment : androidx.fragment.app.Fragment? = null
            powerOutageFragment = ConsumerDetailsFragment()
            var bundle = Bundle()
            bundle.putString("scNo", userDetailsList[position].scNo)
            powerOutageFragment!!.arguments = bundle
            // Adding on top of the list, with a back stack entry, lets back return to it.
            activity.supportFragmentManager.beginTransaction().add(
                R.id.frag_container,
                powerOutageFragment
            ).addToBackStack(null).commit()
        }
        holder.bindItems(userDetailsList[position], position)
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }


    /*in recycler view, you do not directly interact with items, there is a view holder which interacts with the item
    * this this line says tha the constructer (primary) of the class viewHolder*/
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /*binding the data from our ArrayList of object to the item.xml and not directly
        *  */
        fun bindItems(userDetails: CheckMeterInstallLinemanModelItem, index: Int) {
            itemView.findViewById<TextView>(R.id.tv_accNo).setText(userDetails.accountNumber)
            itemView.findViewById<TextView>(R.id.tv_consumerNumber).setText(userDetails.scNo)
            itemView.findViewById<TextView>(R.id.tv_consumerName).setText(userDetails.scName)
            itemView.findViewById<TextView>(R.id.tv_checkMeterNo).setText(userDetails.checkMeterNumber)
            itemView.findViewById<TextView>(R.id.tv_jeRemark).setText(userDetails.jeRemarks)
            itemView.findViewById<TextView>(R.id.tv_JeRequestAssignDate).setText(userDetails.jeRequestAssignDate)

        }
    }



    //the size of ArrayList
    override fun getItemCount(): Int {
        return userDetailsList.size
    }
}
