/*
 * Looks up a consumer by service number, checks a requested new load against the sanctioned load,
 * fetches the resulting security demand, collects two documents (Adhaar and the load enhancement
 * form) and submits the enhancement request. getConsumerDetail fills the shared fields consumerId,
 * scno, sanctionLoad, kwh, kvah, categoryId, loadMetric and loadUnit. Later steps reuse those
 * fields in request maps, file names and PDF paths, so a search must come before anything else.
 * Each document reaches a File either through the system picker (selectDocs, then
 * onActivityResult) or through the PDF screen, where camera or gallery images are merged by
 * convertImagesToPDF. The source field decides which document the picture flows feed, and onClick
 * uploads each document before register runs confirmAlert and then submit.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnConsumerDetailsModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnhanceDemandModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageAdapter
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageItem
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntryActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DocsResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import com.yalantis.ucrop.UCrop

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

import soup.neumorphism.NeumorphButton

/**
 * Implements View.OnClickListener so the upload and register buttons bound in initView all route
 * into onClick, which branches on the view id.
 */
class LoadEnhancementNscFragment : Fragment(),View.OnClickListener {
    /**
     * Assigned in onCreateView. Every request method calls it, so none of them may run before
     * onCreateView has finished.
     */
    lateinit var viewModel: MeteringVM
    /**
     * Request code that cameraPermissionRequest passes to requestPermissions when the camera or
     * storage permission is missing.
     */
    private val PERMISSION_CODE = 1000
    val PICK_IMAGE_Adhaar = 100
    val PICK_IMAGE_GALLERY = 101
    /**
     * Holds the image name from the most recent createImageFile call; storeImage passes it back
     * into createImageFile.
     */
    var nameOfFile = ""
    /**
     * Size in bytes of both stream buffers in copystream and of the largest chunk it reads at
     * once.
     */
    private val BUFFER_SIZE = 2048
    /**
     * Written by createImageFile and used as the date part of camera file names.
     */
    var timeStamp = ""
    /**
     * Set to consumerId_kwh_adhaar or consumerId_kwh_lEForm just before an upload, and to the
     * generated PDF's file name after a PDF is built.
     */
    var docType = ""
    var adharImage = ""
    private var imageUri: Uri? = null
    /**
     * Request code for the Adhaar document picker; onActivityResult compares against it to know
     * which document came back.
     */
    private val Adhaar_Docs_Code = 1
    /**
     * Request code for the load enhancement form picker, handled in the second branch of
     * onActivityResult.
     */
    private val Load_Docs_Code = 2
    private var imgAdhaar: ImageView? = null
    private var imgLoadForm: ImageView? = null
    /**
     * Becomes true once fileAdhaar points at a prepared file. The upload button checks it first
     * because reading the lateinit fileAdhaar before assignment would throw.
     */
    var adhaarImgFlag = false
    /**
     * Same guard as adhaarImgFlag, but for fileLoadDocs and the load form upload button.
     */
    var loadFlag = false
    /**
     * Set to the folder being written into by onActivityResult (LoadEnhanceDocs) or by
     * createImageFile (UploadLoad).
     */
    var directoryPath: File? = null
    /**
     * Contracted load from the last successful search. It stays 0.0 until then, so before a search
     * every positive new load passes the greater-than check.
     */
    var sanctionLoad=0.0
    /**
     * Present kWh reading from the search. Its Double text, for example "4567.0", forms part of
     * docType and of every generated or viewed PDF name.
     */
    var kwh=0.0
    var kvah=0.0
    /**
     * Latitude and longitude are overwritten by the location observer and sent as strings with
     * every request. They read 0.0 until the first location arrives.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so onResume does not attach a second location observer.
     */
    private var locationStarted = false
    /**
     * The register check accepts a document as uploaded if this flag is true or if the button text
     * equals UPLOADED. loadSubmitFlag below plays the same role for the form.
     */
    var adhaarSubmitFlag =false
    var loadSubmitFlag =false
    /**
     * Set when an Adhaar PDF is generated. While it is true, the view link for that PDF is shown.
     */
    var adhaarViewFlag =false
    var nscFormViewFlag =false
    /**
     * Service number returned by the search and sent as scno in submit.
     */
    private var scno: String = ""
    private lateinit var recyclerView: RecyclerView
    lateinit var headertext: TextView
    lateinit var btn_register: NeumorphButton

