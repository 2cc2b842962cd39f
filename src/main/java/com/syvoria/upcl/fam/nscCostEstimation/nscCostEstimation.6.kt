package com.syvoria.upcl.fam.nscCostEstimation

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHead.ItemHeadResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSuperFastUserDetails
import com.syvoria.upcl.fam.nscCostEstimation.Model.save_nscSFestimationResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import retrofit2.Response

/**
 * Fragment that loads a registration's details for a superfast estimation, fills the form, and
 * saves the estimate. It handles its own view clicks.
 */
class nscCostEstimation : Fragment(), View.OnClickListener {
    private var regId: String = ""
    lateinit var tv_consumerName_estimation_superfast: TextView
    lateinit var tv_categoryOfSupply_estimation_superfast: TextView
    lateinit var tv_Adress_estimation_superfast: TextView
    lateinit var tv_load_estimation_superfast: TextView
    private var desgId: String = ""
    private var ItemHeadList: ArrayList<String> = ArrayList()
    private var ItemHeadHashMap = HashMap<String, String>()
    private var progressFlag: String = "false"

    // Handles the response of saving the estimation.
    private fun onSaveEstimationResponse(
        nscCostEstimation: nscCostEstimation,
        response: Response<*>
    ) {
        // The flag is set and the progress dialog cancelled before the status is read, so every
        // outcome closes the dialog.
        nscCostEstimation.progressFlag = "true"
        nscCostEstimation.mProgressDialog?.cancel()
        Log.e("@@2forProgress", nscCostEstimation.progressFlag)
        if (response.isSuccessful) {
            // The status match ignores case here, unlike the exact match used when loading the
            // details.
            if ((response.body() as save_nscSFestimationResponse?)?.getSTATUS().equals(
                    "SUCCESS",
                    ignoreCase = true
                )
            ) {
                nscCostEstimation.showSuccessAlert((response.body() as save_nscSFestimationResponse?)?.getSTATUSMSG().toString())
            } else {
                AlertDialogUtils.showAlert(
                    (response.body() as save_nscSFestimationResponse?)?.getSTATUSMSG().toString(),
                    nscCostEstimation.requireContext()
                )
            }
        } else {
            AlertDialogUtils.showAlert(
                (response.body() as save_nscSFestimationResponse?)?.getSTATUSMSG().toString(),
                nscCostEstimation.requireContext()
            )
        }
    }

    // Shows a pending error message once and then clears it.
    private fun onSaveEstimationMessage(
        nscCostEstimation: nscCostEstimation,
        string: String?
    ) {
        // Null and empty values are ignored. Resetting the value to null afterwards means a repeat
        // delivery does not show the same alert again. The null it triggers is skipped by this
        // guard.
        if (string != null && !string.isEmpty()) {
            AlertDialogUtils.showAlert(string.toString(), nscCostEstimation.requireContext())
            nscCostEstimation.viewModel!!.getErrorMessage().value = null
        }
    }

