package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DefaulterConsumers
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import org.json.JSONArray
import org.json.JSONObject
import soup.neumorphism.NeumorphButton

/**
 * Collects an inspection from the form views and from the fields below, which hold codes such as
 * "Y"/"N" or selected ids, and submits it as one JSON payload through the shared MeteringVM.
 */
class InspectionNscFragment: Fragment(),View.OnClickListener {
    val viewModel: MeteringVM by activityViewModels()
    lateinit var inspectionSubmit: Button

    lateinit var mProgressDialog: ProgressDialog
    private var latitude=0.00
    private var longitude=0.00
    private var inspectorId:String=""
    private var desiginspector:String=""
    private var typeCode:String=""
    private var reinspection:String=""
    private var defaultNetworkId=""
    private var reinspection_defects=""
    private var reinspectionflag:String=""
    private var bookMainId:String=""
    private var groupMainId:String=""
    private var distancePremsisMainId:String=""
    private var serviceLineMainId:String=""
    private var substationMainId:String=""
    private var feederMainId:String=""
    private var dtrMainId:String=""
    private var poleMainId:String=""
    private var leftPocketMain:String=""
    private var networkExtensionMain:String=""
    private var newHvdsMain:String=""
    private var identityNetworkMainId:String=""
    private var actionNetworkMainId:String=""
    private var typeOfLineMainId:String=""
    private var networkTypeMainId:String=""
    private var typeOfNetworkMainId:String=""
    private var dtrCapacityMainId:String=""
    private var isNameAddCorrect:String=""
    private var isInstalled:String=""
    private var isAnyrisk:String=""
    private var isAppBelongsToProjArea:String=""
    private var isDtrOverload:String=""
    private var isSiteDefects:String=""
    private var isDuesOnPremise:String=""
    private var isShuntCapAvail:String=""
    private var isEarthingCompleted:String=""
    private var surveyStatus:String=""
    private var arrayList: ArrayList<DefaulterConsumers>?=null

    /**
     * Shows a blocking progress dialog, builds the payload, submits it and shows the server's
     * result. Fields are read in this order, so steps that overwrite fields must keep their place.
     */
    private fun saveInspectionSubmit() {

        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // The Cancel button only closes the dialog; the submit call is already under way or still
        // starts, and its result is still handled below.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog?.dismiss()
            mProgressDialog?.hide()
            mProgressDialog?.cancel()
        }
        mProgressDialog.show()

                /////**InspectionSubmit Json**//////////

