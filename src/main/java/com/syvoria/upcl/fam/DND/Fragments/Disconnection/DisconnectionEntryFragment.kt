/*
 * Drives one disconnection entry for the account passed in the fragment arguments: it fetches that
 * account's disconnection details, shows them, and lets the user either submit a disconnection
 * reading or forward the case to a lineman. getDisconDetail copies the response into plain String
 * fields, and submitDisconnectionData and forwadToLineman later read those fields back, so both
 * actions rely on that fetch having succeeded. A photo is required before submitting: the camera
 * writes to a FileProvider file, uCrop crops it, storeImage rewrites the file and sets imageFlag,
 * and syncImage uploads that file just before the entry is sent. Location updates keep latitude
 * and longitude current for both the upload and the submission, and the disconnection modes come
 * from the Room table that the master data sync fills.
 */
package com.syvoria.upcl.fam.DND.Fragments.Disconnection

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
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.LineManListModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.PendingDisconnectionRequestModel.JeAssignTolinemanRequestModel
import com.syvoria.upcl.fam.DND.Fragments.UploadImageDND
import com.syvoria.upcl.fam.DND.Model.DisconnectionShowDataModel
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
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import soup.neumorphism.NeumorphButton

/**
 * The fragment is its own click listener, and onClick routes the disconnect button, the photo view
 * and the forward button by view id. Every lateinit view field is bound in initView, so anything
 * that reads them must run after onCreateView has called it.
 */
class DisconnectionEntryFragment : Fragment(), View.OnClickListener {

    lateinit var frwdToLineman: NeumorphButton
    /**
     * Created in onCreateView with this fragment as owner. ViewModelProvider hands back this same
     * instance for later lookups with the same owner and class.
     */
    lateinit var viewModel: MeteringVM
    lateinit var button_disconnect: NeumorphButton
    lateinit var button_show: NeumorphButton
    /**
     * An empty string means no lineman is picked. It is set only by the item click listener in
     * getLineManList, and the forward dialog clears it whenever its text changes.
     */
    private var linemanId = ""

    lateinit var tv_AccountNumDisconnection: TextView
    lateinit var tv_ScNoDisconnection: TextView

    lateinit var et_disconDate: TextInputEditText
    lateinit var mainContainerCL: androidx.constraintlayout.widget.ConstraintLayout
    lateinit var autv_disMode: AutoCompleteTextView


    lateinit var autv_mtrDisConStatus: AutoCompleteTextView
    lateinit var enteredMtrNumber: TextInputEditText
    lateinit var kwhReading: TextInputEditText
    lateinit var remarks: TextInputEditText

    lateinit var disc_details: androidx.constraintlayout.widget.ConstraintLayout

    lateinit var cb_mtrNoMismatch: CheckBox

    lateinit var imageView: ImageView

    lateinit var progress_circular: ProgressBar

    lateinit var captureButton: Button
    /**
     * Stays null until the forward dialog has been opened once, so getDisconDetail can show it
     * only after that dialog exists.
     */
    var textIL_jeList: TextInputLayout? = null
    var LOCATION_PERMISSION: String = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    /**
     * Both stay 0.0 until LocationLiveData emits for the first time, and the submission and the
     * image upload send whatever values are current at that moment.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set before the observer is registered, so onResume does not add a second location observer
     * once onCreateView has started one.
     */
    private var locationStarted = false

    /**
     * Request code for the camera and storage permission request in cameraRequestPermission.
     */
    private val PERMISSION_CODE: Int = 1000
    /**
     * FileProvider URI that the camera app writes the photo to. It is kept here because the
     * capture result is read from this file and not from the returned intent.
     */
    var finalUri: Uri? = null
    val REQUEST_IMAGE_CAPTURE = 1
    var CAMERA_PERMISSION: String = Manifest.permission.CAMERA


    /**
     * Taken from the "scno" argument and sent as accountNumber in the detail query. A missing
     * argument turns into the text "null" through toString().
     */
    lateinit var scno: String
    /**
     * These fields are filled from the detail response in getDisconDetail and read again when the
     * forward request is built. Until that response arrives they stay empty.
     */
    var acc_no: String = ""
    var asd: String = ""
    var closingbalance: String = ""
    var collectionDate: String = ""
    var consumerName: String = ""
    var contracted_load: String = ""
    var currentLoad: String = ""
    var meterCapacity: String = ""
    var noticeDate: String = ""
    var reqRaiseDate: String = ""
    var requestno: String = ""
    var phase: String = ""
    var disconnectionReason: String = ""
    var disconnectionRequestDate: String = ""
    /**
     * Starts as the meter number from the detail response. It is replaced by the typed number when
     * the mismatch box is checked, both in the checkbox listener and again at submit time.
     */
    var disMeterNumber: String? = ""

    var disKwhReading: String = ""
    var disType: String = ""
    var billAmount: String = ""
    var billDueDate: String = ""
    var billIssueDate: String = ""
    var lastKWH: String = ""
    var mtrload: String = ""
    /**
     * Assigned only inside mtrStatusValue. Reading it before any status text has matched throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mtrStatusCode: String
    /**
     * Set only when an item is picked from the mode dropdown. Typing into the field does not
     * change it.
     */
    var disConnectionModeId: String? = null
    var mtrDisconnectionModes: List<DisconnectionModes> = emptyList()
    var mtrDisConStatusList: List<String> = emptyList()

