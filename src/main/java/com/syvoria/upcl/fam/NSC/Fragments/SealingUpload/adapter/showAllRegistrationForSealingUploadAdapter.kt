/*
 * Shows each NewRegistrationsT in the given list as one row for sealing upload, filling eight text
 * fields from the record and wiring an upload button. Rows are bound by position. Taps are
 * reported through onAdapterClick with the tapped row's index, so the caller decides what the
 * upload does.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.Model.NewRegistrationsT
import com.syvoria.upcl.fam.R

class showAllRegistrationForSealingUploadAdapter(var context: Context, private val sealingUserList: ArrayList<NewRegistrationsT>):
    RecyclerView.Adapter<showAllRegistrationForSealingUploadAdapter.ViewHolder>() {
    /**
     * Receives the list position of a tapped upload button. It must be set before any tap, because
     * the click handler dereferences it with !!.
     */
    var onAdapterClick: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.show_all_registraion_sealing_upload_adapter, parent, false)
        return ViewHolder(v)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(sealingUserList[position],position)
    }
    override fun getItemCount(): Int {
        return sealingUserList.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(sealingUserList: NewRegistrationsT, index: Int) {
            val btnStartRegistration: Button = itemView.findViewById(R.id.btn_uploadDocs)
            // The index is captured when the row is bound, so a holder reused for another position
            // gets a new listener on its next bind.
            btnStartRegistration.setOnClickListener { onAdapterClick!!.invoke(index) }
            itemView.findViewById<TextView>(R.id.tv_RegistrationNo_status).text = sealingUserList.registrationId
            itemView.findViewById<TextView>(R.id.tv_nsc_NameAddress_status).text = sealingUserList.applicantName
            itemView.findViewById<TextView>(R.id.tv_nsc_type_code).text = sealingUserList.typeCode
            itemView.findViewById<TextView>(R.id.tv_nsc_meterno).text = sealingUserList.meterNumber
            itemView.findViewById<TextView>(R.id.tv_nsc_subcategory_status).text = sealingUserList.subCategoryName
            itemView.findViewById<TextView>(R.id.tv_nsc_mainCategory_status).text = sealingUserList.mainCategoryName
            // Unit suffixes are appended to the raw values, so a load type of 3 shows as 3T and a
            // contracted load of 2.5 shows as 2.5KW.
            itemView.findViewById<TextView>(R.id.tv_nsc_LoadType_status).text = "${sealingUserList.loadType.toString()}T"
            itemView.findViewById<TextView>(R.id.tv_nsc_ContractedLoad_status).text = ("${sealingUserList.contractedLoad.toString()}KW")
        }
    }
}
