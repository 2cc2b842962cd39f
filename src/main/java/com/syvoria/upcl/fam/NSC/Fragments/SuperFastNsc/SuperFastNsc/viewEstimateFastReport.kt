/*
 * Shows a read-only estimation report for one registration. The fragment reads the registration id
 * from its arguments and asks the metering view model for the estimation details. It then fills
 * header fields, four material tables and a cost breakdown from that single response. onCreateView
 * binds the views, builds the view model, shows the progress bar and only then starts the request,
 * so every view and the view model exist before the observer runs. Inside the success branch,
 * later steps reuse totals that earlier steps store in fragment fields, so their order matters.
 * Failures arrive either as an unsuccessful response or through the view model's error message;
 * both hide the progress bar and show an alert.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter.estimationApprovalDecentralizedAdapter
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter.estimationApprovalcentralizedAdapter
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter.estimationLabourMaterialAdapter
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Adapter.receivedBackMaterialAdapter
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.CentralizemMaterial
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.DeCentralizemMaterial
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.LabourMaterial
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.ReceivedBackMaterial
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.Log
import com.syvoria.upcl.fam.network.MyApi
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

/**
 * Keeps view references, row lists and computed totals as fields, so they outlive a single run of
 * the response observer. Lists are cleared before each fill, but a total field is only written
 * when its section has rows.
 */
class viewEstimateFastReport : Fragment() {


    /**
     * Each of these lateinit views is assigned in initView, which must run before any of them is
     * read; an earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var tv_applicantname_estimationApproval_nsc: TextView
    lateinit var tv_registrationNo_estimation_nsc: TextView
    lateinit var tv_registeredOn_estimation_nsc: TextView
    lateinit var tv_load_Phase_estimationApproval_nsc: TextView
    lateinit var tv_category_estimation_nsc: TextView
    lateinit var tv_supplyType_estimation_nsc: TextView
    lateinit var tv_estimationNo_nsc_estimation: TextView
    lateinit var tv_estimateDate_nsc_estimation: TextView
    lateinit var tv_sanctionNo_nsc_estimation: TextView
    lateinit var tv_sanctionDate_nsc_estimation: TextView
    lateinit var tv_nameOfEstimate_nsc_estimation: TextView
    lateinit var centralize_RV_nsc_estimation: RecyclerView
    lateinit var deCentralize_RV_nsc_estimation: RecyclerView
    lateinit var dismantling_RV_nsc_estimation: RecyclerView
    lateinit var receivedBack_RV_nsc_estimation: RecyclerView
    lateinit var headerText: TextView
    lateinit var progress_dialog: ProgressBar
    lateinit var tv_load_Phase_estimation_nsc: TextView
    /**
     * Registration id sent as registrationId in the request map. It is set in onCreateView before
     * the request starts.
     */
    lateinit var scno : String
    lateinit var frwdTo: String
    lateinit var viewModel: MeteringVM
    var statusDate =""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflated root is needed by initView, and the observer later reaches further views
        // through requireView, which only works once onCreateView has returned this root.
        val view = inflater.inflate(R.layout.view_estimate_report_fragment, container, false)
        initView(view)
        val apiInterface = MyApi.getInstance()
        val mainRepository = MetringRepo(apiInterface)
        // Scoping the view model to this fragment keeps one instance across configuration changes;
        // the factory is what supplies the repository built from the shared API instance.
        viewModel = ViewModelProvider(this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        // A missing key gives an empty string. With no arguments bundle at all, calling toString
        // on the null result gives the text null.
        scno = arguments?.getString("scno", "").toString()
        // Stays visible until one of the observers hides it; the main layout is only made visible
        // on a successful response.
        progress_dialog.visibility = View.VISIBLE

        // Must come after viewModel and scno are set, because the request map reads scno and both
        // observers attach to viewModel.
        getEstimationApprovalUserDetails()
        headerText.text="ESTIMATION REPORT"

        return view
    }

