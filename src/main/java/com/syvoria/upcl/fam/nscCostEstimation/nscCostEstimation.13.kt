package com.syvoria.upcl.fam.nscCostEstimation

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading
import com.syvoria.upcl.fam.nscCostEstimation.Adapter.nscSFCLabourEstimateAdapter
import com.syvoria.upcl.fam.nscCostEstimation.Model.nscSuperFastLabourEstimateResponse
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlinx.android.synthetic.main.nsc_super_fast_received_back_material.view.*

class nscCostEstimation : Fragment(), View.OnClickListener {

    private var nsclabourEstimateadapter: nscSFCLabourEstimateAdapter? = null

    private var gst2digit: Double = 0.0

    // Received-Back Variable
    private var ConsumerItemForReceivedBack = ""
    private var receivedBackMaterialType = ""

    private var receivedBackList: ArrayList<String> = arrayListOf("Centralized", "Decentralized")
    var nscSuperFastLabourEstimateResponseList = ArrayList<nscSuperFastLabourEstimateResponse>()
    var nscSuperFastLabourEstimateResponseListForDuplicate =
        ArrayList<nscSuperFastLabourEstimateResponse>()


    // <======================= Add item to Labour Charge Estimat Recyclerview=============>
    private fun addItemsToLabourChargeEstimate(
        ServiceCategoryName: String,
        ServiceGrp: String,
        ServiceDescription: String,
        SacCode: String,
        DepricatedRate: String,
        Qty: String,
        SubTotal: String,
        Units: String,
        quotationFlagThirdParty: String
    ) {
        val newitem = nscSuperFastLabourEstimateResponse(
            ServiceCategoryName!!,
            ServiceGrp!!,
            ServiceDescription!!,
            SacCode!!,
            Units!!,
            DepricatedRate!!,
            Qty!!,
            SubTotal!!,
            quotationFlagThirdParty!!,
            ServiceDescription!!
        )
        // The same item object is added to both lists, so a change made through one list's item
        // shows in the other.
        nscSuperFastLabourEstimateResponseList.add(newitem)
        nscSuperFastLabourEstimateResponseListForDuplicate.add(newitem)

        // Each add builds a new layout manager and adapter, and registers the delete handler again
        // on that new adapter.
        nscSuperFastDismantlingMaterialEstimate_recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        nsclabourEstimateadapter = nscSFCLabourEstimateAdapter(
            requireContext(),
            nscSuperFastLabourEstimateResponseList!!
        )
        nscSuperFastDismantlingMaterialEstimate_recyclerView.adapter = nsclabourEstimateadapter

        nsclabourEstimateadapter?.setOnDeleteClick { index ->
            try {
                // All three lists are removed at the same index so they stay aligned. If one
                // removal throws, the later ones are skipped and the exception is dropped.
                labourChargeTotalList!!.removeAt(index)
                nscSuperFastLabourEstimateResponseList!!.removeAt(index)
                nscSuperFastLabourEstimateResponseListForDuplicate!!.removeAt(index)
            } catch (e: Exception) {

            }
            Log.e("## LabourChrge", labourChargeTotalList!!.toString())
            // The labour total is the sum of the remaining charges, and an empty list resets it to
            // 0.0.
            if (labourChargeTotalList!!.size > 0) {
                for (i in labourChargeTotalList) {
                    labourChargeTotal = labourChargeTotalList!!.sum()
                }
            } else {
                labourChargeTotal = 0.0
            }
            requireView().findViewById<TextInputEditText>(R.id.et_LabourMaterial).setText("" + labourChargeTotal)

            subtotalA = labourChargeTotal!! + centralTotalCharge!! + decentralTotalCharge!!

            requireView().findViewById<TextInputEditText>(R.id.et_totalCharge_labourCharge_nscsuperFast)
                .setText("" + labourChargeTotal)

            val gst2digit = 0.0
            // The local gst2digit is always 0.0, so contingency is 3% of subtotalA. For example,
            // subtotalA 1000.0 gives 30.0.
            contigencyChrge3per = (subtotalA!! + gst2digit) * (0.03)

            Log.e("@@ ContigencyChrge3per2", "" + contigencyChrge3per)
            Log.e("@@ gstVal", "" + gst2digit)
            Log.e("@@ subtotal", "" + SubTotal)
            et_ContingencyChrge.setText("" + contigencyChrge3per)
            // subTotalB is subtotalA plus contingency, rounded to two decimals. For example,
            // 1000.0 + 30.0 gives 1030.0.
            subTotalB = subtotalA!! + gst2digit + contigencyChrge3per!!
            subTotalB = Math.round(subTotalB!! * 100.0) / 100.0
            et_SubtotalB.setText("" + subTotalB)

            var centageChrge2Digit = 0.0
            var calcentageChrge = 0.0
            var labourCess = 0.0
            var b = 0.0
            // Centage applies only when the flag equals "Y". It is 15% of subtotal B read back
            // from its field, so 1030.0 gives 154.5. The value is then re-read from
            // et_CentageChrge, so the shown figure is the one added.
            if (centageChargesFlag.equals("Y")) {
                calcentageChrge = et_SubtotalB.text.toString().toDouble()
                Log.e("@@ calcentageChrge", "" + calcentageChrge)
                centageChrge2Digit = 0.15 * calcentageChrge
                centageChrge2Digit = Math.round(centageChrge2Digit * 100.0) / 100.0
                Log.e("@@ centageChrge2Digit", "" + centageChrge2Digit)
                et_CentageChrge.setText("" + centageChrge2Digit)
                centageChrge2Digit = et_CentageChrge.text.toString().toDouble()
                b = centageChrge2Digit
            } else {
                b = 0.0
                et_CentageChrge.setText("" + b)
            }

            // Cess is 1% of centralTotalCharge plus centage plus contingency, and only when
            // subtotalA is positive. For example, 800 + 150 + 50 gives 10.0.
            if (subtotalA!! > 0) {
                labourCess = 0.01 * (centralTotalCharge!! + b + contigencyChrge3per!!)

                labourCess = Math.round(labourCess * 100.0) / 100.0
                et_LabourCess_Chrge.setText("" + labourCess)

            } else {
                labourCess = 0.0
                et_LabourCess_Chrge.setText("" + labourCess)
            }
            // The grand total is subTotalB plus centage plus cess. Net total and utility cost are
            // both set to this same value.
            grandtotal = subTotalB!! + b + labourCess
            requireView().findViewById<TextInputEditText>(R.id.et_grandTotal)
                .setText("" + grandtotal)
            var netTotal = grandtotal
            et_NetTotal.setText(netTotal.toString())
            et_UtilityCost.setText(netTotal.toString())

            nsclabourEstimateadapter!!.notifyItemRemoved(index)
            nsclabourEstimateadapter!!.notifyDataSetChanged()
        }
    }


