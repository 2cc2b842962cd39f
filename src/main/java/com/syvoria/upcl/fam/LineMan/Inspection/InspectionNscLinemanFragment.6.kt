package com.syvoria.upcl.fam.LineMan.Inspection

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

// Listeners for the radio groups and the checkbox of the inspection fragment, and the helpers
// that clear fields and refill the dropdown adapters.
// Members declared elsewhere in this class and used here:
//   private fun networkAndHvdsConditions()
//   private fun projectArea(view: View, prjAreaDDList: List<PrjAreaDD>)
//   private fun getIdentityList(view: View)
//   private fun getSubstationList(view: View, projectTownId: String)
//   private fun getRelevantDivision(view: View, flag: String)
//   private fun getAllDivision(view: View, flag: String)
class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {

    private lateinit var reinspection_status: List<String>
    private lateinit var reinspection_status_yes: List<String>

    private var networkExtensionMain: String = ""
    private var newHvdsMain: String = ""
    private var typeOfLineMainId: String = ""
    private var typeOfNetworkMainId: String = ""
    private var dtrCapacityMainId: String = ""

    private var projectTownId: String = ""
    private var isInstalled: String = ""
    private var isAnyrisk: String = ""
    private var isAppBelongsToProjArea: String = ""
    private var isSiteDefects: String = ""
    private var isEarthingCompleted: String = ""
    private lateinit var prjAreaDDList: List<PrjAreaDD>
    private lateinit var nonprjAreaDDList: List<PrjAreaDD>

    /**
     * Branches on the button label, so renaming "Yes" or "No" in the layout makes neither branch
     * run and leaves isInstalled unchanged.
     */
    private fun onRadioIsInstalledChecked(rg: RadioGroup, checkedId: Int) {
        val rb = rg.findViewById<RadioButton>(checkedId)
        if (rb.text.toString() == "Yes") {
            isInstalled = "Y"
            // The Yes/No choice is offered only when all four answers point to a sound site:
            // installed "Y", no risk, earthing "Y" and no site defects. Any other mix falls back
            // to the Yes-only list.
            if (isAnyrisk == "N" && isEarthingCompleted == "Y" && isSiteDefects == "N") {
                reinspection_status_yes_no_case()
            }
        }
        if (rb.text.toString() == "No") {
            isInstalled = "N"
            reinspection_status_yes_case()
        }
    }


