/*
 * Shows one check-meter finalization record, taken from the fragment arguments, and lets the user
 * approve or reject it. onCreateView inflates the layout and fills the fields through initView. It
 * also starts location tracking when permission is already granted and opens the FTP connection on
 * an IO coroutine. Approve and reject each go through a Yes/No dialog, send a request through the
 * view model, and end in a success dialog that restarts HomePageActivity or a failure alert.
 * Tapping an image card toggles its panel and downloads the matching image from FTP. ftpMutex
 * keeps the shared FTPClient to one command sequence at a time.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DashboardFragment
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Finalization.model.JeApprovalSubmitReqModel
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient

import soup.neumorphism.NeumorphButton

/**
 * Acts as its own View.OnClickListener, so the single onClick routes both buttons and the three
 * image cards by view id.
 */
class MCFsubmissionRejectionFragment : Fragment(), View.OnClickListener {

    /**
     * Every lateinit view field is assigned in initView; reading one before onCreateView has
     * called initView throws UninitializedPropertyAccessException.
     */
    lateinit var btn_Reject_MCF: NeumorphButton
    lateinit var btn_approved_MCF: NeumorphButton
    lateinit var tv_consumerName_MCF: TextView
    lateinit var tv_CoverSeal2_MCF: TextView
    lateinit var tv_CoverSeal1_MCF: TextView
    lateinit var tv_BodySeal1_MCF: TextView
    lateinit var tv_BodySeal2_MCF: TextView

    lateinit var cv_SealingImage_final: CardView

    lateinit var et_actualMeterNum_MCF: TextInputEditText
    lateinit var et_actualMtrInitialReading_MCF: TextInputEditText
    lateinit var et_actualMtrInitlRdgDate_MCF: TextInputEditText
    lateinit var et_actualMtrPrstRdg_MCF: TextInputEditText
    lateinit var et_actualMtrPrstRdgDate_MCF: TextInputEditText
    lateinit var et_actualMtrConsumption_MCF: TextInputEditText
    lateinit var et_accountNumber_MCF: TextInputEditText
    lateinit var et_deviation_MCF: TextInputEditText
    lateinit var et_ecAdjustment_MCF: TextInputEditText
    lateinit var et_edAdjustment_MCF: TextInputEditText
    lateinit var et_checkMeterNum_MCF: TextInputEditText
    lateinit var et_checkMtrInitialReading_MCF: TextInputEditText
    lateinit var et_checkMtrInitlRdgDate_MCF: TextInputEditText
    lateinit var et_checkMtrPrstRdg_MCF: TextInputEditText
    lateinit var et_checkMtrPrstRdgDate_MCF: TextInputEditText
    lateinit var et_checkMtrConsumption_MCF: TextInputEditText

    lateinit var cv_oldMtrImage_final: CardView
    lateinit var show_imgsealingCertificateIcon: ImageView
    /**
     * One ProgressDialog is reused by both approve and reject; each submission sets its title,
     * message and Cancel button again before showing it.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Filled from the "accountNo" argument in onCreateView and used both in the approve body and
     * as the prefix of every FTP image file name.
     */
    var accountNo: String = ""
    /**
     * Bound in initView and hidden only after a successful rejection.
     */
    lateinit var progressDialog_MtrCheckFinalization: ProgressBar

    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView

    /**
     * Stays 0.0 until LocationLiveData emits, so an approval sent before the first fix carries
     * "0.0" for both coordinates.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set once observation begins so that onResume does not register a second LocationLiveData
     * observer.
     */
    private var locationStarted = false

