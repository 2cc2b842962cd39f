/*
 * Runs a miscellaneous payment collection screen: the cashier picks a request type, which loads
 * the request natures; the chosen nature sets natureCode and requestNatureId. The account or
 * registration number is then searched, and natureCode picks one of three lookups (ACD, the listed
 * NSC codes, or CSC for any other code). Each successful lookup fills the shared consumer fields,
 * the fee list, the amount fields and the payment-mode dropdown, and clears the other modules' ids
 * and charge lists. The save button runs a fixed chain of checks: form fields, bank and date,
 * cheque length, a server cheque check, the manual receipt page range with a server page check,
 * the ACD NEFT minimum, a positive amount and the cash limit. After the Yes confirmation,
 * submitDetail posts the fields as query parameters and a JSON body, and a successful reply opens
 * the receipt screen with the returned receipt number.
 */
package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter.ACDDetailAdapter
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter.CscFeeDetailAdapter
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter.FeeDetailAdapter
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdPaymentData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdTransDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscTransDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscTransDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestNature
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestType
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.util.ArrayList
import soup.neumorphism.NeumorphButton
import android.util.Log
import android.view.View.OnFocusChangeListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ReceiptDetail
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import android.app.AlertDialog
import android.content.Context
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import android.annotation.SuppressLint
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CSCMiscDetailModel
import retrofit2.Response
import java.util.HashMap
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.ACDDetailsModel
import android.widget.AdapterView
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BankDetailModel
import com.syvoria.upcl.fam.Utils.ProgressDialog
import java.util.TimeZone
import android.content.DialogInterface
import android.content.Intent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONObject
import android.widget.AdapterView.OnItemClickListener
import androidx.appcompat.app.AppCompatActivity
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.AllRequestCollectionModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.MiscResponseModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestNatureModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.MiscReceiptBillPaymentFragment
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.Utils.LocationLiveData

/**
 * Implements View.OnClickListener so that onClick handles both the instrument date field and the
 * save button; initView registers this fragment as the click listener of both views.
 */
class MiscCollectionFragment : Fragment(), View.OnClickListener {
    lateinit var et_collectionDate: TextInputEditText
    private lateinit var et_Date: TextInputEditText
    lateinit var accountNumber: TextInputEditText
    lateinit var recyclerView: RecyclerView
    lateinit var headertext: TextView
    lateinit var et_amount_Acd: TextInputEditText
    lateinit var cb_manualEntry: CheckBox
    lateinit var radioButton: RadioButton
    lateinit var btn_save_bill: NeumorphButton
    /**
     * Sum of acdAmount over all rows of the last ACD lookup. It is the lower bound for an ACD
     * amount paid by NEFT, checked in onAmountFocusChanged and acdNEFT. For example, rows of 500
     * and 250 give 750.0, so 700 is rejected and 800 is accepted.
     */
    var Acdamount: Double = 0.0
    /**
     * These ids start as a single space, not an empty string. Any of them that no lookup or
     * dropdown pick has overwritten is sent by submitDetail as that space; bankNameId, for
     * example, stays a space for a Cash payment unless a bank was picked earlier.
     */
    var requestTypeId: String = " "
    var requestNatureId: String = " "
    /**
     * Chooses which lookup onSearchClick runs and is sent as requestNatureCode. It changes only
     * when a request nature is picked, so a search before any pick runs the CSC lookup with the
     * single-space default.
     */
    var natureCode: String = " "
    /**
     * Each lookup sets its own payment ids and resets the other module's ids to an empty string,
     * so only the ids of the most recent successful lookup reach the submit body.
     */
    var nscPaymentIds: String = " "
    var cscPaymentIds: String = " "
    /**
     * Set from the lookup response. When it equals "ACD", getPaymentModeList also offers Cheque,
     * NEFT makes et_amount_Acd editable, and the NEFT minimum-amount checks apply.
     */
    var module: String = " "
    var scName: String = " "
    var registrationId: String = " "
    var cscComplaintId: String = " "
    var acdId: String = " "
    var consumerOffice: String = " "
    var consumerCategory: String = " "
    var consumerSubCategory: String = " "
    var consumerAddress: String = " "
    var consumerOfficeId: String = " "
    var consumerCategoryId: String = " "
    var billAmount: String = " "
    var rebate: String = " "
    var surcharge: String = " "
    var arrear: String = " "
    var waiverSurcharge: String = " "
    var amountToBePaid: String = " "
    var ledgerAmount: String = " "
    var consumerId: String = " "
    /**
     * Filled by the NSC and ACD lookups only; the CSC lookup leaves whatever value an earlier
     * search stored here.
     */
    var kccFlag: String = " "
    /**
     * Set when a bank is picked. It is sent to the cheque/DD validation request and as bankNameId
     * in the submit body.
     */
    var bankId: String = " "
    /**
     * Id of the picked payment mode, taken from the list that getPaymentModeList builds alongside
     * the visible names.
     */
    var paymentModeId: String = " "
    var consumerScno: String = " "
    /**
     * receiptBookId is set by a receipt book pick and is used only when manual entry is checked,
     * both in validatePageNo and as manualBookId.
     */
    var receiptBookId: String = " "
    var receiptBookNumber: String = " "
    /**
     * Updated by every location update. The values stay 0.0 until the first fix arrives, and
     * submitDetail sends whatever is current at that moment.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Becomes true the first time location updates start, so that onResume does not register a
     * second observer on top of the one started from onCreateView.
     */
    private var locationStarted = false
    /**
     * Total payable amount from the last lookup, or from the NSC fee selection handler.
     * twoLakhCheck compares this field, not the text of et_amount, against the cash limit.
     */
    var amount : Double = 0.0

    /**
     * Page range of the picked receipt book, kept as strings. validationConsumption parses them,
     * so an empty value makes every page number invalid.
     */
    var fromPage = ""
    var toPage = ""
    /**
     * These lists back the fee adapters. Each is cleared and refilled by its own lookup, and the
     * adapters are built on these same list objects.
     */
    val feeList = ArrayList<NscFeeDetail>()
    val cscfeeList = ArrayList<CscFeeDetail>()
    val acdfeeList = ArrayList<AcdPaymentData>()

    /**
     * Transaction detail rows from the last lookup, passed to the fee adapters; for ACD, the rows
     * also supply the chargeId values at submit time.
     */
    val nscTransDetailsList = ArrayList<NscTransDetail>()
    val cscTransDetailsList = ArrayList<CscTransDetail>()
    val acdTransDetailsList = ArrayList<AcdTransDetail>()

    /**
     * Assigned only on a SUCCESS reply of the matching request, just before the adapter builder
     * that reads it runs.
     */
    private lateinit var requestTypeList: ArrayList<RequestType>
    private lateinit var requestNatureList: ArrayList<RequestNature>

    /**
     * After a lookup, these fields refer to the same list objects as feeList, cscfeeList,
     * acdfeeList and acdTransDetailsList, not to copies. Clearing one clears the other, and
     * submitDetail turns every non-empty one into transCharges entries.
     */
    var arrayList: ArrayList<NscFeeDetail>? = null
    var cscArrayList: ArrayList<CscFeeDetail>? = null
    var acdArrayList: ArrayList<AcdPaymentData>? = null
    var acdArrayListTrans: ArrayList<AcdTransDetail>? = null

    /**
     * Created in onCreateView. All requests and the shared errorMessage LiveData go through this
     * one instance.
     */
    lateinit var viewModel: MeteringVM

    private lateinit var adapter: FeeDetailAdapter
    private lateinit var adapterCsc: CscFeeDetailAdapter
    private lateinit var adapterAcd: ACDDetailAdapter

