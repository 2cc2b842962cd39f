/*
 * Shows a list of BillDetail records as bill cards in a RecyclerView, and each card can open its
 * bill download in another app. onCreateViewHolder inflates the row layout. onBindViewHolder fills
 * the row through ViewHolder.bindItems, then attaches a download listener that builds a URL from
 * the constructor's account number and the row's year and month. Row count and bound data both
 * come from userDetailsList. convertToMonth turns the 1-based month number into the heading's
 * month name.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Wss

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Wss.Model.BillDetail

import java.util.Calendar
import java.util.Locale

class RequestReceivedAdapter(var context: Context,
                             val userDetailsList:ArrayList<BillDetail>,var accountNumber: String): RecyclerView.Adapter<RequestReceivedAdapter.ViewHolder>(){

    /**
     * Filled once in init with the records of userDetailsList, so later changes to that list do
     * not show up here.
     */
    val listData = ArrayList<BillDetail>()

    init {
        listData.addAll(userDetailsList)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.request_received_list_new, parent, false)
        return ViewHolder(v)
    }

    /**
     * The listener is set again on every bind, so a recycled holder always acts on the record at
     * the position it was last bound to.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position],position)

        // Worked example: billMonth 3 becomes month=03, while 11 stays 11.
        holder.btnDownloadBill.setOnClickListener {

            // month is zero-padded to two digits
            val url = "https://billing.example/wssservices/api/v1/downloadBill?accountNumber=${accountNumber}&year=${userDetailsList[position].billYear}&month=${
                if(userDetailsList[position].billMonth.toString().length == 1){
                    "0"+ userDetailsList[position].billMonth
                } else{
                    userDetailsList[position].billMonth
                }

            }"

            Log.e("url",url)
            // ACTION_VIEW on an https URI passes the download to whichever app handles web links;
            // startActivity throws ActivityNotFoundException if no app does.
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)


        }


    }

    /**
     * Must use the same list that onBindViewHolder indexes, or positions could run past its end.
     */
    override fun getItemCount(): Int {
        return userDetailsList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Assigned only inside bindItems, and onBindViewHolder reads it after that call; reading
         * it before any bind would throw UninitializedPropertyAccessException.
         */
        lateinit var btnDownloadBill: Button

        /**
         * Each call looks up every view again and overwrites its text, so a recycled row shows
         * only the current record.
         */
        fun bindItems(userDetails: BillDetail, index: Int) {

            btnDownloadBill = itemView.findViewById(R.id.btnDownloadBill)
            var month =  userDetails.billMonth

            var monthName = convertToMonth(month)

            val textBillMonth = itemView.findViewById<TextView>(R.id.billMonth)
            // For example, month 3 in an English locale gives "March" followed by a space and
            // billYear.
            textBillMonth.text = monthName+" "+userDetails.billYear

            val textAmount = itemView.findViewById<TextView>(R.id.tv_amount)

            textAmount.text = "₹ ${userDetails.billAmount}"

            val textConsumer = itemView.findViewById<TextView>(R.id.tv_consumerName)

            textConsumer.text = "Consumer Name - ${userDetails.consumerName}"

            val textBillUnit = itemView.findViewById<TextView>(R.id.tv_billUnits)

            textBillUnit.text = userDetails.billUnits.toString()

            val textBillBasis = itemView.findViewById<TextView>(R.id.tv_billBasis)

            textBillBasis.text = userDetails.presentStatus.toString()

            val textPreReading = itemView.findViewById<TextView>(R.id.tv_prevReading)

            textPreReading.text = userDetails.previousReading.toString()

            val textPresentReading = itemView.findViewById<TextView>(R.id.tv_presentReading)

            textPresentReading.text = userDetails.presentReading.toString()

            val textBillDate = itemView.findViewById<TextView>(R.id.tv_billDate)

            textBillDate.text = userDetails.billDate.toString()

            val textSCNo = itemView.findViewById<TextView>(R.id.tv_scNo)

            textSCNo.text = userDetails.serviceConnectionNumber.toString()

            val textCatCode = itemView.findViewById<TextView>(R.id.tv_catCode)

            textCatCode.text = userDetails.catCode.toString()






        }





    }
    /**
     * Calendar months run from 0 to 11, so the 1-based input is shifted down; for example, 2 sets
     * MONTH to 1 and gives "February" in an English locale.
     */
    fun convertToMonth(monthNumber: Int): String {
        val calendar = Calendar.getInstance()
        // avoid rolling over into the next month on days the target month lacks
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, monthNumber - 1)
        val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        return monthName
    }

    var onItemClick: ((BillDetail) -> Unit)? = null

}
