package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BankDetailModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.ValidateChequeResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MiscCollectionFragment : Fragment(), View.OnClickListener {
    private lateinit var et_Date: TextInputEditText
    private var fromPage: String = ""
    private var toPage: String = ""
    /**
     * Checked against 200000 for cash in twoLakhCheck.
     */
    private var amount:Double = 0.000
    /**
     * Minimum amount accepted for ACD payments made by NEFT.
     */
    private var Acdamount:Double = 0.000
    private var module: String? =" "
    /**
     * Sent as bankId when validating a cheque or DD number.
     */
    var bankId: String = " "
    private var paymentModeId:String = " "

    // Shows or hides the instrument fields and sets their hints for the chosen payment mode.
    private fun onPaymentModeSelected(
        bankIDList: ArrayList<String>,
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {

        // The position indexes bankIDList directly, so that list must be in the same order as the
        // dropdown's entries.
        paymentModeId = bankIDList.get(position).toString()
        Log.e("paymentModeId",paymentModeId)
        // Modes are told apart by their displayed label. Each label must match exactly, or none of
        // these branches runs and the fields keep their last state.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Cash"){
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.GONE
            et_amount_Acd.isEnabled = false
        }

        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Demand Draft"){
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).hint = "DD Amount"
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).hint = "DD Number"
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).hint = "DD Date"
            et_amount_Acd.isEnabled = false

        }

        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Cheque"){
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).hint = "Cheque Amount"
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).hint = "Cheque Number"
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).hint = "Cheque Date"
            et_amount_Acd.isEnabled = false
        }

        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "NEFT"){
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).hint = "NEFT Amount"
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).hint = "UTR Number"
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).hint = "NEFT Date"

            // The ACD amount can only be edited for NEFT in the ACD module. Every other mode
            // disables it again, even after a switch away from NEFT.
            if(module == "ACD"){
                et_amount_Acd.isEnabled = true
            }
        }
    }
    private fun onPaymentModeListError(message: String?) {
        if (message == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
        }
    }
    fun getBankList(view: View){
        val bankIDList = arrayListOf<String>()
        val bankNameList = arrayListOf<String>()
        val lineManMap = mutableMapOf<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        // Clearing the message first means an error left from an earlier call is not read as this
        // request's error.
        viewModel.errorMessage.value = null
        viewModel.getBankList(lineManMap).observe(viewLifecycleOwner,{ response ->
            when {
                response.isSuccessful -> {

                    val bankList = response.body() as BankDetailModel

                    // IDs and names are added in the same order, so a dropdown position picks the
                    // bank ID at the same index.
                    for (i in bankList.indices) {
                        bankIDList.add(bankList[i].bankDetails.bankId)
                        bankNameList.add(bankList[i].bankDetails.bankNameAndBranch)
                    }
                    val adapter_bank = ArrayAdapter(this.requireContext(), R.layout.support_simple_spinner_dropdown_item, bankNameList)
                    view.findViewById<AutoCompleteTextView>(R.id.autv_bankName)!!.setAdapter(adapter_bank)
                    // bankId stays " " until a bank is actually picked from the list.
                    view.findViewById<AutoCompleteTextView>(R.id.autv_bankName).setOnItemClickListener { parent, fragment, position, id ->
                        bankId = bankIDList.get(position).toString()
                    }
                }
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner,{
            if (it == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
            }

        })
    }


    /**
     * Opens a date picker and writes the chosen day into textET as dd-MMM-yyyy.
     */
    fun getDate(fm:FragmentManager,textET: TextInputEditText){

        val builder :MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        // Only today and earlier days can be picked, so a cheque, DD or NEFT date is never in the
        // future.
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker returns the chosen day as midnight UTC in milliseconds. Formatting in UTC
        // keeps that day; in a zone behind UTC the local time would fall on the previous date.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        var selectedDate :String? = null

        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()

        picker.addOnPositiveButtonClickListener {date->
            outputDateFormat.format(Date())
            val CurrentTime = Calendar.getInstance()
            CurrentTime.add(Calendar.DAY_OF_YEAR, -10)
            var ten = CurrentTime.time
            var tenDaysback = outputDateFormat.format(ten)
            selectedDate = outputDateFormat.format(date)


            textET.setText(selectedDate)
            Log.e("selected_date",selectedDate.toString())
        }


        picker.show(fm,picker.toString())
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.et_Date -> {

                var fm = requireFragmentManager()
                getDate(fm,et_Date)
            }

            // The checks run in order: online, then the common fields. Non-cash modes then need a
            // bank, an instrument number and the cheque fields, and the server check. Cash goes
            // straight to submitCheck.
            R.id.btn_save_bill -> {

                if(isOnline(requireContext())) {

                    if (formFillValidation()) {

                        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() != "Cash") {

                            if (formFillValidation_bankName()){

                                // Only a minimum length is enforced. For example, "12345" is
                                // cleared and rejected, while any number of six or more characters
                                // passes this step.
                                if(requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString().length < 6){
                                    requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).setText("")
                                    AlertDialogUtils.showAlert("Please Enter a valid 6/8 digits NEFT/DD number.",requireContext())
                                }
                                else
                                    if (formFillValidation_cheque()){
                                        // On a valid result this leads back to submitCheck, so
                                        // non-cash payments reach the same page and amount checks
                                        // as cash.
                                        validateChequeNo()
                                    }
                            }
                        } else
                            submitCheck()

                    }
                }
            }
        }
    }

    private fun submitCheck() {
        // With manual entry, the page number must be non-empty and between fromPage and toPage
        // before validatePageNo runs. Without it, the flow goes on to the amount checks.
        if (cb_manualEntry.isChecked){
            if (formFillValidation_entry()) {
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById<TextInputEditText>(R.id.et_pageNo),
                        "Can't be empty")
                ) {
                    if (!validationConsumption(
                            requireView().findViewById<TextInputEditText>(R.id.et_pageNo),
                            fromPage.toString(),
                            toPage.toString()
                        )
                    ) {

                        requireView().findViewById<TextInputEditText>(R.id.et_pageNo).setText("")
                        showAlertMessage("Page No should be between " + fromPage + " to " + toPage,requireContext())
                    } else {
                        validatePageNo()
                    }

                }
            }
        } else{
            acdNEFT()
        }
    }
    private fun acdNEFT() {
        if (module == "ACD" && requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "NEFT"){
            if (requireView().findViewById<TextInputEditText>(R.id.et_amount).text.toString().isNotEmpty()) {
                // Acdamount is a minimum, and equal passes. With Acdamount 500, an entry of 500
                // continues and 499.5 is refused. An empty amount shows nothing.
                if (Acdamount <= requireView().findViewById<TextInputEditText>(R.id.et_amount).text.toString().toDouble()) {
                    submitAmountCheck_Zero()
                }else{
                    AlertDialogUtils.showAlert("Entered amount should not be less than configured amount",requireContext())
                }
            }
        }else
            submitAmountCheck_Zero()
    }
    private fun submitAmountCheck_Zero(){

        // An empty amount ends the flow without any alert.
        if (requireView().findViewById<TextInputEditText>(R.id.et_amount).text?.isNotEmpty() == true) {
            if (requireView().findViewById<TextInputEditText>(R.id.et_amount).text.toString()
                    .toDouble() > 0.0
            ) {
                twoLakhCheck()

            } else {
                AlertDialogUtils.showAlert(
                    "Amount Should be Greater than Zero(0)",
                    requireContext()
                )

            }
        }
    }
    private fun twoLakhCheck() {
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Cash") {
            // The cash cap reads the amount field, not the text in et_amount. 199999.99 passes and
            // 200000 is refused.
            if (amount >= 200000) {
                AlertDialogUtils.showAlert("Amount should not be greater than 2 lacs",requireContext())
            }
            else{
                showAlert("Are You Sure You Want to Submit?",requireContext())
            }
        }
        else{
            showAlert("Are You Sure You Want to Submit?",requireContext())
        }
    }
    private fun validateChequeNo() {

        // The loader is hidden on every failure path. On a valid cheque it stays up while
        // submitCheck runs.
        ProgressDialog.displayLoading(requireContext(), true)
        val lineManMap = mutableMapOf<String,String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        lineManMap["chequeNumber"] = requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString()
        lineManMap["bankId"] = bankId
        viewModel.errorMessage.value = null
        viewModel.validateChequeNo(lineManMap).observe(viewLifecycleOwner,{
            if (it.isSuccessful) {
                val response = it.body() as ValidateChequeResponseModel?
                if (response?.statusmsg == "VALID CHEQUE/DD") {
                    submitCheck()
                }else{
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showAlert((it.body() as ValidateChequeResponseModel?)?.statusmsg,requireContext())
                }
            }else{
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert((it.body() as ValidateChequeResponseModel?)?.statusmsg,requireContext())
            }

        })
        // Any error emission hides the loader, including the null set just before the request.
        viewModel.errorMessage.observe(viewLifecycleOwner,{
            ProgressDialog.hideLoading()
            if (it == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
            }
        })
    }
}
