package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.PrjAreaDD
import com.syvoria.upcl.fam.R

// This file is one excerpt of the inspection fragment class. It holds the listeners and helpers
// that wire up the radio groups, checkboxes and dropdowns of the form, and the reset logic that
// fills their adapters. Members declared in other excerpts and used here:
//   private fun networkAndHvdsConditions()
//   private fun projectArea(view: View, prjAreaDDList: List<PrjAreaDD>)
//   private fun getIdentityList(view: View)
//   private fun getSubstationList(view: View, projectTownId: String)
//   private fun getRelevantDivision(view: View, flag: String)
//   private fun getAllDivision(view: View, flag: String)
class InspectionNscFragment : Fragment(), View.OnClickListener {

    private lateinit var prjAreaDDList: List<PrjAreaDD>
    private lateinit var nonprjAreaDDList: List<PrjAreaDD>
    private var projectTownId = ""

    private var networkExtensionMain = ""
    private var newHvdsMain = ""
    private var typeOfLineMainId: String = ""
    private var typeOfNetworkMainId: String = ""
    private var dtrCapacityMainId: String = ""

    /**
     * Each answer flag holds "Y" or "N" once its radio is chosen and stays empty until then, so
     * the combined checks below fail while any answer is missing.
     */
    private var isInstalled: String = ""
    private var isAnyrisk: String = ""
    private var isAppBelongsToProjArea: String = ""
    private var isSiteDefects: String = ""
    private var isEarthingCompleted: String = ""


    /**
     * Both options clear the chosen division before reloading, so an entry from the previous list
     * is never left against the new one. The flag strings are passed to the loaders as they stand.
     */
    private fun radioDivision(view: View) {
        val rgroup_divisionStatus = view.findViewById<RadioGroup>(R.id.radio_group_division)
        rgroup_divisionStatus.setOnCheckedChangeListener{ group, checkedId ->
            val radio = view.findViewById<RadioButton>(checkedId)
            // Branches match on the button label, so renaming "Get Relevant Divisions" or "Get All
            // Divisions" in the layout silently disables them.
            if (radio.text.equals("Get Relevant Divisions")){
                view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")
                getRelevantDivision(view, "GetRelevantDivision")
            }
            if (radio.text.equals("Get All Divisions")){
                view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")
                getAllDivision(view, "GetAllDivisions")
            }

        }
    }

