/*
 * Loads one miscellaneous receipt's details and lets the user approve or reject its cancellation.
 * onCreateView builds a MeteringVM over MetringRepo and MyApi, then, if online, calls getDetails,
 * which sends prNo and receiptType from the fragment arguments and fills the detail card. Approve
 * calls approveReject with "A" and then getDetails again. Reject opens a remark dialog that sends
 * "R" with the typed remark. A successful decision shows a success dialog whose button returns to
 * HomePageActivity. getDetails and approveReject each register their own observer on the shared
 * errorMessage; it hides the loaders, shows the error and resets the value to null.
 */
package com.syvoria.upcl.fam.Collection.Fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Collection.Model.MisReceiptDataModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import soup.neumorphism.NeumorphButton

/**
 * Handles both decision buttons through one onClick, which tells them apart by view id.
 */
class CollDetailMiscFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before any request is made; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MeteringVM
    lateinit var headertext : TextView
    /**
     * Thin bar shown only while the detail request runs; hidden by the detail response or by the
     * error observer.
     */
    lateinit var progress_horizontal : LinearProgressIndicator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_collection_detail_misc, container, false)
        initView(view)

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, so the view model and its LiveData outlive the fragment's view.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        headertext.text = "Receipt Cancellation Approval"

        if (isOnline(requireContext())) {
            // LiveData hands its current value to a new observer, so clearing it first keeps an
            // earlier error from being shown again as soon as getDetails observes.
            viewModel.errorMessage.value = null
            progress_horizontal.visibility = View.VISIBLE
            getDetails(view)
        } else NoInternetAlert.showFailedAlert(requireContext())

        view.findViewById<NeumorphButton>(R.id.btn_approve).setOnClickListener(this)
        view.findViewById<NeumorphButton>(R.id.btn_reject).setOnClickListener(this)

        return view
    }

    /**
     * Must run before anything touches headertext or progress_horizontal, because those lateinit
     * fields are only set here.
     */
    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        progress_horizontal = view.findViewById(R.id.progress_horizontal)
    }

    /**
     * The view passed in is searched for the card and text views that get filled when the response
     * succeeds.
     */
    private fun getDetails(view: View) {
        val collectionPendingMap = HashMap<String?, String?>()
        // A missing preference gives null, and toString turns it into the text "null", so the key
        // is still sent.
        collectionPendingMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        collectionPendingMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        collectionPendingMap["appReleaseId"] = Constants.releaseId
        collectionPendingMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        collectionPendingMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        // Location is always sent as zero for this request.
        collectionPendingMap["longitude"] = "0"
        collectionPendingMap["latitude"] = "0"

        // These come from the fragment arguments and may be null; the unchecked cast below leaves
        // any null values in the map.
        collectionPendingMap["prno"] = arguments?.getString("prNo")
        collectionPendingMap["recieptType"] = arguments?.getString("receiptType")

        viewModel.getCollectionDetailMisc(collectionPendingMap as Map<String, String>).observe(
            viewLifecycleOwner
        ) { response ->
            try {
                progress_horizontal.visibility = View.GONE
                val model: MisReceiptDataModel? = response?.body()

                // equals with ignoreCase true matches "success" in any case; a null body or status
                // gives false and falls to the Toast branch.
                if (model?.status.equals("SUCCESS", true)) {
                    view.findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_receiptNum).text = model?.misReceiptData?.misReceiptNumber
                    view.findViewById<TextView>(R.id.tv_receiptDate).text = model?.misReceiptData?.misReceiptDate
                    // Approval date is the device's current date at response time, formatted as
                    // day, short month name and four-digit year.
                    val sdf = SimpleDateFormat("dd-MMM-yyyy")
                    val currentDate = sdf.format(Date())
                    view.findViewById<TextView>(R.id.tv_approvalDate).text = currentDate

                } else Toast.makeText(requireContext(), model?.statusMessage, Toast.LENGTH_SHORT).show()
            } catch (_: Exception) {
            }
        }
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            Observer {
                // Only a non-empty message triggers the alert, and resetting it to null afterwards
                // stops the same message from firing again.
                if (!it.isNullOrEmpty()) {
                    ProgressDialog.hideLoading()
                    progress_horizontal.visibility = View.GONE
                    AlertDialogUtils.showAlert(it, requireContext())
                    viewModel.errorMessage.value = null
                }
            })
    }

    /**
     * Both branches check connectivity first and show the no-internet alert instead of sending
     * anything.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            (R.id.btn_approve) -> {
                if (isOnline(requireContext())) {
                    viewModel.errorMessage.value = null
                    // Not cancelable; it stays up until the approveReject response handler or the
                    // error observer hides it.
                    ProgressDialog.displayLoading(requireContext(), false)
                    approveReject("A", "")
                    getDetails(p0!!)
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }

            (R.id.btn_reject) -> {
                if (isOnline(requireContext())) {
                    viewModel.errorMessage.value = null
                    // Rejection needs a remark, so the request is sent from the dialog instead of
                    // here.
                    remarkAlert()
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
    }

    /**
     * Cancelable dialog: dismissing it by back or outside touch sends nothing.
     */
    private fun remarkAlert()
    {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.receipt_can_reject_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val  messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.ok_button_reject).setOnClickListener{
            // The request is sent and the dialog closed only when nullCheck returns false;
            // otherwise the dialog stays open for the user to enter a remark.
            if(!ValidationUtil.nullCheck(messageBoxView.findViewById<TextInputEditText>(R.id.et_reject),"Can't Be Empty")) {
                ProgressDialog.displayLoading(requireContext(), false)
                approveReject(
                    "R",
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_reject).text.toString()
                )
                messageBoxInstance.dismiss()
            }
        }

        messageBoxView.findViewById<NeumorphButton>(R.id.reject_btn_cancel).setOnClickListener{
            messageBoxInstance.dismiss()
        }
    }

    /**
     * action is "A" for approve or "R" for reject; the receipt is identified by cancelId from the
     * fragment arguments, not by prNo.
     */
    private fun approveReject(action: String, remark: String)
    {
        val collectionPendingMap = HashMap<String?, String?>()

        collectionPendingMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        collectionPendingMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        collectionPendingMap["appReleaseId"] = Constants.releaseId
        collectionPendingMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        collectionPendingMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        collectionPendingMap["longitude"] = "0"
        collectionPendingMap["latitude"] = "0"

        collectionPendingMap["cancelId"] = arguments?.getString("cancelId")
        collectionPendingMap["actionTaken"] = action
        // The remark key is added only for rejection, so an approval request has no remark entry.
        if(action == "R")
            collectionPendingMap["remark"] = remark

        viewModel.receiptCancelRequest(collectionPendingMap as Map<String, String>).observe(
            viewLifecycleOwner
        ) { response ->
            try {
                ProgressDialog.hideLoading()

                // The response's status fields are read as staus and statusmsg; a null body gives
                // null for both and leads to the failure alert.
                val staus = response?.body()?.staus
                val statusMsg = response?.body()?.statusmsg
                // Case is ignored, so "Success" also counts as success.
                if (staus.equals("SUCCESS", true)) {
                    showSuccessAlert(statusMsg)
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), statusMsg)
                }
            } catch (_: Exception) {
            }
        }
        // Same reset-after-show pattern as in getDetails, but it does not touch the progress bar.
        viewModel.errorMessage.observe(viewLifecycleOwner,
            Observer {
                if (!it.isNullOrEmpty()) {
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showAlert(it, requireContext())
                    viewModel.errorMessage.value = null
                }
            })
    }

    /**
     * Not cancelable, so the only way out is its button, which leaves this screen.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.collection_success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info_).text = message


        val  messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener{
            messageBoxInstance.dismiss()
            // Hides any loading dialog still showing before leaving.
            ProgressDialog.hideLoading()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            // Finishing the host activity keeps the back button from returning to this approval
            // screen.
            activity?.finish()
        }
    }

}
