/*
 * Shows forwarded reconnection requests in a RecyclerView, one inflated row per item, and reports
 * row taps through an optional callback. Row binding, click lookup and item count all read
 * userDetailsList, while listData holds its own copy made at construction. The inner ViewHolder
 * copies each item's fields into the row's text views.
 */
package com.syvoria.upcl.fam.LineMan.Reconnection.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.LineMan.Reconnection.Model.FrwdedReconnectionListItem
import com.syvoria.upcl.fam.R

class ListOfReconnectionAdapter(
    var context: Context, val userDetailsList: ArrayList<FrwdedReconnectionListItem>
) : RecyclerView.Adapter<ListOfReconnectionAdapter.ViewHolder>() {

    /**
     * Filled once in init with the entries present then; later changes to userDetailsList do not
     * reach this list.
     */
    val listData: ArrayList<FrwdedReconnectionListItem> = ArrayList()

    init {
        listData.addAll(userDetailsList)
    }

    // This property allows to set click
    var onItemClick: ((FrwdedReconnectionListItem) -> Unit)? = null

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.list_of_reconnection_, parent, false)
        return ViewHolder(v)
    }

    // Binds each item in the ArrayList to the view's
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding reads the caller's list at this index, so the row shows whatever that list holds
        // when the row is bound.
        holder.bindItems(userDetailsList[position], position)
        holder.itemView.setOnClickListener {
            // Uses the position captured when this row was last bound; a tap does nothing while
            // onItemClick is null.
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    // Returns the number of items in the ArrayList
    override fun getItemCount(): Int {
        // Counted from the same list used for binding, so every position passed to
        // onBindViewHolder indexes a valid entry.
        return userDetailsList.size
    }
    @SuppressLint("SetTextI18n")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(userDetails: FrwdedReconnectionListItem, position: Int) {
            try {
                // Status text is written only for "I"; for any other value the status view is left
                // unchanged.
                if(userDetails.linemanRequestStatus == "I"){
                    itemView.findViewById<TextView>(R.id.tv_status_lineman).text = "Pending"
                }
                itemView.findViewById<TextView>(R.id.tv_accNo_recon).text = userDetails.accountNumber
                itemView.findViewById<TextView>(R.id.tv_consumerNumber).text = userDetails.consumerName
                itemView.findViewById<TextView>(R.id.tv_Category_lineman).text = userDetails.category
                itemView.findViewById<TextView>(R.id.tv_billIssueDate).text = userDetails.meterMake
                // Keeps the text before the first "T", so "abcTdef" shows "abc" and a value
                // without "T" is shown whole; a null date sets null text.
                itemView.findViewById<TextView>(R.id.tv_JEassignDate).text = userDetails.jeRequestAssignDate?.split("T")?.get(0)
                itemView.findViewById<TextView>(R.id.tv_jeRemark).text = userDetails.jeRemarks
                itemView.findViewById<TextView>(R.id.tv_serviceLoad).text = userDetails.serviceLoad
                itemView.findViewById<TextView>(R.id.tv_disconReason).text = userDetails.disconnectionReason

            } catch (e: NullPointerException) {
                // Only a NullPointerException is caught, and the fields set before it stay as
                // written.
                e.printStackTrace()
            }
        }
    }
}
