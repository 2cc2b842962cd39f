package com.syvoria.upcl.fam.nscCostEstimation

import android.app.AlertDialog
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.nscCostEstimation.Adapter.nscSFCentralizedMateralAdapter
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadListItem
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastCentralizedMaterialEstimationResponse
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.math.BigDecimal

class nscCostEstimation : Fragment(), View.OnClickListener {

    var centralTotalCharge = 0.0
    var labourChargeTotal = 0.0
    var decentralTotalCharge = 0.0
    var grandtotal = 0.0
    var subtotalA = 0.0
    private var valutionSelectedItemForCentralized = ""
    var centageChargesFlag = "Y"
    private var itemHeadFornsc = ""
    private var itemNameFornsc = ""
    private var selectedItem = ""
    var subTotalB = 0.0
    var ContigencyChrge3per = 0.0
    var gst2digit = 0.0
    private var ConsumerItemForCentraized = ""

    var centralizedTotalList: ArrayList<Double> = ArrayList<Double>()
    var centralizedTotalLossList: ArrayList<Double> = ArrayList<Double>()
    private var DecentralizeditemSelectedList_ = ArrayList<nscSuperFastItemHeadListItem>()
    private var DecentralizeditemDetailListOf_ = ArrayList<nscSuperFastItemHeadListItem>()

    private var centralizedMaterialadapter: nscSFCentralizedMateralAdapter? = null

    private var checkForCentDuplicate = false

    // Adds the entered centralized item unless it is a duplicate, then recomputes
    // 3% contingency, 15% centage and 1% labour cess, each rounded to two decimals.
    private fun onAddEstimationConfirmed(messageBoxView: View, fragment: nscCostEstimation, itemSelectedList: nscSuperFastItemHeadListItem, messageBoxInstance: AlertDialog, v: View) {

        // Stops before any list or total changes when the quantity check fails.
        if (ValidationUtil.nullCheck(messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity), "Cant't be empty")) return

