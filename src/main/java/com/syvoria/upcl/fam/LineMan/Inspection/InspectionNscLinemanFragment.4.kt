package com.syvoria.upcl.fam.LineMan.Inspection

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.ActionOnNetworkDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.BookdetailsDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.InspectionDetailModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.LtMainDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.MetricdetailsDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.NetworkSubTypeDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.NetworkTypeDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.PrjAreaDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.ServiceLineDD
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.TypeOfLineDD
import com.syvoria.upcl.fam.R

import java.text.SimpleDateFormat

import retrofit2.Response

/**
 * Inspection form for lineman applications. It is filled from an InspectionDetailModel response,
 * and its sections are shown or hidden by typeCode and reinspectionFlag.
 */
class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {
    private lateinit var polePrefix_status: List<String>

    /*headers*/
    private var inspectorId: String = ""
    private var desiginspector: String = ""
    private var inspectedOn: String = ""
    private var registrationId: String = ""
    private var typeCode: String = ""
    private var reinspection: String = ""
    private var defaultNetworkId: String = ""
    private var phase: String = ""
    private var reinspectionflag: String = ""

    /**
     * These are "Y"/"N" flags. networkExtensionMain and newHvdsMain are derived from the
     * contracted load rather than read from the response.
     */
    private var leftPocketMain: String = ""
    private var networkExtensionMain: String = ""
    private var newHvdsMain: String = ""
    private lateinit var reinspection_status: List<String>
    /**
     * True only when the whole-number part of contractedLoad is above 25.
     */
    private var loadGreaterThan25: Boolean = false

    /**
     * Server answers kept as strings. For example, isAppBelongsToProjArea is compared with "Y" to
     * choose the area list.
     */
    private var isNameAddCorrect: String = ""
    private var isInstalled: String = ""
    private var isAnyrisk: String = ""
    private var isAppBelongsToProjArea: String = ""
    private var subDivOfficeId: String = ""
    private var contractedLoad: String = ""
    private var enhancedNetwork: String = ""
    private var isDtrOverload: String = ""
    private var isSiteDefects: String = ""
    private var isDuesOnPremise: String = ""
    private var isShuntCapAvail: String = ""
    private var isEarthingCompleted: String = ""
    private var tempConn: String = ""
    private var surveyStatus: String = ""

    /*spinner data*/
    private lateinit var prjAreaDDList: List<PrjAreaDD>
    private lateinit var nonprjAreaDDList: List<PrjAreaDD>
    private lateinit var metricdetailsDDList: List<MetricdetailsDD>
    private lateinit var bookdetailsDDList: List<BookdetailsDD>

    private lateinit var ltMainDDList: List<LtMainDD>
    private lateinit var serviceLineDDList: List<ServiceLineDD>
    private lateinit var actionOnNetworkDDList: List<ActionOnNetworkDD>
    private lateinit var typeOfLineDDList: List<TypeOfLineDD>
    private lateinit var networkSubTypeDDList: List<NetworkSubTypeDD>
    private lateinit var networkTypeDDList: List<NetworkTypeDD>

