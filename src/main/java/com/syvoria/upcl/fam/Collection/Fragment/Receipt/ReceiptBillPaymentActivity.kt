/*
 * Loads one payment by its id and shows it as a receipt. onCreate builds MeteringVM through
 * MyViewModelFactory over a MetringRepo that wraps MyApi, reads the payment id from the intent,
 * then calls getConsumerDetail. That method shows a blocking progress dialog, sends the request
 * map and observes the LiveData result. On SUCCESS it fills the receipt TextViews and copies the
 * first paymentData entry into the string fields. A second observer shows error messages from the
 * view model and then clears them, and convertAmountToWords spells whole rupee amounts using
 * crore, lakh and thousand groups.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.network.MyApi
import soup.neumorphism.NeumorphButton

class ReceiptBillPaymentActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var mProgressDialog: ProgressDialog
    lateinit var printBtn: NeumorphButton
    lateinit var viewModel: MeteringVM
    /**
     * These string fields start empty and are set only after a SUCCESS response, from the first
     * paymentData entry, so reading them earlier gives empty strings.
     */
    var consumerName = ""
    var paymentId = ""
    var scno = ""
    var accountNo = ""
    var billAmount = ""
    var paymentMode = ""
    var collectionDate = ""
    var amountReceived = ""
    var officeName = ""
    var counterName = ""
    var cashierId = ""
    var prNo = ""
    /**
     * Holds asdInstallmentAmount as text; when it parses to a nonzero number it is shown in its
     * own row and added into the displayed amount received.
     */
    var asdAmount = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt_bill_payment)
        printBtn = findViewById(R.id.printBtn)
        printBtn.setOnClickListener(this)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // If the extra is missing, getStringExtra gives null and toString turns it into the text
        // "null", which is then sent as the payment id; every single quote is stripped from the
        // value.
        paymentId = intent.getStringExtra("paymentId").toString().replace("'", "")
        Log.e("paymentId", paymentId)

        // This must run after viewModel is assigned above, because getConsumerDetail observes its
        // LiveData at once.
        getConsumerDetail()


    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    private fun getConsumerDetail() {
        // A new dialog is created on each call and stored in the lateinit field. Because it is not
        // cancelable, back presses and outside taps do nothing, and only the Cancel button closes
        // it.
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener { dialogInterface, i ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()


        // appServiceKey falls back to the text "null" when the preference is absent. prno is sent
        // empty, so the lookup depends on paymentId alone.
        val userSearchpParaMap: HashMap<String, Any?> = HashMap<String, Any?>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences()
                .getString("appServiceKey", null).toString()
        userSearchpParaMap["prno"] = ""
        userSearchpParaMap["paymentId"] = paymentId.toString()
        Log.e(
            "userSearchpParaMap ",
            userSearchpParaMap.toString()
        )



        // The observer is tied to this activity's lifecycle. Each emission closes the progress
        // dialog first, so it goes away on success, on failure and when an exception is caught
        // below.
        viewModel.getReceiptConsumerDetail(userSearchpParaMap as Map<String, String>
        ).observe(this) { response ->

            mProgressDialog.dismiss()
            mProgressDialog.cancel()
            mProgressDialog.hide()
            try {
                // A null response throws at the !! here and lands in the catch block, which shows
                // the generic message.
                if (response?.isSuccessful!!) {
                    if (response?.body()!!.status == "SUCCESS") {
                        findViewById<TextView>(R.id.tv_consumerName).setText(
                            response.body()!!.paymentData.get(
                                0
                            ).consumerName
                        )
                        // Only index 0 of paymentData is read; any further entries are ignored.
                        consumerName = response.body()!!.paymentData.get(0).consumerName
                        scno = response.body()!!.paymentData.get(0).scno
                        accountNo = response.body()!!.paymentData.get(0).accountNo
                        billAmount = response.body()!!.paymentData.get(0).billAmount.toString()
                        paymentMode = response.body()!!.paymentData.get(0).paymentMode
                        collectionDate = response.body()!!.paymentData.get(0).collectionDate
                        amountReceived =
                            response.body()!!.paymentData.get(0).amountReceived.toString()
                        officeName = response.body()!!.paymentData.get(0).officeName
                        counterName = response.body()!!.paymentData.get(0).counterName
                        cashierId = response.body()!!.paymentData.get(0).cashierId
                        prNo = response.body()!!.paymentData.get(0).prno


                        findViewById<TextView>(R.id.tv_serviceNumber).setText(
                            response.body()!!.paymentData.get(
                                0
                            ).scno
                        )


                        findViewById<TextView>(R.id.tv_accountNum).setText(
                            response.body()!!.paymentData.get(
                                0
                            ).accountNo
                        )

                        findViewById<TextView>(R.id.tv_billAmount).setText(
                            response.body()!!.paymentData.get(
                                0
                            ).billAmount.toString()
                        )

                        findViewById<TextView>(R.id.tv_paymentMode).setText(
                            response.body()!!.paymentData.get(
                                0
                            ).paymentMode
                        )

                        findViewById<TextView>(R.id.tv_collectionDate).setText(
                            response.body()!!.paymentData.get(
                                0
                            ).collectionDate
                        )

                        findViewById<TextView>(R.id.tv_OfficeName).setText(
                            response.body()!!.paymentData.get(
                                0
                            ).officeName
                        )

                        findViewById<TextView>(R.id.tv_counterName).setText(
                            response.body()!!.paymentData.get(
                                0
                            ).counterName
                        )

                        findViewById<TextView>(R.id.tv_cashierId).setText(
                            response.body()!!.paymentData.get(
                                0
                            ).cashierId
                        )

                        asdAmount =
                            response.body()!!.paymentData.get(0).asdInstallmentAmount.toString()
                        // A value that is not numeric counts as zero here and hides the row. For
                        // example, an asd amount of "150.0" with amountReceived "1000.0" shows the
                        // row and displays 1150.0 as the amount received.
                        if ((asdAmount.toDoubleOrNull() ?: 0.0) != 0.0) {
                            findViewById<LinearLayout>(R.id.ll_asd).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_asd_amount).setText(asdAmount.toString())

                            var netBillPaid = (asdAmount.toDouble() + amountReceived.toDouble())
                            findViewById<TextView>(R.id.tv_amountReceived).setText(
                                netBillPaid.toString()
                            )
                        } else {
                            // With no asd amount the row is hidden and the raw amountReceived is
                            // shown unchanged.
                            findViewById<LinearLayout>(R.id.ll_asd).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_amountReceived).setText(
                                response.body()!!.paymentData.get(
                                    0
                                ).amountReceived.toString()
                            )

                        }
                    } else {


                        // Any non-SUCCESS status, FAILED included, shows the server's statusmsg.
                        AlertDialogUtils.showAlert(
                            response?.body()?.statusmsg.toString(),
                            this
                        )
                    }
                } else {
                    if (response?.isSuccessful!! && response.body()?.status?.equals("FAILED")!!) {
                        return@observe
                    }
                    // When the body carries no statusmsg, the alert falls back to the HTTP code
                    // and message, for example "Error 500: Internal Server Error".
                    AlertDialogUtils.showAlert(
                        response?.body()?.statusmsg ?: "Error ${response?.code()}: ${response?.message()}",
                        this
                    )
                }
            } catch (e: Exception) {
                // Any error while reading the body is logged and reported to the user, including an
                // empty paymentData list or a null field hit by !!.
                e.printStackTrace()
                AlertDialogUtils.showAlert("Unable to read the receipt details.", this)
            }
        }

        // Null or empty messages are ignored, which also covers the null written back at the end
        // of this observer.
        viewModel.getErrorMessage().observe(this) { message ->
            if (message.isNullOrEmpty()) {
                return@observe
            }
            // This re-enables the account-number field and hides the search loader, so both views
            // are looked up in this activity's layout.
            findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            AlertDialogUtils.showAlert(message, this)
            // Clearing the value stops the same message from being shown again when the LiveData
            // re-delivers its last value to a new observer, such as after the activity is
            // recreated.
            viewModel.getErrorMessage().value = null
        }
    }

    /**
     * Splits the amount into Indian groups and spells each group with the helper. For example,
     * 12345678 gives crore 1, lakh 23, thousand 45 and remaining 678, which yields "one crore
     * twenty-three lakh forty-five thousand six hundred and seventy-eight rupees".
     */
    fun convertAmountToWords(amount: Int): String {
        // Units, teens, tens
        val units = arrayOf(
            "", "one", "two", "three", "four",
            "five", "six", "seven", "eight", "nine"
        )
        val teens = arrayOf(
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
            "sixteen", "seventeen", "eighteen", "nineteen"
        )
        val tens = arrayOf(
            "", "", "twenty", "thirty", "forty", "fifty",
            "sixty", "seventy", "eighty", "ninety"
        )

        // Helper function to convert a number less than 1000 to words
        fun convertToWords(
            units: Array<String>,
            teens: Array<String>,
            tens: Array<String>,
            n: Int
        ): String {
            // The helper works for 0..999. Hundreds recurse on the remainder, so 305 gives "three
            // hundred and five", 40 gives "forty" with no hyphen, and 47 gives "forty-seven".
            return when {
                n < 0 -> "Invalid number"
                n < 10 -> units[n]
                n < 20 -> teens[n - 10]
                n < 100 -> tens[n / 10] + (if (n % 10 > 0) "-" + units[n % 10] else "")
                n < 1000 -> units[n / 100] + " hundred" + (if (n % 100 > 0) " and " + convertToWords(
                    units, teens, tens, n % 100
                ) else "")
                else -> "Invalid number"
            }
        }

        // This early return is needed because units[0] is empty and every group check below would
        // be skipped, which would leave only " rupees".
        if (amount == 0) return "zero rupees"

        // Split the amount into parts for crore, lakh, thousand, etc.
        val crore = amount / 10000000
        // Int tops out at 2147483647, so crore is at most 214 and each group stays below 1000. The
        // helper's "Invalid number" branch for large values is therefore never reached from here.
        val lakh = (amount % 10000000) / 100000
        val thousand = (amount % 100000) / 1000
        val remaining = amount % 1000

        // Build the result string
        val sb = StringBuilder()

        if (crore > 0) {
            sb.append(convertToWords(units, teens, tens, crore)).append(" crore ")
        }
        if (lakh > 0) {
            sb.append(convertToWords(units, teens, tens, lakh)).append(" lakh ")
        }
        if (thousand > 0) {
            sb.append(convertToWords(units, teens, tens, thousand)).append(" thousand ")
        }
        if (remaining > 0) {
            sb.append(convertToWords(units, teens, tens, remaining))
        }

        // trimEnd removes the trailing space a group label leaves when later groups are zero, so
        // 5000 gives "five thousand rupees".
        return sb.toString().trimEnd() + " rupees"
    }

}
