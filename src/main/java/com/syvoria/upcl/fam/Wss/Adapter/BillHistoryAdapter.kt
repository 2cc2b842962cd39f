/*
 * Shows a scrollable list of past bills, one row per BillDetail, and turns two taps on a row into
 * actions. onBindViewHolder fills the row through ViewHolder.bind. It then attaches a download
 * handler that opens a bill URL built from accountNumber and the row's year and month. It also
 * attaches a view-image handler that passes the row's BillDetail to whatever callback is stored in
 * onViewImageClick.
 */
package com.syvoria.upcl.fam.Wss.Adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Wss.Model.BillDetail
import com.syvoria.upcl.fam.databinding.BillHistoryListNewBinding

import java.util.Calendar
import java.util.Locale

@Suppress("NAME_SHADOWING", "LiftReturnOrAssignment")
class BillHistoryAdapter(private val context: Context, private val userDetailsList: java.util.ArrayList<BillDetail>, var accountNumber: String) : RecyclerView.Adapter<BillHistoryAdapter.ViewHolder>() {


    /**
     * Callback for the view-image tap. It starts null, and while it stays null that tap only logs
     * and does nothing else.
     */
    var onViewImageClick: ((billDetail: BillDetail) -> Unit)? = null
    /**
     * The explicit JVM name stops this method from clashing with the setter Kotlin already
     * generates for the onViewImageClick property, which has the same JVM signature. Java callers
     * see it as setOnViewImageClickListener.
     */
    @JvmName("setOnViewImageClickListener") fun setOnViewImageClick(listener: (billDetail: BillDetail) -> Unit) { onViewImageClick = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = BillHistoryListNewBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )

        return ViewHolder(binding)
    }


    inner class ViewHolder(val binding: BillHistoryListNewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(userDetails: BillDetail) {

            // billMonth is 1-based, so a value of 3 yields the default locale's name for March,
            // shown followed by the year.
            val billMonth = convertToMonth(userDetails.billMonth)
            binding.billMonth.text = "$billMonth ${userDetails.billYear}"
            binding.tvAmount.text = "₹ ${userDetails.billAmount}"
            binding.tvConsumerName.text = "Consumer Name - ${userDetails.consumerName}"
            binding.tvBillUnits.text = userDetails.billUnits.toString()
            binding.tvBillBasis.text = userDetails.presentStatus.toString()
            binding.tvPrevReading.text = userDetails.previousReading.toString()
            binding.tvPresentReading.text = userDetails.presentReading.toString()
            binding.tvBillDate.text = userDetails.billDate.toString()
            binding.tvScNo.text = userDetails.serviceConnectionNumber.toString()
            binding.tvCatCode.text = userDetails.catCode.toString()

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = userDetailsList[position]
        holder.bind(item)


        holder.binding.btnDownloadBill.setOnClickListener {
            // The month is zero-padded by string length, so 7 becomes "07" while 11 stays "11".
            // Year and month come from the item captured when this row was bound.
            val url = "https://www.utility.example/wssservices/api/v1/downloadNewBill?accountNumber=$accountNumber&year=${item.billYear}&month=${if (item.billMonth.toString().length == 1) "0" + item.billMonth else item.billMonth}"
            Log.e("url", url)
            // The URL goes to whichever app on the device resolves ACTION_VIEW for it, started
            // from the adapter's context rather than the row view's.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        }

        holder.binding.tvViewImage.setOnClickListener {
            Log.e("click", "view adapter")
            onViewImageClick?.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return userDetailsList.size
    }


    fun convertToMonth(monthNumber: Int): String { // 1 = January, 2 = February, ...

        val calendar = Calendar.getInstance()
        // The day is set to 1 before the month because Calendar is lenient. On the 31st, moving to
        // a 30-day month would roll over into the following month and return the wrong name.
        // Calendar.MONTH is 0-based, hence the minus one on the next line.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, monthNumber - 1)
        return calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) ?: ""
    }


}
