/*
 * Lists ACD payment rows, each showing the name from the trans entry at the same index and the
 * amount from the payment row. The adapter keeps two parallel running lists, one of payment rows
 * and one of trans entries. Each row joins both lists the first time it is bound, and is then
 * added or removed as its checkbox is ticked or cleared. After each change, both callbacks receive
 * the live lists, so a listener can recompute a total.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdPaymentData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdTransDetail
import com.syvoria.upcl.fam.R
import java.util.ArrayList

/**
 * nscTransList is read by the same index as duesList, so it needs at least as many entries, or
 * bindItems fails for the extra rows.
 */
class ACDDetailAdapter(context: Context, val duesList: ArrayList<AcdPaymentData>, val nscTransList: ArrayList<AcdTransDetail>) : androidx.recyclerview.widget.RecyclerView.Adapter<ACDDetailAdapter.ViewHolder>() {

    /**
     * Both callbacks must be set before any checkbox changes, since the listener calls them with
     * !!.
     */
    var onAdapterClickAcd: ((ArrayList<AcdPaymentData>) -> Unit)? = null
    var onAdapterClickAcdTrans: ((ArrayList<AcdTransDetail>) -> Unit)? = null
    var context : Context = context
    var allduesList = ArrayList<AcdPaymentData>()
    var scList = ArrayList<AcdPaymentData>()
    var amountList = ArrayList<AcdPaymentData>()
    var amountListTrans = ArrayList<AcdTransDetail>()
    /**
     * HashSet.add returns false for a position already present, so a row rebound while scrolling
     * is not seeded a second time.
     */
    private val seededPositions = HashSet<Int>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.fee_detail_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = duesList[position]
        holder.bindItems(item, position)
        try{
            // Rows are added to the running lists the first time they are bound, before any checkbox
            // change.
            if (seededPositions.add(position)) {
                amountList.add(duesList[position])
                amountListTrans.add(nscTransList[position])
            }

            // This replaces the listener left by the previous row on a recycled view, and position
            // is captured at bind time.
            holder.itemView.findViewById<CheckBox>(R.id.cb_dues).setOnCheckedChangeListener{ _, isChecked ->
                if (isChecked) {
                    amountList.add(duesList[position])
                    amountListTrans.add(nscTransList[position])
                    onAdapterClickAcd!!.invoke(amountList)
                    onAdapterClickAcdTrans!!.invoke(amountListTrans)
                }else if(!isChecked){
                    amountList.remove(duesList[position])
                    amountListTrans.remove(nscTransList[position])
                    onAdapterClickAcd!!.invoke(amountList)
                    onAdapterClickAcdTrans!!.invoke(amountListTrans)
                }
            }
        }catch (e: Exception){}

    }

    override fun getItemCount(): Int {

        return duesList.size
    }

    inner class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        fun bindItems(allduesList: AcdPaymentData, index: Int) {
            itemView.findViewById<TextView>(R.id.tv_chargesName).setText(nscTransList[index].acdTransName)
            itemView.findViewById<TextView>(R.id.tv_charges).setText("Rs ." + allduesList.acdAmount)

        }
    }




}
