/*
 * Shows consumer ledger rows in a RecyclerView from a list holding one of two ledger model types,
 * chosen once by the checkForList flag. The adapter inflates one row layout per holder.
 * onBindViewHolder passes each element and the flag to ViewHolder.bindItems, which casts the
 * element to the matching type and fills seven text fields. A flag of 1 means LstprevldgDtlLst
 * elements; any other value means LdgDtlLst, so every element must match the selected type.
 */
package com.syvoria.upcl.fam.ConsumerLedger.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.ConsumerLedger.Model.LdgDtlLst
import com.syvoria.upcl.fam.ConsumerLedger.Model.test.LstprevldgDtlLst
import com.syvoria.upcl.fam.R

class consumerLedegrDetailsAdapter(
    context: Context,
    private val ledgerList: List<Any>,
    checkForList: Int
) :
    RecyclerView.Adapter<consumerLedegrDetailsAdapter.ViewHolder>() {
    /**
     * Copied from checkForList at construction and read on every bind. It is a public var, so
     * changing it later changes how every row is cast.
     */
    var checkVal = 0
    init {
        this.checkVal = checkForList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.consumer_ledger_recyclerview, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The cast throws ClassCastException at bind time if an element is not the type the flag
        // selects, for example an LdgDtlLst in a list built with flag 1.
        if(checkVal==1){
            val lst =ledgerList[position] as LstprevldgDtlLst
           holder.bindItems(ledgerList[position],position,checkVal)
        }else {
            val lst =ledgerList[position] as LdgDtlLst
            holder.bindItems(ledgerList[position],position,checkVal)

        }
    }

    override fun getItemCount(): Int {
        return ledgerList.size
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The ledgerList parameter shadows the adapter's list and holds a single element. The as
         * cast smart-casts the parameter itself, which lets the following lines read date, debit
         * and the other fields; debit, credit and balance become text through toString.
         */
        fun bindItems(ledgerList: Any?, index: Int,checkVal:Int) {

            if(checkVal==1){
                val lst =ledgerList as LstprevldgDtlLst
                Log.e("date",ledgerList.date)
                Log.e("transaction",ledgerList.transaction)
                Log.e("debit",ledgerList.debit.toString())

               itemView.findViewById<TextView>(R.id.tv_ledgerDate).text=ledgerList.date
              itemView.findViewById<TextView>(R.id.tv_ledgerTransaction).text=ledgerList.transaction
              itemView.findViewById<TextView>(R.id.tv_ledgerDebit).text=ledgerList.debit.toString()
              itemView.findViewById<TextView>(R.id.tv_ledgerCredit).text=ledgerList.credit.toString()
              itemView.findViewById<TextView>(R.id.tv_ledgerBalance).text=ledgerList.balance.toString()
              itemView.findViewById<TextView>(R.id.tv_reference).text=ledgerList.reference
              itemView.findViewById<TextView>(R.id.tv_remarks).text=ledgerList.remarks
            }else {
                val lst=ledgerList as LdgDtlLst
                Log.e("dateL",ledgerList.date)
                Log.e("transactionL",ledgerList.transaction)
                Log.e("debitL",ledgerList.debit.toString())
                itemView.findViewById<TextView>(R.id.tv_ledgerDate).text=ledgerList.date
                itemView.findViewById<TextView>(R.id.tv_ledgerTransaction).text=ledgerList.transaction
                itemView.findViewById<TextView>(R.id.tv_ledgerDebit).text=ledgerList.debit.toString()
                itemView.findViewById<TextView>(R.id.tv_ledgerCredit).text=ledgerList.credit.toString()
                itemView.findViewById<TextView>(R.id.tv_ledgerBalance).text=ledgerList.balance.toString()
                itemView.findViewById<TextView>(R.id.tv_reference).text=ledgerList.reference
                itemView.findViewById<TextView>(R.id.tv_remarks).text=ledgerList.remarks

            }

        }

    }
}
