/*
 * A RecyclerView adapter that shows each decentralized material entry as a row of labelled text
 * fields. RecyclerView calls onCreateViewHolder to inflate a row layout. It then calls
 * onBindViewHolder, which takes the list item at that position and passes it to the holder's
 * bindItems. bindItems looks up the row's TextViews and fills in the unit, quantity, rate,
 * subtotal, name and GST values.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.DeCentralizemMaterial
import com.syvoria.upcl.fam.R

class estimationApprovalDecentralizedAdapter(
    var context: Context,
    val decentalizedmaterialList: ArrayList<DeCentralizemMaterial>
) : RecyclerView.Adapter<estimationApprovalDecentralizedAdapter.ViewHolder>() {
    var onAdapterClick: ((DeCentralizemMaterial) -> Unit)? = null
    var centrailzeddataList = ArrayList<DeCentralizemMaterial>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.estimation_approval_decentralized_list_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes decentalizedmaterialList directly, so any change to that list must
        // be reported to the adapter. Otherwise a position may be out of range.
        holder.bindItems(decentalizedmaterialList[position], position)
    }

    override fun getItemCount(): Int {
        // The row count comes from the same list that onBindViewHolder reads, so the two stay
        // consistent.
        return decentalizedmaterialList.size
    }


    /**
     * The inner modifier lets a holder reach the adapter's members.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tv_untis_dec: TextView
        lateinit var tv_quantity_dec: TextView
        lateinit var tv_rate_dec: TextView
        lateinit var tv_subTotal_dec: TextView
        lateinit var tv_IsGST: TextView
        lateinit var tv_itemName_dec: TextView

        fun bindItems(decentralizemMaterialList: DeCentralizemMaterial, index: Int) {
            // The views are looked up again on every bind rather than once per holder. These
            // assignments must come before the text is set, or the lateinit fields would throw.
            tv_itemName_dec = itemView.findViewById<TextView>(R.id.tv_itemName_dec)
            tv_rate_dec = itemView.findViewById<TextView>(R.id.tv_rate_dec)
            tv_untis_dec = itemView.findViewById<TextView>(R.id.tv_untis_dec)
            tv_quantity_dec = itemView.findViewById<TextView>(R.id.tv_quantity_dec)
            tv_subTotal_dec = itemView.findViewById<TextView>(R.id.tv_subTotal_dec)
            tv_IsGST = itemView.findViewById<TextView>(R.id.tv_IsGST)

            // Each row is built by string concatenation. If one of these properties is null, the
            // label shows the literal text null, for example "Unit: null".
            tv_untis_dec.text = "Unit: " +"" + decentralizemMaterialList.unit
            tv_quantity_dec.text = "Qty: " +"" +decentralizemMaterialList.qty
            tv_rate_dec.text ="Rate: " + decentralizemMaterialList.rate
            tv_subTotal_dec.text ="SubTotal: "+decentralizemMaterialList.total
            tv_itemName_dec.text ="Name: "+decentralizemMaterialList.matName
            tv_IsGST.text ="GST:  "+decentralizemMaterialList.gst
        }
    }
}
