/*
 * Collects five Yes/No answers and a purpose of connection, checks that each has been given, then
 * asks the user to confirm and opens the LT registration screen. The radio listeners and the
 * dropdown listener set up in initView write into string fields. onClick reads those fields in a
 * fixed order and stops at the first missing one. submitBasicInfo then picks a "superFast" or
 * "simple" confirmation from the exact combination of answers. showAlert adds
 * LTRegistrationFragment, which is imported under two names, in both branches.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTRegistrationFragment
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTRegistrationFragment as LTRegistrationSuperFastFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class LtBasicInfoFragment : Fragment(), View.OnClickListener {
    /**
     * The five answer fields start empty and become "Y" or "N" only when the checked button's text
     * is exactly "Yes" or "No". onClick treats an empty string as "not answered".
     */
    var connectionBelongs = ""
    var networkExtension = ""
    var transformerRequired = ""
    var distancePole = ""
    var connectionLoad = ""
    var puposeConnection = ""
    lateinit var btnBasicSubmit: Button
    lateinit var autv_purposeConnection: AutoCompleteTextView
    /**
     * This is created in onCreateView, and only showAlert's "simple" branch dismisses, hides and
     * cancels it.
     */
    lateinit var mProgressDialog: ProgressDialog
    private lateinit var puposeConnectionList: List<String>
    lateinit var headerText: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_lt_basic_info, container, false)
        initView(view)
        // This runs after initView, which is fine because the dialog is touched only inside the
        // alert's button callback, after the view exists.
        mProgressDialog = ProgressDialog(requireContext())
        return view
    }

    private fun initView(view: View) {
        btnBasicSubmit = view.findViewById(R.id.btnBasicSubmit)
        autv_purposeConnection = view.findViewById(R.id.autv_purposeConnection)
        headerText = view.findViewById(R.id.header_text)
        headerText.text = "NSC Basic Information"
        btnBasicSubmit.setOnClickListener(this)
        radioConnectionBelongs(view)
        radioNetworkExtension(view)
        radioTransformReqd(view)
        radioDistancePole(view)
        radioConnectionLoad(view)

        // These labels must match, character for character, the strings compared in the item
        // listener and in submitBasicInfo. "Non- Domestic" keeps its space after the hyphen.
        puposeConnectionList = listOf("Temporary", "Domestic", "Non- Domestic", "Industrial")
        val adapterPurposeConnection = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, puposeConnectionList
        )
        autv_purposeConnection.setAdapter(adapterPurposeConnection)
        // The listener compares the box's text after the pick, so text that is not one of the four
        // labels leaves puposeConnection as it was.
        autv_purposeConnection.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (autv_purposeConnection.text.toString() == "Temporary") {
                    puposeConnection = "Temporary"
                } else if (autv_purposeConnection.text.toString() == "Domestic") {
                    puposeConnection = "Domestic"
                } else if (autv_purposeConnection.text.toString() == "Non- Domestic") {
                    puposeConnection = "Non- Domestic"
                } else if (autv_purposeConnection.text.toString() == "Industrial") {
                    puposeConnection = "Industrial"
                }

                // Removes any error left by an earlier failed ValidationUtil.nullCheck once the
                // user picks a value.
                autv_purposeConnection.error = null
            }
    }


    /**
     * The checked view is cast to RadioButton. A button whose text is neither "Yes" nor "No"
     * leaves connectionBelongs unchanged, and a later pick overwrites an earlier one.
     */
    private fun radioConnectionBelongs(view: View) {
        val radioGroupConnectionBelongs: RadioGroup =
            view.findViewById(R.id.radio_group_connectionBelongs)
        radioGroupConnectionBelongs.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                val radioButton: RadioButton = group.findViewById(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    connectionBelongs = "Y"
                }

                if (radioButton.text.toString() == "No") {
                    connectionBelongs = "N"
                }
            })
    }

    /**
     * This uses the same pattern as radioConnectionBelongs and writes networkExtension.
     */
    private fun radioNetworkExtension(view: View) {
        val radioGroupNetworkExtension: RadioGroup =
            view.findViewById(R.id.radio_group_networkExtension)
        radioGroupNetworkExtension.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                val radioButton: RadioButton = group.findViewById(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    networkExtension = "Y"
                }

                if (radioButton.text.toString() == "No") {
                    networkExtension = "N"
                }
            })
    }

    /**
     * This uses the same pattern and writes transformerRequired.
     */
    private fun radioTransformReqd(view: View) {
        val radioGroupTransform: RadioGroup = view.findViewById(R.id.radio_group_transformer)
        radioGroupTransform.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                val radioButton: RadioButton = group.findViewById(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    transformerRequired = "Y"
                }

                if (radioButton.text.toString() == "No") {
                    transformerRequired = "N"
                }
            })
    }

    /**
     * This uses the same pattern and writes distancePole.
     */
    private fun radioDistancePole(view: View) {
        val radioGroupDistanceOFPole: RadioGroup = view.findViewById(R.id.radio_group_distance)
        radioGroupDistanceOFPole.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                val radioButton: RadioButton = group.findViewById(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    distancePole = "Y"
                }

                if (radioButton.text.toString() == "No") {
                    distancePole = "N"
                }
            })
    }

    /**
     * This uses the same pattern and writes connectionLoad.
     */
    private fun radioConnectionLoad(view: View) {
        val radioGroupConnectionLoad: RadioGroup = view.findViewById(R.id.radio_group_connectionLoad)
        radioGroupConnectionLoad.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                val radioButton: RadioButton = group.findViewById(checkedId) as RadioButton
                if (radioButton.text.toString() == "Yes") {
                    connectionLoad = "Y"
                }

                if (radioButton.text.toString() == "No") {
                    connectionLoad = "N"
                }
            })
    }

    override fun onClick(v: View?) {
        // Only btnBasicSubmit registers this fragment as its click listener, so the other ids
        // never reach this point.
        when (v?.id) {
            R.id.btnBasicSubmit -> {
                // Fields are checked in a fixed order and only the first empty one gets a
                // Snackbar. For example, if connectionBelongs is "Y" and everything else is empty,
                // only "Please Select Network Extension field" appears.
                if (connectionBelongs.isNotEmpty()) {
                    if (networkExtension.isNotEmpty()) {
                        if (transformerRequired.isNotEmpty()) {
                            if (distancePole.isNotEmpty()) {
                                if (connectionLoad.isNotEmpty()) {
                                    // submitBasicInfo runs only when nullCheck returns false for
                                    // the purpose box, after all five radio answers are present.
                                    if (!ValidationUtil.nullCheck(
                                            autv_purposeConnection,
                                            "Can't be empty"
                                        )
                                    ) {
                                        submitBasicInfo()
                                    }
                                } else {
                                    Snackbar.make(
                                        btnBasicSubmit,
                                        "Please Select Required Connection Load field",
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                    btnBasicSubmit,
                                    "Please Select Distance from Nearest Pole field",
                                    Snackbar.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Snackbar.make(
                                btnBasicSubmit,
                                "Please Select Transformer Required field",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Snackbar.make(
                            btnBasicSubmit,
                            "Please Select Network Extension field",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Snackbar.make(
                        btnBasicSubmit,
                        "Please Select Connection Belongs to Lt field",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * For example, Y, N, N, N, N with "Domestic" leads to the superFast alert. The same answers
     * with "Industrial", or with connectionBelongs "N", lead to the simple alert. Only this
     * comparison trims the text.
     */
    private fun submitBasicInfo() {
        // Only this combination of answers qualifies for the super fast process
        if ((connectionBelongs == "Y") && (networkExtension == "N") && (transformerRequired == "N") && (distancePole == "N") && (connectionLoad == "N") && (autv_purposeConnection.text.toString().trim() != "Industrial")) {
            showAlert(
                requireContext().getString(R.string.nsc_super_fast_eligible),
                requireContext(), "superFast"
            )
        } else {
            showAlert(
                " Are you sure you want to proceed with Normal NSC Process?",
                requireContext(), "simple"
            )
        }
    }

    /**
     * The context must be an AppCompatActivity, because the "Yes" handler casts it to reach
     * supportFragmentManager. Any source other than "simple" or "superFast" just closes the
     * dialog.
     */
    fun showAlert(message: String?, context: Context, source: String) {
        val dialog = MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, id ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, id ->
                val activity = context as AppCompatActivity
                // Both branches add a new fragment with an empty Bundle to frag_container and push
                // it onto the back stack. Back therefore returns to this form, whose view stays
                // underneath because it is added rather than replaced.
                if (source == "simple") {
                    val mtrAllocation = LTRegistrationFragment()
                    val mtrUSerDetailsData = Bundle()
                    mtrAllocation.arguments = mtrUSerDetailsData
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.add(R.id.frag_container, mtrAllocation)
                        .addToBackStack(null)
                        .commit()

                    // These progress dialog calls happen only on the "simple" path.
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                } else if (source == "superFast") {
                    val mtrAllocation = LTRegistrationSuperFastFragment()
                    val mtrUSerDetailsData = Bundle()
                    mtrAllocation.arguments = mtrUSerDetailsData
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.add(R.id.frag_container, mtrAllocation)
                        .addToBackStack(null)
                        .commit()

                }
                // Because setCancelable(false) is set, the dialog closes only through its "No" or
                // "Yes" button.
                dialog.dismiss()
            }
        dialog.show()
    }
}
