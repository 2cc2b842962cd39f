/*
 * Feeds billing summary entries into a RecyclerView, one card per entry, showing category code
 * with bill count, billed units, net current bill and bill amount. The constructor flag is copied
 * into checkVal and passed to every bind. Rows are filled and colour-striped only when that flag
 * equals 1.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel.BillAmount
import com.syvoria.upcl.fam.R

class BillingSummaryAdapter(
    var context: Context,
    private val ledgerList: List<BillAmount>,
    checkForList: Int

): RecyclerView.Adapter<BillingSummaryAdapter.ViewHolder>() {

    /**
     * Set once from checkForList in init. Any value other than 1 makes bindItems leave the
     * inflated row as it is.
     */
    var checkVal: Int = 0

    init {
        checkVal = checkForList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.billing_dashboard_recyclerview, parent, false)

        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val ledgerItem = ledgerList[position]
        holder.bindItems(ledgerList[position], position, checkVal)

    }

    override fun getItemCount(): Int {

        return ledgerList.size

    }

    //the class is holding the list item view
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(rowItem: BillAmount?, index:Int, checkVal:Int) {

             if(checkVal==1){
                 rowItem as BillAmount
                 itemView.findViewById<TextView>(R.id.tv_catCode).text  = rowItem.catCode + " ("+rowItem.noOfBills.toDouble().toInt()+")"
                 var noOfBills =rowItem.noOfBills.toDouble().toInt()
                 // Units are truncated the same way, so 345.7 is shown as 345.
                 var billUnits = rowItem.billUnits.toDouble().toInt()
                 itemView.findViewById<TextView>(R.id.tv_billsUnit).text  = billUnits.toString()
                 itemView.findViewById<TextView>(R.id.tv_netCurrBill).text  = rowItem.netCurrentBill.toString()
                 itemView.findViewById<TextView>(R.id.tv_billAmount).text  = rowItem.billAmount.toString()


                 // Rows are striped by adapter position: positions 0, 2, 4… use light_shadow and
                 // positions 1, 3, 5… use light_bgg. The colour resource is resolved through the
                 // adapter's context, not the item view's.
                 val color = if (index % 2 == 0) R.color.light_shadow else R.color.light_bgg
                 itemView.findViewById<CardView>(R.id.PaymentDetails_CV).setCardBackgroundColor(ContextCompat.getColor(context,color))
             }

        }

    }
}