    private fun reinspection_status_yes_no_case(){
        // Clears the prior pick first, so a value from the previous list is not left showing
        // against the new one.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("")
        reinspection_status = listOf(
            "Yes",
            "No"
        )
        val adapter_status: ArrayAdapter<*> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            reinspection_status
        )
        // Preselects "No" whenever both answers are allowed.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("No")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(adapter_status)
    }

    private fun reinspection_status_yes_case(){
        // Clearing matters here: a "No" left from the two-option list would otherwise stay in a
        // field that now allows only "Yes". The field is left empty for the user to pick.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("")
        reinspection_status_yes = listOf(
            "Yes"
        )
        val adapter_status_yes: ArrayAdapter<*> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            reinspection_status_yes
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(adapter_status_yes)
    }

    /**
     * Mirrors onRadioIsInstalledChecked: a risk forces the Yes-only list, and no risk opens Yes/No
     * only if the other three answers already allow it.
     */
    private fun radioIsAnyRisk(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_wiring)
            .setOnCheckedChangeListener { group, checkedId ->
                val rb = group.findViewById<RadioButton>(checkedId)

                if (rb.text.toString() == "Yes") {
                    isAnyrisk = "Y"
                    reinspection_status_yes_case()
                }
                if (rb.text.toString() == "No") {
                    isAnyrisk = "N"
                    if (isEarthingCompleted == "Y" && isInstalled == "Y" && isSiteDefects == "N") {

                        reinspection_status_yes_no_case()
                    }
                }
            }
    }

    private fun checkBox_AllSubstation(view: View) {
        view.findViewById<CheckBox>(R.id.cb_getAllSubstation)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    getSubstationList(view, projectTownId)
                }
                if (!isChecked) {
                    getSubstationList(view, projectTownId)
                }
            }
    }

    /**
     * The town and division are cleared on every change because the town list switches between
     * prjAreaDDList and nonprjAreaDDList.
     */
    private fun radio_projectArea(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_projectArea)
            .setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                val checkedRadioButton = requireView().findViewById<RadioGroup>(R.id.radio_group_projectArea).checkedRadioButtonId
                val radioButton = group.findViewById<View>(checkedRadioButton) as RadioButton
                view.findViewById<AutoCompleteTextView>(R.id.autv_projectTown).setText("")
                view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")


                if (radioButton.text.toString() == "Yes") {
                    substationAdapter_empty(view)
                    isAppBelongsToProjArea = "1"
                    // Project-area towns show the all-substations option and hide the division
                    // picker. Non-project towns get the reverse.
                    view.findViewById<LinearLayout>(R.id.ll_getAllStation).setVisibility(View.VISIBLE)
                    view.findViewById<LinearLayout>(R.id.ll_division).visibility = View.GONE
                    view.findViewById<TextInputLayout>(R.id.text_division_name).visibility = View.GONE
                    projectArea(view, prjAreaDDList)
                } else if (radioButton.text.toString() == "No") {
                    // The area flag uses "1" for Yes and "2" for No, unlike the "Y"/"N" flags
                    // elsewhere. It stays "" until an answer is chosen.
                    isAppBelongsToProjArea = "2"
                    view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
                    substationAdapter_empty(view)
                    view.findViewById<LinearLayout>(R.id.ll_getAllStation).setVisibility(View.GONE)
                    view.findViewById<LinearLayout>(R.id.ll_division).visibility = View.VISIBLE
                    view.findViewById<TextInputLayout>(R.id.text_division_name).visibility = View.VISIBLE
                    projectArea(view, nonprjAreaDDList)
                }
            }
    }

    /**
     * Gives substation, feeder, DTR and pole empty adapters and clears their text, so entries from
     * a previously chosen town cannot be picked. The id lists are created empty and never reach an
     * adapter.
     */
    private fun substationAdapter_empty(view: View) {

        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val substationName = ArrayList<String>()
        val substationId = ArrayList<String>()
        substationName.clear()
        substationId.clear()
        val adapter_substation: ArrayAdapter<*> =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                substationName
            )

        view.findViewById<AutoCompleteTextView>(R.id.autv_substation_name).setAdapter(adapter_substation)

        val feederName = ArrayList<String>()
        val feederId = ArrayList<String>()
        feederName.clear()
        feederId.clear()
        val adapter_feeder: ArrayAdapter<*> =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                feederName
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_feederName).setAdapter(adapter_feeder)

        val dtrName = ArrayList<String>()
        val dtrId = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()
        val adapter_dtr: ArrayAdapter<*> =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                dtrName
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_dtrName).setAdapter(adapter_dtr)

        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()
        val adapter_pole: ArrayAdapter<*> =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                poleName
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)
    }

    /**
     * Either answer clears the network fields and reloads the identity list, so choices made under
     * the other answer do not carry over.
     */
    private fun radio_newhvds(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_newHvds)
            .setOnCheckedChangeListener { group, checkedId ->
                val rb: RadioButton = view.findViewById(checkedId)
                if (rb.text == "Yes") {
                    newHvdsMain = "Y"
                    view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")

                    getIdentityList(view)
                    networkAndHvdsConditions()

                    // Text and id are reset together so a cleared field does not keep a stale id.
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork).setText("")
                    typeOfNetworkMainId = ""
                }
                if (rb.text == "No") {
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
     * Network extension gates new HVDS: with no extension, new HVDS is forced to "N" and its Yes
     * button is disabled.
     */
    private fun radioNetworkExtension(
        view: View,
        rb_newHvds_yes: RadioButton,
        rb_newHvds_no: RadioButton
    ) {
        view.findViewById<RadioGroup>(R.id.radio_networkExtension)
            .setOnCheckedChangeListener { group, checkedId ->
                val rb: RadioButton = view.findViewById(checkedId)
                if (rb.text == "Yes") {
                    networkExtensionMain = "Y"

                    rb_newHvds_yes.setEnabled(true)
                    view.findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_networkType).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    view.findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")

                    getIdentityList(view)
                    networkAndHvdsConditions()
                }
                if (rb.text == "No") {
                    networkExtensionMain = "N"
                    // Set directly as well, because setChecked below fires no change when the No
                    // button is already checked.
                    newHvdsMain = "N"

                    rb_newHvds_yes.setEnabled(false)
                    // When this changes the group's selection, the group's checked-change listener
                    // runs. If radio_newhvds has installed it, its "No" branch also clears the
                    // network fields and reloads the identity list.
                    rb_newHvds_no.setChecked(true)
                    networkAndHvdsConditions()

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity).setText("")
                    dtrCapacityMainId = ""

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine).setText("")
                    typeOfLineMainId = ""
                }
            }
    }

    private fun radioDivision(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_division)
            .setOnCheckedChangeListener { group, checkedId ->
                val rb: RadioButton = view.findViewById(checkedId)
                // Matches on the button labels. The flag strings passed on select which division
                // list is loaded.
                if (rb.text == "Get Relevant Divisions") {
                    view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")
                    getRelevantDivision(view, "GetRelevantDivision")
                }
                if (rb.text == "Get All Divisions") {
                    view.findViewById<AutoCompleteTextView>(R.id.autv_division_name).setText("")
                    getAllDivision(view, "GetAllDivisions")
                }
            }
    }

    /**
     * Restores a stored "Y"/"N" answer to its pair of buttons. Any other value, including "",
     * leaves both as they are.
     */
    private fun radio(nameAddCorrect: String, rbYes: RadioButton, rbNo: RadioButton) {
        if (nameAddCorrect == "Y") {
            rbYes.isChecked = true
        } else if (nameAddCorrect == "N") {
            rbNo.isChecked = true
        }
    }

}
