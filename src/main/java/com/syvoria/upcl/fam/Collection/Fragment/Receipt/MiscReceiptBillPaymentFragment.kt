/*
 * Loads one miscellaneous payment receipt, shows it inside CounterHomePageActivity, and lays out
 * its text for a printer. When the view is created, the receipt number comes from the fragment
 * arguments and a MeteringVM is built over MetringRepo. getConsumerDetail then asks the server for
 * that receipt while a blocking progress dialog runs. A successful reply fills both the text views
 * and the fragment's string fields, and printText later reads those same fields, which hold empty
 * strings until then. convertAmountToWords and convertToWords spell a whole rupee amount using the
 * crore and lakh grouping.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.CounterHomePageActivity
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.MiscReceiptSubmitModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.POSPayment.utils_pos.DeviceSerialNumberUtil
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.network.MyApi
import soup.neumorphism.NeumorphButton

class MiscReceiptBillPaymentFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    lateinit var printBtn: NeumorphButton
    lateinit var mProgressDialog: ProgressDialog
    lateinit var counterActivity: CounterHomePageActivity
    /**
     * These start empty and are set only by the success branch of getConsumerDetail. printText
     * formats whatever they hold when it is called.
     */
    var consumerName: String = ""
    var scno: String = ""
    var accountNo: String = ""
    var billAmount: String = ""
    var paymentMode: String = ""
    var collectionDate: String = ""
    var amountReceived: String = ""
    var officeName: String = ""
    var counterName: String = ""
    var cashierId: String = ""
    var prNo: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_misc_receipt_bill_payment, container, false)
        // The cast needs the host to be CounterHomePageActivity. Any other host throws
        // ClassCastException here, before any view is wired.
        counterActivity = activity as CounterHomePageActivity
        printBtn = view.findViewById(R.id.printBtn)
        printBtn.setOnClickListener(this)

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The factory hands the repository to MeteringVM. Scoping the provider to this fragment
        // keeps the same instance across view recreation.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]
        // A missing argument turns into the text "null" through Kotlin's nullable toString. Single
        // quotes are stripped before the number is sent to the server.
        prNo = arguments?.getString("prNo").toString().replace("'", "")
        Log.e("prNo", prNo)
        // This dialog must exist before getConsumerDetail runs, because that method configures and
        // shows it.
        mProgressDialog = ProgressDialog(requireContext())
        getConsumerDetail(view)
        return view
    }

    fun printText() {

        val amt: String = "" + amountReceived
        val deviceSerialNumber = DeviceSerialNumberUtil.getDeviceSerialNumber(counterActivity).toString()
        // The %-13s and %-10s specifiers pad values with spaces on the right to at least that
        // width, but never cut longer values. The result depends on the fields that
        // getConsumerDetail has already set.
        val printableText = String.format(
            " SAMPLE ELECTRIC UTILITY CO.%-1s\n MISC PAYMENT/ACKNOWLEDGEMENT%-1s\n             RECEIPT          %-1s\nPayment Date:%-13s\nName Of Consumer:%-13s\nMode:%1s\nReceipt No:%-10s\nTotal Paid(Rs.):%-10s\nOffice Name:%-13s\nCounter Name:%-13s\nSerial No:%-13s\nNote: %-10s\n-------------------------------\n             V%2s\n\n \n",
            "",
            "",
            "",
            collectionDate,
            consumerName,
            paymentMode,
            prNo,
            amt,
            officeName,
            counterName,
            deviceSerialNumber,
            "Payment Receipt can be    downloaded from www.utility.example",
            "1.0"
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }

    }

    private fun getConsumerDetail(
        view: View
    ) {
        val params = HashMap<Any, Any?>()
        mProgressDialog.setTitle("Loading.....")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // setCancelable(false) blocks back presses and outside touches, so this Cancel button is
        // the only way to close the dialog before the reply arrives.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        val getmiscPaymentReceipt = MiscReceiptSubmitModel(
            Constants.releaseId,
            AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
            prNo
        )
        // Observing with viewLifecycleOwner ties both observers to the view's lifetime, so they
        // stop when the view is destroyed. They are added again on the next onCreateView.
        viewModel.miscReceiptConsumerDetail(getmiscPaymentReceipt)
            .observe(viewLifecycleOwner) { response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // A null body or an empty miscData throws inside this block. The catch prints the
                // error and shows an alert, and no field or view is updated.
                try {
                    // A null response also throws here through !!, which lands in the catch. The
                    // status match is exact and case-sensitive, so a status such as "success"
                    // falls through to the later branches.
                    if (response?.isSuccessful!! &&
                        response.body()!!.status.equals("SUCCESS")
                    ) {
                        requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                            response.body()!!.miscData[0].consumerName

                        consumerName = response.body()!!.miscData[0].consumerName
                        scno = ""
                        accountNo = response.body()!!.miscData[0].accountNumber
                        billAmount = response.body()!!.miscData[0].amount.toString()
                        paymentMode = response.body()!!.miscData[0].paymentMode
                        collectionDate = response.body()!!.miscData[0].collectionDate
                        amountReceived = response.body()!!.miscData[0].amount.toString()
                        officeName = response.body()!!.officeName
                        counterName = response.body()!!.miscData[0].counterName
                        // prNo is replaced with the server's receipt number, so printText shows
                        // the number from the reply rather than the argument.
                        prNo = response.body()!!.miscData[0].prno


                        requireView().findViewById<TextView>(R.id.tv_accountNum).text =
                            response.body()!!.miscData[0].accountNumber
                        requireView().findViewById<TextView>(R.id.tv_billAmount).text =
                            response.body()!!.miscData[0].amount.toString().trim()
                        requireView().findViewById<TextView>(R.id.tv_paymentMode).text =
                            response.body()!!.miscData[0].paymentMode
                        requireView().findViewById<TextView>(R.id.tv_collectionDate).text =
                            response.body()!!.miscData[0].collectionDate

                        requireView().findViewById<TextView>(R.id.tv_OfficeName).text =
                            response.body()!!.officeName


                    } else if (response.isSuccessful && response.body()?.status?.equals("FAILED")!!) {
                        // A failed lookup shows the server's message
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg?.toString() ?: "Receipt details not found",
                            requireContext()
                        )
                    } else {
                        // This branch handles a non-2xx reply or a status other than SUCCESS or
                        // FAILED. When there is no statusmsg, it falls back to the HTTP code and
                        // message, for example "Request failed: 500 Internal Server Error".
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg?.toString()
                                ?: "Request failed: ${response.code()} ${response.message()}",
                            requireContext()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    AlertDialogUtils.showAlert(
                        "Unable to load receipt details",
                        requireContext()
                    )
                }
            }
        // Every emission dismisses the progress dialog, including the null written below.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            if (!message.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(message, requireContext())
                // Clearing the value keeps the same message from showing again when the LiveData
                // is observed again. The null this sets triggers the observer once more, and the
                // isNullOrEmpty check skips it.
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * The amount is split into crore, lakh, thousand and hundred groups. Each non-zero group is
     * spelled and followed by its label. For example, 1234567 gives 0 crores, 12 lakhs, 34
     * thousands and 567, which reads "twelve lakh thirty-four thousand five hundred and
     * sixty-seven rupees".
     */
    fun convertAmountToWords(amount: Int): String {
        val units =
            arrayOf("", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")
        val teens = arrayOf(
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
            "sixteen", "seventeen", "eighteen", "nineteen"
        )
        val tens = arrayOf(
            "",
            "",
            "twenty",
            "thirty",
            "forty",
            "fifty",
            "sixty",
            "seventy",
            "eighty",
            "ninety"
        )

        // Zero is handled here because every group would be empty and the result would otherwise
        // hold no number word.
        if (amount == 0) return "zero rupees"

        // For the largest Int, 2147483647, crores is 214. Every group therefore stays below 1000,
        // within what convertToWords spells.
        val crores = amount / 10000000
        val lakhs = (amount % 10000000) / 100000
        val thousands = (amount % 100000) / 1000
        val hundreds = amount % 1000

        val croreWords = if (crores > 0) convertToWords(
            units,
            teens,
            tens,
            crores
        ) + " crore " else ""
        val lakhWords =
            if (lakhs > 0) convertToWords(units, teens, tens, lakhs) + " lakh " else ""
        val thousandWords = if (thousands > 0) convertToWords(
            units,
            teens,
            tens,
            thousands
        ) + " thousand " else ""
        val hundredWords = if (hundreds > 0) convertToWords(units, teens, tens, hundreds) else ""

        // Each label ends with a space. trimEnd removes that trailing space when the lower groups
        // are zero, so 5000 becomes "five thousand rupees".
        return ((croreWords + lakhWords + thousandWords + hundredWords).trimEnd() + " rupees")
    }

    private fun convertToWords(
        units: Array<String>,
        teens: Array<String>,
        tens: Array<String>,
        num: Int
    ): String {
        // Only 0 to 999 are spelled. Anything outside that range returns "Invalid number". Zero
        // maps to the empty first entry of units.
        return if (num < 0) {
            "Invalid number"
        } else if (num < 10) {
            units[num]
        } else if (num < 20) {
            teens[num - 10]
        } else if (num < 100) {
            val unitDigit = num % 10
            val tenDigit = num / 10
            // For 45, tenDigit is 4 and unitDigit is 5, giving "forty-five". For 40, the hyphen is
            // left out and the result is "forty".
            tens[tenDigit] + (if (unitDigit > 0) "-" + units[unitDigit] else "")
        } else if (num < 1000) {
            val hundredDigit = num / 100
            val rest = num % 100
            // The remainder under 100 is spelled by recursing into the branches above. For
            // example, 305 gives "three hundred and five", while 300 stays "three hundred".
            units[hundredDigit] + " hundred" + (if (rest > 0) " and " + convertToWords(
                units,
                teens,
                tens,
                rest
            ) else "")
        } else {
            "Invalid number"
        }
    }

}
