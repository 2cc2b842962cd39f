/*
 * Lets a lineman finish a check-meter case for one account. The screen shows consumer, seal and
 * meter details from the fragment arguments, takes present readings for the check meter and the
 * actual meter, works out each consumption and the percentage deviation between them, and sends
 * the result with three photos. Readings pass through the text watchers in calculateConsumtion
 * into calculateDeviation, which rewrite the consumption, deviation and adjustment fields on each
 * change. Each photo goes camera → onActivityResult (code 100) → callFromUri → UCrop →
 * onActivityResult (REQUEST_CROP) → storeImage, which overwrites the camera file with the cropped
 * bitmap and sets one of three flags. A present-reading date must be picked before any photo,
 * because createImageFile builds the file name from it, and a successful submit then uploads every
 * file for the account through syncImage.
 */
package com.syvoria.upcl.fam.LineMan.CheckMeter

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
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.DashboardFragment
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.LinemanMtrFinalizationSubmissionResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.Request.LinamamMtrFinalizationSubmissionRequest
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ReplaceFragment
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

import kotlin.io.walkTopDown
import kotlin.math.roundToInt

import soup.neumorphism.NeumorphButton

/**
 * Must be hosted by LineManActivity, since onCreateView casts the activity to it. It is its own
 * click listener for the three photo views, the date field and the save button, and onClick routes
 * each tap by view id.
 */
class FragmentMtrFinalizationLinemanSubmission : Fragment(), View.OnClickListener {
    lateinit var et_accountNumber: TextInputEditText
    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    lateinit var btn_save: NeumorphButton
    lateinit var et_actualMeterNum: TextInputEditText
    lateinit var et_actualMtrInitialReading: TextInputEditText
    lateinit var et_actualMtrInitlRdgDate: TextInputEditText
    lateinit var et_actualMtrPrstRdg: TextInputEditText
    lateinit var et_actualMtrPrstRdgDate: TextInputEditText
    lateinit var et_actualMtrConsumption: TextInputEditText
    lateinit var et_checkMtrPrstRdg: TextInputEditText
    lateinit var et_checkMtrPrstRdgDate: TextInputEditText
    lateinit var et_checkMtrConsumption: TextInputEditText
    lateinit var et_checkMeterNum: TextInputEditText
    lateinit var et_checkMtrInitialReading: TextInputEditText
    lateinit var et_checkMtrInitlRdgDate: TextInputEditText
    lateinit var et_deviation: TextInputEditText
    lateinit var et_ecAdjustment: TextInputEditText
    lateinit var et_edAdjustment: TextInputEditText
/**
 * The two fixed choices of the deviation dropdown. The listener in initView and
 * submitMtrFinalizationData compare the selected text against these exact strings, so renaming one
 * here means changing those comparisons too.
 */
private lateinit var items_status: List<String>
    lateinit var autv_deviation: AutoCompleteTextView
    lateinit var textField_deviation: TextInputLayout

    lateinit var tv_consumerName: TextView
    lateinit var tv_MeterStatus: TextView
    lateinit var tv_CoverSeal1: TextView
    lateinit var tv_CoverSeal2: TextView
    lateinit var tv_BodySeal1: TextView
    lateinit var tv_BodySeal2: TextView

    lateinit var remarks: TextInputEditText
    lateinit var img_existingMtr_MtrFinalization: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var img_checkMtr: ImageView

    lateinit var mainContent_CL: ConstraintLayout
    lateinit var progress_circular: CircularProgressIndicator
    /**
     * Shown while the submit request runs and closed when the LiveData from the view model emits.
     * It is built once in onCreateView and set up again on each submit.
     */
    lateinit var mProgressDialog: ProgressDialog
    var CAMERA_PERMISSION: String = Manifest.permission.CAMERA
    var LOCATION_PERMISSION: String = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION: Int = 101
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Each flag is set only after a cropped photo of the matching kind is saved and shown, and
     * imageValidation needs all three before a submit. Nothing resets them, so a retaken photo
     * keeps its flag.
     */
    var img_existingMtr_MtrFinal = false
    var img_checkMtr_MtrFinal = false
    var img_checkMtr_sealingFinal = false

    var imageDirectoryPath: File? = null
    /**
     * Set by createImageFile to the FAM/MeterChangeImages folder under the app's external pictures
     * directory. submitMtrFinalizationData passes it to syncImage with !!, which relies on at
     * least one photo file having been created first.
     */
    var directoryPath: File? = null
    var imageFlag = false

