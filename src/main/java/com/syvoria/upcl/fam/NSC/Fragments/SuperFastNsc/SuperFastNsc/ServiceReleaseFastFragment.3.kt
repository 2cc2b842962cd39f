package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetAllDivisionModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetRelevantDivsionModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import retrofit2.Response

class ServiceReleaseFastFragment : Fragment(), View.OnClickListener {
    private lateinit var autv_isAllottedMeter: AutoCompleteTextView
    private lateinit var autv_phaseType: AutoCompleteTextView

    private lateinit var phaseTypeList: List<String>

    private var getRelevantDivisionList: java.util.ArrayList<DivisionOfficeData>? = null

    private var getAllDivisionList: java.util.ArrayList<DivisionOffice>? = null

    private var projectArea: String = ""


    private fun initViewAllottedMeterSelected(
        fragment: ServiceReleaseFastFragment,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Position 0 shows the meter section and position 1 hides it. Any other position leaves
        // the visibility as it is, while the error is always cleared.
        when (position) {
            0 -> {
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_showMeter)
                    .visibility = View.VISIBLE
            }
            1 -> {
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_showMeter)
                    .visibility = View.GONE
            }

            else -> {
            }
        }
        // Any selection clears the error that validation set, even one that does not change
        // visibility.
        fragment.autv_isAllottedMeter.error = null
    }


    // On losing focus, clears the KVAH reading if it is lower than the KWH reading
    private fun initViewInitialKvahFocus(
        view: View,
        fragment: ServiceReleaseFastFragment,
        v: View,
        hasFocus: Boolean
    ) {
        // The check runs only when focus leaves the field, and only if both nullCheck calls return
        // false for KVAH and KWH.
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    view.findViewById<TextInputEditText>(R.id.et_initialKvah),
                    "Can't be empty"
                )
            ) {
                if (!ValidationUtil.nullCheck(
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh),
                        "Can't be empty"
                    )
                ) {
                    // validationConsumption gets the KVAH field and the KWH text. A false result
                    // clears the KVAH value just entered, so the user has to type it again.
                    if (!fragment.validationConsumption(
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah),
                            view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_initialKvah).setText("")
                        fragment.showAlertMessage(
                            "KVAH Reading should be equal and greater than KWH",
                            fragment.requireContext()
                        )
                    }
                }
            }
        }
    }

    // On losing focus, clears the KWH reading if the KVAH reading is lower than it
    private fun initViewInitialKwhFocus(
        view: View,
        fragment: ServiceReleaseFastFragment,
        v: View,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    view.findViewById<TextInputEditText>(R.id.et_initialKvah),
                    "Can't be empty"
                )
            ) {
                if (!ValidationUtil.nullCheck(
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh),
                        "Can't be empty"
                    )
                ) {
                    // The check is the same as the KVAH handler's, but here the KWH value is the
                    // one cleared. So the field the user just left is the one that gets reset.
                    if (!fragment.validationConsumption(
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah),
                            view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh).setText("")
                        fragment.showAlertMessage(
                            "KVAH Reading should be equal and greater than KWH",
                            fragment.requireContext()
                        )
                    }
                }
            }
        }
    }

    private fun initViewAllSubstationToggled(
        fragment: ServiceReleaseFastFragment,
        view: View,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            try {
                when {
                    // Only "Y" shows the all-stations block and only "N" shows the
                    // change-substation block. Any other value leaves both as they were, but
                    // checkBox_AllSubstation still runs.
                    fragment.projectArea.toString() == "Y" -> {
                        fragment.requireView().findViewById<LinearLayout>(R.id.ll_getAllStation)
                            .visibility = View.VISIBLE
                        fragment.requireView().findViewById<LinearLayout>(R.id.ll_changeSubstation)
                            .visibility = View.GONE
                    }
                    fragment.projectArea.toString() == "N" -> {
                        fragment.requireView().findViewById<LinearLayout>(R.id.ll_getAllStation)
                            .visibility = View.GONE
                        fragment.requireView().findViewById<LinearLayout>(R.id.ll_changeSubstation)
                            .visibility = View.VISIBLE
                    }
                }
                fragment.checkBox_AllSubstation(view)
            } catch (e: Exception) {
            }
        } else {
            // Unchecking clears the whole division, substation, feeder, DTR and pole chain, so no
            // partial selection from the all-substation path is left behind.
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_division)
                .setText("")
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation)
                .setText("")
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
            view.findViewById<LinearLayout>(R.id.ll_changeSubstation).visibility = View.GONE
        }
    }

    private fun initViewDivisionTypeChecked(
        view: View,
        fragment: ServiceReleaseFastFragment,
        group: RadioGroup,
        checkedId: Int
    ) {
        val rb = view.findViewById<View>(checkedId) as RadioButton
        // The two branches match on the radio button label text. If the layout labels are renamed,
        // neither request is sent.
        if (rb.text.equals("Get Relevant Divisions")) {
            // The previous division is cleared before the new list loads, so a choice from the
            // other list is not left in the field.
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
            fragment.getRelevantDivision("GetRelevantDivision")
        }
        if (rb.text.equals("Get All Divisions")) {
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
            fragment.getAllDivision("GetAllDivisions")
        }
    }

    private fun phaseTypeAdapter() {
        phaseTypeList = listOf("R", "Y", "B")
        val adapterphaseType = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            phaseTypeList
        )
        autv_phaseType.setAdapter(adapterphaseType)
        // Picking a phase clears the error left on this field by validation.
        autv_phaseType.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                autv_phaseType.error = null
            }

        }
    }

    private fun getRelevantDivision(flag: String) {
        val consumerDataMap = HashMap<String, Any?>()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        val fragment = this@ServiceReleaseFastFragment
        viewModel.relevantdivisionServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner) { response ->
                progressDialog.visibility = View.GONE
                try {
                    if (response!!.isSuccessful) {
                        // The !! throws if the body or its status is null. The catch below turns
                        // that into a toast with the exception text.
                        if ((response.body() as GetRelevantDivsionModel?)?.status!! == "SUCCESS") {
                            // If divisionOfficeData is null, the cast to ArrayList throws. Both
                            // the list and the adapter are then left unchanged and the catch shows
                            // a toast.
                            getRelevantDivisionList =
                                (response.body() as GetRelevantDivsionModel?)?.divisionOfficeData
                                        as java.util.ArrayList<DivisionOfficeData>
                            // The adapter is rebuilt only after the list field is assigned,
                            // because divisionAdapter reads it.
                            fragment.divisionAdapter("relevantDivision")

                        } else {
                            Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                val failedSnack =
                    Snackbar.make(requireView().findViewById(R.id.main_cl), message, Snackbar.LENGTH_SHORT)
                failedSnack.show()
            }
        }
    }

    private fun getAllDivision(flag: String) {
        val consumerDataMap = HashMap<String, Any?>()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        val fragment = this@ServiceReleaseFastFragment
        viewModel.alldivisionServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner) { response ->
                progressDialog.visibility = View.GONE
                try {
                    if (response!!.isSuccessful) {
                        // GetAllDivisionModel keeps its rows in divisionOfficeList, not
                        // divisionOfficeData as in the relevant-division response.
                        if ((response.body() as GetAllDivisionModel?)?.status!! == "SUCCESS") {
                            getAllDivisionList =
                                (response.body() as GetAllDivisionModel?)?.divisionOfficeList
                                        as java.util.ArrayList<DivisionOffice>
                            // "allDivision" tells divisionAdapter to read getAllDivisionList
                            // rather than getRelevantDivisionList.
                            fragment.divisionAdapter("allDivision")
                        } else {
                            Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                val failedSnack =
                    Snackbar.make(requireView().findViewById(R.id.main_cl), message, Snackbar.LENGTH_SHORT)
                failedSnack.show()
            }
        }
    }

    private fun getReleaseServiceData(view: View) {

        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        // With cancelable off, back presses and outside taps do not close the dialog. Only the
        // Cancel button below closes it.
        mProgressDialog.setCancelable(false)
        val fragment = this@ServiceReleaseFastFragment
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener { dialog, i ->
                fragment.mProgressDialog.dismiss()
                fragment.mProgressDialog.hide()
                fragment.mProgressDialog.cancel()
            })
        mProgressDialog.show()

        val consumerDataMap = HashMap<String, Any?>()
        consumerDataMap["registrationNumber"] =
            arguments?.getString("registrationNo").toString()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.releaseServiceFetch(consumerDataMap)
            .observe(viewLifecycleOwner) { response -> getReleaseServiceDataLambda15(fragment, response) }
        viewModel.errorMessage
            .observe(viewLifecycleOwner) { message -> getReleaseServiceDataLambda16(fragment, message) }
    }
}
