/*
 * Shows a list of CGRF registrations in a RecyclerView, one row per CgrfRegistrationModal, using
 * the cgrf_registered_list_new layout. RecyclerView calls onCreateViewHolder to inflate a row and
 * onBindViewHolder to fill it. The holder's bindItems copies the case number, applicant, complaint
 * type, status and two reformatted dates into the row's TextViews. A tap on a row hands that row's
 * entry to the callback set through setOnItemClick.
 */
package com.syvoria.upcl.fam.CGRF.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.CGRF.Model.CgrfRegistrationModal
import com.syvoria.upcl.fam.R

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class CGRF_Registered_Adapter(
    var context: Context,
    val userDetailsList: ArrayList<CgrfRegistrationModal>,
    var accountNumber: String): RecyclerView.Adapter<CGRF_Registered_Adapter.ViewHolder>() {

    var onItemClick: ((CgrfRegistrationModal) -> Unit)? = null
    @JvmName("setOnItemClickListener") fun setOnItemClick(listener: (CgrfRegistrationModal) -> Unit) { onItemClick = listener }

    /**
     * Copy of the entries, taken once at construction. Row count and binding read userDetailsList
     * directly, so later changes to either list are not mirrored in the other.
     */
    val listData: ArrayList<CgrfRegistrationModal> =
        java.util.ArrayList()
    init {
        listData.addAll(userDetailsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cgrf_registered_list_new, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position],position)
        // The listener keeps the position it was bound with and looks the entry up in
        // userDetailsList at tap time. With no callback set (onItemClick null), a tap does
        // nothing.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tv_view: TextView
        fun bindItems(
            userDetails: CgrfRegistrationModal,
            index: Int ) {

            tv_view = itemView.findViewById(R.id.tv_view)
            // Null text fields show as empty text rather than the word null.
            itemView.findViewById<TextView>(R.id.tv_caseNo).text =  userDetails.caseNumber ?: ""
            itemView.findViewById<TextView>(R.id.tv_consumerName).text =  userDetails.applicantName ?: ""
            itemView.findViewById<TextView>(R.id.tv_complaintType).text =  userDetails.complaintType ?: ""

            // Define the input and output date formats
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

            val inputCreateDateString = userDetails.createDate
            // The Z pattern letter needs a numeric offset such as +0530 after the milliseconds.
            // LocalDateTime keeps the wall-clock fields and drops that offset, so no time-zone
            // conversion happens. Text that does not match the pattern throws
            // DateTimeParseException out of bindItems.
            val createDate = LocalDateTime.parse(inputCreateDateString, inputFormatter)

            val inputUpdateDateString = userDetails.updateDate
            val updateDate = LocalDateTime.parse(inputUpdateDateString, inputFormatter)

            // The output is the day, the month name abbreviated for the default locale, and a
            // four-digit year. The time of day is dropped.
            val outputFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy")
            val outputCreateDateString = createDate.format(outputFormatter)
            val outputUpdateDateString = updateDate.format(outputFormatter)

            itemView.findViewById<TextView>(R.id.tv_complaintDate).text = outputCreateDateString ?: ""
            itemView.findViewById<TextView>(R.id.tv_lastUpdatedOn).text = outputUpdateDateString ?: ""

            itemView.findViewById<TextView>(R.id.tv_status).text =  userDetails.status ?: ""
        }

    }
}
