package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.R
import soup.neumorphism.NeumorphButton
import java.util.ArrayList
import java.util.HashMap

class InspectionNscFragment : Fragment(), View.OnClickListener {

    private var calcTotalCharge = 0.0
    var latitude = 0.0
    var longitude = 0.0
    private var registrationId = ""
    private var typeCode = ""
    private var serviceLineMainId = ""
    private var leftPocketMain = ""
    private var networkExtensionMain = ""
    private var newHvdsMain = ""
    private var typeOfLineMainId = ""
    private var typeOfNetworkMainId = ""
    private var dtrCapacityMainId = ""
    private var nscDemandCalc_total = ArrayList<Double>()

    private fun nscDemandCalc() {
        ProgressDialog.displayLoading(requireContext(), true)
        val getDemandCalcMap: HashMap<String, Any?> = hashMapOf()
        getDemandCalcMap["appReleaseId"] = Constants.releaseId
        // A missing preference comes back as null, and toString() turns it into the literal string
        // "null", not an empty value.
        getDemandCalcMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        getDemandCalcMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        getDemandCalcMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        getDemandCalcMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        // Both coordinates are always sent as fixed "0.0"; the latitude and longitude fields set
        // by startLocationUpdate are not read here.
        getDemandCalcMap["latitude"] = "0.0"
        getDemandCalcMap["longitude"] = "0.0"
        getDemandCalcMap["registrationId"] = registrationId.toString()
        getDemandCalcMap["useFlag"] = "INSP"
        getDemandCalcMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        // Only "Y" maps to "yes"; an empty or any other value sends "no".
        val newHvdsDemand = if (newHvdsMain == "Y") "yes" else "no"
        // An empty field is sent as "0"; any other text is passed on unchecked, so it need not be
        // numeric.
        val overhead =
            if (requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty()) "0" else requireView().findViewById<TextInputEditText>(
                R.id.et_overhead
            ).text.toString()
        val underground =
            if (requireView().findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty()) "0" else requireView().findViewById<TextInputEditText>(
                R.id.et_underground
            ).text.toString()

        val distanceLtMain =
            if (requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.isNullOrEmpty()) "0" else requireView().findViewById<TextInputEditText>(
                R.id.et_distanceOfPremises
            ).text.toString()


        val dmndCalc = JsonObject()
        dmndCalc.addProperty("serviceLine", serviceLineMainId)
        // For TSC the network type is sent as an empty string instead of the selected id.
        if (typeCode == "TSC") {
            dmndCalc.addProperty("networkType", "")
        } else {
            dmndCalc.addProperty("networkType", typeOfNetworkMainId)
        }

        dmndCalc.addProperty("enhanceNetwork", networkExtensionMain)

        // For TSC the left-out-pocket value is also sent empty.
        if (typeCode == "TSC") {
            dmndCalc.addProperty("isLeftOutPocket", "")
        } else {
            dmndCalc.addProperty("isLeftOutPocket", leftPocketMain)
        }
        dmndCalc.addProperty("flag2", "N")
        dmndCalc.addProperty("vDistHMLine", overhead)
        dmndCalc.addProperty("vDistance", distanceLtMain)
        dmndCalc.addProperty("transTypeId", dtrCapacityMainId)
        dmndCalc.addProperty("vDistuHMLine", underground)
        dmndCalc.addProperty("hvdsRequired", newHvdsDemand)
        dmndCalc.addProperty("typeOfline", typeOfLineMainId)
        dmndCalc.addProperty("ageNetworkByUtility", "")
        dmndCalc.addProperty("isServicelineReq", "N")
        dmndCalc.addProperty("depreciationCost", "0")
        viewModel.nscDemandCalc(getDemandCalcMap,dmndCalc).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                if (it.body()?.STATUS == "SUCCESS") {

                    ProgressDialog.hideLoading()
                    val messageBoxView =
                        LayoutInflater.from(context).inflate(R.layout.nsc_demand_calc_layout, null)
                    //Building the AlertDialog using its Builder
                    val messageBoxBuilder = AlertDialog.Builder(context)
                        .setView(messageBoxView)
                    messageBoxBuilder.setCancelable(true)

                    // Cleared first so a repeated calculation does not add onto the previous
                    // response's charges.
                    nscDemandCalc_total.clear()
                    // Any failed number parse or null hit by !! ends this block early. The dialog
                    // is still shown, with only the fields set before the failure.
                    try {


                        // An empty charge is shown as "0.0" but adds nothing to the total; a
                        // non-empty one is parsed and added via also.
                        val serviceLinechrge = if (it.body()?.serviceLineCharge.isNullOrEmpty()) {
                            "0.0"
                        } else {
                            it.body()?.serviceLineCharge.toString()
                                .also { chrge -> nscDemandCalc_total.add(chrge.toDouble()) }
                        }

                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDepositActual).text =
                            it.body()?.securityDepositActual.toString()

                        messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_serviceLineChrge).text =
                            "Service Line Charges (" + it.body()?.serviceLine.toString() + ')'
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_servicelinechrge).text =
                            serviceLinechrge

