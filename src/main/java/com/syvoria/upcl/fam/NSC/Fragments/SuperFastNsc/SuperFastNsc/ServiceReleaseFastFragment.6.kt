package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Two linked pickers: choosing a DTR loads that DTR's poles. The chosen ids are kept in dtrCId and
 * poleCId, set only when an item is picked from a list.
 */
class ServiceReleaseFastFragment : Fragment(), View.OnClickListener {

    private lateinit var dtrList: ArrayList<Dtr>
    private lateinit var poleList: ArrayList<DtrX>

    /**
     * These pre-fill the fields again, but only if the existing id turns up in a freshly loaded
     * list.
     */
    private var existingDtrName: String = ""
    private var existingPoleName: String = ""
    private var existingDtrId: String = ""
    private var existingPoleId: String = ""
    private var dtrCId: String = ""
    private var poleCId: String = ""
    private var projectArea: String = ""


    private fun dtrListConsumer(feederCId: String) {
        val consumerDataMap = HashMap<String, Any>()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // A missing preference becomes the text "null" through toString(), so the key is still
        // sent.
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.dtrServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->
            progressDialog.visibility = View.GONE
            try {
                if (response.isSuccessful) {
                    // A null body or status makes !! throw. The catch below then shows the
                    // exception text as a toast.
                    if (response.body()?.status?.equals("SUCCESS")!!) {
                        // The cast needs an ArrayList at runtime. Any other list type throws
                        // ClassCastException, handled by the catch.
                        dtrList = response.body()?.dtrList as ArrayList<Dtr>
                        dtrAdapter()
                        return@observe
                    }
                }

                if (response.isSuccessful) {
                    if (response.body()?.status?.equals("FAIL")!!) {
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
                        dtrAdapter_empty()
                        Toast.makeText(context, response.body()!!.statusMessage, Toast.LENGTH_SHORT).show()
                        return@observe
                    }
                }

                // Reached when the HTTP call failed or the status is neither SUCCESS nor FAIL.
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // A new observer is added on each call, each tied to the view lifecycle.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Clears both fields and attaches empty adapters, so no suggestions from an earlier feeder
     * remain.
     */
    private fun dtrAdapter_empty() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        var dtrName: ArrayList<String> = ArrayList<String>()
        var dtrId: ArrayList<String> = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()

        val adapterDtr = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setAdapter(adapterDtr)

        var poleName: ArrayList<String> = ArrayList<String>()
        var poleId: ArrayList<String> = ArrayList<String>()
        poleName.clear()
        poleId.clear()
        val adapterPole = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapterPole)
    }

    /**
     * Rebuilds the DTR suggestions. dtrName and dtrId are filled in the same order, so a list
     * position gives the matching id.
     */
    private fun dtrAdapter() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        val dtrName: ArrayList<String> = ArrayList<String>()
        val dtrId: ArrayList<String> = ArrayList<String>()
        dtrId.clear()
        dtrName.clear()

        var dtrIndex = false

        try {
            if (dtrList.isNotEmpty()) {
                for (i in dtrList.indices) {
                    dtrName.add(dtrList[i].dtrName)
                    dtrId.add(dtrList[i].dtrId)

                    // The id is compared as text, so the existing DTR is matched by string
                    // equality.
                    if (dtrList[i].dtrId.toString() == existingDtrId) {
                        dtrIndex = true
                    }
                }
            }
        } catch (_: Exception) {
        }

        val adapterDtr = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrName)

        if (dtrIndex) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(existingDtrName)
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setAdapter(adapterDtr)
        // Picking a DTR clears the error and hides the keyboard. It then loads poles for that DTR,
        // which also clears the pole field.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setOnItemClickListener { _, _, position, _ ->
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).error = null
            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr), requireContext())
            dtrCId = dtrId[position]
            poleListConsumer(dtrCId)
        }
    }


    private fun poleListConsumer(dtrCId: String) {
        // Cleared before the request, so the pole shown never belongs to the previous DTR.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        val consumerDataMap = HashMap<String, Any>()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()

        viewModel.poleDetail(consumerDataMap).observe(viewLifecycleOwner) { response ->
            progressDialog.visibility = View.GONE
            try {
                if (response.isSuccessful) {
                    if (response.body()?.status?.equals("SUCCESS")!!) {
                        val poleName: ArrayList<String> = ArrayList<String>()
                        val poleId: ArrayList<String> = ArrayList<String>()
                        poleName.clear()
                        poleId.clear()

                        // The pole response carries its list in the field named dtrList, typed
                        // here as DtrX.
                        poleList = response.body()?.dtrList as ArrayList<DtrX>
                        var poleIndex = false
                        for (i in poleList.indices) {
                            poleName.add(poleList[i].poleNumber)
                            poleId.add(poleList[i].poleId)

                            // The existing pole is restored only if its id is in the list for the
                            // selected DTR.
                            if (existingPoleId == poleList[i].poleId) {
                                poleIndex = true
                            }
                        }

                        val adapterDTRNumber =
                            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)

                        if (poleIndex) {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(existingPoleName)
                        }
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole)
                            .setAdapter(adapterDTRNumber)
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole)
                            .setOnItemClickListener { _, _, position, _ ->
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null
                                HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole), requireContext())
                                // Typing a pole name without picking from the list leaves poleCId
                                // unchanged.
                                poleCId = poleId[position]
                            }
                        return@observe
                    }
                }

                if (response.isSuccessful) {
                    // A FAIL clears only the pole field. The selected DTR stays.
                    if (response.body()?.status?.equals("FAIL")!!) {
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
                        Toast.makeText(context, response.body()!!.statusMessage, Toast.LENGTH_SHORT).show()
                        return@observe
                    }
                }
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
