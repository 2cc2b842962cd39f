package com.syvoria.upcl.fam.nscCostEstimation

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.nscCostEstimation.Adapter.nscSFCDecentralizedMaterialAdapter
import com.syvoria.upcl.fam.nscCostEstimation.Model.ServiceCategoryResponse.LabourChargesServiceCategoryResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSFCDecentralizedMaterialResponse
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import retrofit2.Response
import soup.neumorphism.NeumorphButton

class nscCostEstimation : Fragment(), View.OnClickListener {

    private var nscdecentralizedMaterialadapter: nscSFCDecentralizedMaterialAdapter? = null
    private var ConsumerItemForDeCentraized = ""

    private var thirdPartyFlag = ""

    private var serviceCategoryList = ArrayList<String>()
    private var serviceCategoryName = ""
    var DecentralizelistForDuplicate = ArrayList<String>()
    var nscDecentralizedList = ArrayList<nscSFCDecentralizedMaterialResponse>()


    private fun addItemsToDecentralizedList(
        itemName: String, untis: String, rate: String, quantity: String,
        subTotal: String, damageQuantity: String, lossAmount: String, matType: String, matId: String, decengst:String
    ) {
        val consumerItem = ConsumerItemForDeCentraized
        val addServiceToList: nscSFCDecentralizedMaterialResponse =
            nscSFCDecentralizedMaterialResponse(
                itemName,
                rate,
                quantity,
                subTotal,
                untis,
                matId,
                "DM",
                consumerItem,

                decengst
            )

        nscDecentralizedList.apply {
            add(addServiceToList)
        }
        // Holds item names in the same order as nscDecentralizedList, so a delete can remove by
        // the same index.
        DecentralizelistForDuplicate.add(itemName)
        nscSuperFastDecenteriezedMaterialEstimate_recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter is rebuilt over the full list on every add, and the delete handler is
        // attached again each time.
        nscdecentralizedMaterialadapter =
            nscSFCDecentralizedMaterialAdapter(requireContext(), nscDecentralizedList)
        nscSuperFastDecenteriezedMaterialEstimate_recyclerView.adapter =
            nscdecentralizedMaterialadapter
        nscdecentralizedMaterialadapter?.setOnDeleteClick {
            try {
                // These four lists are parallel and must stay index-aligned, so one row is removed
                // from each at the same position. An exception is swallowed, so a failure part-way
                // leaves the lists out of step.
                nscDecentralizedList.removeAt(it)
                deCentralizedTotalList.removeAt(it)
                deCentralizedTotalLossList.removeAt(it)
                DecentralizelistForDuplicate.removeAt(it)

            } catch (e: Exception) {

            }

            // An empty list gives a total of 0.0, so the shown charges reset after the last row is
            // deleted.
            if (!deCentralizedTotalList.isEmpty()) {
                for (d in deCentralizedTotalList) {
                    decentralTotalCharge = deCentralizedTotalList.sum()
                }
            } else {
                decentralTotalCharge = 0.0
            }
            requireView().findViewById<TextInputEditText>(R.id.et_totalCharge_decentralize_nscsuperFast).setText("" + decentralTotalCharge)

            if (!deCentralizedTotalLossList.isEmpty()) {
                for (d in deCentralizedTotalLossList) {
                    decentralTotalLossCharge = deCentralizedTotalLossList.sum()
                }
            } else {
                decentralTotalLossCharge = 0.0
            }
            requireView().findViewById<TextInputEditText>(R.id.et_Decentralized).setText(
                decentralTotalCharge.toString()
            )
            subtotalA = labourChargeTotal + centralTotalCharge + decentralTotalCharge

            val value1 = subtotalA + gstVal

            // Contingency is 3% of subtotal A plus GST; the *100 and /100 cancel out. For example,
            // 1000 + 180 gives 35.4.
            var contigencyChrge3per1 = value1 * 0.03* 100
            contigencyChrge3per = contigencyChrge3per1 / 100

            Log.e("@@ ContigencyChrge3per4", contigencyChrge3per.toString())
            et_ContingencyChrge.setText("" + contigencyChrge3per)

            // Subtotal B is contingency plus subtotal A, without GST, rounded to two decimals. For
            // example, 1000 + 35.4 gives 1035.4.
            var value12= contigencyChrge3per + subtotalA
            subTotalB = Math.round(value12* 100.0)/100.0

            et_SubtotalB.setText("" + subTotalB)

            var centageChrge: Double = 0.0
            if (centageChargesFlag == "Y") {
                var calcentageChrge = et_SubtotalB.text.toString().toDouble();

                Log.e("@@ calcentageChrge", calcentageChrge.toString())
                // Centage is 15% of subtotal B, read back from the field just set above, rounded
                // to two decimals. For example, 1035.4 gives 155.31.
                var value  : Double = .15* calcentageChrge* 100
                var value1 = Math.round(value)
                var value2 = value1/100.0

                et_CentageChrge.setText("" + value2)
                centageChrge = et_CentageChrge.text.toString().toDouble();
            } else {
                et_CentageChrge.setText("0.0")
            }

            var labourCess: Double = 0.0
            if (subtotalA > 0) {
                // Labour cess is 1% of central charge plus centage plus contingency, rounded to
                // two decimals. It is only computed when subtotal A is positive and is 0.0
                // otherwise.
                var lbCess = centralTotalCharge+centageChrge+contigencyChrge3per
                var value  : Double = .01   * lbCess* 100.0
                var value1 = Math.round(value)
                labourCess = value1/100.0
                et_LabourCess_Chrge.setText("" + labourCess)
            } else {
                et_LabourCess_Chrge.setText("" +labourCess)

            }
            // Grand total is subtotal B plus centage plus cess. Net total and utility cost both
            // show this same value.
            grandtotal = subTotalB+ centageChrge + labourCess
            requireView().findViewById<TextInputEditText>(R.id.et_grandTotal)
                .setText(""+ grandtotal)

            var value = grandtotal
            et_NetTotal.setText(""+value)
            et_UtilityCost.setText("" + value)


            requireView().findViewById<TextInputEditText>(R.id.et_totalLoss_decentralizenscSuperFast).setText("" + decentralTotalLossCharge)
            nscdecentralizedMaterialadapter!!.notifyItemRemoved(it)
            nscdecentralizedMaterialadapter!!.notifyDataSetChanged()
        }
    }

