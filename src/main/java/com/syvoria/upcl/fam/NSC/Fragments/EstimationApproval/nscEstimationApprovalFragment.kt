/*
 * Loads one registration's cost estimate from the server, shows its material lists and charge
 * breakdown, and sends the user's decision to approve, forward or return it. onCreateView binds
 * the views through initView, builds the view model and reads the registration number from the
 * arguments. It then starts location updates and, when online, calls
 * getEstimationApprovalUserDetails, whose response fills the form, computes the totals and stores
 * designation ids and flags in fields. The two radio group listeners keep frwdOrApproved and
 * checkforPckg in step with the user's choice. onClick then runs either estimationApprovalSubmitt,
 * which reads those fields plus the latest location, or getDemandCal, which shows a read-only
 * charge dialog; a successful submission ends in a dialog whose button opens HomePageActivity.
 */
package com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TableRow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter.estimationApprovalDecentralizedAdapter
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter.estimationApprovalcentralizedAdapter
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter.estimationLabourMaterialAdapter
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter.receivedBackMaterialAdapter
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Request.estimationApprovalSubmissionRequest
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.CentralizemMaterial
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.DeCentralizemMaterial
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.LabourMaterial
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.ReceivedBackMaterial
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.math.roundToInt

import soup.neumorphism.NeumorphButton

/**
 * Registers itself as the click listener for the submit and demand calculator buttons, and onClick
 * tells them apart by view id. The details response handler writes the fields below, and the radio
 * listeners and the submission read them. A submission therefore carries the response's ids and
 * flags only once that response has been handled.
 */
class nscEstimationApprovalFragment : Fragment() , View.OnClickListener {

    //    declaring variables
    var nscDemandCalc_total = ArrayList<Double>()
    lateinit var btn_ApprovedEstimation : NeumorphButton
    /**
     * Package-approval answer sent in the submission. It is "Y" or "N" from the package radio
     * group or from the response flags, and "" whenever the response does not ask for the package
     * row to be shown.
     */
    var checkforPckg = ""
    var statusDate = ""
    /**
     * Decision sent as the first field of the submission request: one of "Approved", "Forwarded"
     * or "Returned". Both radio listeners and the response handler set it, and onClick and
     * estimationApprovalSubmitt compare against these exact strings, so all of them must use the
     * same spelling.
     */
    var frwdOrApproved = "Approved";
    /**
     * Copies of the per-decision flags from the details response. When approvedFlagReq or
     * forwardedFlagReq equals "Y", it chooses which decision radio button starts checked and which
     * one is disabled.
     */
    var returnFlagReq = ""
    var forwardedFlagReq = ""
    var approvedFlagReq = ""
    /**
     * Forward name built from the first and last names with no separator between them; the
     * Forwarded To field is filled from frwdTo instead.
     */
    var frwdedTo = ""
    /**
     * Label shown in the Returned To field when the user checks Returned. It stays empty unless
     * the response carries a non-empty return first name.
     */
    var ReturnTo = ""
    /**
     * Designation ids from the details response, kept as text. The submission puts frwdedTOID in
     * the target only for a forward and returnTOID only for a return. approvedByID is sent as the
     * acting user for every decision.
     */
    var frwdedTOID = ""
    var approvedByID = ""
    var returnTOID = ""
    lateinit var headerText :TextView
    lateinit var mainCL : ConstraintLayout
    lateinit var tv_totalDM : TextView
    lateinit var tv_totalCM : TextView
    lateinit var tv_totalDismantling_ : TextView
    lateinit var tv_totalReceivedBack_ : TextView
    lateinit var deCentralizedTv_nsc_estimation : TextView
    lateinit var centralizedTv : TextView
    lateinit var dismantlingTv_nsc_estimation : TextView
    lateinit var receiecBackTv_nsc_estimation: TextView
    lateinit var et_nsc_ApprovedDate_estimationApproval : TextInputEditText
    lateinit var et_nsc_ApprovedBy_estimationApproval : TextInputEditText
    lateinit var et_reason_estimationApproval : TextInputEditText
    lateinit var et_nsc_returnedOrFrwd_estimationApproval : TextInputEditText
    lateinit var centralize_RV_nsc_estimation : RecyclerView
    lateinit var centralize_RV_nsc_estimationConsumerItem : RecyclerView
    lateinit var decentralize_RV_nsc_estimationConsumerItem : RecyclerView
    lateinit var deCentralize_RV_nsc_estimation : RecyclerView
    lateinit var dismantling_RV_nsc_estimation :RecyclerView
    lateinit var receivedBack_RV_nsc_estimation : RecyclerView
    /**
     * Each adapter field is reassigned when a second, consumer-item list is shown. After a
     * response it may therefore point at the adapter of that second list rather than the main one.
     */
    private var centralizedAdapter : estimationApprovalcentralizedAdapter?=null
    private var labourMaterialAdapetr : estimationLabourMaterialAdapter?=null
    private var receivedBackAdapter : receivedBackMaterialAdapter?=null
    private var decentralizedAdapter : estimationApprovalDecentralizedAdapter?=null
    lateinit var tv_applicantname_estimationApproval_nsc : TextView
    lateinit var tv_registrationNo_estimation_nsc : TextView
    lateinit var tv_load_Phase_estimation_nsc : TextView
    lateinit var tv_registeredOn_estimation_nsc : TextView
    lateinit var tv_category_estimation_nsc : TextView
    lateinit var tv_supplyType_estimation_nsc : TextView
    lateinit var tv_estimationNo_nsc_estimation : TextView
    lateinit var tv_estimateDate_nsc_estimation : TextView
    lateinit var tv_sanctionNo_nsc_estimation  : TextView
    lateinit var tv_sanctionDate_nsc_estimation : TextView
    lateinit var tv_nameOfEstimate_nsc_estimation : TextView
    var labourMaterialList = ArrayList<LabourMaterial>()
    /**
     * Registration id read once in onCreateView. Both lookups send it as registrationId, the
     * submission sends it, and the success dialog shows it.
     */
    lateinit var scno : String
    lateinit var viewModel: MeteringVM
    /**
     * Material rows are split on isConsItem. Rows flagged "Y" go to the matching
     * *_consumerYesItems list and get their own RecyclerView, and only the other rows are added to
     * the section total. For example, centralized rows of 300 (N) and 50 (Y) give a centralized
     * total of 300.0.
     */
    var centralizedDataList  = ArrayList<CentralizemMaterial>();
    var centralizedDataList_consumerYesItems  = ArrayList<CentralizemMaterial>();
    var decentralizedDataList  = ArrayList<DeCentralizemMaterial>();
    var decentralizedDataList_consumerYesItems  = ArrayList<DeCentralizemMaterial>();
    var receivedBackDataList  = ArrayList<ReceivedBackMaterial>();
    /**
     * Per-row totals, one entry for each counted row, summed into the matching Double fields
     * below.
     */
    var centralizedDataTotalList = ArrayList<Double>()
    var decentralizedDataTotalList = ArrayList<Double>()
    var labourMaterialTotalList = ArrayList<Double>()
    /**
     * Holds the total of every received-back row; its sum is the section total shown under that
     * list.
     */
    var receivedBackMaterialNewTotalList = ArrayList<Double>()
    /**
     * Holds only received-back rows with isConsItem "Y". Its sum becomes the received-back charge
     * that is taken off the net total when rbmFlag is "Y".
     */
    var receivedBackMaterialTotalList = ArrayList<Double>()
    /**
     * Subtotal A: the decentralized, centralized and labour totals added together. Received-back
     * rows are not part of it.
     */
    var allTotal : Double = 0.0
    var centralizedDataTotal : Double = 0.0
    var decentralizedDataTotal : Double = 0.0
    var labourMaterialTotal : Double = 0.0
    var receivedBackMaterialTotal : Double = 0.0
    var receivedBackMaterialNewTotal : Double = 0.0
    /**
     * Last position from LocationLiveData. Only the submission sends these; both lookups send the
     * literal "0.0". They stay 0.0 until a fix arrives, so a submission made before then, or
     * without permission, carries 0.0.
     */
    var latitude : Double = 0.0
    var longitude : Double = 0.0
    /**
     * Set by startLocationUpdate so that onResume does not add a second location observer when
     * onCreateView has already started one.
     */
    private var locationStarted = false
    var frwdTo = ""
    var returnedTo = ""

