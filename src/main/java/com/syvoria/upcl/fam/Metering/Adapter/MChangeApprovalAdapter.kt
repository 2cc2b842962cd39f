/*
 * Shows meter-change requests awaiting approval in a RecyclerView, lets the user narrow them by
 * scno or account number, and sends an approve or reject decision for one row to the server. Each
 * row's Approve and Reject buttons open a dialog prefilled from that row's fields. The approve
 * dialog also splits the adjusted amount into two equal GST parts and recomputes them as the
 * amount is edited. Confirming a dialog shows a loading indicator and calls meterChangeApproval or
 * rejectApproval, which build the request from dialog text, stored employee preferences and the
 * adapter's coordinates, then observe the result through an activity-scoped MeteringVM. A
 * successful result removes the row from both the shown list and the unfiltered copy and opens a
 * success dialog; other results show a failure alert, and errors reach a single shared error
 * observer.
 */
package com.syvoria.upcl.fam.Metering.Adapter

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeApproveReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeRejectReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MtrChangeApprovalListModelItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

import java.util.Locale

import soup.neumorphism.NeumorphButton

/**
 * The passed list is the one displayed, and it is changed in place by filtering and by successful
 * approvals or rejections, so the caller's list reflects those changes. Longitude and latitude are
 * sent with every approve and reject request, and context is cast to HomePageActivity when a
 * request is made.
 */