    fun showLabourEstimate(serviceCategoryList: ArrayList<String>) {

        // Reset on each open, so the flag stays "" until the checkbox is toggled, then becomes "Y"
        // or "N".
        thirdPartyFlag = ""

        val messageBoxView: View = LayoutInflater.from(context).inflate(
            R.layout.nsc_super_fast_labour_charge_estimate,
            null
        );

        //Create AlertDialog here
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val ServiceCategoryAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            serviceCategoryList
        )
        ServiceCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val serviceCategoryAutoText: AutoCompleteTextView =
            messageBoxView.findViewById(R.id.nscSuperfastlabourService)
        serviceCategoryAutoText.setAdapter(ServiceCategoryAdapter)
        serviceCategoryAutoText.setOnItemClickListener { parent, view, position, id ->

            serviceCategoryName = parent.getItemAtPosition(position).toString()
            Log.e("## ServiceCategory", serviceCategoryName)
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceGroup)
                .setText("")
            messageBoxView.findViewById<AutoCompleteTextView>(R.id.nscSuperfastServiceDescription)
                .setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastSAC_code)
                .setText("")
            messageBoxView.findViewById<TextInputEditText>(R.id.et_nscSuperFastUnits)
                .setText("")
            getServiceGroup(serviceCategoryName, messageBoxView)
        }

        val checkBox : CheckBox= messageBoxView.findViewById(R.id.cb_thirdPartyService_labour)
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                thirdPartyFlag = "Y"
            } else {
                thirdPartyFlag = "N"
            }
        }
        // Kept so the cancel button can dismiss this dialog.
        messageBoxInstanceShowLabourEstimate = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_NSCSF).setOnClickListener {
            messageBoxInstanceShowLabourEstimate.dismiss()
        }

        messageBoxView.findViewById<NeumorphButton>(R.id.add_button_NSCSF).setOnClickListener {
            // Alert is shown as soon as any field check reports true
            if (ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_nscSuperFastrate),
                    "Can't be empty"
                ) &&
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_nscSuperFastQuantity),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.nscSuperfastlabourService),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.nscSuperfastServiceGroup),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.nscSuperfastServiceDescription),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_nscSuperFastrate),
                    "Can't be empty"
                ) ||
                ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_nscSuperFastQuantity),
                    "Can't be empty"
                )
            ) {

                AlertDialogUtils.showAlert(" Please enter all the values ", requireContext())
            }
        }
    }

    fun getServiceCategory() {
        ProgressDialog.displayLoading(requireContext(), false)
        // Cleared so that repeated calls do not add duplicate categories.
        serviceCategoryList.clear()
        // LiveData replays its last value to a new observer, so clearing it first stops an old
        // error from being shown again.
        viewModel.errorMessage.value = null
        val ServiceCategoryHashMap: HashMap<String, String> = HashMap<String, String>()
        ServiceCategoryHashMap.put(
            "appUserValue",
            AppPreferences.getPreferences().getString("appUserValue", null).toString()
        )
        ServiceCategoryHashMap.put(
            "appServiceKey",
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        )
        ServiceCategoryHashMap.put(
            "userimei",
            AppPreferences.getPreferences().getString("userimei", null).toString()
        )
        ServiceCategoryHashMap.put("latitude", "0.0")
        ServiceCategoryHashMap.put(
            "appUserName",
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        )
        ServiceCategoryHashMap.put("appReleaseId", Constants.releaseId)
        ServiceCategoryHashMap.put(
            "userCode",
            AppPreferences.getPreferences().getString("userCode", null).toString()
        )
        viewModel
            .nscSuperFastGetLabourServiceCategory(ServiceCategoryHashMap)
            .observe(viewLifecycleOwner) { result: Response<LabourChargesServiceCategoryResponse>? ->
                ProgressDialog.hideLoading()
                if (result!!.isSuccessful) {
                    // The dialog opens only when at least one category comes back. An empty result
                    // shows nothing after the loader hides.
                    if (result.body()!!.size > 0) {
                        for (i in 0 until result.body()!!.size) {
                            serviceCategoryList.add(result.body()!![i].serviceCategory)
                        }
                        showLabourEstimate(serviceCategoryList)
                    }
                }
            }
        viewModel
            .errorMessage
            .observe(viewLifecycleOwner) { s: String? ->
                if (!s.isNullOrEmpty()) {
                    AlertDialogUtils.showAlert(s, requireContext())
                    // Reset after showing, so the same message is not shown a second time.
                    viewModel.errorMessage.value = null
                }
            }
    }



}
