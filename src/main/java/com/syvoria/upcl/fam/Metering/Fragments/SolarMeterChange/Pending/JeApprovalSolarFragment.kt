/*
 * Shows one pending solar meter change request so a JE can approve or delete it, and pulls the
 * request's photos from an FTP server when asked. initView copies every value from the fragment
 * arguments into fields and shows them on screen. Approving packs those same fields into a
 * SolarMeterChangeReqModel plus a parameter map, which carries the current location, and sends
 * them through MeteringVM. Deleting asks for confirmation and then goes through an activity-scoped
 * MeteringVM. Each of the five expandable image sections starts its own FTP download on the IO
 * dispatcher and animates its card open or closed at the same time.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient

import soup.neumorphism.NeumorphButton

/**
 * The fragment is its own View.OnClickListener. The two buttons and the five image headers all
 * send their taps through onClick, which picks the action by view id.
 */
class JeApprovalSolarFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView after initView has run, and used only by submitMeterChangeData.
     * deleteRecord builds its own instance scoped to the host activity instead.
     */
    lateinit var viewModel: MeteringVM
    /**
     * The four material and valuation ids are sent as the model's second to fifth constructor
     * arguments. They come right after the consumer number read from the arguments.
     */
    var oldMaterialId = ""
    var oldValuationId = ""
    var newMaterialId = ""
    var newValuationId = ""
    var oldMaterialName = ""
    var oldValuationName = ""
    var newMaterialName = ""
    var newValuationName = ""
    /**
     * Both values stay 0.0 until LocationLiveData first emits. An approval sent before a fix
     * therefore carries "0.0" for latitude and longitude.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Marks that a location observer is already registered, so onResume does not add a second one
     * after onCreateView has started it.
     */
    private var locationStarted = false
    var timeStamp = ""
    var serviceno = " "
    var newMtrno = " "
    var newMtrmake = " "
    var newMtrType = " "
    var changeDate = " "
    var remarks = " "
    var mtrStatusname = " "
    var mtrStatusId = " "
    var newCoverSealno1 = " "
    var newCoverSealno2 = " "
    var newBodySealno1 = " "
    var newBodySealno2 = " "
    var newTerminalSealno1 = " "
    var newTerminalSealno2 = " "
    var newMf = " "
    var newMeterManufacturerName = " "
    var oldmeterKwhreading = " "
    var oldmeterKvahreading = " "
    var diffUnits = " "
    var diffUnitskvah = " "
    var newmeterKwhreading = " "
    var newmeterKvahreading = " "
    var newmeterKvareading = " "
    var expoldmeterKwhreading = " "
    var expoldmeterKvahreading = " "
    var expoldmetercmdreading = " "
    var expdiffUnits = " "
    var expdiffUnitskvah = " "
    var expdiffUnitscmd = " "
    var expnewmeterKwhreading = " "
    var expnewmeterKvahreading = " "
    var expnewmeterKvareading = " "
    var oldmetercmdreading = " "
    var diffUnitscmd = " "
    var oldMeterNo = " "
    lateinit var path: String
    /**
     * Besides being clickable, btn_Approval is the anchor view for the Snackbar shown when the
     * server answers FAILED.
     */
    lateinit var btn_Approval: Button
    lateinit var btn_Delete: Button

    var officerSignatureBm: Bitmap? = null
    var customerSignatureBm: Bitmap? = null
    private var mSignaturePad: SignaturePad? = null
    private var mClearButton: Button? = null
    private var mSaveButton: Button? = null
    var directoryPath: File? = null
    var photo: File? = null

    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf<String>(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    var accountNo = " "
    var consumerName = " "
    var category = " "
    var load = " "
    var consumerNo = " "
    var connType = " "
    var meterMake = " "
    var capacity = " "
    var meterPhase = " "
    var mf = " "
    var meterBox = " "
    var prevKwh_Import = " "
    var prevKvah_Import = " "
    var prevCmd_Import = " "
    var prevKwh_Export = " "
    var prevKvah_Export = " "
    var prevCmd_Export = " "
    var prevNh = " "
    var prevEp = " "
    var prevOp = " "
    var prevMp = " "
    var sealingReference = " "
    var sealingDate = " "
    /**
     * Filled in initView from the "requestId" argument. A missing argument gives the text "null"
     * rather than an uninitialized-property error, because toString is applied to the nullable
     * result.
     */
    lateinit var requestId :String
    lateinit var userId :String


    var accountNumber = ""
    var additionalRemarks = ""
    var meterChangeDate = ""
    var newMeterBodySealNumber1 = ""
    var newMeterBodySealNumber2 = ""
    var newMeterCapacity = ""
    var newMeterClassOfAccuracy = ""
    var newMeterCoverSealNumber1 = ""
    var newMeterCoverSealNumber2 = ""
    var newMeterDigit = ""
    var newMeterExportInitialReadingCmd = ""
    var newMeterExportInitialReadingkvah = ""
    var newMeterExportInitialReadingkwh = ""
    var newMeterImportInitialReadingCmd = ""
    var newMeterImportInitialReadingkvah = ""
    var newMeterImportInitialReadingkwh = ""
    var newMeterManufacturer = ""
    var newMeterMf = ""
    var newMeterNumber = ""
    var newMeterPhase = ""
    var newMeterSealingReferenceNumber = ""
    var newMeterTerminalSealNumber1 = ""
    var newMeterTerminalSealNumber2 = ""
    var newMeterType = ""
    var newMeterVoltage = ""
    var oldMeterExportFinalReadingCmd = ""
    var oldMeterExportFinalReadingKvah = ""
    var oldMeterExportFinalReadingKwh = ""
    var oldMeterImportFinalReadingCmd = ""
    var oldMeterImportFinalReadingKvah = ""
    var oldMeterImportFinalReadingKwh = ""
    var oldMeterNumber = ""
    /**
     * Read from the "regnum" argument in initView, and passed as the reg value into the request
     * model on approval.
     */
    lateinit var regnum: String
    var solarFlag = ""

    /**
     * Runs in this order: fields and button listeners first, then the location permission, then
     * listeners on the image headers, and the ViewModel last. No click can arrive before the view
     * has been returned, so viewModel is always set before submitMeterChangeData can run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_je_approval_solar, container, false)
        initView(view)
        // With permission already granted, location updates start right away. Otherwise the
        // permission is requested, and onResume starts the updates once a later check passes.
        if(MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }else{
            MyPermission.permissionRequest(requireContext())
        }
        // expandable image sections
        view.findViewById<ConstraintLayout>(R.id.cl_sealingCertificate).apply {
            setOnClickListener(this@JeApprovalSolarFragment)
        }
        view.findViewById<ConstraintLayout>(R.id.cl_oldMeterImg).apply {
            setOnClickListener(this@JeApprovalSolarFragment)
        }
        view.findViewById<ConstraintLayout>(R.id.cl_newMeterImg).apply {
            setOnClickListener(this@JeApprovalSolarFragment)
        }
        view.findViewById<ConstraintLayout>(R.id.cl_customerImg).apply {
            setOnClickListener(this@JeApprovalSolarFragment)
        }
        view.findViewById<ConstraintLayout>(R.id.cl_officerImg).apply {
            setOnClickListener(this@JeApprovalSolarFragment)
        }
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The ViewModel is scoped to this fragment. The factory is needed because MeteringVM takes
        // a MetringRepo built around the shared MyApi instance.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        return view
    }

    /**
     * Bundle.getString returns null for an absent key, and toString on a nullable value turns that
     * into the text "null". For example, without a "consumerNo" argument, consumerNo becomes
     * "null", and the replace("null","") below makes tv_consumerNo show an empty string.
     */
    fun initView(view: View){

        btn_Approval = view.findViewById<Button>(R.id.btn_Approval)
        btn_Delete = view.findViewById<Button>(R.id.btn_Delete)
        btn_Approval.setOnClickListener(this)
        btn_Delete.setOnClickListener(this)

        oldMaterialId = this.getArguments()?.getString("oldMaterialId").toString()
        oldValuationId = this.getArguments()?.getString("oldValuationId").toString()
        newMaterialId = this.getArguments()?.getString("newMaterialId").toString()
        newValuationId = this.getArguments()?.getString("newValuationId").toString()
        oldMaterialName = this.getArguments()?.getString("oldMaterialName").toString()
        oldValuationName = this.getArguments()?.getString("oldValuationName").toString()
        newMaterialName = this.getArguments()?.getString("newMaterialName").toString()
        newValuationName = this.getArguments()?.getString("newValuationName").toString()
        oldMeterNo = this.getArguments()?.getString("oldMeterNo").toString()
        // accountNo and accountNumber both read the "accountNumber" argument. accountNumber is the
        // one used for the model, the success dialog and, through arguments again, the FTP file
        // name.
        accountNo = this.getArguments()?.getString("accountNumber").toString()
        consumerName = this.getArguments()?.getString("consumerName").toString()
        category = this.getArguments()?.getString("category").toString()
        load = this.getArguments()?.getString("load").toString()
        consumerNo = this.getArguments()?.getString("consumerNo").toString()
        connType = this.getArguments()?.getString("connType").toString()
        meterMake = this.getArguments()?.getString("meterMake").toString()
        capacity = this.getArguments()?.getString("capacity").toString()
        meterPhase = this.getArguments()?.getString("meterPhase").toString()
        mf = this.getArguments()?.getString("mf").toString()
        meterBox = this.getArguments()?.getString("meterBox").toString()
        prevNh = this.getArguments()?.getString("prevNh").toString()
        prevEp = this.getArguments()?.getString("prevEp").toString()
        prevOp = this.getArguments()?.getString("prevOp").toString()
        prevMp = this.getArguments()?.getString("prevMp").toString()
        // sealingReference reads the "newMeterSealingReferenceNumber" key, not a key named after
        // the field itself.
        sealingReference = this.getArguments()?.getString("newMeterSealingReferenceNumber").toString()
        sealingDate = this.getArguments()?.getString("sealingDate").toString()
        serviceno = this.getArguments()?.getString("serviceno").toString()

        accountNumber = this.getArguments()?.getString("accountNumber").toString()
        additionalRemarks = this.getArguments()?.getString("additionalRemarks").toString()
        meterChangeDate = this.getArguments()?.getString("meterChangeDate").toString()
        newMeterBodySealNumber1 = this.getArguments()?.getString("newMeterBodySealNumber1").toString()
        newMeterBodySealNumber2 = this.getArguments()?.getString("newMeterBodySealNumber2").toString()
        newMeterCapacity = this.getArguments()?.getString("newMeterCapacity").toString()
        newMeterClassOfAccuracy = this.getArguments()?.getString("newMeterClassOfAccuracy").toString()
        newMeterCoverSealNumber1 = this.getArguments()?.getString("newMeterCoverSealNumber1").toString()
        newMeterCoverSealNumber2 = this.getArguments()?.getString("newMeterCoverSealNumber2").toString()
        newMeterDigit = this.getArguments()?.getString("newMeterDigit").toString()
        newMeterExportInitialReadingCmd = this.getArguments()?.getString("newMeterExportInitialReadingCmd").toString()
        newMeterExportInitialReadingkvah = this.getArguments()?.getString("newMeterExportInitialReadingkvah").toString()
        newMeterExportInitialReadingkwh = this.getArguments()?.getString("newMeterExportInitialReadingkwh").toString()
        newMeterImportInitialReadingCmd = this.getArguments()?.getString("newMeterImportInitialReadingCmd").toString()
        newMeterImportInitialReadingkvah = this.getArguments()?.getString("newMeterImportInitialReadingkvah").toString()
        newMeterImportInitialReadingkwh = this.getArguments()?.getString("newMeterImportInitialReadingkwh").toString()
        newMeterManufacturer = this.getArguments()?.getString("newMeterManufacturer").toString()
        newMeterMf = this.getArguments()?.getString("newMeterMf").toString()
        newMeterNumber = this.getArguments()?.getString("newMeterNumber").toString()
        newMeterPhase = this.getArguments()?.getString("newMeterPhase").toString()
        newMeterSealingReferenceNumber = this.getArguments()?.getString("newMeterSealingReferenceNumber").toString()
        newMeterTerminalSealNumber1 = this.getArguments()?.getString("newMeterTerminalSealNumber1").toString()
        newMeterTerminalSealNumber2 = this.getArguments()?.getString("newMeterTerminalSealNumber2").toString()
        newMeterType = this.getArguments()?.getString("newMeterType").toString()
        newMeterVoltage = this.getArguments()?.getString("newMeterVoltage").toString()
        oldMeterExportFinalReadingCmd = this.getArguments()?.getString("oldMeterExportFinalReadingCmd").toString()
        oldMeterExportFinalReadingKvah = this.getArguments()?.getString("oldMeterExportFinalReadingKvah").toString()
        oldMeterExportFinalReadingKwh = this.getArguments()?.getString("oldMeterExportFinalReadingKwh").toString()
        oldMeterImportFinalReadingCmd = this.getArguments()?.getString("oldMeterImportFinalReadingCmd").toString()
        oldMeterImportFinalReadingKvah = this.getArguments()?.getString("oldMeterImportFinalReadingKvah").toString()
        oldMeterImportFinalReadingKwh = this.getArguments()?.getString("oldMeterImportFinalReadingKwh").toString()
        oldMeterNumber = this.getArguments()?.getString("oldMeterNumber").toString()
        solarFlag = this.getArguments()?.getString("solarFlag").toString()
        regnum = this.getArguments()?.getString("regnum").toString()
        // These short-named fields repeat values already read under longer names, such as
        // newMeterNumber and newMeterType. They feed the display only; the submitted model uses
        // the long-named copies.
        newMtrno = this.getArguments()?.getString("newMeterNumber").toString()
        newMtrmake = this.getArguments()?.getString("newMtrmake").toString()
        newMtrType = this.getArguments()?.getString("newMeterType").toString()
        changeDate = this.getArguments()?.getString("meterChangeDate").toString()
        remarks = this.getArguments()?.getString("remarks").toString()
        newCoverSealno1 = this.getArguments()?.getString("newMeterCoverSealNumber1").toString()
        newCoverSealno2 = this.getArguments()?.getString("newMeterCoverSealNumber2").toString()
        newBodySealno1 = this.getArguments()?.getString("newMeterBodySealNumber1").toString()
        newBodySealno2 = this.getArguments()?.getString("newMeterBodySealNumber2").toString()
        newTerminalSealno1 = this.getArguments()?.getString("newMeterTerminalSealNumber1").toString()
        newTerminalSealno2 = this.getArguments()?.getString("newMeterTerminalSealNumber2").toString()
        newMf = this.getArguments()?.getString("newMeterMf").toString()
        newMeterManufacturerName = this.getArguments()?.getString("newMeterManufacturerName").toString()
        requestId = this.getArguments()?.getString("requestId").toString()
        userId = this.getArguments()?.getString("userId").toString()

        // The safe call with apply means a TextView id missing from the inflated layout is simply
        // skipped instead of throwing.
        view?.findViewById<TextView>(R.id.tv_mtrNumber)?.apply {
            text = oldMeterNo.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_consumerNo)?.apply {
            text = consumerNo.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_consumerName)?.apply {
            text = consumerName.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_importFinalReadingKWH)?.apply {
            text = oldMeterImportFinalReadingKwh.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_ImportFinalReadingKVAH)?.apply {
            text = oldMeterImportFinalReadingKvah.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_ImportFinalReadingCMD)?.apply {
            text = oldMeterImportFinalReadingCmd.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_exportFinalReadingKWH)?.apply {
            text = oldMeterExportFinalReadingKwh.replace("null","")
        }

        view?.findViewById<TextView>(R.id.tv_ExportFinalReadingKvah)?.apply {
            text = oldMeterExportFinalReadingKvah.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_ExportFinalReadingCMD)?.apply {
            text = oldMeterExportFinalReadingCmd.replace("null","")
        }

        view?.findViewById<TextView>(R.id.tv_newMeterNumber)?.apply {
            text = newMtrno.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_new_mf_phase)?.apply {
            text = newMf.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_SealingRefNumber)?.apply {
            text = newMeterSealingReferenceNumber.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_newMtrMake)?.apply {
            text = newMtrmake.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_newMtrtype)?.apply {
            // The type and manufacturer name are joined with " /" before "null" is stripped. A
            // type of "X" with no manufacturer argument becomes "X /null", which displays as "X
            // /".
            text =  (newMtrType+" /"+newMeterManufacturerName).replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_newExportInitialsReadingCMD)?.apply {
            text = newMeterExportInitialReadingCmd.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_bodySealNo1)?.apply {
            text = newBodySealno1.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_bodySealNoTwo)?.apply {
            text = newBodySealno2.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_coverSealNo1)?.apply {
            text = newCoverSealno1.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_coverSealNoTwo)?.apply {
            text = newCoverSealno2.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_terminalSealNo1)?.apply {
            text = newTerminalSealno1.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_terminalSealNoTwo)?.apply {
            text = newTerminalSealno2.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_newImporCMD)?.apply {
            text = newMeterImportInitialReadingCmd.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_newImporKVAH)?.apply {
            text = newMeterImportInitialReadingkvah.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_newImporKWH)?.apply {
            text = newMeterImportInitialReadingkwh.replace("null","")
        }
        // Both remark fields arrive with spaces encoded as %20, and are decoded here for display.
        // submitMeterChangeData encodes them again before putting them in the model.
        view?.findViewById<TextView>(R.id.tv_Mtrreason)?.apply {
            text = remarks.replace("%20"," ")
        }
        view?.findViewById<TextView>(R.id.tv_remarks)?.apply {
            text = additionalRemarks.replace("%20"," ")
        }
        view?.findViewById<TextView>(R.id.tv_oldMaterial)?.apply {
            text = oldMaterialName.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_oldValuation)?.apply {
            text = oldValuationName.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_newMaterial)?.apply {
            text = newMaterialName.replace("null","")
        }
        view?.findViewById<TextView>(R.id.tv_newValuation)?.apply {
            text = newValuationName.replace("null","")
        }
    }

    /**
     * Builds the request body from the fields filled by initView, so initView must have run first.
     * It then posts it with a query map and routes the server status to a dialog, a Snackbar or a
     * failure alert. ProgressDialog was shown by onClick and is hidden here once a response or an
     * error arrives.
     */
    fun submitMeterChangeData(){
        val omat = oldMaterialId
        val oval = oldValuationId
        val nmat = newMaterialId
        val nval = newValuationId
        val accno = accountNumber
        // Spaces become %20 in the remarks placed in the model body. The remarks entry in the
        // query map below is decoded the other way instead.
        val add = additionalRemarks.replace(" ","%20")
        val chnDte = meterChangeDate
        val bodysl = newMeterBodySealNumber1
        val bodysl2  = newMeterBodySealNumber2
        val newCapacity = newMeterCapacity
        val class_of_accuracy = newMeterClassOfAccuracy
        val conslsl = newMeterCoverSealNumber1
        val consl2 = newMeterCoverSealNumber2
        val digit = newMeterDigit
        val expcmd = newMeterExportInitialReadingCmd
        val expkvah = newMeterExportInitialReadingkvah
        val expkwh = newMeterExportInitialReadingkwh
        val impcmd = newMeterImportInitialReadingCmd
        val impkvah = newMeterImportInitialReadingkvah
        val impkwh = newMeterImportInitialReadingkwh
        val manufacturer1 = newMeterManufacturer
        val mf1 = newMeterMf
        val mtrNo = newMeterNumber
        val phase = newMeterPhase
        val seal_refno = newMeterSealingReferenceNumber
        val tremsl1 = newMeterTerminalSealNumber1
        val tremsl2 = newMeterTerminalSealNumber2
        val type = newMeterType
        val voltage = newMeterVoltage
        val oldexpcmd = oldMeterExportFinalReadingCmd
        val oldexpkvah = oldMeterExportFinalReadingKvah
        val oldexpkwh = oldMeterExportFinalReadingKwh
        val oldimpcmd = oldMeterImportFinalReadingCmd
        val oldimpkvah = oldMeterImportFinalReadingKvah
        val oldimpkwh = oldMeterImportFinalReadingKwh
        val oldmtrno = oldMeterNumber
        val reg = regnum
        val remark = remarks.replace(" ","%20")
        // An absent "empUserId" preference turns into the text "null" here, and that text is sent
        // in the model's last argument.
        val empuserid = AppPreferences.getPreferences().getString("empUserId",null).toString()

        // The constructor is positional, so the order of these values must match
        // SolarMeterChangeReqModel's parameter order exactly. The consumer number is read straight
        // from the arguments, and literal values fill the slots after the valuation id and the one
        // before empuserid.
        val solarMeterChangeReqModel = SolarMeterChangeReqModel(arguments?.getString("consumerNo").toString(),
            omat,
            oval,
            nmat,
            nval,
            "",
            "",
            "",
            "",
            accno,
            add,
            chnDte,
            bodysl,
            bodysl2,
            newCapacity,
            class_of_accuracy,
            conslsl,
            consl2,
            digit,
            expcmd,
            expkvah,
            expkwh,
            impcmd,
            impkvah,
            impkwh,
            manufacturer1,
            mf1,
            mtrNo,
            phase,
            seal_refno,
            tremsl1,
            tremsl2,
            type,
            voltage,
            oldexpcmd,
            oldexpkvah,
            oldexpkwh,
            oldimpcmd,
            oldimpkvah,
            oldimpkwh,
            oldmtrno,
            reg,
            remark,
            "S",
            empuserid)

        // Query parameters sent alongside the body. requestStatus is always "A" on this path, and
        // the app service key, IMEI, user id and office id come from preferences, each becoming
        // "null" text when absent.
        val mChangeParaMap: MutableMap<String, String> = HashMap()
        mChangeParaMap["appReleaseId"] = Constants.releaseId
        mChangeParaMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        mChangeParaMap["requestId"] = requestId.toString()
        mChangeParaMap["requestStatus"] = "A"
        mChangeParaMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        mChangeParaMap["jeuserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()
        // The same remarks travel in two forms: decoded here, with %20 turned back into spaces,
        // and encoded in the model's remark slot.
        mChangeParaMap["remarks"] = remarks.replace("%20"," ")
        mChangeParaMap["latitude"] = latitude.toString()
        mChangeParaMap["longitude"] = longitude.toString()
        mChangeParaMap["userOffId"] = AppPreferences.getPreferences().getString("empOfficeid", null).toString()

        // The response observer is tied to viewLifecycleOwner, so it stops delivering once the
        // fragment's view is destroyed.
        viewModel.submitJESolarMtrChangeData(mChangeParaMap, solarMeterChangeReqModel)
            .observe(viewLifecycleOwner, Observer { response ->

                ProgressDialog.hideLoading()
                try {

                    // "SUCCESS" opens the blocking success dialog. "FAILED" gives a Snackbar.
                    // "FAIL" and any other status, including a null body, fall through to
                    // AlertDialogUtils.showFailedAlert with the status message.
                    if (response?.body()?.status=="SUCCESS") {
                        val msg = response?.body()?.statusmsg
                        showSuccessAlert(msg) }
                    else if(response?.body()?.status=="FAILED"){
                        val msg = response?.body()?.statusmsg
                        Snackbar.make(btn_Approval, msg.toString(), Snackbar.LENGTH_LONG).show() }
                    else if (response?.body()?.status=="FAIL"){
                        AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg.toString())
                    }else{
                        AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.statusmsg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(),Toast.LENGTH_SHORT).show()
                }
            })

        // The error is reset to null after it is handled. A later delivery, whether from this
        // observer or one added by a later approval tap, then does not show the same message
        // again, since the null check skips it.
        viewModel.errorMessage.observe(this, Observer { message ->
            if (!message.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(),message.toString())
            }
        })
    }
    /**
     * Shared by approval and deletion. The dialog is not cancelable, so its button is the only way
     * out: it leaves the current activity and returns to HomePageActivity.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).setText("Account Number   :"+accountNumber)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        // Only the account number and the server message are shown. The detail section of the
        // shared layout is hidden.
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            ProgressDialog.hideLoading()
            // A new HomePageActivity is started and then the current activity is finished, so Back
            // does not return to this approved or deleted request.
            val intent = Intent (activity, HomePageActivity::class.java)
            this.activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Dispatches on the clicked view's id. Ids not listed, including a null view, do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_Approval->{
                // Connectivity is checked before the loader is shown. An offline tap therefore
                // only shows the no-internet alert and never leaves a spinner waiting for a
                // request that was not sent.
                if(isOnline(requireContext())){
                    ProgressDialog.displayLoading(requireContext(),false)
                    submitMeterChangeData()
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_Delete->{
                // Deletion always goes through the confirmation popup first and never calls
                // deleteRecord directly.
                deletePopup(requestId.toString())
            }
            //images
            R.id.cl_oldMeterImg->{
                // The download runs on the IO dispatcher in lifecycleScope, so it is cancelled
                // with the fragment. The card expands at once on the main thread while the image
                // loads into the opened section. Every tap starts a fresh download, including the
                // tap that collapses the section.
                lifecycleScope.launch(Dispatchers.IO) {
                    // The image type string is the middle part of the remote file name built in
                    // connnectingwithFTP. The other three arguments are the views that will show
                    // the image, the loader or the not-found text.
                    connnectingwithFTP("Solar_OldMeterImage_",
                        requireView().findViewById(R.id.img_oldMtr),
                        requireView().findViewById(R.id.loader_oldimg),requireView().findViewById(R.id.tv_oldImgNotFound))
                }
                expendCardView(requireView().findViewById(R.id.cv_oldMtrImage),
                    requireView().findViewById(R.id.oldMtrimgCL),requireView().findViewById(R.id.show_imgOldMtrIcon))
            }
            R.id.cl_newMeterImg->{
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP("Solar_NewMeterImage_",
                        requireView().findViewById(R.id.img_newMtr),
                        requireView().findViewById(R.id.loader_newImg),requireView().findViewById(R.id.tv_newImgNotFound))
                }
                expendCardView(requireView().findViewById(R.id.cv_newMtrImage),
                    requireView().findViewById(R.id.newMtrimgCL),requireView().findViewById(R.id.show_imgNewMtrIcon))
            }
            R.id.cl_customerImg->{
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP("Solar_ConsumerSign_",
                        requireView().findViewById(R.id.img_customer),
                        requireView().findViewById(R.id.loader_customer),requireView().findViewById(R.id.tv_customerNotFound))
                }
                expendCardView(requireView().findViewById(R.id.cv_customerImage),
                    requireView().findViewById(R.id.CustomerCL),requireView().findViewById(R.id.show_imgCustomerIcon))
            }
            R.id.cl_officerImg->{
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP("Solar_OfficerSign_",
                        requireView().findViewById(R.id.img_officer),
                        requireView().findViewById(R.id.loader_officer),requireView().findViewById(R.id.tv_officerNotFound))
                }
                expendCardView(requireView().findViewById(R.id.cv_officerImage),
                    requireView().findViewById(R.id.officerCL),requireView().findViewById(R.id.show_imgofficerIcon))
            }
            R.id.cl_sealingCertificate->{
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP("Solar_SealingCertificateImage_",
                        requireView().findViewById(R.id.img_sealingCertificate),
                        requireView().findViewById(R.id.loader_sealingCerimg),requireView().findViewById(R.id.tv_sealingNotFound))
                }
                expendCardView(requireView().findViewById(R.id.cv_sealingCertificateImg),
                    requireView().findViewById(R.id.sealingCertificateimgCL),requireView().findViewById(R.id.show_imgsealingCertificateIcon))
            }
        }
    }

    /**
     * Choosing OK runs deleteRecord with the same request id. Cancel only dismisses the popup, and
     * because it is cancelable, Back or an outside tap also closes it without deleting.
     */
    private fun deletePopup(requestId:String){
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to delete this record?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton("OK", DialogInterface.OnClickListener {
                    dialogInterface, i -> deleteRecord(requestId)
            })
            .setNegativeButton("Cancel",DialogInterface.OnClickListener {
                    dialogInterface, i -> dialogInterface.dismiss()
            }).show()
    }

    /**
     * Sends the delete request through a MeteringVM obtained with the host activity as owner. The
     * casts require the fragment's context to be a HomePageActivity, and any other host fails with
     * a ClassCastException.
     */
    private fun deleteRecord(requestId:String){
        // The loader is shown before the request is built. Every response path below hides it
        // again, the catch block included.
        ProgressDialog.displayLoading(context,true)

        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["jeuserId"] = AppPreferences.getPreferences().getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModel = ViewModelProviders.of(context as HomePageActivity, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        viewModel.deleteSolarRecord(userSearchpParaMap).observe(
            context as HomePageActivity,
            {
                response ->
                ProgressDialog.hideLoading()
                try {
                    // Success needs both an HTTP success code and STATUS "SUCCESS". An HTTP
                    // failure and a successful call with another status both end in the same
                    // failure alert built from STATUSMSG.
                    if(response.isSuccessful && response.body()?.STATUS=="SUCCESS") {
                        showSuccessAlert(response.body()?.STATUSMSG)
                    }else if (!response.isSuccessful){
                        AlertDialogUtils.showFailedAlert(requireContext(),response.body()?.STATUSMSG.toString())
                    }else{
                        AlertDialogUtils.showFailedAlert(requireContext(),response.body()?.STATUSMSG.toString())
                    }
                } catch (e: Exception) {
                    ProgressDialog.hideLoading()
                    e.printStackTrace()
                    AlertDialogUtils.showFailedAlert(requireContext(),response?.body()?.STATUSMSG.toString())
                    Toast.makeText(context, e.toString(),Toast.LENGTH_SHORT).show()
                }
            })

        // The error observer is owned by the activity, so it stays registered after this fragment
        // is gone. The value is cleared after it is shown so the same message is not repeated.
        viewModel.errorMessage.observe(context as HomePageActivity,{
            if(!it.isNullOrEmpty()){
                AlertDialogUtils.showAlert(it,requireContext())
                viewModel.errorMessage.value =null
            }
        })
    }

    /**
     * Toggles the section's visibility and swaps the arrow icon to match: drop-down when
     * collapsed, drop-up when expanded. beginDelayedTransition is called before the visibility
     * change so AutoTransition can animate the card's resize. Calling it after the change would
     * make the section jump without animation.
     */
    fun expendCardView(cardview :CardView,clayout:ConstraintLayout, icon:ImageView) {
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

    /**
     * Runs on the IO dispatcher and switches to Main for every view change. It connects and logs
     * in, builds the remote file name from the account number, the image type and the reformatted
     * change date, lists that exact name, and downloads it only if it exists. Every failure path
     * ends with the loader hidden and the not-found text shown.
     */
    suspend fun connnectingwithFTP(imageType:String, imageView: ImageView, loader:LottieAnimationView, tvImgNotFound:TextView) {
        val mFtpClient = FTPClient()
        try {
            // The loader is made visible on the main thread before any network work starts,
            // because views cannot be touched from the IO thread.
            withContext(Dispatchers.Main) {
                loader.visibility = View.VISIBLE
            }

            mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)
            mFtpClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD)
            // Files are looked up by bare name after this call, so they are expected inside this
            // remote directory.
            mFtpClient.changeWorkingDirectory("/MeterChangeImages/")
            val sdf = SimpleDateFormat("ddMMyyyy")
            val meterChangeDateA = meterChangeDate
            val inputDateStr = meterChangeDateA
            // meterChangeDate must be in dd-MMM-yyyy form, a two-digit day, a three-letter month
            // and a four-digit year. It is rewritten as eight digits with no separators, day then
            // month then year. A value in any other form, including the "null" text left by a
            // missing argument, throws ParseException, which the catch below turns into the
            // not-found state.
            val date: Date = SimpleDateFormat("dd-MMM-yyyy").parse(inputDateStr)
            val changeDateFtp = sdf.format(date)
            val filePathList: MutableList<String> =
                ArrayList()
            // Passive mode is set before listFiles and retrieveFile so that the client opens the
            // data connections itself.
            mFtpClient.enterLocalPassiveMode()
            // remote file name: <account number><image type><ddMMyyyy>.jpg
            val fileToSearch = "${arguments?.getString("accountNumber")}$imageType$changeDateFtp.jpg"
            // listFiles with an exact name returns an empty array when no such file exists. That
            // case shows the not-found text and returns early, and the finally block still
            // disconnects.
            val mFileArray = mFtpClient.listFiles(fileToSearch)
            if(mFileArray.size <1){
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.visibility = View.VISIBLE
                }
                return
            }

            val outputStream = ByteArrayOutputStream()
            // Binary mode is needed so the JPEG bytes are not altered by ASCII line-ending
            // translation during the transfer.
            mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)
            mFtpClient.retrieveFile(fileToSearch, outputStream)
            val imgByte: ByteArray = outputStream.toByteArray()

            // decodeByteArray returns null when the bytes are not a decodable image. In that case
            // the not-found text is shown instead of changing the ImageView.
            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(imgByte, 0, outputStream.size())
            withContext(Dispatchers.Main) {
                if (bitmap != null) imageView.setImageBitmap(bitmap) else tvImgNotFound.visibility = View.VISIBLE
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
            // The finally block disconnects whenever the client is still connected. This covers
            // the early return and every caught exception, not only the normal path.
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
     * Switches to Main because its callers run on the IO dispatcher. The Toast is created from the
     * fragment's context there as well.
     */
    private suspend fun showImageNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
        withContext(Dispatchers.Main) {
            loader.visibility = View.GONE
            tvImgNotFound.visibility = View.VISIBLE
            Toast.makeText(context, "Unable to load image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each call observes a new LocationLiveData tied to viewLifecycleOwner, so updates stop when
     * the view is destroyed. Each emission overwrites the coordinates that the next approval will
     * send.
     */
    private fun startLocationUpdate(){
        locationStarted = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner){
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Covers the case where permission was requested in onCreateView and granted afterwards. The
     * flag keeps an already started observer from being registered a second time.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }
}
