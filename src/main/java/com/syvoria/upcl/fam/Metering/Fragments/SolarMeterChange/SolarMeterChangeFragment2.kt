/*
 * Runs the second step of a solar meter change. It shows the old meter's details from the
 * arguments and takes the old meter's final import and export readings. It loads stock meters from
 * the server and fills in the new meter's details once one is picked and passes the load check. It
 * captures three photos through camera, crop and save. Listeners and callbacks fill shared fields,
 * and submit reads them all. A stock meter must be accepted before submit, and the change date
 * must be filled before any photo. On submit, the valid data goes as arguments to
 * SolarNonTodSealingFragment.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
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
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Communicator
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.UploadImage
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import kotlin.io.walkTopDown

import soup.neumorphism.NeumorphButton

/**
 * Acts as its own click listener, so every view registered in onCreateView routes into the single
 * onClick switch on view id.
 */
class SolarMeterChangeFragment2 : Fragment(), View.OnClickListener{
    /**
     * View references bound in initView; they are lateinit, so reading any of them before initView
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var mtrChngDate: TextInputEditText
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var backMtrChgDataBtn:NeumorphButton
    lateinit var submitMtrChgDataBtn:NeumorphButton
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var etoldReadingCMDImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText
    lateinit var etoldReadingCMDExport: TextInputEditText
    lateinit var etnewReadingKWHImport: TextInputEditText
    lateinit var etnewReadingKVAHImport: TextInputEditText
    lateinit var etnewReadingCMDImport: TextInputEditText
    lateinit var etnewReadingKWHExport: TextInputEditText
    lateinit var etnewReadingKVAHExport: TextInputEditText
    lateinit var etnewReadingCMDExport: TextInputEditText
    lateinit var mediaStorageDir2: File
    lateinit var contextHome: HomePageActivity
    var consumerNo = ""
    lateinit var mtrTypeName:String
    var mtrManufName:String?=null
    lateinit var newMtrCapacityID:String
    /**
     * Set by the old-status picker: "1" when "MU" is chosen, "2" for any other item; it stays null
     * until a choice is made.
     */
    var oldMtrStatus_ID:String?=null
    var mtrCapacityNm:String?=null
    lateinit var oldLoad:String
    lateinit var mVoltage:String
    lateinit var mDigit:String
    lateinit var bodySealno1:String
    lateinit var viewModel: MeteringVM
    /**
     * Previous readings from the arguments, cut to their integer part in initView. They are the
     * lower bounds for the focus checks and the oldReadingValiadtion methods, and sealing() passes
     * them on as the prev values.
     */
    lateinit var oldKWHExport: String
    lateinit var oldKVAHImport: String
    lateinit var oldKVAHExport: String
    lateinit var oldCMDImport: String
    lateinit var oldCMDExport: String
    lateinit var oldMStatus: String
    lateinit var oldMeterNo: String
    lateinit var newMeterNumber: String
    lateinit var btnNext: Button
    lateinit var previousMeterReadingDate: String
    /**
     * New-meter details that only getMtrDetail assigns from the stock response, after the meter
     * passes the load checks; sealing() reads them, so they must be set before submit.
     */
    lateinit var mtrPhase: String
    lateinit var mtrType: String
    lateinit var mtrCapacity: String
    lateinit var classOfAccuracy: String
    lateinit var NewMtrNumber :String
    lateinit var mtrManuf : String
    lateinit var mFactor: String

    lateinit var headertext:TextView
    /**
     * Initial readings of the accepted stock meter; they prefill the new import fields and are the
     * lower bounds in the newMtrReadingValiadtion methods.
     */
    lateinit var newMeterInitialReadingkwh: String
    lateinit  var newMeterInitialReadingkvah : String
    lateinit var newMeterInitialReadingCmd : String
    lateinit var oldAccNumber : String
    lateinit var effective_Date : String
    lateinit var consumerName : String
    lateinit var oldKWHImport: String
    lateinit var fileOutputStream:String
    lateinit var fileInputStream2:String

    /**
     * Set by createImageFile to the SolarUpload pictures directory and sent to the sealing step as
     * "path"; it stays null until a photo file path has been built.
     */
    var directoryPath:File? = null
    /**
     * Chosen in onActivityResult from currentPhotoPathList; the image name inside it decides which
     * of the three slots a cropped bitmap fills.
     */
    var currentPhotoPath : String?=null

    /**
     * Kept in fields so onResume can redraw the thumbnails when this fragment's view is rebuilt,
     * for example after coming back from the sealing step.
     */
    var oldMeterImageBitmap: Bitmap? = null
    var newMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null

    /**
     * Each flag becomes true only after a cropped photo for that slot has been saved;
     * imageValidation needs all three before submit can go on.
     */
    var oldMeterImageFlag = false
    var newMeterImageFlag = false
    var sealingCertImageFlag = false

    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView

    /**
     * Old-meter status choices; it holds "MU" unless the incoming status is "IDF", in which case
     * it stays empty.
     */
    private val mtrStatusList = ArrayList<String>()

    lateinit var imageView: ImageView
    lateinit var context2: Context
    private var lastLocation: Location? = null
    /**
     * Both stay 0.0 until the last-known fix or a live update arrives; each request and upload
     * reads the value current at that moment.
     */
    var  longitude = 0.0
    var latitude = 0.0
    private var locationStarted = false
    /**
     * Codes chosen in the material and valuation pickers; they stay empty until a choice is made
     * and are passed unchanged to the sealing step.
     */
    var oldMaterialNetId = ""
    var oldValuationId = ""
    var newMaterialNetId = ""
    var newValuationId = ""
    /**
     * The change date as ddMMyyyy digits, written by createImageFile and sent to the sealing step;
     * it stays empty until a photo path has been built.
     */
    var timeStamp = ""
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    lateinit var  captureButton: Button

    val REQUEST_IMAGE_CAPTURE_NEW = 1
    val REQUEST_IMAGE_CAPTURE_OLD = 2
    val REQUEST_IMAGE_CAPTURE_SEALING = 3

    private val PERMISSION_REQUEST_CODE_NEWMETER = 101
    private val PERMISSION_REQUEST_CODE_OLDMETER = 102
    private val PERMISSION_REQUEST_CODE_SEALINGCERTI = 103

    private val PERMISSION_CODE = 1000

    private var fusedLocationClient: FusedLocationProviderClient? = null

    lateinit var mediaStorageDir:File
    var imageDirectoryPath:File? = null

    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Assigned when the material response arrives and read only inside that callback.
     */
    private lateinit var materialList: List<MaterialsDetails>
    private lateinit var new_valuation_list : List<String>
    private lateinit var old_valuation_list : List<String>
    private lateinit var mtrRemarksList : List<String>

