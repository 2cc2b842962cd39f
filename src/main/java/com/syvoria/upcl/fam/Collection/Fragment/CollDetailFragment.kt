/*
 * Shows one collection receipt for cancellation approval and lets the user approve it, or reject
 * it with a remark. onCreateView wires up the views and MeteringVM and, when online, fetches the
 * receipt using the "prNo" and "receiptType" arguments to fill the layout. Approve sends action
 * "A" at once. Reject first asks for a remark in a dialog, then sends "R" with that text; both
 * actions are keyed by the "cancelId" argument. A success reply opens a dialog whose button
 * returns to HomePageActivity. All calls share the view model's errorMessage LiveData, and each
 * observer sets it back to null after showing an alert.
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import soup.neumorphism.NeumorphButton

class CollDetailFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before getDetails runs or any click can reach it.
     */
    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    lateinit var progress_horizontal: LinearProgressIndicator
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_coll_detail, container, false)
        // Must run first, because the header and progress bar are lateinit and are used just
        // below.
        initView(view)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The factory hands MeteringVM a repository built over the shared MyApi instance, and the
        // view model is scoped to this fragment.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]
        headertext.text = "Receipt Cancellation Approval"
        if (isOnline(requireContext())) {
            // Clears any leftover message so the errorMessage observer does not alert for an
            // earlier failure.
            viewModel.errorMessage.value = null
            // Stays visible until either the details observer or the errorMessage observer hides
            // it.
            progress_horizontal.visibility = View.VISIBLE
            getDetails(view)
        } else {
            NoInternetAlert.showFailedAlert(requireContext())
        }

        //Listeners
        view.findViewById<NeumorphButton>(R.id.btn_approve).setOnClickListener(this)
        // Both buttons go to onClick, which tells them apart by view id.
        view.findViewById<NeumorphButton>(R.id.btn_reject).setOnClickListener(this)
        return view
    }

    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        progress_horizontal = view.findViewById(R.id.progress_horizontal)
    }

    private fun getDetails(view: View) {
        // Service Call req Map
        val collectionPendingMap: HashMap<String, Any?> = HashMap()

        // getString with a null default, followed by toString(), sends a missing key as the text
        // "null" instead of leaving it out.
        collectionPendingMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        collectionPendingMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        collectionPendingMap["appReleaseId"] = Constants.releaseId
        collectionPendingMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        collectionPendingMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        // Coordinates are always sent as "0".
        collectionPendingMap["longitude"] = "0"
        collectionPendingMap["latitude"] = "0"

        // These entries are null when the fragment has no arguments or the key is absent.
        collectionPendingMap["prno"] = arguments?.getString("prNo")
        collectionPendingMap["recieptType"] = arguments?.getString("receiptType")

        //Service Call
        viewModel.getCollReceiptDetails(collectionPendingMap as Map<String, String>).observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                try { progress_horizontal.visibility = View.GONE
                    val getDetailsResponse = it?.body()
                    // The ignore-case equals on a nullable string means "success" matches, while a
                    // null body or status gives false and falls through to the toast.
                    if (getDetailsResponse?.status.equals("SUCCESS", true)) {
                        // The main layout is made visible only on a SUCCESS reply.
                        view.findViewById<ConstraintLayout>(R.id.mainCL).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tv_receiptNum).text = getDetailsResponse?.billReceiptData?.receiptNumber
                        view.findViewById<TextView>(R.id.tv_receiptDate).text = getDetailsResponse?.billReceiptData?.receiptDate
                        // The approval date is the device's current date, formatted as two-digit
                        // day, short month name and four-digit year.
                        val sdf = SimpleDateFormat("dd-MMM-yyyy")
                        val currentDate = sdf.format(Date())
                        view.findViewById<TextView>(R.id.tv_approvalDate).text = currentDate
                        view.findViewById<TextView>(R.id.tv_consumerNum).text = getDetailsResponse?.billReceiptData?.scNo
                        view.findViewById<TextView>(R.id.tv_paymentMode).text = getDetailsResponse?.billReceiptData?.paymentMode
                        // toString on a missing amount yields the text "null"; trim strips
                        // surrounding whitespace.
                        view.findViewById<TextView>(R.id.tv_bilAmount).text = getDetailsResponse?.billReceiptData?.billAmount.toString().trim()
                        view.findViewById<TextView>(R.id.tv_amountPaid).text = getDetailsResponse?.billReceiptData?.amountPaid.toString().trim()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getDetailsResponse?.statusMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }catch (e:Exception){}
            }
        )
        // Service Call Exception Observer
        viewModel.errorMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The null reset below fires this observer again, and this check makes that second
            // call do nothing.
            if (!it.isNullOrEmpty()) {
                progress_horizontal.visibility = View.GONE
                // Also hides the loading dialog shown by approve or reject, since the shared
                // errorMessage may come from any call.
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(it, requireContext())
                // LiveData redelivers its latest value to new observers, so clearing it stops the
                // same alert from repeating.
                viewModel.errorMessage.value = null
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_approve -> {
                if (isOnline(requireContext())) {
                    viewModel.errorMessage.value = null
                    ProgressDialog.displayLoading(requireContext(), false)
                    // Approval carries an empty remark, and approveReject adds "remark" only for
                    // "R".
                    approveReject("A","")
                    // Requests the details again after sending the approval, which registers
                    // another pair of observers.
                    getDetails(view)
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_reject -> {
                if (isOnline(requireContext())) {
                    viewModel.errorMessage.value = null
                    // Reject sends nothing here; the request waits for a remark entered in the
                    // dialog.
                    remarkAlert()
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
    }

    private fun remarkAlert() {
        val messageBoxView = LayoutInflater.from(context)
            .inflate(R.layout.receipt_can_reject_alert, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // A cancelable dialog can be closed with back or an outside tap, and then nothing is sent.
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.ok_button_reject)
            .setOnClickListener {
                val text = messageBoxView.findViewById<TextInputEditText>(R.id.et_reject)
                ValidationUtil.nullCheck(text, "Can't Be Empty").apply {
                    // The request goes out only when nullCheck returns false; otherwise the dialog
                    // stays open.
                    if (!this) {
                        ProgressDialog.displayLoading(requireContext(), false)
                        approveReject("R",messageBoxView.findViewById<TextInputEditText>(R.id.et_reject)
                            .text.toString())
                        // The dialog is dismissed only after the reject request has been started.
                        messageBoxInstance?.dismiss()
                    }
                }
            }
        messageBoxView.findViewById<NeumorphButton>(R.id.reject_btn_cancel)
            .setOnClickListener {
                messageBoxInstance?.dismiss()
            }
    }
 // Approve Reject Api Call
     private fun approveReject(appRejtype: String, rejectRemark:String) {
        // Service Call req Map
        val collectionPendingMap: HashMap<String, Any?> = HashMap()
        collectionPendingMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        collectionPendingMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        collectionPendingMap["appReleaseId"] = Constants.releaseId
        collectionPendingMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        collectionPendingMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        collectionPendingMap["longitude"] = "0"
        collectionPendingMap["latitude"] = "0"
        collectionPendingMap["cancelId"] = arguments?.getString("cancelId")
        collectionPendingMap["actionTaken"] = appRejtype
        // The remark key is present only for rejections.
        if(appRejtype=="R"){
            collectionPendingMap["remark"] = rejectRemark
        }
        //Service Call
        viewModel.receiptCancelRequest(collectionPendingMap as Map<String, String>).observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // The loading dialog is hidden for every reply before the body is read.
                ProgressDialog.hideLoading()
               try { val approveRejectResponse = it?.body()
                    // The outcome depends on the response's staus field, compared ignoring case; a
                    // null body leads to the failed alert.
                    if (approveRejectResponse?.staus.equals("SUCCESS", true)) {
                        showSuccessAlert(approveRejectResponse?.statusmsg)
                    } else {
                        AlertDialogUtils.showFailedAlert(requireContext(),approveRejectResponse?.statusmsg)
                    }
                }catch (e:Exception){}
            }
        )
        // Service Call Exception Observer
        viewModel.errorMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (!it.isNullOrEmpty()) {
                // This screen path has no progress bar to hide, so only the loading dialog is
                // dismissed.
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        })
    }
    // Success Alert
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context)
            .inflate(R.layout.collection_success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        // A non-cancelable dialog means its button is the only way out, and that button leads to
        // the home page.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info_).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance?.dismiss()
                // Hides the loading dialog again in case it is still showing.
                ProgressDialog.hideLoading()
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                // finish removes the host activity, so pressing back on the home page does not
                // return to this screen.
                activity?.finish()
            }
    }
}
