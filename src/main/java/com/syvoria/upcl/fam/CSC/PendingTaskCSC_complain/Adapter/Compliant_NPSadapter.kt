/*
 * Shows complaint entries in a RecyclerView list and narrows them by account number. The adapter
 * displays pendingUserList, while listOfPending keeps a copy of that list as it was at
 * construction. The filter searches that copy and writes the matches back into pendingUserList in
 * place, then refreshes the view. Row taps and the forward button pass the row's item to optional
 * callbacks that the caller sets.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.NPSDetails
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Log
import java.util.Locale

class Compliant_NPSadapter(
    var context: Context,
    val pendingUserList: ArrayList<NPSDetails>
) :
    RecyclerView.Adapter<Compliant_NPSadapter.ViewHolder>() {

    /**
     * Snapshot taken once in init. Later edits to pendingUserList are not copied here, so every
     * filter pass searches only the items present at construction.
     */
    val listOfPending: ArrayList<NPSDetails>


    /**
     * Optional callbacks. When they are unset, a click only writes a log line.
     */
    var onItemClick: ((NPSDetails) -> Unit)? = null
    var onButtonClick: ((NPSDetails) -> Unit)? = null

    init {
        listOfPending = ArrayList()
        listOfPending.addAll(pendingUserList)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.csc_pendinglistdetails_listitems, parent, false)
        return ViewHolder(v)
    }

    val mtrNoFilter: Filter = object : Filter() {

        //automatic on background thread
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList = ArrayList<NPSDetails>()
            // A null or empty query restores the full snapshot.
            if (charSequence == null || charSequence.length == 0) {
                filteredList.addAll(listOfPending)
            } else {
                // The query is trimmed and lowercased, then matched as a substring of the account
                // number lowercased with Locale.ROOT. For example, " AB12 " becomes "ab12" and
                // matches account "XAB123".
                val filterPattern: String = charSequence.toString().trim().lowercase()
                for (pending: NPSDetails in listOfPending) {
                    if (pending.accountNo.lowercase(Locale.ROOT).contains(filterPattern)) {
                        filteredList.add(pending)
                    }
                }
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        //automatic on ui thread
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // Results are copied into pendingUserList rather than replacing it, so the list object
            // passed to the constructor is the one that changes. Clearing it first stops earlier
            // results from piling up.
            if (filterResults?.values is ArrayList<*>) {
                pendingUserList.clear()
                pendingUserList.addAll(filterResults.values as ArrayList<NPSDetails>)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(pendingUserList[position], position)


        // Both listeners read pendingUserList when the click happens, using the position captured
        // when the row was bound.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(pendingUserList[position])
            Log.d("ndaccount",pendingUserList[position].accountNo)
        }
        holder.button_forward.setOnClickListener {
            onButtonClick?.invoke(pendingUserList[position])
            Log.d("forwardButton","Clicked")
        }
    }

    override fun getItemCount(): Int {
        return pendingUserList.size

    }

    /**
     * Returns the same Filter instance each time, so every caller shares one filter.
     */
    val filter: Filter
        get() = mtrNoFilter

    /**
     * Looks up the two buttons once per row view. The text fields are looked up again on each
     * bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val button_forward = itemView.findViewById<View>(R.id.button_forward) as Button
        val button_reject = itemView.findViewById<View>(R.id.button_reject) as Button

        @SuppressLint("InflateParams", "ResourceType", "SetTextI18n")
          fun bindItems(pendingList: NPSDetails, index: Int) {

              val tv_accNo: TextView = itemView.findViewById<TextView>(R.id.tv_accNo)
              val tv_consumerNo: TextView = itemView.findViewById<TextView>(R.id.tv_consumerNo)
              val tv_status: TextView = itemView.findViewById<TextView>(R.id.tv_status)
              val tv_OfcName:TextView = itemView.findViewById<TextView>(R.id.tv_OfcName)
              val tv_phnNo:TextView = itemView.findViewById<TextView>(R.id.tv_phnNo)
              val tv_compalintNO:TextView = itemView.findViewById<TextView>(R.id.tv_compalintNO)
              val tv_compalintName:TextView = itemView.findViewById<TextView>(R.id.tv_compalintName)
              val tv_compalaintDate:TextView = itemView.findViewById<TextView>(R.id.tv_compalaintDate)
            val tv_compalaintRequest:TextView = itemView.findViewById<TextView>(R.id.tv_compalaintRequest)

            // Each field of the item is copied straight into its TextView without formatting.
            tv_accNo.text = pendingList.accountNo
            tv_consumerNo.text = pendingList.consumerNo
            tv_OfcName.text=pendingList.officeName
            tv_status.text=pendingList.status
            tv_phnNo.text=pendingList.phoneNumber
            tv_compalintNO.text=pendingList.complaintNo
            tv_compalintName.text=pendingList.complainantName
            tv_compalaintDate.text=pendingList.complaintGivenOn
            tv_compalaintRequest.text=pendingList.complainantRequest
        }
    }
}
