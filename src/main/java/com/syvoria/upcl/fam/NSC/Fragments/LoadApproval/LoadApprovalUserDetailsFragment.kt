/*
 * Shows one registration's load-approval form and lets the officer approve, forward or return it.
 * onCreateView binds the views through initView, builds the MeteringVM, starts location updates
 * and calls getLoadApprovalUSerDetails. That call fills the form and stores in fields the flags,
 * designation ids, names and load values that later steps read. The Yes/No dropdown
 * (setVisibility) and the radio group set yesOrno and frwdOrApproved, and submitLoadApproval reads
 * both to choose which reason and designation id to send. onClick blocks the confirm dialog until
 * the demand calculator, the inspection details and, when an estimate exists, the estimate have
 * each been opened at least once.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LoadApproval

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.Request.loadApprovalSubmissionRequest
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import soup.neumorphism.NeumorphButton

/**
 * Serves as the one click listener for every button, link and expand icon wired in initView, and
 * onClick tells them apart by view id. Almost all state lives in mutable fields. The details
 * response sets them, the user's choices change them, and submitLoadApproval reads them, so the
 * details call must finish before a submit can carry real values.
 */
class LoadApprovalUserDetailsFragment : Fragment() , View.OnClickListener {

    lateinit var et_nsc_Code : TextView
    lateinit var et_nsc_MaxCapacity : TextView
    lateinit var et_nsc_ContractedLoad : TextView
    lateinit var et_MaxConnectedLoad_Code : TextView
    lateinit var tv_consumerName_nsc_mtr_allocation : TextView
    lateinit var tv_nsc_registrationNo : TextView
    lateinit var tv_nsc_load : TextView
    lateinit var tv_registeredOndate_nsc : TextView
    lateinit var tv_category_nsc : TextView
    lateinit var tv_supplyType_nsc : TextView
    lateinit var et_NetworkExtnsnRequired_Code : TextView
    lateinit var et_Network_Code : TextView
    lateinit var et_nsc_BookNo : TextView
    lateinit var et_nsc_IdentifyNtwrk : TextView
    lateinit var et_lengthExtnsn_Code : TextView
    lateinit var et_nsc_serviceLineRequired : TextView
    lateinit var et_serviceLineRequired_Code : TextView
    lateinit var tv_ConnetedLoadPhase_nsc : TextView
    lateinit var tv_SupplyType_nsc : TextView
    lateinit var tv_ApprovedLoad_nsc : TextView
    lateinit var tv_RequestedLoad_nsc : TextView
    lateinit var tv_PoleNo_nsc : TextView
    lateinit var tv_BuildingIdByJE_nsc : TextView
    lateinit var editText_ApprovedBuildingId_nsc : EditText
    lateinit var headertext : TextView
    lateinit var viewModel : MeteringVM
    lateinit var progress_circular_nsc : ProgressBar
    lateinit var btn_save_LoadApproval : Button
    lateinit var DemandCalculator : Button
    lateinit var radioGroup_cen_decen : RadioGroup
    lateinit var radioButton : RadioButton
    lateinit var mProgressDialog: ProgressDialog
    lateinit var et_nsc_ApprovedBy : TextInputEditText
    lateinit var et_nsc_returnedOrFrwd : TextInputEditText
    lateinit var et_nsc_ApprovedDate : TextInputEditText
    lateinit var et_reason : TextInputEditText
    lateinit var tv_ViewInspection : TextView
    /**
     * Registration number taken from the "registrationNo" argument. It is sent as registrationId
     * in the details, demand and submit requests, and passed as "scno" to the inspection and
     * estimate screens.
     */
    lateinit var scno : String
    /**
     * Holds the Yes/No dropdown position as text: "0" for the first item "Yes", "1" for "No".
     * Until the user picks an item it stays "0", the Yes path.
     */
    var yesOrno : String = "0"
    /**
     * One of "Approved", "Forwarded" or "Returned". Both the radio-group listener and
     * setVisibility set it, and submitLoadApproval passes it as the first request argument and
     * uses it to pick the reason slot.
     */
    var frwdOrApproved : String = "Approved"
    lateinit var detail_CV : CardView
    lateinit var show_imgInspectionCarview : ImageView
    lateinit var show_imgConsumerDetails : ImageView
    lateinit var Inspectiondetails_CV : CardView
    lateinit var main_layout : ConstraintLayout
    var romanPhaseval : String = ""
    var loadCheck : Int = 0
    /**
     * Holds the amounts added up for the current demand dialog. It is cleared at the start of each
     * successful response, so a second click on the calculator does not add to the first click's
     * charges.
     */
    var nscDemandCalc_total = arrayListOf<Double>()
    var calcTotalCharge : Double = 0.0
    /**
     * Network extension length in metres, the sum of vDistHMLine and vDistuHMLine. If either value
     * is missing or not an integer, the swallowed exception leaves the previous value, which
     * starts at 0.
     */
    var lenghtExtns : Int = 0

    lateinit var ll_row59 : LinearLayout

    /**
     * Filled with "Yes" and "No" in initView, before onCreateView builds the dropdown adapter from
     * it. Positions 0 and 1 of this list are the values setVisibility receives.
     */
    var InspectionYesNo  = emptyList<String>()
    /**
     * Set from the details response's inspId and handed to InspectionDetailsFragment as
     * "InspectionId" when the inspection link is clicked.
     */
    lateinit var InspectionId : String
    lateinit var tv_ViewEstimate : TextView
    /**
     * The designation ids for return, forward and approve, stored as text from the details
     * response. submitLoadApproval copies one of them into the matching *DesigId field, depending
     * on the user's choice.
     */
    var returnTo : String = ""
    var forwdedTo   : String = ""
    var approvedBy   : String = ""
    lateinit var show_imgDtrDetails_IV : ImageView
    lateinit var Dtrdetail_CV : CardView
    lateinit var Poledetail_CV : CardView
    lateinit var Supplydetail_CV : CardView
    lateinit var show_imgPoleDetails_IV : ImageView
    lateinit var show_imgSupplytype_IV : ImageView
    var selectedOption = 0
    lateinit var radioButtonSelected: String
    /**
     * Designation ids sent with the submission. Each is either one of the three values above or an
     * empty string when that role does not apply to the chosen action.
     */
    var frwdDesigId = ""
    var returnDesigId = ""
    var ApprovedDesigId  = ""
    var requestedLoad = ""
    /**
     * Copied from the response's typeCode. "TSC" shows the supply duration and date rows and
     * switches the demand dialog to its security-plus-material layout.
     */
    var typdeCode : String = ""
    /**
     * Display text of the form "designation-first last", built in the details response. The radio
     * listener and setVisibility write it into et_nsc_returnedOrFrwd when Returned or Forwarded is
     * chosen.
     */
    lateinit var returnedTo : String
    lateinit var frwdTo : String
    /**
     * Click counters for the demand calculator, the inspection link and the estimate link. onClick
     * requires each to be above zero before it opens the submit confirmation; the estimate counter
     * is needed only when viewEstimateReportFlag is true.
     */
    var dmdCal_Count = 0
    var inspectionCount = 0
    var estimationCount = 0
    /**
     * Updated by the location observer and sent only with the submission. The details and demand
     * requests always send "0.0". These stay 0.0 until the first location update arrives.
     */
    var longitude : Double = 0.0
    var latitude  : Double = 0.0
    /**
     * Set when location observing starts, so that onResume does not register a second observer
     * after onCreateView, or an earlier onResume, has already started one.
     */
    private var locationStarted = false

