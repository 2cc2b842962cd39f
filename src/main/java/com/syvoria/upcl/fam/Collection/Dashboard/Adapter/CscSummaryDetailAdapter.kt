/*
 * Fills the CSC detail list for one division, one card per entry showing the entry's type, its
 * pending and rectified counts and their sum. It uses the same flag pattern as the summary
 * adapter: checkVal is copied from the constructor, and rows are bound and striped only when it
 * equals 1. Rows here have no click handling.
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

import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel.CscSubReq
import com.syvoria.upcl.fam.R

class CscSummaryDetailAdapter(
    var context:Context,
    private val ledgerList: List<CscSubReq>,
    checkForList: Int
):
    RecyclerView.Adapter<CscSummaryDetailAdapter.ViewHolder>() {

    /**
     * Set from checkForList in init. When it is not 1, bindItems leaves each inflated row
     * unchanged.
     */
    var checkVal: Int = 0

    init {
        checkVal = checkForList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.csc_dashboard_detail_recyclerview, parent, false)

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

        fun bindItems(rowItem: CscSubReq?, index:Int, checkVal:Int) {

             if(checkVal==1){
                 rowItem as CscSubReq
                 // The entry's type goes into the view with id tv_division, so the detail layout
                 // reuses the summary's column ids.
                 itemView.findViewById<TextView>(R.id.tv_division).text  = rowItem.type.toString()
                 itemView.findViewById<TextView>(R.id.tv_pending).text  = rowItem.pending.toString()
                 itemView.findViewById<TextView>(R.id.tv_rectified).text  = rowItem.rectified.toString()
                 // Both counts are converted with toInt before adding: pending 4 plus rectified 6
                 // shows 10.
                 var total = rowItem.pending.toInt() + rowItem.rectified.toInt()
                 itemView.findViewById<TextView>(R.id.tv_total).text  = total.toString()


                 // Even positions get light_shadow and odd positions get light_bgg, applied to the
                 // cscDetails_CV card rather than PaymentDetails_CV.
                 val color = if (index % 2 == 0) R.color.light_shadow else R.color.light_bgg
                 itemView.findViewById<CardView>(R.id.cscDetails_CV).setCardBackgroundColor(ContextCompat.getColor(context,color))
             }

        }

    }

}
