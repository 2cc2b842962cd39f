/*
 * Shows one TOD meter change request taken from fragment arguments and lets an officer approve or
 * reject it. onCreateView inflates the binding, copies the arguments into read-only fields, builds
 * a fragment-scoped MeteringVM and starts location tracking. The latest latitude and longitude go
 * into every request header map. Tapping an image card downloads a JPEG over FTP on an IO
 * coroutine and toggles that card open or closed. Approve and Reject each open a dialog whose OK
 * button builds a header map and a TodMeterApproveRejectRequestModel and sends them through an
 * activity-scoped MeteringVM; on success a non-cancelable alert returns to
 * TodMeterChangeApprovalFragment.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval

import android.app.AlertDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel.TodMeterApproveRejectRequestModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.databinding.TodmchangeApprovalDetailsBinding
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient

import soup.neumorphism.NeumorphButton

/**
 * Fragment that is its own click listener, so every tappable card and button in onCreateView
 * routes to onClick and is told apart by view id.
 */
class TodMChangeApprovalDetailsFragment : Fragment(), View.OnClickListener {

    /**
     * Created in onCreateView. Here only its errorMessage is used, and it is cleared when Approve
     * or Reject is tapped; the requests go through the instance fetched inside meterChangeApproval
     * and rejectApproval.
     */
    lateinit var viewModel: MeteringVM
    /**
     * Assigned at the start of onCreateView, before initView reads it, so initView must not run
     * before the inflate.
     */
    lateinit var todmchangeAppBinding: TodmchangeApprovalDetailsBinding
    lateinit var headerText: TextView
    /**
     * Horizontal progress bar that initView looks up and hides; the blocking loader shown during
     * requests is ProgressDialog instead.
     */
    lateinit var progressDialog: LinearProgressIndicator
    lateinit var btn_reject: Button
    lateinit var btn_approve: Button
    /**
     * The three arrow icons are flipped by expendCardView between drop-down and drop-up as their
     * cards collapse or expand.
     */
    lateinit var show_imgOldMtrIcon: ImageView
    lateinit var show_imgNewMtrIcon: ImageView
    lateinit var show_imgsealingCertificateIcon: ImageView

    var abc: String? = null

    /**
     * Last position from startLocationUpdate. Stays 0.0 until the first fix arrives, and the value
     * current when OK is tapped goes into the header map.
     */
    var longitude = 0.0
    var latitude = 0.0
    /**
     * Set by startLocationUpdate so that onResume does not attach a second location observer once
     * one is running.
     */
    private var locationStarted = false


    /**
     * Builds the view, fills it from the arguments, creates the ViewModel, starts or requests
     * location access, then wires the click listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and no parent; the root ScrollView
        // becomes the fragment's view.
        todmchangeAppBinding = TodmchangeApprovalDetailsBinding.inflate(layoutInflater)
        val v: ScrollView = todmchangeAppBinding.root
        initView(v)
        headerText.text = "TOD Meter Change Detail"

        // MyApi instance wrapped in a new MetringRepo that the factory hands to MeteringVM.
        val apiService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // Scoped to this fragment, so it is a different MeteringVM instance from the
        // HomePageActivity-scoped one that sends approvals and rejections.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // Without permission this only asks for it; onResume starts updates on a later resume once
        // the check passes.
        if (MyPermission.permissionCheck(requireContext())) startLocationUpdate() else MyPermission.permissionRequest(
            requireContext()
        )

        // All seven listeners point at this fragment, and onClick dispatches on the view id.
        todmchangeAppBinding.btnApprove.setOnClickListener(this)
        todmchangeAppBinding.btnReject.setOnClickListener(this)
        todmchangeAppBinding.clSealingCertificate.setOnClickListener(this)
        todmchangeAppBinding.clOldMeterImg.setOnClickListener(this)
        todmchangeAppBinding.clNewMeterImg.setOnClickListener(this)
        todmchangeAppBinding.clCustomerImg.setOnClickListener(this)
        todmchangeAppBinding.clOfficerImg.setOnClickListener(this)
        return v
    }

    /**
     * Retries the location start after the user comes back from the permission prompt;
     * locationStarted limits it to one start.
     */
    override fun onResume() {
        super.onResume()
        // Both conditions are needed: the flag stops duplicate observers and the permission check
        // stops a start before access is granted.
        if (!locationStarted && MyPermission.permissionCheck(requireContext())) startLocationUpdate()
    }

