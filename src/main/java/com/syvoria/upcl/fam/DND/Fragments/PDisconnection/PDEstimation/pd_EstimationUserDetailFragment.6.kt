package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.CenterlizedMaterialEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DecentralizedMaterialEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.DismantlingEstimationResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponseItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import org.json.JSONArray
import org.json.JSONObject
import soup.neumorphism.NeumorphButton

// This part covers the click routing, saving the estimation, the success and
// add-item dialogs, and the running totals for centralized items.
// Members used here and declared in other parts:
//   val scno: String
//   val accountNum: String
//   val viewModel: MeteringVM
//   val et_SubtotalContigenctCharge_A: TextInputEditText
//   val et_SubtotalSupervisionCharge_B: TextInputEditText
//   val et_GrandTotal: TextInputEditText
//   val et_NameOfEstimate: TextInputEditText
//   val et_DismantleDate: TextInputEditText
//   val et_DismantleMtrStatus: AutoCompleteTextView
//   val et_DismantleSealingRef: TextInputEditText
//   val et_DismantleMb: TextInputEditText
//   val et_DismantlePageno: TextInputEditText
//   val et_DismantleEstDate: TextInputEditText
//   val et_DismantlekwhReading: TextInputEditText
//   val et_remarks_Dismantle
//   val et_remarks_dndEstimation
//   val tv_consumerName_estimation
//   fun addItemsToList(itemName: String, untis: String, rate: String, quantity: String, subTotal: String, damageQuantity: String, lossAmount: String, matId: String)
//   fun addDeCentralizeData()
//   fun getDate(textET: EditText)
//   fun formFillValidation(): Boolean
//   fun formValidateFLag_n(): Boolean
//   sendDataToParent, showAddDismantlingEstimationAlert
class pd_EstimationUserDetailFragment : Fragment(), View.OnClickListener {

    /**
     * Running totals of centralized subtotals and loss amounts; each holds the sum of the matching
     * list below.
     */
    private var centralTotalCharge : Double = 0.0
    private var centralTotalLossCharge: Double = 0.0

    private var latitude = 0.0
    private var longitude = 0.0

    private val centralizedTotalList = mutableListOf<Double>()
    private val centralizedTotalLossList = mutableListOf<Double>()
    private var selectedItem: String = ""
    private val itemstest : MutableList<CenterlizedMaterialEstimationResponse> = mutableListOf()
    private val Decentralizeditems  : MutableList<DecentralizedMaterialEstimationResponse> = mutableListOf()
    private val Dismantleitems  : MutableList<DismantlingEstimationResponse> = mutableListOf()
    private val itemDetailList_: MutableList<ItemResponseItem> = mutableListOf()
    private val itemSelectedList_: MutableList<ItemResponseItem> = mutableListOf()
    private val DecentralizeditemSelectedList_: MutableList<ItemResponseItem> = mutableListOf()
    private val centralizelistForDuplicate: MutableList<String>  = mutableListOf()
    private val DecentralizelistForDuplicate: MutableList<String>  = mutableListOf()
    //EDIT PD
    private var pdEditFlag  :String  = "N"

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.addCentralizedMaterial -> {
                var finalcentral = false

                if(centralizelistForDuplicate.isNotEmpty()){
                    for (item in centralizelistForDuplicate) {
                        // Substring match, case-sensitive: an entry that merely contains
                        // selectedItem, such as a longer item name, also counts as a duplicate,
                        // while a name differing only in case does not.
                        if (item.contains(selectedItem, ignoreCase = false)) {
                            finalcentral = true
                            break
                        }
                        else{
                            finalcentral = false
                        }
                    }
                    if(finalcentral){
                        Toast.makeText(requireContext(),"Duplicate Items is here",Toast.LENGTH_LONG).show()

                    }
                    else {
                        addCentralizeData()

                    }

                }
                else {
                    // With no recorded centralized items, the selection list is reset before a new
                    // item is added.
                    centralizelistForDuplicate.clear()
                    itemSelectedList_.clear()
                    addCentralizeData()
                }
            }

