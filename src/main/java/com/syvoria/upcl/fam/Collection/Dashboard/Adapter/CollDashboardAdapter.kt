/*
 * Shows collection totals per payment mode in a RecyclerView, one card per entry with the mode,
 * its payment count and the summed amount. As in the other dashboard adapters, the constructor
 * flag is stored in checkVal and passed to each bind. Rows are filled only when that flag equals
 * 1.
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

import com.syvoria.upcl.fam.Collection.Dashboard.Model.FinancialYearPaymentModeWise
import com.syvoria.upcl.fam.R

class CollDashboardAdapter(
    var context: Context,

    private val ledgerList: List<FinancialYearPaymentModeWise>,
    checkForList : Int
): RecyclerView.Adapter<CollDashboardAdapter.ViewHolder>() {

    /**
     * Copied from checkForList in init. Any value other than 1 makes bindItems skip all binding
     * and striping.
     */
    var checkVal: Int = 0

    init {
        checkVal = checkForList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.coll_dashboard_recyclerview, parent, false)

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

        fun bindItems(rowItem: FinancialYearPaymentModeWise?, index:Int, checkVal:Int) {

             if(checkVal==1){
                 rowItem as FinancialYearPaymentModeWise
                 // Mode and count are joined with a space before the closing parenthesis, so a
                 // mode M with 5 payments reads "M (5 )".
                 itemView.findViewById<TextView>(R.id.tv_mode).text  = rowItem.paymentMode + " ("+rowItem.noOfpay+" )"

                 itemView.findViewById<TextView>(R.id.tv_sumOfPay).text  = rowItem.sumOfPay.toString()

                 // Even positions get light_shadow and odd positions get light_bgg, which
                 // alternates the card backgrounds down the list.
                 val color = if (index % 2 == 0) R.color.light_shadow else R.color.light_bgg
                 itemView.findViewById<CardView>(R.id.PaymentDetails_CV).setCardBackgroundColor(ContextCompat.getColor(context,color))
             }

        }

    }
}
