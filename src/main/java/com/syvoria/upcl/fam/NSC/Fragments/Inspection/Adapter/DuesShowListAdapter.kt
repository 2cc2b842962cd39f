/*
 * Displays dues rows read-only: each DefaulterConsumers item in duesList becomes one row inflated
 * from show_dues_show_adapter, and ViewHolder.bindItems writes its billing status, dues, consumer
 * details and scno into four TextViews. Rows carry no checkbox or listener, so binding depends
 * only on the item at that position.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DefaulterConsumers
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class DuesShowListAdapter(
    var context: Context, val duesList: ArrayList<DefaulterConsumers>
) :
    RecyclerView.Adapter<DuesShowListAdapter.ViewHolder>() {
    var onAdapterClick: ((ArrayList<DefaulterConsumers>) -> Unit?)? = null
    var allduesList = ArrayList<DefaulterConsumers>()
    var scList = ArrayList<DefaulterConsumers>()

    var scNoList = ArrayList<String?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A new view is inflated per holder; attachToRoot false leaves adding it to the
        // RecyclerView.
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.show_dues_show_adapter, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val allDuesLists = duesList[position]
        holder.bindItems(allDuesLists, position)



    }

    override fun getItemCount(): Int {
        return duesList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bindItems(
            allduesList: DefaulterConsumers,
            index: Int
        ) {
            itemView.findViewById<TextView>(R.id.tv_status).text =
                allduesList.billingStatusDesc
            // dues is turned to text with toString, so its format, including any decimals, comes
            // from its own type.
            itemView.findViewById<TextView>(R.id.tv_dues).text = allduesList.dues.toString()
            itemView.findViewById<TextView>(R.id.tv_name).text =
                allduesList.consumerDetails
            itemView.findViewById<TextView>(R.id.tv_scNo).text = allduesList.scno
        }
    }


}