                if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString().equals("Yes")) {
                    reinspection_defects = "Y"
                } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString().equals("No")) {
                    reinspection_defects = "N"
                } else {
                    reinspection_defects = ""
                }

                var flag: String=""

                // Example: with reinspectionflag "N", isSiteDefects "N", isDuesOnPremise "N" and
                // reinspection "N", flag is "1"; if any one of the three is "Y", flag is "0". This
                // reads reinspection before reInspectionRequired() updates it from the dropdown.
                flag = if(reinspectionflag.toString().equals("Y"))
                {
                    "1"
                } else if(!(isSiteDefects.toString().equals("Y") || isDuesOnPremise.toString().equals("Y")
                            || reinspection.toString().equals("Y")))
                {
                    "1"
                } else{
                    "0"
                }

                // Must run after flag is computed. Its result is only used by the "reinspection"
                // field further down.
                reInspectionRequired()

                val jsonInspection = JSONObject()

                // Project area is sent as "1" (yes) or "2" (no)
                if (isAppBelongsToProjArea.toString().equals("Y")) {
                    // The field itself is overwritten, so a later submit sees "1" or "2" and
                    // passes it through unchanged. Any other value, including empty, is also sent
                    // as it is.
                    isAppBelongsToProjArea = "1"
                }
                if (isAppBelongsToProjArea.toString().equals("N")) {
                    isAppBelongsToProjArea = "2"
                }
                val newHvdsDemand:String
                // Anything but "Y", including an empty value, is sent as "no".
                if(newHvdsMain=="Y")
                {
                    newHvdsDemand="yes"
                }
                else
                {
                    newHvdsDemand="no"
                }

                if (networkExtensionMain.toString().equals("N")) {
                    // With no network extension, the selected network id is replaced by the
                    // default one. This overwrites the field, so the choice is lost for later
                    // submits too.
                    identityNetworkMainId=defaultNetworkId
                }

                // If the preference is missing, toString() on null sends the text "null" rather
                // than an empty value.
                jsonInspection.put("userId", AppPreferences.getPreferences().getString("empUserId", null).toString())
                // Sends "null" as text when the fragment has no arguments or no "registrationNo".
                jsonInspection.put("registrationId", arguments?.getString("registrationNo").toString())
                jsonInspection.put("flag",flag)
                jsonInspection.put("isNameAddCorrect",isNameAddCorrect)
                // For type "TSC" this field and isAnyrisk, networkType, shuntCapacitorAvail,
                // isEarthingCompleted and isLeftOutPocket are sent empty, whatever was selected.
                if (typeCode == "TSC") {
                    jsonInspection.put("isInstalled", "")
                } else {
                    jsonInspection.put("isInstalled", isInstalled)
                }
                if (typeCode == "TSC") {
                    jsonInspection.put("isAnyrisk", "")
                } else {
                    jsonInspection.put("isAnyrisk", isAnyrisk)
                }
                jsonInspection.put("projectArea",isAppBelongsToProjArea)
                jsonInspection.put("substation", substationMainId)
                jsonInspection.put("feeder", feederMainId)
                jsonInspection.put("dtrId", dtrMainId)
                jsonInspection.put("poleNum", poleMainId)
                jsonInspection.put("connLoad",   requireView().findViewById<TextInputEditText>(R.id.et_connLoad).text.toString())
                jsonInspection.put("bookNumber", bookMainId)
                jsonInspection.put("group", groupMainId)

                jsonInspection.put("ltMain", distancePremsisMainId)

                jsonInspection.put("vdistance", requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString())
                jsonInspection.put("buildingId",requireView().findViewById<TextInputEditText>(R.id.et_buildingId).text.toString())

                jsonInspection.put("serviceLine", serviceLineMainId)
                jsonInspection.put("enhancedNetwork", networkExtensionMain)
                jsonInspection.put("hvdsRequired", newHvdsDemand)
                jsonInspection.put("dtrCapacity", requireView().findViewById<TextInputEditText>(R.id.et_capacity).text.toString())
                jsonInspection.put("dtrMaxLoad", requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad).text.toString())
                jsonInspection.put("dtrMaxConnLoad", requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad).text.toString())
                jsonInspection.put("dtrMaxCurrent", requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent).text.toString())
                if (typeCode == "TSC") {
                    jsonInspection.put("networkType", "")
                } else {
                    jsonInspection.put("networkType", typeOfNetworkMainId)
                }

                jsonInspection.put("isDtrOverload", isDtrOverload)
                jsonInspection.put("networkId", identityNetworkMainId)
                jsonInspection.put("actionOnNetwork", actionNetworkMainId)
                jsonInspection.put("networkSubId", networkTypeMainId)
                jsonInspection.put("transTypeId", dtrCapacityMainId)
                jsonInspection.put("typeOfLine", typeOfLineMainId)
                jsonInspection.put("vdistHMLine", requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.toString())
                jsonInspection.put("vdistuHMLine", requireView().findViewById<TextInputEditText>(R.id.et_underground).text.toString())
                jsonInspection.put("isSiteDefects", isSiteDefects)
                jsonInspection.put("siteDefects", requireView().findViewById<TextInputEditText>(R.id.et_defects).text.toString())
                jsonInspection.put("isDuesOnPremise", isDuesOnPremise)

                 if (typeCode == "TSC") {
                    jsonInspection.put("shuntCapacitorAvail", "")
                } else {
                    jsonInspection.put("shuntCapacitorAvail", isShuntCapAvail)
                }

                jsonInspection.put("shuntCap", requireView().findViewById<TextInputEditText>(R.id.et_capacitor).text.toString())
                jsonInspection.put("shuntCapSize", requireView().findViewById<TextInputEditText>(R.id.et_size).text.toString())

                 if (typeCode == "TSC") {
                    jsonInspection.put("isEarthingCompleted", "")
                } else {
                    jsonInspection.put("isEarthingCompleted", isEarthingCompleted)
                }
                jsonInspection.put("phase1EarthRes", requireView().findViewById<TextInputEditText>(R.id.et_result).text.toString())
                jsonInspection.put("phase2EarthRes", requireView().findViewById<TextInputEditText>(R.id.et_result2).text.toString())
                jsonInspection.put("phase3EarthRes", requireView().findViewById<TextInputEditText>(R.id.et_result3).text.toString())
                jsonInspection.put("solarCapacity", requireView().findViewById<TextInputEditText>(R.id.et_solarHeatCapacity).text.toString())
                jsonInspection.put("surveyStatus", surveyStatus)
                jsonInspection.put("tempConsId", requireView().findViewById<TextInputEditText>(R.id.et_tempScNo).text.toString())
                jsonInspection.put("inspectorId", inspectorId)
                jsonInspection.put("desiginspector", desiginspector)
                jsonInspection.put("inspectedOn", requireView().findViewById<TextInputEditText>(R.id.et_InspectionDate).text.toString())
                jsonInspection.put("reinspection", reinspection)
                jsonInspection.put("reasonReinspection",requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection).text.toString())
                // Keys from here that are given "" are always present in the payload but carry no
                // value from this screen.
                jsonInspection.put("reasonReinspection1","")
                jsonInspection.put("reinsReq",reinspection_defects)
                jsonInspection.put("fdpDetails", requireView().findViewById<TextInputEditText>(R.id.et_fullDeposit).text.toString())
                jsonInspection.put("fdpEstNo", requireView().findViewById<TextInputEditText>(R.id.et_estimate).text.toString())
                jsonInspection.put("fdpAmount", requireView().findViewById<TextInputEditText>(R.id.et_amountDeposit).text.toString())

                jsonInspection.put("depreciationCost","")
                if (typeCode == "TSC") {
                    jsonInspection.put("isLeftOutPocket","")
                } else {
                    jsonInspection.put("isLeftOutPocket", leftPocketMain)
                }

                jsonInspection.put("ageNetworkByUtility","")
                jsonInspection.put("networkInstDT","")
                jsonInspection.put("networkPeriod","")
                jsonInspection.put("isMeterRequired","")
                jsonInspection.put("isServicelineReq","")
                jsonInspection.put("estReqFlag","")
                jsonInspection.put("noOfAc","")
                jsonInspection.put("ageNetworkGisDate","")
                jsonInspection.put("phaseLineInArea","")
                jsonInspection.put("typeOfWire","")
                jsonInspection.put("voltage","")
                jsonInspection.put("hdistance","")
                jsonInspection.put("hdistanceU","")
                jsonInspection.put("isMeterAvail","")
                jsonInspection.put("noMeters","")
                jsonInspection.put("mtrConsNo","")
                jsonInspection.put("isLineDisconnected", "")
                jsonInspection.put("disconnConsNo","")
                jsonInspection.put("isDueBal","")
                jsonInspection.put("isCablePassNeig","")
                jsonInspection.put("isServCablePassNeig","")
                jsonInspection.put("isStayLinePassNeig","")
                jsonInspection.put("isShutdownImmediately","")
                jsonInspection.put("isServCablePassVolt","")
                jsonInspection.put("isAnyHmvLines","")
                jsonInspection.put("highMedLineVoltage","")
                jsonInspection.put("hdistHMLine","")
                jsonInspection.put("hdistuHMLine","")
                jsonInspection.put("descriptionOfHouse","")
                jsonInspection.put("isRoleRequired","")
                jsonInspection.put("isStayRequired","")
                jsonInspection.put("stayNum","")
                jsonInspection.put("isBracJunBoxRequ","")
                jsonInspection.put("bracJunBoxNum","")
                jsonInspection.put("placeOfConn","")
                jsonInspection.put("placeOfMeterInstal","")
                jsonInspection.put("typeOfWireToConnect","")
                jsonInspection.put("placeOfWallBracket","")
                jsonInspection.put("shutdownCharges","")
                jsonInspection.put("isHouseOld","")
                jsonInspection.put("conditionOfWiring","")
                jsonInspection.put("noFloors","")
                jsonInspection.put("isPoleRequired","")
                jsonInspection.put("noOfPoles","")
                jsonInspection.put("dueBalConsNum","")
                jsonInspection.put("dueBal","")
                jsonInspection.put("loadMetric","")
                jsonInspection.put("ltMainNumber","")
                jsonInspection.put("loadApproved","")
                jsonInspection.put("connPhaseType","")
                jsonInspection.put("prstRdgKwh","")
                jsonInspection.put("prstRdgKva","")
                jsonInspection.put("prstRdgKvah","")
                jsonInspection.put("mf","")
                jsonInspection.put("prstConsumptionLoad","")
                jsonInspection.put("maxConsumptionLoad","")
                jsonInspection.put("additionalAmount","")
                jsonInspection.put("isDcDeposited","")
                jsonInspection.put("isDcSufficient","")
                jsonInspection.put("receiptAmount","")
                jsonInspection.put("receiptDt","")
                jsonInspection.put("receiptNo","")
                jsonInspection.put("isDtloadEnterByGis","")
                jsonInspection.put("typeOfLineW","")

                // The key is left out entirely when there are no defaulter consumers, rather than
                // sent as an empty array.
                if (arrayList != null && !arrayList!!.isEmpty()) {
                    // Gson turns the model list into JSON text, and org.json parses it back so it
                    // can be nested as a real array inside jsonInspection. On a key not yet
                    // present, accumulate acts like put.
                    val defaulterConsumersList = Gson().toJson(arrayList)
                    val defaulterList = JSONArray(defaulterConsumersList)
                    jsonInspection.accumulate("defaulterConsumersList", defaulterList)
                }

                    // Request parameters sent alongside the JSON body: app credentials from
                    // Constants, location and the office id.
                    val estimationSave = HashMap<String, String>()

                    estimationSave["appUserValue"] = Constants.appUserValue
                    estimationSave["appServiceKey"] = Constants.appServiceKey
                    estimationSave["userimei"] = Constants.userimei
                    estimationSave["appUserName"] = Constants.empLogin
                    estimationSave["appReleaseId"] = Constants.releaseId
                    estimationSave["userCode"] = Constants.userCode
                    // Latitude and longitude start at 0.0, so "0.0" is sent unless they were set
                    // before submitting.
                    estimationSave["latitude"] = latitude.toString()
                    estimationSave["longitude"] = longitude.toString()
                    // Like userId, this becomes "null" text when the preference is missing.
                    estimationSave["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid", null).toString()

                    // The view model takes a Gson JsonObject, so the org.json payload is turned
                    // into text and parsed again.
                    val josnparser = JsonParser()
                    val finaljsonObject =
                        josnparser.parse(jsonInspection.toString()) as JsonObject
                    // Observing with viewLifecycleOwner stops delivery once the fragment's view is
                    // destroyed.
                    viewModel.inspectionSubmit(estimationSave, finaljsonObject).observe(
                        viewLifecycleOwner) {
                            // The progress dialog is closed before either outcome is shown.
                            mProgressDialog.dismiss()
                            mProgressDialog.hide()
                            mProgressDialog.cancel()
                            // Success needs both an HTTP success and a STATUS of "SUCCESS" in any
                            // letter case. A missing body or status makes the comparison false and
                            // takes the error path.
                            if (it.isSuccessful && it.body()?.getSTATUS().equals(
                                    "SUCCESS",
                                    true
                                )
                            ) {
                                showSuccessAlert(it.body()?.getSTATUSMSG().toString())
                            } else {
                                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                                // With no response body this shows the text "null".
                                AlertDialogUtils.showAlert(
                                    it.body()?.getSTATUSMSG().toString(),
                                    requireContext()
                                )

                            }
                        }

    }

    private fun reInspectionRequired() {
        // Leaves reinspection unchanged when the dropdown reads neither "Yes" nor "No".
        if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString().equals("Yes"))
        {
            reinspection="Y"
        }
        else if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString().equals("No"))
        {
            reinspection="N"
        }
    }

    /**
     * Shows the server message in a dialog that cannot be cancelled. Its button is the only way
     * out: it opens HomePageActivity and finishes the current activity.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context)
            .inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        // The shared success layout has consumer fields that do not apply here, so they are
        // hidden.
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)


        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            var intent: Intent = Intent(getActivity(), HomePageActivity::class.java)
            getActivity()?.startActivity(intent)
            getActivity()?.finish()
        }
    }

}