    lateinit var textField_acNo: TextInputLayout
    /**
     * Dialog from the Android framework, shown only while the submit request runs. The checks
     * before it use the Utils ProgressDialog instead.
     */
    lateinit var mProgressDialog: android.app.ProgressDialog
    /**
     * Order matters here: initView must bind the lateinit views before the header text and
     * listeners are set, and viewModel must exist before the bank, book and request-type loads
     * start.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root : View = inflater.inflate(R.layout.fragment_misc_collection, container, false)
       initView(root)
        // Created once per view. submitDetail configures and shows it for each submission.
        mProgressDialog = android.app.ProgressDialog(requireContext())
        headertext.text = "MISCELLANEOUS PAYMENT"
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, so any later ViewModelProvider call with the same owner and
        // class returns this same instance.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        // With permission already granted, location updates start at once. Otherwise permission is
        // requested, and onResume starts the updates once permission is present.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }  else{
            MyPermission.permissionRequest(requireContext())
        }

        // The end icon is the search icon.
        textField_acNo.setEndIconOnClickListener {
            // The end-icon click and the keyboard action below both go through onSearchClick, so
            // both use the same validation and the same nature-code dispatch.
            onSearchClick(root, this, it)
        }

        // Reacts to the Search or Done IME action, or to a hardware Enter key-down, and returns
        // true for those so the event is consumed. Any other action returns false and falls
        // through.
        root.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                event.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Shift+Enter does not search, but it is still consumed because the outer branch
                // returns true.
                if (event == null || !event.isShiftPressed) {
                    // the user is done typing.
                    val acNo: String = root.findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
                    // Only a completely empty string is rejected here; onSearchClick checks the
                    // field again through ValidationUtil.nullCheck.
                    if (acNo == "") {
                        Toast.makeText(
                            requireContext(),
                            "Please enter account number",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Fee and transaction lists are emptied before the new lookup so that the
                        // adapters and the submit body cannot carry rows from the previous
                        // consumer. The ACD fee list is cleared by the ACD lookup itself.
                        feeList.clear()
                        cscfeeList.clear()
                        arrayList?.clear()
                        cscArrayList?.clear()
                        nscTransDetailsList.clear()
                        cscTransDetailsList.clear()
                        acdTransDetailsList.clear()
                        // Both dates are cleared; a successful lookup writes today's date back
                        // into the collection date, while the instrument date must be picked
                        // again.
                        et_collectionDate?.text?.clear()
                        et_Date?.text?.clear()
                        onSearchClick(root, this, v)

                        // The page range is reset to empty strings rather than the single-space
                        // default the fields start with, so either value can appear here.
                        fromPage = ""
                        toPage = ""
                    }
                }
                true
            } else {
                false
            }
        }

        // On focus loss, onAmountFocusChanged runs first and applies the ACD NEFT minimum; the
        // blank-field toast below is shown afterwards.
        et_amount_Acd.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onAmountFocusChanged(this, v!!, hasFocus)
            if (!hasFocus) {
                // Trimming drops every character at or below a space, so text made only of spaces
                // or control characters counts as empty.
                if (et_amount_Acd.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please enter minimum amount to be paid ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // These three loads start together and run independently, each observing its own LiveData,
        // but they share viewModel.errorMessage with every later request.
        getBankList(root)
        getBookNo(root)
        getAllRequestList(root)

        return root
    }


    // Searches the entered account number and loads the payment details matching the nature code.
    private fun onSearchClick(view: View, fragment: MiscCollectionFragment, v: View) {
        // The code throughout treats a true result from ValidationUtil.nullCheck as an empty
        // field, so the search runs only when the field has text.
        val accountNumber = view.findViewById<TextInputEditText>(R.id.et_accountNumber)
        if (!ValidationUtil.nullCheck(accountNumber, "Can't be empty")){
            if (fragment.requireContext().isOnline()){
                HideKeyboard.hideKeyboard(fragment.textField_acNo,fragment.requireContext())
                // While the request runs, the account field and the search icon are disabled and
                // the details card is hidden. Each lookup's response handler and error handler
                // turns them back on.
                view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = false
                view.findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                // LiveData hands its current value to any new observer, so the old error is
                // cleared first; otherwise the error observer that the lookup is about to add
                // would fire at once with a stale message.
                viewModel.errorMessage.value = null
                Log.e("natureCode ", natureCode)
                  Log.e("needful solution ", "${natureCode}")
                // Dispatch by nature code: OSACD goes to the ACD lookup, the sixteen listed codes
                // go to getPaymentDetail, and every other value, including the single-space
                // default, goes to getCSCPaymentDetail.
                if (natureCode == "OSACD"){
                    arrayList?.clear()
                    cscArrayList?.clear()
                    getACDPaymentDetail(view)
                }else if(natureCode == "OSLCI" ||  natureCode == "OSLCD"
                || natureCode == "OSNCC" || natureCode == "OSOFS"
                || natureCode == "OSREG" || natureCode == "OSRIC"
                || natureCode == "TKLREG" || natureCode == "OSTCE"
                || natureCode == "OSDIS" || natureCode == "TEMPMTPD"
                || natureCode == "TPCRQ" || natureCode == "SFNSC"
                || natureCode == "SFTC" || natureCode == "OSTCC" ||
                    natureCode == "ST" || natureCode == "SFNC"){
                    arrayList?.clear()
                    cscArrayList?.clear()
                    getPaymentDetail(view,natureCode)
                } else {
                    arrayList?.clear()
                    cscArrayList?.clear()
                    getCSCPaymentDetail(view)
                }
            }
            else{
                // Offline, nothing is disabled and no request is sent; only the failure alert is
                // shown.
                NoInternetAlert.showFailedAlert(fragment.requireContext())
            }

        }
    }

    // Same search as onSearchClick, triggered by the keyboard's search action.
    private fun onSearchEditorAction(view: View, fragment: MiscCollectionFragment,
                                     textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            val accountNumber = view.findViewById<TextInputEditText>(R.id.et_accountNumber)
            if (!ValidationUtil.nullCheck(accountNumber, "Can't be empty")){
                if (fragment.requireContext().isOnline()){
                    HideKeyboard.hideKeyboard(fragment.textField_acNo, fragment.requireContext())
                    view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                    fragment.textField_acNo.isEndIconVisible = false
                    view.findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                    viewModel.errorMessage.value = null
                    Log.e("natureCode ", natureCode)
                    if (natureCode == "OSACD"){
                        arrayList?.clear()
                        cscArrayList?.clear()
                        getACDPaymentDetail(view)
                    }else if(natureCode == "OSLCI" ||  natureCode == "OSLCD"
                        || natureCode == "OSNCC" || natureCode == "OSOFS"
                        || natureCode == "OSREG" || natureCode == "OSRIC"
                        || natureCode == "TKLREG" || natureCode == "OSTCE"
                        || natureCode == "OSDIS" || natureCode == "TEMPMTPD"
                        || natureCode == "TPCRQ" || natureCode == "SFNSC"
                        || natureCode == "SFTC" || natureCode == "OSTCC" ||
                        natureCode == "ST" || natureCode == "SFNC"){
                        arrayList?.clear()
                        cscArrayList?.clear()
                        getPaymentDetail(view,natureCode)
                    } else {
                        arrayList?.clear()
                        cscArrayList?.clear()
                        getCSCPaymentDetail(view)
                    }
                }
                else{
                    Snackbar.make(btn_save_bill,"No Internet Connection",Snackbar.LENGTH_LONG).show()
                }
            }
        }
        return false
    }

    // For ACD paid by NEFT, the entered amount must not be below the configured amount.
    private fun onAmountFocusChanged(fragment: MiscCollectionFragment, v: View, hasFocus: Boolean) {
        // Runs only for module ACD with NEFT selected and a non-empty amount. With Acdamount
        // 750.0, entering 800 copies "800" into et_amount and et_DD_Amount, while entering 700
        // shows the alert and puts "750.0" back into the field.
        if (!hasFocus){
            Log.e("module", module)
            if (module == "ACD" && fragment.view!!.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text
                    .toString() == "NEFT") {
                Log.e("module", "enter ")
                if (et_amount_Acd.text.toString().isNotEmpty()) {
                    Log.e("enter", "amount section")
                    Log.e("Acdamount", Acdamount.toString())
                    Log.e("amount Tr", et_amount_Acd.text.toString())
                    if (Acdamount <= et_amount_Acd.text.toString().toDouble()) {
                        fragment.view!!.findViewById<TextInputEditText>(R.id.et_amount).setText(et_amount_Acd.text.toString())
                        fragment.view!!.findViewById<TextInputEditText>(R.id.et_DD_Amount)
                            .setText(et_amount_Acd.text.toString())
                    } else {
                        AlertDialogUtils.showAlert(
                            "Entered amount should not be less than configured amount",
                            requireContext()
                        )
                        et_amount_Acd.setText(Acdamount.toString())
                    }
                }
            }
        }
    }

    // Loads the cashier's receipt books into the book number dropdown.
    private fun getBookNo(view:View) {

        // Four lists are filled in the same order from receiptDetails, so one index addresses the
        // same book in all of them.
        val bookIDList = ArrayList<String>()
        val bookNameList = ArrayList<String>()

        val fromPageList = ArrayList<String>()
        val toPageList = ArrayList<String>()
        val bookListParams: HashMap<String, String> = HashMap()
        bookListParams["appReleaseId"] = Constants.releaseId
        // getString with a null default returns null for a missing key, and toString on that null
        // gives the text "null", which is what is then sent.
        bookListParams["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        bookListParams["cashierId"] = AppPreferences.preferences.getString("empUserId",null).toString()

        viewModel.errorMessage.value = null
        // Only a successful HTTP reply whose status is exactly "SUCCESS" fills the dropdown; any
        // other reply leaves it without an adapter.
        viewModel.getBookList(bookListParams).observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                if (response.body()?.status == "SUCCESS") {
                    val index = response.body()?.receiptDetails!!.size
                    for (i in 0 until index){
                        bookIDList.add(response.body()!!.receiptDetails[i].receiptBookId)
                        bookNameList.add(response.body()!!.receiptDetails[i].receiptBookNumber)
                        fromPageList.add(response.body()!!.receiptDetails[i].fromPage)
                        toPageList.add(response.body()!!.receiptDetails[i].toPage)
                    }

                    val adapter_book =
                        ArrayAdapter(
                                requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            bookNameList
                        )
                    view.findViewById<AutoCompleteTextView>(R.id.autv_bookNo)
                            .setAdapter(adapter_book)

                    // The picked name's index in bookNameList indexes bookIDList, fromPageList and
                    // toPageList, which line up with bookNameList.
                    view.findViewById<AutoCompleteTextView>(R.id.autv_bookNo).setOnItemClickListener { adapterView, view1, i, l ->
                        receiptBookId = bookIDList[bookNameList.indexOf(adapter_book.getItem(i))].toString()
                        fromPage = fromPageList[bookNameList.indexOf(adapter_book.getItem(i))].toString()
                        toPage = toPageList[bookNameList.indexOf(adapter_book.getItem(i))].toString()

                        Log.e("receiptBookId",receiptBookId)
                        Log.e("fromPage",fromPage)
                        Log.e("toPage",toPage)

                    }
                }
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                if (it.equals(
                        "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$"
                    )
                ) {
                }
            }
        }
    }

    /**
     * Binds the lateinit view fields, so it must run before anything reads them. It also sets this
     * fragment as the click listener of the save button and the instrument date field.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        et_amount_Acd = view.findViewById(R.id.et_amount_Acd)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        et_collectionDate = view.findViewById(R.id.et_collectionDate)
        et_Date = view.findViewById(R.id.et_Date)
        btn_save_bill = view.findViewById(R.id.btn_save_bill)
        cb_manualEntry = view.findViewById(R.id.cb_manualEntry)
        recyclerView = view.findViewById(R.id.recyclerView_fee)
        btn_save_bill.setOnClickListener(this)
        et_Date.setOnClickListener(this)
        // Checks the cheque/DD/UTR number each time the field loses focus.
        view.findViewById<TextInputEditText>(R.id.et_chequeNo).onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->
                onChequeNoFocusChange(this, v, hasFocus)
            }

        // Checking the box shows the manual-entry panel and hides the other one. Unchecking
        // reverses that and clears the manual account, amount, name and account-number fields, so
        // no text entered for the manual panel stays behind.
        cb_manualEntry.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.manualEntryYes).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.manualEntryNo).visibility = View.GONE
            }
            else{
                view.findViewById<LinearLayout>(R.id.manualEntryYes).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.manualEntryNo).visibility = View.VISIBLE
                view.findViewById<TextInputEditText>(R.id.et_accNo_manual).clearFocus()
                view.findViewById<TextInputEditText>(R.id.et_accNo_manual).text!!.clear()
                view.findViewById<TextInputEditText>(R.id.et_amt_manual).clearFocus()
                view.findViewById<TextInputEditText>(R.id.et_amt_manual).text!!.clear()
                view.findViewById<TextInputEditText>(R.id.et_custName_manual).clearFocus()
                view.findViewById<TextInputEditText>(R.id.et_custName_manual).text!!.clear()
                view.findViewById<TextInputEditText>(R.id.et_acNo).clearFocus()
                view.findViewById<TextInputEditText>(R.id.et_acNo).text!!.clear()
            }
        }

        // On focus loss, only blankness is checked here. Whether the page lies inside the book's
        // range is checked at save time through validationConsumption in submitCheck.
        view.findViewById<TextInputEditText>(R.id.et_pageNo).onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->

                // When focus is lost check that the text field has valid values.
                if(!hasFocus) {
                    // Validate that the text field is not blank
                    view.findViewById<TextInputLayout>(R.id.textField_page).isErrorEnabled = true
                    if (view.findViewById<TextInputEditText>(R.id.et_pageNo).text.toString()
                            .isBlank()
                    ) { // The error message that you want to set when the text field
                        // contains invalid data.
                        view.findViewById<TextInputLayout>(R.id.textField_page).error = "Can't be Empty"
                    }else{
                        view.findViewById<TextInputLayout>(R.id.textField_page).isErrorEnabled = false
                    }
                }
            }
    }


    private fun onChequeNoFocusChange(fragment: MiscCollectionFragment, v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // This counts characters and does not check that they are digits. "12345" is cleared
            // with the alert, "123456" is kept, and an empty field that loses focus also gets the
            // alert, since its length is 0.
            if (fragment.requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString().length < 6) {
                fragment.requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).setText("")
                AlertDialogUtils.showAlert(
                    "Please Enter a valid 6/8 digits NEFT/DD number.", fragment.requireContext()
                )
            }
        }
    }

    private fun onManualEntryCheckedChange(
        view: View, buttonView: CompoundButton, isChecked: Boolean
    ) {

        if (isChecked) {
            view.findViewById<LinearLayout>(R.id.ll_manualEntry).visibility = View.VISIBLE
        } else if (!isChecked) {
            view.findViewById<LinearLayout>(R.id.ll_manualEntry).visibility = View.GONE
        }
    }

    private fun onPageNoFocusChange(
        view: View, fragment: MiscCollectionFragment, v: View, hasFocus: Boolean
    ) {
        if (!hasFocus) {
            if (
                !ValidationUtil.nullCheck(
                    view.findViewById<TextInputEditText>(R.id.et_pageNo), "Can't be empty"
                )
            ) {
                if (!fragment.validationConsumption(
                        view.findViewById(R.id.et_pageNo),
                        fragment.fromPage.toString(),
                        fragment.toPage.toString()
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_pageNo).setText("")
                    fragment.showAlertMessage(
                        "Page No should be between ${fragment.fromPage} to ${fragment.toPage}",
                        fragment.requireContext()
                    )
                }
            }
        }
    }

    /**
     * Non-cancelable dialog with a single OK button that only closes it; submitCheck uses it for
     * the page-range message.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialog.setMessage(message).setCancelable(false).setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, which -> }.show()
    }

    /**
     * Inclusive range check on the page number. With fromPage "101" and toPage "150", page "150"
     * passes and "151" fails; if either bound cannot be parsed as a number, for example an empty
     * string, the result is false before the page text is read.
     */
    private fun validationConsumption(
        view: TextInputEditText,
        fromPage: String,
        toPage: String
    ): Boolean {
        var valid = false
        val from = fromPage.toDoubleOrNull() ?: return valid
        val to = toPage.toDoubleOrNull() ?: return valid
        if ((!view.text.isNullOrEmpty()) && from <= view.text.toString()
                .toDouble() && view.text.toString().toDouble() <= to
        ) {
            valid = true
        }
        return valid
    }

