/*
 * Collects everything needed to swap a consumer's meter for a solar time-of-day meter on one
 * screen, then hands it to SealingSolarTodFragment. onCreateView binds the views through initView
 * and reads the consumer and previous readings from the fragment arguments. It then starts
 * location updates and fills three kinds of dropdown: stock meters and materials come from
 * MeteringVM, and valuations are fixed lists. Picking a stock meter calls getMtrDetail, whose
 * response fills the new meter fields, and leaving each old or final reading field checks it
 * against the previous value and stores the rounded difference. Each photo goes from the camera to
 * UCrop to onActivityResult, which saves the cropped JPEG and sets one of three flags; submit
 * needs a connection, formFillValidation and imageValidation, in that order, before
 * sealingSolarTod packs the values into a Bundle.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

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
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Utils.Communicator
import java.io.File
import soup.neumorphism.NeumorphButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlin.math.roundToInt
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.app.AlertDialog
import android.content.Intent
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil.nullCheck
import java.util.HashMap
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.syvoria.upcl.fam.Utils.UploadImage
import com.yalantis.ucrop.UCrop
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import kotlin.io.walkTopDown
import kotlin.text.contains
import kotlin.text.equals
import com.syvoria.upcl.fam.Utils.HideKeyboard
import kotlin.jvm.internal.Ref

// Fragment for the meter detail screen of solar time-of-day meter changes: its views,
// form values, captured photo state and image and permission request codes.
class SolarTodNewMeterDetailsFragment : Fragment(), View.OnClickListener {
    /**
     * Labels shown by the old and new valuation dropdowns. oldValuationList and newValuationList
     * fill them during onCreateView, and their click handlers turn the chosen label into the short
     * code stored in oldValuationId or newValuationId.
     */
    private lateinit var new_valuation_list: List<String>
    private lateinit var old_valuation_list: List<String>
    /**
     * Cropped photos kept on the fragment instance rather than the view, so onResume can put them
     * back into the image views when the view is rebuilt, for example on coming back from the
     * sealing screen through the back stack. Each stays null until a crop for its image kind
     * succeeds.
     */
    var oldMeterImageBitmap: Bitmap? = null
    var newMeterImageBitmap: Bitmap? = null
    var sealingMeterImageBitmap: Bitmap? = null
    lateinit var contextHome: HomePageActivity
    /**
     * Set in onCreateView by casting the host activity to SolarTodMeterChangeActivity, so this
     * fragment works only inside that activity; any other host makes the cast throw
     * ClassCastException. syncImage passes it to the upload call.
     */
    lateinit var context2: Context
    /**
     * Change date as ddMMyyyy, rewritten by every createImageFile call from the text of the change
     * date field. It is empty until the first photo, and sealingSolarTod passes it on under the
     * key timeStamp.
     */
    var timeStamp: String =""
    /**
     * Set by the crop result to the last entry of currentPhotoPathList and then used to decide
     * which image the crop belongs to. Reading it before any crop result has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String
    /**
     * Grows by one path on each createImageFile call, which runs twice per photo (once for the
     * camera file, once in storeImage). Nothing here clears it, so the same path can appear many
     * times; only its last entry matters to onActivityResult.
     */
    val currentPhotoPathList: ArrayList<String> = ArrayList()
    lateinit var imageView: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_oldMtr: ImageView
    lateinit var img_sealingCertificate: ImageView
    lateinit var mediaStorageDir: File
    lateinit var mediaStorageDir2: File
    /**
     * Pictures/FAM/SolarTODUpload under the app's external files folder, set by createImageFile.
     * It is null until the first photo, and sealingSolarTod sends its toString, which is the text
     * "null" in that case.
     */
    var directoryPath: File? = null
    var imageDirectoryPath: File? = null
    /**
     * Content Uri of the file the camera writes into, set by dispatchTakePictureIntent just before
     * the camera starts. onActivityResult reads it with !! for request code 100, so the camera
     * result must follow a dispatch made by this same instance.
     */
    var finalUri: Uri? = null
    private lateinit var comm: Communicator
    lateinit var viewModel: MeteringVM
    /**
     * Looks the private preferences file up again on every access through requireContext, so
     * touching it while the fragment is detached throws IllegalStateException. The status and
     * remarks dropdown handlers write to it and read straight back.
     */
    private val connectionSharedPreference: android.content.SharedPreferences
        get() = requireContext().getSharedPreferences("connectionSharedPreference", android.content.Context.MODE_PRIVATE)
    /**
     * Text of the last picked old meter status as read back from connectionSharedPreference; stays
     * empty until a pick.
     */
    var mtrStatusValue: String = ""
    /**
     * Remark last picked from the remarks dropdown as read back from connectionSharedPreference;
     * null until a pick. sealingSolarTod sends the field text instead of this value.
     */
    var mtrchangeRemarks: String? = null

    lateinit var headertext: TextView
    lateinit var btnNext: Button
    lateinit var captureButton: Button
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var autv_remarks: AutoCompleteTextView

    lateinit var mtrChngDate: TextInputEditText
    lateinit var et_InitialReadingDate: TextInputEditText
    lateinit var et_sealingDate: TextInputEditText
    lateinit var et_bodySealno1: TextInputEditText
    lateinit var et_bodySealno2: TextInputEditText
    lateinit var et_coversealno1: TextInputEditText
    lateinit var et_coversealno2: TextInputEditText
    lateinit var et_terminalSealno1: TextInputEditText
    lateinit var et_terminalSealno2: TextInputEditText
    lateinit var et_newNh: TextInputEditText
    lateinit var et_newEp: TextInputEditText
    lateinit var et_newOp: TextInputEditText
    lateinit var et_newMp: TextInputEditText
    lateinit var et_finalNh: TextInputEditText
    lateinit var et_finalEp: TextInputEditText
    lateinit var et_finalOp: TextInputEditText
    lateinit var et_finalMp: TextInputEditText
    lateinit var et_mFactor: TextInputEditText
    lateinit var et_mSealingRef: TextInputEditText
    lateinit var et_newReadingKWH: TextInputEditText
    lateinit var et_newReadingKVAH: TextInputEditText
    lateinit var et_newReadingKWHExport: TextInputEditText
    lateinit var et_newReadingKVAHExport: TextInputEditText
    lateinit var et_newReadingCMDExport: TextInputEditText
    lateinit var et_oldReadingKWH: TextInputEditText
    lateinit var et_oldReadingKVAH: TextInputEditText
    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var etoldReadingCMDImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText
    lateinit var etoldReadingCMDExport: TextInputEditText
    lateinit var et_diffReadingKWH_Import: TextInputEditText
    lateinit var et_diffReadingKVHA_Import: TextInputEditText
    lateinit var et_diffReadingCMD_Import: TextInputEditText
    lateinit var et_diffReadingKWH_Export: TextInputEditText
    lateinit var et_diffReadingKVAH_Export: TextInputEditText
    lateinit var et_diffReadingCmd_Export: TextInputEditText

    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101

    val REQUEST_IMAGE_CAPTURE_NEW = 1
    val REQUEST_IMAGE_CAPTURE_OLD = 2
    val REQUEST_IMAGE_CAPTURE_SEALING = 3
    private val PERMISSION_REQUEST_CODE_NEWMETER = 101
    private val PERMISSION_REQUEST_CODE_OLDMETER = 102
    private val PERMISSION_REQUEST_CODE_SEALINGCERTI = 103
    lateinit var backMtrChgDataBtn : NeumorphButton
    lateinit var submitMtrChgDataBtn : NeumorphButton
    /**
     * Request code that cameraPermissionRequest passes to requestPermissions together with the
     * camera and storage permission pair.
     */
    private val PERMISSION_CODE = 1000

    /**
     * Coordinates of the last location fix. getMtrDetail and getAvailableTodStockMeterList copy
     * them into their requests with toString, so a request made before any fix sends "0.0" for
     * both.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Becomes true once startLocationUpdate runs and is never reset here, so onResume starts
     * updates only when onCreateView could not, such as when permission was granted after the
     * request made there. onCreateView itself does not consult it and registers again whenever
     * permission is already held.
     */
    private var locationStarted = false

    /**
     * newMtrMake and newMFactor are filled from a successful stock meter detail response in
     * getMtrDetail and sent on by sealingSolarTod as newMtrmake and newMf; they stay empty until
     * such a response.
     */
    var newMtrMake: String  = ""
    /**
     * Adapter entry of the last picked stock meter, set in the click handler of the stock meter
     * dropdown.
     */
    lateinit var newMeterNumber: String
    var newMFactor: String  = ""

    /**
     * These lateinit values are set only by a successful getMtrDetail response. sealingSolarTod
     * reads newMtrType, so submitting before such a response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newMtrType: String
    lateinit var newMtrPhase: String
    lateinit var newMtrCapacity: String
    lateinit var newMtrCapacityID: String
    lateinit var mtrTypeName: String
    lateinit var classOfAccuracy: String
    lateinit var bodySealno1: String
    lateinit var fileInputStream2: String
    lateinit var fileOutputStream: String
    lateinit var previousMeterReadingDate: String

    /**
     * Readings of the picked stock meter from the detail response. sealingSolarTod sends
     * newKwh_Import, newKvah_Import and newCmd_Import as the new meter KWH, KVAH and KVA readings,
     * not the text of the matching fields, so later edits to those fields are not sent.
     */
    lateinit var newKwh_Import: String
    lateinit var newKvah_Import: String
    lateinit var newCmd_Import: String
    lateinit var newNH: String
    lateinit var newEP: String
    lateinit var newOP: String
    lateinit var newMP: String
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String

    private lateinit var materialList: List<MaterialsDetails>

    /**
     * Set only by onOldMtrStatusItemSelected. sealingSolarTod reads it, so a status must be picked
     * from the dropdown, not just typed, before submit, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oldMtrStatus_ID: String
    /**
     * Built with the same entries in initView and again on every onResume, each time with a fresh
     * adapter for the remarks field.
     */
    lateinit var mtrRemarksList: List<String>
    /**
     * Cleared and refilled in initView. onOldMtrStatusItemSelected indexes it by the clicked
     * position, so its order must match the adapter built from it.
     */
    private var mtrStatusList: ArrayList<String> = ArrayList()

    /**
     * Compared with "IDF" by oldReadingValiadtion; that value skips every old reading check.
     */
    var oldMStatus: String  = ""

    var oldKWHImport: String  = ""
    var oldKWHExport: String  = ""
    var oldKVAHImport: String  = ""
    var oldKVAHExport: String  = ""
    var oldCMDImport: String  = ""
    var oldCMDExport: String  = ""
    var oldLoad: String  = ""
    /**
     * Set by getMtrDetail before the response arrives, so it holds the picked meter number even
     * when the lookup fails. sealingSolarTod sends it as newMtrno.
     */
    var NewMtrNumber: String  = ""
    lateinit var mtrCapacityNm: String
    lateinit var mtrManufName: String

    /**
     * Each flag is set to true only by a successful crop result for its image kind, and nothing
     * here sets it back to false. imageValidation requires all three.
     */
    var oldMeterImageFlag = false
    var newMeterImageFlag = false
    var sealingCertImageFlag = false

    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Codes chosen through the material and valuation dropdowns. They are empty until a pick and
     * keep their last value when the field text later matches no entry.
     */
    var oldMaterialNetId: String = ""
    var oldValuationId: String = ""
    var newMaterialNetId: String = ""
    var newValuationId: String = ""

    lateinit var oldMeterNo : String
    lateinit var mtrManuf : String
    lateinit var mVoltage : String
    lateinit var mDigit : String
    lateinit var oldAccNumber : String

    /**
     * Filled from the fragment arguments in initView with toString, so a missing key yields the
     * text "null" instead of a Kotlin null. sealingSolarTod passes most of them on under the same
     * keys they arrived with; meterNo goes out as oldMeterNo and consumerNo as serviceno.
     */
    var consumerName: String = ""
    var meterNo: String = ""
    var accountNo: String = ""
    var consumerNo: String = ""
    var category: String = ""
    var load: String = ""
    var meterType: String = ""
    var connectionType: String = ""
    var meterMake: String = ""
    var currentCapacity: String = ""
    var meterPhase: String = ""
    var mf: String = ""
    var meterBox: String = ""
    var prevReadingDate: String = ""
    var effective_Date: String = ""
    var meterStatus: String = ""
    var prevKwh_import: String = ""
    var prevKvah_import: String = ""
    var prevCmd_import: String = ""
    var prevKwh_export: String = ""
    var prevKvah_export: String = ""
    var prevCmd_export: String = ""
    var prevNh: String = ""
    var prevEp: String = ""
    var prevOp: String = ""
    var prevMp: String = ""
    var previousStatus: String = ""
    /**
     * Rounded differences written by the blur helpers when an entry passes. They keep their value
     * if the field is edited again without losing focus, and stay empty if never computed.
     * sealingSolarTod sends them as they stand.
     */
    var kwhImport_Diff: String = ""
    var kvahImport_Diff: String = ""
    var cmdImport_Diff: String = ""
    var kwhExport_Diff: String = ""
    var kvahExport_Diff: String = ""
    var cmdExport_Diff: String = ""
    var nh_Diff: String = ""
    var ep_Diff: String = ""
    var op_Diff: String = ""
    var mp_Diff: String = ""

    /**
     * Image kind of the latest createImageFile call. storeImage reuses it so the cropped JPEG gets
     * the same file name as the camera file.
     */
    var nameOfFile: String = ""

    /**
     * Builds the screen in a fixed order. initView needs the inflated view and the arguments, the
     * click listeners attach to views that initView binds, and the stock meter and material
     * loaders observe viewModel, so they must come after it is created. The root view is passed
     * down because the loaders run before onCreateView returns it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_solar_tod_new_meter_details, container, false)

        initView(rootView)

        val act: FragmentActivity? = activity
        // The cast requires the host to be SolarTodMeterChangeActivity; any other host throws
        // ClassCastException here.
        context2 = act as SolarTodMeterChangeActivity

        headertext.text = "Solar Tod Meter Change "

        // Location updates start only when permission is already granted. Otherwise this only
        // requests it, and onResume starts them once it is granted.
        if (MyPermission.permissionCheck(context2)) {

            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2)
        }

        // ViewModelProvider keyed on this fragment returns the same MeteringVM for the fragment's
        // lifetime, including while its view is destroyed and rebuilt from the back stack.
        val api = MyApi.getInstance()
        val meteringRepo = MetringRepo(api)
        viewModel = ViewModelProvider(this, MyViewModelFactory(meteringRepo))[MeteringVM::class.java]

        mtrChngDate.setOnClickListener(this)
        et_InitialReadingDate.setOnClickListener(this)
        et_sealingDate.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        backMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)
        // LiveData delivers only to owners that have started, and the view lifecycle has not
        // started yet at this point, so no location callback can have run. This first stock
        // request therefore carries 0.0 coordinates.
        getAvailableTodStockMeterList(rootView)

        getMaterial()

        // The valuation dropdowns use fixed lists and make no network call.
        oldValuationList(rootView)

        newValuationList(rootView)

        return rootView
    }

    /**
     * Returns true only when all three photos have gone through a successful crop in this fragment
     * instance. Otherwise it shows one toast and returns false. onClick calls it after
     * formFillValidation, so the toast appears only once every field check has passed.
     */
    fun imageValidation(): Boolean {

        if (newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            return true
        } else {
            Toast.makeText(requireContext(), "Please click all 3 pictures", Toast.LENGTH_SHORT).show()
            return false
        }
    }


    // Binds the views, reads the fragment arguments, fills in the helper texts and sets up
    // the status and remarks dropdowns with their focus and click handlers.
    fun initView(view: View) {
        // Binds every view field the other methods read. Each id must exist in the inflated
        // layout: findViewById then returns null, and assigning that to a non-null lateinit field
        // throws NullPointerException.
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
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks = view.findViewById(R.id.autv_remarks)
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)

        // toString turns a missing argument into the text "null". That text is then shown as is in
        // the header views and helper texts, and it is what the blur checks try to parse.
        consumerName =
            arguments?.getString("consumerName").toString()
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
        prevCmd_import = arguments?.getString("prevCmd_Import").toString()
        prevKwh_export = arguments?.getString("prevKwh_Export").toString()
        prevKvah_export = arguments?.getString("prevKvah_Export").toString()
        prevCmd_export = arguments?.getString("prevCmd_Export").toString()
        prevNh = arguments?.getString("prevNh").toString()
        prevEp = arguments?.getString("prevEp").toString()
        prevOp = arguments?.getString("prevOp").toString()
        prevMp = arguments?.getString("prevMp").toString()
        previousStatus = arguments?.getString("previousStatus").toString()
        prevReadingDate = arguments?.getString("prevReadingDate").toString()
        effective_Date = arguments?.getString("effective_Date").toString()
        // The change date field starts with effective_Date. createImageFile later parses this
        // text, so it must be in dd-MMM-yyyy form before any photo can be taken.
        view.findViewById<TextInputEditText>(R.id.et_mtrChngDate).setText(effective_Date)

        view.findViewById<TextView>(R.id.tv_consumerName).text = consumerName
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).text = meterNo
        view.findViewById<TextView>(R.id.tv_ConsumerNo).text = consumerNo
        view.findViewById<TextView>(R.id.tv_previousReadingDate).text = prevReadingDate

        // The helper texts show the previous value each blur check compares against, so the user
        // can see the lower limit while typing.
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).helperText =
            "Prev: $prevKwh_import"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).helperText =
            "Prev: $prevKvah_import"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWHExport).helperText =
            "Prev: $prevKwh_export"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAHExport).helperText =
            "Prev: $prevKvah_export"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).helperText =
            "Prev: $prevCmd_import"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMDExport).helperText =
            "Prev: $prevCmd_export"

        view.findViewById<TextInputLayout>(R.id.textIL_finalNh).helperText = "Prev: $prevNh"

        view.findViewById<TextInputLayout>(R.id.textIL_finalEp).helperText = "Prev: $prevEp"

        view.findViewById<TextInputLayout>(R.id.textIL_finalOp).helperText = "Prev: $prevOp"

        view.findViewById<TextInputLayout>(R.id.textIL_finalMp).helperText = "Prev: $prevMp"

        // The status list holds only MU, so onOldMtrStatusItemSelected sets id 1 for any pick from
        // this dropdown.
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        val adapter_meterStatus = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)

        // The id is set first. The shown text is then stored under mtrSatusSpinner and read back,
        // and because apply updates the in-memory preferences at once, mtrStatusValue ends up
        // equal to the picked text.
        autvOldMtrStatus.setOnItemClickListener { parent, view1, position, id ->
            onOldMtrStatusItemSelected(parent, view1, position, id)
            val editor = connectionSharedPreference.edit()
            editor.putString("mtrSatusSpinner", autvOldMtrStatus.text.toString())
            editor.apply()
            mtrStatusValue = connectionSharedPreference.getString("mtrSatusSpinner", "").toString()
            Timber.tag("status of meter").d(mtrStatusValue)
        }

        // Each listener below follows the same rule and runs only on blur. An empty field returns
        // and leaves the tip as it was. Otherwise the entry is compared as a Double with the
        // previous value. For example, with a previous value of "1500", the entry "1480" takes the
        // lower branch and "01500" counts as equal.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onOldKwhImportFocusChanged(view, hasFocus)
                // onOldKwhImportFocusChanged above has already run and empties the field when the
                // entry is below the previous value. This block then finds an empty field and
                // returns, so the tip code works only on what that helper left in place.
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingKWH)
                        // A previous value of "null" makes toDouble throw NumberFormatException here.
                        when {
                            input.toString().toDouble() > prevKwh_import!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() < prevKwh_import!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevKwh_import!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onOldKvahImportFocusChanged(view, hasFocus)
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingKVAH)
                        when {
                            input.toString().toDouble() > prevKvah_import!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() < prevKvah_import!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevKvah_import!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onOldKwhExportFocusChanged(view, hasFocus)
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingKWHExport)
                        when {
                            input.toString().toDouble() > prevKwh_export!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() < prevKwh_export!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevKwh_export!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onOldKvahExportFocusChanged(view, hasFocus)
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingKVAHExport)
                        when {
                            input.toString().toDouble() > prevKvah_export!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() < prevKvah_export!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevKvah_export!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onOldCmdImportFocusChanged(view, hasFocus)
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingCMD)
                        when {
                            input.toString().toDouble() > prevCmd_import!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() < prevCmd_import!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevCmd_import!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onOldCmdExportFocusChanged(view, hasFocus)
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingCMDExport)
                        when {
                            input.toString().toDouble() > prevCmd_export!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() < prevCmd_export!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevCmd_export!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_finalNh).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFinalNhFocusChanged(view, hasFocus)
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_finalNh).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_finalNh)
                        when {
                            // In the four time-band listeners the lower case is tested before the
                            // higher one; an equal value still falls through to the last branch,
                            // which hides the tip.
                            input.toString().toDouble() < prevNh!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() > prevNh!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevNh!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_finalEp).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFinalEpFocusChanged(view, hasFocus)
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_finalEp).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_finalEp)
                        when {
                            input.toString().toDouble() < prevEp!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() > prevEp!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevEp!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_finalOp).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFinalOpFocusChanged(view, hasFocus)
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_finalOp).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_finalOp)
                        when {
                            input.toString().toDouble() < prevOp!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() > prevOp!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevOp!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_finalMp).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onFinalMpFocusChanged(view, this, v, hasFocus)
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_finalMp).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_finalMp)
                        when {
                            input.toString().toDouble() < prevMp!!.toDouble() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() > prevMp!!.toDouble() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toDouble() == prevMp!!.toDouble() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // onResume rebuilds this same list and adapter each time the fragment resumes.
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

        val adapter_meterChangeRemarks = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrRemarksList
        )
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        // Stores the chosen remark under mtrChengereamrks and reads it back into mtrchangeRemarks.
        // sealingSolarTod sends the text shown in the field instead, which may also have been
        // typed rather than picked.
        autv_remarks.setOnItemClickListener { _: AdapterView<*>?, _: View?, _: Int, _: Long ->
            val editor = connectionSharedPreference.edit()
            editor.putString("mtrChengereamrks", autv_remarks.text.toString())
            editor.apply()
            mtrchangeRemarks = connectionSharedPreference.getString("mtrChengereamrks", "")
        }
    }


    // Maps the selected old meter status to its id: MU -> 1, IDF -> 2, anything else -> 3
    @Suppress("UNUSED_PARAMETER")
    private fun onOldMtrStatusItemSelected(
        parent: AdapterView<*>,
        v: View,
        position: Int,
        id: Long
    ) {
        // Clears any error shown on the status field once a value is picked.
        autvOldMtrStatus.error = null
        // The lookup uses the clicked position in mtrStatusList; with the single MU entry that
        // position is always 0.
        if (mtrStatusList[position] == "MU")
            oldMtrStatus_ID = "1"
        else if (mtrStatusList[position] == "IDF")
            oldMtrStatus_ID = "2"
        else
            oldMtrStatus_ID = "3"
    }

    /**
     * Acts only on blur, and only when nullCheck reports the field filled. validationConsumption
     * compares it with prevKwh_import. A lower entry clears this field and its difference field
     * and shows an alert. An equal or higher entry stores the rounded difference in kwhImport_Diff
     * and shows it. For example, previous 1500 and entry 1523.6 give 23.6, rounded to 24, while
     * entry 1500 gives 0.
     */
    private fun onOldKwhImportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingKWH),prevKwh_import)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Import).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Import Final (KWH) Reading should be greater than previous (KWH) Import Reading",
                        requireContext()
                    )
                }else{
                    kwhImport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH)
                            .text.toString()).toDouble()) - (prevKwh_import.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Import)
                        .setText(kwhImport_Diff)
                }
            }
        }
    }

    /**
     * Same steps as the KWH import helper, checked against prevKvah_import, with the result in
     * kvahImport_Diff and et_diffReadingKVHA_Import. roundToInt rounds a half up, so an entry 0.5
     * above the previous value shows 1.
     */
    private fun onOldKvahImportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingKVAH),prevKvah_import)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKVHA_Import).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Import Final (KVAH) Reading should be greater than previous (KVAH) Import Reading",
                        requireContext()
                    )
                }else{
                    kvahImport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)
                            .text.toString()).toDouble()) - (prevKvah_import.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKVHA_Import)
                        .setText(kvahImport_Diff)
                }
            }
        }
    }

    /**
     * Same check for exported KWH against prevKwh_export. The difference goes to kwhExport_Diff,
     * which sealingSolarTod sends as expdiffUnits.
     */
    private fun onOldKwhExportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingKWHExport),prevKwh_export)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Export).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Export Final (KWH) Reading should be greater than previous (KWH) Export Reading",
                        requireContext()
                    )
                }else{
                    kwhExport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport)
                            .text.toString()).toDouble()) - (prevKwh_export.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Export)
                        .setText(kwhExport_Diff)
                }
            }
        }
    }

    private fun onOldKvahExportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingKVAHExport),prevKvah_export)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKVAH_Export).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Export Final (KVAH) Reading should be greater than previous (KVAH) Export Reading",
                        requireContext()
                    )
                }else{
                    kvahExport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport)
                            .text.toString()).toDouble()) - (prevKvah_export.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKVAH_Export)
                        .setText(kvahExport_Diff)
                }
            }
        }
    }

    /**
     * Same check for the imported CMD reading against prevCmd_import. The difference goes to
     * cmdImport_Diff, which sealingSolarTod sends as diffUnitscmd.
     */
    private fun onOldCmdImportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingCMD),prevCmd_import)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingCMD_Import).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Import Final (CMD) Reading should be greater than previous (CMD) Import Reading",
                        requireContext()
                    )
                }else{
                    cmdImport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)
                            .text.toString()).toDouble()) - (prevCmd_import.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingCMD_Import)
                        .setText(cmdImport_Diff)
                }
            }
        }
    }

    /**
     * Same check for the exported CMD reading against prevCmd_export. The difference goes to
     * cmdExport_Diff, which sealingSolarTod sends as expdiffUnitscmd.
     */
    private fun onOldCmdExportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingCMDExport),prevCmd_export)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingCmd_Export).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Export Final (CMD) Reading should be greater than previous (CMD) Export Reading",
                        requireContext()
                    )
                }else{
                    cmdExport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport)
                            .text.toString()).toDouble()) - (prevCmd_export.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingCmd_Export)
                        .setText(cmdExport_Diff)
                }
            }
        }
    }

    /**
     * Checks the final NH reading against prevNh. It either clears et_diffNh or fills it and
     * nh_Diff, which is sent as diffnhunits. The time-band difference fields are looked up here by
     * id because initView does not bind them.
     */
    private fun onFinalNhFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_finalNh), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_finalNh),prevNh)) {
                    view.findViewById<TextInputEditText>(R.id.et_finalNh).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffNh).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present  Final (NH) Reading should be greater than previous (NH)  Reading",
                        requireContext()
                    )
                }else{
                    nh_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_finalNh)
                            .text.toString()).toDouble()) - (prevNh.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffNh)
                        .setText(nh_Diff)
                }
            }
        }
    }

    /**
     * Same check for the final EP reading against prevEp. The difference goes to ep_Diff and
     * et_diffEp and is sent as diffepunits.
     */
    private fun onFinalEpFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_finalEp), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_finalEp),prevEp)) {
                    view.findViewById<TextInputEditText>(R.id.et_finalEp).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffEp).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present  Final (EP) Reading should be greater than previous (EP)  Reading",
                        requireContext()
                    )
                }else{
                    ep_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_finalEp)
                            .text.toString()).toDouble()) - (prevEp.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffEp)
                        .setText(ep_Diff)
                }
            }
        }
    }

    /**
     * Same check for the final OP reading against prevOp. The difference goes to op_Diff and
     * et_diffOp and is sent as diffopunits.
     */
    private fun onFinalOpFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_finalOp), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_finalOp),prevOp)) {
                    view.findViewById<TextInputEditText>(R.id.et_finalOp).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffOp).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present  Final (OP) Reading should be greater than previous (OP)  Reading",
                        requireContext()
                    )
                }else{
                    op_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_finalOp)
                            .text.toString()).toDouble()) - (prevOp.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffOp)
                        .setText(op_Diff)
                }
            }
        }
    }


    // Validates the final MP reading against the previous one when the field loses focus
    private fun onFinalMpFocusChanged(view:View, fragment: SolarTodNewMeterDetailsFragment, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_finalMp), "Can't be empty")) {
                if (!fragment.validationConsumption(
                        view.findViewById<TextInputEditText>(R.id.et_finalMp),
                        fragment.prevMp
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_finalMp).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffMp).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present " +
                                " Final (MP) Reading should be greater than previous (MP) " +
                                " Reading", fragment.requireContext()
                    )
                } else {
                    fragment.mp_Diff = (view.findViewById<TextInputEditText>(R.id.et_finalMp).text.toString()
                        .toDouble() - fragment.prevMp!!.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffMp).setText(fragment.mp_Diff)
                }
            }
        }
    }

    /**
     * Clears the error shown on the remarks field; of its parameters, only fragment is read.
     */
    private fun onRemarksItemSelected(fragment: SolarTodNewMeterDetailsFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.autv_remarks.error = null
    }

    private fun startLocationUpdate() {
        // The flag is set before observing, and that is what keeps onResume from starting a second
        // round of updates.
        locationStarted = true
        // Observes with the view lifecycle as owner, so updates end with this fragment's view.
        // Each call also registers another observer. Until the first fix arrives, latitude and
        // longitude stay 0.0.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())

            latitude = it.latitude
            longitude = it.longitude
        })
    }

    /**
     * Dispatches taps by view id. Date fields open the picker for the tapped field. Image views go
     * through the permission check with the name that later selects the file, bitmap and flag.
     * Submit checks connectivity, then fields, then photos.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_backMtrChgData -> {
                backAlert()
            }
            R.id.et_mtrChngDate -> {
                getDate(requireFragmentManager(),mtrChngDate)
            }
            R.id.button_submitMtrChgData -> {
                if (!isOnline(requireContext())) {
                    Snackbar.make(
                        requireView().findViewById(R.id.button_submitMtrChgData),
                        "No Internet Connection", Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    // && stops at the first failing check, so a form error keeps the photo toast
                    // from showing in the same tap.
                    if(formFillValidation() && imageValidation()){
                        sealingSolarTod()
                    }
                }
            }
            R.id.img_oldMtr -> {
                cameraPermissionRequest("OldMeterImage")
            }
            R.id.img_newMtr -> {
                cameraPermissionRequest("NewMeterImage")
            }
            R.id.img_sealingCertificate -> {
                cameraPermissionRequest("SealingCertificateImage")
            }
            R.id.et_InitialReadingDate ->{
                getDate(requireFragmentManager(),et_InitialReadingDate)
            }
            R.id.et_sealingDate ->{
                getDate(requireFragmentManager(),et_sealingDate)
            }
        }
    }

    /**
     * Returns true only when the field holds text and its number is at least oldReading, so an
     * equal reading passes. An empty field returns false without parsing. A null oldReading throws
     * NullPointerException at !!, and text that is not a number throws NumberFormatException.
     */
    private fun validationConsumption(view: TextInputEditText, oldReading: String?): Boolean {
        var isValid= false
        if (!view.text.isNullOrEmpty() && view.text.toString().toDouble() >= oldReading!!.toDouble()) {
            isValid = true
        }
        return isValid

    }

    // Collects the meter change data and hands it to the sealing step
    private fun sealingSolarTod() {
        // Reached only after onClick's checks pass. It reads oldMtrStatus_ID and newMtrType, which
        // are lateinit, so a status pick and a successful stock meter lookup must both have
        // happened before submit.
        val sealingFragment= SealingSolarTodFragment()
        val finalArguements = Bundle()

        finalArguements.putString("oldMaterialNetId", oldMaterialNetId)
        finalArguements.putString("oldValuationId", oldValuationId)
        finalArguements.putString("newMaterialNetId", newMaterialNetId)
        finalArguements.putString("newValuationId", newValuationId)
        // The material and valuation names are taken from the field text, and their ids from the
        // values the dropdown handlers stored.
        finalArguements.putString("oldMaterialName",requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).text.toString())
        finalArguements.putString("oldValuationName",requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString())
        finalArguements.putString("newMaterialName",requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).text.toString())
        finalArguements.putString("newValuationName",requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString())

        // directoryPath and timeStamp come from the latest createImageFile call, that is, the last
        // photo taken or saved.
        finalArguements.putString("path",directoryPath.toString())
        finalArguements.putString("timeStamp",timeStamp.toString())

        finalArguements.putString("serviceno", consumerNo)
        finalArguements.putString("oldMeterNo", meterNo)
        finalArguements.putString("accountNo", accountNo)
        finalArguements.putString("accNumber", accountNo)
        finalArguements.putString("consumerName", consumerName)
        finalArguements.putString("category", category)
        finalArguements.putString("load", load)
        finalArguements.putString("meterType", meterType)
        finalArguements.putString("connType", connectionType)
        finalArguements.putString("meterMake", meterMake)
        finalArguements.putString("capacity", currentCapacity)
        finalArguements.putString("meterPhase", meterPhase)
        finalArguements.putString("mf", mf)
        finalArguements.putString("meterBox", meterBox)
        finalArguements.putString("prevKwh_Import", prevKwh_import)
        finalArguements.putString("prevKvah_Import", prevKvah_import)
        finalArguements.putString("prevCmd_Import", prevCmd_import)
        finalArguements.putString("prevKwh_Export", prevKwh_export)
        finalArguements.putString("prevKvah_Export", prevKvah_export)
        finalArguements.putString("prevCmd_Export", prevCmd_export)
        finalArguements.putString("prevNh", prevNh)
        finalArguements.putString("prevEp", prevEp)
        finalArguements.putString("prevOp", prevOp)
        finalArguements.putString("prevMp", prevMp)

        finalArguements.putString("newMtrno", NewMtrNumber.toString())
        finalArguements.putString("newMtrmake", newMtrMake)

        // The change date and remarks are taken from the text shown in their fields at submit
        // time.
        finalArguements.putString("changeDate", mtrChngDate.text.toString())
        finalArguements.putString("remarks", autv_remarks.text.toString())
        // mtrStatusname carries previousStatus from the arguments, while mtrStatusId comes from
        // the dropdown pick.
        finalArguements.putString("mtrStatusname", previousStatus.toString())
        finalArguements.putString("mtrStatusId", oldMtrStatus_ID.toString())

        finalArguements.putString("newCoverSealno1", et_coversealno1.text.toString())
        finalArguements.putString("newCoverSealno2", et_coversealno2.text.toString())
        finalArguements.putString("newBodySealno1", et_bodySealno1.text.toString())
        finalArguements.putString("newBodySealno2", et_bodySealno2.text.toString())
        finalArguements.putString("newTerminalSealno1", et_terminalSealno1.text.toString())
        finalArguements.putString("newTerminalSealno2", et_terminalSealno2.text.toString())
        finalArguements.putString("newMf", newMFactor)
        finalArguements.putString("oldmeterKwhreading",
            et_oldReadingKWH.text.toString()
        )
        finalArguements.putString("oldmeterKvahreading",
            et_oldReadingKVAH.text.toString()
        )
        // Difference values are whatever the last passing blur of each field left; a field that
        // was never left keeps its difference empty.
        finalArguements.putString("diffUnits", kwhImport_Diff)
        finalArguements.putString("diffUnitskvah", kvahImport_Diff)
        // The new meter import readings are the values from the detail lookup, not the current
        // text of the matching fields, while the export readings below are read from their fields.
        finalArguements.putString(
            "newmeterKwhreading",
            newKwh_Import
        )
        finalArguements.putString("newmeterKvahreading",
            newKvah_Import
        )
        finalArguements.putString(
            "newmeterKvareading",
            newCmd_Import
        )

        finalArguements.putString("expoldmeterKwhreading",
            et_oldReadingKWHExport.text.toString()
        )
        finalArguements.putString("expoldmeterKvahreading",
            et_oldReadingKVAHExport.text.toString()
        )
        finalArguements.putString("expoldmetercmdreading",
            et_oldReadingCMDExport.text.toString()
        )
        finalArguements.putString("expdiffUnits", kwhExport_Diff)
        finalArguements.putString("expdiffUnitskvah", kvahExport_Diff)
        finalArguements.putString("expdiffUnitscmd", cmdExport_Diff)
        finalArguements.putString("expnewmeterKwhreading",
            et_newReadingKWHExport.text.toString()
        )
        finalArguements.putString("expnewmeterKvahreading",
            et_newReadingKVAHExport.text.toString()
        )
        finalArguements.putString(
            "expnewmeterKvareading",
            et_newReadingCMDExport.text.toString()
        )

        finalArguements.putString("newmtrNh", et_newNh.text.toString())
        finalArguements.putString("newmtrEp", et_newEp.text.toString())
        finalArguements.putString("newmtrOp", et_newOp.text.toString())
        finalArguements.putString("newmtrMp", et_newMp.text.toString())

        finalArguements.putString("finalnhrdg", et_finalNh.text.toString())
        finalArguements.putString("finaleprdg", et_finalEp.text.toString())
        finalArguements.putString("finaloprdg", et_finalOp.text.toString())
        finalArguements.putString("finalmprdg", et_finalMp.text.toString())

        finalArguements.putString("diffnhunits", nh_Diff)
        finalArguements.putString("diffepunits", ep_Diff)
        finalArguements.putString("diffopunits", op_Diff)
        finalArguements.putString("diffmpunits", mp_Diff)

        finalArguements.putString("oldmetercmdreading",
            et_oldReadingCMD.text.toString()
        )

        finalArguements.putString("diffUnitscmd", cmdImport_Diff)

        // getString with a null default and then toString sends the text "null" when no empUserId
        // is stored.
        finalArguements.putString("userId",AppPreferences.getPreferences().getString("empUserId", null).toString())

        finalArguements.putString("sealingReference", et_mSealingRef.text.toString())
        finalArguements.putString("sealingDate",  et_sealingDate.text.toString())
        finalArguements.putString("newMtrType",newMtrType)

        // replace with addToBackStack keeps this fragment instance alive. Going back rebuilds its
        // view, which runs onCreateView and onResume again with the fields, bitmaps and flags
        // still set.
        sealingFragment.arguments=finalArguements
        (requireActivity().supportFragmentManager.beginTransaction().replace(
            R.id.container,
            sealingFragment

        ).addToBackStack(null).commit())

    }

    /**
     * Shows a date picker in which days after today cannot be picked, and writes the chosen day
     * into textET as dd-MMM-yyyy, clearing any error on it. The picker selection and the formatter
     * are both in UTC, so the written day is the one tapped whatever the device time zone.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {

        val materialDateBuilder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        // Month names follow the device language, which is why createImageFile tries English first
        // and then the default locale when it parses this text.
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        outputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        materialDateBuilder.setCalendarConstraints(constraintsBuilderRange.build())

        val materialDatePicker = materialDateBuilder.build()
        var dateSelected: String? = null
        materialDatePicker.addOnPositiveButtonClickListener {
            val cal = Calendar.getInstance()
            val dateString = outputDateFormat.format(Date())
            cal.add(Calendar.DAY_OF_YEAR, -10);
            val oldDate = cal.time
            val oldDateStr = outputDateFormat.format(oldDate)
            dateSelected = outputDateFormat.format(it)

            textET.setText(dateSelected)
            textET.error = null
        }

        // The tag is the picker's own toString, so each tap shows a separate picker instance.
        materialDatePicker.show(fm, materialDatePicker.toString())

    }

    /**
     * Starts location updates if onCreateView could not, then puts back the cropped photos, which
     * outlive the view because they live on the fragment. Comparing toString with "null" is a null
     * check, since toString on a null reference returns that text.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        if (oldMeterImageBitmap.toString() != "null") {
            img_oldMtr.setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null") {
            img_newMtr.setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            img_sealingCertificate.setImageBitmap(sealingMeterImageBitmap)
        }

        // The remarks list and its adapter are built again on every resume with the same entries
        // as in initView.
        mtrRemarksList = listOf<String>(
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
        var adapter_meterChangeRemarks= ArrayAdapter(requireContext(),R.layout.support_simple_spinner_dropdown_item, mtrRemarksList!!)
        autv_remarks.setAdapter(adapter_meterChangeRemarks)

        // An empty oldCMDImport puts "0" into the old CMD field when nothing has been typed there.
        // Otherwise the value goes to the CMD import field instead.
        if (oldCMDImport=="") {
            if (et_oldReadingCMD.text.isNullOrEmpty()) et_oldReadingCMD.setText("0")
        } else {
            etoldReadingCMDImport.setText(oldCMDImport)
        }

    }

    // The meter-detail lookup and its observers, the success alert, the form
    // validation and the old-reading checks, and the UI reset. Members used here
    // but declared elsewhere in the class:
    //   val et_bodySealno1: TextInputEditText
    //   val et_bodySealno2: TextInputEditText
    //   val et_coversealno1: TextInputEditText
    //   val et_coversealno2: TextInputEditText
    //   val et_mSealingRef: TextInputEditText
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
    //   val submitMtrChgDataBtn: NeumorphButton
    //   val viewModel: MeteringVM
    //   val autv_remarks: AutoCompleteTextView
    //   var newMtrPhase: String
    //   var newMtrType: String
    //   var newMtrCapacity: String
    //   var newKwh_Import: String
    //   var newKvah_Import: String
    //   var newCmd_Import: String
    //   var newNH: String
    //   var newEP: String
    //   var newOP: String
    //   var newMP: String

    private fun getMtrDetail(etNewMtrNumber: String,view: View) {
        // Requests details of the picked stock meter. When the response is not marked failed, it
        // fills the new meter fields and the new* properties that sealingSolarTod sends on. Each
        // call adds one more observer on the LiveData that getTodMtrStockData returns.
        val search: MutableMap<Any, Any> = HashMap()
        val newMtrSearchMap: MutableMap<String, String> = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = etNewMtrNumber.toString()
        newMtrSearchMap["mtrNumId"] = ""
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        // Stored before the request is sent, so the picked number is kept whatever the response
        // turns out to be.
        NewMtrNumber = etNewMtrNumber.toString()

        viewModel.getTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner, Observer {

            try {
                // status is compared case-sensitively. A null body or null status counts as not
                // failed, because equals on a null String? receiver returns false for a non-null
                // argument; the fields are then filled with the text "null".
                if (it.isSuccessful && !it.body()?.status.equals("Failed") && !it.body()?.status.equals("FAIL")) {
                    newMtrPhase = it.body()?.newMtrphase.toString()
                    newMtrType = it.body()?.newmtrType.toString()
                    newMtrMake = it.body()?.newMtrmake.toString()
                    newMtrCapacity = it.body()?.newMtrcap.toString()
                    newMFactor = it.body()?.newMfKwh.toString()
                    newKwh_Import = it.body()?.cumkwh0.toString()
                    newKvah_Import = it.body()?.cumkvah0.toString()
                    newCmd_Import = it.body()?.cumkva0.toString()

                    // INKWH0 to INKWH3 of newMeterRdg feed NH, EP, OP and MP in that order.
                    newNH = it.body()?.newMeterRdg?.INKWH0.toString()
                    newEP = it.body()?.newMeterRdg?.INKWH1.toString()
                    newOP = it.body()?.newMeterRdg?.INKWH2.toString()
                    newMP = it.body()?.newMeterRdg?.INKWH3.toString()

                    view.findViewById<TextInputEditText>(R.id.et_mtrPhase)
                        .setText(newMtrPhase)
                    view.findViewById<TextInputEditText>(R.id.et_mtrType).setText(newMtrType)
                    view.findViewById<TextInputEditText>(R.id.et_mtrManuf).setText(newMtrMake)
                    view.findViewById<TextInputEditText>(R.id.et_mtrCapacity)
                        .setText(newMtrCapacity)
                    view.findViewById<TextInputEditText>(R.id.et_mFactor)
                        .setText(newMFactor)
                    view.findViewById<TextInputEditText>(R.id.et_newReadingKWH)
                        .setText(newKwh_Import)
                    view.findViewById<TextInputEditText>(R.id.et_newReadingKVAH)
                        .setText(newKvah_Import)
                    view.findViewById<TextInputEditText>(R.id.et_newReadingCMD)
                        .setText(newCmd_Import)
                    view.findViewById<TextInputEditText>(R.id.et_newNh).setText(newNH)

                    view.findViewById<TextInputEditText>(R.id.et_newEp).setText(newEP)

                    view.findViewById<TextInputEditText>(R.id.et_newOp).setText(newOP)
                    view.findViewById<TextInputEditText>(R.id.et_newMp).setText(newMP)
                }  else if (it.isSuccessful && it.body()?.status?.equals("Failed") == true) {
                    AlertDialogUtils.showAlert(it.body()?.statusmsg.toString(), requireContext())
                } else if (it.isSuccessful && it.body()?.status?.equals("FAIL") == true) {
                    Toast.makeText(
                        context,
                        it.body()?.statusmsg.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        it.body()?.statusmsg.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: java.lang.Exception) {
                // Any exception thrown while handling the response is printed and shown as a
                // toast, so the screen stays open.
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        })
        // Errors of this lookup are shown by the error observer of getAvailableTodStockMeterList.

    }

    /**
     * Shows a success dialog that cannot be cancelled, holding message. Its button closes the
     * dialog, opens HomePageActivity and finishes the host activity, so the user cannot return to
     * this form afterwards.
     */
    fun showSuccessAlert(message: String?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val dialogBuilder = AlertDialog.Builder(context).setView(dialogView)
        dialogBuilder.setCancelable(false)
        dialogView.findViewById<TextView>(R.id.tv_success_info).text = message
        val alertDialog = dialogBuilder.show()

        dialogView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            alertDialog.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Checks the listed fields in order with nullCheck and returns true only if none reports
     * empty. && stops at the first one that does, so later fields are not checked in that pass.
     * Seal numbers, the change, initial reading and sealing dates and et_newReadingCMD are not in
     * the chain. On failure, one Snackbar anchored to the submit button asks for all entries.
     */
    fun formFillValidation(): Boolean {
        if (!nullCheck(
                requireView().findViewById(R.id.autv_oldMtrStatus),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_old_material),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_oldValuation),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_new_material),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_newValuation),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingKWH,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingKVAH,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingKWHExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingKVAHExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingCMD,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingCMDExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_finalNh,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_finalEp,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_finalOp,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_finalMp,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_todStockMeter_solarTod),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_mFactor,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_mSealingRef,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingKWH,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingKVAH,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingKWHExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingKVAHExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                autv_remarks,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingCMDExport, "Can't Be Empty"
            )
        ) {
            return true
        } else {

            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries", Snackbar.LENGTH_LONG
            ).show()
            return false
        }
    }

    // Old readings of a meter with status IDF are not checked.
    fun oldReadingValiadtion(): Boolean {
        // Starts false. On the non-IDF path each failing check shows a Snackbar, and the result
        // becomes true only when the KVAH export check passes and readingsValid is still true. For
        // example, KWH import 90 against 100 sets readingsValid false, so even a passing KVAH
        // export check returns false. A newer Snackbar replaces an earlier one, so only the last
        // message stays visible.
        var validation = false
        if (oldMStatus.equals("IDF")) {
            validation = true
        } else {
            var readingsValid = true
            // Integer.parseInt accepts only whole numbers, so entered text such as 100.5 throws
            // NumberFormatException before any comparison.
            if (Integer.parseInt(etoldReadingKWHImport?.text.toString()) < oldKWHImport.toInt()) {
                readingsValid = false
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KWH should be greater than or equal to Last KWH Reading ($oldKWHImport)",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            if (!(Integer.parseInt(etoldReadingKWHExport?.text.toString()) >= oldKWHExport.toDouble())) {
                readingsValid = false
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KWH should be greater than or equal to Last KWH Reading ($oldKWHExport)",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            if (!(Integer.parseInt(etoldReadingKVAHImport?.text.toString()) >= oldKVAHImport.toDouble())) {
                readingsValid = false
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KVAH should not be less then old KVAH",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            if (Integer.parseInt(etoldReadingKVAHExport?.text.toString()) >= oldKVAHExport.toDouble()) {
                validation = readingsValid
            } else {
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KVAH should not be less then old KVAH",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        return validation
    }

    /**
     * Empties only the remarks, change date, body seals, capacity, class of accuracy and cover
     * seals. Readings, differences, photos, flags and dropdown ids keep their values.
     */
    fun clearUI(){
        autv_remarks.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).setText("")
        et_bodySealno1.setText("")
        et_bodySealno2.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy).setText("")
        et_coversealno1.setText("")
        et_coversealno2.setText("")
    }

    /*
     * Collects the new meter details of a solar TOD meter change: captures, crops and
     * stores the meter and sealing certificate photos and loads the stock meter and
     * material lists.
     */

    private fun syncImage(mediaStorageDir: File) {
        // walkTopDown visits the folder itself, then every file and subfolder under it. Each
        // visited entry except the fixed Upload folder path goes to UploadImage.uploadImageRF
        // together with the stored service key, account number, login, user value, release id,
        // userimei, the coordinates and the user code. Preferences without a key send the text
        // "null" for it.
        mediaStorageDir.walkTopDown().forEach {
            if ((it.absolutePath != "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/Upload")) {
                UploadImage.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString(
                        "empLogin",
                        null
                    ).toString(),
                    AppPreferences.preferences.getString("appUserValue", null)
                        .toString(),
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
     * On API 23 and above, if camera permission is denied, or storage write is denied below
     * Android 10, asks for both permissions with PERMISSION_CODE and takes no picture, so the user
     * must tap the image again after granting. Otherwise, and always below API 23 where
     * permissions come with the install, the camera starts only when the change date field holds
     * text, because createImageFile builds the file name from it.
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED)
            ) {
                val permission =
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                if (mtrChngDate.text.toString().isEmpty().not() && (mtrChngDate.text.toString() != "")) {
                    dispatchTakePictureIntent(imageClicked)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please Select Effective Date First",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            if ((mtrChngDate.text.toString().isEmpty().not()) && (mtrChngDate.text.toString() != "")) {
                dispatchTakePictureIntent(imageClicked)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please Select Effective Date First",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Starts the camera only when some activity handles ACTION_IMAGE_CAPTURE and the target file
     * could be made; otherwise nothing happens and no message is shown. The camera writes the full
     * photo to the FileProvider Uri, and that Uri is kept in finalUri because the result Intent
     * may carry no data when EXTRA_OUTPUT is set.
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
                    // The authority must match a FileProvider the app declares, and the file must
                    // sit in a path it shares; otherwise getUriForFile throws
                    // IllegalArgumentException, which the IOException catch above does not cover.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                    finalUri = photoURI
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 100 is the one onActivityResult treats as the camera result.
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    /**
     * Builds the photo file path from the change date and image kind without creating the file.
     * For account A1 and OldMeterImage, the name is A1SolarTOD_OldMeterImage_ followed by the date
     * as ddMMyyyy and .jpg, so a second photo of the same kind and date reuses the same path. It
     * also records the kind in nameOfFile, the day in timeStamp and the folder in directoryPath,
     * and appends the path to currentPhotoPathList.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String?): File {
        nameOfFile = imageName.toString()
        val simpleDateFormat = SimpleDateFormat("ddMMyyyy")
        // The month is in English or, as the picker writes it, in the device language.
        val date = try {
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(mtrChngDate.text.toString())
        } catch (e: ParseException) {
            SimpleDateFormat("dd-MMM-yyyy").parse(mtrChngDate.text.toString())
        }
        timeStamp = simpleDateFormat.format(date)
        // getExternalFilesDir creates the folder when needed and returns null when external
        // storage is not available.
        directoryPath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/SolarTODUpload"
            ), ""
        )
        val file = File(
            directoryPath,
            File.separator + accountNo + "SolarTOD_" + imageName + "_" + timeStamp + ".jpg"
        )
        currentPhotoPathList.add(file.absolutePath)
        return file
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 100 is the camera capture started in dispatchTakePictureIntent. The
            // captured photo goes to the crop screen once the capture succeeded.
            100 -> {
                if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)
            }

            // 69 is UCrop.REQUEST_CROP, the code that start(context, fragment) uses for the crop
            // screen. On success the crop is decoded, written over the camera file by storeImage
            // and matched to its image kind through the photo paths.
            69 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri = data?.let { UCrop.getOutput(it) }
                        if (resultUri != null) {
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                resultUri
                            )
                            storeImage(bitmap)
                            // Every path contains one of the three kinds, so this loop leaves
                            // currentPhotoPath at the last list entry, the one storeImage just
                            // added. For example, after an old meter photo and then a new meter
                            // photo the list ends with the new meter path, so the new meter branch
                            // runs.
                            currentPhotoPathList.forEach {
                                if (it.contains("OldMeterImage")) currentPhotoPath = it
                                if (it.contains("NewMeterImage")) currentPhotoPath = it
                                if (it.contains("SealingCertificateImage")) currentPhotoPath = it
                            }
                            currentPhotoPath?.let {
                                when {
                                    it.contains("OldMeterImage") -> {
                                        oldMeterImageBitmap = bitmap
                                        img_oldMtr.setImageBitmap(bitmap)
                                        oldMeterImageFlag = true
                                    }
                                    it.contains("NewMeterImage") -> {
                                        newMeterImageBitmap = bitmap
                                        img_newMtr.setImageBitmap(bitmap)
                                        newMeterImageFlag = true
                                    }
                                    it.contains("SealingCertificateImage") -> {
                                        sealingMeterImageBitmap = bitmap
                                        img_sealingCertificate.setImageBitmap(bitmap)
                                        sealingCertImageFlag = true
                                    }
                                }
                            }
                        }
                    }

                    // Crop errors are only printed, and a cancelled crop matches no branch; in
                    // both cases the flag and the shown image stay as they were.
                    UCrop.RESULT_ERROR -> {
                        val cropError: Throwable? = data?.let { UCrop.getError(it) }
                        cropError?.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Opens the UCrop screen on the camera file with a square frame and a result of at most 800 by
     * 800 pixels. The result goes to a new cache file named with the current time in milliseconds
     * and comes back to this fragment's onActivityResult.
     */
    private fun callFromUri(sourceUri: Uri) {
        val destinationUri: Uri =
            Uri.fromFile(File(requireContext().cacheDir, "cropped_image_" + System.currentTimeMillis() + ".jpg"))

        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(800, 800)
            .start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to the path createImageFile builds for
     * nameOfFile. That is the same name as the camera file, so the cropped image replaces the full
     * photo on disk. Returns a FileProvider Uri on success or null when writing fails, with errors
     * only logged. The call adds another entry to currentPhotoPathList.
     */
    private fun storeImage(image: Bitmap): Uri? {
        var pictureFileUri: Uri? = null
        val pictureFile: File = createImageFile(nameOfFile) ?: return null
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            pictureFileUri = FileProvider.getUriForFile(
                requireContext(), "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return pictureFileUri
    }

    /**
     * Requests the stock meters available for the stored designation and office and lists their
     * numbers in the stock meter dropdown; picking one starts getMtrDetail. The observer reads the
     * fragment's view when the response arrives and uses v only to hand it to getMtrDetail. It
     * also registers a toast for viewModel.errorMessage that covers errors of later lookups too.
     */
    private fun getAvailableTodStockMeterList(v:View) {
        val newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] =
            AppPreferences.preferences.getString("empDesigId", null).toString()
        newMtrSearchMap["empOfficeid"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        viewModel.getAvailableTodMtrStockData(newMtrSearchMap).observe(
            viewLifecycleOwner
        ) { response ->
            try {
                // An unsuccessful response leaves the dropdown without an adapter and shows
                // nothing. A null response or body throws at !! and is toasted by the catch below.
                if (response!!.isSuccessful) {
                    val list : ArrayList<String> = ArrayList()
                    val listId : ArrayList<String> = ArrayList()
                    list.clear()
                    listId.clear()
                    // list and listId are filled from the same index, so the id of list[i] is
                    // listId[i].
                    for (i in response.body()!!.avalabeMeters.indices) {
                        listId.add(response.body()!!.avalabeMeters[i].mtrnumid.toString())
                        list.add(response.body()!!.avalabeMeters[i].mtrnum.toString())
                    }
                    val adapterList = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, list)
                    view!!.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_solarTod).setAdapter(adapterList)
                    // The chosen meter number is the picked entry of the adapter, and the detail
                    // lookup uses the text now shown in the field.
                    view!!.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_solarTod).setOnItemClickListener{ _, _, position, _ ->
                        newMeterNumber = adapterList.getItem(position).toString()
                        getMtrDetail(view!!.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_solarTod).text.toString(),v)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { message ->
            if (message.isNullOrEmpty().not())
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads the materials and gives the old and new material dropdowns one shared adapter. This
     * happens only when the HTTP call succeeds and the body status is exactly "success"; otherwise
     * the response message is toasted.
     */
    private fun getMaterial() {
        viewModel.material().observe(viewLifecycleOwner, Observer { response ->
            try {
                if (response!!.isSuccessful) {
                    if (response.body()?.status.equals("success")) {
                        // The cast requires the list to be an ArrayList. Any other value, null
                        // included, throws, and the catch below toasts the exception.
                        materialList =
                            response.body()?.materialsDetailsList as ArrayList<MaterialsDetails>
                        val list: java.util.ArrayList<String> = ArrayList()
                        val listId: java.util.ArrayList<String> = ArrayList()
                        list.clear()
                        listId.clear()
                        for (i in 0..materialList.size - 1) {
                            list.add(materialList[i].value)
                            listId.add(materialList[i].id)
                        }

                        val adapterMaterial =
                            ArrayAdapter(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                list
                            )

                        view!!.findViewById<AutoCompleteTextView>(R.id.autv_old_material).setAdapter(adapterMaterial)
                        view!!.findViewById<AutoCompleteTextView>(R.id.autv_new_material).setAdapter(adapterMaterial)

                        // The clicked position belongs to the filtered dropdown, so the name is
                        // looked up in the full list to find its id. With names A, B and C and the
                        // filter showing only C, position 0 gives C, index 2 and listId[2]. A name
                        // that appears twice always maps to its first id.
                        view!!.findViewById<AutoCompleteTextView>(R.id.autv_old_material).setOnItemClickListener { _, _, position, _ ->
                            oldMaterialNetId = listId[list.indexOf(adapterMaterial.getItem(position))]
                        }
                        view!!.findViewById<AutoCompleteTextView>(R.id.autv_new_material).setOnItemClickListener { _, _, position, _ ->
                            newMaterialNetId = listId[list.indexOf(adapterMaterial.getItem(position))]
                        }

                    } else {
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
        })
    }


    /**
     * Clears the old material error, hides the keyboard and takes the id at position from the
     * referenced list, so position must index that list directly.
     */
    private fun onOldMaterialSelected(
        materialId: Ref.ObjectRef<ArrayList<String>>,
        parent: AdapterView<*>,
        view: android.view.View?,
        position: Int,
        id: Long
    ) {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).error = null
        HideKeyboard.hideKeyboard(
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
            requireContext()
        )

        oldMaterialNetId = materialId.element[position]

    }

    /**
     * Same as onOldMaterialSelected, for the new material field and newMaterialNetId.
     */
    private fun onNewMaterialSelected(
        materialId: Ref.ObjectRef<ArrayList<String>>,
        parent: AdapterView<*>,
        view: android.view.View?,
        position: Int,
        id: Long
    ) {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).error = null
        HideKeyboard.hideKeyboard(
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
            requireContext()
        )

        newMaterialNetId = materialId.element[position]
    }

    private fun onMaterialTextChanged(text: String?) {
        if (text != null && text.isEmpty()) {

        }
    }

    /*________________________Valuation List__________________________________________*/

    private fun oldValuationList(view: View) {
        //Valuation List
        old_valuation_list = listOf(
            "Old & Used",
            "Burnt",
            "Defective",
            "Def-UGP",
            "Tempered",
            "Suspected"
        )
        // Labels map to codes: Old & Used to OU, Burnt to B, Defective to D, Def-UGP to DU,
        // Tempered to T and Suspected to S. The handler compares the field text after the pick,
        // which the dropdown has already set to the chosen label, so it does not need the
        // position.
        val adapter_oldValuation =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                old_valuation_list
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setAdapter(
            adapter_oldValuation
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),
                requireContext()
            )

            // A label outside this list leaves oldValuationId at its previous value.
            if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Old & Used")
                oldValuationId = "OU"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Burnt")
                oldValuationId = "B"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Defective")
                oldValuationId = "D"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Def-UGP")
                oldValuationId = "DU"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Tempered")
                oldValuationId = "T"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Suspected")
                oldValuationId = "S"

            view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
        }

    }

    /**
     * Same pattern as oldValuationList with two labels: New maps to N and Old & Used to OU; any
     * other text leaves newValuationId unchanged.
     */
    private fun newValuationList(view: View) {
        //Valuation List
        new_valuation_list = listOf("New", "Old & Used")
        val adapter_newValuation =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                new_valuation_list
            )
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(
            adapter_newValuation
        )

        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(
                view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation),
                requireContext()
            )

            if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New")
                newValuationId = "N"
            else if (view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used")
                newValuationId = "OU"

            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
        }
    }

    /**
     * Asks before leaving the form. OK runs the activity's back handling and then closes the
     * dialog; Cancel, or a tap outside since the dialog is cancelable, only closes it.
     */
    private fun backAlert() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("On going back your data will be erased Are you sure want to continue?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, which ->
                requireActivity().onBackPressed()
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
            .show()
    }
}
