/*
 * Drives a meter allocation screen for one registration number taken from the fragment arguments.
 * It loads the applicant's details and the partial workflow state. Then it builds chained
 * dropdowns that narrow the meter search: meter type, then load or wire type, then a meter number
 * or the available stock. A found meter fills the form and its id is kept for the save payload.
 * Submitting asks for confirmation, posts the allocation and then opens the service release
 * screen. Forwarding or rejecting posts a status flag and returns to the home activity. Requests
 * and callbacks share state through the class fields: phase, load type, bill basis, type codes,
 * meter id, valuation codes and coordinates.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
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
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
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
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.saveNscMtrAllocationResponse
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.PartialModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.RoomDB
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs

import soup.neumorphism.NeumorphButton

/**
 * Implements View.OnClickListener so that one onClick method can dispatch every button and field
 * that initView registers, choosing the action by view id.
 */
class mtrAllocationUserDetailsFastFragment : Fragment(), View.OnClickListener {
    lateinit var headertext: TextView
    lateinit var progress_circular_nsc: ProgressBar
    lateinit var tv_consumerName_nsc_mtr_allocation: TextView
    lateinit var tv_nsc_registrationNo: TextView
    lateinit var tv_nsc_load: TextView
    lateinit var tv_registeredOndate_nsc: TextView
    lateinit var tv_category_nsc: TextView
    lateinit var tv_supplyType_nsc: TextView
    lateinit var textField_actualMtrAllocationDate_nsc: TextInputLayout
    lateinit var et_load_nsc: AutoCompleteTextView
    lateinit var et_nsc_mtrTestLabno: TextInputEditText
    lateinit var et_nsc_mtrSIno: TextInputEditText
    lateinit var et_nsc_mtrType: TextInputEditText
    lateinit var et_nsc_mtrCapacity: TextInputEditText
    lateinit var et_nsc_mtrMake: TextInputEditText
    lateinit var et_nsc_DialFactor: TextInputEditText
    lateinit var et_nsc_mtrDigit: TextInputEditText
    lateinit var et_nsc_mtrPhase: TextInputEditText
    lateinit var et_nsc_mtrOpenReading: TextInputEditText
    lateinit var et_MtrType_nsc: AutoCompleteTextView
    lateinit var et_nsc_mtrAcutalAllocationDate: TextInputEditText
    lateinit var et_remarks_nscmtrallocation: TextInputEditText
    lateinit var btn_searchMtrDetials: Button
    lateinit var btn_searchAvailableMtr: Button
    lateinit var btn_save_MeterAllocation: Button
    lateinit var main_layout: ConstraintLayout
    lateinit var et_nsc_bodySeal1: TextInputEditText
    lateinit var et_nsc_bodySeal2: TextInputEditText
    lateinit var et_nsc_terminalSeal1: TextInputEditText
    lateinit var et_nsc_terminalSeal2: TextInputEditText
    lateinit var et_nsc_POnumber: TextInputEditText
    lateinit var autv_newMeterIssuedMaterial: AutoCompleteTextView
    lateinit var autv_new_meterIssuedValuation: AutoCompleteTextView
    lateinit var autv_oldMeterIssValuation: AutoCompleteTextView
    lateinit var autv_oldMeterIssMaterial: AutoCompleteTextView
    lateinit var viewModel: MeteringVM
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Registration number read from the "registrationNo" argument. It labels the success dialog,
     * goes into the partial-detail request and is passed on to the service release screen. If the
     * fragment has no arguments, the nullable toString call turns it into the text "null".
     */
    lateinit var scno: String
    /**
     * Filled from the user-details response together with the two dates below. getDate uses them
     * as the lower bound for a picked date.
     */
    var workComDate: String = ""
    var estimationDate: String = ""
    var pckgApprovalDate: String = ""
    lateinit var meterAllocationforward: Button
    lateinit var meterAllocationReject: Button
    /**
     * Updated by the LocationLiveData observer and sent with the partial, save and forward
     * requests. Both coordinates stay 0.0 until the first fix arrives.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set once updates are observed, so onResume does not register a second location observer
     * after a permission grant.
     */
    private var locationStarted = false
    /**
     * Display labels for the new-meter valuation dropdown. The click handler maps them by
     * position: 0 becomes "N" and 1 becomes "OU", so the order here must match that mapping.
     */
    var newMtrValutionList = listOf("New", "Old & Used")
    /**
     * Display labels for the old-meter valuation dropdown. The handler matches them by text
     * against its when branches, so a label added here also needs a branch there.
     */
    var oldMtrValutionList = listOf("Old & Used", "Burnt", "Defective", "Def-UGP", "Tempered", "Suspected")
    /**
     * Codes and names chosen in the four valuation and material dropdowns. saveMtrDetails sends
     * them as they are.
     */
    var newMtrValution = ""
    var newMeterIssuedMaterial = ""
    var oldMtrValutionToSend = ""
    var oldMtrMaterial = ""
    /**
     * Material names appended from mtrMData in the user-details response. One list backs both the
     * new-meter and the old-meter material dropdowns.
     */
    var MtrMDataList = ArrayList<String>()
    var mtrType = ""
    /**
     * Phase, bill basis and load type from the user-details response. getnscMtrType branches on
     * phase and load type, and the meter type and meter search requests send them on.
     */
    var mtrPhse = ""
    var billBasis = ""
    var loadType = ""
    /**
     * Short type code derived from the chosen meter type label: WC, DM or TOD. It is sent as
     * "meterType" to the load-option request.
     */
    var mtrTypee = ""
    /**
     * meterTypeId of the picked load option. It is sent with every meter search, so the search
     * depends on a load pick.
     */
    var mtrTypeCode = ""
    /**
     * registrationId from the user-details body, sent as "registrationId" when saving. It is
     * separate from scno.
     */
    var registrationNo = ""
    /**
     * Id of the meter currently shown in the form. Only a single search result or a pick from the
     * result dialog sets it.
     */
    var mtrId = ""
    /**
     * Results of the latest meter search. The result dialog's adapter reads the same list, so a
     * click position indexes straight into it.
     */
    var meterSearchList: ArrayList<MeterStockData> = ArrayList()
    var getMtrTypeResponse: ArrayList<getMeterTypeResponse> = ArrayList()
    var mtrTypeList: List<MeterTypeModelItem> = emptyList()
    /**
     * Options in the meter type dropdown, rebuilt by getnscMtrType from phase and load type.
     */
    var mtrTypeName = ArrayList<String>()
    /**
     * Meter numbers gathered when a search returns two or more results.
     */
    var NameOfMtrType = ArrayList<String>()
    /**
     * meterWire labels shown in the load dropdown. It is cleared and refilled on each successful
     * meter type response.
     */
    var mtrFlagName = ArrayList<String>()
    /**
     * Workflow values from the partial-detail response that decide which of the forward, reject
     * and save controls are visible.
     */
    var sfFlag = ""
    var desigId = ""
    var payment = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView binds every lateinit view field. It has to run before any other step here
        // touches those fields.
        val view = inflater.inflate(R.layout.nsc_meter_allocation_fragment, container, false)
        initView(view)
        // A single ProgressDialog serves every request. Each caller sets its own title, message
        // and cancel button again before showing it.
        mProgressDialog = ProgressDialog(requireContext())

