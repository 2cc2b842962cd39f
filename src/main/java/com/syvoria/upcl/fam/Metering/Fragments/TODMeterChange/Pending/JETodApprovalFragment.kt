/*
 * Displays one meter change record that arrives entirely as string fragment arguments, loads its
 * photos on demand from an FTP server, and sends either an approval or a delete request for it.
 * initView copies every argument into a field and onto the layout, and those fields are the only
 * data source for submitMeterChangeData, so initView must run before any click is handled.
 * Location updates fill latitude and longitude in the background for the approval request. Tapping
 * an image section toggles its card and starts connnectingwithFTP on the IO dispatcher. Approval
 * and delete both show results through AlertDialogUtils, and both success paths end in
 * showSuccessAlert, which opens HomePageActivity and finishes the current activity.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission
import com.google.android.material.textfield.TextInputEditText
import android.app.AlertDialog
import android.content.Intent
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import soup.neumorphism.NeumorphButton
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.syvoria.upcl.fam.Metering.MChangeApproval.ZoomClass
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.transition.AutoTransition
import android.transition.TransitionManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.syvoria.upcl.fam.Utils.LocationLiveData
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.withContext
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPFile
import retrofit2.Response

/**
 * Handles every tap itself through a single onClick that switches on the view id, so any new
 * clickable view must be registered with setOnClickListener(this) and given a branch there.
 */
class JETodApprovalFragment : Fragment(), View.OnClickListener {
    /**
     * Set at the end of onCreateView. The approval path asks ViewModelProvider for the same owner
     * and class again, so it receives this same instance rather than a new one.
     */
    lateinit var viewModel: MeteringVM
    private lateinit var mClearButton: Button
    private lateinit var mSaveButton: Button
    lateinit var btn_Approval: Button
    lateinit var btn_Delete: Button
    /**
     * These lateinit fields are each assigned in initView from an argument of the same or a
     * similar key. They hold the literal text "null" when an argument is missing, because a null
     * String? passed to toString() yields that text.
     */
    lateinit var accountNumber: String
    lateinit var sconNo: String
    lateinit var consumerName: String
    lateinit var forwardTo: String
    lateinit var oldMeterNumber: String
    lateinit var oldCMD: String
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var newMtrNumber: String
    lateinit var newMeterKwh: String
    lateinit var newMeterKvah: String
    lateinit var sealingMeterImg: String
    lateinit var oldMeterImg: String
    lateinit var meterChangeDate: String
    lateinit var newMeterBox: String
    lateinit var newMeterTerminalSealNumber1: String
    lateinit var newMeterTerminalSealNumber2: String
    lateinit var newMeterCoverSealNumber1: String
    lateinit var newMeterCoverSealNumber2: String
    lateinit var newMeterBodySealNumber1: String
    lateinit var newMeterBodySealNumber2: String
    lateinit var reason: String
    lateinit var remarks: String

    /**
     * Several of these fields are never assigned in the code shown here, and reading an unassigned
     * lateinit field throws UninitializedPropertyAccessException.
     */
    lateinit var oldAccNumber: String
    lateinit var userId: String
    lateinit var effectivedate: String
    lateinit var amount_paid: String
    lateinit var additionalRemarks: String
    lateinit var regnum: String
    lateinit var meterStatus: String
    lateinit var cmdCheck: String
    lateinit var newMeterCmd: String
    lateinit var previousStatus2: String
    lateinit var oldLoad: String
    lateinit var cum_initial_KWH: String
    lateinit var cum_initial_KVAH: String
    lateinit var cum_diff_KWH: String
    lateinit var newMfKwh: String
    lateinit var cum_final_KWH: String
    lateinit var cum_final_KVAH: String
    lateinit var cum_avg_OP: String
    lateinit var cum_avg_EP: String
    lateinit var cum_avg_NH: String
    lateinit var cum_avg_MP: String
    lateinit var old_M_Closing_R_OP_KWH: String
    lateinit var old_M_Closing_R_EP_KWH: String
    lateinit var old_M_Closing_R_NH_KWH: String
    lateinit var old_M_Closing_R_MP_KWH: String
    lateinit var newM_OP_KWH: String
    lateinit var newM_EP_KWH: String
    lateinit var newM_NH_KWH: String
    lateinit var newM_MP_KWH: String
    lateinit var old_M_Closing_R_OP_KVAH: String
    lateinit var old_M_Closing_R_EP_KVAH: String
    lateinit var old_M_Closing_R_NH_KVAH: String
    lateinit var old_M_Closing_R_MP_KVAH: String
    lateinit var newM_OP_KVAH: String
    lateinit var newM_EP_KVAH: String
    lateinit var newM_NH_KVAH: String
    lateinit var newM_MP_KVAH: String
    lateinit var cum_diff_KVAH: String
    lateinit var oldMStatus: String
    lateinit var newMeterDigit: String
    lateinit var newsealingrefno: String
    lateinit var newsealingdate: String
    lateinit var oldMeterFinalReadingKwh: String
    lateinit var oldMeterFinalReadingKvah: String
    lateinit var oldMeterFinalReadingCmd: String
    lateinit var cum_initial_CMD: String
    lateinit var cum_closing_KWH: String
    lateinit var cum_closing_KVAH: String
    lateinit var cum_closing_CMD: String
    lateinit var cum_final_MD: String
    lateinit var cum_final_CMD: String
    lateinit var old_M_Final_R_OP_KWH: String
    lateinit var old_M_Final_R_EP_KWH: String
    lateinit var old_M_Final_R_NH_KWH: String
    lateinit var old_M_Final_R_MP_KWH: String
    lateinit var old_M_Final_R_OP_KVAH: String
    lateinit var old_M_Final_R_EP_KVAH: String
    lateinit var old_M_Final_R_NH_KVAH: String
    lateinit var old_M_Final_R_MP_KVAH: String

