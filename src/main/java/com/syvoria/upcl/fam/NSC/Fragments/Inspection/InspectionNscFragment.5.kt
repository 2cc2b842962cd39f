package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.HideKeyboard

/**
 * Each Yes/No answer is kept as "Y", "N" or "" (not answered yet), and the listeners below set the
 * values by comparing the button text with "Yes" and "No". The same answer from any other button
 * text leaves the field unchanged.
 */
class InspectionNscFragment : Fragment(), View.OnClickListener {

    private lateinit var defects_status:List<String>
    var loadGreaterThan25: Boolean = false
    var reinspection: String = ""
    var reinspection_defects: String = ""
    var leftPocketMain: String = ""

    var networkExtensionMain: String = ""
    var newHvdsMain: String = ""

    var isNameAddCorrect: String = ""
    var isInstalled: String = ""
    var isAnyrisk: String = ""
    var isDtrOverload: String = ""
    var isSiteDefects: String = ""
    var isDuesOnPremise: String = ""
    var isShuntCapAvail: String = ""
    var isEarthingCompleted: String = ""
    private var tempConn:String = ""
    private var surveyStatus:String = ""

    // Item-click handling of the reinspection drop-down, set up while loading the inspection details.
    private fun setReinspectionRequiredListener(rootView: View) {
        (rootView.findViewById<View>(R.id.autv_reInspectionRequired) as AutoCompleteTextView).setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(rootView.findViewById(R.id.autv_reInspectionRequired), requireContext())
            rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).error = null
            // The click has already put the chosen item's text in the field, so reading the text
            // gives the selected entry. It must match the strings given to the adapter exactly.
            if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString() == "Yes") {
                reinspection = "Y"
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString() == "No") {
                reinspection = "N"
            }
        }
    }

    // Failure handling while loading the inspection details.
    private fun onInspectionDetailsFailure(message: String?) {
        // The loading dialog is closed on every failure, even when there is no message to show.
        Log.e("inspection", "response failure")
        com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
        // A null or empty message closes the dialog without showing a Snackbar.
        if (!message.isNullOrEmpty()) {
            Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun defectsFound(view: View) {
        // These strings are both the drop-down entries and the values compared in the click
        // listener, so changing one means changing the other.
        defects_status = listOf("Yes", "No")
        val adapter_Defectsstatus =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, defects_status)
        (view.findViewById<View>(R.id.autv_defectFound) as AutoCompleteTextView).setAdapter(adapter_Defectsstatus)
        (view.findViewById<View>(R.id.autv_defectFound) as AutoCompleteTextView).setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById(R.id.autv_defectFound), requireContext())
            view.findViewById<AutoCompleteTextView>(R.id.autv_defectFound).error = null
            if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString() == "Yes") {
                reinspection_defects = "Y"
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_defectFound).text.toString() == "No") {
                reinspection_defects = "N"
            }
        }
    }

    private fun HvdsConditionsDisable(rb_newHvds_yes: RadioButton) {
        // When networkExtensionMain is "" (no answer yet), neither branch runs and the button
        // keeps its current enabled state.
        if (networkExtensionMain == "N") {
            rb_newHvds_yes.isEnabled = false

        } else if (networkExtensionMain == "Y") {
            rb_newHvds_yes.isEnabled = true
        }
    }

    @Suppress("KotlinConstantConditions")
    private fun networkAndHvdsConditions() {
        // Only three combinations are handled. For N/Y, or while either value is "", the
        // visibilities stay as they were.
        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility = View.GONE
        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = View.VISIBLE
            // The deposit section is only shown or hidden in the N/N case. The other cases leave
            // it as it is.
            if (loadGreaterThan25) {
                (requireView().findViewById<View>(R.id.ll_deposit) as LinearLayout).visibility = View.VISIBLE

            } else {
                (requireView().findViewById<View>(R.id.ll_deposit) as LinearLayout).visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility = View.VISIBLE
        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
            requireView().findViewById<LinearLayout>(R.id.ll_networkAndHvds).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_belowVerifyLoadOnDtr).visibility = View.VISIBLE
            // With extension "Y" and HVDS "N", the network type and DTR capacity fields appear
            // only when the load is over 25. For example, a load of 30 shows them and a load of 10
            // hides them.
            if (loadGreaterThan25) {
                loadGreaterThan25 = true
                requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = View.VISIBLE
                requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = View.VISIBLE
            } else {
                loadGreaterThan25 = false
                requireView().findViewById<TextInputLayout>(R.id.text_networkType).visibility = View.GONE
                requireView().findViewById<TextInputLayout>(R.id.text_dtrCapacity).visibility = View.GONE
            }
        }
    }

    private fun networkAndHvdsConditions_Submit() {
        if (networkExtensionMain == "Y" && newHvdsMain == "Y") {
        } else if (networkExtensionMain == "N" && newHvdsMain == "N") {
        } else if (networkExtensionMain == "Y" && newHvdsMain == "N") {
        }
    }

    private fun radioleftPocket(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_leftPocket)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    leftPocketMain = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    leftPocketMain = "N"
                }
            }
    }

    private fun radioGroup_tempConn(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_tempConnection)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                // The temporary service number row is shown only while "Yes" is checked.
                if (radioButton.text.toString() == "Yes") {
                    requireView().findViewById<LinearLayout>(R.id.ll_tempScNo).visibility = View.VISIBLE
                    tempConn = "Y"

                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.ll_tempScNo).visibility = View.GONE
                    tempConn = "N"
                }
            }
    }

    private fun radioGroup_surveyStatus(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_surveyStatus)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    surveyStatus = "Y"
                }
                if (radioButton.text.toString() == "No") {
                  surveyStatus = "N"
                }
            }
    }





    private fun radio_isEarthingCompleted(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_earthing)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility = View.VISIBLE
                    isEarthingCompleted = "Y"
                    // The yes/no reinspection state is applied only when all four answers agree.
                    // Those are: no risk "N", installed "Y", site defects "N", and earthing "Y".
                    // An answer still "" blocks it, so whichever of these answers is given last
                    // triggers it.
                    if (isAnyrisk.toString() == "N" && isInstalled.toString() == "Y" && isSiteDefects.toString() == "N") {
                        reinspection_status_yes_no_case()
                    }
                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility = View.GONE
                    isEarthingCompleted = "N"
                    // A "No" for earthing always switches to the yes case, whatever the other
                    // answers are.
                    reinspection_status_yes_case()
                }
            }
    }

    private fun radio_isShuntCapAvail(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_shuntCapacitor)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_size).visibility = View.VISIBLE
                    isShuntCapAvail = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_size).visibility = View.GONE
                    isShuntCapAvail = "N"
                }
            }
    }

    private fun radio_isDuesOnPremise(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_duesPremises)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    isDuesOnPremise = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    isDuesOnPremise = "N"
                }
            }
    }

    private fun radio_isSiteDefects(view: View, rbYes: RadioButton, rbNo: RadioButton) {
        view.findViewById<RadioGroup>(R.id.radio_defectSite)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    requireView().findViewById<LinearLayout>(R.id.ll_defects).visibility =
                        View.VISIBLE
                    isSiteDefects = "Y"
                    // The yes case is applied before the passed-in buttons are changed. Checking
                    // rbNo below fires the checked-change listener of the group that contains it,
                    // if there is one.
                    reinspection_status_yes_case()

                    // While site defects are "Yes", only rbNo can be chosen. rbYes is disabled, so
                    // the user cannot move that answer back.
                    rbNo.isChecked = true
                    rbNo.isEnabled = true
                    rbYes.isEnabled = false
                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.ll_defects).visibility =
                        View.GONE
                    isSiteDefects = "N"

                    // This mirrors the "Yes" branch: rbYes is checked and becomes the only enabled
                    // choice. rbNo is disabled.
                    rbNo.isEnabled = false
                    rbYes.isEnabled = true
                    rbYes.isChecked = true
                    // This is the same four-way check as for earthing and installation, seen from
                    // the site defects answer.
                    if (isAnyrisk.toString() == "N" && isInstalled.toString() == "Y" && isEarthingCompleted.toString() == "Y") {
                        reinspection_status_yes_no_case()
                    }

                }
            }
    }

    private fun radio_isDtrOverLoaded(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_connectionOverload)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    isDtrOverload = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    isDtrOverload = "N"
                }
            }
    }


    private fun radioIsNameAndCorrect(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_nameAddress)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    isNameAddCorrect = "Y"
                }
                if (radioButton.text.toString() == "No") {
                    isNameAddCorrect = "N"
                }
            }
    }

    private fun radioIsInstalled(view: View) {
        view.findViewById<RadioGroup>(R.id.radio_group_installation)
            .setOnCheckedChangeListener { rg, checkedId ->
                val radioButton =
                    rg.findViewById<View>(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    // The survey section shows only when the installation is confirmed.
                    requireView().findViewById<LinearLayout>(R.id.radio_group_survey).visibility =
                        View.VISIBLE

                    isInstalled = "Y"
                    // This is the same four-way check as for earthing and site defects, seen from
                    // the installation answer.
                    if (isAnyrisk.toString() == "N" && isSiteDefects.toString() == "N" && isEarthingCompleted.toString() == "Y") {
                        reinspection_status_yes_no_case()
                    }
                }
                if (radioButton.text.toString() == "No") {
                    requireView().findViewById<LinearLayout>(R.id.radio_group_survey).visibility =
                        View.GONE

                    isInstalled = "N"
                    // A "No" for installation switches to the yes case, whatever the other answers
                    // are.
                    reinspection_status_yes_case()
                }
            }
    }

}
