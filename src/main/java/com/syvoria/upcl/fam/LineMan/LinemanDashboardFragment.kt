/*
 * Shows the lineman's home screen: a toolbar greeting built from stored employee names, an
 * auto-flipping image banner, and a grid of cards whose clicks open the pending-work lists through
 * ReplaceFragment. Tapping the sync card while online clears four status icons and starts five
 * master-data loads: four server lists, each fetched through its own keyed MeteringVM whose
 * response and errorMessage LiveData are observed here, and a disconnection-modes CSV read from
 * assets. The icons get check marks at view creation only when all five preference keys exist. Any
 * list's error turns its own icon to a cancel image and hides the loader. context2 must be set in
 * onCreate before the view is built.
 */
package com.syvoria.upcl.fam.LineMan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.CSC.Fragments.StatusUpdateFragment
import com.syvoria.upcl.fam.CSC.Fragments.StatusViewFragment
import com.syvoria.upcl.fam.LineMan.CSC.CscLineManPendingListFragment
import com.syvoria.upcl.fam.LineMan.ChangePassword.ChangePasswordFragment
import com.syvoria.upcl.fam.LineMan.CheckMeter.CheckMeterListingFragment
import com.syvoria.upcl.fam.LineMan.Inspection.InspectionLineManPendingListFragment
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.CheckMeterInstalLLinemanPendingFragment
import com.syvoria.upcl.fam.LineMan.Metering.NonTod.NonTodLineManPendingListFragment
import com.syvoria.upcl.fam.LineMan.Metering.Solar.Lineman.SolarLinemanPendingListFragment
import com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Lineman.SolarTodLinemanPendingListFragment
import com.syvoria.upcl.fam.LineMan.Metering.TOD.Lineman.TodLineManPendingListFragment
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.PendingDisconnectionListFragment
import com.syvoria.upcl.fam.LineMan.Reconnection.LinemanReconnectionList
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.opencsv.CSVReader
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.launch

/**
 * Must be hosted by LineManActivity, because onCreate and onCreateView both cast the activity to
 * it and the cast throws for any other host. It implements View.OnClickListener, so one onClick
 * handles every card.
 */
class LinemanDashboardFragment : Fragment(), View.OnClickListener {

    lateinit var cv_clEntry: CardView
    lateinit var cv_emailPhUp: CardView
    lateinit var searchDetail_CL: ConstraintLayout
    lateinit var searchMeterStock_CL: ConstraintLayout
    lateinit var solarTodPendingmetering_CL: ConstraintLayout
    lateinit var inspectionPending_CL: ConstraintLayout

    /**
     * Host activity used as a Context, set in onCreate and again in onCreateView. It is passed to
     * isOnline, the toasts and alerts, and the three sync calls that expect a LineManActivity.
     */
    lateinit var context2: Context
    lateinit var todPendingmetering_CL: ConstraintLayout
    lateinit var solarPendingmetering_CL: ConstraintLayout
    lateinit var disconnection_CL: ConstraintLayout
    lateinit var reconnection_CL: ConstraintLayout
    lateinit var cscPending_CL: ConstraintLayout
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    lateinit var viewFlipper: ViewFlipper
    lateinit var imgview: ImageView
    lateinit var checkMeterInstall_CL: ConstraintLayout

    lateinit var csc_CL: ConstraintLayout
    lateinit var statusView_CL: ConstraintLayout
    lateinit var statusUpdate_CL: ConstraintLayout
    lateinit var syncMasterData_CL: ConstraintLayout
    lateinit var iconSuccfali1: ImageView
    lateinit var iconSuccfali2: ImageView
    lateinit var iconSuccfali3: ImageView
    lateinit var iconSuccfali4: ImageView
    lateinit var cscPendingmetering_CL: ConstraintLayout
    lateinit var porgressLoader: SpinKitView
    var splittedAcc: String = ""
    /**
     * Unkeyed MeteringVM owned by this fragment, kept apart from the four keyed instances that the
     * sync methods request.
     */
    lateinit var viewModel: MeteringVM
    lateinit var checkMeterFinalization_CL: ConstraintLayout

    /**
     * Receives the number of files in the upload pictures directory, and is posted only when that
     * directory exists.
     */
    val nameLiveData = MutableLiveData<Int>()

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view to the container itself.
        val view = inflater.inflate(R.layout.fragment_lineman_dashboard, container, false)