    /**
     * Fills the form from the inspection response. Fields are shown or hidden by typeCode, and
     * radio presets and dropdown lists are taken from the body. Submit is enabled at the end.
     */
    private fun getInspectionDetails(rootView: View, response: Response<InspectionDetailModel>?) {

            Log.e("inspection", "response")
            // The progress dialog is closed before anything is parsed, so it goes away on success,
            // on an unsuccessful call and on an exception.
            getMProgressDialog().dismiss()
            getMProgressDialog().hide()
            getMProgressDialog().cancel()

            try {
                // A null response makes the !! throw, and the outer catch shows that exception as
                // a toast.
                if (response!!.isSuccessful) {

                    val simpleDateFormation = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S")
                    val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")

                    // The form container is revealed only for a successful response.
                    requireView().findViewById<ConstraintLayout>(R.id.container_CL)
                        .setVisibility(View.VISIBLE)

                    requireView().findViewById<TextView>(R.id.tv_applicantName).text =
                        response.body()?.applicantName
                    requireView().findViewById<TextView>(R.id.tv_registrationNo).text =
                        response.body()?.registrationId

                    requireView().findViewById<TextView>(R.id.tv_load_phase).text =
                        response.body()?.loadPhase
                    requireView().findViewById<TextView>(R.id.tv_registeredOnDate).text =
                        response.body()?.registeredOn
                    requireView().findViewById<TextView>(R.id.tv_categoryCodeName).text =
                        response.body()?.categoryName
                    requireView().findViewById<TextView>(R.id.tv_supplyType).text =
                        response.body()?.supplyType
                    requireView().findViewById<TextView>(R.id.tv_houseNumber).text =
                        response.body()?.houseNumber
                    requireView().findViewById<TextView>(R.id.tv_streetName).text =
                        response.body()?.streetName
                    requireView().findViewById<TextView>(R.id.tv_colonyArea).text =
                        response.body()!!.colonyArea
                    requireView().findViewById<TextView>(R.id.tv_district).text =
                        response.body()!!.district
                    requireView().findViewById<TextView>(R.id.tv_residenceNo).text =
                        response.body()!!.residencePhone
                    requireView().findViewById<TextView>(R.id.tv_mobileNumber).text =
                        response.body()!!.mobile

                    // The phase is stored raw here and cut at the decimal point near the end of
                    // this method.
                    defaultNetworkId = response.body()!!.defaultNetworkId
                    phase = response.body()!!.phase

                    rootView.findViewById<TextInputEditText>(R.id.et_inspectorCode)
                        .setText(response.body()!!.inspectorId);
                    rootView.findViewById<TextInputEditText>(R.id.et_inspectorDesg)
                        .setText(response.body()!!.desiginspector);
                    rootView.findViewById<TextInputEditText>(R.id.et_InspectionDate)
                        .setText(response.body()!!.inspectedOn);

                    // reinspectionflag is later compared only with "Y".
                    reinspection = response.body()!!.reinspection
                    reinspectionflag = response.body()!!.reinspectionFlag

                    typeCode = response.body()!!.typeCode
                    inspectorId = response.body()!!.inspectorId
                    desiginspector = response.body()!!.desiginspector
                    inspectedOn = response.body()!!.inspectedOn
                    registrationId = response.body()!!.registrationId

                    // For TSC these rows are hidden first. The later visibility checks all exclude
                    // TSC, so they never show these rows again for this type, apart from the phase
                    // check near the end, which can show ll_result2 and ll_result3.
                    if (typeCode == "TSC") {
                        requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).visibility=View.VISIBLE
                         requireView().findViewById<LinearLayout>(R.id.ll_isInstallation).visibility=View.GONE
                         requireView().findViewById<LinearLayout>(R.id.ll_isAnyrisk).visibility=View.GONE
                         requireView().findViewById<LinearLayout>(R.id.ll_leftPocket).visibility=View.GONE
                         requireView().findViewById<TextInputLayout>(R.id.text_typeOfNetwork).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_size).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_earthing).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility=View.GONE
                        requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity).visibility=View.GONE
                       requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).text= response.body()!!.supplyReqDuration.toString()
                        requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).text= response.body()!!.supplyReqDate.toString()
                    }

                    // Pole prefix offers the single entry "LT".
                    val list = listOf<String>("LT")
                    polePrefix_status = list
                    val adapter_polePrefix =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            polePrefix_status
                        )
                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_polePrefix)
                        .setAdapter(adapter_polePrefix)


                    // The re-inspection picker offers only "Yes" and "No". "No" is preset below.
                    val reinsoection = listOf<String>("Yes", "No")
                    reinspection_status = reinsoection
                    val adapter_status =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            reinspection_status
                        )
                    // The text is set before the adapter is attached, so it does not run the
                    // adapter's filter or open the dropdown.
                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                        .setText("No")
                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                        .setAdapter(adapter_status)

                    defectsFound(rootView)

                    rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                        .setOnItemClickListener() { parent, view, position, id ->
                            if (rootView.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).text.toString() == "Yes") {
                                requireView().findViewById<CardView>(R.id.inspectionReset_CV)
                                    .setVisibility(View.VISIBLE)
                            } else {
                                requireView().findViewById<CardView>(R.id.inspectionDefects_CV)
                                    .setVisibility(View.GONE)
                                requireView().findViewById<CardView>(R.id.inspectionReset_CV)
                                    .setVisibility(View.GONE)
                                requireView().findViewById<TextView>(R.id.text_inspectionDetails)
                                    .setVisibility(View.GONE)
                                requireView().findViewById<LinearLayout>(R.id.ll_inspectionDetails)
                                    .setVisibility(View.GONE)
                                requireView().findViewById<RadioButton>(R.id.rb_result_defects)
                                    .setChecked(false);
                                requireView().findViewById<TextInputEditText>(R.id.et_defectsRemarks).text =
                                    null
                            }

                        }

                    // Any flag other than "Y", including "", is a first inspection and offers the
                    // "re-inspection required" picker. "Y" offers the defect-found picker instead
                    // and shows the earlier inspection's values in a read-only card.
                    if (reinspectionflag.toString() != "Y") {
                        requireView().findViewById<CardView>(R.id.inspection_CV)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextInputLayout>(R.id.text_reInspectionRequired)
                            .setVisibility(View.VISIBLE)
                    } else if (reinspectionflag.toString() == "Y") {
                        requireView().findViewById<CardView>(R.id.inspection_CV)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextInputLayout>(R.id.text_reInspectionDefectFound)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<CardView>(R.id.disp_inspection_CV)
                            .setVisibility(View.VISIBLE)

                        requireView().findViewById<TextView>(R.id.tv_disp_InspectorCode).text =
                            response.body()!!.inspectorId
                        requireView().findViewById<TextView>(R.id.tv_disp_designation).text =
                            response.body()!!.desiginspector
                        requireView().findViewById<TextView>(R.id.tv_disp_inspectionDate).text =
                            response.body()!!.inspectedOn
                        requireView().findViewById<TextView>(R.id.tv_disp_isReinspection).text =
                            response.body()!!.reinspection
                        requireView().findViewById<TextView>(R.id.tv_disp_reason).text =
                            response.body()!!.reasonReinspection
                    }

                    // LEC, LRC and TPC relate to an existing connection, so they show the current
                    // category, supply type, load, service number and account number.
                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_currentCategory)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_currentCategory).text =
                            response.body()!!.currentCategory
                    }
                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_currentSupplyType)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_currentSupplyType).text =
                            response.body()!!.currentSupplyType
                    }
                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_exisitingLoad)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_existingLoad).text =
                            response.body()!!.existingLoad
                    }

                    // The server sends one field, additionalReducedLoad, for both cases. It fills
                    // "additional load" for LEC and TPC and "reduced load" for LRC.
                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_additionalLoad)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_additionalLoad).text =
                            response.body()!!.additionalReducedLoad
                    }

                    if (response.body()!!.typeCode == "LRC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_reducedLoad)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_reducedLoad).text =
                            response.body()!!.additionalReducedLoad
                    }

                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_serviceNo)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_serviceNo).text =
                            response.body()!!.serviceNumber
                    }

                    if (response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_AccountNo)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_accountNo).text =
                            response.body()!!.accountNumber
                    }

                    // Name and address confirmation and outstanding dues are shown for every type
                    // except LEC and LRC.
                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_isNameAndAddress)
                            .setVisibility(View.VISIBLE)
                    }

                    // Installation and wiring-risk questions are shown for every type except LEC,
                    // LRC and TSC.
                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC" && response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_isInstallation)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC" && response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_isAnyrisk)
                            .setVisibility(View.VISIBLE)

                    }

                    // For LRC and TPC, the project-area row is disabled rather than hidden.
                    if (response.body()!!.typeCode == "LRC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_projectArea)
                            .isEnabled = false
                    } else if (response.body()!!.typeCode == "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_projectArea)
                            .isEnabled = false
                    }

                    // Only the exact value "Y" disables the book and group inputs. Any other value
                    // leaves them editable.
                    if (response.body()!!.isBookAndGroupDisabled == "Y") {
                        requireView().findViewById<TextInputLayout>(R.id.text_bookNo).isEnabled =
                            false
                        requireView().findViewById<TextInputLayout>(R.id.text_group).isEnabled =
                            false
                    }


                    try {
                        // Unlike the load parsing further down, this parses the whole string. A
                        // value with a decimal part such as "20.5" fails toInt, and the empty
                        // catch leaves the distance rows hidden instead of aborting the method.
                        if (response.body()!!.contractedLoad.toString().toInt() <= 25) {
                            requireView().findViewById<TextView>(R.id.text_distance_premises)
                                .setVisibility(View.VISIBLE)
                            requireView().findViewById<LinearLayout>(R.id.ll_distance_premises)
                                .setVisibility(View.VISIBLE)
                        }
                    } catch (e: Exception) {

                    }

                    // The building id and temporary-connection rows exist only for NSC.
                    if (response.body()!!.typeCode == "NSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_buildingId)
                            .setVisibility(View.VISIBLE)
                    }

                    // The network type and shunt-capacitor and solar rows are shown for every type
                    // except TSC, which hid them above.
                    if (response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<TextInputLayout>(R.id.text_typeOfNetwork)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_outstandingPremises)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC" && response.body()!!.typeCode != "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_earthing)
                            .setVisibility(View.VISIBLE)
                    }

                    // The consumer-dues row is skipped for LEC, LRC and TPC.
                    if (response.body()!!.typeCode != "LEC" && response.body()!!.typeCode != "LRC" && response.body()!!.typeCode != "TPC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_consumerDues)
                            .setVisibility(View.VISIBLE)
                    }

                    if (response.body()!!.typeCode == "NSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_isTempConnection)
                            .setVisibility(View.VISIBLE)
                    }

                    // The editable inspection-detail section appears only on a first inspection.
                    // On a re-inspection, the heading is renamed further down instead.
                    if (response.body()!!.reinspectionFlag != "Y") {
                        requireView().findViewById<TextView>(R.id.text_inspectionDetails)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<LinearLayout>(R.id.ll_inspectionDetails)
                            .setVisibility(View.VISIBLE)
                    }

                    // TSC shows its supply duration and date rows and writes both values again,
                    // this time without toString().
                    if (response.body()!!.typeCode == "TSC") {
                        requireView().findViewById<LinearLayout>(R.id.ll_SupplyRequiredDuration)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<LinearLayout>(R.id.ll_SupplyRequiredDate)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).text =
                            response.body()!!.supplyReqDuration
                        requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).text =
                            response.body()!!.supplyReqDate
                    }

                    isNameAddCorrect = response.body()!!.isNameAddCorrect
                    isInstalled = response.body()!!.isInstalled
                    isAnyrisk = response.body()!!.isAnyrisk
                    isAppBelongsToProjArea = response.body()!!.isAppBelongsToProjArea
                    subDivOfficeId = response.body()!!.subDivOfficeId
                    contractedLoad = response.body()!!.contractedLoad

                    // These lateinit lists are assigned only here. Any code that reads them before
                    // a successful response throws UninitializedPropertyAccessException.
                    prjAreaDDList = response.body()!!.prjAreaDDList
                    nonprjAreaDDList = response.body()!!.nonprjAreaDDList
                    metricdetailsDDList = response.body()!!.metricdetailsDDList
                    bookdetailsDDList = response.body()!!.bookdetailsDDList

                    ltMainDDList = response.body()!!.ltMainDDList
                    serviceLineDDList = response.body()!!.serviceLineDDList
                    actionOnNetworkDDList = response.body()!!.actionOnNetworkDDList
                    typeOfLineDDList = response.body()!!.typeOfLineDDList
                    networkSubTypeDDList = response.body()!!.networkSubTypeDDList
                    networkTypeDDList = response.body()!!.networkTypeDDList
                    enhancedNetwork = response.body()!!.enhancedNetwork

                    isDtrOverload = response.body()!!.isDtrOverload
                    isSiteDefects = response.body()!!.isSiteDefects
                    isDuesOnPremise = response.body()!!.isDuesOnPremise
                    isShuntCapAvail = response.body()!!.isShuntCapAvail
                    isEarthingCompleted = response.body()!!.isEarthingCompleted

                    surveyStatus = response.body()!!.surveyStatus
                    tempConn = response.body()!!.tempConn

                    leftPocketMain = response.body()!!.isLeftOutPocket

                    // These casts throw ClassCastException if the layout uses another view type
                    // for these ids. That exception is caught by the outer catch.
                    val radioGroup_name = rootView.findViewById<View>(R.id.radioGroup_name) as RadioGroup
                    val rb_name_yes = rootView.findViewById<View>(R.id.rb_name_yes) as RadioButton
                    val rb_name_no = rootView.findViewById<View>(R.id.rb_name_no) as RadioButton

                    val rb_installation_yes =
                        rootView.findViewById<View>(R.id.rb_installation_yes) as RadioButton
                    val rb_installation_no =
                        rootView.findViewById<View>(R.id.rb_installation_no) as RadioButton

                    val rb_wiring_yes = rootView.findViewById<View>(R.id.rb_wiring_yes) as RadioButton
                    val rb_wiring_no = rootView.findViewById<View>(R.id.rb_wiring_no) as RadioButton

                    val rb_projectArea_yes =
                        rootView.findViewById<View>(R.id.rb_projectArea_yes) as RadioButton
                    val rb_projectArea_no =
                        rootView.findViewById<View>(R.id.rb_projectArea_no) as RadioButton

                    val rb_networkExtension_yes =
                        rootView.findViewById<View>(R.id.rb_networkExtension_yes) as RadioButton
                    val rb_networkExtension_no =
                        rootView.findViewById<View>(R.id.rb_networkExtension_no) as RadioButton

                    val rb_connectionOverload_yes =
                        rootView.findViewById<View>(R.id.rb_connectionOverload_yes) as RadioButton
                    val rb_connectionOverload_no =
                        rootView.findViewById<View>(R.id.rb_connectionOverload_no) as RadioButton

                    val rb_defectSite_yes = rootView.findViewById<View>(R.id.rb_defectSite_yes) as RadioButton
                    val rb_defectSite_no = rootView.findViewById<View>(R.id.rb_defectSite_no) as RadioButton

                    val rb_duesPremises_yes =
                        rootView.findViewById<View>(R.id.rb_duesPremises_yes) as RadioButton
                    val rb_duesPremises_no = rootView.findViewById<View>(R.id.rb_duesPremises_no) as RadioButton

                    val rb_shuntCapacitor_yes =
                        rootView.findViewById<View>(R.id.rb_shuntCapacitor_yes) as RadioButton
                    val rb_shuntCapacitor_no =
                        rootView.findViewById<View>(R.id.rb_shuntCapacitor_no) as RadioButton

                    val rb_earthing_yes = rootView.findViewById<View>(R.id.rb_earthing_yes) as RadioButton
                    val rb_earthing_no = rootView.findViewById<View>(R.id.rb_earthing_no) as RadioButton

                    val rb_surveyStatus_yes =
                        rootView.findViewById<View>(R.id.rb_surveyStatus_yes) as RadioButton
                    val rb_surveyStatus_no = rootView.findViewById<View>(R.id.rb_surveyStatus_no) as RadioButton

                    val rb_tempConnection_yes =
                        rootView.findViewById<View>(R.id.rb_tempConnection_yes) as RadioButton
                    val rb_tempConnection_no =
                        rootView.findViewById<View>(R.id.rb_tempConnection_no) as RadioButton


                    radio(isNameAddCorrect, rb_name_yes, rb_name_no)

                    radioIsNameAndCorrect(rootView)

                    radio(isInstalled, rb_installation_yes, rb_installation_no)

                    radioIsInstalled(rootView)

                    radio(isAnyrisk, rb_wiring_yes, rb_wiring_no)

                    radioIsAnyRisk(rootView)

                    radio(isAppBelongsToProjArea, rb_projectArea_yes, rb_projectArea_no)

                    // Loads above 25 default to network extension and a new HVDS
                    if (!contractedLoad.isNullOrEmpty()) {
                        // The load is cut at the decimal point before parsing, so "30.75" becomes
                        // 30 and sets both flags to "Y", while "25.9" becomes 25 and sets both to
                        // "N". An empty load skips this block and leaves both flags as they were,
                        // "" on first load. A non-numeric load throws here and jumps to the outer
                        // catch, which skips the rest of this method, including enabling submit.
                        val load: String
                        if (contractedLoad.contains(".")) {
                            load = contractedLoad.split(".")[0]
                        } else {
                            load = contractedLoad.toString()

                        }
                        if (load.toString().toInt() <= 25) {
                            loadGreaterThan25 = false
                            networkExtensionMain = "N"
                            newHvdsMain="N"
                        } else {
                            loadGreaterThan25 = true
                            networkExtensionMain = "Y"
                            newHvdsMain="Y"
                        }


                    }

                    // The network-extension and HVDS presets come from the load check above, not
                    // from the server.
                    radio(networkExtensionMain, rb_networkExtension_yes, rb_networkExtension_no)

                    radio(
                        newHvdsMain,
                        requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes),
                        requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_no)
                    )
                    networkAndHvdsConditions()

                    HvdsConditionsDisable(requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes))

                    radioleftPocket(rootView)
                    radioNetworkExtension(
                        rootView,
                        requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes),
                        requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_no)
                    )


                    radio_newhvds(rootView)

                    radio(isDtrOverload, rb_connectionOverload_yes, rb_connectionOverload_no)

                    radio_isDtrOverLoaded(rootView)

                    radio(isSiteDefects, rb_defectSite_yes, rb_defectSite_no)

                    radio_isSiteDefects(
                        rootView,
                        rb_surveyStatus_yes,
                        rb_surveyStatus_no
                    )

                    radio(isDuesOnPremise, rb_duesPremises_yes, rb_duesPremises_no)

                    radio_isDuesOnPremise(rootView)

                    radio(isShuntCapAvail, rb_shuntCapacitor_yes, rb_shuntCapacitor_no)


                    radio_isShuntCapAvail(rootView)

                    radio(isEarthingCompleted, rb_earthing_yes, rb_earthing_no)


                    radio_isEarthingCompleted(rootView)

                    radio(surveyStatus, rb_surveyStatus_yes, rb_surveyStatus_no)

                    radioGroup_surveyStatus(rootView)
                    radio(tempConn, rb_tempConnection_yes, rb_tempConnection_no)

                    radioGroup_tempConn(rootView)


                    radio_projectArea(rootView)

                    checkBox_AllSubstation(rootView)

                    radioDivision(rootView)

                    connectionLoadPrefix(rootView)

                    bookNo(rootView)

                    networkTypeAdapter(rootView)

                    distancePremsisAdapter(rootView)

                    serviceLineAdapter(rootView)

                    actionNetworkAdapter(rootView)

                    lineTypeAdapter(rootView)

                    typeOfNetworkAdapter(rootView)


                    // This must run after the area lists are assigned below the radio setup. "Y"
                    // lists project areas with the substation picker. Any other value, including
                    // "", shows the division picker and lists non-project areas.
                    if (isAppBelongsToProjArea == "Y") {
                        rootView.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility = View.VISIBLE
                        rootView.findViewById<LinearLayout>(R.id.ll_division).visibility = View.GONE
                        // The division name field follows the division picker's visibility.
                        rootView.findViewById<TextInputLayout>(R.id.text_division_name).visibility =
                            View.GONE
                        projectArea(rootView, prjAreaDDList)
                    } else {
                        rootView.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility = View.GONE
                        rootView.findViewById<LinearLayout>(R.id.ll_division).visibility = View.VISIBLE
                        rootView.findViewById<TextInputLayout>(R.id.text_division_name).visibility =
                            View.VISIBLE
                        projectArea(rootView, nonprjAreaDDList)
                    }


                    try {
                        // On a re-inspection, the form is prefilled with the values sent by the
                        // server. A failure here is swallowed so the rest of the setup still runs.
                        if (reinspectionflag.toString() == "Y") {
                            requireView().findViewById<TextView>(R.id.text_inspectionDetails).text =
                                "Re-Inspection Details"
                            requireView().findViewById<TextInputEditText>(R.id.et_connLoad)
                                .setText(response.body()!!.connLoad)
                            requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises)
                                .setText(response.body()!!.vDistance)
                            requireView().findViewById<TextInputEditText>(R.id.et_buildingId)
                                .setText(response.body()!!.buildingId)
                            requireView().findViewById<TextInputEditText>(R.id.et_overhead)
                                .setText(response.body()!!.vDistHMLine)
                            requireView().findViewById<TextInputEditText>(R.id.et_underground)
                                .setText(response.body()!!.vDistuHMLine)
                            requireView().findViewById<TextInputEditText>(R.id.et_result)
                                .setText(response.body()!!.phase1EarthRes)
                            requireView().findViewById<TextInputEditText>(R.id.et_result2)
                                .setText(response.body()!!.phase2EarthRes)
                            requireView().findViewById<TextInputEditText>(R.id.et_result3)
                                .setText(response.body()!!.phase3EarthRes)

                            requireView().findViewById<TextInputEditText>(R.id.et_solarHeatCapacity)
                                .setText(response.body()!!.solarCapacity)
                        } else if (reinspectionflag.toString() != "Y") {
                            requireView().findViewById<TextView>(R.id.text_inspectionDetails).text =
                                "Inspection Details"
                        }
                    } catch (e: Exception) {

                    }

                    // Submit is enabled only when every step above completed. An exception in the
                    // outer try jumps past this line and leaves the button's state unchanged.
                    getInspectionSubmit().setEnabled(true)

                    try {
                        // The phase is cut at the decimal point, so "3.0" becomes "3". "1" hides
                        // the second and third earthing-result rows, and "3" shows them. Any other
                        // value leaves them as they were.
                        if (phase.contains(".")) {
                            phase = phase.split(".")[0]
                        } else {
                            phase = phase.toString()
                        }

                        if (phase.toString() == "1") {
                            requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility =
                                View.GONE
                        } else if (phase.toString() == "3") {
                            requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility =
                                View.VISIBLE
                        }
                    } catch (e: Exception) {

                    }
                    try {
                        // The return card is shown only when flowDetails is non-empty. A null
                        // returnDetails throws inside this try and is ignored, so the card stays
                        // hidden.
                        if (response.body()!!.returnDetails.flowDetails.isNullOrEmpty() || response.body()!!.returnDetails.flowDetails.toString() == "") {

                        } else {
                            requireView().findViewById<CardView>(R.id.returnDetails_CV)
                                .setVisibility(View.VISIBLE)

                            requireView().findViewById<TextView>(R.id.tv_return_flowDetails).text =
                                response.body()!!.returnDetails.flowDetails

                            requireView().findViewById<TextView>(R.id.tv_return_returnedBy).text =
                                response.body()!!.returnDetails.returnedBy


                            requireView().findViewById<TextView>(R.id.tv_return_returnedOn).text =
                                response.body()!!.returnDetails.returnedOn

                            requireView().findViewById<TextView>(R.id.tv_return_returnedTo).text =
                                response.body()!!.returnDetails.returnedTo

                            requireView().findViewById<TextView>(R.id.tv_return_reason).text =
                                response.body()!!.returnDetails.resonForReturning
                        }
                    } catch (e: Exception) {
                    }

                } else {
                    // On a non-success HTTP status, only the status message is shown and the form
                    // stays hidden.
                    Toast.makeText(
                        context, response.message(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                // Any exception in the steps above ends up here and shows its toString() as a
                // toast. Steps after the point of failure do not run.
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

    }

}
