package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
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
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Adapter.FeeDetailAdapter
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscFeeDetail
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.NscTransDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Looks up a consumer by the entered number through either the NSC or the CSC request. It fills
 * the consumer details, the fee list and the payable amount from the first consumer record of the
 * response.
 */
class MiscCollectionFragment : Fragment(), View.OnClickListener {
    private var arrayList: ArrayList<NscFeeDetail>? = null
    lateinit var recyclerView: RecyclerView
    private var adapter: FeeDetailAdapter? = null
    /**
     * These fields hold a single space until a successful search overwrites them. fromPage and
     * toPage start empty instead.
     */
    private var requestNatureId: String = " "
    private var natureCode: String = " "  //nature code of request like "OSREG"
    var nscPaymentIds: String = " "
    private var cscPaymentIds: String = " "
    var module: String = " "
    private var scName: String = " "
    var registrationId: String = " "
    private var cscComplaintId: String = " "
    private var acdId: String = " "
    var consumerOffice: String = " "
    var consumerCategory: String = " "
    var consumerSubCategory: String = " "
    var consumerAddress: String = " "
    var consumerOfficeId: String = " "
    var consumerCategoryId: String = " "
    var consumerId: String = " "
    var kccFlag: String = " "
    var consumerScno: String = " "
    lateinit var textField_acNo: TextInputLayout
    private lateinit var et_collectionDate: TextInputEditText
    private var fromPage: String = ""
    private var toPage: String = ""
    private val feeList = ArrayList<NscFeeDetail>()
    private var amount: Double = 0.0
    private val nscTransDetailsList = ArrayList<NscTransDetail>()