    private fun getUserDetails(view: View) {
        // Clears any earlier error before the new request, so an old message is not shown again.
        viewModel!!.getErrorMessage().value = null
        mProgressDialog!!.setTitle("Loading")
        mProgressDialog!!.setMessage("Please Wait .......")
        // Back presses and outside touches do not close it. Only the Cancel button or a response
        // closes it.
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            def@{ dialog: DialogInterface?, which: Int ->
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
            })
        mProgressDialog!!.show()
        var userCD = Constants.apiRequestParameter()
        userCD.put("regId", regId)
        userCD.put("latitude", "30.3224749")
        userCD.put("longitude", "78.0098238")
        // The observer is tied to the view's lifecycle, so callbacks only run while the view
        // exists. The requireView calls below depend on that.
        viewModel!!.nscSuperFastGetUSerDetails(userCD)!!.observe(
            viewLifecycleOwner
        ) { response: Response<*> ->
            if (response.isSuccessful) {
                // Only an exact, case-sensitive "SUCCESS" fills the form. Any other status goes to
                // the alert branch.
                if ((response.body() as nscSuperFastUserDetails?)?.getSTATUS().equals(
                        "SUCCESS",
                        ignoreCase = false
                    )
                ) {
                    mProgressDialog!!.dismiss()
                    mProgressDialog!!.hide()
                    mProgressDialog!!.cancel()
                    requireView().findViewById<ConstraintLayout>(R.id.main_layout_nscSFC)
                        .setVisibility(View.VISIBLE)
                    progressDialog_nsc_SFC_Estimation.setVisibility(View.GONE)
                    // An exception anywhere in this block stops the remaining fields from being
                    // filled. The layouts already made visible stay visible.
                    try {
                        requireView().findViewById<ConstraintLayout>(R.id.superfastEstimationDetails_CL)
                            .setVisibility(View.VISIBLE)
                        // The month name follows the default locale, so it can be longer than
                        // three letters.
                        val sdf = SimpleDateFormat("dd-MMM-yyyy")
                        val te = sdf.format(Date())
                        // The formatted text has exactly two dashes, so indices 0, 1 and 2 are
                        // day, month and year.
                        val d = te.split("-").toTypedArray()[0]
                        var m = te.split("-").toTypedArray()[1]
                        val y = te.split("-").toTypedArray()[2]
                        // Keep only the three-letter month abbreviation
                        if (m.length > 3) m = m.substring(0, 3)
                        val nt = "$d-$m-$y"
                        requireView().findViewById<TextInputEditText>(R.id.et_SFC_esrimatedaDate)
                            .setText(nt)
                        tv_consumerName_estimation_superfast!!.setText((response.body() as nscSuperFastUserDetails?)?.getApplicantName())
                        tv_categoryOfSupply_estimation_superfast!!.setText(
                            ((response.body() as nscSuperFastUserDetails?)?.getMainCategoryCode()
                                ?: null).toString() + ' ' + ((response.body() as nscSuperFastUserDetails?)?.getMainCategoryName()
                                ?: null).toString()
                        )
                        requireView().findViewById<TextView>(R.id.tv_Supply_estimation_superfast)
                            .setText(
                                ((response.body() as nscSuperFastUserDetails?)?.getSubCategoryName()
                                    ?: null).toString() + "(" + (response.body() as nscSuperFastUserDetails?)?.getSubCategoryCode()
                                    .toString() + ")"
                            )
                        tv_load_estimation_superfast!!.setText(
                            (response.body() as nscSuperFastUserDetails?)?.getConnectedLoad()
                                .toString() + " " + ((response.body() as nscSuperFastUserDetails?)?.getMetric()
                                ?: null).toString() + "/" + ((response.body() as nscSuperFastUserDetails?)?.getPhase()
                                ?: null).toString()
                        )
                        // A null body throws at the first non-null assertion. From there on
                        // nothing more is filled.
                        serviceTaxRate =
                            (response.body() as nscSuperFastUserDetails?)!!.getServiceTaxRate()
                        desgId =
                            (response.body() as nscSuperFastUserDetails?)!!.getEstimatedByDesigId()
                        requireView().findViewById<TextInputEditText>(R.id.et_DismantleEstimatedby)
                            .setText((response.body() as nscSuperFastUserDetails?)!!.getEstimatedByFirstName() + " " + (response.body() as nscSuperFastUserDetails?)!!.getEstimatedByLastName())
                        val street =
                            (response.body() as nscSuperFastUserDetails?)!!.getPStreet()
                        val area = (response.body() as nscSuperFastUserDetails?)!!.getPArea()
                        tv_Adress_estimation_superfast!!.text =
                            "$street,$area,${(response.body() as nscSuperFastUserDetails?)!!.getDistrict()}"
                        requireView().findViewById<TextView>(R.id.tv_RegID_estimation_superfast)
                            .setText(regId)
                        // A null registration date throws here, so the empty-text branch is
                        // reached only for an empty string.
                        if (!(response.body() as nscSuperFastUserDetails?)?.getRegisteredOn()!!
                                .isEmpty() && !(response.body() as nscSuperFastUserDetails?)?.getRegisteredOn()
                                .equals("", ignoreCase = false) && !(response.body() as nscSuperFastUserDetails?)?.getRegisteredOn()!!
                                .isEmpty()
                        ) {
                            val te_registerDate: String =
                                (response.body() as nscSuperFastUserDetails?)?.getRegisteredOn()!!
                            // Eleven characters are taken, but parse reads only as far as
                            // "yyyy-MM-dd" needs and ignores the rest. A value shorter than eleven
                            // characters throws.
                            val month = te_registerDate.substring(0, 11)
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val outputFormat = SimpleDateFormat("dd-MMM-yyyy")
                            val date = inputFormat.parse(month)
                            val outputText = outputFormat.format(date)
                            com.syvoria.upcl.fam.Utils.Log.d("te_registerDate", outputText.toString())
                            requireView().findViewById<TextView>(R.id.tv_regOn_superfast)
                                .setText(outputText)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_regOn_superfast)
                                .setText("")
                        }
                        // The consumer cost starts at zero on every successful load.
                        et_ConsumerCost!!.setText("0")
                        // Type codes match only "ST" or "TSC", case-sensitive. For any other code
                        // the duration and department rows and the utility cost field are left as
                        // they were.
                        if ((response.body() as nscSuperFastUserDetails?)!!.getTypeCode()
                                .equals("ST", ignoreCase = false) || (response.body() as nscSuperFastUserDetails?)!!.getTypeCode()
                                .equals("TSC", ignoreCase = false)
                        ) {
                            requireView().findViewById<LinearLayout>(R.id.SupplyDuration_LL)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<LinearLayout>(R.id.SupplyDepartment_LL)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<TextInputLayout>(R.id.textFiel_UtilityCost)
                                .setVisibility(View.GONE)
                            requireView().findViewById<TextView>(R.id.tv_supplyReqDuration_superfast)
                                .setText(
                                    (response.body() as nscSuperFastUserDetails?)?.getSupplyReqDuration()
                                        .toString() + " Days"
                                )
                            // For these two types a supply date is required. If it is null,
                            // filling stops here.
                            val reqDt: String =
                                (response.body() as nscSuperFastUserDetails?)?.getSupplyReqDt()!!
                            // Exactly the ten-character date part is parsed.
                            val subReqDt = reqDt.substring(0, 10)
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val outputFormat = SimpleDateFormat("dd-MMM-yyyy")
                            val date = inputFormat.parse(subReqDt)
                            val outputText = outputFormat.format(date)
                            requireView().findViewById<TextView>(R.id.tv_supplyReqDt_superfast)
                                .setText(outputText)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    progressDialog_nsc_SFC_Estimation.setVisibility(View.GONE)
                    mProgressDialog!!.dismiss()
                    mProgressDialog!!.hide()
                    mProgressDialog!!.cancel()
                    Log.d(
                        "DisConFailedMsg",
                        (response.body() as nscSuperFastUserDetails?)?.getSTATUSMSG().toString()
                    )
                    AlertDialogUtils.showAlert(
                        (response.body() as nscSuperFastUserDetails?)?.getSTATUSMSG().toString(),
                        requireContext()
                    )
                }
            } else {
                progressDialog_nsc_SFC_Estimation.setVisibility(View.GONE)
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
                Log.d(
                    "DisConFailedMsg",
                    (response.body() as nscSuperFastUserDetails?)?.getSTATUSMSG().toString()
                )
                AlertDialogUtils.showAlert(
                    (response.body() as nscSuperFastUserDetails?)?.getSTATUSMSG().toString(),
                    requireContext()
                )
            }
        }
    }

