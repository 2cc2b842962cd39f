package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetAllDivisionModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetRelevantDivsionModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.ServiceReleaseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import org.json.JSONObject
import retrofit2.Response

/**
 * Screen for a service release. It fills consumer details from a registration number and lets the
 * user pick a phase and a division from either the relevant list or the full list.
 */
class ServiceReleaseFragment : Fragment(), View.OnClickListener {

    lateinit var autv_phaseType: AutoCompleteTextView
    lateinit var phaseTypeList: List<String>

    private var getRelevantDivisionList: ArrayList<DivisionOfficeData>? =
        null
    private var getAllDivisionList: ArrayList<DivisionOffice>? =
        null

    // Clears the chosen division and reloads the list for the selected division source.
    private fun initViewLambda8(
        view: View,
        fragment: ServiceReleaseFragment,
        group: RadioGroup,
        checkedId: Int
    ) {
        val rb: RadioButton = view.findViewById(checkedId)
        // The branch is chosen by the button's visible label, so these strings must match the
        // layout text exactly or neither list is reloaded.
        if (rb.text == "Get Relevant Divisions")
        {
            // The old choice is cleared first so that no division picked from the other list stays
            // in the field.
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
            fragment.getRelevantDivision("GetRelevantDivision")
        }
        if (rb.text == "Get All Divisions")
        {
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
            fragment.getAllDivision("GetAllDivisions")
        }
    }

    private fun phaseTypeAdapter() {
        // Phase choices are fixed to these three values and are not loaded from the server.
        phaseTypeList = listOf<String>("R", "Y", "B")
        val adapterphaseType = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, phaseTypeList
        )
        autv_phaseType.setAdapter(adapterphaseType)
        // Picking a phase clears any validation error that was shown on the field.
        autv_phaseType.setOnItemClickListener { adapterView, view, i, l ->
            autv_phaseType.error = null

        }
    }

    private fun getRelevantDivision(flag: String) {
        val consumerDataMap: HashMap<String, Any?> = HashMap()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // As with the other preference values, a missing entry is sent as the string "null", not
        // omitted.
        consumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.getPreferences().getString("appUserValue", null).toString()

        viewModel.relevantdivisionServiceRelease(consumerDataMap).observe(
            viewLifecycleOwner
        ) { response ->
            progressDialog.visibility = View.GONE
            try {
                // A null status makes the `!!` throw; the catch below reports it as a toast rather
                // than taking the else branch.
                if (response!!.isSuccessful && (response.body() as GetRelevantDivsionModel?)?.status?.let {
                        it == "SUCCESS"
                    }!!) {
                    getRelevantDivisionList =
                        (response.body() as GetRelevantDivsionModel?)?.divisionOfficeData as ArrayList<DivisionOfficeData>
                    // The key tells divisionAdapter which of the two stored lists to show.
                    divisionAdapter("relevantDivision")
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Failures come on a separate stream from the response observer, so the progress view is
        // hidden here too.
        viewModel.getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String> { errorMsg ->
                if (!errorMsg.isNullOrEmpty()) {
                    progressDialog.visibility = View.GONE
                    Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), errorMsg, Snackbar.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun getAllDivision(flag: String) {
        val consumerDataMap: HashMap<String, Any?> = HashMap()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.getPreferences().getString("appUserValue", null).toString()

        viewModel.alldivisionServiceRelease(consumerDataMap).observe(
            viewLifecycleOwner
        ) { response ->
            progressDialog.visibility = View.GONE
            try {
                if (response!!.isSuccessful && (response.body() as GetAllDivisionModel?)?.status?.let {
                        it == "SUCCESS"
                    }!!) {
                    getAllDivisionList =
                        (response.body() as GetAllDivisionModel?)?.divisionOfficeList as ArrayList<DivisionOffice>
                    // This must use the same "allDivision" key that divisionAdapter expects for
                    // getAllDivisionList.
                    divisionAdapter("allDivision")
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String> { errorMsg ->
                if (!errorMsg.isNullOrEmpty()) {
                    progressDialog.visibility = View.GONE
                    Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), errorMsg, Snackbar.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun getReleaseServiceData(view: View) {
        // The dialog is not cancelable, so it stays up until the response observer or the error
        // observer dismisses it.
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()

        val consumerDataMap: HashMap<String, Any?> = HashMap()
        // A missing "registrationNo" argument becomes the literal string "null", because
        // toString() on a null String? returns "null".
        consumerDataMap["registrationNumber"] = arguments?.getString("registrationNo").toString()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.getPreferences().getString("appUserValue", null).toString()

        viewModel.releaseServiceFetch(consumerDataMap).observe(
            viewLifecycleOwner
        ) { response ->
            mProgressDialog.dismiss()
            if (response?.isSuccessful == true && (response?.body() as ServiceReleaseModel).jsonObjectData != null) {
                // jsonObjectData is turned into text and parsed again, and getString throws if any
                // of the four keys is missing.
                val jsonObject = JSONObject(
                    (response?.body() as ServiceReleaseModel).jsonObjectData.toString()
                )
                (view.findViewById(R.id.txt_agencyNmae) as EditText).setText(
                    jsonObject.getString("agencyName").toString()
                )
                (view.findViewById(
                    R.id.txt_consumerName
                ) as EditText).setText(jsonObject.getString("customerName").toString())
                (view.findViewById(R.id.txt_meterLoc) as EditText).setText(
                    jsonObject.getString(
                        "meterLocation"
                    ).toString()
                )
                (view.findViewById(R.id.txt_meterNo) as EditText).setText(
                    jsonObject.getString("meterNo").toString()
                )
            } else {
                Toast.makeText(context, response?.message(), Toast.LENGTH_SHORT).show()
            }
            viewModel.getErrorMessage().observe(
                viewLifecycleOwner,
                Observer<String> { errorMsg ->
                    if (!errorMsg.isNullOrEmpty()) {
                        mProgressDialog.dismiss()
                        Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), errorMsg, Snackbar.LENGTH_SHORT).show()
                    }
                }
            )
        }
    }

}