        // Cleared first so a match from an earlier add cannot block this one.
        fragment.checkForCentDuplicate = false
        if (fragment.centralizedListForDuplicate.size > 0) {
            for (i in 0 until fragment.centralizedListForDuplicate.size) {
                Log.e("## Name", fragment.centralizedListForDuplicate[i].matName)
                Log.e("## ID", fragment.centralizedListForDuplicate[i].matId)
                Log.e("## ITEM LIST", itemSelectedList.itemName)
                Log.e("## ITEM NAME", itemSelectedList.itemId)
                // An item counts as a duplicate only when both its name and its id match an entry
                // already added.
                if (fragment.centralizedListForDuplicate[i].matName==itemSelectedList.itemName && fragment.centralizedListForDuplicate[i].matId == itemSelectedList.itemId) {
                    fragment.checkForCentDuplicate = true
                }
            }
        }
        Log.e("## checkForDuplicate->", fragment.checkForCentDuplicate.toString())
        if (fragment.checkForCentDuplicate) {
            AlertDialogUtils.showAlert("Duplicate item please select different item", fragment.requireContext())
            messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).setText("")
        } else if (!fragment.checkForCentDuplicate) {

            // When the consumer flag is "Y", no amount goes into the totals list, but the item is
            // still added to the item lists below.
            val cent: String = if (fragment.ConsumerItemForCentraized == "Y") "" else messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).text.toString()
            // A subtotal that does not parse as a number is dropped without a message.
            try {
                if (cent.isNotEmpty()) {
                    fragment.centralizedTotalList.add(cent.toDouble())
                }
            } catch (e: Exception) {
            }
            // Each pass assigns the same sum. With an empty list the loop never runs and the
            // previous total stays.
            for (cal in fragment.centralizedTotalList) {
                fragment.centralTotalCharge = fragment.centralizedTotalList.sum()
            }
            fragment.view!!.findViewById<TextInputEditText>(R.id.et_totalCharge_centralize_superFast).setText(fragment.centralTotalCharge.toString())
            Log.e("@@ centralTotalCharge", fragment.centralTotalCharge.toString())

            Log.e("@@ labourChargeTotal", fragment.labourChargeTotal.toString())
            Log.e("@@ decentralTotalCharge", fragment.decentralTotalCharge.toString())
            fragment.view!!.findViewById<TextInputEditText>(R.id.et_Centralized).setText(fragment.centralTotalCharge.toString())
            fragment.subtotalA = fragment.labourChargeTotal + fragment.centralTotalCharge + fragment.decentralTotalCharge
            // With a zero or negative subtotal A, the field shows "0.0" instead of a computed
            // charge.
            if (fragment.subtotalA > 0) {
                // Multiplying and dividing by 100 cancel out, so contingency keeps full precision.
                // Only subTotalB below is rounded. Example: subtotalA 1000.0 gives 30.0.
                fragment.ContigencyChrge3per = (fragment.subtotalA  * 0.03 * 100) / 100
                Log.e("@@ ContigencyChrge3per4", fragment.ContigencyChrge3per.toString())
                fragment.et_ContingencyChrge.setText(fragment.ContigencyChrge3per.toString())
            } else {
                fragment.et_ContingencyChrge.setText("0.0")
            }
            // Rounds to two decimals by scaling to hundredths. Example: 1000.0 + 30.0 + 0.0 gives
            // 1030.0.
            fragment.subTotalB = Math.round((fragment.subtotalA + fragment.ContigencyChrge3per + fragment.gst2digit) * 100.0) / 100.0
            fragment.et_SubtotalB.setText(fragment.subTotalB.toString())
            var centageChrge = 0.0
            Log.e("@@ centageChargesFlagCEn", fragment.centageChargesFlag.toString())
            if (fragment.centageChargesFlag == "Y") {
                // Centage is taken from the displayed subtotal B text, so it uses the rounded
                // figure. Example: 1030.0 gives 154.5.
                val calcentageChrge = fragment.et_SubtotalB!!.text.toString().toDouble()
                Log.e("@@ calcentageChrge", calcentageChrge.toString())
                val centageChrge1Digit = 0.15 * calcentageChrge
                val centageChrge2Digit = (centageChrge1Digit * 100).toDouble()
                centageChrge = (Math.round((centageChrge2Digit)))/(100.0)
                Log.e("@@ centageChrge2Digit", centageChrge.toString())
                fragment.et_CentageChrge.setText(centageChrge.toString())
                // Reads the rounded centage back from the field so the grand total adds what is
                // displayed.
                centageChrge = fragment.et_CentageChrge.text.toString().toDouble()
            } else {
                fragment.et_CentageChrge.setText("0.0")
                centageChrge = 0.0
            }

            var labourCess = 0.0
            Log.e("## subtotalCen", fragment.subtotalA.toString())
            if (fragment.subtotalA > 0) {
                // Labour cess is 1% of the centralized total plus centage plus contingency; labour
                // and decentralized charges are left out. Example: 0.01 × (1000 + 154.5 + 30) =
                // 11.845, rounded to 1185 hundredths, shown as 11.85.
                labourCess = 0.01 * (fragment.centralTotalCharge + centageChrge + fragment.ContigencyChrge3per)
                labourCess = (Math.round(labourCess * 100)).toDouble()
                // The value is already whole hundredths, so this second round leaves it unchanged
                // and the division restores two decimals.
                labourCess = (Math.round((labourCess)))/(100.0)
                Log.e("## labourCess_Centra", labourCess.toString())
                fragment.et_LabourCess_Chrge.setText(labourCess.toString())
            } else {
                fragment.et_LabourCess_Chrge.setText("0.0")
                Log.e("## labourCess_Cent_else", labourCess.toString())
            }
            // The grand total is written to the grand total, net total and utility cost fields
            // alike.
            fragment.grandtotal = fragment.subTotalB + centageChrge + labourCess
            fragment.view!!.findViewById<TextInputEditText>(R.id.et_grandTotal).setText(fragment.grandtotal.toString())
            fragment.et_NetTotal.setText(fragment.grandtotal.toString())
            fragment.et_UtilityCost.setText(fragment.grandtotal.toString())
            fragment.addItemsToList(messageBoxView.findViewById<TextInputEditText>(R.id.et_itemName).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_units).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_rate_).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity).text.toString(), messageBoxView.findViewById<TextInputEditText>(R.id.et_subtotal).text.toString(), "", "", itemSelectedList.itemId, fragment.ConsumerItemForCentraized)
            messageBoxInstance.dismiss()
        }
    }

    private fun onAddEstimationCancelled(messageBoxInstance: AlertDialog, v: View) {
        messageBoxInstance.dismiss()

    }

    // !-- >>> Centralized Adapter ### START <<<  !--
    var itemstest = arrayListOf<nscSuperFastCentralizedMaterialEstimationResponse>()

    var centralizedListForDuplicate = arrayListOf<nscSuperFastCentralizedMaterialEstimationResponse>()
    /**
     * Multiplies quantity by rate in BigDecimal, so the scales add up. Example: "2.5" × "40.00" =
     * 100.000. If either string does not parse, it returns 0.00.
     */
    fun calculateRateByQuantity_(quantity: String, rate: String): BigDecimal {
        var totalCost = BigDecimal("0.00")
        try {
            val quantityNumber = BigDecimal(quantity)
            val vRate = BigDecimal(rate)
            totalCost = quantityNumber.multiply(vRate)
        } catch (e: Exception) {
        }
        return totalCost
    }

    private fun addItemsToList(itemName: String, untis: String, rate: String, quantity: String, subTotal: String, damageQuantity: String, lossAmount: String, matId: String, ConsumerItemForCentralized: String) {

        // Every entry made here is tagged "CM". The consumer flag fills both of the last two
        // fields.
        val item = nscSuperFastCentralizedMaterialEstimationResponse(
            itemName, rate, quantity, subTotal, untis, matId, "CM",
            valutionSelectedItemForCentralized,  ConsumerItemForCentralized,ConsumerItemForCentralized
        )

        Log.e("## ITEMS", item.toString())
        itemstest.add(item)
        centralizedListForDuplicate.add(item)
        // A new adapter is built on each add, which also binds the delete handler again.
        nscSuperFastcenteriezedMaterialEstimate_recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        centralizedMaterialadapter = nscSFCentralizedMateralAdapter(requireContext(), itemstest)
        nscSuperFastcenteriezedMaterialEstimate_recyclerView.adapter = centralizedMaterialadapter
        centralizedMaterialadapter?.setOnDeleteClick { i ->
            try {
                // Position i is removed from each parallel list in turn, so these lists must keep
                // the same indices. If one removal throws, the rest of this block is skipped.
                itemstest.removeAt(i)
                centralizedTotalList.removeAt(i)
                itemSelectedList_.removeAt(i)
                centralizedListForDuplicate.removeAt(i)
                centralizedTotalLossList.removeAt(i)
            } catch (e: Exception) {
            }
            // With no totals left, the centralized charge is reset to zero here instead of keeping
            // its old value.
            if (centralizedTotalList.size > 0) {
                for (cal in centralizedTotalList) {
                    var cal = centralizedTotalList.sum()
                    centralTotalCharge = cal
                }
            } else {
                centralTotalCharge = 0.0
            }
            if (centralizedTotalLossList.isNullOrEmpty()) {
                centralTotalLossCharge = 0.0
            } else {
                for (cal in centralizedTotalLossList) {
                    var cal = centralizedTotalLossList.sum()
                    centralTotalLossCharge = cal
                }
            }
            view!!.findViewById<TextInputEditText>(R.id.et_totalLoss_centralize_superFast).setText(centralTotalLossCharge.toString())
            view!!.findViewById<TextInputEditText>(R.id.et_totalCharge_centralize_superFast).setText(centralTotalCharge.toString())
            view!!.findViewById<TextInputEditText>(R.id.et_Centralized).setText(centralTotalCharge.toString())

            subtotalA = labourChargeTotal + centralTotalCharge + decentralTotalCharge
            // On delete, contingency is 3% of subtotal A plus gstVal, and it is computed even when
            // subtotal A is zero.
            ContigencyChrge3per = 0.03 * (subtotalA  + gstVal) * 100 / 100
            Log.e("@@ ContigencyChrge3per4", ContigencyChrge3per.toString())
            et_ContingencyChrge.setText(ContigencyChrge3per.toString())
            subTotalB = Math.round((subtotalA  + ContigencyChrge3per + gst2digit) * 100.0) / 100.0
            et_SubtotalB.setText(subTotalB.toString())
            var centageChrge = 0.0
            if (centageChargesFlag == "Y") {
                val calcentageChrge = et_SubtotalB!!.text.toString().toDouble()
                Log.e("@@ calcentageChrge", calcentageChrge.toString())
                val centageChrge1Digit = 0.15 * calcentageChrge
                val centageChrge2Digit = (centageChrge1Digit * 100).toDouble()
                centageChrge = (Math.round((centageChrge2Digit)))/(100.0)
                Log.e("@@ centageChrge2Digit", centageChrge.toString())
                et_CentageChrge.setText(centageChrge.toString())
                centageChrge = et_CentageChrge.text.toString().toDouble()
            } else {
                et_CentageChrge.setText("0.0")
                centageChrge = 0.0
            }

            var labourCess = 0.0
            if (subtotalA > 0) {
                labourCess = 0.01 * (centralTotalCharge + centageChrge + ContigencyChrge3per)
                labourCess = Math.round(labourCess * 100).toDouble()
                labourCess = (Math.round((labourCess)))/(100.0)
                et_LabourCess_Chrge.setText(labourCess.toString())
            } else {
                et_LabourCess_Chrge.setText(labourCess.toString())
            }
            grandtotal = subTotalB + centageChrge + labourCess
            view!!.findViewById<TextInputEditText>(R.id.et_grandTotal).setText(grandtotal.toString())
            et_NetTotal.setText(grandtotal.toString())
            et_UtilityCost.setText(grandtotal.toString())
            // The full refresh after the removal notice rebinds every row, so the positions the
            // handler receives match the lists again.
            centralizedMaterialadapter!!.notifyItemRemoved(i)
            centralizedMaterialadapter!!.notifyDataSetChanged()
        }
        centralizedMaterialadapter!!.notifyDataSetChanged()
    }

    //de centralized Item List
    private fun addDeCentralizeData() {
        // Both a head and a name must be chosen, and neither may be the placeholder text.
        if (itemHeadFornsc.isNotEmpty() && itemNameFornsc.isNotEmpty() && itemHeadFornsc != "Please Select Items" && itemNameFornsc != "Please Select Items") {
            for (i in DecentralizeditemDetailListOf_.indices) {
                // The name is matched without regard to case, and only entries of type "D" are
                // taken. Each match is appended and opens its own dialog.
                if (DecentralizeditemDetailListOf_[i].itemName.equals(selectedItem, ignoreCase = true) && DecentralizeditemDetailListOf_[i].matType.equals("D", ignoreCase = true)) {
                    DecentralizeditemSelectedList_.add(DecentralizeditemDetailListOf_[i])
                    showAddDecentralizedEstimationAlert(DecentralizeditemDetailListOf_[i])
                }
            }
            // Returning here skips the alert shown when the selection is incomplete.
            return
        }
        AlertDialogUtils.showAlert("Please Select Both Item Head and Item Head Name", requireContext())
    }
}
