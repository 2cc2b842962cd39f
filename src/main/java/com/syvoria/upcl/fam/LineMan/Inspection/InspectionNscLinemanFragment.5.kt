package com.syvoria.upcl.fam.LineMan.Inspection

import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.JSONObjectUtils
import org.json.JSONObject

// Inspection form: sets up the dropdowns and radio groups of the form and keeps
// their selections as "Y"/"N" flags.
class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned only in defectsFound. Reading it before that call throws, as it is lateinit.
     */
    private lateinit var defects_status: List<String>
    /**
     * Each flag is "" until its control is answered, then "Y" or "N". The earthing and site-defect
     * checks compare against these exact values, so "" never matches.
     */
    private var reinspection: String = ""
    private var reinspection_defects: String = ""
    private var leftPocketMain: String = ""
    private var networkExtensionMain: String = ""
    private var newHvdsMain: String = ""
    private var isNameAddCorrect: String = ""
    private var isInstalled: String = ""
    private var isAnyrisk: String = ""
    private var isDtrOverload: String = ""
    private var isSiteDefects: String = ""
    private var isDuesOnPremise: String = ""
    private var isShuntCapAvail: String = ""
    private var isEarthingCompleted: String = ""
    private var tempConn: String = ""
    private var surveyStatus: String = ""

    /**
     * Read, not recomputed, by networkAndHvdsConditions, so it must hold the current load answer
     * before that method runs.
     */
    var loadGreaterThan25: Boolean = false

    private fun getInspectionDetails(view: View, scno: String) {

        com.syvoria.upcl.fam.Utils.ProgressDialog.showLoading(requireContext())

        // Only the trimmed SC number is sent, with an empty JSON object as the Json parameter.
        val url: String = "Check_FAMContainer?" +
                "func=get_insp_details" +
                "&Sc_no=${scno.trim()}" +
                "&Json={}"

        com.syvoria.upcl.fam.ApiManager.ApiInterface.callHHWebService(url, "Inspection",
            { response: com.syvoria.upcl.fam.ApiManager.Response<Any> ->

                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                // The success body is expected to be a String holding one JSON object.
                val responseString = response.body() as String

                val responseJsonObj = JSONObject(responseString)

                // Only a Status of exactly "Failure" counts as failure. Any other value goes on to
                // fill the form.
                if (JSONObjectUtils.getString(responseJsonObj, "Status").equals("Failure")) {

                    // On failure, Data carries the message shown to the user, and no field is
                    // touched.
                    Snackbar.make(
                        requireView().findViewById(R.id.container_CL),
                        JSONObjectUtils.getString(responseJsonObj, "Data"),
                        Snackbar.LENGTH_LONG
                    )
                        .show()

                } else {
                    // Every field is filled inside this try. If one lookup or setText throws, the
                    // fields after it are left as they were. The catch then passes Payment_Status
                    // to paymentInvoiceNetworkConditions, so that call runs only on this failure
                    // path.
                    try {

                        // Called before any field below is set, so each of them ends up with this
                        // response's value.
                        widgets.emptyWidget(requireView().rootView as ViewGroup)

                        // These two flags drive networkAndHvdsConditions and
                        // HvdsConditionsDisable. Until this response arrives they are "", and both
                        // methods leave the views unchanged.
                        networkExtensionMain = JSONObjectUtils.getString(responseJsonObj,"Network_Extension_check")
                        newHvdsMain = JSONObjectUtils.getString(responseJsonObj,"New_Hvds_check")
                        requireView().findViewById<TextInputEditText>(R.id.edt_consumerNameApp).setText(JSONObjectUtils.getString(responseJsonObj, "Name"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_fatherName).setText(JSONObjectUtils.getString(responseJsonObj, "Father_Name"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_govIdProof).setText(JSONObjectUtils.getString(responseJsonObj, "Identity_doc_val"))
                        requireView().findViewById<TextInputEditText>(R.id.edtt_appName1_insp).setText(JSONObjectUtils.getString(responseJsonObj, "Identity_doc_name"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_scNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Sc_No"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_mobileNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Mobile"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_lt_hvAtSelection).setText(JSONObjectUtils.getString(responseJsonObj, "Lt_hv_flag_srvr"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_consumerAddress).setText(JSONObjectUtils.getString(responseJsonObj, "Address"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_landmark).setText(JSONObjectUtils.getString(responseJsonObj, "Land_mark"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_telephone).setText(JSONObjectUtils.getString(responseJsonObj, "Telephone"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_taluk).setText(JSONObjectUtils.getString(responseJsonObj, "Taluk"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_city).setText(JSONObjectUtils.getString(responseJsonObj, "Post"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_district).setText(JSONObjectUtils.getString(responseJsonObj, "District"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_state).setText(JSONObjectUtils.getString(responseJsonObj, "State"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_consumerCategory).setText(JSONObjectUtils.getString(responseJsonObj, "Cnsmr_category"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_connectionType).setText(JSONObjectUtils.getString(responseJsonObj, "Conn_type"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_consumerPurpose).setText(JSONObjectUtils.getString(responseJsonObj, "Cnsmr_purpose"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_extendedHtlo).setText(JSONObjectUtils.getString(responseJsonObj, "Extend_htlo_flag_srvr"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_networkType).setText(JSONObjectUtils.getString(responseJsonObj, "Network_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_urban_rural).setText(JSONObjectUtils.getString(responseJsonObj, "urban_rural"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_zone).setText(JSONObjectUtils.getString(responseJsonObj, "zone"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_commissionaerate).setText(JSONObjectUtils.getString(responseJsonObj, "commisionary"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_operation_office).setText(JSONObjectUtils.getString(responseJsonObj, "operation"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_connectingDevice).setText(JSONObjectUtils.getString(responseJsonObj,"Conn_device"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_lineNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Line_number"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_poleNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Pole_number"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_islanding).setText(JSONObjectUtils.getString(responseJsonObj, "Islanding_id"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_boxNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Pdb_id"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_phaseNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Phase"))
                        requireView().findViewById<TextInputEditText>(R.id.edit_msdGlobal).setText(JSONObjectUtils.getString(responseJsonObj, "Msd_gi_id"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_msdGI).setText(JSONObjectUtils.getString(responseJsonObj, "Msd_gi_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_dtrPrefix).setText(JSONObjectUtils.getString(responseJsonObj, "Dtr_prefix_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_dtrCapacity).setText(JSONObjectUtils.getString(responseJsonObj, "Dtr_capacity_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_meterSsnNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Meter_number"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_meterMake).setText(JSONObjectUtils.getString(responseJsonObj, "Meter_make_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_meterType).setText(JSONObjectUtils.getString(responseJsonObj, "Meter_type_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_meterPhase).setText(JSONObjectUtils.getString(responseJsonObj, "Meter_phase_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_tariffCode).setText(JSONObjectUtils.getString(responseJsonObj, "Tariff_id_nms"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_invoiceDate).setText(JSONObjectUtils.getString(responseJsonObj, "Invoice_date"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_amount).setText(JSONObjectUtils.getString(responseJsonObj, "Amount"))
                        requireView().findViewById<TextInputEditText>(R.id.autv_payment).setText(JSONObjectUtils.getString(responseJsonObj, "Payment_date"))
                        requireView().findViewById<TextInputEditText>(R.id.edt_khataNumber).setText(JSONObjectUtils.getString(responseJsonObj, "Khata_number"))

                    } catch (e: Exception) {
                        paymentInvoiceNetworkConditions(
                            JSONObjectUtils.getString(
                                responseJsonObj,
                                "Payment_Status"
                            )
                        )
                    }
                }

                // This is attached in the success callback after either branch, so it is
                // registered even when Status is "Failure", but not when the request itself fails.
                // Setting it again on a later lookup replaces the earlier listener.
                view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                    .setOnItemClickListener { parent, v, position, id1 ->
                        HideKeyboard.hideKeyboard(
                            view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired),
                            requireContext()
                        )
                        view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).error = null
                        // The flag follows the chosen text, not the position. Any text other than
                        // exactly "Yes" or "No" keeps the previous value.
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString() == "Yes") {
                            reinspection = "Y"
                        } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                                .text.toString() == "No"
                        ) {
                            reinspection = "N"
                        }
                    }

            }, { errorMsg: String ->

                Log.e("inspection", "response failure")
                // The error path hides the loading dialog too, so it never stays up after a reply
                // of either kind.
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                // errorMsg is a non-null String here, so this only skips an empty message. Nothing
                // is shown in that case.
                if (!errorMsg.isNullOrEmpty()) {
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout>(R.id.container_CL),
                        errorMsg, Snackbar.LENGTH_SHORT
                    )
                        .show()
                }

            })

    }

    /**
     * Fills the defect dropdown with Yes/No and maps the choice to reinspection_defects as "Y" or
     * "N".
     */
    private fun defectsFound(rootView: View) {
        // These strings are both the dropdown items and the values compared in the listener.
        // Changing one without the other stops reinspection_defects from updating.
        defects_status = listOf("Yes", "No")
        val adapter_Defectsstatus = ArrayAdapter<String>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, defects_status
        )
        rootView.findViewById<AutoCompleteTextView>(R.id.autv_defectFound)
            .setAdapter<ArrayAdapter<String>>(adapter_Defectsstatus)

        rootView.findViewById<AutoCompleteTextView>(R.id.autv_defectFound)
            .setOnItemClickListener { parent, view, position, id ->
                HideKeyboard.hideKeyboard(
                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_defectFound),
                    requireContext()
                )
                rootView.findViewById<AutoCompleteTextView>(R.id.autv_defectFound).error = null
                if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString() == "Yes") {
                    reinspection_defects = "Y"
                } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound)
                        .text.toString() == "No"
                ) {
                    reinspection_defects = "N"
                }
            }
    }

    private fun HvdsConditionsDisable(rb_newHvds_yes: RadioButton) {
        // Only "N" disables and only "Y" enables. An empty or other value leaves the button as it
        // was.
        if (networkExtensionMain == "N") rb_newHvds_yes.isEnabled = false
        else if (networkExtensionMain == "Y") rb_newHvds_yes.isEnabled = true
    }

    /**
     * Visibility follows the two check flags. With Y/Y, the network-and-HVDS block and both fields
     * are shown, and the block below the DTR load check is hidden. With N/N, the block is hidden,
     * both fields are shown, the deposit row follows loadGreaterThan25, and the lower block is
     * shown. With Y/N, the block and the lower block are shown, and the two fields appear only
     * when loadGreaterThan25 is true. N/Y, or any flag still "", changes nothing.
     */
    private fun networkAndHvdsConditions() {
        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility = GONE
        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = GONE
            requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = VISIBLE
            // ll_deposit is touched only in this N/N branch. Every other combination leaves it as
            // it was.
            if (loadGreaterThan25) requireView().findViewById<LinearLayout>(R.id.ll_deposit).visibility =
                VISIBLE else requireView().findViewById<LinearLayout>(R.id.ll_deposit).visibility =
                GONE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility =
                VISIBLE
        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility =
                VISIBLE
            // Example: with extension "Y", HVDS "N" and loadGreaterThan25 false, network type and
            // DTR capacity are hidden.
            if (loadGreaterThan25) {
                loadGreaterThan25 = true
                requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility =
                    VISIBLE
                requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility =
                    VISIBLE
            } else {
                loadGreaterThan25 = false
                requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = GONE
                requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = GONE
            }
        }
    }

    // No action is taken for any of the combinations.
    private fun networkAndHvdsConditions_Submit() {
        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
        }
    }

    private fun radioleftPocket(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_leftPocket)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    // The flag comes from the checked button's label, so labels must read exactly
                    // "Yes" or "No". Any other label leaves the flag unchanged.
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        leftPocketMain = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        leftPocketMain = "N"
                    }
                }

            })
    }

    private fun radioGroup_tempConn(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_tempConnection)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        // Temporary connection Yes shows the temporary SC number row. No hides it
                        // again.
                        requireView().findViewById<LinearLayout>(R.id.ll_tempScNo).visibility =
                            VISIBLE; tempConn = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        requireView().findViewById<LinearLayout>(R.id.ll_tempScNo).visibility = GONE; tempConn =
                        "N"
                    }
                }

            })
    }

    private fun radioGroup_surveyStatus(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_surveyStatus)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        surveyStatus = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        surveyStatus = "N"
                    }
                }

            })
    }

    private fun radio_isEarthingCompleted(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_earthing)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override
                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    // Earthing Yes shows the three result rows, and No hides all three.
                    if (radioButton.text.toString() == "Yes") {
                        requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility =
                            VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility =
                            VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility =
                            VISIBLE
                        isEarthingCompleted = "Y"
                        // This is the same check as in the site-defects listener, with the roles
                        // swapped. reinspection_status_yes_no_case runs only when risk is "N",
                        // installation is "Y" and site defects is already "N". For example, with
                        // risk "N" and installation "Y", answering earthing Yes while site defects
                        // is still "" does nothing. Answering site defects No afterwards then
                        // makes the call, so whichever of the two is answered last triggers it.
                        if (isAnyrisk.toString() == "N" && isInstalled.toString() == "Y" && isSiteDefects.toString() == "N") {
                            reinspection_status_yes_no_case()
                        }
                    }
                    if (radioButton.text.toString() == "No") {
                        requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility = GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility = GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility = GONE
                        isEarthingCompleted = "N"
                        // Earthing No always calls reinspection_status_yes_case, with no check on
                        // the other flags.
                        reinspection_status_yes_case()
                    }
                }

            })
    }

    private fun radio_isShuntCapAvail(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_shuntCapacitor)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    // Shunt capacitor Yes shows the capacitor and size rows. No hides both.
                    if (radioButton.text.toString() == "Yes") {
                        requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility =
                            VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_size).visibility = VISIBLE
                        isShuntCapAvail = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility =
                            GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_size).visibility = GONE
                        isShuntCapAvail = "N"
                    }
                }

            })
    }

    private fun radio_isDuesOnPremise(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_duesPremises)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        isDuesOnPremise = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        isDuesOnPremise = "N"
                    }
                }

            })
    }

    private fun radio_isSiteDefects(view: View, rbYes: RadioButton, rbNo: RadioButton) {
        view.findViewById<RadioGroup>(R.id.radio_defectSite)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override
                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        // Site defects Yes shows the defects row, and No hides it.
                        requireView().findViewById<LinearLayout>(R.id.ll_defects).visibility =
                            VISIBLE
                        isSiteDefects = "Y"
                        // Site defects Yes always calls reinspection_status_yes_case, whatever the
                        // other flags hold. The flag is set first so the call sees "Y".
                        reinspection_status_yes_case()
                        // Choosing Yes checks rbNo and disables rbYes. Choosing No disables rbNo
                        // and checks rbYes. Either way, of the two passed-in buttons the checked
                        // one is the only one enabled. Checking a button in code also notifies its
                        // RadioGroup's listener, if one is set.
                        rbNo.isChecked = true
                        rbNo.isEnabled = true
                        rbYes.isEnabled = false
                    }
                    if (radioButton.text.toString() == "No") {
                        requireView().findViewById<LinearLayout>(R.id.ll_defects).visibility = GONE
                        isSiteDefects = "N"
                        rbNo.isEnabled = false
                        rbYes.isEnabled = true
                        rbYes.isChecked = true

                        // This mirrors the earthing listener's check, needing earthing "Y" in
                        // place of site defects "N". isEarthingCompleted is assigned before that
                        // listener's own check, so a later answer here sees it.
                        if (isAnyrisk.toString() == "N" && isInstalled.toString() == "Y" && isEarthingCompleted.toString() == "Y") {
                            reinspection_status_yes_no_case()
                        }
                    }
                }
            })
    }

    private fun radio_isDtrOverLoaded(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_connectionOverload)
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {

                        isDtrOverload = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        isDtrOverload = "N"
                    }
                }

            })
    }

    private fun radioIsNameAndCorrect(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_nameAddress).setOnCheckedChangeListener(
            object : RadioGroup.OnCheckedChangeListener {
                override

                fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    val radioButton = group.findViewById<RadioButton>(checkedId)
                    if (radioButton.text.toString() == "Yes") {
                        isNameAddCorrect = "Y"
                    }
                    if (radioButton.text.toString() == "No") {
                        isNameAddCorrect = "N"
                    }
                }

            })
    }

    private fun radioIsInstalled(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_installation).setOnCheckedChangeListener(
            { rg, checkedId ->

            }
        )
    }

}
