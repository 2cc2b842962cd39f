/*
 * RecyclerView adapter that shows outage records from userDetailsList, one card per OutageData.
 * Each card shows the create date, the names of its division, subdivision, substation and feeder,
 * the message, the remarks and a coloured status line. Tapping a card passes its record to
 * onItemClick if one is set. Messages whose smsOption is H1 or H2 are URL-decoded before display.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OutageData
import com.syvoria.upcl.fam.R
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList

class InitiatedListAdapter(context: Context, val userDetailsList: ArrayList<OutageData>) :
    RecyclerView.Adapter<InitiatedListAdapter.ViewHolder>() {

    var context: Context = context
    /**
     * Copy of the list contents taken at construction; binding reads userDetailsList directly, so
     * later changes to that list are not reflected here.
     */
    val listData = ArrayList<OutageData>().apply {
        userDetailsList?.let { addAll(it) }
    }
    var onItemClick: ((OutageData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.initiated_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position], position)
        // The record is looked up by the position captured at bind time; with no onItemClick set,
        // a tap does nothing.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    /**
     * URLDecoder turns %XX sequences into UTF-8 bytes and '+' into a space, e.g. "a+b%20c" becomes
     * "a b c"; on a malformed sequence the stack trace is printed and an empty string is returned.
     */
    fun decodeHindiUrl(url: String): String {
        return try {
            URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(userDetails: OutageData, index: Int) {
            itemView.findViewById<TextView>(R.id.txt_createDate).text = "Create Date : ${userDetails.createDate}"
            itemView.findViewById<TextView>(R.id.txt_divsion).text = userDetails.divisionName
            itemView.findViewById<TextView>(R.id.txt_subdivsion).text = userDetails.subdivisionName
            itemView.findViewById<TextView>(R.id.txt_substation).text = userDetails.substationName
            itemView.findViewById<TextView>(R.id.txt_feeder).text = userDetails.feederName

            // Maps the option code to a suffix for the status line: "I" gives "(Immediate)", "P"
            // gives "(Planned)", anything else gives "". Example: approvalFlag "A" with option "P"
            // shows "Status: Approved (Planned)".
            var maintenanceOption = userDetails.maintenanceOption
            maintenanceOption = if (maintenanceOption=="I") {
                "(Immediate)"
            }
            else if (maintenanceOption=="P") {
                "(Planned)"
            }
            else {
                ""
            }
            // Hindi messages arrive URL-encoded
            if(userDetails.smsOption=="H1" || userDetails.smsOption=="H2"){
                val encodedMessage = userDetails.msgContent
                val hindi= decodeHindiUrl(encodedMessage)
                itemView.findViewById<TextView>(R.id.txt_msgContent).text =hindi
            }
            else
            {
                // Any other smsOption, including null, is shown exactly as stored.
                itemView.findViewById<TextView>(R.id.txt_msgContent).text = userDetails.msgContent
            }

            itemView.findViewById<TextView>(R.id.tv_remarks).text = userDetails.maintenanceReason
            // Only flags "A", "R" and "I" set the status; for any other flag neither text nor
            // colour is written here, so the view keeps what it last showed.
            if (userDetails.approvalFlag == "A") {
                itemView.findViewById<TextView>(R.id.tv_status).text = "Status: Approved $maintenanceOption"
                itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(
                    itemView.context, R.color.green))
            }else if (userDetails.approvalFlag == "R") {
                itemView.findViewById<TextView>(R.id.tv_status).text = "Status: Rejected $maintenanceOption"
                itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(
                    itemView.context, R.color.red))
            }else if (userDetails.approvalFlag == "I") {
                // Initiated uses the same green as Approved; only Rejected is red.
                itemView.findViewById<TextView>(R.id.tv_status).text = "Status: Initiated $maintenanceOption"
                itemView.findViewById<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(
                    itemView.context, R.color.green))
            }
        }
    }
}