    /**
     * Both spinners go back to position 0 without animation. The list is then emptied and rebuilt
     * when the response arrives.
     */
    private fun getItemHeadData(Checkfor_Centralized_Decentralized: String) {
        itemHead!!.setSelection(0, false)
        itemListSpinner!!.setSelection(0, false)
        // Only the list is cleared. The name-to-id map keeps entries from earlier calls, and a
        // repeated name overwrites its id.
        ItemHeadList.clear()
        val estimationItemHeadDetails = HashMap<String, String>()
        estimationItemHeadDetails["appUserValue"] =
            AppPreferences.preferences!!.getString("appUserValue", null)
                .toString()
        estimationItemHeadDetails["appServiceKey"] =
            AppPreferences.preferences!!.getString("appServiceKey", null).toString()
        estimationItemHeadDetails["userimei"] =
            AppPreferences.preferences!!.getString("userimei", null).toString()
        estimationItemHeadDetails["latitude"] = "0.0"
        estimationItemHeadDetails["itemHeadType"] = Checkfor_Centralized_Decentralized
        estimationItemHeadDetails["regId"] = regId
        estimationItemHeadDetails["appUserName"] =
            AppPreferences.preferences!!.getString("empLogin", null).toString()
        estimationItemHeadDetails["appReleaseId"] = Constants.releaseId
        estimationItemHeadDetails["userCode"] =
            AppPreferences.preferences!!.getString("userCode", null).toString()
        viewModel!!.nscSuperFastItemHead(estimationItemHeadDetails)!!.observe(
            viewLifecycleOwner
        ) { response: Response<*> ->
            if (response.isSuccessful) {
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
                Log.d("ndSpinner1", ItemHeadList.toString())
                // The prompt goes in at index 0, so spinner position 0 is never a real item head.
                ItemHeadList.add("Please Select Item Head")
                ItemHeadHashMap["Select Item Head Type"] = "0"
                Log.d("ndSpinner2", ItemHeadList.toString())
                // The list keeps every name in response order. The map is keyed by name, so two
                // heads with the same name keep only the last id.
                for (i in (response.body() as ItemHeadResponse?)!!.indices) {
                    ItemHeadList.add((response.body() as ItemHeadResponse?)!![i]!!.getItemHeadName())
                    ItemHeadHashMap[(response.body() as ItemHeadResponse?)!![i]!!
                        .getItemHeadName()] =
                        (response.body() as ItemHeadResponse?)!![i]!!.getItemHeadId()!!
                }
                Log.d("ndSpinner", ItemHeadList.toString())
                // The spinner is built only after the list is complete.
                setItemHeadSpinner()
            } else {
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
                Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
