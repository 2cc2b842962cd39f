/*
 * Loads one connection applicant's record by the registration number passed in the arguments,
 * shows it, and guides the user through choosing a meter from stock and submitting its allocation
 * with the device location. Control runs from onCreateView to getNscUserDetails, which fills the
 * read-only labels and dropdowns and then calls getnscMtrType. Picking a meter type calls
 * getMtrType, and picking a wire entry sets mtrTypeCode. The search buttons then call
 * getMtrDetails, and showallMtr and showData handle multiple hits. The save button checks the
 * form, confirms through showAlert and calls saveMtrDetails. String fields carry the server codes
 * that the dropdown listeners set and the save step reads.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModelItem
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Adapter.showAllMtrAdapter
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterSearchResponseModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterStockData
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.Request.MeterSearchRequestModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.getMeterTypeResponse
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscUserDetailsResponse
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.saveNscMtrAllocationResponse
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import soup.neumorphism.NeumorphButton

/**
 * Implements View.OnClickListener so that initView can send its two search buttons, the save
 * button, the date field and its layout to the single onClick dispatcher.
 */
class mtrAllocationUserDetailsFragment : Fragment() , View.OnClickListener {


    lateinit var headertext: TextView
    /**
     * Filled in onCreateView from the "registrationNo" argument; with no arguments Bundle the
     * string template produces the text "null". It is sent as registrationNumber and shown in the
     * success dialog.
     */
    lateinit var scno: String

    lateinit var viewModel: MeteringVM
    /**
     * Both coordinates stay 0.0 until the first location update arrives, and saveMtrDetails sends
     * whatever values they hold at that moment.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so onResume does not register a second location observer once
     * updates are running.
     */
    private var locationStarted = false
    /**
     * Created in onCreateView; only saveMtrDetails configures, shows and dismisses it.
     */
    lateinit var mProgressDialog: ProgressDialog

    lateinit var progress_circular_nsc: ProgressBar
    lateinit var tv_consumerName_nsc_mtr_allocation: TextView
    lateinit var tv_nsc_registrationNo: TextView
    lateinit var main_layout: ConstraintLayout
    lateinit var tv_nsc_load: TextView
    lateinit var tv_registeredOndate_nsc: TextView
    lateinit var tv_category_nsc: TextView
    lateinit var tv_supplyType_nsc: TextView
    lateinit var et_nsc_mtrSIno: TextInputEditText
    lateinit var et_nsc_mtrType: TextInputEditText
    lateinit var et_nsc_mtrCapacity: TextInputEditText
    lateinit var et_nsc_mtrMake: TextInputEditText
    lateinit var et_nsc_DialFactor: TextInputEditText
    lateinit var et_nsc_mtrDigit: TextInputEditText
    lateinit var et_nsc_mtrPhase: TextInputEditText
    lateinit var et_nsc_mtrTestLabno: TextInputEditText
    lateinit var et_nsc_mtrOpenReading: TextInputEditText
    lateinit var et_remarks_nscmtrallocation: TextInputEditText
    lateinit var et_nsc_bodySeal1: TextInputEditText
    lateinit var et_nsc_bodySeal2: TextInputEditText
    lateinit var et_nsc_terminalSeal1: TextInputEditText
    lateinit var et_nsc_mtrAcutalAllocationDate: TextInputEditText
    lateinit var textField_actualMtrAllocationDate_nsc: TextInputLayout
    lateinit var et_nsc_POnumber: TextInputEditText
    lateinit var et_nsc_terminalSeal2: TextInputEditText
    lateinit var btn_searchMtrDetials: Button
    lateinit var btn_searchAvailableMtr: Button
    lateinit var btn_save_MeterAllocation: Button
    lateinit var meterAllocationforward: Button

    lateinit var et_MtrType_nsc: AutoCompleteTextView
    lateinit var et_load_nsc: AutoCompleteTextView

    /**
     * These three dates come from the user details response, with null stored as an empty string;
     * getDate uses the first non-empty one as the earliest date it accepts.
     */
    var workComDate: String = ""
    var estimationDate: String = ""
    var pckgApprovalDate: String = ""

    /**
     * Holds the id from MtrMDataListId, not the displayed name, and is sent as
     * newMeterIssMaterial.
     */
    var newMeterIssuedMaterial: String = ""
    /**
     * Stays empty unless the old-meter rows were shown and an item was picked; the empty value is
     * still sent on save.
     */
    var oldMtrValutionToSend: String = ""
    /**
     * Unlike the new-meter material, this keeps the displayed name of the picked item rather than
     * its id.
     */
    var oldMtrMaterial: String = ""
    var mtrType: String = ""
    /**
     * Phase from the user details response; it picks the meter type choices in getnscMtrType and
     * is sent in both the meter type request and the stock search.
     */
    var mtrPhse: String = ""

    var billBasis: String = ""
    var loadType: String = ""
    /**
     * Code derived from the meter type label in getnscMtrType: WC-METER gives "WC", LT-METER gives
     * "DM" and CT-METER gives "TOD".
     */
    var mtrTypee: String = ""
    /**
     * meterTypeId of the wire entry picked in et_load_nsc; getMtrDetails sends it, so the search
     * depends on that pick.
     */
    var mtrTypeCode: String = ""
    /**
     * registrationId from the response, which is a separate field from scno; it is sent as
     * registrationId when saving.
     */
    var registrationNo: String = ""
    /**
     * Set whenever a stock meter fills the form and sent as meterId; clearing the meter fields
     * does not reset it.
     */
    var mtrId: String = ""
    /**
     * Results of the most recent stock search; showAllMtrAdapter positions index into it, so it
     * must not change while the picker dialog is open.
     */
    var meterSearchList = arrayListOf<MeterStockData>()
    var getMtrTypeResponse = arrayListOf<getMeterTypeResponse>()
    /**
     * Parallel to MtrMDataListId: the name at index i belongs to the id at index i, and the
     * material listener relies on that pairing.
     */
    var MtrMDataList = arrayListOf<String>()
    var MtrMDataListId = arrayListOf<String>()
    var mtrTypeList = listOf<MeterTypeModelItem>()
    /**
     * Backs the meter type dropdown and is rebuilt on every getnscMtrType call.
     */
    var mtrTypeName = arrayListOf<String>()
    /**
     * Meter numbers from a search that returned two or more entries, passed to showallMtr.
     */
    var NameOfMtrType = arrayListOf<String>()