    /**
     * Whole-number part of lastKWH. It is used to prefill the reading fields, to reset the reading
     * for locked statuses and as the lower bound in formFillValidation.
     */
    var olddisKwhReading:String =""
    var meterMake_:String =""
    var jeRequestStatus:String = ""
    var linemanRequestStatus:String = ""
    /**
     * Filled from the forward dialog's remark field right before forwadToLineman reads it.
     */
    var jeRemarks:String = ""
    var reqRaisedDate:String = ""
    var jeUserid:String = ""
    lateinit var headertext: TextView
    var autv_linemanList: AutoCompleteTextView? =null
    /**
     * The host activity cast to HomePageActivity. The cast throws ClassCastException if any other
     * activity hosts this fragment.
     */
    lateinit var context2: Context

    lateinit var backicon: ImageView
    /**
     * Order matters here: views are bound, the ViewModel is created and master data is checked
     * before the detail fetch starts, because the response observers write into those views and
     * fields.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.fragment_disconnection, container, false)
        autv_linemanList?.setText("")
        initView(view)
        // Kept as a Context for the alerts and the image upload that run from callbacks.
        context2 = activity as HomePageActivity
        scno = this.arguments?.getString("scno").toString()

        headertext.setText("Disconnection")
        button_disconnect.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_existingMtr).setOnClickListener(this)

        // Location starts now when MyPermission's check passes; otherwise onResume starts it on a
        // later resume once the check passes.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, so the ViewModel survives configuration changes together with
        // the fragment.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)


        // The mode list exists only after the master data sync has stored the "DisconnectionModes"
        // key. Without it, the alert's OK button returns the user to the dashboard.
        if(AppPreferences.preferences.contains("DisconnectionModes")) {
            mtrDisconnectionModes()
        }
        else{
            showAlertMessage("Please go to dashboard and Sync master data..!!")
        }
        // The progress bar shown here is hidden again by the detail response observer or by the
        // errorMessage observer. Offline, only the snackbar appears and the detail section stays
        // as inflated.
        if (isOnline(requireContext())) {
            viewModel.errorMessage.value = null
            progress_circular.visibility = View.VISIBLE
            getDisconDetail(view)

        } else {
            Snackbar.make(textField_DisConAcNo, "No Internet Connection", Snackbar.LENGTH_LONG)
                .show()
        }
        frwdToLineman.setOnClickListener(this)
        button_show.setOnClickListener(this)
        return view
    }

    lateinit var textField_DisConAcNo: TextInputLayout

    lateinit var textField_lastBillkwh: TextInputLayout
    /**
     * Binds the view fields, puts today's date into the date field, fills the status dropdown and
     * wires the status and mismatch listeners.
     */
    fun initView(view: View) {
        headertext=view.findViewById(R.id.header_text)
        mainContainerCL = view.findViewById(R.id.mainContainerCL)
        et_disconDate = view.findViewById(R.id.et_disconDate)
        autv_disMode = view.findViewById(R.id.autv_disMode)
        tv_AccountNumDisconnection = view.findViewById(R.id.tv_AccountNumDisconnection)
        tv_ScNoDisconnection = view.findViewById(R.id.tv_ScNoDisconnection)
        autv_mtrDisConStatus = view.findViewById(R.id.autv_mtrDisConStatus)
        enteredMtrNumber = view.findViewById(R.id.et_enteredMtrNumber)
        kwhReading = view.findViewById(R.id.et_kwhReading)
        remarks = view.findViewById(R.id.et_remarks)
        textField_DisConAcNo = view.findViewById(R.id.textField_DisConAcNo)
        button_disconnect = view.findViewById(R.id.button_disconnect)
        cb_mtrNoMismatch = view.findViewById(R.id.cb_mtrNoMismatch)
        frwdToLineman = view.findViewById(R.id.frwdToLineman)
        progress_circular = view.findViewById(R.id.progress_circular_disconnectio)
        disc_details = view.findViewById(R.id.disc_details)
        button_show = view.findViewById(R.id.button_show)
        textField_lastBillkwh = view.findViewById(R.id.textField_kwhReading)
        // The month abbreviation is always in English.
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate: String = sdf.format(Date())
        et_disconDate.setText(currentDate)

        // These are the only statuses offered, and mtrStatusValue maps each of them to a
        // submission code.
        mtrDisConStatusList = listOf("ADF", "DO", "IDF", "MU","NA","NR","RDF")

        var adapter_mtrDisConStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrDisConStatusList)
        autv_mtrDisConStatus.setAdapter(adapter_mtrDisConStatus)
        
