package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.annotation.SuppressLint
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Feeder
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.FeederModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetAllDivisionModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetRelevantDivsionModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Screen for picking a location in four dependent steps: division, then feeder, then DTR, then
 * pole. Each pick requests the next list using the code just chosen. The chosen ids are kept in
 * feederMainId, dtrMainId and poleMainId, and an empty string means nothing is chosen at that
 * level.
 */
class InspectionNscFragment : Fragment(), View.OnClickListener {
    val viewModel: MeteringVM by viewModels()
    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    private lateinit var feederList: ArrayList<Feeder>
    private lateinit var dtrList: ArrayList<Dtr>
    private lateinit var poleList: ArrayList<DtrX>
    private var feederMainId = ""
    private var dtrMainId = ""
    private var poleMainId = ""
    private fun divisionListConsumer(view: View, flag: String) {
        var flagSelected = flag
        // A missing preference reaches Constants.isEmpty as the text "null", because toString() on
        // a null String? returns "null". The cached list is used only when isAutocompleteDivision
        // holds something other than "false" and a cached relevantDivisionList exists. In every
        // other case the list is fetched again.
        if (Constants.isEmpty(AppPreferences.preferences.getString("isAutocompleteDivision", null)
                .toString()) || AppPreferences.preferences.getString(
                "isAutocompleteDivision",
                null
            ).toString() == "false"
        ) {
            getRelevantDivision(view, flagSelected)
        } else {
            // Once the cache path is taken, the caller's flag is ignored and the relevant-division
            // form is always used.
            flagSelected = "relevantDivision"
            if (Constants.isEmpty(AppPreferences.preferences.getString("relevantDivisionList", null)
                    .toString())
            ) {
                getRelevantDivision(view, flagSelected)
            } else {
                // Reuse the cached division list instead of requesting it again
                val relevantconsumerTypeListing = Gson().fromJson<ArrayList<DivisionOfficeData>>(
                    AppPreferences.preferences.getString("relevantDivisionList", null).toString(),
                    object : TypeToken<ArrayList<DivisionOfficeData>>() {}.type
                )
                getRelevantDivisionList = relevantconsumerTypeListing
                divisionAdapter(view, flagSelected)
            }
        }
    }