    /**
     * Wire labels for the et_load_nsc dropdown, refilled by getMtrType and by mtrConnectionLoad.
     */
    var mtrFlagName = arrayListOf<String>()

    lateinit var autv_newMeterIssuedMaterial: AutoCompleteTextView
    lateinit var autv_new_meterIssuedValuation: AutoCompleteTextView
    lateinit var autv_oldMeterIssValuation: AutoCompleteTextView
    lateinit var autv_oldMeterIssMaterial: AutoCompleteTextView

    /**
     * The listener maps these by position (0 to "N", 1 to "OU"), so reordering this list changes
     * the codes that are sent.
     */
    var newMtrValutionList = listOf("New", "Old & Used")
    /**
     * The listener maps these by their exact text, so a renamed entry would leave
     * oldMtrValutionToSend unchanged.
     */
    var oldMtrValutionList = listOf("Old & Used", "Burnt", "Defective", "Def-UGP", "Tempered", "Suspected")
    var newMtrValution: String = ""

    /**
     * Kept as a property so every search registers the same instance; LiveData ignores a repeat
     * observe call with the same observer and owner, so it is not stacked.
     */
    private val mtrSearchErrorObserver = Observer<String?> {
        if (it != null) {
            progress_circular_nsc.visibility = View.GONE
            AlertDialogUtils.showAlert("No Data Found", requireContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // initView must run before any lateinit view field below is used.
        val view = inflater.inflate(R.layout.nsc_meter_allocation_fragment, container, false)
        initView(view)
        mProgressDialog = ProgressDialog(requireContext())
        // The forward and reject controls in the shared layout are hidden because this screen only
        // saves an allocation.
        view.findViewById<Button>(R.id.meterAllocationforward).visibility = View.GONE
        view.findViewById<Button>(R.id.meterAllocationReject).visibility = View.GONE
        view.findViewById<CheckBox>(R.id.cb_forwardMeterAllocation).visibility = View.GONE
        view.findViewById<CheckBox>(R.id.cb_rejectMeterAllocation).visibility = View.GONE

        scno = "${arguments?.getString("registrationNo", "")}"

        headertext.text = "User Details"
        meterAllocationforward.visibility = View.GONE
        // The view model is built through a factory around a repository wrapping the API, and it
        // is scoped to this fragment.
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)

        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )

        // Location updates start here if permission is already held; granting it later
        // through the request starts them in onResume.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        // The details request runs only when the device is online; otherwise only a snackbar
        // appears and none of the dropdowns get adapters.
        if (requireContext().isOnline()) {
            progress_circular_nsc.visibility = View.VISIBLE
            getNscUserDetails(scno)
        } else {
            Snackbar.make(
                btn_save_MeterAllocation,
                "No Internet Connection",
                Snackbar.LENGTH_SHORT
            ).show()
        }

        return view
    }


