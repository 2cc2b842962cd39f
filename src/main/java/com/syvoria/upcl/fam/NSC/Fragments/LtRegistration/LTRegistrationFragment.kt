/*
 * Fills and submits a low-tension registration form. Lookups go through the shared MeteringVM, and
 * each dropdown pick stores an id field, then clears or refetches the lists below it. One chain
 * runs division, sub division, district and substation, then location type, block and village.
 * Another runs request type and scheme, then category, supply type, load unit, consumer type and
 * purpose. The profile photo and signature are picked, cropped or drawn, saved under names built
 * from the random referenceNo, and uploaded one at a time. Register needs both marked "Uploaded",
 * passing validation and a confirm dialog before LtSumitReqBodyModel is posted; on success
 * LTMultipleDocsUploadFragment replaces this screen.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.SubStationOfficeDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.BlockLtRegistration.VillBlockTownDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SubDivisionDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.CategoryDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.PurposeDetail
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.SubCategoryDetail
import java.io.File
import java.util.ArrayList
import soup.neumorphism.NeumorphButton
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.ranges.random
import android.widget.ArrayAdapter
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.DivisionOfficeModel
import com.syvoria.upcl.fam.Utils.HideKeyboard
import retrofit2.Response
import android.widget.AdapterView
import androidx.lifecycle.Observer
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.CategoryModel
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.PurposeModel
import java.util.LinkedHashSet
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.google.android.material.datepicker.MaterialDatePicker
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import android.widget.Button
import android.widget.CompoundButton
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.ServiceConnectionModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import android.util.Log
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSumitReqBodyModel
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSubmitResponseModel
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonElement
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.yalantis.ucrop.UCrop
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import android.graphics.Canvas
import android.graphics.Color
import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.Utils.LocationLiveData
import java.io.OutputStream
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Registration form for low-tension connections.
 */
class LTRegistrationFragment : Fragment(), View.OnClickListener {
    /**
     * Built in onCreateView through a MetringRepo factory. Every lookup of the form goes through
     * it, and all of them report failures on its single errorMessage LiveData, so an error raised
     * by one lookup reaches every error observer still attached.
     */
    lateinit var viewModel: MeteringVM
    private lateinit var autvLocationType: AutoCompleteTextView
    private lateinit var autv_houseTitle: AutoCompleteTextView
    private lateinit var autv_fatherTitle: AutoCompleteTextView
    /**
     * Host activity, cast in onCreateView; the cast throws ClassCastException when the fragment
     * sits in any other activity.
     */
    lateinit var contextHome: HomePageActivity
    private lateinit var autv_village: AutoCompleteTextView
    private lateinit var autv_landmarkType: AutoCompleteTextView
    private lateinit var ll_landmarkPoleNo: LinearLayout
    private lateinit var ll_landmarkDtrNo: LinearLayout
    private lateinit var ll_landmarkNeighbour: LinearLayout
    /**
     * Made visible by the lookup callbacks when their data arrives, whether the response succeeded
     * or not in the division case.
     */
    private lateinit var detail_main_layout: ConstraintLayout
    /**
     * Created in onCreateView and reused as the blocking dialog of submitLtRegistration;
     * onSubmitResponse and the submit error paths close it.
     */
    lateinit var mProgressDialog: ProgressDialog
    private lateinit var autv_empStatus: AutoCompleteTextView
    /**
     * Random number from 0 to 100000, drawn in onCreateView only while online. It names the saved
     * photo and signature files, goes with every upload as refNo and is sent as the registration's
     * refNo. Offline it stays empty, so a saved profile file is named "_myprofile.png".
     */
    var referenceNo: String = ""
    /**
     * Fee fields filled by getFees for a temporary request. temporaryValidation empties all four
     * for any other request type before submission, so only request type "1000-2" carries a fee
     * into the request body.
     */
    var registrationFee: String = ""
    var chargeid: String = ""
    var chargecode: String = ""
    var chargename: String = ""

    private lateinit var autvDivision: AutoCompleteTextView
    private lateinit var autvsubDivision: AutoCompleteTextView
    private lateinit var autv_applicantTitle: AutoCompleteTextView
    private lateinit var autv_meterType: AutoCompleteTextView
    private lateinit var autv_identityProofDocuments: AutoCompleteTextView
    private lateinit var autv_ownerProofDocuments: AutoCompleteTextView
    private lateinit var autv_otherDocuments: AutoCompleteTextView
    private lateinit var autv_districtOccupier: AutoCompleteTextView
    private lateinit var autvBlock: AutoCompleteTextView
    private lateinit var autvGovtSchemes: AutoCompleteTextView
    private lateinit var autvRequestType: AutoCompleteTextView
    private lateinit var autvProjectArea: AutoCompleteTextView
    private lateinit var autv_loadUnit: AutoCompleteTextView
    private lateinit var autvServiceType: AutoCompleteTextView
    private lateinit var btn_uploadOtherDocs: NeumorphButton
    private lateinit var btn_uploadIdentityProof: NeumorphButton
    private lateinit var btn_uploadOwnerDocs: NeumorphButton

    /**
     * Short code picked in onClick from the identity proof text when the identity upload button is
     * pressed, such as "Passport" for the passport entry; unmatched text keeps the previous code.
     */
    var identityDocsType: String = ""
    lateinit var et_supplyDate: TextInputEditText
    private lateinit var tvOtherDocsImgPath: TextView
    private lateinit var imgOwnerImgPath: ImageView
    var ownerDocsType: String = ""
    private lateinit var imgSignature: ImageView
    /**
     * Its text doubles as state: onUploadSignatureClick sets "Upload", uploadImageRF sets
     * "Uploaded" after a successful signature upload, and finalRegistration refuses to go on
     * unless it reads "Uploaded".
     */
    lateinit var btn_uploadSignature: NeumorphButton
    /**
     * Same text-as-state rule for the profile photo: reset to "Upload" by onUploadImageClick, set
     * to "Uploaded" by uploadImageRF for type "applicantImage", checked by finalRegistration.
     */
    lateinit var btn_uploadImage: NeumorphButton
    private lateinit var imgProfile: ImageView
    private lateinit var btnRegister: NeumorphButton
    lateinit var headerText: TextView
    lateinit var pbSignature: ProgressBar
    lateinit var pbProfile: ProgressBar
    lateinit var pbOwnerDocs: ProgressBar
    lateinit var pbIdentityDocs: ProgressBar
    lateinit var pbOtherDocs: ProgressBar
    // The upload slot last tapped: 0 profile, 1 signature, 2 owner docs, 3 identity, 4 other docs.
    var photo_switch = 0

    /**
     * Request codes for startActivityForResult, routed in onActivityResult: 100 camera capture,
     * 101 gallery profile photo, 5 gallery signature. The crop step returns under
     * UCrop.REQUEST_CROP instead.
     */
    private val PICK_IMAGE_CAMERA = 100
    val PICK_IMAGE_GALLERY = 101
    val PICK_IMAGE_SIGNATURE = 5
    /**
     * Passed by storeImage to createImageFile, which stores it only in imgType; the file path does
     * not depend on it.
     */
    var nameOfFile = ""
    /**
     * Content URI of the file the camera app writes into, set in dispatchTakePictureIntent just
     * before the capture starts; onActivityResult crops from it.
     */
    var finalUri: Uri? = null
    /**
     * Document keys chosen in submitLtRegistration from the three document dropdowns, such as
     * "saleDeed"; showSuccessAlert hands all three to the document upload screen.
     */
    var ownerDocumentsPass: String = ""
    var identityDocumentsPass: String = ""
    var otherDocumentsPass: String = ""
    private lateinit var imgIdentityImg: ImageView

    // Directory
    var directoryPath: File? = null
    /**
     * fileSignature and fileImage are written in onActivityResult and read by onClick for upload.
     * Reading one before assignment throws, so onClick reads them only behind signatureImgFlag and
     * profileImgFlag.
     */
    lateinit var fileSignature: File
    lateinit var fileOwner: File
    lateinit var fileIdentity: File
    lateinit var fileImage: File
    /**
     * Readiness flags per upload slot. profileImgFlag and signatureImgFlag turn true once a file
     * exists, in onActivityResult or after a drawn signature is saved; onClick checks all four
     * before uploading and finalRegistration checks the first two before submitting.
     */
    var owerProofFlag: Boolean = false
    var identityImgFlag: Boolean = false
    var profileImgFlag: Boolean = false
    var signatureImgFlag: Boolean = false
    /**
     * Which signature source was chosen last. onClick uploads the saved drawn file when it equals
     * "Digital Signature" and fileSignature for any other value; the gallery path stores "Choose
     * From Gallery", which matters only by not matching.
     */
    var signatureFlag = "Gallery"

    /**
     * Selected ids sent in the request body: service type "1" to "3", scheme "100-1" or "100-15",
     * project area "1" or "2", location "1" or "2", consumer type "1" or "2", load unit "100-1" to
     * "100-3". Each stays empty until its list is picked.
     */
    var serviceTypeLt = ""
    /**
     * True after ORGANIZATION or OTHERS labels are applied, false after INDIVIDUAL.
     */
    var serviceFlag: Boolean = false
    var govtSchemaLt = ""
    var projectAreaLt = ""
    var locationTypeLt = ""
    var consumerTypeLt = ""
    var loadUnitLt = ""

    /**
     * Id of the picked substation office, sent as substationOfficeId as it is, without the split
     * on "-" applied to the other ids.
     */
    var substationOfficeLtId = ""
    /**
     * Bitmap taken from the signature pad on Save; addJpgSignatureToGallery writes it into photo.
     */
    var customerSignatureBm: Bitmap? = null

    /**
     * Last gallery URI; used to decode the bitmap and to show the preview.
     */
    private var imageUri: Uri? = null
    /**
     * Not a time: createImageFile sets it to referenceNo plus "_myprofile", so for a given
     * referenceNo every capture targets the same file name.
     */
    var timeStamp: String = ""
    /**
     * Set after a crop to the last entry of currentPhotoPathList, which storeImage has just
     * written.
     */
    var currentPhotoPath: String? = null
    /**
     * The option lists are unset until the screen fills them; reading one earlier throws.
     */
    private lateinit var landmarkType: List<String>
    /**
     * Filled on submit from the landmark type text: "POLE", "DTR", "NEIGHBOURNO", or empty when no
     * landmark type is picked.
     */
    var landmarkTypeMainId = ""
    private lateinit var serviceType: List<String>
    private lateinit var serviceTypeId: List<String>

    private lateinit var govtSchema: List<String>
    private lateinit var govtSchemaId: List<String>

    private lateinit var projectArea: List<String>
    private lateinit var projectAreaId: List<String>
    private lateinit var locationType: List<String>
    private lateinit var locationTypeId: List<String>
    private lateinit var consumerType: List<String>
    private lateinit var consumerTypeId: List<String>
    private lateinit var loadUnit: List<String>
    private lateinit var loadUnitId: List<String>
    private lateinit var meterType: List<String>
    private lateinit var empStatus: List<String>
    private lateinit var applicantTitle: List<String>
    private lateinit var otherDoucuments: List<String>
    private lateinit var ownerProof: List<String>
    private lateinit var houseTitle: List<String>
    private lateinit var fatherTitle: List<String>
    private lateinit var identityProof: List<String>
    /**
     * The detail lists are likewise unset until they are assigned.
     */
    private lateinit var divisionList: List<SubDivisionDetail>
    private lateinit var categoryList: List<CategoryDetail>
    private lateinit var subCategoryList: List<SubCategoryDetail>
    private lateinit var purposeList: List<PurposeDetail>
    private lateinit var substationOfficeList: List<SubStationOfficeDetail>
    private lateinit var blockList: List<VillBlockTownDetail>
    private lateinit var organisationTitle: List<String>
    /**
     * Ids shaped "prefix-number" as returned by the lookups. submitLtRegistration sends only the
     * part after the first hyphen, so "100-7" becomes "7"; an id still empty at submit makes
     * split("-")[1] throw, and the submit catch turns that into a toast.
     */
    var divLtId = ""
    var catLtId = ""
    /**
     * Code of the picked category. "RTS-4" limits the temporary load unit list to HP, and "RTS-7"
     * narrows the service types and makes mobile and email mandatory on register.
     */
    var catLtCode = ""
    var subCatLtId = ""
    var purposeLtId = ""
    var subDivLtId = ""
    var districtLtId = ""
    var districtOccupierLtId = ""
    var blockLtId = ""
    var villageLtId = ""
    /**
     * Filled from the officer lookup; toString on a nullable value stores the text "null" when the
     * body lacks it.
     */
    var subStationOfficerDesigId = ""
    /**
     * Starts as the new-connection id "1000-1", the same id onCreateView uses for the first
     * category fetch. requestTypeSelected switches it to "1000-2" for TEMPORARY;
     * temporaryValidation, getFees and the success screen read it.
     */
    var requestTypeId = "1000-1"
    private lateinit var requestType: List<String>

