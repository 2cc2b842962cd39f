/*
 * Shows a list of centralized material entries in a RecyclerView, one inflated row per entry.
 * onCreateViewHolder inflates the row layout, onBindViewHolder hands the entry at that position to
 * the holder, and the holder writes six labelled values into TextViews. Row count and row content
 * both come from the constructor list, so they stay in step. A one-item callback can be stored and
 * read back through a getter and setter pair.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.CentralizemMaterial
import com.syvoria.upcl.fam.R

class estimationApprovalcentralizedAdapter(var context: Context,val centrailzedList: ArrayList<CentralizemMaterial>) : RecyclerView.Adapter<estimationApprovalcentralizedAdapter.ViewHolder>() {
    var centrailzeddataList: ArrayList<CentralizemMaterial> = ArrayList()
    /**
     * Null until setOnAdapterClick is called; the getter returns whatever was last set, including
     * null.
     */
    private var onAdapterClick: ((CentralizemMaterial) -> Unit)? = null

    fun getOnAdapterClick(): ((CentralizemMaterial) -> Unit)? {
        return onAdapterClick
    }

    fun setOnAdapterClick(onAdapterClick: ((CentralizemMaterial) -> Unit)?) {
        this.onAdapterClick = onAdapterClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view to the
        // parent itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.estimation_approval_centralized_list_adapter, parent, false)
        return ViewHolder(v)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(centrailzedList[position],position)
    }
    override fun getItemCount(): Int {
        return centrailzedList.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tv_itemName_dec: TextView
        lateinit var tv_rate_dec: TextView
        lateinit var tv_untis_dec: TextView
        lateinit var tv_quantity_dec: TextView
        lateinit var tv_subTotal_dec: TextView
        lateinit var tv_valuationClass_cen: TextView

        /**
         * Looks up all six views again on every bind before writing them, so the lateinit fields
         * are set before they are read here; reading them before the first bind would throw. Each
         * text is a fixed label plus the value, and Kotlin string concatenation turns a null value
         * into the text null.
         */
        fun bindItems(centralizemMaterialList: CentralizemMaterial,index: Int) {
            tv_itemName_dec = itemView.findViewById(R.id.tv_itemName_dec)
            tv_rate_dec = itemView.findViewById(R.id.tv_rate_dec)
            tv_untis_dec = itemView.findViewById(R.id.tv_untis_dec)
            tv_quantity_dec = itemView.findViewById(R.id.tv_quantity_dec)
            tv_subTotal_dec = itemView.findViewById(R.id.tv_subTotal_dec)
            tv_valuationClass_cen = itemView.findViewById(R.id.tv_valuationClass_cen)
            tv_itemName_dec.text = "Name: " + centralizemMaterialList.matName
            tv_rate_dec.text = "Rate: " + centralizemMaterialList.rate
            tv_untis_dec.text = "Unit: " + centralizemMaterialList.unit
            tv_quantity_dec.text = "Qty: " + centralizemMaterialList.qty
            tv_subTotal_dec.text = "Sub-Total: " + centralizemMaterialList.total
            tv_valuationClass_cen.text = "Valuation Class : " +centralizemMaterialList.valuationClass
        }
    }
}
