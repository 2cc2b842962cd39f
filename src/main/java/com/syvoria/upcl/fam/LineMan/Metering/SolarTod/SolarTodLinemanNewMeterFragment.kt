/*
 * Collects the final readings, status, material and valuation choices, seals, dates and three
 * cropped photos for a solar TOD meter change, then passes all of it in a Bundle to
 * SolarTodLinemanSealingFragment. onCreateView binds the views and reads the incoming arguments.
 * It pre-fills the new-meter fields and wires focus listeners that compare each entered final
 * reading with its previous value. The rounded difference goes both into a field and into a String
 * member, and the material list is loaded through MeteringVM. A photo tap checks permissions and
 * the change date, starts the camera with a FileProvider URI kept in finalUri, crops the result
 * with UCrop and sets one of three image flags. Submit needs a connection, then formFillValidation
 * and imageValidation, before sealingSolarTod builds the bundle and replaces this fragment.
 */
package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Utils.Communicator
import java.io.File
import soup.neumorphism.NeumorphButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlin.math.roundToInt
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.isOnline
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.UploadImage
import java.io.IOException
import android.app.Activity
import com.yalantis.ucrop.UCrop
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Acts as its own View.OnClickListener, so the one onClick below handles every date field, image
 * and button registered in onCreateView, told apart by view id.
 */
class SolarTodLinemanNewMeterFragment : Fragment(), View.OnClickListener {
    lateinit var mVoltage: String
    lateinit var mDigit: String
    lateinit var btnNext: Button
    lateinit var headertext: TextView
    lateinit var mtrChngDate: TextInputEditText
    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var et_newMtrNo: TextInputEditText
    lateinit var textField_newMtrNo: TextInputLayout
    lateinit var textField_oldMtrNo: TextInputLayout
    lateinit var et_oldMtrNo: TextInputEditText
    lateinit var et_newReadingCMD: TextInputEditText
    lateinit var textIL_oldReadingKWH: TextInputLayout
    lateinit var textIL_oldReadingKVAH: TextInputLayout
    lateinit var textIL_oldReadingKWHExport: TextInputLayout
    lateinit var textIL_oldReadingKVAHExport: TextInputLayout
    lateinit var et_sealingDate: TextInputEditText
    lateinit var et_oldReadingKWH: TextInputEditText
    lateinit var et_oldReadingKVAH: TextInputEditText
    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    lateinit var et_terminalSealno1: TextInputEditText
    lateinit var et_terminalSealno2: TextInputEditText
    lateinit var et_bodySealno1: TextInputEditText
    lateinit var et_bodySealno2: TextInputEditText
    lateinit var et_mSealingRef: TextInputEditText
    lateinit var et_coversealno1: TextInputEditText
    lateinit var et_coversealno2: TextInputEditText
    lateinit var et_newReadingKWH: TextInputEditText
    lateinit var et_newReadingKVAH: TextInputEditText
    lateinit var et_newReadingCMDExport: TextInputEditText
    lateinit var et_newReadingKWHExport: TextInputEditText
    lateinit var et_newReadingKVAHExport: TextInputEditText

    lateinit var et_newNh: TextInputEditText
    lateinit var et_newEp: TextInputEditText
    lateinit var et_newOp: TextInputEditText
    lateinit var et_newMp: TextInputEditText
    lateinit var et_InitialReadingDate: TextInputEditText
    lateinit var et_mFactor: TextInputEditText
    lateinit var et_diffReadingCmd_Export: TextInputEditText
    lateinit var et_diffReadingKWH_Export: TextInputEditText
    lateinit var et_diffReadingKVAH_Export: TextInputEditText
    lateinit var et_diffReadingCMD_Import: TextInputEditText
    lateinit var et_diffReadingKWH_Import: TextInputEditText
    lateinit var et_diffReadingKVHA_Import: TextInputEditText
    lateinit var et_finalNh: TextInputEditText
    lateinit var et_finalEp: TextInputEditText
    lateinit var et_finalOp: TextInputEditText
    lateinit var et_finalMp: TextInputEditText
    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var autvOldMtrStatus: AutoCompleteTextView

    lateinit var etoldReadingCMDExport: TextInputEditText
    lateinit var etoldReadingCMDImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText
    lateinit var fileOutputStream: String
    lateinit var classOfAccuracy: String
    /**
     * Set by createImageFile to the app pictures folder for these uploads. sealingSolarTod passes
     * it as "path" through a string template, so it is sent as the text "null" if no photo was
     * ever taken.
     */
    private var directoryPath: File? = null
    lateinit var requestId: String
    lateinit var bodySealno1: String
    lateinit var newKwh_Import: String
    lateinit var newKvah_Import: String
    lateinit var newCmd_Import: String
    lateinit var newNH: String
    lateinit var newEP: String
    lateinit var newOP: String
    lateinit var newMP: String
    lateinit var fileInputStream2: String
    private var imageDirectoryPath: File? = null
    lateinit var oldMeterNo: String
    private var comm: Communicator? = null
    lateinit var mediaStorageDir: File
    lateinit var mediaStorageDir2: File

    private val REQUEST_IMAGE_CAPTURE = 1
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var captureButton: Button
    lateinit var imageView: ImageView
    lateinit var viewModel: MeteringVM
    private var mtrRemarksList: List<String>? = null
    /**
     * Refilled in initView after a clear, so building the view a second time does not add MU, IDF
     * and RDF twice.
     */
    private val mtrStatusList = ArrayList<String>()
    /**
     * ddMMyyyy digits of the chosen change date, written by createImageFile when a photo file is
     * made and sent as "timeStamp". It stays "" until the first photo.
     */
    private var timeStamp = ""
    lateinit var newMeterNumber: String
    private var newMtrMake = ""
    lateinit var newMtrType: String
    lateinit var newMtrCapacity: String
    private var mtrCapacityNm: String? = null
    private var mtrManufName: String? = null
    lateinit var newMtrPhase: String
    lateinit var newMtrCapacityID: String
    lateinit var mtrManuf: String
    private var newMFactor = ""
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String
    lateinit var mtrTypeName: String
    /**
     * Set only by the old-status dropdown: "1" for MU, "2" for IDF and "3" for anything else. It
     * stays null until a pick, and sealingSolarTod then sends "null" through toString.
     */
    private var oldMtrStatus_ID: String? = null
    private var oldMStatus = ""
    private var oldKWHImport = ""
    lateinit var oldAccNumber: String
    private var oldKWHExport = ""
    private var oldKVAHImport = ""
    private var oldKVAHExport = ""
    private var oldCMDImport = ""
    private var oldCMDExport = ""
    private var oldLoad = ""
    /**
     * Each image flag turns true only after a successful crop in onActivityResult. imageValidation
     * needs all three, and nothing in this class sets them back to false.
     */
    private var oldMeterImageFlag = false
    /**
     * Kept so onResume can put the photo back into its ImageView after the view is rebuilt, for
     * example on returning from the back stack.
     */
    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageFlag = false
    private var sealingCertImageFlag = false
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null
    /**
     * Path of the latest tagged image, picked in onActivityResult from currentPhotoPathList to
     * decide which of the three slots a cropped bitmap fills.
     */
    private var currentPhotoPath: String? = null
    /**
     * Hold 0.0 until LocationLiveData sends its first fix. syncImage reads them at call time.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Set before the location observer is attached, so onResume does not start a second observer
     * when permission was already granted in onCreateView.
     */
    private var locationStarted = false
    private var old_valuation_list: List<String>? = null
    private var new_valuation_list: List<String>? = null
    private var CAMERA_PERMISSION = Manifest.permission.CAMERA
    private var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION

    private var RC_PERMISSION = 101
    private val REQUEST_IMAGE_CAPTURE_NEW = 1
    private val REQUEST_IMAGE_CAPTURE_OLD = 2
    private val REQUEST_IMAGE_CAPTURE_SEALING = 3
    private val PERMISSION_REQUEST_CODE_NEWMETER = 101
    private val PERMISSION_REQUEST_CODE_OLDMETER = 102
    private val PERMISSION_REQUEST_CODE_SEALINGCERTI = 103
    /**
     * Request code cameraPermissionRequest passes to requestPermissions.
     */
    private val PERMISSION_CODE = 1000
    /**
     * Camera output URI kept across the camera activity, because onActivityResult reads the photo
     * from here when request code 100 returns.
     */
    private var finalUri: Uri? = null
    lateinit var userId: String
    private var consumerName = ""
    private var meterNo = ""
    private var accountNo = ""
    private var consumerNo = ""
    private var category = ""
    private var load = ""
    private var meterType = ""
    private var connectionType = ""
    private var meterMake = ""
    private var currentCapacity = ""
    private var meterPhase = ""
    private var mf = ""
    private var meterBox = ""
    private var prevReadingDate = ""
    private var meterStatus = ""
    private var prevKwh_import = ""
    private var prevKvah_import = ""
    private var prevCmd_import = ""
    private var prevKwh_export = ""
    private var prevKvah_export = ""
    private var prevCmd_export = ""
    private var prevNh = ""
    private var prevEp = ""
    private var prevOp = ""
    private var prevMp = ""
    lateinit var previousMeterReadingDate: String


    private var previousStatus = ""

    /**
     * Each difference is "" until its focus listener accepts a reading. It then holds the rounded
     * final minus previous value as text, later sent in the bundle under keys such as "diffUnits".
     */
    private var kwhImport_Diff = ""
    private var kvahImport_Diff = ""
    private var cmdImport_Diff = ""

    private var kwhExport_Diff = ""
    private var kvahExport_Diff = ""
    private var cmdExport_Diff = ""

    private var nh_Diff = ""
    private var ep_Diff = ""
    private var op_Diff = ""

    private var mp_Diff = ""

    /**
     * Material net ids come from getMaterial's parallel id list. Valuation ids are short codes set
     * by the valuation dropdowns. Any of them stays "" when the dropdown text was typed rather
     * than picked from the list.
     */
    private var oldMaterialNetId = ""
    private var oldValuationId = ""
    private var newMaterialNetId = ""
    private var newValuationId = ""

    /**
     * Assigned only when the material request answers with status "success". Reading it before
     * that throws, because it is lateinit.
     */
    private lateinit var materialList: List<MaterialsDetails>

    private var nameOfFile = ""
    /**
     * Every path createImageFile builds is added here, including the one storeImage makes. The
     * list is only appended to, so it grows with each capture.
     */
    private val currentPhotoPathList = ArrayList<String>()

