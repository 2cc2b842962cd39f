/*
 * A screen for recording a disconnection against a searched account. The user can submit the
 * entry, or hand the request to a lineman. A search on the account number fetches the consumer's
 * disconnection details and copies them into the string fields of the class. The upload and the
 * lineman request are both built from those fields, so a search must succeed first. A photo goes
 * camera → crop → saved JPEG. That sets imageFlag and imageDirectoryPath, which the submit button
 * needs before it uploads the image. It then posts the form with the latest GPS fix. All server
 * calls go through one MeteringVM, and their results come back through LiveData observers.
 */
package com.syvoria.upcl.fam.DND.Fragments.Disconnection

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.PendingDisconnectionRequestModel.JeAssignTolinemanRequestModel
import com.syvoria.upcl.fam.DND.Fragments.UploadImageDND
import com.syvoria.upcl.fam.DND.Model.DisconnectionSubmitReqModel
import com.syvoria.upcl.fam.DashboardFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Utils.RoomDB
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
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch
import soup.neumorphism.NeumorphButton

/**
 * Fragment that also acts as the click listener for its own views. onClick branches on three view
 * ids: the disconnect button, the photo image and the forward-to-lineman button.
 */
class DisconnectionWithoutNoticeFragment : Fragment(), View.OnClickListener {

    lateinit var headertext: TextView
    lateinit var backicon: ImageView

    lateinit var viewModel: MeteringVM
    lateinit var button_disconnect: NeumorphButton
    lateinit var captureButton: Button
    lateinit var et_disconDate: TextInputEditText
    lateinit var autv_disMode: AutoCompleteTextView
    lateinit var autv_mtrDisConStatus: AutoCompleteTextView
    lateinit var enteredMtrNumber: TextInputEditText
    lateinit var kwhReading: TextInputEditText
    lateinit var remarks: TextInputEditText
    lateinit var textField_DisConAcNo: TextInputLayout
    lateinit var textField_lastBillkwh: TextInputLayout
    lateinit var cb_mtrNoMismatch: CheckBox
    lateinit var frwdToLineman: NeumorphButton
    lateinit var progress_circular: ProgressBar
    lateinit var disc_details: ConstraintLayout
    lateinit var button_show: NeumorphButton
    lateinit var imageView: ImageView

    lateinit var context2: Context
    /**
     * Meter number sent with the forward and submit requests. A search sets it from the response,
     * and the text becomes "null" when the server omits it. The mismatch checkbox and
     * submitDisconnectionData can overwrite it.
     */
    var disMeterNumber: String? = ""
    /**
     * Integer part of the last kWh reading from the search. formFillValidation uses it as the
     * lowest reading it accepts. It is written back into the kWh field when a status other than MU
     * or RDF is picked.
     */
    var olddisKwhReading: String = ""
    var mtrDisconnectionModes: List<DisconnectionModes> = emptyList()
    var mtrDisConStatusList: List<String> = emptyList()
    /**
     * Id of the disconnection mode picked from the dropdown. It stays null until an item is
     * picked, and submitDisconnectionData sends its toString().
     */
    var disConnectionModeId: String? = null
    /**
     * Assigned only inside mtrStatusValue, when the status label matches one of its cases.
     */
    lateinit var mtrStatusCode: String
    /**
     * Both coordinates stay 0.0 until LocationLiveData delivers its first fix. Any submit or
     * upload made before then sends 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set to true by startLocationUpdate. onResume then skips starting a second location observer
     * for the same view.
     */
    private var locationStarted = false
    lateinit var scno: String
    lateinit var mainContainerCL: ConstraintLayout
    lateinit var tv_AccountNumDisconnection: TextView
    lateinit var tv_ScNoDisconnection: TextView
    /**
     * Id of the lineman picked in the forward dialog, held as text. It is cleared whenever the
     * dialog opens and whenever its text changes, so it is non-empty only right after a pick from
     * the list.
     */
    private var linemanId: String = ""
    /**
     * currentPhotoPath is the string form of imageDirectoryPath after a crop is stored.
     * directoryPath is the folder that createImageFile resolves. imageDirectoryPath is the file
     * that createImageFile last returned.
     */
    var currentPhotoPath: String? = null
    var directoryPath: File? = null
    var imageDirectoryPath: File? = null
    /**
     * Becomes true only after a cropped photo has been decoded and stored. imageValidation reads
     * it before a submit is allowed.
     */
    var imageFlag: Boolean = false
    var LOCATION_PERMISSION: String = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    var CAMERA_PERMISSION: String = Manifest.permission.CAMERA
    /**
     * Both views belong to the forward dialog. They stay null until ForwadToLinemanAlert inflates
     * it, which is why every use goes through ?. or !!.
     */
    var autv_linemanList: AutoCompleteTextView? = null
    var textIL_jeList: TextInputLayout? = null


    /**
     * Copies of the search response, each turned into a String. A field the server omits holds the
     * text "null". forwadToLineman passes them on, and acc_no also names the photo file and the
     * upload.
     */
    var acc_no = ""
    var consumerName = ""
    var asd = ""
    var phase = ""
    var mtrload = ""
    var closingbalance = ""
    var collectionDate = ""
    var contracted_load = ""
    var currentLoad = ""
    var meterCapacity = ""
    var noticeDate = ""
    var reqRaiseDate = ""
    var requestno = ""
    var jeRemarks = ""
    var billAmount = ""
    var billDueDate = ""
    var disKwhReading = ""
    var disType = ""
    var disconnectionReason = ""
    var disconnectionRequestDate = ""
    var jeRequestStatus = ""
    var jeUserid = ""
    var lastKWH = ""
    var linemanRequestStatus = ""
    var reqRaisedDate = ""
    var billIssueDate = ""
    var meterMake_ = ""
    /**
     * Image name prefix remembered by createImageFile. storeImage passes it back in, so the stored
     * crop gets the same path as the camera output.
     */
    var nameOfFile: String = ""
    /**
     * Content URI that the camera app was told to write into. onActivityResult passes it to the
     * cropper once request 100 returns RESULT_OK.
     */
    var finalUri: Uri? = null

