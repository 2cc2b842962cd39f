/*
 * Shows the disconnection details of one account and lets the user either submit a reconnection
 * entry or forward the case to a lineman. When the view is created it builds a MeteringVM, starts
 * location updates if permission is granted, and fetches the reconnection detail for the "scno"
 * argument. That response fills both the visible detail fields and the plain string fields that
 * both requests are built from later. A reconnect click needs a cropped photo, filled fields and a
 * meter-number check. The photo goes from the camera intent through a UCrop crop into a JPEG whose
 * path is then uploaded. Forwarding loads the lineman list into a dialog and posts a separate
 * request model.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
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
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSubmissionRequestModel
import com.syvoria.upcl.fam.DND.Fragments.UploadImageDND
import com.syvoria.upcl.fam.DND.Model.ReconnectionSubmitReqModel
import com.syvoria.upcl.fam.DashboardFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Utils.TODDisconValidation
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import soup.neumorphism.NeumorphButton

/**
 * All clicks go through the single onClick below, which branches on the view id. The reconnect,
 * forward, show and photo views register this fragment as their listener.
 */
class ReconnectionEntryFragment : Fragment(), View.OnClickListener {

    /**
     * ProgressBar in the layout that is shown only while the detail fetch runs; each outcome of
     * that fetch hides it. Submit and forward use the separate ProgressDialog utility.
     */
    lateinit var progressDialog: ProgressBar
    lateinit var detail_main_cl_reconn: ConstraintLayout
    var reconnectionModeId: String? = null
    /**
     * Meter number that is submitted. It is set to the fetched meter number when the detail loads
     * and replaced by the typed number when the mismatch box is checked at submit time.
     */
    var reMeterNumber: String? = null

