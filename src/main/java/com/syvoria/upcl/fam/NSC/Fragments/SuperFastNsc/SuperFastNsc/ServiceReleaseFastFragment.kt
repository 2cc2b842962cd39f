/*
 * Drives the SuperFast service-release screen for one registration, whose number arrives in the
 * fragment arguments. onCreateView binds the form, then asks the shared MeteringVM for the
 * applicant data, which fills the form, and for the partial status, whose payment, sfFlag and
 * designation decide which of the submit, forward and reject controls show. The network location
 * is picked through chained lookups, from division to substation to feeder to DTR to pole, where
 * each pick stores an id field and requests the next list. Meter type and wire choices feed a
 * stock search, and camera photos and drawn signatures are written to files and uploaded. Submit
 * sends the form with credentials from AppPreferences and the latest location, and it is allowed
 * only after both photos and both signatures exist.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.app.Activity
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
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import android.content.DialogInterface
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import retrofit2.Response
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.ServiceReleaseApplicantDataModel
import android.widget.AdapterView.OnItemClickListener
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.FeederModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.SubstationModel
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.ServiceRRequestModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import java.util.HashMap
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.TimeZone
import android.app.AlertDialog
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Adapter.showAllMtrAdapter
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.Request.MeterSearchRequestModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.getMeterTypeResponse
import java.io.IOException
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.app.ActivityCompat
import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.ImageUpload.ServiceUploadImage
import com.syvoria.upcl.fam.Utils.LocationLiveData
import java.io.FileNotFoundException
import java.io.FileOutputStream
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Every button and date field registered with setOnClickListener(this) arrives in onClick, which
 * tells them apart by view id. The image views, signature images, dropdowns and checkboxes use
 * their own lambdas instead.
 */
class ServiceReleaseFastFragment :Fragment(), View.OnClickListener {

    /**
     * Created in onCreateView with a MetringRepo-backed factory. ViewModelProvider keeps one
     * MeteringVM per fragment, so the providers built again in onClick and submitServiceReleased
     * return this same instance. Its errorMessage LiveData is therefore shared by every request on
     * the screen.
     */
    lateinit var viewModel: MeteringVM
    lateinit var radioButton: RadioButton
    lateinit var headerText:TextView
    /**
     * A ProgressBar in the layout, not a dialog. It is made visible before the first fetch and
     * hidden again by each response or error observer.
     */
    lateinit var progressDialog: ProgressBar
    lateinit var imgNewMeter: ImageView
    lateinit var contextHome: HomePageActivity

    lateinit var btn_photoUpload: NeumorphButton
    lateinit var btn_serviceReleaseReject: NeumorphButton
    lateinit var btn_serviceReleaseForward: NeumorphButton
    lateinit var btn_searchMtrDetials: Button
    lateinit var btn_uploadConsumerSign: Button
    lateinit var btn_uploadAuthoritySign: Button
    private lateinit var btn_uploadSealingImage: NeumorphButton
    private lateinit var btn_uploadNewMeterImage: NeumorphButton
    private lateinit var detail_main_layout: ConstraintLayout
    private lateinit var et_MeterInstalledDate: TextInputEditText
    lateinit var btn_searchAvailableMtr: Button
    private lateinit var autv_phaseType: AutoCompleteTextView
    private lateinit var autv_isAllottedMeter: AutoCompleteTextView
    private lateinit var et_poNo: TextInputEditText
    private lateinit var et_ReleaseOn: TextInputEditText
    /**
     * Holds R, Y and B once phaseTypeAdapter runs, which happens only for fetched phases other
     * than "3".
     */
    private lateinit var phaseTypeList: List<String>

    private lateinit var isAllottedList: List<String>

    /**
     * One modal dialog reused by the applicant fetch, the meter search, submit and forward or
     * reject. Each caller resets its title and message before show, and each response observer
     * closes it with dismiss, hide and cancel.
     */
    lateinit var mProgressDialog: ProgressDialog

    /**
     * Filled by getAllDivision and getRelevantDivision respectively. divisionAdapter reads only
     * the list its flag names, and each caller passes the matching flag right after assigning that
     * list.
     */
    lateinit var getAllDivisionList: ArrayList<DivisionOffice>
    lateinit var getRelevantDivisionList: ArrayList<DivisionOfficeData>
    /**
     * Taken from the applicant fetch together with substationList. dtrList, poleList and
     * feederList are replaced by each lookup response, and reading any of these lateinit lists
     * before its response arrives throws UninitializedPropertyAccessException.
     */
    var bookNoList: ArrayList<Book>? = null
    lateinit var dtrList: ArrayList<Dtr>
    lateinit var substationList: ArrayList<Substation>
    lateinit var poleList: ArrayList<DtrX>
    lateinit var feederList: ArrayList<Feeder>

    /**
     * Names of the network the applicant is already on, from the applicant fetch. They are shown
     * read-only, preset into the four dropdowns, re-selected when a new list still contains the
     * matching id, and restored when the all-substations box is cleared.
     */
    var existingSubstationName: String = ""
    var existingFeederName: String = ""
    var existingDtrName: String = ""
    var existingPoleName: String = ""

    /**
     * Ids paired with the names above. The adapters compare them with each list entry's id to
     * decide whether the existing name can be preset.
     */
    var existingSubstationId: String = ""
    var existingFeederId: String = ""
    var existingDtrId: String = ""
    var existingPoleId: String = ""

    var timeStamp: String = ""

    private val PICK_IMAGE_CAMERA_NEWMETER = 100
    private val PICK_IMAGE_CAMERA_SEALING = 101
    /**
     * Content URI handed to the camera as EXTRA_OUTPUT. onActivityResult reads it back, so it must
     * be set before the camera activity returns.
     */
    var finalUri: Uri? = null

    var mtrId: String = ""
    var loadType: String = ""
    var mtrTypee: String = ""
    /**
     * Meter numbers from the latest stock search, in the same order as meterSearchList. showallMtr
     * relies on that order to turn a clicked row position into a meter number.
     */
    var NameOfMtrType: ArrayList<String> = ArrayList()
    /**
     * Stock search results. The list is cleared at the start of every search response, so it only
     * ever holds the latest result set.
     */
    var meterSearchList: ArrayList<MeterStockData> = ArrayList()
    /**
     * subOfficeId, feederCId, dtrCId and poleCId start as the existing ids and change only when an
     * entry is picked from the matching dropdown or the all-substations box is cleared.
     * submitServiceReleased sends whatever they hold at that moment.
     */
    var subOfficeId: String = ""
    var feederCId: String = ""
    var bookNumber: String = ""
    var mtrTypeName: ArrayList<String> = ArrayList()
    /**
     * Allocation date from the applicant fetch, expected in the dd-MMM-yyyy pattern with English
     * months that getDate parses. It is the earliest installation date accepted, and while it is
     * empty the installation date picker does not open.
     */
    var meterAllocationDate: String = ""
    var bookNumberId: String = ""
    /**
     * Id of the division picked in the division dropdown, passed on to the substation lookup.
     */
    var divsionOfficeId: String = ""
    var dtrCId: String = ""
    var poleCId: String = ""
    var dtrType: String = ""
    var poleType: String = ""
    /**
     * Starts as the meter id from the applicant fetch and is replaced by the mtrId of whichever
     * stock meter gets applied. Submit sends it as the new meter id.
     */
    var meterId: String = ""
    /**
     * Phase from the applicant fetch, compared as text. "1" and "3" pick the meter type choices in
     * getnscMtrType, and the value is also sent with the wire-list and stock search requests.
     */
    var mtrPhse: String = ""
    var billBasis: String = ""
    /**
     * meterTypeId of the wire entry last picked in et_load_nsc. It is sent with the stock search
     * and stays unchanged when a pick matches no entry.
     */
    var mtrTypeCode: String = ""
    /**
     * Text of the fetch response's projectArea. "Y" and "N" choose which substation panel the
     * change-substation box reveals, and the value is sent as projectAreaFlag on the division,
     * feeder and DTR lookups.
     */
    var projectArea: String  = ""
    var mtrFlagName: ArrayList<String> = ArrayList()
    /**
     * sfFlag, desigId and payment come from the partial status response and decide which of
     * reject, forward and submit stay visible.
     */
    var sfFlag: String = ""
    var desigId: String = ""
    val REQUEST_IMAGE_CAPTURE = 1
    lateinit var currentPhotoPath: String
    /**
     * Absolute path of every file createImageFile has produced. syncImage uploads a file from the
     * photo folder only when its path is listed here. A retake may list the same path twice, which
     * does not change the membership test.
     */
    val currentPhotoPathList: ArrayList<String> = ArrayList()
    /**
     * Paths of the files handed to the camera, appended on each capture.
     */
    val fileList: ArrayList<String> = ArrayList()
    var payment: String = ""
    /**
     * callFromUri stores the sealing photo in newMeterImageBitmap and the new-meter photo in
     * oldMeterImageBitmap.
     */
    var newMeterImageBitmap: Bitmap?= null
    var oldMeterImageBitmap: Bitmap?= null

    // attaching bitmap to upload image file
    var fileNewMeter: File? = null
    var fileSealing: File? = null

    /**
     * Updated from LocationLiveData once updates start and read when each request map is built. A
     * request made before the first update therefore sends 0.0 for both.
     */
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    /**
     * Set by startLocationUpdate so that onResume does not attach a second observer after
     * onCreateView already started one.
     */
    private var locationStarted = false
    lateinit var progress_circular_nsc: ProgressBar
    /**
     * Both stay null until the matching signature is saved in the signature dialog. Submit and
     * photo upload refuse to go on while either is null.
     */
    var officerSignatureBm: Bitmap? = null
    var customerSignatureBm: Bitmap? = null
    /**
     * Photo folder set by createImageFile. The photo upload dereferences it, which holds because
     * both image flags become true only after a capture, and a capture creates its file first.
     */
    var directoryPath: File? = null

    /**
     * Last signature file written by addJpgSignatureToGallery. The photo upload takes signatures
     * from its parent folder. A non-null signature bitmap means a save ran, and that save assigned
     * this field.
     */
    var photo: File? = null

    var profileImgFlag: Boolean = false
    var signatureImgFlag: Boolean = false
    /**
     * newMeterImgFlag and sealingImgFlag are set by callFromUri once a returned photo decodes.
     * Submit and photo upload need both of them.
     */
    var newMeterImgFlag: Boolean = false
    var sealingImgFlag: Boolean = false

    /**
     * Name of the file most recently created. callFromUri checks it to know which image slot the
     * returned photo fills, so only the latest capture request counts.
     */
    var nameOfFile: String = ""

    lateinit var submitServiceBtn: NeumorphButton


