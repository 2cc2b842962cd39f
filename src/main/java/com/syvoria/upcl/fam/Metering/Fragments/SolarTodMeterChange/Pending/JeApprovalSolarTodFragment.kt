/*
 * Shows one pending meter-change request that arrives entirely as fragment arguments, and lets the
 * user approve it, delete it, or view its stored photos and signatures. onCreateView runs
 * initView, which copies every argument into a String field and into the read-only layout, and
 * then builds the MeteringVM that approval depends on. Approval packs those fields into a
 * SolarTodSubmitModel plus a parameter map that carries the latest location fix. Deletion goes
 * through a confirmation dialog and uses its own activity-scoped MeteringVM. Each image header
 * toggles its card and starts an FTP download on an IO coroutine, switching to the main thread for
 * each view change, and both successful outcomes end in the same dialog that returns to
 * HomePageActivity.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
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
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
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
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPFile

import soup.neumorphism.NeumorphButton

/**
 * Every click on the page is handled by onClick, which dispatches on the view id, so any new
 * clickable view must be registered with setOnClickListener(this) and given its own branch there.
 */
class JeApprovalSolarTodFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned at the end of onCreateView and read by submitMeterChangeData, so an approval can
     * only be sent after the view has been created.
     */
    lateinit var viewModel: MeteringVM
    /**
     * These eight id and name fields start empty, unlike the other text fields. initView
     * overwrites them, and a missing argument leaves the four letters null, which is why the names
     * are stripped of that text before display.
     */
    var oldMaterialId: String =""
    var oldValuationId: String = ""
    var newMaterialId: String = ""
    var newValuationId: String = ""
    var oldMaterialName: String =""
    var oldValuationName: String = ""
    var newMaterialName: String = ""
    var newValuationName: String = ""
    /**
     * Every String field from here down starts as a single space, but initView overwrites each one
     * it reads. The space therefore survives only if initView never runs; after it runs, an absent
     * argument leaves the text null instead.
     */
    var timeStamp: String = ""
    var serviceno: String = " "
    var newMtrno: String = " "
    var newMtrmake: String = " "
    var newMtrType: String = " "
    var changeDate: String = " "
    var remarks: String = " "
    var additionalRemarks: String =" "
    var mtrStatusname: String = " "
    var mtrStatusId: String = " "
    var newCoverSealno1: String = " "
    var newCoverSealno2: String = " "
    var newBodySealno1: String = " "
    var newBodySealno2: String = " "
    var newTerminalSealno1: String = " "
    var newTerminalSealno2: String = " "
    var newMf: String = " "
    var oldmeterKwhreading: String = " "
    var oldmeterKvahreading: String = " "
    var diffUnits: String = " "
    var diffUnitskvah: String = " "
    var newmeterKwhreading: String = " "
    var newmeterKvahreading: String = " "
    var newmeterKvareading: String = " "
    var expoldmeterKwhreading: String = " "
    var expoldmeterKvahreading: String = " "
    var expoldmetercmdreading: String = " "
    var expdiffUnits: String = " "
    var expdiffUnitskvah: String = " "
    var expdiffUnitscmd: String = " "
    var expnewmeterKwhreading: String = " "
    var expnewmeterKvahreading: String = " "
    var expnewmeterKvareading: String = " "
    var newmtrNh: String = " "
    var newmtrEp: String = " "
    var newmtrOp: String = " "
    var newmtrMp: String = " "
    var finalnhrdg: String = " "
    var finaleprdg: String = " "
    var finaloprdg: String = " "
    var finalmprdg: String = " "
    var diffnhunits: String = " "
    var diffepunits: String = " "
    var diffopunits: String = " "
    var diffmpunits: String = " "
    var oldmetercmdreading: String = " "
    var diffUnitscmd: String = " "
    /**
     * Written only by the location observer and read at submit time. Both stay 0.0 until the first
     * fix arrives, so an approval sent before any fix reports latitude "0.0" and longitude "0.0".
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set to true when updates start, so onResume does not attach a second LocationLiveData
     * observer once updates are already running.
     */
    private var locationStarted = false
    var oldMeterNo: String = " "
    var accountNo: String = " "
    var consumerName: String = " "
    var category: String = " "
    var load: String = " "
    var meterType: String = " "
    var connType: String = " "
    var requestId: String = " "
    var meterMake: String = " "
    var capacity: String = " "
    var meterPhase: String = " "
    var mf: String = " "
    var meterBox: String = " "
    var prevKwh_Import: String = " "
    var prevKvah_Import: String = " "
    var prevCmd_Import: String = " "
    var prevKwh_Export: String = " "
    var prevKvah_Export: String = " "
    var prevCmd_Export: String = " "
    var prevNh: String = " "
    var prevEp: String = " "
    var prevOp: String = " "
    var prevMp: String = " "
    var sealingReference: String = " "
    var sealingDate: String = " "

    private lateinit var mSignaturePad: SignaturePad
    private var mSaveButton: Button? = null
    private var mClearButton: Button? = null
    var customerFile: File? = null
    var officerFile: File? = null

    lateinit var btn_Approval: Button
    lateinit var btn_Delete: Button

    var customerSignatureBm: Bitmap?=null
    var officerSignatureBm: Bitmap?=null

    lateinit var userId: String
    lateinit var regnum: String
    var photo: File? = null
    lateinit var fileImage: File
    var directoryPath: File? = null
    /**
     * Filled from the "path" argument in initView, which also wraps it in directoryPath.
     */
    lateinit var path: String

    // Storage Permissions variables
    private val REQUEST_EXTERNAL_STORAGE = 1
    /**
     * Passed to requestPermissions by verifyStoragePermissions together with the request code
     * REQUEST_EXTERNAL_STORAGE, which is 1.
     */
    private val PERMISSIONS_STORAGE =
        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view: View= inflater.inflate(R.layout.fragment_je_approval_solar_tod, container, false)
        // The storage request is asynchronous, so initView runs straight away whatever the user
        // later answers.
        verifyStoragePermissions(requireActivity())
        initView(view)

        // If location permission is already held, updates begin now. Otherwise a request is made,
        // and because locationStarted is still false, onResume starts updates when the user comes
        // back with the permission granted.
        if (MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        else
            MyPermission.permissionRequest(requireContext())

        // All five image headers route to onClick, where each branch both toggles its card and
        // fetches the matching remote file.
        view.findViewById<ConstraintLayout>(R.id.cl_sealingCertificate).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_oldMeterImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_newMeterImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_customerImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_officerImg).setOnClickListener(this)
        //Repository
        val apiInterface = MyApi.getInstance()
        // MeteringVM needs a MetringRepo at construction, so the factory wraps one here; this
        // model is scoped to the fragment, unlike the one deleteRecord obtains.
        val mainRepository = MetringRepo(apiInterface)
        //viewModel
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        return view
    }
    /**
     * Must run after inflation because it looks every view up on the given root. It copies
     * arguments into fields, writes them into the layout and finally records the directory path.
     */
    fun initView(view:View){
        btn_Approval= view.findViewById(R.id.btn_Approval)
        btn_Delete= view.findViewById(R.id.btn_Delete)
        btn_Approval.setOnClickListener(this)
        btn_Delete.setOnClickListener(this)

//          setup data in view
        requestId= arguments?.getString("requestId").toString()
        timeStamp = arguments?.getString("timeStamp").toString()
        oldMeterNo= arguments?.getString("oldMeterNo").toString()
        accountNo= arguments?.getString("accountNo").toString()
        consumerName= arguments?.getString("consumerName").toString()
        category= arguments?.getString("category").toString()
        load= arguments?.getString("load").toString()
        meterType= arguments?.getString("meterType").toString()
        connType= arguments?.getString("connType").toString()
        meterMake= arguments?.getString("meterMake").toString()
        capacity= arguments?.getString("capacity").toString()
        meterPhase= arguments?.getString("meterPhase").toString()
        mf= arguments?.getString("mf").toString()
        meterBox= arguments?.getString("meterBox").toString()
        prevKwh_Import= arguments?.getString("prevKwh_Import").toString()
        prevKvah_Import= arguments?.getString("prevKvah_Import").toString()
        prevCmd_Import= arguments?.getString("prevCmd_Import").toString()
        prevKwh_Export= arguments?.getString("prevKwh_Export").toString()
        prevKvah_Export= arguments?.getString("prevKvah_Export").toString()
        prevCmd_Export= arguments?.getString("prevCmd_Export").toString()
        prevNh= arguments?.getString("prevNh").toString()
        prevEp= arguments?.getString("prevEp").toString()
        prevOp= arguments?.getString("prevOp").toString()
        prevMp= arguments?.getString("prevMp").toString()
        sealingReference= arguments?.getString("sealingReference").toString()
        sealingDate= arguments?.getString("sealingDate").toString()
        serviceno= arguments?.getString("serviceno").toString()
        serviceno= arguments?.getString("serviceno").toString()
        newMtrno= arguments?.getString("newMtrno").toString()
        newMtrmake= arguments?.getString("newMtrmake").toString()
        newMtrType= arguments?.getString("newMtrType").toString()
        changeDate= arguments?.getString("changeDate").toString()
        remarks= arguments?.getString("remarks").toString()
        mtrStatusname= arguments?.getString("mtrStatusname").toString()
        mtrStatusId= arguments?.getString("mtrStatusId").toString()
        newCoverSealno1= arguments?.getString("newCoverSealno1").toString()
        newCoverSealno2= arguments?.getString("newCoverSealno2").toString()
        newBodySealno1= arguments?.getString("newBodySealno1").toString()
        newBodySealno2= arguments?.getString("newBodySealno2").toString()
        newTerminalSealno1= arguments?.getString("newTerminalSealno1").toString()
        newTerminalSealno2= arguments?.getString("newTerminalSealno2").toString()
        newMf= arguments?.getString("newMf").toString()
        oldmeterKwhreading= arguments?.getString("oldmeterKwhreading").toString()
        oldmeterKvahreading= arguments?.getString("oldmeterKvahreading").toString()
        diffUnits= arguments?.getString("diffUnits").toString()
        diffUnitskvah= arguments?.getString("diffUnitskvah").toString()
        newmeterKwhreading= arguments?.getString("newmeterKwhreading").toString()
        newmeterKvahreading= arguments?.getString("newmeterKvahreading").toString()
        newmeterKvareading= arguments?.getString("newmeterKvareading").toString()
        expoldmeterKwhreading= arguments?.getString("expoldmeterKwhreading").toString()
        expoldmeterKvahreading= arguments?.getString("expoldmeterKvahreading").toString()
        expoldmetercmdreading= arguments?.getString("expoldmetercmdreading").toString()
        expdiffUnits= arguments?.getString("expdiffUnits").toString()
        expdiffUnitskvah= arguments?.getString("expdiffUnitskvah").toString()
        expdiffUnitscmd= arguments?.getString("expdiffUnitscmd").toString()
        expnewmeterKwhreading= arguments?.getString("expnewmeterKwhreading").toString()
        expnewmeterKvahreading= arguments?.getString("expnewmeterKvahreading").toString()
        expnewmeterKvareading= arguments?.getString("expnewmeterKvareading").toString()
        newmtrNh= arguments?.getString("newmtrNh").toString()
        newmtrEp= arguments?.getString("newmtrEp").toString()
        newmtrOp= arguments?.getString("newmtrOp").toString()
        newmtrMp= arguments?.getString("newmtrMp").toString()
        finalnhrdg= arguments?.getString("finalnhrdg").toString()
        finaleprdg= arguments?.getString("finaleprdg").toString()
        finaloprdg= arguments?.getString("finaloprdg").toString()
        finalmprdg= arguments?.getString("finalmprdg").toString()
        diffnhunits= arguments?.getString("diffnhunits").toString()
        diffepunits= arguments?.getString("diffepunits").toString()
        diffopunits= arguments?.getString("diffopunits").toString()
        diffmpunits= arguments?.getString("diffmpunits").toString()
        oldmetercmdreading= arguments?.getString("oldmetercmdreading").toString()
        diffUnitscmd= arguments?.getString("diffUnitscmd").toString()
        additionalRemarks= arguments?.getString("additionalRemarks").toString()

        oldMaterialId= arguments?.getString("oldMaterialId").toString()
        oldValuationId= arguments?.getString("oldValuationId").toString()
        newMaterialId= arguments?.getString("newMaterialId").toString()
        newValuationId= arguments?.getString("newValuationId").toString()

        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName= arguments?.getString("oldValuationName").toString()
        newMaterialName= arguments?.getString("newMaterialName").toString()
        newValuationName= arguments?.getString("newValuationName").toString()


        /////////////////others/////////////////
        view.findViewById<TextView>(R.id.tv_remarks).text = additionalRemarks
        view.findViewById<TextView>(R.id.tv_mtrNumber).text = oldMeterNo
        view.findViewById<TextView>(R.id.tv_mtrtype).text = meterType
        view.findViewById<TextView>(R.id.tv_conType).text = connType
        view.findViewById<TextView>(R.id.tv_mtrMake).text = meterMake
        view.findViewById<TextView>(R.id.tv_currentCapacity).text = capacity
        view.findViewById<TextView>(R.id.tv_mtrPhase).text = meterPhase
        view.findViewById<TextView>(R.id.tv_Mf).text = mf
        view.findViewById<TextView>(R.id.tv_mtrBox).text = meterBox
        view.findViewById<TextView>(R.id.tv_preStatus).text = mtrStatusname

        //////////// import Values

        view.findViewById<TextView>(R.id.tv_prevKWH).text = prevKwh_Import
        view.findViewById<TextView>(R.id.tv_preKVAH).text = prevKvah_Import
        view.findViewById<TextView>(R.id.tv_prevReadingNH).text = prevNh
        view.findViewById<TextView>(R.id.tv_preReadigEP).text = prevEp
        view.findViewById<TextView>(R.id.tv_prevReadingOP).text = prevOp
        view.findViewById<TextView>(R.id.tv_prevReadingMP).text = prevMp

        // The view ids, not the order of these lines, decide where each previous export value and
        // the two CMD values appear.
        view.findViewById<TextView>(R.id.tv_prevReadingKWH).text= prevKwh_Export
        view.findViewById<TextView>(R.id.tv_prevReadingKVAH).text= prevKvah_Export
        view.findViewById<TextView>(R.id.tv_prevCMD).text = prevCmd_Import
        view.findViewById<TextView>(R.id.tv_preCMDExport).text = prevCmd_Export
        /////////////////////
        view.findViewById<TextView>(R.id.tv_importFinalReadingKWH).text = oldmeterKwhreading
        view.findViewById<TextView>(R.id.tv_ImportFinalReadingKVAH).text = oldmeterKvahreading
        view.findViewById<TextView>(R.id.tv_ImportFinalReadingCMD).text = oldmetercmdreading
        /////////////////export fileds
        view.findViewById<TextView>(R.id.tv_exportFinalReadingKWH).text= expoldmeterKwhreading
        view.findViewById<TextView>(R.id.tv_ExportFinalReadingKvah).text = expoldmeterKvahreading
        view.findViewById<TextView>(R.id.tv_ExportFinalReadingCMD).text = expoldmetercmdreading


        /////////////// final reading
        view.findViewById<TextView>(R.id.tv_FinalReadingNH).text = finalnhrdg
        view.findViewById<TextView>(R.id.tv_FinalReadingEP).text = finaleprdg
        view.findViewById<TextView>(R.id.tv_FinalReadingOP).text = finaloprdg
        view.findViewById<TextView>(R.id.tv_FinalReadingMP).text = finalmprdg


        ////////////////// for new Section /  mtr changed Data
        view.findViewById<TextView>(R.id.tv_newMeterNumber).text = newMtrno
        view.findViewById<TextView>(R.id.tv_new_mf_phase).text = newMf
        view.findViewById<TextView>(R.id.tv_SealingRefNumber).text = sealingReference
        view.findViewById<TextView>(R.id.tv_NewSealingDate).text = sealingDate
        view.findViewById<TextView>(R.id.tv_newMtrMake).text = newMtrmake
        view.findViewById<TextView>(R.id.tv_newMtrtype).text = newMtrType
        // No argument feeds these four new-meter views, so they are always cleared to empty text.
        view.findViewById<TextView>(R.id.tv_newCurrentcapacity).text = ""
        view.findViewById<TextView>(R.id.tv_newMtrBox).text  = ""
        view.findViewById<TextView>(R.id.tv_newMultFactor).text  = newMf
        view.findViewById<TextView>(R.id.tv_newInitialsReadingDate).text = ""
        view.findViewById<TextView>(R.id.tv_newCummInitialsReadingKWH).text = newmeterKwhreading
        view.findViewById<TextView>(R.id.tv_newCummInitialsReadingKVAH).text = newmeterKvahreading

        view.findViewById<TextView>(R.id.tv_NewExportInitialsReadingKWH).text = expnewmeterKwhreading
        view.findViewById<TextView>(R.id.tv_newExportInitialsReadingKVAH).text= expnewmeterKvahreading

        view.findViewById<TextView>(R.id.tv_newInitialsReadingCMD).text = newmeterKvareading
        view.findViewById<TextView>(R.id.tv_newExportInitialsReadingCMD).text= expnewmeterKvareading
        view.findViewById<TextView>(R.id.tv_newNH).text = newmtrNh
        view.findViewById<TextView>(R.id.tv_newEP).text = newmtrEp
        view.findViewById<TextView>(R.id.tv_newOP).text= newmtrOp
        view.findViewById<TextView>(R.id.tv_newMP).text= newmtrMp
        view.findViewById<TextView>(R.id.tv_bodySealNo1).text= newBodySealno1
        view.findViewById<TextView>(R.id.tv_bodySealNoTwo).text= newBodySealno2
        view.findViewById<TextView>(R.id.tv_coverSealNo1).text= newCoverSealno1
        view.findViewById<TextView>(R.id.tv_coverSealNoTwo).text= newCoverSealno2
        view.findViewById<TextView>(R.id.tv_terminalSealNo1).text= newTerminalSealno1
        view.findViewById<TextView>(R.id.tv_terminalSealNoTwo).text= newTerminalSealno2
        view.findViewById<TextView>(R.id.tv_Mtrreason).text= remarks

        // Every occurrence of null is removed before display. For example, a missing
        // oldMaterialName argument is stored as "null" in the field and shown as an empty string.
        view.findViewById<TextView>(R.id.tv_oldMaterial).text= oldMaterialName.replace("null","")
        view.findViewById<TextView>(R.id.tv_oldValuation).text= oldValuationName.replace("null","")
        view.findViewById<TextView>(R.id.tv_newMaterial).text= newMaterialName.replace("null","")
        view.findViewById<TextView>(R.id.tv_newValuation).text= newValuationName.replace("null","")


        path= arguments?.getString("path").toString()
        directoryPath = File(path)
    }

    /**
     * Sends the approval. It builds the body model and a parameter map from the fields and
     * preferences, then observes the returned LiveData to hide the loader that onClick displayed
     * and to show the outcome.
     */
    fun submitMeterChangeData() {
        // The arguments are positional and all Strings, so their order must match the
        // SolarTodSubmitModel constructor exactly; a swap still compiles. Whitespace in the new
        // meter make and in remarks becomes %20, so "Two Way" is sent as "Two%20Way". A missing
        // empUserId preference yields the text null.
        val mtrChangeReqModel = SolarTodSubmitModel(oldMaterialId, oldValuationId, newMaterialId, newValuationId,"","","","" ,changeDate, diffUnits, diffUnitscmd, diffUnitskvah, diffepunits, diffmpunits, diffnhunits, diffopunits, expdiffUnits, expdiffUnitscmd, expdiffUnitskvah, expnewmeterKvahreading, expnewmeterKvareading,  expnewmeterKwhreading, expoldmeterKvahreading, expoldmeterKwhreading, expoldmetercmdreading, finaleprdg, finalmprdg, finalnhrdg, finaloprdg, newBodySealno1, newBodySealno2, newCoverSealno1, newCoverSealno2, newMf, newMtrmake.replace("\\s".toRegex(), "%20"), newMtrno, newTerminalSealno1, newTerminalSealno2, newmeterKvahreading, newmeterKvareading, newmeterKwhreading, newmtrNh, newmtrEp, newmtrOp, newmtrMp, oldmeterKvahreading, oldmeterKwhreading, oldmetercmdreading, mtrStatusId, remarks.replace("\\s".toRegex(), "%20"), serviceno, AppPreferences.preferences.getString("empUserId", null).toString())
        // The map carries identity and context for the request: release id, service key, device
        // id, user, office and the current position.
        val mChangeParaMap = HashMap<String, String>()
        mChangeParaMap["appReleaseId"] = Constants.releaseId
        mChangeParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        mChangeParaMap["requestId"] = requestId
        // The fixed status "A" is sent with every approval, while deletion goes through a separate
        // call that has no status field.
        mChangeParaMap["requestStatus"] = "A"
        mChangeParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        mChangeParaMap["jeuserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        // Any %20 in remarks is turned back into a space, so for remarks "meter burnt" the model
        // receives "meter%20burnt" and the map receives "meter burnt".
        mChangeParaMap["remarks"] = remarks.replace("%20"," ")
        // Whatever fix arrived last is sent as text, which is "0.0" for both values if no fix has
        // arrived yet.
        mChangeParaMap["latitude"] = latitude.toString()
        mChangeParaMap["longitude"] = longitude.toString()
        mChangeParaMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()


        // Observed with the view lifecycle, so the result is dropped if the view is destroyed
        // before the response arrives. Each approval tap makes a new call with a new observer.
        viewModel.jeApprovalSolarTodMtrChangeData(mChangeParaMap,mtrChangeReqModel).observe(viewLifecycleOwner, Observer {
            ProgressDialog.hideLoading()
            try {
                // A successful HTTP response counts as approved unless status is exactly "Failed".
                // A missing body also passes this test, because its status reads as null and null
                // is not "Failed".
                if (it.isSuccessful && it.body()?.status != "Failed") {
                    showSuccessAlert(it.body()?.statusMsg)
                } else {
                    if (it.body()?.status == "Failed") {
                        AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.statusMsg.toString())
                    } else if (it.body()?.status == "Failed") {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            it.body()?.statusMsg.toString()
                        )
                    } else {
                        // Any remaining failure, such as a non-2xx response, shows statusMsg,
                        // which is null when there is no parsed body.
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            it.body()?.statusMsg
                        )

                    }
                }
            } catch (e: Exception) {
                // Exceptions raised while showing the outcome, for example by requireContext after
                // the fragment has detached, become a toast instead of a crash.
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        // The error observer is registered only once per ViewModel, so repeated taps do not stack
        // observers that would each show the same alert. It is tied to the fragment lifecycle
        // rather than the view lifecycle.
        if (!viewModel.errorMessage.hasObservers()) {
            viewModel.errorMessage.observe(this, Observer {
                if (!it.isNullOrEmpty()) {
                    // The loader is hidden here as well, because the success observer may never
                    // fire when the request fails with an error message.
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
                }
            })
        }
    }
    /**
     * Shared by approval and deletion. The dialog cannot be closed with Back or by tapping outside
     * it, so its button is the only way out, and that button opens HomePageActivity and finishes
     * the host activity.
     */
    fun showSuccessAlert(message: String?) {
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
        mBuilder.setCancelable(false)
        mDialogView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.VISIBLE
        // The account number comes from the accountNo argument, so it reads "Account Number
        // :null" if that argument was missing.
        mDialogView.findViewById<TextView>(R.id.tv_AccountNum).setText("Account Number   :"+accountNo)

        mDialogView.findViewById<TextView>(R.id.tv_success_info).text = message
        // Only the message and the account line are shown; the detail section of the shared layout
        // stays hidden.
        mDialogView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE
        //show dialog
        val mAlertDialog = mBuilder.show()
        // the success button closes the dialog and returns to the home page
        val cancel_button = mDialogView.findViewById<NeumorphButton>(R.id.success_button)
        cancel_button.setOnClickListener {
            mAlertDialog.dismiss()
            // The loader is hidden again in case it is still on screen when the user leaves.
            ProgressDialog.hideLoading()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

     /**
      * Keeps latitude and longitude current for as long as the view lives, so
      * submitMeterChangeData always reads the newest fix rather than one captured at a fixed
      * moment.
      */
     private fun startLocationUpdate() {
         locationStarted = true
         LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * The permission dialog pauses the fragment, so this catches the case where location
     * permission was granted during that pause.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_Approval -> {
                // Connectivity is checked before the loader appears; when offline, only an alert
                // is shown and nothing is sent.
                if (requireContext().isOnline()) {
                    ProgressDialog.displayLoading(requireContext(), true)
                    submitMeterChangeData()
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.btn_Delete -> {
                // requestId is read straight from the arguments, which is the same key initView
                // stored in the requestId field.
                deletePopup(arguments?.getString("requestId").toString())
            }
            R.id.cl_oldMeterImg -> {
                // FTP calls block, so the download runs on the IO dispatcher inside the fragment's
                // lifecycleScope. Every tap on the header, whether it expands or collapses the
                // card, starts a fresh download.
                lifecycleScope.launch(Dispatchers.IO) {
                    connnectingwithFTP(
                        "SolarTOD_OldMeterImage_",
                        requireView().findViewById<ZoomClass>(R.id.img_oldMtr),
                        requireView().findViewById<LottieAnimationView>(R.id.loader_oldimg),
                        requireView().findViewById<TextView>(R.id.tv_oldImgNotFound)

                    )
                }
                // The card toggles at once while the download continues in the background, so the
                // loader shows inside the card that has just expanded.
                expendCardView(
                    requireView().findViewById(R.id.cv_oldMtrImage),
                    requireView().findViewById(R.id.oldMtrimgCL),
                    requireView().findViewById(R.id.show_imgOldMtrIcon)
                )
            }
            R.id.cl_newMeterImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Same flow as the old-meter photo; only the file-name prefix and the target
                    // views differ.
                    connnectingwithFTP(
                        "SolarTOD_NewMeterImage_",
                        requireView().findViewById<ZoomClass>(R.id.img_newMtr),
                        requireView().findViewById<LottieAnimationView>(R.id.loader_newImg),
                        requireView().findViewById<TextView>(R.id.tv_newImgNotFound)
                    )
                }
                expendCardView(
                    requireView().findViewById(R.id.cv_newMtrImage),
                    requireView().findViewById(R.id.newMtrimgCL),
                    requireView().findViewById(R.id.show_imgNewMtrIcon)
                )
            }
            R.id.cl_customerImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Uses the consumer-signature prefix and fills the customer card.
                    connnectingwithFTP(
                        "SolarTOD_ConsumerSign_",
                        requireView().findViewById<ZoomClass>(R.id.img_customer),
                        requireView().findViewById<LottieAnimationView>(R.id.loader_customer),
                        requireView().findViewById<TextView>(R.id.tv_customerNotFound)
                    )
                }
                expendCardView(
                    requireView().findViewById(R.id.cv_customerImage),
                    requireView().findViewById(R.id.CustomerCL),
                    requireView().findViewById(R.id.show_imgCustomerIcon)
                )
            }
            R.id.cl_officerImg -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Uses the officer-signature prefix and fills the officer card.
                    connnectingwithFTP(
                        "SolarTOD_OfficerSign_",
                        requireView().findViewById<ZoomClass>(R.id.img_officer),
                        requireView().findViewById<LottieAnimationView>(R.id.loader_officer),
                        requireView().findViewById<TextView>(R.id.tv_officerNotFound)
                    )
                }
                expendCardView(
                    requireView().findViewById(R.id.cv_officerImage),
                    requireView().findViewById(R.id.officerCL),
                    requireView().findViewById(R.id.show_imgofficerIcon)
                )
            }

            R.id.cl_sealingCertificate -> {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Uses the sealing-certificate prefix and fills the sealing-certificate card.
                    connnectingwithFTP(
                        "SolarTOD_SealingCertificateImage_",
                        requireView().findViewById<ZoomClass>(R.id.img_sealingCertificate),
                        requireView().findViewById<LottieAnimationView>(R.id.loader_sealingCerimg),
                        requireView().findViewById<TextView>(R.id.tv_sealingNotFound)
                    )
                }
                expendCardView(
                    requireView().findViewById(R.id.cv_sealingCertificateImg),
                    requireView().findViewById(R.id.sealingCertificateimgCL),
                    requireView().findViewById(R.id.show_imgsealingCertificateIcon)
                )
            }

        }
    }

    //External permission for marsh mallow Storage
    fun verifyStoragePermissions(activity: Activity?) {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(
            requireActivity(),
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        // A request is made only when permission is missing. It goes through the activity with
        // code 1, so the answer reaches the activity's permission callback rather than this
        // fragment.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                requireActivity(),
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Compresses the bitmap to JPEG at quality 100 into memory. It then inserts the bitmap into
     * the MediaStore image collection with the title "MyImage" and parses the returned content URI
     * string into a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path: String =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "MyImage", null)
        return Uri.parse(path)
    }

    /**
     * Toggles a card's content with an animated height change. beginDelayedTransition must run
     * before the visibility change so the transition can capture the starting layout. The arrow
     * points down when the card is collapsed and up when it is expanded.
     */
    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView) {
        if (clayout.isVisible) {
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
     * Finds, downloads and decodes one image, then shows either the bitmap or the not-found text.
     * The caller must run it off the main thread, because only the view updates switch to Main.
     */
    suspend fun connnectingwithFTP(
        imageType: String,
        imageView: ImageView,
        loader: LottieAnimationView,
        tvImgNotFound: TextView
    ) {

        // Each call uses its own client, so taps on different cards never share a connection; the
        // finally block closes whatever is still open.
        val mFtpClient = FTPClient()
        try {
            withContext(Dispatchers.Main) {
                // The loader appears before connecting, because the connection itself can take
                // noticeable time.
                loader.visibility = View.VISIBLE
            }

            //ftpclient: connect to the ftp host and user
            mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)

            //ftpclient: log in to the ftp
            mFtpClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD)

            //ftpclient: changing the working directory
            mFtpClient.changeWorkingDirectory("/MeterChangeImages/")


            // changeDate is expected in dd-MMM-yyyy form and is rewritten as ddMMyyyy, with the
            // month name turned into two digits and the dashes dropped. A value that does not
            // match, such as the text null, throws ParseException before any listing takes place,
            // and the catch below shows not-found.
            val sdf = SimpleDateFormat("ddMMyyyy", Locale.ENGLISH)
            val originalDate = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(changeDate)
            val changeDateFtp: String = sdf.format(originalDate)


            ArrayList<FTPFile>()
            // Passive mode is set before any listing, so the client opens the data connection to
            // the server.
            mFtpClient.enterLocalPassiveMode()


            // The remote name joins the accountNumber argument, the image prefix and the
            // reformatted date, then adds .jpg, giving the shape account + SolarTOD_ConsumerSign_
            // + ddMMyyyy + .jpg.
            val fileName =
                "${arguments?.getString("accountNumber")}${imageType}${changeDateFtp}.jpg"
            // Listing by the exact name works as an existence check; an empty array means there is
            // no such file.
            val fileArray: Array<FTPFile> = mFtpClient.listFiles(fileName)

            if (fileArray.size < 1) {
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.visibility = View.VISIBLE
                }
                // This early return still passes through finally, which disconnects the client.
                return
            }

            val outputStream = ByteArrayOutputStream()

            // Binary mode must be set before the download so the JPEG bytes reach the stream
            // unaltered by ASCII line-ending translation.
            mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)


            mFtpClient.retrieveFile(
                fileName,
                outputStream
            )

            // decodeByteArray returns null for bytes it cannot decode, including an empty stream;
            // in that case the not-found text is shown instead of an image.
            val imageBitmap: Bitmap? =
                BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size())

            withContext(Dispatchers.Main) {
                if (imageBitmap != null) imageView.setImageBitmap(imageBitmap) else tvImgNotFound.visibility = View.VISIBLE
                loader.visibility = View.GONE
            }

            outputStream.close()
            // disconnect from the FTP server
            mFtpClient.disconnect()
        } catch (e: SocketException) {
            // SocketException and UnknownHostException are both IOExceptions, so every network
            // failure and every date-parse failure ends the same way: the loader hides, and the
            // not-found text and a toast appear.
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
            // Closes any session that an exception left open; a failure while disconnecting is
            // only logged.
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
     * The callers are catch blocks running on the IO thread, so the view changes and the toast
     * switch to Main here.
     */
    private suspend fun showImageNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
        withContext(Dispatchers.Main) {
            loader.visibility = View.GONE
            tvImgNotFound.visibility = View.VISIBLE
            Toast.makeText(context, "Unable to load image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks for confirmation before deleting. Only OK calls deleteRecord; Cancel, Back or a tap
     * outside closes the dialog without sending any request.
     */
    private fun deletePopup(requestId: String) {
        // Builder class for creating an alert dialog
        val dialogBuilder = AlertDialog.Builder(context).apply {
            setMessage("Are you sure want to delete this record?").setCancelable(true)
                .setTitle("Alert")
                .setPositiveButton("OK") { dialog, id ->
                    // delete the selected record on the server
                    deleteRecord(requestId)
                }
                // negative button text and action
                .setNegativeButton("Cancel") { dialog, id ->
                    dialog.dismiss()
                }
            show()
        }
    }
    /**
     * Shows the loader, builds the delete parameters, obtains a MeteringVM and observes the delete
     * response, which ends in either the shared success dialog or a failure alert.
     */
    private fun deleteRecord(requestId: String) {
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestId"] =requestId
        userSearchpParaMap["jeuserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        //Repository
        val apiInterface = MyApi.getInstance()
        val mainRepository = MetringRepo(apiInterface)
        //viewModel
        val viewModel =
            ViewModelProviders.of(context as HomePageActivity,
                MyViewModelFactory(mainRepository)
            ).get(
                MeteringVM::class.java
            )
        // Each deletion result is observed with the view lifecycle, and the loader shown at the
        // top is hidden as soon as a response arrives.
        viewModel.deleteSolarTodRecord(userSearchpParaMap).observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()
            try {

                // Success requires the upper-case STATUS field to be exactly "SUCCESS"; this
                // response uses STATUS and STATUSMSG, while the approval response uses status and
                // statusMsg.
                if (it.isSuccessful && it.body()?.STATUS == "SUCCESS") {
                    showSuccessAlert(it.body()?.STATUSMSG)
                } else {
                    // Both branches show STATUSMSG, so an HTTP failure and a reply with a
                    // non-success status look the same to the user.
                    if (!it.isSuccessful) {
                        AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.STATUSMSG.toString())
                    } else {
                        AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.STATUSMSG.toString())
                    }
                }
            } catch (e: Exception) {
                ProgressDialog.hideLoading()
                e.printStackTrace()
                // The same message is shown as an alert and the exception text as a toast.
                AlertDialogUtils.showFailedAlert(requireContext(), it?.body()?.STATUSMSG.toString())
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }
        // After an error is shown, the value is reset to null so LiveData does not replay that
        // message to a later observer; the null is then skipped by the empty check.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        })
    }

}
