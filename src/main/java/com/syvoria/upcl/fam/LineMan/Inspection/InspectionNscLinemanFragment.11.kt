package com.syvoria.upcl.fam.LineMan.Inspection

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Feeder
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Response

class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {

    private lateinit var poleList :ArrayList<DtrX>
    private var feederList: ArrayList<Feeder>? = null
    private var dtrList: ArrayList<Dtr>? = null
    /**
     * This is lateinit, so reading it before a successful response arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    /**
     * Stays empty until the user picks a feeder from the dropdown.
     */
    private var feederMainId: String = ""
    private var dtrMainId: String = ""

    // Response handler for the pole list request
    private fun onPoleListResponse(view: View, it: Response<PoleModel>) {
        try {
            // A null body makes both status checks false, since equals on a null String? is false
            // against a non-null string. It then falls to the else branch with the HTTP message.
            if (it.isSuccessful && it.body()?.status.equals("SUCCESS")) {
                // If the body or dtrList is null, or the list is not an ArrayList, this cast
                // throws. The catch below then reports it as a toast instead of a crash.
                poleList = it.body()?.dtrList as ArrayList<DtrX>
                poleAdapter(view,poleList)
            }
            else if (it.isSuccessful && it.body()?.status.equals("FAIL")) {
                Toast.makeText(context, it.body()?.statusMessage, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Error message handler for the pole list request
    private fun onPoleListError(it: String?) {
        if (!it.isNullOrEmpty()) {
            // requireView() throws if the fragment has no view at this moment.
            Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), it, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun getRelevantDivision(view: View, flag: String) {
        val map = HashMap<String, Any?>()
        map.set("requestFlag", flag)
        map.set("appReleaseId", Constants.releaseId)
        // A missing preference is not sent as null: calling toString() on a null String? yields
        // the text "null", so the server receives "null" for that key.
        map.set("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
        map.set("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
        map.set("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        map.set("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and never touches a dead view.
        getViewModel().relevantdivisionServiceRelease(map).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful && it.body()?.status.equals("SUCCESS")) {
                    // The same cast rule applies here: a null divisionOfficeData throws and is
                    // reported by the catch.
                    getRelevantDivisionList = it.body()?.divisionOfficeData as ArrayList<DivisionOfficeData>
                    // The tag tells divisionAdapter which of the two division lists this response
                    // filled.
                    divisionAdapter(view, "relevantDivision")
                }
                else if (it.isSuccessful && it.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, it.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            }
                   catch (e: Exception) {
                           e.printStackTrace()
               Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
           }
        }
        // Null or empty error messages are ignored, so no blank snackbar appears.
        getViewModel().errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun getAllDivision(view: View, flag: String) {
        val map = HashMap<String, Any?>()
        map.set("requestFlag", flag)
        map.set("appReleaseId", Constants.releaseId)
        map.set("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
        map.set("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
        map.set("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        map.set("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())

        getViewModel().alldivisionServiceRelease(map).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful && it.body()?.status.equals("SUCCESS")) {
                    getAllDivisionList = it.body()?.divisionOfficeList as ArrayList<DivisionOffice>
                    divisionAdapter(view, "allDivision")
                }
                else if (it.isSuccessful && it.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, it.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            }
                   catch (e: Exception) {
                           e.printStackTrace()
               Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
           }
        }
        getViewModel().errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun feederAdapter(view: View, feederList: ArrayList<Feeder>) {


        //set text empty

        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        // A new feeder list makes any earlier DTR and pole choice stale, so both downstream fields
        // are cleared too.
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")


        val feederName = ArrayList<String>()
        val feederId = ArrayList<String>()
        feederName.clear()
        feederId.clear()
        // Always 0, so the selection below puts the cursor at the start of the just-cleared text.
        var index_of_feeder = 0
        var i = 0
        // Names and ids are built as parallel lists: the name at index n belongs to the id at
        // index n.
        for (feeder in 0 until feederList.size) {
            i = feeder
            feederName.add(feederList[i].feederName)
            feederId.add(feederList[i].feederId)
        }
        val adapter_feeder = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            feederName as List<Any?>
        )


        //move the cursor to the start
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setSelection(index_of_feeder)

        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setAdapter(adapter_feeder);
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).onItemClickListener =
            AdapterView.OnItemClickListener { adpterView: AdapterView<*>?, view1: View?, ind: Int, id: Long ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_feederName),
                    requireContext()
                )
                // The chosen id is kept in the field, then used to fetch that feeder's DTRs.
                feederMainId = feederId[ind]
                dtrListConsumer(view, feederMainId)
            }
    }

    private fun dtrAdapter(view: View, dtrList: ArrayList<Dtr>) {


        // Only fields below DTR are reset; the feeder choice is kept.
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")



        val dtrName = ArrayList<String>()
        val dtrId = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()
        var i = 0
        // Same pairing as the feeder lists: dtrName[n] and dtrId[n] describe one DTR.
        for (dtr in 0 until dtrList.size) {
            i = dtr
            dtrName.add(dtrList[i].dtrName)
            dtrId.add(dtrList[i].dtrId)
        }


        val adapter_dtr = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            dtrName as List<Any?>
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter_dtr);
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).onItemClickListener =
            AdapterView.OnItemClickListener { adpterView: AdapterView<*>?, view1: View?, ind: Int, id: Long ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName),
                    requireContext()
                )
                // The chosen DTR id drives the pole list request.
                dtrMainId = dtrId[ind]
                poleListConsumer(view, dtrMainId)
            }
    }

    /**
     * Installs empty adapters on both the DTR and pole fields, so neither dropdown offers entries
     * left from an earlier feeder.
     */
    private fun dtrAdapter_empty(view: View) {


        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")


        val dtrName = ArrayList<String>()
        val dtrId = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()

        val adapter_dtr = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            dtrName as List<Any?>
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter_dtr)

        //POLE ADAPTER

        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()

        val adapter_pole = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            poleName as List<Any?>
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)


    }


    private fun poleAdapter(view: View, poleList: ArrayList<DtrX>) {


        // Only the pole field is reset, because feeder and DTR choices still hold.
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")



        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()


        var i = 0
        // poleName[n] and poleId[n] describe the same pole; the dropdown shows the number, not the
        // id.
        for (pole in 0 until poleList.size) {
            i = pole
            poleName.add(poleList[i].poleNumber)
            poleId.add(poleList[i].poleId)
        }


        val adapter_pole = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            poleName as List<Any?>
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole);
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).onItemClickListener =
            AdapterView.OnItemClickListener { adpterView: AdapterView<*>?, view1: View?, ind: Int, id: Long ->
                view.findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<AutoCompleteTextView>(R.id.autv_pole),
                    requireContext()
                )
                poleMainId = poleId[ind]
                remarkListConsumer(flag, view, poleId[ind])
            }
    }

}
