/*
 * Builds an employee dashboard: a set of tiles whose visibility depends on the stored designation,
 * a notification badge, an image carousel and a master-data sync tile. onCreateView binds the
 * tiles through initializeView, uiVisibilityByDesignation reads AppPreferences to show or hide
 * them, and tapped tiles route to onClick, which swaps in a feature fragment or starts an
 * activity. A single MeteringVM, obtained through ViewModelProvider with a factory wrapping
 * MetringRepo, serves the notification fetch, the four server sync requests and logout.
 * ViewModelProvider returns that same instance on every later lookup from this fragment, so every
 * observer sees its shared errorMessage. Check icons appear only when five preference keys all
 * exist, one of which populateDisonnectionModesTable writes after importing a bundled CSV.
 */
package com.syvoria.upcl.fam

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Billing.BillingFragments.EmailPhNoUpdateFragment
import com.syvoria.upcl.fam.Billing.BillingFragments.BillingApprovalPendingCount
import com.syvoria.upcl.fam.Billing.BillingFragments.ConsumerLocationUpdate
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.BillingLoadEnhancementFragment
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.LoadEnhancementNscFragment
import com.syvoria.upcl.fam.CGRF.CGRF_Count_Fragment
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardFragment
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment.PowerOutageBasicFragment
import com.syvoria.upcl.fam.CSC.Fragments.StatusUpdateFragment
import com.syvoria.upcl.fam.CSC.Fragments.StatusViewFragment
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.cscNpsCount
import com.syvoria.upcl.fam.Collection.Dashboard.CollectionReportFragment
import com.syvoria.upcl.fam.Collection.Fragment.CollectionPendingList
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.CounterLoginActivity
import com.syvoria.upcl.fam.Collection.Fragment.PartialPaymentAcceptFragment
import com.syvoria.upcl.fam.DND.Fragments.Disconnection.JE_pendingDisconnectionMainEntryFragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.PDPendingEsListSDO_EE
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PdEstimationUserList
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDJEFragment
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDSDOFragment
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.JE_ReconnectionMainEntryFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.MeterBurntFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterChangeEntry1
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.NonTodActionFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterDashboardFragment
import com.syvoria.upcl.fam.Metering.Fragments.NormaMeterStockEntry
import com.syvoria.upcl.fam.Metering.Fragments.SearchMeterStockFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.SolarActionFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.SolarMeterChangeActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.SolarTodActionFragment
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.SolarTodMeterChangeActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.TodActionFragment
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.TodMeterChangeEntryActivity
import com.syvoria.upcl.fam.Metering.MChangeApproval.MtrChangeApprovalFragment
import com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval.TodMeterChangeApprovalFragment
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.LTRegistrationFragment
import com.syvoria.upcl.fam.NSC.Fragments.NSCDocsUpload.NscReferenceDocsFragment
import com.syvoria.upcl.fam.NSC.Fragments.PendingCountMainFragment
import com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.NscSealingDocUploadSearchFragment
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.statusViewFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.NscFastFragment
import com.syvoria.upcl.fam.StockEntry.TodStockEntryFragment
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Vigilance.VigilanceDashboardFragment
import com.syvoria.upcl.fam.Wss.Fragment.ConsumerDetailFragment
import com.syvoria.upcl.fam.login.LoginActivity
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.fam.notification.Adapter.Model.NotificationResponseModel
import com.syvoria.upcl.fam.notification.Adapter.NotificationAdapter
import com.syvoria.upcl.fam.notification.Adapter.NotificationFragment
import com.opencsv.CSVReader

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

import kotlinx.coroutines.launch

/**
 * The host must be HomePageActivity: onCreate and onCreateView both cast the activity to it, and
 * any other host makes that cast throw ClassCastException. Implementing View.OnClickListener lets
 * one onClick serve every tile, and each tile passes this fragment as its listener.
 */
class DashboardFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before notificationData runs, so reading it earlier throws
     * UninitializedPropertyAccessException. The sync and logout methods look the view model up
     * again with the same owner and class, so they get this same object.
     */
    lateinit var viewModel: MeteringVM

    /**
     * Holds the host activity. It is set first in onCreate and again in onCreateView, and serves
     * as the Context for the master-data alert and the online check, and for the repository calls
     * that cast it back to HomePageActivity.
     */
    lateinit var context2: Context
    private var adapter: NotificationAdapter? = null
    lateinit var headertext: TextView
    lateinit var tv_logout: TextView
    lateinit var tv_mpin: TextView

    lateinit var img_notification: ImageView
    lateinit var rvNotification: RecyclerView

    /**
     * These are the two stock-entry tiles; onClick opens NormaMeterStockEntry or
     * TodStockEntryFragment for them.
     */
    lateinit var normalStock_CL: ConstraintLayout
    lateinit var todStock_CL: ConstraintLayout

    /**
     * These are the meter change entry and pending tiles. A field name does not always match the
     * screen it opens: todMtrChange is bound to R.id.todMc_CL, and a tap on it starts
     * SolarMeterChangeActivity.
     */
    lateinit var normalMtrChange: ConstraintLayout
    lateinit var normalMtrChangePending: ConstraintLayout
    lateinit var solar_CL_Pending: ConstraintLayout
    lateinit var todMc_SolarTod_CL_Pending: ConstraintLayout
    lateinit var todMtrChng_CL_Pending: ConstraintLayout

    lateinit var todMc_SolarTod_CL: ConstraintLayout


    lateinit var todMtrChange: ConstraintLayout
    lateinit var normalMtrChngAppCL: ConstraintLayout
    lateinit var todMtrChngAppCL: ConstraintLayout
    lateinit var mtrChngApprovalCL: ConstraintLayout
    lateinit var todMtrChngApp_CL: ConstraintLayout
    lateinit var mtrStockentryCL: ConstraintLayout
    lateinit var mtrCheckCL: ConstraintLayout

    lateinit var disconnection_CL: ConstraintLayout
    lateinit var reconnection_CL: ConstraintLayout
    lateinit var pdisconnectionCL: ConstraintLayout

    lateinit var cLayout1: ConstraintLayout
    lateinit var lr_CL: ConstraintLayout
    lateinit var mtrChangeCL: ConstraintLayout
    lateinit var mtrChangePending_CL: ConstraintLayout
    lateinit var nsc_CL: ConstraintLayout
    lateinit var lT_CL: ConstraintLayout
    lateinit var vigilance_CL: ConstraintLayout
    lateinit var lT_CL_superfast: ConstraintLayout
    lateinit var nsc_SealingUplad_CL: ConstraintLayout
    lateinit var nscMain_CL: ConstraintLayout
    lateinit var disConnCL: ConstraintLayout
    lateinit var reConnCL: ConstraintLayout
    lateinit var pdisconnectionJECL: ConstraintLayout
    lateinit var mtrCheck_CL: ConstraintLayout
    lateinit var billing_CL: ConstraintLayout
    lateinit var receiptCancel_CL: ConstraintLayout
    lateinit var partialPayment_CL: ConstraintLayout
    lateinit var billingApproval_CL: ConstraintLayout
    lateinit var billPayment_CL: ConstraintLayout
    lateinit var collectionDash_CL: ConstraintLayout
    lateinit var dnd_CL: ConstraintLayout
    lateinit var mobileNumber_CL: ConstraintLayout
    lateinit var locationUpdate_CL: ConstraintLayout
    lateinit var arm_CL: ConstraintLayout

    lateinit var loadEnhancement_CL: ConstraintLayout
    lateinit var loadApproved_CL: ConstraintLayout
    lateinit var collectionTxt: TextView
    lateinit var cscDashboard_CL: ConstraintLayout
    lateinit var searchDetail_CL: ConstraintLayout
    lateinit var cgrfDetail_CL: ConstraintLayout
    lateinit var burntMtr_CL: ConstraintLayout
    lateinit var searchMeterStock_CL: ConstraintLayout
    lateinit var syncMasterData_CL: ConstraintLayout
    lateinit var porgressLoader: SpinKitView
    lateinit var statusUpdate_CL: ConstraintLayout
    lateinit var statusView_CL: ConstraintLayout
    lateinit var cscPending_CL: ConstraintLayout
    lateinit var cscPowerOutage_CL: ConstraintLayout
    lateinit var pdEstimation_CL: ConstraintLayout
    lateinit var pdEstimation_CL_nonJe: ConstraintLayout
    /**
     * These four master-data status icons show ic_check in onCreateView only when all five
     * master-data preference keys exist. A tap on the sync tile sets them to no image before the
     * requests go out.
     */
    lateinit var iconSuccfali1 : ImageView
    lateinit var iconSuccfali2 : ImageView
    lateinit var iconSuccfali3 : ImageView
    lateinit var iconSuccfali4 : ImageView
    lateinit var cv_emailPhUp : CardView
    lateinit var cv_clEntry : CardView
    lateinit var csc_CL: ConstraintLayout
    /**
     * The layout supplies an empty flipper under R.id.flipper, and onCreateView fills it with four
     * ImageViews and starts it automatically.
     */
    lateinit var viewFlipper: ViewFlipper
    lateinit var imgview: ImageView

    var latitude = 0.0
    var longitude = 0.0

    var consumerName = ""
    var scno = ""
    var accountNo = ""
    var billAmount = ""
    var paymentMode = ""
    var collectionDate = ""
    var amountReceived = ""
    var officeName = ""
    var counterName = ""
    var cashierId = ""
    var prNo = ""
    var splittedAcc = ""

    /**
     * Order matters here: initializeView must bind the lateinit views before
     * uiVisibilityByDesignation and the listener calls touch them, and viewModel must be set
     * before notificationData observes it. All of this repeats each time the fragment's view is
     * created, so the GPS dialog, the master-data prompt and the carousel setup repeat too.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.fragment_dashboard, container, false)
        // Setting context2 again here, as well as in onCreate, keeps it set before the master-data
        // alert below passes it to AlertDialogUtils.
        context2 = activity as HomePageActivity

        initializeView(view)


        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)

        // Shows a dialog that cannot be cancelled when the GPS provider is off; the rest of the
        // view setup still runs underneath it.
        statusCheck()
        // GET_META_DATA is needed for metaData to be filled in. Without that flag metaData is null
        // and the elvis fallback gives false. The value is only written to the log.
        val ai = context?.getPackageManager()
            ?.getApplicationInfo(context?.getPackageName()!!, PackageManager.GET_META_DATA)
        val value = ai?.metaData?.getBoolean("allowBackup", false) ?: false
        Log.e("allowBackup ", value.toString())
        uiVisibilityByDesignation(view)
        // The factory takes effect only the first time MeteringVM is created for this fragment;
        // later ViewModelProvider lookups with this owner return the stored instance and ignore
        // the factory passed to them.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        // Drives the badge count and whether the notification panel is shown at all; this needs
        // viewModel, which is assigned just above.
        notificationData(view)
        // Only the presence of each key is checked, not its value. If any one is missing, for
        // example DisconnectionModes before the CSV import has finished, the user gets the sync
        // prompt instead and the icons keep whatever the layout gives them.
        if((AppPreferences.preferences.contains("MtrManufacturer") &&  AppPreferences.preferences.contains("MtrType") && AppPreferences.preferences.contains("MtrCapacity") &&  AppPreferences.preferences.contains("MtrVoltage") &&  AppPreferences.preferences.contains("DisconnectionModes"))){
            iconSuccfali1.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
            iconSuccfali2.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
            iconSuccfali3.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
            iconSuccfali4.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
        }
        else{
            // The prompt points the user to the sync tile, whose onClick branch fetches the data
            // these keys depend on.
            AlertDialogUtils.showAlertMessage("Please Sync Master Data",context2)
        }
        // img1 and img3 alternate, giving four slides from two images.
        val img_list = intArrayOf(R.drawable.img1, R.drawable.img3, R.drawable.img1,R.drawable.img3)
        viewFlipper = view.findViewById(R.id.flipper)
        // Each call to onCreateView fills the flipper from a freshly inflated layout, so the
        // flipper holds exactly these four ImageViews.
        for (i in img_list.indices) {
            val imageView = ImageView(requireContext())
            imageView.setImageResource(img_list[i])
            viewFlipper.addView(imageView)
        }

        // below code is used to add in animation
        // to our image view.
        val slideIn = AnimationUtils.loadAnimation(
            requireContext(), android.R.anim.slide_in_left
        )

        // below code is used to add out animation
        // to our image view.
        val slideOut = AnimationUtils.loadAnimation(
            requireContext(), android.R.anim.slide_out_right
        )

        // below code is used to set
        // in animation to our view flipper.
        viewFlipper.inAnimation = slideIn

        // below code is used to set
        // out animation to our view flipper.
        viewFlipper.outAnimation = slideOut

        // below method is used to flip
        // the images from one to another.
        viewFlipper.flipInterval = 3000

        // below code is used to set auto
        // start for image flipper.
        viewFlipper.isAutoStart = true

        // The remaining tiles are wired at the end of initializeView. A tile that gets a listener
        // in neither place never reaches onClick.
        tv_logout.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.img_notification).setOnClickListener(this)

        // lr_docsUpload has no field; it is looked up only to attach the listener, and onClick
        // opens NscReferenceDocsFragment for it.
        view.findViewById<ConstraintLayout>(R.id.lr_docsUpload).setOnClickListener(this)
        normalStock_CL.setOnClickListener(this)
        todStock_CL.setOnClickListener(this)
        normalMtrChange.setOnClickListener(this)
        normalMtrChangePending.setOnClickListener(this)
        todMtrChng_CL_Pending.setOnClickListener(this)
        solar_CL_Pending.setOnClickListener(this)
        todMc_SolarTod_CL_Pending.setOnClickListener(this)
        todMtrChange.setOnClickListener(this)
        todMc_SolarTod_CL.setOnClickListener(this)
        // disConnCL and reConnCL are bound to the same views as disconnection_CL and
        // reconnection_CL. These calls put the listeners on those tiles, while
        // uiVisibilityByDesignation changes their visibility through the other names.
        disConnCL.setOnClickListener(this)
        reConnCL.setOnClickListener(this)
        cv_clEntry.setOnClickListener(this)
        cv_emailPhUp.setOnClickListener(this)
        syncMasterData_CL.setOnClickListener(this)
        normalMtrChngAppCL.setOnClickListener(this)
        // todMtrChngApp_CL and todMtrChngAppCL both refer to R.id.todMtrChngApp_CL, and
        // mtrCheck_CL and mtrCheckCL share one id in the same way.
        todMtrChngApp_CL.setOnClickListener(this)
        mtrCheck_CL.setOnClickListener(this)
        pdisconnectionCL.setOnClickListener(this)
        pdisconnectionJECL.setOnClickListener(this)
        nsc_CL.setOnClickListener(this)
        lT_CL.setOnClickListener(this)
        vigilance_CL.setOnClickListener(this)
        lT_CL_superfast.setOnClickListener(this)
        nsc_SealingUplad_CL.setOnClickListener(this)
        billingApproval_CL.setOnClickListener(this)
        mobileNumber_CL.setOnClickListener(this)
        locationUpdate_CL.setOnClickListener(this)
        loadEnhancement_CL.setOnClickListener(this)
        loadApproved_CL.setOnClickListener(this)
        cscDashboard_CL.setOnClickListener(this)
        searchDetail_CL.setOnClickListener(this)
        searchMeterStock_CL.setOnClickListener(this)
        cgrfDetail_CL.setOnClickListener(this)
        tv_mpin.setOnClickListener(this)
        arm_CL.setOnClickListener(this)
        statusView_CL.setOnClickListener(this)
        statusUpdate_CL.setOnClickListener(this)
        cscPending_CL.setOnClickListener(this)
        cscPowerOutage_CL.setOnClickListener(this)
        pdEstimation_CL.setOnClickListener(this)
        pdEstimation_CL_nonJe.setOnClickListener(this)
        burntMtr_CL.setOnClickListener(this)
        // Points at the FAM/Upload folder inside the app's external Pictures directory. Nothing is
        // posted unless that path exists and is a directory.
        val mediaStorageDir2 = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES + File.separator + "FAM/Upload"), "")
        if(mediaStorageDir2.exists() && mediaStorageDir2.isDirectory()){
            // listFiles counts both files and subfolders; for example, a folder holding three
            // images posts 3. postValue delivers on the main thread later, so the observer
            // registered just below still receives this count.
            nameLiveData.postValue(mediaStorageDir2.listFiles().size)
            // Observed with viewLifecycleOwner, so this observer is removed when the view is
            // destroyed.
            nameLiveData.observe(viewLifecycleOwner, Observer {
            })
        }
        return view
    }


    /**
     * Holds the entry count of the upload folder. Property initializers run when the fragment is
     * constructed, so this exists before onCreateView posts to it, even though it is declared
     * after that method.
     */
    val nameLiveData = MutableLiveData<Int>()

    // Shows the dashboard tiles that belong to the logged-in employee's designation.
    fun uiVisibilityByDesignation(view: View) {
        // Three tiles start visible for every designation. The ROLE_SSO, AE-VIG and EE-VIG blocks
        // below hide nscMain_CL again, and the two vigilance blocks also hide csc_CL, because
        // their changes run after these defaults.
        csc_CL.setVisibility(View.VISIBLE)
        nscMain_CL.setVisibility(View.VISIBLE)
        nsc_CL.setVisibility(View.VISIBLE)

        lr_CL = view.findViewById(R.id.lr_CL)

        // With no isCashier key, getString returns null and !! throws. The empty catch treats that
        // as "not a cashier" and lets the designation checks run. Only the exact value Y shows the
        // collection and bill payment tiles.
        try {
            if (AppPreferences.preferences.getString("isCashier",null)!!.equals("Y")) {
                view.findViewById<ConstraintLayout>(R.id.collection_CL).setVisibility(View.VISIBLE)
                view.findViewById<ConstraintLayout>(R.id.billPayment_CL).setVisibility(View.VISIBLE)
            }
        }
        catch (e:Exception){

        }


        // The designation reads are not wrapped like the cashier check: with no empDesigName
        // stored, !! throws NullPointerException and onCreateView fails. Each block is a separate
        // if using case-sensitive equals, so only blocks whose string matches the stored name run,
        // in file order. For JE-DIST, only this block runs.
        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("JE-DIST")) {
            cscPowerOutage_CL.setVisibility(View.VISIBLE)
            lT_CL.setVisibility(View.VISIBLE)
            dnd_CL.setVisibility(View.VISIBLE)
            mtrStockentryCL.setVisibility(View.VISIBLE)
            disconnection_CL.setVisibility(View.VISIBLE)
            reconnection_CL.setVisibility(View.VISIBLE)
            pdisconnectionJECL.setVisibility(View.VISIBLE)
            pdEstimation_CL.setVisibility(View.VISIBLE)
            pdEstimation_CL.setVisibility(View.VISIBLE)
            statusUpdate_CL.setVisibility(View.VISIBLE)
            cscPending_CL.setVisibility(View.VISIBLE)
            // JE-DIST hides the collection heading text, and JE-M does the same below.
            collectionTxt.setVisibility(View.GONE)
        }

        // ROLE_SSO keeps the CSC status update and pending tiles. It hides the NSC, DND, stock
        // entry and PD tiles, including nscMain_CL, which the top of this method made visible.
        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("ROLE_SSO")) {
            nscMain_CL.setVisibility(View.GONE)
            dnd_CL.setVisibility(View.GONE)
            mtrStockentryCL.setVisibility(View.GONE)
            disconnection_CL.setVisibility(View.GONE)
            reconnection_CL.setVisibility(View.GONE)
            pdisconnectionJECL.setVisibility(View.GONE)
            pdEstimation_CL.setVisibility(View.GONE)
            pdEstimation_CL.setVisibility(View.GONE)
            statusUpdate_CL.setVisibility(View.VISIBLE)
            cscPending_CL.setVisibility(View.VISIBLE)
        }

        // These are the same two tiles the cashier check shows, so a CC whose isCashier is Y has
        // them set twice with the same result.
        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("CC")) {
            view.findViewById<ConstraintLayout>(R.id.collection_CL).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.billPayment_CL).setVisibility(View.VISIBLE)
        }

         if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("JE-M")) {
              mtrStockentryCL.setVisibility(View.VISIBLE)
              cLayout1.setVisibility(View.VISIBLE)
              mtrCheck_CL.setVisibility(View.VISIBLE)
              mtrChangeCL.setVisibility(View.VISIBLE)
              mtrChangePending_CL.setVisibility(View.VISIBLE)
              collectionTxt.setVisibility(View.GONE)
          }

        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("DAR")) {
            billing_CL.setVisibility(View.VISIBLE)
        }

          // SDO-DIST gets the non-JE PD tiles, pdisconnectionCL and pdEstimation_CL_nonJe, which
          // open PDSDOFragment and PDPendingEsListSDO_EE in onClick. JE-DIST instead gets the JE
          // tiles, which open PDJEFragment and PdEstimationUserList.
          if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("SDO-DIST")) {
              cscPowerOutage_CL.setVisibility(View.VISIBLE)
              lT_CL.setVisibility(View.VISIBLE)
              view.findViewById<ConstraintLayout>(R.id.collection_CL).setVisibility(View.VISIBLE)
              view.findViewById<ConstraintLayout>(R.id.receiptCancel_CL).setVisibility(View.VISIBLE)
              view.findViewById<ConstraintLayout>(R.id.partialPayment_CL).setVisibility(View.VISIBLE)
              dnd_CL.setVisibility(View.VISIBLE)

              pdisconnectionCL.setVisibility(View.VISIBLE)
              pdEstimation_CL_nonJe.setVisibility(View.VISIBLE)
              billing_CL.setVisibility(View.VISIBLE)
              statusUpdate_CL.setVisibility(View.VISIBLE)
              cscPending_CL.setVisibility(View.VISIBLE)
              collectionDash_CL.setVisibility(View.VISIBLE)
              view.findViewById<ConstraintLayout>(R.id.collectionDash_CL).setVisibility(View.VISIBLE)
          }

        // Vigilance designations get the vigilance tile and lose most others. For example, AE-VIG
        // ends with vigilance_CL VISIBLE and csc_CL and nscMain_CL GONE, and every tile this block
        // does not touch keeps its layout default.
        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("AE-VIG")) {
            vigilance_CL.setVisibility(View.VISIBLE)
            nscMain_CL.setVisibility(View.GONE)

            csc_CL.setVisibility(View.GONE)
            loadEnhancement_CL.setVisibility(View.GONE)
            cscPowerOutage_CL.setVisibility(View.GONE)
            lT_CL.setVisibility(View.GONE)

            view.findViewById<ConstraintLayout>(R.id.collection_CL).setVisibility(View.GONE)
            view.findViewById<ConstraintLayout>(R.id.receiptCancel_CL).setVisibility(View.GONE)
            view.findViewById<ConstraintLayout>(R.id.partialPayment_CL).setVisibility(View.GONE)
            dnd_CL.setVisibility(View.GONE)

            pdisconnectionCL.setVisibility(View.GONE)
            pdEstimation_CL_nonJe.setVisibility(View.GONE)

            billing_CL.setVisibility(View.GONE)
            statusUpdate_CL.setVisibility(View.GONE)
            cscPending_CL.setVisibility(View.GONE)
            collectionDash_CL.setVisibility(View.GONE)
            view.findViewById<ConstraintLayout>(R.id.collectionDash_CL).setVisibility(View.GONE)
        }

        // EE-VIG applies exactly the same set of changes as AE-VIG, in its own block.
        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("EE-VIG")) {
            vigilance_CL.setVisibility(View.VISIBLE)
            nscMain_CL.setVisibility(View.GONE)
            csc_CL.setVisibility(View.GONE)
            loadEnhancement_CL.setVisibility(View.GONE)
            cscPowerOutage_CL.setVisibility(View.GONE)
            lT_CL.setVisibility(View.GONE)

            view.findViewById<ConstraintLayout>(R.id.collection_CL).setVisibility(View.GONE)
            view.findViewById<ConstraintLayout>(R.id.receiptCancel_CL).setVisibility(View.GONE)
            view.findViewById<ConstraintLayout>(R.id.partialPayment_CL).setVisibility(View.GONE)
            dnd_CL.setVisibility(View.GONE)

            pdisconnectionCL.setVisibility(View.GONE)
            pdEstimation_CL_nonJe.setVisibility(View.GONE)

            billing_CL.setVisibility(View.GONE)
            statusUpdate_CL.setVisibility(View.GONE)
            cscPending_CL.setVisibility(View.GONE)
            collectionDash_CL.setVisibility(View.GONE)
            view.findViewById<ConstraintLayout>(R.id.collectionDash_CL).setVisibility(View.GONE)
        }

        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("AE-M")) {
            mtrChngApprovalCL.setVisibility(View.VISIBLE)
        }

        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("AE-R")) {
            lT_CL.setVisibility(View.VISIBLE)
            billing_CL.setVisibility(View.VISIBLE)
            statusUpdate_CL.setVisibility(View.VISIBLE)
            cscPending_CL.setVisibility(View.VISIBLE)
        }

        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("EE-DIST")) {
            cscPowerOutage_CL.setVisibility(View.VISIBLE)
            lT_CL.setVisibility(View.VISIBLE)
            dnd_CL.setVisibility(View.VISIBLE)
            billing_CL.setVisibility(View.VISIBLE)
            pdEstimation_CL_nonJe.setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.collection_CL).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.receiptCancel_CL).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.partialPayment_CL).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.collectionDash_CL).setVisibility(View.VISIBLE)
        }

        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("SDC")) {
            lT_CL.setVisibility(View.VISIBLE)
            mtrStockentryCL.setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.collection_CL).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.billPayment_CL).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.collectionDash_CL).setVisibility(View.VISIBLE)
        }

        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("DC")) {
            lT_CL.setVisibility(View.VISIBLE)
        }

        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("EE-DIST")) {
            lT_CL.setVisibility(View.VISIBLE)
        }

        // AO turns on tiles from the NSC, CSC, DND, metering, billing, collection and vigilance
        // groups. This includes lT_CL_superfast, which no other designation block shows.
        if (AppPreferences.preferences.getString("empDesigName",null)!!.equals("AO")){
            nscMain_CL.setVisibility(View.VISIBLE)
            nsc_CL.setVisibility(View.VISIBLE)
            lr_CL = view.findViewById(R.id.lr_CL)
            cscPowerOutage_CL.setVisibility(View.VISIBLE)
            lT_CL_superfast.setVisibility(View.VISIBLE)
            vigilance_CL.setVisibility(View.VISIBLE)
            dnd_CL.setVisibility(View.VISIBLE)
            disconnection_CL.setVisibility(View.VISIBLE)
            reconnection_CL.setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.collectionDash_CL).setVisibility(View.VISIBLE)
            statusUpdate_CL.setVisibility(View.VISIBLE)
            cscPending_CL.setVisibility(View.VISIBLE)
            mtrStockentryCL.setVisibility(View.VISIBLE)
            cLayout1.setVisibility(View.VISIBLE)
            mtrCheck_CL.setVisibility(View.VISIBLE)
            mtrChangeCL.setVisibility(View.VISIBLE)
            mtrChangePending_CL.setVisibility(View.VISIBLE)
            billing_CL.setVisibility(View.VISIBLE)
            statusUpdate_CL.setVisibility(View.VISIBLE)
            cscPending_CL.setVisibility(View.VISIBLE)

            view.findViewById<ConstraintLayout>(R.id.collection_CL).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.receiptCancel_CL).setVisibility(View.VISIBLE)
            view.findViewById<ConstraintLayout>(R.id.partialPayment_CL).setVisibility(View.VISIBLE)
            dnd_CL.setVisibility(View.VISIBLE)
            billing_CL.setVisibility(View.VISIBLE)
            statusUpdate_CL.setVisibility(View.VISIBLE)
            cscPending_CL.setVisibility(View.VISIBLE)
            lT_CL.setVisibility(View.VISIBLE)
        }

    }

    /**
     * Must run before any method that touches the lateinit tile fields, because a field left
     * unbound throws on first access. Binding also wires listeners for six tiles that onCreateView
     * does not wire.
     */
    fun initializeView(view: View) {
        rvNotification = view.findViewById(R.id.rvNotification)
        headertext = view.findViewById(R.id.header_text)
        tv_logout = view.findViewById(R.id.tv_logout)
        partialPayment_CL = view.findViewById(R.id.partialPayment_CL)
        // For a missing key getString returns null, and string concatenation writes it as the text
        // null. With the first name First and the last name Last stored, the header reads " First
        // Last ", with a space at each end.
        headertext.setText(
            " " + AppPreferences.preferences.getString("empFirstName",null) + " " + AppPreferences.preferences.getString("empLastName",null) + " "
        )

        normalStock_CL = view.findViewById(R.id.normalStock_CL)
        todStock_CL = view.findViewById(R.id.todStock_CL)
        normalMtrChange = view.findViewById(R.id.normalMtrChng_CL)
        normalMtrChangePending = view.findViewById(R.id.normalMtrChng_CL_Pending)
        solar_CL_Pending = view.findViewById(R.id.solar_CL_Pending)
        todMc_SolarTod_CL_Pending = view.findViewById(R.id.todMc_SolarTod_CL_Pending)
        todMtrChng_CL_Pending = view.findViewById(R.id.todMtrChng_CL_Pending)
        todMtrChange = view.findViewById(R.id.todMc_CL)
        todMc_SolarTod_CL = view.findViewById(R.id.todMc_SolarTod_CL)
        normalMtrChngAppCL = view.findViewById(R.id.normalMtrChngApp_CL)
        // Several fields here share one id: todMtrChngAppCL and todMtrChngApp_CL, mtrCheckCL and
        // mtrCheck_CL, disconnection_CL and disConnCL, and reconnection_CL and reConnCL. Each pair
        // names a single view.
        todMtrChngAppCL = view.findViewById(R.id.todMtrChngApp_CL)
        mtrChngApprovalCL = view.findViewById(R.id.mtrChngApp_CL)
        todMtrChngApp_CL = view.findViewById(R.id.todMtrChngApp_CL)
        mtrStockentryCL = view.findViewById(R.id.mtrStockentry_CL)

        cLayout1 = view.findViewById(R.id.cLayout1)
        mtrChangeCL = view.findViewById(R.id.mtrChange_CL)
        mtrChangePending_CL = view.findViewById(R.id.mtrChangePending_CL)
        collectionTxt = view.findViewById(R.id.collectionTxt)
        nscMain_CL = view.findViewById(R.id.nscMain_CL)
        nsc_CL = view.findViewById(R.id.nsc_CL)
        lT_CL = view.findViewById(R.id.lT_CL)
        vigilance_CL = view.findViewById(R.id.vigilance_CL)
        lT_CL_superfast = view.findViewById(R.id.lT_CL_superfast)
        nsc_SealingUplad_CL = view.findViewById(R.id.nsc_SealingUplad_CL)
        mtrCheckCL = view.findViewById(R.id.mtrCheck_CL)
        dnd_CL = view.findViewById(R.id.dnd_CL)
        disconnection_CL = view.findViewById(R.id.disconnection_CL)
        reconnection_CL = view.findViewById(R.id.reconnection_CL)
        pdEstimation_CL_nonJe = view.findViewById(R.id.pdEstimation_CL_nonJe)
        pdEstimation_CL = view.findViewById(R.id.pdEstimation_CL)
        billingApproval_CL = view.findViewById(R.id.billingApproval_CL)
        mobileNumber_CL = view.findViewById(R.id.mobileNumber_CL)
        locationUpdate_CL = view.findViewById(R.id.locationUpdate_CL)
        arm_CL = view.findViewById(R.id.arm_CL)
        loadEnhancement_CL = view.findViewById(R.id.loadEnhancement_CL)
        loadApproved_CL = view.findViewById(R.id.loadApproved_CL)
        cscDashboard_CL = view.findViewById(R.id.cscDashboard_CL)
        disConnCL = view.findViewById(R.id.disconnection_CL)
        reConnCL = view.findViewById(R.id.reconnection_CL)
        pdisconnectionCL = view.findViewById(R.id.pdisconnection_CL)
        pdisconnectionJECL = view.findViewById(R.id.pdisconnectionJE_CL)
        mtrCheck_CL = view.findViewById(R.id.mtrCheck_CL)
        billing_CL = view.findViewById(R.id.billing_CL)
        cv_clEntry = view.findViewById(R.id.cv_clEntry)
        cv_emailPhUp = view.findViewById(R.id.cv_emailPhUp)
        searchDetail_CL = view.findViewById(R.id.searchDetail_CL)
        cgrfDetail_CL = view.findViewById(R.id.cgrfDetail_CL)
        tv_mpin = view.findViewById(R.id.tv_mpin)
        searchMeterStock_CL = view.findViewById(R.id.searchMeterStock_CL)
        // The sync field is bound to R.id.syncDataCL, which is the id onClick matches for the sync
        // branch.
        syncMasterData_CL = view.findViewById(R.id.syncDataCL)
        csc_CL = view.findViewById(R.id.csc_CL)
        statusView_CL = view.findViewById(R.id.statusView_CL)
        statusUpdate_CL = view.findViewById(R.id.statusUpdate_CL)
        cscPending_CL = view.findViewById(R.id.cscPending_CL)
        cscPowerOutage_CL = view.findViewById(R.id.cscPowerOutage_CL)
        burntMtr_CL = view.findViewById(R.id.burntMtr_CL)
        lr_CL = view.findViewById(R.id.lr_CL)
        receiptCancel_CL = view.findViewById(R.id.receiptCancel_CL)
        billPayment_CL = view.findViewById(R.id.billPayment_CL)
        iconSuccfali1=view.findViewById(R.id.iconSuccfali1)
        iconSuccfali2=view.findViewById(R.id.iconSuccfali2)
        iconSuccfali3=view.findViewById(R.id.iconSuccfali3)
        iconSuccfali4=view.findViewById(R.id.iconSuccfali4)
        collectionDash_CL = view.findViewById(R.id.collectionDash_CL)

        // todMtrChng_CL has no field and is reached only through this lookup; a tap on it starts
        // TodMeterChangeEntryActivity.
        view.findViewById<ConstraintLayout>(R.id.todMtrChng_CL).setOnClickListener(this)
        receiptCancel_CL.setOnClickListener(this)
        billPayment_CL.setOnClickListener(this)
        lr_CL.setOnClickListener(this)
        partialPayment_CL.setOnClickListener(this)
        collectionDash_CL.setOnClickListener(this)
        // Calling toString on a null preference yields the text null instead of throwing, so a
        // missing office or designation shows up as null on screen.
        view.findViewById<TextView>(R.id.tvOfficeName).setText(
            AppPreferences.preferences.getString("empOfficeName",null).toString()
        )

        view.findViewById<TextView>(R.id.tvDesignation).setText(
            AppPreferences.preferences.getString("empDesigName",null).toString()
        )
    }

    /**
     * Both observers here use viewLifecycleOwner, so they are dropped when the view is destroyed,
     * and a recreated view subscribes afresh.
     */
    private fun notificationData(view: View) {
        val params: HashMap<String, String> = HashMap()
        // The query key is the designation id, not its name; a missing empDesigId is sent as the
        // string null.
        params["desigCode"] = AppPreferences.preferences.getString("empDesigId",null).toString()
        // The shared error is cleared first because LiveData replays its latest value to a newly
        // active observer. Without this, an error left over from an earlier call would show as a
        // toast again as soon as the observer below attaches. This runs on the main thread, which
        // setValue requires.
        viewModel.errorMessage.value = null
        viewModel.getNotification(params).observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            try {
                if (it.isSuccessful) {
                    val itemList: ArrayList<com.syvoria.upcl.fam.notification.Adapter.Model.NotificationResponseModelItem> =
                        ArrayList()
                    itemList.clear()
                    // Only items whose visibility field equals YES exactly, case included, are
                    // counted. For example, a body of 5 items with 3 marked YES shows a badge of
                    // 3, and with none marked the whole notification panel is hidden. A null body
                    // makes !! throw, and the catch below turns that into a toast with the
                    // exception text.
                    for (i in 0 until it.body()!!.size) {
                        if (it.body()!!.get(i).visibility.equals("YES")) {
                            itemList.add(it.body()!!.get(i))
                        }
                    }
                    if (itemList.size > 0) {
                        view.findViewById<TextView>(R.id.notificationCount).visibility =
                            View.VISIBLE
                        view.findViewById<TextView>(R.id.notificationCount).setText(itemList.size.toString() + "")

                    } else {
                        view.findViewById<ConstraintLayout>(R.id.notification_CL).visibility =
                            View.GONE
                        view.findViewById<TextView>(R.id.notificationCount).visibility =
                            View.GONE
                    }
                } else {
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        // Because the view model is shared, this toast also shows errors posted by the sync and
        // logout requests while this view is alive. The null set above and empty strings are
        // ignored.
        viewModel.errorMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer { error ->
            if (!error.isNullOrEmpty()) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Dispatches on the id of the tapped view; a null view or an id with no branch does nothing.
     * Most branches pass a new fragment instance and the fragment manager to
     * ReplaceFragment.replace. The bill payment, TOD, solar and solar-TOD meter change tiles start
     * activities instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_mpin -> {
                // The options menu reaches the same MPIN screen by replacing frag_container
                // directly.
                ReplaceFragment.replace(requireFragmentManager(), MPIN_Fragment())
            }
            R.id.cgrfDetail_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), CGRF_Count_Fragment())
            }
            R.id.collectionDash_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), CollectionReportFragment())
            }
            R.id.cscDashboard_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), CscDashboardFragment())
            }
            R.id.loadApproved_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), BillingLoadEnhancementFragment())
            }
            R.id.loadEnhancement_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), LoadEnhancementNscFragment())
            }
            R.id.burntMtr_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), MeterBurntFragment())
            }
            R.id.cscPowerOutage_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), PowerOutageBasicFragment())
            }
            R.id.arm_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), ARMDetailFragment())
            }
            R.id.locationUpdate_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), ConsumerLocationUpdate())
            }
            R.id.mobileNumber_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), UpdateMobileNumberFragment())
            }
            R.id.partialPayment_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), PartialPaymentAcceptFragment())
            }
            R.id.img_notification -> {
                ReplaceFragment.replace(requireFragmentManager(), NotificationFragment())
            }
            R.id.lr_docsUpload -> {
                ReplaceFragment.replace(requireFragmentManager(), NscReferenceDocsFragment())
            }
            R.id.receiptCancel_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), CollectionPendingList())
            }
            R.id.billPayment_CL -> {
                // The apply block is empty, so CounterLoginActivity starts with no extras; the
                // other activity branches work the same way.
                val intent = Intent(requireContext(), CounterLoginActivity::class.java).apply {
                }
                startActivity(intent)
            }
            R.id.normalStock_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), NormaMeterStockEntry())
            }
            R.id.todStock_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), TodStockEntryFragment())
            }
            R.id.normalMtrChng_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), MeterChangeEntry1())
            }
            R.id.todMtrChng_CL -> {
                val intent = Intent(requireContext(), TodMeterChangeEntryActivity::class.java).apply {
                }
                startActivity(intent)
            }
            R.id.normalMtrChngApp_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), MtrChangeApprovalFragment())
            }
            R.id.normalMtrChng_CL_Pending -> {
                ReplaceFragment.replace(requireFragmentManager(), NonTodActionFragment())
            }
            R.id.solar_CL_Pending -> {
                ReplaceFragment.replace(requireFragmentManager(), SolarActionFragment())
            }
            R.id.todMc_SolarTod_CL_Pending -> {
                ReplaceFragment.replace(requireFragmentManager(), SolarTodActionFragment())
            }
            R.id.todMtrChng_CL_Pending -> {
                ReplaceFragment.replace(requireFragmentManager(), TodActionFragment())
            }
            R.id.todMtrChngApp_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), TodMeterChangeApprovalFragment())
            }

            R.id.vigilance_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), VigilanceDashboardFragment())
            }

            R.id.lT_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), LTRegistrationFragment())
            }

            R.id.lT_CL_superfast -> {
                ReplaceFragment.replace(requireFragmentManager(), NscFastFragment())
            }
            R.id.nsc_SealingUplad_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), NscSealingDocUploadSearchFragment())
            }
            R.id.lr_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), statusViewFragment())
            }
            // The field todMtrChange sits on this id, but the activity started is
            // SolarMeterChangeActivity.
            R.id.todMc_CL -> {
                val intent = Intent(requireContext(), SolarMeterChangeActivity::class.java).apply {
                }
                startActivity(intent)
            }
            R.id.todMc_SolarTod_CL -> {
                val intent = Intent(requireContext(), SolarTodMeterChangeActivity::class.java).apply {
                }
                startActivity(intent)
            }
            R.id.mtrCheck_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), CheckMeterDashboardFragment())
            }
            R.id.disconnection_CL -> {
                ReplaceFragment.replace(
                    requireFragmentManager(), JE_pendingDisconnectionMainEntryFragment()
                )
            }
            R.id.reconnection_CL -> {
                ReplaceFragment.replace(
                    requireFragmentManager(), JE_ReconnectionMainEntryFragment()
                )
            }
            R.id.pdisconnection_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), PDSDOFragment())
            }
            R.id.pdEstimation_CL_nonJe -> {
                ReplaceFragment.replace(requireFragmentManager(), PDPendingEsListSDO_EE())
            }
            R.id.pdEstimation_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), PdEstimationUserList())
            }

            R.id.pdisconnectionJE_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), PDJEFragment())
            }
            R.id.cv_clEntry -> {
                // No action for this card.
            }
            R.id.cv_emailPhUp -> {
                ReplaceFragment.replace(requireFragmentManager(), EmailPhNoUpdateFragment())
            }
            R.id.nsc_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), PendingCountMainFragment())
            }
            R.id.billingApproval_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), BillingApprovalPendingCount())
            }
            R.id.searchDetail_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), ConsumerDetailFragment())
            }
            R.id.searchMeterStock_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), SearchMeterStockFragment())
            }
            // The loader is shown first, so both branches must hide it. The offline branch hides
            // it at once. The online branch leaves it to the first voltage response or to any
            // error posted on the shared errorMessage, whether or not the other requests have
            // finished.
            R.id.syncDataCL -> {
                view!!.findViewById<LottieAnimationView>(R.id.loader).setVisibility(View.VISIBLE)
                // The five sync calls start without waiting for each other, and each registers its
                // own observers, so responses can arrive in any order. The disconnection-mode
                // import reads a bundled asset rather than the network, yet it runs only in this
                // online branch.
                if(isOnline(context2)){
                    iconSuccfali1.setImageDrawable(null)
                    iconSuccfali2.setImageDrawable(null)
                    iconSuccfali3.setImageDrawable(null)
                    iconSuccfali4.setImageDrawable(null)
                    syncMeterManufData()
                    syncMtrTypeData()
                    syncCapacityData()
                    syncMtrVoltageData()
                    populateDisonnectionModesTable()
                } else {
                    view!!.findViewById<LottieAnimationView>(R.id.loader).setVisibility(View.GONE)
                    // The Snackbar is anchored to the tapped tile, from which Snackbar looks for a
                    // parent to attach to.
                    Snackbar.make(v as View,"NO Internet",Snackbar.LENGTH_LONG)
                        .show()
                }
            }
            R.id.statusView_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), StatusViewFragment())
            }
            R.id.statusUpdate_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), StatusUpdateFragment())
            }
            R.id.cscPending_CL -> {
                ReplaceFragment.replace(requireFragmentManager(), cscNpsCount())
            }
            R.id.tv_logout -> {
                logout()
            }
        }
    }
    /**
     * With this fragment as owner, ViewModelProvider returns the MeteringVM created in
     * onCreateView, and the factory built here takes effect only if no instance exists yet. The
     * observers use the fragment, not its view, as lifecycle owner, so they stay registered until
     * the fragment is destroyed, and each sync tap adds another pair.
     */
    private fun syncMeterManufData() {
        val params: HashMap<String, String> = HashMap()
        val requestParams = Constants.apiRequestParameter()
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        viewModel.errorMessage.value = null
        // The handler runs in lifecycleScope, which cancels its coroutines when the fragment is
        // destroyed.
        viewModel.getAllMtrList(requireContext(),requestParams).observe(this) {
            lifecycleScope.launch {
                handleMeterManufList(response = it, this@DashboardFragment)
            }
        }
        // This observer only hides the loader. The error text itself reaches the user through the
        // toast observer that notificationData registered on the same LiveData, while that view is
        // alive.
        viewModel.errorMessage.observe(this, androidx.lifecycle.Observer { error ->
            if (!error.isNullOrEmpty()) {
                view!!.findViewById<LottieAnimationView>(R.id.loader).setVisibility(View.GONE)

            }
        })
    }

    /**
     * Resets errorMessage again before observing. Because the view model is shared, this also
     * clears any error an earlier sync in the same tap has set. Every observer of errorMessage
     * receives the null and skips it.
     */
    private fun syncCapacityData() {
        val mtrManufVM by viewModels<MeteringVM>()
        val params: HashMap<String, String> = HashMap()
        val requestParams = Constants.apiRequestParameter()
        Log.e("enter ","sync meter capacity")
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        viewModel.errorMessage.value = null
        // context2 is cast back to HomePageActivity for the repository call, and the response body
        // is logged before the handler runs.
        viewModel.getAllMtrCapacityList(context2 as HomePageActivity,requestParams).observe(this, androidx.lifecycle.Observer{
            Log.e("mtrManufList",it.body().toString())
            Log.e("enter ","sync meter capacity")
            lifecycleScope.launch {
                handleCapacityList(response = it, this@DashboardFragment)
            }
        })

        viewModel.errorMessage.observe(this, androidx.lifecycle.Observer { error ->
            Log.e("enter ","sync meter error capacity")
            if (!error.isNullOrEmpty()) {
                view!!.findViewById<LottieAnimationView>(R.id.loader).setVisibility(View.GONE)
            }
        })
    }

    /**
     * Unlike the other sync requests, the parameters here carry appReleaseId taken from
     * Constants.releaseId. This method does not reset errorMessage, and its error observer is
     * bound to viewLifecycleOwner rather than to the fragment.
     */
    private fun syncMtrTypeData() {
        val params: HashMap<String, String> = HashMap()
        val requestParams = Constants.apiRequestParameter()
        requestParams.put("appReleaseId", Constants.releaseId)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        viewModel.getAllmeterTypeList(context2 as HomePageActivity,requestParams).observe(this,
            {
                lifecycleScope.launch {
                    handleMtrTypeList(response = it, this@DashboardFragment)
                }

            })

        viewModel.errorMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer { error ->
            if (!error.isNullOrEmpty()) {
                view!!.findViewById<LottieAnimationView>(R.id.loader).setVisibility(View.GONE)
            }
        })
    }

    private fun syncMtrVoltageData() {
        val mtrManufVM by viewModels<MeteringVM>()
        val params: HashMap<String, String> = HashMap()
        val requestParams = Constants.apiRequestParameter()
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
            viewModel.errorMessage.value = null
            // The loader is hidden as soon as a voltage response arrives, before
            // handleMtrVoltageList has processed it and regardless of the other three syncs.
            viewModel.getAllmeterVoltage(context2 as HomePageActivity,requestParams).observe(this) {
                view!!.findViewById<LottieAnimationView>(R.id.loader).setVisibility(View.GONE)
                lifecycleScope.launch {
                    handleMtrVoltageList(response = it, this@DashboardFragment)
                }
            }
        viewModel.errorMessage.observe(this, androidx.lifecycle.Observer { error ->
            if (!error.isNullOrEmpty()) {
                view!!.findViewById<LottieAnimationView>(R.id.loader).setVisibility(View.GONE)
            }
        })

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sets context2 as soon as the fragment is created, before any view exists. The activity is
     * attached by this point, so the cast fails only when the host is a different activity type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context2 = activity as HomePageActivity
    }

    /**
     * Disconnection modes come from the disconnectionModes.csv asset bundled with the app, not
     * from a server call.
     */
    private fun populateDisonnectionModesTable() {
        val inputStream = resources.assets.open("disconnectionModes.csv")
        val inputReader = InputStreamReader(inputStream)
        val bufferedReader = BufferedReader(inputReader)
        // The arguments are comma as separator, double quote as quote character, and one line
        // skipped, so the header row never reaches processDisconnectionModes. For example, a file
        // with a header and four data rows yields four records.
        val csvReader: CSVReader = CSVReader(bufferedReader, ',', '"', 1)
        var recordString: Array<String>? = null
        // Processing runs in a coroutine after this method returns, and lifecycleScope cancels it
        // if the fragment is destroyed. If processing does not return normally, DisconnectionModes
        // stays absent, and onCreateView keeps showing the sync prompt and withholding the check
        // icons.
        lifecycleScope.launch {
            processDisconnectionModes(csvReader = csvReader,this@DashboardFragment,recordString)
            // commit() writes synchronously once processing returns, so a failure leaves the key
            // unset.
            AppPreferences.preferences.edit().putString("DisconnectionModes","Synced").commit()
        }
    }

    /**
     * Asks for confirmation first. No only dismisses the dialog, so logoutApi runs only after an
     * explicit Yes.
     */
    fun logout() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.Base_ThemeOverlay_MaterialComponents_Dialog_Alert
        )
            .setTitle("Logout")
            .setMessage("Do you want to Logout?")
            .setNegativeButton("No") { dialog, which ->
                // Respond to negative button press

            }
            .setPositiveButton("Yes") { dialog, which ->
                // Respond to positive button press
                logoutApi()
            }
            .show()
    }

    /**
     * Uses the shared view model and leaves the success path to handleLogout, which runs in
     * lifecycleScope.
     */
    private fun logoutApi() {
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        val viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        viewModel.logoutApi(context2 as HomePageActivity).observe(this,
            {
                lifecycleScope.launch {
                    handleLogout(response = it, this@DashboardFragment)
                }
            })

        // An error on the shared errorMessage sends the user to LoginActivity. finishAffinity
        // closes this activity and the ones below it in the task that share its affinity, so Back
        // does not return to the dashboard. LiveData replays its current value when this observer
        // registers, so an error still held from an earlier request leads here at once.
        viewModel.errorMessage.observe(this, androidx.lifecycle.Observer { error ->
            if (!error.isNullOrEmpty()) {
                val intent = Intent(getActivity(), LoginActivity::class.java)
                getActivity()?.startActivity(intent)
                getActivity()?.finishAffinity()
                Log.e("error", "null")
                view!!.findViewById<LottieAnimationView>(R.id.loader).setVisibility(View.GONE)
            }
        })

    }

    /**
     * Only the GPS provider is checked, so network-based location being on does not stop the
     * dialog. The check runs from onCreateView and not from onResume.
     */
    fun statusCheck() {
        val manager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (!manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            buildAlertMessageNoGps()
        }
    }

    /**
     * setCancelable(false) stops Back and outside taps from closing the dialog, and Yes is the
     * only button. The user must therefore go through the location settings screen to dismiss it,
     * and GPS is not checked again until the view is next created.
     */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Your GPS seems to be disabled, Please enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes") { dialog, id ->
                startActivity(
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                )
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Called only because onCreateView used setHasOptionsMenu(true); it adds the logout and
     * set-MPIN items that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_dash_options, menu)
    }

    /**
     * set_mpin replaces the content of frag_container and adds the transaction to the back stack,
     * so Back returns to this dashboard. Any other item id goes to the superclass, and its result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.logout_dash ->
                logout()
            R.id.set_mpin -> {
                val mpinFragment = MPIN_Fragment()
                activity
                    ?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(R.id.frag_container, mpinFragment)
                    ?.addToBackStack(null)
                    ?.commit()

            }
            else -> return super.onOptionsItemSelected(item)
        }

        // Returning true marks logout_dash and set_mpin as consumed, so no other handler processes
        // them.
        return true

    }


}
