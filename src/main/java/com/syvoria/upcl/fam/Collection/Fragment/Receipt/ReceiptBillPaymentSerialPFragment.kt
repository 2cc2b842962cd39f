/*
 * Shows the details of one payment receipt. onCreateView reads paymentId from the fragment
 * arguments, builds the view model and calls getConsumerDetail. getConsumerDetail asks the view
 * model for the receipt data and observes the result. On a SUCCESS status it copies the first
 * payment entry into the text views and into the string fields. Server failures, HTTP errors and
 * view model error messages are shown as alert dialogs.
 */
package com.syvoria.upcl.fam.Collection.Fragment.Receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.network.MyApi

import soup.neumorphism.NeumorphButton

class ReceiptBillPaymentSerialPFragment : Fragment(), View.OnClickListener {
    /**
     * These fields keep copies of the receipt values taken from a SUCCESS response. They stay
     * empty strings until one arrives, or if the request fails.
     */
    var consumerName: String ="";
    var paymentId: String ="";
    var scno: String ="";
    var accountNo: String ="";
    var billAmount: String ="";
    var paymentMode: String ="";
    var collectionDate: String ="";
    var amountReceived: String ="";
    var officeName: String ="";
    var counterName: String ="";
    var cashierId: String ="";
    var prNo: String ="";
    /**
     * Assigned in onCreateView; reading it before the view is created throws.
     */
    lateinit var printBtn: NeumorphButton

    // Renamed getter so it does not clash with Fragment.getContext()
    @get:JvmName("getContext_2")
    lateinit var context: HomePageActivity
    /**
     * This must be assigned before getConsumerDetail runs, because that method observes LiveData
     * from it straight away.
     */
    lateinit var viewModel: MeteringVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_receipt_bill_payment, container, false)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        context = activity as HomePageActivity
        printBtn = view.findViewById(R.id.printBtn) as NeumorphButton
        printBtn.setOnClickListener(this)

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The provider is scoped to this fragment, so the same MeteringVM instance survives
        // configuration changes of this fragment.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]

        val bundle = arguments
        // If the argument is missing, the null string becomes the text "null" through toString().
        // Apostrophes are removed, so "'123'" is sent as "123".
        paymentId = bundle?.getString("paymentId").toString().replace("'", "");
        // Runs last so that viewModel and paymentId are already set when the request map is built.
        getConsumerDetail(view)
        return view

    }

    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
        }
    }


    private fun getConsumerDetail(view: View){
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        // A missing preference makes this the text "null" rather than an absent key.
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        // prno is sent empty, so only paymentId carries a value to identify the receipt.
        userSearchpParaMap["prno"] = ""
        userSearchpParaMap["paymentId"] = paymentId


        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // This means requireView() has a view whenever the block runs.
        viewModel.getReceiptConsumerDetail(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            try {
                // Only the first entry of paymentData is read; an empty list or a null body throws
                // here and the catch below shows an alert. The screen keeps its layout defaults.
                if (response.isSuccessful && response.body()!!.status == "SUCCESS"){
                    requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                        response.body()!!.paymentData[0].consumerName
                    // The fields mirror the values shown below them, so other code in this
                    // fragment can use them without reading the views.
                    consumerName = response.body()!!.paymentData[0].consumerName
                    scno = response.body()!!.paymentData[0].scno
                    accountNo = response.body()!!.paymentData[0].accountNo
                    // billAmount is not a String in the response, so it is converted with
                    // toString() both here and for its text view.
                    billAmount = response.body()!!.paymentData[0].billAmount.toString()
                    paymentMode = response.body()!!.paymentData[0].paymentMode
                    collectionDate = response.body()!!.paymentData[0].collectionDate
                    amountReceived = response.body()!!.paymentData[0].amountReceived.toString()
                    officeName = response.body()!!.paymentData[0].officeName
                    counterName = response.body()!!.paymentData[0].counterName
                    cashierId = response.body()!!.paymentData[0].cashierId
                    prNo = response.body()!!.paymentData[0].prno
                    requireView().findViewById<TextView>(R.id.tv_serviceNumber).text =
                        response.body()!!.paymentData[0].scno
                    requireView().findViewById<TextView>(R.id.tv_accountNum).text =
                        response.body()!!.paymentData[0].accountNo
                    requireView().findViewById<TextView>(R.id.tv_billAmount).text =
                        response.body()!!.paymentData[0].billAmount.toString()
                    requireView().findViewById<TextView>(R.id.tv_paymentMode).text =
                        response.body()!!.paymentData[0].paymentMode
                    requireView().findViewById<TextView>(R.id.tv_collectionDate).text =
                        response.body()!!.paymentData[0].collectionDate
                    requireView().findViewById<TextView>(R.id.tv_amountReceived).text =
                        response.body()!!.paymentData[0].amountReceived.toString()
                    requireView().findViewById<TextView>(R.id.tv_OfficeName).text =
                        response.body()!!.paymentData[0].officeName
                    requireView().findViewById<TextView>(R.id.tv_counterName).text =
                        response.body()!!.paymentData[0].counterName
                    requireView().findViewById<TextView>(R.id.tv_cashierId).text =
                        response.body()!!.paymentData[0].cashierId

                }else if (response.isSuccessful && response.body()?.status?.equals("FAILED")!!){
                    // A reported failure shows the server's message
                    AlertDialogUtils.showAlert(
                        response.body()?.statusmsg.toString(),
                        requireContext()
                    )
                }else{
                    // Reached for HTTP errors and for any status other than SUCCESS or FAILED;
                    // with no body the alert shows the HTTP code and message.
                    AlertDialogUtils.showAlert(
                        response.body()?.statusmsg ?: "Error ${response.code()}: ${response.message()}",
                        requireContext()
                    )
                }
            }catch (e:Exception){
                // The trace is printed for debugging, and the user sees only the generic alert.
                e.printStackTrace()
                AlertDialogUtils.showAlert("Unable to read the receipt details.", requireContext())
            }

        }


        // A non-empty error message re-enables the account number field, hides the search loader
        // and shows the message.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // findViewById returns null if this layout has no such id, and setting isEnabled
                // would then throw.
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled=true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                AlertDialogUtils.showAlert(it, requireContext())

                // Clearing the value stops a re-attached observer from showing the same alert
                // again, because LiveData redelivers its last value to new observers.
                viewModel.errorMessage.value = null

            }
        }


    }



}
