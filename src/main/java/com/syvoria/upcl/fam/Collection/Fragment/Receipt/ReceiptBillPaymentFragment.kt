/*
 * Loads one payment receipt by its payment id and shows the consumer and collection details on
 * screen. onCreateView reads the id from the fragment arguments, builds the view model and calls
 * getConsumerDetail, which shows a blocking progress dialog and sends the request. The response
 * LiveData fills both the text views and the string fields from the first payment record. A second
 * observer on the view model's error message shows any network error and then clears it.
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

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.BillPaymentActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.network.MyApi

import soup.neumorphism.NeumorphButton

/**
 * Must be hosted by BillPaymentActivity, because onCreateView casts its activity to that type.
 */
class ReceiptBillPaymentFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Receipt fields start empty and are filled only by a successful response, from the first
     * entry of paymentData.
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
    lateinit var printBtn: NeumorphButton
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    lateinit var context: BillPaymentActivity
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated before the request so the observers below can look up its text
        // views through requireView().
        val view: View = inflater.inflate(R.layout.fragment_receipt_bill_payment, container, false)
        // Throws ClassCastException if the host activity is not a BillPaymentActivity.
        context = activity as BillPaymentActivity
        printBtn = view.findViewById(R.id.printBtn)
        printBtn.setOnClickListener(this)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The view model is scoped to this fragment, and the factory gives it a repository built
        // on the shared API instance.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        val arg = arguments
        // Single quotes are stripped, so "'PAY1'" becomes "PAY1"; missing arguments or a missing
        // key give the text "null", because toString is called on a null String.
        paymentId = arg?.getString("paymentId").toString().replace("'", "")
        Log.e("paymentId", paymentId)
        getConsumerDetail(view)
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.printBtn -> {

            }
        }
    }


    private fun getConsumerDetail(view: View) {
        // A new dialog is created on each call and stays up until the response observer or the
        // Cancel button closes it.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false);
        // Cancel only closes the dialog; the request keeps running and its observer still updates
        // the screen when it completes.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { dialogInterface, i ->
            mProgressDialog.dismiss();
            mProgressDialog.hide();
            mProgressDialog.cancel();
        }
        mProgressDialog.show();

        val userSearchpParaMap: MutableMap<String, Any?> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        // The receipt is looked up by payment id only, so the receipt number is sent empty.
        userSearchpParaMap["prno"] = ""
        userSearchpParaMap["paymentId"] = paymentId.toString()
        Log.e("userSearchpParaMap ", userSearchpParaMap.toString())

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; the
        // dialog is closed before the response is read.
        viewModel.getReceiptConsumerDetail(userSearchpParaMap as Map<String, String>).observe(viewLifecycleOwner) {
            mProgressDialog.dismiss()
            mProgressDialog.cancel();
            mProgressDialog.hide();


            // An empty paymentData list or a missing body throws here; the exception is printed
            // and reported in an alert, and the fields keep their previous values.
            try {
                // The first branch needs both an HTTP success and status "SUCCESS"; an HTTP
                // success with status "FAILED" goes to the second branch, and anything else goes
                // to the last one.
                if (it?.isSuccessful!! && it?.body()!!.status.equals("SUCCESS")) {
                    // Each value is also kept in a field so it stays available after the views are
                    // filled.
                    requireView().findViewById<TextView>(R.id.tv_consumerName).text = it.body()!!.paymentData.get(0).consumerName
                    consumerName = it.body()!!.paymentData.get(0).consumerName
                    scno = it.body()!!.paymentData.get(0).scno
                    accountNo = it.body()!!.paymentData.get(0).accountNo
                    billAmount = it.body()!!.paymentData.get(0).billAmount.toString()
                    paymentMode = it.body()!!.paymentData.get(0).paymentMode
                    collectionDate = it.body()!!.paymentData.get(0).collectionDate
                    amountReceived = it.body()!!.paymentData.get(0).amountReceived.toString()
                    officeName = it.body()!!.paymentData.get(0).officeName
                    counterName = it.body()!!.paymentData.get(0).counterName
                    cashierId = it.body()!!.paymentData.get(0).cashierId
                    prNo = it.body()!!.paymentData.get(0).prno

                    // The text views show the same first-record values as the fields; the two
                    // amounts are turned into text with toString.
                    requireView().findViewById<TextView>(R.id.tv_serviceNumber).text =
                        it.body()!!.paymentData.get(0).scno
                    requireView().findViewById<TextView>(R.id.tv_accountNum).text =
                        it.body()!!.paymentData.get(0).accountNo
                    requireView().findViewById<TextView>(R.id.tv_billAmount).text =
                        it.body()!!.paymentData.get(0).billAmount.toString()
                    requireView().findViewById<TextView>(R.id.tv_paymentMode).text =
                        it.body()!!.paymentData.get(0).paymentMode
                    requireView().findViewById<TextView>(R.id.tv_collectionDate).text =
                        it.body()!!.paymentData.get(0).collectionDate
                    requireView().findViewById<TextView>(R.id.tv_amountReceived).text =
                        it.body()!!.paymentData.get(0).amountReceived.toString()
                    requireView().findViewById<TextView>(R.id.tv_OfficeName).text =
                        it.body()!!.paymentData.get(0).officeName
                    requireView().findViewById<TextView>(R.id.tv_counterName).text =
                        it.body()!!.paymentData.get(0).counterName
                    requireView().findViewById<TextView>(R.id.tv_cashierId).text =
                        it.body()!!.paymentData.get(0).cashierId
                }  else if (it!!.isSuccessful && it.body()?.status?.equals("FAILED")!!) {
                    // a reported failure shows the server's message
                    AlertDialogUtils.showAlert(it.body()?.statusmsg.toString(), requireContext())
                } else {
                    // Prefers the server's status message; for example, an HTTP 404 with no body
                    // shows "Error 404: " followed by the HTTP reason text.
                    AlertDialogUtils.showAlert(it.body()?.statusmsg ?: "Error ${it.code()}: ${it.message()}", requireContext())
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                AlertDialogUtils.showAlert("Unable to read the receipt details.", requireContext())
            }


        }

        // An empty or null message is ignored, which also covers the null written back below.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Re-enables et_accountNumber and hides searchloader, which are looked up in this
                // fragment's view.
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                AlertDialogUtils.showAlert(it, requireContext())
                // Clearing the value stops the same error from being shown again when the LiveData
                // is observed anew.
                viewModel.errorMessage.value = null
            }
        }
    }


}