        // Only the MU and RDF statuses allow a new KWH reading to be entered
        autv_mtrDisConStatus.setOnItemClickListener { adapterView, view, i, l ->
            if (autv_mtrDisConStatus.text.toString().equals("MU") || autv_mtrDisConStatus.text.toString().equals("RDF"))
                requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).isEnabled =true
            else {
                // For any other status the reading field is locked and reset to the previous
                // reading, so that reading is the one submitted. With a previous reading of 1234,
                // switching from MU to DO after typing 1300 puts 1234 back.
                requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).isEnabled = false
                requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).setText(olddisKwhReading)

            }
            // A pick satisfies the status check, so the error from a failed validation is cleared.
            autv_mtrDisConStatus.error = null

        }

        // When checked, the field is shown and its current text, usually still empty, is copied.
        // Submit reads the field again, so that copy is replaced. When unchecked, the typed number
        // is cleared and disMeterNumber goes back to the displayed meter number, which is empty
        // rather than "null" when the response had none.
        cb_mtrNoMismatch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber).visibility = View.VISIBLE
                disMeterNumber =requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
            }else
            if(!isChecked){
                // INVISIBLE keeps the field's space in the layout, so the views around it do not
                // shift.
                requireView().findViewById<TextInputLayout>(R.id.textField_enteredMtrNumber).visibility = View.INVISIBLE
                requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).setText("")
                disMeterNumber = requireView().findViewById<TextView>(R.id.tv_disMeterNumber).text.toString()
            }
        }

    }

    /**
     * Covers the case where location permission is granted after onCreateView ran; locationStarted
     * stops a second start.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Each emission overwrites latitude and longitude. Observing with viewLifecycleOwner removes
     * the observer when the fragment's view is destroyed.
     */
    private fun startLocationUpdate()
    {
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { location ->
            Log.i("latitude", location.latitude.toString())
            Log.i("longitude", location.longitude.toString())

            this.latitude = location.latitude
            this.longitude = location.longitude

        }

    }

    /**
     * Builds the credential map from preferences and fills the dropdown when the response arrives.
     * The return value is whatever linemanId held at call time, because the list is filled later
     * through the observer.
     */
    fun getLineManList():String {
        autv_linemanList?.setText("")
        val linemanIDList = ArrayList<Int>()
        var linemanNameList = ArrayList<String>()
        var lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        // A missing preference gives null, and toString() turns it into the text "null", which is
        // what gets sent.
        lineManMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        lineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        lineManMap["jeUserId"] = AppPreferences.preferences.getString("empUserId", null).toString()

        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner, Observer { response ->
            if (response!!.isSuccessful) {
                // The response body is indexed like a list, and each entry supplies an id plus the
                // first and last names that are shown.
                val lineManList: LineManListModel = response.body() as LineManListModel
                // IDs and names are filled at the same index, so the picked name's index maps back
                // to the lineman's ID.
                for (i in 0 until lineManList.size) {
                    linemanIDList.add(lineManList.get(i).id)
                    linemanNameList.add(lineManList.get(i).firstName+" "+lineManList.get(i).lastName)
                }
                Log.d("Lineman", linemanIDList.toString())
                var adapter_lineman = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, linemanNameList)
                autv_linemanList?.setAdapter(adapter_lineman)
                autv_linemanList?.setOnItemClickListener { adapterView, view, i, l ->
                    linemanId = linemanIDList.get(linemanNameList.indexOf(adapter_lineman.getItem(i))).toString()
                    autv_linemanList?.error =null
                }
            } else {
                // Any unsuccessful response only shows a short toast and leaves the dropdown
                // without an adapter.
                Toast.makeText(requireContext(), "Errror", Toast.LENGTH_SHORT).show()
            }
        })

        return linemanId
    }
    var directoryPath: File? = null
    var imageDirectoryPath: File? = null

    var currentPhotoPath: String? = null
    /**
     * Dispatches clicks for the three views registered in onCreateView. A null view falls through
     * the when without doing anything.
     */
    override fun onClick(v: View?) {
       when (v?.id) {
            // The checks run in order, online, then photo, then form, then meter number, and the
            // first failure shows its own message and stops. Only when all pass is the photo
            // upload started, and the entry is submitted after it.
            R.id.button_disconnect -> {
                if (isOnline(requireContext())) {
                    if (imageValidation())
                        if (formFillValidation()) {
                            if (mtrNumberValidation()) {
                                // directoryPath is set only by createImageFile, and
                                // imageValidation passes only after a crop, so it is non-null
                                // here. Only the photo stored for this entry is uploaded.
                                syncImage(directoryPath!!)

                                // The non-cancelable loading dialog is hidden by the submit
                                // response observer, by the errorMessage observer or by the catch
                                // below.
                                ProgressDialog.displayLoading(requireContext(), false)

                                // Catches exceptions thrown while the request is built, such as a
                                // status text that maps to no code. Errors in the response are
                                // handled inside submitDisconnectionData's observers.
                                try {
                                    submitDisconnectionData()
                                } catch (e: Exception) {
                                    ProgressDialog.hideLoading()
                                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                                }
                            }

                        }
                } else {
                    Snackbar.make(button_disconnect, "No Internet Connection", Snackbar.LENGTH_LONG)
                        .show()
                }

            }

            // Tapping the photo view checks camera permissions and starts capture only when they
            // are granted.
            R.id.img_existingMtr -> {
                cameraRequestPermission()
            }

            R.id.frwdToLineman -> {
               ForwadToLinemanAlert()
            }
       }

    }
    /**
     * Dialog for picking a lineman and entering a remark. The forward runs only when the remark is
     * filled and a lineman is picked from the list.
     */
    private fun ForwadToLinemanAlert() {
       // Starts the lineman fetch before the dialog's field is bound. The response observer
       // attaches the adapter to whatever autv_linemanList refers to when it fires.
       getLineManList()
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.pending_disconnection_lineman, null)
        var messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        autv_linemanList =  messageBoxView.findViewById(R.id.autv_lineManList) as AutoCompleteTextView
        // show() returns the dialog, which is kept so the forward button can dismiss it.
        val  messageBoxInstance = messageBoxBuilder.show()
        textIL_jeList =  messageBoxView.findViewById(R.id.textIL_jeList) as TextInputLayout
        autv_linemanList?.setText("")
        // Only a lineman picked in this dialog is sent; editing the text drops the pick.
        linemanId = ""
        // A pick still counts because AutoCompleteTextView replaces the text before it calls the
        // item click listener, so the click sets linemanId after this watcher has cleared it.
        autv_linemanList?.doAfterTextChanged { linemanId = "" }
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener {

            // When either nullCheck call returns true, the click does nothing more and the dialog
            // stays open.
            if (ValidationUtil.nullCheck(messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman), "Can't be empty") || ValidationUtil.nullCheck(messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_lineManList),"")) {
            } else if (linemanId.isEmpty()) {
                autv_linemanList?.error = "Please select from the list"
            } else {
            jeRemarks =   messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).text.toString()
                viewModel.errorMessage.value = null
                forwadToLineman()
                // The progress bar is hidden again by the response or errorMessage observers in
                // forwadToLineman.
                requireView().findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility = View.VISIBLE
                messageBoxInstance.dismiss()
            }

        }
    }
    /**
     * Sends the forward request. Its body is built from the fields getDisconDetail filled, the
     * picked lineman's name and ID, the dialog remark and the JE user ID from preferences, so
     * calling it before details have loaded sends empty strings.
     */
    private fun forwadToLineman() {

        var forwadTolineManMap = HashMap<String, String>()
        forwadTolineManMap["appReleaseId"] = Constants.releaseId
        forwadTolineManMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        forwadTolineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()

        // The service key is filtered out, so it never reaches the log.
        Log.d("jedetails", forwadTolineManMap.filterKeys { it != "appServiceKey" }.toString())
        viewModel.errorMessage.value = null
        // The consumer name comes from the displayed text view and the address from the fragment
        // arguments, where a missing argument becomes "null".
        val jeAssignTolinemanRequestModel = JeAssignTolinemanRequestModel(
            autv_linemanList!!.text.toString(),
            acc_no,
            this.arguments?.getString("address").toString(),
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
            AppPreferences.preferences.getString("empUserId", null).toString(),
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
        val retrofitService = MyApi.getInstance()
        // This lookup returns the same ViewModel instance as the viewModel field, and the factory
        // is used only if none exists yet.
        val viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(MetringRepo(retrofitService))
        ).get(MeteringVM::class.java)

        viewModel.jeAssignToLineman(forwadTolineManMap, jeAssignTolinemanRequestModel)
            .observe(viewLifecycleOwner, Observer { response ->

                if (response!!.isSuccessful) {
                    requireView().findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility = View.GONE
                    val responseModel = response.body()
                    // On success, the server's status message is shown in the success dialog,
                    // whose button restarts the home activity.
                    showSuccessAlert(responseModel?.statusmsg.toString())

                }
                else {
                    // A 417 response gets a fixed message saying the account was already sent to a
                    // lineman. Every other failure code gets a generic retry message.
                    if (response.code().equals(417)) {
                        val responseModel = response.body()
                        val errorMsg = responseModel?.statusmsg
                        requireView().findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility = View.GONE
                        AlertDialogUtils.showFailedAlert(
                            context2,
                            "This Account disconnection already initiated to line Man, Please check disconnection request."
                        )
                    }
                    else{
                        requireView().findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility = View.GONE
                        AlertDialogUtils.showFailedAlert(context2, "Some Error Occured..please try again")
                    }
                }
            })
        // Hides the progress bar on every emission, null included, and shows an alert only for a
        // non-empty message.
        viewModel.errorMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            requireView().findViewById<ProgressBar>(R.id.progress_circular_disconnectio).visibility = View.GONE
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showFailedAlert(requireContext(), "Error")
             }
        })
    }


    /**
     * Set true only after a cropped photo has been stored and shown. Nothing in this class sets it
     * back to false.
     */
    var imageFlag: Boolean = false

    /**
     * Returns false and shows a snackbar until a cropped photo has been taken.
     */
    fun imageValidation(): Boolean {
        if (!imageFlag){
            Snackbar.make(textField_DisConAcNo, "Please click picture", Snackbar.LENGTH_LONG).show()
            return false
        }else
            return true
    }

    /**
     * Queries the details for scno. On "success" it fills the shared fields and the on-screen
     * details; on any other status it shows an alert whose OK returns to the dashboard. The view
     * argument is the freshly inflated root used for the load-specific rows.
     */
    private fun getDisconDetail(view:View) {
        autv_linemanList?.setText("")
        val disconData: HashMap<String, Any> = HashMap()
        val disUserSearchParaMap = Constants.apiRequestParameter()
        disUserSearchParaMap["accountNumber"] = scno

        viewModel.getDisconData(disUserSearchParaMap).observe(viewLifecycleOwner,
            Observer { response ->
                var responseModel: DisconnectionShowDataModel? = null
                // Any exception in reading the response or updating views only hides the progress
                // bar and prints the stack trace, so the user sees no alert.
                try {
                    responseModel = response!!.body()
                    if (response.isSuccessful) {
                        // The comparison is exact, so only the lowercase "success" shows the
                        // details. "FAILED" and every other status both show the server message.
                        if (responseModel!!.status.equals("success")) {
                            progress_circular.visibility = View.GONE
                            // The detail, camera and entry sections appear only after a successful
                            // response.
                            mainContainerCL.visibility = View.VISIBLE
                            requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
                                        R.id.camera_CL
                                    ).visibility = View.VISIBLE
                            requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.detail_main_clDisconnection).visibility =View.VISIBLE
                                    textIL_jeList?.visibility =View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_consumerName).text =  responseModel.consumerName.toString()
                                    requireView().findViewById<TextView>(R.id.tv_address).text =  this.arguments?.getString("address").toString()
                                    // Each value is copied with toString(), so a missing field is
                                    // stored as the text "null" and sent that way in later
                                    // requests.
                                    acc_no = responseModel.accountNumber.toString()
                                    asd = responseModel.asdDate.toString()
                                    closingbalance = responseModel.closingBalance.toString()
                                    collectionDate = responseModel.collectionDate.toString()
                                    currentLoad = responseModel.currentLoad.toString()
                                    contracted_load = responseModel.contractedLoad.toString()
                                    meterCapacity = responseModel.meterCapacity.toString()
                                    noticeDate = responseModel.noticeDate.toString()
                                    requestno = responseModel.requestNo.toString()
                                    reqRaiseDate = responseModel.reqRaisedDate.toString()
                                    phase = responseModel.phase.toString()
                                    mtrload = responseModel.load.toString()
                                    billAmount = responseModel.billAmount.toString()
                                    billDueDate = responseModel.billDueDate.toString()
                                    disKwhReading = responseModel.disKwhReading.toString()
                                    disType = responseModel.disType.toString()
                                    disconnectionReason = responseModel.disconnectionReason.toString()
                                    disconnectionRequestDate = responseModel.disconnectionRequestDate.toString()
                                    lastKWH = responseModel.lastKWH.toString()
                                    disMeterNumber = responseModel.meterNumber.toString()
                                    billIssueDate =responseModel.billIssueDate.toString()
                                    meterMake_=responseModel.meterMake.toString()


                            // For display only, the text "null" is replaced with an empty string,
                            // while the stored fields keep "null".
                            val meterNumberText = responseModel.meterNumber.toString()
                            requireView().findViewById<TextView>(R.id.tv_disMeterNumber).text = if (meterNumberText == "null") "" else meterNumberText
                            val accountNumberText = responseModel.accountNumber.toString()
                            tv_AccountNumDisconnection.text = if (accountNumberText == "null") "" else accountNumberText
                            tv_ScNoDisconnection.text = scno

                            val category = responseModel.category.toString()
                            requireView().findViewById<TextView>(R.id.tv_categoryDis).text = if (category == "null") "" else category
                            // Shown as load/phase with no null replacement; a load of "5" and a
                            // phase of "1" show as "5/1".
                            requireView().findViewById<TextView>(R.id.tv_load_phase).text = responseModel.load+"/"+responseModel.phase
                            val meterMakeText = responseModel.meterMake.toString()
                            requireView().findViewById<TextView>(R.id.tv_meterMake).text = if (meterMakeText == "null") "" else meterMakeText
                            val meterStatusText = responseModel.meterStatus.toString()
                            requireView().findViewById<TextView>(R.id.tv_meterStatus).text = if (meterStatusText == "null") "" else meterStatusText
                            val meterCapacityText = responseModel.meterCapacity.toString()
                            requireView().findViewById<TextView>(R.id.tv_mtrCapacity).text = if (meterCapacityText == "null") "" else meterCapacityText
                            val billAmountText = responseModel.billAmount.toString()
                            requireView().findViewById<TextView>(R.id.tv_billamount).text = if (billAmountText == "null") "" else billAmountText
                            // The notice date and reference number come from the fragment
                            // arguments, not from the response.
                            val noticeDateText = this.arguments?.getString("noticeDate").toString()
                            requireView().findViewById<TextView>(R.id.tv_noticeIssueDate).text = if (noticeDateText == "null") "" else noticeDateText
                            val noticeRefNoText = this.arguments?.getString("noticeRefNo").toString()
                            requireView().findViewById<TextView>(R.id.tv_noticeNo).text = if (noticeRefNoText == "null") "" else noticeRefNoText
                            val tcSeal1Text = responseModel.tcSealNo1.toString()
                            requireView().findViewById<TextView>(R.id.tv_tcseal1).text = if (tcSeal1Text == "null") "" else tcSeal1Text
                            val tcSeal2Text = responseModel.tcSealNo2.toString()
                            requireView().findViewById<TextView>(R.id.tv_tcseal2).text = if (tcSeal2Text == "null") "" else tcSeal2Text

                            requireView().findViewById<TextView>(R.id.tv_disType).text = responseModel.disType.toString()
                            val closingBalanceText = responseModel.closingBalance.toString()
                            requireView().findViewById<TextView>(R.id.tv_closingBalance).text = if (closingBalanceText == "null") "" else closingBalanceText
                            // Keeps only the text before the first dot, so "1234.56" becomes
                            // "1234". A value with no dot is kept whole, and "null" stays "null",
                            // which formFillValidation then treats as having no lower bound.
                            olddisKwhReading = lastKWH.split(".").get(0)

                            requireView().findViewById<TextView>(R.id.tv_disKwhReading).text = olddisKwhReading
                            // The same truncated reading prefills the last bill field and the
                            // editable reading, so an unchanged reading passes the ≥ check.
                            requireView().findViewById<TextInputEditText>(R.id.et_lastBillKwh).setText(olddisKwhReading)
                            requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).setText(olddisKwhReading)

                            // For "Load" in any case, the bill issue date row is hidden, the load
                            // rows are shown and the reading view shows the full lastKWH without
                            // truncation. For "others" the bill issue date is filled, and any
                            // other type keeps the layout's defaults.
                            if (responseModel.disType.equals("Load", ignoreCase = true))
                                    {
                                        // Safe calls skip any row that this layout does not
                                        // contain.
                                        view.findViewById<LinearLayout>(R.id.ll_billissueDate)?.visibility= View.GONE
                                        view.findViewById<LinearLayout>(R.id.contractedLoad_ll)?.visibility= View.VISIBLE
                                        view.findViewById<LinearLayout>(R.id.currentLoad_ll)?.visibility= View.VISIBLE
                                        view.findViewById<TextView>(R.id.tv_contractedLoad).text = responseModel.contractedLoad
                                        view.findViewById<TextView>(R.id.tv_currentLoad).text = responseModel.currentLoad
                                        view.findViewById<TextView>(R.id.tv_disKwhReading).text = responseModel.lastKWH
                                    }
                                    else if (responseModel.disType.equals("others", ignoreCase = true))
                                    {
                                        val billIssueDateText = responseModel.billIssueDate.toString()
                                        requireView().findViewById<TextView>(R.id.tv_billissueDate).text = if (billIssueDateText == "null") "" else billIssueDateText
                                    }
                                }
                                else if (responseModel.status!!.equals("FAILED")) {
                                    progress_circular.visibility = View.GONE
                                    showAlertMessage(responseModel.statusmsg.toString())
                                }
                                else { progress_circular.visibility = View.GONE
                                    showAlertMessage(responseModel.statusmsg.toString())
                        }
                    }
                    else {
                        progress_circular.visibility = View.GONE
                        showAlertMessage(responseModel?.statusmsg.toString())
                    }
                } catch (e: Exception) {
                    progress_circular.visibility = View.GONE
                    e.printStackTrace()
                }
            })

        // On an error, the account field, the loader and the end icon go back to their searchable
        // state. Resetting the value to null stops observers registered later from receiving the
        // old message when they start observing.
        viewModel.errorMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (!it.isNullOrEmpty()) {
                progress_circular.visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_disAccNumber).isEnabled =
                    true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                textField_DisConAcNo.setEndIconVisible(true)
                viewModel.errorMessage.value=null
            }
        })
    }

    /**
     * Reads the modes from Room inside lifecycleScope and fills parallel lists, where the
     * description and the ID at the same index belong to one mode.
     */
    private fun mtrDisconnectionModes() {
        var discDescList = ArrayList<String>()
        var discIdList = ArrayList<String>()
        lifecycleScope.launch {
            mtrDisconnectionModes = RoomDB.myroomDb(requireContext()).userDao().getDisconnectionModes()
            for (i in mtrDisconnectionModes.indices) {
                discDescList.add(mtrDisconnectionModes[i].modeDesc)
                discIdList.add(mtrDisconnectionModes[i].modeId)
            }
            var adapter_meterDiscMode =
                ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, discDescList)
            autv_disMode.setAdapter(adapter_meterDiscMode)
            autv_disMode.setOnItemClickListener { adapterView, view, i, l ->
                autv_disMode.error = null
                // Like the lineman list, getItem(i) maps the filtered position back to the full
                // list before the ID is taken.
                disConnectionModeId = discIdList[discDescList.indexOf(autv_disMode.adapter.getItem(i))]
                HideKeyboard.hideKeyboard(autv_disMode, requireContext())
            }
        }
    }

    /**
     * Maps the status field's current text to the code that is submitted. The parameter is not
     * read. Text matching none of the branches keeps the previous code, or throws on first use
     * because mtrStatusCode is lateinit; "UDC" is not in the dropdown and matches only typed text.
     */
    private  fun mtrStatusValue(value:String): String {

        if (autv_mtrDisConStatus.text.toString().equals("MU")){
            mtrStatusCode ="100-1"
        }else if(autv_mtrDisConStatus.text.toString().equals("IDF")){
            mtrStatusCode ="100-2"
        }else if(autv_mtrDisConStatus.text.toString().equals("RDF")){
            mtrStatusCode ="100-3"
        }else if(autv_mtrDisConStatus.text.toString().equals("ADF")){
            mtrStatusCode ="100-4"
        }else if(autv_mtrDisConStatus.text.toString().equals("NA")){
            mtrStatusCode ="100-5"
        }else if(autv_mtrDisConStatus.text.toString().equals("NR")){
            mtrStatusCode ="100-6"
        }else if(autv_mtrDisConStatus.text.toString().equals("DO")){
            mtrStatusCode ="100-30"
        }else if(autv_mtrDisConStatus.text.toString().equals("UDC")){
            mtrStatusCode ="100-10"
        }
        return mtrStatusCode

    }


    /**
     * Builds the submission from the form, the stored account number, the picked mode ID and the
     * mapped status code, and sends the current coordinates and office ID as query parameters. The
     * loading dialog is closed by the first response or error that arrives.
     */
    fun submitDisconnectionData() {

        val MtrStatuscode = mtrStatusValue(autv_mtrDisConStatus.text.toString())
        Log.d("submitDisconnectionData",MtrStatuscode)

        // Re-reads the typed meter number so that edits made after ticking the box are included.
        if (cb_mtrNoMismatch.isChecked){
          disMeterNumber= requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber).text.toString()
        }


        // The mode ID goes through toString(), so an unpicked mode is sent as "null".
        val disconDataReqBody = DisconnectionSubmitReqModel(
            acc_no,
            et_disconDate.text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).text.toString(),
            disConnectionModeId.toString(),
            disMeterNumber.toString(),
            MtrStatuscode,
            requireView().findViewById<TextInputEditText>(R.id.et_remarks).text.toString().replace("\\s".toRegex(), "%20")
        )

        val disconData: HashMap<String, Any> = HashMap()
        val disConReqParaMap = Constants.apiRequestParameter()
        // Coordinates are sent as 0.0 if no location has been received yet.
        disConReqParaMap["longitude"] = longitude.toString()
        disConReqParaMap["latitude"] = latitude.toString()
        disConReqParaMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        viewModel.submitDisconData(disConReqParaMap, disconDataReqBody)
            .observe(this,
                Observer { response ->
                    ProgressDialog.hideLoading()
                    try {
                        val responseModel = response?.body()
                        // The status is read from the uppercase STATUS property: "SUCCESS" shows
                        // the success dialog, "FAIL" shows STATUSMSG, and anything else, including
                        // a null body, shows the lowercase statusmsg property.
                        if (responseModel?.STATUS.equals("SUCCESS")) {


                            showSuccessAlert("Disconnection Entry Submitted Successfully")

                        } else if (responseModel?.STATUS.equals("FAIL")) {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                responseModel?.STATUSMSG.toString()
                            )


                        } else {
                            AlertDialogUtils.showFailedAlert(requireContext(), responseModel?.statusmsg.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                    }
                })
        // Shows the error message itself in a snackbar and makes sure the detail section is
        // visible.
        viewModel.errorMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.detail_main_clDisconnection).visibility =
                    View.VISIBLE
                ProgressDialog.hideLoading()
                Snackbar.make(button_disconnect, it, Snackbar.LENGTH_LONG).show()
            }
        })


    }


    /**
     * The || chain stops at the first field for which nullCheck returns true, so later fields are
     * not checked on that click. Only when all four are filled is the reading compared with the
     * previous one.
     */
    fun formFillValidation(): Boolean {
        var formfill = true
        if (ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwhReading), "Can't Be Empty")
            || ValidationUtil.nullCheck(autv_disMode, "Can't Be Empty")
            || ValidationUtil.nullCheck(et_disconDate, "Can't Be Empty")
            || ValidationUtil.nullCheck(autv_mtrDisConStatus, "Can't Be Empty")
        ) {
            formfill = false
            Snackbar.make(button_disconnect, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
        } else {
            var disConnReadingKwh = requireView().findViewById<TextInputEditText>(R.id.et_kwhReading).text.toString()
            // Both readings are parsed as numbers. With a previous reading of 1234, entering 1230
            // is rejected and 1234 or more passes.
            if (olddisKwhReading.toDoubleOrNull()?.let { old -> disConnReadingKwh.toDoubleOrNull()?.let { it >= old } ?: false } ?: true) {
                // Reached when the previous reading is not a number, for example "null", or when
                // both parse and the new reading is at least the old one.
                formfill = true
            } else {
                // Reached when the previous reading parses but the new one is lower or does not
                // parse at all.
                formfill = false
                Snackbar.make(button_disconnect,"Disconnection KWH Reading shouldn't be less than previous KWH Reading.",Snackbar.LENGTH_LONG).show()
            }
        }

        return formfill
    }

    /**
     * Passes when the mismatch box is unchecked, or when it is checked and nullCheck returns false
     * for the new meter number. Fails with a snackbar only when the box is checked and that check
     * fails.
     */
    fun mtrNumberValidation(): Boolean {
        var mtrNumEntered = true
        if (cb_mtrNoMismatch.isChecked) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber),
                    "Can't Be Empty"
                )
            ) {
                return true
            }

        }

        if (!cb_mtrNoMismatch.isChecked) {
            mtrNumEntered = true
        } else {
            mtrNumEntered = false
            Snackbar.make(button_disconnect, "Please Enter New Meter Number", Snackbar.LENGTH_LONG)
                .show()
        }
        return mtrNumEntered

    }


    /**
     * Clears the error markers on the account, reading, mode, date, status and new meter number
     * fields.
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
     * The alert cannot be dismissed without OK, and OK replaces this screen with
     * DashboardFragment, so it ends the entry flow.
     */
    fun showAlertMessage(message: String) {
        val msgAlertBldr = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { alert, button ->
                    ReplaceFragment.replace(requireFragmentManager(), DashboardFragment())

                }.show()

    }

    /**
     * Shown after a successful submit or forward. Its only button restarts HomePageActivity and
     * finishes the current activity, so the user cannot return to this form.
     */
    fun showSuccessAlert(message: String) {

        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
                messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text = "Account Number   :" + acc_no
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text = "Consumer Name    :" + requireView().findViewById<TextView>(R.id.tv_consumerName).text
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }
    }
    /**
     * Returns a new bitmap rotated about its centre. With 90 degrees, a 100x200 bitmap becomes
     * 200x100.
     */
    fun Bitmap.rotate(degrees: Float = 180f): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }
    /**
     * Walks every file below the directory, and the path comparison means at most the one file
     * from the last createImageFile call is uploaded. If that file is absent, nothing is uploaded.
     */
    private fun syncImage(mediaStorageDir: File) {

        // Upload only the current photo found below the directory
        mediaStorageDir.walkTopDown().forEach {
            // imageDirectoryPath is the file storeImage last wrote for this entry.
            if (it.isFile && it.absolutePath == imageDirectoryPath?.absolutePath){

                // Preference values that are missing are passed as the text "null".
                UploadImageDND.uploadImageRF(context2,it,
                    AppPreferences.preferences.getString("appServiceKey", null).toString(),
                    acc_no,
                    AppPreferences.preferences.getString("empLogin", null).toString(),
                    AppPreferences.preferences.getString("appUserValue", null).toString(),
                    Constants.releaseId,
                    AppPreferences.preferences.getString("userimei", null).toString(),
                    latitude.toString(),
                    longitude.toString(),
                    AppPreferences.preferences.getString("userCode", null).toString())

                    }
            }



    }




    /**
     * From Android M onward, the camera permission is always checked, and the storage permission
     * only below Android Q. If either is missing, both are requested and the camera is not started
     * on this tap.
     */
    fun cameraRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
                ||
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                val permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions(permission, PERMISSION_CODE)
            } else {
                //permission already granted
                dispatchTakePictureIntent()

            }
        } else {
            // Below Android M, permissions are granted at install, so capture starts at once.
            dispatchTakePictureIntent()

        }
    }

    /**
     * Starts the camera with EXTRA_OUTPUT pointing at a new file. If no camera app resolves the
     * intent or the file cannot be created, the tap does nothing.
     */
    private fun dispatchTakePictureIntent() {

        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent

            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile("DisconImg")
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.syvoria.upcl.fam.fileprovider",
                        it
                    )
                    finalUri = photoURI

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Request code 100 is the one onActivityResult routes to the crop step.
                    startActivityForResult(takePictureIntent, 100)
                }
            }
        }
    }

    /**
     * Remembers the last name passed to createImageFile, so storeImage can rebuild the same path
     * for the cropped photo.
     */
    var nameOfFile = ""


    /**
     * Points directoryPath at FAM/Disconnection under the app's external pictures directory, then
     * records the file path in imageDirectoryPath. For account "123" the file is 123_DisconImg_
     * followed by today's ddMMyyyy and .jpg. A second photo on the same day for the same account
     * reuses that name, and before details load the name starts with an underscore.
     */
    private fun createImageFile(imageName: String): File {
        nameOfFile = imageName
        val timeStamp: String = SimpleDateFormat("ddMMyyyy").format(Date())

        directoryPath = File(requireContext()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Disconnection"), "")

        return File(directoryPath!!.absolutePath, File.separator + acc_no + "_" +
                imageName + "_" + timeStamp + ".jpg").also {
            imageDirectoryPath = it
        }

    }

    /**
     * Code 100 passes the camera file to uCrop. The crop result decodes the bitmap, rewrites the
     * photo file, shows the image and sets imageFlag. A cancelled capture or crop does nothing,
     * and crop errors are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            100 -> {
                if (resultCode == Activity.RESULT_OK) finalUri?.let { callFromUri(it) }
            }
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val resultUri = UCrop.getOutput(data)
                    resultUri?.let {
                        val bitmap = MediaStore.Images.Media.getBitmap(
                            requireActivity().contentResolver,
                            resultUri
                        )
                        // storeImage rebuilds the same path as the camera file, so the cropped
                        // image replaces the original at that location.
                        storeImage(bitmap)
                        currentPhotoPath = imageDirectoryPath.toString()
                        requireView().findViewById<ImageView>(R.id.img_existingMtr).setImageBitmap(bitmap)

                        imageFlag = true
                    }
                } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    val cropError = UCrop.getError(data)
                    val errorMessage = cropError?.message ?: "Unknown crop error"
                    Log.e("UCropError", errorMessage)
                }
            }

        }
    }

    /**
     * Crops to a square of at most 1080 by 1080 into a cache file named with the current
     * milliseconds. Starting with this fragment returns the result to its onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private fun callFromUri(sourceUri: Uri) {
        val destinationUri =
            Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(1080, 1080)
            .start(requireContext(), this)
    }
    /**
     * Writes the bitmap as a JPEG at quality 100 to the path built from nameOfFile and returns its
     * FileProvider URI. If writing fails, the exception is logged and photoURI stays null, so the
     * final !! throws NullPointerException.
     */
    private fun storeImage(image: Bitmap): Uri {
        var photoURI: Uri? = null

        var pictureFile: File = createImageFile(nameOfFile)
        try {
            val fos = FileOutputStream(pictureFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            photoURI = FileProvider.getUriForFile(
                requireContext(), "com.syvoria.upcl.fam.fileprovider",
                pictureFile
            )
        } catch (e: FileNotFoundException) {
            Log.d("File1", "File not found: " + e.localizedMessage)
        } catch (e: IOException) {
            Log.d("File2", "Error accessing file: " + e.localizedMessage)
        }
        return photoURI!!
    }

}
