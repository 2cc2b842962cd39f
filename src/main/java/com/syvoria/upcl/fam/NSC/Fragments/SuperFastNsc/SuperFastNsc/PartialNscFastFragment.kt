/*
 * Looks up a registration number entered by the user, fetches its partial connection record
 * through MeteringVM, and opens the screen that matches the status code the server returns.
 * onCreateView binds the views, starts location updates if permission is already held, builds the
 * view model, and sends both the end-icon tap and the keyboard search action into
 * getConsumerDetail. getConsumerDetail builds the request from stored preferences, the latest
 * location fix and the entered number, then routes on the response. The latitude and longitude
 * fields are shared between the location observer, which writes them, and getConsumerDetail, which
 * reads them. The locationStarted flag links onCreateView and onResume so that only one location
 * observer is registered.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.LoadApprovalUserDetailsFragment
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.mtrAllocationUserDetailsFragment
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.ServiceReleaseFragment
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.InspectionNscFragment as InspectionNscFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.LoadApprovalUserDetailsFragment as LoadApprovalUserDetailsFastFragment
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.PartialModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.fam.nscCostEstimation.nscCostEstimation
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.util.HashMap

import soup.neumorphism.NeumorphButton

/**
 * Holds the last location fix and the bound input views that the lookup and its observers reuse
 * while the view exists.
 */
