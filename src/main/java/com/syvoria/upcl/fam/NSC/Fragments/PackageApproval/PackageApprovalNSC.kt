/*
 * Shows and submits a package-approval form for one registration. On creation, and only when
 * online with the "ApplicationStatusId" argument equal to "12", it asks the view model for package
 * details. The response observer fills the header, cost and date fields, fills four material lists
 * and one payment list with running totals, and attaches the Approved/Forwarded/Returned radio
 * listener. The submit button asks for confirmation, then builds a submit model from strings
 * cached by that observer and from text already shown in the view, and posts it with session
 * values from preferences and the latest location fix. Location updates start once permission
 * exists and only overwrite the latitude and longitude fields. Submit depends on a finished load,
 * because byDesigId, forwardDesigId and four cost strings are set only inside the load observer.
 */
package com.syvoria.upcl.fam.NSC.Fragments.PackageApproval

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Adapter.PackageApporvalAmountAdapter
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Adapter.PackageApprovalAdapter
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.CentralizemMaterial
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.PackageApporvalSubmitModel
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.PackageApprovalModel
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.PaymentDetailsTNsc
import com.syvoria.upcl.fam.NSC.Model.EstimationUserDetailModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * Acts as its own click listener, but only the submit button is registered, so onClick handles one
 * id.
 */
class PackageApprovalNSC : Fragment(), View.OnClickListener {
    lateinit var headerText: TextView
    lateinit var submitBtn: NeumorphButton
    lateinit var progressDialog: LinearProgressIndicator
    /**
     * These lists are cleared and refilled on each successful load and then passed to new
     * adapters, so the adapters show exactly the rows of the latest response.
     */
    var labourMaterialList = ArrayList<CentralizemMaterial>()
    var centralizedDataList = ArrayList<CentralizemMaterial>()
    var decentralizedDataList = ArrayList<CentralizemMaterial>()
    var backDataList = ArrayList<CentralizemMaterial>()
    var paymentDataList = ArrayList<PaymentDetailsTNsc>()
    private var packageAdapter: PackageApprovalAdapter? = null
    private var packageAmountAdapter: PackageApporvalAmountAdapter? = null
    lateinit var viewModel: MeteringVM
    lateinit var mProgressDialog:ProgressDialog

    /**
     * All cost fields start as a single space. The load observer overwrites only costMatrlEstCons,
     * suprvChrgEstCons, localExpnEstCons and totChrgEstCons, and submit reads only those four,
     * because its locals shadow the rest.
     */
    var costMatrlEstCons = " "
    var costMatrlEstDept = " "
    var costMatrlShdlCons = " "
    var costMatrlShdlDept = " "
    var suprvChrgEstCons = " "
    var suprvChrgEstDept = " "
    var suprvChrgShdlCons = " "
    var suprvChrgShdlDept = " "
    var localExpnEstCons = " "
    var localExpnEstDept = " "
    var localExpnShdlCons = " "
    var localExpnShdlDept = " "
    var totChrgEstCons = " "
    var totChrgEstDept = " "
    var totChrgShdlCons = " "
    var totChrgShdlDept = " "
    var approvedBy = " "
    var approvedOn = " "
    var forwardedBy = " "
    var forwardedOn = " "
    var reasonForForwarding = " "
    var remarks = " "
    /**
     * Set in submit from the checked radio label. If the label matches none of the three options,
     * the earlier value (initially " ") is sent.
     */
    var statusFlag = " "
    /**
     * Filled from the response with toString(), so a missing value becomes the text "null". Submit
     * sends it as the approver or forwarder.
     */
    var byDesigId = " "
    var forwardDesigId = " "
    /**
     * Start at 0.0 and are overwritten by each location update. Submit sends whatever the last fix
     * was, so it sends 0.0 if none has arrived yet.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Keeps onResume from starting a second location observer after onCreateView has already
     * started one.
     */
    private var locationStarted = false

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView must run before the header text and click listener are set, because those
        // lateinit views are assigned there.
        val v = inflater.inflate(R.layout.fragment_nsc_pkg_preparation_form, container, false)
        initView(v)
        // Created before the load below, because getNSCUserDetail shows this dialog immediately.
        mProgressDialog = ProgressDialog(requireContext())
        headerText.setText("PACKAGE DETAILS")
        submitBtn.setOnClickListener(this)
        // The view model is scoped to this fragment and built through a factory that wraps a
        // repository around the shared API instance.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // When permission is missing, only a request is made here; onResume calls
        // startLocationUpdate once permission has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else MyPermission.permissionRequest(requireContext())

