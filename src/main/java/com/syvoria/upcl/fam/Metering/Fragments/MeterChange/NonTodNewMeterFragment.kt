/*
 * Drives a non-ToD meter entry screen: it shows the old meter's data passed in as arguments, loads
 * material and stock-meter choices through MeteringVM, checks old readings whenever a reading
 * field loses focus, and takes three cropped photos. onCreateView must run first, because it binds
 * the views through initView, builds the view model and starts the lookups. Picking a stock meter
 * calls getNewMeterDetail, whose response fills the new-meter fields and their Room name lookups.
 * Image flags and field checks gate two exits: a direct meter-ok submission, or a Bundle forwarded
 * to LinemanSealingNonTodFragment.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Utils.Communicator
import java.io.File
import java.util.ArrayList
import soup.neumorphism.NeumorphButton
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyNavigation
import com.utility.MyPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.widget.AdapterView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.syvoria.upcl.fam.Metering.Model.MtrStockDataModel.MtrStockDataModel
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.Utils.isOnline
import retrofit2.Response
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import com.syvoria.upcl.fam.Utils.Constants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.yalantis.ucrop.UCrop
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import android.text.Html
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.Utils.HideKeyboard
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Fragment used for the meter change of non-ToD consumers. It holds the state for the
 * meter readings, meter details and image flags of the new and old meter.
 */
class NonTodNewMeterFragment : Fragment(), View.OnClickListener {

    /**
     * Filled from the "oldLoad" argument in initView. Like every argument read there, a missing
     * key arrives as the text "null" because of toString().
     */
    lateinit var oldLoad: String
    /**
     * Set from the stock lookup response in handleNewMeterDetail and forwarded as "newMeterNo". As
     * a lateinit it must be assigned by a successful lookup before the btn_submitForm branch reads
     * it.
     */
    lateinit var NewMtrNumber: String
    /**
     * Holds the whole material response from getMaterial. Only entries whose id and flag1 pass the
     * phase filter reach the two material dropdowns.
     */
    private lateinit var materialList: List<MaterialsDetails>
    lateinit var submitMtrChgDataBtn: NeumorphButton
    var newMeterNumber: String = ""
    lateinit var backMtrChgDataBtn: NeumorphButton
    lateinit var et_meterReading: TextInputEditText
    lateinit var et_meterSealRefNo: TextInputEditText
    lateinit var et_meterSealingDate: TextInputEditText
    /**
     * Cropped new-meter photo, set in onActivityResult together with newMeterImageFlag. onResume
     * puts the bitmap back into img_newMtr when the view is rebuilt, while imageValidation reads
     * only the flag.
     */
    var newMeterImageBitmap: Bitmap? = null
    lateinit var img_newMtr: ImageView
    var newMeterImageFlag = false
    lateinit var empOfficeId: String

    /**
     * Taken from the "requestId" argument with toString(), so an absent argument becomes the text
     * "null". It is sent in the meter-ok request map and forwarded in the Bundle.
     */
    var requestId: String? = null
    lateinit var et_meterOkRemarks: TextInputEditText
    private lateinit var comm: Communicator

    lateinit var context2: Context
    lateinit var headertext: TextView
    lateinit var tv_address: TextView
    lateinit var tv_mobileNo: TextView
    lateinit var img_oldMtr: ImageView
    /**
     * Set only in the crop branch of onActivityResult, when the latest recorded path carries the
     * OldMeterImage tag. It is one of the three flags that imageValidation requires.
     */
    var oldMeterImageFlag = false
    var oldMeterImageBitmap: Bitmap? = null
    /**
     * Cropped sealing-certificate bitmap. onResume restores it into img_sealingCertificate when it
     * is non-null.
     */
    var sealingMeterImageBitmap: Bitmap? = null
    /**
     * mtrType, mtrManuf and mtrCapacity hold the raw codes from the stock lookup. The Bundle sends
     * the piece after the first hyphen of each code, and mtrManuf and mtrCapacity also serve as
     * the keys for the Room name lookups.
     */
    lateinit var mtrType: String
    lateinit var mtrManuf: String
    lateinit var mtrCapacity: String
    /**
     * Statuses offered for the old meter. The list is rebuilt from oldMStatus in initView and
     * again in onResume, and onOldMtrStatusSelected indexes it by dropdown position, so its order
     * must match the adapter's.
     */
    private var mtrStatusList: ArrayList<String> = ArrayList()
    private var mtrRemarksList: List<String>? = null
    private var new_valuation_list : List<String>? = null
    private var old_valuation_list : List<String>? = null
    /**
     * Becomes "1", "2" or "3" once a status is picked in onOldMtrStatusSelected and is null before
     * that. onOldCmdFocusChanged reads it, and it is forwarded as oldMeterStatusAtMeterChange.
     */
    var oldMtrStatus_ID : String? = null
    lateinit var img_sealingCertificate: ImageView
    lateinit var cb_meterOk: CheckBox
    var meterChangeDate : String? = null
    lateinit var etoldReadingCMD: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var readingVisibleLineman : CheckBox
    /**
     * Meter change date field, prefilled with today's date in onCreateView.
     * onOldMtrStatusSelected, getAverageUnit, cameraPermissionRequest and createImageFile all read
     * it, and createImageFile parses it as dd-MMM-yyyy.
     */
    lateinit var mtrChngDate : TextInputEditText

    lateinit var viewModel : MeteringVM
    lateinit var imageView: ImageView
    /**
     * The change date as eight ddMMyyyy digits. createImageFile sets it and the Bundle forwards
     * it; it stays empty until a photo file has been named.
     */
    var timeStamp: String = ""
    /**
     * Folder of the photo files, assigned in createImageFile. It is forwarded as "path" through
     * toString(), which gives "null" while no photo file has been named.
     */
    var directoryPath: File? = null
    /**
     * FileProvider Uri handed to the camera as EXTRA_OUTPUT. onActivityResult starts cropping from
     * it when the camera returns.
     */
    var finalUri: Uri? = null
    private var mCurrentPhotoPath: String? = null
    var imageDirectoryPath: File? = null
    var currentPhotoPath: String? = null
    var mtrTypeName: String = ""
    lateinit var mFactor: String
    var mtrManufName: String? = null
    var mtrCapacityNm: String? = null
    lateinit var mDigit: String
    lateinit var oldCMD: String
    lateinit var oldKVAH: String
    lateinit var oldKWH: String
    lateinit var oldAccNumber: String
    /**
     * Read from the arguments and compared in getDate, which parses it as dd-MMM-yyyy. Text that
     * does not parse, such as "null", sends every pick to the ParseException branch.
     */
    lateinit var previousMeterReadingDate: String
    lateinit var mtrPhase: String
    lateinit var bodySealno1: String
    lateinit var classOfAccuracy: String
    lateinit var oldMStatus: String
    lateinit var oldMeterNumber: String
    lateinit var oldMf: String
    /**
     * Phase of the old meter, taken from the arguments. "1" and "3" select the material filter in
     * getMaterial; any other value leaves both material dropdowns empty.
     */
    var oldPhase: String = ""
    var consumerName: String = ""
    var serviceNo: String = ""
    var meterNo: String = ""
    var address: String = ""
    var mobileNumber: String = ""
    lateinit var mVoltage: String
    lateinit var newMtrCapacityID: String
    /**
     * Updated by the LocationLiveData observer. Both stay 0.0 until the first location arrives,
     * and any request built before that sends the zeros.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set by startLocationUpdate, so onResume starts location updates only when none were started
     * before, for example after permission is granted later.
     */
    private var locationStarted = false
    /**
     * Ids and codes picked in the material and valuation dropdowns. They stay empty until a pick
     * is made and are forwarded in the Bundle as they are, empty or not.
     */
    var oldMaterialNetId : String = ""
    var oldValuationId : String = ""
    var newMaterialNetId : String = ""
    var newValuationId : String = ""
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    private val PERMISSION_CODE: Int = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    val REQUEST_IMAGE_CAPTURE_NEW = 1
    val REQUEST_IMAGE_CAPTURE_OLD = 2

    /**
     * Tag of the photo being taken, set by createImageFile. storeImage reuses it to name the file
     * for the cropped copy.
     */
    var nameOfFile = ""
    /**
     * Average units from getAverageUnit. A pick of MU sets them to "0", onCreateView resets them
     * to empty, and btn_submitForm forwards them.
     */
    var KwhAverageUnits = ""
    var KvahAverageUnits = ""

    /**
     * Every photo path that createImageFile names, in creation order and with repeats.
     * onActivityResult takes the last entry carrying a known tag to decide which image slot a crop
     * fills.
     */
    val currentPhotoPathList = ArrayList<String>()

    lateinit var btnNext: Button
    lateinit var button_meterOk: NeumorphButton
    lateinit var captureButton: Button
    lateinit var autvOldMtrStatus: AutoCompleteTextView
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var autv_NontodStockMeter: AutoCompleteTextView

    lateinit var mProgressDialog: ProgressDialog

    lateinit var textIL_oldReadingKVAH : TextInputLayout
    lateinit var textIL_oldReadingKWH : TextInputLayout
    lateinit var textIL_oldReadingCMD : TextInputLayout

    var sealingCertImageFlag = false
    /**
     * Initial readings of the new meter from the stock lookup. handleNewMeterDetail replaces the
     * text "null" with "0" before filling the fields, and newMtrReadingValiadtion compares against
     * these values.
     */
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String

    private lateinit var kwHReading: String

    private lateinit var kvAHReading: String

    lateinit var autv_trmStatus: AutoCompleteTextView

    lateinit var KvahUnits: String

    /**
     * Nullable, unlike the other views. The meter-ok checks read it with ?. and toString(), so a
     * missing view gives the text "null" rather than an empty value.
     */
    var et_oldMeterCondition: TextInputEditText? = null

    private var consumerId: String = ""

