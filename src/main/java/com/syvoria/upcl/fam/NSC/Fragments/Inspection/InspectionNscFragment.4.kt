package com.syvoria.upcl.fam.NSC.Fragments.Inspection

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
import retrofit2.Response
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * Fills the inspection form from the inspection detail response. It shows or hides rows by
 * typeCode (TSC, NSC, LEC, LRC, TPC) and by the re-inspection flag, then pre-selects the yes/no
 * groups and dropdowns.
 */
class InspectionNscFragment : Fragment() ,View.OnClickListener{


    /**
     * These hold values from the last inspection detail response. Before a response arrives they
     * are empty strings.
     */
    var inspectorId = ""
    var desiginspector = ""
    var inspectedOn = ""
    var registrationId = ""
    var typeCode = ""
    var reinspection = ""
    var defaultNetworkId = ""
    var phase = ""
    var reinspectionflag = ""
    var leftPocketMain = ""
    var networkExtensionMain = ""
    var newHvdsMain = ""
    var isNameAddCorrect = ""
    var isInstalled = ""
    var isAnyrisk = ""
    var isAppBelongsToProjArea = ""
    var subDivOfficeId = ""
    var contractedLoad = ""
    var enhancedNetwork = ""
    var isDtrOverload = ""
    var isSiteDefects = ""
    var isDuesOnPremise = ""
    var isShuntCapAvail = ""
    var isEarthingCompleted = ""
    var tempConn = ""  // temporary connection
    var surveyStatus = ""
    /**
     * True when the integer part of contractedLoad is over 25.
     */
    var loadGreaterThan25 = false
    private lateinit var prjAreaDDList:List<PrjAreaDD>
    private lateinit var nonprjAreaDDList:List<PrjAreaDD>
    var metricdetailsDDList:List<MetricdetailsDD?>? = null
    var bookdetailsDDList:List<BookdetailsDD?>? = null
    var ltMainDDList:List<LtMainDD?>? = null
    var serviceLineDDList:List<ServiceLineDD?>? = null
    var actionOnNetworkDDList:List<ActionOnNetworkDD?>? = null
    var typeOfLineDDList:List<TypeOfLineDD?>? = null
    var networkSubTypeDDList:List<NetworkSubTypeDD?>? = null
    var networkTypeDDList:List<NetworkTypeDD?>? = null
    lateinit var componentId_ReInspection:ReInspection
    private lateinit var polePrefix_status:List<String>
    private lateinit var reinspection_status:List<String>

