/*
 * Shows a list of past payments, one row per Payload, in rows inflated from
 * bill_payment_history_list_new. Each row is filled in bindItems by looking up its TextViews by
 * id. The row count and the binding both read userDetailsList directly, while listData holds a
 * separate copy taken once in init. Amounts are shown with two decimals, and the collection date
 * is rewritten from year-first to day-first order.
 */
package com.syvoria.upcl.fam.Wss.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Wss.Model.Payload

import java.text.SimpleDateFormat
import java.util.Locale

class BillPaymentHistoryAdapter(var context: Context, val userDetailsList: ArrayList<Payload>, var accountNumber: String) : RecyclerView.Adapter<BillPaymentHistoryAdapter.ViewHolder>() {

    /**
     * Filled once from userDetailsList in init, so later changes to userDetailsList are not
     * reflected here. Neither getItemCount nor onBindViewHolder reads it.
     */
    val listData: ArrayList<Payload>


    var onItemClick: ((payload: Payload?) -> Unit)? = null


    init {
        listData = java.util.ArrayList()
        userDetailsList.let { listData.addAll(it) }
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.bill_payment_history_list_new, viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val billDetail = userDetailsList[position]
        holder.bindItems(billDetail, position)
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bindItems(userDetails: Payload, index: Int) {


            // Text in amountPaid that is not a number falls back to 0.0 and shows as "₹ 0.00".
            val amount = userDetails.amountPaid.toDoubleOrNull() ?: 0.0

            // %.2f rounds to two decimals, so "1234.5" shows as "₹ 1234.50". String.format without
            // a locale uses the default one, which may print a comma as the decimal separator.
            itemView.findViewById<TextView>(R.id.tv_amount).text = String.format("₹ %.2f", amount)
            itemView.findViewById<TextView>(R.id.tv_consumerName).text = "Consumer Name - " + userDetails.consumerName
            itemView.findViewById<TextView>(R.id.tv_scNo).text = userDetails.serviceConnectionNumber
            itemView.findViewById<TextView>(R.id.tv_accountNumber).text = userDetails.accountNumber.toString()
            itemView.findViewById<TextView>(R.id.tv_paymentMode).text = userDetails.paymentMode.toString()
            itemView.findViewById<TextView>(R.id.tv_receiptNo).text = userDetails.paymentReceiptNumber.toString()
            itemView.findViewById<TextView>(R.id.tv_catCode).text = userDetails.catCode

            val formattedDate = convertDateFormat(userDetails.collectionDate)
            itemView.findViewById<TextView>(R.id.tv_paymentDate).text = formattedDate
        }
    }

    /**
     * Reorders a year-month-day date into day-month-year, keeping the three-letter month.
     * Locale.US on both formats means month abbreviations are parsed and printed in English
     * whatever the device locale. Input that does not match the pattern makes parse throw
     * ParseException, which is caught neither here nor in bindItems.
     */
    fun convertDateFormat(inputDate: String): String
    {
        val inputFormat = SimpleDateFormat("yyyy-MMM-dd", Locale.US) // Input format
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US) // Desired output format



        val date = inputFormat.parse(inputDate) // Parse the input date
        return outputFormat.format(date) // Format the date to the desired output format
    }
}