class MChangeApprovalAdapter(
    var context: Context,
    val userDetailsList: ArrayList<MtrChangeApprovalListModelItem>,
    var longitude: Double, var latitude: Double
) : RecyclerView.Adapter<MChangeApprovalAdapter.ViewHolder>() {

    // Unfiltered copy of the items, used as the source for filtering
    val listData = ArrayList<MtrChangeApprovalListModelItem>()
    /**
     * Assigned once in init. Under Android's Filter, performFiltering runs off the main thread and
     * publishResults then swaps the shown list's contents on the main thread.
     */
    val mtrNoFilter: Filter

    init {
        // Snapshot taken at construction, so items the caller adds to userDetailsList later are
        // not seen by the filter; successful approvals and rejections remove their item from here
        // as well.
        listData.addAll(userDetailsList)
        mtrNoFilter = object : Filter() {
            // A null or empty constraint returns every item. Otherwise the trimmed, lowercased
            // text is matched as a substring of scno or accountNumber, so "12" matches an scno of
            // "A1234". A row with no scno or account number does not match on that field.
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A new list on every call, so publishResults can clear userDetailsList without
                // emptying these results, even when they hold every item.
                val filteredList: MutableList<MtrChangeApprovalListModelItem> = ArrayList()
                // Only an empty constraint counts here: a constraint of spaces trims to an empty
                // pattern in the else branch, which matches every item whose scno or account
                // number is not null.
                if (constraint == null || constraint.isEmpty()) {
                    filteredList.addAll(listData)
                } else {
                    // Only the typed text is trimmed; stored values are lowercased but not
                    // trimmed, so "  AB " is searched as "ab".
                    val filterPattern = constraint.toString().trim()
                        .lowercase(Locale.ROOT)
                    for (item in listData) {
                        // Either field matching is enough, and an item is added once even when
                        // both fields match.
                        if (item.scno?.lowercase(Locale.ROOT)?.contains(filterPattern) == true ||
                            item.accountNumber?.lowercase(Locale.ROOT)?.contains(filterPattern) == true
                        ) {
                            filteredList.add(item)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Guards the unchecked cast below; results built by performFiltering are always an
                // ArrayList, so they pass.
                if (results != null && results.values is ArrayList<*>) {
                    // Contents are replaced in place because the property is a val shared with the
                    // caller and read by onBindViewHolder and getItemCount.
                    userDetailsList.clear()
                    userDetailsList.addAll(results.values as ArrayList<MtrChangeApprovalListModelItem>)
                    // Redraws every row, which also rebinds the Approve and Reject handlers to the
                    // rows' new positions.
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Hands out the same Filter instance for every query; callers pass the search text to its
     * filter method.
     */
    fun getFilter(): Filter {
        return mtrNoFilter
    }


    /**
     * Set by the owner to react to the More Details text. It receives the item at the holder's
     * position at tap time, and a tap does nothing while it is null.
     */
    var onItemClick: ((MtrChangeApprovalListModelItem) -> Unit)? = null
    /**
     * Inflates without attaching to the parent; RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.mchange_approval_list_item,
            parent, false
        )
        return ViewHolder(v)
    }

    /**
     * The position is passed on as the index that the row's Approve and Reject buttons act on.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(userDetailsList[position], position)
    }

    /**
     * Counts the shown list, so after filtering only the matching items are counted.
     */
    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    /**
     * Inner so bindItems and its click handlers can reach the adapter's list, onItemClick and the
     * dialog methods.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Reassigned from this row's views on every bind, so they point at the layout of the row
         * being bound.
         */
        lateinit var moreDetails_CV: CardView
        lateinit var moreDetails_CL: ConstraintLayout

        /**
         * Looks up the row views on each bind and writes the item's text fields into them. The
         * Approve and Reject handlers capture index, so they act on the list slot the row had when
         * it was last bound; every list change calls notifyDataSetChanged, which rebinds rows and
         * refreshes that captured index.
         */
        fun bindItems(
            userDetails: MtrChangeApprovalListModelItem,
            index: Int
        ) {
            val tv_accNo = itemView.findViewById(R.id.tv_accNo) as TextView
            val tv_scNo = itemView.findViewById(R.id.tv_scNo) as TextView
            val tv_name = itemView.findViewById(R.id.tv_name) as TextView
            val tv_oldMtrNo = itemView.findViewById(R.id.tv_oldMtrNo) as TextView
            val tv_newMtrNo = itemView.findViewById(R.id.tv_newMtrNo) as TextView
            val tv_previousMeterReading =
                itemView.findViewById(R.id.tv_previousMeterReading) as TextView
            val tv_newMeterReading = itemView.findViewById(R.id.tv_newMeterReading) as TextView
            val tv_meterChangeDate = itemView.findViewById(R.id.tv_meterChangeDate) as TextView
            val tv_amount = itemView.findViewById(R.id.tv_amount) as TextView
            val tv_meterChangeReason = itemView.findViewById(R.id.tv_meterChangeReason) as TextView
            val tv_chargeApplicable = itemView.findViewById(R.id.tv_chargeApplicable) as TextView
            val btnReject = itemView.findViewById(R.id.btn_reject) as Button
            val btnApprove = itemView.findViewById(R.id.btn_approve) as Button
            val icon_moreDetails = itemView.findViewById(R.id.icon_moreDetails) as AppCompatImageView
            val moreDetailsTv = itemView.findViewById(R.id.tv_moreDetails) as TextView
            moreDetails_CV = itemView.findViewById(R.id.moreDetails_CV) as CardView
            moreDetails_CL = itemView.findViewById(R.id.moreDetails_CL) as ConstraintLayout

            tv_accNo.text = userDetails.accountNumber
            tv_scNo.text = userDetails.scno
            tv_name.text = userDetails.scName
            tv_oldMtrNo.text = userDetails.olMeterNumber
            tv_newMtrNo.text = userDetails.newMeterNumber
            tv_previousMeterReading.text = userDetails.previousMeterReading
            tv_newMeterReading.text = userDetails.newMeterReading
            tv_meterChangeDate.text = userDetails.meterChangeDate
            tv_amount.text = userDetails.amount
            tv_meterChangeReason.text = userDetails.meterChangeReason
            tv_chargeApplicable.text = userDetails.chargeApplicable

            // Uses the holder's position at tap time, not the bound index, to pick the item passed
            // to onItemClick.
            moreDetailsTv.setOnClickListener {
                onItemClick?.invoke(userDetailsList[position])
            }
            // Reads the row's values from the list at the bound index when tapped rather than from
            // userDetails, and passes them to the approve dialog.
            btnApprove.setOnClickListener {
                val accNumber = userDetailsList[index].accountNumber
                val desigId = userDetailsList[index].desigId
                val assessedUnitsKvah = userDetailsList[index].assessedUnitsKvah
                val assesedAmount = userDetailsList[index].assesedAmount
                val assessedUnitKwh = userDetailsList[index].assessedUnitsKwh
                val averageUnitKwh = userDetailsList[index].averageUnitsKwh
                val averageUnitKvah = userDetailsList[index].averageUnitsKvah
                showApproveAlert(
                    index,
                    accNumber,
                    desigId,
                    assessedUnitKwh,
                    assessedUnitsKvah,
                    assesedAmount,
                    averageUnitKwh,
                    averageUnitKvah
                )
            }
            // Gathers the same values as the approve handler and passes them to the reject dialog
            // instead.
            btnReject.setOnClickListener {
                val accNumber = userDetailsList[index].accountNumber
                val desigId = userDetailsList[index].desigId
                val assessedUnitsKvah = userDetailsList[index].assessedUnitsKvah
                val assesedAmount = userDetailsList[index].assesedAmount
                val assessedUnitKwh = userDetailsList[index].assessedUnitsKwh
                val averageUnitKwh = userDetailsList[index].averageUnitsKwh
                val averageUnitKvah = userDetailsList[index].averageUnitsKvah
                showRejectAlert(
                    index,
                    accNumber,
                    desigId,
                    assessedUnitKwh,
                    assessedUnitsKvah,
                    assesedAmount,
                    averageUnitKwh,
                    averageUnitKvah
                )
            }
        }


    }

    /**
     * Toggles the detail section. Hiding is immediate and switches to the add icon; showing first
     * starts an AutoTransition on the card so the change is animated, then switches to the minus
     * icon.
     */
    fun expendCardView(
        cardview: CardView,
        clayout: ConstraintLayout,
        icon: AppCompatImageView
    ) {
        if (clayout.visibility == View.VISIBLE) {
            clayout.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_add_circle)
        } else {
            // Must come before the visibility change, because TransitionManager records the
            // current scene here and animates to the layout that follows the change.
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_minus_circle)
        }
    }

    /**
     * Builds the approve dialog: the average units, assessed units and amount are prefilled, the
     * two GST fields are derived from the amount, and OK sends the edited values to
     * meterChangeApproval. The average-unit values are only displayed and are not part of the
     * request.
     */
    fun showApproveAlert(
        index: Int,
        accNumber: String,
        desigId: String,
        assessedUnitsKwh: String,
        assessedUnitsKvah: String,
        assessedAmount: String,
        averageUnitsKwh: String,
        averageUnitsKvah: String
    ) {


        // Inflated with no parent because AlertDialog takes the view through setView.
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.approval_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_averageUintKWH)
            .setText(averageUnitsKwh)
        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_averageUintKVAH)
            .setText(averageUnitsKvah)
        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKWH)
            .setText(assessedUnitsKwh)
        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKVAH)
            .setText(assessedUnitsKvah)
        messageBoxView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove)
            .setText(assessedAmount)

        // Only the exact text "0" takes this branch; an amount such as "0.0" goes through the
        // calculation and gives 0.0 in each field. An amount that is not a number makes toFloat
        // throw here, before the dialog is shown, because no catch surrounds this code.
        if (assessedAmount.equals("0")) {
            Log.d("TAG", "showApproveAlert: has focus " + assessedAmount)
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst).setText("0")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst).setText("0")



        } else {
            // The amount includes 18% GST, split equally into CGST and SGST
            val cal_gst: Float = assessedAmount.toFloat() * 100 / 118
            Log.d("abc", "gst" + cal_gst)
            // Example: an amount of 118 gives a base of 100 and a tax of 18, so each GST field
            // shows 9.0; an amount of 59 gives 50, 9 and then 4.5.
            val minus_amt: Float = assessedAmount.toFloat() - cal_gst
            Log.d("abc", "amt " + minus_amt)

            // Converting the Float to text and back leaves its value unchanged, so this is half of
            // the tax.
            val final_gst: Float = minus_amt.toString().toFloat() / 2
            Log.d("abc", "final " + final_gst)


            messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst)
                .setText(final_gst.toString())
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst)
                .setText(final_gst.toString())
        }

        // Recomputes both GST fields each time the amount is edited, using the same split as the
        // prefill; the other dialog fields are not changed.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // A blank amount resets both GST fields to 0 and shows a short toast on every
                    // edit that leaves the field blank.
                    val isAmountBlank =
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).text.toString()
                            .isNullOrBlank()
                    if (isAmountBlank) {
                        Toast.makeText(
                            context,
                            "Enter some value",
                            Toast.LENGTH_SHORT
                        ).show()
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst)
                            .setText("0")
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst)
                            .setText("0")

                    } else {


                        // Parsed as a decimal. Input that is not a number throws
                        // NumberFormatException, which is caught below, so the GST fields keep
                        // their last values.
                        val gst =
                            messageBoxView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).text.toString()
                                .toFloat()
                        // Compares the parsed value, so "0", "00" and "0.000" all count as zero
                        // and set both fields to "0" rather than "0.0".
                        if (gst.toString() == "0.0") {

                            messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst)
                                .setText("0")
                            messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst)
                                .setText("0")
                        } else {
                            if (s.isNullOrBlank()) {
                                messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst)
                                    .setText("0")
                                messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst)
                                    .setText("0")
                            } else {
                                Log.d("abc", "gst" + gst)
                                // Same split as the prefill: typing 236 gives a base of 200, a tax
                                // of 36 and 18.0 in each field.
                                val cal_gst: Float = gst * 100.toFloat() / 118.toFloat()
                                Log.d("abc", "gst" + cal_gst)
                                val minus_amt: Float = gst - cal_gst
                                Log.d("abc", "amt " + minus_amt)

                                val final_gst: Float = minus_amt.toString().toFloat() / 2
                                Log.d("abc", "final " + final_gst)
                                messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst)
                                    .setText(final_gst.toString())
                                messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodsgst)
                                    .setText(final_gst.toString())

                            }
                        }
                    }

                } catch (e: NumberFormatException) {
                    // Amounts that are not numbers leave the GST fields unchanged
                }
            }

        })


        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()
        // Sends the dialog's current text, so edits made in the dialog replace the row's values.
        // Only the CGST field is read, and meterChangeApproval uses that value for both GST parts.
        // The dialog closes as soon as the request starts, and the loading indicator stays until
        // the response observer or the error observer hides it.
        messageBoxView.findViewById<NeumorphButton>(R.id.ok_button).setOnClickListener {
            ProgressDialog.displayLoading(context, false)
            meterChangeApproval(
                context, index, accNumber,
                desigId,
                messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKWH).text.toString(),
                messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKVAH).text.toString(),
                messageBoxView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).text.toString(),
                messageBoxView.findViewById<TextInputEditText>(R.id.et_approveReason).text.toString(),
                messageBoxView.findViewById<TextInputEditText>(R.id.et_nontodcgst).text.toString(),
            )
            messageBoxInstance.dismiss()
        }

        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel).apply {
            setOnClickListener {
                messageBoxInstance.dismiss()
            }
        }
    }

    /**
     * Builds the reject dialog with the same prefilled units and amount as the approve dialog but
     * no GST fields; OK sends the edited units, the amount and the typed reason to rejectApproval.
     */
    fun showRejectAlert(
        index: Int,
        accNumber: String,
        desigId: String,
        assessedUnitsKwh: String,
        assessedUnitsKvah: String,
        assessedAmount: String,
        averageUnitsKwh: String,
        averageUnitsKvah: String
    ) {
        val viewReject = LayoutInflater.from(context).inflate(R.layout.reject_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(viewReject)
        messageBoxBuilder.setCancelable(true)
        viewReject.findViewById<TextInputEditText>(R.id.etReject_averageUintKWH).setText(
            averageUnitsKwh
        )
        viewReject.findViewById<TextInputEditText>(R.id.etReject_averageUintKVAH).setText(
            averageUnitsKvah
        )
        viewReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKWH).setText(
            assessedUnitsKwh
        )
        viewReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKVAH).setText(
            assessedUnitsKvah
        )
        viewReject.findViewById<TextInputEditText>(R.id.et_adjustedAmountReject).setText(
            assessedAmount
        )

        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()
        viewReject.findViewById<NeumorphButton>(R.id.ok_button_reject)
            .setOnClickListener {
                ProgressDialog.displayLoading(context, false)
                rejectApproval(
                    context,
                    index,
                    accNumber,
                    desigId,
                    viewReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKWH).text.toString(),
                    viewReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKVAH).text.toString(),
                    viewReject.findViewById<TextInputEditText>(R.id.et_adjustedAmountReject).text.toString(),
                    viewReject.findViewById<TextInputEditText>(R.id.et_rejectReason).text.toString()
                )

                messageBoxInstance.dismiss()
            }
        // Looked up through the dialog rather than the inflated view; this finds the button
        // because show() has already installed that view as the dialog's content.
        messageBoxInstance.findViewById<NeumorphButton>(R.id.reject_btn_cancel).apply {
            setOnClickListener {
                messageBoxInstance.dismiss()
            }
        }
    }

    /**
     * Builds and sends the approval request, then observes the response on the activity. Query
     * parameters are Constants.apiRequestParameter plus the coordinates and office id. The body
     * holds the account, status "A", the edited amount and units, the designation, office and
     * employee ids, the reason, and the GST value twice.
     */
    fun meterChangeApproval(
        context: Context,
        index: Int,
        accNumber: String,
        desigId: String,
        adjustedKwhUnits: String,
        adjustedKvahUnits: String,
        adjustedAmount: String,
        approveReason: String,
        final_gst: String,

        ) {
        val mtrApprovalMap = Constants.apiRequestParameter()
        mtrApprovalMap.apply {
            put("longitude", longitude.toString())
            put("latitude", latitude.toString())
            // getString with a null default followed by toString sends the text "null" when the
            // preference is missing; the same holds for offId and empId below.
            put("userOffId", AppPreferences.getPreferences().getString("empOfficeid", null).toString())
        }
        val offId = AppPreferences.getPreferences().getString("empOfficeid", null).toString()
        val empId = AppPreferences.getPreferences().getString("empUserId", null).toString()
        // Keeps only the part before the first dot: "123.75" becomes "123", "40" stays "40", and
        // ".5" becomes an empty string.
        var kwhUnitsApproveRequest = adjustedKwhUnits.split(".")[0]
        var kvahUnitsApproveRequest = adjustedKvahUnits.split(".")[0]
        val mtrchgApprovalReqBody =
            MeterChangeApproveReqModel(
                accNumber,
                "A",
                adjustedAmount,
                kvahUnitsApproveRequest,
                kwhUnitsApproveRequest,
                desigId, offId, approveReason, final_gst, final_gst, empId
            )
        val api = MyApi.getInstance()
        val mainRepository = MetringRepo(api)
        // Scoped to the activity, so every call gets the same MeteringVM instance; the factory and
        // repository built here are used only when no instance exists yet. A context that is not a
        // HomePageActivity throws ClassCastException.
        val viewModel = ViewModelProviders.of(
            context as HomePageActivity, MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        // Observed with the activity as owner, so the callback runs on the main thread while the
        // activity is started, and observation ends when the activity is destroyed.
        viewModel.mcApprovalData(mtrApprovalMap, mtrchgApprovalReqBody)
            .observe(context, Observer { response ->
                ProgressDialog.hideLoading()
                // An HTTP success alone is not enough; the body status must also equal "SUCCESS".
                // A null body or status compares as not equal and leads to a failure alert.
                if (response.isSuccessful && response.body()?.status.equals(
                        "SUCCESS"
                    )
                ) {
                    // Removes the entry at the row's bound index from the shown list, then removes
                    // the same object from the unfiltered copy by equality, so the item stays gone
                    // after the filter is cleared. If two items are equal, the first equal one in
                    // listData is removed.
                    val removed = userDetailsList.removeAt(index)
                    listData.remove(removed)
                    notifyDataSetChanged()
                    // A null statusmsg appears in the message as the text "null".
                    showSuccessAlert("FOR ACCOUNT NUMBER $accNumber ${response.body()?.statusmsg}")
                } else if (response.body()?.status.equals(
                        "FAIL"
                    )
                ) {
                    // The FAIL branch and the fallback branch both show the server's message in
                    // the same failure alert.
                    AlertDialogUtils.showFailedAlert(
                        context,
                        response.body()?.statusmsg.toString()
                    )
                } else {
                    AlertDialogUtils.showFailedAlert(
                        context,
                        response.body()?.statusmsg.toString()
                    )
                }
            })
        // Registered after the response observer; only the first call on an adapter attaches an
        // error observer.
        observeErrors(viewModel)
    }

    /**
     * Follows the same flow as meterChangeApproval, but with status "R", no GST values, and the
     * reason sent with its spaces replaced.
     */
    fun rejectApproval(
        context: Context,
        index: Int,
        accNumber: String,
        desigId: String,
        adjustedKwhUnits: String,
        adjustedKvahUnits: String,
        adjustedAmount: String,
        rejectReason: String,

        ) {
        val mtrRejectMap = Constants.apiRequestParameter()
        mtrRejectMap.apply {
            put("longitude", longitude.toString())
            put("latitude", latitude.toString())
            put("userOffId", AppPreferences.getPreferences().getString("empOfficeid", null).toString())
        }
        val offId = AppPreferences.getPreferences().getString("empOfficeid", null).toString()
        val empId = AppPreferences.getPreferences().getString("empUserId", null).toString()
        var kwhUnitsRejectRequest = adjustedKwhUnits.split(".")[0]
        var kvahUnitsRejectRequest = adjustedKvahUnits.split(".")[0]
        // Every space becomes an underscore, so "meter not faulty" is sent as "meter_not_faulty";
        // other whitespace is left as it is.
        var rejectReasonBody = rejectReason.replace(" ", "_")
        val mtrchgRejectBody =
            MeterChangeRejectReqModel(
                accNumber, "R", adjustedAmount, kvahUnitsRejectRequest, kwhUnitsRejectRequest,
                desigId, offId, empId, rejectReasonBody
            )
        val api = MyApi.getInstance()
        val mainRepository = MetringRepo(api)
        val viewModelReject = ViewModelProviders.of(
            context as HomePageActivity, MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        viewModelReject.mcRejectData(mtrRejectMap, mtrchgRejectBody)
            .observe(context, Observer { response ->
                ProgressDialog.hideLoading()
                // As with approval, success needs both an HTTP success and a SUCCESS status; FAIL,
                // ERROR and any other outcome all show the server message in a failure alert.
                if (response.isSuccessful && response.body()?.status.equals(
                        "SUCCESS"
                    )
                ) {
                    // Same removal as approval: from the shown list by bound index, then from the
                    // unfiltered copy by equality.
                    val removed = userDetailsList.removeAt(index)
                    listData.remove(removed)
                    notifyDataSetChanged()

                    showSuccessRejectAlert("FOR ACCOUNT NUMBER $accNumber ${response.body()?.statusmsg}")
                } else if (response.body()?.status.equals("FAIL")) {
                    AlertDialogUtils.showFailedAlert(
                        context,
                        response.body()?.statusmsg.toString()
                    )
                } else if (response.body()?.status.equals("ERROR")) {
                    AlertDialogUtils.showFailedAlert(
                        context,
                        response.body()?.statusmsg.toString()
                    )
                } else {
                    AlertDialogUtils.showFailedAlert(
                        context,
                        response.body()?.statusmsg.toString()
                    )
                }
            })
        observeErrors(viewModelReject)
    }

    /**
     * Set on the first observeErrors call and never cleared, so the adapter holds at most one
     * error observer for its whole life. Since the ViewModel is activity-scoped, that one observer
     * also serves later requests.
     */
    private var errorObserverAdded = false

    /**
     * Registers one error observer per adapter. A message already held when it is registered is
     * not shown.
     */
    private fun observeErrors(viewModel: MeteringVM) {
        if (errorObserverAdded) return
        errorObserverAdded = true
        // True only while observe() runs. LiveData can deliver an already-stored value
        // synchronously during registration, and a delivery in that window is dropped.
        var registering = true
        viewModel.errorMessage.observe(context as HomePageActivity, Observer {
            if (registering || it.isNullOrEmpty())
                return@Observer
            // Any non-empty error hides the loading indicator, whichever request caused it, and
            // shows the text as a long toast.
            ProgressDialog.hideLoading()
            Toast.makeText(context, it.toString(), Toast.LENGTH_LONG).show()
        })
        registering = false
    }

    /**
     * Not cancelable, so only the success button closes it; the approval observer supplies the
     * message.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).apply {
            setOnClickListener {
                messageBoxInstance.dismiss()
            }
        }
    }

    /**
     * Works like showSuccessAlert but inflates the reject success layout, which must also provide
     * tv_success_info and success_button.
     */
    fun showSuccessRejectAlert(message: String) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.reject_success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).apply {
            setOnClickListener {
                messageBoxInstance.dismiss()
            }
        }
    }


}
