/*
 * Shows one pending disconnection request, read entirely from the fragment's argument bundle, and
 * lets the user approve or reject it through MeteringVM. onCreateView binds and fills the views
 * via initView, loads disconnection modes from Room when the synced-data preference key exists,
 * starts location updates and builds the view model. Location updates keep overwriting latitude
 * and longitude, and both network requests send whatever fix came last. Clicks go through one
 * onClick: approve calls submitDisconnectionData, reject calls SubmissionReject, and the sealing
 * certificate card downloads an image over FTP while toggling its section. Both requests expect
 * onClick to have shown the loading dialog and hide it on any outcome; success opens a dialog that
 * restarts HomePageActivity.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JEsubmissionRequestModel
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
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPFile

import soup.neumorphism.NeumorphButton

/**
 * Implements View.OnClickListener itself, so the approve button, the reject button and the
 * certificate card all share one onClick that dispatches on view id.
 */
class PendingDisconnectionSubmissionJE : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM

    lateinit var enteredMtrNumber: TextInputEditText
    lateinit var kwhReading: TextInputEditText
    lateinit var et_lastBillKwh_PD: TextInputEditText
    lateinit var et_disconDate: TextInputEditText
    lateinit var disc_details: ConstraintLayout
    lateinit var remarks: TextInputEditText
    lateinit var button_disconnect: NeumorphButton
    lateinit var button_disconnect_je: NeumorphButton
    lateinit var Submission_reject: NeumorphButton
    lateinit var cb_mtrNoMismatch: CheckBox
    /**
     * Filled asynchronously by mtrDisconnectionModes from Room; it stays empty until that
     * coroutine has run.
     */
    var mtrDisconnectionModes: List<DisconnectionModes> = emptyList()
    /**
     * The only meter status codes that submitDisconnectionData accepts; it is assigned in initView
     * and also backs the status dropdown.
     */
    var mtrDisConStatusList: List<String> = emptyList()
    /**
     * Assigned only inside mtrStatusValue; because it is lateinit, reading it before any listed
     * status has been mapped throws.
     */
    lateinit var mtrStatusCode: String    // hold to selected mtr_status_code
    lateinit var autv_mtrDisConStatus: AutoCompleteTextView
    lateinit var autv_disMode: AutoCompleteTextView
    var autv_linemanList: AutoCompleteTextView? = null
    /**
     * Latest fix from LocationLiveData; stays 0.0 until the first update arrives, and that value
     * is sent as-is with both requests.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Stops onResume from attaching a second LocationLiveData observer once onCreateView or an
     * earlier resume has started updates.
     */
    private var locationStarted = false
    /**
     * Set by the mode dropdown click handler, which maps the chosen description back to its id.
     */
    var disConnectionModeId: String? = null
    /**
     * Written in submitDisconnectionData from the mismatch meter-number field, only when the
     * checkbox is ticked.
     */
    var disMeterNumber: String? = null
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1
    var imageDirectoryPath: File? = null
    var directoryPath: File? = null
    /**
     * Previous kWh reading with any decimal part dropped, e.g. lastKwh "1234.56" becomes "1234";
     * formFillValidation compares the new reading against it.
     */
    lateinit var olddisKwhReading: String
    lateinit var context2: Context
    lateinit var detail_main_cl_PD_je: ConstraintLayout       // detail_main_layout
    var textIL_jeList: TextInputLayout? = null
    lateinit var tv_consumerName_PD_je: TextView            // tv_consumerName
    lateinit var tv_address_PD_je: TextView               // tv_address
    lateinit var tv_load_phase_PD_je: TextView
    lateinit var tv_disMeterNumber_PD_je: TextView            // tv_meterNumber
    lateinit var tv_meterMake_PD_je: TextView                 // tv_meterName
    lateinit var tv_disKwhReading_PD_je: TextView             // tv_meterReading
    lateinit var tv_currentLoad_PD_je: TextView
    lateinit var tv_contractedLoad_PD_je: TextView
    lateinit var tv_billamount_PD_je: TextView
    lateinit var tv_billissueDate_PD_je: TextView
    lateinit var tv_categoryDis_PD_je: TextView
    lateinit var tv_meterStatus_PD_je: TextView
    lateinit var tv_noticeIssueDate_PD_je: TextView
    lateinit var tv_noticeNo_PD_je: TextView
    lateinit var tv_closingBalance_PD: TextView
    lateinit var progress_circular: CircularProgressIndicator
    lateinit var tv_disType_PD_je: TextView    // tv_disType_PD
    lateinit var cl_sealingCertificate_je: ConstraintLayout
    lateinit var tv_mtrCapacity_PD_je: TextView
    lateinit var cv_sealingCertificateImg_JE: CardView
    lateinit var headertext: TextView
    /**
     * imageValidation passes only while this is true.
     */
    var imageFlag: Boolean = false
    /**
     * initView must run first because it assigns the lateinit views used just below. The view
     * model is created last, which still precedes any click, since clicks can only arrive after
     * this view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.je_pending_diss_submission, container, false)
        initView(view)
        context2 = activity as HomePageActivity
        // A jeRequestStatus of "F" switches to view-only mode: the details block is hidden here
        // and initView also hides the approve button and certificate card. A missing argument
        // becomes the text "null" and takes the else branch.
        if (arguments?.getString("jeRequestStatus").toString() == "F") {
            headertext.text = "Pending Disconnection"
            view.findViewById<ConstraintLayout>(R.id.disc_details).visibility = View.GONE
        } else {
            headertext.text = "Pending Disconnection Submission"
        }
        button_disconnect.setOnClickListener(this)
        detail_main_cl_PD_je.visibility = View.VISIBLE
        // With permission, location starts at once; otherwise permission is requested, and
        // onResume starts updates once it is granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        // This preference key marks that master data was synced; without it the mode list cannot
        // be built, so the alert sends the user back to the dashboard.
        if (AppPreferences.preferences.contains("DisconnectionModes"))
            mtrDisconnectionModes()
        else
            showAlertMessage("Please go to dashboard and Sync master data..!!")

        val service = MyApi.getInstance()
        val mainRepository = MetringRepo(service)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but locationStarted makes it start updates only the first time
        // permission is present.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Observing with viewLifecycleOwner stops updates when the view is destroyed; each emission
     * overwrites both coordinates, so a request sends the most recent fix.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdate() {
        locationStarted = true
        val locationLiveData = LocationLiveData(requireContext())
        locationLiveData.observe(viewLifecycleOwner) {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Binds every lateinit view field and fills the views from the arguments; it must run before
     * any other method touches those fields.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        detail_main_cl_PD_je = view.findViewById(R.id.detail_main_cl_PD_je)
        tv_consumerName_PD_je = view.findViewById(R.id.tv_consumerName_PD_je)
        tv_disType_PD_je = view.findViewById(R.id.tv_disType_PD_je)
        tv_address_PD_je = view.findViewById(R.id.tv_address_PD_je)
        tv_categoryDis_PD_je = view.findViewById(R.id.tv_categoryDis_PD_je)
        tv_load_phase_PD_je = view.findViewById(R.id.tv_load_phase_PD_je)
        tv_disMeterNumber_PD_je = view.findViewById(R.id.tv_disMeterNumber_PD_je)
        tv_meterMake_PD_je = view.findViewById(R.id.tv_meterMake_PD_je)
        tv_mtrCapacity_PD_je = view.findViewById(R.id.tv_mtrCapacity_PD_je)
        tv_meterStatus_PD_je = view.findViewById(R.id.tv_meterStatus_PD_je)
        tv_noticeNo_PD_je = view.findViewById(R.id.tv_noticeNo_PD_je)
        tv_currentLoad_PD_je = view.findViewById(R.id.tv_currentLoad_PD_je)
        tv_contractedLoad_PD_je = view.findViewById(R.id.tv_contractedLoad_PD_je)
        tv_disKwhReading_PD_je = view.findViewById(R.id.tv_disKwhReading_PD_je)
        tv_billamount_PD_je = view.findViewById(R.id.tv_billamount_PD_je)
        tv_closingBalance_PD = view.findViewById(R.id.tv_closingBalance_PD_je)
        tv_billissueDate_PD_je = view.findViewById(R.id.tv_billissueDate_PD_je)
        cl_sealingCertificate_je = view.findViewById(R.id.cl_sealingCertificate_je)
        tv_noticeIssueDate_PD_je = view.findViewById(R.id.tv_noticeIssueDate_PD_je)
        enteredMtrNumber = view.findViewById(R.id.et_enteredMtrNumber_PD_je)
        kwhReading = view.findViewById(R.id.et_kwhReading_PD_je)
        et_lastBillKwh_PD = view.findViewById(R.id.et_lastBillKwh_PD_je)
        et_disconDate = view.findViewById(R.id.et_disconDate_PD_je)
        autv_disMode = view.findViewById(R.id.autv_disMode_PD_je)
        remarks = view.findViewById(R.id.et_remarks_PD_je)
        autv_mtrDisConStatus = view.findViewById(R.id.autv_mtrDisConStatus_je)
        button_disconnect = view.findViewById(R.id.button_disconnect_je)
        Submission_reject = view.findViewById(R.id.Submission_reject)
        cb_mtrNoMismatch = view.findViewById(R.id.cb_mtrNoMismatch)
        disc_details = view.findViewById(R.id.disc_details)
        button_disconnect_je=view.findViewById(R.id.button_disconnect_je)
        cv_sealingCertificateImg_JE = view.findViewById(R.id.cv_sealingCertificateImg_JE)

        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        val currentDate = sdf.format(Date())
        et_disconDate.setText(currentDate)

        // These seven codes are exactly the ones mtrStatusValue maps, and submitDisconnectionData
        // rejects any status text outside this list.
        mtrDisConStatusList = listOf("ADF", "DO", "IDF", "MU", "NA", "NR", "RDF")
        val adapter_mtrDisConStatus =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrDisConStatusList)
        autv_mtrDisConStatus.setAdapter(adapter_mtrDisConStatus)
        // Picking an item clears the "Select meter status" error that submitDisconnectionData may
        // have set.
        autv_mtrDisConStatus.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l -> autv_mtrDisConStatus.error = null }

        if (arguments?.getString("jeRequestStatus").toString() == "F") {
            button_disconnect_je.visibility = View.GONE
            cv_sealingCertificateImg_JE.visibility = View.GONE
        }
        // Bundle.getString gives null for a missing key and toString turns that into the text
        // "null", which is why the fields below compare against "null" and show blank or a single
        // space instead.
        tv_consumerName_PD_je.text = arguments?.getString("consumerName").toString()
        tv_disType_PD_je.text = arguments?.getString("disType") ?: ""
        tv_address_PD_je.text = arguments?.getString("address")
        tv_load_phase_PD_je.text = arguments?.getString("phase")
        tv_disMeterNumber_PD_je.text =
            if (arguments?.getString("meterNumber").toString() == "null") " " else arguments?.getString("meterNumber")
                .toString()
        tv_disKwhReading_PD_je.text = arguments?.getString("lastKwh")
        tv_currentLoad_PD_je.text =
            if (arguments?.getString("currentLoad").toString() == "null") "" else arguments?.getString("currentLoad")
                .toString()
        tv_contractedLoad_PD_je.text =
            if (arguments?.getString("contractedLoad").toString() == "null") "" else arguments?.getString("contractedLoad")
                .toString()
        tv_meterMake_PD_je.text = if (arguments?.getString("meterMake")
                .toString() == "null"
        ) "" else arguments?.getString("meterMake")
            .toString()
        tv_noticeNo_PD_je.text = if (arguments?.getString("noticeDate")
                .toString() == "null"
        ) "" else arguments?.getString("noticeDate")
            .toString()
        tv_meterStatus_PD_je.text = if (arguments?.getString("meterStatus")
                .toString() == "null"
        ) "" else arguments?.getString("meterStatus")
            .toString()
        tv_billamount_PD_je.text =
            if (arguments?.getString("billAmount").toString() == "null") " " else arguments?.getString("billAmount")
        tv_mtrCapacity_PD_je.text = if (arguments?.getString("meterCapacity")
                .toString() == "null"
        ) " " else arguments?.getString("meterCapacity")
            .toString()
        tv_closingBalance_PD.text = if (arguments?.getString("closingBalance")
                .toString() == "null"
        ) "" else arguments?.getString("closingBalance").toString()
        tv_categoryDis_PD_je.text = arguments?.getString("category")
        tv_billissueDate_PD_je.text = arguments?.getString("billIssueDate")
        tv_noticeIssueDate_PD_je.text = if (arguments?.getString("noticeDate")
                .toString() == "null"
        ) "" else arguments?.getString("noticeDate").toString()
        // Keeps only the text before "T", so a date-time value shows just its date part; a missing
        // argument shows "null".
        view.findViewById<TextView>(R.id.tv_linemanAssignedDate).text = arguments?.getString("linemanRequestAssignDate").toString().split("T")[0]
        view.findViewById<TextView>(R.id.tv_jeRemarks).text = arguments?.getString("jeRemarks")
        // Maps the stored mode id to its label; any other id, including a missing one, leaves the
        // mode field as it is.
        if (arguments?.getString("finalDisconnMode") == "100-2")
            view.findViewById<AutoCompleteTextView>(R.id.autv_disMode_PD_je).setText("Service Cable removed")
        else if (arguments?.getString("finalDisconnMode") == "100-3")
            view.findViewById<AutoCompleteTextView>(R.id.autv_disMode_PD_je).setText("Disconnected from Pole")
        else if (arguments?.getString("finalDisconnMode") == "100-4")
            view.findViewById<AutoCompleteTextView>(R.id.autv_disMode_PD_je).setText("Meter and Cable removed")
        // A missing key gives null, which is not equal to the text "null", so only an explicit
        // "null" value hides the field; any other value, including a missing key, ticks the
        // mismatch box and fills the field.
        if (arguments?.getString("finalMeterNumber") != "null") {
            view.findViewById<CheckBox>(R.id.cb_mtrNoMismatch).isChecked = true
            view.findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD_je).setText(arguments?.getString("finalMeterNumber"))
        } else {
            view.findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD_je).visibility = View.GONE
        }
        view.findViewById<TextInputEditText>(R.id.et_kwhReading_PD_je).setText(arguments?.getString("finalDisconKwhReading"))
        view.findViewById<TextInputEditText>(R.id.et_disconDate_PD_je).setText(arguments?.getString("finalDisconnDate"))
        view.findViewById<AutoCompleteTextView>(R.id.autv_mtrDisConStatus_je).setText(arguments?.getString("finalMeterStatus"))
        view.findViewById<TextInputEditText>(R.id.et_remarks_PD_je).setText(arguments?.getString("finalDisconnRemarks"))
        var lastKwh = arguments?.getString("lastKwh").toString()
        olddisKwhReading = lastKwh.split(".")[0]
        cl_sealingCertificate_je.setOnClickListener(this)
        Submission_reject.setOnClickListener(this)


    }

    /**
     * Reads modes from Room inside lifecycleScope and builds parallel lists, where index i of the
     * description list matches index i of the id list; the dropdown shows only descriptions.
     */
    private fun mtrDisconnectionModes() {

        val discDescList: MutableList<String> = ArrayList()
        val discIdList: MutableList<String> = ArrayList()
        lifecycleScope.launch {
            val mtrDisconnModes = RoomDB.myroomDb(requireContext()).userDao()
            mtrDisconnectionModes = mtrDisconnModes.getDisconnectionModes()
            for (x in mtrDisconnectionModes.indices) {
                discDescList.add(mtrDisconnectionModes[x].modeDesc)
                discIdList.add(mtrDisconnectionModes[x].modeId)
            }
            val adapter_meterDiscMode =
                ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, discDescList)
            autv_disMode.setAdapter(adapter_meterDiscMode)
            autv_disMode.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, view, i, l ->
                    autv_disMode.error = null
                    // Looks the clicked description up in discDescList to get its id; with
                    // duplicate descriptions indexOf returns the first, so the first matching id
                    // wins.
                    disConnectionModeId = discIdList[discDescList.indexOf(autv_disMode.adapter.getItem(i))]
                    HideKeyboard.hideKeyboard(autv_disMode, requireContext())
                }
        }

    }

    /**
     * Sends a reject for the requestNo argument with the stored user, office and device values
     * plus the current coordinates; onClick has already shown the loading dialog, and every
     * outcome here hides it.
     */
    fun SubmissionReject() {


        val disConReqParaMap = HashMap<String, String>()
        disConReqParaMap["appReleaseId"] = Constants.releaseId
        disConReqParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        disConReqParaMap["userId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        disConReqParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        disConReqParaMap["requestId"] = arguments?.getString("requestNo").toString()
        disConReqParaMap["latitude"] = latitude.toString()
        disConReqParaMap["longitude"] = longitude.toString()
        disConReqParaMap["userOffId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()

        // The fragment itself is the owner, so this observer lives until the fragment, not just
        // its view, is destroyed. A SUCCESS status opens the success dialog; anything else,
        // including a null response, shows statusmsg.
        viewModel.JE_rejectSubmission(disConReqParaMap).observe(this) {
            ProgressDialog.hideLoading()
            try {
                if (it?.body()?.status == "SUCCESS") {
                    showSuccessAlert("Disconnection Submission Removed Successfully ")
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), it?.body()?.statusmsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Removing earlier observers first stops repeated clicks from stacking error handlers;
        // null or empty messages are ignored so a cleared value raises no dialog.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe
            ProgressDialog.hideLoading()
            AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
        }
    }

    /**
     * Derives the code from the dropdown's current text, e.g. "RDF" gives "100-3" and "DO" gives
     * "100-30"; text outside the seven codes keeps the previous value, which is why the caller
     * checks the list first.
     */
    private fun mtrStatusValue(meterStatus: String): String {

        when (autv_mtrDisConStatus.text.toString()) {
            "MU" -> mtrStatusCode = "100-1"
            "IDF" -> mtrStatusCode = "100-2"
            "RDF" -> mtrStatusCode = "100-3"
            "ADF" -> mtrStatusCode = "100-4"
            "NA" -> mtrStatusCode = "100-5"
            "NR" -> mtrStatusCode = "100-6"
            "DO" -> mtrStatusCode = "100-30"
        }
        return mtrStatusCode
    }

    // submit disconnection data
    fun submitDisconnectionData() {
        // Stops before any request when the typed or picked status is not a known code, hiding the
        // loading dialog that onClick showed.
        if (autv_mtrDisConStatus.text.toString() !in mtrDisConStatusList) {
            ProgressDialog.hideLoading()
            autv_mtrDisConStatus.error = "Select meter status"
            return
        }
        val mtrnum: String
        // Prefers the finalMeterNumber argument; only the text "null", from a missing or literal
        // value, falls back to meterNumber.
        if (arguments?.getString("finalMeterNumber").toString() != "null")
            mtrnum = arguments?.getString("finalMeterNumber").toString()
        else
            mtrnum = arguments?.getString("meterNumber").toString()
        val mtrStatusCode = mtrStatusValue(arguments?.getString("finalMeterStatus").toString())
        if (cb_mtrNoMismatch.isChecked) {
            disMeterNumber = requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD_je).text.toString()
        }

        // Except for the status code, the request body takes its values from the arguments rather
        // than the on-screen fields, so edits to the reading, date, mode or remarks fields are not
        // sent.
        val accountNo = arguments?.getString("accountNo").toString()
        val kwhReading = arguments?.getString("finalDisconKwhReading").toString()
        val disconnDate = arguments?.getString("finalDisconnDate").toString()
        val disconnMode = arguments?.getString("finalDisconnMode").toString()
        val remarks = arguments?.getString("finalDisconnRemarks").toString()
        val disConDataReqBody = JEsubmissionRequestModel(
            accountNo, disconnDate, kwhReading, disconnMode, mtrnum, mtrStatusCode, remarks
        )
        val disConReqParaMap = HashMap<String, String>()
        disConReqParaMap["appReleaseId"] = Constants.releaseId
        disConReqParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        disConReqParaMap["jeuserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        disConReqParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        disConReqParaMap["requestId"] = arguments?.getString("requestNo").toString()
        // Approval is expressed by the fixed remarks and the "A" request status in the query map.
        disConReqParaMap["remarks"] = "approved"
        disConReqParaMap["requestStatus"] = "A"
        disConReqParaMap["latitude"] = latitude.toString()
        disConReqParaMap["longitude"] = longitude.toString()
        disConReqParaMap["userOffId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()

        // Success is read from upper-case STATUS. FAIL in STATUS, ERROR in lower-case status, a
        // 417 code and every other case all show a failure alert, the 417 branch taking its text
        // from lower-case statusmsg.
        viewModel.jefinalSubmission_PD(disConReqParaMap, disConDataReqBody).observe(this@PendingDisconnectionSubmissionJE) {
            ProgressDialog.hideLoading()
            try {

                if (it?.body()?.STATUS == "SUCCESS") {
                    showSuccessAlert("Disconnection Entry Approved Successfully ")
                } else if (it?.body()?.STATUS == "FAIL" || it?.body()?.status == "ERROR") {
                    AlertDialogUtils.showFailedAlert(requireContext(), it?.body()?.STATUSMSG.toString())
                } else if (it?.code() == 417) {
                    AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.statusmsg.toString())
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), it?.body()?.STATUSMSG.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Same handling as in SubmissionReject; both methods share viewModel.errorMessage, so
        // whichever ran last owns its observer.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) return@observe
            ProgressDialog.hideLoading()
            AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
        }
    }

    //Disconnection  image Validation
    fun imageValidation(): Boolean {
        // A false flag shows a long snackbar asking for a picture and fails the check.
        if (imageFlag) {
            return true
        } else {
            Snackbar.make(detail_main_cl_PD_je, "Please click picture", Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    // disconnection form validation (kwh reading, disconnection mode, disconnection date, meter status)
    fun formFillValidation(): Boolean {
        // The chain treats a true nullCheck as a failing field and stops calling nullCheck at the
        // first one, so fields after it are not checked.
        if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_kwhReading_PD_je), "Can't Be Empty")
            && !ValidationUtil.nullCheck(autv_disMode, "Can't Be Empty")
            && !ValidationUtil.nullCheck(et_disconDate, "Can't Be Empty")
            && !ValidationUtil.nullCheck(autv_mtrDisConStatus, "Can't Be Empty")
        ) {
            val disConnReadingKwh = requireView().findViewById<TextInputEditText>(R.id.et_kwhReading_PD_je).text.toString()
            // Passes when the new reading parses and is at least the old one, e.g. 1250 against
            // 1234 passes while 1200 fails; an unparsable new reading fails, and an unparsable old
            // reading lets any numeric entry pass.
            if (disConnReadingKwh.toDoubleOrNull()?.let { reading -> olddisKwhReading.toDoubleOrNull()?.let { reading >= it } ?: true } ?: false) {
                return true
            } else {
                Snackbar.make(
                    button_disconnect,
                    "Disconnection KWH Reading shouldn't be less than previous KWH Reading.",
                    Snackbar.LENGTH_LONG
                ).show()
                return false
            }
        } else {
            Snackbar.make(button_disconnect, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    //meter number validation
    fun mtrNumberValidation(): Boolean {
        // Returns true when the box is unticked or when it is ticked with a non-empty meter
        // number; ticked with an empty field, it shows a snackbar and returns false.
        var mtrNumEntered = false
        if (cb_mtrNoMismatch.isChecked) {
            if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD_je), "Can't Be Empty")) {
                mtrNumEntered = true
                return mtrNumEntered
            }
        }
        if (!cb_mtrNoMismatch.isChecked) {
            mtrNumEntered = true
        } else {
            Snackbar.make(button_disconnect, "Please Enter New Meter Number", Snackbar.LENGTH_LONG).show()
        }
        return mtrNumEntered
    }

    // clears the field errors in UI
    private fun clearUI() {
        requireView().findViewById<TextInputEditText>(R.id.et_disAccNumber).error = null
        requireView().findViewById<TextInputEditText>(R.id.et_kwhReading_PD_je).error = null
        autv_disMode.error = null
        et_disconDate.error = null
        autv_mtrDisConStatus.error = null
        requireView().findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD_je).error = null
    }

    // alert that leads back to the dashboard
    fun showAlertMessage(message: String?) {
        // Not cancelable, so OK is the only way out, and it replaces this fragment with the
        // dashboard.
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setTitle("Alert").setPositiveButton(
            "OK"
        ) { dialog, which ->
            ReplaceFragment.replace(requireFragmentManager(), DashboardFragment())
        }.show()
    }

    //success detail message
    @SuppressLint("SetTextI18n")
    fun showSuccessAlert(message: String?) {
        // Inflated with no parent; the dialog shows the accountNo argument and the displayed
        // consumer name, and hides tv_info4.
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text = "Account Number   :" + arguments?.getString("accountNo")
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text = "Consumer Name    :" + tv_consumerName_PD_je.text
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        // Dismisses the dialog, starts a new HomePageActivity and finishes the current activity,
        // which leaves this fragment behind.
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    // connecting with FTP
    @SuppressLint("LongLogTag")
    suspend fun connnectingwithFTP(
        imageType: String,
        imageView: ImageView,
        loader: LottieAnimationView,
        tvImgNotFound: TextView
    ) {

        //download and display image from ftp
        val outputStream: ByteArrayOutputStream
        // Meant to run off the main thread, as onClick launches it on Dispatchers.IO; it switches
        // to Main only to change views.
        var mFileArray: Array<FTPFile?>
        var mFTPClient: FTPClient? = null

        try {
            withContext(Dispatchers.Main) {
                loader.visibility = View.VISIBLE
            }
            // Connect, login and directory change sit in the outer try, so a SocketException,
            // UnknownHostException or other IOException there hides the loader and shows the
            // not-found text.
            mFTPClient = FTPClient()
            // connecting to the host
            mFTPClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
            mFTPClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD)
            mFTPClient.changeWorkingDirectory("/DNDImages/")
            @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("ddMMyyyy")
            try {
                // The remote name is the account number, then imageType, then finalDisconnDate
                // reformatted from dd-MMM-yyyy to ddMMyyyy, then ".jpg", e.g. account 123 with
                // "_DisconImg_" gives "123_DisconImg_" plus eight date digits and ".jpg". A
                // missing or differently formatted date makes parse throw, which the inner catch
                // handles.
                val changeDate = arguments?.getString("finalDisconnDate")
                Log.d("datenn", changeDate.toString())
                val date1 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(changeDate)
                val changeDateFtp = sdf.format(date1)
                // Passive mode is set before listFiles and retrieveFile because both open a
                // separate data connection.
                mFTPClient.enterLocalPassiveMode()
                val fileName = "${arguments?.getString("accountNo")}${imageType}${changeDateFtp}.jpg"
                mFileArray = mFTPClient.listFiles(fileName)
                // No match means no image: the loader is swapped for the not-found text and the
                // client disconnects before returning.
                if (mFileArray.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        loader.visibility = View.GONE
                        tvImgNotFound.visibility = View.VISIBLE
                    }
                    mFTPClient.disconnect()
                    return

                } else {
                    outputStream = ByteArrayOutputStream()
                    // Binary type keeps the JPEG bytes unchanged during transfer.
                    mFTPClient.setFileType(FTP.BINARY_FILE_TYPE)
                    // retrieveFile writes the whole file into the in-memory stream before
                    // decoding; if decodeByteArray returns null, assigning it to the non-null
                    // Bitmap throws and the inner catch shows not-found.
                    mFTPClient.retrieveFile(fileName, outputStream)
                    // convert downloaded bytes to bitmap
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size())
                    withContext(Dispatchers.Main) {
                        imageView.setImageBitmap(bitmap)
                        loader.visibility = View.GONE
                    }
                }
                outputStream.close()
                mFTPClient.disconnect()
            } catch (e: Exception) {

                // Any failure after login, including date parsing and decoding, hides the loader,
                // shows the not-found text and disconnects.
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.visibility = View.VISIBLE
                }
                mFTPClient?.disconnect()
            }
        } catch (e: SocketException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { loader.visibility = View.GONE; tvImgNotFound.visibility = View.VISIBLE }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { loader.visibility = View.GONE; tvImgNotFound.visibility = View.VISIBLE }
        } catch (e: IOException) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { loader.visibility = View.GONE; tvImgNotFound.visibility = View.VISIBLE }
        }

    }

    // expandable card view
    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView) {
        // A visible section collapses with a drop-down arrow, otherwise it expands with a drop-up
        // arrow; beginDelayedTransition must come before the visibility change so that change is
        // animated.
        if (clayout.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_arrow_drop_down)
        } else {
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_arrow_drop_up)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onClick(v: View?) {
        // button_disconnect and button_disconnect_je are bound to the same view id, so the approve
        // branch handles the listener set on button_disconnect.
        when (v?.getId()) {
            R.id.Submission_reject ->{
                //SUBMISSION REJECT
                ProgressDialog.displayLoading(requireContext(), false)
                // Reject shows the loading dialog with no online check; SubmissionReject's
                // observers hide it.
                SubmissionReject()
            }
            R.id.button_disconnect_je -> {
                // When offline, neither the dialog nor the request is started, only a snackbar.
                if (isOnline(requireContext())) {
                    ProgressDialog.displayLoading(requireContext(), false)
                    submitDisconnectionData()
                } else {
                    Snackbar.make(button_disconnect, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }
            }
            R.id.cl_sealingCertificate_je -> {
                // The download runs on IO in lifecycleScope while the section toggles at once on
                // the main thread, so it opens showing the loader before the image arrives; every
                // click, opening or closing, starts a new download.
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                        "_DisconImg_",
                        requireView().findViewById<ImageView>(R.id.img_sealingCertificate),
                        requireView().findViewById<LottieAnimationView>(R.id.loader_sealingJE),
                        requireView().findViewById<TextView>(R.id.tv_sealingNotFound_JE)
                    )
                }
                expendCardView(
                    cv_sealingCertificateImg_JE,
                    requireView().findViewById<ConstraintLayout>(R.id.sealingCertificateimgCL),
                    requireView().findViewById<ImageView>(R.id.show_imgsealingCertificateIcon)
                )
            }


        }
    }

}
