/*
 * Shows one reconnection request, filling read-only consumer and meter details from string
 * arguments, and lets the user approve it, reject it or view a stored sealing-certificate image.
 * The arguments bundle is the only source of request data: initView copies its values into views,
 * submitReconnectionData and SubmissionRejectbyJE copy them into request maps and bodies, and
 * connnectingwithFTP builds the remote image name from them. Both submit paths follow the same
 * order: onClick shows a blocking progress dialog, the method builds the request, and the
 * MeteringVM LiveData result hides the dialog and opens a success or failure alert. Location
 * updates run in the background and feed the latitude and longitude sent with a rejection. The
 * success dialog ends the flow by starting HomePageActivity again.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.fam.Metering.roomdb.DisconnectionModes
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionFinalApprovalRequestModel
import com.syvoria.upcl.fam.DashboardFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.Constants.releaseId
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.network.MyApi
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

import soup.neumorphism.NeumorphButton

/**
 * Implements View.OnClickListener itself, so the submit, reject and sealing-certificate views all
 * route through the single onClick switch on view id.
 */
class ReconnectionSubmissionByJE_Fragment : Fragment(), View.OnClickListener {

    var autv_linemanList: AutoCompleteTextView? = null
    var textIL_jeList: TextInputLayout? = null


    lateinit var progress_circular: CircularProgressIndicator
    /**
     * Created in onCreateView after initView; the click handlers read it, and clicks can only
     * arrive after the view is returned.
     */
    lateinit var viewModel: MeteringVM
    var directoryPath: File? = null
    private val PERMISSION_CODE = 1000
    var imageFlag: Boolean = false
    var imageDirectoryPath: File? = null

    lateinit var olddisKwhReading: String
    var disConnectionModeId: String? = null
    var disMeterNumber: String? = null
    /**
     * Set only by mtrStatusValue; reading it before a matching dropdown value was seen throws
     * UninitializedPropertyAccessException, which submitReconnectionData avoids by validating the
     * dropdown first.
     */
    lateinit var mtrStatusCode:String

    lateinit var enteredMtrNumber: TextInputEditText
    lateinit var kwhReading: TextInputEditText
    lateinit var et_lastBillKwh_PD: TextInputEditText
    lateinit var et_disconDate: TextInputEditText
    lateinit var remarks: TextInputEditText
    lateinit var autv_mtrDisConStatus: AutoCompleteTextView
    lateinit var button_disconnect: NeumorphButton

    lateinit var tv_disMeterNumber_PD: TextView
    lateinit var tv_disKwhReading_PD: TextView
    lateinit var tv_meterStatus_PD: TextView
    lateinit var tv_address_PD: TextView
    lateinit var tv_meterMake_PD: TextView
    lateinit var tv_billamount_PD: TextView
    lateinit var tv_closingBalance_PD: TextView
    lateinit var tv_load_phase_PD: TextView
    lateinit var tv_noticeNo_PD: TextView
    lateinit var tv_categoryDis_PD: TextView
    lateinit var tv_Account_recon_je: TextView
    lateinit var tv_reconReason_je: TextView

    lateinit var tv_mtrCapacity_PD: TextView
    lateinit var consumerName: TextView
    lateinit var headertext: TextView

    lateinit var cl_sealingCertificate: ConstraintLayout
    /**
     * Assigned by casting the host activity, so this fragment must be hosted by HomePageActivity
     * or onCreateView throws ClassCastException.
     */
    lateinit var context2: Context
    lateinit var Submission_reject_recon_: NeumorphButton

    var mtrDisconnectionModes: List<DisconnectionModes> = listOf()
    /**
     * Filled in initView and used both as the dropdown items and, in submitReconnectionData, as
     * the list the dropdown text must match exactly.
     */
    var mtrDisConStatusList: List<String> = listOf()
    lateinit var cb_mtrNoMismatch: CheckBox

    /**
     * Both stay 0.0 until the first location fix arrives, and SubmissionRejectbyJE sends whatever
     * values are current at tap time.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Keeps onResume from attaching a second LocationLiveData observer when onCreateView already
     * started updates.
     */
    private var locationStarted = false
    var CAMERA_PERMISSION = android.Manifest.permission.CAMERA
    var LOCATION_PERMISSION = android.Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    //----------------Camera Constants------------ //

