/*
 * Shows the result of a POS payment and then loads receipt details for it. The caller must set the
 * payment JSON with setJsonObject, and the return target with setStatusFlag, before the view is
 * created; both are kept across recreation through the saved-state bundle. onCreateView shows a
 * loading dialog and posts that JSON through POSViewModel; the observer fills in the success or
 * failure screen. On success it stores accountNumber and paymentFor and calls printReceiptInfi,
 * which requests receipt data with them. onViewCreated reads the same JSON's own "status" field to
 * show or hide an error line. The remaining helpers format amounts as words and parse or format
 * dates.
 */
package com.syvoria.upcl.fam.POSPayment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.BillPaymentActivity
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.POSVMFactory
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.POSViewModel
import com.syvoria.upcl.fam.POSPayment.ViewModelPOS.RepoPOS
import com.syvoria.upcl.fam.POSPayment.dailog.ProgressDialogPOS
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.network.MyApi

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import org.json.JSONObject

class PaymentStatusFragment : Fragment(), View.OnClickListener {

    /**
     * Payment JSON that is posted to the server and read by onViewCreated and printReceipt; it is
     * held as a private copy made by setJsonObject or restored in onCreate.
     */
    lateinit var jsonObj: JsonObject

    lateinit var mainCL_pStatus: ConstraintLayout

    /**
     * Reset to false before each post, and set to true only when the receipt request returns a
     * successful response with a non-empty account number.
     */
    var printDetailFlag = false

    /**
     * Picks the Home button target: 1 goes to BillPaymentActivity, and any other value, including
     * the default 0, goes to POSPaymentActivity.
     */
    private var statusFlag = 0
    /**
     * Set once the post succeeds, so that a later error message on the shared errorMessagePos, for
     * example from the receipt request, cannot turn the success screen into a failure screen.
     */
    private var paymentDone = false
    private val REQUEST_CODE_PRINT_RECEIPT = 10022
    /**
     * Both start empty and are filled only from a SUCCESS post response; printReceiptInfi sends
     * them as request parameters.
     */
    var accountNumber = ""
    var paymentFor = ""
    /**
     * Restores the JSON by reparsing its saved string; statusFlag keeps its current value when the
     * key is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { state ->
            state.getString("jsonObj")?.let { this.jsonObj = JsonParser().parse(it).asJsonObject }
            statusFlag = state.getInt("statusFlag", statusFlag)
        }
    }

    /**
     * The JSON is stored as a string because a Bundle cannot hold a JsonObject, and only if it was
     * set, since reading an unset lateinit throws.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::jsonObj.isInitialized) outState.putString("jsonObj", jsonObj.toString())
        outState.putInt("statusFlag", statusFlag)
    }

    /**
     * mainCL_pStatus must be assigned before postPOSResponse, because its observers use it. The
     * observers use requireView() safely, since LiveData delivers to viewLifecycleOwner only once
     * the view lifecycle is started.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_payment_status, container, false)

        mainCL_pStatus = rootView.findViewById(R.id.mainCL_pStatus)
        Log.e("PaymentStatusFragment", "Status Flag: $statusFlag")

        ProgressDialogPOS.displayLoading(
            requireContext(),
            false,
            "Payment Updating, Please Wait..."
        );

        postPOSResponse()

        rootView.findViewById<Button>(R.id.btnPrint).setOnClickListener(this)
        rootView.findViewById<Button>(R.id.btnPrint_infi).setOnClickListener(this)
        rootView.findViewById<Button>(R.id.btnHome).setOnClickListener(this)
        return rootView
    }

    /**
     * The status check is case-insensitive. For example,
     * {"status":"FAIL","error":{"message":"Declined"}} shows "Declined", while any other status
     * hides the line. getString and getJSONObject throw JSONException when a key is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var tvPaymentStsMsg = view.findViewById<TextView>(R.id.tvPaymentStsMsg)
        var tv_transMsgtest = view.findViewById<TextView>(R.id.tv_transMsg)
        // Converts the Gson object to org.json through its string form, so the lookups below can
        // use JSONObject.
        var jsonObject = JSONObject(jsonObj.toString())
        Log.e("responsePOS", jsonObject.toString())
        var strStatus = jsonObject.getString("status")


        if (strStatus.toString().equals("fail", ignoreCase = true)) {
            val errorObject = jsonObject.getJSONObject("error")
            val messageString = errorObject.getString("message")
            requireView().findViewById<TextView>(R.id.tvPaymentStsMsg).text = messageString
        } else {
            requireView().findViewById<TextView>(R.id.tvPaymentStsMsg).visibility = View.GONE
        }

    }

    /**
     * Serialising and reparsing makes a deep copy, so later changes to the caller's object do not
     * reach this fragment's jsonObj.
     */
    fun setJsonObject(jsonObj: JsonObject) {

        val parser = JsonParser()
        val localJsonObject = parser.parse(jsonObj.toString()).asJsonObject

        this.jsonObj = localJsonObject
    }