    /**
     * The saved drawn signature file. addJpgSignatureToGallery sets it, customerSignature takes
     * the uploaded name from its path, and syncSignatureImage uploads the file whose path equals
     * it.
     */
    var photo: File? = null
    // A new connection's supply date is today, written as dd-MMM-yyyy.
    private val current get() = java.time.LocalDate.now()
    private val formatter = java.time.format.DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)
    // The service the photo and signature uploads go through.
    private val service get() = MyApi.getInstanceImage()

    private lateinit var autvConsumerType: AutoCompleteTextView
    /**
     * Updated by the LocationLiveData observer. Both stay 0.0 until the first fix and are sent
     * with the submit and every upload as text, such as "0.0".
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Keeps onResume from starting a second location observer once startLocationUpdate has run.
     */
    private var locationStarted = false
    /**
     * Load limits of the picked supply type. newLoadValidation accepts a load above min, up to max
     * and at most 75; both start at 0, so before any supply type pick every load fails.
     */
    var maxLimitLt = 0
    var minLimitLt = 0

    private lateinit var autvDistrict: AutoCompleteTextView

    private var profileImageUrl = ""
    private var profileSignUrl = ""
    private var ownerDocsUrl = ""
    private var identityDocsUrl = ""
    /**
     * Per-document keys. submitLtRegistration sets the key of the chosen document and empties the
     * rest of its group, and all of them go into the request body, so each group names at most one
     * expected document.
     */
    private var saleUrl = ""
    private var leaseUrl = ""
    private var powerOfAttorneyUrl = ""
    private var demandNoticeUrl = ""
    private var letterOfAllotmentUrl = ""
    private var nocUrl = ""
    private var khasraUrl = ""
    private var khatauniUrl = ""
    private var nocPollutionUrl = ""
    private var partnershipDeedUrl = ""
    private var memorandumUrl = ""
    private var idCardUrl = ""
    private var passportUrl = ""
    private var drivingUrl = ""
    private var rationUrl = ""
    private var authLetterUrl = ""
    private var govtIdUrl = ""
    private var villCertficateUrl = ""
    private var adhaarCardUrl = ""
    private var otherUrl = ""
    private var declarationUrl = ""
    private var newConnectionUrl = ""
    private var temporaryUrl = ""

    /**
     * Bare file names of the saved photo and signature, such as "4521_myprofile.png";
     * submitLtRegistration inserts IMAGE or SIGNATURE before the extension.
     */
    var profileImageLt: String = ""
    var signImageLt: String = ""
    /**
     * Each createImageFile call appends its path; after a crop only the last entry is read.
     */
    val currentPhotoPathList: ArrayList<String?> = arrayListOf()
    /**
     * Receives the absolute path of each camera file before the capture starts.
     */
    val fileList: ArrayList<String> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lt_registration, container, false)
        // initView binds the views and fixed lists first; loadUnit_KW below uses autv_loadUnit,
        // which would throw as an unset lateinit before it.
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())
        loadUnit_KW()
        contextHome = activity as HomePageActivity
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // ViewModelProvider keyed on this fragment returns the same MeteringVM to every later get
        // with the same owner and class, so the instances fetched in onClick and
        // submitLtRegistration are this one; the factory is used only the first time.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        val locationPermission = MyPermission.permissionCheck(requireContext())
        // Without permission, only a request is made here; onResume starts the updates once it is granted.
        if (locationPermission) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        if (isOnline(requireContext())) {
            // LiveData hands its current value to each new observer, so clearing the shared error
            // first keeps a stale message from showing as soon as the lookups below start
            // observing.
            viewModel.errorMessage.value = null
            // (0..100000).random() picks among 100001 values, both ends included; nothing checks
            // that the number is unique.
            referenceNo = (0..100000).random().toString()
            // The office hierarchy and the new-connection categories are requested, and the
            // location types are filled locally. The callbacks run only when the view lifecycle
            // reaches STARTED, after onCreateView has returned, so requireView() inside them finds
            // the inflated layout.
            getLtRegistrationData()
            locationType()
            getCategoryData("1000-1")
            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs on every edit of the duration. Clearing the text on a failed check
                // re-enters this method with empty text, which the first test skips, so there is
                // no loop. Each accepted keystroke calls getFees, so typing 30 sends one fee
                // request for "3" and another for "30".
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        if (requestTypeId.isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")
                            AlertDialogUtils.showAlert(
                                "Please Select Request Type", requireContext()
                            )
                        } else if (subCatLtId.toString().isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")
                            AlertDialogUtils.showAlert(
                                "Please Select Supply Type or SubCategory", requireContext()
                            )
                        } else if (requireView().findViewById<TextInputEditText>(R.id.et_supplyDuration).text.toString().isEmpty()) {
                            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")
                            AlertDialogUtils.showAlert(
                                "Please fill Supply Required Duration", requireContext()
                            )
                        } else {
                            // The fee row is shown before the lookup answers; getFees fills the
                            // fee text when it does.
                            requireView().findViewById<LinearLayout>(R.id.ll_showFees).visibility =
                                View.VISIBLE
                            getFees(view)
                        }
                    }
                }

            })
            //Aadhaar
            view.findViewById<TextInputEditText>(R.id.et_adhaarNo).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Only a length below 12 is rejected here; any longer entry passes this check.
                    if (view.findViewById<TextInputEditText>(R.id.et_adhaarNo).text.toString().length < 12) {
                        view.findViewById<TextInputEditText>(R.id.et_adhaarNo)
                            .setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter Valid Aadhaar Number",
                            requireContext()
                        )
                    }
                }

            }

            //mobile
            view.findViewById<TextInputEditText>(R.id.et_mobileNo).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Same rule with 10 characters for the mobile number; like the others it fires
                    // only when focus leaves the field.
                    if (view.findViewById<TextInputEditText>(R.id.et_mobileNo).text.toString().length < 10) {
                        view.findViewById<TextInputEditText>(R.id.et_mobileNo)
                            .setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter 10 digits Mobile Number",
                            requireContext()
                        )
                    }
                }

            }

            //residence
            view.findViewById<TextInputEditText>(R.id.et_residenceNo).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Same rule with 11 characters for the residence number.
                    if (view.findViewById<TextInputEditText>(R.id.et_residenceNo).text.toString().length < 11) {
                        view.findViewById<TextInputEditText>(R.id.et_residenceNo)
                            .setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter 11 digits Resident Mobile Number",
                            requireContext()
                        )
                    }
                }

            }

            //email
            view.findViewById<TextInputEditText>(R.id.et_email).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // An empty email fails isEmailValid too, so leaving the field blank still
                    // clears it and raises the alert.
                    if (!isEmailValid(view.findViewById<TextInputEditText>(R.id.et_email).text.toString())) {
                        view.findViewById<TextInputEditText>(R.id.et_email)
                            .setText("")
                        AlertDialogUtils.showAlert(
                            "Please Enter Valid Email Address",
                            requireContext()
                        )
                    }
                }

            }
            view.findViewById<TextInputEditText>(R.id.et_panNo).setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The regex is case-sensitive, so a lowercase or empty PAN is cleared with the
                    // alert.
                    if (!isPANValid(view.findViewById<TextInputEditText>(R.id.et_panNo).text.toString())) {
                        view.findViewById<TextInputEditText>(R.id.et_panNo).setText("")
                        AlertDialogUtils.showAlert("Invalid PAN number", requireContext())
                    }
                }
            }

        } else {
            // Offline, none of the lookups or field validators above are set up; the form keeps
            // only what initView configured, and referenceNo stays empty.
            NoInternetAlert.showFailedAlert(requireContext())
        }

        return view
    }

    /**
     * matches requires the whole string to fit five capitals, four digits and one capital.
     * "ABCDE1234F" passes; "abcde1234f" and "ABCDE1234" fail.
     */
    fun isPANValid(panNumber: String): Boolean {
        val panRegex = "[A-Z]{5}[0-9]{4}[A-Z]{1}".toRegex()
        return panNumber.matches(panRegex)
    }

    fun isEmailValid(email: String): Boolean {
        var isValid = false
        val expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val inputStr: CharSequence = email
        val pattern: Pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(inputStr)
        if (matcher.matches()) {
            isValid = true
        }
        return isValid
    }

    private fun getLtRegistrationData() {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        // toString on a nullable preference turns a missing key into the text "null", which is
        // then sent; the same pattern repeats in every request map of this class.
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        consumerDataMap["userID"] = AppPreferences.preferences.getString("empUserId", null).toString()
        // The division response feeds onDivisionDataResponse, which caches divisionList; the sub
        // division and district lists are later built from that cache without further requests.
        viewModel.ltRegistrationFetch(consumerDataMap).observe(
            viewLifecycleOwner
        ) {
            // A failed fetch shows the HTTP message as a toast.
            if (it.isSuccessful) {
                onDivisionDataResponse(it)
            } else {
                Toast.makeText(requireContext(), it.message(), Toast.LENGTH_SHORT).show()
            }

        }
        // Each call adds another observer on the shared errorMessage; it stays for the view's
        // lifetime and also fires for errors of later lookups.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!(it as String?).isNullOrEmpty()) {
                Toast.makeText(requireContext(), (it as String?).toString(), Toast.LENGTH_LONG).show()
            }
        }

    }


    // Fills the division office dropdown from the division list response.
    private fun onDivisionDataResponse(response: Response<DivisionOfficeModel>) {
        // Hides the spinner and reveals the form before the response is checked, so both happen
        // even for a failed response.
        requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
            View.GONE
        detail_main_layout.visibility = View.VISIBLE
        try {
            if (response.isSuccessful) {

                // If the body or its list is null, the cast throws; the catch shows the exception
                // as a toast and divisionList stays unset.
                divisionList = response.body()?.subDivisionDetails as ArrayList<SubDivisionDetail>
                var divName: ArrayList<String?> = ArrayList()
                var divId: ArrayList<String?> = ArrayList()
                divName.clear()
                divId.clear()

                // Each row carries one division, sub division and district, so a division repeats
                // once per row; the deduplication below brings the lists back to one entry per
                // division.
                for (data in divisionList.indices) {
                    divName.add(divisionList[data].divisionName)
                    divId.add(divisionList[data].divisionId)

                }
                // Names and ids are deduplicated separately, so name i pairs with id i when each
                // division name comes with exactly one id. Rows with ids [D1, D2, D1] and names
                // [A, B, A] give two entries each, in first-seen order.
                divId = removeDuplicates(divId)!!
                divName = removeDuplicates(divName)!!
                var adapterDiv = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, divName)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice).setAdapter(adapterDiv)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice)
                    .setOnItemClickListener { _, _, position, _ ->

                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice).error = null
                        HideKeyboard.hideKeyboard(
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice),
                            requireContext()
                        )
                        // Looks up by the shown text rather than by position: the dropdown filters
                        // on typed text, so position counts within the filtered list, while
                        // indexOf finds the entry in the full name list.
                        divLtId = divId[divName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice).adapter.getItem(position))]!!
                        // Every field below the division depends on it, so their texts are
                        // cleared; stored ids such as subDivLtId keep their old values until a new
                        // pick.
                        autvsubDivision.setText("")
                        autvDistrict.setText("")
                        autvLocationType.setText("")
                        autvBlock.setText("")
                        autv_village.setText("")
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice).setText("")
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOfficer).setText("")
                        // Sub divisions come from the cached divisionList, so no request is sent.
                        subDivisionList(divLtId)

                    }
            } else {
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Shows the error message of the division list request.
    private fun onDivisionDataError(message: String?) {
        // A null or empty message shows nothing and leaves the spinner as it is.
        if (!message.isNullOrEmpty()) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                View.GONE
            Snackbar.make(
                requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Builds the substation list without deduplication, so names and ids stay aligned by position;
     * picking a substation starts the officer lookup.
     */
    private fun substationAdapter() {
        var substationName: ArrayList<String> = ArrayList()
        var substationId: ArrayList<String> = ArrayList()
        substationName.clear()
        substationId.clear()

        for (data in substationOfficeList.indices) {
            substationName.add(substationOfficeList[data].subStationOfficeName)
            substationId.add(substationOfficeList[data].subStationOfficeId)
        }
        val adapter_substation = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, substationName)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice).setAdapter(adapter_substation)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice),
                    requireContext()
                )
                // When two offices share a name, indexOf returns the first, so the first one's id
                // is stored.
                substationOfficeLtId = substationId[substationName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice).adapter.getItem(position))]
                getsubstationOfficerName(substationOfficeLtId)
            }

    }

    /**
     * Called on each sub division pick; every call adds another observer to the returned LiveData
     * and another error observer.
     */
    private fun getsubstationOffice(subDivLtId: String?) {
        val consumerDataMap: MutableMap<String, String> = HashMap()
        consumerDataMap["subDivisionId"] = subDivLtId.toString()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()

        viewModel.substationOffice(consumerDataMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    // A null body makes the cast throw; the catch shows it, and the earlier list
                    // and adapter stay in place.
                    substationOfficeList = it.body()?.subStationOfficeDetails as ArrayList<SubStationOfficeDetail>
                    substationAdapter()
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                    View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }

    private fun getsubstationOfficerName(substationOfficeLtId: String) {
        val consumerDataMap: MutableMap<String, String> = HashMap()
        consumerDataMap["subStationOfficeId"] = substationOfficeLtId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()

        viewModel.substationOfficerName(consumerDataMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    // Writes the officer into the field as text, e.g. first name "A" and last name
                    // "B" give "JE-DIST- A B"; a missing part shows as "null".
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOfficer)
                        .setText("JE-DIST- ${it.body()?.subStationOfficerFirstName} ${it.body()?.subStationOfficerLastName}")
                    subStationOfficerDesigId = it.body()?.subStationOfficerDesigId.toString()

                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                    View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Loads the block and village rows of the picked sub division and district into blockList. No
     * dropdown is filled here; a location type pick later filters these rows.
     */
    private fun getBlockData() {
        val consumerDataMap: MutableMap<String, String> = HashMap()
        consumerDataMap["subDivId"] = subDivLtId
        consumerDataMap["districtId"] = districtLtId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        consumerDataMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.blockLtFetch(consumerDataMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    detail_main_layout.visibility = View.VISIBLE
                    // Until this assignment blockList is unset; a location type picked earlier
                    // hits the swallowed exception in blockListData and gets an empty block list.
                    blockList = it.body()?.villBlockTownDetails as ArrayList<VillBlockTownDetail>
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                    View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

    }


    /**
     * Fetches the categories for a request type id and builds the category dropdown. The filter
     * reads the request type and scheme texts, not the id parameter, so a "1000-2" call made while
     * the request type text is not TEMPORARY still builds the non-temporary list.
     */
    private fun getCategoryData(requestTypeId: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["requestTypeId"] = requestTypeId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] = AppPreferences.getPreferences().getString("empLogin", null).toString()
        consumerDataMap["userCode"] = AppPreferences.getPreferences().getString("userCode", null).toString()
        consumerDataMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        consumerDataMap["appUserValue"] = AppPreferences.getPreferences().getString("appUserValue", null).toString()
        viewModel.categoryLtFetch(consumerDataMap).observe(viewLifecycleOwner, Observer { response ->
                    requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                    try {
                        if (response.isSuccessful) {
                            detail_main_layout.visibility = View.VISIBLE
                            val model: CategoryModel? = response.body()
                            // A null model or list makes the cast throw; the catch shows the
                            // exception and the old category list remains.
                            categoryList = model?.categoryDetails as ArrayList<CategoryDetail>
                            var catName = ArrayList<String>()
                            var catId = ArrayList<String>()
                            var catCode = ArrayList<String>()
                            var catNameTemp = ArrayList<String>()
                            var catIdTemp = ArrayList<String>()
                            var catCodeTemp = ArrayList<String>()
                            catName.clear()
                            catId.clear()
                            catCode.clear()
                            catNameTemp.clear()
                            catIdTemp.clear()
                            catCodeTemp.clear()

                            for (i in categoryList.indices) {
                                // Non-temporary requests drop TEMPORARY SUPPLY, and under the PVTG
                                // scheme only DOMESTIC stays. A temporary request keeps only
                                // TEMPORARY SUPPLY, collected in the Temp lists.
                                if (autvRequestType.text.toString() != "TEMPORARY") {
                                    if (categoryList.get(i).catgoryName.toString() != "TEMPORARY SUPPLY") {
                                        if(autvGovtSchemes.text.toString()=="PVTG") {
                                            if(categoryList.get(i).catgoryName=="DOMESTIC") {
                                                catName.add(categoryList.get(i).catgoryName)
                                                catId.add(categoryList.get(i).categoryId)
                                                catCode.add(categoryList.get(i).catgoryCode)
                                            }
                                        }else {
                                            catName.add(categoryList.get(i).catgoryName)
                                            catId.add(categoryList.get(i).categoryId)
                                            catCode.add(categoryList.get(i).catgoryCode)
                                        }
                                    }
                                }else {
                                    if (categoryList.get(i).catgoryName.toString() == "TEMPORARY SUPPLY") {
                                        catNameTemp.add(categoryList.get(i).catgoryName)
                                        catIdTemp.add(categoryList.get(i).categoryId)
                                        catCodeTemp.add(categoryList.get(i).catgoryCode)
                                    }
                                }
                            }
                            if (autvRequestType.text.toString() != "TEMPORARY") {

                                // Keeps the code of the first row of each id, so codes line up
                                // with the deduplicated ids. Ids [A, B, A] with codes [x, y, z]
                                // give first rows [0, 1] and codes [x, y].
                                catCode = ArrayList(catId.indices.filter { catId.indexOf(catId[it]) == it }.map { catCode[it] })
                                catId = removeDuplicates(catId)
                                catName = removeDuplicates(catName)

                                val adapterCategory = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, catName)
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).setAdapter(adapterCategory)

                                // Adding an Item ClickListener
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).error = null
                                            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_category), requireContext())
                                            // Id and code are both found through the name's index
                                            // in the deduplicated lists.
                                            catLtId = catId[catName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).adapter.getItem(position))]
                                            catLtCode = catCode[catName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).adapter.getItem(position))]
                                            // The load unit depends on the category, so its text
                                            // is cleared before the unit list is replaced.
                                            autv_loadUnit.setText("")
                                            // Category "100-7" reloads the identity and owner
                                            // proof lists and forces ORGANIZATION as the only
                                            // service type.
                                            if (catLtId == "100-7") {
                                                identityAdapter()
                                                ownerAdapter()
                                                serviceAdapter()
                                            }
                                            // "100-4" offers HP only; every other category resets
                                            // the load unit list to KW only.
                                            if (catLtId != "100-4") {
                                                loadUnit_KW()
                                            } else if (catLtId == "100-4") {
                                                loadUnitHp()
                                            }
                                            // Supply type and purpose depend on the category, so
                                            // their texts are cleared before the new supply types
                                            // are fetched.
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).setText("")
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).setText("")
                                            subCategoryList(catLtId.toString())
                                        }
                            } else {
                                // The Temp lists hold only TEMPORARY SUPPLY rows, so their codes
                                // are not realigned like the other branch's; catCodeTemp keeps one
                                // entry per kept row.
                                catIdTemp = removeDuplicates(catIdTemp)
                                catNameTemp = removeDuplicates(catNameTemp)

                                val adapterCategory = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, catNameTemp)
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).setAdapter(adapterCategory)

                                // Adding an Item ClickListener
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).error = null
                                            HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_category), requireContext())
                                            catLtId = catIdTemp[catNameTemp.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).adapter.getItem(position))]
                                            catLtCode = catCodeTemp[catNameTemp.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).adapter.getItem(position))]
                                            autv_loadUnit.setText("")
                                            // The temporary branch offers KW, HP and KVA through
                                            // loadUnit, or HP alone when the code is "RTS-4",
                                            // instead of the single-unit lists of the other
                                            // branch.
                                            loadUnit()
                                            if (catLtId == "100-7") {
                                                identityAdapter()
                                                serviceAdapter()
                                            }
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).setText("")
                                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).setText("")
                                            subCategoryList(catLtId.toString())
                                        }
                            }
                        } else {
                            Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                    }
                })
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            Observer { errorMessage: String? ->
                if (!errorMessage.isNullOrEmpty()) {
                    requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                    Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), errorMessage.toString(), Snackbar.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Offers KW and HP with ids "100-1" and "100-2"; used when supply type "100-111" is picked,
     * and the pick is mapped through the chosen text.
     */
    private fun loadUnitHpAndKw() {
        // Load Unit Availability
        loadUnit = listOf("KW", "HP")
        loadUnitId = listOf("100-1", "100-2")

        val adapterloadUnit = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, loadUnit)

        autv_loadUnit.setAdapter(adapterloadUnit)

        // Adding an Item ClickListener
        autv_loadUnit.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    loadUnitLt = loadUnitId[loadUnit.indexOf(autv_loadUnit.adapter.getItem(position))]
                    autv_loadUnit.error = null
                }

    }

    /**
     * HP only, id "100-2"; with a single entry every position is 0, so indexing by position
     * reaches the one id.
     */
    private fun loadUnitHp() {
        // Load Unit Availability
        loadUnit = listOf("HP")
        loadUnitId = listOf("100-2")

        val adapterloadUnit = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, loadUnit)

        autv_loadUnit.setAdapter(adapterloadUnit)

        // Adding an Item ClickListener
        autv_loadUnit.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                    loadUnitLt = loadUnitId[position]
                    autv_loadUnit.error = null
                }

    }

    /**
     * Maps a position straight into loadUnitId, which lines up only while the dropdown shows its
     * full list.
     */
    private fun onLoadUnitSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        loadUnitLt = loadUnitId[position]
        autv_loadUnit.error = null
    }

    /**
     * Forces ORGANIZATION as the only service type: the text, the list and id "2" are set without
     * a user pick, and organisationClick applies the organization labels and titles at once.
     */
    private fun serviceAdapter() {

        serviceType = listOf("ORGANIZATION")
        serviceTypeId = listOf("2")

        val adapterService =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, serviceType)
        try {
            autvServiceType.setText("ORGANIZATION")
            autvServiceType.setAdapter(adapterService)
            serviceTypeLt = "2"
            organisationClick()
            // A later pick from this one-entry list sets id "2" again and reapplies the same
            // labels.
            autvServiceType.setOnItemClickListener { parent, view, position, l ->
                serviceTypeLt = serviceTypeId[position]
                organisationClick()

            }
            autvServiceType.setError(null)
        } catch (E: Exception) {
            E.printStackTrace()
        }
    }

    /**
     * Acts only while the service field reads ORGANIZATION: the name and father hints switch to
     * organization wording, the description hides, and the title lists become M/s and Mr, Ms, Mrs,
     * with both title fields cleared.
     */
    private fun organisationClick() {
        if (autvServiceType.text.toString() == "ORGANIZATION") {
            serviceFlag = true
            view!!.findViewById<TextInputLayout>(R.id.textIL_applicantName).hint =
                "Organization Name"
            view!!.findViewById<TextInputLayout>(R.id.textIL_father).hint =
                "Authorized Signatory Name"
            view!!.findViewById<TextInputLayout>(R.id.textIL_description).visibility =
                View.GONE
            applicantTitle = emptyList()
            fatherTitle = emptyList()
            autv_applicantTitle.setText("")
            autv_fatherTitle.setText("")
            // The adapters are rebuilt from these lists by the two calls below, so the lists must
            // be set first.
            applicantTitle = listOf("M/s")
            fatherTitle = listOf("Mr", "Ms", "Mrs")
            applicantTitle()
            fatherTitleAdapter()

        }
    }

    /**
     * Replaces the owner proof list from initView with eleven entries, adding the Pollution
     * Control Board, Partnership Deed and Memorandum entries. A pick empties ownerDocsUrl.
     */
    private fun ownerAdapter() {

        ownerProof = listOf(
            "Copy of sale deed-X[1]",
            "Copy of lease deed-X[1]",
            "Registered General Power of attorney",
            "Municipal tax receipt or Demand Notice or any other related document",
            "Letter of allotment",
            "NOC from owner of premises",
            "NOC from Pollution Control Board-X[1]",
            "Partnership Deed-X[1]",
            "Memorandum Certificate-X[1]",
            "Copy of khasra",
            "Copy of khatauni"
        )

        val adapterOwnerProof =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ownerProof)

        autv_ownerProofDocuments.setAdapter(adapterOwnerProof)

        autv_ownerProofDocuments.setOnItemClickListener { parent, view, position, l ->

            ownerDocsUrl = ""
            autv_ownerProofDocuments.error = null
        }
    }

    /**
     * Replaces the identity list from initView with one whose last entry is AADHAR instead of the
     * village certificate; a pick empties identityDocsUrl.
     */
    private fun identityAdapter() {
        identityProof = listOf(
            "Electoral identity card-X[1]",
            "Passport-X[1]",
            "Driving license-X[1]",
            "Photo ration card-X[1]",
            "Authority Letter-X[1]",
            "Government Photo ID-X[1]/Aadhar-X[1]",
            "AADHAR-X[1]"
        )

        val adapterIdentityProof =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, identityProof)

        autv_identityProofDocuments.setAdapter(adapterIdentityProof)

        autv_identityProofDocuments.setOnItemClickListener { parent, view, position, l ->

            identityDocsUrl = ""
            autv_identityProofDocuments.error = null
        }
    }

    /**
     * Fetches the supply types of a category. A pick goes through subCategorySelected, which hands
     * the lists to iSubCategoryLt; that callback installs its own adapter and listener, so the
     * listener attached here serves only the first pick after each fetch.
     */
    private fun subCategoryList(catLtId: String) {
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["categoryId"] = catLtId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey", null)}"
        consumerDataMap["appUserName"] = "${AppPreferences.preferences.getString("empLogin", null)}"
        consumerDataMap["userCode"] = "${AppPreferences.preferences.getString("userCode", null)}"
        consumerDataMap["userimei"] = "${AppPreferences.preferences.getString("userimei", null)}"
        consumerDataMap["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue", null)}"

        viewModel.subCategoryLtFetch(consumerDataMap).observe(viewLifecycleOwner) {
            view!!.findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    detail_main_layout.visibility = View.VISIBLE
                    // A null body makes the cast throw; the catch shows it, and the earlier supply
                    // types stay.
                    subCategoryList =
                        it.body()?.subCategoryDetails as ArrayList<SubCategoryDetail>

                    var subCatName = ArrayList<String>()
                    var subCatId = ArrayList<String>()
                    var minLimit = ArrayList<Int>()
                    var maxLimit = ArrayList<Int>()
                    subCatName.clear()
                    subCatId.clear()
                    minLimit.clear()
                    maxLimit.clear()
                    for (i in 0 until subCategoryList.size) {
                        // For PVTG under category 100-1 only supply types 100-33 and 100-46 are offered
                        if (autvGovtSchemes.text.toString() == "PVTG" && catLtId == "100-1") {
                            if (subCategoryList[i].supplyTypeId == "100-33" || subCategoryList[i].supplyTypeId == "100-46") {
                                // Display text joins code and name, e.g. supply type "A" named
                                // "Home" shows as "(A)Home".
                                subCatName.add("(${subCategoryList[i].supplyType})${subCategoryList[i].supplyTypeName}")
                                subCatId.add(subCategoryList[i].supplyTypeId)
                                minLimit.add(subCategoryList[i].minLimit)
                                maxLimit.add(subCategoryList[i].maxLimit)
                            }
                        } else {
                            subCatName.add("(${subCategoryList[i].supplyType})${subCategoryList[i].supplyTypeName}")
                            subCatId.add(subCategoryList[i].supplyTypeId)
                            minLimit.add(subCategoryList[i].minLimit)
                            maxLimit.add(subCategoryList[i].maxLimit)
                        }
                    }

                    // minLimit and maxLimit are cut to the first row of each id, the same way as
                    // the category codes, so the limits stay aligned with the deduplicated ids.
                    val firstRows = subCatId.indices.filter { subCatId.indexOf(subCatId[it]) == it }
                    minLimit = ArrayList(firstRows.map { minLimit[it] })
                    maxLimit = ArrayList(firstRows.map { maxLimit[it] })
                    subCatId = removeDuplicates(subCatId)!!
                    subCatName = removeDuplicates(subCatName)!!

                    val adapter_subCategory =
                        ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, subCatName)

                    view!!.findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                        .setAdapter(adapter_subCategory)

                    // Exceptions from handling a pick are printed and swallowed, so a failed pick
                    // leaves the earlier ids in place.
                    view!!.findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                        .setOnItemClickListener { parent, view, position, l ->
                            try {
                                subCategorySelected(subCatId, minLimit, maxLimit, parent, view, position, l)

                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showSubCategoryError(it)
        }
    }


    /**
     * A pick in the supply type list: hands the lists to the sub-category callback, which wires the
     * list with its own item handler, and lets that handler take this pick.
     */
    private fun subCategorySelected(
        subCatId: ArrayList<String>,
        minLimit: ArrayList<Int>,
        maxLimit: ArrayList<Int>,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        l: Long
    ) {
        // The names are read back from the adapter the click came from and passed on with the ids
        // and limits.
        val subCatName = ArrayList<String?>()
        for (i in 0 until parent.adapter.count) subCatName.add(parent.adapter.getItem(i)?.toString())
        // The header and scheme lists are passed as null; returnSubcategoryList does not read
        // them.
        iSubCategoryLt.returnSubcategoryList(
            ArrayList<String?>(subCatId), subCatName, null, null, null,
            ArrayList<Int?>(minLimit), ArrayList<Int?>(maxLimit)
        )
        // After the callback returns, the listener it just installed is invoked for this same
        // position, so the first pick already sets the ids and load rules.
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
            .onItemClickListener?.onItemClick(parent, view, position, l)
    }

    // A sub-category lookup error goes to the callback's message handler.
    private fun showSubCategoryError(message: String?) {
        iSubCategoryLt.returnMessage(message)
    }

    /**
     * Callback holding the supply type behaviour: returnSubcategoryList wires the supply type
     * dropdown and its dependent fields, and returnMessage shows lookup errors.
     */
    private val iSubCategoryLt: IServiceLt = object : IServiceLt {
        override fun returnSubcategoryList(
            subCatId: ArrayList<String?>?,
            subCatName: ArrayList<String?>?,
            headerCode: ArrayList<String?>?,
            headerDescription: ArrayList<String?>?,
            schemeDescription: ArrayList<String?>?,
            minLimit: ArrayList<Int?>?,
            maxLimit: ArrayList<Int?>?
        ) {
            // A null id list leaves the dropdown untouched.
            if (subCatId != null) {
                val subCategoryAdpt = subCatName?.let { subCatName ->
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        subCatName
                    )
                }
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                    .setAdapter(subCategoryAdpt)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                    .setOnItemClickListener { adapterView, _, position, _ ->

                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType)
                        .setError(null)
                    HideKeyboard.hideKeyboard(
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType),
                        requireContext()
                    )
                    // The picked text's index in subCatName gives the id and both limits; the !!
                    // calls throw if the limits list is null or holds null at that index.
                    subCatLtId = subCatId[subCatName!!.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).adapter.getItem(position))]!!
                    minLimitLt = minLimit?.get(subCatName!!.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).adapter.getItem(position)))!!
                    maxLimitLt = maxLimit?.get(subCatName!!.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).adapter.getItem(position)))!!
                    // "100-29" restricts the load unit to HP and "100-111" to KW or HP; any other
                    // supply type keeps the unit list the category set.
                    if (subCatLtId == "100-29") {
                        loadUnitHp()
                    } else if (subCatLtId == "100-111") {
                        loadUnitHpAndKw()
                    }

