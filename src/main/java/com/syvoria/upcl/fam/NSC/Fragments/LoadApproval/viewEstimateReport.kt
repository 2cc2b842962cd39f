/*
 * Shows a read-only estimation report for the registration passed in the "scno" argument.
 * onCreateView binds the views through initView, builds a MeteringVM over a MetringRepo, then
 * calls getEstimationApprovalUserDetails, which sends stored user values with the registration id
 * and observes the result. A successful response fills the header fields, reformats dates, copies
 * the four material lists into fields for their RecyclerViews and sums each list's totals. Those
 * sums, together with the contingency, centage, service tax and adjustment values from the
 * response, give labour cess, subtotal B, grand total, deductions and a rounded net total. An
 * unsuccessful response, a thrown exception or a message on the view model's errorMessage each
 * ends in an alert dialog.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LoadApproval

import android.annotation.SuppressLint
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
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.estimationApprovalPreviewResponse
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.Log
import com.syvoria.upcl.fam.network.MyApi
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

/**
 * View references are bound once per view in initView. Lists and running totals live in fields
 * that the success handler resets and rebuilds, so between responses they hold the last response's
 * values.
 */
class viewEstimateReport : Fragment() {
    lateinit var headerText :TextView
    lateinit var progress_dialog: ProgressBar
    lateinit var tv_applicantname_estimationApproval_nsc: TextView
    lateinit var tv_registrationNo_estimation_nsc: TextView
    lateinit var tv_registeredOn_estimation_nsc : TextView
    lateinit var tv_category_estimation_nsc : TextView
    lateinit var tv_supplyType_estimation_nsc : TextView
    lateinit var tv_load_Phase_estimationApproval_nsc : TextView
    /**
     * initView binds this field and tv_load_Phase_estimationApproval_nsc to the same view id, and
     * only the latter is written by the response handler.
     */
    lateinit var tv_load_Phase_estimation_nsc: TextView
    lateinit var tv_estimationNo_nsc_estimation: TextView
    lateinit var tv_estimateDate_nsc_estimation: TextView
    lateinit var tv_sanctionNo_nsc_estimation: TextView
    lateinit var tv_sanctionDate_nsc_estimation: TextView
    lateinit var tv_nameOfEstimate_nsc_estimation: TextView
    lateinit var centralize_RV_nsc_estimation: RecyclerView
    private lateinit var centralizedAdapter: estimationApprovalcentralizedAdapter


    /**
     * Rows of the centralized section. Cleared at the start of every successful response, so a
     * repeated delivery does not add the same rows twice.
     */
    var centralizedDataList:ArrayList<CentralizemMaterial> = ArrayList()
    /**
     * One Double per centralized item, parsed from its total. Summed into centralizedDataTotal,
     * which feeds allTotal and the labour cess base.
     */
    var centralizedDataTotalList:ArrayList<Double> = ArrayList()
    var centralizedDataTotal=0.0

    lateinit var deCentralize_RV_nsc_estimation: RecyclerView
    private lateinit var decentralizedAdapter: estimationApprovalDecentralizedAdapter

    /**
     * Rows of the decentralized section. They are reset and refilled the same way as the
     * centralized lists.
     */
    var decentralizedDataList:ArrayList<DeCentralizemMaterial> = ArrayList()
    var decentralizedDataTotalList:ArrayList<Double> = ArrayList()
    var decentralizedDataTotal=0.0

    lateinit var dismantling_RV_nsc_estimation: RecyclerView
    private lateinit var labourMaterialAdapetr : estimationLabourMaterialAdapter
    /**
     * Labour rows shown in dismantling_RV_nsc_estimation, with their parsed totals in
     * labourMaterialTotalList.
     */
    var labourMaterialList:ArrayList<LabourMaterial> = ArrayList()
    var labourMaterialTotalList:ArrayList<Double> = ArrayList()
    var labourMaterialTotal=0.0
    /**
     * Received-back rows. Their total is kept out of allTotal and only appears as a deduction from
     * the grand total.
     */
    var receivedBackDataList:ArrayList<ReceivedBackMaterial> = ArrayList()
    var receivedBackMaterialTotalList:ArrayList<Double> = ArrayList()
    var receivedBackMaterialTotal=0.0
    lateinit var receivedBack_RV_nsc_estimation: RecyclerView
    private lateinit var receivedBackAdapter : receivedBackMaterialAdapter

