package com.syvoria.upcl.fam.LineMan.Inspection

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import soup.neumorphism.NeumorphButton

class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {
    private var calcTotalCharge = 0.0

    var registrationId: String = ""
    var typeCode: String = ""
    var serviceLineMainId: String = ""
    var leftPocketMain: String = ""
    var networkExtensionMain: String = ""
    var newHvdsMain: String = ""
    var typeOfLineMainId: String =""
    var typeOfNetworkMainId: String =""
    var dtrCapacityMainId: String = ""
    val nscDemandCalc_total: ArrayList<Double> = ArrayList()



    private fun nscDemandCalc() {
        ProgressDialog.displayLoading(requireContext(), true)
        val getDemandCalcMap = HashMap<String, String>()
        getDemandCalcMap["appReleaseId"] = Constants.releaseId
        getDemandCalcMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        getDemandCalcMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        getDemandCalcMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null)
                .toString()
        getDemandCalcMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        // The request always sends "0.0" coordinates, not the latitude and longitude fields below.
        getDemandCalcMap["latitude"] = "0.0"
        getDemandCalcMap["longitude"] = "0.0"
        getDemandCalcMap["registrationId"] = registrationId.toString()
        getDemandCalcMap["useFlag"] = "INSP"
        getDemandCalcMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()

