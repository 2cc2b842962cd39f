package com.syvoria.upcl.fam.LineMan.Inspection

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DefaulterConsumers
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import org.json.JSONArray
import org.json.JSONObject
import soup.neumorphism.NeumorphButton
import java.util.ArrayList
import java.util.HashMap

/**
 * Lineman inspection screen. It gathers dropdown choices held in string fields and text inputs
 * read on submit, then posts them as one inspection record.
 */
class InspectionNscLinemanFragment() : Fragment(), View.OnClickListener {

    private var isEarthingCompleted = ""
    private var surveyStatus = ""

    private var arrayList: ArrayList<DefaulterConsumers>? = null

    lateinit var mProgressDialog: ProgressDialog

    private var latitude = 0.0
    private var longitude = 0.0

    private var inspectorId = ""
    private var desiginspector = ""
    private var typeCode = ""

    private var reinspection = ""
    private var defaultNetworkId = ""
    private var reinspection_defects = ""
    private var reinspectionflag = ""

    private var bookMainId = ""
    private var groupMainId = ""
    private var distancePremsisMainId = ""
    private var serviceLineMainId = ""
    private var substationMainId = ""
    private var feederMainId = ""
    private var dtrMainId = ""
    private var poleMainId = ""
    private var leftPocketMain = ""
    private var networkExtensionMain = ""
    private var newHvdsMain = ""
    private var identityNetworkMainId = ""
    private var actionNetworkMainId = ""
    private var typeOfLineMainId = ""
    private var networkTypeMainId = ""
    private var typeOfNetworkMainId = ""
    private var dtrCapacityMainId = ""

    private var isNameAddCorrect = ""
    private var isInstalled = ""
    private var isAnyrisk = ""
    private var isAppBelongsToProjArea = ""
    private var isDtrOverload = ""
    private var isSiteDefects = ""
    private var isDuesOnPremise = ""
    private var isShuntCapAvail = ""
    lateinit var inspectionSubmit: Button

    /**
     * Builds the inspection JSON from the form, sends it with the app and user identifiers, and
     * shows the server's message. Every view lookup uses requireView(), so this must only run
     * while the view exists.
     */
    private fun saveInspectionSubmit() {
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.isCancelable = false
        // Cancel only closes the dialog; the request still runs and its observer still fires.
        mProgressDialog.setButton(
            ProgressDialog.BUTTON_NEGATIVE, "Cancel"
        ) { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        // The match is exact and case-sensitive: "Yes" gives "Y", "No" gives "N", and anything
        // else, including empty, gives "".
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString()
                .equals("Yes")
        ) {
            reinspection_defects = "Y"
        } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString()
                .equals("No")
        ) {
            reinspection_defects = "N"
        } else {
            reinspection_defects = ""
        }

        // Flag is "0" while defects, dues or a reinspection are pending, unless reinspection was already flagged
        var reInspectionDefectStatus = ""
        if (reinspectionflag.toString().equals("Y")) {
            reInspectionDefectStatus = "1"
        } else if ((isSiteDefects.toString().equals("Y") || isDuesOnPremise.toString()
                .equals("Y")) || reinspection.toString().equals("Y")
        ) {
            reInspectionDefectStatus = "0"
        } else {
            reInspectionDefectStatus = "1"
        }
        // This runs after the flag above is computed, so the flag sees the reinspection value held
        // before this call, while the "reinspection" key below gets the value just read from the
        // dropdown.
        reInspectionRequired()

        val jsonInspection = JSONObject()
        // The field itself is overwritten, "Y" becoming "1" and "N" becoming "2", and any other
        // value is sent as it stands. On a later submit, "1" or "2" no longer matches and is sent
        // unchanged.
        if (isAppBelongsToProjArea.toString().equals("Y")) {
            isAppBelongsToProjArea = "1"
        }
        if (isAppBelongsToProjArea.toString().equals("N")) {
            isAppBelongsToProjArea = "2"
        }
        var newHvds = ""
        // Anything but "Y", including an empty value, is sent as "no".
        if (newHvdsMain.equals("Y")) {
            newHvds = "yes"
        } else {
            newHvds = "no"
        }
        // When the network is not extended, the default network id replaces the chosen one and
        // stays in the field for later submits.
        if (networkExtensionMain.toString().equals("N")) {
            identityNetworkMainId = defaultNetworkId
        }

