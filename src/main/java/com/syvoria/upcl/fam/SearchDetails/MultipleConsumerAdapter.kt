/*
 * Shows consumers from a search as rows and routes each row's actions. Binding fills a row's name,
 * scNo, category, contracted load and billing status. Tapping the row calls the optional
 * onItemClick callback. Each of its three cards swaps frag_container in the host activity for a
 * bill history, payment history or ledger fragment, passing the row's scNo and source "search",
 * then dismisses the given alertDialog. The context must be an AppCompatActivity for those cards
 * to work.
 */
package com.syvoria.upcl.fam.SearchDetails

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.ConsumerLedger.ConsumerLedgerFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Wss.Fragment.BillHistoryFragment
import com.syvoria.upcl.fam.Wss.Fragment.BillPaymentHistoryFragment

class MultipleConsumerAdapter(
    var context: Context,
    val userDetailsList: ArrayList<ConsumerData>,
    var accountNumber: String,
    val alertDialog: AlertDialog
) :
    RecyclerView.Adapter<MultipleConsumerAdapter.ViewHolder>() {

    /**
     * Stays null until a caller sets it, and row taps do nothing while it is null.
     */
    var onItemClick: ((ConsumerData) -> Unit)? = null
    /**
     * JvmName is needed because the property's generated setter already has the JVM signature
     * setOnItemClick(Function1). This gives Java callers setOnItemClickListener instead.
     */
    @JvmName("setOnItemClickListener") fun setOnItemClick(listener: (ConsumerData) -> Unit) { onItemClick = listener }
    val listData = ArrayList<ConsumerData>()

    init {
        if (userDetailsList != null) {
            this.listData.addAll(userDetailsList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.multiple_consumer_list_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position],position)

        // Listeners are set again on every bind because holders are recycled. Each lambda reads
        // the position captured at bind time.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }

        holder.itemView.findViewById<CardView>(R.id.card_bill).setOnClickListener {
            val activity = context as AppCompatActivity
            val billHistoryFragment = BillHistoryFragment()
            val billDetailBundle = Bundle()
            billDetailBundle.putString("scNo", userDetailsList[position].scNo)
            billDetailBundle.putString("source","search")
            billHistoryFragment.arguments = billDetailBundle
            // addToBackStack lets Back return to the previous screen. The dialog is dismissed
            // after the commit is scheduled, so it does not stay over the new fragment.
            activity.supportFragmentManager.beginTransaction().replace(R.id.frag_container, billHistoryFragment).addToBackStack(null).commit()
            alertDialog.dismiss()
        }

        holder.itemView.findViewById<CardView>(R.id.card_payment).setOnClickListener {
            val activity = context as AppCompatActivity
            val billPaymentHistoryFragment = BillPaymentHistoryFragment()
            val billDetailBundle = Bundle()
            billDetailBundle.putString("scNo", userDetailsList[position].scNo)
            billDetailBundle.putString("source","search")
            billPaymentHistoryFragment.arguments = billDetailBundle
            activity.supportFragmentManager.beginTransaction().replace(R.id.frag_container, billPaymentHistoryFragment).addToBackStack(null).commit()
            alertDialog.dismiss()
        }

        holder.itemView.findViewById<CardView>(R.id.card_ledger).setOnClickListener {
            val activity = context as AppCompatActivity
            val consumerLedgerFragment = ConsumerLedgerFragment()
            val billDetailBundle = Bundle()
            billDetailBundle.putString("scNo", userDetailsList[position].scNo)
            billDetailBundle.putString("source","search")
            consumerLedgerFragment.arguments = billDetailBundle
            activity.supportFragmentManager.beginTransaction().replace(R.id.frag_container, consumerLedgerFragment).addToBackStack(null).commit()
            alertDialog.dismiss()
        }
    }

    /**
     * The row count comes from userDetailsList, the same list that binding and the click handlers
     * index.
     */
    override fun getItemCount() = userDetailsList.size


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var btnDownloadBill: Button
        fun bindItems(userDetails: ConsumerData, index: Int) {
            val tv_consumerName = itemView.findViewById(R.id.tv_consumerName) as TextView
            // Only the name gets a label prefix. The other fields are shown as raw values.
            tv_consumerName.text = "Consumer Name - ${userDetails.consumerName}"
            val tv_scNo = itemView.findViewById(R.id.tv_scNo) as TextView
            tv_scNo.text = userDetails.scNo.toString()
            val tv_catCode = itemView.findViewById(R.id.tv_catCode) as TextView
            tv_catCode.text = userDetails.category.toString()
            val tv_contractedLoad = itemView.findViewById(R.id.tv_contracted_load) as TextView
            tv_contractedLoad.text = userDetails.contractedLoad.toString()
            val tv_status = itemView.findViewById(R.id.tv_status) as TextView
            tv_status.text = userDetails.billingStatus.toString()
        }

    }
}