    /**
     * Sum of the centralized, decentralized and labour totals. It gates the labour cess and is the
     * base of subtotal B.
     */
    var allTotal =0.0
    var contigencyCharge =0.0
    var centChrge =0.0
    var subtotalB =0.0
    /**
     * Kept unrounded. The shown grand total is rounded to two decimals, but netTotal is taken from
     * this unrounded value.
     */
    var grandTotal =0.0
    var netTotal =0.0
    /**
     * Reset to 0.0 on each response, so an empty adjustAmt adds nothing to the deduction used for
     * netTotal.
     */
    var adjustamt=0.0
    /**
     * The handler declares a local serviceT that hides this field, so this field stays 0.0 and
     * only the local value enters the totals.
     */
    var serviceT =0.0
    lateinit var viewModel: MeteringVM
    /**
     * Must be set before getEstimationApprovalUserDetails runs, because the request map reads it.
     * A missing key gives "", and missing arguments give the text "null".
     */
    lateinit var scno:String
    lateinit var frwdTo:String
    /**
     * Holds the raw estimatedOn text of the last successful response, not the reformatted date.
     */
    var statusDate :String=""
    /**
     * The order matters: views are bound and the view model and scno are set before the request,
     * because the observers use all three.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.view_estimate_report_fragment, container, false)
        initView(view)
        val api = MyApi.getInstance()
        val repository = MetringRepo(api)
        // The provider is scoped to the fragment, so the view model outlives a destroyed view,
        // while the observers are tied to viewLifecycleOwner and are added again for each new
        // view.
        viewModel = ViewModelProvider(this, MyViewModelFactory(repository))[MeteringVM::class.java]

        scno = arguments?.getString("scno","").toString()

        // Shown before the request starts. The success branch, the failure branch and the
        // errorMessage observer each hide it again.
        progress_dialog.visibility= View.VISIBLE
        getEstimationApprovalUserDetails()

        headerText.text= "ESTIMATION REPORT"
        return view
    }


    /**
     * Builds the request map from stored preferences, fixed coordinates and scno, then observes
     * the response and the view model's errorMessage. Calling it again on the same view adds
     * another errorMessage observer.
     */
    @SuppressLint("SetTextI18n")
    private fun getEstimationApprovalUserDetails(){
        val hashMap = HashMap<String, String>()
        hashMap["appUserValue"] = AppPreferences.getPreferences().getString("appUserValue", null).toString()
        hashMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        hashMap["userimei"] = AppPreferences.getPreferences().getString("userimei", null).toString()
        // No location is read; latitude and longitude are always sent as "0.0".
        hashMap["latitude"] = "0.0"
        hashMap["appUserName"] = AppPreferences.getPreferences().getString("empLogin", null).toString()
        hashMap["appReleaseId"] = Constants.releaseId
        hashMap["userCode"] = AppPreferences.getPreferences().getString("userCode", null).toString()
        hashMap["longitude"] = "0.0"
        hashMap["registrationId"] = scno
        // The result is observed with viewLifecycleOwner, so callbacks stop when the view is
        // destroyed and requireView() has a view inside them. The material lists and totals are
        // fields that this handler resets, then appends to and sums.
        viewModel.nscEstimationApprovalUserDetails(hashMap).observe(viewLifecycleOwner) {
            // Any exception in the success path, including each !! below, is caught and shown in an alert.
            // Fields set before the failure keep their values, and the rest keep their layout
            // defaults. The progress bar is already hidden by then.
            try {

                // Everything below up to the failure branch runs only for a successful response.
                if (it.isSuccessful) {
                    // All four sections are cleared before any parsing. A section whose list
                    // arrives empty therefore contributes 0.0 to every total.
                    centralizedDataList.clear()
                    centralizedDataTotalList.clear()
                    centralizedDataTotal = 0.0
                    decentralizedDataList.clear()
                    decentralizedDataTotalList.clear()
                    decentralizedDataTotal = 0.0
                    labourMaterialList.clear()
                    labourMaterialTotalList.clear()
                    labourMaterialTotal = 0.0
                    receivedBackDataList.clear()
                    receivedBackMaterialTotalList.clear()
                    receivedBackMaterialTotal = 0.0
                    adjustamt = 0.0
                    progress_dialog.visibility = View.GONE
                    // mainCL is made visible only here, so on failure it stays as the layout
                    // defines it.
                    requireView().findViewById<ConstraintLayout>(R.id.mainCL).visibility = View.VISIBLE
                    // toString() on a nullable value gives the text "null", so a missing field
                    // shows "null" rather than blank.
                    tv_applicantname_estimationApproval_nsc.text = it.body()?.applicantName.toString()
                    tv_category_estimation_nsc.text =
                        it.body()?.mainCategoryCode.toString() + ' ' + it.body()?.mainCategoryName.toString()
                    tv_supplyType_estimation_nsc.text =
                        it.body()?.subCategoryName.toString() + '(' + it.body()?.subCategoryCode.toString() + ')'
                    tv_estimationNo_nsc_estimation.text = it.body()?.estimationNo.toString()
                    tv_nameOfEstimate_nsc_estimation.text = it.body()?.estimateName.toString()
                    // Assigned without toString(), so a null registrationNumber leaves the view
                    // empty instead of showing "null".
                    tv_registrationNo_estimation_nsc.text = it.body()?.registrationNumber

                    // The text is contractedLoad, a space, metric, a slash and phase. A null
                    // contractedLoad throws, and the outer catch skips every later field.
                    tv_load_Phase_estimationApproval_nsc.text =
                        it.body()?.contractedLoad!!.toString() + ' ' + it.body()?.metric.toString() + '/' + it.body()?.phase.toString()

                    // This inner try makes the supply rows optional: a failure here is swallowed,
                    // and the rows may stay visible with partly filled text.
                    try {
                        // The comparison is case-sensitive; any other typeCode leaves both supply
                        // rows as the layout defines them.
                        if (it.body()!!.typeCode.equals("TSC")) {
                            val supplyDurationView = requireView().findViewById<TextView>(R.id.tv_supplyDuration_View)
                            requireView().findViewById<LinearLayout>(R.id.ll_supplyDuration_ViewFast).visibility =View.VISIBLE

                            requireView().findViewById<LinearLayout>(R.id.ll_supplyReqDate_ViewFast).visibility =View.VISIBLE
                            // Shows the duration followed by " Days".
                            supplyDurationView.text = "${it.body()!!.supplyReqDuration} Days"

                            val sdt = it.body()!!.supplyReqDt.toString()

                            // Keeps the first 10 characters, the yyyy-MM-dd part. A shorter
                            // value, including the text "null", throws here, and the inner catch
                            // then skips the rest of this block only.
                            val sSupply = sdt.substring(0, 10)

                            // Parses only the yyyy-MM-dd prefix.
                            val createdDate1 = SimpleDateFormat("yyyy-MM-dd")
                            val mCreatedDate1: Date = createdDate1.parse(sSupply)

                            // No Locale is given, so the MMM month abbreviation follows the
                            // device's default locale.
                            val createDt1 = SimpleDateFormat("dd-MMM-yyyy")
                            val finalCreateDate1: String = createDt1.format(mCreatedDate1)
                            val supplyReqDateView = requireView().findViewById<TextView>(R.id.tv_supplyReqDate_View)
                            supplyReqDateView.text = finalCreateDate1.toString()
                        }
                    } catch (e: Exception){

                    }
                    // A null body or a null registeredOn makes the !! throw into the outer catch.
                    // Of the nested checks, only a non-empty value reaches the parsing branch.
                    if (it.body()?.registeredOn?.isEmpty()!!) {
                        tv_registeredOn_estimation_nsc.text =""
                    } else {
                        if(it.body()?.registeredOn != ""){
                            if (it.body()?.registeredOn?.isEmpty()!!) {
                                tv_registeredOn_estimation_nsc.text ="" }
                            else {
                                val scheduledate = it.body()?.registeredOn
                                // Takes 11 characters, the yyyy-MM-dd part plus one more.
                                // DateFormat.parse reads from the start and ignores trailing text,
                                // so the extra character does no harm. A value shorter than 11
                                // characters throws, and the outer catch skips every later field.
                                val sSchDate = scheduledate!!.substring(0, 11)
                                val schedulecreatedDate = SimpleDateFormat("yyyy-MM-dd")
                                val schedulemCreatedDate: Date = schedulecreatedDate.parse(sSchDate)
                                val schedulecreateDt = SimpleDateFormat("dd-MMM-yyyy")
                                val schedulefinalCreateDate: String = schedulecreateDt.format(schedulemCreatedDate)
                                Log.d("te_registerDate", schedulefinalCreateDate.toString())
                                tv_registeredOn_estimation_nsc.text = schedulefinalCreateDate
                            }
                        }else{
                            tv_registeredOn_estimation_nsc.text =""
                        }
                    }

                    // A null rbmFlag is not equal to "Y", so it gets the "Not Checked" hint.
                    if(it.body()?.rbmFlag.equals("Y"))
                    {
                        requireView().findViewById<TextInputLayout>(R.id.textField_receivedBackCharge_estimateReport)
                            .hint="( Checked ) Received Back Charges to Consumer"

                    }else{
                        requireView().findViewById<TextInputLayout>(R.id.textField_receivedBackCharge_estimateReport)
                            .hint="( Not Checked ) Received Back Charges to Consumer"

                    }

                    // Same date handling as registeredOn, including the 11-character substring and
                    // the abort on short or null values.
                    if (it.body()?.estimatedOn?.isEmpty()!!) {
                        tv_estimateDate_nsc_estimation.text =""
                    } else {
                        if(it.body()?.estimatedOn != ""){
                            if (it.body()?.estimatedOn?.isEmpty()!!) {
                                tv_estimateDate_nsc_estimation.text =""
                            } else {
                                // The raw value is kept in statusDate before it is cut and
                                // reformatted.
                                statusDate = it.body()?.estimatedOn as String
                                val sSchDate = statusDate.substring(0, 11)
                                val schedulecreatedDate = SimpleDateFormat("yyyy-MM-dd")
                                val schedulemCreatedDate: Date = schedulecreatedDate.parse(sSchDate)
                                val schedulecreateDt = SimpleDateFormat("dd-MMM-yyyy")
                                val schedulefinalCreateDate: String = schedulecreateDt.format(schedulemCreatedDate)
                                Log.d("te_registerDate", schedulefinalCreateDate.toString())
                                tv_estimateDate_nsc_estimation.text = schedulefinalCreateDate
                            }
                        }else{
                            tv_estimateDate_nsc_estimation.text =""
                        }



                    }
                    // A null utilityCost throws into the outer catch. A null consumerCost on the
                    // next line just shows "null".
                    requireView().findViewById<TextInputEditText>(R.id.et_utilityCost_estimateReport).setText(it.body()?.utilityCost!!.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_consumerCost_estimateReport).setText(it.body()?.consumerCost.toString())

                    // Both conditions test the same thing. A null list throws at the !!, and an
                    // empty list skips the block, leaving the RecyclerView and tv_totalCM as they
                    // were.
                    if ((it.body()?.centralizemMaterials!!.isNotEmpty()) || (it.body()?.centralizemMaterials!!.size>0)) {

                        for (i in 0 until it.body()?.centralizemMaterials!!.size) {

                            centralizedDataList.add(it.body()?.centralizemMaterials!![i])
                            // The total is converted through its text, so any value whose text is
                            // a number works. A null or non-numeric total throws
                            // NumberFormatException into the outer catch.
                            val cent_Total:Double =(it.body()?.centralizemMaterials!![i].total).toString().toDouble()

                            centralizedDataTotalList.add(cent_Total)

                        }

                        Log.d("test_centralized", centralizedDataList.toString())
                        centralize_RV_nsc_estimation.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        centralizedAdapter = estimationApprovalcentralizedAdapter(requireContext(), centralizedDataList)
                        centralize_RV_nsc_estimation.adapter = centralizedAdapter
                        Log.d("test_centralized", centralizedDataList.toString())
                        // Each pass recomputes the same sum, so the result equals a single sum()
                        // call. For example, totals 100.0 and 250.5 give 350.5.
                        for(centTotal in centralizedDataTotalList)
                        {
                            centralizedDataTotal = centralizedDataTotalList.sum()
                        }
                        val centralizedTotalView = requireView().findViewById<TextView>(R.id.tv_totalCM)
                        // The Double is concatenated unrounded, for example "TOTAL :350.5". Values
                        // of ten million or more print in exponent form, such as "TOTAL :1.0E7".
                        centralizedTotalView.text ="TOTAL :"+centralizedDataTotal

                    }

                    // Same per-item parse, adapter setup and summing as the centralized section,
                    // written to tv_totalDM.
                    if ((it.body()?.deCentralizemMaterials!!.isNotEmpty()) || (it.body()?.deCentralizemMaterials!!.size>0)) {

                        for (i in 0 until it.body()?.deCentralizemMaterials!!.size) {

                            decentralizedDataList.add(it.body()?.deCentralizemMaterials!![i])
                            val decen_total: Double =(it.body()?.deCentralizemMaterials!![i].total).toString().toDouble()
                            decentralizedDataTotalList.add(decen_total)
                        }

                        Log.d("test_decentralized", decentralizedDataList.toString())
                        deCentralize_RV_nsc_estimation.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        decentralizedAdapter = estimationApprovalDecentralizedAdapter(requireContext(), decentralizedDataList)
                        deCentralize_RV_nsc_estimation.adapter = decentralizedAdapter

                        for(decenTotal in decentralizedDataTotalList)
                        {
                            decentralizedDataTotal = decentralizedDataTotalList.sum()
                        }
                        val decentralizedTotalView = requireView().findViewById<TextView>(R.id.tv_totalDM)
                        decentralizedTotalView.text ="TOTAL :"+decentralizedDataTotal
                    }

                    // Same steps for labour materials, summed into labourMaterialTotal and written
                    // to tv_Total_dismantling.
                    if ((it.body()?.labourMaterials!!.isNotEmpty()) || (it.body()?.labourMaterials!!.size>0)) {

                        for (i in 0 until it.body()?.labourMaterials!!.size) {

                            labourMaterialList.add(it.body()?.labourMaterials!![i])
                            val labourTotal: Double =(it.body()?.labourMaterials!![i].total).toString().toDouble()
                            labourMaterialTotalList.add(labourTotal)
                        }

                        dismantling_RV_nsc_estimation.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        labourMaterialAdapetr = estimationLabourMaterialAdapter(requireContext(), labourMaterialList)
                        dismantling_RV_nsc_estimation.adapter = labourMaterialAdapetr

                        for(labourTotal in labourMaterialTotalList)
                        {
                            labourMaterialTotal = labourMaterialTotalList.sum()
                        }
                        val labourTotalView = requireView().findViewById<TextView>(R.id.tv_Total_dismantling)
                        labourTotalView.text ="TOTAL :"+labourMaterialTotal
                    }

                    // Same steps for received-back materials. Their sum goes to the received-back
                    // charge and to the deductions, never to allTotal.
                    if ((it.body()?.receivedBackMaterials!!.isNotEmpty()) || (it.body()?.receivedBackMaterials!!.size>0)) {

                        for (i in 0 until it.body()?.receivedBackMaterials!!.size) {

                            receivedBackDataList.add(it.body()?.receivedBackMaterials!![i])
                            val receivedBackTT: Double =(it.body()?.receivedBackMaterials!![i].total).toString().toDouble()
                            receivedBackMaterialTotalList.add(receivedBackTT)
                        }

                        receivedBack_RV_nsc_estimation.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        receivedBackAdapter = receivedBackMaterialAdapter(requireContext(), receivedBackDataList)
                        receivedBack_RV_nsc_estimation.adapter = receivedBackAdapter


                        for(receivedBackTototal in receivedBackMaterialTotalList)
                        {
                            receivedBackMaterialTotal = receivedBackMaterialTotalList.sum()
                        }
                        val receivedBackTotalView = requireView().findViewById<TextView>(R.id.tv_Total_receivedBAck)
                        receivedBackTotalView.text ="TOTAL :"+receivedBackMaterialTotal

                    }

                    // Received-back totals are not part of allTotal.
                    allTotal = decentralizedDataTotal + centralizedDataTotal + labourMaterialTotal
                    // The contingency charge is taken as sent, not computed here. A null value
                    // throws into the outer catch.
                    contigencyCharge = it.body()?.contigencyChrg!!
                    Log.d("nnnn_total", allTotal.toString())


                    requireView().findViewById<TextInputEditText>(R.id.et_Centralized).setText(centralizedDataTotal.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_Decentralized).setText(decentralizedDataTotal.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_LabourMaterial).setText(labourMaterialTotal.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_contingencyCharge_estimateReport).setText(it.body()?.contigencyChrg.toString())
                    requireView().findViewById<TextInputEditText>(R.id.et_15_percentage_charge_estimateReport).setText(it.body()?.centageCharges.toString())

                    // Any value other than "N", including null, gets the "(Y)" hint.
                    if (it.body()?.centageChargesFlag.equals("N")) {
                        requireView().findViewById<TextInputLayout>(R.id.textField_15_percentage_charge_estimateReport)
                            .hint = " 15% Centage Charges (N)"
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.textField_15_percentage_charge_estimateReport)
                            .hint = " 15% Centage Charges (Y)"
                    }
                    // A null serviceTax throws this NullPointerException, and the outer catch
                    // shows its message in an alert.
                    val serviceT = (it.body()?.serviceTax ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Double")).toString().toDouble()
                    Log.d("nnnn_serviceTax", serviceT.toString())
                    centChrge = (it.body()?.centageCharges ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Double")).toString().toDouble()
                    Log.d("nnnn_centagechrge", centChrge.toString())
                    // The cess is only displayed and does not enter subtotal B, the grand total or
                    // the net total.
                    if(allTotal > 0.0) {
                        // 1% labour cess, rounded to two decimals
                        val labourCessBase = centChrge + contigencyCharge + centralizedDataTotal
                        // Rounds 1% of the base to two decimals. For example, centChrge 1500,
                        // contingency 300 and a centralized total of 8000 give a base of 9800, and
                        // round(9800.0) / 100 = 98.0.
                        val labourCess: Double = Math.round(0.01 * (labourCessBase) * 100).toDouble() / 100
                        requireView().findViewById<TextInputEditText>(R.id.et_LabourCess_Chrge)
                            .setText(labourCess.toString())
                    }else{
                        requireView().findViewById<TextInputEditText>(R.id.et_LabourCess_Chrge)
                            .setText("0.0")
                    }

                   // The zero case shows "0", while the other zero defaults in this handler show
                   // "0.0".
                   if(receivedBackMaterialTotal>0.0){

                     requireView().findViewById<TextInputEditText>(R.id.et_receivedBackCharge_estimateReport).setText(receivedBackMaterialTotal.toString())
                  }else{
                       requireView().findViewById<TextInputEditText>(R.id.et_receivedBackCharge_estimateReport).setText("0")
                   }
                    // With flag2 "S", service tax is part of subtotal B. For example, allTotal
                    // 10000, contingency 300, service tax 180 and centage 1500 give subtotal B
                    // 10480 and a grand total of 11980.
                    if(it.body()?.flag2.equals("S")){

                        requireView().findViewById<TextInputLayout>(R.id.textField_contingencyCharge_estimateReport).hint = "3% Contingency Charges on (A+A1)"
                        subtotalB = contigencyCharge + allTotal + serviceT
                        // Two-decimal rounding: 10480.456 times 100 is 1048045.6, which rounds to
                        // 1048046, and dividing by 100 gives 10480.46.
                        val sub_B : Double = Math.round((subtotalB) * 100.0).toDouble()/100

                        grandTotal = subtotalB + centChrge

                        val GrandTotal :Double = Math.round((grandTotal) * 100.0).toDouble()/100


                        if(it.body()?.adjustAmt!!.isNotEmpty()){

                            adjustamt = it.body()?.adjustAmt!!.toDouble()
                            // The shown deduction is the adjustment plus the received-back total.
                            val totalded = adjustamt + receivedBackMaterialTotal
                            requireView().findViewById<TextInputEditText>(R.id.et_deduction_estimateReport).setText(totalded.toString())
                        }else{
                            // When adjustAmt is empty this field shows 0.0, but netTotal below
                            // still subtracts receivedBackMaterialTotal.
                            requireView().findViewById<TextInputEditText>(R.id.et_deduction_estimateReport).setText("0.0")
                        }
                        requireView().findViewById<TextInputEditText>(R.id.et_subTotal_B_estimateReport).setText(sub_B.toString())
                        requireView().findViewById<TextInputEditText>(R.id.et_grandTotal_estimateReport).setText(GrandTotal.toString())
                    }else{

                        // Without flag2 "S", subtotal B leaves out service tax, which is added to
                        // the grand total instead. With the same numbers as above, subtotal B is
                        // 10300 and the grand total is still 11980.
                        requireView().findViewById<TextInputLayout>(R.id.textField_contingencyCharge_estimateReport).hint = "3% Contingency Charges on (A)"
                        subtotalB = allTotal + contigencyCharge
                        val sub_B : Double = Math.round((subtotalB) * 100.0).toDouble()/100

                        grandTotal = subtotalB + centChrge + serviceT

                        val GrandTotal :Double = Math.round((grandTotal) * 100.0).toDouble()/100

                        if(it.body()?.adjustAmt!!.isNotEmpty()){

                            adjustamt = it.body()?.adjustAmt!!.toDouble()
                            val totalded = adjustamt + receivedBackMaterialTotal
                            requireView().findViewById<TextInputEditText>(R.id.et_deduction_estimateReport).setText(totalded.toString())
                        }else{
                            requireView().findViewById<TextInputEditText>(R.id.et_deduction_estimateReport).setText("0.0")
                        }
                        requireView().findViewById<TextInputEditText>(R.id.et_subTotal_B_estimateReport).setText(sub_B.toString())
                        requireView().findViewById<TextInputEditText>(R.id.et_grandTotal_estimateReport).setText(GrandTotal.toString())
                    }

                    // Uses the unrounded grand total. roundToInt rounds halves upward, so 11980
                    // minus (200 + 450.6) = 11329.4 shows "11329", and 11329.5 would show "11330".
                    netTotal = grandTotal-(adjustamt + receivedBackMaterialTotal)
                    requireView().findViewById<TextInputEditText>(R.id.et_netTotal_estimateReport).setText(netTotal.roundToInt().toString())
                } else {
                    // For an unsuccessful response, only the progress bar is hidden; no field is
                    // filled.
                    progress_dialog.visibility = View.GONE

                    // Shows the body's accountNo when there is one; otherwise shows the response
                    // code and message joined by a space.
                    AlertDialogUtils.showAlert(it.body()?.accountNo ?: (it.code().toString() + " " + it.message()), requireContext())
                }
            } catch (e: Exception) {
                // Shows the exception message, or its toString() when the message is null.
                AlertDialogUtils.showFailedAlert(requireContext(), e.message ?: e.toString())
            }
        }
        // Runs independently of the response observer, so a transport error ends in this alert
        // instead of the response handler.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // The value is cleared first, so a new view that re-observes does not receive and
                // show the same message again. The null it sets triggers this observer once more,
                // and the empty check skips it.
                viewModel.errorMessage.value = null

                progress_dialog.visibility = View.GONE

                AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
            }
        }
    }

    /**
     * Must run before any handler touches the lateinit views; a missing id would surface only
     * later as a null view.
     */
    private fun initView(view: View) {
        headerText =view.findViewById(R.id.header_text)
        progress_dialog =view.findViewById(R.id.progress_dialog)
        tv_applicantname_estimationApproval_nsc =view.findViewById(R.id.tv_applicantname_estimationApproval_nsc)
        tv_registrationNo_estimation_nsc =view.findViewById(R.id.tv_registrationNo_estimationApproval_nsc)
        // The same id as tv_load_Phase_estimationApproval_nsc below, so both fields refer to one
        // TextView.
        tv_load_Phase_estimation_nsc =view.findViewById(R.id.tv_load_Phase_estimationApproval_nsc)
        tv_registeredOn_estimation_nsc =view.findViewById(R.id.tv_registeredOn_estimationApproval_nsc)
        tv_category_estimation_nsc =view.findViewById(R.id.tv_category_estimationApproval_nsc)
        tv_supplyType_estimation_nsc =view.findViewById(R.id.tv_supplyType_estimationApproval_nsc)
        tv_estimationNo_nsc_estimation =view.findViewById(R.id.tv_estimationNo_nsc_estimation)
        tv_estimateDate_nsc_estimation =view.findViewById(R.id.tv_estimateDate_nsc_estimation)
        tv_sanctionNo_nsc_estimation =view.findViewById(R.id.tv_sanctionNo_nsc_estimation)
        tv_sanctionDate_nsc_estimation =view.findViewById(R.id.tv_sanctionDate_nsc_estimation)
        tv_nameOfEstimate_nsc_estimation =view.findViewById(R.id.tv_nameOfEstimate_nsc_estimation)
        centralize_RV_nsc_estimation =view.findViewById(R.id.centralize_RV_nsc_estimation)
        deCentralize_RV_nsc_estimation =view.findViewById(R.id.deCentralize_RV_nsc_estimation)
        dismantling_RV_nsc_estimation =view.findViewById(R.id.dismantling_RV_nsc_estimation)
        receivedBack_RV_nsc_estimation =view.findViewById(R.id.receivedBack_RV_nsc_estimation)
        tv_load_Phase_estimationApproval_nsc =view.findViewById(R.id.tv_load_Phase_estimationApproval_nsc)
        
    }
}