    /**
     * Latest fix from LocationLiveData. Both stay 0.0 until the first update arrives, and the
     * submit header and each image upload send whatever value is current at that moment.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    /**
     * Stops onResume from adding a second LocationLiveData observer when onCreateView has already
     * started updates.
     */
    private var locationStarted = false
    /**
     * Content URI the camera writes to. It is kept between dispatchTakePictureIntent and
     * onActivityResult because, with EXTRA_OUTPUT, the image is in that file and not in the result
     * intent.
     */
    var finalUri: Uri? = null
    var currentPhotoPath: String? = null
    /**
     * Image name of the photo in progress (ExistingMeterFin, CheckMeterFin or MeterSealFin).
     * createImageFile stores it so that storeImage can rebuild the same file path after cropping.
     */
    var nameOfFile = ""
    /**
     * String forms of the last parsed consumptions. The watchers write them and calculateDeviation
     * reads them. They keep their old value when a later parse fails, while the matching field is
     * cleared.
     */
    var checkMtrConsumtion = ""
    var actualMtrConsumtion = ""
    lateinit var disc_details: ConstraintLayout
    lateinit var context2: Context
    /**
     * Check meter present-reading date in ddMMyyyy form, recomputed by each createImageFile call
     * for the file name.
     */
    var timeStamp: String = ""
    /**
     * Deviation value sent on submit. submitMtrFinalizationData overwrites it just before use, so
     * the value set by the dropdown listener matters only until then.
     */
    var deviation = ""
    /**
     * Absolute path of every image file built, in the order they were built. storeImage adds a
     * second copy of the same path for each photo, and onActivityResult reads the last entry to
     * decide which view to update.
     */
    val currentPhotoPathList = ArrayList<String>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_mtr_finalization_lineman_submission,
            container,
            false
        )
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())

        // Throws ClassCastException if any other activity hosts the fragment. The upload in
        // syncImage uses this as its context.
        context2 = activity as LineManActivity
        headertext.text = "Lineman Meter Finalization Submission"

        // Location updates start only if permission is already granted. Otherwise onResume starts
        // them once it is granted.
        if (MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        else
            MyPermission.permissionRequest(requireContext())
        btn_save.setOnClickListener(this)
        img_existingMtr_MtrFinalization.setOnClickListener(this)
        img_checkMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)
//    Setup viewmodel
        val api = MyApi.getInstance()
        val repository = MetringRepo(api)
        // ViewModelProvider keyed on this fragment returns the same MeteringVM on later lookups.
        // The factory builds it only the first time.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(repository)
        )[MeteringVM::class.java]

        val scNoEt = view.findViewById<TextInputEditText>(R.id.et_accountNumber)
        // Same view as et_accountNumber. A missing accountNo argument shows the text null, because
        // toString on a null String? yields "null".
        scNoEt.setText(arguments?.getString("accountNo").toString())

        // Only the check meter present-date field opens a picker. getDate copies the chosen date
        // into the actual meter date field as well.
        et_checkMtrPrstRdgDate.setOnClickListener(this)
        // Adds the reading watchers once per view. A second call would stack another pair of
        // watchers on the same fields.
        calculateConsumtion()

        return view
    }


    /**
     * Binds every view and fills the read-only details from the arguments bundle. Any missing key
     * shows as the text null, for the same toString reason as the account number.
     */
    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        btn_save = view.findViewById(R.id.btn_save)
        et_accountNumber = view.findViewById(R.id.et_accountNumber)
        mainContent_CL = view.findViewById(R.id.mainContent_CL)
        img_existingMtr_MtrFinalization = view.findViewById(R.id.img_existingMtr_MtrFinalization)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)
        img_checkMtr = view.findViewById(R.id.img_checkMtr)
        tv_consumerName = view.findViewById(R.id.tv_consumerName)
        tv_MeterStatus = view.findViewById(R.id.tv_MeterStatus)
        tv_CoverSeal1 = view.findViewById(R.id.tv_CoverSeal1)
        tv_CoverSeal2 = view.findViewById(R.id.tv_CoverSeal2)
        tv_BodySeal1 = view.findViewById(R.id.tv_BodySeal1)
        tv_BodySeal2 = view.findViewById(R.id.tv_BodySeal2)
        et_checkMeterNum = view.findViewById(R.id.et_checkMeterNum)
        et_checkMtrInitialReading = view.findViewById(R.id.et_checkMtrInitialReading)
        et_checkMtrInitlRdgDate = view.findViewById(R.id.et_checkMtrInitlRdgDate)
        et_checkMtrPrstRdg = view.findViewById(R.id.et_checkMtrPrstRdg)
        et_checkMtrPrstRdgDate = view.findViewById(R.id.et_checkMtrPrstRdgDate)
        et_checkMtrConsumption = view.findViewById(R.id.et_checkMtrConsumption)
        et_actualMeterNum = view.findViewById(R.id.et_actualMeterNum)
        et_actualMtrInitialReading = view.findViewById(R.id.et_actualMtrInitialReading)
        et_actualMtrInitlRdgDate = view.findViewById(R.id.et_actualMtrInitlRdgDate)
        et_actualMtrPrstRdg = view.findViewById(R.id.et_actualMtrPrstRdg)
        et_actualMtrPrstRdgDate = view.findViewById(R.id.et_actualMtrPrstRdgDate)
        et_actualMtrConsumption = view.findViewById(R.id.et_actualMtrConsumption)
        et_ecAdjustment = view.findViewById(R.id.et_ecAdjustment)
        et_edAdjustment = view.findViewById(R.id.et_edAdjustment)
        et_deviation = view.findViewById(R.id.et_deviation)

