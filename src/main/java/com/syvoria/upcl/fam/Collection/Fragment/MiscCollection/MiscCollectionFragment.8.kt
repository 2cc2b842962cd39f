package com.syvoria.upcl.fam.Collection.Fragment.MiscCollection

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.AllRequestCollectionModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.MiscResponseModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestNature
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestNatureModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestType
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.MiscReceiptBillPaymentFragment
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import retrofit2.Response
import soup.neumorphism.NeumorphButton

/**
 * Screen for entering a miscellaneous collection. The request type list is loaded first, and
 * picking a type loads the natures for that type.
 */
class MiscCollectionFragment : Fragment(), View.OnClickListener {
    private lateinit var requestTypeList: ArrayList<RequestType>
    /**
     * Holds a single space until a request type is picked from the dropdown.
     */
    var requestTypeId: String = " "

    private lateinit var requestNatureList: ArrayList<RequestNature>

    lateinit var et_collectionDate: TextInputEditText
    private lateinit var et_Date: TextInputEditText


    private fun submitDetailResponse(response: Response<*>?) {
        // The progress dialog is closed before any branch runs, so it is gone whatever the server
        // returned.
        mProgressDialog.dismiss()
        mProgressDialog.hide()
        mProgressDialog.cancel()
        try {
            val responseString = if (response != null && response.body() != null)
                response.body().toString() else null

            // A missing body leaves responseString null, so this throws and the catch below shows
            // the exception text as a toast.
            Log.e("response", responseString!!)

            // Success is matched ignoring case, but the FAIL branch below needs an exact match;
            // any other status falls to the last branch.
            if (response!!.isSuccessful && (response.body() as MiscResponseModel?)?.status?.toString()
                    .equals("SUCCESS", true)
            ) {
                showSuccessAlert(
                    (response.body() as MiscResponseModel?)?.statusmsg,
                    (response.body() as MiscResponseModel?)?.prno
                )
            } else if ((response.body() as MiscResponseModel?)?.status?.toString() == "FAIL") {

                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    (response.body() as MiscResponseModel?)?.statusmsg.toString()
                )
            } else {
                Log.e("itMsg", response.message().toString())
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    (response.body() as MiscResponseModel?)?.statusmsg.toString()
                )
            }
        } catch (e: Exception) {
            ProgressDialog.hideLoading()
            e.printStackTrace()
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only a non-empty message hides the loader. The value is then set back to null, which this
     * check ignores.
     */
    private fun submitDetailError(viewModelStatusUpdate: MeteringVM, it: String?) {
        if (!it.isNullOrEmpty()) {
            ProgressDialog.hideLoading()
            viewModelStatusUpdate.errorMessage.value = null
        }
    }

    /**
     * The else-if chain stops at the first field that nullCheck reports as empty, so later fields
     * are not checked on that pass.
     */
    fun formFillValidation(): Boolean {
        var boolValidate = true
        if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_reqType),
                "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_reqNature),
                "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.et_accountNumber),
                "Can't Be Empty"
            )
        ) boolValidate = false

        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_paymentMode),
                "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(et_collectionDate, "Can't Be Empty"))
            boolValidate = false
        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.et_amount),
                "Can't Be Empty"
            )
        ) boolValidate = false
        else boolValidate = true


        // One generic snackbar is shown whichever field failed.
        if (!boolValidate) {
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return boolValidate

    }


    fun formFillValidation_entry(): Boolean {
        var boolValidate = true
        if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_bookNo), "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.et_pageNo), "Can't Be Empty"
            )
        ) boolValidate = false
        else boolValidate = true

        if (!boolValidate) {
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return boolValidate
    }

    fun formFillValidation_bankName(): Boolean {
        var boolValidate = true
        if (ValidationUtil.nullCheck(
                view!!.findViewById(R.id.autv_bankName), "Can't Be Empty"
            )
        ) boolValidate = false
        else if (ValidationUtil.nullCheck(et_Date, "Can't Be Empty"))
            boolValidate = false
        else boolValidate = true

        if (!boolValidate) {
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return boolValidate
    }

    fun formFillValidation_cheque(): Boolean {
        var boolValidate = true
        // The test is inverted here, but the result is the same: false when the cheque number is
        // empty.
        if (!ValidationUtil.nullCheck(
                view!!.findViewById(R.id.et_chequeNo),
                "Can't Be Empty"
            )
        )
            boolValidate = true
        else boolValidate = false


        if (!boolValidate) {
            Snackbar.make(
                btn_save_bill,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return boolValidate
    }


    /**
     * The dialog cannot be cancelled, so only its button closes it. That button then opens the
     * receipt screen for prNo.
     */
    fun showSuccessAlert(message: String?, prNo: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        val successbutton = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        successbutton.setOnClickListener {
            messageBoxInstance.dismiss()

            // This requires the host to be an AppCompatActivity, or the cast throws.
            val activity = context as AppCompatActivity
            val myFragment: Fragment =
                MiscReceiptBillPaymentFragment()

            val pendingdisData = Bundle()
            pendingdisData.putString(
                "prNo",
                prNo
            )
            myFragment.setArguments(pendingdisData)
            // add keeps this fragment in the container under the receipt. The back stack entry
            // lets back remove the receipt and return here.
            activity.supportFragmentManager
                .beginTransaction()
                .add(R.id.frag_container, myFragment)
                .addToBackStack(null)
                .commit()

        }
    }


    private fun getAllRequestList(view: View) {
        val ConsumerDataMap = HashMap<String, Any?>()

        ConsumerDataMap["appReleaseId"] = Constants.releaseId
        ConsumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null)
                .toString()

        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        viewModel.allTypeRequest(
            ConsumerDataMap
        ).observe(viewLifecycleOwner) { response: Response<*>? ->
            try {
                // The status must equal "SUCCESS" exactly here, unlike the case-insensitive check
                // in submitDetailResponse.
                if (response!!.isSuccessful && (response.body() as AllRequestCollectionModel?)?.status.equals(
                        "SUCCESS"
                    )
                ) {
                    // A null requestTypes makes this cast throw, which the catch below turns into
                    // a toast.
                    requestTypeList =
                        (response.body() as AllRequestCollectionModel?)?.requestTypes as ArrayList<RequestType>
                    allTypeRequestAdapter(view)
                    // This leaves only the observer lambda, not getAllRequestList.
                    return@observe
                } else if (response.isSuccessful && (response.body() as AllRequestCollectionModel?)?.status.equals(
                        "FAIL"
                    )
                ) {
                    Toast.makeText(
                        context,
                        (response.body() as AllRequestCollectionModel?)?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { it: String? ->
            if (it != null && it.isEmpty()) {
            }
        }
    }


    private fun getRequestNatureList(view: View, requestTypeId: String?) {
        val ConsumerDataMap = HashMap<String, Any?>()

        ConsumerDataMap["appReleaseId"] = Constants.releaseId
        ConsumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null)
                .toString()
        // The id is sent as given, including null.
        ConsumerDataMap["requestTypeId"] = requestTypeId

        viewModel.natureRequest(
            ConsumerDataMap
        ).observe(viewLifecycleOwner) { response: Response<*>? ->
            try {
                if (response!!.isSuccessful && (response.body() as RequestNatureModel?)?.status.equals(
                        "SUCCESS"
                    )
                ) {
                    // A null requestNatures throws on the cast and ends in the catch toast.
                    requestNatureList =
                        (response.body() as RequestNatureModel?)?.requestNatures as ArrayList<RequestNature>
                    requestNatureAdapter(view)
                    return@observe
                } else if (response.isSuccessful && (response.body() as RequestNatureModel?)?.status.equals(
                        "FAIL"
                    )
                ) {
                    Toast.makeText(
                        context,
                        (response.body() as RequestNatureModel?)?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { it: String? ->
            if (it != null && it.isEmpty()) {
            }
        }
    }

    private fun allTypeRequestAdapter(view: View) {
        (view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView).setText("")
        val reqTypeName = ArrayList<String>()
        val reqTypeId = ArrayList<String>()
        reqTypeName.clear()
        reqTypeId.clear()
        // Names and ids are added at the same index, so position pos in the dropdown maps to
        // reqTypeId[pos]. An empty list gives the range 0..-1, which adds nothing.
        for (count in 0..requestTypeList.size - 1) {
            reqTypeName.add(requestTypeList.get(count).requestType)
            reqTypeId.add(requestTypeList.get(count).requestTypeId)
        }

        val adapter_reqType: ArrayAdapter<String?> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            reqTypeName as MutableList<String?>
        )
        (view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView).setAdapter(
            adapter_reqType
        )
        (view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView).onItemClickListener =
            OnItemClickListener { parent: AdapterView<*>?, itemView: View?, pos: Int, id: Long ->
                (view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView).error = null
                HideKeyboard.hideKeyboard(
                    view.findViewById<View?>(R.id.autv_reqType) as AutoCompleteTextView,
                    requireContext()
                )
                Log.e("substation_id ", "enter ")
                // This relies on reqTypeName and reqTypeId being filled in the same order above.
                requestTypeId = reqTypeId[pos]
                Log.e("requestTypeId ", requestTypeId)
                // Each pick of a type requests the nature list for that type's id.
                getRequestNatureList(view, requestTypeId)
            }
    }

}