    /**
     * The flag is only sent as requestFlag. Whatever was passed, a success always fills
     * getRelevantDivisionList and builds the "relevantDivision" dropdown.
     */
    private fun getRelevantDivision(view: View, flag: String) {
        val consumerDataMap = HashMap<String, Any>()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // Missing preferences are sent as the literal text "null", not left out of the map. The
        // same five fields go with every request on this screen.
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.relevantdivisionServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner, { response ->
                try {
                    // The status match is case-sensitive. Only "SUCCESS" and "FAIL" get their own
                    // handling. Any other status, or an unsuccessful HTTP response, shows the HTTP
                    // message instead.
                    if (response.isSuccessful &&
                        (response.body() as GetRelevantDivsionModel?)?.status.equals(
                            "SUCCESS",
                            ignoreCase = false
                        )
                    ) {
                        // If the body or its list is null, this cast throws. The catch below then
                        // shows the exception text as a toast, and the previous list stays in
                        // place.
                        getRelevantDivisionList = (response.body() as GetRelevantDivsionModel?)?.divisionOfficeData as ArrayList<DivisionOfficeData>
                        divisionAdapter(view, "relevantDivision")
                    } else if (response.isSuccessful &&
                        (response.body() as GetRelevantDivsionModel?)?.status.equals(
                            "FAIL",
                            ignoreCase = false
                        )
                    ) {
                        Toast.makeText(
                            context,
                            (response.body() as GetRelevantDivsionModel?)?.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // Network-level errors come through the view model's errorMessage rather than the
        // response, so they are shown separately as a snackbar.
        viewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            if (!message.isNullOrEmpty()) {
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Same request shape as getRelevantDivision. On success it fills getAllDivisionList and builds
     * the "allDivision" dropdown.
     */
    private fun getAllDivision(view: View, flag: String) {
        val consumerDataMap = HashMap<String, Any>()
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
        viewModel.alldivisionServiceRelease(consumerDataMap).observe(viewLifecycleOwner, { response ->
            try {
                if (response.isSuccessful &&
                    (response.body() as GetAllDivisionModel?)?.status.equals(
                        "SUCCESS",
                        ignoreCase = false
                    )
                ) {
                    // A null list makes this cast throw. The exception is caught below and shown
                    // as a toast.
                    getAllDivisionList = (response.body() as GetAllDivisionModel?)?.divisionOfficeList as ArrayList<DivisionOffice>
                    divisionAdapter(view, "allDivision")
                } else if (response.isSuccessful &&
                    (response.body() as GetAllDivisionModel?)?.status.equals(
                        "FAIL",
                        ignoreCase = false
                    )
                ) {
                    Toast.makeText(context, (response.body() as GetAllDivisionModel?)?.statusMessage, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            if (!message.isNullOrEmpty()) {
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * The flag picks which cached list feeds the dropdown. The matching list must already be set,
     * because reading a lateinit field before assignment throws.
     */
    private fun divisionAdapter(view: View, flag: String) {
        val divisionCode = ArrayList<String>()
        val divisionName = ArrayList<String>()
        when (flag) {
            "allDivision" -> {
                // Only the exact value "false" turns the filter off. An unset preference compares
                // as null and takes the list path.
                when (AppPreferences.preferences.getString("isRequiredDivisionFilter", null) == "false")
                {
                    true -> {
                        // With the filter off, the only entry is the activity's templateName extra
                        // with an empty code, and getAllDivisionList is not read.
                        divisionName.add(requireActivity().intent.getStringExtra("templateName").toString())
                        divisionCode.add("")
                    }
                    false -> {
                        divisionName.clear()
                        divisionCode.clear()

                        // An empty list skips the loop and gives an empty dropdown. The names and
                        // codes are added in the same order as the source list.
                        if (getAllDivisionList.size - 1 >= 0) {
                            for (i in 0..getAllDivisionList.size - 1) {
                                divisionName.add(getAllDivisionList[i].division)
                                divisionCode.add(getAllDivisionList[i].divisionCode)
                                if (i == getAllDivisionList.size - 1) {
                                    break
                                }
                            }
                        }

                        val adapter = ArrayAdapter(
                            requireActivity(),
                            R.layout.support_simple_spinner_dropdown_item, divisionName
                        )
                        view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                            .setSelection(0)
                        view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                            .setAdapter(adapter)
                        view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                            .setOnItemClickListener { parent, v, position, id ->
                                view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                                    .error = null
                                HideKeyboard.hideKeyboard(
                                    view.findViewById(R.id.autv_division),
                                    requireContext()
                                )
                                // The tapped position indexes straight into getAllDivisionList.
                                // The division code goes out as groupCode for the feeder request.
                                feederListConsumer(view, getAllDivisionList[position].divisionCode)
                            }
                    }
                }
            }
            "relevantDivision" -> {
                divisionName.clear()
                divisionCode.clear()

                if (getRelevantDivisionList.size - 1 >= 0) {
                    for (i in 0..getRelevantDivisionList.size - 1) {
                        divisionName.add(getRelevantDivisionList[i].division)
                        divisionCode.add(getRelevantDivisionList[i].divisionCode)
                        if (i == getRelevantDivisionList.size - 1) {
                            break
                        }
                    }
                }

                val adapter = ArrayAdapter(
                    requireActivity(),
                    R.layout.support_simple_spinner_dropdown_item, divisionName
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                    .setSelection(0)
                view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                    .setAdapter(adapter)
                view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                    .setOnItemClickListener { parent, v, position, id ->
                        view.findViewById<AutoCompleteTextView>(R.id.autv_division)
                            .error = null
                        HideKeyboard.hideKeyboard(
                            view.findViewById(R.id.autv_division),
                            requireContext()
                        )
                        // Same as the all-division branch, but the index goes into
                        // getRelevantDivisionList.
                        feederListConsumer(view, getRelevantDivisionList[position].divisionCode)
                    }
            }
        }
    }

    /**
     * groupCode is the division code of the chosen division.
     */
    private fun feederListConsumer(view: View, groupCode: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["groupCode"] = groupCode
        consumerDataMap["requestFlag"] = "list"
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        viewModel.feederServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner, { response ->
                try {
                    if (response.isSuccessful &&
                        (response.body() as FeederModel?)?.status.equals("SUCCESS")
                    ) {
                        // A success replaces feederList and rebuilds the feeder dropdown, which
                        // also clears the DTR and pole text.
                        feederList = (response.body() as FeederModel?)?.feederList as ArrayList<Feeder>
                        feederAdapter(view, feederList)
                    } else if (response.isSuccessful &&
                        (response.body() as FeederModel?)?.status.equals("FAIL")
                    ) {
                        Toast.makeText(
                            context,
                            (response.body() as FeederModel?)?.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                        // On "FAIL", the feeder, DTR and pole dropdowns are all emptied and the
                        // feeder and DTR ids are reset. This stops an earlier choice from staying
                        // selected under a division that has no feeders. All three views share one
                        // empty adapter.
                        dtrAdapter_empty(view)
                        feederMainId = ""
                        dtrMainId = ""
                        val adapter =
                            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ArrayList<String>())
                        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                            .setAdapter(adapter)
                        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter)
                        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter)
                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        viewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            if (!message.isNullOrEmpty()) {
                Snackbar.make(
                    requireView().findViewById(R.id.container_CL),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * This method blanks the feeder, DTR and pole text before the new list goes in, so the lower
     * levels are never shown under a different feeder.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun feederAdapter(view: View, feederList: ArrayList<Feeder>) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        // This is always 0, so the selection call below always targets position 0.
        var feederNameIndex = 0
            val feederName = ArrayList<String>()
            val feederId = ArrayList<String>()
            feederName.clear()
            feederId.clear()

            // feederName and feederId are parallel lists. The tapped position picks the id at the
            // same index.
            if (feederList.size - 1 >= 0) {
                for (i in 0..feederList.size - 1) {
                    feederName.add(feederList[i].feederName)
                    feederId.add(feederList[i].feederId)
                    if (i == feederList.size - 1) {
                        break
                    }
                }
            }

                val adapterFeeder = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, feederName
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                    .setSelection(feederNameIndex)
                view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                    .setAdapter(adapterFeeder)
                view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                    .setOnItemClickListener { parent, v, position, id ->
                        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName)
                            .error = null
                        HideKeyboard.hideKeyboard(
                            view.findViewById(R.id.autv_feederName),
                            requireContext()
                        )
                        // The id is stored before the DTR request, so it is already set when the
                        // DTR results arrive.
                        feederMainId = feederId[position]
                        dtrListConsumer(view, feederMainId)
                    }
    }

    /**
     * feederCId is the feederId picked in the feeder dropdown.
     */
    private fun dtrListConsumer(view: View, feederCId: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["feederCId"] = feederCId
        consumerDataMap["requestFlag"] = "list"
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.dtrServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner, Observer { response ->
                try {
                    if (response.isSuccessful &&
                        (response.body() as DtrModel?)?.status.equals("SUCCESS")) {
                        // A null list makes this cast throw, and the exception is caught below.
                        dtrList = (response.body() as DtrModel?)?.dtrList as ArrayList<Dtr>
                        dtrAdapter(view, dtrList)
                    } else if (response.isSuccessful &&
                        (response.body() as DtrModel?)?.status.equals("FAIL")) {
                        Toast.makeText(
                            context,
                            (response.body() as DtrModel?)?.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                        // On "FAIL", the DTR and pole dropdowns are emptied and only the DTR id is
                        // reset. The chosen feeder stays as it is.
                        dtrAdapter_empty(view)
                        dtrMainId = ""
                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                Snackbar.make(requireView().findViewById(R.id.container_CL),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * This blanks the DTR and pole text but leaves the feeder choice alone.
     */
    private fun dtrAdapter(view: View, dtrList: ArrayList<Dtr>) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
            val dtrName = ArrayList<String>()
            val dtrId = ArrayList<String>()
            dtrName.clear()
            dtrId.clear()


            if (dtrList.size - 1 >= 0) {
                for (i in 0..dtrList.size - 1) {
                    dtrName.add(dtrList[i].dtrName)
                    dtrId.add(dtrList[i].dtrId)
                    if (i == dtrList.size - 1) {
                        break
                    }
                }
            }

                val adapterDtr = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, dtrName
                )

                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName)
                    .setAdapter(adapterDtr)
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName)
                    .setOnItemClickListener { parent, v, position, id ->
                        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).error =
                            null
                        HideKeyboard.hideKeyboard(
                            view.findViewById(R.id.autv_dtrName),
                            requireContext()
                        )
                        // The DTR id at the tapped position is stored, then used as dtrCId for the
                        // pole request.
                        dtrMainId = dtrId[position]
                        poleListConsumer(view, dtrMainId)
                    }
    }


    /**
     * This empties both the DTR and pole dropdowns and their text. It is used when the level above
     * returned "FAIL".
     */
    private fun dtrAdapter_empty(view: View) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val dtrName = ArrayList<String>()
        val dtrId = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()


        val adapterDtr = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrName)

        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName)
            .setAdapter(adapterDtr)

        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()

        val adapterPole = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole)
            .setAdapter(adapterPole)
    }

    /**
     * dtrCId is the dtrId picked in the DTR dropdown.
     */
    private fun poleListConsumer(view: View, dtrCId: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["dtrCId"] = dtrCId
        consumerDataMap["requestFlag"] = "list"
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.poleServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner, Observer { response ->
                try {
                    if (response.isSuccessful &&
                        (response.body() as PoleModel?)?.status.equals("SUCCESS")
                    ) {
                        // In PoleModel the pole entries are held in a field named dtrList, of type
                        // DtrX.
                        poleList = (response.body() as PoleModel?)?.dtrList as ArrayList<DtrX>
                        poleAdapter(view, poleList)
                    } else if (response.isSuccessful &&
                        (response.body() as PoleModel?)?.status.equals("FAIL")
                    ) {
                        // On "FAIL", only the message is shown. The pole dropdown and poleMainId
                        // are not changed here.
                        Toast.makeText(
                            context,
                            (response.body() as PoleModel?)?.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        viewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            if (!message.isNullOrEmpty()) {
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * This blanks only the pole text. The feeder and DTR choices stay as they are.
     */
    private fun poleAdapter(view: View, poleList: ArrayList<DtrX>) {
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
            val poleName = ArrayList<String>()
            val poleId = ArrayList<String>()
            poleName.clear()
            poleId.clear()


            // poleName and poleId are parallel lists. The tapped position picks the id at the same
            // index.
            if (poleList.size - 1 >= 0) {
                for (i in 0..poleList.size - 1) {
                    poleName.add(poleList[i].poleNumber)
                    poleId.add(poleList[i].poleId)
                    if (i == poleList.size - 1) {
                        break
                    }
                }
            }

                val adapterPole = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)
                view.findViewById<AutoCompleteTextView>(R.id.autv_pole)
                    .setAdapter(adapterPole)
                view.findViewById<AutoCompleteTextView>(R.id.autv_pole)
                    .setOnItemClickListener { parent, v, position, id ->
                        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).error =
                            null
                        HideKeyboard.hideKeyboard(
                            view.findViewById(R.id.autv_pole),
                            requireContext()
                        )
                        // The pole choice ends the chain, so no further request follows.
                        this@InspectionNscFragment.poleMainId = poleId[position]
                    }
    }

    override fun onClick(v: View) {
    }

}