    /**
     * "Y" values from the details response that decide which radio buttons setVisibility enables.
     * Each is overwritten only when the response value is non-empty, so a missing flag leaves the
     * empty default and that path stays closed.
     */
    var returnFlagReq ="";
    var forwardedFlagReq ="";
    var approvedFlagReq = "";
    /**
     * Values taken from the details response through isAnyNull, so a missing value becomes an
     * empty string. They are sent back unchanged in the submission request.
     */
    lateinit var subCategoryId  : String
    lateinit var approveLoad :String
    lateinit var regload : String
    lateinit var networkInstDT : String
    lateinit var flag1  : String

    lateinit var newLoad  : String
    lateinit var depreciationCost : String

    /**
     * True when the details response carries a non-empty estimationFlag. The estimate link is then
     * shown, and opening it becomes a condition for submitting.
     */
    var viewEstimateReportFlag :Boolean = false
    lateinit var  et_YesOrNo_nsc : AutoCompleteTextView



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the form, and initView binds its widgets before any of the lateinit view fields
        // below are touched.
        val view = inflater.inflate(R.layout.nsc_load_approval_user_details_fragment, container, false)
        initView(view);

        // Created before getLoadApprovalUSerDetails, which shows it as a blocking dialog and
        // dismisses it when the response arrives.
        mProgressDialog = ProgressDialog(requireContext())
        val retrofit = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofit)
        // The view model is scoped to this fragment and backed by MetringRepo over the shared
        // MyApi instance. The details, demand and submit requests all go through it.
        viewModel =  ViewModelProvider(this , MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // Location updates start here when permission is already granted. Otherwise onResume
        // starts them once permission has been granted.
        if(MyPermission.permissionCheck(requireContext()))
        {
            startLocationUpdate()
        }else
        {
            MyPermission.permissionRequest(requireContext())
        }


        // If the fragment has no arguments Bundle, the safe call yields null and toString turns it
        // into the text "null", which is then sent as the registration id.
        scno = arguments?.getString("registrationNo", "").toString()
        headertext!!.setText("LOAD APPROVAL FORM")
        // The forward button in the layout is hidden. Forwarding is chosen through the radio group
        // instead.
        view.findViewById<Button>(R.id.loadApprovalforward).visibility = View.GONE

        // The details are fetched only when online. Otherwise a snackbar anchored on the save
        // button reports it, and the form keeps its layout defaults.
        if(isOnline(requireContext()))
        {

            progress_circular_nsc?.visibility = View.VISIBLE
            getLoadApprovalUSerDetails(scno.toString())
        }else
        {
            Snackbar.make(this!!.btn_save_LoadApproval!!, "No Internet Connection", Snackbar.LENGTH_SHORT).show()
        }

        // Each branch sets the field hints to match the chosen action and updates frwdOrApproved.
        // Approved hides the reason row and reason field. Forwarded and Returned show them and
        // prefill the target person's text. setVisibility fires this listener too when it changes
        // which button is checked.
        radioGroup_cen_decen!!.setOnCheckedChangeListener { group, checkedId ->

            if (requireView().findViewById<RadioButton>(R.id.radioButton_approved).isChecked) {
                Log.d("loadApproval", " "+checkedId)
                ll_row59!!.visibility = View.GONE
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).visibility = View.GONE
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).hint = "Reason For Approving :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedBy_nsc).hint = "Approved By :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedDate_nsc).hint = "Approved Date"
                frwdOrApproved = "Approved"
            } else if (requireView().findViewById<RadioButton>(R.id.radioButton_frwded).isChecked) {
                Log.d("loadApproval1", " "+checkedId)
                ll_row59!!.visibility = View.VISIBLE
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).visibility = View.VISIBLE
                requireView().findViewById<TextInputLayout>(R.id.textField_ReturnedTo_nsc).hint = "Forwarded To:"
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).hint = "Reason For Forwading :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedBy_nsc).hint = "Forwarded By :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedDate_nsc).hint = "Forwarded Date"
                et_nsc_returnedOrFrwd?.setText(frwdTo)
                frwdOrApproved = "Forwarded"
            } else if(requireView().findViewById<RadioButton>(R.id.radioButton_Returned).isChecked ) {
                ll_row59!!.visibility = View.VISIBLE
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).visibility = View.VISIBLE
                Log.d("loadApproval2", " "+checkedId)
                requireView().findViewById<TextInputLayout>(R.id.textField_ReturnedTo_nsc).hint = "Returned To:"
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).hint = "Reason For Return :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedBy_nsc).hint = "Returned By :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedDate_nsc).hint = "Returned Date"
                et_nsc_returnedOrFrwd?.setText(returnedTo)
                frwdOrApproved = "Returned"
            }
        }


        // The adapter is built from InspectionYesNo, which initView has already filled with "Yes"
        // and "No", so the list is not empty.
        val adapter_mtrreconReason = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, InspectionYesNo)
        et_YesOrNo_nsc!!.setAdapter(adapter_mtrreconReason);

        // The clicked position, 0 for Yes and 1 for No, goes to setVisibility, which records it
        // and enables the radio buttons the server flags allow.
        et_YesOrNo_nsc!!.setOnItemClickListener(AdapterView.OnItemClickListener { parent, itemView, position, rowId ->
            setVisibility(position);
        })
        return view
    }

    /**
     * Looks up every widget the fragment uses by id, registers this fragment as the click listener
     * for the calculator, the two links, the save button and the five expand icons, and records
     * which radio button the layout checks first.
     */
    private fun initView(view: View) {

        headertext = view.findViewById(R.id.header_text)
        progress_circular_nsc = view.findViewById(R.id.progressDialog_nsc_loadApproval)
        btn_save_LoadApproval = view.findViewById(R.id.btn_save_LoadApproval)
        DemandCalculator = view.findViewById(R.id.DemandCalculator)
        et_YesOrNo_nsc = view.findViewById(R.id.et_YesOrNo_nsc)
        ll_row59 = view.findViewById(R.id.ll_row59)
        radioGroup_cen_decen = view.findViewById(R.id.radioGroup_cen_decen)
        tv_consumerName_nsc_mtr_allocation = view.findViewById(R.id.tv_consumerName_nsc_mtr_allocation)
        tv_nsc_registrationNo = view.findViewById(R.id.tv_nsc_registrationNo)
        tv_nsc_load = view.findViewById(R.id.tv_nsc_load)
        tv_registeredOndate_nsc = view.findViewById(R.id.tv_registeredOndate_nsc)
        tv_category_nsc = view.findViewById(R.id.tv_category_nsc)
        tv_supplyType_nsc = view.findViewById(R.id.tv_supplyType_nsc)
        et_NetworkExtnsnRequired_Code = view.findViewById(R.id.et_NetworkExtnsnRequired_Code)
        et_Network_Code = view.findViewById(R.id.et_Network_Code)
        et_nsc_BookNo = view.findViewById(R.id.et_nsc_BookNo)
        et_nsc_IdentifyNtwrk = view.findViewById(R.id.et_nsc_IdentifyNtwrk)
        et_lengthExtnsn_Code = view.findViewById(R.id.et_lengthExtnsn_Code)
        et_nsc_serviceLineRequired = view.findViewById(R.id.et_nsc_serviceLineRequired)
        et_serviceLineRequired_Code = view.findViewById(R.id.et_serviceLineRequired_Code)
        tv_ConnetedLoadPhase_nsc = view.findViewById(R.id.tv_ConnetedLoadPhase_nsc)
        tv_SupplyType_nsc = view.findViewById(R.id.tv_SupplyType_nsc)
        tv_ApprovedLoad_nsc = view.findViewById(R.id.tv_ApprovedLoad_nsc)
        tv_RequestedLoad_nsc = view.findViewById(R.id.tv_RequestedLoad_nsc)
        et_MaxConnectedLoad_Code = view.findViewById(R.id.et_MaxConnectedLoad_Code)
        et_nsc_Code = view.findViewById(R.id.et_nsc_Code)
        et_nsc_MaxCapacity = view.findViewById(R.id.et_nsc_MaxCapacity)
        et_nsc_ContractedLoad= view.findViewById(R.id.et_nsc_ContractedLoad)
        et_nsc_ApprovedBy= view.findViewById(R.id.et_nsc_ApprovedBy)
        et_nsc_returnedOrFrwd = view.findViewById(R.id.et_nsc_returnedOrFrwd)
        tv_ViewInspection = view.findViewById(R.id.tv_ViewInspection)
        tv_ViewEstimate = view.findViewById(R.id.tv_ViewEstimate)
        tv_PoleNo_nsc= view.findViewById(R.id.tv_PoleNo_nsc)
        tv_BuildingIdByJE_nsc= view.findViewById(R.id.tv_BuildingIdByJE_nsc)
        editText_ApprovedBuildingId_nsc= view.findViewById(R.id.editText_ApprovedBuildingId_nsc)
        detail_CV = view.findViewById(R.id.detail_CV)
        show_imgInspectionCarview = view.findViewById(R.id.show_imgInspectionCarview)
        show_imgConsumerDetails = view.findViewById(R.id.show_imgConsumerDetails)
        Inspectiondetails_CV  = view.findViewById(R.id.Inspectiondetails_CV)
        show_imgDtrDetails_IV   = view.findViewById(R.id.show_imgDtrDetails_IV)
        Dtrdetail_CV    = view.findViewById(R.id.Dtrdetail_CV)
        Poledetail_CV   = view.findViewById(R.id.Poledetail_CV)
        show_imgPoleDetails_IV   = view.findViewById(R.id.show_imgPoleDetails_IV)
        show_imgSupplytype_IV   = view.findViewById(R.id.show_imgSupplytype_IV)
        Supplydetail_CV   = view.findViewById(R.id.Supplydetail_CV)
        et_nsc_ApprovedDate  = view.findViewById(R.id.et_nsc_ApprovedDate)
        main_layout = view.findViewById(R.id.main_layout)
        et_reason = view.findViewById(R.id.et_reason)
        // Filled here so the list exists before onCreateView builds the dropdown adapter from it.
        InspectionYesNo = listOf("Yes", "No")

        DemandCalculator!!.setOnClickListener(this@LoadApprovalUserDetailsFragment)
        tv_ViewEstimate!!.setOnClickListener(this@LoadApprovalUserDetailsFragment)
        tv_ViewInspection!!.setOnClickListener(this@LoadApprovalUserDetailsFragment)
        btn_save_LoadApproval!!.setOnClickListener(this@LoadApprovalUserDetailsFragment)
        show_imgInspectionCarview!!.setOnClickListener(this@LoadApprovalUserDetailsFragment)
        show_imgConsumerDetails!!.setOnClickListener(this@LoadApprovalUserDetailsFragment)
        show_imgDtrDetails_IV!!.setOnClickListener(this@LoadApprovalUserDetailsFragment)
        show_imgPoleDetails_IV!!.setOnClickListener(this@LoadApprovalUserDetailsFragment)
        show_imgSupplytype_IV!!.setOnClickListener(this@LoadApprovalUserDetailsFragment)


        // Read once from the layout's initial checked button. The change listener later updates
        // frwdOrApproved, not radioButtonSelected.
        selectedOption = radioGroup_cen_decen!!.checkedRadioButtonId
        radioButton = view.findViewById(selectedOption);
        radioButtonSelected = radioButton!!.text.toString()
    }

    /**
     * Turns the dropdown position into the allowed action. With Yes and approvedFlagReq "Y", only
     * Approved is enabled and checked. Otherwise, with Yes and forwardedFlagReq "Y", only
     * Forwarded is enabled and checked. With No and returnFlagReq "Y", only Returned is enabled
     * and checked. When no matching flag is "Y", the radio buttons stay as they were.
     */
    private fun setVisibility(id: Int) {
        yesOrno = id.toString()

        if((id == 0) || (id.toString() == "0")){
            if(approvedFlagReq == "Y")
            {
                ll_row59!!.visibility = View.GONE
                // Checking a button here fires the radio group's change listener when the checked
                // button actually changes, so the hints and reason-field visibility follow the
                // same path as a user click.
                requireView().findViewById<RadioButton>(R.id.radioButton_frwded).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.radioButton_approved).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.radioButton_approved).isChecked = true
                requireView().findViewById<RadioButton>(R.id.radioButton_Returned).isEnabled = false
                frwdOrApproved = "Approved"
            }else if(forwardedFlagReq == "Y"  ){
                requireView().findViewById<RadioButton>(R.id.radioButton_approved).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.radioButton_frwded).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.radioButton_frwded).isChecked = true
                requireView().findViewById<RadioButton>(R.id.radioButton_Returned).isEnabled = false
                frwdOrApproved = "Forwarded"


                ll_row59!!.visibility = View.VISIBLE
                // These hints and the prefilled target are set directly too, so they are right
                // even when Forwarded was already checked and the group listener does not fire.
                requireView().findViewById<TextInputLayout>(R.id.textField_ReturnedTo_nsc).hint = "Forwarded To:"
                requireView().findViewById<TextInputLayout>(R.id.textField_reasonFor_).hint = "Reason For Forwading :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedBy_nsc).hint = "Forwarded By :"
                requireView().findViewById<TextInputLayout>(R.id.textField_ApprovedDate_nsc).hint = "Forwarded Date"
                et_nsc_returnedOrFrwd?.setText(frwdTo)

            }
        }else if((id == 1) || (id.toString() == "1")){
            // No is accepted only when the server allows a return. If returnFlagReq is not "Y",
            // the earlier radio state and frwdOrApproved stay unchanged.
            if(returnFlagReq == "Y")
            {
                ll_row59!!.visibility = View.VISIBLE
                requireView().findViewById<RadioButton>(R.id.radioButton_approved).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.radioButton_frwded).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.radioButton_Returned).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.radioButton_Returned).isChecked = true
                frwdOrApproved = "Returned"
            }
        }
    }

    /**
     * Requests the registration's details and, on a "SUCCESS" status, fills every section of the
     * form. It also stores the flags, designation ids, names and load values in fields for
     * setVisibility, the radio listener and submitLoadApproval. Any failure opens the failure
     * dialog.
     */
    private fun getLoadApprovalUSerDetails(scno: String) {

        mProgressDialog.setTitle("Loading");
        mProgressDialog.setMessage("Please Wait .......");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Preference values are read with a null default, and toString on a missing one gives the
        // text "null". Location is fixed at "0.0" for this request.
        val getUserDetailsMap : HashMap<String, String> = HashMap()
        getUserDetailsMap.put("appReleaseId", Constants.releaseId)
        getUserDetailsMap.put("appServiceKey",  AppPreferences.getPreferences().getString("appServiceKey", null).toString())
        getUserDetailsMap.put("appUserName", AppPreferences.getPreferences().getString("empLogin", null).toString())
        getUserDetailsMap.put("appUserValue", AppPreferences.getPreferences().getString("appUserValue", null).toString())
        getUserDetailsMap.put("userimei", AppPreferences.getPreferences().getString("userimei", null).toString())
        getUserDetailsMap.put("latitude", "0.0")
        getUserDetailsMap.put("longitude", "0.0")
        getUserDetailsMap.put("registrationId", scno.toString());
        getUserDetailsMap.put("userCode", AppPreferences.getPreferences().getString("userCode", null).toString())

        // Observed with the view lifecycle as owner, so the callback runs only while the form's
        // view exists.
        viewModel.userDetailsOfLoadApproval(getUserDetailsMap).observe(viewLifecycleOwner, Observer { response ->
            mProgressDialog.dismiss();
            mProgressDialog.hide();
            mProgressDialog.cancel();

            if (response.isSuccessful) {
                if (response.body()?.STATUS.equals("SUCCESS")) {

                    progress_circular_nsc?.visibility = View.GONE
                    main_layout!!.visibility = View.VISIBLE
                    romanPhaseval = response.body()?.phase.toString();
                    var romanPhase = "";
                    if(romanPhaseval == "1")
                    {
                        romanPhase = "I"
                    }else if(romanPhaseval == "2")
                    {
                        romanPhase = "II"
                    }else if(romanPhaseval == "3")
                    {
                        romanPhase = "III"
                    }else if(romanPhaseval == "4")
                    {
                        romanPhase = "IV"
                    }

                    tv_consumerName_nsc_mtr_allocation!!.text = response.body()?.applicantName
                    tv_nsc_registrationNo!!.text = response.body()?.registrationNumber
                    tv_nsc_load!!.text = response.body()?.contractedLoad
                        .toString() + response.body()?.metric+'/'+ romanPhase
                    loadCheck = response.body()?.connectedLoad!!;

                    var inputDate = response.body()?.registeredOn // Input date in string format

                    // The first ten characters, in yyyy-MM-dd form, are parsed and shown as
                    // dd-MMM-yyyy. The pattern has no Locale, so the month abbreviation follows
                    // the device's default locale.
                    var outputDate = inputDate!!.substring(0,10)
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val date1 =  dateFormat.parse(outputDate)
                    val pattern = SimpleDateFormat("dd-MMM-yyyy") // Define the desired date format
                    val formattedDate = pattern.format(date1) // Format the date
                    tv_registeredOndate_nsc!!.text  = formattedDate
                    try{
                        val vDistHMLine = response.body()?.vDistHMLine
                        val vDistuHMLine = response.body()?.vDistuHMLine
                        // For example, "120" and "30" give 150, which shows as "150 Meter" further
                        // down.
                        lenghtExtns = Integer.parseInt(vDistHMLine!!) +Integer.parseInt(vDistuHMLine!!);

                    }catch (e: Exception ) {

                    }

                    // Each flag is copied only when the response has a non-empty value, so an
                    // empty or missing flag keeps the field's previous value.
                    var approvedFlag = response.body()?.approvedFlagReq
                    if (!approvedFlag.isNullOrEmpty() ) {
                        approvedFlagReq = response.body()?.approvedFlagReq.toString()
                    }

                    var returnedFlag = response.body()?.returnedFlagReq
                    if (!returnedFlag.isNullOrEmpty() ) {
                        returnFlagReq = response.body()?.returnedFlagReq.toString()
                    }

                    var forwardedFlag = response.body()?.forwardedFlagReq
                    if (!forwardedFlag.isNullOrEmpty() ) {
                        forwardedFlagReq = response.body()?.forwardedFlagReq.toString()
                    }

                    typdeCode = response.body()!!.typeCode.toString()
                    //region:Super Fast Supply Type
                    try {
                        // Only a "TSC" type shows the supply duration and required-date rows. For
                        // example, supplyReqDuration 7 shows as "7 Days".
                        if(response.body()!!.typeCode == "TSC"){
                            requireView().findViewById<LinearLayout>(R.id.SupplyDuration_LL_Load).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.SupplyReqDate_LL_Load).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_supplyReqDuration_superfast_Load).text = response.body()!!.supplyReqDuration.toString() + " Days"

                            // Ten characters, the yyyy-MM-dd part, are taken. A
                            // shorter string throws and is swallowed by the catch, which leaves
                            // the date text unset while the rows stay visible.
                            var inputDate1 = response.body()!!.supplyReqDt.toString() // Input date in string format
                            var outputDate1 = inputDate1!!.substring(0,10)
                            val dateFormat1 = SimpleDateFormat("yyyy-MM-dd")
                            val date2 =  dateFormat1.parse(outputDate1)
                            val pattern1 = SimpleDateFormat("dd-MMM-yyyy") // Define the desired date format
                            val formattedDate1 = pattern1.format(date2) // Format the date
                            requireView().findViewById<TextView>(R.id.tv_supplyReqDt_superfast_Load).text = formattedDate1.toString()

                        }
                    }catch (e:Exception){}
                    //endregion

                    tv_category_nsc!!.text = response.body()?.categoryCode.toString() + ' ' + response.body()?.categoryName
                    // Shown as "name(type)", the supply name followed by the type code in
                    // brackets.
                    tv_supplyType_nsc!!.text = response.body()?.supplyName.toString() + '(' + response.body()?.supplyType + ')'

                    //region:NoExtreq
                    if(response.body()?.extStatus.toString() == "NOEXTREQ")
                    {

                        val estimationFlag = response.body()?.estimationFlag.toString();
                        if(estimationFlag .isNotEmpty())
                        {
                            requireView().findViewById<LinearLayout>(R.id.ll_row6).visibility = View.VISIBLE
                            val  isPckgRequired = response.body()?.isPackageRequired.toString();

                            if(isPckgRequired == "Y"){
                                requireView().findViewById<TextView>(R.id.txt_isPckgRequired).text = "Yes"
                                requireView().findViewById<TextView>(R.id.txt_isPckgRequired).setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
                            }
                            else if (isPckgRequired == "N"){
                                requireView().findViewById<TextView>(R.id.txt_isPckgRequired).text = "No"
                                requireView().findViewById<TextView>(R.id.txt_isPckgRequired).setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                            }
                            else{
                                requireView().findViewById<TextView>(R.id.txt_isPckgRequired).text = ""
                            }
                        }
                    }
                    //endregion

                    et_Network_Code!!.text = response.body()?.network
                    // Network, book code and network-extension fields are copied as they come. A
                    // null from the response clears the TextView.
                    et_nsc_BookNo!!.text = response.body()?.bookcode
                    et_NetworkExtnsnRequired_Code!!.text = response.body()?.networkExtensionRequired
                    et_nsc_IdentifyNtwrk!!.text = response.body()?.identifyofNetwork
                    if(lenghtExtns.toString() != "" )
                    {
                        et_lengthExtnsn_Code!!.text = lenghtExtns.toString() + " Meter"
                    }else
                    {
                        et_lengthExtnsn_Code!!.text = ""
                    }

                    et_nsc_serviceLineRequired!!.text = response.body()?.serviceLineRequired
                    et_serviceLineRequired_Code!!.text = response.body()?.serviceLineDesired



                    //region:Dtr
                    if(response.body()?.dtrCode.isNullOrEmpty()){

                    }else{
                        requireView().findViewById<TextView>(R.id.DtrDetails_Text).visibility = View.VISIBLE
                        show_imgDtrDetails_IV!!.visibility = View.VISIBLE
                        Dtrdetail_CV!!.visibility = View.VISIBLE

                        et_nsc_Code!!.text = response.body()?.dtrCode.toString() + "/" + response.body()?.dtrName.toString()

                        // These nested checks come down to one rule: blank capacity text leaves
                        // the field empty, and any other text gets " KVA" appended.
                        if(response.body()?.dtrCapacity.toString().isNullOrEmpty()){
                            et_nsc_MaxCapacity!!.text  = ""
                        }else{
                            if(!response.body()?.dtrCapacity.toString().isNullOrBlank()){
                                if(response.body()?.dtrCapacity.toString().isNotEmpty()){
                                    et_nsc_MaxCapacity!!.text  = response.body()?.dtrCapacity.toString() + " KVA"
                                }else{
                                    et_nsc_MaxCapacity!!.text  = ""
                                }
                            }else{
                                et_nsc_MaxCapacity!!.text  = ""
                            }
                        }

                        // A missing maximum load shows as zero KVA, and a missing maximum
                        // connected load shows "0 KVA" the same way.
                        if(response.body()?.dtrMaxLoad.isNullOrEmpty()){
                            et_nsc_ContractedLoad!!.text  = "0"+ "  "+"KVA"

                        }else{
                            et_nsc_ContractedLoad!!.text = response.body()?.dtrMaxLoad.toString() + " KVA"
                        }
                        if(response.body()?.dtrMaxConnLoad.isNullOrEmpty()){
                            et_MaxConnectedLoad_Code!!.text = "0 KVA"
                        }else{
                            et_MaxConnectedLoad_Code!!.text = response.body()?.dtrMaxConnLoad.toString() + " KVA"
                        }
                    }
                    //endregion:Dtr

                    returnTo = response.body()?.returnDesigId.toString();
                    forwdedTo = response.body()?.toDesigId.toString();
                    approvedBy = response.body()?.byDesigId.toString();


                    tv_ConnetedLoadPhase_nsc!!.text = response.body()?.connectedLoad.toString() + response.body()?.metric+'/'+ romanPhase
                    tv_SupplyType_nsc!!.text = response.body()?.supplyName
                    tv_RequestedLoad_nsc!!.text = response.body()?.requestedLoad.toString() + response.body()?.metric
                    tv_ApprovedLoad_nsc!!.text = response.body()?.approvedLoad.toString() + response.body()?.metric
                    // Shown as "designation-first last" for the officer recorded as acting on the
                    // registration.
                    et_nsc_ApprovedBy!!.setText(response.body()?.byDesigName+'-'+ response.body()?.byFirstName + ' ' + response.body()?.byLastName)
                    requestedLoad = response.body()?.requestedLoad.toString()

                    // A null or empty estimation flag keeps the estimate link hidden.
                    if(!response.body()?.estimationFlag.isNullOrEmpty())
                    {
                        requireView().findViewById<TextView>(R.id.txt_ViewEstimate).visibility = View.VISIBLE
                        tv_ViewEstimate!!.visibility =View.VISIBLE
                        viewEstimateReportFlag = true
                    }

                    // These values are stored for the inspection screen and the submission
                    // request. isAnyNull turns the text "null", which toString gives for a missing
                    // value, into an empty string.
                    InspectionId = response.body()!!.inspId.toString();
                    subCategoryId = isAnyNull(response.body()!!.subCategoryId!!);
                    approveLoad = isAnyNull(response.body()!!.approvedLoad.toString())
                    regload = isAnyNull(response.body()!!.contractedLoad.toString())
                    networkInstDT = isAnyNull(response.body()!!.tobewiringInspecDt.toString())
                    flag1 =  isAnyNull(response.body()!!.ageNetworkByUtility.toString())
                    newLoad = isAnyNull(response.body()!!.newLoad.toString());
                    depreciationCost = isAnyNull(response.body()!!.totDepreciationCost.toString())


                    //region:pole
                    val poleNum =  response.body()!!.poleNum;
                    if(!poleNum.isNullOrEmpty() )
                    {
                        Poledetail_CV!!.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.PoleDetails_Text).visibility = View.VISIBLE
                        show_imgPoleDetails_IV!!.visibility = View.VISIBLE
                        tv_PoleNo_nsc!!.text = response.body()!!.poleNum
                        tv_BuildingIdByJE_nsc!!.text = response.body()!!.buildingIdBy
                        editText_ApprovedBuildingId_nsc!!.setText(response.body()!!.approvedBuildingId)
                    }
                    //endregion:pole

                    returnedTo = response.body()?.returnDesigName + '-' + response.body()?.returnFirstName + ' ' + response.body()?.returnLastName;
                    frwdTo = response.body()?.toDesigName + '-' + response.body()?.toFirstName + ' ' + response.body()?.toLastName;


                    // Today's date in the device locale, as dd-MMM-yyyy, is placed in the approval
                    // date field for display.
                    val c = Calendar.getInstance().time
                    val df = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                    val currentDate = df.format(c)
                    et_nsc_ApprovedDate!!.setText(currentDate.toString())
                }else {
                    // A 2xx response whose STATUS is not "SUCCESS" shows STATUSMSG from the body.
                    progress_circular_nsc?.visibility = View.GONE
                    // Retrofit returns a null body for non-2xx responses, so the else branch
                    // below takes the failed dialog's message from the error body.
                    showFailedAlert(requireContext(),response.body()?.STATUSMSG)
                }
            }else {
                // Non-2xx responses show the raw error body text in the failure dialog.
                progress_circular_nsc?.visibility = View.GONE
                showFailedAlert(requireContext(),response.errorBody()?.string())
            }
        })
    }

    /**
     * Returns its input unless the input is empty or the literal text "null", in which case it
     * returns an empty string. For example, an approvedLoad of null becomes "null" through
     * toString and then "" here.
     */
    fun isAnyNull(params: String):  String {

        if (params != null && params != "null" && params!!.isNotEmpty() )
        {
            return params;
        }
        return "";
    }
    /**
     * Dispatches on the clicked view's id. Unknown ids fall through the when and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The global loading indicator is shown before the request, and the response or the
            // failure dialog hides it. The counter goes up on click, whatever the response.
            R.id.DemandCalculator -> {
                com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(),true)
                nscDemandCalc()
                dmdCal_Count++
            }
            // Continues only when ValidationUtil.nullCheck returns false for the Yes/No field. The
            // three view-counter checks then run in order, and only the first unmet one is
            // reported.
            R.id.btn_save_LoadApproval -> if (!ValidationUtil.nullCheck(
                    et_YesOrNo_nsc,
                    ""
                )
            ) {
                if (dmdCal_Count <= 0) {
                    Toast.makeText(requireContext(), "Please check the amount by clicking on Demand calculator", Toast.LENGTH_LONG).show()
                } else if (inspectionCount <= 0) {
                    Toast.makeText(requireContext(),"Please check first Inspection Details", Toast.LENGTH_LONG).show()
                }
                else if(viewEstimateReportFlag == true && estimationCount <= 0){
                    Toast.makeText(requireContext(),"Please check Estimation Details", Toast.LENGTH_LONG).show()
                } else {
                    // Forwarded and Returned also need the reason field to pass nullCheck before
                    // the confirmation opens. Approved skips the reason check, since its reason
                    // field is hidden.
                    if (!requireView().findViewById<RadioButton>(R.id.radioButton_approved).isChecked) {
                        Log.e("checked", "radio")
                        if (!ValidationUtil.nullCheck(et_reason, "")) {
                            val alertMsg = "Are You Sure You Want to Submit?"
                            showAlert(alertMsg, requireContext())
                        }
                    } else{
                        val alertMsg = "Are You Sure You Want to Submit?"
                        showAlert(alertMsg, requireContext())
                    }
                }
            }

            // Opens the estimate screen on top of this one in frag_container with a back-stack
            // entry, so Back returns here with the form state intact. The counter counts the
            // click.
            R.id.tv_ViewEstimate -> {
                // The hosting context must be an AppCompatActivity; the cast and the !! below
                // assume it.
                val activity: AppCompatActivity? = context as AppCompatActivity?
                val estimateFragment = viewEstimateReport()
                val arg = Bundle()
                arg.putString("scno", scno)
                estimateFragment.arguments = arg
                activity!!.supportFragmentManager.beginTransaction().add(R.id.frag_container, estimateFragment)
                    .addToBackStack(null).commit()
                estimationCount ++;
            }

            // Adds the inspection screen over this form with the registration number and
            // inspection id. Opening it satisfies the inspection requirement for submitting.
            R.id.tv_ViewInspection -> {
                val activity: AppCompatActivity? = context as AppCompatActivity?
                val fragment = InspectionDetailsFragment()
                val args = Bundle()
                args.putString("scno", scno)
                args.putString("InspectionId",InspectionId)
                fragment.arguments = args
                activity!!.supportFragmentManager.beginTransaction()
                    .add(R.id.frag_container, fragment)
                    .addToBackStack(null)
                    .commit()

                inspectionCount ++;
            }

            // Each expand icon toggles its own card section and flips the arrow through
            // expendCardView.
            R.id.show_imgConsumerDetails -> {
                expendCardView(detail_CV!!,show_imgConsumerDetails!!)
            }
            R.id.show_imgInspectionCarview -> {
                expendCardView(Inspectiondetails_CV!!,show_imgInspectionCarview!!)
            }
            //region:Dtr
            R.id.show_imgDtrDetails_IV -> {
                expendCardView(Dtrdetail_CV!!,show_imgDtrDetails_IV!!)
            }
            //endregion Dtr
            //region:Pole
            R.id.show_imgPoleDetails_IV -> {
                expendCardView(Poledetail_CV!!,show_imgPoleDetails_IV!!)
            }
            //endregion Pole
            //region:Supply Type
            R.id.show_imgSupplytype_IV -> {
                expendCardView(Supplydetail_CV!!,show_imgSupplytype_IV!!)
            }
            //endregion Supply
        }
    }

    /**
     * Sends the decision with the current location and shows success or failure. The confirmation
     * dialog's Yes button calls it only after onClick's checks have passed.
     */
    private fun submitLoadApproval() {
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(requireContext(),true)

        var reasonForApproval = "";
        var reasonForReturned = "";
        var reasonForFrwd = "";
        val loadAppSubmitMap : HashMap <String,String> = HashMap();
        loadAppSubmitMap.put("appReleaseId", Constants.releaseId);
        loadAppSubmitMap.put("appServiceKey", AppPreferences.getPreferences().getString("appServiceKey", null).toString());
        loadAppSubmitMap.put("appUserName", AppPreferences.getPreferences().getString("empLogin", null).toString());
        loadAppSubmitMap.put("appUserValue", AppPreferences.getPreferences().getString("appUserValue", null).toString());
        loadAppSubmitMap.put("userimei", AppPreferences.getPreferences().getString("userimei", null).toString());
        loadAppSubmitMap.put("registrationId", scno.toString());
        loadAppSubmitMap.put("userCode", AppPreferences.getPreferences().getString("userCode", null).toString())
        // empUserId goes both into the parameter map and, as userid, into the request body.
        loadAppSubmitMap.put("userId",  AppPreferences.getPreferences().getString("empUserId", null).toString())
        loadAppSubmitMap.put("latitude", latitude.toString())
        loadAppSubmitMap.put("longitude",longitude.toString())
        loadAppSubmitMap.put("userOffId",AppPreferences.getPreferences().getString("empOfficeid", null).toString());

        // The one reason typed in et_reason goes into at most one of the three reason slots,
        // chosen by the Yes/No choice and the checked radio button. The others are sent as "".
        // The designation ids are fields, so they keep values set by an earlier call unless they
        // are reset here.
        if(yesOrno == "0")
        {
            // Example: Yes with Forwarded puts the reason in reasonForFrwd, sets frwdDesigId to
            // forwdedTo and clears ApprovedDesigId. Yes with Returned, or No with any action other
            // than Returned, matches no branch, so no reason is sent.
            if(frwdOrApproved == "Approved")
            {
                reasonForApproval =  et_reason!!.getText().toString()
                ApprovedDesigId = approvedBy;
                frwdDesigId = "";
            }else if(frwdOrApproved == "Forwarded")
            {
                reasonForFrwd =  et_reason!!.getText().toString()
                frwdDesigId = forwdedTo;
                ApprovedDesigId = "";
            }
        }else if(yesOrno == "1" && frwdOrApproved == "Returned")
        {
            reasonForReturned =  et_reason!!.getText().toString()
            returnDesigId = returnTo;
            ApprovedDesigId = "";
            frwdDesigId = "";
        }

        // Read from the editable field at submit time, so the officer's correction to the building
        // id is what is sent.
        val approvedBuildingId = editText_ApprovedBuildingId_nsc!!.getText().toString();
        val userid =  AppPreferences.getPreferences().getString("empUserId", null).toString();

        // The arguments are positional and must follow the order of
        // loadApprovalSubmissionRequest's constructor. Several slots are fixed literals, "N" and
        // empty strings, rather than form values.
        val submitBody = loadApprovalSubmissionRequest(
            frwdOrApproved,depreciationCost,approvedBuildingId,approveLoad, flag1,"N","","",networkInstDT,
            newLoad,reasonForApproval,reasonForFrwd,regload,scno,"","",requestedLoad,
            reasonForReturned,subCategoryId,frwdDesigId,returnDesigId,ApprovedDesigId,userid
        )

        // On success the global loading indicator is hidden and the success dialog opens. In the
        // failure paths the indicator stays until the failure dialog's close button hides it.
        viewModel.nscLoadApprovalSubmit(loadAppSubmitMap,submitBody).observe(viewLifecycleOwner, Observer { response ->
            if (response.isSuccessful) {
                if (response.body()?.STATUS.equals("SUCCESS")) {
                   com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    showSuccessAlert(response.body()!!.STATUSMSG);
                }
                else{
                    showFailedAlert(requireContext(),response.body()?.STATUSMSG)
                }
            }
            else {
                showFailedAlert(requireContext(),response.errorBody()?.string())

            }
        })
        // Old observers are removed before a new one is added, so repeated submits or demand
        // calculations do not stack handlers. LiveData hands its last value to a new observer, and
        // resetting the value to null stops a stale message from showing again.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                showFailedAlert(requireContext(),message.toString())
            }
        })
    }

    /**
     * Requests the connection charges with useFlag "LOAD" and an empty JSON body, then fills and
     * shows the demand dialog. A "TSC" type gets the security and material layout; every other
     * type gets the line and substation charges layout.
     */
    private fun nscDemandCalc()
    {
        val getDemandCalcMap : HashMap<String, String> = HashMap();
        getDemandCalcMap.put("appReleaseId", Constants.releaseId);
        getDemandCalcMap.put("appServiceKey",  AppPreferences.getPreferences().getString("appServiceKey", null).toString());
        getDemandCalcMap.put("appUserName", AppPreferences.getPreferences().getString("empLogin", null).toString());
        getDemandCalcMap.put("appUserValue", AppPreferences.getPreferences().getString("appUserValue", null).toString());
        getDemandCalcMap.put("userimei", AppPreferences.getPreferences().getString("userimei", null).toString());
        getDemandCalcMap.put("latitude", "0.0");
        getDemandCalcMap.put("longitude", "0.0");
        getDemandCalcMap.put("registrationId", scno.toString());
        getDemandCalcMap.put("useFlag", "LOAD");
        getDemandCalcMap.put("userCode", AppPreferences.getPreferences().getString("userCode", null).toString())
        val body = JsonObject()

        viewModel.nscDemandCalc(getDemandCalcMap,body).observe(viewLifecycleOwner, Observer { response ->
            if (response.isSuccessful) {
                if (response.body()?.STATUS.equals("SUCCESS")) {
                   com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    // custom dialog
                    val messageBoxView =
                        LayoutInflater.from(context).inflate(R.layout.nsc_demand_calc_layout, null)
                    val messageBoxBuilder =
                        AlertDialog.Builder(context).setView(messageBoxView)
                    messageBoxBuilder.setCancelable(true)
                    // Cleared here so each response adds up only its own charges.
                    nscDemandCalc_total.clear()

                    // TSC total: securityDepositActual when securityDepositPayable3times is 0,
                    // otherwise the 3-times amount, plus estimationPayableAmount. For example,
                    // 1000 actual, 0 and 2500 give 3500.0.
                    if(typdeCode == "TSC")
                    {
                        try{
                            messageBoxView.findViewById<TableRow>(R.id.SecurityLine_tableRow).visibility = View.GONE
                            messageBoxView.findViewById<TableRow>(R.id.tv_MaterialSecurity_row).visibility = View.VISIBLE
                            messageBoxView.findViewById<TableRow>(R.id.tv_RegistrationChargesalreadydeposited_row).visibility = View.VISIBLE
                            messageBoxView.findViewById<TableRow>(R.id.tv_MaterialSecuritytobepaid_row).visibility = View.VISIBLE

                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDepositActual).text = response.body()?.securityDepositActual.toString()
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_MaterialSecurity_row).text = response.body()?.estimationAmount.toString()
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_RegistrationChargesalreadydeposited_row).text = response.body()?.registrationFee.toString()
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_MaterialSecuritytobepaid_row).text = response.body()?.estimationPayableAmount.toString()

                            // A null value or an unparseable amount throws here and is swallowed
                            // by the catch. The dialog is still shown, with only the rows filled
                            // before the failure.
                            var securityDepositPayable3times  = response.body()?.securityDepositPayable3times!!

                            if(securityDepositPayable3times == 0)
                            {
                                nscDemandCalc_total.add(response.body()!!.securityDepositActual!!.toDouble())
                            }else{
                                messageBoxView.findViewById<TableRow>(R.id.tv_securityDeposit3Times_row).visibility = View.VISIBLE
                                messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_securityDeposit3Times).text = "(Security Deposit X 3) Payable"
                                messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDeposit3Times).text = securityDepositPayable3times.toString()
                                nscDemandCalc_total.add(securityDepositPayable3times.toDouble())
                            }

                            var estimationPayableAmount =   response.body()?.estimationPayableAmount!!
                            nscDemandCalc_total.add(estimationPayableAmount.toDouble())

                            com.syvoria.upcl.fam.Utils.Log.d("## Total "  ,nscDemandCalc_total.toString());

                            for(x in nscDemandCalc_total)
                            {
                                calcTotalCharge = nscDemandCalc_total.sum()
                            }
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_total).text = calcTotalCharge.toString()

                        }catch (e:Exception){

                        }
                    }else{
                        // Non-TSC total: the service line charge when present, then either the
                        // 3-times deposit (when SecurityDeposit3TimesFlag is 3) or the actual
                        // deposit, plus overhead, substation and underground charges when their
                        // flags are true. For example, 500 + 1200 + 3000 = 4700.0.
                        try{
                            //region:Service line Charge
                            var response_serviceChargeLine =   "0.0"
                            var nullCheck_serviceChargeLine = response.body()?.serviceLineCharge
                            // A missing service line charge shows as "0.0" and is left out of the
                            // total rather than added as zero.
                            if (nullCheck_serviceChargeLine.isNullOrEmpty()) {
                                response_serviceChargeLine = "0.0"
                            }
                            else{
                                response_serviceChargeLine =  response.body()?.serviceLineCharge.toString()
                                nscDemandCalc_total.add(response_serviceChargeLine.toDouble())
                            }
                            //endregion
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDepositActual).text = response.body()?.securityDepositActual.toString()
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_serviceLineChrge).text = "Service Line Charges ("+ response.body()?.serviceLine +')'
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_servicelinechrge).text = response_serviceChargeLine

                            // When this flag equals 3, the 3-times row is shown and its amount
                            // replaces the actual security deposit in the total.
                            if (response.body()?.SecurityDeposit3TimesFlag  == 3)
                            {
                                messageBoxView.findViewById<TableRow>(R.id.tv_securityDeposit3Times_row).visibility = View.VISIBLE
                                var securityDeposit3Times = response.body()?.securityDepositPayable3times!!
                                messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_securityDeposit3Times).text = securityDeposit3Times.toString()
                                nscDemandCalc_total.add(securityDeposit3Times.toDouble())
                            }else{
                                nscDemandCalc_total.add(response.body()?.securityDepositActual!!.toDouble())
                            }
                            if (response.body()?.overheadLineChargeFlag == true){
                                messageBoxView.findViewById<TableRow>(R.id.tv_overHead_row).visibility = View.VISIBLE
                                messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_overheadLineCharge).text = "Overhead Line Charges("+response.body()?.overheadLineChargeDistance+")mtrs"
                                messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_overheadLineChrge).text = response.body()?.overheadLineCharge
                                nscDemandCalc_total.add(response.body()?.overheadLineCharge!!.toDouble())
                            }
                            if (response.body()?.substationChargeFlag == true){
                                messageBoxView.findViewById<TableRow>(R.id.tv_substationCharge).visibility = View.VISIBLE
                                messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_substationChrge).text = response.body()?.substationCharge
                                nscDemandCalc_total.add(response.body()?.substationCharge!!.toDouble())
                            }
                            if (response.body()?.dtrFlag == true){
                                messageBoxView.findViewById<TableRow>(R.id.tv_undergroundLineCharge_row).visibility = View.VISIBLE
                                messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_undergroundLineCharge).text = "Underground Line Charges("+response.body()?.dtrDistanceUnderground+")mtr"
                                messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_undergroundLineCharge).text = response.body()?.dtrChargeUnderground
                                nscDemandCalc_total.add(response.body()?.dtrChargeUnderground!!.toDouble())
                            }

                            for(x in nscDemandCalc_total)
                            {
                                calcTotalCharge = nscDemandCalc_total.sum()
                            }
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_total).text = calcTotalCharge.toString()
                        }catch (e:Exception){

                        }
                    }
                    // The dialog is shown only after all rows are filled. It can be cancelled, and
                    // its close button dismisses it.
                    val messageBoxInstance = messageBoxBuilder.show()
                    val closebtn: NeumorphButton = messageBoxView.findViewById(R.id.btn_cancel_nsc)
                    closebtn.setOnClickListener {
                        messageBoxInstance.dismiss()
                        messageBoxInstance.cancel()
                    }
                }else {
                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    showFailedAlert(requireContext(),response.body()?.STATUSMSG)
                }
            }else {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                showFailedAlert(requireContext(),response.errorBody()?.string())
            }
        })
        // Transport errors reported through the view model's errorMessage show a failure dialog
        // with the fixed text "error" rather than the message itself.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                showFailedAlert(requireContext(),"error")
            }
        })
    }

    /**
     * Not cancellable. Its only way out is the close button, which starts HomePageActivity and
     * finishes the current activity, leaving the form.
     */
    fun showSuccessAlert(message : String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        // Shows the registration number next to the server's message.
        messageBoxView.findViewById<TextView>(R.id.tv_nregistrationNo).setText(" Registration No. : "+scno)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        val closebtn: NeumorphButton = messageBoxView.findViewById(R.id.success_button)
        closebtn.setOnClickListener {
            messageBoxInstance.dismiss()
            messageBoxInstance.cancel()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Shows the server or error text. Its close button also hides the global loading indicator,
     * which is how the demand and submit failure paths clear it.
     */
    fun showFailedAlert(context: Context, message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxView.findViewById<TextView>(R.id.tv_failed_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        val closebtn: NeumorphButton = messageBoxView.findViewById(R.id.success_button)
        closebtn.setOnClickListener {
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            messageBoxInstance.dismiss()
        }
    }


    /**
     * Collapses a visible card and expands a hidden one. The arrow icon points down when the card
     * is collapsed and up when it is expanded.
     */
    fun expendCardView(cardview: CardView, icon : ImageView) {
        if (cardview.visibility == View.VISIBLE) {
            // The transition has to start before the visibility change for the change to be
            // animated.
            TransitionManager.beginDelayedTransition(
                cardview, AutoTransition()
            )
            cardview.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_arrow_drop_down)
        } else {
            TransitionManager.beginDelayedTransition(
                cardview, AutoTransition()
            )
            cardview.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_arrow_drop_up)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Starts location updates once the permission asked for in onCreateView has been granted.
     * locationStarted keeps this from registering a second observer.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    private fun startLocationUpdate() {
        locationStarted = true
        // Observed with the view lifecycle as owner, so updates arrive only while this fragment's
        // view exists. The `!!` means a null location model throws.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, {
            model: LocationModel? ->
            latitude =  model!!.getLatitude();
            longitude = model!!.getLongitude();

        })
    }

    /**
     * Confirms the submit and cannot be dismissed by tapping outside. Yes calls submitLoadApproval
     * and then dismisses; No only dismisses.
     */
    fun showAlert(message: String?, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No",
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss()
            })
            .setPositiveButton("Yes" ,
                DialogInterface.OnClickListener { dialog, which ->
                    submitLoadApproval()
                    dialog.dismiss()
                }).show()
    }
}
