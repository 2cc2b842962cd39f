package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.BookNoModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ReceiptDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import soup.neumorphism.NeumorphButton

/**
 * This screen collects miscellaneous payments. It looks up an account by nature code, checks ACD
 * amounts, loads receipt books, and switches to manual entry.
 */
class MiscCollectionFragment : Fragment(), View.OnClickListener {

    lateinit var textField_acNo: TextInputLayout
    lateinit var et_amount_Acd: TextInputEditText

    lateinit var btn_save_bill : NeumorphButton
    lateinit var cb_manualEntry : CheckBox

    /**
     * Starts as a single space, which matches no listed code, so a search before it is set takes
     * the CSC path.
     */
    private var natureCode = " "
    private var module = " "
    private lateinit var et_collectionDate : TextInputEditText
    private lateinit var et_Date : TextInputEditText
    private var Acdamount = (0.0)


    private var arrayList : ArrayList<NscFeeDetail>? =null
    private var cscArrayList : ArrayList<CscFeeDetail>? =null

    /**
     * Holds a single space until a book is chosen from the dropdown.
     */
    private var receiptBookId = " "
    private var fromPage = ""
    private var toPage = ""


    // Searches the entered account number and loads the payment details matching the nature code.
    private fun onSearchClick(view: View, fragment: MiscCollectionFragment, v: View) {
        val accountNumber = view.findViewById<TextInputEditText>(R.id.et_accountNumber)
        if (!ValidationUtil.nullCheck(accountNumber, "Can't be empty")){
            if (fragment.requireContext().isOnline()){
                HideKeyboard.hideKeyboard(fragment.textField_acNo,fragment.requireContext())
                view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                // The account field and its end icon are disabled while the request runs, which
                // blocks a second search on the same input.
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = false
                view.findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                // The shared error value is reset so an error from an earlier call isn't treated
                // as belonging to this one.
                viewModel.errorMessage.value = null
                Log.e("natureCode ", natureCode)
                  Log.e("needful solution ", "${natureCode}")
                // The nature code picks the detail request: OSACD goes to the ACD lookup, the
                // listed codes go to the general lookup with the code passed on, and anything else
                // goes to the CSC lookup. This includes the initial single-space value.
                if (natureCode == "OSACD"){
                    // Both result lists are cleared before the new request so rows from the
                    // previous account don't carry over. They are safe-called because they stay
                    // null until first filled.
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
                NoInternetAlert.showFailedAlert(fragment.requireContext())
            }

        }
    }

    // Same search as onSearchClick, triggered by the keyboard's search action.
    private fun onSearchEditorAction(view: View, fragment: MiscCollectionFragment,
                                     textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        // Only the search action triggers a lookup; other editor actions are ignored.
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
                    // When offline, this path reports with a Snackbar on the save button rather
                    // than the alert dialog used by the search icon.
                    Snackbar.make(btn_save_bill,"No Internet Connection",Snackbar.LENGTH_LONG).show()
                }
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false
    }

    // For ACD paid by NEFT, the entered amount must not be below the configured amount.
    private fun onAmountFocusChanged(fragment: MiscCollectionFragment, v: View, hasFocus: Boolean) {
        // The amount is checked only when the field loses focus, not on every keystroke.
        if (!hasFocus){
            Log.e("module", module)
            if (module == "ACD" && fragment.view!!.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).text
                    .toString() == "NEFT") {
                Log.e("module", "enter ")
                // An empty amount skips the check, and the other amount fields are left untouched.
                if (et_amount_Acd.text.toString().isNotEmpty()) {
                    Log.e("enter", "amount section")
                    Log.e("Acdamount", Acdamount.toString())
                    Log.e("amount Tr", et_amount_Acd.text.toString())
                    // The configured amount itself is accepted. With Acdamount 500.0, entering 600
                    // copies "600" into both amount fields, while entering 400 shows the alert and
                    // resets the field to "500.0".
                    if (Acdamount <= et_amount_Acd.text.toString().toDouble()) {
                        fragment.view!!.findViewById<TextInputEditText>(R.id.et_amount).setText(et_amount_Acd.text.toString())
                        fragment.view!!.findViewById<TextInputEditText>(R.id.et_DD_Amount)
                            .setText(et_amount_Acd.text.toString())
                    } else {
                        AlertDialogUtils.showAlert(
                            "Entered amount should not be less than configured amount",
                            requireContext()
                        )
                        // This is written back as a Double's text, so 500 appears as "500.0".
                        et_amount_Acd.setText(Acdamount.toString())
                    }
                }
            }
        }
    }

    // Loads the cashier's receipt books into the book number dropdown.
    private fun getBookNo(view:View) {

        // These four lists are filled in the same order from one response, so a single dropdown
        // index selects the matching book id, name, first page and last page.
        val bookIDList = ArrayList<String>()
        val bookNameList = ArrayList<String>()

        val fromPageList = ArrayList<String>()
        val toPageList = ArrayList<String>()
        val lineManMap: HashMap<String, String> = HashMap()
        lineManMap["appReleaseId"] = Constants.releaseId
        // A missing preference becomes the literal text "null", because toString() on a null
        // String? yields "null".
        lineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        lineManMap["cashierId"] = AppPreferences.preferences.getString("empUserId",null).toString()

        viewModel.errorMessage.value = null
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.getBookList(lineManMap).observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                if ((response.body() as BookNoModel?)?.status == "SUCCESS") {
                    // On a SUCCESS status this expects receiptDetails to be present; a null list
                    // throws here. An empty list leaves the dropdown empty.
                    val index = (response.body() as BookNoModel?)?.receiptDetails!!.size
                    for (i in 0 until index){
                        bookIDList.add((response.body() as BookNoModel?)!!.receiptDetails[i].receiptBookId)
                        bookNameList.add((response.body() as BookNoModel?)!!.receiptDetails[i].receiptBookNumber)
                        fromPageList.add((response.body() as BookNoModel?)!!.receiptDetails[i].fromPage)
                        toPageList.add((response.body() as BookNoModel?)!!.receiptDetails[i].toPage)
                    }

                    val adapter_book =
                        ArrayAdapter(
                                requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            bookNameList
                        )
                    view.findViewById<AutoCompleteTextView>(R.id.autv_bookNo)
                            .setAdapter(adapter_book)


                    // The selected position indexes bookIDList, fromPageList and toPageList, which
                    // line up with bookNameList because the adapter was built from it.
                    view.findViewById<AutoCompleteTextView>(R.id.autv_bookNo).setOnItemClickListener { adapterView, view1, i, l ->
                        receiptBookId = bookIDList[i].toString()
                        fromPage = fromPageList[i].toString()
                        toPage = toPageList[i].toString()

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
        // The fragment itself handles clicks for saving and for the date field.
        btn_save_bill.setOnClickListener(this)
        et_Date.setOnClickListener(this)
        view.findViewById<TextInputEditText>(R.id.et_chequeNo).onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean ->
            }

        // Checking manual entry swaps the visible layout. Unchecking clears and unfocuses the
        // manual fields and et_acNo so no stale input remains.
        cb_manualEntry.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The search loader is hidden because manual entry makes no lookup.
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

        // The page number is validated on focus loss. The error is enabled first, then disabled
        // again if the text is not blank, and whitespace alone counts as blank.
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

}
