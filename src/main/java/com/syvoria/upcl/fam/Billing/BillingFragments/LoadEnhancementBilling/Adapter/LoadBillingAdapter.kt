/*
 * Lists load-billing records in a RecyclerView and lets the list be narrowed by account number. At
 * construction the adapter keeps a full copy of the passed list in listDataX, but rows are always
 * read from userDetailsList, the caller's own list. Filtering searches the copy and rewrites
 * userDetailsList in place, so the caller sees the narrowed contents too.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.DataX
import com.syvoria.upcl.fam.R

import java.util.Locale

class LoadBillingAdapter(var context: Context, val userDetailsList: ArrayList<DataX>) : RecyclerView.Adapter<LoadBillingAdapter.ViewHolder>() {
    /**
     * Snapshot taken once at construction; records added to userDetailsList later are not in it,
     * so the next filter pass drops them.
     */
    val listDataX = ArrayList<DataX>()
    init {
        listDataX.addAll(userDetailsList)
    }

    var onItemClick: ((DataX) -> Unit)? = null
    /**
     * Java callers see this as setOnItemClickListener; while onItemClick is null, clicks do
     * nothing.
     */
    @JvmName("setOnItemClickListener") fun setOnItemClick(listener: (DataX) -> Unit) { onItemClick = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.load_billing_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = userDetailsList[position]
        holder.bindItems(data, position)
        // Marks the holder as not recyclable, so RecyclerView will not reuse it for another
        // position.
        holder.setIsRecyclable(false)
        holder.itemView.setOnClickListener {
            // Looks up the record with the position from this bind, not the adapter's current
            // position.
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: DataX, index: Int) {
            itemView.findViewById<TextView>(R.id.tv_office).text = userDetails.divName.toString()
            itemView.findViewById<TextView>(R.id.tv_consumerNo).text = userDetails.scno
            itemView.findViewById<TextView>(R.id.tv_accountNo).text = userDetails.accountNo
            itemView.findViewById<TextView>(R.id.tv_consumerName).text = userDetails.consName
            itemView.findViewById<TextView>(R.id.tv_contractedLoad).text = userDetails.currLoad.toString()
            itemView.findViewById<TextView>(R.id.tv_recordDemand).text = userDetails.md.toString()
            itemView.findViewById<TextView>(R.id.tv_registeredBy).text = userDetails.reportedBy
        }
    }
    val mtrNoFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterList = ArrayList<DataX>()
            // A null or empty query restores every record from the snapshot.
            if (charSequence == null || charSequence.isEmpty()) {
                filterList.addAll(listDataX)
            } else {
                // For example, the query " AB12 " becomes "ab12" and matches account number
                // "XAB123".
                val searchText = charSequence.toString().trim().lowercase(Locale.ROOT)
                for (subUserList in listDataX) {
                    if (subUserList.accountNo.lowercase(Locale.ROOT).contains(searchText)) {
                        filterList.add(subUserList)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filterList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            if (filterResults?.values is ArrayList<*>) {
                // Clearing first makes the result replace the rows instead of being appended to
                // them; the unchecked cast depends on performFiltering returning an ArrayList of
                // DataX.
                userDetailsList.clear()
                userDetailsList.addAll(filterResults.values as ArrayList<DataX>)
                notifyDataSetChanged()
            }
        }
    }

    val filter: Filter
        get() = mtrNoFilter
}