                        // Only one deposit enters the total: the payable-three-times amount when
                        // the flag is 3, otherwise the actual deposit.
                        if (it.body()?.securityDeposit3TimesFlag == 3) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_securityDeposit3Times_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDeposit3Times).text =
                                it.body()?.securityDepositPayable3times!!.toString()
                            nscDemandCalc_total.add(it.body()?.securityDepositPayable3times!!.toDouble())
                        } else {
                            nscDemandCalc_total.add(it.body()?.securityDepositActual!!.toDouble())
                        }

                        if (it.body()?.overheadLineChargeFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_overHead_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_overheadLineCharge).text =
                                "Overhead Line Charges(" + it.body()?.overheadLineChargeDistance + ")mtrs"
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_overheadLineChrge).text =
                                it.body()?.overheadLineCharge
                            nscDemandCalc_total.add(it.body()?.overheadLineCharge!!.toDouble())
                        }

                        if (it.body()?.substationChargeFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_substationCharge).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_substationChrge).text =
                                it.body()?.substationCharge
                            nscDemandCalc_total.add(it.body()?.substationCharge!!.toDouble())
                        }

                        if (it.body()?.dtrFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_undergroundLineCharge_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_undergroundLineCharge).text =
                                "Underground Line Charges(" + it.body()?.dtrDistanceUnderground + ")mtr"
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_undergroundLineCharge).text =
                                it.body()?.dtrChargeUnderground
                            nscDemandCalc_total.add(it.body()?.dtrChargeUnderground!!.toDouble())
                        }

                        // Each pass assigns the full sum, so the result is the plain total, e.g.
                        // 100.0 + 250.5 = 350.5. When the list is empty the body never runs and
                        // calcTotalCharge keeps its earlier value.
                        for (total in nscDemandCalc_total) {
                            calcTotalCharge = nscDemandCalc_total.sum()
                        }
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_total).text =
                            calcTotalCharge.toString()
                    } catch (e: Exception) {
                    }
                    val messageBoxInstance = messageBoxBuilder.show()
                    messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_nsc)
                        .setOnClickListener {
                            messageBoxInstance.dismiss()
                            messageBoxInstance.cancel()
                        }
                    // Leaves the observer so the failure alert below is not shown after a
                    // successful result.
                    return@observe
                }
            }
            // Reached on an unsuccessful HTTP response or a status other than "SUCCESS"; the
            // message may be null.
            ProgressDialog.hideLoading()
            showFailedAlert(requireContext(), it.body()?.STATUSMSG)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it.run {
                // Null or empty messages are ignored. Resetting the value to null stops the same
                // error from being shown again on the next emission.
                if (isNullOrEmpty()) return@run
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), "error")
            }
        }

    }

    private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean {
        var valid = false
        // The new reading must not be lower than the previous one
        if (!view.text.isNullOrEmpty() && view.text.toString().toDouble() >= oldReading.toDouble()) {
            valid = true
        }
        return valid
    }

    private fun startLocationUpdate() {
        // Observed with the activity as lifecycle owner, so updates keep arriving while the
        // activity is alive, even after this fragment's view is gone.
        LocationLiveData(requireContext()).observe(
            requireActivity()
        ) { locationModel: LocationModel ->
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }


    fun showFailedAlert(context: Context, message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        //Building the AlertDialog using its Builder
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        messageBoxView.findViewById<TextView>(R.id.tv_failed_info).text = message
        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            // Also hides any progress dialog still showing when the user closes the failure
            // message.
            ProgressDialog.hideLoading()
            messageBoxInstance.dismiss()
        }
    }


    fun showAlert(message: String, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.setPositiveButton(
                "Yes"
            ) { dialogInterface, _ ->
                saveInspectionSubmit()
                // saveInspectionSubmit runs only on "Yes". The dialog cannot be cancelled by
                // tapping outside, so one of the two buttons must be chosen.
                dialogInterface.dismiss()
            }.show()
    }

    protected fun showAlertMessage(message: String, context: Context) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { _: DialogInterface?, _: Int -> }
        // The OK handler does nothing beyond closing, and the dialog is not cancelable, so OK is
        // the only way out.
        val alert = builder.create()
        alert.show()
    }

}
