/*
 * Loads a consumer's meter details for one check-meter request, collects readings, an installation
 * date and three cropped photos, submits them, and then uploads the photos. onCreateView reads
 * scno, chkmtrReqId and regDate from the arguments, starts location tracking, builds MeteringVM,
 * and requests the check-meter list and consumer detail. Picking an installation date fetches the
 * actual meter's last reading. Each photo tap creates a named file, opens the camera and then a
 * uCrop square crop, and the crop result marks one of three image flags. Save runs the form,
 * meter-number and photo checks, confirms, submits, and on success uploads every file path
 * recorded in currentPhotoPathList. The installation date must be set before any photo, because
 * image file names are derived from it.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.LineManListModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallationCscDetailModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallationCscSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterNumber
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading
import com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.fam.Utils.isOnline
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

import soup.neumorphism.NeumorphButton

/**
 * Acts as its own click listener; onClick dispatches by view id to the date picker, the save flow
 * and the three camera slots.
 */
class InstallationCscFragment : Fragment(), View.OnClickListener {
    lateinit var mProgressDialog: ProgressDialog
    lateinit var installationReadingDate: TextInputEditText
    /**
     * Stays null until a consumer-detail response with status "success" arrives; forwardToLineman
     * uses it to tell whether that lookup has completed.
     */
    var body: InstallationCscDetailModel? = null

    lateinit var img_checkMtr: ImageView
    lateinit var img_checkMtrSealing: ImageView
    lateinit var img_existingMtr: ImageView
    lateinit var btn_forward: Button
    lateinit var context2: Context

    lateinit var imageView: ImageView
    lateinit var captureButton: Button

    lateinit var viewModel: MeteringVM
    lateinit var saveBtn: Button

    /**
     * Overwritten by every LocationLiveData emission and sent as text with the actual-meter,
     * submit and upload requests.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set by startLocationUpdate so onResume does not register a second location observer.
     */
    private var locationStarted = false
    /**
     * Filled from the consumer-detail response and used as the prefix of every image file name;
     * while it is empty, names start with "_".
     */
    var accountNo = ""
    /**
     * The three photo flags are set only in the crop-result branch of onActivityResult, and
     * imageValidation requires all of them.
     */
    var checkImageFlag = false
    var checkImageSealingFlag = false
    var existingImageFlag = false

