package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import androidx.fragment.app.Fragment

class LTRegistrationFragment : Fragment(), View.OnClickListener {

    var serviceFlag : Boolean = false // true---- OTHERS,ORGANIZATION, False----- INDIVIDUAL

    private lateinit var autvRequestType: AutoCompleteTextView
    private lateinit var autvServiceType: AutoCompleteTextView
    private lateinit var autv_applicantTitle: AutoCompleteTextView
    private lateinit var autv_fatherTitle: AutoCompleteTextView
    private lateinit var applicantTitle: List<String>
    private lateinit var fatherTitle: List<String>
    private lateinit var serviceTypeId: List<String>
    private var serviceTypeLt: String? = null
    lateinit var et_supplyDate: TextInputEditText

    private lateinit var ll_landmarkPoleNo: LinearLayout
    private lateinit var ll_landmarkDtrNo: LinearLayout
    private lateinit var ll_landmarkNeighbour: LinearLayout
    private var subDivLtId: String? = null
    private var requestTypeId: String? = null
    private lateinit var autv_otherDocuments: AutoCompleteTextView
    private lateinit var otherDoucuments: List<String>

    private fun landmarkTypeSelected(
            adapterlandmarkType: ArrayAdapter<String>,
            position: Int
    ) {

        // A null item becomes an empty string, which matches no branch, so the panels keep their
        // current visibility.
        val value = (adapterlandmarkType.getItem(position) ?: "").toString()

        // Matching is on the exact item text. Any other value leaves all three landmark panels
        // unchanged.
        if (value == "Pole No") {
            ll_landmarkPoleNo.visibility = View.VISIBLE
            ll_landmarkDtrNo.visibility = View.GONE
            ll_landmarkNeighbour.visibility = View.GONE
        } else if (value == "DTR No") {
            ll_landmarkDtrNo.visibility = View.VISIBLE
            ll_landmarkPoleNo.visibility = View.GONE
            ll_landmarkNeighbour.visibility = View.GONE
        } else if (value == "Nearest Neighbour No") {
            ll_landmarkNeighbour.visibility = View.VISIBLE
            ll_landmarkDtrNo.visibility = View.GONE
            ll_landmarkPoleNo.visibility = View.GONE
        }
    }

    private fun requestTypeSelected(v: View, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Category, supply type and purpose depend on the request type, so they are cleared before
        // the new type reloads them. This happens even when the text matches neither branch.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).setText("")

        // The branch is chosen by the displayed text. Text other than the two known values only
        // clears the fields above and the error.
        if (autvRequestType.text.toString() == "NEW CONNECTION") {
            requireView().findViewById<TextInputLayout>(R.id.textIL_supplyDate).visibility=View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_supplyDuration).visibility=View.GONE
            requireView().findViewById<Button>(R.id.btn_showFees).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_showFees).visibility=View.GONE

            // This id matches the one passed to getCategoryData below, so the stored id and the
            // loaded categories agree.
            requestTypeId = "1000-1"

            // category spinner
            getCategoryData("1000-1")

