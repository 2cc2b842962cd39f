/*
 * Shows billing revision approval requests as cards in a RecyclerView, narrows them by account
 * number, and passes button taps back to the host through two callbacks. The constructor's list is
 * what is displayed, while listData keeps a copy taken at construction that every search runs
 * against. Publishing a filter result rewrites the caller's list in place and rebinds. For each
 * row, bindItems fills the text views, then onBindViewHolder picks the forward buttons from the
 * stored designation, requestType and the row's amount. Hosts assign the callbacks before taps
 * arrive.
 */
package com.syvoria.upcl.fam.Billing.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.Billing.BillingModel.ApprovalDataModelItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences

/**
 * requestType decides which amount field drives the button rules: adjAmount when it is "CCBR",
 * billAmount otherwise.
 */
class BillingAdapter(
    var context: Context,
    val userDetailsList: ArrayList<ApprovalDataModelItem>,
    var requestType: String
) :
    RecyclerView.Adapter<BillingAdapter.ViewHolder>() {

    /**
     * Receives the tapped item plus "Forward", "ForwardAction" or "Reject"; while null, those taps
     * do nothing.
     */
    var onItemClick: ((ApprovalDataModelItem, String) -> Unit)? = null
    /**
     * Receives the item with "MoreDetails" when the expand icon is tapped.
     */
    var onItemClickMoreDetails: ((ApprovalDataModelItem, String) -> Unit)? = null
    /**
     * The property already produces a JVM setter with this signature, so a distinct JVM name keeps
     * both from clashing.
     */
    @JvmName("setOnItemClickListener") fun setOnItemClick(listener: (ApprovalDataModelItem, String) -> Unit) { onItemClick = listener }
    @JvmName("setOnItemClickMoreDetailsListener") fun setOnItemClickMoreDetails(listener: (ApprovalDataModelItem, String) -> Unit) { onItemClickMoreDetails = listener }

    /**
     * Filtering always starts from this full copy, so rows hidden by one query come back when the
     * query is widened or cleared.
     */
    val listData = ArrayList<ApprovalDataModelItem>().apply {
        addAll(userDetailsList)
    }
    val filter: Filter
        get() = mtrNoFilter

    val mtrNoFilter: Filter = object : Filter() {
        // Runs on a worker thread per the Filter contract and only reads listData.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val filteredList: ArrayList<ApprovalDataModelItem> = ArrayList()
            // A null or empty query yields every row; otherwise the query is trimmed and
            // lowercased and matched as a substring, so " AB12" keeps account "xab123".
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(listData)
            } else {
                val filterPattern = constraint.toString().trim().lowercase()
                for (item in listData) {
                    if (item.accountNumber.lowercase().contains(filterPattern))
                        filteredList.add(item)
                }
            }
            filterResults.values = filteredList
            return filterResults
        }

        // Runs on the main thread; it swaps the visible list contents for the result and redraws
        // all rows.
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            if (filterResults != null && filterResults.values is ArrayList<*>) {
                userDetailsList.clear()
                userDetailsList.addAll(filterResults.values as ArrayList<ApprovalDataModelItem>)
                notifyDataSetChanged()
            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btnReject = itemView.findViewById<View>(R.id.btn_reject) as Button
        val btnForwarded = itemView.findViewById<View>(R.id.btn_forward) as Button
        val btn_forwardAction = itemView.findViewById<View>(R.id.btn_forwardAction) as Button
        /**
         * Labels are captured from the freshly inflated layout once per holder, so a recycled
         * holder that showed the adjustment labels can be restored for rows without an adjustment.
         */
        private val defaultAdjUnitsLabel = (itemView.findViewById<View>(R.id.txt_billedUnits) as TextView).text
        private val defaultAdjAmountLabel = (itemView.findViewById<View>(R.id.txt_adjAmount) as TextView).text
        /**
         * These three are assigned inside bindItems, so bindItems must run before anything reads
         * them.
         */
        lateinit var iconMoredetail: AppCompatImageView
        lateinit var moreDetails_CL: ConstraintLayout
        lateinit var moreDetails_CV: CardView

        fun bindItems(userDetails: ApprovalDataModelItem, index: Int) {

            val tv_accNo = itemView.findViewById<View>(R.id.tv_accountNo) as TextView
            val tv_consumerNo = itemView.findViewById<View>(R.id.tv_consumerName) as TextView
            val tv_revisedBy = itemView.findViewById<View>(R.id.tv_revisedBy) as TextView
            val tv_forwardedBy = itemView.findViewById<View>(R.id.tv_forwardedBy) as TextView
            val tv_billedUnits = itemView.findViewById<View>(R.id.tv_billedUnits) as TextView
            val tv_billAmount = itemView.findViewById<View>(R.id.tv_billAmount) as TextView
            val tv_billMonth = itemView.findViewById<View>(R.id.tv_billMonth) as TextView
            val txt_adjAmount = itemView.findViewById<View>(R.id.txt_adjAmount) as TextView
            val txt_adjUnits = itemView.findViewById<View>(R.id.txt_billedUnits) as TextView
            val txt_revisionCode = itemView.findViewById<View>(R.id.txt_revisionCode) as TextView
            val tv_revisionCode = itemView.findViewById<View>(R.id.tv_revisionCode) as TextView
            val tv_remarks = itemView.findViewById<View>(R.id.tv_remarks) as TextView
            iconMoredetail = itemView.findViewById(R.id.icon_moreDetails)
            val tv_moreDetail = itemView.findViewById<View>(R.id.tv_moreDetails) as TextView
            moreDetails_CL = itemView.findViewById<View>(R.id.moreDetails_CL) as ConstraintLayout
            moreDetails_CV = itemView.findViewById<View>(R.id.moreDetails_CV) as CardView

            tv_accNo.text = userDetails.accountNumber
            tv_consumerNo.text = userDetails.serviceNumber
            // Month and year are joined with a slash.
            tv_billMonth.text = userDetails.billMonth + "/" + userDetails.billYear
            tv_billedUnits.text = userDetails.units
            tv_forwardedBy.text = userDetails.forwardedBy
            tv_revisedBy.text = userDetails.revisedBy
            tv_billAmount.text = userDetails.revisedAmount
            tv_remarks.text = userDetails.remarks

            // Other revision types hide the revision-code views. Codes other than "S"
            // and "A" leave the text unchanged.
            if (userDetails.revisionType == "C") {
                txt_revisionCode.visibility = View.VISIBLE
                tv_revisionCode.visibility = View.VISIBLE
                if (userDetails.revisionCode == "S") {
                    tv_revisionCode.text = "Subtract"
                } else if (userDetails.revisionCode == "A") {
                    tv_revisionCode.text = "Add"
                }
            } else {
                txt_revisionCode.visibility = View.GONE
                tv_revisionCode.visibility = View.GONE
            }

            // When an adjustment exists, the amount view shows adjAmount instead of the
            // revisedAmount set above, and both labels switch to adjustment wording.
            if (!userDetails.adjAmount.isNullOrEmpty()) {
                txt_adjUnits.text = "Adjustment Units :"
                txt_adjAmount.text = "Adjustment Amount :"
                tv_billAmount.text = userDetails.adjAmount

            } else {
                txt_adjUnits.text = defaultAdjUnitsLabel
                txt_adjAmount.text = defaultAdjAmountLabel
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.billing_list, parent, false)
        return ViewHolder(v)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onBindViewHolder(holder: BillingAdapter.ViewHolder, position: Int) {

        // Binding comes first because the more-details listener below reads iconMoredetail, which
        // bindItems initialises.
        holder.bindItems(userDetailsList[position], position)

        // From 5000 upwards only the forward-for-action button is offered
        if (AppPreferences.preferences.getString("empDesigName", null)
                .toString() == "SDO-DIST"
        ) {
            // Only the part before the first "." is parsed, so "5000.75" gives 5000 and hides the
            // plain forward button, while "4999.99" gives 4999 and shows both. Text that does not
            // parse is caught, leaving both buttons as the layout or the previous bind left them.
            try {
                // For "CCBR" requests the adjustment amount is compared; other request types use
                // the bill amount.
                if (requestType == "CCBR") {
                    if (userDetailsList[position].adjAmount.split(".")[0].toInt() >= 5000) {
                        holder.btn_forwardAction.visibility = View.VISIBLE
                        holder.btnForwarded.visibility = View.GONE
                    } else {
                        holder.btn_forwardAction.visibility = View.VISIBLE
                        holder.btnForwarded.visibility = View.VISIBLE
                    }
                } else {
                    if (userDetailsList[position].billAmount.split(".")[0].toInt() >= 5000) {
                        holder.btn_forwardAction.visibility = View.VISIBLE
                        holder.btnForwarded.visibility = View.GONE
                    } else {
                        holder.btn_forwardAction.visibility = View.VISIBLE
                        holder.btnForwarded.visibility = View.VISIBLE
                    }
                }

            } catch (_: Exception) {
            }
        } else if (AppPreferences.preferences.getString("empDesigName", null)
                .toString() == "AE-R"
        ) {
            // This designation follows exactly the same threshold rules as the one above.
            try {
                if (requestType == "CCBR") {
                    if (userDetailsList[position].adjAmount.split(".")[0].toInt() >= 5000) {
                        holder.btn_forwardAction.visibility = View.VISIBLE
                        holder.btnForwarded.visibility = View.GONE
                    } else {
                        holder.btn_forwardAction.visibility = View.VISIBLE
                        holder.btnForwarded.visibility = View.VISIBLE
                    }

                } else {
                    if (userDetailsList[position].billAmount.split(".")[0].toInt() >= 5000) {
                        holder.btn_forwardAction.visibility = View.VISIBLE
                        holder.btnForwarded.visibility = View.GONE
                    } else {
                        holder.btn_forwardAction.visibility = View.VISIBLE
                        holder.btnForwarded.visibility = View.VISIBLE
                    }
                }

            } catch (_: Exception) {
            }
        }
        // A missing preference becomes the string "null" and matches none of these designations.
        // For any unmatched designation the buttons keep their earlier visibility.
        if (AppPreferences.preferences.getString("empDesigName", null)
                .toString() == "DAR"
        ) {
            holder.btn_forwardAction.visibility = View.VISIBLE
            holder.btnForwarded.visibility = View.GONE
        }

        // Each lambda captures the bind-time position and looks the item up only when tapped. A
        // filter publish rebinds every row, which refreshes these positions.
        holder.btnForwarded.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position], "Forward")
        }
        holder.btn_forwardAction.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position], "ForwardAction")
        }
        holder.btnReject.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position], "Reject")
        }
        holder.iconMoredetail.setOnClickListener {
            onItemClickMoreDetails?.invoke(userDetailsList[position], "MoreDetails")
        }

    }

    /**
     * Counts the currently visible, possibly filtered, rows rather than listData.
     */
    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    /**
     * Toggles the details section of a card: collapsing is immediate and sets the add icon, while
     * expanding animates the card through an AutoTransition and sets the minus icon.
     */
    fun expendCardView(
        cardview: CardView,
        clayout: ConstraintLayout,
        icon: AppCompatImageView,
    ) {
        if (clayout.visibility == View.VISIBLE) {
            clayout.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_add_circle)
        } else {
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_minus_circle)
        }
    }
}
