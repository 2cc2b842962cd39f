/*
 * Runs a counter bill-payment screen with two flows: a manual flow that looks up a bill by account
 * or service-connection number, takes cash, cheque or demand-draft details, checks a cheque/DD
 * number with the server and submits a payment record, and a POS flow that fetches bill details
 * and builds a JSON payment request. Both flows go through ViewModels obtained in onCreateView,
 * and their LiveData results are observed and written into fragment fields such as scNo, billId,
 * bankId, paymentModeId, orderId and payableAmout. Later steps read those fields, so a lookup has
 * to succeed before a submit or payment carries real values. Location updates keep latitude and
 * longitude current for the submission. Results that come back through onActivityResult are parsed
 * and can open a payment status screen.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Fragment

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BillPaymentSubmitModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.ReceiptBillPaymentFragment
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.POSPayment.PaymentStatusFragment
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.POSVMFactory
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.POSViewModel
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.RepoPOS
import com.syvoria.upcl.fam.POSPayment.dailog.ProgressDialogPOS
import com.syvoria.upcl.fam.POSPayment.model.BillDetailModel
import com.syvoria.upcl.fam.POSPayment.utils_pos.DeviceSerialNumberUtil
import com.syvoria.upcl.fam.POSPayment.utils_pos.KeyboardUtils
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject
import soup.neumorphism.NeumorphButton

/**
 * One onClick serves both the POS pay button and the manual save button, choosing the path by the
 * clicked view's id.
 */
class BillPaymentFragment : Fragment(), View.OnClickListener {
    lateinit var accountNumber: TextInputEditText
    lateinit var headertext: TextView
    private lateinit var et_paymentDate: TextInputEditText
    lateinit var viewModel: MeteringVM
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Starts at 0.0 and changes only when LocationLiveData delivers a fix, so a submit made before
     * the first fix sends "0.0" for both coordinates.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so that onResume starts location updates only when onCreateView
     * has not already done so.
     */
    private var locationStarted = false
    lateinit var btn_save_bill: NeumorphButton
    lateinit var cl_bill: ConstraintLayout
    lateinit var mainCLPos: ConstraintLayout
    lateinit var tv_consumerName: TextView
    lateinit var et_accNoScNo: TextInputEditText
    lateinit var textField_acNoScNo: TextInputLayout
    lateinit var radioButton: RadioButton
    lateinit var textField_acNoBill: TextInputLayout

    /**
     * onActivityResult compares against these three codes to route a result, and doPayment builds
     * and passes on a request only for REQUEST_CODE_PAY.
     */
    private var REQUEST_CODE_INITIALIZE = 10001
    private var REQUEST_CODE_PAY = 10016
    private var REQUEST_CODE_UPI = 10017

