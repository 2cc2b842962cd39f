/*
 * Runs a counter bill-collection screen with two flows. In the first, an account-number search
 * fills a bill card through MeteringVM, and a Cash, Cheque or Demand Draft payment is then sent as
 * a BillPaymentSubmitModel. In the second, a separate search through POSViewModel fills a POS
 * card, and Pay Now builds a JSON payment request from it. Both flows keep their data in string
 * fields of the activity: the lookup responses write them, and the save, submit and payment steps
 * read them later. The payment-mode and bank lists load in onCreate and must be picked before
 * saving. For cheque modes, a server-side cheque check comes before the confirmation dialog, whose
 * Proceed calls submitDetail, and a successful submit opens the receipt screen. Results returned
 * to onActivityResult are routed by request code to handlers that show PaymentStatusFragment or a
 * toast.
 */
package com.syvoria.upcl.fam.Collection.Fragment.CounterLogin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BillPaymentSubmitModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.ReceiptBillPaymentActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.POSPayment.PaymentStatusFragment
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.POSVMFactory
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.POSViewModel
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.RepoPOS
import com.syvoria.upcl.fam.POSPayment.dailog.ProgressDialogPOS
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
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil.nullCheck
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

import soup.neumorphism.NeumorphButton

/**
 * The suppression covers the unchecked casts from HashMap<String, Any> to Map<String, String> that
 * every request builder makes before handing its parameters to a view model.
 */
