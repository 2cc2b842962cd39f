/*
 * Shows each DetailsRegistration in userDetailsList as a row inflated from detail_reg_list,
 * filling seven text views with its reference, service, connection type, category, address, office
 * and applied date. RecyclerView asks getItemCount for the size, onCreateViewHolder for new rows
 * and onBindViewHolder to fill them. A tap on a row passes its record to onItemClick, if one is
 * set.
 */
package com.syvoria.upcl.fam.NSC.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Model.DetailsRegistration
import com.syvoria.upcl.fam.R

class DetailListAdapter(var context: Context, val userDetailsList: ArrayList<DetailsRegistration>) :
    RecyclerView.Adapter<DetailListAdapter.ViewHolder>() {
    // Copy of the list taken at construction time
    val listData: ArrayList<DetailsRegistration> = ArrayList<DetailsRegistration>().apply {
        addAll(userDetailsList)
    }
    /**
     * While this is null, taps on rows do nothing; the owner sets it to receive the tapped record.
     */
    var onItemClick: ((DetailsRegistration) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.detail_reg_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows read the caller's userDetailsList directly, so edits to that list show up once the
        // adapter is notified.
        holder.bindItems(userDetailsList.get(position), position)

        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList.get(position))
        }

    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(userDetails: DetailsRegistration, index: Int) {
            // The views are looked up again on every bind, and a cast throws an exception if an id
            // is missing from the layout.
            val tv_referenceNo = itemView.findViewById(R.id.tv_referenceNo) as TextView
            val tv_serviceType = itemView.findViewById(R.id.tv_serviceType) as TextView
            val tv_connectionType = itemView.findViewById(R.id.tv_connectionType) as TextView
            val tv_Category = itemView.findViewById(R.id.tv_Category) as TextView
            val tv_ConsumerDetail = itemView.findViewById(R.id.tv_ConsumerDetail) as TextView
            val tv_Office = itemView.findViewById(R.id.tv_Office) as TextView
            val tv_AppliedDate = itemView.findViewById(R.id.tv_AppliedDate) as TextView


            tv_referenceNo.setText(userDetails.referenceNo)
            tv_serviceType.setText(userDetails.serviceType)
            tv_connectionType.setText(userDetails.connectionTypeName)
            tv_Category.setText(userDetails.catName)
            tv_ConsumerDetail.setText(userDetails.applicantAddres)
            tv_Office.setText(userDetails.officeName)
            tv_AppliedDate.setText(userDetails.appliedDate)
        }


    }
}