    lateinit var viewModelPos: POSViewModel
    /**
     * Filled from the POS bill lookup and sent as reference1 in the payment JSON. The POS search
     * clears it first, so a failed lookup leaves it empty rather than holding the previous order.
     */
    var orderId = ""
    var payableAmout = ""
    var accountNo = ""
    var division = ""
    var subdivision = ""
    /**
     * These bill values start as a single space, not an empty string. getPaymentDetail overwrites
     * them from the manual lookup and submitDetail passes them unchanged into the submit model.
     * scNo is also overwritten by the POS lookup.
     */
    var scNo = " "
    var scName=" "
    var billAmount=" "
    var rebate=" "
    var surcharge=" "
    var arrear=" "
    var waiverSurcharge=" "
    var amountToBePaid=" "
    var ledgerAmount=" "
    var consumerId=" "
    /**
     * Set by picking an entry in the bank dropdown in getBankList, and read by validateChequeNo
     * and submitDetail.
     */
    var bankId=" "
    /**
     * Set by picking an entry in the payment-mode dropdown. The POS entry stores the literal id
     * "POS".
     */
    var paymentModeId=" "
    var billId=" "
    var categoryId=" "
    var consumerOfficeId=" "
    /**
     * These flags make the error observers in getPaymentDetail and getConDetailByAccNo register
     * only once per view, because those methods run on every search. onCreateView resets them so
     * that a recreated view gets fresh observers.
     */
    private var paymentErrorObserved = false
    private var posErrorObserved = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bill_payment, container, false)
        // Must run first, because headertext, textField_acNoBill, btn_save_bill and the other
        // views bound there are used straight after.
        initView(view)
        headertext.setText("Bill Payment")
        paymentErrorObserved = false
        posErrorObserved = false

        val mainRepository = MetringRepo(MyApi.getInstance())
        // ViewModelProvider scoped to this fragment returns the same MeteringVM each time, so
        // getPaymentDetail, the dropdown loaders and validateChequeNo all share one errorMessage
        // LiveData.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
                MeteringVM::class.java
            )

        // With permission, location starts now. Otherwise permission is requested, and onResume
        // starts location once permission is found granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else
            MyPermission.permissionRequest(requireContext())

        // The search icon first checks that the number is non-empty and that the device is online.
        // It then disables the field and hides the icon until a response comes back, which blocks
        // duplicate searches.
        textField_acNoBill.setEndIconOnClickListener {
            val acNoScNo = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
            if (!ValidationUtil.nullCheck(acNoScNo, "Can't be empty")) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(textField_acNoBill, requireContext())
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                        false
                    textField_acNoBill.isEndIconVisible = false
                    // The detail card is hidden before the new lookup, so figures from an earlier
                    // consumer are not shown while the new request runs.
                    requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                    // LiveData hands its latest value to a new observer, so a leftover error would
                    // otherwise be shown as soon as getPaymentDetail's error observer attaches.
                    viewModel.errorMessage.value = null
                    getPaymentDetail(view)
                } else {

                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }

        // The keyboard search action repeats the icon path. The one difference is that an offline
        // device gets a Snackbar here instead of the failure alert.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { textView, i, keyEvent ->

            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val acNoScNo = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                if (!ValidationUtil.nullCheck(acNoScNo, "Can't be empty")) {
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(textField_acNoBill, requireContext())
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                            false
                        textField_acNoBill.isEndIconVisible = false
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                        viewModel.errorMessage.value = null
                        getPaymentDetail(view)
                    } else {
                        Snackbar.make(
                            btn_save_bill,
                            "No Internet Connection",
                            Snackbar.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }

            // Returning false reports the action as not consumed, so the system's default handling
            // for it still runs.
            false
        }
        // Both dropdown lists are requested as soon as the view exists. Each call clears
        // errorMessage and adds its own errorMessage observer.
        getPaymentModeList(view)
        getBankList(view)

        // These bind the POS-flow views. mainCLPos was already bound in initView and is assigned
        // again to the same view id.
        textField_acNoScNo = view.findViewById(R.id.textField_acNo)
        et_accNoScNo = view.findViewById(R.id.et_accountNumber_scNo)
        mainCLPos = view.findViewById(R.id.mainCLPos)

        view.findViewById<AppCompatButton>(R.id.btnPayNow).setOnClickListener(this)

        // The serial is only logged here. doPayment reads it again for productDetails.
        val deviceSerial = DeviceSerialNumberUtil.getDeviceSerialNumber(requireContext())

        Log.e("deviceSerial", deviceSerial.toString())

        // The POS flow uses its own repository built on a separate service instance, with a
        // POSViewModel also scoped to this fragment.
        val mainRepositoryPos = RepoPOS(MyApi.getWssService2())
        viewModelPos =
            ViewModelProvider(
                this,
                POSVMFactory(mainRepositoryPos)
            ).get(
                POSViewModel::class.java
            )

        // The POS search clears orderId and shows a blocking loading dialog. Every outcome handled
        // in getConDetailByAccNo, including exceptions and the error observer, hides that dialog
        // again.
        textField_acNoScNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(et_accNoScNo, "Can't be empty")) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(et_accNoScNo, requireContext())
                    textField_acNoScNo.isEndIconVisible = false
                    orderId = ""
                    ProgressDialogPOS.displayLoading(
                        requireContext(),
                        false,
                        "Loading, Please Wait..."
                    )
                    getConDetailByAccNo()
                } else
                    NoInternetAlert.showFailedAlert(requireContext())
            }
        }

        return view
    }

    /**
     * Binds the views that several methods share and registers this fragment as the save button's
     * click listener.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNoBill = view.findViewById(R.id.textField_acNoBill)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        et_paymentDate = view.findViewById(R.id.et_paymentDate)
        btn_save_bill = view.findViewById(R.id.btn_save_bill)
        tv_consumerName = view.findViewById(R.id.tv_consumerName)
        cl_bill = view.findViewById(R.id.cl_bill)
        mainCLPos = view.findViewById(R.id.mainCLPos)
        btn_save_bill.setOnClickListener(this)

        // When the cheque/DD field loses focus, an entry shorter than six characters is cleared
        // and an alert is shown. For example "12345" is cleared while "123456" is kept. No upper
        // length limit is checked.
        view.findViewById<TextInputEditText>(R.id.et_chequeNo).setOnFocusChangeListener { view, b ->
            if (!b) {
                if (requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString().length<6) {
                    requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).setText("")
                    AlertDialogUtils.showAlert(
                        "Please Enter a valid 6/8 digits Cheque/DD number.",
                        requireContext()
                    )
                }
            }

        }
    }

    /**
     * Sends the release id, the service key and the entered number. A successful response stores
     * the bill figures in fields and fills the detail card, and the payment date is set to today.
     */
    private fun getPaymentDetail(view: View) {

        val userSearchpParaMap: HashMap<String, String?> = HashMap()
        userSearchpParaMap.put("appReleaseId", Constants.releaseId)
        // getString with a null default followed by toString turns a missing key into the literal
        // text "null".
        userSearchpParaMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        userSearchpParaMap.put("scnAccno", view.findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString())
        // The cast only changes the static type of the map. The entries are not checked, so a null
        // text value would still be passed on.
        viewModel.billPaymentData(userSearchpParaMap as Map<String, String>).observe(viewLifecycleOwner) { response ->

            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            textField_acNoBill.isEndIconVisible = true
            try {
                // The status is compared ignoring case. A null body makes the !! throw, and the
                // catch below then shows that exception as a toast.
                if (response.isSuccessful && response.body()!!.status.equals("SUCCESS",true)) {

                    requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                    // The payment date is always today, formatted as a two-digit day, a short
                    // month name in English and a four-digit year.
                    val c = Calendar.getInstance().time
                    val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                    val currentDate = df.format(c)
                    et_paymentDate.setText(currentDate)
                    // Each value goes through toString, so a null property is stored and shown as
                    // "null".
                    scName=response.body()!!.consumerBillPaymentData.scName.toString()
                    scNo=response.body()!!.consumerBillPaymentData.scNo.toString()
                    billAmount=response.body()!!.consumerBillPaymentData.billAmount.toString()
                    rebate=response.body()!!.consumerBillPaymentData.rebate.toString()
                    surcharge=response.body()!!.consumerBillPaymentData.surcharge.toString()
                    arrear=response.body()!!.consumerBillPaymentData.arrear.toString()
                    waiverSurcharge=response.body()!!.consumerBillPaymentData.waiverSurcharge.toString()
                    amountToBePaid=response.body()!!.consumerBillPaymentData.amountToBePaid.toString()
                    ledgerAmount=response.body()!!.consumerBillPaymentData.ledgerAmount.toString()
                    consumerId=response.body()!!.consumerBillPaymentData.consumerId.toString()
                    billId=response.body()!!.consumerBillPaymentData.billId.toString()
                    categoryId=response.body()!!.consumerBillPaymentData.consumerCategoryId.toString()
                    consumerOfficeId=response.body()!!.consumerBillPaymentData.consumerOfficeId.toString()

                    requireView().findViewById<TextView>(R.id.tv_name).setText(scName)
                    requireView().findViewById<TextView>(R.id.tv_billAmount).setText(billAmount)
                    requireView().findViewById<TextView>(R.id.tv_rebate).setText(rebate)
                    requireView().findViewById<TextView>(R.id.tv_currSurcharge).setText(surcharge)
                    requireView().findViewById<TextView>(R.id.tv_arrear).setText(arrear)
                    requireView().findViewById<TextView>(R.id.tv_waiverSurcharge).setText(waiverSurcharge)
                    requireView().findViewById<TextView>(R.id.tv_amountToBePaid).setText(amountToBePaid)
                    // The editable amount is pre-filled with amountToBePaid. Submission and
                    // validation read et_amount, so an edited amount is the one that is sent.
                    requireView().findViewById<TextInputEditText>(R.id.et_amount).setText(amountToBePaid)

                }
                else if(response.isSuccessful && response.body()?.status?.equals("FAIL")!!){
                    AlertDialogUtils.showAlert(response.body()?.statusMsg.toString(), requireContext())

                }
                else if(response.isSuccessful && response.body()?.status?.equals("FAIL")!!){
                    AlertDialogUtils.showAlert(response.body()?.statusMsg.toString(), requireContext())

                }
                else{
                    // This covers unsuccessful HTTP responses and any other status. With a null
                    // body the alert text is "null".
                    AlertDialogUtils.showAlert(response.body()?.statusMsg.toString(), requireContext())
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }


        // Only the error observer is guarded. The data observer above is attached again on every
        // search.
        if (paymentErrorObserved) return
        paymentErrorObserved = true
        // A non-empty error re-enables the search input and icon, so a network failure does not
        // leave the field locked.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                    true
                textField_acNoBill.isEndIconVisible = true
                Toast.makeText(
                    this.context,
                    it, Toast.LENGTH_SHORT
                ).show()
            }
        }


    }

    /**
     * Builds the payment-mode dropdown from two parallel lists, with ids and names kept at
     * matching positions.
     */
    fun getPaymentModeList(view: View) {
        val bankIDList = ArrayList<String>()
        val bankNameList = ArrayList<String>()
        val paymentListParams: HashMap<String, String?> = HashMap()
        paymentListParams.put("appReleaseId", Constants.releaseId)
        paymentListParams.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        viewModel.errorMessage.value = null
        viewModel.getPaymentList(paymentListParams as Map<String, String>).observe(viewLifecycleOwner) { response ->
            if (response!!.isSuccessful) {
                // "POS" goes in at index 0 of both lists, so it is the first choice and its id is
                // the string "POS".
                bankNameList.add(0, "POS")
                bankIDList.add(0, "POS")
                for (i in response.body()!!.indices)
                    // Only modes named exactly Cash, Demand Draft or Cheque are kept. For example,
                    // server modes Cash, Online and Cheque give the list POS, Cash, Cheque.
                    if(response.body()!![i].paymentModeDetails.paymentMode.equals("Cash")||response.body()!![i].paymentModeDetails.paymentMode.equals("Demand Draft")||response.body()!![i].paymentModeDetails.paymentMode.equals("Cheque")){
                    bankIDList.add(response.body()!![i].paymentModeDetails.paymentModeId)
                    bankNameList.add(response.body()!![i].paymentModeDetails.paymentMode)
                 }
                val adapterBank =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        bankNameList
                    )
                view.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).setAdapter(
                    adapterBank
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode)
                    .setOnItemClickListener { parent, v, position, id ->
                        paymentModeId = bankIDList[bankNameList.indexOf(adapterBank.getItem(position))].toString()
                        Log.e("paymentModeId", paymentModeId)
                        // Cash shows the manual form without bank or cheque fields, POS swaps in
                        // the POS layout, and every other mode shows the manual form with bank and
                        // cheque fields.
                        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text?.toString() =="Cash") {
                            cl_bill.visibility = View.VISIBLE
                            mainCLPos.visibility = View.GONE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility =
                                View.GONE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility =
                                View.GONE
                        } else if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text?.toString() =="POS"){
                            cl_bill.visibility = View.GONE
                            mainCLPos.visibility = View.VISIBLE
                        } else{
                            cl_bill.visibility = View.VISIBLE
                            mainCLPos.visibility = View.GONE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility =
                                View.VISIBLE
                        }
                    }

            }
        }
        // errorMessage is shared by several requests, so the toast is shown only while no adapter
        // has been set, meaning the mode list never loaded.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                if (view.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).adapter == null) {
                    Toast.makeText(this.context, it, Toast.LENGTH_SHORT).show()
                }
                if (it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {

                }

            }
        }
    }

    /**
     * Builds the bank dropdown from bankNameAndBranch values and keeps a name-to-id map for
     * turning a selection back into bankId.
     */
    fun getBankList(view: View) {

        val bankNameList = ArrayList<String>()
        val bankListParams: HashMap<String, String?> = HashMap()
        bankListParams.put("appReleaseId", Constants.releaseId)
        bankListParams.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        viewModel.errorMessage.value = null

        viewModel.getBankList(bankListParams as Map<String, String>).observe(viewLifecycleOwner) { response ->

            if (response.isSuccessful) {
                val bankIDMap = mutableMapOf<String, String>()
                for (i in response.body()!!.indices) {
                    val bankName = response.body()!![i].bankDetails.bankNameAndBranch
                    val bankId = response.body()!![i].bankDetails.bankId
                    // The map is keyed by display name, so two banks with the same name and branch
                    // text keep only the later id.
                    bankIDMap[bankName] = bankId
                    bankNameList.add(response.body()!![i].bankDetails.bankNameAndBranch)

                }

                val adapterBank =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        bankNameList
                    )
                view.findViewById<AutoCompleteTextView>(R.id.autv_bankName).setAdapter(adapterBank)

                view.findViewById<AutoCompleteTextView>(R.id.autv_bankName)
                    .setOnItemClickListener { parent, v, position, id ->
                        val selectedBankName =
                            parent.getItemAtPosition(position)
                                .toString()
                        // If the selected text has no entry in the map, the lookup gives null and
                        // bankId becomes the text "null".
                        bankId = bankIDMap.get(selectedBankName).toString()
                        Log.e("bankId", bankId)
                    }
            }

        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // As with the mode list, the shared error is toasted only while the bank dropdown
                // has no adapter.
                if (view.findViewById<AutoCompleteTextView>(R.id.autv_bankName).adapter == null) {
                    Toast.makeText(this.context, it, Toast.LENGTH_SHORT).show()
                }
                if (it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {

                }

            }
        }
    }

    /**
     * Shows a Material date picker whose validator disables dates after today, then writes the
     * pick into textET as a two-digit day, short English month and four-digit year.
     */
    fun getDate(
        fm: FragmentManager,
        textET: TextInputEditText
    ) {

        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange: CalendarConstraints.Builder = CalendarConstraints.Builder()
            .setValidator(
                DateValidatorPointBackward.before(
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )
        lateinit var dateSelected: String
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

        // The picker reports selections as UTC-midnight milliseconds. Formatting them in UTC stops
        // a time zone west of UTC from turning the pick into the previous day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val datePicker = builder.build()

        datePicker.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<Long?> { selection ->
            val dateFormat = outputDateFormat.format(Date())
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -10)

            val previousDate: Date = cal.time
            val previousDateStr: String = outputDateFormat.format(previousDate)

            dateSelected = outputDateFormat.format(selection).toString()
            textET.setText(dateSelected)

        })
        datePicker.show(fm, datePicker.toString())
    }

    /**
     * Shows a loading dialog, then sends the cheque/DD number with the chosen bankId. Only the
     * exact status message "VALID CHEQUE/DD" moves on to the amount check and the confirmation.
     */
    private fun validateChequeNo() {

        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), true)

        val chequeParams: HashMap<String, String> = HashMap()
        chequeParams.put("appReleaseId", Constants.releaseId)
        chequeParams.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        chequeParams.put(
            "chequeNumber",
            requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString()
        )
        // onClick calls this only after the bank field's text passes its non-empty check. bankId
        // still holds whatever the last dropdown pick produced.
        chequeParams.put("bankId", bankId)

        viewModel.errorMessage.value = null
        viewModel.validateChequeNo(chequeParams).observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful && response.body()?.statusmsg.equals("VALID CHEQUE/DD")) {
                if ((requireView().findViewById<TextInputEditText>(R.id.et_amount)
                        .text.toString().toDoubleOrNull() ?: 0.0) > 0.0
                ) {
                    showAlertBill(
                        "Are you sure you want to proceed with this payment of Rs",
                        requireContext()
                    )
                } else {
                    AlertDialogUtils.showAlert("Amount should not less than zero", requireContext())
                }

            } else {
                // On a rejected cheque/DD or a failed call, the loading dialog is hidden and the
                // server's message is shown.
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(response.body()?.statusmsg, requireContext())
            }

        }
        // This observer hides the loading dialog for any value it receives, null included, before
        // it checks for text.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            if (!it.isNullOrEmpty()) {
                if (it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {

                }

            }
        }
    }

    /**
     * Shows a modal progress dialog, builds the query map and the request body from fragment
     * fields and preferences, posts the payment, and then shows a success or failure dialog.
     */
    fun submitDetail() {

        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // The Cancel button only closes the dialog. It does not stop the request, whose observer
        // still handles the response.
        mProgressDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            "Cancel"
        ) { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        val mainRepository = MetringRepo(MyApi.getInstance())
        // For the same owner and class, ViewModelProvider returns the existing MeteringVM, so this
        // is the same instance created in onCreateView and the factory is not used again.
        val viewModelStatusUpdate =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
                MeteringVM::class.java
            )

        val statusUpdateMap: HashMap<String, String?> = HashMap()
        statusUpdateMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        statusUpdateMap.put("appReleaseId", Constants.releaseId)
        statusUpdateMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        // These are the last coordinates LocationLiveData delivered, or 0.0 if none has arrived
        // yet.
        statusUpdateMap.put("latitude", latitude.toString())
        statusUpdateMap.put("longitude", longitude.toString())
        statusUpdateMap.put("userOffId",
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        )

        // The payment date, set to today on lookup, is also sent as the cheque or demand-draft
        // date.
        val p_date = et_paymentDate.text.toString()
        var chequeNo: String = ""
        var demandNo: String = ""
        var chequeDate: String = ""
        var demandDate: String = ""

        // Cash sends all four instrument fields empty. Demand Draft sends the number field as
        // demandNo with the payment date, and Cheque sends the same values as chequeNo and
        // chequeDate. Any other mode text leaves all four empty.
        if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text?.toString() =="Cash"){
            chequeNo = ""
            demandNo = ""
            chequeDate = ""
            demandDate = ""
        }
        if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text?.toString() =="Demand Draft"){
            chequeNo = ""
            demandNo = requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString()
            chequeDate = ""
            demandDate = p_date

        }
        if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text?.toString() =="Cheque"){
            demandNo = ""
            demandDate = ""
            chequeNo = requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString()
            chequeDate = p_date

        }

        // The arguments are positional, so their order has to match BillPaymentSubmitModel's
        // constructor parameters exactly.
        val postStatusUpdate = BillPaymentSubmitModel(
            "",
            scNo.toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            billId,
            categoryId,
            consumerOfficeId,
            requireView().findViewById<TextInputEditText>(R.id.et_amount).text.toString(),
            bankId,
            billAmount,
            AppPreferences.preferences.getString("cashierCode", null).toString(),
            chequeDate,
            chequeNo,
            consumerId,
            AppPreferences.preferences.getString("counterCode", null).toString(),
            AppPreferences.preferences.getString("counterName", null).toString(),
            AppPreferences.preferences.getString("counterUserId", null).toString(),
            demandDate,
            demandNo,
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            ledgerAmount,
            p_date,
            paymentModeId,
            AppPreferences.preferences.getString("ucode", null).toString()
            )
        // The service key is left out of the log
        Log.e("statusUpdateMap ", statusUpdateMap.filterKeys { it != "appServiceKey" }.toString())
        Log.e("updateRequestBody", postStatusUpdate.toString())
        // This observer uses the fragment itself as its lifecycle owner, so it stays tied to the
        // fragment's lifecycle rather than the view's.
        viewModelStatusUpdate.billPayment(
            statusUpdateMap as Map<String, String>, postStatusUpdate
        ).observe(this) {

                response ->

            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            try {
                // The response field is named staus. A SUCCESS match, ignoring case, passes the
                // status message and payment id to the success dialog, which then opens the
                // receipt.
                if (response.isSuccessful && response.body()?.staus.equals("SUCCESS",true)) {
                    showSuccessAlert(response.body()?.statusmsg,response.body()?.paymentid.toString())


                } else {
                    // An exact "FAIL" shows the server's message. Any other outcome also toasts
                    // the HTTP message before showing the failure alert.
                    if (response.body()?.staus.toString()  == "FAIL") {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(), response.body()?.statusmsg.toString()

                        )

                    } else {
                        Toast.makeText(
                            this.context,
                            response.message(), Toast.LENGTH_SHORT
                        ).show()
                        AlertDialogUtils.showFailedAlert(
                            requireContext(), response.body()?.statusmsg.toString()
                        )
                    }
                }
            } catch (e: Exception) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                e.printStackTrace()
                Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }
        // A non-empty error is cleared straight after it is received, so it is not handed again to
        // the next observer that attaches to this shared LiveData.
        viewModelStatusUpdate.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewModelStatusUpdate.errorMessage.value = null
            }
        }

    }

    /**
     * nullCheck returning true is treated as meaning the field is empty. Because &&
     * short-circuits, checking stops at the first empty field, so only mode, date and amount are
     * checked, in that order.
     */
    fun formFillValidation(): Boolean {
        val paymentModeId = requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode)
        if (!ValidationUtil.nullCheck(paymentModeId, "Can't Be Empty")
            && !ValidationUtil.nullCheck(et_paymentDate, "Can't Be Empty")
            && !ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_amount),
                "Can't Be Empty"
            )
        ) {
            return true
        }
        Snackbar.make(
            btn_save_bill,
            "Please Fill All The Entries", Snackbar.LENGTH_LONG
        ).show()
        return false

    }

    /**
     * Passes only when the bank dropdown text is non-empty. Otherwise it shows the shared fill-all
     * Snackbar and returns false.
     */
    fun formFillValidation_bankName(): Boolean {
        val bankName = requireView().findViewById<AutoCompleteTextView>(R.id.autv_bankName)
        return if(ValidationUtil.nullCheck(bankName, "Can't Be Empty")){
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries", Snackbar.LENGTH_LONG
            ).show() 
            false
        }
        else
            true

    }

    /**
     * Reached only after onClick's length check, so in practice it sees a number of six or more
     * characters.
     */
    fun formFillValidation_cheque(): Boolean {
        val chequeNo = requireView().findViewById<TextInputEditText>(R.id.et_chequeNo)
        return if(ValidationUtil.nullCheck(chequeNo, "Can't Be Empty")){
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries", Snackbar.LENGTH_LONG
            ).show()
            false
        }else
            true


    }

    /**
     * Shows a non-cancelable dialog with the server message. Its button replaces the current
     * screen in frag_container with the receipt fragment, passing paymentId as an argument and
     * adding the change to the back stack.
     */
    fun showSuccessAlert(message: String?,paymentId:String) {
        val messageBoxView =
            LayoutInflater.from(this.context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(this.context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                // The context is cast to AppCompatActivity to reach supportFragmentManager, so the
                // host activity must be one.
                val activity = this.context as AppCompatActivity
                val disconnectionEntryFragment = ReceiptBillPaymentFragment()
                val pendingdisData = Bundle()
                pendingdisData.putString("paymentId",paymentId)
                disconnectionEntryFragment.arguments = pendingdisData
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container, disconnectionEntryFragment)
                    .addToBackStack(null)
                    .commit()
            }

    }

    private fun startLocationUpdate() {
        // The flag is set before observing, so onResume sees that updates have started and does
        // not add a second LocationLiveData observer.
        locationStarted = true
        // The fragment view is used as the lifecycle owner, so latitude and longitude keep
        // updating while the view is started.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Looks up a bill for the POS flow using the entered account number and a fixed generatedBy
     * tag. Success shows the pay button and stores orderId, payableAmout, accountNo, scNo,
     * division and subdivision for doPayment and showAlert.
     */
    private fun getConDetailByAccNo() {

        val userSearchpParaMap: HashMap<String, String?> = HashMap()
        userSearchpParaMap.put("accountNumber", et_accNoScNo.text.toString())
        userSearchpParaMap.put("generatedBy", "FMHFPOS")
        Log.e("searchConnectionDetails", userSearchpParaMap.toString())
        viewModelPos.billDetailPOS(userSearchpParaMap as Map<String, String>).observe(
            viewLifecycleOwner
        ) { response ->

            textField_acNoScNo.isEndIconVisible = true
            KeyboardUtils.hideKeyboard(et_accNoScNo)

            try {
                Log.e("responseConnectionDetails", response?.body().toString())
                // A null response makes the !! throw, and the catch shows the exception in a
                // Snackbar and unlocks the field.
                if (response?.isSuccessful!!
                    && (response.body() as BillDetailModel).status.equals("SUCCESS")
                ) {
                    requireView().findViewById<AppCompatButton>(R.id.btnPayNow).visibility =
                        View.VISIBLE
                    Log.e("response", response.body().toString())
                    // tv_accountNo first shows the entered text and is then overwritten with the
                    // server's accountNumber further down.
                    requireView().findViewById<TextView>(R.id.tv_accountNo).setText(
                        et_accNoScNo.text.toString()
                    )
                    tv_consumerName.setText(response.body()?.consumerName)
                    requireView().findViewById<TextView>(R.id.tv_billNo)
                        .setText(response.body()?.billNo)
                    requireView().findViewById<TextView>(R.id.tv_month_Year).setText(
                        response.body()?.billMonth.toString() + "/" + response.body()?.billYear.toString()
                    )
                    orderId = response.body()?.order.toString()
                    payableAmout = response.body()?.amountPayable.toString()
                    requireView().findViewById<TextView>(R.id.tv_amount)
                        .setText(response.body()?.amountPayable)
                    requireView().findViewById<TextView>(R.id.tv_billDate)
                        .setText(response.body()?.billDate)
                    requireView().findViewById<TextView>(R.id.tv_dueDate)
                        .setText(response.body()?.dueDate)
                    accountNo = response.body()?.accountNumber.toString()
                    scNo = response.body()?.serviceConnectionNumber.toString()
                    division = response.body()?.division.toString()
                    subdivision = response?.body()?.subdivision.toString()
                    requireView().findViewById<TextView>(R.id.tv_division).setText(division)
                    requireView().findViewById<TextView>(R.id.tv_subdivision).setText(subdivision)
                    requireView().findViewById<TextView>(R.id.tv_accountNo).setText(accountNo)
                    requireView().findViewById<TextView>(R.id.tv_scno).setText(scNo)
                    // Every branch, including the catch and the error observer, hides the loading
                    // dialog and re-enables the account field.
                    ProgressDialogPOS.hideLoading()

                } else if (response?.body()!!.status.equals("FAIL")) {
                    et_accNoScNo.setEnabled(true)
                    ProgressDialogPOS.hideLoading()
                    Snackbar.make(
                        requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                        response?.body()!!.statusMessage.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    et_accNoScNo.setEnabled(true)
                    ProgressDialogPOS.hideLoading()
                    AlertDialogUtils.showAlert(
                        response?.body()!!.statusMessage.toString(),
                        requireContext()
                    )
                }
            } catch (e: Exception) {
                ProgressDialogPOS.hideLoading()
                et_accNoScNo.setEnabled(true)
                e.printStackTrace()
                Snackbar.make(
                    requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                    e.toString(),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
        // This has the same once-per-view guard as getPaymentDetail. The observer also resets
        // errorMessagePos to null after handling an error, so it is not handed again to later
        // observers.
        if (posErrorObserved) return
        posErrorObserved = true
        viewModelPos.errorMessagePos.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                HideKeyboard.hideKeyboard(et_accNoScNo, requireContext())
                ProgressDialogPOS.hideLoading()
                Log.e("errorEx:", it)
                et_accNoScNo.setEnabled(true)
                requireView().findViewById<TextInputLayout>(R.id.textField_acNo)
                    .isEndIconVisible = true
                AlertDialogUtils.showAlert(it, requireContext())

                viewModelPos.errorMessagePos.value = null
            }
        }

    }

    /**
     * Assembles a nested JSON request with amount and options at the top level. options holds
     * references (orderId and consumer name), customer, service fee, paymentBy, addlData, appData,
     * and productDetails when the code is REQUEST_CODE_PAY. The keyboard is hidden and the request
     * passed on only for that code.
     */
    fun doPayment(REQUEST_CODE: Int) {
        try {
            val jsonRequest = JSONObject()
            val jsonOptionalParams = JSONObject()
            val jsonReferences = JSONObject()
            val jsonCustomer = JSONObject()

            // Populate empty fields by default
            jsonRequest.put("issueType", "")
            jsonRequest.put("issueInfo", "")
            jsonRequest.put("merchant_phone_number", "")
            jsonRequest.put("merchant_email", "")
            // The consumer name is taken from the screen, so it reflects the last successful POS
            // lookup unless clearUI has emptied it.
            jsonCustomer.put("name", tv_consumerName.text.toString())
            jsonCustomer.put("mobileNo", "")
            jsonCustomer.put("email", "")
            jsonReferences.put("reference1", orderId)
            jsonReferences.put(
                "reference2",
                tv_consumerName.text.toString()
            )
            jsonReferences.put("reference3", "")
            jsonOptionalParams.put("amountTip", "")
            jsonOptionalParams.put("references", jsonReferences)
            jsonOptionalParams.put("customer", jsonCustomer)
            val serviceFee = ""
            val paymentBy = ""
            jsonOptionalParams.put("serviceFee", serviceFee)
            jsonOptionalParams.put("paymentBy", paymentBy)

            if (requireView().findViewById<TextView>(R.id.tv_accountNo).text.toString().length > 0) {
                requireView().findViewById<TextView>(R.id.tv_accountNo).text.toString()
            }
            if (REQUEST_CODE == REQUEST_CODE_PAY) {
                // add product details
                val brandDetails = JSONObject()
                brandDetails.put("SKUCode", "")
                brandDetails.put("brand", "")
                brandDetails.put(
                    "serial",
                    DeviceSerialNumberUtil.getDeviceSerialNumber(requireContext()).toString()
                )
                jsonOptionalParams.put("productDetails", brandDetails)
            }
            val addlData = JSONObject()
            addlData.put("addl1", "addl1")
            addlData.put("addl2", "addl2")
            addlData.put("addl3", "addl3")
            jsonOptionalParams.put("addlData", addlData)
            val appData = JSONObject()
            appData.put("app1", "app1")
            appData.put("app2", "app2")
            appData.put("app3", "app3")
            jsonOptionalParams.put("appData", appData)
            // The amount is sent as the string payableAmout from the POS lookup, not as a parsed
            // number.
            jsonRequest.put("amount", payableAmout)
            jsonRequest.put("options", jsonOptionalParams)
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textField_acNoScNo.windowToken, 0)
            if (REQUEST_CODE == REQUEST_CODE_PAY) {
                doPay(jsonRequest)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doPay(jsonRequest: JSONObject) {
        Log.e("jsonRequest", jsonRequest.toString())
    }

    /**
     * The pay button path needs a positive payableAmout. The save button path needs network and
     * filled fields, then branches on whether the mode is Cash.
     */
    override fun onClick(v: View?) {

        if (v?.id == R.id.btnPayNow) {
            Log.e("button", "clicked")
            if (payableAmout.toDouble() > 0) {
                showAlert(
                    "Are you sure you want to proceed with this payment of Rs",
                    requireContext(), accountNo
                )
            } else {
                Toast.makeText(
                    this.context,
                    "Payable Amount should be greater then 0.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (v?.id == R.id.btn_save_bill) {

            if (isOnline(requireContext())) {

                if (formFillValidation()) {
                    // Cash skips the bank and cheque checks and goes straight to the amount check
                    // and confirmation. For example an amount of "0" shows the alert instead.
                    if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text?.toString() =="Cash"){
                        if((requireView().findViewById<TextInputEditText>(R.id.et_amount)
                                .text.toString().toDoubleOrNull() ?: 0.0) > 0.0){
                            showAlertBill("Are you sure you want to proceed with this payment of Rs", requireContext())
                        }
                        else{
                            AlertDialogUtils.showAlert("Amount should not less than zero", requireContext())
                        }
                    }else{

                    if (formFillValidation_bankName()) {
                        // An empty field has length 0, so it is cleared and alerted here.
                        // formFillValidation_cheque therefore only runs for numbers of six or more
                        // characters, which then go to server validation.
                        if (requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString().length<6) {
                            requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).setText("")
                            AlertDialogUtils.showAlert("Please Enter a valid 6/8 digits Cheque/DD number.", requireContext())
                        }
                        else {
                            if (formFillValidation_cheque()) {
                                validateChequeNo()
                            }
                        }
                    }
                    }

                }
            }
        }
    }

    /**
     * Every result hides the pay button. The payload is parsed only when a "response" extra exists
     * and is then routed by request code. Parse errors are logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, responseIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, responseIntent)
        Log.e(
            "SampleAppLogs",
            "requestCode = $requestCode resultCode = $resultCode"
        )
        requireView().findViewById<AppCompatButton>(R.id.btnPayNow).visibility = View.GONE
        if (responseIntent != null && responseIntent.hasExtra("response")) {
            try {
                val responseString = responseIntent.getStringExtra("response")
                // A null extra makes the !! throw, and the catch below logs it.
                Log.e("SampleAppLogs", responseString!!)
                val response = JSONObject(responseString)
                if (requestCode == REQUEST_CODE_PAY) {
                    handlePayResult(resultCode, response)
                } else if (requestCode == REQUEST_CODE_UPI) {
                    handleUPIResult(resultCode, response)
                } else if (requestCode == REQUEST_CODE_INITIALIZE) {
                    handleInitializeResult(resultCode, response)
                }
            } catch (e: Exception) {
                Log.e("onActResEx", e.toString())
                e.printStackTrace()
            }
        }
    }

    /**
     * OK with status "success" (ignoring case) opens the status screen, and an OK result with any
     * other status takes no action here. A canceled result goes to handleErrorResponse.
     */
    private fun handlePayResult(resultCode: Int, response: JSONObject) {
        when (resultCode) {
            RESULT_OK -> {
                if (response.getString("status").equals("success", ignoreCase = true)) {

                    // The org.json object is turned into a Gson JsonObject by a round trip through
                    // its string form, because the status fragment takes a Gson object.
                    val gsonJsonObject = JsonParser().parse(response.toString()).asJsonObject
                    showPaymentStatusFragment(gsonJsonObject)
                }
            }
            RESULT_CANCELED -> handleErrorResponse(response)

        }
    }

    private fun handleUPIResult(resultCode: Int, response: JSONObject) {
        when (resultCode) {
            RESULT_OK -> {
                response.getJSONObject("result").getJSONObject("txn")
            }
            // A canceled UPI result follows the same error handling as the other request codes.
            RESULT_CANCELED -> handleErrorResponse(response)
        }
    }

    private fun handleInitializeResult(resultCode: Int, response: JSONObject) {
        when (resultCode) {
            RESULT_OK -> {
                if (response.getString("status").equals("success", ignoreCase = true)) {
                    // This looks the POS layout up through the activity's view tree, not the
                    // fragment view.
                    requireActivity().findViewById<ConstraintLayout>(R.id.mainCLPos).visibility =
                        View.VISIBLE
                }
            }
            RESULT_CANCELED -> handleErrorResponse(response)
        }
    }

    /**
     * Reads error.code and error.message. A code containing either listed marker, ignoring case,
     * opens the status screen with the whole response, and any other code shows the message as a
     * toast. A missing key throws JSONException, which is caught and printed.
     */
    private fun handleErrorResponse(response: JSONObject) {
        try {
            val errorResponse =
                response.getJSONObject("error")
            val errorCode = errorResponse.getString("code")
            val errorMessage = errorResponse.getString("message")
            if (errorCode.contains("EZETAP", ignoreCase = true)
                || errorCode.contains("OPERATION_ABORTED", ignoreCase = true)
            ) {
                val gsonJsonObject = JsonParser().parse(response.toString()).asJsonObject
                showPaymentStatusFragment(gsonJsonObject)
            } else {
                Toast.makeText(this.context, errorMessage, Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the JSON and status flag 1 to PaymentStatusFragment, then replaces frag_container with
     * it and adds the change to the back stack, so Back returns here.
     */
    private fun showPaymentStatusFragment(jsonObject: JsonObject) {
        val paymentStatusFragment = PaymentStatusFragment()
        paymentStatusFragment.setJsonObject(jsonObject)
        paymentStatusFragment.setStatusFlag(1)
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.replace(
            R.id.frag_container,
            paymentStatusFragment
        )
        ft.addToBackStack(null)
        ft.commit()
    }

    override fun onResume() {
        // clearUI runs on every resume, including a return from the status or receipt screen, so
        // the POS search always starts blank.
        clearUI()
        Log.e("onResume", "onResume")
        super.onResume()
        // This covers permission granted after onCreateView's request, and the flag stops a second
        // observer from starting.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    override fun onPause() {
        Log.e("onPause", "onPause")
        super.onPause()
    }

    override fun onDestroy() {
        Log.e("onDestroy", "onDestroy")
        super.onDestroy()
    }

    /**
     * Resets only the POS lookup display and re-enables the account field. orderId, payableAmout
     * and the other stored fields keep their values.
     */
    fun clearUI() {
        et_accNoScNo.setEnabled(true)
        et_accNoScNo.setText("")
        requireView().findViewById<TextView>(R.id.tv_accountNo).setText("")
        tv_consumerName.setText("")
        requireView().findViewById<TextView>(R.id.tv_billNo).setText("")
        requireView().findViewById<TextView>(R.id.tv_amount).setText("")
        requireView().findViewById<TextView>(R.id.tv_month_Year).setText("")
        requireView().findViewById<TextView>(R.id.tv_dueDate).setText("")
        requireView().findViewById<TextView>(R.id.tv_billDate).setText("")
    }

    /**
     * Builds an HTML confirmation with the amount and account number in bold, for example "... Rs
     * <b>150.00?</b><br>Account No <b>X</b>". Proceed calls doPayment with REQUEST_CODE_PAY.
     */
    fun showAlert(message: String?, context: Context, accountNo: String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(
                Html.fromHtml(
                    message + " <b>" + payableAmout
                            + "?</b>" + "<br>Account No <b>" + accountNo + "</b>"
                )
            )
            .setCancelable(false).setTitle("Alert..!!")
            .setNegativeButton("Cancel")
            { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton(
                "Proceed"
            ) { dialog, which ->
                doPayment(REQUEST_CODE_PAY)
                dialog.dismiss()
            }.show()
    }

    /**
     * The amount shown comes from et_amount at the moment the dialog opens, the same field
     * submitDetail sends. The dialog closes on either button, and Proceed also calls submitDetail.
     */
    fun showAlertBill(message: String?, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(
                Html.fromHtml(
                    message + " <b>" + requireView().findViewById<TextInputEditText>(R.id.et_amount).text
                            + "?</b>"
                )
            )
            .setCancelable(false).setTitle("Alert..!!")
            .setNegativeButton("Cancel")
            { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton(
                "Proceed"
            ) { _, _ ->

                submitDetail()
            }.show()
    }

}
