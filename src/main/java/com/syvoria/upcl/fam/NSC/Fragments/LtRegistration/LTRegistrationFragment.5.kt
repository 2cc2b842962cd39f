package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.SubCategoryDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.SubCategoryModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants

class LTRegistrationFragment : Fragment(), View.OnClickListener {

    private lateinit var detail_main_layout: ConstraintLayout
    private lateinit var serviceTypeId: List<String>
    private lateinit var serviceType: List<String>
    private lateinit var applicantTitle: List<String>
    private lateinit var fatherTitle: List<String>

    private lateinit var ownerProof: List<String>
    private lateinit var identityProof: List<String>
    private lateinit var subCategoryList: List<SubCategoryDetail>
    private var serviceFlag: Boolean = false
    private var serviceTypeLt: String? = null
    private var loadUnitLt: String? = null
    private lateinit var loadUnitId: List<String>
    private var ownerDocsUrl: String? = null
    private var identityDocsUrl: String? = null
    private lateinit var autvServiceType: AutoCompleteTextView
    private lateinit var autv_applicantTitle: AutoCompleteTextView
    private lateinit var autv_fatherTitle: AutoCompleteTextView
    private lateinit var autvGovtSchemes: AutoCompleteTextView
    private lateinit var autv_ownerProofDocuments: AutoCompleteTextView
    private lateinit var autv_identityProofDocuments: AutoCompleteTextView
    private lateinit var autv_loadUnit: AutoCompleteTextView
    private fun onLoadUnitSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position comes from the load unit dropdown, so loadUnitId must be in the same order as
        // that dropdown's list.
        loadUnitLt = loadUnitId[position]
        autv_loadUnit.error = null
    }

    private fun serviceAdapter() {

        serviceType = listOf("ORGANIZATION")
        serviceTypeId = listOf("2")

        val adapterService =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, serviceType)
        try {
            autvServiceType.setText("ORGANIZATION")
            autvServiceType.setAdapter(adapterService)
            // setText does not fire the item click listener, so the id paired with "ORGANIZATION"
            // and the organisation setup are applied here directly.
            serviceTypeLt = "2"
            organisationClick()
            // position indexes serviceTypeId, which is kept in the same order as serviceType, so
            // index 0 gives "2".
            autvServiceType.setOnItemClickListener { parent, view, position, l ->
                serviceTypeLt = serviceTypeId[position]
                organisationClick()

            }
            autvServiceType.setError(null)
        } catch (E: Exception) {
            E.printStackTrace()
        }
    }

    private fun organisationClick() {
        // Only the exact text "ORGANIZATION" changes the form; any other text leaves hints, titles
        // and the description field as they are.
        if (autvServiceType.text.toString() == "ORGANIZATION") {
            serviceFlag = true
            // view!! throws if this runs before the view exists or after it is destroyed.
            view!!.findViewById<TextInputLayout>(R.id.textIL_applicantName).hint =
                "Organization Name"
            view!!.findViewById<TextInputLayout>(R.id.textIL_father).hint =
                "Authorized Signatory Name"
            view!!.findViewById<TextInputLayout>(R.id.textIL_description).visibility =
                View.GONE
            applicantTitle = emptyList()
            fatherTitle = emptyList()
            // Clears any title already chosen so a stale value is not kept once the title lists
            // are rebuilt.
            autv_applicantTitle.setText("")
            autv_fatherTitle.setText("")
            applicantTitle = listOf("M/s")
            fatherTitle = listOf("Mr", "Ms", "Mrs")
            applicantTitle()
            fatherTitleAdapter()

        }
    }

    private fun ownerAdapter() {

        ownerProof = listOf(
            "Copy of sale deed-X[1]",
            "Copy of lease deed-X[1]",
            "Registered General Power of attorney",
            "Municipal tax receipt or Demand Notice or any other related document",
            "Letter of allotment",
            "NOC from owner of premises",
            "NOC from Pollution Control Board-X[1]",
            "Partnership Deed-X[1]",
            "Memorandum Certificate-X[1]",
            "Copy of khasra",
            "Copy of khatauni"
        )


        val adapterOwnerProof =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ownerProof)

        autv_ownerProofDocuments.setAdapter(adapterOwnerProof)

        // Picking a document type resets the stored URL to empty, so each selection starts without
        // an attached document.
        autv_ownerProofDocuments.setOnItemClickListener { parent, view, position, l ->

            ownerDocsUrl = ""
            autv_ownerProofDocuments.error = null
        }
    }

    private fun identityAdapter() {
        identityProof = listOf(
            "Electoral identity card-X[1]",
            "Passport-X[1]",
            "Driving license-X[1]",
            "Photo ration card-X[1]",
            "Authority Letter-X[1]",
            "Government Photo ID-X[1]/Aadhar-X[1]",
            "AADHAR-X[1]"
        )

        val adapterIdentityProof =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, identityProof)

        autv_identityProofDocuments.setAdapter(adapterIdentityProof)

        autv_identityProofDocuments.setOnItemClickListener { parent, view, position, l ->

            identityDocsUrl = ""
            autv_identityProofDocuments.error = null
        }
    }

    private fun subCategoryList(catLtId: String) {
        val consumerDataMap = HashMap<String, Any>()
        consumerDataMap["categoryId"] = catLtId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // The string template turns a missing preference into the text "null"; the key is always
        // sent.
        consumerDataMap["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey", null)}"
        consumerDataMap["appUserName"] = "${AppPreferences.preferences.getString("empLogin", null)}"
        consumerDataMap["userCode"] = "${AppPreferences.preferences.getString("userCode", null)}"
        consumerDataMap["userimei"] = "${AppPreferences.preferences.getString("userimei", null)}"
        consumerDataMap["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue", null)}"

        viewModel.subCategoryLtFetch(consumerDataMap).observe(viewLifecycleOwner) {
            // The progress bar is hidden on every response, whether it succeeds or fails.
            view!!.findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    detail_main_layout.visibility = View.VISIBLE
                    // A null body or null subCategoryDetails throws here and ends in the outer
                    // catch, which shows the exception text.
                    subCategoryList =
                        (it.body() as SubCategoryModel?)?.subCategoryDetails as ArrayList<SubCategoryDetail>

                    var subCatName = ArrayList<String>()
                    var subCatId = ArrayList<String>()
                    var minLimit = ArrayList<Int>()
                    var maxLimit = ArrayList<Int>()
                    subCatName.clear()
                    subCatId.clear()
                    minLimit.clear()
                    maxLimit.clear()
                    // With scheme "PVTG" and catLtId "100-1", a response of 100-33, 100-40 and
                    // 100-46 yields two entries; otherwise every entry is kept.
                    for (i in 0 until subCategoryList.size) {
                        // For PVTG under category 100-1 only supply types 100-33 and 100-46 are offered
                        if (autvGovtSchemes.text.toString() == "PVTG" && catLtId == "100-1") {
                            if (subCategoryList[i].supplyTypeId == "100-33" || subCategoryList[i].supplyTypeId == "100-46") {
                                // Labels read "(supplyType)supplyTypeName"; supplyType "A" and
                                // name "B" give "(A)B".
                                subCatName.add("(${subCategoryList[i].supplyType})${subCategoryList[i].supplyTypeName}")
                                subCatId.add(subCategoryList[i].supplyTypeId)
                                minLimit.add(subCategoryList[i].minLimit)
                                maxLimit.add(subCategoryList[i].maxLimit)
                            }
                        } else {
                            subCatName.add("(${subCategoryList[i].supplyType})${subCategoryList[i].supplyTypeName}")
                            subCatId.add(subCategoryList[i].supplyTypeId)
                            minLimit.add(subCategoryList[i].minLimit)
                            maxLimit.add(subCategoryList[i].maxLimit)
                        }
                    }

                    subCatId = removeDuplicates(subCatId)!!
                    subCatName = removeDuplicates(subCatName)!!

                    val adapter_subCategory =
                        ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, subCatName)

                    view!!.findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                        .setAdapter(adapter_subCategory)

                    view!!.findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                        .setOnItemClickListener { parent, view, position, l ->
                            try {
                                // position is the index in the shown label list and is used to
                                // read the matching id and limits.
                                subCategorySelected(subCatId, minLimit, maxLimit, parent, view, position, l)

                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                } else {
                    // A non-success response shows its HTTP reason phrase.
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Errors reported through the view model's errorMessage are shown by showSubCategoryError
        // rather than this response handler.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showSubCategoryError(it)
        }
    }
}
