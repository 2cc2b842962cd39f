/*
 * Looks up a consumer by one of four search keys, shows their details and sends a new mobile
 * number, with an optional email, for that consumer. A lookup starts from the account field's end
 * icon or the keyboard search action, goes through getConsumerDetail and the view model's
 * LiveData, and fills the detail card. The same step stores scNo, accounno and the consumer's
 * coordinates. The update button validates the form, showAlert asks for confirmation, and
 * mobileNumberUpdate posts these stored values with the device position that startLocationUpdate
 * keeps in latitude and longitude. A new lookup hides the card and the update button until it
 * succeeds, so an update is only offered for the consumer last found.
 */
package com.syvoria.upcl.fam

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel.ConsumerDetailModel
import com.syvoria.upcl.fam.MobileNoUpdate.MobileUpdateModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import soup.neumorphism.NeumorphButton

/**
 * Views are bound in initView, and the fields below carry state between the lookup, the update
 * request and the directions button.
 */
class UpdateMobileNumberFragment : Fragment() {
    lateinit var textField_acNo: TextInputLayout
    lateinit var accountNumber: TextInputEditText
    lateinit var headertext: TextView
    private lateinit var email: List<String>
    lateinit var viewModel: MeteringVM
    lateinit var autv_searchBy: AutoCompleteTextView
    lateinit var btnLocation: ImageView
    /**
     * Consumer coordinates as text from the last successful lookup; both stay empty until one
     * succeeds.
     */
    var longitude_dest = ""
    var latitude_dest = ""
    /**
     * Set only by a successful lookup and read by mobileNumberUpdate; a failed lookup leaves the
     * previous values in place.
     */
    var scNo = ""
    var accounno = ""
    /**
     * Device position from LocationLiveData; both stay 0.0 until the first fix, and the directions
     * button treats 0.0/0.0 as "no fix".
     */
    var longitude = 0.0
    var latitude = 0.0
    /**
     * Lets onResume know that updates were already started, so a second observer is not attached
     * on later resumes.
     */
    private var locationStarted = false
    lateinit var radioButton: RadioButton

