/*
 * Runs a service release form inside HomePageActivity. Creation fetches the applicant record by
 * the registrationNo argument and fills the applicant, meter, billing and existing network fields,
 * and seeds the route ids subOfficeId, feederCId, dtrCId and poleCId. The dropdowns form a cascade
 * of division, substation, feeder, DTR and pole: each pick stores an id and requests the next
 * list. A meter can be swapped by searching stock after a meter type and wire are chosen. Photos
 * go through the camera and uCrop, signatures go to a shared picture album, and submit posts every
 * field and the latest location through one MeteringVM.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterStockData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Book
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOffice
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DivisionOfficeData
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Dtr
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrX
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Feeder
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation
import java.io.File
import soup.neumorphism.NeumorphButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.ServiceReleaseModel
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import org.json.JSONObject
import retrofit2.Response
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.ServiceReleaseApplicantDataModel
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrModel
import androidx.fragment.app.FragmentManager
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.ServiceRRequestModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import android.app.AlertDialog
import android.content.Intent
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Adapter.showAllMtrAdapter
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterSearchResponseModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.Request.MeterSearchRequestModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.getMeterTypeResponse
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.ImageUpload.ServiceUploadImage
import java.io.IOException
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.yalantis.ucrop.UCrop
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList

/**
 * Listens for its own clicks, so every button that registers this fragment as listener lands in
 * the single onClick below. All lateinit view and list fields stay unset until onCreateView,
 * initView or a network response assigns them. Reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class ServiceReleaseFragment : Fragment(), View.OnClickListener {

    /**
     * Dispatches by view id. An id with no branch, or a null view, falls through the when and does
     * nothing. Each branch checks in a fixed order and stops at the first failed check, so later
     * checks and their messages are not reached.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //On Search Available Meter Click
            R.id.btn_searchAvailableMtr -> {
                // The code goes on only when nullCheck returns false, first for the meter type
                // field and then for the wire field. getnscMtrType and getMtrType fill these two
                // fields. An empty message string is passed, so no custom error text is supplied
                // here.
                val et_mtrType1 = requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc)
                if (!ValidationUtil.nullCheck(et_mtrType1, "")) {
                    val et_Load1 = requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc)
                    if (!ValidationUtil.nullCheck(et_Load1, "")) {
                            progress_circular_nsc.visibility = View.VISIBLE
                            // Passes an empty meter number, so the stock search is narrowed only
                            // by the office, mtrPhse and mtrTypeCode carried in
                            // MeterSearchRequestModel. mtrTypeCode is set once a wire is picked in
                            // onMtrTypeSelected. The circular bar shown just before is hidden
                            // again by every path of the response handler.
                            getMtrDetails("")
                            HideKeyboard.hideKeyboard(btn_searchAvailableMtr, requireContext())
                        }
                }
            }
            //On Meter Details Search Click
            R.id.btn_searchMtrDetials -> {
                // The details search needs the typed meter number as well as the type and wire,
                // checked in that order. The same number is then read from the field again and
                // sent as mtrno.
                val et_meterRegNo = requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo)
                if (!ValidationUtil.nullCheck(et_meterRegNo, "")) {
                    val et_mtrType1 = requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc)
                    if (!ValidationUtil.nullCheck(et_mtrType1, "")) {
                            val et_Load1 = requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc)
                            if (!ValidationUtil.nullCheck(et_Load1, "")) {
                                getMtrDetails(requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).text.toString())
                                HideKeyboard.hideKeyboard(btn_searchMtrDetials, requireContext())
                            }
                    }
                }
            }
            //On Date  Click For Installation Date
            R.id.ll_metInstalledDate, R.id.et_meter_installedDate -> {
                // handleReleaseServiceResponse fills meterAllocationDate. Until the fetch succeeds
                // it is still its initial empty string, so the picker is not opened. getDate later
                // parses it as dd-MMM-yyyy to set the lower bound.
                if (meterAllocationDate.isNullOrEmpty()) {
                    Toast.makeText(context, " Meter Allocation Date is Empty", Toast.LENGTH_SHORT).show()
                } else {
                    val manager: FragmentManager = requireFragmentManager()
                    // getDate writes the accepted date into et_MeterInstalledDate, the field that
                    // getDateRelease then parses as its own lower bound.
                    getDate(manager, et_MeterInstalledDate)
                }
            }
            //On Date  Click For Realse Date
            R.id.ll_releaseOn, R.id.et_releaseOn -> {
                // The release date picker compares against the installation date text, so that
                // text must be present before the picker opens. An empty string would fail to
                // parse inside getDateRelease.
                val et_MeterInstalledDate1 = requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate).text
                if (et_MeterInstalledDate1==null || et_MeterInstalledDate1.isEmpty()) {
                    Toast.makeText(context, "Please Select Meter Installation Date First", Toast.LENGTH_SHORT).show()
                } else {
                    val manager: FragmentManager = requireFragmentManager()
                    getDateRelease(manager, et_ReleaseOn)
                }
            }
            //On Submit Button Click
            R.id.btn_submitServiceRelease -> {
                // Submit checks connectivity first, then formFillValidation, which shows its own
                // snackbar. Next it checks that both photos were cropped and stored, then both
                // signatures, and only then asks for confirmation. submitServiceReleased runs from
                // the dialog's Yes button, not from here.
                if (requireContext().isOnline()) {
                    if (formFillValidation()) {
                        val nseRepo = MetringRepo(MyApi.getInstance())
                        // ViewModelProvider with this fragment as owner returns the MeteringVM
                        // already kept in the fragment's ViewModelStore. nseViewModel is therefore
                        // the same instance as the viewModel created in onCreateView. The factory
                        // only runs when no instance exists yet.
                        val nseViewModel = ViewModelProvider(
                            this, MyViewModelFactory(nseRepo)
                        ).get(MeteringVM::class.java)
                        // LiveData hands its current value to every observer registered
                        // afterwards, so a stale error is reset to null first. Each error observer
                        // in this class ignores null and empty messages.
                        nseViewModel.errorMessage.value = null
                        // Both flags become true only in onActivityResult, after a crop for the
                        // matching image has been stored. Nothing in this class sets them back to
                        // false.
                        if (newMeterImgFlag && sealingImgFlag) {
                            when {
                                // Calling toString on a null Bitmap? gives the text "null", so
                                // each branch is a null test. A signature counts as saved once the
                                // pad's save button has assigned its bitmap.
                                customerSignatureBm.toString() == "null" -> {
                                    Toast.makeText(requireContext(), "Please save Customer Signature", Toast.LENGTH_SHORT).show()
                                }
                                officerSignatureBm.toString() == "null" -> {
                                    Toast.makeText(requireContext(), "Please save Authorized Signature", Toast.LENGTH_SHORT).show()
                                }
                                else -> {
                                    viewModel.errorMessage.value = null
                                    // The confirmation dialog's Yes button calls
                                    // submitServiceReleased. No only closes the dialog.
                                    showAlert("Are You Sure You Want to Submit?",requireContext())
                                }
                            }
                        } else {
                            Toast.makeText(requireContext(), "Please Select New Meter Image and Sealing Meter Image ", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            //On Upload Button Click
            R.id.btn_photoUpload -> {
                // Upload uses the same chain of checks as submit, so images are only sent for a
                // form that would also pass validation.
                if (requireContext().isOnline()) {
                    if (formFillValidation()) {
                        val nseRepo = MetringRepo(MyApi.getInstance())
                        val nseViewModel = ViewModelProvider(
                            this, MyViewModelFactory(nseRepo)
                        ).get(MeteringVM::class.java)
                        nseViewModel.errorMessage.value = null
                        if (newMeterImgFlag && sealingImgFlag) {
                            when {
                                customerSignatureBm.toString() == "null" -> {
                                    Toast.makeText(requireContext(), "Please save Customer Signature", Toast.LENGTH_SHORT).show()
                                }
                                officerSignatureBm.toString() == "null" -> {
                                    Toast.makeText(requireContext(), "Please save Authorized Signature", Toast.LENGTH_SHORT).show()
                                }
                                else -> {
                                    //First Sync Image Then Sign Image
                                    syncImage(directoryPath!!)
                                    // directoryPath is non-null here: a true image flag means
                                    // storeImage already ran createImageFile. photo is non-null
                                    // because a saved signature ran addJpgSignatureToGallery, and
                                    // its parent is the ServiceReleaseSignature album. Photos are
                                    // handed to the upload before signatures.
                                    syncSignatureImage(photo!!.parentFile!!)
                                }
                            }
                        } else {
                            Toast.makeText(requireContext(), "Please Select New Meter Image and Sealing Meter Image ", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
    }

    /**
     * Folder for captured and cropped photos. Each createImageFile call reassigns it, and
     * syncImage walks it when uploading.
     */
    var directoryPath: File? = null
    private lateinit var detail_main_layout: ConstraintLayout//view

    private lateinit var btn_uploadNewMeterImage: NeumorphButton//views
    private lateinit var btn_uploadSealingImage: NeumorphButton
     /**
      * Gates for submit and upload: newMeterImgFlag marks the stored new meter crop and
      * sealingImgFlag marks the stored sealing crop.
      */
     var newMeterImgFlag: Boolean = false
     var sealingImgFlag: Boolean = false

     /**
      * onActivityResult keeps the crop for NSC_NewMeterImage in oldMeterImageBitmap and the crop
      * for NSC_SealingImage in newMeterImageBitmap.
      */
     var newMeterImageBitmap: Bitmap? = null
     var oldMeterImageBitmap: Bitmap? = null

    /**
     * onActivityResult sets this to the last entry of currentPhotoPathList that contains one of
     * the two image suffixes. That entry is the path storeImage has just added.
     */
    var currentPhotoPath: String? = null
    /**
     * Latitude and longitude stay 0.0 until LocationLiveData delivers a fix. Whatever values are
     * current are sent with the submit request and with every image upload.
     */
    var latitude  = 0.0
    var longitude =0.0
    /**
     * startLocationUpdate sets this to true, so onResume does not register a second location
     * observer once permission exists.
     */
    private var locationStarted = false
    var timeStamp:String = ""
    var mtrId:String=""
    var loadType:String=""
    var subOfficeId:String = ""
    var feederCId:String=""
    var bookNumber:String=""
    /**
     * Filled from the fetch response. getDate parses it with the English dd-MMM-yyyy pattern and
     * compares picks against it, so it must arrive in that form.
     */
    var meterAllocationDate:String=""
    var bookNumberId:String=""

    /**
     * Signature bitmaps from the pad. Each is non-null once its save button has been pressed,
     * which is what submit and upload test.
     */
    var officerSignatureBm: Bitmap? = null
    var customerSignatureBm: Bitmap? = null
    /**
     * Content uri handed to the camera as EXTRA_OUTPUT. After RESULT_OK it becomes the source uri
     * for the crop.
     */
    var finalUri: Uri? = null
    var signatureImgFlag: Boolean = false

    /**
     * Name of the last image requested. storeImage passes it back to createImageFile, so the
     * cropped image is written to the same path the camera wrote to. That path is then appended to
     * currentPhotoPathList a second time.
     */
    var nameOfFile: String = ""
    var profileImgFlag: Boolean = false

    private val PICK_IMAGE_CAMERA_NEWMETER = 100//for camera
    private val PICK_IMAGE_CAMERA_SEALING = 101
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Last signature file written by addJpgSignatureToGallery. Upload walks its parent folder.
     */
    var photo: File? = null
    var fileNewMeter: File? = null
    var fileSealing: File? = null

    /**
     * Every absolute path createImageFile has produced, duplicates included. syncImage uploads
     * only files whose path is in this list, and the crop result reads its last matching entry.
     */
    val currentPhotoPathList = ArrayList<String>()
    /**
     * Camera target paths, appended by dispatchTakePictureIntent once per capture.
     */
    val fileList = ArrayList<String>()

    /**
     * Each list is replaced wholesale by its matching response. substationList is set first by the
     * fetch and later by substation requests; feederList, dtrList and poleList are set only by
     * their own requests. Reading one before its response arrives throws.
     */
    private lateinit var substationList: ArrayList<Substation>//arraylist
    private lateinit var feederList: ArrayList<Feeder>
    private lateinit var dtrList: ArrayList<Dtr>
    private lateinit var poleList: ArrayList<DtrX>

    /**
     * Shared MeteringVM for every request in this class. The other ViewModelProvider lookups here
     * use the same owner and return this instance.
     */
    lateinit var viewModel: MeteringVM//view model
    // Cleared whenever the release form is checked again after a meter change.
    var flagConsumption = false

    /**
     * Yes/No choice: position 0 shows the ll_showMeter block and position 1 hides it.
     */
    private lateinit var isAllottedList: List<String>//list
    lateinit var phaseTypeList: List<String>

    private lateinit var autv_isAllottedMeter: AutoCompleteTextView // AutoCompleteTextview
    lateinit var autv_phaseType: AutoCompleteTextView

    private lateinit var et_MeterInstalledDate: TextInputEditText //Textinput

    private lateinit var et_ReleaseOn: TextInputEditText
    private lateinit var et_poNo: TextInputEditText

    /**
     * Meter type code sent as meterType. The picked label WC maps to WC, LT-CT maps to DM and
     * CT-PT maps to TOD.
     */
    var mtrTypee: String = ""
    /**
     * Meter numbers from a stock search with several results, in meterSearchList order. A row
     * index from the picker therefore points at the same meter in both lists.
     */
    var NameOfMtrType = ArrayList<String>()

    /**
     * Meters from the latest stock search. The response handler clears it before adding, and
     * showData looks up the picked number here.
     */
    var meterSearchList = ArrayList<MeterStockData>()
    var mtrTypeName = ArrayList<String>()
    /**
     * Phase from the fetch response. getnscMtrType builds the type labels from it, and it is sent
     * with the meter type and meter search requests.
     */
    var mtrPhse: String = ""
    var billBasis: String = ""
    /**
     * meterTypeId of the picked wire. It stays empty until onMtrTypeSelected runs, so a search
     * made before a wire is chosen sends an empty code.
     */
    var mtrTypeCode: String = ""
    /**
     * Wire labels from the last successful meter type response. They are built in meterTypeData
     * order, so a dropdown position can be matched back to its entry.
     */
    var mtrFlagName = ArrayList<String>()

    private lateinit var bookNoList: ArrayList<Book>//arraylist

    private lateinit var getAllDivisionList: ArrayList<DivisionOffice>

    private lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>

    /**
     * Network route recorded on the application. The names preselect each dropdown when the id is
     * found again in a new list. Unchecking cb_getAllSubstation restores both the names and the
     * ids.
     */
    var existingSubstationName: String = ""
    var existingFeederName: String = ""
    var existingDtrName: String = ""
    var existingPoleName: String = ""
    var existingSubstationId: String = ""
    var existingFeederId: String = ""
    var existingDtrId: String = ""
    var existingPoleId: String = ""

    /**
     * Ids for the current selection. subOfficeId, feederCId, dtrCId and poleCId start as the
     * existing route and are replaced by dropdown picks. Submit sends these values.
     */
    var divsionOfficeId:String=""
    var dtrCId:String=""
    var poleCId:String=""
    var dtrType:String=""
    var poleType:String=""
    var meterId:String=""
    /**
     * "Y" or "N" from the fetch. It chooses which substation panel cb_changeSubstation reveals,
     * and it is sent as projectAreaFlag in the substation, feeder and DTR requests.
     */
    var projectArea:String=""

    /**
     * One modal dialog reused by the fetch, the meter search and submit. Each sets its own title
     * and message before show.
     */
    lateinit var mProgressDialog: ProgressDialog//progressDialog
    /**
     * A ProgressBar, unlike mProgressDialog. The list responses and the shared error observer set
     * it to GONE.
     */
    lateinit var progressDialog: ProgressBar
    lateinit var progress_circular_nsc: ProgressBar
    lateinit var btn_searchMtrDetials: Button

    lateinit var headerText: TextView
    lateinit var radioButton: RadioButton

    lateinit var submitServiceBtn: NeumorphButton // Neuomorphic button

    lateinit var btn_photoUpload: NeumorphButton//Neumorphic buttons

    lateinit var btn_uploadAuthoritySign: Button//buttons
    lateinit var btn_searchAvailableMtr: Button
    lateinit var btn_uploadConsumerSign: Button

    /**
     * Host activity, cast in onCreateView. The radio group listener uses its fragment manager to
     * reach the FirstScreenFragment in consumerDetails_fragment.
     */
    lateinit var contextHome: HomePageActivity
    lateinit var imgNewMeter:ImageView//Image view


    /**
     * Order matters here. The view model must exist before any request, and initView must bind the
     * lateinit views before listeners and texts are set on them. The fetch runs last because its
     * response writes into those views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_service_release, container, false)

        // The cast throws ClassCastException if any other activity hosts this fragment.
        contextHome = activity as HomePageActivity

        val metringRepo = MetringRepo(MyApi.getInstance())
        val myViewModelFactory = MyViewModelFactory(metringRepo)
        viewModel = ViewModelProvider(
            this,
            myViewModelFactory
        ).get(MeteringVM::class.java)

        // initView also wires the radio group, checkbox and reading listeners, so it must run
        // before the fetch fills those fields.
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())
       // The forward button is hidden on this screen.
       view.findViewById<NeumorphButton>(R.id.btn_serviceReleaseForward).visibility = View.GONE

        // Location updates start here if permission is already granted. Otherwise a request is
        // made, and onResume starts the updates once permission has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        btn_uploadNewMeterImage.setOnClickListener(this)

        btn_uploadSealingImage.setOnClickListener(this)

        // Tapping either signature image opens the pad dialog. The type string decides which
        // bitmap is stored and becomes part of the saved file name.
        var imgConsumerSign = view.findViewById<ImageView>(R.id.imgConsumerSign)
        imgConsumerSign.setOnClickListener {

            customerSignature(view, "NSC_ConsumerSign")
        }

        var imgAuthoritySign = view.findViewById<ImageView>(R.id.imgAuthoritySign)
        imgAuthoritySign.setOnClickListener {

            customerSignature(view, "NSC_AuthoritySign")
        }

        // The suffix passed here becomes the end of the file name. onActivityResult tells the two
        // photos apart by searching the stored paths for NSC_NewMeterImage or NSC_SealingImage.
        var imgNewMeter = view.findViewById<ImageView>(R.id.imgNewMeter)
        imgNewMeter.setOnClickListener {

            cameraPermissionRequest("NSC_NewMeterImage")
        }

        var imgSealingImage = view.findViewById<ImageView>(R.id.imgSealingImage)
        imgSealingImage.setOnClickListener {

            cameraPermissionRequest("NSC_SealingImage")
        }

        headerText.text = "Service Release"

        val tvNodataFound = view.findViewById<TextView>(R.id.tv_noDataFound)

        tvNodataFound.text = ""

        // Both date fields route to onClick, where their ids choose the installation or the
        // release picker.
        et_MeterInstalledDate.setOnClickListener(this)

        et_ReleaseOn.setOnClickListener(this)

        submitServiceBtn.setOnClickListener(this)

        btn_photoUpload.setOnClickListener(this)

        // Without a connection the fetch is skipped and only the no-internet alert is shown,
        // leaving the applicant fields unfilled.
        if (isOnline(requireContext())) {
            progressDialog.visibility = View.VISIBLE
            viewModel.errorMessage.value = null
            getReleaseServiceData(view)
        } else {
            NoInternetAlert.showFailedAlert(requireContext())
        }
        return view

    }

    /**
     * Binds views and installs the listeners the rest of the class depends on. Called once, from
     * onCreateView.
     */
    private fun initView(view: View) {

        btn_uploadNewMeterImage = view.findViewById(R.id.btn_uploadNewMeterImage)
        btn_uploadSealingImage = view.findViewById(R.id.btn_uploadSealingImage)
        headerText = view.findViewById(R.id.header_text)
        imgNewMeter = view.findViewById(R.id.imgNewMeter)
        progressDialog = view.findViewById(R.id.progressDialog)
        et_MeterInstalledDate = view.findViewById(R.id.et_meter_installedDate)
        // Both date fields start enabled. For consumer type "103" the rb_powerDate branch disables
        // et_releaseOn, and this is the only place it is enabled again.
        et_MeterInstalledDate.isEnabled = true
        et_ReleaseOn = view.findViewById(R.id.et_releaseOn)
        et_ReleaseOn.isEnabled = true
        autv_isAllottedMeter = view.findViewById(R.id.autv_isAllottedMeterChanged)
        autv_phaseType = view.findViewById(R.id.autv_phaseType)
        submitServiceBtn = view.findViewById(R.id.btn_submitServiceRelease)
        btn_photoUpload = view.findViewById(R.id.btn_photoUpload)
        detail_main_layout = view.findViewById(R.id.detail_main_layout)
        et_poNo = view.findViewById(R.id.et_poNo)
        progress_circular_nsc = view.findViewById(R.id.progressDialog_nsc)

        btn_searchMtrDetials = view.findViewById(R.id.btn_searchMtrDetials)
        btn_searchAvailableMtr = view.findViewById(R.id.btn_searchAvailableMtr)
        btn_uploadConsumerSign = view.findViewById(R.id.btn_uploadConsumerSign)
        btn_uploadAuthoritySign = view.findViewById(R.id.btn_uploadAuthoritySign)

        btn_searchAvailableMtr.setOnClickListener(this)
        btn_searchMtrDetials.setOnClickListener(this)
        btn_uploadConsumerSign.setOnClickListener(this)
        btn_uploadAuthoritySign.setOnClickListener(this)

        // Positions in the listener below follow this list's order.
        isAllottedList = listOf("Yes", "No")
        val adapterIsAllotted = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, isAllottedList
        )
        autv_isAllottedMeter.setAdapter(adapterIsAllotted)
        // Selecting a choice also clears any validation error on the field.
        autv_isAllottedMeter.setOnItemClickListener { parent, view, position, id ->
            when (position) {
                0 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_showMeter).visibility =
                        View.VISIBLE
                }
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_showMeter).visibility =
                        View.GONE
                }
            }
            autv_isAllottedMeter.error = null
        }

        // When focus leaves the kVAh field and both readings are filled, kVAh must be at least
        // kWh. For example, kVAh 120 with kWh 100 passes, while kVAh 90 fails: the kVAh field is
        // emptied and an alert is shown. Because the checks use &&, an empty kVAh stops before kWh
        // is checked.
        view.findViewById<TextInputEditText>(R.id.et_initialKvah)
            .setOnFocusChangeListener { _, b ->
                if (!b) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_initialKvah),
                            "Can't be empty"
                        ) &&
                        !ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_initialKwh),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById(R.id.et_initialKvah),
                                view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah).setText("")
                            showAlertMessage(
                                "KVAH Reading should be equal and greater than KWH",
                                requireContext()
                            )
                        }
                    }
                }
            }

        // Same rule and arguments as the kVAh listener, but on failure the kWh field is the one
        // emptied, so the other reading is kept.
        view.findViewById<TextInputEditText>(R.id.et_initialKwh)
            .setOnFocusChangeListener { _, b ->
                if (!b) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_initialKvah),
                            "Can't be empty"
                        ) &&
                        !ValidationUtil.nullCheck(
                            view.findViewById(R.id.et_initialKwh),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById(R.id.et_initialKvah),
                                view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_initialKwh).setText("")
                            showAlertMessage(
                                "KVAH Reading should be equal and greater than KWH",
                                requireContext()
                            )
                        }
                    }
                }
            }

        // Checking reveals the substation panel that matches projectArea and attaches the
        // all-substation checkbox listener. Unchecking empties the five route texts and hides
        // ll_changeSubstation. The ids subOfficeId through poleCId keep their values, so
        // formFillValidation fails on the empty texts until a route is picked or restored.
        view.findViewById<CheckBox>(R.id.cb_changeSubstation)
            .setOnCheckedChangeListener { compoundButton, b: Boolean ->
                if (b) {
                    try {
                        // Any projectArea other than "Y" or "N" leaves both panels as they were.
                        if (projectArea.toString() == "Y") {
                            requireView().findViewById<LinearLayout>(R.id.ll_getAllStation).visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.ll_changeSubstation).visibility =
                                View.GONE
                        } else if (projectArea.toString() == "N") {
                            requireView().findViewById<LinearLayout>(R.id.ll_getAllStation).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_changeSubstation).visibility =
                                View.VISIBLE
                        }
                        // setOnCheckedChangeListener replaces any earlier listener, so checking
                        // again does not stack duplicates.
                        checkBox_AllSubstation(view)

                    } catch (e: Exception) {

                    }

                } else {
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_division)
                        .setText("")
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation)
                        .setText("")
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
                    view.findViewById<LinearLayout>(R.id.ll_changeSubstation).visibility =
                        View.GONE
                }
            }

        // Every change first runs initViewDivisionTypeChecked, which reloads divisions when the
        // checked button's label is one of the two division options. It then handles rb_allModate
        // and rb_powerDate by id.
        view.findViewById<RadioGroup>(R.id.rg_select_option)
            .setOnCheckedChangeListener { group, checkId ->
                initViewDivisionTypeChecked(view, this, group, checkId)
                when (checkId) {
                    R.id.rb_allModate -> {
                        view.findViewById<LinearLayout>(R.id.ll_ModeOfOperation).visibility =
                            View.GONE
                        view.findViewById<LinearLayout>(R.id.ll_ModeOfOperationDate).visibility =
                            View.GONE

                        // The cast to FirstScreenFragment throws if consumerDetails_fragment holds
                        // another fragment or none. This branch therefore needs that fragment
                        // attached in the host.
                        contextHome?.let { caption ->
                            val form = caption.supportFragmentManager
                                .findFragmentById(R.id.consumerDetails_fragment) as FirstScreenFragment

                            autv_phaseType.setText("")
                            // Only for consumer type value "103" are the mode-of-operation, index
                            // and release-on entries in the other form blanked, along with
                            // et_releaseOn.
                            if (form.getValueFromLabel("Type of consumer") == "103") {

                                form.updateMyDynamicFormData("Mode of opearation-date" to "")
                                form.updateMyDynamicFormData("Index" to "")
                                form.updateMyDynamicFormData("isAIndex" to "")
                                view.findViewById<TextInputEditText>(R.id.et_releaseOn)
                                    .setText("")
                                form.updateMyDynamicFormData("Release-On" to "")
                                view.findViewById<LinearLayout>(R.id.ll_typeOfScheme).visibility =
                                    View.VISIBLE
                            } else {
                                view.findViewById<LinearLayout>(R.id.ll_typeOfScheme).visibility =
                                    View.VISIBLE
                            }

                            // While the detail layout is visible, the PO number is required. An
                            // empty one returns from the listener before Type of Scheme is
                            // written, so the scheme choice is not recorded in the other form.
                            if (detail_main_layout.getVisibility() == View.VISIBLE) {

                                if (!ValidationUtil.nullCheck(
                                        view.findViewById(R.id.et_poNo),
                                        "Can't be empty"
                                    )
                                ) {

                                    form.updateMyDynamicFormData("riddle - po number" to view.findViewById<TextInputEditText>(R.id.et_poNo).text.toString())
                                } else {
                                    return@setOnCheckedChangeListener
                                }
                            }

                            // rb_allModate records scheme "C"; the rb_powerDate branch records
                            // "M".
                            form.updateMyDynamicFormData("Type of Scheme" to "C")
                        }
                    }

                    R.id.rb_powerDate -> {

                        contextHome?.let { caption ->

                            val form = caption.supportFragmentManager
                                .findFragmentById(R.id.consumerDetails_fragment) as FirstScreenFragment
                            // For consumer type "103", mode-of-operation and release-on get the
                            // fixed value "000-00-00", Index becomes "T" and et_releaseOn is
                            // disabled. Other types blank those entries but still set release-on
                            // to "000-00-00".
                            if (form.getValueFromLabel("Type of consumer") == "103") {
                                view.findViewById<LinearLayout>(R.id.ll_ModeOfOperation).visibility =
                                    View.GONE
                                view.findViewById<LinearLayout>(R.id.ll_ModeOfOperationDate).visibility =
                                    View.VISIBLE
                                form.updateMyDynamicFormData("Mode of opearation-date" to "000-00-00")
                                form.updateMyDynamicFormData("Index" to "T")
                                form.updateMyDynamicFormData("isAIndex" to "")

                                form.updateMyDynamicFormData("Release-On" to "000-00-00")

                                view.findViewById<TextInputEditText>(R.id.et_releaseOn).isEnabled = false
                            } else {
                                view.findViewById<LinearLayout>(R.id.ll_ModeOfOperation).visibility =
                                    View.GONE
                                view.findViewById<LinearLayout>(R.id.ll_ModeOfOperationDate).visibility =
                                    View.VISIBLE

                                form.updateMyDynamicFormData("Mode of opearation-date" to "")
                                form.updateMyDynamicFormData("Index" to "")
                                form.updateMyDynamicFormData("isAIndex" to "")

                                form.updateMyDynamicFormData("Release-On" to "000-00-00")
                            }

                            if (detail_main_layout.getVisibility() == View.VISIBLE) {

                                // flagConsumption is reset only here, before the PO check.
                                flagConsumption = false

                                if (!ValidationUtil.nullCheck(
                                        view.findViewById(R.id.et_poNo),
                                        "Can't be empty"
                                    )
                                ) {

                                    form.updateMyDynamicFormData("riddle - po number" to view.findViewById<TextInputEditText>(R.id.et_poNo).text.toString())
                                } else {
                                    return@setOnCheckedChangeListener
                                }
                            }

                            // The readings and release date are emptied and the current reading
                            // section is hidden. New values must be entered after switching to
                            // this option.
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_initialKwh).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_releaseOn).setText("")

                            form.updateMyDynamicFormData("Type of Scheme" to "M")

                            view.findViewById<View>(R.id.tcl_current_reading).visibility =
                                View.GONE

                            view.findViewById<TextInputEditText>(R.id.et_initialKwh1)
                                .setText("")
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah1)
                                .setText("")

                        }
                    }
                }

            }

    }


    // Clears the chosen division and reloads the list for the selected division source.
    private fun initViewDivisionTypeChecked(
        view: View,
        fragment: ServiceReleaseFragment,
        group: RadioGroup,
        checkedId: Int
    ) {
        // Matches on the displayed label, so the text in the layout must equal these strings
        // exactly. A matching label clears the division field and requests the list with that
        // label's flag.
        val rb: RadioButton = view.findViewById(checkedId)
        if (rb.text == "Get Relevant Divisions")
        {
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
            fragment.getRelevantDivision("GetRelevantDivision")
        }
        if (rb.text == "Get All Divisions")
        {
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
            fragment.getAllDivision("GetAllDivisions")
        }
    }

    private fun phaseTypeAdapter() {
        // Single-phase choices are R, Y and B. Three-phase applications skip this adapter and get
        // the fixed text RYB.
        phaseTypeList = listOf<String>("R", "Y", "B")
        val adapterphaseType = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, phaseTypeList
        )
        autv_phaseType.setAdapter(adapterphaseType)
        autv_phaseType.setOnItemClickListener { adapterView, view, i, l ->
            autv_phaseType.error = null

        }
    }

    /**
     * Every request in this class carries the same four session values from AppPreferences plus
     * the release id. A missing preference is sent as the text "null", because toString is called
     * on the null result.
     */
    private fun getRelevantDivision(flag: String) {
        val consumerDataMap: HashMap<String, String> = HashMap()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.getPreferences().getString("appUserValue", null).toString()

        // The response hides the bar. Success needs an HTTP success and status "SUCCESS". A null
        // body or status makes the !! throw, and the catch shows the exception text in a toast.
        viewModel.relevantdivisionServiceRelease(consumerDataMap).observe(
            viewLifecycleOwner
        ) { response ->
            progressDialog.visibility = View.GONE
            try {
                if (response!!.isSuccessful && response.body()?.status?.let {
                        it == "SUCCESS"
                    }!!) {
                    // The cast needs divisionOfficeData to be a non-null ArrayList. Otherwise it
                    // throws into the catch.
                    getRelevantDivisionList =
                        response.body()?.divisionOfficeData as ArrayList<DivisionOfficeData>
                    divisionAdapter("relevantDivision")
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // listErrorObserver is one shared instance, and LiveData ignores a repeat observe of an
        // observer already registered with the same owner. Calling this method again therefore
        // adds no second error handler.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, listErrorObserver)
    }

    private fun getAllDivision(flag: String) {
        val consumerDataMap: HashMap<String, String> = HashMap()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.getPreferences().getString("appUserValue", null).toString()

        // Same handling as the relevant-division request, but it reads divisionOfficeList and
        // builds the adapter from getAllDivisionList.
        viewModel.alldivisionServiceRelease(consumerDataMap).observe(
            viewLifecycleOwner
        ) { response ->
            progressDialog.visibility = View.GONE
            try {
                if (response!!.isSuccessful && response.body()?.status?.let {
                        it == "SUCCESS"
                    }!!) {
                    getAllDivisionList =
                        response.body()?.divisionOfficeList as ArrayList<DivisionOffice>
                    divisionAdapter("allDivision")
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.getErrorMessage().observe(viewLifecycleOwner, listErrorObserver)
    }

    /**
     * Shows the modal dialog and sends the registration number from the fragment arguments, or the
     * text "null" if it is absent. On response it dismisses the dialog before filling the form.
     */
    private fun getReleaseServiceData(view: View) {
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()

        val consumerDataMap: HashMap<String, String> = HashMap()
        consumerDataMap["registrationNumber"] = arguments?.getString("registrationNo").toString()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.getPreferences().getString("appUserValue", null).toString()

        // handleReleaseServiceResponse runs for every response, successful or not, and does the
        // form filling.
        viewModel.releaseServiceFetch(consumerDataMap).observe(
            viewLifecycleOwner
        ) { response ->
            mProgressDialog.dismiss()
            handleReleaseServiceResponse(view, response)
            if (response?.isSuccessful == true && (response?.body() as ServiceReleaseModel).jsonObjectData != null) {
                val jsonObject = JSONObject(
                    (response?.body() as ServiceReleaseModel).jsonObjectData.toString()
                )
                (view.findViewById(R.id.txt_agencyNmae) as EditText).setText(
                    jsonObject.getString("agencyName").toString()
                )
                (view.findViewById(
                    R.id.txt_consumerName
                ) as EditText).setText(jsonObject.getString("customerName").toString())
                (view.findViewById(R.id.txt_meterLoc) as EditText).setText(
                    jsonObject.getString(
                        "meterLocation"
                    ).toString()
                )
                (view.findViewById(R.id.txt_meterNo) as EditText).setText(
                    jsonObject.getString("meterNo").toString()
                )
            } else {
                Toast.makeText(context, response?.message(), Toast.LENGTH_SHORT).show()
            }
            // An error message from the view model dismisses the dialog and shows a snackbar on
            // main_cl. Null or empty messages are ignored.
            viewModel.getErrorMessage().observe(
                viewLifecycleOwner,
                Observer<String?> { errorMsg ->
                    if (!errorMsg.isNullOrEmpty()) {
                        mProgressDialog.dismiss()
                        Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), errorMsg, Snackbar.LENGTH_SHORT).show()
                    }
                }
            )
        }
    }


    /**
     * Makes the detail layout visible whatever the outcome. On HTTP success it copies the
     * applicant, meter, billing and route values into the views and into the fields later requests
     * use. Exceptions, such as a null body reaching !!, are caught and shown as a toast.
     */
    private fun handleReleaseServiceResponse(mRootView: View, response: Response<ServiceReleaseApplicantDataModel>) {
        mProgressDialog.dismiss()
        mProgressDialog.hide()
        mProgressDialog.cancel()
        mRootView.findViewById<ConstraintLayout>(R.id.detail_main_layout).visibility = View.VISIBLE
        try {
            if (response.isSuccessful) {
                detail_main_layout.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_applicantName).text=response.body()?.applicantName
                requireView().findViewById<TextView>(R.id.tv_registrationNo).text=response.body()?.registrationNumber
                // Concatenation turns each part into text: contractedLoad 5, loadUnit KW and phase
                // 1 show as 5KW/1, and a missing part appears as null.
                requireView().findViewById<TextView>(R.id.tv_loadPhase).text=""+response.body()?.contractedLoad +""+response.body()?.loadUnit+"/"+response.body()?.phase
                requireView().findViewById<TextView>(R.id.tv_registrationOn).text=response.body()?.registeredOn
                requireView().findViewById<TextView>(R.id.tv_category).text=response.body()?.categoryCode+" "+response.body()?.category
                requireView().findViewById<TextView>(R.id.tv_supplyType).text=response.body()?.supplyType

                requireView().findViewById<TextInputEditText>(R.id.et_meterNo).setText(response.body()?.meterNumber)
                requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype).setText(response.body()?.meterType)
                requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity).setText(response.body()?.meterCapacity)
                requireView().findViewById<TextInputEditText>(R.id.et_meterMake).setText(response.body()?.meterMake)
                requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit).setText(""+response.body()?.meterDigit)
                requireView().findViewById<TextInputEditText>(R.id.et_meterPhase).setText(""+response.body()?.meterPhase)
                requireView().findViewById<TextInputEditText>(R.id.et_dialFactor).setText(""+response.body()?.meterDialFactor)
                requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).setText(""+response.body()?.meterMF)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).setText(""+response.body()?.meterInitialReadingKwh)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).setText(""+response.body()?.meterInitialReadingKvah)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKva).setText(""+response.body()?.meterInitialReadingCmd)
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(""+response.body()?.meterTestLabNumber)
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).setText(""+response.body()?.meterBodySealNumber)
                et_poNo.setText(""+response.body()?.poNumber)
                // These fields drive later steps. projectArea picks panels and request flags, and
                // meterId is sent on submit until a meter search replaces it. mtrPhse, loadType
                // and billBasis shape the meter type choices.
                projectArea = ""+response.body()?.projectArea
                meterId = ""+response.body()?.meterId
                mtrPhse =response.body()!!.phase
                loadType =""+response.body()?.loadType
                billBasis = ""+response.body()?.billBasis
                bookNumber = ""+response.body()?.bookNumber
                bookNumberId =""+ response.body()?.bookId
                // Lower bound for the installation date picker.
                meterAllocationDate=""+response.body()?.meterAllocationDate

                requireView().findViewById<TextInputEditText>(R.id.et_bookNo).setText(bookNumber)

                // For type code TSC the supply duration and requested date rows are shown. A
                // duration of 30 is displayed as 30 Days.
                if(response.body()!!.typeCode=="TSC")
                {
                    requireView().findViewById<LinearLayout>(R.id.supplyDuration_service_LL).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.supplyReqDate_service_LL).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_supplyReqDuration_service_superfast).text="${response.body()!!.supplyReqDuration.toString()+" Days"}"
                    requireView().findViewById<TextView>(R.id.tv_supplyReqDt_service_superfast).text=response.body()!!.supplyReqDt.toString()

                }
                // Runs after mtrPhse and loadType are assigned above, because it reads them to
                // build the meter type choices.
                getnscMtrType()
                // A three-phase connection is fixed to RYB; otherwise the user picks the phase
                if(response.body()!!.phase.toString()=="3")
                {
                    autv_phaseType.setText("RYB")
                    autv_phaseType.isEnabled=false
                }
                else{
                    autv_phaseType.isEnabled=true
                    autv_phaseType.setText("")
                    // Applications that are not three-phase get an editable, emptied phase field
                    // with the R/Y/B dropdown.
                    phaseTypeAdapter()
                }

                //Billing Details
                requireView().findViewById<TextInputEditText>(R.id.et_billingCycle).setText(response.body()?.billingCycle)
                requireView().findViewById<TextInputEditText>(R.id.et_billingMonth).setText(response.body()?.monthYear)
                // The release-by text is the employee designation and first name from preferences,
                // separated by a space.
                requireView().findViewById<TextInputEditText>(R.id.et_releaseBy).setText(AppPreferences.getPreferences().getString("empDesigName",null)+" "+AppPreferences.getPreferences().getString("empFirstName",null))
                // Seeds the substation and book lists from the fetch. A null list makes the cast
                // throw into the catch.
                substationList = response.body()?.substationList as ArrayList<Substation>
                bookNoList = response.body()?.bookList as ArrayList<Book>

                // The existing route ids and names are stored before they are shown, because the
                // dropdown adapters and the all-substation checkbox compare against them later.
                existingSubstationId = response.body()!!.existingSubstationId
                existingFeederId = response.body()!!.existingFeederId
                existingDtrId = response.body()!!.existingDtrId
                existingPoleId = response.body()!!.existingPoleId
                existingSubstationName=response.body()!!.existingSubstationName
                existingFeederName=response.body()!!.existingFeederName
                existingDtrName=response.body()!!.existingDtrName
                existingPoleName=response.body()!!.existingPoleNumber

                requireView().findViewById<TextView>(R.id.tv_ExisitingSubstation).text = existingSubstationName
                requireView().findViewById<TextView>(R.id.tv_ExisitingFeeder).text = existingFeederName
                requireView().findViewById<TextView>(R.id.tv_ExisitingDtr).text = existingDtrName
                requireView().findViewById<TextView>(R.id.tv_ExisitingPoleNo).text = existingPoleName
                // The selected network route starts out as the existing one
                subOfficeId=existingSubstationId
                feederCId=existingFeederId
                dtrCId = existingDtrId
                poleCId=existingPoleId
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText(existingSubstationName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText(existingFeederName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(existingDtrName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(existingPoleName)

            } else {
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()

            }
        } catch (Ex: Exception) {
            Ex.printStackTrace()
            Toast.makeText(context, Ex.toString(), Toast.LENGTH_SHORT).show()

        }
    }


    /**
     * Builds parallel name and code lists from the relevant or the all division list, depending on
     * flag. The flag must match the list just loaded, since the other list may still be unset.
     */
    private fun divisionAdapter(flag: String) {
        val juniorName: ArrayList<String> = ArrayList()
        val juniorCode: ArrayList<String> = ArrayList()
        juniorName.clear()
        juniorCode.clear()
        if (flag == "relevantDivision") {
            for (i in 0 until getRelevantDivisionList.size) {
                juniorName.add(getRelevantDivisionList[i].officeName)
                juniorCode.add(getRelevantDivisionList[i].officeId)
            }
        } else {
            for (i in 0 until getAllDivisionList.size) {
                juniorName.add(getAllDivisionList[i].officeName)
                juniorCode.add(getAllDivisionList[i].officeId)
            }
        }

        val adapterDivisionList =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, juniorName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_division)
            .setAdapter(adapterDivisionList)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_division)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_division),
                    requireContext()
                )
                // The picked name is looked up in juniorName, and its code is taken from the same
                // index. If two offices share a name, indexOf returns the first, so the first
                // office's code is used. The pick then reloads substations for that division.
                divsionOfficeId = juniorCode[juniorName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).adapter.getItem(position))]
                substationListConsumer(divsionOfficeId)
            }
    }

    /**
     * Called after a feeder response. Clears the feeder, DTR and pole texts, then rebuilds the
     * feeder dropdown from feederList.
     */
    private fun feederAdapter() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        var existingFeederFound = false
        val feederName: ArrayList<String> = ArrayList()
        val feederId: ArrayList<String> = ArrayList()
        feederName.clear()
        feederId.clear()
        for (i in 0 until feederList.size) {
            feederName.add(feederList[i].feederName)
            feederId.add(feederList[i].feederId)
            // existingFeederFound becomes true only when the saved existingFeederId is in the new list. An empty
            // list leaves it false, and the field stays blank.
            if (existingFeederId == feederList[i].feederId) {
                existingFeederFound = true
            }
        }
        val adapterFeeder =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, feederName)
        // Show the previously saved feeder if it is still offered
        if (existingFeederFound) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder)
                .setText(existingFeederName)
        }
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setAdapter(adapterFeeder)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder),
                    requireContext()
                )
                // Maps the picked name to its id the same way as the division adapter, stores it
                // in feederCId and requests that feeder's DTRs. Showing the existing name above
                // does not change feederCId.
                feederCId = feederId[feederName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).adapter.getItem(position))]
                dtrListConsumer(feederCId)

            }
    }

    /**
     * Rebuilds the substation dropdown from substationList; both the division cascade and the
     * all-substations request use it. Preselects the existing substation name when its id is in
     * the list.
     */
    private fun substationAdapter(){
        val subName: ArrayList<String> = ArrayList()
        val subId: ArrayList<String> = ArrayList()
        subName.clear()
        subId.clear()
        var existingSubstationFound = false
        for (i in 0 until substationList.size){
            subName.add(substationList[i].substationName)
            subId.add(substationList[i].substationId)
            if(substationList[i].substationId == existingSubstationId){
                existingSubstationFound = true
            }
        }
        val adapterSubstation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, subName)
        // Show the previously saved substation if it is still offered
        if(existingSubstationFound){
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText(existingSubstationName)
        }
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setAdapter(adapterSubstation)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setOnItemClickListener { _, _, position, _ ->
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).error = null
            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation),requireContext())
            // Stores the picked substation id and requests its feeders. The feeder response then
            // clears the dependent texts in feederAdapter.
            subOfficeId = subId[subName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).adapter.getItem(position))]
            feederListConsumer(subOfficeId)

        }
    }

    /**
     * Requests feeders for a substation under the current projectArea flag. A "FAIL" status shows
     * the server's statusMessage; any other non-success shows the HTTP message.
     */
    private fun feederListConsumer(subOfficeId: String) {
        val consumerDataMap: HashMap<String, String> = HashMap()
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["substationId"] = subOfficeId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.feederServiceRelease(consumerDataMap).observe(viewLifecycleOwner) {
            progressDialog.visibility = View.GONE
            try {
                // A null body or status makes the !! throw, and the catch reports it as a toast.
                if (it.isSuccessful && it.body()?.status?.equals("SUCCESS")!!) {
                    feederList = it.body()?.feederList as ArrayList<Feeder>
                    feederAdapter()
                } else if (it.isSuccessful && it.body()?.status?.equals("FAIL")!!) {
                    Toast.makeText(context, it.body()!!.statusMessage.toString(), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Registers the shared error observer, which shows a snackbar for non-empty messages.
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)
    }

    /**
     * Empties all four route texts before asking for the division's substations, so no stale
     * selection shows while the new list loads. The stored ids are left unchanged.
     */
    private fun substationListConsumer(divId: String) {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val consumerDataMap: HashMap<String, String> = HashMap()
        consumerDataMap["requestFlag"] = "GetSubStationsByDivisionId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["divisionId"] = divId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        // Success replaces substationList and rebuilds its dropdown. Any other outcome only shows
        // the HTTP message.
        viewModel.substationServiceRelease(consumerDataMap).observe(viewLifecycleOwner) {
            progressDialog.visibility = View.GONE
            try {
                if (it.isSuccessful && it.body()?.status?.equals("SUCCESS")!!) {
                    substationList = it.body()?.substationList as ArrayList<Substation>
                    substationAdapter()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)

    }

    /**
     * Requests DTRs for a feeder. The parameter shadows the field of the same name, and
     * dtrListConsumerResponse handles the response.
     */
    private fun dtrListConsumer(feederCId: String) {
        val consumerDataMap: HashMap<String, String> = HashMap()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.dtrServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { dtrListConsumerResponse(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)

    }

    /**
     * On "SUCCESS" the DTR dropdown is rebuilt. On "FAIL" both the DTR and pole dropdowns are
     * emptied, so options from the previous feeder cannot be picked, and the server message is
     * shown.
     */
    private fun dtrListConsumerResponse(response: Response<DtrModel>?)
    {
        progressDialog.visibility = View.GONE
        try {

            if (response!!.isSuccessful){
                if (response.body()?.status?.equals("SUCCESS")!!){

                    dtrList = response.body()?.dtrList as ArrayList<Dtr>
                    dtrAdapter()

                }else{
                    // isSuccessful is already known to be true here. The status decides between
                    // clearing the lists and showing the HTTP message.
                    if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!){
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
                        dtrAdapter_empty()
                        Toast.makeText(context,response.body()!!.statusMessage,Toast.LENGTH_SHORT).show()
                    }
                    else{
                        Toast.makeText(context,response.message(),Toast.LENGTH_SHORT).show()
                    }
                }
            }else{
                Toast.makeText(context,response.message(),Toast.LENGTH_SHORT).show()
            }
        }catch (e:Exception){
            e.printStackTrace()
            Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A single observer instance shared by the division, substation, feeder, DTR and pole
     * requests, so observing it again in each request adds no duplicates.
     */
    private val listErrorObserver = Observer<String?> { dtrListConsumerError(it) }

    /**
     * Null and empty messages are ignored, so callers can reset the error LiveData to null without
     * anything being shown.
     */
    private fun dtrListConsumerError(message: String?) {
        if (!message.isNullOrEmpty()){
            progressDialog.visibility = View.GONE
            Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl),message,Snackbar.LENGTH_SHORT).show()
        }

    }

    /**
     * Replaces the DTR and pole adapters with empty lists and clears their texts.
     */
    private fun dtrAdapter_empty() {

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val dtrName  = ArrayList<String>()
        val dtrId  = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()
        val adapter_dtr = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, dtrName)
      requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setAdapter(adapter_dtr)

        val poleName = ArrayList<String>()
        val poleId = ArrayList<String>()
        poleName.clear()
        poleId.clear()
        val adapter_pole= ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, poleName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)

    }

    /**
     * Rebuilds the DTR dropdown from dtrList and preselects the existing DTR name when
     * existingDtrId appears. The id is compared through toString.
     */
    private fun dtrAdapter() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val dtrName  = ArrayList<String>()
        val dtrId  = ArrayList<String>()
        dtrId.clear()
        dtrName.clear()
        var dtrIndex = false
        // An exception while reading dtrList ends the loop early and keeps whatever names were
        // added before it.
        try {
            for (i in dtrList.indices){
                dtrName.add(dtrList[i].dtrName)
                dtrId.add(dtrList[i].dtrId)
                if (dtrList[i].dtrId.toString() == existingDtrId){
                    dtrIndex = true
                }
            }
        }catch (e:Exception){}

        val adapter_dtr = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, dtrName)
        if (dtrIndex) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(existingDtrName)
        }
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setAdapter(adapter_dtr)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setOnItemClickListener{p0, p1, position, p3 ->
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).error = null
            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr),requireContext())
            // Stores the picked DTR id and requests its poles.
            dtrCId = dtrId[dtrName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).adapter.getItem(position))]
            poleListConsumer(dtrCId)
        }
    }

    /**
     * Requests poles for a DTR and builds the last dropdown of the cascade inline. The pole list
     * is read from the response's dtrList field as DtrX entries.
     */
    private fun poleListConsumer(dtrCId: String) {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()
        viewModel.poleDetail(consumerDataMap).observe(viewLifecycleOwner) {

            progressDialog.visibility = View.GONE
            try {

                if (it!!.isSuccessful) {

                    if (it.body()?.status?.equals("SUCCESS")!!) {
                        val poleName = ArrayList<String>()
                        val poleId = ArrayList<String>()
                        poleName.clear()
                        poleId.clear()
                        // Name and id lists are built in the same order, so indexOf on the picked
                        // pole number gives its id. The existing pole name is preselected when
                        // existingPoleId is present.
                        poleList = it.body()?.dtrList as ArrayList<DtrX>
                        var poleIndex = false
                        for (i in poleList.indices) {
                            poleName.add(poleList[i].poleNumber)
                            poleId.add(poleList[i].poleId)
                            if (existingPoleId == poleList[i].poleId) {
                                poleIndex = true
                            }
                        }
                        val adapter_pole = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item, poleName
                        )
                        if (poleIndex) {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(existingPoleName)
                        }
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapter_pole)

                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setOnItemClickListener { p0, p1, position, p3 ->
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null
                            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole),requireContext())
                            // A pole pick only stores poleCId; no further request follows.
                            poleCId = poleId[poleName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).adapter.getItem(position))]

                        }
                    } else {
                        if (it.isSuccessful && it.body()?.status?.equals("FAIL")!!) {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
                            Toast.makeText(context, it.body()!!.statusMessage, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, listErrorObserver)

    }


    /**
     * Shows the modal dialog and builds the body from the form and the route ids. Sends it with
     * the session and location query values, and reports the outcome in a dialog.
     */
    private fun submitServiceReleased() {

        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()

        // Free-text fields are sent with whitespace replaced by "%20"
        val serviceRDataReqBody = ServiceRRequestModel(
            requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_billingCycle).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_billingMonth).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_buildingId).text.toString().replace("\\s".toRegex(), "%20"),
            autv_phaseType.text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo1).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo2).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo3).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo4).text.toString().replace("\\s".toRegex(), "%20"),
            dtrCId.toString(),
            AppPreferences.preferences.getString("empDesigId",null).toString(),
            AppPreferences.preferences.getString("empUserId",null).toString(),
            feederCId.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_initialKva).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString(),
            "",
            "",
            "",
            meterId,
            requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).text.toString(),
            "",
            requireView().findViewById<TextInputEditText>(R.id.et_meter_sealing_docNo).text.toString().replace("\\s".toRegex(), "%20"),
            poleCId.toString(),
            requireView().findViewById<TextView>(R.id.tv_registrationNo).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_remarks).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_releaseOn).text.toString(),
            subOfficeId.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1).text.toString().replace("\\s".toRegex(), "%20"),
            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2).text.toString().replace("\\s".toRegex(), "%20")
        )

        // The body above is built from positional arguments, so their order must match
        // ServiceRRequestModel exactly; the empty strings fill positions this screen does not
        // supply. The \s regex replaces each whitespace character separately: remarks "seal ok"
        // are sent as seal%20ok, and two spaces become %20%20.
        val nseReqParaMap = HashMap<String, String>().apply {
            put("userCode",AppPreferences.preferences.getString("userCode",null).toString() )
            put("appReleaseId",Constants.releaseId)
            put("appUserName",AppPreferences.preferences.getString("empLogin",null).toString())
            put("userimei",AppPreferences.preferences.getString("userimei",null).toString())
            put("appServiceKey",AppPreferences.preferences.getString("appServiceKey",null).toString())
            put("appUserValue",AppPreferences.preferences.getString("appUserValue",null).toString())
            // The coordinates are the latest values from LocationLiveData, or 0.0 when no fix has
            // arrived.
            put("latitude",latitude.toString())
            put("longitude",longitude.toString())
            put("userOffId",AppPreferences.preferences.getString("empOfficeid",null).toString())

        }

        val nseRepo = MetringRepo(MyApi.getInstance())
        // Resolves to the same MeteringVM instance as viewModel.
        val nseViewModel = ViewModelProvider(this, MyViewModelFactory(nseRepo)).get(MeteringVM::class.java)

        // Observed with the fragment itself as lifecycle owner, not its view. The observer closes
        // the progress dialog before reading the result.
        nseViewModel.submitServiceRData(nseReqParaMap, serviceRDataReqBody).observe(this)
        { response ->

           mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

            try {

                // toString turns a missing body or status into "null", which matches neither
                // branch and falls to the last alert.
                if (response?.body()?.STATUS.toString() == "SUCCESS") {

                    // Success ends with a dialog whose button reopens HomePageActivity.
                    showSuccessAlert(response?.body()?.STATUSMSG.toString())

                } else if (response?.body()?.STATUS.toString() == "FAIL") {

                    AlertDialogUtils.showFailedAlert(requireContext(),
                        response?.body()?.STATUSMSG.toString()
                    )

                } else {

                    AlertDialogUtils.showFailedAlert(requireContext(),
                        response?.body()?.STATUSMSG
                    )

                }

            } catch (e: Exception) {

                e.printStackTrace()
                Snackbar.make(requireView().findViewById<NeumorphButton>(R.id.btn_submitServiceRelease),
                    e.toString(), Snackbar.LENGTH_LONG).show()

            }

        }

    }

    /**
     * Checks the required fields in order and stops at the first one nullCheck reports empty, so
     * later fields are not checked on that pass. Returns true only when all eleven are filled.
     * kVAh, the body seals and cover seals 2 to 4 are not required.
     */
    fun formFillValidation(): Boolean {
        if (!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_meter_sealing_docNo), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo1), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_initialKwh), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_releaseOn), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remarks), "Can't Be Empty")
        ) {
            return true
        }
        // The snackbar is anchored to the submit button view.
        val snackbar = Snackbar
            .make(
                requireView().findViewById<NeumorphButton>(R.id.btn_submitServiceRelease),
                "Please Fill All The Entries",
                Snackbar.LENGTH_SHORT
            )
        snackbar.show()

        return false
    }

    /**
     * Opens a date picker limited to today and earlier. The pick is accepted only if it falls on
     * or after meterAllocationDate; otherwise the target field is emptied and an alert names the
     * allocation date.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {

        val builder = MaterialDatePicker.Builder.datePicker()
        // DateValidatorPointBackward.before accepts dates up to and including the given point,
        // here today's UTC midnight.
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker returns UTC midnight milliseconds, so formatting in UTC keeps the chosen
        // calendar day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        var dateSelected = ""
        et_ReleaseOn.error = null

        val picker = builder.build()  //returns MaterialDatePicker instance
        picker.addOnPositiveButtonClickListener {
            et_MeterInstalledDate.error = null
            val c = Date()
            outputDateFormat.format(c)
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = cal.time
            outputDateFormat.format(newDate)
            // Both sides are parsed back with the same pattern, so the comparison is by day. A
            // pick on the allocation day is accepted, and one day earlier is rejected.
            dateSelected = outputDateFormat.format(it)
            // accept only dates on or after the meter allocation date
            if (outputDateFormat.parse(
                    dateSelected
                ).equals(outputDateFormat.parse(meterAllocationDate.toString())) ||
                outputDateFormat.parse(dateSelected).after(
                    outputDateFormat.parse(
                        meterAllocationDate.toString()
                    )
                )

            ) {
                textET.setText(dateSelected)
                textET.error = null
            } else {
                textET.setText("")
                AlertDialogUtils.showAlert(
                    "Please select the date after and equal meterAllocationDate date $meterAllocationDate",
                    requireContext()
                )
            }
        }

        picker.show(fm, picker.toString())
    }

    /**
     * Same picker as getDate, but the lower bound comes from the installation date text instead of
     * meterAllocationDate. onClick only opens it once that text is present.
     */
    fun getDateRelease(fm: FragmentManager, textET: TextInputEditText) {

        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        var dateSelected = ""
        et_ReleaseOn.error = null

        val picker = builder.build()  //returns MaterialDatePicker instance
        picker.addOnPositiveButtonClickListener {
            et_MeterInstalledDate.error = null
            val c = Date()
            outputDateFormat.format(c)
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = cal.time
            outputDateFormat.format(newDate)
            dateSelected = outputDateFormat.format(it)

            // accept only dates on or after the meter installation date
            if (outputDateFormat.parse(dateSelected).equals(
                    outputDateFormat.parse(et_MeterInstalledDate.text.toString())
                ) ||
                outputDateFormat.parse(dateSelected).after(
                    outputDateFormat.parse(et_MeterInstalledDate.text.toString())
                )
            ) {
                textET.setText(dateSelected)
                textET.error = null
            } else {
                textET.setText("")
                AlertDialogUtils.showAlert(
                    "Please select the date after/equal  Meter installation date ${et_MeterInstalledDate.text}",
                    requireContext()
                )

            }
        }

        picker.show(fm, picker.toString())
    }

    /**
     * Dialog showing the server message, which cannot be dismissed by tapping outside it.
     */
    fun showSuccessAlert(message: String) {

        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        //Create Alertdialog
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        //Setting non cancelable on perspecive of clicking outside
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        //set OK Button
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()

            // Starts HomePageActivity and finishes the current activity, leaving this screen.
            var intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Builds the meter type choices from mtrPhse and loadType. Phase 1 gives WC, phase 3 with load
     * type L gives WC and LT-CT, and phase 3 with H gives CT-PT. Any other combination offers all
     * three.
     */
    private fun getnscMtrType() {
        mtrTypeName.clear()
        if (mtrPhse == "1") {
            mtrTypeName.clear()
            mtrTypeName.add("WC")
        } else if (mtrPhse == "3" && loadType == "L") {
            mtrTypeName.clear()
            mtrTypeName.add("WC")
            mtrTypeName.add("LT-CT")
        } else if (mtrPhse == "3" && loadType == "H") {
            mtrTypeName.clear()

            mtrTypeName.add("CT-PT")
        } else {
            mtrTypeName.clear()
            mtrTypeName.add("WC")
            mtrTypeName.add("LT-CT")
            mtrTypeName.add("CT-PT")
        }

        val adapter_metertype =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                mtrTypeName
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).setAdapter(adapter_metertype)

        // The listener reads the field text rather than the position, so labels map to codes
        // however the list is filtered.
        requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).setOnItemClickListener { parent, view, position, id ->
            if (requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString().equals("WC")) {
                mtrTypee = "WC"
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString().equals("LT-CT")) {
                mtrTypee = "DM"
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString().equals("CT-PT")) {
                mtrTypee = "TOD"
            }
            // Each type pick requests that type's wire options and clears the current wire choice.
            getMtrType(mtrTypee, mtrPhse, billBasis)
        }

    }

    /**
     * Clears the wire field and requests meter type entries for the phase, type code and bill
     * basis. The wire dropdown is filled from their meterWire values.
     */
    private fun getMtrType(mtrTypee: String?, mtrPhse: String?, billBasis: String?) {

        requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc).setText("")

        var meterType: HashMap<String, String> = HashMap()
        meterType.put("appReleaseId", Constants.releaseId)
        meterType.put("appServiceKey", "${AppPreferences.preferences.getString("appServiceKey", null)}")
        meterType.put("appUserName", "${AppPreferences.preferences.getString("empLogin", null)}")
        meterType.put("appUserValue", "${AppPreferences.preferences.getString("appUserValue", null)}")
        meterType.put("userimei", "${AppPreferences.preferences.getString("userimei", null)}")
        meterType.put("phase", mtrPhse.toString())
        meterType.put("meterType", mtrTypee.toString())
        meterType.put("billBasis", billBasis.toString())

        // A failed status shows the server message and leaves mtrFlagName and the wire adapter as
        // they were.
        viewModel.getMeterTypeFor_nsc(meterType).observe(viewLifecycleOwner){

            if(it.isSuccessful && it.body()?.status.equals("SUCCESS")){
                mtrFlagName.clear()
                it.body()?.meterTypeData!!.let { meterTypeList ->
                    for(i in 0 until meterTypeList.size){
                        mtrFlagName.add(it.body()?.meterTypeData!![i].meterWire)
                    }
                }

                val adapter_metertypeLoad =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        mtrFlagName
                    )
                requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc).setAdapter(adapter_metertypeLoad)

            }else{
                AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.statusMessage)
            }

            // The wire listener is attached after either branch and captures this response. A
            // later wire pick is resolved against the most recent response delivered here.
            requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc).setOnItemClickListener { p, v, pos, id ->
                onMtrTypeSelected(this, it, p, v, pos, id)
            }
        }

    }


    // Sets mtrTypeCode to the id of the meter type whose wire matches the selected flag
    private fun onMtrTypeSelected(
        fragment: ServiceReleaseFragment,
        retrofitResponse: Response<*>,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Scans every meterTypeData entry for the wire label at the picked position and copies its
        // meterTypeId. If several entries share that wire, the last match wins. A null body or
        // list makes the !! throw.
        val meterTypeResponse = retrofitResponse.body() as getMeterTypeResponse?
        val meterTypeData = meterTypeResponse?.meterTypeData
        val meterTypeList = meterTypeData!!

        for (i in meterTypeList.indices) {
            if (fragment.mtrFlagName[position] ==
                (retrofitResponse.body() as getMeterTypeResponse?)?.meterTypeData!![i].meterWire
            ) {
                fragment.mtrTypeCode =
                    (retrofitResponse.body() as getMeterTypeResponse?)?.meterTypeData!![i].meterTypeId
            }
        }
    }

    /**
     * Searches meter stock by number (empty for a general search), office, phase and type code.
     * The dialog's Cancel button only closes the dialog.
     */
    private fun getMtrDetails(mtrno: String) {
        mProgressDialog.setTitle("Please wait")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)

        // Cancel button click
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }

        mProgressDialog.show()

        // --- Header map ---
        val MtrDetailsMap = HashMap<String, String>()
        MtrDetailsMap["appReleaseId"] = Constants.releaseId
        MtrDetailsMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        MtrDetailsMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        MtrDetailsMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        MtrDetailsMap["userimei"] =  AppPreferences.preferences.getString("userimei", null).toString()

        // --- Body map ---
        val requestBody = MeterSearchRequestModel(
            mtrno,
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            mtrPhse,
            mtrTypeCode
        )

        // --- API Call ---
        viewModel.mtrDetailsNSC(MtrDetailsMap, requestBody).observe(viewLifecycleOwner) { response ->
            try {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // The previous results are dropped before each response is read.
                meterSearchList.clear()

                if (response!!.isSuccessful) {
                    val model = response.body()
                    // The status must equal "SUCCESS", case included.
                    if (model?.status.equals("SUCCESS", ignoreCase = false)) {
                        progress_circular_nsc.visibility = View.GONE

                        // Add all meter data to list
                        val responseData = response.body() as MeterSearchResponseModel
                        for (i in responseData.meterStockData.indices) {
                            meterSearchList.add(responseData.meterStockData[i])
                        }

                        // One match fills the meter fields at once, and two or more open a picker.
                        // Zero matches fill nothing and, because of the return below, show no
                        // alert either.
                        if (meterSearchList.size == 1) {
                            for (i in meterSearchList.indices) {
                                requireView().findViewById<TextInputEditText>(R.id.et_meterNo).setText(meterSearchList[i].mtrNumber)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype).setText(meterSearchList[i].mtrType)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity).setText(meterSearchList[i].mtrCapacity)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterMake).setText(meterSearchList[i].mtrMake)
                                requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).setText(meterSearchList[i].mtrKwhRdg)
                                requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).setText(meterSearchList[i].mtrMf)
                                requireView().findViewById<TextInputEditText>(R.id.et_dialFactor).setText(meterSearchList[i].mtrConstant)
                                requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit).setText(meterSearchList[i].mtrDigit)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterPhase).setText(meterSearchList[i].mtrPhase)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(meterSearchList[i].mtrTestLabNo)
                                // meterId switches to the found meter, so submit sends this meter
                                // instead of the one from the fetch.
                                meterId = meterSearchList[i].mtrId!!
                                requireView().findViewById<TextInputEditText>(R.id.et_initialKva).setText(meterSearchList[i].mtrKvaRdg)
                                requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).setText(meterSearchList[i].mtrKvahRdg)
                                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(meterSearchList[i].mtrTestLabNo)
                                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).setText(meterSearchList[i].bodySeal1)
                                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2).setText(meterSearchList[i].bodySeal2)
                                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1).setText(meterSearchList[i].terminalSeal1)
                                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2).setText(meterSearchList[i].terminalSeal2)
                                et_poNo.setText(meterSearchList[i].poNumber.toString())
                            }
                        } else if (meterSearchList.size >= 2) {
                            NameOfMtrType.clear()
                            for (i in meterSearchList.indices) {
                                NameOfMtrType.add(meterSearchList[i].mtrNumber!!)
                            }
                            showallMtr(NameOfMtrType)
                        }
                        // Returning here skips the error alert below for every successful search.
                        return@observe
                    }
                }

                // Show error alert
                progress_circular_nsc.visibility = View.GONE
                // Reached for an HTTP failure or a non-SUCCESS status. A null body gives a null
                // message.
                val errorMessage = response.body()?.statusMessage
                AlertDialogUtils.showAlert(errorMessage, requireContext())

            } catch (e: Exception) {
                progress_circular_nsc.visibility = View.GONE
                // Any exception, including a null response reaching !!, ends in this fixed alert.
                AlertDialogUtils.showAlert("List is empty", requireContext())
            }
        }
    }

    /**
     * Lists every found meter in a dialog. Tapping a row fills the form with that meter and closes
     * the dialog.
     */
    private fun showallMtr(nameOfMtrType: ArrayList<String>){
        var nameOfSelectedMtr = ""
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.nsc_mtr_type_list, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        val rvShowAllMtr = messageBoxView.findViewById<RecyclerView>(R.id.allMtr_RV)
        rvShowAllMtr.setHasFixedSize(true)
        rvShowAllMtr.layoutManager = LinearLayoutManager(context)
        // The adapter gets meterSearchList, the same list nameOfMtrType was built from, so row
        // indices line up.
        val rvAdapter = showAllMtrAdapter(requireContext(), meterSearchList)
        rvShowAllMtr.adapter = rvAdapter
        val messageBoxinstance = messageBoxBuilder.show()

        // Fill the form with the picked meter and close the list
        rvAdapter.onAdapterClick = { selectedMtr ->
            // The adapter passes the row index; nameOfMtrType holds the meter numbers in the same order.
            nameOfSelectedMtr = nameOfMtrType[selectedMtr]
            showData(nameOfSelectedMtr)
            messageBoxinstance.dismiss()
        }
    }

    /**
     * Fills the meter fields from every entry whose mtrNumber equals the given text. With
     * duplicate numbers each match is applied in turn and the last one stays. meterId must be
     * non-null for a matching entry.
     */
    fun showData(etMtrname: String) {
        for (i in meterSearchList.indices) {
            if (etMtrname.toString().equals(meterSearchList[i].mtrNumber)) {

                requireView().findViewById<TextInputEditText>(R.id.et_meterNo).setText(
                    meterSearchList[i].mtrNumber
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype).setText(
                    meterSearchList[i].mtrType
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity).setText(
                    meterSearchList[i].mtrCapacity
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterMake).setText(
                    meterSearchList[i].mtrMake
                )
                requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).setText(
                    meterSearchList[i].mtrKwhRdg
                )
                requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).setText(
                    meterSearchList[i].mtrMf
                )
                requireView().findViewById<TextInputEditText>(R.id.et_dialFactor).setText(
                    meterSearchList[i].mtrConstant
                )
                requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit).setText(
                    meterSearchList[i].mtrDigit
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterPhase).setText(
                    meterSearchList[i].mtrPhase
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(
                    meterSearchList[i].mtrTestLabNo
                )
                meterId = meterSearchList[i].mtrId!!
                requireView().findViewById<TextInputEditText>(R.id.et_initialKva).setText(
                    meterSearchList[i].mtrKvaRdg
                )
                requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).setText(
                    meterSearchList[i].mtrKvahRdg
                )
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo).setText(
                    meterSearchList[i].mtrTestLabNo
                )
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).setText(
                    meterSearchList[i].bodySeal1
                )
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2).setText(
                    meterSearchList[i].bodySeal2
                )
                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1).setText(
                    meterSearchList[i].terminalSeal1
                )
                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2).setText(
                    meterSearchList[i].terminalSeal2
                )
                et_poNo.setText(meterSearchList[i].poNumber.toString())
            }
        }
    }

    /**
     * Creates the target file, records its path and uri, and starts the camera with request code
     * 100. When no app can handle the capture intent, nothing happens.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile(imageName)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }

            fileList.add(photoFile!!.absolutePath)
            photoFile.let {
                // The camera writes into the app's file through a FileProvider content uri.
                // finalUri keeps that uri for the crop step.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    it
                )
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_CODE_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Sets nameOfFile and directoryPath. Returns a file named imageName plus .png inside the
     * app-specific Pictures/FAM/ServiceReleaseImage folder; the leading separator in the child
     * name still resolves inside that folder. For registration R1 and NSC_SealingImage the file is
     * R1_NSC_SealingImage.png.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {
        // Create an image file name
        nameOfFile = imageName
        SimpleDateFormat("ddMMyyyy")
        val directoryPath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/ServiceReleaseImage")
        this.directoryPath = File(directoryPath, "")
        // The same imageName always maps to the same path, so a retake overwrites the earlier
        // file.
        val image = File(this.directoryPath, File.separator +  imageName + ".png")
        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    /**
     * Opens the camera only when permissions allow. From API 23 the camera permission must be
     * granted, and before API 29 the storage write permission too. Otherwise both are requested
     * with code 67, and nothing else happens for now.
     */
    fun cameraPermissionRequest(imageClicked: String){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val PERMISSIONS = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            // Camera permission, and below API 29 storage write permission, must be granted before the camera opens.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                // The registration number prefix keeps the files of different applications apart.
                // Without that argument the prefix is the text null.
                val imageName = "${arguments?.getString("registrationNo")}_$imageClicked"
                dispatchTakePictureIntent(imageName)
            } else {
                requestPermissions(
                    PERMISSIONS,
                    67
                )
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            // Below API 23 the file name is the bare suffix, without the registration prefix.
            // syncImage still finds it because it matches paths, not name prefixes.
            val imgPrefix = imageClicked
            dispatchTakePictureIntent(imgPrefix)
        }
    }

    /**
     * Uploads the signature files in the album folder whose names start with the registration
     * number and an underscore, such as R1_NSC_ConsumerSign.png and R1_NSC_AuthoritySign.png.
     * Files of other registrations in the same folder are skipped.
     */
    private fun syncSignatureImage(mediaStorageDir: File){
        // walkTopDown yields the root directory first, then every file and subdirectory below it.
        // Only files named for the current registration are passed to the upload.
        val walk = mediaStorageDir.walkTopDown()
        walk.forEach { file ->
            if (!file.absolutePath.equals("/storage/emulated/0/Pictures/ServiceReleaseSignature") && file.name.startsWith(arguments?.getString("registrationNo").toString() + "_")) {
                // Each matching file goes to serviceUploadImageRF with the session values, the
                // accNumber argument, the current coordinates and the user code.
                ServiceUploadImage.serviceUploadImageRF(
                    requireContext(),
                    file, AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    arguments?.getString("accNumber").toString(), AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString(
                        "userimei",
                        null
                    ).toString(), latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString()
                )
            }
        }
    }

    /**
     * Request code for the camera intent, matched in onActivityResult.
     */
    private val REQUEST_CODE_IMAGE_CAPTURE   = 100

    /**
     * Must equal 69, the request code uCrop uses when started from a fragment, or crop results
     * would not reach this branch.
     */
    private val REQUEST_CODE_CROP_IMAGE      = 69

    // Uploads only the photos stored for this release found under the given directory
    private fun syncImage(mediaStorageDir:File) {

        mediaStorageDir.walkTopDown().forEach{
            // walkTopDown yields the starting directory first, then every file and subdirectory
            // below it. Only files in currentPhotoPathList, the photos stored on this screen, are
            // passed to the upload.
            if(it.isFile && it.absolutePath in currentPhotoPathList){
                // The upload values are read again for each file, so the coordinates sent are
                // those current at upload time.
                ServiceUploadImage.serviceUploadImageRF(requireContext(),it,"${AppPreferences.preferences.getString("appServiceKey",null)}",getArguments()?.getString("accNumber").toString(),"${AppPreferences.preferences.getString("empLogin",null)}","${AppPreferences.preferences.getString("appUserValue",null)}",Constants.releaseId,"${AppPreferences.preferences.getString("userimei",null)}","${latitude}","${longitude}","${AppPreferences.preferences.getString("userCode",null)}")
            }

        }

    }

    // Here we can get result of Image
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A camera result starts a crop of finalUri. A crop result decodes the cropped image,
        // writes it over the captured file, shows it and sets the matching image flag.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Cropping starts only for RESULT_OK, and finalUri!! throws if no capture uri was set
            // before the camera was launched.
            REQUEST_CODE_IMAGE_CAPTURE -> {
                // crop the captured image
                if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)

            }
            REQUEST_CODE_CROP_IMAGE->{
                //  This means success
                if(resultCode == Activity.RESULT_OK && data !=null){
                    // Get uri from data
                    val cropedImageUri = UCrop.getOutput(data)
                    if(cropedImageUri != null){
                    // The bitmap is decoded from uCrop's cache output, which is at most 1024 by
                    // 1024 pixels.
                    val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver,cropedImageUri)
                        // save the cropped bitmap to a file
                        storeImage(bitmap)
                        // Each path containing either suffix overwrites currentPhotoPath, so it
                        // ends as the last such entry, the path storeImage just appended. After a
                        // new meter photo and then a sealing photo, the list ends with two sealing
                        // paths, so the sealing branch runs.
                        for(path in currentPhotoPathList){
                          if(path.contains("NSC_NewMeterImage")){
                              currentPhotoPath=path
                          }
                            else if (path.contains("NSC_SealingImage")) {
                              currentPhotoPath = path
                          }
                      }

                        // The suffix in the chosen path decides which image view, bitmap field and
                        // flag receive the crop.
                        if (currentPhotoPath!!.contains("NSC_NewMeterImage")) {
                            oldMeterImageBitmap = bitmap
                            imgNewMeter.setImageBitmap(bitmap)
                            newMeterImgFlag = true
                        }
                        else if (currentPhotoPath!!.contains("NSC_SealingImage")) {
                            newMeterImageBitmap = bitmap
                            requireView().findViewById<ImageView>(R.id.imgSealingImage).setImageBitmap(bitmap)
                            sealingImgFlag = true
                        }

                    }
                }
                else if (resultCode == UCrop.RESULT_ERROR) {
                    // On a crop error the message is logged, and no image or flag changes.
                    val cropError: Throwable? = UCrop.getError(data!!)
                    Log.e("UCropError", cropError?.message ?: "Unknown crop error")
                }

            }
        }
    }

    /**
     * Writes the crop to a new cache file named with the current time, square and at most
     * 1024×1024. uCrop is started so that its result returns to this fragment's onActivityResult.
     */
    private fun callFromUri(sourceUri: Uri){
        val destinationFile = File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        val destinationUri = Uri.fromFile(destinationFile)

        UCrop.of(sourceUri,destinationUri)
            .withAspectRatio(1f,1f)
            .withMaxResultSize(1024,1024)
            .start(requireContext(),this)
    }

    // Writes the bitmap as JPEG into a new image file and returns its content uri
    private fun storeImage(image: Bitmap) : Uri? {
        var uri: Uri? = null
        // createImageFile rebuilds the path from nameOfFile, so the crop replaces the camera image
        // at the same file.
        val file: File = createImageFile(nameOfFile) ?: return null
        try {
            val fileOutputStream = FileOutputStream(file)
            // Compressed as JPEG at quality 100, the highest setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()
            uri = FileProvider.getUriForFile(requireContext(),"com.syvoria.upcl.fam.fileprovider",file)
        } catch (fileNotFound: FileNotFoundException) {
            Log.d("File1", "File not found: " + fileNotFound.localizedMessage)
        } catch (IOexception: IOException) {
            Log.d("File2", "Error accessing file: " + IOexception.localizedMessage)
        }
        return uri!!
    }

    // Digital signature implementation Method
    fun customerSignature(view: View,type: String) {
        // A signature pad dialog that tapping outside cannot dismiss. The save button stores the
        // bitmap for the given type, shows it in the tapped view and writes it to the album.
        val inflater = LayoutInflater.from(context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(inflater)
        messageBoxBuilder.setCancelable(false)
        //Show the message box
        inflater.findViewById<SignaturePad>(R.id.signature_pad).setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            // Save and clear become usable once something is drawn, and unusable again after
            // clearing.
            override fun onSigned() {
                inflater.findViewById<Button>(R.id.save_button).isEnabled = true
                inflater.findViewById<Button>(R.id.clear_button).isEnabled = true
            }

            override fun onClear() {
                inflater.findViewById<Button>(R.id.save_button).isEnabled = false
                inflater.findViewById<Button>(R.id.clear_button).isEnabled = false
            }
        })
        val messageBoxInstance = messageBoxBuilder.show()
        inflater.findViewById<Button>(R.id.clear_button).setOnClickListener {
            inflater.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }
        inflater.findViewById<Button>(R.id.save_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // "NSC_ConsumerSign" fills customerSignatureBm; every other type fills
            // officerSignatureBm.
            if (type.toString() == "NSC_ConsumerSign") {
                customerSignatureBm = inflater.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.imgConsumerSign).setImageBitmap(customerSignatureBm)
             // The file is named from the registration number and the type, so saving again
             // overwrites the previous signature of that kind.
             if (addJpgSignatureToGallery(customerSignatureBm,(getArguments()?.getString("registrationNo")).toString() + "_" + type)) {
                 Toast.makeText(requireContext()," Customer Signature saved into the Gallery",Toast.LENGTH_SHORT).show()
             } else {
                Toast.makeText( requireContext(),"Unable to store  Customer signature",Toast.LENGTH_SHORT).show()
             }
            } else {
                officerSignatureBm = inflater.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.imgAuthoritySign).setImageBitmap(officerSignatureBm)
                if (addJpgSignatureToGallery(officerSignatureBm,(getArguments()?.getString("registrationNo")).toString() + "_" + type)) {
                    Toast.makeText( requireContext()," Authority Signature saved into the Gallery",Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(),"Unable to store  Officer signature",Toast.LENGTH_SHORT).show() }
            }

        }
    }

    /**
     * Returns the named folder under the shared Pictures directory. mkdirs returns false when the
     * folder already exists, and the folder is returned either way.
     */
    fun getAlbumStorageDirectory(albumName: String): File {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), albumName
        )
        file.mkdirs()
        return file
    }

    /**
     * Draws the signature onto a white ARGB_8888 canvas so transparent pad areas become white,
     * then writes it as PNG. PNG is lossless, so the quality value 80 has no effect.
     */
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream = FileOutputStream(photo)
        newBitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
        stream.close()
    }

    /**
     * Broadcasts a media scan request so the file shows up in the gallery.
     */
    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    /**
     * Sets photo to <type>.png in the ServiceReleaseSignature album and writes the bitmap when
     * present. Then it requests a scan and returns true unless an IOException occurs.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?,type: String): Boolean {
        var result = false
        try {
            photo = File(getAlbumStorageDirectory("ServiceReleaseSignature"), String.format("%s.png", type))
            // Only save when a signature bitmap is present.
            if (signature != null) {
                saveBitmapToJPG(signature, photo!!)
            }
            // photo is assigned and scanned even when signature is null.
            scanMediaFile(photo!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    // Shows a simple alert with an OK button
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder1 = AlertDialog.Builder(context)
        builder1.setMessage(message)
        builder1.setCancelable(false)
        builder1.setTitle("Alert")
        builder1.setPositiveButton(
            "OK"
        ) { _, _ -> }
        builder1.show()
    }

    /**
     * True only when the reading is non-empty and numerically at least previousRead. 100 against
     * 100 is true, 99.5 against 100 is false, and an empty reading returns false without parsing.
     */
    private fun validationConsumption(editTextConsumption: TextInputEditText, previousRead:String):Boolean{
        var value = false
        if((editTextConsumption.text).toString().isNotEmpty() && ((editTextConsumption.text).toString()).toDouble() >= previousRead.toDouble()){
            value = true
        }
        return value
    }

    /**
     * Checking cb_getAllSubstation loads all substations. Unchecking restores the existing route
     * texts and ids, undoing any picks made in the cascade.
     */
    private fun checkBox_AllSubstation(view: View) {
        view.findViewById<CheckBox>(R.id.cb_getAllSubstation).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                getSubstationList(view,"100-32")
            }
            if (!isChecked) {
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText(existingSubstationName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText(existingFeederName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(existingDtrName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(existingPoleName)
                subOfficeId = existingSubstationId
                feederCId = existingFeederId
                dtrCId = existingDtrId
                poleCId = existingPoleId
            }
        }
    }

    /**
     * Requests every substation, sending projectAreaFlag "Y" on either branch of the check, and
     * rebuilds the substation dropdown through substationAdapter. A FAIL status shows the server
     * message, or empty text if it is null.
     */
    private fun getSubstationList(view: View, projectTownId:String) {

        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetAllSubStations" // Request flag

        if (view.findViewById<CheckBox>(R.id.cb_getAllSubstation).isChecked)
            consumerDataMap["projectAreaFlag"] = "Y"
        else
            consumerDataMap["projectAreaFlag"] = "Y"

        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey",null)}"
        consumerDataMap["appUserName"] = "${AppPreferences.preferences.getString("empLogin",null)}"
        consumerDataMap["userimei"] = "${AppPreferences.preferences.getString("userimei",null)}"
        consumerDataMap["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue",null)}"

        viewModel.substationServiceRelease(consumerDataMap).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful && it.body()?.status.equals("SUCCESS")) {
                    substationList = it.body()?.substationList as ArrayList<Substation>
                    substationAdapter()
                } else if (it.isSuccessful && it.body()?.status.equals("FAIL")) {
                    Toast.makeText(context, it.body()?.statusMessage ?: "", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // This error observer is a new lambda on each call, and it shows its snackbar on
        // container_CL.
        viewModel.errorMessage.observe(viewLifecycleOwner){
            if(!it.isNullOrEmpty()){
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL),it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts location updates if permission was granted while the fragment was paused.
     * locationStarted keeps the observer from being registered twice.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    // Observes location updates and keeps the latest coordinates
    private fun startLocationUpdate() {
        // The flag is set before observing, so a later onResume sees it.
        locationStarted = true
        // Initialize with the context
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            // Observed against the view lifecycle, so updates stop when this fragment's view is
            // destroyed. Both values stay 0.0 until the first fix arrives.
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    // Asks for confirmation before submitting the service release
    fun showAlert(message: String?, context: Context) {
        // A confirmation dialog that must be answered with Yes or No.
        val builder1 = MaterialAlertDialogBuilder(context)
        builder1.setMessage(message)
        builder1.setCancelable(false)
        builder1.setTitle("Alert..!!")
        builder1.setNegativeButton(
            "No"
        ) { dialog, which ->
            dialog.dismiss()
        }
        // Yes sends the request first and then closes the dialog.
        builder1.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            submitServiceReleased()
            dialog.dismiss()
        }
        builder1.show()
    }
}
