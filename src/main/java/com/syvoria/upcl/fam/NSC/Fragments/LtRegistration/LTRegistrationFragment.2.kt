package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.io.File
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.ranges.random

class LTRegistrationFragment : Fragment(), View.OnClickListener {

    private var referenceNo = ""
    private var locationType: MutableList<String> = ArrayList()
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var requestTypeId: String = ""
    var profileImageLt: String = ""
    var signImageLt: String = ""
    lateinit var fileOwner: File
    lateinit var fileIdentity: File
    lateinit var fileImage: File
    lateinit var fileSignature: File
    lateinit var pbProfile: ProgressBar
    lateinit var pbSignature: ProgressBar
    lateinit var pbOwnerDocs: ProgressBar
    lateinit var pbIdentityDocs: ProgressBar
    var customerSignatureBm: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lt_registration, container, false)
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())
        loadUnit_KW()
        // This cast throws if the fragment is hosted by any activity other than HomePageActivity.
        contextHome = activity as HomePageActivity
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        val locationPermission = MyPermission.permissionCheck(requireContext())
        // Without permission, location updates are not started here; only a request is made.
        if (locationPermission) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        val isOnline = isOnline(requireContext())
        if (isOnline) {
            // LiveData hands its latest value to each new observer, so the value is cleared first.
            // That way an earlier message is not delivered again to the observer added in
            // getLtRegistrationData.
            viewModel.errorMessage.value = null
            // Draws a fresh number from 0 to 100000, both ends included, each time the view is
            // created while online. When offline, referenceNo stays an empty string.
            referenceNo = (0..100000).random().toString()
            getLtRegistrationData()
            locationType()
            getCategoryData("1000-1")
            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                }


                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Only non-empty text is acted on. Each failed check clears the field, which calls
                // this method again with empty text; the outer check then stops that call, so
                // clearing cannot loop.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        if (requestTypeId.isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")
                            AlertDialogUtils.showAlert(
                                "Please Select Request Type", requireContext()
                            )
                        } else if (subCatLtId.toString().isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")
                            AlertDialogUtils.showAlert(
                                "Please Select Supply Type or SubCategory", requireContext()
                            )
                        } else if (requireView().findViewById<TextInputEditText>(R.id.et_supplyDuration).text.toString().isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")
                            AlertDialogUtils.showAlert(
                                "Please fill Supply Required Duration", requireContext()
                            )
                        } else {
                            // Fees are shown and fetched again on every edit that passes the
                            // checks, not once per entry.
                            requireView().findViewById<LinearLayout>(R.id.ll_showFees).visibility =
                                View.VISIBLE
                            getFees(view)
                        }
                    }
                }

            })
            //Aadhaar
            view.findViewById<TextInputEditText>(R.id.et_adhaarNo).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Only the length is tested here. Fewer than 12 characters, including leaving
                    // the field empty, clears it and shows the alert.
                    if (view.findViewById<TextInputEditText>(R.id.et_adhaarNo).text.toString().length < 12) {
                        view.findViewById<TextInputEditText>(R.id.et_adhaarNo)
                            .setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter Valid Aadhaar Number",
                            requireContext()
                        )
                    }
                }

            }

            //mobile
            view.findViewById<TextInputEditText>(R.id.et_mobileNo).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Leaving the field with fewer than 10 characters, even when empty, clears it
                    // and shows the alert.
                    if (view.findViewById<TextInputEditText>(R.id.et_mobileNo).text.toString().length < 10) {
                        view.findViewById<TextInputEditText>(R.id.et_mobileNo)
                            .setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter 10 digits Mobile Number",
                            requireContext()
                        )
                    }
                }

            }

            //residence
            view.findViewById<TextInputEditText>(R.id.et_residenceNo).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Unlike the mobile field, this one needs at least 11 characters.
                    if (view.findViewById<TextInputEditText>(R.id.et_residenceNo).text.toString().length < 11) {
                        view.findViewById<TextInputEditText>(R.id.et_residenceNo)
                            .setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter 11 digits Resident Mobile Number",
                            requireContext()
                        )
                    }
                }

            }

            //email
            view.findViewById<TextInputEditText>(R.id.et_email).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // An empty field fails the pattern, so leaving it blank also triggers the
                    // alert.
                    if (!isEmailValid(view.findViewById<TextInputEditText>(R.id.et_email).text.toString())) {
                        view.findViewById<TextInputEditText>(R.id.et_email)
                            .setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter Valid Email Address",
                            requireContext()
                        )
                    }
                }

            }
            view.findViewById<TextInputEditText>(R.id.et_panNo).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!isPANValid(view.findViewById<TextInputEditText>(R.id.et_panNo).text.toString())) {
                        view.findViewById<TextInputEditText>(R.id.et_panNo).setText("")
                        AlertDialogUtils.showAlert("Invalid PAN number", requireContext())
                    }
                }
            }

        } else {
            // When offline, no data is fetched and none of the field checks above are attached.
            NoInternetAlert.showFailedAlert(requireContext())
        }

        return view
    }

    /**
     * The whole string must match: exactly five capital letters, four digits, then one capital
     * letter, as in "ABCDE1234F". Lowercase input fails because no case flag is set.
     */
    fun isPANValid(panNumber: String): Boolean {
        val panRegex = "[A-Z]{5}[0-9]{4}[A-Z]{1}".toRegex()
        return panNumber.matches(panRegex)
    }

    fun isEmailValid(email: String): Boolean {
        var isValid = false
        val expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val inputStr: CharSequence = email
        val pattern: Pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(inputStr)
        if (matcher.matches()) {
            isValid = true
        }
        return isValid
    }

    private fun getLtRegistrationData() {
        val consumerDataMap = HashMap<String?, String>()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // A missing preference gives null, and toString() turns it into the text "null". The
        // request then carries "null", not an empty value.
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        consumerDataMap["userID"] = AppPreferences.preferences.getString("empUserId", null).toString()
        viewModel.ltRegistrationFetch(consumerDataMap).observe(
            viewLifecycleOwner
        ) {
            // The status is compared exactly and with case. Any other value shows the server's
            // description as a toast.
            if (it.status.equals("OK")) {


            } else {
                Toast.makeText(requireContext(), it.description, Toast.LENGTH_SHORT).show()
            }


        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_LONG).show()
        }

    }
}
