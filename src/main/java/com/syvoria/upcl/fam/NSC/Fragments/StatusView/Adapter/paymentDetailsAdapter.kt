/*
 * Shows a list of payment records in a RecyclerView, one row per PaymentDetailsLists entry.
 * onCreateViewHolder inflates the row layout, onBindViewHolder hands the item at that position to
 * ViewHolder.bindItems, and getItemCount sizes the list from the list passed in.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.PaymentDetailsLists
import com.syvoria.upcl.fam.R

/**
 * The adapter only reads paymentlist; if its contents change, RecyclerView will not redraw until
 * the adapter is notified.
 */
class paymentDetailsAdapter(
    context: Context,
    private val paymentlist: List<PaymentDetailsLists>
) :
    RecyclerView.Adapter<paymentDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout params from the row XML apply.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout._nsc_status_payment_details_recyclerview, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(paymentlist[position], position)

    }

    override fun getItemCount(): Int {
        return paymentlist.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(paymentListOfUser: PaymentDetailsLists, index: Int) {
            itemView.findViewById<TextView>(R.id.tv_PaymentReceiptNo_status).text = paymentListOfUser.paymentReceiptNo
            itemView.findViewById<TextView>(R.id.tv_PaymentDate_status).text = paymentListOfUser.paymentDate
            itemView.findViewById<TextView>(R.id.tv_Remarks_status).text = paymentListOfUser.paymentRemarks
            itemView.findViewById<TextView>(R.id.tv_PurposeOfPayment_status).text = paymentListOfUser.purposeOfPayment
            // amountPaid is a Double, so it shows in Kotlin's default form, e.g. 150.0 rather than
            // 150 or 150.00.
            itemView.findViewById<TextView>(R.id.tv_AmountPaid_status).text = paymentListOfUser.amountPaid.toString()
        }
    }
}