    /**
     * Builds the screen in a fixed order. initView must run first because everything after it
     * touches the lateinit views. The ViewModel is created before the view is returned, and the
     * search listeners read it only when tapped, which is later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val view: View =
            inflater.inflate(R.layout.fragment_disconnection_without_notice, container, false)

        // Clear any previous lineman selection
        autv_linemanList?.setText("")
        initView(view)


        // The unchecked cast throws ClassCastException if the fragment is hosted by another
        // activity. context2 is used for the forward failure alerts and for the image upload.
        context2 = (activity as HomePageActivity)

        headertext.text = "Disconnection"
        button_disconnect.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_existingMtr).setOnClickListener(this)

        // With permission, location updates start at once. Otherwise a request is made, and
        // onResume starts the updates once the check passes.
        if (MyPermission.permissionCheck(requireContext())) {
            this.startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        // ViewModelProvider keeps one MeteringVM per fragment. Later get calls with this owner
        // return that instance, and the factory is not used again.
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)

        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // The mode list comes from the local Room store. Without the DisconnectionModes
        // preference, the alert's OK button replaces this screen with DashboardFragment.
        if (AppPreferences.getPreferences().contains("DisconnectionModes")) {
            mtrDisconnectionModes()
        } else {
            showAlertMessage("Please go to dashboard and Sync master data..!!")
        }


        // Online, the spinner is shown until the search result or the error observer in
        // getDisconDetail hides it. Offline, a snackbar is shown and nothing else happens.
        if (isOnline(requireContext())) {
            viewModel.errorMessage.value = null
            progress_circular.visibility = View.VISIBLE
        } else {
            Snackbar.make(
                textField_DisConAcNo,
                "No Internet Connection",
                Snackbar.LENGTH_LONG
            ).show()
        }


        // Both buttons route to onClick. Only the frwdToLineman id has a branch there.
        frwdToLineman.setOnClickListener(this)
        button_show.setOnClickListener(this)
        return view
    }

    /**
     * Binds the lateinit views and wires the two search triggers. It also fills today's date, sets
     * up the status dropdown and handles the meter-mismatch checkbox.
     */
    fun initView(view: View) {
        headertext = view.findViewById<TextView>(R.id.header_text)
        mainContainerCL = view.findViewById(R.id.mainContainerCL)
        et_disconDate = view.findViewById<TextInputEditText>(R.id.et_disconDate)
        autv_disMode = view.findViewById<AutoCompleteTextView>(R.id.autv_disMode)
        tv_AccountNumDisconnection = view.findViewById(R.id.tv_AccountNumDisconnection)
        tv_ScNoDisconnection = view.findViewById(R.id.tv_ScNoDisconnection)
        autv_mtrDisConStatus = view.findViewById(R.id.autv_mtrDisConStatus)
        enteredMtrNumber = view.findViewById<TextInputEditText>(R.id.et_enteredMtrNumber)
        kwhReading = view.findViewById<TextInputEditText>(R.id.et_kwhReading)
        remarks = view.findViewById<TextInputEditText>(R.id.et_remarks)
        textField_DisConAcNo = view.findViewById(R.id.textField_DisConAcNo)
        button_disconnect = view.findViewById(R.id.button_disconnect)
        cb_mtrNoMismatch = view.findViewById<CheckBox>(R.id.cb_mtrNoMismatch)
        frwdToLineman = view.findViewById(R.id.frwdToLineman)
        progress_circular = view.findViewById<ProgressBar>(R.id.progress_circular_disconnectio)
        disc_details = view.findViewById<ConstraintLayout>(R.id.disc_details)
        button_show = view.findViewById(R.id.button_show)
        textField_lastBillkwh = view.findViewById(R.id.textField_kwhReading)


        //Consumer id Validations with icon
        view.findViewById<TextInputLayout>(R.id.textField_DisConAcNo).setEndIconOnClickListener {

            // The search runs only when nullCheck returns false for the account field.
            if (!ValidationUtil.nullCheck(
                    this@DisconnectionWithoutNoticeFragment.requireView()
                        .findViewById(R.id.et_disAccNumber), "Can't be empty"
                )
            ) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(textField_DisConAcNo, requireContext())
                    // During the request, the loader shows, the field is disabled and the search
                    // icon is hidden, so a second search cannot start. The observers in
                    // getDisconDetail undo all three on a response or an error.
                    this@DisconnectionWithoutNoticeFragment.requireView()
                        .findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_disAccNumber).isEnabled =
                        false
                    textField_DisConAcNo.isEndIconVisible = false
                    viewModel.errorMessage.value = null
                    // The root view passed here is the one getDisconDetail uses to show or hide
                    // the load rows.
                    getDisconDetail(view)
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }


