/*
 * Shows the forwarded consumer's details from the arguments, with the disconnection date, last
 * bill KWH and latest paid amount in editable fields. It offers meter status and reason choices
 * and, when the button is pressed, runs formFillValidation and then submitReconnection.
 * submitReconnection builds the request body in positional order together with a parameter map of
 * preference values and the request id. It disables the button until an answer or an error
 * arrives. A "SUCCESS" status shows the message and goes back to the previous screen; anything
 * else shows the failure alert.
 */
package com.syvoria.upcl.fam.LineMan.Reconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.LineMan.Reconnection.Model.LinemanReconnectionSubmissionRequestModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.databinding.FragmentReconnectionSubmissionByLinemanBinding
import com.syvoria.upcl.fam.network.MyApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The lineman's reconnection of a consumer the JE forwarded (LinemanReconnectionList opens it with the
 * row's details as arguments). Nothing declared this screen; it is written from that caller, its
 * layout's binding and the linemanfinalSubmissionOfReconnection call of MeteringVM.
 * The reconnection KWH reading is required and may not be below the reading at disconnection.
 */
class linemanReconnectionSubmission : Fragment() {

    /**
     * Set again in each onCreateView, so it always refers to the current view.
     */
    private lateinit var binding: FragmentReconnectionSubmissionByLinemanBinding
    private lateinit var viewModel: MeteringVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReconnectionSubmissionByLinemanBinding.inflate(inflater, container, false)
        // The fragment itself owns the ViewModel, so it lasts as long as the fragment rather than
        // the view.
        viewModel = ViewModelProvider(this, MyViewModelFactory(MetringRepo(MyApi.getInstance())))[MeteringVM::class.java]
        binding.header.headerText.text = "Reconnection Submission"
        binding.header.backIcon.setOnClickListener { parentFragmentManager.popBackStack() }

        binding.tvAccountnmReconnection.text = arg("accountNo")
        binding.tvConsumerNameReconnection.text = arg("consumerName")
        binding.tvAddressReconnection.text = arg("address")
        binding.tvDisMeterNumberReconnection.text = arg("meterNumber")
        binding.tvDisKwhReadingReconnection.text = arg("disKwhReading")
        binding.tvMeterStatusReconnection.text = arg("meterStatus")
        binding.tvMeterMakeReconnection.text = arg("meterMake")
        binding.tvLoadPhaseReconnection.text = arg("phase")
        binding.tvCategoryDisReconnection.text = arg("category")
        binding.tvClosingBalanceReconnection.text = arg("closingBalance")
        binding.tvCollectionDateReconnection.text = arg("collectionDate")
        binding.etDisconDateReconnection.setText(arg("disconnectionDate"))
        binding.etLastBillKwhReconnection.setText(arg("lastKwh"))
        binding.etLatestPaidAmount.setText(arg("latestPaidAmount"))

        // submitReconnection sends whatever text these two fields hold, including typed text or
        // "", and formFillValidation does not check them.
        binding.autvMtrDisConStatusReconnection.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listOf("OK", "Defective", "Burnt"))
        )
        binding.autvMtrreconReason.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listOf("Payment Done", "Other"))
        )
        binding.buttonReconnectionFinal.setOnClickListener { if (formFillValidation()) submitReconnection() }
        return binding.root
    }

    /** The argument as text; an absent argument shows as "". */
    private fun arg(key: String): String = arguments?.getString(key) ?: ""

    /**
     * Checks in order; the first failure sets an error on its field and returns false.
     */
    private fun formFillValidation(): Boolean {
        val reading = binding.etKwhReadingReconnection.text.toString().trim()
        if (reading.isEmpty()) {
            binding.etKwhReadingReconnection.error = "Can't be empty"
            return false
        }
        val disReading = arg("disKwhReading").toDoubleOrNull()
        // If the disconnection reading is missing or not a number, this check is skipped. A
        // reading that is not a number counts as -1.0, so with a disconnection reading of 0 it
        // fails. With a disconnection reading of 1250.5, an entry of 1200 is rejected and 1250.5
        // passes, because equal readings are allowed.
        if (disReading != null && (reading.toDoubleOrNull() ?: -1.0) < disReading) {
            binding.etKwhReadingReconnection.error = "Reading can't be less than the disconnection reading"
            return false
        }
        if (binding.cbMtrNoMismatchReconnection.isChecked && binding.etEnteredMtrNumberReconnection.text.isNullOrBlank()) {
            binding.etEnteredMtrNumberReconnection.error = "Can't be empty"
            return false
        }
        return true
    }

    private fun submitReconnection() {
        // With the mismatch box ticked, the meter number entered on site replaces the one passed
        // in.
        val meterNumber = if (binding.cbMtrNoMismatchReconnection.isChecked)
            binding.etEnteredMtrNumberReconnection.text.toString() else arg("meterNumber")
        val body = LinemanReconnectionSubmissionRequestModel(
            arg("accountNo"),
            binding.etKwhReadingReconnection.text.toString().trim(),
            meterNumber,
            binding.autvMtrDisConStatusReconnection.text.toString(),
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(Date()),
            binding.autvMtrreconReason.text.toString(),
            binding.etRemarksReconnection.text.toString()
        )
        // Both UserId and lineManUserId carry empUserId. A missing preference is sent as the text
        // "null", requestStatus is always "A", and an absent requestNo argument is sent as "".
        val map = HashMap<String, String>()
        map["appReleaseId"] = Constants.releaseId
        map["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        map["lineManUserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        map["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        map["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        map["requestId"] = arg("requestNo")
        map["requestStatus"] = "A"

        // Keeps a second press from sending the same submission while the call is open; both
        // observers enable the button again.
        binding.buttonReconnectionFinal.isEnabled = false
        viewModel.linemanfinalSubmissionOfReconnection(map, body).observe(viewLifecycleOwner) {
            binding.buttonReconnectionFinal.isEnabled = true
            val res = it?.body()
            // The status is compared without regard to case. A null body or status leads to the
            // failure alert, which may then get a null message.
            if ("SUCCESS".equals(res?.status, ignoreCase = true)) {
                AlertDialogUtils.showAlertMessage(res?.statusmsg ?: "Reconnection submitted", requireContext())
                parentFragmentManager.popBackStack()
            } else {
                AlertDialogUtils.showFailedAlert(requireContext(), res?.statusmsg)
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.buttonReconnectionFinal.isEnabled = true
                AlertDialogUtils.showFailedAlert(requireContext(), it)
                // Resetting the value keeps LiveData from replaying this message to the observer
                // that the next submit registers.
                viewModel.errorMessage.value = null
            }
        }
    }
}