    /**
     * Order matters here. The view model must exist before any request, initView must bind the
     * lateinit views before listeners and texts are set on them, and mProgressDialog must exist
     * before getReleaseServiceData shows it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_service_release, container, false)
        // The explicit throw turns a detached fragment into a NullPointerException. A host other
        // than HomePageActivity fails the cast instead.
        contextHome = (activity ?: throw NullPointerException("null cannot be cast to non-null type com.syvoria.upcl.fam.HomePageActivity")) as HomePageActivity
        val api = MyApi.getInstance()
        val mainRepository = MetringRepo(api)
        viewModel = ViewModelProvider(this,MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        initView(view)
        mProgressDialog = ProgressDialog(requireContext())

        // Location updates start here when permission is already held. After a request, onResume
        // starts them once permission has been granted.
        if(MyPermission.permissionCheck(requireContext()))
        {
            startLocationUpdate()
        }else{
            MyPermission.permissionRequest(requireContext())
        }

        btn_uploadNewMeterImage.setOnClickListener(this)
        btn_uploadSealingImage.setOnClickListener(this)
        // Each signature image opens the drawing dialog. The type string decides which bitmap
        // field the saved drawing fills and becomes part of its file name.
        view.findViewById<ImageView>(R.id.imgConsumerSign).setOnClickListener {
            customerSignature(view,"NSC_ConsumerSign")
        }
        view.findViewById<ImageView>(R.id.imgAuthoritySign).setOnClickListener {
            customerSignature(view,"NSC_AuthoritySign")
        }

        // The tag passed here reaches createImageFile, prefixed with the registration number on
        // API 23 and later. callFromUri later searches the file name for it to find the slot.
        view.findViewById<ImageView>(R.id.imgNewMeter).setOnClickListener {
            cameraPermissionRequest("NSC_NewMeterImage")
        }

        view.findViewById<ImageView>(R.id.imgSealingImage).setOnClickListener {
            cameraPermissionRequest("NSC_SealingImage")
        }

        headerText.setText("Service Release(SuperFast)")
        // The partial status request runs whether or not the device is online. Its response alone
        // decides the visibility of reject, forward and submit.
        getpartialNscDetail(view)
        view.findViewById<TextView>(R.id.tv_noDataFound).setText("")

        et_MeterInstalledDate.setOnClickListener(this)
        et_ReleaseOn.setOnClickListener(this)
        submitServiceBtn.setOnClickListener(this)
        btn_photoUpload.setOnClickListener(this)

        // When offline only the alert shows. detail_main_layout becomes visible only after a
        // successful fetch, so the form stays hidden.
        if (isOnline(requireContext())){
            progressDialog.setVisibility(View.VISIBLE)
            // A LiveData hands its current value to each new observer. Clearing errorMessage first
            // keeps a message left from an earlier request from appearing as soon as the fetch
            // starts observing.
            viewModel.errorMessage.value = null
            getReleaseServiceData(view)
        }else {
            NoInternetAlert.showFailedAlert(requireContext())
        }

        return view
    }

    /**
     * Binds the lateinit views, registers this fragment as click listener, defaults both dates to
     * today, and installs the reading, substation, division and allotted-meter listeners. Later
     * code assumes that every lateinit view field assigned here is set.
     */
    private fun initView(view: View){
        btn_uploadNewMeterImage = view.findViewById(R.id.btn_uploadNewMeterImage)
        btn_uploadSealingImage = view.findViewById(R.id.btn_uploadSealingImage)
        headerText = view.findViewById(R.id.header_text)
        imgNewMeter = view.findViewById(R.id.imgNewMeter)
        progressDialog = view.findViewById(R.id.progressDialog)
        et_MeterInstalledDate = view.findViewById(R.id.et_meter_installedDate);
        et_poNo = view.findViewById(R.id.et_poNo);
        et_ReleaseOn = view.findViewById(R.id.et_releaseOn);
        autv_isAllottedMeter = view.findViewById(R.id.autv_isAllottedMeterChanged);
        autv_phaseType = view.findViewById(R.id.autv_phaseType)

        submitServiceBtn = view.findViewById(R.id.btn_submitServiceRelease)
        btn_photoUpload = view.findViewById(R.id.btn_photoUpload)
        detail_main_layout = view.findViewById(R.id.detail_main_layout)
        progress_circular_nsc = view.findViewById(R.id.progressDialog_nsc)
        btn_searchMtrDetials = view.findViewById(R.id.btn_searchMtrDetials)
        btn_searchAvailableMtr = view.findViewById(R.id.btn_searchAvailableMtr)
        btn_uploadConsumerSign =view.findViewById(R.id.btn_uploadConsumerSign)
        btn_uploadAuthoritySign = view.findViewById(R.id.btn_uploadAuthoritySign)
        btn_serviceReleaseForward= view.findViewById(R.id.btn_serviceReleaseForward)
        btn_serviceReleaseReject = view.findViewById(R.id.btn_serviceReleaseReject)

        btn_serviceReleaseForward.setOnClickListener(this)
        btn_serviceReleaseReject.setOnClickListener(this)
        btn_searchAvailableMtr.setOnClickListener(this)
        btn_searchMtrDetials.setOnClickListener(this)
        btn_uploadConsumerSign.setOnClickListener(this)
        btn_uploadAuthoritySign.setOnClickListener(this)
        // Both date fields default to today in dd-MMM-yyyy, and the month abbreviation is always in
        // English.
        val c: Date = Calendar.getInstance().getTime()
        val df: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate = df.format(c)

        et_MeterInstalledDate.setText(currentDate)
        et_ReleaseOn.setText(currentDate)
        // Position 0 is Yes and position 1 is No. initViewAllottedMeterSelected relies on that
        // order to show or hide the meter panel.
        isAllottedList = listOf("Yes","No")
        var adapterIsAllotted = ArrayAdapter(requireContext(),R.layout.support_simple_spinner_dropdown_item,isAllottedList)
        autv_isAllottedMeter.setAdapter(adapterIsAllotted)

        autv_isAllottedMeter.setOnItemClickListener({ parent, view, position, id ->
            initViewAllottedMeterSelected(this, parent, view, position, id)
        })
        // Each reading field runs two checks on focus change. The helper empties a value when KVAH
        // falls below KWH, and the inline check after it only sets or clears error texts.
        view.findViewById<TextInputEditText>(R.id.et_initialKvah).setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            initViewInitialKvahFocus(view, this, v, hasFocus)
            // The inline check runs only when the phase-type text equals "THREE PHASE " ignoring
            // case, trailing space included. For any other text it does nothing.
            val typeId = view.findViewById<AutoCompleteTextView>(R.id.autv_phaseType).text.toString()
            if(typeId.equals("THREE PHASE ",true)){
             val initialKwh = view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                val initialKvah = view.findViewById<TextView>(R.id.et_initialKvah).text.toString()

                if(initialKvah.isNullOrBlank() || initialKvah.isNullOrEmpty()){
                    view.findViewById<TextView>(R.id.et_initialKvah).error="Enter valid KVAH reading"
                    return@OnFocusChangeListener

                }
                if(initialKwh.isNullOrBlank() || initialKwh.isNullOrEmpty() ){

                    view.findViewById<TextView>(R.id.et_initialKwh).error="Enter valid KWh reading"

                }else{
                    // Equal readings pass. Example: KWh 120 and KVAh 150 clear both errors, while
                    // KWh 200 and KVAh 150 put an error on the KVAH field.
                    if(initialKwh.toDouble()<=initialKvah.toDouble()){
                        view.findViewById<TextInputEditText>(R.id.et_initialKvah).error=null
                        view.findViewById<TextView>(R.id.et_initialKwh).error=null
                    }else{
                        view.findViewById<TextInputEditText>(R.id.et_initialKvah).error="KWh is less than KVAh"

                    }
            }

            }

        })
        // Same comparison as the KVAH listener, but here a KWh above KVAh marks the KWH field.
        view.findViewById<TextInputEditText>(R.id.et_initialKwh).setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            initViewInitialKwhFocus(view, this, v, hasFocus)
            val initialKwh = view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
            val initialKvah = view.findViewById<TextView>(R.id.et_initialKvah).text.toString()
            val typeId = view.findViewById<AutoCompleteTextView>(R.id.autv_phaseType).text.toString()
            if(typeId.equals("THREE PHASE ",true)){

                if(initialKvah.isNullOrBlank() || initialKvah.isNullOrEmpty() ){
                    view.findViewById<TextInputEditText>(R.id.et_initialKvah).error="Enter valid KVAH reading"

                    return@OnFocusChangeListener
                }

                if(initialKwh.isNullOrBlank() || initialKwh.isNullOrEmpty() ){
                    view.findViewById<TextInputEditText>(R.id.et_initialKvah).error="Enter valid KWh reading"

                }else{
                    if(initialKwh.toDouble()<=initialKvah.toDouble()){
                        view.findViewById<TextInputEditText>(R.id.et_initialKvah).error=null
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh).error=null
                    }else{
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh).error="KWh is less than KVAh"

                    }
                }

            }
        })
        // Checking reveals a substation panel and wires the all-substations box. Unchecking
        // empties the division and the four network texts.
        view.findViewById<CheckBox>(R.id.cb_changeSubstation).setOnCheckedChangeListener { buttonView, isChecked ->
            initViewAllSubstationToggled(this, view, buttonView, isChecked)
        }
        // The helper loads the division list chosen by the radio label. The inline part then swaps
        // the fields shown for an issued meter against those for a renamed one.
        view.findViewById<RadioGroup>(R.id.rg_select_option).setOnCheckedChangeListener { group, checkedId ->
            initViewDivisionTypeChecked(view, this, group, checkedId)
            // Any other checked id leaves field visibility as it is.
            if(checkedId==R.id.rb_mtrIssued)
            {
                view.findViewById<TextInputLayout>(R.id.tip_autot_meterAllotted).visibility= View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.tip_releaseON).visibility = View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.tip_meterRenamed).visibility =View.GONE
                view.findViewById<TextInputLayout>(R.id.tip_remarks_renamed).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.tip_autot_isMeterRenamed).visibility= View.GONE
            }else if(checkedId==R.id.rb_mtrRenamed) {
                view.findViewById<TextInputLayout>(R.id.tip_autot_meterAllotted).visibility= View.GONE
                view.findViewById<TextInputLayout>(R.id.tip_releaseON).visibility = View.GONE
                view.findViewById<TextInputLayout>(R.id.tip_meterRenamed).visibility =View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.tip_remarks_renamed).visibility = View.VISIBLE
                view.findViewById<TextInputLayout>(R.id.tip_autot_isMeterRenamed).visibility= View.VISIBLE
                getRenamedMeterCode(view)
            }
        }
    }

    /**
     * Shows ll_showMeter for Yes and hides it for No. Other positions change nothing, and the
     * field's error is cleared in every case.
     */
    private fun initViewAllottedMeterSelected(
        fragment: ServiceReleaseFastFragment,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        when (position) {
            0 -> {
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_showMeter)
                    .visibility = View.VISIBLE
            }
            1 -> {
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_showMeter)
                    .visibility = View.GONE
            }

            else -> {
            }
        }
        fragment.autv_isAllottedMeter.error = null
    }

    // On losing focus, clears the KVAH reading if it is lower than the KWH reading
    private fun initViewInitialKvahFocus(
        view: View,
        fragment: ServiceReleaseFastFragment,
        v: View,
        hasFocus: Boolean
    ) {
        // Runs only when focus leaves the field. Gaining focus does nothing.
        if (!hasFocus) {
            // Each step goes on only while nullCheck returns false for the field it checks, so
            // both readings must pass before they are compared.
            if (!ValidationUtil.nullCheck(
                    view.findViewById<TextInputEditText>(R.id.et_initialKvah),
                    "Can't be empty"
                )
            ) {
                if (!ValidationUtil.nullCheck(
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh),
                        "Can't be empty"
                    )
                ) {
                    // validationConsumption is true only when KVAH is non-empty and KVAH >= KWH as
                    // numbers. Text that does not parse becomes NaN, and any comparison with NaN
                    // is false. Example: KVAH 95 and KWH 100 fail, so KVAH is emptied and the
                    // alert shows, while KVAH 100 and KWH 100 pass.
                    if (!fragment.validationConsumption(
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah),
                            view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_initialKvah).setText("")
                        fragment.showAlertMessage(
                            "KVAH Reading should be equal and greater than KWH",
                            fragment.requireContext()
                        )
                    }
                }
            }
        }
    }

    // On losing focus, clears the KWH reading if the KVAH reading is lower than it
    private fun initViewInitialKwhFocus(
        view: View,
        fragment: ServiceReleaseFastFragment,
        v: View,
        hasFocus: Boolean
    ) {
        // Mirror of the KVAH helper. The only difference is that a failing comparison empties the
        // KWH field, the one just edited.
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    view.findViewById<TextInputEditText>(R.id.et_initialKvah),
                    "Can't be empty"
                )
            ) {
                if (!ValidationUtil.nullCheck(
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh),
                        "Can't be empty"
                    )
                ) {
                    if (!fragment.validationConsumption(
                            view.findViewById<TextInputEditText>(R.id.et_initialKvah),
                            view.findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_initialKwh).setText("")
                        fragment.showAlertMessage(
                            "KVAH Reading should be equal and greater than KWH",
                            fragment.requireContext()
                        )
                    }
                }
            }
        }
    }

    private fun initViewAllSubstationToggled(
        fragment: ServiceReleaseFastFragment,
        view: View,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // A projectArea other than "Y" or "N" leaves both panels as they are, but the
        // all-substations box is still wired.
        if (isChecked) {
            // Any exception in this branch is dropped without a message.
            try {
                when {
                    fragment.projectArea.toString() == "Y" -> {
                        fragment.requireView().findViewById<LinearLayout>(R.id.ll_getAllStation)
                            .visibility = View.VISIBLE
                        fragment.requireView().findViewById<LinearLayout>(R.id.ll_changeSubstation)
                            .visibility = View.GONE
                    }
                    fragment.projectArea.toString() == "N" -> {
                        fragment.requireView().findViewById<LinearLayout>(R.id.ll_getAllStation)
                            .visibility = View.GONE
                        fragment.requireView().findViewById<LinearLayout>(R.id.ll_changeSubstation)
                            .visibility = View.VISIBLE
                    }
                }
                // setOnCheckedChangeListener replaces the earlier listener, so checking again does
                // not stack listeners on the box.
                fragment.checkBox_AllSubstation(view)
            } catch (e: Exception) {
            }
        } else {
            // Only the texts are emptied here. subOfficeId, feederCId, dtrCId and poleCId keep
            // their last values, and formFillValidation then rejects the empty fields until new
            // picks are made.
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_division)
                .setText("")
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation)
                .setText("")
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
            fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
            view.findViewById<LinearLayout>(R.id.ll_changeSubstation).visibility = View.GONE
        }
    }

    /**
     * Matches the checked button's label text exactly, so the layout labels must stay "Get
     * Relevant Divisions" and "Get All Divisions" for a list to load. Each branch empties the
     * division field before its request.
     */
    private fun initViewDivisionTypeChecked(
        view: View,
        fragment: ServiceReleaseFastFragment,
        group: RadioGroup,
        checkedId: Int
    ) {
        val rb = view.findViewById<View>(checkedId) as RadioButton
        if (rb.text.equals("Get Relevant Divisions")) {
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
            fragment.getRelevantDivision("GetRelevantDivision")
        }
        if (rb.text.equals("Get All Divisions")) {
            view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText("")
            fragment.getAllDivision("GetAllDivisions")
        }
    }

    /**
     * Offers single-phase conductor choices and is called only when the fetched phase is not "3".
     * Picking an entry clears the field's error.
     */
    private fun phaseTypeAdapter() {
        phaseTypeList = listOf("R", "Y", "B")
        val adapterphaseType = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            phaseTypeList
        )
        autv_phaseType.setAdapter(adapterphaseType)
        autv_phaseType.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                autv_phaseType.error = null
            }

        }
    }

    /**
     * Requests the divisions relevant to this user. On SUCCESS the list goes to divisionAdapter
     * with the "relevantDivision" flag.
     */
    private fun getRelevantDivision(flag: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // getString(key, null).toString() yields the text "null" for a missing preference, so the
        // request still carries every key. The same five credential entries are built this way for
        // most requests on this screen.
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        val fragment = this@ServiceReleaseFastFragment
        viewModel.relevantdivisionServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner) { response ->
                progressDialog.visibility = View.GONE
                try {
                    // A null response or status makes a !! throw. The catch turns that, and a
                    // failed cast of a null list, into a toast.
                    if (response!!.isSuccessful) {
                        if (response.body()?.status!! == "SUCCESS") {
                            getRelevantDivisionList =
                                response.body()?.divisionOfficeData
                                        as java.util.ArrayList<DivisionOfficeData>
                            fragment.divisionAdapter("relevantDivision")

                        } else {
                            Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        // Shown on main_cl for any non-empty message and ignored for null or empty.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                val failedSnack =
                    Snackbar.make(requireView().findViewById(R.id.main_cl), message, Snackbar.LENGTH_SHORT)
                failedSnack.show()
            }
        }
    }

    /**
     * Same flow as getRelevantDivision, but it reads divisionOfficeList into getAllDivisionList
     * and uses the "allDivision" flag.
     */
    private fun getAllDivision(flag: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = flag
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        val fragment = this@ServiceReleaseFastFragment
        viewModel.alldivisionServiceRelease(consumerDataMap)
            .observe(viewLifecycleOwner) { response ->
                progressDialog.visibility = View.GONE
                try {
                    if (response!!.isSuccessful) {
                        if (response.body()?.status!! == "SUCCESS") {
                            getAllDivisionList =
                                response.body()?.divisionOfficeList
                                        as java.util.ArrayList<DivisionOffice>
                            fragment.divisionAdapter("allDivision")
                        } else {
                            Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                val failedSnack =
                    Snackbar.make(requireView().findViewById(R.id.main_cl), message, Snackbar.LENGTH_SHORT)
                failedSnack.show()
            }
        }
    }

    /**
     * Shows the blocking dialog, then requests the applicant data for the registration number in
     * the arguments. A missing argument is sent as "null".
     */
    private fun getReleaseServiceData(view: View) {

        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        val fragment = this@ServiceReleaseFastFragment
        // Cancel only closes the dialog. The observer stays attached, so a late response still
        // fills the form.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener { dialog, i ->
                fragment.mProgressDialog.dismiss()
                fragment.mProgressDialog.hide()
                fragment.mProgressDialog.cancel()
            })
        mProgressDialog.show()

        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["registrationNumber"] =
            arguments?.getString("registrationNo").toString()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.releaseServiceFetch(consumerDataMap)
            .observe(viewLifecycleOwner) { response -> handleReleaseServiceResponse(fragment, response) }
        viewModel.errorMessage
            .observe(viewLifecycleOwner) { message -> handleReleaseServiceError(fragment, message) }
    }

    // Fills the release form with the applicant data returned by the service.
    private fun handleReleaseServiceResponse(fragment: ServiceReleaseFastFragment, response: Response<ServiceReleaseApplicantDataModel>?) {
        // Each arrival closes both progress indicators before anything else, so neither stays up
        // when the body is bad.
        fragment.mProgressDialog.dismiss()
        fragment.mProgressDialog.hide()
        fragment.mProgressDialog.cancel()
        fragment.progressDialog.visibility = View.GONE

        try {
            when {
                // Only the HTTP result is checked, not the body's status. A null body makes the
                // later !! reads throw, and the catch shows a toast while the fields set so far
                // stay on screen.
                response!!.isSuccessful -> {
                    fragment.detail_main_layout.visibility = View.VISIBLE

                    fragment.requireView().findViewById<TextView>(R.id.tv_applicantName).text =
                        response.body()?.applicantName

                    fragment.requireView().findViewById<TextView>(R.id.tv_registrationNo).text =
                        response.body()?.registrationNumber

                    // Example: contractedLoad 5, loadUnit KW and phase 1 show as 5KW/1. A missing
                    // value shows as null inside the text.
                    fragment.requireView().findViewById<TextView>(R.id.tv_loadPhase).text =
                        "${response.body()?.contractedLoad}${response.body()?.loadUnit}/${response.body()?.phase}"

                    fragment.requireView().findViewById<TextView>(R.id.tv_registrationOn).text =
                        response.body()?.registeredOn

                    fragment.requireView().findViewById<TextView>(R.id.tv_category).text =
                        "${response.body()?.categoryCode} ${response.body()?.category}"

                    fragment.requireView().findViewById<TextView>(R.id.tv_supplyType).text =
                        response.body()?.supplyType

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterNo)
                        .setText(response.body()?.meterNumber)

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype)
                        .setText(response.body()?.meterType)

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity)
                        .setText(response.body()?.meterCapacity)

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterMake)
                        .setText(response.body()?.meterMake)

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit)
                        .setText("${response.body()?.meterDigit}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterPhase)
                        .setText("${response.body()?.meterPhase}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_dialFactor)
                        .setText("${response.body()?.meterDialFactor}")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor)
                        .setText("${response.body()?.meterMF}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_initialKwh)
                        .setText("${response.body()?.meterInitialReadingKwh}")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_initialKvah)
                        .setText("${response.body()?.meterInitialReadingKvah}")
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_initialKva)
                        .setText("${response.body()?.meterInitialReadingCmd}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo)
                        .setText("${response.body()?.meterTestLabNumber}")

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1)
                        .setText("${response.body()?.meterBodySealNumber}")

                    fragment.et_poNo.setText("${response.body()?.poNumber}")
                    // A missing projectArea becomes the text "null", which matches neither "Y" nor
                    // "N" in the substation toggle.
                    fragment.projectArea =
                        "${response.body()?.projectArea}"
                    fragment.meterId = response.body()?.meterId.toString()
                    fragment.mtrPhse = response.body()!!.phase
                    fragment.loadType = "${response.body()?.loadType}"
                    fragment.billBasis = "${response.body()?.billBasis}"

                    fragment.bookNumber = "${response.body()?.bookNumber}"
                    fragment.bookNumberId = "${response.body()?.bookId}"
                    // Kept empty when absent so that the installation date click can detect it.
                    fragment.meterAllocationDate = response.body()?.meterAllocationDate?.toString() ?: ""
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_bookNo)
                        .setText(fragment.bookNumber)

                    // Only the "ST" type code shows the supply duration and requested date.
                    // Example: a duration of 7 shows as "7 Days".
                    if (response.body()!!.typeCode == "ST") {
                        fragment.requireView()
                            .findViewById<LinearLayout>(R.id.supplyDuration_service_LL).visibility =
                            View.VISIBLE
                        fragment.requireView()
                            .findViewById<LinearLayout>(R.id.supplyReqDate_service_LL).visibility =
                            View.VISIBLE
                        fragment.requireView()
                            .findViewById<TextView>(R.id.tv_supplyReqDuration_service_superfast).text =
                            "${response.body()!!.supplyReqDuration} Days"
                        fragment.requireView()
                            .findViewById<TextView>(R.id.tv_supplyReqDt_service_superfast).text =
                            response.body()!!.supplyReqDt.toString()
                    }

                    // Must run after mtrPhse and loadType are assigned above, since it builds the
                    // meter type choices from them. billBasis is also set by now for the wire-list
                    // request.
                    fragment.getnscMtrType()

                    val mtrPhse = response.body()!!.phase

                    // Phase "3" fixes the conductor text to RYB and disables the field. Any other
                    // phase empties it and offers R, Y and B.
                    when (mtrPhse.toString()) {
                        "3" -> {
                            fragment.autv_phaseType.setText("RYB")
                            fragment.autv_phaseType.isEnabled = false
                        }

                        else -> {
                            fragment.autv_phaseType.isEnabled = true
                            fragment.autv_phaseType.setText("")
                            fragment.phaseTypeAdapter()

                        }
                    }

                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_billingCycle).setText(response.body()?.billingCycle)
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_billingMonth).setText(response.body()?.monthYear)
                    // Built from two preferences. A missing one shows as "null" in the text.
                    fragment.requireView().findViewById<TextInputEditText>(R.id.et_releaseBy).setText(AppPreferences.getPreferences().getString("empDesigName",null) + " " + AppPreferences.getPreferences().getString("empFirstName",null))
                    // The substation list is stored, but no adapter is attached here.
                    // substationAdapter attaches one only after a later substation lookup.
                    fragment.substationList = response.body()?.substationList as ArrayList<Substation>

                    fragment.bookNoList = response.body()?.bookList as ArrayList<Book>
                    fragment.existingSubstationId = response.body()!!.existingSubstationId
                    fragment.existingFeederId = response.body()!!.existingFeederId
                    fragment.existingDtrId = response.body()!!.existingDtrId
                    fragment.existingPoleId = response.body()!!.existingPoleId

                    fragment.existingSubstationName = response.body()!!.existingSubstationName
                    fragment.existingFeederName = response.body()!!.existingFeederName
                    fragment.existingDtrName = response.body()!!.existingDtrName
                    fragment.existingPoleName = response.body()!!.existingPoleNumber

                    fragment.requireView().findViewById<TextView>(R.id.tv_ExisitingSubstation).text = fragment.existingSubstationName
                    fragment.requireView().findViewById<TextView>(R.id.tv_ExisitingFeeder).text = fragment.existingFeederName
                    fragment.requireView().findViewById<TextView>(R.id.tv_ExisitingDtr).text = fragment.existingDtrName
                    fragment.requireView().findViewById<TextView>(R.id.tv_ExisitingPoleNo).text = fragment.existingPoleName

                    // The selected ids start as the existing ones, so a submit without any
                    // dropdown pick sends the applicant's current network.
                    fragment.subOfficeId = fragment.existingSubstationId
                    fragment.feederCId = fragment.existingFeederId
                    fragment.dtrCId = fragment.existingDtrId
                    fragment.poleCId = fragment.existingPoleId

                    // setText on these fields does not fire their item-click listeners, so no
                    // feeder, DTR or pole lookup starts from these presets.
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText(fragment.existingSubstationName)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText(fragment.existingFeederName)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(fragment.existingDtrName)
                    fragment.requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(fragment.existingPoleName)

                }
                else->{
                    Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT).show()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Shows a non-empty error message from the release service call.
    // The renamed option asks whether the meter was renamed: Yes or No.
    private fun getRenamedMeterCode(view: View) {
        // The as? cast gives null when the layout's edit text is not an AutoCompleteTextView, and
        // then no adapter is attached.
        val isRenamed = view.findViewById<TextInputLayout>(R.id.tip_autot_isMeterRenamed).editText as? AutoCompleteTextView
        isRenamed?.setAdapter(
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, listOf("Yes", "No"))
        )
    }

    /**
     * Null and empty messages are skipped, which is how the null written to errorMessage before
     * each request is ignored.
     */
    private fun handleReleaseServiceError(fragment: ServiceReleaseFastFragment, message: String?){
        if (!message.isNullOrEmpty()) {
            fragment.progressDialog.visibility = View.GONE
            Snackbar.make(
                fragment.requireView().findViewById(R.id.main_cl),
                message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }


    //-----------------------------------Spinner Implementation------------------------------------------

    private fun divisionAdapter(flag: String) {
        // divisionName and divisionId are parallel lists, where index i of one matches index i of
        // the other. For an empty source list the range 0..-1 is empty, so the dropdown gets no
        // entries.
        val divisionName = arrayListOf<String>()
        val divisionId = arrayListOf<String>()
        divisionName.clear()
        divisionId.clear()
        // Any flag other than "relevantDivision" reads getAllDivisionList.
        if (flag == "relevantDivision") {
            val lastPosition = getRelevantDivisionList.size - 1
            for (position in 0..lastPosition) {
                divisionName.add(getRelevantDivisionList[position].officeName!!)
                divisionId.add(getRelevantDivisionList[position].officeId!!)
            }
        } else {
            val lastPosition = getAllDivisionList.size - 1
            for (position in 0..lastPosition) {
                divisionName.add(getAllDivisionList[position].officeName!!)
                divisionId.add(getAllDivisionList[position].officeId!!)
            }
        }
        val adapterDivisionList =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item, divisionName
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).setAdapter(
            adapterDivisionList
        )

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).onItemClickListener =
            OnItemClickListener { _, _, position, _ ->

                requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).error = null

                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_division),
                    requireContext()
                )

                // position indexes the filtered dropdown, not the full list, so the picked name is
                // looked up in divisionName to find its id. Example: with names A, B and C, typing
                // C leaves one row, position 0 gives C, indexOf gives 2, and divisionId[2] is
                // used. With duplicate names the id of the first one wins.
                divsionOfficeId = divisionId[divisionName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_division).adapter.getItem(position))]

                // substationListConsumer empties the substation, feeder, DTR and pole texts before
                // loading the new division's substations.
                substationListConsumer(divsionOfficeId)

            }
    }

    /**
     * Rebuilds the feeder dropdown from feederList. It first empties the feeder, DTR and pole
     * texts, since a new feeder list makes the lower picks stale.
     */
    private fun feederAdapter() {

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        var existingFeederPresenceFlag = false

        val feederName = arrayListOf<String>()
        val feederId = arrayListOf<String>()

        feederName.clear()
        feederId.clear()

        val lastPosition = feederList.size - 1
        var position = 0
        while (position <= lastPosition) {
            feederName.add(feederList[position].feederName)
            feederId.add(feederList[position].feederId)
            // The existing feeder name is preset only when some entry carries the existing feeder
            // id. Otherwise the field stays empty after the clear above.
            if (existingFeederId == feederList[position].feederId) {
                existingFeederPresenceFlag = true
            }
            position++
        }

        val adapterFeeder =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item, feederName
            )

        if (existingFeederPresenceFlag) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder)
                .setText(existingFeederName)
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setAdapter(
            adapterFeeder
        )

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).onItemClickListener =
            OnItemClickListener { _, _, position, _ ->

                requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).error = null

                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder),
                    requireContext()
                )

                // Same filtered-position lookup as the division dropdown. The picked feeder id is
                // stored for submit and starts the DTR lookup.
                feederCId = feederId[feederName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).adapter.getItem(position))]

                dtrListConsumer(feederCId)

            }
    }

    /**
     * Same pattern for substations. The !! on each name and id throws on a null entry, and both
     * callers run this inside their try blocks, so that ends as a toast.
     */
    private fun substationAdapter() {

        val subName = arrayListOf<String>()
        val subId = arrayListOf<String>()

        subName.clear()
        subId.clear()

        var existingSubstationPresenceFlag = false

        val lastPosition = substationList.size - 1
        var position = 0
        while (position <= lastPosition) {
            subName.add(substationList[position].substationName!!)
            subId.add(substationList[position].substationId!!)

            if (substationList[position].substationId == existingSubstationId) {
                existingSubstationPresenceFlag = true
            }

            position++
        }

        val adapterSusbstation =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item, subName
            )

        if (existingSubstationPresenceFlag) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation)
                .setText(existingSubstationName)
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setAdapter(
            adapterSusbstation
        )

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).onItemClickListener =
            OnItemClickListener { _, _, position, _ ->

                requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).error = null

                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation),
                    requireContext()
                )

                // The picked substation id is stored for submit and starts the feeder lookup for
                // it.
                subOfficeId = subId[subName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).adapter.getItem(position))]

                feederListConsumer(subOfficeId)
            }

    }

    //-----------------------------------Spinner Implementation Ends---------------------------------

    //-----------------------------------Retrofit Call Impelementation-------------------------------

    /*------------------------ Get Feeder Details via API ----------------------*/
    private fun feederListConsumer(subOfficeId: String) {

        // projectAreaFlag carries the fetched projectArea text, so feeders are requested under the
        // same area flag as the substations.
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetFeedersByProjectAreaAndSubstationId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["substationId"] = subOfficeId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.feederServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->

            progressDialog.visibility = View.GONE

            try {
                // A null status makes the !! throw, which the catch shows as a toast. FAIL shows
                // the server's statusMessage, and any other outcome shows the HTTP message.
                if (response!!.isSuccessful && response.body()?.status?.equals("SUCCESS")!!) {
                    feederList = response.body()?.feederList as ArrayList<Feeder>
                    feederAdapter()
                } else if (response.isSuccessful && response.body()?.status?.equals("FAIL")!!) {
                    Toast.makeText(context, response.body()!!.statusMessage.toString(), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null && message.isNotEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), message, Snackbar.LENGTH_SHORT).show()
            }
        }

    }

    /*-------------------------- Get Substation Details via API ------------------*/
    private fun substationListConsumer(divId: String) {

        // The four lower texts are emptied before the request so that names from the previous
        // division do not stay beside the new list.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetSubStationsByDivisionId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["divisionId"] = divId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        // Any outcome other than SUCCESS, FAIL included, shows only the HTTP message.
        viewModel.substationServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->

            progressDialog.visibility = View.GONE

            try {
                if (response!!.isSuccessful && response.body()?.status?.equals("SUCCESS")!!) {
                    substationList = response.body()?.substationList as ArrayList<Substation>
                    substationAdapter()
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null && message.isNotEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Requests DTRs for the picked feeder. Each handled branch in the observer leaves through
     * return@observe, so the generic message at its end is reached only when neither SUCCESS nor
     * FAIL applied.
     */
    private fun dtrListConsumer(feederCId: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestFlag"] = "GetDtrByFeederId"
        consumerDataMap["projectAreaFlag"] = projectArea
        consumerDataMap["feederId"] = feederCId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.dtrServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->
            progressDialog.visibility = View.GONE
            try {
                if (response.isSuccessful) {
                    if (response.body()?.status?.equals("SUCCESS")!!) {
                        dtrList = response.body()?.dtrList as ArrayList<Dtr>
                        dtrAdapter()
                        return@observe
                    }
                }

                // FAIL empties the DTR text and swaps in empty DTR and pole adapters, so entries
                // from the previous feeder can no longer be picked.
                if (response.isSuccessful) {
                    if (response.body()?.status?.equals("FAIL")!!) {
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
                        dtrAdapter_empty()
                        Toast.makeText(context, response.body()!!.statusMessage, Toast.LENGTH_SHORT).show()
                        return@observe
                    }
                }

                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Replaces both the DTR and pole adapters with empty ones and empties both texts. It is used
     * when the DTR lookup returns FAIL.
     */
    private fun dtrAdapter_empty() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        var dtrName: ArrayList<String> = ArrayList<String>()
        var dtrId: ArrayList<String> = ArrayList<String>()
        dtrName.clear()
        dtrId.clear()

        val adapterDtr = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setAdapter(adapterDtr)

        var poleName: ArrayList<String> = ArrayList<String>()
        var poleId: ArrayList<String> = ArrayList<String>()
        poleName.clear()
        poleId.clear()
        val adapterPole = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setAdapter(adapterPole)
    }

    /**
     * Same pattern as the feeder dropdown. The pole text is emptied too, because any pole from the
     * old DTR no longer applies.
     */
    private fun dtrAdapter() {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        val dtrName: ArrayList<String> = ArrayList<String>()
        val dtrId: ArrayList<String> = ArrayList<String>()
        dtrId.clear()
        dtrName.clear()

        var dtrIndex = false

        // An exception while reading dtrList is dropped, leaving whatever entries were added
        // before it.
        try {
            if (dtrList.isNotEmpty()) {
                for (i in dtrList.indices) {
                    dtrName.add(dtrList[i].dtrName)
                    dtrId.add(dtrList[i].dtrId)

                    if (dtrList[i].dtrId.toString() == existingDtrId) {
                        dtrIndex = true
                    }
                }
            }
        } catch (_: Exception) {
        }

        val adapterDtr = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, dtrName)

        if (dtrIndex) {
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setText(existingDtrName)
        }

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setAdapter(adapterDtr)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).setOnItemClickListener { _, _, position, _ ->
            requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).error = null
            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr), requireContext())
            dtrCId = dtrId[dtrName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr).adapter.getItem(position))]
            poleListConsumer(dtrCId)
        }
    }

    /**
     * Requests poles for the picked DTR and builds the pole dropdown inside the observer itself,
     * since no separate pole adapter method exists.
     */
    private fun poleListConsumer(dtrCId: String) {
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")

        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        consumerDataMap["requestFlag"] = "GetPoleByDtrId"
        consumerDataMap["dtrId"] = dtrCId.toString()

        viewModel.poleDetail(consumerDataMap).observe(viewLifecycleOwner) { response ->
            progressDialog.visibility = View.GONE
            try {
                if (response.isSuccessful) {
                    if (response.body()?.status?.equals("SUCCESS")!!) {
                        val poleName: ArrayList<String> = ArrayList<String>()
                        val poleId: ArrayList<String> = ArrayList<String>()
                        poleName.clear()
                        poleId.clear()

                        // The pole entries arrive in the response's dtrList field, typed DtrX.
                        poleList = response.body()?.dtrList as ArrayList<DtrX>
                        var poleIndex = false
                        for (i in poleList.indices) {
                            poleName.add(poleList[i].poleNumber)
                            poleId.add(poleList[i].poleId)

                            if (existingPoleId == poleList[i].poleId) {
                                poleIndex = true
                            }
                        }

                        val adapterDTRNumber =
                            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, poleName)

                        if (poleIndex) {
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText(existingPoleName)
                        }
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole)
                            .setAdapter(adapterDTRNumber)
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole)
                            .setOnItemClickListener { _, _, position, _ ->
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).error = null
                                HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole), requireContext())
                                // The picked pole id is the last link in the chain, and nothing
                                // further is requested.
                                poleCId = poleId[poleName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).adapter.getItem(position))]
                            }
                        return@observe
                    }
                }

                // FAIL only empties the pole text. The previous pole adapter stays attached.
                if (response.isSuccessful) {
                    if (response.body()?.status?.equals("FAIL")!!) {
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole).setText("")
                        Toast.makeText(context, response.body()!!.statusMessage, Toast.LENGTH_SHORT).show()
                        return@observe
                    }
                }
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Dispatches every click registered with this fragment by view id. Ids not listed here are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_searchMtrDetials -> {
                // A search by number needs the meter number, meter type and wire fields filled,
                // and the first empty one stops it.
                if(!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo), "")) {
                    if(!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc), "")) {
                        if(!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc), "")) {
                            getMtrDetails(requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).text.toString())
                            HideKeyboard.hideKeyboard(btn_searchMtrDetials, requireContext())
                        }
                    }
                }
            }
            // Searching available meters sends an empty meter number with the same office, phase
            // and type code. It also shows the inline spinner that the response hides.
            R.id.btn_searchAvailableMtr -> {
                if(!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc), "")) {
                    if(!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc), "")) {
                        progress_circular_nsc.visibility = View.VISIBLE
                        getMtrDetails("")
                        HideKeyboard.hideKeyboard(btn_searchAvailableMtr, requireContext())
                    }
                }
            }
            // Submit passes four gates in order: network, formFillValidation, both photos, then
            // both saved signatures. After that a confirmation dialog appears, and Yes there calls
            // submitServiceReleased.
            R.id.btn_submitServiceRelease -> {
                if (isOnline(requireContext())) {
                    if (formFillValidation()) {
                        // This provider returns the same MeteringVM as viewModel, so clearing its
                        // errorMessage clears the shared one.
                        val mainRepository = MetringRepo(MyApi.getInstance())
                        val nseViewModel =
                            ViewModelProvider(
                                this,
                                MyViewModelFactory(mainRepository)
                            ).get(MeteringVM::class.java)
                        nseViewModel.errorMessage.value = null
                        if (newMeterImgFlag && sealingImgFlag) {
                            // an unsaved signature bitmap is still null
                            if ("${customerSignatureBm}" == "null") {
                                Toast.makeText(
                                    requireContext(), "Please save Customer Signature",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if ("${officerSignatureBm}" == "null") {
                                Toast.makeText(
                                    requireContext(), "Please save Authorized Signature",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                viewModel.errorMessage.value = null
                                showAlert(
                                    "Are You Sure You Want to Submit?",
                                    requireContext(),
                                    "submit",
                                    ""
                                )
                            }
                        } else
                            Toast.makeText(
                                requireContext(),
                                "Please Select New Meter Image and Sealing Meter Image ",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_photoUpload -> {
                if (isOnline(requireContext())) {
                    if (formFillValidation()) {
                        val mainRepository = MetringRepo(MyApi.getInstance())
                        val nseViewModel =
                            ViewModelProvider(
                                this,
                                MyViewModelFactory(mainRepository)
                            ).get(MeteringVM::class.java)
                        nseViewModel.errorMessage.value = null
                        if (newMeterImgFlag && sealingImgFlag) {
                            if ("${customerSignatureBm}" == "null") {
                                Toast.makeText(
                                    requireContext(), "Please save Customer Signature",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else if ("${officerSignatureBm}" == "null") {
                                Toast.makeText(
                                    requireContext(), "Please save Authorized Signature",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // Uploads the camera photos listed in currentPhotoPathList, then
                                // this registration's signature files from the signature folder.
                                // Both paths were set earlier: directoryPath by a capture and
                                // photo by a signature save.
                                syncImage(directoryPath!!)
                                val mediaStorageDir = photo!!.parentFile!!
                                syncSignatureImage(mediaStorageDir)
                            }
                        } else
                            Toast.makeText(
                                requireContext(),
                                "Please Select New Meter Image and Sealing Meter Image ",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            // Both open the remark dialog in forwardApi. The flag passes through to the
            // confirmation and then to the request.
            R.id.btn_serviceReleaseReject -> {
                forwardApi("21")
            }
            R.id.btn_serviceReleaseForward -> {
                forwardApi("F")
            }
            // The picker opens only once the fetch has supplied an allocation date, because
            // getDate compares against it.
            R.id.et_meter_installedDate -> {
                if (meterAllocationDate.isEmpty()) {
                    Toast.makeText(context, " Meter Allocation Date is Empty", Toast.LENGTH_SHORT)
                        .show()
                }
                else {
                    val fm = requireFragmentManager()
                    getDate(fm, et_MeterInstalledDate)
                }
            }
            // The installation date field starts as today, so this check fails only after the
            // field has been emptied, for example when getDate rejected a pick.
            R.id.et_releaseOn -> {
                val meterInstalledDate = requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate).text
                if (meterInstalledDate!=null && meterInstalledDate.isNotEmpty()) {
                    val fm = requireFragmentManager()
                    getDateRelease(fm, et_ReleaseOn)
                }
                else {
                    Toast.makeText(context, "Please Select Meter Installation Date First", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Shows the dialog, collects every form value, then posts the body and query map. The form has
     * already passed onClick's gates, so no checks run here.
     */
    private fun submitServiceReleased() {
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
        // whitespace in free-text fields is sent URL-encoded
        val bodySealNo1: String =
            requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).text.toString()
                .replace("\\s".toRegex(), "%20")
        val bodySealNo2: String =
            requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2).text.toString()
                .replace("\\s".toRegex(), "%20")
        val billingCycle: String =
            requireView().findViewById<TextInputEditText>(R.id.et_billingCycle).text.toString()
                .replace("\\s".toRegex(), "%20")
        // billingMonth, the readings, the dates, the multiplying factor and the registration
        // number are sent as typed, without the %20 replacement. Example: cover seal "AB 12" is
        // sent as "AB%2012".
        val billingMonth: String =
            requireView().findViewById<TextInputEditText>(R.id.et_billingMonth).text.toString()
        val buildingID: String =
            requireView().findViewById<TextInputEditText>(R.id.et_buildingId).text.toString()
                .replace("\\s".toRegex(), "%20")
        val coverSealNo1: String =
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo1).text.toString()
                .replace("\\s".toRegex(), "%20")
        val coverSealNo2: String =
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo2).text.toString()
                .replace("\\s".toRegex(), "%20")
        val coverSealNo3: String =
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo3).text.toString()
                .replace("\\s".toRegex(), "%20")
        val coverSealNo4: String =
            requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo4).text.toString()
                .replace("\\s".toRegex(), "%20")
        val dtrId: String = dtrCId.toString()
        // Missing preferences become the text "null" through the string template.
        val empDesigId: String = "${AppPreferences.getPreferences().getString("empDesigId", null)}"
        val empId: String = "${AppPreferences.getPreferences().getString("empUserId", null)}"
        val feederId: String = feederCId.toString()
        val initialKVAH: String =
            requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).text.toString()
        val initialKVA: String =
            requireView().findViewById<TextInputEditText>(R.id.et_initialKva).text.toString()
        val initialKWH: String =
            requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).text.toString()
        val newMeId: String = meterId
        val newMeIndate: String =
            requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate).text.toString()
        val newMfactor: String =
            requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor).text.toString()
        // The courier fields are always blank on this screen.
        val otherCourierName: String = ""
        val otherCourierParcelIHb: String = ""
        val parcelConsignNo: String = ""

        val sealingDocNo: String =
            requireView().findViewById<TextInputEditText>(R.id.et_meter_sealing_docNo).text.toString()
                .replace("\\s".toRegex(), "%20")
        // The registration number shown on screen is what fills serviceCategoryId.
        val serviceCategoryId =
            requireView().findViewById<TextView>(R.id.tv_registrationNo).text.toString()
        val servinData: String =
            requireView().findViewById<TextInputEditText>(R.id.et_remarks).text.toString()
                .replace("\\s".toRegex(), "%20")
        val serviceReleaseOn: String =
            requireView().findViewById<TextInputEditText>(R.id.et_releaseOn).text.toString()
        val subOfficeId: String = this.subOfficeId.toString()
        val terminalSealNo1: String =
            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1).text.toString()
                .replace("\\s".toRegex(), "%20")
        val terminalSealNo2: String =
            requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2).text.toString()
                .replace("\\s".toRegex(), "%20")

        // Arguments are positional, so their order must match ServiceRRequestModel's parameters
        // exactly, and a swap would send a value under another field without any error. The
        // conductor text goes in sixth place, an empty string follows the multiplying factor, and
        // poleCId follows sealingDocNo.
        val pojoReqBody = ServiceRRequestModel(
            bodySealNo1,
            bodySealNo2,
            billingCycle,
            billingMonth,
            buildingID,
            autv_phaseType.text.toString(),
            coverSealNo1,
            coverSealNo2,
            coverSealNo3,
            coverSealNo4,
            dtrId,
            empDesigId,
            empId,
            feederId,
            initialKVAH,
            initialKVA,
            initialKWH,
            otherCourierName,
            otherCourierParcelIHb,
            parcelConsignNo,
            newMeId,
            newMeIndate,
            newMfactor,
            "",
            sealingDocNo,
            poleCId.toString(),
            serviceCategoryId,
            servinData,
            serviceReleaseOn,
            subOfficeId,
            terminalSealNo1,
            terminalSealNo2
        )

        val queryMap = HashMap<String, String>()
        queryMap["userCode"] = "${AppPreferences.getPreferences().getString("userCode", null)}"
        queryMap["appReleaseId"] = Constants.releaseId
        queryMap["appUserName"] = "${AppPreferences.getPreferences().getString("empLogin", null)}"
        queryMap["userimei"] = "${AppPreferences.getPreferences().getString("userimei", null)}"
        queryMap["appServiceKey"] = "${AppPreferences.getPreferences().getString("appServiceKey", null)}"
        queryMap["appUserValue"] = "${AppPreferences.getPreferences().getString("appUserValue", null)}"
        // Location is whatever the last update set, and 0.0 when none has arrived.
        queryMap["latitude"] = latitude.toString()
        queryMap["longitude"] = longitude.toString()
        queryMap["userOffId"] = "${AppPreferences.getPreferences().getString("empOfficeid", null)}"

        val mainRepository = MetringRepo(MyApi.getInstance())
        val nseViewModel =
            ViewModelProvider(
                this,
                MyViewModelFactory(mainRepository)
            ).get(MeteringVM::class.java)
        // Observed with the fragment itself as owner, not with its view lifecycle.
        nseViewModel.submitServiceRData(queryMap, pojoReqBody)
            .observe(this) { response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                try {
                    var pojo = response?.body()
                    // "${pojo?.STATUS}" turns a null body or status into "null", which matches
                    // neither branch. The last branch then shows STATUSMSG, which may itself be
                    // null.
                    if ("${pojo?.STATUS}".equals("SUCCESS")) {
                        val pojo = response?.body()
                        showSuccessAlert("${pojo?.STATUSMSG}")
                    } else if ("${pojo?.STATUS}".equals("FAIL")) {
                        val pojo = response?.body()

                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            "${pojo?.STATUSMSG}"
                        )
                    } else {
                        val pojo = response?.body()

                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            pojo?.STATUSMSG)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(
                        requireView().findViewById<NeumorphButton>(R.id.btn_submitServiceRelease),
                        "$e",
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * Returns true only when all eleven listed fields pass nullCheck, checked in the order
     * written. The first failing field stops the chain, so fields after it are not checked in that
     * pass, and the generic snackbar shows. Initial KVAH and KVA are not among these fields.
     */
    fun formFillValidation(): Boolean {
        if (!ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_substation), "Can't Be Empty"))
            if (!ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_feeder), "Can't Be Empty"))
                if (!ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_dtr), "Can't Be Empty"))
                    if (!ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_pole), "Can't Be Empty"))
                        if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_meter_sealing_docNo), "Can't Be Empty"))
                            if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_meter_installedDate), "Can't Be Empty"))
                                if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_coverSealNo1), "Can't Be Empty"))
                                    if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_terminalSealNo1), "Can't Be Empty"))
                                        if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_initialKwh), "Can't Be Empty"))
                                            if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_releaseOn), "Can't Be Empty"))
                                                if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_remarks), "Can't Be Empty"))
                                                    return true
        Snackbar.make(
            view!!.findViewById<NeumorphButton>(R.id.btn_submitServiceRelease),
            "Please Fill All The Entries",
            Snackbar.LENGTH_SHORT
        ).show()
        return false
    }

    /**
     * Shows a date picker for the installation date and accepts a pick only on or after
     * meterAllocationDate. The calendar constraint disables days after today.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val startDateConstraintBuilder =
            CalendarConstraints.Builder().setValidator(
                DateValidatorPointBackward.before(
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker reports the chosen day as midnight UTC in milliseconds, so formatting in UTC
        // gives that same calendar day whatever the device time zone. The pattern matches
        // initView's defaults.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(startDateConstraintBuilder.build())
        et_ReleaseOn!!.error = null
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { it: Long? ->
            et_MeterInstalledDate!!.error = null
            val currentDate = outputDateFormat.format(Date())
            val calendar =
                Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = calendar.time
            val beforeDate = outputDateFormat.format(newDate)

            val dateSelected = outputDateFormat.format(it)
            // Both sides go through format and then parse, so any time of day is dropped and only
            // whole days are compared. "Equal or after" means any day from meterAllocationDate
            // onward is accepted. meterAllocationDate must already hold a date in the same
            // dd-MMM-yyyy pattern with an English month, or parse throws.
            if (outputDateFormat.parse(dateSelected).equals(outputDateFormat.parse(meterAllocationDate.toString())) or
                (outputDateFormat.parse(dateSelected).after(outputDateFormat.parse(meterAllocationDate.toString())))
            ) {
                textET.setText(dateSelected)
                textET.error = null
            } else {
                // A rejected pick empties the field, which also keeps the release date click from
                // opening until a valid installation date is chosen.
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
     * Same picker for the release date, but its lower bound is the installation date text. That
     * text comes from initView's default for today or from an accepted getDate pick, both in
     * dd-MMM-yyyy with English months, so parse can read it.
     */
    fun getDateRelease(fm: FragmentManager, textET: TextInputEditText) {
val startDateConstraintBuilder =
    CalendarConstraints.Builder().setValidator(
        DateValidatorPointBackward.before(
            MaterialDatePicker.todayInUtcMilliseconds()
        )
    )
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(startDateConstraintBuilder.build())
        et_ReleaseOn!!.error = null
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { it: Long? ->

            et_MeterInstalledDate!!.error = null
            val currentDate = outputDateFormat.format(Date())
            val calendar =
                Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = calendar.time
            val beforeDate = outputDateFormat.format(newDate)

            val dateSelected = outputDateFormat.format(it)

            // Picking the installation day itself or any later day is accepted. An earlier day
            // empties the field, and the alert names the installation date.
            if ((outputDateFormat.parse(dateSelected).equals(outputDateFormat.parse(et_MeterInstalledDate.text.toString()))) or
                (outputDateFormat.parse(dateSelected).after(outputDateFormat.parse(et_MeterInstalledDate.text.toString())))
            ) {
                textET.setText(dateSelected)
                textET.error = null
            }   else {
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
     * Non-cancelable success dialog. Its button closes it and starts HomePageActivity without
     * finishing the current activity.
     */
    fun showSuccessAlert( message:String){
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text=message
        val messageBoxInstance: android.app.AlertDialog = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)

            }

    }

    /**
     * Builds the meter type choices from mtrPhse and loadType, then links a pick to a wire-list
     * request.
     */
    private fun getnscMtrType(){
        // Phase "1" offers WC only, phase "3" with load type L offers WC and LT-CT, and phase "3"
        // with H offers CT-PT. Anything else, an empty phase included, offers all three.
        mtrTypeName.clear()

        // singlePhase

        if(mtrPhse=="1"){
            mtrTypeName.clear()
            mtrTypeName.add("WC")
        }
        else if(mtrPhse=="3" && loadType=="L"){
            mtrTypeName.clear()
            mtrTypeName.add("WC")
            mtrTypeName.add("LT-CT")
        }
        else if(mtrPhse=="3" && loadType=="H"){
            mtrTypeName.clear()
            mtrTypeName.add("CT-PT")
        }
        else{
            mtrTypeName.clear()
            mtrTypeName.add("WC")
            mtrTypeName.add("LT-CT")
            mtrTypeName.add("CT-PT")
        }

        val adapter_metertype =
            ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrTypeName!!)
        view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).setAdapter(adapter_metertype)

        // The picked label becomes a request code: WC stays WC, LT-CT becomes DM and CT-PT becomes
        // TOD. A label matching none leaves mtrTypee at its previous value, and the request is
        // sent anyway.
        view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).setOnItemClickListener { parent, itemView, position, id ->
            if (view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString() == "WC") {
                mtrTypee = "WC"

            } else if (view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString() == "LT-CT") {
                mtrTypee = "DM"

            } else if (view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString() == "CT-PT") {
                mtrTypee = "TOD"

            }
            getMtrType(mtrTypee,mtrPhse,billBasis)
        }

    }

    /**
     * Empties the wire field, since a new meter type makes the old wire stale, then requests the
     * wire list for the type, phase and bill basis.
     */
    private fun getMtrType(mtrTypee: String?, mtrPhse: String?, billBasis: String?) {
        view?.findViewById<AutoCompleteTextView>(R.id.et_load_nsc)!!.setText("")
        val meterType = HashMap<String, String>()
        meterType.put("appReleaseId", Constants.releaseId)
        // String.valueOf on a null preference gives "null", the same as the toString calls
        // elsewhere.
        meterType.put("appServiceKey", java.lang.String.valueOf(AppPreferences.getPreferences().getString("appServiceKey", null)))
        meterType.put("appUserName", java.lang.String.valueOf(AppPreferences.getPreferences().getString("empLogin", null)))
        meterType.put("appUserValue", java.lang.String.valueOf(AppPreferences.getPreferences().getString("appUserValue", null)))
        meterType.put("userimei", java.lang.String.valueOf(AppPreferences.getPreferences().getString("userimei", null)))
        meterType.put("phase",mtrPhse.toString())
        meterType.put("meterType", mtrTypee.toString())
        meterType.put("billBasis",billBasis.toString())

        viewModel.getMeterTypeFor_nsc(meterType)
            .observe(this.viewLifecycleOwner, ::handleMeterTypeResponse)

    }

    /**
     * Fills the meter wire list from the meter type response and maps the picked
     * entry to its meter type id.
     */
    private fun handleMeterTypeResponse(response: Response<getMeterTypeResponse>) {
        // The first part fills the wire list or shows the failure message. The click listener
        // below is attached only after a successful list.
        if (response.isSuccessful) {
            if (response.body()?.status == "SUCCESS") {
                mtrFlagName.clear()
                for (l in 0 until response.body()?.meterTypeData!!.size) {
                    mtrFlagName.add(response.body()?.meterTypeData!![l].meterWire)
                }
                val adapter_metertypeLoad = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrFlagName
                )
                requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc)
                    .setAdapter(adapter_metertypeLoad)
            } else {
                AlertDialogUtils.showFailedAlert(
                    requireContext(), response.body()?.statusMessage
                )
            }
        } else {
            AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusMessage)
        }

        if (!response.isSuccessful || response.body()?.status != "SUCCESS") return
        // The listener keeps this response, and on a pick it scans meterTypeData for the entry
        // whose meterWire equals the picked text. With several matches the meterTypeId of the last
        // one wins, and with none mtrTypeCode stays unchanged.
        requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc)
            .setOnItemClickListener { _, _, position, _ ->
                for (j in 0 until response.body()?.meterTypeData!!.size) {
                    if (requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc).adapter.getItem(position) == response.body()?.meterTypeData!![j].meterWire) {
                        mtrTypeCode =
                            response.body()?.meterTypeData!![j].meterTypeId
                    }
                }
            }
    }

    /**
     * Searches meter stock and applies the result. One meter fills the meter fields directly, two
     * or more open a chooser, and none leaves the form unchanged.
     */
    private fun getMtrDetails(mtrno: String) {
        mProgressDialog.setTitle("Please wait")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        val mtrDetailsMap = HashMap<String, String>()
        mtrDetailsMap["appReleaseId"] = Constants.releaseId
        mtrDetailsMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        mtrDetailsMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        mtrDetailsMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        mtrDetailsMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()

        // Positional body: meter number, the user's office id, phase and type code. The type code
        // comes from the last wire pick.
        val mtrDetailsBody = MeterSearchRequestModel(
            mtrno,
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            mtrPhse,
            mtrTypeCode
        )
        viewModel.mtrDetailsNSC(mtrDetailsMap, mtrDetailsBody).observe(viewLifecycleOwner) {
            try {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // Cleared on every response, success or not, before any result is added.
                meterSearchList.clear()
                if (it.isSuccessful) {
                    if (it.body()?.status == "SUCCESS") {
                        progress_circular_nsc.visibility = View.GONE
                        for (i in 0 until it.body()!!.meterStockData.size) {
                            meterSearchList.add((it.body()!!.meterStockData[i]))
                        }
                        when {
                            // Zero results match neither branch, so only the dialog and the
                            // spinner close.
                            meterSearchList.size == 1 -> {
                                for (i in 0 until meterSearchList.size) {
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterNo)
                                        .setText(meterSearchList[i].mtrNumber)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype)
                                        .setText(meterSearchList[i].mtrType)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity)
                                        .setText(meterSearchList[i].mtrCapacity)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterMake)
                                        .setText(meterSearchList[i].mtrMake)
                                    requireView().findViewById<TextInputEditText>(R.id.et_initialKwh)
                                        .setText(meterSearchList[i].mtrKwhRdg)
                                    requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor)
                                        .setText(meterSearchList[i].mtrMf)
                                    requireView().findViewById<TextInputEditText>(R.id.et_dialFactor)
                                        .setText(meterSearchList[i].mtrConstant)
                                    requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit)
                                        .setText(meterSearchList[i].mtrDigit)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterPhase)
                                        .setText(meterSearchList[i].mtrPhase)
                                    // This meter's id replaces the fetched one and is what submit
                                    // sends.
                                    meterId = meterSearchList[i].mtrId!!
                                    requireView().findViewById<TextInputEditText>(R.id.et_initialKva)
                                        .setText(meterSearchList[i].mtrKvaRdg)
                                    requireView().findViewById<TextInputEditText>(R.id.et_initialKvah)
                                        .setText(meterSearchList[i].mtrKvahRdg)
                                    requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo)
                                        .setText(meterSearchList[i].mtrTestLabNo)
                                    requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1)
                                        .setText(meterSearchList[i].bodySeal1)
                                    requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2)
                                        .setText(meterSearchList[i].bodySeal2)
                                    requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1)
                                        .setText(meterSearchList[i].terminalSeal1)
                                    requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2)
                                        .setText(meterSearchList[i].terminalSeal2)
                                    et_poNo.setText(meterSearchList[i].poNumber.toString())
                                }
                            }
                            // Each meter number is listed in the same order as meterSearchList,
                            // which showallMtr relies on.
                            meterSearchList.size >= 2 -> {
                                NameOfMtrType.clear()
                                for (i in 0 until meterSearchList.size) {
                                    NameOfMtrType.add(meterSearchList[i].mtrNumber!!)
                                }
                                showallMtr(NameOfMtrType)
                            }
                        }
                    } else {
                        progress_circular_nsc.visibility = View.GONE
                        AlertDialogUtils.showAlert(
                            it.body()?.statusMessage, requireContext()
                        )
                    }
                } else {
                    progress_circular_nsc.visibility = View.GONE
                    AlertDialogUtils.showAlert(it.body()?.statusMessage, requireContext())
                }
            } catch (e: Exception) {
                // Any exception in this observer, such as a null mtrId reaching !!, ends in the
                // same "List is empty" alert.
                progress_circular_nsc.visibility = View.GONE
                AlertDialogUtils.showAlert("List is empty", requireContext())
            }
        }
    }

    /**
     * Lists meterSearchList in a dialog. Tapping a row closes it and applies that meter through
     * showData.
     */
    private fun showallMtr(nameOfMtrType: ArrayList<String>) {
        var nameOfSelectedMtr = ""
        val showsAllMtr: View =
            LayoutInflater.from(context).inflate(R.layout.nsc_mtr_type_list, null)
        val builder = AlertDialog.Builder(context).setView(showsAllMtr)
        builder.setCancelable(true)

        /*MtrNo Dialog*/
        val rvShowAllMtr = showsAllMtr.findViewById<RecyclerView>(R.id.allMtr_RV)
        rvShowAllMtr.setHasFixedSize(true)
        rvShowAllMtr.layoutManager = LinearLayoutManager(context)
        val rvAdapter = showAllMtrAdapter(requireContext(), meterSearchList)
        rvShowAllMtr.adapter = rvAdapter
        val intent = builder.show()
        // The row position indexes NameOfMtrType, which holds the same meters in the same order.
        // nameOfSelectedMtr starts empty for each dialog, so the first tap always applies.
        rvAdapter.onAdapterClick = { mtrPosition: Int ->
            intent.dismiss()
            if (nameOfSelectedMtr != NameOfMtrType[mtrPosition]) {
                nameOfSelectedMtr = NameOfMtrType[mtrPosition]
                showData(nameOfSelectedMtr)
            }
        }
    }

    /**
     * Empties the KVA, KVAH, KWH and first body seal fields first, so a chosen meter without those
     * values does not keep the previous meter's values. It then copies the fields of every list
     * entry whose number matches.
     */
    fun showData(etMtrname: String) {
        requireView().findViewById<TextInputEditText>(R.id.et_initialKva).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialKvah).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_initialKwh).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1).setText("")
        for (i in 0 until meterSearchList.size) {
            if (etMtrname.toString() == meterSearchList[i].mtrNumber) {
                requireView().findViewById<TextInputEditText>(R.id.et_meterNo)
                    .setText(meterSearchList[i].mtrNumber)
                requireView().findViewById<TextInputEditText>(R.id.et_meterCTtype)
                    .setText(meterSearchList[i].mtrType)
                requireView().findViewById<TextInputEditText>(R.id.et_meterCapacity)
                    .setText(meterSearchList[i].mtrCapacity)
                requireView().findViewById<TextInputEditText>(R.id.et_meterMake)
                    .setText(meterSearchList[i].mtrMake)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKwh)
                    .setText(meterSearchList[i].mtrKwhRdg)
                requireView().findViewById<TextInputEditText>(R.id.et_multiplyingFactor)
                    .setText(meterSearchList[i].mtrMf)
                requireView().findViewById<TextInputEditText>(R.id.et_dialFactor)
                    .setText(meterSearchList[i].mtrConstant)
                requireView().findViewById<TextInputEditText>(R.id.et_MeterDigit)
                    .setText(meterSearchList[i].mtrDigit)
                requireView().findViewById<TextInputEditText>(R.id.et_meterPhase)
                    .setText(meterSearchList[i].mtrPhase)
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo)
                    .setText(meterSearchList[i].mtrTestLabNo)
                meterId = meterSearchList[i].mtrId!!
                requireView().findViewById<TextInputEditText>(R.id.et_initialKva)
                    .setText(meterSearchList[i].mtrKvaRdg)
                requireView().findViewById<TextInputEditText>(R.id.et_initialKvah)
                    .setText(meterSearchList[i].mtrKvahRdg)
                requireView().findViewById<TextInputEditText>(R.id.et_meterLabTestNo)
                    .setText(meterSearchList[i].mtrTestLabNo)
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo1)
                    .setText(meterSearchList[i].bodySeal1)
                requireView().findViewById<TextInputEditText>(R.id.et_bodySealNo2)
                    .setText(meterSearchList[i].bodySeal2)
                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1)
                    .setText(meterSearchList[i].terminalSeal1)
                requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo2)
                    .setText(meterSearchList[i].terminalSeal2)
                et_poNo.setText(meterSearchList[i].poNumber.toString())
            }
        }
    }

    /**
     * Launches the camera with a file URI to write into. When no app resolves the intent nothing
     * happens. The result returns with request code 100, the only code onActivityResult handles.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile = try {
                    createImageFile(imageName)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }!!

                fileList.add(photoFile.absolutePath)
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                val photoURI: Uri =
                    FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", photoFile)
                finalUri = photoURI
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 100)
            }
        }
    }

    // This part of ServiceReleaseFastFragment covers saving camera
    // and signature images, the customer and authority signature dialog, the substation
    // selection lists and the location updates. Members it uses but declares elsewhere:
    //
    // fun getViewModel(): MeteringVM
    // fun getLatitude(): Double
    // fun getLongitude(): Double
    // private fun substationAdapter()
    // private fun dispatchTakePictureIntent(imageName: String)
    // fun getCurrentPhotoPathList(): ArrayList<String>

    private fun createImageFile(imageName: String): File {
        // Returns the file for a capture named imageName.png under the app's own
        // Pictures/FAM/ServiceReleaseImage folder and records its path. The same name gives the
        // same file, so a retake overwrites the earlier photo. nameOfFile is updated first, and
        // callFromUri uses it to route the result.
        nameOfFile = imageName
        val simpleDateFormat = SimpleDateFormat("ddMMyyyy")
        directoryPath = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/ServiceReleaseImage"),"")
        val storeImage = File(directoryPath, File.separator+imageName + ".png")
        currentPhotoPathList.add(storeImage.absolutePath)
        return storeImage
    }

    /**
     * Checks permissions, then launches the camera with a file name built from the tag. Example:
     * registration R1 and tag NSC_SealingImage give R1_NSC_SealingImage. Below API 23 the tag is
     * used without the prefix.
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The storage permission is required only below API 29, while the camera permission is
            // required on every version checked here.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                val permission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // If the camera permission, or below API 29 the storage one, is missing, no picture is taken here. Request code 67
                // identifies this request when its result comes back.
                requestPermissions(permission, 67)
            } else {
                val imageClicked1 = "${arguments?.getString("registrationNo")}_${imageClicked}"
                dispatchTakePictureIntent(imageClicked1)
            }
        }
        else {
            dispatchTakePictureIntent(imageClicked)
        }
    }

    /**uploading images in service release api*/
    private fun syncSignatureImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown returns the start directory first. Only the signature files of this
            // registration (named registrationNo_type) are uploaded, not the directory itself or
            // signatures left from other registrations.
            if (it.isFile && it.name.startsWith("${arguments?.getString("registrationNo")}_")) {
                // Each file is sent with the same credentials, the account number from the
                // arguments and the latest location. A missing value goes as "null".
                ServiceUploadImage.serviceUploadImageRF(requireContext(),it,
                    AppPreferences.preferences.getString("appServiceKey",null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString("empLogin",null).toString(),
                    AppPreferences.preferences.getString("appUserValue",null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei",null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString(
                        "userCode",
                        null).toString())
            }
        }

    }

    private fun syncImage(mediaStorageDir: File) {
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown returns the start directory first. Only files in currentPhotoPathList,
            // the photos stored on this screen, are uploaded.
            if (it.isFile && it.absolutePath in currentPhotoPathList) {
                // Same upload call as for the signatures.
                ServiceUploadImage.serviceUploadImageRF(requireContext(),it,
                    AppPreferences.preferences.getString("appServiceKey",null).toString(),
                    arguments?.getString("accNumber").toString(),
                    AppPreferences.preferences.getString("empLogin",null).toString(),
                    AppPreferences.preferences.getString("appUserValue",null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei",null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString(
                        "userCode",
                        null).toString())
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled, and only a RESULT_OK capture is cropped. finalUri must be set
        // before the camera returns, or the assertion throws.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)
        }
    }

    private fun callFromUri(uri: Uri) {
        // The photo the camera wrote fills the slot its file name (createImageFile) names; no photo, no slot.
        val bitmap = try { MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri) } catch (e: Exception) { null } ?: return
        // contains finds the tag whether or not the registration prefix was added. The new-meter
        // photo goes to oldMeterImageBitmap and imgNewMeter, the sealing photo to
        // newMeterImageBitmap and imgSealingImage, and each one sets its own flag.
        if (nameOfFile.contains("NSC_NewMeterImage")) { oldMeterImageBitmap = bitmap; imgNewMeter.setImageBitmap(bitmap); newMeterImgFlag = true }
        else if (nameOfFile.contains("NSC_SealingImage")) { newMeterImageBitmap = bitmap; requireView().findViewById<ImageView>(R.id.imgSealingImage).setImageBitmap(bitmap); sealingImgFlag = true }
    }

    /**
     * Writes a bitmap as JPEG at quality 100 into a file created from nameOfFile, which also adds
     * the path to currentPhotoPathList, and returns its content URI. A failed write logs the
     * error, and the final !! then throws.
     */
    private fun storeImage(image: Bitmap): Uri {

        val pictureFile = createImageFile(nameOfFile)
        var uri: Uri? = null

        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            uri = FileProvider.getUriForFile(requireContext(), "com.syvoria.upcl.fam.fileprovider", pictureFile)

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }
        return uri!!
    }

    ///////////////////////////////////////////////////
    /**customer sign*/
    fun customerSignature(view: View, type: String) {
        // Opens a non-cancelable signing dialog, where Clear wipes the pad and Save is the only
        // button that closes it. Save stores the drawing, shows it, and writes it to a file named
        // registrationNo_type so that syncSignatureImage later matches it.
        val messageBoxView = LayoutInflater.from(this.context).inflate(R.layout.digital_signature, null)
        val messageBoxBuilder = AlertDialog.Builder(this.context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<SignaturePad>(R.id.signature_pad)
            .setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                }

                override fun onSigned() {

                }

                override fun onClear() {
                }
            })

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<Button>(R.id.clear_button).
        setOnClickListener {
            messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).clear()
        }

        // Any type other than NSC_ConsumerSign is treated as the authority signature.
        messageBoxView.findViewById<Button>(R.id.save_button).setOnClickListener {
            messageBoxInstance.dismiss()
            if (type.toString() == "NSC_ConsumerSign") {
                customerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                view.findViewById<ImageView>(R.id.imgConsumerSign).setImageBitmap(customerSignatureBm)

                // This local type shadows the parameter. Example: registration R1 with
                // NSC_ConsumerSign gives R1_NSC_ConsumerSign, which is saved as
                // R1_NSC_ConsumerSign.png.
                val type = "${arguments?.getString("registrationNo")}_${type}"

                val saved = addJpgSignatureToGallery(customerSignatureBm,type)
                if (saved) {
                    Toast.makeText(requireContext(), " Customer Signature saved into the Gallery", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Customer signature", Toast.LENGTH_SHORT).show()
                }
            } else {
                officerSignatureBm = messageBoxView.findViewById<SignaturePad>(R.id.signature_pad).getSignatureBitmap()
                view. findViewById<ImageView>(R.id.imgAuthoritySign).setImageBitmap(officerSignatureBm)

                val type = "${arguments?.getString("registrationNo")}_${type}"

                val saved = addJpgSignatureToGallery(officerSignatureBm,type)
                if (saved) {
                    Toast.makeText(requireContext(), " Authority Signature saved into the Gallery", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), "Unable to store  Officer signature", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Writes the signature to the public Pictures/ServiceReleaseSignature folder as type.png and
     * asks the media scanner to index it. A null signature writes nothing but still returns true,
     * and only an IOException returns false.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?, type: String) : Boolean {
        var result = false
        try {
            photo = File(getAlbumStorageDirectory("ServiceReleaseSignature"), "$type.png")
            if (signature != null) {
                saveBitmapToJPG(signature, photo!!)
            }
            scanMediaFile(photo!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }

    private fun scanMediaFile(photo: File) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    /**
     * Paints the signature onto a white bitmap of the same size, so transparent areas turn white,
     * and writes it as PNG. The quality of 80 has no effect for PNG. A failed open throws
     * FileNotFoundException, which is an IOException, so addJpgSignatureToGallery catches it.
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
     * mkdirs returns false when the folder already exists. The result is not checked, and the File
     * is returned in either case.
     */
    fun getAlbumStorageDirectory(albumName: String): File {
        val file = File(Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES), albumName)
        file.mkdirs()
        return file
    }

    //reading edittext validation
    private fun validationConsumption(
        view: TextInputEditText,
        oldReading: String
    ) = (view.text.toString().isNotEmpty()) && ((view.text.toString().toDoubleOrNull() ?: Double.NaN) >= (oldReading.toDoubleOrNull() ?: Double.NaN))

    //Display alert Dialog
    protected fun showAlertMessage(message: String?, context: Context) {
        // Single OK button that only closes the dialog, which cannot be dismissed by tapping
        // outside.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setTitle("Alert")
            .setPositiveButton("OK", { dialog, id ->
            }).show()

    }

    //checkbox to get any substation or current Substation
    private fun checkBox_AllSubstation(view: View) {
        // Checking requests the full substation list. Clearing puts back the existing network
        // names and ids, which undoes any picks made from that list.
        view.findViewById<CheckBox>(R.id.cb_getAllSubstation).setOnCheckedChangeListener { compoundButton, selected ->
            if (selected) {
                getSubstationList(view,"100-32")
            }
            if (!selected) {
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

    //get substation list
    private fun getSubstationList(view: View, projectTownId: String) {
        // Requests every substation with projectAreaFlag fixed to "Y", whatever the fetched
        // projectArea. On SUCCESS the list is copied into a new ArrayList and shown through
        // substationAdapter, while a null list throws into the catch.
        val consumerDataMap: HashMap<String, String> = HashMap<String, String>()
        consumerDataMap.put("requestFlag", "GetAllSubStations")
        val checkboxtAllSubstationValue = view.findViewById<CheckBox>(R.id.cb_getAllSubstation).isChecked
        consumerDataMap.put("projectAreaFlag", "Y")
        consumerDataMap.put("appReleaseId", Constants.releaseId)
        consumerDataMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
        consumerDataMap.put("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
        consumerDataMap.put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        consumerDataMap.put("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())

        viewModel.substationServiceRelease(consumerDataMap).observe(viewLifecycleOwner) { response ->
            try {
                if (response.isSuccessful && response.body()?.status.equals("SUCCESS", ignoreCase = false)) {
                    substationList = ArrayList(response.body()?.substationList
                        ?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.Substation>"))
                    substationAdapter()

                } else if (response.isSuccessful && response.body()?.status.equals("FAIL", ignoreCase = false)) {
                    Toast.makeText(context, response.body()?.statusMessage, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Errors from this lookup show on container_CL rather than main_cl.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.container_CL), it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Picks up a permission granted through the request made in onCreateView. The first resume
     * after the grant starts updates, and the flag keeps later resumes from starting them again.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    //Observe current Longitude and Latitude
    private fun startLocationUpdate() {
        // Set first, so onResume sees that updates are already running.
        locationStarted = true
        // The observer is bound to the fragment view's lifecycle, so the coordinates stop
        // updating when the view is destroyed.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }


	/**
	 * Shows the remark dialog for forward ("F") or reject. Its button opens the Yes/No
	 * confirmation carrying the remark typed at that moment, then closes this dialog.
	 */
	private fun forwardApi(sfFlags:String) {

		val messageBoxView = LayoutInflater.from(context).inflate(R.layout.superfast_forward_alert, null)
		val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

		messageBoxBuilder.setCancelable(true)
		//show dialog
		val messageBoxInstance = messageBoxBuilder.show()

		// "21" is the reject flag; anything else is a forward
		if(sfFlags.equals("21")){
			messageBoxView.findViewById<TextView>(R.id.header_textsuperFast).setText("Reject Alert")
			messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).setText("Reject")

		}else{
			messageBoxView.findViewById<TextView>(R.id.header_textsuperFast).setText("Forward Alert")
			messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).setText("Forward")

		}

		messageBoxView.findViewById<NeumorphButton>(R.id.btn_forwardSuperFast).setOnClickListener {

			// A flag other than F or 21 only closes the dialog.
			if(sfFlags.toString().equals("F")) {
				showAlert("Are You Sure You Want to Forward?", requireContext(),sfFlags,messageBoxView.findViewById<TextInputEditText>(R.id.et_Remark).text.toString())
			}

			else if(sfFlags.toString().equals("21")) {
				showAlert("Are You Sure You Want to Reject?", requireContext(),sfFlags,messageBoxView.findViewById<TextInputEditText>(R.id.et_Remark).text.toString())
			}

			//dismiss dialog
			messageBoxInstance.dismiss()
		}

	}

	/**
	 * Sends the forward or reject decision with the remark, registration number and location.
	 * Success, compared ignoring case, shows a toast and returns to a new HomePageActivity,
	 * finishing this one. FAIL shows an alert, and other outcomes only close the dialog.
	 */
	private fun forwardDetailsApi(sfFlag:String,remarks:String) {

		mProgressDialog.setTitle("Submitting")
		mProgressDialog.setMessage("Wait .......")
		mProgressDialog.setCancelable(false)
		mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel",{ dialog, which ->
			mProgressDialog.dismiss()
			mProgressDialog.hide()
			mProgressDialog.cancel()

		} )
		mProgressDialog.show()

		val userSearchpParaMap = HashMap<String,String>()
		userSearchpParaMap.put("remarks",remarks.toString())
		userSearchpParaMap.put("regId", arguments?.getString("registrationNo").toString())
		userSearchpParaMap.put("sfFlag",sfFlag.toString())
		userSearchpParaMap.put("status","ServiceRelease")
		userSearchpParaMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey",null).toString())
		userSearchpParaMap.put("empId", AppPreferences.preferences.getString("empId",null).toString())
		userSearchpParaMap.put("userOffId", AppPreferences.preferences.getString("empOfficeid",null).toString())
		userSearchpParaMap.put("userCode", AppPreferences.preferences.getString("userCode",null).toString())
		userSearchpParaMap.put("appUserName", AppPreferences.preferences.getString("empLogin",null).toString())
		userSearchpParaMap.put("appReleaseId", Constants.releaseId)
		userSearchpParaMap.put("userimei", AppPreferences.preferences.getString("userimei",null).toString())
		userSearchpParaMap.put("appUserValue", AppPreferences.preferences.getString("appUserValue",null).toString())
		userSearchpParaMap.put("latitude", latitude.toString())
		userSearchpParaMap.put("longitude", longitude.toString())

		viewModel.forwardNscApi(userSearchpParaMap)
			.observe(viewLifecycleOwner, Observer { response ->

				mProgressDialog.dismiss()
				mProgressDialog.hide()
				mProgressDialog.cancel()

				if (response?.isSuccessful!!){
					if (response.body()?.sTATUS.equals("Success", true)) {
						Toast.makeText(
							context,
							response.body()?.sTATUSMSG.toString(),
							Toast.LENGTH_SHORT
						).show()

						val intent = Intent(activity, HomePageActivity::class.java)
						activity?.startActivity(intent)
						activity?.finish()

						return@Observer

					}
				}
				// This comparison is case-sensitive, unlike the success comparison above.
				if (response.body()?.sTATUS.equals("FAIL")) {
					AlertDialogUtils.showAlert(
						response?.body()?.sTATUSMSG.toString(),
						requireContext()
					)
				}

			})

	}

	/**
	 * Asks for the registration's partial status and sets control visibility from it. The request
	 * map reads latitude and longitude right after location updates start, so it carries 0.0
	 * unless an update has already arrived.
	 */
	private fun getpartialNscDetail(view: View) {

		var statusUpdateMap = HashMap<String, String>()
		statusUpdateMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey",null).toString())
		statusUpdateMap.put("userCode", AppPreferences.preferences.getString("userCode",null).toString())
		statusUpdateMap.put("appUserName", AppPreferences.preferences.getString("empLogin",null).toString())
		statusUpdateMap.put("appReleaseId", Constants.releaseId)
		statusUpdateMap.put("userimei", AppPreferences.preferences.getString("userimei",null).toString())
		statusUpdateMap.put("appUserValue", AppPreferences.preferences.getString("appUserValue",null).toString())
		statusUpdateMap.put("offId", AppPreferences.preferences.getString("empOfficeid",null).toString())
		statusUpdateMap.put("latitude", latitude.toString())
		statusUpdateMap.put("longitude", longitude.toString())
		statusUpdateMap.put("regNo", arguments?.getString("registrationNo").toString())

		viewModel.getNscPartial(statusUpdateMap).observe(viewLifecycleOwner, Observer { response ->

			Log.e("enter status ",response?.body()?.sTATUS.toString())

			if(response?.isSuccessful!!){
				if(response?.body()!!.sTATUS.equals("SUCCESS")){

					Log.e("enter ","partial")

					sfFlag= response?.body()?.sfFlag.toString()
					desigId= response?.body()?.desigId.toString()
					payment= response?.body()?.payment.toString()

					Log.e("enter ","des")

					// Payment Y hides reject entirely. N shows the reject checkbox, which toggles
					// the reject button, and any other value leaves both as laid out.
					if(payment.toString().equals("Y")) {

						btn_serviceReleaseReject.visibility = View.GONE
						view.findViewById<CheckBox>(R.id.cb_rejectServiceRelease).visibility = View.GONE

					}

					else if(payment.toString().equals("N")){

						view.findViewById<CheckBox>(R.id.cb_rejectServiceRelease).visibility = View.VISIBLE
						view.findViewById<CheckBox>(R.id.cb_rejectServiceRelease).setOnCheckedChangeListener { buttonView, isChecked ->

							if (isChecked) {

								btn_serviceReleaseReject.visibility = View.VISIBLE

							} else if (!isChecked) {

								btn_serviceReleaseReject.visibility = View.GONE
							}
						}

					}

					// Flag F combined with a designation other than the user's hides forward and
					// submit, so this user can neither act nor forward.
					if(sfFlag.toString().equals("F") && !desigId.toString().equals(AppPreferences.preferences.getString("empDesigId",null).toString())){

						btn_serviceReleaseForward.visibility=View.GONE
						view.findViewById<CheckBox>(R.id.cb_forwardServiceRelease).visibility = View.GONE
						this.view!!.findViewById<NeumorphButton>(R.id.btn_submitServiceRelease).visibility = View.GONE

					}

					// When the designations match, forward is hidden and submit is shown whatever
					// the flag.
					if(desigId.toString().equals(AppPreferences.preferences.getString("empDesigId",null).toString())){
						Log.e("enter ","code")
						btn_serviceReleaseForward.visibility=View.GONE
						view.findViewById<CheckBox>(R.id.cb_forwardServiceRelease).visibility = View.GONE
						this.view!!.findViewById<NeumorphButton>(R.id.btn_submitServiceRelease).visibility = View.VISIBLE
					}

					// The forward checkbox always gets its toggle. Where the checkbox was hidden
					// above, it cannot be ticked, so the forward button stays hidden.
					view.findViewById<CheckBox>(R.id.cb_forwardServiceRelease).setOnCheckedChangeListener { buttonView, isChecked ->

						if (isChecked) {
							btn_serviceReleaseForward.visibility = View.VISIBLE
						} else if (!isChecked) {
							btn_serviceReleaseForward.visibility = View.GONE
						}
					}

					return@Observer
				}
			}
			// FAIL shows a toast. Any other non-success outcome, an HTTP error included, shows the
			// status message in an alert, which reads "null" when absent.
			if(response!!.isSuccessful){
				if(response.body()?.sTATUS?.equals("FAIL")!!){

					Toast.makeText(context, response.body()?.sTATUSMSG.toString(), Toast.LENGTH_SHORT).show()

					return@Observer
				}
			}

			AlertDialogUtils.showAlert(response.body()?.sTATUSMSG.toString(),requireContext())

		})

		// Unlike the other error observers, this one writes null back after showing the message.
		// Every observer then receives null and ignores it, so a re-attached observer does not
		// show the same message again.
		viewModel.errorMessage.observe(viewLifecycleOwner, Observer { it ->
			if(!it.isNullOrEmpty()) {
				AlertDialogUtils.showAlert(it, requireContext())
				viewModel.errorMessage.value = null
			}
		})

	}

	/**
	 * Confirmation used by submit, forward and reject. Yes routes by flag: F and 21 go to
	 * forwardDetailsApi with the remark, submit goes to submitServiceReleased, and any other flag
	 * does nothing. Both buttons close the dialog.
	 */
	fun showAlert(message: String, context: Context, sfFlags:String,remarks:String) {

		MaterialAlertDialogBuilder(context)
			.setMessage(message)
			.setCancelable(false)
			.setTitle("Alert..!!")
			.setNegativeButton("No") { dialog, which ->

				dialog.dismiss()
			}
			.setPositiveButton("Yes") { dialog, which ->

				if(sfFlags.toString().equals("F")) {

					forwardDetailsApi("F",remarks)
				}

				else if(sfFlags.toString().equals("21")){
					forwardDetailsApi("21",remarks)
				}

				else if(sfFlags.toString().equals("submit")) {
					submitServiceReleased()
				}

				dialog.dismiss()
			}
			.show()
	}
}
