/*
 * Binds a list of PdDetailsJE records to rows inflated from pd_list_items, and reports taps on
 * rows through the optional onItemClick callback. Item counts and lookups all come from pdList.
 * Each ViewHolder finds its text views once and saves the layout's default captions and
 * visibilities. bindItems first restores those defaults and then fills the row, and the pdFlag
 * values BS, OD and TS change which fields and captions appear. Because holders are recycled, the
 * restore step stops one row's relabelling from leaking into the next row.
 */
package com.syvoria.upcl.fam.DND.Fragments.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.DND.Model.JE_MODEL.PdDetailsJE
import com.syvoria.upcl.fam.R

class PDJEAdapter(var context: Context, val pdList: ArrayList<PdDetailsJE>) :
    RecyclerView.Adapter<PDJEAdapter.ViewHolder>() {
    /**
     * The caller sets this after construction; while it is null, tapping a row does nothing.
     */
    var onItemClick: ((PdDetailsJE) -> Unit)? = null

    val listData: ArrayList<PdDetailsJE> = ArrayList<PdDetailsJE>().apply { addAll(pdList) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.pd_list_items, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(pdList[position], position)
        // The listener is replaced on every bind, so a recycled holder reports the item of the row
        // it now shows, read from pdList at the position captured here.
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
        lateinit var tv_forDate: TextView
        lateinit var tv_remarks: TextView
        lateinit var tv_billAmount: TextView
        lateinit var tv_category: TextView
        lateinit var tv_scNo: TextView

        init {
            tv_AccNum = itemView.findViewById(R.id.tv_accNum)
            tv_ConName = itemView.findViewById(R.id.tv_ConsumerName)
            tv_forDate = itemView.findViewById(R.id.tv_forwardedDate)
            tv_remarks = itemView.findViewById(R.id.tv_remarks)
            tv_billAmount = itemView.findViewById(R.id.tv_billAmount)
            tv_category = itemView.findViewById(R.id.tv_category)
            tv_scNo = itemView.findViewById(R.id.tv_scNo)

        }

        /**
         * This is declared after the init block, so these lookups and the two snapshots below run
         * once at construction, before any bind, and hold the captions and visibilities written in
         * the layout.
         */
        private val flagViews: List<TextView> = listOf(
            R.id.txt_requestNumber, R.id.txt_requestRegiDate, R.id.tv_requestNumber,
            R.id.tv_requestRegiDate, R.id.txt_billAmount, R.id.txt_category
        ).map { itemView.findViewById<TextView>(it) }
        private val flagViewTexts: List<CharSequence> = flagViews.map { it.text }
        private val flagViewVisibility: List<Int> = flagViews.map { it.visibility }

        @SuppressLint("SetTextI18n")
        fun bindItems(pdListData: PdDetailsJE, index: Int) {
            // Every flag-dependent view is reset to its layout default first; without this, a
            // holder last bound to an OD or TS row would keep those captions and visibilities when
            // reused.
            flagViews.forEachIndexed { i, v ->
                v.text = flagViewTexts[i]
                v.visibility = flagViewVisibility[i]
            }
            // These are base values for every row, and the flag blocks below overwrite some of
            // them; any pdFlag other than BS, OD or TS keeps just these.
            tv_AccNum.text = (pdListData.accountNumber)
            tv_ConName.text = (pdListData.scName)
            tv_forDate.text = (pdListData.forwardedDate)
            tv_category.text = pdListData.category
            tv_billAmount.text = pdListData.billAmount
            tv_remarks.text = pdListData.forwardRemarks
            tv_scNo.text = pdListData.scno
            // BS rows show scNo, remarks and billStopDate in place of scno, forwardRemarks and
            // forwardedDate.
            if (pdListData.pdFlag == "BS") {
                tv_scNo.text = pdListData.scNo
                tv_remarks.text = pdListData.remarks
                tv_forDate.text = pdListData.billStopDate
            }
            // OD sets the request number and registration date captions to VISIBLE and fills their
            // values.
            if (pdListData.pdFlag == "OD") {
                itemView.findViewById<TextView>(R.id.txt_requestRegiDate).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txt_requestNumber).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_requestNumber).text =
                    pdListData.requestNumber
                itemView.findViewById<TextView>(R.id.tv_requestRegiDate).text =
                    pdListData.requestRegistrationDate
            }
            // TS reuses the request slots and the bill amount and category slots under new
            // captions.
            if (pdListData.pdFlag == "TS") {
                itemView.findViewById<TextView>(R.id.txt_requestRegiDate).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txt_requestNumber).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txt_requestNumber).text =
                    "Supply Release Date"
                itemView.findViewById<TextView>(R.id.tv_requestNumber).text =
                    pdListData.supplyReleaseDate
                itemView.findViewById<TextView>(R.id.txt_billAmount).text = "Forwarded By"
                tv_billAmount.text =
                    pdListData.forwardedBy
                itemView.findViewById<TextView>(R.id.txt_category).text =
                    "Notice Date"
                tv_category.text =
                    pdListData.noticeDate
                tv_remarks.text =
                    pdListData.forwardedRemarks
                itemView.findViewById<TextView>(R.id.txt_requestRegiDate).text =
                    "Period Lapse Date"
                // Only the text before the first space is kept, so "A B" shows "A"; a value with
                // no space is shown whole.
                itemView.findViewById<TextView>(R.id.tv_requestRegiDate).text =
                    pdListData.lapseDate.split(" ")[0]
            }
        }
    }


}
