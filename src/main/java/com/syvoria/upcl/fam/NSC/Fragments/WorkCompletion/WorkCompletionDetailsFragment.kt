/*
 * Shows the work-completion screen for one registration number and sends the user's input back to
 * the server through MeteringVM. onCreateView binds the views, creates the view model and requests
 * the registration details. That response fills the read-only fields and the proposed overhead and
 * underground lengths; checkForVal compares these with the lengths typed in, derives the extra
 * length, and locks or unlocks the execution-estimate choice. Three radio groups share their
 * Yes/No state through workCom_ChangesOverhead, workCom_ChangesUnderground and isExecEstRequired,
 * which the demand calculation and the save request both read. Saving needs a complete form and an
 * MM package number the server has accepted, and it sends the latest location reported by
 * LocationLiveData.
 */
package com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.Request.workCompletionSubmitRequestModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

import soup.neumorphism.NeumorphButton

/**
 * Acts as its own click listener: onClick handles the MM package date field, the save button and
 * the demand calculation button, all registered in initView or onCreateView.
 */
class WorkCompletionDetailsFragment : Fragment(),View.OnClickListener {
    /**
     * Assigned in onCreateView before any request is made; every server call in this class goes
     * through it, and all of them report transport errors through its shared errorMessage
     * LiveData.
     */
    lateinit var viewModel: MeteringVM
    lateinit var main_layout : ConstraintLayout
    /**
     * Read from the "registrationNo" argument and sent as regId, registrationId and the submit
     * request's registration value. When the fragment has no arguments, the null result's
     * toString() gives the text "null".
     */
    lateinit var scno : String
    lateinit var progressDialog_nsc__workcompletion : ProgressBar
    lateinit var headertext : TextView

    lateinit var tv_WorkCompletedBy_workComp :TextView
    lateinit var tv_registeredOndate_nsc_workComp :TextView
    lateinit var tv_consumerName_nsc_workComp :TextView
    lateinit var tv_nsc_registrationNo_workComp :TextView
    lateinit var tv_nsc_load_workComp :TextView
    lateinit var tv_category_nsc_workComp :TextView
    lateinit var tv_supplyType_nsc_workComp :TextView
    lateinit var tv_HVDS_required :TextView
    lateinit var tv_DTR_capacity :TextView
    lateinit var tv_NetworkExtnsnRequired :TextView
    lateinit var tv_distanceOfPremises :TextView
    lateinit var tv_ProposedLengthExtnsn_overhead :TextView
    lateinit var tv_ProposedLengthExtnsn_underground :TextView

    lateinit var textField_mmPkgNo  : TextInputLayout
    lateinit var et_remarks_nscworkCompletion  : TextInputEditText
    lateinit var et_mmPkgDate_workComp  : TextInputEditText
    lateinit var et_mmPkgNumber_workComp  : EditText
    lateinit var et_nsc_workCompletedDate  : TextInputEditText

    lateinit var btn_DemandCal_workCompletion : Button
    lateinit var btn_save_workCompletion : Button
    lateinit var btn_upload_workCompletion : Button

    lateinit var et_DifferenceLengthExtnsn_underground  : EditText
    lateinit var et_actualLengthExtnsn_underground  : EditText
    lateinit var et_differenceOfLengthExtensionOverhead  : EditText
    lateinit var et_actualLengthOfextnsn  : EditText
    /**
     * Proposed overhead length from the details response. checkForVal subtracts it from the typed
     * length, and the demand dialog label shows it; it stays 0.0 until the response arrives.
     */
    var actualLengthExtnOverhead = 0.0
    /**
     * Underground counterpart of actualLengthExtnOverhead, read by the underground TextWatcher and
     * by the demand dialog's underground label.
     */
    var actualLengthExtnUnderground = 0.0
    /**
     * Distance of the premises from the details response. The demand calculation sends it as
     * vDistancePermises, and a value above 40 on an "NSC" typeCode reveals layout5.
     */
    var ltLine = 0.0
    var typeCode = ""
    var oldmmPkg = ""
    /**
     * Last positive overhead difference. Only the branch where the typed length exceeds the
     * proposed one writes it, so it keeps its old value when the difference drops to zero.
     */
    var Diff_overhead = 0.0
    var Diff_underground = 0.0
    /**
     * Charges from the latest demand calculation response. It is cleared on each successful
     * response before the overhead and underground charges are added, so totals never carry over
     * between calls.
     */
    var WCDemandCalc_total = ArrayList<Double>()
    var calcTotalCharge = 0.0
    lateinit var newVal1: String
    lateinit var newVal2: String
    /**
     * Execution-estimate flag sent as the last argument of the submit request. It is "Y" or "N",
     * set by all three radio group listeners, and stays "N" until one of them fires.
     */
    var isExecEstRequired = "N"
    var enteredOverheadLength = 0.0
    var checkForGreaterValOverhead = "false"
    /**
     * Overhead difference currently shown, or 0.0 when the typed length does not exceed the
     * proposed one. The underground branch of checkForVal reads it to decide whether the
     * execution-estimate buttons may be re-enabled.
     */
    var DiffValueForpck_overhead = 0.0
    var enteredUndergroundLength = 0.0
    var checkForGreaterValUndrgrnd = "false"
    /**
     * Underground difference currently shown, or 0.0. The overhead branch of checkForVal reads it
     * for the same cross-check.
     */
    var DiffValueForpck_underground = 0.0
    /**
     * Becomes "true" only when the package validation response has an empty packageAlert. The save
     * branch of onClick refuses to submit unless it is "true", and a rejected or failed validation
     * sets it back to "false".
     */
    var validateMMPckgNoFlag = "false"
    /**
     * Filled by the LocationLiveData observer and sent only by saveWorkCompletionData; the other
     * requests send a fixed "0.0".
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set when the location observer is registered, so that onResume does not register a second
     * observer on every resume.
     */
    private var locationStarted = false

    // changesRequired
    lateinit var radioGroup_nscWorkCompletion : RadioGroup
    /**
     * Initially checked button of the execution-estimate group, as read once in initView; later
     * changes are tracked through isExecEstRequired instead.
     */
    lateinit var radioButton : RadioButton
    lateinit var radioButtonSelected: String
    var selectedOption = 0

