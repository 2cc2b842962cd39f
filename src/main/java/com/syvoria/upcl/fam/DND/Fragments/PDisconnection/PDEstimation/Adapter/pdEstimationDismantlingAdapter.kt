/*
 * Lists dismantling estimation items in a RecyclerView, with one row per entry showing the item
 * name, unit, quantity, rate and subtotal, each after a text label. Tapping a row's delete icon
 * opens a confirmation dialog. Choosing Yes passes that row's position to onDeleteClick, which the
 * host must set before then. The adapter reads and counts itemList directly, so it shares the
 * caller's list rather than a copy.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DismantlingEstimationResponse
import com.syvoria.upcl.fam.R

class pdEstimationDismantlingAdapter (
    var context: Context,
   val itemList : ArrayList<DismantlingEstimationResponse>
) :
    RecyclerView.Adapter<pdEstimationDismantlingAdapter.ViewHolder>() {

    val listData = ArrayList(itemList)

    var onDeleteClick: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.pd_estimation_disamntling_charge_estimate, parent, false)
        return ViewHolder(v)
    }

    /**
     * The click listener is set again on every bind, so a recycled holder always reports the
     * position it is currently showing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(itemList[position],position)
        holder.iconDelete.setOnClickListener {
            showAlert("Are you sure you want to delete?",context = context,position)
        }
    }
    /**
     * The row count follows itemList, not listData, so rows appear only for entries in the shared
     * list.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /** Show alert message with positive and negative button**/
    fun showAlert(message: String?, context: Context,index: Int) {
        // The dialog cannot be cancelled, so the user has to choose. No only closes it. Yes hands
        // the index to onDeleteClick, and the adapter removes nothing itself.
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which -> }
            .setPositiveButton("Yes") { dialog, which -> onDeleteClick!!.invoke(index) }.show()

    }

    /** Delete single item**/
    private fun deleteItem(index: Int) {
        itemList.removeAt(index)
        notifyItemRemoved(index)
        notifyDataSetChanged()
        notifyItemRemoved(index)
    }
    //the class is holding the views of a list item
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var iconDelete : ImageView = itemView.findViewById(R.id.icon_error_dismantling)
        fun bindItems(itemDetails:DismantlingEstimationResponse, index: Int)
        {
            // Each field is appended to its label, so a quantity of 3 shows as Quantity:3.
            itemView.findViewById<TextView>(R.id.tv_itemName_dismantling).text= "Item Name:"+ itemDetails.matName
            itemView.findViewById<TextView>(R.id.tv_Unit_dismantling).text= "Units:"+ itemDetails.unit
            itemView.findViewById<TextView>(R.id.tv_Qty_dismantling).text= "Quantity:"+ itemDetails.quantity
            itemView.findViewById<TextView>(R.id.tv_subTotal_dismantling).text= "Sub Total:"+ itemDetails.total
            itemView.findViewById<TextView>(R.id.tv_rate_dismantling).text= "Rate:"+ itemDetails.rate

        }
    }
}