        // Requests an options menu, so onCreateOptionsMenu adds menu_options to the toolbar that
        // becomes the action bar below.
        setHasOptionsMenu(true);
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)

        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar

        // Both names are read with a null default, and a missing key is concatenated as the text
        // "null". For example, if only the first name X is saved, the title reads "Welcome : X
        // null ".
        actionBar?.title =
            "Welcome : " + AppPreferences.preferences.getString("empFirstName", null) + " " + AppPreferences.preferences.getString("empLastName", null) + " "


        // Assigned again here because the master-data alert just below uses it.
        context2 = activity as LineManActivity
        initializeView(view)

        val mainRepository = MetringRepo(MyApi.getInstance()) // repo connection

        // The fragment is the ViewModel owner. Each sync method keeps its own keyed instance, so
        // an error of one list does not reach the observers of the others.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // All five keys must be present for the check marks. If even one is missing, the icons
        // stay as laid out and an alert asks for a sync. The first four keys match the keyed
        // MeteringVM names used by the sync methods. DisconnectionModes is written by
        // populateDisonnectionModesTable.
        if (AppPreferences.preferences.contains("MtrManufacturer") && AppPreferences.preferences.contains(
                "MtrType"
            ) && AppPreferences.preferences.contains("MtrCapacity") && AppPreferences.preferences.contains(
                "MtrVoltage"
            ) && AppPreferences.preferences.contains("DisconnectionModes")
        ) {
            // The check marks only show that the preference keys exist; the stored values are not
            // inspected here.
            iconSuccfali1.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
            iconSuccfali2.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
            iconSuccfali3.setImageDrawable(resources.getDrawable(R.drawable.ic_check))
            iconSuccfali4.setImageDrawable(resources.getDrawable(R.drawable.ic_check))

        } else {
            AlertDialogUtils.showAlertMessage("Please Sync Master Data", context2!!)
        }


        // Four drawables, two of them repeated, so the banner cycles img1, img3, img1, img3.
        val img_list = intArrayOf(R.drawable.img1, R.drawable.img3, R.drawable.img1, R.drawable.img3)

        viewFlipper = view.findViewById(R.id.flipper)
        // Each entry becomes a new ImageView child, and the flipper shows one child at a time in
        // the order they were added.
        for (i in img_list.indices) {

            val imageView = ImageView(requireContext())

            imageView.setImageResource(img_list[i])

            viewFlipper.addView(imageView)

        }


        // The new image slides in from the left while the old one slides out to the right.
        val animation_in = AnimationUtils.loadAnimation(requireContext(), android.R.anim.slide_in_left)
        val animation_out = AnimationUtils.loadAnimation(requireContext(), android.R.anim.slide_out_right)
        viewFlipper.inAnimation = animation_in
        viewFlipper.outAnimation = animation_out


        viewFlipper.flipInterval = 3000 // Set the delay between images in milliseconds
        // With auto start, the flipper begins cycling once it is attached to the window, so no
        // separate startFlipping call is needed.
        viewFlipper.isAutoStart = true // Auto-start the flip

        // Set click listeners
        cv_clEntry.setOnClickListener(this)
        cv_emailPhUp.setOnClickListener(this)
        syncMasterData_CL.setOnClickListener(this)
        searchDetail_CL.setOnClickListener(this)
        searchMeterStock_CL.setOnClickListener(this)
        disconnection_CL.setOnClickListener(this)
        reconnection_CL.setOnClickListener(this)
        inspectionPending_CL.setOnClickListener(this)
        statusView_CL.setOnClickListener(this)
        statusUpdate_CL.setOnClickListener(this)
        cscPending_CL.setOnClickListener(this)
        cscPendingmetering_CL.setOnClickListener(this)
        checkMeterInstall_CL.setOnClickListener(this)
        todPendingmetering_CL.setOnClickListener(this)
        solarPendingmetering_CL.setOnClickListener(this)
        solarTodPendingmetering_CL.setOnClickListener(this)
        // This card is looked up directly here; onClick matches it by the same id.
        view.findViewById<ConstraintLayout>(R.id.checkMeterFinalization_CL).setOnClickListener(this)

        // Initialize File directory for images
        val listAllFiles = File(
            requireActivity().getExternalFilesDir(
                (Environment.DIRECTORY_PICTURES).toString() + File.separator + "FAM/Upload"
            ),
            ""
        )

        // The count is posted only if the Pictures/FAM/Upload path under app-specific external
        // storage exists as a directory. postValue delivers later on the main thread, so the
        // observer registered just after still receives the latest value.
        if (listAllFiles.exists() && listAllFiles.isDirectory) {
            nameLiveData.postValue(listAllFiles.listFiles().size)

            nameLiveData.observe(viewLifecycleOwner) { in_size ->
            }

        }

        return view

    }


    /**
     * Binds the cards and the four status icons. It must run before any listener or icon code in
     * onCreateView, or the lateinit reads throw.
     */
    fun initializeView(view: View) {
        cv_clEntry = view.findViewById(R.id.cv_clEntry)
        cv_emailPhUp = view.findViewById(R.id.cv_emailPhUp)
        searchDetail_CL = view.findViewById(R.id.searchDetail_CL)
        searchMeterStock_CL = view.findViewById(R.id.searchMeterStock_CL)
        // The layout id is syncDataCL, and that is the id onClick matches for the sync card.
        syncMasterData_CL = view.findViewById(R.id.syncDataCL)
        reconnection_CL = view.findViewById(R.id.reconnection_CL)
        disconnection_CL = view.findViewById(R.id.disconnection_CL)
        csc_CL = view.findViewById(R.id.csc_CL)
        statusView_CL = view.findViewById(R.id.statusView_CL)
        statusUpdate_CL = view.findViewById(R.id.statusUpdate_CL)
        cscPending_CL = view.findViewById(R.id.cscPending_CL)
        cscPendingmetering_CL = view.findViewById(R.id.cscPendingmetering_CL)
        checkMeterInstall_CL = view.findViewById(R.id.checkMeterInstall_CL)
        solarPendingmetering_CL = view.findViewById(R.id.solarPendingmetering_CL)
        solarTodPendingmetering_CL = view.findViewById(R.id.solarTodPendingmetering_CL)
        todPendingmetering_CL = view.findViewById(R.id.todPendingmetering_CL)
        inspectionPending_CL = view.findViewById(R.id.inspectionPending_CL)
        iconSuccfali1 = view.findViewById(R.id.iconSuccfali1)
        iconSuccfali2 = view.findViewById(R.id.iconSuccfali2)
        iconSuccfali3 = view.findViewById(R.id.iconSuccfali3)
        iconSuccfali4 = view.findViewById(R.id.iconSuccfali4)
    }


    /**
     * Dispatches on the clicked view's id; a null view, or an id with no branch, does nothing.
     * Inside this method the parameter named view hides the fragment's view property.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // These two cards have listeners but an empty branch, so tapping them does nothing.
            R.id.cv_clEntry,
            R.id.cv_emailPhUp -> {
            }

            R.id.searchDetail_CL -> {
                // Most cards pass a new list fragment to ReplaceFragment.replace, together with
                // the fragment manager returned by requireFragmentManager.
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(fragmentManager, LinemanSearchDetailFragment())
            }

            R.id.syncDataCL -> {

                // this.view is the fragment root, needed here because the parameter view is the
                // clicked card. The loader stays visible until a voltage response or any list's
                // error hides it.
                val lottieAnimationView: LottieAnimationView = this.view!!.findViewById(R.id.loader)
                lottieAnimationView.visibility = View.VISIBLE


                // When offline, no icon is cleared and no request starts. The loader is hidden
                // again and a snackbar, anchored to the clicked card, reports the missing
                // connection.
                if (isOnline(context2)) {

                    // The icons are blanked before the five syncs, so only results from this run
                    // appear on them.
                    iconSuccfali1.setImageDrawable(null)
                    iconSuccfali2.setImageDrawable(null)
                    iconSuccfali3.setImageDrawable(null)
                    iconSuccfali4.setImageDrawable(null)


                    // The four server syncs return after registering observers on their LiveData,
                    // and the CSV import runs in a launched coroutine. Results therefore arrive
                    // later through observers and coroutines, in no order set here.
                    syncMeterManufData()
                    syncMtrTypeData()
                    syncCapacityData()
                    syncMtrVoltageData()
                    populateDisonnectionModesTable()


                } else {
                    lottieAnimationView.visibility = View.GONE

                    Snackbar.make(view!!, "NO Internet", Snackbar.LENGTH_SHORT).show()
                }

            }

            R.id.inspectionPending_CL -> {

                // Uses add rather than replace, plus a back stack entry, so the dashboard stays
                // underneath the inspection list and Back returns to it. Here context is cast to
                // AppCompatActivity directly instead of going through context2.
                val activity = context as AppCompatActivity
                val inspectionPendingList = InspectionLineManPendingListFragment()

                // Passing data using a Bundle
                val bundle = Bundle()
                bundle.putString("registrationId", "20250108073926886526000000");
                bundle.putString("registrationNo", "533080125007");
                // Set the bundle as arguments for the fragment
                inspectionPendingList.arguments = bundle

                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.frag_container, inspectionPendingList)
                    .addToBackStack(null)
                    .commit()

            }

            R.id.statusView_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(fragmentManager, StatusViewFragment())
            }

            R.id.statusUpdate_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(fragmentManager, StatusUpdateFragment())
            }

            R.id.cscPending_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(
                    fragmentManager,
                    CscLineManPendingListFragment()
                )
            }

            R.id.checkMeterInstall_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(
                    fragmentManager,
                    CheckMeterInstalLLinemanPendingFragment()
                )
            }


            R.id.cscPendingmetering_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(
                    fragmentManager,
                    NonTodLineManPendingListFragment()
                )
            }

            R.id.solarPendingmetering_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(
                    fragmentManager,
                    SolarLinemanPendingListFragment()
                )
            }

            R.id.solarTodPendingmetering_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(
                    fragmentManager,
                    SolarTodLinemanPendingListFragment()
                )
            }

            R.id.todPendingmetering_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(
                    fragmentManager,
                    TodLineManPendingListFragment()
                )
            }

            R.id.checkMeterFinalization_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(
                    fragmentManager,
                    CheckMeterListingFragment()
                )
            }

            R.id.disconnection_CL -> {
                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(
                    fragmentManager,
                    PendingDisconnectionListFragment()
                )
            }


            R.id.reconnection_CL -> {
                val linemanReconnectionList = LinemanReconnectionList()

                val fragmentManager = requireFragmentManager()
                ReplaceFragment.replace(
                    fragmentManager,
                    linemanReconnectionList
                )
            }

            // Goes through the confirmation dialog in logout, rather than leaving at once as the
            // menu item does.
            R.id.tv_logout -> {

                logout()
            }
        }

    }

    /**
     * Fetches the meter manufacturer list using the common token map: user id, IMEI and service
     * key from preferences, plus the user code and release id from Constants. A missing preference
     * is sent as the text "null", because toString is called on the null result. An error sets
     * iconSuccfali1 to the cancel image, hides the loader and shows the message in a toast.
     */
    private fun syncMeterManufData() {

        val hitApiTokenNumber = HashMap<String, String>()

        hitApiTokenNumber["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        hitApiTokenNumber["userCode"] = Constants.user_cd
        hitApiTokenNumber["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        hitApiTokenNumber["appReleaseId"] = Constants.releaseId
        hitApiTokenNumber["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()


        val mainRepository = MetringRepo(MyApi.getInstance())
        // The owner is this fragment and the key is this list's, so every sync gets the same
        // instance back, separate from the other lists'. The factory is only used the first time
        // the instance is created.
        val mtrManufVM = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get("MtrManufacturer", MeteringVM::class.java)


        mtrManufVM.errorMessage.value = null // Clear previous error before making the new request
        mtrManufVM.getAllMtrList(
            requireContext(),
            hitApiTokenNumber
        )
            .observe(this) { response ->
                lifecycleScope.launch {
                    // Runs in lifecycleScope, which is tied to the fragment rather than its view,
                    // so the handler is cancelled when the fragment is destroyed.
                    handleMeterManufResponse(response, this@LinemanDashboardFragment)
                }
            }



        // Each sync method observes the errorMessage of its own MeteringVM, so an error sets only
        // its own icon to the cancel image. The observer of an earlier sync is removed first.
        mtrManufVM.errorMessage.removeObservers(this)
        mtrManufVM.errorMessage.observe(this) { errorMessage ->
            errorMessage?.let {

                // An empty message is ignored, and so is the null written just before the request.
                if (it.isNotEmpty()) {

                    iconSuccfali1.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel))

                    // Here view is the fragment's root property. The loader is hidden on the first
                    // error even if other lists are still loading.
                    val lottieAnimationView: LottieAnimationView = view!!.findViewById(R.id.loader)
                    lottieAnimationView.visibility = View.GONE

                    Toast.makeText(context2, it, Toast.LENGTH_SHORT).show()

                }
            }

        }


    }

    /**
     * Follows the same flow as syncMeterManufData, but for the capacity list under key
     * "MtrCapacity". Its error marks iconSuccfali2.
     */
    private fun syncCapacityData() {

        val mtrManufVM: MeteringVM by viewModels()

        val hitApiTokenNumber = HashMap<String, String>()

        hitApiTokenNumber["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        hitApiTokenNumber["userCode"] = Constants.user_cd
        hitApiTokenNumber["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        hitApiTokenNumber["appReleaseId"] = Constants.releaseId
        hitApiTokenNumber["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()


        val mainRepository = MetringRepo(MyApi.getInstance())
        val meteringVM = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get("MtrCapacity", MeteringVM::class.java)

        // LiveData hands its current value to a new observer at once. Clearing the value first
        // stops an error from an earlier sync being shown again when the observer below is
        // attached.
        meteringVM.errorMessage.value = null
        meteringVM.getAdminAllMtrCapacityList(
            context2 as LineManActivity,
            hitApiTokenNumber
        ).observe(this) { response ->
            lifecycleScope.launch {
                handleCapacityResponse(response, this@LinemanDashboardFragment)
            }
        }

        // removeObservers(this) drops only observers registered with the fragment as owner. This
        // keeps each new sync of this list down to one error observer.
        meteringVM.errorMessage.removeObservers(this)
        meteringVM.errorMessage.observe(this) { errorMessage ->
            errorMessage?.let {
                if (it.isNotEmpty()) {

                    iconSuccfali2.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel))

                    val lottieAnimationView: LottieAnimationView = view!!.findViewById(R.id.loader)
                    lottieAnimationView.visibility = View.GONE

                    Toast.makeText(context2, it, Toast.LENGTH_SHORT).show()

                }
            }

        }


    }

    /**
     * Fetches the meter type list under key "MtrType" with the same token map, and an error marks
     * iconSuccfali3. onClick calls it second, although its icon is the third.
     */
    private fun syncMtrTypeData() {

        val hitApiTokenNumber = HashMap<String, String>()

        hitApiTokenNumber["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        hitApiTokenNumber["userCode"] = Constants.user_cd
        hitApiTokenNumber["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        hitApiTokenNumber["appReleaseId"] = Constants.releaseId
        hitApiTokenNumber["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()


        val mainRepository = MetringRepo(MyApi.getInstance())
        val mtrManufVM = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get("MtrType", MeteringVM::class.java)


        mtrManufVM.errorMessage.value = null
        mtrManufVM.getAdminAllmeterTypeList(
            context2 as LineManActivity,
            hitApiTokenNumber
        ).observe(this) { response ->
            lifecycleScope.launch {
                handleMtrTypeResponse(response, this@LinemanDashboardFragment)
            }
        }

        // Unlike the other three lists, this error observer is tied to the view lifecycle. It is
        // removed automatically when the view is destroyed, and removeObservers here clears only
        // observers registered with viewLifecycleOwner.
        mtrManufVM.errorMessage.removeObservers(viewLifecycleOwner)
        mtrManufVM.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                if (it.isNotEmpty()) {

                    iconSuccfali3.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel))

                    val lottieAnimationView: LottieAnimationView = view!!.findViewById(R.id.loader)
                    lottieAnimationView.visibility = View.GONE

                    Toast.makeText(context2, it, Toast.LENGTH_SHORT).show()

                }
            }

        }
    }

    /**
     * Fetches the voltage list under key "MtrVoltage" with the same token map, and an error marks
     * iconSuccfali4.
     */
    private fun syncMtrVoltageData() {

        val mtrManufVM: MeteringVM by viewModels()

        val hitApiTokenNumber = HashMap<String, String>()

        hitApiTokenNumber["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        hitApiTokenNumber["userCode"] = Constants.user_cd
        hitApiTokenNumber["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        hitApiTokenNumber["appReleaseId"] = Constants.releaseId
        hitApiTokenNumber["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()


        val mainRepository = MetringRepo(MyApi.getInstance())
        val meteringVM = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get("MtrVoltage", MeteringVM::class.java)


        meteringVM.errorMessage.value = null
        meteringVM.getAdminAllmeterVoltage(
            context2 as LineManActivity,
            hitApiTokenNumber
        ).observe(this) { response ->

            val lottieAnimationView: LottieAnimationView = view!!.findViewById(R.id.loader)
            // Only this list's response hides the loader when no error occurs. Responses can
            // return in any order, so the loader may disappear before the other lists finish.
            lottieAnimationView.visibility = View.GONE

            lifecycleScope.launch {
                handleMtrVoltageResponse(response, this@LinemanDashboardFragment)
            }
        }


        meteringVM.errorMessage.removeObservers(this)
        meteringVM.errorMessage.observe(this) { errorMessage ->
            errorMessage?.let {
                if (it.isNotEmpty()) {

                    iconSuccfali4.setImageDrawable(resources.getDrawable(R.drawable.ic_cancel))

                    val lottieAnimationView: LottieAnimationView = view!!.findViewById(R.id.loader)
                    lottieAnimationView.visibility = View.GONE

                    Toast.makeText(context2, it, Toast.LENGTH_SHORT).show()

                }
            }

        }


    }

    /**
     * Runs before onCreateView, so context2 is set before any view code uses it. The cast requires
     * the host to be LineManActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context2 = activity as LineManActivity

        setHasOptionsMenu(true);

    }

    /**
     * Reads disconnectionModes.csv from the app assets, using a comma separator and double-quote
     * quoting. The asset is opened here on the calling thread, so a missing file throws from
     * onClick. The rows are read and stored by loadDisconnectionModes inside lifecycleScope.
     */
    private fun populateDisonnectionModesTable() {

        val inputStreamReader = InputStreamReader(resources.assets.open("disconnectionModes.csv"))

        val bufferedReader = BufferedReader(inputStreamReader)

        // Skips the header line
        val reader = CSVReader(bufferedReader, ',', '"', 1)

        var nextLine: Array<String>? = null

        lifecycleScope.launch {
            loadDisconnectionModes(reader, this@LinemanDashboardFragment, nextLine)
            // The flag is committed once loadDisconnectionModes returns, so a failure leaves it
            // unset.
            AppPreferences.preferences.edit().putString("DisconnectionModes", "Synced").commit()
        }

    }

    /**
     * Asks for confirmation first; "No" only closes the dialog. "Yes" starts LineManLoginActivity,
     * then finishAffinity closes this activity and the ones below it in the task that share its
     * affinity, so Back cannot return to the dashboard.
     */
    fun logout() {
        MaterialAlertDialogBuilder(requireContext(), R.style.Base_ThemeOverlay_MaterialComponents_Dialog_Alert)
            .setTitle("Logout")
            .setMessage("Do you want to Logout?")
            .setNegativeButton("No") { _, _ ->
            }
            .setPositiveButton("Yes") { _, _ ->

                val logout = Intent(activity, LineManLoginActivity::class.java)
                activity?.startActivity(logout)
                activity?.finishAffinity()

            }
            .show()
    }

    /**
     * Inflates menu_options into the toolbar set as the action bar. This is called because
     * setHasOptionsMenu(true) was requested.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_options, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Handles the two menu items and passes any other id to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.logout -> {
                // Unlike the logout card, this menu item leaves without a confirmation dialog.
                val logout = Intent(activity, LineManLoginActivity::class.java)
                activity?.startActivity(logout)
                activity?.finishAffinity()
                true
            }

            R.id.changePassword -> {
                val changePasswordFragment = ChangePasswordFragment()

                // Replaces the whole frag_container content with the change password screen and
                // adds a back stack entry, so Back restores the dashboard. The safe calls make
                // this do nothing if the fragment has no activity.
                activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frag_container, changePasswordFragment)
                    ?.addToBackStack(null)?.commit()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


}