    lateinit var autv_mtrreconReason: AutoCompleteTextView
    lateinit var et_reconDate: TextInputEditText
    lateinit var autv_mtrreconStatus: AutoCompleteTextView
    /**
     * Assigned only inside mtrStatusValue, and only when the status text matches one of its codes;
     * reading it before any match has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mtrStatusCode: String
    /**
     * Integer part of the disconnection kWh reading from the detail response. formFillValidation
     * compares the new reading against it, so the detail must have loaded before a reconnect click
     * can pass.
     */
    lateinit var oldreKwhReading: String
    lateinit var lastBillKwh: TextInputEditText
    lateinit var kwhReading: TextInputEditText
    lateinit var remarks: TextInputEditText
    lateinit var backicon: ImageView
    lateinit var cb_mtrNoMismatch: CheckBox
    /**
     * Status codes offered in the status dropdown; mtrStatusValue turns the chosen text into a
     * request code.
     */
    var mtrreconStatusList = listOf<String>()
    var mtrreconreasonList = listOf<String>()
    lateinit var frwdToLineman: NeumorphButton
    lateinit var button_reconnect: NeumorphButton
    lateinit var textField_reconAcNo: TextInputLayout
    lateinit var button_show: NeumorphButton
    lateinit var viewModel: MeteringVM
    lateinit var context2: Context
    var closingBalance: String? = null
    /**
     * Latitude and longitude hold the last location emitted by LocationLiveData and stay 0.0 until
     * the first fix, which is then what the requests carry.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Makes sure startLocationUpdate runs at most once, whether it is triggered from onCreateView
     * or later from onResume after permission has been granted.
     */
    private var locationStarted = false
    /**
     * Folder set by createImageFile and walked by syncImage. It is non-null at submit because
     * imageFlag only becomes true after a capture, and every capture calls createImageFile first.
     */
    var directoryPath: File? = null
    /**
     * Absolute path of the stored cropped JPEG. syncImage uploads only the file whose path equals
     * this value.
     */
    var currentPhotoPath: String? = null
    var LOCATION_PERMISSION: String = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Request code passed with the camera and storage permission request.
     */
    private val PERMISSION_CODE = 1000
    lateinit var captureButton: Button
    val REQUEST_IMAGE_CAPTURE = 1
    lateinit var imageView: ImageView
    /**
     * Becomes true only after a crop result has been decoded, stored and shown. imageValidation
     * blocks submission until then.
     */
    var imageFlag: Boolean = false
    /**
     * Last file built by createImageFile. After a crop, storeImage calls createImageFile again, so
     * this then names the stored cropped JPEG.
     */
    var imageDirectoryPath: File? = null
    lateinit var headertext: TextView
    /**
     * Id that matches the name picked in the lineman dropdown; it is sent in the forward request.
     */
    private var linemanId: String = ""
    /**
     * Dropdown text captured at the moment of picking. The forward button checks the current text
     * against it, so text edited after the pick is rejected.
     */
    private var linemanPickedName: String = ""
    /**
     * View lifecycle owner that already carries the submit error observer, so that observer is
     * added once per view and not once per click.
     */
    private var submitErrorOwner: LifecycleOwner? = null
    var jeRemarks: String = ""
    /**
     * Dropdown inside the forward dialog. It stays null until the dialog is first inflated.
     */
    var autv_linemanList: AutoCompleteTextView? = null
    /**
     * These strings start empty and are filled from the detail response. A field missing from the
     * response becomes the text "null", because toString is called on a nullable value.
     */
    var acc_no: String = ""
    var meterStatus: String = ""
    var meterNumber: String = ""
    var phase: String = ""
    var reqRaisedDate: String = ""
    var loadmtr: String = ""
    var consumerName: String = ""
    var category: String = ""
    var closingbalance: String = ""
    var collectionDate: String = ""
    var disKwhReading: String = ""
    var disconnectionRequestDate: String = ""
    var disconnectionReason: String = ""
    var lastBillAmount: String = ""
    var dueAmount: String = ""
    var Load: String = ""
    var lastBillDate: String = ""
    var metermake: String = ""
    var meternumber: String = ""
    var requestno: String = ""
    var meterstatus: String = ""
    var address: String = ""
    var textIL_jeList: TextInputLayout? = null
    var reconReason = listOf<String>()
    /**
     * Content URI of the file the camera writes to. It is passed to the crop step when the capture
     * returns.
     */
    var finalUri: Uri? = null
    /**
     * Name part used by the last createImageFile call. storeImage reuses it so that the cropped
     * copy follows the same naming pattern.
     */
    var nameOfFile: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_reconnection_entry, container, false)
        // Must run first, because the lateinit views used just below are assigned inside initView.
        initView(view)
        (view.findViewById<ImageView>(R.id.img_existingMtr)).setOnClickListener(this)

        headertext?.setText("Reconnection")
        button_reconnect?.setOnClickListener(this)
        frwdToLineman?.setOnClickListener(this)
        button_show?.setOnClickListener(this)
        // The ViewModel is scoped to this fragment, so later ViewModelProvider calls with this
        // owner and class return this same instance and share its errorMessage.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // Cast to the host activity; it throws if the fragment is hosted elsewhere. context2 is
        // later used for the image upload and for the forward failure alert.
        context2 = activity as HomePageActivity
        // If permission is missing it is only requested here; onResume starts the updates on a
        // later resume once permission has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        reconnectionReason(view)

        if (isOnline(requireContext())) {
            // The stale error is cleared before the fetch. The error observer registered in
            // getReconDetail then receives null first, which only hides the progress bar.
            textField_reconAcNo.setEndIconVisible(false)
            viewModel.errorMessage.value = null
            progressDialog.visibility = View.VISIBLE
            getReconDetail()

        } else {
            // When offline no fetch is made, so the detail fields and oldreKwhReading stay unset.
            Snackbar.make(textField_reconAcNo, "No Internet Connection", Snackbar.LENGTH_LONG)
                .show()
        }
        return view
    }

    /**
     * Fills the reason dropdown with three fixed labels. At submit time the chosen label is passed
     * through TODDisconValidation.recReasonValue, and picking an item clears the error shown by
     * validation.
     */
    private fun reconnectionReason(view: View) {
        reconReason = listOf("On Request", "Dues paid", "Installment Approved")
        val adapter_mtrDisConStatus =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, reconReason)
        view.findViewById<AutoCompleteTextView>(R.id.autv_mtrreconReason).setAdapter(adapter_mtrDisConStatus)
        view.findViewById<AutoCompleteTextView>(R.id.autv_mtrreconReason).setOnItemClickListener { _, _, _, _ ->
            view.findViewById<AutoCompleteTextView>(R.id.autv_mtrreconReason).error = null
        }
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        et_reconDate = view.findViewById(R.id.et_reconDate)
        autv_mtrreconStatus = view.findViewById(R.id.autv_mtrreconStatus)
        autv_mtrreconReason = view.findViewById(R.id.autv_mtrreconReason)
        lastBillKwh = view.findViewById(R.id.et_lastBillKwh)
        kwhReading = view.findViewById(R.id.et_ReconkwhReading)
        remarks = view.findViewById(R.id.et_remarks)
        textField_reconAcNo = view.findViewById(R.id.textField_reconAcNo)
        button_reconnect = view.findViewById(R.id.button_reconnect)
        button_show = view.findViewById(R.id.button_show)
        frwdToLineman = view.findViewById(R.id.frwdToLineman)
        progressDialog = view.findViewById(R.id.progressDialog_reconEntry)
        cb_mtrNoMismatch = view.findViewById(R.id.cb_mtrNoMismatch)
        detail_main_cl_reconn = view.findViewById(R.id.detail_main_cl_reconn)
        // The month abbreviation is always in English, and the date is sent unchanged as the
        // reconnection date.
        var sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // Pre-fills the reconnection date with today's date, for example in the form 05-Mar-2024
        // under this pattern.
        val currentDate = sdf.format(Date())
        et_reconDate.setText(currentDate)

        // mtrStatusValue also maps "NA" and "NR", but those two are not offered in this dropdown.
        mtrreconStatusList = listOf("ADF", "DO", "IDF", "MU", "RDF", "UDC")
        val adapter_mtrreconStatus =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrreconStatusList)
        autv_mtrreconStatus.setAdapter(adapter_mtrreconStatus)
        // Picking a status clears the error that validation set on an empty field.
        autv_mtrreconStatus.setOnItemClickListener { parent, view, position, id ->
            autv_mtrreconStatus.error = null
        }

        // Checking the box shows the field for a typed meter number; unchecking hides it again.
        cb_mtrNoMismatch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextInputLayout>(R.id.textField_reConenteredMtrNumber).visibility = View.VISIBLE
                // This reads whatever the field holds at the moment of checking.
                // submitreconnectionData reads the field again when the box is checked, so the
                // number actually submitted is the one typed last.
                reMeterNumber = requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()

            } else if (isChecked == false) {
                // Unchecking clears the typed number and restores the fetched one so a stale value is not submitted.
                reMeterNumber = meterNumber
                requireView().findViewById<TextInputLayout>(R.id.textField_reConenteredMtrNumber).visibility = View.INVISIBLE
                requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).setText("")
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Covers the case where permission was granted through the system dialog after
        // onCreateView, while locationStarted is still false.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Each emitted location overwrites latitude and longitude. The observer is tied to
     * viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext())
            .observe(viewLifecycleOwner) { it ->
                Log.i("latitude", "${it.latitude}")
                Log.i("longitude", "${it.longitude}")
                latitude = it.latitude
                longitude = it.longitude
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_reconnect -> {
                if (isOnline(requireContext())) {
                    // && short-circuits, so only the first failing check shows its snackbar. The
                    // photo is checked first, then the form fields, then the meter number.
                    if (imageValidation() && formFillValidation() && mtrNumberValidation()) {
                        // The photo upload call is made before the reconnection request is built
                        // and sent.
                        syncImage(directoryPath!!)
                        val retrofitService = MyApi.getInstance()
                        val mainRepository = MetringRepo(retrofitService)
                        // Returns the same MeteringVM as viewModel, because the owner and class
                        // are the same, so clearing errorMessage here clears the shared LiveData.
                        val nseViewModel = ViewModelProvider(
                            this,
                            MyViewModelFactory(mainRepository)
                        ).get(MeteringVM::class.java)
                        nseViewModel.errorMessage.value = null
                        // The loading dialog shown here is hidden by the submit response observer
                        // or by the submit error observer.
                        ProgressDialog.displayLoading(requireContext(), false)
                        submitreconnectionData()
                    }
                } else {
                    Snackbar.make(button_reconnect, "No Internet Connection", Snackbar.LENGTH_LONG)
                        .show()
                }
            }
            R.id.img_existingMtr -> {
                // A photo tap checks permissions first and opens the camera only when they are
                // already granted.
                cameraRequestPermission()
            }
            R.id.frwdToLineman -> {
                ForwadToLinemanAlert()
            }
            R.id.button_show -> {
                // Reveals the disconnection details and both action buttons, and hides the show
                // button itself.
                requireView().findViewById<ConstraintLayout>(R.id.disc_details).visibility = View.VISIBLE
                button_reconnect.visibility  = View.VISIBLE
                button_show.visibility  = View.GONE
                frwdToLineman.visibility  = View.VISIBLE
            }
        }

    }


    fun imageValidation(): Boolean {
        // imageFlag is set only in the crop-result branch of onActivityResult, so a capture that
        // was cancelled or never cropped fails this check.
        if (imageFlag) {
            return true

        }
        Snackbar.make(textField_reconAcNo, "Please click picture", Snackbar.LENGTH_LONG
        ).show()
        return false
    }

    private fun getReconDetail() {
        val reConSearchMap = Constants.apiRequestParameter()
        // A missing "scno" argument is sent as the text "null", because toString is applied to the
        // nullable value.
        reConSearchMap["accountNumber"] = arguments?.getString("scno").toString()

        // The observer handles three cases: a body with status "success", a body with status
        // "FAILED", and anything else, which shows the server message.
        viewModel.getReconData(reConSearchMap)?.observe(viewLifecycleOwner, Observer { response ->
            try {
                // The !! calls sit inside the try, so a null response or body throws into the
                // catch block, which hides the progress bar and shows the exception in a toast.
                if (response!!.isSuccessful && response.body()!!.status == "success") {
                    progressDialog.visibility = View.GONE

                    requireView().findViewById<ConstraintLayout>(R.id.container_layout).visibility =
                        View.VISIBLE
                    if (response.body()?.closingBalance?.contains(".") == true) {
                        val closingBalanceWhole = response.body()?.closingBalance.toString().split(".")[0]
                    } else {
                        response.body()?.closingBalance.toString()
                    }
                    // These copies are what forwadToLineman and showSuccessAlert read later; only
                    // the text views below have "null" replaced by an empty string.
                    acc_no = response.body()?.accountNumber.toString()
                    meterNumber = response.body()?.meterNumber.toString()
                    meterStatus = response.body()?.meterStatus.toString()
                    phase = response.body()?.phase.toString()
                    loadmtr = response.body()?.load.toString()
                    consumerName = response.body()?.consumerName.toString()
                    category = response.body()?.category.toString()
                    closingbalance = response.body()?.closingBalance.toString()
                    collectionDate = response.body()?.collectionDate.toString()
                    disKwhReading = response.body()?.disKwhReading.toString()
                    disconnectionRequestDate = response.body()?.disconnectionDate.toString()
                    disconnectionReason = response.body()?.disconnectionReason.toString()
                    lastBillAmount = response.body()?.lastBillAmount.toString()
                    dueAmount = response.body()?.dueAmount.toString()
                    Load = response.body()?.load.toString()
                    lastBillDate = response.body()?.lastBillDate.toString()
                    metermake = response.body()?.meterMake.toString()
                    meternumber = response.body()?.meterNumber.toString()
                    meterstatus = response.body()?.meterStatus.toString()
                    requestno = response.body()?.requestNumber.toString()
                    address = response.body()?.address.toString()
                    reqRaisedDate = response.body()?.reqRaisedDate.toString()

                    detail_main_cl_reconn.visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.camera_CL).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_consumerName_rec)
                        .setText(response.body()!!.consumerName.toString())
                    // Resets the submitted meter number to the fetched one each time the detail
                    // loads.
                    reMeterNumber = response.body()?.meterNumber.toString()
                    requireView().findViewById<TextView>(R.id.tv_MeterNumber_rec)
                        .setText(reMeterNumber.toString())
                    requireView().findViewById<TextView>(R.id.tv_categoryRecon_rec)
                        .setText(if (response.body()?.category.toString()=="null") "" else response.body()?.category.toString())
                    requireView().findViewById<TextView>(R.id.tv_load_rec)
                        .setText(if (response.body()?.load.toString()=="null") "" else response.body()?.load.toString())
                    requireView().findViewById<TextView>(R.id.tv_meterStatus)
                        .setText(if (response.body()?.meterStatus.toString()=="null") "" else response.body()?.meterStatus.toString())
                    requireView().findViewById<TextView>(R.id.tv_meterMake_rec)
                        .setText((if (response.body()?.meterMake.toString()=="null") "" else response.body()?.meterMake.toString()))
                    requireView().findViewById<TextView>(R.id.tv_collectionDate_rec)
                        .setText(if (response.body()?.collectionDate.toString()=="null") "" else response.body()?.collectionDate.toString())
                    requireView().findViewById<TextView>(R.id.tv_lastBillDate)
                        .setText(if (response.body()?.lastBillDate.toString()=="null") "" else response.body()?.lastBillDate.toString())
                    requireView().findViewById<TextView>(R.id.tv_lastbillamount)
                        .setText(if (response.body()?.lastBillAmount.toString()=="null") "" else response.body()?.lastBillAmount.toString())
                    requireView().findViewById<TextView>(R.id.tv_reqRaisedDate_rec)
                        .setText(if (response.body()?.reqRaisedDate.toString()=="null") "" else response.body()?.reqRaisedDate.toString())
                    requireView().findViewById<TextView>(R.id.tv_requestNumber_rec)
                        .setText(if (response.body()?.requestNumber.toString()=="null") "" else response.body()?.requestNumber.toString())
                    requireView().findViewById<TextView>(R.id.tv_disconnectionDate_rec)
                        .setText(if (response.body()?.disconnectionDate.toString()=="null") "" else response.body()?.disconnectionDate.toString())
                    requireView().findViewById<TextView>(R.id.tv_disconnectionReason_rec)
                        .setText(if (response.body()?.disconnectionReason.toString() == "null") "" else response.body()?.disconnectionReason.toString())
                    requireView().findViewById<TextView>(R.id.tv_closingBalance)
                        .setText(if (response.body()?.closingBalance.toString() == "null") "" else response.body()?.closingBalance.toString())
                    // Keeps only the part before the first dot, so "1234.56" becomes "1234". A
                    // null reading makes !! throw into the catch block, and oldreKwhReading then
                    // stays unset.
                    oldreKwhReading =  response.body()?.disKwhReading!!.split(".")[0]
                    Log.d("OLDkwhREADING", oldreKwhReading)
                    requireView().findViewById<TextView>(R.id.tv_disKwhReading)
                        .setText(oldreKwhReading)
                    // Both kWh inputs are pre-filled with the old reading, so an unchanged entry
                    // passes the not-less-than check in formFillValidation.
                    requireView().findViewById<TextInputEditText>(R.id.et_lastBillKwh)
                        .setText(oldreKwhReading)
                    requireView().findViewById<TextInputEditText>(R.id.et_ReconkwhReading)
                        .setText(oldreKwhReading)
                    // The latest paid amount comes from the fragment arguments, not from the
                    // response.
                    requireView().findViewById<TextInputEditText>(R.id.et_latestPaidAmt)
                        .setText(arguments?.getString("latestPaidAmount").toString())
                    return@Observer
                }
                // A null body or a null status makes the !! throw, and the catch block handles it.
                if (response.isSuccessful && response.body()?.status?.equals("FAILED")!!) {
                    progressDialog.visibility = View.GONE
                    var msg: String = response.body()?.statusmsg.toString()
                    AlertDialogUtils.showAlert(msg, requireContext())
                    return@Observer
                }
                // Any other outcome, such as a non-success HTTP code, ends here and shows
                // statusmsg, which is the text "null" when the body is missing.
                progressDialog.visibility = View.GONE
                AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(), requireContext())
                viewModel.errorMessage.value = null
            } catch (e: Exception) {

                e.printStackTrace()
                progressDialog.visibility = View.GONE
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        // Hides the progress bar on every emission, including null. A non-empty message is shown
        // and then reset to null, and that reset triggers the observer again, which only hides the
        // bar.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            progressDialog.visibility = View.GONE
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.setValue(null)

            }
        })

    }

    /**
     * The parameter is ignored and the dropdown text is read directly. For example "DO" maps to
     * "100-30". Text outside these codes assigns nothing, so the return value is whatever an
     * earlier call set.
     */
    private fun mtrStatusValue(meterStatus: String): String {
        if (autv_mtrreconStatus.text.toString() == "MU") mtrStatusCode = "100-1"
        else if (autv_mtrreconStatus.text.toString() == "IDF") mtrStatusCode = "100-2"
        else if (autv_mtrreconStatus.text.toString() == "RDF") mtrStatusCode = "100-3"
        else if (autv_mtrreconStatus.text.toString() == "ADF") mtrStatusCode = "100-4"
        else if (autv_mtrreconStatus.text.toString() == "NA") mtrStatusCode = "100-5"
        else if (autv_mtrreconStatus.text.toString() == "NR") mtrStatusCode = "100-6"
        else if (autv_mtrreconStatus.text.toString() == "DO") mtrStatusCode = "100-30"
        else if (autv_mtrreconStatus.text.toString() == "UDC") mtrStatusCode = "100-10"
        return mtrStatusCode

    }

    fun submitreconnectionData() {

        // Turns the selected status text into a code before the request model is built.
        var mtrStatusCode = mtrStatusValue(autv_mtrreconStatus.text.toString())
        val reMeterNumber = reMeterNumber

        // When the mismatch box is checked, the typed number replaces the field before the request
        // is built, so unchecking and checking again always sends the latest typed value.
        if (cb_mtrNoMismatch.isChecked) {
            this.reMeterNumber = requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
        }

        val acc_no = acc_no
        val reconnecDate = et_reconDate.text.toString()
        val reKwhReading = requireView().findViewById<TextInputEditText>(R.id.et_ReconkwhReading).text.toString()
        // The reason label is converted by TODDisconValidation.recReasonValue before it is sent.
        var reconReason_ = TODDisconValidation.recReasonValue(autv_mtrreconReason.text.toString())
        // Every single whitespace character becomes "%20", so "meter ok" becomes "meter%20ok" and
        // "a  b" becomes "a%20%20b".
        val remarks =
            requireView().findViewById<TextInputEditText>(R.id.et_remarks).text.toString().replace("\\s".toRegex(), "%20")

        val submittedMeterNumber = this.reMeterNumber.toString()
        // Positional order is account, meter number, status code, reason, date, new reading,
        // remarks.
        val reconReq = ReconnectionSubmitReqModel(acc_no, submittedMeterNumber, mtrStatusCode, reconReason_, reconnecDate, reKwhReading, remarks)

        // Location and office id go as query parameters. Coordinates are "0.0" if no fix has
        // arrived, and a missing preference is sent as the text "null".
        val reconReqParaMap = Constants.apiRequestParameter()
        reconReqParaMap["latitude"] = latitude.toString()
        reconReqParaMap["longitude"] = longitude.toString()
        reconReqParaMap["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid", null).toString()

        viewModel.submitReconData(reconReqParaMap, reconReq)
            .observe(this, Observer {
                // Any response closes the loading dialog first. The observer here is bound to the
                // fragment itself rather than to its view lifecycle.
                try {
                    ProgressDialog.hideLoading()
                    // Status matching is case-sensitive and uppercase here, while the detail call
                    // checks for lowercase "success". "SUCCESS" opens the success dialog, and
                    // every other status shows statusmsg in a failure alert.
                    if (it?.body()?.status == "SUCCESS") {
                        showSuccessAlert("Reconnection Entry Submitted Successfully")
                    } else if (it?.body()?.status == "FAIL") {
                        AlertDialogUtils.showFailedAlert(requireContext(), it?.body()?.statusmsg.toString())
                    } else AlertDialogUtils.showFailedAlert(requireContext(), it?.body()?.statusmsg)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // Bound to this fragment's view lifecycle and registered once per view.
        if (submitErrorOwner !== viewLifecycleOwner) {
            submitErrorOwner = viewLifecycleOwner
            viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
                if (!it.isNullOrEmpty()) {
                    // On a submit error the details are kept visible and the loading dialog is
                    // closed before the snackbar appears.
                    detail_main_cl_reconn.visibility = View.VISIBLE
                    ProgressDialog.hideLoading()
                    Snackbar.make(button_reconnect, it, Snackbar.LENGTH_LONG).show()
                }
            })
        }
    }

    fun formFillValidation(): Boolean {
        // Passes only when ValidationUtil.nullCheck returns false for all four fields: both kWh
        // inputs, the reason and the status. The "Can't Be Empty" text is handed to it for the
        // field.
        if (!ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_lastBillKwh),
                "Can't Be Empty"
            ) &&
            !ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_ReconkwhReading),
                "Can't Be Empty"
            ) &&
            !ValidationUtil.nullCheck(autv_mtrreconReason, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(autv_mtrreconStatus, "Can't Be Empty")
        ) {
            var reConnReadingKwh = requireView().findViewById<TextInputEditText>(R.id.et_ReconkwhReading).text.toString()
            // Equal readings pass, e.g. 1234 against 1234. A value that is not a number fails
            // the check.
            val reConnReadingValue = reConnReadingKwh.toBigDecimalOrNull()
            // With an old reading of 1234, an entry of 1230 fails and 1240 passes. oldreKwhReading
            // must hold a number here, or toBigDecimal throws.
            if (reConnReadingValue != null && reConnReadingValue >= oldreKwhReading.toBigDecimal()){
                return true
            }
            else Snackbar.make(button_reconnect, "Reconnection KWH Reading shouldn't be less than previous KWH Reading.", Snackbar.LENGTH_LONG).show()
            return false
        }
        Snackbar.make(button_reconnect, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
            .show()
        return false
    }

    fun mtrNumberValidation(): Boolean {
        // An unchecked box needs no typed number. A checked box needs nullCheck to return false
        // for the typed field.
        if (!cb_mtrNoMismatch.isChecked) {
            return true

        } else if (cb_mtrNoMismatch.isChecked) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber),
                    "Can't Be Empty"
                )
            ) {
                return true
            }
        }
        Snackbar.make(button_reconnect, "Please Enter New Meter Number", Snackbar.LENGTH_LONG)
            .show()
        return false
    }

    fun showAlertMessage(message: String) {
        // The dialog can only be closed with OK, which swaps in DashboardFragment through
        // ReplaceFragment on this fragment's manager.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, id ->
                val manager: FragmentManager = requireFragmentManager()
                ReplaceFragment.replace(manager, DashboardFragment())
            }
            .show()
    }

    fun showSuccessAlert(message: String) {
        // Success dialog shared by submit and forward. It shows the account number and the name
        // and meter number taken from the detail text views, and the fourth info line is hidden.
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text = "Account Number   :${acc_no}"
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text =
            "Consumer Name    :${requireView().findViewById<TextView>(R.id.tv_consumerName_rec).text}"
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text =
            "Meter Number     :${requireView().findViewById<TextView>(R.id.tv_MeterNumber_rec).text}"
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                // The button starts HomePageActivity again and finishes the current activity, so
                // the user leaves this form.
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()

            }
    }

    fun Bitmap.rotate(degrees: Float = 180.0f): Bitmap {
        // Rotates about the origin; createBitmap then returns a bitmap of the rotated bounds, 180
        // degrees by default.
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }

    // Uploads the current cropped capture from the reconnection picture folder
    private fun syncImage(mediaStorageDir: File) {
        // walkTopDown yields the root folder itself first. Only the file stored after the last
        // accepted crop is uploaded.
        val directoryTransversal = mediaStorageDir.walkTopDown()
        directoryTransversal.forEach {
            if (it.isFile && it.absolutePath == currentPhotoPath) {
                // The account number sent with the upload is read from the et_reAccNumber field,
                // not from acc_no. Missing preferences are sent as the text "null".
                UploadImageDND.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
                    requireView().findViewById<TextInputEditText>(R.id.et_reAccNumber).text.toString(),
                    AppPreferences.getPreferences().getString("empLogin", null).toString(),
                    AppPreferences.getPreferences().getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.getPreferences().getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.getPreferences().getString("userCode", null).toString()
                )
            }
        }

    }

    fun cameraRequestPermission() {
        // Below M, permissions are granted at install, so capture starts directly. If a checked
        // permission is missing, both are requested. Storage is not checked from Android 13 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED)
            ) {
                // When either check fails, camera and storage are requested together, even on
                // Android 13 and later where storage was not checked.
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                dispatchTakePictureIntent()
            }
        } else {
            dispatchTakePictureIntent()
        }
    }

    private fun dispatchTakePictureIntent() {
        // resolveActivity returns null when no app can handle the capture, and in that case
        // nothing happens.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(this@ReconnectionEntryFragment.requireContext().packageManager)
                ?.also {

                    // If the file cannot be created the IOException is swallowed, photoFile is
                    // null, and no camera is launched.
                    val photoFile: File? = try {
                        createImageFile("ReconImg")
                    } catch (ex: IOException) {
                        null
                    }

                    photoFile?.also {
                        // A FileProvider URI for the file is passed as EXTRA_OUTPUT, so the camera
                        // writes the full image straight to that file.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.syvoria.upcl.fam.fileprovider",
                            it
                        )
                        finalUri = photoURI
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        // Request code 100 is the one onActivityResult matches to start the crop.
                        startActivityForResult(takePictureIntent, 100)
                    }
                }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(imageName: String): File {

        nameOfFile = imageName
        // The name is "<acc_no>_<imageName>_<ddMMyyyy>.jpg" inside Pictures/FAM/Reconnection under
        // the app's external files folder. Two captures on the same day for the same account get
        // the same path.
        val timeStamp: String = SimpleDateFormat("ddMMyyyy").format(Date())
        val storageDir: File? = this.requireContext()
            .getExternalFilesDir("${Environment.DIRECTORY_PICTURES}${File.separator}FAM/Reconnection")
        // Recorded so that syncImage later walks this same folder.
        directoryPath = File(storageDir, "")
        val path: String = directoryPath!!.absolutePath
        // Only a File path is built here; nothing is created on disk until the camera or
        // storeImage writes to it.
        val image = File(path, File.separator + acc_no + "_" + imageName + "_" + timeStamp + ".jpg")
        imageDirectoryPath = image
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            100 -> {
                // finalUri was set in dispatchTakePictureIntent before the camera started. A
                // cancelled capture does nothing.
                if (resultCode == Activity.RESULT_OK) callFromUri(finalUri!!)
            }
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri: Uri? = UCrop.getOutput(data)
                    if (resultUri != null) {
                        // Decodes the cropped image from the cache-folder URI that UCrop returns.
                        val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, resultUri)
                        // storeImage builds the path again with the same name and date, so on the
                        // same day it overwrites the camera's original file with the cropped JPEG.
                        storeImage(bitmap)
                        // Must follow storeImage, because imageDirectoryPath only points at the
                        // stored file after that call.
                        currentPhotoPath = imageDirectoryPath.toString()
                        requireView().findViewById<ImageView>(R.id.img_existingMtr).setImageBitmap(bitmap)
                        imageFlag = true
                    }
                } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    val cropError: Throwable? = UCrop.getError(data)
                    cropError?.printStackTrace()
                    Log.e("UCrop Error", cropError?.message ?: "Unknown cropping error")
                }
            }
        }
    }

    private fun callFromUri(sourceUri: Uri) {
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        // The crop is forced square and limited to 1080 by 1080. Starting it with this fragment
        // sends the result back to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(1080, 1080)
            .start(requireContext(), this)
    }

    @Throws(IOException::class)
    private fun storeImage(image: Bitmap) : Uri? {
        var contentUri : Uri? = null
        val pictureFile = createImageFile(nameOfFile) ?: return null
        try {
            val fos = FileOutputStream(pictureFile)
            // Written at JPEG quality 100. The returned content URI uses the same FileProvider
            // authority as the capture.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            contentUri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )

        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: ${e.localizedMessage}")
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: ${e.localizedMessage}")
        }
        return contentUri!!

    }

    /// fetch lineman list for the logged-in JE
    fun getLineManList(): String {
        // On the first call from ForwadToLinemanAlert the dropdown is still null, because the
        // dialog is inflated afterwards, so this clear is skipped. The adapter is attached to
        // whatever dropdown the field holds when the response arrives.
        autv_linemanList?.setText("")
        // The id list and the name list are built in parallel, so the same index refers to the
        // same lineman in both.
        val linemanIDList = ArrayList<Int>()
        val linemanNameList = ArrayList<String>()
        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        lineManMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        lineManMap["jeUserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()
        viewModel.errorMessage.value = null
       // The returned value is the linemanId held when the call is made; the list and the
       // selection arrive later through this observer.
       viewModel.getLineManList(lineManMap)
            .observe(viewLifecycleOwner, Observer {

                // A response that is not successful leaves the dropdown unchanged and shows
                // nothing.
                if (it.isSuccessful) {
                    it.body()!!.let { lineManList ->
                        lineManList.indices.forEach { i ->
                            linemanIDList.add(lineManList[i].id)
                            linemanNameList.add(lineManList[i].firstName + " " + lineManList[i].lastName)
                        }
                    }
                    Log.d("Lineman", linemanIDList.toString())
                    val adapter_lineman =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            linemanNameList
                        )
                    autv_linemanList?.setAdapter(adapter_lineman)
                    // Maps the picked name back to its id through indexOf. With names ["A B", "C
                    // D"] and ids [7, 9], picking "C D" gives index 1 and so "9". Two linemen with
                    // the same full name resolve to the first one's id.
                    autv_linemanList?.setOnItemClickListener { _, _, position, _ ->
                        linemanId = linemanIDList[linemanNameList.indexOf(adapter_lineman.getItem(position))].toString()
                        linemanPickedName = autv_linemanList?.text.toString()
                        autv_linemanList?.error = null
                    }
                }


            })
        return linemanId
    }

    private fun lineManListError(error: String?) {
        if (!error.isNullOrEmpty()) {
            error.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")
        }
    }

    //// alert for forwarding  to lineman (JE---> Lineman)
    private fun ForwadToLinemanAlert() {
        // The list is requested before the dialog is inflated; its dropdown and adapter are wired
        // as described in getLineManList.
        getLineManList()

        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.pending_disconnection_lineman, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // The dialog can be cancelled; closing it that way sends nothing.
        messageBoxBuilder.setCancelable(true)
        autv_linemanList = messageBoxView.findViewById<View>(R.id.autv_lineManList) as AutoCompleteTextView
        val messageBoxInstance = messageBoxBuilder.show()
        textIL_jeList = messageBoxView.findViewById<View>(R.id.textIL_linemanList) as TextInputLayout
        autv_linemanList?.setText("")

        // Forwarding needs a remark, a non-empty dropdown, and dropdown text exactly equal to the
        // name last picked from the list.
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener {
            if (!ValidationUtil.nullCheck(
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman),
                    "Can't be empty"
                ) &&
                !ValidationUtil.nullCheck(messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_lineManList), "") &&
                autv_linemanList?.text.toString() == linemanPickedName
            ) {
                // Stored in a field because forwadToLineman reads it from there as the request
                // remark.
                jeRemarks =
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).text.toString()
                viewModel.errorMessage.value = null
                forwadToLineman()
                // The loading dialog is hidden by the forward response observer or by the forward
                // error observer.
                ProgressDialog.displayLoading(requireContext(), false)
                messageBoxInstance.dismiss()
            }
        }
    }

    // to forward the form from JE to Lineman...........
    private fun forwadToLineman() {
        // Query parameters carry only the release id, device id and service key; everything else
        // goes in the request body.
        val forwadTolineManMap = HashMap<String, String>()
        forwadTolineManMap["appReleaseId"] = Constants.releaseId
        forwadTolineManMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        forwadTolineManMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        // The service key is left out of the logged map.
        Log.d("jedetails", forwadTolineManMap.filterKeys { it != "appServiceKey" }.toString())
        viewModel.errorMessage.value = null


        // !! holds here because this is called only from the dialog button, after the dropdown has
        // been assigned.
        val linemanName = autv_linemanList!!.text.toString()
        val scNo = acc_no
        // The address comes from the fragment arguments, not from the address field filled by the
        // detail response.
        val address = arguments?.getString("address").toString()
        val appToken = ""
        val lastBALance = lastBillAmount
        val dueAmt = dueAmount
        val lastBillDt = lastBillDate
        // Category and consumer name are read from the text views, where "null" is already
        // replaced by an empty string; the other values keep any "null" text.
        val category = requireView().findViewById<TextView>(R.id.tv_categoryRecon_rec).text.toString()
        val closing = closingbalance
        val colDate = collectionDate
        val cusName = requireView().findViewById<TextView>(R.id.tv_consumerName_rec).text.toString()
        val disReading =   disKwhReading
        val email = ""
        val disconReason = disconnectionReason
        val disconReqDate = disconnectionRequestDate
        val reqRemark = jeRemarks
        val roleID = AppPreferences.getPreferences().getString("empUserId", null).toString()
        // Both reading slots carry the disconnection reading from the detail response, not the
        // value typed in the kWh field.
        val kwhReading: String = disKwhReading
        val latestPaidAmt: String = arguments?.getString("latestPaidAmount").toString()
        val load = loadmtr
        val meterMAke = metermake
        val meterNum = meterNumber
        val meterSt = meterStatus
        val reqRaiseDate = reqRaisedDate
        val reqNo = requestno
        val resid = ""

        // Arguments are positional, so their order must match the
        // ReconnectionSubmissionRequestModel constructor. "F", "I" and the empty strings are fixed
        // values.
        val forwadTolineManRequestMap = ReconnectionSubmissionRequestModel(
            linemanName,
            scNo,
            address,
            appToken,
            lastBALance,
            dueAmt,
            lastBillDt,
            category,
            closing,
            colDate,
            cusName,
            "",
            "",
            disReading,
            email,
            disconReason,
            disconReqDate,
            reqRemark,
            "F",
            roleID,
            kwhReading,
            latestPaidAmt,
            "I",
            linemanId,
            load,
            "",
            meterMAke,
            meterNum,
            meterSt,
            "",
            phase,
            reqRaiseDate,
            reqNo,
            "",
            resid
        )
        Log.d("abcrequest", forwadTolineManRequestMap.toString())
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Same MeteringVM instance as the viewModel field, since the owner and class are the same.
        val viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        viewModel.jefinalSubmission_reconnection(forwadTolineManMap, forwadTolineManRequestMap)
            .observe(viewLifecycleOwner, Observer {
                Log.d("JeForward", forwadTolineManRequestMap.toString())
                // A successful HTTP response shows the server's statusmsg in the success dialog
                // whatever its status field says; any other response shows a generic failure
                // alert.
                if (it.isSuccessful) {
                    ProgressDialog.hideLoading()
                    val msg: String = it.body()?.statusmsg.toString()
                    showSuccessAlert(msg)
                    Log.d("JeForward", "${it.body()!!.statusmsg}")
                } else {
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showFailedAlert(context2, "Some Error Occured..please try again")
                }
            })
        // Closes the loading dialog on every emission and shows a generic "Error" alert only for a
        // non-empty message.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            ProgressDialog.hideLoading()
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showFailedAlert(requireContext(), "Error")
            }
        })
    }

}
