/*
 * RecyclerView adapter that shows one detail row per item of ledgerList, inflating
 * detail_recyclerview for each row. The checkForList value is stored once in checkVal and passed
 * to every bind. Only when it equals 1 is the item treated as an Asset and its substation, feeder,
 * DTR and pole fields written into the row's four TextViews.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Asset
import com.syvoria.upcl.fam.R

class PowerOutageDetailAdapter(context: Context,private val ledgerList: List<Any>, checkForList: Int) : RecyclerView.Adapter<PowerOutageDetailAdapter.ViewHolder>()
    {


    /**
     * Mode flag copied from the constructor. Any value other than 1 makes bindItems write nothing,
     * so rows keep their inflated or previously bound text.
     */
    var checkVal = 0
    init{
        checkVal =checkForList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.detail_recyclerview, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val asset = ledgerList[position] as? Asset
        // The raw item and the mode go to bindItems, and the Asset cast happens there.
        holder.bindItems(ledgerList[position],position,checkVal)
    }

    override fun getItemCount(): Int {
        return ledgerList.size

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindItems(ledgerList: Any?,index : Int,checkVal: Int) {
            if (checkVal == 1) {
                // A hard cast, so a non-Asset item in mode 1 throws ClassCastException. After it,
                // ledgerList is smart-cast to Asset for the reads below.
                val asset = ledgerList as Asset
                itemView.findViewById<TextView>(R.id.tv_subName).setText(ledgerList.substationName);
                itemView.findViewById<TextView>(R.id.tv_feederName).setText(ledgerList.feederName)
                itemView.findViewById<TextView>(R.id.tv_dtrName).setText(ledgerList.dtrName.toString())
                itemView.findViewById<TextView>(R.id.tv_poleName).setText(ledgerList.poleNum.toString())
            }
        }

    }
}
