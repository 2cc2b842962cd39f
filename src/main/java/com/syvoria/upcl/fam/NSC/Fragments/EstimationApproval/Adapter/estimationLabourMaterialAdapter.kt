/*
 * Fills a RecyclerView with labour material entries, one row per entry from the list passed to the
 * constructor. onCreateViewHolder inflates the row layout, onBindViewHolder picks the entry at the
 * given position, and bindItems writes unit, quantity, rate, subtotal, name and the third-party
 * service flag into labelled TextViews. getItemCount reads the same list, so every position it
 * reports has an entry to bind. A callback taking one entry can be stored and read back, and
 * starts as null.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.LabourMaterial
import com.syvoria.upcl.fam.R

class estimationLabourMaterialAdapter(var context: Context,val labourmaterialList: ArrayList<LabourMaterial>) : RecyclerView.Adapter<estimationLabourMaterialAdapter.ViewHolder>() {
    var LabourMaterialList: ArrayList<LabourMaterial> = ArrayList()
    private var onAdapterClick: ((LabourMaterial) -> Unit)? = null

    fun getOnAdapterClick(): ((LabourMaterial) -> Unit)? {
        return onAdapterClick
    }

    /**
     * Replaces any earlier callback; passing null clears it.
     */
    fun setOnAdapterClick(onAdapterClick: ((LabourMaterial) -> Unit)?) {
        this.onAdapterClick = onAdapterClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Uses the parent's context so the row is inflated with the theme of the list it will sit
        // in.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.estimation_labour_material_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes the constructor list directly, so that list must not shrink between getItemCount
        // and binding without notifying the adapter.
        holder.bindItems(labourmaterialList[position],position)
    }

    override fun getItemCount(): Int {
        return labourmaterialList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tv_itemName_labourMaterial: TextView
        lateinit var tv_rate_labourMaterial: TextView
        lateinit var tv_untis_labourMaterial: TextView
        lateinit var tv_quantity_labourMaterial: TextView
        lateinit var tv_subTotal_labourMaterial: TextView
        lateinit var tv_thirdPartFg:TextView

        /**
         * Every bind looks the views up again and overwrites all six texts, so a recycled row
         * never keeps text from an earlier entry. The flag is shown as its plain string form after
         * the label, for example a true value reads as Third Party Service: true.
         */
        fun bindItems(labourMaterialList: LabourMaterial,index: Int) {
            tv_itemName_labourMaterial = itemView.findViewById(R.id.tv_itemName_labourMaterial)
            tv_rate_labourMaterial = itemView.findViewById(R.id.tv_rate_labourMaterial)
            tv_untis_labourMaterial = itemView.findViewById(R.id.tv_untis_labourMaterial)
            tv_quantity_labourMaterial = itemView.findViewById(R.id.tv_quantity_labourMaterial)
            tv_subTotal_labourMaterial = itemView.findViewById(R.id.tv_subTotal_labourMaterial)
            tv_thirdPartFg = itemView.findViewById(R.id.tv_thirdPartFg)
            tv_untis_labourMaterial.text="Unit: " + labourMaterialList.unit
            tv_quantity_labourMaterial.text="Qty: " + labourMaterialList.qty
            tv_rate_labourMaterial.text="Rate: " + labourMaterialList.rate
            tv_subTotal_labourMaterial.text="SubTotal: " + labourMaterialList.total
            tv_itemName_labourMaterial.text="Name: " + labourMaterialList.matName
            tv_thirdPartFg.text="Third Party Service:  " +labourMaterialList.thirdPartyServiceFlg
        }
    }
}
