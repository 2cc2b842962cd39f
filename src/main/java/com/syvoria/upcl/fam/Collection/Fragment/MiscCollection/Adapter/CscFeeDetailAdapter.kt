/*
 * Lists CSC fee rows with a name and an amount, and keeps one running list of fee rows for the
 * payment total. Each row is added the first time it is bound, unless an equal row is already
 * there. It is then added or removed as its checkbox changes, and each change passes the live list
 * to onAdapterClickCsc.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscTransDetail
import com.syvoria.upcl.fam.R
import java.util.ArrayList

class CscFeeDetailAdapter(context: Context, val duesList: ArrayList<CscFeeDetail>, val nscTransList: ArrayList<CscTransDetail>) : androidx.recyclerview.widget.RecyclerView.Adapter<CscFeeDetailAdapter.ViewHolder>() {

    /**
     * Must be set before any checkbox change, since the listener calls it with !!.
     */
    var onAdapterClickCsc: ((ArrayList<CscFeeDetail>) -> Unit)? = null
    var context : Context = context
    var allduesList = ArrayList<CscFeeDetail>()
    var scList = ArrayList<CscFeeDetail>()
    var amountList = ArrayList<CscFeeDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.csc_fee_detail_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = duesList[position]
        holder.bindItems(item, position)
        try{
            // The containment check uses the fee row's equals, so rebinding the same row after
            // scrolling does not add a second copy.
            if (!amountList.contains(duesList[position])) {
                amountList.add(duesList[position])
            }

            holder.itemView.findViewById<CheckBox>(R.id.cb_dues).setOnCheckedChangeListener{ _, isChecked ->
                if (isChecked) {
                    amountList.add(duesList[position])
                    onAdapterClickCsc!!.invoke(amountList)
                }else if(!isChecked){
                    amountList.remove(duesList[position])
                    onAdapterClickCsc!!.invoke(amountList)
                }
            }
        }catch (e: Exception){}

    }

    override fun getItemCount(): Int {

        return duesList.size
    }

    inner class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        fun bindItems(allduesList: CscFeeDetail, index: Int) {
            // The name is written only when the charge id and trans id match. Otherwise the name
            // is cleared.
            if(allduesList.cscChargeId.equals(nscTransList[index].cscTransId)){
                itemView.findViewById<TextView>(R.id.tv_chargesName).setText(nscTransList[index].cscTransName)
            } else {
                // Clearing matters because a recycled row view still shows the name written for
                // its previous row.
                itemView.findViewById<TextView>(R.id.tv_chargesName).setText("")
            }
            // The amount is appended to the prefix as text, so an amount of 150 shows as Rs .150.
            itemView.findViewById<TextView>(R.id.tv_charges).setText("Rs ." + allduesList.cscAmount)

        }
    }




}
