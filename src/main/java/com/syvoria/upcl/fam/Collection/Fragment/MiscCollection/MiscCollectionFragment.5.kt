package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.ACDDetailsModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdPaymentData
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.AcdTransDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Response

/**
 * Fragment that loads ACD payment details for a consumer, fills the detail card and offers the
 * payment modes that can be used.
 */
class MiscCollectionFragment : Fragment(), View.OnClickListener {

    private lateinit var et_collectionDate: TextInputEditText
    var amount: Double = 0.0
    var Acdamount: Double = 0.0
    lateinit var textField_acNo: TextInputLayout
    var nscPaymentIds: String = " "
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
    var consumerId: String = " "
    var acdArrayList: ArrayList<AcdPaymentData>? = null
    private val acdfeeList: ArrayList<AcdPaymentData> = arrayListOf<AcdPaymentData>()
    var kccFlag: String = " "
    var consumerScno: String = " "
    private val acdTransDetailsList: ArrayList<AcdTransDetail> = ArrayList()
    var acdArrayListTrans: ArrayList<AcdTransDetail>? = null
    private fun acdPaymentDetailResponse(
        view: View,
        fragment: MiscCollectionFragment,
        listResponse: Response<ACDDetailsModel>
    ) {
        Log.e("mtrStockDetails", listResponse.body().toString())
        // Hides the loader and unlocks the account field before any parsing, so the search can be
        // retried even when the body fails to parse below.
        view.findViewById<LottieAnimationView>(R.id.searchloader).visibility =  View.GONE
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
        view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true

        try{
            // A null body throws on !! and is handled by the outer catch, which shows the
            // exception text as a toast.
            if (listResponse.isSuccessful && "SUCCESS".equals(listResponse.body()!!.status, ignoreCase = true)) {
                view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_fee).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_acd).visibility = View.VISIBLE
                val c = Calendar.getInstance().time
                val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                val currentDate = df.format(c)
                et_collectionDate.setText(currentDate)

                nscPaymentIds = ""

                module = listResponse.body()!!.module.toString()
                // An empty acdConsumerData throws here and skips the rest of this branch, so
                // fields set above keep their new values while the later ones keep the old.
                scName = listResponse.body()!!.acdConsumerData[0].consumerName.toString()
                registrationId = ""
                cscComplaintId = ""
                // Each optional field has its own try, so if it is missing it keeps whatever value
                // an earlier response or the initial " " left.
                try {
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



                // Runs after module is set, because the payment mode filter reads module to decide
                // whether Cheque is offered.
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

                acdfeeList.clear()
                // Total due is the sum of every acdAmount row, for example 500.0 and 250.5 give
                // 750.5, shown in all three amount fields.
                amount = 0.0
                for (i1 in 0 until listResponse.body()!!.acdPaymentData.size) {
                    acdfeeList.add(listResponse.body()!!.acdPaymentData[i1])
                    amount += listResponse.body()!!.acdPaymentData[i1].acdAmount.toDouble()
                    Log.e("ACDfeeList ", acdfeeList.toString())
                }
                Acdamount = amount

                acdTransDetailsList.clear()
                // After a first response these fields point at the same lists as
                // acdTransDetailsList and acdfeeList, so all of them end up with the refilled
                // contents.
                acdArrayListTrans?.clear()
                acdArrayList?.clear()
                for (i2 in 0 until listResponse.body()!!.acdTransDetails.size) {
                    acdTransDetailsList.add(listResponse.body()!!.acdTransDetails[i2])
                }

                requireView().findViewById<TextInputEditText>(R.id.et_amount)
                    .setText(amount.toString())

                requireView().findViewById<TextInputEditText>(R.id.et_DD_Amount)
                    .setText(amount.toString())

                // Needs at least one transaction detail; an empty list throws here after the
                // amounts are already shown.
                requireView().findViewById<TextView>(R.id.tv_chargesNameAcd)
                    .setText(acdTransDetailsList[0].acdTransName.toString())
                et_amount_Acd.setText(amount.toString())


                // Shares the list objects rather than copying them, so the next clear() above also
                // empties these.
                acdArrayListTrans = acdTransDetailsList
                acdArrayList = acdfeeList

            } else if (listResponse.isSuccessful && listResponse.body()?.status?.equals("FAIL")!!) {
                // Reached only when status is exactly "FAIL" (case-sensitive). A null status
                // throws on !! and ends in the outer catch.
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
                // Covers HTTP failures and any status other than SUCCESS or FAIL.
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
        // With a null or empty message nothing runs, so the loader stays visible and the account
        // field stays disabled.
        if (!errorData.isNullOrEmpty()) {
            view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            view.findViewById<LottieAnimationView>(R.id.searchloader).visibility =  View.GONE
            view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
            Log.e("ConsumerDetailsErr:", errorData)
            Toast.makeText(context, errorData, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Cash, Demand Draft and NEFT are always offered. Cheque is added only when module is "ACD".
     * Names must match exactly.
     */
    fun getPaymentModeList(view: View) {
        var bankIDList: ArrayList<String> = ArrayList()
        var bankNameList: ArrayList<String> = ArrayList()
        val formMap = HashMap<String, String>()
        bankIDList.clear()
        bankNameList.clear()
        formMap["appReleaseId"] = Constants.releaseId
        // A missing key gives the string "null", not null, because toString() is called on a
        // nullable value.
        formMap["appServiceKey"] = AppPreferences.getPreferences()
            .getString("appServiceKey", null).toString()
        // Clears any earlier error before the new request is observed.
        viewModel.errorMessage.value = null
        viewModel.getPaymentList(formMap).observe(viewLifecycleOwner) { listResponse ->
            if (listResponse.isSuccessful) {
                for (i in listResponse.body()!!.indices) {
                    var paymentMode = listResponse.body()!!.get(i).paymentModeDetails.paymentMode
                    if(paymentMode.equals("Cash") ||paymentMode.equals("Demand Draft") ||paymentMode.equals("NEFT")
                    ){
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
                view.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode).setAdapter(adapterBank)

                // bankIDList and bankNameList are appended together in the same order, so the
                // clicked position indexes the matching id.
                view.findViewById<AutoCompleteTextView>(R.id.autv_paymentMode)
                    .setOnItemClickListener { adapterView, view, position, id ->
                        // Get the selected item
                        paymentModeId = bankIDList[position].toString()
                    }
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
        }
    }
}
