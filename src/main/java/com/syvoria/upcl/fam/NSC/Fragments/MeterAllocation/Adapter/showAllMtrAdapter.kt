/*
 * RecyclerView adapter that lists MeterStockData rows showing make, meter number and type, plus a
 * 1-based serial number. Tapping the meter number reports the row index through onAdapterClick.
 * onBindViewHolder fills the row through ViewHolder.bindItems and then writes the serial number.
 * The row count follows mtrList.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterStockData
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class showAllMtrAdapter(var context: Context, val mtrList: ArrayList<MeterStockData>) :
    RecyclerView.Adapter<showAllMtrAdapter.ViewHolder>() {
    var allMtrList = ArrayList<MeterStockData>()
    /**
     * Must be set before any row is tapped, because the listener invokes it with !! and a null
     * value throws NullPointerException.
     */
    var onAdapterClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.show_all_mtrs_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(mtrList[position], position)
        // Shows a count starting at one, so position 0 displays "1" and position 4 displays "5".
        holder.itemView.findViewById<TextView>(R.id.tv_mtrSerialNo).text = (position + 1).toString()
    }

    override fun getItemCount(): Int {
        return mtrList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(allMtrList: MeterStockData, index: Int) {

            itemView.findViewById<TextView>(R.id.tv_mtrName).setOnClickListener() {
                // Passes the index captured at bind time, which is the row's adapter position when
                // it was bound.
                onAdapterClick!!.invoke(index)
            }
            itemView.findViewById<TextView>(R.id.tv_mtrMake).text = allMtrList.mtrMake
            itemView.findViewById<TextView>(R.id.tv_mtrName).text = allMtrList.mtrNumber
            itemView.findViewById<TextView>(R.id.tv_mtrType).text = allMtrList.mtrType

        }
    }
}
