package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import soup.neumorphism.NeumorphButton

/**
 * Approval screen for a pending TOD meter change. Submitting sends requestStatus "A" along with
 * the full meter-change record.
 */
class JETodApprovalFragment : Fragment(), View.OnClickListener {

    lateinit var btn_Approval: Button
    private var latitude = 0.0
    private var longitude = 0.0
    private var oldMaterialId = ""
    private var oldValuationId = ""
    private var newMaterialId = ""
    private var newValuationId = ""

    private var bodyseal1 = ""
    private var bodyseal2 = ""
    private var coverseal1 = ""
    private var coverseal2 = ""
    private var tseal1 = ""
    private var tseal2 = ""
    private var totalAssessed10 = ""
    private var totalAssessed11 = ""
    private var totalAssessed12 = ""
    private var totalAssessed13 = ""

    /**
     * Builds the positional submit model and the request params, then observes the response. Every
     * call registers new observers on the same fragment-scoped view model.
     */
    fun submitMeterChangeData() {

        val slotMax = if (cmdCheck == "kw") cum_closing_CMD else cum_closing_CMD

        // Arguments are positional, so their order must match the TodMeterChangeSubmitModel
        // constructor. Empty strings fill the fields this screen does not send. A missing
        // accountNumber argument becomes the text "null", and it is not stripped here.
        val todSubModel = TodMeterChangeSubmitModel(
            arguments?.getString("accountNumber").toString(),
            oldMaterialId,
            oldValuationId,
            newMaterialId,
            newValuationId,
            "",
            "",
            "",
            "",
            remarks.replace(" ", "%20").replace("null", ""),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            slot_NH.replace("null", ""),
            slot_EP.replace("null", ""),
            slot_OP.replace("null", ""),
            slot_MP.replace("null", ""),
            effectivedate.replace("null", ""),
            "",
            "",
            "",
            "",
            "",
            cum_initial_CMD.replace("null", ""),
            cum_initial_KVAH.replace("null", ""),
            "",
            cum_initial_KWH.replace("null", ""),
            cum_diff_KVAH.replace("null", ""),
            "",
            cum_diff_KWH.replace("null", ""),
            cum_diff_CMD.replace("null", ""),
            cum_avg_NH.replace("null", ""),
            cum_avg_EP.replace("null", ""),
            cum_avg_OP.replace("null", ""),
            cum_avg_MP.replace("null", ""),
            forwardTo.replace("null", ""),
            "",
            newM_NH_KVAH.replace("null", ""),
            newM_EP_KVAH.replace("null", ""),
            newM_OP_KVAH.replace("null", ""),
            newM_MP_KVAH.replace("null", ""),
            newM_NH_KWH.replace("null", ""),
            newM_EP_KWH.replace("null", ""),
            newM_OP_KWH.replace("null", ""),
            newM_MP_KWH.replace("null", ""),
            old_M_Closing_R_NH_KVAH.replace("null", ""),
            old_M_Closing_R_EP_KVAH.replace("null", ""),
            old_M_Closing_R_OP_KVAH.replace("null", ""),
            old_M_Closing_R_MP_KVAH.replace("null", ""),
            old_M_Final_R_NH_KVAH.replace("null", ""),
            old_M_Final_R_EP_KVAH.replace("null", ""),
            old_M_Final_R_OP_KVAH.replace("null", ""),
            old_M_Final_R_MP_KVAH.replace("null", ""),
            old_M_Closing_R_NH_KWH.replace("null", ""),
            old_M_Closing_R_EP_KWH.replace("null", ""),
            old_M_Closing_R_OP_KWH.replace("null", ""),
            old_M_Closing_R_MP_KWH.replace("null", ""),
            old_M_Final_R_NH_KWH.replace("null", ""),
            old_M_Final_R_EP_KWH.replace("null", ""),
            old_M_Final_R_OP_KWH.replace("null", ""),
            old_M_Final_R_MP_KWH.replace("null", ""),
            "",
            "",
            bodyseal1,
            bodyseal2,
            coverseal1,
            coverseal2,
            "",
            "",
            "",
            "",
            newMtrNumber.replace("null", ""),
            "",
            tseal1,
            tseal2,
            "",
            "",
            "",
            "",
            newMeterBox.replace("null", ""),
            newMeterMakeId.replace("null", ""),
            newMfKwh.replace("null", ""),
            newsealingdate.replace("null", ""),
            newsealingrefno.replace("null", ""),
            amount_paid.replace("null", ""),
            "",
            cum_closing_CMD.replace("null", ""),
            cum_closing_KVAH.replace("null", ""),
            prevcumkw0.replace("null", ""),
            cum_closing_KWH.replace("null", ""),
            previousStatus2.replace("null", ""),
            previous_Reading_Date.replace("null", ""),
            "",
            "",
            cum_final_KVAH.replace("null", ""),
            cum_final_CMD.replace("null", ""),
            cum_final_KWH.replace("null", ""),
            "",
            cum_final_MD.replace("null", ""),
            reason.replace(" ", "%20").replace("null", ""),
            sconNo.replace("null", ""),
            totalAssessed10.replace("null", ""),
            totalAssessed11.replace("null", ""),
            totalAssessed12.replace("null", ""),
            totalAssessed13.replace("null", ""),
            userId
        )

        val params = HashMap<String, String>()
        params["appReleaseId"] = Constants.releaseId
        // If the preference is absent, getString returns null and toString() sends the literal
        // text "null".
        params["appServiceKey"] =AppPreferences.preferences.getString("appServiceKey", null).toString()
        params["requestId"] = requestId.toString()
        params["requestStatus"] = "A"
        params["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        params["jeuserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        // The model carries remarks with spaces encoded as %20, while the params carry them
        // decoded back to plain spaces.
        params["remarks"] = remarks.toString().replace("%20", " ")
        // Both coordinates start at 0.0 and are sent as the text "0.0" unless they are set first.
        params["latitude"] = latitude.toString()
        params["longitude"] = longitude.toString()
        params["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        val mHelper = MyApi.getInstance()
        val mRepository = MetringRepo(mHelper)

        // The provider is scoped to this fragment, so repeated submits get the same MeteringVM.
        // The factory only runs on first creation.
        val submitViewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mRepository)
        )[MeteringVM::class.java]

        submitViewModel.submitJeTodApproval(params, todSubModel)
            .observe(viewLifecycleOwner, us@{ approvalData ->

                ProgressDialog.hideLoading()
                try {

                    // The ignoreCase equals on a null status returns false. A missing body
                    // therefore falls through to the final else branch.
                    if (approvalData?.body()?.status.equals("SUCCESS", true)) {
                        showSuccessAlert(approvalData?.body()?.statusmsg)
                    } else {
                        if (approvalData?.body()?.status.equals("ERROR", true)) {

                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                approvalData?.body()?.statusmsg
                            )
                            return@us
                        } else {
                            // This comparison is case-sensitive, unlike the "SUCCESS" and "ERROR"
                            // checks. "FAILED" would reach a later branch.
                            if (approvalData?.body()?.status == "failed") {
                                // If btn_Approval is uninitialized, this throws. The catch below
                                // then reports it as a toast.
                                Snackbar.make(
                                    btn_Approval,
                                    approvalData?.body()?.statusmsg.toString(), Snackbar.LENGTH_LONG
                                ).show()
                                return@us
                            } else {
                                if (approvalData?.body()?.status == "FAIL") {
                                    AlertDialogUtils.showFailedAlert(
                                        requireContext(),
                                        approvalData?.body()?.statusmsg.toString()
                                    )
                                    return@us
                                } else {
                                    // Any other status, or a null body, lands here. The message
                                    // may be null.
                                    AlertDialogUtils.showFailedAlert(
                                        requireContext(),
                                        approvalData?.body()?.statusmsg
                                    )
                                    return@us
                                }

                            }

                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Shows the raw exception text to the user.
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            })

        submitViewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                // Clearing the value stops LiveData from replaying the same message to an observer
                // registered on a later submit.
                submitViewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(), message.toString())
            }
        }
    }

    /**
     * The dialog is non-cancelable, so the OK button is the only way out. It returns to
     * HomePageActivity and finishes the current activity.
     */
    fun showSuccessAlert(message: String?) {
        val successDetailsLayout = LayoutInflater.from(context)
            .inflate(R.layout.success_detail_layout, null)
        val alertDialogBuilder = AlertDialog.Builder(context)
            .setView(successDetailsLayout)
        alertDialogBuilder.setCancelable(false)

        val accountText: TextView = successDetailsLayout.findViewById(R.id.tv_AccountNum)
        val consumerText: TextView = successDetailsLayout.findViewById(R.id.tv_ConsumerName)
        val infoSuccess: TextView = successDetailsLayout.findViewById(R.id.tv_success_info)
        val layoutDetail: LinearLayout = successDetailsLayout.findViewById(R.id.layout_detail)

        accountText.text = "Account Number   :" + accountNumber
        consumerText.text = "New Meter Number    :" + newMtrNumber
        infoSuccess.text = message
        // The detail section is not used for this success message.
        layoutDetail.visibility = View.GONE

        val alertDialog = alertDialogBuilder.show()
        // The button is looked up in the inflated view, which the shown dialog already hosts, so
        // the listener attaches to the visible button.
        val okButton = successDetailsLayout.findViewById<NeumorphButton>(R.id.success_button)
        okButton.setOnClickListener {
            alertDialog.dismiss()
            ProgressDialog.hideLoading()
            val i = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(i)
            activity?.finish()
        }
    }

}