        scno = arguments?.getString("registrationNo", "").toString()
        // The same layout serves this screen, so the header and the save button get their labels
        // here. The "NEXT" button leads to the submit confirmation.
        headertext.text = "Meter Allocation(SuperFast)"
        btn_save_MeterAllocation.text = "NEXT"


        // Prefills the installation date with today's date in "dd-MMM-yyyy" with English month
        // names. getDiffOfDate parses that same format.
        val c: Date = Calendar.getInstance().time
        val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate: String = df.format(c)
        et_nsc_mtrAcutalAllocationDate.setText(currentDate)


        // The view model is built through a factory around the repository. It must exist before
        // getpartialNscDetail and getNscUserDetails, because both observe its LiveData.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // Receives the freshly inflated view and looks up the checkboxes on it, not through
        // requireView. It runs before location updates start, so its coordinates are still 0.0.
        getpartialNscDetail(view)

        // Without permission no updates are observed until onResume starts them once permission
        // has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        // Only the user-details request checks the connection first. Without it the form stays
        // unfilled and a Snackbar appears on the save button.
        if (isOnline(requireContext())) {
            getNscUserDetails(scno)

        } else {

            Snackbar.make(btn_save_MeterAllocation, "No Internet Connection", Snackbar.LENGTH_SHORT)
                .show()
        }


