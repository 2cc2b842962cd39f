package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter.CscFeeDetailAdapter
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CSCMiscDetailModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CscTransDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

// Misc collection screen: handles the CSC and ACD consumer lookup responses and fills
// the consumer and fee views.
class MiscCollectionFragment : Fragment(), View.OnClickListener  {
    private lateinit var et_collectionDate: TextInputEditText
    lateinit var recyclerView: RecyclerView
    lateinit var textField_acNo: TextInputLayout
    private var amount : Double = 0.0
    private var natureCode: String = " "
    private var nscPaymentIds: String = " "
    var cscPaymentIds : String = " "
        private set
    var module: String = " "
        private set
    private var scName: String = " "
    private var registrationId: String = " "
    var cscComplaintId: String = " "
        private set
    private var acdId: String = " "

    var consumerOffice : String = " "
        private set
    var consumerCategory : String = " "
        private set
    var consumerSubCategory : String = " "
        private set
    var consumerAddress : String = " "
        private set
    var consumerOfficeId : String = " "
        private set
    var consumerCategoryId : String = " "
        private set
    var consumerId : String = " "
        private set
    var consumerScno : String = " "
        private set

    private val cscfeeList = ArrayList<CscFeeDetail>()
    private val cscTransDetailsList = ArrayList<CscTransDetail>()

    private var adapterCsc: CscFeeDetailAdapter? = null
    private var cscArrayList: ArrayList<CscFeeDetail>?=null

    /**
     * Handles the CSC lookup result. The search field, its end icon and the loader are restored
     * before parsing, so a new search is possible whatever the outcome.
     */
    private fun getCSCPaymentDetail_response(view: View, fragment: MiscCollectionFragment, response: Response<CSCMiscDetailModel>?) {
        Log.e("mtrStockDetails",response!!.body().toString())
        view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
        view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
        // Any exception below, such as an empty consumer list or a non-numeric fee amount, is
        // caught by the outer catch and shown as a toast. Views already made visible stay visible.
        try {
            if (response.isSuccessful) {
                // The SUCCESS status check ignores case. Only this branch fills the screen, and
                // its return keeps the alert branches from running.
                if (response.body()!!.status.equals("SUCCESS", true)) {
                    view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
                    fragment.view!!.findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE

                    val c: Date = Calendar.getInstance().time
                    @SuppressLint("SimpleDateFormat")
                    val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                    val currentDate = df.format(c)
                    fragment.et_collectionDate.setText(currentDate)

                    // This is a CSC lookup, so the NSC and ACD identifiers are cleared to empty
                    // strings instead of keeping their single-space defaults.
                    nscPaymentIds = ""
                    cscPaymentIds = response.body()!!.cscPaymentIds.toString()
                    module = response.body()!!.module.toString()
                    // Only the first consumer record is read. An empty list throws, and the outer
                    // catch handles it.
                    scName = response.body()!!.cscConsumerData[0].consumerName.toString()
                    registrationId = ""
                    cscComplaintId = response.body()!!.cscRequestDetails.cscComplaintId.toString()
                    acdId = ""
                    // the service number may be missing from the response
                    try {
                        // If this read throws, consumerScno keeps its value from the previous
                        // lookup, or the single-space default.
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
                        // If this read throws, consumerId keeps its value from the previous
                        // lookup, or the single-space default.
                        consumerId = response.body()!!.cscConsumerData[0].consumerId.toString()
                    } catch (e: Exception) {}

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

                    // The list and total are reset so a repeated lookup does not add its fees on
                    // top of the last one.
                    cscfeeList.clear()
                    amount = 0.0
                    for(i in 0 until response.body()!!.cscFeeDetails.size){
                        cscfeeList.add(response.body()!!.cscFeeDetails[i])
                        // Fees of 150.0 and 50.5 give an amount of 200.5, which is written to both
                        // et_amount and et_DD_Amount.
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

                    // This refers to the same list object as cscfeeList, so changes to one are
                    // seen through the other.
                    cscArrayList = cscfeeList

                    var subTotal = 0.0

                    // recalculates the payable total when a fee row is clicked
                    adapterCsc?.setOnAdapterClickCsc {
                        // Every click sums all fee rows as they are at that moment, not just the
                        // clicked row. Only et_amount is updated, and et_DD_Amount keeps the total
                        // from the lookup.
                        subTotal = 0.0
                        for (fee in fragment.cscfeeList) {
                            subTotal += fee.cscAmount.toDouble()
                        }
                        view.findViewById<TextInputEditText>(R.id.et_amount).setText(subTotal.toString())
                    }
                    return
                }
            }
            // Unlike the SUCCESS check, the FAIL comparison is case-sensitive.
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
                // This covers every other status and unsuccessful HTTP responses. For those,
                // Retrofit gives a null body.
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
        // The search UI is restored only when a non-empty message arrives. For a null or empty
        // message the loader stays visible.
        if (!message.isNullOrEmpty()) {
            view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
            Log.e("ConsumerDetailsErr:", message.toString())
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getACDPaymentDetail(view:View){
        Log.e("enter ","acd")
        // natureCode is sent as requestName. A missing appServiceKey preference becomes the string
        // "null" through toString.
        val userSearchpParaMap: HashMap<String, String?> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        userSearchpParaMap["requestName"] = natureCode
        userSearchpParaMap["scnoAccno"] = view.findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()
        Log.e("userSearchpParaMap ",userSearchpParaMap.toString())
        // Both observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.miscACDConsumerDetails(userSearchpParaMap).observe(viewLifecycleOwner){
            getACDPaymentDetail_response(view,this,it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner){
            getACDPaymentDetail_error(view,this,it)
        }
    }
}