    // Handles the inspection details response and fills the inspection form.
    private fun getInspectionDetailsResponse(view: View, response: Response<InspectionDetailModel>?) {
        // The progress dialog is closed first, so it does not stay up when the response is an
        // error or filling the form throws.
        Log.e("inspection", "response")
        mProgressDialog.dismiss()
        mProgressDialog.hide()
        mProgressDialog.cancel()
        try {
            // A null response throws at !!, and the outer catch shows that exception as a toast.
            if (response!!.isSuccessful) {

                val sourceFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.S")
                val targetFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss")

                // The form container is revealed only for a successful response.
                requireView().findViewById<ConstraintLayout>(R.id.container_CL).visibility =
                    View.VISIBLE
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
                // From here on the body is dereferenced with !!, so a null body throws at this
                // line. By then the header fields above have already been set to null text. The
                // outer catch reports the exception as a toast.
                requireView().findViewById<TextView>(R.id.tv_colonyArea).text =
                    response.body()!!.colonyArea
                requireView().findViewById<TextView>(R.id.tv_district).text =
                    response.body()!!.district
                requireView().findViewById<TextView>(R.id.tv_residenceNo).text =
                    response.body()!!.residencePhone
                requireView().findViewById<TextView>(R.id.tv_mobileNumber).text =
                    response.body()!!.mobile
                defaultNetworkId = response.body()!!.defaultNetworkId
                phase = response.body()!!.phase

                view.findViewById<TextInputEditText>(R.id.et_inspectorCode).setText(response.body()!!.inspectorId)
                view.findViewById<TextInputEditText>(R.id.et_inspectorDesg).setText(response.body()!!.desiginspector)
                view.findViewById<TextInputEditText>(R.id.et_InspectionDate).setText(response.body()!!.inspectedOn)
                reinspection = response.body()!!.reinspection
                reinspectionflag= response.body()!!.reinspectionFlag
                typeCode= response.body()!!.typeCode

                inspectorId= response.body()!!.inspectorId
                desiginspector= response.body()!!.desiginspector
                inspectedOn= response.body()!!.inspectedOn
                registrationId= response.body()!!.registrationId


                // For TSC these rows are hidden here, and the later type checks only make them
                // visible for other types, so under TSC they stay hidden. The supply-duration and
                // supply-date values are written again further down, where their enclosing rows
                // are shown.
                if(typeCode == "TSC" ){
                    requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).visibility= View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).visibility= View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_isInstallation).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_isAnyrisk).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_leftPocket).visibility= View.GONE
                    requireView().findViewById<TextInputLayout>(R.id.text_typeOfNetwork).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_capacitor).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_size).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_earthing).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result1).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result2).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_result3).visibility= View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity).visibility= View.GONE

                    requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).text=response.body()!!.supplyReqDuration.toString()
                    requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).text=response.body()!!.supplyReqDate.toString()
                }



                // "LT" is the only pole prefix offered.
                polePrefix_status = listOf("LT")
                var adapterPolePrefix = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    polePrefix_status
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_polePrefix)
                    .setAdapter(adapterPolePrefix)


                // The re-inspection selector offers exactly "Yes" and "No". The listener below
                // compares the selected text against "No".
                reinspection_status = listOf("Yes", "No")
                var adapter_status = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    reinspection_status
                )
                // The default "No" is set before the adapter is attached, so no list filtering
                // runs for it. Re-inspection only becomes required when the user picks "Yes".
                view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setText("No")
                view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired).setAdapter(
                    adapter_status
                )

                defectsFound( view)

                view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                    .setOnItemClickListener { parent, itemView, position, id ->
                        val selectedText =
                            view.findViewById<AutoCompleteTextView>(R.id.autv_reInspectionRequired)
                                .text.toString()

                        if (selectedText == "No") {
                            view.findViewById<TextView>(R.id.container_ReInspection).text = ""
                            view.findViewById<TextView>(R.id.container_ReInspection).visibility = View.GONE
                            // Both branches rebuild componentId_ReInspection from registrationId.
                            // That field was filled earlier in this method, so the listener sees
                            // the loaded registration. The branches call the two result updates in
                            // opposite order.
                            componentId_ReInspection = ReInspection(registrationId, view)
                            updateValues_Result()
                            updateResultValues()
                        } else {
                            if (view.findViewById<LinearLayout>(R.id.container_ReInspection).childCount > 0)
                                view.findViewById<TextView>(R.id.container_ReInspection).text = ""
                            view.findViewById<TextView>(R.id.container_ReInspection).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.container_ReInspection).text = "No Defects Found, Re-Inspection Required"
                            componentId_ReInspection = ReInspection(registrationId, view)
                            updateResultValues()
                            updateValues_Result()
                        }
                    }

                // Only an exact "Y" counts as a re-inspection. Any other value, including empty,
                // takes the first-inspection layout with the "re-inspection required" selector.
                if(reinspectionflag.toString()!= "Y") {
                    requireView().findViewById<CardView>(R.id.inspection_CV).visibility=View.VISIBLE
                    requireView().findViewById<TextInputLayout>(R.id.text_reInspectionRequired).visibility=View.VISIBLE
                }else if(reinspectionflag.toString()== "Y") {
                    requireView().findViewById<CardView>(R.id.inspection_CV).visibility=View.VISIBLE
                    // For a re-inspection, the previous inspector, date, flag and reason are shown
                    // read-only alongside the editable form.
                    requireView().findViewById<TextInputLayout>(R.id.text_reInspectionDefectFound).visibility=View.VISIBLE
                    requireView().findViewById<CardView>(R.id.disp_inspection_CV).visibility=View.VISIBLE

                    requireView().findViewById<TextView>(R.id.tv_disp_InspectorCode).text=response.body()!!.inspectorId
                    requireView().findViewById<TextView>(R.id.tv_disp_designation).text=response.body()!!.desiginspector
                    requireView().findViewById<TextView>(R.id.tv_disp_inspectionDate).text=response.body()!!.inspectedOn
                    requireView().findViewById<TextView>(R.id.tv_disp_isReinspection).text=response.body()!!.reinspection
                    requireView().findViewById<TextView>(R.id.tv_disp_reason).text=response.body()!!.reasonReinspection


                }


                // LEC, LRC and TPC are changes to an existing connection, so their current
                // category, supply type, load, service number and account number are shown. The
                // checks are kept as separate blocks, one per row.
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_currentCategory).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_currentCategory).text=response.body()!!.currentCategory
                }
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_currentSupplyType).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_currentSupplyType).text=response.body()!!.currentSupplyType
                }
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_exisitingLoad).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_existingLoad).text=response.body()!!.existingLoad
                }
                // LEC and TPC show additionalReducedLoad as an added load, and LRC shows the same
                // field as a reduced load, so at most one of these two rows appears.
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_additionalLoad).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_additionalLoad).text=response.body()!!.additionalReducedLoad
                }
                if(response.body()!!.typeCode == "LRC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_reducedLoad).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_reducedLoad).text=response.body()!!.additionalReducedLoad
                }
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_serviceNo).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_serviceNo).text=response.body()!!.serviceNumber
                }
                if(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_AccountNo).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_accountNo).text=response.body()!!.accountNumber
                }
                // Name and address confirmation is shown for every type except LEC and LRC.
                if(!(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC")){
                    requireView().findViewById<LinearLayout>(R.id.ll_isNameAndAddress).visibility=View.VISIBLE
                }
                // Installation and wiring-risk rows are shown for every type except LEC, LRC and
                // TSC. This matches the TSC hiding above.
                if(!(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TSC")){
                    requireView().findViewById<LinearLayout>(R.id.ll_isInstallation).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_isAnyrisk).visibility=View.VISIBLE
                }
                // For LRC and TPC the project-area row is shown but disabled, so the value from
                // the response cannot be changed.
                if(response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC"){
                    requireView().findViewById<LinearLayout>(R.id.ll_projectArea).isEnabled=false
                }
                // Only "Y" disables the book and group inputs. Any other value leaves them
                // editable.
                if(response.body()!!.isBookAndGroupDisabled == "Y") {
                    requireView().findViewById<TextInputLayout>(R.id.text_bookNo).isEnabled=false
                    requireView().findViewById<TextInputLayout>(R.id.text_group).isEnabled=false
                }

                try {
                    // toInt is applied to the whole string, so a load with a decimal part such as
                    // "10.5" throws. The empty catch then leaves the distance-to-premises rows at
                    // their layout visibility. A non-numeric load behaves the same way.
                    if(response.body()!!.contractedLoad.toString().toInt() <=25)    {
                        requireView().findViewById<TextView>(R.id.text_distance_premises).visibility=View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_distance_premises).visibility=View.VISIBLE
                    }
                }catch (e:Exception){

                }

                if(response.body()!!.typeCode == "NSC" ) {
                    requireView().findViewById<LinearLayout>(R.id.ll_buildingId).visibility=View.VISIBLE
                }
                // For TSC the network type input stays hidden as set above. Every other type shows
                // it.
                if(response.body()!!.typeCode != "TSC" ) {
                    requireView().findViewById<TextInputLayout>(R.id.text_typeOfNetwork).visibility=View.VISIBLE
                }
                if( !(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC") ) {
                    requireView().findViewById<LinearLayout>(R.id.ll_outstandingPremises).visibility=View.VISIBLE
                }
                if( !(response.body()!!.typeCode == "TSC") ){
                    requireView().findViewById<LinearLayout>(R.id.ll_ShuntCapacitor).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_solarCapacity).visibility=View.VISIBLE
                }

                // Earthing is asked only for types other than LEC, LRC and TSC.
                if( !(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TSC") ){
                    requireView().findViewById<LinearLayout>(R.id.ll_earthing).visibility=View.VISIBLE
                }
                // Consumer dues are asked only for types other than LEC, LRC and TPC.
                if( !(response.body()!!.typeCode == "LEC" || response.body()!!.typeCode == "LRC" || response.body()!!.typeCode == "TPC") ){
                    requireView().findViewById<LinearLayout>(R.id.ll_consumerDues).visibility=View.VISIBLE
                }

                // The temporary-connection question applies to NSC only, as does the building id
                // above.
                if(response.body()!!.typeCode == "NSC") {
                    requireView().findViewById<LinearLayout>(R.id.ll_isTempConnection).visibility=View.VISIBLE
                }
                // The inspection-details section is shown only for a first inspection. For a
                // re-inspection its heading is set to "Re-Inspection Details" further down.
                if(response.body()!!.reinspectionFlag != "Y") {
                    requireView().findViewById<TextView>(R.id.text_inspectionDetails).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_inspectionDetails).visibility=View.VISIBLE
                }
                if(response.body()!!.typeCode == "TSC" ) {
                    requireView().findViewById<LinearLayout>(R.id.ll_SupplyRequiredDuration).visibility=View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_SupplyRequiredDate).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_supplyRequiredDuration).text=response.body()!!.supplyReqDuration
                    requireView().findViewById<TextView>(R.id.tv_SupplyRequiredDate).text=response.body()!!.supplyReqDate
                }

                // The flags, dropdown lists and defaults are copied into fields here, before any
                // radio or adapter helper below is called.
                isNameAddCorrect = response.body()!!.isNameAddCorrect
                isInstalled = response.body()!!.isInstalled
                isAnyrisk = response.body()!!.isAnyrisk
                isAppBelongsToProjArea = response.body()!!.isAppBelongsToProjArea
                subDivOfficeId = response.body()!!.subDivOfficeId
                contractedLoad = response.body()!!.contractedLoad
                // prjAreaDDList and nonprjAreaDDList are lateinit. Until this line has run for a
                // response, reading them throws UninitializedPropertyAccessException.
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


                val rg_name =  (view.findViewById<View>(R.id.rg_name) as RadioGroup)
                val rb_name_yes =  (view.findViewById<View>(R.id.rb_name_yes) as RadioButton)
                val rb_name_no =  (view.findViewById<View>(R.id.rb_name_no) as RadioButton)

                val rb_installation_yes =  (view.findViewById<View>(R.id.rb_installation_yes) as RadioButton)
                val rb_installation_no =  (view.findViewById<View>(R.id.rb_installation_no) as RadioButton)

                val rb_wiring_yes =  (view.findViewById<View>(R.id.rb_wiring_yes) as RadioButton)
                val rb_wiring_no =  (view.findViewById<View>(R.id.rb_wiring_no) as RadioButton)

                val rb_projectArea_yes =  (view.findViewById<View>(R.id.rb_projectArea_yes) as RadioButton)
                val rb_projectArea_no =  (view.findViewById<View>(R.id.rb_projectArea_no) as RadioButton)

                val rb_networkExtension_yes =  (view.findViewById<View>(R.id.rb_networkExtension_yes) as RadioButton)
                val rb_networkExtension_no =  (view.findViewById<View>(R.id.rb_networkExtension_no) as RadioButton)

                val rb_connectionOverload_yes =  (view.findViewById<View>(R.id.rb_connectionOverload_yes) as RadioButton)
                val rb_connectionOverload_no =  (view.findViewById<View>(R.id.rb_connectionOverload_no) as RadioButton)

                val rb_defectSite_yes =  (view.findViewById<View>(R.id.rb_defectSite_yes) as RadioButton)
                val rb_defectSite_no =  (view.findViewById<View>(R.id.rb_defectSite_no) as RadioButton)

                val rb_duesPremises_yes =  (view.findViewById<View>(R.id.rb_duesPremises_yes) as RadioButton)
                val rb_duesPremises_no =  (view.findViewById<View>(R.id.rb_duesPremises_no) as RadioButton)

                val rb_shuntCapacitor_yes =  (view.findViewById<View>(R.id.rb_shuntCapacitor_yes) as RadioButton)
                val rb_shuntCapacitor_no =  (view.findViewById<View>(R.id.rb_shuntCapacitor_no) as RadioButton)

                val rb_earthing_yes =  (view.findViewById<View>(R.id.rb_earthing_yes) as RadioButton)
                val rb_earthing_no =  (view.findViewById<View>(R.id.rb_earthing_no) as RadioButton)

                val rb_surveyStatus_yes =  (view.findViewById<View>(R.id.rb_surveyStatus_yes) as RadioButton)
                val rb_surveyStatus_no =  (view.findViewById<View>(R.id.rb_surveyStatus_no) as RadioButton)

                val rb_tempConnection_yes =  (view.findViewById<View>(R.id.rb_tempConnection_yes) as RadioButton)
                val rb_tempConnection_no =  (view.findViewById<View>(R.id.rb_tempConnection_no) as RadioButton)



                // Each flag is applied to its yes/no pair before the matching listener setup for
                // that group is called.
                radio(isNameAddCorrect, rb_name_yes, rb_name_no)
                radioIsNameAndCorrect(view)
                radio(isInstalled, rb_installation_yes, rb_installation_no)
                radioIsInstalled(view)
                radio(isAnyrisk, rb_wiring_yes, rb_wiring_no)
                radioIsAnyRisk(view)
                radio(isAppBelongsToProjArea, rb_projectArea_yes, rb_projectArea_no)

                // The integer part before any "." decides the network defaults. For example,
                // "30.5" becomes "30", which is over 25, so network extension and new HVDS both
                // default to "Y". "25" or "25.0" gives "N". An empty load skips this block, so
                // both keep their previous values (initially ""). A non-numeric load throws here,
                // and the outer catch shows it as a toast and skips the rest of the form setup.
                if (!contractedLoad.isNullOrEmpty()) {
                    var contractedLoadExtension = ""
                    if (contractedLoad.contains(".")) {
                        contractedLoadExtension = contractedLoad.split(".")[0]
                    } else {
                        contractedLoadExtension = contractedLoad.toString()
                    }
                    if (contractedLoadExtension.toString().toInt() <= 25) {
                        loadGreaterThan25 = false
                        networkExtensionMain = "N"
                        newHvdsMain = "N"
                    } else {
                        loadGreaterThan25 = true
                        networkExtensionMain = "Y"
                        newHvdsMain = "Y"
                    }
                }
                radio(
                    networkExtensionMain,
                    rb_networkExtension_yes,
                    rb_networkExtension_no
                )

                // The new HVDS default comes from the load check above. The network and HVDS
                // condition helpers run after both radios have their initial state.
                radio(newHvdsMain, requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes), requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_no))
                networkAndHvdsConditions()
                val rbNewHvdsYes = requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes)
                HvdsConditionsDisable(rbNewHvdsYes)

                radioleftPocket(view)
                radioNetworkExtension(view, requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_yes), requireView().findViewById<MaterialRadioButton>(R.id.rb_newHvds_no))
                radio_newhvds(view)
                radio(
                    isDtrOverload,
                    rb_connectionOverload_yes,
                    rb_connectionOverload_no
                )
                radio_isDtrOverLoaded(view)
                radio(isSiteDefects, rb_defectSite_yes, rb_defectSite_no)
                radio_isSiteDefects(view, rb_surveyStatus_yes, rb_surveyStatus_no)
                radio(isDuesOnPremise, rb_duesPremises_yes, rb_duesPremises_no)
                radio_isDuesOnPremise(view)
                radio(isShuntCapAvail, rb_shuntCapacitor_yes, rb_shuntCapacitor_no)
                radio_isShuntCapAvail(view)
                radio(isEarthingCompleted, rb_earthing_yes, rb_earthing_no)
                radio_isEarthingCompleted(view)
                radio(surveyStatus, rb_surveyStatus_yes, rb_surveyStatus_no)
                radioGroup_surveyStatus(view)
                radio(tempConn, rb_tempConnection_yes, rb_tempConnection_no)
                radioGroup_tempConn(view)

                radio_projectArea(view)
                checkBox_AllSubstation(view)
                radioDivision(view)
                connectionLoadPrefix(view)
                bookNo(view)
                networkTypeAdapter(view)
                distancePremsisAdapter(view)
                serviceLineAdapter(view)
                actionNetworkAdapter(view)
                lineTypeAdapter(view)
                typeOfNetworkAdapter(view)

                // Only "Y" selects the substation list with the project-area dropdown data. Any
                // other value, including empty, shows the division inputs and uses the
                // non-project-area list.
                if(isAppBelongsToProjArea == "Y"){
                    view.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility=View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.ll_division).visibility=View.GONE
                    view.findViewById<TextInputLayout>(R.id.text_division_name).visibility=View.GONE
                    projectArea(view, prjAreaDDList)
                }else{
                    view.findViewById<LinearLayout>(R.id.ll_getAllStation).visibility=View.GONE
                    view.findViewById<LinearLayout>(R.id.ll_division).visibility=View.VISIBLE
                    view.findViewById<TextInputLayout>(R.id.text_division_name).visibility=View.VISIBLE
                    projectArea(view, nonprjAreaDDList)
                }



                try {
                    // For a re-inspection, the earlier measurements are prefilled so the inspector
                    // edits them instead of re-entering them. Any failure here is swallowed and
                    // leaves those inputs as they were.
                    if(reinspectionflag.toString()=="Y") {

                        requireView().findViewById<TextView>(R.id.text_inspectionDetails).text =
                            "Re-Inspection Details"
                        requireView().findViewById<TextInputEditText>(R.id.et_connLoad).setText(
                            response.body()!!.connLoad
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_distanceOfPremises).setText(
                            response.body()!!.vDistance
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_buildingId).setText(
                            response.body()!!.buildingId
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_overhead).setText(
                            response.body()!!.vDistHMLine
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_underground).setText(
                            response.body()!!.vDistuHMLine
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_result).setText(
                            response.body()!!.phase1EarthRes
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_result2).setText(
                            response.body()!!.phase2EarthRes
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_result3).setText(
                            response.body()!!.phase3EarthRes
                        )
                        requireView().findViewById<TextInputEditText>(R.id.et_solarHeatCapacity)
                            .setText(response.body()!!.solarCapacity)
                    }
                    else   {
                        if(reinspectionflag.toString()!= "Y") {
                        requireView().findViewById<TextView>(R.id.text_inspectionDetails).text =
                            "Inspection Details"
                        }

                    }
                }catch (e:Exception){

                }


                // Submit is enabled only once the form has been filled this far. An exception
                // earlier in the method leaves it in its previous state.
                InspectionSubmit.isEnabled = true

                try {
                    // phase may arrive as "3.0", so only the part before "." is compared. "1"
                    // hides the second and third earth-resistance rows, and "3" shows them. Any
                    // other value leaves them as they already are. A failure here is swallowed so
                    // the return-details step still runs.
                    if (phase.contains(".")) {
                        phase = phase.split(".")[0]
                    } else {
                        phase = phase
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
                    // The return card appears only when flowDetails has text. A null returnDetails
                    // throws inside this try and is swallowed, so the card stays hidden.
                    if (  response.body()!!.returnDetails.flowDetails.isNullOrEmpty() ) {

                    } else {
                        requireView().findViewById<CardView>(R.id.returnDetails_CV).visibility=View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_return_flowDetails).text=response.body()!!.returnDetails.flowDetails
                        requireView().findViewById<TextView>(R.id.tv_return_returnedBy).text=response.body()!!.returnDetails.returnedBy
                        requireView().findViewById<TextView>(R.id.tv_return_returnedOn).text=response.body()!!.returnDetails.returnedOn
                        requireView().findViewById<TextView>(R.id.tv_return_returnedTo).text=response.body()!!.returnDetails.returnedTo
                        requireView().findViewById<TextView>(R.id.tv_return_reason).text=response.body()!!.returnDetails.resonForReturning
                    }
                }catch (e:Exception){

                }

            } else {

                // A non-2xx response fills nothing and shows only the HTTP status message.
                Toast.makeText(
                    context,
                    response.message(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            // Any exception while filling the form ends up here. Fields assigned before the
            // failure keep their new values.
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
