/*
 * Lists the names of CGRF documents, one DocumentModel per row, using the cgrf_docname_cgrf
 * layout, each with a one-based serial number. bindItems looks up the row's views and sets the
 * document name. onBindViewHolder then fills the serial number and lets only the tv_view text, not
 * the whole row, report taps to the callback set through setOnItemClick.
 */
package com.syvoria.upcl.fam.CGRF.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.CGRF.Model.DocumentModel
import com.syvoria.upcl.fam.R

class DocsName_Adapter(
    var context: Context,
    val userDetailsList: ArrayList<DocumentModel>): RecyclerView.Adapter<DocsName_Adapter.ViewHolder>() {

    var onItemClick: ((DocumentModel) -> Unit)? = null
    @JvmName("setOnItemClickListener") fun setOnItemClick(listener: (DocumentModel) -> Unit) { onItemClick = listener }

    val listData: ArrayList<DocumentModel> =
        java.util.ArrayList()
    init {
        listData.addAll(userDetailsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cgrf_docname_cgrf, parent, false)
        return ViewHolder(v)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position],position)
        // Both holder fields are assigned in bindItems, so this line and the listener below must
        // come after that call. Position 2 shows as 3.
        holder.tv_sNo.text = (position + 1).toString()
        // Only a tap on tv_view fires the callback; with none set, nothing happens.
        holder.tv_view.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tv_sNo: TextView
        lateinit var tv_view: TextView
        fun bindItems(
            userDetails: DocumentModel,
            index: Int ) {

            tv_view = itemView.findViewById(R.id.tv_view)
            tv_sNo = itemView.findViewById(R.id.tv_sNo)

            // A null document name shows as empty text.
            itemView.findViewById<TextView>(R.id.tv_docsName).text =  userDetails.documentName ?: ""
        }

    }
}
