/*
 * Shows one inspection record as a read-only report, filling rows only for the values the server
 * returned. onCreateView inflates the layout, binds the view fields through initView, builds a
 * MeteringVM from a MetringRepo over the MyApi instance, shows the spinner and then calls
 * getInspectionDetails. That method sends a request map built from saved preferences and the
 * "scno" and "InspectionId" arguments, and observes the reply: on success it formats values and
 * reveals layout rows; on failure it shows a failed alert. A second observer on errorMessage hides
 * the spinner and shows an alert. The fields must be bound and viewModel set before
 * getInspectionDetails runs, because its observers write to them.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.InspectionFast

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
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.network.MyApi
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Fragment that reads one inspection for the arguments it is given and does no editing; all data
 * arrives through viewModel and lands in the view fields below.
 */
class InspectionDetailsFastFragment : Fragment() {
    /**
     * Assigned in onCreateView before getInspectionDetails is called; getInspectionDetails reads
     * both nscInspectionDetails and errorMessage from it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MeteringVM
    /**
     * The view fields from here to main_layout are bound in initView; the response observer then
     * writes text into them or into rows looked up with requireView().
     */
    lateinit var tv_registeredOndate_nsc_inspection: TextView
    lateinit var tv_consumerName_nsc_inspection: TextView
    lateinit var tv_nsc_registrationNo_inspection: TextView
    lateinit var tv_nsc_load_inspection: TextView
    lateinit var tv_category_nsc_inspection: TextView
    lateinit var tv_supplyType_nsc_inspection: TextView
    lateinit var tv_ConnectionLoadAtPremise_nsc: TextView
    lateinit var tv_NameSite_nsc: TextView
    lateinit var tv_installationSite_nsc: TextView
    lateinit var tv_WiringNature_nsc: TextView
    lateinit var tv_IsApplicationBelong_nsc: TextView
    lateinit var tv_BookNoOfMohalla_nsc: TextView
    lateinit var tv_GroupOfBookNo_nsc: TextView
    lateinit var tv_DistanceFromPremise_nsc: TextView
    lateinit var tv_HVDSRequired_nsc: TextView
    lateinit var tv_DistributionTranformerCapacity_nsc: TextView
    lateinit var tv_DistributionTranformerContractedLoad_nsc: TextView
    lateinit var tv_DistributionTranformerMaxConnLoad_nsc: TextView
    lateinit var tv_DistributionTranformerMaxCurrentLoad_nsc: TextView
    lateinit var tv_IdentificationNum_nsc: TextView
    lateinit var tv_NrwrkType_nsc: TextView
    lateinit var tv_ConnectionOverload_nsc: TextView
    lateinit var tv_AnyDefects_nsc: TextView
    lateinit var tv_OutstandingDue_nsc: TextView
    lateinit var tv_ShuntCapacitor_nsc: TextView
    lateinit var tv_EarthingCompleted_nsc: TextView
    lateinit var tv_InsulationResistancePhase_1_nsc: TextView
    lateinit var tv_InsulationResistancePhase_2_nsc: TextView
    lateinit var tv_InsulationResistancePhase_3_nsc: TextView
    lateinit var tv_SolarHeaterCapacity_nsc: TextView
    lateinit var tv_SurveyStatus_nsc: TextView
    lateinit var tv_Remarks_nsc: TextView
    lateinit var tv_houseNo_nsc_inspection: TextView
    lateinit var tv_streetName_nsc_inspection: TextView
    lateinit var tv_colony_nsc_inspection: TextView
    lateinit var tv_district_nsc_inspection: TextView
    lateinit var tv_ResidencePhone_nsc_inspection: TextView
    lateinit var tv_Mobile_nsc_inspection: TextView
    /**
     * Made visible in onCreateView and hidden by the success branch, the failure branch and the
     * errorMessage observer.
     */
    lateinit var progress_circular_nsc_inspection: ProgressBar
    lateinit var headerText: TextView
    lateinit var tv_DifferenceOfOverheadOrUndergroundLength_nsc: TextView
    lateinit var tv_OverheadOrUndergroundLength_nsc: TextView
    lateinit var tv_DistributionTranformerNumber_nsc: TextView
    lateinit var tv_BUildingIdPremise_nsc: TextView
    lateinit var tv_ServiceLineDesired_nsc: TextView
    lateinit var tv_LeftOutPocket_nsc: TextView
    lateinit var tv_NtwrkExtnsnRequired_nsc: TextView
    lateinit var tv_DTRCapacity_nsc: TextView
    lateinit var tv_DistributionTranformerName_nsc: TextView
    lateinit var tv_LengthExtnsionOfDistributionMain_nsc: TextView
    lateinit var tv_DiffernceServiceLineDesired_nsc: TextView
    lateinit var tv_amtDeposit_nsc: TextView
    lateinit var tv_fullDepostWork_nsc: TextView
    lateinit var tv_estimatePckgNo_nsc: TextView
    lateinit var tv_isMtrRequired_nsc: TextView
    lateinit var tv_ntwrkIdenfication_nsc: TextView
    /**
     * Stays in the layout's own visibility until a response passes the SUCCESS check, which sets
     * it to VISIBLE.
     */
    lateinit var main_layout : ConstraintLayout

