/*
 * Lists reconnection entries in a RecyclerView and writes each entry's fields to fixed views, with
 * no branching on status. Each bind also wires an icon that opens ConsumerDetailsFragment for that
 * entry's sCNO. It also sets a row tap that hands the caller the entry from listData, a copy taken
 * once at construction, while binding and the item count read list_Reconneciton.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.ConsumerDetailsFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReConnEntryDetails
import com.syvoria.upcl.fam.R

class je_ReconnectionListAdapter(context: Context, val list_Reconneciton: ArrayList<ReConnEntryDetails>) : RecyclerView.Adapter<je_ReconnectionListAdapter.ViewHolder>() {

    var onItemClick: ((ReConnEntryDetails) -> Unit)? = null
    var context: Context = context
    /**
     * Copied from list_Reconneciton only in init, so later changes to the source list are not
     * reflected here.
     */
    val listData = ArrayList<ReConnEntryDetails>()

    init {
        listData.addAll(list_Reconneciton)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.je_reconnection_list_view, parent, false)

        return ViewHolder(v)
    }
    /**
     * Method to bind view items with values
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set again on every bind and captures this position; the context given to the constructor
        // must be an AppCompatActivity, or the cast throws when the icon is tapped.
        holder.itemView.findViewById<ImageView>(R.id.show_icon).setOnClickListener {
            val activity = context as AppCompatActivity
            val consumerDetailsFragment = ConsumerDetailsFragment()

            val bundle = Bundle()
            // The detail screen receives the row's sCNO under the key "scNo".
            bundle.putString("scNo",list_Reconneciton[position].sCNO)
            consumerDetailsFragment.arguments = bundle

            // add keeps the current fragment beneath the new one in frag_container, and the
            // back-stack entry lets Back remove the details view.
            activity.supportFragmentManager.beginTransaction().add(
                R.id.frag_container, consumerDetailsFragment)
                .addToBackStack(null).commit()
        }


        val item: ReConnEntryDetails = list_Reconneciton[position]
        holder.bindItems(item,position)
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(listData[position])
        }
    }

    /**
     * Method set size to Reconnection List
     */
    override fun getItemCount(): Int {
        return list_Reconneciton.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Method to Set Reconnection List Values to Respective Views
         */
        fun bindItems(reconListData: ReConnEntryDetails,index : Int) {

            // If one assignment throws, the fields after it keep what this recycled holder showed
            // before.
            try {

                itemView.findViewById<TextView>(R.id.tv_accNo_recon_je).text = reconListData.sCNO
                itemView.findViewById<TextView>(R.id.tv_consumerNumber_recon_je).text = reconListData.consumerName
                itemView.findViewById<TextView>(R.id.tv_Category_recon_je).text = reconListData.category
                itemView.findViewById<TextView>(R.id.tv_recon_due_je).text = reconListData.dueAmount
                itemView.findViewById<TextView>(R.id.tv_billAmount_recon_je).text = reconListData.latestPaidAmount
                itemView.findViewById<TextView>(R.id.tv_Mtr_num).text = reconListData.meterNumber
                itemView.findViewById<TextView>(R.id.tv_address_recon_je).text = reconListData.address
                itemView.findViewById<TextView>(R.id.tv_discon_Date).text = reconListData.disconnectionDate
                itemView.findViewById<TextView>(R.id.tv_recon_sl_no).text = reconListData.sLNo
                itemView.findViewById<TextView>(R.id.tv_disCon_reason).text = reconListData.disconnectionReason

            }catch (e:java.lang.Exception){
                // a row with missing data is left partly filled
            }
        }
    }

}
