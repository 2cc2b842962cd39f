/*
 * Lists disconnection entries in a RecyclerView, where two label/value pairs in each row change
 * meaning by case. Each ViewHolder looks up most of its text views once, when its row is inflated.
 * bindItems first chooses those labels and values from the adapter-wide dissType, then from each
 * entry's own disconn_Type, and after that fills the fields every row shares. onBindViewHolder
 * binds the entry at the position and attaches a click listener that passes that entry from
 * listOfPendingDis to onItemClick. Exceptions thrown while binding are discarded.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.DisConnEntryDetails
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class PendingDisconnectionAdapter(
    var context : Context,
    val listOfPendingDis : ArrayList<DisConnEntryDetails>,
    var dissType :String?
) : RecyclerView.Adapter<PendingDisconnectionAdapter.ViewHolder>() {
    val listData = ArrayList(listOfPendingDis)

    /**
     * Caller-supplied click handler; while it is null, taps are ignored.
     */
    var onItemClick : ((DisConnEntryDetails) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.je_pending_disconnection_list, parent, false))
    }

    /**
     * The listener is reset on each bind, and the list is read when the tap happens, not when the
     * row is bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = listOfPendingDis.get(position)
        holder.bindItems(item, position)
        holder.itemView.setOnClickListener{
            onItemClick?.invoke(listOfPendingDis.get(position))
        }
    }
    override fun getItemCount(): Int {
        return listOfPendingDis.size
    }

    /**
     * These lookups run once per inflated row and are reused across every later bind of that row.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_ConName: TextView = itemView.findViewById(R.id.tv_ConsumerName)
        var tv_requestDate: TextView = itemView.findViewById(R.id.tv_requestDate)
        var tv_requestNumber: TextView = itemView.findViewById(R.id.tv_requestNumber)
        var tv_billAmount: TextView = itemView.findViewById(R.id.tv_billAmount)
        var tv_category: TextView = itemView.findViewById(R.id.tv_category)
        var txt_remarks: TextView = itemView.findViewById(R.id.txt_remarks)
        var txt_forwardedDate: TextView = itemView.findViewById(R.id.txt_forwardedDate)
        var txt_billAmount: TextView = itemView.findViewById(R.id.txt_billAmount)

        /**
         * Checks run in order: dissType "others" wins over any entry type, then disconn_Type
         * "Demand", then "Load", and all comparisons are case-sensitive. For example, dissType
         * "others" with disconn_Type "Load" shows Notice Ref.No and Notice Date.
         */
        fun bindItems(pdListData: DisConnEntryDetails, index: Int) {
            try{
                if (dissType == "others"){
                    // In these branches txt_forwardedDate and txt_remarks act as the labels and
                    // tv_requestDate and tv_requestNumber hold the values, whatever their ids
                    // suggest.
                    itemView.findViewById<TextView>(R.id.txt_forwardedDate).setText("Notice Ref.No")
                    itemView.findViewById<TextView>(R.id.tv_requestDate).setText(pdListData.noticeRefNo)
                    itemView.findViewById<TextView>(R.id.txt_remarks).setText("Notice Date")
                    itemView.findViewById<TextView>(R.id.tv_requestNumber).setText(pdListData.noticeDate)

                }else if (pdListData.disconn_Type.equals("Demand")){
                    itemView.findViewById<TextView>(R.id.txt_forwardedDate).setText("Request No.")
                    itemView.findViewById<TextView>(R.id.tv_requestDate).setText(pdListData.requestNo)
                    itemView.findViewById<TextView>(R.id.txt_remarks).setText("Request Raised Date")
                    itemView.findViewById<TextView>(R.id.tv_requestNumber).setText(pdListData.requestRaisedDate)
                }
                else if (pdListData.disconn_Type.equals("Load")){
                    itemView.findViewById<TextView>(R.id.txt_forwardedDate).setText("ContractedLoad")
                    itemView.findViewById<TextView>(R.id.tv_requestDate).setText(pdListData.contractedLoad)
                    itemView.findViewById<TextView>(R.id.txt_remarks).setText("Current Load")
                    itemView.findViewById<TextView>(R.id.tv_requestNumber).setText(pdListData.currentLoad)
                }
                else if (dissType.equals("ASD")){


                }

                // These shared fields are written for every entry, whichever branch ran above.
                itemView.findViewById<TextView>(R.id.tv_scNo).setText(pdListData.SCNO)
                tv_ConName.setText(pdListData.consumerName)
                tv_category.setText(pdListData.category)
                tv_billAmount.setText(pdListData.billAmount)

            }catch (e:Exception){

            }
        }
    }
}
