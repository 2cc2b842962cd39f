/*
 * Runs a form that records an immediate ("I") or planned ("P") power outage, reading the type from
 * the "powerOutageType" argument and shaping the layout for it in initView. Location is picked
 * top-down from division to pole: each pick stores its id, comma-joined for the multi-select
 * dialogs, in a *MainId field, blanks every level below and asks MeteringVM for the next list, so
 * the pickers are meant to be used in that order. Date and time pickers pass through checks
 * against the current time, the from/to order, the day order and overlap across up to three day
 * rows. Each check clears any field it rejects, and the SMS text in msgContent is rebuilt from
 * server-sent English or URL-decoded Hindi templates. The submit button runs formFillValidation,
 * the confirmAlert chain and a confirmation dialog, then submitPowerOutage sends all values plus
 * an optional approval document, either a copied file or photos merged into one PDF, through
 * uploadImageRF.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LeDocsResponseModel
import kotlin.jvm.internal.Ref
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.DivisionListModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Feeders
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpDtr
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpFeeder
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpPole
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpSubstation
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Subdivisions
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Substation
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageAdapter
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageItem
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import java.io.File
import java.util.ArrayList
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import android.text.Html
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TableRow
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Utils.HideKeyboard
import android.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.DtrMultiSelectAdapter
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.FeedersMultiSelectAdapter
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.SubstationMultiSelectAdapter
import soup.neumorphism.NeumorphCardView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.PoleMultiSelectAdapter
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import androidx.lifecycle.Observer
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageInfoModel
import com.syvoria.upcl.fam.TimePickerFragment
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageFeederModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubdivisionModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubstationModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubDivisionModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubstationPowerOutageModel
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubmitModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel
import java.io.IOException
import java.net.URLConnection
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import soup.neumorphism.NeumorphButton
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvoria.upcl.fam.Utils.LocationLiveData
import java.net.URLEncoder
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import androidx.annotation.RequiresApi
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.DateRange
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.HashSet
import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import kotlin.random.Random

class PowerOutageFragment : Fragment(), View.OnClickListener {

    /**
     * Absolute paths of the images meant for the generated PDF: createImageFile adds each camera
     * file while source is "adhaar", and the gallery launcher adds each cached copy. The docs card
     * click clears it, and the Generate Pdf button removes duplicates before converting.
     */
    val currentPhotoPathList: ArrayList<String> = ArrayList<String>()
    val currentPhotoPathListLE: ArrayList<String> = ArrayList<String>()

    /**
     * Poles for the chosen DTRs, taken from the dtrList property of the pole response in
     * onPoleListResponse and handed to poleAdapter.
     */
    private lateinit var poleList: ArrayList<DtrX>

    /**
     * Set in onActivityResult to the last entry of currentPhotoPathList that contains "adhaar"; a
     * camera result is added to the image list only when such a path exists.
     */
    var currentPhotoPath: String? = null

    /**
     * Directory that the next copied, compressed or captured file is written into;
     * onActivityResult and createImageFile reassign it before each use.
     */
    var directoryPath: File? = null
    /**
     * Document that uploadImageRF attaches as the "file" multipart part; a document pick or PDF
     * generation sets it, and while it stays null an empty part is sent instead.
     */
    var fileAdhaar: File? = null
    /**
     * Set to "adhaar" only by the docs card click; createImageFile, the Generate Pdf button and
     * the camera branch of onActivityResult do their work only while it holds that value.
     */
    var source: String = ""
    /**
     * Shows the chosen document's file name; finalConfirm treats the text "Select Document*" as
     * meaning no document has been chosen for a planned outage.
     */
    lateinit var tv_selectAdhaarDocs: TextView

    /**
     * Content URI handed to the camera app as its output target, read back when request code 100
     * returns.
     */
    var finalUri: Uri? = null

    /**
     * Size in bytes of the copy buffer and of both buffered streams in copystream.
     */
    private val BUFFER_SIZE = 2048

    /**
     * Set once a document file has been stored in fileAdhaar, by either the document picker or PDF
     * generation.
     */
    var adhaarImgFlag: Boolean = false
    var adhaarSubmitFlag: Boolean = false
    var pdfFilePath: String = ""
    /**
     * Set by the Generate Pdf button; when true, the link that opens the generated PDF is shown.
     */
    var adhaarViewFlag: Boolean = false
    /**
     * Holds the generated PDF's file name, the text after "UploadLoad/" in pdfFilePath.
     */
    var docType: String = ""
    /**
     * Name part and ddMMyyyy date stamp of the last camera file made by createImageFile.
     */
    var nameOfFile: String = ""
    var timeStamp: String = ""
    /**
     * Last location fix delivered to startLocationUpdate, sent as text in the list requests and in
     * the submission.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Guards against a second location observer: startLocationUpdate sets it, and onResume starts
     * updates only while it is still false, which covers permission granted after the view was
     * created.
     */
    private var locationStarted = false

    lateinit var button_powerOutage: Button
    lateinit var headertext: TextView
    /**
     * JvmName renames the generated getter so that the explicit getEt_fromTime() below can exist
     * without a JVM signature clash; the same pattern repeats for each field that has such a
     * getter.
     */
    @get:JvmName("et_fromTime_") lateinit var et_fromTime: TextInputEditText
    fun getEt_fromTime() = et_fromTime
    @get:JvmName("et_toTime_") lateinit var et_toTime: TextInputEditText
    fun getEt_toTime() = et_toTime
    @get:JvmName("et_from_Date_") lateinit var et_from_Date: TextInputEditText
    fun getEt_from_Date() = et_from_Date
    @get:JvmName("et_toDate_") lateinit var et_toDate: TextInputEditText
    fun getEt_toDate() = et_toDate
    /**
     * Holds "One Day", "Two Days" or "Three Days"; its text, not an index, decides dayType, which
     * day rows are visible and which message builder runs.
     */
    private lateinit var autvRequestType: AutoCompleteTextView

    /**
     * The chosen reason is placed into the #PAR3# slot of the English templates.
     */
    @get:JvmName("autv_reason_") lateinit var autv_reason: AutoCompleteTextView
    fun getAutv_reason() = autv_reason

    /**
     * Date, from-time and to-time of the second day row, shown only for "Two Days" and "Three
     * Days".
     */
    @get:JvmName("et_fromTime2_") lateinit var et_fromTime2: TextInputEditText
    fun getEt_fromTime2() = et_fromTime2
    @get:JvmName("et_toTime2_") lateinit var et_toTime2: TextInputEditText
    fun getEt_toTime2() = et_toTime2
    @get:JvmName("et_from_Date2_") lateinit var et_from_Date2: TextInputEditText
    fun getEt_from_Date2() = et_from_Date2

    /**
     * Third day row, shown only for "Three Days".
     */
    @get:JvmName("et_fromTime3_") lateinit var et_fromTime3: TextInputEditText
    fun getEt_fromTime3() = et_fromTime3
    @get:JvmName("et_toTime3_") lateinit var et_toTime3: TextInputEditText
    fun getEt_toTime3() = et_toTime3
    @get:JvmName("et_from_Date3_") lateinit var et_from_Date3: TextInputEditText
    fun getEt_from_Date3() = et_from_Date3


    lateinit var spinner: Spinner

    /**
     * Assigned only when divisionListConsumer succeeds. subDivisionListConsumer clears
     * subdivisionsList and substationList, and the substation click reads substationList, so both
     * depend on that first response having arrived.
     */
    private lateinit var divisionsList: ArrayList<DivisionListModel>
    private lateinit var subdivisionsList: ArrayList<Subdivisions>
    private lateinit var substationList: ArrayList<Substation>
    private lateinit var feederList: ArrayList<Feeders>
    private lateinit var dtrList: ArrayList<Dtr>

    /**
     * Entries already linked to the outage according to the division response; each picker
     * pre-checks the items whose id appears here.
     */
    private lateinit var ogpDtrList: ArrayList<OgpDtr>
    private lateinit var ogpPoleList: ArrayList<OgpPole>
    private lateinit var ogpFeederList: ArrayList<OgpFeeder>
    private lateinit var ogpSubstationList: ArrayList<OgpSubstation>


    /**
     * Lists the thumbnails of the images collected for the PDF; it is bound to an ImageAdapter
     * over selectedImages.
     */
    private lateinit var recyclerView_po: RecyclerView
    private var requestType: List<String>? = null


    /**
     * Obtained in onCreateView; every list and detail request goes through it.
     */
    @get:JvmName("viewModel_") lateinit var viewModel: MeteringVM
    fun getViewModel() = viewModel

    /**
     * One shared dialog field: each loader replaces it with a new dialog, and its response handler
     * closes whatever instance the field holds at that moment. The Generate Pdf button reuses the
     * current instance, so one must already exist.
     */
    @get:JvmName("mProgressDialog_") @set:JvmName("mProgressDialog_") lateinit var mProgressDialog: ProgressDialog
    fun getMProgressDialog() = mProgressDialog
    fun setMProgressDialog(d: ProgressDialog) { mProgressDialog = d }

    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    /**
     * Backing list for ImageAdapter; the gallery launcher and the camera result append to it, and
     * choosing Generate Pdf in uploadPopup clears it.
     */
    private val selectedImages = mutableListOf<ImageItem>()
    private lateinit var adapter: ImageAdapter

    /**
     * Request code for the document chooser; the camera uses the literal 100 instead, and
     * onActivityResult branches on both.
     */
    private val Adhaar_Docs_Code = 1
    private var adhaardocName: String = ""
    /**
     * Latest selections reported by the multi-select adapters' onAdapterClick; each dialog's OK
     * button reads them to build the names and the comma-joined ids.
     */
    var arrayListSubstation: ArrayList<Substation>? = null
    var arrayList: ArrayList<Feeders>? = null
    var arrayListDtr: ArrayList<Dtr>? = null
    var arrayListPole: ArrayList<DtrX>? = null

    var items_action: List<String> = emptyList()

    private val PERMISSION_CODE = 1000

    /**
     * Raw Hindi templates as received, still URL-encoded; hindiMsg1 and hindiMsg2 below hold the
     * decoded text that the builders use.
     */
    var hindi1 = ""
    var hindi2 = ""
    /**
     * SMS text built from the templates and shown in tv_maintaince; many handlers rebuild it, and
     * submitPowerOutage resets it and builds it once more before sending.
     */
    var msgContent = ""
    /**
     * "Y" while the SMS checkbox is checked, otherwise "N"; with "Y" the submit button requires a
     * language first.
     */
    var sendSmsFlag = "N"
    /**
     * E1 or H1 for an immediate outage and E2 or H2 for a planned one, set by the language radio
     * buttons; it is empty until a language is picked, and it selects which template and builder
     * run.
     */
    var smsOption = ""
    var englishMsg1 = ""
    var englishMsg2 = ""
    var hindiMsg1 = ""
    var hindiMsg2 = ""
    /**
     * Chosen division id, set by divisionAdapter and sent with the subdivision request and the
     * submission.
     */
    var divisionMainId = ""
    var divisionName = ""
    var subdivisionId = ""
    /**
     * Id and name of the chosen subdivision, set by subDivisionAdapter either from a single-entry
     * list or from the user's pick.
     */
    var subdivisionMainId = ""
    var subdivisionName = ""
    var substationMainId = ""
    /**
     * Comma-joined ids of the chosen substations, for example "11,12"; it starts from the division
     * response's substationId, is then set by the substation dialog and is sent as the id for the
     * feeder request.
     */
    var feederMainId = ""
    /**
     * Comma-joined DTR ids from the DTR dialog, sent as the id for the pole request; cleared
     * whenever a higher level changes.
     */
    private var dtrMainId = ""
    private var poleMainId = ""
    /**
     * Copied from powerOutageType in initView, so both hold "I", "P" or whatever text the argument
     * produced.
     */
    private var maintenanceOption = ""
    private var powerOutageType = ""
    /**
     * Whole hours between from time and to time, from duration(); the H1 branch there rounds up
     * any leftover minutes.
     */
    private var hoursDuration = ""
    /**
     * "1", "2" or "3", set when a request type is picked; it stays empty for immediate outages,
     * which hide that control.
     */
    private var dayType = ""


    fun setDtrMainId(dtrMainId: String) {
        this.dtrMainId = dtrMainId
    }


    fun getPoleMainId(): String {
        return poleMainId
    }


    fun setPoleMainId(poleMainId: String) {
        this.poleMainId = poleMainId
    }


    fun getMaintenanceOption(): String {
        return maintenanceOption
    }


    fun setMaintenanceOption(maintenanceOption: String) {
        this.maintenanceOption = maintenanceOption
    }


    fun getPowerOutageType(): String {
        return powerOutageType
    }


    fun setPowerOutageType(powerOutageType: String) {
        this.powerOutageType = powerOutageType
    }


    fun getHoursDuration(): String {
        return hoursDuration
    }


    fun setHoursDuration(hoursDuration: String) {
        this.hoursDuration = hoursDuration
    }


    fun getDayType(): String {
        return dayType
    }


    fun setDayType(dayType: String) {
        this.dayType = dayType
    }





    /**
     * Builds the view model, binds the views and then attaches listeners; initView must run before
     * the focus listener, radio group and pickers use the et_ fields, and divisionListConsumer
     * starts the first request here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_power_outage, container, false)
        // ViewModelProvider(this, factory) keeps one MeteringVM per fragment, so when the view is
        // recreated the new factory and repository go unused and the existing view model is
        // returned.
        val api = MyApi.getInstance()
        val repository = MetringRepo(api)

        //init view model
        val factory =
            MyViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(
            MeteringVM::class.java
        )


        //init view
        initView(view)
        // initPdfview registers the activity result launchers, which is allowed here because the
        // fragment has not started yet; registering after that point would throw.
        initPdfview(view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) //marshmallow and above
        {
            // Asks for storage access with request code 2 when either permission is missing; no
            // result handler for that code appears in this class.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) { //check permission for WRITE_EXTERNAL_STORAGE | READ_EXTERNAL_STORAGE
                allowPermissionForFile()
            }
        }

//        camera click
        val llCamera = view.findViewById<LinearLayout>(R.id.ll_docs)

        // Marks the document source and starts with an empty image list before offering "Select
        // Document" or "Generate Pdf".
        llCamera.setOnClickListener{
            source = "adhaar"
            Log.e("source_before", "adhaar")
            currentPhotoPathList.clear()
            uploadPopup(view, "adhaar")
        }

        //check location permission
        if (MyPermission.permissionCheck(requireContext()) == true) {
            //start capturing location
            startLocationUpdate()
        } else {

            //call permission
            MyPermission.permissionRequest(
                requireContext()
            )
        }
        // Checks a typed from-time when the field loses focus, only for immediate outages and only
        // when the field is not empty.
        view.findViewById<TextInputEditText>(R.id.et_fromTime)
            .onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus && maintenanceOption == "I" && !getEt_fromTime().text.isNullOrEmpty()) {
                    Log.e("enter", "from time on focus")
                    // The field must hold 24-hour "HH:mm" text, e.g. "09:05". LocalTime.parse
                    // throws on any other form; this runs when an immediate outage's filled field
                    // loses focus.
                    val userInputTime = LocalTime.parse(
                        getEt_fromTime().getText().toString(),
                        DateTimeFormatter.ofPattern("HH:mm")
                    )
                    // isTimeValid applies only an upper bound: at 10:00, 10:19 passes and 10:20
                    // fails, while an earlier time such as 09:00 also passes.
                    val isValidTime = isTimeValid(userInputTime)

                    if (isValidTime) {
                        println("Time is valid.")
                        Log.e("enter", "from time is valid")
                    } else {
                        Log.e("enter", "from time not valid")
                        // A rejected time is wiped so the form cannot be submitted with it.
                        getEt_fromTime().setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter From Time within 20 minutes from current time.",
                            requireContext()
                        )
                    }
                }else{
                    Log.e("enter", "from time on focus else")
                }
            }

        val chb_sms : CheckBox = view.findViewById(R.id.cb_sms)

        // Toggles sendSmsFlag and the language row; smsOption keeps its last value when SMS is
        // unchecked.
        chb_sms.setOnCheckedChangeListener { compoundButton, b ->
            if(b){

                Log.e("sms", "enter yes")
                sendSmsFlag ="Y"
                view.findViewById<LinearLayout>(R.id.ll_language).setVisibility(View.VISIBLE)
            }else
            {
                Log.e("sms", "enter N")
                sendSmsFlag ="N"
                view.findViewById<LinearLayout>(R.id.ll_language).setVisibility(View.GONE)

            }


        }

        val rg_lang : RadioGroup = view.findViewById(R.id.rg_language)
        // Chooses smsOption from the language and powerOutageType, then shows the rebuilt message;
        // the radio buttons are matched by their label text.
        rg_lang.setOnCheckedChangeListener { compoundButton, i ->

            val selectedRadioButton = view.findViewById<RadioButton>(i)
            if (selectedRadioButton != null) {

                if (selectedRadioButton.text.toString().equals("Hindi")) {

                    // The message and preview labels appear only once the to-time is filled.
                    if (!getEt_toTime().text.isNullOrEmpty()) {

                        requireView().findViewById<TextView>(R.id.tv_message)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_maintaince)
                            .setVisibility(View.VISIBLE)

                    }


                    Log.e("enter ", "sMs ")
                    Log.e("powerOutageType ", powerOutageType.toString())
                    // Immediate Hindi: duration() builds the hours-based text, but only when all
                    // four row-1 fields are filled; otherwise msgContent keeps its earlier value.
                    if (powerOutageType.toString().equals("I")) {
                        Log.e("enter ", "sms  Immediate")
                        smsOption = "H1"
                        if (!getEt_from_Date().text.isNullOrEmpty() &&
                            !getEt_fromTime().text.isNullOrEmpty() &&
                            !getEt_toDate().text.isNullOrEmpty() &&
                            !getEt_toTime().text.isNullOrEmpty()
                        ) {

                            duration()


                        }
                    } else if (powerOutageType.toString().equals("P")) {

                        smsOption = "H2"
                        // Multi-day planned requests use the per-row builder; a single day puts
                        // one from-to range, including et_toDate, into #PAR1#.
                        if(autvRequestType.text.toString().equals("Two Days")) {
                            Log.e("enter", "Multiple Days")
                            hindi2CheckCondition()
                        }else if(autvRequestType.text.toString().equals("Three Days")) {
                            Log.e("enter", "Multiple Days")
                            hindi2CheckCondition()

                        }else
                        {
                            msgContent = hindiMsg2.replace(
                                "#PAR1#",
                                (getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString()
                                        + " से " + getEt_toDate().text.toString() + " " +getEt_toTime().text.toString() + " तक ")
                            )

                        }


                    }


                    // Shows whatever msgContent holds, which is text from an earlier builder when
                    // no branch above rebuilt it.
                    view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent


                }
                else if (selectedRadioButton.text.toString().equals("English")) {

                    if (!getEt_toTime().text.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(R.id.tv_message)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_maintaince)
                            .setVisibility(View.VISIBLE)
                    }


                    // Immediate English text: #PAR1# becomes "will", #PAR2# becomes "fromDate
                    // fromTime to toDate toTime", such as a date followed by 10:00 to the same
                    // date followed by 12:00, and #PAR3# becomes the reason text.
                    if (powerOutageType.toString().equals("I")) {

                        smsOption = "E1"
                        msgContent =
                            englishMsg1.replace("#PAR1#", "will").replace(
                                "#PAR2#",
                                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                                        + getEt_toDate().text.toString() + " " +getEt_toTime().text.toString()
                            ).replace(
                                "#PAR3#",
                                getAutv_reason().text.toString()
                            )


                        view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
                    } else if (powerOutageType.toString().equals("P")) {
                        smsOption = "E2"
                        // plannedCaseMessage picks the single, two-row or three-row form from the
                        // request type and the filled rows.
                        plannedCaseMessage()

                        view.findViewById<TextView>(R.id.tv_maintaince).text =
                            msgContent
                    }

                }
            }
        }









        //substation dropdown
        divisionListConsumer(view)

        // Opens the substation picker over the list loaded earlier; no request is made on this
        // click.
        view.findViewById<TextInputEditText>(R.id.et_substation).setOnClickListener{

            substationAdapter(view, substationList)
        }

        //feeder dropdown
        view.findViewById<TextInputEditText>(R.id.et_feeder).setOnClickListener{

            // Requests feeders for every chosen substation at once by sending the comma-joined
            // substationMainId.
            feederListConsumer(view, substationMainId)
        }

        view.findViewById<TextInputEditText>(R.id.et_dtr).setOnClickListener{

            // Requests DTRs for the comma-joined feeder ids; the dialog opens when the response
            // arrives.
            dtrListConsumer(view,feederMainId)
        }
        view.findViewById<TextInputEditText>(R.id.et_pole).setOnClickListener{

            // Requests poles for the comma-joined DTR ids; the dialog opens when the response
            // arrives.
            poleListConsumer(view,dtrMainId)
        }



        return view
    }

    override fun onResume() {
        super.onResume()
        // Starts location updates once permission exists, which covers permission granted after
        // onCreateView asked for it.
        if (!locationStarted && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }


    /**
     * Builds the two-day Hindi text: each row contributes its date, from time, the Hindi connector
     * word and to time, and et_toDate is not used.
     */
    private fun Hindi2Days() {
        Log.e("enter", "Multiple Days")
        msgContent  = hindiMsg2.replace(
            "#PAR1#",
            (getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString()
                    + " से " + getEt_toTime().text.toString() + " " + getEt_from_Date2().text.toString() + " " + getEt_fromTime2().text.toString() + " से "
                    + getEt_toTime2().text.toString() +  " तक  विद्युत")


        )
    }

    /**
     * Three-row version of Hindi2Days; hindi2CheckCondition calls it only when every field of rows
     * 2 and 3 is filled.
     */
    private  fun Hindi3Days() {
        msgContent  = hindiMsg2.replace(
            "#PAR1#",
            (getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString()
                    + " से " + getEt_toTime().text.toString() + " " + getEt_from_Date2().text.toString() + " " + getEt_fromTime2().text.toString() + " से "
                    + getEt_toTime2().text.toString() + " " + getEt_from_Date3().text.toString() + " " + getEt_fromTime3().text.toString() + " से "
                    + getEt_toTime3().text.toString() +  " तक  विद्युत")


        )
    }

    private fun plannedCaseMessageHindi() {
        msgContent = hindiMsg2.replace(
            "#PAR1#",
            getEt_from_Date().text.toString() + " " + "से" + " "  + getEt_toDate()!!.text.toString() + " " + "समय" + " " +getEt_fromTime().text.toString() + " " + "से" + " " + getEt_toTime().text.toString() + " " + "तक" +  " " +"रोजाना विद्युत"
        )

    }

    /**
     * English planned text: Two Days and Three Days go through multipleCaseEnglish, while any
     * other request type, including an empty one, gets the single range from from-date to to-date.
     */
    private fun plannedCaseMessage() {


        if (autvRequestType.text.toString().equals("Two Days")) {

            multipleCaseEnglish()

        }else if (autvRequestType.text.toString().equals("Three Days")) {
            multipleCaseEnglish()

        } else
            msgContent =
                englishMsg2.replace("#PAR1#", "will").replace(
                    "#PAR2#",
                    getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                            + getEt_toDate().text.toString() + " " +getEt_toTime().text.toString()
                ).replace(
                    "#PAR3#",
                    getAutv_reason().text.toString()
                )
    }

    /**
     * Row 3 counts only when row 2 is complete: with row 2 full and row 3 missing its to-time, the
     * two-row text is built, and with row 2 incomplete only row 1 is used, whatever row 3 holds.
     */
    private fun multipleCaseEnglish() {
        if(!getEt_from_Date2().text.isNullOrEmpty() &&
            !getEt_fromTime2().text.isNullOrEmpty() &&
            !getEt_toTime2().text.isNullOrEmpty()
        ){
            if(!getEt_from_Date3().text.isNullOrEmpty() &&
                !getEt_fromTime3().text.isNullOrEmpty() &&
                !getEt_toTime3().text.isNullOrEmpty() ){
                englishMsg2CondtionDate3()
            }else {
                englishMsg2CondtionDate2()
            }
        }else {
            englishMsg2CondtionDate1()
        }

    }



    /**
     * Row-1 text for multi-day requests uses from date, from time and to time, leaving out
     * et_toDate, which those request types hide.
     */
    private fun englishMsg2CondtionDate1() {
        msgContent =
            englishMsg2.replace("#PAR1#", "will").replace(
                "#PAR2#",
                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                        + getEt_toTime().text.toString()
            ).replace(
                "#PAR3#",
                getAutv_reason().text.toString()
            )
    }

    /**
     * Joins rows 1 and 2 into #PAR2#, each as date, from time, "to" and to time.
     */
    private fun englishMsg2CondtionDate2() {
        msgContent =
            englishMsg2.replace("#PAR1#", "will").replace(
                "#PAR2#",
                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                        + getEt_toTime().text.toString() + " " + getEt_from_Date2().text.toString() + " " + getEt_fromTime2().text.toString() + " to "
                        + getEt_toTime2().text.toString()

            ).replace(
                "#PAR3#",
                getAutv_reason().text.toString()
            )

        }

    /**
     * Joins all three rows into #PAR2# in order.
     */
    private fun englishMsg2CondtionDate3()
    {
        msgContent =
            englishMsg2.replace("#PAR1#", "will").replace(
                "#PAR2#",
                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                        + getEt_toTime().text.toString() + " " + getEt_from_Date2().text.toString() + " " + getEt_fromTime2().text.toString() + " to "
                        + getEt_toTime2().text.toString() + " " + getEt_from_Date3().text.toString() + " " + getEt_fromTime3().text.toString() + " to "
                        + getEt_toTime3().text.toString()

            ).replace(
                "#PAR3#",
                getAutv_reason().text.toString()
            )
    }



    /**
     * Same text as the single-day branch of plannedCaseMessage, but built without looking at the
     * request type; used after switching to One Day and when a reason is picked.
     */
    private fun plannedCaseMessageSingle(){
        msgContent =
            englishMsg2.replace("#PAR1#", "will").replace(
                "#PAR2#",
                getEt_from_Date().text.toString() + " " + getEt_fromTime().text.toString() + " to "
                        + getEt_toDate().text.toString() + " " +getEt_toTime().text.toString()
            ).replace(
                "#PAR3#",
                getAutv_reason().text.toString()
            )

    }



    /**
     * Binds the form fields, sets the onClick routing and the request-type and reason dropdowns,
     * and adapts the layout to the outage type; every et_ field must be bound here before the
     * pickers or message builders touch it.
     */
    fun initView(view: View) {
        button_powerOutage=view.findViewById(R.id.button_powerOutage)
        headertext=view.findViewById(R.id.header_text)
        tv_selectAdhaarDocs=view.findViewById(R.id.selectAdhaarDocs_po)
        et_from_Date=view.findViewById(R.id.et_from_Date)
        et_from_Date2=view.findViewById(R.id.et_from_Date2)
        et_from_Date3=view.findViewById(R.id.et_from_Date3)
        et_fromTime=view.findViewById(R.id.et_fromTime)
        et_fromTime2=view.findViewById(R.id.et_fromTime2)
        et_fromTime3=view.findViewById(R.id.et_fromTime3)
        et_toDate=view.findViewById(R.id.et_toDate)
        et_toTime=view.findViewById(R.id.et_toTime)
        et_toTime2=view.findViewById(R.id.et_toTime2)
        et_toTime3=view.findViewById(R.id.et_toTime3)
        autv_reason=view.findViewById(R.id.autv_reason)
        autvRequestType=view.findViewById(R.id.autv_requestType)
        // All date and time fields, and the submit button, are dispatched by onClick on their view
        // id.
        button_powerOutage.setOnClickListener(this)
        et_from_Date.setOnClickListener(this)
        et_from_Date2.setOnClickListener(this)
        et_from_Date3.setOnClickListener(this)
        et_fromTime.setOnClickListener(this)
        et_fromTime2.setOnClickListener(this)
        et_fromTime3.setOnClickListener(this)
        et_toDate.setOnClickListener(this)
        et_toTime.setOnClickListener(this)
        et_toTime2.setOnClickListener(this)
        et_toTime3.setOnClickListener(this)
        headertext.text = "UPCL Power Outage"
        // A missing argument turns into the text "null", so neither branch below matches and the
        // layout keeps its XML defaults.
        powerOutageType=arguments?.getString("powerOutageType").toString()
        maintenanceOption=powerOutageType
        // Immediate outages hide the to-date, the request type and the extra day rows, leaving one
        // same-day range.
        if (powerOutageType=="I"){
            view.findViewById<TextView>(R.id.outageType).setText("Outage Type : Immediate")
            view.findViewById<TextInputLayout>(R.id.textIL_toDate).setVisibility(View.GONE)
            view.findViewById<TextInputLayout>(R.id.requestType).setVisibility(View.GONE)
            view.findViewById<TableRow>(R.id.tableRow2).setVisibility(View.GONE)
            view.findViewById<TableRow>(R.id.tableRow3).setVisibility(View.GONE)
        }else if (powerOutageType=="P"){
            // Planned outages show the request type and the document card; finalConfirm later
            // requires a document for this type.
            view.findViewById<TextView>(R.id.outageType).setText("Outage Type : Planned")
            view.findViewById<TextInputLayout>(R.id.requestType).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.cl_docs).setVisibility(View.VISIBLE)

        }
        requestType= listOf("One Day","Two Days","Three Days") // Creating a List Of String


        val adapter = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, requestType) // Passing requestType to an ArrayAdapter with the spinner dropdown layout
        autvRequestType.setAdapter(adapter)
        // Reads the chosen text rather than the position, so the labels compared here must match
        // the requestType entries exactly.
        autvRequestType.onItemClickListener =AdapterView.OnItemClickListener { parent, v, position, id -> // Setting an item click listener for autvRequestType
            if (autvRequestType.text.toString() == "One Day") {
                dayType="1"
                view.findViewById<TextInputLayout>(R.id.textIL_toDate).setVisibility(View.GONE)
                view.findViewById<TableRow>(R.id.tableRow2).setVisibility(View.GONE)
                view.findViewById<TableRow>(R.id.tableRow3).setVisibility(View.GONE)
                view.findViewById<TextView>(R.id.tv_duration).setVisibility(View.VISIBLE)
                et_from_Date.setText("")
                et_fromTime.setText("")
                et_toTime.setText("")
                et_from_Date2.setText("")
                et_fromTime2.setText("")
                et_toTime2.setText("")

                et_from_Date3.setText("")
                et_fromTime3.setText("")
                et_toTime3.setText("")
                if (!et_from_Date.text.isNullOrEmpty()) et_toDate.setText(et_from_Date.text.toString())
                if (smsOption=="H2") hindiMsg2ContentOld()
                else if (smsOption=="E2") plannedCaseMessageSingle()
                getView()!!.findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)

            } else if (autvRequestType.text.toString() == "Two Days") {
                // Hints get a red asterisk through HTML markup, parsed in legacy mode.
                val fromTime2 ="<font color='red'>*</font> From Time"
                val toTime2 ="<font color='red'>*</font> To Time"
                val date2 ="<font color='red'>*</font> Date 2"
                view.findViewById<TextInputLayout>(R.id.lay_date2).hint = Html.fromHtml(date2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_fromTime2).hint = Html.fromHtml(fromTime2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_toTime2).hint = Html.fromHtml(toTime2, Html.FROM_HTML_MODE_LEGACY)

                dayType="2"
                view.findViewById<TextInputLayout>(R.id.textIL_toDate).setVisibility(View.GONE)
                view.findViewById<TableRow>(R.id.tableRow2).setVisibility(View.VISIBLE)
                view.findViewById<TableRow>(R.id.tableRow3).setVisibility(View.GONE)
                view.findViewById<TextView>(R.id.tv_duration).setVisibility(View.GONE)
                // Switching to Two Days keeps row 1 and blanks rows 2 and 3.
                et_from_Date2.setText("")
                et_fromTime2.setText("")
                et_toTime2.setText("")

                et_from_Date3.setText("")
                et_fromTime3.setText("")
                et_toTime3.setText("")
                // The preview is rebuilt only for planned outages, using the builder for the
                // chosen language.
                if (maintenanceOption=="P") {
                    if (smsOption=="H2") hindi2CheckCondition()
                    else if (smsOption=="E2") plannedCaseMessage()

                    getView()!!.findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)
                }
            }
            else if (autvRequestType.text.toString() == "Three Days") {
                val date2 ="<font color='red'>*</font> Date 2"
                val date3 ="<font color='red'>*</font> Date 3"
                val fromTime2 ="<font color='red'>*</font> From Time"
                val toTime2 ="<font color='red'>*</font> To Time"
                view.findViewById<TextInputLayout>(R.id.lay_date2).hint = Html.fromHtml(date2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_fromTime2).hint = Html.fromHtml(fromTime2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_toTime2).hint = Html.fromHtml(toTime2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_date3).hint = Html.fromHtml(date3, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_fromTime3).hint = Html.fromHtml(fromTime2, Html.FROM_HTML_MODE_LEGACY)
                view.findViewById<TextInputLayout>(R.id.lay_toTime3).hint = Html.fromHtml(toTime2, Html.FROM_HTML_MODE_LEGACY)
                dayType="3"
                view.findViewById<TextInputLayout>(R.id.textIL_toDate).setVisibility(View.GONE)
                view.findViewById<TableRow>(R.id.tableRow2).setVisibility(View.VISIBLE)
                view.findViewById<TableRow>(R.id.tableRow3).setVisibility(View.VISIBLE)
                view.findViewById<TextView>(R.id.tv_duration).setVisibility(View.GONE)
                et_from_Date2.setText("")
                et_fromTime2.setText("")
                et_toTime2.setText("")

                et_from_Date3.setText("")
                et_fromTime3.setText("")
                et_toTime3.setText("")
                if (maintenanceOption=="P") {
                    if (smsOption=="H2") hindi2CheckCondition()
                    else if (smsOption=="E2") plannedCaseMessage()

                    getView()!!.findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)
                }
            }
            // Clears any error left by an earlier validation of this field.
            autvRequestType.setError(null)
        }

        // The reason list; the text of a picked entry lands in #PAR3#.
        items_action= listOf("Maintenance Work","Line Breakdown","System Improvement Work") // Creating a List Of String

        val actionAdapter = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, items_action)
        // Passing items_action to an ArrayAdapter with the spinner dropdown layout

        view.findViewById<AutoCompleteTextView>(R.id.autv_reason)?.setAdapter(actionAdapter)
        // A reason pick rebuilds the preview only for the planned options H2 and E2; the immediate
        // options pick up the reason at their next rebuild.
        view.findViewById<AutoCompleteTextView>(R.id.autv_reason)?.setOnItemClickListener { parent, v, position, id ->
            if (!autv_reason.text.toString().isNullOrEmpty()){
                if (smsOption=="H2") {
                    hindiMsg2ContentOld()
                }else if (smsOption=="E2") {
                    plannedCaseMessageSingle()
                }
                requireView().findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)

            }
        }
     // Immediate outages start with today's date in both row-1 date fields, as dd-MMM-yyyy with
     // English month abbreviations, since onClick does not open a date picker for them.
     if (maintenanceOption=="I"){
        val date=getCurrentDate()
                et_from_Date.setText(date)
                et_toDate.setText(date)
         view.findViewById<TextView>(R.id.tv_powerOutageType)?.setText("Outage Type : Immediate")
    }else if (maintenanceOption=="P"){
         view.findViewById<TextView>(R.id.tv_powerOutageType)?.setText("Outage Type : Planned")
    }

    }



    private fun onReasonSelected(view: View, parent: AdapterView<*>?, v: View?, position: Int, id: Long) {

        HideKeyboard.hideKeyboard(autv_reason, requireContext())

        ////////E1 option///////

        if (smsOption == "E1") {
            msgContent = englishMsg1.replace("#PAR1#", "will").replace(
                "#PAR2#",
                et_from_Date.text.toString() + " " + et_fromTime.text + " to " + et_toDate.text +" " + et_toTime.text
            )
                .replace("#PAR3#", autv_reason.text.toString())

            requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE

            view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
        }

        ////////E2 option///////

        else if (smsOption == "E2") {


            if (maintenanceOption.toString() == "P") {

                plannedCaseMessage()

                requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
            } else {
                msgContent = englishMsg2.replace("#PAR1#", "will").replace(
                    "#PAR2#",
                    et_from_Date.text.toString() + " " + et_fromTime.text + " to " + et_toDate.text +" "+ et_toTime.text
                )
                    .replace("#PAR3#", autv_reason.text.toString())

                requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
            }
        }

        ////////H1 option///////

        else if (smsOption == "H1") {

            msgContent = hindiMsg1.replace("#PAR1#", hoursDuration)

            requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
        }

        ////////H2 option///////

        else if (smsOption == "H2") {
            when (autvRequestType.text.toString()) {
                "Two Days" -> hindi2CheckCondition()
                "Three Days" -> hindi2CheckCondition()
                else -> hindiMsg2ContentOld()
            }

            view.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
        }

        autv_reason.error = null
    }


    // Builds the three-day, two-day or single-range Hindi notice depending on which extra date/time fields are filled.
    private fun hindi2CheckCondition() {
        // For example, row 2 complete but row 3 missing its from-time gives the two-day text, and
        // row 2 missing any field gives the single range, whatever row 3 holds.
        if (!et_from_Date2.text.isNullOrEmpty() && !et_fromTime2.text.isNullOrEmpty() && !et_toTime2.text.isNullOrEmpty() && !et_from_Date3.text.isNullOrEmpty() && !et_fromTime3.text.isNullOrEmpty() && !et_toTime3.text.isNullOrEmpty()) {
            Hindi3Days()
        } else if (!et_from_Date2.text.isNullOrEmpty() && !et_fromTime2.text.isNullOrEmpty() && !et_toTime2.text.isNullOrEmpty()) {
            Hindi2Days()
        } else {
            hindiMsg2ContentOld()
        }

    }


    /**
     * Single-range Hindi text from row 1, including et_toDate; it also makes the message label
     * visible.
     */
    private fun hindiMsg2ContentOld() {
        msgContent = hindiMsg2.replace(
            "#PAR1#",
            et_from_Date.text.toString() + " " + et_fromTime.text + " से " + et_toDate.text + " " + et_toTime.text + " तक "
        )
        requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
    }


    /**
     * Resets the whole location cascade, fills the division dropdown from the divisionsList field
     * and wires a pick to load subdivisions.
     */
    private fun divisionAdapter(view: View, divisions: ArrayList<DivisionListModel>) {

        view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
        view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText("")
        view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
        view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
        view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
        view.findViewById<TextInputEditText>(R.id.et_pole).setText("")


        // Names and ids are kept as parallel lists so that a picked name can be mapped back to its
        // id.
        var divisionNames: ArrayList<String> = ArrayList()
        var divisionIds: ArrayList<String> = ArrayList()
        divisionNames.clear()
        divisionIds.clear()

        // Names and ids are added in the same order, so a picked name's index in divisionNames maps to
        // its id in divisionIds.
        for (i in divisionsList.indices) {
            divisionNames.add(divisionsList[i].divisionName)
            divisionIds.add(divisionsList[i].divisionId)
        }

        // With exactly one division it is chosen at once and its subdivisions are requested
        // without waiting for a pick.
        if (divisionsList.size == 1) {
            var onlyDivisionName = divisionsList[0].divisionName.toString()
            divisionMainId = divisionsList[0].divisionId.toString()
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText(onlyDivisionName)
            subDivisionListConsumer(view, divisionMainId)
        }


        val adapter =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, divisionNames)
        view.findViewById<AutoCompleteTextView>(R.id.autv_division).setAdapter(adapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_division).setOnItemClickListener{ view2,view3,i,l->

            view.findViewById<AutoCompleteTextView>(R.id.autv_division).error = null
            HideKeyboard.hideKeyboard(view.findViewById(R.id.autv_division), requireContext())
            // The dropdown filters by typed text, so position i refers to the filtered list;
            // getItem(i) gives the name and indexOf finds its id, and with duplicate names the
            // first one's id wins.
            divisionMainId = divisionIds[divisionNames.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_division).adapter.getItem(i))]

            view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText("")
            view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
            view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
            view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

            // Ids below the division are emptied along with their text so that no stale id is
            // submitted.
            substationMainId = ""
            feederMainId = ""
            dtrMainId = ""
            poleMainId = ""

            // Loads the subdivisions of the newly picked division.
            subDivisionListConsumer(view, divisionMainId)
        }
    }


    /**
     * Resets the substation and lower fields, fills the subdivision dropdown from the
     * subdivisionsList field and wires a pick to reload substations.
     */
    private fun subDivisionAdapter(view: View, subdivisions: ArrayList<Subdivisions>) {

        view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText("")
        view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
        view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
        view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
        view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

        var subdivisionNames: ArrayList<String> = ArrayList()
        var subdivisionIds: ArrayList<String> = ArrayList()
        subdivisionNames.clear()
        subdivisionIds.clear()

        for (i in subdivisionsList.indices) {
            subdivisionNames.add(subdivisionsList[i].subdivisionName)
            subdivisionIds.add(subdivisionsList[i].subdivisionId)
        }

        // A single subdivision is filled in with its name and id.
        if (subdivisionsList.size == 1) {
            subdivisionName = subdivisionsList[0].subdivisionName.toString()
            subdivisionMainId = subdivisionsList[0].subdivisionId.toString()
            view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText(subdivisionName)
        }

        val adapter =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, subdivisionNames)
        view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setAdapter(adapter)
        view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setOnItemClickListener{view1,view2,i,l->

            view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).error = null
            HideKeyboard.hideKeyboard(view.findViewById(R.id.autv_subdivision), requireContext())
            // Same filtered-position mapping as in divisionAdapter.
            subdivisionMainId = subdivisionIds[subdivisionNames.indexOf(view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).adapter.getItem(i))]

            view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
            view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
            view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

            feederMainId = ""
            dtrMainId = ""
            poleMainId = ""

            // Only refreshes substationList; the picker opens when et_substation is clicked.
            subStationListConsumer(view, subdivisionMainId)
        }

    }


    // Shows the substation picker, pre-checking the substations already present in ogpSubstationList.
    private fun substationAdapter(view: View, substations: ArrayList<Substation>) {
        // The substation text is blanked too; it is filled again only when OK is pressed with at
        // least one pick.
        view.findViewById<TextInputEditText>(R.id.et_substation).setText("")
        view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
        view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
        view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
        // Pre-checks by id; checked is set on the objects of the passed list, so the mark persists
        // the next time the same list is shown, and nothing here sets it back to false.
        val substationIds = substations.map { it.substationId }
        val ogpSubstationIds = ogpSubstationList.map { it.substationId }
        val commonSubstationIds = substationIds.intersect(ogpSubstationIds)
        for (data in substations) {
            if (commonSubstationIds.contains(data.substationId)) {
                data.checked = true
            }
        }
        Log.e("commonSubstationIds", commonSubstationIds.toString())
        Log.e("duelist", substations.toString())
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.feeder_list_popup_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val rv_feeder = messageBoxView.findViewById<RecyclerView>(R.id.rv_feeder)
        val ok = messageBoxView.findViewById<Button>(R.id.ok)
        // A fixed size lets the RecyclerView skip re-measuring itself when items change.
        rv_feeder.setHasFixedSize(true)
        rv_feeder.layoutManager = LinearLayoutManager(context)
        val rvAdapter = SubstationMultiSelectAdapter(requireContext(), substations)
        rv_feeder.adapter = rvAdapter
        val messageBoxInstance = messageBoxBuilder.show()
        // Empties the previous selection before the new dialog starts reporting.
        arrayListSubstation?.clear()
        // Each callback replaces the reference with the adapter's current selection; OK reads
        // whatever the last callback supplied.
        rvAdapter.onAdapterClick = {
            arrayListSubstation = it
            if (it.isEmpty()) {
                arrayListSubstation?.clear()
            }
        }

        // OK shows the date card and resets the feeder, DTR and pole state, since those depend on
        // the substations.
        ok.setOnClickListener {
            view.findViewById<NeumorphCardView>(R.id.date_card).visibility = View.VISIBLE
            view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
            view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
            arrayList?.clear()
            arrayListDtr?.clear()
            arrayListPole?.clear()
            dtrMainId = ""
            view.findViewById<TextInputLayout>(R.id.textIL_feeder).visibility = View.VISIBLE
            view.findViewById<TextInputLayout>(R.id.textIL_dtr).visibility = View.GONE
            view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE

            messageBoxInstance.dismiss()

            Log.e("arrayListSubstation ", arrayListSubstation.toString())
            val selectedSubstationNames = ArrayList<String?>()
            val selectedSubstationIds = ArrayList<String?>()
            selectedSubstationNames.clear()
            selectedSubstationIds.clear()
            // For example, picks "A" with id "11" and "B" with id "12" give the text "A,B" and
            // substationMainId "11,12".
            if (arrayListSubstation != null && arrayListSubstation?.isNotEmpty()!!) {
                var i = 0
                while (i <= arrayListSubstation!!.size - 1) {
                    selectedSubstationNames.add(arrayListSubstation!![i].substationName)
                    selectedSubstationIds.add(arrayListSubstation!![i].substationId)
                    i++
                }
                val joinedNames = selectedSubstationNames.joinToString(",")
                val joinedIds = selectedSubstationIds.joinToString(",")

                substationMainId = joinedIds
                view.findViewById<TextInputEditText>(R.id.et_substation).setText(joinedNames)
                Log.e("substationMainId ", substationMainId )
            } else {
                view.findViewById<TextInputLayout>(R.id.textIL_dtr).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE
                view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
                view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
                view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

            }
        }
    }


    // Shows the feeder picker, pre-checking the feeders already present in ogpFeederList.
    private fun feederAdapter(view: View, feeders: ArrayList<Feeders>) {
        // Same id-based pre-check as for substations, this time against ogpFeederList.
        val feederIds = feeders.map { it.feederId }
        val ogpFeederIds = ogpFeederList.map { it.feederId }
        val commonFeederIds = feederIds.intersect(ogpFeederIds)
        for (data in feeders) {
            if (commonFeederIds.contains(data.feederId)) {
                data.checked = true
            }

        }


        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.feeder_list_popup_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val rv_feeder = messageBoxView.findViewById<RecyclerView>(R.id.rv_feeder)
        val ok = messageBoxView.findViewById<Button>(R.id.ok)
        rv_feeder.setHasFixedSize(true)
        rv_feeder.layoutManager = LinearLayoutManager(context)
        val rvAdapter = FeedersMultiSelectAdapter(requireContext(), feeders)
        rv_feeder.adapter = rvAdapter
        val messageBoxInstance = messageBoxBuilder.show()
        // Empties the last feeder selection so that OK only sees picks from this dialog.
        arrayList?.clear()

        rvAdapter.onAdapterClick = { it ->

            arrayList = it
            if (it.isEmpty()) {
                arrayList?.clear()
            }
        }

        // OK resets the DTR and pole state, shows the DTR field and then fills the feeder text and
        // ids from the selection.
        ok.setOnClickListener {
            view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
            arrayListDtr?.clear()
            arrayListPole?.clear()
            dtrMainId = ""

            view.findViewById<TextInputLayout>(R.id.textIL_dtr).visibility = View.VISIBLE
            view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE
            messageBoxInstance.dismiss()
            Log.e("array", arrayList.toString())
            val selectedFeederNames = ArrayList<String?>()
            val selectedFeederIds = ArrayList<String?>()
            selectedFeederNames.clear()
            selectedFeederIds.clear()
            // Feeder names go to et_feeder and ids to feederMainId, both comma-joined in the order
            // the adapter reported them.
            if (arrayList != null && arrayList?.isNotEmpty()!!) {

                var i = 0
                while (i <= arrayList!!.size - 1) {
                    selectedFeederNames.add(arrayList!![i].feederName)
                    selectedFeederIds.add(arrayList!![i].feederId)
                    i++
                }
                val joinedNames = selectedFeederNames.joinToString(",")
                val joinedIds = selectedFeederIds.joinToString(",")
                feederMainId = joinedIds
                view.findViewById<TextInputEditText>(R.id.et_feeder).setText(joinedNames)
                Log.e("feederMainId", feederMainId)
            } else {
                view.findViewById<TextInputLayout>(R.id.textIL_dtr).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE
                view.findViewById<TextInputEditText>(R.id.et_feeder).setText("")
                view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
                view.findViewById<TextInputEditText>(R.id.et_pole).setText("")

            }
        }

    }


    // Shows the DTR picker, pre-checking the DTRs already present in ogpDtrList.
    private fun dtrAdapter(view: View, dtrList: ArrayList<Dtr>) {
        // Pre-checks the DTRs whose id appears in ogpDtrList; like the other pickers, it only ever
        // sets checked to true.
        val dtrIds = dtrList.map { it.dtrId }
        val ogpDtrIds = ogpDtrList.map { it.dtrId }
        val commonDtrIds = dtrIds.intersect(ogpDtrIds)
        for (data in dtrList) {
            if (commonDtrIds.contains(data.dtrId)) {
                data.checked = true
            }
        }


        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.feeder_list_popup_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val rv_feeder = messageBoxView.findViewById<RecyclerView>(R.id.rv_feeder)
        val ok = messageBoxView.findViewById<Button>(R.id.ok)


        rv_feeder.setHasFixedSize(true)
        rv_feeder.layoutManager = LinearLayoutManager(context)
        val rvAdapter = DtrMultiSelectAdapter(requireContext(), dtrList)
        rv_feeder.adapter = rvAdapter
        val messageBoxInstance = messageBoxBuilder.show()

        // Empties the previous DTR selection before this dialog reports.
        arrayListDtr?.clear()

        rvAdapter.onAdapterClick = {
            arrayListDtr = it
            if (it.isEmpty()) {
                arrayListDtr?.clear()
            }

        }

        // A new DTR choice drops the pole choice; the chosen DTRs' names fill et_dtr and their
        // ids go into dtrMainId, both comma-joined, and the pole input is shown.
        ok.setOnClickListener {
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
            arrayListPole?.clear()
            poleMainId = ""


            view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.GONE
            Log.e("close", "close")
            messageBoxInstance.dismiss()
            Log.e("arrayListDtr", arrayListDtr.toString())
            // For example, DTRs named "D1" with id "5" and "D2" with id "6" give et_dtr "D1,D2"
            // and dtrMainId "5,6".
            if (!arrayListDtr.isNullOrEmpty()) {
                dtrMainId = arrayListDtr!!.joinToString(",") { it.dtrId }
                view.findViewById<TextInputEditText>(R.id.et_dtr).setText(arrayListDtr!!.joinToString(",") { it.dtrName })
                view.findViewById<TextInputLayout>(R.id.textIL_pole).visibility = View.VISIBLE
            } else {
                dtrMainId = ""
                view.findViewById<TextInputEditText>(R.id.et_dtr).setText("")
            }
        }
    }