    /**
     * Shared by the connection coroutine, every image download and the disconnect thread in
     * onDestroyView.
     */
    val mFtpClient = FTPClient()
    // One command at a time on the shared client: the connection first, then each image.
    private val ftpMutex = Mutex()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view: View = inflater.inflate(R.layout.mcf_final_approve_reject_fragment, container, false)
        // Must run before the listener setup below, because it assigns the lateinit buttons and
        // cards those lines use.
        initView(view)
        // When permission is missing it is only requested here; onResume starts the updates once
        // the check passes.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        // The connection is opened off the main thread, because socket I/O on the main thread
        // throws NetworkOnMainThreadException. Holding ftpMutex means an image fetch started right
        // after waits until connect, login and the directory change are done. Only IOException is
        // caught here.
        lifecycleScope.launch(Dispatchers.IO)
        {
            try {
                ftpMutex.withLock { ftpConnection() }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The !! throws NullPointerException when the "accountNo" argument is absent, so callers
        // must always supply it.
        accountNo = arguments?.getString("accountNo")!!
        var retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, with the factory handing the repository to MeteringVM.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        headertext.setText("Meter Check Finalization Submission".toString())
        btn_Reject_MCF.setOnClickListener(this)
        btn_approved_MCF.setOnClickListener(this)
        // This card has no field, so it is looked up here; onClick finds it again by the same id.
        view!!.findViewById<CardView>(R.id.cv_sealingCertificateImgMetrCheckFinal)
            .setOnClickListener(this)
        cv_oldMtrImage_final.setOnClickListener(this)
        cv_SealingImage_final.setOnClickListener(this)

        return view
    }


    /**
     * Connects, logs in and switches into the image directory; the bare file names built in
     * connnectingwithFTP are resolved against it. The Boolean results of login and
     * changeWorkingDirectory are ignored.
     */
    private fun ftpConnection() {
        mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
        mFtpClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD);
        mFtpClient.changeWorkingDirectory("/MeterChangeImages/")
    }