    /**
     * Caches the header, buttons and arrow icons, then copies each string argument into its
     * TextView. A missing argument leaves its view empty, except the account number, where
     * toString turns a missing value into the text null.
     */
    private fun initView(view: View) {
        headerText = view.findViewById(R.id.header_text)
        progressDialog = view.findViewById(R.id.progress_horizontal)
        btn_reject = view.findViewById(R.id.btn_reject)
        btn_approve = view.findViewById(R.id.btn_approve)

        show_imgOldMtrIcon = view.findViewById(R.id.show_imgOldMtrIcon)
        show_imgNewMtrIcon = view.findViewById(R.id.show_imgNewMtrIcon)
        show_imgsealingCertificateIcon = view.findViewById(R.id.show_imgsealingCertificateIcon)

        progressDialog.visibility = View.GONE

        // The arguments are a flat set of string keys filled by whoever opens this fragment; a key
        // spelled differently there leaves the matching field blank.
        todmchangeAppBinding.tvAccNum.text = arguments?.getString("accountNo").toString()
        todmchangeAppBinding.tvLoadtype.text = arguments?.getString("loadtype")
        todmchangeAppBinding.tvMReason.text = arguments?.getString("reason")
        todmchangeAppBinding.tvMChangeDate.text = arguments?.getString("changedate")
        todmchangeAppBinding.tvMtrtype.text = arguments?.getString("mtrtype")
        todmchangeAppBinding.tvMRemarks.text = arguments?.getString("remarks")
        todmchangeAppBinding.tvAmtMP.text = arguments?.getString("amountMP")
        todmchangeAppBinding.tvAmtEP.text = arguments?.getString("amountEP")
        todmchangeAppBinding.tvAmtNH.text = arguments?.getString("amountNH")
        todmchangeAppBinding.tvAmtOP.text = arguments?.getString("amountOP")
        todmchangeAppBinding.tvAccessAmtEP.text = arguments?.getString("accessedamountEP")
        todmchangeAppBinding.tvAccessAmtMP.text = arguments?.getString("accessedamountMP")
        todmchangeAppBinding.tvAccessAmtOP.text = arguments?.getString("accessedamountOP")
        todmchangeAppBinding.tvAccessAmtNH.text = arguments?.getString("accessedamountNH")
        todmchangeAppBinding.tvPreviousMeterReadingEP.text =
            arguments?.getString("previousmeterreadingEP")
        todmchangeAppBinding.tvPreviousMeterReadingMP.text =
            arguments?.getString("previousmeterreadingMP")
        todmchangeAppBinding.tvPreviousMeterReadingNH.text =
            arguments?.getString("previousmeterreadingNH")
        todmchangeAppBinding.tvPreviousMeterReadingOP.text =
            arguments?.getString("previousmeterreadingOP")
        todmchangeAppBinding.tvAccessUnitEP.text = arguments?.getString("assessedunitsEP")
        todmchangeAppBinding.tvAccessUnitMP.text = arguments?.getString("assessedunitsMP")
        todmchangeAppBinding.tvAccessUnitNH.text = arguments?.getString("assessedunitsNH")
        todmchangeAppBinding.tvAccessUnitOP.text = arguments?.getString("assessedunitsOP")
        todmchangeAppBinding.tvTodId.text = arguments?.getString("todid")


        //oldMtr details
        todmchangeAppBinding.tvScno.text = arguments?.getString("scno")
        // Old-meter section: meter number and its four readings, one per EP, MP, NH and OP suffix.
        todmchangeAppBinding.tvOldMtrNumber.text = arguments?.getString("olMeterNumber")
        todmchangeAppBinding.tvOldMtrReadingEP.text = arguments?.getString("oldmeterreadingEP")
        todmchangeAppBinding.tvOldMtrReadingMP.text = arguments?.getString("oldmeterreadingMP")
        todmchangeAppBinding.tvOldMtrReadingNH.text = arguments?.getString("oldmeterreadingNH")
        todmchangeAppBinding.tvOldMtrReadingOP.text = arguments?.getString("oldmeterreadingOP")

        //NewMtr details
        todmchangeAppBinding.tvNewMtrNumber.text = arguments?.getString("newmeterno")
        // The keys begin with "neweterreading" as written; they must match the keys the caller
        // puts in the arguments.
        todmchangeAppBinding.tvNewMtrReadingEP.text = arguments?.getString("neweterreadingEP")
        todmchangeAppBinding.tvNewMtrReadingMP.text = arguments?.getString("neweterreadingMP")
        todmchangeAppBinding.tvNewMtrReadingNH.text = arguments?.getString("neweterreadingNH")
        todmchangeAppBinding.tvNewMtrReadingOP.text = arguments?.getString("neweterreadingOP")
        todmchangeAppBinding.tvNewMtrChangeDate.text = arguments?.getString("newmtrrdgdate")
        arguments?.getString("newmeterno")
    }