class PartialNscFastFragment : Fragment() {
    /**
     * Starts at 0.0 and is overwritten by each location fix; getConsumerDetail sends whatever
     * value is current.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so onResume does not register a second location observer once
     * onCreateView, or an earlier resume, has already started one.
     */
    private var locationStarted = false
    /**
     * Bound in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textField_refNo: TextInputLayout
    lateinit var et_refNumber: TextInputEditText
    lateinit var textField_accountNo: TextInputLayout
    /**
     * Assigned in onCreateView before the listeners below can fire, so the lookup always finds it
     * set.
     */
    lateinit var viewModel : MeteringVM


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_partial_nsc_fast, container, false)
        // Must run before the listeners are attached to textField_refNo and et_refNumber further
        // down, since both are lateinit.
        initView(view)
        // Updates start here when permission is already granted; after the request below onResume
        // starts them once permission has been granted.
        if (MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }
        else MyPermission.permissionRequest(requireContext());

        // The provider keeps the view model in this fragment's ViewModelStore, so the factory and
        // repository are only used when no instance is stored yet.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this,MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // The lookup runs only when nullCheck returns false for the field and the device is
        // online. Disabling the field and hiding the icon block a second request until the
        // response observer turns them back on. Clearing errorMessage first means the value handed
        // to the freshly attached error observer is null, which it ignores.
        textField_refNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_refNo),"Can't be empty")){
                if (isOnline(requireContext())){
                    HideKeyboard.hideKeyboard(textField_refNo,requireContext())
                    et_refNumber.setEnabled(false)
                    textField_refNo.setEndIconVisible(false)
                    viewModel.errorMessage.value = null
                    getConsumerDetail(view)
                    ProgressDialog.displayLoading(requireContext(), true)
                }else NoInternetAlert.showFailedAlert(requireContext())
            }
        }
        // Same steps as the end-icon tap, except that the progress dialog is shown before the
        // request rather than after it.
        et_refNumber.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_refNo),"Can't be empty")){
                    if (isOnline(requireContext())){
                        HideKeyboard.hideKeyboard(textField_refNo,requireContext())
                        et_refNumber.setEnabled(false)
                        textField_refNo.setEndIconVisible(false)
                        viewModel.errorMessage.value = null
                        ProgressDialog.displayLoading(requireContext(), true)
                        getConsumerDetail(view)
                    }else NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            false
        }

        return view;
    }

    fun initView(view: View) {
        textField_refNo = view.findViewById(R.id.textField_refNo)
        et_refNumber = view.findViewById(R.id.et_refNo)
    }

    /**
     * Sends one lookup and attaches the observers that handle its result or its error; both
     * observers are tied to the view lifecycle, so nothing is delivered after the view is
     * destroyed.
     */
    private fun getConsumerDetail(view: View) {
        ProgressDialog.displayLoading(requireContext(),true)
        val statusUpdateMap: HashMap<String, String> = HashMap()
        // getString with a null default returns null when the key is missing, and toString on that
        // null gives the text "null", so a missing preference is sent as "null" rather than being
        // left out.
        statusUpdateMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        statusUpdateMap["userCode"] =
            AppPreferences.getPreferences().getString("userCode", null).toString()
        statusUpdateMap["appUserName"] =
            AppPreferences.getPreferences().getString("empLogin", null).toString()
        statusUpdateMap["appReleaseId"] = Constants.releaseId
        statusUpdateMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        statusUpdateMap["appUserValue"] =
            AppPreferences.getPreferences().getString("appUserValue", null).toString()
        statusUpdateMap["offId"] =
            AppPreferences.getPreferences().getString("empOfficeid", null).toString()
        // These stay 0.0 until the first location fix arrives, and they also stay 0.0 while
        // permission is not granted.
        statusUpdateMap["latitude"] = latitude.toString()
        statusUpdateMap["longitude"] = longitude.toString()
        // The registration number is sent exactly as typed, with no trimming.
        statusUpdateMap["regNo"] = et_refNumber.text.toString()

        // Input is re-enabled before any branch runs, so the user can retry whatever the outcome.
        viewModel.getNscPartial(statusUpdateMap).observe(viewLifecycleOwner,{
            et_refNumber.setEnabled(true)
            textField_refNo.setEndIconVisible(true)
            Log.e("enter status ", it.body()?.sTATUS.toString())
            // Both the body status and the HTTP result must succeed. With a null body,
            // sTATUS.toString() gives "null", so that case falls into the else branch below.
            if (it.body()?.sTATUS.toString() == "SUCCESS" && it.isSuccessful) {
                Log.e("enter ","partial")

                val status = it.body()?.status
                val regNo = it.body()?.registrationNo
                val sfFlag = it.body()?.sfFlag
                val desigId = it.body()?.desigId
                Log.e("enter ","des")
                Log.e("enter ",status.toString())
                // Routing example: status "3" opens the inspection screen with registrationNo,
                // sfFlag and desigId, while the other codes pass only registrationNo. A null regNo
                // becomes the text "null" here through toString, but in the later branches
                // putString stores a real null.
                if (status.toString()  == "3") {
                    ProgressDialog.hideLoading()
                    val inspectionFragment = InspectionNscFastFragment()
                    val nscinspectionReleaseData = Bundle()
                    nscinspectionReleaseData.putString(
                        "registrationNo",
                        regNo.toString()
                    )
                    nscinspectionReleaseData.putString(
                        "sfFlag",
                        sfFlag.toString()
                    )
                    nscinspectionReleaseData.putString(
                        "desigId",
                        desigId.toString()
                    )

                    inspectionFragment.arguments = nscinspectionReleaseData

                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(
                            R.id.frag_container,
                            inspectionFragment
                        ).addToBackStack(null)
                        .commit()
                } else if (status.toString() == "5") {
                    ProgressDialog.hideLoading()
                    val loadApprovalFragment = LoadApprovalUserDetailsFastFragment()
                    val nscloadApprovalData = Bundle()
                    nscloadApprovalData.putString("registrationNo", regNo)
                    loadApprovalFragment.arguments = nscloadApprovalData

                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(
                            R.id.frag_container,
                            loadApprovalFragment
                        ).addToBackStack(null)
                        .commit()
                } else if (status.toString() == "19") {
                    ProgressDialog.hideLoading()
                    val serviceReleaseFragment = ServiceReleaseFastFragment()
                    val nscServiceReleaseData = Bundle()
                    nscServiceReleaseData.putString("registrationNo", regNo)
                    serviceReleaseFragment.arguments = nscServiceReleaseData
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(
                            R.id.frag_container,
                            serviceReleaseFragment
                        ).addToBackStack(null)
                        .commit()
                } else if (status.toString() == "18") {
                    ProgressDialog.hideLoading()
                    val mtrAllocation = mtrAllocationUserDetailsFastFragment()
                    val mtrUSerDetailsData = Bundle()
                    mtrUSerDetailsData.putString("registrationNo", regNo)
                    mtrAllocation.arguments = mtrUSerDetailsData
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(
                            R.id.frag_container,
                            mtrAllocation
                        ).addToBackStack(null)
                        .commit()
                } else if (status.toString() == "9") {
                    // Code "9" also passes source "superfast", so the cost estimation screen
                    // receives one argument more than the other routes.
                    ProgressDialog.hideLoading()
                    val mtrAllocation = nscCostEstimation()
                    val mtrUSerDetailsData = Bundle()
                    mtrUSerDetailsData.putString("registrationNo", regNo)
                    mtrUSerDetailsData.putString("source", "superfast")
                    mtrAllocation.arguments = mtrUSerDetailsData
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(
                            R.id.frag_container,
                            mtrAllocation
                        ).addToBackStack(null)
                        .commit()
                } else {
                    // Any other status only hides the loader. The screen stays put with the input
                    // enabled again.
                    ProgressDialog.hideLoading()
                }
            } else {
                // An HTTP success whose body says "FAIL" shows the server message in a Snackbar.
                // Every other failure shows an alert, whose text is "null" when the body is
                // missing.
                if (it.isSuccessful && it.body()?.sTATUS.equals("FAIL")) {
                    ProgressDialog.hideLoading()
                    Snackbar.make(
                        textField_refNo,
                        it.body()?.sTATUSMSG.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
                else{
                    ProgressDialog.hideLoading()
                    val error = it.body()?.sTATUSMSG.toString()
                    AlertDialogUtils.showAlert(error,requireContext())
                }
            }
        })
        // Removing earlier observers first keeps repeated lookups from stacking error observers on
        // the same LiveData, each of which would show the alert again.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            ProgressDialog.hideLoading()
            if (!it.isNullOrEmpty()) {
                et_refNumber.setEnabled(true)
                textField_refNo.setEndIconVisible(true)
                AlertDialogUtils.showAlert(it,requireContext())
                // Resetting to null after showing the alert stops the same message from being
                // handed to the observer attached by the next lookup.
                viewModel.errorMessage.value = null
            }
        })
    }

    /**
     * Shows a dialog that can only be closed with its button, then opens the screen for statusId
     * using the same code-to-screen choice as getConsumerDetail. Only codes 3, 5, 19 and 18 are
     * handled here, and code 3 passes just registrationNo; any other code only closes the dialog.
     */
    fun showSuccessAlert(message: String?, regNo: String?, statusId: String?) {
        //Alert box for validate the result
        val messageBoxView = LayoutInflater.from(context).inflate(
            R.layout.success_detail_lt_layout, null
        )
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        // Back presses and outside taps cannot close the dialog, so the button listener is the
        // only way out.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info3).visibility = View.VISIBLE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        // show() returns the dialog it builds; keeping it lets the button listener dismiss exactly
        // this instance.
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                if (statusId.toString() == "3") {
                    val inspectionFragment = InspectionNscFastFragment()
                    val nscinspectionReleaseData = Bundle()
                    nscinspectionReleaseData.putString("registrationNo", regNo.toString())
                    inspectionFragment.arguments = nscinspectionReleaseData

                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.frag_container, inspectionFragment).addToBackStack(
                            null
                        )
                        .commit()
                } else if (statusId.toString() == "5") {
                    val loadApprovalFragment = LoadApprovalUserDetailsFragment()
                    val nscloadApprovalData = Bundle()
                    nscloadApprovalData.putString("registrationNo", regNo)
                    loadApprovalFragment.arguments = nscloadApprovalData

                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.frag_container, loadApprovalFragment).addToBackStack(
                            null
                        )
                        .commit()
                } else if (statusId.toString() == "19") {
                    val serviceReleaseFragment = ServiceReleaseFragment()
                    val nscServiceReleaseData = Bundle()
                    nscServiceReleaseData.putString("registrationNo", regNo)
                    serviceReleaseFragment.arguments = nscServiceReleaseData

                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.frag_container, serviceReleaseFragment).addToBackStack(
                            null
                        )
                        .commit()
                } else if (statusId.toString() == "18") {
                    val mtrAllocation = mtrAllocationUserDetailsFragment()
                    val mtrUSerDetailsData = Bundle()
                    mtrUSerDetailsData.putString("registrationNo", regNo)
                    mtrAllocation.arguments = mtrUSerDetailsData

                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.frag_container, mtrAllocation).addToBackStack(
                            null
                        )
                        .commit()
                }

            }
    }
    /**
     * Covers the case where onCreateView only requested permission: once it has been granted and
     * the fragment resumes, updates start. The flag stops this from running again on later
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Marks updates as started and observes a new LocationLiveData for the current view.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val locationLiveData : LocationLiveData = LocationLiveData(requireContext())
        // The view lifecycle is the owner, so fixes stop once this fragment's view is gone.
        locationLiveData.observe(viewLifecycleOwner, Observer { model ->
            latitude = model.latitude
            longitude = model.longitude
        })
    }


}