//                    clear any previous value
                    requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad)
                        .setText("")

//                    required load listener action
                    requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad)
                        .let { load ->
                            load.setOnFocusChangeListener { _, hasFocus ->
                                if (!hasFocus) {
                                    // On leaving the load field the consumer type text is cleared
                                    // first, because the allowed consumer types depend on the
                                    // load.
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_consumerTye)
                                        .setText("")
                                    //pvtg scheme must need less than 2 kw
                                    val govtCategory =
                                        autvGovtSchemes.text.toString()
                                    val chkGovtScheme = if (govtCategory == "PVTG") true else false

                                    // Under PVTG a load above 1 is refused and cleared. The
                                    // cleared text then makes newLoadValidation call toInt on an
                                    // empty string; its catch returns false without a second
                                    // alert, and the empty text skips the consumer type step.
                                    if (chkGovtScheme &&
                                        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString()
                                            .isNotEmpty() &&
                                        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().toInt() > 1
                                    ) {
                                        AlertDialogUtils.showAlert(
                                            "Required New Load should be between 0KW to 1KW",
                                            requireContext()
                                        )

//                                        clear edittext
                                        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad)
                                            .setText("")
                                    }

                                    // newLoadValidation shows its own alert when it fails; here
                                    // the field is only cleared.
                                    if (!newLoadValidation()) {

//                                        clear edittext
                                        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad)
                                            .setText("")
                                    }

//                                    required new load > 25 allows only kcc, <= 4 only non-kcc
                                    if (requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString()
                                            .isNotEmpty()
                                    ) {
                                        // Consumer types follow the load: above 25 only KCC (id
                                        // "2"), 4 or below only NON-KCC (id "1"), 5 to 25 both.
                                        // With limits 0 and 30, a load of 27 passes validation and
                                        // offers KCC alone.
                                        if (requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString()
                                                .toInt() > 25
                                        ) {

                                            consumerType = listOf("KCC")
                                            consumerTypeId = listOf("2")
                                            autvConsumerType.setAdapter(
                                                ArrayAdapter(
                                                    requireContext(),
                                                    R.layout.support_simple_spinner_dropdown_item,
                                                    consumerType
                                                )
                                            )
                                            autvConsumerType.setOnItemClickListener { _, _, position, _ ->
                                                consumerTypeLt = consumerTypeId[position]
                                                autvConsumerType.setError(null)
                                            }
                                        } else if (requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString()
                                                .toInt() <= 4
                                        ) {

                                            consumerType = listOf("NON-KCC")
                                            consumerTypeId = listOf("1")
                                            autvConsumerType.setAdapter(
                                                ArrayAdapter(
                                                    requireContext(),
                                                    R.layout.support_simple_spinner_dropdown_item,
                                                    consumerType
                                                )
                                            )
                                            autvConsumerType.setOnItemClickListener { _, _, position, _ ->
                                                consumerTypeLt = consumerTypeId[position]
                                                autvConsumerType.setError(null)
                                            }
                                        } else {
                                            consumerTypeAdapter()
                                        }
                                    }
                                }
                            }
                        }

//                    clear edittext
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose)
                        .setText("")

                    // RTS-7 categories whose supply type name lacks ATTA allow only ORGANIZATION;
                    // all others get INDIVIDUAL, ORGANIZATION and OTHERS. The current service text
                    // is left as it is, so the new list applies from the next pick.
                    if (catLtCode == "RTS-7" && !requireView().findViewById<AutoCompleteTextView>(
                            R.id.autv_supplyType
                        ).text.toString().contains("ATTA")
                    ) {
                        serviceType = listOf("ORGANIZATION")
                        serviceTypeId = listOf("2")
                        val adapterService = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            serviceType
                        )
                        try {
                            autvServiceType.setAdapter(adapterService)
                            autvServiceType.setSelection(0)
                            // serviceTypeSelected maps the pick by position into serviceTypeId,
                            // which was just replaced to match this list.
                            autvServiceType.setOnItemClickListener { parent, item, position, id ->
                                serviceTypeSelected(requireView(), parent, item, position, id)
                                autvServiceType.setError(null)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        serviceType = listOf("INDIVIDUAL", "ORGANIZATION", "OTHERS")
                        serviceTypeId = listOf("1", "2", "3")
                        val adapterService = ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            serviceType
                        )
                        try {
                            autvServiceType.setAdapter(adapterService)
                            autvServiceType.setSelection(0)
                            autvServiceType.setOnItemClickListener { parent, item, position, id ->
                                serviceTypeSelected(requireView(), parent, item, position, id)
                                autvServiceType.setError(null)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

//                purpose list distribute
                    purposeList(subCatLtId)
                }
            }
        }

        // Null or empty messages, such as the null the submit path writes into errorMessage, show
        // nothing.
        override fun returnMessage(message: String?) {
            if (message != null && message.isNotEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Both consumer types, with ids in reverse order of the names: KCC "2", NON-KCC "1". The pick
     * maps through the text, so a filtered dropdown does not shift it.
     */
    private fun consumerTypeAdapter() {
        consumerType = listOf("KCC", "NON-KCC")
        consumerTypeId = listOf("2", "1")
        autvConsumerType.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                consumerType
            )
        )
        autvConsumerType.setOnItemClickListener { _, _, position, _ ->
            consumerTypeLt = consumerTypeId[consumerType.indexOf(autvConsumerType.adapter.getItem(position))]
            autvConsumerType.setError(null)
        }
    }

    /**
     * Fetches the purposes of the picked supply type; each call adds another observer to its
     * LiveData and another error observer.
     */
    private fun purposeList(subCatLtId: String) {

        val consumerDataMap = HashMap<String, String>().apply {
            put(
                "subCatId",
                subCatLtId.toString()
            )
            put("appReleaseId", Constants.releaseId)
            put(
                "appServiceKey",
                AppPreferences.preferences.getString("appServiceKey", null).toString()
            )
            put(
                "appUserName",
                AppPreferences.preferences.getString("empLogin", null).toString()
            )
            put(
                "userCode",
                AppPreferences.preferences.getString("userCode", null).toString()
            )
            put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
            put(
                "appUserValue",
                AppPreferences.preferences.getString("appUserValue", null).toString()
            )
        }

        viewModel.purposeLtFetch(consumerDataMap).observe(viewLifecycleOwner) { response ->
            onPurposeListResponse(response)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showPurposeListError(message)
        }
    }

    // purpose

    private fun onPurposeListResponse(response: Response<PurposeModel>?) {
        requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
            View.GONE
        try {
            // A null response makes response!! throw; the catch only prints it and the old purpose
            // list stays.
            if (response!!.isSuccessful) {
                detail_main_layout.visibility = View.VISIBLE
                purposeList = response.body()?.purposeDetails as ArrayList<PurposeDetail>

                var purposeName = arrayListOf<String>()
                var purposeId = arrayListOf<String>()
                purposeName.clear()
                purposeId.clear()

                for (i in 0..purposeList.size - 1) {
                    // Rows named SECC are never offered as a purpose.
                    if (purposeList[i].purposeName != "SECC") {
                        purposeName.add(purposeList[i].purposeName)
                        purposeId.add(purposeList[i].purposeID)
                    }
                }
                purposeId = removeDuplicates(purposeId)!!
                purposeName = removeDuplicates(purposeName)!!
                val adapterPurpose =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        purposeName
                    )
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose)
                    .setAdapter(adapterPurpose)
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose)
                    .setOnItemClickListener { _, _, position, _ ->
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).error =
                            null
                        HideKeyboard.hideKeyboard(
                            requireView().findViewById<AutoCompleteTextView>(
                                R.id.autv_vpurpose
                            ), requireContext()
                        )
                        // The purpose id is found through the picked text; submitLtRegistration
                        // later sends only its part after the hyphen.
                        purposeLtId = purposeId[purposeName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).adapter.getItem(position))]

                    }
            } else {
                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showPurposeListError(message: String?) {
        if (!message.isNullOrEmpty()) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility =
                View.GONE
            Snackbar.make(
                requireView().findViewById(R.id.main_cl),
                message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    //Sub Division Office
    private fun subDivisionList(divLtId: String) {
        var subDivName = arrayListOf<String>()
        var subDivId = arrayListOf<String>()
        subDivName.clear()
        subDivId.clear()
        // Filters the cached divisionList by division id, so no network call is made; an empty
        // cache gives an empty range and an empty list.
        for (i in 0..divisionList.size - 1) {
            if (divLtId == divisionList[i].divisionId) {
                subDivName.add(divisionList[i].subDivisionName)
                subDivId.add(divisionList[i].subDivisionId)
            }
        }
        subDivName = removeDuplicates(subDivName)!!
        subDivId = removeDuplicates(subDivId)!!
        val adapterSubdiv =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                subDivName
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice)
            .setAdapter(adapterSubdiv)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice),
                    requireContext()
                )
                // Same text-to-index lookup as the division, on the deduplicated sub division
                // lists.
                subDivLtId = subDivId[subDivName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice).adapter.getItem(position))]

                // A sub division change clears district, location, block, village and substation
                // fields, since all of them hang off it.
                autvDistrict.setText("")
                autvLocationType.setText("")
                autvBlock.setText("")
                autv_village.setText("")
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice)
                    .setText("")
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_subStationOfficer)
                    .setText("")
                // Districts are rebuilt locally and substations fetched; blocks wait for a
                // district pick.
                districtList(subDivLtId)
                getsubstationOffice(subDivLtId)
            }
    }

//District
    private fun districtList(subDivLtId: String) {
        var districtName = arrayListOf<String>()
       var districtId = arrayListOf<String>()
        districtName.clear()
        districtId.clear()
        // Districts are taken from rows of the picked sub division; the same names and ids also
        // feed the occupier district list below.
        for (i in 0..divisionList.size - 1) {
            if (subDivLtId == divisionList[i].subDivisionId) {
                districtName.add(divisionList[i].districtName)
              districtId.add(divisionList[i].districtId)
            }
        }
        districtName = removeDuplicates(districtName)!!
        districtId = removeDuplicates(districtId)!!
        val adapterDistrict =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                districtName
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_district)
            .setAdapter(adapterDistrict)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_district)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_district).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_district),
                    requireContext()
                )
                districtLtId = districtId[districtName.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_district).adapter.getItem(position))]
                autvLocationType.setText("")
                autvBlock.setText("")
                autv_village.setText("")
                // Blocks are fetched for the sub division and district; the block dropdown itself
                // is built only after a location type pick.
                getBlockData()

            }

        //for supply occupier
        val adapterDistrictOccupier =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                districtName
            )
        // The occupier district only stores its id and triggers no lookup.
        autv_districtOccupier.setAdapter(adapterDistrictOccupier)
        autv_districtOccupier.setOnItemClickListener { _, _, position, _ ->
            autv_districtOccupier.error = null
            HideKeyboard.hideKeyboard(autv_districtOccupier, requireContext())
            districtOccupierLtId = districtId[districtName.indexOf(autv_districtOccupier.adapter.getItem(position))]
        }
    }