    /**
     * Builds the request map and attaches two observers tied to viewLifecycleOwner, so neither one
     * runs after the fragment's view is destroyed.
     */
    private fun getEstimationApprovalUserDetails() {
        // Latitude and longitude are fixed at "0.0"; every other value comes from stored
        // preferences, Constants.releaseId or scno.
        val details = HashMap<String, String>()
        details["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        details["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        details["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        details["latitude"] = "0.0"
        details["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        details["appReleaseId"] = Constants.releaseId
        details["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        details["longitude"] = "0.0"
        details["registrationId"] = scno
        // Each delivered response either fills the whole report (isSuccessful) or shows an alert.
        // Each fill reads the body afresh through body().
        viewModel.nscEstimationApprovalUserDetails(details).observe(viewLifecycleOwner) {
            // Any exception below lands in the catch, so a bad field stops filling the
            // screen part way and a failure alert is shown. The progress bar is already hidden by then.
            try {
                if(it.isSuccessful) {
                    progress_dialog.visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.mainCL).visibility =
                        View.VISIBLE
                    tv_applicantname_estimationApproval_nsc.text = "${it.body()?.applicantName}"
                    tv_category_estimation_nsc.text =
                        "${it.body()?.mainCategoryCode} ${it.body()?.mainCategoryName}"
                    tv_supplyType_estimation_nsc.text =
                        "${it.body()?.subCategoryName}(${it.body()?.subCategoryCode})"
                    tv_estimationNo_nsc_estimation.text = "${it.body()?.estimationNo}"
                    tv_nameOfEstimate_nsc_estimation.text = "${it.body()?.estimateName}"
                    tv_registrationNo_estimation_nsc.text = it.body()?.registrationNumber
                    // The !! on contractedLoad throws when it is absent, sending control to the
                    // catch. Otherwise the text is the load, a space, the metric, a slash and the
                    // phase.
                    tv_load_Phase_estimationApproval_nsc.text =
                        "${it.body()?.contractedLoad!!} ${it.body()?.metric}/${it.body()?.phase}"
                    // Only typeCode exactly "ST" makes the supply duration and request date rows
                    // visible. The same flag later decides whether labour cess is written.
                    val isST = it.body()!!.typeCode == "ST"
                    if (isST) {
                        requireView().findViewById<LinearLayout>(R.id.ll_supplyDuration_ViewFast).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_supplyReqDate_ViewFast).visibility = View.VISIBLE
                        val supplyDurationView = requireView().findViewById<TextView>(R.id.tv_supplyDuration_View)
                        supplyDurationView.text = it.body()!!.supplyReqDuration.toString() + " Days"
                        val inputDate = it.body()!!.supplyReqDt.toString()
                        // Keeps the first 11 characters, dropping any time part. parse reads the
                        // leading year-month-day and ignores the rest, and the result is
                        // reformatted as day, short month name and year. A value shorter than 11
                        // characters throws, which the catch reports.
                        val outputDate =  inputDate.substring(0, 11)
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val supplyReqDate: Date = dateFormat.parse(outputDate)
                        val finalDate =   SimpleDateFormat("dd-MMM-yyyy").format(supplyReqDate)
                        val supplyReqDateView = requireView().findViewById<TextView>(R.id.tv_supplyReqDate_View)
                        supplyReqDateView.text = finalDate
                    }

                    val registerOn= it.body()?.registeredOn
                    // A null registeredOn throws through !!; an empty one just leaves the field
                    // blank.
                    if (registerOn!!.isNotEmpty()) {
                        val inputDate =
                            registerOn

                        val outputDate =  inputDate.substring(0, 11)
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val registerDate: Date = dateFormat.parse(outputDate)
                        val finalDate =   SimpleDateFormat("dd-MMM-yyyy").format(registerDate)
                        Log.d("te_registerDate",finalDate)
                        tv_registeredOn_estimation_nsc.text = finalDate
                    }else{
                        tv_registeredOn_estimation_nsc.text = ""
                    }

                    // Only the exact text "Y" gives the checked hint; any other value, null
                    // included, gives the not-checked hint.
                    if(it.body()?.rbmFlag=="Y"){
                        requireView().findViewById<TextInputLayout>(R.id.textField_receivedBackCharge_estimateReport).hint = "( Checked ) Received Back Charges to Consumer"
                    }else{
                        requireView().findViewById<TextInputLayout>(R.id.textField_receivedBackCharge_estimateReport).hint = "( Not Checked ) Received Back Charges to Consumer"
                    }



                    val estimateDate= it.body()?.estimatedOn
                    if (estimateDate!!.isNotEmpty()) {
                        statusDate=estimateDate
                        val inputDate =
                            estimateDate

                        val outputDate =  inputDate.substring(0, 11)
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val estimatedOnDate: Date = dateFormat.parse(outputDate)
                        val finalDate =   SimpleDateFormat("dd-MMM-yyyy").format(estimatedOnDate)
                        Log.d("te_registerDate",finalDate)
                        tv_estimateDate_nsc_estimation.text = finalDate
                    }else{
                        tv_estimateDate_nsc_estimation.text = ""
                    }



                    // The !! throws when utilityCost is absent, and a number's text is never
                    // empty, so the check only guards against null. setScale with DOWN truncates
                    // instead of rounding: 1234.567 becomes 1234.56.
                    if(it.body()?.utilityCost!!.toString().isNotEmpty()) {
                        val roundedUtilityCost = BigDecimal(it.body()!!.utilityCost.toString()).setScale(2, RoundingMode.DOWN)
                        requireView().findViewById<TextInputEditText>(R.id.et_utilityCost_estimateReport).setText(
                            roundedUtilityCost.toString()
                        )
                    }
                    val consumerCost =  requireView().findViewById<TextInputEditText>(R.id.et_consumerCost_estimateReport)
                    // When consumerCost is absent, the nullable toString writes the text null into
                    // the field.
                    consumerCost.setText(it.body()?.consumerCost.toString())

                    // Clearing all eight lists here means a second delivery to this observer does
                    // not stack rows or per-row totals on top of the first.
                    centralizedDataList.clear()
                    centralizedDataTotalList.clear()
                    decentralizedDataList.clear()
                    decentralizedDataTotalList.clear()
                    labourMaterialList.clear()
                    labourMaterialTotalList.clear()
                    receivedBackDataList.clear()
                    receivedBackMaterialTotalList.clear()
                    // A null section list throws through !!. An empty one skips its block below.
                    val centralizedList =  it.body()?.centralizemMaterials!!
                    // Both conditions mean the same thing, so the block runs only when the section
                    // has at least one row.
                    if (centralizedList.isNotEmpty() || centralizedList.size > 0) {
                        for(i in 0..centralizedList.size-1){
                            // Rows are appended to fragment fields that are cleared above before
                            // each fill, so a repeated run of this observer starts from empty lists.
                            centralizedDataList.add(centralizedList[i])
                            // The cast throws if a row's total is null or not a Double, and the
                            // catch then reports it.
                            centralizedDataTotalList.add(centralizedList[i].total as Double)
                        }
                        Log.d("test_centralized", centralizedDataList.toString())
                        centralize_RV_nsc_estimation.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        centralizedAdapter = estimationApprovalcentralizedAdapter(requireContext(), centralizedDataList)
                        centralize_RV_nsc_estimation.adapter = centralizedAdapter
                        Log.d("test_centralized", centralizedDataList.toString())
                        // Every pass assigns the same sum, so the result is just the list's total.
                        // Rows of 100.0 and 250.5 give 350.5, shown as "TOTAL :350.5".
                        for (s in centralizedDataTotalList) {
                            centralizedDataTotal = centralizedDataTotalList.sum()
                        }
                        requireView().findViewById<TextView>(R.id.tv_totalCM).text ="TOTAL :"+ centralizedDataTotal
                    }

                    // Same pattern for decentralized material: rows go to their adapter, and the
                    // summed total goes to decentralizedDataTotal and the tv_totalDM label.
                    val decentralizedList =  it.body()?.deCentralizemMaterials!!
                    if (decentralizedList.isNotEmpty() || decentralizedList.size > 0) {
                        for(i in 0..decentralizedList.size-1){
                            decentralizedDataList.add(decentralizedList[i])
                            decentralizedDataTotalList.add(decentralizedList[i].total as Double)
                        }
                        Log.d("test_decentralized", decentralizedDataList.toString())
                        deCentralize_RV_nsc_estimation.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        decentralizedAdapter = estimationApprovalDecentralizedAdapter(requireContext(), decentralizedDataList)
                        deCentralize_RV_nsc_estimation.adapter = decentralizedAdapter
                        for (s in decentralizedDataTotalList) {
                            decentralizedDataTotal = decentralizedDataTotalList.sum()
                        }
                        requireView().findViewById<TextView>(R.id.tv_totalDM).text ="TOTAL :"+ decentralizedDataTotal
                    }

                    // Labour material rows feed the dismantling list, and their summed total
                    // becomes labourMaterialTotal.
                    val labourMaterialList2 =  it.body()?.labourMaterials!!
                    if (labourMaterialList2.isNotEmpty() || labourMaterialList2.size > 0) {
                        for(i in 0..labourMaterialList2.size-1){
                            labourMaterialList.add(labourMaterialList2[i])
                            labourMaterialTotalList.add(labourMaterialList2[i].total as Double)
                        }
                        dismantling_RV_nsc_estimation.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        labourMaterialAdapetr = estimationLabourMaterialAdapter(requireContext(), labourMaterialList)
                        dismantling_RV_nsc_estimation.adapter = labourMaterialAdapetr
                        for (s in labourMaterialTotalList) {
                            labourMaterialTotal = labourMaterialTotalList.sum()
                        }
                        requireView().findViewById<TextView>(R.id.tv_Total_dismantling).text ="TOTAL :"+ labourMaterialTotal
                    }

                    // Received-back rows are summed into receivedBackMaterialTotal. That total is
                    // not part of allTotal; it is later shown as a charge and subtracted as a
                    // deduction.
                    val receivedBackList =  it.body()?.receivedBackMaterials!!
                    if (receivedBackList.isNotEmpty() || receivedBackList.size > 0) {
                        for(i in 0..receivedBackList.size-1){
                            receivedBackDataList.add(receivedBackList[i])
                            receivedBackMaterialTotalList.add(receivedBackList[i].total as Double)
                        }
                        receivedBack_RV_nsc_estimation.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        receivedBackAdapter = receivedBackMaterialAdapter(requireContext(), receivedBackDataList)
                        receivedBack_RV_nsc_estimation.adapter = receivedBackAdapter
                        for (s in receivedBackMaterialTotalList) {
                            receivedBackMaterialTotal = receivedBackMaterialTotalList.sum()
                        }
                        requireView().findViewById<TextView>(R.id.tv_Total_receivedBAck).text ="TOTAL :"+
                        receivedBackMaterialTotal
                    }
                    // allTotal is amount (A): centralized plus decentralized plus labour totals. A
                    // section with no rows adds whatever its field already held, which is 0.0 on
                    // the first run.
                    allTotal=(decentralizedDataTotal+centralizedDataTotal+ labourMaterialTotal)
                    contigencyCharge =it.body()?.contigencyChrg!!
                    Log.d("nnnn_total",allTotal.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_Centralized).setText(centralizedDataTotal.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_Decentralized).setText(decentralizedDataTotal.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_LabourMaterial).setText(labourMaterialTotal.toString())
                    // The text field shows the response value directly, while the arithmetic below
                    // uses contigencyCharge.
                    requireView().findViewById<TextInputEditText>(R.id.et_contingencyCharge_estimateReport).setText(it.body()?.contigencyChrg.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_15_percentage_charge_estimateReport).setText(it.body()?.centageCharges.toString())
                    // Only "N" gives the (N) hint; any other value shows (Y).
                    if(it.body()?.centageChargesFlag =="N"){
                        requireView().findViewById<TextInputLayout>(R.id.textField_15_percentage_charge_estimateReport).hint= " 15% Centage Charges (N)"
                    }else{
                        requireView().findViewById<TextInputLayout>(R.id.textField_15_percentage_charge_estimateReport).hint= " 15% Centage Charges (Y)"}
                    // Casting a missing value to Double throws, so an absent serviceTax or
                    // centageCharges ends in the failure alert.
                    val servicetax = it.body()?.serviceTax as Double
                    Log.d("nnnn_serviceTax",servicetax.toString())
                    centChrge =it.body()?.centageCharges as Double
                    Log.d("nnnn_centagechrge",centChrge.toString())
                    // Labour cess is only shown for non short-term supply
                    if(!isST) {
                        // The gate checks allTotal, but the cess itself is 1% of centage plus
                        // contingency plus centralized total, rounded to two places. For example,
                        // 150 + 30 + 1054.567 = 1234.567 gives 12.34567, and ×100 and rounding
                        // gives 1235, so 12.35.
                        if (allTotal > 0.0) {
                            val labourcess = Math.round(
                                (0.01 * (
                                        centChrge + contigencyCharge + centralizedDataTotal
                                        ) * 100)
                            ) / 100.0
                            requireView().findViewById<TextInputEditText>(R.id.et_LabourCess_Chrge)
                                .setText(labourcess.toString())

                        } else {
                            requireView().findViewById<TextInputEditText>(R.id.et_LabourCess_Chrge)
                                .setText("0.0")
                        }
                    }

                    // A zero or negative received-back total is shown as "0".
                    if (receivedBackMaterialTotal > 0) {
                        requireView().findViewById<TextInputEditText>(R.id.et_receivedBackCharge_estimateReport).setText(receivedBackMaterialTotal.toString())
                    } else {
                        requireView().findViewById<TextInputEditText>(R.id.et_receivedBackCharge_estimateReport).setText("0")
                    }

                    val subTotalB2digit: Double
                    val grandTotal2digit: Double
                    // Both branches give the same grand total and differ only in whether service
                    // tax sits inside subtotal B. With allTotal 1000, contingency 30, centage 150
                    // and tax 18: any flag2 except "S" gives B = 1030 and grand 1198; "S" gives B
                    // = 1048 and grand 1198.
                    if (it.body()?.flag2 != "S") {
                        requireView().findViewById<TextInputLayout>(R.id.textField_contingencyCharge_estimateReport).hint = "3% Contingency Charges on (A)"
                        subtotalB = (allTotal + contigencyCharge)
                        // Rounds to two decimals for display: 1030.456 becomes 103045.6, which
                        // rounds to 103046, so 1030.46. The unrounded subtotalB and grandTotal
                        // stay in the fields.
                        subTotalB2digit = Math.round(subtotalB * 100.0) / 100.0
                        grandTotal = (subtotalB + centChrge + servicetax)
                        grandTotal2digit =
                            Math.round(grandTotal * 100.0) / 100.0

                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.textField_contingencyCharge_estimateReport).hint = "3% Contingency Charges on (A+A1)"
                        subtotalB = contigencyCharge+allTotal+servicetax
                        subTotalB2digit = Math.round(subtotalB * 100.0)/100.0
                        grandTotal = (subtotalB + centChrge)
                        grandTotal2digit = Math.round(grandTotal * 100.0)/100.0
                    }
                    val adjustamt1 = it.body()!!.adjustAmt!!
                    if (adjustamt1.count()>0) {
                        adjustamt = it.body()?.adjustAmt!!.toDouble()
                        val totalded = (adjustamt + receivedBackMaterialTotal)
                        requireView().findViewById<TextInputEditText>(R.id.et_deduction_estimateReport).setText(totalded.toString())
                    } else {
                        // With empty adjustAmt text, the deduction uses the adjustamt field as it
                        // stands: 0.0 on the first run, otherwise the previous response's value.
                        requireView().findViewById<TextInputEditText>(R.id.et_deduction_estimateReport).setText((adjustamt + receivedBackMaterialTotal).toString())
                    }
                    requireView().findViewById<TextInputEditText>(R.id.et_subTotal_B_estimateReport).setText(subTotalB2digit.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_grandTotal_estimateReport).setText(grandTotal2digit.toString())
                    // Net uses the unrounded grandTotal minus the deduction, then rounds to a
                    // whole number. Grand 1198.4 minus adjustment 100 and received back 50 gives
                    // 1048.4, shown as 1048.
                    netTotal = (grandTotal - (adjustamt + receivedBackMaterialTotal))
                    requireView().findViewById<TextInputEditText>(R.id.et_netTotal_estimateReport).setText(netTotal.roundToInt().toString())


                }
                else {
                    // The main layout stays hidden on this path, so only the alert is seen.
                    progress_dialog.visibility = View.GONE
                    // The alert text is taken from accountNo of the body, or the HTTP status message when there is no body.
                    AlertDialogUtils.showAlert(it.body()?.accountNo ?: it.message(), requireContext())
                }
            }catch (e:Exception){
                AlertDialogUtils.showFailedAlert(requireContext(), e.message.toString())
            }
        }
        // Resetting the value to null before alerting stops the same message from being shown
        // again when the LiveData is observed afresh. The null delivery this causes is filtered
        // out by the empty check.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if(!it.isNullOrEmpty()) {
                viewModel.errorMessage.value=(null)
                progress_dialog.visibility=View.GONE
                AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
            }
        }

    }
    /**
     * Looks up every lateinit view from the inflated root. The two load-phase fields are bound to
     * the same view id, and only tv_load_Phase_estimationApproval_nsc is written by the observer.
     */
    private fun initView(view: View) {
        headerText = view.findViewById(R.id.header_text)
        progress_dialog=view.findViewById(R.id.progress_dialog)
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
        centralize_RV_nsc_estimation = view.findViewById(R.id.centralize_RV_nsc_estimation)
        deCentralize_RV_nsc_estimation = view.findViewById(R.id.deCentralize_RV_nsc_estimation)
        dismantling_RV_nsc_estimation = view.findViewById(R.id.dismantling_RV_nsc_estimation)
        receivedBack_RV_nsc_estimation = view.findViewById(R.id.receivedBack_RV_nsc_estimation)
        tv_load_Phase_estimationApproval_nsc =
            view.findViewById(R.id.tv_load_Phase_estimationApproval_nsc)

    }
    /**
     * These fields hold the last computed charges and totals. The success branch reads them in
     * order: allTotal and the section totals feed subtotalB, then grandTotal, then netTotal.
     */
    var contigencyCharge: Double = 0.0
    var grandTotal: Double = 0.0
    var centChrge: Double = 0.0
    var subtotalB: Double = 0.0
    var netTotal : Double =0.0
    var allTotal: Double =0.0
    var adjustamt: Double =0.0
    private var centralizedAdapter: estimationApprovalcentralizedAdapter? = null
    /**
     * Lists are handed to their adapters by reference, so clearing and refilling them changes what
     * an existing adapter sees until a new adapter is set.
     */
    var centralizedDataList = ArrayList<CentralizemMaterial>()

    private var receivedBackAdapter: receivedBackMaterialAdapter? = null
    var serviceT : Double =0.0
    var receivedBackDataList = ArrayList<ReceivedBackMaterial>()
    var receivedBackMaterialTotal: Double=0.0

    private var labourMaterialAdapetr: estimationLabourMaterialAdapter? = null
    var labourMaterialList = ArrayList<LabourMaterial>()
    var labourMaterialTotal: Double=0.0

    private var decentralizedAdapter: estimationApprovalDecentralizedAdapter? = null
    var decentralizedDataList = ArrayList<DeCentralizemMaterial>()

    var decentralizedDataTotal: Double = 0.0

    var centralizedDataTotal: Double = 0.0
    /**
     * Per-row totals in the same order as the matching data lists; each is summed into its section
     * total.
     */
    var centralizedDataTotalList = arrayListOf<Double>()

    var decentralizedDataTotalList = arrayListOf<Double>()

    var labourMaterialTotalList = arrayListOf<Double>()
    var receivedBackMaterialTotalList = arrayListOf<Double>()

}
