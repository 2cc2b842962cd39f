package com.syvoria.upcl.fam.nscCostEstimation

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadListItem
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import soup.neumorphism.NeumorphButton

class nscCostEstimation : Fragment(), View.OnClickListener {

 

    private var decentralTotalChrg: String = ""
    private val deCentralizedTotalList: ArrayList<Double> = ArrayList()
    private var decentralTotalCharge: Double = 0.0

    private var gstVal: Double = 0.0
    private var gst2digit: Double = 0.0
    private var subTotalB: Double = 0.0
    private var centralTotalCharge: Double = 0.0
    private var ContigencyChrge3per: Double = 0.0
    private var centageChargesFlag: String = "Y"
    private var labourChargeTotal: Double = 0.0
    private var grandtotal: Double = 0.0
    private var subtotalA: Double = 0.0

    private var ConsumerItemForDeCentraized: String = ""


     // Shows the dialog for adding a decentralized item and recalculates all totals when it is added.
     fun showAddDecentralizedEstimationAlert(DecentralizeditemSelectedList_: nscSuperFastItemHeadListItem) {

         // Reset on every opening so a previous item's consumer choice does not carry over.
         ConsumerItemForDeCentraized ="N"

         val messageBoxView: View = LayoutInflater.from(context).inflate(
             R.layout.nsc_super_fast_decentralized_alert_box, null
         )
         val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
         messageBoxBuilder.setCancelable(true)


         /*set all values*/
         messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).isEnabled = true

         messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName_decentralized )
             .setText(DecentralizeditemSelectedList_.itemName)
         messageBoxView.findViewById<TextInputEditText>(R.id.et_units_decentralized).setText(
             DecentralizeditemSelectedList_.units
         )
         messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized)
             .setText(DecentralizeditemSelectedList_.rate.toString())


         // subtotal of the item = rate * quantity
         messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized).doOnTextChanged { text, _, _, _ ->
             val rate = messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized)
                 .getText().toString().toDoubleOrNull() ?: 0.0
             // Text that does not parse counts as 0. The product is rounded to two decimals, so
             // rate 12.5 and quantity 3 give 37.5.
             val quantity = text.toString().toDoubleOrNull() ?: 0.0
             messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                 .setText((Math.round(rate * quantity * 100).toDouble() / 100).toString())
         }
         // This mirrors the quantity listener so that editing either field refreshes the subtotal.
         messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).doOnTextChanged { text, _, _, _ ->
             val rate = text.toString().toDoubleOrNull() ?: 0.0
             val quantity = messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized)
                 .getText().toString().toDoubleOrNull() ?: 0.0
             messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                 .setText((Math.round(rate * quantity * 100).toDouble() / 100).toString())
         }


         messageBoxView.findViewById<CheckBox>(R.id.cb_ConsumerItem_decentralized).setOnCheckedChangeListener { _, isChecked ->

             if (isChecked) {
                 ConsumerItemForDeCentraized = "Y"
             } else {

                 ConsumerItemForDeCentraized = "N"

             }

         }

         val messageBoxInstance = messageBoxBuilder.show()
         messageBoxView.findViewById<NeumorphButton>(R.id.add_button_decentralized).setOnClickListener {

             // The item is rejected when quantity is empty or the subtotal text reads as zero. The
             // subtotal is compared as text, and a zero product is written as "0.0".
             if (ValidationUtil.nullCheck(
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized),
                     "Can't be empty"
                 )
             ) {
                 // the validation already shows the error on the field
             }
             else if (messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                     .getText().toString() == "0.0" ||
                 messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                     .getText().toString().isEmpty() ||
                 messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                     .getText().toString() == "0"||
                 messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                     .getText().toString() == "0.00") {
                 AlertDialogUtils.showAlert(
                     " Subtotal should be grater than  0 ...",

                     requireContext()
                 )
             } else {

                 // consumer items are not added to the decentralized total
                 if (ConsumerItemForDeCentraized == "Y") {

                     // An empty string makes the check below skip the list, so a consumer item
                     // adds nothing to the totals. It is still passed to
                     // addItemsToDecentralizedList.
                     decentralTotalChrg = ""

                 } else {

                     decentralTotalChrg = messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized).getText().toString()

                 }
                 Log.e("@@ decensubtotal", decentralTotalChrg)

                 if (decentralTotalChrg.isNotEmpty()) {
                     deCentralizedTotalList.add(decentralTotalChrg.toDouble())
                 }

                 Log.e("@@ decensubtotal", deCentralizedTotalList.toString())
                 // The loop body recomputes the full sum on every pass, so the result is simply
                 // the sum of all stored subtotals. If the list is empty the loop never runs and
                 // the previous total is kept.
                 for (i in deCentralizedTotalList) {
                     decentralTotalCharge = deCentralizedTotalList.sum()
                 }

                 Log.e("@@ decentralTotalCharge", decentralTotalCharge.toString())

                 // view!! throws if the fragment's view has been destroyed while the dialog is
                 // open.
                 view!!.findViewById<TextInputEditText>(R.id.et_totalCharge_decentralize_nscsuperFast).setText(
                     decentralTotalCharge.toString()
                 )
                 view!!.findViewById<TextInputEditText>(R.id.et_Decentralized).setText(
                     decentralTotalCharge.toString()
                 )

                // Labour and central totals come from class state set outside this dialog.
                subtotalA = labourChargeTotal.toDouble()+ centralTotalCharge.toDouble()+ decentralTotalCharge.toDouble()


                  // contingency charge: 3 %
                  ContigencyChrge3per = (((subtotalA.toDouble()+gstVal)* (0.03))*100)/100
                Log.e("@@ ContigencyChrge3per3", ContigencyChrge3per.toString())
                 getEt_ContingencyChrge().setText(ContigencyChrge3per.toString())


                 // Subtotal B uses gst2digit while the contingency above uses gstVal. The sum is
                 // rounded to two decimals, so 30 + 1000 + 0 gives 1030.0.
                 subTotalB = Math.round((ContigencyChrge3per.toDouble() +
                         subtotalA.toDouble()+gst2digit)*100).toDouble()/100

                 getEt_SubtotalB().setText(subTotalB.toString())



                 var newCentageChrge=0.0
                 var labourCess=0.0
                 // centage charge: 15 % of subtotal B
                 if (centageChargesFlag == "Y") {

                     // The subtotal is read back from its field rather than from subTotalB. It
                     // parses because the text was just set from a Double.
                     var calcentageChrge = getEt_SubtotalB().getText().toString().toDouble()
                     Log.e("@@ calcentageChrge",calcentageChrge.toString())
                     // Example: 15 % of 1030.0 gives 154.5.
                     var centageChrge2Digit = Math.round(calcentageChrge.toDouble() * 0.15 * 100).toDouble()/100

                     Log.e("@@ centageChrge2Digit", centageChrge2Digit.toString())
                     getEt_CentageChrge().setText(centageChrge2Digit.toString())
                     Log.e("@@ centageChrge2Digit", centageChrge2Digit.toString())
                     getEt_CentageChrge().setText(centageChrge2Digit.toString())

                      // Reading the field back yields the same rounded value just written, so
                      // newCentageChrge equals centageChrge2Digit.
                      calcentageChrge = getEt_CentageChrge().getText().toString().toDouble()
                     newCentageChrge = calcentageChrge.toDouble()

                 } else {

                     newCentageChrge = 0.0
                     getEt_CentageChrge().setText("0.0")


                 }



                 Log.e("## newCentage", newCentageChrge.toString())


                 // labour cess: 1 %
                 if (subtotalA.toDouble() > 0.0) {

                     // The cess base is central total + centage + contingency, leaving out
                     // labourChargeTotal and the decentralized total. Example: 500 + 150 + 30 =
                     // 680, and 1 % gives 6.8.
                     val lbRound:Double=(centralTotalCharge.toDouble() + newCentageChrge.toDouble() + ContigencyChrge3per.toDouble())
                     var LC1Percent = Math.round(lbRound.toDouble() * (0.01) * 100).toDouble()/100
                     labourCess = LC1Percent.toDouble()

                     getEt_LabourCess_Chrge().setText(labourCess.toString())

                 } else {

                     // labourCess is still 0.0 here, so the field shows 0.0 when subtotal A is not
                     // positive.
                     getEt_LabourCess_Chrge().setText(labourCess.toString())
                 }
                 Log.e("## labourCess", labourCess.toString())


                 // The grand total is not rounded, so floating-point sums can show more than two
                 // decimals.
                 grandtotal = (subTotalB.toDouble() + newCentageChrge.toDouble() + labourCess.toDouble())
                 view!!.findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
                 val netTotal = grandtotal.toString()
                 getEt_NetTotal().setText(grandtotal.toString())
                 getEt_UtilityCost().setText(netTotal)








                 addItemsToDecentralizedList(
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName_decentralized)
                         .getText().toString(),
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_units_decentralized)
                         .getText().toString(),
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized).getText()
                         .toString(),
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized)
                         .getText().toString(),
                     messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal_decentralized)
                         .getText().toString(),
                     "",
                     "",
                     DecentralizeditemSelectedList_.matType,
                     DecentralizeditemSelectedList_.itemId,
                      messageBoxView.findViewById<TextInputEditText>(R.id.et_GST_decentralized).getText().toString()
                 )
                 // The dialog closes only after a successful add, and failed checks leave it open
                 // for correction.
                 messageBoxInstance.dismiss()
             }
         }



         // This only warns when rate is empty; it does not stop quantity from being typed.
         messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity_decentralized).setOnClickListener {
             if (messageBoxView.findViewById<TextInputEditText>(R.id.et_rate__decentralized)
                     .getText().isNullOrEmpty()
             ) {
                 Toast.makeText(requireContext(), "Enter first rate ", Toast.LENGTH_SHORT).show()
             }

         }

         messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_decentralized).setOnClickListener {

             messageBoxInstance.dismiss()

         }



     }
}
