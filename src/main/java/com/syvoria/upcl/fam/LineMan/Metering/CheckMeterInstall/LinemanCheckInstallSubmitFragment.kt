/*
 * Shows a consumer's meter details, received as fragment arguments, and lets a lineman record a
 * check-meter installation. The record holds three cropped meter photos, readings, a reading date,
 * remarks and a check meter picked from a server list. Each photo goes from the camera into a file
 * made by createImageFile, then through UCrop, and the cropped bitmap is written back to a path
 * recorded in currentPhotoPathList. Save runs the form, meter-number and photo checks, asks for
 * confirmation, and posts the data through MeteringVM with the last observed location. On success
 * it uploads the recorded photos and, once the dialog is closed, restarts LineManActivity. A
 * separate accu button posts the same consumer data with empty reading fields and no photos.
 */
package com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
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

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model.CheckInstallLinemanSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallConsumerModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallListModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterNumber
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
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
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import soup.neumorphism.NeumorphButton

/**
 * Acts as the single click listener for the buttons, the three images and the date field; onClick
 * dispatches on the view id.
 */
class LinemanCheckInstallSubmitFragment : Fragment(),View.OnClickListener{
    lateinit var saveBtn:NeumorphButton
    lateinit var btn_accu:NeumorphButton
    /**
     * Updated by the location observer and left at 0.0 until the first fix arrives, so a submit
     * made before then sends "0.0".
     */
    var latitude:Double = 0.0
    var longitude:Double = 0.0
    /**
     * Stops a second LocationLiveData observer from being added when onResume runs after
     * onCreateView has already started updates.
     */
    private var locationUpdatesStarted = false
    lateinit var installationReadingDate: TextInputEditText
    lateinit var autv_checkMeterList: AutoCompleteTextView
    /**
     * IDList and NameList are filled in step from the check-meter response, so entry i of each
     * describes the same meter; NameList also backs the dropdown and the meter-number check.
     */
    var IDList: ArrayList<String> = ArrayList()
    var NameList: ArrayList<String> = ArrayList()

    var CAMERA_PERMISSION=(Manifest.permission.CAMERA)
    var LOCATION_PERMISSION=(Manifest.permission.ACCESS_FINE_LOCATION)
    var RC_PERMISSION:Int=101
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    private var linemanId:String=""
    private var serviceNumber:String = ""
    private var accNumber:String = ""
    private var consumerName:String = ""
    private var category:String = ""
    private var serviceLoad:String = ""
    private var phase:String = ""
    private var address:String = ""
    private var actualMeterNumber:String = ""
    private var actualMeterStatus:String = ""
    private var actualLastReadingDate:String = ""
    private var actualLastReading:String = ""
    private var ReadingAsOnDate:String = ""
    private var checkMeterNumber:String = ""
    private var requestId:String = ""

    /**
     * Set in onActivityResult to the last matching recorded path; its tag decides which image view
     * gets the cropped picture.
     */
    var currentPhotoPath: String? = null
    lateinit var img_existingMtr: ImageView
    lateinit var img_checkMtr: ImageView
    lateinit var img_checkMtrSealing: ImageView
    /**
     * Each flag turns true only after a cropped picture of that kind has been shown, and
     * imageValidation needs all three.
     */
    var existingImageFlag:Boolean=false
    var checkImageFlag:Boolean=false
    var checkImageSealingFlag: Boolean = false
    lateinit var et_readingAsOnDate: TextInputEditText
    /**
     * Set by createImageFile and walked by syncImage; imageValidation requires all three pictures,
     * so it is set before submitCheckMtrDetails reads it.
     */
    var directoryPath: File? = null
    /**
     * Tag of the picture being taken, for example "CheckMeterIns"; storeImage reuses it so the
     * cropped file gets the same name as the camera file.
     */
    var nameOfFile: String = ""
    var imageDirectoryPath: File? = null

    /**
     * Every path createImageFile returns, in order and with repeats; syncImage uploads only files
     * listed here, and onActivityResult reads its last matching entry.
     */
    val currentPhotoPathList = ArrayList<String>()
    lateinit var viewModel: MeteringVM
    lateinit var context2: Context