    private fun onChequeNoFocusChange(fragment: MiscCollectionFragment, v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Only the length is checked: any entry shorter than 6 characters is cleared when
            // focus leaves the field, and anything 6 or longer is kept.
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

        // The manual entry section is shown only while the box is checked and removed from layout
        // (GONE) otherwise.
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
                    // An out-of-range page is cleared before the alert, so no invalid page number
                    // stays in the field.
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
     * The dialog cannot be dismissed by back or outside touch. Only OK closes it, and OK does
     * nothing else.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)
        alertDialog.setMessage(message).setCancelable(false).setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, which -> }.show()
    }

    private fun validationConsumption(
        view: TextInputEditText,
        fromPage: String,
        toPage: String
    ): Boolean {
        var valid = false
        if ((!view.text.isNullOrEmpty()) && fromPage.toDouble() <= view.text.toString()
                .toDouble() && view.text.toString().toDouble() <= toPage.toDouble()
        ) {
            valid = true
        }
        return valid
    }


    //get payment detail with Acc no
    private fun getPaymentDetail(view: View, natureCode: String) {
        Log.e("enter ", "nsc")
        val userSearchpParaMap = java.util.HashMap<String, String?>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        // A missing appServiceKey preference becomes the text "null" through toString(), not an
        // absent key.
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        userSearchpParaMap["requestNatureCode"] = natureCode
        // For OSREG the entered number is sent as referenceNumber, and for every other nature code
        // as registrationNumber.
        if (natureCode == "OSREG") {
            userSearchpParaMap["referenceNumber"] =
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()
        } else {
            userSearchpParaMap["registrationNumber"] =
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()
        }
        Log.e("userSearchpParaMap ", userSearchpParaMap.toString())

        viewModel.miscConsumerDetails(userSearchpParaMap)
            .observe(viewLifecycleOwner) { response ->
                Log.e("mtrStockDetails", response.body().toString())
                // The loader is hidden and the account field and end icon are restored before the
                // status is checked, so the user can search again whatever the outcome.
                view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true

                try {
                    // The NSC status is compared ignoring case, while the CSC path at 308 requires
                    // exactly "SUCCESS".
                    if (response.isSuccessful && response.body()!!.status.equals("SUCCESS", true)) {
                        view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility =
                            View.VISIBLE

                        // The collection date defaults to the current day in dd-MMM-yyyy. The
                        // month abbreviation follows the device's default locale.
                        val c: Date =
                            Calendar.getInstance().getTime() //to display current date in et_collectionDate
                        val locale = Locale.getDefault()
                        val df = SimpleDateFormat("dd-MMM-yyyy", locale)
                        val currentDate: String = df.format(c)
                        et_collectionDate.setText(currentDate)
                        // After an NSC search nscPaymentIds is filled and cscPaymentIds,
                        // cscComplaintId and acdId are set to empty. The CSC path does the
                        // reverse, so only one set of ids comes from the latest search.
                        nscPaymentIds = response.body()!!.nscPaymentIds.toString()
                        cscPaymentIds = ""
                        module = response.body()!!.module.toString()
                        // Only the first consumer record is used. An empty nscConsumerData throws,
                        // and the outer catch shows the exception text in a toast with the screen
                        // partly filled.
                        scName = response.body()!!.nscConsumerData.get(0).consumerName.toString()
                        registrationId =
                            response.body()!!.nscConsumerData.get(0).registrationId.toString()
                        cscComplaintId = ""
                        acdId = ""

                        // If reading consumerScno throws, the exception is swallowed and the field
                        // keeps its earlier value: the initial " " or whatever the previous search
                        // stored.
                        try {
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
                        // consumerId and kccFlag are likewise optional here. A failure leaves the
                        // previous value in place instead of aborting the whole result.
                        try {
                            consumerId = response.body()!!.nscConsumerData[0].consumerId.toString()
                        } catch (e: Exception) {
                        }

                        try {
                            kccFlag = response.body()!!.nscConsumerData[0].kccFlag.toString()
                        } catch (e: Exception) {
                        }


                        // Called on every successful search, before the detail text views are
                        // filled.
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

                        // Both the list and the running total are reset before refilling, so a
                        // second search does not add the previous account's fees or amount on top.
                        feeList.clear()
                        amount = 0.0
                        // The payable amount starts as the sum of every fee returned. For example,
                        // fees of 100.0 and 250.5 give 350.5, which is written to both et_amount
                        // and et_DD_Amount.
                        for (i in 0 until response.body()!!.nscFeeDetails.size) {
                            feeList.add(response.body()!!.nscFeeDetails[i])
                            amount += response.body()!!.nscFeeDetails[i].nscAmount.toDouble()
                            Log.e("feeList ", feeList.toString())
                        }
                        nscTransDetailsList.clear()
                        for (i in 0 until response.body()!!.nscTransDetails.size) {
                            nscTransDetailsList.add(response.body()!!.nscTransDetails[i])
                        }
                        // Both amount fields always receive the same value, here and in the
                        // selection callback.
                        requireView().findViewById<TextInputEditText>(R.id.et_amount)
                            .setText(amount.toString())
                        requireView().findViewById<TextInputEditText>(R.id.et_DD_Amount)
                            .setText(amount.toString())
                        adapter = FeeDetailAdapter(requireContext(), feeList, nscTransDetailsList)
                        recyclerView.adapter = adapter
                        // arrayList and the adapter share this same feeList instance, so the
                        // clear() on the next search also empties what they hold.
                        arrayList = feeList

                        var totalAmount = 0.0
                        // Each selection change recomputes the total from zero and replaces amount
                        // rather than adding to it. An empty selection sets both amount fields to
                        // 0.0.
                        adapter?.setOnAdapterClick { selectedFees ->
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
                        AlertDialogUtils.showAlert(
                        response.body()?.statusmsg.toString(), requireContext()
                        )
                    } else if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!) {
                        Log.e("MtrDetailsFail:", response.body()?.statusmsg.toString())
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg.toString(), requireContext()
                        )
                    } else {
                        Log.e("MtrFailedMsg", response.body()?.statusmsg.toString())
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg.toString(), requireContext()
                        )
                    }
                } catch (e: Exception) {
                    Log.e("exceptionstockMeter:", e.toString())
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        // Null or empty error messages are ignored. Otherwise the same controls as a completed
        // response are restored and the message is shown as a toast.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it)
                Toast.makeText(this.context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getCSCPaymentDetail(view: View) {
        Log.e("enter ", "csc")
        val userSearchpParaMap = java.util.HashMap<String, String?>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        userSearchpParaMap["requestNatureCode"] = natureCode
        userSearchpParaMap["requestNatureId"] = requestNatureId
        // The CSC lookup sends the entered number as registrationNo and also needs
        // requestNatureId, which the NSC lookup does not send.
        userSearchpParaMap["registrationNo"] =
            view.findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()


        Log.e("userSearchpParaMap ", userSearchpParaMap.toString())
        viewModel.miscCSCConsumerDetails(userSearchpParaMap)
            .observe(viewLifecycleOwner) { response ->
                view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true

                try {
                    if (response.isSuccessful && response.body()?.status == "SUCCESS") {
                        view.findViewById<ConstraintLayout>(R.id.cl_main).visibility = View.VISIBLE
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility =
                            View.VISIBLE

                        val c: Date =
                            Calendar.getInstance().getTime() //to display current date in et_collectionDate
                        val locale = Locale.getDefault()
                        val df = SimpleDateFormat("dd-MMM-yyyy", locale)
                        val currentDate: String = df.format(c)
                        et_collectionDate.setText(currentDate)
                        nscPaymentIds = ""
                        cscPaymentIds = response.body()?.cscPaymentIds.toString()
                        module = response.body()?.module.toString()
                        // The safe calls mean a missing consumerData or field does not throw.
                        // Kotlin's toString() on null gives the text "null", which is then stored
                        // and displayed.
                        scName = response.body()?.consumerData?.get(0)?.consumerName.toString()
                        cscComplaintId = response.body()?.cscComplaintId.toString()
                        registrationId = response.body()?.cscRegistrationId.toString()
                        acdId = response.body()?.cscAcdId.toString()
                        consumerOffice = response.body()?.consumerData?.get(0)?.consumerOffice.toString()
                        consumerCategory =
                            response.body()?.consumerData?.get(0)?.consumerCategory.toString()
                        consumerSubCategory =
                            response.body()?.consumerData?.get(0)?.consumerSubCategory.toString()
                        consumerAddress =
                            response.body()?.consumerData?.get(0)?.consumerAddress.toString()
                        consumerOfficeId =
                            response.body()?.consumerData?.get(0)?.consumerOfficeId.toString()
                        consumerCategoryId =
                            response.body()?.consumerData?.get(0)?.consumerCategoryId.toString()
                        try {
                            consumerId =
                                response.body()?.consumerData?.get(0)?.consumerId.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            kccFlag = response.body()!!.consumerData.get(0).kccFlag.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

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

                        feeList.clear()
                        amount = 0.0
                        for (i in 0 until response.body()!!.cscFeeDetails.size) {
                            feeList.add(response.body()!!.cscFeeDetails[i])
                            amount += response.body()!!.cscFeeDetails[i].cscAmount.toDouble()
                            Log.e("feeList ", feeList.toString())
                        }
                        // CSC transaction details go into the same list the NSC path uses, so
                        // FeeDetailAdapter is built the same way for both paths.
                        nscTransDetailsList.clear()
                        for (i in 0 until response.body()!!.cscTransDetails.size) {
                            nscTransDetailsList.add(response.body()!!.cscTransDetails[i])
                        }
                        requireView().findViewById<TextInputEditText>(R.id.et_amount)
                            .setText(amount.toString())
                        requireView().findViewById<TextInputEditText>(R.id.et_DD_Amount)
                            .setText(amount.toString())
                        adapter = FeeDetailAdapter(requireContext(), feeList, nscTransDetailsList)
                        recyclerView.adapter = adapter
                        arrayList = feeList

                        // When module is "osregn" no selection callback is set, so amount stays
                        // the sum of all returned fees.
                        if(module != "osregn") {
                            var totalAmount = 0.0
                            adapter?.setOnAdapterClick { selectedFees ->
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
                        }

                    } else if (response.isSuccessful && response.body()?.status == "FAIL") {
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg.toString(), requireContext()
                        )
                    } else if (response.isSuccessful && response.body()?.status == "FAIL") {
                        Log.e("MtrDetailsFail:", response.body()?.statusmsg.toString())
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg.toString(), requireContext()
                        )
                    } else { 
                        Log.e("MtrFailedMsg", response.body()?.statusmsg.toString())
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg.toString(), requireContext()
                        )
                    }
                } catch (e: Exception) {
                    Log.e("exceptionstockMeter:", e.toString())
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                view.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                view.findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it)
                Toast.makeText(this.context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
