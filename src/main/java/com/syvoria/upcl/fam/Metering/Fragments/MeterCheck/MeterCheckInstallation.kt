/*
 * Runs one form screen for a check-meter installation: find a consumer by account number, pick an
 * installation date, enter readings, take three cropped photos, then submit or forward the request
 * to a lineman. A search fills the consumer details and stores the response in body and accountNo.
 * Picking a date then loads the latest meter reading for that date. Each photo goes camera, then
 * uCrop, then onActivityResult, which saves the cropped JPEG into directoryPath, records its path
 * in currentPhotoPathList and sets one of three flags. Submit requires filled fields, a listed
 * check meter and all three flags; after success, only the recorded files are uploaded.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallDetailModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.CheckMeterSubmitReqModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

import soup.neumorphism.NeumorphButton

/**
 * One onClick handles the save button, the installation date field and the three photo views,
 * chosen by view id; most other buttons get their own lambdas in onCreateView.
 */
class MeterCheckInstallation : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView by casting the host activity to HomePageActivity, so the fragment must
     * live in that activity; it is the context handed to each image upload.
     */
    lateinit var context2 : Context
    lateinit var viewModel : MeteringVM
    lateinit var textField_acNo : TextInputLayout
    lateinit var installationReadingDate : TextInputEditText
    lateinit var saveBtn : Button
    /**
     * A single dialog shared by submit and forward-to-lineman; each of them sets its title,
     * message and Cancel button again before showing it.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Taken from the search response, not from the text field, so editing the account field after
     * a search changes neither the photo file names nor the submitted account until the next
     * search.
     */
    var accountNo = ""
    /**
     * latitude and longitude stay 0.0 until LocationLiveData sends its first update, and are sent
     * as text such as "0.0" in every request and upload.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Guards startLocationUpdate so onCreateView and onResume never attach a second location
     * observer.
     */
    private var locationStarted = false
     lateinit var img_existingMtr: ImageView
     lateinit var img_checkMtr: ImageView
     lateinit var img_checkMtrSealing: ImageView
     lateinit var btn_forward: Button
    lateinit var captureButton:Button
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    /**
     * The kind of photo last requested (ExistingMeterIns, CheckMeterIns or SealMeterIns);
     * storeImage reuses it to name the cropped copy.
     */
    var nameOfFile = ""
    /**
     * The last successful search response; forwardToLinemanSubmit reads many fields from it with
     * !!, so a search must succeed before forwarding.
     */
    var body: CheckMeterInstallDetailModel? = null
    lateinit var imageView : ImageView
    /**
     * The FileProvider URI the camera writes into; onActivityResult passes it to the cropper once
     * the camera returns OK.
     */
    var finalUri: Uri? = null
    private val PERMISSION_CODE: Int = 1000
    /**
     * The path of the photo just stored, chosen in onActivityResult to decide which image view and
     * flag to update.
     */
    var currentPhotoPath: String? = null
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Id of the lineman picked from the popup list, kept as text; forwardToLineman resets it and
     * getLineManList's item click sets it.
     */
    private var linemanId=""
    /**
     * Set by createImageFile to the app's external Pictures/FAM/MeterCheck folder; it stays null
     * until a photo has been requested, and submit dereferences it.
     */
    var directoryPath: File? = null
    var imageDirectoryPath: File? = null
    /**
     * Ids and meter numbers for the main check meter field, filled by getCheckMeterMainList at the
     * same indexes; NameList is the list isMeterNumberValid accepts.
     */
    var IDList = arrayListOf<String>()
    var NameList = arrayListOf<String>()
     var selectedText:String=""
    /**
     * Each flag turns true only after a crop for that photo kind is saved and shown, and each
     * search resets all three; imageValidation needs all three true.
     */
    var checkImageFlag=false
    var checkImageSealingFlag=false
    var existingImageFlag=false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_meter_check_installation, container, false)
        // Must run before anything below, because it sets the lateinit views that the listeners
        // use.
        initializeView(view)
        mProgressDialog = ProgressDialog(requireContext())
        context2 = activity as HomePageActivity
        saveBtn.setOnClickListener(this)
        img_existingMtr.setOnClickListener(this)
        img_checkMtr.setOnClickListener(this)
        img_checkMtrSealing.setOnClickListener(this)
        // Starts location now if permission is already held; otherwise it asks, and onResume
        // starts updates once permission is present.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        // The view model must exist before getCheckMeterMainList and before any listener can fire,
        // since all network calls go through it.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))
            .get(MeteringVM::class.java)
        // This replaces the listener that initializeView set on btn_forward, so only the popup
        // path runs for this button.
        btn_forward.setOnClickListener {
            forwardToLineman()
            view.findViewById<ConstraintLayout>(R.id.existingReading_cL).visibility=View.GONE

        }
        // Only makes the existing reading section visible again; the forward button hides it.
        view.findViewById<Button>(R.id.btn_meterInstall).setOnClickListener {
            view.findViewById<ConstraintLayout>(R.id.existingReading_cL).visibility=View.VISIBLE
        }

