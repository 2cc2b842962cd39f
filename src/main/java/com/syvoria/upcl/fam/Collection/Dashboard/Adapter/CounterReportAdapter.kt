/*
 * Lists counter payment records in a RecyclerView, one row per record with payment mode, count,
 * collection date and amount. Binding reads userDetailsList directly: each row reformats the date
 * through formatDate and truncates the amount to a whole number before setting the text views. The
 * adapter also exposes a nullable click callback and a copied list for callers to use.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.Payment
import com.syvoria.upcl.fam.R

import java.math.BigDecimal
import java.text.SimpleDateFormat

class CounterReportAdapter(
    var context: Context,
    val userDetailsList:ArrayList<com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.Payment>)
    : RecyclerView.Adapter<CounterReportAdapter.ViewHolder>() {

    var onItemClick:((Payment)->Unit)?  = null
    /**
     * ArrayList(...) copies the entries at construction time. Later adds or removes on
     * userDetailsList do not reach listData, and the reverse is also true.
     */
    val listData: ArrayList<com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.Payment> = ArrayList(this.userDetailsList)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.counter_report_list_new, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both row count and row content come from userDetailsList, not listData.
        val item = userDetailsList[position]
        holder.bindItems(item, position)
    }

    override fun getItemCount(): Int {
        return  userDetailsList.size
    }

    /**
     * Parses year-month-day with time and fractional seconds, then writes only day-month-year,
     * dropping the time. Both formats use the same default zone, so the day does not shift. Input
     * that does not match the pattern makes parse throw.
     */
    fun formatDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date)
    }


    //the class is holding the list item view
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.Payment, index: Int) {

            Log.e("paymentMode ",userDetails.paymentMode.toString())
            // The date is turned into a string first, so formatDate parses the value's string
            // form.
            var collection_Date = formatDate(userDetails.collectionDate.toString())
            // setScale(0, ROUND_DOWN) cuts toward zero without rounding: "1234.99" becomes "1234"
            // and "-5.7" becomes "-5".
            var paymentAmount = BigDecimal(userDetails.paymentAmount.toString()).setScale(0, BigDecimal.ROUND_DOWN).toString()


            itemView.findViewById<TextView>(R.id.tv_paymentMode).text  = userDetails.paymentMode.toString()
            itemView.findViewById<TextView>(R.id.tv_count).text  = userDetails.paymentCount.toString()
            itemView.findViewById<TextView>(R.id.tv_collectionDate).text  = collection_Date.toString()
            itemView.findViewById<TextView>(R.id.tv_amount).text  = paymentAmount.toString()

        }
    }
}
