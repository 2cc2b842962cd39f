/*
 * Shows a list of receipt cancellation requests waiting for approval in a RecyclerView, with one
 * collection_pending_list row per entry. onCreateViewHolder creates each row, onBindViewHolder
 * fills it through ViewHolder.bindItems, and tapping a row passes that row's
 * ReceiptCancellationApproval to the onItemClick callback set by the host. Both the row count and
 * the bound data come from userDetailsList.
 */
package com.syvoria.upcl.fam.Collection.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Collection.Model.ReceiptCancellationApproval
import com.syvoria.upcl.fam.R

class PendingCollectionAdapter(var context: Context,val userDetailsList: ArrayList<ReceiptCancellationApproval>) : RecyclerView.Adapter<PendingCollectionAdapter.ViewHolder>() {
    /**
     * Optional tap handler; while it is null, tapping a row does nothing.
     */
    var onItemClick: ((ReceiptCancellationApproval) -> Unit)? = null
    val listData: ArrayList<ReceiptCancellationApproval> = ArrayList()

    init {
        listData.addAll(userDetailsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingCollectionAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.collection_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val itemModel = userDetailsList[position]
        holder.bindItems(itemModel, position)
        // The serial number is one-based, so the row at position 0 shows "1".
        holder.slNo.text = (position + 1).toString()
        holder.itemView.setOnClickListener(View.OnClickListener {
            // The lambda captures the position at bind time and looks the item up again when the
            // row is tapped.
            onItemClick?.invoke(userDetailsList.get(position))
        })
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         /**
          * This view is found once in init and kept, while the other fields are looked up again on
          * every bind.
          */
         var slNo: TextView
         fun bindItems(userDetails: ReceiptCancellationApproval, index: Int) {
             itemView.findViewById<TextView>(R.id.txt_receiptNum).text = "Receipt Number :"+userDetails.prNo.toString()
            itemView.findViewById<TextView>(R.id.txt_billType).text = userDetails.receiptType

             try{
                 // Keeps only the text before the first dot, so "1250.75" shows as "1250" and
                 // "1250" stays "1250"; if this throws, the catch shows the full value instead.
                 itemView.findViewById<TextView>(R.id.txt_amountPaid).text = userDetails.amountPaid.split(".")[0]
             }catch(e:Exception)
             {
                 itemView.findViewById<TextView>(R.id.txt_amountPaid).text = userDetails.amountPaid.toString()
             }


            itemView.findViewById<TextView>(R.id.txt_requestedBy).text = userDetails.requestedBy
             itemView.findViewById<TextView>(R.id.txt_requestDate).text = userDetails.requestDate
             itemView.findViewById<TextView>(R.id.txt_requestOffice).text = userDetails.requestOffice
             itemView.findViewById<TextView>(R.id.txt_reasonRequest).text = "Reason for Request :   "+userDetails.requestReason.toString()

        }

        init {
            slNo = itemView.findViewById<TextView>(R.id.txt_slNo)

        }

    }
}