    @SuppressLint("SetTextI18n")
    private fun getNscUserDetails(scno: String) {
        // Each request repeats the same credential fields read from preferences; a missing
        // preference becomes the text "null" through the string template.
        val getUserDetailsMap: MutableMap<String, String> = HashMap()

        getUserDetailsMap["appReleaseId"] = Constants.releaseId
        getUserDetailsMap["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey",null)}"
        getUserDetailsMap["appUserName"] = "${AppPreferences.preferences.getString("empLogin",null)}"
        getUserDetailsMap["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue",null)}"
        getUserDetailsMap["userimei"] = "${AppPreferences.preferences.getString("userimei",null)}"
        getUserDetailsMap["registrationNumber"] = scno

        // Each call adds a new observer; only a successful response fills the screen, and a failed
        // call is left to the error LiveData observed below.
        viewModel.userDetailsNSC(getUserDetailsMap).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                progress_circular_nsc.visibility = View.GONE
                main_layout.visibility = View.VISIBLE
                tv_consumerName_nsc_mtr_allocation.text =
                    it.body()?.applicantName
                tv_nsc_registrationNo.text =
                    it.body()?.registrationNumber
                // Combines load, unit and phase into one label, e.g. load 5, unit U and phase 3
                // give "5 U / 3".
                tv_nsc_load.text =
                    it.body()?.contractedLoad.toString() + " " + it.body()?.loadUnit + " / " + it.body()?.phase.toString()
                tv_registeredOndate_nsc.text =
                    it.body()?.registeredOn
                // Elvis to an empty string so getDate's isNullOrEmpty checks see an absent date as
                // empty.
                workComDate = "${it.body()?.workCompletionDate ?: ""}"
                pckgApprovalDate =
                    "${it.body()?.packageApprovalDate ?: ""}"
                estimationDate =
                    "${it.body()?.estimationApprovalDate ?: ""}"
                tv_category_nsc.text =
                    it.body()?.category
                tv_supplyType_nsc.text =
                    it.body()?.supplyType

                // Only typeCode "TSC" shows the supply duration rows; the duration gets a " Days"
                // suffix.
                if ((it.body() as nscUserDetailsResponse).typeCode == "TSC") {
                    requireView().findViewById<LinearLayout>(R.id.supplyMeterDuration_LL).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.supplyReqDateMeter_LL).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_supplyReqDurationMeter_superfast).text = (it.body() as nscUserDetailsResponse).supplyReqDuration.toString() + " Days"
                    requireView().findViewById<TextView>(R.id.tv_supplyReqDtMeter_superfast).text = (it.body() as nscUserDetailsResponse).supplyReqDt.toString()
                }

                // Both lists are refilled on each emission of this response.
                MtrMDataList.clear()
                MtrMDataListId.clear()
                // Copies names and ids from mtrMData in the same order so that the two lists stay
                // index-aligned.
                for (i in 0..(it.body() as nscUserDetailsResponse).mtrMData.size - 1) {
                    MtrMDataList.add((it.body() as nscUserDetailsResponse).mtrMData[i].newMeterName)
                    MtrMDataListId.add((it.body() as nscUserDetailsResponse).mtrMData[i].newMeterId)
                }

                mtrPhse = (it.body() as nscUserDetailsResponse).phase
                // billBasis and loadType come through string templates, so a null value becomes
                // the text "null" and matches none of getnscMtrType's load type checks.
                billBasis = "${it.body()?.billBasis}"
                loadType = "${it.body()?.loadType}"
                registrationNo = (it.body() as nscUserDetailsResponse).registrationId

                // Must run after mtrPhse and loadType are assigned above, because it builds the
                // meter type choices from them.
                getnscMtrType()

                val adapter_newMtrValutionList = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item, newMtrValutionList
                )
                autv_new_meterIssuedValuation.setAdapter(adapter_newMtrValutionList)
                // Only positions 0 and 1 exist; newMtrValution stays empty until the user picks
                // one, and the save check tests the field text.
                autv_new_meterIssuedValuation.setOnItemClickListener { parent, view, position, id ->
                    when (position) {
                        0 -> {
                            newMtrValution = "N"
                        }

                        1 -> {
                            newMtrValution = "OU"
                        }
                    }
                }

                val adapter_newMtrIssuedMaterial = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item, MtrMDataList
                )
                autv_newMeterIssuedMaterial.setAdapter(adapter_newMtrIssuedMaterial)
                // Looks up the picked text in MtrMDataList and takes the id at the same index;
                // with duplicate names indexOf returns the first, so the first entry's id is used.
                autv_newMeterIssuedMaterial.setOnItemClickListener { parent, view, position, id ->
                    newMeterIssuedMaterial = MtrMDataListId.get(MtrMDataList.indexOf(autv_newMeterIssuedMaterial.adapter.getItem(position)))
                }


                // The old-meter valuation and material rows appear only for typeCode "LR", "TPC"
                // or "LER"; for other codes the old fields are sent empty.
                if((it.body() as nscUserDetailsResponse).typeCode == "LR" || (it.body() as nscUserDetailsResponse).typeCode == "TPC" || (it.body() as nscUserDetailsResponse).typeCode == "LER" ){
                    requireView().findViewById<LinearLayout>(R.id.ll_row66).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_row65).visibility = View.VISIBLE


                    val adapter_oldMtrValutionList = ArrayAdapter(
                        requireContext(), R.layout.support_simple_spinner_dropdown_item, oldMtrValutionList
                    )
                    autv_oldMeterIssValuation.setAdapter(adapter_oldMtrValutionList)
                    // Matches on the item text rather than its position, so the codes follow the
                    // labels even if the list is reordered.
                    autv_oldMeterIssValuation.setOnItemClickListener { parent, view, position, id ->
                        val oldMtrValution = parent.getItemAtPosition(position).toString()

                        when (oldMtrValution) {
                            "Tempered" -> {
                                oldMtrValutionToSend = "T"
                            }

                            "Def-UGP" -> {
                                oldMtrValutionToSend = "DU"
                            }

                            "Burnt" -> {
                                oldMtrValutionToSend = "B"
                            }

                            "Suspected" -> {
                                oldMtrValutionToSend = "S"
                            }

                            "Defective" -> {
                                oldMtrValutionToSend = "D"
                            }

                            "Old & Used" -> {
                                oldMtrValutionToSend = "OU"
                            }
                        }
                    }

                    val adapter_oldMtrMaterialList = ArrayAdapter(
                        requireContext(), R.layout.support_simple_spinner_dropdown_item, MtrMDataList
                    )
                    autv_oldMeterIssMaterial.setAdapter(adapter_oldMtrMaterialList)
                    autv_oldMeterIssMaterial.setOnItemClickListener { parent, view, position, id ->
                        oldMtrMaterial = parent.getItemAtPosition(position).toString()
                    }
                }
            }

            // Registered inside the response callback, so it starts only after the first response;
            // resetting the value to null stops the same message from showing again when another
            // observer attaches.
            viewModel.getErrorMessage().observe(viewLifecycleOwner) {
                if (it != null) {
                    viewModel.getErrorMessage().value = null
                    progress_circular_nsc.visibility = View.GONE
                    AlertDialogUtils.showFailedAlert(requireContext(), "$it")
                }
            }
        }
    }

    /**
     * Chooses the meter type labels from phase and load type: phase "1" gives WC-METER; phase "3"
     * with "L" gives WC-METER and LT-METER; phase "3" with "H" gives CT-METER; anything else
     * offers all three. Picking a label clears the meter fields, turns the label into a code and
     * fetches the wire list for it.
     */
    private fun getnscMtrType() {
        mtrTypeName.clear()

        if (mtrPhse == "1") {
            mtrTypeName.clear()
            mtrTypeName.add("WC-METER")
        } else if (mtrPhse == "3" && loadType == "L") {
            mtrTypeName.clear()
            mtrTypeName.add("WC-METER")
            mtrTypeName.add("LT-METER")
        } else if (mtrPhse == "3" && loadType == "H") {
            mtrTypeName.clear()
            mtrTypeName.add("CT-METER")
        } else {
            mtrTypeName.clear()
            mtrTypeName.add("WC-METER")
            mtrTypeName.add("LT-METER")
            mtrTypeName.add("CT-METER")
        }
        val adapter_metertype = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrTypeName)
        et_MtrType_nsc.setAdapter(adapter_metertype)
        et_MtrType_nsc.setOnItemClickListener { parent, view, position, id ->
            et_nsc_mtrSIno.setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).setText("")
            et_nsc_mtrType.setText("")
            et_nsc_mtrCapacity.setText("")
            et_nsc_mtrMake.setText("")
            et_nsc_DialFactor.setText("")
            et_nsc_mtrDigit.setText("")
            et_nsc_mtrPhase.setText("")
            et_nsc_mtrTestLabno.setText("")
            et_nsc_mtrOpenReading.setText("")
            et_nsc_terminalSeal1.setText("")
            et_nsc_terminalSeal2.setText("")
            et_nsc_bodySeal1.setText("")
            et_nsc_bodySeal2.setText("")
            et_nsc_POnumber.setText("")

            if (et_MtrType_nsc.text.toString().equals("WC-METER")) {
                mtrTypee = "WC"
            } else if (et_MtrType_nsc.text.toString().equals("LT-METER")) {
                mtrTypee = "DM"
            } else if (et_MtrType_nsc.text.toString().equals("CT-METER")) {
                mtrTypee = "TOD"
            }
            // Passes the fresh code with the current phase and bill basis; getMtrType also clears
            // et_load_nsc, so a wire entry must be picked again.
            getMtrType(mtrTypee, mtrPhse, billBasis)
        }
    }


    /**
     * Called with the typed meter number, or with an empty string from the available-meter button.
     * The request body carries that number, the office id from preferences, mtrPhse and
     * mtrTypeCode.
     */
    private fun getMtrDetails(mtrno: String) {
        val MtrDetailsMap: MutableMap<String, String> = HashMap()

        MtrDetailsMap["appReleaseId"] = Constants.releaseId
        MtrDetailsMap["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey",null)}"
        MtrDetailsMap["appUserName"] = "${AppPreferences.preferences.getString("empLogin",null)}"
        MtrDetailsMap["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue",null)}"
        MtrDetailsMap["userimei"] = "${AppPreferences.preferences.getString("userimei",null)}"

        var requestBody = MeterSearchRequestModel(
            mtrno, "${AppPreferences.preferences.getString("empOfficeid",null)}", mtrPhse, mtrTypeCode
        )

        viewModel.mtrDetailsNSC(MtrDetailsMap, requestBody).observe(viewLifecycleOwner) {
            try {
                // Cleared before the status check, so a failed or unsuccessful search leaves no
                // stale entries for showData to match.
                meterSearchList.clear()
                // The status must be exactly "SUCCESS" because the comparison is case-sensitive; a
                // null response or body throws and is caught below.
                if (it?.isSuccessful!! && it?.body()?.status.equals(
                        "SUCCESS", false
                    )
                ) {
                    progress_circular_nsc.visibility = View.GONE
                    for (i in 0..(it?.body()!!.meterStockData.size - 1)) {
                        meterSearchList.add(it?.body()?.meterStockData!!.get(i))
                    }
                    // One hit fills the form and enables save straight away; two or more open the
                    // picker; a SUCCESS with zero entries only hides the spinner.
                    if (meterSearchList.size == 1) {
                        for (i in meterSearchList.indices) {

                            requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo)
                                .setText(meterSearchList[i].mtrNumber)
                            et_nsc_mtrSIno.setText(meterSearchList[i].mtrSlno)
                            et_nsc_mtrType.setText(meterSearchList[i].mtrType)
                            et_nsc_mtrCapacity.setText(meterSearchList[i].mtrCapacity)
                            et_nsc_mtrMake.setText(meterSearchList[i].mtrMake)
                            et_nsc_mtrOpenReading.setText(meterSearchList[i].mtrKwhRdg)
                            et_nsc_DialFactor.setText(meterSearchList[i].mtrConstant)
                            et_nsc_mtrDigit.setText(meterSearchList[i].mtrDigit)
                            et_nsc_mtrPhase.setText(meterSearchList[i].mtrPhase)
                            et_nsc_mtrTestLabno.setText(meterSearchList[i].mtrTestLabNo)
                            et_nsc_bodySeal1.setText(meterSearchList[i].bodySeal1)
                            et_nsc_bodySeal2.setText(meterSearchList[i].bodySeal2)
                            et_nsc_terminalSeal1.setText(meterSearchList[i].terminalSeal1)
                            et_nsc_terminalSeal2.setText(meterSearchList[i].terminalSeal2)
                            et_nsc_POnumber.setText(meterSearchList[i].poNumber)

                            // A null mtrId throws here, and the catch below reports it as "List is
                            // empty".
                            mtrId = meterSearchList[i].mtrId!!
                            btn_save_MeterAllocation.isEnabled = true
                            btn_save_MeterAllocation.setBackgroundColor(resources.getColor(R.color.dark_blue))
                        }
                    } else if (meterSearchList.size >= 2) {

                        NameOfMtrType.clear()
                        for (i in meterSearchList.indices) {
                            NameOfMtrType.add(meterSearchList[i].mtrNumber!!)
                        }
                        showallMtr(NameOfMtrType)
                    }

                } else {
                    // On a non-SUCCESS status the server message is shown and every meter field is
                    // cleared, so nothing from an earlier search can be saved.
                    progress_circular_nsc.visibility = View.GONE
                    AlertDialogUtils.showAlert(it?.body()?.statusMessage, requireContext())

                    et_nsc_mtrSIno.setText("")
                    requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).setText("")
                    et_nsc_mtrType.setText("")
                    et_nsc_mtrCapacity.setText("")
                    et_nsc_mtrMake.setText("")
                    et_nsc_DialFactor.setText("")
                    et_nsc_mtrDigit.setText("")
                    et_nsc_mtrPhase.setText("")
                    et_nsc_mtrTestLabno.setText("")
                    et_nsc_mtrOpenReading.setText("")
                    et_nsc_bodySeal1.setText("")
                    et_nsc_bodySeal2.setText("")
                    et_nsc_terminalSeal1.setText("")
                    et_nsc_terminalSeal2.setText("")
                    et_nsc_POnumber.setText("")

                }
            } catch (e: Exception) {
                // Any exception inside the callback, including the non-null assertions above, ends
                // here with a generic alert.
                progress_circular_nsc.visibility = View.GONE
                AlertDialogUtils.showAlert("List is empty", requireContext())
            }
        }
        // Reuses the same observer instance on every search.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, mtrSearchErrorObserver)
    }

    /**
     * Shows a cancelable dialog whose list is built from meterSearchList; a tap passes the row
     * position, which is turned into that row's meter number, filled in through showData, and then
     * the dialog closes.
     */
    private fun showallMtr(nameOfMtrType: ArrayList<String>) {
        var typeAllmtr: String = ""
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.nsc_mtr_type_list, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(true)

        val rvShowAllMtr = messageBoxView.findViewById<RecyclerView>(R.id.allMtr_RV)

        rvShowAllMtr.setHasFixedSize(true)
        rvShowAllMtr.layoutManager = LinearLayoutManager(context)


        val rvAdapter = showAllMtrAdapter(requireContext(), meterSearchList)
        rvShowAllMtr.adapter = rvAdapter

        val messageBoxInstance = messageBoxBuilder.show()

        // The adapter reports the tapped position, which is valid only because the adapter and
        // this lookup use the same meterSearchList.
        rvAdapter.onAdapterClick = { etMtrname ->
            typeAllmtr = meterSearchList[etMtrname].mtrNumber.toString()
            showData(typeAllmtr)
            messageBoxInstance.dismiss()
        }
    }

    // Fills the meter fields from the search result whose meter number matches the picked one
    fun showData(etMtrname: String) {
        for (i in meterSearchList.indices) {
            // Every entry with a matching number is applied in turn, so if numbers repeat, the
            // last match supplies the fields and mtrId.
            if (etMtrname.toString() == meterSearchList[i].mtrNumber) {
                et_nsc_mtrSIno.setText(meterSearchList[i].mtrSlno)
                requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).setText(meterSearchList[i].mtrNumber)
                et_nsc_mtrType.setText(meterSearchList[i].mtrType)
                et_nsc_mtrCapacity.setText(meterSearchList[i].mtrCapacity)
                et_nsc_mtrMake.setText(meterSearchList[i].mtrMake)
                et_nsc_DialFactor.setText(meterSearchList[i].mtrConstant)
                et_nsc_mtrDigit.setText(meterSearchList[i].mtrDigit)
                et_nsc_mtrPhase.setText(meterSearchList[i].mtrPhase)
                et_nsc_mtrTestLabno.setText(meterSearchList[i].mtrTestLabNo)
                et_nsc_mtrOpenReading.setText(meterSearchList[i].mtrKwhRdg)
                mtrId = meterSearchList[i].mtrId!!
                et_nsc_bodySeal1.setText(meterSearchList[i].bodySeal1)
                et_nsc_bodySeal2.setText(meterSearchList[i].bodySeal2)
                et_nsc_terminalSeal1.setText(meterSearchList[i].terminalSeal1)
                et_nsc_terminalSeal2.setText(meterSearchList[i].terminalSeal2)
                et_nsc_POnumber.setText(meterSearchList[i].poNumber)
                btn_save_MeterAllocation.isEnabled = true
                btn_save_MeterAllocation.setBackgroundColor(resources.getColor(R.color.dark_blue))
            }
        }
    }


    /**
     * Binds every view field once per created view; only the five views registered at the end send
     * clicks to onClick.
     */
    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        progress_circular_nsc = view.findViewById(R.id.progressDialog_nsc)
        tv_consumerName_nsc_mtr_allocation =
            view.findViewById(R.id.tv_consumerName_nsc_mtr_allocation)
        tv_nsc_registrationNo = view.findViewById(R.id.tv_nsc_registrationNo)
        tv_nsc_load = view.findViewById(R.id.tv_nsc_load)
        tv_registeredOndate_nsc = view.findViewById(R.id.tv_registeredOndate_nsc)
        tv_category_nsc = view.findViewById(R.id.tv_category_nsc)
        main_layout = view.findViewById(R.id.main_layout)
        tv_supplyType_nsc = view.findViewById(R.id.tv_supplyType_nsc)
        textField_actualMtrAllocationDate_nsc =
            view.findViewById(R.id.textField_actualMtrAllocationDate_nsc)

        et_load_nsc = view.findViewById(R.id.et_load_nsc)
        autv_newMeterIssuedMaterial = view.findViewById(R.id.autv_newMeterIssuedMaterial)
        autv_new_meterIssuedValuation = view.findViewById(R.id.autv_new_meterIssuedValuation)
        autv_oldMeterIssValuation = view.findViewById(R.id.autv_oldMeterIssValuation)
        autv_oldMeterIssMaterial = view.findViewById(R.id.autv_oldMeterIssMaterial)

        et_nsc_mtrTestLabno = view.findViewById(R.id.et_nsc_mtrTestLabno)
        et_nsc_mtrSIno = view.findViewById(R.id.et_nsc_mtrSIno)
        et_nsc_mtrType = view.findViewById(R.id.et_nsc_mtrType)
        et_nsc_mtrCapacity = view.findViewById(R.id.et_nsc_mtrCapacity)
        et_nsc_mtrMake = view.findViewById(R.id.et_nsc_mtrMake)
        et_nsc_DialFactor = view.findViewById(R.id.et_nsc_DialFactor)
        et_nsc_mtrDigit = view.findViewById(R.id.et_nsc_mtrDigit)
        et_nsc_mtrPhase = view.findViewById(R.id.et_nsc_mtrPhase)
        et_nsc_mtrOpenReading = view.findViewById(R.id.et_nsc_mtrOpenReading)
        et_MtrType_nsc = view.findViewById(R.id.et_MtrType_nsc)
        et_nsc_mtrAcutalAllocationDate = view.findViewById(R.id.et_nsc_mtrAcutalAllocationDate)
        et_nsc_bodySeal1 = view.findViewById(R.id.et_nsc_bodySeal1)
        et_nsc_bodySeal2 = view.findViewById(R.id.et_nsc_bodySeal2)
        et_nsc_terminalSeal1 = view.findViewById(R.id.et_nsc_terminalSeal1)
        et_nsc_terminalSeal2 = view.findViewById(R.id.et_nsc_terminalSeal2)
        et_nsc_POnumber = view.findViewById(R.id.et_nsc_POnumber)
        et_nsc_mtrAcutalAllocationDate.isEnabled = true
        et_remarks_nscmtrallocation = view.findViewById(R.id.et_remarks_nscmtrallocation)
        btn_searchMtrDetials = view.findViewById(R.id.btn_searchMtrDetials)
        btn_searchAvailableMtr = view.findViewById(R.id.btn_searchAvailableMtr)
        btn_save_MeterAllocation = view.findViewById(R.id.btn_save_MeterAllocation)
        meterAllocationforward = view.findViewById(R.id.meterAllocationforward)

        // Draws the progress spinner above its ConstraintLayout siblings so that later siblings do
        // not cover it.
        progress_circular_nsc.bringToFront()

        btn_searchMtrDetials.setOnClickListener(this)
        btn_searchAvailableMtr.setOnClickListener(this)
        btn_save_MeterAllocation.setOnClickListener(this)
        textField_actualMtrAllocationDate_nsc.setOnClickListener(this)
        et_nsc_mtrAcutalAllocationDate.setOnClickListener(this)
    }
    /**
     * Dispatches by view id; the text field layout is registered too but has no branch here, so
     * taps on it fall through the when.
     */
    @SuppressLint("NewApi")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_searchMtrDetials ->{
                // Searches only when ValidationUtil.nullCheck returns false for the meter number,
                // the meter type and the wire entry, so the search always sends a mtrTypeCode from
                // a pick.
                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo), "") &&  !ValidationUtil.nullCheck(et_MtrType_nsc , "") &&  !ValidationUtil.nullCheck(et_load_nsc , "")){
                    progress_circular_nsc.visibility = View.VISIBLE
                    getMtrDetails("${requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).text}")
                    HideKeyboard.hideKeyboard(btn_searchMtrDetials, requireContext())
                }
            }
            R.id.btn_searchAvailableMtr ->{
                if (!ValidationUtil.nullCheck(et_MtrType_nsc , "") &&  !ValidationUtil.nullCheck(et_load_nsc , "")){
                    progress_circular_nsc.visibility = View.VISIBLE
                    btn_save_MeterAllocation.setBackgroundColor(resources.getColor(R.color.dark_blue))
                    // The empty number is the only difference from the search above; the meter
                    // number field is not checked here.
                    getMtrDetails("")
                    HideKeyboard.hideKeyboard(btn_searchAvailableMtr, requireContext())
                }
            }
            R.id.et_nsc_mtrAcutalAllocationDate -> {
                getDate(et_nsc_mtrAcutalAllocationDate)
            }
            R.id.btn_save_MeterAllocation -> {
                // If any of the four checks returns true, the click does nothing more here.
                if (ValidationUtil.nullCheck(et_nsc_mtrAcutalAllocationDate, "") || ValidationUtil.nullCheck(et_remarks_nscmtrallocation, "") || ValidationUtil.nullCheck(
                        autv_newMeterIssuedMaterial, ""
                    ) || ValidationUtil.nullCheck(autv_new_meterIssuedValuation, "")
                ) {
                } else {
                    val c: Date = Calendar.getInstance().time
                    // Formats in English so getDiffOfDate, which parses in English too, can read
                    // the month name back.
                    val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                    val currentDate: String = df.format(c)
                    val selectedDt = "${et_nsc_mtrAcutalAllocationDate.text}"
                    // Today is formatted in the same pattern as the picker output so both strings
                    // parse the same way; e.g. a date 40 days back gives 40, which is over 31, so
                    // the field is cleared.
                    val diffOfDate = getDiffOfDate(currentDate,selectedDt)
                    // Exactly 31 days back is still accepted, and 32 is rejected.
                    if ((diffOfDate.toInt() > 31)) {
                        et_nsc_mtrAcutalAllocationDate.setText("")
                        AlertDialogUtils.showAlert(
                            "Meter Installed Date is invalid !!! Meter Installed Date should not be more than 31 days older than today's date.",requireContext()
                        )
                    }else{
                        Log.e("@@@ newMtrValution",""+newMtrValution)
                        Log.e("@@@ newMeterIssuedMaterial",""+newMeterIssuedMaterial)
                        Log.e("@@@ oldMtrValutionToSend",""+oldMtrValutionToSend)
                        Log.e("@@@ oldMtrMaterial",""+oldMtrMaterial)
                        // Submission happens only through the Yes button of this confirmation.
                        showAlert("Are You Sure You Want to Submit?",requireContext())
                    }
                }
            }
        }
    }

    /**
     * Shows a blocking progress dialog whose Cancel button only closes the dialog, not the
     * request, then sends every value gathered in fields and inputs. Both a SUCCESS and an ERROR
     * status open showSuccessAlert, which leads back to the home screen.
     */
    private fun saveMtrDetails(){
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,"Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()

        val saveMtrDetailsMap = HashMap<String, String>()

        saveMtrDetailsMap["appReleaseId"] = Constants.releaseId
        saveMtrDetailsMap["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey",null)}"
        saveMtrDetailsMap["appUserName"] = "${AppPreferences.preferences.getString("empLogin",null)}"
        saveMtrDetailsMap["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue",null)}"
        saveMtrDetailsMap["userimei"] = "${AppPreferences.preferences.getString("userimei",null)}"
        // registrationNo, the response's registrationId, is sent here rather than scno.
        saveMtrDetailsMap["registrationId"] = registrationNo
        saveMtrDetailsMap["newMeterIssValuation"] = newMtrValution
        saveMtrDetailsMap["newMeterIssMaterial"] = newMeterIssuedMaterial
        saveMtrDetailsMap["oldMeterIssValuation"] = oldMtrValutionToSend
        saveMtrDetailsMap["oldMeterIssMaterial"] = oldMtrMaterial
        saveMtrDetailsMap["meterId"] = mtrId
        saveMtrDetailsMap["metertestLabNumber"] = "${et_nsc_mtrTestLabno.text}"
        saveMtrDetailsMap["meterInstallationDate"] = "${et_nsc_mtrAcutalAllocationDate.text}"
        saveMtrDetailsMap["empUserId"] = "${AppPreferences.preferences.getString("empUserId",null)}"
        // Coordinates are sent as the latest observed values, or 0.0 if no update has arrived yet.
        saveMtrDetailsMap["latitude"] = latitude.toString()
        saveMtrDetailsMap["longitude"] = longitude.toString()
        saveMtrDetailsMap["userOffId"] = "${AppPreferences.preferences.getString("empOfficeid",null)}"

        try {
            viewModel.nscMtrAlloactionsave(saveMtrDetailsMap).observe(viewLifecycleOwner) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // Status must equal "SUCCESS" or "ERROR" exactly; any other status, or an
                // unsuccessful response, shows the whole response's text in a failed alert.
                if (it.isSuccessful && (it.body() as saveNscMtrAllocationResponse).STATUS.equals("SUCCESS")) {
                    showSuccessAlert((it.body() as saveNscMtrAllocationResponse).STATUSMSG)
                }else if(it.isSuccessful && (it.body() as saveNscMtrAllocationResponse).STATUS.equals("ERROR")){
                    showSuccessAlert((it.body() as saveNscMtrAllocationResponse).STATUSMSG)
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), "$it")
                }
            }
            // Dismisses the progress dialog on any emission, including null, but shows the alert
            // only for a non-empty message.
            viewModel.getErrorMessage().observe(viewLifecycleOwner) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                if (!it.isNullOrEmpty()) {
                    AlertDialogUtils.showFailedAlert(requireContext(), "error")
                }
            }
        }catch (e : Exception){
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            AlertDialogUtils.showFailedAlert(requireContext(),"Some Error Occured")
        }
    }
    /**
     * Both dates parse to midnight in the default zone, and the absolute gap is divided by
     * 86,400,000 ms with truncation; e.g. a gap of 432,000,000 ms returns "5", and direction is
     * ignored.
     */
    private fun getDiffOfDate(currentDate: String, selectedDt: String): String {
        // Both strings must be dd-MMM-yyyy in English; parse throws otherwise.
        val dates = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

        val date1: Date
        val date2: Date

        date1 = dates.parse(currentDate)
        date2 = dates.parse(selectedDt)


// Calculate difference in milliseconds
        val difference: Long = Math.abs(date1.time - date2.time)
// Calculate difference in days
        val differenceDates = difference / (24 * 60 * 60 * 1000)

        // Returned as a decimal string, which onClick turns back into an Int.
        return differenceDates.toString()
    }
    /**
     * Clears the wire field, then asks the server for the wire variants of the given meter type,
     * phase and bill basis. It fills et_load_nsc with each entry's meterWire, and picking one
     * stores the matching meterTypeId in mtrTypeCode.
     */
    private fun getMtrType(mtrTypee: String, mtrPhse: String, billBasis: String) {
        et_load_nsc.setText("")
        val meterType = HashMap<String, String>()

        meterType["appReleaseId"] = Constants.releaseId
        meterType["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey",null)}"
        meterType["appUserName"] = "${AppPreferences.preferences.getString("empLogin",null)}"
        meterType["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue",null)}"
        meterType["userimei"] = "${AppPreferences.preferences.getString("userimei",null)}"
        meterType["phase"] = mtrPhse
        meterType["meterType"] = mtrTypee
        meterType["billBasis"] = billBasis

        viewModel.getMeterTypeFor_nsc(meterType).observe(viewLifecycleOwner) {
            // The status comparison is case-sensitive; any other outcome shows the server message
            // and leaves the earlier adapter in place.
            if (it.isSuccessful && it.body()?.status
                    .equals("SUCCESS", false)
            ) {
                mtrFlagName.clear()

                (it.body()?.meterTypeData)!!.let { meterTypeList ->
                    for (i in meterTypeList.indices) {
                        mtrFlagName.add((it.body()?.meterTypeData!!.get(i).meterWire))
                    }

                    val adapter_metertypeLoad = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        mtrFlagName
                    )
                    et_load_nsc.setAdapter(adapter_metertypeLoad)
                }
            } else {
                AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.statusMessage)
            }

            // Set on every emission, replacing the earlier listener. It clears ten meter fields
            // but leaves the seals and PO number.
            et_load_nsc.setOnItemClickListener() { parent, view, position, id ->
                et_nsc_mtrSIno.setText("")
                requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).setText("")
                et_nsc_mtrType.setText("")
                et_nsc_mtrCapacity.setText("")
                et_nsc_mtrMake.setText("")
                et_nsc_DialFactor.setText("")
                et_nsc_mtrDigit.setText("")
                et_nsc_mtrPhase.setText("")
                et_nsc_mtrTestLabno.setText("")
                et_nsc_mtrOpenReading.setText("")

                for (i in it.body()?.meterTypeData!!.indices) {
                    // Compares the picked label with each meterWire; if labels repeat, the last
                    // match sets mtrTypeCode.
                    if (et_load_nsc.adapter.getItem(position) == (it.body()?.meterTypeData)!!.get(i).meterWire) {
                        mtrTypeCode = it.body()?.meterTypeData!!
                            .get(i).meterTypeId
                    }
                }
            }
        }
    }

    /**
     * Fills the wire dropdown from the local Room table for the given meter type and the current
     * phase, instead of asking the server as getMtrType does.
     */
    private fun mtrConnectionLoad(meterTypeItem: String) {

        et_load_nsc.setText(null)
        // The list is cleared once before observing, and each emission then appends the meterWire
        // of every returned row.
        mtrFlagName.clear()

        RoomDB.myroomDb(requireContext()).userDao().getMtrType(meterTypeItem.toString(), mtrPhse)
            .observe(viewLifecycleOwner) { it ->

                mtrTypeList = it
                for (i in mtrTypeList.indices) {
                    mtrFlagName.add(mtrTypeList[i].meterWire)
                }
                val adapter_metertypeLoad = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    mtrFlagName
                )
                et_load_nsc.setAdapter(adapter_metertypeLoad)
            }
    }

    /**
     * Opens a date picker that rejects days after today. The picked date must be on or after the
     * earliest known stage date; work completion comes first, then package approval, then
     * estimation. Accepted dates go into textET as dd-MMM-yyyy, and rejected ones clear it.
     */
    fun getDate(textET: EditText) {
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()

        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(
            DateValidatorPointBackward.before(
                MaterialDatePicker.todayInUtcMilliseconds()
            )
        )

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker returns UTC midnight milliseconds; formatting in UTC keeps the picked day,
        // while a zone west of UTC would show the previous day.
        outputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker: MaterialDatePicker<Long> = builder.build()
        // The picked date must not precede the first available of work completion, package approval or estimation date
        picker.addOnPositiveButtonClickListener { selection ->
            val dateSelected: String = outputDateFormat.format(selection)

            // A non-empty work completion date alone decides; package approval is used only when
            // it is empty, and estimation only when both are empty.
            if (workComDate.isNullOrEmpty()) {
                if (pckgApprovalDate.isNullOrEmpty()) {
                    if (estimationDate.isNullOrEmpty()) {
                        AlertDialogUtils.showAlert("All Dates are empty", requireContext())
                    } else {
                        // Both sides are parsed by the same UTC formatter, so the same calendar
                        // day compares equal; a stored date not in dd-MMM-yyyy English form makes
                        // parse throw.
                        if (outputDateFormat.parse(dateSelected)!!
                                .equals(outputDateFormat.parse(estimationDate.toString())) || outputDateFormat.parse(
                                dateSelected
                            )!!.after(
                                outputDateFormat.parse(
                                    estimationDate.toString()
                                )
                            )
                        ) {
                            textET.setText(dateSelected)
                            textET.error = null
                        } else {
                            textET.setText("")
                            AlertDialogUtils.showAlert(
                                "Please select the date after or equal to Estimation date $estimationDate",
                                requireContext()
                            )
                        }
                    }
                } else {
                    if (outputDateFormat.parse(dateSelected)!!
                            .equals(outputDateFormat.parse(pckgApprovalDate.toString())) || outputDateFormat.parse(
                            dateSelected
                        )!!.after(
                            outputDateFormat.parse(
                                pckgApprovalDate.toString()
                            )
                        )
                    ) {
                        textET.setText(dateSelected)
                        textET.error = null
                    } else {
                        textET.setText("")
                        AlertDialogUtils.showAlert(
                            "Please select the date after or equal to Package  date $pckgApprovalDate",
                            requireContext()
                        )
                    }
                }
            } else {
                if (outputDateFormat.parse(dateSelected)!!
                        .equals(outputDateFormat.parse(workComDate.toString())) || outputDateFormat.parse(
                        dateSelected
                    )!!.after(
                        outputDateFormat.parse(
                            workComDate.toString()
                        )
                    )
                ) {
                    textET.setText(dateSelected)
                    textET.error = null
                } else {
                    textET.setText("")
                    AlertDialogUtils.showAlert(
                        "Please select the date after or equal to Work Completion date $workComDate",
                        requireContext()
                    )
                }
            }
        }
        // Uses the picker's own toString as the fragment tag.
        picker.show(requireFragmentManager(), picker.toString())
    }


    /**
     * Shows a non-cancelable dialog with the registration number and the server message; its
     * button opens HomePageActivity and finishes the current activity, so the form cannot be
     * submitted twice from here.
     */
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    fun showSuccessAlert(message: String){
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_nregistrationNo).text = " Registration No. : "  + scno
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
     * Starts location updates once permission becomes available after the request made in
     * onCreateView; the flag stops a second observer when the fragment resumes again.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Sets the flag before observing so that a later onResume skips the call.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // Observes with the view lifecycle as owner, so updates arrive only while this fragment's
        // view exists.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner, Observer { locationModel: LocationModel ->
            latitude = locationModel.getLatitude()
            longitude = locationModel.getLongitude()
        })
    }
    /**
     * Non-cancelable confirmation: Yes starts saveMtrDetails before dismissing, and No only closes
     * the dialog with nothing sent.
     */
    fun showAlert(message: String?, context: Context){
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setPositiveButton("Yes") { dialogInterface, _ ->
                saveMtrDetails()
                dialogInterface.dismiss()
            }
            .show()
    }


}