    //    radioGroups checkbox's
    lateinit var radioGroup_cen_decen : RadioGroup
    lateinit var radioGroup_EstimationApprovalnsc_CheckForPckgApp : RadioGroup
    lateinit var radioButton : RadioButton
    lateinit var radioButtonForPckgRequired : RadioButton
    //    text of the initially checked radio buttons
    lateinit var radioButtonSelected : String
    lateinit var radioButtonSelectedForPckgRequired : String
    //    ids of the initially checked radio buttons
    var selectedOption = 0;
    var selectedOptionForPckgRequired = 0;
    var  Servicetaxtext = 0
    /**
     * Sum of the parts listed in the demand calculation dialog. It is written only when the sum is
     * reached, so a parse failure earlier in the block leaves the value from an earlier press.
     */
    var calcTotalCharge = 0.0

    /**
     * Grand total less the deduction and the received-back charge; the worked example is where it
     * is computed.
     */
    var netTotal = 0.0
    lateinit var DemandCalculator_estimationApproval: Button
    /**
     * Deduction taken from the response's adjustAmt. It is reset to 0.0 on each details response
     * and left at 0.0 when adjustAmt is empty.
     */
    var adjustamt = 0.0
    lateinit var progress_dialog : ProgressBar
    /**
     * Unrounded subtotal B. The grand total is built from this value, not from the two-decimal
     * copy shown on screen.
     */
    var subtotalB = 0.0
    var contigencyCharge = 0.0
    var centChrge = 0.0
    var serviceT = 0.0
    var grandTotal = 0.0