    lateinit var cum_diff_CMD: String
    lateinit var previous_Reading_Date: String
    lateinit var requestId: String
    lateinit var oldMeterStatusAtMeterChange: String
    lateinit var slot_OP: String
    lateinit var slot_EP: String
    lateinit var slot_NH: String
    lateinit var slot_MP: String
    lateinit var solarFlag: String
    lateinit var prevcumkw0: String
    lateinit var newMeterMake: String
    lateinit var newMeterMakeId: String
    lateinit var oldMf: String
    lateinit var newMeterMf: String
    lateinit var newMeterImg: String
    lateinit var newMeterType: String
    lateinit var newMeterCapacity: String
    lateinit var newMeterVoltage: String
    lateinit var newMeterPhase: String
    lateinit var classOfAccuracy: String
    lateinit var newMeterSealingReferenceNumber: String
    lateinit var newMeterManufacturer: String
    /**
     * Stays 0.0 until LocationLiveData delivers its first fix, so an approval sent before then
     * carries "0.0" for both coordinates.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Guards against observing location twice: onCreateView and onResume can both reach
     * startLocationUpdate, and only the first call sets this flag.
     */
    private var locationStarted = false

    /**
     * The empty-string defaults only last until initView overwrites them; after that a missing
     * argument leaves "null" here, which the material and valuation displays strip before showing.
     */
    var oldMaterialId: String =""
    var oldValuationId: String =""
    var newMaterialId: String =""
    var newValuationId: String =""
    var oldMaterialName: String =""
    var oldValuationName: String =""
    var newMaterialName: String =""
    var newValuationName: String =""
    var timeStamp: String = ""
    /**
     * The seal numbers are shown as received and passed into the submit model without the "null"
     * stripping applied to most other values.
     */
    var bodyseal1: String =""
    var bodyseal2: String =""
    var coverseal1: String =""
    var coverseal2: String =""
    var tseal1: String =""
    var tseal2: String =""
    /**
     * Passed as the last four string values before userId in the submit model, with any "null"
     * text removed.
     */
    var totalAssessed10: String=""
    var totalAssessed11: String=""
    var totalAssessed12: String=""
    var totalAssessed13: String=""

    lateinit var thisFragment: Fragment

    lateinit var menu: Menu

    /**
     * Re-reads AppPreferences.preferences on each access and is typed nullable, which is why
     * updateUsingJsonString reads it with a safe call.
     */
    private val sharedPreferences: android.content.SharedPreferences?
        get() = AppPreferences.preferences

    lateinit var tv_name: TextView

    lateinit var tv_scno: TextView

    lateinit var tv_mobileno: TextView

    lateinit var tv_address: TextView

    lateinit var tv_stxVal: TextView

    lateinit var tv_lastReading: TextView

    lateinit var et_currentReading: EditText

