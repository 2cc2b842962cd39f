/*
 * Shows a list of Meter records as cards in a RecyclerView, each card holding the record's catCode
 * and idfAsOnDate. onCreateViewHolder inflates the row layout. onBindViewHolder then passes the
 * item, its position and checkVal to ViewHolder.bindItems, which fills the row only when checkVal
 * is 1.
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

import com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel.Meter
import com.syvoria.upcl.fam.R

class MeteringSummaryAdapter(
    var context: Context,
    private val ledgerList: List<Meter>,
    checkForList: Int
)  : RecyclerView.Adapter<MeteringSummaryAdapter.ViewHolder>() {
    /**
     * Selects how rows are bound; for any value other than 1, bindItems sets neither text nor
     * colour.
     */
    var checkVal: Int = checkForList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies its layout params.
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.metering_dashboard_recyclerview,
            parent, false
        )
        return ViewHolder(v);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ledger = ledgerList[position]
        holder.bindItems(ledgerList[position], position,checkVal)
    }

    override fun getItemCount(): Int {
        return ledgerList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(rowItem: Meter?, index: Int, checkVal: Int) {
            when (checkVal) {
                1 -> {
                    // The cast fails on a null rowItem, but onBindViewHolder only passes elements
                    // of a List<Meter>, which are non-null.
                    itemView.findViewById<TextView>(R.id.tv_catCode).text = (rowItem as Meter).catCode
                    itemView.findViewById<TextView>(R.id.tv_idf).text = rowItem.idfAsOnDate
                    // Alternate row background colours
                    if (index % 2 == 0){
                        // The colour is set on every bind, so a recycled card takes its new
                        // position's shade: positions 0 and 2 get light_shadow, positions 1 and 3
                        // get light_bgg.
                        itemView.findViewById<CardView>(R.id.PaymentDetails_CV).setCardBackgroundColor(ContextCompat.getColor(context,
                            R.color.light_shadow));
                    } else {
                        itemView.findViewById<CardView>(R.id.PaymentDetails_CV).setCardBackgroundColor(ContextCompat.getColor(context,
                            R.color.light_bgg));
                    }
                }
            }
        }
    }

}