        // When the device is offline or the status argument differs, no load happens and the form
        // stays as inflated.
        if (isOnline(requireContext())) {
            if (arguments?.getString("ApplicationStatusId") == "12") {
                // LiveData hands its current value to each new observer. Clearing it to null means
                // the error observer added during the load sees null and ignores it, instead of
                // showing an earlier error again.
                viewModel.getErrorMessage().value = null
                getNSCUserDetail(v)
            }
        } else {
            // Anchored to main_CL. Offline, there is no retry; the user has to reopen the screen.
            Snackbar.make(
                v.findViewById(R.id.main_CL),
                "No Internet Connection",
                BaseTransientBottomBar.LENGTH_LONG
            ).show()
        }
        return v
    }

    private fun initView(v: View) {
        headerText = v.findViewById(R.id.header_text)
        submitBtn = v.findViewById(R.id.button_submit)
        progressDialog = v.findViewById(R.id.progress_horizontal)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // Only the submit button is handled. Any other view or a null view does nothing.
        when (v?.id) {
            R.id.button_submit -> {
                if (isOnline(requireContext())) {
                    // Cleared for the same reason as at load time, so the submit's error observer
                    // does not replay an old message.
                    viewModel.getErrorMessage().value = null
                    // Nothing is sent until the user taps Yes in the confirmation dialog.
                    showAlert("Are You Sure You Want to Submit?", requireContext())
                } else {
                    Snackbar.make(
                        submitBtn,
                        "No Internet Connection",
                        BaseTransientBottomBar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun getNSCUserDetail(v: View) {
        // Both the inline indicator and a blocking, non-cancelable dialog are shown. The response
        // observer clears both first, and the error observer clears both on a failure.
        progressDialog.visibility = View.VISIBLE
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
        // Starts from the shared request parameters. Coordinates are sent as "0" rather than the
        // tracked location, and a missing registrationNo argument becomes "null" through
        // toString().
        val mtrApprovalMap: MutableMap<String, String> = Constants.apiRequestParameter()
        mtrApprovalMap["longitude"] = "0"
        mtrApprovalMap["latitude"] = "0"
        mtrApprovalMap["regId"] = arguments?.getString("registrationNo").toString()
        // Bound to the view lifecycle, so the observer is dropped with the view and never touches
        // a destroyed layout.
        viewModel.getNSCPackageDetail(mtrApprovalMap).observe(
            viewLifecycleOwner
        ) { response: Response<PackageApprovalModel> ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            progressDialog.visibility = View.GONE
            // Any exception in this block, such as a parse failure, a !! on null or a non-numeric
            // total, stops filling at that point and is shown as a toast by the catch below.
            // Fields filled before the failure keep their values.
            try {
                // An HTTP success whose body STATUS is "FAIL" hides the whole container and toasts
                // STATUSMSG. Any other HTTP success fills the screen, and a non-success toasts the
                // HTTP message.
                if (response.isSuccessful && response.body()?.STATUS == "FAIL") {
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL).visibility =
                        View.GONE
                    Toast.makeText(context, response.body()?.STATUSMSG, Toast.LENGTH_SHORT)
                        .show()
                } else if (response.isSuccessful) {
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL).visibility =
                        View.VISIBLE

                    // Timestamps are parsed with an hh (12-hour) field and tenths of a second,
                    // then reformatted. Only the part before the first space, the date, is
                    // displayed. Neither format sets a Locale, so the device default applies.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S")
                    val outputFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")

                    requireView().findViewById<TextView>(R.id.tv_applicantName)
                        .setText(response.body()?.applicantName)
                    requireView().findViewById<TextView>(R.id.tv_registrationNo)
                        .setText(response.body()?.registrationNumber)
                    requireView().findViewById<TextView>(R.id.tv_load_phase).setText(
                        "${response.body()?.contractedLoad}${response.body()?.metric}/${response.body()?.phase}"
                    )

                    var registeredOnDateTime = response.body()?.registeredOn

                    val registeredOnDate = inputFormat.parse(registeredOnDateTime)

                    requireView().findViewById<TextView>(R.id.tv_registeredOnDate)
                        .setText(outputFormat.format(registeredOnDate).split(" ")[0])

                    requireView().findViewById<TextView>(R.id.tv_categoryCodeName).setText(
                        "${response.body()?.mainCategoryCode}-${response.body()?.mainCategoryName}"
                    )
                    requireView().findViewById<TextView>(R.id.tv_supplyType).setText(
                        "${response.body()?.subCategoryName}(${response.body()?.subCategoryCode})"
                    )
                    requireView().findViewById<TextView>(R.id.tv_estimateName)
                        .setText(response.body()?.nameOfEstimate)
                    requireView().findViewById<TextView>(R.id.tv_divisionName)
                        .setText(response.body()?.subdivnname)
                    requireView().findViewById<TextView>(R.id.tv_sanctionedNo)
                        .setText(response.body()!!.sanctionedNo)

                    // The date is parsed only when its string form is not "null", so a missing
                    // sanction date leaves the field as laid out instead of throwing.
                    if (response.body()?.sanctionDate.toString() != "null") {
                        var sanctionDateTime = response.body()?.sanctionDate
                        val sanctionDate = inputFormat.parse(sanctionDateTime)
                        requireView().findViewById<TextView>(R.id.tv_sanctionDate)
                            .setText(outputFormat.format(sanctionDate).split(" ")[0])
                    }

                    requireView().findViewById<TextView>(R.id.tv_estimationNo)
                        .setText(response.body()!!.estimationNo)
                    if (response.body()?.estimationDate.toString() != "null") {
                        val estimationDateTime = response.body()?.estimationDate
                        val estimationDate = inputFormat.parse(estimationDateTime)
                        requireView().findViewById<TextView>(R.id.tv_estimationDate)
                            .setText(outputFormat.format(estimationDate).split(" ")[0])
                    }

                    requireView().findViewById<TextView>(R.id.tv_packageNo)
                        .setText(response.body()?.packageNo)
                    requireView().findViewById<TextView>(R.id.tv_pkgestimateName)
                        .setText(response.body()?.nameOfEstimate)
                    requireView().findViewById<TextView>(R.id.tv_sanctionAmount)
                        .setText(response.body()?.amountOfSanctioninLakh)
                    requireView().findViewById<TextView>(R.id.tv_chargeableToConsumer)
                        .setText(response.body()?.chargeableToConsumer.toString())
                    requireView().findViewById<TextView>(R.id.tv_chargeableToUPCL)
                        .setText(response.body()?.chargeableToUPCL.toString())

                    requireView().findViewById<TextView>(R.id.tv_total)
                        .setText(response.body()?.totalCostOfEstimate.toString())

                    // Cached for submit, which sends these strings and never reads back the edit
                    // texts filled below. Changes the user types into those fields are not sent.
                    costMatrlEstCons =
                        response.body()?.costMatrlEstCons.toString()
                    byDesigId = response.body()?.byDesigId.toString()
                    forwardDesigId = response.body()?.forwardDesigId.toString()
                    requireView().findViewById<EditText>(R.id.et_netCostOfMaterial)
                        .setText(response.body()?.costMatrlEstCons.toString())

                    suprvChrgEstCons =
                        response.body()?.suprvChrgEstCons.toString()
                    localExpnEstCons =
                        response.body()?.localExpnEstCons.toString()
                    totChrgEstCons =
                        response.body()?.totChrgEstCons.toString()
                    requireView().findViewById<EditText>(R.id.et_supervisionCharges)
                        .setText(response.body()?.suprvChrgEstCons.toString())
                    requireView().findViewById<EditText>(R.id.et_cashAmountForExpen)
                        .setText(response.body()?.localExpnEstCons.toString())
                    requireView().findViewById<EditText>(R.id.et_totalEstimate)
                        .setText(response.body()?.totChrgEstCons.toString())

                    // Stays empty if packageDetailsList is empty. Parsing an empty string then
                    // throws and ends the fill in the catch.
                    var preparedDateTime = ""
                    requireView().findViewById<TextView>(R.id.tv_preparedBy)
                        .setText(response?.body()?.preparedByShortName.toString())
                    var len = response.body()?.packageDetailsList!!.size
                    // Each pass reads element 0, so the prepared date is always the first entry's
                    // preparedOn, whatever the list size.
                    for (i in 0 until len) {
                        preparedDateTime =
                            response.body()?.packageDetailsList!![0].preparedOn
                    }

                    val createdDate = inputFormat.parse(preparedDateTime)
                    requireView().findViewById<TextView>(R.id.tv_preparedDate)
                        .setText(outputFormat.format(createdDate).split(" ")[0])
                    // The server's current time is reformatted once and its date part is reused
                    // for the approved, forwarded and returned dates. Submit later reads the
                    // approved and forward date texts back as approvedOn and forwardedOn.
                    val now = convertToCustomFormat(response.body()?.now!!)

                    // The same byDesigName is shown as approver, forwarder and returner. Only the
                    // card for the chosen option is visible.
                    requireView().findViewById<TextView>(R.id.tv_approvedBy)
                        .setText(response?.body()?.byDesigName.toString())
                    requireView().findViewById<TextView>(R.id.tv_approvedDate).setText(
                        now.toString().split(" ")[0]
                    )
                    requireView().findViewById<TextView>(R.id.tv_forwardedBy)
                        .setText(response?.body()?.byDesigName.toString())
                    requireView().findViewById<TextView>(R.id.tv_forwardTo)
                        .setText("${response.body()?.forwardDesigName}-${response.body()?.forwardFirstName}${response.body()?.forwardLastName}")
                    requireView().findViewById<TextView>(R.id.tv_forwardDate).setText(
                        now.toString().split(" ")[0]
                    )
                    requireView().findViewById<TextView>(R.id.tv_returnedBy)
                        .setText(response?.body()?.byDesigName.toString())
                    requireView().findViewById<TextView>(R.id.tv_returnedTo)
                        .setText("${response.body()?.returnDesigName}-${response.body()?.returnFirstName}${response.body()?.returnLastName}")
                    requireView().findViewById<TextView>(R.id.tv_returnedDate).setText(
                        now.toString().split(" ")[0]
                    )

                    // The radio listener is attached only after a successful load, so before that,
                    // picking an option does not switch the cards.
                    radiogrp(v)

                    // Cleared before refilling so that a repeated response does not append
                    // duplicate rows.
                    centralizedDataList.clear()
                    decentralizedDataList.clear()
                    labourMaterialList.clear()
                    backDataList.clear()
                    paymentDataList.clear()

                    var total_centeralized = 0.0
                    var total_Decenteralized = 0.0
                    var total_labour = 0.0
                    var total_receivedBackMaterials = 0.0
                    var amount_total = 0.0

                    // Each material section follows the same steps: copy the rows, sum them,
                    // attach a fresh vertical adapter and show the total. An empty list hides the
                    // section's layout, and a null list throws at !! into the catch.
                    if (response.body()?.centralizemMaterials!!.isNotEmpty() && response.body()?.centralizemMaterials!!.size > 0) {
                        for (i in 0 until response.body()?.centralizemMaterials!!.size) {
                            centralizedDataList.add(response.body()?.centralizemMaterials!![i])
                            total_centeralized += response.body()?.centralizemMaterials!![i].total.toString().toDouble()
                        }
                        requireView().findViewById<RecyclerView>(R.id.centralize_RV_nsc_estimation)
                            .layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)

                        // packageAdapter is reassigned for every section, so it ends up
                        // referencing only the last one set. Each RecyclerView keeps its own
                        // adapter.
                        packageAdapter =
                            PackageApprovalAdapter(requireContext(), centralizedDataList)
                        requireView().findViewById<RecyclerView>(R.id.centralize_RV_nsc_estimation)
                            .adapter = packageAdapter
                        requireView().findViewById<TextView>(R.id.tv_totalCM)
                            .setText("Total: $total_centeralized")
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_cm).visibility =
                            View.GONE
                    }

                    // Decentralized materials go through the same steps into their own list,
                    // RecyclerView and total. An empty list hides cl_dcm.
                    if (response.body()?.deCentralizemMaterials!!.isNotEmpty() && response.body()?.deCentralizemMaterials!!.size > 0) {
                        for (i in 0 until response.body()?.deCentralizemMaterials!!.size) {
                            decentralizedDataList.add(response.body()?.deCentralizemMaterials!![i])
                            total_Decenteralized += response.body()?.deCentralizemMaterials!![i].total.toString().toDouble()
                        }
                        requireView().findViewById<RecyclerView>(R.id.deCentralize_RV_nsc_estimation)
                            .layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)

                        packageAdapter =
                            PackageApprovalAdapter(requireContext(), decentralizedDataList)
                        requireView().findViewById<RecyclerView>(R.id.deCentralize_RV_nsc_estimation)
                            .adapter = packageAdapter
                        requireView().findViewById<TextView>(R.id.tv_totalDM)
                            .setText("Total: $total_Decenteralized")

                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_dcm).visibility =
                            View.GONE
                    }

                    // material costs are shown in lakh
                    val lakh = 100000.0
                    // A centralized total of 250000.0 is shown as 2.5 here, while tv_totalCM shows
                    // the raw 250000.0.
                    requireView().findViewById<TextView>(R.id.tv_costOfCenMaterial).setText(
                        (total_centeralized / lakh).toString()
                    )
                    requireView().findViewById<TextView>(R.id.tv_costOfDecenMaterial).setText(
                        (total_Decenteralized / lakh).toString()
                    )

                    // Labour rows follow the same steps, and their total also feeds the GST
                    // figures below.
                    if (response.body()?.labourMaterials!!.isNotEmpty() && response.body()?.labourMaterials!!.size > 0) {
                        for (i in 0 until response.body()?.labourMaterials!!.size) {
                            labourMaterialList.add(response.body()?.labourMaterials!![i])
                            total_labour += response.body()?.labourMaterials!![i].total.toString().toDouble()
                        }
                        requireView().findViewById<RecyclerView>(R.id.labour_RV_nsc_estimation)
                            .layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)

                        packageAdapter =
                            PackageApprovalAdapter(requireContext(), labourMaterialList)
                        requireView().findViewById<RecyclerView>(R.id.labour_RV_nsc_estimation)
                            .adapter = packageAdapter
                        requireView().findViewById<TextView>(R.id.total_labour)
                            .setText("Total: $total_labour")
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_labourMaterial).visibility =
                            View.GONE
                    }

                    // 9% of the labour total, in lakh, shown for both CGST and SGST
                    val gstLabourCost = 0.09 * total_labour / lakh
                    // A labour total of 200000.0 gives 0.09 × 200000 / 100000 = 0.18, which is
                    // shown in both the CGST and the SGST field.
                    requireView().findViewById<TextView>(R.id.tv_cgstLabourCost)
                        .setText(gstLabourCost.toString())
                    requireView().findViewById<TextView>(R.id.tv_sgstLabourCost)
                        .setText(gstLabourCost.toString())


                    // Received-back materials go through the same steps. Their total is subtracted
                    // in the net total below.
                    if (response.body()?.receivedBackMaterials!!.isNotEmpty() && response.body()?.receivedBackMaterials!!.size > 0) {
                        for (i in 0 until response.body()?.receivedBackMaterials!!.size) {
                            backDataList.add(response.body()?.receivedBackMaterials!![i])
                            total_receivedBackMaterials += response.body()?.receivedBackMaterials!![i].total.toString().toDouble()
                        }
                        requireView().findViewById<RecyclerView>(R.id.backMaterial_RV_nsc_estimation)
                            .layoutManager = LinearLayoutManager(
                            requireContext(), VERTICAL, false
                        )

                        packageAdapter =
                            PackageApprovalAdapter(requireContext(), backDataList)
                        requireView().findViewById<RecyclerView>(R.id.backMaterial_RV_nsc_estimation)
                            .adapter = packageAdapter
                        requireView().findViewById<TextView>(R.id.totalBM)
                            .setText("Total: $total_receivedBackMaterials")
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_backMaterial).visibility =
                            View.GONE
                    }

                    if (response.body()?.paymentDetailsTNscList!!.isNotEmpty() && response.body()?.paymentDetailsTNscList!!.size > 0) {
                        for (i in 0 until response.body()?.paymentDetailsTNscList!!.size) {
                            paymentDataList.add(response.body()?.paymentDetailsTNscList!![i])
                            amount_total += response.body()?.paymentDetailsTNscList!![i].amount.toDouble()
                        }
                        requireView().findViewById<RecyclerView>(R.id.amount_RV_nsc_estimation)
                            .layoutManager = LinearLayoutManager(requireContext(), VERTICAL, false)

                        packageAmountAdapter =
                            PackageApporvalAmountAdapter(requireContext(), paymentDataList)
                        requireView().findViewById<RecyclerView>(R.id.amount_RV_nsc_estimation)
                            .adapter = packageAmountAdapter
                        requireView().findViewById<TextView>(R.id.total_amount)
                            .setText("Total :$amount_total")
                    } else {
                        requireView().findViewById<CardView>(R.id.amount_CV).visibility =
                            View.GONE
                    }

                    // For example, 250000 + 50000 + 200000 − 10000 gives "Net Total 490000.0".
                    // Hidden sections add 0.0.
                    var netTotal =
                        total_centeralized + total_Decenteralized + total_labour - total_receivedBackMaterials
                    requireView().findViewById<TextView>(R.id.net_total)
                        .setText("Net Total $netTotal")
                } else Toast.makeText(context, response.message(), Toast.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }
        // A non-empty error message clears both loaders and shows a snackbar. Each call to this
        // method adds another observer on the same LiveData.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { s ->
            if (!s.isNullOrEmpty()) {
                mProgressDialog.dismiss()
                progressDialog.visibility = View.GONE
                Snackbar.make(
                    requireView().findViewById(R.id.container_CL),
                    s,
                    BaseTransientBottomBar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Makes exactly one of the approved, forward and returned cards visible, based on the checked
     * button's label. A label matching none of the three leaves the cards unchanged.
     */
    private fun radiogrp(v: View) {
        val rg = v.findViewById<View>(R.id.radio_group_selectOption) as RadioGroup

        v.findViewById<RadioGroup>(R.id.radio_group_selectOption)
            .setOnCheckedChangeListener { radioGroup, selectedOption ->
                val selectedOption: Int = rg.getCheckedRadioButtonId()
                val radio = radioGroup.findViewById<View>(selectedOption) as RadioButton

                if (radio.text.toString() == "Approved") {
                    v.findViewById<CardView>(R.id.approved_CV).visibility = View.VISIBLE
                    v.findViewById<CardView>(R.id.forward_Cv).visibility = View.GONE
                    v.findViewById<CardView>(R.id.returned_Cv).visibility = View.GONE
                }

                if (radio.text.toString() == "Forwarded") {
                    v.findViewById<CardView>(R.id.forward_Cv).visibility = View.VISIBLE
                    v.findViewById<CardView>(R.id.approved_CV).visibility = View.GONE
                    v.findViewById<CardView>(R.id.returned_Cv).visibility = View.GONE
                }

                if (radio.text.toString() == "Returned") {
                    v.findViewById<CardView>(R.id.returned_Cv).visibility = View.VISIBLE
                    v.findViewById<CardView>(R.id.approved_CV).visibility = View.GONE
                    v.findViewById<CardView>(R.id.forward_Cv).visibility = View.GONE
                }
            }
    }

    @SuppressLint("SuspiciousIndentation")
    fun showSuccessAlert(message: String?) {
        // A non-cancelable success dialog. Its only button dismisses it, opens HomePageActivity
        // and finishes the hosting activity, so the user cannot return to this form.
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun getNSCEstimationUserDetail() {
        progressDialog.visibility = View.VISIBLE
        val mtrApprovalMap: MutableMap<String, String> = Constants.apiRequestParameter()
        mtrApprovalMap["longitude"] = "0"
        mtrApprovalMap["latitude"] = "0"
        mtrApprovalMap["registrationId"] = arguments?.getString("registrationNo").toString()
        viewModel.getNSCEstimationDetail(mtrApprovalMap).observe(
            viewLifecycleOwner
        ) { response: Response<EstimationUserDetailModel> ->
            progressDialog.visibility = View.GONE
            try {
                if (response.isSuccessful) {
                    // Any successful response fills the fields. There is no STATUS check as in
                    // getNSCUserDetail.
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL).visibility =
                        View.VISIBLE

                    requireView().findViewById<TextView>(R.id.tv_registrationNo)
                        .setText(response.body()?.registrationNo)
                    requireView().findViewById<TextView>(R.id.tv_applicantName)
                        .setText(response.body()?.applicantName)
                    requireView().findViewById<TextView>(R.id.tv_registeredOnDate)
                        .setText(response.body()?.registeredOn!!.split(" ")[0])
                    requireView().findViewById<TextView>(R.id.tv_supplyType)
                        .setText(response.body()?.supplyType)
                    requireView().findViewById<TextView>(R.id.tv_categoryCodeName)
                        .setText("${response.body()?.catCode} ${response.body()?.catName}")
                    requireView().findViewById<TextView>(R.id.tv_load_phase).setText(
                        "${response.body()?.load}/${response.body()?.phase}"
                    )
                    requireView().findViewById<TextView>(R.id.tv_divisionName)
                        .setText(response.body()?.divisionName)
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // On an error, only the inline indicator is hidden, since this load never shows the
        // blocking dialog.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { s ->
            if (!s.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(
                    requireView().findViewById(R.id.container_CL),
                    s,
                    BaseTransientBottomBar.LENGTH_SHORT
                ).show()
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun submitPackageApproval() {
        // Hidden again either by the response observer or by the error observer below.
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(), false)
        // A radio button must be checked. The checked id is looked up in the fragment view to read
        // its label.
        val rg = requireView().findViewById<RadioGroup>(R.id.radio_group_selectOption)
        val selectedOption: Int = rg.getCheckedRadioButtonId()
        val radio: RadioButton = requireView().findViewById(selectedOption)

        var approvedBy = ""
        var forwardedBy = ""
        var forwardTo = ""

        // Approved sends byDesigId as approvedBy. Forwarded sends byDesigId as forwardedBy and
        // forwardDesigId as forwardTo. Returned leaves approvedBy and forwardedBy at their empty
        // initial values.
        if (radio.text.toString() == "Approved") {
            statusFlag = "Approved"
            approvedBy = byDesigId
            forwardedBy = ""
            forwardTo = ""
        }

        if (radio.text.toString() == "Forwarded") {
            statusFlag = "Forwarded"
            approvedBy = ""
            forwardedBy = byDesigId
            forwardTo = forwardDesigId
        }

        if (radio.text.toString() == "Returned") {
            statusFlag = "Returned"
            forwardTo = ""
        }

        // The registrationNo argument is used as the estimation key, and becomes "null" when
        // absent.
        val estimationAppKey = arguments?.getString("registrationNo").toString()

        // Department and schedule amounts are always sent as "0.00". The consumer estimate amounts
        // come from the fields cached at load. These locals shadow the fields of the same names.
        val costMatrlEstDept = "0.00"
        val costMatrlEstCons = costMatrlEstCons
        val costMatrlShdlCons = "0.00"
        val costMatrlShdlDept = "0.00"
        // Read back from the date texts set by the load, which hold only the date part of the
        // server's current time.
        val approvedOn =
            requireView().findViewById<TextView>(R.id.tv_approvedDate).text.toString()
        val forwardedOn =
            requireView().findViewById<TextView>(R.id.tv_forwardDate).text.toString()
        val localExpnEstDept = "0.00"
        val localExpnEstCons = localExpnEstCons
        val localExpnShdlCons = "0.00"
        val localExpnShdlDept = "0.00"
        // The reason and remarks are sent as typed, empty or not. Nothing checks them before
        // sending.
        val reasonForForwarding =
            requireView().findViewById<TextInputEditText>(R.id.et_reason).getText().toString()
        val remarks =
            requireView().findViewById<TextView>(R.id.tv_remarks).getText().toString()
        val suprvChrgEstDept = "0.00"
        val suprvChrgEstCons = suprvChrgEstCons
        val suprvChrgShdlCons = "0.00"
        val suprvChrgShdlDept = "0.00"
        val totChrgEstDept = "0.00"
        val totChrgEstCons = totChrgEstCons
        val totChrgShdlCons = "0.00"
        val totChrgShdlDept = "0.00"

        // The arguments are positional, so their order must match the parameter order of
        // PackageApporvalSubmitModel.
        val pkgApprovalModel = PackageApporvalSubmitModel(
            approvedBy,
            approvedOn,
            costMatrlEstCons,
            costMatrlEstDept,
            costMatrlShdlCons,
            costMatrlShdlDept,
            forwardedBy,
            forwardedOn,
            forwardTo,
            localExpnEstCons,
            localExpnEstDept,
            localExpnShdlCons,
            localExpnShdlDept,
            reasonForForwarding,
            estimationAppKey,
            remarks,
            statusFlag,
            suprvChrgEstCons,
            suprvChrgEstDept,
            suprvChrgShdlCons,
            suprvChrgShdlDept,
            totChrgEstCons,
            totChrgEstDept,
            totChrgShdlCons,
            totChrgShdlDept
        )

        // Session values come from preferences with a null default. Kotlin's toString() on a null
        // String? gives "null", so a missing key is sent as the text "null".
        val consumerDataMap = HashMap<String, String>()
        consumerDataMap["appReleaseId"] = Constants.releaseId
        consumerDataMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null)
                .toString()
        consumerDataMap["appUserName"] =
            AppPreferences.getPreferences().getString("empLogin", null)
                .toString()
        consumerDataMap["userCode"] =
            AppPreferences.getPreferences().getString("userCode", null)
                .toString()
        consumerDataMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null)
                .toString()
        consumerDataMap["appUserValue"] =
            AppPreferences.getPreferences().getString("appUserValue", null)
                .toString()
        consumerDataMap["userId"] = "2545"
        // The last location fix, or 0.0 if no update has arrived.
        consumerDataMap["latitude"] = latitude.toString()
        consumerDataMap["longitude"] = longitude.toString()
        consumerDataMap["userOffId"] =
            AppPreferences.getPreferences().getString("empOfficeid", null)
                .toString()

        // Observed with the fragment itself as owner, not viewLifecycleOwner. Success needs both
        // an HTTP success and a status equal to "Success", ignoring case. Both "FAIL" and any
        // other outcome show the failed alert with statusmsg.
        viewModel.packageApproval(consumerDataMap, pkgApprovalModel)
            .observe(this@PackageApprovalNSC) { response ->
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                try {
                    if (response.isSuccessful && response.body()?.status.equals(
                            "Success",
                            true
                        )
                    ) {
                        showSuccessAlert(response.body()?.statusmsg)
                    } else if (response.body()?.status.equals("FAIL", true)) {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response.body()?.statusmsg.toString()
                        )
                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(), response.body()?.statusmsg.toString()
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        // The error observer is bound to this fragment view's lifecycle, and the one of an earlier
        // submit is removed first.
        viewModel.getErrorMessage().removeObservers(viewLifecycleOwner)
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { s ->
            if (!s.isNullOrEmpty()) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                Snackbar.make(
                    requireView().findViewById(R.id.container_CL),
                    s,
                    BaseTransientBottomBar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Parses a string in the EEE MMM dd HH:mm:ss zzz yyyy form with English names and UTC as the
     * zone for parsing. The result is formatted as dd-MMM-yyyy HH:mm aa in the device's default
     * zone. A string in any other form makes parse throw into the caller's catch.
     */
    private fun convertToCustomFormat(dateStr: String): String {
        val utc = TimeZone.getTimeZone("UTC");
        val sourceFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        val destFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm aa", Locale.ENGLISH);
        sourceFormat.setTimeZone(utc);
        val convertedDate = sourceFormat.parse(dateStr);
        return destFormat.format(convertedDate);
    }

    /**
     * Starts location tracking after the user grants the permission that onCreateView requested.
     * The flag keeps it from starting twice.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    private fun startLocationUpdate() {
        // Set before observing so that a later onResume cannot start a second observer.
        locationStarted = true

        // Observed with the view's lifecycle, so updates stop once this fragment's view is gone.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner){

            // Each update overwrites both values, and only submit reads them.
            latitude=it.latitude
            longitude=it.longitude

        }

    }


    /**
     * The dialog cannot be cancelled, so the user must choose. Yes runs submitPackageApproval and
     * then dismisses the dialog; No only dismisses it.
     */
    fun showAlert(message: String?, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, which ->
                submitPackageApproval()
                dialog.dismiss()
            }
            .show()
    }
}
