/*
 * Lets the user look up a complaint by its number, view its consumer, complainant and complaint
 * details, and submit a status of Invalid or Rectify with free-text reasons. A lookup starts from
 * the end icon or the keyboard search action and runs through getDetailByComplaintNo. For
 * complaints whose service type is "1", that method fills the detail panel and keeps consumerNo,
 * accountNo and complainantRequest. The save button runs formFillValidation; submitDetail then
 * builds headers from AppPreferences and the latest location, and a StatusUpdateRequestBody from
 * the kept fields and the text inputs. Location updates start once permission is granted and only
 * feed latitude and longitude for the submit. A success dialog opens HomePageActivity and finishes
 * the current activity.
 */
package com.syvoria.upcl.fam.CSC.Fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateRequestBody
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import soup.neumorphism.NeumorphButton

/**
 * The fragment is its own click listener, and onClick reacts only to the btn_save id.
 */
class StatusUpdateFragment : Fragment(), View.OnClickListener {
    lateinit var compaintNo: TextInputEditText
    /**
     * Filled only by a successful type-"1" lookup and reset to "" when each lookup starts.
     * submitDetail sends it through toString, so a null here is sent as the text "null".
     */
    var consumerNo: String? = ""
    var accountNo: String? = ""
    /**
     * Stays 0.0 until the first location arrives. submitDetail sends whatever value is current, so
     * an early submit sends "0.0".
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Guards against a second LocationLiveData observer. It is reset in onCreateView because a new
     * view lifecycle means the old observer has been dropped.
     */
    private var locationStarted = false
    lateinit var viewModel: MeteringVM
    /**
     * Complaint nature from the last type-"1" lookup, sent as the compNature field.
     */
    var complainantRequest: String? = ""
    /**
     * Set only when the status text is exactly "Invalid" or "Rectify". For any other text it keeps
     * the value from an earlier submit, or stays null and is sent as "null".
     */
    var request_status: String? = null

    /**
     * submitDetail compares the status text against these exact labels, so changing a label here
     * needs the same change there.
     */
    private lateinit var items_status: List<String>
    private lateinit var autv_status: AutoCompleteTextView

