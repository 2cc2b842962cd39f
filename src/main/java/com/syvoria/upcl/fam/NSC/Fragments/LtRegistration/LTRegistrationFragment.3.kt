package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.SubStationOfficeDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.BlockLtRegistration.VillBlockTownDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.DivisionOfficeModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SubDivisionDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import retrofit2.Response

/**
 * The LT registration form chains its dropdowns: a division loads sub-divisions, and a substation
 * office loads its officer.
 */
class LTRegistrationFragment : Fragment(), View.OnClickListener {
    private var districtLtId: String? = null
    private var subDivLtId: String? = null

    private var divLtId = String()
    private var substationOfficeLtId = String()
    /**
     * These lateinit lists throw if they are read before their responses have assigned them.
     */
    private lateinit var blockList: List<VillBlockTownDetail>
    private lateinit var divisionList: List<SubDivisionDetail>
    private lateinit var substationOfficeList: List<SubStationOfficeDetail>
    private lateinit var autvsubDivision: AutoCompleteTextView
    private lateinit var autvDistrict: AutoCompleteTextView
    private lateinit var autvLocationType: AutoCompleteTextView
    private lateinit var autvBlock: AutoCompleteTextView
    private lateinit var autv_village: AutoCompleteTextView
    private lateinit var detail_main_layout: ConstraintLayout
    private var subStationOfficerDesigId: String? = null

    // Fills the division office dropdown from the division list response.
    private fun onDivisionDataResponse(response: Response<DivisionOfficeModel>) {
        // The progress bar is hidden before the success check, so it clears on success, on failure
        // and on an exception.
        requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
            View.GONE
        detail_main_layout.visibility = View.VISIBLE
        try {
            if (response.isSuccessful) {

                // A null body makes this cast throw, and the catch below turns that into a toast;
                // a body list that is not an ArrayList throws the same way.
                divisionList = response.body()?.subDivisionDetails as ArrayList<SubDivisionDetail>
                var divName: ArrayList<String?> = ArrayList()
                var divId: ArrayList<String?> = ArrayList()
                divName.clear()
                divId.clear()

                for (data in divisionList.indices) {
                    divName.add(divisionList[data].divisionName)
                    divId.add(divisionList[data].divisionId)

                }
                divId = removeDuplicates(divId)!!
                divName = removeDuplicates(divName)!!
                var adapterDiv = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, divName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice).setAdapter(adapterDiv)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice)
                    .setOnItemClickListener { _, _, position, _ ->

                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice).error = null
                        HideKeyboard.hideKeyboard(
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice),
                            requireContext()
                        )
                        // The position comes from the adapter built on divName and is used to
                        // index divId, so both lists must keep the same order and length after
                        // removeDuplicates.
                        divLtId = divId[position]!!
                        // Clears every field that depends on the division so none keeps a value
                        // from the previous choice before the sub-division list reloads.
                        autvsubDivision.setText("")
                        autvDistrict.setText("")
                        autvLocationType.setText("")
                        autvBlock.setText("")
                        autv_village.setText("")
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice).setText("")
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOfficer).setText("")
                        subDivisionList(divLtId)

                    }
            } else {
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Shows the error message of the division list request.
    private fun onDivisionDataError(message: String?) {
        // A null or empty message leaves the progress bar visible.
        if (!message.isNullOrEmpty()) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                View.GONE
            Snackbar.make(
                requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Binds the substation office names to their dropdown. Picking one stores its id and requests
     * that office's officer.
     */
    private fun substationAdapter() {
        var substationName: ArrayList<String> = ArrayList()
        var substationId: ArrayList<String> = ArrayList()
        substationName.clear()
        substationId.clear()

        for (data in substationOfficeList.indices) {
            substationName.add(substationOfficeList[data].subStationOfficeName)
            substationId.add(substationOfficeList[data].subStationOfficeId)
        }
        val adapter_substation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, substationName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice).setAdapter(adapter_substation)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice),
                    requireContext()
                )
                // substationId is filled in the same loop as substationName and is not
                // de-duplicated, so the click position maps to the matching id.
                substationOfficeLtId = substationId[position]
                getsubstationOfficerName(substationOfficeLtId)
            }


    }

    /**
     * Requests the substation offices of a sub-division and fills their dropdown from the result.
     */
    private fun getsubstationOffice(subDivLtId: String?) {
        val consumerDataMap: MutableMap<String, Any?> = HashMap()
        consumerDataMap["subDivisionId"] = subDivLtId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // When the key is missing, getString returns null and toString() turns it into the text
        // "null", so the map never holds null for this entry.
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()

        viewModel.substationOffice(consumerDataMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    substationOfficeList = it.body()?.subStationOfficeDetails as ArrayList<SubStationOfficeDetail>
                    substationAdapter()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Each call adds another observer on errorMessage. Observers tied to viewLifecycleOwner
        // are removed when the fragment's view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                    View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Requests the officer of a substation office, shows the name and keeps the designation id.
     */
    private fun getsubstationOfficerName(substationOfficeLtId: String) {
        val consumerDataMap: MutableMap<String, Any?> = HashMap()
        consumerDataMap["subStationOfficeId"] = substationOfficeLtId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()

        viewModel.substationOfficerName(consumerDataMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    // Null name parts show as "null". For example, "A" and "B" give "JE-DIST- A
                    // B".
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOfficer)
                        .setText("JE-DIST- ${it.body()?.subStationOfficerFirstName} ${it.body()?.subStationOfficerLastName}")
                    // If the field is null, toString() stores the text "null", so this property is
                    // never null after a successful response.
                    subStationOfficerDesigId = it.body()?.subStationOfficerDesigId.toString()

                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                    View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Requests the block list for the chosen sub-division and district.
     */
    private fun getBlockData() {
        val consumerDataMap: MutableMap<String, Any?> = HashMap()
        // subDivLtId and districtLtId may still be null here, and the map accepts null values.
        consumerDataMap["subDivId"] = subDivLtId
        consumerDataMap["districtId"] = districtLtId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.blockLtFetch(consumerDataMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    // Unlike the division response, the detail layout is shown only when the
                    // request succeeds.
                    detail_main_layout.visibility = View.VISIBLE
                    blockList = it.body()?.villBlockTownDetails as ArrayList<VillBlockTownDetail>
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                    View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }
}
