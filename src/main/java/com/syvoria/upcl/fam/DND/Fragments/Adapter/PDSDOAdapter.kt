/*
 * Binds PdDetails records to rows inflated from sdo_pd_list, and forwards taps on rows to the
 * optional onItemClick callback, with counts and lookups taken from pdList. Each ViewHolder caches
 * its views once and, at construction, saves the layout captions of the forwarded-date, remarks
 * and bill-amount labels. bindItems then fills the row in one of three ways chosen by pdFlag: OD,
 * BS, or any other value; the last two relabel shared slots. All of bindItems runs inside a try
 * whose catch is empty, so a failure partway through leaves the row filled only as far as it got.
 */
package com.syvoria.upcl.fam.DND.Fragments.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.DND.Model.PdDetails
import com.syvoria.upcl.fam.R

class PDSDOAdapter(var context: Context, val pdList: ArrayList<PdDetails>) :
    RecyclerView.Adapter<PDSDOAdapter.ViewHolder>() {
    /**
     * The caller assigns this; while it is null, taps on rows are ignored.
     */
    var onItemClick: ((PdDetails) -> Unit)? = null
    val listData: ArrayList<PdDetails> = ArrayList<PdDetails>().apply { addAll(pdList) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.sdo_pd_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         holder.bindItems(pdList[position], position)
        // The listener is rebound on every bind, so a recycled holder reports the item now at this
        // position of pdList.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(pdList[position])
        }
    }

    override fun getItemCount(): Int {
        return pdList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tv_AccNum: TextView
        lateinit var tv_ConName: TextView
        lateinit var tv_requestDate: TextView
        lateinit var tv_requestNumber: TextView
        lateinit var tv_billAmount: TextView
        lateinit var tv_category: TextView
        lateinit var txt_remarks: TextView
        lateinit var txt_forwardedDate: TextView
        lateinit var txt_billAmount: TextView

        init {
            tv_AccNum = itemView.findViewById(R.id.tv_accNum)
            tv_ConName = itemView.findViewById(R.id.tv_ConsumerName)
            tv_requestDate = itemView.findViewById(R.id.tv_requestDate)
            tv_requestNumber = itemView.findViewById(R.id.tv_requestNumber)
            tv_billAmount = itemView.findViewById(R.id.tv_billAmount)
            tv_category = itemView.findViewById(R.id.tv_category)
            txt_remarks = itemView.findViewById(R.id.txt_remarks)
            txt_forwardedDate = itemView.findViewById(R.id.txt_forwardedDate)
            txt_billAmount = itemView.findViewById(R.id.txt_billAmount)
        }

        /**
         * These are read after the init block has assigned the caption views, so they hold the
         * layout text from before any bind; the OD branch writes them back.
         */
        private val defaultForwardedCaption: CharSequence = txt_forwardedDate.text
        private val defaultRemarksCaption: CharSequence = txt_remarks.text
        private val defaultBillAmountCaption: CharSequence = txt_billAmount.text

        @SuppressLint("SetTextI18n")
        fun bindItems(pdListData: PdDetails, index: Int) {
            try {
                // OD is the only branch that restores all three captions and makes the
                // forwarded-date caption visible again, which undoes what the other branches
                // change on a recycled holder.
                if (pdListData.pdFlag == "OD") {

                    itemView.findViewById<TextView>(R.id.tv_scNo).text = pdListData.scNo
                    tv_AccNum.text = pdListData.accountNumber
                    tv_ConName.text = pdListData.scName
                    tv_category.text = pdListData.category
                    tv_billAmount.text = pdListData.lastBillAmount
                    tv_requestDate.text = pdListData.reuestRegisteredDate
                    tv_requestNumber.text = pdListData.requestNumber
                    txt_forwardedDate.visibility = View.VISIBLE
                    txt_forwardedDate.text = defaultForwardedCaption
                    txt_remarks.text = defaultRemarksCaption
                    txt_billAmount.text = defaultBillAmountCaption
                } else if (pdListData.pdFlag == "BS") {

                    // BS shows billStopDate and lastPaidDate in the request-date and
                    // request-number slots, under new captions.
                    itemView.findViewById<TextView>(R.id.tv_scNo).text = pdListData.scNo
                    tv_AccNum.text = pdListData.accountNumber
                    tv_ConName.text = pdListData.scName
                    tv_category.text = pdListData.category
                    tv_billAmount.text = pdListData.lastBillAmount
                    itemView.findViewById<TextView>(R.id.txt_forwardedDate).text =
                        "Bill Stop Date"
                    tv_requestDate.text = pdListData.billStopDate
                    itemView.findViewById<TextView>(R.id.txt_remarks).text = "Last Paid Date"
                    tv_requestNumber.text = pdListData.lastPaidDate
                } else {
                    // Every pdFlag other than OD and BS lands here; this branch reads scno and
                    // scCategory rather than scNo and category.
                    itemView.findViewById<TextView>(R.id.tv_scNo).text = pdListData.scno
                    // INVISIBLE hides the caption but keeps its space in the layout, and clearing
                    // the request date leaves that slot blank.
                    txt_forwardedDate.visibility = View.INVISIBLE
                    tv_requestDate.text = ""
                    tv_AccNum.text = pdListData.accountNumber
                    tv_ConName.text = pdListData.scName
                    tv_category.text = pdListData.scCategory
                    txt_remarks.text = "Supply Release Date"
                    tv_requestNumber.text = pdListData.supplyReleaseDate
                    txt_billAmount.text = "Period Lapse Date"
                    // Only the text before the first space is kept, so "A B" becomes "A"; a value
                    // without a space is shown whole.
                    if (pdListData.lapseDate.contains(" ")) {
                        tv_billAmount.text = pdListData.lapseDate.toString().split(" ")[0]
                    } else {
                        tv_billAmount.text = pdListData.lapseDate
                    }
                }
            } catch (e: Exception) {

            }
        }
    }
}