    lateinit var imageView: ImageView
    lateinit var captureButton: Button
    /**
     * Content URI the camera writes to, kept so the camera result can hand it to UCrop.
     */
    var finalUri: Uri? = null
    /**
     * Shared by both submit paths, each of which sets its texts and cancel button before showing
     * it.
     */
    lateinit var mProgressDialog: ProgressDialog
    var body : CheckMeterInstallConsumerModel ?= null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_lineman_check_install_submit, container, false)
        // Must run first because it assigns the lateinit views that the listeners below are
        // attached to.
        initializeView(view)
        // The host must be a LineManActivity, or the cast throws; isMeterNumberValid later uses
        // this value as its dialog context.
        context2 = (activity as LineManActivity?)!!
        saveBtn.setOnClickListener(this)
        btn_accu.setOnClickListener(this)
        img_checkMtr.setOnClickListener(this)
        img_existingMtr.setOnClickListener(this)
        img_checkMtrSealing.setOnClickListener(this)
        mProgressDialog = ProgressDialog(requireContext())

        //Permission Check before starting location updates
        if (MyPermission.permissionCheck(requireContext())) {
            // If permission is not held yet, onResume starts updates once it is granted.
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }


        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The view model is built after the views because getCheckMeterList and both submits
        // depend on it.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]
        // Loads the dropdown choices once for each view creation.
        getCheckMeterList(view)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the flag limits this fragment to one LocationLiveData
        // observer.
        if (!locationUpdatesStarted && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }

    fun initializeView(view: View){
        view.findViewById<TextView>(R.id.header_text).setText("Check Meter Installation Lineman")
        saveBtn = view.findViewById(R.id.btn_save)
        btn_accu = view.findViewById(R.id.btn_accu)

        img_existingMtr = view.findViewById(R.id.img_existingMtr)
        img_checkMtr = view.findViewById(R.id.img_checkMtr)
        img_checkMtrSealing = view.findViewById(R.id.img_checkMtrSealing)
        installationReadingDate = view.findViewById(R.id.et_installationReadingDateInstall)
        autv_checkMeterList = view.findViewById(R.id.autv_checkMeterList)
        et_readingAsOnDate = view.findViewById(R.id.et_readingAsOnDate)

        // Only the installation date field gets its listener here; the other listeners are set in
        // onCreateView.
        installationReadingDate.setOnClickListener(this)
        // Arguments are turned into text with toString, so a missing key gives the string "null",
        // not an empty string; the isEmpty checks in onClick therefore stop only an empty account
        // number.
        serviceNumber = arguments?.getString("serviceNumber").toString()
        accNumber = arguments?.getString("accNumber").toString()
        consumerName = arguments?.getString("consumerName").toString()
        category = arguments?.getString("category").toString()
        serviceLoad = arguments?.getString("serviceLoad").toString()
        phase = arguments?.getString("phase").toString()
        address = arguments?.getString("address").toString()
        actualMeterNumber = arguments?.getString("actualMeterNumber").toString()
        actualMeterStatus = arguments?.getString("actualMeterStatus").toString()
        actualLastReadingDate = arguments?.getString("actualLastReadingDate").toString()
        actualLastReading = arguments?.getString("actualLastReading").toString()
        ReadingAsOnDate = arguments?.getString("ReadingAsOnDate").toString()
        checkMeterNumber = arguments?.getString("checkMeterNumber").toString()
        requestId = arguments?.getString("requestId").toString()

        view.findViewById<TextView>(R.id.tv_serviceNumber).setText(serviceNumber)
        view.findViewById<TextView>(R.id.tv_accountNumber).setText(accNumber)
        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_category).setText(category)
        // Load and phase share one label; load "5 kW" and phase "3" show as "5 kW/ 3".
        view.findViewById<TextView>(R.id.tv_load_pahse).setText("$serviceLoad/ $phase")
        view.findViewById<TextView>(R.id.tv_address).setText(address)
        view.findViewById<TextView>(R.id.tv_meterNumber).setText(actualMeterNumber)
        view.findViewById<TextView>(R.id.tv_MeterStatus_mf).setText(actualMeterStatus)
        view.findViewById<TextView>(R.id.tv_lastReadingDate).setText(actualLastReadingDate)
        view.findViewById<TextView>(R.id.tv_lastReading).setText(actualLastReading)
        view.findViewById<TextView>(R.id.tv_readingAsOnDate).setText(ReadingAsOnDate)
        view.findViewById<TextView>(R.id.tv_checkMeterNo).setText(checkMeterNumber)


    }

    override fun onClick(v: View?) {
        // v is nullable, and a null view matches no branch, so that click is ignored.
        when (v?.id) {
            R.id.btn_save ->{
                if(requireContext().isOnline()){
                    // The && chain stops at the first failing check, so the user sees only that
                    // check's message; the confirmation dialog appears only when all three pass.
                    if(formFillValidation() && isMeterNumberValid() && imageValidation()) {
                        // Clears the shared error message before a new request starts.
                        viewModel.errorMessage.value = null
                        showAlert("Are You Sure You Want to Submit?", requireContext())
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }

            }
            R.id.btn_accu ->{
                if(requireContext().isOnline()){
                    viewModel.errorMessage.value = null
                    // The accu submit skips the form, meter-number and image checks and asks for
                    // no confirmation.
                    submitAccuTest()
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }

            }

            R.id.img_checkMtr ->{
                // Picture file names start with accNumber, so taking a picture is refused while it
                // is empty.
                if(accNumber.isEmpty()){
                    AlertDialogUtils.showAlert("Please Search Consumer Detail.",requireContext())
                }else{
                    // The tag becomes part of the file name, and onActivityResult later finds
                    // "CheckMeter" in that name to choose img_checkMtr.
                    cameraPermissionRequest("CheckMeterIns")
                }

            }

            R.id.img_existingMtr ->{
                if(accNumber.isEmpty()){
                    AlertDialogUtils.showAlert("Please Search Consumer Detail.",requireContext())

                }else{
                    cameraPermissionRequest("ExistingMeterIns")
                }
            }

            R.id.img_checkMtrSealing ->{
                if(accNumber.isEmpty()){
                    AlertDialogUtils.showAlert("Please Search Consumer Detail.",requireContext())

                }else{
                    cameraPermissionRequest("SealMeterIns")
                }
            }

            R.id.et_installationReadingDateInstall ->{
                getDate(installationReadingDate)
            }
        }
    }

    private fun startLocationUpdate(){
        // Set before observing so that onResume cannot start a second observer.
        locationUpdatesStarted = true
        // Observing with viewLifecycleOwner ends updates when the view is destroyed; each fix
        // overwrites the coordinates used by both submits and by the photo upload.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())
            latitude=it.latitude
            longitude=it.longitude
        })
    }

    fun submitAccuTest(){
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog; the request keeps running, and its observer still shows
        // the outcome when it arrives.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

        }
        mProgressDialog.show()
        // Consumer fields are read again from the arguments; the four reading fields are empty
        // strings, and the last field is "accu" where the full submit passes
        // actualLastReadingDate.
        val checkMtrReqBody= CheckInstallLinemanSubmitModel(
            arguments?.getString("category").toString(),
            arguments?.getString("address").toString(),
            arguments?.getString("serviceLoad").toString(),
            arguments?.getString("phase").toString(),
            arguments?.getString("actualMeterNumber").toString(),
            arguments?.getString("actualMeterStatus").toString(),
            arguments?.getString("actualLastReadingDate").toString(),
            arguments?.getString("actualLastReading").toString(),
            arguments?.getString("serviceNumber").toString(),
            accNumber,"","","","","accu"
        )

        // Constants.apiRequestParameter supplies the base map, and the keys below are added to it.
        val checkMtrMap= Constants.apiRequestParameter()
        checkMtrMap["latitude"] = latitude.toString()
        checkMtrMap["longitude"] = longitude.toString()
        checkMtrMap["requestId"] = requestId
        checkMtrMap["requestStatus"] = "A"
        // empUserId feeds both lineManUserId and UserId, and a missing preference is sent as
        // "null"; a missing office id becomes an empty string through orEmpty.
        checkMtrMap["lineManUserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()
        // Spaces become underscores, so "seal ok" is sent as "seal_ok".
        checkMtrMap["remarks"] =
            requireView().findViewById<TextInputEditText>(R.id.et_linemanRemarks).text.toString().replace(" ","_")
        checkMtrMap["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid", null).orEmpty()
        checkMtrMap["UserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()


        // Observing with the fragment rather than its view keeps this observer until the fragment
        // itself is destroyed.
        viewModel.submitCheckMtrDataInstall(checkMtrMap,checkMtrReqBody).observe(this) { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            try {
                // SUCCESS is matched ignoring case. Every other status, including a null body,
                // shows statusmsg in a failure alert, which prints as "null" when the body is
                // missing; the two remaining branches do the same thing.
                if (response?.body()?.status.equals( "SUCCESS",true)) {
                    showSuccessAlert("Meter Tested through Accu Check Submitted Successfully for AccountNo:${accNumber}")
                }else if(response?.body()?.status.equals( "FAIL",false)){
                    AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg.toString())
                }else{
                    AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception thrown while showing the result is printed and shown as a short
                // toast.
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

    }

    fun submitCheckMtrDetails(){
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

        }
        mProgressDialog.show()
        // Unlike the accu body, this one carries the as-on date, the installation reading and its
        // date, the chosen check meter in upper case, and actualLastReadingDate as its final
        // field.
        val checkMtrReqBody=
            CheckInstallLinemanSubmitModel(
                arguments?.getString("category").toString(),
                arguments?.getString("address").toString(),
                arguments?.getString("serviceLoad").toString(),
                arguments?.getString("phase").toString(),
                arguments?.getString("actualMeterNumber").toString(),
                arguments?.getString("actualMeterStatus").toString(),
                arguments?.getString("actualLastReadingDate").toString(),
                arguments?.getString("actualLastReading").toString(),
                arguments?.getString("serviceNumber").toString(),
                accNumber,
                et_readingAsOnDate.text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.et_installationReading).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDateInstall).text.toString(),
                autv_checkMeterList.text.toString().uppercase(Locale.getDefault()),
                actualLastReadingDate
            )


        // Same query map as the accu submit, built from the same fields and preferences.
        val checkMtrMap= Constants.apiRequestParameter()
        checkMtrMap["latitude"] = latitude.toString()
        checkMtrMap["longitude"] = longitude.toString()
        checkMtrMap["requestId"] = requestId
        checkMtrMap["requestStatus"] = "A"
        checkMtrMap["lineManUserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()
        checkMtrMap["remarks"] =
            requireView().findViewById<TextInputEditText>(R.id.et_linemanRemarks).text.toString().replace(" ","_")
        checkMtrMap["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid", null).orEmpty()
        checkMtrMap["UserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()

        viewModel.submitCheckMtrDataInstall(checkMtrMap,checkMtrReqBody).observe(this) { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

            try {
                if (response?.body()?.status.equals( "SUCCESS",true)) {
                    // The message uses the dropdown text as typed, not the upper-cased value that
                    // was sent.
                    showSuccessAlert("Check Meter Details Submitted Successfully for AccountNo:${accNumber} Check MeterNo:${autv_checkMeterList.text}")
                    // Photos are uploaded only after the server accepts the details, and the
                    // uploads start while the success dialog is already showing.
                    syncImage(directoryPath!!)
                }else if(response?.body()?.status.equals( "FAIL",false)){
                    AlertDialogUtils.showFailedAlert(requireContext(), response?.body()?.statusmsg.toString())
                }else{
                    AlertDialogUtils.showFailedAlert(requireContext(), response?.body()?.statusmsg.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

    }

    fun imageValidation() : Boolean{
               // Fails if any of the three cropped pictures is missing; retaking a picture leaves
               // its flag true.
               if(!existingImageFlag ||!checkImageFlag ||!checkImageSealingFlag){
            Toast.makeText(requireContext(),"Please click all 3 pictures",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    fun formFillValidation() : Boolean{
        // The code treats a true result from ValidationUtil.nullCheck as an empty field. The ||
        // chain stops at the first empty field, so only that field gets the error text.
        if(ValidationUtil.nullCheck(et_readingAsOnDate, "Can't Be Empty")
            || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_installationReading), "Can't Be Empty")
            || ValidationUtil.nullCheck(autv_checkMeterList, "Can't Be Empty")
            || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_linemanRemarks), "Can't Be Empty")
            || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDateInstall), "Can't Be Empty")){
            Snackbar.make(saveBtn, "Please Fill All The Entries", Snackbar.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    fun showSuccessAlert(message:String){

        // Inflated without a parent because the dialog provides the container for the layout.
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Back presses and outside taps cannot close the dialog, so only the button does.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text=message
        val  messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()

            // Restart LineManActivity and close the current one
            val intent = Intent(activity, LineManActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    private fun syncImage(mediaStorageDir : File) {
        // walk visits each file once, so repeated paths in currentPhotoPathList do not cause
        // repeated uploads.
        mediaStorageDir.walk().forEach{
            // walk() yields the folder itself before its files. Only files whose paths were
            // recorded by createImageFile in this fragment are uploaded, under the current
            // accNumber.
            if(it.absolutePath!="/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/MeterCheck" && it.isFile && currentPhotoPathList.contains(it.absolutePath)) {
                // Each upload carries the current location and the same accNumber that appears in
                // the file name.
                UploadImage.uploadImageRF(
                    requireContext(),
                    it,
                    AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
                    accNumber,
                    AppPreferences.getPreferences().getString("empUserName", null).toString(),
                    AppPreferences.getPreferences().getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences().getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    ""
                )
            }
        }
    }

    fun cameraPermissionRequest(imageClicked:String){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {

            // Camera, and below API 29 storage, must be granted. If one is missing, permissions are
            // requested and no picture is taken on this tap.
            if(ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(requireContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)){
                // Both permissions are requested together, even on API 29 and above, where only
                // camera was checked.
                val permission = arrayOf(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // The fragment's own requestPermissions sends the answer to this fragment under
                // PERMISSION_CODE.
                requestPermissions(permission,PERMISSION_CODE)
            }
            else{
                dispatchTakePictureIntent(imageClicked)
            }
        }
        else{
            // Below API 23 permissions are granted at install time, so the camera starts directly.
            dispatchTakePictureIntent(imageClicked)
        }

    }

    private fun dispatchTakePictureIntent(imageName:String) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // An IOException here leaves photoFile null, and the tap then does nothing.
                    createImageFile(imageName)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match the FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri =FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                    // Kept in a field because a capture with EXTRA_OUTPUT does not need to return
                    // the URI; onActivityResult reads it from here.
                    finalUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 100 is the one onActivityResult matches to start cropping.
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(imageName:String): File {
        // Create an image file name
        nameOfFile=imageName

        // The stamp holds only the day, so the same picture kind for the same account taken again
        // that day reuses one name. Account "123" with tag "SealMeterIns" gives 123_SealMeterIns_,
        // then the ddMMyyyy day, then .jpg.
        val formatter = SimpleDateFormat("ddMMyyyy")
        val timeStamp: String = formatter.format(Date())
        // getExternalFilesDir creates the Pictures/FAM/MeterCheck folder inside the app's external
        // files area if it is missing.
        directoryPath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/MeterCheck"), "")

        var image = File(directoryPath, File.separator+accNumber+"_"+imageName+"_"+ timeStamp + ".jpg")
        // The path is recorded before any file exists, so a cancelled capture still leaves an
        // entry; syncImage skips it because it uploads only files found on disk.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when(requestCode){
            100 -> {
                // A cancelled capture starts no crop and leaves that picture's flag false.
                if (resultCode == Activity.RESULT_OK && finalUri != null) {
                    callFromUri(finalUri!!)
                }
            }
            // UCrop results arrive here because callFromUri starts the crop from this fragment.
            UCrop.REQUEST_CROP -> { // UCrop result code
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        // Loads the whole cropped image, which callFromUri limits to at most 1024
                        // by 1024.
                        val croppedBitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)
                        // storeImage calls createImageFile with nameOfFile, which adds another
                        // path to currentPhotoPathList; on the same day that path is the camera
                        // file's, so the cropped image overwrites it.
                        storeImage(croppedBitmap)//Save cropped image

                        // Each match overwrites currentPhotoPath, so it ends as the last matching
                        // entry, which is the path storeImage just added.
                        currentPhotoPathList.forEach {
                            if (it.contains("ExistingMeter")) {
                                currentPhotoPath = it
                            } else if (it.contains("CheckMeter")) {
                                currentPhotoPath = it
                            } else if (it.contains("SealMeter")) {
                                currentPhotoPath = it
                            }
                        }
                        try {
                            when {
                                // The tag in the file name picks the image view and flag: a name
                                // containing "_CheckMeterIns_" skips the first branch and sets
                                // img_checkMtr and checkImageFlag.
                                currentPhotoPath!!.contains("ExistingMeter") -> {
                                    img_existingMtr.setImageBitmap(croppedBitmap)
                                    existingImageFlag = true
                                }
                                currentPhotoPath!!.contains("CheckMeter") -> {
                                    img_checkMtr.setImageBitmap(croppedBitmap)
                                    checkImageFlag = true
                                }
                                currentPhotoPath!!.contains("SealMeter") -> {
                                    img_checkMtrSealing.setImageBitmap(croppedBitmap)
                                    checkImageSealingFlag = true
                                }
                            }
                        }
                        catch (e:Throwable){
                            // A null currentPhotoPath makes the !! throw; the error is printed and
                            // no view is updated.
                            e.printStackTrace()
                        }
                    }
                }
                else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    // A failed crop is only logged, and the picture's flag stays as it was.
                    val cropError = UCrop.getError(data)
                    val errorMessage = cropError?.message ?: "Unknown crop error"
                    Log.e("UCropError", errorMessage)
                }
            }

        }
    }

    private fun callFromUri(sourceUri: Uri) {
        // Define the destination URI for the cropped image
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))

        // Initialize UCrop
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)  // Optional: Aspect ratio (square crop)
            .withMaxResultSize(1024, 1024)  // Optional: Max result size
            .start(requireContext(), this)  // Starting the UCrop activity from the fragment
    }


    private fun storeImage(image: Bitmap): Uri? {
        var uri:Uri? = null
        // Uses the tag of the most recent capture, so the cropped picture is written to that
        // capture's file name.
        val pictureFile: File = createImageFile(nameOfFile)

        try {
            val fos = FileOutputStream(pictureFile)
            // Quality 100 is the highest JPEG setting; the stream is closed only when compress and
            // the write succeed.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            //Get Uri for pictureFile
             uri = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", pictureFile)

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }
        // If writing failed, uri is still null, and the !! throws a NullPointerException into
        // onActivityResult.
        return uri!!
    }

    fun getDate(textET: EditText) {
        // Pick a date up to today and show it as dd-MMM-yyyy in UTC

        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        var dateSelected: String? = null
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // MaterialDatePicker returns the chosen day as UTC midnight in milliseconds, so formatting
        // in UTC shows that same day; a zone west of UTC would show the day before.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            dateSelected = outputDateFormat.format(it)
            textET.setText(dateSelected)
            // Also sets the installation date field by its id, which is the same view as textET
            // when called from onClick.
            requireView().findViewById<TextInputEditText>(R.id.et_installationReadingDateInstall).setText(dateSelected)
            textET.error = null
            // Hides the end icon once a date has been chosen.
            requireView().findViewById<TextInputLayout>(R.id.textIL_installationReadingDateInstall).setEndIconVisible(false)
            viewModel.errorMessage.value=null
            requireView().findViewById<LottieAnimationView>(R.id.dataloader).visibility = View.GONE

        }
        picker.show(requireFragmentManager(), picker.toString())
    }

    fun showAlert(message:String, context:Context){
        // Only Yes leads to submitCheckMtrDetails; No just closes the dialog.
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which ->  dialog.dismiss()
            }
            .setPositiveButton("Yes"){dialog,which->
                submitCheckMtrDetails()
                dialog.dismiss()
            }
            .show()
    }

    fun getCheckMeterList(view :View){
        // The lists are cleared so that a repeat call does not duplicate entries.
        IDList.clear()
        NameList.clear()

        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        lineManMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        lineManMap["empId"] = arguments?.getString("empId").toString()
        lineManMap["condFlag"] = "P"
        lineManMap["UserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()

        viewModel.errorMessage.value=null
        // Observed with viewLifecycleOwner, so the result is dropped if the view is already gone.
        viewModel.getCheckMeterList(lineManMap).observe(viewLifecycleOwner){ response ->
            if (response.isSuccessful) {
                try {
                    val response : CheckMeterInstallListModel? =response.body()
                    val list: List<CheckMeterNumber>? = response?.checkMeterNumberList
                    // A null body or list makes the !! throw, which the empty catch swallows; the
                    // dropdown then has no choices, and isMeterNumberValid rejects every meter
                    // number.
                    for (i in list!!.indices) {
                        IDList.add(list[i].id.toString())
                        NameList.add(list[i].meterNumber.toString())
                    }
                    // The adapter shows NameList, so the dropdown offers meter numbers, while
                    // IDList is filled alongside.
                    val adapter_checkMeterList = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item,NameList)
                    autv_checkMeterList.setAdapter(adapter_checkMeterList)


                } catch (e: Exception) {
                }

            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner){

            if(!it.isNullOrEmpty()){
                if(it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$")){
                }

            }
        }



    }

    private fun isMeterNumberValid():Boolean{
        val validateMeterNumber = autv_checkMeterList.text.toString()
        // An exact, case-sensitive match against the loaded meter numbers, so a value that differs
        // only in case is rejected even though submit upper-cases it.
        return if (NameList.contains(validateMeterNumber)) {
            true
        } else {
            // Uses context2, the host LineManActivity, as the dialog context.
            showAlertCheckMeter("Please Select Check Meter Number from above list only",context2)
            false
        }
    }

    /**
     * A single Ok button that only closes the dialog; isMeterNumberValid uses it for its error
     * message.
     */
    fun showAlertCheckMeter(message: String,context: Context){
            MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setCancelable(false)
                .setTitle("Alert..!!")
                .setPositiveButton("Ok") { dialog, which ->
                    dialog.dismiss()
                }
                .show()
    }
}
