/*
 * Shows one pending check-meter installation record that arrives through fragment arguments, and
 * lets the reviewer approve it or delete it through MeteringVM. initializeView copies the
 * arguments into private string fields. Those fields then feed the labels, the reading validation,
 * the FTP image file names and the approval request built in submitCheckMtrDetails. Approval runs
 * onClick, then formFillValidation and validationConsumption, then the showAlert confirmation,
 * then submitCheckMtrDetails; deletion runs deletePopup, then deleteRecord. Each of the three
 * image panels expands at once and loads its JPEG from an FTP server on an IO coroutine, while
 * location updates keep latitude and longitude current for the approval.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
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
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model.JeApprovalInstallModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallConsumerModel
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPFile

import soup.neumorphism.NeumorphButton

/**
 * Implements View.OnClickListener so that a single onClick handles both buttons and the three
 * image header layouts, choosing the action by view id.
 */
class JeCheckMeterInstallApprovalFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    lateinit var captureButton: Button
    lateinit var imageView: ImageView
    /**
     * Stays 0.0 until LocationLiveData emits a fix; submitCheckMtrDetails sends whatever value is
     * current, so an approval sent before the first fix carries 0.0 for both coordinates.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set by startLocationUpdate so that onResume does not register a second LocationLiveData
     * observer once onCreateView has already started updates.
     */
    private var locationStarted = false
    /**
     * Created in onCreateView and shared by deleteRecord and submitCheckMtrDetails; each of them
     * resets the title, message and cancel button before showing it.
     */
    lateinit var mProgressDialog: ProgressDialog
    var body: CheckMeterInstallConsumerModel? = null;
    var directoryPath: File? = null;
    var imageDirectoryPath: File? = null
    lateinit var img_existingMtr: ImageView;
    lateinit var img_checkMtr: ImageView;
    lateinit var installationReadingDate: TextInputEditText
    lateinit var tv_readingAsOnDate: TextInputEditText
    lateinit var tv_checkMeterInstallationReading: TextInputEditText
    lateinit var btn_Approval: Button
    lateinit var btn_Delete: Button
    /**
     * Used by ftpConnection; connnectingwithFTP builds its own FTPClient on each call, so panels
     * loading at the same time never share this connection.
     */
    val mFtpClient = FTPClient()
    var existingImageFlag = false
    var checkImageFlag = false
    var CAMERA_PERMISSION = Manifest.permission.CAMERA
    var LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    var RC_PERMISSION = 101
    private val PERMISSION_CODE = 1000
    val REQUEST_IMAGE_CAPTURE = 1

    /**
     * These fields are filled once from the fragment arguments in initializeView; a missing key
     * becomes the four-letter text "null", because toString() is called on a nullable String.
     */
    private var linemanId = ""
    private var serviceNumber = ""
    private var accNumber = ""
    private var consumerName = ""
    private var category = ""
    private var serviceLoad = ""
    private var phase = ""
    private var address = ""
    private var actualMeterNumber = ""
    private var actualMeterStatus = ""
    private var actualLastReadingDate = ""
    private var actualLastReading = ""
    private var ReadingAsOnDate = ""
    private var checkMeterNumber = ""
    private var requestId = ""
    private var finalCheckMeterInitialReading = ""
    private var finalCheckMeterInstallationDate = ""
    private var linemanRemarks = ""
    private var insertDate = ""
    /**
     * ftpConnection writes the ddMMyyyy form of the installation date here; connnectingwithFTP
     * uses a local with the same name and never touches this field.
     */
    var changeDateFtp = ""
    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * HomePageActivity.
     */
    lateinit var context2: Context
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        val view =
            inflater.inflate(R.layout.fragment_je_check_meter_install_approval, container, false)
        // initializeView only reads arguments and wires views; the view model is assigned below,
        // before onCreateView returns, so no click that needs it can be handled earlier.
        initializeView(view)
        context2 = activity as HomePageActivity


        // With permission already granted, updates start now; otherwise the permission request is
        // made and onResume starts the updates once the check passes.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        mProgressDialog = ProgressDialog(requireContext())
        val mainRepository =
            MetringRepo(MyApi.getInstance())
        // This view model is scoped to the fragment; deleteRecord obtains a separate instance
        // scoped to the activity.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]

        return view
    }

    /**
     * Opens the shared mFtpClient and moves to the image directory. It also converts
     * finalCheckMeterInstallationDate from dd-MMM-yyyy to ddMMyyyy in changeDateFtp, so a
     * three-letter month becomes two digits. The parse uses the default locale, so the month
     * abbreviation must match it, and a mismatch throws ParseException, which this method does not
     * catch.
     */
    private fun ftpConnection() {
        mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
        mFtpClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD)
        mFtpClient.changeWorkingDirectory("/MeterChangeImages/")
        val sdf = SimpleDateFormat("ddMMyyyy")
        val date =
            SimpleDateFormat("dd-MMM-yyyy").parse(finalCheckMeterInstallationDate)
        changeDateFtp = sdf.format(date)
        val files = ArrayList<Any>()
        mFtpClient.enterLocalPassiveMode()
    }

    /**
     * Must run before any code that reads the argument fields, because this is where they receive
     * their values. Besides filling the labels, it registers this fragment as click listener and
     * adds the focus validation for the reading field.
     */
    fun initializeView(view: View) {
        view.findViewById<TextView>(R.id.header_text).setText("Check Meter Installation")
        tv_readingAsOnDate = view.findViewById(R.id.tv_readingAsOnDate)
        tv_checkMeterInstallationReading = view.findViewById(R.id.tv_checkMeterInstallationReading)
        btn_Approval = view.findViewById(R.id.btn_Approval)
        btn_Delete = view.findViewById(R.id.btn_Delete)

        serviceNumber = arguments?.getString("serviceNumber").toString()
        accNumber = arguments?.getString("accNumber").toString()
        consumerName = arguments?.getString("consumerName").toString()
        category = arguments?.getString("category").toString()
        serviceLoad = arguments?.getString("serviceLoad").toString()
        phase = arguments?.getString("phase").toString()
        address = arguments?.getString("address").toString()
        actualMeterNumber = arguments?.getString("actualMeterNumber").toString()
        actualMeterStatus = arguments?.getString("actualMeterStatus").toString()
        actualLastReadingDate = arguments?.getString("actualLastReadingDate").toString()
        actualLastReading = arguments?.getString("actualLastReading").toString()
        ReadingAsOnDate = arguments?.getString("ReadingAsOnDate").toString()
        checkMeterNumber = arguments?.getString("checkMeterNumber").toString()
        requestId = arguments?.getString("requestId").toString()
        finalCheckMeterInitialReading =
            arguments?.getString("finalCheckMeterInitialReading").toString()
        finalCheckMeterInstallationDate =
            arguments?.getString("finalCheckMeterInstallationDate").toString()
        linemanRemarks = arguments?.getString("linemanRemarks").toString()
        insertDate =   arguments?.getString("insertDate").toString()

        view.findViewById<TextView>(R.id.tv_serviceNumber).setText(serviceNumber)
        view.findViewById<TextView>(R.id.tv_accountNumber).setText(accNumber)
        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_category).setText(category)
        // Load and phase share one label, joined by "/ ".
        view.findViewById<TextView>(R.id.tv_load_pahse).setText(serviceLoad + "/ " + phase)
        view.findViewById<TextView>(R.id.tv_address).setText(address)
        view.findViewById<TextView>(R.id.tv_meterNumber).setText(actualMeterNumber)
        view.findViewById<TextView>(R.id.tv_MeterStatus_mf).setText(actualMeterStatus)
        view.findViewById<TextView>(R.id.tv_lastReadingDate).setText(actualLastReadingDate)
        view.findViewById<TextView>(R.id.tv_lastReading).setText(actualLastReading)
        // The check meter number is shown upper-cased, and submitCheckMtrDetails upper-cases it
        // the same way, so the number on screen matches the number sent.
        view.findViewById<TextView>(R.id.tv_checkMeterNo)
            .setText(checkMeterNumber.uppercase(Locale.getDefault()))
        view.findViewById<TextView>(R.id.tv_checkMeterInstallationDate)
            .setText(finalCheckMeterInstallationDate)
        view.findViewById<TextView>(R.id.tv_checkMeterLinemanRemark).setText(linemanRemarks)
        tv_readingAsOnDate.setText(ReadingAsOnDate)
        tv_checkMeterInstallationReading.setText(finalCheckMeterInitialReading)
        btn_Approval.setOnClickListener(this)
        btn_Delete.setOnClickListener(this)

        // These three header layouts toggle their image panels; onClick matches their ids to
        // choose the image tag and views.
        view.findViewById<ConstraintLayout>(R.id.cl_sealingCertificate).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_oldMeterImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_sealMeterImg).setOnClickListener(this)

        // When the field loses focus and nullCheck does not flag it, the reading is compared with
        // actualLastReading; a lower value clears the field and raises an alert.
        tv_readingAsOnDate.setOnFocusChangeListener { v, isFocus ->
            if (!isFocus) {
                if (!ValidationUtil.nullCheck(
                        tv_readingAsOnDate, "Can't be empty"
                    )
                ) {
                    if (!validationConsumption(
                            tv_readingAsOnDate,
                            actualLastReading
                        )
                    ) {
                        tv_readingAsOnDate.setText("")
                        showAlertMessage(
                            "Reading as on date should be greater than last Reading",requireContext()
                        )
                    }
                }
            }
        }


    }

    private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean {
        var isValid = false
        if (view.text.isNullOrEmpty() || view.text.toString()
                .toDouble() < oldReading.toDouble()
        ) {
            isValid = false
        } else {
            isValid = true
        }
        return isValid
    }

    /**
     * The dialog cannot be cancelled; the OK listener does nothing, so pressing it simply closes
     * the dialog.
     */
    protected fun showAlertMessage(message: String?,context:Context) {
        val dialog: AlertDialog.Builder =
            AlertDialog.Builder(context)
        dialog.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { dialog, whichButton ->
                })
        dialog.show()
    }

    /**
     * Because && short-circuits, the installation reading is checked only once the
     * reading-as-on-date field passes nullCheck. Any failure shows one Snackbar anchored to the
     * reading field.
     */
    fun formFillValidation(): Boolean {
        var isValid = false


        if (
            !ValidationUtil.nullCheck(
                tv_readingAsOnDate, "Can't Be Empty"
            )
            && !ValidationUtil.nullCheck(
                tv_checkMeterInstallationReading, "Can't Be Empty"
            )

        ) {
            isValid = true

        } else {
            Snackbar.make(tv_readingAsOnDate, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
        }
        return isValid
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.btn_Approval -> {
                // Connectivity is checked first; when offline, NoInternetAlert is shown and no
                // validation runs.
                if (requireContext().isOnline()) {
                    if (formFillValidation()) {
                        if (!ValidationUtil.nullCheck(
                                tv_readingAsOnDate, "Can't be empty"
                            )
                        ) {
                            // The reading is checked again on click, because the focus listener
                            // fires only when the field loses focus, and a value typed just before
                            // tapping Approve may never trigger it.
                            if (!validationConsumption(
                                    tv_readingAsOnDate,
                                    actualLastReading
                                )
                            ) {
                                tv_readingAsOnDate.setText("")
                                showAlertMessage(
                                    "Reading as on date should be greater than last Reading",requireContext()
                                )
                            } else {
                                // Submission happens only after the user answers Yes in showAlert.
                                showAlert(
                                    "Are You Sure You Want to Submit?",requireContext()
                                )
                            }
                        } else {
                            showAlertMessage(
                                "Please enter Reading as on Date",requireContext()
                            )
                        }

                    }
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }

            R.id.btn_Delete -> {
                deletePopup(requestId.toString())
            }

            R.id.cl_sealingCertificate -> {
                // The download runs on the IO dispatcher in lifecycleScope, while the card toggles
                // straight away on the main thread. Each click starts a new download, including a
                // click that collapses the panel. This panel requests files tagged
                // "_ExistingMeterIns_".
                lifecycleScope.launch(Dispatchers.IO) {

                    connnectingwithFTP(
                        "_ExistingMeterIns_",
                        requireView().findViewById<ZoomClass>(R.id.img_sealingCertificate),
                        requireView().findViewById(R.id.loader_sealingCerimg),
                        requireView().findViewById(R.id.tv_sealingNotFound)
                    )
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_sealingCertificateImg)
                val linearLaout =
                    requireView().findViewById<ConstraintLayout>(R.id.sealingCertificateimgCL)
                val imgIcon = requireView().findViewById<ImageView>(R.id.show_imgsealingCertificateIcon)
                expendCardView(cardView, linearLaout, imgIcon)
            }

            R.id.cl_oldMeterImg -> {
                // Requests files tagged "_CheckMeterIns_" for this panel; the rest follows the
                // same path as the panel above.
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                        "_CheckMeterIns_",
                        requireView().findViewById<ZoomClass>(R.id.img_oldMtr),
                        requireView().findViewById(R.id.loader_oldimg),
                        requireView().findViewById(R.id.tv_oldImgNotFound)
                    )

                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_oldMtrImage)
                val linearLaout = requireView().findViewById<ConstraintLayout>(R.id.oldMtrimgCL)
                val imgIcon = requireView().findViewById<ImageView>(R.id.show_imgOldMtrIcon)
                expendCardView(cardView, linearLaout, imgIcon)
            }

            R.id.cl_sealMeterImg -> {
                // Requests files tagged "_SealMeterIns_" for this panel; the rest follows the same
                // path as the panel above.
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                        "_SealMeterIns_",
                        requireView().findViewById<ZoomClass>(R.id.img_sealMtr),
                        requireView().findViewById(R.id.loader_sealimg),
                        requireView().findViewById(R.id.tv_sealImgNotFound)
                    )
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_SealMtrImage)
                val linearLaout = requireView().findViewById<ConstraintLayout>(R.id.sealMtrimgCL)
                val imgIcon = requireView().findViewById<ImageView>(R.id.show_imgSealMtrIcon)
                expendCardView(cardView, linearLaout, imgIcon)
            }
        }

    }


    /**
     * The dialog can be cancelled; only OK reaches deleteRecord with the request id, while Cancel
     * just dismisses it.
     */
    private fun deletePopup(requestId: String) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to delete this record?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { dialog, whichButton ->
                    deleteRecord(
                        requestId
                    )
                })
            .setNegativeButton(
                "Cancel",
                DialogInterface.OnClickListener { dialog, whichButton -> dialog.dismiss() })
        builder.show()
    }

    /**
     * Shows the progress dialog and sends the delete request with release id, service key, request
     * id, user id and IMEI. It then observes the result and the view model's error channel. Both
     * observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun deleteRecord(requestId: String) {
        mProgressDialog.setTitle("Deleting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            android.app.ProgressDialog.BUTTON_NEGATIVE, "Cancel",
            { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            }
        )
        mProgressDialog.show()

        val userSearchpParaMap: MutableMap<String, String> = java.util.HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        // A missing preference becomes the text "null" through toString(), and that text is sent
        // as the value.
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()

        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["userId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()

        val mainRepository =
            MetringRepo(MyApi.getInstance())
        // Scoped to the hosting activity, so this view model and its error message LiveData are
        // shared with any other fragment that asks the activity for MeteringVM.
        val viewModel = ViewModelProviders.of(
            context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        )
            .get(MeteringVM::class.java)

        viewModel.deleteInstallRecord(
            userSearchpParaMap
        ).observe(viewLifecycleOwner, Observer { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

            try {
                // Success requires both an HTTP success and STATUS exactly equal to "SUCCESS",
                // since ignoreCase is false. A null response makes !! throw, and the catch block
                // below reports it with an alert and a toast.
                if (response!!.isSuccessful) {
                    if (response.body()?.STATUS.equals("SUCCESS", false)) {
                        showSuccessAlert(response.body()?.STATUSMSG)
                        return@Observer
                    }
                }
                // Both branches show the same failure alert with STATUSMSG, which becomes "null"
                // when the body is absent.
                if (!response.isSuccessful) {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response.body()?.STATUSMSG.toString()
                    )
                } else {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response.body()?.STATUSMSG.toString()
                    )
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    response?.body()?.STATUSMSG.toString()
                )
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        })

        // After the message is shown, the value is reset to null so that a later observer does not
        // show the same error again.
        viewModel.getErrorMessage().observe(viewLifecycleOwner,
            Observer { message ->
                if (message?.isNotEmpty() == true) {
                    AlertDialogUtils.showAlert(message, requireContext())
                    viewModel.getErrorMessage().value = null
                }
            })
    }


    /**
     * beginDelayedTransition is called before the visibility change so that AutoTransition
     * animates the card resizing. The arrow icon points up while the panel is open and down while
     * it is closed.
     */
    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView) {
        if (clayout.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.setVisibility(View.GONE)
            icon.setImageResource(R.drawable.ic_arrow_drop_down)
        } else {
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.setVisibility(View.VISIBLE)
            icon.setImageResource(R.drawable.ic_arrow_drop_up)
        }
    }

    // Downloads the image of the given type for this account from the FTP server and shows it.
    suspend fun connnectingwithFTP(
        imageType: String,
        imageView: ImageView,
        loader: LottieAnimationView,
        tvImgNotFound: TextView
    ) {

        // A new client is created per call, so each panel's download has its own connection,
        // closed in the finally block below.
        var ftpClient = FTPClient()
        try {
            // View changes must run on the main thread, while the rest of this method runs on the
            // IO dispatcher.
            withContext(Dispatchers.Main) {
                loader.visibility = View.VISIBLE

            }
            ftpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
            ftpClient.login(
                Constants.FTP_USERNAME,
                Constants.FTP_PASSWORD
            )
            val isFTPConnected = ftpClient.isConnected
            Log.e("isFTPConnected", isFTPConnected.toString())


            ftpClient.changeWorkingDirectory("/MeterChangeImages/")
            var currentDir = ftpClient.printWorkingDirectory()
            Log.e("currentDir", currentDir)

            // The file name takes its date from insertDate, read as dd-MMM-yyyy with English month
            // names and rewritten as ddMMyyyy. Text in any other form throws ParseException, which
            // is caught below.
            val sdf = SimpleDateFormat("ddMMyyyy")
            val date = insertDate

            val inputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val date1 = inputFormat.parse(date)
            val changeDateFtp = sdf.format(date1)

              Log.e("sdf_date", sdf.toString())
              Log.e("changeDateFtp", changeDateFtp.toString())


            val files = ArrayList<Any>()
            ftpClient.enterLocalPassiveMode()

            // For example, account "12345" with tag "_CheckMeterIns_" gives "12345_CheckMeterIns_"
            // followed by the eight date digits and ".jpg".
            var fileName = accNumber+imageType+changeDateFtp+".jpg"
             Log.e("fileName:", fileName.toString())
            // The exact file name is listed; an empty array means the file is not in the
            // directory, so the not-found message is shown.
            val mfileArray: Array<FTPFile> = ftpClient.listFiles(fileName)
            Log.e("mfileSzie", mfileArray.size.toString())
            if (mfileArray.size < 1) {
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.setText("Image Not Found")
                }

            } else {
                var outputStream = ByteArrayOutputStream()
                // Binary mode stops the server from changing line endings, which would corrupt the
                // JPEG bytes.
                ftpClient.setFileType(FTP.BINARY_FILE_TYPE)
                ftpClient.retrieveFile(fileName, outputStream)
                var imageBytes = outputStream.toByteArray()
                // decodeByteArray returns null for bytes it cannot decode, which includes an empty
                // download; that case shows the not-found text instead of an image.
                var imageBitmap: Bitmap? = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                withContext(Dispatchers.Main) {
                    if (imageBitmap != null) imageView.setImageBitmap(imageBitmap) else tvImgNotFound.setText("Image Not Found")
                    loader.visibility = View.GONE

                }

                outputStream?.close()
                // The not-found branch does not disconnect here; there the finally block closes
                // the connection.
                ftpClient.disconnect()


            }
        } catch (e: SocketException) {
            e.printStackTrace()
            showImageNotFound(loader, tvImgNotFound)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            showImageNotFound(loader, tvImgNotFound)
        } catch (e: IOException) {
            e.printStackTrace()
            showImageNotFound(loader, tvImgNotFound)
        } catch (e: ParseException) {
            e.printStackTrace()
            showImageNotFound(loader, tvImgNotFound)
        } finally {
            if (ftpClient.isConnected) {
                try {
                    ftpClient.disconnect()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }


    }

    /**
     * Switches to the main thread, since it is called from the IO coroutine's catch blocks.
     */
    private suspend fun showImageNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
        withContext(Dispatchers.Main) {
            loader.visibility = View.GONE
            tvImgNotFound.setText("Image Not Found")
            Toast.makeText(context, "Unable to load image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each
     * emission overwrites latitude and longitude with the newest fix.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude
        })
    }

    /**
     * Covers the case where permission was requested in onCreateView and granted later: updates
     * start on the next resume, and locationStarted keeps them from starting twice.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Sends the approval with a JeApprovalInstallModel body and a parameter map that carries
     * location, request id, status "A", the JE user id, remarks and office id. Only showAlert's
     * Yes button calls it.
     */
    fun submitCheckMtrDetails() {
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            android.app.ProgressDialog.BUTTON_NEGATIVE,
            "Cancel",
            { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()

        val accountNo = accNumber.toString()
        val readingAsOnDate = tv_readingAsOnDate.text.toString()
        val checkMeterInstalledReading = tv_checkMeterInstallationReading.text.toString()
        val checkMtrInstallationDate = finalCheckMeterInstallationDate.toString()
        val checkMeterNo = checkMeterNumber?.uppercase(Locale.getDefault()) ?: ""
        val actualConsumerSealingDate = actualLastReadingDate.toString()

        // Arguments are positional, so their order must match the JeApprovalInstallModel
        // constructor; the last one is actualLastReadingDate, passed as the sealing date.
        val checkMtrReqBody = JeApprovalInstallModel(
            accountNo,
            readingAsOnDate,
            checkMeterInstalledReading,
            checkMtrInstallationDate,
            checkMeterNo,
            actualConsumerSealingDate

        )

        val map: HashMap<String, String> = HashMap()

        // Starts from the shared parameters returned by Constants.apiRequestParameter(), and the
        // keys for this request are added to them.
        var checkMtrMap = Constants.apiRequestParameter()
        checkMtrMap.put("latitude", latitude.toString())
        checkMtrMap.put("longitude", longitude.toString())
        checkMtrMap.put("requestId", requestId.toString())
        checkMtrMap.put("requestStatus", "A")
        checkMtrMap.put(
            "jeuserId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        // Spaces in the remarks become underscores, so "meter ok" is sent as "meter_ok".
        checkMtrMap.put("remarks", linemanRemarks.toString().replace(" ", "_"))

        checkMtrMap.put(
            "userOffId",
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        )

        // This observer uses the fragment itself as lifecycle owner, unlike deleteRecord, which
        // uses viewLifecycleOwner.
        viewModel.submitJeCheckMtrDataInstall(checkMtrMap, checkMtrReqBody)
            .observe(this,
                Observer { response ->
                    mProgressDialog.dismiss()
                    mProgressDialog.hide()
                    mProgressDialog.cancel()
                    try {
                        var data = response?.body()?.status
                        // Here "SUCCESS" is matched ignoring case; any other status, or a missing
                        // body, leads to a failure alert with statusmsg.
                        if (data.equals("SUCCESS", true)) {
                            showSuccessAlert("Check Meter Details Submitted Successfully for AccountNo:" + accNumber + " Check MeterNo:" + checkMeterNumber)
                        } else if (response?.body()?.status.equals(
                                "FAIL",
                                false
                            )
                        ) {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                response?.body()?.statusmsg.toString()
                            )
                        } else {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                response?.body()?.statusmsg.toString()
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                    }

                })
    }

    /**
     * The dialog cannot be cancelled and uses a custom layout. Its button starts a new
     * HomePageActivity and finishes the current one, so Back does not return to this record.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {

            messageBoxInstance.dismiss()

            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }


    }

    /**
     * Yes starts submitCheckMtrDetails before dismissing the dialog; No only dismisses it.
     */
    fun showAlert(message: String?,context:Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, _ ->
                submitCheckMtrDetails()
                dialog.dismiss()
            }
            .show()
    }


}
