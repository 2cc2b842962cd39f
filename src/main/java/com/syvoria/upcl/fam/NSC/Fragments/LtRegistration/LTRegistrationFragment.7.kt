package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SubDivisionDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.PurposeDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.PurposeModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard
import retrofit2.Response

class LTRegistrationFragment : Fragment(), View.OnClickListener {

    private lateinit var detail_main_layout: ConstraintLayout
    private lateinit var autvDistrict: AutoCompleteTextView
    private lateinit var autvLocationType: AutoCompleteTextView
    private lateinit var autvBlock: AutoCompleteTextView

    private lateinit var autv_districtOccupier: AutoCompleteTextView
    private lateinit var autv_village: AutoCompleteTextView
    private lateinit var purposeList: List<PurposeDetail>
    private lateinit var divisionList: List<SubDivisionDetail>
    private lateinit var locationType: List<String>
    private lateinit var locationTypeId: List<String>
    private var districtLtId: String = ""
    private var districtOccupierLtId: String = ""

    private var purposeLtId: String = ""
    private var subDivLtId: String = ""
    private var locationTypeLt: String? = null


    // purpose

    private fun onPurposeListResponse(response: Response<PurposeModel>?) {
        // The spinner is hidden before the success check, so it goes away on success, on an HTTP
        // error and when the block below throws.
        requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
            View.GONE
        try {
            if (response!!.isSuccessful) {
                detail_main_layout.visibility = View.VISIBLE
                // A null body or a null list fails this cast; the catch below only logs it, so the
                // purpose dropdown keeps its previous adapter.
                purposeList = response.body()?.purposeDetails as ArrayList<PurposeDetail>

                var purposeName = arrayListOf<String>()
                var purposeId = arrayListOf<String>()
                purposeName.clear()
                purposeId.clear()

                for (i in 0..purposeList.size - 1) {
                    // Entries named "SECC" are never offered as a purpose.
                    if (purposeList[i].purposeName != "SECC") {
                        purposeName.add(purposeList[i].purposeName)
                        purposeId.add(purposeList[i].purposeID)
                    }
                }
                purposeId = removeDuplicates(purposeId)!!
                purposeName = removeDuplicates(purposeName)!!
                val adapterPurpose =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        purposeName
                    )
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose)
                    .setAdapter(adapterPurpose)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose)
                    .setOnItemClickListener { _, _, position, _ ->
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).error =
                            null
                        HideKeyboard.hideKeyboard(
                            requireView().findViewById<AutoCompleteTextView>(
                                R.id.autv_vpurpose
                            ), requireContext()
                        )
                        // The purpose id is taken by the tapped row's position in the list given
                        // to the adapter.
                        purposeLtId = purposeId[position]

                    }
            } else {
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A null or empty message does nothing, so the progress bar stays visible in that case.
     */
    private fun showPurposeListError(message: String?) {
        if (!message.isNullOrEmpty()) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                View.GONE
            Snackbar.make(
                requireView().findViewById(R.id.main_cl),
                message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }


    //Sub Division Office
    private fun subDivisionList(divLtId: String) {
        var subDivName = arrayListOf<String>()
        var subDivId = arrayListOf<String>()
        subDivName.clear()
        subDivId.clear()
        // divisionList is a flat list of rows, each with division, sub-division and district
        // fields. This keeps only the rows under the given division.
        for (i in 0..divisionList.size - 1) {
            if (divLtId == divisionList[i].divisionId) {
                subDivName.add(divisionList[i].subDivisionName)
                subDivId.add(divisionList[i].subDivisionId)
            }
        }
        subDivName = removeDuplicates(subDivName)!!
        subDivId = removeDuplicates(subDivId)!!
        val adapterSubdiv =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                subDivName
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice)
            .setAdapter(adapterSubdiv)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice),
                    requireContext()
                )
                subDivLtId = subDivId[position]

                // The district, location type, block, village and substation fields all depend on
                // the sub-division, so they are cleared before the lists are rebuilt for the new
                // choice.
                autvDistrict.setText("")
                autvLocationType.setText("")
                autvBlock.setText("")
                autv_village.setText("")
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice)
                    .setText("")
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOfficer)
                    .setText("")
                // The district list is rebuilt from the new sub-division id, so it only offers
                // districts under that sub-division.
                districtList(subDivLtId)
                getsubstationOffice(subDivLtId)
            }
    }

//District
    private fun districtList(subDivLtId: String) {
        var districtName = arrayListOf<String>()
       var districtId = arrayListOf<String>()
        districtName.clear()
        districtId.clear()
        // Rows are matched on sub-division id, so one district can appear on several rows. The
        // lists are deduplicated below.
        for (i in 0..divisionList.size - 1) {
            if (subDivLtId == divisionList[i].subDivisionId) {
                districtName.add(divisionList[i].districtName)
              districtId.add(divisionList[i].districtId)
            }
        }
        districtName = removeDuplicates(districtName)!!
        districtId = removeDuplicates(districtId)!!
        val adapterDistrict =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                districtName
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_district)
            .setAdapter(adapterDistrict)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_district)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_district).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_district),
                    requireContext()
                )
                districtLtId = districtId[position]
                // Location type, block and village depend on the district, so they are cleared
                // before new block data is fetched.
                autvLocationType.setText("")
                autvBlock.setText("")
                autv_village.setText("")
                getBlockData()

            }

        //for supply occupier
        val adapterDistrictOccupier =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                districtName
            )
        autv_districtOccupier.setAdapter(adapterDistrictOccupier)
        autv_districtOccupier.setOnItemClickListener { _, _, position, _ ->
            autv_districtOccupier.error = null
            HideKeyboard.hideKeyboard(autv_districtOccupier, requireContext())
            districtOccupierLtId = districtId[position]
        }
    }

//locationType
    private fun locationType() {
        // The location types are fixed here rather than fetched. locationTypeId is read by
        // position, so "Rural" maps to "1" and "Urban" to "2".
        locationType = listOf<String>("Rural", "Urban")
        locationTypeId = listOf<String>("1", "2")
        val adapterLocationType =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                locationType
            )
        autvLocationType.setAdapter(adapterLocationType)
        autvLocationType.setOnItemClickListener { _, _, position, _ ->
            locationTypeLt = locationTypeId[position]
            // Block and village depend on the location type, so they are cleared before the block
            // list is reloaded.
            autvBlock.setText("")
            autv_village.setText("")
            blockListData()
            autvLocationType.error = null
        }
    }


}