            // This is assigned before otherAdapter runs because the adapter reads the field, not
            // the argument.
            otherDoucuments = listOf(
                    "Other-X[1]", "Declaration Form-X[1]", "New Connection Form-X[1]"
            )
            otherAdapter(otherDoucuments)
        }
        else if (autvRequestType.text.toString() == "TEMPORARY") {
            requireView().findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")
            requireView().findViewById<TextInputLayout>(R.id.textIL_supplyDate).visibility=View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_supplyDuration).visibility=View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_showFees).visibility=View.VISIBLE

            requestTypeId = "1000-2"

            otherDoucuments = listOf("Other-X[1]", "Temporary Form-X[1]"
            )
            otherAdapter(otherDoucuments)

            // category spinner
            getCategoryData("1000-2")

            // These checkboxes are hidden for temporary requests. The new connection branch does
            // not change their visibility.
            v.findViewById<CheckBox>(R.id.cb_isOccupier).visibility=View.GONE
            v.findViewById<CheckBox>(R.id.cb_utilityEmployee).visibility=View.GONE
            v.findViewById<CheckBox>(R.id.cb_electConnected).visibility=View.GONE

            v.findViewById<TextInputEditText>(R.id.et_supplyDate).visibility=View.VISIBLE
            v.findViewById<TextInputEditText>(R.id.et_supplyDuration).visibility=View.VISIBLE

        }
        autvRequestType.setError(null)
    }

    private fun serviceTypeSelected(
            v: View,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
    ){
        // serviceTypeId is indexed by the dropdown position, so it must stay in the same order as
        // the adapter items. A position past its end throws IndexOutOfBoundsException.
        serviceTypeLt = serviceTypeId[position]

        if (autvServiceType.text.toString() == "INDIVIDUAL") {
            serviceFlag = false
            v.findViewById<TextInputLayout>(R.id.textIL_applicantName).hint = "Applicant Name"
            v.findViewById<TextInputLayout>(R.id.textIL_father).hint = "Father/Husband"
            v.findViewById<TextInputLayout>(R.id.textIL_description).visibility = View.GONE
            applicantTitle = emptyList()
            fatherTitle = emptyList()
            // Chosen titles are cleared so one from the previous service type, for example "M/s",
            // does not stay selected.
            autv_applicantTitle.setText("")
            autv_fatherTitle.setText("")
            // The title lists are replaced before both title adapters are rebuilt.
            applicantTitle = listOf("Mr", "Ms", "Mrs")
            fatherTitle = listOf("S/O", "D/O", "W/O", "C/O")
            applicantTitle()
            fatherTitleAdapter()
        } else if (autvServiceType.text.toString() == "ORGANIZATION") {
            serviceFlag = true
            v.findViewById<TextInputLayout>(R.id.textIL_applicantName).hint = "Organization Name"
            v.findViewById<TextInputLayout>(R.id.textIL_father).hint =
                    "Authorized Signatory Name"
            v.findViewById<TextInputLayout>(R.id.textIL_description).visibility = View.GONE
            applicantTitle = emptyList()
            fatherTitle = emptyList()
            autv_applicantTitle.setText("")
            autv_fatherTitle.setText("")
            applicantTitle = listOf("M/s")
            fatherTitle = listOf("Mr", "Ms", "Mrs")
            applicantTitle()
            fatherTitleAdapter()
        } else if (autvServiceType.text.toString() == "OTHERS") {
            serviceFlag = true
            v.findViewById<TextInputLayout>(R.id.textIL_applicantName).hint = "Organization Name"
            v.findViewById<TextInputLayout>(R.id.textIL_father).hint =
                    "Authorized Signatory Name"
            v.findViewById<TextInputLayout>(R.id.textIL_description).visibility = View.VISIBLE
            v.findViewById<TextInputEditText>(R.id.et_description).setText("")
            applicantTitle = emptyList()
            fatherTitle = emptyList()
            autv_applicantTitle.setText("")
            autv_fatherTitle.setText("")
            applicantTitle = listOf("M/s")
            fatherTitle = listOf("Mr", "Ms", "Mrs")
            applicantTitle()
            fatherTitleAdapter()
        } else {
            v.findViewById<TextInputLayout>(R.id.textIL_description).visibility = View.GONE
        }

        // The error is cleared whichever branch ran.
        autvServiceType.setError(null)
    }

    private fun occupierChecked(
            v: View,
            buttonView: CompoundButton?,
            isChecked: Boolean
    ) {
        if (isChecked == true) {
            v.findViewById<LinearLayout>(R.id.ll_isOccupier).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_isOccupier).visibility = View.GONE
        }
    }

    private fun utilityEmployeeChecked(
            v: View,
            buttonView: CompoundButton?,
            isChecked: Boolean
    ) {

        if (isChecked == true) {
            v.findViewById<LinearLayout>(R.id.ll_utilityEmployee).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_utilityEmployee).visibility = View.GONE
        }
    }

    private fun electConnectedChecked(
            v: View,
            buttonView: CompoundButton?,
            isChecked: Boolean
    ) {
        if (isChecked == true) {
            v.findViewById<LinearLayout>(R.id.ll_electConnected).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_electConnected).visibility = View.GONE
        }
    }

    private fun nearestLandmarkChecked(
            v: View,
            buttonView: CompoundButton?,
            isChecked: Boolean
    ) {

        // Unchecking also hides the three landmark detail panels. After re-checking, they stay
        // hidden until a landmark type is chosen again.
        if (isChecked == true) {
            v.findViewById<LinearLayout>(R.id.ll_nearestLandmark).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_nearestLandmark).visibility = View.GONE
            v.findViewById<LinearLayout>(R.id.ll_landmarkPoleNo).visibility = View.GONE
            v.findViewById<LinearLayout>(R.id.ll_landmarkDtrNo).visibility = View.GONE
            v.findViewById<LinearLayout>(R.id.ll_landmarkNeighbour).visibility = View.GONE
        }
    }

    //otherDocuments
    private fun otherAdapter(otherDoucuments : List<String>) {
        // The adapter is built from the stored document list
        val adapterotherDoucuments: ArrayAdapter<String> = ArrayAdapter(
                requireContext(), R.layout.support_simple_spinner_dropdown_item, this.otherDoucuments
        )
        autv_otherDocuments.setAdapter(adapterotherDoucuments)
        // Picking any document clears the field's validation error.
        autv_otherDocuments.setOnItemClickListener { parent, view, position, id ->
            autv_otherDocuments.setError(null)
        }
    }

    // Checks the service connection number against the consumer records of the sub division
    private fun serviceValidation(view: View, scon: String) {
        // Values are nullable because subDivLtId may still be null when this runs.
        val consumerDataMap: MutableMap<String, String?> = HashMap()
        consumerDataMap["requestFlag"] = "CheckConsumerDetails"
        consumerDataMap["scno"] = scon
        consumerDataMap["officeId"] = subDivLtId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // A missing preference makes toString() on null return the text "null", so the key is
        // always sent with a non-null value.
        consumerDataMap["appServiceKey"] =
                AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
                AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userCode"] =
                AppPreferences.preferences.getString("userCode", null).toString()
        consumerDataMap["userimei"] =
                AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
                AppPreferences.preferences.getString("appUserValue", null).toString()

        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // fragment's view is destroyed.
        viewModel.serviceValidation(consumerDataMap).observe(viewLifecycleOwner) { response ->
            serviceValidationResponse(view, response)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            serviceValidationError(view, error)
        }
    }
}