    lateinit var textField_comNo: TextInputLayout
    lateinit var headertext: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_status_update, container, false)
        // Must run before headertext and textField_comNo are touched below; reading a lateinit
        // field before it is assigned throws.
        initView(view)

        headertext.text = "Status Update"
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Updates start here if permission is already granted. Otherwise onResume starts them
        // once permission has been granted.
        locationStarted = false
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        // With this fragment as owner, the provider returns the same MeteringVM for the fragment's
        // lifetime, and submitDetail receives this same instance.
        this.viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // Submit Detail
        view.findViewById<NeumorphButton>(R.id.btn_save).setOnClickListener(this)

        // Search complaint no
        textField_comNo.setEndIconOnClickListener {
            // nullCheck is treated as returning true when the field is empty, so the lookup runs
            // only for a non-empty complaint number.
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_complaintNo),
                    "Can't be empty"
                )
            ) {
                if (isOnline(requireContext())) {
                    // Hiding the keyboard, disabling the field and hiding the end icon block a
                    // second search until the response or error observer turns them back on.
                    HideKeyboard.hideKeyboard(textField_comNo, requireContext())
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_complaintNo).isEnabled =
                        false
                    textField_comNo.isEndIconVisible = false
                    // errorMessage is cleared before observers are re-registered. LiveData hands
                    // its current value to a new observer, so an old error would otherwise show
                    // again at once.
                    viewModel.errorMessage.value = null
                    // The previous complaint's panel is hidden while the new lookup is pending.
                    requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout).visibility =
                        View.GONE

                    getDetailByComplaintNo(
                        requireView().findViewById<TextInputEditText>(R.id.et_complaintNo).text.toString(),
                        viewModel
                    )
                } else {
                    // Offline, this path shows an alert, while the keyboard path shows a Snackbar
                    // instead.
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }

        // Search complaint no with keyboard
        view.findViewById<TextInputEditText>(R.id.et_complaintNo)
            .setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Runs the same steps as the end-icon listener, started from the keyboard's
                    // search key.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        if (!ValidationUtil.nullCheck(
                                requireView().findViewById(R.id.et_complaintNo),
                                "Can't be empty"
                            )
                        ) {
                            if (isOnline(requireContext())) {
                                HideKeyboard.hideKeyboard(textField_comNo, requireContext())
                                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextInputEditText>(R.id.et_complaintNo).isEnabled =
                                    false
                                textField_comNo.isEndIconVisible = false
                                viewModel.errorMessage.value = null
                                requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout).visibility =
                                    View.GONE

                                getDetailByComplaintNo(
                                    requireView().findViewById<TextInputEditText>(R.id.et_complaintNo).text.toString(),
                                    viewModel
                                )
                            } else {
                                Snackbar.make(
                                    textField_comNo,
                                    "No Internet Connection",
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                        // Returning false reports the action as not consumed, even when a search
                        // was started.
                        false
                    }
                    else -> false
                }
            }

        return view
    }

    override fun onResume() {
        super.onResume()
        // A permission granted after the request is picked up here. locationStarted keeps each
        // later resume from adding another observer.
        if (!locationStarted && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_comNo = view.findViewById(R.id.textField_complaintNo)
        compaintNo = view.findViewById(R.id.et_complaintNo)

        autv_status = view.findViewById(R.id.autv_status)
        items_status = listOf("Invalid", "Rectify")
        val adapter_status = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            items_status
        )
        autv_status.setAdapter(adapter_status)
        // Picking an item hides the keyboard and clears the error that validation may have set on
        // the field.
        autv_status.setOnItemClickListener { _, _, _, _ ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())
            autv_status.setError(null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btn_save -> {
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById(R.id.et_complaintNo),
                        "Can't be empty"
                    )
                ) {
                    if (isOnline(requireContext())) {
                        // formFillValidation shows its own Snackbar when it fails, so nothing else
                        // is shown here.
                        if (formFillValidation()) {
                            // Submits the number now in the field. The kept consumerNo, accountNo
                            // and complainantRequest come from the last successful lookup, which
                            // may be for another number.
                            submitDetail(
                                requireView().findViewById<TextInputEditText>(R.id.et_complaintNo).text.toString()
                            )
                        }
                    } else {
                        Snackbar.make(textField_comNo, "No Internet Connection", Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }

    fun getDetailByComplaintNo(complaintNum: String, viewModel: MeteringVM) {
        requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
        val map = HashMap<String, String>()
        // Starts from the shared parameters in Constants.apiRequestParameter(). Only the complaint
        // number identifies the record, and the coordinates are sent as "0" rather than the
        // current location.
        val consumerDataMap = Constants.apiRequestParameter()
        consumerDataMap["longitude"] = "0"
        consumerDataMap["latitude"] = "0"
        consumerDataMap["accountNo"] = ""
        consumerDataMap["complaintNo"] = complaintNum
        consumerDataMap["consumerNo"] = ""
        // The earlier complaint's numbers are dropped, so they are not sent with this one.
        consumerNo = ""
        accountNo = ""
        complainantRequest = ""

        viewModel.errorMessage.value = null

        // The callback first restores the loader, the field and the end icon, so the UI unlocks
        // whatever the outcome.
        viewModel.statusViewByComplaintNo(consumerDataMap).observe(viewLifecycleOwner) { response ->
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_complaintNo).isEnabled = true
            textField_comNo.isEndIconVisible = true
            try {

                // Success needs both an HTTP success and STATUSMSG exactly equal to "SUCCESS".
                if (response.isSuccessful && response.body()?.data?.STATUSMSG == "SUCCESS") {
                    // Only service type "1" fills the panel. Other types get an alert, the panel
                    // stays hidden and the kept numbers stay "".
                    if (response.body()?.data?.complaintDetails?.type_Of_Service == "1") {
                        requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout).visibility =
                            View.VISIBLE
                        // These fields are nullable; TextView.setText(null) leaves the view empty.
                        requireView().findViewById<TextView>(R.id.tv_consumerNo).setText(response.body()?.data?.consumerDetails?.consumerNo)
                        requireView().findViewById<TextView>(R.id.tv_accountNumber).setText(response.body()?.data?.consumerDetails?.accountNo)
                        requireView().findViewById<TextView>(R.id.tv_consumerName).setText(response.body()?.data?.consumerDetails?.consumerName)
                        requireView().findViewById<TextView>(R.id.tv_mobile).setText(response.body()?.data?.consumerDetails?.mobile)
                        requireView().findViewById<TextView>(R.id.tv_houseNo).setText(response.body()?.data?.consumerDetails?.houseNumber)
                        requireView().findViewById<TextView>(R.id.tv_streetName).setText(response.body()?.data?.consumerDetails?.streetName)
                        requireView().findViewById<TextView>(R.id.tv_colony_area).setText(response.body()?.data?.consumerDetails?.colonyArea)
                        requireView().findViewById<TextView>(R.id.tv_district).setText(response.body()?.data?.consumerDetails?.district)
                        requireView().findViewById<TextView>(R.id.tv_category).setText(response.body()?.data?.consumerDetails?.category)
                        requireView().findViewById<TextView>(R.id.tv_contractedLoad).setText(response.body()?.data?.consumerDetails?.contractedLoad)
                        requireView().findViewById<TextView>(R.id.tv_email).setText(response.body()?.data?.consumerDetails?.email)
                        requireView().findViewById<TextView>(R.id.tv_smsMobile).setText(response.body()?.data?.consumerDetails?.SMSMobile)

                        requireView().findViewById<TextView>(R.id.tv_complainantName).setText(response.body()?.data?.complainantDetails?.complainantName)
                        requireView().findViewById<TextView>(R.id.tv_complainantMobile).setText(response.body()?.data?.complainantDetails?.complainantMobile)
                        requireView().findViewById<TextView>(R.id.tv_complainantHouseNo).setText(response.body()?.data?.complainantDetails?.complainantHouseNumber)
                        requireView().findViewById<TextView>(R.id.tv_complainantStreetName).setText(response.body()?.data?.complainantDetails?.complainantStreetName)
                        requireView().findViewById<TextView>(R.id.tv_colonyArea).setText(response.body()?.data?.complainantDetails?.complainantColonyArea)
                        requireView().findViewById<TextView>(R.id.tv_complainantDistrict).setText(response.body()?.data?.complainantDetails?.complainantDistrict)
                        requireView().findViewById<TextView>(R.id.tv_nearestLandmark).setText(response.body()?.data?.complainantDetails?.complainantNearestLandmark)

                        requireView().findViewById<TextView>(R.id.tv_complaintNo).setText(response.body()?.data?.complaintDetails?.complaintNo)
                        requireView().findViewById<TextView>(R.id.tv_complaintGivenNo).setText(response.body()?.data?.complaintDetails?.complaintGivenOn)
                        requireView().findViewById<TextView>(R.id.tv_complaintNature).setText(response.body()?.data?.complaintDetails?.complaintNature)
                        requireView().findViewById<TextView>(R.id.tv_responsibleOffice).setText(response.body()?.data?.complaintDetails?.responsibleOffice)
                        requireView().findViewById<TextView>(R.id.tv_poleNo).setText(response.body()?.data?.complaintDetails?.poleNo)
                        requireView().findViewById<TextView>(R.id.tv_transformerNo).setText(response.body()?.data?.complaintDetails?.transformerNo)
                        requireView().findViewById<TextView>(R.id.tv_complaintStatus).setText(response.body()?.data?.complaintDetails?.complaintStatus)
                        requireView().findViewById<TextView>(R.id.tv_complaintDetails).setText(response.body()?.data?.complaintDetails?.complaintDetails)
                        complainantRequest = response.body()?.data?.complaintDetails?.complaintNature

                        // Kept for submitDetail. If a lookup fails or finds another type of
                        // complaint, these stay "".
                        consumerNo = response.body()?.data?.consumerDetails?.consumerNo
                        accountNo = response.body()?.data?.consumerDetails?.accountNo
                    }else{
                        AlertDialogUtils.showAlert("You can only update No Power Supply type service complaint", requireContext())
                    }
                }else if (response.body()?.data?.STATUS == "FAIL") {
                    // STATUSMSG is joined directly to the typed number with no separator. For
                    // example, "Not found: " and 123 give "Not found: 123". A null STATUSMSG gives
                    // "null123".
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).text =
                        response.body()?.data?.STATUSMSG + requireView().findViewById<TextInputEditText>(
                            R.id.et_complaintNo
                        ).text
                } else {
                    // Covers HTTP errors and any other status; response.message() is the HTTP
                    // reason phrase.
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {
                // An exception while reading the body or filling views is shown as a toast instead
                // of crashing the screen.
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Without this removal, each lookup would add another observer, and one error would show
        // several Snackbars. Because submitDetail uses the same view model, this also drops any
        // error observer that a submit registered under viewLifecycleOwner.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // null and empty values are skipped, so setting the value to null to clear it triggers
            // this observer again without effect.
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_complaintNo).isEnabled = true
                textField_comNo.isEndIconVisible = true
                Snackbar.make(
                    textField_comNo, it, Snackbar.LENGTH_SHORT
                ).show()

                // Clear the error
                viewModel.errorMessage.value = null
            }
        }
    }

    fun submitDetail(complaintNum: String){
        // The dialog is hidden by the response observer, by its catch block or by the error
        // observer, whichever runs.
        ProgressDialog.displayLoading(requireContext(),true)
        val service = MyApi.getInstance()
        val mainRepository = MetringRepo(service)
        // Same owner and class as in onCreateView, so the provider returns the existing MeteringVM
        // rather than building a new one from this repository.
        var viewModelStatusUpdate =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        val map = HashMap<String, String>()

        // If a key is missing, getString returns null and toString turns it into the text "null",
        // which is then sent.
        map["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        map["userCode"] = AppPreferences.preferences.getString("userCode",null).toString()
        map["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        map["appReleaseId"] = Constants.releaseId
        map["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        map["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        map["latitude"] = latitude.toString()
        map["longitude"] = longitude.toString()
        map["userOffId"] = AppPreferences.preferences.getString("empOfficeid",null).toString()

        // "Invalid" maps to "I" and "Rectify" maps to "R". Any other text leaves request_status
        // unchanged.
        if (autv_status.text.toString() == "Invalid") {
            request_status = "I"
        }
        if (autv_status.text.toString() == "Rectify") {
            request_status = "R"
        }

        val acctNo = accountNo.toString()
        val consNo = consumerNo.toString()
        val compNature = complainantRequest.toString()
        // Each whitespace character becomes %20 on its own, so "wire  cut" becomes
        // "wire%20%20cut". Nothing else is encoded. The cause and other-details fields are not
        // validated and may be empty.
        val cause =
            requireView().findViewById<TextInputEditText>(R.id.et_cause).text.toString().replace(("\\s").toRegex(), "%20")
        val otherDetails =
            requireView().findViewById<TextInputEditText>(R.id.et_otherDetails).text.toString()
                .replace(("\\s").toRegex(), "%20")
        val infoToCust =
            requireView().findViewById<TextInputEditText>(R.id.et_informationToCustomer).text.toString()
                .replace(("\\s").toRegex(), "%20")
        val rejectionReason =
            requireView().findViewById<TextInputEditText>(R.id.et_reasonForRejection).text.toString()
                .replace(("\\s").toRegex(), "%20")

        val complaintNo = complaintNum
        val requestedStatus = request_status.toString()

        // Arguments are positional and must follow the constructor's parameter order; the ninth is
        // always "".
        val statusUpdateRequestBody = StatusUpdateRequestBody(
            acctNo,
            consNo,
            compNature,
            cause,
            otherDetails,
            infoToCust,
            rejectionReason,
            complaintNo,
            "",
            requestedStatus
        )

        // The owner here is the fragment itself, not viewLifecycleOwner as in the lookup.
        viewModelStatusUpdate.statusUpdate(map,statusUpdateRequestBody).observe(this) { response ->
            ProgressDialog.hideLoading()
            try {

                // The panel is shown whatever the outcome, so the details stay visible after a
                // submit.
                requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout).visibility =
                    View.VISIBLE
                // staus is compared as a string. A null becomes "null", matches neither branch and
                // falls through to the toast.
                if (response.isSuccessful && response.body()?.staus.toString() == "Success") {
                    showSuccessAlert(response.body()?.statusmsg)
                }else if (response.body()?.staus.toString() == "Failed") {
                    AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusmsg.toString())
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {
                ProgressDialog.hideLoading()
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Removes every viewLifecycleOwner observer on errorMessage, including the lookup's. The
        // next lookup registers its own again.
        viewModelStatusUpdate.errorMessage.removeObservers(viewLifecycleOwner)
        viewModelStatusUpdate.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Snackbar.make(
                    textField_comNo, it, Snackbar.LENGTH_SHORT
                ).show()

                // Clear the error
                viewModelStatusUpdate.errorMessage.value = null
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun formFillValidation(): Boolean {
        // Requires the rejection reason, the information to customer and the status. && stops at
        // the first empty field, so later fields are not checked in the same pass.
        if (
            !ValidationUtil.nullCheck(requireView().findViewById(R.id.et_reasonForRejection), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById(R.id.et_informationToCustomer), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(autv_status, "Can't Be Empty")
        ) {
            return true
        } else {
            Snackbar.make(autv_status, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
    }

    @SuppressLint("MissingInflatedId")
    fun showSuccessAlert(message: String?) {
        val messageBoxView: View =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Not cancelable, so the button is the only way to close the dialog.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            // Closing the dialog opens HomePageActivity and finishes the host activity, so Back
            // does not return to this form.
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    private fun startLocationUpdate() {
        // Observed with the view lifecycle as owner, so updates stop when this fragment's view
        // is destroyed.
        locationStarted = true
        // Each call creates a new LocationLiveData. locationStarted keeps this to one per view.
        LocationLiveData(requireContext())
            .observe(viewLifecycleOwner) { location ->
                latitude = location.latitude
                longitude = location.longitude
            }
    }

}
