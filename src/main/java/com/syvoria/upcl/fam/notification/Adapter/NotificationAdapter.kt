/*
 * Shows notifications in a RecyclerView, with each row inflated from notification_list and filled
 * with the item's head, text and start date. The start date is reformatted from yyyy-MM-dd'T'HH:mm
 * to dd-MM-yyyy. Binding, click handling and the item count all read userDetailsList by position.
 * A row click passes that row's item to onItemClick when a listener has been set.
 */
package com.syvoria.upcl.fam.notification.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.notification.Adapter.Model.NotificationResponseModelItem

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class NotificationAdapter(
    var context: Context,
    val userDetailsList: ArrayList<NotificationResponseModelItem>
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {


    val listData : ArrayList<NotificationResponseModelItem> = ArrayList();
    init {
        listData.addAll(userDetailsList);
    }

    /**
     * This is null by default, so row clicks do nothing until a caller assigns it.
     */
    var onItemClick: ((NotificationResponseModelItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =  LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_list, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItems(userDetailsList[position],position);
        holder.itemView.setOnClickListener(){
            onItemClick?.invoke(userDetailsList[position])
        };

    }

    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        fun  bindItems(
            userDetails: NotificationResponseModelItem,
            index: Int
        ){
            itemView.findViewById<TextView>(R.id.notificationTitle).text=userDetails.notificationHead
            itemView.findViewById<TextView>(R.id.notificationDescription).text=userDetails.notificationText
            var dateStr = userDetails.startDate;
            val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
            val output = SimpleDateFormat("dd-MM-yyyy")
            var d: Date? = null
            try {
                // Parsing reads from the start of the text and ignores anything after the minutes,
                // such as seconds. If startDate is null, toString turns it into the text null,
                // which fails to parse and is logged.
                d = input.parse(dateStr.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // A failed parse leaves d null, so the date view is blanked rather than showing the
            // raw value.
            val formatted: String = if (d != null) output.format(d) else ""
            itemView.findViewById<TextView>(R.id.startDate).text=formatted.toString()
        }

    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }
}