    private fun radioNetworkExtension(
        view: View,
        rb_newHvds_yes: RadioButton,
        rb_newHvds_no: RadioButton
    ) {
        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_networkExtension)
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val rb = view.findViewById<RadioButton>(checkedId)
                if (rb.text.equals("Yes")){  // Network Extension
                    networkExtensionMain = "Y"
                    rb_newHvds_yes.isEnabled = true
                    view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                    getIdentityList(view)
                    networkAndHvdsConditions()
                }
                // Answering "No" forces New HVDS to "No" and locks its "Yes" button. Checking
                // rb_newHvds_no also fires the New HVDS group's listener, if it is registered and
                // the button was not already checked, which runs that listener's "No" branch as
                // well.
                if (rb.text.equals("No")){  // Network Extension
                    networkExtensionMain = "N"
                    newHvdsMain = "N"
                    rb_newHvds_yes.isEnabled = false
                    rb_newHvds_no.isChecked = true
                    networkAndHvdsConditions()
                    // The DTR capacity and line type are cleared in both text and id, so a stale
                    // id is never kept behind an empty field.
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    dtrCapacityMainId = ""
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                    typeOfLineMainId = ""
                }
            }
    }

    private fun radioIsAnyRisk(view: View) {
            view.findViewById<RadioGroup>(R.id.radio_group_wiring)
            .setOnCheckedChangeListener { rg, checkedId ->
                val rb = rg.findViewById<RadioButton>(checkedId)
                // A reported risk always restricts re-inspection to "Yes" alone.
                if (rb.text.toString().equals("Yes"))  {
                    isAnyrisk = "Y"
                    reinspection_status_yes_case()
                }
                // "No" offers the Yes/No choice only when the other three answers are already
                // favourable: earthing "Y", installed "Y" and site defects "N". Otherwise the
                // re-inspection dropdown is left as it was.
                if (rb.text.toString().equals("No"))  {
                    isAnyrisk = "N"
                    if (isEarthingCompleted.toString().equals("Y") && isInstalled.toString().equals("Y")
                        && isSiteDefects.toString().equals("N"))
                    {
                        reinspection_status_yes_no_case()
                    }
                }
            }
    }
    private fun radio_newhvds(view: View) {
        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_newHvds)
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val rb = view.findViewById<RadioButton>(checkedId)
            if (rb.text.equals("Yes")){
                // "Yes" clears the network type and its id. "No" clears the DTR capacity and its
                // id. Both reload the identity list afterwards.
                newHvdsMain = "Y"
                view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                getIdentityList(view)
                networkAndHvdsConditions()
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setText("")
                typeOfNetworkMainId = ""
            }
            if (rb.text.equals("No")){
                newHvdsMain = "N"
                view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                getIdentityList(view)
                networkAndHvdsConditions()
                view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                dtrCapacityMainId = ""
            }
        }
    }

    /**
     * Clears the substation, feeder, DTR and pole fields and gives each an empty adapter, so
     * suggestions from the previous area cannot be picked.
     */
    private fun substationAdapter_empty(view: View){
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        var substationName = arrayListOf<String?>()
        val substationId = arrayListOf<String>()
        substationName.clear()
        substationId.clear()
        val adapter_substation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, substationName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setAdapter(adapter_substation)
        var feederName = arrayListOf<String?>()
        val feederId = arrayListOf<String?>()
        feederName.clear()
        feederId.clear()
        val adapter_feeder = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, feederName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setAdapter(adapter_feeder)
        var dtrName = arrayListOf<String?>()
        val dtrId = arrayListOf<String?>()
        dtrName.clear()
        dtrId.clear()
        val adapter_dtr = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter_dtr)
        var poleName = arrayListOf<String?>()
        val poleId = arrayListOf<String?>()
        poleName.clear()
        poleId.clear()
        val adapter_pole = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)
    }

    private fun radioIsInstalled (view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_installation)
            .setOnCheckedChangeListener { rg, checkedId ->
                val rb = rg.findViewById<View>(checkedId) as RadioButton
                // Mirrors the rule in radioIsAnyRisk: the Yes/No choice is offered only when all
                // four answers are favourable, and "No" here forces "Yes" only.
                if (rb.text.toString().equals("Yes"))  {
                    isInstalled = "Y"
                    if (isAnyrisk.toString().equals("N") && isEarthingCompleted.toString().equals("Y")
                        && isSiteDefects.toString().equals("N"))
                    {
                        reinspection_status_yes_no_case()
                    }

                }
                if (rb.text.toString().equals("No"))
                {
                    isInstalled = "N"
                    reinspection_status_yes_case()
                }

            }
    }

    /**
     * Values other than "Y" or "N", including empty, leave both buttons as they are.
     */
    private fun radio(nameAddCorrect: String, rbYes: RadioButton, rbNo: RadioButton) {
        if (nameAddCorrect.equals("Y")){
            rbYes.isChecked = true
        }else if (nameAddCorrect.equals("N")){
            rbNo.isChecked = true
        }
    }

    private fun radio_projectArea(view: View){
        // The project and non-project area lists must be assigned before this listener fires, or
        // reading the lateinit field throws.
        view.findViewById<RadioGroup>(R.id.radio_group_projectArea).setOnCheckedChangeListener{ group, checkedId ->
         val radioId = requireView().findViewById<RadioGroup>(R.id.radio_group_projectArea).checkedRadioButtonId
         val radioButton: RadioButton = group.findViewById(radioId)
            view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setText("")
            view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")

            if (radioButton.text.toString().equals("Yes")){
                substationAdapter_empty(view)
                // The project-area flag is stored as "1" (Yes) or "2" (No), unlike the "Y"/"N"
                // flags.
                isAppBelongsToProjArea = "1"
                view.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.ll_division).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.text_division_name).visibility = View.GONE
                // Project-area answers show the all-substation row and hide the division picker.
                // "No" does the reverse and loads the non-project list.
                projectArea(view, prjAreaDDList)
            }else if (radioButton.text.toString().equals("No"))
            {
                isAppBelongsToProjArea = "2"
                view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
                substationAdapter_empty(view)
                view.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.ll_division).visibility = View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.text_division_name).visibility = View.VISIBLE
                projectArea(view, nonprjAreaDDList)
            }
        }
    }

    private fun checkBox_AllSubstation(view: View){
        // The substation list is reloaded for the current project town whichever way the box is
        // toggled.
        view.findViewById<CheckBox>(R.id.cb_getAllSubstation).setOnCheckedChangeListener{ buttonView, isChecked ->
            if (isChecked){
                getSubstationList(view, projectTownId)
            }
            if (!isChecked){
                getSubstationList(view, projectTownId)
            }
        }
    }



    private fun reinspection_status_yes_case() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("")
        reinspection_status_yes = listOf("Yes")
        val adapter_status_yes =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item,
                reinspection_status_yes
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(
            adapter_status_yes
        )
    }
    private lateinit var reinspection_status: List<String>
    /**
     * Offers "Yes" and "No" and preselects "No" as the default.
     */
    private fun reinspection_status_yes_no_case() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("")
        reinspection_status = listOf("Yes", "No")
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item,
            reinspection_status
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("No")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(adapter_status)
    }

    private lateinit var reinspection_status_yes: List<String>

}
