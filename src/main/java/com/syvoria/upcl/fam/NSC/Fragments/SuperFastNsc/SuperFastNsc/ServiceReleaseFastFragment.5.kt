package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Feeder
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.FeederModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.SubstationModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import retrofit2.Response

/**
 * Drives a cascade of dropdowns: division, then substation, then feeder. Each pick clears the
 * fields below it and fetches the next list.
 */
class ServiceReleaseFastFragment : Fragment(), View.OnClickListener {

    private lateinit var feederList: ArrayList<Feeder>
    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    private lateinit var substationList: ArrayList<Substation>
    private var existingSubstationName = ""
    private var existingFeederName = ""
    private var existingSubstationId = ""
    private var existingFeederId = ""
    private var subOfficeId = ""
    private var feederCId = ""
    private var divsionOfficeId = ""
    private var projectArea = ""

    //-----------------------------------Spinner Implementation------------------------------------------

    private fun divisionAdapter(flag: String) {
        // Names and ids are filled in the same order, so a clicked position indexes both lists
        // alike.
        val divisionName = arrayListOf<String>()
        val divisionId = arrayListOf<String>()
        divisionName.clear()
        divisionId.clear()
        // Only the exact flag "relevantDivision" picks the relevant list. Any other value uses the
        // full division list.
        if (flag == "relevantDivision") {
            val lastPosition = getRelevantDivisionList.size - 1
            for (position in 0..lastPosition) {
                // A null officeName or officeId throws here. On an empty list the range 0..-1 adds
                // nothing.
                divisionName.add(getRelevantDivisionList[position].officeName!!)
                divisionId.add(getRelevantDivisionList[position].officeId!!)
            }
        } else {
            val lastPosition = getAllDivisionList.size - 1
            for (position in 0..lastPosition) {
                divisionName.add(getAllDivisionList[position].officeName!!)
                divisionId.add(getAllDivisionList[position].officeId!!)
            }
        }
        val adapterDivisionList =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item, divisionName
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).setAdapter(
            adapterDivisionList
        )

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).onItemClickListener =
            OnItemClickListener { _, _, position, _ ->

                requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).error = null

                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_division),
                    requireContext()
                )

                // Substation, feeder, DTR and pole text are cleared in substationListConsumer
                // before the new substation list arrives.
                divsionOfficeId = divisionId[position]

                substationListConsumer(divsionOfficeId)


            }
    }

    private fun feederAdapter() {

        // Clears the feeder and everything below it, so no stale choice from the old substation
        // stays shown.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        var existingFeederPresenceFlag = false

        val feederName = arrayListOf<String>()
        val feederId = arrayListOf<String>()

        feederName.clear()
        feederId.clear()

        val lastPosition = feederList.size - 1
        var position = 0
        while (position <= lastPosition) {
            feederName.add(feederList[position].feederName)
            feederId.add(feederList[position].feederId)
            // Tracks whether the saved feeder is in the new list. Only then is its name put back
            // into the field.
            if (existingFeederId == feederList[position].feederId) {
                existingFeederPresenceFlag = true
            }
            position++
        }

        val adapterFeeder =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item, feederName
            )

        // The saved feeder name is shown only when its id came back for this substation. Otherwise
        // the field stays blank.
        if (existingFeederPresenceFlag) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder)
                .setText(existingFeederName)
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setAdapter(
            adapterFeeder
        )

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).onItemClickListener =
            OnItemClickListener { _, _, position, _ ->

                requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).error = null

                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder),
                    requireContext()
                )

                feederCId = feederId[position]

                dtrListConsumer(feederCId)

            }
    }

    private fun substationAdapter() {

        val subName = arrayListOf<String>()
        val subId = arrayListOf<String>()

        subName.clear()
        subId.clear()

        var existingSubstationPresenceFlag = false

        val lastPosition = substationList.size - 1
        var position = 0
        while (position <= lastPosition) {
            // A null substationName or substationId throws here and stops the adapter from being
            // built.
            subName.add(substationList[position].substationName!!)
            subId.add(substationList[position].substationId!!)

            // Same rule as for feeders: the saved substation name is restored only if its id is in
            // the new list.
            if (substationList[position].substationId == existingSubstationId) {
                existingSubstationPresenceFlag = true
            }

            position++
        }

        val adapterSusbstation =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item, subName
            )

        if (existingSubstationPresenceFlag) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation)
                .setText(existingSubstationName)
        }


        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setAdapter(
            adapterSusbstation
        )

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).onItemClickListener =
            OnItemClickListener { _, _, position, _ ->

                requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).error = null

                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation),
                    requireContext()
                )

                subOfficeId = subId[position]

                feederListConsumer(subOfficeId)
            }

    }

    //-----------------------------------Spinner Implementation Ends---------------------------------

    //-----------------------------------Retrofit Call Impelementation-------------------------------


    /*------------------------ Get Feeder Details via API ----------------------*/
    private fun feederListConsumer(subOfficeId: String) {

        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["substationId"] = subOfficeId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // A missing preference gives null, and null.toString() sends the text "null" rather than
        // an empty value.
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()


        // The loading view is hidden on every response, before the outcome is checked.
        viewModel.feederServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->

            progressDialog.visibility = View.GONE

            try {
                // A null response or a null status throws here. The catch below turns that into a
                // toast with the exception text.
                if (response!!.isSuccessful && response.body()?.status?.equals("SUCCESS")!!) {
                    // The cast throws if feederList is null or is not an ArrayList, and the same
                    // catch reports it.
                    feederList = response.body()?.feederList as ArrayList<Feeder>
                    feederAdapter()
                } else if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!) {
                    Toast.makeText(context, response.body()!!.statusMessage.toString(), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }



        // Null or empty error messages are ignored, so the loading view stays as it is.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null && message.isNotEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), message, Snackbar.LENGTH_SHORT).show()
            }
        }

    }

    /*-------------------------- Get Substation Details via API ------------------*/
    private fun substationListConsumer(divId: String) {

        // Picking a division clears every field below it, including DTR and pole, before
        // substations are fetched.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetSubStationsByDivisionId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["divisionId"] = divId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()


        viewModel.substationServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->

            progressDialog.visibility = View.GONE

            try {
                // Unlike the feeder call, there is no separate "FAIL" branch here. Every status
                // other than "SUCCESS" shows response.message().
                if (response!!.isSuccessful && response.body()?.status?.equals("SUCCESS")!!) {
                    // A null or non-ArrayList substationList throws here, and the catch below
                    // reports it.
                    substationList = response.body()?.substationList as ArrayList<Substation>
                    substationAdapter()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null && message.isNotEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    //-----------------------------------Retrofit Call Impelementation Ends--------------------------

}