    /**
     * Disconnecting does network I/O, so it runs on a plain thread. The isConnected check skips it
     * when the connection never opened.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The connection opened in onCreateView is closed off the main thread.
        Thread {
            try {
                if (mFtpClient.isConnected) mFtpClient.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
    }



    /**
     * Binds every view field and copies argument strings into them. A missing key yields null, and
     * setText(null) shows an empty field.
     */
    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)

        btn_Reject_MCF = view.findViewById(R.id.btn_Reject_MCF)
        btn_approved_MCF = view.findViewById(R.id.btn_approved_MCF)
        tv_consumerName_MCF = view.findViewById(R.id.tv_consumerName_MCF)
        tv_CoverSeal2_MCF = view.findViewById(R.id.tv_CoverSeal2_MCF)
        tv_CoverSeal1_MCF = view.findViewById(R.id.tv_CoverSeal1_MCF)
        tv_BodySeal1_MCF = view.findViewById(R.id.tv_BodySeal1_MCF)
        tv_BodySeal2_MCF = view.findViewById(R.id.tv_BodySeal2_MCF)
        et_accountNumber_MCF = view.findViewById(R.id.et_accountNumber_MCF)

        et_checkMeterNum_MCF = view.findViewById(R.id.et_checkMeterNum_MCF)
        et_checkMtrInitialReading_MCF = view.findViewById(R.id.et_checkMtrInitialReading_MCF)
        et_checkMtrInitlRdgDate_MCF = view.findViewById(R.id.et_checkMtrInitlRdgDate_MCF)
        et_checkMtrPrstRdg_MCF = view.findViewById(R.id.et_checkMtrPrstRdg_MCF)
        et_checkMtrPrstRdgDate_MCF = view.findViewById(R.id.et_checkMtrPrstRdgDate_MCF)
        et_checkMtrConsumption_MCF = view.findViewById(R.id.et_checkMtrConsumption_MCF)

        et_actualMeterNum_MCF = view.findViewById(R.id.et_actualMeterNum_MCF)
        et_actualMtrInitialReading_MCF = view.findViewById(R.id.et_actualMtrInitialReading_MCF)
        et_actualMtrInitlRdgDate_MCF = view.findViewById(R.id.et_actualMtrInitlRdgDate_MCF)
        et_actualMtrPrstRdg_MCF = view.findViewById(R.id.et_actualMtrPrstRdg_MCF)
        et_actualMtrPrstRdgDate_MCF = view.findViewById(R.id.et_actualMtrPrstRdgDate_MCF)
        et_actualMtrConsumption_MCF = view.findViewById(R.id.et_actualMtrConsumption_MCF)
        et_deviation_MCF = view.findViewById(R.id.et_deviation_MCF)
        et_ecAdjustment_MCF = view.findViewById(R.id.et_ecAdjustment_MCF)
        et_edAdjustment_MCF = view.findViewById(R.id.et_edAdjustment_MCF)
        show_imgsealingCertificateIcon = view.findViewById(R.id.show_imgsealingCertificateIcon)
        cv_oldMtrImage_final = view.findViewById(R.id.cv_oldMtrImage_final)
        cv_SealingImage_final = view.findViewById(R.id.cv_SealingImage_final)

        mProgressDialog = ProgressDialog(requireContext())



        et_accountNumber_MCF.setText(arguments?.getString("accountNo"))
        tv_consumerName_MCF.setText(arguments?.getString("scname"))
        tv_CoverSeal2_MCF.setText(arguments?.getString("coverSeal2"))
        tv_CoverSeal1_MCF.setText(arguments?.getString("coverSeal1"))
        tv_BodySeal1_MCF.setText(arguments?.getString("bodySeal1"))
        tv_BodySeal2_MCF.setText(arguments?.getString("bodySeal2"))

        et_checkMeterNum_MCF.setText(arguments?.getString("checkMeterNumber"))
        et_checkMtrInitialReading_MCF.setText(arguments?.getString("checkMeterInitialReading"))
        et_checkMtrInitlRdgDate_MCF.setText(arguments?.getString("checkMeterInitialReadingDate"))
        et_checkMtrPrstRdg_MCF.setText(arguments?.getString("checkMeterPresentReading"))
        et_checkMtrPrstRdgDate_MCF.setText(arguments?.getString("checkMeterPresentReadingDate"))
        et_checkMtrConsumption_MCF.setText(arguments?.getString("checkMeterConsumption"))

        view.findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdg_MCF)
            .setText(arguments?.getString("finalCheckMeterPresentReading"))
        view.findViewById<TextInputEditText>(R.id.et_checkMtrPrstRdgDate_MCF)
            .setText(arguments?.getString("finalCheckMeterPresentReadingDate"))
        view.findViewById<TextInputEditText>(R.id.et_checkMtrConsumption_MCF)
            .setText(arguments?.getString("finalCheckMeterConsumption"))

        et_actualMeterNum_MCF.setText(arguments?.getString("actualMeterNumber"))
        et_actualMtrInitialReading_MCF.setText(arguments?.getString("actualInitialReading"))
        et_actualMtrInitlRdgDate_MCF.setText(arguments?.getString("actualInitialReadingDate"))
        et_actualMtrPrstRdg_MCF.setText(arguments?.getString("actualPresentReading"))
        et_actualMtrPrstRdgDate_MCF.setText(arguments?.getString("actualPresentReadingDate"))
        et_actualMtrConsumption_MCF.setText(arguments?.getString("actualMeterConsumption"))

        view.findViewById<TextView>(R.id.tv_conNumber)
            .setText(arguments?.getString("scno"))
        view.findViewById<TextView>(R.id.tv_lastReading)
            .setText(arguments?.getString("actualLastReading"))
        view.findViewById<TextView>(R.id.tv_lastReadingDate_)
            .setText(arguments?.getString("actualLastReadingDate"))



        view.findViewById<TextInputEditText>(R.id.et_actualMtrPrstRdg_MCF)
            .setText(arguments?.getString("finalActualMeterPresentReading"))
        view.findViewById<TextInputEditText>(R.id.et_actualMtrPrstRdgDate_MCF)
            .setText(arguments?.getString("finalCheckMeterPresentReadingDate"))
        view.findViewById<TextInputEditText>(R.id.et_actualMtrConsumption_MCF)
            .setText(arguments?.getString("finalActualMeterConsumption"))

        et_deviation_MCF.setText(arguments?.getString("finalDeviation"))
        et_ecAdjustment_MCF.setText(arguments?.getString("finalEcAdjusted"))
        et_edAdjustment_MCF.setText(arguments?.getString("finalEdAdjusted"))
        progressDialog_MtrCheckFinalization =
            view.findViewById(R.id.progressDialog_MtrCheckFinalization)



    }

    /**
     * Not cancelable, so the user must choose; only "Yes" calls mcfFinalApprove, and "No" just
     * closes the dialog.
     */
    fun showAlertApproved(message: String?, context: Context) {

        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, p1 ->
                mcfFinalApprove()
                dialog.dismiss()
            }.show()
    }

    /**
     * Same Yes/No flow as showAlertApproved, but "Yes" calls mcfFinalRejection.
     */
    fun showAlert(message: String?, context: Context) {

        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, p1 ->

                mcfFinalRejection()
                dialog.dismiss()
            }.show()
    }

    /**
     * For a tapped view with no matching id, nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_Reject_MCF -> {
                viewModel.errorMessage.value = null
                showAlert("Are You Sure You Want to Reject this record?", requireContext())
            }

            R.id.btn_approved_MCF -> {
                viewModel.errorMessage.value = null
                showAlertApproved("Are You Sure You Want to Approved this record?", requireContext())
            }

            // Each image card starts its download on IO and toggles its panel at once on the main
            // thread, so the panel opens before the image arrives. The download also runs on a
            // collapsing tap.
            R.id.cv_sealingCertificateImgMetrCheckFinal -> {
                lifecycleScope.launch(Dispatchers.IO)
                {
                    var img = requireView().findViewById<ZoomClass>(R.id.img_sealingCertificateMeterCheck)
                    var loader_sealingImg =requireView().findViewById<LottieAnimationView>(R.id.loader_sealingCerimg_metercheck)
                    var tv_imgNotFound_sealingCer = requireView().findViewById<TextView>(R.id.tv_sealingNotFoundMeterCheck)
                    // The type suffix becomes part of the remote name. For example, accountNo
                    // "1234" gives "1234_CheckMeterFin_" + the ddMMyyyy insert date + ".jpg".
                    connnectingwithFTP("_CheckMeterFin_",img,loader_sealingImg,tv_imgNotFound_sealingCer)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_sealingCertificateImgMetrCheckFinal)
                val clayout = requireView().findViewById<ConstraintLayout>(R.id.MeterChecksealingCertificateimgCL)
                expendCardView(cardView,clayout,show_imgsealingCertificateIcon)

            }

            R.id.cv_oldMtrImage_final -> {
                lifecycleScope.launch(Dispatchers.IO)
                {
                    var img = requireView().findViewById<ZoomClass>(R.id.img_oldMtr_final)
                    var loader_oldimg =requireView().findViewById<LottieAnimationView>(R.id.loader_oldimg_final)
                    var tv_oldimgNotFound = requireView().findViewById<TextView>(R.id.tv_oldImgNotFound_final)
                    // Uses the same naming, with "_ExistingMeterFin_" as the middle part.
                    connnectingwithFTP("_ExistingMeterFin_",img,loader_oldimg,tv_oldimgNotFound)
                }
                val clayout = requireView().findViewById<ConstraintLayout>(R.id.oldMtrimgCL_final)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgOldMtrIcon)
                expendCardView(cv_oldMtrImage_final,clayout,icon)
            }

            R.id.cv_SealingImage_final -> {
                lifecycleScope.launch(Dispatchers.IO)
                {
                    var img = requireView().findViewById<ZoomClass>(R.id.img_sealing_final)
                    var loader_img =requireView().findViewById<LottieAnimationView>(R.id.loader_sealing_final)
                    var tv_imgNotFound = requireView().findViewById<TextView>(R.id.tv_sealingImgNotFound_final)
                    // Uses the same naming, with "_MeterSealFin_" as the middle part.
                    connnectingwithFTP("_MeterSealFin_",img,loader_img,tv_imgNotFound)
                }
                val clayout = requireView().findViewById<ConstraintLayout>(R.id.SealingCL_final)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgSealingIcon)
                expendCardView(cv_SealingImage_final,clayout,icon)
            }

        }
    }

    /**
     * Shows the blocking progress dialog, builds the query map from stored preferences and
     * arguments, and builds the body from the final readings. It then posts both through the view
     * model and reacts to the LiveData result.
     */
    private fun mcfFinalApprove() {

        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog; the request and its observer carry on, so a result can
        // still show an alert afterwards.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { _, _ ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()

        // Each preference is read with a null default and then passed to toString(). A missing
        // preference or argument is therefore sent as the literal text "null", never as an absent
        // key.
        val disConReqParaMap: HashMap<String, String> = HashMap()
        disConReqParaMap.put("appReleaseId", Constants.releaseId)
        disConReqParaMap.put(
            "appServiceKey",
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        )
        disConReqParaMap.put(
            "jeuserId",
            AppPreferences.getPreferences().getString("empUserId", null).toString()
        )
        disConReqParaMap.put(
            "userimei",
            AppPreferences.getPreferences().getString("userimei", null).toString()
        )
        disConReqParaMap.put(
            "requestId",
            arguments?.getString("id").toString()
        )
        // Approval always sends the fixed remark "approved" and request status "A".
        disConReqParaMap.put("remarks", "approved")
        disConReqParaMap.put("requestStatus", "A")
        disConReqParaMap.put(
            "appUserName",
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        )
        disConReqParaMap.put(
            "appUserValue",
            AppPreferences.getPreferences().getString("appUserValue", null).toString()
        )
        disConReqParaMap.put(
            "userOffId",
            AppPreferences.getPreferences().getString("empOfficeid", null).toString()
        )

        // Sent as Double.toString text, for example "0.0" before any location update.
        disConReqParaMap.put("latitude", latitude.toString())
        disConReqParaMap.put("longitude", longitude.toString())

        val checkMeterNumber = arguments?.getString("checkMeterNumber").toString()
        val checkMeterId = arguments?.getString("checkMeterId").toString()
        val finalCheckMeterConsumption =
            arguments?.getString("finalCheckMeterConsumption").toString()
        val finalActualMeterConsumption =
            arguments?.getString("finalActualMeterConsumption").toString()
        val finalActualMeterPresentReading =
            arguments?.getString("finalActualMeterPresentReading").toString()
        val finalCheckMeterPresentReading =
            arguments?.getString("finalCheckMeterPresentReading").toString()
        val finalCheckMeterPresentReadingDate =
            arguments?.getString("finalCheckMeterPresentReadingDate").toString()
        val finalDeviation = arguments?.getString("finalDeviation").toString()
        val finalEcAdjusted = arguments?.getString("finalEcAdjusted").toString()
        val finalEdAdjusted = arguments?.getString("finalEdAdjusted").toString()

        // The constructor arguments are positional, so their order here must match
        // JeApprovalSubmitReqModel's parameter order; swapping two String values would still
        // compile.
        val mtrFinalApproveReqBody = JeApprovalSubmitReqModel(
            accountNo,
            finalActualMeterConsumption,
            finalActualMeterPresentReading,
            finalCheckMeterConsumption,
            checkMeterId,
            checkMeterNumber,
            finalCheckMeterPresentReading,
            finalCheckMeterPresentReadingDate,
            finalDeviation,
            finalEcAdjusted,
            finalEdAdjusted
        )

        // The fragment is the lifecycle owner, and each call to mcfFinalApprove observes the
        // LiveData this call returns.
        viewModel.JE_MtrCheckFinalization_Approve(disConReqParaMap, mtrFinalApproveReqBody)
            .observe(this) { it ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                try {
                    // equals on a nullable String is false when the response or its body is null.
                    // That case goes to the failure branch, which then shows "null" as its
                    // message.
                    if (it?.body()?.STATUS.equals("SUCCESS")) {
                        val statusMsg =
                            it?.body()?.STATUSMSG
                        showSuccessAlert(statusMsg)
                    } else {

                        val statusMsg =
                            it?.body()?.STATUSMSG
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            statusMsg.toString()
                        )

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()

                }
            }
    }

    /**
     * Rejection sends only the identity fields and the request id, under the key "userId" where
     * approval uses "jeuserId", and has no body.
     */
    private fun mcfFinalRejection() {

        mProgressDialog.setTitle("Rejecting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { _, _ ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()

        val disConReqParaMap = HashMap<String, String>()
        disConReqParaMap.put("appReleaseId", Constants.releaseId)
        disConReqParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        disConReqParaMap["userId"] =
            AppPreferences.getPreferences().getString("empUserId", null).toString()
        disConReqParaMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        disConReqParaMap["requestId"] =
            arguments?.getString("id").toString()

        // Here status is compared with ==, which is null-safe: a null response or body is treated
        // as a failure and shows "null".
        viewModel.JE_MtrCheckFinalization_Reject(disConReqParaMap).observe(this) { it ->

            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            val status = it?.body()?.status
            if (status == "SUCCESS") {
                // The in-layout progress bar is hidden only on this success path.
                progressDialog_MtrCheckFinalization.visibility = View.GONE
                val statusMsg = it?.body()?.statusmsg
                showSuccessAlert(statusMsg)
            } else {
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    it?.body()?.statusmsg.toString()
                )
            }
        }
    }

    /**
     * Pressing OK replaces the current fragment with a new DashboardFragment through the fragment
     * manager.
     */
    fun showAlertMessage(message: String?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert").setPositiveButton("OK") { dialogInterface, i ->
                ReplaceFragment.replace(requireFragmentManager(), DashboardFragment())
            }
            .show()
    }

    /**
     * Fills a custom success layout with account number, consumer name and check meter number from
     * the arguments, and hides the fourth info line.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        //Building dialog box
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum)
            .setText("Account Number   :" + arguments?.getString("accountNo"))
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName)
            .setText("Consumer Name    :" + arguments?.getString("scname"))
        messageBoxView.findViewById<TextView>(R.id.tv_info3)
            .setText("Check Meter Number     :" + arguments?.getString("checkMeterNumber"))
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info)
            .setText(message)
        // The shown dialog instance is kept so that the layout's own button, wired just below, can
        // dismiss it.
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<View>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                // Leaves this screen completely by starting HomePageActivity and finishing the
                // current activity.
                var intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }
    }

    /**
     * Runs on an IO coroutine and switches to Main only to change views. It converts insertDate
     * from dd-MMM-yyyy to ddMMyyyy, builds the file name, lists it on the server, then downloads
     * and decodes it when present.
     */
    suspend fun connnectingwithFTP(imageType:String, imageView: ImageView,
                                   loader:LottieAnimationView,
                                   tvImgNotFound:TextView)
    {
        try
        {
            withContext(Dispatchers.Main) {
                loader.visibility = View.VISIBLE
            }


                val sdf = SimpleDateFormat("ddMMyyyy")
                var changeDate = arguments?.getString("insertDate").toString()
                try
                {
                    val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                    // A missing insertDate (sent as "null") or any other date pattern throws
                    // ParseException. The inner catch then shows the not-found label, and no FTP
                    // command is sent.
                    val date1 = dateFormat.parse(changeDate)
                     changeDate = sdf.format(date1)
                    // The lock covers both the listing and the download. Two quick card taps
                    // therefore cannot interleave commands on the single control connection, and
                    // none can start before ftpConnection finishes.
                    ftpMutex.withLock {
                    // Sets passive mode before the data transfers, so the client opens the data
                    // connections itself.
                    mFtpClient.enterLocalPassiveMode()
                    // Remote file name: account number + image type + date (ddMMyyyy)
                    val fileName = accountNo + imageType + changeDate + ".jpg"

                    var mFileArray = mFtpClient.listFiles(fileName)
                    // An empty listing means no file of that name exists, so the not-found label
                    // is shown and nothing is downloaded.
                    if (mFileArray.size < 1) {
                        withContext(Dispatchers.Main) {
                            loader.visibility = View.GONE
                            tvImgNotFound.visibility = View.VISIBLE
                        }
                    }
                    else
                    {
                        val outputStream = ByteArrayOutputStream()
                        // Binary mode keeps the JPEG bytes unchanged; ASCII mode could rewrite
                        // line-ending bytes.
                        mFtpClient.setFileType(FTP.BINARY_FILE_TYPE);
                        mFtpClient.retrieveFile(fileName, outputStream)
                        // decodeByteArray returns null for bytes it cannot decode. In that case
                        // the image view is cleared and the loader hidden, but the not-found label
                        // stays hidden.
                        val bitmap = BitmapFactory.decodeByteArray(
                            outputStream.toByteArray(),
                            0, outputStream.size()
                        )

                        withContext(Dispatchers.Main) {
                            imageView.setImageBitmap(bitmap)
                            loader.visibility = View.GONE
                        }
                    }
                    }
                }
                catch (e:Exception)
                {
                    // The inner catch takes every Exception, so the outer SocketException,
                    // UnknownHostException and IOException handlers only see failures that escape
                    // before the inner try.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        loader.visibility = View.GONE
                        tvImgNotFound.visibility = View.VISIBLE
                    }
                }
        }
        catch (e:SocketException){
            e.printStackTrace()
        }
        catch (e:UnknownHostException)
        {
            e.printStackTrace()
        }
        catch (e:IOException)
        {
            e.printStackTrace()
        }
    }

    /**
     * Collapses the panel and shows the down arrow when it is visible; otherwise expands it and
     * shows the up arrow. beginDelayedTransition must be called before the visibility change so
     * that the card animates its new size.
     */
    fun expendCardView(cardview:CardView, clayout:ConstraintLayout, icon:ImageView) {
        if (clayout.visibility == View.VISIBLE) {

            TransitionManager.beginDelayedTransition(
                cardview,
                AutoTransition()
            )
            clayout.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_arrow_drop_down)
        } else {
            TransitionManager.beginDelayedTransition(
                cardview,
                AutoTransition()
            )

            clayout.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_arrow_drop_up)

        }
    }

    private fun startLocationUpdate() {
        locationStarted = true
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // each emission overwrites the coordinates used by the next approval.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer {
            latitude = it.latitude
            longitude = it.longitude
        })
    }

    override fun onResume() {
        super.onResume()
        // Starts location updates after permission has been granted following the request made in
        // onCreateView, and does so at most once per fragment instance.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

}