   // Overhead
    lateinit var radioGroup_workComp_ChangesOverheadRequired  : RadioGroup
    lateinit var radioButtonForChangesOverheadRequired  : RadioButton
    lateinit var radioButtonSelectedForChangesOverheadRequired: String
    var selectedOptionForChangesOverheadRequired = 0
    /**
     * "Yes" while the overhead-changes group has YES checked. Saving and the demand calculation
     * send the typed overhead length and its difference only when it is "Yes".
     */
    var workCom_ChangesOverhead = "No"
    /**
     * Overhead difference and length chosen by workCompletionDemandCalc and sent in its JSON body.
     * HDistance also appears in the demand dialog's overhead label.
     */
    var HDistHMLine = ""
    var HDistance = ""


    //Underground
    lateinit var radioGroup_workComp_ChangesUndergroundRequired  : RadioGroup
    lateinit var radioButtonForChangesUndergroundRequired  : RadioButton
    lateinit var radioButtonSelectedForChangesUndergroundRequired: String
    var selectedOptionForChangesUndergroundRequired = 0
    /**
     * "Yes" while the underground-changes group has YES checked. The overhead NO branch reads it,
     * so the execution estimate only falls back to "N" when both sides are "No".
     */
    var workCom_ChangesUnderground = "No"
    /**
     * Underground difference and length chosen by workCompletionDemandCalc for its JSON body and
     * the dialog's underground label.
     */
    var HDistuHMLine = ""
    var HDistanceU = ""

    /**
     * String forms of the proposed lengths, assigned only by a successful details response. Both
     * must be assigned before saveWorkCompletionData or workCompletionDemandCalc runs, because
     * both methods read them as defaults.
     */
    lateinit var overheadactualLength : String
    lateinit var undergroundactualLength : String

   