        var newHvdsDemand: String = "";
        // Only an exact "Y" maps to "yes". Empty or any other value sends "no".
        if(newHvdsMain.equals("Y")) {
            newHvdsDemand = "yes"
        } else{
            newHvdsDemand = "no"
        }
        // Blank distance fields are sent as "0" so the request never carries an empty distance.
        val overhead: String = if(requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.isNullOrEmpty()){
            "0"
        } else requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.toString()
        val underground: String = if(requireView().findViewById<TextInputEditText>(R.id.et_underground).text.isNullOrEmpty()){
            "0"
        } else requireView().findViewById<TextInputEditText>(R.id.et_underground).text.toString()
        val distanceLtMain: String = if(requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.isNullOrEmpty()){
            "0"
        } else requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
        val dmndCalc = JsonObject()
        dmndCalc.addProperty("serviceLine", serviceLineMainId)
        // For TSC, network type and left-out-pocket are sent empty whatever was selected.
        if(typeCode == "TSC"){
            dmndCalc.addProperty("networkType", "")
        } else {dmndCalc.addProperty("networkType", typeOfNetworkMainId)}
        dmndCalc.addProperty("enhanceNetwork", networkExtensionMain)
        if(typeCode == "TSC"){
            dmndCalc.addProperty("isLeftOutPocket", "")
        } else {dmndCalc.addProperty("isLeftOutPocket", leftPocketMain)}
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
        // Tied to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered.
        viewModel.nscDemandCalc(getDemandCalcMap, dmndCalc).observe(
            viewLifecycleOwner
        ) {
            if (it.isSuccessful) {
                val nscDemandCalc = it.body()
                if (nscDemandCalc?.STATUS == "SUCCESS") {
                    // Loading is hidden on every branch before any dialog appears.
                    ProgressDialog.hideLoading()
                    val messageBoxView = LayoutInflater.from(this.context)
                        .inflate(R.layout.nsc_demand_calc_layout, null)
                    val messageBoxBuilder = AlertDialog.Builder(this.context)
                        .setView(messageBoxView)
                    messageBoxBuilder.setCancelable(true)

                    // The list is a fragment field, so it is emptied before each response;
                    // otherwise charges from an earlier calculation would be added into this
                    // total.
                    nscDemandCalc_total.clear()
                    // If any amount is missing or not numeric, the rows and total after it are
                    // left as laid out, and the dialog still opens below.
                    try {
                        // A blank service line charge is shown as "0.0" but adds nothing to the
                        // total.
                        val servicelinechrge = if (it.body()?.serviceLineCharge.isNullOrEmpty()) {
                            "0.0"
                        } else {
                            val serviceLinechrge = it.body()?.serviceLineCharge.toString()
                            nscDemandCalc_total.add(serviceLinechrge.toDouble())
                            serviceLinechrge
                        }
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDepositActual).text =
                            it.body()?.securityDepositActual.toString()
                        messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_serviceLineChrge).text =
                            "Service Line Charges (" + it.body()?.serviceLine + ')'
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_servicelinechrge).text =
                            servicelinechrge

                        // A flag of exactly 3 shows the three-times deposit and counts it. Any
                        // other value counts the actual deposit instead, so exactly one deposit
                        // amount enters the total.
                        if (it.body() != null && it.body()?.securityDeposit3TimesFlag == 3) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_securityDeposit3Times_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDeposit3Times).text =
                                it.body()?.securityDepositPayable3times!!.toString()
                            nscDemandCalc_total.add(it.body()?.securityDepositPayable3times!!.toDouble())
                        } else {
                            nscDemandCalc_total.add(it.body()?.securityDepositActual!!.toDouble())
                        }
                        // Optional charges are shown and counted only when the flag is true. A
                        // null flag or body counts as false.
                        if (it.body() != null && it.body()?.overheadLineChargeFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_overHead_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_overheadLineCharge).text =
                                "Overhead Line Charges(" + it.body()?.overheadLineChargeDistance + ")mtrs"
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_overheadLineChrge).text =
                                it.body()?.overheadLineCharge
                            nscDemandCalc_total.add(it.body()?.overheadLineCharge!!.toDouble())
                        }

                        if (it.body() != null && it.body()?.substationChargeFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_substationCharge).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_substationChrge).text =
                                it.body()?.substationCharge
                            nscDemandCalc_total.add(it.body()?.substationCharge!!.toDouble())
                        }


                        if (it.body() != null && it.body()?.dtrFlag == true) {
                            messageBoxView.findViewById<TableRow>(R.id.tv_undergroundLineCharge_row).visibility =
                                View.VISIBLE
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_undergroundLineCharge).text =
                                "Underground Line Charges(" + it.body()?.dtrDistanceUnderground + ")mtr"
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_undergroundLineCharge).text =
                                it.body()?.dtrChargeUnderground
                            nscDemandCalc_total.add(it.body()?.dtrChargeUnderground!!.toDouble())
                        }

                        for (item in nscDemandCalc_total){
                            calcTotalCharge = nscDemandCalc_total.sum()
                        }
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_total).text =
                            calcTotalCharge.toString()

                    } catch (e: Exception) {

                    }
                    // The dialog must be shown first, because the close button needs the instance
                    // returned by show().
                    val messageBoxInstance = messageBoxBuilder.show()
                    messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_nsc)
                        .setOnClickListener {
                            messageBoxInstance.dismiss()
                            messageBoxInstance.cancel()
                        }
                } else {
                    ProgressDialog.hideLoading()
                    showFailedAlert(requireContext(), it.body()?.STATUSMSG)
                }
            } else {
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), it.body()?.STATUSMSG)
            }
        }
        viewModel.errorMessage.observe(

            viewLifecycleOwner
        ) {
            // The value is reset to null so the same error is not shown again. The null this posts
            // back is skipped by the empty check.
            if (!it.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), "error")
            }
        }
    }

    fun showFailedAlert(context: Context, message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxView.findViewById<TextView>(R.id.tv_failed_info).setText(message)
        // setText(null) leaves the message empty when no status message came back.
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            ProgressDialog.hideLoading()
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Not cancelable; OK only closes the dialog.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialogInterface, i -> }
            .show()
    }

    /**
     * True only when the field is non-empty and the new reading is at least the old one, e.g. 120
     * vs 100 or 100 vs 100. Non-numeric input in either value throws NumberFormatException.
     */
    private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean {
        var valid = false
        if ((!view.text.isNullOrEmpty()) && (view.text.toString().toDouble() >= oldReading.toDouble())) {
            valid = true
        }
        return valid
    }
    var latitude = 0.0
    var longitude = 0.0

    private fun startLocationUpdate() {
        // Observed with the activity as owner, so updates keep arriving while the activity is
        // alive, even after this fragment's view is gone.
        LocationLiveData(requireContext()).observe(requireActivity()) { locationModel ->
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }
    fun showAlert(message: String?, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which ->
                // Respond to negative button press
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, which ->
                saveInspectionSubmit()
                dialog.dismiss()

            }
            .show()
    }
}
