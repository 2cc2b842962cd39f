/*
 * Shows each EstimationHistory entry as one row of four labelled text lines in a RecyclerView,
 * inflated from pd_estimation_history_list. onBindViewHolder takes the entry at that position from
 * itemList and hands it to ViewHolder.bindItems. Every bind overwrites all four lines, so a
 * recycled row keeps no text from the entry it showed before. getItemCount is the size of
 * itemList.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.EstimationHistory
import com.syvoria.upcl.fam.R

class PdEsHistoryAdapter(context: Context, val itemList: ArrayList<EstimationHistory>) : RecyclerView.Adapter<PdEsHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.pd_estimation_history_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: EstimationHistory = itemList[position]
        holder.bindItems(item, position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bindItems(itemDetails: EstimationHistory, index: Int) {

            // Each label ends in " :" with the value joined right after it, so an action
            // "Forwarded" shows as "Estimation Action :Forwarded".
            itemView.findViewById<TextView>(R.id.tv_estimatedAction).text = "Estimation Action :" + itemDetails.estimatonAction
            itemView.findViewById<TextView>(R.id.tv_estimationActionBy).text = "Estimation Action By :" + itemDetails.estimationActionBy
            itemView.findViewById<TextView>(R.id.tv_estimationOn).text = "Estimation Action On :" + itemDetails.estimationActionOn
            itemView.findViewById<TextView>(R.id.tv_estimationRemark).text = "Estimation Forward/Returned Remarks :" + itemDetails.estimationForwardReturnedRemarks

        }
    }
}