    private fun getInitialReceivedBackMaterialType() {
        // The loading dialog is hidden on any response, before the success check runs.
        displayLoading(requireContext(), false)
        val receivedBackHashMap: HashMap<String, String?> = HashMap<String, String?>()
        // Calling toString() on a null preference gives the text "null", so a missing value is
        // sent as "null" rather than null.
        receivedBackHashMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        receivedBackHashMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        receivedBackHashMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        // Latitude is always sent as "0.0".
        receivedBackHashMap["latitude"] = "0.0"
        receivedBackHashMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        receivedBackHashMap["appReleaseId"] = Constants.releaseId
        receivedBackHashMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()

        viewModel.nscSuperFastGetReceivedBack(receivedBackHashMap)
            .observe(viewLifecycleOwner, Observer { response ->
                ProgressDialog.hideLoading()
                // The dialog opens only on a successful response with a non-empty body. Its
                // options come from the fixed receivedBackList, not from the body.
                if (response!!.isSuccessful) {
                    if (response.body()!!.size > 0) {
                        Log.e("## receivedBAckList", "" + receivedBackList)
                        showReceivedBackMaterialBox(receivedBackList)
                    }
                }
            })
    }


    private fun showReceivedBackMaterialBox(receivedBackList: ArrayList<String>) {
        // The consumer-item flag resets to "N" each time the dialog opens. The checkbox then
        // switches it between "Y" and "N".
        ConsumerItemForReceivedBack = "N"
        val messageBoxView: View = LayoutInflater.from(context).inflate(
            R.layout.nsc_super_fast_received_back_material,
            null
        )
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(true)

        // <=======================Received Back Material list===============>
        val receivedBackAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            receivedBackList
        )
        receivedBackAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        messageBoxView.nscSuperfastReceivedBack_MaterialType.setAdapter(receivedBackAdapter)
        messageBoxView.nscSuperfastReceivedBack_MaterialType.setOnItemClickListener { parent, view, position, id ->
            messageBoxView.nscSuperfastReceivedBack_ItemHead.setText("")
            messageBoxView.nscSuperfastReceivedBack_ItemName.setText("")
            messageBoxView.nscSuperfastReceivedBack_ValutionClass.setText("")

            receivedBackMaterialType = parent!!.getItemAtPosition(position).toString()

            Log.e("## receivedBackMaterial", "" + receivedBackMaterialType)
            getReceivedBackItemHead(receivedBackMaterialType, messageBoxView)
        }


