/*
 * Shows one meter-change request for review and lets the user approve or reject it. Every detail
 * arrives as a string in the fragment arguments and is copied into fields and on-screen text. The
 * user can correct readings and pick old and new material and valuation; those choices and the
 * last location fix go into the approval body sent through MeteringVM. Meter, seal-certificate and
 * signature images download from an FTP server on demand into cards that expand and collapse. On
 * approval the server may return one particular date message; that opens a dialog that deletes the
 * request, and every other outcome ends in a success or failure alert.
 */
package com.syvoria.upcl.fam.LineMan.Metering.NonTod

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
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
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.Metering.Model.JeApprovalRequestModel
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialsDetails
import com.syvoria.upcl.fam.Metering.MChangeApproval.MtrChangeApprovalFragment
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeRejectReqModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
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
import soup.neumorphism.NeumorphButton

class JeApprovalFragment : Fragment() , View.OnClickListener{
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var scaleFactor = 1.0f
    lateinit var btn_approve: Button
    lateinit var btn_reject: Button
    lateinit var viewModel: MeteringVM
    lateinit var show_imgOldMtrIcon: ImageView
    lateinit var progressDialog: LinearProgressIndicator
    lateinit var show_imgNewMtrIcon: ImageView
    lateinit var headerText: TextView
    lateinit var show_imgsealingCertificateIcon: ImageView
    lateinit var meterAll: CheckBox
    /**
     * Fixed display labels for the old-meter valuation dropdown. Its item-click listener turns
     * each label into a short code.
     */
    private lateinit var old_valuation_list: List<String>
    /**
     * Labels for the new-meter valuation dropdown. There are only two, and each maps to a code
     * when picked.
     */
    private lateinit var new_valuation_list: List<String>
    /**
     * The material list from the last successful material() response. Its names fill the two
     * material dropdowns, and its ids are looked up by name when an item is picked.
     */
    private lateinit var materialList: List<MaterialsDetails>

    /**
     * Stays 0.0 until the first fix from LocationLiveData arrives. meterChangeApproval sends
     * whatever value is current, so an approval made before any fix carries 0.0.
     */
    var latitude: Double = 0.0
    var longitude:Double = 0.0
    /**
     * Guards against a second LocationLiveData observer, since both onCreateView and onResume can
     * start location updates.
     */
    private var locationStarted = false

    /**
     * These start from the fragment arguments and are then overwritten by the dropdown listeners.
     * Whatever they hold when the user approves goes into the request body.
     */
    var oldMaterialId: String = ""
    var oldMaterialName: String = ""
    var oldValuationId: String = ""
    var oldValuationName: String = ""

    var newMaterialId: String = ""
    var newMaterialName: String = ""
    var newValuationId: String = ""
    var newValuationName: String = ""

    /**
     * Copied from the arguments in initView. Most of them are sent back unchanged in the approval
     * body, while the readings are re-read from the editable fields.
     */
    var accountNumber: String = ""
    var address: String = ""
    var additionalRemarks: String = ""
    var averageUnitsKvah: String = ""
    var averageUnitsKwh: String = ""
    var categoryName: String = ""
    var consumerName: String = ""
    var meterChangeDate: String = ""
    var newMeterBodySealNumber1: String = ""
    var newMeterBodySealNumber2: String = ""
    var newMeterCapacity: String = ""
    var newMeterCapacityName: String = ""
    var newMeterClassOfAccuracy: String = ""
    var newMeterCoverSealNumber1: String = ""
    var newMeterCoverSealNumber2: String = ""
    var newMeterDigit: String = ""
    var newMeterInitialReadingCmd: String = ""
    var newMeterInitialReadingkvah: String = ""
    var newMeterInitialReadingkwh: String = ""
    var newMeterMake: String = ""
    var newMeterManufacturer: String = ""
    var newMeterMf: String = ""
    var newMeterNumber: String = ""
    var newMeterPhase: String = ""
    var newMeterSealingReferenceNumber: String = ""
    var newMeterTerminalSealNumber1: String = ""
    var newMeterTerminalSealNumber2: String = ""
    var newMeterType: String = ""
    var newMeterVoltage: String = ""
    var oldMeterFinalReadingCmd: String = ""
    var oldMeterFinalReadingKvah: String = ""
    var oldMeterFinalReadingKwh: String = ""
    var oldMeterNumber: String = ""
    var oldMeterStatusAtMeterChange: String = ""
    var previousMeterReadingDate: String = ""
    var regnum: String = ""
    var remarks: String = ""
    var requestId: String = ""
    var serviceNumber: String = ""
    var solarFlag: String = ""