    /**
     * Image name of the capture in progress, set by createImageFile so that storeImage can rebuild
     * the same file name for the cropped result.
     */
    var nameOfFile = ""
    /**
     * Content URI the camera writes into; onActivityResult hands it to the cropper when the
     * capture returns RESULT_OK.
     */
    var finalUri: Uri? = null
    /**
     * Every image path that createImageFile builds is appended here, both at capture and when the
     * cropped result is saved, so the last entry names the most recent image.
     */
    val currentPhotoPathList = ArrayList<String>()

    /**
     * Order matters here. initView binds the views and reads the arguments first. Next, context2
     * is cast from the host. The view model is built before getAvailableNonTodStockMeterList and
     * getMaterial, which both observe it, so calling either one earlier would hit an uninitialized
     * lateinit.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
         val view = inflater.inflate(R.layout.fragment_solar_meter_change2, container, false)
        // initView gets the freshly inflated view as a parameter because requireView() throws
        // until onCreateView has returned.
        initView(view)
        // The cast throws ClassCastException unless the host is a SolarMeterChangeActivity; the
        // Room lookups later repeat the same cast.
        context2 = activity as SolarMeterChangeActivity
        // Any exception from the last-known-location request is swallowed, so the screen still
        // opens and the coordinates stay at 0.0 until a fix arrives.
        try {
            getLastLocation()
        }catch(ex:Exception){

        }
        headertext.text = "Solar Meter Change Entry"
        // With permission, live updates start at once; otherwise a permission request is raised,
        // and onResume starts the updates on a later resume once the check passes.
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2)
        }

        // Service
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        mtrChngDate.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        backMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)

        // Reset before the stock list loads; the stock picker sets it again on each selection.
        newMeterNumber = ""
        // Both calls start network requests; their results fill the stock-meter and material
        // pickers later, through observers tied to the view lifecycle.
        getAvailableNonTodStockMeterList()
        getMaterial()
        // The valuation pickers are wired through the local view, as requireView() cannot be used
        // yet at this point.
        oldValuationList(view)
        newValuationList(view)
        return view
    }

    /**
     * Returns true only when all three slots hold a saved photo; otherwise a toast asks for the
     * pictures and submit stops here.
     */
    fun imageValidation():Boolean{
        if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag){
            return true
        }else{
            Toast.makeText(requireContext(), "Please click all 3 pictures", Toast.LENGTH_SHORT).show()
            return false
        }
    }

     /**
      * Binds the reading fields, copies the incoming arguments into fields and prefills the old
      * readings with their previous values. It then attaches the per-field checks and the status
      * and remarks pickers.
      */
     fun initView(view: View) {
        mtrChngDate = view.findViewById(R.id.et_mtrChngDate)
        headertext = view.findViewById(R.id.header_text)
         submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
         backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
         autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
         autv_remarks = view.findViewById(R.id.autv_remarks)

         etoldReadingKWHImport = view.findViewById(R.id.et_oldReadingKWH)
         etoldReadingKVAHImport = view.findViewById(R.id.et_oldReadingKVAH)
         etoldReadingCMDImport = view.findViewById(R.id.et_oldReadingCMD)
         etoldReadingKWHExport = view.findViewById(R.id.et_oldReadingKWHExport)
         etoldReadingKVAHExport = view.findViewById(R.id.et_oldReadingKVAHExport)
         etoldReadingCMDExport = view.findViewById(R.id.et_oldReadingCMDExport)

         etnewReadingKWHImport = view.findViewById(R.id.et_newReadingKWH)
         etnewReadingKVAHImport = view.findViewById(R.id.et_newReadingKVAH)
         etnewReadingCMDImport = view.findViewById(R.id.et_newReadingCMD)
         etnewReadingKWHExport = view.findViewById(R.id.et_newReadingKWHExport)
         etnewReadingKVAHExport = view.findViewById(R.id.et_newReadingKVAHExport)
         etnewReadingCMDExport = view.findViewById(R.id.et_newReadingCMDExport)
         img_oldMtr = view.findViewById(R.id.img_oldMtr)
         img_newMtr = view.findViewById(R.id.img_newMtr)
         img_sealingCertificate =  view.findViewById(R.id.img_sealingCertificate)

         // Each argument is read with toString(), so a missing key gives the text "null", not an
         // empty string.
         oldAccNumber = arguments?.getString("accNumber").toString()
         consumerNo = arguments?.getString("consumerNo").toString()
         oldMStatus = arguments?.getString("oldMStatus").toString()
         oldKWHImport = arguments?.getString("oldKWHImport").toString()
         oldKWHExport = arguments?.getString("oldKWHExport").toString()
         oldKVAHImport = arguments?.getString("oldKVAHImport").toString()
         oldKVAHExport = arguments?.getString("oldKVAHExport").toString()
         oldCMDImport = arguments?.getString("oldCMDImport").toString()
         oldCMDExport = arguments?.getString("oldCMDExport").toString()
         oldLoad = arguments?.getString("oldLoad").toString()
         oldMeterNo = arguments?.getString("oldMeterNo").toString()
         previousMeterReadingDate = arguments?.getString("previousMeterReadingDate").toString()
         consumerName = arguments?.getString("consumerName").toString()
         effective_Date = arguments?.getString("effective_Date").toString()

         mtrChngDate.setText(effective_Date)
         view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
         view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(oldMeterNo)
         view.findViewById<TextView>(R.id.tv_ConsumerNo).setText(consumerNo)
         view.findViewById<TextView>(R.id.tv_previousReadingDate).setText(previousMeterReadingDate)
         // Only the part before the first dot is kept: "1234.56" becomes "1234" and "1234" stays
         // as it is. The integer parsing in the oldReadingValiadtion methods relies on this.
         oldLoad = oldLoad.split(".")[0]
        oldKWHImport = oldKWHImport.split(".")[0]
        oldKWHExport = oldKWHExport.split(".")[0]
        oldKVAHImport = oldKVAHImport.split(".")[0]
        oldKVAHExport = oldKVAHExport.split(".")[0]

        oldCMDImport = oldCMDImport.split(".")[0]
        oldCMDExport = oldCMDExport.split(".")[0]


        // A blank previous CMD reading prefills its field with "0"; onResume repeats this check
        // for both CMD fields.
        if(oldCMDImport == ""){
            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
        }else{
            etoldReadingCMDImport.setText(oldCMDImport)
        }
        if(oldCMDExport == ""){
            etoldReadingCMDExport.setText("0")
        }else{
            etoldReadingCMDExport.setText(oldCMDExport)
        }

        etoldReadingKWHImport.setText(oldKWHImport)
        etoldReadingKWHExport.setText(oldKWHExport)
        etoldReadingKVAHImport.setText(oldKVAHImport)
        etoldReadingKVAHExport.setText(oldKVAHExport)

        // The helper text under each field shows the previous reading, which is the lower bound
        // the focus checks below enforce.
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).setHelperText("Prev - $oldKWHImport")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).setHelperText("Prev - $oldKVAHImport")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWHExport).setHelperText("Prev - $oldKWHExport")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAHExport).setHelperText("Prev - $oldKVAHExport")

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).setHelperText("Prev - $oldCMDImport")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMDExport).setHelperText("Prev - $oldCMDExport")

         // When the field loses focus and ValidationUtil.nullCheck returns false, the entry must
         // be at least the previous reading. For example, previous 1200 with entry 1150 clears the
         // field and shows an alert, while any entry of 1200 or more is kept. The five listeners
         // below follow the same pattern.
         etoldReadingKWHImport.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                if (!ValidationUtil.nullCheck(etoldReadingKWHImport, "Can't be empty")) {
                    if(!validationConsumption(etoldReadingKWHImport, oldKWHImport)) {
                        etoldReadingKWHImport.setText("")
                        showAlertMessage("Entered old KWH import should be greater than or equal to Last KWH import Reading", requireContext())
                    }
                }
            }
         }
        etoldReadingKWHExport.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                if (!ValidationUtil.nullCheck(etoldReadingKWHExport, "Can't be empty")) {
                    if(!validationConsumption(etoldReadingKWHExport, oldKWHExport)) {
                        etoldReadingKWHExport.setText("")
                        showAlertMessage("Entered old KWH export should be greater than or equal to Last KWH export Reading", requireContext())
                    }
                }
            }
        }

         etoldReadingKVAHImport.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                if (!ValidationUtil.nullCheck(etoldReadingKVAHImport, "Can't be empty")) {
                    if(!validationConsumption(etoldReadingKVAHImport, oldKVAHImport)) {
                        etoldReadingKVAHImport.setText("")
                        showAlertMessage("Entered old KVAH Import should be greater than or equal to Last KVAH Import  Reading", requireContext())

                    }
                }
            }
         }
        etoldReadingKVAHExport.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                if (!ValidationUtil.nullCheck(etoldReadingKVAHExport, "Can't be empty")) {
                    if(!validationConsumption(etoldReadingKVAHExport, oldKVAHExport)) {
                        etoldReadingKVAHExport.setText("")
                        showAlertMessage("Entered old KVAH Export should be greater than or equal to Last KVAH Export  Reading", requireContext())
                    }
                }
            }
        }

         etoldReadingCMDImport.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                if (!ValidationUtil.nullCheck(etoldReadingCMDImport, "Can't be empty")) {
                    // A blank previous CMD value is compared as "0", so any non-negative entry
                    // passes.
                    if(!validationConsumption(etoldReadingCMDImport, oldCMDImport.ifEmpty { "0" })) {
                        etoldReadingCMDImport.setText("")
                        showAlertMessage("Entered old CMD Import should be greater than or equal to Last CMD Import  Reading", requireContext())

                    }
                }
            }
         }

         etoldReadingCMDExport.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                if (!ValidationUtil.nullCheck(etoldReadingCMDExport, "Can't be empty")) {
                    if(!validationConsumption(etoldReadingCMDExport, oldCMDExport.ifEmpty { "0" })) {
                        etoldReadingCMDExport.setText("")
                        showAlertMessage("Entered old CMD Export should be greater than or equal to Last CMD Export  Reading", requireContext())
                    }
                }
            }
         }

         // The list is cleared before filling so that a second call does not repeat "MU"; for an
         // "IDF" status it stays empty and the picker offers nothing.
         mtrStatusList.clear()
        if (oldMStatus != "IDF"){
            mtrStatusList.add("MU")
        }
        val adapter_meterStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        // The chosen item is mapped to a status code: "MU" gives "1" and anything else gives "2".
        autvOldMtrStatus.setOnItemClickListener { parent, view, position, id ->
            autvOldMtrStatus.error=null
            if (adapter_meterStatus.getItem(position)=="MU"){
                oldMtrStatus_ID="1"
            }
            else{
                oldMtrStatus_ID="2"
            }
        }

        // The chosen remark is sent to the sealing step with its spaces encoded as %20; onResume
        // rebuilds this same list.
        mtrRemarksList = listOf(  "NORMAL", "MECHANICAL METER", "READING JUMP", "NEGATIVE READING", "CHECK METER",
            "ON CHECKING", "METER DEMOLISH", "WRONG METER NO. ENTR", "LOAD ENHANCEMENT",
            "LOAD REDUCTION", "CATEGORY CHANGE", "METER THEFT", "UNMETERED TO METERED",
            "METER JAM", "METER BACK", "IDF", "BURNT METER", "DEFECTIVE METER", "SOLAR ROOF TOP METER")

        val adapter_meterChangeRemarks = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        autv_remarks.setOnItemClickListener { parent, view, position, id ->
            autv_remarks.error=null
        }

    }

    /**
     * locationStarted is set before observing, so onResume, which checks the flag, does not attach
     * a second observer.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val startLiveData = LocationLiveData(requireContext())
        // The view lifecycle is the owner, so updates stop once this fragment's view is gone.
        // Each fix replaces the coordinates used for uploads and the stock query.
        startLiveData.observe(viewLifecycleOwner, { loc ->
            Toast.makeText(context2, "Latitude-" + loc.longitude, Toast.LENGTH_LONG).show()
            latitude = loc.latitude
            longitude = loc.longitude
        })
    }

    // fetch last known location
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The method returns without any request only when both fine and coarse location are
        // denied; either permission is enough to go on.
        if (ActivityCompat.checkSelfPermission(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(requireContext(),Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The cached fix arrives asynchronously after this method returns, so onCreateView goes on
        // with latitude and longitude still at 0.0. A null result, meaning no cached fix, only
        // logs a warning.
        val locationResult = fusedLocationClient?.getLastLocation()
        locationResult!!.addOnCompleteListener(requireActivity(),object : OnCompleteListener<Location?> {
                override fun onComplete(task: Task<Location?>) {
                    if (task.isSuccessful() && task.result != null) {
                        // Task completed successfully
                        lastLocation = task.result
                        latitude = lastLocation!!.latitude
                        longitude = lastLocation!!.longitude
                    } else {
                        Log.w("locationEx", "getLastLocation:exception", task.exception)
                    }
                }
            })
    }

/**
 * Asks for confirmation before leaving; OK runs the activity's back handling and Cancel only
 * closes the dialog.
 */