//locationType
    private fun locationType() {
        // Fixed Rural and Urban list with ids "1" and "2"; a pick clears block and village and
        // rebuilds the blocks from the cached blockList.
        locationType = listOf<String>("Rural", "Urban")
        locationTypeId = listOf<String>("1", "2")
        val adapterLocationType =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                locationType
            )
        autvLocationType.setAdapter(adapterLocationType)
        autvLocationType.setOnItemClickListener { _, _, position, _ ->
            locationTypeLt = locationTypeId[locationType.indexOf(autvLocationType.adapter.getItem(position))]
            autvBlock.setText("")
            autv_village.setText("")
            blockListData()
            autvLocationType.error = null
        }
    }

    // Fills the block and village dropdowns from the loaded block list.

    private fun blockListData() {

        // Keeps rows matching the picked district and the location text; any text other than Rural
        // is treated as Urban.
        val blockName = ArrayList<String>()
        val blockId = ArrayList<String>()
        blockName.clear()
        blockId.clear()
        try {

            if (autvLocationType.text.toString() == "Rural") {
                for (i in blockList.indices) {
                    if (districtLtId == blockList[i].districtId) {
                        if (blockList[i].locationType == "Rural") {
                            // Shown as name and code, e.g. block "X" with code "12" gives "X -
                            // 12".
                            blockName.add(blockList[i].blockName + " - " + blockList[i].blockCode)
                            blockId.add(blockList[i].blockId)
                        }
                    }
                }
            } else {
                for (i in blockList.indices) {
                    if (districtLtId == blockList[i].districtId) {
                        if (blockList[i].locationType == "Urban") {
                            blockName.add(blockList[i].blockName + " - " + blockList[i].blockCode)
                            blockId.add(blockList[i].blockId)
                        }
                    }
                }
            }
        }catch (_:Exception)
        {}
        // Deduplicated separately like the other lists, so label i pairs with id i when each block
        // label comes with one id.
        val blockNameList = removeDuplicates(blockName)
        val blockIdList = removeDuplicates(blockId)
        val adapterVil = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, blockNameList
        )
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_block).setAdapter(adapterVil)
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_block)
            .setOnItemClickListener { _, _, position, _ ->
                requireView().findViewById<AutoCompleteTextView>(R.id.autv_block).error = null
                HideKeyboard.hideKeyboard(
                    requireView().findViewById(R.id.autv_block),
                    requireContext()
                )
                // The block id is found through the picked label, and the villages are then
                // filtered locally from blockList.
                blockLtId = blockIdList[blockNameList.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_block).adapter.getItem(position))]
                autv_village.setText("")
                villageListData(blockLtId)

            }
    }

    private fun villageListData(blockCode: String) {

        val vilName = ArrayList<String>()
        val vilId = ArrayList<String>()
        vilName.clear()
        vilId.clear()
        for (i in blockList.indices) {
            // The parameter holds a block id and is compared with blockId; rows without a village
            // name are skipped.
            if (blockCode == blockList[i].blockId) {
                if (!blockList[i].villageName.isNullOrEmpty()) {
                    vilName.add(blockList[i].villageName + " - " + blockList[i].villageCode)
                    vilId.add(blockList[i].villageId)
                }

            }
        }
        val villListList = removeDuplicates(vilName)
        val villListId = removeDuplicates(vilId)
        val adapterVil = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, villListList
        )
        autv_village.setAdapter(adapterVil)
        autv_village.setOnItemClickListener { _, _, position, _ ->
            autv_village.error = null
            HideKeyboard.hideKeyboard(requireView().findViewById(R.id.autv_block), requireContext())
            // Same label-to-index lookup as the blocks; the village id is sent after the split on
            // "-".
            villageLtId = villListId[villListList.indexOf(autv_village.adapter.getItem(position))]
        }
    }

    // Removes duplicate entries in place, keeping the first occurrence order.
    fun <T> removeDuplicates(list: ArrayList<T>): ArrayList<T> {
        // The argument is changed in place and also returned, so [A, B, A, C] becomes [A, B, C] in
        // the caller's own list.
        val set = LinkedHashSet<T>()
        set.addAll(list)
        list.clear()
        list.addAll(set)
        return list
    }


    /**
     * Binds the views and sets up the fixed lists and listeners. It runs before any lookup, so
     * these defaults exist even when the form is opened offline.
     */
    private fun initView(view: View) {
        headerText = view.findViewById(R.id.header_text)
        et_supplyDate = view.findViewById(R.id.et_supplyDate)

        pbProfile=view.findViewById(R.id.progressBarProfile)
        pbSignature=view.findViewById(R.id.signPb)
        pbOwnerDocs=view.findViewById(R.id.progressOwnerDocs)
        pbIdentityDocs=view.findViewById(R.id.progressIdentityDocs)
        pbOtherDocs=view.findViewById(R.id.progressOtherDocs)

        ll_landmarkPoleNo=view.findViewById(R.id.ll_landmarkPoleNo)
        ll_landmarkDtrNo=view.findViewById(R.id.ll_landmarkDtrNo)
        ll_landmarkNeighbour=view.findViewById(R.id.ll_landmarkNeighbour)

        btnRegister = view.findViewById(R.id.btn_register)
        detail_main_layout = view.findViewById(R.id.detail_main_layout)
        autvRequestType = view.findViewById(R.id.autv_requestType)
        autv_landmarkType = view.findViewById(R.id.autv_landmarkType)
         autv_empStatus = view.findViewById(R.id.autv_empStatus)

        autvLocationType = view.findViewById(R.id.autv_locationType)
        autv_districtOccupier = view.findViewById(R.id.autv_districtOccupier)
        autvServiceType = view.findViewById(R.id.autv_service)
        autvDivision = view.findViewById(R.id.autv_divisionOffice)
        autvsubDivision = view.findViewById(R.id.autv_subDivisionOffice)
        autvDistrict = view.findViewById(R.id.autv_district)
        autvBlock = view.findViewById(R.id.autv_block)
        autv_village= view.findViewById(R.id.autv_village)
        autvGovtSchemes = view.findViewById(R.id.autv_govtScheme)
        autvProjectArea = view.findViewById(R.id.autv_projectArea)
        autvConsumerType = view.findViewById(R.id.autv_consumerTye)
        autv_loadUnit= view.findViewById(R.id.autv_loadUnit)

        // Register and the supply date field both route to onClick.
        btnRegister.setOnClickListener(this)
        et_supplyDate.setOnClickListener(this)
        headerText.setText("LT Registration Form")

        imgProfile=view.findViewById(R.id.imgProfile)
        imgSignature=view.findViewById(R.id.imgSignature)
        autv_meterType = view.findViewById(R.id.autv_meterType)
        autv_ownerProofDocuments=view.findViewById(R.id.autv_ownerProofDocuments)
        autv_applicantTitle=view.findViewById(R.id.autv_applicantTitle)
        autv_houseTitle=view.findViewById(R.id.autv_houseTitle)
        autv_fatherTitle=view.findViewById(R.id.autv_fatherTitle)
        autv_otherDocuments=view.findViewById(R.id.autv_otherDocuments)
        autv_identityProofDocuments=view.findViewById(R.id.autv_identityProofDocuments)
        btn_uploadImage=view.findViewById(R.id.btn_uploadImage)
        btn_uploadSignature=view.findViewById(R.id.btn_uploadSignature)
        btn_uploadOwnerDocs=view.findViewById(R.id.btn_uploadOwnerDocs)
       btn_uploadIdentityProof = view.findViewById(R.id.btn_uploadIdentityProof)
       btn_uploadOtherDocs=view.findViewById(R.id.btn_uploadOtherDocs)
        imgOwnerImgPath=view.findViewById(R.id.imgOwnerImgPath)
        imgIdentityImg=view.findViewById(R.id.imgIdentity)
        tvOtherDocsImgPath=view.findViewById(R.id.otherDocsImgPath)

        // The header text is set a second time; this later value is the one shown.
        headerText.setText("LT Registration Documents")

        btn_uploadImage.setOnClickListener(this)
        btn_uploadSignature.setOnClickListener(this)
        btn_uploadOwnerDocs.setOnClickListener(this)
        btn_uploadIdentityProof.setOnClickListener(this)
        // From API 23 storage access is requested when either read or write is not granted;
        // allowPermissionForFile asks only for read from API 29.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
            && (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED )) {
            allowPermissionForFile()
        }

        // The employee lookup runs when focus leaves a non-empty employee id.
        view.findViewById<TextInputEditText>(R.id.et_empId).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus && !(view.findViewById<TextInputEditText>(R.id.et_empId)).text.isNullOrEmpty()) {
                val empId = (view.findViewById<TextInputEditText>(R.id.et_empId)).text.toString()
                onEmpIdFocusChange(view, v, hasFocus)
            }
        }
        // Leaving a non-empty service number clears last name, mobile, town and applicant title
        // before the consumer lookup.
        view.findViewById<TextInputEditText>(R.id.et_serviceNo).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus && !(view.findViewById<TextInputEditText>(R.id.et_serviceNo)).text.isNullOrEmpty()) {
                val consumerNo = (view.findViewById<TextInputEditText>(R.id.et_serviceNo)).text.toString()
                (view.findViewById<TextInputEditText>(R.id.et_lastName)).text=null
                (view.findViewById<TextInputEditText>(R.id.et_mobileNo)).text=null
                (view.findViewById<TextInputEditText>(R.id.et_town)).text=null
                autv_applicantTitle.text=null
                onServiceNoFocusChange(view, v, hasFocus)
            }
        }

         // The pole, DTR and neighbour numbers are checked each time focus leaves their fields,
         // including when they are empty.
         view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus) {
                onPoleNoFocusChange(view, v, hasFocus)

            }
        }
        view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus) {
                onDtrNoFocusChange(view, v, hasFocus)
            }
        }
        view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).onFocusChangeListener= View.OnFocusChangeListener(){ v, hasFocus ->
            if (!hasFocus) {
                onLandmarkServiceNoFocusChange(view, v, hasFocus)
            }
        }
        // A tap on a slot records its photo_switch value and shows its progress bar; only the
        // profile and signature slots also open a picker.
        imgProfile.setOnClickListener {
            pbProfile.visibility=View.VISIBLE
            photo_switch=0
            onUploadImageClick(view)
        }
        imgSignature.setOnClickListener {
            pbSignature.visibility=View.VISIBLE
            photo_switch=1
            onUploadSignatureClick(view)
        }
        imgOwnerImgPath.setOnClickListener {
            pbOwnerDocs.visibility=View.VISIBLE
            photo_switch=2
        }
        imgIdentityImg.setOnClickListener {
            pbIdentityDocs.visibility=View.VISIBLE
            photo_switch=3
        }
        tvOtherDocsImgPath.setOnClickListener {
            pbOtherDocs.visibility=View.VISIBLE
            photo_switch=4
        }
         // Meter type has a single entry; submitLtRegistration maps POSTPAID to "N".
         meterType=listOf("POSTPAID")
        val adaptermeterType: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, meterType)
        autv_meterType.setAdapter(adaptermeterType)
        autv_meterType.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            var clickedmeterType = parent?.getItemAtPosition(position)
            if (clickedmeterType == "POSTPAID") {
                clickedmeterType = "P"
            }
        }
        // Other-document list for a new connection; requestTypeSelected replaces it for TEMPORARY.
        otherDoucuments= listOf("Other-X[1]","Declaration Form-X[1]","New Connection Form-X[1]")
        val adapterotherDoucuments: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, otherDoucuments)
        autv_otherDocuments.setAdapter(adapterotherDoucuments)
        autv_otherDocuments.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedmeterType = parent?.getItemAtPosition(position)
        }
         // This identity list ends with the village certificate entry; identityAdapter swaps it
         // for AADHAR when category "100-7" is picked, and submitLtRegistration and onClick handle
         // both texts.
         identityProof= listOf("Electoral identity card-X[1]","Passport-X[1]","Driving license-X[1]"
              ,"Photo ration card-X[1]","Authority Letter-X[1]","Government Photo ID-X[1]/Aadhar-X[1]",
              "Certificate frm vill pradhan or Patwari or Lekpal or Primary teacher or health centre in charge etc-X[1]")
        val adapterIdentityProof: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, identityProof)
        autv_identityProofDocuments.setAdapter(adapterIdentityProof)
        autv_identityProofDocuments.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedmeterType = parent?.getItemAtPosition(position)
        }
         // Eight owner proof entries; ownerAdapter extends them to eleven.
         ownerProof= listOf("Copy of sale deed-X[1]","Copy of lease deed-X[1]","Registered General Power of attorney"
                ,"Municipal tax receipt or Demand Notice or any other related document",
                "Letter of allotment","NOC from owner of premises","Copy of khasra","Copy of khatauni")
        val adapterOwnerProof: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, ownerProof)
        autv_ownerProofDocuments.setAdapter(adapterOwnerProof)
        autv_ownerProofDocuments.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedmeterType = parent?.getItemAtPosition(position)
        }
        houseTitle()
        // The scheme text drives filters: PVTG limits categories to DOMESTIC and, under category
        // "100-1", supply types to two ids; a scheme pick refetches the categories.
        govtSchema= listOf("GENERAL","PVTG")
        govtSchemaId= listOf("100-1","100-15")
        val adapterGovtScheme: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, govtSchema)
        autvGovtSchemes.setAdapter(adapterGovtScheme)
        autvGovtSchemes.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedGovtscheme = parent?.getItemAtPosition(position)
            onGovtSchemeItemSelected(parent!!, view, position, id)
        }
        // Project area ids "1" for Yes and "2" for No, picked by position in
        // onProjectAreaItemSelected.
        projectArea= listOf("Yes","No")
        projectAreaId= listOf("1","2")
        val adapterProjectArea: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, projectArea)
        autvProjectArea.setAdapter(adapterProjectArea)
        autvProjectArea.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedscheme = parent?.getItemAtPosition(position)
            onProjectAreaItemSelected(parent!!, view, position, id)
        }
        // Starts with both consumer types; leaving the load field later narrows them.
        consumerTypeAdapter()
        empStatus= listOf("Working","Retired","Pensioner")
        val adapterempStatus: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, empStatus)
        autv_empStatus.setAdapter(adapterempStatus)
        autv_empStatus.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedmeterType = parent?.getItemAtPosition(position)
        }
        landmarkType= listOf("Pole No","DTR No","Nearest Neighbour No")
        val adapterlandmarkType: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, landmarkType)
        autv_landmarkType.setAdapter(adapterlandmarkType)
        autv_landmarkType.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedLocationType = parent?.getItemAtPosition(position)

        }
        // Replaces the listener set just above
        autv_landmarkType.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedLocationType = parent?.getItemAtPosition(position)
            // Each landmark type shows only its own number row and hides the other two.
            when(clickedLocationType){
                "Pole No"-> {
                    ll_landmarkPoleNo.visibility = View.VISIBLE
                    ll_landmarkDtrNo.visibility=View.GONE
                    ll_landmarkNeighbour.visibility=View.GONE

                    autv_landmarkType.setAdapter(adapterlandmarkType)
                }
                "DTR No"-> {
                    ll_landmarkPoleNo.visibility = View.GONE
                    ll_landmarkDtrNo.visibility=View.VISIBLE
                    ll_landmarkNeighbour.visibility=View.GONE
                    adapterlandmarkType.notifyDataSetChanged()
                    autv_landmarkType.setAdapter(adapterlandmarkType);
                }
                "Nearest Neighbour No"-> {
                    ll_landmarkPoleNo.visibility = View.GONE
                    ll_landmarkDtrNo.visibility=View.GONE
                    ll_landmarkNeighbour.visibility=View.VISIBLE
                    adapterlandmarkType.notifyDataSetChanged();
                    autv_landmarkType.setAdapter(adapterlandmarkType);

                }
            }
        }
        // Request types; the id stored for each is set in requestTypeSelected.
        requestType= listOf("NEW CONNECTION","TEMPORARY")
        val adapterRequestType: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, requestType)
        autvRequestType.setAdapter(adapterRequestType)

        autvRequestType.setOnItemClickListener() { parent: AdapterView<*>?, view: View?, position: Int, id:Long->
            var clickedRequestType = parent?.getItemAtPosition(position)
            // requestTypeSelected runs first, setting requestTypeId, clearing the category fields
            // and refetching categories; the date handling follows.
            requestTypeSelected(requireView(), parent, view, position, id)
            when(clickedRequestType){
                "NEW CONNECTION"-> {
                    // The date field is locked so the fixed date cannot be edited.
                    et_supplyDate.setText(current.format(formatter))
                    et_supplyDate.isEnabled=false
                }
                "TEMPORARY"-> {
                    // A temporary request opens a picker that cannot be dismissed by tapping
                    // outside; confirming writes the picker's header text into the field, and
                    // Cancel leaves the field as it was.
                    val dateSupplyBuilder = MaterialDatePicker.Builder.datePicker().build()
                    dateSupplyBuilder.isCancelable = false
                    dateSupplyBuilder.show(this.parentFragmentManager, "tag")

                    dateSupplyBuilder.addOnNegativeButtonClickListener { v ->
                        dateSupplyBuilder.dismiss()

                    }
                    dateSupplyBuilder.addOnPositiveButtonClickListener { selection ->
                        et_supplyDate.setText(dateSupplyBuilder.headerText)
                    }
                }
            }

        }
        // Default service types and personal titles; later category and supply type picks replace
        // the service list and its listener.
        serviceType = listOf("INDIVIDUAL", "ORGANIZATION", "OTHERS")
        serviceTypeId= listOf("1", "2", "3")
        applicantTitle= listOf("Mr","Ms","Mrs")
        applicantTitle()

        fatherTitle= listOf("S/O","D/O","W/O","C/O")
        fatherTitleAdapter()
        val adapterService: ArrayAdapter<String?> =
            ArrayAdapter<String?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, serviceType)
        autvServiceType.setAdapter(adapterService)
        // This listener toggles the owner block only until serviceAdapter or the supply type
        // callback installs its own listener.
        autvServiceType.setOnItemClickListener() { parent: AdapterView<*>?, itemView: View?, position: Int, id:Long->
            var clickedServiceType = parent?.getItemAtPosition(position)
            when (clickedServiceType) {
                "INDIVIDUAL" -> {
                    (view.findViewById<LinearLayout>(R.id.ll_owner)).visibility = View.GONE
                    (view.findViewById<EditText>(R.id.et_name)).setHint("Name")
                    (view.findViewById<EditText>(R.id.et_name)).setText(null)
                }
                "ORGANIZATION" -> {
                    (view.findViewById<LinearLayout>(R.id.ll_owner)).visibility = View.VISIBLE
                    (view.findViewById<EditText>(R.id.et_name)).setHint("Owner")
                }
                "OTHERS" -> {
                    (view.findViewById<LinearLayout>(R.id.ll_owner)).visibility = View.VISIBLE
                    (view.findViewById<EditText>(R.id.et_name)).setHint("Owner")
                }
            }
        }
        (view.findViewById<CheckBox>(R.id.cb_isOccupier)).setOnCheckedChangeListener { buttonView, isChecked ->
            occupierChecked(view, buttonView, isChecked)
            // occupierChecked shows ll_isOccupier when checked while this block hides ll_occupier;
            // unchecking shows the occupier fields, empties the district and location adapters,
            // rebuilds location types and clears the state.
            if (isChecked) {
                (view.findViewById<LinearLayout>(R.id.ll_occupier)).visibility = View.GONE
            }
            else {
                (view.findViewById<LinearLayout>(R.id.ll_occupier)).visibility = View.VISIBLE
                (view.findViewById<AutoCompleteTextView>(R.id.autv_districtOccupier)).setAdapter(null);
                (view.findViewById<AutoCompleteTextView>(R.id.autv_locationType)).setAdapter(null);
                locationType()
                (view.findViewById<EditText>(R.id.et_stateOccupier)).setText(null)
            }
        }
        (view.findViewById<CheckBox>(R.id.cb_utilityEmployee)).setOnCheckedChangeListener { buttonView, isChecked ->
            utilityEmployeeChecked(view, buttonView, isChecked)
            // Unchecking hides the employee block and clears every field inside it, so stale
            // employee data is not submitted.
            if (isChecked) {
                (view.findViewById<LinearLayout>(R.id.ll_employee)).visibility = View.VISIBLE
            }
            else {
                (view.findViewById<LinearLayout>(R.id.ll_employee)).visibility = View.GONE
                (view.findViewById<EditText>(R.id.et_utlEmployee)).setText(null)
                (view.findViewById<EditText>(R.id.et_doj)).setText(null)
                (view.findViewById<EditText>(R.id.et_doj)).setText(null)
                (view.findViewById<AutoCompleteTextView>(R.id.autv_empStatus)).setText("")
                (view.findViewById<EditText>(R.id.et_desiPost)).setText(null)
                (view.findViewById<EditText>(R.id.et_emailId)).setText(null)
            }
        }
        (view.findViewById<CheckBox>(R.id.cb_electConnected)).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                (view.findViewById<LinearLayout>(R.id.ll_electConnected)).visibility = View.VISIBLE
            }
            else {
                (view.findViewById<LinearLayout>(R.id.ll_electConnected)).visibility = View.GONE
                (view.findViewById<EditText>(R.id.et_previousCsp)).setText(null)
                (view.findViewById<EditText>(R.id.et_previousCpi)).setText(null)
            }
        }
        (view.findViewById<CheckBox>(R.id.cb_nearestLandmark)).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                (view.findViewById<LinearLayout>(R.id.ll_nearestLandmark)).visibility = View.VISIBLE
                (view.findViewById<LinearLayout>(R.id.ll_landmarkNeighbour)).visibility = View.GONE

            }
            else {
                (view.findViewById<LinearLayout>(R.id.ll_nearestLandmark)).visibility = View.GONE
                (view.findViewById<EditText>(R.id.et_landPinCode)).setText(null)
                (view.findViewById<EditText>(R.id.et_landmarkSubStation)).setText(null)
                (view.findViewById<EditText>(R.id.et_landmarkFeeder)).setText(null)
                (view.findViewById<AutoCompleteTextView>(R.id.autv_landmarkType)).setText("")
            }
        }
    }

    // Fragment hosting the LT registration form.
    // Covered here: the focus-change validators for the employee, service and landmark fields,
    // the image and signature upload pickers, and the item-selection handlers for the dropdown fields.
    // Members of the class used here and declared with the rest of it:
    //   private fun getCategoryData(requestTypeId: String)
    //   private fun serviceValidation(view: View, scon: String)
    //   private fun dtrValidation(view: View, dtrNo: String)
    //   private fun consValidation(view: View, consumerNo: String)
    //   private fun empIdValidation(view: View, empId: String)
    //   private fun poleValidation(view: View, poleNo: String)
    //   fun cameraPermissionRequest(imageClicked: String)
    //   fun customerSignature()

    private fun onEmpIdFocusChange(view: View, v: View?, hasFocus: Boolean) {
        // Sends the current employee id; empIdValidation fills name and office or clears all three
        // fields.
        if (!hasFocus) {
            empIdValidation(
                view,
                view.findViewById<TextInputEditText>(R.id.et_empId).text.toString()
            )
        }
    }

    private fun onServiceNoFocusChange(view: View, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // The consumer lookup needs subDivLtId, so without a sub division the number is
            // cleared with an alert.
            if (!subDivLtId.equals("") && !subDivLtId.isNullOrEmpty()) {

                // The premises service number must differ from the nearest neighbour number; an
                // equal value clears this field and is not looked up.
                if (view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString() == view.findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString()) {
                    view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                    AlertDialogUtils.showAlert(
                        "Nearest  Neighbour No is not equal to Service No in  premises",
                        requireContext()
                    )

                } else {
                    consValidation(
                        view,
                        view.findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString()
                    )

                }

                // This runs right after the lookup is sent and before its answer, so it acts only
                // when the equality branch has just cleared the field.
                if (view.findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString().length == 0) {
                    view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_consumerName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText("")
                }

            } else {
                view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                AlertDialogUtils.showAlert("Please Select Subdivision Office First", requireContext())

            }
        }
    }

    private fun onPoleNoFocusChange(view: View, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            poleValidation(
                view,
                view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).text.toString()
            )
        }
    }

    private fun onDtrNoFocusChange(view: View, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            dtrValidation(
                view,
                view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).text.toString()
            )
        }
    }

    private fun onLandmarkServiceNoFocusChange(view: View, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // The neighbour lookup also needs a sub division and must differ from the premises
            // service number.
            if (!subDivLtId.equals("") && !subDivLtId.isNullOrEmpty()) {
                if (view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString() == view.findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString()) {
                    view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
                    AlertDialogUtils.showAlert(
                        "Nearest  Neighbour No is not equal to Service No in  premises",
                        requireContext()
                    )
                } else {
                    serviceValidation(
                        view,
                        view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString()
                    )

                }
                // Runs before the lookup answers; it clears the neighbour name only when the
                // equality branch has just emptied the number.
                if (view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString().isNullOrEmpty()) {
                    view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")

                }
            } else {
                view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
                AlertDialogUtils.showAlert(
                    "Please Select Subdivision Office First",
                    requireContext()
                )

            }
        }
    }

    private fun onUploadImageClick(view: View) {
        // Resetting the button to "Upload" makes a newly chosen photo need a fresh upload before
        // finalRegistration accepts it.
        btn_uploadImage.setText("Upload")
        val options =
            arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->
            if (options[item] == "Take Photo") {

                // The camera path goes through cameraPermissionRequest; the label passed ends up
                // only in imgType.
                cameraPermissionRequest("NewMeterImage")

            } else if (options[item] == "Choose From Gallery") {

                dialog.dismiss()

                val mimeTypes = arrayOf("image/*")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                    if (mimeTypes.size > 0) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                } else {
                    var mimeTypesStr = ""
                    for (mimeType in mimeTypes) {
                        mimeTypesStr += "$mimeType|"
                    }
                    intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                }
                // The chosen image returns to onActivityResult under code 101.
                startActivityForResult(
                    Intent.createChooser(intent, "ChooseFile"),
                    PICK_IMAGE_GALLERY
                )
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    private fun onUploadSignatureClick(view: View) {
        btn_uploadSignature.setText("Upload")
        val options =
            arrayOf<CharSequence>("Digital Signature", "Choose From Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->

            if (options[item] == "Digital Signature") {
                // A drawn signature is saved to public Pictures and uploaded from there;
                // signatureFlag tells onClick which file to send.
                signatureFlag = "Digital Signature"
                customerSignature()

            } else if (options[item] == "Choose From Gallery") {
                signatureFlag = "Choose From Gallery"
                dialog.dismiss()

                val mimeTypes = arrayOf("image/*")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                    if (mimeTypes.size > 0) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    }
                } else {
                    var mimeTypesStr = ""
                    for (mimeType in mimeTypes) {
                        mimeTypesStr += "$mimeType|"
                    }
                    intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
                }
                // The chosen image returns to onActivityResult under code 5.
                startActivityForResult(
                    Intent.createChooser(intent, "ChooseFile"),
                    PICK_IMAGE_SIGNATURE
                )
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    /**
     * Opens the internal image picker with request code 1.
     */
    private fun onGalleryPickClick1(view: View) {
        val gallery = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI
        )
        startActivityForResult(gallery, 1)
    }

    private fun onGalleryPickClick2(view: View) {
        val gallery = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI
        )
        startActivityForResult(gallery, 2)
    }

    private fun onGalleryPickClick3(view: View) {
        val gallery = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI
        )
        startActivityForResult(gallery, 3)
    }

    private fun onMeterTypeItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        autv_meterType.setError(null)
    }

    private fun onOtherDocumentsItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        autv_otherDocuments.setError(null)
    }

    private fun onIdentityProofItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        identityDocsUrl=""
        autv_identityProofDocuments.setError(null)
    }

    private fun onOwnerProofItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        ownerDocsUrl=""
        autv_ownerProofDocuments.setError(null)
    }

    /**
     * Category and supply type filters read the scheme text, so a change clears category, supply
     * type, purpose, their ids and the load, then refetches categories: "1000-1" when the request
     * reads NEW CONNECTION, "1000-2" otherwise, including when no request type is picked yet.
     */
    private fun onGovtSchemeItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        govtSchemaLt = govtSchemaId[position]
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).setText("")
        catLtId = ""
        subCatLtId = ""
        purposeLtId = ""
        requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).setText("")
        if (autvRequestType.text.toString() == "NEW CONNECTION") {
            getCategoryData("1000-1")
        } else {
            getCategoryData("1000-2")
        }
        autvGovtSchemes.setError(null)

    }

    private fun onProjectAreaItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Picked by position, so it assumes the two-entry list is shown unfiltered.
        projectAreaLt = projectAreaId[position]
        autvProjectArea.setError(null)
    }

    private fun onEmpStatusItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        autv_empStatus.setError(null)
    }

    private fun onLandmarkTypeItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        autv_landmarkType.setError(null)
    }

    /**
     * Shows the row of the picked landmark type; text that matches none leaves all three rows as
     * they are.
     */
    private fun landmarkTypeSelected(
            adapterlandmarkType: ArrayAdapter<String>,
            position: Int
    ) {

        val value = (adapterlandmarkType.getItem(position) ?: "").toString()

        if (value == "Pole No") {
            ll_landmarkPoleNo.visibility = View.VISIBLE
            ll_landmarkDtrNo.visibility = View.GONE
            ll_landmarkNeighbour.visibility = View.GONE
        } else if (value == "DTR No") {
            ll_landmarkDtrNo.visibility = View.VISIBLE
            ll_landmarkPoleNo.visibility = View.GONE
            ll_landmarkNeighbour.visibility = View.GONE
        } else if (value == "Nearest Neighbour No") {
            ll_landmarkNeighbour.visibility = View.VISIBLE
            ll_landmarkDtrNo.visibility = View.GONE
            ll_landmarkPoleNo.visibility = View.GONE
        }
    }

    /**
     * Reads the request type text, which the dropdown has already set when the item listener runs.
     */
    private fun requestTypeSelected(v: View, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        requireView().findViewById<AutoCompleteTextView>(R.id.autv_category).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_supplyType).setText("")
        requireView().findViewById<AutoCompleteTextView>(R.id.autv_vpurpose).setText("")

        if (autvRequestType.text.toString() == "NEW CONNECTION") {
            // A new connection hides supply date, duration and fee rows; the date the caller then
            // writes still sits in the field until temporaryValidation clears it before submit.
            requireView().findViewById<TextInputLayout>(R.id.textIL_supplyDate).visibility=View.GONE
            requireView().findViewById<TextInputLayout>(R.id.textIL_supplyDuration).visibility=View.GONE
            requireView().findViewById<Button>(R.id.btn_showFees).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_showFees).visibility=View.GONE

            requestTypeId = "1000-1"

            // category spinner
            getCategoryData("1000-1")

            otherDoucuments = listOf(
                    "Other-X[1]", "Declaration Form-X[1]", "New Connection Form-X[1]"
            )
            otherAdapter(otherDoucuments)
        }
        else if (autvRequestType.text.toString() == "TEMPORARY") {
            // Temporary requests reset the duration, show the date, duration and fee rows, hide
            // the occupier, employee and connected checkboxes and offer the Temporary Form.
            requireView().findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")
            requireView().findViewById<TextInputLayout>(R.id.textIL_supplyDate).visibility=View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.textIL_supplyDuration).visibility=View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_showFees).visibility=View.VISIBLE

            requestTypeId = "1000-2"

            otherDoucuments = listOf("Other-X[1]", "Temporary Form-X[1]"
            )
            otherAdapter(otherDoucuments)

            // category spinner
            getCategoryData("1000-2")

            v.findViewById<CheckBox>(R.id.cb_isOccupier).visibility=View.GONE
            v.findViewById<CheckBox>(R.id.cb_utilityEmployee).visibility=View.GONE
            v.findViewById<CheckBox>(R.id.cb_electConnected).visibility=View.GONE

            v.findViewById<TextInputEditText>(R.id.et_supplyDate).visibility=View.VISIBLE
            v.findViewById<TextInputEditText>(R.id.et_supplyDuration).visibility=View.VISIBLE

        }
        autvRequestType.setError(null)
    }

    private fun serviceTypeSelected(
            v: View,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
    ){
        // serviceTypeLt is taken by position from serviceTypeId, so it relies on the dropdown
        // showing its full list. The shown text picks the labels: INDIVIDUAL uses personal titles,
        // ORGANIZATION and OTHERS use M/s, and only OTHERS shows an emptied description field.
        serviceTypeLt = serviceTypeId[position]

        if (autvServiceType.text.toString() == "INDIVIDUAL") {
            serviceFlag = false
            v.findViewById<TextInputLayout>(R.id.textIL_applicantName).hint = "Applicant Name"
            v.findViewById<TextInputLayout>(R.id.textIL_father).hint = "Father/Husband"
            v.findViewById<TextInputLayout>(R.id.textIL_description).visibility = View.GONE
            applicantTitle = emptyList()
            fatherTitle = emptyList()
            autv_applicantTitle.setText("")
            autv_fatherTitle.setText("")
            applicantTitle = listOf("Mr", "Ms", "Mrs")
            fatherTitle = listOf("S/O", "D/O", "W/O", "C/O")
            applicantTitle()
            fatherTitleAdapter()
        } else if (autvServiceType.text.toString() == "ORGANIZATION") {
            serviceFlag = true
            v.findViewById<TextInputLayout>(R.id.textIL_applicantName).hint = "Organization Name"
            v.findViewById<TextInputLayout>(R.id.textIL_father).hint =
                    "Authorized Signatory Name"
            v.findViewById<TextInputLayout>(R.id.textIL_description).visibility = View.GONE
            applicantTitle = emptyList()
            fatherTitle = emptyList()
            autv_applicantTitle.setText("")
            autv_fatherTitle.setText("")
            applicantTitle = listOf("M/s")
            fatherTitle = listOf("Mr", "Ms", "Mrs")
            applicantTitle()
            fatherTitleAdapter()
        } else if (autvServiceType.text.toString() == "OTHERS") {
            serviceFlag = true
            v.findViewById<TextInputLayout>(R.id.textIL_applicantName).hint = "Organization Name"
            v.findViewById<TextInputLayout>(R.id.textIL_father).hint =
                    "Authorized Signatory Name"
            v.findViewById<TextInputLayout>(R.id.textIL_description).visibility = View.VISIBLE
            v.findViewById<TextInputEditText>(R.id.et_description).setText("")
            applicantTitle = emptyList()
            fatherTitle = emptyList()
            autv_applicantTitle.setText("")
            autv_fatherTitle.setText("")
            applicantTitle = listOf("M/s")
            fatherTitle = listOf("Mr", "Ms", "Mrs")
            applicantTitle()
            fatherTitleAdapter()
        } else {
            v.findViewById<TextInputLayout>(R.id.textIL_description).visibility = View.GONE
        }

        autvServiceType.setError(null)
    }

    private fun occupierChecked(
            v: View,
            buttonView: CompoundButton?,
            isChecked: Boolean
    ) {
        if (isChecked == true) {
            v.findViewById<LinearLayout>(R.id.ll_isOccupier).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_isOccupier).visibility = View.GONE
        }
    }

    private fun utilityEmployeeChecked(
            v: View,
            buttonView: CompoundButton?,
            isChecked: Boolean
    ) {

        if (isChecked == true) {
            v.findViewById<LinearLayout>(R.id.ll_utilityEmployee).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_utilityEmployee).visibility = View.GONE
        }
    }

    private fun electConnectedChecked(
            v: View,
            buttonView: CompoundButton?,
            isChecked: Boolean
    ) {
        if (isChecked == true) {
            v.findViewById<LinearLayout>(R.id.ll_electConnected).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_electConnected).visibility = View.GONE
        }
    }

    /**
     * Unchecking also hides all three landmark number rows.
     */
    private fun nearestLandmarkChecked(
            v: View,
            buttonView: CompoundButton?,
            isChecked: Boolean
    ) {

        if (isChecked == true) {
            v.findViewById<LinearLayout>(R.id.ll_nearestLandmark).visibility = View.VISIBLE
        } else {
            v.findViewById<LinearLayout>(R.id.ll_nearestLandmark).visibility = View.GONE
            v.findViewById<LinearLayout>(R.id.ll_landmarkPoleNo).visibility = View.GONE
            v.findViewById<LinearLayout>(R.id.ll_landmarkDtrNo).visibility = View.GONE
            v.findViewById<LinearLayout>(R.id.ll_landmarkNeighbour).visibility = View.GONE
        }
    }

    //otherDocuments
    private fun otherAdapter(otherDoucuments : List<String>) {
        // The adapter is built from the stored document list
        val adapterotherDoucuments: ArrayAdapter<String> = ArrayAdapter(
                requireContext(), R.layout.support_simple_spinner_dropdown_item, this.otherDoucuments
        )
        // The adapter reads the field this.otherDoucuments, which each caller assigns just before
        // the call.
        autv_otherDocuments.setAdapter(adapterotherDoucuments)
        autv_otherDocuments.setOnItemClickListener { parent, view, position, id ->
            autv_otherDocuments.setError(null)
        }
    }

    // Checks the service connection number against the consumer records of the sub division
    private fun serviceValidation(view: View, scon: String) {
        val consumerDataMap: MutableMap<String, String> = HashMap()
        // Checks the neighbour's service number against the records of the picked sub division,
        // sent as officeId.
        consumerDataMap["requestFlag"] = "CheckConsumerDetails"
        consumerDataMap["scno"] = scon
        consumerDataMap["officeId"] = subDivLtId
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
                AppPreferences.preferences.getString("appServiceKey", null).toString()
        consumerDataMap["appUserName"] =
                AppPreferences.preferences.getString("empLogin", null).toString()
        consumerDataMap["userCode"] =
                AppPreferences.preferences.getString("userCode", null).toString()
        consumerDataMap["userimei"] =
                AppPreferences.preferences.getString("userimei", null).toString()
        consumerDataMap["appUserValue"] =
                AppPreferences.preferences.getString("appUserValue", null).toString()

        // The response observer is added per call; the error observer replaces the previous
        // lookup's through observeLookupError.
        viewModel.serviceValidation(consumerDataMap).observe(viewLifecycleOwner) { response ->
            handleServiceResponse(this, view, response)
        }
        observeLookupError(Observer { error ->
            handleServiceError(view, this, error)
        })
    }


    // Handles the service number lookup result: fills the consumer name or clears the fields
    private fun handleServiceResponse(fragment: LTRegistrationFragment, view: View,response: Response<ServiceConnectionModel>?) {
        fragment.requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
        try {
            val statusCode = response!!.isSuccessful
            // The status compare is case-sensitive. Only "SUCCESS" fills the consumer name and
            // "FAIL" gets a fixed alert; any other answer, including an HTTP error with a null
            // body, shows statusMessage as text ("null" when missing) and clears both fields.
            if (statusCode && response.body()?.status.equals("SUCCESS", ignoreCase = false)) {
                view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText(response.body()?.name)
            } else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                AlertDialogUtils.showAlert(
                    "Service No. doesn't exist.Please check the Service No.",
                    fragment.requireContext()
                )
                view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
                view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")

            } else {
                AlertDialogUtils.showAlert(response.body()?.statusMessage.toString(),fragment.requireContext()
                )
                view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
                view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")
                Toast.makeText(fragment.context, response.message(), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
            view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")
            AlertDialogUtils.showAlert(e.toString(),  fragment.requireContext())
            Toast.makeText(fragment.context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    // Clears the service fields and shows the error message, if there is one
    private fun handleServiceError(view: View,fragment: LTRegistrationFragment,errorMessage:String?) {
        // A null or empty message, such as a cleared error, leaves the fields as they are.
        if (!errorMessage.isNullOrEmpty()) {
            view.findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).setText("")
            view.findViewById<TextInputEditText>(R.id.et_landmarkConsName).setText("")
            Snackbar.make(fragment.requireView().findViewById<ConstraintLayout>(R.id.main_cl), errorMessage, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun dtrValidation(view: View,dtrNo:String?) {
        val inputMap: HashMap<String, String> = HashMap()
        inputMap["requestFlag"] = "CheckDtrDetails"
        inputMap["dtrCode"] = dtrNo.toString()
        inputMap["appReleaseId"] = Constants.releaseId
        inputMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        inputMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        inputMap["userCode"] = AppPreferences.preferences.getString("userCode",null).toString()
        inputMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        inputMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        viewModel.dtrValidation(inputMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                val statusCode = it!!.isSuccessful
                // A SUCCESS status leaves the DTR number as typed; FAIL, other statuses and
                // exceptions clear it.
                if (statusCode && it.body()?.status.equals("SUCCESS",ignoreCase = false)) {
                } else if (it.isSuccessful && it.body()?.status.equals("FAIL")
                ) {
                    AlertDialogUtils.showAlert(
                        "Dtr No. doesn't exist.Please check the Dtr No.",
                        requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).setText("")
                } else {
                    AlertDialogUtils.showAlert(it.body()?.statusMessage.toString(),requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).setText("")
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).setText("")
                AlertDialogUtils.showAlert(e.toString(),  requireContext())
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        observeLookupError(Observer {
            if(!it.isNullOrEmpty()) {
                view.findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).setText("")
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        }
        )
    }

    //consumer validation
    private fun consValidation(view: View,consumerNo:String?) {
        val inputMap: HashMap<String, String> = HashMap()
        // This lookup sends "0.0" for both coordinates rather than the tracked latitude and
        // longitude.
        inputMap["longitude"] = "0.0"
        inputMap["latitude"] = "0.0"
        inputMap["servicNo"] = consumerNo.toString()
        inputMap["subDivId"] = subDivLtId
        inputMap["appReleaseId"] = Constants.releaseId
        inputMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        inputMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        inputMap["userCode"] = AppPreferences.preferences.getString("userCode",null).toString()
        inputMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        inputMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        viewModel.consValidation(inputMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                val statusCode = it!!.isSuccessful
                 // FAIL is tested before success, so any successful response without FAIL status
                 // counts as found, even with no status, and its connected date is converted.
                 if (it.isSuccessful && it.body()?.status.equals("FAIL")) {
                    AlertDialogUtils.showAlert(
                        "Consumer No. doesn't exist.Please check the Consumer No.",
                        requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_consumerName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText("")
                } else if (statusCode) {
                     // convertToCustomFormat returns "dd-MMM-yyyy HH:mm aa", and splitting on
                     // spaces keeps the day-month-year part. A null or unparsable date throws into
                     // the catch, which alerts but leaves the fields unchanged.
                     val formateDate =convertToCustomFormat(it.body()?.connectedDate).split(" ")
                     view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText(formateDate[0])
                     view.findViewById<TextInputEditText>(R.id.et_consumerName).setText(it.body()?.consumerName)
                     view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText(it.body()?.fatherName)
                } else {
                     AlertDialogUtils.showAlert(it.body()?.statusMessage.toString(),requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_consumerName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText("")
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AlertDialogUtils.showAlert(e.toString(), requireContext())
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
         observeLookupError(Observer {
             if(!it.isNullOrEmpty()) {
                 view.findViewById<TextInputEditText>(R.id.et_serviceNo).setText("")
                 view.findViewById<TextInputEditText>(R.id.et_connectedDate).setText("")
                 view.findViewById<TextInputEditText>(R.id.et_consumerName).setText("")
                 view.findViewById<TextInputEditText>(R.id.et_electConnFatherName).setText("")
                 Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
             }
        }
        )
    }

    /**
     * Parses the server text as UTC and formats it in the device's default time zone, so the shown
     * day can move for times near UTC midnight; dateStr!! throws on null.
     */
    @Throws(ParseException::class)
    private fun convertToCustomFormat(dateStr:String?):String {
        // Day and month names are parsed and formatted in English, so the server's text must use
        // English names or parse throws ParseException.
        val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm aa", Locale.ENGLISH)
        inputFormat.timeZone=TimeZone.getTimeZone("UTC")
        val convertedDate: Date =   inputFormat.parse(dateStr!!)
        return   outputFormat.format(convertedDate)
    }

    /**
     * The one error observer shared by the neighbour, DTR, consumer, employee, pole and fee
     * lookups; the other lookups add their own with plain observe.
     */
    private var lookupErrorObserver: Observer<String?>? = null

    // Keeps one lookup error observer at a time, so an earlier lookup's observer stops reacting.
    private fun observeLookupError(observer: Observer<String?>) {
        lookupErrorObserver?.let { viewModel.errorMessage.removeObserver(it) }
        lookupErrorObserver = observer
        // Only the previous observer of this slot is removed; observers added elsewhere stay
        // attached.
        viewModel.errorMessage.observe(viewLifecycleOwner, observer)
    }

    //employee validation
    private fun empIdValidation(view: View,empId:String?) {
        val inputMap: HashMap<String, String> = HashMap()
        inputMap["longitude"] = "0.0"
        inputMap["latitude"] = "0.0"
        inputMap["employeeCode"] = empId.toString()
        inputMap["appReleaseId"] = Constants.releaseId
        inputMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        inputMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        inputMap["userCode"] = AppPreferences.preferences.getString("userCode",null).toString()
        inputMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        inputMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        viewModel.empIdValidation(inputMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                val statusCode = it!!.isSuccessful
                 // Success is read from sTATUS ignoring case, while failure is read from
                 // statusMessage equal to FAIL; a response matching neither shows statusMessage
                 // and clears the three fields.
                 if (statusCode && it.body()?.sTATUS.equals("SUCCESS",ignoreCase = true)) {
                    view.findViewById<TextInputEditText>(R.id.et_empName).setText(it.body()?.employeeName)
                     view.findViewById<TextInputEditText>(R.id.et_empOffice).setText(it.body()?.employeeOffice)
                } else if (it.isSuccessful && it.body()?.statusMessage.equals("FAIL",ignoreCase = true)) {
                    AlertDialogUtils.showAlert(
                        "Employee Id. doesn't exist.Please check the Employee Id.",
                        requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_empId).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_empName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_empOffice).setText("")
                } else {
                    AlertDialogUtils.showAlert(it.body()?.statusMessage.toString(),requireContext()
                    )
                    view.findViewById<TextInputEditText>(R.id.et_empId).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_empName).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_empOffice).setText("")
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AlertDialogUtils.showAlert(e.toString(), requireContext())
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        observeLookupError(Observer {
            if(!it.isNullOrEmpty()) {
                view.findViewById<TextInputEditText>(R.id.et_empId).setText("")
                view.findViewById<TextInputEditText>(R.id.et_empName).setText("")
                view.findViewById<TextInputEditText>(R.id.et_empOffice).setText("")
                Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        }
        )
    }


    private fun poleValidation(view: View, poleNum: String) {

        val map = HashMap<String, String>()
        map["requestFlag"] = "CheckPoleDetails"
        map["poleNum"] = poleNum
        map["appReleaseId"] = Constants.releaseId
        map["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        map["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        map["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        map["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        map["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        viewModel.poleValidation(map)
            .observe(
                viewLifecycleOwner,
                Observer { response ->
                    this@LTRegistrationFragment.view!!.findViewById<ProgressBar>(R.id.progressDialog).visibility =
                        View.GONE
                    try {
                        // SUCCESS fills the pole type; FAIL, other answers and exceptions clear
                        // the number and type.
                        if (response.isSuccessful && response.body()?.status.equals("SUCCESS")) {
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleType)
                                .setText(response.body()?.poleType)

                        } else if (response.isSuccessful && response.body()?.status.equals("FAIL")) {
                            AlertDialogUtils.showAlert(
                                "Pole No. doesn't exist.Please check the Pole No.",
                                requireContext()
                            )
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleType)
                                .setText("")
                        } else {
                            AlertDialogUtils.showAlert(
                                response.body()?.statusMessage.toString(),
                                requireContext()
                            )
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_landmarkPoleType)
                                .setText("")
                            Toast.makeText(context, response.message(), Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        AlertDialogUtils.showAlert(ex.toString(), requireContext())
                        Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
                    }

                }
            )
        observeLookupError(Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                view.findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).setText("")
                view.findViewById<TextInputEditText>(R.id.et_landmarkPoleType).setText("")
                Snackbar.make(
                    this@LTRegistrationFragment.view!!.findViewById<ConstraintLayout>(R.id.main_cl),
                    errorMessage,
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    /**
     * Rebuilds the dropdown from the current fatherTitle list, so callers assign the list first.
     */
    private fun fatherTitleAdapter() {
        val adapterfatherTitle =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, fatherTitle)
        autv_fatherTitle.setAdapter(adapterfatherTitle)
        autv_fatherTitle.setOnItemClickListener { parent, view, position, id ->
            autv_fatherTitle.error = null
        }
    }

    /**
     * KW only, id "100-1"; used at start and for categories other than "100-4".
     */
    private fun loadUnit_KW() {
        loadUnit = listOf("KW")
        loadUnitId = listOf("100-1")
        val adapterloadUnit =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, loadUnit)
        autv_loadUnit.setAdapter(adapterloadUnit)
        autv_loadUnit.setOnItemClickListener { parent, view, position, id ->
            loadUnitLt = loadUnitId[position]
            autv_loadUnit.error = null

        }
    }

    private fun loadUnit() {
        // RTS-4 takes its load in HP only
        if (catLtCode!!.equals("RTS-4")) {
            loadUnit = listOf("HP")
            loadUnitId = listOf("100-2")
        } else {
            // Other temporary categories choose among KW, HP and KVA; the pick maps through the
            // text.
            loadUnit = listOf("KW", "HP", "KVA")
            loadUnitId = listOf("100-1", "100-2", "100-3")
        }
        val adapterloadUnit =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, loadUnit)
        autv_loadUnit.setAdapter(adapterloadUnit)
        autv_loadUnit.setOnItemClickListener { parent, view, position, id ->
            loadUnitLt = loadUnitId[loadUnit.indexOf(autv_loadUnit.adapter.getItem(position))]
            autv_loadUnit.error = null

        }
    }

    // Checks each required entry in turn; stops at the first empty one and shows a message.
    private fun formFillValidation(): Boolean {
        // The || chain stops at the first empty field, so nullCheck marks only that one and later
        // empty fields go unmarked until it is filled. Owner proof, house owner and mobile are not
        // in the list and may be empty here.
        if (ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_requestType), "Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_service), "Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_divisionOffice),"Can't tBe Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_subDivisionOffice),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_subStationOffice),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_subStationOfficer),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_applicantTitle,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_applicantName),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_fatherTitle,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_fatherName),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_streetName),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_district),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_locationType),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_colony),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_block),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_adhaarNo),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_village,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_email),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_projectArea),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_meterType,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_category),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_supplyType),"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_requiredNewLoad),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_loadUnit,"Can't Be Empty")
            ||ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_consumerTye),"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_identityProofDocuments,"Can't Be Empty")
            ||ValidationUtil.nullCheck(autv_otherDocuments,"Can't Be Empty")) {
            // The snackbar is anchored on the register button.
            Snackbar.make(btnRegister, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }else{
            return true
        }
    }


    /**
     * Shows a blocking progress dialog, maps the current form state to a request body plus request
     * parameters, and posts it. A success response leads on to LTMultipleDocsUploadFragment.
     */
    private fun submitLtRegistration() {
        // Cancel only closes the dialog; the request keeps running and its answer still reaches
        // onSubmitResponse.
        mProgressDialog.setTitle("Uploading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _, _ -> mProgressDialog.dismiss() }
        mProgressDialog.show()

        try {
            var purposeLt = ""
            val purposeLtId = this.purposeLtId
            if (!purposeLtId.isNullOrEmpty()) {
                // Only the part after the hyphen is sent, e.g. "100-3" gives "3"; an empty purpose
                // id sends an empty purpose.
                purposeLt = purposeLtId.split("-")[1]
            }

            // Map the selected ownership proof to its upload key and clear the other keys.
            if (autv_ownerProofDocuments.text.toString() == "Copy of sale deed-X[1]") {
                // An empty or unknown text matches no branch, so ownerDocumentsPass and the owner
                // keys keep the values of an earlier attempt, or stay empty on the first one.
                ownerDocumentsPass = "saleDeed"
                saleUrl = "saleDeed"
                leaseUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Copy of lease deed-X[1]") {
                ownerDocumentsPass = "leaseDeed"
                leaseUrl = "leaseDeed"
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Registered General Power of attorney") {
                ownerDocumentsPass = "powerOfAttorney"
                powerOfAttorneyUrl = "powerOfAttorney"
                leaseUrl = ""
                saleUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Municipal tax receipt or Demand Notice or any other related document") {
                ownerDocumentsPass = "demandNotice"
                demandNoticeUrl = "demandNotice"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Letter of allotment") {
                ownerDocumentsPass = "letterOfAllotment"
                letterOfAllotmentUrl = "letterOfAllotment"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                nocUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "NOC from owner of premises") {
                ownerDocumentsPass = "noc"
                nocUrl = "noc"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "NOC from Pollution Control Board-X[1]") {
                // This entry sets nocPollutionUrl, not nocUrl, so the two NOC documents stay apart
                // in the request.
                ownerDocumentsPass = "noc_PCB"
                nocUrl = ""
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = "noc_PCB"
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Partnership Deed-X[1]") {
                ownerDocumentsPass = "partnership_Deed"
                nocUrl = ""
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = "partnership_Deed"
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Memorandum Certificate-X[1]") {
                ownerDocumentsPass = "memorandum_Certificate"
                nocUrl = ""
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                khasraUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = "memorandum_Certificate"
            } else if (autv_ownerProofDocuments.text.toString() == "Copy of khasra") {
                ownerDocumentsPass = "khasra"
                khasraUrl = "khasra"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khatauniUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            } else if (autv_ownerProofDocuments.text.toString() == "Copy of khatauni") {
                ownerDocumentsPass = "khatauni"
                khatauniUrl = "khatauni"
                leaseUrl = ""
                saleUrl = ""
                powerOfAttorneyUrl = ""
                demandNoticeUrl = ""
                letterOfAllotmentUrl = ""
                nocUrl = ""
                khasraUrl = ""
                nocPollutionUrl = ""
                partnershipDeedUrl = ""
                memorandumUrl = ""
            }

            // Map the selected identity proof to its upload key and clear the other keys.
            if (autv_identityProofDocuments.text.toString() == "Electoral identity card-X[1]") {
                // Same rule as the owner group: unmatched text keeps the keys of an earlier
                // attempt.
                identityDocumentsPass = "electoralId"
                idCardUrl = "electoralId"
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Passport-X[1]") {
                identityDocumentsPass = "passport"
                idCardUrl = ""
                passportUrl = "passport"
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Driving license-X[1]") {
                identityDocumentsPass = "drivingLicense"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = "drivingLicense"
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Photo ration card-X[1]") {
                identityDocumentsPass = "rationCard"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = "rationCard"
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Authority Letter-X[1]") {
                identityDocumentsPass = "authorityLetter"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = "authorityLetter"
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "Government Photo ID-X[1]/Aadhar-X[1]") {
                identityDocumentsPass = "govtPhotoID"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = "govtPhotoID"
                villCertficateUrl = ""
                adhaarCardUrl = ""
            } else if (autv_identityProofDocuments.text.toString() == "AADHAR-X[1]") {
                identityDocumentsPass = "aadhar"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = ""
                adhaarCardUrl = "aadhar"
            } else if (autv_identityProofDocuments.text.toString() == "Certificate frm vill pradhan or Patwari or Lekpal or Primary teacher or health centre in charge etc-X[1]") {
                // This certificate entry exists only in initView's identity list; once
                // identityAdapter has replaced that list, the AADHAR branch above is the one
                // reached.
                identityDocumentsPass = "certificate"
                idCardUrl = ""
                passportUrl = ""
                drivingUrl = ""
                rationUrl = ""
                authLetterUrl = ""
                govtIdUrl = ""
                villCertficateUrl = "certificate"
                adhaarCardUrl = ""
            }

            // Map the selected other document to its upload key and clear the other keys.
            if (autv_otherDocuments.text.toString() == "Other-X[1]") {
                // Temporary Form sets temporaryUrl, which the request body below does not take;
                // only the other three keys are sent.
                otherDocumentsPass = "other"
                otherUrl = "other"
                declarationUrl = ""
                newConnectionUrl = ""
                temporaryUrl = ""
            } else if (autv_otherDocuments.text.toString() == "Declaration Form-X[1]") {
                otherDocumentsPass = "decleration"
                otherUrl = ""
                declarationUrl = "decleration"
                newConnectionUrl = ""
                temporaryUrl = ""
            } else if (autv_otherDocuments.text.toString() == "New Connection Form-X[1]") {
                otherDocumentsPass = "nscForm"
                otherUrl = ""
                declarationUrl = ""
                newConnectionUrl = "nscForm"
                temporaryUrl = ""
            } else if (autv_otherDocuments.text.toString() == "Temporary Form-X[1]") {
                otherDocumentsPass = "temporaryForm"
                otherUrl = ""
                declarationUrl = ""
                newConnectionUrl = ""
                temporaryUrl = "temporaryForm"
            }

            var meterType = ""
            // Only POSTPAID exists and maps to "N"; an empty meter field sends an empty string.
            if (autv_meterType.text.toString() == "POSTPAID") {
                meterType = "N"
            }

            // Title and name are joined with a dot, e.g. "Mr" and "A B" give "Mr.A B", later sent
            // as "Mr.A%20B".
            val applicantTitle =
                "${autv_applicantTitle.text}.${requireView().findViewById<TextInputEditText>(R.id.et_applicantName).text}"
            val fatherTitle =
                "${autv_fatherTitle.text}.${requireView().findViewById<TextInputEditText>(R.id.et_fatherName).text}"
            // Without a house owner name the title is dropped and an empty string is sent.
            val houseTitle: String = if (requireView().findViewById<TextInputEditText>(R.id.et_houseOwnerName).text.toString().isNotEmpty()) {
                "${autv_houseTitle.text}.${requireView().findViewById<TextInputEditText>(R.id.et_houseOwnerName).text}"
            } else {
                requireView().findViewById<TextInputEditText>(R.id.et_houseOwnerName).text.toString()
            }

            // Builds the name to send, for example "abc.jpg" becomes "abcIMAGE.jpg"; the field
            // keeps the original name. A name like "a.b.jpg" becomes
            // "aIMAGE.b", and a name without "." throws.
            val profileImageSent = profileImageLt.split(".")[0] + "IMAGE" + "." + profileImageLt.split(".")[1]
            // Signature names get SIGNATURE before the extension, e.g. "4521_Lt_ConsumerSign.png"
            // becomes "4521_Lt_ConsumerSignSIGNATURE.png"; an empty name throws and the catch ends
            // the submit.
            val signImageSent = signImageLt.split(".")[0] + "SIGNATURE" + "." + signImageLt.split(".")[1]
            if (autv_landmarkType.text.toString() == "Pole No") {
                landmarkTypeMainId = "POLE"
            } else if (autv_landmarkType.text.toString() == "DTR No") {
                landmarkTypeMainId = "DTR"
            } else if (autv_landmarkType.text.toString() == "Nearest Neighbour No") {
                landmarkTypeMainId = "NEIGHBOURNO"
            } else {
                landmarkTypeMainId = ""
            }

            // The fee values come from getFees for temporary requests and are emptied by
            // temporaryValidation for other request types.
            val registrationFee = registrationFee.toString()
            val chargeid= chargeid.toString()
            val chargecode= chargecode.toString()
            val chargename = chargename.toString()
            val requestTypeId = requestTypeId.toString()
            // For a new connection temporaryValidation has already emptied this field, so the date
            // goes out empty.
            val supplyDate = et_supplyDate.text.toString().trim()
            val supplyDuration = requireView().findViewById<TextInputEditText>(R.id.et_supplyDuration).text.toString()
            val substationOfficeId = substationOfficeLtId
            val landmarkTypeMain = landmarkTypeMainId
            // Whitespace in free text is replaced with "%20" one character at a time, so two
            // spaces give "%20%20". Ids, Aadhaar, supply date and duration, employee fields and
            // PAN are sent as entered.
            val appTitle = applicantTitle.replace("\\s".toRegex(), "%20")
            val fatherName = fatherTitle.replace("\\s".toRegex(), "%20")
            val adhaarNo = requireView().findViewById<TextInputEditText>(R.id.et_adhaarNo).text.toString()
            val loadRequired = requireView().findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().replace("\\s".toRegex(), "%20")
            val builtArea = requireView().findViewById<TextInputEditText>(R.id.et_builtArea).text.toString().replace("\\s".toRegex(), "%20")
            // Each split("-")[1] throws when its id is still empty; the catch then closes the
            // dialog and shows the exception.
            val catId = catLtId.split("-")[1]
            val colony = requireView().findViewById<TextInputEditText>(R.id.et_colony).text.toString().replace("\\s".toRegex(), "%20")
            val consType = consumerTypeLt.replace("\\s".toRegex(), "%20")
            val distId = districtLtId.split("-")[1]
            val divId = divLtId.split("-")[1]
            val email = requireView().findViewById<TextInputEditText>(R.id.et_email).text.toString().replace("\\s".toRegex(), "%20")
            // Designation and user id come from the logged-in session, not from the form.
            val empDesigId = AppPreferences.preferences.getString("empDesigId", null).toString()
            val empEmpIdCode = AppPreferences.preferences.getString("empUserId", null).toString()
            val empEmpId = requireView().findViewById<TextInputEditText>(R.id.et_empId).text.toString()
            val empName = requireView().findViewById<TextInputEditText>(R.id.et_empName).text.toString()
            val empOffId = requireView().findViewById<TextInputEditText>(R.id.et_empOffice).text.toString()
            val empDesig = requireView().findViewById<TextInputEditText>(R.id.et_empDesignation).text.toString()
            val empStatusLt = autv_empStatus.text.toString()
            val govtSchema = govtSchemaLt
            val gstNo = requireView().findViewById<TextInputEditText>(R.id.et_gstIn).text.toString().replace("\\s".toRegex(), "%20")
            val houseName = houseTitle.replace("\\s".toRegex(), "%20")
            val houseOccupierPlot = requireView().findViewById<TextInputEditText>(R.id.et_houseOccupierPlot).text.toString().replace("\\s".toRegex(), "%20")
            val houseOccupierLandmark = requireView().findViewById<TextInputEditText>(R.id.et_streetOccupier).text.toString().replace("\\s".toRegex(), "%20")
            val colonyOccupier = requireView().findViewById<TextInputEditText>(R.id.et_colonyOccupier).text.toString().replace("\\s".toRegex(), "%20")
            // The occupier district id is sent whole, with its prefix, unlike the supply district.
            val districtOccupier = districtOccupierLtId.replace("\\s".toRegex(), "%20")
            val serviceNo = requireView().findViewById<TextInputEditText>(R.id.et_serviceNo).text.toString().replace("\\s".toRegex(), "%20")
            val connectedDate = requireView().findViewById<TextInputEditText>(R.id.et_connectedDate).text.toString().replace("\\s".toRegex(), "%20")
            val consumerName = requireView().findViewById<TextInputEditText>(R.id.et_consumerName).text.toString().replace("\\s".toRegex(), "%20")
            val electConnFatherName = requireView().findViewById<TextInputEditText>(R.id.et_electConnFatherName).text.toString().replace("\\s".toRegex(), "%20")
            val landmarkPoleNo = requireView().findViewById<TextInputEditText>(R.id.et_landmarkPoleNo).text.toString().replace("\\s".toRegex(), "%20")
            val landmarkDtrNo = requireView().findViewById<TextInputEditText>(R.id.et_landmarkDtrNo).text.toString().replace("\\s".toRegex(), "%20")
            val landmarkServiceNo = requireView().findViewById<TextInputEditText>(R.id.et_landmarkServiceNo).text.toString().replace("\\s".toRegex(), "%20")
            val landmarkConsName = requireView().findViewById<TextInputEditText>(R.id.et_landmarkConsName).text.toString().replace("\\s".toRegex(), "%20")
            val houseNo = requireView().findViewById<TextInputEditText>(R.id.et_houseNo).text.toString().replace("\\s".toRegex(), "%20")
            val loadUnit = loadUnitLt
            val locationOfSupply = locationTypeLt
            val customerMobileNo = requireView().findViewById<TextInputEditText>(R.id.et_mobileNo).text.toString().replace("\\s".toRegex(), "%20")
            val plotArea = requireView().findViewById<TextInputEditText>(R.id.et_plotSize).text.toString().replace("\\s".toRegex(), "%20")
            val projectArea = projectAreaLt
            // The same referenceNo that named the uploaded files, so the server can match them to
            // this registration.
            val refNo = referenceNo

            val residenceNo = requireView().findViewById<TextInputEditText>(R.id.et_residenceNo).text.toString().replace("\\s".toRegex(), "%20")
            val serviceType = serviceTypeLt
            val streetName = requireView().findViewById<TextInputEditText>(R.id.et_streetName).text.toString().replace("\\s".toRegex(), "%20")
            // The block id is sent under the name taluk.
            val taluk = blockLtId.split("-")[1]
            val subDiv = subDivLtId.split("-")[1]
            val subCatId = subCatLtId.split("-")[1]
            val villageId = villageLtId.split("-")[1]

            val profileImageLt = profileImageSent
            val signImageLt = signImageSent
            val saleUrl = this.saleUrl
            val leaseUrl = this.leaseUrl
            val powerOfAttorneyUrl = this.powerOfAttorneyUrl
            val demandNoticeUrl = this.demandNoticeUrl
            val letterOfAllotmentUrl = this.letterOfAllotmentUrl
            val nocUrl = this.nocUrl
            val khasraUrl = this.khasraUrl
            val khatauniUrl = this.khatauniUrl
            val nocPollutionUrl = this.nocPollutionUrl
            val partnershipDeedUrl = this.partnershipDeedUrl
            val memorandumUrl = this.memorandumUrl
            val idCardUrl = this.idCardUrl
            val passportUrl = this.passportUrl
            val drivingUrl = this.drivingUrl
            val rationUrl = this.rationUrl
            val authLetterUrl = this.authLetterUrl
            val govtIdUrl = this.govtIdUrl
            val villCertficateUrl = this.villCertficateUrl
            val adhaarCardUrl = this.adhaarCardUrl
            val otherUrl = this.otherUrl
            val declarationUrl = this.declarationUrl
            val newConnectionUrl = this.newConnectionUrl
            val description = requireView().findViewById<TextInputEditText>(R.id.et_description).text.toString()
            val panNo = requireView().findViewById<TextInputEditText>(R.id.et_panNo).text.toString()

            // Arguments are positional, so their order must match the constructor of
            // LtSumitReqBodyModel; swapping two strings would still compile and send wrong values.
            val ltRegDataReqBody =
                LtSumitReqBodyModel(
                    registrationFee, chargeid, chargecode, chargename,
                    requestTypeId, supplyDate, supplyDuration, substationOfficeId, landmarkTypeMain,
                    meterType,
                    nocPollutionUrl, partnershipDeedUrl, memorandumUrl,
                    adhaarNo, adhaarCardUrl,
                    appTitle, loadRequired, builtArea, catId, colony,
                    connectedDate, landmarkPoleNo, landmarkDtrNo, electConnFatherName, consumerName,
                    consType, distId, divId, email, empDesigId, empDesig, empEmpId, empName,
                    empOffId, empStatusLt, empEmpIdCode, fatherName, govtSchema, gstNo,
                    colonyOccupier, districtOccupier, houseName, houseOccupierPlot, houseOccupierLandmark,
                    houseNo, loadUnit, locationOfSupply, landmarkConsName, landmarkServiceNo,
                    customerMobileNo, plotArea, projectArea, purposeLt, refNo, residenceNo,
                    serviceType, serviceNo, streetName, taluk, subDiv, subCatId, villageId,
                    profileImageLt, signImageLt, authLetterUrl, villCertficateUrl, demandNoticeUrl,
                    drivingUrl, idCardUrl, govtIdUrl, khasraUrl, khatauniUrl, leaseUrl,
                    description, letterOfAllotmentUrl, nocUrl,
                    declarationUrl, newConnectionUrl, "", otherUrl, passportUrl, powerOfAttorneyUrl, rationUrl, saleUrl,
                    panNo
                )

            // Session values and coordinates travel as request parameters beside the body.
            val ltSubmitReqParaMap = HashMap<String, String>()
            ltSubmitReqParaMap["userCode"] =
                AppPreferences.preferences.getString("userCode", null).toString()
            ltSubmitReqParaMap["appReleaseId"] = Constants.releaseId
            ltSubmitReqParaMap["appUserName"] =
                AppPreferences.preferences.getString("empLogin", null).toString()
            ltSubmitReqParaMap["userimei"] =
                AppPreferences.preferences.getString("userimei", null).toString()
            ltSubmitReqParaMap["appServiceKey"] =
                AppPreferences.preferences.getString("appServiceKey", null).toString()
            ltSubmitReqParaMap["appUserValue"] =
                AppPreferences.preferences.getString("appUserValue", null).toString()
            // The last fix, or 0.0 when none arrived.
            ltSubmitReqParaMap["latitude"] = latitude.toString()
            ltSubmitReqParaMap["longitude"] = longitude.toString()
            // The office id of the logged-in user, read from preferences.
            ltSubmitReqParaMap["userOffId"] =
                AppPreferences.preferences.getString("empOfficeid", null).toString()

            val retrofitService = MyApi.getInstance()
            val mainRepository = MetringRepo(retrofitService)

            // Same owner and class as viewModel, so this is the fragment's existing MeteringVM.
            val nseViewModel: MeteringVM =
                ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
            // Clearing the error before observing keeps an old message from being delivered to the
            // new observer.
            nseViewModel.errorMessage.value = null
            // Observed with the fragment as owner, and errors with the activity, so both observers
            // outlive the view and each submit adds another pair.
            nseViewModel.submitLtRegData(ltSubmitReqParaMap, ltRegDataReqBody)
                .observe(this) { onSubmitResponse(this, it) }

            nseViewModel.errorMessage.observe(requireActivity() as HomePageActivity) {
                if (it != null) {
                    mProgressDialog.dismiss()
                    Log.v("TAG", "error: $it")
                    Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                    // Setting null after showing leaves nothing for later observers to replay; the
                    // null is then delivered and skipped by the check above.
                    nseViewModel.errorMessage.value = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mProgressDialog.dismiss()
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Closes the fragment's progress dialog through dismiss, hide and cancel.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun onSubmitDialogDismiss(
        fragment: LTRegistrationFragment,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        fragment.mProgressDialog.dismiss()
        fragment.mProgressDialog.hide()
        fragment.mProgressDialog.cancel()

    }

    /**
     * The dialog is closed first for every outcome. The body is cast to LtSubmitResponseModel;
     * SUCCESS opens the success dialog with both returned numbers, and any other status, including
     * "null" for a missing body, is shown as a failure.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun onSubmitResponse(fragment: LTRegistrationFragment, response: Response<*>?) {
        fragment.mProgressDialog.dismiss()
        fragment.mProgressDialog.hide()
        fragment.mProgressDialog.cancel()
        try {
            if ((response?.body() as LtSubmitResponseModel?)?.sTATUS.toString() == "SUCCESS") {
                fragment.showSuccessAlert(
                    "LT Registration Data Submitted Successfully ",
                    (response?.body() as LtSubmitResponseModel?)?.cAREGNO,
                    (response?.body() as LtSubmitResponseModel?)?.REGNO
                )

            } else if ((response?.body() as LtSubmitResponseModel?)?.sTATUS
                    .toString() == "FAIL"
            ) {
                AlertDialogUtils.showFailedAlert(
                    fragment.requireContext(),
                    (response?.body() as LtSubmitResponseModel?)?.sTATUS.toString()
                )
            } else {
                AlertDialogUtils.showFailedAlert(
                    fragment.requireContext(),
                    (response?.body() as LtSubmitResponseModel?)?.sTATUS.toString()
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * For a non-empty message, hides the shared loading indicator, shows the failure and clears
     * the error of the MeteringVM held by the ObjectRef.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun onSubmitError(
        fragment: LTRegistrationFragment,
        nseViewModel: Ref.ObjectRef<*>,
        message: String?
    ) {
        if (!message.isNullOrEmpty()) {
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            AlertDialogUtils.showFailedAlert(fragment.requireContext(), message.toString())
            (nseViewModel.element as MeteringVM).errorMessage.value = null
        }

    }

    /**
     * Dialog that cannot be dismissed by tapping outside, showing both numbers with copy buttons;
     * its button replaces this fragment with LTMultipleDocsUploadFragment.
     */
    fun showSuccessAlert(message: String?, careNo: String?,regNo: String?) {

        /**INFLATE MESSAGE BOX**/
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.success_detail_lt_fast_layout, null)
        val messageBoxBuilder: AlertDialog.Builder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info3).visibility = View.VISIBLE
        messageBoxView.findViewById<ImageView>(R.id.img_copy_Registration).visibility = View.VISIBLE
        messageBoxView.findViewById<ImageView>(R.id.img_copy_Reference).visibility = View.VISIBLE
        // regNo fills the registration line and careNo the reference line; careNo is also passed
        // on as careId.
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text = "Registration No. :" + regNo
        messageBoxView.findViewById<TextView>(R.id.tv_info4).text = "Reference No. :" + careNo
        // Copies the plain number to the clipboard so it can be pasted elsewhere.
        messageBoxView.findViewById<ImageView>(R.id.img_copy_Registration).setOnClickListener {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Text", regNo)
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireContext(), "Registration No. copied to clipboard", Toast.LENGTH_SHORT).show()
        }
        messageBoxView.findViewById<ImageView>(R.id.img_copy_Reference).setOnClickListener {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Text", careNo)
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireContext(), "Reference No. copied to clipboard", Toast.LENGTH_SHORT).show()
        }
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        /**SHOW MESSAGE BOX**/
        val messageBoxInstance: AlertDialog
        messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                // context must be an AppCompatActivity here; the cast throws otherwise.
                val activity = context as AppCompatActivity
                val docs= LTMultipleDocsUploadFragment()
                val bundle = Bundle()
                // The next screen gets the reference number, the three document keys chosen at
                // submit and the request type id.
                bundle.putString("careId", careNo)
                bundle.putString("ownerDocumentsPass", ownerDocumentsPass)
                bundle.putString("identityDocumentsPass", identityDocumentsPass)
                bundle.putString("otherDocumentsPass", otherDocumentsPass)
                bundle.putString("requestTypeId", requestTypeId)
                docs.arguments = bundle
                // The fragment is replaced without addToBackStack, so Back does not return to this
                // form.
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container, docs).commit()
            }

    }

    /**
     * From API 29 only read access is requested; below it write and read are requested together.
     * Both use request code 2.
     */
    private fun allowPermissionForFile() {
        //For Storing file
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), 2
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_uploadImage -> {
                if (isOnline(requireContext())) {
                    // profileImgFlag turns true only after the photo file is written, so fileImage
                    // is set whenever it is read here.
                    if (profileImgFlag) {
                        pbProfile.visibility = View.VISIBLE
                        syncImage(fileImage, "applicantImage")
                    } else {
                        Toast.makeText(
                            requireContext(), "Please select image first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadSignature -> {
                if (isOnline(requireContext())) {
                    if (signatureImgFlag) {
                        pbSignature.visibility = View.VISIBLE
                        if (signatureFlag=="Digital Signature"){
                            // The digital-signature path walks the parent directory of photo
                            // and uploads photo itself. It throws if photo or its parent is null.
                            syncSignatureImage(photo!!.parentFile!!,"applicantSign")
                        }else{
                            // Gallery signatures upload the PNG written in onActivityResult.
                            syncImage(fileSignature, "applicantSign")
                            }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Please select image first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.et_supplyDate -> {
                // The picker is shown through the parent fragment manager.
                getDate(
                    requireFragmentManager(),
                    et_supplyDate
                )
            }
            R.id.btn_register -> {

                if (isOnline(requireContext())) {
                    // formFillValidation stops at the first empty field; newLoadValidation then
                    // checks the load against the supply type limits and shows its own alert.
                    if (formFillValidation() && newLoadValidation()) {
                        val mainRepository = MetringRepo(MyApi.getInstance())
                        val nseViewModel = ViewModelProvider(
                            this, MyViewModelFactory(mainRepository)
                        ).get(MeteringVM::class.java)
                        // Same MeteringVM as viewModel; clearing its error keeps an old message
                        // out of the next observers.
                        nseViewModel.errorMessage.value = null

                        // RTS-7 also needs mobile and email before the shared path below.
                        if (catLtCode == "RTS-7") {
                            val mobileNoTextInputEditText = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_mobileNo)
                            val emailTextInputEditText = requireView().findViewById<com.google.android.material.textfield.TextInputEditText>(R.id.et_email)
                            if (ValidationUtil.nullCheck(mobileNoTextInputEditText, "Can't Be Empty") || ValidationUtil.nullCheck(

                                    emailTextInputEditText, "Can't Be Empty"
                                )
                            ) {
                                Snackbar.make(
                                    btnRegister, "Please fill All Entries", Snackbar.LENGTH_SHORT
                                ).show()
                            } else {
                                //register btn temporar check

                                try {
                                    // A TEMPORARY request must also have a supply date and
                                    // duration before finalRegistration.
                                    if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_requestType).text.toString() == "TEMPORARY")
                                    {
                                        if(formFillValidation_temporary())
                                        {
                                            finalRegistration()
                                        }
                                    }
                                    else
                                    {
                                        finalRegistration()
                                    }
                                }
                                catch (e: Exception)
                                {
                                    e.printStackTrace()
                                }
                                //end regiter btn temp check
                            }
                        } else {

                            //register btn temporar check

                            try {
                                if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_requestType).text.toString() == "TEMPORARY")
                                {
                                    if(formFillValidation_temporary())
                                    {
                                        finalRegistration()
                                    }
                                }
                                else
                                {
                                    finalRegistration()
                                }
                            }
                            catch (e: Exception)
                            {
                                e.printStackTrace()
                            }
                            //end regiter btn temp check

                        }
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadOwnerDocs -> {
                if (isOnline(requireContext())) {
                    // The owner and identity buttons only show their progress bar once a file is
                    // flagged; no upload starts here.
                    if (owerProofFlag) {
                        pbOwnerDocs.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(
                            requireContext(), "Please select image first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadIdentityProof -> {
                if (isOnline(requireContext())) {
                    if (identityImgFlag) {
                        // Maps the shown identity text to a short type code; unmatched text keeps
                        // the previous code.
                        when (autv_identityProofDocuments.text.toString()) {
                            "Electoral identity card-X[1]" -> {
                                identityDocsType = "idCARD"
                            }
                            "Passport-X[1]" -> {
                                identityDocsType = "Passport"
                            }
                            "Driving license-X[1]" -> {
                                identityDocsType = "driving"
                            }
                            "Photo ration card-X[1]" -> {
                                identityDocsType = "ration"
                            }
                            "Authority Letter-X[1]" -> {
                                identityDocsType = "authority"
                            }
                            "Government Photo ID-X[1]/Aadhar-X[1]" -> {
                                identityDocsType = "govtId"
                            }
                            "AADHAR-X[1]" -> {
                                identityDocsType = "aadhar"
                            }
                            "Certificate frm vill pradhan or Patwari or Lekpal or Primary teacher or health centre in charge etc-X[1]" -> {
                                identityDocsType = "certificate"
                            }
                        }
                        pbIdentityDocs.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(
                            requireContext(), "Please select image first",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
    }

    /**
     * Requires a selected and uploaded photo, then a selected and uploaded signature, in that
     * order, each judged by its button text "Uploaded". An empty owner proof asks for confirmation
     * before temporaryValidation; a filled one goes straight on.
     */
    private fun finalRegistration() {
        if (profileImgFlag) {
            if(btn_uploadImage.text.toString().equals("Uploaded")) {
                if (signatureImgFlag ) {
                    if(btn_uploadSignature.text.toString().equals("Uploaded")){
                        if(autv_ownerProofDocuments.text.toString().isEmpty()){
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle("Alert")
                                .setCancelable(true)
                                .setMessage("If you are unable to submit any one of the Ownership Proof document will be charged thrice the amount of Security Deposit. Do you want to proceed ?")
                                .setPositiveButton("Ok") { dialog, which ->
                                    dialog.dismiss()
                                    temporaryValidation()
                                }
                                .setNegativeButton("Cancel") { dialog, which ->
                                    dialog.dismiss()
                                }
                                .show()
                        }
                        else{
                            temporaryValidation()
                        }
                    }
                    else{
                        Toast.makeText(
                            requireContext(),
                            "Signature  is  mandatory",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }else {
                    Toast.makeText(
                        requireContext(),
                        "Signature  is  mandatory",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }else {
                Toast.makeText(
                    requireContext(),
                    "Please upload Applicant Image",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }else {
            Toast.makeText(requireContext(), "Please upload Applicant Image", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Accepts a load with min < load <= max and load <= 75. With min 0 and max 5: 0 fails, 3
     * passes, 6 fails. Text that is not an integer makes toInt throw, and the catch returns false
     * without an alert.
     */
    private fun newLoadValidation():Boolean {
         var boolean = false
        try{
         if(minLimitLt < view!!.findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().toInt() && (maxLimitLt >= view!!.findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().toInt()) && view!!.findViewById<TextInputEditText>(R.id.et_requiredNewLoad).text.toString().toInt() <= 75) {
             boolean = true
         }
         else {
             // The alert caps the upper bound at 75 when the supply type allows more, e.g. min 10
             // and max 100 read "between 10 and 75".
             if(maxLimitLt>75) {
                 AlertDialogUtils.showAlert("Required New Load Unit should be between ${minLimitLt} and 75",requireContext())
             }
             else {
                 AlertDialogUtils.showAlert("Required New Load Unit should be between ${minLimitLt} and ${maxLimitLt}",requireContext())
             }
             boolean = false
         }
    }
        catch (e:Exception){}
        return boolean
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 100 is taken here for any result code. A captured image goes to cropping
        // only while finalUri is set (it is lost when the process is recreated).
        if (requestCode == PICK_IMAGE_CAMERA) {
            // Image captured by the camera: crop it
            if (resultCode == Activity.RESULT_OK && finalUri != null) callFromUri(finalUri!!)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The cropped image sits in the cache file named by callFromUri.
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    // Process the output image
                    val bitmap_camera = android.provider.MediaStore.Images.Media.getBitmap(
                        requireActivity().contentResolver,
                        resultUri
                    )
                    // storeImage writes the cropped bitmap as JPEG to the profile path; the loop
                    // then takes the last path recorded by createImageFile, which is that same
                    // file.
                    storeImage(bitmap_camera)
                    for (i in currentPhotoPathList) {
                        currentPhotoPath = i
                    }
                    fileImage = File(currentPhotoPath)
                    // The name after "/TODUploadLt/" becomes the file name sent with the form,
                    // e.g. "4521_myprofile.png".
                    profileImageLt =
                        fileImage.toString().split("/TODUploadLt/")[1]
                    Log.e("fileimage_camera", fileImage.toString())
                    imgProfile.setImageBitmap(bitmap_camera)
                    profileImgFlag = true
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                val cropError = UCrop.getError(data!!)
                // Handle the error
                Log.e("UCropError", cropError?.message.toString())
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_GALLERY) {
            // The gallery photo is decoded and re-saved as PNG under referenceNo; the quality 50
            // has no effect on PNG output.
            imageUri = data?.data
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, imageUri)
            directoryPath = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/TODUploadLt"),
                ""
            )
            fileImage = File(
                directoryPath!!.absolutePath,
                File.separator + referenceNo + "_myprofile.png"
            )
            try {
                val fos = FileOutputStream(fileImage)
                bitmap.compress(
                    Bitmap.CompressFormat.PNG, 50, fos
                )
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Keeps only the file name after the last "/", e.g. "4521_myprofile.png".
            profileImageLt = fileImage.absolutePath.substring(
                fileImage.absolutePath.lastIndexOf("/") + 1
            )
            imgProfile.setImageURI(imageUri)
            profileImgFlag = true
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_SIGNATURE) {
            imageUri = data?.data
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, imageUri)
            directoryPath = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/TODUploadLt"),
                ""
            )
            // Saved as "<referenceNo>_Lt_ConsumerSign.png" in the same directory as the profile
            // photo.
            fileSignature = File(
                directoryPath!!.absolutePath,
                File.separator + referenceNo + "_Lt_ConsumerSign.png"
            )
            try {
                val fos = FileOutputStream(fileSignature)
                bitmap.compress(
                    Bitmap.CompressFormat.PNG, 50, fos
                )
                fos.close()
            } catch (ignored: java.lang.Exception) {
                ignored.printStackTrace()
            }
            signImageLt = fileSignature.absolutePath.substring(
                fileSignature.absolutePath.lastIndexOf("/") + 1
            )
            imgSignature.setImageURI(imageUri)
            signatureImgFlag = true
        }
    }

    /**
     * Crops to a square at most 800 by 800 into a new cache file named with the current time; the
     * result returns under UCrop.REQUEST_CROP.
     */
    private fun callFromUri(sourceUri: Uri) {
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_image_${System.currentTimeMillis()}.jpg"))
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f) // Adjust aspect ratio as needed
            .withMaxResultSize(800, 800) // Adjust max result size as needed
            .start(requireContext(), this)
        Log. e("enter "," uri")
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the file from createImageFile and returns its
     * FileProvider URI. When writing fails, the catches only log and the final uri!! throws
     * NullPointerException.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var uri: Uri? = null
        val pictureFile = createImageFile(nameOfFile) ?: return null

        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            uri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider", pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return uri!!
    }

    /**
     * Uploads one image as multipart part "file" with the type as a plain text part, inside a
     * coroutine on the host activity's lifecycleScope. Whenever it returns, the Boolean is false;
     * a successful upload shows only as the button text "Uploaded".
     */
    fun uploadImageRF(
        context: Context,
        type:String,
        imageToUpload: File,
        appServiceKey:String,
        refNo:String,
        appUserName:String,
        appUserValue:String,
        appReleaseId:String,
        userimei:String,
        latitude:String,
        longitude:String,
        userCode:String
    ):Boolean{
        val retValImgData = false
        val requestFile = RequestBody.create(MediaType.parse("image/*"),imageToUpload)
        val mpBodyFile: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", imageToUpload.absolutePath, requestFile)
        var activity : AppCompatActivity
        // Tries MeterChangeEntryActivity first and falls back to HomePageActivity when that cast
        // fails; any other host makes the second cast throw out of this method.
        try{
            activity = context as MeterChangeEntryActivity
        }
        catch (e: Exception) {
            activity = context as HomePageActivity
        }
        try {
            var uploadCall:Call<JsonElement>? = null
            activity.lifecycleScope.launch {
                try {
                    val requestFileType =  RequestBody.create(MediaType.parse("text/plain"), type)
                    uploadCall = service
                        .uploadImageNSCService(
                            appServiceKey, refNo, appUserName, appReleaseId,userCode,appUserValue,userimei, latitude,longitude,mpBodyFile,requestFileType)
                    // execute blocks, so it runs on Dispatchers.IO; the code after withContext is
                    // back on lifecycleScope's main dispatcher, where alerts and button text can
                    // be set.
                    val response = withContext(Dispatchers.IO) { uploadCall!!.execute() }
                    val serverStatus = response.code()
                    if(serverStatus == 200) {
                        val objECAuthData = response.body()!!.asJsonObject
                        Log.e("================", "================")
                        Log.e("RESPONSE_IMAGE_DATA_", "" + objECAuthData)
                        Log.e("================", "================")

                        // A non-empty Exception field wins over STATUS and is shown; otherwise
                        // STATUS SUCCESS marks a button, the photo button for "applicantImage" and
                        // the signature button for any other type.
                        val exceptionFromServer = objECAuthData.get("Exception")?.asString ?: ""
                        if (exceptionFromServer.isNotEmpty() || exceptionFromServer.isNotBlank()) {
                            val errorMessage = exceptionFromServer
                            AlertDialogUtils.showAlert(errorMessage, context)
                        } else if (objECAuthData.get("STATUS")?.asString == "SUCCESS") {
                            (if (type == "applicantImage") btn_uploadImage else btn_uploadSignature).text = "Uploaded"
                        }
                    }
                    else if(serverStatus == 401){
                        val jsonError: String = response.errorBody()!!.string()
                        // Takes the text between the first "{" and the last "}", so JSON wrapped
                        // in other text still parses. getString throws when "message" is absent,
                        // and the general catch then cancels the call without an alert.
                        val jsonObject = JSONObject(jsonError.substring(jsonError.indexOf("{"), jsonError.lastIndexOf("}") + 1))
                        var errorMessage = jsonObject.getString("message")
                        // Falls back to "Message" when "message" is empty or blank.
                        if (errorMessage.isEmpty() || errorMessage.isBlank()) {
                            errorMessage = jsonObject.getString("Message")
                        }
                        AlertDialogUtils.showAlert(errorMessage, context)
                    }
                    else if(serverStatus == 500){
                        val jsonError: String? = response.errorBody()!!.string()
                        val jsonObject = JSONObject(
                            jsonError!!.substring(
                                jsonError.indexOf("{"),
                                jsonError.lastIndexOf("}") + 1
                            )
                        )
                        var errorMessage = jsonObject.getString("message")
                        if (errorMessage.isEmpty()) {
                            errorMessage = jsonObject.getString("Message")
                        }
                        AlertDialogUtils.showAlert(errorMessage, context)
                    }
                    else{
                        val jsonError: String = response.errorBody()!!.string()
                        val jsonObject = JSONObject(jsonError.substring(jsonError.indexOf("{"), jsonError.lastIndexOf("}") + 1))
                        var errorMessage = jsonObject.getString("message")
                        if (errorMessage.isEmpty() || errorMessage.isBlank()) {
                            errorMessage = jsonObject.getString("Message")
                        }
                        AlertDialogUtils.showAlert(errorMessage, context)
                    }
                }
                catch (e: SocketTimeoutException) {
                    // Failures only cancel the call; no alert is shown and the progress bar stays
                    // visible.
                    uploadCall!!.cancel()
                } catch (e: SocketException) {
                    e.printStackTrace()
                    uploadCall!!.cancel()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    uploadCall!!.cancel()
                }
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        return retValImgData
    }

    /**
     * Uploads one file with the session values, referenceNo as refNo and the current coordinates.
     */
    private fun syncImage(profilPathImage:File,type:String){
        uploadImageRF(requireContext(),type,profilPathImage,
            AppPreferences.preferences.getString("appServiceKey", null).toString(),
            referenceNo,
            AppPreferences.preferences.getString("empLogin", null).toString(),
            AppPreferences.preferences.getString("appUserValue", null).toString(),
            Constants.releaseId,
            AppPreferences.preferences.getString("userimei", null).toString(),
            latitude.toString(),
            longitude.toString(),
            AppPreferences.preferences.getString("userCode", null).toString()
        )
    }

    /**
     * Rebuilds the title dropdown from the current applicantTitle list.
     */
    fun applicantTitle(){
        val adapterapplicantTitle = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, applicantTitle)
        autv_applicantTitle.setAdapter(adapterapplicantTitle)
        autv_applicantTitle.setOnItemClickListener { adapterView, view, i, l ->
            autv_applicantTitle.error = null
        }
    }

    /**
     * House owner titles are fixed and only clear the field error on a pick.
     */
    fun houseTitle(){
        houseTitle= listOf<String>("Mr","Ms","Mrs")
        val adapterHouseTitle = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, houseTitle)
        autv_houseTitle.setAdapter(adapterHouseTitle)
        autv_houseTitle.setOnItemClickListener { adapterView, view, i, l ->
            autv_houseTitle.error = null
        }
    }

    // This part of the LTRegistrationFragment class covers camera and
    // photo capture, signature capture and saving, document upload dialogs, location updates,
    // alert dialogs, fee lookup and form validation. The members below are declared in other
    // parts of the class and are used here:
    //   val et_supplyDate: TextInputEditText
    //   fun setFinalUri(finalUri: Uri)
    //   val viewModel: MeteringVM
    //   fun submitLtRegistration()
    //   fun uploadImageRF(context: Context, type: String, imageToUpload: File, appServiceKey: String, refNo: String, appUserName: String, appUserValue: String, appReleaseId: String, userimei: String, latitude: String, longitude: String, userCode: String): Boolean

    private var imgType = ""

    /**
     * Starts the capture at once when permission allows; after a permission request this method
     * does not start the camera itself.
     */
    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera, and below API 29 storage, must not be denied. Otherwise both are requested together
            // with request code 67.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_DENIED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_DENIED)
            ) {
                dispatchTakePictureIntent(imageClicked)
            } else {
                val PERMISSION = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(PERMISSION, 67)
            }
        } else {
            dispatchTakePictureIntent(imageClicked)
        }
    }

    /**
     * Runs only when some activity resolves ACTION_IMAGE_CAPTURE. An IOException from
     * createImageFile is swallowed, and photoFile!! then throws.
     */
    private fun dispatchTakePictureIntent(crossButton: String) {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile(crossButton)

                } catch (ex: IOException) {
                }

                fileList.add(photoFile!!.absolutePath)

                // The camera writes into the file through a FileProvider URI, kept in finalUri for
                // the crop step.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    photoFile
                )
                finalUri = photoURI

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, PICK_IMAGE_CAMERA)
            }

        }
    }

    /**
     * For a given referenceNo every call returns the same file, "<referenceNo>_myprofile.png" in
     * the app's external Pictures/FAM/TODUploadLt, whatever the argument, and records its path;
     * "4521" gives ".../4521_myprofile.png".
     */
    @Throws(IOException::class)
    private fun createImageFile(crossButton: String): File {
        imgType = crossButton
        var date: SimpleDateFormat? = null
        date = SimpleDateFormat("ddMMyyyy")
        timeStamp = referenceNo + "_myprofile"

        directoryPath = File(
            (requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/TODUploadLt")),
            ""
        )

        val image = File(directoryPath, "${File.separator}$timeStamp.png")
        currentPhotoPathList.add(image.absolutePath)
        return image
    }

    /**
     * Save and Clear are enabled only once something is drawn and disabled again on clear. Save
     * closes the dialog, shows the drawing, writes it to public Pictures and, on success, marks
     * the signature ready with the name after "FamLT_Signature/", e.g. "4521_Lt_ConsumerSign.png".
     */
    fun customerSignature() {
        val inflater = LayoutInflater.from(context)
        val popUpCustomerSignature = inflater.inflate(R.layout.digital_signature, null)

        // AlertDialog
        val messageBoxBuilder = AlertDialog.Builder(context).setView(popUpCustomerSignature)
        messageBoxBuilder.setCancelable(false)

        val signaturePad = popUpCustomerSignature.findViewById<SignaturePad>(R.id.signature_pad)
        signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                popUpCustomerSignature.findViewById<Button>(R.id.save_button).isEnabled = true
                popUpCustomerSignature.findViewById<Button>(R.id.clear_button).isEnabled = true
            }

            override fun onClear() {
                popUpCustomerSignature.findViewById<Button>(R.id.save_button).isEnabled = false
                popUpCustomerSignature.findViewById<Button>(R.id.clear_button).isEnabled = false
            }
        })

        val messageBoxInstance = messageBoxBuilder.show()

        popUpCustomerSignature.findViewById<Button>(R.id.clear_button).apply {
            setOnClickListener {
                popUpCustomerSignature.findViewById<SignaturePad>(R.id.signature_pad).clear()
            }
        }

        popUpCustomerSignature.findViewById<Button>(R.id.save_button).apply {
            setOnClickListener {
                messageBoxInstance.dismiss()
                customerSignatureBm =
                    popUpCustomerSignature.findViewById<SignaturePad>(R.id.signature_pad).signatureBitmap
                imgSignature.setImageBitmap(customerSignatureBm)
                val isSave = addJpgSignatureToGallery(customerSignatureBm, "ConsumerSign")
                if (isSave) {
                    signatureImgFlag = true
                    // The name after "FamLT_Signature/" is what submitLtRegistration sends with
                    // SIGNATURE inserted.
                    val pathParts = photo.toString().split("FamLT_Signature/")
                    signImageLt = pathParts[1]
                    Toast.makeText(
                        requireContext(),
                        " Customer Signature saved into the Gallery",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Unable to store  Customer signature",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    /**
     * Shows a popup whose owner and identity image views are rebound into the fields and open the
     * internal image picker with codes 1 and 2; the other-docs label from initView opens it with
     * code 3.
     */
    fun docsUpload() {
        val inflater = LayoutInflater.from(context)
        val popup_RevisitUpload = inflater.inflate(R.layout.lt_docs_upload_popup, null)

        // AlertDialog
        val messageBoxBuilder = AlertDialog.Builder(context).setView(popup_RevisitUpload)
        messageBoxBuilder.setCancelable(true)

        imgOwnerImgPath = popup_RevisitUpload.findViewById(R.id.imgOwnerImgPath)
        imgIdentityImg = popup_RevisitUpload.findViewById(R.id.imgIdentity)
        val imgType = 1;
        imgOwnerImgPath.setOnClickListener {

            val gallery =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            startActivityForResult(gallery, imgType)

        }
        imgIdentityImg.setOnClickListener {

            val imgType = 2;
            val gallery =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            startActivityForResult(gallery, imgType)

        }
        tvOtherDocsImgPath.setOnClickListener {
            val imgType = 3;
            val gallery =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            startActivityForResult(gallery, imgType)

        }
        messageBoxBuilder.show()
    }

    /**
     * Names the file "<referenceNo>_Lt_<type>.png" in public Pictures/FamLT_Signature. A null
     * bitmap skips writing yet still scans and returns true; an IOException returns false, and
     * other exceptions propagate.
     */
    fun addJpgSignatureToGallery(signature: Bitmap?, type: String): Boolean {
        var result = false
        try {
            photo = File(
                getAlbumStorageDirectory("FamLT_Signature"),
                referenceNo + "_Lt_" + type + ".png"
            )
            if (signature != null) {
                saveBitmapToJPG(signature, photo)
            }
            scanMediaFile(photo!!)
            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Draws the bitmap over white so transparent pixels become white, then writes PNG; the quality
     * 80 has no effect on PNG output.
     */
    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        val newBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        newBitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
        stream.close()
    }

    /**
     * The result of mkdirs is not checked, so the directory is returned whether or not it exists.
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
     * Scales the view so the bitmap is at most 5000 high: height 10000 and width 800 give scale
     * 0.5 and a 400 by 5000 bitmap, while heights up to 5000 keep scale 1. The view's background,
     * or white when it has none, is drawn first.
     */
    fun getBitmapFromView(view: View, totalHeight: Int, totalWidth: Int): Bitmap? {
        val MAX_TEXTURE_SIZE = 5000
        val height = Math.min(MAX_TEXTURE_SIZE, totalHeight)
        val percent = height / totalHeight.toFloat()
        val canvasBitmap = Bitmap.createBitmap(
            (totalWidth * percent).toInt(),
            (totalHeight * percent).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(canvasBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(
            Color.WHITE
        )
        canvas.save()
        canvas.scale(percent, percent)
        view.draw(canvas)
        canvas.restore()
        return canvasBitmap
    }

    /**
     * Broadcasts a scan request so the media store indexes the file and gallery apps list it.
     */
    private fun scanMediaFile(photo: File?) {
        val mediaScanIntent =
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(photo)
        mediaScanIntent.data = contentUri
        requireActivity().sendBroadcast(mediaScanIntent)
    }

    /**
     * walkTopDown visits everything below the directory recursively to find the one file equal to
     * photo.
     */
    private fun syncSignatureImage(mediaStorageDir: File, type: String) {
        mediaStorageDir.walkTopDown().forEach {
            // walkTopDown yields the root directory itself first; only photo, the signature just
            // saved, is uploaded.
            if (it.isFile && it.absolutePath == photo?.absolutePath) {

                uploadImageRF(
                    requireContext(), type, it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    referenceNo,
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
    }

    /**
     * Covers permission granted after the request in onCreateView: updates start on the next
     * resume, and only once.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    // Start Location Update Here
    @SuppressLint("MissingPermission")
    private fun startLocationUpdate() {
        // The flag is set before observing, so onResume cannot start a second observer.
        locationStarted = true

        // Each call adds a new observer tied to the fragment view's lifecycle. Until the first
        // fix arrives, latitude and longitude stay 0.0.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Confirmation before submission that cannot be dismissed by tapping outside: Yes starts
     * submitLtRegistration and then closes, No only closes.
     */
    fun showAlert(message: String?, context: Context) {

        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("Yes") { dialog, _ ->
                submitLtRegistration()
                dialog.dismiss()
            }.show()
    }

    private fun getFees(view: View) {
        val apiMap = hashMapOf<String, String>()
        // The fee depends on request type, supply type and duration, so all three are sent.
        apiMap["requestTypeId"] = requestTypeId.toString()
        apiMap["subCategoryId"] = subCatLtId.toString()
        apiMap["supplyReqDuration"] =
            view.findViewById<TextInputEditText>(R.id.et_supplyDuration).text.toString()
        apiMap["appReleaseId"] = Constants.releaseId
        apiMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        apiMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        apiMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        apiMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        apiMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()

        // Each call registers another observer on the fee LiveData for the view's lifetime; the
        // error observer replaces the previous lookup's.
        viewModel.regFees(apiMap).observe(viewLifecycleOwner) {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                if (it.isSuccessful) {
                    // Fee fields change only on SUCCESS; any other answer keeps the earlier fee,
                    // which is then still submitted.
                    if (it.body()?.sTATUS.equals("SUCCESS")) {
                        registrationFee = it.body()?.registrationFee.toString()
                        chargeid = it.body()?.chargeId.toString()
                        chargecode = it.body()?.chargeCode.toString()
                        // The charge name is fixed to "RF" whatever the response holds.
                        chargename = "RF"

                        requireView().findViewById<TextView>(R.id.tv_regFees).text = registrationFee.toString()

                    } else {
                        Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                    }
                } else {

                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }

        // Replaces the previous lookup error observer; the response observer above is added on
        // every call.
        observeLookupError(Observer {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                Snackbar.make(requireView().findViewById(R.id.main_cl), it, Snackbar.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Both supply date and duration must be filled; && stops at the date, so an empty date leaves
     * the duration unmarked. The snackbar is anchored to autv_status.
     */
    fun formFillValidation_temporary(): Boolean {
        if (!ValidationUtil.nullCheck(et_supplyDate, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(
                requireView().findViewById(R.id.et_supplyDuration),
                "Can't Be Empty"
            )
        )
            return true
        else {
            Snackbar.make(
                requireView().findViewById(R.id.autv_status),
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
    }

    /**
     * Validates the form before submitting. For request type "1000-2" the supply date,
     * supply duration (at most 365 days) and registration fee are required; for any other
     * request type the fee and supply fields are cleared.
     */
    fun temporaryValidation() {
        // "1000-2" is the temporary request id set by requestTypeSelected.
        if (requestTypeId.toString() == "1000-2")
        {
            if (!ValidationUtil.nullCheck(et_supplyDate, "Can't Be Empty")) {
                if (!ValidationUtil.nullCheck(
                        view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration),
                        "Can't Be Empty"
                    )
                ) {
                    // A fee must have been fetched, which typing in the duration field triggers.
                    if (!registrationFee.isNullOrEmpty() && !registrationFee.equals("")) {
                        if (!view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration).text.isNullOrEmpty()) {
                            // Durations above 365 are cleared with an alert: 400 is refused, while
                            // 365 and 30 go on to the confirm dialog. Text that is not a number
                            // makes toInt throw out of this method.
                            if (view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration).text.toString()
                                    .toInt() > 365
                            ) {
                                view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration)
                                    .setText("")

                                com.syvoria.upcl.fam.Utils.AlertDialogUtils.showAlert("Supply Required Duration should not be greater than 365 days",requireContext())
                            } else {
                                chargename = "RF"
                                showAlert("Are You Sure You Want to Submit?", requireContext())
                            }
                        }
                    } else {
                        com.syvoria.upcl.fam.Utils.AlertDialogUtils.showAlert("Registration Fees should not be empty",requireContext())
                    }
                }
            }
        }
        else
        {
            // Other request types drop the fee data of an earlier temporary attempt and clear
            // supply date and duration, so a new connection submits them empty.
            registrationFee = ""
            chargeid = ""
            chargecode = ""
            chargename = ""

            et_supplyDate.setText("")
            view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")

            showAlert("Are You Sure You Want to Submit?", requireContext())
        }

    }

    /**
     * Date picker limited by DateValidatorPointBackward to dates from today's UTC start backward.
     * The pick is formatted in UTC as dd-MMM-yyyy and accepted when on or before today's UTC date;
     * a later date empties the field.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        var dateSelected: String? = null

        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker reports its selection as UTC milliseconds, so formatting in UTC keeps the
        // chosen day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        

        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = builder.build()

        picker.addOnPositiveButtonClickListener { selection ->
            var currentDate =
                outputDateFormat.format(Date()) // same day
            //Get the instance of calender
            val calendar = Calendar.getInstance()
            //Subtract 10 days from the current date
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            //Get the new date
            val newDate = calendar.time // after substraction 10 days
            //Formatting the date to "dd-MMM-yyyy" format
            val toDate: String = outputDateFormat.format(newDate)

            dateSelected = outputDateFormat.format(selection)

            // Both sides are parsed back from the same day-only format, so the comparison is on
            // whole days.
            if (outputDateFormat.parse(dateSelected).before(outputDateFormat.parse(currentDate))
                || outputDateFormat.parse(dateSelected).equals(outputDateFormat.parse(currentDate))
            ) {

                val df: DateFormat = SimpleDateFormat("")

                val strTime = df.format(Date()) // Current Time

                textET.setText("$dateSelected $strTime")

                textET.error = null
            } else {
                textET.setText("")

            }
        }
        // The picker's own toString serves as its fragment tag.
        picker.show(fm, picker.toString())
    }
}