    /**
     * Builds the screen in a fixed order: bind views and fill them from the arguments, create the
     * fragment-scoped MeteringVM, start location or ask for permission, attach click handling,
     * then load the dropdown data.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view= inflater.inflate(R.layout.fragment_je_approval, container, false)
        // Must run first because headerText and the other lateinit views used below are only
        // assigned inside initView.
        initView(view)
        headerText.setText("Meter Change Detail")
        val api =MyApi.getInstance()
        val repository= MetringRepo(api)
        // Scoped to this fragment, so the view model lives as long as the fragment. getMaterial
        // and both submit paths need it, which is why it is created before getMaterial is called.
        viewModel= ViewModelProvider(this,
            MyViewModelFactory(repository)
        ).get(MeteringVM::class.java)

        // Without permission this only makes the request; onResume starts the updates once
        // permission is granted and the fragment is resumed again.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        // All seven clickable views share this fragment as their listener, and onClick tells them
        // apart by view id.
        btn_approve.setOnClickListener(this)
        btn_reject.setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_sealingCertificate).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_oldMeterImg).setOnClickListener (this)
        view.findViewById<ConstraintLayout>(R.id.cl_newMeterImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_customerImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_officerImg).setOnClickListener(this)

        // The material dropdowns fill asynchronously when the response arrives, but the valuation
        // dropdowns use fixed lists and are ready at once.
        getMaterial()
        oldValuationList(view)
        newValuationList(view)


        return view
    }

    /**
     * Binds the fixed views, then copies every argument into its field and puts the values on
     * screen.
     */
    private fun initView(view: View) {
        headerText = view.findViewById(R.id.header_text)
        progressDialog = view.findViewById(R.id.progress_horizontal)
        btn_reject = view.findViewById(R.id.btn_reject)
        btn_approve = view.findViewById(R.id.btn_approve)
         show_imgOldMtrIcon = view.findViewById(R.id.show_imgOldMtrIcon)
         show_imgNewMtrIcon = view.findViewById(R.id.show_imgNewMtrIcon)
         show_imgsealingCertificateIcon = view.findViewById(R.id.show_imgsealingCertificateIcon)
        meterAll = view.findViewById<CheckBox>(R.id.meterAll)

        progressDialog.visibility=View.GONE

        // getString returns null for a missing key, and toString on that null gives the text
        // "null". This is why most values below pass through replace("null","") before they are
        // shown.
        oldMaterialId = arguments?.getString("oldMaterialId").toString()
        oldValuationId= arguments?.getString("oldValuationId").toString()
        newMaterialId = arguments?.getString("newMaterialId").toString()
        newValuationId = arguments?.getString("newValuationId").toString()

        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName= arguments?.getString("oldValuationName").toString()
        newMaterialName = arguments?.getString("newMaterialName").toString()
        newValuationName = arguments?.getString("newValuationName").toString()

        serviceNumber = arguments?.getString("serviceNumber").toString()
        address= arguments?.getString("address").toString()
        consumerName = arguments?.getString("consumerName").toString()
        previousMeterReadingDate = arguments?.getString("previousMeterReadingDate").toString()
        categoryName = arguments?.getString("categoryName").toString()
        averageUnitsKwh = arguments?.getString("averageUnitsKwh").toString()
        averageUnitsKvah = arguments?.getString("averageUnitsKvah").toString()

        requestId = arguments?.getString("requestId").toString()
        accountNumber = arguments?.getString("accountNumber").toString()
        additionalRemarks = arguments?.getString("additionalRemarks").toString()
         meterChangeDate = arguments?.getString("meterChangeDate").toString()
         newMeterBodySealNumber1 = arguments?.getString("newMeterBodySealNumber1").toString()
         newMeterBodySealNumber2 = arguments?.getString("newMeterBodySealNumber2").toString()
         newMeterCapacity = arguments?.getString("newMeterCapacity").toString()
        newMeterCapacityName = arguments?.getString("newMeterCapacityName").toString()
         newMeterClassOfAccuracy = arguments?.getString("newMeterClassOfAccuracy").toString()
        newMeterCoverSealNumber1 = arguments?.getString("newMeterCoverSealNumber1").toString()
        newMeterCoverSealNumber2 = arguments?.getString("newMeterCoverSealNumber2").toString()
         newMeterDigit = arguments?.getString("newMeterDigit").toString()
         newMeterInitialReadingCmd = arguments?.getString("newMeterInitialReadingCmd").toString()
         newMeterInitialReadingkvah = arguments?.getString("newMeterInitialReadingkvah").toString()
         newMeterInitialReadingkwh = arguments?.getString("newMeterInitialReadingkwh").toString()
         newMeterMake = arguments?.getString("newMeterMake").toString()
         newMeterManufacturer = arguments?.getString("newMeterManufacturer").toString()
         newMeterMf = arguments?.getString("newMeterMf").toString()
         newMeterNumber = arguments?.getString("newMeterNumber").toString()
         newMeterPhase = arguments?.getString("newMeterPhase").toString()
         newMeterSealingReferenceNumber = arguments?.getString("newMeterSealingReferenceNumber").toString()
         newMeterTerminalSealNumber1 = arguments?.getString("newMeterTerminalSealNumber1").toString()
         newMeterTerminalSealNumber2 = arguments?.getString("newMeterTerminalSealNumber2").toString()
         newMeterType = arguments?.getString("newMeterType").toString()
         newMeterVoltage = arguments?.getString("newMeterVoltage").toString()
         oldMeterFinalReadingCmd = arguments?.getString("oldMeterFinalReadingCmd").toString()
         oldMeterFinalReadingKvah = arguments?.getString("oldMeterFinalReadingKvah").toString()
         oldMeterFinalReadingKwh = arguments?.getString("oldMeterFinalReadingKwh").toString()
         oldMeterNumber = arguments?.getString("oldMeterNumber").toString()
         oldMeterStatusAtMeterChange = arguments?.getString("oldMeterStatusAtMeterChange").toString()
         regnum = arguments?.getString("regnum").toString()
         remarks = arguments?.getString("remarks").toString()
         solarFlag = arguments?.getString("solarFlag").toString()

        // From here the views are filled. The reading fields are editable inputs, and
        // meterChangeApproval reads them again when it builds the request.
        view.findViewById<TextView>(R.id.tv_avgKwh).setText(averageUnitsKwh)
        view.findViewById<TextView>(R.id.tv_avgKVAH).setText(averageUnitsKvah)
        view.findViewById<TextView>(R.id.tv_scNo).setText(serviceNumber.replace("null",""))
        view.findViewById<TextView>(R.id.tv_scName).setText(consumerName.replace("null",""))
        view.findViewById<TextView>(R.id.tv_previousReading).setText(previousMeterReadingDate.replace("null",""))
        view.findViewById<TextView>(R.id.tv_category).setText(categoryName.replace("null",""))
        // "%20" in the remarks argument becomes a space for display. The editable remarks field
        // below gets the same treatment, and its text later becomes the JE remarks sent on approve
        // or reject.
        view.findViewById<TextView>(R.id.tv_remarks).setText(additionalRemarks.replace("%20"," ").replace("null",""))
        view.findViewById<TextInputEditText>(R.id.et_remarks_je).setText(additionalRemarks.replace("%20"," ").replace("null"," ").toString())
        view.findViewById<TextView>(R.id.tv_address).setText(address.replace("null",""))
        view.findViewById<TextView>(R.id.tv_accNum).setText(accountNumber.replace("null",""))
        view.findViewById<TextView>(R.id.tv_mChangeDate).setText(meterChangeDate.replace("null",""))

        view.findViewById<TextView>(R.id.tv_oldMtrNumber).setText(oldMeterNumber.replace("null",""))
        view.findViewById<TextView>(R.id.tv_oldMtrType).setText("")
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText(oldMeterFinalReadingKvah.replace("null",""))
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText(oldMeterFinalReadingKwh.replace("null",""))
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKW).setText(oldMeterFinalReadingCmd.replace("null",""))

