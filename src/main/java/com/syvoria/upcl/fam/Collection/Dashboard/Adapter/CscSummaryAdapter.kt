/*
 * Shows per-division CSC counts (pending, rectified and their sum) in a RecyclerView and lets the
 * user open a detail screen from a row. The bill month and year passed to the constructor are not
 * displayed. They are forwarded with the division id whenever a row's total is tapped. The
 * constructor flag is stored in checkVal, and only when it equals 1 are the text views filled and
 * striped.
 */
package com.syvoria.upcl.fam.Collection.Dashboard.Adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.Csc
import com.syvoria.upcl.fam.R

class CscSummaryAdapter(
    var billmonth: String,
    var billYear: String,
     var context:Context,
     private val ledgerList: List<Csc>,
    checkForList: Int
):
    RecyclerView.Adapter<CscSummaryAdapter.ViewHolder>() {

    var checkVal: Int = 0
    var onAdapterClick: ((Csc) -> Unit)? = null


    init {
        checkVal = checkForList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.csc_dashboard_recyclerview, parent, false)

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

        fun bindItems(rowItem: Csc?, index:Int, checkVal:Int) {


            // opens the division detail screen
            itemView.findViewById<TextView>(R.id.tv_total).setOnClickListener {

                // The adapter's context must be an AppCompatActivity, because the cast happens at
                // tap time and fails there otherwise.
                val activity: AppCompatActivity = context as AppCompatActivity
                val fragment = com.syvoria.upcl.fam.Collection.Dashboard.CscSummaryDetailFragment()
                var bundle = Bundle()
                // The keys are spelled exactly as here, including "divsionId". A null rowItem
                // would pass the string "null" through the safe call.
                bundle.putString("divsionId", rowItem?.divsionId.toString())
                bundle.putString("billMonth", billmonth.toString())
                bundle.putString("billYear", billYear.toString())


                fragment.arguments = bundle
                // The fragment is added, not replaced, so the summary stays underneath.
                // addToBackStack lets Back remove the detail screen.
                activity.supportFragmentManager.beginTransaction().add(R.id.frag_container, fragment)
                    .addToBackStack(null).commit()

            }

            // The total is computed before the checkVal test, and it throws if rowItem is null.
            // For example, pending 3 and rectified 2 show 5 in tv_total, which is the tappable
            // cell.
            var total = rowItem!!.pending.toInt() + rowItem.rectified.toInt()
             if(checkVal==1){
                itemView.findViewById<TextView>(R.id.tv_division ).text  = rowItem.division.toString()
                itemView.findViewById<TextView>(R.id.tv_pending).text  = rowItem.pending.toString()
                itemView.findViewById<TextView>(R.id.tv_rectified).text  = rowItem.rectified.toString()
                itemView.findViewById<TextView>(R.id.tv_total).text  = total.toString()
                 val color = if (index % 2 == 0) R.color.light_shadow else R.color.light_bgg
                 itemView.findViewById<CardView>(R.id.PaymentDetails_CV).setCardBackgroundColor(ContextCompat.getColor(context,color))
             }

        }

    }

}