        // The keyboard's search action takes the same steps as the end icon. Offline, though, it
        // shows a snackbar anchored on textField_acNo instead of NoInternetAlert.
        view.findViewById<TextInputEditText>(R.id.et_disAccNumber).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ValidationUtil.nullCheck(
                        this@DisconnectionWithoutNoticeFragment.requireView()
                            .findViewById(R.id.et_disAccNumber), "Can't be empty"
                    )
                ) {
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(textField_DisConAcNo, requireContext())
                        this@DisconnectionWithoutNoticeFragment.requireView()
                            .findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextInputEditText>(R.id.et_disAccNumber).isEnabled =
                            false
                        textField_DisConAcNo.isEndIconVisible = false
                        viewModel.errorMessage.value = null
                        getDisconDetail(view)
                    } else {
                        Snackbar.make(
                            requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                            "No Internet Connection",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
            // Returning false leaves the editor action unconsumed, for every action id.
            false
        }

        // Default disconnection date is today
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // Today's date with the month as a three-letter English name, as required by the
        // "dd-MMM-yyyy" pattern.
        val currentDate = sdf.format(Date())
        et_disconDate.setText(currentDate)

        //Meter disconnection status
        mtrDisConStatusList = listOf(
            "ADF",
            "DO",
            "IDF",
            "MU",
            "NA",
            "NR",
            "RDF"
        )

        val adapter_mtrDisConStatus: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrDisConStatusList
        )

        autv_mtrDisConStatus.setAdapter(adapter_mtrDisConStatus)
        // Picking MU or RDF lets the user type a new kWh reading. Any other pick locks the field
        // and resets it to the last reading. For example, after a search with lastKWH "1234.5",
        // picking "NA" puts "1234" back in the field.
        autv_mtrDisConStatus.setOnItemClickListener { parent, view, position, id ->
            if (autv_mtrDisConStatus.text.toString().equals("MU") || autv_mtrDisConStatus.text.toString().equals("RDF")) {
                requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).isEnabled = true
            } else {
                requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).isEnabled = false
                requireView().findViewById<TextInputEditText>(R.id.et_kwhReading)
                    .setText(olddisKwhReading)
            }
            autv_mtrDisConStatus.error = null

        }
        // Ticking shows the replacement field and copies its current text into disMeterNumber.
        // Unticking hides the field (INVISIBLE keeps its space), clears the text and takes the
        // meter number shown from the search back into disMeterNumber.
        cb_mtrNoMismatch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber).visibility =
                    View.VISIBLE
                // Ticking copies whatever the field holds at that moment, which is often empty.
                // submitDisconnectionData reads the field again while the box is ticked.
                disMeterNumber =
                    requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
            } else {
                requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).setText("")
                disMeterNumber =
                    requireView().findViewById<TextView>(R.id.tv_disMeterNumber).text.toString()
            }
        }

    }

    /**
     * Covers a permission granted after onCreateView, for example through the request dialog. The
     * updates start on the next resume, and only once.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Each emission overwrites latitude and longitude. The submit parameters and syncImage read
     * them later. The observer is tied to viewLifecycleOwner, so it stops when the view is
     * destroyed.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext()).observe(this.viewLifecycleOwner) { locationModel ->
            Log.i("latitude", locationModel.latitude.toString())
            Log.i("longitude", locationModel.longitude.toString())
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }

    // Get lineman list
    fun getLineManList(): String {

        // Asks the server for the JE's linemen and fills the dialog dropdown when the response
        // arrives. The id returned is linemanId as it stands when this method returns, because the
        // list arrives later through the observer.
        autv_linemanList?.setText("")
        val linemanIDList = ArrayList<Int>()
        var linemanNameList = ArrayList<String>()
        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        // getString(..., null).toString() sends the text "null" for any preference that was never
        // saved. The same holds for the other request maps in this class.
        lineManMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        lineManMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        lineManMap["jeUserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()
        viewModel.errorMessage.value = null
        // Clears the shared error before the call, so that a stale message is not delivered to an
        // error observer.
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner, Observer { dataState ->
            if (dataState.isSuccessful) {
                val line_man_response = dataState.body()
                // The id and name lists are filled side by side, so index i in one matches index i
                // in the other. A successful response with no body throws here.
                for (i in line_man_response!!.indices) {
                    linemanIDList.add(line_man_response[i].id)
                    linemanNameList.add(line_man_response[i].firstName + " " + line_man_response[i].lastName)
                }

                Log.d("Lineman", linemanIDList.toString())
                val adapter_lineman: ArrayAdapter<String> = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    linemanNameList
                )

                // The ?. calls skip the adapter and listener when autv_linemanList is still null.
                autv_linemanList.apply {
                    this?.setAdapter(adapter_lineman)
                    this?.setOnItemClickListener { parent, view, position, id ->
                        linemanId = linemanIDList[linemanNameList.indexOf(adapter_lineman.getItem(position))].toString()
                        autv_linemanList?.error = null
                    }
                }

            } else {
                // Any response that is not a success shows only this toast, and the dropdown stays
                // empty.
                Toast.makeText(requireContext(), "Errror", Toast.LENGTH_SHORT).show()
            }
        })
        return linemanId
    }


    /**
     * Dispatches on the clicked view's id. A null view, or an id with no branch, does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.button_disconnect -> {
                if (isOnline(requireContext())) {
                    // The checks short-circuit in this order: photo, form, meter number. Only the
                    // first one that fails shows its message.
                    if (imageValidation() && formFillValidation() && mtrNumberValidation()) {

                        // directoryPath is non-null here. imageFlag becomes true only after
                        // storeImage, which calls createImageFile and that sets directoryPath. The
                        // upload starts before the form is posted.
                        syncImage(directoryPath!!)

                        // The submit observer, the error observer or the catch below hides this
                        // loading dialog.
                        ProgressDialog.displayLoading(requireContext(), false)
                        // Catches exceptions thrown while the request is built. One example is
                        // mtrStatusCode being read before any label matched in mtrStatusValue.
                        try {
                            submitDisconnectionData()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressDialog.hideLoading()
                            Snackbar.make(
                                button_disconnect,
                                "Some Error Occured..please try again",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    Snackbar.make(
                        button_disconnect,
                        "No Internet Connection",
                        Snackbar.LENGTH_LONG
                    ).show()
                }

            }

            // A tap on the photo starts the permission check and then the camera → crop flow.
            R.id.img_existingMtr -> {
                cameraRequestPermission()
            }
            R.id.frwdToLineman -> {
                ForwadToLinemanAlert()
            }
        }

    }

    // Lineman forwarding dialog
    private fun ForwadToLinemanAlert() {

        // Builds and shows the forward dialog. The lineman list is requested first, and its
        // adapter is attached to autv_linemanList when the response arrives.
        getLineManList()

        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.pending_disconnection_lineman, null)
        //Create AlertDialog
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        autv_linemanList = messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_lineManList)
        //Show AlertDialog

        val messageBoxInstance = messageBoxBuilder.show()
        // getDisconDetail also uses textIL_jeList, making it visible after a successful search.
        textIL_jeList = messageBoxView.findViewById<TextInputLayout>(R.id.textField_LineManName)
        autv_linemanList?.setText("")
        // Only a lineman picked in this dialog is sent; editing the text drops the pick.
        linemanId = ""
        autv_linemanList?.doAfterTextChanged { linemanId = "" }

        //Forward to lineman button click listener
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener {
            // Both a remark and a lineman picked from the list must be present. The dialog closes
            // only after the forward request has been sent.
            if (!ValidationUtil.nullCheck(
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman),
                    "Can't be empty"
                ) && !ValidationUtil.nullCheck(
                    messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_lineManList),
                    ""
                )
            ) {
                // A typed name that was never picked leaves linemanId empty. The error appears on
                // the dropdown and the dialog stays open.
                if (linemanId.isEmpty()) {
                    autv_linemanList?.error = "Please select from the list"
                    return@setOnClickListener
                }
                // forwadToLineman reads jeRemarks from this field, so it must be set before the
                // call.
                jeRemarks =
                    messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).text.toString()
                viewModel.errorMessage.value = null
                forwadToLineman()
                // The observers in forwadToLineman hide this spinner again.
                requireView().findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility =
                    View.VISIBLE
                messageBoxInstance.dismiss()
            }
        }

    }

    // Forward the request to the selected lineman
    private fun forwadToLineman() {

        // Sends a JE-to-lineman assignment built mostly from the fields that getDisconDetail
        // filled, so a prior search is needed. The address comes from the fragment arguments and
        // becomes "null" when absent. The lineman's name and the consumer name are read from the
        // screen.
        val forwadTolineManMap = HashMap<String, String>()
        forwadTolineManMap["appReleaseId"] = Constants.releaseId
        forwadTolineManMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        forwadTolineManMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        Log.d("jedetails", forwadTolineManMap.keys.toString())
        viewModel.errorMessage.value = null

        // The model takes its arguments by position, so their order must match its constructor.
        // "F" and "I" are fixed values sent with every request.
        val jeAssign = JeAssignTolinemanRequestModel(
            autv_linemanList!!.text.toString(),
            acc_no,
            arguments?.getString("address").toString(),
            asd,
            billAmount,
            billDueDate,
            billIssueDate,
            meterCapacity,
            closingbalance,
            collectionDate,
            requireView().findViewById<TextView>(R.id.tv_consumerName).text.toString(),
            contracted_load,
            currentLoad,
            disKwhReading,
            disType,
            disconnectionReason,
            disconnectionRequestDate,
            jeRemarks,
            "F",
            AppPreferences.getPreferences()
                .getString("empUserId", null).toString(),
            lastKWH,
            "I",
            linemanId,
            mtrload,
            meterCapacity,
            meterMake_,
            disMeterNumber.toString(),
            autv_mtrDisConStatus.text.toString(),
            noticeDate,
            phase,
            reqRaiseDate,
            requestno,
            "",
            ""
        )

        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // Resolves to the same MeteringVM instance as the field, since the owner and class are the
        // same.
        val viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // Handles three outcomes. A success shows the server's statusmsg in the success dialog.
        // HTTP 417 shows a fixed "already initiated" message. Any other code shows a generic
        // failure.
        viewModel.jeAssignToLineman(forwadTolineManMap, jeAssign)
            .observe(viewLifecycleOwner, Observer { dataState ->
                if (dataState.isSuccessful) {
                    requireView().findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility =
                        View.GONE

                    //Show Alert from Success/Error Response
                    val line_man_response = dataState.body()
                    showSuccessAlert(line_man_response?.statusmsg.toString())


                } else if (dataState.code() == 417) {
                    val ErrorLineMan = dataState.body()
                    ErrorLineMan?.statusmsg

                    this.requireView()
                        .findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility =
                        View.GONE
                    AlertDialogUtils.showFailedAlert(
                        context2,
                        "This Account disconnection already initiated to line Man, Please check disconnection request."
                    )
                } else {
                    this.requireView()
                        .findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility =
                        View.GONE
                    AlertDialogUtils.showFailedAlert(
                        context2,
                        "Some Error Occured..please try again"
                    )
                }
            })


        // Every emission hides the spinner, including null. Only a non-empty message also shows
        // the failure alert.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMsg ->
            this.requireView()
                .findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility =
                View.GONE
            if (errorMsg.isNullOrEmpty()) return@Observer
            AlertDialogUtils.showFailedAlert(requireContext(), "Error")
        })

    }

    /**
     * Returns imageFlag. When no stored photo exists yet, it also shows a prompt.
     */
    fun imageValidation(): Boolean {
        if (imageFlag){
            return true
        }else {
            Snackbar.make(
                textField_DisConAcNo,
                "Please click picture",
                Snackbar.LENGTH_LONG
            ).show()
            return false
        }
    }


    // Get disconnection details
    private fun getDisconDetail(view: View) {

        // Clear any previous lineman selection
        autv_linemanList?.setText("")

        // Starts from the shared request parameters and adds the typed account number. On success
        // it shows the detail panels and copies the response into the class fields and the text
        // views. A "FAILED" or unknown status is shown through showAlertMessage, whose OK button
        // leaves for the dashboard.
        val disUserSearchParaMap = Constants.apiRequestParameter()
        disUserSearchParaMap["accountNumber"] =
            requireView().findViewById<TextInputEditText>(R.id.et_disAccNumber).text.toString()
        // The first step in the observer undoes the locked state set by the search listeners,
        // whatever the outcome.
        viewModel.getDisconData(disUserSearchParaMap)
            .observe(viewLifecycleOwner, Observer { dataState ->

                this@DisconnectionWithoutNoticeFragment.requireView()
                    .findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_disAccNumber).isEnabled = true
                textField_DisConAcNo.isEndIconVisible = true

                // Any exception while the response is read is only printed, and the spinner is
                // hidden. No message reaches the user.
                try {

                    if (dataState.isSuccessful) {
                        // The !! throws for a successful response without a body, and the catch
                        // below takes it. The status must be exactly "success", in lowercase.
                        val disconData = dataState.body()!!
                        if (disconData.status == "success") {
                            progress_circular.visibility = View.GONE
                            mainContainerCL.visibility = View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.camera_CL).visibility =
                                View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.detail_main_clDisconnection).visibility =
                                View.VISIBLE
                            textIL_jeList?.visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                                dataState.body()!!.consumerName.toString()
                            requireView().findViewById<TextView>(R.id.tv_address).text =
                                dataState.body()!!.address.toString()
                            // ?. followed by toString() stores the text "null" for every missing
                            // value. The text views below replace "null" with an empty string, but
                            // these fields keep it.
                            acc_no = dataState.body()?.accountNumber.toString()
                            asd = dataState.body()?.asdDate.toString()
                            closingbalance = dataState.body()?.closingBalance.toString()
                            collectionDate = dataState.body()?.collectionDate.toString()
                            currentLoad = dataState.body()?.currentLoad.toString()
                            contracted_load = dataState.body()?.contractedLoad.toString()
                            meterCapacity = dataState.body()?.meterCapacity.toString()
                            noticeDate = dataState.body()?.noticeDate.toString()
                            requestno = dataState.body()?.requestNo.toString()
                            reqRaiseDate = dataState.body()?.reqRaisedDate.toString()
                            phase = dataState.body()?.phase.toString()
                            mtrload = dataState.body()?.load.toString()
                            billAmount = dataState.body()?.billAmount.toString()
                            billDueDate = dataState.body()?.billDueDate.toString()
                            disKwhReading = dataState.body()?.disKwhReading.toString()
                            disType = dataState.body()?.disType.toString()
                            disconnectionReason = dataState.body()?.disconnectionReason.toString()
                            disconnectionRequestDate =
                                dataState.body()?.disconnectionRequestDate.toString()
                            lastKWH = dataState.body()?.lastKWH.toString()
                            disMeterNumber = dataState.body()?.meterNumber.toString()
                            billIssueDate = dataState.body()?.billIssueDate.toString()
                            meterMake_ = dataState.body()?.meterMake.toString()

                            requireView().findViewById<TextView>(R.id.tv_disMeterNumber).text =
                                if (dataState.body()?.meterNumber.toString() == "null") {
                                    ""
                                } else {
                                    dataState.body()?.meterNumber.toString()
                                }
                            //Set account number
                            tv_AccountNumDisconnection.text =
                                if (dataState.body()?.accountNumber.toString() == "null") {
                                    ""
                                } else {
                                    dataState.body()?.accountNumber.toString()
                                }
                            // Shows the number the user typed, not the account number from the
                            // response.
                            tv_ScNoDisconnection.text =
                                this@DisconnectionWithoutNoticeFragment.requireView()
                                    .findViewById<TextInputEditText>(R.id.et_disAccNumber).text.toString()

                            requireView().findViewById<TextView>(R.id.tv_categoryDis).text =
                                if (dataState.body()!!.category == "null") {
                                    ""
                                } else {
                                    dataState.body()!!.category.toString()
                                }
                            requireView().findViewById<TextView>(R.id.tv_load_phase).text =
                                dataState.body()!!.load + "/" + dataState.body()!!.phase

                            requireView().findViewById<TextView>(R.id.tv_billissueDate).text =
                                billIssueDate

                            requireView().findViewById<TextView>(R.id.tv_meterMake).text =
                                if (dataState.body()?.meterMake.toString() == "null") {
                                    ""
                                } else {
                                    dataState.body()?.meterMake.toString()
                                }

                            requireView().findViewById<TextView>(R.id.tv_meterStatus).text =
                                if (dataState.body()?.meterStatus.toString() == "null") {
                                    ""
                                } else {
                                    dataState.body()?.meterStatus.toString()
                                }
                            requireView().findViewById<TextView>(R.id.tv_mtrCapacity).text =
                                if (dataState.body()?.meterCapacity.toString() == "null") {
                                    ""
                                } else {
                                    dataState.body()?.meterCapacity.toString()
                                }
                            requireView().findViewById<TextView>(R.id.tv_billamount).text =
                                if (dataState.body()?.billAmount.toString() == "null") {
                                    ""
                                } else {
                                    dataState.body()?.billAmount.toString()
                                }
                            // The notice date and notice number come from the fragment arguments,
                            // not from the search response.
                            requireView().findViewById<TextView>(R.id.tv_noticeIssueDate).text =
                                if (arguments?.getString("noticeDate").toString() == "null") {
                                    ""
                                } else {
                                    arguments?.getString("noticeDate").toString()
                                }
                            requireView().findViewById<TextView>(R.id.tv_noticeNo).text =
                                if (arguments?.getString("noticeRefNo").toString() == "null") {
                                    ""
                                } else {
                                    arguments?.getString("noticeRefNo").toString()
                                }

                            requireView().findViewById<TextView>(R.id.tv_tcseal1).text =
                                if (dataState.body()?.tcSealNo1.toString() == "null") {
                                    ""
                                } else {
                                    dataState.body()?.tcSealNo1.toString()
                                }
                            requireView().findViewById<TextView>(R.id.tv_tcseal2).text =
                                if (dataState.body()?.tcSealNo2.toString() == "null") {
                                    ""
                                } else {
                                    dataState.body()?.tcSealNo2.toString()
                                }

                            // Disconnection type and closing balance
                            requireView().findViewById<TextView>(R.id.tv_disType).text =
                                dataState.body()?.disType.toString()
                            requireView().findViewById<TextView>(R.id.tv_closingBalance).text =
                                if (dataState.body()?.closingBalance.toString() == "null") {
                                    ""
                                } else {
                                    dataState.body()?.closingBalance.toString()
                                }

                            // Last KWH reading without the decimal part
                            olddisKwhReading = lastKWH.split(".")[0].toString()
                            requireView().findViewById<TextView>(R.id.tv_disKwhReading).text =
                                olddisKwhReading

                            // Both the last-bill field and the editable kWh field start at the
                            // same integer reading.
                            requireView().findViewById<TextInputEditText>(R.id.et_lastBillKwh)
                                .setText(olddisKwhReading)

                            requireView().findViewById<TextInputEditText>(R.id.et_kwhReading)
                                .setText(olddisKwhReading)

                            // The disType match ignores case. For "Load", the bill issue row is
                            // hidden and the two load rows are shown. tv_disKwhReading then shows
                            // the full lastKWH, decimals included.
                            if (dataState.body()?.disType.equals("Load", true)) {
                                view.findViewById<LinearLayout>(R.id.ll_billissueDate)?.visibility =
                                    View.GONE
                                view.findViewById<LinearLayout>(R.id.contractedLoad_ll)?.visibility =
                                    View.VISIBLE
                                view.findViewById<LinearLayout>(R.id.currentLoad_ll)?.visibility =
                                    View.VISIBLE

                                view.findViewById<TextView>(R.id.tv_contractedLoad).text =
                                    dataState.body()?.contractedLoad
                                view.findViewById<TextView>(R.id.tv_currentLoad).text =
                                    dataState.body()?.currentLoad
                                view.findViewById<TextView>(R.id.tv_disKwhReading).text =
                                    dataState.body()?.lastKWH

                            } else if (dataState.body()?.disType.equals("others", true)) {
                                requireView().findViewById<TextView>(R.id.tv_billissueDate).text =
                                    if (dataState.body()!!.billIssueDate == "null") {
                                        ""
                                    } else {
                                        dataState.body()!!.billIssueDate
                                    }
                            }

                            // Ends the observer on success, so the failure handling below runs
                            // only for the other cases.
                            return@Observer
                        }
                    }
                    if (dataState.isSuccessful) {
                        // This matches only the exact uppercase "FAILED". If the body or the
                        // status is null, the !! throws and the catch only hides the spinner.
                        if (dataState.body()?.status?.equals("FAILED")!!) {
                            progress_circular.visibility = View.GONE
                            showAlertMessage(dataState.body()?.statusmsg.toString())
                            return@Observer
                        }
                    }
                    // Any other outcome is shown through showAlertMessage, and its OK button
                    // returns to the dashboard. That covers an HTTP failure and a status that is
                    // neither "success" nor "FAILED".
                    progress_circular.visibility = View.GONE
                    showAlertMessage(dataState.body()?.statusmsg.toString())
                } catch (e: Exception) {
                    progress_circular.visibility = View.GONE
                    e.printStackTrace()
                }
            })
        // Restores the search controls after an error. Setting the value back to null fires this
        // observer again, and that emission returns at the first check.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg.isNullOrEmpty()) return@observe
            progress_circular.visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_disAccNumber).isEnabled = true
            this@DisconnectionWithoutNoticeFragment.requireView()
                .findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            textField_DisConAcNo.isEndIconVisible = true
            this@DisconnectionWithoutNoticeFragment.viewModel.errorMessage.value = null

        }

    }

    /**
     * Loads the modes inside lifecycleScope, tied to the fragment's lifecycle. It then builds a
     * description list and an id list with matching indices for the mode dropdown.
     */
    private fun mtrDisconnectionModes() {
        var discDescList = ArrayList<String>()
        var discIdList = ArrayList<String>()
        lifecycleScope.launch {
            val dao = RoomDB.myroomDb(requireContext()).userDao()
            mtrDisconnectionModes = dao.getDisconnectionModes()
            for (i in 0 until mtrDisconnectionModes.size) {
                discDescList.add(mtrDisconnectionModes[i].modeDesc)
                discIdList.add(mtrDisconnectionModes[i].modeId)
            }
            val adapter_meterDiscMode: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                discDescList
            )
            autv_disMode.setAdapter(adapter_meterDiscMode)
            autv_disMode.setOnItemClickListener { parent, view, position, id ->
                autv_disMode.error = null
                // Maps the picked description back to its id through its index. For example, with
                // descriptions ["A", "B"] and ids ["1", "2"], picking "B" sets disConnectionModeId
                // to "2". Equal descriptions resolve to the first match.
                disConnectionModeId = discIdList.get(discDescList.indexOf(autv_disMode.adapter.getItem(position)))
                HideKeyboard.hideKeyboard(autv_disMode, requireContext())
            }
        }
    }

    /**
     * Maps the status label from the dropdown to the code sent to the server, e.g. "RDF" to
     * "100-3". The label is read from autv_mtrDisConStatus, not from the argument. A label outside
     * the mapping leaves mtrStatusCode as it was. If no label has matched before, reading the
     * lateinit throws UninitializedPropertyAccessException, and the catch around
     * submitDisconnectionData hides the loading dialog and shows an error.
     */
    private fun mtrStatusValue(statusLabel: String): String {
        var mtrStatus = autv_mtrDisConStatus.text.toString()

        when (mtrStatus) {
            "MU" -> mtrStatusCode = "100-1" // MU
            "IDF" -> mtrStatusCode = "100-2" // IDF
            "RDF" -> mtrStatusCode = "100-3" // RDF
            "ADF" -> mtrStatusCode = "100-4" // ADF
            "NA" -> mtrStatusCode = "100-5" // NA
            "NR" -> mtrStatusCode = "100-6" // NR
            "DO" -> mtrStatusCode = "100-30" // DO
            "UDC" -> mtrStatusCode = "100-10" // UDC
        }

        return mtrStatusCode
    }

    /**
     * Posts the disconnection form with the GPS fix and the office id. onClick calls it only after
     * all three validations pass and the image upload has started.
     */
    fun submitDisconnectionData() {
        // Can throw when no status label has ever matched. The try in onClick catches that.
        val MtrStatuscode = mtrStatusValue(autv_mtrDisConStatus.text.toString())
        Log.d("submitDisconnectionData", MtrStatuscode)
        // Reads the replacement number again at submit time, so text typed after ticking the box
        // is sent.
        if (cb_mtrNoMismatch.isChecked) {
            disMeterNumber = requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
        }

        // Each whitespace character in the remarks becomes "%20". For example, "meter  removed"
        // with two spaces becomes "meter%20%20removed".
        val disConDataReqBody = DisconnectionSubmitReqModel(
            acc_no,
            et_disconDate.text.toString(),
            this@DisconnectionWithoutNoticeFragment.requireView()
                .findViewById<TextInputEditText>(R.id.et_kwhReading).text.toString(),
            disConnectionModeId.toString(),
            disMeterNumber.toString(),
            MtrStatuscode,
            this@DisconnectionWithoutNoticeFragment.requireView()
                .findViewById<TextInputEditText>(R.id.et_remarks).text.toString()
                .replace(
                    "\\s".toRegex(),
                    "%20"
                )
        )

        // The coordinates are whatever startLocationUpdate last stored, and 0.0 before any fix.
        val disConReqParaMap = Constants.apiRequestParameter()
        disConReqParaMap["longitude"] = longitude.toString()
        disConReqParaMap["latitude"] = latitude.toString()
        disConReqParaMap["userOffId"] =
            AppPreferences.getPreferences().getString("empOfficeid", null).toString()

        // The owner here is the fragment itself, not viewLifecycleOwner. The loading dialog is
        // hidden as soon as any response arrives.
        viewModel.submitDisconData(disConReqParaMap, disConDataReqBody)
            .observe(this@DisconnectionWithoutNoticeFragment, Observer {
                ProgressDialog.hideLoading()
                try {
                    // Compared with ignoreCase false, so only exactly "SUCCESS" counts. A null
                    // body makes both comparisons false and falls to the last branch.
                    if (it?.body()?.STATUS.equals("SUCCESS", false)) {
                        showSuccessAlert("Disconnection Entry Submitted Successfully")
                    } else if (it?.body()?.STATUS.equals("FAIL", false)) {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            it?.body()?.STATUSMSG.toString(),
                        )
                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            it?.body()?.statusmsg.toString(),
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        // A network-level error hides the loading dialog and shows the message in a snackbar. It
        // also keeps the detail panel visible.
        viewModel.errorMessage.observe(viewLifecycleOwner,
            Observer { errorMsg ->
                if (errorMsg.isNullOrEmpty()) return@Observer
                requireView().findViewById<ConstraintLayout>(R.id.detail_main_clDisconnection).visibility =
                    View.VISIBLE
                ProgressDialog.hideLoading()
                Snackbar.make(button_disconnect, errorMsg.toString(), Snackbar.LENGTH_LONG).show()
            })
    }

    /**
     * Returns true only when all four fields are filled and the entered kWh, read as a number,
     * is at least olddisKwhReading. For example, with a previous reading of 1234, both 1234 and
     * 1300 pass but 1200 is rejected. The nullCheck calls are joined with ||, so checking stops at
     * the first empty field and the later fields are not examined.
     */
    fun formFillValidation(): Boolean {
        var formFilled = false
        if (ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_kwhReading),
                "Can't Be Empty"
            ) || ValidationUtil.nullCheck(autv_disMode, "Can't Be Empty") ||
            ValidationUtil.nullCheck(et_disconDate, "Can't Be Empty") ||
            ValidationUtil.nullCheck(autv_mtrDisConStatus, "Can't Be Empty")
        ) {
            Snackbar.make(
                button_disconnect,
                "Please Fill All The Entries",
                Snackbar.LENGTH_LONG
            ).show()
        } else if (requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).text.toString()
                .toDoubleOrNull()?.let { reading ->
                    olddisKwhReading.toDoubleOrNull()?.let { reading < it } ?: false
                } ?: true
        ) {
            // A reading that does not parse, such as "12a", also shows this message. An old
            // reading that does not parse, such as "" or "null", lets any numeric reading pass.
            Snackbar.make(
                button_disconnect,
                "Disconnection KWH Reading shouldn't be less than previous KWH Reading.",
                Snackbar.LENGTH_LONG
            ).show()
        } else {
            formFilled = true
        }
        return formFilled
    }

    /**
     * Passes when the mismatch box is unticked. When it is ticked, it passes only if the
     * replacement number field is filled.
     */
    fun mtrNumberValidation(): Boolean {
        var mtrNumEntered = false
        if (cb_mtrNoMismatch.isChecked && !ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber),
                "Can't Be Empty"
            )
        ) {
            mtrNumEntered = true
        } else if (!cb_mtrNoMismatch.isChecked) {
            mtrNumEntered = true
        } else {
            Snackbar.make(
                button_disconnect,
                "Please Enter New Meter Number",
                Snackbar.LENGTH_LONG
            ).show()
        }
        return mtrNumEntered
    }

    /**
     * Clears the error markers that nullCheck and the dropdown listeners leave on the six inputs.
     */
    private fun clearUI() {
        requireView().findViewById<TextInputEditText>(R.id.et_disAccNumber).error = null
        requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).error = null
        autv_disMode.error = null
        et_disconDate.error = null
        autv_mtrDisConStatus.error = null
        requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).error = null
    }

    /**
     * A dialog that cannot be cancelled. Its only button replaces this screen with
     * DashboardFragment, so the user must leave after the alert.
     */
    fun showAlertMessage(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK",
                DialogInterface.OnClickListener { dialog, id ->
                    ReplaceFragment.replace(requireFragmentManager(), DashboardFragment())
                })
            .show()
    }

    /**
     * Shared by submit and forward. It shows the account and consumer name. Its button restarts
     * HomePageActivity and finishes the current activity, so no more work happens on this screen.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        //Create AlertDialog
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text =
            "Account Number   :" + acc_no
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text =
            "Consumer Name    :" + requireView().findViewById<TextView>(R.id.tv_consumerName).text
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        //Show AlertDialog

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener(View.OnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(activity as Context, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            })
    }

    /**Extension function to rotate image
     * @param degrees rotation in degrees, 180 by default.
     * @return returns the ImageBitmap rotated by the given degrees.
     */
    fun Bitmap.rotate(degrees: Float = 180f): Bitmap =
        Matrix().apply { postRotate(degrees) }.let {
            // The filter is false, so no smoothing is applied. For 90 or 270 degrees, the new
            // bitmap's width and height are swapped.
            Bitmap.createBitmap(this, 0, 0, width, height, it, false)
        }

    // Upload the captured images
    private fun syncImage(mediaStorageDir: File) {
        // walkTopDown yields the start directory itself first, then everything beneath it. Only
        // imageDirectoryPath, the file storeImage last wrote for this entry, is uploaded.
        mediaStorageDir.walkTopDown().forEach {
            // Paths are compared exactly, so at most one file is uploaded per call.
            if (it.isFile && it.absolutePath == imageDirectoryPath?.absolutePath) {
                UploadImageDND.uploadImageRF(
                    context2,
                    it,
                    AppPreferences.getPreferences().getString("appServiceKey", null).toString(),
                    acc_no,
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

    /**
     * On Android M and later, camera access is checked, and storage access too below Q. If either
     * is denied, both are requested under PERMISSION_CODE and the camera is not opened in this
     * tap. Older versions grant them at install, so the camera opens directly.
     */
    fun cameraRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_DENIED == ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PackageManager.PERMISSION_DENIED == ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ))
            ) {
                val permission = arrayOf<String?>(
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

    /**
     * Opens the camera only when an app can handle the intent and the output file could be
     * created. Otherwise the tap does nothing.
     */
    private fun dispatchTakePictureIntent() {
        val targetIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (targetIntent.resolveActivity(requireContext().packageManager) != null) {
            var photoFile: File?
            try {

                // The name is fixed, so every photo for an account on the same day maps to the
                // same path. A later photo overwrites the earlier one.
                photoFile = createImageFile("DisconImg")

            } catch (e: IOException) {
                //Error occurred while creating the File
                photoFile = null
            }
            if (photoFile != null) {

                val filePath = photoFile
                // The authority string must be the same one that storeImage uses for its URI.
                val fileUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.syvoria.upcl.fam.fileprovider",
                    filePath!!
                )

                // Kept for onActivityResult, because the camera returns no URI when EXTRA_OUTPUT
                // is set.
                finalUri = fileUri

                targetIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                // Code 100 matches the branch in onActivityResult that starts the cropper.
                startActivityForResult(targetIntent, 100)
            }

        }
    }

    // Creates the image file for the current account
    private fun createImageFile(imageName: String): File {
        // Builds <external Pictures>/FAM/Disconnection/<acc_no>_<imageName>_<ddMMyyyy>.jpg. For
        // example, acc_no "12345" gives 12345_DisconImg_ followed by the eight-digit day stamp.
        // Each call also updates directoryPath and imageDirectoryPath, which syncImage relies on.
        nameOfFile = imageName
        @SuppressLint("SimpleDateFormat")
        val timeStamp: String = SimpleDateFormat("ddMMyyyy").format(Date())
        val storageDir: File? = requireContext()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Disconnection")
        directoryPath = File(storageDir, "")
        var fileName: String =
            File.separator + this.acc_no + "_" + imageName + "_" + timeStamp + ".jpg"
        val image = File(directoryPath?.absolutePath, fileName)
        imageDirectoryPath = image
        return image

    }


    /**
     * Handles two stages in turn. Request 100 (the camera) hands its output to the cropper.
     * UCrop.REQUEST_CROP then decodes the crop, stores it and marks the photo as taken.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                resultUri
                            )
                        // Writes the crop to the path from createImageFile, replacing the camera's
                        // original file for this account and day.
                        storeImage(bitmap!!)
                        currentPhotoPath = imageDirectoryPath.toString()
                        requireView().findViewById<ImageView>(R.id.img_existingMtr)
                            .setImageBitmap(bitmap)
                        imageFlag = true
                    }
                } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    when (resultCode) {
                        UCrop.RESULT_ERROR -> {
                            val cropError = UCrop.getError(data)
                            cropError?.printStackTrace()
                            Log.e("UCrop Error", cropError?.message ?: "Unknown cropping error")
                        }
                    }
                }

            }

            // A cancelled capture, or any code other than RESULT_OK, leaves everything unchanged.
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    finalUri?.let { callFromUri(it) }
                }
            }
        }

    }


    /**
     * The cropped file goes to the app cache under a name based on the current time in
     * milliseconds, so each crop gets a new file.
     */
    private fun callFromUri(sourceUri: Uri) {
        val destinationUri = Uri.fromFile(
            File(
                requireContext().cacheDir,
                "cropped_${System.currentTimeMillis()}.jpg"
            )
        )

        // Starting with the fragment sends the result to this fragment's onActivityResult under
        // UCrop.REQUEST_CROP. The crop is square and at most 1080 × 1080 pixels.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f) // Square crop
            .withMaxResultSize(1080, 1080)
            .start(requireContext(), this)
    }


    //SAVING BITMAP
    private fun storeImage(image: Bitmap): Uri {
        // Saves the bitmap as JPEG at quality 100 to the path from createImageFile, using
        // nameOfFile. It returns a FileProvider URI for that file.
        var imageUri: Uri? = null
        val pictureFile: File = createImageFile(nameOfFile)
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            imageUri = FileProvider.getUriForFile(
                requireContext(),
                "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        // If opening or writing the file failed, imageUri is still null and this throws
        // NullPointerException.
        return imageUri!!
    }
}