private fun backAlert() {
    val builder = AlertDialog.Builder(getContext())
    builder.setMessage("On going back your data will be erased Are you sure want to continue?")
        .setCancelable(true).setTitle("Alert")
        .setPositiveButton("OK") { dialog, which ->
            requireActivity().onBackPressed()
            dialog.dismiss()
        }
        .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        .show()
}

    /**
     * Routes clicks by view id. Submit first needs a connection; then formFillValidation runs, and
     * imageValidation runs only if it passes, because && stops at the first false. Each image view
     * asks for a capture under its own image name, which later picks the slot the photo fills.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_mtrChngDate -> {
            }

            R.id.button_submitMtrChgData -> {

                if (isOnline(requireContext())){
                    if (formFillValidation() && imageValidation()){
                        sealing();

                    }
                }else{
                    Snackbar.make(requireView().findViewById<NeumorphButton>(R.id.button_submitMtrChgData), "No Internet Connection",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }

            }
            R.id.button_backMtrChgData -> {
                backAlert()
            }

            R.id.img_newMtr-> {
                cameraPermissionRequest("NewMeterImage")
            }
            R.id.img_oldMtr -> {
                cameraPermissionRequest("OldMeterImage")
            }
            R.id.img_sealingCertificate -> {
                cameraPermissionRequest("SealingCertificateImage")
            }

        }
    }

    /**
     * Gathers the selections, readings, seal numbers and new-meter details into a Bundle and puts
     * SolarNonTodSealingFragment in the container. It reads mtrCapacity, mtrManuf, mtrType,
     * classOfAccuracy, mDigit, mVoltage, mtrPhase and NewMtrNumber, which only getMtrDetail
     * assigns, so a stock meter must have been accepted first or the lateinit read throws.
     */
    private fun sealing() {
        val bundle1 = Bundle()
        val sealingFragment = SolarNonTodSealingFragment()
        bundle1.putString("oldMaterialNetId", oldMaterialNetId)
        bundle1.putString("oldValuationId", oldValuationId)
        bundle1.putString("newMaterialNetId", newMaterialNetId)
        bundle1.putString("newValuationId", newValuationId)

        // The display names are read from the pickers' text, next to the ids that the item
        // listeners stored.
        bundle1.putString("oldMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).text.toString())
        bundle1.putString("oldValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString())
        bundle1.putString("newMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).text.toString())
        bundle1.putString("newValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString())

        bundle1.putString("consumerNo", consumerNo.toString())
        bundle1.putString("prevKwh_Import", oldKWHImport.toString())
        bundle1.putString("prevKwh_Export", oldKWHExport.toString())
        bundle1.putString("prevKvah_Import",oldKVAHImport.toString())
        bundle1.putString("prevKvah_Export", oldKVAHExport.toString())
        bundle1.putString("prevCmd_Import", oldCMDImport.toString())
        bundle1.putString("prevCmd_Export", oldCMDExport.toString())
        bundle1.putString("path", directoryPath.toString())
        bundle1.putString("timeStamp", timeStamp)
        bundle1.putString("accountNumber", oldAccNumber)
        // The same account number goes out under both "accountNumber" and "accNumber", and the old
        // meter number later under both "oldMeterNo" and "oldMeterNumber".
        bundle1.putString("accNumber", oldAccNumber)
        var addRemark = requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks).text.toString()
        // Each whitespace character becomes %20, so "AB 12" is sent as "AB%2012". The same
        // replacement is applied to the seal numbers, the new readings and the remarks. It is not
        // applied to the change date, the multiplying factor, the sealing reference or the old
        // readings.
        addRemark = addRemark.replace("\\s".toRegex(), "%20")
        bundle1.putString("additionalRemarks", addRemark)
        bundle1.putString("meterChangeDate", requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).text.toString())
        var bodySeal1 = requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1).text.toString()
        bodySeal1= bodySeal1.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterBodySealNumber1",bodySeal1)
        var bodySeal2 = requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2).text.toString()
        bodySeal2 = bodySeal2.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterBodySealNumber2",bodySeal2)
        // Only the second hyphen-separated piece is sent: "A-B" gives "B" and "A-B-C" also gives
        // "B". A value with no hyphen throws IndexOutOfBoundsException. The manufacturer and the
        // type are split the same way.
        bundle1.putString("newMeterCapacity", mtrCapacity.split("-")[1])
        bundle1.putString("newMeterClassOfAccuracy", classOfAccuracy)

        var coverSeal1 = requireView().findViewById<TextInputEditText>(R.id.et_coversealno1).text.toString()
        coverSeal1 = coverSeal1.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterCoverSealNumber1",coverSeal1)

        var coverSeal2 = requireView().findViewById<TextInputEditText>(R.id.et_coversealno2).text.toString()
        coverSeal2 = coverSeal2.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterCoverSealNumber2",coverSeal2)
        bundle1.putString("newMeterDigit",mDigit)

        var exportCMD = etnewReadingCMDExport.text.toString();
        exportCMD = exportCMD.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterExportInitialReadingCmd",exportCMD)

        var exportKVAH = etnewReadingKVAHExport.text.toString()
        exportKVAH = exportKVAH.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterExportInitialReadingkvah",exportKVAH)

        var exportKWH = etnewReadingKWHExport.text.toString()
        exportKWH = exportKWH.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterExportInitialReadingkwh", exportKWH)

        var importCmd = etnewReadingCMDImport.text.toString();
        importCmd = importCmd.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterImportInitialReadingCmd", importCmd)

        var importKVAH = etnewReadingKVAHImport.text.toString()
        importKVAH = importKVAH.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterImportInitialReadingkvah", importKVAH)

        var importKWH = etnewReadingKWHImport.text.toString()
        importKWH = importKWH.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterImportInitialReadingkwh", importKWH)

        bundle1.putString("newMeterManufacturer", mtrManuf.split("-")[1])
        bundle1.putString("newMeterMf", requireView().findViewById<TextInputEditText>(R.id.et_mFactor).text.toString())
        bundle1.putString("newMeterNumber", NewMtrNumber.toString())
        bundle1.putString("newMeterPhase", mtrPhase)

        bundle1.putString("newMeterSealingReferenceNumber", requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef).text.toString())

        var terminalSeal1 = requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1).text.toString()
        terminalSeal1 = terminalSeal1.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterTerminalSealNumber1", terminalSeal1)

        var terminalSeal2 = requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2).text.toString()
        terminalSeal2 = terminalSeal2.replace("\\s".toRegex(), "%20")
        bundle1.putString("newMeterTerminalSealNumber2", terminalSeal2)
        bundle1.putString("newMeterType", mtrType.split("-")[1])
        bundle1.putString("newMeterVoltage", mVoltage)
        bundle1.putString("oldMeterExportFinalReadingCmd", etoldReadingCMDExport.text.toString())
        bundle1.putString("oldMeterExportFinalReadingKvah", etoldReadingKVAHExport.text.toString())
        bundle1.putString("oldMeterExportFinalReadingKwh", etoldReadingKWHExport.text.toString())
        bundle1.putString("oldMeterImportFinalReadingCmd", etoldReadingCMDImport.text.toString())
        bundle1.putString("oldMeterImportFinalReadingKvah", etoldReadingKVAHImport.text.toString())
        bundle1.putString("oldMeterImportFinalReadingKwh", etoldReadingKWHImport.text.toString())
        bundle1.putString("oldMeterNo", oldMeterNo.toString())
        bundle1.putString("oldMeterNumber", oldMeterNo)
        // A fixed "S" is sent as solarFlag, and regnum is always sent empty from this screen.
        bundle1.putString("solarFlag", "S")
        bundle1.putString("regnum", "")
        var remark = autv_remarks.text.toString()
        remark = remark.replace("\\s".toRegex(), "%20")
        bundle1.putString("remarks", remark)

        sealingFragment.arguments = bundle1
        // addToBackStack lets Back return here. The fields, including the captured bitmaps,
        // survive while the view is rebuilt, and onResume redraws the thumbnails.
        requireActivity().supportFragmentManager.beginTransaction()
             .replace(R.id.container, sealingFragment)
             .addToBackStack(null)
             .commit()
    }

    /**
     * Shows a date picker and writes the chosen day into textET as dd-MMM-yyyy, clearing any error
     * on that field.
     */
    fun getDate(fm : FragmentManager, textET: TextInputEditText) {

        val builder = MaterialDatePicker.Builder.datePicker()
        // The validator limits choices to days up to the point given by todayInUtcMilliseconds, so
        // future days cannot be picked.
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(
            DateValidatorPointBackward.before(
                MaterialDatePicker.todayInUtcMilliseconds()))

        var dateSelected: String? = null
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // For display the date in proper way
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()

        picker.addOnPositiveButtonClickListener {
            val currentDateString: String = outputDateFormat.format(Date())

            val calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR,-10)
            val newDate = calendar.time
            val previous10Day = outputDateFormat.format(newDate)

            // The picker's selection is UTC midnight of the chosen day, and formatting it in UTC
            // keeps that day. Formatting it in a zone west of UTC would show the previous day.
            dateSelected = outputDateFormat.format(it)
            textET.setText(dateSelected)
            textET.error = null
        }
        picker.show(fm, picker.toString())
    }

    /**
     * Runs on every return to the screen. It starts location updates if they have not started and
     * permission now passes, and restores the change date from the argument. It also redraws the
     * saved thumbnails and rebuilds the status and remarks adapters.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        // Any date typed or picked since is replaced by the effective_Date argument each time the
        // fragment resumes.
        mtrChngDate.setText(effective_Date)

        // Comparing toString() with "null" acts as a null check, since a null Bitmap? prints as
        // "null"; only captured images are drawn.
        if (oldMeterImageBitmap.toString() != "null"){
            img_oldMtr.setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null"){
            img_newMtr.setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null"){
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
        }
        mtrStatusList.clear()
        if (oldMStatus != "IDF"){
            mtrStatusList.add("MU")
        }
        val adapter_meterStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        mtrRemarksList = listOf(  "NORMAL", "MECHANICAL METER", "READING JUMP", "NEGATIVE READING", "CHECK METER",
            "ON CHECKING", "METER DEMOLISH", "WRONG METER NO. ENTR", "LOAD ENHANCEMENT",
            "LOAD REDUCTION", "CATEGORY CHANGE", "METER THEFT", "UNMETERED TO METERED",
            "METER JAM", "METER BACK", "IDF", "BURNT METER", "DEFECTIVE METER", "SOLAR ROOF TOP METER")

        val adapter_meterChangeRemarks = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks.setAdapter(adapter_meterChangeRemarks)

        if(oldCMDImport == ""){
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
        }
        if(oldCMDExport == ""){
            etoldReadingCMDExport.setText("0")
        }
    }

    /**
     * Fetches the stock details for the chosen meter number, then looks up its type code from the
     * capacity in the local database. That lookup drives the load checks. Only a meter that passes
     * them has its details stored in fields and shown, after which getDataFromDB resolves the
     * display names.
     */
    private fun getMtrDetail(meterNumber: String) {
        val map = HashMap<String, String?>()
        val newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap.put("newMeterNumber", meterNumber.toString())
        // A missing "empOfficeid" preference is sent as the text "null".
        newMtrSearchMap.put("empOffice", AppPreferences.preferences.getString("empOfficeid", null).toString())
        viewModel.getMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner, { response ->
            try {
                // body()!! throws when the body is null, and the surrounding catch turns that into
                // a toast. "success" is matched in lower case, while the failure branches match
                // "FAILED" and "FAIL"; every branch other than success shows statusmsg.
                if (response.isSuccessful && response.body()!!.status=="success") {
                    val typeFlag = RoomDB.myroomDb(context2 as SolarMeterChangeActivity).userDao()
                        .getTypeflag(response.body()?.newMeterCapacity.toString())
                    // The observer removes itself on its first value, so each lookup is handled
                    // once even if the table changes later.
                    typeFlag.observe(viewLifecycleOwner){
                            typeFlag.removeObservers(viewLifecycleOwner)
                            mtrTypeName = it.toString()
                            val newPhase = response.body()?.newMeterPhase.toString()


                            // Load limits by type code and phase, using the integer load from the
                            // arguments. "WC" with phase "1" accepts 1 to 4, "WC" with phase "3"
                            // accepts 5 to 25, and "LT-CT" with phase "3" accepts 26 to 75. For
                            // example, load 6 on a "WC" phase "1" meter shows an alert and stops.
                            // Any other combination goes on without a load check.
                            if (mtrTypeName == "WC" && newPhase =="1"){
                                if (oldLoad.toInt() in 1..4) {
                                }else{
                                    AlertDialogUtils.showAlert("This Meter can't installed above 4kw load", requireContext())
                                    // Returning from the observer leaves all new-meter fields as
                                    // they were, so a rejected meter's details are never stored
                                    // for sealing().
                                    return@observe
                                }
                            }
                            if (mtrTypeName == "WC" && newPhase =="3"){
                                if (oldLoad.toInt() in 5..25) {
                                }else{
                                    AlertDialogUtils.showAlert(
                                        "This Meter can only be installed for loads between 5kw to 25kw",
                                        requireContext()
                                    )
                                    return@observe
                                }
                            }

                            if (mtrTypeName == "LT-CT" && newPhase =="3"){
                                if (oldLoad.toInt() in 26..75) {
                                }else{
                                    AlertDialogUtils.showAlert(
                                        "This Meter can only be installed for loads between 25kw to 75kw",
                                        requireContext()
                                    )
                                    return@observe
                                }
                            }
                            // The meter's details are kept only once it passes the load checks;
                            // sealing() sends NewMtrNumber as "newMeterNumber".
                            NewMtrNumber = meterNumber.toString()
                            mtrManuf = response.body()?.newMeterManufacturer.toString()
                            mtrCapacity = response.body()?.newMeterCapacity.toString()
                            mtrPhase = newPhase
                            mtrType = response.body()?.newMeterType.toString()
                            classOfAccuracy = response.body()?.newMeterClassOfAccuracy.toString()
                            mFactor = response.body()?.newMeterMf.toString()

                            mVoltage = response.body()?.newMeterVoltage.toString()
                            mDigit = response.body()?.newMeterDigit.toString()
                            bodySealno1 = response.body()?.newMeterBodySeal.toString()

                            // These initial readings prefill the new import fields and become the
                            // lower bounds used by the newMtrReadingValiadtion methods.
                            newMeterInitialReadingkwh = response.body()?.newMeterInitialReadingkwh.toString()
                            newMeterInitialReadingkvah = response.body()?.newMeterInitialReadingkvah.toString()
                            newMeterInitialReadingCmd = response.body()?.newMeterInitialReadingCmd.toString()
                            requireView().findViewById<TextInputEditText>(R.id.et_mtrPhase).setText(mtrPhase)
                            requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy).setText(classOfAccuracy)
                            requireView().findViewById<TextInputEditText>(R.id.et_mFactor).setText(mFactor)
                            requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage).setText(mVoltage)
                            etnewReadingKWHImport.setText(newMeterInitialReadingkwh)
                            etnewReadingKVAHImport.setText(newMeterInitialReadingkvah)
                            etnewReadingCMDImport.setText(newMeterInitialReadingCmd)
                            requireView().findViewById<TextInputEditText>(R.id.et_mDigit).setText(mDigit)
                            requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1).setText(bodySealno1)
                            // The type field shows the code from the local table, not the raw type
                            // from the response.
                            requireView().findViewById<TextInputEditText>(R.id.et_mtrType).setText(mtrTypeName)
                            getDataFromDB()
                        }

                } else if(response.isSuccessful && response.body()?.status?.equals("FAILED")!!){
                    Toast.makeText(context, response.body()?.statusmsg.toString(), Toast.LENGTH_SHORT).show()
                }else if(response.isSuccessful && response.body()?.status?.equals("FAIL")!!){
                    Toast.makeText(context, response.body()?.statusmsg.toString(), Toast.LENGTH_SHORT).show()
                }
                else {
                    Toast.makeText(context, response.body()?.statusmsg.toString(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()

            }
        })
        // Server errors reported through the view model's errorMessage appear as toasts; a null or
        // empty message shows nothing.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Looks up the type code for mtrCapacity, which must already be set. It observes with the
     * activity as owner, so mtrTypeName follows every change for as long as the activity lives,
     * not just this fragment's view.
     */
    fun getMtrTypeFromDB(){
        RoomDB.myroomDb(context2 as SolarMeterChangeActivity).userDao()
            .getTypeflag(mtrCapacity).observe(context2 as SolarMeterChangeActivity){
                mtrTypeName = it.toString()
            }
    }

    /**
     * Turns the stored manufacturer and capacity codes into display text through two one-shot Room
     * lookups. It must run after getMtrDetail has set mtrManuf and mtrCapacity.
     */
    private fun getDataFromDB(){
        val manufName = RoomDB.myroomDb(context2 as SolarMeterChangeActivity).userDao()
            .getManufName(mtrManuf)
        manufName.observe(viewLifecycleOwner){
                manufName.removeObservers(viewLifecycleOwner)
                requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf).setText(it)
            }

        val capacityName = RoomDB.myroomDb(context2 as SolarMeterChangeActivity).userDao()
            .getMeterCapacity(mtrCapacity)
        capacityName.observe(viewLifecycleOwner){
                capacityName.removeObservers(viewLifecycleOwner)
                requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText(it)
            }
    }

    /**
     * Shows a success dialog that cannot be dismissed by Back or an outside tap. Its button starts
     * HomePageActivity and finishes the host activity.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(getContext()).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(getContext()).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        val tv_success_info = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        tv_success_info.text = message
        val messageBoxInstance = messageBoxBuilder.show()
        val acceptBtn = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        acceptBtn.setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    private var comm: Communicator? = null

    /**
     * Checks the required fields in order with &&, so evaluation stops at the first nullCheck that
     * returns true and later fields are not checked in that pass. When all pass, an "IDF" status
     * returns true at once. Otherwise the KWH and KVAH import fields are checked again, and a
     * failure there returns false without the snackbar.
     */
    fun formFillValidation(): Boolean {
        return if (!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_solar), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mFactor),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingCMDImport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingCMDExport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingKVAHImport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingKVAHExport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingKWHImport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etoldReadingKWHExport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingCMDImport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingCMDExport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingKVAHImport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingKVAHExport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingKWHImport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(etnewReadingKWHExport,"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage),"Can't Be Empty") &&
            !ValidationUtil.nullCheck(autv_remarks,"Can't Be Empty")
        ) {
            if (oldMStatus=="IDF"){
                true
            }else{
                !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH),"Can't Be Empty") &&
                    !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH),"Can't Be Empty")
            }


        } else {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_SHORT).show()
            false
        }


    }



    /**
     * Skipped for "IDF". Otherwise the entry, parsed as Int, must be at least the previous
     * reading, also parsed as Int. Entry "1200" against previous "1150" passes, while "1100" fails
     * with a snackbar naming 1150. Text with a decimal point, such as "1200.5", makes toInt()
     * throw NumberFormatException.
     */
    fun oldReadingValiadtionKwhImport(): Boolean {
        return if (oldMStatus=="IDF"){
            true
        }else{
            if(etoldReadingKWHImport.text.toString().toInt() >= oldKWHImport.toInt()) {
                true
            } else {
                Snackbar.make(submitMtrChgDataBtn, "Entered old KWH should be greater than or equal to Last KWH Reading ($oldKWHImport)",
                    Snackbar.LENGTH_SHORT
                ).show()
                false
            }
        }
    }

    /**
     * Same rule for KWH export, except that the previous value is parsed as Double, so "1150"
     * compares as 1150.0; the entry itself must still parse as Int.
     */
    fun oldReadingValiadtionKwhExport(): Boolean {
        return if (oldMStatus=="IDF"){
            true
        }else{
            if(etoldReadingKWHExport.text.toString().toInt() >= oldKWHExport.toDouble()) {
                true
            } else {
                Snackbar.make(submitMtrChgDataBtn, "Entered old KWH should be greater than or equal to Last KWH Reading ($oldKWHExport)",
                    Snackbar.LENGTH_SHORT
                ).show()
                false
            }
        }
    }

    /**
     * Same rule for KVAH import, with the previous value parsed as Double and the entry as Int.
     */
    fun oldReadingValiadtionKvahImport(): Boolean {
        return if (oldMStatus=="IDF"){
            true
        }else{
            if(etoldReadingKVAHImport.text.toString().toInt() >= oldKVAHImport.toDouble()) {
                true
            } else {
                Snackbar.make(submitMtrChgDataBtn, "Entered old KVAH should not be less then old KVAH", Snackbar.LENGTH_SHORT).show()
                false
            }
        }
    }

    /**
     * Same rule for KVAH export, with the previous value parsed as Double and the entry as Int.
     */
    fun oldReadingValiadtionKvahExport(): Boolean {
        return if (oldMStatus=="IDF"){
            true
        }else{
            if(etoldReadingKVAHExport.text.toString().toInt() >= oldKVAHExport.toDouble()) {
                true
            } else {
                Snackbar.make(submitMtrChgDataBtn, "Entered old KVAH should not be less then old KVAH", Snackbar.LENGTH_SHORT).show()
                false
            }
        }
    }



    /**
     * The new meter's KWH import entry must be at least the initial reading from the stock
     * response, so "105" against "100" passes and "99" fails. It reads newMeterInitialReadingkwh,
     * which getMtrDetail must have set, and parses the entry as Int.
     */
    fun newMtrReadingValiadtionKwhImport(): Boolean {

        return  if(etnewReadingKWHImport.text.toString().toInt() >= newMeterInitialReadingkwh.toDouble() ) {
            true;
        }  else {
            Snackbar.make(submitMtrChgDataBtn,
                "Entered new KWH Import should not be less then new KWH Import",
                Snackbar.LENGTH_SHORT


            ).show();
            false;
        }

    }
    /**
     * KVAH counterpart of the check above, bounded by newMeterInitialReadingkvah.
     */
    fun newMtrReadingValiadtionKvahImport(): Boolean {

        return  if(etnewReadingKVAHImport.text.toString().toInt() >= newMeterInitialReadingkvah.toDouble() ) {
            true;
        }  else {
            Snackbar.make(submitMtrChgDataBtn,
                "Entered new KVAH Import should not be less then new KVAH Import",
                Snackbar.LENGTH_SHORT
            ).show();
            false;
        }

    }


    /**
     * Blanks the new-meter details, seals, change date, sealing reference and remarks. The old
     * readings, material and valuation pickers, images and image flags keep their values.
     */
    fun clearUI() {
        autv_remarks.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_coversealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_coversealno2).setText("")
        etnewReadingCMDImport.setText("")
        etnewReadingKVAHImport.setText("")
        etnewReadingKWHImport.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mFactor).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrPhase).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrType).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrVoltage).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mDigit).setText("")
        autv_remarks.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef).setText("")
    }

    /**
     * Uploads each entry found under mediaStorageDir with the account number, the stored login
     * details and the current coordinates. walkTopDown yields the start directory itself first,
     * then the nested entries. One exact directory path is skipped by comparing absolutePath.
     */
    private fun syncImage(mediaStorageDir: File) {
        for (f in mediaStorageDir.walkTopDown()) {
            if(f.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Upload"){
                UploadImage.uploadImageRF(context2, f,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),  // appServiceKey
                    arguments?.getString("accNumber").toString(),  //Accno
                    AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,        //release id
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString())
            }
        }
    }

    /**
     * Every capture request passes through here. Below API 23 permissions are granted at install
     * time, so only the change date is checked. From API 23 on, the runtime permissions are
     * checked first. Both branches need a non-empty change date before dispatchTakePictureIntent
     * runs.
     */
    fun cameraPermissionRequest(imageClicked:String) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Camera and, below API 29, storage write permission are required. If either is missing,
            // both are requested and this tap starts no capture.
            if (ActivityCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED))
            {
                //permission not granted, request it
                val permission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // show popup to request permissions
                requestPermissions(permission, PERMISSION_CODE)
            } else {

                val changeDate = mtrChngDate.text.toString()

                if (changeDate.isNotEmpty() && changeDate != "") {
                    dispatchTakePictureIntent(imageClicked)
                }else{
                    Toast.makeText(requireContext(), "Please Select Change/Effective Date First", Toast.LENGTH_SHORT).show()
                }
            }
        }else{
            //system OS is < Marshmallow
            val changeDate = mtrChngDate.text.toString()

            if (changeDate.isNotEmpty() && changeDate != "") {
                dispatchTakePictureIntent(imageClicked)
            }else{
                Toast.makeText(requireContext(), "Please Select Change/Effective Date First", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts the camera with request code 100, writing into a file named after imageName. If no
     * camera app resolves the intent or the file path cannot be built, nothing happens and no
     * message is shown. onActivityResult crops from finalUri and does not read the camera's result
     * Intent.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile(imageName)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority string must match a FileProvider declared in the app manifest,
                    // or getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )

                    finalUri = photoURI

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    /**
     * Builds the target file path for an image and updates shared state: nameOfFile, timeStamp and
     * directoryPath are overwritten, and the path is appended to currentPhotoPathList. The file
     * itself is not created here; the camera or storeImage writes it.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {

        nameOfFile =  imageName
        // Create an image file name
        val timeStampFormatter =  SimpleDateFormat("ddMMyyyy")
        val changeDate = mtrChngDate.text.toString()
        // The change date must be dd-MMM-yyyy text. Parsing an empty or differently shaped string
        // throws, which is why capture is refused until the date field is filled. Month names are
        // matched in English or, as the picker writes them, in the device language.
        val dateFormate  = try {
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(changeDate)
        } catch (e: ParseException) {
            SimpleDateFormat("dd-MMM-yyyy").parse(changeDate)
        }

        timeStamp =  timeStampFormatter.format(dateFormate)


        // getExternalFilesDir points to app-specific storage and creates the directory when it is
        // missing; the empty child name leaves the path as that directory.
        directoryPath =  File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES +
                        File.separator + "FAM/SolarUpload"
            ), ""
        )

        // The name is the account number, "Solar_", the image name, "_" and the date digits, plus
        // ".jpg". It holds no time of day, so the same image taken again for the same account and
        // date gets the same path and overwrites the earlier file.
        val file = File(directoryPath,"${File.separator}" +
                arguments?.getString("accNumber") + "Solar_" + imageName + "_" + timeStamp + ".jpg"
        )
        currentPhotoPathList.add(file.absolutePath)

        return file

    }

    /**
     * Handles two stages. Code 100 is the camera returning, and on RESULT_OK it passes finalUri to
     * the cropper. UCrop.REQUEST_CROP carries the cropped image. A cancelled camera or crop leaves
     * the slot and its flag unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> when (requestCode) {
                100 -> {
                    if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)
                }
            }
            UCrop.REQUEST_CROP -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri: Uri? = if(data == null) null else UCrop.getOutput(data)
                    if (resultUri != null) {
                        // The cropped file, at most 800 by 800 pixels because of the crop
                        // settings, is decoded on the main thread.
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)

                        // storeImage calls createImageFile with the nameOfFile from the capture,
                        // so the cropped image overwrites the camera's full-size file under the
                        // same name and that path is appended once more.
                        if (storeImage(bitmap) == null) {
                            Toast.makeText(requireContext(), "Could not save the photo, please take it again", Toast.LENGTH_SHORT).show()
                            return
                        }

                        // Every branch assigns the same entry, so currentPhotoPath ends as the
                        // last path that contains any image name. That is the path storeImage just
                        // added, which names the image in progress.
                        for (i in currentPhotoPathList) {
                            if (i.contains("OldMeterImage")) {
                                currentPhotoPath = i
                            } else if (i.contains("NewMeterImage")) {
                                currentPhotoPath = i
                            }else if (i.contains("SealingCertificateImage")){
                                currentPhotoPath = i
                            }
                        }

                        // Code to show and handler Image Upload
                        if (currentPhotoPath != null){
                            // The image name in the path picks the slot: the bitmap is kept for
                            // onResume, shown, and its flag is set for imageValidation.
                            if (currentPhotoPath!!.contains("OldMeterImage")) {
                                oldMeterImageBitmap = bitmap
                                img_oldMtr.setImageBitmap(bitmap)
                                oldMeterImageFlag = true
                            } else if (currentPhotoPath!!.contains("NewMeterImage")){
                                newMeterImageBitmap = bitmap
                                img_newMtr.setImageBitmap(bitmap)
                                newMeterImageFlag = true
                            }
                            else if (currentPhotoPath!!.contains("SealingCertificateImage")){
                                sealingMeterImageBitmap = bitmap
                                img_sealingCertificate.setImageBitmap(bitmap)
                                sealingCertImageFlag = true
                            }
                        }
                    }
                }
                // A crop error is only printed; the slot keeps its earlier image and flag.
                UCrop.RESULT_ERROR -> {
                    val cropError: Throwable? = if (data == null) null else UCrop.getError(data)
                    cropError?.printStackTrace()
                }
            }
        }

    }

    /**
     * Starts a square crop capped at 800 by 800 pixels, writing to a new cache file named with the
     * current milliseconds so that crops do not overwrite each other. Starting it with this
     * fragment sends the result to onActivityResult with UCrop.REQUEST_CROP.
     */
    private fun callFromUri(sourceUri: Uri) {
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_image_"+System.currentTimeMillis()+".jpg"))

        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(800, 800)
            .start(requireContext(), this)

        Log.e("enter ", " uri");
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to the path createImageFile builds for nameOfFile
     * and returns that file's FileProvider URI. Exceptions from createImageFile, such as a change
     * date that cannot be parsed, are not caught here and reach the caller.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var uri :Uri? = null
        val pictureFile = createImageFile(nameOfFile)
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()

            uri = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider",pictureFile)

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }
        // A failed write is logged and leaves uri null, which is returned.
        return uri
    }

    /**
     * Requests the stock meters for this employee's designation and office, sending the current
     * coordinates, and fills the stock picker with their numbers. Choosing one sets newMeterNumber
     * and runs getMtrDetail with the picker text, which equals the chosen item after selection. A
     * body without a list throws inside the try and shows a toast.
     */
    private fun getAvailableNonTodStockMeterList() {
        val newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap.put("meterNumber","")
        newMtrSearchMap.put("empDesigId", AppPreferences.preferences.getString("empDesigId", null).toString())
        newMtrSearchMap.put("empOfficeid", AppPreferences.preferences.getString("empOfficeid", null).toString())
        // The coordinates are read at call time, right after the location requests start in
        // onCreateView, so they can still be 0.0.
        newMtrSearchMap.put("longitude",longitude.toString())
        newMtrSearchMap.put("latitude",latitude.toString())



        // service
        viewModel.getAvailableNonTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner, { response ->
            try {
                if (response.isSuccessful) {
                    var meterNumberId = ArrayList<String>()
                    var meterNumber = ArrayList<String>()
                    meterNumberId.clear()
                    meterNumber.clear()

                    // Numbers and ids are collected in parallel by index, so position n in each
                    // list refers to the same meter; only the numbers feed the adapter.
                    for(data in 0 until response.body()!!.avalabeMeters.size){
                        meterNumberId.add(response.body()!!.avalabeMeters[data].mtrnumid.toString())
                        meterNumber.add(response.body()!!.avalabeMeters[data].mtrnum.toString())
                    }
                    val adapter_list = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        meterNumber
                    )
                    requireView()
                        .findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_solar)
                        .setAdapter(adapter_list)
                    requireView()
                        .findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_solar)
                        .setOnItemClickListener { parent, view, position, id ->
                            newMeterNumber = adapter_list.getItem(position).toString()
                            getMtrDetail(requireView().findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_solar).text.toString())
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Shows an alert whose OK button only closes it; setCancelable(false) stops Back or an outside
     * tap from dismissing it.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialogInterface, i -> }.show()
    }

    private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean {
        return !view.text.isNullOrEmpty() && view.text.toString().toDouble() >= oldReading.toDouble()
    }

    /**
     * Loads the material list once and uses one adapter for both the old and new material pickers.
     * A selection is turned back into an id by looking up its name in materialName, so when two
     * materials share a name the first one's id is used. A non-success response shows
     * response.message(), and a null list fails the cast and lands in the catch.
     */
    private fun getMaterial() {

        viewModel.material().observe(viewLifecycleOwner, { response ->
            try {
                if (response.isSuccessful && response.body()?.status == "success") {
                    materialList = response.body()?.materialsDetailsList as ArrayList<MaterialsDetails>
                    val materialName: ArrayList<String> = ArrayList()
                    val materialId: ArrayList<String> = ArrayList()
                    materialName.clear()
                    materialId.clear()
                    for (data in materialList.indices) {
                        materialName.add(materialList[data].value)
                        materialId.add(materialList[data].id)
                    }
                    val adapter_material = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, materialName)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapter_material)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapter_material)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).setOnItemClickListener { parent, view, position, id ->
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).error = null
                        HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), requireContext())
                        oldMaterialNetId = materialId[materialName.indexOf(adapter_material.getItem(position))]
                    }
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).setOnItemClickListener { parent, view, position, id ->
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).error = null
                        HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), requireContext())
                        newMaterialNetId = materialId[materialName.indexOf(adapter_material.getItem(position))]
                    }
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        // This errorMessage observer takes no action for any value.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (it != null) {
                if (it.isNullOrEmpty()) {
                }
            }
        })
    }
    /**
     * Fixed old-meter valuation choices, each mapped to a short code by its displayed text; for
     * example, "Old & Used" gives "OU" and "Burnt" gives "B". oldValuationId keeps its earlier
     * value if the text matches none. Views are found through the passed view because this runs
     * inside onCreateView.
     */
    private fun oldValuationList(view: View) {
        old_valuation_list = listOf("Old & Used", "Burnt", "Defective", "Def-UGP", "Tempered", "Suspected")
        val adapter_oldValuation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, old_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setAdapter(adapter_oldValuation)
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), requireContext())
            val selName = view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()
            if (selName == "Old & Used") {
                oldValuationId = "OU"
            } else if (selName == "Burnt") {
                oldValuationId = "B"
            } else if (selName == "Defective") {
                oldValuationId = "D"
            } else if (selName == "Def-UGP") {
                oldValuationId = "DU"
            } else if (selName == "Tempered") {
                oldValuationId = "T"
            } else if (selName == "Suspected") {
                oldValuationId = "S"
            }
            view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
        }
    }
    /**
     * New-meter counterpart: "New" maps to "N" and "Old & Used" maps to "OU", both stored in
     * newValuationId.
     */
    private fun newValuationList(view: View) {
        new_valuation_list = listOf("New", "Old & Used")
        val adapter_newValuation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, new_valuation_list)
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(adapter_newValuation)
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation), requireContext())
            val selName = view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString()
            if (selName == "New") {
                newValuationId = "N"
            } else if (selName == "Old & Used") {
                newValuationId = "OU"
            }
            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
        }

    }
}