    val REQUEST_IMAGE_CAPTURE = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.reconnection_submission_by_je_fragment,
            container, false
        )
        initView(view)
        context2 = activity as HomePageActivity
        // selectedAction F puts the screen in a view-only mode: the certificate panel and the
        // submit button are hidden, while the reject button stays.
        if (arguments?.getString("selectedAction")=="F"){
            headertext.text="Reconnection Forwarded List"
            view.findViewById<ConstraintLayout>(R.id.cl_sealingCertificate_je).visibility=View.GONE
            view.findViewById<NeumorphButton>(R.id.button_disconnect_recon_je).visibility=View.GONE

        }
        else
            headertext.text="Reconnection"

        button_disconnect.setOnClickListener(this)
        // Start location updates when permission is granted, otherwise request it
        if (requireContext().let { MyPermission.permissionCheck(it) }) {
            startLocationUpdate()
        } else {
            // When permission is only requested here, onResume starts updates after the grant
            // because locationStarted is still false.
            requireContext().let { MyPermission.permissionRequest(it) }
        }
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, so the same MeteringVM and its errorMessage LiveData serve
        // every submit made from this screen.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        return view
    }

    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Sets the flag before observing so onResume cannot start a second observer; the observer is
     * tied to viewLifecycleOwner, so updates stop when the view is destroyed and latitude and
     * longitude keep their last values.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude
        })
    }

    /**
     * Binds every view, seeds the date field and status dropdown, then fills the screen from
     * arguments according to jeRequestStatus; any other status leaves the detail views at their
     * layout defaults.
     */
    fun initView(view: View) {
        headertext=view.findViewById(R.id.header_text)
        consumerName = view.findViewById(R.id.tv_consumerName_recon_je)
        tv_Account_recon_je = view.findViewById(R.id.tv_Account_recon_je)
        tv_address_PD = view.findViewById(R.id.tv_address_recon_je)
        tv_categoryDis_PD = view.findViewById(R.id.tv_categoryDis_recon_je)
        tv_load_phase_PD = view.findViewById(R.id.tv_load_phase_recon_je)
        tv_disMeterNumber_PD = view.findViewById(R.id.tv_disMeterNumber_recon_je)
        tv_meterMake_PD = view.findViewById(R.id.tv_meterMake_recon_je)
        tv_mtrCapacity_PD = view.findViewById(R.id.tv_mtrCapacity_recon_je)
        tv_meterStatus_PD = view.findViewById(R.id.tv_meterStatus_recon_je)
        tv_noticeNo_PD = view.findViewById(R.id.tv_noticeNo_recon_je)
        tv_reconReason_je = view.findViewById(R.id.tv_reconReason_je)
        tv_disKwhReading_PD = view.findViewById(R.id.tv_disKwhReading_recon_je)
        tv_billamount_PD = view.findViewById(R.id.tv_billamount_recon_je)
        tv_closingBalance_PD = view.findViewById(R.id.tv_closingBalance_recon_je)
        cl_sealingCertificate = view.findViewById(R.id.cl_sealingCertificate_je)
        enteredMtrNumber = view.findViewById(R.id.et_enteredMtrNumber_PD_je)
        kwhReading = view.findViewById(R.id.et_kwhReading_PD_je)
        et_lastBillKwh_PD = view.findViewById(R.id.et_lastBillKwh_PD_je)
        et_disconDate = view.findViewById(R.id.et_disconDate_PD_je)
        remarks = view.findViewById(R.id.et_remarks_PD_je)
        autv_mtrDisConStatus = view.findViewById(R.id.autv_mtrDisConStatus_je)
        button_disconnect = view.findViewById(R.id.button_disconnect_recon_je)
        Submission_reject_recon_ = view.findViewById(R.id.Submission_reject_recon_)
        cb_mtrNoMismatch = view.findViewById(R.id.cb_mtrNoMismatch)


        // Get the current date
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        // Today's date is only a default: the V branch below replaces it with finalReconnDate.
        val currentDate = sdf.format(Date())
        et_disconDate.setText(currentDate)


        // The order here is only the dropdown order; mtrStatusValue maps each entry to its code by
        // text.
        mtrDisConStatusList = listOf("ADF", "DO", "IDF", "MU", "NA", "NR", "RDF")
            val adapter_mtrDisConStatus = ArrayAdapter(requireContext(),R.layout.support_simple_spinner_dropdown_item, mtrDisConStatusList)
            autv_mtrDisConStatus.setAdapter(adapter_mtrDisConStatus)
            // Picking an item clears the error set by submitReconnectionData when the text failed
            // validation.
            autv_mtrDisConStatus.setOnItemClickListener{ _, _, _, _ ->
                autv_mtrDisConStatus.setError(null)
            }

        // toString turns a missing key into the text null, so a missing status matches neither
        // branch.
        if (arguments?.getString("jeRequestStatus").toString() == "V"){
            view.findViewById<ConstraintLayout>(R.id.recon_details).visibility = View.VISIBLE
            consumerName.text = arguments?.getString("consumerName")
            tv_Account_recon_je.text = arguments?.getString("accountNo")
            // A missing or null address would print as the word null, so it is shown blank
            // instead.
            tv_address_PD.text = if (arguments?.getString("address").toString()=="null"){
                ""
            } else{
                arguments?.getString("address").toString()
            }
            tv_load_phase_PD.text = arguments?.getString("serviceLoad")
            tv_disMeterNumber_PD.text = arguments?.getString("meterNumber")
            tv_disKwhReading_PD.text = arguments?.getString("disKwhReading")
            tv_meterMake_PD.text = arguments?.getString("meterMake")
            tv_noticeNo_PD.text = arguments?.getString("noticeDate")
            tv_meterStatus_PD.text = arguments?.getString("meterStatus")
            tv_billamount_PD.text = arguments?.getString("billAmount")
            tv_mtrCapacity_PD.text = arguments?.getString("meterCapacity")
            tv_closingBalance_PD.text = arguments?.getString("closingBalance")
            tv_categoryDis_PD.text = arguments?.getString("category")
            view.findViewById<TextInputEditText>(R.id.et_disconDate_PD_je).setText(arguments?.getString("finalReconnDate"))
            // A stored finalMeterNumber ticks the mismatch box and fills the field; without one
            // the field is hidden and the box keeps its layout state.
            if (arguments?.getString("finalMeterNumber").toString()!="null"){
                view.findViewById<CheckBox>(R.id.cb_mtrNoMismatch).isChecked=true
                view.findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD_je).setText(arguments?.getString("finalMeterNumber"))
            }
            else
                view.findViewById<TextInputEditText>(R.id.et_enteredMtrNumber_PD_je).visibility=View.GONE
            // The last-bill reading field reuses disKwhReading, the same value shown in
            // tv_disKwhReading_PD.
            view.findViewById<TextInputEditText>(R.id.et_lastBillKwh_PD_je).setText(arguments?.getString("disKwhReading"))
            view.findViewById<TextInputEditText>(R.id.et_kwhReading_PD_je).setText(arguments?.getString("finalKwhReading"))
            view.findViewById<TextInputEditText>(R.id.et_remarks_PD_je).setText(arguments?.getString("finalRemarks"))

            // This fills the text that submitReconnectionData later checks against
            // mtrDisConStatusList, so a stored status outside that list blocks approval until a
            // listed item is picked.
            view.findViewById<AutoCompleteTextView>(R.id.autv_mtrDisConStatus_je).setText(arguments?.getString("finalMeterStatus"))
            view.findViewById<TextView>(R.id.tv_latestPaidAmount).setText(arguments?.getString("latestPaidAmount"))
            view.findViewById<TextInputEditText>(R.id.et_latestPaidAmt).setText(arguments?.getString("latestPaidAmount"))

            view.findViewById<TextView>(R.id.tv_collectionDate).setText(arguments?.getString("collectionDate"))
            view.findViewById<TextView>(R.id.lineman_Forwarded_Date).setText(arguments?.getString("linemanRequestAssignDate"))
            // The lineman update row is revealed only in this branch; the F branch leaves it at
            // its layout visibility.
            view.findViewById<LinearLayout>(R.id.lineman_update_ll).visibility=View.VISIBLE
            view.findViewById<TextView>(R.id.lineman_update_Date).setText(arguments?.getString("linemanRequestUpdateDate"))


        } else if (arguments?.getString("jeRequestStatus").toString() == "F"){
            // F hides the recon_details block and fills only the summary fields, the reason, the
            // paid amount and the forwarded date.
            view.findViewById<ConstraintLayout>(R.id.recon_details).visibility = View.GONE
            consumerName.text = arguments?.getString("consumerName")
            tv_Account_recon_je.text = arguments?.getString("accountNo")
            tv_address_PD.text = if (arguments?.getString("address").toString()=="null"){
                ""
            } else{
                arguments?.getString("address").toString()
            }

            tv_load_phase_PD.text = arguments?.getString("serviceLoad")
            tv_disMeterNumber_PD.text = arguments?.getString("meterNumber")
            tv_disKwhReading_PD.text = arguments?.getString("disKwhReading")

            // When no final reason exists, the label is switched and the original disconnection
            // reason is shown in its place.
            if (arguments?.getString("finalReconnReason").toString()!="null"){
                tv_reconReason_je.text = arguments?.getString("finalReconnReason")
            } else {
                view.findViewById<TextView>(R.id.final_disc_reason).text = "Disconnection Reason:"
                tv_reconReason_je.text = arguments?.getString("disconnectionReason")
            }


            tv_meterMake_PD.text = arguments?.getString("meterMake")
            tv_noticeNo_PD.text = arguments?.getString("noticeDate")
            tv_meterStatus_PD.text = arguments?.getString("meterStatus")
            tv_billamount_PD.text = arguments?.getString("billAmount")
            tv_mtrCapacity_PD.text = arguments?.getString("meterCapacity")
            tv_closingBalance_PD.text = arguments?.getString("closingBalance")
            tv_categoryDis_PD.text = arguments?.getString("category")
            view.findViewById<TextView>(R.id.tv_latestPaidAmount).setText(arguments?.getString("latestPaidAmount"))
            view.findViewById<TextView>(R.id.tv_collectionDate).setText(arguments?.getString("collectionDate"))
            // split on T keeps only the text before the first T, so a value shaped like dateTtime
            // shows just the date part; a missing value shows the text null.
            view.findViewById<TextView>(R.id.lineman_Forwarded_Date).setText(arguments?.getString("linemanRequestAssignDate").toString().split("T")[0])


        }

        // Listeners are attached after the fields are filled; in selectedAction F mode the
        // certificate panel is gone, so it cannot be tapped.
        cl_sealingCertificate.setOnClickListener(this)
        Submission_reject_recon_.setOnClickListener(this)
    }


    /**
     * Fetches one image over FTP and shows it: it connects and logs in, builds the file name from
     * accountNo, imageType and finalReconnDate reformatted from dd-MMM-yyyy to ddMMyyyy, checks
     * that the file exists, downloads it into memory and decodes it. It is called from an IO
     * coroutine, so network work stays off the main thread and every view change is wrapped in
     * withContext(Dispatchers.Main). For account 123 and type _ReconImg_, a date of 07-Jan-YYYY
     * gives 123_ReconImg_0701YYYY.jpg.
     */
    suspend fun connnectingwithFTP(
        imageType: String, imageView: ImageView, loader: LottieAnimationView, tvImgNotFound: TextView
    ) {
        val mFtpClient = FTPClient()
        try {

            withContext(Dispatchers.Main) {
                loader.visibility = View.VISIBLE
                // repeatCount 5 plays the loading animation once plus five repeats; the loader is
                // hidden on every path below that reaches a result.
                loader.repeatCount = 5
                loader.setAnimation(R.raw.loading)
                loader.playAnimation()
            }
            mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
            mFtpClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD)

            // The relative file names used by listFiles and retrieveFile below resolve inside this
            // directory.
            mFtpClient.changeWorkingDirectory("/DNDImages/")

             val sdf = SimpleDateFormat("ddMMyyyy")

            val changeDate: String? = arguments?.getString("finalReconnDate")
            try {
                Log.d("datenn", changeDate.toString())
            } catch (e: Exception) {
            }
            // The English locale lets the month abbreviation in finalReconnDate parse on devices
            // set to other languages.
            val otaDate1 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(changeDate)

            val changeDateFtp = sdf.format(otaDate1)

            val remoteFiles: ArrayList<String> = ArrayList<String>()
            // Passive mode is set before listFiles and retrieveFile, so the client opens the data
            // connections itself.
            mFtpClient.enterLocalPassiveMode()
            val fileName = arguments?.getString("accountNo")+imageType+ changeDateFtp +".jpg"
            val mFileArray = mFtpClient.listFiles(fileName)
            // An empty listing means no such file; returning here still runs the finally block,
            // which closes the connection.
            if (mFileArray.size < 1) {
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.visibility = View.VISIBLE
                }
                return
            }
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Binary type is set before the transfer so the JPEG bytes are not altered by ASCII
            // line-ending conversion.
            mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)
            mFtpClient.retrieveFile(fileName, byteArrayOutputStream)
            // decodeByteArray returns null for bytes that do not decode as an image, which shows
            // the not-found text rather than failing.
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(
                byteArrayOutputStream.toByteArray(),
                0,
                byteArrayOutputStream.size()
            )
            withContext(Dispatchers.Main) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap)
                } else {
                    tvImgNotFound.visibility = View.VISIBLE
                }
                loader.visibility = View.GONE
            }

            byteArrayOutputStream.close()
            // After this disconnect isConnected is false, so the finally block does nothing on the
            // success path.
            mFtpClient.disconnect()

        } catch (e: SocketException) {
            // SocketException and UnknownHostException are IOException subclasses, so all three
            // branches act the same and a network failure ends with the not-found text.
            e.printStackTrace()
            showImgNotFound(loader, tvImgNotFound)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            showImgNotFound(loader, tvImgNotFound)
        } catch (e: IOException) {
            e.printStackTrace()
            showImgNotFound(loader, tvImgNotFound)
        } finally {
            // Disconnect errors are only logged, so a failed close never changes the outcome
            // already shown.
            try {
                if (mFtpClient.isConnected) mFtpClient.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Switches to the main thread because the caller's catch blocks run on the IO dispatcher.
     */
    private suspend fun showImgNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
        withContext(Dispatchers.Main) {
            loader.visibility = View.GONE
            tvImgNotFound.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles clayout between visible and gone and flips the arrow icon; beginDelayedTransition
     * must run before the visibility change so the card animates the resize instead of jumping.
     */
    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView) {
        if (clayout.visibility==View.VISIBLE) {
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility=View.GONE
            icon.setImageResource(R.drawable.ic_arrow_drop_down)

        } else {
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility=View.VISIBLE
            icon.setImageResource(R.drawable.ic_arrow_drop_up)
        }
    }

    /**
     * Routes taps by view id; only the submit path checks connectivity first, while the reject
     * path goes straight to the request.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_disconnect_recon_je ->{
                if (isOnline(requireContext())) {
                    // The dialog shown here is hidden by submitReconnectionData on a validation
                    // failure, or by its observers when a response or an error arrives.
                    ProgressDialog.displayLoading(requireContext(),false)
                    submitReconnectionData()
                } else {
                    Snackbar.make(button_disconnect, "No Internet Connection", Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            R.id.Submission_reject_recon_ -> {
                ProgressDialog.displayLoading(requireContext(),false)
                SubmissionRejectbyJE()
            }

            R.id.cl_sealingCertificate_je->{
                // The download runs on the IO dispatcher while the card toggles at once on the
                // main thread, so the panel opens with the loader showing; each tap, collapsing
                // ones included, starts a new download.
                lifecycleScope.launch(Dispatchers.IO) {
                    val imageView =
                        requireView().findViewById<ZoomClass>(R.id.img_sealingCertificate)
                        as ImageView
                    val loader =
                        requireView().findViewById<LottieAnimationView>(R.id.loader_sealingJE)
                    val tvLoader = requireView().findViewById<TextView>(R.id.tv_sealingNotFound_JE)
                    connnectingwithFTP("_ReconImg_", imageView, loader, tvLoader)
                }
                expendCardView(
                    requireView().findViewById(R.id.cv_sealingCertificateImg_JE),
                    requireView().findViewById(R.id.sealingCertificateimgCL),
                    requireView().findViewById(R.id.show_imgsealingCertificateIcon)
                )
            }
        }

    }

    /**
     * Reads the dropdown's current text to pick the status code sent to the server, e.g. IDF gives
     * 100-2 and DO gives 100-30; text outside the seven entries leaves mtrStatusCode as it was.
     */
    private fun mtrStatusValue(meterstatus: String): String {
        if (autv_mtrDisConStatus.text.toString() == "MU") {
            mtrStatusCode = "100-1"
        } else if (autv_mtrDisConStatus.text.toString() == "IDF") {
            mtrStatusCode = "100-2"
        } else if (autv_mtrDisConStatus.text.toString() == "RDF") {
            mtrStatusCode = "100-3"
        } else if (autv_mtrDisConStatus.text.toString() == "ADF") {
            mtrStatusCode = "100-4"
        } else if (autv_mtrDisConStatus.text.toString() == "NA") {
            mtrStatusCode = "100-5"
        } else if (autv_mtrDisConStatus.text.toString() == "NR") {
            mtrStatusCode = "100-6"
        } else if (autv_mtrDisConStatus.text.toString() == "DO") {
            mtrStatusCode = "100-30"
        }
        return mtrStatusCode
    }


    /**
     * Validates the dropdown, then sends an approval: the query map carries identity, the fixed
     * remarks approved and status A, while the body carries the stored final values from arguments
     * plus the code for the chosen dropdown status.
     */
    fun submitReconnectionData(){
        // An exact match is required, so typed text such as lowercase idf is rejected; passing
        // this check guarantees that mtrStatusValue finds a code.
        if (autv_mtrDisConStatus.text.toString() !in mtrDisConStatusList) {
            ProgressDialog.hideLoading()
            autv_mtrDisConStatus.setError("Select meter status")
            return
        }
        val mtrStatusCode = mtrStatusValue(arguments?.getString("finalMeterStatus").toString())
        val disConReqParaMap: HashMap<String, String> = HashMap()
        disConReqParaMap["appReleaseId"] = releaseId
        disConReqParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        disConReqParaMap["jeuserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        disConReqParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        // requestNo from arguments identifies the request; a missing one is sent as the text null.
        disConReqParaMap["requestId"] = arguments?.getString("requestNo").toString()
        disConReqParaMap["remarks"] = "approved"
        disConReqParaMap["requestStatus"] = "A"

        // Spaces in finalReconnReason become underscores, so a two-word reason is sent as
        // word_word; missing arguments become the text null.
        val disConDataReqBody = ReconnectionFinalApprovalRequestModel(
            arguments?.getString("accountNo").toString(),
            (arguments?.getString("meterNumber")).toString(),
            mtrStatusCode,
            arguments?.getString("finalReconnDate").toString(),
            arguments?.getString("finalKwhReading").toString(),
            arguments?.getString("finalReconnReason").toString().replace(" ","_"),
            arguments?.getString("finalRemarks").toString(),

            )

        viewModel.jefinalReconectionSubmission(disConReqParaMap,disConDataReqBody)
            .observe(this@ReconnectionSubmissionByJE_Fragment, Observer {
                ProgressDialog.hideLoading()
                try {
                    // This status check ignores case, while the reject path needs an exact
                    // SUCCESS.
                    if (it?.body()?.status.equals(
                            "SUCCESS",
                            true
                        )
                    ) {
                        showSuccessAlert(it?.body()?.statusmsg)
                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(), it?.body()?.statusmsg.toString()
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while handling the response is logged and shown as a toast
                    // instead of propagating.
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // Clearing earlier observers first keeps repeated submits from stacking handlers, so one
        // error opens one failure alert.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(), message.toString())
            }
        })
    }
    /**
     * Sends a rejection with no body, only query parameters: the user, office and request ids plus
     * the current latitude and longitude, which are 0.0 if no fix has arrived.
     */
    private fun SubmissionRejectbyJE() {
        val disConReqParaMap: HashMap<String, String> = HashMap()
        disConReqParaMap["appReleaseId"] = releaseId
        disConReqParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        disConReqParaMap["userId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        disConReqParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        disConReqParaMap["requestId"] = arguments?.getString("requestNo").toString()
        disConReqParaMap["latitude"] = latitude.toString()
        disConReqParaMap["longitude"] = longitude.toString()
        disConReqParaMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        viewModel.JE_rejectReconSubmission(disConReqParaMap).observe(this@ReconnectionSubmissionByJE_Fragment) {
                ProgressDialog.hideLoading()
                // Exact, case-sensitive comparison; any other status or a missing body opens the
                // failure alert with the status message, or with the text null.
                if (it?.body()?.status == "SUCCESS") {
                    showSuccessAlert(it?.body()?.statusmsg)
                } else {
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        it?.body()?.statusmsg.toString()
                    )
                }
            }
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(), message.toString())
            }
        }
    }
    /**
     * Non-cancelable alert whose OK button replaces the current fragment with DashboardFragment.
     */
    fun showAlertMessage(message: String){
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setTitle("Alert")
            .setPositiveButton("OK") { alert: DialogInterface?, which: Int ->
                ReplaceFragment.replace(requireFragmentManager(), DashboardFragment())
            }
            .show()
    }

    /**
     * Fills the shared success layout from arguments and the consumer-name view, so the fragment
     * view must still exist; tv_info4 is hidden because only three detail rows are used.
     */
    fun showSuccessAlert(message: String?){
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).text =
            "Account Number   :" + arguments?.getString("accountNo")
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).text =
            "Consumer Name    :" + requireView().findViewById<TextView>(R.id.tv_consumerName_recon_je).text
        messageBoxView.findViewById<TextView>(R.id.tv_info3).text =
            "Meter Number     :" + arguments?.getString("meterNumber")
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        // The dialog is not cancelable, so this button is its only exit: it starts
        // HomePageActivity again and finishes the current activity, which removes this fragment.
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

}