    lateinit var mProgressDialog: ProgressDialog
    /**
     * getConsumerDetail compares the chosen text against these exact labels, so renaming one here
     * needs the matching comparison changed too.
     */
    var search_List:List<String> = emptyList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_update_mobile_number, container, false)
        // Must run before the next lines, because it binds headertext, textField_acNo and
        // autv_searchBy, which they and every listener below use.
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())
        headertext.text = "Mobile Number Update"


        // Checks run in order: search type, search value and mobile number must be non-empty, then
        // length and email; the first failure stops the handler, and nothing is sent until the
        // user answers Yes in showAlert.
        view.findViewById<Button>(R.id.btn_updateMobileNo).setOnClickListener {

            if (ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) {
                return@setOnClickListener
            }
            if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber),
                    "Can't be empty"
                )) {
                return@setOnClickListener
            }
            if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_mobileNumberCons),
                    "Can't be empty"
                )) {
                return@setOnClickListener
            }

            // Only a lower bound is checked here; for example "98765" has length 5 and shows the
            // alert, while any text of 10 or more characters passes.
            if (view.findViewById<TextInputEditText>(R.id.et_mobileNumberCons).text.toString().length < 10)
            {
                AlertDialogUtils.showAlert("Mobile Number length should not be less than 10 digit",requireContext())
                return@setOnClickListener
            }
            // An empty email skips the pattern check, so the email is optional.
            if (requireView().findViewById<TextInputEditText>(R.id.et_emailMobile).text.isNullOrEmpty()) {
                val alertMsg = "Are You Sure You Want to Update Mobile Number?"
                showAlert(alertMsg, requireContext())
            }
            else {
                if (isEmailValid(requireView().findViewById<TextInputEditText>(R.id.et_emailMobile).text.toString())) {
                    val alertMsg = "Are You Sure  Want to Update Mobile Number?"
                    showAlert(alertMsg, requireContext())
                    } else {
                    AlertDialogUtils.showAlert("Invalid Email Id", requireContext())
                    }
            }

        }


            // When the email field is emptied, autv_emailMobile is cleared as well.
            view.findViewById<TextInputEditText>(R.id.et_emailMobile)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s.toString().isEmpty()) {
                            view.findViewById<AutoCompleteTextView>(R.id.autv_emailMobile).setText("")
                        }

                    }

                })


        // Built after the listeners are set, but before any of them can fire, since they all run
        // on user actions that come later.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))
            .get(MeteringVM::class.java)

        // Search from the end icon; without a connection it shows NoInternetAlert and stops before
        // the UI is locked.
        textField_acNo.setEndIconOnClickListener {
            if (ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) {
                return@setEndIconOnClickListener
            }
            if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber),
                    "Can't be empty"
                )) {
                return@setEndIconOnClickListener
            }

            if (isOnline(requireContext())) {
                HideKeyboard.hideKeyboard(textField_acNo, requireContext())
            } else {
                NoInternetAlert.showFailedAlert(requireContext())
                return@setEndIconOnClickListener
            }

            // The field and end icon are locked while the request runs, and the card and update
            // button are hidden so a previous consumer's details cannot be updated.
            // getConsumerDetail's observer undoes the lock.
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                View.VISIBLE
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                .isEnabled = false
            textField_acNo.isEndIconVisible = false
            requireView().findViewById<CardView>(R.id.detail_CV).visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.btn_updateMobileNo).visibility =
                View.GONE
            // Clears any old message first; otherwise the error observer that getConsumerDetail
            // attaches would receive it straight away and show it again.
            viewModel.errorMessage.value = null
            getConsumerDetail(view)

        }
        // Same flow as the end icon, except that offline it shows a Snackbar; every branch returns
        // false, so the editor action is not consumed.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) {
                        return@setOnEditorActionListener false
                    }
                    if (ValidationUtil.nullCheck(
                            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber),
                            "Can't be empty"
                        )
                    ) {
                        return@setOnEditorActionListener false
                    }


                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                    } else {
                        Snackbar.make(
                            textField_acNo,
                            "No Internet Connection",
                            Snackbar.LENGTH_LONG
                        ).show()
                        return@setOnEditorActionListener false
                    }
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                        .isEnabled = false

                    textField_acNo.isEndIconVisible = false
                    requireView().findViewById<CardView>(R.id.detail_CV).visibility =
                        View.GONE
                    requireView().findViewById<Button>(R.id.btn_updateMobileNo).visibility =
                        View.GONE


                    viewModel.errorMessage.value = null
                    getConsumerDetail(view)
                }
                // Also returned for actions other than IME_ACTION_SEARCH, which are ignored.
                false
            }

        return view
    }


    /**
     * Binds the views, starts location updates or asks for permission, fills the search-type
     * dropdown and wires the directions button.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        autv_searchBy = view.findViewById(R.id.autv_searchBy)
        btnLocation = view.findViewById(R.id.btnLocation)
        // Location updates start here when permission is already held at setup, else in onResume once granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        search_List = listOf("Account No", "Meter No", "(BookNo+ScNo)", "Mobile No")
        val adapter_search = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item,
            search_List
        )

        autv_searchBy.setAdapter(adapter_search)
        // Clears any error shown on the search-type field once an option is picked.
        autv_searchBy.setOnItemClickListener { _, _, _, _ ->
            autv_searchBy.error = null

        }


        // Runs during setup, before the location observer can deliver anything, so this logs the
        // initial values.
        Log.e("latitude_after ", latitude.toString())
        Log.e("longitude_after ", longitude.toString())
        btnLocation.setOnClickListener {

            // Driving directions from the current position to the consumer's location; without a
            // fix yet the origin is left out, so maps uses the device position
            val origin = if (latitude == 0.0 && longitude == 0.0) "" else "&origin=" + latitude + "," + longitude
            // Example: position 30.1,78.0 and destination "30.3","78.1" give
            // ...?api=1&origin=30.1,78.0&destination=30.3,78.1&travelmode=driving.
            val gmmIntentUri =
                Uri.parse(
                    "https://www.google.com/maps/dir/?api=1" + origin + "&destination=" + latitude_dest + "," + longitude_dest + "&travelmode=driving"
                )
            // ACTION_VIEW hands the link to whichever installed app handles it, such as a maps app
            // or a browser.
            val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            requireContext().startActivity(intent)

        }
    }

    /**
     * Builds the search parameters and observes the result. All four keys start empty and only the
     * one that matches the chosen label gets the entered value. For example, "Meter No" with
     * "M123" sends mtrNo=M123 and empty accountNumber, scNo and mobileNo. If the text matches no
     * label, all four stay empty.
     */
    private fun getConsumerDetail(view: View) {
        val map = HashMap<Any, Any>()
        var userSearchpParaMap = Constants.userSearchApiParameter()
        userSearchpParaMap.put("accountNumber", "")
        userSearchpParaMap.put("mtrNo", "")
        userSearchpParaMap.put("scNo", "")
        userSearchpParaMap.put("mobileNo", "")
        // The office comes from Constants, not from the user.
        userSearchpParaMap.put("officeId", Constants.officeId)
        val radiogroup = view.findViewById<RadioGroup>(R.id.rg_select_search_option)
        val selectedOption = radiogroup.checkedRadioButtonId
        radioButton = view.findViewById(selectedOption)

        if (autv_searchBy.text.toString().equals("Account No")) {
            userSearchpParaMap.put(
                "accountNumber",
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
            )
        }

        if (autv_searchBy.text.toString().equals("Meter No")) {
            userSearchpParaMap.put(
                "mtrNo",
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
            )
        }

        if (autv_searchBy.text.toString().equals("(BookNo+ScNo)")) {
            userSearchpParaMap.put(
                "scNo",
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
            )
        }
        if (autv_searchBy.text.toString().equals("Mobile No")) {
            userSearchpParaMap.put(
                "mobileNo",
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
            )
        }


        // Each call attaches an observer to the LiveData returned by the view model. The loader
        // and lock are undone first, whatever the outcome, so the user can search again.
        viewModel.getConsumerDetailGlobal(userSearchpParaMap)
            .observe(viewLifecycleOwner) { response ->
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                    .isEnabled = true

                textField_acNo.isEndIconVisible = true

                // Exceptions thrown while reading the response, such as a failed cast of the body,
                // are shown as a Snackbar instead of ending the screen.
                try {
                    // "success" and "FAILED" are compared with exact case; any other status, or an
                    // unsuccessful response, falls to the last branch.
                    if (response.isSuccessful &&
                        (response.body() as ConsumerDetailModel).status.equals("success")
                    ) {
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility =
                            View.VISIBLE


                        val tv_consumerName =
                            requireView().findViewById<TextView>(R.id.tv_consumerName)
                        val tv_serviceNo =
                            requireView().findViewById<TextView>(R.id.tv_serviceNumber)
                        val tv_meterNo = requireView().findViewById<TextView>(R.id.tv_meterNumber)
                        val tv_mobNo = requireView().findViewById<TextInputEditText>(
                            R.id.et_mobileNumberCons
                        )
                        val tv_accountNum = requireView().findViewById<TextView>(R.id.tv_accountNum)
                        requireView().findViewById<Button>(R.id.btn_updateMobileNo).visibility =
                            View.VISIBLE
                        tv_consumerName.text = (response.body() as ConsumerDetailModel).consumerName
                        tv_serviceNo.text = (response.body() as ConsumerDetailModel).serviceNumber
                        tv_meterNo.text = (response.body() as ConsumerDetailModel).meterNo
                        // The service number is kept for the update request as "scno";
                        // tv_serviceNo keeps showing the raw value even when the fallback is used.
                        scNo = (response.body() as ConsumerDetailModel).serviceNumber
                        // Fall back to the account number when there is no service number
                        if (scNo.length == 0) {
                            scNo = (response.body() as ConsumerDetailModel).accounno
                        }
                        accounno = (response.body() as ConsumerDetailModel).accounno

                        tv_accountNum.text = (response.body() as ConsumerDetailModel).accounno
                        // Pre-fills the editable mobile field with the current number so the user
                        // can change it.
                        tv_mobNo.setText((response.body() as ConsumerDetailModel).mobileNumber
                            .toString())
                        // Stored as text for the directions link built in initView.
                        longitude_dest =
                            (response.body() as ConsumerDetailModel).longitude.toString()
                        latitude_dest =
                            (response.body() as ConsumerDetailModel).latitude.toString()

                    } else if (response.isSuccessful &&
                        (response.body() as ConsumerDetailModel).status.equals("FAILED")
                    ) {
                        Snackbar.make(
                            textField_acNo,
                            (response.body() as ConsumerDetailModel).statusmsg.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {

                        // With a null body the safe call yields null, and toString turns that into
                        // the text "null", which is then shown.
                        val failedMsg =
                            response.body()?.statusmsg.toString()
                        Log.e("ConFailedMsg", failedMsg)
                        AlertDialogUtils.showAlert(failedMsg, requireContext())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(
                        textField_acNo,
                        e.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

        // Shows a non-empty error from the view model and unlocks the search controls. Resetting
        // the value to null afterwards keeps the same message from reaching observers attached
        // later.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                    .isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                textField_acNo.isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it)
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }

        }

    }

    /**
     * Gives autv_emailMobile a dropdown of common mail domains, and clears its error once one is
     * picked.
     */
    private fun emailAdapter(view: View) {
        email = listOf("@gmail.com", "@yahoo.com", "@outlook.com", "@rediffmail.com")
        val adapterEmail =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                email
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_emailMobile)
            .setAdapter(adapterEmail)
        view.findViewById<AutoCompleteTextView>(R.id.autv_emailMobile)
            .setOnItemClickListener { _, _, _, _ ->

                view.findViewById<AutoCompleteTextView>(R.id.autv_emailMobile).error = null
            }
    }

    fun isEmailValid(email: String): Boolean {
        val emailPattern =
            "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
        return emailPattern.toRegex().matches(email)
    }
    /**
     * Reached only from Yes in showAlert. It shows a dialog that cannot be dismissed by tapping
     * outside, sends the update and handles its result. The Cancel button only closes the dialog.
     */
    private fun mobileNumberUpdate() {
        mProgressDialog.setTitle("Uploading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            ProgressDialog.BUTTON_NEGATIVE,
            "Cancel"
        ) { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()


        val map = HashMap<Any, Any>()
        var userSearchpParaMap = Constants.userSearchApiParameter()
        val emailId = requireView().findViewById<TextInputEditText>(R.id.et_emailMobile)
            .text.toString()
        // A missing preference gives null, and toString sends the text "null".
        userSearchpParaMap.put("userId", AppPreferences.preferences.getString("empUserId", null)
            .toString())
        // The last fix from startLocationUpdate, sent as "0.0" when no fix has arrived yet.
        userSearchpParaMap.put("latitude", latitude.toString())
        userSearchpParaMap.put("longitude", longitude.toString())
        userSearchpParaMap.put("userOffId", AppPreferences.preferences.getString("empOfficeid", null)
            .toString())
        userSearchpParaMap.put("userimei", AppPreferences.preferences.getString("userimei", null)
            .toString())
        // Values stored by the last successful lookup, not re-read from the screen.
        userSearchpParaMap.put("accountNo", accounno)
        userSearchpParaMap.put("emailId", emailId)
        userSearchpParaMap.put("scno", scNo)
        userSearchpParaMap.put(
            "mobileNo",
            requireView().findViewById<TextInputEditText>(R.id.et_mobileNumberCons).text.toString()
        )
        // "SUCCESS" is matched in any case, but "FAILED" only in exact case; every other outcome
        // shows statusmsg in an alert.
        viewModel.mobileNumberUpdate(userSearchpParaMap)
            .observe(viewLifecycleOwner) { response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                try {
                    if (response.isSuccessful &&
                        (response.body() as MobileUpdateModel).sTATUS.equals(
                            "SUCCESS",
                            ignoreCase = true
                        )
                    ) {
                        // Example text: "Mobile No. (9876543210)for this Account No. 123 Updated
                        // Successfully".
                        showSuccessAlert(
                            "Mobile No. (" + requireView().findViewById<TextInputEditText>(R.id.et_mobileNumberCons).text + ")" + "for this Account No. " + accounno + " Updated Successfully"
                        )
                    } else if (response.isSuccessful &&
                        (response.body() as MobileUpdateModel).sTATUS.equals("FAILED")
                    ) {
                        Snackbar.make(
                            textField_acNo,
                            (response.body() as MobileUpdateModel).sTATUSMSG.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        val failedMsg = response.body()?.sTATUSMSG.toString()
                        Log.e("ConFailedMsg", failedMsg)
                        AlertDialogUtils.showAlert(failedMsg, requireContext())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(
                        textField_acNo,
                        e.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

        // Attaches the same handler as getConsumerDetail, so an update error also unlocks the
        // search controls and resets the message after showing it.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                    .isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                textField_acNo.isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it)
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }

        }


    }

    /**
     * Starts updates here when permission was not held at setup but has since been granted;
     * locationStarted stops a second start.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * The lint suppression relies on the calls, in initView and onResume, being guarded by
     * MyPermission.permissionCheck.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdate() {
        // Set before observing so onResume won't start updates again.
        locationStarted = true

        // Bound to the view lifecycle, so updates arrive only while the view is started; each one
        // overwrites the position used by directions and the update request.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            Log.e("latitude", it.latitude.toString())
            Log.e("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude

        }

    }

    /**
     * Confirmation before sending; it cannot be cancelled from outside, so the user must pick Yes
     * or No, and only Yes calls mobileNumberUpdate.
     */
    fun showAlert(message: String?, context:Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, i ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, i ->
                mobileNumberUpdate()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Shows the success message in a custom layout that cannot be dismissed from outside; its
     * button closes it and clears any pending view-model error.
     */
    fun showSuccessAlert(message: String?){
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder =
            AlertDialog.Builder(context)
                .setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                viewModel.errorMessage.value = null
            }
    }
}
