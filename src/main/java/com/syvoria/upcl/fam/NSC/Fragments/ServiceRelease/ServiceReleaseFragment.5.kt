package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Feeder
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Drives a cascading picker: division, then substation, then feeder, then DTR, then pole. Each
 * pick requests the next list for the chosen id, and the fields below are cleared so an earlier
 * choice is not left showing.
 */
class ServiceReleaseFragment : Fragment(), View.OnClickListener {

    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    private lateinit var substationList: ArrayList<Substation>
    private lateinit var feederList: ArrayList<Feeder>
    private var existingSubstationName = ""
    private var existingFeederName = ""
    private var existingSubstationId = ""
    private var existingFeederId = ""
    private var subOfficeId = ""
    private var feederCId = ""
    private var divsionOfficeId = ""
    private var projectArea = ""

    /**
     * Any flag other than "relevantDivision" lists getAllDivisionList. Names and ids are added in
     * the same order, so a dropdown position indexes both lists.
     */
    private fun divisionAdapter(flag: String) {
        val juniorName: ArrayList<String> = ArrayList()
        val juniorCode: ArrayList<String> = ArrayList()
        juniorName.clear()
        juniorCode.clear()
        if (flag == "relevantDivision") {
            for (i in 0 until getRelevantDivisionList.size) {
                juniorName.add(getRelevantDivisionList[i].officeName)
                juniorCode.add(getRelevantDivisionList[i].officeId)
            }
        } else {
            for (i in 0 until getAllDivisionList.size) {
                juniorName.add(getAllDivisionList[i].officeName)
                juniorCode.add(getAllDivisionList[i].officeId)
            }
        }

        val adapterDivisionList =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, juniorName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_division)
            .setAdapter(adapterDivisionList)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_division)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_division),
                    requireContext()
                )
                // The clicked position is read from juniorCode, which only lines up because it was
                // filled in step with juniorName.
                divsionOfficeId = juniorCode[position]
                // Picking a division starts the substation request. substationListConsumer clears
                // the substation, feeder, DTR and pole text first.
                substationListConsumer(divsionOfficeId)
            }
    }

    private fun feederAdapter() {
        // Feeder, DTR and pole are cleared before the new feeder list is shown, so values from the
        // previous substation do not remain.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        var temp = false
        val feederName: ArrayList<String> = ArrayList()
        val feederId: ArrayList<String> = ArrayList()
        feederName.clear()
        feederId.clear()
        for (i in 0 until feederList.size) {
            feederName.add(feederList[i].feederName)
            feederId.add(feederList[i].feederId)
            // temp becomes true only when the saved existingFeederId is in the new list. An empty
            // list leaves it false, and the field stays blank.
            if (existingFeederId == feederList[i].feederId) {
                temp = true
            }
        }
        val adapterFeeder =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, feederName)
        // Show the previously saved feeder if it is still offered
        if (temp) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder)
                .setText(existingFeederName)
        }
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setAdapter(adapterFeeder)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder),
                    requireContext()
                )
                // feederId is filled alongside feederName, so the position maps a shown name to
                // its id.
                feederCId = feederId[position]
                dtrListConsumer(feederCId)

            }
    }

    /**
     * This does not clear the fields below substation, because substationListConsumer cleared them
     * before sending the request.
     */
    private fun substationAdapter(){
        val subName: ArrayList<String> = ArrayList()
        val subId: ArrayList<String> = ArrayList()
        subName.clear()
        subId.clear()
        var temp = false
        for (i in 0 until substationList.size){
            subName.add(substationList[i].substationName)
            subId.add(substationList[i].substationId)
            if(substationList[i].substationId == existingSubstationId){
                temp = true
            }
        }
        val adapterSubstation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, subName)
        // Show the previously saved substation if it is still offered
        if(temp){
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText(existingSubstationName)
        }
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setAdapter(adapterSubstation)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setOnItemClickListener { _, _, position, _ ->
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).error = null
            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation),requireContext())
            subOfficeId = subId[position]
            feederListConsumer(subOfficeId)

        }
    }


    private fun feederListConsumer(subOfficeId: String) {
        val consumerDataMap: HashMap<String, String> = HashMap()
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["substationId"] = subOfficeId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // getString(..., null).toString() turns a missing preference into the four-letter string
        // "null" rather than a Kotlin null. The same holds for the other preference keys.
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        // Each call adds an observer on the LiveData returned for this request. It is tied to
        // viewLifecycleOwner, so it ends with the fragment's view.
        viewModel.feederServiceRelease(consumerDataMap).observe(viewLifecycleOwner) {
            progressDialog.visibility = View.GONE
            try {
                // If body() or status is null, !! throws here. The catch below reports it as a
                // toast instead of crashing.
                if (it.isSuccessful && it.body()?.status?.equals("SUCCESS")!!) {
                    // A null feederList fails this cast and is handled by the same catch.
                    feederList = it.body()?.feederList as ArrayList<Feeder>
                    feederAdapter()
                } else if (it.isSuccessful && it.body()?.status?.equals("FAIL")!!) {
                    Toast.makeText(context, it.body()!!.statusMessage.toString(), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Empty or null messages are ignored. Only a real error hides the progress view and shows
        // a snackbar on main_cl.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), errorMessage,
                    Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Everything below division is cleared before the request, so the old substation and its
     * dependents cannot be submitted with the new division.
     */
    private fun substationListConsumer(divId: String) {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val consumerDataMap: HashMap<String, String> = HashMap()
        consumerDataMap["requestFlag"] = "GetSubStationsByDivisionId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["divisionId"] = divId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.substationServiceRelease(consumerDataMap).observe(viewLifecycleOwner) {
            progressDialog.visibility = View.GONE
            try {
                // Unlike the feeder request, there is no separate "FAIL" branch. Any status other
                // than "SUCCESS" shows message().
                if (it.isSuccessful && it.body()?.status?.equals("SUCCESS")!!) {
                    substationList = it.body()?.substationList as ArrayList<Substation>
                    substationAdapter()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        })

    }

    private fun dtrListConsumer(feederCId: String) {
        val consumerDataMap: HashMap<String, String> = HashMap()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.dtrServiceRelease(consumerDataMap).observe(viewLifecycleOwner) {
            progressDialog.visibility = View.GONE
            try {
                if (it.isSuccessful && it.body()?.status?.equals("SUCCESS")!!) {
                    // The DTR ids are not kept in a field. The click listener captures this list,
                    // so a position always refers to the list it was built with.
                    val dtrId: ArrayList<String> = ArrayList()
                    val dtrName: ArrayList<String> = ArrayList()
                    dtrId.clear()
                    dtrName.clear()
                    // A null dtrLis throws at !! and is caught below.
                    for (i in 0 until it.body()!!.dtrLis!!.size) {
                        dtrId.add(it.body()!!.dtrLis!![i].dtrId)
                        dtrName.add(it.body()!!.dtrLis!![i].dtrName)
                    }
                    val adapterSubstation = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        dtrName
                    )
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr)
                        .setAdapter(adapterSubstation)
                    // Picking a DTR passes the id at the same position to poleListConsumer.
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr)
                        .setOnItemClickListener { _, _, position, _ ->
                            poleListConsumer(dtrId[position])
                        }
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        })

    }

}