    internal lateinit var btn_uploadAdhaar: NeumorphButton
    internal lateinit var btn_uploadLoadDocs: NeumorphButton
    /**
     * Sent as the docurl of the load enhancement form entry in the submit body.
     */
    internal var loadUuid: String = ""
    /**
     * Lateinit file for the Adhaar upload. It is assigned in onActivityResult or after PDF
     * generation, and must only be read once adhaarImgFlag is true.
     */
    lateinit var fileAdhaar:File
    /**
     * Lateinit file for the load form upload, guarded by loadFlag in the same way.
     */
    lateinit var fileLoadDocs:File
    /**
     * Exactly one of pdf_layout and detail_main_layout is made visible at a time: the PDF image
     * list or the consumer details form.
     */
    private var pdf_layout: ConstraintLayout? = null
    private var detail_main_layout: ConstraintLayout? = null
    /**
     * Consumer id from the search. It prefixes copied and generated file names and is sent to the
     * demand, upload and submit calls. It is empty until a search succeeds.
     */
    private var consumerId: String = ""
    lateinit var textField_acNo:TextInputLayout
    lateinit var accountNumber: TextInputEditText
    /**
     * Created in initView and reused by uploads and PDF generation; submit replaces it with a new
     * dialog.
     */
    lateinit var  mProgressDialog : ProgressDialog
    lateinit var  tv_selectLoadDocs : TextView
    lateinit var  tv_selectAdhaarDocs : TextView
    /**
     * Backing list of the ImageAdapter on the PDF screen. uploadPopup clears it, while the gallery
     * result and crop results append to it.
     */
    private val selectedImages: MutableList<ImageItem> = mutableListOf()
    private lateinit var adapter: ImageAdapter
    /**
     * Registered in initPdfview. Its result handler does nothing with a successful result; camera
     * photos go through startActivityForResult with code 100 instead.
     */
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    /**
     * File paths of images destined for the Adhaar PDF, in the order they were added.
     * convertImagesToPDF reads pages from this list, not from selectedImages.
     */
    val currentPhotoPathList: ArrayList<String> = arrayListOf()
    var currentPhotoPath: String? = null
    /**
     * File paths of images destined for the load form PDF, used the same way as
     * currentPhotoPathList.
     */
    val currentPhotoPathListLE: ArrayList<String> = arrayListOf()
    var currentPhotoPathLE: String? = null
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    /**
     * Content URI the camera was told to write to. When result code 100 arrives, onActivityResult
     * passes it to callFromUri for cropping.
     */
    var finalUri: Uri? = null
    var additionLoad=0.0
    /**
     * loadUnit, categoryId and loadMetric come from the search. The unit labels the load fields,
     * and the other two go into the demand request.
     */
    var loadUnit=""
    var  categoryId=""
    var  loadMetric=""
    /**
     * adhaarUuid is sent as the Adhaar docurl in submit. adhaardocName is the file name shown
     * after picking, and it is passed to the upload.
     */
    internal var adhaarUuid: String ="";private var adhaardocName: String = ""
    private var loadDocName: String = ""
    /**
     * Either "adhaar" or "lEForm". It is set when a document row is tapped and decides which path
     * list, file field and PDF name the gallery, camera, crop and generate steps use.
     */
    var source = ""
    /**
     * Path of the Adhaar PDF being generated. The lEForm branch of the generate button uses a
     * local variable instead and leaves this field unchanged.
     */
    var pdfFilePath = ""
    private lateinit var viewAdhaar: TextView
    private lateinit var viewLoadForm: TextView
    /**
     * Inflates the layout, binds views through initView and the PDF screen through initPdfview,
     * creates the view model, asks for storage permissions if they are missing, and wires the
     * new-load and account search listeners. initView must run before headertext is set below,
     * because it is the one that assigns headertext.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_load_enhancement_nsc, container, false)
        initView(view)
        initPdfview(view)
        headertext.setText("Load Enhancement")
        // The view model is scoped to this fragment and built through a factory around a
        // repository that wraps the shared MyApi instance. The listeners below capture this local
        // value, which is the same object stored in the field.
        val viewModel = ViewModelProvider(this, MyViewModelFactory(
                MetringRepo(
                        MyApi.getInstance()
                )
        )).get(MeteringVM::class.java)

        this.viewModel=viewModel
        // On Android 6 and above, the request is made only when either the read or the write
        // storage permission is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!=
                    PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)!=
                    PackageManager.PERMISSION_GRANTED
            ) {
                this.allowPermissionForFile()

            }
        }
        viewAdhaar.setOnClickListener{
            viewDocument("adhaar")
        }
        viewLoadForm.setOnClickListener{
            viewDocument("lEForm")
        }
        // Fetch the demand details whenever the required new load changes
        view.findViewById<EditText>(R.id.et_rqdNewLoad).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This runs on every edit, so typing "5" and then "55" sends two demand requests.
            // getDemandDetail drops a response whose load no longer matches the field. Clearing
            // the field to "" during validation sends no request.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    getDemandDetail(view)
                }
            }
        })
        // Validates when the field loses focus. v is the EditText itself, and findViewById on a
        // view returns that view when the id matches. For example, with sanction 3.0, an entry of
        // 5 passes the first rule but breaks the rule capping new load at 4, so the field is
        // cleared. With sanction 6.0, an entry of 12 is cleared by the limit of 10. With sanction
        // exactly 4.0, only the first rule applies.
        view.findViewById<EditText>(R.id.et_rqdNewLoad).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                try {
                    val requiredLoad = v.findViewById<EditText>(R.id.et_rqdNewLoad).text.toString().toDouble()
                    if (requiredLoad <= sanctionLoad) {
                        AlertDialogUtils.showAlert(
                                "Required New Load should be greater than Sanctioned Load.",
                                requireContext()
                        )
                        v.findViewById<EditText>(R.id.et_rqdNewLoad).setText("")

                    }
                } catch (e: NumberFormatException) {
                    // Handle invalid number
                    AlertDialogUtils.showAlert(
                            "Invalid input. Please enter a valid number.",
                            requireContext()
                    )
                    v.findViewById<EditText>(R.id.et_rqdNewLoad).setText("")

                }

                // If an earlier rule cleared the field, the isNotEmpty guard skips this parse,
                // which would otherwise throw on the empty text.
                if (sanctionLoad < 4.0 && v.findViewById<EditText>(R.id.et_rqdNewLoad).text.toString().isNotEmpty()) {
                    val newLoad = v.findViewById<EditText>(R.id.et_rqdNewLoad).text.toString().toDouble()

                    if (newLoad > 4.0) {
                        AlertDialogUtils.showAlert(
                                "Required New Load should not be greater than 4.",
                                requireContext()
                        )
                        v.findViewById<EditText>(R.id.et_rqdNewLoad).setText("")

                    }
                }
                if (sanctionLoad > 4.0) {
                    val newLoad = v.findViewById<EditText>(R.id.et_rqdNewLoad).text.toString()

                    if (newLoad.length > 0) {
                        val newLoad2 = v.findViewById<EditText>(R.id.et_rqdNewLoad).text.toString().toDouble()
                        if (newLoad2 > 10.0) {
                            AlertDialogUtils.showAlert(
                                    "Required New Load should  be less than 10.",
                                    requireContext()
                            )
                            v.findViewById<EditText>(R.id.et_rqdNewLoad).setText("")
                        }

                    }

                }

            }
        }
        // The search icon proceeds only when nullCheck reports the field as filled and the device
        // is online. The field and icon are disabled until the response observer re-enables them.
        textField_acNo.setEndIconOnClickListener {

            if(!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber),"Can't be empty")) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(
                            textField_acNo,
                            requireContext()
                    )
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).setVisibility(View.VISIBLE)
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(false)
                    textField_acNo.setEndIconVisible(false)
                    // Clearing errorMessage first means the observer attached in getConsumerDetail
                    // does not immediately show an error left over from an earlier call, because
                    // LiveData hands its current value to a new observer.
                    viewModel.errorMessage.value = null
                    getConsumerDetail(view!!)
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }


        }
        // The keyboard's search action runs the same lookup as the icon, but offline it shows a
        // snackbar instead of the failed alert. Returning false leaves the editor action
        // unconsumed.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                if(!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber),"Can't be empty")) {
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(
                                textField_acNo,
                                requireContext()
                        )
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).setVisibility(View.VISIBLE)
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(false)
                        textField_acNo.setEndIconVisible(false)
                        viewModel.errorMessage.value = null
                        getConsumerDetail(view!!)
                    } else {
                        Snackbar.make(textField_acNo, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                    }
                }
            }

            false
        }

        return view


    }

    /**
     * Binds the shared views, routes the three buttons to onClick, creates the progress dialog and
     * starts location updates when permission is already granted. The two document rows run
     * reqNewLoadValidation first, so a document can only be attached after a valid new load is
     * entered. Each row clears the path list of its own document so a new PDF starts empty.
     */
    fun initView(view: View) {
        headertext = view!!.findViewById(R.id.header_text)
        textField_acNo = view!!.findViewById(R.id.textField_acNo)
        accountNumber = view!!.findViewById(R.id.et_accountNumber)
        btn_register = view!!.findViewById(R.id.btn_register)

        btn_uploadAdhaar = view!!.findViewById(R.id.btn_uploadAdhaar)
        btn_uploadLoadDocs = view!!.findViewById(R.id.btn_uploadLoadDocs)
        tv_selectAdhaarDocs = view!!.findViewById(R.id.selectAdhaarDocs)
        tv_selectLoadDocs = view!!.findViewById(R.id.selectLoadDocs)
        detail_main_layout = view!!.findViewById(R.id.detail_main_layout)
        pdf_layout = view!!.findViewById(R.id.pdf_layout)
        viewAdhaar= view!!.findViewById(R.id.viewAdhaar)
        viewLoadForm= view!!.findViewById(R.id.viewLoadForm)
        btn_uploadAdhaar.setOnClickListener(this);
        btn_uploadLoadDocs.setOnClickListener(this);
        btn_register.setOnClickListener(this);
         mProgressDialog = ProgressDialog(requireContext())
        // When permission is missing, only a request is made here. onResume starts the updates on
        // a later resume once permission is granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        view.findViewById<LinearLayout>(R.id.ll_adhaar).setOnClickListener {
            if(reqNewLoadValidation()) {
                source = "adhaar"
                Log.e("source_before", source)
                currentPhotoPathList.clear()
                uploadPopup(view, "adhaar")
            }
        }
        view.findViewById<LinearLayout>(R.id.ll_loadDocs).setOnClickListener{
            if(reqNewLoadValidation()) {
                source = "lEForm"
                currentPhotoPathListLE.clear()
                uploadPopup(view, "lEForm")
            }
        }
    }
    /**
     * Sends the entered service number together with credentials from preferences and the current
     * location, then fills the details card from the reply. The observer first restores the search
     * field, icon and loader whatever the outcome. It then stores the fields that later
     * validation, file naming and submit depend on.
     */
    private fun getConsumerDetail(view: View) {
        val userSearchpParaMap: java.util.HashMap<String, String> =
                java.util.HashMap()
        userSearchpParaMap["serviceNo"] = view.findViewById<TextInputEditText>(R.id.et_accountNumber).text!!.trim().toString()
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        userSearchpParaMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId.toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        userSearchpParaMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        userSearchpParaMap["latitude"] = latitude.toString()
        userSearchpParaMap["longitude"] = longitude.toString()

        // The logged copy leaves out appServiceKey and appUserValue; all other parameters are
        // written to the log.
        Log.e("serachRequestPrameter", userSearchpParaMap.filterKeys { it != "appServiceKey" && it != "appUserValue" }.toString())

        viewModel.getLoadEnhancementNscDetail(userSearchpParaMap).observe(viewLifecycleOwner,
                Observer { response ->
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).setVisibility(View.GONE)
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                    textField_acNo.setEndIconVisible(true)
                    try {
                        // The body is cast to LoadEnConsumerDetailsModel. A null response makes
                        // the !! throw, and that is caught below and shown as a snackbar.
                        if (response?.isSuccessful!! && (response.body() as LoadEnConsumerDetailsModel).STATUS .equals("SUCCESS")) {
                                requireView().findViewById<ConstraintLayout>(R.id.detail_cl).setVisibility(View.VISIBLE)
                                requireView().findViewById<TextView>(R.id.tv_applicantName).text=(response.body() as LoadEnConsumerDetailsModel).applicantName
                                requireView().findViewById<TextView>(R.id.tv_serviceNumber).text=(response.body() as LoadEnConsumerDetailsModel).scno
                                requireView().findViewById<TextView>(R.id.tv_accountNum).text=(response.body() as LoadEnConsumerDetailsModel).accountNo
                                // Joins the first three address parts with single spaces. The
                                // fourth part is shown on its own as the district.
                                var combinedAddress = (response.body() as LoadEnConsumerDetailsModel).address1 + " " +
                                        (response.body() as LoadEnConsumerDetailsModel).address2 + " " +
                                        (response.body() as LoadEnConsumerDetailsModel).address3

                                view.findViewById<TextView>(R.id.tv_address).text=combinedAddress

                                requireView().findViewById<TextView>(R.id.tv_district).text=(response.body() as LoadEnConsumerDetailsModel).address4
                                requireView().findViewById<TextView>(R.id.tv_office).text=(response.body() as LoadEnConsumerDetailsModel).officeName
                                var category=(response.body() as LoadEnConsumerDetailsModel).categoryCode + " " + (response.body() as LoadEnConsumerDetailsModel).categoryName
                                requireView().findViewById<TextView>(R.id.tv_category).text=category
                                var demand=(response.body() as LoadEnConsumerDetailsModel).md + " " + (response.body() as LoadEnConsumerDetailsModel).loadUnit
                                requireView().findViewById<TextView>(R.id.tv_recordDemand).text=demand
                                var supplyType=(response.body() as LoadEnConsumerDetailsModel).subCategoryCode + " " + (response.body() as LoadEnConsumerDetailsModel).subCategoryName
                                requireView().findViewById<TextView>(R.id.tv_supply_Type).text=supplyType
                                requireView().findViewById<TextView>(R.id.tv_billType).text=(response.body() as LoadEnConsumerDetailsModel).billType
                                requireView().findViewById<TextView>(R.id.tv_billMonth).text=(response.body() as LoadEnConsumerDetailsModel).billMonth
                                requireView().findViewById<TextView>(R.id.tv_billYear).text=(response.body() as LoadEnConsumerDetailsModel).billYear
                                requireView().findViewById<TextView>(R.id.tv_supplyReleaseDate).text=(response.body() as LoadEnConsumerDetailsModel).suppReleaseDate
                                // Shows the load and its unit together. For example,
                                // contractedLoad "3.5" with loadUnit "KW" displays "3.5 KW" and
                                // sets sanctionLoad to 3.5 a few lines below.
                                requireView().findViewById<TextView>(R.id.tv_sanctionLoad).text=(response.body() as LoadEnConsumerDetailsModel).contractedLoad + " " + (response.body() as LoadEnConsumerDetailsModel).loadUnit
                                requireView().findViewById<TextView>(R.id.tv_kwh).text=(response.body() as LoadEnConsumerDetailsModel).prstRdgKwh.toString()
                                requireView().findViewById<TextView>(R.id.tv_kvah).text=(response.body() as LoadEnConsumerDetailsModel).prstRdgKvah.toString()
                                consumerId=(response.body() as LoadEnConsumerDetailsModel).consumerId.toString()
                                scno=(response.body() as LoadEnConsumerDetailsModel).scno.toString()
                                // A contractedLoad or reading that is not numeric throws here.
                                // Fields assigned after it keep their old values, and the catch
                                // shows the exception text.
                                sanctionLoad=(response.body() as LoadEnConsumerDetailsModel).contractedLoad.toDouble()
                                kwh=(response.body() as LoadEnConsumerDetailsModel).prstRdgKwh.toDouble()
                                kvah=(response.body() as LoadEnConsumerDetailsModel).prstRdgKvah.toDouble()
                                categoryId=(response.body() as LoadEnConsumerDetailsModel).categoryId
                                loadMetric=(response.body() as LoadEnConsumerDetailsModel).loadMetric
                                loadUnit=(response.body() as LoadEnConsumerDetailsModel).loadUnit
                                // This local shadows the loadMetric field just assigned. It only
                                // builds the label, for example "Required New Load (KW)" followed
                                // by a red asterisk, which Html.fromHtml renders.
                                var loadMetric="Required New Load (" + loadUnit + ")" + "<font color='red'>*</font>"
                                requireView().findViewById<TextView>(R.id.tv_loadMetric).text=Html.fromHtml(loadMetric, 0)

                        }
                        else if (response?.isSuccessful!! && (response.body() as LoadEnConsumerDetailsModel).STATUSMSG .equals("Invalid Token")) {

                        }
                        else if ( response!!.isSuccessful &&  response.body()?.STATUS?.equals("FAILED")!!) {
                        Snackbar.make(textField_acNo, response.body()?.STATUSMSG .toString(), Snackbar.LENGTH_SHORT).show()
                    }
                        else {
                            Log.e(
                                    "ConFailedMsg",
                                    response.body()?.STATUSMSG .toString()
                            )
                            AlertDialogUtils.showAlert(
                                    response.body()?.STATUSMSG.toString(),
                                    requireContext()
                            )

                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
                }
            })
        // removeObservers drops every errorMessage observer tied to the view lifecycle, including
        // those added by getDemandDetail. Repeated searches therefore keep a single error
        // observer.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).setVisibility(View.GONE)
                textField_acNo.setEndIconVisible(true)
                Log.e("ConsumerDetailsErr:", errorMsg);
                AlertDialogUtils.showAlert(
                        errorMsg,
                        requireContext()
                )
                // Resetting to null stops the same message from being delivered again to an
                // observer added later.
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Requests the security demand for the entered new load using the consumer, category and load
     * metric from the last search. On success it fills the additional security, the deposited
     * security and the additional load.
     */
    internal fun getDemandDetail(view: View) {
        val userSearchpParaMap: java.util.HashMap<String, String> =
                java.util.HashMap()
        // The trimmed text sent here is compared again in the observer, so that only the response
        // for the current entry updates the screen.
        userSearchpParaMap["requiredNewLoad"] = view.findViewById<EditText>(R.id.et_rqdNewLoad).text!!.trim().toString()
        userSearchpParaMap["consumerId"] = consumerId.toString()
        userSearchpParaMap["categoryId"] = categoryId.toString()
        userSearchpParaMap["loadMetric"] = loadMetric.toString()
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        userSearchpParaMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId.toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        userSearchpParaMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        userSearchpParaMap["latitude"] = latitude.toString()
        userSearchpParaMap["longitude"] = longitude.toString()

        Log.e("serachRequestPrameter", userSearchpParaMap.filterKeys { it != "appServiceKey" && it != "appUserValue" }.toString())

        viewModel.getDemandDetail(userSearchpParaMap).observe(viewLifecycleOwner,
                Observer { response ->
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).setVisibility(View.GONE)
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                    textField_acNo.setEndIconVisible(true)
                    try {
                        // This drops stale replies. If a request for "5" returns after the field
                        // reads "55", it is ignored. The search widgets above have already been
                        // re-enabled by that point.
                        if (userSearchpParaMap["requiredNewLoad"] != view.findViewById<EditText>(R.id.et_rqdNewLoad).text.toString().trim()) return@Observer
                        if (response?.isSuccessful!! && (response.body() as LoadEnhanceDemandModel).STATUS .equals("SUCCESS")) {
                            requireView().findViewById<TextView>(R.id.tv_addSecurity).text=(response.body() as LoadEnhanceDemandModel).additionalSecurityPayable.toString()
                            requireView().findViewById<TextView>(R.id.tv_securityDeposited).text=(response.body() as LoadEnhanceDemandModel).securityAlreadyDeposited.toString()
                            Log.e("sanctionLoad",sanctionLoad.toString())
                            Log.e("new_load",view.findViewById<EditText>(R.id.et_rqdNewLoad).text.toString())
                            // Additional load is the new load minus the sanctioned load. For
                            // example, 7.5 - 5.0 = 2.5, which is shown as 2.5 followed by
                            // loadUnit.
                            var additionalLoad=view.findViewById<EditText>(R.id.et_rqdNewLoad).text.toString().toDouble()-sanctionLoad
                            Log.e("additionalLoad",additionalLoad.toString())

                            requireView().findViewById<TextView>(R.id.tv_additionLoad).text=additionalLoad.toString() + " " + loadUnit


                        }
                        else if ( response!!.isSuccessful &&  response.body()?.STATUS?.equals("FAILED")!!) {
                            Snackbar.make(textField_acNo, response.body()?.STATUSMSG .toString(), Snackbar.LENGTH_SHORT).show()
                        }
                        else {
                            Log.e(
                                    "ConFailedMsg",
                                    response.body()?.STATUSMSG .toString()
                            )
                            AlertDialogUtils.showAlert(
                                    response.body()?.STATUSMSG.toString(),
                                    requireContext()
                            )

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                })
        // This adds an error observer on each call and keeps the earlier ones. Resetting the value
        // to null keeps a handled message from being shown again to observers that attach later.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).setVisibility(View.GONE)
                textField_acNo.setEndIconVisible(true)
                Log.e("ConsumerDetailsErr:", errorMsg);
                AlertDialogUtils.showAlert(
                        errorMsg,
                        requireContext()
                )
                viewModel.errorMessage.value = null
            }
        }
    }
    /**
     * Callers check MyPermission.permissionCheck before calling, which is why the lint check is
     * suppressed. The observer is bound to the view lifecycle, so updates stop when the view is
     * destroyed.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer { model ->
            Log.e("latitude", model.getLatitude().toString())
            Log.e("longitude", model.getLongitude().toString())
            latitude = model.getLatitude()
            longitude = model.getLongitude()
        })
    }


    /**
     * Handles the two upload buttons and register. Both uploads need a network connection, a
     * prepared file and a size within the limit. Register needs a load entry, both documents
     * uploaded and a valid new load before it asks for confirmation.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_uploadAdhaar ->{
                if (isOnline(requireContext())) {
                    if (adhaarImgFlag) {

                        // If the flag is set but the file is missing on disk, the click does
                        // nothing.
                        if(fileAdhaar.exists()){
                            try {
                                val inputStream = FileInputStream(fileAdhaar)
                                val fileSizeInBytes = inputStream.channel.size()
                                inputStream.close()
                                // Integer division rounds down, so any file up to 2,049,023 bytes
                                // (2000 KB) is sent. At 2,049,024 bytes the result is 2001, so the
                                // file is rejected.
                                val fileSizeInKB = fileSizeInBytes / 1024
                                if (fileSizeInKB > 2000) {
                                    AlertDialogUtils.showAlert("File size is Above 2 MB .Please Upload Document under 2 MB Size", requireContext())

                                } else {
                                    // For example, consumerId 123 and kwh 4567.0 give
                                    // "123_4567.0_adhaar".
                                    docType = consumerId + "_" + kwh.toString() + "_adhaar"
                                    // The type "aadhar" is what docsSuccessApi uses to relabel the
                                    // Adhaar button after a successful upload.
                                    syncImage(fileAdhaar, docType, adhaardocName, "aadhar", "100-92")
                                }

                            } catch (e: IOException) {
                                e.printStackTrace()
                            }


                        }

                    }
                    else {
                        Toast.makeText(requireContext(),"Please Select Adhaar Image first",Toast.LENGTH_SHORT).show()
                    }
                }
                else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_uploadLoadDocs ->{
                if (isOnline(requireContext())) {
                    if (loadFlag) {
                        if(fileLoadDocs.exists()){
                            try {
                                val inputStream = FileInputStream(fileLoadDocs)
                                val fileSizeInBytes = inputStream.channel.size()
                                inputStream.close()
                                val fileSizeInKB = fileSizeInBytes / 1024
                                if (fileSizeInKB > 2000) {
                                    AlertDialogUtils.showAlert("File size is Above 2 MB .Please Upload Document under 2 MB Size", requireContext())

                                } else {
                                    docType = consumerId + "_" + kwh.toString() + "_lEForm"
                                    // The type "load_Enhancement_Form" is what docsSuccessApi uses
                                    // to relabel the form button after a successful upload.
                                    syncImage(fileLoadDocs, docType, loadDocName, "load_Enhancement_Form", "100-85")
                                }

                            } catch (e: IOException) {
                                e.printStackTrace()
                            }


                        }
                    }
                    else {
                        Toast.makeText(requireContext(),"Please Select Load Enhancement Form First",Toast.LENGTH_SHORT).show()
                    }
                }
                else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_register ->{
                     if (isOnline(requireContext())) {
                        // Register proceeds only when nullCheck reports the new load field as
                        // filled.
                        if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_rqdNewLoad),"Can't be empty")) {

                            // The comparison with "UPLOADED" is case-sensitive. Adhaar is checked
                            // before the form, so only the first missing document is reported.
                            if (!btn_uploadAdhaar.text.toString().equals("UPLOADED") && !adhaarSubmitFlag) {
                                Toast.makeText(requireContext(), "Please Upload Adhaar First", Toast.LENGTH_SHORT).show()
                            } else if (!btn_uploadLoadDocs.text.toString().equals("UPLOADED") && !loadSubmitFlag) {
                                Toast.makeText(
                                        requireContext(),
                                        "Please Upload Load Enhancement Form First",
                                        Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // Validation runs again because sanctionLoad may have changed
                                // through a later search since the load was typed.
                                if (reqNewLoadValidation()) {
                                    confirmAlert()
                                }

                            }

                        }
                        else {
                            Toast.makeText(requireContext(),"Please Enter Required New Load",Toast.LENGTH_SHORT).show()
                        }
                     }
                    else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
            }
        }
    }

    /**
     * Applies the same three load rules as the focus listener. On failure it also clears the
     * additional load and both security fields. For example, with sanction 2.0, 4 passes and 4.5
     * fails; with sanction 6.0, 10 passes and 10.5 fails. An empty or non-numeric entry returns
     * false through the NumberFormatException branch.
     */
    private fun reqNewLoadValidation(): Boolean {
        try {
            val requiredLoad = requireView()?.findViewById<EditText>(R.id.et_rqdNewLoad)?.text.toString().toDouble()
            if (requiredLoad <= sanctionLoad) {
                AlertDialogUtils.showAlert(
                        "Required New Load should be greater than Sanctioned Load.",
                        requireContext()
                )
                requireView().findViewById<EditText>(R.id.et_rqdNewLoad).setText("")
                requireView().findViewById<TextView>(R.id.tv_additionLoad).text=""
                requireView().findViewById<TextView>(R.id.tv_addSecurity).text=""
                requireView().findViewById<TextView>(R.id.tv_securityDeposited).text=""

                return false
            } else if (sanctionLoad < 4
                    && requireView().findViewById<EditText>(R.id.et_rqdNewLoad).text.toString().isNotEmpty()) {
                val newLoad = requireView().findViewById<EditText>(R.id.et_rqdNewLoad).text.toString().toDouble()
                if (newLoad > 4.0) {
                    AlertDialogUtils.showAlert(
                            "Required New Load should not be greater than 4.",
                            requireContext()
                    )
                    requireView().findViewById<EditText>(R.id.et_rqdNewLoad).setText("")
                    requireView().findViewById<TextView>(R.id.tv_additionLoad).text=""
                    requireView().findViewById<TextView>(R.id.tv_addSecurity).text=""
                    requireView().findViewById<TextView>(R.id.tv_securityDeposited).text=""

                    return false
                }
            }
            // This check is skipped when the value is exactly 4.0, and it is only reached when the
            // earlier rules did not return.
            if (sanctionLoad > 4.0) {
                val newLoad =
                        requireView().findViewById<EditText>(R.id.et_rqdNewLoad).text.toString()
                if (newLoad.length > 0) {
                    val newLoad2 =
                            requireView().findViewById<EditText>(R.id.et_rqdNewLoad).text.toString()
                                    .toDouble()
                    if (newLoad2 > 10.0) {
                        AlertDialogUtils.showAlert(
                                "Required New Load should be less than 10.",
                                requireContext()
                        )
                        requireView().findViewById<EditText>(R.id.et_rqdNewLoad).setText("")
                        requireView().findViewById<TextView>(R.id.tv_additionLoad).text=""
                        requireView().findViewById<TextView>(R.id.tv_addSecurity).text=""
                        requireView().findViewById<TextView>(R.id.tv_securityDeposited).text=""

                        return false
                    }
                }
            }

        }
        catch (e: NumberFormatException) {
            // Handle invalid number
            AlertDialogUtils.showAlert(
                    "Invalid input. Please enter a valid number.",
                    requireContext()
            )
            requireView().findViewById<EditText>(R.id.et_rqdNewLoad).setText("")
            requireView().findViewById<TextView>(R.id.tv_additionLoad).text=""
            requireView().findViewById<TextView>(R.id.tv_addSecurity).text=""
            requireView().findViewById<TextView>(R.id.tv_securityDeposited).text=""

            return false
        }
        return true
    }

    /**
     * Handles four results: the Adhaar picker (code 1), the form picker (code 2), the camera (code
     * 100) and uCrop. The picker branches copy the content into LoadEnhanceDocs and point the
     * document's File at that copy. The camera and crop branches feed the PDF image list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Adhaar_Docs_Code) {
            // This branch requires result data carrying a URI. The content is also decoded as a
            // bitmap here, before its type is known.
            var uri=data?.data!!
            var bitmap = MediaStore.Images.Media.getBitmap(context?.getContentResolver(), uri)
            // File(dir, "") gives the app-specific Pictures/FAM/LoadEnhanceDocs folder, which
            // getFilePathFromURI also writes into.
            directoryPath= File(
                    requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LoadEnhanceDocs"),
                    ""
            )
            // The content is copied to consumerId_aadhar.<ext>. The extension test is
            // case-sensitive, so only lowercase .jpg and .jpeg are re-encoded.
            var path=getFilePathFromURI(requireContext(),uri,"aadhar")
            if(path.toString().endsWith(".jpg")||path.toString().endsWith(".jpeg")){
                // A JPEG pick is written again as consumerId_aadhar.png. The quality value 50 has
                // no effect for PNG, which is lossless.
                var fileName = File.separator + consumerId + "_aadhar.png"
                fileAdhaar = File(directoryPath!!.absolutePath, fileName)

                try {
                    var out = FileOutputStream(fileAdhaar)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, out)
                    out.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                path=fileAdhaar.absolutePath

                // The shown name is the text after "LoadEnhanceDocs/", for example
                // "123_aadhar.png" for consumer 123.
                tv_selectAdhaarDocs.text = path.split("LoadEnhanceDocs/").get(1)
                adhaardocName = path.split("LoadEnhanceDocs/").get(1)
                fileAdhaar=File(path)
                adhaarImgFlag = true
            }
            else {
                // For other types, the picked content is copied again to consumerId_aadhar.<ext>,
                // and that copy becomes the upload file.
                path=getFilePathFromURI(requireContext(),uri,"aadhar")
                if (path != null) {
                    tv_selectAdhaarDocs.text = path.split("LoadEnhanceDocs/").get(1)
                    adhaardocName = path.split("LoadEnhanceDocs/").get(1)
                }

                fileAdhaar=File(path)
                adhaarImgFlag=true

            }


        }
        else if (resultCode == RESULT_OK && requestCode == Load_Docs_Code) {
            var uri=data?.data!!
            var bitmap = MediaStore.Images.Media.getBitmap(context?.getContentResolver(), uri)
            directoryPath= File(
                    requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LoadEnhanceDocs"),
                    ""
            )
            // Same flow as the Adhaar branch, with the name consumerId_load_Enhancement_Form and
            // the form's file and flag.
            var path=getFilePathFromURI(requireContext(),uri,"load_Enhancement_Form")
            if(path.toString().endsWith(".jpg")||path.toString().endsWith(".jpeg")){
                var fileName = File.separator + consumerId + "_load_Enhancement_Form.png"
                fileLoadDocs = File(directoryPath!!.absolutePath, fileName)

                try {
                    var out = FileOutputStream(fileLoadDocs)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, out)
                    out.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                path=fileLoadDocs.absolutePath
                tv_selectLoadDocs.text = path.split("LoadEnhanceDocs/").get(1)
                loadDocName = path.split("LoadEnhanceDocs/").get(1)
                fileLoadDocs=File(path)
                loadFlag = true
            }
            else {
                path=getFilePathFromURI(requireContext(),uri,"load_Enhancement_Form")
                if (path != null) {
                    tv_selectLoadDocs.text = path.split("LoadEnhanceDocs/").get(1)
                    loadDocName = path.split("LoadEnhanceDocs/").get(1)
                }

                fileLoadDocs=File(path)
                loadFlag=true
            }



        }
        when (requestCode) {
            // Code 100 is the camera request from dispatchTakePictureIntent. The photo written to
            // finalUri goes on to uCrop.
            100 -> {
                if (resultCode == RESULT_OK) callFromUri(finalUri!!)

            }
            // A cropped image is shown only if the current source's path list holds a camera path
            // containing its source word. createImageFile names camera files
            // randomNumber_source_timeStamp.jpg, while gallery copies are named temp_image, so a
            // gallery path never matches.
            UCrop.REQUEST_CROP -> { // Cropped result
                if (resultCode == RESULT_OK && data != null) {
                    var resultUri = UCrop.getOutput(data)

                    if (resultUri != null) {
                        Log.e("currentPhotoPathList", currentPhotoPathList.toString())
                        Log.e("currentPhotoPathListLE", currentPhotoPathListLE.toString())

                        if (source.equals("adhaar")) {
                            Log.e("currentPhotoPath",currentPhotoPath.toString())
                            for (path in currentPhotoPathList){
                                if(path.contains("adhaar")){
                                    currentPhotoPath=path
                                    break
                                }
                            }
                            // The adapter and layout manager are rebuilt on every crop so the list
                            // shows the grown selectedImages.
                            if (currentPhotoPath!!.contains("adhaar")) {
                                selectedImages.add(ImageItem(resultUri))
                                adapter =ImageAdapter(selectedImages)
                                recyclerView.setLayoutManager(
                                    LinearLayoutManager(
                                        requireContext()
                                    )
                                )
                                recyclerView.setAdapter(adapter)
                                adapter.notifyDataSetChanged()
                            }
                        }
                        if (source.equals("lEForm")) {
                            for (path in currentPhotoPathListLE){
                                if(path.contains("lEForm")){
                                    currentPhotoPathLE=path
                                    break
                                }
                            }
                            if (currentPhotoPathLE!!.contains("lEForm")) {
                                selectedImages.add(ImageItem(resultUri))
                                adapter =ImageAdapter(selectedImages)
                                recyclerView.setLayoutManager(
                                    LinearLayoutManager(
                                        requireContext()
                                    )
                                )
                                recyclerView.setAdapter(adapter)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                else if (resultCode == UCrop.RESULT_ERROR) {
                    // On failure uCrop supplies the error in the result data. Only its message is
                    // logged.
                    val cropError = UCrop.getError(data!!)
                    val errorMessage = cropError?.message ?: "Unknown crop error"
                    Log.e("UCropError", errorMessage)
                }
            }
        }

    }

    /**
     * Offers the system picker or the PDF builder for the given document. Choosing Generate Pdf
     * swaps in the PDF screen and empties the image list. The path list was already cleared by the
     * row click in initView.
     */
    fun uploadPopup(view: View, source: String) {
        val options = arrayOf<CharSequence>("Select Document","Generate Pdf", "Cancel")

        val builder = AlertDialog.Builder(getActivity())
        builder.setTitle("Select Option")

        builder.setItems(options) { dialog, item ->
            if (options[item] == "Select Document") {

                selectDocs(source)
                dialog.dismiss()
            } else if (options[item] == "Generate Pdf") {
                dialog.dismiss()
                detail_main_layout!!.visibility = View.GONE
                pdf_layout!!.visibility = View.VISIBLE
                selectedImages.clear()
                adapter = ImageAdapter(selectedImages)
                recyclerView.setLayoutManager(
                    LinearLayoutManager(
                        requireContext()
                    )
                )
                recyclerView.setAdapter(adapter)
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }
    /**
     * Resets the document's button text so the register check treats it as not uploaded. It then
     * opens the system chooser for openable PDF, Word or Excel files with request code 1 or 2.
     */
    fun selectDocs(source: String) {
        if (source == "adhaar") {
            btn_uploadAdhaar.text = "Upload"
        } else if (source == "lEForm") {
            btn_uploadLoadDocs.text = "Upload"
        }

        // Array of MIME types for acceptable file formats
        val mimeTypes = arrayOf(
            "application/pdf", // PDF
            "application/msword", // DOC (older format)
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // DOCX (newer format)
            "application/vnd.ms-excel", // XLS (older format)
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" // XLSX (newer format)
        )

        // Create Intent to pick an openable document
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        // Set intent type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
            if (mimeTypes.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        } else {
            // Below KitKat, the types are joined with "|" and the trailing pipe is dropped, for
            // example "application/pdf|application/msword|...".
            var mimeTypesStr = ""
            for (mimeType in mimeTypes) {
                mimeTypesStr += "$mimeType|"
            }
            intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
        }

        // Launch intent based on the source
        if (source == "adhaar") {
            startActivityForResult(Intent.createChooser(intent, "ChooseFile"), Adhaar_Docs_Code)
        } else if (source == "lEForm") {
            startActivityForResult(Intent.createChooser(intent, "ChooseFile"), Load_Docs_Code)
        }
    }
    /**
     * The picked content is copied to LoadEnhanceDocs as consumerId_docsType.ext, e.g.
     * "123_aadhar.pdf". The extension is the part of the display name after its last dot, so
     * "scan.pdf" and "my.scan.pdf" both give "pdf". Returns null when the name is empty.
     */
    fun getFilePathFromURI(context: Context, contentUri: Uri?, docsType: String): String? {
        //copy file and send new file path
        val fileName = getFileName(contentUri)

        // The target is the app-specific external Pictures/FAM/LoadEnhanceDocs folder. Because the
        // name depends only on consumerId and docsType, picking again for the same consumer
        // overwrites the earlier copy.
        val directoryPath= requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/LoadEnhanceDocs").toString()
        val wallpaperDirectory = File(Environment.getExternalStorageDirectory().absolutePath)
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        if (!TextUtils.isEmpty(fileName)) {
            var copyFile = File(directoryPath + File.separator + consumerId + "_" + docsType + "." + fileName!!.substringAfterLast("."))

            // copy reports failures only to the log, so the path is returned even when nothing was
            // written.
            copy(context, contentUri, copyFile)
            return copyFile.absolutePath
        }
        return null
    }

    /**
     * Returns the picked item's display name. A name without a dot gets the extension for its MIME
     * type, so "scan" reported as application/pdf becomes "scan.pdf".
     */
    fun getFileName(uri: Uri?): String? {

        var fileName = getFileNameFromCursor(uri)!!

        if (fileName == null) {
            val fileExtension: String? = getFileExtension(uri)!!
            fileName = "temp_file" + if (fileExtension != null) ".$fileExtension" else ""
        } else if (!fileName!!.contains(".")) {
            val fileExtension: String? = getFileExtension(uri)!!
            fileName = "$fileName.$fileExtension"
        }

        return fileName
    }

    /**
     * Maps the resolver's MIME type to an extension, for example application/pdf to "pdf". It
     * returns null when the type has no known mapping.
     */
    fun getFileExtension(uri: Uri?): String? {
        val fileType: String = getActivity()?.getContentResolver()?.getType(uri!!)!!
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    /**
     * Reads only the DISPLAY_NAME column of the first row. It returns null when there is no row or
     * the column is missing, and always closes the cursor.
     */
    fun getFileNameFromCursor(uri: Uri?): String? {
        val fileCursor: Cursor = getActivity()?.getContentResolver()
                ?.query(uri!!, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)!!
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
     * Copies the content at srcUri into dstFile. If the resolver gives no stream it returns
     * without creating the file, and any exception is only printed.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            val inputStream = context.contentResolver.openInputStream(srcUri!!) ?: return
            val outputStream = FileOutputStream(dstFile)
            copystream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Copies in chunks of up to BUFFER_SIZE and returns the total byte count. For example, a
     * 5000-byte input is read as 2048 + 2048 + 904. Both buffered streams are closed in finally
     * even when a read fails.
     */
    @Throws(Exception::class, IOException::class)
    fun copystream(input: InputStream?, output: OutputStream?): Int {
        val buffer = ByteArray(BUFFER_SIZE)
        val `in` = BufferedInputStream(input, BUFFER_SIZE)
        val out = BufferedOutputStream(output, BUFFER_SIZE)
        var count = 0
        var n = 0
        try {
            while (`in`.read(buffer, 0, BUFFER_SIZE).also { n = it } != -1) {
                out.write(buffer, 0, n)
                count += n
            }
            out.flush()
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
                // Ignore
            }
            try {
                `in`.close()
            } catch (e: IOException) {
                // Ignore
            }
        }
        return count
    }


    /**
     * Shows the upload progress dialog, logs the request fields and hands the file to
     * uploadImageRF with credentials from preferences. The Cancel button only closes the dialog.
     */
    private fun syncImage(file: File, docsType: String?, docName: String?, type: String, documentId: String) {
        Log.e("docsType ", docsType.toString())
        Log.e("docName ", docName.toString())
        mProgressDialog.setTitle("Uploading...");
        mProgressDialog.setMessage("Please Wait ");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                "Cancel",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        mProgressDialog.dismiss()
                        mProgressDialog.hide()
                        mProgressDialog.cancel()
                    }

                })
        mProgressDialog.show()
        com.syvoria.upcl.fam.Utils.Log.d("docsType", docsType.toString())
        com.syvoria.upcl.fam.Utils.Log.d("docName", docName.toString())
        com.syvoria.upcl.fam.Utils.Log.d("type", type.toString())
        com.syvoria.upcl.fam.Utils.Log.d("consumerId", consumerId.toString())
        com.syvoria.upcl.fam.Utils.Log.d("emplogin", AppPreferences.preferences.getString("empLogin", null).toString())
        com.syvoria.upcl.fam.Utils.Log.d("releaaseid", Constants.releaseId.toString())
        com.syvoria.upcl.fam.Utils.Log.d("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        com.syvoria.upcl.fam.Utils.Log.d("lat", latitude.toString())
        com.syvoria.upcl.fam.Utils.Log.d("longitude ", longitude.toString())
        com.syvoria.upcl.fam.Utils.Log.d("usercode ", AppPreferences.preferences.getString("userCode", null).toString())
        // consumerId is passed both as the consumer id and as refNo.
        uploadImageRF(
            consumerId,
            documentId,
            docsType.toString(),
            docName.toString(),
            type,
            requireContext(),
            file,
            AppPreferences.preferences.getString("appServiceKey", null).toString(),
            consumerId,
            AppPreferences.preferences.getString("empLogin", null).toString(),
            AppPreferences.preferences.getString("appUserValue", null).toString(),
            Constants.releaseId.toString(), AppPreferences.preferences.getString(
                "userimei",
                null
            ).toString(),
            latitude.toString(),
            longitude.toString(),
            AppPreferences.preferences.getString("userCode", null).toString()
        )
    }
    /**
     * Wraps the file as a multipart part named "document", with a content type guessed from its
     * name (for example x.png gives image/png). It then launches uploadLoadImage in a coroutine
     * and returns at once, before the upload finishes.
     */
    fun uploadImageRF(
            consumerId: String,
            documentId: String,
            docsType: String,
            docName: String,
            type: String,
            context: Context,
            imageToUpload: File,
            appServiceKey: String,
            refNo: String,
            appUserName: String,
            appUserValue: String,
            appReleaseId: String,
            userimei: String,
            latitude: String,
            longitude: String,
            userCode: String
    ): Boolean {
        var retVal = false
        val requestFile =
                RequestBody.create(
                        MediaType.parse(URLConnection.guessContentTypeFromName(imageToUpload.name)),
                        imageToUpload
                )
        val mpBodyFile = MultipartBody.Part.createFormData("document", imageToUpload.name, requestFile)
        Log.e("documentId ", documentId.toString())
        Log.e("consumerId ", consumerId.toString())
        val appcompatActivity: AppCompatActivity
        // The context must be a MeterChangeEntryActivity or a HomePageActivity. Any other host
        // makes the second cast throw, and that throw is outside the try below.
        appcompatActivity = try {
            context as MeterChangeEntryActivity
        } catch (e: Exception) {
            context as HomePageActivity
        }
        try {
            val uploadCall = kotlin.jvm.internal.Ref.ObjectRef<Call<com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LeDocsResponseModel>?>()
            // The coroutine runs in the host activity's lifecycleScope, so it is tied to the
            // activity rather than to this fragment's view.
            appcompatActivity.lifecycleScope.launch  {
                uploadLoadImage(uploadCall,consumerId,documentId,kotlin.jvm.internal.Ref.ObjectRef<MultipartBody.Part>().also { it.element = mpBodyFile },this@LoadEnhancementNscFragment,context,type,imageToUpload)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return retVal
    }
    /**
     * Records an uploaded document against refNo with docFlag ED. On a SUCCESS status, compared
     * without regard to case, it relabels the button that matches type.
     */
    private fun docsSuccessApi(refNo: String,docsType: String, docName: String, type: String){
        val submitData: java.util.HashMap<String, String> =
                java.util.HashMap<String, String>()

        submitData.put("appReleaseId", Constants.releaseId.toString())
        submitData.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
        submitData.put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        submitData.put("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
        submitData.put("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())
        submitData.put("referenceNumber", refNo.toString())
        submitData.put("docName",docName.toString())
        submitData.put("docType",docsType.toString())
        submitData.put("docFlag","ED")
        // The progress dialog opened by syncImage is closed here, whatever the outcome.
        viewModel.ltDocsSuccess(submitData).observe(viewLifecycleOwner, Observer { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            try {
                if (response!!.isSuccessful && response.body()?.staus .equals(
                            "SUCCESS",true)){
                        Toast.makeText(context,"Document Uploaded Successfully",Toast.LENGTH_SHORT).show()
                        if(type.toString().equals("aadhar")) {
                            btn_uploadAdhaar.setText("Uploaded")
                        }
                        else if(type.toString().equals("load_Enhancement_Form")) {
                            btn_uploadLoadDocs.setText("Uploaded")
                        }
                }

                else if(response.isSuccessful && response.body()?.staus .equals("ERROR",true)){

                } else {
                    AlertDialogUtils.showAlertMessage(
                            response.body()?.statusmsg.toString(),
                            requireContext()
                    )
                }
            } catch (e: Exception) {

                e.printStackTrace()
                Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(
                        errorMsg,
                        requireContext()
                )
                // Resetting to null keeps a handled error from being replayed to observers
                // attached later.
                viewModel.errorMessage.value = null
            }
        }
    }
    /**
     * Shows a non-cancelable dialog titled Alert whose OK button only closes it.
     */
    protected fun showAlertMessage(message: String?, context: Context) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setTitle("Alert")
                .setPositiveButton("OK") { dialog, which ->
                }
        val alert = builder.show()
    }
    /**
     * OK runs submit and Cancel closes the dialog. Tapping outside also dismisses it because the
     * dialog is cancelable.
     */
    private fun confirmAlert() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to submit this record?").setCancelable(
                true
        ).setTitle("Alert")
        builder.setPositiveButton("OK"
        ) { dialog, which ->
            submit()
        }
                .setNegativeButton("Cancel"
                ) { dialog, which -> dialog.dismiss() }
        val alert = builder.show()
    }
    /**
     * Builds the JSON body from the shared fields and posts it with the standard request
     * parameters plus location and office id. The catdocCount array holds two objects, for example
     * {"docname":"AADHAR","DocumentId":"100-92","docurl":adhaarUuid}, followed by the form entry.
     */
    fun submit(){

        // A fresh dialog replaces the shared one, so later uploads reuse this instance.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                "Cancel",
                object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface?, p1: Int) {
                        mProgressDialog.dismiss()
                        mProgressDialog.hide()
                        mProgressDialog.cancel()
                    }

                })
        mProgressDialog.show()
        val jsonSubmit = JsonObject()
        val registrationArray = JsonArray()
        val adhaarForm=JsonObject()
        val lEForm=JsonObject()
        adhaarForm.addProperty("docname", "AADHAR")
        adhaarForm.addProperty("DocumentId", "100-92")
        adhaarForm.addProperty("docurl", adhaarUuid)
        lEForm.addProperty("docname", "Load Enhancement Form")
        lEForm.addProperty("DocumentId","100-85")
        lEForm.addProperty("docurl",loadUuid )
        registrationArray.add(adhaarForm)
        registrationArray.add(lEForm)
        jsonSubmit.add("catdocCount", registrationArray)
        jsonSubmit.addProperty("scno", scno)
        jsonSubmit.addProperty("consumerId", consumerId)
        jsonSubmit.addProperty("contractedLoad", sanctionLoad)
        // The parse depends on onClick having run reqNewLoadValidation, which rejects empty or
        // non-numeric text before confirmAlert.
        jsonSubmit.addProperty("requiredNewLoad", requireView().findViewById<EditText>(R.id.et_rqdNewLoad).text.toString().toDouble())
        jsonSubmit.addProperty("prstRdgKwh", kwh)
        jsonSubmit.addProperty("prstRdgKvah", kvah)
        val map = HashMap<String, String>()
        val requestParams = Constants.apiRequestParameter()
        requestParams["latitude"] = latitude.toString()
        requestParams["longitude"] = longitude.toString()
        requestParams["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()


        Log.e("jsonSubmit ", jsonSubmit.toString())
        viewModel.submitLoadEnhancement(requestParams,jsonSubmit).observe(viewLifecycleOwner, Observer { response ->

            mProgressDialog!!.hide()
            mProgressDialog!!.cancel()
            mProgressDialog!!.dismiss()
            try {

                // SUCCESS opens the success dialog, FAILED shows a snackbar and FAIL shows the
                // failed alert. Anything else, including a null body, also shows the failed alert
                // with whatever message exists.
                if (response?.body() !=null && response?.body()?.status != null && response?.body()?.status.equals("SUCCESS")) {
                    showSuccessAlert( response?.body()?.statusmsg.toString())
                }
                else if (response?.body() !=null && response?.body()?.status != null &&response?.body()?.status .equals("FAILED")) {

                    Snackbar.make( requireView().findViewById<Button>(R.id.button_powerOutage), response?.body()?.statusmsg.toString(), Snackbar.LENGTH_LONG)
                            .show()
                }

                else if (response?.body() !=null && response?.body()?.status != null &&response?.body()?.status .equals("FAIL")) {

                    AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response?.body()?.statusmsg.toString()
                    )
                }
                else {
                    AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response?.body()?.statusmsg
                    )

                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show()
            }
        })

        // This observer is tied to the fragment's own lifecycle rather than its view, so it stays
        // registered until the fragment is destroyed.
        viewModel.errorMessage.observe(this) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {

                AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        errorMsg.toString()
                )

            }
        }

    }
    /**
     * Shows the server message in a non-cancelable dialog. Its button closes the dialog and pops
     * the back stack, leaving this screen.
     */
    fun showSuccessAlert(message: String) {

        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        // Set the dialog box as non-cancelable
        messageBoxBuilder.setCancelable(false)

        // Initialize text in the layout
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        // Create and show the dialog box
        val messageBoxInstance = messageBoxBuilder.show()
        // Now when the dialog is created, you can access buttons
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            activity?.supportFragmentManager?.popBackStack()

        }
    }
    /**
     * Sets up the PDF screen. The image list shares selectedImages, the gallery launcher copies
     * picks into the cache, Add offers camera or gallery, and Generate merges the current source's
     * paths into one PDF. On success the PDF becomes the source's upload file.
     */
    private fun initPdfview(view: View){
        recyclerView = view.findViewById(R.id.recyclerView)

        // Initialize Adapter
        adapter = ImageAdapter(selectedImages)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Register activity result launcher for gallery selection
        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // A gallery pick is copied into the cache. Its path joins the form list when
                // source is lEForm and the Adhaar list otherwise, while the URI is shown in the
                // list.
                val uri = result.data?.data
                uri?.let {
                    Log.e("uri", it.toString())
                    // Get file path from URI
                    val filePath = getFilePathFromUri(requireContext(), it)
                    selectedImages.add(ImageItem(uri))
                    Log.e("filePath", filePath.toString())
                    filePath?.let { path -> if (source == "lEForm") currentPhotoPathListLE.add(path) else currentPhotoPathList.add(path) }
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Register activity result launcher for the camera
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
            }
        }

        // Initialize button and other components
        val btnAdd: Button = view.findViewById(R.id.btnAdd)
        val btnGeneratePdf: Button = view.findViewById(R.id.btnGeneratePdf)


        // The Adhaar and lEForm branches below mirror each other. Each removes duplicate paths,
        // builds the PDF into the UploadLoad folder, switches back to the details form and, on
        // success, marks the document's file as ready.
        btnGeneratePdf.setOnClickListener {
            mProgressDialog.setTitle("Generating...");
            mProgressDialog.setMessage("Please Wait ");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                "Cancel",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        mProgressDialog.dismiss()
                        mProgressDialog.hide()
                        mProgressDialog.cancel()
                    }

                })
            mProgressDialog.show()
            if (source.equals("adhaar")) {


                Log.e("currentPhotoPathList", currentPhotoPathList.toString())
                // The set drops repeated paths, so an image listed twice becomes one page.
                // It keeps insertion order, so the pages follow the order the images were added.
                val uniquePhotoPath = linkedSetOf<String>()
                // After this copy back, later additions start from the already de-duplicated list.
                uniquePhotoPath.clear()
                uniquePhotoPath.addAll(currentPhotoPathList)
                currentPhotoPathList.clear()
                currentPhotoPathList.addAll(uniquePhotoPath)

                // The flag is set before conversion, so the view link appears whenever this PDF is
                // built successfully.
                adhaarViewFlag=true
                if (source == "adhaar") {
                    // This folder must stay identical to the one in viewDocument, and must be the
                    // UploadLoad folder of createImageFile. Otherwise a generated PDF cannot be
                    // opened with the view link.
                    pdfFilePath =
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/UploadLoad").toString() + File.separator + consumerId + "_" + kwh + "_adhaar.pdf"
                } else if (source == "lEForm") {


                    pdfFilePath =
                        "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/UploadLoad/" + consumerId + "_" + kwh + "_lEForm.pdf"
                    pdfFilePath =
                        "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/UploadLoad/" + consumerId + "_" + kwh + "_lEForm.pdf"
                }

                Log.e("after_photo ", uniquePhotoPath.toString())
                Log.e("pdfFilePath ", pdfFilePath.toString())

                // A linked set is a HashSet, so it fits the parameter type while keeping the page
                // order.
                if (convertImagesToPDF(uniquePhotoPath, pdfFilePath)) {
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout!!.visibility = View.VISIBLE
                    pdf_layout!!.visibility = View.GONE
                    // This is the text after "UploadLoad/", for example "123_4567.0_adhaar.pdf"
                    // for consumer 123 with kwh 4567.0.
                    docType = pdfFilePath.split("UploadLoad/").get(1)
                    if (source == "adhaar") {

                        tv_selectAdhaarDocs.text = pdfFilePath.split("UploadLoad/").get(1)
                        adhaarImgFlag = true

                        // The upload button now sends the generated PDF instead of any earlier
                        // picked file.
                        fileAdhaar =File(pdfFilePath)

                        if(adhaarViewFlag) {
                            viewAdhaar.visibility=View.VISIBLE
                            viewAdhaar.setOnClickListener{
                                viewDocument("adhaar")
                            }
                        }
                        else {
                            viewAdhaar.visibility=View.GONE
                        }

                    } else if (source == "lEForm") {

                        tv_selectLoadDocs.text = pdfFilePath.split("UploadLoad/").get(1)
                        loadFlag = true
                        fileLoadDocs =File(pdfFilePath)
                    }
                }
                else {
                    // On failure the screen returns to the details form. The flag stays as it was,
                    // so the upload button still refuses if no file was prepared earlier.
                    Log.e("fail", "error pdf file")
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout!!.visibility = View.VISIBLE
                    pdf_layout!!.visibility = View.GONE
                }
            }
            else if (source.equals("lEForm")) {
                nscFormViewFlag=true

                Log.e("currentPhotoPathList", currentPhotoPathListLE.toString())
                val uniquePhotoPath = linkedSetOf<String>()
                uniquePhotoPath.clear()
                uniquePhotoPath.addAll(currentPhotoPathListLE)
                currentPhotoPathListLE.clear()
                currentPhotoPathListLE.addAll(uniquePhotoPath)
                // This local shadows the pdfFilePath field, so the Adhaar path stored in the field
                // is left untouched.
                var pdfFilePath = ""
                if (source == "adhaar") {
                    pdfFilePath =
                        "/storage/emulated/0/Android/data/com.syvoria.upcl.fam/files/Pictures/FAM/UploadLoad/" + consumerId + "_" + kwh + "_adhaar.pdf"
                } else if (source == "lEForm") {


                    // Uses the same folder and naming pattern that viewDocument uses for "lEForm".
                    pdfFilePath =
                        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/UploadLoad").toString() + File.separator + consumerId + "_" + kwh + "_lEForm.pdf"
                }

                Log.e("after_photoLE ", uniquePhotoPath.toString())
                Log.e("pdfFilePath ", pdfFilePath.toString())

                if (convertImagesToPDF(uniquePhotoPath, pdfFilePath)) {
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout!!.visibility = View.VISIBLE
                    pdf_layout!!.visibility = View.GONE
                    docType = pdfFilePath.split("UploadLoad/").get(1)
                    if (source == "adhaar") {

                        tv_selectAdhaarDocs.text = pdfFilePath.split("UploadLoad/").get(1)
                        adhaarImgFlag = true

                        fileAdhaar =File(pdfFilePath)


                    } else if (source == "lEForm") {

                        tv_selectLoadDocs.text = pdfFilePath.split("UploadLoad/").get(1)
                        loadFlag = true
                        // The flag was set at the top of this branch, so the view link is shown
                        // and bound whenever conversion succeeds.
                        if(nscFormViewFlag) {
                            viewLoadForm.visibility=View.VISIBLE
                            viewLoadForm.setOnClickListener{
                                viewDocument("lEForm")
                            }
                        }
                        else {
                            viewLoadForm.visibility=View.GONE
                        }

                        fileLoadDocs =File(pdfFilePath)
                    }
                }
                else {
                    Log.e("fail", "error pdf file")
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    detail_main_layout!!.visibility = View.VISIBLE
                    pdf_layout!!.visibility = View.GONE
                }
            }

        }

        // Opens the camera or gallery choice for whichever document source was last selected.
        btnAdd.setOnClickListener {
            Log.e("source_Add",source)
            uploadPdfPopup(source)
        }


    }
    /**
     * Rebuilds the expected PDF path from consumerId, kwh and source. It therefore only finds a
     * PDF generated for the same consumer and reading, and does nothing if the file is absent. The
     * viewer gets a FileProvider URI with read permission, and a missing PDF viewer is ignored.
     */
    private fun viewDocument(source: String) {
        val pdf = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/UploadLoad").toString() + File.separator + consumerId + "_" + kwh + "_" + source + ".pdf"


        val pdfFile = File(pdf)

        if (pdfFile.exists()) {
            val uriProvider = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    pdfFile
            )
            var intent = Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uriProvider, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {

            }
        }
    }
    /**
     * Adds one page per decodable image, in iteration order, and skips files that cannot be
     * decoded. These include camera paths whose photo was never taken. It returns true once the
     * document is written and false on an IOException.
     */
    fun convertImagesToPDF(imagePaths: HashSet<String>, pdfFilePath: String): Boolean {
        val pdfDocument = PdfDocument()

        try {
            for (imagePath in imagePaths) {
                // Load the bitmap image
                val originalBitmap = BitmapFactory.decodeFile(imagePath) ?: continue

                // Apply compression to reduce the file size
                val compressedBitmap = Bitmap.createScaledBitmap(
                    originalBitmap,
                    (originalBitmap.width / 9).coerceAtLeast(1),
                    (originalBitmap.height / 9).coerceAtLeast(1),
                    false
                )

                // Create the PDF page
                val pageInfo = PdfDocument.PageInfo.Builder(
                    compressedBitmap.width,
                    compressedBitmap.height,
                    1
                ).create()
                val page = pdfDocument.startPage(pageInfo)
                page.canvas.drawBitmap(compressedBitmap, 0f, 0f, null)
                pdfDocument.finishPage(page)

                // Recycle the bitmaps to free memory
                originalBitmap.recycle()
                compressedBitmap.recycle()
            }

            // Write the PDF to the specified file
            val pdfFile = File(pdfFilePath)
            val fos = FileOutputStream(pdfFile)
            pdfDocument.writeTo(fos)
            pdfDocument.close()
            fos.close()

            return true // Return true if successful
        } catch (e: IOException) {
            e.printStackTrace()
            return false // Return false if an error occurs
        }
    }
    /**
     * Copies the content into the cache as temp_imageN.jpg, with N in 10 until 1000000, and
     * returns the path. A repeated N overwrites the earlier copy. It returns null when no stream
     * opens or the copy fails.
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        val contentResolver = context.contentResolver
        val randomNumber = Random.nextInt(10, 1000000)
        val file = File(context.cacheDir, "temp_image"+randomNumber+".jpg")

        try {
            // Open an input stream from the URI
            val inputStream = contentResolver.openInputStream(uri) ?: return null
            inputStream.use { input ->
                // Create an output stream to write the image to a temporary file
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(4 * 1024)
                    var read: Int
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }
            return file.absolutePath // Return the file path
        } catch (e: IOException) {
            e.printStackTrace()
            return null // Return null if an error occurs
        }
    }
    /**
     * Camera goes through the permission check. The gallery uses ACTION_OPEN_DOCUMENT limited to
     * images, and its result is handled by galleryLauncher in initPdfview.
     */
    fun uploadPdfPopup(source: String) {
        val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")

        val builder = AlertDialog.Builder(getActivity())
        builder.setTitle("Select Option")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {

                cameraPermissionRequest(source)
                dialog.dismiss() // Close the dialog

            } else if (options[item] == "Choose From Gallery") {
                dialog.dismiss() // Close the dialog
                val galleryIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                galleryIntent.type = "image/*" // Specify the image type to filter out PDFs
                galleryLauncher.launch(galleryIntent)

            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    fun cameraPermissionRequest(imageClicked: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When CAMERA, or below API 29 WRITE_EXTERNAL_STORAGE, is missing, this call only asks
            // for them and the camera is not started.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                // The request always includes WRITE_EXTERNAL_STORAGE, even on versions where the
                // check above ignores it.
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                dispatchTakePictureIntent(imageClicked)
            }
        } else {
            dispatchTakePictureIntent(imageClicked)
        }
    }
    /**
     * Creates the target file, which also records its path for the current source. It hands the
     * camera a FileProvider URI, keeps that URI in finalUri and starts the camera with code 100.
     * Nothing happens when no camera app resolves or the file cannot be made.
     */
    private fun dispatchTakePictureIntent(imageName: String) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            val photoFile: File? = try {
                createImageFile(imageName)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }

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
     * Builds a File in Pictures/FAM/UploadLoad named randomNumber_imageName_timeStamp.jpg, with
     * the number in 1 until 100000. Nothing is written to disk here. The path is added to the list
     * chosen by the source field, not by imageName.
     */
    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {

        Log.e("create", "image")
        nameOfFile = imageName
        // The timestamp is formatted from a fixed literal rather than the clock, so it is the same
        // for every file; only the random number varies.
        val dateTimeFormat = SimpleDateFormat("ddMMyyyy")
        timeStamp = dateTimeFormat.format(
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse("12-AUG-2023")!!
        )

        val randomNumber = Random.nextInt(1, 100000)
        directoryPath= File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/UploadLoad"),
            ""
        )

        val f = File(
            directoryPath,
            File.separator + randomNumber + "_" + imageName + "_" + timeStamp + ".jpg"
        )
        if (source == "adhaar") {
            currentPhotoPathList.add(f.absolutePath)
        } else if (source == "lEForm") {
            currentPhotoPathListLE.add(f.absolutePath)
        }

        return f
    }

    /**
     * Writes the bitmap as a full-quality JPEG to a new file from createImageFile and returns its
     * FileProvider URI. If writing fails, pictureFileUri stays null and the final !! throws.
     */
    @Throws(IOException::class)
    private fun storeImage(image: Bitmap): Uri? {
        var pictureFileUri: Uri? = null

        val pictureFile: File = createImageFile(nameOfFile) ?: return null

        try {
            val fos: FileOutputStream = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            pictureFileUri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider", pictureFile
            )
        } catch (e1: FileNotFoundException) {
            Log.d("File1", "File not found: ${e1.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }

        return pictureFileUri!!
    }

    /**
     * Crops to a square of at most 1024x1024 into a cache file named with the current time.
     * Starting uCrop with this fragment sends the result back to this fragment's onActivityResult
     * as REQUEST_CROP.
     */
    private fun callFromUri(sourceUri: Uri) {
        // Create a destination URI for the cropped image
        val destinationUri = Uri.fromFile(
            File(
                requireContext().cacheDir,
                "cropped_${System.currentTimeMillis()}.jpg"
            )
        )
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1.0f, 1.0f) // Set aspect ratio as needed
            .withMaxResultSize(1024, 1024) // Set maximum result size
            .start(requireContext(), this) // 'this' refers to the calling Fragment
    }
    /**
     * On Android 10 and above only read access is requested; below that, write access is requested
     * as well. Because the request goes through the activity with code 2, the result is delivered
     * to the activity.
     */
    private fun allowPermissionForFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 2
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 2
            )
        }
    }

    /**
     * Starts location updates if they are not yet running and permission is now granted. This
     * covers the case where initView had to ask for permission first.
     */
    override fun onResume() {
        Log.e("enter ", "onResume")
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }


}
