/*
 * Shows a list of payment records in a RecyclerView, one row per PaymentDetailsTNsc from the list
 * passed in at construction. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * hands the item at each position to ViewHolder.bindItems. bindItems looks up the four TextViews
 * and fills each with a label and a value. The adapter reads the caller's list directly, so a
 * caller that changes the list must notify the adapter before the rows update.
 */
package com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.PaymentDetailsTNsc
import com.syvoria.upcl.fam.R
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * centrailzedList is the only source for both item count and binding, so rows appear in the list's
 * order.
 */
class PackageApporvalAmountAdapter(var context: Context,
                                   val centrailzedList: ArrayList<PaymentDetailsTNsc>
) : RecyclerView.Adapter<PackageApporvalAmountAdapter.ViewHolder>() {
    var onAdapterClick: ((PaymentDetailsTNsc) -> Unit)? = null
    var centrailzeddataList: ArrayList<PaymentDetailsTNsc> = ArrayList<PaymentDetailsTNsc>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.package_amount_list_adapter, parent, false)
        return ViewHolder(v)
    }
    /**
     * position has to be below the size returned by getItemCount, or the ArrayList lookup throws.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(centrailzedList[position], position)
    }
    override fun getItemCount(): Int {
        return centrailzedList.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These views are assigned only inside bindItems, so reading them before the first bind
         * throws UninitializedPropertyAccessException.
         */
        lateinit var tv_particulars:TextView
        lateinit var tv_amount: TextView
        lateinit var tv_receiptNo: TextView
        lateinit var tv_paymentOn: TextView
        /**
         * The views are looked up again on every bind rather than once when the holder is created.
         */
        fun bindItems(PaymentDetailsTNscList: PaymentDetailsTNsc, index: Int) {
            tv_particulars = itemView.findViewById(R.id.tv_particulars)
            tv_amount = itemView.findViewById(R.id.tv_amount)
            tv_receiptNo = itemView.findViewById(R.id.tv_receiptNo)
            tv_paymentOn = itemView.findViewById(R.id.tv_paymentOn)
            var inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S")
            var outputFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")
            // If setting any text throws, the exception is swallowed and the row is still shown
            // with whatever text it already had.
            try {
                // Each value is joined to its label by string concatenation, so an amount of 500
                // shows as Amount: 500, and a null property shows as the word null.
                tv_particulars.text = "Particulars: " + PaymentDetailsTNscList.chargeName
                tv_amount.text = "Amount: " + PaymentDetailsTNscList.amount
                tv_receiptNo.text = "Receipt No: " + PaymentDetailsTNscList.prId
                tv_paymentOn.text = "Payment On: " + PaymentDetailsTNscList.paymentMadeOn
            } catch (e: Exception) {
            }
        }
    }
}