        // A missing preference gives the text "null" here, because "" + null yields "null" in
        // Kotlin.
        jsonInspection.put(
            "userId",
            "" + AppPreferences.getPreferences().getString("empUserId", null)
        )
        // If the argument is absent, the registration id is sent as the text "null".
        jsonInspection.put(
            "registrationId",
            "" + arguments?.getString("registrationNo")
        )
        jsonInspection.put("flag", reInspectionDefectStatus)
        jsonInspection.put("isNameAddCorrect", isNameAddCorrect)
        // For type "TSC" these inspection keys are sent empty whatever was selected. The same rule
        // applies to isAnyrisk, networkType, shuntCapacitorAvail, isEarthingCompleted and
        // isLeftOutPocket.
        if (typeCode.equals("TSC")) {
            jsonInspection.put("isInstalled", "")
        } else {
            jsonInspection.put("isInstalled", isInstalled)
        }

        if (typeCode.equals("TSC")) {
            jsonInspection.put("isAnyrisk", "")
        } else {
            jsonInspection.put("isAnyrisk", isAnyrisk)
        }
        jsonInspection.put("projectArea", isAppBelongsToProjArea)
        jsonInspection.put("substation", substationMainId)
        jsonInspection.put("feeder", feederMainId)
        jsonInspection.put("dtrId", dtrMainId)
        jsonInspection.put("poleNum", poleMainId)
        jsonInspection.put(
            "connLoad",
            requireView().findViewById<TextInputEditText>(R.id.et_connLoad).text.toString()
        )
        jsonInspection.put("bookNumber", bookMainId)
        jsonInspection.put("group", groupMainId)
        jsonInspection.put("ltMain", distancePremsisMainId)
        jsonInspection.put(
            "vdistance",
            requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).text.toString()
        )
        jsonInspection.put(
            "buildingId",
            requireView().findViewById<TextInputEditText>(R.id.et_buildingId).text.toString()
        )
        jsonInspection.put("serviceLine", serviceLineMainId)
        jsonInspection.put("enhancedNetwork", networkExtensionMain)
        jsonInspection.put("hvdsRequired", newHvds)

        jsonInspection.put(
            "dtrCapacity",
            requireView().findViewById<TextInputEditText>(R.id.et_capacity).text.toString()
        )
        jsonInspection.put(
            "dtrMaxLoad",
            requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad).text.toString()
        )
        jsonInspection.put(
            "dtrMaxConnLoad",
            requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad).text.toString()
        )

        jsonInspection.put(
            "dtrMaxCurrent",
            requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent).text.toString()
        )

        if (typeCode.equals("TSC")) {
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
        jsonInspection.put(
            "vdistHMLine",
            requireView().findViewById<TextInputEditText>(R.id.et_overhead).text.toString()
        )
        jsonInspection.put(
            "vdistuHMLine",
            requireView().findViewById<TextInputEditText>(R.id.et_underground).text.toString()
        )
        jsonInspection.put("isSiteDefects", isSiteDefects)

        jsonInspection.put(
            "siteDefects",
            requireView().findViewById<TextInputEditText>(R.id.et_defects).text.toString()
        )
        jsonInspection.put("isDuesOnPremise", isDuesOnPremise)
        if (typeCode.equals("TSC")) {
            jsonInspection.put("shuntCapacitorAvail", "")
        } else {
            jsonInspection.put("shuntCapacitorAvail", isShuntCapAvail)
        }

        jsonInspection.put(
            "shuntCap",
            requireView().findViewById<TextInputEditText>(R.id.et_capacitor).text.toString()
        )
        jsonInspection.put(
            "shuntCapSize",
            requireView().findViewById<TextInputEditText>(R.id.et_size).text.toString()
        )


        if (typeCode.equals("TSC")) {
            jsonInspection.put("isEarthingCompleted", "")
        } else {
            jsonInspection.put("isEarthingCompleted", isEarthingCompleted)
        }
        jsonInspection.put(
            "phase1EarthRes",
            requireView().findViewById<TextInputEditText>(R.id.et_result).text.toString()
        )
        jsonInspection.put(
            "phase2EarthRes",
            requireView().findViewById<TextInputEditText>(R.id.et_result2).text.toString()
        )
        jsonInspection.put(
            "phase3EarthRes",
            requireView().findViewById<TextInputEditText>(R.id.et_result3).text.toString()
        )
        jsonInspection.put(
            "solarCapacity",
            requireView().findViewById<TextInputEditText>(R.id.et_solarHeatCapacity).text.toString()
        )
        jsonInspection.put("surveyStatus", surveyStatus)
        jsonInspection.put(
            "tempConsId",
            requireView().findViewById<TextInputEditText>(R.id.et_tempScNo).text.toString()
        )
        jsonInspection.put("inspectorId", inspectorId)
        jsonInspection.put("desiginspector", desiginspector)

        jsonInspection.put(
            "inspectedOn",
            requireView().findViewById<TextInputEditText>(R.id.et_InspectionDate).text.toString()
        )
        jsonInspection.put("reinspection", reinspection)
        jsonInspection.put("reasonReinspection", requireView().findViewById<TextInputEditText>(R.id.et_remarks_inspection).text.toString())
        jsonInspection.put("reasonReinspection1", "")
        jsonInspection.put("reinsReq", reinspection_defects)
        jsonInspection.put(
            "fdpDetails",
            requireView().findViewById<TextInputEditText>(R.id.et_fullDeposit).text.toString()
        )
        jsonInspection.put(
            "fdpEstNo",
            requireView().findViewById<TextInputEditText>(R.id.et_estimate).text.toString()
        )
        jsonInspection.put(
            "fdpAmount",
            requireView().findViewById<TextInputEditText>(R.id.et_amountDeposit).text.toString()
        )
        jsonInspection.put("depreciationCost", "")
        if (typeCode.equals("TSC")) {
            jsonInspection.put("isLeftOutPocket", "")
        } else {
            jsonInspection.put("isLeftOutPocket", leftPocketMain)
        }
        // These keys are always sent as empty strings, so the payload keeps the same set of keys
        // on every submit.
        jsonInspection.put("ageNetworkByUtility", "")
        jsonInspection.put("networkInstDT", "")
        jsonInspection.put("networkPeriod", "")
        jsonInspection.put("isMeterRequired", "")
        jsonInspection.put("isServicelineReq", "")
        jsonInspection.put("estReqFlag", "")
        jsonInspection.put("noOfAc", "")
        jsonInspection.put("ageNetworkGisDate", "")
        jsonInspection.put("phaseLineInArea", "")
        jsonInspection.put("typeOfWire", "")
        jsonInspection.put("voltage", "")
        jsonInspection.put("hdistance", "")
        jsonInspection.put("hdistanceU", "")
        jsonInspection.put("isMeterAvail", "")
        jsonInspection.put("noMeters", "")
        jsonInspection.put("mtrConsNo", "")
        jsonInspection.put("isLineDisconnected", "")
        jsonInspection.put("disconnConsNo", "")
        jsonInspection.put("isDueBal", "")
        jsonInspection.put("isCablePassNeig", "")
        jsonInspection.put("isServCablePassNeig", "")
        jsonInspection.put("isStayLinePassNeig", "")
        jsonInspection.put("isShutdownImmediately", "")
        jsonInspection.put("isServCablePassVolt", "")
        jsonInspection.put("isAnyHmvLines", "")
        jsonInspection.put("highMedLineVoltage", "")
        jsonInspection.put("hdistHMLine", "")
        jsonInspection.put("hdistuHMLine", "")
        jsonInspection.put("descriptionOfHouse", "")
        jsonInspection.put("isRoleRequired", "")
        jsonInspection.put("isStayRequired", "")
        jsonInspection.put("stayNum", "")
        jsonInspection.put("isBracJunBoxRequ", "")
        jsonInspection.put("bracJunBoxNum", "")
        jsonInspection.put("placeOfConn", "")
        jsonInspection.put("placeOfMeterInstal", "")
        jsonInspection.put("typeOfWireToConnect", "")
        jsonInspection.put("placeOfWallBracket", "")
        jsonInspection.put("shutdownCharges", "")
        jsonInspection.put("isHouseOld", "")
        jsonInspection.put("conditionOfWiring", "")
        jsonInspection.put("noFloors", "")
        jsonInspection.put("isPoleRequired", "")
        jsonInspection.put("noOfPoles", "")
        jsonInspection.put("dueBalConsNum", "")
        jsonInspection.put("dueBal", "")
        jsonInspection.put("loadMetric", "")
        jsonInspection.put("ltMainNumber", "")
        jsonInspection.put("loadApproved", "")
        jsonInspection.put("connPhaseType", "")
        jsonInspection.put("prstRdgKwh", "")
        jsonInspection.put("prstRdgKva", "")
        jsonInspection.put("prstRdgKvah", "")
        jsonInspection.put("mf", "")
        jsonInspection.put("prstConsumptionLoad", "")
        jsonInspection.put("maxConsumptionLoad", "")
        jsonInspection.put("additionalAmount", "")
        jsonInspection.put("isDcDeposited", "")
        jsonInspection.put("isDcSufficient", "")
        jsonInspection.put("receiptAmount", "")
        jsonInspection.put("receiptDt", "")
        jsonInspection.put("receiptNo", "")
        jsonInspection.put("isDtloadEnterByGis", "")
        jsonInspection.put("typeOfLineW", "")

        // The key is added only when there are defaulters, so an empty or null list leaves it out
        // of the payload. On a fresh key, accumulate behaves like put.
        if (!arrayList.isNullOrEmpty()) {
            val gson = Gson()
            val defaulterConsumersList = gson.toJson(arrayList)
            val defaulterList = JSONArray(defaulterConsumersList)
            jsonInspection.accumulate("defaulterConsumersList", defaulterList)
        }


        val estimationSave = HashMap<String, Any?>()
        estimationSave.put("appUserValue", Constants.appUserValue)
        estimationSave.put("appServiceKey", Constants.appServiceKey)
        estimationSave.put("userimei", Constants.userimei)
        estimationSave.put("appUserName", Constants.empLogin)
        estimationSave.put("appReleaseId", Constants.releaseId)
        estimationSave.put("userCode", Constants.userCode)
        // Coordinates go as strings; left at their defaults they are sent as "0.0".
        estimationSave.put("latitude", latitude.toString())
        estimationSave.put("longitude", longitude.toString())
        estimationSave.put(
            "userOffId",
            "" + AppPreferences.getPreferences().getString("empOfficeid", null)
        )
        // The payload is built with org.json and reparsed into a Gson JsonObject for the
        // view-model call. The cast holds because a JSONObject always serialises to a JSON object.
        val josnparser = JsonParser()
        val finaljson: String = jsonInspection.toString()
        val finaljsonObject: JsonObject =
            josnparser.parse(finaljson) as JsonObject
        // Each submit makes a new call and adds a new observer, so repeated taps send repeated
        // requests.
        val inspectionSubmit = getViewModel().inspectionSubmit(estimationSave, finaljsonObject)
        // Tied to the view lifecycle, so no response is delivered once the fragment's view is
        // destroyed.
        inspectionSubmit.observe(
            viewLifecycleOwner, androidx.lifecycle.Observer { response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // Success needs both an HTTP success and a STATUS equal to "SUCCESS" in any case.
                // A null body gives a null status, which compares false and leads to the error
                // alert.
                if (response.isSuccessful == true && ((response.body() as EstimationDataSaveResponse?)?.getSTATUS()).equals(
                        "SUCCESS",
                        ignoreCase = true
                    )
                ) {
                    // A null STATUSMSG shows as the text "null".
                    showSuccessAlert("" + (response.body() as EstimationDataSaveResponse?)?.getSTATUSMSG())
                } else {
                    // This separate loading indicator is hidden only on the failure path.
                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    AlertDialogUtils.showAlert(
                        "" + (response.body() as EstimationDataSaveResponse?)?.getSTATUSMSG(),
                        requireContext()
                    )
                }
            }
        )
    }

    private fun reInspectionRequired() {
        // Only an exact "Yes" or "No" changes reinspection; any other text keeps the earlier
        // value, unlike reinspection_defects, which falls back to "".
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString()
                .equals("Yes")
        ) {
            reinspection = "Y"
        } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString()
                .equals("No")
        ) {
            reinspection = "N"
        }
    }
    /**
     * Not cancelable, so the button is the only way out. It opens HomePageActivity and finishes
     * the current activity.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView: View =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context)
                .setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)



        // Only the status message is shown; the account and consumer lines of the shared layout
        // are hidden.
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()
        val successBtn = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        successBtn.setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }
}