    var vDistHMLine = ""
    var vDistuHMLine = ""
    /**
     * Steps run in a fixed order: inflate, bind fields, build the view model, set the title, show
     * the spinner, then start the request, since each step uses what the earlier ones set.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.nsc_inspection_details_fragment, container, false)

        // Binding must come before getInspectionDetails, whose callbacks assign text and
        // visibility to these lateinit fields.
        initView(view)
        // The repository wraps the shared API instance, and the factory passes that repository to
        // MeteringVM, which ViewModelProvider cannot build without it.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, so ViewModelProvider returns the same MeteringVM while the
        // fragment's ViewModelStore lives, for example across a rotation.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        // Set screen title
        headerText.text = "Inspection Report"

        // Retrieve arguments
        val scno = arguments?.getString("scno", "").toString()
        val inspectionId = arguments?.getString("InspectionId", "").toString()

        // Show loading progress
        progress_circular_nsc_inspection.visibility = View.VISIBLE

        // Fetch inspection details from API
        getInspectionDetails()

        // The data is not shown yet at this point; the observers registered in
        // getInspectionDetails fill the view later.
        return view
    }

    /**
     * Fetch and display inspection details for a given SCNO & InspectionId.
     * Populates UI fields dynamically with validations before displaying.
     */
    private fun getInspectionDetails() {
        // Every value is a String: a preference missing from AppPreferences comes back as null,
        // and toString() then sends the text "null". Coordinates are sent as a fixed "0.0".
        // registrationId comes from the "scno" argument and inspId from "InspectionId"; if the
        // fragment has no arguments at all, both become "null" the same way.
        val inspectionRequest = HashMap<String, String>().apply {
            put("appReleaseId", Constants.releaseId)
            put("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
            put("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
            put("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())
            put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
            put("latitude", "0.0")
            put("longitude", "0.0")
            put("registrationId", arguments?.getString("scno", "").toString())
            put("inspId", arguments?.getString("InspectionId", "").toString())
            put("userCode", AppPreferences.preferences.getString("userCode", null).toString())
        }


        // The callback runs on the main thread and only while the view lifecycle is active, which
        // is after onCreateView has returned the view, so requireView() inside it resolves to the
        // inflated layout.
        viewModel.nscInspectionDetails(inspectionRequest).observe(viewLifecycleOwner) { it ->
            try {

                // All three must hold: a non-null response, a Retrofit 2xx status and a body whose
                // STATUS is exactly "SUCCESS". A null body fails the last test, so inside this
                // branch the body is non-null and the later !! on inspectionRes holds.
                if (it != null && it.isSuccessful && it.body()?.STATUS.equals("SUCCESS")) {
                    // Read once here and used for every row below.
                    val inspectionRes = it.body()
                    progress_circular_nsc_inspection.visibility = View.GONE
                    main_layout.visibility = View.VISIBLE

                    // The first ten characters of registeredOn are taken as year-month-day,
                    // parsed, and shown as day, short month name and year. A null or shorter value
                    // throws here, and the outer catch shows an alert with the exception message;
                    // every row below is then left unfilled.
                    var registerDate = inspectionRes?.registeredOn
                    registerDate = registerDate?.substring(0, 10)
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                    val date: Date = inputFormat.parse(registerDate)

                    // With no Locale argument, SimpleDateFormat spells the month name in the
                    // device's default locale.
                    val newRegister = SimpleDateFormat("dd-MMM-yyyy")
                    val finalDate: String = newRegister.format(date)
                    tv_registeredOndate_nsc_inspection.text = finalDate
                    // These plain assignments copy nullable fields straight into the views; a null
                    // here leaves the view empty.
                    tv_consumerName_nsc_inspection.text = inspectionRes?.applicantName
                    tv_nsc_registrationNo_inspection.text = inspectionRes?.registrationNumber
                    // Kotlin's nullable string plus prints a missing part as "null", so a null
                    // code or name appears as that text beside the other part.
                    tv_category_nsc_inspection.text = inspectionRes?.mainCategoryCode + "   " + inspectionRes?.mainCategoryName
                    tv_district_nsc_inspection.text = inspectionRes?.district
                    tv_Mobile_nsc_inspection.text = inspectionRes?.applicatMobile
                    // Example: contractedLoad 5 and phase 3 give "5 KW /3".
                    tv_nsc_load_inspection.text = inspectionRes?.contractedLoad.toString() + " KW /" + inspectionRes?.phase
                    // Shown as name followed by code in brackets, for example a name "Domestic"
                    // with code "D1" gives "Domestic(D1)".
                    tv_supplyType_nsc_inspection.text = inspectionRes?.subCategoryName+"("+inspectionRes?.subCategoryCode+")"
                    // Load and its unit are joined with one space, for example 7 and "KW" give "7
                    // KW".
                    tv_ConnectionLoadAtPremise_nsc.text = inspectionRes?.connectedLoad.toString() + " " + inspectionRes?.metric

                    // These four answers are copied as the server sends them, without a null
                    // check.
                    tv_NameSite_nsc.text = inspectionRes?.isNameAddCorrect
                    tv_installationSite_nsc.text = inspectionRes?.isInstalled
                    tv_WiringNature_nsc.text = inspectionRes?.isAnyrisk
                    tv_IsApplicationBelong_nsc.text = inspectionRes?.projectArea

                    tv_BookNoOfMohalla_nsc.text = inspectionRes?.bookcode
                    tv_GroupOfBookNo_nsc.text = inspectionRes?.grp
                    // The distance is shown with a unit suffix, for example 35 gives "35 Meters".
                    tv_DistanceFromPremise_nsc.text = inspectionRes?.vDistance.toString()+" Meters"
                    // The ST-only supply rows sit in their own try, so a bad supply date cannot
                    // stop the rest of the report; the rows made visible before a failing step
                    // stay visible with whatever text they already hold.
                    try{
                        // Only type "ST" shows the supply duration and requested date rows.
                        if(inspectionRes!!.typeCode =="ST"){
                            requireView().findViewById<LinearLayout>(R.id.ll_supplyDuration_ViewInspection).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.ll_supplyReqDate_ViewInspection).visibility = View.VISIBLE
                            // Duration is shown in days, for example 30 gives "30 Days".
                            requireView().findViewById<TextView>(R.id.tv_supplyDuration_ViewInspection).text = inspectionRes.supplyReqDuration.toString() + " Days"
                            var dateString = inspectionRes?.supplyReqDt.toString()

                            // DateFormat.parse(String) reads from the start and ignores text after
                            // a full match, so the eleventh character here does not change the
                            // parsed date.
                            dateString = dateString.substring(0, 11)
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            val date: Date = inputFormat.parse(dateString)
                            val newRegister = SimpleDateFormat("dd-MMM-yyyy")
                            val finalDate: String = newRegister.format(date)
                            requireView().findViewById<TextView>(R.id.tv_supplyReqDate_ViewInspection).text = finalDate
                        }
                    }
                    catch (e: Exception){

                    }
                    // ST records hide these eleven rows here. Since this runs before the checks
                    // further down, a later non-empty typeOfNetwork, shuntCap, phase resistance or
                    // solarCapacity still turns its row back on for ST.
                    if(inspectionRes!!.typeCode =="ST"){
                        requireView().findViewById<LinearLayout>(R.id.ll_installation).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_wiring).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_leftOutPocket).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_typeOfNetwork).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor_view).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_capacitor_view).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_earthing_view).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result1_view).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result2_view).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result3_view).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity_View).visibility = View.GONE
                    }
                    // Rows are revealed only when the value is neither null nor empty. Otherwise they
                    // keep the visibility set in the layout, so this fragment never hides a row
                    // that the layout shows.
                    if(!(inspectionRes?.buildingId).isNullOrEmpty()){
                        requireView().findViewById<LinearLayout>(R.id.ll_row19).visibility = View.VISIBLE
                        tv_BUildingIdPremise_nsc.text = inspectionRes?.buildingId
                    }

                    if (!(inspectionRes?.serviceLineDesired).isNullOrEmpty()) {
                        requireView().findViewById<LinearLayout>(R.id.ll_row20).visibility = View.VISIBLE
                        tv_ServiceLineDesired_nsc.text = inspectionRes?.serviceLineDesired
                    }

                    // For any type other than NSC or SN, the meter-required row appears when
                    // isMeterRequired has text; NSC and SN keep the layout's visibility for that
                    // row.
                    if (!(inspectionRes?.typeCode == "NSC" || inspectionRes?.typeCode == "SN")) {
                        if (!(inspectionRes?.isMeterRequired).isNullOrEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_row90).visibility = View.VISIBLE
                            tv_isMtrRequired_nsc.text = inspectionRes?.isMeterRequired
                        }
                    }

                    // Same reveal-if-present pattern for the network extension answer.
                    if (!(inspectionRes?.enhancedNetwork).isNullOrEmpty()) {
                        requireView().findViewById<LinearLayout>(R.id.ll_row25).visibility = View.VISIBLE
                        tv_NtwrkExtnsnRequired_nsc.text = inspectionRes?.enhancedNetwork
                    }

                    // LEC always gets the higher-capacity wording. TPC gets it only when
                    // isServicelineReq() is non-empty. For TPC a null value counts as empty.
                    var isValidLine = false
                    if (inspectionRes?.typeCode == "LEC") {
                        isValidLine = true
                    } else if (inspectionRes?.typeCode == "TPC" && !inspectionRes?.isServicelineReq.isNullOrEmpty()) {
                        isValidLine = true
                    }
                    // Both the question label and the answer view are rewritten. For types that
                    // match no branch, such as NSC, both keep the layout's text.
                    if (isValidLine == true) {

                        requireView().findViewById<TextView>(R.id.isLineChanged).text = "Is Service Line Required to be changed by the higher Capacity line?"
                        requireView().findViewById<TextView>(R.id.tv_isLineReplaceByHigher_nsc).text = inspectionRes?.isServicelineReq
                    } else if (inspectionRes?.typeCode == "LRC" && inspectionRes?.isServicelineReq!!.length > 0) {
                        // LRC gets the lower-capacity wording instead, only when isServicelineReq
                        // has text.
                        requireView().findViewById<TextView>(R.id.isLineChanged).text = "Is Service Line Required to be changed by the Lower Capacity line?"
                        requireView().findViewById<TextView>(R.id.tv_isLineReplaceByHigher_nsc).text = inspectionRes?.isServicelineReq
                    }
                    // The whole row-93 block sits in its own try, so any failure in it skips only
                    // this row and the rest of the report still fills.
                    try {
                        if ((inspectionRes?.vDistHMLine).toString().length != 0 && (inspectionRes?.vDistuHMLine).toString().length != 0) {
                            requireView().findViewById<LinearLayout>(R.id.ll_row93).visibility = View.VISIBLE
                            try {
                                var result: Double? = null
                                // The sum works only if both values read as decimal numbers.
                                // Otherwise the inner catch hides row 93 again. For example,
                                // 120.0 and 80.0 show "200.0 Meters".
                                result = inspectionRes?.vDistHMLine.toString().toDouble() + inspectionRes?.vDistuHMLine.toString().toDouble()
                                tv_LengthExtnsionOfDistributionMain_nsc.setText(result.toString() + " Meters")
                            }catch(e:Exception){
                                requireView().findViewById<LinearLayout>(R.id.ll_row93).visibility = View.GONE
                            }
                        }}catch(e:Exception){

                    }
                    // The block names inspectionRes explicitly rather than using the apply
                    // receiver. Its single try makes any exception end all later steps quietly, so
                    // rows revealed before the failure stay shown and everything after it stays as
                    // the layout left it.
                    inspectionRes.apply{
                        try{
                            // Transformer code and name are set every time, with no emptiness
                            // check.
                            tv_DistributionTranformerNumber_nsc.text = inspectionRes?.dtrCode
                            tv_DistributionTranformerName_nsc.text = inspectionRes?.dtrName

                            if (!(inspectionRes?.hvdsRequired).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row26).visibility = View.VISIBLE
                                tv_HVDSRequired_nsc.text = inspectionRes?.hvdsRequired
                            }
                            if (!(inspectionRes?.dtrCapacity).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row27).visibility = View.VISIBLE
                                tv_DTRCapacity_nsc.text = inspectionRes?.dtrCapacity
                            }

                            if (!(inspectionRes?.poleNum).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row51).visibility = View.VISIBLE
                                tv_IdentificationNum_nsc.text = inspectionRes?.poleNum
                            }

                            if (!(inspectionRes?.fdpAmount).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row97).visibility = View.VISIBLE
                                tv_amtDeposit_nsc.text = inspectionRes?.fdpAmount
                            }

                            if (!(inspectionRes?.fdpDetails).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row95).visibility = View.VISIBLE
                                tv_fullDepostWork_nsc.text = inspectionRes?.fdpDetails
                            }
                            if (!(inspectionRes?.fdpEstno).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row96).visibility = View.VISIBLE
                                tv_estimatePckgNo_nsc.text = inspectionRes?.fdpEstno
                            }
                            if (!(inspectionRes?.typeOfNetwork).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_typeOfNetwork).visibility = View.VISIBLE
                                tv_NrwrkType_nsc.text = inspectionRes?.typeOfNetwork
                            }

                            if (!(inspectionRes?.indentificationOfNetwork).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row94).visibility = View.VISIBLE
                                tv_ntwrkIdenfication_nsc.text = inspectionRes?.indentificationOfNetwork
                            }

                            // dtrMaxCurrent?.toString() stays null when the field is null, which
                            // keeps the row hidden; a value of 40 shows "40 AMPS".
                            if (!(inspectionRes?.dtrMaxCurrent?.toString()).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row39).visibility = View.VISIBLE
                                tv_DistributionTranformerMaxCurrentLoad_nsc.text = (inspectionRes?.dtrMaxCurrent).toString() + " AMPS"
                            }
                            // Same numeric pattern with a KVA suffix, for example 100 gives "100
                            // KVA".
                            if (!(inspectionRes?.transformerCapacity?.toString()).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row33).visibility = View.VISIBLE
                                tv_DistributionTranformerCapacity_nsc.text = (inspectionRes?.transformerCapacity).toString() + " KVA"
                            }

                            // Maximum connected load also gets " KVA", for example 63 gives "63
                            // KVA".
                            if (!(inspectionRes?.dtrMaxConnLoad?.toString()).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row35).visibility = View.VISIBLE
                                tv_DistributionTranformerMaxConnLoad_nsc.text = (inspectionRes?.dtrMaxConnLoad).toString() + " KVA"
                            }

                            // dtrMaxLoad is tested as text directly; a value of "25" shows "25
                            // KVA".
                            if (!(inspectionRes?.dtrMaxLoad).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row34).visibility = View.VISIBLE
                                tv_DistributionTranformerContractedLoad_nsc.text = (inspectionRes?.dtrMaxLoad.toString()) + " KVA"
                            }

                            if (!(inspectionRes?.typeCode == "NSC" && inspectionRes?.typeCode == "SN")) {
                            }
                            // Both network ages are shown in years, for example "12" gives "12
                            // Yrs".
                            if(!(inspectionRes?.networkPeriod).isNullOrEmpty()){
                                requireView().findViewById<LinearLayout>(R.id.ll_row98).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_ntwrkEstablishGIS_nsc).text = inspectionRes?.networkPeriod.toString()+" Yrs"
                            }
                            if(!(inspectionRes?.ageNetworkByUtility).isNullOrEmpty()){
                                requireView().findViewById<LinearLayout>(R.id.ll_row99).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_ntwrkEstablisby_nsc).text = inspectionRes?.ageNetworkByUtility.toString()+" Yrs"
                            }

                            // ll_capacitor_view may have been hidden for ST above; a non-empty
                            // shuntCap shows it again, with a Volts suffix.
                            if(!(inspectionRes?.shuntCap).isNullOrEmpty()){
                                requireView().findViewById<LinearLayout>(R.id.ll_capacitor_view).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_Capacitor_nsc).text = inspectionRes?.shuntCap.toString()+" Volts"
                            }
                            // Capacitor size gets a KVAR suffix, for example "5" gives "5 KVAR".
                            if(!(inspectionRes?.shuntCapSize).isNullOrEmpty()){
                                requireView().findViewById<LinearLayout>(R.id.ll_row102).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_ShuntCapacitorSize_nsc).text = inspectionRes?.shuntCapSize.toString()+" KVAR"
                            }

                            // The overload answer is shown as text, with no unit.
                            if(!(inspectionRes?.isDtrOverload).isNullOrEmpty()){
                                requireView().findViewById<LinearLayout>(R.id.ll_row53).visibility = View.VISIBLE
                                tv_ConnectionOverload_nsc.text = inspectionRes?.isDtrOverload
                            }

                            // solarCapacity is shown in litres, for example 200 gives "200 ltrs";
                            // this re-shows the row for ST as well.
                            if (!(inspectionRes?.solarCapacity?.toString()).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity_View).visibility = View.VISIBLE
                                tv_SolarHeaterCapacity_nsc.text = (inspectionRes?.solarCapacity).toString() +" ltrs"
                            }
                            // noOfAc is shown as a bare number without a unit.
                            if (!(inspectionRes?.noOfAc?.toString()).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row103).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_NoOfAC_nsc).text = (inspectionRes?.noOfAc).toString()
                            }
                            // Each phase reading has its own row and a "Mega Ohms" suffix, so a
                            // record can show one, two or three of them.
                            if (!(inspectionRes?.phase1EarthRes).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_result1_view).visibility = View.VISIBLE
                                tv_InsulationResistancePhase_1_nsc.text = (inspectionRes?.phase1EarthRes).toString() +" Mega Ohms"
                            }
                            if (!(inspectionRes?.phase2EarthRes).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_result2_view).visibility = View.VISIBLE
                                tv_InsulationResistancePhase_2_nsc.text = (inspectionRes?.phase2EarthRes).toString() +" Mega Ohms"
                            }
                            if (!(inspectionRes?.phase3EarthRes).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_result3_view).visibility = View.VISIBLE
                                tv_InsulationResistancePhase_3_nsc.text = (inspectionRes?.phase3EarthRes).toString() +" Mega Ohms"
                            }
                            // Survey status and the re-inspection reason have their own rows, each
                            // shown only when its value has text.
                            if (!(inspectionRes?.surveyStatus).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row62).visibility = View.VISIBLE
                                tv_SurveyStatus_nsc.text = inspectionRes?.surveyStatus
                            }

                            if (!(inspectionRes?.reasonReinspection).isNullOrEmpty()) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row63).visibility = View.VISIBLE
                                tv_Remarks_nsc.text = inspectionRes?.reasonReinspection
                            }
                            // Either length being non-empty shows row 28, written overhead first,
                            // for example 120 and 80 give "120 Meters/80 Meters". The same
                            // toString rule as above applies to a null side.
                            if ((inspectionRes?.vDistuHMLine).toString().length != 0 || (inspectionRes?.vDistHMLine).toString().length != 0) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row28).visibility = View.VISIBLE
                                tv_OverheadOrUndergroundLength_nsc.text =
                                    (inspectionRes?.vDistHMLine.toString() + " Meters/" + inspectionRes?.vDistuHMLine.toString() + " Meters")
                            }
                            // For types other than NSC and SN, row 100 is set to GONE here; NSC
                            // and SN keep the layout's visibility.
                            if (!(inspectionRes?.typeCode == "NSC" || inspectionRes?.typeCode == "SN")) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row100).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.tv_isEstimationREquired_nsc).text =
                                    inspectionRes?.estReqFlag
                            }
                            // Deposit rows 104 and 105 are shown only in the else branch, which is
                            // reached when vDistHMLine equals 0.
                            if (inspectionRes?.vDistHMLine != 0 && (inspectionRes?.vDistHMLine).toString().length != 0) {
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.ll_row104).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_DepositedByConsumer_nsc).text =
                                    inspectionRes?.isDcDeposited
                                requireView().findViewById<LinearLayout>(R.id.ll_row105).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_DevelopmntChargesSuff_nsc).text =
                                    inspectionRes?.isDcSufficient
                            }
                            // These four answers are always written; a null value shows as empty
                            // text.
                            tv_AnyDefects_nsc.setText(inspectionRes?.isSiteDefects)
                            tv_OutstandingDue_nsc.setText(inspectionRes?.isDuesOnPremise)
                            tv_ShuntCapacitor_nsc.setText(inspectionRes?.shuntCapacitorAvail)
                            tv_EarthingCompleted_nsc.setText(inspectionRes?.isEarthingCompleted)
                            // Rows 106 to 108 show when either amount has text. The total written
                            // for both "Yes" and "No" is additionalAmount plus receiptAmount as
                            // whole numbers, for example "500" and "1500" give 2000.
                            if ((inspectionRes?.receiptAmount).toString().length > 0 || (inspectionRes?.additionalAmount).toString().length > 0) {
                                requireView().findViewById<LinearLayout>(R.id.ll_row106).visibility = View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.ll_row107).visibility = View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.ll_row108).visibility = View.VISIBLE
                                // A value that is not a whole number, or a null one, makes
                                // parseInt or !! throw; the catch ends the block with rows 106 to
                                // 108 already visible.
                                if (inspectionRes?.isDcSufficient == "Yes") {
                                    // The amounts are added before any receipt text is set, so a
                                    // failed parse leaves the receipt number and date unset as
                                    // well.
                                    var amount = Integer.parseInt(inspectionRes?.additionalAmount!!) + Integer.parseInt(inspectionRes?.receiptAmount!!)
                                    requireView().findViewById<TextView>(R.id.tv_receiptNo_nsc).text = inspectionRes?.receiptNo
                                    requireView().findViewById<TextView>(R.id.tv_receiptDate_nsc).text = inspectionRes?.receiptDt
                                    requireView().findViewById<TextView>(R.id.tv_actualAmt_nsc).text = amount.toString()

                                } else if (inspectionRes?.isDcSufficient == "No") {
                                    // The "No" case also shows row 109, hides row 110 and lists
                                    // receipt and additional amounts separately; any other
                                    // isDcSufficient value shows rows 106 to 108 with no text
                                    // written.
                                    requireView().findViewById<LinearLayout>(R.id.ll_row109).visibility = View.VISIBLE
                                    requireView().findViewById<LinearLayout>(R.id.ll_row110).visibility = View.GONE
                                    var amount = Integer.parseInt(inspectionRes?.additionalAmount!!) + Integer.parseInt(inspectionRes?.receiptAmount!!)
                                    requireView().findViewById<TextView>(R.id.tv_actualAmt_nsc).text = amount.toString()
                                    requireView().findViewById<TextView>(R.id.tv_receiptNo_nsc).text = inspectionRes?.receiptNo
                                    requireView().findViewById<TextView>(R.id.tv_receiptDate_nsc).text = inspectionRes?.receiptDt
                                    requireView().findViewById<TextView>(R.id.tv_receiptAmt_nsc).text = inspectionRes?.receiptAmount
                                    requireView().findViewById<TextView>(R.id.tv_additionalAmt_nsc).text = inspectionRes?.additionalAmount
                                }
                            }


                        }catch(e:Exception){

                        }
                    }
                }
                else{
                    // Reached for a null response, a non-2xx status or a STATUS other than
                    // "SUCCESS"; STATUSMSG is null when there is no body, and that null goes to
                    // the alert.
                    progress_circular_nsc_inspection.visibility = View.GONE
                    val errorMsg = it?.body()?.STATUSMSG
                    AlertDialogUtils.showFailedAlert(requireContext(), errorMsg)
                }

            } catch (e: Exception) {
                // Shows the exception's message, which can come from date parsing or from a
                // requireView() lookup in code outside the inner try blocks.
                AlertDialogUtils.showFailedAlert(requireContext(), e.message)
            }
        }
        // Handle error messages
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                // Cleared before the alert so that the message is not shown again when this
                // observer receives the stored value later; the null this sends to observers fails
                // the isNullOrEmpty check and is ignored.
                viewModel.errorMessage.value = null
                progress_circular_nsc_inspection.visibility = View.GONE


                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    errorMsg.toString()
                )
            }
        }
    }

    /**
     * Initialize UI references from the layout.
     *
     * @param view Root view of the fragment
     */
    private fun initView(view: View) {
        // Each cast throws if the id is missing from the inflated layout or names a different view
        // type, so a layout change shows up here at once rather than later when the observer
        // writes to the view.
        headerText = view.findViewById<View>(R.id.header_text) as TextView

        progress_circular_nsc_inspection =
            view.findViewById<View>(R.id.progressDialog_nsc_loadApproval_inspection) as ProgressBar
        // main_layout and the spinner are switched against each other by the response observer.
        main_layout =
            view.findViewById<View>(R.id.main_layout) as ConstraintLayout
        tv_isMtrRequired_nsc =
            view.findViewById<View>(R.id.tv_isMtrRequired_nsc) as TextView
        tv_ntwrkIdenfication_nsc =
            view.findViewById<View>(R.id.tv_ntwrkIdenfication_nsc) as TextView
        tv_registeredOndate_nsc_inspection =
            view.findViewById<View>(R.id.tv_registeredOndate_nsc_inspection) as TextView
        tv_consumerName_nsc_inspection =
            view.findViewById<View>(R.id.tv_consumerName_nsc_inspection) as TextView
        tv_nsc_registrationNo_inspection =
            view.findViewById<View>(R.id.tv_nsc_registrationNo_inspection) as TextView
        tv_nsc_load_inspection =
            view.findViewById<View>(R.id.tv_nsc_load_inspection) as TextView
        tv_category_nsc_inspection =
            view.findViewById<View>(R.id.tv_category_nsc_inspection) as TextView
        tv_supplyType_nsc_inspection =
            view.findViewById<View>(R.id.tv_supplyType_nsc_inspection) as TextView
        tv_houseNo_nsc_inspection =
            view.findViewById<View>(R.id.tv_houseNo_nsc_inspection) as TextView
        tv_streetName_nsc_inspection =
            view.findViewById<View>(R.id.tv_streetName_nsc_inspection) as TextView
        tv_colony_nsc_inspection =
            view.findViewById<View>(R.id.tv_colony_nsc_inspection) as TextView
        tv_district_nsc_inspection =
            view.findViewById<View>(R.id.tv_district_nsc_inspection) as TextView
        tv_ResidencePhone_nsc_inspection =
            view.findViewById<View>(R.id.tv_ResidencePhone_nsc_inspection) as TextView
        tv_Mobile_nsc_inspection =
            view.findViewById<View>(R.id.tv_Mobile_nsc_inspection) as TextView
        // This view gets the summed overhead and underground length that fills row 93.
        tv_LengthExtnsionOfDistributionMain_nsc =
            view.findViewById<View>(R.id.tv_LengthExtnsionOfDistributionMain_nsc) as TextView
        tv_DifferenceOfOverheadOrUndergroundLength_nsc =
            view.findViewById<View>(R.id.tv_DifferenceOfOverheadOrUndergroundLength_nsc) as TextView

        tv_NameSite_nsc =
            view.findViewById<View>(R.id.tv_NameSite_nsc) as TextView
        tv_installationSite_nsc =
            view.findViewById<View>(R.id.tv_installationSite_nsc) as TextView
        tv_WiringNature_nsc =
            view.findViewById<View>(R.id.tv_WiringNature_nsc) as TextView
        tv_IsApplicationBelong_nsc =
            view.findViewById<View>(R.id.tv_IsApplicationBelong_nsc) as TextView
        tv_ConnectionLoadAtPremise_nsc =
            view.findViewById<View>(R.id.tv_ConnectionLoadAtPremise_nsc) as TextView
        tv_BookNoOfMohalla_nsc =
            view.findViewById<View>(R.id.tv_BookNoOfMohalla_nsc) as TextView
        tv_GroupOfBookNo_nsc =
            view.findViewById<View>(R.id.tv_GroupOfBookNo_nsc) as TextView
        tv_DistanceFromPremise_nsc =
            view.findViewById<View>(R.id.tv_DistanceFromPremise_nsc) as TextView
        tv_BUildingIdPremise_nsc =
            view.findViewById<View>(R.id.tv_BUildingIdPremise_nsc) as TextView
        tv_ServiceLineDesired_nsc =
            view.findViewById<View>(R.id.tv_ServiceLineDesired_nsc) as TextView

        tv_DiffernceServiceLineDesired_nsc =
            view.findViewById<View>(R.id.tv_DiffernceServiceLineDesired_nsc) as TextView
        tv_LeftOutPocket_nsc =
            view.findViewById<View>(R.id.tv_LeftOutPocket_nsc) as TextView
        tv_NtwrkExtnsnRequired_nsc =
            view.findViewById<View>(R.id.tv_NtwrkExtnsnRequired_nsc) as TextView
        tv_HVDSRequired_nsc =
            view.findViewById<View>(R.id.tv_HVDSRequired_nsc) as TextView
        tv_DTRCapacity_nsc =
            view.findViewById<View>(R.id.tv_DTRCapacity_nsc) as TextView
        // This view gets the overhead/underground pair that fills row 28.
        tv_OverheadOrUndergroundLength_nsc =
            view.findViewById<View>(R.id.tv_OverheadOrUndergroundLength_nsc) as TextView
        tv_DistributionTranformerNumber_nsc =
            view.findViewById<View>(R.id.tv_DistributionTranformerNumber_nsc) as TextView
        tv_DistributionTranformerName_nsc =
            view.findViewById<View>(R.id.tv_DistributionTranformerName_nsc) as TextView
        tv_DistributionTranformerCapacity_nsc =
            view.findViewById<View>(R.id.tv_DistributionTranformerCapacity_nsc) as TextView
        tv_DistributionTranformerContractedLoad_nsc =
            view.findViewById<View>(R.id.tv_DistributionTranformerContractedLoad_nsc) as TextView
        tv_DistributionTranformerMaxConnLoad_nsc =
            view.findViewById<View>(R.id.tv_DistributionTranformerMaxConnLoad_nsc) as TextView
        tv_DistributionTranformerMaxCurrentLoad_nsc =
            view.findViewById<View>(R.id.tv_DistributionTranformerMaxCurrentLoad_nsc) as TextView
        tv_IdentificationNum_nsc =
            view.findViewById<View>(R.id.tv_IdentificationNum_nsc) as TextView
        tv_NrwrkType_nsc =
            view.findViewById<View>(R.id.tv_NrwrkType_nsc) as TextView
        tv_ConnectionOverload_nsc =
            view.findViewById<View>(R.id.tv_ConnectionOverload_nsc) as TextView
        tv_AnyDefects_nsc =
            view.findViewById<View>(R.id.tv_AnyDefects_nsc) as TextView
        tv_OutstandingDue_nsc =
            view.findViewById<View>(R.id.tv_OutstandingDue_nsc) as TextView
        tv_ShuntCapacitor_nsc =
            view.findViewById<View>(R.id.tv_ShuntCapacitor_nsc) as TextView
        tv_EarthingCompleted_nsc =
            view.findViewById<View>(R.id.tv_EarthingCompleted_nsc) as TextView
        tv_InsulationResistancePhase_1_nsc =
            view.findViewById<View>(R.id.tv_InsulationResistancePhase_1_nsc) as TextView
        tv_InsulationResistancePhase_2_nsc =
            view.findViewById<View>(R.id.tv_InsulationResistancePhase_2_nsc) as TextView
        tv_InsulationResistancePhase_3_nsc =
            view.findViewById<View>(R.id.tv_InsulationResistancePhase_3_nsc) as TextView
        tv_SolarHeaterCapacity_nsc =
            view.findViewById<View>(R.id.tv_SolarHeaterCapacity_nsc) as TextView
        tv_SurveyStatus_nsc =
            view.findViewById<View>(R.id.tv_SurveyStatus_nsc) as TextView
        tv_Remarks_nsc =
            view.findViewById<View>(R.id.tv_Remarks_nsc) as TextView
        // The three deposit-work views below fill rows 95, 96 and 97 when their values have text.
        tv_fullDepostWork_nsc =
            view.findViewById<View>(R.id.tv_fullDepostWork_nsc) as TextView
        tv_estimatePckgNo_nsc =
            view.findViewById<View>(R.id.tv_estimatePckgNo_nsc) as TextView
        tv_amtDeposit_nsc =
            view.findViewById<View>(R.id.tv_amtDeposit_nsc) as TextView

    }
}