getCheckMeterMainList(view)
        // Checks the entered reading against the last reading each time the field loses focus,
        // before save is pressed.
        view.findViewById<TextInputEditText>(R.id.et_readingAsOnDate).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if(!requireView().findViewById<TextInputEditText>(R.id.et_lastReading).text.toString().isEmpty()) {
                        Log.e("et_lastReading ",requireView().findViewById<TextInputEditText>(R.id.et_lastReading).text.toString())
                        try {
                            // Example: last reading 120.5 and reading as on date 118 fails the
                            // test, so the alert is shown and the field is cleared; 125 passes and
                            // the text stays as it is.
                            if (requireView().findViewById<TextInputEditText>(R.id.et_lastReading).text.toString().toDouble() <= requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).text.toString().toDouble()) {
                                requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).setText(requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).text.toString())
                            } else {
                                AlertDialogUtils.showAlert(
                                    "Reading as on Date cannot be lesser than Last Reading",
                                    requireContext()
                                )
                                requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).setText("")
                            }
                        }catch (e: java.lang.Exception) {

                        }
                    }
                }
            }
        // Runs the consumer search from the field's end icon; the keyboard search action below
        // does the same steps.
        textField_acNo.setEndIconOnClickListener {
            // nullCheck returning false is treated here as the account field being filled.
            if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber),"Can't be empty")) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                    // The field and end icon stay disabled while the request runs; the response
                    // and error observers turn them back on.
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled=false
                    textField_acNo.isEndIconVisible=false
                    // errorMessage is LiveData, so a new observer receives its current value at
                    // once; setting it to null stops an old error from being shown again for this
                    // search.
                    viewModel.errorMessage.value = null
                    // Dates chosen for the previous account are cleared, so a date must be picked
                    // again, which also reloads the last reading for the new account.
                    requireView().findViewById<TextInputEditText>(R.id.et_readingDate).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate).setText("")
                    getConsumerDetail()
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
        // Only IME_ACTION_SEARCH starts a search; any other editor action does nothing here.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber),"Can't be empty")) {
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                            false
                        textField_acNo.isEndIconVisible = false
                        viewModel.errorMessage.value = null
                        requireView().findViewById<TextInputEditText>(R.id.et_readingDate).setText("")
                        requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate).setText("")
                        getConsumerDetail()
                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's own handling still
            // runs.
            false
        }
        installationReadingDate.setOnClickListener(this)


        return view
    }

    fun initializeView(view:View) {
        view.findViewById<TextView>(R.id.header_text).text="Check Meter Installation"
        textField_acNo=view.findViewById(R.id.textField_acNo)
        installationReadingDate=view.findViewById(R.id.et_installationReadingDate)
        saveBtn=view.findViewById(R.id.btn_save)
        img_existingMtr=view.findViewById(R.id.img_existingMtr)
        img_checkMtr=view.findViewById(R.id.img_checkMtr)
        btn_forward=view.findViewById(R.id.btn_forward)
        img_checkMtrSealing=view.findViewById(R.id.img_checkMtrSealing)
        btn_forward.setOnClickListener(this)
    }

    /**
     * A null view or an id with no branch falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.et_installationReadingDate-> {
                getDate(installationReadingDate) }
            R.id.btn_save -> {
                if (isOnline(requireContext())) {

                    // The checks run in order and stop at the first failure: internet, filled
                    // fields, listed meter number, then all three photos.
                    if (formFillValidation()) {
                        if (isMeterNumberValid()) {
                            if (imageValidation()) {
                                viewModel.errorMessage.value = null
                                try {
                                    // formFillValidation has already required this field, so this
                                    // branch always runs when the checks pass.
                                    if (!requireView().findViewById<TextInputEditText>(R.id.et_lastReading).text.toString().isEmpty()) {
                                        Log.e("et_lastReading ", requireView().findViewById<TextInputEditText>(R.id.et_lastReading).text.toString())
                                        if (requireView().findViewById<TextInputEditText>(R.id.et_lastReading).text.toString().toDouble() <= requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).text.toString().toDouble()) {
                                            requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).setText(requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).text.toString())
                                            // Passing shows a Yes/No dialog; only Yes calls
                                            // submitCheckMtrDetails.
                                            showAlert(
                                                "Are You Sure You Want to Submit?",
                                                requireContext()
                                            )
                                        } else {
                                            AlertDialogUtils.showAlert(
                                                "Reading as on Date cannot be lesser than Last Reading",
                                                requireContext()
                                            )
                                            requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).setText("")
                                        }
                                    }
                                }catch (e: java.lang.Exception){
                                    showAlert(
                                        "Are You Sure You Want to Submit?",
                                        requireContext()
                                    )
                                }
                            }
                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            // A photo is allowed only once the account field has text; the name passed on becomes
            // part of the file name.
            R.id.img_existingMtr -> {
                var consumerNo =
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
                if (consumerNo.isEmpty()) {
                    AlertDialogUtils.showAlert("Please Search Consumer Detail.", requireContext())
                } else {
                    cameraPermissionRequest("ExistingMeterIns")

                }
            }
            R.id.img_checkMtr -> {
                var consumerNo =
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
                if (consumerNo.isEmpty()) {
                    AlertDialogUtils.showAlert("Please Search Consumer Detail.", requireContext())
                } else {
                    cameraPermissionRequest("CheckMeterIns")

                }
            }
            R.id.img_checkMtrSealing -> {
                var consumerNo =
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
                if (consumerNo.isEmpty()) {
                    AlertDialogUtils.showAlert("Please Search Consumer Detail.", requireContext())
                } else {
                    cameraPermissionRequest("SealMeterIns")
                }
            }
        }
    }

    /**
     * Builds the search parameters, observes the response to fill the consumer details, and
     * attaches an error observer that restores the search controls.
     */
    private fun getConsumerDetail() {
        val map = HashMap<String, Any>()
        // A null preference becomes the text "null" through Kotlin's toString on a nullable value,
        // so every key is always sent.
        val mtrCheckMap = Constants.userSearchApiParameter()
        mtrCheckMap["consNum"] =
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        mtrCheckMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        mtrCheckMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        mtrCheckMap["offid"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        viewModel.getConsumerDetailInstall(mtrCheckMap).observe(viewLifecycleOwner) { response ->
            try {
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled=true
                textField_acNo.isEndIconVisible=true
                // A success status matches in any letter case; the result fills the details
                // section and sets body and accountNo.
                if (response.isSuccessful && response.body()!!.STATUS.equals("SUCCESS",true)){
                    requireView().findViewById<ConstraintLayout>(R.id.mainContent_CL).visibility=View.VISIBLE
                    body = response.body()!!
                    this.accountNo = response.body()!!.accountNo
                    // Pictures taken for an earlier account do not count for, or upload with, this one.
                    existingImageFlag = false
                    checkImageFlag = false
                    checkImageSealingFlag = false
                    currentPhotoPathList.clear()
                    requireView().findViewById<TextView>(R.id.tv_consumerName).text = response.body()!!.name
                    requireView().findViewById<TextView>(R.id.tv_category).text = response.body()!!.category
                    requireView().findViewById<TextView>(R.id.tv_load_pahse).text =
                        response.body()!!.load.toString() + "/" + response.body()?.phase
                    requireView().findViewById<TextView>(R.id.tv_meterNumber).text = response.body()!!.meterNumber
                    requireView().findViewById<TextView>(R.id.tv_address).text = response.body()!!.address
                    requireView().findViewById<TextView>(R.id.tv_MeterStatus_mf).text = response.body()!!.actualMeterStatus
                    requireView().findViewById<TextInputEditText>(R.id.et_lastReadingDate).setText(response.body()?.actualLastreadingDate)
                    // The consumer search fills the last reading fields; getActualMeterDetails
                    // overwrites them when a date is picked.
                    requireView().findViewById<TextInputEditText>(R.id.et_lastReading).setText(response.body()?.actualLastReading.toString())

                } else if (response.isSuccessful && response.body()?.STATUS?.equals("FAIL", true) !!)  {
                    Snackbar.make(textField_acNo, response.body()?.STATUSMSG.toString(), Snackbar.LENGTH_SHORT).show()

                } else {
                    Snackbar.make(textField_acNo, response.body()?.STATUSMSG.toString(), Snackbar.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Each search adds another observer tied to the view's lifecycle; any non-empty message
        // re-enables the search controls and shows the text.
        viewModel.errorMessage.observe(viewLifecycleOwner){ message->
            if(!message.isNullOrEmpty()){
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled=true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_acNo.isEndIconVisible=true
                Snackbar.make(textField_acNo, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Shows a date picker, writes the chosen day into textET and et_readingDate, then loads the
     * meter reading for that date if an account is entered.
     */
    fun getDate(textET:EditText){
        val builder: MaterialDatePicker.Builder<Long> =
            MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker returns midnight UTC in milliseconds; formatting in UTC keeps the day shown
        // equal to the day picked in every device time zone.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker: MaterialDatePicker<Long> = builder.build()
        picker.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener {
            // Produces text such as two-digit day, short month name and four-digit year, which
            // createImageFile later parses back with the same pattern.
            var date = sdf.format(it)
            textET.setText(date)
            requireView().findViewById<TextInputEditText>(R.id.et_readingDate).setText(date)
            textET.error = null
            // The end icon stays hidden until the reading request answers or fails.
            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber),"Can't be empty")){
                requireView().findViewById<TextInputLayout>(R.id.textIL_installationReadingDate).isEndIconVisible = false
                viewModel.errorMessage.value = null
                getActualMeterDetails()
            }

        })
        picker.show(requireFragmentManager(), picker.toString())
    }
    /**
     * Asks for the latest meter reading of the searched account on the chosen installation date,
     * sending the current coordinates.
     */
    private fun getActualMeterDetails() {
        val map = HashMap<String, Any>()
        val mtrCheckMap = Constants.apiRequestParameter()
        mtrCheckMap["accountNumber"] =
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        // The date goes as the dd-MMM-yyyy text shown in the field.
        mtrCheckMap["checkMeterInstallationDate"] = installationReadingDate.text.toString()
        mtrCheckMap["latitude"] = latitude.toString()
        mtrCheckMap["longitude"] = longitude.toString()

        viewModel.getActualMtrDetail(mtrCheckMap).observe(viewLifecycleOwner) { response ->
            try {
                requireView().findViewById<LottieAnimationView>(R.id.dataloader).visibility = View.GONE
                requireView().findViewById<TextInputLayout>(R.id.textIL_installationReadingDate).isEndIconVisible = true
                // A response with no status counts as success; a null lastReading becomes an empty
                // field.
                if (response.isSuccessful && response.body()?.status==null ){
                    requireView().findViewById<TextInputEditText>(R.id.et_lastReadingDate).setText(response.body()?.lastReadingDate)
                    requireView().findViewById<TextInputEditText>(R.id.et_lastReading).setText(response.body()?.lastReading ?:"")
                } else if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!)  {
                    Snackbar.make(textField_acNo, response.body()?.statusmsg.toString(), Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(textField_acNo, response.body()?.statusmsg.toString(), Snackbar.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Another error observer is added on each date pick; it restores the date field's end icon
        // and shows the message.
        viewModel.errorMessage.observe(viewLifecycleOwner){ message->
            if(!message.isNullOrEmpty()){
                requireView().findViewById<LottieAnimationView>(R.id.dataloader).visibility = View.GONE
                requireView().findViewById<TextInputLayout>(R.id.textIL_installationReadingDate).isEndIconVisible = true
                Snackbar.make(textField_acNo, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Copies each location update into latitude and longitude for as long as the view lives.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { locationModel ->
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }

    /**
     * Covers the case where permission was granted after onCreateView asked for it.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Reads the form, builds the request body and coordinate parameters, and on success shows the
     * success alert and uploads the recorded photos.
     */
    fun submitCheckMtrDetails() {
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog; the request keeps running and its observer still handles
        // the reply.
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()
        val acNo = accountNo.toString()
        // The check meter number is trimmed and upper-cased before sending, while
        // isMeterNumberValid compared the untrimmed text exactly.
        val checkMeterNo =  requireView().findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList).text.toString().trim().uppercase(Locale.getDefault())
        val installDate = requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate).text.toString()
        val installReading = requireView().findViewById<TextInputEditText>(R.id.et_installationReading).text.toString()
        val readingAsOnDate = requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).text.toString()
        val lastReadingDate = requireView().findViewById<TextInputEditText>(R.id.et_lastReadingDate).text.toString()

        // Only accountNumber and checkMeterNumber are named; the other arguments bind by position,
        // so their order must follow the model's constructor.
        val checkMtrReqBody = CheckMeterSubmitReqModel(accountNumber=acNo,
            readingAsOnDate,installReading,installDate,checkMeterNumber=checkMeterNo,lastReadingDate)
        val map = HashMap<String, Any>()
        val checkMtrMap = Constants.apiRequestParameter()
        checkMtrMap["latitude"] = latitude.toString()
        checkMtrMap["longitude"] = longitude.toString()
        checkMtrMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid",null).toString()
        // This observer is tied to the fragment rather than to its view lifecycle, unlike the
        // other requests here.
        viewModel.submitCheckMtrData(checkMtrMap, checkMtrReqBody).observe(this) { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            try {
                // Only the exact text "SUCCESS" counts here; any other status shows the server
                // message as a failure.
                if(response?.body()?.status =="SUCCESS") {
                    showSuccessAlert("Check Meter Details Submitted Successfully for ScNo:"+requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()+" Check MeterNo:"+requireView().findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList).text.toString())
                    // directoryPath is set by then because imageValidation required all three
                    // photos, each of which went through createImageFile.
                    syncImage(directoryPath!!)
                }else if(response?.body()?.status == "FAIL") {
                    AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg.toString())

                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg.toString())

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }
    }
    /**
     * Example: existing and check photos taken but no sealing photo gives false and the snackbar;
     * all three flags true gives true.
     */
    fun imageValidation(): Boolean {
        if (!existingImageFlag || !checkImageFlag || !checkImageSealingFlag) {
            Snackbar.make(textField_acNo, "Please click all 3 pictures", Snackbar.LENGTH_LONG).show()
            return false
        }
        else {
            return true
        }
    }
        /**
         * The || chain stops at the first empty field, so nullCheck is called only up to that
         * field and the snackbar is shown once.
         */
        fun formFillValidation(): Boolean {
        if (ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber), "Can't Be Empty") ||
                ValidationUtil.nullCheck(requireView().findViewById(R.id.autv_checkMeterMainList), "Can't Be Empty") ||
                ValidationUtil.nullCheck(requireView().findViewById(R.id.et_lastReadingDate), "Can't Be Empty") ||
                ValidationUtil.nullCheck(requireView().findViewById(R.id.et_lastReading), "Can't Be Empty")||
                ValidationUtil.nullCheck(requireView().findViewById(R.id.et_readingAsOnDate), "Can't Be Empty")||
                ValidationUtil.nullCheck(requireView().findViewById(R.id.et_installationReading), "Can't Be Empty")||
                ValidationUtil.nullCheck(requireView().findViewById(R.id.et_installationReadingDate), "Can't Be Empty") ){
            Snackbar.make(saveBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }else {
            return true
        }
        }
    /**
     * Used after a submit or a forward succeeds; the dialog cannot be cancelled, and its button
     * starts HomePageActivity again and finishes the current activity.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val  messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }
    }
    fun clearUI(){
        requireView().findViewById<TextInputEditText>(R.id.et_lastReadingDate).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_lastReading).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_installationReading).setText("")

    }
    fun Bitmap.rotate(degrees: Float = 180.0f): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }
    /**
     * Walks the photo folder and uploads each file recorded since the last search, with the
     * account from the field and the current coordinates.
     */
    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walk().forEach {
            // walk() yields the folder itself before its files. Only files whose paths were
            // recorded by createImageFile in this fragment are uploaded.
            if (it.isFile && currentPhotoPathList.contains(it.absolutePath)){
                // Each upload also sends the saved user and device values and the release id; a
                // missing preference is sent as "null".
                UploadImage.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString(),
                    AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString()
                )
            }
        }
    }
    /**
     * Takes the photo only if camera permission, and on releases below Q storage permission too,
     * is granted and an installation date is chosen; otherwise it requests both permissions.
     */
    fun cameraPermissionRequest(imageClicked:String) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.CAMERA
                ) ==
                PackageManager.PERMISSION_GRANTED && (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                // The date is required because createImageFile parses this field to build the file
                // name.
                if (requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate).text.toString().isNotEmpty()) {
                    dispatchTakePictureIntent(imageClicked)
                }else
                {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Installation Date First",
                        Toast.LENGTH_SHORT
                    ).show()

                }

            } else {
                val permission = arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // Requested from the fragment with code 1000; this method does not take the photo
                // after the grant, so the photo view must be tapped again.
                requestPermissions(permission, PERMISSION_CODE)

            }
        } else {
            if (requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate).text.toString().isNotEmpty()) {
                dispatchTakePictureIntent(imageClicked)
            }else
            {
                Toast.makeText(
                    requireContext(),
                    "Please Select Installation Date First",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    /**
     * Launches the camera only when some app can handle the capture intent, writing the full-size
     * photo to a new file in the photo folder.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                // This also records the file path in currentPhotoPathList; an IOException gives
                // null and no camera is started.
                createImageFile(imageName)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    it
                )
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Request code 100 is what onActivityResult uses to send the photo to the cropper.
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }


    /**
     * Names the file accountNo, photo kind and the installation date as ddMMyyyy, joined by
     * underscores, such as 12345_CheckMeterIns_ plus the eight date digits plus .jpg; the same
     * inputs always give the same path.
     */
    private fun createImageFile(imageName: String): File {
        nameOfFile = imageName
        val simpleDateFormat = SimpleDateFormat("ddMMyyyy")
        val changeDate = requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate).text.toString()
        // Uses the device's default locale like getDate, so the month name written there parses
        // back here.
        val date1: Date = SimpleDateFormat("dd-MMM-yyyy").parse(changeDate)
        val timeStamp: String =
            simpleDateFormat.format(date1)
        // getExternalFilesDir creates the nested Pictures/FAM/MeterCheck folder if needed; the
        // empty child name leaves the path as that folder.
        directoryPath = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/MeterCheck"),
            ""
        )

        val file = File(
            directoryPath,
            File.separator + accountNo + "_" + imageName + "_" + timeStamp + ".jpg")

        // The same path can be added more than once, such as by the camera step and again by
        // storeImage, or by retaking a photo; syncImage still uploads each file only once.
        currentPhotoPathList.add(file.absolutePath)

        return file

    }
    /**
     * Paths of every photo file created since the last search; syncImage uploads only files whose
     * paths are listed here.
     */
    val currentPhotoPathList = arrayListOf<String>()
    /**
     * Handles two steps in turn: code 100 is the camera returning, which starts the crop, and
     * REQUEST_CROP is the cropped image coming back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) finalUri?.let { callFromUri(it) }
            }
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val croppedUri: Uri? = UCrop.getOutput(data)

                    if (croppedUri != null) {
                        // Update the UI with the cropped image

                       val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, croppedUri)
                        // storeImage writes the cropped bitmap as JPEG to the same path the camera
                        // used, since the name comes from the same kind, account and date.
                        storeImage(bitmap)
                        // Every listed path contains one of these markers, so the loop keeps the
                        // last entry, which is the path storeImage just added for this photo kind.
                        for(i in currentPhotoPathList){
                            if(i.contains("ExistingMeter")) {
                                currentPhotoPath=i
                            }
                            if(i.contains("CheckMeter")) {
                                currentPhotoPath=i
                            }
                            if(i.contains("SealMeter")) {
                                currentPhotoPath=i
                            }
                        }
                        try {
                            // The marker in the stored path picks which view shows the crop and
                            // which flag turns true; if currentPhotoPath is still null, the catch
                            // only logs it.
                            if (currentPhotoPath!!.contains("ExistingMeter")) {
                                img_existingMtr.setImageBitmap(bitmap)
                                existingImageFlag = true
                            } else if (currentPhotoPath!!.contains("CheckMeter")) {
                                img_checkMtr.setImageBitmap(bitmap)
                                checkImageFlag = true
                            } else if (currentPhotoPath!!.contains("SealMeter")) {
                                img_checkMtrSealing.setImageBitmap(bitmap)
                                checkImageSealingFlag = true
                            }
                        }catch (e: Throwable){
                            e.printStackTrace()
                        }

                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // The error branch expects uCrop to have returned data; the error is only
                    // logged and no flag changes.
                    val cropError = UCrop.getError(data!!)
                    val errorMessage = cropError?.message ?: "Unknown crop error"
                    Log.e("UCropError", errorMessage)
                }

            }
        }
    }
    /**
     * Crops to a square of at most 1024 by 1024 pixels into a cache file named with the current
     * time, so each crop gets its own file; the result returns to this fragment's
     * onActivityResult.
     */
    private fun callFromUri(sourceUri: Uri) {
        // Create an output URI for the cropped image
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        // Start uCrop
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)  // 1:1 aspect ratio (square)
            .withMaxResultSize(1024, 1024) // Max image size
            .start(requireContext(), this)
    }
    /**
     * Saves the bitmap at quality 100 into the file createImageFile builds for nameOfFile, and
     * returns its content URI, or null if the write fails.
     */
    private fun storeImage(image: Bitmap): Uri? {
        var pictureUri: Uri? = null
        var pictureFile: File? = createImageFile(nameOfFile)

        if (pictureFile == null) {
            return null
        } else {
            try {
                val fos = FileOutputStream(pictureFile)
                // The stream is closed only when compress returns normally; any IOException is
                // logged and the method returns null.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
                pictureUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    pictureFile,
                )

            } catch (e: FileNotFoundException) {
                Log.d("File1", "File not found: " + e.localizedMessage)
            } catch (e: IOException) {
                Log.d("File2", "Error accessing file: " + e.localizedMessage)
            }
        }
        return pictureUri
    }

    /**
     * Opens a cancelable popup, loads the check meter and lineman lists into it, and submits only
     * when a lineman has been picked from the list.
     */
    fun forwardToLineman(){
        val poupupView =
            LayoutInflater.from(context).inflate(R.layout.mc_forward_popup_install, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val  messageBoxInstance = messageBoxBuilder.show()
        // Both loaders add new observers and fill the popup's own fields, not the main form.
        getCheckMeterList(poupupView)
        getLineManList(poupupView)
        // A lineman counts only when picked from this popup's list; editing the text drops the pick.
        linemanId = ""
        poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).doAfterTextChanged { linemanId = "" }
        poupupView.findViewById<NeumorphButton>(R.id.ok_forward)
            .setOnClickListener {
                val lineman = poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text
                // Both the text and the id of the lineman picked in this popup are needed.
                if (!lineman.isNullOrEmpty() && linemanId.isNotEmpty()) {
                    forwardToLinemanSubmit(poupupView)
                }else{
                    Toast.makeText(requireContext(), "Please select the lineman", Toast.LENGTH_LONG).show()
                }
            }
    }


