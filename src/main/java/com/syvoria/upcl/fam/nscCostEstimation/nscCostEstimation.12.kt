package com.syvoria.upcl.fam.nscCostEstimation

import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastLabourEstimateResponse
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class nscCostEstimation : Fragment(), View.OnClickListener {


    /**
     * These are items already added to the estimate. A new item is checked against them for
     * duplicates.
     */
    var nscSuperFastLabourEstimateResponseListForDuplicate = ArrayList<nscSuperFastLabourEstimateResponse>()

    var labourChargeTotalList = ArrayList<Double>()
    var labourChargeTotal: Double = 0.0
    var centralTotalCharge: Double = 0.0
    var decentralTotalCharge: Double = 0.0
    var subtotalA: Double = 0.0
    var subTotalB = 0.0
    var ContigencyChrge3per: Double = 0.0
    private var gst2digit: Double = 0.0
    var centageChargesFlag = "Y"
    var grandtotal: Double = 0.0
    var checkForDuplicate = false
    private var thirdPartyFlag = ""

    private var serviceCategoryName = ""
    private var serviceGrp = ""
    private var serviceDescription = ""

    /**
     * Each required field is checked in turn. The first empty one stops the method.
     */
    private fun onServiceUnitAndSacCodeClick(messageBoxView: View, serviceCategoryNameTemp: String) {
        // Validate input fields; the rate/quantity pair only aborts early when both are empty
        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.et_nscSuperFastrate),
                "Can't be empty"
            ) && ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.et_nscSuperFastQuantity),
                "Can't be empty"
            )
        ) return

        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.nscSuperfastlabourService),
                "Can't be empty"
            )
        ) return


        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.nscSuperfastServiceGroup),
                "Can't be empty"
            )
        ) return

        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.nscSuperfastServiceDescription),
                "Can't be empty"
            )
        ) return

        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.et_nscSuperFastrate),
                "Can't be empty"
            )
        ) return

        if (ValidationUtil.nullCheck(
                messageBoxView.findViewById(R.id.et_nscSuperFastQuantity),
                "Can't be empty")
        ) return



        // Reset before scanning so a duplicate found on an earlier attempt does not block this
        // one.
        checkForDuplicate = false
        if (nscSuperFastLabourEstimateResponseListForDuplicate.size > 0) {
            for (sCAt in nscSuperFastLabourEstimateResponseListForDuplicate.indices) {
                Log.e("## sCAt{[" + sCAt + "]}->", nscSuperFastLabourEstimateResponseListForDuplicate.get(sCAt).serviceCategory)
                Log.e("## sCAt{[" + sCAt + "]}->", nscSuperFastLabourEstimateResponseListForDuplicate.get(sCAt).serviceDescription)
                Log.e("## serviceCategory->", "" + serviceCategoryNameTemp)
                Log.e("## serviceDescription->", "" + serviceDescription)
                // A row is a duplicate only when category, description and group all match.
                // Category comes from the parameter, description and group from the fragment
                // fields.
                if (nscSuperFastLabourEstimateResponseListForDuplicate.get(sCAt).serviceCategory == serviceCategoryNameTemp) {
                    if (nscSuperFastLabourEstimateResponseListForDuplicate[sCAt].serviceDescription == serviceDescription) {
                        if (nscSuperFastLabourEstimateResponseListForDuplicate[sCAt].serviceGroup == serviceGrp) {
                            Log.e("## sCAt{[" + sCAt + "]}->12", nscSuperFastLabourEstimateResponseListForDuplicate.get(sCAt).serviceDescription)
                            checkForDuplicate = true
                        }
                    }
                }
            }
        }

        Log.e("## checkForDuplicate->", "" + checkForDuplicate)
        if (checkForDuplicate == true) {
            AlertDialogUtils.showAlert("Duplicate item please select different item", requireContext())
            // On a duplicate every dialog field is cleared and the dialog stays open.
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastlabourService).setText("")
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup).setText("")
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits).setText("")

        } else if (!checkForDuplicate) {

            // The subtotal must be non-empty and not zero in any of the spellings "0", "0.0" or
            // "0.00". Only then is the item added.
            if (messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString() != "0"
                && messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString()
                    .length != 0
                && messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString() != "0.0"
                && messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString() != "0.00"
            ) {
                Log.e("## checkForDuplicate", "" + checkForDuplicate)
                val labourChrgVal: String = messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString()
                labourChargeTotalList.add(labourChrgVal.toDouble())
                if (!labourChargeTotalList.isEmpty()) {
                    for (item in labourChargeTotalList) {
                        labourChargeTotal = labourChargeTotalList.sum()
                    }
                } else {
                    labourChargeTotal = 0.0
                }
                // view!! throws if the fragment's view no longer exists.
                view!!.findViewById<TextInputEditText>(R.id.et_totalCharge_labourCharge_nscsuperFast).setText("" + labourChargeTotal)
                view!!.findViewById<TextInputEditText>(R.id.et_LabourMaterial).setText("" + labourChargeTotal)

                // Subtotal A combines labour with the central and decentral charge totals.
                subtotalA = labourChargeTotal + centralTotalCharge + decentralTotalCharge
                // 3% contingency on subtotal A plus GST
                if (subtotalA > 0.0) {
                    // Contingency is 3% of subtotal A plus GST, rounded to two decimals. With
                    // subtotal A 2000 and GST 0 it is 60.0.
                    ContigencyChrge3per = 0.03 * (subtotalA + gst2digit)
                    ContigencyChrge3per = Math.round(ContigencyChrge3per * 100.0) / 100.0
                    Log.e("@@ ContigencyChrge3per1", "" + ContigencyChrge3per)
                    et_ContingencyChrge.setText("" + ContigencyChrge3per)
                } else {
                    et_ContingencyChrge.setText("0.0")
                }
                // Subtotal B adds contingency, subtotal A and GST, rounded to two decimals. With
                // the numbers above it is 2060.0.
                subTotalB = ContigencyChrge3per + subtotalA + gst2digit
                subTotalB = Math.round(subTotalB * 100.0) / 100.0
                et_SubtotalB.setText(subTotalB.toString())

                var calcentageChrge : Double
                // Centage applies only when the flag is exactly "Y". Otherwise it counts as 0 in
                // the cess and the grand total.
                if(centageChargesFlag=="Y"){
                    // The base is read back from the field, so centage uses the rounded subtotal B
                    // as displayed.
                    calcentageChrge = et_SubtotalB.text.toString().toDouble()
                    Log.e("@@ calcentageChrge", "" + calcentageChrge)
                    var centageChrge2Digit : Double
                    // Centage is 15% of subtotal B. 2060.0 gives 309.0.
                    centageChrge2Digit = 0.15 * calcentageChrge
                    centageChrge2Digit = Math.round(centageChrge2Digit * 100.0) / 100.0
                    Log.e("@@ centageChrge2Digit", "" + centageChrge2Digit)
                    et_CentageChrge.setText("" + centageChrge2Digit)
                    Log.e("@@ centageChrge2Digit", "" + centageChrge2Digit)
                    et_CentageChrge.setText(centageChrge2Digit.toString())
                    calcentageChrge = et_CentageChrge.text.toString().toDouble()

                }else{
                    calcentageChrge=0.0
                    et_CentageChrge.setText("0.0")
                }
                var labourCess: Double = 0.0
                if (subtotalA > 0.0) {
                    var lbCess: Double = 0.0
                    // The cess base is central charges plus centage plus contingency, not labour.
                    // With central 0 it is 1% of (309.0 + 60.0), which is 3.69.
                    lbCess = centralTotalCharge + calcentageChrge + ContigencyChrge3per
                    labourCess = 0.01 * lbCess
                    labourCess = Math.round(labourCess * 100.0) / 100.0
                    et_LabourCess_Chrge.setText("" + labourCess)
                } else {
                    et_LabourCess_Chrge.setText("" + labourCess)
                }
                // Grand total is subtotal B plus centage plus cess. 2060.0 + 309.0 + 3.69 gives
                // 2372.69, which also becomes the net and utility cost.
                grandtotal = subTotalB + calcentageChrge + labourCess
                view!!.findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
                val netTotal = grandtotal
                et_NetTotal.setText(netTotal.toString())
                et_UtilityCost.setText(netTotal.toString())


                addItemsToLabourChargeEstimate(
                    serviceCategoryName,
                    serviceGrp,
                    serviceDescription,
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code).getText().toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastrate).getText().toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastQuantity).getText().toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSubTotal).getText().toString(),
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits).getText().toString(),
                    thirdPartyFlag

                )
                // The dialog closes only after an item has been added.
                messageBoxInstanceShowLabourEstimate.dismiss()

            } else {
                AlertDialogUtils.showAlert(" Subtotal should be grater than  0 ...", requireContext())
            }
        }
    }

}