    /**
     * Approve and Reject clear any earlier error on this fragment's ViewModel before opening their
     * dialogs. Each image card starts an FTP download on an IO coroutine and, without waiting for
     * it, toggles the card. The download runs on every tap, including the tap that collapses the
     * card.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_approve -> {
                viewModel.errorMessage.value = null
                showApproveAlert()
            }
            R.id.btn_reject -> {
                viewModel.errorMessage.value = null
                showRejectAlert()
            }
            // Image cards: load the image from FTP and toggle the card
            R.id.cl_oldMeterImg -> {
                // The first argument is the name segment placed between the account number and the
                // date to form the remote file name.
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                        "TOD_OldMeterImage_",
                        requireView().findViewById(R.id.img_oldMtr),
                        requireView().findViewById(R.id.loader_oldimg),
                        requireView().findViewById(R.id.tv_oldImgNotFound),
                    )
                }
                // Runs on the main thread right after the launch, so the card opens while the
                // loader set by the coroutine is still visible.
                expendCardView(
                    requireView().findViewById(R.id.cv_oldMtrImage),
                    requireView().findViewById(R.id.oldMtrimgCL),
                    show_imgOldMtrIcon
                )
            }
            R.id.cl_newMeterImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                        "TOD_NewMeterImage_",
                        requireView().findViewById(R.id.img_newMtr),
                        requireView().findViewById(R.id.loader_newImg),
                        requireView().findViewById(R.id.tv_newImgNotFound),
                    )
                }
                expendCardView(
                    requireView().findViewById(R.id.cv_newMtrImage),
                    requireView().findViewById(R.id.newMtrimgCL),
                    show_imgNewMtrIcon
                )
            }

            // Sealing certificate card: same download-and-toggle pattern with its own image,
            // loader and not-found views.
            R.id.cl_sealingCertificate -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                        "TOD_SealingCertificateImage_",
                        requireView().findViewById(R.id.img_sealingCertificate),
                        requireView().findViewById(R.id.loader_sealingCerimg),
                        requireView().findViewById(R.id.tv_sealingNotFound),
                    )
                }
                expendCardView(
                    requireView().findViewById(R.id.cv_sealingCertificateImg),
                    requireView().findViewById(R.id.sealingCertificateimgCL),
                    show_imgsealingCertificateIcon
                )
            }
            // The customer and officer cards look up their arrow icons from the view each time
            // instead of using cached fields.
            R.id.cl_customerImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                        "TOD_ConsumerSign_",
                        requireView().findViewById(R.id.img_customer_ae),
                        requireView().findViewById(R.id.loader_customer_ae),
                        requireView().findViewById(R.id.tv_customerNotFound_ae),
                    )
                }
                expendCardView(
                    requireView().findViewById(R.id.cv_customerImage_ae),
                    requireView().findViewById(R.id.CustomerCL_ae),
                    requireView().findViewById(R.id.show_imgCustomerIcon_ae)
                )
            }
            R.id.cl_officerImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                        "TOD_OfficerSign_",
                        requireView().findViewById(R.id.img_officer_ae),
                        requireView().findViewById(R.id.loader_officer_ae),
                        requireView().findViewById(R.id.tv_officerNotFound_ae),
                    )
                }
                expendCardView(
                    requireView().findViewById(R.id.cv_officerImage_ae),
                    requireView().findViewById(R.id.officerCL_ae),
                    requireView().findViewById(R.id.show_imgofficerIcon_ae)
                )
            }
        }
    }


    /**
     * Builds the approval dialog. It prefills the four editable unit fields from the
     * assessedunits1 arguments, prefills the amount and average unit fields from the NH arguments,
     * and computes CGST and SGST from the NH assessed amount. When OK is tapped, the dialog fields
     * as edited are read and passed to meterChangeApproval.
     */
    fun showApproveAlert() {
        val dialogBuilder = AlertDialog.Builder(context)
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.tod_mapproval_alert, null)
        dialogBuilder.setView(messageBoxView)

        dialogBuilder.setCancelable(true)
        // Arguments are read once when the dialog opens; the OK handler below captures these
        // locals.
        var consNumber = arguments?.getString("scno")

        val tod = ""

        var loadType = arguments?.getString("loadtype")
        var mtrType = arguments?.getString("mtrtype")

        // The four averages come from the assessedunits keys, while the editable unit fields below
        // use the separate assessedunits1 keys.
        var averageUnits0 = arguments?.getString("assessedunitsNH")
        var averageUnits1 = arguments?.getString("assessedunitsEP")
        var averageUnits2 = arguments?.getString("assessedunitsOP")
        var averageUnits3 = arguments?.getString("assessedunitsMP")