private fun poleAdapter(view : View, poles: ArrayList<DtrX>) {
    // Ids are turned into sets so the intersection below ignores duplicates.
    val poleIds = poles.map { it.poleId }.toSet()

    val ogpPoleIds = ogpPoleList.map { it.poleId }.toSet()

    // Poles are matched on poleId alone, so a pole in poles starts checked whenever its id also
    // appears in ogpPoleList.
    val commonPoleIds = poleIds.intersect(ogpPoleIds)

    // Pre-check the poles that are already part of the outage pole list
    for (pole in poles){
        if(pole.poleId in commonPoleIds){
            pole.checked = true
        }
    }
    val messageBoxView = LayoutInflater.from(context).inflate(R.layout.feeder_list_popup_layout,null)
    val builder = AlertDialog.Builder(context).setView(messageBoxView)
    builder.setCancelable(true)

    val rvFeeder = messageBoxView.findViewById<RecyclerView>(R.id.rv_feeder)
    val ok = messageBoxView.findViewById<Button>(R.id.ok)

    rvFeeder.setHasFixedSize(true)
    rvFeeder.layoutManager = LinearLayoutManager(context)
    val rvAdapter = PoleMultiSelectAdapter(requireContext(), poles)
    rvFeeder.adapter = rvAdapter
    val messageBoxInstance = builder.show()
    // Empties the previous pole selection before this dialog reports.
    arrayListPole?.clear()
    rvAdapter.onAdapterClick = { selectedList ->
        arrayListPole = selectedList
        if(selectedList.isEmpty()){
            arrayListPole?.clear()
        }
    }
    // OK fills et_pole with pole numbers and poleMainId with the matching ids, both comma-joined;
    // an empty selection blanks the text.
    ok.setOnClickListener {
        messageBoxInstance.dismiss()
        Log.e("arrayListPole", arrayListPole.toString())

        if (!arrayListPole.isNullOrEmpty()) {
            val nameList: ArrayList<String?> = arrayListOf()
            val idList: ArrayList<String?> = arrayListOf()
            nameList.clear()
            idList.clear()
            for (arr in arrayListPole!!) {
                // The shown label is poleNumber, while the id list holds poleId.
                nameList.add(arr.poleNumber)
                idList.add(arr.poleId)
            }
            val name = nameList.joinToString(",")
            poleMainId = idList.joinToString(",")
            view.findViewById<TextInputEditText>(R.id.et_pole).setText(name)

            Log.e("poleMainId", poleMainId)
            if (arrayListPole!!.size == 1) {
                poleMainId = arrayListPole!![0].poleId.toString()
            }
        } else {
            view.findViewById<TextInputEditText>(R.id.et_pole).setText("")
        }

    }

}

    /**
     * Routes clicks by view id: the submit button runs the online, form and SMS checks, and each
     * date or time field opens its picker only when the fields it depends on are filled.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.button_powerOutage -> {
                // Nothing is validated while offline; the no-internet alert appears instead.
                if (isOnline(requireContext())) {
                    if (formFillValidation()) {
                        // Clears the view model's last error before a new submission starts.
                        viewModel.errorMessage.value = null
                        if (sendSmsFlag == "Y") {
                            // With SMS on, a language must have set smsOption before the
                            // confirmation chain runs.
                            if (smsOption.isNullOrEmpty() || smsOption == "") {
                                Toast.makeText(
                                    requireContext(),
                                    "Please  Select Language to Send SMS",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                confirmAlertBefore()
                            }
                        } else {
                            confirmAlertBefore()
                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }

            R.id.et_from_Date -> {
                if (maintenanceOption == "P") {
                    // The code treats a true result from nullCheck as an empty field, so the
                    // picker opens only after a request type is chosen; immediate outages get no
                    // picker here because their dates are pre-filled.
                    if(!ValidationUtil.nullCheck(autvRequestType, "Can't Be Empty")){
                        getDate(requireFragmentManager(), et_from_Date, "fromDate")
                    }else{
                        Toast.makeText(requireContext(),"Please Select Request Type First",Toast.LENGTH_SHORT).show()
                    }

                }

            }
            R.id.et_from_Date2 -> {
                // Row 2's date needs row 1's date, from time and to time first.
                if(firstDateValidation()) {
                    getDate(requireFragmentManager(), et_from_Date2, "fromDate2")
                }

            }
            R.id.et_from_Date3 -> {
                // Row 3's date needs rows 1 and 2 to be complete.
                if(secondDateValidation()) {
                    getDate(requireFragmentManager(), et_from_Date3, "fromDate3")
                }

            }
            R.id.et_toDate -> {
                if (et_from_Date.text.isNullOrEmpty()) {
                    Snackbar.make(button_powerOutage, "Please Select From Date First", Snackbar.LENGTH_SHORT).show()
                } else {
                    // Only planned outages react here; One Day copies the from date instead of
                    // opening a picker.
                    if (maintenanceOption == "P") {
                        if(autvRequestType.text.toString() == "One Day"){
                            et_toDate.setText(et_from_Date.text.toString())
                        }else{
                            getDate(requireFragmentManager(), et_toDate, "toDate")
                        }
                    }

                }

            }
            R.id.et_fromTime -> {
                // The row-1 from time always opens the picker; its checks run after a time is
                // chosen.
                timepickers(et_fromTime, "fromTime")
            }
            R.id.et_fromTime2 -> {
                if(firstDateValidation()) {
                    timepickers(et_fromTime2, "fromTime2")
                }
            }
            R.id.et_fromTime3 -> {
               if(secondDateValidation()){
                   timepickers(et_fromTime3, "fromTime3")
               }
            }
            R.id.et_toTime -> {
                // A to-time needs its row's date and from-time, since toTimeCheck compares it
                // against that from-time.
                if (et_from_Date.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From Date first", Toast.LENGTH_SHORT).show()
                else if (et_fromTime.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From time first", Toast.LENGTH_SHORT).show()
                else
                    timepickers(et_toTime, "toTime")
            }
            R.id.et_toTime2 -> {
                if (et_from_Date2.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select Date first(Day 2)", Toast.LENGTH_SHORT).show()
                else if (et_fromTime2.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From time first(Day 2)", Toast.LENGTH_SHORT).show()
                else
                    if(firstDateValidation()) {
                        timepickers(et_toTime2, "toTime2")
                    }
            }
            R.id.et_toTime3 -> {
                if (et_from_Date3.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From Date first(Day 3)", Toast.LENGTH_SHORT).show()
                else if (et_fromTime3.text.isNullOrEmpty())
                    Toast.makeText(requireContext(), "Please Select From time first(Day 3)", Toast.LENGTH_SHORT).show()
                else
                    if(secondDateValidation()) {
                        timepickers(et_toTime3, "toTime3")
                    }
            }
        }

    }


    /**
     * True when row 1's date, from time and to time are all filled; et_toDate is not part of this
     * check.
     */
    fun firstDateValidation(): Boolean {

        var flag = false

        // Stops at the first empty field
        if (ValidationUtil.nullCheck(et_from_Date,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime,"Can't Be Empty")) {
            Snackbar.make(button_powerOutage, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            flag = false
        }else{
            flag = true
        }

        return flag

    }


    /**
     * True unless a field of rows 1 or 2 is empty; the first empty field gets the error and the
     * rest are not checked.
     */
    fun secondDateValidation(): Boolean {
        var emptyFlag = true

        if (ValidationUtil.nullCheck(et_from_Date,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_from_Date2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime2,"Can't Be Empty")) {
            Snackbar.make(button_powerOutage, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            emptyFlag = false

        }

        return emptyFlag

    }


    /**
     * Same as secondDateValidation, but all of row 3 is required as well.
     */
    fun thirdDateValidation(): Boolean {
        var emptyFlag = true

        if (ValidationUtil.nullCheck(et_from_Date,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_from_Date2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime2,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_from_Date3,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_fromTime3,"Can't Be Empty")
            || ValidationUtil.nullCheck(et_toTime3,"Can't Be Empty")) {
            Snackbar.make(button_powerOutage, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            emptyFlag = false

        }

        return emptyFlag

    }




    /**
     * Shows the time picker and attaches the handler; every later parse treats the selected value
     * as "HH:mm" text. To-times go to toTimeCheck and from-times to time1Condition with their own
     * row's fields.
     */
    fun timepickers(
        textET:TextInputEditText,
        source:String
    ){
        val timePicker = TimePickerFragment()
        timePicker.show(requireActivity().supportFragmentManager, "timePicker")

        // The three to-time sources share one path, and every other source is a from-time; for
        // rows 2 and 3 the row's date is passed as both from date and to date, since those rows
        // have no to-date field.
        if (source.equals("toTime") || source.equals("toTime2") || source.equals("toTime3")) {

            // to Time

            timePicker.setOnTimeSetListener { selectedTime ->
                Log.e("selected_time2", selectedTime.toString())

                toTimeCheck(source,selectedTime,textET)

            }


        }
        else {
            // from time
            timePicker.setOnTimeSetListener { selectedTime ->
                when (source) {
                    "fromTime2" -> time1Condition(et_from_Date2, et_from_Date2, et_toTime2, selectedTime, textET, source)
                    "fromTime3" -> time1Condition(et_from_Date3, et_from_Date3, et_toTime3, selectedTime, textET, source)
                    else -> time1Condition(et_from_Date, et_toDate, et_toTime, selectedTime, textET, source)
                }
            }

        }

    }


    /**
     * The parameters shadow the fields of the same names, so the row passed in is the one checked.
     * If that row already has a to-time, the new from-time must not be later on the same date; a
     * row dated today must then not start before now, and overlapCheck finishes.
     */
    fun time1Condition(
        et_from_Date: TextInputEditText,
        et_toDate: TextInputEditText,
        et_toTime: TextInputEditText,
        selectedTime: String,
        textET: TextInputEditText,
        source: String
    ) {

        // Example: with a to-time of 12:00 on the same date, picking 13:00 fails and clears the
        // field, while 11:00 goes on to the current-time or overlap check.
        if(!et_from_Date.text.isNullOrEmpty() && !et_toDate.text.isNullOrEmpty() && !et_toTime.text.isNullOrEmpty()){
            val isTime2SmallerOrEqual = compareTimesWithDates(
                selectedTime,et_from_Date.text.toString(),
                et_toTime.text.toString(),et_toDate.text.toString()
            )

            if(isTime2SmallerOrEqual) {
                val givenDateString = et_from_Date.text.toString()
                val isCurrent = isGivenDateCurrent(givenDateString)

                Log.e("givenDateString", givenDateString.toString())
                Log.e("isCurrent", isCurrent.toString())

                // Only a row dated today is compared against the clock.
                if (isCurrent) {
                    currentTimeCondition(selectedTime, textET, source)
                } else {

                    overlapCheck(textET, selectedTime, source)

                }
            }else{
                textET.setText("")
                Toast.makeText(requireContext(), "From Time should not be greater than to Time having same Date", Toast.LENGTH_SHORT).show()
            }
        }
        else{
            // Without a to-time there is nothing to order against, so only the today check and the
            // overlap check run.
            val givenDateString = et_from_Date.text.toString()
            val isCurrent = isGivenDateCurrent(givenDateString)

            Log.e("givenDateString", givenDateString.toString())
            Log.e("isCurrent", isCurrent.toString())

            if (isCurrent) {
                currentTimeCondition(selectedTime, textET, source)
            } else {

                overlapCheck(textET, selectedTime, source)
            }
        }



    }


    /**
     * Compares the row's from-time with the picked to-time, which must be strictly later. From
     * 10:00 with 09:30 gives a positive result and with 10:00 gives zero, both cleared; 10:30 goes
     * on to overlapCheck.
     */
    private fun toTimeCheck(source: String, selectedTime: String, textET:TextInputEditText) {
        var time1:String =""
        var time2:String =""
        if (source.equals("toTime")) {
            time1 = et_fromTime.text.toString()
            time2 = selectedTime

        } else if (source.equals("toTime2")) {
            time1 = et_fromTime2.text.toString()
            time2 = selectedTime

        } else if (source.equals("toTime3")) {
            time1 = et_fromTime3.text.toString()
            time2 = selectedTime

        }


        val result = compareTimes(time1, time2)

        if (result > 0) {


            println("$time1 is after $time2")
            Toast.makeText(
                requireContext(),
                "To Time should be Greater than From Time",
                Toast.LENGTH_SHORT
            ).show()

            // Only the matching to-time field is blanked; the from-time stays.
            doToTimeEmpty(source)

            // The preview and duration lines are hidden because they described the rejected range.
            view!!.findViewById<TextView>(R.id.tv_maintaince).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_duration).visibility = View.GONE

        } else if (result == 0) {
            println("$time1 is after $time2")
            Toast.makeText(
                requireContext(),
                "To Time should be Greater than From Time",
                Toast.LENGTH_SHORT
            ).show()
            doToTimeEmpty(source)

            view!!.findViewById<TextView>(R.id.tv_maintaince).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_duration).visibility = View.GONE

        } else {
            overlapCheck(textET, selectedTime, source)

        }

    }


    /**
     * Blanks the to-time named by source; any other source is ignored.
     */
    private fun doToTimeEmpty(source: String) {
        if (source.equals("toTime")) {
            et_toTime.setText("")
        } else if (source.equals("toTime2")) {
            et_toTime2.setText("")
        } else if (source.equals("toTime3")) {
            et_toTime3.setText("")
        }
    }


    /**
     * Current wall-clock time in the device's default time zone, truncated to minutes.
     */
    fun getCurrentTime(): String {
        // Get the current time in hours and minutes format
        val dateFormat = SimpleDateFormat("HH:mm")
        val currentTime = Date()
        return dateFormat.format(currentTime)
    }



    /**
     * Compares at minute precision: at 10:15:40 the current time reads 10:15, so a selected 10:15
     * is not before it and passes, while 10:14 is before it.
     */
    fun isTime2BeforeCurrentTime(selectedTime:String): Boolean {
        val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

        // Get the current time
        val currentTimeStr = getCurrentTime()

        // Parse the given time and the current time
        val time2Str = selectedTime
        val currentTime = LocalTime.parse(currentTimeStr, timeFormat)
        val time2 = LocalTime.parse(time2Str, timeFormat)

        // Check if time2 is before the current time
        return time2.isBefore(currentTime)
    }



    /**
     * Returns true when the dates differ, without checking which one is later. On the same date,
     * equal times count as valid. The MMM part is read with English month abbreviations first, then
     * with the device locale's.
     */
    fun compareTimesWithDates(time1: String, date1: String, time2: String, date2: String): Boolean {
        // Both formats use the same pattern; only the language of the month names differs.
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US)
        val localFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.getDefault())

        // Parse the dates and times as Date objects
        val dateTime1 = try { dateFormat.parse("$date1 $time1") } catch (e: java.text.ParseException) { localFormat.parse("$date1 $time1") }
        // For text neither format can read, parse throws ParseException rather than returning null.
        val dateTime2 = try { dateFormat.parse("$date2 $time2") } catch (e: java.text.ParseException) { localFormat.parse("$date2 $time2") }

        // Compare the Date objects
        return if (dateTime1 != null && dateTime2 != null) {

            // With equal date text the full date-times are compared: a from time of 10:00 against
            // a to time of 12:00 gives true, and 13:00 against 12:00 gives false.
            if(date1 == date2){
                if(dateTime1.compareTo(dateTime2) <= 0){
                    true
                }else{
                    false
                }

            }else {
                // Dates are different, so any time is fine
                true
            }

        } else {
            // No date could be parsed
            false
        }
    }



    /**
     * Computes hours and leftover minutes between row 1's from and to time, ignoring the dates,
     * rebuilds msgContent for the current smsOption and writes the preview plus a duration line
     * that adds the day count from the row-1 dates.
     */
    fun duration() {
        val startTime: String = et_fromTime.text.toString()
        val endTime: String = et_toTime.text.toString()

        // abs() makes the order of the two times irrelevant; 09:30 and 11:45 give 2 hours and 15
        // minutes.
        val duration = calculateTimeDifference(startTime, endTime)

        val hours = duration.toHours()
        val minutes = duration.toMinutes() % 60

        // hoursDuration first holds the truncated hours; the H1 branch replaces it with the
        // rounded value.
        hoursDuration = hours.toString()
        Log.e("smsOption_dur", smsOption)
        if (smsOption == "E1") {
            msgContent = englishMsg1.replace("#PAR1#", "will")
                .replace(
                    "#PAR2#",
                    "${et_from_Date.text} ${et_fromTime.text} to ${et_toDate.text} ${et_toTime.text}"
                )
                .replace("#PAR3#", autv_reason.text.toString())

        } else if (smsOption == "H1") {


            Log.e("minute", minutes.toString())

            // Any remaining minutes count as one more hour
            val hrs = if (minutes > 0) {
                // With 2 hours 15 minutes, hrs becomes 3; with exactly 2 hours it stays 2.
                hoursDuration.toInt() + 1
            } else {
                hoursDuration.toInt()
            }
            hoursDuration = hrs.toString()
            msgContent = hindiMsg1.replace("#PAR1#", hrs.toString())
            Log.e("hrs", hrs.toString())

        } else if (smsOption == "E2") {

            if (maintenanceOption == "P") {

                plannedCaseMessage()

                view!!.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
            } else {

                    msgContent = englishMsg2.replace(
                        "#PAR1#",
                        "will"
                    )
                        .replace(
                            "#PAR2#",
                            "${et_from_Date.text} ${et_fromTime.text} to " +"${et_toDate.text} ${et_toTime.text}"
                        ).replace("#PAR3#", autv_reason.text.toString())

                view!!.findViewById<TextView>(R.id.tv_maintaince).text = msgContent

            }

        } else if (smsOption == "H2") {

            // Multi-day Hindi text depends on which rows are filled, so it goes through
            // hindi2CheckCondition.
            if (autvRequestType.text.toString() == "Two Days" || autvRequestType.text.toString() == "Three Days") {
                hindi2CheckCondition()

            } else {
                hindiMsg2ContentOld()

            }

        }


        // Written for every option, so with an empty smsOption the label shows the previous
        // msgContent.
        view!!.findViewById<TextView>(R.id.tv_maintaince).text = msgContent

        // Signed day count from from-date to to-date; immediate outages have both set to today,
        // which gives 0.
        val daysDifference = calculateDateDifference( et_from_Date.text.toString(),et_toDate.text.toString())

        view!!.findViewById<TextView>(R.id.tv_duration).text =
            "Duration is -  $daysDifference days $hours hrs : $minutes mins"
    }




    /**
     * Loads the division response that seeds the whole form: the message templates, the division,
     * subdivision and substation lists and the ogp lists used for pre-checking; it then fills the
     * division dropdown.
     */
    private fun divisionListConsumer(
        view:View
    ) {

        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.show()

        val map = HashMap<String, String>()

        // getString(..., null).toString() turns a missing preference into the text "null", which
        // is then sent as it is.
        val empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        val appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        val userImei = AppPreferences.preferences.getString("userimei", null).toString()
        val mobLatitude = latitude.toString()
        val mobLongitude = longitude.toString()
        val releaseId = Constants.releaseId
        val userCode = AppPreferences.preferences.getString("userCode", null).toString()
        val empUserId = AppPreferences.preferences.getString("empUserId", null).toString()

        val detailModel = PowerOutageInfoModel(
            "", "", appUserValue, empUserId, appServiceKey, userImei,
            mobLatitude, empLogin, releaseId, userCode, mobLongitude
        )

        // Each call observes a fresh LiveData from the view model with the view's lifecycle, so
        // the observer ends when the view is destroyed.
        viewModel.powerOutageDivision(detailModel).observe(viewLifecycleOwner, Observer { response ->

            mProgressDialog.hide()
            // The dialog is hidden, cancelled and dismissed before the response is examined,
            // whatever the outcome.
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            try {
                // If the body or STATUS is null, the !! throws, and the catch below shows the
                // exception text as a toast.
                if (response!!.isSuccessful && response.body()?.STATUS?.equals("SUCCESS")!!) {


                    // The response's substationId is the starting value of substationMainId until
                    // the substation dialog sets it.
                    substationMainId = response.body()?.substationId.toString()
                    englishMsg1 = response.body()?.englishMsg1.toString()
                    englishMsg2 = response.body()?.englishMsg2.toString()

                    hindi1 = response.body()?.hindiMsg1.toString()
                    hindi2 = response.body()?.hindiMsg2.toString()

                    // Hindi templates arrive URL-encoded and are decoded here; a failed decode
                    // leaves an empty template.
                    hindiMsg1 = decodeHindiUrl(hindi1)
                    hindiMsg2 = decodeHindiUrl(hindi2)


                    view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText(divisionName)
                    view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText(subdivisionName)


                    // These casts throw if a list is missing, which also lands in the catch, and
                    // everything after the failing cast is skipped.
                    divisionsList = response.body()?.divisionsList as ArrayList<DivisionListModel>
                    subdivisionsList = response.body()?.subdivisionsList as ArrayList<Subdivisions>
                    substationList = response.body()?.substationList as ArrayList<Substation>
                    ogpSubstationList = response.body()?.ogpSubstationList as ArrayList<OgpSubstation>
                    ogpFeederList = response.body()?.ogpFeederList as ArrayList<OgpFeeder>
                    ogpDtrList = response.body()?.ogpDtrList as ArrayList<OgpDtr>
                    ogpPoleList = response.body()?.ogpPoleList as ArrayList<OgpPole>


                    divisionAdapter(
                        view,
                        divisionsList
                    )


                } else if (response.isSuccessful && response.body()?.STATUS?.equals("FAIL")!!) {

                    Toast.makeText(context, response.body()!!.STATUSMSG.toString(), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {

                e.printStackTrace()

                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()

            }

        })
        // View-model errors are only logged here.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { onFailure ->
            Log.e("errorMessage", onFailure)
        })


    }

    /*
     * Loads the subdivision, substation, feeder, DTR and pole lists from the view model
     * and shows their results.
     */


    fun decodeHindiUrl(url: String): String {
        // Decodes %XX sequences as UTF-8 and turns '+' into a space, so "a+b%20c" becomes "a b c";
        // a malformed sequence makes it return an empty string.
        return try {
            URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }



    private fun onDivisionListError(message: String?) {
        // Error messages are not shown to the user.
        if (message != null) {
            if (message!!.length == 0){}else {
            }
        }
    }


    /**
     * Clears the current subdivision and substation lists, then asks for the subdivisions of one
     * division; on success subDivisionAdapter rebuilds the dropdown. Both lists must already have
     * been assigned by divisionListConsumer.
     */
    private fun subDivisionListConsumer(binding: View, divisionId: String) {
        subdivisionsList.clear()
        substationList.clear()
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()

        // The request carries only the division id.
        var detailModel: PowerOutageSubdivisionModel = PowerOutageSubdivisionModel(divisionId.toString())
        getViewModel().subDivisionOutage(detailModel)
            .observe(viewLifecycleOwner, Observer { response ->
                getMProgressDialog().hide()
                getMProgressDialog().cancel()
                getMProgressDialog().dismiss()
                try {
                    if (response.isSuccessful && response.body()?.STATUS?.equals("SUCCESS")!!) {
                        subdivisionsList  = response.body()?.subdivisionsList as ArrayList<Subdivisions>

                        subDivisionAdapter(binding, subdivisionsList)
                    }else if (response.isSuccessful && response.body()?.STATUS?.equals("FAIL")!!) {
                    Toast.makeText(
                        context,
                        response.body()!!.STATUSMSG.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(this.context, response.message(), Toast.LENGTH_SHORT).show()
                }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        // Each call adds another error observer, and its handler shows nothing.
        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onSubDivisionListError(s) })

    }


    private fun onSubDivisionListError(message: String?) {
        // Error messages are not shown to the user.
        if (message != null) {
            if (message!!.length == 0) {
            }else {
            }
        }
    }


    /**
     * Reloads the substations of one subdivision into substationList without opening the picker;
     * clicking et_substation shows them.
     */
    private fun subStationListConsumer(binding: View, subdivisionId: String) {
        substationList.clear()
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()

        var userId = subdivisionId.toString()
        var empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        var appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        var appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        var userimei = AppPreferences.preferences.getString("userimei", null).toString()
        // appUserName and appUserCode carry the latitude and longitude text here; the model takes
        // its values by position, so this order must match the PowerOutageSubstationModel
        // constructor.
        var appUserName = latitude.toString()
        var appUserCode = longitude.toString()
        var appReleaseId = Constants.releaseId
        var appUserType = AppPreferences.preferences.getString("userCode", null).toString()
        var userId1 = AppPreferences.preferences.getString("empUserId", null).toString()

        var detailModel: PowerOutageSubstationModel = PowerOutageSubstationModel(userId, appUserValue, userId1, appServiceKey, userimei, appUserName, empLogin, appReleaseId, appUserType, appUserCode)
        getViewModel().substationOutage(detailModel)
            .observe(viewLifecycleOwner, Observer { response ->
                getMProgressDialog().hide()
                getMProgressDialog().cancel()
                getMProgressDialog().dismiss()
                try {
                    if (response.isSuccessful && response.body()?.STATUS?.equals("SUCCESS")!!) {
                        substationList  = response.body()?.substationList as ArrayList<Substation>

                    }else if (response.isSuccessful && response.body()?.STATUS?.equals("FAIL")!!) {
                    Toast.makeText(
                        context,
                        response.body()!!.STATUSMSG.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(this.context, response.message(), Toast.LENGTH_SHORT).show()

                }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onSubStationListError(s) })

    }


    private fun onSubStationListError(message: String?) {
        // Error messages are not shown to the user.
        if (message != null) {
            if (message!!.length == 0) {
            }else {
            }
        }
    }



    /**
     * Requests feeders for the given comma-joined substation ids and opens the feeder dialog as
     * soon as the list arrives.
     */
    private fun feederListConsumer(binding: View, substationId : String){
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()


        var consumerDataMap: HashMap<String, String> = HashMap<String,String>()
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"


        var userId = substationId.toString()
        var empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        var appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        var appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        var userimei = AppPreferences.preferences.getString("userimei", null).toString()
        var appUserName = latitude.toString()
        var appUserCode = longitude.toString()
        var appReleaseId = Constants.releaseId
        var appUserType = AppPreferences.preferences.getString("userCode", null).toString()
        var userId1 = AppPreferences.preferences.getString("empUserId", null).toString()

        // Built by position with the same field order as the substation request, latitude and
        // longitude included.
        var detailModel: PowerOutageFeederModel = PowerOutageFeederModel(userId, appUserValue, userId1, appServiceKey, userimei, appUserName, empLogin, appReleaseId, appUserType, appUserCode)
        getViewModel().feederOutage(detailModel)
            .observe(viewLifecycleOwner, Observer { response ->
                getMProgressDialog().hide()
                getMProgressDialog().cancel()
                getMProgressDialog().dismiss()
                try {
                    if (response.isSuccessful && response.body()?.STATUS?.equals("SUCCESS")!!) {
                        // The list is kept in feederList and shown at once, so each click on
                        // et_feeder fetches it again.
                        feederList  = response.body()?.feedersList as ArrayList<Feeders>

                        feederAdapter(binding, feederList)
                    }else if (response.isSuccessful && response.body()?.STATUS?.equals("FAIL")!!) {
                    Toast.makeText(
                        context,
                        response.body()!!.STATUSMSG.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(this.context, response.message(), Toast.LENGTH_SHORT).show()

                }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onFeederListError(s) })

    }


    private fun onFeederListError(message: String?) {
        // Error messages are not shown to the user.
        if (message != null) {
            if (message!!.length == 0) {

            }else {
            }
        }
    }


    /**
     * Requests DTRs for comma-joined feeder ids as a key-value map and opens the DTR dialog on
     * success.
     */
    private fun dtrListConsumer(binding: View, feederCId : String){
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()
        Log.e("feederCId", feederCId)
        var consumerDataMap: HashMap<String, String> = HashMap<String,String>()
        consumerDataMap["userId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"
        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        getViewModel().dtrServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner, Observer { response ->
                getMProgressDialog().hide()
                getMProgressDialog().cancel()
                getMProgressDialog().dismiss()
                try {
                    // status here is lowercase and compared with the nullable equals, so a null
                    // body or status falls through to the HTTP message branch instead of throwing.
                    if (response.isSuccessful && response.body()?.status.equals("SUCCESS")){
                        dtrList  = response.body()?.dtrList as ArrayList<Dtr>
                        dtrAdapter(binding, dtrList)
                    }else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                        Toast.makeText(context, response.body()?.statusMessage , Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this.context, response.message(), Toast.LENGTH_SHORT).show()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onDtrListError(s) })

    }


    private fun onDtrListError(message: String?) {
        // Error messages are not shown to the user.
        if (message != null) {
            if (message!!.length == 0) {

            }else {
            }
        }
    }


    /**
     * Requests poles for comma-joined DTR ids; onPoleListResponse handles the reply.
     */
    private fun poleListConsumer(binding: View, dtrCId : String){
        setMProgressDialog(ProgressDialog(this.requireContext()))
        getMProgressDialog().setTitle("Loading...")
        getMProgressDialog().setMessage("Please Wait ")
        getMProgressDialog().show()


        var consumerDataMap: HashMap<String, String> = HashMap<String,String>()

        consumerDataMap["userId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()
        getViewModel().poleDetail(consumerDataMap)
            .observe(viewLifecycleOwner, Observer { response -> onPoleListResponse(binding, response) })

        getViewModel().getErrorMessage().observe(
            viewLifecycleOwner,
            Observer<String?> { s -> onPoleListError(s) })
    }


    /**
     * Closes the shared progress dialog, then on SUCCESS opens the pole dialog with the body's
     * dtrList, which holds the DtrX pole entries.
     */
    private fun onPoleListResponse(view: View, response: Response<PoleModel>) {


        mProgressDialog.hide()
        mProgressDialog.cancel()
        mProgressDialog.dismiss()

        try {
            // As in the DTR handler, a null body or status does not throw here and ends in the
            // HTTP message toast.
            if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {

                poleList = response.body()?.dtrList as ArrayList<DtrX>

                poleAdapter(view, poleList)
            } else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT)
                    .show()

            } else {
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()

        }
    }


    private fun onPoleListError(message: String?) {

        if (message != null && message.length == 0) {

        }

    }


    /**
     * Shows a non-cancelable progress dialog, rebuilds msgContent for the chosen smsOption and
     * passes every form value to uploadImageRF.
     */
    fun submitPowerOutage(){

        // Initialize ProgressDialog
        mProgressDialog =  ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // The Cancel button only closes the dialog.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,"Cancel"
        ) { dialog, which ->

            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()



        // With no SMS language chosen, msgContent stays empty.
        msgContent = ""
//            english sms Type 1
        if (smsOption.equals("E1")) {
            msgContent = englishMsg1.replace("#PAR1#", "will")
                .replace(
                    "#PAR2#",
                    "${et_from_Date.text} ${et_fromTime.text} to ${et_toDate.text} ${et_toTime.text}"
                )
                .replace("#PAR3#", "${autv_reason.text}")
        }

//            english sms Type 2
        else if (smsOption.equals("E2")) {
            // Planned E2 text comes from the day-row builders and is also written back to the
            // preview.
            if (maintenanceOption.equals("P")) {
                plannedCaseMessage()
                requireView().findViewById<TextView>(R.id.tv_maintaince).setText(msgContent)
            } else {
                msgContent = englishMsg2.replace("#PAR1#", "will")
                    .replace(
                        "#PAR2#",
                        "${et_from_Date.text} ${et_fromTime.text} to ${et_toDate.text} ${et_toTime.text}"
                    )
                    .replace("#PAR3#", "${autv_reason.text}")
            }
        }
        // hindi sms Type 1
        else if (smsOption.equals("H1")) {
            // Hindi messages are taken from the preview label as shown and URL-encoded, so a space
            // is sent as "+"; English text is sent unencoded.
            msgContent =
                encodeHindiString(requireView().findViewById<TextView>(R.id.tv_maintaince).text.toString())
        }
        //  hindi sms Type 2
        else if (smsOption.equals("H2")) {
            msgContent =
                encodeHindiString(requireView().findViewById<TextView>(R.id.tv_maintaince).text.toString())
        }

        val model = PowerOutageSubmitModel(
            dayType = dayType.toString(),
            fromDate2 = et_from_Date2.text.toString(),
            fromTime2 = et_fromTime2.text.toString(),
            toDate2 = et_from_Date2.text.toString(),
            toTime2 = et_toTime2.text.toString(),
            fromDate3 = et_from_Date3.text.toString(),
            fromTime3 = et_fromTime3.text.toString(),
            toDate3 = et_from_Date3.text.toString(),
            toTime3 = et_toTime3.text.toString(),
            sendSmsFlag = sendSmsFlag.toString(),
            smsOption = smsOption.toString(),
            appUserValue = AppPreferences.preferences.getString(
                "appUserValue",
                null
            ).toString(),
            appServiceKey = AppPreferences.preferences.getString(
                "appServiceKey",
                null
            ).toString(),
            userimei = AppPreferences.preferences.getString("userimei", null)
                .toString(),
            latitude = latitude.toString(),
            userCode = AppPreferences.preferences.getString("empLogin", null).toString(),
            appReleaseId = Constants.releaseId.toString(),
            appUserName = AppPreferences.preferences.getString("userCode", null)
                .toString(),
            longitude = longitude.toString(),
            divisionId = divisionMainId.toString(),
            dtrId = dtrMainId.toString(),
            feederId = feederMainId.toString(),
            fromDate = et_from_Date.text.toString(),
            fromTime = et_fromTime.text.toString(),
            toDate = et_from_Date.text.toString(),
            toTime = et_toTime.text.toString(),
            maintenanceOption = maintenanceOption.toString(),
            maintenanceReason = requireView().findViewById<TextInputEditText>(R.id.et_remark).text.toString(),
            msgContent = msgContent.toString(),
            poleId = poleMainId.toString(),
            subdivisionId = subdivisionMainId.toString(),
            substationId = substationMainId.toString(),
            userId = AppPreferences.preferences.getString("empUserId", null)
                .toString()
        )

       Log.e("substationMainId ",substationMainId)
       Log.e("feederMainId ",feederMainId)

        // The arguments are positional and must follow the parameter order of uploadImageRF; the
        // from-date field of each row fills both that row's from-date slot and its to-date slot.
        uploadImageRF(
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            sendSmsFlag.toString(),
            smsOption.toString(),
            AppPreferences.preferences.getString("userimei", null).toString(),
            latitude.toString(),
            longitude.toString(),
            AppPreferences.preferences.getString("userCode", null).toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            divisionMainId.toString(),
            subdivisionMainId.toString(),
            substationMainId.toString(),
            feederMainId.toString(),
            dtrMainId.toString(),
            poleMainId.toString(),
            et_from_Date.text.toString(),
            et_fromTime.text.toString(),
            et_from_Date.text.toString(),
            et_toTime.text.toString(),
            et_from_Date2.text.toString(),
            et_fromTime2.text.toString(),
            et_from_Date2.text.toString(),
            et_toTime2.text.toString(),
            et_from_Date3.text.toString(),
            et_fromTime3.text.toString(),
            et_from_Date3.text.toString(),
            et_toTime3.text.toString(),
            dayType.toString(),
            maintenanceOption.toString(),
            msgContent.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_remark).text.toString()
        )


    }


    @Throws(IOException::class)
    fun createEmptyFile(): File {
        val emptyFile = File("path/to/empty/file.txt")
        emptyFile.createNewFile()
        return emptyFile
    }


    /**
     * Builds the document part and passes it, together with all form values, to
     * uploadPowerOutageImage.
     */
    fun uploadImageRF(officeId:String,sendSmsFlag:String,smsOption:String,userimei:String,latitude:String,
                      longitude:String,
                      userCode:String,
                      userId:String,
                      divisionId : String,
                      subdivisionId : String,
                      substationId : String,
                      feederId : String,
                      dtrId : String,
                      poleId : String,
                      fromDate: String,
                      fromTime: String,
                      toDate: String,
                      toTime: String,
                      fromDate2: String,
                      fromTime2: String,
                      toDate2: String,
                      toTime2: String,
                      fromDate3: String,
                      fromTime3: String,
                      toDate3: String,
                      toTime3: String,
                      dayType: String,
                      maintenanceOption : String,
                      msgContent : String,
                      maintenanceReason : String) :Boolean{

        var retVal : Boolean= false

        val callApi = Ref.ObjectRef<Call<LeDocsResponseModel>>()

        var emptyfile2 = RequestBody.create(MultipartBody.FORM, "")

        val mpBodyFile = run {
            // With a document, the part carries its file name and a content type guessed from the
            // extension, such as image/png for a .png file.
            if (fileAdhaar != null) {
                Log.e("enter", "file Adhaar not null")
                MultipartBody.Part.createFormData(
                    "file",
                    fileAdhaar?.name,
                    RequestBody.create(
                        MediaType.parse(URLConnection.guessContentTypeFromName(fileAdhaar?.name)),
                        fileAdhaar
                    )
                )
            } else {
                Log.e("enter", "file Adhaar is null")
                // Without one, a part named "file" with no file name and an empty form body is
                // sent.
                MultipartBody.Part.createFormData("file", null, emptyfile2)
            }
        }

        Log.e("mpBodyFile",mpBodyFile.toString())

        // The fragment must be hosted by MeterChangeEntryActivity or HomePageActivity; any other
        // host makes the second cast throw, and that cast is not inside a try.
        var activity: AppCompatActivity
        try {
            activity = context as MeterChangeEntryActivity
        } catch (e: Exception) {
            activity = context as HomePageActivity
        }
        // Now use the lifecycleScope from the activity

        try {
            // The upload is enqueued; PowerOutageFragmentUploadImageCallback handles the reply.
            // This method returns before the request finishes.
            uploadPowerOutageImage(callApi, officeId, sendSmsFlag, smsOption, userimei, latitude, longitude, userCode, userId,
                divisionId, subdivisionId, substationId, feederId, dtrId, poleId, fromDate, fromTime, toDate, toTime,
                fromDate2, fromTime2, toDate2, toTime2, fromDate3, fromTime3, toDate3, toTime3,
                dayType, maintenanceOption, msgContent, maintenanceReason, Ref.ObjectRef<MultipartBody.Part>().also { it.element = mpBodyFile })
        } catch (ex: Exception) {

                ex.printStackTrace()

        }




        return retVal
    }


    /**
     * Checks division, subdivision, substation, the row-1 date and times, the reason and the
     * remark, stopping at the first empty field; rows 2 and 3 are checked later in confirmAlert.
     */
    fun formFillValidation() : Boolean{



        if( ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_division),"Can't Be Empty" )
            || ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_subdivision),"Can't Be Empty" )
        || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_substation),"Can't Be Empty" )
        || ValidationUtil.nullCheck(et_from_Date,"Can't Be Empty" )
            || ValidationUtil.nullCheck(et_fromTime,"Can't Be Empty" )
        || ValidationUtil.nullCheck(et_toTime,"Can't Be Empty" )
        || ValidationUtil.nullCheck(autv_reason,"Can't Be Empty" )
        || ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remark),"Can't Be Empty" )){
            Snackbar.make(button_powerOutage, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()

            return false
        }



        return true
    }


    /**
     * Shows a non-cancelable success dialog whose button dismisses it and pops the back stack,
     * leaving this form.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val  messageBoxInstance = messageBoxBuilder.show()

        ((messageBoxView.findViewById(R.id.success_button) as NeumorphButton)).setOnClickListener {
            messageBoxInstance.dismiss()

            // Remove the current fragment from the back stack
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    // The date pickers and their
    // validation, time comparison, confirmation dialogs, and the encoding and duration helpers.


    fun getDate(fm: FragmentManager, textET: TextInputEditText, source: String) {
        // Opens a date picker limited to today onward for planned outages and to the current
        // instant onward otherwise, then routes the chosen date by source.
        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = if (powerOutageType == "P") {
            val constraintsBuilderRangeLocal = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds()))
            constraintsBuilderRangeLocal
        } else {
            val constraintsBuilderRangeLocal = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.now())
            constraintsBuilderRangeLocal
        }
        var dateSelected: String? = null
        // The picker reports the selection as UTC midnight, so formatting in UTC keeps the chosen
        // day; a local zone west of UTC would show the previous day.
        var outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { l ->
            val today = outputDateFormat.format(Date())

            // Calculate the date 10 days ago
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val tenDaysAgo = calendar.time
            val formattedTenDaysAgo = outputDateFormat.format(tenDaysAgo)
            dateSelected = outputDateFormat.format(l)
            // A to-date before row 1's from-date is rejected and cleared; otherwise it is set, and
            // duration() runs once row 1 is complete.
            if (source == "toDate") {
                val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                val fromDate = et_from_Date.text.toString()
                val toDate = dateSelected.toString()
                val dateTime1: Date = sdf.parse(fromDate)
                val isBefore: Boolean =
                    sdf.parse(toDate).before(dateTime1)
                if (isBefore) {
                    Toast.makeText(
                        requireContext(),
                        "TO Date should not be before From Date",
                        Toast.LENGTH_SHORT
                    ).show()
                    Snackbar.make(button_powerOutage, "TO Date should not be before From Date", Snackbar.LENGTH_SHORT).show()
                    et_toDate.setText("")

                } else {

                    textET.setText(dateSelected)
                    if (autvRequestType.text.toString() == "One Day") {
                        et_toDate.setText(dateSelected)
                    }
                    textET.error = null
                    if (et_from_Date.text?.isEmpty() == false && et_fromTime.text?.isEmpty() == false && et_toDate.text?.isEmpty() == false && et_toTime.text?.isEmpty() == false) {
                        duration()
                    }
                }
            } else if (source == "fromDate") {
                // Changing row 1's date while a from-time is set rechecks that time against the
                // clock when the new date is today.
                Log.e("enter", "fromDatee")
                if (et_fromTime.text?.isEmpty() == false) {
                    Log.e("enter", "from time not empty")
                    isCurrentDateIsSame(et_from_Date, et_fromTime, et_toTime, textET, dateSelected.toString(),source)
                } else {
                    Log.e("enter", "from time is empty")
                    dateCheck(textET, dateSelected.toString(),et_from_Date,et_fromTime,et_toDate,et_toTime,source,  et_from_Date.text.toString())
                }
            }else if (source == "fromDate2") {
                // Rows 2 and 3 follow the same split, and dateCheck receives row 1's date as
                // date1.
                if (et_fromTime2.text?.isEmpty() == false) {
                    isCurrentDateIsSame(et_from_Date2, et_fromTime2, et_toTime2, textET, dateSelected.toString(),source)

                } else {
                    dateCheck(textET, dateSelected.toString(),et_from_Date2,et_fromTime2,et_toDate,et_toTime2,source, et_from_Date.text.toString())
                }
            }else if (source == "fromDate3") {
                if (et_fromTime3.text?.isEmpty() == false) {
                    isCurrentDateIsSame(et_from_Date3, et_fromTime3, et_toTime3, textET, dateSelected.toString(),source)
                } else {
                    dateCheck(textET, dateSelected.toString(),et_from_Date3,et_fromTime3,et_toDate,et_toTime3,source, et_from_Date.text.toString())
                }
            }

        }
        picker.show(fm, picker.toString())
    }


     /**
      * Writes the chosen date first, then clears it again if it breaks the day order, that is Date
      * 2 before Date 1 or Date 3 before Date 2; a date equal to the one before it is allowed.
      * duration() runs when the four passed fields are filled, though it reads row 1's fields.
      */
     fun dateCheck(
        textET: TextInputEditText,
        dateSelected: String,
        et_from_Date: TextInputEditText,
        et_fromTime: TextInputEditText,
        et_toDate: TextInputEditText,
        et_toTime: TextInputEditText,
        source: String,
        date1 : String
    ) {
        Log.e("enter ", "date check"+source)
        textET.setText(dateSelected)
        if (source == "fromDate2" && isDate2SmallerThanDate1( date1,et_from_Date2.text.toString())) {
            Toast.makeText(context, "Date 2 should not be before Date 1", Toast.LENGTH_SHORT).show()
            textET.setText("")
        }
        if (source == "fromDate3" && isDate2SmallerThanDate1(
                et_from_Date2.text.toString(), et_from_Date3.text.toString())
        ) {
            Toast.makeText(context, "Date 3 should not be before Date 2", Toast.LENGTH_SHORT)
                .show()
            textET.setText("")
        }
        if (autvRequestType.text.toString() == "One Day") {
            // For One Day the to-date follows the chosen date; et_toDate here is the parameter,
            // which every caller passes as row 1's to-date.
            et_toDate.setText(dateSelected)
        }
        textET.error = null
        if (et_from_Date.text?.isEmpty() == false && et_fromTime.text?.isEmpty() == false && et_toDate.text?.isEmpty() == false && et_toTime.text?.isEmpty() == false) {
            duration()
        }
    }


     /**
      * If the chosen date is today, the row's existing from-time must not lie before now;
      * otherwise timeEmpty blanks the dependent times.
      */
     fun isCurrentDateIsSame(
        et_from_Date: TextInputEditText,
        et_fromTime: TextInputEditText,
        et_toTime : TextInputEditText,
        textET: TextInputEditText,
        dateSelected: String,
        source: String
    ) {

        val givenDateString = dateSelected
        val isCurrent = isGivenDateCurrent(givenDateString)
        Log.e("givenDateString", givenDateString)
        Log.e("isCurrent", isCurrent.toString())
        if (isCurrent) {
            textET.setText(dateSelected)
            notExceededCurrentTimeCondition(et_fromTime, et_toTime, textET, dateSelected, source)
        } else {
            textET.setText(dateSelected)
           timeEmpty(source, textET)
        }
    }


    /**
     * Blanks what depends on a changed date: a row-1 change clears its own times and rows 2 and 3,
     * a row-2 change clears its times and row 3, and a row-3 change clears its own times. Rows 2
     * and 3 also re-check the day order.
     */
    private fun timeEmpty(
        source: String,
        textET: TextInputEditText
    ) {
        Log.e("enter ", "timeEmpty")
        if (source == "fromDate"){
            row_time_2_3_Empty()
        }
        if (source == "fromDate2"){
            row_time_3_Empty()
          if (isDate2SmallerThanDate1(
                      et_from_Date.text.toString(), et_from_Date2.text.toString())
          ) {
              Toast.makeText(context, "Date 2 should not be before Date 1", Toast.LENGTH_SHORT)
                  .show()
              textET.setText("")
          }
        }
        if (source == "fromDate3") {
            et_fromTime3.setText("")
            et_toTime3.setText("")
            if (isDate2SmallerThanDate1(
                    et_from_Date2.text.toString(), et_from_Date3.text.toString())
            ) {
                Toast.makeText(context, "Date 3 should not be before Date 2", Toast.LENGTH_SHORT)
                    .show()
                textET.setText("")
            }
        }
    }


    /**
     * Clears row 2's times and all of row 3, keeping row 2's date.
     */
    private fun row_time_3_Empty() {
        et_fromTime2.setText("")
        et_toTime2.setText("")
        et_from_Date3.setText("")
        et_fromTime3.setText("")
        et_toTime3.setText("")
    }


    /**
     * Clears row 1's times and all of rows 2 and 3, keeping row 1's date.
     */
    private fun row_time_2_3_Empty() {
        et_fromTime.setText("")
        et_toTime.setText("")
        et_from_Date2.setText("")
        et_fromTime2.setText("")
        et_toTime2.setText("")
        et_from_Date3.setText("")
        et_fromTime3.setText("")
        et_toTime3.setText("")
    }


    private fun startLocationUpdate() {
        // Set before observing so that a later onResume does not start a second observer.
        locationStarted = true
        // This is tied to the fragment view's lifecycle, so it stops when the view is destroyed.
        // latitude and longitude stay 0.0 until the first fix arrives.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }


    /**
     * Returns a negative, zero or positive value as time1 is before, equal to or after time2, so
     * "09:30" against "10:00" is negative; empty text makes parse throw.
     */
    fun compareTimes(time1: String, time2: String): Int {
        Log.e("time1", time1)
        Log.e("time2", time2)
        var timeFormat = SimpleDateFormat("HH:mm")

        val dateTime1: Date = timeFormat.parse(time1)
        val dateTime2: Date = timeFormat.parse(time2)

        return dateTime1.compareTo(dateTime2)
    }



    /**
     * Start of the submit chain: row 1, if dated today, must not start before now; then row 2 is
     * checked when its from-time is set, otherwise confirmAlert runs.
     */
    private fun confirmAlertBefore() {
        val givenDateString = et_from_Date.text.toString()
        var isCurrent = isGivenDateCurrent(givenDateString)
        if (isCurrent) {
            val time2Smaller = isTime2BeforeCurrentTime(et_fromTime.text.toString())
            if (time2Smaller) {
                println("time2 is smaller than current time")
                Toast.makeText(
                    requireContext(),
                    "From Time should not be less than current Time",
                    Toast.LENGTH_SHORT
                ).show()
                // Both times are cleared so that a fresh, later range is entered.
                et_fromTime.setText("")
                et_toTime.setText("")
            } else {

                if (et_fromTime2.text?.isEmpty() == false) {
                    confirmAlertDate2()
                } else {
                    confirmAlert()
                }
            }
        } else {
            if (et_fromTime2.text?.isEmpty() == false) {
                confirmAlertDate2()
            } else {
                confirmAlert()
            }
        }
    }


    /**
     * Same check for row 2, moving on to row 3 when its from-time is set.
     */
    private fun confirmAlertDate2() {
        val givenDateString = et_from_Date2.text.toString()
        var isCurrent = isGivenDateCurrent(givenDateString)
        if (isCurrent) {
            val time2Smaller = isTime2BeforeCurrentTime(et_fromTime2.text.toString())
            if (time2Smaller) {
                println("time2 is smaller than current time")
                Toast.makeText(
                    requireContext(),
                    "From Time should not be less than current Time of Date 2",
                    Toast.LENGTH_SHORT
                ).show()
                et_fromTime2.setText("")
                et_toTime2.setText("")
            } else {

                if (et_fromTime3.text?.isEmpty() == false) {
                    confirmAlertDate3()
                } else {
                    confirmAlert()
                }
            }
        } else {
            if (et_fromTime3.text?.isEmpty() == false) {
                confirmAlertDate3()
            } else {
                confirmAlert()
            }
        }
    }


    /**
     * Last clock check, for row 3, before confirmAlert.
     */
    private fun confirmAlertDate3() {
        val givenDateString = et_from_Date3.text.toString()
        var isCurrent = isGivenDateCurrent(givenDateString)
        if (isCurrent) {
            val time2Smaller = isTime2BeforeCurrentTime(et_fromTime3.text.toString())
            if (time2Smaller) {
                println("time2 is smaller than current time")
                Toast.makeText(
                    requireContext(),
                    "From Time should not be less than current Time of Date 3",
                    Toast.LENGTH_SHORT
                ).show()
                et_fromTime3.setText("")
                et_toTime3.setText("")
            } else {
                confirmAlert()

            }
        } else {

            confirmAlert()
        }
    }


    /**
     * Rows 2 and 3 must be complete when their dates are set; a row without a date is not checked.
     */
    private fun confirmAlert() {
        if (et_from_Date2.text?.isEmpty() == false) {
            if (secondDateValidation()) {
                if (et_from_Date3.text?.isEmpty() == false) {
                    if (thirdDateValidation()) {
                        finalConfirm()
                    }
                } else {
                    finalConfirm()
                }
            }
        } else {
            finalConfirm()
        }
    }


     /**
      * For planned outages the document label must have changed from its initial text; then a
      * confirmation dialog leads to submitPowerOutage.
      */
     fun finalConfirm() {
        if (powerOutageType=="P"&&tv_selectAdhaarDocs.text.toString()=="Select Document*") {
            Toast.makeText(context, "Please Select Document", Toast.LENGTH_SHORT).show()
        } else {
            AlertDialog.Builder(context)
                .setMessage("Are you sure want to submit this record?")
                .setCancelable(true)
                .setTitle("Alert")
                .setPositiveButton("OK") { dialog, id ->
                    submitPowerOutage()
                }
                .setNegativeButton("Cancel") { dialog, id ->
                    dialog.dismiss()
                }
                .show()
        }
    }


     /**
      * URL-encodes as UTF-8, so "a b" becomes "a+b" and each Devanagari character becomes three
      * %XX groups; on failure it returns an empty string.
      */
     fun encodeHindiString(input: String): String {
        return try {
            URLEncoder.encode(input, StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }



     /**
      * Time-of-day difference made positive by abs(), so 14:00 and 11:30 give 2 hours 30 minutes
      * in either order.
      */
     fun calculateTimeDifference(time1: String, time2: String): Duration {
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val localTime1 = LocalTime.parse(time1, timeFormatter)
        val localTime2 = LocalTime.parse(time2, timeFormatter)
        return Duration.between(localTime1, localTime2).abs()
    }


    /**
     * Signed day count from date1 to date2: a later date2 gives a positive number and an earlier
     * one a negative number. Month names are parsed in the device locale.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun calculateDateDifference(date1: String, date2: String): Long {
        val dateFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy")
        val localDate1 = LocalDate.parse(date1, dateFormatter)
        val localDate2 = LocalDate.parse(date2, dateFormatter)
        return ChronoUnit.DAYS.between(localDate1, localDate2)
    }


    /**
     * Rejects a from-time before now, clearing the row's times and the preview; otherwise
     * overlapCheck continues.
     */
    fun currentTimeCondition(selectedTime: String, textET: TextInputEditText, source: String) {

        if (isTime2BeforeCurrentTime(selectedTime) == true) {
            println("time2 is smaller than current time")
            Toast.makeText(
                requireContext(),
                "From Time should not be less than current Time",
                Toast.LENGTH_SHORT
            ).show()
            fromTimeToTimeDoEmpty(source)
            requireView().findViewById<TextView>(R.id.tv_message).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_maintaince).text = ""
        } else {
            overlapCheck(textET, selectedTime, source)
        }

    }


    /**
     * Runs after a date change to today with a from-time already set. An expired from-time clears
     * row 1's times plus rows 2 and 3 when the source is row 1, or else just that row's times;
     * otherwise the date is kept and timeEmpty blanks what depends on it.
     */
    fun notExceededCurrentTimeCondition(
        et_fromTime: TextInputEditText,
        et_toTime: TextInputEditText,
        textET: TextInputEditText,
        dateSelected: String,
        source: String
    ) {
        if (isTime2BeforeCurrentTime(et_fromTime.text.toString()) == true) {
            println("time2 is smaller than current time")
            Toast.makeText(
                requireContext(),
                "From Time should not be less than current Time",
                Toast.LENGTH_SHORT
            ).show()
            if (source == "fromDate") {
                row_time_2_3_Empty()
            } else {
                et_fromTime.setText("")
                et_toTime.setText("")
            }
        } else {
            textET.setText(dateSelected)
            timeEmpty(source, textET)
        }

    }


    /**
     * After a from-time change, clears that row's to-time and every later row; to-time sources
     * pass through without changes.
     */
    private fun ToTimeDoEmpty(source: String) {
        if (source == "fromTime") {
            et_toTime.setText("")
            row_2_3_empty()
        } else if (source == "fromTime2") {
            et_toTime2.setText("")
            row_3_empty()
        } else if (source == "fromTime3") {
            et_toTime3.setText("")
        }
    }


    private fun row_2_3_empty() {
        et_from_Date2.setText("")
        et_fromTime2.setText("")
        et_toTime2.setText("")

        et_from_Date3.setText("")
        et_fromTime3.setText("")
        et_toTime3.setText("")
    }


    private fun row_3_empty() {
        et_from_Date3.setText("")
        et_fromTime3.setText("")
        et_toTime3.setText("")
    }


    /**
     * Clears the from time and to time of the row named by source.
     */
    private fun fromTimeToTimeDoEmpty(source: String) {
        if (source == "fromTime") {
            et_fromTime.setText("")
            et_toTime.setText("")
        } else if (source == "fromTime2") {
            et_fromTime2.setText("")
            et_toTime2.setText("")
        } else if (source == "fromTime3") {
            et_fromTime3.setText("")
            et_toTime3.setText("")
        }

    }


    /**
     * True only when the text parses as dd-MMM-yyyy and equals today's date on the device; empty
     * or unparsable text gives false.
     */
    fun isGivenDateCurrent(givenDate: String): Boolean {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy")
        return try {
            val parsedDate = LocalDate.parse(givenDate, formatter)
            currentDate == parsedDate
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Today's date as dd-MMM-yyyy with English month abbreviations, the same pattern the pickers
     * write.
     */
    public fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate = Date()

        return dateFormat.format(currentDate)
    }


    /**
     * Checks every pair of day rows for a time clash on the same date. Rows with a blank date or
     * from-time are skipped, a missing or unreadable to-time counts as open-ended, and a range
     * that ends exactly when another starts does not clash.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun isOverlap(dateRanges: List<DateRange>): Boolean {
        val dateFormatter1 = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)
        val dateFormatter2 = DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.ENGLISH)
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        // Dates are tried with short and then full English month names; a failure gives null,
        // which rules the pair out.
        fun parseDate(dateString: String): LocalDate? {
            return try {
                LocalDate.parse(dateString, dateFormatter1)
            } catch (e: DateTimeParseException) {
                try {
                    LocalDate.parse(dateString, dateFormatter2)
                } catch (e: DateTimeParseException) {
                    null
                }
            }
        }

        fun parseTime(timeString: String?): LocalTime? {
            if (timeString.isNullOrBlank()) return null
            return try {
                LocalTime.parse(timeString, timeFormatter)
            } catch (e: DateTimeParseException) {
                null
            }
        }

        // The pairs (0,1), (0,2) and (1,2) are compared, and the first clash returns at once.
        for (i in 0 until dateRanges.size - 1) {
            val range1 = dateRanges[i]
            if (range1.date.isBlank() || range1.fromTime.isBlank()) continue
            val date1 = parseDate(range1.date)
            val fromTime1 = parseTime(range1.fromTime)
            val toTime1 = parseTime(range1.toTime)

            for (j in i + 1 until dateRanges.size) {
                val range2 = dateRanges[j]
                if (range2.date.isBlank() || range2.fromTime.isBlank()) continue
                val date2 = parseDate(range2.date)
                val fromTime2 = parseTime(range2.fromTime)
                val toTime2 = parseTime(range2.toTime)
                // Example on one date: 10:00-12:00 and 11:00-13:00 clash because 11:00 is before
                // 12:00 and 10:00 is before 13:00, while 10:00-12:00 and 12:00-13:00 do not.
                if (date1 != null && date2 != null && date1 == date2 &&
                    fromTime1 != null && fromTime2 != null &&
                    (toTime1 == null || fromTime2.isBefore(toTime1)) &&
                    (toTime2 == null || fromTime1.isBefore(toTime2))
                ) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Runs the overlap test with the new time put in place of the field it targets, since that
     * field is not written yet, then applies the remaining per-source rules before writing it.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun overlapCheck(textET: TextInputEditText, selectedTime: String, source: String) {
        // Every other slot uses the current field text.
        val fromTime = if (source == "fromTime") selectedTime else et_fromTime.text.toString()
        val fromTime2 = if (source == "fromTime2") selectedTime else et_fromTime2.text.toString()
        val fromTime3 = if (source == "fromTime3") selectedTime else et_fromTime3.text.toString()
        val toTime = if (source == "toTime") selectedTime else et_toTime.text.toString()
        val toTime2 = if (source == "toTime2") selectedTime else et_toTime2.text.toString()
        val toTime3 = if (source == "toTime3") selectedTime else et_toTime3.text.toString()
        val dateRanges = listOf(
            DateRange(
                et_from_Date.text.toString(),
                fromTime,
                toTime
            ),
            DateRange(
                et_from_Date2.text.toString(),
                fromTime2,
                toTime2
            ),
            DateRange(
                et_from_Date3.text.toString(),
                fromTime3,
                toTime3
            )
        )
        Log.e("dateRanges", dateRanges.toString())
        val result = isOverlap(dateRanges)
        // A clash clears the target field and the rows that depend on it.
        if (result == true) {
            Toast.makeText(context, "Time Overlap Occurs", Toast.LENGTH_SHORT).show()
            textET.setText("")
            ToTimeDoEmpty(source)
        } else {

            if (source == "fromTime" || source == "fromTime2" || source == "fromTime3") {
                Log.e("fromTimeAfter", selectedTime)
                // On the same date a day-2 start before day 1's is refused: day 1 from 10:00 and
                // day 2 from 09:30 clear day 2's from-time and to-time and all of row 3.
                if (source == "fromTime2") {
                    val date1Str = et_from_Date.text.toString()
                    val time1Str = fromTime
                    val date2Str = et_from_Date2.text.toString()
                    val time2Str = fromTime2
                    val result = areDatesEqualAndTime2BeforeTime1(
                        date1Str,
                        time1Str, date2Str, time2Str
                    )
                    if (result) {
                        row_time_3_Empty()
                        println("Both dates are the same, and fromTime2 is before fromTime1.")
                        Toast.makeText(
                            context,
                            "From Time(Day 2) should not be before than From Time(Day 1)",
                            Toast.LENGTH_SHORT
                        ).show()
                        textET.setText("")
                    } else {
                        textET.setText("$selectedTime")
                    }
                } else if (source == "fromTime3") {
                    // Same rule between row 2 and row 3.
                    val date1Str = et_from_Date2.text.toString()
                    val time1Str = fromTime2
                    val date2Str = et_from_Date3.text.toString()
                    val time2Str = fromTime3
                    val result = areDatesEqualAndTime2BeforeTime1(
                        date1Str,
                        time1Str, date2Str, time2Str
                    )
                    if (result) {
                        et_fromTime3.setText("")
                        et_toTime3.setText("")
                        textET.setText("")
                        Toast.makeText(
                            context,
                            "From Time(Day 3) should not be before than From Time(Day 2)",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        textET.setText("$selectedTime")
                    }
                } else {
                    Log.e("fromtime", et_fromTime.text.toString())


                    // The row-1 start of an immediate outage must also pass isTimeValid, the
                    // 20-minute bound.
                    if (maintenanceOption == "I") {
                        val timeInputCurrent = selectedTime
                        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
                        val userInputTime = LocalTime.parse(timeInputCurrent, timeFormatter)
                        if (isTimeValid(userInputTime)) {
                            println("Time is valid.")
                            textET.setText("$selectedTime")
                            Log.e("enter", "from time is valid")
                        } else {
                            Log.e("enter", "from time not valid")
                            et_fromTime.setText("")
                            AlertDialogUtils.showAlert("Please Enter From Time within 20 minutes from current time.",requireContext())
                        }
                    } else {
                        textET.setText("$selectedTime")

                    }

                }
                //child rows are empty
                ToTimeDoEmpty(source)
            } else {
                // A to-time is written, the preview labels are shown once row 1 is complete, and
                // duration() rebuilds the message and the duration line.
                textET.setText("$selectedTime")
                ToTimeDoEmpty(source)
                if (!et_from_Date.text.isNullOrEmpty() && !et_fromTime.text.isNullOrEmpty() && !et_toDate.text.isNullOrEmpty() && !et_toTime.text.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_maintaince).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_duration).visibility = View.VISIBLE
                }
                duration()

            }
        }

    }


    /**
     * True only when date2 is strictly before date1; equal dates give false, and empty text throws
     * a ParseException.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun isDate2SmallerThanDate1(date1: String, date2: String): Boolean {
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
        val parsedDate1 = dateFormat.parse(date1)
        val parsedDate2 = dateFormat.parse(date2)

        return parsedDate2.before(parsedDate1)
    }


    /**
     * True only when both date texts are equal and fromTime2 is earlier than fromTime1. Both texts
     * are parsed even when the dates differ, so an unreadable one throws either way; the "d"
     * pattern also reads two-digit days.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun areDatesEqualAndTime2BeforeTime1(
        date1: String,
        fromTime1: String,
        date2: String,
        fromTime2: String
    ): Boolean {
        val formatter = DateTimeFormatter.ofPattern("d-MMM-yyyy HH:mm")

        val dateTime1 = LocalDateTime.parse("$date1 $fromTime1", formatter)
        val dateTime2 = LocalDateTime.parse("$date2 $fromTime2", formatter)
        val areEqual = date1 == date2
        if (areEqual) {
            return (dateTime2.compareTo(dateTime1) < 0)
        }
        return (false)
    }


    /**
     * Offers a document pick, which launches the chooser for this source, or PDF generation, which
     * swaps the form for the image list and starts from an empty list.
     */
    fun uploadPopup(view: View, source: String) {
        val options = arrayOf<CharSequence>(
            "Select Document",
            "Generate Pdf",
            "Cancel"
        )
        val builder =
            AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Select Document") {
                selectDocs(source)
                dialog.dismiss()
            } else if (options[item] == "Generate Pdf") {
                dialog.dismiss()
                requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout_po).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.pdf_layout_po).visibility =
                    View.VISIBLE

                selectedImages.clear()
                adapter = ImageAdapter(selectedImages)
                recyclerView_po.layoutManager = LinearLayoutManager(requireContext())
                recyclerView_po.adapter = adapter
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()

    }


    fun selectDocs(source: String) {
        var mimeTypes = arrayOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
            if (mimeTypes.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        } else {
            // Older versions get the types joined by "|", with the trailing bar cut off.
            var mimeTypesStr = ""
            for (mimeType in mimeTypes) {
                mimeTypesStr += "$mimeType|"
            }
            intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
        }
        if (source == "adhaar") {

            startActivityForResult(
                Intent.createChooser(intent, "ChooseFile"),
                Adhaar_Docs_Code
            )
        }

    }


    /**
     * Handles both the document chooser (Adhaar_Docs_Code) and the camera (code 100). A picked
     * document is copied into the LoadEnhanceDocs folder as outage_approval plus its extension, a
     * JPEG is then saved again as outage_approval.png, and the label shows the part after
     * "LoadEnhanceDocs/".
     */
    @SuppressLint("ResourceAsColor")
    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Adhaar_Docs_Code) {
                val uri = data?.data!!
                // The image is decoded before the file type is known; only the JPEG branch uses
                // it.
                val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)
                directoryPath = File(
                    requireContext().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES + File.separator + "FAM/LoadEnhanceDocs"
                    ), ""
                )
                var path = getFilePathFromURI(requireContext(), uri, "approval")
                // For example, "report.pdf" is copied and used as it is, while "photo.jpg" is
                // compressed to PNG.
                if (!path.toString().endsWith(".jpg") && !path.toString().endsWith(".jpeg")) {
                    path = getFilePathFromURI(requireContext(), uri, "approval")
                    if (path != null) {
                        tv_selectAdhaarDocs.text = path.split("LoadEnhanceDocs/")[1]
                        adhaardocName = path.split("LoadEnhanceDocs/")[1]
                    }
                    fileAdhaar = File(path)
                    adhaarImgFlag = true
                } else {
                    fileAdhaar = File(
                        directoryPath!!.absolutePath,
                        File.separator + "outage_approval.png"
                    )
                    try {
                        val fos = FileOutputStream(fileAdhaar)
                        // PNG is lossless, so the quality value 50 has no effect on it.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)
                        fos.close()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    path = fileAdhaar!!.absolutePath
                    if (path != null) {
                        tv_selectAdhaarDocs.text = path.split("LoadEnhanceDocs/")[1]
                        adhaardocName = path.split("LoadEnhanceDocs/")[1]
                    }
                    path.let { fileAdhaar = File(path) }
                    adhaarImgFlag = true
                }
            }
        }
        // Camera result: finalUri points to the photo just taken, and it is added to the image
        // list only if a recorded path contains "adhaar".
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {

            if (finalUri != null) {
                val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, finalUri)
                if (source == "adhaar") {
                    Log.e("currentPhotoPath", "" + currentPhotoPath)
                    val totalSrc = currentPhotoPathList.size
                    // Keeps the last matching path.
                    for (i in 0 until totalSrc) {
                        if (currentPhotoPathList[i].contains("adhaar")) {
                            currentPhotoPath = currentPhotoPathList[i]
                        }
                    }
                    if (currentPhotoPath != null && currentPhotoPath!!.contains("adhaar")) {
                        selectedImages.add(ImageItem(finalUri!!))
                        adapter = ImageAdapter(selectedImages)
                        recyclerView_po.layoutManager = LinearLayoutManager(requireContext())
                        recyclerView_po.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }




    /**
     * From Android 10 on only read access is requested, while older versions also ask for write
     * access; both use request code 2.
     */
    private fun allowPermissionForFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                requireActivity() as Activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                2
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity() as Activity,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                2
            )
        }
    }


    /**
     * Copies the content into the LoadEnhanceDocs folder as outage_ plus docsType plus an
     * extension taken from the display name's text between its first dot and any second dot, so
     * "report.pdf" with "approval" becomes outage_approval.pdf. Returns null when no name is
     * found, and a later pick overwrites the same file.
     */
    fun getFilePathFromURI(context: Context, contentUri: Uri?, docsType: String): String? {
        val fileName = getFileName(contentUri)
        val directoryPath: String = requireContext().getExternalFilesDir(
            Environment.DIRECTORY_PICTURES +
                    File.separator + "FAM/LoadEnhanceDocs"
        ).toString()
        val wallpaperDirectory: File? = File(Environment.getExternalStorageDirectory().absolutePath)
        if (!wallpaperDirectory!!.exists()) {
            wallpaperDirectory.mkdirs()
        }

        if (!TextUtils.isEmpty(fileName)) {
            val copyFile = File(
                directoryPath + File.separator + "outage_" + docsType + "." + fileName.toString()
                    .split(".")[1]
            )
            copy(context, contentUri, copyFile)
            return copyFile.absolutePath
        }
        return null
    }


    /**
     * Prefers the display name; without one it uses "temp_file" plus the MIME extension, and a
     * name without a dot gets the MIME extension appended, so "scan" of type application/pdf
     * becomes "scan.pdf".
     */
    fun getFileName(uri: Uri?): String? {
        var fileName = getFileNameFromCursor(uri)
        if (fileName == null) {
            val fileExtension = getFileExtension(uri)
            fileName = "temp_file" + if (fileExtension != null) ".$fileExtension" else ""
        } else if (!fileName.contains(".")) {
            val fileExtension = getFileExtension(uri)
            fileExtension!!
            fileName = "$fileName.$fileExtension"
        }
        return fileName
    }


    /**
     * Maps the content type, for example application/pdf, to an extension such as pdf; the result
     * is null when MimeTypeMap does not know the type.
     */
    fun getFileExtension(uri: Uri?): String? {
        val fileType: String =
            activity?.contentResolver?.getType(uri!!)!!
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }


    /**
     * Reads DISPLAY_NAME from the first row and gives null when there is no row or no such column;
     * the cursor is closed before returning.
     */
    fun getFileNameFromCursor(uri: Uri?): String? {
        val fileCursor: Cursor = activity?.contentResolver?.query(
            uri!!, arrayOf(OpenableColumns.DISPLAY_NAME)
            , null, null, null
        )!!

        var fileName: String? = null
        if (fileCursor.moveToFirst()) {
            val cIndex: Int = fileCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (cIndex != -1) {
                fileName = fileCursor.getString(cIndex)
            }
        }
        fileCursor.close()
        return fileName
    }


    /**
     * Copies the URI's bytes to dstFile; failures are printed and swallowed, and a null input
     * stream returns before the destination is created.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            val inputStream: InputStream = context.contentResolver.openInputStream(srcUri!!)
                ?: return
            val outputStream: OutputStream = FileOutputStream(dstFile)
            copystream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the number of bytes copied: a 5000-byte input read as 2048, 2048 and 904 bytes gives
     * 5000. Closing the buffered wrappers in finally also closes the wrapped streams, and errors
     * from closing are ignored.
     */
    @Throws(Exception::class, IOException::class)
    fun copystream(input: InputStream?, output: OutputStream?): Int {
        val buffer = ByteArray(BUFFER_SIZE)
        val `in`: BufferedInputStream = BufferedInputStream(input, BUFFER_SIZE)
        val out: BufferedOutputStream = BufferedOutputStream(output, BUFFER_SIZE)
        var count: Int = 0
        var n: Int = 0
        try {
            while (`in`.read(buffer, 0, BUFFER_SIZE).also { n = it } != -1) {
                out.write(buffer, 0, n)
                count = count + n
            }
            out.flush()
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
            }
            try {
                `in`.close()
            } catch (e: IOException) {
            }
        }
        return count
    }


    /**
     * Binds the image list and registers both result launchers; the gallery result copies the
     * picked image to the cache, shows it and records the copy's path for the PDF.
     */
    private fun initPdfview(view: View) {
        recyclerView_po = view.findViewById(R.id.recyclerView_po)
        adapter = ImageAdapter(selectedImages)
        recyclerView_po.layoutManager = LinearLayoutManager(requireContext())
        recyclerView_po.adapter = adapter
        galleryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        val uri: Uri? = data.data
                        if (uri != null) {
                            Log.e("uri", uri.toString())
                            // The image is shown even if the copy fails; only a successful copy's
                            // path enters currentPhotoPathList.
                            val filePath = getFilePathFromUr(requireContext(), uri);
                            selectedImages.add(ImageItem(uri))
                            Log.e("filePath", filePath.toString())
                            if (filePath != null) {
                                currentPhotoPathList.add(filePath)
                            }

                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                }
            }
        val btnAdd: Button = view.findViewById(R.id.btnAdd)
        val btnGeneratePdf: Button = view.findViewById(R.id.btnGeneratePdf)
        // Merges the collected images into one PDF, stores it as the document to upload and
        // returns to the form; it reuses mProgressDialog, so a dialog must have been created
        // earlier.
        btnGeneratePdf.setOnClickListener {
            mProgressDialog.setTitle("Generating...")
            mProgressDialog.setMessage("Please Wait ")
            mProgressDialog.setCancelable(false)
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                DialogInterface.OnClickListener { dialog, which ->
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                })
            mProgressDialog.show()
            if (source.toString().equals("adhaar") ){
                    Log.e("currentPhotoPathList", currentPhotoPathList.toString())
                    // A HashSet drops duplicate paths; the list is then refilled from it, in the
                    // set's order.
                    val after_photo = HashSet<String>()
                    after_photo.clear()
                    after_photo.addAll(currentPhotoPathList)
                    currentPhotoPathList.clear()
                    currentPhotoPathList.addAll(after_photo)

                    adhaarViewFlag = true

                    if (source.toString().equals("adhaar") ) pdfFilePath =
                        ("/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures"
                                + "/FAM/UploadLoad" + "/outage_approval" + ".pdf")
                    // Called for its effect of creating the UploadLoad directory before the PDF is
                    // written there.
                    requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/UploadLoad")

                    Log.e("after_photo ", after_photo.toString())
                    Log.e("pdfFilePath ", pdfFilePath.toString())

                    if (convertImagesToPDF(after_photo, pdfFilePath)) {
                        mProgressDialog.dismiss()
                        mProgressDialog.hide()
                        mProgressDialog.cancel()
                        requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout_po).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.pdf_layout_po).visibility = View.GONE

                        // docType and the label get the file name after "UploadLoad/", that is
                        // outage_approval.pdf.
                        docType = pdfFilePath!!.split("UploadLoad/")[1]

                        if (source.toString().equals("adhaar")) {
                            tv_selectAdhaarDocs.text = pdfFilePath!!.split("UploadLoad/")[1]

                            adhaarImgFlag = true
                            // The generated PDF replaces any earlier document as the file to
                            // upload.
                            fileAdhaar = File(pdfFilePath)

                            if (adhaarViewFlag) {
                                requireView().findViewById<TextView>(R.id.viewAdhaar_po).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.viewAdhaar_po).setOnClickListener { viewDocument("adhaar") }
                            } else {
                                requireView().findViewById<TextView>(R.id.viewAdhaar_po).visibility = View.GONE
                            }
                        }

                    } else {
                        Log.e("fail", "error pdf file")

                        mProgressDialog.dismiss()
                        mProgressDialog.hide()
                        mProgressDialog.cancel()
                        requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout_po).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.pdf_layout_po).visibility = View.GONE
                    }
                }

        }
        btnAdd.setOnClickListener {

            Log.e("source_Add",source)
            // Offers camera or gallery for the next image.
            uploadPdfPopup(source)

        }
    }




    /**
     * Opens the generated PDF through the file provider with read permission granted; nothing
     * happens if the file is missing, and a missing viewer app is ignored.
     */
    private fun viewDocument(source: String) {
        var pdf: String? = null
        pdf = "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/UploadLoad" + "/outage_approval.pdf"
        val pdfFile = File(pdf)
        if (pdfFile.exists()) {
            val uriPdf = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pdfFile
            )

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uriPdf, "application/pdf")
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }


    /**
     * Returns true only after every readable image is drawn as its own page and the PDF is written, and
     * false on an IOException. Pages follow the HashSet's iteration order, not the order the paths
     * were added.
     */
    fun convertImagesToPDF(imagePaths: HashSet<String>, pdfFilePath: String): Boolean {
        val pdfDocument = android.graphics.pdf.PdfDocument()

        try {
            for (imagePath in imagePaths) {
                // Files that do not decode as images are skipped.
                val bitmap = BitmapFactory.decodeFile(imagePath) ?: continue

                // Scale the image down to a ninth of its width and height to keep the PDF small, at least one
                // pixel on each side
                val compressedBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / 9).coerceAtLeast(1),
                    (bitmap.height / 9).coerceAtLeast(1),
                    false
                )

                // Each page is exactly the size of the scaled bitmap, in points, so a 4000 by 3000
                // image becomes a 444 by 333 page; every page is given page number 1.
                val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(
                    compressedBitmap.width, compressedBitmap.height, 1
                ).create()

                val page = pdfDocument.startPage(pageInfo)
                page.canvas.drawBitmap(compressedBitmap, 0f, 0f, null)
                pdfDocument.finishPage(page)

                // Both bitmaps are recycled after drawing, which frees their memory before the
                // next image is decoded.
                bitmap.recycle()
                compressedBitmap.recycle()
            }

            // The PDF overwrites any earlier file at the same path.
            val file = File(pdfFilePath)
            val fileOutputStream = FileOutputStream(file)
            pdfDocument.writeTo(fileOutputStream)
            pdfDocument.close()
            fileOutputStream.close()

            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }


    /**
     * The camera option goes through the permission check; the gallery option opens an image
     * document picker whose result galleryLauncher handles.
     */
    fun uploadPdfPopup(source : String){
        val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->
            if (options[item] == "Take Photo") {
                // logic for user taking picture
                cameraPermissionRequest(source)
                dialog.dismiss()
            } else if (options[item] == "Choose From Gallery") {
                // logic to user upload image from gallery
                dialog.dismiss()
                val galleryIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                galleryIntent.setType("image/*")
                galleryLauncher.launch(galleryIntent)
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }


    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The camera starts only when camera access, and below Q write access, is granted.
            // Otherwise the permissions are requested, and this call does not retry afterwards.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_DENIED &&
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_DENIED)
            ) {
                // On Android 10 and later only camera access is checked here, but the request
                // below still asks for both permissions.
                dispatchTakePictureIntent(imageClicked)
            } else {
                // permission not granted, request it.
                var permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // show popup for runtime permission
                requestPermissions(permission, PERMISSION_CODE)
            }
        } else {
            //android is < marshmallow
            dispatchTakePictureIntent(imageClicked)
        }
    }


    /**
     * Creates the target file, hands its provider URI to the camera app as EXTRA_OUTPUT and keeps
     * it in finalUri for the code-100 result; nothing starts when no camera app resolves or the
     * file cannot be made.
     */
    private fun dispatchTakePictureIntent(imageName: String){
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(imageName)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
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


    /**
     * Names the photo randomNumber_imageName_ddMMyyyy.jpg in the UploadLoad folder; the file
     * itself is not created here, since the camera app writes it. Its path is recorded for the PDF
     * only for the "adhaar" source.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName:String): File {
        // Create an image file name
        Log.e("create", "image")
        nameOfFile = imageName
        val sdf = java.text.SimpleDateFormat("ddMMyyyy")
        val currentDate = sdf.format(Date())
        timeStamp = currentDate.toString()
        val rand = Random.nextInt(1, 100000)
        directoryPath = File(
            requireContext()?.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES + File.separator + "FAM/UploadLoad"
            ), ""
        )
        val image = File(directoryPath, File.separator + rand + "_" + imageName + "_" + timeStamp + ".jpg")
        if(source.toString() == "adhaar"){
            currentPhotoPathList.add(image.absolutePath)
        }
        return image
    }


    /**
     * Copies the image into the cache as temp_image plus a random number and .jpg, and returns
     * that path; the result is null when the stream cannot be opened or an IOException occurs.
     */
    fun getFilePathFromUr(context: Context, uri: Uri): String? {
        val contentResolver: ContentResolver = context.contentResolver
        val rand = Random.nextInt(10, 1000000)
        val tempFile = File(context.cacheDir, "temp_image"+rand +".jpg")

        try {
            val inputStream = contentResolver.openInputStream(uri)
            inputStream?.use { input ->
                val outputStream = FileOutputStream(tempFile)
                outputStream.use { output ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                }
                return tempFile.absolutePath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }


    /**
     * Applies only an upper bound: at 14:50, 15:05 passes and 15:10 does not.
     */
    fun isTimeValid(userInputTime: LocalTime): Boolean {
        val currentTime = LocalTime.now()
        val maxAllowedTime = currentTime.plusMinutes(20)
        return userInputTime.isBefore(maxAllowedTime)
    }
}