@Suppress("UNCHECKED_CAST")
class BillPaymentActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set to today's date in dd-MMM-yyyy form after a successful search. submitDetail sends it as
     * the payment date, and also as the cheque date or the demand-draft date, depending on the
     * chosen mode.
     */
    private lateinit var et_paymentDate: TextInputEditText
    lateinit var viewModel: MeteringVM
    lateinit var mProgressDialog: ProgressDialog
    lateinit var autv_paymentMode: AutoCompleteTextView
    lateinit var autv_bankName: AutoCompleteTextView
    lateinit var btn_save_bill: NeumorphButton
    lateinit var et_accountNumber: TextInputEditText
    lateinit var et_chequeNo: TextInputEditText
    lateinit var headertext: TextView
    lateinit var tv_consumerName: TextView
    lateinit var cl_bill: ConstraintLayout
    lateinit var mainCLPos: ConstraintLayout
    lateinit var main_layout: ConstraintLayout
    lateinit var textField_acNoBill: TextInputLayout
    /**
     * Both stay 0.0 until LocationLiveData first emits. submitDetail sends them as text, so a
     * submit made before the first fix carries "0.0" for each.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so that onResume starts location observation at most once, even
     * though onResume runs on every return to the screen.
     */
    private var locationStarted = false
    /**
     * onActivityResult compares its requestCode with these three values to choose a handler.
     * doPayment adds productDetails and calls doPay only when it is given REQUEST_CODE_PAY.
     */
    private var REQUEST_CODE_INITIALIZE = 10001
    private var REQUEST_CODE_PAY = 10016
    private var REQUEST_CODE_UPI = 10017
    lateinit var btnPayNow: AppCompatButton
    /**
     * Filled by the POS lookup in getConDetailByAccNo. orderId is cleared before each POS search.
     * payableAmout is read by onClick, showAlert and doPayment.
     */
    var orderId = ""
    var payableAmout = ""
    var accountNo = ""
    var division = ""
    var subdivision = ""
    /**
     * These bill fields start as a single space and are overwritten by a successful account
     * search. scNo is also written by the POS lookup, so submitDetail sends whichever lookup set
     * it last.
     */
    var scNo = " "
    var scName = " "
    var billAmount = " "
    var rebate = " "
    var surcharge = " "
    var arrear = " "
    var waiverSurcharge = " "
    var amountToBePaid = " "
    var netBillAmount = " "
    var asdAmount = " "
    var ledgerAmount = " "

    /**
     * Identifiers sent in the submit body. bankId is set when a bank is picked and paymentModeId
     * when a payment mode is picked; if the user never picks one, it is still sent as " ".
     */
    var consumerId = " "
    var bankId = " "
    var paymentModeId = " "
    var billId = " "
    var categoryId = " "
    var consumerOfficeId = " "
    /**
     * Filled only by the POS lookup and shown on the POS card; the bill-payment flow uses
     * asdAmount instead.
     */
    var payableAsdAmout = ""

    /**
     * These POS search views are bound in onCreate after initView, not inside initView itself.
     */
    lateinit var textField_acNoScNo: TextInputLayout
    lateinit var et_accNoScNo: TextInputEditText
    lateinit var radioButton: RadioButton
    lateinit var accountNumber: TextInputEditText
    lateinit var viewModelPos: POSViewModel

    /**
     * Kept as one instance so that repeated calls to getPaymentDetail register the same observer,
     * which LiveData does not add a second time. Null or empty values are ignored, and those are
     * what the reset before each search sends.
     */
    private val paymentDetailErrorObserver = Observer<String?> {
        if (!it.isNullOrEmpty()) {
            et_accountNumber.isEnabled = true
            textField_acNoBill.isEndIconVisible = true
            Toast.makeText(this@BillPaymentActivity, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * initView must run before any lateinit view is touched. The view model must exist before the
     * list loads below, because they observe it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_payment)
        initView()
        headertext.text = "Bill Payment"
        // Builds the repository for the bill-search, list and cheque requests; submitDetail asks
        // ViewModelProvider for the same MeteringVM class later.
        val mainRepository = MetringRepo(MyApi.getInstance())
        viewModel = ViewModelProvider(
            this, MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        //Check for location permission
        if (MyPermission.permissionCheck(this)) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(this)
        }

        // While the request runs, the field and the search icon are disabled so a second search
        // cannot start, and the old card is hidden. errorMessage is reset to null so the previous
        // error is not taken for this search's error. The response observer and the error observer
        // both re-enable the field.
        textField_acNoBill.setEndIconOnClickListener {
            if (!nullCheck(et_accountNumber, "Can't be empty")) {
                if (isOnline(this)) {
                    HideKeyboard.hideKeyboard(textField_acNoBill, this)
                    et_accountNumber.isEnabled = false
                    textField_acNoBill.isEndIconVisible = false
                    findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                    viewModel.errorMessage.value = null
                    getPaymentDetail()
                } else {
                    NoInternetAlert.showFailedAlert(this)
                }
            }
        }

        // The keyboard's search action repeats the end-icon steps, but shows a Snackbar instead of
        // the failed alert when offline. It returns false, so the editor's default handling of the
        // action still runs.
        et_accountNumber.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (!nullCheck(et_accountNumber, "Can't be empty")) {
                            if (isOnline(this@BillPaymentActivity)) {
                                //Hide keyboard
                                HideKeyboard.hideKeyboard(textField_acNoBill, this@BillPaymentActivity)
                                //disable view
                                et_accountNumber.isEnabled = false
                                textField_acNoBill.isEndIconVisible = false
                                findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                                viewModel.errorMessage.value = null
                                getPaymentDetail()
                            } else {
                                Snackbar.make(btn_save_bill, "No Internet Connection", Snackbar.LENGTH_SHORT).show()
                            }
                        }
                    }
                    return false
                }
            })
        // Both lists load at startup. Each call registers its own observer on the shared
        // errorMessage, so a single error message reaches the observers of every request
        // registered on this view model.
        getPaymentModeList()
        getBankList()

        textField_acNoScNo = findViewById(R.id.textField_acNo)
        et_accNoScNo = findViewById(R.id.et_accountNumber_scNo)
        mainCLPos = findViewById(R.id.mainCLPos)
        // Pay Now and btn_save_bill both route to onClick, which chooses the branch by view id.
        btnPayNow?.setOnClickListener(this)


        // The POS lookup uses a different service instance from the one used for bill search and
        // submit.
        val retrofitService = MyApi.getWssService2()
        val mainRepositoryPos = RepoPOS(retrofitService)
        viewModelPos = ViewModelProvider(
            this, POSVMFactory(mainRepositoryPos)
        ).get(POSViewModel::class.java)
        // Clearing orderId and hiding Pay Now before the lookup keeps a previous consumer's bill
        // from being paid while the new lookup runs. The loading dialog opened here is closed on
        // every path of getConDetailByAccNo's observers.
        textField_acNoScNo.setEndIconOnClickListener {
            if (!nullCheck(et_accNoScNo, "Can't be empty")) {
                if (isOnline(this)) {
                    HideKeyboard.hideKeyboard(et_accNoScNo, this)

                    textField_acNoScNo.isEndIconVisible = false
                    orderId = ""
                    btnPayNow.visibility = View.GONE
                    ProgressDialogPOS.displayLoading(this, false, "Loading, Please Wait...")
                    getConDetailByAccNo()
                } else {
                    NoInternetAlert.showFailedAlert(this)
                }
            }
        }
    }

    /**
     * Binds the views and the save and cheque listeners. Every lateinit view it assigns throws if
     * it is read before this method has run.
     */
    fun initView() {
        headertext = findViewById(R.id.header_text)
        textField_acNoBill = findViewById(R.id.textField_acNoBill)
        et_paymentDate = findViewById(R.id.et_paymentDate)
        btn_save_bill = findViewById(R.id.btn_save_bill)
        tv_consumerName = findViewById(R.id.tv_consumerName)
        cl_bill = findViewById(R.id.cl_bill)
        main_layout = findViewById(R.id.main_layout)
        mainCLPos = findViewById(R.id.mainCLPos)
        autv_paymentMode = findViewById(R.id.autv_paymentMode)
        autv_bankName = findViewById(R.id.autv_bankName)
        btnPayNow = findViewById(R.id.btnPayNow)
        et_accountNumber = findViewById(R.id.et_accountNumber)
        et_chequeNo = findViewById(R.id.et_chequeNo)
        btn_save_bill.setOnClickListener(this)
        // Only the lower bound is checked when the field loses focus. Leaving it empty or with
        // "12345" clears it and shows the alert, while "123456" or any longer text is kept.
        et_chequeNo.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    if (et_chequeNo.text.toString().length < 6) {
                        et_chequeNo.setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter a valid 6/8 digits Cheque/DD number.",
                            this
                        )
                    }
                }
            }
    }

    /**
     * Searches by the number typed in et_accountNumber and fills the bill card and the bill fields
     * from consumerBillPaymentData. The net amount it computes is what the later range checks
     * compare against.
     */
    @SuppressLint("SetTextI18n")
    private fun getPaymentDetail() {
        val userSearchpParaMap = HashMap<String, Any>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        // If the preference is absent, getString returns null and toString turns it into the text
        // "null", which is then sent as the key.
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["scnAccno"] = et_accountNumber.text.toString()
        // Each search calls billPaymentData again and observes the LiveData it returns, with this
        // activity as lifecycle owner.
        viewModel.billPaymentData(userSearchpParaMap as Map<String, String>).observe(this) {
            // The field and search icon are re-enabled before any check, so every outcome,
            // including an exception, leaves the search usable again.
            et_accountNumber.isEnabled = true
            textField_acNoBill.isEndIconVisible = true
            try {

                // Any 2xx response whose status equals "SUCCESS" ignoring case fills the card;
                // every other response goes to the else branch.
                if (it.isSuccessful && it.body()?.status.equals("SUCCESS", true)) {
                    findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                    // The payment date always defaults to the device's current date, in the same
                    // dd-MMM-yyyy English format that getDate produces.
                    val c = Calendar.getInstance().time
                    val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                    val currentDate = df.format(c)
                    et_paymentDate.setText(currentDate)
                    // Each field is copied with toString, so a null value in the response becomes
                    // the text "null" rather than failing here.
                    scName = it.body()!!.consumerBillPaymentData.scName.toString()
                    scNo = it.body()!!.consumerBillPaymentData.scNo.toString()
                    billAmount = it.body()!!.consumerBillPaymentData.billAmount.toString()
                    rebate = it.body()!!.consumerBillPaymentData.rebate.toString()
                    surcharge = it.body()!!.consumerBillPaymentData.surcharge.toString()
                    arrear = it.body()!!.consumerBillPaymentData.arrear.toString()
                    waiverSurcharge = it.body()!!.consumerBillPaymentData.waiverSurcharge.toString()
                    ledgerAmount = it.body()!!.consumerBillPaymentData.ledgerAmount.toString()
                    consumerId = it.body()!!.consumerBillPaymentData.consumerId.toString()
                    billId = it.body()!!.consumerBillPaymentData.billId.toString()
                    categoryId = it.body()!!.consumerBillPaymentData.consumerCategoryId.toString()
                    consumerOfficeId = it.body()!!.consumerBillPaymentData.consumerOfficeId.toString()
                    asdAmount = it.body()!!.consumerBillPaymentData.asdInstallmentAmount.toString()
                    amountToBePaid = it.body()!!.consumerBillPaymentData.amountToBePaid.toString()
                    Log.e("asdAmount", asdAmount.toString())
                    Log.e("amountToBePaid", it.body()!!.consumerBillPaymentData.amountToBePaid.toString())

                    // The card shows the raw response values, except the amount to be paid, which
                    // is replaced by the computed net amount below.
                    findViewById<TextView>(R.id.tv_name).text = scName.toString()
                    findViewById<TextView>(R.id.tv_billAmount).text = billAmount.toString()
                    findViewById<TextView>(R.id.tv_rebate).text = rebate.toString()
                    findViewById<TextView>(R.id.tv_currSurcharge).text = surcharge.toString()
                    findViewById<TextView>(R.id.tv_arrear).text = arrear.toString()
                    findViewById<TextView>(R.id.tv_waiverSurcharge).text = waiverSurcharge.toString()
                    // Net amount is the bill's amountToBePaid plus the ASD instalment, e.g.
                    // "1200.0" + "300.0" gives "1500.0". Both fields arrive as strings, so a
                    // non-numeric value such as "null" throws here and the catch below hides the
                    // card and shows the error.
                    netBillAmount = (amountToBePaid.toDouble() + asdAmount.toDouble()).toString()
                    findViewById<TextView>(R.id.tv_amountToBePaid).text = netBillAmount.toString()
                    Log.e("netBillAmount ", netBillAmount.toString())
                    findViewById<TextInputEditText>(R.id.et_amount).setText(netBillAmount.toString())
                    findViewById<TextView>(R.id.tv_asd_bill).text = asdAmount.toString()

                } else {
                    // On a 2xx response with status "FAIL", the server's statusMsg is shown and
                    // the observer returns.
                    if (it.isSuccessful) {
                        // If the body or its status is null, the !! throws, and the catch below
                        // shows the exception text.
                        if (it.body()?.status?.equals("FAIL")!!) {
                            AlertDialogUtils.showAlert(it.body()?.statusMsg.toString(), this)
                            return@observe
                        }
                    }
                    if (it.isSuccessful) {
                        if (it.body()?.status?.equals("FAIL")!!) {
                            AlertDialogUtils.showAlert(it.body()?.statusMsg.toString(), this)
                            return@observe
                        }
                    }
                    // Reached for statuses other than SUCCESS and FAIL, and for unsuccessful
                    // responses. For an unsuccessful response Retrofit's body() is null, so the
                    // alert reads "null".
                    AlertDialogUtils.showAlert(it.body()?.statusMsg.toString(), this)
                }
            } catch (e: Exception) {
                // Any exception while filling the card hides it, so no half-filled card stays
                // visible, and shows the exception text.
                findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                AlertDialogUtils.showAlert("$e", this)
            }
        }
        // One shared observer watches errorMessage, bound to this activity's lifecycle. Registering
        // it again on a later search is ignored.
        viewModel.errorMessage.observe(this, paymentDetailErrorObserver)
    }

    /**
     * Builds the payment-mode dropdown. "POS" always comes first, followed by those of Cash,
     * Demand Draft and Cheque that the server returns, in server order. For a response of Cash id
     * 1, Online id 2 and Cheque id 3, the names become [POS, Cash, Cheque] and the ids [POS, 1,
     * 3].
     */
    fun getPaymentModeList() {
        var bankNameList = ArrayList<String>()
        val bankIDList = ArrayList<String>()
        val paymentListParams = HashMap<String, Any>()
        paymentListParams.put("appReleaseId", Constants.releaseId)
        paymentListParams.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        // The reset to null keeps an earlier error from reaching the observer registered at the
        // end of this method.
        viewModel.errorMessage.value = null
        viewModel.getPaymentList(paymentListParams as Map<String, String>).observe(this) { it ->
            if (it.isSuccessful) {
                bankNameList.add(0, "POS")
                bankIDList.add(0, "POS")
                for (i in it.body()!!.indices) {
                    // The match is exact and case-sensitive, so a mode spelled "cash" by the
                    // server is left out of the dropdown.
                    if (it.body()!!.get(i).paymentModeDetails.paymentMode == "Cash" ||
                        it.body()!!.get(i).paymentModeDetails.paymentMode == "Demand Draft" ||
                        it.body()!!.get(i).paymentModeDetails.paymentMode == "Cheque"
                    ) {
                        bankIDList.add(it.body()!!.get(i).paymentModeDetails.paymentModeId)
                        bankNameList.add(it.body()!!.get(i).paymentModeDetails.paymentMode)
                    }
                }
                val adapter_bank: ArrayAdapter<*> = ArrayAdapter(
                    (this),
                    R.layout.support_simple_spinner_dropdown_item,
                    bankNameList
                )
                autv_paymentMode.setAdapter(adapter_bank)
                autv_paymentMode.onItemClickListener =
                    object : AdapterView.OnItemClickListener {
                        override fun onItemClick(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // The picked name's index in bankNameList indexes bankIDList. That only
                            // works because "POS" was inserted at index 0 of both lists and each kept
                            // entry was added to both lists in the same order.
                            paymentModeId = bankIDList[bankNameList.indexOf(autv_paymentMode.adapter.getItem(position))].toString()
                            Log.e("paymentModeId", paymentModeId)
                            // The layout switches on the selected text. Cash shows the bill form
                            // without the bank and cheque fields, POS swaps to the POS panel, and
                            // any other mode shows the bill form with the bank and cheque fields.
                            if (autv_paymentMode.text.toString().equals("Cash")) {
                                //Set visibility
                                cl_bill.visibility = View.VISIBLE
                                mainCLPos.visibility = View.GONE
                                findViewById<TextInputLayout>(R.id.textIL_bankName).visibility =
                                    View.GONE
                                findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility =
                                    View.GONE
                            } else if (autv_paymentMode.text.toString().equals("POS")) {
                                //Set visibility
                                cl_bill.visibility = View.GONE
                                mainCLPos.visibility = View.VISIBLE
                            } else {
                                //Set visibility
                                cl_bill.visibility = View.VISIBLE
                                mainCLPos.visibility = View.GONE
                                findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility =
                                    View.VISIBLE
                                findViewById<TextInputLayout>(R.id.textIL_bankName).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
            }
        }
        // A toast appears only while the dropdown has no adapter, that is, before the list has
        // ever loaded. Errors raised after a successful load stay silent here.
        viewModel.errorMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (autv_paymentMode.adapter == null) {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
                if (it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
                }
            }
        }
    }

    /**
     * Builds the bank dropdown and a name-to-id map in server order. If two entries share a name,
     * the name appears twice in the dropdown but the map keeps the id of the later entry for both.
     */
    fun getBankList() {
        var bankNameList = ArrayList<String>()
        val bankListParams = HashMap<String, Any>()
        bankListParams.put("appReleaseId", Constants.releaseId)
        bankListParams.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        viewModel.errorMessage.value = null
        viewModel.getBankList(bankListParams as Map<String, String>).observe(this) {
            if (it.isSuccessful) {
                val bankIDMap = LinkedHashMap<String, String>()
                for (i in it.body()!!.indices) {
                    val bankName = it.body()!!.get(i).bankDetails.bankNameAndBranch
                    val bankId = it.body()!!.get(i).bankDetails.bankId
                    bankIDMap[bankName] = bankId
                    bankNameList.add(bankName)
                }
                val adapter_bank: ArrayAdapter<*> = ArrayAdapter(
                    (this),
                    R.layout.support_simple_spinner_dropdown_item,
                    bankNameList
                )
                autv_bankName.setAdapter(adapter_bank)
                autv_bankName.onItemClickListener =
                    object : AdapterView.OnItemClickListener {
                        override fun onItemClick(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // The picked text is looked up in bankIDMap. A name missing from the
                            // map would give null, which toString turns into "null".
                            var selectedBankName = parent?.getItemAtPosition(position).toString()
                            bankId = bankIDMap?.get(selectedBankName).toString()
                            Log.e("bankId", bankId)
                        }
                    }
            }
        }
        // As for the payment modes, a toast appears only if the bank list never loaded into the
        // dropdown.
        viewModel.errorMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                if (autv_bankName.adapter == null) {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
                if (it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
                }
            }
        }
    }

    /**
     * Shows a Material date picker whose validator disables days after today and writes the picked
     * day into textET as dd-MMM-yyyy.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        // fm is FragmentManager
        // textET receives the selected date
        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        var dateSelected: String? = null
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker's selection is midnight UTC in milliseconds, so formatting it in UTC gives
        // back the day the user tapped. In a time zone behind UTC, local formatting would show the
        // previous day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val picker: MaterialDatePicker<Long> = builder.build()

        picker.addOnPositiveButtonClickListener {
            val currentDateString: String = outputDateFormat.format(Date())

            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate: Date = calendar.time
            outputDateFormat.format(newDate)

            // it is the selected Long in UTC milliseconds.
            dateSelected = outputDateFormat.format(it)

            textET.setText(dateSelected)
        }
        picker.show(fm, picker.toString())
    }

    /**
     * Asks the server whether the cheque or DD number is valid for the selected bank. Only the
     * exact statusmsg "VALID CHEQUE/DD" leads on to the amount checks and the confirmation dialog,
     * which mirror the Cash path in onClick.
     */
    private fun validateChequeNo() {
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(this, true)
        val chequeParams = HashMap<String, Any>()
        chequeParams.put("appReleaseId", Constants.releaseId)
        chequeParams.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        // Both values come from the form: the typed number and the bankId stored by the bank
        // dropdown.
        chequeParams.put("chequeNumber", et_chequeNo.text.toString())
        chequeParams.put("bankId", bankId)
        viewModel.errorMessage.value = null
        viewModel.validateChequeNo(chequeParams as Map<String, String>).observe(this) {
            if (it.isSuccessful) {
                if (it.body()?.statusmsg.equals("VALID CHEQUE/DD")) {
                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    if ((findViewById<TextInputEditText>(R.id.et_amount).text.toString()
                            .toDoubleOrNull() ?: 0.0) > 0
                    ) {
                        // netBillAmount comes from the last successful search. With a net of
                        // 1500.0, any amount from 1490.0 to 1510.0 passes, and 1510.5 is rejected.
                        val isInRange = isWithinRange(
                            findViewById<TextInputEditText>(R.id.et_amount).text.toString(),
                            netBillAmount.toDouble()
                        )
                        if (isInRange) {
                            showAlertBill("Are you sure you want to proceed with this payment of Rs", this)
                        } else {
                            AlertDialogUtils.showAlert("Amount should be in the range of +10 and -10 of given paid amount", this)
                        }
                    } else {
                        AlertDialogUtils.showAlert("Amount should not less than zero", this)
                    }
                    return@observe
                }
            }
            // Reached for any other statusmsg and for unsuccessful responses; the loading dialog
            // is hidden before the alert.
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            AlertDialogUtils.showAlert(it.body()?.statusmsg, this)
        }
        // On a transport or parse error this observer only closes the loading dialog; the message
        // itself is shown by observers registered earlier on the same errorMessage.
        viewModel.errorMessage.observe(this) {
            if (!it.isNullOrEmpty()) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                if (it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
                }
            }
        }
    }


    /**
     * Sends the bill payment: identity and location go in a query map, and the bill, form and
     * counter data go in the request body. The progress dialog cannot be dismissed by tapping
     * outside it, but its Cancel button closes it. Cancelling does not stop the request, and the
     * response observer dismisses the dialog again.
     */
    fun submitDetail() {
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialogInterface, i ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        // ViewModelProvider returns the MeteringVM already stored for this activity under the same
        // class, so viewModelStatusUpdate is the same object as viewModel, and the new factory is
        // used only if none exists yet.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModelStatusUpdate =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // Query parameters. Each preference value missing from storage becomes the text "null"
        // through toString.
        val statusUpdateMap = HashMap<String, Any>()
        statusUpdateMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
       statusUpdateMap["appReleaseId"] = Constants.releaseId
       statusUpdateMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        statusUpdateMap["latitude"] = latitude.toString()
        statusUpdateMap["longitude"] = longitude.toString()
        statusUpdateMap["userOffId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()

        // The mode decides where the typed number and the date go. Cash leaves all four values
        // empty. Demand Draft puts the number in paymentNo and the date in demandDate. Cheque puts
        // them in cheque_No and chequeDate. Any other mode text keeps the empty defaults.
        var paymentDate = this?.et_paymentDate!!.text.toString()
        var paymentNo = ""
        var cheque_No = ""
        var chequeDate = ""
        var demandDate = ""
        if (autv_paymentMode.text.toString().equals("Cash")) {
            paymentNo = ""
            cheque_No = ""
            chequeDate = ""
            demandDate = ""
        }
        if (autv_paymentMode.text.toString().equals("Demand Draft")) {
            paymentNo = this?.et_chequeNo!!.text.toString()
            cheque_No = ""
            chequeDate = ""
            demandDate = paymentDate
        }
        if (autv_paymentMode.text.toString().equals("Cheque")) {
            paymentNo = ""
            cheque_No = this?.et_chequeNo!!.text.toString()
            chequeDate = paymentDate
            demandDate = ""
        }

        // The arguments are positional, so they must follow the constructor's parameter order. Two
        // swapped string arguments would still compile and would send wrong data. The amount is
        // the value currently in et_amount, not netBillAmount.
        val updateRequestBody = BillPaymentSubmitModel(
            this?.asdAmount.toString(),
            this?.scNo.toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            this?.billId.toString(),
            this?.categoryId.toString(),
            this?.consumerOfficeId.toString(),
            findViewById<TextInputEditText>(R.id.et_amount).text.toString(),
            this?.bankId.toString(),
            this?.billAmount.toString(),
            AppPreferences.preferences.getString("cashierCode", null).toString(),
            chequeDate,
            cheque_No,
            this?.consumerId.toString(),
            AppPreferences.preferences.getString("counterCode", null).toString(),
            AppPreferences.preferences.getString("counterName", null).toString(),
            AppPreferences.preferences.getString("counterUserId", null).toString(),
            demandDate,
            paymentNo,
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            this?.ledgerAmount.toString(),
            paymentDate,
            this?.paymentModeId.toString(),
            AppPreferences.preferences.getString("ucode", null).toString()
        )

        // the service key is left out of the log
        Log.e("statusUpdateMap ", statusUpdateMap.filterKeys { it != "appServiceKey" }.toString())
        Log.e("updateRequestBody", updateRequestBody.toString())
        // The dialog is closed before the response is looked at, so it never stays up, whatever
        // the outcome.
        viewModelStatusUpdate.billPayment(statusUpdateMap as Map<String, String>, updateRequestBody).observe(
            this
        ) {
            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()

            try {
                // A 2xx response whose staus field equals "SUCCESS" ignoring case leads to the
                // success dialog. A missing paymentid reaches it as the text "null".
                if (it.isSuccessful && it.body()?.staus.equals("SUCCESS", true)) {
                    showSuccessAlert(it.body()?.statusmsg, it.body()?.paymentid.toString())
                } else {
                    // Unlike SUCCESS, "FAIL" is compared case-sensitively.
                    if (it.body()?.staus.equals("FAIL")) {
                        AlertDialogUtils.showFailedAlert(this, it.body()?.statusmsg.toString())
                    } else {
                        // For any other status, the HTTP reason phrase is shown as a toast,
                        // followed by the body's message; that message reads "null" when there is
                        // no body.
                        Toast.makeText(this, it.message(), Toast.LENGTH_SHORT).show()
                        AlertDialogUtils.showFailedAlert(this, it.body()?.statusmsg.toString())
                    }
                }
            } catch (e: Exception) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                e.printStackTrace()
                Toast.makeText(this, "$e", Toast.LENGTH_SHORT).show()
            }
        }
        // Clearing the value after handling it means an observer registered later does not receive
        // this error as LiveData's latest value.
        viewModelStatusUpdate.errorMessage.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                mProgressDialog.dismiss()
                viewModelStatusUpdate.errorMessage.value = null
            }
        })
    }


    /**
     * Returns true only if each of the three fields passes nullCheck. Because of the short-circuit
     * &&, checks after the first failing field are not run.
     */
    fun formFillValidation(): Boolean {
        return if (!nullCheck(autv_paymentMode, "Can't Be Empty")
            && !nullCheck(et_paymentDate, "Can't Be Empty")
            && !nullCheck(findViewById(R.id.et_amount), "Can't Be Empty")
        ) {
            true
        } else {
            Snackbar.make(btn_save_bill, "Please Fill All The Entries", Snackbar.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * Requires a bank name for every non-Cash mode before the cheque checks in onClick.
     */
    fun formFillValidation_bankName(): Boolean {
        return if (!nullCheck(autv_bankName, "Can't Be Empty")) {
            true
        } else {
            Snackbar.make(btn_save_bill, "Please Fill All The Entries", Snackbar.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * Runs after the length check in onClick, so the cheque field already holds at least six
     * characters when this is reached.
     */
    fun formFillValidation_cheque(): Boolean {
        return if (!nullCheck(et_chequeNo, "Can't Be Empty")) {
            true
        } else {
            Snackbar.make(btn_save_bill, "Please Fill All The Entries", Snackbar.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out. The button opens
     * ReceiptBillPaymentActivity with the payment id and finishes this activity, so pressing back
     * does not return to the form that was already submitted.
     */
    fun showSuccessAlert(message: String?, paymentId: String) {
        val messageBoxView = LayoutInflater.from(this).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(this).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(this,ReceiptBillPaymentActivity::class.java)
            intent.putExtra("paymentId",paymentId)
            startActivity(intent)
            this.finish()
        }
    }







    /**
     * The flag is set before observing so onResume never adds a second observer. The LiveData is
     * bound to this activity's lifecycle and keeps latitude and longitude current while it is
     * active.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(this).observe(this) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Looks up the POS bill for the typed account number and fills the POS card, the order and
     * amount fields, and the Pay Now button state. Every response path and the error observer
     * close the loading dialog opened by the search icon.
     */
    private fun getConDetailByAccNo() {
        val userSearchpParaMap = HashMap<String, Any>()
       userSearchpParaMap["accountNumber"] = et_accNoScNo.getText().toString()
       userSearchpParaMap["generatedBy"] = "FMHFPOS"
        Log.e("searchConnectionDetails", userSearchpParaMap.toString())
        // Each response first restores the search icon hidden by the click handler, before any
        // branch runs.
        viewModelPos.billDetailPOS(userSearchpParaMap as Map<String, String>).observe(this) { response ->
            textField_acNoScNo.isEndIconVisible = true
            KeyboardUtils.hideKeyboard(et_accNoScNo)
            try {
                val responseData = response.body()
                Log.e("responseConnectionDetails", responseData.toString())

                // Only a 2xx response whose status equals "SUCCESS", compared case-sensitively,
                // fills the card.
                if (response.isSuccessful) {
                    if (responseData!!.status.equals("SUCCESS")) {
                        btnPayNow.visibility = View.VISIBLE
                        Log.e("response", responseData.toString())
                        findViewById<TextView>(R.id.tv_accountNo).text = et_accNoScNo.text.toString()
                        tv_consumerName.text = responseData.consumerName
                        findViewById<TextView>(R.id.tv_billNo).text = responseData.billNo
                        // Shown as month and year joined by a slash, for example "3/2024" from
                        // billMonth 3 and billYear 2024.
                        findViewById<TextView>(R.id.tv_month_Year).text =
                            "${responseData.billMonth}" + "/${responseData.billYear}"
                        // orderId and payableAmout are kept for doPayment, which puts them into
                        // the payment JSON as reference1 and amount.
                        orderId = responseData.order.toString()
                        payableAmout = responseData.amountPayable.toString()
                        findViewById<TextView>(R.id.tv_amount).text = responseData.amountPayable
                        findViewById<TextView>(R.id.tv_billDate).text = responseData.billDate
                        findViewById<TextView>(R.id.tv_dueDate).text = responseData.dueDate
                        accountNo = responseData.accountNumber.toString()
                        scNo = responseData.serviceConnectionNumber.toString()
                        division = responseData.division.toString()
                        subdivision = responseData.subdivision.toString()
                        findViewById<TextView>(R.id.tv_division).text = division
                        findViewById<TextView>(R.id.tv_subdivision).text = subdivision
                        findViewById<TextView>(R.id.tv_accountNo).text = accountNo
                        findViewById<TextView>(R.id.tv_scno).text = scNo
                        payableAsdAmout = responseData.payableAsdAmount.toString()
                        findViewById<TextView>(R.id.tv_asdAmount).text = payableAsdAmout
                        // toDouble accepts decimal text such as "1500.50". Non-numeric text throws
                        // here; the catch below then shows the exception text.
                        if (payableAmout.toDouble() == 0.0){
                            btnPayNow.text = "No dues Pending"
                            btnPayNow.isEnabled = false
                        }else{
                            btnPayNow.isEnabled = true
                            btnPayNow.text = "Pay Now"
                        }


                        // The return skips the failure handling below.
                        ProgressDialogPOS.hideLoading()
                        return@observe
                    }
                }

                // Reached for statuses other than SUCCESS, and for unsuccessful responses. For an
                // unsuccessful response responseData is null, so the !! throws and the catch shows
                // the exception text.
                if (responseData!!.status.equals("FAIL")) {
                    et_accNoScNo.isEnabled = true
                    ProgressDialogPOS.hideLoading()
                    Snackbar.make(
                        findViewById(R.id.textField_acNo),
                        responseData.statusMessage.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    et_accNoScNo.isEnabled = true
                    ProgressDialogPOS.hideLoading()
                    AlertDialogUtils.showAlert(
                        responseData.statusMessage.toString(),
                        this
                    )
                }
            } catch (e: Exception) {
                ProgressDialogPOS.hideLoading()
                et_accNoScNo.isEnabled = true
                e.printStackTrace()
                Snackbar.make(
                    findViewById(R.id.textField_acNo),
                    "$e",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
        // Removing this activity's observers before observing again leaves one error observer,
        // however many searches are made.
        viewModelPos.errorMessagePos.removeObservers(this)
        viewModelPos.errorMessagePos.observe(this) {
            if (!it.isNullOrEmpty()) {
                HideKeyboard.hideKeyboard(et_accNoScNo, this)
                ProgressDialogPOS.hideLoading()
                Log.e("errorEx:", it)
                et_accNoScNo.isEnabled = true
                textField_acNoScNo.isEndIconVisible = true
                AlertDialogUtils.showAlert(it, this)
                // The reset keeps the next search's observer from receiving this error again as
                // the latest value.
                viewModelPos.errorMessagePos.value = null
            }
        }
    }

    /**
     * Builds the payment request: the amount, and an options object holding the references, the
     * customer, fixed addlData and appData entries, and, for REQUEST_CODE_PAY only, productDetails
     * with the device serial. The JSON is handed to doPay only for that code. Any exception while
     * building it is caught and printed, and nothing else happens.
     */
    fun doPayment(REQUEST_CODE: Int) {
        try {
            // creating a root json object that contains all the transaction details
            val jsonRequest = JSONObject()
            // creating json object that contains the optional parameters
            val jsonOptionalParams = JSONObject()

            // creating json objects to hold the reference fields and customer details
            val jsonReferences = JSONObject()
            val jsonCustomer = JSONObject()

            // adding the issue and merchant fields to the root request object
            jsonRequest.put("issueType", "")
            jsonRequest.put("issueInfo", "")
            jsonRequest.put("merchant_phone_number", "")
            jsonRequest.put("merchant_email", "")

            // adding all the customer related info into the jsonCustomer object
            jsonCustomer.put("name", tv_consumerName.text.toString())
            jsonCustomer.put("mobileNo", "")
            jsonCustomer.put("email", "")

            // adding all reference fields into the jsonReferences object
            jsonReferences.put("reference1", orderId)
            jsonReferences.put("reference2", tv_consumerName.text.toString())
            jsonReferences.put("reference3", "")

            // adding tip amount into the amount tip param in jsonOptionalParams object
            jsonOptionalParams.put("amountTip", "")

            // finalizing optional param object by adding the references and customer fields to it
            jsonOptionalParams.put("references", jsonReferences)
            jsonOptionalParams.put("customer", jsonCustomer)

            // adding service fee and payment mode fields
            val serviceFee = ""
            val paymentBy = ""
            jsonOptionalParams.put("serviceFee", serviceFee)
            jsonOptionalParams.put("paymentBy", paymentBy)
            if (findViewById<TextView>(R.id.tv_accountNo).text.toString().isNotEmpty()) {
                val invoiceNumber =
                    findViewById<TextView>(R.id.tv_accountNo).text.toString()
            }
            // productDetails is added only for REQUEST_CODE_PAY, and only then does it read the
            // device serial number.
            if (REQUEST_CODE == REQUEST_CODE_PAY) {
                val brandDetails = JSONObject()
                brandDetails.put("SKUCode", "")
                brandDetails.put("brand", "")
                brandDetails.put(
                    "serial",
                    DeviceSerialNumberUtil.getDeviceSerialNumber(this).toString()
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

            // insert the payable amount
            jsonRequest.put("amount", payableAmout)

            // insert the value of the optional params into the root transaction object
            jsonRequest.put("options", jsonOptionalParams)

            // hide the keyboard before starting the payment
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is closed using the POS field's window token before the request is
            // passed on.
            imm.hideSoftInputFromWindow(textField_acNoScNo.windowToken, 0)
           if (REQUEST_CODE == REQUEST_CODE_PAY) {
                doPay(jsonRequest)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doPay(jsonRequest: JSONObject) {
        Log.e("jsonRequest",jsonRequest.toString())
    }


    /**
     * Dispatches the two registered buttons by view id; clicks on other views do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPayNow -> {
                Log.e("button", "clicked")
                // Pay Now asks for confirmation only if the payable amount is above zero; the
                // dialog shows the amount and the account number.
                if (payableAmout.toDouble() > 0) {
                    showAlert("Are you sure  want to proceed with this payment of Rs", this, accountNo)
                } else {
                    Toast.makeText(this, "Payable Amount should be greater then 0.", Toast.LENGTH_SHORT)
                        .show()
                }
                return
            }
            // The save path runs only when the device is online and does nothing otherwise. Cash
            // goes straight to the amount checks. Every other mode needs a bank, a cheque number
            // of at least six characters and the server-side check in validateChequeNo before the
            // confirmation dialog.
            R.id.btn_save_bill -> {
                if (isOnline(this)) {
                    if (formFillValidation()) {
                        if (autv_paymentMode.text.toString().equals("Cash")) {
                            // Same rule as in validateChequeNo: blank or non-numeric text counts
                            // as 0.0 and is refused.
                            if ((findViewById<TextInputEditText>(R.id.et_amount).text.toString().toDoubleOrNull() ?: 0.0) > 0) {
                                val isInRange = isWithinRange(
                                    findViewById<TextInputEditText>(R.id.et_amount).text.toString(),
                                    netBillAmount.toDouble()
                                )
                                if (isInRange) {
                                    showAlertBill("Are you sure you want to proceed with this payment of Rs", this)
                                } else {
                                    AlertDialogUtils.showAlert("Amount should be in the range of +10 and -10 of given paid amount", this)
                                }
                            } else {
                                AlertDialogUtils.showAlert("Amount should not less than zero", this)
                            }
                        } else {
                            if (formFillValidation_bankName()) {
                                // Repeats the focus-loss rule in case the user taps Save while
                                // still in the cheque field, before it has lost focus.
                                if (et_chequeNo.text.toString().length < 6) {
                                    et_chequeNo.setText("")
                                    AlertDialogUtils.showAlert(
                                        "Please Enter a valid 6/8 digits Cheque/DD number.",
                                        this
                                    )
                                } else {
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
    }

    /**
     * Pay Now is hidden for every result, so the same bill cannot be paid twice. Only an intent
     * with a "response" extra is parsed. Malformed JSON, or a handler that reads a missing key,
     * throws inside the try, and the exception is logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Log.e("SampleAppLogs", "requestCode = $requestCode resultCode = $resultCode")
        btnPayNow.visibility = View.GONE
        if (intent != null) {
            try {
                if (intent.hasExtra("response")) {
                    val responseString = intent.getStringExtra("response")
                    Log.e("SampleAppLogs", responseString!!)
                    val response = JSONObject(responseString)
                    if (requestCode == REQUEST_CODE_PAY) {
                        handlePayResult(resultCode, response)
                    } else if (requestCode == REQUEST_CODE_UPI) {
                        handleUPIResult(resultCode, response)
                    } else if (requestCode == REQUEST_CODE_INITIALIZE) {
                        handleInitializeResult(resultCode, response)
                    }
                }
            } catch (e: Exception) {
                Log.e("onActResEx", "$e")
                e.printStackTrace()
            }
        }
    }

    /**
     * RESULT_OK with a status equal to "success" ignoring case hides the POS panel and shows the
     * status fragment. Any other status under RESULT_OK changes nothing. A missing "status" key
     * throws JSONException, which onActivityResult catches.
     */
    private fun handlePayResult(resultCode: Int, response: JSONObject) {
        when (resultCode) {
            Activity.RESULT_OK -> if (response.getString("status")
                    .equals("success", ignoreCase = true)
            ) {
                mainCLPos.visibility = View.GONE
                val jsonParser = JsonParser()
                // The org.json object is turned into a Gson JsonObject by round-tripping through
                // its text, because the fragment takes the Gson type.
                val gsonJsonObject = jsonParser.parse(response.toString()).asJsonObject
                showPaymentStatusFragment(gsonJsonObject)
            }
            Activity.RESULT_CANCELED -> handleErrorResponse(response)
            else -> {}
        }
    }

    /**
     * On RESULT_OK this hides the POS panel and then reads the nested "result" and "txn" objects.
     * Either one missing throws JSONException, which onActivityResult catches.
     */
    private fun handleUPIResult(resultCode: Int, response: JSONObject) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                mainCLPos.visibility = View.GONE

                // view upi result data
                val resultObject = response.getJSONObject("result")
                val txnObject = resultObject.getJSONObject("txn")
            }
            Activity.RESULT_CANCELED -> handleErrorResponse(response)
            else -> {}
        }
    }

    /**
     * RESULT_OK with a status equal to "success" ignoring case makes main_layout visible; a
     * cancelled result is sent to handleErrorResponse.
     */
    private fun handleInitializeResult(resultCode: Int, response: JSONObject) {
        when (resultCode) {
            Activity.RESULT_OK -> if (response.getString("status")
                    .equals("success", ignoreCase = true)
            ) {
                var tempView = findViewById<View>(R.id.main_layout)
                (tempView as ConstraintLayout).visibility = View.VISIBLE
            }
            Activity.RESULT_CANCELED -> handleErrorResponse(response)
            else -> {}
        }
    }

    /**
     * Reads error.code and error.message. A code containing either of the two listed markers,
     * ignoring case, shows the whole response in the status fragment; any other code shows only
     * the message as a toast. A missing error object or field throws JSONException, which is
     * printed.
     */
    private fun handleErrorResponse(response: JSONObject) {
        try {
            val errorResponse = response.getJSONObject("error")
            val errorCode = errorResponse.getString("code")
            val errorMessage = errorResponse.getString("message")
            if (errorCode.contains("EZETAP", ignoreCase = true)
                || errorCode.contains("OPERATION_ABORTED", ignoreCase = true)
            ) {
                val jsonParser = JsonParser()
                val gsonJsonObject = jsonParser.parse(response.toString()).asJsonObject
                showPaymentStatusFragment(gsonJsonObject)
            } else {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces whatever frag_container holds with a PaymentStatusFragment carrying the response
     * and status flag 1. commit() schedules the transaction rather than running it at once.
     */
    private fun showPaymentStatusFragment(jsonObject: JsonObject) {
        val fragment = PaymentStatusFragment()
        fragment.setJsonObject(jsonObject)
        fragment.setStatusFlag(1)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        var fragmentCont = R.id.frag_container
        transaction.replace(fragmentCont, fragment)
        transaction.commit()
    }

    /**
     * clearUI runs before super.onResume. It is safe there because onCreate has already bound the
     * views. Location starts here if permission was granted after onCreate, for example from the
     * permission dialog.
     */
    override fun onResume() {
        clearUI()
        Log.e("onResume", "onResume")
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(this))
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
     * Re-enables the POS account field on every resume, so a field left disabled while the app was
     * in the background becomes usable again.
     */
    fun clearUI() {
        et_accNoScNo.isEnabled = true
    }


    /**
     * The HTML message puts the amount and the account in bold. For payableAmout "250" and
     * accountNo "A1" it renders as "... Rs 250?" followed by a line "Account No A1". Proceed
     * starts doPayment with REQUEST_CODE_PAY.
     */
    fun showAlert(message: String, context: Context, accountNo: String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(Html.fromHtml(message + " <b>" + payableAmout + "?</b>" + "<br>Account No <b>" + accountNo+"</b>"))
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("Cancel") { dialogInterface, it ->
                dialogInterface.dismiss()
            }.setPositiveButton("Proceed") { dialogInterface, it ->
                doPayment(REQUEST_CODE_PAY)
                dialogInterface.dismiss()
            }.show()
    }

    /**
     * The bold amount is read from et_amount when the dialog is built, so it matches what
     * submitDetail will send unless the field changes before Proceed is tapped.
     */
    fun showAlertBill(message: String, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(Html.fromHtml(message + " <b>" +findViewById<TextInputEditText>(R.id.et_amount).text+ "?</b>"))
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("Cancel") { dialogInterface, it ->
                dialogInterface.dismiss()
            }.setPositiveButton("Proceed") { dialogInterface, it ->
                submitDetail()
            }.show()
    }
    /**
     * Returns true for values from -10 to 10 inclusive, so "10.0" and "-10" pass. "10.5" and text
     * that cannot be parsed return false.
     */
    fun isAmountInRange(amountString: String): Boolean {
        try {
            val amount = amountString.toDouble()
            return amount >= -10 && amount <= 10
        } catch (e: NumberFormatException) {
            return false
        }
    }
}


fun isWithinRange(amountStr: String, target: Double): Boolean {
    return try {
        val amountDouble = amountStr.toDouble()
        val lowerAmount = target - 10.0
        val upperBound = target + 10.0
        Log.e("lowerAmount", lowerAmount.toString())
        Log.e("upperBound", upperBound.toString())
        Log.e("amount", amountDouble.toString())
        amountDouble in lowerAmount..upperBound
    } catch (e: NumberFormatException) {
        // If the amount is not a valid double, return false
        false
    }
}