            R.id.addDeCentralizedMaterial -> {
                var finaldecentral = false
                if (DecentralizelistForDuplicate.isNotEmpty()){
                    for (item in DecentralizelistForDuplicate){
                        if (item.contains(selectedItem, ignoreCase = false)) {
                            finaldecentral = true
                            break
                        }
                        else{
                            finaldecentral = false
                        }
                    }
                    if (finaldecentral){
                        Toast.makeText(requireContext(),"Duplicate Items is here",Toast.LENGTH_LONG).show()

                    }
                    else{
                        addDeCentralizeData()
                    }

                }
                else{
                    // Same reset as for centralized items, for the decentralized lists.
                    DecentralizeditemSelectedList_.clear()
                    DecentralizelistForDuplicate.clear()
                    addDeCentralizeData()
                }
            }

            R.id.addDismantlingMaterial -> {
                showAddDismantlingEstimationAlert()
            }
            R.id.btn_save_estimation->{
                // Saving needs at least one dismantling item; pdEditFlag "Y", in any case, uses
                // formFillValidation, any other value formValidateFLag_n.
                if (Dismantleitems.size > 0){

                    if (pdEditFlag.equals("Y",true)){
                        if (formFillValidation()){
                            saveEstimation()
                        }
                    }
                    else {
                        if (formValidateFLag_n()){
                            saveEstimation()
                        }
                    }
                }
                else{
                    Toast.makeText(requireContext(),"Please enter Dismantle Estimate",Toast.LENGTH_SHORT).show()
                }

            }
            R.id.showDismantleData -> {

            }
            R.id.et_DismantleDate ->{
                getDate(et_DismantleDate)
            }

        }
    }
    @SuppressLint("SetTextI18n")
    private fun saveEstimation() {

        // LiveData hands its current value to a new observer at once; clearing it first stops an
        // error from an earlier save from being shown again. With null, the observer below only
        // hides the progress dialog.
        viewModel.errorMessage.value = null
        val gson = Gson()

        // Each list goes through Gson and back into an org.json JSONArray so it can be attached to
        // the org.json payload under CM, DM and LC.
        val jsArraytestforcentral = gson.toJson(itemstest)
        var arr1 = JSONArray(jsArraytestforcentral)

        val jsArraytestforDecentral = gson.toJson(Decentralizeditems)
        var arrDecentralized= JSONArray(jsArraytestforDecentral)

        val jsArraytestforDismantling = gson.toJson(Dismantleitems)
        var arrDismantling= JSONArray(jsArraytestforDismantling)

        val central = JSONObject()
        central.put("estimateName",et_NameOfEstimate.text.toString())  //EDIT PD
        central.put("mbNum",et_DismantleMb.text.toString())
        central.put("pageNum",et_DismantlePageno.text.toString())
        // Fields with no input on this screen are sent as empty strings; purpose, deduction and
        // flowStatus are fixed for every save.
        central.put("consCharges","")
        central.put("utilityCharges","")
        central.put("purpose","estimation")
        central.put("deduction","0")
        central.put("grandTotalCharges",et_GrandTotal.text.toString())
        central.put("contigencyA",et_SubtotalContigenctCharge_A.text.toString())
        central.put("supervisionB",et_SubtotalSupervisionCharge_B.text.toString())
        central.put("remarks",et_remarks_Dismantle.text.toString())
        central.put("backchk","")
        //EDIT PD
        central.put("estimatedDt",et_DismantleEstDate.text.toString())
        central.put("serviceNo",scno)
        central.put("accountNumber",accountNum)
        central.put("pdEditFlag",pdEditFlag)

        central.put("editPdDate","")
        central.put("editpdRemarks",et_remarks_dndEstimation.text.toString()) //EDIT PD
        central.put("editpdCealRefNo",et_DismantleSealingRef.text.toString()) //EDIT PD

        central.put("editpdKvaRdg","")
        central.put("editpdKvahRdg","")
        central.put("editpdKwhRdg",et_DismantlekwhReading.text.toString()) //EDIT PD
        central.put("editpdMeterStatus",et_DismantleMtrStatus.text.toString()) //EDIT PD
        central.put("editPdDatet",et_DismantleDate.text.toString()) //EDIT PD
        central.put("flowStatus","Forwarded") //EDIT PD

        central.accumulate("CM",arr1)
        central.accumulate("DM",arrDecentralized)
        central.accumulate("LC",arrDismantling)



        val estimationSave = HashMap<String, String>()
        estimationSave["appUserValue"] = Constants.appUserValue
        estimationSave["appServiceKey"] = Constants.appServiceKey
        estimationSave["userimei"] = Constants.userimei
        estimationSave["appUserName"] = Constants.empLogin
        estimationSave["appReleaseId"] = Constants.releaseId
        estimationSave["userCode"] = Constants.userCode
        // Sent as text, e.g. "0.0" while no position has been stored in these fields.
        estimationSave["latitude"] = latitude.toString()
        estimationSave["longitude"] = longitude.toString()
        // A missing preference gives null, and toString() on null yields the text "null", which is
        // then sent.
        estimationSave["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()


        // central is rebuilt as a Gson JsonObject because that is the type passed to
        // estimationDetailsSubmit; the cast holds since central always serialises as a JSON
        // object.
        val josnparser = JsonParser()
        val element: JsonElement = josnparser.parse(central.toString())
        val finaljsonObject = element as JsonObject
        viewModel.estimationDetailsSubmit(estimationSave,finaljsonObject)
            .observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()

            // Success needs both an HTTP-successful response and STATUS equal to "SUCCESS" in any
            // case; otherwise the alert shows STATUSMSG, which reads "null" when the body is null.
            if (it.isSuccessful && it.body()?.STATUS.equals("SUCCESS",true)) {

                showSuccessAlert(it.body()?.STATUSMSG.toString())

            }
            else {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(it.body()?.STATUSMSG.toString(),requireContext())
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { data ->
            ProgressDialog.hideLoading()
            if (!data.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(data.toString(),requireContext())
            }

        }


    }

    fun showSuccessAlert(message :String) {
        val messageBoxView: View =
            LayoutInflater.from(context).inflate(com.syvoria.upcl.fam.R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Not cancelable, so the only way out is the button, which reports back to the parent and
        // leaves this screen.
        messageBoxBuilder.setCancelable(false)
        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.tv_AccountNum) as TextView).text =
            "Account Number   :$accountNum"
        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.tv_ConsumerName) as TextView).text =
            "Consumer Name    :${tv_consumerName_estimation.text}"
        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.tv_info4) as TextView).visibility = View.GONE
        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.tv_success_info) as TextView).text = message
        val messageBoxInstance = messageBoxBuilder.show()

        (messageBoxView.findViewById(com.syvoria.upcl.fam.R.id.success_button) as NeumorphButton).setOnClickListener {
            messageBoxInstance.dismiss()
            Log.e("position_forward",arguments?.getInt("position", -1).toString())
            // position defaults to -1 when absent; arguments themselves must be non-null or the !!
            // throws.
            sendDataToParent(arguments?.getInt("position", -1)!!)
            activity?.supportFragmentManager?.popBackStack()
        }

    }
    private fun addCentralizeData() {
        for (item in itemDetailList_.indices) {
            // Unlike the duplicate check, this name match ignores case, and every row with this
            // name and matType "C" opens its own dialog.
            if (itemDetailList_[item].itemName.equals(selectedItem, true)
                && itemDetailList_[item].matType.equals("C", true)
            ) {

                // The item is recorded before the dialog opens, so it stays in itemSelectedList_
                // even if the user cancels.
                itemSelectedList_.add(itemDetailList_[item])
                showAddEstimationAlert(itemDetailList_[item])

            }
        }
    }

    /**
     * The parameter shadows the itemSelectedList_ field; inside this method the name means the one
     * chosen item, not the list.
     */
    fun showAddEstimationAlert(itemSelectedList_: ItemResponseItem) {
        val messageBoxView: View =
            LayoutInflater.from(context).inflate(R.layout.add_estimation, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Cancel only dismisses: nothing is added to the totals or passed to addItemsToList.
        messageBoxBuilder.setCancelable(true)
        (messageBoxView.findViewById(R.id.et_itemName) as TextInputEditText).setText(itemSelectedList_.itemName)
        (messageBoxView.findViewById(R.id.et_units) as TextInputEditText).setText(itemSelectedList_.units)
        (messageBoxView.findViewById(R.id.et_rate_) as TextInputEditText).setText("${itemSelectedList_.rate}")

        (messageBoxView.findViewById(R.id.et_quantity) as TextInputEditText).addTextChangedListener(
            QuantityTextWatcher(messageBoxView,this,itemSelectedList_)
        )

        (messageBoxView.findViewById(R.id.et_damageQuantity) as TextInputEditText).addTextChangedListener(
            DamageQuantityTextWatcher(messageBoxView,this,itemSelectedList_)
        )

        val messageBoxInstance = messageBoxBuilder.show()

        (messageBoxView.findViewById(R.id.add_button) as NeumorphButton).setOnClickListener {
            // Continues only when ValidationUtil.nullCheck returns false for both quantity fields.
            if(!ValidationUtil.nullCheck(messageBoxView.findViewById<TextInputEditText>(R.id.et_quantity),"Cant't be empty")&&
                !ValidationUtil.nullCheck(messageBoxView.findViewById<TextInputEditText>(R.id.et_damageQuantity),"Cant't be empty"))
            {
                // Text that does not parse as a number is skipped, so it adds nothing to the
                // running total, yet the raw text still reaches addItemsToList below.
                val centralTT = ((messageBoxView.findViewById(R.id.et_subtotal) as TextInputEditText).text.toString())
                try {
                    if (!centralTT.isNullOrEmpty()){
                        centralizedTotalList.add(centralTT.toDouble())
                    }
                }
                catch (e : Exception){

                }

                // The total is the sum of every subtotal added so far, e.g. 120.5 and 79.5 give
                // 200.0. The loop only repeats the same sum; on an empty list it does not run and
                // the previous total stays. Nothing here removes entries, so the total only grows.
                for (c in centralizedTotalList){
                   centralTotalCharge =  centralizedTotalList.sum()
                }

                (requireView().findViewById(R.id.et_totalCharge_centralize) as TextInputEditText).setText("$centralTotalCharge")


                val centralLoss = ((messageBoxView.findViewById(R.id.et_lossAmount) as TextInputEditText).text.toString())
                try {
                    if (!centralLoss.isNullOrEmpty()){
                        centralizedTotalLossList.add(centralLoss.toDouble())
                    }
                }
                catch (e : Exception){

                }

                // Same running sum as above, for loss amounts.
                for (c in centralizedTotalLossList){
                    centralTotalLossCharge =  centralizedTotalLossList.sum()
                }

                (requireView().findViewById(R.id.et_totalLoss_centralize) as TextInputEditText).setText("$centralTotalLossCharge")

                // Dialog fields are passed as they stand, so item values go in as text, not parsed
                // numbers.
                addItemsToList(
                    itemName=  (messageBoxView.findViewById(R.id.et_itemName) as TextInputEditText).text.toString(),
                    untis = (messageBoxView.findViewById(R.id.et_units) as TextInputEditText).text.toString(),
                    rate = (messageBoxView.findViewById(R.id.et_rate_) as TextInputEditText).text.toString(),
                    quantity = (messageBoxView.findViewById(R.id.et_quantity) as TextInputEditText).text.toString(),
                    subTotal = (messageBoxView.findViewById(R.id.et_subtotal) as TextInputEditText).text.toString(),
                    damageQuantity = (messageBoxView.findViewById(R.id.et_damageQuantity) as TextInputEditText).text.toString(),
                    lossAmount = (messageBoxView.findViewById(R.id.et_lossAmount) as TextInputEditText).text.toString(),
                    matId = itemSelectedList_.itemId
                )



                messageBoxInstance.dismiss()
            }
        }

        (messageBoxView.findViewById(R.id.btn_cancel) as NeumorphButton).setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

}