        // <========= On Checkbox CheckChangeListerner ====================>
        messageBoxView.cb_ConsumerItemreusable_receivedBackCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.e("chc inside", "YES")
            if (isChecked) {
                ConsumerItemForReceivedBack = "Y"
            } else {
                ConsumerItemForReceivedBack = "N"
            }
        }

        // <=========== On Change Listerner on Quantity And Depricated Rate===========>
        val quantityWatcher =
            messageBoxView.et_nscSuperFast_Quantity_RB.doOnTextChanged { text, _, _, _ ->
                if (!text.isNullOrBlank()) {
                    // Both watchers compute the same subtotal, and a non-numeric field counts as
                    // 0.0. For example, quantity 3 and rate 12.5 give 37.5. Blanking either field
                    // sets the subtotal to 0.0.
                    val quantity =
                        messageBoxView.et_nscSuperFast_Quantity_RB.text.toString().toDoubleOrNull() ?: 0.0
                    val depricatedRate =
                        messageBoxView.et_nscSuperFastDepricatedRate.text.toString().toDoubleOrNull() ?: 0.0
                    val subTotal = quantity * depricatedRate
                    messageBoxView.et_nscSuperFastReceivedBack_SubTotal.setText(subTotal.toString())
                } else {
                    messageBoxView.et_nscSuperFastReceivedBack_SubTotal.setText(0.0.toString())
                }
            }
        val depricatedRateWatcher =
            messageBoxView.et_nscSuperFastDepricatedRate.doOnTextChanged { text, _, _, _ ->
                if (!text.isNullOrBlank()) {
                    val quantity =
                        messageBoxView.et_nscSuperFast_Quantity_RB.text.toString().toDoubleOrNull() ?: 0.0
                    val depricatedRate =
                        messageBoxView.et_nscSuperFastDepricatedRate.text.toString().toDoubleOrNull() ?: 0.0
                    val subTotal = quantity * depricatedRate
                    messageBoxView.et_nscSuperFastReceivedBack_SubTotal.setText(subTotal.toString())
                } else {
                    messageBoxView.et_nscSuperFastReceivedBack_SubTotal.setText(0.0.toString())
                }
            }

        // The shown dialog is stored before the cancel listener is attached, because that listener
        // dismisses it.
        messageBoxInstanceReceivedBackALert = messageBoxBuilder.show()

        messageBoxView.btn_cancel_NSCSF_receivedBack.setOnClickListener {
            messageBoxInstanceReceivedBackALert.dismiss()
        }


        //ADD BUTTON CLICK
        messageBoxView.add_button_NSCSF_receivedBack.setOnClickListener {
            // The rate and quantity checks are joined by ||, so only one of them has to pass,
            // while the other checks must all pass. When the whole condition holds, nothing
            // further happens.
            if ((!ValidationUtil.nullCheck(messageBoxView.et_nscSuperFastDepricatedRate, "Can't be empty") ||
                        !ValidationUtil.nullCheck(messageBoxView.et_nscSuperFast_Quantity_RB, "Can't be empty")!!) &&
                !ValidationUtil.nullCheck(
                    messageBoxView.nscSuperfastReceivedBack_MaterialType,
                    "Can't be empty"
                )!! &&
                !ValidationUtil.nullCheck(
                    messageBoxView.nscSuperfastReceivedBack_ItemHead,
                    "Can't be empty"
                )!! &&
                !ValidationUtil.nullCheck(
                    messageBoxView.nscSuperfastReceivedBack_ItemName,
                    "Can't be empty"
                )!! &&
                !ValidationUtil.nullCheck(
                    messageBoxView.nscSuperfastReceivedBack_Units,
                    "Can't be empty"
                )!!
            ) {
                // All values are present; no further action is taken here.
            } else {
                AlertDialogUtils.showAlert(
                    " Please enter all the values ",
                    requireContext()
                )
            }
        }
    }

}