/*      Set details Of Consumer*/
        tv_consumerName.text = arguments?.getString("scName").toString()
        view.findViewById<TextView>(R.id.tv_address).text = arguments?.getString("address").toString()
        view.findViewById<TextView>(R.id.tv_lastReading).text = arguments?.getString("actualLastReading").toString()
        view.findViewById<TextView>(R.id.tv_lastReadingDate).text = arguments?.getString("actualLastReadingDate").toString()
        view.findViewById<TextView>(R.id.tv_consumerNum).text = arguments?.getString("scNo").toString()
        tv_MeterStatus.text = arguments?.getString("").toString()
        tv_CoverSeal1.text = arguments?.getString("coverSeal1").toString()
        tv_CoverSeal2.text = arguments?.getString("coverSeal2").toString()
        tv_BodySeal1.text = arguments?.getString("bodySeal1").toString()
        tv_BodySeal2.text = arguments?.getString("bodySeal2").toString()

/*        Check meter details*/
        et_checkMeterNum.setText(arguments?.getString("checkMeterNumber").toString())
        // The initial readings placed here are what the watchers subtract from the typed present
        // readings. They must parse as integers for any consumption to appear.
        et_checkMtrInitialReading.setText(arguments?.getString("checkMeterInitialReading").toString())
        et_checkMtrInitlRdgDate.setText(arguments?.getString("checkMeterInitialReadingDate").toString())

        /*        Actual meter details*/
        et_actualMeterNum.setText(arguments?.getString("actualMeterNumber").toString())
        et_actualMtrInitialReading.setText(arguments?.getString("actualInitialReading").toString())
        et_actualMtrInitlRdgDate.setText(arguments?.getString("actualInitialReadingDate").toString())

//      Deviation dropdown

        autv_deviation = view.findViewById(R.id.autv_deviation)
        textField_deviation = view.findViewById(R.id.textField_deviation)
        items_status = listOf("Abnormal Deviation", "Deviation OK")
        val adapter_status =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_deviation.setAdapter(adapter_status)