/**
 * Fills the main form's check meter field and the IDList and NameList fields that
 * isMeterNumberValid checks against.
 */
fun getCheckMeterMainList(view:View) {
    val lineManMap = HashMap<String, String>()
    lineManMap["appReleaseId"] = Constants.releaseId
    lineManMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
    lineManMap["appServiceKey"] =
        AppPreferences.preferences.getString("appServiceKey", null).toString()
    lineManMap["empId"] = AppPreferences.preferences.getString("empId", null).toString()
    // condFlag is sent as the fixed value "P", as in getCheckMeterList.
    lineManMap["condFlag"] = "P"
    // Cleared first so the error observer added below does not receive an earlier message.
    viewModel.errorMessage.value = null
    viewModel.getCheckMeterList(lineManMap).observe(viewLifecycleOwner) { response ->
        // Handle the response
        if (response.isSuccessful) {
            try {
                // The field lists are emptied first, so loading again does not repeat entries.
                IDList.clear()
                NameList.clear()
                // A null list throws here, and the catch shows a snackbar instead of filling the
                // field.
                for (i in 0 until response?.body()?.checkMeterNumberList!!.size) {
                    IDList.add(response.body()?.checkMeterNumberList!!.get(i).id.toString().toString())
                    NameList.add(response.body()?.checkMeterNumberList!!.get(i).meterNumber.toString().toString())
                }
                val adapter_checkMeterList = ArrayAdapter(
                    requireContext(),
                    androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, NameList
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList).setAdapter(
                    adapter_checkMeterList
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Snackbar.make(view, "Unable to load check meter list", Snackbar.LENGTH_SHORT).show()
            }
        }
    }
    viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
        if (!message.isNullOrEmpty()) {
            if (message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
            } else {
            }

        }

    }
}
    /**
     * The local lists shadow the fields of the same name, so the popup's list never changes what
     * isMeterNumberValid accepts.
     */
    fun getCheckMeterList(view:View) {
        var IDList = arrayListOf<String>()
        var NameList = arrayListOf<String>()

        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        lineManMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        lineManMap["empId"] = AppPreferences.preferences.getString("empId", null).toString()
        lineManMap["condFlag"] = "P"
        viewModel.errorMessage.value = null
        viewModel.getCheckMeterList(lineManMap).observe(viewLifecycleOwner) { response ->
            // Handle the response
            if (response.isSuccessful) {
                try {
                    for (i in 0 until response?.body()?.checkMeterNumberList!!.size) {
                        IDList.add(response.body()?.checkMeterNumberList!!.get(i).id.toString().toString())
                        NameList.add(response.body()?.checkMeterNumberList!!.get(i).meterNumber.toString().toString())
                    }
                    val adapter_checkMeterList = ArrayAdapter(
                        requireContext(),
                        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, NameList
                    )
                    view.findViewById<AutoCompleteTextView>(R.id.autv_checkMeterList).setAdapter(
                        adapter_checkMeterList
                    )
                } catch (e: java.lang.Exception) { }
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                if (message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
                } else {
                }

            }

        }
    }
    /**
     * Loads linemen into the popup as "first last" names and keeps their ids at the same indexes,
     * so a picked name can be mapped back to its id.
     */
    fun getLineManList(view:View) {
        var IDList = arrayListOf<Int>()
        var NameList = arrayListOf<String>()

        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        lineManMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner) { response ->
            // Handle the response
            if (response.isSuccessful) {
                // A successful response with a null body throws here, since this handler has no
                // catch.
                for (i in 0..response.body()!!.size - 1) {
                    IDList.add(response.body()!!.get(i).id)
                    NameList.add(
                        response.body()!!.get(i).firstName + " " + response.body()!!
                            .get(i).lastName
                    )

                }
                val adapter_lineman = ArrayAdapter(
                    requireContext(),
                    androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, NameList
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).setAdapter(
                    adapter_lineman
                )
                // The adapter filters as the user types, so position i is in the filtered list;
                // getItem gives the shown name and indexOf finds it in the full list. Example:
                // names "A B" and "C D", typing C shows only "C D" at 0, which maps to index 1.
                // With duplicate names, the first match wins.
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setOnItemClickListener { adapterView, _, i, l ->
                        linemanId = IDList[NameList.indexOf(adapter_lineman.getItem(i))].toString()
                    }

            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                if (message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
                } else {
                }

            }

        }
    }

    /**
     * Sends a single forward request built from the searched consumer (body), the signed-in user's
     * saved values and the picked lineman, then shows the server's message.
     */
    private fun forwardToLinemanSubmit(view:View) {
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()

        val forwardMap = HashMap<String, String>()
        forwardMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        forwardMap["appReleaseId"] = Constants.releaseId
        forwardMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        val forwardLinemanMCReq = JSONObject()
        var jeToLinemanForReqModelList = arrayListOf<Map<String, String>>()
        var linemanUserName:AutoCompleteTextView= view.findViewById(R.id.autv_linemanList)

        val modelMap = HashMap<String, String>()
        // Fields with no value at this step are sent as empty strings; the request type and the
        // two status codes are fixed texts sent as they are.
        modelMap["chkmtrReqId"] = ""
        modelMap["regDate"] = ""
        modelMap["requestType"] = "CHKMTR"
        modelMap["officeId"] = AppPreferences.preferences.getString("empOfficeid",null).toString()
        modelMap["empId"] = AppPreferences.preferences.getString("empId",null).toString()
        modelMap["linemanUserName"] = linemanUserName.text.toString()
        modelMap["jeUserid"] = AppPreferences.preferences.getString("empUserId",null).toString()
        modelMap["linemanUserid"] = linemanId
        modelMap["jeRequestStatus"] = "F"
        modelMap["jeRemarks"] = view.findViewById<TextInputEditText>(R.id.et_remarks).text.toString()
        modelMap["linemanRequestStatus"] = "I"
        // body!! throws if no search has succeeded, so forwarding needs a completed consumer
        // search.
        modelMap["accountNumber"] = body!!.accountNo
        modelMap["scNo"] = body!!.scno
        modelMap["scName"] = body!!.name
        modelMap["address"] = body!!.address
        modelMap["category"] = body!!.category
        modelMap["load"] = body!!.load.toString()
        modelMap["phase"] = body!!.phase
        modelMap["consumption"] = body!!.consumption
        modelMap["actualMeterNumber"] = body!!.meterNumber
        modelMap["actualMeterStatus"] = body!!.actualMeterStatus
        modelMap["actualMeterMake"] = body!!.atualMetermake
        modelMap["actualMeterType"] = ""
        modelMap["actualMeterMf"] = ""
        modelMap["actualLastReadingDate"] = body!!.actualLastreadingDate
        modelMap["actualLastReading"] = body!!.actualLastReading.toString()
        modelMap["actualInitialReading"] = ""
        modelMap["bodySeal1"] = body!!.bodySeal1
        modelMap["bodySeal2"] = body!!.bodySeal2
        modelMap["coverSeal1"] = body!!.coverSeal1
        modelMap["coverSeal2"] = body!!.coverSeal2
        modelMap["terminalSeal1"] = body!!.terminalSeal1
        modelMap["terminalSeal2"] = body!!.terminalSeal2
        modelMap["checkMeterNumber"] = ""


        // The service takes a list; this screen always sends exactly one entry.
        jeToLinemanForReqModelList.add((modelMap))
        Log.e("jeToLinemanForReqModel",jeToLinemanForReqModelList.toString())
        viewModel.errorMessage.value = null
        viewModel.forwardToLinemanMcInstallMultiple(forwardMap,jeToLinemanForReqModelList).observe(viewLifecycleOwner) { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // A success status matches in any letter case; the success alert then restarts
            // HomePageActivity.
            if (response?.isSuccessful!! && response?.body()?.status.equals("SUCCESS",true)) {
                showSuccessAlert(response.body()?.statusmsg)

            } else {
                AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg)
            }
        }
    }
    fun showAlertMessage(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                var intent = Intent(requireContext(), HomePageActivity::class.java)
                startActivity(intent)
                activity?.finish()
            })
            .show()
    }
    /**
     * Cannot be cancelled by tapping outside; Yes starts submitCheckMtrDetails before closing, and
     * No only closes.
     */
    fun showAlert(message: String, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            // Add action buttons
            .setNegativeButton(
                "No",
                DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() })
            .setPositiveButton(
                "Yes",
                DialogInterface.OnClickListener { dialog, which ->
                    submitCheckMtrDetails()
                    dialog.dismiss()
                })
            .show()
    }
    /**
     * Accepts only text that exactly matches, including case, a meter number loaded into NameList;
     * an empty list rejects every value.
     */
    private fun isMeterNumberValid():Boolean {
      selectedText = requireView().findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList).text.toString()

        Log.e("selectedText",selectedText)
        if (NameList.contains(selectedText)){
            return true
        }
        else{
            showAlertCheckMeter(
                "Please Select Check Meter Number from above list only",
                requireContext()
            )
            return false
        }
    }
    /**
     * A plain alert with one Ok button that just closes it; the form stays as it was so a listed
     * number can be chosen.
     */
    fun showAlertCheckMeter(message: String, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            // Add action buttons
            .setPositiveButton(
                "Ok",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
            .show()
    }
}
