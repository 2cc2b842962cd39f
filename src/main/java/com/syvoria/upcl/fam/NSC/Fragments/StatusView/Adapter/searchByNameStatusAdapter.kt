/*
 * Lists consumer applications from a search, one row per Data entry, showing either the reference
 * number or the registration number depending on searchBy. onBindViewHolder binds the row through
 * ViewHolder.bindItems, writes a serial number, and puts a click listener on whichever number is
 * shown, passing that number to onAdapterClick. The ViewHolder reads searchBy from the adapter, so
 * the shown number and the clickable one follow the same value.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.Data
import com.syvoria.upcl.fam.R

import java.text.SimpleDateFormat

class searchByNameStatusAdapter(
    var context: Context,
    val consumerList: ArrayList<Data>,
    var searchBy: String
) :
    RecyclerView.Adapter<searchByNameStatusAdapter.ViewHolder>() {
    /**
     * Set by the caller; while it is null a tap does nothing because of the safe call.
     */
    var onAdapterClick: ((refno:String) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.search_by_name_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(consumerList[position], position)
        // Serial numbers start at 1, so the item at position 0 shows "1".
        holder.itemView.findViewById<TextView>(R.id.tv_serialNo_nsc).text = (position + 1).toString()
        // Any searchBy other than "1" takes the registration branch. The listener is set again on
        // every bind, replacing the one left from the view's previous item.
        if (searchBy == "1") {
            holder.itemView.findViewById<TextView>(R.id.tv_referenceNo_nsc).setOnClickListener {
                onAdapterClick?.invoke(
                    consumerList[position].referenceNo
                )
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_registrationNo_nsc).setOnClickListener {
                onAdapterClick?.invoke(
                    consumerList[position].registrationNo
                )
            }
        }

    }

    override fun getItemCount(): Int {
        return consumerList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var registerDate: String = ""
        fun bindItems(dataListOfUser: Data, index: Int) {
            registerDate = dataListOfUser.registeredOn
            // Reformat the registration date from yyyy-MM-dd to dd-MM-yyyy
            val outputDate = registerDate.substring(0, 11)
            // The substring above throws if registeredOn has fewer than 11 characters; parse reads
            // only the leading yyyy-MM-dd part, ignores what follows, and throws ParseException if
            // that part does not match.
            var form = SimpleDateFormat("yyyy-MM-dd")
            val registerDate = form.parse(outputDate)
            val dateFormat2 = SimpleDateFormat("dd-MM-yyyy")
            val finalDate = dateFormat2.format(registerDate)
            if (searchBy == "1") {
                itemView.findViewById<TextView>(R.id.tv_referenceNo_nsc).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_referenceNo_nsc).text =
                    dataListOfUser.referenceNo
            } else {
                itemView.findViewById<TextView>(R.id.tv_registrationNo_nsc).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_registrationNo_nsc).text =
                    dataListOfUser.registrationNo
            }
            // Fields are joined with " / ", but the last separator is " /" with no space before
            // the date.
            itemView.findViewById<TextView>(R.id.tv_consumerNo).text =
                dataListOfUser.applicantName + " / " + dataListOfUser.subDivisionOffice + " / " + dataListOfUser.categoryCode + " /" + finalDate
        }
    }
}
