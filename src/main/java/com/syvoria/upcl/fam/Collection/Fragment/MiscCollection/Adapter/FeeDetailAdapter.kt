/*
 * Shows fee dues in a RecyclerView, one row per entry, each with a checkbox, a charge name and an
 * amount. A row's name is found by comparing its nscChargeId with every nscTransId in
 * nscTransList, not by matching positions. Checking or unchecking a row adds it to or removes it
 * from amountList and then hands that list to onAdapterClick. The host therefore sees the full
 * current selection after every change.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscTransDetail
import com.syvoria.upcl.fam.R

/**
 * Row count follows duesList. Each row's name comes from the nscTransList entry whose nscTransId
 * equals its nscChargeId.
 */
class FeeDetailAdapter(var context: Context,
                       val duesList: ArrayList<NscFeeDetail>,
                       val nscTransList:ArrayList<NscTransDetail>,
) : RecyclerView.Adapter<FeeDetailAdapter.ViewHolder>() {


    var allduesList = ArrayList<NscFeeDetail>()
    var scList = ArrayList<NscFeeDetail>()
    /**
     * Holds the checked rows in the order they were checked. It decides each checkbox's state on
     * rebind and is the same list instance passed to onAdapterClick every time.
     */
    var amountList = ArrayList<NscFeeDetail>()

    /**
     * Must be assigned before the user toggles any checkbox, because both calls to it use !!.
     */
    var onAdapterClick : ((ArrayList<NscFeeDetail>) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeeDetailAdapter.ViewHolder {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        var v=LayoutInflater.from(parent.context)
            .inflate(R.layout.fee_detail_adapter,parent,false)

        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: FeeDetailAdapter.ViewHolder, position: Int) {
        val fees = duesList.get(position)


        holder.bindItems(fees,position)


        try {

            val cbDues = holder.itemView.findViewById<CheckBox>(R.id.cb_dues)
            // A recycled view may still carry a listener bound to an earlier position. Setting
            // isChecked below would fire that listener and add or remove the wrong item.
            cbDues.setOnCheckedChangeListener(null)
            // The tick comes from membership in amountList, using equals. A row scrolled away and
            // back therefore keeps its checked state.
            cbDues.isChecked = amountList.contains(duesList.get(position))

            cbDues.setOnCheckedChangeListener { buttonView, isChecked ->

                if (isChecked) {


                    amountList.add(duesList.get(position))
                    onAdapterClick!!(amountList)

                } else if (!isChecked) {
                    // remove drops only the first element equal to this row's item.
                    amountList.remove(duesList.get(position))
                    onAdapterClick!!(amountList)
                }
            }

        }catch (e:Exception){}

    }

    override fun getItemCount(): Int {
        return duesList.size

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        fun bindItems(allduesList:NscFeeDetail,index: Int){
            Log.e("nscChargeId ",allduesList.nscChargeId)

            // getOrNull avoids an index error when nscTransList is shorter than duesList.
            Log.e("nsctransId ",nscTransList.getOrNull(index)?.nscTransId.toString())
            Log.e("trans",nscTransList.toString())
            Log.e("trans_size",nscTransList.size.toString())
            Log.e("charge",duesList.toString())
            Log.e("charge_size",duesList.size.toString())

            var feeList = mutableListOf<String>()

            for (i in 0..duesList.size-1)
            {
                for( j in 0..nscTransList.size-1)
                {
                    if(duesList[i].nscChargeId.equals(nscTransList[j].nscTransId))
                    {
                        feeList.add(nscTransList[j].nscTransName)
                        Log.e("nscTransName",nscTransList.get(j).nscTransName)
                    }
                }
            }

            Log.e("feeList",feeList.toString())
            // Cleared first so that a recycled row shows no stale name when no nscTransId matches.
            itemView.findViewById<TextView>(R.id.tv_chargesName).text = ""
            // If several entries share the id, the last match wins.
            for( i in 0..nscTransList.size-1)
            {
                // Shows the name of the trans whose nscTransId equals this row's nscChargeId.
                if(allduesList.nscChargeId.equals(nscTransList[i].nscTransId))
                    itemView.findViewById<TextView>(R.id.tv_chargesName).text= nscTransList[i].nscTransName.toString()
            }


            // For example, an nscAmount of "150" is shown as "Rs .150".
            itemView.findViewById<TextView>(R.id.tv_charges).text = "Rs ."+allduesList.nscAmount
        }
    }
}
