package com.syvoria.upcl.fam.nscCostEstimation

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

class nscCostEstimation : Fragment() , View.OnClickListener {

    lateinit var ctx: Context

    var regId: String = ""
    var grandtotal:Double = 0.0
    private var totalForminus:Double = 0.0
    private var source:String = ""
    private var backchk:String = ""
    var consumerName: String = ""

    private var receivedBackChrgeforCheckBoxTotalList:ArrayList<Double> = ArrayList()
    var latitude = 0.00
    var longitude = 0.00

    var progressFlag = "false"
    lateinit var mProgressDialog: ProgressDialog

    lateinit var cb_ReceivedBAckChrgeToConsumerFlag: CheckBox
    lateinit var estimationReject: Button
    lateinit var estimationforward: Button
    lateinit var et_NameOfEstimate: TextInputEditText
    lateinit var et_UtilityCost: TextInputEditText
    lateinit var et_remarks_Dismantle: TextInputEditText

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =inflater.inflate(R.layout.nsc_superfast_estimation_fragment, container, false)
        // Views are bound before any listener below refers to them.
        initView(view)
        // Create the dialog before the radio listeners show it.
        mProgressDialog = ProgressDialog(requireContext())

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )

        // If arguments or the key is missing, toString() on null yields the text "null", not an
        // empty string. The same applies to source below.
        regId = (arguments?.getString("registrationNo")).toString()
        source = (arguments?.getString("source")).toString()
        headertext.text = "NSC SuperFast Cost Estimation"
        // Location updates start only when permission is already granted. Otherwise this call only
        // requests the permission.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else MyPermission.permissionRequest(requireContext())
        if (isOnline(requireContext())) {
            // Item heads load as centralized ("C") at first. Changing the radio group reloads them
            // for the chosen mode.
            getItemHeadData("C")
            getUserDetails(view)
        } else {
            Toast.makeText(requireContext(), "Error", Toast.LENGTH_SHORT).show()
        }

        if (source == "superfast") {
            getpartialNscDetail()
        } else {
            // Only the superfast source keeps the forward and reject controls. Every other source
            // hides both the checkboxes and the buttons.
            view.findViewById<CheckBox>(R.id.cb_forwardEstimation).visibility = View.GONE
            view.findViewById<Button>(R.id.estimationforward).visibility = View.GONE

            view.findViewById<CheckBox>(R.id.cb_rejectEstimation).visibility = View.GONE
            view.findViewById<Button>(R.id.estimationReject).visibility = View.GONE
        }

        radioGroup_cen_decen.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (requireView().findViewById<RadioButton>(R.id.radioButton_cen).isChecked) {
                    Log.d("ndSpinneritem23", "true centralize $checkedId")
                    mProgressDialog.setTitle("Loading")
                    mProgressDialog.setMessage("Please Wait .......")
                    mProgressDialog.setCancelable(false)
                    mProgressDialog.show()
                    // The chosen mode is stored before fetching, so later calls use "C" or "D" to
                    // match the selected radio button.
                    checkForCentralizedDecentralized = "C"
                    getItemHeadData(checkForCentralizedDecentralized)
                } else if (requireView().findViewById<RadioButton>(R.id.radioButton_decen).isChecked) {
                    mProgressDialog.setTitle("Loading")
                    mProgressDialog.setMessage("Please Wait .......")
                    mProgressDialog.setCancelable(false)
                    mProgressDialog.show()
                    checkForCentralizedDecentralized = "D"
                    getItemHeadData(checkForCentralizedDecentralized)
                }
            }

        })

        radioGroup_nscSFCentageChrgeFlag.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (requireView().findViewById<RadioButton>(R.id.radioButton_YES).isChecked) {
                    centageChargesFlag = "Y"
                    try {
                        var calcentageChrge:Double?=0.0
                        var centageChrge2Digit:Double?=0.0
                        var newCentageChrge:Double?=0.0
                        var labourCess:Double?=0.0
                        if (centageChargesFlag=="N"){
                            centageChrge2Digit = 0.0
                            et_CentageChrge.setText("0.0")
                            labourCess=0.0
                            et_LabourCess_Chrge.setText(labourCess.toString())
                        }
                        else {
                            calcentageChrge = et_SubtotalB.text.toString().toDouble()
                            Log.e("@@ calcentageChrge",calcentageChrge.toString())
                            // The centage charge is 15% of subtotal B, rounded to 2 decimals. For
                            // example, 1234.56 gives 185.184, which rounds to 185.18.
                            centageChrge2Digit = Math.round((0.15) * calcentageChrge!!  * 100.0) / 100.0
                            Log.e("@@ centageChrge2Digit",centageChrge2Digit.toString())
                            et_CentageChrge.setText(centageChrge2Digit.toString())
                            // This reads back the rounded figure from the field, so the cess and
                            // the grand total use the same value the user sees.
                            newCentageChrge = et_CentageChrge.text.toString().toDouble()
                                // The labour cess is 1% of central total + centage + 3%
                                // contingency, rounded to 2 decimals. For example, 1000 + 150 + 30
                                // = 1180 gives 11.8.
                                labourCess = Math.round((0.01) * (centralTotalCharge + newCentageChrge + contigencyChrge3per) * 100.0) / 100.0
                            et_LabourCess_Chrge.setText(labourCess.toString())
                        }

                        Log.e("## RadionewCentageChrge",newCentageChrge.toString())

                        // For example, a subtotal of 1234.56 + 185.18 + a cess of 12.35 gives a
                        // grand total of 1432.09.
                        grandtotal = subTotalB + newCentageChrge!! + labourCess!!
                        requireView().findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
                        // The net total and utility cost are reset to the bare grand total. Any
                        // deduction or received-back amount shown before is no longer subtracted.
                        et_NetTotal.setText(grandtotal.toString())
                        et_UtilityCost.setText(grandtotal.toString())
                    } catch (e: Exception) {
                    }

                } else if (requireView().findViewById<RadioButton>(R.id.radioButton_NO).isChecked) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                    //set message for alert dialog
                    builder.setMessage("Selected Parameters are:Y \\nDo you wish to continue? ?")
                    builder.setTitle("Alert !")
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        "Yes"
                    ) { dialogInterface, which ->
                        var newCentageChrge:Double?=0.0
                        var labourCess:Double?=0.0
                        centageChargesFlag="N"
                        et_CentageChrge.setText("0.0")

                        newCentageChrge = if (et_CentageChrge.text.toString().isNotEmpty()){
                            et_CentageChrge.text.toString().toDouble()
                        }
                        else {
                            0.0
                        }

                        // Flat labour cess applies only when a non-zero subtotal is present
                        if (et_SubtotalB.text.toString().isNotEmpty() && et_SubtotalB.text.toString() != "0.0") {
                            labourCess = 70.0
                            et_LabourCess_Chrge.setText(labourCess.toString())
                        } else {
                            labourCess = 0.0
                            et_LabourCess_Chrge.setText(labourCess.toString())
                        }
                        // Centage is 0 on this path, so the grand total is subtract B plus the
                        // flat cess.
                        grandtotal = subTotalB + newCentageChrge + labourCess
                        requireView().findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
                        et_NetTotal.setText(grandtotal.toString())
                        et_UtilityCost.setText(grandtotal.toString())
                    }
                    //performing negative action
                    builder.setNegativeButton(
                        "No"
                    ) { dialogInterface, which ->
                        requireView().findViewById<RadioButton>(R.id.radioButton_YES).isChecked = true
                        dialogInterface.cancel()
                    }
                    // Create the alert dialog
                    val alertDialog = builder.create()
                    // Show the alert dialog
                    alertDialog.show()
                }
            }

        })


        addCentralizedMaterial_superFast.setOnClickListener(this)
        addDeCentralizedMaterial_superFast.setOnClickListener(this)
        nscSuperFastaddDismantlingMaterial.setOnClickListener(this)
        nscSuperFastFReceivedBackMaterial.setOnClickListener(this)
        btn_save_estimation.setOnClickListener(this)

        cb_ReceivedBAckChrgeToConsumerFlag.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                var nettotal = 0.0
                val totaldeduciton = if (et_DeducationIfAny.text.toString().isNotEmpty()) et_DeducationIfAny.text.toString().toDouble() else 0.0
                if(isChecked){
                    backchk = "Y"
                    // With a grand total of zero or less, nothing is subtracted and the grand
                    // total is shown as it is.
                    if (grandtotal > 0.0) {
                        if (receivedBackChrgeforCheckBoxTotalList.size > 0) {
                            for (it in receivedBackChrgeforCheckBoxTotalList) {
                                // Net = grand total − sum of received-back charges − deduction.
                                // For example, 5000 − 800 − 200 = 4000.
                                totalForminus = receivedBackChrgeforCheckBoxTotalList.sum()
                                nettotal = ((grandtotal-totalForminus-totaldeduciton)*100.0).div(100.0)

                            }
                        }
                        else{
                            // With no received-back entries, totalForminus keeps its last value.
                            // That value is 0.0 unless an earlier check stored a sum.
                            nettotal = ((grandtotal- totalForminus-totaldeduciton)*100.0).div(100.0)
                        }
                        et_NetTotal.setText(nettotal.toString())
                        et_UtilityCost.setText(nettotal.toString())
                    } else {
                        et_NetTotal.setText(grandtotal.toString())
                        et_UtilityCost.setText(grandtotal.toString())
                    }
                }else{
                    // Unchecking shows the grand total again, without the deduction as well as
                    // without the received-back charges.
                    backchk = ""
                    Log.e("@@ RECEIVEDBACK",receivedBackChrgeforCheckBoxTotalList.toString())
                    et_NetTotal.setText(grandtotal.toString())
                    et_UtilityCost.setText(grandtotal.toString())
                }


            }
        })
        // These locals are captured by the watcher and keep their values between keystrokes.
        var deductionVal = ""
        var netTotal =0.0
        et_DeducationIfAny.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This subtracts only the deduction. It overwrites any net total the received-back
                // checkbox set, even while that box is checked.
                if (et_DeducationIfAny.text.toString().isNotEmpty() && grandtotal>0.0){
                    deductionVal = et_DeducationIfAny.text.toString()
                    netTotal = ((grandtotal - deductionVal.toDouble())*100.0).div(100.0)

                }
                else{
                    // An empty deduction, or a grand total not yet above zero, leaves the net
                    // total equal to the grand total.
                    deductionVal = "0"
                    netTotal = grandtotal
                }
                et_NetTotal.setText(netTotal.toString())
                et_UtilityCost.setText(netTotal.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        return view
    }

}