    /**
     * Builds the screen in a fixed order. Views are bound first, because every listener below
     * dereferences the lateinit view fields, and the view model exists before the details request
     * that uses it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val WorkCompletedFragment =  inflater.inflate(R.layout.work_completion_fragment, container, false)
        // Must precede every listener and view access below, since those fields are lateinit and
        // are only assigned here.
        initView(WorkCompletedFragment)
        val mainRepository = MetringRepo(MyApi.getInstance())
        viewModel = ViewModelProvider(
            this, MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // Location updates start here when permission is already held, otherwise in onResume once
        // it has been granted. Until an update arrives,
        // latitude and longitude stay 0.0, and saveWorkCompletionData sends those values.
        if (MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }else{
            MyPermission.permissionRequest(requireContext())
        }
        scno = arguments?.getString("registrationNo","").toString()
        // The details request runs once per view creation and only when online; offline, only the
        // no-internet alert appears and nothing is loaded.
        if (isOnline(requireContext())){
            getDetailsOfWorkCompletion()
        }else{
            NoInternetAlert.showFailedAlert(requireContext())
        }

        headertext.setText("WORK COMPLETION")

        // Maps the execution-estimate group to isExecEstRequired. The checks read the buttons'
        // state rather than checkedId, so the result is the same whichever button triggered the
        // callback.
        radioGroup_nscWorkCompletion.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (view!!.findViewById<RadioButton>(R.id.radioButton_YES).isChecked){
                    Log.d("work_YES", " "+checkedId)
                    isExecEstRequired = "Y"
                }else if (view!!.findViewById<RadioButton>(R.id.radioButton_NO).isChecked){
                    Log.d("work_NO", " "+checkedId)
                    isExecEstRequired = "N"
                }
            }
        }
        )

        // YES reveals the overhead input rows and forces the execution estimate to YES. NO hides
        // those rows, and resets the estimate to NO only if underground changes are also "No", so
        // either side alone being "Yes" keeps it at "Y".
        radioGroup_workComp_ChangesOverheadRequired.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (view!!.findViewById<RadioButton>(R.id.radioButton_ChangesOverheadRequired_YES).isChecked){
                    Log.d("work_YES", " "+checkedId)
                    view!!.findViewById<LinearLayout>(R.id.ll_row01).setVisibility(View.VISIBLE)
                    view!!.findViewById<LinearLayout>(R.id.ll_row02).setVisibility(View.VISIBLE)
                    workCom_ChangesOverhead = "Yes"
                    // Checking YES here also fires the execution-estimate group's listener, which
                    // sets "Y" as well; the assignment below keeps the flag right even if that
                    // listener does not fire because YES was already checked.
                    view!!.findViewById<RadioButton>(R.id.radioButton_YES).setChecked(true)

                    isExecEstRequired = "Y"

                }else if (view!!.findViewById<RadioButton>(R.id.radioButton_ChangesOverheadRequired_NO).isChecked){
                    Log.d("work_NO", " "+checkedId)
                    view!!.findViewById<LinearLayout>(R.id.ll_row01).setVisibility(View.GONE)
                    view!!.findViewById<LinearLayout>(R.id.ll_row02).setVisibility(View.GONE)
                    workCom_ChangesOverhead = "No"
                    // With overhead "No" but underground "Yes", the execution estimate keeps its
                    // current value; for example, switching overhead back to NO leaves "Y" in
                    // place while underground changes remain.
                    if (workCom_ChangesUnderground == "No"){
                        Log.d("yeahhhhhh", " "+workCom_ChangesUnderground)
                        view!!.findViewById<RadioButton>(R.id.radioButton_NO).setChecked(true)

                        isExecEstRequired = "N"
                    }
                }
            }
        }
        )
        // Mirrors the overhead listener for the underground rows ll_row06 and ll_row07, using
        // workCom_ChangesUnderground and the opposite side's flag in the same way.
        radioGroup_workComp_ChangesUndergroundRequired.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (view!!.findViewById<RadioButton>(R.id.radioButton_ChangesUndergroundRequired_YES).isChecked){
                    Log.d("work_YES", " "+checkedId)
                    view!!.findViewById<LinearLayout>(R.id.ll_row06).setVisibility(View.VISIBLE)
                    view!!.findViewById<LinearLayout>(R.id.ll_row07).setVisibility(View.VISIBLE)
                    workCom_ChangesUnderground = "Yes"
                    view!!.findViewById<RadioButton>(R.id.radioButton_YES).setChecked(true)

                    isExecEstRequired = "Y"
                }else if (view!!.findViewById<RadioButton>(R.id.radioButton_ChangesUndergorundRequired_NO).isChecked){
                    Log.d("work_NO", " "+checkedId)
                    view!!.findViewById<LinearLayout>(R.id.ll_row06).setVisibility(View.GONE)
                    view!!.findViewById<LinearLayout>(R.id.ll_row07).setVisibility(View.GONE)
                    workCom_ChangesUnderground = "No"
                    if (workCom_ChangesOverhead == "No"){
                        view!!.findViewById<RadioButton>(R.id.radioButton_NO).setChecked(true)

                        isExecEstRequired = "N"
                    }

                }
            }
        }
        )


        // The end icon of the package field starts server validation. It proceeds only when
        // ValidationUtil.nullCheck returns false, the same test the save branch of onClick uses to
        // accept a field.
        textField_mmPkgNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(et_mmPkgNumber_workComp,"Can't be empty")){
                if (isOnline(requireContext())){
                    HideKeyboard.hideKeyboard(textField_mmPkgNo, requireContext())
                    val newPckgValue = et_mmPkgNumber_workComp.text.toString()
                    // Needs at least three characters; for example "12" is cleared with a toast,
                    // while "123" is sent for validation.
                    if (newPckgValue.length > 2){
                            // Shows the loader, then locks the field and hides the icon so a
                            // second search cannot start while one is pending. The response or
                            // error observer restores them.
                            view!!.findViewById<LottieAnimationView>(R.id.searchloader_workCompletion).visibility = View.VISIBLE
                            et_mmPkgNumber_workComp.isEnabled = false
                            textField_mmPkgNo.isEndIconVisible = false
                            // Clears any earlier error first. observe() delivers the LiveData's
                            // current value at once, so a stale message would otherwise reset this
                            // search the moment getMMpackgValidate registers its error observer.
                            viewModel.errorMessage.value = null
                            getMMpackgValidate(newPckgValue.toString())

                    }else{
                        et_mmPkgNumber_workComp.setText("")
                        Toast.makeText(requireContext(),"MM Package number cannot be less than or equal to 2 digit",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }

        // Recomputes the overhead difference after every edit, including the setText calls made by
        // the details response. The watcher reads actualLengthExtnOverhead when it runs, not when
        // it was registered.
        et_actualLengthOfextnsn.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editbox: Editable?) {
                checkForVal(editbox!!, actualLengthExtnOverhead, "OVERHEAD")
            }
        }
        )

        // Same recomputation for the underground length, compared with
        // actualLengthExtnUnderground.
        et_actualLengthExtnsn_underground.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editbox: Editable?) {
                checkForVal(editbox!!, actualLengthExtnUnderground, "UNDER")
            }
        }
        )
        et_mmPkgDate_workComp.setOnClickListener(this)

        return WorkCompletedFragment
    }


    /**
     * Asks the server whether the package number may be used. An empty or null packageAlert means
     * it is accepted. The request sends a fixed location of "0.0", and each call registers one
     * more observer on the returned LiveData and on errorMessage.
     */
    private fun getMMpackgValidate(valueToBeValidate: String) {
        val workCompletionPckgValidate = HashMap<String,String>()
        // A missing preference gives null, and Kotlin's toString() on null gives the text "null",
        // so the map always holds a String value for each key.
        workCompletionPckgValidate.put("appUserValue",AppPreferences.preferences.getString("appUserValue", null).toString())
        workCompletionPckgValidate.put("appServiceKey",AppPreferences.preferences.getString("appServiceKey", null).toString())
        workCompletionPckgValidate.put("userimei",AppPreferences.preferences.getString("userimei", null).toString())
        workCompletionPckgValidate.put("latitude","0.0")
        workCompletionPckgValidate.put("appUserName",AppPreferences.preferences.getString("empLogin", null).toString())
        workCompletionPckgValidate.put("appReleaseId",Constants.releaseId)
        workCompletionPckgValidate.put("userCode",AppPreferences.preferences.getString("userCode", null).toString())
        workCompletionPckgValidate.put("longitude","0.0")
        workCompletionPckgValidate.put("userId",AppPreferences.preferences.getString("empUserId", null).toString())
        workCompletionPckgValidate.put("packNo",valueToBeValidate)

         viewModel.nscWorkCompletionPckValidate(workCompletionPckgValidate)
             .observe(viewLifecycleOwner, Observer {
                 if (it.isSuccessful){
                     // On acceptance the field stays disabled and the end icon stays hidden, so an
                     // accepted number cannot be edited afterwards without reloading the screen.
                     if (it.body()!!.packageAlert.isNullOrEmpty()){
                         view!!.findViewById<LottieAnimationView>(R.id.searchloader_workCompletion).visibility = View.GONE
                         validateMMPckgNoFlag = "true"
                         et_mmPkgNumber_workComp.isEnabled = false
                     }else{
                         view!!.findViewById<LottieAnimationView>(R.id.searchloader_workCompletion).visibility = View.GONE
                         textField_mmPkgNo.isEndIconVisible = true
                         validateMMPckgNoFlag = "false"
                         et_mmPkgNumber_workComp.setText("")
                         showFailedAlert(requireContext(),it.body()?.packageAlert.toString())
                         et_mmPkgNumber_workComp.isEnabled = true
                     }

                 }else{
                     view!!.findViewById<LottieAnimationView>(R.id.searchloader_workCompletion).visibility = View.GONE
                     textField_mmPkgNo.isEndIconVisible = true
                     validateMMPckgNoFlag = "false"
                     et_mmPkgNumber_workComp.setText("")
                     // Retrofit leaves body() null for unsuccessful HTTP responses, so the
                     // fallback text appears; for example, a 500 reply shows "Request failed
                     // (500)".
                     showFailedAlert(requireContext(),it.body()?.packageAlert ?: "Request failed (${it.code()})")
                     et_mmPkgNumber_workComp.isEnabled = true
                 }
             }
            )
        // Handles transport errors. A non-empty message is reset to null before handling, so it is
        // handled once and later observers of the same LiveData see null and ignore it.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()){
                viewModel.errorMessage.value = null
                resetPckgSearch()
                showFailedAlert(requireContext(), "ERROR")
            }
        }
        )
    }

    /**
     * Undoes the pending-search state only when the search loader is visible, so calls from the
     * error observers of other requests change nothing unless a package search is in flight.
     * view?. avoids a crash once the view is gone.
     */
    private fun resetPckgSearch() {
        val loader = view?.findViewById<LottieAnimationView>(R.id.searchloader_workCompletion)
        if (loader != null && loader.visibility == View.VISIBLE) {
            loader.visibility = View.GONE
            textField_mmPkgNo.isEndIconVisible = true
            et_mmPkgNumber_workComp.isEnabled = true
        }
    }

    /**
     * ValuesOf selects the side, either "OVERHEAD" or "UNDER". When the typed length exceeds the
     * proposed one, the difference is shown and both execution-estimate buttons are disabled;
     * otherwise 0.0 is shown and the buttons are re-enabled only if the other side's difference is
     * also zero.
     */
    private fun checkForVal(editbox: Editable, actualLengthExtn: Double, ValuesOf: String) {

        if (ValuesOf.equals("OVERHEAD")){
            if (editbox.toString().isNotEmpty() && !editbox.toString().isBlank()){
                newVal1 = editbox.toString()
                // Text that is not a number counts as 0.0, which can never exceed a non-negative
                // proposal, so it lands in the zero-difference branch.
                enteredOverheadLength = newVal1.toDoubleOrNull() ?: 0.0
                if (enteredOverheadLength > actualLengthExtn){
                    // Worked example: proposed 50.0 and typed "65" give 15.0, shown as "15.0".
                    // Typing "40" instead gives "0.0".
                    Diff_overhead = enteredOverheadLength - actualLengthExtn
                    DiffValueForpck_overhead = Diff_overhead

                    et_differenceOfLengthExtensionOverhead.setText(Diff_overhead.toString())

                    // Disabling keeps whichever estimate button is checked at that moment but
                    // prevents the user from changing it while a length exceeds the proposal.
                    view!!.findViewById<RadioButton>(R.id.radioButton_YES).setEnabled(false)
                    view!!.findViewById<RadioButton>(R.id.radioButton_NO).setEnabled(false)

                }else{
                    DiffValueForpck_overhead = 0.0
                    // The literal "0.0" is what saveWorkCompletionData compares against to decide
                    // whether to send the proposed or the typed length.
                    et_differenceOfLengthExtensionOverhead.setText("0.0")

                    if (DiffValueForpck_underground > 0.0){
                        view!!.findViewById<RadioButton>(R.id.radioButton_YES).setEnabled(false)
                        view!!.findViewById<RadioButton>(R.id.radioButton_NO).setEnabled(false)
                    }else{
                        view!!.findViewById<RadioButton>(R.id.radioButton_YES).setEnabled(true)
                        view!!.findViewById<RadioButton>(R.id.radioButton_NO).setEnabled(true)
                    }

                }
            }else{
            // A blank field resets the difference to zero but leaves the estimate buttons enabled
            // or disabled as they were.
            DiffValueForpck_overhead = 0.0
            et_differenceOfLengthExtensionOverhead.setText("0.0")
        }

        }else if (ValuesOf.equals("UNDER")){
            if (editbox.toString().isNotEmpty() && !editbox.toString().isBlank()){
                newVal2 = editbox.toString()
                enteredUndergroundLength = newVal2.toDoubleOrNull() ?: 0.0
                if (enteredUndergroundLength > actualLengthExtn){
                    Diff_underground = enteredUndergroundLength - actualLengthExtn
                    DiffValueForpck_underground = Diff_underground

                    et_DifferenceLengthExtnsn_underground.setText(Diff_underground.toString())

                    view!!.findViewById<RadioButton>(R.id.radioButton_YES).setEnabled(false)
                    view!!.findViewById<RadioButton>(R.id.radioButton_NO).setEnabled(false)

                }else{
                    // Worked example: proposed 30.0 and typed "30" give "0.0". The buttons then
                    // stay disabled only while DiffValueForpck_overhead is still positive.
                    DiffValueForpck_underground = 0.0
                    et_DifferenceLengthExtnsn_underground.setText("0.0")

                    if (DiffValueForpck_overhead > 0.0){
                        view!!.findViewById<RadioButton>(R.id.radioButton_YES).setEnabled(false)
                        view!!.findViewById<RadioButton>(R.id.radioButton_NO).setEnabled(false)
                    }else{
                        view!!.findViewById<RadioButton>(R.id.radioButton_YES).setEnabled(true)
                        view!!.findViewById<RadioButton>(R.id.radioButton_NO).setEnabled(true)
                    }

                }
            }else{
                DiffValueForpck_underground = 0.0
                et_DifferenceLengthExtnsn_underground.setText("0.0")
            }

        }

    }

    /**
     * Fetches the registration by regId. On STATUS "SUCCESS" it hides the progress bar, shows the
     * main layout and fills every display field, then seeds the editable lengths and the
     * proposed-length state that checkForVal, the save request and the demand calculation rely on.
     */
    private fun getDetailsOfWorkCompletion() {
        val workCompletionDetails = HashMap<String,String>()
        workCompletionDetails.put("appUserValue",AppPreferences.preferences.getString("appUserValue", null).toString())
        workCompletionDetails.put("appServiceKey",AppPreferences.preferences.getString("appServiceKey", null).toString())
        workCompletionDetails.put("userimei",AppPreferences.preferences.getString("userimei", null).toString())
        workCompletionDetails.put("latitude","0.0")
        workCompletionDetails.put("appUserName",AppPreferences.preferences.getString("empLogin", null).toString())
        workCompletionDetails.put("appReleaseId",Constants.releaseId)
        workCompletionDetails.put("userCode",AppPreferences.preferences.getString("userCode", null).toString())
        workCompletionDetails.put("longitude","0.0")
        workCompletionDetails.put("regId",scno)
        workCompletionDetails.put("userId",AppPreferences.preferences.getString("empUserId", null).toString())

        viewModel.nscWorkCompletionDetails(workCompletionDetails).observe(
            viewLifecycleOwner,
            Observer {
                try {
                    if (it.isSuccessful){
                        if(it.body()?.STATUS == "SUCCESS"){
                            progressDialog_nsc__workcompletion.visibility = View.GONE
                            main_layout.visibility = View.VISIBLE



                            // A null or empty registeredOn leaves the date text blank; otherwise
                            // it is reformatted below.
                            if (!it.body()!!.registeredOn.isNullOrEmpty() && it.body()!!.registeredOn != "" && it.body()!!.registeredOn!!.isNotEmpty()){

                                // At most the first 11 characters are parsed with the pattern
                                // yyyy-MM-dd. SimpleDateFormat.parse ignores any text after the
                                // date, so the 11th character does no harm. A value shorter than
                                // 11 characters is parsed whole.
                                var outputDate = it.body()!!.registeredOn!!.take(11)
                                // Neither format sets a locale, so parsing and the month
                                // abbreviation in dd-MMM-yyyy follow the device's default locale.
                                val form = SimpleDateFormat("yyyy-MM-dd")
                                val registerDate  = form.parse(outputDate)
                                val dateFormat2 = SimpleDateFormat("dd-MMM-yyyy")
                                val finalDate = dateFormat2.format(registerDate)
                                com.syvoria.upcl.fam.Utils.Log.d("te_registerDate", finalDate.toString())

                                tv_registeredOndate_nsc_workComp.setText(finalDate)
                            }else{
                                tv_registeredOndate_nsc_workComp.setText("")
                            }

                            tv_consumerName_nsc_workComp.setText(it.body()!!.applicantName)
                            tv_nsc_registrationNo_workComp.setText(it.body()!!.registrationNumber)
                            tv_category_nsc_workComp.setText(it.body()!!.categoryCode +" -" + it.body()!!.categoryName)
                            tv_supplyType_nsc_workComp.setText(it.body()!!.supplyName +"("+it.body()!!.supplyType +")")
                            // Displays the load as contracted load, metric and phase joined with a
                            // space and " / ".
                            tv_nsc_load_workComp.setText(
                                it.body()!!.contractedLoad
                                    .toString() + " " + it.body()!!.metric
                                    .toString() +" / " +it.body()!!.phase)

                            // The work completed date defaults to today, with the month name in
                            // English.
                            val c: Date = Calendar.getInstance().time
                            val df = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                            val currentDate = df.format(c)
                            et_nsc_workCompletedDate.setText(currentDate.toString())
                            // Missing preference values are concatenated as the text "null"; the
                            // first and last names are joined with no separator.
                            tv_WorkCompletedBy_workComp.setText(AppPreferences.preferences.getString("empDesigName", null)+"-"+AppPreferences.preferences.getString("empFirstName", null)+AppPreferences.preferences.getString("empLastName", null))

                            tv_HVDS_required.setText(it.body()!!.hvdsRequired)
                            tv_DTR_capacity.setText(it.body()!!.dtrCapacity)
                            tv_NetworkExtnsnRequired.setText(it.body()!!.isNetworkExtensionRequired)
                            tv_distanceOfPremises.setText(it.body()!!.ltLine
                                .toString()+ " Meters")
                            tv_ProposedLengthExtnsn_overhead.setText(it.body()!!.overheadLine
                                .toString()  +  " Meters")
                            tv_ProposedLengthExtnsn_underground.setText(
                                it.body()!!.undergroundLine
                                    .toString() + " Meters")

                            if (it.body()!!.ltLine.toString().length > 0){
                                // The safe cast gives 0.0 when the value is null or not a Double.
                                // A null value still passes the length check above, because its
                                // text "null" is four characters long.
                                ltLine = it.body()?.ltLine as? Double ?: 0.0
                            }

                            if (it.body()!!.overheadLine.toString().length > 0){
                                actualLengthExtnOverhead = it.body()?.overheadLine as? Double ?: 0.0
                            }

                            if (it.body()!!.undergroundLine.toString().length > 0){
                                actualLengthExtnUnderground = it.body()?.undergroundLine as? Double ?: 0.0
                            }

                            typeCode = it.body()!!.typeCode.toString()
                            // These setText calls fire the TextWatchers registered in
                            // onCreateView. The watchers read actualLengthExtnOverhead and
                            // actualLengthExtnUnderground as assigned just above.
                            et_mmPkgNumber_workComp.setText(it.body()!!.mmPackageNo.toString()
                            )
                            oldmmPkg = it.body()!!.mmPackageNo.toString()
                            // Fires the overhead watcher with the proposed value itself, so the
                            // typed length equals the proposal and the difference becomes "0.0"; a
                            // null value becomes the text "null", which also gives 0.0.
                            et_actualLengthOfextnsn.setText(it.body()!!.overheadLine.toString())
                            et_differenceOfLengthExtensionOverhead.setText("0.0"
                            )
                            et_actualLengthExtnsn_underground.setText(it.body()!!.undergroundLine.toString())

                            overheadactualLength = it.body()!!.overheadLine.toString()
                            undergroundactualLength = it.body()!!.undergroundLine.toString()

                            // Worked example: ltLine 40.0 leaves layout5 as inflated, while 40.5
                            // with typeCode "NSC" shows it. Nothing here hides it again.
                            if (ltLine > 40 && typeCode == "NSC") {
                                view!!.findViewById<LinearLayout>(R.id.layout5).visibility = View.VISIBLE
                            }
                        }else{
                            progressDialog_nsc__workcompletion.visibility = View.GONE
                            // A non-SUCCESS status hides only the progress bar; the main layout
                            // keeps its inflated visibility and the server's STATUSMSG is shown.
                            showFailedAlert(requireContext(),it.body()?.STATUSMSG)
                        }
                    }else{
                        progressDialog_nsc__workcompletion.visibility = View.GONE
                        // For HTTP errors body() is null, so the alert receives a null message.
                        showFailedAlert(requireContext(),it.body()?.STATUSMSG)
                    }
                }catch (e:Exception){
                }

            }
        )
        // A transport error also ends any pending package search, since the error LiveData is
        // shared with getMMpackgValidate.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()){
                viewModel.errorMessage.value = null
                progressDialog_nsc__workcompletion.visibility = View.GONE
                resetPckgSearch()
                showFailedAlert(requireContext(), "ERROR")
            }
        }
        )
    }

    /**
     * Binds every lateinit view field and registers the click listeners. Each of the three radio
     * groups must have a button checked in the layout, because the initially checked id is looked
     * up and its text is read at once.
     */
    private fun initView(WorkCompletedFragment: View?) {

        headertext = WorkCompletedFragment!!.findViewById(R.id.header_text)
        main_layout = WorkCompletedFragment.findViewById(R.id.main_layout)

        btn_upload_workCompletion = WorkCompletedFragment.findViewById(R.id.btn_upload_workCompletion)
        btn_DemandCal_workCompletion = WorkCompletedFragment.findViewById(R.id.btn_DemandCal_workCompletion)
        btn_save_workCompletion = WorkCompletedFragment.findViewById(R.id.btn_save_workCompletion)

        progressDialog_nsc__workcompletion = WorkCompletedFragment.findViewById(R.id.progressDialog_nsc__workcompletion)
        tv_WorkCompletedBy_workComp = WorkCompletedFragment.findViewById(R.id.tv_WorkCompletedBy_workComp)
        tv_registeredOndate_nsc_workComp = WorkCompletedFragment.findViewById(R.id.tv_registeredOndate_nsc_workComp)
        tv_consumerName_nsc_workComp = WorkCompletedFragment.findViewById(R.id.tv_consumerName_nsc_workComp)
        tv_nsc_registrationNo_workComp = WorkCompletedFragment.findViewById(R.id.tv_nsc_registrationNo_workComp)
        tv_nsc_load_workComp = WorkCompletedFragment.findViewById(R.id.tv_nsc_load_workComp)
        tv_category_nsc_workComp = WorkCompletedFragment.findViewById(R.id.tv_category_nsc_workComp)
        tv_supplyType_nsc_workComp = WorkCompletedFragment.findViewById(R.id.tv_supplyType_nsc_workComp)
        tv_HVDS_required = WorkCompletedFragment.findViewById(R.id.tv_HVDS_required)
        tv_DTR_capacity = WorkCompletedFragment.findViewById(R.id.tv_DTR_capacity)
        tv_NetworkExtnsnRequired = WorkCompletedFragment.findViewById(R.id.tv_NetworkExtnsnRequired)
        tv_distanceOfPremises = WorkCompletedFragment.findViewById(R.id.tv_distanceOfPremises)
        tv_ProposedLengthExtnsn_overhead = WorkCompletedFragment.findViewById(R.id.tv_ProposedLengthExtnsn_overhead)
        tv_ProposedLengthExtnsn_underground = WorkCompletedFragment.findViewById(R.id.tv_ProposedLengthExtnsn_underground)

        textField_mmPkgNo = WorkCompletedFragment.findViewById(R.id.textField_mmPkgNo)
        et_remarks_nscworkCompletion = WorkCompletedFragment.findViewById(R.id.et_remarks_nscworkCompletion)
        et_mmPkgNumber_workComp  = WorkCompletedFragment.findViewById(R.id.et_mmPkgNumber_workComp)
        et_nsc_workCompletedDate = WorkCompletedFragment.findViewById(R.id.et_nsc_workCompletedDate)

        radioGroup_nscWorkCompletion = WorkCompletedFragment.findViewById(R.id.radioGroup_nscWorkCompletion)

        radioGroup_workComp_ChangesOverheadRequired = WorkCompletedFragment.findViewById(R.id.radioGroup_workComp_ChangesOverheadRequired)
        radioGroup_workComp_ChangesUndergroundRequired = WorkCompletedFragment.findViewById(R.id.radioGroup_workComp_ChangesUndergroundRequired)

        et_actualLengthOfextnsn = WorkCompletedFragment.findViewById(R.id.et_actualLengthOfextnsn)
        et_actualLengthExtnsn_underground = WorkCompletedFragment.findViewById(R.id.et_actualLengthExtnsn_underground)
        et_DifferenceLengthExtnsn_underground = WorkCompletedFragment.findViewById(R.id.et_DifferenceLengthExtnsn_underground)
        et_differenceOfLengthExtensionOverhead = WorkCompletedFragment.findViewById(R.id.et_differenceOfLengthExtensionOverhead)

        et_mmPkgDate_workComp = WorkCompletedFragment.findViewById(R.id.et_mmPkgDate_workComp)

        // getCheckedRadioButtonId returns -1 when nothing is checked, and the lookup and getText
        // below rely on a real button being found.
        selectedOption = radioGroup_nscWorkCompletion.getCheckedRadioButtonId()
        radioButton = WorkCompletedFragment.findViewById(selectedOption)

        radioButtonSelected = radioButton.getText().toString()

        selectedOptionForChangesOverheadRequired = radioGroup_workComp_ChangesOverheadRequired.getCheckedRadioButtonId()
        radioButtonForChangesOverheadRequired = WorkCompletedFragment.findViewById(selectedOptionForChangesOverheadRequired)
        radioButtonSelectedForChangesOverheadRequired = radioButtonForChangesOverheadRequired.getText().toString()

        selectedOptionForChangesUndergroundRequired = radioGroup_workComp_ChangesUndergroundRequired.getCheckedRadioButtonId()
        radioButtonForChangesUndergroundRequired = WorkCompletedFragment.findViewById(selectedOptionForChangesUndergroundRequired)
        radioButtonSelectedForChangesUndergroundRequired = radioButtonForChangesUndergroundRequired.getText().toString()

        btn_save_workCompletion.setOnClickListener(this)
        btn_DemandCal_workCompletion.setOnClickListener(this)
        textField_mmPkgNo.setOnClickListener(this)



    }

    /**
     * Dispatches by view id. Other ids, including textField_mmPkgNo, fall through without any
     * action.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.et_mmPkgDate_workComp ->{
                // Opens the date picker, which writes the chosen date into this same field.
                getDate(et_mmPkgDate_workComp)
            }

            R.id.btn_save_workCompletion -> {
                // Because of ||, the fields after the first one for which nullCheck returns true
                // are not checked. Only when all three pass does the package flag come into play.
                if (ValidationUtil.nullCheck(et_mmPkgDate_workComp, "")
                    || ValidationUtil.nullCheck(et_mmPkgNumber_workComp, "")
                    || ValidationUtil.nullCheck(et_remarks_nscworkCompletion, "")
                ) {

                } else {
                    // A complete form is still rejected until the server has accepted the package
                    // number through the end icon.
                    if (validateMMPckgNoFlag == "true"){
                        // The global loading dialog is hidden by the response and error observers,
                        // or by the button of the failure alert.
                        ProgressDialog.displayLoading(requireContext(),true)

                        saveWorkCompletionData()



                    }else{
                        android.widget.Toast.makeText(
                            requireContext(),
                            "Please First Validate MM Package number  ",
                            android.widget.Toast.LENGTH_LONG
                        ).show()
                    }



                }
            }

            R.id.btn_DemandCal_workCompletion -> {
                // Runs without form validation; it uses whatever lengths and Yes/No flags are
                // current.
                ProgressDialog.displayLoading(requireContext(),true)
                workCompletionDemandCalc()

            }

        }
    }

    /**
     * Chooses the difference and length to send for each side. With changes "Yes" and a non-zero
     * difference it sends the typed length and its difference; otherwise it sends the proposed
     * length. Worked example: proposed 50.0, typed 65, changes "Yes" sends "15.0" and "65".
     */
    private fun saveWorkCompletionData() {

        // Defaults used when a side's changes are "No": difference "0" and the proposed length
        // string.
        var fianlHDistHMLine = "0"
        var fianlHDistance = overheadactualLength
        var fianlHDistuHMLine = "0"
        var fianlHDistanceU = undergroundactualLength

        if (workCom_ChangesOverhead == "Yes"){

            fianlHDistHMLine = et_differenceOfLengthExtensionOverhead.text.toString()
            // Only the exact text "0.0", as written by checkForVal, counts as zero; in that case
            // the proposed length is sent together with the difference "0.0".
            if (fianlHDistHMLine == "0.0") {
                fianlHDistance = overheadactualLength
            }else{
                fianlHDistHMLine = et_differenceOfLengthExtensionOverhead.text.toString()
                fianlHDistance = et_actualLengthOfextnsn.text.toString()
            }



        }else{
            Toast.makeText(requireContext(),"No",Toast.LENGTH_SHORT).show()
        }
        if (workCom_ChangesUnderground == "Yes"){
            Toast.makeText(requireContext(),"YESS",Toast.LENGTH_SHORT).show()

            fianlHDistuHMLine = et_DifferenceLengthExtnsn_underground.text.toString()
            if (fianlHDistuHMLine == "0.0") {
                fianlHDistanceU = undergroundactualLength
            }else{
                fianlHDistuHMLine = et_DifferenceLengthExtnsn_underground.text.toString()
                fianlHDistanceU = et_actualLengthExtnsn_underground.text.toString()
            }
        }else{
            Toast.makeText(requireContext(),"No",Toast.LENGTH_SHORT).show()
        }

        val saveWorkDataMap = HashMap<String,String>()
        saveWorkDataMap.put("appReleaseId", Constants.releaseId)
        saveWorkDataMap.put("appServiceKey",AppPreferences.preferences.getString("appServiceKey", null).toString())
        saveWorkDataMap.put("appUserName",AppPreferences.preferences.getString("empLogin", null).toString())
        saveWorkDataMap.put("appUserValue",AppPreferences.preferences.getString("appUserValue", null).toString())
        saveWorkDataMap.put("userimei",AppPreferences.preferences.getString("userimei", null).toString())
        saveWorkDataMap.put("userId",AppPreferences.preferences.getString("empUserId", null).toString())
        saveWorkDataMap.put("userCode",AppPreferences.preferences.getString("userCode", null).toString())
        // These may still be 0.0 when no location update has arrived yet.
        saveWorkDataMap.put("latitude",latitude.toString())
        saveWorkDataMap.put("longitude",longitude.toString())
        // userOffId is sent only with the save request, not with the other requests in this class.
        saveWorkDataMap.put("userOffId",AppPreferences.preferences.getString("empOfficeid", null).toString())


        // The overhead pair is passed difference first, then length, while the underground pair is
        // passed length first, then difference.
        val workSubmitRequest = workCompletionSubmitRequestModel(
            fianlHDistHMLine, fianlHDistance,
            fianlHDistanceU, fianlHDistuHMLine,
            "",
            et_mmPkgDate_workComp.text.toString(),
            et_mmPkgNumber_workComp.text.toString(),
            scno,
            et_remarks_nscworkCompletion.text.toString(),
            et_nsc_workCompletedDate.text.toString(),
            isExecEstRequired
        )
        try {
            // Each outcome hides the loading dialog. Success opens the non-cancelable success
            // alert, which leads back to the home screen.
            viewModel.nscWorkCompletionDetailsSubmission(saveWorkDataMap, workSubmitRequest).observe(viewLifecycleOwner, Observer {
                if (it.isSuccessful){
                    if (it.body()?.STATUS == "SUCCESS"){
                        ProgressDialog.hideLoading()
                        showSuccessAlert(it.body()!!.STATUSMSG)

                    }else{
                        ProgressDialog.hideLoading()
                        showFailedAlert(requireContext(),it.body()?.STATUSMSG)
                    }
                }else{
                    ProgressDialog.hideLoading()
                    showFailedAlert(requireContext(),it.body()?.STATUSMSG)
                }
            })
        }catch (e:Exception){
        }
        // Registered on every save attempt; each observer clears a message it handles, so a single
        // error shows one alert.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()){
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), "ERROR")
            }
        }
        )

    }
    /**
     * Chooses the values sent for the demand calculation and keeps them in fields for the dialog
     * labels. Unlike saving, the choice depends on whether the typed length is empty, not on the
     * difference being "0.0".
     */
    private fun workCompletionDemandCalc() {

            // Changes "Yes" with an empty length field sends the proposed length with the
            // difference text, which checkForVal has set to "0.0" for a blank field.
            if (workCom_ChangesOverhead=="Yes" && et_actualLengthOfextnsn.text.toString().length<=0) {
                HDistance = overheadactualLength
                HDistHMLine = et_differenceOfLengthExtensionOverhead.text.toString()
            } else if (workCom_ChangesOverhead=="Yes"&&et_actualLengthOfextnsn.text.toString().length>0) {
                HDistance = et_actualLengthOfextnsn.text.toString()
                HDistHMLine = et_differenceOfLengthExtensionOverhead.text.toString()
            } else {
                // Changes "No" always sends the proposed length with difference "0", whatever was
                // typed.
                HDistance = overheadactualLength
                HDistHMLine = "0"
            }

        if (workCom_ChangesUnderground=="Yes" && et_actualLengthExtnsn_underground.text.toString().length<=0 ) {
            HDistanceU = undergroundactualLength
            HDistuHMLine = et_DifferenceLengthExtnsn_underground.text.toString()
        } else if (workCom_ChangesUnderground=="Yes" &&  et_actualLengthExtnsn_underground.text.toString().length>0) {
            HDistanceU = et_actualLengthExtnsn_underground.text.toString()
            HDistuHMLine = et_DifferenceLengthExtnsn_underground.text.toString()
        } else {
            HDistanceU = undergroundactualLength
            HDistuHMLine = "0"
        }


        val getDemandCalcMap = HashMap<String,String>()
        getDemandCalcMap.put("appReleaseId", Constants.releaseId)
        getDemandCalcMap.put("appServiceKey",AppPreferences.preferences.getString("appServiceKey", null).toString())
        getDemandCalcMap.put("appUserName",AppPreferences.preferences.getString("empLogin", null).toString())
        getDemandCalcMap.put("appUserValue",AppPreferences.preferences.getString("appUserValue", null).toString())
        getDemandCalcMap.put("userimei",AppPreferences.preferences.getString("userimei", null).toString())
        // The demand calculation sends a fixed location of "0.0" rather than the tracked
        // coordinates.
        getDemandCalcMap.put("latitude","0.0")
        getDemandCalcMap.put("longitude","0.0")
        getDemandCalcMap.put("registrationId",scno)
        getDemandCalcMap.put("userCode",AppPreferences.preferences.getString("userCode", null).toString())
        getDemandCalcMap.put("useFlag","WORK")


        // Every value goes in as a string, including ltLine. The org.json object is then reparsed
        // into a Gson JsonObject, the type that nscDemandCalc accepts.
        val dmndCalc = JSONObject()
        dmndCalc.put("vDistancePermises",ltLine.toString())
        dmndCalc.put("HDistHMLine",HDistHMLine)
        dmndCalc.put("HDistuHMLine",HDistuHMLine)
        dmndCalc.put("HDistance",HDistance)
        dmndCalc.put("HDistanceU",HDistanceU)

        val josnparser = JsonParser()
        val finaljsonObject = josnparser.parse(dmndCalc.toString()) as JsonObject

        viewModel.nscDemandCalc(getDemandCalcMap,finaljsonObject).observe(viewLifecycleOwner, Observer {
            if (it.isSuccessful){
                if (it.body()?.STATUS == "SUCCESS"){
                    ProgressDialog.hideLoading()
                    WCDemandCalc_total.clear()
                    val messageBoxView = LayoutInflater.from(context)
                        .inflate(R.layout.nsc_work_completion_demand_calc, null)
                    val messageBoxBuilder = AlertDialog.Builder(context)
                        .setView(messageBoxView)

                    messageBoxBuilder.setCancelable(true)

                    // A charge is shown and added to the total only when the response carries it.
                    // The label pairs the sent length with the proposal, for example "Overhead
                    // Line Charges ( 65 meter-50.0 meter)".
                    if (it.body()!!.overheadLineCharge != null && it.body()!!.overheadLineCharge.toString().length > 0) {
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_securityDepositActual_workcompletion)
                                .setText(
                                    "Overhead Line Charges ( " +
                                            "$HDistance meter" + "-" + "$actualLengthExtnOverhead" + " meter)"
                                )
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_overheadLineChrge)
                                .setText(it.body()!!.overheadLineCharge.toString())
                            WCDemandCalc_total.add(it.body()!!.overheadLineCharge!!.toDouble())

                    }
                    if (it.body()!!.undergroundLineCharge != null && it.body()!!.undergroundLineCharge.toString().length > 0) {
                            messageBoxView.findViewById<TextView>(R.id.txt_demndCalc_securityDeposit3Times_workCom)
                                .setText(
                                    "Underground Line Charges ($HDistanceU meter - $actualLengthExtnUnderground meter)"

                                )
                            messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_undergroundLineCharge)
                                .setText(it.body()!!.undergroundLineCharge.toString())
                            WCDemandCalc_total.add(it.body()!!.undergroundLineCharge!!.toDouble())
                    }

                    // The result equals the sum of the collected charges, or 0.0 when neither
                    // charge is present. Worked example: 1200.0 and 800.0 give 2000.0.
                    calcTotalCharge = 0.0
                    for (i in WCDemandCalc_total){
                            calcTotalCharge = WCDemandCalc_total.sum()
                    }
                    messageBoxView.findViewById<TextView>(R.id.tv_demndCalc_total).setText(calcTotalCharge.toString())

                    // The dialog is cancelable, so it can also be closed outside its cancel
                    // button.
                    val messageBoxInstance = messageBoxBuilder.show()

                    messageBoxView.findViewById<NeumorphButton>(R.id.btn_cancel_nsc).setOnClickListener {
                        messageBoxInstance.dismiss()
                        messageBoxInstance.cancel()
                    }
                }else{
                    ProgressDialog.hideLoading()
                    showFailedAlert(requireContext(),it.body()?.STATUSMSG)
                }
            }else{
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(),it.body()?.STATUSMSG)
            }

        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()){
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
                showFailedAlert(requireContext(), "ERROR")
            }
        }
        )
    }

    /**
     * Shows a dialog that cannot be cancelled, holding the registration number and the server's
     * message. Its only button opens HomePageActivity and finishes the current activity, which
     * ends this screen.
     */
    fun showSuccessAlert(message: String?) {

        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog
            .Builder(context)
            .setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_nregistrationNo)
            .setText(" Registration No. : " + scno)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            messageBoxInstance.cancel()
            val intent = Intent(activity, HomePageActivity::class.java)
            // activity?.let skips both calls when the fragment is no longer attached.
            activity?.let { activity -> activity.startActivity(intent) }
            activity?.let { activity -> activity.finish() }
        }
    }

    /**
     * Shows the message in a cancelable dialog. Its button also hides the global loading dialog,
     * which clears the spinner on failure paths that started it.
     */
    fun showFailedAlert(context: Context, message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.failed_layout, null)
        val messageBoxBuilder = AlertDialog
            .Builder(context)
            .setView(messageBoxView)

        // A null message leaves the text empty, since TextView treats null as empty text.
        messageBoxView.findViewById<TextView>(R.id.tv_failed_info)
            .setText(message)
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            ProgressDialog.hideLoading()
            messageBoxInstance.dismiss()
        }
    }

    /**
     * Lets the user pick a date no later than today and writes it into textET as dd-MMM-yyyy,
     * clearing any error shown on the field.
     */
    fun getDate(textET: EditText) {
        val builderRange = MaterialDatePicker.todayInUtcMilliseconds()
        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(
                    DateValidatorPointBackward.before(
                        MaterialDatePicker.todayInUtcMilliseconds()
                    )
                )
        var dateSelected = ""

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker reports UTC midnight milliseconds. Formatting in UTC keeps the chosen day,
        // where a zone behind UTC would show the previous day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = builder.build()

        picker.addOnPositiveButtonClickListener {
            dateSelected = outputDateFormat.format(it)

            textET.setText(dateSelected)
            textET.error = null
        }

        picker.show(requireFragmentManager(), picker.toString())
    }


    /**
     * Starts location updates once permission exists. This covers the case where permission was
     * requested in onCreateView and granted afterwards.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    //Get Location
    private fun startLocationUpdate() {
        // Marked first, so onResume will not register a second observer.
        locationStarted = true
        // The observer is tied to the fragment view's lifecycle, so updates stop when the view
        // is destroyed.
        val locationLiveData = LocationLiveData(requireContext())
        // Each update overwrites both coordinates, and the save request reads whatever values
        // arrived last.
        locationLiveData.observe(viewLifecycleOwner) { location: LocationModel ->
            latitude = location.latitude
            longitude = location.longitude
        }
    }


}
