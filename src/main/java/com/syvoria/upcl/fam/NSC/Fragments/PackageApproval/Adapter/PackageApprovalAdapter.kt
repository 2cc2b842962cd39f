/*
 * Lists materials for package approval, one row per CentralizemMaterial from the list given at
 * construction. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item
 * at each position to bindItems. bindItems finds five TextViews and writes a label and a value
 * into each. getItemCount follows the same list, so changes to that list show only after the
 * adapter is notified.
 */
package com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.CentralizemMaterial
import com.syvoria.upcl.fam.R

class PackageApprovalAdapter(var context: Context,
                             val centrailzedList: ArrayList<CentralizemMaterial>
) : RecyclerView.Adapter<PackageApprovalAdapter.ViewHolder>() {
    var onAdapterClick: ((CentralizemMaterial) -> Unit)? = null
    var centrailzeddataList: ArrayList<CentralizemMaterial> = ArrayList<CentralizemMaterial>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.estimation_approval_centralized_list_adapter, parent, false)
        return ViewHolder(v)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(centrailzedList[position], position)
    }
    override fun getItemCount(): Int {
        return centrailzedList.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These views stay unset until bindItems runs for this holder.
         */
        lateinit var tv_itemName_dec:TextView
        lateinit var tv_rate_dec: TextView
        lateinit var tv_untis_dec: TextView
        lateinit var tv_quantity_dec: TextView
        lateinit var tv_subTotal_dec: TextView
        /**
         * Binding here has no exception handling, so any failure while setting text propagates to
         * the RecyclerView.
         */
        fun bindItems(centralizemMaterialList: CentralizemMaterial, index: Int) {
            tv_itemName_dec = itemView.findViewById(R.id.tv_itemName_dec)
            tv_rate_dec = itemView.findViewById(R.id.tv_rate_dec)
            tv_untis_dec = itemView.findViewById(R.id.tv_untis_dec)
            tv_quantity_dec = itemView.findViewById(R.id.tv_quantity_dec)
            tv_subTotal_dec = itemView.findViewById(R.id.tv_subTotal_dec)
            // Each line writes its label followed by the value, so a qty of 3 shows as Qty: 3 and
            // a total of 150 as Total: 150.
            tv_itemName_dec.text = "" + "Name: " + centralizemMaterialList.matName
            tv_rate_dec.text = "Rate: " + centralizemMaterialList.rate
            tv_untis_dec.text = "" + "Unit: " + centralizemMaterialList.unit
            tv_quantity_dec.text = "" + "Qty: " + centralizemMaterialList.qty
            tv_subTotal_dec.text = "" + "Total: " + centralizemMaterialList.total
        }
    }
}