    /**
     * ViewModelProvider is scoped to this fragment, so this call and the one in printReceiptInfi
     * return the same POSViewModel instance. The factory and repository are used only the first
     * time, and both methods observe the same errorMessagePos.
     */
    private fun postPOSResponse() {
        printDetailFlag = false

        val infiPostPaymentViewModel: POSViewModel
        val mainRepository: RepoPOS


        val retrofitService2: MyApi = MyApi.wssService2

        mainRepository = RepoPOS(retrofitService2)
        infiPostPaymentViewModel = ViewModelProvider(
            this,
            POSVMFactory(mainRepository)
        ).get(POSViewModel::class.java)
        // jsonObj must be set through setJsonObject, or restored in onCreate, before the view is created; reading an unset
        // lateinit here throws UninitializedPropertyAccessException.
        infiPostPaymentViewModel.postDetailPOS(jsonObj)
            .observe(viewLifecycleOwner) {

                try {
                    Log.e("responsePOS", it?.body().toString())
                    // If the body is null, strStatusCode is null and both comparisons are false,
                    // so control reaches the final else branch and shows "Payment Failed".
                    val strStatusCode = it?.body()?.status

                    if (strStatusCode.equals("SUCCESS", ignoreCase = true)) {

                        ProgressDialogPOS.hideLoading();
                        requireView().findViewById<TextView>(R.id.tv_amountPaid).text =
                            it?.body()?.paidAmount.toString()
                        requireView().findViewById<TextView>(R.id.tv_orderId).text =
                            "Receipt No:" + it?.body()?.receiptNumber
                        requireView().findViewById<LottieAnimationView>(R.id.statusAnim)
                            .setAnimation(R.raw.successtwo)


                        mainCL_pStatus.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvPaymentStatus).text =
                            "Payment Successful"
                        accountNumber =
                            it?.body()?.accountNumber.toString()
                        paymentFor = it?.body()?.paymentFor.toString()
                        requireView().findViewById<TextView>(R.id.tvPaymentStatus)
                            .setTextColor(resources.getColor(R.color.green_pos))

                        Log.e("paymentFor ", paymentFor)

                        // Set before printReceiptInfi, so that an error from the receipt request
                        // is already guarded in the observer below.
                        paymentDone = true
                        printReceiptInfi()
                    } else if (it?.body()?.status.equals(
                            "FAIL",
                            ignoreCase = true
                        )
                    ) {

                        // A FAIL status, any other status and a null body all end in the same
                        // failure screen. The print buttons are hidden here, so no receipt request
                        // can follow a failed payment.
                        mainCL_pStatus.visibility = View.VISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.statusAnim)
                            .setAnimation(R.raw.payment_failed)
                        requireView().findViewById<Button>(R.id.btnPrint).visibility = View.GONE
                        requireView().findViewById<Button>(R.id.btnPrint_infi).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvPaymentStatus).text =
                            "Payment Failed"
                        requireView().findViewById<TextView>(R.id.tvPaymentStatus)
                            .setTextColor(resources.getColor(R.color.orange))
                        ProgressDialogPOS.hideLoading();


                    } else {

                        mainCL_pStatus.visibility = View.VISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.statusAnim)
                            .setAnimation(R.raw.payment_failed)
                        requireView().findViewById<Button>(R.id.btnPrint).visibility = View.GONE
                        requireView().findViewById<Button>(R.id.btnPrint_infi).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvPaymentStatus).text =
                            "Payment Failed"
                        requireView().findViewById<TextView>(R.id.tvPaymentStatus)
                            .setTextColor(resources.getColor(R.color.orange))
                        ProgressDialogPOS.hideLoading();
                    }
                } catch (e: Exception) {

                    // Any exception thrown while reading the body or updating views also ends in
                    // the failure screen and closes the loading dialog.
                    mainCL_pStatus.visibility = View.VISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.statusAnim)
                        .setAnimation(R.raw.payment_failed)
                    requireView().findViewById<Button>(R.id.btnPrint).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.btnPrint_infi).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvPaymentStatus).text =
                        "Payment Failed"
                    requireView().findViewById<TextView>(R.id.tvPaymentStatus)
                        .setTextColor(resources.getColor(R.color.orange))
                    ProgressDialogPOS.hideLoading();
                    e.printStackTrace()
                }

            }


        // Runs on every emission, including the null reset below, so the dialog is always hidden.
        // Setting the value back to null stops the same message from showing again, because
        // LiveData replays the last value to observers added later.
        infiPostPaymentViewModel.errorMessagePos.observe(viewLifecycleOwner) { message ->
            ProgressDialogPOS.hideLoading();
            if (!message.isNullOrEmpty() && !paymentDone) {

                mainCL_pStatus.visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.statusAnim)
                    .setAnimation(R.raw.payment_failed)
                requireView().findViewById<Button>(R.id.btnPrint).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnPrint_infi).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvPaymentStatus).text = message
                requireView().findViewById<TextView>(R.id.tvPaymentStatus)
                    .setTextColor(resources.getColor(R.color.redDark))
                infiPostPaymentViewModel.errorMessagePos.value = null
            }
        }
    }


    private fun printReceipt() {

        // Reads result.txn.txnId from the payment JSON; a missing object or key throws
        // JSONException, and nothing here catches it.
        val jsonObject = JSONObject(jsonObj.toString())
        val resultObj = jsonObject.getJSONObject("result")
        val txnId = resultObj.getJSONObject("txn")

        val strTxnId = txnId.getString("txnId")

        if (isTransactionIdValid(strTxnId)) {

        } else {
            Toast.makeText(
                requireContext(),
                "Inorrect txn Id, please make a Txn.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns true for any non-null string, including an empty one.
     */
    private fun isTransactionIdValid(transactionId: String?): Boolean {
        // Return true if valid, false otherwise
        return transactionId != null && true
    }



    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnPrint -> {

                printReceipt()
            }

            R.id.btnPrint_infi -> {

                printReceiptInfi()
            }

            // Finishing the host activity after starting the target keeps the status screen out of
            // the back stack.
            R.id.btnHome -> {
                if (statusFlag == 1) {
                    val intent = Intent(requireContext(), BillPaymentActivity::class.java)
                    startActivity(intent)
                    activity?.finish()
                } else {
                    val intent = Intent(requireContext(), POSPaymentActivity::class.java)
                    startActivity(intent)
                    activity?.finish()
                }


            }
        }

    }

    /**
     * Sends a map such as {accountNumber=<from response>, posPayment=true, paymentFor=BILL_ASD}.
     * Each call adds new observers to the LiveData returned by receiptDetailPOS and to the shared
     * errorMessagePos.
     */
    private fun printReceiptInfi() {

        ProgressDialogPOS.displayLoading(
            requireContext(),
            false,
            "Receipt Data Loading, Please Wait..."
        );

        val infiPostPaymentViewModel: POSViewModel
        val mainRepository: RepoPOS


        val retrofitService2: MyApi = MyApi.wssService2

        mainRepository = RepoPOS(retrofitService2)
        infiPostPaymentViewModel =
            ViewModelProvider(this, POSVMFactory(mainRepository)).get(POSViewModel::class.java)


        val userSearchpParaMap = HashMap<String, Any>()
        userSearchpParaMap["accountNumber"] =
            accountNumber
        userSearchpParaMap["posPayment"] = true

        userSearchpParaMap["paymentFor"] = paymentFor
        Log.e("userSearchpParaMap", userSearchpParaMap.toString())
        infiPostPaymentViewModel.receiptDetailPOS(userSearchpParaMap)
            .observe(viewLifecycleOwner) {
                try {
                    Log.e("responseReceipt", it?.body().toString())

                    // Success needs both an HTTP success and a non-empty accountNumber in the
                    // body. A null response or body throws NullPointerException, which the catch
                    // below handles by only hiding the dialog.
                    if (it!!.isSuccessful && (it.body()!!.accountNumber.length > 0)) {
                        Log.e("response", it.body().toString())


                        // The match is exact and case-sensitive; both branches only log the chosen
                        // format.
                        if (paymentFor == "BILL_ASD") {

                            Log.e("enter ", "Asd Format")
                        } else {
                            Log.e("enter ", "receipt Format")

                        }

                        printDetailFlag = true

                        ProgressDialogPOS.hideLoading()
                    } else if (it.body()!!.status == "FAIL") {

                        ProgressDialogPOS.hideLoading()
                        AlertDialogUtils.showAlert(
                            it.body()!!.statusMessage.toString(),
                            requireContext()
                        )
                    } else {
                        ProgressDialogPOS.hideLoading()
                        AlertDialogUtils.showAlert(
                            it.body()!!.statusMessage.toString(),
                            requireContext()
                        )

                    }
                } catch (e: Exception) {
                    ProgressDialogPOS.hideLoading()
                    e.printStackTrace()
                }
            }

        // This is the second observer on the same errorMessagePos. It alerts on any non-empty
        // error; the first observer also fires, but paymentDone keeps it from changing the screen
        // after a success.
        infiPostPaymentViewModel.errorMessagePos.observe(viewLifecycleOwner) { error ->
            ProgressDialogPOS.hideLoading()
            if (!error.isNullOrEmpty()) {
                Log.e("errorEx:", error)
                AlertDialogUtils.showAlert(error, requireContext())
                infiPostPaymentViewModel.errorMessagePos.value = null
            }
        }
    }


    /**
     * Builds a non-cancelable dialog whose OK handler is empty; the button still closes the
     * dialog, because AlertDialog buttons dismiss by default.
     */
    fun showAlertMessage(message: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, id -> })
            .show()
    }

    /**
     * Splits the amount into Indian groups: crore (10,000,000), lakh (100,000), thousand and the
     * last three digits. For example, 12345678 gives 1, 23, 45 and 678, so the result is "one
     * crore twenty-three lakh forty-five thousand six hundred and seventy-eight rupees".
     */
    fun convertAmountToWords(amount: Int): String {
        val units = arrayOf("", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")
        val teens = arrayOf("ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen")
        val tens = arrayOf("", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety")

        // Zero needs its own case, because every group would be skipped and only " rupees" would
        // be left.
        if (amount == 0) return "zero rupees"

        val crore = amount / 10000000
        val lakh = (amount % 10000000) / 100000
        val thousand = (amount % 100000) / 1000
        val remaining = amount % 1000

        val stringBuilder = StringBuilder()

        // Handles 0 to 999. The largest Int gives at most 214 crore, so every group passed in
        // stays below 1000. It recurses only for a non-zero remainder below 100, such as 305
        // giving "three hundred and five".
        fun convertToWords(n: Int): String {
            if (n < 0) return "Invalid number"
            val sb = StringBuilder()
            if (n < 10) {
                sb.append(units[n])
            } else if (n < 20) {
                sb.append(teens[n - 10])
            } else if (n < 100) {
                // For example, 45 gives "forty-five", and 40 gives "forty" with no hyphen.
                sb.append(tens[n / 10]).append(if (n % 10 > 0) "-" + units[n % 10] else "")
            } else if (n < 1000) {
                sb.append(units[n / 100]).append(" hundred").append(if (n % 100 > 0) " and " + convertToWords(n % 100) else "")
            } else {
                sb.append("Invalid number")
            }
            return sb.toString()
        }

        if (crore > 0) stringBuilder.append(convertToWords(crore)).append(" crore ")
        if (lakh > 0) stringBuilder.append(convertToWords(lakh)).append(" lakh ")
        if (thousand > 0) stringBuilder.append(convertToWords(thousand)).append(" thousand ")
        if (remaining > 0) stringBuilder.append(convertToWords(remaining))

        // trimEnd removes the space left after a group word when the lower groups are zero; for
        // example, 200000 becomes "two lakh" and then "two lakh rupees".
        return stringBuilder.toString().trimEnd() + " rupees"
    }

    /**
     * A null parse result is turned into a ParseException, and every ParseException is rethrown as
     * IllegalArgumentException, so callers only need to catch that. A new formatter is built on
     * each call, because SimpleDateFormat instances are not thread-safe.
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
     * Creates a new SimpleDateFormat for each call, so no formatter is shared between threads.
     */
    fun formatDate(date: Date, format: String): String {
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(date)
    }

    /**
     * Must be called before the user can press Home. The value is saved in onSaveInstanceState, so
     * it survives recreation.
     */
    fun setStatusFlag(statusFlag: Int) {
        this.statusFlag = statusFlag
    }
}
