/*
 * Lists centralized material estimation lines in a RecyclerView; each row shows item name, units,
 * quantity, sub total, rate, damage quantity and loss amount, each behind a fixed label. Binding
 * fills the row and wires its delete icon to showAlert, which shows a Yes/No dialog; only Yes
 * passes the row index to onDeleteClick, so removing the entry is left to the caller. getItemCount
 * and binding both read meterReadingsList, the constructor list itself.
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
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.CenterlizedMaterialEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponseItem
import com.syvoria.upcl.fam.R

import java.util.ArrayList

class PDEstimation_ItemAdapter(
    var context: Context,
    val meterReadingsList: ArrayList<CenterlizedMaterialEstimationResponse>
) : RecyclerView.Adapter<PDEstimation_ItemAdapter.ViewHolder>() {
    /**
     * Must be assigned before the user can confirm a delete, because showAlert calls it with !!.
     */
    var onDeleteClick: ((Int) -> Unit)? = null
    var itemDetailList_: ArrayList<ItemResponseItem> = ArrayList();
    /**
     * One-time copy of meterReadingsList made in init; removals from meterReadingsList do not
     * change it.
     */
    val listData: ArrayList<CenterlizedMaterialEstimationResponse> = ArrayList();

    init {
        listData.addAll(meterReadingsList);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.estimation_listl_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(meterReadingsList[position], position)

        // The listener keeps this bind's position and builds the dialog with the adapter's context
        // field.
        holder.iconDelete.setOnClickListener() {
            showAlert("Are you sure you want to delete?", context, position);
        }
    }

    override fun getItemCount(): Int {
        return meterReadingsList.size
    }

    // Asks for confirmation before handing the index to onDeleteClick
    fun showAlert(message: String, context: Context, index: Int) {
        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog, so
        // the user must pick a button; No only closes it.
        MaterialAlertDialogBuilder(context).setMessage(message).setCancelable(false).setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, yes -> }
            .setPositiveButton("Yes") { dialog, yes ->
                onDeleteClick!!.invoke(index)
            }
            .show()
    }

    /**
     * Removes the entry and notifies the RecyclerView; removing index 2 of 5 rows leaves 4, and
     * the former rows 3 and 4 become 2 and 3.
     */
    private fun deleteItem(index: Int) {
        meterReadingsList.removeAt(index)
        notifyItemRemoved(index)
        notifyDataSetChanged()
        notifyItemRemoved(index)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder so onBindViewHolder can attach a fresh listener on each bind.
         */
        var iconDelete: ImageView = itemView.findViewById(R.id.icon_error);
        fun bindItems(
            itemDetails: CenterlizedMaterialEstimationResponse, index: Int
        ) {

            // Plain string concatenation: a matName of "Cable" shows as "Item Name:Cable", and a
            // null field shows as "null".
            itemView.findViewById<TextView>(R.id.tv_itemName).text = "Item Name:" + itemDetails.matName;
            itemView.findViewById<TextView>(R.id.tv_untis).text = "Units:" + itemDetails.unit;
            itemView.findViewById<TextView>(R.id.tv_quantity).text =
                "Quantity:" + itemDetails.quantity;
            itemView.findViewById<TextView>(R.id.tv_subTotal).text =
                "Sub Total:" + itemDetails.total;
            itemView.findViewById<TextView>(R.id.tv_rate).text = "Rate:" + itemDetails.rate;
            itemView.findViewById<TextView>(R.id.tv_damageQuantity).text =
                "Damage Quantity:" + itemDetails.damageQuantity;
            itemView.findViewById<TextView>(R.id.tv_lossAmount).text =
                "Loss Amount:" + itemDetails.lossAmount;

        }
    }
}
