/*
 * Shows a RecyclerView list with one row per string in duesList, each row inflated from
 * lt_multiple_docs_upload_adapter with its docs TextView set to that string. Row count and row
 * text both come straight from duesList, so later changes to that list show only after the owner
 * notifies the adapter.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.R

class LtMultipleDocsAdapter( var context: Context, val duesList: ArrayList<String>)
    : RecyclerView.Adapter<LtMultipleDocsAdapter.ViewHolder>() {

    var onAdapterClick : ((ArrayList<String>) -> Unit)? = null

    var allduesList : ArrayList<String> = ArrayList()
    var scList : ArrayList<String> = ArrayList()
    var scNoList : ArrayList<String> = ArrayList()


    inner class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        fun bindItems(allduesList: String,index : Int){
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : LtMultipleDocsAdapter.ViewHolder {

        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.lt_multiple_docs_upload_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: LtMultipleDocsAdapter.ViewHolder, position: Int) {
        holder.bindItems(duesList[position],position)
        // The TextView is looked up again on every bind instead of being held by the ViewHolder,
        // and the string at position overwrites any text left from the row's earlier binding.
        holder.itemView.findViewById<TextView>(R.id.docs).setText(duesList[position])
    }

    override fun getItemCount(): Int {
        return duesList.size
    }
}
