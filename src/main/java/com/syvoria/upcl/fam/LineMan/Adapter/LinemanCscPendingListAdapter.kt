/*
 * Turns a list of CSC complaint records for a lineman into RecyclerView rows, each inflated from
 * lineman_csc_pending_list and filled field by field. Rows read their data by position from the
 * list passed to the constructor. The adapter keeps that list by reference, so a caller that
 * changes it and then notifies sees the change. Tapping a row's show icon opens a consumer details
 * screen, and tapping elsewhere on the row hands the item to onItemClick, if it is set.
 */
package com.syvoria.upcl.fam.LineMan.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanPendingListModelItem
import com.syvoria.upcl.fam.R

class LinemanCscPendingListAdapter(
    var context: Context,
    val userDetailsList: ArrayList<CscLinemanPendingListModelItem>,
) : RecyclerView.Adapter<LinemanCscPendingListAdapter.ViewHolder>() {

    /**
     * Copy taken once, at construction; binding and item count read userDetailsList instead, so
     * later changes to that list do not reach this copy.
     */
    val listData = ArrayList<CscLinemanPendingListModelItem>()
    /**
     * Set by the owner after construction; while it is null, tapping a row does nothing.
     */
    var onItemClick: ((CscLinemanPendingListModelItem) -> Unit)? = null

    init {
        listData.addAll(userDetailsList)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bindItems(userDetails: CscLinemanPendingListModelItem, index: Int) {

            try {

                // Status codes become labels: "I" shows Initiated, "A" shows Approved, and any
                // other value, null included, is shown as it is.
                if (userDetails.jeRequestStatus.equals("I")) {
                    itemView.findViewById<TextView>(R.id.tv_status_lineman).text = "Initiated"
                } else if (userDetails.jeRequestStatus.equals("A")) {
                    itemView.findViewById<TextView>(R.id.tv_status_lineman).text = "Approved"
                } else {
                    itemView.findViewById<TextView>(R.id.tv_status_lineman).text = userDetails.jeRequestStatus
                }
            } catch (e: Exception) {

            }

            itemView.findViewById<TextView>(R.id.tv_accNo).text = userDetails.accountNo
            itemView.findViewById<TextView>(R.id.tv_consumerNumber).text = userDetails.consumerNo
            itemView.findViewById<TextView>(R.id.tv_OfcName).text = userDetails.officeName
            itemView.findViewById<TextView>(R.id.tv_phnNo).text = userDetails.phoneNumber
            itemView.findViewById<TextView>(R.id.tv_compalintNO).text = userDetails.complaintNo
            itemView.findViewById<TextView>(R.id.tv_compalintName).text = userDetails.complainantName
            itemView.findViewById<TextView>(R.id.tv_compalaintDate).text = userDetails.complaintGivenOn
            itemView.findViewById<TextView>(R.id.tv_compalaintRequest).text = userDetails.complainantRequest
            itemView.findViewById<TextView>(R.id.tv_JeRemark).text =userDetails.jeRemarks ;
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.lineman_csc_pending_list, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both listeners below capture this position as it was at bind time and look the item up
        // again in userDetailsList when tapped.
        holder.bindItems(userDetailsList[position], position)

        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            // The context must be an AppCompatActivity, or this cast throws at tap time; the
            // details screen is added over frag_container and put on the back stack, so Back
            // returns to this list.
            val activity = context as AppCompatActivity
            val consumerDetailsFragment = ConsumerDetailsFragment()
            val bundle = Bundle()
            // The details screen receives only the consumer number, under the key scNo.
            bundle.putString("scNo", userDetailsList[position].consumerNo)
            consumerDetailsFragment.setArguments(bundle)
            activity.supportFragmentManager.beginTransaction().add(R.id.frag_container, consumerDetailsFragment)
                .addToBackStack(null).commit()
        }

        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])

        }

    }

    override fun getItemCount(): Int {
        // Counts the constructor's list, not listData.
        return userDetailsList.size
    }
}