    /**
     * Holds the path that onActivityResult matches against "ExistingMeter", "CheckMeter" or
     * "SealMeter" to pick which ImageView shows the crop.
     */
    private var currentPhotoPath: String? = null
    lateinit var textField_acNo: TextInputLayout
    var imageDirectoryPath: File? = null
    lateinit var contextHome: HomePageActivity

    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    /**
     * Holds the tag of the slot last tapped, because the crop result does not carry it and
     * storeImage needs it for the stored file's name.
     */
    var nameOfFile = ""
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Set when a lineman is picked in the forward popup, from the id at the same index as the
     * picked name.
     */
    private var linemanId: String = ""
    /**
     * Parallel lists: index i of IDList is the id of the meter number at index i of NameList.
     * NameList backs the check-meter dropdowns and the check in isMeterNumberValid.
     */
    var IDList: ArrayList<String> = ArrayList<String>()
    var NameList: ArrayList<String> = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_installation_csc, container, false)
        // Must run before the listener calls below, which use the lateinit views it assigns.
        initializeView(view)
        mProgressDialog = ProgressDialog(requireContext())

        // The cast throws ClassCastException if the host activity is not a HomePageActivity.
        context2 = activity as HomePageActivity

        // The sealing image and btn_forward get their listeners inside initializeView.
        saveBtn.setOnClickListener(this)
        img_checkMtr.setOnClickListener(this)
        img_existingMtr.setOnClickListener(this)

        // When the bundle or key is missing, toString on the null result gives the text "null",
        // and that text is sent in the consumer-detail request.
        scno = arguments?.getString("scno").toString()
        chkmtrRequestId = arguments?.getString("chkmtrReqId").toString()
        regDate = arguments?.getString("regDate").toString()

        // Without permission no updates start until onResume finds it granted; until then latitude
        // and longitude stay 0.0, which is what the requests then send.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        // The view model has to exist before getCheckMeterMainList and getConsumerDetail, because
        // both call it straight away.
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // Replaces the listener that initializeView set on this button, so forward taps open the
        // lineman popup and never reach onClick.
        view.findViewById<Button>(R.id.btn_forward).setOnClickListener {
            forwardToLineman()
        }
        getCheckMeterMainList(view)

        // Both date fields start empty; cameraPermissionRequest refuses photos until the
        // installation date is filled.
        view.findViewById<TextInputEditText>(R.id.et_readingDate).setText("")
        view.findViewById<TextInputEditText>(R.id.et_installationReadingDate).setText("")

        getConsumerDetail(view)

        installationReadingDate.setOnClickListener(this)
        return view

    }

    /**
     * Binds the lateinit views and sets the header text; it must run before any field it assigns
     * is read.
     */
    fun initializeView(view: View) {
        view.findViewById<TextView>(R.id.header_text).text = "Check Meter Installation"
        textField_acNo = view.findViewById(R.id.textField_acNo)
        installationReadingDate = view.findViewById(R.id.et_installationReadingDate)
        saveBtn = view.findViewById(R.id.btn_save)


        img_existingMtr = view.findViewById(R.id.img_existingMtr)
        img_checkMtr = view.findViewById(R.id.img_checkMtr)
        btn_forward = view.findViewById(R.id.btn_forward)


        img_checkMtrSealing = view.findViewById(R.id.img_checkMtrSealing)
        btn_forward.setOnClickListener(this)
        img_checkMtrSealing.setOnClickListener(this)



    }

    /**
     * A null view or an unmatched id falls through the when without any action.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.et_installationReadingDate -> {
                getDate(installationReadingDate)
            }

            R.id.btn_save -> {
                if (isOnline(requireContext())) {
                    // The && chain short-circuits: form fields first, then the meter number must
                    // be in the loaded list, then all three photos. Only the first failing check
                    // shows its message.
                    if (formFillValidation() && isMeterNumberValid() && imageValidation()) {
                        // Clearing errorMessage pushes null to every errorMessage observer, and
                        // they all ignore null or empty values.
                        viewModel.errorMessage.value = null

                        showAlert("Are You Sure You Want to Submit?", requireContext())
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }


            }

            // The tag becomes part of the image file name and is later matched by substring, for
            // example "ExistingMeterIns" contains "ExistingMeter".
            R.id.img_existingMtr ->
                cameraPermissionRequest("ExistingMeterIns")
            R.id.img_checkMtr ->
                cameraPermissionRequest("CheckMeterIns")

            R.id.img_checkMtrSealing ->
                cameraPermissionRequest("SealMeterIns")


        }

    }

    /**
     * Sends the scno, request id and registration date from the arguments, plus the stored service
     * key and office id, and fills the consumer fields from the reply.
     */
    private fun getConsumerDetail(view: View) {
        displayLoading(context2, true)
        val mtrCheckMap = HashMap<String, String>()
        mtrCheckMap["appReleaseId"] = Constants.releaseId
        mtrCheckMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()

        mtrCheckMap["scno"] = scno
        mtrCheckMap["requestType"] = "CHKMTR"
        mtrCheckMap["chkmtrReqId"] = chkmtrRequestId
        mtrCheckMap["regDate"] = regDate

        mtrCheckMap["officeId"] =
            AppPreferences.getPreferences().getString("empOfficeid", null).toString()

        // Bound to viewLifecycleOwner, so the reply is dropped once the view is destroyed.
        viewModel.getConsumerDetailInstallCsc(mtrCheckMap).observe(viewLifecycleOwner) {

                it ->
            hideLoading()
            try {
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                    true
                textField_acNo.isEndIconVisible = true
                // Status is compared case-insensitively. A null body makes body()!! throw, and the
                // catch below turns that into a toast.
                if (it.isSuccessful && it.body()!!.status.equals("success", true)) {
                    requireView().findViewById<ConstraintLayout>(R.id.mainContent_CL).visibility =
                        View.VISIBLE

                    body = it.body()!!
                    accountNo = it.body()!!.accountNo

                    requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                        it.body()!!.name
                    requireView().findViewById<TextView>(R.id.tv_category).text =
                        it.body()!!.category

                    // Load and phase are joined with a slash, for example load 5.0 and phase 3
                    // show "5.0/3".
                    requireView().findViewById<TextView>(R.id.tv_load_pahse).text =
                        it.body()!!.load.toString() + "/" + it.body()?.phase
                    requireView().findViewById<TextView>(R.id.tv_meterNumber).text =
                        it.body()!!.meterNo
                    requireView().findViewById<TextView>(R.id.tv_address).text =
                        it.body()!!.address
                    requireView().findViewById<TextView>(R.id.tv_MeterStatus_mf).text =
                        it.body()!!.meterStatus

                    requireView().findViewById<TextInputEditText>(R.id.et_lastReadingDate)
                        .setText(it.body()!!.actualLastReadingDate)
                    requireView().findViewById<TextInputEditText>(R.id.et_lastReading)
                        .setText(it.body()?.lastReading.toString())

                } else if (it.isSuccessful && it.body()?.status?.equals("FAILED", true)!!) {

                    // The FAILED branch and the fallback branch show the same statusMsg. With a
                    // null body the snackbar text is "null".
                    Snackbar.make(
                        textField_acNo,
                        "${it.body()?.statusMsg}",
                        Snackbar.LENGTH_SHORT
                    ).show()

                } else {
                    Snackbar.make(
                        textField_acNo,
                        "${it.body()?.statusMsg}",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "$e", Toast.LENGTH_SHORT).show()
            }
        }

        // The same errorMessage LiveData is observed again by other loaders, and each registered
        // observer reacts to every non-empty value. This one restores the account field, its
        // loader and its end icon.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                hideLoading()

                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                    true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                textField_acNo.isEndIconVisible = true
                Snackbar.make(textField_acNo, it, Snackbar.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * The picker restricts selection to dates backward from today, and the chosen day is written
     * to both the passed field and et_readingDate.
     */
    fun getDate(textET: EditText) {
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(
                DateValidatorPointBackward.before(
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )
        val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())

        // The picker returns midnight UTC in milliseconds. Formatting in UTC keeps the chosen day;
        // a zone west of UTC would show the previous day.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {

            val date = Date(it)
            val dateSelected = formatter.format(date)

            textET.setText(dateSelected)

            requireView().findViewById<TextInputEditText>(R.id.et_readingDate)
                .setText(dateSelected)

            textET.error = null
            val accountNoET =
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)

            // The actual-meter lookup runs only when the account field passes
            // ValidationUtil.nullCheck; otherwise only the date text is set.
            if (!ValidationUtil.nullCheck(accountNoET, "Can't be empty")) {
                // The end icon stays hidden while the request runs, and every response or error
                // branch turns it back on.
                requireView().findViewById<TextInputLayout>(R.id.textIL_installationReadingDate).isEndIconVisible =
                    false
                viewModel.errorMessage.value = null
                getActualMeterDetails()

            }


        }
        picker.show(requireFragmentManager(), picker.toString())
    }


    /**
     * Starts from Constants.apiRequestParameter and adds the account number, installation date and
     * current coordinates.
     */
    private fun getActualMeterDetails() {
        val getActualMeterMap: HashMap<String, Any?> = HashMap<String, Any?>()

        val mtrCheckMap = Constants.apiRequestParameter()

        mtrCheckMap["accountNumber"] =
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        mtrCheckMap["checkMeterInstallationDate"] = installationReadingDate.text.toString()
        mtrCheckMap["latitude"] = latitude.toString()
        mtrCheckMap["longitude"] = longitude.toString()

        viewModel.getActualMtrDetail(mtrCheckMap)
            .observe(viewLifecycleOwner) { it ->
                try {

                    requireView().findViewById<LottieAnimationView>(R.id.dataloader).visibility =
                        View.GONE
                    requireView().findViewById<TextInputLayout>(R.id.textIL_installationReadingDate).isEndIconVisible =
                        true
                    // In this reply a null status means success. The failure test is a
                    // case-sensitive match on "FAIL", and any other reply shows statusmsg.
                    if (it.isSuccessful && it.body()?.status == null) {

                        requireView().findViewById<TextInputEditText>(R.id.et_lastReadingDate)
                            .setText(it.body()?.lastReadingDate)
                        requireView().findViewById<TextInputEditText>(R.id.et_lastReading)
                            .setText(it.body()?.lastReading)
                    } else if (it.isSuccessful && it.body()?.status?.equals("FAIL") == true) {
                        Snackbar.make(
                            textField_acNo,
                            "${it.body()?.statusmsg}",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        Snackbar.make(
                            textField_acNo,
                            "${it.body()?.statusmsg}",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "$e", Toast.LENGTH_SHORT).show()
                }
            }

        // Each date pick registers one more observer like this one. It hides the data loader and
        // restores the date field's end icon on an error.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                requireView().findViewById<LottieAnimationView>(R.id.dataloader).visibility =
                    View.GONE
                requireView().findViewById<TextInputLayout>(R.id.textIL_installationReadingDate).isEndIconVisible =
                    true
                Snackbar.make(textField_acNo, it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Records that tracking has started and then observes LocationLiveData for the lifetime of the
     * view.
     */
    private fun startLocationUpdate() {
        locationStarted = true

        // Create a LiveData object to observe the location updates
        val locationLiveData = LocationLiveData(requireContext())

        locationLiveData.observe(viewLifecycleOwner) { locationModel ->

            Log.i("latitude", locationModel.latitude.toString())
            Log.i("longitude", locationModel.longitude.toString())

            // Only the latest fix is kept; earlier values are overwritten, not averaged.
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }

    }

    /**
     * Covers the case where permission is granted after onCreateView asked for it, for example on
     * return from the permission prompt.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Reads every field at the moment of submission. The progress dialog is not cancelable by back
     * press, only by its Cancel button.
     */
    fun submitCheckMtrDetails() {
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog. The request keeps running and its observer still handles
        // the reply.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialogInterface: DialogInterface?, i: Int ->
            mProgressDialog.dismiss()

            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        // The scno from the arguments goes into the body as scno; this local shadows the accountNo
        // field.
        val accountNo = scno.toString()


        // The selected meter number is upper-cased and trimmed, so " ab12 " is sent as "AB12".
        val checkMeterNo =
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList).text.toString()
                .uppercase(Locale.getDefault()).trim().toString()

        val installationDate =
            requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate).text.toString()

        val checkMeterReading =
            requireView().findViewById<TextInputEditText>(R.id.et_installationReading).text.toString()

        val readingAsOnDate =
            requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).text.toString()

        val lastReadingAsOnDate =
            requireView().findViewById<TextInputEditText>(R.id.et_lastReadingDate).text.toString()

        val checkMeterReqId = chkmtrRequestId.toString()

         val user = AppPreferences.getPreferences().getString("empUserId", null).toString()

        // Readings and dates go in this JSON body, while identity and location go in the separate
        // map below.
        val checkMtrReqBody = InstallationCscSubmitModel(
            actualMeterInitialReading = readingAsOnDate,
            checkMeterInitialReading = checkMeterReading,
            checkMeterInstallationDate = installationDate,
            checkMeterNumber = checkMeterNo,
            scno = accountNo,
            chkmtrReqId = checkMeterReqId,
            lastReadingDate = lastReadingAsOnDate,
            userId = user
        )


        // Credentials, device id, coordinates and office id are read from preferences at submit
        // time and sent alongside the body.
        val checkMtrMap = HashMap<String, String>()
        checkMtrMap["appReleaseId"] = Constants.releaseId
        checkMtrMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        checkMtrMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        checkMtrMap["latitude"] = latitude.toString()
        checkMtrMap["longitude"] = longitude.toString()
        checkMtrMap["userOffId"] =
            AppPreferences.getPreferences().getString("empOfficeid", null).toString()

        // Observed with the fragment itself as owner rather than the view lifecycle owner.
        viewModel.submitCheckMtrDataCsc(checkMtrMap, checkMtrReqBody)
            .observe(this) { it ->
                mProgressDialog.dismiss()

                mProgressDialog.hide()
                mProgressDialog.cancel()
                try {
                    // Success here needs the exact lowercase "success". A null reply or body
                    // compares as null and falls through to the failure alert.
                    if (it?.body()?.status.equals("success")) {
                        showSuccessAlert("Check Meter Details Submitted Successfully for Check MeterNo:${requireView().findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList).text}")
                        // directoryPath is set by createImageFile. The save path needs all three
                        // photo flags, and each flag needs a crop that follows createImageFile, so
                        // the path is assigned by this point.
                        syncImage(directoryPath!!)
                    } else if (it?.body()?.status.equals("FAIL")) {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            "${it?.body()?.statusMsg}"
                        )
                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            "${it?.body()?.statusMsg}"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "$e", Toast.LENGTH_SHORT).show()
                }
            }


    }

    /**
     * Returns true only when all three flags are set; otherwise it shows one snackbar and returns
     * false.
     */
    fun imageValidation(): Boolean {
        if (existingImageFlag && checkImageFlag && checkImageSealingFlag) {
            return true
        } else Snackbar.make(textField_acNo, "Please click all 3 pictures", Snackbar.LENGTH_LONG)
            .show()
        return false
    }

    /**
     * Checks six fields in order: selected meter, last reading date, last reading, reading as on
     * date, installation reading and installation date. It stops at the first field
     * ValidationUtil.nullCheck flags, and any failure shows the same snackbar.
     */
    fun formFillValidation(): Boolean {
        val select_checkMeter = requireView().findViewById<AutoCompleteTextView>(
            R.id.autv_checkMeterMainList
        )
        if (!ValidationUtil.nullCheck(select_checkMeter, "Can't Be Empty")) {

            val lastReadingDateET = requireView().findViewById<TextInputEditText>(
                R.id.et_lastReadingDate
            )

            if (!ValidationUtil.nullCheck(lastReadingDateET, "Can't Be Empty")) {
                val lastReadingET = requireView().findViewById<TextInputEditText>(
                    R.id.et_lastReading
                )
                if (!ValidationUtil.nullCheck(lastReadingET, "Can't Be Empty")) {

                    val readingAsOnDateET =
                        requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate)

                    if (!ValidationUtil.nullCheck(readingAsOnDateET, "Can't Be Empty")) {
                        val installReadingET =
                            requireView().findViewById<TextInputEditText>(R.id.et_installationReading)
                        if (!ValidationUtil.nullCheck(installReadingET, "Can't Be Empty")) {
                            val installationDateET =
                                requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate)

                            if (!ValidationUtil.nullCheck(installationDateET, "Can't Be Empty")) {

                                return true
                            }
                        }
                    }
                }
            }

        }
        Snackbar.make(saveBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        return false
    }


    /**
     * The dialog cannot be dismissed by back press. Its button starts a new HomePageActivity and
     * finishes the current activity.
     */
    fun showSuccessAlert(message: String) {
        // on below line we are inflating a layout file which we have created.
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Set the dialog is not cancelable
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info)
            .setText("" + message)

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val i = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(i)
                activity?.finish()
            }
    }


    /**
     * Only the four reading fields are emptied; the dates, the meter selection and the photos keep
     * their values.
     */
    fun clearUI() {
        requireView().findViewById<TextInputEditText>(R.id.et_lastReadingDate)
            .setText("")

        requireView().findViewById<TextInputEditText>(R.id.et_lastReading)
            .setText("")


        requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate)
            .setText("")

        requireView().findViewById<TextInputEditText>(R.id.et_installationReading)
            .setText("")
    }


    /**
     * Returns a rotated copy of the bitmap. For 90 or 270 degrees the result's width and height
     * are swapped.
     */
    fun Bitmap.rotate(degrees: Float = 180F): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }


    /**
     * Walks every entry under the given directory and uploads each matching file with the account
     * number from et_accountNumber, the stored credentials and the current coordinates.
     */
    private fun syncImage(mediaStorageDir: File) {
        for (filePath in mediaStorageDir.walk()) {
            // walk() yields the starting directory first. Only files whose paths were recorded by
            // createImageFile in this fragment are uploaded.
            if (filePath.isFile && currentPhotoPathList.contains(filePath.absolutePath)) {
                UploadImage.uploadImageRF(
                    context2,
                    filePath,
                    AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString(),
                    AppPreferences.getPreferences().getString("empLogin", null).toString(),
                    AppPreferences.getPreferences().getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences().getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.getPreferences().getString("userCode", null).toString(),
                )
            }
        }
    }


    /**
     * Needs the installation date because createImageFile builds the file name from it. Without
     * the date only a toast is shown.
     */
    fun cameraPermissionRequest(imageClicked: String) {

        val installtionDate =
            requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate).text.toString()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // -1 is PackageManager.PERMISSION_DENIED. If camera, or below API 29 storage, is missing,
            // this call only asks for both. The photo is taken on a later tap, once those are granted.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == -1
                ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == -1)
            ) {
                //permission was not granted, request it
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
                // The result arrives as request code PERMISSION_CODE, and this tap does not open
                // the camera.
                requestPermissions(permission, PERMISSION_CODE)

            } else {
                if (installtionDate.isNotEmpty()) {
                    dispatchTakePictureIntent(imageClicked)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Installation Date First",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        } else {
            // Below API 23 permissions are granted at install time, so only the date is checked.
            if (installtionDate.isNotEmpty()) {
                dispatchTakePictureIntent(imageClicked)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Select Installation Date First",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Starts the camera only if some activity can handle the capture intent and the target file
     * was created. Otherwise the tap does nothing.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // An IOException gives a null file, and then no camera is launched.
                    createImageFile(imageName)
                } catch (ex: IOException) {
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // FileProvider turns the file into a content URI the camera app can write
                    // into, under this authority.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                    // Kept so onActivityResult can pass the captured file to the crop step.
                    finalUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 100 is the one matched in onActivityResult.
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    /**
     * Set by each createImageFile call; syncImage walks it after a successful submit.
     */
    var directoryPath: File? = null

    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name
        nameOfFile = imageName

        // The timestamp is the installation date in ddMMyyyy form, not the capture time, so every
        // photo of one slot on one date gets the same name.
        val sdf = SimpleDateFormat("ddMMyyyy")

        var changeDate =
            requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDate).text.toString()
        // The picker writes dates as dd-MMM-yyyy, and this parse reads that back so the day can be
        // reformatted into the name.
        val date1: Date = SimpleDateFormat("dd-MMM-yyyy").parse(changeDate)

        val timeStamp: String = sdf.format(date1)

        directoryPath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/MeterCheck"
            ), ""
        )

        // File joins the leading separator cleanly, giving directory/accountNo_tag_ddMMyyyy.jpg.
        return File(
            directoryPath,
            File.separator + accountNo + "_" + imageName + "_" + timeStamp + ".jpg"
        ).also {
            // Every created path is appended. The camera step and storeImage each call this, so
            // the same path can appear more than once.
            currentPhotoPathList.add(it.absolutePath)
        }
    }


    fun getCurrentPhotoPath(): String? {
        return currentPhotoPath
    }

    fun setCurrentPhotoPath(currentPhotoPath: String?) {
        this.currentPhotoPath = currentPhotoPath
    }

    /**
     * Content URI of the file handed to the camera, read when the capture result arrives.
     */
    var finalUri: Uri? = null
    /**
     * Paths of every image file this fragment created; syncImage uploads only files whose paths
     * appear here.
     */
    val currentPhotoPathList = ArrayList<String>()
    /**
     * Request 100 feeds the captured file into uCrop. UCrop.REQUEST_CROP stores the square result
     * and shows it in the matching slot.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                // The crop starts only for RESULT_OK. finalUri is the file that
                // dispatchTakePictureIntent handed to the camera; it is null after a recreation.
                if (resultCode == Activity.RESULT_OK) finalUri?.let { callFromUri(it) }
            }
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // This is the cache file chosen in callFromUri, which holds the cropped
                        // image.
                        val resultUri = UCrop.getOutput(it)
                        resultUri?.let { uri ->
                            val squareBitmap = MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                uri
                            )
                            // Writes the crop into a newly created file named with nameOfFile, and
                            // that call appends its path to currentPhotoPathList.
                            storeImage(squareBitmap)
                            // Each matching entry overwrites the previous one, so currentPhotoPath
                            // ends up as the last matching path, which is the file storeImage just
                            // created. For a sealing photo that path contains "SealMeterIns".
                            for (item in currentPhotoPathList) {

                                if (item.contains("ExistingMeter")) {
                                    setCurrentPhotoPath(item)
                                }else if (item.contains("CheckMeter")) {
                                    setCurrentPhotoPath(item)
                                }else if (item.contains("SealMeter")) {
                                    setCurrentPhotoPath(item)
                                }

                            }

                            try {
                                // The tag in the chosen path decides which ImageView shows the
                                // bitmap and which flag is set.
                                if (getCurrentPhotoPath()!!.contains("ExistingMeter")) {

                                    img_existingMtr.setImageBitmap(squareBitmap)
                                    existingImageFlag = true
                                } else if (getCurrentPhotoPath()!!.contains("CheckMeter")) {

                                    img_checkMtr.setImageBitmap(
                                        squareBitmap
                                    )
                                    checkImageFlag = true

                                }

                                else if (getCurrentPhotoPath()!!.contains("SealMeter")) {

                                    img_checkMtrSealing.setImageBitmap(
                                        squareBitmap
                                    )
                                    checkImageSealingFlag = true

                                }

                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }


                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // A failed crop is only logged; no flag changes and the user must tap the slot
                    // again.
                    data?.let {
                        val cropError = UCrop.getError(it)
                        Log.e("UCropError", cropError?.message ?: "Unknown error")
                    }
                }
            }

        }


    }

    /**
     * The destination name carries the current milliseconds, so successive crops use different
     * cache files. The crop is locked to 1:1 with at most 1024 by 1024 pixels, and its result
     * returns to this fragment.
     */
    private fun callFromUri(sourceUri: Uri) {
        val destinationUri = Uri.fromFile(
            File(
                requireContext().cacheDir,
                "cropped_${System.currentTimeMillis()}.jpg"
            )
        )
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(1024, 1024)
            .start(requireContext(), this)

    }

    /**
     * Compresses the bitmap as JPEG at quality 100 into a freshly named file and returns its
     * content URI.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {

        val pictureFile: File? = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }
        var uri: Uri? = null
        try {
            // A FileNotFoundException or IOException is only logged, and uri stays null.
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            uri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }


        return uri!!
    }

    /**
     * Opens a cancelable popup and loads the check-meter and lineman lists into it. On OK it only
     * dismisses the popup, and only after a check meter is chosen, a reading-as-on date is set and
     * consumer details have loaded.
     */
    fun forwardToLineman() {
        val poupupView = LayoutInflater.from(context)
            .inflate(R.layout.mc_forward_popup_install, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)

        val messageBoxInstance = messageBoxBuilder.show()

        getCheckMeterList(poupupView)
        getLineManList(poupupView)

        poupupView.findViewById<NeumorphButton>(R.id.ok_forward).setOnClickListener {

            // Hides any loading indicator still showing before the checks run.
            hideLoading()

            val checkM =
                poupupView.findViewById<AutoCompleteTextView>(R.id.autv_checkMeterList).text

            if (checkM.toString().isNotEmpty()) {
                val readingDate =
                    requireView().findViewById<TextInputEditText>(R.id.et_readingAsOnDate).text

                if (readingDate.toString().isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Reading as on Date",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // A null body turns into the text "null", so this passes only after a
                    // successful consumer-detail reply has set body.
                    if (body.toString() != "null") {
                        messageBoxInstance.dismiss()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please Search Consumer Details First",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Enter check Meter Number",
                    Toast.LENGTH_LONG
                ).show()
            }


        }

    }


    /**
     * Requests the check meters for the stored employee id with condFlag "P" and loads their
     * numbers into the main dropdown.
     */
    fun getCheckMeterMainList(view: View) {
        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        lineManMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        lineManMap["empId"] =
            AppPreferences.getPreferences().getString("empId", null).toString()
        lineManMap["condFlag"] = "P"

        viewModel.errorMessage.value = null
        viewModel.getCheckMeterList(lineManMap).observe(viewLifecycleOwner) { it ->
            if (it.isSuccessful) {
                try {
                    // A missing list makes !! throw, and the catch shows a snackbar instead.
                    val checkMeterArrayList: List<CheckMeterNumber> =
                        it.body()?.checkMeterNumberList!!

                    // Cleared before refilling, and the adapter below is built on NameList itself.
                    IDList.clear()
                    NameList.clear()
                    for (i in checkMeterArrayList.indices) {
                        IDList.add(checkMeterArrayList[i].id.toString())
                        NameList.add(checkMeterArrayList[i].meterNumber.toString())
                    }

                    val adapter_checkMeterList =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            NameList
                        )
                    // Passing NameList itself means later changes to that list reach this dropdown
                    // too.
                    view.findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList)
                        .setAdapter(adapter_checkMeterList)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(textField_acNo, "Unable to load check meter list", Snackbar.LENGTH_SHORT).show()
                }
            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")
            }
        }

    }


    /**
     * Filled from the fragment arguments in onCreateView before getConsumerDetail reads them.
     */
    var scno : String = ""
    var chkmtrRequestId = ""
    var regDate = ""


    /**
     * Clears the same IDList and NameList used by the main dropdown and isMeterNumberValid, then
     * refills them for the popup. Both dropdowns and the save check read the shared lists.
     */
    fun getCheckMeterList(view: View) {
        IDList.clear()
        NameList.clear()
        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        lineManMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        lineManMap["empId"] =
            AppPreferences.getPreferences().getString("empId", null).toString()
        lineManMap["condFlag"] = "P"

        viewModel.errorMessage.value = null
        viewModel.getCheckMeterList(lineManMap).observe(viewLifecycleOwner) { it ->
            if (it.isSuccessful) {
                try {
                    // If the list is missing, !! throws and the empty catch leaves the popup
                    // dropdown empty.
                    val checkMeterArrayList: List<CheckMeterNumber> =
                        it.body()?.checkMeterNumberList!!

                    for (i in checkMeterArrayList.indices) {
                        IDList.add(checkMeterArrayList[i].id.toString())
                        NameList.add(checkMeterArrayList[i].meterNumber.toString())
                    }

                    val adapter_checkMeterList =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            NameList
                        )
                    view.findViewById<AutoCompleteTextView>(R.id.autv_checkMeterList)
                        .setAdapter(adapter_checkMeterList)
                } catch (e: Exception) {
                }
            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")
            }
        }

    }


    /**
     * Loads the linemen under the stored JE user id into the popup. Names are shown as "firstName
     * lastName", and ids are kept in a parallel list.
     */
    fun getLineManList(view: View) {
        val linemanIDList = ArrayList<Int>()
        val linemanNameList = ArrayList<String>()
        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        lineManMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        lineManMap["jeUserId"] =
            AppPreferences.getPreferences().getString("empUserId", null).toString()

        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner) { it ->
            if (it.isSuccessful) {
                // A null body makes !! throw here, because this observer has no try block.
                val linemanArrayList: LineManListModel = it.body()!!
                for (i in linemanArrayList.indices) {
                    linemanIDList.add(linemanArrayList[i].id)
                    linemanNameList.add("${linemanArrayList[i].firstName} ${linemanArrayList[i].lastName}")
                }

                val adapter_lineman =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        linemanNameList
                    )
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setAdapter(adapter_lineman)
                // The picked name is looked up with indexOf, so when two linemen share a full
                // name, the first one's id is taken.
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setOnItemClickListener { _, _, position, _ ->
                        linemanId = linemanIDList[linemanNameList.indexOf(adapter_lineman.getItem(position))].toString()
                    }
            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")
            }
        }


    }

    /**
     * The OK button starts HomePageActivity and finishes the current activity. The !! throws if
     * the fragment has no context.
     */
    fun showAlertMessage(message: String) {

        val builder: AlertDialog.Builder? = context?.let { AlertDialog.Builder(it) }
        builder!!.setMessage(message).setCancelable(false).setTitle("Alert")
            .setPositiveButton("OK") { dialog, id ->
                startActivity(Intent(requireContext(), HomePageActivity::class.java))
                activity?.finish()
            }.show()

    }

    /**
     * Yes runs submitCheckMtrDetails, No only closes the dialog, and back press cannot dismiss it.
     */
    fun showAlert(message: String, context: Context) {

        MaterialAlertDialogBuilder(context).setMessage(message).setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialogInterface: DialogInterface, which: Int ->
                dialogInterface.dismiss()
            }.setPositiveButton("Yes") { dialogInterface: DialogInterface, which: Int ->
                submitCheckMtrDetails()

                dialogInterface.dismiss()
            }.show()
    }

    /**
     * Keeps the last text checked by isMeterNumberValid.
     */
    var selectedText = ""
    /**
     * Requires an exact match with a loaded meter number. The text is compared before the
     * upper-casing that submit applies, so " ab12 " fails even when "AB12" is in the list.
     */
    private fun isMeterNumberValid(): Boolean {
        selectedText =
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_checkMeterMainList).text.toString()
        Log.e("selectedText", selectedText)
        return if (NameList.contains(selectedText)) {
            true
        } else {
            showAlertCheckMeter(
                "Please Select Check Meter Number from above list only",
                requireContext()
            )
            false
        }
    }

    /**
     * The dialog cannot be dismissed by back press, and Ok only closes it, leaving the form as it
     * was.
     */
    fun showAlertCheckMeter(message: String, context: Context) {

        MaterialAlertDialogBuilder(context).setMessage(message).setCancelable(false)
            .setTitle("Alert..!!")
            .setPositiveButton("Ok") { dialogInterface: DialogInterface, which: Int ->

                dialogInterface.dismiss()
            }.show()
    }

}
