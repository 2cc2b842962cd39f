/*
 * Loads one inspection report from the server and shows it as a read-only screen of labelled rows.
 * onCreateView binds the views, builds the view model from MyApi through MetringRepo and
 * MyViewModelFactory, shows the progress spinner, and then calls getInspectionDetails.
 * getInspectionDetails sends a parameter map built from preferences and fragment arguments, and
 * observes the LiveData reply. On a SUCCESS reply the observer reveals main_layout, fills the
 * fixed fields, and shows or hides optional rows depending on whether each field has a value and
 * on typeCode values such as TSC, NSC, LEC, TPC and LRC. Each failure path hides the spinner and
 * raises an alert through AlertDialogUtils, and a second observer does the same for the view
 * model's errorMessage.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LoadApproval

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
import java.util.HashMap

/**
 * The view references are lateinit properties, so initView must bind each one before it is first
 * used; reading one earlier throws UninitializedPropertyAccessException. The references belong to
 * the view inflated in onCreateView and are bound again whenever onCreateView runs.
 */
class InspectionDetailsFragment : Fragment() {
    /**
     * Assigned in onCreateView before getInspectionDetails runs, because that method calls the
     * view model straight away.
     */
    lateinit var viewModel: MeteringVM
    lateinit var headerText : TextView
    lateinit var tv_registeredOndate_nsc_inspection: TextView
     lateinit var tv_consumerName_nsc_inspection: TextView
     lateinit var tv_nsc_registrationNo_inspection: TextView
     lateinit var tv_nsc_load_inspection: TextView
     lateinit var tv_category_nsc_inspection: TextView
     lateinit var tv_supplyType_nsc_inspection: TextView
     lateinit var tv_houseNo_nsc_inspection: TextView
     lateinit var tv_streetName_nsc_inspection: TextView
     lateinit var tv_colony_nsc_inspection: TextView
     lateinit var tv_district_nsc_inspection: TextView
     lateinit var tv_ResidencePhone_nsc_inspection: TextView
     lateinit var tv_Mobile_nsc_inspection: TextView
     lateinit var tv_LengthExtnsionOfDistributionMain_nsc: TextView
     lateinit var tv_DifferenceOfOverheadOrUndergroundLength_nsc: TextView
     lateinit var tv_NameSite_nsc: TextView
     lateinit var tv_installationSite_nsc: TextView
     lateinit var tv_WiringNature_nsc: TextView
     lateinit var tv_IsApplicationBelong_nsc: TextView
     lateinit var tv_ConnectionLoadAtPremise_nsc: TextView
     lateinit var tv_BookNoOfMohalla_nsc: TextView
     lateinit var tv_GroupOfBookNo_nsc: TextView
     lateinit var tv_DistanceFromPremise_nsc: TextView
     lateinit var tv_ServiceLineDesired_nsc: TextView
     lateinit var tv_DiffernceServiceLineDesired_nsc: TextView
     lateinit var tv_LeftOutPocket_nsc: TextView
     lateinit var tv_NtwrkExtnsnRequired_nsc: TextView
     lateinit var tv_HVDSRequired_nsc: TextView
     lateinit var tv_DTRCapacity_nsc: TextView
     lateinit var tv_OverheadOrUndergroundLength_nsc: TextView
     lateinit var tv_DistributionTranformerNumber_nsc: TextView
     lateinit var tv_DistributionTranformerName_nsc: TextView
     lateinit var tv_DistributionTranformerCapacity_nsc: TextView
     lateinit var tv_DistributionTranformerContractedLoad_nsc : TextView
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
    /**
     * Made visible in onCreateView. Every outcome of the response observer hides it, and so does a
     * non-empty message in the errorMessage observer.
     */
    lateinit var progress_circular_nsc_inspection : ProgressBar
    /**
     * Set to VISIBLE only after a SUCCESS status, and no other path changes it. A failure reply
     * therefore leaves the details area untouched and shows only the alert.
     */
    lateinit var main_layout : ConstraintLayout
    lateinit var tv_isMtrRequired_nsc : TextView
    lateinit var tv_BUildingIdPremise_nsc : TextView
    lateinit var tv_ntwrkIdenfication_nsc : TextView
    lateinit var tv_fullDepostWork_nsc : TextView
    lateinit var tv_estimatePckgNo_nsc : TextView
    lateinit var tv_amtDeposit_nsc : TextView
    var vDistuHMLine = ""
    var vDistHMLine = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.nsc_inspection_details_fragment, container, false)
        // Must come before the header text and spinner lines below, which use views that initView
        // binds.
        initView(view)

        // The repository wraps the service from MyApi.getInstance(), and the factory hands that
        // repository to MeteringVM. ViewModelProvider scoped to this fragment calls the factory
        // only when no MeteringVM exists yet for it, so an existing instance is reused and the
        // repository built here goes unused.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        headerText.text = "Inspection Report"

        val scNo        ="${arguments?.getString("scno",""  )}"
        val InspectionId="${arguments?.getString("InspectionId","")  }"

        // Stays visible until the response observer or the errorMessage observer hides it.
        progress_circular_nsc_inspection.visibility = View.VISIBLE

        // viewLifecycleOwner is already available while onCreateView runs. LiveData delivers to
        // these observers only once the view lifecycle has started, which is after this method
        // returns the view, so the requireView calls inside the observer find the inflated view.
        getInspectionDetails()

        return  view
    }

    /**
     * Builds the request parameters, starts the inspection-details request through the view model,
     * and registers two observers on the view lifecycle. One observer renders the reply and the
     * other reports errorMessage. The method must run after viewModel is assigned and after
     * initView, and each call adds a fresh pair of observers.
     */
    private fun getInspectionDetails() {
        val InspectionDetailsMap                = HashMap<String,String>()
        InspectionDetailsMap["appReleaseId"]    = Constants.releaseId
        // Each preference is read with a null default and wrapped in a string template. A missing
        // key is therefore sent as the four-letter text "null" rather than left out of the map.
        InspectionDetailsMap["appServiceKey"]   = "${AppPreferences.preferences.getString("appServiceKey",null)}"
        InspectionDetailsMap["appUserName"]     = "${AppPreferences.preferences.getString("empLogin",null)}"
        InspectionDetailsMap["appUserValue"]    = "${AppPreferences.preferences.getString("appUserValue",null)}"
        InspectionDetailsMap["userimei"]        = "${AppPreferences.preferences.getString("userimei",null)}"
        // Latitude and longitude are always sent as "0.0"; no location is read here.
        InspectionDetailsMap["latitude"]        = "0.0"
        InspectionDetailsMap["longitude"]       = "0.0"
        // registrationId and inspId come from the fragment arguments. An absent key yields "" from
        // the default, while a missing arguments Bundle makes the template produce "null".
        InspectionDetailsMap["registrationId"]  = "${arguments?.getString("scno",""  )}"
        InspectionDetailsMap["inspId"]          = "${arguments?.getString("InspectionId","")}"
        InspectionDetailsMap["userCode"]        = "${AppPreferences.preferences.getString("userCode",null)}"

        // The LiveData carries a Retrofit Response whose body is the inspection record. The nested
        // checks split the outcome into four cases: a null response, a non-2xx response, a 2xx
        // reply with a STATUS other than SUCCESS, and SUCCESS. Observing with viewLifecycleOwner
        // removes the observer when the view is destroyed.
        viewModel.nscInspectionDetails(InspectionDetailsMap).observe(viewLifecycleOwner){resp ->
           try {
               if (resp != null) {
                   if (resp.isSuccessful) {
                       // The comparison is case-sensitive. A null body or a null STATUS compares
                       // unequal, so those cases go to the STATUSMSG alert in the else branch.
                       if (resp.body()?.STATUS.equals("SUCCESS")){
                           progress_circular_nsc_inspection.visibility = View.GONE
                           // Made visible before any field is filled, so an exception further down
                           // still leaves the details area showing with whatever was set up to
                           // that point.
                           main_layout.visibility = View.VISIBLE
                           // registeredOn is expected to start with a yyyy-MM-dd date. Its first
                           // ten characters are parsed and reformatted as day, short month name
                           // and year, with the month name taken from the default locale. A null
                           // registeredOn reaches parse as null, and a value shorter than ten
                           // characters makes substring throw; either exception goes to the outer
                           // catch before any text view below is filled.
                           val inputDate=resp.body()?.registeredOn
                           val outputDate=inputDate?.substring(0,10)
                           val inputDateFormat= SimpleDateFormat("yyyy-MM-dd")
                           val registerDate= inputDateFormat.parse(outputDate)
                           val dateFormat2 = SimpleDateFormat("dd-MMM-yyyy")
                           val finalDate=dateFormat2.format(registerDate)

                           tv_registeredOndate_nsc_inspection.text = finalDate
                           tv_consumerName_nsc_inspection.text = resp.body()?.applicantName
                           tv_nsc_registrationNo_inspection.text =resp.body()?.registrationNumber
                           // Inside these templates a null part is written as the text "null".
                           // Only plain assignments, such as applicantName, show an empty view for
                           // null, because a TextView shows nothing when its text is set to null.
                           tv_category_nsc_inspection.text = "${resp.body()?.mainCategoryCode}   ${resp.body()?.mainCategoryName}"
                           tv_district_nsc_inspection.text = resp.body()?.district
                           tv_Mobile_nsc_inspection.text = resp.body()?.applicatMobile
                           // For example, a contractedLoad of 5 and a phase of 3 read "5 KW /3".
                           tv_nsc_load_inspection.text = "${resp.body()?.contractedLoad} KW /${resp.body()?.phase}"
                           tv_supplyType_nsc_inspection.text ="${resp.body()?.subCategoryName}(${resp.body()?.subCategoryCode})"
                           tv_ConnectionLoadAtPremise_nsc.text ="${resp.body()?.connectedLoad} ${resp.body()?.metric}"
                           tv_NameSite_nsc.text = resp.body()?.isNameAddCorrect
                           tv_installationSite_nsc.text = resp.body()?.isInstalled
                           tv_WiringNature_nsc.text = resp.body()?.isAnyrisk
                           tv_IsApplicationBelong_nsc.text = resp.body()?.projectArea
                           tv_BookNoOfMohalla_nsc.text = resp.body()?.bookcode
                           tv_GroupOfBookNo_nsc.text = resp.body()?.grp
                           // vDistance gets a fixed Meters suffix, so 40 becomes "40 Meters".
                           tv_DistanceFromPremise_nsc.text = "${resp.body()?.vDistance} Meters"

                           // A local try keeps a failure in the TSC-only rows, such as an
                           // unparsable supplyReqDt, from stopping the rest of the screen from
                           // filling.
                           try {
                               // body() is non-null here because STATUS could only equal SUCCESS
                               // on a non-null body, so the !! cannot throw.
                               if (resp.body()!!.typeCode == "TSC"){
                                   // These two rows are set to VISIBLE only in this branch, so
                                   // they appear only when typeCode is TSC.
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_supplyDuration_ViewInspection).visibility = View.VISIBLE
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_supplyReqDate_ViewInspection).visibility = View.VISIBLE
                                   // supplyReqDuration gets a Days suffix, so 7 becomes "7 Days".
                                   // The substation and feeder names are each followed by their
                                   // code in brackets.
                                   this.requireView().findViewById<TextView>(R.id.tv_supplyDuration_ViewInspection).text = "${resp.body()!!.supplyReqDuration} Days"
                                   this.requireView().findViewById<TextView>(R.id.tv_SubstationName_nsc).text = "${resp.body()?.substationName} (${resp.body()?.substationCode})"
                                   this.requireView().findViewById<TextView>(R.id.tv_feederName_nsc).text = "${resp.body()?.feederName} (${resp.body()?.feederCode})"
                                   // A null SupplyReqDt becomes the text "null", which is shorter
                                   // than ten characters, so substring throws into the local
                                   // catch. The duration, substation and feeder texts set above
                                   // are kept.
                                   val inputDate1="${resp.body()!!.supplyReqDt}"
                                   // Ten characters, the yyyy-MM-dd part, are taken.
                                   val outputDate1=inputDate1.substring(0,10)
                                   val inputDateFormat1= SimpleDateFormat("yyyy-MM-dd")
                                   val registerDate1= inputDateFormat1.parse(outputDate1)
                                   val dateFormat21 = SimpleDateFormat("dd-MMM-yyyy")
                                   // This is the same yyyy-MM-dd to dd-MMM-yyyy conversion used
                                   // for registeredOn. A failure here is caught locally and leaves
                                   // only the request-date text unset.
                                   val finalDate1=dateFormat21.format(registerDate1)
                                   this.requireView().findViewById<TextView>(R.id.tv_supplyReqDate_ViewInspection).text = finalDate1
                               }
                           }catch (e:Exception){

                           }

                           // Checked again outside the try, so these rows are hidden for TSC even
                           // when the block above threw. Several of them (ll_typeOfNetwork,
                           // ll_capacitor_view, ll_result1_view to ll_result3_view and
                           // ll_solarCapacity_View) are set VISIBLE again further down when their
                           // field has a value. That later step wins because it runs after this
                           // one.
                           if (resp.body()!!.typeCode == "TSC"){
                               this.requireView().findViewById<LinearLayout>(R.id.ll_installation).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_wiring).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_leftOutPocket).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_typeOfNetwork).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor_view).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_capacitor_view).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_earthing_view).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_result1_view).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_result2_view).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_result3_view).visibility = View.GONE
                               this.requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity_View).visibility = View.GONE
                           }


                           // The template turns null into the text "null", which is not empty.
                           // This row therefore stays hidden only when buildingId is exactly an
                           // empty string; a null buildingId shows the row with an empty value.
                           // The same rule holds for every later check written as a template
                           // tested with isNotEmpty, isEmpty or length.
                           if ("${resp.body()?.buildingId}"
                                   .isNotEmpty()){
                               this.requireView().findViewById<LinearLayout>(R.id.ll_row19).visibility = View.VISIBLE
                               tv_BUildingIdPremise_nsc.text = resp.body()?.buildingId
                           }

                           if ("${resp.body()?.serviceLineDesired}"
                                   .isNotEmpty()){
                               this.requireView().findViewById<LinearLayout>(R.id.ll_row20).visibility = View.VISIBLE
                               tv_ServiceLineDesired_nsc.text = resp.body()?.serviceLineDesired
                           }

                           // Any typeCode other than NSC, including null, can show the
                           // meter-required row.
                           if(resp.body()?.typeCode != "NSC"){
                               if ("${resp.body()?.isMeterRequired}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row90).visibility = View.VISIBLE
                                   tv_isMtrRequired_nsc.text = resp.body()?.isMeterRequired
                               }
                           }
                           if ("${resp.body()?.enhancedNetwork}"
                                   .isNotEmpty()){
                               this.requireView().findViewById<LinearLayout>(R.id.ll_row25).visibility = View.VISIBLE
                               tv_NtwrkExtnsnRequired_nsc.text = resp.body()?.enhancedNetwork

                           }
                            // && binds tighter than ||, so LEC always takes this branch, and TPC
                            // takes it only when isServicelineReq is non-empty. For TPC and LRC,
                            // a null or empty isServicelineReq skips the branch.
                            if( resp.body()?.typeCode.equals("LEC")||resp.body()?.typeCode.equals("TPC") && !resp.body()?.isServicelineReq.isNullOrEmpty()){
                                // Both branches write into the same label and value views and
                                // differ only in the label text. When neither branch matches, both
                                // views keep the text the layout gave them.
                                this.requireView().findViewById<TextView>(R.id.isLineChanged).text="Is Service Line Required to be changed by the higher Capacity line?"
                                this.requireView().findViewById<TextView>(R.id.tv_isLineReplaceByHigher_nsc).text= resp.body()?.isServicelineReq
                            }else if(resp.body()?.typeCode.equals("LRC")&& !resp.body()?.isServicelineReq.isNullOrEmpty()){
                                this.requireView().findViewById<TextView>(R.id.isLineChanged).text="Is Service Line Required to be changed by the Lower Capacity line?"
                                this.requireView().findViewById<TextView>(R.id.tv_isLineReplaceByHigher_nsc).text= resp.body()?.isServicelineReq
                            }
                           try {
                               // Both fields must pass the template check. Because null renders as
                               // "null", a null field still enters the block, where the cast fails
                               // and the local catch leaves the row hidden.
                               if (  "${resp.body()?.vDistHMLine}".isNotEmpty()
                                       && "${resp.body()?.vDistuHMLine}".isNotEmpty()
                               ) {
                                   // The row is made visible only after both casts succeed. If a
                                   // cast fails, the local catch leaves the row hidden.
                                   // The cast succeeds only if the field holds a Double; anything
                                   // else throws ClassCastException into the local catch. The
                                   // local vals shadow the class properties of the same name.
                                   val vDistHMLine = resp.body()?.vDistHMLine as Double
                                   val vDistuHMLine = resp.body()?.vDistuHMLine as Double
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row93).visibility = View.VISIBLE
                                   // The overhead and underground lengths are summed. For example,
                                   // 120.0 and 30.5 give "150.5 Meters". Double formatting keeps
                                   // the .0 of whole numbers, so 100.0 and 20.0 give "120.0
                                   // Meters".
                                   val totalOfMain = vDistHMLine + vDistuHMLine
                                   tv_LengthExtnsionOfDistributionMain_nsc.text = "$totalOfMain Meters"
                               }
                           }catch (e:Exception){
                           }
                           // All the remaining optional rows are filled inside this one try. The
                           // first exception skips every row after it, including the receipt rows
                           // at the end, and the catch shows no message.
                           try {
                               // The transformer number and name are set without any check, so a
                               // null value clears their text.
                               tv_DistributionTranformerNumber_nsc.text = resp.body()?.dtrCode
                               tv_DistributionTranformerName_nsc.text = resp.body()?.dtrName
                               if ("${resp.body()?.hvdsRequired}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row26).visibility = View.VISIBLE
                                   tv_HVDSRequired_nsc.text = resp.body()?.hvdsRequired
                               }
                               if ("${resp.body()?.dtrCapacity}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row27).visibility = View.VISIBLE
                                   tv_DTRCapacity_nsc.text = resp.body()?.dtrCapacity
                               }
                               if ("${resp.body()?.poleNum}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row51).visibility = View.VISIBLE
                                   tv_IdentificationNum_nsc.text = resp.body()?.poleNum
                               }
                               // The three deposit rows (amount, details and estimate number) are
                               // checked independently, so any combination of them can show.
                               if ("${resp.body()?.fdpAmount}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row97).visibility = View.VISIBLE
                                   tv_amtDeposit_nsc.text = resp.body()?.fdpAmount
                               }
                               if ("${resp.body()?.fdpDetails}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row95).visibility = View.VISIBLE
                                   tv_fullDepostWork_nsc.text = resp.body()?.fdpDetails
                               }
                               if ("${resp.body()?.fdpEstno}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row96).visibility = View.VISIBLE
                                   tv_estimatePckgNo_nsc.text = resp.body()?.fdpEstno
                               }
                               if ("${resp.body()?.typeOfNetwork}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_typeOfNetwork).visibility = View.VISIBLE
                                   tv_NrwrkType_nsc.text = resp.body()?.typeOfNetwork
                               }
                               if ("${resp.body()?.indentificationOfNetwork}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row94).visibility = View.VISIBLE
                                   tv_ntwrkIdenfication_nsc.text = resp.body()?.indentificationOfNetwork
                               }
                               if ("${resp.body()?.dtrMaxCurrent}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row39).visibility = View.VISIBLE
                                   // Units are appended as fixed suffixes: AMPS for current here,
                                   // and KVA for the three transformer figures below.
                                   tv_DistributionTranformerMaxCurrentLoad_nsc.text = "${resp.body()?.dtrMaxCurrent} AMPS"
                               }
                               if ("${resp.body()?.transformerCapacity}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row33).visibility = View.VISIBLE
                                   tv_DistributionTranformerCapacity_nsc.text = "${resp.body()?.transformerCapacity} KVA"
                               }
                               if ("${resp.body()?.dtrMaxConnLoad}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row35).visibility = View.VISIBLE
                                   tv_DistributionTranformerMaxConnLoad_nsc.text = "${resp.body()?.dtrMaxConnLoad} KVA"
                               }
                               if ("${resp.body()?.dtrMaxLoad}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row34).visibility = View.VISIBLE
                                   tv_DistributionTranformerContractedLoad_nsc.text = "${resp.body()?.dtrMaxLoad} KVA"
                               }

                               if(resp.body()?.typeCode =="NSC"){

                               }
                               // Unlike the template checks above, isNullOrEmpty also hides the
                               // row for a null field. networkPeriod, ageNetworkByUtility,
                               // shuntCap, shuntCapSize and isDtrOverload therefore show only with
                               // a non-empty value.
                               if (!resp.body()?.networkPeriod.isNullOrEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row98).visibility = View.VISIBLE
                                   // Years get a Yrs suffix, so 5 becomes "5 Yrs".
                                   this.requireView().findViewById<TextView>(R.id.tv_ntwrkEstablishGIS_nsc).text = "${resp.body()?.networkPeriod} Yrs"
                               }
                               if (!resp.body()?.ageNetworkByUtility.isNullOrEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row99).visibility = View.VISIBLE
                                   this.requireView().findViewById<TextView>(R.id.tv_ntwrkEstablisby_nsc).text = "${resp.body()?.ageNetworkByUtility} Yrs"
                               }
                               if (!resp.body()?.shuntCap.isNullOrEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_capacitor_view).visibility = View.VISIBLE
                                   // shuntCap is shown in Volts, and shuntCapSize below is shown
                                   // in KVAR. For TSC this line makes visible again the capacitor
                                   // row hidden earlier.
                                   this.requireView().findViewById<TextView>(R.id.tv_Capacitor_nsc).text = "${resp.body()?.shuntCap} Volts"
                               }
                               if (!resp.body()?.shuntCapSize.isNullOrEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row102).visibility = View.VISIBLE
                                   this.requireView().findViewById<TextView>(R.id.tv_ShuntCapacitorSize_nsc).text = "${resp.body()?.shuntCapSize} KVAR"
                               }
                               if (!resp.body()?.isDtrOverload.isNullOrEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row53).visibility = View.VISIBLE
                                   tv_ConnectionOverload_nsc.text = resp.body()?.isDtrOverload
                               }
                               if ("${resp.body()?.solarCapacity}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity_View).visibility = View.VISIBLE
                                   // Solar capacity gets a ltrs suffix. For TSC this line makes
                                   // visible again the row hidden earlier.
                                   tv_SolarHeaterCapacity_nsc.text = "${resp.body()?.solarCapacity} ltrs"
                               }
                               if ("${resp.body()?.noOfAc}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row103).visibility = View.VISIBLE
                                   // The template converts noOfAc to text whatever its type, so a
                                   // numeric value shows as its digits.
                                   this.requireView().findViewById<TextView>(R.id.tv_NoOfAC_nsc).text ="${resp.body()?.noOfAc}"
                               }

                               if ("${resp.body()?.phase1EarthRes}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_result1_view).visibility = View.VISIBLE
                                   // Each phase's insulation resistance is checked and shown
                                   // separately with a Mega Ohms suffix, so one phase row can show
                                   // while the others stay hidden.
                                   tv_InsulationResistancePhase_1_nsc.text = "${resp.body()?.phase1EarthRes} Mega Ohms"
                               }
                               if ("${resp.body()?.phase2EarthRes}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_result2_view).visibility = View.VISIBLE
                                   tv_InsulationResistancePhase_2_nsc.text = "${resp.body()?.phase2EarthRes} Mega Ohms"
                               }
                               if ("${resp.body()?.phase3EarthRes}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_result3_view).visibility = View.VISIBLE
                                   tv_InsulationResistancePhase_3_nsc.text = "${resp.body()?.phase3EarthRes} Mega Ohms"
                               }
                               if ("${resp.body()?.surveyStatus}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row62).visibility = View.VISIBLE
                                   tv_SurveyStatus_nsc.text = resp.body()?.surveyStatus
                               }
                               if ("${resp.body()?.reasonReinspection}"
                                       .isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row63).visibility = View.VISIBLE
                                   tv_Remarks_nsc.text = resp.body()?.reasonReinspection
                               }
                               // Either length having a value shows the row, and the row always
                               // lists vDistHMLine first. For example, 120 and 30 give "120
                               // Meters/30 Meters".
                               if ("${resp.body()?.vDistuHMLine}".isNotEmpty() || "${resp.body()?.vDistHMLine}".isNotEmpty()){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row28).visibility = View.VISIBLE
                                   tv_OverheadOrUndergroundLength_nsc.text =
                                       "${resp.body()?.vDistHMLine} Meters/${resp.body()?.vDistuHMLine} Meters"
                               }
                               if(resp.body()?.typeCode!="NSC"){
                                   // For any typeCode other than NSC, including null, row
                                   // ll_row100 is hidden.
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row100).visibility = View.GONE
                                   this.requireView().findViewById<TextView>(R.id.tv_isEstimationREquired_nsc).text = resp.body()?.estReqFlag

                               }
                               // Development-charge rows appear only when the overhead line length is reported as 0
                               if (resp.body()?.vDistHMLine == 0 || "${resp.body()?.vDistHMLine}"
                                       .isEmpty()){
                                   // Both development-charge rows are made visible together and
                                   // show isDcDeposited and isDcSufficient exactly as sent.
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row104).visibility = View.VISIBLE
                                   this.requireView().findViewById<TextView>(R.id.tv_DepositedByConsumer_nsc).text = resp.body()?.isDcDeposited
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row105).visibility = View.VISIBLE
                                   this.requireView().findViewById<TextView>(R.id.tv_DevelopmntChargesSuff_nsc).text = resp.body()?.isDcSufficient
                               }

                               // These four site answers are set without any check, so a null
                               // value clears the view's text.
                               tv_AnyDefects_nsc.text = resp.body()?.isSiteDefects
                               tv_OutstandingDue_nsc.text = resp.body()?.isDuesOnPremise
                               tv_ShuntCapacitor_nsc.text = resp.body()?.shuntCapacitorAvail
                               tv_EarthingCompleted_nsc.text = resp.body()?.isEarthingCompleted

                               // Under the template rule, the three receipt rows stay hidden only
                               // when receiptAmount and additionalAmount are both exactly empty.
                               // The rows are made visible before the amounts are parsed, so a
                               // failed parse leaves them showing without the texts set below.
                               if ("${resp.body()?.receiptAmount}".length>0 ||"${resp.body()?.additionalAmount}".length>0){
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row106).visibility = View.VISIBLE
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row107).visibility = View.VISIBLE
                                   this.requireView().findViewById<LinearLayout>(R.id.ll_row108).visibility = View.VISIBLE
                                   // isDcSufficient is matched exactly against Yes and No. Any
                                   // other value leaves rows ll_row106 to ll_row108 visible with
                                   // no text set here.
                                   if (resp.body()?.isDcSufficient=="Yes"){
                                       // Both amounts must be whole-number strings; for example,
                                       // an additionalAmount of 500 and a receiptAmount of 1500
                                       // give "2000". A null amount makes !! throw, and text such
                                       // as 1500.50 makes parseInt throw. Either exception goes to
                                       // the enclosing catch and leaves the receipt texts unset.
                                       val actualAmt= Integer.parseInt(resp.body()?.additionalAmount!!) + Integer.parseInt(resp.body()?.receiptAmount!!)
                                       this.requireView().findViewById<TextView>(R.id.tv_receiptNo_nsc).text = resp.body()?.receiptNo
                                       this.requireView().findViewById<TextView>(R.id.tv_receiptDate_nsc).text = resp.body()?.receiptDt
                                       this.requireView().findViewById<TextView>(R.id.tv_actualAmt_nsc).text = "$actualAmt"

                                   }else if (resp.body()?.isDcSufficient=="No"){
                                       // In the No case, ll_row109 is shown and ll_row110 is
                                       // hidden. The two amounts are also shown separately next to
                                       // their sum.
                                       this.requireView().findViewById<LinearLayout>(R.id.ll_row109).visibility = View.VISIBLE
                                       this.requireView().findViewById<LinearLayout>(R.id.ll_row110).visibility = View.GONE
                                       val actualAmt= Integer.parseInt(resp.body()?.additionalAmount!!) + Integer.parseInt(resp.body()?.receiptAmount!!)
                                       this.requireView().findViewById<TextView>(R.id.tv_actualAmt_nsc).text = "$actualAmt"
                                       this.requireView().findViewById<TextView>(R.id.tv_receiptNo_nsc).text = resp.body()?.receiptNo
                                       this.requireView().findViewById<TextView>(R.id.tv_receiptDate_nsc).text = resp.body()?.receiptDt
                                       this.requireView().findViewById<TextView>(R.id.tv_receiptAmt_nsc).text = resp.body()?.receiptAmount
                                       this.requireView().findViewById<TextView>(R.id.tv_additionalAmt_nsc).text = resp.body()?.additionalAmount
                                   }
                               }
                           }catch (e:Exception){

                           }
                       }else{
                           // A 2xx reply whose STATUS is not SUCCESS leaves main_layout hidden and
                           // shows the server's STATUSMSG, passing it to the alert as is even when
                           // it is null.
                           progress_circular_nsc_inspection.visibility = View.GONE
                           AlertDialogUtils.showFailedAlert(requireContext(), resp.body()?.STATUSMSG)
                       }
                   } else {
                       progress_circular_nsc_inspection.visibility = View.GONE
                       // For a non-2xx Retrofit response, body() is null, so the alert takes its
                       // message from the error body.
                       AlertDialogUtils.showFailedAlert(requireContext(), resp.errorBody()?.string())
                   }
               } else {
                   // Reached when the LiveData delivers a null response; the alert is given no
                   // message.
                   progress_circular_nsc_inspection.visibility = View.GONE
                   AlertDialogUtils.showFailedAlert(requireContext(), null)
               }
               }catch (e:Exception){
               // Reached for any exception that the inner catches do not handle, such as a bad
               // registeredOn date. If main_layout was already shown, it stays visible with the
               // fields filled up to that point.
               progress_circular_nsc_inspection.visibility = View.GONE
               AlertDialogUtils.showFailedAlert(requireContext(), e.message)
           }

        }

        // Reports failures surfaced through the view model's errorMessage. The value is reset to
        // null before the alert so that a later redelivery, such as a new view lifecycle starting
        // to observe, does not show the same message again. The null set here comes back to this
        // observer and is skipped by the null-and-empty check.
        viewModel.errorMessage.observe(viewLifecycleOwner){
            if (it != null && it.isNotEmpty()){
                viewModel.errorMessage.value = null
                progress_circular_nsc_inspection.visibility = View.GONE
                AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
            }
        }
    }

    /**
     * Binds every view property declared above to its id in the inflated view. Views that are only
     * shown, hidden or filled once are looked up instead through requireView inside the response
     * observer.
     */
    private fun initView(view:View){
        headerText = view.findViewById(R.id.header_text)
        progress_circular_nsc_inspection = view.findViewById(R.id.progressDialog_nsc_loadApproval_inspection)
        main_layout = view.findViewById(R.id.main_layout)

        tv_isMtrRequired_nsc = view.findViewById(R.id.tv_isMtrRequired_nsc)
        tv_ntwrkIdenfication_nsc = view.findViewById(R.id.tv_ntwrkIdenfication_nsc)

        tv_registeredOndate_nsc_inspection = view.findViewById(R.id.tv_registeredOndate_nsc_inspection)
         tv_consumerName_nsc_inspection = view.findViewById(R.id.tv_consumerName_nsc_inspection)
        tv_nsc_registrationNo_inspection = view.findViewById(R.id.tv_nsc_registrationNo_inspection)
         tv_nsc_load_inspection = view.findViewById(R.id.tv_nsc_load_inspection)
         tv_category_nsc_inspection = view.findViewById(R.id.tv_category_nsc_inspection)
         tv_supplyType_nsc_inspection = view.findViewById(R.id.tv_supplyType_nsc_inspection)
         tv_houseNo_nsc_inspection = view.findViewById(R.id.tv_houseNo_nsc_inspection)
         tv_streetName_nsc_inspection = view.findViewById(R.id.tv_streetName_nsc_inspection)
         tv_colony_nsc_inspection = view.findViewById(R.id.tv_colony_nsc_inspection)
         tv_district_nsc_inspection = view.findViewById(R.id.tv_district_nsc_inspection)
         tv_ResidencePhone_nsc_inspection = view.findViewById(R.id.tv_ResidencePhone_nsc_inspection)
         tv_Mobile_nsc_inspection = view.findViewById(R.id.tv_Mobile_nsc_inspection)
         tv_LengthExtnsionOfDistributionMain_nsc = view.findViewById(R.id.tv_LengthExtnsionOfDistributionMain_nsc)
         tv_DifferenceOfOverheadOrUndergroundLength_nsc = view.findViewById(R.id.tv_DifferenceOfOverheadOrUndergroundLength_nsc)
         tv_NameSite_nsc = view.findViewById(R.id.tv_NameSite_nsc)
         tv_installationSite_nsc = view.findViewById(R.id.tv_installationSite_nsc)
         tv_WiringNature_nsc = view.findViewById(R.id.tv_WiringNature_nsc)
         tv_IsApplicationBelong_nsc = view.findViewById(R.id.tv_IsApplicationBelong_nsc)
         tv_ConnectionLoadAtPremise_nsc = view.findViewById(R.id.tv_ConnectionLoadAtPremise_nsc)
         tv_BookNoOfMohalla_nsc = view.findViewById(R.id.tv_BookNoOfMohalla_nsc)
         tv_GroupOfBookNo_nsc = view.findViewById(R.id.tv_GroupOfBookNo_nsc)
         tv_DistanceFromPremise_nsc = view.findViewById(R.id.tv_DistanceFromPremise_nsc)
        tv_BUildingIdPremise_nsc = view.findViewById(R.id.tv_BUildingIdPremise_nsc)
        tv_ServiceLineDesired_nsc = view.findViewById(R.id.tv_ServiceLineDesired_nsc)
         tv_DiffernceServiceLineDesired_nsc = view.findViewById(R.id.tv_DiffernceServiceLineDesired_nsc)
         tv_LeftOutPocket_nsc = view.findViewById(R.id.tv_LeftOutPocket_nsc)
         tv_NtwrkExtnsnRequired_nsc = view.findViewById(R.id.tv_NtwrkExtnsnRequired_nsc)
         tv_HVDSRequired_nsc = view.findViewById(R.id.tv_HVDSRequired_nsc)
         tv_DTRCapacity_nsc = view.findViewById(R.id.tv_DTRCapacity_nsc)
         tv_OverheadOrUndergroundLength_nsc = view.findViewById(R.id.tv_OverheadOrUndergroundLength_nsc)
         tv_DistributionTranformerNumber_nsc = view.findViewById(R.id.tv_DistributionTranformerNumber_nsc)
         tv_DistributionTranformerName_nsc = view.findViewById(R.id.tv_DistributionTranformerName_nsc)
         tv_DistributionTranformerCapacity_nsc = view.findViewById(R.id.tv_DistributionTranformerCapacity_nsc)
         tv_DistributionTranformerContractedLoad_nsc = view.findViewById(R.id.tv_DistributionTranformerContractedLoad_nsc)
         tv_DistributionTranformerMaxConnLoad_nsc = view.findViewById(R.id.tv_DistributionTranformerMaxConnLoad_nsc)
         tv_DistributionTranformerMaxCurrentLoad_nsc = view.findViewById(R.id.tv_DistributionTranformerMaxCurrentLoad_nsc)
         tv_IdentificationNum_nsc = view.findViewById(R.id.tv_IdentificationNum_nsc)
         tv_NrwrkType_nsc = view.findViewById(R.id.tv_NrwrkType_nsc)
         tv_ConnectionOverload_nsc = view.findViewById(R.id.tv_ConnectionOverload_nsc)
         tv_AnyDefects_nsc = view.findViewById(R.id.tv_AnyDefects_nsc)
         tv_OutstandingDue_nsc = view.findViewById(R.id.tv_OutstandingDue_nsc)
         tv_ShuntCapacitor_nsc = view.findViewById(R.id.tv_ShuntCapacitor_nsc)
         tv_EarthingCompleted_nsc = view.findViewById(R.id.tv_EarthingCompleted_nsc)
         tv_InsulationResistancePhase_1_nsc = view.findViewById(R.id.tv_InsulationResistancePhase_1_nsc)
         tv_InsulationResistancePhase_2_nsc = view.findViewById(R.id.tv_InsulationResistancePhase_2_nsc)
         tv_InsulationResistancePhase_3_nsc = view.findViewById(R.id.tv_InsulationResistancePhase_3_nsc)
         tv_SolarHeaterCapacity_nsc = view.findViewById(R.id.tv_SolarHeaterCapacity_nsc)
         tv_SurveyStatus_nsc = view.findViewById(R.id.tv_SurveyStatus_nsc)
         tv_Remarks_nsc = view.findViewById(R.id.tv_Remarks_nsc)

        tv_fullDepostWork_nsc = view.findViewById(R.id.tv_fullDepostWork_nsc)
        tv_estimatePckgNo_nsc = view.findViewById(R.id.tv_estimatePckgNo_nsc)
        tv_amtDeposit_nsc = view.findViewById(R.id.tv_amtDeposit_nsc)
    }
}
