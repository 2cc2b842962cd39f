/*
 * Shows one pending meter change and lets an officer approve or reject it; every detail shown
 * comes from string arguments in the fragment bundle. Tapping a header row expands its card and
 * fetches the matching photo or signature over FTP on the IO dispatcher, switching to the main
 * thread for each view change. Approve and reject each open a dialog pre-filled from the same
 * arguments. Its OK button shows a loading indicator, builds a request from the dialog fields,
 * stored preferences and the last known location, and observes the view model's result. A success
 * dialog then replaces this screen with MtrChangeApprovalFragment.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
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
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeApproveReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeRejectReqModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.io.ByteArrayOutputStream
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
 * One click listener serves the two action buttons and the five expandable image headers; onClick
 * tells them apart by view id.
 */
class MChangeDetailsFragment : Fragment(), View.OnClickListener {

    private var scaleFactor = 1.0f
    private var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * Created in onCreateView through MyViewModelFactory and scoped to this fragment. Both
     * approval calls and the shared errorMessage LiveData go through it, so it must exist before
     * any dialog button is pressed.
     */
    lateinit var viewModel: MeteringVM
    /**
     * Bound in initView and hidden there at once; the request flows show progress through
     * ProgressDialog instead.
     */
    lateinit var progressDialog: LinearProgressIndicator
    /**
     * Holds the last coordinates delivered by startLocationUpdate. They stay 0.0 until the first
     * fix and are copied as strings into the request parameters when approve or reject is sent, so
     * a request sent before any fix carries "0.0".
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate, so onCreateView and onResume together attach at most one
     * location observer.
     */
    private var locationStarted = false
    /**
     * Arrow icons whose drawable expendCardView flips between drop-down and drop-up as the
     * matching card collapses or expands.
     */
    lateinit var show_imgsealingCertificateIcon: ImageView
    lateinit var show_imgOldMtrIcon: ImageView
    lateinit var show_imgNewMtrIcon: ImageView
    lateinit var headerText: TextView
    lateinit var btn_approve: Button
    lateinit var btn_reject: Button

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView: View =
            inflater.inflate(R.layout.fragment_mchange_details, container, false)

        // initView must run before the next line, because headerText and the other lateinit views
        // are assigned there; reading them earlier throws UninitializedPropertyAccessException.
        initView(rootView)

