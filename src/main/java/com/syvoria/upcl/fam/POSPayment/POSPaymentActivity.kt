/*
 * Lets an operator look up a consumer's bill by account number and start a payment for it. Tapping
 * the account field's end icon calls getConDetailByAccNo, whose LiveData observer fills the bill
 * views and stores orderId, payableAmout and the account fields. onClick and showAlert then read
 * payableAmout, and Proceed runs doPayment, which turns that stored state into a JSON request.
 * Results returned to onActivityResult are routed by request code to handlers that show
 * PaymentStatusFragment, a Toast or the main layout. A lookup must succeed before Pay Now is
 * pressed, since the payment path parses and sends the stored amount, and the receipt methods turn
 * a ReceiptDetailModel into fixed-width text with the date reformatted and amounts spelled out by
 * convertAmountToWords.
 */
package com.syvoria.upcl.fam.POSPayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.POSVMFactory
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.POSViewModel
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.RepoPOS
import com.syvoria.upcl.fam.POSPayment.dailog.ProgressDialogPOS
import com.syvoria.upcl.fam.POSPayment.model.BillDetailModel
import com.syvoria.upcl.fam.POSPayment.model.ReceiptDetailModel
import com.syvoria.upcl.fam.POSPayment.utils_pos.DeviceSerialNumberUtil
import com.syvoria.upcl.fam.POSPayment.utils_pos.KeyboardUtils
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Acts as its own click listener: onClick acts only on btnPayNow, so any other view given this
 * listener is ignored.
 */
class POSPaymentActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Request codes compared in onActivityResult to pick the result handler; a code matching none
     * of the three is ignored. REQUEST_CODE_PAY also decides what doPayment adds and whether it
     * calls doPay.
     */
    private var REQUEST_CODE_INITIALIZE = 10001
    private var REQUEST_CODE_PAY = 10016
    private var REQUEST_CODE_UPI = 10017
    /**
     * Taken from the lookup's order field and sent as reference1 by doPayment; it is cleared
     * before each lookup so that a failed lookup cannot leave the previous bill's order in place.
     */
    var orderId:String = ""
    /**
     * Payable ASD amount as text, shown in tv_asdAmount. It is built with toString on a nullable
     * chain, so a missing value becomes the text "null".
     */
    var payableAsdAmout:String = ""
    var payableAmout:String = ""
    /**
     * Becomes true in printReceiptInfi once a successful receipt response with a non-empty account
     * number has been formatted.
     */
    var printDetailFlag:Boolean = false
    /**
     * Account, service connection, division and subdivision from the last successful lookup;
     * accountNo also appears in the confirmation dialog.
     */
    var accountNo:String = ""
    var scNo:String = ""
    var division:String = ""
    var subdivision:String = ""

    /**
     * Bound in onCreate; any access before that binding throws because the properties are
     * lateinit.
     */
    lateinit var textField_acNoScNo: TextInputLayout
    lateinit var et_accNoScNo: TextInputEditText
    lateinit var mainCLPos: ConstraintLayout
    /**
     * Assigned in onCreate and shared by the bill lookup and its error observer.
     */
    lateinit var viewModel: POSViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pospayment)
        Log.e("OnCreate", "OnCreate" )
        textField_acNoScNo = findViewById(R.id.textField_acNo)
        et_accNoScNo = findViewById(R.id.et_accountNumber_scNo)
        mainCLPos = findViewById(R.id.mainCLPos)

        // The activity itself receives the click, and onClick filters it by view id.
        findViewById<AppCompatButton>(R.id.btnPayNow).setOnClickListener(this)

        Log.e("deviceSerial", DeviceSerialNumberUtil.getDeviceSerialNumber(this).toString())

        // The repository wraps MyApi.wssService2 and the factory passes it in. ViewModelProvider
        // returns the activity's existing POSViewModel if one is already stored, so the factory is
        // used only when none exists yet.
        var retrofitService = MyApi.wssService2
        val mainRepository = RepoPOS(retrofitService)
        viewModel =
            ViewModelProvider(this, POSVMFactory(mainRepository))
                .get(POSViewModel::class.java)


        // The lookup starts from the field's end icon. It runs only when ValidationUtil.nullCheck
        // returns false and the device is online; an offline device gets NoInternetAlert instead.
        textField_acNoScNo.setEndIconOnClickListener {
            if(!ValidationUtil.nullCheck(et_accNoScNo,"Can't be empty")){
                if (isOnline(this)) {
                    HideKeyboard.hideKeyboard(et_accNoScNo,this)
                    // Clearing orderId before the request keeps doPayment from sending the
                    // previous bill's order if this lookup fails.
                    orderId = ""
                    // Each branch of the response observer, its catch and the error observer call
                    // hideLoading, so every reported outcome closes this dialog.
                    ProgressDialogPOS.displayLoading(this, false, "Loading, Please Wait...")
                    getConDetailByAccNo()
                }else{
                    NoInternetAlert.showFailedAlert(this)
                }
            }

        }


    }

    /**
     * Reads four stored values through Setting.getPrefs and replaces Setting.config only when all
     * four are non-null; if any one is null, the current config stays as it is.
     */
    private fun loadConfigFromPrefs() {
        val merchant = Setting.getPrefs("UTTARAKHAND_POWER_CORPORA",this)
        val apikey = Setting.getPrefs("YOUR_API_KEY",this)
        val userName = Setting.getPrefs("YOUR_USERNAME",this)
        val mode = Setting.getPrefs("PROD",this)

        if (mode != null) {
            mode.trim().length
        }


        if (merchant != null && apikey != null && mode != null) {
            if (userName != null) {
                Setting.config =
                    Setting.ConfigHolder(apikey, mode, userName, merchant)
            }
        }
    }

    /**
     * Sends the typed account number to the bill lookup and attaches two observers. The first
     * handles the response: it fills the bill views and sets the fields that showAlert and
     * doPayment read later. The second handles error text posted by the ViewModel.
     */
    private fun getConDetailByAccNo(){
        val userSearchpParaMap = HashMap<String, Any>()
        userSearchpParaMap["accountNumber"] = et_accNoScNo.text.toString()
        userSearchpParaMap["generatedBy"] = "FMHFPOS"

        Log.e("searchConnectionDetails", userSearchpParaMap.toString())

        // The cast to Map<String, String> is unchecked; it holds here because both values put into
        // the map are strings.
        viewModel.billDetailPOS(userSearchpParaMap as Map<String, String>).observe(this) { response ->
            textField_acNoScNo.setEndIconVisible(true)
            KeyboardUtils.hideKeyboard(et_accNoScNo)
            try {
                // A null response, or a body of another type, yields null here; the !! checks
                // below then throw, and the catch shows the exception text in a Snackbar.
                val billDetailModel = response?.body() as? BillDetailModel
                Log.e("responseConnectionDetails", billDetailModel.toString())
                // There are three outcomes. A successful response with status SUCCESS fills the
                // screen, status FAIL shows statusMessage in a Snackbar, and any other case shows
                // statusMessage in an alert dialog.
                if (response!!.isSuccessful && billDetailModel!!.status.equals("SUCCESS")) {

                    findViewById<AppCompatButton>(R.id.btnPayNow).visibility = View.VISIBLE
                    Log.e("response", billDetailModel.toString())

                    // tv_accountNo first gets the typed text and is then overwritten further down
                    // with the account number the server returns.
                    findViewById<TextView>(R.id.tv_accountNo).text = et_accNoScNo.text.toString()
                    findViewById<TextView>(R.id.tv_consumerName).text =
                        billDetailModel?.consumerName
                    findViewById<TextView>(R.id.tv_billNo).text = billDetailModel?.billNo
                    findViewById<TextView>(R.id.tv_month_Year).text =
                        billDetailModel?.billMonth.toString() + "/" + billDetailModel?.billYear.toString()

                    orderId = billDetailModel?.order.toString()
                    payableAmout = billDetailModel?.amountPayable.toString()
                    payableAsdAmout = billDetailModel?.payableAsdAmount.toString()

                    findViewById<TextView>(R.id.tv_amount).text =
                        billDetailModel?.amountPayable
                    findViewById<TextView>(R.id.tv_billDate).text =
                        billDetailModel?.billDate
                    findViewById<TextView>(R.id.tv_dueDate).text =
                        billDetailModel?.dueDate
                    accountNo = billDetailModel?.accountNumber.toString()
                    scNo = billDetailModel?.serviceConnectionNumber.toString()
                    division = billDetailModel?.division.toString()
                    subdivision = billDetailModel?.subdivision.toString()


                    findViewById<TextView>(R.id.tv_division).text = division
                    findViewById<TextView>(R.id.tv_subdivision).text = subdivision
                    findViewById<TextView>(R.id.tv_accountNo).text = accountNo
                    findViewById<TextView>(R.id.tv_scno).text = scNo
                    findViewById<TextView>(R.id.tv_asdAmount).text = payableAsdAmout

                    // Compared as a Double, so a fractional amount such as "120.50" is accepted.
                    if(payableAmout.toDouble() == 0.0) {
                        // An amount of 0 leaves the button visible but disabled, showing the
                        // no-dues text. Any other value enables Pay Now, and onClick still rejects
                        // amounts that are not above zero.
                        findViewById<AppCompatButton>(R.id.btnPayNow).text = "No dues Pending"
                        findViewById<AppCompatButton>(R.id.btnPayNow).isEnabled = false
                    }else{
                        findViewById<AppCompatButton>(R.id.btnPayNow).text = "Pay Now"
                        findViewById<AppCompatButton>(R.id.btnPayNow).isEnabled = true
                    }
                    ProgressDialogPOS.hideLoading()

                }else if(billDetailModel!!.status.equals("FAIL")){
                    // Leaves the account field editable so that another account can be tried.
                    et_accNoScNo.isEnabled = true
                    ProgressDialogPOS.hideLoading()
                    Snackbar.make(findViewById(R.id.textField_acNo), billDetailModel!!.statusMessage.toString(), Snackbar.LENGTH_SHORT)
                        .show()
                }else{
                    et_accNoScNo.isEnabled = true
                    ProgressDialogPOS.hideLoading()
                    AlertDialogUtils.showAlert(
                        billDetailModel!!.statusMessage.toString(),
                        this@POSPaymentActivity)
                }
            } catch (e: Exception) {
                ProgressDialogPOS.hideLoading()
                et_accNoScNo.isEnabled = true
                e.printStackTrace()
                Snackbar.make(findViewById(R.id.textField_acNo), e.toString(), Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
        // Earlier observers are removed so only one stays attached. Clearing the value to null
        // re-notifies it, and this check keeps that pass from doing anything.
        viewModel.errorMessagePos.removeObservers(this)
        viewModel.errorMessagePos.observe(this) { error ->
            if(error != null && error.isNotEmpty()){
                HideKeyboard.hideKeyboard(et_accNoScNo,this)
                ProgressDialogPOS.hideLoading()
                Log.e("errorEx:", error)
                et_accNoScNo.isEnabled = true
                // Looks up the same TextInputLayout as textField_acNoScNo by its id and shows its
                // end icon again, so another lookup can be started.
                findViewById<TextInputLayout>(R.id.textField_acNo).setEndIconVisible(true)
                AlertDialogUtils.showAlert(error,this)
                viewModel.errorMessagePos.setValue(null)
            }
        }
    }

    /**
     * Builds the payment request. At the top level it holds the amount (payableAmout as text),
     * empty issue and merchant-contact fields, and an options object with references, customer,
     * service fee, payment-by, addlData and appData. Only REQUEST_CODE_PAY adds productDetails and
     * hands the request to doPay; any other code builds the JSON and hides the keyboard without
     * going further. A JSONException from put is caught and printed.
     */
    fun doPayment(REQUEST_CODE: Int) {
        val jsonRequest: JSONObject
        try {
            jsonRequest = JSONObject()
            val jsonOptionalParams = JSONObject()
            val jsonReferences = JSONObject()
            val jsonCustomer = JSONObject()
            jsonRequest.put("issueType", "")
            jsonRequest.put("issueInfo", "")

            jsonRequest.put("merchant_phone_number", "")
            jsonRequest.put("merchant_email", "")

            // The customer name and reference2 both take the text currently shown in
            // tv_consumerName, so they reflect the last successful lookup.
            jsonCustomer.put(
                "name",
                findViewById<TextView>(R.id.tv_consumerName).text.toString()
            )
            jsonCustomer.put("mobileNo", "")
            jsonCustomer.put("email", "")

            // reference1 carries orderId from the lookup; it is empty if no lookup has succeeded
            // since the last end-icon tap.
            jsonReferences.put("reference1", orderId)
            jsonReferences.put(
                "reference2",
                findViewById<TextView>(R.id.tv_consumerName).text.toString()
            )
            jsonReferences.put("reference3", "")

            jsonOptionalParams.put("amountTip", "")

            jsonOptionalParams.put("references", jsonReferences)
            jsonOptionalParams.put("customer", jsonCustomer)

            var serviceFee = ""
            var paymentBy = ""
            jsonOptionalParams.put("serviceFee", serviceFee)
            jsonOptionalParams.put("paymentBy", paymentBy)

            var productCode =
                if (findViewById<TextView>(R.id.tv_accountNo).text.toString().isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_accountNo).text.toString()
                } else {
                    ""
                }

            // productDetails is added only for the pay request, and its serial is the device
            // serial from DeviceSerialNumberUtil.
            if (REQUEST_CODE == REQUEST_CODE_PAY) {
                val brandDetails = JSONObject()
                brandDetails.put("SKUCode", "")
                brandDetails.put("brand", "")
                brandDetails.put("serial", DeviceSerialNumberUtil.getDeviceSerialNumber(this).toString())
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

            // The amount goes out as the exact string the lookup stored, not as a reformatted
            // number; a payable of "120.50" is sent as "120.50".
            jsonRequest.put("amount", payableAmout)
            jsonRequest.put("options", jsonOptionalParams)

            //Hide keyboard
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = textField_acNoScNo
            inputManager.hideSoftInputFromWindow(view!!.windowToken, 0)

            if (REQUEST_CODE == REQUEST_CODE_PAY) {
                doPay(jsonRequest)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Receives the finished request and writes it to the log under the tag jsonRequest.
     */
    private fun doPay(jsonRequest: JSONObject) {
        Log.e("jsonRequest", jsonRequest.toString())
    }

    override fun onClick(p0: View?) {
        val i: Int? = p0?.id
        if (i == R.id.btnPayNow) {
            Log.e("button", "clicked")
                if (payableAmout.toDouble() > 0.00)
                    showAlert("Are you sure you want to proceed with this payment of Rs",this,accountNo)
                else
                    Toast.makeText(
                        this,
                        "Payable Amount should be greater then 0.",
                        Toast.LENGTH_SHORT
                    ).show()
        }

    }



    /**
     * Every returned result first hides Pay Now, so a new successful lookup is needed before
     * another payment. Only results carrying a "response" extra are handled: the text is parsed as
     * JSON and routed by requestCode. Malformed JSON, keys missing in the handlers and other
     * exceptions are logged here and go no further.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("SampleAppLogs", "requestCode = $requestCode resultCode = $resultCode")
        findViewById<AppCompatButton>(R.id.btnPayNow).visibility = View.GONE

        try {
            if (data?.hasExtra("response") == true) {
                val dataResponse = data.getStringExtra("response")!!
                Log.e("SampleAppLogs", dataResponse)
                val response = JSONObject(dataResponse)

                when (requestCode) {
                    REQUEST_CODE_PAY -> handlePayResult(resultCode, response)
                    REQUEST_CODE_UPI -> handleUPIResult(resultCode, response)
                    REQUEST_CODE_INITIALIZE -> handleInitializeResult(resultCode, response)
                }
            }
        }catch (e:Exception){
            Log.e("onActResEx",e.toString())
            e.printStackTrace()
        }
    }

    /**
     * RESULT_OK with status "success" in any letter case opens the status fragment, RESULT_OK with
     * any other status does nothing, and RESULT_CANCELED goes to handleErrorResponse. A missing
     * status key throws JSONException, which onActivityResult catches.
     */
    private fun handlePayResult(resultCode: Int, response: JSONObject) {
        when (resultCode) {
            RESULT_OK -> {
                if (response.getString("status").equals("success", ignoreCase = true)) {
                    // The org.json object is re-parsed from its text into a Gson JsonObject
                    // because showPaymentStatusFragment takes the Gson type.
                    val resultOfGsonObject = JsonParser().parse(response.toString()).asJsonObject
                    showPaymentStatusFragment(resultOfGsonObject)
                }
            }

            RESULT_CANCELED -> handleErrorResponse(response)
        }
    }

    /**
     * On RESULT_OK, the result and result.txn objects must be present, otherwise JSONException
     * reaches onActivityResult's catch. RESULT_CANCELED is handled the same way as for the other
     * requests.
     */
    private fun handleUPIResult(resultCode: Int, response: JSONObject) {
        when (resultCode) {
            RESULT_OK -> {
                val result = response.getJSONObject("result")
                val txn = result.getJSONObject("txn")
            }

            RESULT_CANCELED -> handleErrorResponse(response)
        }
    }

    /**
     * A successful initialize result makes mainCLPos visible. A cancelled one follows the same
     * error handling as a payment.
     */
    private fun handleInitializeResult(resultCode: Int, response: JSONObject) {
        when (resultCode) {
            RESULT_OK -> {
                if (response.getString("status").equals("success", ignoreCase = true)) {
                    val linearLayout = findViewById<ConstraintLayout?>(R.id.mainCLPos)
                    linearLayout!!.visibility = ConstraintLayout.VISIBLE
                }
            }

            RESULT_CANCELED -> handleErrorResponse(response)
        }
    }

    /**
     * Reads error.code and error.message. If the code contains either of the two matched
     * substrings, ignoring case, the whole response is shown in the status fragment; otherwise
     * only the message appears as a Toast. A missing error object, code or message is caught here
     * and nothing is shown.
     */
    private fun handleErrorResponse(response: JSONObject) {
        try {
            val errorResult = response.getJSONObject("error")
            val errorCode = errorResult.getString("code")
            val errorMessage = errorResult.getString("message")
            if (errorCode.contains("EZETAP", true) || errorCode.contains(
                    "OPERATION_ABORTED",
                    true
                )
            ) {
                val resultOfGsonObject = JsonParser().parse(response.toString()).asJsonObject
                showPaymentStatusFragment(resultOfGsonObject)
            } else {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new PaymentStatusFragment on each call, passes it the response with status flag 2,
     * and replaces whatever frag_container holds. Adding the transaction to the back stack lets
     * Back return to the bill screen.
     */
    private fun showPaymentStatusFragment(jsonObject: JsonObject) {
        val paymentStatusFragment = PaymentStatusFragment()
        paymentStatusFragment.setJsonObject(jsonObject)
        paymentStatusFragment.setStatusFlag(2)
        val fragmentManager = getSupportFragmentManager()
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frag_container, paymentStatusFragment)
            .addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * clearUI runs on every resume, including the return from the payment screen, so the account
     * field is editable again.
     */
    override fun onResume() {
        clearUI()
        Log.e("onResume", "onResume" )
        super.onResume()
    }

    override fun onRestart() {
        Log.e("onRestart", "onRestart" )
        super.onRestart()
    }

    override fun onPause() {
        Log.e("onPause", "onPause" )
        super.onPause()
    }

    override fun onDestroy() {
        Log.e("onDestroy", "onDestroy" )
        super.onDestroy()
    }

    fun clearUI(){
        et_accNoScNo.isEnabled = true
    }

    /**
     * Asks for confirmation before paying. The message is HTML so that the amount and account
     * number render in bold; with payableAmout "120.50" the first line ends in a bold "120.50?".
     * The dialog cannot be closed by Back or an outside touch. Proceed calls doPayment with
     * REQUEST_CODE_PAY, and Cancel only dismisses the dialog.
     */
    fun showAlert(message:String,context: Context,accountNo:String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(
                Html.fromHtml(
                    "$message <b>$payableAmout?</b><br>Account No <b>$accountNo</b>",
                )
            )
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("Cancel") { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton(
                "Proceed"
            ) { dialog, which ->
                doPayment(REQUEST_CODE_PAY)
                dialog.dismiss()
            }
            .show()
    }






    /**
     * Formats a receipt for a bill payment plus an ASD installment. The bill amount, the
     * installment and their sum are read from the model, and the sum is also written in words. A
     * card payment mode gets the layout with card lines, and every other mode gets the shorter
     * layout.
     */
    private fun printReceiptOnSuccessAsd(receiptResponse:ReceiptDetailModel) {
        val payment_date = receiptResponse.paymentDate.toString()
        val datePart = payment_date.split(" ")[0]
        var formattedTime =""

        // Index 1 requires a space between date and time in paymentDate; without one this throws
        // before the time try block. parseDate, further down, throws IllegalArgumentException if
        // the date part is not in yyyy-MM-dd form.
        val timePart = payment_date.split(" ")[1]

        // Define input and output time format patterns
        val inputFormat = SimpleDateFormat("HH:mm:ss.S")  // For "15:13:05.97"
        val outputFormat = SimpleDateFormat("HH:mm")      // For "15:13"

        // A time that fails to parse only leaves formattedTime empty; the receipt is still built.
        try {
            // Parse the input time string
            val time = inputFormat.parse(timePart)

            // Format the parsed time to the desired output pattern
            formattedTime = outputFormat.format(time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val amount = receiptResponse.totalPaid.toDouble()
        val asdInstallment = receiptResponse.paidAsdInstallment.toDouble()

        // Example: totalPaid 1200.5 plus installment 300 gives 1500.5, formatted as 1500.50. The
        // words use the truncated 1500 and read "one thousand five hundred rupees". The %.2f
        // formatting follows the default locale, so some locales print a comma instead of a point.
        val totalAmount = asdInstallment + amount
        val formattedTotalAmount = String.format("%.2f", totalAmount)
        val formattedPaidAsdInstallment = String.format("%.2f", asdInstallment)
        val formattedAmount = String.format("%.2f", amount)

        Log.e("totalAmount ", totalAmount.toInt().toString())
        // toInt truncates toward zero, so paise never appear in the words: 1500.99 is spelled as
        // 1500.
        val amountInt = amount.toInt()
        val totalAmountInt = totalAmount.toInt()
        val asdInstallmentInt = asdInstallment.toInt()

        val amountInWords = convertAmountToWords(amountInt)
        val totalAmountInWords = convertAmountToWords(totalAmountInt)
        val amountInWordspaidAsdInstallment = convertAmountToWords(asdInstallmentInt)

        Log.e("totalAmountInWords",totalAmountInWords)
        Log.e("amountInWordspaidAsdInstallment",amountInWordspaidAsdInstallment)

        val inputDateString = datePart  // yyyy-MM-dd
        val inputFormatt = "yyyy-MM-dd"
        val outputFormatt = "dd-MM-yyyy"  // desired output format

        // yyyy-MM-dd is read and rewritten as dd-MM-yyyy, which reverses the order of day and
        // year.
        val parsedDate = parseDate(inputDateString, inputFormatt)
        val formattedDate = formatDate(parsedDate, outputFormatt)

        Log.e("enter ","Asd Format inner ")
        // The mode must equal "Credit/Debit Card" exactly, with the same letter case; any other
        // text uses the layout without card lines.
        if (receiptResponse.paymentMode.equals("Credit/Debit Card")){
            Log.e("enter asd ","card")
            // Each %-Ns pads its argument on the right to N characters and never cuts a longer
            // one, while %1s simply inserts the text. Arguments fill the placeholders in order:
            // three header blanks, two blanks for the DATE and TIME slots, then the formatted date
            // and the indented time, then the receipt fields. Every placeholder needs an argument,
            // otherwise String.format throws MissingFormatArgumentException.
            val data = ""+
                    " RIVERDALE ENERGY COMPANY%-1s\n" +
                    " BILL PAYMENT/ACKNOWLEDGEMENT%-1s\n" +
                    "             RECEIPT          %-1s\n" +
                    "DATE  %-10s     TIME %-5s %-10s     %-10s\n" +
                    "Sc Number:%-13s\n" +
                    "Account Number:%-13s\n" +
                    "Name Of Consumer:%-13s\n" +
                    "Mode:%1s\n" +
                    "Receipt No:%-10s\n" +
                    "Asd Receipt No:%-10s\n" +
                    "Bill Amount:%1s\n" +
                    "ASD Installment Amount:%1s\n" +
                    "Total Paid:%1s\n" +
                    "TID:%-10s    MID:%-10s\n" +
                    "CARD:%-13s\n" +
                    "CARD TYPE:%-13s\n" +
                    "NAME ON CARD:%-13s\n" +
                    "AUTH CODE:%-10s\n" +
                    "RRN:%-10s\n" +
                    "        %-10s\n" +
                    "Note: %-10s\n" +
                    "-------------------------------\n" +
                    "             V%2s \n"

            // Bill Amount and ASD Installment receive the Double values, so %s prints
            // Double.toString, such as 1200.5. Total Paid receives the two-decimal text with the
            // sum in words appended.
            String.format(
                data,"","","",
                "",
                "",
                formattedDate,
                "     $formattedTime",
                receiptResponse.serviceConnectionNumber,
                receiptResponse.accountNumber,
                receiptResponse.consumerName,
                receiptResponse.paymentMode,
                receiptResponse.receiptNumber,
                receiptResponse.asdReceiptNumber,
                amount,
                asdInstallment,
                "$formattedTotalAmount($totalAmountInWords)",
                receiptResponse.tid,
                receiptResponse.mid,
                receiptResponse.maskedCardNo,
                receiptResponse.cardBrand,
                receiptResponse.nameOnCard,
                receiptResponse.authCode,
                receiptResponse.rrNumber,
                receiptResponse.cardTxnTypeDesc,
                "Payment made is subject to the realisation of amount in   REC bank account.",
                "1.0"
            )
        }else{
            Log.e("enter asd ","upi")
            // Same as the card layout without the four card lines. The blank argument below fills
            // the line that holds the card transaction description in the card layout.
            val data = ""+
                    " RIVERDALE ENERGY COMPANY%-1s\n" +
                    " BILL PAYMENT/ACKNOWLEDGEMENT%-1s\n" +
                    "             RECEIPT          %-1s\n" +
                    "DATE  %-10s     TIME %-5s %-10s     %-10s\n" +
                    "Sc Number:%-13s\n" +
                    "Account Number:%-13s\n" +
                    "Name Of Consumer:%-13s\n" +
                    "Mode:%1s\n" +
                    "Receipt No:%-10s\n" +
                    "Asd Receipt No:%-10s\n" +
                    "Bill Amount:%1s\n" +
                    "ASD Installment Amount:%1s\n" +
                    "Total Paid:%1s\n" +
                    "TID:%-10s    MID:%-10s\n" +
                    "AUTH CODE:%-10s\n" +
                    "RRN:%-10s\n" +
                    "        %-10s\n" +
                    "Note: %-10s\n" +
                    "-------------------------------\n" +
                    "             V%2s \n"

            String.format(
                data,"","","",
                "",
                "",
                formattedDate,
                "     $formattedTime",
                receiptResponse.serviceConnectionNumber,
                receiptResponse.accountNumber,
                receiptResponse.consumerName,
                receiptResponse.paymentMode,
                receiptResponse.receiptNumber,
                receiptResponse.asdReceiptNumber,
                amount,
                asdInstallment,
                "$formattedTotalAmount($totalAmountInWords)",
                receiptResponse.tid,
                receiptResponse.mid,
                receiptResponse.authCode,
                receiptResponse.rrNumber,
                " ",
                "Payment made is subject to the realisation of amount in   REC bank account.",
                "1.0"
            )
        }
    }


    /**
     * Formats a receipt for a bill-only payment, handling the date and time the same way as
     * printReceiptOnSuccessAsd, including its need for a space in paymentDate. Only totalPaid is
     * used: it is shown with two decimals followed by its whole-rupee amount in words, so 845.6
     * gives "845.60(eight hundred and forty-five rupees)".
     */
    private fun printReceiptOnSuccess(receiptResponse:ReceiptDetailModel) {
        val payment_date = receiptResponse.paymentDate.toString()
        val datePart = payment_date.split(" ")[0]
        var formattedTime =""

        val timePart = payment_date.split(" ")[1]

        // Define input and output time format patterns
        val inputFormat = SimpleDateFormat("HH:mm:ss.S")  // For "15:13:05.97"
        val outputFormat = SimpleDateFormat("HH:mm")      // For "15:13"

        try {
            // Parse the input time string
            val time = inputFormat.parse(timePart)

            // Format the parsed time to the desired output pattern
            formattedTime = outputFormat.format(time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val amount = receiptResponse.totalPaid.toDouble()
        val formattedAmount = String.format("%.2f", amount)

        Log.e("amount ", amount.toInt().toString())
        val amountInt = amount.toInt()

        val amountInWords = convertAmountToWords(amountInt)
        Log.e("amountInWords",amountInWords)


        val inputDateString = datePart  // yyyy-MM-dd
        val inputFormatt = "yyyy-MM-dd"
        val outputFormatt = "dd-MM-yyyy"  // desired output format

        val parsedDate = parseDate(inputDateString, inputFormatt)
        val formattedDate = formatDate(parsedDate, outputFormatt)

        Log.e("enter ","simple  Format")


        // Same exact, case-sensitive mode check as in the ASD receipt.
        if (receiptResponse.paymentMode.equals("Credit/Debit Card")){
            Log.e("enter simple ","card")
            val data = ""+
                    " RIVERDALE ENERGY COMPANY%-1s\n" +
                    " BILL PAYMENT/ACKNOWLEDGEMENT%-1s\n" +
                    "             RECEIPT          %-1s\n" +
                    "DATE  %-10s     TIME %-5s %-10s     %-10s\n" +
                    "Sc Number:%-13s\n" +
                    "Account Number:%-13s\n" +
                    "Name Of Consumer:%-13s\n" +
                    "Mode:%1s\n" +
                    "Receipt No:%-10s\n" +
                    "Total Paid:%1s\n" +
                    "TID:%-10s    MID:%-10s\n" +
                    "CARD:%-13s\n" +
                    "CARD TYPE:%-13s\n" +
                    "NAME ON CARD:%-13s\n" +
                    "AUTH CODE:%-10s\n" +
                    "RRN:%-10s\n" +
                    "        %-10s\n" +
                    "Note: %-10s\n" +
                    "-------------------------------\n" +
                    "             V%2s \n"

            // Total Paid receives the combined amount-and-words text. The other arguments follow
            // the ASD receipt's order, minus its ASD receipt, bill and installment lines.
            String.format(
                data,"","","",
                "",
                "",
                formattedDate,
                "     $formattedTime",
                receiptResponse.serviceConnectionNumber,
                receiptResponse.accountNumber,
                receiptResponse.consumerName,
                receiptResponse.paymentMode,
                receiptResponse.receiptNumber,
                "$formattedAmount($amountInWords)",
                receiptResponse.tid,
                receiptResponse.mid,
                receiptResponse.maskedCardNo,
                receiptResponse.cardBrand,
                receiptResponse.nameOnCard,
                receiptResponse.authCode,
                receiptResponse.rrNumber,
                receiptResponse.cardTxnTypeDesc,
                "Payment made is subject to the realisation of amount in   REC bank account.",
                "1.0"
            )
        }else{
            Log.e("enter simple ","upi")
            val data = ""+
                    " RIVERDALE ENERGY COMPANY%-1s\n" +
                    " BILL PAYMENT/ACKNOWLEDGEMENT%-1s\n" +
                    "             RECEIPT          %-1s\n" +
                    "DATE  %-10s     TIME %-5s %-10s     %-10s\n" +
                    "Sc Number:%-13s\n" +
                    "Account Number:%-13s\n" +
                    "Name Of Consumer:%-13s\n" +
                    "Mode:%1s\n" +
                    "Receipt No:%-10s\n" +
                    "Total Paid:%1s\n" +
                    "TID:%-10s    MID:%-10s\n" +
                    "AUTH CODE:%-10s\n" +
                    "RRN:%-10s\n" +
                    "        %-10s\n" +
                    "Note: %-10s\n" +
                    "-------------------------------\n" +
                    "             V%2s \n"

            String.format(
                data,"","","",
                "",
                "",
                formattedDate,
                "     $formattedTime",
                receiptResponse.serviceConnectionNumber,
                receiptResponse.accountNumber,
                receiptResponse.consumerName,
                receiptResponse.paymentMode,
                receiptResponse.receiptNumber,
                "$formattedAmount($amountInWords)",
                receiptResponse.tid,
                receiptResponse.mid,
                receiptResponse.authCode,
                receiptResponse.rrNumber,
                " ",
                "Payment made is subject to the realisation of amount in   REC bank account.",
                "1.0"
            )
        }
    }

    /**
     * Splits the amount into Indian groups (crore, lakh, thousand and the remaining hundreds) and
     * spells each nonzero group. Example: 1234567 gives lakh 12, thousand 34 and remainder 567,
     * which read as "twelve lakh thirty-four thousand five hundred and sixty-seven rupees".
     */
    fun convertAmountToWords(amount: Int): String {
        val unitsArray = arrayOf(
            "", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"
        )
        val teensArray = arrayOf(
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
            "seventeen", "eighteen", "nineteen"
        )
        val tensArray = arrayOf(
            "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy",
            "eighty", "ninety"
        )

        if (amount == 0) return "zero rupees"

        var remaining = amount
        // Int.MAX_VALUE yields at most 214 crore, so every group passed to convertToWords stays
        // below 1000, inside the range it handles.
        val crore = remaining / 10000000
        remaining %= 10000000
        val lakh = remaining / 100000
        remaining %= 100000
        val thousand = remaining / 1000
        remaining %= 1000

        var result = ""

        if (crore > 0) result += convertToWords(unitsArray, teensArray, tensArray, crore) + " crore "
        if (lakh > 0) result += convertToWords(unitsArray, teensArray, tensArray, lakh) + " lakh "
        if (thousand > 0) result += convertToWords(unitsArray, teensArray, tensArray, thousand) + " thousand "
        // Groups equal to zero are skipped, and trimEnd removes the trailing space that a skipped
        // last group leaves; 5000 gives "five thousand rupees".
        if (remaining > 0) result += convertToWords(unitsArray, teensArray, tensArray, remaining)

        return "${result.trimEnd()} rupees"
    }

    /**
     * Handles 0 to 999. Values below 10 use unitsArray, where 0 gives empty text; 10 to 19 use
     * teensArray; tens join a nonzero unit with a hyphen; hundreds add " and " plus a recursive
     * call for the rest. So 305 gives "three hundred and five" and 240 gives "two hundred and
     * forty".
     */
    private fun convertToWords(unitsArray: Array<String>, teensArray: Array<String>, tensArray: Array<String>, num: Int): String {
        var words = ""
        when {
            num < 0 -> return "Invalid number"
            num < 10 -> words += unitsArray[num]
            num < 20 -> words += teensArray[num - 10]
            num < 100 -> {
                words += tensArray[num / 10]
                if (num % 10 > 0) words += "-" + unitsArray[num % 10]
            }
            num < 1000 -> {
                words += unitsArray[num / 100] + " hundred"
                if (num % 100 > 0) words += " and " + convertToWords(unitsArray, teensArray, tensArray, num % 100)
            }
            else -> return "Invalid number"
        }
        return words
    }



    /**
     * Uses SimpleDateFormat with the default locale and its lenient parsing. An unparseable string
     * makes parse throw ParseException, and both that and a null result are rethrown as
     * IllegalArgumentException that carries the cause.
     */
    fun parseDate(dateString: String, format: String): Date {
        val dateFormat = SimpleDateFormat(format)
        return try {
            dateFormat.parse(dateString) ?: throw ParseException("Invalid date format", 0)
        } catch (e: ParseException) {
            throw IllegalArgumentException("Error parsing date", e)
        }
    }

    /**
     * Formats with the default locale, using the same pattern letters as parseDate.
     */
    fun formatDate(date: Date, format: String): String {
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(date)
    }

    /**
     * Requests receipt details for a fixed account with posPayment and paymentFor set, then
     * formats a receipt when the response is successful and carries a non-empty account number.
     * ViewModelProvider returns the same POSViewModel the activity already holds, so
     * errorMessagePos here is the same LiveData the bill lookup observes.
     */
    private fun printReceiptInfi(){
        var retrofitService = MyApi.wssService2
        val mainRepository = RepoPOS(retrofitService)
        val viewModel = ViewModelProvider(this, POSVMFactory(mainRepository))[POSViewModel::class.java]

        val userSearchpParaMap = HashMap<String, Any>()
        userSearchpParaMap["accountNumber"] = "12345678901"
        userSearchpParaMap["posPayment"] = true
        userSearchpParaMap["paymentFor"] = "BILL_ASD"

        Log.e("userSearchpParaMap", userSearchpParaMap.toString())

        viewModel.receiptDetailPOS(userSearchpParaMap).observe(this) { response ->
            try {
                val billDetailModel = response?.body() as? ReceiptDetailModel
                Log.e("responseReceipt", billDetailModel.toString())
                // A null response or body throws on !! and is printed by the catch; nothing is
                // shown on screen.
                if (response!!.isSuccessful && billDetailModel!!.accountNumber.length > 0) {

                    Log.e("response", billDetailModel.toString())

                    val paymentFor = "BILL"
                    if(paymentFor.toString().equals("BILL_ASD")){
                        Log.e("enter ","Asd Format")
                        this.printReceiptOnSuccessAsd(billDetailModel!!)
                    }else{
                        Log.e("enter ","receipt Format")
                        this.printReceiptOnSuccess(billDetailModel!!)
                    }

                    printDetailFlag = true
                } else {
                    billDetailModel!!.status.equals("FAIL")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Each error message is logged and then cleared to null, which notifies this observer
        // again with null; the check then skips that pass.
        viewModel.errorMessagePos.observe(this) { error ->
            if(error != null && error.isNotEmpty()){
                Log.e("errorEx:", error)
                viewModel.errorMessagePos.setValue(null)
            }
        }
    }



}