    /**
     * Inflates the layout and wires the screen in a fixed order. Views and arguments come first,
     * then permission and location, then the view model, the click listeners and the four lookups,
     * and last the reading visibility and the default change date.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_non_tod_new_meter, container, false)
        // initView has to run first. It binds every lateinit view and reads the arguments, such as
        // oldPhase and empOfficeId, that the lookups below send.
        initView(view)
        // The cast requires the host to be LineManActivity. The Room lookups later cast context2
        // the same way.
        context2 = activity as LineManActivity
        // Assigns the private context field declared further down, which shadows Fragment's own
        // context property inside this class. The toasts in the observers use it.
        context = context2
        headertext.text = "Non TOD Meter Change Entry"
        // Location starts here only when permission already holds. After a request, onResume
        // starts it once the permission check passes, guarded by locationStarted.
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(context2)
        }

        // The view model is scoped to this fragment and built over a repository that wraps the
        // shared API instance. It must exist before getMaterial and the other lookups observe it.
        val retrofitService = MyApi.getInstance()
        var mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // All these views route to onClick, which dispatches on the view id.
        et_meterSealingDate.setOnClickListener(this)
        mtrChngDate.setOnClickListener(this)
        submitMtrChgDataBtn.setOnClickListener(this)
        backMtrChgDataBtn.setOnClickListener(this)
        img_newMtr.setOnClickListener(this)
        img_oldMtr.setOnClickListener(this)
        img_sealingCertificate.setOnClickListener(this)
        // btn_submitForm is found here directly. Its branch in onClick validates the form and the
        // images before building the Bundle.
        view.findViewById<View>(R.id.btn_submitForm).setOnClickListener(this)
        // The averages are cleared on each view creation. Only a status pick fills them again: MU
        // sets "0", while IDF and the other statuses call getAverageUnit.
        KwhAverageUnits = ""
        KvahAverageUnits = ""

        // toString() on a null argument yields the text "null", so an absent requestId becomes
        // "null" rather than staying null.
        meterChangeDate = arguments?.getString("meterChangeDate").toString()
        requestId = arguments?.getString("requestId").toString()

        // Each network lookup observes LiveData on viewLifecycleOwner, so the material and stock
        // dropdowns fill asynchronously. The two valuation lists are fixed and set up at once. The
        // stock lookup keeps the root view so that a later pick can fill the new-meter fields.
        getMaterial()
        getAvailableNonTodStockMeterList(view)
        oldValuationList(view)
        newValuationList(view)

        // The checkbox shows or hides the three old-reading layouts, both now and on every change.
        // onOldMtrStatusSelected sets the same visibilities and also shows or hides the checkbox
        // itself.
        if (readingVisibleLineman.isChecked) {
            textIL_oldReadingCMD.visibility = View.VISIBLE
            textIL_oldReadingKWH.visibility = View.VISIBLE
            textIL_oldReadingKVAH.visibility = View.VISIBLE
        } else {
            textIL_oldReadingCMD.visibility = View.GONE
            textIL_oldReadingKWH.visibility = View.GONE
            textIL_oldReadingKVAH.visibility = View.GONE
        }

        readingVisibleLineman.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                textIL_oldReadingCMD.visibility = View.VISIBLE
                textIL_oldReadingKWH.visibility = View.VISIBLE
                textIL_oldReadingKVAH.visibility = View.VISIBLE
            } else {
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
            }
        }

        // Get today's date
        val currentDate = getCurrentDateFormatted()
        // Set the formatted date in your EditText
        mtrChngDate.setText(currentDate)

        return view
    }

    /**
     * Passes only when all three photo flags are set, which happens only after a successful crop
     * in onActivityResult; otherwise it shows a toast and returns false. Both the meter-ok path
     * and the btn_submitForm path call it.
     */
    fun imageValidation(): Boolean {
        return if(newMeterImageFlag && oldMeterImageFlag && sealingCertImageFlag) {
            true
        } else {
            Toast.makeText(requireContext(), "Please click all 3 pictures",
                Toast.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * Binds the views, copies the arguments into fields, fills the status and remarks dropdowns,
     * and installs focus-loss checks on the three old readings. Those checks mark a bad reading by
     * disabling its TextInputLayout, and onClick reads that state back.
     */
    fun initView(view: View) {
        cb_meterOk = view.findViewById(R.id.cb_meterOk_lineman)
        et_meterSealingDate = view.findViewById(R.id.et_meterSealingDate_lineman)
        et_meterReading = view.findViewById(R.id.et_meterReading)
        et_meterOkRemarks = view.findViewById(R.id.et_meterOkRemarks)
        et_meterSealRefNo = view.findViewById(R.id.et_meterSealRefNo)
        mtrChngDate = view.findViewById(R.id.et_mtrChngDate)
        et_oldMeterCondition = view.findViewById(R.id.et_oldMeterCondition)
        headertext = view.findViewById(R.id.header_text)
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks = view.findViewById(R.id.autv_remarks)
        etoldReadingKWH = view.findViewById(R.id.et_oldReadingKWH)
        etoldReadingKVAH = view.findViewById(R.id.et_oldReadingKVAH)
        etoldReadingCMD = view.findViewById(R.id.et_oldReadingCMD)
        autv_NontodStockMeter = view.findViewById(R.id.autv_NontodStockMeter)
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)
        button_meterOk = view.findViewById(R.id.button_meterOk)
        tv_address = view.findViewById(R.id.tv_address)
        tv_mobileNo = view.findViewById(R.id.tv_mobileNo)
        textIL_oldReadingCMD = view.findViewById(R.id.textIL_oldReadingCMD)
        textIL_oldReadingKWH = view.findViewById(R.id.textIL_oldReadingKWH)
        textIL_oldReadingKVAH = view.findViewById(R.id.textIL_oldReadingKVAH)
        readingVisibleLineman = view.findViewById(R.id.readingVisibleLineman)

        // Registered here rather than in onCreateView, where the other click targets are
        // registered after initView returns.
        button_meterOk.setOnClickListener(this)

        // Each argument passes through toString(), so an absent key gives the text "null". The
        // "meterNo" argument fills both oldMeterNumber and meterNo.
        empOfficeId = arguments?.getString("empOfficeId").toString()
        oldAccNumber = arguments?.getString("accNumber").toString()
        oldMStatus = arguments?.getString("oldMStatus").toString()
        oldKWH = arguments?.getString("oldKWH").toString()
        oldKVAH = arguments?.getString("oldKVAH").toString()
        oldCMD = arguments?.getString("oldCMD").toString()
        oldLoad = arguments?.getString("oldLoad").toString()
        oldMeterNumber = arguments?.getString("meterNo").toString()
        oldMf = arguments?.getString("oldmF").toString()
        previousMeterReadingDate = arguments?.getString("previousMeterReadingDate").toString()
        consumerName = arguments?.getString("consumerName").toString()
        serviceNo = arguments?.getString("serviceNumber").toString()
        meterNo = arguments?.getString("meterNo").toString()
        oldPhase = arguments?.getString("oldPhase").toString()
        address = arguments?.getString("address").toString()
        mobileNumber = arguments?.getString("mobileNumber").toString()

        Log.e("address", address)
        tv_address.text = address
        tv_mobileNo.text = mobileNumber

        // Exactly one of cl_meterOk and cl_meterChange is visible, following the checkbox. The
        // inner else-if always holds whenever the first test fails.
        cb_meterOk.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                view.findViewById<ConstraintLayout>(R.id.cl_meterOk).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.cl_meterChange).visibility = View.GONE
            } else if (!isChecked) {
                view.findViewById<ConstraintLayout>(R.id.cl_meterChange).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.cl_meterOk).visibility = View.GONE
            }
        }

        view.findViewById<TextView>(R.id.tv_oldMeterStatus).text = oldMStatus
        view.findViewById<TextView>(R.id.tv_consumerName).text = consumerName
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).text = oldMeterNumber
        view.findViewById<TextView>(R.id.tv_ConsumerNo).text = serviceNo
        view.findViewById<TextView>(R.id.tv_previousReadingDate).text = previousMeterReadingDate

        //meter lists
        mtrStatusList.clear()

        // An old meter already in IDF status can only be kept as IDF. Any other status offers MU,
        // IDF and RDF in that order, and the position-based handler relies on that order.
        if (oldMStatus == "IDF") {
            mtrStatusList.add("IDF")
        } else {
            mtrStatusList.add("MU")
            mtrStatusList.add("IDF")
            mtrStatusList.add("RDF")
        }
        val adapter_meterStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        autvOldMtrStatus.setOnItemClickListener { parent, view, position, id ->
            onOldMtrStatusSelected(parent, view, position, id)
        }

        //remarks spinner

        mtrRemarksList = listOf( "IDF", "NORMAL", "MECHANICAL METER", "READING JUMP", "NEGATIVE READING", "CHECK METER", "ON CHECKING", "METER DEMOLISH", "WRONG METER NO. ENTR", "LOAD ENHANCEMENT", "LOAD REDUCTION", "CATEGORY CHANGE", "METER THEFT", "UNMETERED TO METERED", "METER JAM", "METER BACK", "BURNT METER", "DEFECTIVE METER", "SOLAR ROOF TOP METER")
        // Remarks are a fixed list. A pick needs no handling beyond the text it leaves in
        // autv_remarks, which onClick and formFillValidation read.
        val adapter_meterChangeRemarks = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        autv_remarks.setOnItemClickListener { parent, view, position, id ->
        }

        // A missing or "null" previous CMD becomes "0", so the toInt() comparisons in the CMD
        // focus listener can parse it, and the field starts at 0.
        if(oldCMD == "" || oldCMD == "null") {
            oldCMD = "0"
            etoldReadingCMD.setText("0")
            view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).setHelperText("Prev Reading- ${0}")
        }

        // The helper texts show the raw previous values. Unlike CMD, KWH and KVAH are not
        // normalised, so a missing argument is shown as the text "null".
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).setHelperText("Prev Reading - ${oldKWH}")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).setHelperText("Prev Reading -${oldKVAH}")
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).setHelperText("Prev Reading - ${oldCMD}")

        // On focus loss, a non-empty KWH entry is compared with oldKWH as whole numbers, and an
        // entry below it or more than 400 above it is rejected. With oldKWH 1200, an entry of 1650
        // (a jump of 450) is rejected and 1500 (a jump of 300) is accepted. An empty field is left
        // as it is.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

            } else {
                if(view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString().isEmpty()) {
                } else {
                    if (view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString().toInt() < oldKWH.toInt()) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).error = "Current Reading is less than previous reading"
                        // The enabled state of the layout doubles as the validity flag. onClick
                        // rejects submission while any reading layout is disabled. The field
                        // itself is enabled again so the reading can be corrected.
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).isEnabled = false
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).isEnabled = true

                    } else if (view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString().toInt() - oldKWH.toInt() > 400) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).error = "Current readings jump is more than 400"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).isEnabled = false
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).isEnabled = true
                    } else {
                        // The entry is valid again: the error is cleared and the layout
                        // re-enabled, which is the state onClick accepts.
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).error = null
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).isEnabled = true
                    }
                }
            }
        }

        // Same rule as for KWH, checked against oldKVAH. An entry below it, or more than 400 above
        // it, disables textIL_oldReadingKVAH, and an empty field is skipped.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

            } else {
                if(view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString().isEmpty()) {

                } else {
                    if (view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString().toInt() < oldKVAH.toInt()) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).error = "Current Reading is less than previous reading"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).isEnabled = false
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).isEnabled = true

                    } else if (view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString().toInt() - oldKVAH.toInt() > 400) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).error = "Current readings jump is more than 400"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).isEnabled = false
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).isEnabled = true
                    } else {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).error = null
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).isEnabled = true
                    }
                }
            }
        }

        if(oldCMD == "") {
            oldCMD = "0"
        }

        // Same rule checked against oldCMD, which is at least "0" here after the normalisation
        // above. With oldCMD at 0, any entry from 0 to 400 passes.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {

            } else {

                Log.e("Non tod","oldReading= ${oldCMD} and newReading= ${view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()}")
                if(view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString().isEmpty()) {

                } else {
                    if (view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()
                            .toInt() < oldCMD.toInt()
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).error =
                            "Current Reading is less than previous reading"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).isEnabled =
                            false
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).isEnabled = true

                    } else if (view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()
                            .toInt() - oldCMD.toInt() > 400
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).error =
                            "Current readings jump is more than 400"
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).isEnabled =
                            false
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).isEnabled = true
                    } else {
                        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).error = null
                        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).isEnabled =
                            true
                    }
                }
            }
        }
    }

    /**
     * Private field that shadows Fragment's context property inside this class. It is set in
     * onCreateView, so the toasts that use it must run after that.
     */
    private lateinit var context: Context

    /**
     * Loads the stock meters available to the office and offers their numbers in
     * autv_NontodStockMeter; picking one calls getNewMeterDetail with the picked text. A body
     * whose status equals "Failed", in any letter case, only shows its status message.
     */
    private fun getAvailableNonTodStockMeterList(view: View) {
        val newMtrSearchMap: MutableMap<String, String> = HashMap()
        // getString with a null default returns null when the key is absent, and toString() turns
        // that into the text "null".
        newMtrSearchMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] = "814"
        newMtrSearchMap["empOfficeid"] = empOfficeId.toString()
        // Location values at call time. They are 0.0 if no location has arrived before this call.
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        viewModel.getAvailableNonTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner,
            Observer { response ->
                try {
                    if (response.isSuccessful) {
                        // A null status becomes the text "null" here and takes the success path. A
                        // null body then fails at body()!!, and the catch shows the exception as a
                        // toast.
                        if (!response.body()?.status.toString()
                                .equals("Failed", ignoreCase = true)
                        ) {

                            if (response.isSuccessful) {
                                val meterId: ArrayList<String> = ArrayList<String>()
                                val meterNumber: ArrayList<String> = ArrayList<String>()
                                meterId.clear()
                                meterNumber.clear()
                                // Ids and numbers are collected in parallel, index for index, but
                                // only the numbers feed the adapter.
                                for (i in 0 until response.body()!!.avalabeMeters.size) {
                                    meterId.add(response.body()!!.avalabeMeters.get(i).mtrnumid.toString())
                                    meterNumber.add(response.body()!!.avalabeMeters.get(i).mtrnum.toString())
                                }

                                val adapter_list: ArrayAdapter<String> = ArrayAdapter<String>(
                                    requireContext(),
                                    R.layout.support_simple_spinner_dropdown_item,
                                    meterNumber
                                )
                                autv_NontodStockMeter.setAdapter(adapter_list)
                                // The listener reads the field's text after the pick rather than
                                // the adapter item. It passes the fragment's root view so the
                                // response can fill the new-meter fields.
                                autv_NontodStockMeter.setOnItemClickListener { parent, v, position, id ->
                                    getNewMeterDetail(
                                        autv_NontodStockMeter.getText()
                                            .toString(), view
                                    )
                                }
                            }
                        } else {
                            Toast.makeText(requireContext(), response.body()?.statusmsg, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // Each observe call adds another observer on the view model's error message.
        // getNewMeterDetail and getAverageUnit register their own error observers as well.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { errorMessage: String? ->
            if (errorMessage != null && !errorMessage.isEmpty()) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds the stock dropdown from a list of stock entries instead of the network list. Each
     * entry becomes "meterID_kwh", distinct() drops repeated pairs, and each pair is split back at
     * the underscore. Entries (M1,10), (M1,10) and (M2,5) give ids [M1, M2] and kWh values [10,
     * 5], and picking M2 sets newMeterId1 to M2 and newMeterKWH to 5. ampStockList must not be
     * null, and meter ids must not contain an underscore.
     */
    fun newNonTodStockOkFlowAdapter(myView: View, ampStockList: ArrayList<com.syvoria.upcl.fam.Metering.MeteringModel.NonTodStockRes>?) {
        Log.e("Non Tod", "checking ${ampStockList}")

        val list = ampStockList?.map { it.meterID + "_" + it.kwh }?.distinct()
// Retrieve only the "Meter_ID" values from the list
        val meterIDList = list?.map { it.split("_")[0] }
        val kwhData = list?.map { it.split("_")[1] }

        Log.e("NTOD", "NTOD available = ${list}")
        val metersIdAdapter = ArrayAdapter(
            this.context,
            R.layout.support_simple_spinner_dropdown_item,
            meterIDList!!
        )
        metersIdAdapter.notifyDataSetChanged()
        autv_NontodStockMeter.setAdapter(metersIdAdapter)

        // When the same id appears with two kWh values, both pairs survive distinct(), and indexOf
        // returns the kWh of the first one.
        autv_NontodStockMeter.setOnItemClickListener { parent, view, position, id ->
            newMeterId1 = parent.getItemAtPosition(position).toString()
            newMeterKWH =  kwhData!![meterIDList.indexOf(newMeterId1)]
            Log.e("Non TOd", "meterID: $newMeterId1 $newMeterKWH")
        }
    }

    /**
     * Loads the material catalogue and keeps those of the four listed materials whose flag1
     * matches oldPhase. Both material dropdowns share one adapter, and each pick maps the chosen
     * name back to its id in oldMaterialNetId or newMaterialNetId.
     */
    private fun getMaterial() {
        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        userSearchpParaMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        viewModel.material_lineman(userSearchpParaMap).observe(viewLifecycleOwner) { response ->

            try {
                // status is compared case-sensitively with "success". Any other value, or an
                // unsuccessful response, shows response.message() in a toast.
                if (response.isSuccessful && response.body()?.status.equals("success")) {
                    // A null material list fails this cast, and the catch reports it as a toast.
                    materialList = response.body()?.materialsDetailsList as ArrayList<MaterialsDetails>

                    val materialName = ArrayList<String>()
                    val materialId = ArrayList<String>()
                    materialId.clear()
                    materialName.clear()
                    // For an empty list, indices.last is -1, so the range 0..-1 is empty and the
                    // name and id lists both stay empty.
                    for (i in 0..materialList.indices.last) {
                        // Only the listed meter materials are offered, filtered by the old meter's phase
                        if (materialList[i].id == "100-635" || materialList[i].id == "100-684" ||
                            materialList[i].id == "100-636" || materialList[i].id == "100-685") {
                            // The text of flag1 must start with the phase digit. With oldPhase
                            // "3", an entry whose flag1 starts with "3" is kept and one that
                            // starts with "1" is dropped. Names and ids are appended together, so
                            // index i of one list matches index i of the other.
                            if (oldPhase == "1") {
                                if (materialList[i].flag1.toString()
                                        .startsWith("1")
                                ) {
                                    materialName.add(materialList[i].value)
                                    materialId.add(materialList[i].id)
                                }
                            }
                            if (oldPhase == "3") {
                                if (materialList[i].flag1.toString()
                                        .startsWith("3")
                                ) {
                                    materialName.add(materialList[i].value)
                                    materialId.add(materialList[i].id)
                                }
                            }
                        }
                    }

                    val adapter_material =
                        ArrayAdapter(
                            requireContext(), R.layout.support_simple_spinner_dropdown_item,
                            materialName
                        )
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                        .setAdapter(adapter_material)

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                        .setAdapter(adapter_material)

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).onItemClickListener =
                        AdapterView.OnItemClickListener { _, _, position, _ ->
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                .error = null
                            HideKeyboard.hideKeyboard(
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material), requireContext()
                            )
                            // The id is taken from the picked name, read from the possibly filtered adapter.
                            oldMaterialNetId = materialId[materialName.indexOf(adapter_material.getItem(position))]
                        }

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).onItemClickListener =
                        AdapterView.OnItemClickListener { _, _, position, _ ->
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                .error = null
                            HideKeyboard.hideKeyboard(
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material), requireContext()
                            )
                            // indexOf returns the first match, so two materials with the same name
                            // both resolve to the first one's id.
                            newMaterialNetId = materialId[materialName.indexOf(adapter_material.getItem(position))]
                        }

                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
            }
        }

    }

    private var oldMaterialNumber: String = "CE_METER_123"

    private var newMaterialNumber: String = "CE_MTR_123"

    /**
     * Set by the pick listener installed in newNonTodStockOkFlowAdapter: the picked meter id and
     * the kWh value from the same stock entry.
     */
    private var newMeterId1: String = ""

    private var newMeterKWH: String = ""

    /**
     * Offers the fixed old-meter valuations and turns the picked label into its code in
     * oldValuationId. "Old & Used" gives OU, "Burnt" B, "Defective" D, "Def-UGP" DU, "Tempered" T
     * and "Suspected" S. Text that matches no label keeps the previous code.
     */
    private fun oldValuationList(view: View) {
        old_valuation_list = listOf("Old & Used", "Burnt", "Defective", "Def-UGP", "Tempered","Suspected")
        val adapter_oldValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            old_valuation_list
        )

         view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
             ?.setAdapter(adapter_oldValuation)

         view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)
             ?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

             HideKeyboard.hideKeyboard(
                 view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), requireContext()
            )

            // The code is derived from the field's text after the pick, not from the position, so
            // the labels compared here must match the list above exactly.
            oldValuationId = when {
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Old & Used" -> "OU"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Burnt" -> "B"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Defective" -> "D"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Def-UGP" -> "DU"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Tempered" -> "T"
                view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString() == "Suspected" -> "S"
                else -> oldValuationId
            }

             // Clears any error that validation left on the field once a valid pick is made.
             view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).error = null
        }
    }

    /**
     * Offers the new-meter valuations "New" (code N) and "Old & Used" (code OU) and stores the
     * code in newValuationId. Any other text keeps the previous code.
     */
    private fun newValuationList(view: View) {

        new_valuation_list = listOf("New", "Old & Used")

        val adapter_newValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            new_valuation_list
        )

         view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
             ?.setAdapter(adapter_newValuation)

         view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)
             ?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

             HideKeyboard.hideKeyboard(
                 view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation), requireContext()
            )

            newValuationId = when {
                view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "New" -> "N"
                view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString() == "Old & Used" -> "OU"
                else -> newValuationId
            }

             view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).error = null
        }
    }

    /**
     * Dispatches clicks by view id. The meter-ok button, and the Yes of the btn_cancelForm
     * confirmation, lead to submitMeterChangeData. btn_submitForm leads to
     * LinemanSealingNonTodFragment, the image views and image buttons lead to the camera, and the
     * two date fields open getDate.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.button_meterOk -> {
                // All three photos are required before any field is checked, and imageValidation
                // shows its own toast.
                if(!imageValidation()) {
                    return
                }

                Log.e("onclick", "oldmtrno: ${oldMeterNumber}")
                Log.e("onclick", "newmtrno : ${newMeterNumber}")
                Log.e("onclick", "oldmatrial No : ${oldMaterialNumber}")
                Log.e("onclick", "newmatrial No: ${newMaterialNumber}")
                Log.e("onclick", "new Seal No = ${et_meterSealRefNo.text.toString()} ")
                Log.e("onclick", "new Seal date = ${et_meterSealingDate.text.toString()} ")
                Log.e("newNonTod"," ${view?.findViewById<TextInputEditText>(R.id.et_oldReadingKWH)!!.text.isNullOrEmpty()}")
                var consumerId = ""
                if(oldPhase =="1") {
                    consumerId = oldAccNumber + "1"
                } else if(oldPhase =="3") {
                    consumerId = oldAccNumber + "3"
                }

                // With cb_meterOk checked, the old meter condition, the stock meter, the seal
                // reference and the sealing date are always required. The KVAH and CMD texts, the
                // remarks and the enabled state of the three layouts count only when
                // readingVisibleLineman is checked, so a layout disabled by a focus listener
                // blocks submission only in that case.
                if(cb_meterOk.isChecked == true){
                    if (et_oldMeterCondition?.text.toString().isNullOrEmpty()  ||
                        (readingVisibleLineman.isChecked &&
                                (view?.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)!!.text.toString().isNullOrEmpty() ||
                                        view?.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)!!.text.toString().isNullOrEmpty() ||
                                        autv_remarks.text.toString().isNullOrEmpty() ||
                                        !view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH)!!.isEnabled ||
                                        !view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH)!!.isEnabled ||
                                        !view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD)!!.isEnabled )
                                )||
                        autv_NontodStockMeter.text.toString().isNullOrEmpty()|| et_meterSealRefNo.text.toString().isNullOrEmpty() || et_meterSealingDate.text.isNullOrEmpty() ){
                        Toast.makeText(requireContext(), "Please fill all the fields with proper values",
                            Toast.LENGTH_LONG).show()
                        return
                    } else {
                        submitMeterChangeData()

                    }

                } else{
                    // With cb_meterOk unchecked, the same fields are all required whatever
                    // readingVisibleLineman shows, including the enabled state of all three
                    // reading layouts. Either branch ends in the same meter-ok submission.
                    if (et_oldMeterCondition?.text.toString().isNullOrEmpty() || view?.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)!!.text.toString().isNullOrEmpty() || view?.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)!!.text.toString().isNullOrEmpty() || autv_remarks.text.toString().isNullOrEmpty() || !(view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH)!!.isEnabled == true) || !(view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH)!!.isEnabled == true) || !(view?.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD)!!.isEnabled == true) || autv_NontodStockMeter.text.toString().isNullOrEmpty()|| et_meterSealRefNo.text.toString().isNullOrEmpty() || et_meterSealingDate.text.isNullOrEmpty()){
                        Toast.makeText(requireContext(), "Please fill all the fields with proper values",
                            Toast.LENGTH_LONG).show()
                        return
                    } else {
                        submitMeterChangeData()

                    }
                }
            }

            R.id.et_meterLastReadingDateMtrRdngData -> {
            }

            R.id.button_submitMtrChgData -> {
                Log.e("Non - TOD", "New Meter = ")
            }

            R.id.button_backMtrChgData -> {
                MyNavigation.navigateUp(requireView())
            }

            R.id.cl_oldMtrReadingKWH -> {

            }

            R.id.et_oldReadingKWH -> {

            }

            R.id.et_oldMeterCondition -> {
            }

            // The tag passed here becomes part of the photo file name, and onActivityResult
            // matches that tag to choose which image slot the crop fills.
            R.id.img_newMtr -> {
                val imgName2 = "new_" + newMeterNumber
                cameraPermissionRequest("NewMeterImage")
            }

            R.id.img_oldMtr -> {
                val imgName = "old_" + oldMeterNumber
                cameraPermissionRequest("OldMeterImage")
            }

            R.id.img_sealingCertificate -> {
                val imgName3 = "sealing_new_" + newMeterNumber
                cameraPermissionRequest("SealingCertificateImage")
            }
            // Both date fields use the same picker, which accepts only days after
            // previousMeterReadingDate.
            R.id.et_mtrChngDate -> {
                getDate(requireFragmentManager(), mtrChngDate!!)
            }
            R.id.et_meterSealingDate_lineman -> {
                getDate(requireFragmentManager(), et_meterSealingDate!!)
            }
            R.id.btn_oldMeterImage ->
                cameraPermissionRequest("OldMeterImage")
            R.id.btn_sealingCertiImage ->
                cameraPermissionRequest("SealingCertificateImage")
            R.id.btn_newMeterImage ->
                cameraPermissionRequest("NewMeterImage")
            // Asks for confirmation: Yes calls submitMeterChangeData, and No only closes the
            // dialog.
            R.id.btn_cancelForm ->
                showAlert("Are You Sure You Want to Submit?", requireContext())
            // Forwards the whole entry to LinemanSealingNonTodFragment only when the device is
            // online and both checks pass. imageValidation runs only after formFillValidation has
            // passed, so the field errors appear before the photo toast.
            R.id.btn_submitForm -> {
                if (isOnline(requireContext())) {
                    if (formFillValidation() && imageValidation()) {
                        val fragment = LinemanSealingNonTodFragment()
                        val bundle = Bundle()

                        // The four name keys are sent as empty texts; only the ids and codes from
                        // the dropdowns carry values.
                        bundle.putString("oldMaterialNetId", oldMaterialNetId)
                        bundle.putString("oldValuationId", oldValuationId)
                        bundle.putString("newMaterialNetId", newMaterialNetId)
                        bundle.putString("newValuationId", newValuationId)
                        bundle.putString("oldMaterialName", "")
                        bundle.putString("oldValuationName", "")
                        bundle.putString("newMaterialName", "")
                        bundle.putString("newValuationName", "")

                        bundle.putString("requestId", requestId)
                        // The averages stay empty unless a status pick set them to "0" or fetched
                        // them through getAverageUnit.
                        bundle.putString("KwhAverageUnits", KwhAverageUnits)
                        bundle.putString("KvahAverageUnits", KvahAverageUnits)
                        Log.e("KwhAverageUnits_transfer", KwhAverageUnits)

                        bundle.putString("timeStamp", timeStamp)
                        bundle.putString("accNumber", oldAccNumber)
                        bundle.putString("oldMeterNo", oldMeterNumber)
                        bundle.putString("oldMStatus", oldMStatus)
                        // Old readings are read from the fields. After a status pick, hidden
                        // readings forward whatever text they hold: "0" for CMD and empty text for
                        // KWH and KVAH.
                        bundle.putString(
                            "oldKWH",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString()
                        )
                        bundle.putString(
                            "oldKVAH",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString()
                        )
                        bundle.putString(
                            "oldCMD",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()
                        )
                        bundle.putString("oldmF", oldMf)
                        bundle.putString(
                            "consumerName",
                            arguments?.getString("consumerName").toString()
                        )
                        bundle.putString(
                            "serviceNumber",
                            arguments?.getString("serviceNumber").toString()
                        )
                        // createImageFile sets directoryPath for every photo, and imageValidation
                        // has already required all three, so here it names the upload folder.
                        bundle.putString("path", directoryPath.toString())
                        bundle.putString(
                            "additionalRemarks",
                            requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks)
                                .text.toString().replace("\\s".toRegex(), "%20")
                        )
                        // The date is taken from the field, in dd-MMM-yyyy form, rather than from
                        // the meterChangeDate argument.
                        bundle.putString("meterChangeDate", mtrChngDate!!.text.toString())
                        bundle.putString("classOfAccuracy", classOfAccuracy)
                        // NewMtrNumber is set only by a successful stock lookup.
                        // formFillValidation requires fields that the same lookup fills, such as
                        // et_mFactor_new and et_mtrVoltage_new.
                        bundle.putString("newMeterNo", NewMtrNumber.toString())
                        // The capacity name key is added only when the field has text; otherwise
                        // the receiving fragment finds no such key.
                        if (requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity_new).text != null && requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity_new).text!!.isNotEmpty()) {
                            bundle.putString(
                                "newMeterCapacityName",
                                requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity_new)
                                    .text.toString()
                            )
                        }
                        bundle.putString(
                            "newMeterManufacturerName",
                            requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf_new).text.toString()
                        )
                        bundle.putString(
                            "newMeterTypeName",
                            requireView().findViewById<TextInputEditText>(R.id.et_mtrType_new).text.toString()
                        )
                        bundle.putString(
                            "newMeterBodySealNumber1",
                            requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterBodySealNumber2",
                            requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterCoverSealNumber1",
                            requireView().findViewById<TextInputEditText>(R.id.et_coversealno1_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterCoverSealNumber2",
                            requireView().findViewById<TextInputEditText>(R.id.et_coversealno2_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        // split("-")[1] keeps the piece after the first hyphen and before any
                        // second one, so "X-Y-Z" gives "Y". The code must contain at least one
                        // hyphen for index 1 to exist, and the manufacturer and type below follow
                        // the same rule.
                        bundle.putString("newMeterCapacity", mtrCapacity!!.split("-")[1])
                        bundle.putString("newMeterDigit", mDigit)
                        bundle.putString(
                            "newMeterCmd",
                            requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD_new).text.toString()
                        )
                        bundle.putString(
                            "newMeterKvah",
                            requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH_new).text.toString()
                        )
                        bundle.putString(
                            "newMeterKwh",
                            requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH_new).text.toString()
                        )
                        bundle.putString("newMeterManufacturer", mtrManuf!!.split("-")[1])
                        bundle.putString(
                            "newMeterMf",
                            requireView().findViewById<TextInputEditText>(R.id.et_mFactor_new).text.toString()
                        )
                        bundle.putString("newMeterPhase", mtrPhase)
                        bundle.putString(
                            "newMeterTerminalSealNumber1",
                            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterTerminalSealNumber2",
                            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString("newMeterType", mtrType!!.split("-")[1])
                        bundle.putString("newMeterVoltage", mVoltage)
                        // Make and manufacturer are both taken from mtrManuf.
                        bundle.putString("newMeterMake", mtrManuf!!.split("-")[1])
                        bundle.putString(
                            "oldMeterFinalReadingCmd",
                            etoldReadingCMD.text.toString()
                        )
                        bundle.putString(
                            "oldMeterFinalReadingKvah",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString()
                        )
                        bundle.putString(
                            "oldMeterFinalReadingKwh",
                            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString()
                        )
                        bundle.putString(
                            "remarks",
                            autv_remarks!!.text.toString().replace("\\s".toRegex(), "%20")
                        )
                        bundle.putString(
                            "newMeterSealingReferenceNumber",
                            requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef_new).text.toString()
                                .replace("\\s".toRegex(), "%20")
                        )
                        // oldMtrStatus_ID stays null until a status is picked in the dropdown, and
                        // in that case toString() forwards the text "null".
                        bundle.putString(
                            "oldMeterStatusAtMeterChange",
                            oldMtrStatus_ID.toString())
                        bundle.putString("oldPhase", oldPhase.toString())

                        fragment.arguments = bundle

                        // Replaces the current fragment in frag_container and records the
                        // transaction, so Back returns to this entry screen.
                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.frag_container, fragment)
                            .addToBackStack(null)
                            .commit()
                    }

                } else {
                    // When offline, nothing is validated or forwarded; only the failure alert is
                    // shown.
                    NoInternetAlert.showFailedAlert(requireContext())
                }


            }
        }
    }


    /**
     * Runs after the property initializers and replaces the list made by mtrStatusList's
     * initializer with another empty list.
     */
    init {
        this.mtrStatusList =  ArrayList()
    }

    // Old meter status: "MU" -> 1, "IDF" -> 2, any other -> 3
    private fun onOldMtrStatusSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        // Handles a status pick by its position in mtrStatusList. MU shows the three reading
        // layouts with red-star hints, hides readingVisibleLineman and zeroes the averages. IDF
        // and any other status first need a change date, because getAverageUnit sends it, and they
        // hide the readings unless readingVisibleLineman is checked. Every accepted pick resets
        // the old readings, with CMD set to "0".
        autvOldMtrStatus.setError(null)
        if (mtrStatusList[position].equals("MU")) {
            textIL_oldReadingCMD.visibility = View.VISIBLE
            textIL_oldReadingKWH.visibility = View.VISIBLE
            textIL_oldReadingKVAH.visibility = View.VISIBLE
            readingVisibleLineman.visibility = View.GONE
            readingManadtoryTextKwh(view)
            readingManadtoryTextKvah(view)
            oldMtrStatus_ID = "1"
            KwhAverageUnits = "0"
            KvahAverageUnits = "0"

            // Clearing the readings on each pick keeps an entry made under one status from
            // carrying over to another. CMD is reset to 0 rather than to empty text.
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_average).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH_average).setText("")

        } else {
            autvOldMtrStatus.setHint("Old Meter Status")
            if (requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).getText()
                    .toString().equals("")
            ) {
                // Without a change date, the status text is cleared and the handler returns before
                // oldMtrStatus_ID changes, so the previous ID stays.
                autvOldMtrStatus.setText("")
                AlertDialogUtils.showAlert("Please Select Meter Change Date First",requireContext())
                return
            } else if (requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).getText()
                    .toString().length == 0
            ) {
                autvOldMtrStatus.setText("")
                AlertDialogUtils.showAlert("Please Select Meter Change Date First", requireContext())
                return
            } else {
                if (mtrStatusList[position].equals("IDF")) {
                    textIL_oldReadingCMD.visibility = View.GONE
                    textIL_oldReadingKWH.visibility = View.GONE
                    textIL_oldReadingKVAH.visibility = View.GONE
                    readingVisibleLineman.visibility = View.VISIBLE
                    // Reset the readings and clear their errors, so hidden fields start clean if
                    // readingVisibleLineman is checked later.
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setError(null)
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setError(null)
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)
                        .setError(null)
                    oldMtrStatus_ID = "2"
                    // Fetches the average units for this account and change date, and the response
                    // fills the two average fields asynchronously.
                    getAverageUnit()
                    textIL_oldReadingKWH.setHint("Old Reading KWH")
                    textIL_oldReadingKVAH.setHint("Old Reading KVAH")
                    // With readingVisibleLineman already checked, the readings are shown at once;
                    // otherwise they stay hidden until the checkbox listener shows them.
                    if (readingVisibleLineman.isChecked) {
                        textIL_oldReadingCMD.visibility = View.VISIBLE
                        textIL_oldReadingKWH.visibility = View.VISIBLE
                        textIL_oldReadingKVAH.visibility = View.VISIBLE
                        return
                    }
                    textIL_oldReadingCMD.visibility = View.GONE
                    textIL_oldReadingKWH.visibility = View.GONE
                    textIL_oldReadingKVAH.visibility = View.GONE
                    return
                }
                // Any status other than MU and IDF (RDF in the offered list) follows the IDF
                // steps, with ID "3".
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
                readingVisibleLineman.visibility = View.VISIBLE
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setError(null)
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setError(null)
                requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setError(null)
                oldMtrStatus_ID = "3"
                getAverageUnit()
                textIL_oldReadingKWH.setHint("Old Reading KWH")
                textIL_oldReadingKVAH.setHint("Old Reading KVAH")
                if (readingVisibleLineman.isChecked) {
                    textIL_oldReadingCMD.visibility = View.VISIBLE
                    textIL_oldReadingKWH.visibility = View.VISIBLE
                    textIL_oldReadingKVAH.visibility = View.VISIBLE
                    return
                }
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
                return
            }

        }

    }

    private fun onRemarksSelected(
        adapterView: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        autv_remarks.error = null
    }

    /**
     * On focus loss, goes on only when ValidationUtil.nullCheck returns false, the result that
     * formFillValidation treats as filled. It then compares the entry with oldKWH as a Double. A
     * lower entry is cleared and explained in an alert: with oldKWH at 250, an entry of 249.5 is
     * cleared and 250 is kept.
     */
    private fun onOldKwhFocusChanged(view: View, v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_oldReadingKWH),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_oldReadingKWH),
                        oldKWH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                    showAlertMessage("Entered old KWH should be greater than or equal to Last KWH Reading",requireContext())
                }
            }
        }
    }

    /**
     * Same rule as onOldKwhFocusChanged, checked against oldKVAH.
     */
    private fun onOldKvahFocusChanged(view: View, v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_oldReadingKVAH),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_oldReadingKVAH),
                        oldKVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                    showAlertMessage(
                        "Entered old KVAH should be greater than or equal to Last KVAH Reading",
                        requireContext()
                    )
                }
            }
        }
    }

    /**
     * Checks CMD only while the picked status ID is "1"; for other statuses, or before any pick
     * when the ID is null, it returns at once. Otherwise it applies the same rule against oldCMD.
     */
    private fun onOldCmdFocusChanged(view: View, v: View, hasFocus: Boolean) {
        if (!oldMtrStatus_ID.equals("1")) {
            return
        }
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_oldReadingCMD),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_oldReadingCMD),
                        oldCMD
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                    showAlertMessage(
                        "Entered old CMD should be greater than or equal to Last MD Reading",
                        requireContext()
                    )
                }
            }
        }
    }

    private fun startLocationUpdate() {
        // Set before observing, so a later onResume does not start a second observer.
        locationStarted = true
        // The observer is bound to the fragment view's lifecycle, so it stops updating latitude
        // and longitude once the view is gone. Each call adds another observer.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer { locationModel: LocationModel ->
            Log.i("latitude", locationModel.latitude.toString())
            Log.i("longitude", locationModel.longitude.toString())
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        })
    }

    /**
     * Looks up the picked stock meter by its number and hands every response to
     * handleNewMeterDetail. Each pick calls observe again, adding another response observer and
     * another error observer.
     */
    private fun getNewMeterDetail(
        mtrNum: String,
        view: View
    ) {
        // Unlike the list request, this one sends the picked number as newMeterNumber and sends no
        // location.
        val newMtrSearchMap: MutableMap<String, String> = HashMap()
        newMtrSearchMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        newMtrSearchMap["newMeterNumber"] = mtrNum.toString()
        newMtrSearchMap["empOfficeid"] = empOfficeId.toString()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] = "814"
        viewModel.getMtrStockData(newMtrSearchMap)
            .observe(
                viewLifecycleOwner,
                Observer { response -> handleNewMeterDetail(this, view, response) })
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { errorMessage: String? ->
            showNonEmptyToast(this,
                errorMessage
            )
        })
    }

    // Fills the new-meter fields from the stock lookup response, or shows the returned status message.
    private fun handleNewMeterDetail(fragment: NonTodNewMeterFragment, view: View, response: Response<*>) {
        // Casts the body to MtrStockDataModel. A null body throws at body()!!, and the catch
        // reports it as a toast.
        try {
            // Only the exact text "success" fills the fields. "FAILED", "FAIL" and any other
            // status each show the body's status message in an alert.
            if (response.isSuccessful && (response.body()!! as MtrStockDataModel).status.equals("success")
            ) {
                // toString() on a null property gives "null", so missing values are written into
                // the fields as that text. Only the three initial readings are replaced below.
                NewMtrNumber = (response.body() as MtrStockDataModel?)?.newMeterNumber.toString()
                this.mtrManuf = (response.body() as MtrStockDataModel?)?.newMeterManufacturer.toString()
                mtrCapacity = (response.body() as MtrStockDataModel?)?.newMeterCapacity.toString()
                mtrPhase = (response.body() as MtrStockDataModel?)?.newMeterPhase.toString()
                mtrType = (response.body() as MtrStockDataModel?)?.newMeterType.toString()
                classOfAccuracy =
                    (response.body() as MtrStockDataModel?)?.newMeterClassOfAccuracy.toString()
                mFactor = (response.body() as MtrStockDataModel?)?.newMeterMf.toString()
                mVoltage = (response.body() as MtrStockDataModel?)?.newMeterVoltage.toString()
                mDigit = (response.body() as MtrStockDataModel?)?.newMeterDigit.toString()
                bodySealno1 = (response.body() as MtrStockDataModel?)?.newMeterBodySeal.toString()
                newMeterInitialReadingkwh = (response.body() as MtrStockDataModel?)?.newMeterInitialReadingkwh.toString()
                newMeterInitialReadingkvah = (response.body() as MtrStockDataModel?)?.newMeterInitialReadingkvah.toString()
                newMeterInitialReadingCmd = (response.body() as MtrStockDataModel?)?.newMeterInitialReadingCmd.toString()

                // A missing initial reading becomes "0", so it is shown as 0 and compared as 0 in
                // newMtrReadingValiadtion.
                if (newMeterInitialReadingkwh.equals("null")) {
                    newMeterInitialReadingkwh = "0"
                }
                if (newMeterInitialReadingkvah.equals("null")) {
                    newMeterInitialReadingkvah = "0"
                }
                if (newMeterInitialReadingCmd.equals("null")) {
                    newMeterInitialReadingCmd = "0"
                }
                view.findViewById<TextInputEditText>(R.id.et_mtrPhase_new).setText(mtrPhase)
                view.findViewById<TextInputEditText>(R.id.et_classOfAccuracy_new)
                    .setText(classOfAccuracy)
                view.findViewById<TextInputEditText>(R.id.et_mFactor_new).setText(mFactor)
                view.findViewById<TextInputEditText>(R.id.et_mtrVoltage_new).setText(mVoltage)
                view.findViewById<TextInputEditText>(R.id.et_initialReadingKWH_new)
                    .setText(newMeterInitialReadingkwh)
                view.findViewById<TextInputEditText>(R.id.et_initialReadingKVAH_new)
                    .setText(newMeterInitialReadingkvah)
                view.findViewById<TextInputEditText>(R.id.et_initialReadingCMD_new).setText(newMeterInitialReadingCmd)
                view.findViewById<TextInputEditText>(R.id.et_mDigit_new).setText(mDigit)
                view.findViewById<TextInputEditText>(R.id.et_bodySealno1_new)
                    .setText(bodySealno1)
                // The lookup uses the full capacity string as its key. The observer is tied to the
                // view's lifecycle, so it stops with the view it writes to.
                RoomDB.myroomDb(context2 as LineManActivity).userDao()
                    .getTypeflag(mtrCapacity.toString()).observe(
                        viewLifecycleOwner
                    ) { true_flag ->
                        mtrTypeName = true_flag.toString()
                        requireView().findViewById<TextInputEditText>(R.id.et_mtrType_new).setText(mtrTypeName)
                    }
                // Turns the manufacturer and capacity codes into names through Room. Those names
                // fill et_mtrManuf_new and et_mtrCapacity_new, which the Bundle forwards.
                getDataFromDB(view)
            } else if (response.isSuccessful
                && (response.body() as MtrStockDataModel?)?.status?.equals("FAILED")!!
            ) {
                AlertDialogUtils.showAlert(
                    (response.body() as MtrStockDataModel?)?.statusmsg.toString(), requireContext()
                )
            } else if (response.isSuccessful
                && (response.body() as MtrStockDataModel?)?.status?.equals("FAIL")!!
            ) {
                AlertDialogUtils.showAlert(
                    (response.body() as MtrStockDataModel?)?.statusmsg.toString(), requireContext()
                )
            } else {
                AlertDialogUtils.showAlert(
                    (response.body() as MtrStockDataModel?)?.statusmsg.toString(), requireContext()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Shows the message as a toast unless it is null or empty.
    private fun showNonEmptyToast(fragment: NonTodNewMeterFragment, value: String?) {
        if (value != null && value.isNotEmpty()) {
            Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
        }
    }

    // NonTodNewMeterFragment: the date picker, the meter type and data lookups from the
    // local database, the meter change submission with its response handling, and the
    // success alert.
    // Members used here but declared in other parts of the class:
    //   var mProgressDialog: ProgressDialog
    //   val context2: Context
    //   val mtrManuf: String
    //   val mtrCapacity: String
    //   val viewModel: MeteringVM
    //   val autvOldMtrStatus: AutoCompleteTextView
    //   val autv_remarks: AutoCompleteTextView
    //   val img_sealingCertificate: ImageView
    //   val img_oldMtr: ImageView
    //   val img_newMtr: ImageView
    //   val et_meterSealingDate: TextInputEditText
    //   val et_meterReading: TextInputEditText
    //   val et_meterOkRemarks: TextInputEditText
    //   val et_meterSealRefNo: TextInputEditText
    //   val oldAccNumber: String
    //   val oldMStatus: String
    //   val previousMeterReadingDate: String

    @SuppressLint("ResourceAsColor")
    override fun onResume() {
        // Starts location once permission holds, puts captured photos back into their image views,
        // and rebuilds the status and remarks adapters, because the view may have been recreated
        // since the last pick.
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()

        // toString() of a null Bitmap? is the text "null", so each test here is a non-null check
        // on the saved bitmap.
        if (oldMeterImageBitmap.toString() != "null") {
            img_oldMtr?.setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null") {
            img_newMtr?.setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            img_sealingCertificate?.setImageBitmap(sealingMeterImageBitmap)
        }

        // Same list rule as in initView: an IDF old meter offers only IDF, and any other status
        // offers MU, IDF and RDF.
        mtrStatusList.clear()
        if (oldMStatus == "IDF") {
            mtrStatusList.add("IDF")
        } else {

            mtrStatusList.add("MU")
            mtrStatusList.add("IDF")

            mtrStatusList.add("RDF")
        }
        val meterStatusAdapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus?.setAdapter(meterStatusAdapter)

        mtrRemarksList = listOf("IDF", "NORMAL", "MECHANICAL METER", "READING JUMP", "NEGATIVE READING", "CHECK METER", "ON CHECKING", "METER DEMOLISH", "WRONG METER NO. ENTR", "LOAD ENHANCEMENT", "LOAD REDUCTION", "CATEGORY CHANGE", "METER THEFT", "UNMETERED TO METERED", "METER JAM", "METER BACK", "BURNT METER", "DEFECTIVE METER", "SOLAR ROOF TOP METER")

        val meterChangeRemarksAdapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks?.setAdapter(meterChangeRemarksAdapter)

    }

    /**
     * Opens a date picker that DateValidatorPointBackward limits to days not after today. It
     * writes the pick to textET as dd-MMM-yyyy only when the day is strictly after
     * previousMeterReadingDate; otherwise it empties the field and shows an alert naming that
     * date.
     */
    fun getDate(fm: FragmentManager, textET : TextInputEditText) {

        val datePicker = MaterialDatePicker.Builder.datePicker()

        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        datePicker.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = datePicker.build()
        picker?.addOnPositiveButtonClickListener(
            MaterialPickerOnPositiveButtonClickListener<Long> {
                val dateToday = outputDateFormat.format(Date())
                val minusday = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, -10)
                }
                val enddate = minusday.time
                val endDateText = outputDateFormat.format(enddate)

                try {

                    // The pick and previousMeterReadingDate are parsed with this one English
                    // dd-MMM-yyyy format, so the comparison is between whole days.
                    val inputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

                    val selectedDate = inputFormat.format(Date(it.toLong()))

                    // Only dates after the previous meter reading date are accepted
                    if (inputFormat.parse(selectedDate).after(inputFormat.parse(previousMeterReadingDate)))

                    {
                        // A pick on the same day as previousMeterReadingDate fails after(), so the
                        // earliest accepted day is the one that follows it.
                        textET.setText(selectedDate)
                        textET.error = null
                    }
                    else {
                        textET.setText("")
                        AlertDialogUtils.showAlert("Please select the date after previous reading date $previousMeterReadingDate", requireContext())
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    // A previousMeterReadingDate that is not in dd-MMM-yyyy form, such as "null",
                    // ends up here and leaves the field's text unchanged.
                    textET.error = "Invalid date format"
                }

            }
        )

        picker?.show(fm, picker.toString())
    }

    /**
     * Looks up the type name for mtrCapacity with the activity as lifecycle owner, so this
     * observer outlives the fragment's view. handleNewMeterDetail makes the same lookup on
     * viewLifecycleOwner.
     */
    fun getMtrTypeFromDB() {
        val db = RoomDB.myroomDb(context2 as LineManActivity)
        db.userDao().getTypeflag(mtrCapacity).observe(context2 as LineManActivity, Observer {
            mtrTypeName = it.toString()

        })
    }

    /**
     * Both observers are tied to the view's lifecycle and write into the given root view whenever
     * Room emits a new value.
     */
    private fun getDataFromDB(view: View) {
        val db = RoomDB.myroomDb(context2 as LineManActivity)
        db.userDao().getManufName(mtrManuf).observe(viewLifecycleOwner, Observer {
            view.findViewById<TextInputEditText>(R.id.et_mtrManuf_new).setText(it)

        })

        db.userDao().getMeterCapacity(mtrCapacity).observe(viewLifecycleOwner, Observer {
            view.findViewById<TextInputEditText>(R.id.et_mtrCapacity_new).setText(it)

        })
    }

    /**
     * Sends a meter-ok request for the old account while a non-cancelable progress dialog is
     * shown. In the MtrChangeReqModel body, only the account number, the "meterOk" type, the
     * sealing date, the reading, the seal reference, the remarks, an "N" and the user id carry
     * values. The query map adds status "A", the request id, app keys, location and office, and
     * the dialog closes on any response.
     */
    fun submitMeterChangeData() {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog?.apply {
            setTitle("Submitting")
            setMessage("Please Wait .......")

            setCancelable(false) // disable dismiss by tapping outside of the dialog

            // The Cancel button only closes the dialog. The observer registered below still
            // handles the response.
            setButton(
                ProgressDialog.BUTTON_NEGATIVE, "Cancel"
            ) { _, _ ->
                mProgressDialog?.apply {
                    dismiss();hide();cancel()
                }
            }
            show()
        }

        val ofctId = oldAccNumber
        val sealingDate = et_meterSealingDate.text.toString()
        val meterReading = et_meterReading.text.toString()
        val meterOkRemarks = et_meterOkRemarks.text.toString()
        val sealRefNo = et_meterSealRefNo.text.toString()

        // Arguments are positional, so each value's place must match the constructor order of
        // MtrChangeReqModel. ofctId carries the old account number.
        val dataForOldMeter = MtrChangeReqModel(
            "", "", "", "", "", "", "", "", "", "",
            ofctId, "meterOk", sealingDate,
            "", "", "", "", "", "", "", "", "", "",
            meterReading,
            "", "", "", "",
            sealRefNo,
            "", "", "", "", "", "", "", "", "",
            meterOkRemarks,
            "", "", "N",
            AppPreferences.getPreferences()?.getString("empUserId", null).toString()
        )

        // Status "A" and the remark "meterOk" are the same for every request this method sends.
        val status = "A"
        val additionalRemarks = "meterOk"

        var mChangeParaMap = HashMap<String, String>()
        mChangeParaMap?.put("requestStatus", status)
        mChangeParaMap?.put("requestId", requestId.toString())
        // "meterOk" contains no "%20", so this replacement leaves the remark unchanged.
        mChangeParaMap?.put("remarks", additionalRemarks.replace(Regex("%20"), "\\s"))
        mChangeParaMap?.put("appReleaseId", Constants.releaseId)
        mChangeParaMap["appServiceKey"] =
            AppPreferences.getPreferences()?.getString("appServiceKey", null).toString()
        mChangeParaMap?.put(
            "userimei", AppPreferences.getPreferences()?.getString(
                "userimei", null
            ).toString()
        )
        mChangeParaMap?.put(
            "lineManUserId", AppPreferences.getPreferences()?.getString(
                "empUserId", null
            ).toString()
        )
        // Location is the last value the observer stored, or 0.0 if none has arrived.
        mChangeParaMap?.put("latitude", latitude.toString())
        mChangeParaMap?.put("longitude", longitude.toString())
        mChangeParaMap?.put(
            "userOffId", AppPreferences.getPreferences()?.getString(
                "empOfficeid", null
            ).toString()
        )
        mChangeParaMap?.put(
            "UserId", AppPreferences.getPreferences()?.getString(
                "empUserId", null
            ).toString()
        )

        viewModel.submitMtrChangeDataLinemanNonTod(mChangeParaMap, dataForOldMeter)
            ?.observe(
                viewLifecycleOwner,
                Observer { response ->
                    mProgressDialog.hide()
                    // The dialog is closed before the status is read, so it goes away on success,
                    // on failure and on an exception alike.
                    mProgressDialog.cancel()
                    mProgressDialog.dismiss()
                    try {
                        // SUCCESS is matched ignoring case, while FAILED and FAIL must match
                        // exactly. Any other status, including one from a null body, falls through
                        // to the last branch.
                        if (response?.body()?.status.equals("SUCCESS",true)) {
                            showSuccessAlert("Meter Ok request of ${oldAccNumber} forwarded for approval")
                        }
                        else if (response?.body()?.status.equals("FAILED")) {
                            Snackbar.make(submitMtrChgDataBtn, response?.body()?.statusmsg.toString(), Snackbar.LENGTH_LONG).show()

                        }
                        else if (response?.body()?.status.equals("FAIL")) {
                            AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg.toString())
                        }
                        else {
                            AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()

                    }

                }
            )

    }

    /**
     * Shows a non-cancelable summary with the account number and the consumer name argument. Its
     * button starts a new LineManActivity and finishes the current one, leaving this screen
     * behind.
     */
    fun showSuccessAlert(message : String) {

        val messageBoxView =
            LayoutInflater.from(requireContext()).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder =
            AlertDialog.Builder(requireContext())
                .setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).setText("Account Number   :" + oldAccNumber)
        // Concatenating a missing consumerName argument shows the text "null".
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).setText("Consumer Name    :" + arguments?.getString("consumerName"))
        messageBoxView.findViewById<TextView>(R.id.tv_info3).setVisibility(View.GONE)
        messageBoxView.findViewById<TextView>(R.id.tv_info4).setVisibility(View.GONE)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        val messageBoxInstance = messageBoxBuilder.show()
        (messageBoxView.findViewById<NeumorphButton>(R.id.success_button)).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, LineManActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }

    }

    /**
     * Checks the required fields in a fixed order and stops at the first field that nullCheck
     * rejects, so later fields are not checked. Status text IDF or RDF passes without old
     * readings; any other status also needs the old KWH and KVAH readings, but not CMD. A missing
     * old reading returns false without the Snackbar, while an earlier empty field shows it.
     */
    fun formFillValidation(): Boolean {
        var flag = false
        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.autv_oldMtrStatus), "Can't Be Empty")) {
            if (!ValidationUtil.nullCheck(autv_NontodStockMeter, "Can't Be Empty")) {
                if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mFactor_new), "Can't Be Empty")) {
                    if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mtrChngDate), "Can't Be Empty")) {
                        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mSealingRef_new), "Can't Be Empty")) {
                            if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_initialReadingKWH_new), "Can't Be Empty")) {
                                if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_initialReadingKVAH_new), "Can't Be Empty")) {
                                    if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_initialReadingCMD_new), "Can't Be Empty")) {
                                        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mtrCapacity_new), "Can't Be Empty")) {
                                            if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_mtrVoltage_new), "Can't Be Empty")) {
                                                if (!ValidationUtil.nullCheck(autv_remarks, "Can't Be Empty")) {
                                                    // Old readings are only required when the old meter is not IDF/RDF
                                                    if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString().equals("IDF") ||
                                                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString().equals("RDF")){
                                                        return true
                                                    }else {
                                                        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_oldReadingKWH), "Can't Be Empty")) {
                                                            if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_oldReadingKVAH), "Can't Be Empty")) {
                                                                flag = true
                                                            }
                                                        }
                                                        return flag
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Snackbar.make(submitMtrChgDataBtn, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
            .show()
        return false
    }

    /**
     * Skips the reading check when the old status argument is IDF or RDF. Otherwise the result
     * depends only on KVAH: with oldKVAH at 500, an entry of 480 returns false, while a KWH entry
     * below oldKWH only shows a Snackbar. Integer.parseInt requires whole-number text on both
     * sides.
     */
    fun oldReadingValiadtion(): Boolean {
        var flag = false
        if (oldMStatus.equals("IDF") ||oldMStatus.equals("RDF") )
        {
            flag = true
        }
        else
        {
            if (Integer.parseInt(etoldReadingKWH.text.toString()) < Integer.parseInt(oldKWH)) {
                Snackbar.make(submitMtrChgDataBtn, "Entered old KWH should be greater than or equal to Last KWH Reading (${oldKWH})", Snackbar.LENGTH_LONG)
                    .show()
            }
            if (Integer.parseInt(etoldReadingKVAH.text.toString()) >= Integer.parseInt(oldKVAH)) {
                flag = true
            } else {
                Snackbar.make(submitMtrChgDataBtn, "Entered old KVAH should not be less then old KVAH", Snackbar.LENGTH_LONG).show()
            }
        }
        return flag
    }

    /**
     * Same pattern for the new meter's initial readings. The result depends on KVAH against
     * newMeterInitialReadingkvah, while a lower KWH only shows a Snackbar. When the stored KVAH is
     * 0, any non-negative whole entry passes.
     */
    fun newMtrReadingValiadtion(): Boolean {
        var flag = false
        if (Integer.parseInt(requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH_new)?.text.toString()) < Integer.parseInt(newMeterInitialReadingkwh)) {
            Snackbar.make(submitMtrChgDataBtn, "Entered new KWH should not be less then new KWH", Snackbar.LENGTH_LONG).show()
        }
        if (Integer.parseInt(requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH_new)?.text.toString()) >= Integer.parseInt(newMeterInitialReadingkvah)) {
            flag = true
        } else {
            Snackbar.make(submitMtrChgDataBtn, "Entered new KVAH should not be less then new KVAH", Snackbar.LENGTH_LONG).show()
        }
        return flag
    }

    /**
     * Returns a new bitmap rotated by the given number of degrees, 180 by default, drawn from the
     * full area of the source.
     */
    fun Bitmap.rotate(degrees: Float = 180F): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, false)
    }

    /**
     * Starts a photo for the given tag only when the camera permission holds (and, below Android
     * Q, storage write permission) and a change date is set, because createImageFile builds the
     * file name from that date. Missing permissions are requested with PERMISSION_CODE, and that
     * call starts no photo.
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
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
                if (mtrChngDate.text.toString().isEmpty() || mtrChngDate.text.toString().equals("")) {
                    Toast.makeText(requireContext(), "Please Select Change/Effective Date First", Toast.LENGTH_SHORT).show()
                } else {
                    dispatchTakePictureIntent(imageClicked)
                }
            }
        } else {
            if (mtrChngDate.text.toString().isEmpty() || mtrChngDate.text.toString().equals("")) {
                Toast.makeText(requireContext(), "Please Select Change/Effective Date First", Toast.LENGTH_SHORT).show()
            } else {
                dispatchTakePictureIntent(imageClicked)
            }
        }

    }

    /**
     * Launches the camera with request code 100, giving it a FileProvider Uri for a new photo file
     * as EXTRA_OUTPUT. Nothing happens when no camera app resolves or the file cannot be named.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile(imageName)
            } catch (ex: IOException) {
                photoFile = null
            }
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    photoFile
                )
                // Kept for onActivityResult, which starts cropping from this Uri because the
                // camera writes the photo into it.
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    /**
     * Builds the File for a photo under the app's Pictures/FAM/Upload folder, without creating the
     * file, and records its path. The name joins accNumber, tag and the ddMMyyyy change date with
     * underscores, such as A1_NewMeterImage_ followed by eight digits and .jpg. A second photo
     * with the same tag and date gets the same path, so writing it overwrites the first file.
     */
    private fun createImageFile(imageName: String?): File {
        nameOfFile = imageName.toString()
        val sdf = SimpleDateFormat("ddMMyyyy", Locale.US)
        // Variants of September such as "Sept", "Sept." or "September" are cut to "Sep", the short
        // form that the Locale.US MMM pattern parses.
        val tempDate = mtrChngDate.text.toString().replace(Regex("Sept(\\.|em|emb|ember)?", RegexOption.IGNORE_CASE), "Sep")
        try {
            // If parsing fails, the error is only logged and timeStamp keeps its previous value,
            // which is empty before the first success.
            val date = SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(tempDate)
            timeStamp = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        directoryPath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"), "")
        val imageFileName = "${File.separator}${arguments?.getString("accNumber")}_${imageName}_${timeStamp}.jpg"
        val image = File(directoryPath, imageFileName)
        // Each call appends, so the list also gains the path that storeImage names for the cropped
        // copy.
        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    /**
     * Handles the photo result in two steps. The camera result (code 100) starts UCrop, and the
     * crop result stores the image and fills one of the three slots. The slot comes from the tag
     * in the last recorded path, which storeImage has just added using nameOfFile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            // Cropping starts only for RESULT_OK; finalUri is the file given to the
            // camera as EXTRA_OUTPUT.
            if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)
                    // Save the cropped image as a JPEG file
                    storeImage(bitmap)
                    // The loop keeps the last path carrying any of the three tags, so it picks the
                    // latest photo. For paths ending in OldMeterImage and then NewMeterImage, the
                    // crop goes to the new-meter slot.
                    for (item in currentPhotoPathList) {
                        if (item.contains("OldMeterImage")) {
                            currentPhotoPath = item
                        } else if (item.contains("NewMeterImage")) {
                            currentPhotoPath = item
                        } else if (item.contains("SealingCertificateImage")) {
                            currentPhotoPath = item
                        }
                    }
                    when {
                        currentPhotoPath!!.contains("OldMeterImage") -> {
                            oldMeterImageBitmap = bitmap
                            img_oldMtr.setImageBitmap(bitmap)
                            oldMeterImageFlag = true
                        }
                        currentPhotoPath!!.contains("NewMeterImage") -> {
                            newMeterImageBitmap = bitmap
                            img_newMtr.setImageBitmap(bitmap)
                            newMeterImageFlag = true
                        }
                        currentPhotoPath!!.contains("SealingCertificateImage") -> {
                            sealingMeterImageBitmap = bitmap
                            img_sealingCertificate.setImageBitmap(bitmap)
                            sealingCertImageFlag = true
                        }
                    }

                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // On a crop error, the error is only logged; no slot or flag changes.
                val cropError = UCrop.getError(data!!)
                Log.e("UCropError", cropError?.message ?: "Unknown crop error")
            }
        }
    }

    /**
     * Crops the camera photo to a square of at most 800 by 800 into a new cache file named after
     * the current millisecond. Starting UCrop with this fragment sends the result to
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun callFromUri(imageUri: Uri) {
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg"))
        UCrop.of(imageUri, destinationUri).withAspectRatio(1f, 1f).withMaxResultSize(800, 800).start(requireContext(), this)
        Log.e("enter ", " uri")
    }

    /**
     * Writes the cropped bitmap as a JPEG at quality 100 to the path that createImageFile builds
     * from nameOfFile. With the same tag and date this is the camera photo's path, so the cropped
     * copy replaces the original file.
     */
    private fun storeImage(image: Bitmap): Uri? {
        val pictureFile = createImageFile(nameOfFile)
        if (pictureFile == null) {
            return null
        }
        var photoURI: Uri? = null
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()

            // The returned content Uri uses the same FileProvider authority as
            // dispatchTakePictureIntent.
            photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return photoURI!!
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Requests the average units for the old account and the chosen change date. The map starts
     * from Constants.apiRequestParameter() and adds account, date, location and user. A successful
     * response fills KwhAverageUnits, KvahAverageUnits and their display fields; errors from the
     * view model are observed but not shown.
     */
    private fun getAverageUnit() {

        var newMtrSearchMap: MutableMap<String, String> = HashMap()
        newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["accountNumber"] = oldAccNumber
        newMtrSearchMap["meterChangeDate"] = requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).text.toString()
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        newMtrSearchMap["UserId"] = AppPreferences.getPreferences().getString("empUserId",null).toString()
        viewModel.getIdfAverageUnit(newMtrSearchMap).observe(viewLifecycleOwner, Observer { result ->
            try {
                // result!! and body()!! throw on null, and the catch shows the exception as a
                // toast.
                if (result!!.isSuccessful) {
                    KwhAverageUnits = result.body()!!.kwhAverageUnits
                    KvahAverageUnits = result.body()!!.kvahAverageUnits

                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_average).setText(KwhAverageUnits.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH_average).setText(KvahAverageUnits.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        })

        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { result ->

        })
    }

    /**
     * Shows a non-cancelable alert whose OK button only closes it.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { _, _ ->
            }
            .show()
    }

    /**
     * Accepts a reading equal to or above the previous one, comparing both as Double. "100.5"
     * against "100" passes, "99" fails, and an empty field fails.
     */
    private fun validationConsumption(view: TextInputEditText,oldReading:String): Boolean {
        return if (view.text.isNullOrEmpty()){
            false
        } else view.text.toString().toDouble() >= oldReading.toDouble()
    }

    /**
     * Confirmation dialog used by btn_cancelForm: Yes submits the meter-ok request and closes the
     * dialog, and No only closes it.
     */
    fun showAlert(message: String?, context: Context) {

        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, _ ->
                // User clicked No button
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, _ ->
                // User clicked Yes button
                submitMeterChangeData()
                dialog.dismiss()
            }
            .show()

    }

    /**
     * Same flow as showSuccessAlert, but with the plain success layout and only the message. Its
     * button restarts LineManActivity and finishes the current one.
     */
    fun showSuccessAlertOk(message: String?) {
        val viewInflater = LayoutInflater.from(context)
        val messageBoxView = viewInflater.inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(
                activity,
                LineManActivity::class.java
            )
            activity?.startActivity(intent)
            activity?.finish()
        }

    }

    /**
     * Marks the KWH reading as required by putting a red star in front of the hint through an HTML
     * font tag; called when status MU is picked.
     */
    private fun readingManadtoryTextKwh(view: View){
        val hint = "<font color='#FF0000'>*</font>Old Reading KWH"
        textIL_oldReadingKWH.hint = Html.fromHtml(hint)
    }

    /**
     * Same red-star hint for the KVAH reading, also set when status MU is picked.
     */
    private fun readingManadtoryTextKvah(view: View){
        val hint = "<font color='#FF0000'>*</font> Old Reading KVAH"
        textIL_oldReadingKVAH.hint = Html.fromHtml(hint)
    }

    /**
     * Today's date as dd-MMM-yyyy in English, with the month upper-cased, so a month is shown as
     * MAR rather than Mar. It is the default text of mtrChngDate.
     */
    fun getCurrentDateFormatted(): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)
            .withLocale(Locale.ENGLISH)
        return currentDate.format(formatter).uppercase(Locale.ENGLISH)
    }
}