    lateinit var context2: Context




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_solar_tod_lineman_new_meter, container, false)

        // initView assigns the lateinit views and reads the arguments, so it has to run before any
        // listener wiring or header text below touches those fields.
        initView(view)
        // syncImage uploads with context2, so it must be set during view creation before any
        // upload.
        this.context2 = requireContext()
        headertext.setText("Solar Tod Meter Change ")

        // Location updates start only if permission is already granted. Otherwise a permission
        // request is made instead, and onResume starts them once it is granted.
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2);
        }

        // Builds the repository and factory by hand. ViewModelProvider scoped to this fragment
        // returns the same MeteringVM for as long as the fragment lives, and getMaterial then
        // observes it.
        var mainService = MyApi.getInstance()
        var mainRepository = MetringRepo(mainService)
        val viewModelFactory = MyViewModelFactory(mainRepository)
        var viewModel =
            ViewModelProvider(this, viewModelFactory).get(MeteringVM::class.java)
        this.viewModel = viewModel


        /**  On Click Listener  */

        /**   Meter Change Date EditText */
        mtrChngDate.setOnClickListener(this)
        /**   Meter Installation Date  */
        et_InitialReadingDate.setOnClickListener(this)
        /**  Sealing Date  */
        et_sealingDate.setOnClickListener(this)

        /**   Submit Button  */
        submitMtrChgDataBtn.setOnClickListener(this)
        /**   Back Button  */
        backMtrChgDataBtn.setOnClickListener(this)


        /**     Image  */
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)


        // Must come after viewModel is assigned, since getMaterial observes
        // viewModel.material_lineman.
        getMaterial()

        // The valuation dropdowns are looked up on the freshly inflated view passed in, because
        // requireView() is not yet usable inside onCreateView.
        oldValuationList(view)
        newValuationList(view)
        return view
    }

    /**
     * Submit guard: true only when old meter, new meter and sealing certificate photos have each
     * been cropped successfully. Otherwise it shows one Snackbar and returns false.
     */
    fun imageValidation(): Boolean {

        if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            return true
        } else {
            Snackbar.make(textField_newMtrNo, "Please click all 3 pictures", Snackbar.LENGTH_LONG).show()
        }
        return false
    }


    /**
     * Binds every view, copies the fragment arguments into String members, shows them, and wires
     * the old-status dropdown, the reading focus listeners and the remarks dropdown.
     */
    fun initView(view: View) {
        et_bodySealno1 = view.findViewById(R.id.et_bodySealno1)
        et_bodySealno2 = view.findViewById(R.id.et_bodySealno2)
        et_coversealno1 = view.findViewById(R.id.et_coversealno1)
        et_coversealno2 = view.findViewById(R.id.et_coversealno2)
        et_terminalSealno1 = view.findViewById(R.id.et_terminalSealno1)
        et_terminalSealno2 = view.findViewById(R.id.et_terminalSealno2)
        et_newNh = view.findViewById(R.id.et_newNh)
        et_newEp = view.findViewById(R.id.et_newEp)
        et_newOp = view.findViewById(R.id.et_newOp)
        et_newMp = view.findViewById(R.id.et_newMp)
        et_mFactor = view.findViewById(R.id.et_mFactor)
        et_mSealingRef = view.findViewById(R.id.et_mSealingRef)
        et_newReadingKWH = view.findViewById(R.id.et_newReadingKWH)
        et_newReadingKVAH = view.findViewById(R.id.et_newReadingKVAH)
        et_newReadingKWHExport = view.findViewById(R.id.et_newReadingKWHExport)
        et_newReadingKVAHExport = view.findViewById(R.id.et_newReadingKVAHExport)
        et_newReadingCMDExport = view.findViewById(R.id.et_newReadingCMDExport)
        et_oldReadingKWH = view.findViewById(R.id.et_oldReadingKWH)
        et_oldReadingKVAH = view.findViewById(R.id.et_oldReadingKVAH)
        et_oldReadingKWHExport = view.findViewById(R.id.et_oldReadingKWHExport)
        et_oldReadingKVAHExport = view.findViewById(R.id.et_oldReadingKVAHExport)
        et_oldReadingCMD = view.findViewById(R.id.et_oldReadingCMD)
        et_oldReadingCMDExport = view.findViewById(R.id.et_oldReadingCMDExport)
        et_diffReadingKWH_Import = view.findViewById(R.id.et_diffReadingKWH_Import)
        et_diffReadingKVHA_Import = view.findViewById(R.id.et_diffReadingKVHA_Import)
        et_diffReadingCMD_Import = view.findViewById(R.id.et_diffReadingCMD_Import)
        et_diffReadingKWH_Export = view.findViewById(R.id.et_diffReadingKWH_Export)
        et_diffReadingKVAH_Export = view.findViewById(R.id.et_diffReadingKVAH_Export)
        et_diffReadingCmd_Export = view.findViewById(R.id.et_diffReadingCmd_Export)
        et_finalNh = view.findViewById(R.id.et_finalNh)
        et_finalEp = view.findViewById(R.id.et_finalEp)
        et_finalOp = view.findViewById(R.id.et_finalOp)
        et_finalMp = view.findViewById(R.id.et_finalMp)
        mtrChngDate = view.findViewById(R.id.et_mtrChngDate)
        et_InitialReadingDate = view.findViewById(R.id.et_InitialReadingDate)
        et_sealingDate = view.findViewById(R.id.et_sealingDate)
        headertext = view.findViewById(R.id.header_text)
        textField_newMtrNo = view.findViewById(R.id.textField_newMtrNo)
        et_newMtrNo = view.findViewById(R.id.et_newMtrNo)
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        textField_oldMtrNo = view.findViewById(R.id.textField_oldMtrNo)
        et_oldMtrNo = view.findViewById(R.id.et_oldMtrNo)
        et_newReadingCMD = view.findViewById(R.id.et_newReadingCMD)
        textIL_oldReadingKWH = view.findViewById(R.id.textIL_oldReadingKWH)
        textIL_oldReadingKVAH = view.findViewById(R.id.textIL_oldReadingKVAH)
        textIL_oldReadingKWHExport = view.findViewById(R.id.textIL_oldReadingKWHExport)
        textIL_oldReadingKVAHExport = view.findViewById(R.id.textIL_oldReadingKVAHExport)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks=view.findViewById(R.id.autv_remarks)
        img_oldMtr=view.findViewById(R.id.img_oldMtr)
        img_newMtr=view.findViewById(R.id.img_newMtr)
        img_sealingCertificate=view.findViewById(R.id.img_sealingCertificate)
        // Each value uses arguments?.getString(...).toString(). A missing key or missing arguments
        // therefore gives the four-letter text "null", not a Kotlin null.
        consumerName = arguments?.getString("consumerName").toString()
        meterNo = arguments?.getString("meterNo").toString()
        accountNo = arguments?.getString("accountNo").toString()
        consumerNo = arguments?.getString("consumerNo").toString()
        category = arguments?.getString("category").toString()
        load = arguments?.getString("load").toString()
        meterType = arguments?.getString("meterType").toString()
        connectionType = arguments?.getString("connType").toString()
        meterMake = arguments?.getString("meterMake").toString()
        currentCapacity = arguments?.getString("capacity").toString()
        meterPhase = arguments?.getString("meterPhase").toString()
        mf = arguments?.getString("mf").toString()
        meterBox = arguments?.getString("meterBox").toString()
        prevKwh_import = arguments?.getString("prevKwh_Import").toString()
        prevKvah_import = arguments?.getString("prevKvah_Import").toString()
        prevCmd_import= arguments?.getString("prevCmd_Import").toString()
        prevKwh_export = arguments?.getString("prevKwh_Export").toString()
        prevKvah_export = arguments?.getString("prevKvah_Export").toString()
        prevCmd_export = arguments?.getString("prevCmd_Export").toString()
        prevNh = arguments?.getString("prevNh").toString()
        prevEp = arguments?.getString("prevEp").toString()
        prevOp = arguments?.getString("prevOp").toString()
        prevMp = arguments?.getString("prevMp").toString()
        previousStatus = arguments?.getString("previousStatus").toString()
        prevReadingDate = arguments?.getString("prevReadingDate").toString()
        newMeterNumber = arguments?.getString("newMeterNumber").toString()
        newMtrPhase = arguments?.getString("newMtrphase").toString()
        newMtrType = arguments?.getString("newmtrType").toString()
        newMtrMake = arguments?.getString("newMtrmake").toString()
        newMtrCapacity = arguments?.getString("newMtrcap").toString()
        newMFactor=arguments?.getString("newMfKwh").toString()
        // The incoming key names differ from the member names: "cumkwh0", "cumkvah0" and "cumkva0"
        // fill the new KWH, KVAH and CMD import readings, and "iNKWH0" to "iNKWH3" fill NH, EP, OP
        // and MP.
        newKwh_Import = arguments?.getString("cumkwh0").toString()
        newKvah_Import = arguments?.getString("cumkvah0").toString()
        newCmd_Import = arguments?.getString("cumkva0").toString()
        newNH = arguments?.getString("iNKWH0").toString()
        newEP = arguments?.getString("iNKWH1").toString()
        newOP = arguments?.getString("iNKWH2").toString()
        newMP = arguments?.getString("iNKWH3").toString()
        requestId =  arguments?.getString("requestId").toString()
        userId =  arguments?.getString("userId").toString()

        // Pre-fills the new meter details. Phase, type, make and capacity are reached through
        // findViewById each time, because no member holds those fields.
        view.findViewById<TextInputEditText>(R.id.et_newMtrNo).setText(newMeterNumber)
        view.findViewById<TextInputEditText>(R.id.et_mtrPhase).setText(newMtrPhase)
        view.findViewById<TextInputEditText>(R.id.et_mtrType).setText(newMtrType)
        view.findViewById<TextInputEditText>(R.id.et_mtrManuf).setText(newMtrMake)
        view.findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText(newMtrCapacity)
        view.findViewById<TextInputEditText>(R.id.et_mFactor).setText(newMFactor)
        view.findViewById<TextInputEditText>(R.id.et_newReadingKWH).setText(newKwh_Import)
        view.findViewById<TextInputEditText>(R.id.et_newReadingKVAH).setText(newKvah_Import)
        view.findViewById<TextInputEditText>(R.id.et_newReadingCMD).setText(newCmd_Import)
        view.findViewById<TextInputEditText>(R.id.et_newNh).setText(newNH)
        view.findViewById<TextInputEditText>(R.id.et_newEp).setText(newEP)
        view.findViewById<TextInputEditText>(R.id.et_newOp).setText(newOP)
        view.findViewById<TextInputEditText>(R.id.et_newMp).setText(newMP)


        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(meterNo)
        view.findViewById<TextView>(R.id.tv_ConsumerNo).setText(consumerNo)
        view.findViewById<TextView>(R.id.tv_previousReadingDate).setText(prevReadingDate)


        //meter readings
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).setHelperText("Prev: "+prevKwh_import)
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).setHelperText("Prev: "+prevKvah_import)
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWHExport).setHelperText("Prev: "+prevKwh_export)
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAHExport).setHelperText("Prev: "+prevKvah_export)
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).setHelperText("Prev: "+prevCmd_import)
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMDExport).setHelperText("Prev: "+prevCmd_export)
        view.findViewById<TextInputLayout>(R.id.textIL_finalNh).setHelperText("Prev: "+prevNh)
        view.findViewById<TextInputLayout>(R.id.textIL_finalEp).setHelperText("Prev: "+prevEp)
        view.findViewById<TextInputLayout>(R.id.textIL_finalOp).setHelperText("Prev: "+prevOp)
        view.findViewById<TextInputLayout>(R.id.textIL_finalMp).setHelperText("Prev: "+prevMp)

        //AutoTextCompleteView for Old Meter Status
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")
        val adapter_meterStatus = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        // The status id is chosen from the adapter item at the clicked position, and the layout
        // changes below are chosen from the text the click put in the field.
        autvOldMtrStatus.setOnItemClickListener { parent, _, position, id ->
            if (autvOldMtrStatus.adapter.getItem(position) == "MU") {
                oldMtrStatus_ID = "1"
            } else if (autvOldMtrStatus.adapter.getItem(position) == "IDF") {
                oldMtrStatus_ID = "2"
            } else {
                oldMtrStatus_ID = "3"
            }
            // MU opens the readings-and-dates section and enables the old reading inputs. It
            // clears old readings, differences, dates and remarks, and also clears
            // et_newReadingKWH and et_newReadingCMD, which initView had pre-filled from the
            // arguments.
            if (autvOldMtrStatus.text.toString()=="MU"){
                view.findViewById<LinearLayout>(R.id.ll_reading_and_dates).isVisible=true
                textField_oldMtrNo.isEnabled=true
                et_oldMtrNo.text?.clear()
                textIL_oldReadingKWH.isEnabled=true
                autv_remarks.text.clear()
                textField_oldMtrNo.isEnabled=true
                et_oldMtrNo.text?.clear()

                textIL_oldReadingKVAH.isEnabled=true
                textIL_oldReadingKWHExport.isEnabled=true
                textIL_oldReadingKVAHExport.isEnabled=true
                et_sealingDate.text?.clear()
                et_oldReadingKWH.text?.clear()
                et_oldReadingKVAH.text?.clear()
                et_oldReadingKWHExport.text?.clear()
                et_oldReadingKVAHExport.text?.clear()
                et_oldReadingCMD.text?.clear()
                et_oldReadingCMDExport.text?.clear()
                et_oldReadingKVAH.text?.clear()
                et_newReadingCMDExport.text?.clear()
                et_newReadingKVAHExport.text?.clear()
                et_newReadingKWHExport.text?.clear()
                et_newReadingKWH.text?.clear()
                et_newReadingCMD.text?.clear()
                et_oldReadingCMDExport.text?.clear()

                et_diffReadingKWH_Import.text?.clear()
                et_diffReadingKVHA_Import.text?.clear()
                et_diffReadingCMD_Import.text?.clear()
                et_diffReadingKWH_Export.text?.clear()
                et_diffReadingKVAH_Export.text?.clear()
                et_diffReadingCmd_Export.text?.clear()
                et_sealingDate.text?.clear()
                et_InitialReadingDate.text?.clear()

                assignGone(textField_newMtrNo)

            }
            else{

                view.findViewById<LinearLayout>(R.id.ll_reading_and_dates).isVisible=false

                textIL_oldReadingKWH.isEnabled=false
                autv_remarks.text.clear()
                textField_oldMtrNo.isEnabled=false
                et_oldMtrNo.text?.clear()

                et_diffReadingKWH_Import.text?.clear()
                et_diffReadingKVHA_Import.text?.clear()
                et_diffReadingCMD_Import.text?.clear()
                et_diffReadingKWH_Export.text?.clear()
                et_diffReadingKVAH_Export.text?.clear()
                et_diffReadingCmd_Export.text?.clear()

                textIL_oldReadingKVAH.isEnabled=false
                textIL_oldReadingKWHExport.isEnabled=false
                textIL_oldReadingKVAHExport.isEnabled=false
                et_sealingDate.text?.clear()
                et_InitialReadingDate.text?.clear()

                et_oldReadingKVAH.text?.clear()
                et_oldReadingKWHExport.text?.clear()
                et_oldReadingCMDExport.text?.clear()

                et_oldReadingKVAHExport.text?.clear()
                et_oldReadingCMD.text?.clear()

                assignGone(textField_newMtrNo)

            }
            // This check runs last, so it overrides the hides above. The new meter number field is
            // shown only for RDF when the old meter number's 12th character is "F". A number
            // shorter than 12 characters gives "", so the field stays hidden.
            if (autvOldMtrStatus.text.toString()=="RDF"){
                //TextInputEditText for new Meter Number

                if (get12thChar(meterNo)=="F"){
                    assignVisible(textField_newMtrNo)
                }
                else{
                    assignGone(textField_newMtrNo)
                }
            }
            else{
                assignGone(textField_newMtrNo)
            }
        }


        // The safe call skips wiring when the layout has no such field. The
        // listener acts only when focus leaves the field.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The code treats a true result from nullCheck as an empty field, so the
                    // comparison below runs only when the field holds text.
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH),
                            "Can't be empty"
                        )
                    ) {
                        // A rejected reading empties both the reading and its difference field
                        // before the alert. kwhImport_Diff is not touched on this path and keeps
                        // any earlier value.
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH),
                                prevKwh_import
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Import).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Import Final (KWH) Reading should be greater than previous (KWH) Import Reading",
                                requireContext()
                            )
                        } else {
                            // Both values are parsed as Double and the difference is rounded to
                            // the nearest whole number. For example, 1250.6 final with "1200"
                            // previous gives 50.6, which becomes "51" in kwhImport_Diff and is
                            // sent as "diffUnits".
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString()
                                    .toDouble() - prevKwh_import.toDouble()
                            kwhImport_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Import).setText(kwhImport_Diff)
                        }
                    }
                }
            }

        // Same steps for the KVAH import reading against prevKvah_import. The rounded difference
        // goes to et_diffReadingKVHA_Import and kvahImport_Diff, sent as "diffUnitskvah".
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH),
                                prevKvah_import
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKVHA_Import).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Import Final (KVAH) Reading should be greater than previous (KVAH) Import Reading",
                                requireContext()
                            )
                        } else {

                            var tempDiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString()
                                    .toDouble() - prevKvah_import.toDouble()
                            kvahImport_Diff = tempDiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKVHA_Import).setText(kvahImport_Diff)
                        }
                    }
                }
            }

        // Same steps for the KWH export reading against prevKwh_export. The rounded difference
        // goes to et_diffReadingKWH_Export and kwhExport_Diff, sent as "expdiffUnits".
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport),
                                prevKwh_export
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Export).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Export Final (KWH) Reading should be greater than previous (KWH) Export Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).text.toString()
                                    .toDouble() - prevKwh_export.toDouble()
                            kwhExport_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Export).setText(kwhExport_Diff)
                        }
                    }
                }
            }

        // Same steps for the KVAH export reading against prevKvah_export. The rounded difference
        // goes to et_diffReadingKVAH_Export and kvahExport_Diff, sent as "expdiffUnitskvah".
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport),
                                prevKvah_export
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKVAH_Export).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Export Final (KVAH) Reading should be greater than previous (KVAH) Export Reading",
                                requireContext()
                            )
                        } else {
                            var tempDiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).text.toString()
                                    .toDouble() - prevKvah_export.toDouble()
                            kvahExport_Diff = tempDiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKVAH_Export).setText(kvahExport_Diff)
                        }
                    }
                }
            }

        // Same steps for the CMD import reading against prevCmd_import. The rounded difference
        // goes to et_diffReadingCMD_Import and cmdImport_Diff, sent as "diffUnitscmd".
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD),
                                prevCmd_import
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingCMD_Import).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Import Final (CMD) Reading should be greater than previous (CMD) Import Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()
                                    .toDouble() - prevCmd_import.toDouble()
                            cmdImport_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingCMD_Import).setText(cmdImport_Diff)
                        }
                    }
                }
            }

        // Same steps for the CMD export reading against prevCmd_export. The rounded difference
        // goes to et_diffReadingCmd_Export and cmdExport_Diff, sent as "expdiffUnitscmd".
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport),
                                prevCmd_export
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingCmd_Export).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Export Final (CMD) Reading should be greater than previous (CMD) Export Reading",
                                requireContext()
                            )
                        } else {
                            var tempDiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).text.toString()
                                    .toDouble() - prevCmd_export.toDouble()
                            cmdExport_Diff = tempDiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingCmd_Export).setText(cmdExport_Diff)
                        }
                    }
                }
            }

        // Same steps for the NH reading against prevNh. The difference field et_diffNh is found by
        // id only, with no member, and nh_Diff is sent as "diffnhunits".
        view.findViewById<TextInputEditText>(R.id.et_finalNh)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_finalNh),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(view.findViewById<TextInputEditText>(R.id.et_finalNh), prevNh)) {
                            view.findViewById<TextInputEditText>(R.id.et_finalNh).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffNh).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present  Final (NH) Reading should be greater than previous (NH)  Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_finalNh).text.toString()
                                    .toDouble() - prevNh.toDouble()
                            nh_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffNh).setText(nh_Diff)
                        }
                    }
                }
            }

        // Same steps for the EP reading against prevEp. The difference goes to et_diffEp and
        // ep_Diff, sent as "diffepunits".
        view.findViewById<TextInputEditText>(R.id.et_finalEp)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_finalEp),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(view.findViewById<TextInputEditText>(R.id.et_finalEp), prevEp)) {
                            view.findViewById<TextInputEditText>(R.id.et_finalEp).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffEp).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present  Final (EP) Reading should be greater than previous (EP)  Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_finalEp).text.toString()
                                    .toDouble() - prevEp.toDouble()
                            ep_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffEp).setText(ep_Diff)
                        }
                    }
                }
            }

        // Same steps for the OP reading against prevOp. The difference goes to et_diffOp and
        // op_Diff, sent as "diffopunits".
        view.findViewById<TextInputEditText>(R.id.et_finalOp)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_finalOp),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(view.findViewById<TextInputEditText>(R.id.et_finalOp), prevOp)) {
                            view.findViewById<TextInputEditText>(R.id.et_finalOp).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffOp).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present  Final (OP) Reading should be greater than previous (OP)  Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_finalOp).text.toString()
                                    .toDouble() - prevOp.toDouble()
                            op_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffOp).setText(op_Diff)
                        }
                    }
                }
            }

        // Same steps for the MP reading against prevMp. The difference goes to et_diffMp.
        view.findViewById<TextInputEditText>(R.id.et_finalMp)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_finalMp),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(view.findViewById<TextInputEditText>(R.id.et_finalMp), prevMp)) {
                            view.findViewById<TextInputEditText>(R.id.et_finalMp).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffMp).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present  Final (MP) Reading should be greater than previous (MP)  Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_finalMp).text.toString()
                                    .toDouble() - prevMp.toDouble()
                            mp_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffMp).setText(mp_Diff)
                        }
                    }
                }
            }

        //AutotextCompleteView for Meter Change Remarks
        mtrRemarksList= listOf("NORMAL","MECHANICAL METER","READING JUMP","NEGATIVE READING","CHECK METER","ON CHECKING","METER DEMOLISH","WRONG METER NO. ENTR","LOAD ENHANCEMENT","LOAD REDUCTION","CATEGORY CHANGE","METER THEFT","UNMETERED TO METERED","METER JAM","METER BACK","IDF","BURNT METER","DEFECTIVE METER","SOLAR ROOF TOP METER")
        // onResume builds this same remarks list and adapter again, so a change to the choices has
        // to be made in both places.
        val adapter_meterChangeRemarks= ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item,mtrRemarksList)
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        // Picking a remark needs no extra step here. Its text is read straight from autv_remarks
        // when the bundle is built.
        autv_remarks.setOnItemClickListener { parent, view, position, id ->

        }

    }


    override fun onClick(v: View?) {
        // Both date fields, the change date, the two buttons and the three images all route here.
        // The ids match those registered in onCreateView.
        when(v?.id){
            R.id.et_InitialReadingDate->{
                // Each date field opens the same picker. The chosen date is written back into the
                // field that was tapped.
                getDate(requireFragmentManager(),et_InitialReadingDate)

            }
            R.id.et_sealingDate->{
                getDate(requireFragmentManager(),et_sealingDate)

            }
            R.id.et_mtrChngDate->{
                getDate(requireFragmentManager(),mtrChngDate)

            }
            R.id.button_backMtrChgData->{
                // Back leaves the form without saving anything entered here.
                requireActivity().onBackPressed()

            }
            R.id.button_submitMtrChgData->{
                // The connection check comes first. formFillValidation and imageValidation are
                // joined with &&, so the photo check runs only once every field passes, and the
                // user sees one Snackbar at a time.
                if (isOnline(requireContext())) {
                    if (formFillValidation() && imageValidation()) {
                        sealingSolarTod()
                    }
                } else {
                    Snackbar.make(requireView().findViewById<NeumorphButton>(R.id.button_submitMtrChgData),
                        "No Internet Connection",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            R.id.img_oldMtr->{
                HideKeyboard.hideKeyboard(textField_newMtrNo, requireContext())
                // The keyboard is hidden before the camera flow. The tag string passed here
                // becomes part of the photo file name, and onActivityResult later matches it to
                // pick the ImageView.
                cameraPermissionRequest("OldMeterImage")
            }
            R.id.img_newMtr->{
                HideKeyboard.hideKeyboard(textField_newMtrNo, requireContext())
                cameraPermissionRequest("NewMeterImage")
            }
            R.id.img_sealingCertificate->{
                HideKeyboard.hideKeyboard(textField_newMtrNo, requireContext())
                cameraPermissionRequest("SealingCertificateImage")


            }

        }
    }

    private fun validationConsumption(finalRdgField: TextInputEditText, prevReading: String?)
            :Boolean {

        return ! (finalRdgField.text.isNullOrEmpty() || "${finalRdgField.text}".toDouble() <
                prevReading!!.toDouble())

    }

    /**
     * Packs everything entered or received into a Bundle for SolarTodLinemanSealingFragment. Field
     * values are read at this moment through string templates, while the differences come from the
     * members set by the focus listeners.
     */
    private fun sealingSolarTod() {


        val fragInstance = SolarTodLinemanSealingFragment()
        val bundle = Bundle()
        bundle.putString("oldMaterialNetId", oldMaterialNetId)
        bundle.putString("oldValuationId", oldValuationId)
        bundle.putString("newMaterialNetId", newMaterialNetId)
        bundle.putString("newValuationId", newValuationId)
        // The material and valuation names are read from the dropdown text, while their ids were
        // set when an item was clicked. The two can disagree if the text was edited after picking.
        bundle.putString("oldMaterialName", (requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)).text.toString())
        bundle.putString("oldValuationName", (requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)).text.toString())
        bundle.putString("newMaterialName", (requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)).text.toString())
        bundle.putString("newValuationName", (requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation)).text.toString())
        bundle.putString("path", "$directoryPath")
        bundle.putString("timeStamp", timeStamp.toString())
        bundle.putString("serviceno", consumerNo)
        bundle.putString("oldMeterNo", meterNo)
        bundle.putString("accountNo", accountNo)
        bundle.putString("consumerName", consumerName)
        bundle.putString("category", category)
        bundle.putString("load", load)
        bundle.putString("meterType", meterType)
        bundle.putString("connType", connectionType)
        bundle.putString("meterMake", meterMake)
        bundle.putString("capacity", currentCapacity)
        bundle.putString("meterPhase", meterPhase)
        bundle.putString("mf", mf)
        bundle.putString("meterBox",meterBox)
        bundle.putString("prevKwh_Import",prevKwh_import)
        bundle.putString("prevKvah_Import",prevKvah_import)
        bundle.putString("prevCmd_Import",prevCmd_import)
        bundle.putString("prevKwh_Export",prevKwh_export)
        bundle.putString("prevKvah_Export",prevKvah_export)
        bundle.putString("prevCmd_Export",prevCmd_export)
        bundle.putString("prevNh",prevNh)
        bundle.putString("prevEp",prevEp)
        bundle.putString("prevOp",prevOp)
        bundle.putString("prevMp",prevMp)
        // The new meter number is taken from the field, not from newMeterNumber, so an edit in the
        // field wins.
        bundle.putString("newMtrno","${et_newMtrNo.text}")
        bundle.putString("newMtrmake",newMtrMake)
        bundle.putString("changeDate",  "${mtrChngDate.text}")
        bundle.putString("remarks",autv_remarks.text.toString())
        // The status name comes from the previousStatus argument, while the status id comes from
        // the dropdown pick.
        bundle.putString("mtrStatusname",previousStatus.toString())
        bundle.putString("mtrStatusId",oldMtrStatus_ID.toString())
        bundle.putString("newCoverSealno1", "${et_coversealno1.text}")
        bundle.putString("newCoverSealno2", "${et_coversealno2.text}")
        bundle.putString("newBodySealno1", "${et_bodySealno1.text}")
        bundle.putString("newBodySealno2", "${et_bodySealno2.text}")
        bundle.putString("newTerminalSealno1", "${et_terminalSealno1.text}")
        bundle.putString("newTerminalSealno2", "${et_terminalSealno2.text}")
        bundle.putString("newMf",newMFactor)
        bundle.putString("oldmeterKwhreading",  "${et_oldReadingKWH.text}")
        bundle.putString("oldmeterKvahreading",  "${et_oldReadingKVAH.text}")
        bundle.putString("diffUnits",kwhImport_Diff)
        bundle.putString("diffUnitskvah",kvahImport_Diff)
        bundle.putString("newmeterKwhreading",newKwh_Import)
        bundle.putString("newmeterKvahreading",newKvah_Import)
        bundle.putString("newmeterKvareading",newCmd_Import)
        bundle.putString("expoldmeterKwhreading", "${et_oldReadingKWHExport.text}")
        bundle.putString("expoldmeterKvahreading", "${et_oldReadingKVAHExport.text}")
        bundle.putString("expoldmetercmdreading", "${et_oldReadingCMDExport.text}")
        bundle.putString("expdiffUnits",kwhExport_Diff)
        bundle.putString("expdiffUnitskvah",kvahExport_Diff)
        bundle.putString("expdiffUnitscmd",cmdExport_Diff)
        bundle.putString("expnewmeterKwhreading", "${et_newReadingKWHExport.text}")
        bundle.putString("expnewmeterKvahreading",  "${et_newReadingKVAHExport.text}")
        bundle.putString("expnewmeterKvareading","${et_newReadingCMDExport.text}")
        bundle.putString("newmtrNh","${et_newNh.text}")
        bundle.putString("newmtrEp","${et_newEp.text}")
        bundle.putString("newmtrOp","${et_newOp.text}")
        bundle.putString("newmtrMp","${et_newMp.text}")
        bundle.putString("finalnhrdg","${et_finalNh.text}")
        bundle.putString("finaleprdg","${et_finalEp.text}")
        bundle.putString("finaloprdg","${et_finalOp.text}")
        bundle.putString("finalmprdg","${et_finalMp.text}")
        bundle.putString("diffnhunits",nh_Diff)
        bundle.putString("diffepunits",ep_Diff)
        bundle.putString("diffopunits",op_Diff)
        bundle.putString("diffmpunits",mp_Diff)
        bundle.putString("oldmetercmdreading", "${et_oldReadingCMD.text}")
        bundle.putString("diffUnitscmd", cmdImport_Diff)
        // Bundle.putString replaces an earlier value under the same key. The later put of "userId"
        // below therefore overwrites this preference value with the argument userId.
        bundle.putString("userId", "${AppPreferences.preferences.getString("empUserId", null)}")
        bundle.putString("sealingReference", "${et_mSealingRef.text}")
        bundle.putString("sealingDate", "${et_sealingDate.text}")
        bundle.putString("newMtrType", newMtrType)
        bundle.putString("additionalRemarks", "${requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks).text}")
        bundle.putString("userId",userId)
        bundle.putString("requestId",requestId)
        // replace with addToBackStack lets the back button return to this form. onResume then
        // restores the photos from the kept bitmaps.
        fragInstance.setArguments(bundle)
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.frag_container, fragInstance)
            .addToBackStack(null)
            .commit()
    }

    //Location
    private fun startLocationUpdate() {
        // Set before observing, so a later onResume sees the flag and does not attach another
        // observer.
        locationStarted = true
        // The observer is tied to the fragment view's lifecycle, so updates stop when the view
        // is destroyed.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Opens a Material date picker on fm and writes the chosen day into textET as dd-MMM-yyyy
     * text. createImageFile later parses that text from mtrChngDate, so the two formats must stay
     * the same.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText){


        // The validator makes every day after today unselectable.
        val datePicker = MaterialDatePicker.Builder.datePicker();

        //Date range
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(
            DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()));

        var dateSelected: String? = null
        // The month abbreviation is always in English, so the stored text is the same on all
        // devices.
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker's selection is UTC midnight in milliseconds. Formatting in UTC keeps the
        // written day from shifting to the previous or next day in other time zones.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        datePicker.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = datePicker.build()
        picker.addOnPositiveButtonClickListener {


            val currDate = outputDateFormat.format(Date())
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val currDate1 = calendar.time
            (outputDateFormat.format(currDate1))
            // it is the selected day in UTC milliseconds, which the UTC formatter turns into, for
            // example, "05-Mar-" followed by the year.
            dateSelected = outputDateFormat.format(it)
            textET.setText(dateSelected)
            // Removes any "Can't Be Empty" error left on the field by an earlier validation.
            textET.error = null
        }
        // The tag passed to show is only the picker's own toString text.
        picker.show(fm, picker.toString())

    }


    // This part of the SolarTodLinemanNewMeterFragment class holds the
    // remarks adapter setup, success alert, form validation, old-reading checks, UI clearing, image
    // syncing and the camera capture flow. It uses these members declared in other parts:
    //   val mtrChngDate: TextInputEditText
    //   val et_bodySealno1: TextInputEditText
    //   val et_bodySealno2: TextInputEditText
    //   val et_coversealno1: TextInputEditText
    //   val et_coversealno2: TextInputEditText
    //   val et_mFactor: TextInputEditText
    //   val et_mSealingRef: TextInputEditText
    //   val et_newReadingKWH: TextInputEditText
    //   val et_newReadingKVAH: TextInputEditText
    //   val et_newReadingKWHExport: TextInputEditText
    //   val et_newReadingKVAHExport: TextInputEditText
    //   val et_newReadingCMDExport: TextInputEditText
    //   val et_oldReadingKWH: TextInputEditText
    //   val et_oldReadingKVAH: TextInputEditText
    //   val et_oldReadingKWHExport: TextInputEditText
    //   val et_oldReadingKVAHExport: TextInputEditText
    //   val et_oldReadingCMD: TextInputEditText
    //   val et_oldReadingCMDExport: TextInputEditText
    //   val et_finalNh: TextInputEditText
    //   val et_finalEp: TextInputEditText
    //   val et_finalOp: TextInputEditText
    //   val et_finalMp: TextInputEditText
    //   val et_newMtrNo: TextInputEditText
    //   val submitMtrChgDataBtn: NeumorphButton
    //   val autv_remarks: AutoCompleteTextView
    //   val img_sealingCertificate: ImageView
    //   val img_oldMtr: ImageView
    //   val img_newMtr: ImageView
    //   val latitude: Double
    //   val longitude: Double
    //   var finalUri: Uri
    override fun onResume() {
        super.onResume()
        // Starts location here when permission was granted after the request made in onCreateView,
        // since that request does not start updates by itself.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        // A null Bitmap? turns into the text "null", so each check is true only when a photo was
        // kept. The photo is then put back into the rebuilt ImageView.
        if (oldMeterImageBitmap.toString() != "null") {
            img_oldMtr.setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null") {
            img_newMtr.setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
        }

        // Rebuilds the remarks adapter on every resume with the same choices set in initView.
        mtrRemarksList = listOf(
            "NORMAL",
            "MECHANICAL METER",
            "READING JUMP",
            "NEGATIVE READING",
            "CHECK METER",
            "ON CHECKING",
            "METER DEMOLISH",
            "WRONG METER NO. ENTR",
            "LOAD ENHANCEMENT",
            "LOAD REDUCTION",
            "CATEGORY CHANGE",
            "METER THEFT",
            "UNMETERED TO METERED",
            "METER JAM",
            "METER BACK",
            "IDF",
            "BURNT METER",
            "DEFECTIVE METER",
            "SOLAR ROOF TOP METER"
        )
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, mtrRemarksList
        )
        autv_remarks.setAdapter(arrayAdapter)
    }

    /**
     * Shows a non-cancelable success dialog with message. Its button dismisses the dialog, starts
     * HomePageActivity and finishes the current activity.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView: View =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        val displayMessage = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        displayMessage.text = message
        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Go back to HomePageActivity
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Checks required inputs in a fixed order and stops at the first empty one with a generic
     * Snackbar. The change date and seal numbers are not checked here, but cameraPermissionRequest
     * needs the change date before any photo, and imageValidation needs the photos.
     */
    fun formFillValidation(): Boolean {

        // The old-status and material and valuation dropdowns are looked up by id, since no member
        // holds the last four.
        val autv_oldMtrStatus = requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus)
        if (ValidationUtil.nullCheck(autv_oldMtrStatus, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        val autv_old_material = requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
        if (ValidationUtil.nullCheck(autv_old_material, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        val autv_oldValuation = requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
        if (ValidationUtil.nullCheck(autv_oldValuation, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        val autv_new_material = requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
        if (ValidationUtil.nullCheck(autv_new_material, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        val autv_newValuation = requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
        if (ValidationUtil.nullCheck(autv_newValuation, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        // The old readings are required here even when a non-MU status has hidden their section
        // and cleared them.
        if (ValidationUtil.nullCheck(et_oldReadingKWH, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingKVAH, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingKWHExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingKVAHExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingCMD, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_oldReadingCMDExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_finalNh, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_finalEp, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_finalOp, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_finalMp, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newMtrNo, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_mFactor, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_mSealingRef, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingKWH, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingKVAH, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingKWHExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingKVAHExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        // Remarks are checked after the new readings, so an empty remark is reported only once
        // every earlier field is filled.
        if (ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        if (ValidationUtil.nullCheck(et_newReadingCMDExport, "Can't Be Empty")) {
            Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * Returns true at once when oldMStatus is "IDF". Otherwise four comparisons each show a
     * Snackbar when the entered value is below the stored one, but only the KVAH export comparison
     * decides the result.
     */
    fun oldReadingValiadtion(): Boolean {
        if(oldMStatus == "IDF"){
            return true
        }else {
           if ( etoldReadingKWHImport?.text.toString().toInt() < oldKWHImport.toInt()) {

               Snackbar.make(
                   submitMtrChgDataBtn,
                   "Entered old KWH should be greater than or equal to Last KWH Reading (" + oldKWHImport + ")",
                   Snackbar.LENGTH_LONG
               ).show()
           }
           if( ! (etoldReadingKWHExport?.text.toString().toInt() >= oldKWHExport.toDouble()))  {
               Snackbar.make(
                   submitMtrChgDataBtn,
                   "Entered old KWH should be greater than or equal to Last KWH Reading (" + oldKWHExport + ")",
                   Snackbar.LENGTH_LONG
               ).show()
           }
           if( ! (etoldReadingKVAHImport?.text.toString().toInt() >= oldKVAHImport.toDouble()) ) {
               Snackbar.make(
                   submitMtrChgDataBtn,
                   "Entered old KVAH should not be less then old KVAH",
                   Snackbar.LENGTH_LONG
               ).show()
           }
           return if (  etoldReadingKVAHExport?.text.toString().toInt() >= oldKVAHExport.toDouble() ) {
               true
           } else {
               Snackbar.make(
                   submitMtrChgDataBtn,
                   "Entered old KVAH should not be less then old KVAH",
                   Snackbar.LENGTH_LONG
               ).show()
               false
           }
        }

    }

    /**
     * Empties the remarks, change date, body and cover seal fields, plus capacity and
     * class-of-accuracy fields found by id. The local vals shadow the members of the same names
     * inside this method.
     */
    fun clearUI() {
        autv_remarks.setText("")

        val mtrChngDate = requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate)
        mtrChngDate.setText("")

        et_bodySealno1.setText("")
        et_bodySealno2.setText("")

        val mtrCapacity = requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity)
        mtrCapacity.setText("")

        val classOfAccuracy = requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy)
        classOfAccuracy.setText("")

        et_coversealno1.setText("")
        et_coversealno2.setText("")
    }

    /**
     * Walks mediaStorageDir top-down and calls UploadImage.uploadImageRF for each entry except one
     * fixed upload path. Every call passes the preference values, the "accNumber" argument and the
     * latitude and longitude current at that moment. A missing preference or argument is sent as
     * "null".
     */
    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            if (it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Upload")
                UploadImage.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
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

    /**
     * On API 23 and above, both permissions are requested if the camera one, or below API 29 the
     * storage one, is denied. That branch
     * does not open the camera, so the capture has to be started again once the permissions are
     * granted. The result arrives with request code PERMISSION_CODE (1000).
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED)
            ) {

                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                // createImageFile parses mtrChngDate to name the file, so the camera is not opened
                // until a change date is chosen.
                if (mtrChngDate.text.toString().isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Effective Date First",
                        Toast.LENGTH_SHORT
                    ).show()

                } else {

                    dispatchTakePictureIntent(imageClicked)
                }
            }
        } else {
            // Below API 23, permissions are granted at install, so only the change date is checked
            // before the camera opens.
            if (mtrChngDate.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Please Select Effective Date First",
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                dispatchTakePictureIntent(imageClicked)
            }
            //System OS is less than Marsh mellow

        }
    }

    /**
     * Launches the system camera to write into a new file named from imageName. If no camera app
     * resolves the intent, or the file cannot be made, nothing happens and no message is shown.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    // An IOException gives null, which skips the launch below.
                    createImageFile(imageName)
                } catch (ex: IOException) {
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
                    // Kept in finalUri because, with EXTRA_OUTPUT set, the camera writes the full
                    // photo to this URI and the result intent need not carry it.
                    finalUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 100 is the value onActivityResult matches to pass this photo on
                    // to the cropper.
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    /**
     * mtrChngDate must hold text in dd-MMM-yyyy form, which is rewritten as ddMMyyyy digits. Month
     * abbreviations are parsed in English, the language getDate writes them in.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name

        timeStamp = SimpleDateFormat("ddMMyyyy").format(
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(
                mtrChngDate.text.toString()
            )
        )
        // Points at the app-specific external pictures folder with a FAM/SolarTODUpload subfolder.
        // Files there belong to the app and need no storage permission on newer Android versions.
        directoryPath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/SolarTODUpload"
            ), ""
        )

        // The name is accountNo, "SolarTOD_", the tag, "_" and the timeStamp, so account "A1" with
        // the NewMeterImage tag gives A1SolarTOD_NewMeterImage_ followed by ddMMyyyy digits and
        // ".jpg". The same tag and date give the same name, so a retake overwrites the file.
        val image =
            File(directoryPath, File.separator + accountNo + "SolarTOD_" + imageName + "_" + timeStamp + ".jpg")
        // The path is added on every call, and onActivityResult scans this list for the latest
        // tagged path.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }


    // New meter form of the solar TOD lineman flow: cropped meter and sealing certificate images,
    // material lookup and the old and new valuation dropdowns.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Two results arrive here: request code 100 from the camera started in
        // dispatchTakePictureIntent, and UCrop.REQUEST_CROP from the cropper started in
        // callFromUri.
        when (requestCode) {
            UCrop.REQUEST_CROP -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = data?.let { UCrop.getOutput(it) } //extract it from your result data
                    if (resultUri != null) {
                        // Reads the cropped file back as a full Bitmap. The same object is both
                        // written out by storeImage and shown in an ImageView below.
                        val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)

                        storeImage(bitmap)

                        // Every matching path overwrites currentPhotoPath, so the last tagged path
                        // in the list wins. For example, with old-meter then new-meter captures,
                        // the list ends with the new-meter path, plus an untagged storeImage path
                        // that matches nothing, and the crop fills the new-meter slot.
                        for(value in currentPhotoPathList){
                            if(value.contains("OldMeterImage")){
                                currentPhotoPath = value
                            }else if(value.contains("NewMeterImage")){
                                currentPhotoPath = value
                            }else if(value.contains("SealingCertificateImage")){
                                currentPhotoPath = value
                            }
                        }

                        // The tag in the chosen path picks which bitmap member, ImageView and flag
                        // are set. A path with none of the three tags changes nothing.
                        if(currentPhotoPath != null){
                            if(currentPhotoPath!!.contains("OldMeterImage")){
                                oldMeterImageBitmap = bitmap
                                img_oldMtr.setImageBitmap(bitmap)
                                oldMeterImageFlag = true
                            }else if(currentPhotoPath!!.contains("NewMeterImage")){
                                newMeterImageBitmap = bitmap
                                img_newMtr.setImageBitmap(bitmap)
                                newMeterImageFlag = true
                            }else if(currentPhotoPath!!.contains("SealingCertificateImage")){
                                sealingMeterImageBitmap = bitmap
                                img_sealingCertificate.setImageBitmap(bitmap)
                                sealingCertImageFlag = true

                            }
                        }
                    }
                }
                // A crop error is printed to the log only. The user sees no message and no flag
                // changes.
                UCrop.RESULT_ERROR -> {
                    val cropError = data?.let { UCrop.getError(it) }
                    if (cropError == null) return
                    cropError.printStackTrace()
                }
            }
            // after a successful capture the image at finalUri goes to the cropper
            100 -> if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)
        }
    }

    /**
     * Starts UCrop on the camera photo with a square 1:1 frame and at most 800 by 800 pixels. The
     * result goes to a new cache file named with the current milliseconds, so earlier crops are
     * not overwritten.
     */
    private fun callFromUri(sourceUri: Uri) {      //open image cropper
        val timestamp = System.currentTimeMillis()
        val destinationUri = Uri.fromFile(
            File(
                requireContext().cacheDir, "cropped_image_" + timestamp + ".jpg"
            )
        )
        // start(context, this) sends the crop result back to this fragment's onActivityResult with
        // UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1F, 1F)
            .withMaxResultSize(800, 800)
            .start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    /**
     * Writes image as a JPEG at quality 100 into a file made by createImageFile and returns its
     * FileProvider URI. The caller in onActivityResult does not use the returned URI.
     */
    @Throws(IOException::class)
    private fun storeImage(image : Bitmap): Uri? {
        var photoURI: Uri? = null
        // createImageFile also parses the change date and adds this file's path to
        // currentPhotoPathList.
        val pictureFile = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }

        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }
        return photoURI!!
    }

    /**
     * Requests the material list for the logged-in user and, on a "success" status, fills both
     * material dropdowns with the same names. It keeps the ids in a list in the same order for the
     * click listeners.
     */
    private fun getMaterial() {

        val userSearchpParaMap = HashMap<String, String>()
        // A missing empUserId preference is sent as the text "null".
        userSearchpParaMap["UserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()

        // The observer is tied to the view lifecycle, so a response that arrives after the view is
        // gone is not delivered here.
        viewModel.material_lineman(userSearchpParaMap).observe(viewLifecycleOwner) {
            // Any exception while handling the response, such as a missing body that makes the
            // ArrayList cast fail, is caught and shown as a Toast.
            try {
                if (it!!.isSuccessful) {
                    if (it.body()?.status == "success") {
                        materialList = it.body()?.materialsDetailsList as ArrayList<MaterialsDetails>
                        val materialName = ArrayList<String>()
                        val materialId = ArrayList<String>()

                        materialName.clear()
                        materialId.clear()

                        // materialName and materialId are filled in the same order, so the picked
                        // name's index indexes the matching id.
                        for (i in 0..(materialList.size - 1)) {
                            materialName.add(materialList[i].value)
                            materialId.add(materialList[i].id)
                        }
                        val adapter_material = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            materialName
                        )
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                            .setAdapter(adapter_material)
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                            .setAdapter(adapter_material)

                        // Picking an old material clears its error, hides the keyboard and sets
                        // oldMaterialNetId. If two materials share a name, indexOf finds the
                        // first, so the first one's id is used.
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                            .setOnItemClickListener { p0, p1, p2, p3 ->
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).error =
                                    null
                                HideKeyboard.hideKeyboard(
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                                    requireContext()
                                )
                                // p2 is the clicked position; the picked name's index is used as an
                                // index into materialId.
                                oldMaterialNetId = materialId[materialName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).adapter.getItem(p2))]
                            }


                        // Same lookup for the new material dropdown, filling newMaterialNetId.
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                            .setOnItemClickListener { p0, p1, p2, p3 ->
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).error =
                                    null
                                HideKeyboard.hideKeyboard(
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                                    requireContext()
                                )
                                newMaterialNetId = materialId[materialName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).adapter.getItem(p2))]
                            }
                    } else {
                        // A reply other than "success", or an unsuccessful response, shows the
                        // response message as a Toast and leaves the dropdowns without items.
                        Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it?.isEmpty() == true) {
            }
        }
    }

    /**
     * Fills the old valuation dropdown with six labels and maps the picked label to its short code
     * in oldValuationId.
     */
    private fun oldValuationList(view: View) {
        old_valuation_list = listOf(
            "Old & Used",
            "Burnt",
            "Defective",
            "Def-UGP",
            "Tempered",
            "Suspected"
        )

        val adapter_oldValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            old_valuation_list
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setAdapter(adapter_oldValuation)

        // The code is chosen by comparing the field text after the click. A label not in the chain
        // keeps the previous code.
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { _, _, _, _ ->

            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), requireContext())

            // Old & Used gives OU, Burnt B, Defective D, Def-UGP DU, Tempered T and Suspected S.
            if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Old & Used") {
                oldValuationId = "OU"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Burnt") {
                oldValuationId = "B"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Defective") {
                oldValuationId = "D"
            }else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Def-UGP") {
                oldValuationId = "DU"
            }else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Tempered") {
                oldValuationId = "T"
            }else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Suspected") {
                oldValuationId = "S"
            }
            view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
        }
    }

    /**
     * Fills the new valuation dropdown with two labels: New gives "N", and Old & Used gives "OU"
     * in newValuationId.
     */
    private fun newValuationList(view: View) {
        new_valuation_list = listOf(
            "New",
            "Old & Used"
        )

        val adapter_newValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            new_valuation_list
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(adapter_newValuation)

        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setOnItemClickListener { _, _, _, _ ->

            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation), requireContext())

            if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New") {
                newValuationId = "N"
            } else if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used") {
                newValuationId = "OU"
            }
            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
        }
    }

    /** Hides the view (GONE). */
    private fun assignGone(v: View) {
        v.visibility = View.GONE
    }

    /** Shows the view. */
    private fun assignVisible(v: View) {
        v.visibility = View.VISIBLE
    }

    /** The 12th character of the meter number as text, or "" when the number is shorter. */
    private fun get12thChar(meterNo: String?): String {
        // getOrNull(11) reads index 11, the 12th character, so "ABCDEFGHIJKF" gives "F", and an
        // 11-character number gives "" without throwing.
        return meterNo?.getOrNull(11)?.toString() ?: ""
    }
}