    //get payment detail with Acc no
    private fun getPaymentDetail(view: View, natureCode: String) {
        // Builds the NSC lookup request. The searched text goes under referenceNumber for OSREG
        // and under registrationNumber for every other code that reaches this method.
        Log.e("enter ", "nsc")
        val userSearchpParaMap = java.util.HashMap<String, String?>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        userSearchpParaMap["requestNatureCode"] = natureCode
        if (natureCode == "OSREG") {
            userSearchpParaMap["referenceNumber"] =
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()
        } else {
            userSearchpParaMap["registrationNumber"] =
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()
        }
        Log.e("userSearchpParaMap ", userSearchpParaMap.toString())

        viewModel.miscConsumerDetails(userSearchpParaMap as Map<String, String>)
            .observe(viewLifecycleOwner) { response ->
                Log.e("mtrStockDetails", response.body().toString())
                // The loader is hidden and the search controls are turned back on before the
                // status is checked, so this happens for success and failure alike.
                view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true

                try {
                    // The status is compared ignoring case. A null body makes the !! throw, and
                    // the catch below turns that into a toast.
                    if (response.isSuccessful && response.body()!!.status.equals("SUCCESS", true)) {
                        view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility =
                            View.VISIBLE

                        // The collection date defaults to the current day in dd-MMM-yyyy. The
                        // month abbreviation is always in English.
                        val c: Date =
                            Calendar.getInstance().getTime() //to display current date in et_collectionDate
                        val locale = Locale.ENGLISH
                        val df = SimpleDateFormat("dd-MMM-yyyy", locale)
                        val currentDate: String = df.format(c)
                        et_collectionDate.setText(currentDate)
                        // CSC and ACD ids are reset and the ACD charge list is cleared, so the
                        // submit body carries only NSC data from this lookup.
                        nscPaymentIds = response.body()!!.nscPaymentIds.toString()
                        cscPaymentIds = ""
                        module = response.body()!!.module.toString()
                        scName = response.body()!!.nscConsumerData.get(0).consumerName.toString()
                        registrationId =
                            response.body()!!.nscConsumerData.get(0).registrationId.toString()
                        cscComplaintId = ""
                        acdId = ""
                        acdArrayList?.clear()

                        try {
                            // If reading the service number throws, the empty catch keeps the
                            // value from the previous search.
                            consumerScno =
                                response.body()!!.nscConsumerData.get(0).consumerScno.toString()
                        } catch (e: Exception) {
                        }

                        consumerOffice = response.body()!!.nscConsumerData[0].consumerOffice.toString()
                        consumerCategory =
                            response.body()!!.nscConsumerData[0].consumerCategory.toString()
                        consumerSubCategory =
                            response.body()!!.nscConsumerData[0].consumerSubCategory.toString()
                        consumerAddress =
                            response.body()!!.nscConsumerData[0].consumerAddress.toString()
                        consumerOfficeId =
                            response.body()!!.nscConsumerData[0].consumerOfficeId.toString()
                        consumerCategoryId =
                            response.body()!!.nscConsumerData[0].consumerCategoryId.toString()
                        try {
                            consumerId = response.body()!!.nscConsumerData[0].consumerId.toString()
                        } catch (e: Exception) {
                        }

                        try {
                            kccFlag = response.body()!!.nscConsumerData[0].kccFlag.toString()
                        } catch (e: Exception) {
                        }

                        // Payment modes are reloaded after module has been set, because
                        // getPaymentModeList reads module to decide whether Cheque is offered.
                        getPaymentModeList(view)
                        view.findViewById<TextView>(R.id.tv_consumerName)
                            .setText(scName.toString())
                        view.findViewById<TextView>(R.id.tv_office)
                            .setText(consumerOffice.toString())
                        view.findViewById<TextView>(R.id.tv_mainCategory)
                            .setText(consumerCategory.toString())
                        view.findViewById<TextView>(R.id.tv_subCategory)
                            .setText(consumerSubCategory.toString())
                        view.findViewById<TextView>(R.id.tv_address)
                            .setText(consumerAddress.toString())

                        recyclerView.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        recyclerView.visibility = View.VISIBLE

                        // The starting amount is the sum of every fee row. For example, rows of
                        // 100 and 50.5 give amount 150.5, and "150.5" is written into both amount
                        // fields.
                        feeList.clear()
                        amount = 0.0
                        for (i in 0 until response.body()!!.nscFeeDetails.size) {
                            feeList.add(response.body()!!.nscFeeDetails[i])
                            amount += response.body()!!.nscFeeDetails[i].nscAmount.toDouble()
                            Log.e("feeList ", feeList.toString())
                        }
                        nscTransDetailsList.clear()
                        for (i in 0 until response.body()!!.nscTransDetails.size) {
                            nscTransDetailsList.add(response.body()!!.nscTransDetails[i])
                        }
                        requireView().findViewById<TextInputEditText>(R.id.et_amount)
                            .setText(amount.toString())
                        requireView().findViewById<TextInputEditText>(R.id.et_DD_Amount)
                            .setText(amount.toString())
                        // The adapter is built on feeList and nscTransDetailsList themselves, so
                        // later changes to those lists are what it shows.
                        adapter = FeeDetailAdapter(requireContext(), feeList, nscTransDetailsList)
                        recyclerView.adapter = adapter
                        // arrayList now refers to the same list object as feeList; submitDetail
                        // builds the NSC transCharges from it.
                        arrayList = feeList

                        var totalAmount = 0.0
                        // When the fee selection changes, only the selected fees are added up.
                        // Selecting just the 50.5 row sets amount and both amount fields to 50.5,
                        // and twoLakhCheck then uses that value.
                        adapter?.onAdapterClick = { selectedFees ->
                            // recalculate the payable amount from the fees picked in the list
                            totalAmount = 0.0
                            for (fee in selectedFees) {
                                totalAmount += fee.nscAmount.toDouble()
                            }
                            amount = totalAmount
                            view.findViewById<TextInputEditText>(R.id.et_amount)
                                .setText(totalAmount.toString())
                            view.findViewById<TextInputEditText>(R.id.et_DD_Amount)
                                .setText(totalAmount.toString())
                        }
                    } else if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!) {
                        // A FAIL status shows the server's statusmsg.
                        AlertDialogUtils.showAlert(
                        response.body()?.statusmsg.toString(), requireContext()
                        )
                    } else if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!) {
                        Log.e("MtrDetailsFail:", response.body()?.statusmsg.toString())
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg.toString(), requireContext()
                        )
                    } else {
                        // Reached for an HTTP error or any status other than SUCCESS or FAIL; the
                        // body may be null here, so the alert can show the text "null".
                        Log.e("MtrFailedMsg", response.body()?.statusmsg.toString())
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg.toString(), requireContext()
                        )
                    }
                } catch (e: Exception) {
                    // Any exception thrown while the response is read, such as a missing first
                    // consumer row, is shown as a toast with the exception text.
                    Log.e("exceptionstockMeter:", e.toString())
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        // removeObservers drops every errorMessage observer tied to the view lifecycle, including
        // the ones added by the bank, book and request loads, and then leaves a single handler for
        // this lookup.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // A non-empty error turns the search controls back on, since no response will
                // arrive for this request.
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it)
                Toast.makeText(this.context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the CSC lookup request. Unlike the NSC lookup, it also sends requestNatureId, and it
     * puts the searched text under registrationNo.
     */
    private fun getCSCPaymentDetail(view: View) {
        Log.e("enter ", "csc")
        val userSearchpParaMap = java.util.HashMap<String, String?>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        userSearchpParaMap["requestNatureCode"] = natureCode
        userSearchpParaMap["requestNatureId"] = requestNatureId
        userSearchpParaMap["registrationNo"] =
            view.findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()

        Log.e("userSearchpParaMap ", userSearchpParaMap.toString())
        // The response and error paths are delegated to the two handler methods below, with the
        // same observer replacement as the NSC lookup.
        viewModel.miscCSCConsumerDetails(userSearchpParaMap as Map<String, String>).observe(viewLifecycleOwner) {
            getCSCPaymentDetail_response(view, this, it)
        }
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            getCSCPaymentDetail_error(view, this, it)
        }
    }

    // Misc collection screen: handles the CSC and ACD consumer lookup responses and fills
    // the consumer and fee views.

    private fun getCSCPaymentDetail_response(view: View, fragment: MiscCollectionFragment, response: Response<CSCMiscDetailModel>?) {
        // A null response makes the !! throw here, outside the try block below.
        Log.e("mtrStockDetails",response!!.body().toString())
        view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
        view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
        try {
            if (response.isSuccessful) {
                // On SUCCESS, all fields are filled and the method returns early. Every other
                // outcome, including a successful HTTP reply with a non-SUCCESS status, falls
                // through to the alert branches after this block.
                if (response.body()!!.status.equals("SUCCESS", true)) {
                    view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
                    fragment.view!!.findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE

                    val c: Date = Calendar.getInstance().time
                    @SuppressLint("SimpleDateFormat")
                    val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                    val currentDate = df.format(c)
                    fragment.et_collectionDate.setText(currentDate)

                    // NSC and ACD ids are reset and the complaint id comes from cscRequestDetails;
                    // kccFlag is not set here.
                    nscPaymentIds = ""
                    cscPaymentIds = response.body()!!.cscPaymentIds.toString()
                    module = response.body()!!.module.toString()
                    scName = response.body()!!.cscConsumerData[0].consumerName.toString()
                    registrationId = ""
                    cscComplaintId = response.body()!!.cscRequestDetails.cscComplaintId.toString()
                    acdId = ""
                    acdArrayList?.clear()
                    // the service number may be missing from the response
                    try {
                        consumerScno = response.body()!!.cscConsumerData[0].consumerScno.toString()
                    } catch (e: Exception) {}
                    consumerOffice = response.body()!!.cscConsumerData[0].consumerOffice.toString()
                    consumerCategory = response.body()!!.cscConsumerData[0].consumerCategory.toString()
                    consumerSubCategory = response.body()!!.cscConsumerData[0].consumerSubCategory.toString()
                    consumerAddress = response.body()!!.cscConsumerData[0].consumerAddress.toString()
                    consumerOfficeId = response.body()!!.cscConsumerData[0].consumerOfficeId.toString()
                    consumerCategoryId = response.body()!!.cscConsumerData[0].consumerCategoryId.toString()
                    // the consumer id may be missing from the response
                    try {
                        consumerId = response.body()!!.cscConsumerData[0].consumerId.toString()
                    } catch (e: Exception) {}

                    // Reloaded after module is set, so the Cheque option follows the CSC module
                    // value.
                    getPaymentModeList(view)

                    //set value to text view
                    view.findViewById<TextView>(R.id.tv_consumerName).text = scName.toString()
                    view.findViewById<TextView>(R.id.tv_office).text = consumerOffice.toString()
                    view.findViewById<TextView>(R.id.tv_mainCategory).text = consumerCategory.toString()
                    view.findViewById<TextView>(R.id.tv_subCategory).text = consumerSubCategory.toString()
                    view.findViewById<TextView>(R.id.tv_address).text = consumerAddress.toString()

                    recyclerView.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    recyclerView.visibility = View.VISIBLE

                    // The starting amount is the sum of cscAmount over all rows; for example, 200
                    // and 300 give 500.0 in both amount fields.
                    cscfeeList.clear()
                    amount = 0.0
                    for(i in 0 until response.body()!!.cscFeeDetails.size){
                        cscfeeList.add(response.body()!!.cscFeeDetails[i])
                        amount += response.body()!!.cscFeeDetails[i].cscAmount.toDouble()
                        Log.e("CSCfeeList ", cscfeeList.toString())
                    }

                    cscTransDetailsList.clear()
                    for(i in 0 until response.body()!!.cscTransDetails.size){
                        cscTransDetailsList.add(response.body()!!.cscTransDetails[i])
                    }

                    fragment.view!!.findViewById<TextInputEditText>(R.id.et_amount)
                        .setText(amount.toString())
                    fragment.view!!.findViewById<TextInputEditText>(R.id.et_DD_Amount)
                        .setText(amount.toString())

                    adapterCsc = CscFeeDetailAdapter(
                        requireContext(),
                        cscfeeList,
                        cscTransDetailsList
                    )
                    recyclerView.adapter = adapterCsc

                    // cscArrayList now refers to the same list object as cscfeeList; submitDetail
                    // builds the CSC transCharges from it.
                    cscArrayList = cscfeeList

                    var subTotal = 0.0

                    // recalculates the payable total when a fee row is clicked
                    adapterCsc?.onAdapterClickCsc = {
                        subTotal = 0.0
                        for (fee in fragment.cscfeeList) {
                            subTotal += fee.cscAmount.toDouble()
                        }
                        view.findViewById<TextInputEditText>(R.id.et_amount).setText(subTotal.toString())
                    }
                    return
                }
            }
            // A FAIL status shows the server's statusmsg.
            if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!) {
                val failedMsg = response.body()?.statusmsg
                AlertDialogUtils.showAlert(failedMsg.toString(),requireContext())
            }
            else if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!) {
                Log.e("MtrDetailsFail:", response.body()?.statusmsg.toString())
                val failedMsg = response.body()?.statusmsg
                AlertDialogUtils.showAlert(failedMsg.toString(),requireContext())
            }
            else {
                // Reached for an HTTP error or any status other than SUCCESS or FAIL; a null body
                // shows the text "null".
                Log.e("MtrFailedMsg", response.body()?.statusmsg.toString())
                val failedMsg = response.body()?.statusmsg
                AlertDialogUtils.showAlert(failedMsg.toString(),requireContext())
            }
        } catch (e: Exception) {
            Log.e("exceptionstockMeter:", e.toString())
            e.printStackTrace()
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun getCSCPaymentDetail_error(
        view: View,
        fragment: MiscCollectionFragment,
        message: String?
    ) {
        // Null or empty messages are ignored, so the null written before each request does not
        // turn the controls back on or show a toast.
        if (!message.isNullOrEmpty()) {
            view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
            Log.e("ConsumerDetailsErr:", message.toString())
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the ACD lookup request; the nature code goes under requestName and the searched text
     * under scnoAccno.
     */
    private fun getACDPaymentDetail(view:View){
        Log.e("enter ","acd")
        val userSearchpParaMap: HashMap<String, String?> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        userSearchpParaMap["requestName"] = natureCode
        userSearchpParaMap["scnoAccno"] = view.findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()
        Log.e("userSearchpParaMap ",userSearchpParaMap.toString())
        viewModel.miscACDConsumerDetails(userSearchpParaMap as Map<String, String>).observe(viewLifecycleOwner){
            acdPaymentDetailResponse(view,this,it)
        }
        // Replaces every errorMessage observer of the view lifecycle with the ACD error handler.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner){
            acdPaymentDetailError(view,this,it)
        }
    }


    private fun acdPaymentDetailResponse(
        view: View,
        fragment: MiscCollectionFragment,
        listResponse: Response<ACDDetailsModel>
    ) {
        Log.e("mtrStockDetails", listResponse.body().toString())
        view.findViewById<LottieAnimationView>(R.id.searchloader).visibility =  View.GONE
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
        view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true

        try{
            // On SUCCESS, the ACD amount panel is shown and the fee panel hidden, unlike the NSC
            // and CSC lookups.
            if (listResponse.isSuccessful && "SUCCESS".equals(listResponse.body()!!.status, ignoreCase = true)) {
                view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_fee).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_acd).visibility = View.VISIBLE
                val c = Calendar.getInstance().time
                val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                val currentDate = df.format(c)
                et_collectionDate.setText(currentDate)

                // Both NSC and CSC payment ids are cleared, so only ACD data from this lookup
                // reaches the submit body.
                nscPaymentIds = ""
                cscPaymentIds = ""

                module = listResponse.body()!!.module.toString()
                scName = listResponse.body()!!.acdConsumerData[0].consumerName.toString()
                registrationId = ""
                cscComplaintId = ""
                try {
                    // acdId comes from the first payment row; if there is no row, the empty catch
                    // keeps the previous value.
                    acdId = listResponse.body()!!.acdPaymentData[0].acdId.toString()
                } catch (e: Exception) {
                }
                try {
                    consumerScno = listResponse.body()!!.acdConsumerData[0].consumerScno.toString()
                } catch (e: Exception) {
                }
                consumerOffice = listResponse.body()!!.acdConsumerData[0].consumerOffice.toString()
                consumerCategory = listResponse.body()!!.acdConsumerData[0].consumerCategory.toString()
                consumerSubCategory = listResponse.body()!!.acdConsumerData[0].consumerSubCategory.toString()
                consumerAddress = listResponse.body()!!.acdConsumerData[0].consumerAddress.toString()
                consumerOfficeId = listResponse.body()!!.acdConsumerData[0].consumerOfficeId.toString()
                consumerCategoryId =
                    listResponse.body()!!.acdConsumerData[0].consumerCategoryId.toString()
                try {
                    consumerId = listResponse.body()!!.acdConsumerData[0].consumerId.toString()
                } catch (e: Exception) {
                }
                try {
                    kccFlag = listResponse.body()!!.acdConsumerData[0].kccFlag.toString()
                } catch (e: Exception) {
                }

                // Reloaded after module is set, so an ACD module adds Cheque to the payment modes.
                getPaymentModeList(view)

                view.findViewById<TextView>(R.id.tv_consumerName).text =
                    scName.toString()
                view.findViewById<TextView>(R.id.tv_office).text =
                    consumerOffice.toString()
                view.findViewById<TextView>(R.id.tv_mainCategory).text =
                    consumerCategory.toString()
                view.findViewById<TextView>(R.id.tv_subCategory).text =
                    consumerSubCategory.toString()
                view.findViewById<TextView>(R.id.tv_address).text =
                    consumerAddress.toString()

                // Sum of acdAmount over all rows; for example, 500 and 250 give 750.0. That sum
                // also becomes Acdamount, the NEFT minimum, and is written into et_amount,
                // et_DD_Amount and et_amount_Acd.
                acdfeeList.clear()
                amount = 0.0
                for (i1 in 0 until listResponse.body()!!.acdPaymentData.size) {
                    acdfeeList.add(listResponse.body()!!.acdPaymentData[i1])
                    amount += listResponse.body()!!.acdPaymentData[i1].acdAmount.toDouble()
                    Log.e("ACDfeeList ", acdfeeList.toString())
                }
                Acdamount = amount

                acdTransDetailsList.clear()
                acdArrayListTrans?.clear()
                acdArrayList?.clear()
                for (i2 in 0 until listResponse.body()!!.acdTransDetails.size) {
                    acdTransDetailsList.add(listResponse.body()!!.acdTransDetails[i2])
                }

                requireView().findViewById<TextInputEditText>(R.id.et_amount)
                    .setText(amount.toString())

                requireView().findViewById<TextInputEditText>(R.id.et_DD_Amount)
                    .setText(amount.toString())

                // The charge label comes from the first transaction row. With no rows, the index
                // throws after the amount fields are already set, and the catch shows that
                // exception as a toast.
                requireView().findViewById<TextView>(R.id.tv_chargesNameAcd)
                    .setText(acdTransDetailsList[0].acdTransName.toString())
                et_amount_Acd.setText(amount.toString())

                // The ACD fields now refer to the transaction and fee lists themselves;
                // submitDetail pairs them by index for transCharges.
                acdArrayListTrans = acdTransDetailsList
                acdArrayList = acdfeeList

            } else if (listResponse.isSuccessful && listResponse.body()?.status?.equals("FAIL")!!) {
                AlertDialogUtils.showAlert(
                    listResponse.body()?.statusmsg.toString(),
                    requireContext()
                )
            } else if (listResponse.isSuccessful && listResponse.body()?.status?.equals("FAIL")!!) {
                Log.e(
                    "MtrDetailsFail:",
                    listResponse.body()?.statusmsg.toString()
                )
                AlertDialogUtils.showAlert(
                    listResponse.body()?.statusmsg.toString(),
                    requireContext()
                )
            } else {
                // Reached for an HTTP error or any status other than SUCCESS or FAIL.
                Log.e(
                    "MtrFailedMsg",
                    listResponse.body()?.statusmsg.toString()
                )
                AlertDialogUtils.showAlert(
                    listResponse.body()?.statusmsg.toString(),
                    requireContext()
                )
            }
        }catch (e:Exception){
            Log.e("exceptionstockMeter:", e.toString())
            e.printStackTrace()
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }

    }

    private fun acdPaymentDetailError(
        view: View,
        fragment: MiscCollectionFragment,
        errorData: String?
    ) {
        // Null or empty messages are ignored, so the reset before each request causes no toast.
        if (!errorData.isNullOrEmpty()) {
            view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            view.findViewById<LottieAnimationView>(R.id.searchloader).visibility =  View.GONE
            view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
            Log.e("ConsumerDetailsErr:", errorData)
            Toast.makeText(context, errorData, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps only payment modes named exactly Cash, Demand Draft or NEFT, plus Cheque when module
     * is "ACD", in the order the server sends them. For example, a reply of [Cash, Cheque, NEFT,
     * Card] gives [Cash, NEFT] for module NSC and [Cash, Cheque, NEFT] for module ACD.
     */
    fun getPaymentModeList(view: View) {
        var bankIDList: ArrayList<String> = ArrayList()
        var bankNameList: ArrayList<String> = ArrayList()
        val formMap = HashMap<String, String>()
        bankIDList.clear()
        bankNameList.clear()
        formMap["appReleaseId"] = Constants.releaseId
        formMap["appServiceKey"] = AppPreferences.getPreferences()
            .getString("appServiceKey", null).toString()
        // Cleared so that an older error is not delivered to the observer added below.
        viewModel.errorMessage.value = null
        viewModel.getPaymentList(formMap).observe(viewLifecycleOwner) { listResponse ->
            if (listResponse.isSuccessful) {
                for (i in listResponse.body()!!.indices) {
                    var paymentMode = listResponse.body()!!.get(i).paymentModeDetails.paymentMode
                    if(paymentMode.equals("Cash") ||paymentMode.equals("Demand Draft") ||paymentMode.equals("NEFT")
                    ){
                        // Ids and names are appended together, so the two lists stay aligned index
                        // by index.
                        bankIDList.add(listResponse.body()!!.get(i).paymentModeDetails.paymentModeId)
                        bankNameList.add(listResponse.body()!!.get(i).paymentModeDetails.paymentMode)
                    }
                    if(module=="ACD") {
                        if (paymentMode.equals("Cheque")) {
                            bankIDList.add(listResponse.body()!!.get(i).paymentModeDetails.paymentModeId)
                            bankNameList.add(listResponse.body()!!.get(i).paymentModeDetails.paymentMode)
                        }
                    }
                }
                val adapterBank = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    bankNameList
                )
                // Each lookup replaces the adapter and listener, so the dropdown always reflects
                // the module of the last successful search.
                view.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).setAdapter(adapterBank)

                // bankIDList and bankNameList are appended together in the same order, so the
                // picked name's index in bankNameList indexes the matching id.
                view.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode)
                    .setOnItemClickListener { adapterView, view, position, id ->
                        // Get the selected item
                        onPaymentModeSelected(bankIDList, adapterView, view, bankNameList.indexOf(adapterBank.getItem(position)), id)
                    }
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            onPaymentModeListError(it)
        }
    }

    // Shows or hides the instrument fields and sets their hints for the chosen payment mode.
    private fun onPaymentModeSelected(
        bankIDList: ArrayList<String>,
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {

        // position here is the index in bankNameList that the caller computed. The branches below
        // compare the field's visible text, so they depend on the exact mode names.
        paymentModeId = bankIDList.get(position).toString()
        Log.e("paymentModeId",paymentModeId)
        // Cash hides the amount, number, bank and date fields of the instrument, and the ACD
        // amount cannot be edited.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Cash"){
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.GONE
            et_amount_Acd.isEnabled = false
        }

        // Demand Draft shows the four instrument fields, relabels them for a draft and disables
        // the ACD amount field.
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

        // Cheque, offered only for module ACD, shows the same fields with cheque labels.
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

        // NEFT shows the fields with UTR labels; the ACD amount becomes editable only when module
        // is "ACD", and for any other module its enabled state is left as it was.
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "NEFT"){
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_bankName).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_dd_amount).hint = "NEFT Amount"
            requireView().findViewById<TextInputLayout>(R.id.textIL_chequeNo).hint = "UTR Number"
            requireView().findViewById<TextInputLayout>(R.id.textIL_Date).hint = "NEFT Date"

            if(module == "ACD"){
                et_amount_Acd.isEnabled = true
            }
        }
    }

    private fun onPaymentModeListError(message: String?) {
        if (message == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
        }
    }

    /**
     * Loads the bank list into the bank dropdown; the picked bank's id is stored in bankId.
     */
    fun getBankList(view: View){
        val bankIDList = arrayListOf<String>()
        val bankNameList = arrayListOf<String>()
        val bankListParams = mutableMapOf<String, String>()
        bankListParams["appReleaseId"] = Constants.releaseId
        bankListParams["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        viewModel.errorMessage.value = null
        viewModel.getBankList(bankListParams).observe(viewLifecycleOwner,{ response ->
            when {
                response.isSuccessful -> {

                    // The successful body is cast to BankDetailModel, which the loop below indexes
                    // as a list.
                    val bankList = response.body() as BankDetailModel

                    // IDs and names are added in the same order, so the picked name's index picks
                    // the bank ID at the same index.
                    for (i in bankList.indices) {
                        bankIDList.add(bankList[i].bankDetails.bankId)
                        bankNameList.add(bankList[i].bankDetails.bankNameAndBranch)
                    }
                    val adapter_bank = ArrayAdapter(this.requireContext(), R.layout.support_simple_spinner_dropdown_item, bankNameList)
                    view.findViewById<AutoCompleteTextView>(R.id.autv_bankName)!!.setAdapter(adapter_bank)
                    // indexOf returns the first match, so two banks with the same name and branch
                    // text both resolve to the first bank's id.
                    view.findViewById<AutoCompleteTextView>(R.id.autv_bankName).setOnItemClickListener { parent, fragment, position, id ->
                        bankId = bankIDList.get(bankNameList.indexOf(adapter_bank.getItem(position))).toString()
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
     * Opens a Material date picker and writes the picked day into textET as dd-MMM-yyyy.
     */
    fun getDate(fm:FragmentManager,textET: TextInputEditText){

        val builder :MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        // The validator is anchored at the start of today in UTC, so today and earlier days can be
        // picked and later days are disabled.
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker returns the selection as UTC midnight milliseconds, so it is formatted in UTC
        // as well; a local zone behind UTC would otherwise show the day before.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        var selectedDate :String? = null

        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()

        picker.addOnPositiveButtonClickListener {date->
            outputDateFormat.format(Date())
            val CurrentTime = Calendar.getInstance()
            CurrentTime.add(Calendar.DAY_OF_YEAR, -10)
            var tenDaysBackDate = CurrentTime.time
            var tenDaysback = outputDateFormat.format(tenDaysBackDate)
            selectedDate = outputDateFormat.format(date)

            // Only the selected day is written into the field; it is later sent as chequeDdDate.
            textET.setText(selectedDate)
            Log.e("selected_date",selectedDate.toString())
        }

        // The fragment manager passed in hosts the picker.
        picker.show(fm,picker.toString())
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The instrument date field opens the date picker instead of taking typed input.
            R.id.et_Date -> {

                var fm = requireFragmentManager()
                getDate(fm,et_Date)
            }

            // The save path runs only when isOnline reports a connection. A non-Cash payment must
            // have a bank, a date, at least 6 characters in the number field and a non-empty
            // number, and it then goes to the server cheque check, which calls submitCheck on
            // success. A Cash payment goes straight to submitCheck.
            R.id.btn_save_bill -> {

                if(isOnline(requireContext())) {

                    if (formFillValidation()) {

                        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() != "Cash") {

                            if (formFillValidation_bankName()){

                                if(requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString().length < 6){
                                    requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).setText("")
                                    AlertDialogUtils.showAlert("Please Enter a valid 6/8 digits NEFT/DD number.",requireContext())
                                }
                                else
                                    if (formFillValidation_cheque()){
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

    /**
     * With manual entry checked, the book and page must be filled, the page must lie inside the
     * book's range (for example, with range 101 to 150, page 160 is cleared with the alert), and
     * the server page check must pass before acdNEFT runs. Without manual entry, acdNEFT runs
     * directly.
     */
    private fun submitCheck() {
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

    /**
     * For module ACD paid by NEFT, et_amount must be at least Acdamount; with Acdamount 750.0, an
     * amount of 700 stops here with the alert. Every other module or mode goes straight to the
     * zero-amount check.
     */
    private fun acdNEFT() {
        if (module == "ACD" && requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "NEFT"){
            if (requireView().findViewById<TextInputEditText>(R.id.et_amount).text.toString().isNotEmpty()) {
                if (Acdamount <= requireView().findViewById<TextInputEditText>(R.id.et_amount).text.toString().toDouble()) {
                    submitAmountCheck_Zero()
                }else{
                    AlertDialogUtils.showAlert("Entered amount should not be less than configured amount",requireContext())
                }
            }
        }else
            submitAmountCheck_Zero()
    }

    /**
     * The amount must be strictly positive; "0" or "0.0" gives the alert. formFillValidation has
     * already required the field to be non-empty.
     */
    private fun submitAmountCheck_Zero(){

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

    /**
     * The cash limit uses the amount field, not the text box. For Cash, an amount of 200000.0 is
     * blocked and 199999.99 continues to the confirmation; other modes have no limit here.
     */
    private fun twoLakhCheck() {
        if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text.toString() == "Cash") {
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

    /**
     * Asks the server to validate the instrument number for the picked bank, with a loading
     * indicator shown. Only a statusmsg of exactly "VALID CHEQUE/DD" continues to submitCheck; any
     * other reply hides the indicator and shows the message.
     */
    private fun validateChequeNo() {

        ProgressDialog.displayLoading(requireContext(), true)
        val chequeParams = mutableMapOf<String,String>()
        chequeParams["appReleaseId"] = Constants.releaseId
        chequeParams["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        chequeParams["chequeNumber"] = requireView().findViewById<TextInputEditText>(R.id.et_chequeNo).text.toString()
        chequeParams["bankId"] = bankId
        // Cleared before the request, so the observer registered below receives the null value
        // first, which it ignores.
        viewModel.errorMessage.value = null
        viewModel.validateChequeNo(chequeParams).observe(viewLifecycleOwner,{
            if (it.isSuccessful) {
                val response = it.body()
                if (response?.statusmsg == "VALID CHEQUE/DD") {
                    submitCheck()
                }else{
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showAlert(it.body()?.statusmsg,requireContext())
                }
            }else{
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(it.body()?.statusmsg,requireContext())
            }

        })
        // A non-empty error message hides the loader; the null set just before the request is ignored.
        viewModel.errorMessage.observe(viewLifecycleOwner,{
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
            }
            if (it == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
            }
        })
    }


    /**
     * Asks the server to check the manual receipt page for the picked book. The book number is
     * taken from the dropdown text, and the book id from the last pick.
     */
    private fun validatePageNo() {
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), true)

        var hmValidatePageNo = HashMap<String,String>()
        hmValidatePageNo.put("appReleaseId", Constants.releaseId)
        hmValidatePageNo.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey",null).toString())
        hmValidatePageNo.put("receiptBookId", receiptBookId)
        hmValidatePageNo.put("receiptBookNumber", requireView().findViewById<AutoCompleteTextView>(R.id.autv_bookNo).text.toString())
        hmValidatePageNo.put("receiptBookPageNumber", requireView().findViewById<TextInputEditText>(R.id.et_pageNo).text.toString())

        viewModel.errorMessage.value = null
        // The match against "VALID PAGE NUMBER" is case-sensitive; any other reply hides the
        // indicator and shows the server message.
        viewModel.validatePageNo(hmValidatePageNo).observe(viewLifecycleOwner
        ) { pageResponse ->
            if (pageResponse.isSuccessful() && pageResponse.body()?.statusmsg.equals("VALID PAGE NUMBER", ignoreCase = false)) {
                    acdNEFT()
            } else {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(pageResponse.body()?.statusmsg, requireContext())
            }

        }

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
     * Shows the blocking submit dialog, collects the query parameters and the JSON body from the
     * shared fields and the views, and posts them. The reply goes to submitDetailResponse and the
     * error to submitDetailError.
     */
    fun submitDetail() {

        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // The Cancel button only closes the dialog; the request keeps running and its reply is
        // still handled.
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

        // Same owner and same class as in onCreateView, so ViewModelProvider returns the existing
        // viewModel instance rather than a new one.
        val viewModelStatusUpdate = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // The coordinates are read once here, so a location update that arrives after this point
        // does not change the values sent.
        val latitude_1 = latitude
        val longitude_1 = longitude

        val hmstatusUpdate = HashMap<String, String>()
        hmstatusUpdate.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey",null).toString())
        hmstatusUpdate.put("appReleaseId", Constants.releaseId)
        hmstatusUpdate.put("userimei",AppPreferences.preferences.getString("userimei",null).toString())
        hmstatusUpdate.put("latitude", latitude_1.toString())
        hmstatusUpdate.put("longitude", longitude_1.toString())
        hmstatusUpdate.put("userOffId",AppPreferences.preferences.getString("empOfficeid",null).toString())

        var collectionDate = et_collectionDate.text.toString()

        // These branches apply the field visibility and labels again for Cash, Demand Draft and
        // NEFT, setting the hints on the edit texts rather than on their layouts.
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
        val jsonArray = JsonArray()
        var nscCount = ""
        if (arrayList.isNullOrEmpty()) {

        } else {
            nscCount = arrayList!!.size.toString()
            Log.e("arrayList_beforeNsc ", arrayList.toString())

            for (i in arrayList!!) {

                val jsonObj = JsonObject()
                jsonObj.addProperty("chargeId", i!!.nscChargeId)
                jsonObj.addProperty("chargableAmount", i!!.nscAmount)
                jsonArray.add(jsonObj)

            }
            Log.e("jsonArrayNsc", jsonArray.toString())
            jsonSubmit.add("transCharges", jsonArray)
        }
        // CSC rows are added in the same shape, chargeId and chargableAmount, and nscCount is
        // overwritten with the CSC row count.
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

        // For ACD, the transaction id and the amount of each charge come from two lists paired by
        // index. If the transaction list is shorter, the index throws, the catch swallows it, and
        // this block does not set transCharges.
        if (acdArrayList.isNullOrEmpty()) {

        } else {
            if (acdArrayListTrans.isNullOrEmpty()) {

            } else {

                nscCount = acdArrayList!!.size.toString()
                Log.e("arrayList_beforeCsc ", acdArrayList.toString())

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

        // With manual entry checked, the book field text is sent both as manualBookNumber and as
        // manualPrNumber, the page comes from the page field and the book id from the last pick.
        // Unchecked, all four are sent as empty strings.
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

        // userId and empUserId both take the stored empUserId. amount and chequeDdAmount both come
        // from et_amount. The number and date fields are sent for every mode, including Cash.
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
        // requestId carries requestNatureId, the id of the picked request nature.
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

        viewModelStatusUpdate.miscSubmit(hmstatusUpdate, jsonSubmit).observe(this) {
            submitDetailResponse(it)
        }
        // This observer lives on the shared viewModel instance, which is the same object as
        // viewModelStatusUpdate.
        viewModelStatusUpdate.errorMessage.observe(viewLifecycleOwner) {
            submitDetailError(viewModelStatusUpdate, it)
        }
    }


    /**
     * The submit dialog is closed first, whatever the outcome. A null response or body leaves
     * responseString null, the !! throws, and the catch shows a toast.
     */
    private fun submitDetailResponse(response: Response<*>?) {
        mProgressDialog.dismiss()
        mProgressDialog.hide()
        mProgressDialog.cancel()
        try {
            val responseString = if (response != null && response.body() != null)
                response.body().toString() else null

            Log.e("response", responseString!!)

            // SUCCESS, compared ignoring case, opens the success dialog with statusmsg and the
            // receipt number prno. An exact "FAIL" shows the failure alert. Anything else shows
            // the HTTP message as a toast and then an alert.
            if (response!!.isSuccessful && (response.body() as MiscResponseModel?)?.status?.toString()
                    .equals("SUCCESS", true)
            ) {
                showSuccessAlert(
                    (response.body() as MiscResponseModel?)?.statusmsg,
                    (response.body() as MiscResponseModel?)?.prno
                )
            } else if ((response.body() as MiscResponseModel?)?.status?.toString() == "FAIL") {

                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    (response.body() as MiscResponseModel?)?.statusmsg.toString()
                )
            } else {
                Log.e("itMsg", response.message().toString())
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    (response.body() as MiscResponseModel?)?.statusmsg.toString()
                )
            }
        } catch (e: Exception) {
            ProgressDialog.hideLoading()
            e.printStackTrace()
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * After a non-empty error, the indicator is hidden and errorMessage is reset to null, so the
     * same error is not handed again to observers registered later; the observers then receive the
     * null, which they ignore.
     */
    private fun submitDetailError(viewModelStatusUpdate: MeteringVM, errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            ProgressDialog.hideLoading()
            viewModelStatusUpdate.errorMessage.value = null
        }
    }

    /**
     * Stops at the first empty field, checking in this order: request type, request nature,
     * account number, payment mode, collection date, amount. A single snackbar then reports the
     * failure.
     */
    fun formFillValidation(): Boolean {
        var boolValidate = true
        if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_reqType),
                "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_reqNature),
                "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.et_accountNumber),
                "Can't Be Empty"
            )
        ) boolValidate = false

        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_paymentMode),
                "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(et_collectionDate, "Can't Be Empty"))
            boolValidate = false
        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.et_amount),
                "Can't Be Empty"
            )
        ) boolValidate = false
        else boolValidate = true

        if (!boolValidate) {
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return boolValidate

    }

    /**
     * Manual-entry check: both the receipt book and the page number must be filled.
     */
    fun formFillValidation_entry(): Boolean {
        var boolValidate = true
        if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_bookNo), "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.et_pageNo), "Can't Be Empty"
            )
        ) boolValidate = false
        else boolValidate = true

        if (!boolValidate) {
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return boolValidate
    }

    /**
     * Runs for every non-Cash mode, NEFT included: a bank and an instrument date must both be
     * present.
     */
    fun formFillValidation_bankName(): Boolean {
        var boolValidate = true
        if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_bankName), "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(et_Date, "Can't Be Empty"))
            boolValidate = false
        else boolValidate = true

        if (!boolValidate) {
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return boolValidate
    }

    /**
     * The instrument number must be non-empty; its length has already been checked by the caller.
     */
    fun formFillValidation_cheque(): Boolean {
        var boolValidate = true
        if (!ValidationUtil.nullCheck(
                view!!.findViewById(R.id.et_chequeNo),
                "Can't Be Empty"
            )
        )
            boolValidate = true
        else boolValidate = false

        if (!boolValidate) {
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return boolValidate
    }

    /**
     * Non-cancelable success dialog. Its button closes the dialog and adds
     * MiscReceiptBillPaymentFragment over frag_container with prNo as an argument, on the back
     * stack, so Back returns to this screen. The context is cast to AppCompatActivity, which the
     * host activity must be.
     */
    fun showSuccessAlert(message: String?, prNo: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        val successbutton = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        successbutton.setOnClickListener {
            messageBoxInstance.dismiss()

            val activity = context as AppCompatActivity
            val myFragment: Fragment =
                MiscReceiptBillPaymentFragment()

            val pendingdisData = Bundle()
            pendingdisData.putString(
                "prNo",
                prNo
            )
            myFragment.setArguments(pendingdisData)
            activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.frag_container, myFragment)
                .addToBackStack(null)
                .commit()

        }
    }

    /**
     * Loads the request types. Only a status equal to "SUCCESS" (case-sensitive) fills
     * requestTypeList and builds the dropdown; FAIL toasts the server's statusMessage and any
     * other reply toasts the HTTP message.
     */
    private fun getAllRequestList(view: View) {
        val ConsumerDataMap = HashMap<String, Any?>()

        ConsumerDataMap["appReleaseId"] = Constants.releaseId
        ConsumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null)
                .toString()

        viewModel.allTypeRequest(
            ConsumerDataMap as Map<String, String>
        ).observe(viewLifecycleOwner) { response: Response<*>? ->
            try {
                if (response!!.isSuccessful && (response.body() as AllRequestCollectionModel?)?.status.equals(
                        "SUCCESS"
                    )
                ) {
                    requestTypeList =
                        (response.body() as AllRequestCollectionModel?)?.requestTypes as ArrayList<RequestType>
                    allTypeRequestAdapter(view)
                    return@observe
                } else if (response.isSuccessful && (response.body() as AllRequestCollectionModel?)?.status.equals(
                        "FAIL"
                    )
                ) {
                    Toast.makeText(
                        context,
                        (response.body() as AllRequestCollectionModel?)?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { it: String? ->
            if (it != null && it.isEmpty()) {
            }
        }
    }

    /**
     * Loads the natures for the picked request type. It handles the reply like getAllRequestList,
     * filling requestNatureList before requestNatureAdapter reads it.
     */
    private fun getRequestNatureList(view: View, requestTypeId: String?) {
        val ConsumerDataMap = HashMap<String, Any?>()

        ConsumerDataMap["appReleaseId"] = Constants.releaseId
        ConsumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null)
                .toString()
        // The request type id is sent with the call, so each type pick fetches a fresh list of
        // natures.
        ConsumerDataMap["requestTypeId"] = requestTypeId

        viewModel.natureRequest(
            ConsumerDataMap as Map<String, String>
        ).observe(viewLifecycleOwner) { response: Response<*>? ->
            try {
                if (response!!.isSuccessful && (response.body() as RequestNatureModel?)?.status.equals(
                        "SUCCESS"
                    )
                ) {
                    requestNatureList =
                        (response.body() as RequestNatureModel?)?.requestNatures as ArrayList<RequestNature>
                    requestNatureAdapter(view)
                    return@observe
                } else if (response.isSuccessful && (response.body() as RequestNatureModel?)?.status.equals(
                        "FAIL"
                    )
                ) {
                    Toast.makeText(
                        context,
                        (response.body() as RequestNatureModel?)?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { it: String? ->
            if (it != null && it.isEmpty()) {
            }
        }
    }

    /**
     * Clears the previous text, then builds aligned name and id lists from requestTypeList;
     * picking a name stores its id and loads the matching natures.
     */
    private fun allTypeRequestAdapter(view: View) {
        (view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView).setText("")
        val reqTypeName = ArrayList<String>()
        val reqTypeId = ArrayList<String>()
        reqTypeName.clear()
        reqTypeId.clear()
        for (count in 0..requestTypeList.size - 1) {
            reqTypeName.add(requestTypeList.get(count).requestType)
            reqTypeId.add(requestTypeList.get(count).requestTypeId)
        }

        val adapter_reqType: ArrayAdapter<String?> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            reqTypeName as MutableList<String?>
        )
        (view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView).setAdapter(
            adapter_reqType
        )
        (view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView).onItemClickListener =
            OnItemClickListener { parent: AdapterView<*>?, itemView: View?, pos: Int, id: Long ->
                (view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView,
                    requireContext()
                )
                Log.e("substation_id ", "enter ")
                // The picked name is looked up in reqTypeName, so with duplicate names the first
                // id wins. For example, with names [New, Shift] and ids [1, 2], picking Shift sets
                // requestTypeId to 2.
                requestTypeId = reqTypeId[reqTypeName.indexOf(adapter_reqType.getItem(pos))]
                Log.e("requestTypeId ", requestTypeId)
                getRequestNatureList(view, requestTypeId)
            }
    }

    // Holds the nature-of-request dropdown, the location updates and the confirmation alert.
    // Members used here but declared elsewhere in the class:
    //   fun submitDetail()

    private fun requestNatureAdapter(view: View) {
        // Clears the previous nature text and builds three aligned lists of name, id and code from
        // requestNatureList.
        view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature).setText("")
        val reqNatureName = ArrayList<String>()
        val reqNatureId = ArrayList<String>()
        val reqNatureCode = ArrayList<String>()
        reqNatureName.clear()
        reqNatureId.clear()
        reqNatureCode.clear()
        for (x in 0..requestNatureList.size - 1) {
            reqNatureName.add(requestNatureList[x].requestNature)
            reqNatureId.add(requestNatureList[x].requestNatureId)
            reqNatureCode.add(requestNatureList[x].natureCode)
        }

        val adapterReqNature = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            reqNatureName
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature).setAdapter(adapterReqNature)
        view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature).setOnItemClickListener { parent, v, position, id ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature).setError(null)
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_reqNature), requireContext())
            Log.e("substation_id ", "enter ")

            // The id and code are taken by the picked name's index from the parallel lists.
            requestNatureId = reqNatureId[reqNatureName.indexOf(adapterReqNature.getItem(position))]
            natureCode = reqNatureCode[reqNatureName.indexOf(adapterReqNature.getItem(position))]
            // Shows the picked code, which onSearchClick then uses to choose the lookup.
            view.findViewById<TextView>(R.id.tv_natureCode).setText("Nature Code :" + natureCode)
            Log.e("requestNatureId ", requestNatureId)
            Log.e("natureCode ", natureCode)
        }
    }

    //    check date is automatic or not
    fun isTimeAutomatic(c: Context): Boolean {
        // On API 17 and later, the automatic-time flag is read from Settings.Global, and from
        // Settings.System before that. A missing setting defaults to 0, so the result is true only
        // when the setting equals 1.
        if (Build.VERSION.SDK_INT >= 17) {
            return Settings.Global.getInt(
                c.contentResolver, Settings.Global.AUTO_TIME,
                0
            ) == 1
        } else {
            return Settings.System.getInt(
                c.contentResolver, Settings.System.AUTO_TIME,
                0
            ) == 1
        }
    }

    /**
     * Starts location updates here when permission was granted after the request made in
     * onCreateView; the flag prevents a second start.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Sets the flag before observing, so a later onResume does not start the updates a second
     * time.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // The observer follows the fragment view's lifecycle. latitude and
        // longitude stay 0.0 until the first update arrives.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer { model ->
            Log.e("latitude", model.latitude.toString())
            Log.e("longitude", model.longitude.toString())
            // Each update overwrites both coordinates; submitDetail reads them when the request is
            // built.
            latitude = model.latitude
            longitude = model.longitude
        })
    }

    /**
     * Final confirmation step: Yes starts submitDetail and then closes the dialog, No only closes
     * it, and the dialog cannot be dismissed any other way.
     */
    fun showAlert(message: String?, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, which ->
                submitDetail()
                dialog.dismiss()
            }
            .show()
    }
}
