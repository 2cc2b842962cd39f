/*
 * Shows pending PendingDetail rows in a RecyclerView, lets the user tick rows into a selection,
 * filters rows by registration number, and sends approve or reject requests for one row through
 * MeteringVM. userDetailsList is the list on screen, listData is a copy taken at construction that
 * the filter reads from, and userList holds the ticked rows. A filter pass refills userDetailsList
 * in place from listData. A successful approve or reject removes the row from all three lists and
 * redraws. The approve and reject dialogs collect adjusted units, an amount and a reason, and show
 * a progress dialog that the response observers hide before showing a success or failure alert.
 */
package com.syvoria.upcl.fam.NSC.Adapter

import android.app.AlertDialog
import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeApproveReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeRejectReqModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.PendingDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

import java.util.Locale

import soup.neumorphism.NeumorphButton

/**
 * userDetailsList is kept by reference and cleared, refilled and shrunk in place, so the caller's
 * list object changes with it. Approve and reject cast the context to HomePageActivity, so those
 * paths throw ClassCastException for any other context.
 */
class NSCPackageAdapter(
    var context: Context,
    val userDetailsList: ArrayList<PendingDetail>
) : RecyclerView.Adapter<NSCPackageAdapter.ViewHolder>() {

    /**
     * Receives the live userList after every tick or untick. It is invoked with !!, so it must be
     * set before any checkbox can be toggled.
     */
    var onAdapterClick: ((ArrayList<PendingDetail>) -> Unit)? = null

    // Click listeners
    var onItemClick: ((PendingDetail) -> Unit)? = null
    /**
     * Keyed by adapter position. The shown tick is taken from userList, so it follows the item
     * when the list is filtered or changed.
     */
    private val checkedStates = SparseBooleanArray()
    /**
     * Membership is tested with contains and remove, so PendingDetail's equals decides which entry
     * matches a row.
     */
    var userList = ArrayList<PendingDetail>()


    // For search filter
    val listData: ArrayList<PendingDetail> = ArrayList(userDetailsList)

    // ViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var moreDetails_CV: CardView
        lateinit var moreDetails_CL: ConstraintLayout
        // Only status "13" changes the pole marker and the number colour. The pole text shows in
        // grey only when poleId is null or blank and projectArea is exactly "Yes". Every other
        // status-13 row hides it and turns the number blue. Rows with other statuses get their
        // texts only and keep the layout's inflated pole visibility and colour.
        fun bindItems(userDetails: PendingDetail, index: Int) {
            val tv_Pole = itemView.findViewById<TextView>(R.id.tv_Pole)
            val tv_registrationNo = itemView.findViewById<TextView>(R.id.tv_registrationNo)
            val tv_applicantName = itemView.findViewById<TextView>(R.id.tv_applicantName)
            val tv_officeName = itemView.findViewById<TextView>(R.id.tv_officeName)

            if (userDetails.applicationStatusId.equals("13")) {
                // projectArea goes through toString, so a null value becomes the text "null",
                // which is not "Yes". Example: poleId "", projectArea null takes the blue branch.
                if (!userDetails.poleId.isNullOrBlank() || userDetails.projectArea.toString() != "Yes") {
                    tv_Pole.visibility = View.GONE

                    tv_registrationNo.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue
                        )
                    )
                    tv_registrationNo.text = userDetails.registrationNo
                    // Plain concatenation, so office "North" with category "LT" shows "North/LT",
                    // and a null part shows as "null".
                    tv_officeName.text =
                        userDetails.officeName + "/" + userDetails.category
                    tv_applicantName.text = userDetails.applicantName
                } else {
                    tv_Pole.visibility = View.VISIBLE

                    tv_registrationNo.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey
                        )
                    )
                    tv_registrationNo.text = userDetails.registrationNo
                    tv_officeName.text =
                        userDetails.officeName + "/" + userDetails.category
                    tv_applicantName.text = userDetails.applicantName

                }
            } else {

                // Rows with any status other than "13" get their three texts and no styling.
                tv_registrationNo.text = userDetails.registrationNo
                tv_officeName.text =
                    userDetails.officeName + "/" + userDetails.category
                tv_applicantName.text = userDetails.applicantName
            }
        }
    }

    /**
     * Every row view is inflated here from nsc_pending_list with attachToRoot false, leaving it to
     * RecyclerView to attach the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.nsc_pending_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes the current userDetailsList, which is the filtered list while a search
        // is active.
        val newsList = userDetailsList[position]
        holder.bindItems(newsList, position)
        // Holders are marked not recyclable, so rows get freshly inflated views. That is why the
        // non-13 branch of bindItems can skip resetting visibility and colour.
        holder.setIsRecyclable(false)
        // The row is looked up again at click time with the position captured here. Every list
        // change in this adapter calls notifyDataSetChanged, which rebinds and refreshes the
        // captured positions.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(userDetailsList[position])
        }

        // The tick is restored before the listener is attached, so restoring it does not add the
        // row to userList a second time or fire onAdapterClick.
        holder.itemView.findViewById<CheckBox>(R.id.cb_inspection).isChecked =
            userList.contains(newsList)
        try {

            // Ticking appends the row to userList and unticking removes its first equal entry.
            // Either way the whole list goes to onAdapterClick.
            holder.itemView.findViewById<CheckBox>(R.id.cb_inspection)
                .setOnCheckedChangeListener { _, isChecked ->
                    checkedStates.put(position, isChecked)
                    if (isChecked) {
                        userList.add(userDetailsList[position])
                        onAdapterClick!!.invoke(userList)
                    } else {
                        userList.remove(userDetailsList[position])
                        onAdapterClick!!.invoke(userList)
                    }
                }
        } catch (_: Exception) {
        }


    }


    /**
     * Follows userDetailsList, so the count shrinks to the matches while a filter is applied.
     */
    override fun getItemCount(): Int {
        return userDetailsList.size
    }

    /**
     * Toggles the detail section. Collapsing hides it at once and shows the add icon. Expanding
     * starts an AutoTransition on the card first, so the layout change is animated, and shows the
     * minus icon.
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
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.VISIBLE

            icon.setImageResource(R.drawable.ic_minus_circle)

        }
    }


    /**
     * Prefills the three adjusted fields with the assessed values, which the user may edit.
     * Cancelling the dialog sends nothing. OK reads the edited fields and the reason, shows a
     * progress dialog, starts meterChangeApproval and dismisses the dialog without waiting for the
     * response.
     */
    fun showApproveAlert(
        index: Int,
        accNumber: String,
        desigId: String,
        assessedUnitsKwh: String,
        assessedUnitsKvah: String,
        assessedAmount: String

    ) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.approval_alert, null)
        var messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(true)

        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKWH)
            .setText(assessedUnitsKwh)
        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKVAH)
            .setText(assessedUnitsKvah)
        messageBoxView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove)
            .setText(assessedAmount)

        val messageBoxInstance = messageBoxBuilder.show()

        val okButton = messageBoxView.findViewById<NeumorphButton>(R.id.ok_button)
        okButton.setOnClickListener {
            ProgressDialog.displayLoading(context, false)
            meterChangeApproval(
                context,
                index,
                accNumber,
                desigId,
                messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKWH).text.toString(),
                messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKVAH)
                    .text.toString(),
                messageBoxView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove)
                    .text.toString(),
                messageBoxView.findViewById<TextInputEditText>(R.id.et_approveReason).text.toString()

            )
            messageBoxInstance.dismiss()

        }
    }

    /**
     * Same flow as showApproveAlert on the reject layout's own field IDs, ending in
     * rejectApproval.
     */
    fun showRejectAlert(
        index: Int,
        accNumber: String,
        desigId: String,
        assessedUnitsKwh: String,
        assessedUnitsKvah: String,
        assessedAmount: String
    ) {
        val viewReject = LayoutInflater.from(context).inflate(R.layout.reject_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(viewReject)
        messageBoxBuilder.setCancelable(true)
        viewReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKWH)
            .setText(assessedUnitsKwh)
        viewReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKVAH)
            .setText(assessedUnitsKvah)
        viewReject.findViewById<TextInputEditText>(R.id.et_adjustedAmountReject)
            .setText(assessedAmount)
        val messageBoxInstance = messageBoxBuilder.show()

        val okButton = viewReject.findViewById<NeumorphButton>(R.id.ok_button_reject)
        okButton.setOnClickListener {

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
    }


    /**
     * Builds the parameter map from Constants.apiRequestParameter with both coordinates set to
     * "0". It reads the office and user ids from preferences and cuts each adjusted value at its
     * first dot. The request then goes through the activity-scoped MeteringVM. index must be the
     * row's position in userDetailsList when the response arrives.
     */
    fun meterChangeApproval(
        context: Context,
        index: Int,
        accNumber: String,
        desigId: String,
        adjustedKwhUnits: String,
        adjustedKvahUnits: String,
        adjustedAmount: String,
        approveReason: String
    ) {
        val lat = "0"
        val long = "0"
        val jsonObject = HashMap<String, String>()
        val mtrApprovalMap = Constants.apiRequestParameter()
        mtrApprovalMap["longitude"] = lat
        mtrApprovalMap["latitude"] = long

        // getString with a null default, then toString, turns a missing key into the text "null"
        // instead of failing.
        val empid = AppPreferences.preferences.getString("empOfficeid", null).toString()!!
        val empquniqId = AppPreferences.preferences.getString("empUserId", null).toString()!!

        // split keeps only the part before the first dot at index 0, so "125.75" sends "125", ""
        // sends "" and "abc" sends "abc".
        val adjustedKwhUnitsValue = adjustedKwhUnits.split(".")
        val adjustedKvahUnitsVal = adjustedKvahUnits.split(".")
        val adjustedAmountVal = adjustedAmount.split(".")

        // Sends the truncated amount, kVAh and kWh values with the literal "A", where the reject
        // path sends "R".
        val mtrchgApprovalReqBody = MeterChangeApproveReqModel(
            accNumber,
            "A",
            adjustedAmountVal[0],
            adjustedKvahUnitsVal[0],
            adjustedKwhUnitsValue[0],
            desigId,
            empid,
            approveReason  ,
            "",
            "",
            empquniqId
        )

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // ViewModelProviders.of with the activity returns the MeteringVM held by HomePageActivity,
        // so later calls get the same instance and the factory is used only when none exists yet.
        val viewModel = ViewModelProviders.of(
            (context as HomePageActivity),
            MyViewModelFactory(mainRepository)
        ).get(
            MeteringVM::class.java
        )
        // The observer is bound to the activity's lifecycle and hides the progress dialog on any
        // response before choosing an alert.
        viewModel.mcApprovalData(mtrApprovalMap, mtrchgApprovalReqBody)
            .observe(context as HomePageActivity) {
                ProgressDialog.hideLoading()
                // Success needs both an HTTP success and the status "SUCCESS". "FAIL" and any
                // other outcome show the same failure alert. A null body makes statusmsg show as
                // the text "null".
                if (it!!.isSuccessful && it.body()?.status.equals("SUCCESS")) {
                    // index must still be valid in the screen list. The row is removed from the screen
                    // list and from the filter source so a later filter cannot bring it back.
                    val removed = userDetailsList.removeAt(index)
                    listData.remove(removed)
                    userList.remove(removed)
                    // Redraws every row, which also refreshes the positions captured by the click
                    // and checkbox listeners.
                    notifyDataSetChanged()
                    showSuccessAlert(it.body()?.statusmsg.toString())
                } else if (it.body()?.status.equals("FAIL")) {
                    AlertDialogUtils.showFailedAlert(
                        context,
                        it.body()?.statusmsg.toString()
                    )
                } else {
                    AlertDialogUtils.showFailedAlert(
                        context,
                        it.body()?.statusmsg.toString()
                    )
                }
            }
        // Null or empty error messages are ignored. Any other message hides the progress dialog
        // and is shown as a long toast.
        viewModel.getErrorMessage().observe((context as HomePageActivity)) {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Toast.makeText(
                    context,
                    it.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }

        }
    }


    /**
     * Differs from meterChangeApproval: the amount is sent as typed, without truncation, and
     * spaces in the reason become underscores.
     */
    fun rejectApproval(
        context: Context,
        index: Int,
        accNumber: String,
        desigId: String,
        adjustedKwhUnits: String,
        adjustedKvahUnits: String,
        adjustedAmount: String,
        rejectReason: String
    ) {
        val lat = "0"
        val long = "0"
        val jsonObject = HashMap<String, String>()
        val mtrRejectMap = Constants.apiRequestParameter()
        mtrRejectMap["longitude"] = lat
        mtrRejectMap["latitude"] = long

        val empid = AppPreferences.preferences.getString("empOfficeid", null).toString()!!
        val empquniqId = AppPreferences.preferences.getString("empUserId", null).toString()!!

        val adjustedKwhUnitsValue = adjustedKwhUnits.split(".")
        val adjustedKvahUnitsVal = adjustedKvahUnits.split(".")
        // Only spaces are replaced, so "wrong reading" becomes "wrong_reading", while tabs and
        // newlines pass through.
        val reason = rejectReason.replace(" ", "_")

        // The literal "R" goes where the approval body sends "A", followed by the typed amount and
        // the truncated kVAh and kWh values.
        val mtrchgRejectBody = MeterChangeRejectReqModel(
            accNumber,
            "R",
            adjustedAmount,
            adjustedKvahUnitsVal[0],
            adjustedKwhUnitsValue[0],
            desigId,
            empid,
            empquniqId,
            reason
        )
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModelReject = ViewModelProviders.of(
            (context as HomePageActivity),
            MyViewModelFactory(mainRepository)
        ).get(
            MeteringVM::class.java
        )
        viewModelReject.mcRejectData(mtrRejectMap, mtrchgRejectBody)
            .observe(context as HomePageActivity) {
                ProgressDialog.hideLoading()
                // The success test and list cleanup match the approval path: the row leaves the
                // screen list, the filter source and the selection.
                if (it!!.isSuccessful && it.body()?.status.equals("SUCCESS")) {
                    val removed = userDetailsList.removeAt(index)
                    listData.remove(removed)
                    userList.remove(removed)
                    notifyDataSetChanged()
                    // statusmsg is passed unconverted, so a null message leaves the alert text
                    // empty.
                    showSuccessRejectAlert(it.body()?.statusmsg)

                } else if (it.body()?.status.equals("FAIL")) {
                    AlertDialogUtils.showFailedAlert(
                        context,
                        it.body()?.statusmsg.toString()
                    )
                } else {
                    AlertDialogUtils.showFailedAlert(
                        context,
                        it.body()?.statusmsg.toString()
                    )
                }
            }
        // Same error handling as the approval path: non-empty messages hide the progress dialog
        // and show a toast.
        viewModelReject.getErrorMessage().observe((context as HomePageActivity)) {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Toast.makeText(
                    context,
                    it.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }

        }

    }


    /**
     * Not cancelable, so only its OK button closes it.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)

        val warningTitle = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        warningTitle.text = message
        val messageBoxInstance = messageBoxBuilder.show()

        val okButton = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        okButton.setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Same as showSuccessAlert on reject_success_layout, and accepts a null message.
     */
    fun showSuccessRejectAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.reject_success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)

        val warningTitle = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        warningTitle.text = message
        val messageBoxInstance = messageBoxBuilder.show()

        val okButton = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        okButton.setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    /**
     * The Android Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    val filter: Filter
        get() = mtrNoFilter

    val mtrNoFilter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList = ArrayList<PendingDetail>()
            // A null or empty query restores every row of listData.
            if (charSequence.isNullOrEmpty()) {
                filteredList.addAll(listData)
            } else {
                // The query is trimmed and lowercased, and then matched as a substring of the
                // lowercased registration number. Example: "  ab12 " matches "XAB123".
                val filterPattern = charSequence.toString().trim().lowercase(Locale.ROOT)
                for (item in listData) {
                    if (item.registrationNo.lowercase().contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            (filterResults?.values as? ArrayList<PendingDetail>)?.let {
                // Refills the caller's list in place. userList is not touched, so ticked rows
                // hidden by a filter stay selected.
                userDetailsList.clear()
                userDetailsList.addAll(
                    it
                )
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Detaching the listener keeps a later checkbox change on this view from editing userList.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.itemView.findViewById<CheckBox>(R.id.cb_inspection).setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }

    companion object {
        /**
         * OK of the approve dialog (NSCPackageAdapterClickListener1): approves the row with the
         * values in the dialog, then closes it.
         */
        @JvmStatic
        fun onPackageDialogClick(
            adapter: NSCPackageAdapter, position: Int, accNumber: String, desigId: String,
            dialogView: View, dialog: AlertDialog, view: View
        ) {
            // The progress dialog shown here stays up until meterChangeApproval's observers hide
            // it.
            ProgressDialog.displayLoading(adapter.context, false)
            adapter.meterChangeApproval(
                adapter.context, position, accNumber, desigId,
                dialogView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKWH).text.toString(),
                dialogView.findViewById<TextInputEditText>(R.id.etapprove_adjustedKVAH).text.toString(),
                dialogView.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).text.toString(),
                dialogView.findViewById<TextInputEditText>(R.id.et_approveReason).text.toString()
            )
            // Closes the dialog right away, since the result appears in a separate alert.
            dialog.dismiss()
        }

        /**
         * OK of the reject dialog (NSCPackageAdapterClickListener2): rejects the row with the
         * values in the dialog, then closes it.
         */
        @JvmStatic
        fun onPackageDialogViewClick(
            adapter: NSCPackageAdapter, position: Int, accNumber: String, desigId: String,
            dialogView: View, dialog: AlertDialog, view: View
        ) {
            // Same order as the approve handler: show progress, send the dialog's reject values,
            // then close the dialog.
            ProgressDialog.displayLoading(adapter.context, false)
            adapter.rejectApproval(
                adapter.context, position, accNumber, desigId,
                dialogView.findViewById<TextInputEditText>(R.id.etReject_adjustedKWH).text.toString(),
                dialogView.findViewById<TextInputEditText>(R.id.etReject_adjustedKVAH).text.toString(),
                dialogView.findViewById<TextInputEditText>(R.id.et_adjustedAmountReject).text.toString(),
                dialogView.findViewById<TextInputEditText>(R.id.et_rejectReason).text.toString()
            )
            dialog.dismiss()
        }
    }
}