        headerText.text="Meter Change Detail"
        val apiService = MyApi.getInstance();
        val mainRepository =MetringRepo(apiService);
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository) ).get(MeteringVM::class.java)


        // If permission is already granted, updates start now. Otherwise a request is raised, and
        // onResume starts updates later once permission exists, because locationStarted is still
        // false.
        if (MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        else
            MyPermission.permissionRequest(requireContext())

        btn_approve.setOnClickListener(this)
        btn_reject.setOnClickListener(this)

        // Each header toggles its card and starts a new FTP download of its image; onClick tells
        // them apart by id.
        rootView.findViewById<ConstraintLayout>(R.id.cl_sealingCertificate).setOnClickListener(this)
        rootView.findViewById<ConstraintLayout>(R.id.cl_oldMeterImg).setOnClickListener(this)
        rootView.findViewById<ConstraintLayout>(R.id.cl_newMeterImg).setOnClickListener(this)
        rootView.findViewById<ConstraintLayout>(R.id.cl_customerImg).setOnClickListener(this)
        rootView.findViewById<ConstraintLayout>(R.id.cl_officerImg).setOnClickListener(this)


        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Covers permission granted after the request made in onCreateView. The flag keeps a
        // resume from attaching a second observer after updates have already started.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Binds the views this class keeps and copies each bundle string into its TextView. A missing
     * key yields null, which the TextView shows as empty text, so each field depends on the caller
     * using the exact key names read here.
     */
    private fun initView(rootView: View) {

        headerText =rootView.findViewById(R.id.header_text)
        progressDialog=rootView.findViewById(R.id.progress_horizontal)
        btn_reject =rootView.findViewById(R.id.btn_reject)
        btn_approve =rootView.findViewById(R.id.btn_approve)
        show_imgOldMtrIcon=rootView.findViewById(R.id.show_imgOldMtrIcon)
        show_imgNewMtrIcon=rootView.findViewById(R.id.show_imgNewMtrIcon)
        show_imgsealingCertificateIcon=rootView.findViewById(R.id.show_imgsealingCertificateIcon)
        // Starts hidden, and nothing here shows it again.
        progressDialog.visibility = View.GONE
        rootView.findViewById<TextView>(R.id.tv_accNum).text = arguments?.getString("accountNumber")
        rootView.findViewById<TextView>(R.id.tv_amountMchg).text = arguments?.getString("amount")
        rootView.findViewById<TextView>(R.id.tv_chrgApplicable).text = arguments?.getString("chargeApplicable")
        rootView.findViewById<TextView>(R.id.tv_loadType).text = arguments?.getString("loadType")
        rootView.findViewById<TextView>(R.id.tv_mChangeDate).text = arguments?.getString("meterChangeDate")
        rootView.findViewById<TextView>(R.id.tv_changeReason).text = arguments?.getString("meterChangeReason")
        rootView.findViewById<TextView>(R.id.tv_mtrType).text = arguments?.getString("meterType")
        rootView.findViewById<TextView>(R.id.tv_remarks).text = arguments?.getString("meterChangeRemarks")
        rootView.findViewById<TextView>(R.id.tv_scName).text = arguments?.getString("scName")
        rootView.findViewById<TextView>(R.id.tv_scAddress).text = arguments?.getString("scCategory")
        rootView.findViewById<TextView>(R.id.tv_scNo).text = arguments?.getString("scno")
        rootView.findViewById<TextView>(R.id.tv_scCategory).text = arguments?.getString("scAddress")

        //Old Meter
        rootView.findViewById<TextView>(R.id.tv_oldMtrNumber).text = arguments?.getString("olMeterNumber")
        rootView.findViewById<TextView>(R.id.tv_oldReadingKvah).text = arguments?.getString("oldMeterKvahReading")
        rootView.findViewById<TextView>(R.id.tv_oldMtrKWH).text = arguments?.getString("oldMeterKwhReading")
        rootView.findViewById<TextView>(R.id.tv_OldMtrReadingCMD).text = arguments?.getString("oldMeterCmd")
        rootView.findViewById<TextView>(R.id.tv_OldMeterMf).text = arguments?.getString("oldMf")
        rootView.findViewById<TextView>(R.id.tv_previousReading).text = arguments?.getString("previousMeterReading")
        rootView.findViewById<TextView>(R.id.tv_OldMeterBodySeal).text = arguments?.getString("oldMeterBodySeal")
        rootView.findViewById<TextView>(R.id.tv_OldMeterTerminalSeal).text = arguments?.getString("oldMeterTerminalSeal")
        rootView.findViewById<TextView>(R.id.tv_OldMeterCapacity).text = arguments?.getString("oldMeterCapacity")
        rootView.findViewById<TextView>(R.id.tv_OldMeterDigit).text = arguments?.getString("oldMeterDigit")
        rootView.findViewById<TextView>(R.id.tv_OldMeterMake).text = arguments?.getString("oldMeterMake")
        rootView.findViewById<TextView>(R.id.tv_OldMeterPhase).text = arguments?.getString("oldMeterPhase")
        rootView.findViewById<TextView>(R.id.tv_oldMtrType).text = arguments?.getString("oldMeterType")
        rootView.findViewById<TextView>(R.id.tv_statusAtChange).text = arguments?.getString("statusAtMeterChange")

        //New Meter Details
        rootView.findViewById<TextView>(R.id.tv_newMtrNumber).text = arguments?.getString("newMeterNumber")
        rootView.findViewById<TextView>(R.id.tv_newMtrReadingDate).text = arguments?.getString("newMeterReadingDate")
        rootView.findViewById<TextView>(R.id.tv_newMtrkwh).text = arguments?.getString("newMeterInitialKwhReading")
        rootView.findViewById<TextView>(R.id.tv_newMtrKvah).text = arguments?.getString("newMeterInitialKvahReading")
        rootView.findViewById<TextView>(R.id.tv_newMtrReadingCMD).text = arguments?.getString("newMeterInitialCmdReading")
        rootView.findViewById<TextView>(R.id.tv_newMeterBodySeal).text = arguments?.getString("newMeterBodySeal")
        rootView.findViewById<TextView>(R.id.tv_newMeterSealingReferenceNo).text = arguments?.getString("newMeterSealingReferenceNo")
        rootView.findViewById<TextView>(R.id.tv_newMeterTerminalSeal).text = arguments?.getString("newMeterTerminalSeal")
        rootView.findViewById<TextView>(R.id.tv_newMeterCapacity).text = arguments?.getString("newMeterCapacity")
        rootView.findViewById<TextView>(R.id.tv_newMeterDigit).text = arguments?.getString("newMeterDigit")
        rootView.findViewById<TextView>(R.id.tv_newMeterMake).text = arguments?.getString("newMeterMake")
        rootView.findViewById<TextView>(R.id.tv_newMeterPhase).text = arguments?.getString("newMeterPhase")
        rootView.findViewById<TextView>(R.id.tv_newMtrType).text = arguments?.getString("newMeterType")
        rootView.findViewById<TextView>(R.id.tv_newMeterMf).text = arguments?.getString("newMf")

        //Average Units
        rootView.findViewById<TextView>(R.id.tv_averageKwh).text = arguments?.getString("averageUnitsKwh")
        rootView.findViewById<TextView>(R.id.tv_averageKVAH).text = arguments?.getString("averageUnitsKvah")

    }

    /**
     * A null view or an id not listed matches no branch and does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.btn_approve -> {
                // The approval methods re-observe errorMessage, and LiveData hands a new observer
                // its current value. Clearing it first stops an old error from toasting again. The
                // null then fails the isNullOrEmpty check and is ignored.
                viewModel.errorMessage.value = null
                showApproveAlert()
            }
            R.id.btn_reject -> {
                viewModel.errorMessage.value = null
                showRejectAlert()
            }

            R.id.cl_oldMeterImg -> {

                // The download runs on the IO dispatcher in the fragment's lifecycle scope, while
                // the card toggle below runs at once on the main thread. The card therefore opens
                // before the image arrives. A click that collapses the card also starts a
                // download.
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                            "_OldMeterImage_",
                            requireView().findViewById<ZoomClass>(R.id.img_oldMtr),
                            requireView().findViewById(R.id.loader_oldimg),
                            requireView().findViewById<TextView>(R.id.tv_oldImgNotFound)
                    );
                }
                val cv_oldImage = requireView().findViewById<CardView>(R.id.cv_oldMtrImage)
                val cl_oldImage = requireView().findViewById<ConstraintLayout>(R.id.oldMtrimgCL)
                expendCardView(cv_oldImage, cl_oldImage, show_imgOldMtrIcon)
            }
            // Same flow as the old meter image, using the new meter image marker and its own
            // loader and not-found text.
            R.id.cl_newMeterImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                            "_NewMeterImage_",
                            requireView().findViewById<ZoomClass>(R.id.img_newMtr),
                            requireView().findViewById(R.id.loader_newImg),
                            requireView().findViewById<TextView>(R.id.tv_newImgNotFound)
                    );
                }
                val cv_newMeterImage = requireView().findViewById<CardView>(R.id.cv_newMtrImage)
                val cl_newMeterImage = requireView().findViewById<ConstraintLayout>(R.id.newMtrimgCL)
                expendCardView(cv_newMeterImage, cl_newMeterImage, show_imgNewMtrIcon)
            }

            // Same flow for the consumer signature. Its arrow icon is looked up here because no
            // field holds it.
            R.id.cl_customerImg -> {

                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                            "_ConsumerSign_",
                            requireView().findViewById<ZoomClass>(R.id.img_customer),
                            requireView().findViewById(R.id.loader_customer),
                            requireView().findViewById<TextView>(R.id.tv_customerNotFound)
                    );
                }
                val cv_customerImage = requireView().findViewById<CardView>(R.id.cv_customerImage)
                val cl_customerImage = requireView().findViewById<ConstraintLayout>(R.id.CustomerCL)
                val show_imgCustomerIcon = requireView().findViewById<ImageView>(R.id.show_imgCustomerIcon)
                expendCardView(cv_customerImage, cl_customerImage, show_imgCustomerIcon)
            }
            // Same flow for the officer signature, again looking up its arrow icon on each click.
            R.id.cl_officerImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                            "_OfficerSign_",
                            requireView().findViewById<ZoomClass>(R.id.img_officer),
                            requireView().findViewById(R.id.loader_officer),
                            requireView().findViewById<TextView>(R.id.tv_officerNotFound)
                    );
                }
                val cv_officerImage = requireView().findViewById<CardView>(R.id.cv_officerImage)
                val cl_officerImage = requireView().findViewById<ConstraintLayout>(R.id.officerCL)
                val show_imgofficerIcon = requireView().findViewById<ImageView>(R.id.show_imgofficerIcon)

                expendCardView(cv_officerImage, cl_officerImage, show_imgofficerIcon)
            }
            // Same flow for the sealing certificate image, whose arrow icon is kept in a field.
            R.id.cl_sealingCertificate -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                            "_SealingCertificateImage_",
                            requireView().findViewById<ZoomClass>(R.id.img_sealingCertificate),
                            requireView().findViewById(R.id.loader_sealingCerimg),
                            requireView().findViewById<TextView>(R.id.tv_sealingNotFound),
                    );
                }
                val cv_sealingCertificateImg = requireView().findViewById<CardView>(R.id.cv_sealingCertificateImg)
                val cl_sealingCertificateImg = requireView().findViewById<ConstraintLayout>(R.id.sealingCertificateimgCL)
                expendCardView(cv_sealingCertificateImg, cl_sealingCertificateImg, show_imgsealingCertificateIcon)
            }

        }

    }

    /**
     * Builds the approval dialog from approval_alert, pre-fills averages, assessed units and
     * amount from the arguments, derives the CGST and SGST shares, and wires OK to
     * meterChangeApproval.
     */
    fun showApproveAlert() {

        val viewLayout=LayoutInflater.from(context).inflate(R.layout.approval_alert,null)
        val messageBoxBuilder = AlertDialog.Builder(context)
                .setView(viewLayout)
        messageBoxBuilder.setCancelable(true)
        viewLayout.findViewById<TextInputEditText>(R.id.etapprove_averageUintKWH).setText(arguments?.getString("averageUnitsKwh"))
        viewLayout.findViewById<TextInputEditText>(R.id.etapprove_averageUintKVAH).setText(arguments?.getString("averageUnitsKvah"))
        viewLayout.findViewById<TextInputEditText>(R.id.etapprove_adjustedKWH).setText(arguments?.getString("assessedUnitsKwh"))
        viewLayout.findViewById<TextInputEditText>(R.id.etapprove_adjustedKVAH).setText(arguments?.getString("assessedUnitsKvah"))
        viewLayout.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).setText(arguments?.getString("assesedAmount"))


        val assessed_amount = arguments?.getString("assesedAmount")
        // The dialog is shown before the tax fields are filled. The fields belong to viewLayout,
        // so values set after show still appear.
        val messageBoxInstance = messageBoxBuilder.show()
        // The !! throws NullPointerException if the bundle has no assesedAmount entry. That key is
        // spelled the same way as the one used to fill et_adjustedAmountapprove above.
        val assesed_amount = arguments?.getString("assesedAmount")!!
        // Only the exact string "0" takes this branch. "0.0" goes through the formula and yields
        // 0.0 per share, and any other value must parse with toFloat or a NumberFormatException is
        // thrown.
        if (assesed_amount.equals("0")){
            Log.d("TAG", "showApproveAlert: has focus $assesed_amount")
            viewLayout.findViewById<TextInputEditText>(R.id.et_nontodcgst).setText("0")
            viewLayout.findViewById<TextInputEditText>(R.id.et_nontodsgst).setText("0")
        }else{
            // The assessed amount includes 18% GST, split equally into CGST and SGST
            val percentage_gst = 118
            val gst_cal = 100
            // Worked example: an assessed amount of 1180 gives a pre-tax base of 1180 * 100 / 118
            // = 1000, minus_amt of 180, and 90 for each of CGST and SGST.
            val cal_gst = (assesed_amount.toFloat() * gst_cal/ percentage_gst)
            val minus_amt=assesed_amount.toFloat() - cal_gst
            // Converting through a String and back to Float leaves the value unchanged before it
            // is halved.
            val final_gst = (minus_amt.toString().toFloat() / 2)
            viewLayout.findViewById<TextInputEditText>(R.id.et_nontodcgst).setText(final_gst.toString())
            viewLayout.findViewById<TextInputEditText>(R.id.et_nontodsgst).setText(final_gst.toString())
        }


        // Keeps both tax fields in step with manual edits to the amount after the dialog has
        // opened.
        viewLayout.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Recalculate the CGST/SGST split for the edited amount
                val amount = s.toString().toFloatOrNull()
                val gst = if (amount == null || amount == 0f) {
                    "0"
                } else {
                    ((amount - amount * 100 / 118) / 2).toString()
                }
                viewLayout.findViewById<TextInputEditText>(R.id.et_nontodcgst).setText(gst)
                viewLayout.findViewById<TextInputEditText>(R.id.et_nontodsgst).setText(gst)
            }
        })


        // OK shows the loading indicator and sends the request. The dialog closes right away, so
        // the result arrives later through the observer in meterChangeApproval.
        viewLayout.findViewById<NeumorphButton>(R.id.ok_button).setOnClickListener {
            ProgressDialog.displayLoading(context,false)
            // Only the CGST field is passed. meterChangeApproval places that same value in two
            // positions of the request body. All field texts are sent as typed.
            meterChangeApproval(
                    requireContext(),
                    arguments?.getString("accountNumber"),
                    arguments?.getString("desigId"),
                    viewLayout.findViewById<TextInputEditText>(R.id.etapprove_adjustedKWH).text.toString(),
                    viewLayout.findViewById<TextInputEditText>(R.id.etapprove_adjustedKVAH).text.toString(),
                    viewLayout.findViewById<TextInputEditText>(R.id.et_adjustedAmountapprove).text.toString(),
                    viewLayout.findViewById<TextInputEditText>(R.id.et_approveReason).text.toString(),
                    viewLayout.findViewById<TextInputEditText>(R.id.et_nontodcgst).text.toString(),
            )
            messageBoxInstance.dismiss()
        }
        viewLayout.findViewById<NeumorphButton>(R.id.btn_cancel).setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Mirrors the approval dialog using reject_alert. It shows no tax split and passes the typed
     * reject reason to rejectApproval.
     */
    fun showRejectAlert() {

        val viewLayoutReject=LayoutInflater.from(context).inflate(R.layout.reject_alert,null)
        val messageBoxBuilder = AlertDialog.Builder(context)
                .setView(viewLayoutReject)
        messageBoxBuilder.setCancelable(true)
        viewLayoutReject.findViewById<TextInputEditText>(R.id.etReject_averageUintKWH).setText(arguments?.getString("averageUnitsKwh"))
        viewLayoutReject.findViewById<TextInputEditText>(R.id.etReject_averageUintKVAH).setText(arguments?.getString("averageUnitsKvah"))
        viewLayoutReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKWH).setText(arguments?.getString("assessedUnitsKwh"))
        viewLayoutReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKVAH).setText(arguments?.getString("assessedUnitsKvah"))
        viewLayoutReject.findViewById<TextInputEditText>(R.id.et_adjustedAmountReject).setText(arguments?.getString("assesedAmount"))

        // As with approval, the dialog closes as soon as OK is pressed, and the outcome is
        // reported by the observer in rejectApproval.
        val messageBoxInstance = messageBoxBuilder.show()
        viewLayoutReject.findViewById<NeumorphButton>(R.id.ok_button_reject).setOnClickListener {
            ProgressDialog.displayLoading(context,false)
            rejectApproval(
                    requireContext(),
                    arguments?.getString("accountNumber"),
                    arguments?.getString("desigId"),
                    viewLayoutReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKWH).text.toString(),
                    viewLayoutReject.findViewById<TextInputEditText>(R.id.etReject_adjustedKVAH).text.toString(),
                    viewLayoutReject.findViewById<TextInputEditText>(R.id.et_adjustedAmountReject).text.toString(),
                    viewLayoutReject.findViewById<TextInputEditText>(R.id.et_rejectReason).text.toString()
            )
            messageBoxInstance.dismiss()
        }
        viewLayoutReject.findViewById<NeumorphButton>(R.id.reject_btn_cancel).setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }


    /**
     * Builds query parameters from Constants.apiRequestParameter plus location and office id,
     * builds the approval body with status "A", and observes the view model's result against the
     * hosting activity.
     */
    fun meterChangeApproval(
        context: Context,
        accNumber: String?,
        desigId: String?,
        adjustedKwhUnits: String,
        adjustedKvahUnits: String,
        adjustedAmount: String,
        approveReason: String,
        final_gst:String,

        ) {
        var stringHashMap = HashMap<String, String>()
        var mtrApprovalMap = Constants.apiRequestParameter()
        mtrApprovalMap["latitude"] = latitude.toString()
        mtrApprovalMap["longitude"] = longitude.toString()
        // A missing empOfficeid preference becomes the text "null" through toString rather than an
        // empty value; the same holds for empUserId in the body.
        mtrApprovalMap["userOffId"] = AppPreferences.preferences.getString(
                "empOfficeid", null
        ).toString()

        // Unit fields are cut at the first dot, so "12.75" is sent as "12" and "12" stays "12".
        // accNumber and desigId must be non-null or !! throws.
        val mtrchgApprovalReqBody = MeterChangeApproveReqModel(
            accNumber!!,
            "A",
            adjustedAmount,
            adjustedKvahUnits.split(".")[0],
            adjustedKwhUnits.split(".")[0],
            desigId!!,
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            approveReason,
            final_gst,
            final_gst,
            AppPreferences.preferences.getString("empUserId", null).toString()
        )

        // context must be a HomePageActivity or the cast throws ClassCastException. The observer
        // follows the activity lifecycle rather than this fragment's view, and each submission
        // adds an observer to whatever LiveData mcApprovalData returns.
        viewModel.mcApprovalData(mtrApprovalMap, mtrchgApprovalReqBody)
            .observe(context as HomePageActivity) { response ->
                ProgressDialog.hideLoading()

                // response!! assumes no null is emitted. A successful HTTP response whose body
                // status is SUCCESS opens the success dialog; FAIL and every other outcome show
                // statusmsg in a failed alert.
                if (response!!.isSuccessful && response.body()?.status == "SUCCESS") {

                    showSuccessAlert("FOR ACCOUNT NUMBER $accNumber ${response.body()?.statusmsg}")

                } else if (response.body()?.status == "FAIL") {


                    AlertDialogUtils.showFailedAlert(
                        context,
                        "${response.body()?.statusmsg}"
                    )

                } else {

                    AlertDialogUtils.showFailedAlert(
                        context,
                        "${response.body()?.statusmsg}"
                    )

                }

            }

        // Removing earlier observers first keeps repeated submissions from stacking duplicate
        // toasts for one error. A non-empty message also hides the loading indicator, since the
        // response observer may never fire.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()

                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        })

    }

    /**
     * Follows the same request flow as meterChangeApproval, with status "R", no tax values, and
     * the reason placed last in the body.
     */
    fun rejectApproval(
        context: Context,
        accNumber: String?,
        desigId: String?,
        adjustedKwhUnits: String,
        adjustedKvahUnits: String,
        adjustedAmount: String,
        rejectReason: String
    ) {
        var stringHashMap = HashMap<String, String>()
        var mtrRejectMap = Constants.apiRequestParameter()
        mtrRejectMap["latitude"] = latitude.toString()
        mtrRejectMap["longitude"] = longitude.toString()
        mtrRejectMap["userOffId"] = AppPreferences.preferences.getString(
                "empOfficeid", null
        ).toString()

        // Every space in the reason becomes an underscore, so "meter burnt out" is sent as
        // "meter_burnt_out".
        val remar = rejectReason.replace(" ", "_")

        val mtrchgRejectBody = MeterChangeRejectReqModel(
            accNumber!!,
            "R",
            adjustedAmount,
            adjustedKvahUnits.split(".")[0],
            adjustedKwhUnits.split(".")[0],
            desigId!!,
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            remar
        )

        // Carries the same HomePageActivity cast requirement and per-call observer as the approval
        // path.
        viewModel.mcRejectData(mtrRejectMap, mtrchgRejectBody)
            .observe(context as HomePageActivity) { response ->
                ProgressDialog.hideLoading()

                // FAIL, ERROR and any other status all end in the same failed alert showing
                // statusmsg.
                if (response!!.isSuccessful && response.body()?.status == "SUCCESS") {

                    showSuccessRejectAlert("FOR ACCOUNT NUMBER $accNumber ${response.body()?.statusmsg}")

                } else if (response.body()?.status == "FAIL") {

                    AlertDialogUtils.showFailedAlert(
                        context,
                        "${response.body()?.statusmsg}"
                    )

                } else if (response.body()?.status == "ERROR") {

                    AlertDialogUtils.showFailedAlert(
                        context,
                        "${response.body()?.statusmsg}"
                    )

                } else {

                    AlertDialogUtils.showFailedAlert(
                        context,
                        "${response.body()?.statusmsg}"
                    )

                }

            }

        // Same observer reset as in meterChangeApproval, so one error produces one toast.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()

                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        })

    }

    /**
     * The dialog cannot be cancelled, so the button is the only way out. It closes the dialog and
     * replaces frag_container with MtrChangeApprovalFragment; if fragmentManager is null, the ?.
     * calls skip the replacement.
     */
    fun showSuccessAlert(message: String) {
        val viewLayoutSuccess =LayoutInflater.from(context).inflate(R.layout.success_layout,null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(viewLayoutSuccess)
        messageBoxBuilder.setCancelable(false)
        viewLayoutSuccess.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()

        viewLayoutSuccess.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val fragmentTransaction = fragmentManager?.beginTransaction()
            fragmentTransaction?.replace(R.id.frag_container, MtrChangeApprovalFragment())
            fragmentTransaction?.commit()
        }
    }

    /**
     * Same as showSuccessAlert, but inflates reject_success_layout.
     */
    fun showSuccessRejectAlert(message: String) {
        val viewLayoutSuccessReject = LayoutInflater.from(context).inflate(R.layout.reject_success_layout,null)

        val messageBoxBuilder = AlertDialog.Builder(context)
                .setView(viewLayoutSuccessReject)
        messageBoxBuilder.setCancelable(false)
        viewLayoutSuccessReject.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()

        viewLayoutSuccessReject.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val fragmentTransaction = fragmentManager?.beginTransaction()
            fragmentTransaction?.replace(R.id.frag_container, MtrChangeApprovalFragment())
            fragmentTransaction?.commit()
        }
    }

    /**
     * Toggles clayout between VISIBLE and GONE and flips the arrow icon. A layout left INVISIBLE
     * counts as collapsed and is expanded.
     */
    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView) {
        if (clayout.visibility == View.VISIBLE) {
            // beginDelayedTransition must come before the visibility change so that AutoTransition
            // animates the resize of cardview.
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_arrow_drop_down)
        } else {
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_arrow_drop_up)
        }
    }

    /**
     * Must be called off the main thread because the FTP calls block; each view change switches to
     * Dispatchers.Main. It fetches one image named from the account number, imageType and meter
     * change date, then decodes and shows it. When the file is absent, cannot be decoded, or a
     * caught exception occurs, tvImgNotFound is shown instead.
     */
    suspend fun connnectingwithFTP(
        imageType: String?,
        imageView: ImageView,
        loader: LottieAnimationView,
        tvImgNotFound: TextView,
    ) {
        // A new client is created per call, so overlapping clicks each open their own connection.
        val mFtpClient = FTPClient()

        try {

            withContext(Dispatchers.Main) {
                // The loader is shown on the main thread before any blocking network work starts.
                loader.visibility = View.VISIBLE
            }
            mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
            mFtpClient.login(
                Constants.FTP_USERNAME, Constants.FTP_PASSWORD
            )
            mFtpClient.changeWorkingDirectory("/MeterChangeImages/")


            // The change date arrives as dd-MMM-yyyy with English month abbreviations and is
            // reformatted as ddMMyyyy to match the file name. A missing date is parsed as empty
            // text and throws ParseException, which is handled below.
            val sdf = SimpleDateFormat("ddMMyyyy")
            val changeDate: String? = arguments?.getString("meterChangeDate")
            val sourceFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val date1 = sourceFormat.parse(changeDate.orEmpty())
            val changeDateFtp = sdf.format(date1)

            val ftpFileList = ArrayList<FTPFile>()
            // Passive mode is set before listFiles and retrieveFile, so the client opens the data
            // connections for both.
            mFtpClient.enterLocalPassiveMode()

            // Name layout: account number, then the type marker such as _OldMeterImage_, then the
            // ddMMyyyy date, then .jpg.
            val fileName =
                arguments?.getString("accountNumber") + imageType + changeDateFtp + ".jpg"

            // Listing the exact name serves as an existence check. An empty array shows the
            // not-found text and returns early, and finally still disconnects.
            val mFileArray: Array<FTPFile> = mFtpClient.listFiles(fileName)

            if (mFileArray.size < 1) {
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.visibility = View.VISIBLE
                }
                return
            }


            val outputStream = ByteArrayOutputStream()
            // Binary mode keeps the JPEG bytes unaltered; FTP transfers default to ASCII type.
            mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)
            mFtpClient.retrieveFile(fileName, outputStream)
            // decodeByteArray returns null for bytes that do not form a decodable image, and that
            // case shows the not-found text instead.
            val bitmapImage: Bitmap? =
                BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size())


            withContext(Dispatchers.Main) {
                if (bitmapImage != null) imageView.setImageBitmap(bitmapImage) else tvImgNotFound.visibility = View.VISIBLE
                loader.visibility = View.GONE
            }


            outputStream.close()

            mFtpClient.disconnect()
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
            // Runs on every path, including the early return and the exceptions. A connection
            // still open is closed here, and a failure while closing is only printed.
            if (mFtpClient.isConnected) {
                try {
                    mFtpClient.disconnect()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Runs on the main thread because it touches views and shows a toast. It is called from the IO
     * coroutine's exception handlers.
     */
    private suspend fun showImageNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
        withContext(Dispatchers.Main) {
            loader.visibility = View.GONE
            tvImgNotFound.visibility = View.VISIBLE
            Toast.makeText(context, "Unable to load image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets the flag before observing so that onResume cannot start a second observer. Observing
     * with viewLifecycleOwner ends delivery when the view is destroyed, and each fix overwrites
     * latitude and longitude.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }


}