// Show the deviation field once an option is picked
        autv_deviation.setOnItemClickListener { parent, view, position, id ->
            HideKeyboard.hideKeyboard(autv_deviation, requireContext())


            // Abnormal Deviation forces the shown deviation to 0. A later change to a present
            // reading reruns calculateDeviation and replaces that value, but submit still sends 0
            // for this choice.
            if (autv_deviation.text.toString() == "Abnormal Deviation"){
                textField_deviation.visibility=View.VISIBLE
                et_deviation.setText("0")
                deviation = "0"
            }
            else if(autv_deviation.text.toString()=="Deviation OK"){
                textField_deviation.visibility=View.VISIBLE
                // Deviation OK shows the computed percentage. The field stays blank until both
                // consumption fields hold text.
                calculateDeviation()
            }
            // Clears any error on the dropdown once an option is chosen.
            autv_deviation.error=null

        }




    }

    /**
     * Attaches one watcher to each present-reading field. Each change clears that meter's
     * consumption and the deviation, then computes present minus initial as integers; e.g. present
     * 1250 and initial 1200 give 50. A blank or non-numeric value throws NumberFormatException,
     * which is caught, so the cleared fields stay empty and formFillValidation blocks the submit.
     */
    fun calculateConsumtion() {
        et_checkMtrPrstRdg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cleared first so that a failed parse below leaves no old consumption or
                // deviation on screen.
                et_checkMtrConsumption.setText("")
                et_deviation.setText("")
                try {
                    // A present reading below the initial one gives a negative consumption. Only
                    // an exact 0 is caught later, in calculateDeviation.
                    checkMtrConsumtion =
                        (s.toString().toInt() - et_checkMtrInitialReading.text.toString()
                            .toInt()).toString()
                    et_checkMtrConsumption.setText(checkMtrConsumtion)
                    calculateDeviation()
                    // The adjustments depend on the readings, so any change to a reading empties
                    // them and they have to be entered again.
                    et_ecAdjustment.setText("")
                    et_edAdjustment.setText("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        et_actualMtrPrstRdg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same steps as the check meter watcher, using the actual meter's initial reading;
                // e.g. present 1310 and initial 1200 give 110.
                et_actualMtrConsumption.setText("")
                et_deviation.setText("")
                try {
                    actualMtrConsumtion =
                        (s.toString().toInt() - et_actualMtrInitialReading.text.toString()
                            .toInt()).toString()
                    et_actualMtrConsumption.setText(actualMtrConsumtion)
                    calculateDeviation()
                    et_ecAdjustment.setText("")
                    et_edAdjustment.setText("")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    /**
     * Gives the deviation of the actual meter from the check meter as a rounded percentage of
     * check meter consumption: (actual − check) × 100 / check. Actual 110 and check 100 give 10.
     * Actual 97 and check 100 give −3. Actual 101 and check 3 give 3266.67, shown as 3267. It runs
     * only when both consumption fields hold text.
     */
    fun calculateDeviation() {
        et_deviation.setText("")
        if (!et_actualMtrConsumption.text.toString().equals("") && !et_checkMtrConsumption.text.toString().equals(
                ""
            )
        ) {
            // A check consumption of exactly 0 would divide by zero, so a toast is shown instead
            // and the deviation field stays blank.
            if (checkMtrConsumtion == "0")
                Toast.makeText(
                    requireContext(),
                    "Current check meter reading should be greater then previous reading",
                    Toast.LENGTH_LONG
                ).show()
            else {

                // Reads the member strings, not the fields, so it relies on the watchers having
                // written both values before the fields became non-empty.
                val deviation =
                    (actualMtrConsumtion.toDouble() - checkMtrConsumtion.toDouble()) * 100 / checkMtrConsumtion.toDouble()
                // Only the rounded integer is shown, and that text is what submit later sends.
                et_deviation.setText(deviation.roundToInt().toString())

            }
        }
    }

    /**
     * Returns false and shows a single snackbar when a required entry is empty. The || chain stops
     * at the first check that returns true, so the fields after it are not checked in that pass.
     */
    fun formFillValidation(): Boolean {
        var formFilled = true


        if (ValidationUtil.nullCheck(et_checkMtrPrstRdg, "Can't Be Empty")
            || ValidationUtil.nullCheck(et_actualMtrPrstRdg, "Can't Be Empty")
            || ValidationUtil.nullCheck(et_checkMtrConsumption, "Can't Be Empty")
            || ValidationUtil.nullCheck(et_actualMtrConsumption, "Can't Be Empty")
            || ValidationUtil.nullCheck(et_deviation, "Can't Be Empty")
            || ValidationUtil.nullCheck(et_ecAdjustment, "Can't Be Empty")
            || ValidationUtil.nullCheck(autv_deviation, "Can't Be Empty")
            || ValidationUtil.nullCheck(et_edAdjustment, "Can't Be Empty")
        ) {
            formFilled = false
            Snackbar.make(btn_save, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        }



        return formFilled
    }

    /**
     * Alert that can't be cancelled. Its OK button swaps the current screen for DashboardFragment
     * through ReplaceFragment.
     */
    fun showAlertMessage(message: String) {
        val builder = AlertDialog.Builder(context)
        builder
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, which ->
                ReplaceFragment.replace(requireFragmentManager(), DashboardFragment())
            }
            .show()
    }

    /**
     * Shows the success layout with the account number, consumer name and check meter number, and
     * hides the fourth info line. Only its button closes it.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)

        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum)
            .setText("Account Number :" + arguments?.getString("accountNo"))
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text =
            "Consumer Name  :" + tv_consumerName.text
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text =
            "Check Meter Number  :" + arguments?.getString("checkMeterNumber")
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()
        // The button starts LineManActivity again as a new instance and finishes the current one,
        // which takes this fragment away with it.
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, LineManActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }


    }

    /**
     * Returns a new bitmap turned by the given angle and leaves the source as it is. A 90-degree
     * turn of a 400×300 bitmap gives 300×400.
     */
    fun Bitmap.rotate(degrees: Float = 180F): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }

    /**
     * Uploads each photo taken for this account. createImageFile names files
     * accountNo_image_date.jpg, so all three kinds match the prefix test, and the path test leaves
     * out one fixed location. Each upload sends values from AppPreferences, where a missing key
     * becomes "null" (userCode becomes empty), plus the account number and the current
     * coordinates.
     */
    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown yields the starting directory itself and then every file and folder
            // beneath it. Only files named for this account are passed to the upload call.
            if (it.isFile && it.name.startsWith("${arguments?.getString("accountNo")}_") && it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Upload") {
                UploadImage.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.getPreferences()
                        .getString("appServiceKey", null).toString(),
                    arguments?.getString("accountNo").toString(),
                    AppPreferences.getPreferences().getString("empUserName", null)
                        .toString(),
                    AppPreferences.getPreferences().getString("appUserValue", null)
                        .toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences().getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.getPreferences().getString("userCode", null).orEmpty()
                )
            }
        }
    }

    /**
     * On API 23 and above it checks camera permission, and below API 29 also write-storage
     * permission. If either is missing, both are requested and the camera does not open on this
     * tap. Otherwise, and on older versions, the camera opens only after a present-reading date is
     * chosen, because createImageFile builds the file name from that date.
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.CAMERA
                ) ==
                PackageManager.PERMISSION_DENIED ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                PackageManager.PERMISSION_DENIED)
            ) {
                //permission denied
                val permission = arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            } else {

                // Both tests check for an empty date, and either one alone gives the same result.
                if (et_checkMtrPrstRdgDate.text.toString().length == 0 || et_checkMtrPrstRdgDate.text.toString() == "") {
                    Toast.makeText(requireContext(), "Please Select Effective Date First", Toast.LENGTH_SHORT)
                        .show()
                } else
                    dispatchTakePictureIntent(imageClicked)
            }
        } else {
            if (et_checkMtrPrstRdgDate.text.toString().length == 0 || et_checkMtrPrstRdgDate.text.toString() == "") {
                Toast.makeText(requireContext(), "Please Select Effective Date First", Toast.LENGTH_SHORT)
                    .show()
            } else
                dispatchTakePictureIntent(imageClicked)
        }
    }

    /**
     * Does nothing when no app can handle ACTION_IMAGE_CAPTURE or when the file can't be built.
     * The file is shared through the app's FileProvider authority so that the camera app can write
     * to it. Request code 100 links the result back to onActivityResult.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            var photoFile: File? = null
            try {
                // An IOException here leaves photoFile null, so the camera is not started.
                photoFile = createImageFile(imageName)
            } catch (ex: IOException) {

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    photoFile
                )
                // Kept in the field because onActivityResult needs it to start cropping.
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    /**
     * Builds the path accountNo_imageName_ddMMyyyy.jpg in the FAM/MeterChangeImages pictures
     * folder, records it in currentPhotoPathList and returns it. The name depends only on the
     * account, the image name and the chosen date, so a second call for the same image and date
     * returns the same path. storeImage relies on this to overwrite the camera output.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        nameOfFile = imageName
        val sdf = SimpleDateFormat("ddMMyyyy")
        val changeDate: String = et_checkMtrPrstRdgDate.text.toString()
        // Parses the date in the dd-MMM-yyyy English form that getDate writes. Text in any other
        // form makes parse throw.
        val date1: Date = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(changeDate)
        timeStamp = sdf.format(date1)

        directoryPath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/MeterChangeImages"
            ), ""
        )

        // The leading separator is harmless, because File joins the parent and child into one
        // path.
        val image = File(directoryPath, "${File.separator}${arguments?.getString("accountNo")}_${imageName}_${timeStamp}" + ".jpg")
        // Every call adds an entry, including the repeat call from storeImage, so the list holds
        // duplicates.
        currentPhotoPathList.add(image.absolutePath)
        return image

    }

    /**
     * Handles two steps of the photo flow. Code 100 (camera done) hands the captured file to
     * cropping. UCrop.REQUEST_CROP loads the cropped image, writes it over the photo file and
     * shows it in the matching view. A cancelled camera or crop changes no view or flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) finalUri?.let { callFromUri(it) }
            }
            UCrop.REQUEST_CROP -> {

                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    resultUri?.let {

                        val bitmap: Bitmap = it.let { ret ->
                            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, ret)
                        }
                        // storeImage rebuilds the path from nameOfFile, so it writes to the same
                        // file the camera used and adds that path to the list again.
                        storeImage(bitmap)

                        // Every path in the list contains one of the three names, so the loop ends
                        // with currentPhotoPath set to the last entry, the one storeImage just
                        // added. E.g. after ExistingMeterFin and then CheckMeterFin, the last
                        // entry contains CheckMeter and the check meter view is updated.
                        for (i in currentPhotoPathList) {

                            if (i.contains("ExistingMeter")) {
                                currentPhotoPath = i
                            } else if (i.contains("CheckMeter")) {
                                currentPhotoPath = i
                            } else if (i.contains("MeterSeal")) {
                                currentPhotoPath = i
                            }


                        }

                        try {
                            // The order of these tests matters only if a path held more than one
                            // name. ExistingMeterFin, CheckMeterFin and MeterSealFin each contain
                            // exactly one.
                            if (currentPhotoPath!!.contains("ExistingMeter")) {
                                img_existingMtr_MtrFinalization.setImageBitmap(bitmap)
                                img_existingMtr_MtrFinal = true
                            } else if (currentPhotoPath!!.contains("CheckMeter")) {
                                img_checkMtr.setImageBitmap(bitmap)
                                img_checkMtr_MtrFinal = true
                            } else if (currentPhotoPath!!.contains("MeterSeal")) {
                                img_sealingCertificate.setImageBitmap(bitmap)
                                img_checkMtr_sealingFinal = true
                            }

                        } catch (t: Throwable) {
                            // Catches a null currentPhotoPath or any failure while setting the
                            // bitmap. In that case the photo flag stays unset.
                            t.printStackTrace()
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    val cropError = data?.let { UCrop.getError(it) }
                    // Crop failures are only logged, and the photo flag stays as it was.
                    Log.e("UCropError", cropError?.message ?: "Unknown crop error")
                }

            }
        }
    }

    /**
     * Starts UCrop on the camera image with a square aspect and at most 1080×1080 pixels, writing
     * to a new cache file named with the current time. Passing this fragment to start sends the
     * result back to onActivityResult here with UCrop.REQUEST_CROP.
     */
    private fun callFromUri(sourceUri: Uri) {
        // Define the destination URI
        val destinationUri = Uri.fromFile(
            File(
                requireContext().cacheDir,
                "cropped_${System.currentTimeMillis()}.jpg"
            )
        )

        // Start the crop intent
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f) // Optional: Set aspect ratio
            .withMaxResultSize(1080, 1080) // Optional: Set max result size
            .start(requireContext(), this)


    }


    /**
     * Writes the bitmap as a JPEG at quality 100 to the path from createImageFile(nameOfFile) and
     * returns its FileProvider URI. The local finalUri hides the field, so the field keeps the
     * camera URI. If opening or writing the file fails, the error is logged, the local stays null
     * and the !! on return throws NullPointerException.
     */
    private fun storeImage(image: Bitmap): Uri {
        val pictureFile = createImageFile(nameOfFile)
        var finalUri: Uri? = null
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            finalUri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }
        return finalUri!!
    }


    /**
     * Passes only when all three photo flags are set. Otherwise it shows one snackbar and returns
     * false.
     */
    fun imageValidation(): Boolean {
        var imageFilled = true
        if (!(img_existingMtr_MtrFinal && img_checkMtr_MtrFinal && img_checkMtr_sealingFinal)) {
            imageFilled = false
            Snackbar.make(btn_save, "Please click All 3  pictures", Snackbar.LENGTH_LONG).show()
        }
        return imageFilled
    }

    /**
     * Each photo view passes the image name that becomes part of its file name and that later
     * picks its preview view after cropping.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_existingMtr_MtrFinalization -> {
                cameraPermissionRequest("ExistingMeterFin")
            }
            R.id.img_checkMtr -> {
                cameraPermissionRequest("CheckMeterFin")
            }
            R.id.img_sealingCertificate -> {
                cameraPermissionRequest("MeterSealFin")
            }



            R.id.et_checkMtrPrstRdgDate -> getDate(et_checkMtrPrstRdgDate)

            // The checks run in this order, each only if the one before passed: network, the three
            // photos, then the form fields. Only after all three does the confirmation dialog
            // appear.
            R.id.btn_save -> {
                if (isOnline(requireContext())) {
                    if (imageValidation()) {
                        if (formFillValidation()) {
                            showAlert("Are You Sure You Want to Submit?", requireContext())
                        }
                    }
                } else {
                    Snackbar.make(btn_save, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }
            }

        }
    }

    /**
     * Confirmation dialog that can't be dismissed outside its buttons. Yes starts the submit and
     * No only closes it.
     */
    fun showAlert(message: String, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { di: DialogInterface, i: Int ->
                di.dismiss()
            }
            .setPositiveButton("Yes") { di: DialogInterface, i: Int ->
                submitMtrFinalizationData()
                di.dismiss()
            }
            .show()
    }

    /**
     * Shows the progress dialog and builds a header map from AppPreferences and fixed values. It
     * builds a request body from both the fragment arguments and the entered fields, then posts
     * both through MeteringVM and handles the response. Preference values read with toString
     * become the text null when absent, while userOffId uses orEmpty and becomes an empty string.
     */
    private fun submitMtrFinalizationData() {
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel closes the dialog, but the request keeps running, so the observer below can still
        // show a result.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel"
        ) { dialogInterface: DialogInterface, i: Int ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        // Passed as the first argument of linemanMtrFinalizationsubmit. remarks and requestStatus
        // are fixed values for every submit.
        val MtrFinalLinemanSubmitMap: HashMap<String, String> = HashMap()
        MtrFinalLinemanSubmitMap.put("appReleaseId", Constants.releaseId)
        MtrFinalLinemanSubmitMap.put(
            "appServiceKey",
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        )
        MtrFinalLinemanSubmitMap.put(
            "lineManUserId",
            AppPreferences.getPreferences().getString("empUserId", null).toString()
        )
        MtrFinalLinemanSubmitMap.put(
            "userimei",
            AppPreferences.getPreferences().getString("userimei", null).toString()
        )
        MtrFinalLinemanSubmitMap.put("requestId", arguments?.getString("id").toString())
        MtrFinalLinemanSubmitMap.put("remarks", "done")
        MtrFinalLinemanSubmitMap.put("requestStatus", "A")
        MtrFinalLinemanSubmitMap.put("latitude", latitude.toString())
        MtrFinalLinemanSubmitMap.put("longitude", longitude.toString())
        MtrFinalLinemanSubmitMap.put(
            "userOffId",
            AppPreferences.getPreferences().getString("empOfficeid", null).orEmpty()
        )
        MtrFinalLinemanSubmitMap.put(
            "UserId",
            AppPreferences.getPreferences().getString("empUserId", null).toString()
        )


        // Abnormal Deviation sends 0 whatever the deviation field shows. Otherwise the field's
        // text is sent.
        if (autv_deviation.text.toString() == "Abnormal Deviation") {
        deviation = "0"
    }
    else{
        deviation = et_deviation.text.toString()
    }
        // These values come from the arguments bundle, the record this screen was opened with, not
        // from the edited fields.
        val accountNo = arguments?.getString("accountNo").toString()
        val scName = arguments?.getString("scName").toString()
        val address = arguments?.getString("address").toString()
        val phase = arguments?.getString("phase").toString()
        val checkMeterStatus = arguments?.getString("checkMeterstatus").toString()
        val checkMeterMake = arguments?.getString("checkMeterMake").toString()
        val checkMeterType = arguments?.getString("checkMeterType").toString()
        val checkMeterMf = arguments?.getString("checkMeterMf").toString()
        val checkMeterInitialReading = arguments?.getString("checkMeterInitialReading").toString()
        val checkMeterInitialReadingDate =
            arguments?.getString("checkMeterInitialReadingDate").toString()
        val checkMeterConsumption = arguments?.getString("checkMeterConsumption").toString()
        val actualMeterNumber = arguments?.getString("actualMeterNumber").toString()
        val actualMeterInitialReading = arguments?.getString("actualLastReading").toString()
        val actualMeterInitialReadingDate = arguments?.getString("actualLastReadingDate").toString()
        val actualMeterPresentReading = arguments?.getString("actualInitialReading").toString()
        val actualMeterPresentReadingDate =
            arguments?.getString("actualInitialReadingDate").toString()
        val actualMeterConsumption = arguments?.getString("actualMeterConsumption").toString()
        val bodySeal1 = arguments?.getString("bodySeal1").toString()
        val bodySeal2 = arguments?.getString("bodySeal2").toString()
        val coverSeal1 = arguments?.getString("coverSeal1").toString()
        val coverSeal2 = arguments?.getString("coverSeal2").toString()
        val terminalSeal1 = arguments?.getString("terminalSeal1").toString()
        val terminalSeal2 = arguments?.getString("terminalSeal2").toString()
        // This local holds the argument value and hides the member of the same name for the rest
        // of the method. The entered value is read through this.deviation below.
        val deviation = arguments?.getString("deviation").toString()
        val scNo = arguments?.getString("scNo").toString()
        val checkMeterId = arguments?.getString("checkMeterId").toString()
        val checkMeterNumber = arguments?.getString("checkMeterNumber").toString()

        // Values read from the screen, placed after scNo in the request body.
        val actualMeterConsumptionSubmission = et_actualMtrConsumption.text.toString()
        val actualMtrPresentReadingSubmission = et_actualMtrPrstRdg.text.toString()
        val checkMeterConsumptionSubmission = et_checkMtrConsumption.text.toString()
        val checkMeterPresentReading = et_checkMtrPrstRdg.text.toString()
        val dateOfInstallationSubmission = et_checkMtrPrstRdgDate.text.toString()
        val deviationSubmission = this.deviation
        val ecAdjustment = et_ecAdjustment.text.toString()
        val edAdjustment = et_edAdjustment.text.toString()


        val linemanMtrFinalReqBody : LinamamMtrFinalizationSubmissionRequest



        // The arguments are positional, so their order must match the constructor of
        // LinamamMtrFinalizationSubmissionRequest. The empty strings fill positions that have no
        // value on this screen.
        linemanMtrFinalReqBody = LinamamMtrFinalizationSubmissionRequest(
            accountNo,
            scName,
            address,
            phase,
            checkMeterId,
            checkMeterNumber,
            checkMeterMake,
            checkMeterStatus,
            checkMeterType,
            checkMeterMf,
            checkMeterInitialReading,
            checkMeterInitialReadingDate,
            checkMeterConsumption,
            actualMeterNumber,
            actualMeterPresentReading,
            actualMeterPresentReadingDate,
            actualMeterConsumption,
            actualMeterInitialReading,
            actualMeterInitialReadingDate,
            bodySeal1,
            bodySeal2,
            coverSeal1,
            coverSeal2,
            terminalSeal1,
            terminalSeal2,
            "",
            "",
            deviation,
            "",
            "",
            "",
            scNo,
            actualMeterConsumptionSubmission,
            actualMtrPresentReadingSubmission,
            checkMeterConsumptionSubmission,
            checkMeterPresentReading,
            dateOfInstallationSubmission,
            deviationSubmission,
            ecAdjustment,
            edAdjustment
        )


        //    Setup viewmodel
        val api = MyApi.getInstance()
        val repository = MetringRepo(api)
        // Returns the instance already made in onCreateView, since the owner and the class are the
        // same.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(repository)
        )[MeteringVM::class.java]

        // Observed with viewLifecycleOwner, so a response that arrives after the view is destroyed
        // is not delivered here.
        viewModel.linemanMtrFinalizationsubmit(
            MtrFinalLinemanSubmitMap,
            linemanMtrFinalReqBody
        ).observe(viewLifecycleOwner) {
            // Closed on every response, before the status is checked.
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // A null response or body gives a null status and takes the failure branch, with the
            // text null as its message.
            val response: LinemanMtrFinalizationSubmissionResponse? = it?.body()
            val status = response?.status
            val statusmsg = response?.statusmsg
            if (status == "SUCCESS") {
                showSuccessAlert(statusmsg.toString())
                // Uploads start as soon as the success dialog appears, without waiting for its
                // button. directoryPath is set by then, because passing imageValidation means
                // createImageFile has run.
                syncImage(directoryPath!!)
            } else {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(), statusmsg.toString())

            }
        }
    }

    /**
     * Opens a date picker limited to today and earlier, with today taken in UTC. The choice is
     * written as dd-MMM-yyyy to both the given field and the actual meter present-date field, and
     * the errors on both are cleared.
     */
    fun getDate(textET: EditText) {
        val builder = MaterialDatePicker.Builder
            .datePicker()

        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(
                DateValidatorPointBackward.before(
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )
        var dateSelected = ""

// Format the Date to String
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker returns the chosen day as UTC midnight in milliseconds. Formatting in UTC
        // keeps that day, where a zone behind UTC would show the previous one.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            et_actualMtrPrstRdgDate.error = null
            dateSelected = outputDateFormat.format(it)
            textET.setText(dateSelected)
            et_actualMtrPrstRdgDate.setText(dateSelected)
            textET.error = null
        }
        picker.show(requireFragmentManager(), picker.toString())
    }





    /**
     * Covers the case where permission was requested in onCreateView and granted later.
     * locationStarted keeps this from adding a second observer.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    private fun startLocationUpdate() {
        // Set before observing, so a later onResume does not start another observer.
        locationStarted = true
        // Observing with the view's lifecycle as owner stops updates once this fragment's view
        // is gone.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            // Each update overwrites both coordinates, so uploads and submits use the latest fix.
            latitude = it.latitude
            longitude = it.longitude
        }
    }
}