        val assessedUnitsNH = arguments?.getString("assessedunits1NH")
        val assessedunitsEP = arguments?.getString("assessedunits1EP")
        val assessedunitsOP = arguments?.getString("assessedunits1OP")
        val assessedunitsMP = arguments?.getString("assessedunits1MP")

        var assessedAmountNH = arguments?.getString("accessedamountNH")
        var assessedAmountEP = arguments?.getString("accessedamountEP")
        var assessedAmountOP = arguments?.getString("accessedamountOP")
        var assessedAmountMP = arguments?.getString("accessedamountMP")

        val etassessedUnitsNH =
            messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsNH)
        etassessedUnitsNH.setText(assessedUnitsNH)

        val etassessedUnitsEP =
            messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsEP)
        etassessedUnitsEP.setText(assessedunitsEP)

        val etassessedUnitsOP =
            messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsOP)
        etassessedUnitsOP.setText(assessedunitsOP)

        val etassessedUnitsMP =
            messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsMP)
        etassessedUnitsMP.setText(assessedunitsMP)


        val et_assessedAmount =
            messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove)
        et_assessedAmount.setText(arguments?.getString("accessedamountNH"))

        val et_averageUnit = messageBoxView.findViewById<TextInputEditText>(R.id.et_averageUnit)
        et_averageUnit.setText(arguments?.getString("assessedunitsNH"))

        Log.d("ndsucessAlert", "" + abc)
        Log.d("ndsucessAlert", "" + assessedUnitsNH)


        // assessedAmountNH must be present, because the !! throws otherwise. An amount of exactly
        // the text 0 skips the division and writes 0 into both tax fields.
        if (assessedAmountNH!! == "0") {
            Log.d("TAG", "showApproveAlert: has focus ${assessedAmountNH}")

            val cgst = messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst)
            cgst.setText("0")

            val sgst = messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst)
            sgst.setText("0")
        } else {

            // The amount includes 18% GST, split equally into CGST and SGST
            Log.d("abc", "gst" + assessedAmountNH)
            // Treats the amount as 118 percent of a base: base = amount × 100 / 118, tax = amount
            // − base, and each half goes to CGST and SGST. For 118 the base is 100 and the tax is
            // 18, so each field shows 9.0. Text that is not a number makes toFloat throw here.
            val cal_gst = (assessedAmountNH.toFloat() * 100) / 118
            Log.d("abc", "gst" + cal_gst)
            val minus_amt = assessedAmountNH.toFloat() - cal_gst
            Log.d("abc", "amt " + minus_amt)
            val final_gst = (minus_amt.toFloat() / 2).toFloat()
            Log.d("abc", "final " + final_gst)

            val cgst = messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst)
            cgst.setText(final_gst.toString())

            val sgst = messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst)
            sgst.setText(final_gst.toString())


        }

        val etAmountApprove =
            messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove)
        // Added after the amount field was prefilled, so the initial setText does not run it. Each
        // later edit recomputes with the same formula, and empty or unparsable text counts as 0,
        // giving 0.0 in both tax fields.
        etAmountApprove.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Recalculate the GST split for the edited amount
                val amount = s.toString().toFloatOrNull() ?: 0f
                val final_gst = (amount - (amount * 100) / 118) / 2
                messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst)
                    .setText(final_gst.toString())
                messageBoxView.findViewById<TextInputEditText>(R.id.et_sgst)
                    .setText(final_gst.toString())
            }
        })


        // Replaces any missing argument with an empty string or 0, so the !! calls on these locals
        // in the OK handler cannot throw.
        if (consNumber == null ||
            averageUnits0 == null ||
            averageUnits1 == null ||
            averageUnits2 == null ||
            averageUnits3 == null ||
            loadType == null ||
            mtrType == null ||
            assessedAmountEP == null ||
            assessedAmountOP == null ||
            assessedAmountMP == null
        ) {
            consNumber = consNumber ?: ""
            averageUnits0 = averageUnits0 ?: "0"
            averageUnits1 = averageUnits1 ?: "0"
            averageUnits2 = averageUnits2 ?: "0"
            averageUnits3 = averageUnits3 ?: "0"
            loadType = loadType ?: ""
            mtrType = mtrType ?: ""
            assessedAmountNH = assessedAmountNH ?: "0"
            assessedAmountEP = assessedAmountEP ?: "0"
            assessedAmountOP = assessedAmountOP ?: "0"
            assessedAmountMP = assessedAmountMP ?: "0"
        }

        // show() creates and displays the dialog; the returned instance is kept so that both
        // buttons can dismiss it.
        val messageBoxInstance = dialogBuilder.show()
        val ok_button = messageBoxView.findViewById<NeumorphButton>(R.id.ok_button)
        ok_button.setOnClickListener {
            // Shows the blocking loader before sending; it is hidden by the response observer or
            // the error observer in meterChangeApproval.
            ProgressDialog.displayLoading(context, false)
            val approveReason =
                messageBoxView.findViewById<TextInputEditText>(R.id.et_approveReason).text.toString()

            // Removes every whitespace character, including the spaces between words, before the
            // reason is sent.
            val approveReasonWithoutSpace = approveReason.replace("\\s".toRegex(), "")

            val acess_amt =
                messageBoxView.findViewById<TextInputEditText>(R.id.et_assessedAmountapprove).text.toString()

            val avg_unit =
                messageBoxView.findViewById<TextInputEditText>(R.id.et_averageUnit).text.toString()

            // Sends the four unit fields, the average unit and the NH amount as edited in the
            // dialog. The EP, OP and MP amounts and averages come from the arguments, and the CGST
            // field text is sent as c_gst.
            meterChangeApproval(
                requireContext(),
                consNumber!!,

                tod,
                messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsNH).text.toString(),
                //etassessedUnitsOP
                messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsOP).text.toString(),
                //etassessedUnitsEP
                messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsEP).text.toString(),
                //etassessedUnitsMP
                messageBoxView.findViewById<TextInputEditText>(R.id.etapprove_assessedUnitsMP).text.toString(),
                approveReasonWithoutSpace,
                loadType!!,
                mtrType!!,
                avg_unit,
                averageUnits1!!,
                averageUnits2!!,
                averageUnits3!!,
                acess_amt,
                assessedAmountEP!!,
                assessedAmountOP!!,
                assessedAmountMP!!,
                messageBoxView.findViewById<TextInputEditText>(R.id.et_cgst).text.toString()
            )
            // Dismissed straight after sending; the result arrives later through LiveData and
            // opens its own alert.
            messageBoxInstance.dismiss()
        }
        val btn_cancel = messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel)
        btn_cancel.setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Opens the reject dialog. On OK it forwards the typed reason and the argument values
     * unchanged to rejectApproval; only the reason can be edited.
     */
    fun showRejectAlert() {
        val dialogBilder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val viewReject = inflater.inflate(R.layout.todmtr_reject_alert, null)
        dialogBilder.setView(viewReject)
        dialogBilder.setCancelable(true)

        // Shown before the arguments are read; the two button handlers only need the instance to
        // dismiss it.
        val messageBoxInstance = dialogBilder.show()

        val consNumber = arguments?.getString("scno")
        val loadType = arguments?.getString("loadtype")
        val mtrType = arguments?.getString("mtrtype")

        val averageUnits0 = arguments?.getString("assessedunitsNH")
        val averageUnits1 = arguments?.getString("assessedunitsEP")
        val averageUnits2 = arguments?.getString("assessedunitsOP")
        val averageUnits3 = arguments?.getString("assessedunitsMP")

        // The assessedunits1 values are forwarded as the reject body's unit fields, and the
        // assessedunits values as its averages.
        val assessedUnitsNH = arguments?.getString("assessedunits1NH")
        val assessedunitsEP = arguments?.getString("assessedunits1EP")
        val assessedunitsOP = arguments?.getString("assessedunits1OP")
        val assessedunitsMP = arguments?.getString("assessedunits1MP")


        val assessedAmountNH = arguments?.getString("accessedamountNH")
        val assessedAmountEP = arguments?.getString("accessedamountEP")
        val assessedAmountOP = arguments?.getString("accessedamountOP")
        val assessedAmountMP = arguments?.getString("accessedamountMP")

        val ok_button_reject = viewReject.findViewById<NeumorphButton>(R.id.ok_button_reject)
        ok_button_reject.setOnClickListener {
            val reason = viewReject.findViewById<TextInputEditText>(R.id.et_reject).text.toString()
            val reasonWithoutSpace = reason.replace("\\s".toRegex(), "")
            ProgressDialog.displayLoading(context, false)
            // Account, load type and meter type fall back to empty strings. The eight unit and
            // amount arguments must be present, because each !! throws otherwise.
            rejectApproval(
                requireContext(),
                consNumber ?: "",
                reasonWithoutSpace,
                loadType ?: "",
                mtrType ?: "",
                averageUnits0!!,
                averageUnits1!!,
                averageUnits2!!,
                averageUnits3!!,
                assessedAmountNH!!,
                assessedAmountEP!!,
                assessedAmountOP!!,
                assessedAmountMP!!,
                assessedunitsEP!!,
                assessedunitsMP!!,
                assessedUnitsNH!!,
                assessedunitsOP!!
            )
            messageBoxInstance.dismiss()
        }

        val reject_btn_cancel = viewReject.findViewById<NeumorphButton>(R.id.reject_btn_cancel)
        reject_btn_cancel.setOnClickListener {
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Builds the header map from stored preferences, the release id and the current location,
     * builds an approval body, and posts both through the MeteringVM owned by HomePageActivity.
     * The response observer shows the success alert or a failure alert, and a separate
     * errorMessage observer shows a toast. The context must be a HomePageActivity, because the
     * cast throws otherwise.
     */
    fun meterChangeApproval(
        context: Context,
        consNumber: String,

        todid: String,
        assessedUnitsNH: String,
        assessedUnitsOP: String,
        assessedUnitsEP: String,
        assessedUnitsMP: String,

        approveReason: String,
        loadType: String,
        mtrType: String,

        averageUnits0: String,
        averageUnits1: String,
        averageUnits2: String,
        averageUnits3: String,

        assessedAmountNH: String,
        assessedAmountEP: String,
        assessedAmountOP: String,
        assessedAmountMP: String,

        c_gst: String,

        ) {


        // Header map. A missing preference is sent as the text null, because toString is called on
        // the nullable result.
        val mtrApprovalMap = HashMap<String, String>()

        mtrApprovalMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        mtrApprovalMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        mtrApprovalMap.put(
            "userCode",
            AppPreferences.preferences.getString("userCode", null).toString()
        )
        mtrApprovalMap.put(
            "appUserName",
            AppPreferences.preferences.getString("empLogin", null).toString()
        )

        // Release id comes from Constants rather than preferences; the second userimei put writes
        // the same key and value again.
        mtrApprovalMap.put("appReleaseId", Constants.releaseId)
        mtrApprovalMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )

        mtrApprovalMap.put(
            "appUserValue",
            AppPreferences.preferences.getString("appUserValue", null).toString()
        )
        // Sends the last known position, which is 0.0 before any fix.
        mtrApprovalMap.put("latitude", latitude.toString())
        mtrApprovalMap.put("longitude", longitude.toString())
        mtrApprovalMap.put(
            "userOffId",
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        )


        // Goes into the body, not the header map.
        val userId = AppPreferences.preferences.getString("empUserId", null)
            .toString()


        // Positional arguments: the action code A fills the first four slots, then amounts, units,
        // averages, load type, meter type and reason each repeat in groups of four, followed by
        // account and user id. The CGST value fills the last eight slots. This order must match
        // the constructor of TodMeterApproveRejectRequestModel.
        val mtrchgApprovalReqBody = TodMeterApproveRejectRequestModel(
            "A",
            "A",
            "A",
            "A",
            assessedAmountNH,
            assessedAmountEP,
            assessedAmountOP,
            assessedAmountMP,
            assessedUnitsNH,
            assessedUnitsEP,
            assessedUnitsOP,
            assessedUnitsMP,
            averageUnits0,
            averageUnits1,
            averageUnits2,
            averageUnits3,
            loadType,
            loadType,
            loadType,
            loadType,
            mtrType,
            mtrType,
            mtrType,
            mtrType,
            approveReason,
            approveReason,
            approveReason,
            approveReason,
            consNumber,
            userId,
            c_gst,
            c_gst,
            c_gst,
            c_gst,
            c_gst,
            c_gst,
            c_gst,
            c_gst,
        )


        val apiService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // Scoped to HomePageActivity, so this instance outlives the fragment and is separate from
        // the fragment-scoped viewModel field.
        val viewModel = ViewModelProviders.of(
            context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        // Cleared before the call so that an old message is not shown again when the error
        // observer below attaches.
        viewModel.errorMessage.value = null
        viewModel.getapproveRejectTodMtrChange(mtrApprovalMap, mtrchgApprovalReqBody)
            .observe(context as HomePageActivity) {
                ProgressDialog.hideLoading()
                // Status is compared case-sensitively with success. FAIL and any other outcome
                // show the same failure alert with statusMessage, while success shows statusMsg.
                if (it.isSuccessful && it.body()?.status.equals(
                        "success", false
                    )
                ) showSuccessAlert(it.body()?.statusMsg.toString())
                else if (it.body()?.status.equals("FAIL", false))
                    AlertDialogUtils.showFailedAlert(context, it.body()?.statusMessage.toString())
                else
                    AlertDialogUtils.showFailedAlert(context, it.body()?.statusMessage.toString())

            }
        // Removes earlier observers first, so repeated submissions do not stack several toasts for
        // one error.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                ProgressDialog.hideLoading()
                Toast.makeText(context, it.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Same request flow as meterChangeApproval, using the action code R and empty strings in the
     * eight tax slots; on success it shows the reject success alert. The cast and the toast use
     * the fragment's own context, while the failure alerts use the context passed in.
     */
    fun rejectApproval(
        context: Context,
        consNumber: String,
        reasonWithoutSpace: String,

        loadType: String,
        mtrType: String,

        averageUnits0: String,
        averageUnits1: String,
        averageUnits2: String,
        averageUnits3: String,

        assessedAmountNH: String,
        assessedAmountEP: String,
        assessedAmountOP: String,
        assessedAmountMP: String,

        assessedunitsEP: String,
        assessedunitsMP: String,
        assessedunitsNH: String,
        assessedunitsOP: String,

        ) {


        // Header map built exactly as in meterChangeApproval, with a missing preference sent as
        // the text null.
        val mtrRejectMap = HashMap<String, String>()

        mtrRejectMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        mtrRejectMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        mtrRejectMap.put(
            "userCode",
            AppPreferences.preferences.getString("userCode", null).toString()
        )
        mtrRejectMap.put(
            "appUserName",
            AppPreferences.preferences.getString("empLogin", null).toString()
        )

        mtrRejectMap.put("appReleaseId", Constants.releaseId)
        mtrRejectMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )

        mtrRejectMap.put(
            "appUserValue",
            AppPreferences.preferences.getString("appUserValue", null).toString()
        )
        mtrRejectMap.put("latitude", latitude.toString())
        mtrRejectMap.put("longitude", longitude.toString())
        mtrRejectMap.put(
            "userOffId",
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        )

        val userId = AppPreferences.preferences.getString("empUserId", null)
            .toString()


        // R in the first four slots marks rejection; the remaining positions follow the same order
        // as the approval body.
        val mtrchgRejectBody = TodMeterApproveRejectRequestModel(
            "R",
            "R",
            "R",
            "R",
            assessedAmountNH,
            assessedAmountEP,
            assessedAmountOP,
            assessedAmountMP,
            assessedunitsNH,
            assessedunitsEP,
            assessedunitsOP,
            assessedunitsMP,
            averageUnits0,
            averageUnits1,
            averageUnits2,
            averageUnits3,
            loadType,
            loadType,
            loadType,
            loadType,
            mtrType,
            mtrType,
            mtrType,
            mtrType,
            reasonWithoutSpace,
            reasonWithoutSpace,
            reasonWithoutSpace,
            reasonWithoutSpace,
            consNumber,
            userId,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )


        val apiService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // this.context must be a HomePageActivity, because the cast throws otherwise; it returns
        // the same activity-scoped instance that approval uses.
        val viewModelReject = ViewModelProviders.of(
            this.context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        viewModelReject.errorMessage.value = null
        // Response handling mirrors approval, except that success opens showSuccessRejectAlert
        // with the nullable statusMsg.
        viewModelReject.getapproveRejectTodMtrChange(mtrRejectMap, mtrchgRejectBody)
            .observe(this.context as HomePageActivity) {
                ProgressDialog.hideLoading()
                if (it.isSuccessful && it.body()?.status.equals(
                        "success",
                        false
                    )
                ) showSuccessRejectAlert(it.body()?.statusMsg)
                else if (it.body()?.status.equals("FAIL", false))
                    AlertDialogUtils.showFailedAlert(context, it.body()?.statusMessage.toString())
                else
                    AlertDialogUtils.showFailedAlert(context, it.body()?.statusMessage.toString())
            }
        // Drops earlier error observers before attaching a new one, so one error shows one toast.
        viewModelReject.errorMessage.removeObservers(viewLifecycleOwner)
        viewModelReject.errorMessage.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                ProgressDialog.hideLoading()
                Toast.makeText(this.context, it.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Toggles the content layout inside a card. A visible layout becomes GONE and shows the down
     * arrow; otherwise the layout becomes VISIBLE and shows the up arrow. beginDelayedTransition
     * is called before each visibility change so that the card animates the resize.
     */
    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView) {
        if (clayout.visibility == View.VISIBLE) {
            // Collapse the card
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_arrow_drop_down)
        } else {
            // Expand the card
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_arrow_drop_up)
        }
    }


    /**
     * Runs on the caller's IO dispatcher and switches to Main only to touch views. It logs in to
     * the configured FTP server, builds the remote name from the account number, imageType and the
     * change date, checks that the file exists, downloads it into memory and decodes it into the
     * ImageView. Socket, host, IO and date-parse failures hide the loader, show the not-found text
     * and a toast.
     */
    suspend fun connnectingwithFTP(
        imageType: String,
        imageView: ImageView,
        loader: LottieAnimationView,
        tvImgNotFound: TextView,
    ) {
        val mFtpClient = FTPClient()
        try {
            // The loader is made visible on Main before any network call, so it shows while the
            // connection is opened.
            withContext(Dispatchers.Main) { loader.visibility = View.VISIBLE }
            mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
            mFtpClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD)
            mFtpClient.changeWorkingDirectory("/MeterChangeImages/")
            val sdf = SimpleDateFormat("ddMMyyyy", Locale.ENGLISH)
            // A missing changedate becomes an empty string, which parse rejects with
            // ParseException, handled in the catch below.
            val dateString = arguments?.getString("changedate")
            // Reads the argument in dd-MMM-yyyy form and writes it back as ddMMyyyy, the
            // eight-digit form used in the file name.
            val dateInString = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(dateString.orEmpty())
            val newDateInString = sdf.format(dateInString)
            val tempArray = arrayListOf<String>()
            // Passive mode is set before listing and retrieving, so the client opens the data
            // connections.
            mFtpClient.enterLocalPassiveMode()
            // File name: <accountNo><imageType><ddMMyyyy>.jpg
            val accountNo = arguments?.getString("accountNo")
            // An empty result means no file has that exact name, so the not-found text is shown
            // and the method returns early; finally still disconnects.
            val mFileArray = mFtpClient.listFiles("$accountNo$imageType$newDateInString.jpg")
            if (mFileArray.size < 1) {
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.visibility = View.VISIBLE
                }
                return
            }
            val outputStream = ByteArrayOutputStream()
            // Binary mode keeps the JPEG bytes from being changed by ASCII line-ending conversion.
            mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)
            mFtpClient.retrieveFile("$accountNo$imageType$newDateInString.jpg", outputStream)
            val bitmapImage =
                BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size())
            withContext(Dispatchers.Main) {
                if (bitmapImage != null) imageView.setImageBitmap(bitmapImage) else tvImgNotFound.visibility = View.VISIBLE
                loader.visibility = View.GONE
            }
            outputStream.close()
            // After this disconnect isConnected is false, so finally skips a second disconnect.
            mFtpClient.disconnect()

        } catch (e: SocketException) {
            e.printStackTrace()
            // Each catch shows the same not-found state and toast through showImageNotFound.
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
            // Runs on every path, including the early return and caught failures, and disconnects
            // only a client that is still connected.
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
     * Shared failure display for the caught exceptions in connnectingwithFTP; it switches to Main
     * because it is called from the IO coroutine.
     */
    private suspend fun showImageNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
        withContext(Dispatchers.Main) {
            loader.visibility = View.GONE
            tvImgNotFound.visibility = View.VISIBLE
            Toast.makeText(context, "Unable to load image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Non-cancelable, so the only way out is the button, which dismisses the alert and replaces
     * frag_container with TodMeterChangeApprovalFragment.
     */
    fun showSuccessAlert(message: String?) {
        val dialogBilder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val messageBoxView = inflater.inflate(R.layout.success_layout, null)
        dialogBilder.setView(messageBoxView)
        dialogBilder.setCancelable(false)

        val tv_information = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        // A null message leaves the info text empty.
        tv_information.text = message
        val messageBoxInstance = dialogBilder.show()
        val success_button = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        success_button.setOnClickListener {
            messageBoxInstance.dismiss()
            // fragmentManager is null once the fragment is detached; the safe calls then skip the
            // navigation.
            val fragmentManager = fragmentManager
            val transaction = fragmentManager?.beginTransaction()
            transaction?.replace(R.id.frag_container, TodMeterChangeApprovalFragment())
            transaction?.commit()

        }
    }

    /**
     * Same as showSuccessAlert but inflates the reject success layout.
     */
    fun showSuccessRejectAlert(message: String?) {
        val dialogBilder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val messageBoxView = inflater.inflate(R.layout.reject_success_layout, null)
        dialogBilder.setView(messageBoxView)
        dialogBilder.setCancelable(false)

        val tv_information = messageBoxView.findViewById<TextView>(R.id.tv_success_info)
        tv_information.text = message

        val messageBoxInstance = dialogBilder.show()
        val success_button = messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
        success_button.setOnClickListener {
            messageBoxInstance.dismiss()
            val fragmentManager = fragmentManager
            val transaction = fragmentManager?.beginTransaction()
            transaction?.replace(R.id.frag_container, TodMeterChangeApprovalFragment())
            transaction?.commit()
        }
    }

    /**
     * Sets the flag first so that onResume will not start a second observer. Updates are observed
     * with viewLifecycleOwner, so they stop when the view is destroyed, and each fix overwrites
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