        view.findViewById<TextView>(R.id.tv_newMtrNumber).setText(newMeterNumber.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMtrType).setText(newMeterType.replace("null",""))
        view.findViewById<TextInputEditText>(R.id.et_initialReadingKVAH).setText(newMeterInitialReadingkvah.replace("null",""))
        view.findViewById<TextInputEditText>(R.id.et_initialReadingKWH).setText(newMeterInitialReadingkwh.replace("null",""))
        view.findViewById<TextInputEditText>(R.id.et_initialReadingKW).setText(newMeterInitialReadingCmd.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMeterMf).setText(newMeterMf.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMeterPhase).setText(newMeterPhase.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMeterDigit).setText(newMeterDigit.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMeterMake).setText(newMeterMake.replace("null",""))
        // The capacity shows its name with an ampere suffix, so "10-60" is shown as "10-60 A".
        view.findViewById<TextView>(R.id.tv_newMeterCapacity).setText(newMeterCapacityName.replace("null","")+" A")
        view.findViewById<TextView>(R.id.tv_newMtrReadingDate).setText("".replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMeterBodySeal).setText(newMeterBodySealNumber1.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMeterBodySeal2).setText(newMeterBodySealNumber2.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMetercoverSeal1).setText(newMeterCoverSealNumber1.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMetercoverSeal2).setText(newMeterCoverSealNumber2.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMeterSealingReferenceNo).setText(newMeterSealingReferenceNumber.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMeterTerminalSeal).setText(newMeterTerminalSealNumber1.replace("null",""))
        view.findViewById<TextView>(R.id.tv_newMeterTerminalSeal2).setText(newMeterTerminalSealNumber2.replace("null",""))

    }
     /**
      * Approve runs validation before anything is sent. Reject submits right away. The five image
      * headers each start an FTP download and toggle their card.
      */
     override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_approve -> {
                // && short-circuits, so materialValidation and its snackbar only run when the
                // reading check passes.
                if (readingValidation() && materialValidation()) {
                    // Clearing the shared error LiveData first means the observer registered in
                    // meterChangeApproval does not get an old message replayed as soon as it
                    // subscribes.
                    viewModel.errorMessage.value = null
                    confirmAlert()
                }
            }
            R.id.btn_reject -> {
                viewModel.errorMessage.value = null
                // Reject sends zero for all three adjustment values. The reason is the current JE
                // remarks text, and the designation id comes from preferences.
                rejectApproval(requireContext(), accountNumber, AppPreferences.preferences.getString("empDesigId", null), "0", "0", "0",
                    requireView().findViewById<TextInputEditText>(R.id.et_remarks_je).text.toString())
            }

            R.id.cl_oldMeterImg -> {
                // The download runs on the IO dispatcher while the card toggles straight away on
                // the main thread, so the card opens showing the loader. Each tap starts a fresh
                // download, including a tap that collapses the card.
                lifecycleScope.launch(Dispatchers.IO) {
                    val img_oldMtr = requireView().findViewById<ZoomClass>(R.id.img_oldMtr)
                    val loader_oldimg = requireView().findViewById<LottieAnimationView>(R.id.loader_oldimg)
                    val tv_oldmgNotFound = requireView().findViewById<TextView>(R.id.tv_oldImgNotFound)

                    // The middle part of the remote file name comes from this tag. The other four
                    // headers differ only in the tag and in the views they pass.
                    connnectingwithFTP("_OldMeterImage_", img_oldMtr, loader_oldimg, tv_oldmgNotFound)
                }
                val cv_image = requireView().findViewById<CardView>(R.id.cv_oldMtrImage)
                val clayout = requireView().findViewById<ConstraintLayout>(R.id.oldMtrimgCL)
                expendCardView(cv_image, clayout, show_imgOldMtrIcon)
            }

            R.id.cl_newMeterImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val img_newMtr = requireView().findViewById<ZoomClass>(R.id.img_newMtr)
                    val loader_newimg = requireView().findViewById<LottieAnimationView>(R.id.loader_newImg)
                    val tv_newmgNotFound = requireView().findViewById<TextView>(R.id.tv_newImgNotFound)

                    connnectingwithFTP("_NewMeterImage_", img_newMtr, loader_newimg, tv_newmgNotFound)
                }
                val cv_image = requireView().findViewById<CardView>(R.id.cv_newMtrImage)
                val clayout = requireView().findViewById<ConstraintLayout>(R.id.newMtrimgCL)
                expendCardView(cv_image, clayout, show_imgNewMtrIcon)
            }

            R.id.cl_sealingCertificate -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val img_sealingCerimg = requireView().findViewById<ZoomClass>(R.id.img_sealingCertificate)
                    val loader_sealingCerimg =requireView().findViewById<LottieAnimationView>(R.id.loader_sealingCerimg)
                    val tv_sealingCernotFound = requireView().findViewById<TextView>(R.id.tv_sealingNotFound)

                    connnectingwithFTP("_SealingCertificateImage_", img_sealingCerimg, loader_sealingCerimg, tv_sealingCernotFound)

                }
                val cv_image = requireView().findViewById<CardView>(R.id.cv_sealingCertificateImg)
                val clayout = requireView().findViewById<ConstraintLayout>(R.id.sealingCertificateimgCL)
                expendCardView(cv_image, clayout, show_imgsealingCertificateIcon)
            }

            R.id.cl_customerImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val img_consumerimg =  requireView().findViewById<ZoomClass>(R.id.img_customer)
                    val loader_consumerimg = requireView().findViewById<LottieAnimationView>(R.id.loader_customer)
                    val tv_consumer_notFound = requireView().findViewById<TextView>(R.id.tv_customerNotFound)
                    connnectingwithFTP("_ConsumerSign_", img_consumerimg, loader_consumerimg, tv_consumer_notFound)

                }
                val cv_image = requireView().findViewById<CardView>(R.id.cv_customerImage)
                val clayout = requireView().findViewById<ConstraintLayout>(R.id.CustomerCL)
                val customerIcon = requireView().findViewById<ImageView>(R.id.show_imgCustomerIcon)
                expendCardView(cv_image, clayout, customerIcon)
            }

            R.id.cl_officerImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    val img_Officerimg =  requireView().findViewById<ZoomClass>(R.id.img_officer)
                    val loader_officerimg = requireView().findViewById<LottieAnimationView>(R.id.loader_officer)
                    val tv_officer_notFound = requireView().findViewById<TextView>(R.id.tv_officerNotFound)
                    connnectingwithFTP("_OfficerSign_", img_Officerimg, loader_officerimg, tv_officer_notFound)

                }
                val cv_image = requireView().findViewById<CardView>(R.id.cv_officerImage)
                val clayout = requireView().findViewById<ConstraintLayout>(R.id.officerCL)
                val customerIcon = requireView().findViewById<ImageView>(R.id.show_imgofficerIcon)
                expendCardView(cv_image, clayout, customerIcon)

            }

        }
    }

    /**
     * Sends the approval. It needs readingValidation, materialValidation and confirmAlert to have
     * passed first. The query map carries the app and user identity, status "A", remarks and
     * location; the body carries the request details together with the readings as the user has
     * edited them.
     */
    fun meterChangeApproval(){
        // The observers below hide this loader either when the response arrives or when a
        // non-empty error message appears.
        ProgressDialog.displayLoading(requireContext(),false)


        // Preference values go through toString, so a missing preference key is sent as the text
        // "null" and not left out.
        val mtrApprovalMap: MutableMap<String, String> = HashMap()
        mtrApprovalMap.put("appReleaseId", Constants.releaseId)
        mtrApprovalMap.put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        mtrApprovalMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())

        mtrApprovalMap.put("requestId", requestId)
        mtrApprovalMap.put("requestStatus", "A")
        mtrApprovalMap.put("jeuserId", AppPreferences.preferences.getString("empUserId", null).toString())
        // Any "%20" the user left in the remarks is turned back into spaces for this parameter.
        // The body further down takes the raw field text.
        mtrApprovalMap.put("remarks", requireView().findViewById<TextInputEditText>(R.id.et_remarks_je).text.toString().replace("%20"," "))
        mtrApprovalMap.put("latitude", latitude.toString())
        mtrApprovalMap.put("longitude", longitude.toString())
        mtrApprovalMap.put("userOffId", AppPreferences.preferences.getString("empOfficeid", null).toString())

        // The constructor is positional, so argument order must match JeApprovalRequestModel
        // exactly. The three reading pairs come from the input fields, and all other values come
        // from fields set by initView and the dropdown listeners.
        val mtrchgApprovalReqBody = JeApprovalRequestModel(
            oldMaterialId, oldValuationId, newMaterialId, newValuationId, "","","","",
            averageUnitsKwh, averageUnitsKvah, accountNumber,
            requireView().findViewById<TextInputEditText>(R.id.et_remarks_je).text.toString(), meterChangeDate,
            newMeterBodySealNumber1, newMeterBodySealNumber2, newMeterCapacity, newMeterClassOfAccuracy,
            newMeterCoverSealNumber1, newMeterCoverSealNumber2, newMeterDigit,
            requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKW).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH).text.toString(),
            newMeterMake, newMeterManufacturer, newMeterMf, newMeterNumber, newMeterPhase, newMeterSealingReferenceNumber,
            newMeterTerminalSealNumber1, newMeterTerminalSealNumber2, newMeterType, newMeterVoltage,
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKW).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString(),
            oldMeterNumber, oldMeterStatusAtMeterChange, regnum, remarks, "N", AppPreferences.preferences.getString("empUserId",null).toString()
        )
        // The response LiveData is observed with viewLifecycleOwner, so the observer is dropped
        // when the fragment's view is destroyed.
        viewModel.mcJeApprovalData(mtrApprovalMap, mtrchgApprovalReqBody).observe(
            viewLifecycleOwner){

            ProgressDialog.hideLoading()

            // Only an HTTP success whose body status is exactly "SUCCESS" leads to the success
            // dialog. Its button pops the back stack.
            if (it.isSuccessful) {
                if (it.body()?.status.equals("SUCCESS")) {
                    showSuccessAlert(it.body()?.statusmsg.toString())
                } else {
                    // In every non-success branch, this one exact server message opens the reject
                    // dialog, which offers to delete the request. Any other message shows a plain
                    // failure alert.
                    if(it.body()?.statusmsg.toString()=="Meter Change Date Should Be Greater Than Previous Reading Date")
                        showRejectAlert(requireContext(), it.body()?.statusmsg.toString())
                    else
                        AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.statusmsg.toString())
                }
            } else {
                if (it.body()?.status.equals("FAIL")) {
                    if(it.body()?.statusmsg.toString()=="Meter Change Date Should Be Greater Than Previous Reading Date")
                        showRejectAlert(requireContext(), it.body()?.statusmsg.toString())
                    else
                        AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.statusmsg.toString())
                } else {
                    if(it.body()?.statusmsg.toString()=="Meter Change Date Should Be Greater Than Previous Reading Date")
                        showRejectAlert(requireContext(), it.body()?.statusmsg.toString())
                    else
                        AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.statusmsg.toString())
                }
            }
        }
        // Removing earlier observers first keeps repeated approvals from piling up error
        // observers, so each message is shown only once.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The six reading fields are checked only when the old meter status argument is "1"; for any
     * other status this returns true without looking at them.
     */
    fun readingValidation(): Boolean {
        var isValid = true

        if (oldMeterStatusAtMeterChange.equals("1", ignoreCase = true)) {
            // A true result from nullCheck counts as a failure. Because of the else-if chain,
            // checking stops at the first failing field, in the order KWH, KVAH, KW for the old
            // meter and then the same for the new meter.
            if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH),
                    "Can't Be Empty"
                )) isValid = false
            else if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH),
                    "Can't Be Empty"
                )) isValid = false
            else if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKW),
                    "Can't Be Empty"
                )) isValid = false
            else if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH),
                    "Can't Be Empty"
                )) isValid = false
            else if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH),
                    "Can't Be Empty"
                )) isValid = false
            else if (ValidationUtil.nullCheck(
                    requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKW),
                    "Can't Be Empty"
                )) isValid = false

            // One snackbar covers every failure. It is anchored to the approve button.
            if(!isValid)
                Snackbar.make(btn_approve, "Please fill all the entries", Snackbar.LENGTH_SHORT).show()
        }
        return isValid
    }

    /**
     * All four dropdowns must be filled, old material, old valuation, new material and new
     * valuation, in that order. As in readingValidation, only the first empty one is checked.
     */
    fun materialValidation(): Boolean {
        var isValid = true

        if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),"Can't Be Empty")) isValid=false
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation),"Can't Be Empty")) isValid=false
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),"Can't Be Empty")) isValid=false
        else if(ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation),"Can't Be Empty")) isValid=false

        if(!isValid)
            Snackbar.make(btn_approve, "Please fill all the entries", Snackbar.LENGTH_SHORT).show()

        return isValid
    }

    /**
     * Sends status "R" for the account using the shared request parameters. Location is fixed at
     * zero here and does not use the tracked fix.
     */
    fun rejectApproval(
        context: Context, accNumber: String?, desigId: String?, adjustedKwhUnits: String, adjustedKvahUnits: String,
        adjustedAmount: String, rejectReason: String) {
        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        val mtrRejectMap = Constants.apiRequestParameter()
        // The reject request sends "0" for both coordinates whatever latitude and longitude
        // currently hold.
        mtrRejectMap.put("longitude", "0")
        mtrRejectMap.put("latitude", "0")
        val mtrOffid =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        val mtrrejectuserId =
            AppPreferences.preferences.getString("empUserId", null).toString()
        // Only the integer part of each adjusted value is sent. For example, "12.75" splits into
        // ["12", "75"] and "12" is used, while "0" stays "0".
        val kwhParts = adjustedKwhUnits.split(".")
        val adjKwh = kwhParts[0]
        val kvahParts = adjustedKvahUnits.split(".")
        val adjKvah = kvahParts[0]
        // Both !! operators throw if the account number or designation id is null. A missing
        // "empDesigId" preference therefore stops the reject before any request is made. Spaces in
        // the reason become underscores, so "meter ok" is sent as "meter_ok".
        val mtrchgRejectBody = MeterChangeRejectReqModel(
            accNumber!!, "R", adjustedAmount, adjKvah, adjKwh,
            desigId!!, mtrOffid, mtrrejectuserId, rejectReason.replace(" ", "_")
        )
        // This cast throws ClassCastException if the fragment is hosted by any activity other than
        // HomePageActivity.
        context as HomePageActivity
        viewModel.mcRejectData(
            mtrRejectMap,
            mtrchgRejectBody
        ).observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()
            // A body status of exactly "SUCCESS" opens the reject-success dialog with the account
            // number added to the server message. Every other outcome, on either HTTP path, shows
            // the server message in a failure alert.
            if (it.isSuccessful) {
                if (it.body()?.status.equals("SUCCESS")) {
                    showSuccessRejectAlert("FOR ACCOUNT NUMBER $accNumber ${it.body()?.statusmsg}")
                }
                else
                    AlertDialogUtils.showFailedAlert(context,it.body()?.statusmsg.toString())
            } else {
                if (it.body()?.status.equals("FAIL")) {
                    AlertDialogUtils.showFailedAlert(context,it.body()?.statusmsg.toString())
                }
                else
                    AlertDialogUtils.showFailedAlert(context,it.body()?.statusmsg.toString())
            }
        }

        // Same re-registration as in meterChangeApproval, so only one error observer is active at
        // a time.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The dialog is non-cancelable, so the button is the only way out. That button both dismisses
     * the dialog and pops the back stack.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * After a rejection, the button replaces the content of frag_container with a new
     * MtrChangeApprovalFragment and does not pop back.
     */
    fun showSuccessRejectAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.reject_success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val fm = fragmentManager
            val ft = fm?.beginTransaction()
            val fragment = MtrChangeApprovalFragment()
            ft?.replace(R.id.frag_container, fragment)
            ft?.commit()
        }
    }

    /**
     * Toggles the content layout of a card and flips the arrow icon: down when the card is
     * collapsed, up when it is expanded.
     */
    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView) {

        if (clayout.visibility == View.VISIBLE) {
            // beginDelayedTransition has to be called before the visibility change so that
            // AutoTransition animates the card's resize.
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

    /**
     * Downloads one image for this request from the FTP server and shows it. It is called from an
     * IO coroutine, so network work stays off the main thread and each view change is switched to
     * Dispatchers.Main. Every failure ends with the loader hidden and the "not found" text shown.
     */
    @SuppressLint("SimpleDateFormat")
    suspend fun connnectingwithFTP(imageType: String, imageView: ImageView, loader:LottieAnimationView,
                                   tvImgNotFound: TextView){
        val mFtpClient = FTPClient()
        try {

            // Views may only be touched on the main thread, and this function runs on IO.
            withContext(Dispatchers.Main) {
                loader.visibility = View.VISIBLE
            }

            mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
            mFtpClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD)
            Log.e("isFTPConnected", mFtpClient.isConnected.toString())
            // All image files are looked up in this one server directory.
            mFtpClient.changeWorkingDirectory("/MeterChangeImages/")

            // The change date argument is expected in dd-MMM-yyyy form. Any other value makes
            // parse throw ParseException, and the catch below turns that into the not-found state.
            val sdf = SimpleDateFormat("ddMMyyyy")
            /** Date formating(16-Nov-2022 => 16112022): * */
            val changeDate = arguments?.getString("meterChangeDate")
            val sdf1 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val changeDateDate = sdf1.parse(changeDate.orEmpty())
            val changeDateFtp = sdf.format(changeDateDate)

            val mfileList = ArrayList<Any>()
            // Passive mode makes the client open the data connection to the server, which
            // listFiles and retrieveFile both need.
            mFtpClient.enterLocalPassiveMode()

            // The name combines the account number, the image tag and the compact date. For
            // example, account "12345", tag "_OldMeterImage_" and change date "16-Nov-2022" give
            // "12345_OldMeterImage_16112022.jpg".
            val fileName = arguments?.getString("accountNumber") + imageType + changeDateFtp + ".jpg"

            Log.e("fileName:", fileName)
           val  mFileArray = mFtpClient.listFiles(fileName)
            // An empty listing means no such file. The function disconnects and returns early;
            // finally then sees the client is no longer connected and skips its own disconnect.
            if (mFileArray.size < 1) {
                mFtpClient.disconnect()
                // no image on the server: stop the loader and show the "not found" text
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.visibility = View.VISIBLE
                }
                return
            }
            val outputStream = ByteArrayOutputStream()
            // Binary mode keeps the JPEG bytes exactly as stored, with no line-ending translation
            // during the transfer.
            mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)
            mFtpClient.retrieveFile(fileName, outputStream)
            // decodeByteArray returns null when the bytes are not a decodable image. That case
            // shows the not-found text instead of a bitmap.
            var selectedImage: Bitmap? = BitmapFactory.decodeByteArray(outputStream.toByteArray(),0,outputStream.size())

            withContext(Dispatchers.Main) {
                if (selectedImage != null) imageView.setImageBitmap(selectedImage) else tvImgNotFound.visibility = View.VISIBLE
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
     * The common failure display, run on the main thread because it is called from the IO
     * coroutine.
     */
    private suspend fun showImageNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
        withContext(Dispatchers.Main) {
            loader.visibility = View.GONE
            tvImgNotFound.visibility = View.VISIBLE
            Toast.makeText(context, "Unable to load image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Picks up location once permission has been granted after the request made in onCreateView.
     * locationStarted keeps an already running observer from being added twice.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * The flag is set before observing. Tying the observer to viewLifecycleOwner stops updates
     * when the view is destroyed, and each fix overwrites both coordinates.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Loads the material list and fills both material dropdowns. By default it uses materials
     * filtered to the new meter's phase; the meterAll checkbox switches to the full list. Picks
     * are turned back into ids through name lists and id lists kept in the same order.
     */
    private fun getMaterial() {
        viewModel.material().observe(
            viewLifecycleOwner
        ) {
            try {
                if (it.isSuccessful) {
                    if (it.body()?.status.equals("success")) {
                         // The as cast throws if the body or its list is null. The catch at the
                         // end of this observer then shows the exception in a toast.
                         materialList = it.body()?.materialsDetailsList as ArrayList<MaterialsDetails>

                         var meterMaterialName_all: ArrayList<String> = ArrayList()
                         var meterMaterialId_all: ArrayList<String> = ArrayList()

                        meterMaterialName_all.clear()
                        meterMaterialId_all.clear()

                        var meterMaterialName_new: ArrayList<String> = ArrayList()
                        var meterMaterialId_new: ArrayList<String> = ArrayList()

                        meterMaterialName_new.clear()
                        meterMaterialId_new.clear()

                        // Each element goes into the full name and id lists. The filtered lists
                        // only gain elements whose flag1 text starts with the new meter's phase.
                        // With newMeterPhase "3", an element with flag1 "31" is added to both
                        // lists, while one with flag1 "12" goes only into the full lists. A phase
                        // other than "1" or "3" leaves the filtered lists empty.
                        for (element in materialList) {
                            meterMaterialName_all.add(element.value)
                            meterMaterialId_all.add(element.id)

                            if(newMeterPhase=="1"){
                                if(element.flag1.toString().startsWith("1")){
                                    meterMaterialName_new.add(element.value)
                                    meterMaterialId_new.add(element.id)
                                }
                            }
                            if(newMeterPhase=="3"){
                                if(element.flag1.toString().startsWith("3")){
                                    meterMaterialName_new.add(element.value)
                                    meterMaterialId_new.add(element.id)
                                }
                            }
                        }

                            // Old and new material share one adapter, so both dropdowns start with
                            // the phase-filtered names.
                            val adapter_material =
                                ArrayAdapter(
                                    requireContext(),
                                    R.layout.support_simple_spinner_dropdown_item,
                                    meterMaterialName_new
                                )
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                .setAdapter(adapter_material)
                            requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                .setAdapter(adapter_material)

                        // Toggling the checkbox puts a new adapter on both dropdowns, using the
                        // full names when checked and the filtered names when unchecked. The item
                        // listeners read the checkbox state again, so they always search the list
                        // that is on screen.
                        meterAll.setOnCheckedChangeListener{_,isChecked ->
                            if (isChecked) {
                                val adapter_materialAll =
                                    ArrayAdapter(
                                        requireContext(),
                                        R.layout.support_simple_spinner_dropdown_item,
                                        meterMaterialName_all
                                    )
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                    .setAdapter(adapter_materialAll)
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                    .setAdapter(adapter_materialAll)
                            } else {
                                val adapter_material =
                                    ArrayAdapter(
                                        requireContext(),
                                        R.layout.support_simple_spinner_dropdown_item,
                                        meterMaterialName_new
                                    )
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                    .setAdapter(adapter_material)
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                    .setAdapter(adapter_material)
                            }
                        }

                        // position counts within the adapter's current, possibly text-filtered,
                        // results. The code therefore takes the item text and looks up its index
                        // in the matching name list, then reads the id at that index. indexOf
                        // returns the first match, so two materials with the same name both
                        // resolve to the first one's id. A lookup that misses only logs and leaves
                        // oldMaterialId as it was.
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                            .setOnItemClickListener { _, _, position, id ->
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)
                                    .setError(null)
                                HideKeyboard.hideKeyboard(
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material),
                                    requireContext()
                                )
                                if (meterAll.isChecked) {
                                    val selectedposition = meterMaterialName_all.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).adapter.getItem(position))
                                    if (selectedposition >= 0 && selectedposition < meterMaterialId_all.size) {
                                        oldMaterialId = meterMaterialId_all[selectedposition]
                                        Log.e("oldMaterialId ", oldMaterialId)

                                    } else {
                                        Log.e("Error", "Invalid position or materialId is null")
                                    }
                                }
                                else {
                                    val selectedposition = meterMaterialName_new.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).adapter.getItem(position))
                                    if (selectedposition >= 0 && selectedposition < meterMaterialId_new.size) {
                                        oldMaterialId = meterMaterialId_new[selectedposition]
                                        Log.e("oldMaterialId ", oldMaterialId)

                                    } else {
                                        Log.e("Error", "Invalid position or materialId is null")
                                    }
                                }
                            }

                        // Same lookup as for the old material, but the result goes into
                        // newMaterialId.
                        requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                            .setOnItemClickListener { _, _, position, id ->
                                requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)
                                    .setError(null)
                                HideKeyboard.hideKeyboard(
                                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material),
                                    requireContext()
                                )
                                if (meterAll.isChecked) {
                                    val selectedposition = meterMaterialName_all.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).adapter.getItem(position))
                                    if (selectedposition >= 0 && selectedposition < meterMaterialId_all.size) {
                                        newMaterialId = meterMaterialId_all[selectedposition]
                                        Log.e("newMaterialId ", newMaterialId)

                                    } else {
                                        Log.e("Error", "Invalid position or materialId is null")
                                    }
                                }else{
                                    val selectedposition = meterMaterialName_new.indexOf(requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).adapter.getItem(position))
                                    if (selectedposition >= 0 && selectedposition < meterMaterialId_new.size) {
                                        newMaterialId = meterMaterialId_new[selectedposition]
                                        Log.e("newMaterialId ", newMaterialId)

                                    } else {
                                        Log.e("Error", "Invalid position or materialId is null")
                                    }
                                }

                            }
                    } else
                        Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                } else
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
            }
        }

    }

    /**
     * The picked label is read from the field text, not from position. Each label maps to a fixed
     * code, for example "Burnt" to "B" and "Def-UGP" to "DU". A label outside the chain leaves
     * oldValuationId unchanged.
     */
    private fun oldValuationList(view:View) {
        old_valuation_list = listOf("Old & Used","Burnt","Defective","Def-UGP","Tempered","Suspected")
        val adapter_oldValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            old_valuation_list
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setAdapter(adapter_oldValuation)
        view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)?.setOnItemClickListener { _, view1, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation), requireContext())
            val valuation = view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()
            if(valuation =="Old & Used" ) oldValuationId = "OU"
            else if(valuation =="Burnt" ) oldValuationId = "B"
            else if(valuation =="Defective" ) oldValuationId = "D"
            else if(valuation =="Def-UGP" ) oldValuationId = "DU"
            else if(valuation =="Tempered" ) oldValuationId = "T"
            else if(valuation =="Suspected" ) oldValuationId = "S"

            // Clears any "Can't Be Empty" error left by an earlier materialValidation call now
            // that a value has been chosen.
            view.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).setError(null)
        }
    }

    /**
     * Same pattern as oldValuationList with two labels: "New" becomes "N" and "Old & Used" becomes
     * "OU".
     */
    private fun newValuationList(view:View) {
        new_valuation_list = listOf("New","Old & Used")
        val adapter_newValuation = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            new_valuation_list
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setAdapter(adapter_newValuation)
        view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation)?.setOnItemClickListener { _, view1, position, id ->
            HideKeyboard.hideKeyboard(view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation), requireContext())
            val new_valuation = view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString()
            if(new_valuation =="New" ) newValuationId = "N"
            else if(new_valuation =="Old & Used" ) newValuationId = "OU"

            view.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).setError(null)
        }
    }

    /**
     * The server call is only made when the user taps OK. Cancel, or dismissing the dialog, leaves
     * nothing sent.
     */
    private fun confirmAlert() {
        val alert = AlertDialog.Builder(context)
        alert.setMessage("Are you sure want to Approved this Record?")
            .setCancelable(true).setTitle("Alert")
            .setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { dialog, which ->
                    meterChangeApproval()
                })
            .setNegativeButton(
                "Cancel",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                }).show()
    }

    /**
     * Shown when the server refuses an approval because of the meter change date. This dialog can
     * be cancelled; only its button deletes the record, using the requestId field, and then closes
     * the dialog.
     */
    fun showRejectAlert(context: Context, message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.reject_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxView.findViewById<TextView>(R.id.tv_failed_alert).setText(message)

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.reject_button).setOnClickListener {
            deleteRecord(requestId)
            messageBoxInstance.dismiss()
        }
    }
    /**
     * Deletes the request by requestId, with the app and user identity from preferences. The view
     * model here is a separate MeteringVM scoped to HomePageActivity, not the fragment's own
     * field, and its response is observed with the activity as owner. That observer therefore
     * outlives this fragment's view.
     */
    private fun deleteRecord(requestId: String) {
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        userSearchpParaMap.put("appReleaseId", Constants.releaseId)
        userSearchpParaMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )
        userSearchpParaMap.put("requestId", requestId)
        userSearchpParaMap.put(
            "userId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        userSearchpParaMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )

        val api: MyApi = MyApi.getInstance()
        val repository =
            MetringRepo(
                api
            )
        // The local viewModel hides the fragment field for the rest of this method, so every call
        // below, including errorMessage, uses the activity-scoped instance.
        var viewModel =
            ViewModelProviders.of(context as HomePageActivity, MyViewModelFactory(repository))
                .get(
                    MeteringVM::class.java
                )
        ///  calling api using View Models
        viewModel.deleteNonTodRecord(userSearchpParaMap).observe(context as HomePageActivity) {
            // The loader started at the top of this method is hidden as soon as any response
            // arrives. Status fields in this response type are upper-case, and success requires
            // exactly "SUCCESS".
            ProgressDialog.hideLoading()
            try {
                if (it.isSuccessful) {
                    // On success, the dialog that pops the back stack is reused to report the
                    // deletion.
                    if (it.body()?.STATUS.equals("SUCCESS")) {
                        showSuccessAlert(it.body()?.STATUSMSG)

                    } else {
                        AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.STATUSMSG.toString())
                    }
                } else {
                  AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.STATUSMSG.toString())
                }
            } catch (e: Exception) {
                // Any exception while handling the response is reported twice: once as a failure
                // alert with the server message, and once as a toast with the exception text.
                ProgressDialog.hideLoading()
                e.printStackTrace()
                AlertDialogUtils.showFailedAlert(requireContext(),it?.body()?.STATUSMSG.toString())

                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // The errorMessage value is set back to null after it is shown. Since this LiveData
        // belongs to the activity, a later observer would otherwise receive the same message
        // again.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it,requireContext())
                viewModel.errorMessage.value = null
            }
        }
    }


}