    /**
     * The order matters. initView must bind every lateinit view before the listeners are set and
     * before the lookup starts, since the listeners and the response handler write to those views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val vm : View= inflater.inflate(R.layout.estimation_approval_fragment, container,false)
        initView(vm)
//        fragment to viewModel
        val retrofitService = MyApi.getInstance()
        val mainRepository  = MetringRepo(retrofitService)
        // The factory supplies the repository that MeteringVM is built with; the view model is
        // scoped to this fragment.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]
        scno = arguments?.getString("registrationNo","").toString()
        // Location updates start here if permission is already granted. After a request is made
        // here, onResume starts them once permission has been granted.
        if(MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }else{
            MyPermission.permissionRequest(requireContext())
        }
        headerText.text = "NSC COST ESTIMATION REPORT"
        // When online, the progress bar is shown here, and each branch of the response handler and
        // the error observer hides it again. Offline, only an alert is shown and the form stays
        // unfilled.
        if(requireContext().isOnline()) {
            progress_dialog.visibility = View.VISIBLE
            getEstimationApprovalUserDetails()
        } else {
            NoInternetAlert.showFailedAlert(requireContext())
        }
        // Both buttons go to onClick, which dispatches on the view id.
        btn_ApprovedEstimation.setOnClickListener(this)
        DemandCalculator_estimationApproval.setOnClickListener(this)

        // The listener ignores checkedId and tests which of the three buttons is checked, then
        // sets the visible rows, hints, button label and frwdOrApproved. Approved hides the target
        // and extra rows; Forwarded and Returned show them. Checking a button from code, as the
        // response handler does, also runs this listener.
        radioGroup_cen_decen.setOnCheckedChangeListener{ _, checkedId ->
            if(requireView().findViewById<RadioButton>(R.id.radioButton_approved).isChecked){
                Log.d("loadApproval"," $checkedId")
                requireView().findViewById<LinearLayout>(R.id.ll_row59).visibility=View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_row58_estimationApproval).visibility=View.GONE
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).hint="Reason For Approving :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedBy_nsc).hint="Approved By :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedDate_nsc).hint="Approved Date"
                btn_ApprovedEstimation.text="Approved"
                frwdOrApproved="Approved"

            }else if(requireView().findViewById<RadioButton>(R.id.radioButton_frwded).isChecked){
                Log.d("loadApproval1"," $checkedId")
                requireView().findViewById<LinearLayout>(R.id.ll_row58_estimationApproval).visibility=View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_row59).visibility=View.VISIBLE
                requireView().findViewById<TextInputLayout>(R.id.textField_ReturnedTo_nsc).hint="Forwarded To:"
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).hint="Reason For Forwading :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedBy_nsc).hint="Forwarded By :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedDate_nsc).hint="Forwarded Date"
                // frwdTo is empty until the details response has been handled, so picking
                // Forwarded before then leaves the target field blank.
                et_nsc_returnedOrFrwd_estimationApproval.setText(frwdTo)
                btn_ApprovedEstimation.text="Forwarded"
                frwdOrApproved="Forwarded"
            }
            else if(requireView().findViewById<RadioButton>(R.id.radioButton_Returned).isChecked){
                Log.d("loadApproval2"," $checkedId")
                requireView().findViewById<LinearLayout>(R.id.ll_row58_estimationApproval).visibility=View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_row59).visibility=View.VISIBLE
                requireView().findViewById<TextInputLayout>(R.id.textField_ReturnedTo_nsc).hint="Returned To:"
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).hint="Reason :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedBy_nsc).hint="Returned By :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedDate_nsc).hint="Returned Date"
                // ReturnTo is likewise empty unless the response gave a non-empty return first
                // name.
                et_nsc_returnedOrFrwd_estimationApproval.setText(ReturnTo)
                btn_ApprovedEstimation.text="Return"
                frwdOrApproved="Returned"
            }


        }
        // Keeps checkforPckg in step with the package radio buttons: YES gives "Y" and NO gives
        // "N". It also runs when the response handler checks a button from code, which sets the
        // same value there.
        radioGroup_EstimationApprovalnsc_CheckForPckgApp.setOnCheckedChangeListener{ _, checkedId ->
            if(requireView().findViewById<RadioButton>(R.id.radioButton_YES).isChecked){
                checkforPckg="Y"
                Log.d("PackageApproval_YES"," $checkedId")
            }else if(requireView().findViewById<RadioButton>(R.id.radioButton_NO).isChecked){
                checkforPckg="N"
                Log.d("PacakageApproval_NO"," $checkedId")
            }


        }

        return vm
    }

    /**
     * Builds the request map from stored preferences and the registration id, then observes the
     * details response. Because toString is called on the preference result, a missing preference
     * is sent as the text "null".
     */
    private fun getEstimationApprovalUserDetails() {
        val estimationApprovalDetails = HashMap<String,String>()
        estimationApprovalDetails["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        estimationApprovalDetails["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        estimationApprovalDetails["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        // Location is not sent with this lookup; both coordinates are the fixed text "0.0".
        estimationApprovalDetails["latitude"] = "0.0"
        estimationApprovalDetails["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        estimationApprovalDetails["appReleaseId"] = Constants.releaseId
        estimationApprovalDetails["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        estimationApprovalDetails["longitude"] = "0.0"
        estimationApprovalDetails["registrationId"] = scno
        // The observer fills the form in one pass from top to bottom. A !! on a null field or a
        // parse failure anywhere jumps to the outer catch. Fields set before that point stay
        // filled, and later ones keep their layout values.
        viewModel.nscEstimationApprovalUserDetails(estimationApprovalDetails)
            .observe(viewLifecycleOwner) {
                try {
                    // mainCL is made visible only on success. A null response makes it!! throw
                    // into the catch, which hides the progress bar and shows the error.
                    if (it!!.isSuccessful) {
                        // Every list and total is reset first. A repeated delivery of a response
                        // then rebuilds the rows and totals from zero instead of adding to the
                        // earlier ones.
                        centralizedDataList.clear()
                        centralizedDataList_consumerYesItems.clear()
                        centralizedDataTotalList.clear()
                        centralizedDataTotal = 0.0
                        decentralizedDataList.clear()
                        decentralizedDataList_consumerYesItems.clear()
                        decentralizedDataTotalList.clear()
                        decentralizedDataTotal = 0.0
                        labourMaterialList.clear()
                        labourMaterialTotalList.clear()
                        labourMaterialTotal = 0.0
                        receivedBackDataList.clear()
                        receivedBackMaterialTotalList.clear()
                        receivedBackMaterialTotal = 0.0
                        receivedBackMaterialNewTotalList.clear()
                        receivedBackMaterialNewTotal = 0.0
                        adjustamt = 0.0
                        mainCL.visibility = View.VISIBLE
                        progress_dialog.visibility = View.GONE
                        // String templates show a null field as the text "null" rather than
                        // failing.
                        tv_applicantname_estimationApproval_nsc.text = "${it.body()?.applicantName}"
                        // Category code and name are joined with no separator. The supply type
                        // shows the name followed by its code in brackets.
                        tv_category_estimation_nsc.text = "${it.body()?.mainCategoryCode}${it.body()?.mainCategoryName}"
                        tv_supplyType_estimation_nsc.text = "${it.body()?.subCategoryName}(${it.body()?.subCategoryCode})"
                        tv_estimationNo_nsc_estimation.text = "${it.body()?.estimationNo}"
                        tv_nameOfEstimate_nsc_estimation.text = "${it.body()?.estimateName}"
                        tv_registrationNo_estimation_nsc.text = it.body()?.registrationNumber
                        // contractedLoad!! throws when the load is null. Control then goes to the
                        // outer catch, and the rest of the form is not filled.
                        requireView().findViewById<TextView>(R.id.tv_load_Phase_estimationApproval_nsc).text = "${it.body()?.contractedLoad!!} ${it.body()?.metric}/${it.body()?.phase}"
                        requireView().findViewById<TextInputEditText>(R.id.et_nsc_ApprovedBy_estimationApproval).setText("${it.body()?.byDesigName} ${it.body()?.byFirstName} ${it.body()?.byLastName}")
                        frwdedTo = "${it.body()?.forwardFirstName}${it.body()?.forwardLastName}"
                        // Row 46 and, further down, the two supply rows are shown only for
                        // typeCode "TSC"; otherwise they keep their layout visibility.
                        if ("${it.body()?.typeCode}" == "TSC") {
                            requireView().findViewById<LinearLayout>(R.id.ll_row46).visibility =
                                View.VISIBLE
                        }
                        // A null registeredOn makes the !! throw into the outer catch; an empty
                        // one blanks the field.
                        if (it.body()?.registeredOn?.isEmpty()!!.not() && it.body()?.registeredOn != ""
                        ) {
                            // Takes the first 11 characters, so the value must be at least that
                            // long or substring throws. SimpleDateFormat.parse reads "yyyy-MM-dd"
                            // from the start and ignores the extra character after it. The output
                            // "dd-MMM-yyyy" uses the device's default locale for the month name,
                            // unlike the approval date below, which is fixed to English.
                            val outputDate: String = it.body()?.registeredOn!!.substring(0, 11)
                            val form = java.text.SimpleDateFormat("yyyy-MM-dd")
                            val registerDate: Date = form.parse(outputDate)
                            val dateFormat =
                                SimpleDateFormat("dd-MMM-yyyy")
                            val finalDate: String = dateFormat.format(registerDate)
                            com.syvoria.upcl.fam.Utils.Log.d("te_registerDate", finalDate.toString())
                            tv_registeredOn_estimation_nsc.text = finalDate
                        } else{
                            tv_registeredOn_estimation_nsc.text = ""
                        }

                        // Any failure in the supply block is swallowed, such as a null supplyReqDt
                        // reaching parse or a value shorter than 10 characters. The two supply
                        // rows may then show the duration while the date text stays as laid out.
                        // substring(0, 10) keeps just the "yyyy-MM-dd" part.
                        try {
                            if (it.body()!!.typeCode == "TSC") {
                                requireView().findViewById<LinearLayout>(R.id.SupplyDuration_LL_EstimationApproval).visibility =
                                    View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.SupplyReqDate_LL_EstimationApproval).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_supplyReqDuration_EstimationApproval).text =
                                    it.body()!!.supplyReqDuration.toString() + " Days"
                                val outputDate =
                                    it.body()!!.supplyReqDt?.substring(0, 10)
                                val form = java.text.SimpleDateFormat("yyyy-MM-dd")
                                val supplyReqDate: Date = form.parse(outputDate)
                                val dateFormat =
                                    SimpleDateFormat("dd-MMM-yyyy")
                                val finalDate: String = dateFormat.format(supplyReqDate)
                                com.syvoria.upcl.fam.Utils.Log.d("te_registerDate", finalDate.toString())
                                requireView().findViewById<TextView>(R.id.tv_supplyReqDt_EstimationApproval).text =
                                    finalDate.toString()
                            }
                        } catch (e: Exception) {
                        }
                        // Same conversion as the registered date, and the raw estimatedOn is also
                        // kept in statusDate. A null estimatedOn throws into the outer catch.
                        if (it.body()?.estimatedOn?.isEmpty()!!.not() && it.body()?.estimatedOn != ""
                        ) {
                            statusDate = it.body()?.estimatedOn!!
                            val outputDate: String = statusDate.substring(0, 11)
                            val form = java.text.SimpleDateFormat("yyyy-MM-dd")
                            val estimatedOnDate: Date = form.parse(outputDate)
                            val dateFormat =
                                SimpleDateFormat("dd-MMM-yyyy")
                            val finalDate: String = dateFormat.format(estimatedOnDate)
                            com.syvoria.upcl.fam.Utils.Log.d("te_registerDate", finalDate.toString())
                            tv_estimateDate_nsc_estimation.text = finalDate
                        } else {
                            tv_estimateDate_nsc_estimation.text =
                                ""
                        }

                        //                    set current date as the approval date
                        val c: Date = Calendar.getInstance().time
                        // The approval/forward/return date defaults to today, month in English.
                        // That text is sent as the decision date.
                        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(c)
                        et_nsc_ApprovedDate_estimationApproval.setText(df.toString())

                        // utilityCost!! throws when null, while consumerCost on the next line is
                        // shown as "null" instead.
                        requireView().findViewById<TextInputEditText>(R.id.et_utilityCost)
                            .setText(it.body()?.utilityCost!!.toString())

                        requireView().findViewById<TextInputEditText>(R.id.et_consumerCost)
                            .setText(it.body()?.consumerCost.toString())

//                    Centralized Data Recyclerview and total
                        if (it.body()?.centralizemMaterials!!.isNotEmpty() || it.body()?.centralizemMaterials!!.size > 0) {
                            centralizedTv.visibility = View.VISIBLE
                            for (i in 0 until it.body()?.centralizemMaterials!!.size) {
                                if (it.body()!!.centralizemMaterials!![i].isConsItem == "Y") {
                                    centralizedDataList_consumerYesItems.add(it.body()!!!!.centralizemMaterials!![i])
                                } else {

                                    // total is turned into text and parsed back, so this works
                                    // whether the field is numeric or a string. A value that is
                                    // not a number throws NumberFormatException into the outer
                                    // catch.
                                    centralizedDataTotalList.add(it.body()!!.centralizemMaterials!![i].total.toString().toDouble())
                                    centralizedDataList.add(it.body()!!.centralizemMaterials!![i])
                                }
                            }
                            com.syvoria.upcl.fam.Utils.Log.d("test_centralized",centralizedDataList.toString())
                            centralize_RV_nsc_estimation.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            centralizedAdapter = estimationApprovalcentralizedAdapter(
                                requireContext(),
                                centralizedDataList
                            )
                            centralize_RV_nsc_estimation.adapter = centralizedAdapter

                            // Consumer "Y" rows are listed in their own RecyclerView, with the
                            // tv_totalCM_loss label shown, but they add nothing to
                            // centralizedDataTotal.
                            if (centralizedDataList_consumerYesItems.size > 0) {
                                requireView().findViewById<TextView>(R.id.tv_totalCM_loss).visibility =
                                    View.VISIBLE
                                centralize_RV_nsc_estimationConsumerItem.layoutManager = LinearLayoutManager(
                                    requireContext(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                centralizedAdapter = estimationApprovalcentralizedAdapter(
                                    requireContext(),
                                    centralizedDataList_consumerYesItems
                                )
                                centralize_RV_nsc_estimationConsumerItem.adapter =
                                    centralizedAdapter
                            }
                            com.syvoria.upcl.fam.Utils.Log.d("test_centralized",centralizedDataList.toString())
                            // The loop recomputes the same full sum once per entry. For an empty
                            // list it does not run, and the total stays at the 0.0 set when the
                            // response arrived.
                            for (i in centralizedDataTotalList){
                                centralizedDataTotal = centralizedDataTotalList.sum()
                            }
                            // The Double is appended as is, so 1200.5 shows as " TOTAL: 1200.5"
                            // with no rounding.
                            tv_totalCM.text = " TOTAL: " + centralizedDataTotal
                        }

//                    Decentralized Data Recyclerview and total
                        if (it.body()?.deCentralizemMaterials!!.isNotEmpty() || it.body()?.deCentralizemMaterials!!.size > 0) {
                            deCentralizedTv_nsc_estimation.visibility = View.VISIBLE
                            for (i in 0 until it.body()?.deCentralizemMaterials!!.size) {
                                if (it.body()!!.deCentralizemMaterials!![i].isConsItem == "Y") {
                                    decentralizedDataList_consumerYesItems.add(it.body()!!!!.deCentralizemMaterials!![i])
                                } else {

                                    decentralizedDataTotalList.add(it.body()!!.deCentralizemMaterials!![i].total.toString().toDouble())
                                    decentralizedDataList.add(it.body()!!.deCentralizemMaterials!![i])
                                }

                            }
                            com.syvoria.upcl.fam.Utils.Log.d("test_decentralized",decentralizedDataList.toString())
                            deCentralize_RV_nsc_estimation.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            decentralizedAdapter = estimationApprovalDecentralizedAdapter(
                                requireContext(),
                                decentralizedDataList
                            )
                            deCentralize_RV_nsc_estimation.adapter = decentralizedAdapter

                            if (decentralizedDataList_consumerYesItems.size > 0) {
                                requireView().findViewById<TextView>(R.id.tv_totalDM_CONSUMER).visibility =
                            View.VISIBLE
                                decentralize_RV_nsc_estimationConsumerItem.layoutManager =
                                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                                decentralizedAdapter = estimationApprovalDecentralizedAdapter(
                                    requireContext(),
                                decentralizedDataList_consumerYesItems
                            )
                            decentralize_RV_nsc_estimationConsumerItem.adapter = decentralizedAdapter
                            }

                            for (i in decentralizedDataTotalList){
                                decentralizedDataTotal = decentralizedDataTotalList.sum()
                            }
                            tv_totalDM.text = " TOTAL: " + decentralizedDataTotal
                        }

//                    Labour Material Data Recyclerview and total
                        if (it.body()?.labourMaterials!!.isNotEmpty() || it.body()?.labourMaterials!!.size > 0) {
                            dismantlingTv_nsc_estimation.visibility = View.VISIBLE
                            for (i in 0 until it.body()?.labourMaterials!!.size) {
                                labourMaterialList.add(it.body()!!.labourMaterials!![i])
                                labourMaterialTotalList.add(it.body()!!.labourMaterials!![i].total.toString().toDouble())
                            }

                            dismantling_RV_nsc_estimation.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            labourMaterialAdapetr =
                                estimationLabourMaterialAdapter(
                                    requireContext(),
                                    labourMaterialList
                                )
                            dismantling_RV_nsc_estimation.adapter = labourMaterialAdapetr

                            for (i in labourMaterialTotalList){
                                labourMaterialTotal = labourMaterialTotalList.sum()
                            }
                            tv_totalDismantling_.text = " TOTAL: " + labourMaterialTotal
                        }

//                    Received Back Material Data Recyclerview and total
                        if (it.body()?.receivedBackMaterials!!.isNotEmpty() || it.body()?.receivedBackMaterials!!.size > 0) {
                            receiecBackTv_nsc_estimation.visibility = View.VISIBLE
                            for (i in 0 until it.body()?.receivedBackMaterials!!.size) {
                                receivedBackDataList.add(it.body()!!.receivedBackMaterials!![i])
                                receivedBackMaterialNewTotalList.add(it.body()!!.receivedBackMaterials!![i].total.toString().toDouble())

                                if(it.body()?.receivedBackMaterials!![i].isConsItem=="Y"){
                                    receivedBackMaterialTotalList.add(it.body()!!.receivedBackMaterials!![i].total.toString().toDouble())

                                }
                            }

                            receivedBack_RV_nsc_estimation.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            receivedBackAdapter =
                                receivedBackMaterialAdapter(
                                    requireContext(),
                                    receivedBackDataList
                                )
                            receivedBack_RV_nsc_estimation.adapter = receivedBackAdapter

                            for (i in receivedBackMaterialTotalList){
                                receivedBackMaterialTotal = receivedBackMaterialTotalList.sum()
                            }
                            for (i in receivedBackMaterialNewTotalList){
                                receivedBackMaterialNewTotal = receivedBackMaterialNewTotalList.sum()
                            }
                            tv_totalReceivedBack_.text = " TOTAL: " + receivedBackMaterialNewTotal
                        }
                        // For example, decentralized 600, centralized 300 and labour 100 give
                        // allTotal 1000.0. This value is shown unrounded as subtotal A.
                        allTotal = decentralizedDataTotal + centralizedDataTotal + labourMaterialTotal

                        // contigencyCharge!! throws into the outer catch when null. The value is
                        // used as the response gives it, not computed here from allTotal.
                        contigencyCharge = it.body()?.contigencyChrg!!
                        com.syvoria.upcl.fam.Utils.Log.d("nnnn_total", allTotal.toString())
                        requireView().findViewById<TextInputEditText>(R.id.et_SubtotalCharge_A)
                            .setText(allTotal.toString())
                        requireView().findViewById<TextInputEditText>(R.id.et_contingencyCharge)
                            .setText(it.body()?.contigencyChrg.toString())
                        requireView().findViewById<TextInputEditText>(R.id.et_15_percentage_charge)
                            .setText(it.body()?.centageCharges.toString())

                        if(it.body()?.centageChargesFlag =="N"){
                            requireView().findViewById<TextInputLayout>(R.id.textField_15_percentage_charge).hint=" 15% Centage Charges (N)"
                        }else{
                            requireView().findViewById<TextInputLayout>(R.id.textField_15_percentage_charge).hint=" 15% Centage Charges (Y)"
                        }
                        // servicetax is fixed at 0.0, so adding it leaves both sums unchanged. The
                        // two branches below therefore differ only in their hint text.
                        val servicetax = 0.0
                        com.syvoria.upcl.fam.Utils.Log.d("nnnn_serviceTax", servicetax.toString())

                        // The cast throws ClassCastException when centageCharges is null or not a
                        // Double, which ends in the outer catch.
                        centChrge = it.body()?.centageCharges as Double
                        com.syvoria.upcl.fam.Utils.Log.d("nnnn_centagechrge", centChrge.toString())

                        val subTotalB2digit: Double
                        val grandTotal2digit: Double
                        // Worked example with allTotal 1000, contingency 30 and centage 150:
                        // subtotalB is 1030.0 and grandTotal is 1180.0. Rounding multiplies by
                        // 100, rounds to a whole number and divides back, so 1030.456 becomes
                        // 103045.6, then 103046, then 1030.46.
                        if (it.body()?.flag2 == "S") {
                            requireView().findViewById<TextInputLayout>(R.id.textField_contingencyCharge).hint="3% Contingency Charges on (A+A1)"
                            subtotalB = (contigencyCharge + allTotal + servicetax)
                            //   subtotal B round off to 2 decimal digits
                            subTotalB2digit = Math.round(subtotalB * 100.0) / 100.0
                            // Centage is added to the unrounded subtotalB, so the grand total is
                            // rounded once, on the full sum.
                            grandTotal = subtotalB + centChrge
                            //    Grand total round off to 2 decimal digits
                            grandTotal2digit = Math.round(grandTotal * 100.0) / 100.0
                        } else {
                            requireView().findViewById<TextInputLayout>(R.id.textField_contingencyCharge).hint="3% Contingency Charges on (A)"
                            subtotalB = (allTotal + contigencyCharge)
                            //   subtotal B round off to 2 decimal digits
                            subTotalB2digit = Math.round(subtotalB * 100.0) / 100.0
                            //   grand total calucutaion
                            grandTotal = subtotalB + centChrge + servicetax
                            //    Grand total round off to 2 decimal digits
                            grandTotal2digit = Math.round(grandTotal * 100.0) / 100.0
                        }


                        // backRtot is the part of the received-back total taken off the net total.
                        // It is the consumer-item sum when rbmFlag is "Y", and otherwise 0.0, with
                        // the field showing "0".
                        val backRtot: Double
                        if (it.body()?.rbmFlag == "Y") {
                            backRtot = receivedBackMaterialTotal
                            requireView().findViewById<TextInputLayout>(R.id.textField_receivedBackCharge).hint="( Checked ) Received Back Charges to Consumer"
                            if (receivedBackMaterialTotal > 0) {
                                requireView().findViewById<TextInputEditText>(R.id.et_receivedBackCharge)
                                    .setText(receivedBackMaterialTotal.toString())
                            }else{
                                requireView().findViewById<TextInputEditText>(R.id.et_receivedBackCharge)
                                    .setText("0")
                            }
                        } else {
                            backRtot = 0.0
                            requireView().findViewById<TextInputLayout>(R.id.textField_receivedBackCharge).hint="( Not Checked ) Received Back Charges to Consumer"
                            requireView().findViewById<TextInputEditText>(R.id.et_receivedBackCharge)
                                .setText("0")
                        }

                        if (it.body()!!.adjustAmt!!.isNotEmpty()) {
                            adjustamt = it.body()!!.adjustAmt!!.toDouble()
                            requireView().findViewById<TextInputEditText>(R.id.et_deduction)
                                .setText(adjustamt.toString())
                        } else {
                            requireView().findViewById<TextInputEditText>(R.id.et_deduction)
                                .setText("0.0")
                        }
                        requireView().findViewById<TextInputEditText>(R.id.et_subTotal_B)
                            .setText(subTotalB2digit.toString())
                        requireView().findViewById<TextInputEditText>(R.id.et_grandTotal)
                            .setText(grandTotal2digit.toString())
                        // Uses the unrounded grandTotal. With grandTotal 1180.0, adjustamt 50 and
                        // backRtot 100, netTotal is 1030.0. roundToInt then shows it as a whole
                        // number, so 1030.6 would show as 1031.
                        netTotal =
                            grandTotal - (adjustamt + backRtot)

                        requireView().findViewById<TextInputEditText>(R.id.et_netTotal)
                            .setText(netTotal.roundToInt().toString())

                        // The condition holds for any non-null value, including "", so the flag is
                        // copied then. A null value leaves the field as it was, which is "" on a
                        // first response.
                        if(null!=it.body()?.approvedFlagReq||""!=it.body()?.approvedFlagReq.orEmpty()){
                            approvedFlagReq=it.body()?.approvedFlagReq.toString()
                        }
                        if(null!=it.body()?.returnedFlagReq||""!=it.body()?.returnedFlagReq.orEmpty()){
                            returnFlagReq=it.body()?.returnedFlagReq.toString()
                        }
                        if(null!=it.body()?.forwardedFlagReq||""!=it.body()?.forwardedFlagReq.orEmpty()){
                            forwardedFlagReq=it.body()?.forwardedFlagReq.toString()
                        }
                        // Forward target label in the form "designation-first last".
                        // forwardDesigName!! throws into the outer catch when null.
                        frwdTo="${it.body()?.forwardDesigName!!}-${it.body()?.forwardFirstName} ${it.body()?.forwardLastName}"
                        frwdedTOID=it.body()?.forwardDesigId.toString()
                        approvedByID=it.body()?.byDesigId.toString()
                        // returnTOID is used only when the decision is Returned;
                        // estimationApprovalSubmitt leaves the target empty for the other two
                        // decisions.
                        if(it.body()?.returndDesigId.toString().isNotEmpty()){
                            returnTOID=it.body()?.returndDesigId.toString()
                        }else{
                            returnTOID=""
                        }

                        // Approved wins when both flags are "Y". The approved flag disables the
                        // Forwarded button, the forwarded flag disables the Approved button, and
                        // Returned stays enabled in both cases. When neither flag is "Y", the
                        // buttons keep their layout state and frwdOrApproved keeps its current
                        // value, "Approved" unless the user changed it.
                        if(approvedFlagReq.equals("Y") || approvedFlagReq == "Y"){
                            requireView().findViewById<RadioButton>(R.id.radioButton_approved).isChecked=true
                            requireView().findViewById<RadioButton>(R.id.radioButton_frwded).isEnabled=false
                            requireView().findViewById<RadioButton>(R.id.radioButton_Returned).isEnabled=true
                            requireView().findViewById<RadioButton>(R.id.radioButton_approved).isEnabled=true
                                requireView().findViewById<LinearLayout>(R.id.ll_row59).visibility=View.GONE
                                requireView().findViewById<LinearLayout>(R.id.ll_row58_estimationApproval).visibility=View.GONE
                                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).hint="Reason For Approving :"
                                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedBy_nsc).hint="Approved By :"
                                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedDate_nsc).hint="Approved Date"
                                btn_ApprovedEstimation.text="Approved"
                                frwdOrApproved="Approved"

                        }else if (forwardedFlagReq.equals("Y") || forwardedFlagReq == "Y"){
                            // Setting isChecked also fires the decision group listener, which sets
                            // the same hints and label that follow here.
                            requireView().findViewById<RadioButton>(R.id.radioButton_frwded).isChecked=true
                            requireView().findViewById<RadioButton>(R.id.radioButton_frwded).isEnabled=true
                            requireView().findViewById<RadioButton>(R.id.radioButton_Returned).isEnabled=true
                            requireView().findViewById<RadioButton>(R.id.radioButton_approved).isEnabled=false
                            frwdOrApproved="Forwarded"
                            requireView().findViewById<LinearLayout>(R.id.ll_row58_estimationApproval).visibility=View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.ll_row59).visibility=View.VISIBLE
                            requireView().findViewById<TextInputLayout>(R.id.textField_ReturnedTo_nsc).hint="Forwarded To:"
                            requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).hint="Reason For Forwading :"
                            requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedBy_nsc).hint="Forwarded By :"
                            requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedDate_nsc).hint="Forwarded Date"
                            et_nsc_returnedOrFrwd_estimationApproval.setText(frwdTo)
                            btn_ApprovedEstimation.text="Forwarded"
                        }

                        // The package row needs both packageDisplay and packageButton to be "Y".
                        // Its YES or NO button is then checked from packageFlagReq.
                        // disabledFlagReq "Y" locks both buttons, so the server's answer is sent
                        // unchanged; otherwise the user may change it. In any other case
                        // checkforPckg is "" and the row keeps its layout visibility.
                        if(it.body()?.packageDisplay=="Y") {
                            if (it.body()?.packageButton == "Y") {
                                requireView().findViewById<LinearLayout>(R.id.ll_row_10).visibility =
                                    View.VISIBLE

                                if (it.body()?.disabledFlagReq=="Y") {
                                    if (it.body()?.packageFlagReq=="Y"){
                                        requireView().findViewById<RadioButton>(R.id.radioButton_YES).isChecked =
                                            true
                                        checkforPckg = "Y"
                                    } else {
                                        requireView().findViewById<RadioButton>(R.id.radioButton_NO).isChecked =
                                            true
                                        checkforPckg = "N"
                                    }
                                    requireView().findViewById<RadioButton>(R.id.radioButton_YES).isEnabled =
                                        false
                                    requireView().findViewById<RadioButton>(R.id.radioButton_NO).isEnabled =
                                        false

                                } else {
                                    if (it.body()?.packageFlagReq == "Y") {
                                        requireView().findViewById<RadioButton>(R.id.radioButton_YES).isChecked =
                                            true
                                        checkforPckg = "Y"

                                    } else {
                                        requireView().findViewById<RadioButton>(R.id.radioButton_NO).isChecked =
                                            true
                                        checkforPckg = "N"
                                    }
                                    requireView().findViewById<RadioButton>(R.id.radioButton_YES).isEnabled =
                                        true
                                    requireView().findViewById<RadioButton>(R.id.radioButton_NO).isEnabled =
                                        true
                                }


                            } else
                                checkforPckg = ""
                        }
                        else
                        checkforPckg = ""

                        // returnFirstName!! throws when null. That happens after all totals are
                        // shown, so only ReturnTo is left unset.
                        if(it.body()!!.returnFirstName!!.isNotEmpty()){
                            ReturnTo="${it.body()!!.returndDesigName} ${it.body()?.returnFirstName} ${it.body()?.returnLastName}"
                        }
                    }
                else{
                        // On an unsuccessful response the body is null, so the alert shows the
                        // HTTP status code and message.
                        progress_dialog.visibility = View.GONE
                        AlertDialogUtils.showAlert(
                            it.body()?.accountNo ?: (it.code().toString() + " " + it.message()),requireContext()
                        )
                    }

                } catch (e: Exception) {
                    // Any exception thrown while filling the form ends here. The progress bar is
                    // hidden and the exception message is shown, while mainCL keeps whatever
                    // visibility it had reached.
                    progress_dialog.visibility = View.GONE
                    AlertDialogUtils.showFailedAlert(requireContext(), e.message.toString())
                }
            }
        // The value is cleared to null before the alert, so a later delivery of the same LiveData
        // is filtered out by the empty check instead of showing the alert again.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                progress_dialog.visibility = View.GONE
                AlertDialogUtils.showFailedAlert(requireContext(), message.toString())
            }
        }
    }

    /**
     * Binds every lateinit view used elsewhere, so it must run before any listener or response
     * handler touches them.
     */
    private fun initView(view: View) {
        headerText = view.findViewById(R.id.header_text)
        btn_ApprovedEstimation = view.findViewById(R.id.btn_ApprovedEstimation)
        tv_applicantname_estimationApproval_nsc = view.findViewById(R.id.tv_applicantname_estimationApproval_nsc)
        tv_registrationNo_estimation_nsc = view.findViewById(R.id.tv_registrationNo_estimationApproval_nsc)
        tv_load_Phase_estimation_nsc = view.findViewById(R.id.tv_load_Phase_estimationApproval_nsc)
        tv_registeredOn_estimation_nsc = view.findViewById(R.id.tv_registeredOn_estimationApproval_nsc)
        tv_category_estimation_nsc = view.findViewById(R.id.tv_category_estimationApproval_nsc)
        tv_supplyType_estimation_nsc = view.findViewById(R.id.tv_supplyType_estimationApproval_nsc)
        tv_estimationNo_nsc_estimation = view.findViewById(R.id.tv_estimationNo_nsc_estimation)
        tv_estimateDate_nsc_estimation = view.findViewById(R.id.tv_estimateDate_nsc_estimation)
        tv_sanctionNo_nsc_estimation = view.findViewById(R.id.tv_sanctionNo_nsc_estimation)
        tv_sanctionDate_nsc_estimation = view.findViewById(R.id.tv_sanctionDate_nsc_estimation)
        tv_nameOfEstimate_nsc_estimation = view.findViewById(R.id.tv_nameOfEstimate_nsc_estimation)
        mainCL = view.findViewById(R.id.mainCL)
        tv_totalDM = view.findViewById(R.id.tv_totalDM)
        tv_totalCM = view.findViewById(R.id.tv_totalCM)
        tv_totalDismantling_ = view.findViewById(R.id.tv_totalDismantling_)
        tv_totalReceivedBack_ = view.findViewById(R.id.tv_totalReceivedBack_)
        deCentralizedTv_nsc_estimation = view.findViewById(R.id.deCentralizedTv_nsc_estimation)
        centralizedTv = view.findViewById(R.id.centralizedTv)
        dismantlingTv_nsc_estimation = view.findViewById(R.id.dismantlingTv_nsc_estimation)
        receiecBackTv_nsc_estimation = view.findViewById(R.id.receiecBackTv_nsc_estimation)
        et_nsc_ApprovedDate_estimationApproval = view.findViewById(R.id.et_nsc_ApprovedDate_estimationApproval)
        et_nsc_ApprovedBy_estimationApproval = view.findViewById(R.id.et_nsc_ApprovedBy_estimationApproval)
        et_reason_estimationApproval = view.findViewById(R.id.et_reason_estimationApproval)
        et_nsc_returnedOrFrwd_estimationApproval = view.findViewById(R.id.et_nsc_returnedOrFrwd_estimationApproval)
        decentralize_RV_nsc_estimationConsumerItem = view.findViewById(R.id.decentralize_RV_nsc_estimationConsumerItem)
        centralize_RV_nsc_estimation = view.findViewById(R.id.centralize_RV_nsc_estimation)
        centralize_RV_nsc_estimationConsumerItem = view.findViewById(R.id.centralize_RV_nsc_estimationConsumerItem)
        deCentralize_RV_nsc_estimation = view.findViewById(R.id.deCentralize_RV_nsc_estimation)
        dismantling_RV_nsc_estimation = view.findViewById(R.id.dismantling_RV_nsc_estimation)
        receivedBack_RV_nsc_estimation = view.findViewById(R.id.received_RV_nsc_estimationApproval)
        radioGroup_EstimationApprovalnsc_CheckForPckgApp = view.findViewById(R.id.radioGroup_EstimationApprovalnsc_CheckForPckgApp)
        radioGroup_cen_decen = view.findViewById(R.id.radioGroup_nscEstimationApproval)
        progress_dialog=view.findViewById(R.id.progress_dialog)
        DemandCalculator_estimationApproval=view.findViewById(R.id.DemandCalculator_estimationApproval)

        //                    store the initially checked radio buttons and their text
        selectedOption = radioGroup_cen_decen.checkedRadioButtonId
        // Records the button each group has checked in the layout, with its label;
        // checkedRadioButtonId is -1 when a group has none checked.
        radioButton = view.findViewById(selectedOption)
        radioButtonSelected = radioButton.text.toString()

        selectedOptionForPckgRequired = radioGroup_EstimationApprovalnsc_CheckForPckgApp.checkedRadioButtonId
        radioButtonForPckgRequired = view.findViewById(selectedOptionForPckgRequired)
        radioButtonSelectedForPckgRequired = radioButtonForPckgRequired.text.toString()

    }

    /**
     * Approved is submitted at once. Forwarded and Returned are sent only when
     * ValidationUtil.nullCheck returns false for the reason field; when it returns true, nothing
     * is sent. The loading dialog shown before each call is hidden by the response or error
     * observers of the method called.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_ApprovedEstimation->{
                if(frwdOrApproved == "Approved"){
                    ProgressDialog.displayLoading(this.requireContext(),true)
                    estimationApprovalSubmitt()
                }else if (ValidationUtil.nullCheck(et_reason_estimationApproval, "")) {

                }else{
                    ProgressDialog.displayLoading(this.requireContext(),true)
                    estimationApprovalSubmitt()
                }

            }
            // Each press shows the loading dialog and starts a new demand calculation lookup.
            R.id.DemandCalculator_estimationApproval->{
                ProgressDialog.displayLoading(this.requireContext(),true)
                getDemandCal()

            }
        }
    }

    /**
     * Requests the demand calculation for this registration and shows it in a dialog. Nothing here
     * changes the estimate on screen or the submission fields.
     */
    private fun getDemandCal() {
        val getDemandCalcMap=HashMap<String,String>()
        getDemandCalcMap["appReleaseId"] = Constants.releaseId
        getDemandCalcMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        getDemandCalcMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        getDemandCalcMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue",null).toString()
        getDemandCalcMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        // Like the details lookup, this sends fixed "0.0" coordinates and an empty useFlag; the
        // request body is an empty JsonObject.
        getDemandCalcMap["latitude"] = "0.0"
        getDemandCalcMap["longitude"] ="0.0"
        getDemandCalcMap["registrationId"] = scno
        getDemandCalcMap["useFlag"] = ""
        getDemandCalcMap["userCode"] =
            AppPreferences.preferences.getString("userCode",null).toString()

        val dmndCalc = JsonObject()
        // Success needs both a successful HTTP response and STATUS exactly "SUCCESS". Case matters
        // here, unlike the submission check.
        viewModel.nscDemandCalc(getDemandCalcMap,dmndCalc).observe(viewLifecycleOwner){
            if(it.isSuccessful && it.body()?.STATUS == "SUCCESS"){
                ProgressDialog.hideLoading()
                // Inflated with a null root because the dialog builder provides the window the
                // view is placed in.
                val messageBoxView = LayoutInflater.from(context).inflate(R.layout.nsc_demand_calc_layout, null)
                val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
                messageBoxBuilder.setCancelable(true)
                // Cleared on each success so the total covers only this response.
                nscDemandCalc_total.clear()
                try {
                    // The service line charge counts only when it is present and non-empty.
                    if (!it.body()?.serviceLineCharge.isNullOrEmpty()){
                        val serviceLinechrge = "${it.body()?.serviceLineCharge}"
                        nscDemandCalc_total.add(serviceLinechrge.toDouble())
                    }
                    // The security-line row is hidden and the material security, registration
                    // charge and payable rows are shown before their values are set.
                    messageBoxView.findViewById<TableRow>(R.id.SecurityLine_tableRow).visibility = View.GONE
                    messageBoxView.findViewById<TableRow>(R.id.tv_MaterialSecurity_row).visibility = View.VISIBLE
                    messageBoxView.findViewById<TableRow>(R.id.tv_RegistrationChargesalreadydeposited_row).visibility =
                        View.VISIBLE
                    messageBoxView.findViewById<TableRow>(R.id.tv_MaterialSecuritytobepaid_row).visibility = View.VISIBLE

                    messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDepositActual).text = it.body()?.securityDepositActual.toString()
                    messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_MaterialSecurity_row).text = it.body()?.estimationAmount.toString()
                    messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_RegistrationChargesalreadydeposited_row).text = it.body()?.registrationFee.toString()
                    messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_MaterialSecuritytobepaid_row).text = it.body()?.estimationPayableAmount.toString()



                    if(it.body()?.securityDepositPayable3times!!.toInt()==0){
                        nscDemandCalc_total.add(it.body()?.securityDepositActual!!.toDouble())
                    }else{
                        messageBoxView.findViewById<TableRow>(R.id.tv_securityDeposit3Times_row).visibility = View.VISIBLE

                        messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_securityDeposit3Times).text = "(Security Deposit X 3) Payable"
                        messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDeposit3Times).text = it.body()?.securityDepositPayable3times!!.toInt().toString()
                        nscDemandCalc_total.add(it.body()?.securityDepositPayable3times!!.toDouble())
                    }
                    // The estimation payable amount is always the last part; !! on a null value
                    // throws into the empty catch below.
                    nscDemandCalc_total.add(it.body()?.estimationPayableAmount!!.toDouble())
                    com.syvoria.upcl.fam.Utils.Log.d("## Total ", nscDemandCalc_total.toString())

                    // Recomputes the full sum once per entry; the result equals a single sum of
                    // the list.
                    for (i in nscDemandCalc_total){
                        calcTotalCharge = nscDemandCalc_total.sum()
                    }
                    messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_total).text = calcTotalCharge.toString()

                }catch (e:Exception){}
                // The dialog is shown even when the try block stopped part way, so some rows and
                // the total may still hold layout text or an earlier value.
                val messageBoxInstance = messageBoxBuilder.show()
                // The cancel button closes the dialog; because the builder is cancelable, back or
                // an outside tap also closes it.
                messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_nsc).setOnClickListener {
                    messageBoxInstance.dismiss()
                    messageBoxInstance.cancel()
                }
            }else{
                // On an HTTP failure the body is null, so the alert text is empty. When STATUS is
                // anything other than "SUCCESS", the alert shows STATUSMSG.
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(),it.body()?.STATUSMSG)
            }
        }
        //This method for Error Handling
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!(message.isNullOrEmpty())) {
                // Same reset-then-alert pattern as the details lookup, but this alert always reads
                // "error" rather than the message.
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), "error")
            }
        }
  }

    /**
     * Builds the submission from the decision fields. Only the fields of the chosen decision are
     * filled, and every other one is sent as "". Every decision takes its date from the date
     * field, which the details response set to today's date in English.
     */
    private fun estimationApprovalSubmitt() {
        var AppovedDate=""
        var frwdbyName=""
        var approvedbyName=""
        var returnbyName=""
        var resonForReturn=""
        var resonForForwd=""
        var returnDate=""
        var frwdDate=""
        var finalRetrunTO=""
        var finalFrwdTO=""
       // An approval sends only the date and the acting user; no reason or target is read.
       if(frwdOrApproved=="Approved"){
           AppovedDate=et_nsc_ApprovedDate_estimationApproval.text.toString()
           approvedbyName=approvedByID
           com.syvoria.upcl.fam.Utils.Log.d("DAteApproved",AppovedDate.toString())
        }else if(frwdOrApproved=="Returned"){
           // A return sends the reason, date, acting user and returnTOID as target; a forward,
           // below, does the same with frwdedTOID.
           resonForReturn=et_reason_estimationApproval.text.toString()
           returnDate=et_nsc_ApprovedDate_estimationApproval.text.toString()
           returnbyName=approvedByID
           frwdbyName=""
           com.syvoria.upcl.fam.Utils.Log.d("DAteReturned",returnDate)
           finalRetrunTO=returnTOID
       }else if(frwdOrApproved=="Forwarded"){
           resonForForwd=et_reason_estimationApproval.text.toString()
           frwdDate=et_nsc_ApprovedDate_estimationApproval.text.toString()
           frwdbyName=approvedByID
           returnbyName=""
           com.syvoria.upcl.fam.Utils.Log.d("DAtefrwd",frwdDate)
           finalFrwdTO=frwdedTOID
       }
        // Header map built the same way as for the lookups, but with the live location and the
        // office id added.
        val estimationApprovalSubmission=HashMap<String,String>()
        estimationApprovalSubmission["appUserValue"] = AppPreferences.preferences.getString("appUserValue",null).toString()
        estimationApprovalSubmission["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        estimationApprovalSubmission["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        estimationApprovalSubmission["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        estimationApprovalSubmission["appReleaseId"] = Constants.releaseId
        estimationApprovalSubmission["userCode"] = AppPreferences.preferences.getString("userCode",null).toString()
        estimationApprovalSubmission["latitude"] = latitude.toString()
        estimationApprovalSubmission["longitude"] = longitude.toString()
        // userOffId comes from the "empOfficeid" preference and is sent only with the submission.
        estimationApprovalSubmission["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        // Arguments are passed by position, so their order must match the parameter order of
        // estimationApprovalSubmissionRequest. Swapping two of the text values would still
        // compile.
        val submissionRequest= estimationApprovalSubmissionRequest(frwdOrApproved,AppovedDate,approvedbyName,frwdbyName,frwdDate,finalFrwdTO,checkforPckg,resonForForwd,resonForReturn,scno,returnbyName,returnDate,finalRetrunTO)
        viewModel.nscEstimationApprovalSubmission(estimationApprovalSubmission,submissionRequest).observe(viewLifecycleOwner) {
            // STATUS is compared ignoring case here, so "success" also counts.
            if (it.isSuccessful && it.body()?.STATUS.equals("SUCCESS", true)) {
                ProgressDialog.hideLoading()
                mainCL.visibility = View.VISIBLE
                showSuccessAlert(it.body()?.STATUSMSG)
            }else{
                // On failure the loading dialog is hidden and the server's STATUSMSG is shown,
                // which is empty when the HTTP call itself failed.
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(),it.body()?.STATUSMSG)
            }
        }
//            errorHandeling
        viewModel.errorMessage.observe(viewLifecycleOwner){
            message ->
            message?.let {
                // The error is cleared to null before alerting, as in the two lookups, so the
                // alert is not shown again for the same value.
                if (!it.isNullOrEmpty()){
                    viewModel.errorMessage.value=null
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        message = message.toString()
                    )
                }
            }
        }
    }
 /**
  * Shows a cancelable failure dialog. Its button also hides the loading dialog before closing, so
  * any failure path can use it.
  */
 fun showFailedAlert(context: Context, message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxView.findViewById<TextView>(R.id.tv_failed_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            ProgressDialog.hideLoading()
            messageBoxInstance.dismiss()
        }
    }

    /**
     * The success dialog cannot be closed by back or an outside tap. Its button is the only way
     * out, and it opens HomePageActivity and finishes the host activity.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_nregistrationNo).text =
            " Registration No. : ${scno}"
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }
    /**
     * Covers the case where permission was requested in onCreateView and granted later: the next
     * resume starts the updates. locationStarted stops a second start when updates already run.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * locationStarted is never set back to false, so onResume starts updates at most once for this
     * fragment instance.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // Observed with the view lifecycle as owner, so updates arrive only while this view
        // exists.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            // Each update overwrites both coordinates, so only the most recent fix is sent with
            // the submission.
            latitude=it.latitude
            longitude=it.longitude
        }
    }
}
