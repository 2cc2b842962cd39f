package com.syvoria.upcl.fam.nscCostEstimation

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadListItem
import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSFCDecentralizedMaterialResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastCentralizedMaterialEstimationResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastLabourEstimateResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastReceivedBackResposne
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Estimation screen for a registration. Every button click goes through onClick, and saving posts
 * the whole estimate in one request.
 */
class nscCostEstimation : Fragment(), View.OnClickListener {

    private var selectedOption = 0
    private var selectedOptionForCentageChrgr = 0
    private var totalForminus = 0.0
    private var checkForCentralizedDecentralized: String = "C"
    private var desgId: String = ""
    private var backchk: String = ""
    private var centageChargesFlag: String = "Y"
    private var DecentralizeditemSelectedList_: ArrayList<nscSuperFastItemHeadListItem> = ArrayList()
    private var selectedItem: String = ""
    private var DecentralizelistForDuplicate: ArrayList<String> = ArrayList()
    private var itemstest: ArrayList<nscSuperFastCentralizedMaterialEstimationResponse?> = ArrayList()
    private var nscDecentralizedList: ArrayList<nscSFCDecentralizedMaterialResponse?> = ArrayList()
    private var nscSuperFastLabourEstimateResponseList: ArrayList<nscSuperFastLabourEstimateResponse?> = ArrayList()
    private var nscSuperFastLabourReceivedBackList: ArrayList<nscSuperFastReceivedBackResposne?> = ArrayList()
    private var regId: String = ""

    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)

        progressDialog_nsc_SFC_Estimation = view.findViewById(R.id.progressDialog_nsc_SFC_Estimation)
        progressDialog_nsc_SFC_submit = view.findViewById(R.id.progressDialog_nsc_SFC_submit)

        ItemHead = view.findViewById(R.id.ItemHead)
        itemListSpinner = view.findViewById(R.id.Item)
        radioGroup_cen_decen = view.findViewById(R.id.radioGroup_cen_decen_nscSuperFast)
        radioGroup_nscSFCentageChrgeFlag = view.findViewById(R.id.radioGroup_nscSFCentageChrgeFlag)

        estimationforward = view.findViewById(R.id.estimationforward)
        estimationReject = view.findViewById(R.id.estimationReject)
        estimationforward.setOnClickListener(this)
        estimationReject.setOnClickListener(this)
        cb_ReceivedBAckChrgeToConsumerFlag = view.findViewById(R.id.cb_ReceivedBAckChrgeToConsumerFlag)
        nscSuperFastaddDismantlingMaterial = view.findViewById(R.id.nscSuperFastaddDismantlingMaterial)
        nscSuperFastFReceivedBackMaterial = view.findViewById(R.id.nscSuperFastFReceivedBackMaterial)

        btn_save_estimation = view.findViewById(R.id.btn_save_estimation)
        tv_consumerName_estimation_superfast = view.findViewById(R.id.tv_consumerName_estimation_superfast)
        tv_categoryOfSupply_estimation_superfast = view.findViewById(R.id.tv_categoryOfSupply_estimation_superfast)
        tv_load_estimation_superfast = view.findViewById(R.id.tv_load_estimation_superfast)
        tv_Adress_estimation_superfast = view.findViewById(R.id.tv_Adress_estimation_superfast)
        tv_substation_estimation_superfast = view.findViewById(R.id.tv_substation_estimation_superfast)
        addCentralizedMaterial_superFast = view.findViewById(R.id.addCentralizedMaterial_superFast)
        nscSuperFastReceivedBackMaterial_recyclerView = view.findViewById(R.id.nscSuperFastReceivedBackMaterial_recyclerView)
        addDeCentralizedMaterial_superFast = view.findViewById(R.id.addDeCentralizedMaterial_superFast)
        nscSuperFastcenteriezedMaterialEstimate_recyclerView = view.findViewById(R.id.nscSuperFastcenteriezedMaterialEstimate_recyclerView)
        nscSuperFastDecenteriezedMaterialEstimate_recyclerView = view.findViewById(R.id.nscSuperFastDecenteriezedMaterialEstimate_recyclerView)
        nscSuperFastDismantlingMaterialEstimate_recyclerView = view.findViewById(R.id.nscSuperFastDismantlingMaterialEstimate_recyclerView)
        et_NameOfEstimate = view.findViewById(R.id.et_NameOfEstimate)
        et_LabourCess_Chrge = view.findViewById(R.id.et_LabourCess_Chrge)
        et_GSTtax_on_Labour = view.findViewById(R.id.et_GSTtax_on_Labour)
        et_SubtotalB = view.findViewById(R.id.et_SubtotalB)
        et_CentageChrge = view.findViewById(R.id.et_CentageChrge)
        et_ContingencyChrge = view.findViewById(R.id.et_ContingencyChrge)
        et_DeducationIfAny = view.findViewById(R.id.et_DeducationIfAny)
        et_NetTotal = view.findViewById(R.id.et_NetTotal)
        et_ConsumerCost = view.findViewById(R.id.et_ConsumerCost)
        et_UtilityCost = view.findViewById(R.id.et_UtilityCost)
        et_remarks_Dismantle = view.findViewById(R.id.et_remarks_Dismantle)

        // checkedRadioButtonId gives the id of the button checked at this moment, so both labels
        // below reflect the layout state when the view is set up, not later changes.
        selectedOption = radioGroup_cen_decen!!.checkedRadioButtonId
        selectedOptionForCentageChrgr = radioGroup_nscSFCentageChrgeFlag!!.checkedRadioButtonId

        radioButton = view.findViewById(selectedOption)
        radioButtonSelected = radioButton.text.toString()

        radioButtonforCentage = view.findViewById(selectedOptionForCentageChrgr)
        radioButtonSelectedForCentageFlag = radioButtonforCentage.text.toString()
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.estimationforward -> {
                // Forward and reject use the same call and differ only in the action code passed.
                forwardApi("F")
            }

            R.id.estimationReject -> {
                forwardApi("21")
            }

            R.id.nscSuperFastaddDismantlingMaterial -> {
                getServiceCategory()
            }

            R.id.nscSuperFastFReceivedBackMaterial -> {
                getInitialReceivedBackMaterialType()
            }

            // Saving needs at least one centralized or decentralized item. Labour and
            // received-back lists may be empty and still go out as empty arrays.
            R.id.btn_save_estimation ->
                if (itemstest.size > 0 || nscDecentralizedList.size > 0) {
                    // If either nullCheck returns true, the click does nothing more and no
                    // confirmation is shown.
                    if (ValidationUtil.nullCheck(et_NameOfEstimate, "") || ValidationUtil.nullCheck(
                            et_remarks_Dismantle,
                            ""
                        )
                    )
                    else {
                        showAlert(
                            "Are You Sure You Want to Submit?",
                            requireContext(),
                            "submit",
                            ""
                        )
                    }
                } else {
                    AlertDialogUtils.showAlert(
                        "Please add atleast Centralized or De-centralized Items",
                        requireContext()
                    )
                }

            R.id.addCentralizedMaterial_superFast ->
                if (checkForCentralizedDecentralized.equals("C")) {
                    Log.e("## checkForCentralizedDecentralized ", checkForCentralizedDecentralized)
                    addCentralizeData()
                } else if (checkForCentralizedDecentralized.equals("D")) {
                    var finaldecentral = false
                    // While nothing is recorded yet, both decentralized lists are cleared so the
                    // first add starts from an empty selection.
                    if (DecentralizelistForDuplicate.isEmpty()) {
                        DecentralizeditemSelectedList_.clear()
                        DecentralizelistForDuplicate.clear()
                        addDeCentralizeData()
                    } else {
                        // Refuse an item that is already in the decentralized list
                        for (i in 0 until DecentralizelistForDuplicate.size) {
                            // This is a substring match, not equality. An entry "Pole 9m" already
                            // blocks a new selection "Pole", and so does any entry that contains
                            // the selected text.
                            if (DecentralizelistForDuplicate[i].contains(selectedItem)) {
                                finaldecentral = true
                                break
                            }
                        }
                        if (finaldecentral) {
                            AlertDialogUtils.showAlert(
                                "Duplicate Items is here",
                                requireContext()
                            )
                        } else {
                            addDeCentralizeData()
                        }
                    }
                }

            else -> {}
        }
    }


    private fun saveNscSFEstimationData() {
        // LiveData hands its current value to a new observer, so the old error is cleared before
        // the error observer below is attached.
        viewModel.errorMessage.value = null
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
        Log.e("@@firstforProgress", "")

        // The date is sent exactly as typed, with no parsing or format check.
        val estimatedDt = requireView().findViewById<TextInputEditText>(R.id.et_SFC_esrimatedaDate).text.toString()

//         Centralized

        val jsArraytestforcentral = Gson().toJson(itemstest)
        val arr1 = JSONArray(jsArraytestforcentral)

        val jsArraytestforDecentral = Gson().toJson(
            nscDecentralizedList
        )
        val arrDecentralized = JSONArray(jsArraytestforDecentral)

        val jsArraytestforLabour = Gson().toJson(
            nscSuperFastLabourEstimateResponseList
        )
        val arOfLabour = JSONArray(jsArraytestforLabour)

        val jsArraytestforReceivedBack = Gson().toJson(
            nscSuperFastLabourReceivedBackList
        )
        val arrOfReceivedBack = JSONArray(jsArraytestforReceivedBack)


        val central = JSONObject()
        central.put("registrationId", regId)
        central.put("estimateName", et_NameOfEstimate.text.toString())
        central.put("purpose", "")
        central.put("deduction", et_DeducationIfAny.text.toString())
        central.put("contigencyA", et_ContingencyChrge.text.toString())
        central.put("centageChargesFlag", centageChargesFlag)
        central.put("centageCharges", et_CentageChrge.text.toString())
        central.put("supervisionB", "")
        // These keys always go out with the same fixed values, whatever the screen shows.
        central.put("serviceTax", "0")
        central.put("estimatedby", desgId)
        central.put("estimatedDt", estimatedDt)
        central.put("remarks", et_remarks_Dismantle.text.toString())
        central.put("consumerCost", et_ConsumerCost.text.toString())
        central.put("utilityCost", et_UtilityCost.text.toString())
        central.put("terminalCost", "")
        central.put("lineCost", "")
        central.put("estPayableAmt", et_NetTotal.text.toString())
        central.put("eiCharges", "")
        central.put("labourCess", et_LabourCess_Chrge.text.toString())
        // This is the Double's string form, so zero is sent as "0.0", not "0".
        central.put("backchg", totalForminus.toString())
        central.put("backchk", backchk)
        central.put("saveparam", "5")
        central.put("estimationAmount", et_NetTotal.text.toString())

        // accumulate on a key not yet present acts like put, so each key holds its array directly.
        central.accumulate("CM", arr1)
        central.accumulate("DM", arrDecentralized)

        central.accumulate("LC", arOfLabour)
        central.accumulate("RM", arrOfReceivedBack)


        val estimationSave: MutableMap<String, Any> = HashMap()
        estimationSave["appUserValue"] = Constants.appUserValue
        estimationSave["appServiceKey"] = Constants.appServiceKey
        estimationSave["userimei"] = Constants.userimei
        estimationSave["appUserName"] = Constants.empLogin
        estimationSave["appReleaseId"] = Constants.releaseId
        estimationSave["userCode"] = Constants.userCode
        // Coordinates are always sent as zero.
        estimationSave["latitude"] = "0.0"
        estimationSave["longitude"] = "0.0"
        // When the preference is missing, getString returns null and toString() turns it into the
        // text "null", which is what gets sent.
        estimationSave["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        // The view model takes a Gson JsonObject, so the org.json object is re-parsed. The cast
        // holds because central is always a JSON object.
        val josnparser = JsonParser()
        val element = josnparser.parse(central.toString())
        val finaljsonObject = element as JsonObject

        viewModel.nscSuperFastSubmit(estimationSave, finaljsonObject)
            .observe(viewLifecycleOwner) { nscSuperFastCostEstimationSubmission ->
                this.nscSuperFastCostEstimationSubmission =
                    nscSuperFastCostEstimationSubmission
                if (nscSuperFastCostEstimationSubmission == null) {
                    OnErrorMessage("Unable to Submit, Please Try after Sometime")
                } else {
                    // This compares against the four-letter text "null", not a null reference. A
                    // real null here fails on the !! in the next branch.
                    if (nscSuperFastCostEstimationSubmission!!.returnparamvalue == "null") {
                        OnErrorMessage("Something went wrong unable to submit")
                    } else if (nscSuperFastCostEstimationSubmission!!.returnparamvalue!!.contains(
                            "[Success]"
                        )
                    ) {
                        // After a successful save, the pending forward listing is fetched for this
                        // registration. The success alert shows that listing's message, not the
                        // save message.
                        val `object` = JSONObject()
                        try {
                            `object`.put("registrationId", regId)
                            `object`.put("status", "unposted")
                            `object`.put("desgId", desgId)
                            `object`.put("appObjectCode", "NSC_SF_PMT")
                            `object`.put("purpose", "")
                            // When there is no network, the save has still succeeded, but no
                            // listing is fetched and no success alert appears.
                            if (isNetworkAvailable(requireContext())) {
                                val finalJsonObject = nsc_commonPending_JsonElement!!.parse(`object`.toString()) as JsonObject
                                viewModel.getforwardlisting(finalJsonObject)
                                    .observe(viewLifecycleOwner) { pendingAll ->
                                        this.pendingAllData = pendingAll
                                        // A null listing result is silently ignored.
                                        if (pendingAll == null) {
                                        } else {
                                            AlertDialogUtils.showSuccessAlert(
                                                pendingAllData!!.returnparamvalue,
                                                requireContext(),
                                                "SFPMT_HOME"
                                            )
                                        }
                                    }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        OnErrorMessage(nscSuperFastCostEstimationSubmission!!.returnparamvalue)
                    }
                }
                // The dialog is dismissed after every submission result, including the offline and
                // ignored cases above.
                mProgressDialog.dismiss()
            }
        viewModel.errorMessage
            .observe(viewLifecycleOwner) { errorMessage: String? ->
                OnErrorMessage(
                    errorMessage
                )
                // Any error message, null included, is shown and closes the progress dialog.
                mProgressDialog.dismiss()
            }
    }
}
