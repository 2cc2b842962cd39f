/*
 * Lists complaint history entries, one HistoryModel per row, using the cgrf_complaint_cgrf layout.
 * Each row shows a one-based serial number, a description and a status. onBindViewHolder runs
 * bindItems first, then writes the serial number. It also attaches a row click listener that
 * passes the entry to the callback set through setOnItemClick.
 */
package com.syvoria.upcl.fam.CGRF.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.CGRF.Model.HistoryModel
import com.syvoria.upcl.fam.R

class ComplaintDetail_Adapter(
    var context: Context,
    val userDetailsList: ArrayList<HistoryModel>): RecyclerView.Adapter<ComplaintDetail_Adapter.ViewHolder>() {

    var onItemClick: ((HistoryModel) -> Unit)? = null
    @JvmName("setOnItemClickListener") fun setOnItemClick(listener: (HistoryModel) -> Unit) { onItemClick = listener }

    /**
     * Snapshot of the entries taken at construction. The count and binding use userDetailsList
     * instead.
     */
    val listData: ArrayList<HistoryModel> =
        java.util.ArrayList()
    init {
        listData.addAll(userDetailsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cgrf_complaint_cgrf, parent, false)
        return ViewHolder(v)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position],position)
        // This must follow bindItems, which assigns the lateinit tv_sNo; reading it earlier would
        // throw UninitializedPropertyAccessException. Position 0 shows as 1.
        holder.tv_sNo.text = (position + 1).toString()
        // With no callback set, taps are ignored. The entry is looked up by the position captured
        // at bind time.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tv_sNo: TextView
        lateinit var tv_view: TextView
        fun bindItems(
            userDetails: HistoryModel,
            index: Int ) {

            tv_sNo = itemView.findViewById(R.id.tv_sNo)

            // A null description or status shows as empty text.
            itemView.findViewById<TextView>(R.id.tv_description).text =  userDetails.description ?: ""
            itemView.findViewById<TextView>(R.id.tv_complaintStatus).text =  userDetails.status ?: ""
        }

    }
}