        return view
    }

    /**
     * Shows the blocking progress dialog and posts the stored credentials with the registration
     * number. On success it fills the header texts and stores the dates, phase, load type, bill
     * basis and registration id. It then builds the meter type and valuation dropdowns.
     * getnscMtrType is called only after mtrPhse and loadType are set, because it branches on
     * them.
     */
    private fun getNscUserDetails(scno: String) {
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage(("Please Wait ......."))
        mProgressDialog.setCancelable(false)
        // The Cancel button only closes the dialog. The observer still handles the response when
        // it arrives.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }

        mProgressDialog.show()
        val getUserDetailsMap = mutableMapOf<String, String>()
        // The same credential keys go into every request in this class. A preference that is
        // missing becomes the text "null" through the nullable toString call.
        getUserDetailsMap["appReleaseId"] = Constants.releaseId
        getUserDetailsMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        getUserDetailsMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        getUserDetailsMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        getUserDetailsMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        getUserDetailsMap["registrationNumber"] = scno


        viewModel.userDetailsNSC(getUserDetailsMap).observe(
            viewLifecycleOwner
        ) {
            Log.e("enter", "mtrtype")
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // An unsuccessful response only dismisses the dialog. The form remains hidden behind
            // the spinner and no message appears.
            if (it.isSuccessful) {

                // Hides the loading spinner and reveals the form once data is available.
                progress_circular_nsc.visibility = View.GONE
                main_layout.visibility = View.VISIBLE
                tv_consumerName_nsc_mtr_allocation.text =
                    it.body()?.applicantName
                tv_nsc_registrationNo.text =
                    it.body()?.registrationNumber
                // Composes load, unit and phase. For example, a load of 5, unit "KW" and phase "3"
                // show as "5 KW / 3". A null part appears as "null".
                tv_nsc_load.text =
                    it.body()?.contractedLoad.toString() + " " + it.body()?.loadUnit + " / " + it.body()?.phase
                tv_registeredOndate_nsc.text = it.body()?.registeredOn
                // Kept as strings so that getDate can parse them later as date bounds.
                workComDate = it.body()?.workCompletionDate.toString()
                pckgApprovalDate =
                    it.body()?.packageApprovalDate.toString()
                estimationDate =
                    it.body()?.estimationApprovalDate.toString()
                // The double-bang calls make a missing body or a missing mtrMData list throw
                // inside this observer.
                for (i in it.body()!!.mtrMData!!.indices) {
                    MtrMDataList.add(
                        it.body()!!.mtrMData[i].newMeterName
                    )
                }
                tv_category_nsc.text = it.body()?.category
                tv_supplyType_nsc.text = it.body()?.supplyType
                // Only the "ST" type code reveals the supply duration rows. The duration is shown
                // with " Days" appended.
                if (it.body()!!.typeCode == "ST") {
                    requireView().findViewById<LinearLayout>(R.id.supplyMeterDuration_LL).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.supplyReqDateMeter_LL).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_supplyReqDurationMeter_superfast).text =
                        it.body()!!.supplyReqDuration.toString() + " Days"
                    requireView().findViewById<TextView>(R.id.tv_supplyReqDtMeter_superfast).text =
                        it.body()!!.supplyReqDt.toString()
                }
                // The double-bang makes a null phase throw here, before getnscMtrType runs.
                mtrPhse = it.body()!!.phase
                billBasis = it.body()?.billBasis.toString()
                loadType = it.body()?.loadType.toString()
                registrationNo = it.body()!!.registrationId

                getnscMtrType()
                val adapter_newMtrValutionList = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item,
                    newMtrValutionList

                )
                autv_new_meterIssuedValuation.setAdapter(adapter_newMtrValutionList)
                // The position picks the code, so the labels in newMtrValutionList must keep their
                // order.
                autv_new_meterIssuedValuation.setOnItemClickListener { _, _, newMtrValutionPosn, _ ->
                    when (newMtrValutionPosn) {
                        0 -> newMtrValution = "N"
                        1 -> newMtrValution = "OU"
                    }
                }

                val adapter_newMtrIssuedMaterial = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item,
                    MtrMDataList
                )
                autv_newMeterIssuedMaterial.setAdapter(adapter_newMtrIssuedMaterial)
                // Stores the displayed material name itself; no code is derived from it.
                autv_newMeterIssuedMaterial.setOnItemClickListener { parent, _, newMtrMDaterPosn, _ ->
                    newMeterIssuedMaterial = parent.getItemAtPosition(newMtrMDaterPosn).toString()
                }

                // Only the type codes LR, TPC and LER show the old-meter rows and wire their
                // dropdowns. For any other type the old valuation and material stay empty in the
                // save payload.
                if (it.body()!!.typeCode == "LR" || it.body()!!.typeCode == "TPC" || it.body()!!.typeCode == "LER") {
                    requireView().findViewById<LinearLayout>(R.id.ll_row66).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_row65).visibility = View.VISIBLE

                    val adapter_oldMtrValutionList = ArrayAdapter(
                        requireContext(), R.layout.support_simple_spinner_dropdown_item,
                        oldMtrValutionList
                    )
                    autv_oldMeterIssValuation.setAdapter(adapter_oldMtrValutionList)
                    autv_oldMeterIssValuation.setOnItemClickListener { parent, _, oldMtrValutionPosn, _ ->
                        val oldMtrValution =
                            parent.getItemAtPosition(oldMtrValutionPosn).toString()

                        // Maps the displayed label to the code sent on save. A label with no
                        // branch leaves the previous code unchanged.
                        when (oldMtrValution) {
                            "Old & Used" -> oldMtrValutionToSend = "OU"
                            "Burnt" -> oldMtrValutionToSend = "B"
                            "Defective" -> oldMtrValutionToSend = "D"
                            "Def-UGP" -> oldMtrValutionToSend = "DU"
                            "Tempered" -> oldMtrValutionToSend = "T"
                            "Suspected" -> oldMtrValutionToSend = "S"
                        }
                    }

                    val adapter_oldMtrMaterialList = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        MtrMDataList
                    )
                    autv_oldMeterIssMaterial.setAdapter(adapter_oldMtrMaterialList)
                    autv_oldMeterIssMaterial.setOnItemClickListener { parent, _, oldMtrMDaterPosn, _ ->
                        oldMtrMaterial = parent.getItemAtPosition(oldMtrMDaterPosn).toString()
                    }

                }

            }
        }
    }

    /**
     * Fills the meter type dropdown from phase and load type. Phase "1" gives WC-METER only. Phase
     * "3" with load type "L" gives WC-METER and LT-METER, and with "H" gives CT-METER only. Any
     * other combination, such as phase "3" with an unknown load type, offers all three.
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

        val adapter_metertype = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item,
            mtrTypeName
        )

        et_MtrType_nsc.setAdapter(adapter_metertype)

        // Picking a type clears the meter fields that an earlier search filled, though the seals
        // and PO number stay. It then maps the label to its code and requests the load options for
        // that type.
        et_MtrType_nsc.setOnItemClickListener { _, _, _, _ ->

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

            // A label that matches none of the three branches leaves mtrTypee at its previous
            // value.
            if (et_MtrType_nsc.text.toString() == "WC-METER") {
                mtrTypee = "WC"
            } else if (et_MtrType_nsc.text.toString() == "LT-METER") {
                mtrTypee = "DM"
            } else if (et_MtrType_nsc.text.toString() == "CT-METER") {
                mtrTypee = "TOD"
            }
            getMtrType(mtrTypee, mtrPhse, billBasis)
        }
    }

    /**
     * Searches meter stock in the user's office for the current phase and mtrTypeCode. A blank
     * meter number comes from the available-meter button. One result fills the form directly, and
     * two or more open the selection dialog. A SUCCESS status with no results changes nothing
     * except hiding the spinner.
     */
    private fun getMtrDetails(mtrno: String) {
        val MtrDetailsMap = mutableMapOf<String, String>()
        MtrDetailsMap["appReleaseId"] = Constants.releaseId
        MtrDetailsMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        MtrDetailsMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        MtrDetailsMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        MtrDetailsMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        val requestBody = MeterSearchRequestModel(
            mtrno,
            AppPreferences.preferences.getString("empOfficeid", null).toString(),
            mtrPhse,
            mtrTypeCode
        )

        // Clears any earlier error first, since LiveData hands its current value to a new observer
        // at once and the observer below would show a stale message.
        viewModel.errorMessage.value = null
        viewModel.mtrDetailsNSC(MtrDetailsMap, requestBody).observe(
            viewLifecycleOwner
        ) {

            // Any exception in handling the response, such as a null meter id, is reported as
            // "List is empty".
            try {
                // Cleared on every response, so results from an earlier search never mix with the
                // new ones.
                meterSearchList.clear()
                if (it.isSuccessful && it.body()?.status == "SUCCESS") {
                    progress_circular_nsc.visibility = View.GONE

                    for (i in (it.body() as MeterSearchResponseModel).meterStockData.indices) {
                        meterSearchList.add((it.body() as MeterSearchResponseModel).meterStockData[i])
                    }

                    // With exactly one result the loop runs once and fills every meter field, seal
                    // field and the PO number from it.
                    if (meterSearchList.size == 1) {
                        for (j in meterSearchList.indices) {
                            requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo)
                                .setText(meterSearchList[j].mtrNumber)
                            et_nsc_mtrSIno.setText(meterSearchList[j].mtrSlno)
                            et_nsc_mtrType.setText(meterSearchList[j].mtrType)
                            et_nsc_mtrCapacity.setText(meterSearchList[j].mtrCapacity)
                            et_nsc_mtrMake.setText(meterSearchList[j].mtrMake)
                            et_nsc_mtrOpenReading.setText(meterSearchList[j].mtrKwhRdg)
                            et_nsc_DialFactor.setText(meterSearchList[j].mtrConstant)
                            et_nsc_mtrDigit.setText(meterSearchList[j].mtrDigit)
                            et_nsc_mtrPhase.setText(meterSearchList[j].mtrPhase)
                            et_nsc_mtrTestLabno.setText(meterSearchList[j].mtrTestLabNo)
                            et_nsc_bodySeal1.setText(meterSearchList[j].bodySeal1)
                            et_nsc_bodySeal2.setText(meterSearchList[j].bodySeal2)
                            et_nsc_terminalSeal1.setText(meterSearchList[j].terminalSeal1)
                            et_nsc_terminalSeal2.setText(meterSearchList[j].terminalSeal2)
                            et_nsc_POnumber.setText(meterSearchList[j].poNumber)
                            // The meter id sent on save comes only from here or from showData.
                            mtrId = meterSearchList[j].mtrId!!

                            // Enables the save button and colours it once a meter is in the form.
                            btn_save_MeterAllocation.isEnabled=true
                            btn_save_MeterAllocation.setBackgroundColor(
                                resources.getColor(
                                    R.color.dark_blue
                                )
                            )
                        }
                    } else if (meterSearchList.size >= 2) {
                        NameOfMtrType.clear()
                        for (i in meterSearchList.indices) {
                            NameOfMtrType.add(meterSearchList[i].mtrNumber!!)
                        }
                        showallMtr(NameOfMtrType)
                    }

                } else {
                    // A failed search shows the server message and empties every meter field,
                    // including seals and PO number, so no earlier meter stays visible.
                    progress_circular_nsc.visibility = View.GONE
                    AlertDialogUtils.showAlert(it.body()?.statusMessage, requireContext())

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
                progress_circular_nsc.visibility = View.GONE
                AlertDialogUtils.showAlert("List is empty", requireContext())

            }
        }
        // Each search registers this observer again. Resetting the value to null after the alert
        // makes the other registered observers see null and skip their own alert.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                progress_circular_nsc.visibility = View.GONE
                AlertDialogUtils.showAlert("No Data Found", requireContext())
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Opens a cancelable dialog listing meterSearchList in a RecyclerView. A tap fills the form
     * with that meter and closes the dialog.
     */
    private fun showallMtr(nameOfMtrType: ArrayList<String>) {
        var nameOfSelectedMtr = ""
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.nsc_mtr_type_list, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)

        val rvShowAllMtr = messageBoxView.findViewById<RecyclerView>(R.id.allMtr_RV)
        rvShowAllMtr.setHasFixedSize(true)
        rvShowAllMtr.layoutManager = LinearLayoutManager(context)

        // The adapter is given meterSearchList itself, so the position reported by a click indexes
        // that list.
        val rvAdapter = showAllMtrAdapter(requireContext(), meterSearchList)
        rvShowAllMtr.adapter = rvAdapter
        // The dialog is shown before the click callback is set, because the callback needs the
        // returned instance in order to dismiss it.
        val messageBoxInstance = messageBoxBuilder.show()

        // Fill the form with the meter picked from the list and close the dialog
        rvAdapter.onAdapterClick = {
            nameOfSelectedMtr = meterSearchList[it].mtrNumber.toString()
            showData(nameOfSelectedMtr)
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Scans meterSearchList for entries whose meter number equals the given text and copies each
     * match into the form. If two entries share a number, the last one decides mtrId. If none
     * match, the form stays unchanged.
     */
    fun showData(etMtrname: String) {

        for (j in meterSearchList.indices) {
            if (etMtrname.toString() == meterSearchList[j].mtrNumber) {
                et_nsc_mtrSIno.setText((meterSearchList[j].mtrSlno))
                requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo)
                    .setText(meterSearchList[j].mtrNumber)
                et_nsc_mtrType.setText(meterSearchList[j].mtrType)
                et_nsc_mtrCapacity.setText(meterSearchList[j].mtrCapacity)
                et_nsc_mtrMake.setText(meterSearchList[j].mtrMake)
                et_nsc_DialFactor.setText(meterSearchList[j].mtrConstant)
                et_nsc_mtrDigit.setText(meterSearchList[j].mtrDigit)
                et_nsc_mtrPhase.setText(meterSearchList[j].mtrPhase)
                et_nsc_mtrTestLabno.setText(meterSearchList[j].mtrTestLabNo)
                et_nsc_mtrOpenReading.setText(meterSearchList[j].mtrKwhRdg)
                mtrId = meterSearchList[j].mtrId!!
                et_nsc_bodySeal1.setText(meterSearchList[j].bodySeal1)
                et_nsc_bodySeal2.setText(meterSearchList[j].bodySeal2)
                et_nsc_terminalSeal1.setText(meterSearchList[j].terminalSeal1)
                et_nsc_terminalSeal2.setText(meterSearchList[j].terminalSeal2)
                et_nsc_POnumber.setText(meterSearchList[j].poNumber)
                btn_save_MeterAllocation.isEnabled=true
                btn_save_MeterAllocation.setBackgroundColor(resources.getColor(R.color.dark_blue))
            }
        }


    }

    /**
     * Binds the layout views to the lateinit fields and registers this fragment as the click
     * listener for the buttons and the installation date field.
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
        et_remarks_nscmtrallocation = view.findViewById(R.id.et_remarks_nscmtrallocation)
        btn_searchMtrDetials = view.findViewById(R.id.btn_searchMtrDetials)
        btn_searchAvailableMtr = view.findViewById(R.id.btn_searchAvailableMtr)
        btn_save_MeterAllocation = view.findViewById(R.id.btn_save_MeterAllocation)
        et_nsc_bodySeal1 = view.findViewById(R.id.et_nsc_bodySeal1)
        et_nsc_bodySeal2 = view.findViewById(R.id.et_nsc_bodySeal2)
        et_nsc_terminalSeal1 = view.findViewById(R.id.et_nsc_terminalSeal1)
        et_nsc_terminalSeal2 = view.findViewById(R.id.et_nsc_terminalSeal2)
        et_nsc_POnumber = view.findViewById(R.id.et_nsc_POnumber)
        autv_newMeterIssuedMaterial = view.findViewById(R.id.autv_newMeterIssuedMaterial)
        autv_new_meterIssuedValuation = view.findViewById(R.id.autv_new_meterIssuedValuation)
        autv_oldMeterIssValuation = view.findViewById(R.id.autv_oldMeterIssValuation)
        autv_oldMeterIssMaterial = view.findViewById(R.id.autv_oldMeterIssMaterial)
        // Brings the spinner forward so it draws over the form while requests run.
        progress_circular_nsc.bringToFront()
        meterAllocationforward = view.findViewById(R.id.meterAllocationforward)
        meterAllocationReject = view.findViewById(R.id.meterAllocationReject)

        meterAllocationforward.setOnClickListener(this)
        meterAllocationReject.setOnClickListener(this)

        btn_searchMtrDetials.setOnClickListener(this)
        btn_searchAvailableMtr.setOnClickListener(this)
        btn_save_MeterAllocation.setOnClickListener(this)
        textField_actualMtrAllocationDate_nsc.setOnClickListener(this)
        et_nsc_mtrAcutalAllocationDate.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Searches one meter only when ValidationUtil.nullCheck reports false for the meter
            // number, the meter type and the load field, then hides the keyboard.
            R.id.btn_searchMtrDetials -> {
                val et_nsc_mtrNo =
                    requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo)
                if (!ValidationUtil.nullCheck(
                        et_nsc_mtrNo, ""
                    ) && !ValidationUtil.nullCheck(et_MtrType_nsc, "") && !ValidationUtil.nullCheck(
                        et_load_nsc, ""
                    )
                ) {
                    progress_circular_nsc.visibility = View.VISIBLE
                    getMtrDetails(
                        requireView().findViewById<TextInputEditText>(R.id.et_nsc_mtrNo).text.toString()
                    )
                    HideKeyboard.hideKeyboard(btn_searchMtrDetials, requireContext())
                }
            }
            // Lists the available stock and needs only the meter type and load fields. The blank
            // meter number asks for all matching meters.
            R.id.btn_searchAvailableMtr -> {
                if (!ValidationUtil.nullCheck(
                        et_MtrType_nsc, ""
                    ) && !ValidationUtil.nullCheck(et_load_nsc, "")
                ) {
                    progress_circular_nsc.visibility = View.VISIBLE
                    // Only recolours the save button here; it is enabled only once a meter fills
                    // the form.
                    btn_save_MeterAllocation.setBackgroundColor(
                        resources.getColor(
                            R.color.dark_blue
                        )
                    )

                    getMtrDetails("")
                    HideKeyboard.hideKeyboard(btn_searchAvailableMtr, requireContext())
                }
            }
            // Forward and reject both go through the confirmation dialog and are sent from its
            // "Yes" handler.
            R.id.meterAllocationforward ->
                showAlert("Are You Sure You Want to Forward?", requireContext(), "forward")
            R.id.meterAllocationReject ->
                showAlert("Are You Sure You Want to Reject?", requireContext(), "reject")
            R.id.et_nsc_mtrAcutalAllocationDate -> {
            }
            // Needs an installation date and remarks. It then compares the date with today, which
            // is built in the same format as the prefilled value.
            R.id.btn_save_MeterAllocation -> {

                if (!ValidationUtil.nullCheck(
                        et_nsc_mtrAcutalAllocationDate, ""
                    ) && !ValidationUtil.nullCheck(et_remarks_nscmtrallocation, "")
                ) {
                    val c: Date = Calendar.getInstance().time
                    val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                    val currentDate: String = df.format(c)
                    val selectedDt = et_nsc_mtrAcutalAllocationDate.text.toString()
                    val diffOfDate = getDiffOfDate(currentDate, selectedDt)
                    // The day difference is taken as an absolute value. A date 31 days away passes
                    // and 32 days fails, and a date more than 31 days ahead fails too. On failure
                    // the date field is cleared.
                    if(Integer.parseInt(diffOfDate) > 31){
                        et_nsc_mtrAcutalAllocationDate.setText("")
                        AlertDialogUtils.showAlert(
                            "Meter Installed Date is invalid !!! Meter Installed Date should not be more than 31 days older than today's date.",
                            requireContext()
                        )
                    }else {
                        showAlert("Are You Sure You Want to Submit?", requireContext(), "submit")
                    }
                }
            }
        }
    }


    /**
     * Posts the allocation: credentials, registration id, meter id, the four valuation and
     * material values, the lab number, the installation date, the coordinates and the office.
     * SUCCESS opens the success dialog that leads to service release. ERROR shows the server
     * message. Any other response shows its toString text.
     */
    private fun saveMtrDetails() {

        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage(("Wait ......."))
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        val saveMtrDetailsMap = mutableMapOf<String, String>()
        saveMtrDetailsMap["appReleaseId"] = Constants.releaseId
        saveMtrDetailsMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        saveMtrDetailsMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        saveMtrDetailsMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        saveMtrDetailsMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        saveMtrDetailsMap["registrationId"] = registrationNo
        // Holds the id left by the last search or dialog pick. Nothing clears it when the meter
        // fields are cleared.
        saveMtrDetailsMap["meterId"] = mtrId
        // The valuation and material fields carry the dropdown selections, or empty strings when
        // nothing was picked.
        saveMtrDetailsMap["newMeterIssValuation"] = newMtrValution
        saveMtrDetailsMap["newMeterIssMaterial"] = newMeterIssuedMaterial
        saveMtrDetailsMap["oldMeterIssValuation"] = oldMtrValutionToSend
        saveMtrDetailsMap["oldMeterIssMaterial"] = oldMtrMaterial
        // Read from the form, so it is the lab number the search or dialog put there.
        saveMtrDetailsMap["metertestLabNumber"] = et_nsc_mtrTestLabno.text.toString()
        saveMtrDetailsMap["meterInstallationDate"] = et_nsc_mtrAcutalAllocationDate.text.toString()
        saveMtrDetailsMap["empUserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        saveMtrDetailsMap["latitude"] = latitude.toString()
        saveMtrDetailsMap["longitude"] = longitude.toString()
        saveMtrDetailsMap["userOffId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()


        try {
            viewModel.nscMtrAlloactionsave(saveMtrDetailsMap).observe(
                viewLifecycleOwner
            ) {

                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()

                if (it.isSuccessful && (it.body() as saveNscMtrAllocationResponse).STATUS.equals("SUCCESS")) {
                    showSuccessAlert(it.body()!!.STATUSMSG)
                } else {
                    // An "ERROR" status shows its message as a failure and stays on this screen.
                    if (it.isSuccessful && (it.body() as saveNscMtrAllocationResponse).STATUS.equals("ERROR")) {
                        AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.STATUSMSG)
                    }
                    else{
                        AlertDialogUtils.showFailedAlert(requireContext(), it.toString())
                    }
                }

            }
            // Dismisses the shared dialog whenever the error value changes, including to null, and
            // shows a generic failure only for a non-empty message.
            viewModel.errorMessage.observe(viewLifecycleOwner) {
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                if (!it.isNullOrEmpty()) {
                    AlertDialogUtils.showFailedAlert(requireContext(), "error")
                }
            }

        }catch (e:Exception){
            AlertDialogUtils.showFailedAlert(
                requireContext(), "Some Error Occured"
            )
        }

    }

    // Number of whole days between the two dates, regardless of order
    private fun getDiffOfDate(currentDate : String , selectedDt : String):String{
        // This format uses English, like the one that produced both strings. Month
        // abbreviations therefore parse back.
        val dates = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // Both strings were made with the same pattern and locale. A string in any other shape
        // makes parse throw, and nothing in this method catches it.
        val date1: Date = dates.parse(currentDate)
        val date2: Date = dates.parse(selectedDt)
        val diffMillis = abs(date1.time - date2.time)
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an Int, and the Long division drops
        // any partial day. For example, 2,678,400,000 ms gives 31.
        val differenceDates = (diffMillis / (24 * 60 * 60 * 1000))
        return differenceDates.toString()
    }

    /**
     * Clears the load field and asks for the meter type options that match the phase, the short
     * type code and the bill basis. On success it fills the load dropdown with meterWire labels
     * and maps a pick back to its meterTypeId in mtrTypeCode.
     */
    private fun getMtrType(mtrTypee: String, mtrPhse: String, billBasis: String) {
        et_load_nsc.setText("")
        val meterType = mutableMapOf<String, String>()
        meterType["appReleaseId"] = Constants.releaseId
        meterType["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        meterType["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        meterType["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        meterType["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        meterType["phase"] = mtrPhse
        meterType["meterType"] = mtrTypee
        meterType["billBasis"] = billBasis


        viewModel.getMeterTypeFor_nsc(meterType).observe(
            viewLifecycleOwner
        ) {
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            if (it.isSuccessful && it.body()?.status == "SUCCESS") {

                // Cleared so that labels from an earlier meter type do not stay in the new
                // adapter.
                mtrFlagName.clear()

                for (i in it.body()?.meterTypeData!!.indices) {
                    mtrFlagName.add(it.body()?.meterTypeData!![i].meterWire)
                }


                val adapter_metertypeLoad = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item,
                    mtrFlagName
                )
                et_load_nsc.setAdapter(adapter_metertypeLoad)
            } else {
                // A failure shows the server message and returns before the listener below is
                // attached.
                AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.statusMessage)
                return@observe
            }
            // The listener is attached only after a successful request, so a pick always reads
            // meterTypeData from a successful body.
            et_load_nsc.setOnItemClickListener { _, _, mtrTypeLoad, _ ->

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

                // Compares the picked adapter item with each meterWire. For labels ["A", "B"], a
                // pick at position 1 stores the meterTypeId of "B". If labels repeat, the last
                // match wins.
                for (j in it.body()?.meterTypeData!!.indices) {
                    if (et_load_nsc.adapter.getItem(mtrTypeLoad) == it.body()?.meterTypeData!![j].meterWire) {
                        mtrTypeCode = it.body()?.meterTypeData!![j].meterTypeId
                    }


                }
            }

        }
    }

    private fun mtrConnectionLoad(meterTypeItem: String) {
        et_load_nsc.setText(null)
        mtrFlagName.clear()
        RoomDB.myroomDb(requireContext()).userDao().getMtrType(meterTypeItem.toString(), mtrPhse)
            .observe(
                viewLifecycleOwner
            ) {
                mtrTypeList = it
                for (i in it.indices) {
                    mtrFlagName.add(mtrTypeList[i].meterWire)
                }
                val adapter_metertypeLoad = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item,
                    mtrFlagName
                )
                et_load_nsc.setAdapter(adapter_metertypeLoad)
            }
    }

    /**
     * Opens a Material date picker limited by DateValidatorPointBackward against today's UTC
     * start. It writes the picked day into the given field only if the day is not before the
     * governing bound date.
     */
    fun getDate(textET: EditText) {

        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(
                DateValidatorPointBackward.before(
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )

        var dateSelected: String? = null
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker returns UTC midnight in milliseconds. Formatting in UTC keeps the displayed
        // day equal to the picked day in any device time zone.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = builder.build()

        // The picked date must not precede the first available of work completion, package approval or estimation date
        picker.addOnPositiveButtonClickListener {

            // Each value is formatted and then parsed back with the same formatter, so the
            // comparisons below work on whole days and an equal date counts as valid.
            dateSelected = outputDateFormat.format(it)
            if (workComDate.isNullOrEmpty()) {
                if (pckgApprovalDate.isNullOrEmpty()) {
                    if (estimationDate.isNullOrEmpty()) {
                        // With all three bound dates empty, the field keeps its earlier text and
                        // only the alert appears.
                        AlertDialogUtils.showAlert("All Dates are empty", requireContext())
                    } else if ((outputDateFormat.parse(dateSelected) == outputDateFormat.parse(
                            estimationDate.toString()
                        ) || outputDateFormat.parse(dateSelected)!!.after(
                            outputDateFormat.parse(
                                estimationDate.toString()
                            )
                        ))
                    ) {
                        textET.setText(dateSelected)
                        textET.setError(null)

                    } else {
                        // A date before the bound is rejected: the field is emptied and the alert
                        // names the date it had to match or follow.
                        textET.setText("")
                        AlertDialogUtils.showAlert(
                            "Please select the date after or equal to Estimation date $estimationDate",
                            requireContext()
                        )

                    }
                } else if ((outputDateFormat.parse(dateSelected) == outputDateFormat.parse(
                        pckgApprovalDate.toString()
                    )) || (outputDateFormat.parse(dateSelected)!!.after(
                        outputDateFormat.parse(
                            pckgApprovalDate.toString()
                        )
                    ))
                ) {
                    textET.setText(dateSelected)
                    textET.setError(null)
                } else {
                    textET.setText("")
                    AlertDialogUtils.showAlert(
                        "Please select the date after or equal to Package  date $pckgApprovalDate",
                        requireContext()
                    )
                }
            } else if ((outputDateFormat.parse(dateSelected) == outputDateFormat.parse(workComDate.toString())) || (outputDateFormat.parse(
                    dateSelected
                )!!.after(outputDateFormat.parse(workComDate.toString())))
            ) {
                textET.setText(dateSelected)
                textET.setError(null)
            } else {
                textET.setText("")
                AlertDialogUtils.showAlert(
                    "Please select the date after or equal to Work Completion date $workComDate",
                    requireContext()
                )
            }
        }
        picker.show(requireFragmentManager(), picker.toString())


    }


    /**
     * Shows a non-cancelable success dialog with the registration number and the server message.
     * Its button adds ServiceReleaseFastFragment for the same registration on top of this fragment
     * and pushes a back stack entry.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_nregistrationNo)
            .text = " Registration No. : $scno"
        messageBoxView.findViewById<TextView>(R.id.tv_success_info)
            .text = message

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()

            // The next screen receives scno under the same "registrationNo" key that this fragment
            // reads.
            val serviceReleaseFragment = ServiceReleaseFastFragment()
            val nscServiceReleaseData = Bundle()
            nscServiceReleaseData.putString("registrationNo", scno)
            serviceReleaseFragment.arguments = nscServiceReleaseData
            requireActivity().supportFragmentManager.beginTransaction().
            add(R.id.frag_container, serviceReleaseFragment).addToBackStack(null).commit()
        }
    }

    /**
     * Starts location updates once permission is granted after the request made in onCreateView,
     * unless an observer is already running.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * The observer uses the view lifecycle as owner. Coordinates stop updating once this view
     * is gone.
     */
    private fun startLocationUpdate() {
        // The flag is set before observing, so a later onResume does not start a second observer.
        locationStarted = true
        LocationLiveData(requireContext()).observe(
            viewLifecycleOwner
        ) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }


    /**
     * Posts the workflow status for this registration with sfFlag "F" for forward or "21" for
     * reject, as showAlert passes. A case-insensitive "Success" shows a toast and restarts
     * HomePageActivity, finishing this activity. An exact "FAIL" shows the message. Any other
     * response only closes the dialog.
     */
    private fun forwardApi(sfFlag: String) {

        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage(("Wait ......."))
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        val userSearchpParaMap = mutableMapOf<String, String>()
        // Reads the argument again rather than using scno. A missing argument is sent as "null".
        userSearchpParaMap["regId"] = arguments?.getString("registrationNo").toString()
        userSearchpParaMap["sfFlag"] = sfFlag

        userSearchpParaMap["status"] = "MeterAllocation"
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["empId"] = AppPreferences.preferences.getString("empId", null).toString()
        userSearchpParaMap["userOffId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        userSearchpParaMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        userSearchpParaMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        userSearchpParaMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        userSearchpParaMap["latitude"] = latitude.toString()
        userSearchpParaMap["longitude"] = longitude.toString()

        viewModel.forwardNscApi(userSearchpParaMap).observe(
            viewLifecycleOwner
        ) {
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            if (it.isSuccessful && it.body()?.sTATUS
                    .equals("Success", true)
            ) {
                Toast.makeText(context, it.body()?.sTATUSMSG.toString(), Toast.LENGTH_SHORT)
                    .show()
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            } else if (it.body()?.sTATUS == "FAIL") {
                AlertDialogUtils.showAlert(it.body()?.sTATUSMSG.toString(), requireContext())
            }


        }

    }

    /**
     * Asks for the partial workflow state of this registration and stores sfFlag, desigId and
     * payment. Those values decide whether the reject, forward and save controls show, based on
     * the payment state and on whether the user's stored designation matches desigId.
     */
    private fun getpartialNscDetail(view: View) {
        val statusUpdateMap = mutableMapOf<String, String>()
        statusUpdateMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        statusUpdateMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        statusUpdateMap["appUserName"] =AppPreferences.preferences.getString("empLogin", null).toString()
        statusUpdateMap["appReleaseId"] = Constants.releaseId
        statusUpdateMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        statusUpdateMap["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        statusUpdateMap["offId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        // Sends whatever coordinates have arrived so far. From onCreateView that is 0.0 for both.
        statusUpdateMap["latitude"] = latitude.toString()
        statusUpdateMap["longitude"] = longitude.toString()
        statusUpdateMap["regNo"] = scno.toString()
        viewModel.getNscPartial(statusUpdateMap).observe(
            viewLifecycleOwner
        ) {
            // The status is logged without assuming a body, so a response with no body is safe
            // here.
            Log.e("enter status ", it.body()?.sTATUS.toString())
            if (it.isSuccessful && (it.body()as PartialModel).sTATUS == "SUCCESS") {
                Log.e("enter ", "partial")

                sfFlag = (it.body()as PartialModel).sfFlag.toString()
                desigId = (it.body()as PartialModel).desigId.toString()
                payment = (it.body()as PartialModel).payment.toString()
                Log.e("enter ", "des")
                // Payment "Y" hides rejection entirely. Payment "N" shows the reject checkbox, and
                // ticking it shows the reject button. Any other value leaves both as the layout
                // defines them.
                if (payment == "Y") {
                    meterAllocationReject.visibility = View.GONE
                    view.findViewById<CheckBox>(R.id.cb_rejectMeterAllocation).visibility = View.GONE
                } else if (payment == "N") {
                    view.findViewById<CheckBox>(R.id.cb_rejectMeterAllocation).visibility = View.VISIBLE
                    view.findViewById<CheckBox>(R.id.cb_rejectMeterAllocation)
                        .setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                meterAllocationReject.visibility = View.VISIBLE
                            } else if (!isChecked) {
                                meterAllocationReject.visibility = View.GONE
                            }
                        }
                }
                // A forwarded record ("F") that belongs to another designation hides forward and
                // its checkbox, and also hides save.
                if (sfFlag == "F" && desigId != AppPreferences.preferences.getString("empDesigId", null).toString()) {
                    meterAllocationforward.visibility = View.GONE
                    view.findViewById<CheckBox>(R.id.cb_forwardMeterAllocation).visibility =View.GONE
                    btn_save_MeterAllocation.visibility = View.GONE
                }

                // When the stored designation equals desigId, save stays visible and forwarding is
                // hidden whatever sfFlag is. This condition and the one above never hold together.
                if (desigId == AppPreferences.preferences.getString("empDesigId", null).toString()) {
                    Log.e("enter ", "code")
                    meterAllocationforward.visibility = View.GONE
                    view.findViewById<CheckBox>(R.id.cb_forwardMeterAllocation).visibility =View.GONE
                    btn_save_MeterAllocation.visibility = View.VISIBLE
                }

                // Attached on every successful response, even when the checkbox has just been
                // hidden. Ticking it shows the forward button.
                view.findViewById<CheckBox>(R.id.cb_forwardMeterAllocation)
                    .setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            meterAllocationforward.visibility = View.VISIBLE
                        } else if (!isChecked) {
                            meterAllocationforward.visibility = View.GONE
                        }
                    }

            } else if (it.isSuccessful && (it.body()as PartialModel).sTATUS == "FAIL") {
                // Hides the loader from the Utils ProgressDialog helper, which is separate from
                // mProgressDialog.
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                Toast.makeText(context, (it.body()as PartialModel).sTATUSMSG.toString(), Toast.LENGTH_SHORT).show()
            } else {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(
                    it.body()?.sTATUSMSG.toString(), requireContext()
                )
            }
        }

        // Closes the shared dialog on any change and shows a non-empty message. Resetting the
        // value to null keeps the message from appearing again when another observer registers.
        viewModel.errorMessage.observe(viewLifecycleOwner){
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        }

    }

    /**
     * Asks for confirmation. "Yes" runs the action named by source: "forward" and "reject" call
     * forwardApi with their flags, and "submit" calls saveMtrDetails. Any other source only closes
     * the dialog.
     */
    fun showAlert(message: String?, context: Context, source: String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Yes") { dialog, _ ->
                if (source == "forward") {
                    forwardApi("F")
                } else if (source == "reject") {
                    forwardApi("21")
                } else if (source == "submit") {
                    saveMtrDetails()
                }

                dialog.dismiss()
            }
            .show()


    }

    /**
     * Registers a back handler tied to the view lifecycle. Back press opens HomePageActivity and
     * finishes the current activity instead of popping the fragment back stack.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val intent = Intent(activity, HomePageActivity::class.java)
                    activity?.startActivity(intent)
                    activity?.finish()
                }
            })

    }
}