    lateinit var et_remarks: EditText

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_j_e_tod_approval, container, false)
        // Binding views and copying arguments happens before anything else, since the click
        // listeners and the submit path read the fields that initView fills.
        initView(view)
        // Location updates start here only when permission is already granted; after a permission
        // request onResume starts them once it is granted.
        if (MyPermission.permissionCheck(requireContext())) {
            // Observes location with viewLifecycleOwner, so updates stop when this fragment's view
            // is destroyed.
            startLocationUpdate()
        } else {
            // The request result is not handled here; onResume checks the permission again and
            // starts updates once it has been granted.
            MyPermission.permissionRequest(requireContext())
        }
        // Only these five containers and the two buttons are registered here, so the cv_ ids in
        // onClick are reached only if some other code registers them.
        view.findViewById<ConstraintLayout>(R.id.cl_sealingCertificate).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_oldMeterImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_newMeterImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_customerImg).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_officerImg).setOnClickListener(this)
        // Builds the repository over the shared API instance; deleteRecord builds its own pair the
        // same way but scopes its view model to the activity instead of this fragment.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Both conditions are needed: the flag keeps updates from being observed twice, and the
        // permission check keeps them from starting before the user grants access.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        // Rebuilds the toolbar menu on each resume with the coordinates current at that moment,
        // and only once menu has been assigned, because reading an unassigned lateinit field would
        // throw.
        if (this::menu.isInitialized) HomeActivity.setupToolbarMenu(homeActionsFlags.ToDMeterChange,menu,thisFragment,longitude,latitude)
    }

    /**
     * Binds views, copies every fragment argument into a field, and writes those fields onto the
     * layout. A missing Bundle or key turns into the text "null" through toString(), and only the
     * four material and valuation names have that text stripped before display; every other view
     * shows the value exactly as received.
     */
    fun initView(view:View) {
        view.apply {
            tv_name = findViewById(R.id.tv_name)
            tv_scno = findViewById(R.id.tv_scno)
            tv_mobileno = findViewById(R.id.tv_mobileno)
            tv_address = findViewById(R.id.tv_address)
            tv_stxVal = findViewById(R.id.tv_stxVal)
            tv_lastReading = findViewById(R.id.tv_lastReading)
            et_remarks = findViewById(R.id.et_remarks)
            // Both buttons are looked up again right after this block; the second assignment finds
            // the same views, and the click listeners are attached there.
            btn_Approval = findViewById(R.id.btn_Approval)
            btn_Delete = findViewById(R.id.btn_Delete)
        }

        btn_Approval = view.findViewById<Button>(R.id.btn_Approval)
        btn_Delete = view.findViewById<Button>(R.id.btn_Delete)
        btn_Approval.setOnClickListener(this)
        btn_Delete.setOnClickListener(this)

        // Each key must match exactly what the sender put into the Bundle; a mismatch does not
        // fail but silently yields "null".
        oldMaterialId = arguments?.getString("oldMaterialId").toString()
        oldValuationId = arguments?.getString("oldValuationId").toString()
        newMaterialId = arguments?.getString("newMaterialId").toString()
        newValuationId = arguments?.getString("newValuationId").toString()
        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName = arguments?.getString("oldValuationName").toString()
        newMaterialName = arguments?.getString("newMaterialName").toString()
        newValuationName = arguments?.getString("newValuationName").toString()

        // The argument key is "scno" while the field is sconNo; the value appears on
        // tv_serviceNumber and is sent last but one group in the submit model.
        sconNo = arguments?.getString("scno").toString()

        bodyseal1 = arguments?.getString("bodyseal1").toString()
        bodyseal2 = arguments?.getString("bodyseal2").toString()
        coverseal1 = arguments?.getString("coverseal1").toString()
        coverseal2 = arguments?.getString("coverseal2").toString()
        tseal1 = arguments?.getString("tseal1").toString()
        tseal2 = arguments?.getString("tseal2").toString()

        totalAssessed10 = arguments?.getString("totalAssessed10").toString()
        totalAssessed11 = arguments?.getString("totalAssessed11").toString()
        totalAssessed12 = arguments?.getString("totalAssessed12").toString()
        totalAssessed13 = arguments?.getString("totalAssessed13").toString()

        accountNumber = arguments?.getString("accountNumber").toString()
        oldMeterNumber = arguments?.getString("oldMeterNumber").toString()
        consumerName = arguments?.getString("consumerName").toString()
        newMtrNumber = arguments?.getString("newMtrNumber").toString()
        newMeterMake = arguments?.getString("newMeterMake").toString()
        newMeterMakeId = arguments?.getString("newMeterMakeId").toString()
        newMeterMf = arguments?.getString("newMeterMf").toString()
        newMeterPhase = arguments?.getString("newMeterPhase").toString()

        newM_NH_KWH = arguments?.getString("newM_NH_KWH").toString()
        newM_EP_KWH = arguments?.getString("newM_EP_KWH").toString()
        newM_OP_KWH = arguments?.getString("newM_OP_KWH").toString()
        newM_MP_KWH = arguments?.getString("newM_MP_KWH").toString()
        newM_NH_KVAH = arguments?.getString("newM_NH_KVAH").toString()
        newM_EP_KVAH = arguments?.getString("newM_EP_KVAH").toString()
        newM_OP_KVAH = arguments?.getString("newM_OP_KVAH").toString()
        newM_MP_KVAH = arguments?.getString("newM_MP_KVAH").toString()

        // These keys start with capitals ("PreviousStatus2", "MeterStatus",
        // "Previous_Reading_Date") unlike their fields, and Bundle keys are case-sensitive, so the
        // sender must use this exact spelling.
        previousStatus2 = arguments?.getString("PreviousStatus2").toString()
        meterStatus = arguments?.getString("MeterStatus").toString()
        previous_Reading_Date = arguments?.getString("Previous_Reading_Date").toString()

        old_M_Final_R_NH_KWH = arguments?.getString("old_M_Final_R_NH_KWH").toString()
        old_M_Final_R_EP_KWH = arguments?.getString("old_M_Final_R_EP_KWH").toString()
        old_M_Final_R_OP_KWH = arguments?.getString("old_M_Final_R_OP_KWH").toString()
        old_M_Final_R_MP_KWH = arguments?.getString("old_M_Final_R_MP_KWH").toString()
        old_M_Final_R_NH_KVAH = arguments?.getString("old_M_Final_R_NH_KVAH").toString()
        old_M_Final_R_EP_KVAH = arguments?.getString("old_M_Final_R_EP_KVAH").toString()
        old_M_Final_R_OP_KVAH = arguments?.getString("old_M_Final_R_OP_KVAH").toString()
        old_M_Final_R_MP_KVAH = arguments?.getString("old_M_Final_R_MP_KVAH").toString()

        old_M_Closing_R_NH_KWH = arguments?.getString("old_M_Closing_R_NH_KWH").toString()
        old_M_Closing_R_EP_KWH = arguments?.getString("old_M_Closing_R_EP_KWH").toString()
        old_M_Closing_R_OP_KWH = arguments?.getString("old_M_Closing_R_OP_KWH").toString()
        old_M_Closing_R_MP_KWH = arguments?.getString("old_M_Closing_R_MP_KWH").toString()
        old_M_Closing_R_NH_KVAH = arguments?.getString("old_M_Closing_R_NH_KVAH").toString()
        old_M_Closing_R_EP_KVAH = arguments?.getString("old_M_Closing_R_EP_KVAH").toString()
        old_M_Closing_R_OP_KVAH = arguments?.getString("old_M_Closing_R_OP_KVAH").toString()
        old_M_Closing_R_MP_KVAH = arguments?.getString("old_M_Closing_R_MP_KVAH").toString()

        slot_NH = arguments?.getString("slot_NH").toString()
        slot_EP = arguments?.getString("slot_EP").toString()
        slot_OP = arguments?.getString("slot_OP").toString()
        slot_MP = arguments?.getString("slot_MP").toString()

        cum_closing_KWH = arguments?.getString("cum_closing_KWH").toString()
        cum_closing_KVAH = arguments?.getString("cum_closing_KVAH").toString()
        cum_closing_CMD = arguments?.getString("cum_closing_CMD").toString()
        prevcumkw0 = arguments?.getString("prevcumkw0").toString()
        cum_final_KWH = arguments?.getString("cum_final_KWH").toString()
        cum_final_KVAH = arguments?.getString("cum_final_KVAH").toString()
        cum_final_CMD = arguments?.getString("cum_final_CMD").toString()
        cum_final_MD = arguments?.getString("cum_final_MD").toString()
        cum_initial_KWH = arguments?.getString("cum_initial_KWH").toString()
        cum_initial_KVAH = arguments?.getString("cum_initial_KVAH").toString()
        cum_initial_CMD = arguments?.getString("cum_initial_CMD").toString()

        cum_diff_KWH = arguments?.getString("cum_diff_KWH").toString()
        cum_diff_KVAH = arguments?.getString("cum_diff_KVAH").toString()
        cum_diff_CMD = arguments?.getString("cum_diff_CMD").toString()

        cum_avg_NH = arguments?.getString("cum_avg_NH").toString()
        cum_avg_EP = arguments?.getString("cum_avg_EP").toString()
        cum_avg_OP = arguments?.getString("cum_avg_OP").toString()
        cum_avg_MP = arguments?.getString("cum_avg_MP").toString()

        amount_paid = arguments?.getString("amount_paid").toString()
        remarks = arguments?.getString("remarks").toString()

        reason = arguments?.getString("reason").toString()
        userId = arguments?.getString("userId").toString()

        newMeterBox = arguments?.getString("newMeterBox").toString()
        newMfKwh = arguments?.getString("newMfKwh").toString()

        // Read from key "effectiveDate" with a capital D. connnectingwithFTP later parses this
        // value as dd-MMM-yyyy, so any other shape makes every image lookup fail with a
        // ParseException.
        effectivedate = arguments?.getString("effectiveDate").toString()
        newsealingrefno = arguments?.getString("newsealingrefno").toString()
        newsealingdate = arguments?.getString("newsealingdate").toString()
        forwardTo = arguments?.getString("forwardTo").toString()

        cmdCheck = arguments?.getString("cmdCheck").toString()
        timeStamp = arguments?.getString("timeStamp").toString()
        requestId = arguments?.getString("requestId").toString()

        // From here on, fields are only displayed; editing these views does not change the fields,
        // and the submit path reads the fields rather than the views.
        view.findViewById<TextView>(R.id.tv_bodyseal1).setText(bodyseal1)
        view.findViewById<TextView>(R.id.tv_bodyseal2).setText(bodyseal2)
        view.findViewById<TextView>(R.id.tv_coverSeal1).setText(coverseal1)
        view.findViewById<TextView>(R.id.tv_coverSeal2).setText(coverseal2)
        view.findViewById<TextView>(R.id.tv_termSeal1).setText(tseal1)
        view.findViewById<TextView>(R.id.tv_termSeal2).setText(tseal2)

        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_accountNumber).setText(accountNumber)
        view.findViewById<TextView>(R.id.tv_serviceNumber).setText(sconNo)
        view.findViewById<TextView>(R.id.tv_newMeterNumber).setText(newMtrNumber)
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(oldMeterNumber)
        view.findViewById<TextView>(R.id.tv_previousReadingDate).setText(previous_Reading_Date)
        view.findViewById<TextView>(R.id.tv_existingPreviousState).setText(meterStatus)
        // Joins two arguments with a slash, so a multiplying factor of 1 and phase 3 show as "1 /
        // 3", and a missing one shows as "null / 3".
        view.findViewById<TextView>(R.id.tv_new_mf_phase).setText(newMeterMf + " / " + newMeterPhase)

        view.findViewById<TextView>(R.id.slotWiseAverage_nh).setText(slot_NH)
        view.findViewById<TextView>(R.id.slotWiseAverage_ep).setText(slot_EP)
        view.findViewById<TextView>(R.id.slotWiseAverage_op).setText(slot_OP)
        view.findViewById<TextView>(R.id.slotWiseAverage_mp).setText(slot_MP)

        view.findViewById<TextView>(R.id.cumulativeAverageUnits_nh).setText(cum_avg_NH)
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_ep).setText(cum_avg_EP)
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_op).setText(cum_avg_OP)
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_mp).setText(cum_avg_MP)

        view.findViewById<TextView>(R.id.cumulativeClosingReading_KWH_TV).setText(cum_closing_KWH)
        view.findViewById<TextView>(R.id.cumulativeClosingReading_KVAH_TV).setText(cum_closing_KVAH)
        view.findViewById<TextView>(R.id.cumulativeClosingReading_KVA_CMD_TV).setText(cum_closing_CMD)

        view.findViewById<TextView>(R.id.cumulativeDifferenceReading_KWH_TV).setText(cum_diff_KWH)
        view.findViewById<TextView>(R.id.cumulativeDifferenceReading_KVAH_TV).setText(cum_diff_KVAH)
        view.findViewById<TextView>(R.id.cumulativeDifferenceReading_CMD_TV).setText(cum_diff_CMD)

        view.findViewById<TextView>(R.id.cumulativeFinalReading_KWH_TV).setText(cum_final_KWH)
        view.findViewById<TextView>(R.id.cumulativeFinalReading_KVAH_TV).setText(cum_final_KVAH)
        view.findViewById<TextView>(R.id.cumulativeFinalReading_KVA_TV).setText(cum_final_CMD)

        view.findViewById<TextView>(R.id.cumulativeInitialsReading_KWH_TV).setText(cum_initial_KWH)
        view.findViewById<TextView>(R.id.cumulativeInitialsReading_KVAH_TV).setText(cum_initial_KVAH)
        view.findViewById<TextView>(R.id.cumulativeInitialsReading_KVA_TV).setText(cum_initial_CMD)

        view.findViewById<TextView>(R.id.OldClosingReading_NH_KWH).setText(old_M_Closing_R_NH_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_NH_KVAH).setText(old_M_Closing_R_NH_KVAH)
        view.findViewById<TextView>(R.id.OldClosingReading_EP_KWH).setText(old_M_Closing_R_EP_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_EP_KVAH).setText(old_M_Closing_R_EP_KVAH)
        view.findViewById<TextView>(R.id.OldClosingReading_OP_KWH).setText(old_M_Closing_R_OP_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_OP_KVAH).setText(old_M_Closing_R_OP_KVAH)
        view.findViewById<TextView>(R.id.OldClosingReading_MP_KWH).setText(old_M_Closing_R_MP_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_MP_KVAH).setText(old_M_Closing_R_MP_KVAH)

        view.findViewById<TextView>(R.id.OldMeterFinalReading_NH_KWH).setText(old_M_Final_R_NH_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_NH_KVAH).setText(old_M_Final_R_NH_KVAH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_EP_KWH).setText(old_M_Final_R_EP_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_EP_KVAH).setText(old_M_Final_R_EP_KVAH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_OP_KWH).setText(old_M_Final_R_OP_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_OP_KVAH).setText(old_M_Final_R_OP_KVAH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_MP_KWH).setText(old_M_Final_R_MP_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_MP_KVAH).setText(old_M_Final_R_MP_KVAH)


        view.findViewById<TextView>(R.id.tv_newMeterMake).setText(newMeterMake)
        view.findViewById<TextView>(R.id.tv_newMeterBox).setText(newMeterBox)
        view.findViewById<TextView>(R.id.tv_newSealingRefNo).setText(newsealingrefno)
        // The effective date goes into an editable field, but edits there are never read back, so
        // the submitted and FTP-lookup date is always the argument value.
        view.findViewById<TextInputEditText>(R.id.et_EffectiveDate).setText(effectivedate)

        // New meter slot readings also sit in editable fields that are not read back on submit.
        view.findViewById<EditText>(R.id.new_nh_kwh).setText(newM_NH_KWH)
        view.findViewById<EditText>(R.id.new_nh_kvah).setText(newM_NH_KVAH)
        view.findViewById<EditText>(R.id.new_ep_kwh).setText(newM_EP_KWH)
        view.findViewById<EditText>(R.id.new_ep_kvah).setText(newM_EP_KVAH)
        view.findViewById<EditText>(R.id.new_op_kwh).setText(newM_OP_KWH)
        view.findViewById<EditText>(R.id.new_op_kvah).setText(newM_OP_KVAH)
        view.findViewById<EditText>(R.id.new_mp_kwh).setText(newM_MP_KWH)
        view.findViewById<EditText>(R.id.new_mp_kvah).setText(newM_MP_KVAH)


        // replace removes the text "null" wherever it occurs, turning a missing name into an empty
        // view instead of the word null.
        view.findViewById<TextView>(R.id.tv_oldMaterial).setText(oldMaterialName.replace("null", ""))
        view.findViewById<TextView>(R.id.tv_oldValuation).setText(oldValuationName.replace("null", ""))
        view.findViewById<TextView>(R.id.tv_newMaterial).setText(newMaterialName.replace("null", ""))
        view.findViewById<TextView>(R.id.tv_newValuation).setText(newValuationName.replace("null", ""))
        // Runs last so the charge label is filled only after all argument values are on screen.
        updateUsingJsonString(view)
    }

    /**
     * Marks location as started before observing, so a resume that happens later does not add a
     * second observer.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val locationLiveData = LocationLiveData(requireContext())
        // Each new fix overwrites both coordinates; the approval request reads whatever pair is
        // current at the moment it is built.
        locationLiveData.observe(viewLifecycleOwner, Observer {
            latitude = it.latitude
            longitude = it.longitude
        })
    }

    @SuppressLint("SetTextI18n", "NewApi")
    private fun updateUsingJsonString(view: View) {

        // Reads the stored charge as a Float with default 0, so a stored 500 shows as "Meter
        // Sealing Charges: 500.0", nothing stored shows 0.0, and a null preferences object shows
        // the text null.
        view.findViewById<TextView>(R.id.stdChargeTxt).text = "Meter Sealing Charges: ${sharedPreferences?.getFloat("MeterSealingCharge", 0F)}"
    }

    /**
     * Image sections each start an FTP fetch and toggle their card in the same tap, so the image
     * is fetched again every time, whether the card is opening or closing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cv_customerImage, R.id.cl_customerImg->{
                // The fetch runs on the IO dispatcher because FTP calls block; connnectingwithFTP
                // switches to Main itself for every view change.
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_customer)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_customer)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_customerNotFound)
                    connnectingwithFTP("TOD_ConsumerSign_",ImageToView,loaderView,tvImgNotFound)
                }
                // The card toggle runs right away on the main thread, while the image arrives
                // later from the coroutine, so the loader inside the card is visible during the
                // fetch.
                val cardView = requireView().findViewById<CardView>(R.id.cv_customerImage)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.CustomerCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgCustomerIcon)
                expendCardView(cardView,cLayout,icon)
            }
            R.id.cv_officerImage, R.id.cl_officerImg->{
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_officer)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_officer)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_officerNotFound)
                    connnectingwithFTP("TOD_OfficerSign_",ImageToView,loaderView,tvImgNotFound)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_officerImage)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.officerCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgofficerIcon)
                expendCardView(cardView,cLayout,icon)
            }
            // Each image branch differs only in the file-name part passed to connnectingwithFTP
            // and the view ids, so a new image type needs both a matching server file name and its
            // own set of views.
            R.id.cv_sealingCertificateImg, R.id.cl_sealingCertificate->{
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_sealingCertificate)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_sealingCerimg)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_sealingNotFound)
                    connnectingwithFTP("TOD_SealingCertificateImage_",ImageToView,loaderView,tvImgNotFound)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_sealingCertificateImg)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.sealingCertificateimgCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgsealingCertificateIcon)
                expendCardView(cardView,cLayout,icon)
            }
            R.id.cv_oldMtrImage, R.id.cl_oldMeterImg->{
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_oldMtr)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_oldimg)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_oldImgNotFound)
                    connnectingwithFTP("TOD_OldMeterImage_",ImageToView,loaderView,tvImgNotFound)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_oldMtrImage)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.oldMtrimgCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgOldMtrIcon)
                expendCardView(cardView,cLayout,icon)
            }
            R.id.cv_newMtrImage, R.id.cl_newMeterImg->{
                lifecycleScope.launch(Dispatchers.IO) {
                    val ImageToView = requireView().findViewById<ZoomClass>(R.id.img_newMtr)
                    val loaderView = requireView().findViewById<LottieAnimationView>(R.id.loader_newImg)
                    val tvImgNotFound = requireView().findViewById<TextView>(R.id.tv_newImgNotFound)
                    connnectingwithFTP("TOD_NewMeterImage_",ImageToView,loaderView,tvImgNotFound)
                }
                val cardView = requireView().findViewById<CardView>(R.id.cv_newMtrImage)
                val cLayout = requireView().findViewById<ConstraintLayout>(R.id.newMtrimgCL)
                val icon = requireView().findViewById<ImageView>(R.id.show_imgNewMtrIcon)
                expendCardView(cardView,cLayout,icon)
            }
            // The progress dialog is shown before submitting and hidden only by the response
            // observer, the errorMessage observer or the OK button of the success alert.
            R.id.btn_Approval->{

                // With no connection nothing is sent and no loading dialog appears; only the alert
                // is shown.
                if (isOnline(requireContext())){
                    ProgressDialog.displayLoading(requireContext(),false)
                    submitMeterChangeData()
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            // Reads requestId from the arguments again rather than from the field, with the same
            // "null" result when the key is missing.
            R.id.btn_Delete->{
                deletePopup(arguments?.getString("requestId").toString())

            }
        }
    }


    /**
     * Builds the submit model from the argument fields, adds identity and location values from
     * preferences, then posts both through the view model and reacts to the returned status. The
     * model is passed positionally, so each value's place in this list must match the constructor
     * of TodMeterChangeSubmitModel, and the empty strings hold the places of values this screen
     * does not send.
     */
    fun submitMeterChangeData() {

        val slotMax = if (cmdCheck == "kw") cum_closing_CMD else cum_closing_CMD

        // Remarks and reason have spaces turned into %20 in the model; every other text value only
        // has "null" removed.
        val todSubModel = TodMeterChangeSubmitModel(
            arguments?.getString("accountNumber").toString(),
            oldMaterialId,
            oldValuationId,
            newMaterialId,
            newValuationId,
            "",
            "",
            "",
            "",
            remarks.replace(" ", "%20").replace("null", ""),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            slot_NH.replace("null", ""),
            slot_EP.replace("null", ""),
            slot_OP.replace("null", ""),
            slot_MP.replace("null", ""),
            effectivedate.replace("null", ""),
            "",
            "",
            "",
            "",
            "",
            cum_initial_CMD.replace("null", ""),
            cum_initial_KVAH.replace("null", ""),
            "",
            cum_initial_KWH.replace("null", ""),
            cum_diff_KVAH.replace("null", ""),
            "",
            cum_diff_KWH.replace("null", ""),
            cum_diff_CMD.replace("null", ""),
            cum_avg_NH.replace("null", ""),
            cum_avg_EP.replace("null", ""),
            cum_avg_OP.replace("null", ""),
            cum_avg_MP.replace("null", ""),
            forwardTo.replace("null", ""),
            "",
            newM_NH_KVAH.replace("null", ""),
            newM_EP_KVAH.replace("null", ""),
            newM_OP_KVAH.replace("null", ""),
            newM_MP_KVAH.replace("null", ""),
            newM_NH_KWH.replace("null", ""),
            newM_EP_KWH.replace("null", ""),
            newM_OP_KWH.replace("null", ""),
            newM_MP_KWH.replace("null", ""),
            old_M_Closing_R_NH_KVAH.replace("null", ""),
            old_M_Closing_R_EP_KVAH.replace("null", ""),
            old_M_Closing_R_OP_KVAH.replace("null", ""),
            old_M_Closing_R_MP_KVAH.replace("null", ""),
            old_M_Final_R_NH_KVAH.replace("null", ""),
            old_M_Final_R_EP_KVAH.replace("null", ""),
            old_M_Final_R_OP_KVAH.replace("null", ""),
            old_M_Final_R_MP_KVAH.replace("null", ""),
            old_M_Closing_R_NH_KWH.replace("null", ""),
            old_M_Closing_R_EP_KWH.replace("null", ""),
            old_M_Closing_R_OP_KWH.replace("null", ""),
            old_M_Closing_R_MP_KWH.replace("null", ""),
            old_M_Final_R_NH_KWH.replace("null", ""),
            old_M_Final_R_EP_KWH.replace("null", ""),
            old_M_Final_R_OP_KWH.replace("null", ""),
            old_M_Final_R_MP_KWH.replace("null", ""),
            "",
            "",
            bodyseal1,
            bodyseal2,
            coverseal1,
            coverseal2,
            "",
            "",
            "",
            "",
            newMtrNumber.replace("null", ""),
            "",
            tseal1,
            tseal2,
            "",
            "",
            "",
            "",
            newMeterBox.replace("null", ""),
            newMeterMakeId.replace("null", ""),
            newMfKwh.replace("null", ""),
            newsealingdate.replace("null", ""),
            newsealingrefno.replace("null", ""),
            amount_paid.replace("null", ""),
            "",
            cum_closing_CMD.replace("null", ""),
            cum_closing_KVAH.replace("null", ""),
            prevcumkw0.replace("null", ""),
            cum_closing_KWH.replace("null", ""),
            previousStatus2.replace("null", ""),
            previous_Reading_Date.replace("null", ""),
            "",
            "",
            cum_final_KVAH.replace("null", ""),
            cum_final_CMD.replace("null", ""),
            cum_final_KWH.replace("null", ""),
            "",
            cum_final_MD.replace("null", ""),
            reason.replace(" ", "%20").replace("null", ""),
            sconNo.replace("null", ""),
            totalAssessed10.replace("null", ""),
            totalAssessed11.replace("null", ""),
            totalAssessed12.replace("null", ""),
            totalAssessed13.replace("null", ""),
            userId
        )

        // Sent alongside the model; missing preference entries become the text "null" through
        // toString() rather than being left out.
        val params = HashMap<String, String>()
        params["appReleaseId"] = Constants.releaseId
        params["appServiceKey"] =AppPreferences.preferences.getString("appServiceKey", null).toString()
        params["requestId"] = requestId.toString()
        // The status "A" is fixed here, so this path only ever sends an approval; deleting goes
        // through deleteRecord.
        params["requestStatus"] = "A"
        params["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        params["jeuserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        // Turns %20 back into spaces, so the params map carries readable remarks while the model
        // carries the encoded form.
        params["remarks"] = remarks.toString().replace("%20", " ")
        // Coordinates are taken at this moment as Double text, for example "0.0" when no fix has
        // arrived yet.
        params["latitude"] = latitude.toString()
        params["longitude"] = longitude.toString()
        params["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        val mHelper = MyApi.getInstance()
        val mRepository = MetringRepo(mHelper)

        // Asking the provider again with the same owner and class returns the instance already
        // created in onCreateView; the factory is used only when no instance exists yet.
        val submitViewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mRepository)
        )[MeteringVM::class.java]

        // The LiveData returned by submitJeTodApproval is observed with the view's lifecycle, so a
        // response arriving after the view is destroyed is not delivered to this observer.
        submitViewModel.submitJeTodApproval(params, todSubModel)
            .observe(viewLifecycleOwner, us@{ approvalData ->

                ProgressDialog.hideLoading()
                try {

                    // The status is compared ignoring case here. A null response or body gives a
                    // null status, equals then returns false, and the chain falls through to the
                    // last branch with a null message.
                    if (approvalData?.body()?.status.equals("SUCCESS", true)) {
                        showSuccessAlert(approvalData?.body()?.statusmsg)
                    } else {
                        // "ERROR" is also matched ignoring case, while the next two checks are
                        // exact, so "Failed" or "fail" skip their branches and reach the last
                        // alert.
                        if (approvalData?.body()?.status.equals("ERROR", true)) {

                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                approvalData?.body()?.statusmsg
                            )
                            return@us
                        } else {
                            // Only exact "failed" uses a Snackbar anchored to the approve button
                            // instead of a dialog.
                            if (approvalData?.body()?.status == "failed") {
                                Snackbar.make(
                                    btn_Approval,
                                    approvalData?.body()?.statusmsg.toString(), Snackbar.LENGTH_LONG
                                ).show()
                                return@us
                            } else {
                                // Exact "FAIL" and any other status both show the same failed
                                // alert; they differ only in that this branch passes the message
                                // through toString(), so a null message shows as the text null.
                                if (approvalData?.body()?.status == "FAIL") {
                                    AlertDialogUtils.showFailedAlert(
                                        requireContext(),
                                        approvalData?.body()?.statusmsg.toString()
                                    )
                                    return@us
                                } else {
                                    AlertDialogUtils.showFailedAlert(
                                        requireContext(),
                                        approvalData?.body()?.statusmsg
                                    )
                                    return@us
                                }

                            }

                        }

                    }
                } catch (e: Exception) {
                    // Any exception while handling the response is shown as a short Toast with the
                    // exception text, after the progress dialog has already been hidden above.
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            })

        // Clears the value after showing it so the same message is not shown again when another
        // observer attaches or the lifecycle restarts.
        submitViewModel.errorMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                submitViewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                AlertDialogUtils.showFailedAlert(requireContext(), message.toString())
            }
        }
    }

    /**
     * Shared by approval and deletion. The dialog cannot be dismissed by back press or an outside
     * tap, so OK is the only way out, and OK always leaves this screen for HomePageActivity.
     */
    fun showSuccessAlert(message: String?) {
        val successDetailsLayout = LayoutInflater.from(context)
            .inflate(R.layout.success_detail_layout, null)
        val alertDialogBuilder = AlertDialog.Builder(context)
            .setView(successDetailsLayout)
        alertDialogBuilder.setCancelable(false)

        val accountText: TextView = successDetailsLayout.findViewById(R.id.tv_AccountNum)
        val consumerText: TextView = successDetailsLayout.findViewById(R.id.tv_ConsumerName)
        val infoSuccess: TextView = successDetailsLayout.findViewById(R.id.tv_success_info)
        val layoutDetail: LinearLayout = successDetailsLayout.findViewById(R.id.layout_detail)

        accountText.text = "Account Number   :" + accountNumber
        // The view named for the consumer shows the new meter number, for example "New Meter
        // Number    :" followed by the value from the arguments.
        consumerText.text = "New Meter Number    :" + newMtrNumber
        infoSuccess.text = message
        // Hides the detail block, so only the two labels and the server message are shown.
        layoutDetail.visibility = View.GONE

        val alertDialog = alertDialogBuilder.show()
        val okButton = successDetailsLayout.findViewById<NeumorphButton>(R.id.success_button)
        // Hides any loading still shown, starts HomePageActivity and finishes the hosting
        // activity, so back navigation does not return here.
        okButton.setOnClickListener {
            alertDialog.dismiss()
            ProgressDialog.hideLoading()
            val i = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(i)
            activity?.finish()
        }
    }

    private var cd1_layout = false

    private var cd2_layout = false

    private var cd3_layout = false

    var list: MutableList<String> = ArrayList()

    companion object {
        private lateinit var jeTodApprovalFragment: JETodApprovalFragment

    }

    /**
     * Toggles the inner layout between visible and gone with an AutoTransition rooted at the card,
     * so the card animates its size change, and the arrow icon shows up when open and down when
     * closed.
     */
    fun expendCardView(cardview: CardView, clayout: ConstraintLayout, icon: ImageView) {
        // A layout that is invisible but not gone counts as closed here, so the next tap makes it
        // visible.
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

    private lateinit var executor: ExecutorService

    /**
     * Fetches one image by building its file name from the account number, the image-type text and
     * the effective date, and shows it in imageView. Must be called off the main thread; every
     * view change switches to Main. Any failure, including a missing file or an unparseable date,
     * ends with the loader hidden and the not-found text visible.
     */
    suspend fun connnectingwithFTP(
        imageType: String,
        imageView: ImageView,
        loader: LottieAnimationView,
        tvImgNotFound: TextView
    ) {
        // A new client is made for each fetch, so concurrent taps on different sections use
        // separate connections.
        val mFtpClient = FTPClient()
        try {
            // The loader is shown before connecting, so even a connect failure briefly shows it
            // before showImageNotFound hides it.
            withContext(Dispatchers.Main) {
                loader.visibility = View.VISIBLE
            }

            // Connection and login use values from Constants; the result of login is not checked,
            // so a rejected login shows up later as a failed listing or an empty download.
            mFtpClient.connect(Constants.FTP_URL, Constants.FTP_PORT)

            mFtpClient.login(Constants.FTP_USERNAME, Constants.FTP_PASSWORD)
            // All file names are looked up relative to this directory.
            mFtpClient.changeWorkingDirectory("/MeterChangeImages/")

            val sdf = SimpleDateFormat("ddMMyyyy", Locale.ENGLISH)
            val changeDate = effectivedate // e.g. 30-NOV-2023

            // Parses a date such as two-digit day, three-letter month and four-digit year
            // separated by hyphens; the text "null" from a missing argument throws ParseException,
            // handled below.
            val date1 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(changeDate)
            // date as it appears in the FTP file name
            val changeDateFtp = sdf.format(date1)

            val listFiles: ArrayList<Any> = ArrayList()
            // Passive mode is set before listing and downloading, so the client opens the data
            // connections itself.
            mFtpClient.enterLocalPassiveMode()

            // For example account 12345 and the old meter image give 12345TOD_OldMeterImage_
            // followed by the date as ddMMyyyy and .jpg, so day, month number and year run
            // together with no separator.
            val fileName: String =
                "${arguments?.getString("accountNumber")}$imageType$changeDateFtp.jpg"
            // Listing by the exact file name returns an empty array when the file does not exist,
            // which is how absence is detected.
            val mFileArray: Array<FTPFile> = mFtpClient.listFiles(fileName)

            // The early return still passes through finally, which disconnects the client.
            if (mFileArray.size < 1) {
                withContext(Dispatchers.Main) {
                    loader.visibility = View.GONE
                    tvImgNotFound.visibility = View.VISIBLE
                }
                return

            } else {

                val outputStream = ByteArrayOutputStream()
                mFtpClient.setFileType(FTP.BINARY_FILE_TYPE)
                // The download is read fully into memory; its boolean result is not checked, so a
                // failed transfer leaves an empty buffer.
                mFtpClient.retrieveFile(fileName, outputStream)
                // decodeByteArray returns null for empty or undecodable bytes, which the next
                // block turns into the not-found text instead of an image.
                var bitmap: Bitmap? =
                    BitmapFactory.decodeByteArray(outputStream.toByteArray(), 0, outputStream.size())

                // The image and loader are updated together on the main thread so the loader never
                // disappears before the image appears.
                withContext(Dispatchers.Main) {
                    if (bitmap != null) imageView.setImageBitmap(bitmap) else tvImgNotFound.visibility = View.VISIBLE
                    loader.visibility = View.GONE
                }
                // This normal-path disconnect runs before finally, which then sees the client no
                // longer connected and does nothing more.
                outputStream.close()
                mFtpClient.disconnect()

            }

        } catch (e: SocketException) {
            // All four handled exception types give the same result for the user; other exception
            // types are not caught here, and only the finally block runs for them.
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
            // Disconnect is attempted only while connected, and its own IOException is caught so
            // cleanup cannot replace an earlier outcome.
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
     * Must run from a coroutine because it switches to Main for the view changes and the Toast.
     */
    private suspend fun showImageNotFound(loader: LottieAnimationView, tvImgNotFound: TextView) {
        withContext(Dispatchers.Main) {
            loader.visibility = View.GONE
            tvImgNotFound.visibility = View.VISIBLE
            Toast.makeText(context, "Unable to load image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The dialog is cancelable, so Cancel, back or an outside tap all close it without deleting;
     * only OK calls deleteRecord with the id passed in.
     */
    private fun deletePopup(requestId: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to delete this record?").setCancelable(true)
            .setTitle("Alert").setPositiveButton("OK") { dialog, which ->
                deleteRecord(requestId)
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Sends the delete request and reports the result; success reuses showSuccessAlert, so a
     * deletion also ends by opening HomePageActivity.
     */
    private fun deleteRecord(requestId: String) {
        ProgressDialog.displayLoading(context, true)
        // Unlike the approval params, no location or office id is sent here.
        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString(
            "appServiceKey",
            null
        ).toString()
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["jeuserId"] = AppPreferences.preferences.getString(
            "empUserId",
            null
        ).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString(
            "userimei",
            null
        ).toString()

        val retrofitService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scopes this view model to the host activity, so it is a different instance from the
        // fragment's viewModel; the cast throws ClassCastException if the host is not
        // HomePageActivity.
        var viewModel: MeteringVM = ViewModelProviders.of(
            context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        ).get(
            MeteringVM::class.java
        )

        // Observed with the view's lifecycle, so a response arriving after the view is gone is not
        // delivered here.
        viewModel.deleteTodRecord(userSearchpParaMap)
            .observe(viewLifecycleOwner, Observer { response ->
                ProgressDialog.hideLoading()
                try {
                    // Here the status match is case-sensitive and also requires an HTTP success. A
                    // null response makes the !! throw, and the catch below then shows an alert
                    // with the text null.
                    if (response!!.isSuccessful && response.body()?.STATUS.equals("SUCCESS")) {
                        showSuccessAlert(response.body()?.STATUSMSG)
                    } else {
                        // Both failure branches show the same server message text; an HTTP failure
                        // usually has no parsed body, so the message there is likely the text
                        // null.
                        if (!response.isSuccessful) {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                response.body()?.STATUSMSG.toString()
                            )
                        } else {
                            AlertDialogUtils.showFailedAlert(
                                requireContext(), response.body()?.STATUSMSG
                                    .toString()
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Hides loading again in case the exception came before the hide above, then
                    // shows both an alert and a Toast with the exception text.
                    ProgressDialog.hideLoading()
                    e.printStackTrace()
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.STATUSMSG.toString()
                    )
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })

        // Shows a plain alert rather than the failed alert used by the approval path, and clears
        // the value so the same message is not shown twice.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {

            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        })

    }
}
