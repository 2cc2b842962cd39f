package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.ValidateChequeResponseModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdPaymentData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdTransDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscFeeDetail
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.network.MyApi
import org.json.JSONObject

/**
 * Collects a miscellaneous payment against NSC, CSC or ACD charges. It posts the charges and
 * payment details, and on success writes receipt data to preferences and opens ReceiptActivity.
 */
class MiscCollectionFragment : Fragment(), View.OnClickListener {

    /**
     * Unset fields hold a single space, not an empty string. Any field never assigned is sent to
     * the server as " ".
     */
    private var module: String = " "
    private var consumerScno: String = " "

    private var nscPaymentIds: String = " "
    private var cscPaymentIds: String = " "

    private var requestNatureId: String = " "
    private var registrationId: String = " "
    private var natureCode: String = " "
    private var cscComplaintId: String = " "
    private var acdId: String = " "

    private var consumerOfficeId: String = " "
    private var consumerCategoryId: String = " "
    private var scName: String = " "
    private var consumerId: String = " "
    private var kccFlag: String = " "

    private var paymentModeId: String = " "
    private var bankId: String = " "

    /**
     * Sent as 0.0 when no location has been assigned.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private lateinit var et_Date: TextInputEditText
    private lateinit var et_collectionDate: TextInputEditText

    private var receiptBookId: String = " "
    private var cscArrayList: ArrayList<CscFeeDetail?>? = null
    private var acdArrayList: ArrayList<AcdPaymentData?>? = null
    private var acdArrayListTrans: ArrayList<AcdTransDetail?>? = null
    private var arrayList: ArrayList<NscFeeDetail?>? = null

    /**
     * Checks the manual receipt book page before continuing. Only the exact, case-sensitive status
     * "VALID PAGE NUMBER" moves on to acdNEFT(). On that path the loader is left showing, and any
     * other status hides it.
     */
    private fun validatePageNo() {
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), true)

        var hmValidatePageNo = HashMap<String,String>()
        hmValidatePageNo.put("appReleaseId", Constants.releaseId)
        hmValidatePageNo.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey",null).toString())
        hmValidatePageNo.put("receiptBookId", receiptBookId)
        hmValidatePageNo.put("receiptBookNumber", requireView().findViewById<AutoCompleteTextView>(R.id.autv_bookNo).text.toString())
        hmValidatePageNo.put("receiptBookPageNumber", requireView().findViewById<TextInputEditText>(R.id.et_pageNo).text.toString())

        // Cleared first so that a message left from an earlier request is not replayed to the
        // observer registered below.
        viewModel.errorMessage.value = null
        viewModel.validatePageNo(hmValidatePageNo).observe(viewLifecycleOwner
        ) { it3 ->
            if (it3.isSuccessful() && (it3.body() as ValidateChequeResponseModel?)?.statusmsg.equals("VALID PAGE NUMBER", ignoreCase = false)) {
                    acdNEFT()
            } else {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                // statusmsg is null when the response has no body, and that null is passed to the
                // alert.
                AlertDialogUtils.showAlert((it3.body() as ValidateChequeResponseModel?)?.statusmsg, requireContext())
            }

        }

        // Hides the loader on every emission, whatever the message.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            if (!message.isNullOrEmpty()) {
                if (message == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
                    // known parse error; nothing is shown
                }
            }
        }

    }


    /**
     * Builds the query map and JSON body from the form and cached selections, then posts them. The
     * response decides between an alert and the receipt screen.
     */
    fun submitDetail() {

        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // The handler only closes the dialog. The submit posted below still runs, and its observer
        // dismisses the dialog again when the result arrives.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        // The provider is scoped to this fragment, so repeated submits reuse one MeteringVM
        // instance.
        val viewModelStatusUpdate = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // Location is read once, at submit time.
        val latitude_1 = latitude
        val longitude_1 = longitude

        val hmstatusUpdate = HashMap<String, String>()
        // getString(..., null).toString() turns a missing preference into the text "null" rather
        // than failing. The same applies to every preference read below.
        hmstatusUpdate.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey",null).toString())
        hmstatusUpdate.put("appReleaseId", Constants.releaseId)
        hmstatusUpdate.put("userimei",AppPreferences.preferences.getString("userimei",null).toString())
        hmstatusUpdate.put("latitude", latitude_1.toString())
        hmstatusUpdate.put("longitude", longitude_1.toString())
        hmstatusUpdate.put("userOffId",AppPreferences.preferences.getString("empOfficeid",null).toString())

        var collectionDate = et_collectionDate.text.toString()

        // Layout follows the exact dropdown text. "Cash" hides the instrument fields, while
        // "Demand Draft" and "NEFT" show them with their own hints. Any other text leaves the
        // visibility as it was.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Cash") {
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.GONE

        }
        if ((requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Demand Draft")) {
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.VISIBLE

            requireView().findViewById<TextInputEditText>(R.id.et_DD_Amount).setHint("DD Amount")
            requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).setHint("DD Number")
            et_Date.setHint("DD Date")

            var dd_amount = requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString()
        }

        if ((requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "NEFT")) {
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.VISIBLE

            requireView().findViewById<TextInputEditText>(R.id.et_DD_Amount).setHint("NEFT Amount")
            requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).setHint("UTR Number")
            et_Date.setHint("NEFT Date")

            var dd_amount = requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString()
        }

        // NSC JSon Array
        val jsonSubmit = JsonObject()
        // A single JsonArray is shared by the NSC, CSC and ACD blocks. Each block appends to it
        // and re-adds it under "transCharges", which replaces the earlier member with the same
        // array. The body therefore carries the entries of every non-empty list; for example, 2
        // NSC and 3 CSC charges give 5 entries.
        val jsonArray = JsonArray()
        // Stays empty when all three lists are empty. Otherwise each later non-empty list
        // overwrites it with its own size, so CSC replaces NSC and ACD replaces both. With 2 NSC
        // and 3 CSC charges, nscCount is "3".
        var nscCount = ""
        if (arrayList.isNullOrEmpty()) {

        } else {
            nscCount = arrayList!!.size.toString()
            Log.e("arrayList_beforeNsc ", arrayList.toString())

            for (i in arrayList!!) {

                val jsonObj = JsonObject()
                // Every list element must be non-null. A null entry throws here, after the
                // progress dialog is shown and before the request is sent.
                jsonObj.addProperty("chargeId", i!!.nscChargeId)
                jsonObj.addProperty("chargableAmount", i!!.nscAmount)
                jsonArray.add(jsonObj)

            }
            Log.e("jsonArrayNsc", jsonArray.toString())
            jsonSubmit.add("transCharges", jsonArray)
        }
        if (cscArrayList.isNullOrEmpty()) {

        } else {
            nscCount = cscArrayList!!.size.toString()
            Log.e("arrayList_beforeCsc ", cscArrayList.toString())

            for (i in cscArrayList!!) {

                val jsonObj = JsonObject()
                jsonObj.addProperty("chargeId", i!!.cscChargeId)
                jsonObj.addProperty("chargableAmount", i!!.cscAmount)
                jsonArray.add(jsonObj)

            }
            Log.e("jsonArrayCsc", jsonArray.toString())
            jsonSubmit.add("transCharges", jsonArray)
        }

        if (acdArrayList.isNullOrEmpty()) {

        } else {
            // ACD entries are added only when both ACD lists are non-empty. They are paired by
            // index: chargeId comes from acdArrayListTrans[i] and the amount from acdArrayList[i].
            if (acdArrayListTrans.isNullOrEmpty()) {

            } else {

                nscCount = acdArrayList!!.size.toString()
                Log.e("arrayList_beforeCsc ", acdArrayList.toString())

                // If acdArrayListTrans is shorter than acdArrayList, indexing throws and ends the
                // loop here. Entries appended before that point stay in the shared array, and the
                // request is still sent.
                try {
                    for (i in acdArrayList!!.indices) {

                        val jsonObj = JsonObject()
                        jsonObj.addProperty("chargeId", acdArrayListTrans!![i]!!.acdTransId)
                        jsonObj.addProperty("chargableAmount", acdArrayList!![i]!!.acdAmount)
                        jsonArray.add(jsonObj)

                    }
                    Log.e("jsonArrayCsc", jsonArray.toString())
                    jsonSubmit.add("transCharges", jsonArray)
                } catch (e: Exception) {

                }

            }
        }

        var manualBookNumber = ""
        var pageNo = ""
        var manualPrNumber = ""
        var manualBookId = ""

        // When manual entry is unchecked, all four manual fields are sent as empty strings. When
        // it is checked, manualBookNumber and manualPrNumber are both read from autv_bookNo.
        if (cb_manualEntry.isChecked)
        {
            manualBookNumber = requireView().findViewById<AutoCompleteTextView>(R.id.autv_bookNo).text.toString()
            pageNo = requireView().findViewById<TextInputEditText>(R.id.et_pageNo).text.toString()
            manualPrNumber = requireView().findViewById<AutoCompleteTextView>(R.id.autv_bookNo).text.toString()
            manualBookId = receiptBookId
        }
        else
        {
            manualBookNumber = ""
            pageNo = ""
            manualPrNumber = ""
            manualBookId = ""
        }

        jsonSubmit.addProperty("consumerScno", consumerScno.toString())
        jsonSubmit.addProperty("userId",AppPreferences.preferences.getString("empUserId",null).toString())
        jsonSubmit.addProperty("module", module)
        jsonSubmit.addProperty("empUserId", AppPreferences.preferences.getString("empUserId",null).toString())
        jsonSubmit.addProperty("empOfficeId", AppPreferences.preferences.getString("empOfficeid",null).toString())
        jsonSubmit.addProperty("ucode", AppPreferences.preferences.getString("ucode",null).toString())
        jsonSubmit.addProperty("counterCode", AppPreferences.preferences.getString("counterCode",null).toString())
        jsonSubmit.addProperty("cashierCode", AppPreferences.preferences.getString("cashierCode",null).toString())
        jsonSubmit.addProperty("counterUserId", AppPreferences.preferences.getString("counterUserId",null).toString())
        jsonSubmit.addProperty("paymentModeId", paymentModeId)
        jsonSubmit.addProperty("amount", requireView().findViewById<TextInputEditText>(R.id.et_amount).text.toString())
        jsonSubmit.addProperty("collectionDate", et_collectionDate.text.toString())
        jsonSubmit.addProperty("requestNatureCode", natureCode)
        jsonSubmit.addProperty("requestId", requestNatureId)
        jsonSubmit.addProperty("paymentRemarks", requireView().findViewById<TextInputEditText>(R.id.et_remarks).text.toString())
        jsonSubmit.addProperty("nscCount", nscCount.toString())
        jsonSubmit.addProperty("consumerOfficeId", consumerOfficeId)
        jsonSubmit.addProperty("categoryId", consumerCategoryId)
        jsonSubmit.addProperty("registrationId", registrationId)
        jsonSubmit.addProperty("complaintId", cscComplaintId)
        jsonSubmit.addProperty("acdId", acdId)
        jsonSubmit.addProperty("consumerName", scName)
        jsonSubmit.addProperty("nscPaymentIds", nscPaymentIds)
        jsonSubmit.addProperty("cscPaymentIds", cscPaymentIds)
        jsonSubmit.addProperty("chequeDdNumber", requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString())
        jsonSubmit.addProperty("chequeDdDate", et_Date.text.toString())
        jsonSubmit.addProperty("chequeDdAmount", requireView().findViewById<TextInputEditText>(R.id.et_amount).text.toString())
        jsonSubmit.addProperty("bankNameId", bankId)
        jsonSubmit.addProperty("manualBookNumber", manualBookNumber)
        jsonSubmit.addProperty("pageNumber", pageNo)
        jsonSubmit.addProperty("manualPrNumber", manualPrNumber)
        jsonSubmit.addProperty("manualBookId", manualBookId)

        try {
            jsonSubmit.addProperty("consumerId", consumerId)


        }catch (e:Exception)
        {

        }

        try {
            jsonSubmit.addProperty("kccFlag", kccFlag)


        }catch (e:Exception)
        {

        }
        // the service key is left out of the log
        Log.e("statusUpdateMap ", (hmstatusUpdate - "appServiceKey").toString())
        Log.e("updateRequestBody", jsonSubmit.toString())


        viewModelStatusUpdate.miscSubmit(hmstatusUpdate, jsonSubmit).observe(this
        ) { it3 ->

            if (!it3.isSuccessful) {
                mProgressDialog.dismiss()
                try {
                    val jObjError = JSONObject(it3.errorBody()!!.string())
                    // For "Invalid Consumer", the amount, remarks, collection date and manual
                    // receipt number are cleared. The mode-specific layout is applied again before
                    // the server message is shown.
                    if (jObjError.getString("statusmsg").contains("Invalid Consumer")) {
                        requireView().findViewById<TextInputEditText>(R.id.et_amount).text = null
                        requireView().findViewById<TextInputEditText>(R.id.et_remarks).text = null
                        if ((requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Demand Draft")) {

                            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.VISIBLE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.VISIBLE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.VISIBLE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.VISIBLE

                            requireView().findViewById<TextInputEditText>(R.id.et_DD_Amount).setHint("DD Amount")
                            requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).setHint("DD Number")
                            et_Date.setHint("DD Date")
                            et_collectionDate.text = null
                            requireView().findViewById<TextInputEditText>(R.id.et_manualRecieptNo).text = null
                            var dd_amount = requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString()
                        }

                        if ((requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "NEFT")) {
                            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.VISIBLE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.VISIBLE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.VISIBLE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.VISIBLE

                            requireView().findViewById<TextInputEditText>(R.id.et_DD_Amount).setHint("NEFT Amount")
                            requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).setHint("UTR Number")
                            et_Date.setHint(("NEFT Date"))
                            et_collectionDate.text = null
                            requireView().findViewById<TextInputEditText>(R.id.et_manualRecieptNo).text = null
                            var dd_amount = requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString()
                        }
                        if ((requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Cash")) {
                            et_collectionDate.text = null
                            requireView().findViewById<TextInputEditText>(R.id.et_manualRecieptNo).text = null

                            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.GONE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.GONE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.GONE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.GONE
                        }

                        showAlert(jObjError.getString("statusmsg"), requireContext())

                    } else {
                        showAlert(jObjError.getString("statusmsg"), requireContext())

                    }

                } catch (e: Exception) {
                    showAlert("Something went wrong.Please try again later.", requireContext())

                }


            } else {
                if (it3.code() == 401) {
                    mProgressDialog.dismiss()

                    showAlert("Connection Time Out", requireContext())
                } else {

                    if (it3.isSuccessful) {

                        try {
                            mProgressDialog.dismiss()
                            // Trailing spaces are trimmed before the book number is stored and
                            // passed on.
                            val bookNo_1 = requireView().findViewById<TextInputEditText>(R.id.et_bookNo).text.toString().trimEnd()
                            val pageNo_1 = receiptBookPageNumber
                            val duplicateBtnFlag_1 = duplicateBtnFlag
                            val reprintDateTime_1 = reprintDateTime
                            var bladeNo = ""
                            // A null reprintDateTime throws at the !! and lands in the catch
                            // below. "N.A.", empty, blank or a single space are stored as an empty
                            // string. Any other value is passed through unchanged.
                            if (reprintDateTime_1!!.contains("N.A.") || reprintDateTime_1.isNullOrEmpty() || reprintDateTime_1.isNullOrBlank() || reprintDateTime_1.contains("N.A.") || reprintDateTime_1 == " ") {
                                bladeNo = ""
                            } else {
                                bladeNo = reprintDateTime_1
                            }

                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so ReceiptActivity can read these values on
                            // start. manualFlag is always "false" on this path.
                            var mySharedPref1 = requireActivity().getSharedPreferences("paymentData", Context.MODE_PRIVATE)
                            var paymentMode_1 = requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString()
                            mySharedPref1 = requireActivity().getSharedPreferences("paymentData", Context.MODE_PRIVATE)
                            val editor1 = mySharedPref1!!.edit()
                            editor1.putString("bookNumber", bookNo_1.trimEnd())
                            editor1.putString("pageNumber", pageNo_1.trimEnd())
                            editor1.putString("duplicateBtnFlag", duplicateBtnFlag_1.toString())
                            editor1.putString("reprintDateTime", bladeNo.toString())
                            editor1.putString("scno", sCNo!!.trimEnd())
                            editor1.putString("paymentMode", paymentMode_1.toString().trimEnd())
                            editor1.putString("manualFlag", "false")
                            editor1.apply()

                            // Most extras repeat preferences and form values read at this moment.
                            // The fixed placeholders (" ", "0", "") are sent as they are.
                            val i = Intent(requireContext(), ReceiptActivity::class.java)
                            i.putExtra("activityname", "Digital")
                            i.putExtra("category", "FAM")
                            i.putExtra("collectionDate", et_collectionDate.text.toString())
                            i.putExtra("officeCode",  AppPreferences.preferences.getString("ucode",null).toString())
                            i.putExtra("cashierCode", AppPreferences.preferences.getString("cashierCode",null).toString())
                            i.putExtra("counterCode", AppPreferences.preferences.getString("counterCode",null).toString())
                            i.putExtra("userId", AppPreferences.preferences.getString("empUserId",null).toString())

                            i.putExtra("paymentMode", requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString())

                            var nscArrayList = ArrayList<NSCDetailModel>()
                            if (arrayList.isNullOrEmpty()) {

                            } else {
                                for (j in 0 until arrayList!!.size) {
                                    nscArrayList.add(
                                        NSCDetailModel(
                                            arrayList!!.get(j)!!.nscChargeId,
                                            arrayList!!.get(j)!!.nscChargeDesc,
                                            arrayList!!.get(j)!!.nscAmount
                                        )
                                    )
                                }

                                i.putParcelableArrayListExtra("NSC", nscArrayList)
                            }


                            var cscArrayListModel = ArrayList<CSCDetailModel>()
                            if (cscArrayList.isNullOrEmpty()) {

                            } else {
                                for (j in 0 until cscArrayList!!.size) {
                                    cscArrayListModel.add(CSCDetailModel(cscArrayList!!.get(j)!!.cscChargeId, cscArrayList!!.get(j)!!.cscChargeDesc, cscArrayList!!.get(j)!!.cscAmount))
                                }

                                i.putParcelableArrayListExtra("CSC", cscArrayListModel)
                            }

                            var acdMiscTransArrayList = ArrayList<ACDMiscDetailModel>()
                            if (acdArrayListTrans.isNullOrEmpty()) {

                            } else {
                                for (j in 0 until acdArrayListTrans!!.size) {
                                    acdMiscTransArrayList.add(
                                        ACDMiscDetailModel(
                                            acdArrayListTrans!!.get(j)!!.acdMonth,
                                            acdArrayListTrans!!.get(j)!!.acdPayRemarks,
                                            acdArrayListTrans!!.get(j)!!.acdTransId
                                        )
                                    )
                                }

                                // The transaction list is put under "ACD" here and may be replaced
                                // below.
                                i.putParcelableArrayListExtra("ACD", acdMiscTransArrayList)
                            }

                            var acdMiscArrayList = ArrayList<ACDMiscDetailModel>()
                            if (acdArrayList.isNullOrEmpty()) {

                            } else {
                                for (j in 0 until acdArrayList!!.size) {
                                    acdMiscArrayList.add(ACDMiscDetailModel(acdArrayList!!.get(j)!!.acdDueDate, acdArrayList!!.get(j)!!.acdPayRemarks, acdArrayList!!.get(j)!!.acdAmount))
                                }

                                // "ACD" is written twice. When acdArrayList is non-empty, this
                                // list replaces the transaction list put under the same key above.
                                i.putParcelableArrayListExtra("ACD", acdMiscArrayList)
                            }
                            i.putExtra("module_1", "FAM - MISC")

                            i.putExtra("module", "Misc")
                            i.putExtra("consumerScNo", consumerScno)
                            i.putExtra("name", scName)
                            i.putExtra("fatherName", " ")
                            i.putExtra("mark", " ")
                            // This overwrites the earlier "category" value "FAM", so the receipt
                            // screen receives " ".
                            i.putExtra("category", " ")
                            i.putExtra("amount", requireView().findViewById<TextInputEditText>(R.id.et_amount).text.toString())
                            i.putExtra("requestNatureCode", paymentModeId)
                            i.putExtra("pageNo", pageNo_1)
                            i.putExtra("paymentRemarks", consumerId)
                            i.putExtra("consumerCategoryId", consumerCategoryId)
                            i.putExtra("tariffCatId", " ")

                            i.putExtra("consumerOfficeId", consumerOfficeId)
                            i.putExtra("LoadType", " ")
                            i.putExtra("address", " ")
                            i.putExtra("paymentModeCode", paymentModeId)
                            i.putExtra("paymentModeId", bankId)

                            i.putExtra("bookNo", bookNo_1.trimEnd())
                            i.putExtra("duplicateBtnFlag", duplicateBtnFlag_1.toString())
                            i.putExtra("reprintDateTime", bladeNo.toString())
                            i.putExtra("errorMessageValue", errorMessageValue)
                            i.putExtra("errorMessageTitle", errorMessageTitle)
                            i.putExtra("paymentId", "0")
                            i.putExtra("scno", sCNo!!.trimEnd())
                            i.putExtra("billAmount", "")


                            // finish() closes the host activity, so going back from the receipt
                            // does not return to the submitted form.
                            startActivity(i)
                            requireActivity().finish()


                        } catch (e: Exception) {
                            showAlert("something went wrong. Please try again later", requireContext())
                            mProgressDialog.dismiss()


                        }

                    } else if (it3.code() == 500 || it3.message().equals("Internal Server Error")) {
                        mProgressDialog.dismiss()
                        showAlert("Internal Server Error", requireContext())


                    } else if (it3.code() == 503 || it3.message().equals("Service Unavailable")) {
                        mProgressDialog.dismiss()
                        showAlert("Service Unavailable", requireContext())

                    } else {
                        mProgressDialog.dismiss()
                        showAlert("something went wrong. Please try again later", requireContext())

                    }

                }

            }
        }

        // Only the exact Gson message is matched. Any other message also shows nothing here, and
        // the progress dialog is not touched.
        viewModelStatusUpdate.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                if (message == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
                    // known parse error; nothing is shown
                }
            }
        }
    }
}
