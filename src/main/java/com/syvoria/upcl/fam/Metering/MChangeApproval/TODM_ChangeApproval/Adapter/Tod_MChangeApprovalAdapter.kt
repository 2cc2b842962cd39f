/*
 * Shows pending TOD meter-change records in a RecyclerView and lets an officer approve or reject
 * each one. A row's Approve or Reject button gathers that record's unit, average and amount values
 * and opens a dialog. On confirm, the dialog posts one request through the activity-scoped
 * MeteringVM, with the location and stored login values as header fields. A successful reply
 * removes the row from both the displayed list and the listData master copy, then shows a success
 * dialog. The filter narrows the displayed list by account number and always rebuilds it from
 * listData, so the two lists must be changed together.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval.Adapter

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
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
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.ConsumerDetail
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel.ApproveRejectTodMtrApproveResponse
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel.TodMeterApproveRejectRequestModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import java.util.HashMap
import soup.neumorphism.NeumorphButton

/**
 * toduserDetailsList is the same ArrayList the caller passed in, and this adapter changes it in
 * place when filtering and when removing rows. longitude and latitude are sent as header fields
 * with every approve and reject request.
 */
class Tod_MChangeApprovalAdapter(
    var context: Context,
    val toduserDetailsList: ArrayList<ConsumerDetail>,
    var longitude: Double,
    var latitude: Double
) :
    RecyclerView.Adapter<Tod_MChangeApprovalAdapter.ViewHolder>() {
    /**
     * Set by the host to handle a tap on the more-details text. While it is null, that tap does
     * nothing.
     */
    var onItemClick: ((ConsumerDetail) -> Unit)? = null
    /**
     * Unfiltered copy of the rows, filled once in init. Filtering reads from it, and successful
     * approvals or rejections remove from it, so clearing the filter brings back only rows that
     * are still pending.
     */
    val listData: ArrayList<ConsumerDetail> = ArrayList<ConsumerDetail>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.tod_mchange_approval_list_items, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is handed to bindItems so the Approve and Reject buttons can find the
        // record again. The value stays fixed until the row is bound again.
        holder.bindItems(toduserDetailsList[position], position)
    }

    override fun getItemCount(): Int {
        return toduserDetailsList.size
    }

    /**
     * Inner class so its click handlers can reach the adapter's list and its dialog and request
     * methods.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var moreDetails_CL: ConstraintLayout
        lateinit var moreDetails_CV: CardView

        /**
         * Looks up every view on each bind and fills it from the record. The click listeners set
         * below capture this bind's index.
         */
        fun bindItems(
            userDetails: ConsumerDetail,
            index: Int
        ) {
            val tv_accountNo: TextView = itemView.findViewById<View>(R.id.tv_accountNo) as TextView
            val tv_oldMtrNo: TextView =
                itemView.findViewById<View>(R.id.tv_oldMtrNo) as TextView
            val tv_newMtrNo: TextView =
                itemView.findViewById<View>(R.id.tv_newMtrNo) as TextView
            val tv_consumerName: TextView =
                itemView.findViewById<View>(R.id.tv_consumerNamee) as TextView
            val tv_previousMeterReadingNH: TextView =
                itemView.findViewById<View>(R.id.tv_previousMeterReadingNH) as TextView
            val tv_newMeterReadingNH: TextView =
                itemView.findViewById<View>(R.id.tv_newMeterReadingNH) as TextView
            val tv_meterChangeDatetod: TextView =
                itemView.findViewById<View>(R.id.tv_meterChangeDateTod) as TextView
            val tv_amount: TextView =
                itemView.findViewById<View>(R.id.tv_amount) as TextView
            val tv_meterChangeReason: TextView =
                itemView.findViewById<View>(R.id.tv_meterChangeReason) as TextView
            val tv_chargeApplicable: TextView =
                itemView.findViewById<View>(R.id.tv_chargeApplicable) as TextView
            val btnReject: Button =
                itemView.findViewById<View>(R.id.btn_reject) as Button
            val btnApprove: Button =
                itemView.findViewById<View>(R.id.btn_approve) as Button
            val icon_moreDetails: AppCompatImageView =
                itemView.findViewById<View>(R.id.icon_moreDetails) as AppCompatImageView
            val tv_moreDetails: TextView =
                itemView.findViewById<View>(R.id.tv_moreDetails) as TextView

            moreDetails_CL =
                itemView.findViewById<View>(R.id.moreDetails_CL) as ConstraintLayout
            moreDetails_CV = itemView.findViewById<View>(R.id.moreDetails_CV) as CardView

            tv_accountNo.text = userDetails.accountNo
            tv_consumerName.text = userDetails.consumerName
            tv_oldMtrNo.text = userDetails.oldmtrno
            // A null new meter number leaves null text, which TextView shows as empty.
            tv_newMtrNo.text = userDetails.newmeterno?.toString()
            tv_previousMeterReadingNH.text = userDetails.previousmeterreadingNH.toString()
            tv_newMeterReadingNH.text = userDetails.neweterreadingNH.toString()
            tv_meterChangeDatetod.text = userDetails.changedate
            tv_amount.text = userDetails.amountNH.toString()
            tv_meterChangeReason.text = userDetails.reason
            tv_chargeApplicable.text = userDetails.todid


            // Uses the holder's position at click time rather than the bound index, so the
            // callback gets the record the row shows now.
            tv_moreDetails.setOnClickListener {
                onItemClick?.invoke(toduserDetailsList[this.position])
            }

            // Reads the record at the bound index. The four per-slot averages and amounts fall
            // back to "0" when null, so a missing NH amount reaches showApproveAlert as "0" and
            // takes its zero-GST branch.
            btnApprove.setOnClickListener {
                val consNumber = toduserDetailsList[index].scno ?: ""
                val todid = toduserDetailsList[index].todid
                val assessedunitsEP = toduserDetailsList[index].assessedunits1EP.toString()
                val assessedunitsMP = toduserDetailsList[index].assessedunits1MP.toString()
                val assessedunitsNH = toduserDetailsList[index].assessedunits1NH.toString()
                val assessedunitsOP = toduserDetailsList[index].assessedunits1OP.toString()
                val loadType = toduserDetailsList[index].loadtype ?: ""
                val mtrType = toduserDetailsList[index].mtrtype ?: ""
                val averageUnits0 = toduserDetailsList[index].assessedunitsNH?.toString() ?: "0"
                val averageUnits1 = toduserDetailsList[index].assessedunitsEP?.toString() ?: "0"
                val averageUnits2 = toduserDetailsList[index].assessedunitsOP?.toString() ?: "0"
                val averageUnits3 = toduserDetailsList[index].assessedunitsMP?.toString() ?: "0"
                val assessedAmountNH =
                    toduserDetailsList[index].accessedamountNH?.toString() ?: "0"
                val assessedAmountEP =
                    toduserDetailsList[index].accessedamountEP?.toString() ?: "0"
                val assessedAmountOP =
                    toduserDetailsList[index].accessedamountOP?.toString() ?: "0"
                val assessedAmountMP =
                    toduserDetailsList[index].accessedamountMP?.toString() ?: "0"
                if (consNumber == null || averageUnits0 == null || averageUnits1 == null || averageUnits2 == null ||
                    averageUnits3 == null || loadType == null || mtrType == null || assessedAmountNH == null ||
                    assessedAmountEP == null || assessedAmountOP == null || assessedAmountMP == null
                ) {
                    consNumber == ""
                    averageUnits0 == "0"
                    averageUnits1 == "0"
                    averageUnits2 == "0"
                    averageUnits3 == "0"
                    loadType == ""
                    mtrType == ""
                    assessedAmountNH == "0"
                    assessedAmountEP == "0"
                    assessedAmountOP == "0"
                    assessedAmountMP == "0"
                }
                // Argument order differs from showRejectAlert: here assessedAmountNH comes before
                // loadType and ahead of the averages.
                showApproveAlert(
                    index,
                    consNumber,
                    todid,
                    assessedunitsEP,
                    assessedunitsMP,
                    assessedunitsNH,
                    assessedunitsOP,
                    assessedAmountNH,
                    loadType,
                    mtrType,
                    averageUnits0,
                    averageUnits1,
                    averageUnits2,
                    averageUnits3,
                    assessedAmountEP,
                    assessedAmountOP,
                    assessedAmountMP
                )
            }

            // Gathers the same fields as Approve, but converts the averages and amounts with plain
            // toString() instead of a "0" fallback.
            btnReject.setOnClickListener {
                val consNumber = toduserDetailsList[index].scno ?: ""
                val todid = toduserDetailsList[index].todid
                val assessedunitsEP = toduserDetailsList[index].assessedunits1EP.toString()
                val assessedunitsMP = toduserDetailsList[index].assessedunits1MP.toString()
                val assessedunitsNH = toduserDetailsList[index].assessedunits1NH.toString()
                val assessedunitsOP = toduserDetailsList[index].assessedunits1OP.toString()
                val loadType = toduserDetailsList[index].loadtype ?: ""
                val mtrType = toduserDetailsList[index].mtrtype ?: ""
                val averageUnits0 = toduserDetailsList[index].assessedunitsNH.toString()
                val averageUnits1 = toduserDetailsList[index].assessedunitsEP.toString()
                val averageUnits2 = toduserDetailsList[index].assessedunitsOP.toString()
                val averageUnits3 = toduserDetailsList[index].assessedunitsMP.toString()
                val assessedAmountNH =
                    toduserDetailsList[index].accessedamountNH.toString()
                val assessedAmountEP =
                    toduserDetailsList[index].accessedamountEP.toString()
                val assessedAmountOP =
                    toduserDetailsList[index].accessedamountOP.toString()
                val assessedAmountMP =
                    toduserDetailsList[index].accessedamountMP.toString()
                if (consNumber == null || averageUnits0 == null || averageUnits1 == null || averageUnits2 == null ||
                    averageUnits3 == null || loadType == null || mtrType == null || assessedAmountNH == null ||
                    assessedAmountEP == null || assessedAmountOP == null || assessedAmountMP == null
                ) {
                    consNumber == ""
                    averageUnits0 == "0"
                    averageUnits1 == "0"
                    averageUnits2 == "0"
                    averageUnits3 == "0"
                    loadType == ""
                    mtrType == ""
                    assessedAmountNH == "0"
                    assessedAmountEP == "0"
                    assessedAmountOP == "0"
                    assessedAmountMP == "0"
                }
                // Passed in showRejectAlert's order, where assessedAmountNH follows the four
                // averages.
                showRejectAlert(
                    index,
                    consNumber,
                    todid,
                    assessedunitsEP,
                    assessedunitsMP,
                    assessedunitsNH,
                    assessedunitsOP,
                    loadType,
                    mtrType,
                    averageUnits0,
                    averageUnits1,
                    averageUnits2,
                    averageUnits3,
                    assessedAmountNH,
                    assessedAmountEP,
                    assessedAmountOP,
                    assessedAmountMP
                )
            }
        }
    }

    /**
     * Runs after listData's initializer because it is declared later in the class. The filter's
     * master copy starts as a snapshot of the rows passed in.
     */
    init {
        this.listData.addAll(toduserDetailsList)
    }

    /**
     * Fills an editable dialog with the record's values. On OK it reads back the four unit fields,
     * the average, the NH amount, CGST and the reason. The EP, OP and MP averages and amounts pass
     * straight through to meterChangeApproval.
     */
    fun showApproveAlert(
        index: Int,
        consNumber: String,
        todid: String,
        assessedunitsEP: String,
        assessedunitsMP: String,
        assessedunitsNH: String,
        assessedunitsOP: String,
        assessedAmountNH: String,
        loadType: String,
        mtrType: String,
        averageUnits0: String,
        averageUnits1: String,
        averageUnits2: String,
        averageUnits3: String,
        assessedAmountEP: String,
        assessedAmountOP: String,
        assessedAmountMP: String
    ) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.tod_mapproval_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        // Only the NH average, averageUnits0, is shown for editing; the other three averages are
        // not shown.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_averageUnit).setText(averageUnits0)
        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsEP)
            .setText(assessedunitsEP)
        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsOP)
            .setText(assessedunitsOP)
        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsMP)
            .setText(assessedunitsMP)
        messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsNH)
            .setText(assessedunitsNH)
        messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove)
            .setText(assessedAmountNH)
        // This is a string comparison: "0" matches, but "0.0" does not. "0.0" goes through the
        // formula instead and still yields 0.0 for both taxes.
        if (assessedAmountNH=="0"){
            Log.d("TAG", "showApproveAlert: has focus "+assessedAmountNH)
            messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText("0")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText("0")
        }else{
            // the amount includes 18% GST; its tax share is split evenly into CGST and SGST
            Log.d("abc", "gst" + assessedAmountNH)
            // Worked example: for an amount of 118, 118*100/118 = 100 is the pre-tax base, 118 -
            // 100 = 18 is the tax, and halving gives CGST = SGST = 9.0.
            val cal_gst : Float = (assessedAmountNH!!.toFloat()*100)/118
            Log.d("abc", "gst" + cal_gst)
            val minus_amt : Float = assessedAmountNH!!.toFloat() - cal_gst
            Log.d("abc", "amt " + minus_amt)
            // The round trip through text leaves the value unchanged. Float results can show long
            // fractions: an amount of 100 gives about 7.6271 per half.
            val final_gst : Float = minus_amt.toString().toFloat()/2
            Log.d("abc", "final " + final_gst)
            messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText(final_gst.toString())
            messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText(final_gst.toString())
        }
        // Recomputes CGST and SGST on each edit of the NH amount, using the same formula as the
        // prefill. The watcher is added after the prefill, so the initial setText above does not
        // trigger it.
        messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val sequence: String = messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove).text.toString()
                    // Fires on every edit that leaves the field blank. It shows a toast and sets
                    // both taxes to "0".
                    if (sequence.isBlank()){
                        Toast.makeText(context, "Enter some value", Toast.LENGTH_SHORT).show()
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText("0").toString()
                        messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText("0").toString()
                    }else{
                        try {
                            // Parsed as a decimal. Input that is not a number throws, the empty
                            // catch swallows it, and CGST/SGST keep whatever they showed before.
                            val gst = (messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove).text.toString()).toFloat()
                             // Compares the parsed number, so "0", "0.0" and "00" all set both
                             // taxes to "0" here, unlike the string check used for the prefill.
                             if (gst==0f){
                                 messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText("0")
                                 messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText("0")
                             }else{
                                 Log.d("abc", "gst" + gst)
                                 val cal_gst : Float = (gst.toFloat()*100)/118
                                 Log.d("abc", "gst" + cal_gst)
                                 val minus_amt : Float = gst - cal_gst
                                 Log.d("abc", "amt " + minus_amt)
                                 val final_gst : Float = minus_amt.toString().toFloat()/2
                                 Log.d("abc", "final " + final_gst)
                                 messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).setText(final_gst.toString())
                                 messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst).setText(final_gst.toString())
                             }
                        } catch (e : Exception){}
                    }
                }
            })
        // show() returns the dialog so the OK and cancel handlers below can dismiss it.
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.ok_button)
            .setOnClickListener {
                // The loading indicator is hidden when meterChangeApproval's observer receives a
                // reply, or when observeErrors shows a non-empty error.
                ProgressDialog.displayLoading(context,false)
                val reason  =  messageBoxView.findViewById<TextInputEditText>(R.id.et_approveReason).text.toString()
                val sequence: String = reason
                val regex = Regex("\\s")
                // Removes every whitespace character, not just leading and trailing ones: "meter
                // burnt out" is sent as "meterburntout". An empty reason is still sent.
                val reasonWithoutSpace  = sequence.replace(regex, "")
                val acess_amt = messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove).text.toString()
                val avg_unit = messageBoxView.findViewById<TextInputEditText>(R.id.et_averageUnit).text.toString()
                // The current CGST text is sent as c_gst. SGST is not read back, although the code
                // above always sets it to the same value as CGST.
                meterChangeApproval(
                    context,
                    index,
                    consNumber,
                    todid,
                    messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsEP).text.toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsOP).text.toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsMP).text.toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsNH).text.toString(),
                    reasonWithoutSpace,
                    loadType,
                    mtrType,
                    avg_unit,
                    averageUnits1,
                    averageUnits2,
                    averageUnits3,
                    acess_amt,
                    assessedAmountEP,
                    assessedAmountOP,
                    assessedAmountMP,
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).text.toString()
                )

                // The dialog closes at once while the request continues. The outcome appears later
                // in a separate dialog or a toast.
                messageBoxInstance.dismiss()
            }
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel).setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Asks only for a reason. Every other value reaches rejectApproval unchanged from the row.
     */
    fun showRejectAlert(
        index: Int,
        consNumber: String,
        todid: String,
        assessedunitsEP: String,
        assessedunitsMP: String,
        assessedunitsNH: String,
        assessedunitsOP: String,
        loadType: String,
        mtrType: String,
        averageUnits0: String,
        averageUnits1: String,
        averageUnits2: String,
        averageUnits3: String,
        assessedAmountNH: String,
        assessedAmountEP: String,
        assessedAmountOP: String,
        assessedAmountMP: String
    ) {
        val viewReject = LayoutInflater.from(context).inflate(R.layout.todmtr_reject_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(viewReject)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()
        // The reason is stripped of whitespace the same way as on approval, and the loading
        // indicator is shown before the request.
        viewReject.findViewById<NeumorphButton>(R.id.ok_button_reject).setOnClickListener {
            val reason  =  viewReject.findViewById<TextInputEditText>(R.id.et_reject).text.toString()
            val sequence: String = reason
            val regex = Regex("\\s")
            val reasonWithoutSpace  = sequence.replace(regex, "")
            Log.d("nnnnnnnnnnnnnnnn",""+reasonWithoutSpace)
            ProgressDialog.displayLoading(context,false)
            rejectApproval(
                context,
                index,
                consNumber,
                reasonWithoutSpace,
                loadType,
                mtrType,
                averageUnits0,
                averageUnits1,
                averageUnits2,
                averageUnits3,
                assessedAmountNH,
                assessedAmountEP,
                assessedAmountOP,
                assessedAmountMP,
                assessedunitsEP,
                assessedunitsMP,
                assessedunitsNH,
                assessedunitsOP
            )

            messageBoxInstance.dismiss()
        }
        // Found through the dialog rather than viewReject; this works because show() has already
        // put viewReject in the dialog's window.
        messageBoxInstance.findViewById<NeumorphButton>(R.id.reject_btn_cancel).setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Builds the header map and the approval body, then observes MeteringVM's reply. The context
     * must be a HomePageActivity, or the cast throws ClassCastException.
     */
    fun meterChangeApproval(
        context: Context,
        index: Int,
        consNumber: String,
        todid: String,
        assessedUnitsEP: String,
        assessedUnitsOP: String,
        assessedUnitsMP: String,
        assessedUnitsNH: String,
        approveReason: String,
        loadType: String,
        mtrType: String,
        averageUnits0: String,
        averageUnits1: String,
        averageUnits2: String,
        averageUnits3: String,
        assessedAmountNH: String,
        assessedAmountEP: String,
        assessedAmountOP: String,
        assessedAmountMP: String,
        c_gst: String
    ) {
        // Header fields carry the adapter's coordinates, the release id and login values read from
        // AppPreferences.
        val mtrApprovalMap = HashMap<String, String>()
        mtrApprovalMap["longitude"] = "$longitude"
        mtrApprovalMap["latitude"] = "$latitude"
        mtrApprovalMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        mtrApprovalMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        mtrApprovalMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        mtrApprovalMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        mtrApprovalMap["appReleaseId"] = Constants.releaseId
        mtrApprovalMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        mtrApprovalMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        mtrApprovalMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        // The employee id goes into the request body, not the header map.
        val empUserId = AppPreferences.preferences.getString("empUserId", null).toString()
        // Arguments are positional: four copies of the action code "A"; the NH, EP, OP and MP
        // amounts; the NH, EP, OP and MP units; the four averages; four copies each of load type,
        // meter type and reason; the consumer number and employee id; then eight copies of the
        // CGST text.
        val mtrchgApprovalReqBody = TodMeterApproveRejectRequestModel(
            "A",
            "A",
            "A",
            "A",
            assessedAmountNH,
            assessedAmountEP,
            assessedAmountOP,
            assessedAmountMP,
            assessedUnitsNH,
            assessedUnitsEP,
            assessedUnitsOP,
            assessedUnitsMP,
            averageUnits0,
            averageUnits1,
            averageUnits2,
            averageUnits3,
            loadType,
            loadType,
            loadType,
            loadType,
            mtrType,
            mtrType,
            mtrType,
            mtrType,
            approveReason,
            approveReason,
            approveReason,
            approveReason,
            consNumber,
            empUserId,
            c_gst,
            c_gst,
            c_gst,
            c_gst,
            c_gst,
            c_gst,
            c_gst,
            c_gst
        )
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // ViewModelProviders returns the same MeteringVM for this activity on every call. The
        // factory is used only when none exists yet.
        val viewModel = ViewModelProviders.of(
            context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]
        // Observed with the activity as lifecycle owner, so the reply is delivered only while the
        // activity is started.
        viewModel.getapproveRejectTodMtrChange(mtrApprovalMap, mtrchgApprovalReqBody)
            .observe(context) {
                ProgressDialog.hideLoading()
                // Success needs both an HTTP success code and a body status of exactly "success".
                // Any other reply, including a null body, shows the failure alert with
                // statusMessage.
                if (it!!.isSuccessful && it.body()?.status == "success") {
                    // Removes by the bound index from the displayed list, which is the filtered
                    // list while a filter is active, then removes the same object from listData.
                    // notifyDataSetChanged rebinds every row, so each row's captured index matches
                    // its new position.
                    val removed = toduserDetailsList.removeAt(index)
                    listData.remove(removed)
                    notifyDataSetChanged()
                    // The success text comes from statusMsg, while the failure branches read
                    // statusMessage.
                    showSuccessAlert(it.body()?.statusMsg.toString())
                } else if (it.body()?.status =="FAIL"){
                    AlertDialogUtils.showFailedAlert(context,it.body()?.statusMessage.toString())
                }
                else {
                    AlertDialogUtils.showFailedAlert(context,it.body()?.statusMessage.toString())
                }
            }
        // Registers the error observer on the first request only; later calls return at once.
        observeErrors(viewModel)
    }

    /**
     * Follows the same flow as meterChangeApproval with action code "R", and casts the adapter's
     * context to HomePageActivity.
     */
    fun rejectApproval(
        context: Context,
        index: Int,
        consNumber: String,
        reasonWithoutSpace: String,
        loadType: String,
        mtrType: String,
        averageUnits0: String,
        averageUnits1: String,
        averageUnits2: String,
        averageUnits3: String,
        assessedAmountNH: String,
        assessedAmountEP: String,
        assessedAmountOP: String,
        assessedAmountMP: String,
        assessedunitsEP: String,
        assessedunitsMP: String,
        assessedunitsNH: String,
        assessedunitsOP: String
    ) {
        val mtrRejectMap = HashMap<String, String>()
        mtrRejectMap["longitude"] = "$longitude"
        mtrRejectMap["latitude"] = "$latitude"
        mtrRejectMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        mtrRejectMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        mtrRejectMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        mtrRejectMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        mtrRejectMap["appReleaseId"] = Constants.releaseId
        mtrRejectMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        mtrRejectMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        mtrRejectMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        val empUserId = AppPreferences.preferences.getString("empUserId", null).toString()

        // Same positional layout as the approval body, with "R" in the four action slots and empty
        // strings in the eight CGST slots.
        val mtrchgRejectBody = TodMeterApproveRejectRequestModel(
            "R",
            "R",
            "R",
            "R",
            assessedAmountNH,
            assessedAmountEP,
            assessedAmountOP,
            assessedAmountMP,
            assessedunitsNH,
            assessedunitsEP,
            assessedunitsOP,
            assessedunitsMP,
            averageUnits0,
            averageUnits1,
            averageUnits2,
            averageUnits3,
            loadType,
            loadType,
            loadType,
            loadType,
            mtrType,
            mtrType,
            mtrType,
            mtrType,
            reasonWithoutSpace,
            reasonWithoutSpace,
            reasonWithoutSpace,
            reasonWithoutSpace,
            consNumber,
            empUserId,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModelReject = ViewModelProviders.of(
            this.context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]
        viewModelReject.getapproveRejectTodMtrChange(mtrRejectMap, mtrchgRejectBody)
            .observe(this.context as HomePageActivity) {
                ProgressDialog.hideLoading()
                if (it!!.isSuccessful && it.body()?.status == "success") {
                    // Same removal as on approval, which keeps listData and the displayed list in
                    // step for later filtering.
                    val removed = toduserDetailsList.removeAt(index)
                    listData.remove(removed)
                    notifyDataSetChanged()

                    // statusMsg is passed as it is, so a null message leaves the success text view
                    // empty.
                    showSuccessRejectAlert(it.body()?.statusMsg)
                } else if (it.body()?.status =="FAIL"){
                    AlertDialogUtils.showFailedAlert(this.context,it.body()?.statusMessage.toString())
                } else {
                    AlertDialogUtils.showFailedAlert(this.context,it.body()?.statusMessage.toString())

                }
            }
        observeErrors(viewModelReject)
    }

    /**
     * Set once per adapter, so repeated requests do not stack toast observers on the shared
     * errorMessage LiveData.
     */
    private var errorObserverAdded = false

    /**
     * Registers one error observer per adapter. A message already held when it is registered is
     * not shown.
     */
    private fun observeErrors(viewModel: MeteringVM) {
        if (errorObserverAdded) return
        errorObserverAdded = true
        // True only while observe() runs, which is when LiveData may hand a held message to the
        // new observer. After it is cleared, each new message shows as a toast.
        var registering = true
        viewModel.errorMessage.observe(context as HomePageActivity) {
            // Null or empty messages are ignored. A shown error also hides the loading indicator
            // that the OK button displayed.
            if (!registering && !it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Toast.makeText(context, it.toString(), Toast.LENGTH_LONG).show()
            }
        }
        registering = false
    }

    /**
     * Not cancelable, so only success_button closes it. A null message leaves tv_success_info
     * empty.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
            }

    }

    /**
     * Same as showSuccessAlert but with the reject layout, which must also contain tv_success_info
     * and success_button.
     */
    fun showSuccessRejectAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.reject_success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
            }
    }

    /**
     * As an Android Filter, performFiltering runs off the main thread and only reads listData.
     * publishResults runs on the main thread and replaces the displayed rows.
     */
    val mtrNoFilter: Filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val filteredList = arrayListOf<ConsumerDetail>()

            // Null or empty text restores every row still held in listData.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(listData)

            } else {
                // Case-insensitive substring match: " AB12" becomes "ab12" and matches account
                // "XAB123". Text made only of spaces trims to "", which matches every row that has
                // an account number.
                val filterPattern = constraint.toString().trim().lowercase()
                try {
                    for (consumerDetail in listData) {

                        // Rows with no account number do not match and the scan goes on.
                        if (consumerDetail.accountNo?.lowercase()?.contains(filterPattern) == true) {
                            filteredList.add(consumerDetail)
                        }
                    }
                } catch (e: NullPointerException) {
                }

            }

            val results = FilterResults()

            results.values = filteredList

            return results

        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            (results?.values as? ArrayList<ConsumerDetail>)?.let {
                // Clears and refills the same list object instead of swapping references, because
                // getItemCount and the click handlers read toduserDetailsList.
                toduserDetailsList.clear()
                toduserDetailsList.addAll(it)
                notifyDataSetChanged()
            }

        }

    }

    /**
     * Returns the one shared filter instance; callers run it with filter(text).
     */
    fun getFilter(): Filter {
        return mtrNoFilter
    }


}
