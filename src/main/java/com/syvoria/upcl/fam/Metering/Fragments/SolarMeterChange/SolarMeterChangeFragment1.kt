/*
 * Runs the first step of a solar meter change. The user searches for a consumer by "Account No",
 * "Meter No" or "Sc No" together with an effective date, then reviews the old meter's details and
 * readings. From there the user either moves on to SolarMeterChangeFragment2 or hands the job to a
 * lineman through a popup. A successful search fills both `body` and `bundle`, and both exits read
 * them: `bundle` becomes the next fragment's arguments, and `body` supplies the old-meter fields
 * of the lineman request. Inside the popup, picking a stock meter starts a second lookup that
 * fills `newMtrBody` and the initial readings, and the submit needs those values. Every network
 * call goes through MeteringVM and is observed with the view lifecycle, and several methods also
 * observe the view model's shared errorMessage.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Model.SolarMeterLinemanAssignModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MtrStockDataModel.MtrStockDataModel
import com.syvoria.upcl.fam.Metering.Model.SolarSearchModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.SelectDate
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.util.ArrayList
import java.util.HashMap

import soup.neumorphism.NeumorphButton

/**
 * Serves as its own click listener: onClick picks the action by view id for the Next and Forward
 * buttons and for the effective-date field, which are registered in onCreateView and initView.
 */
class SolarMeterChangeFragment1 : Fragment(), View.OnClickListener {
    /**
     * Initial readings of the chosen stock meter, copied as strings from a successful stock
     * lookup. The kwh value is also cleared whenever the stock-meter field text changes, so an
     * empty value means no lookup has succeeded since the last change, and the popup's OK button
     * refuses to submit in that state.
     */
    var newMeterInitialReadingkwh: String = ""
    var newMeterInitialReadingkvah: String = ""
    var newMeterInitialReadingCmd: String = ""
    lateinit var btnNext: Button
    lateinit var btnForward: Button
    lateinit var textField_acNo: TextInputLayout
    lateinit var et_effective_Date: TextInputEditText
    lateinit var accountNumber: TextInputEditText
    lateinit var headertext: TextView
    lateinit var viewModel: MeteringVM
    /**
     * The host activity, cast in onCreateView; the cast throws ClassCastException if the fragment
     * sits in any other activity.
     */
    lateinit var context2: Context
    /**
     * The consumer from the last successful search. It is lateinit, so reading it before any
     * search has succeeded throws UninitializedPropertyAccessException.
     */
    lateinit var body: SolarSearchModel
    /**
     * The new meter from the stock lookup. It is set and cleared together with
     * newMeterInitialReadingkwh, so the OK check on that string is what lets
     * forwardToLinemanSubmit use `!!` on this field.
     */
    var newMtrBody: MtrStockDataModel? = null
    /**
     * A single Bundle shared by the whole fragment. Each successful search writes the consumer
     * keys into it, Next adds "effective_Date", and Next and addFragment both pass it on as
     * arguments. Keys written by an earlier search stay until a later search overwrites them.
     */
    val bundle = Bundle()
    /**
     * Sent as the lineman ID; "0" until a lineman is picked from the list in the open dialog.
     */
    var linemanId: String = "0"
    var newMeterNumber: String = ""
    var latitude = 0.00
    var longitude = 0.00

    /**
     * Binds the views, checks for synced master data, builds the view model and wires the account
     * field's end icon to start the search. initView must run first, because the listener setup
     * below uses the fields it assigns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_solar_meter_change1, container, false);
        initView(view);

        // All four master-data keys must be in preferences. If any one is missing,
        // showAlertMessage opens a non-cancelable alert whose OK goes to HomePageActivity and
        // finishes the host activity.
        if(AppPreferences.preferences.contains("MtrManufacturer") && AppPreferences.preferences.contains("MtrType")
            && AppPreferences.preferences.contains("MtrCapacity") && AppPreferences.preferences.contains("MtrVoltage") ){

        }else{
            showAlertMessage("Please go to dashboard and Sync master data..!!")
        }

        // context2 is set here, before the permission check and the search listener that both use
        // it.
        context2 = activity as SolarMeterChangeActivity
        btnNext.setOnClickListener(this)
        btnForward.setOnClickListener(this)
        headertext.text = "Solar Meter Change Entry"

        // Asks for permissions only when MyPermission's check fails.
        if (!MyPermission.permissionCheck(context2)) {
            MyPermission.permissionRequest(context2)
        }
        val api = MyApi.getInstance()
        val repo = MetringRepo(api)
        // The view model is scoped to this fragment, and the factory hands it the repository built
        // on the shared MyApi instance.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(repo)).get(MeteringVM::class.java)
        textField_acNo.setEndIconOnClickListener {
            val accNo = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
            // A true result from nullCheck means the field failed and the search does not run.
            // Because of `||`, the date field is checked only when the account field passes, so at
            // most one error shows per tap.
            if (ValidationUtil.nullCheck(accNo, "Can't be empty")||
                ValidationUtil.nullCheck(et_effective_Date, "Can't be empty")) {
            } else {
                val context = requireContext()
                // When offline only a Snackbar appears, and no view state is changed.
                if (isOnline(context)) {
                    HideKeyboard.hideKeyboard(textField_acNo, context2)
                    // Locks the input and hides the old details while the request is in flight.
                    // The response and error observers in getConsumerDetail show these controls
                    // again.
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                        .isEnabled = false
                    textField_acNo.isEndIconVisible = false
                    requireView().findViewById<View>(R.id.detail_CV)
                        .visibility = View.GONE
                    // Only a successful search enables them again, for the consumer it found.
                    btnNext.isEnabled = false
                    btnForward.isEnabled = false
                    // LiveData hands its current value to every new observer, so clearing it here
                    // keeps an old error from firing the moment getConsumerDetail observes
                    // errorMessage again.
                    viewModel.errorMessage.value = null
                    // Passes the fragment's root view, which getConsumerDetail uses to find the
                    // checked radio button.
                    getConsumerDetail(view)
                } else {
                    Snackbar.make(textField_acNo, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }
            }
        }
        return view;
    }

    /**
     * Looks up and stores the view fields. The date field gets this fragment as its click
     * listener, which makes a tap open the date picker through onClick.
     */
    fun initView(view: View) {

        btnNext = view.findViewById(R.id.button_next) as Button
        btnForward = view.findViewById(R.id.button_forward) as Button
        headertext = view.findViewById(R.id.header_text) as TextView
        textField_acNo = view.findViewById(R.id.textField_acNo) as TextInputLayout
        accountNumber = view.findViewById(R.id.et_accountNumber) as TextInputEditText
        et_effective_Date = view.findViewById(R.id.et_effective_Date) as TextInputEditText
        et_effective_Date.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_next -> {
                val accNo = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                // Only the account field is checked here; the effective date is copied into the
                // bundle as typed, even when it is empty.
                if (ValidationUtil.nullCheck(accNo, "Can't be empty")) {
                } else {
                    bundle.putString("effective_Date", et_effective_Date.text.toString())
                    val fragment2 = SolarMeterChangeFragment2()
                    val fm = requireFragmentManager()
                    val ft = fm.beginTransaction()
                    fragment2.arguments = bundle
                    // Uses add, not replace, so this fragment stays underneath
                    // SolarMeterChangeFragment2, and Back returns to it with its search result
                    // still shown.
                    ft.add(R.id.container, fragment2)
                    ft.addToBackStack(null).commit()
                }
            }
            R.id.button_forward -> {
                forwardToLineman()
            }

            R.id.et_effective_Date -> {
                // Hands the fragment manager and the date field to SelectDate.getDate.
                requireFragmentManager().let { SelectDate.getDate(it, et_effective_Date) }
            }
            R.id.textField_acNo -> {
                Toast.makeText(context, "search", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the search request and observes the result. All three search keys start as empty
     * strings, and only the one named by the checked radio button's label gets the typed text. For
     * example, with "Meter No" checked and 12345 typed, the request carries meterNo=12345 while
     * accountNumber and scno stay empty. A preference that is missing is read as null, and
     * Kotlin's toString turns that into the text "null".
     */
    private fun getConsumerDetail(vw: View) {
        val userSearchpParaMap: HashMap<String, String> = HashMap()
        var radioButton: RadioButton
        userSearchpParaMap["accountNumber"] = ""
        userSearchpParaMap["scno"] = ""
        userSearchpParaMap["meterNo"] = ""
        userSearchpParaMap["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        userSearchpParaMap["officeId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        userSearchpParaMap["changeDate"] = et_effective_Date.text.toString()
        // Finds the checked button by its id and then compares its label. If a label matches none
        // of the three strings, all three search keys go out empty.
        val rg = requireView().findViewById<RadioGroup>(R.id.rg_select_ac_option)
        val selectedId = rg.checkedRadioButtonId
        radioButton = vw.findViewById(selectedId)
        if (radioButton.text.equals("Account No")) {
            userSearchpParaMap["accountNumber"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }
        if (radioButton.text.equals("Meter No")) {
            userSearchpParaMap["meterNo"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }
        if (radioButton.text.equals("Sc No")) {
            userSearchpParaMap["scno"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }

        // Every emission first hides the loader and re-enables the input, whatever the outcome.
        // The body is then handled in order: a "SUCCESS" status fills the card, a "FAILED" status
        // shows a Snackbar, and anything else shows an alert.
        viewModel.getSolarConsumerDetail(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            var listResponse: SolarSearchModel
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            textField_acNo.isEndIconVisible = true
            try {
                if (response.isSuccessful) {
                    listResponse = response.body() as SolarSearchModel
                    // This comparison is case-sensitive, so only the exact text "SUCCESS" enables
                    // the Next and Forward buttons, which stay disabled after any other result.
                    if (listResponse.status.equals("SUCCESS")) {
                        requireView().findViewById<View>(R.id.detail_CV).visibility = View.VISIBLE
                        requireView().findViewById<NeumorphButton>(R.id.button_next).isEnabled = true
                        btnForward.isEnabled = true
                        requireView().findViewById<NeumorphButton>(R.id.button_next).alpha = 1f
                        btnForward.alpha = 1f
                        requireView().findViewById<NeumorphButton>(R.id.button_next).text = "Continue to Meter Change"
                        btnForward.text = "Allocation To Lineman"
                        // Stores the consumer for forwardToLinemanSubmit, which builds the
                        // old-meter part of the lineman request from it.
                        body = listResponse
                        requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                            body.consumerName
                        requireView().findViewById<TextView>(R.id.tv_category).text =
                            body.categoryName
                        requireView().findViewById<TextView>(R.id.tv_load_loadunit).text =
                            body.load.toString()
                        requireView().findViewById<TextView>(R.id.tv_meterNumber).text =
                            body.meterNumber
                        requireView().findViewById<TextView>(R.id.tv_consumerNumber).text =
                            body.consumerNumber
                        requireView().findViewById<TextView>(R.id.tv_acNumber).text =
                            body.consumerAccountNumber
                        requireView().findViewById<TextView>(R.id.tv_meterType).text =
                            body.meterType
                        requireView().findViewById<TextView>(R.id.tv_meter_make).text =
                            body.meterMake
                        requireView().findViewById<TextView>(R.id.tv_current_capacity).text =
                            body.currentCapacity
                        requireView().findViewById<TextView>(R.id.tv_meter_phase).text =
                            body.meterPhase.toString()
                        requireView().findViewById<TextView>(R.id.tv_mF).text =
                            body.mf.toString()
                        requireView().findViewById<TextView>(R.id.tv_meterBox).text =
                            body.meterBox
                        requireView().findViewById<TextView>(R.id.tv_previousReadingDate).text =
                            body.previousReadingDate.split(" ")[0]
                        requireView().findViewById<TextView>(R.id.tv_previousStatus).text =
                            body.meterStatus
                        requireView().findViewById<TextView>(R.id.tv_previousReadingKwhImport).text =
                            body.previousReadingKWHimport.toString()
                        requireView().findViewById<TextView>(R.id.tv_previousReadingKwhExport).text =
                            body.previousReadingKWHexport.toString()
                        requireView().findViewById<TextView>(R.id.tv_previousReadingKvahImport).text =
                            body.previousReadingKVAHimport.toString()
                        requireView().findViewById<TextView>(R.id.tv_previousReadingKvahExport).text =
                            body.previousReadingKVAHexport.toString()
                        requireView().findViewById<TextView>(R.id.tv_previousReadingCmdImport).text =
                            body.previousCMDimport.toString()
                        requireView().findViewById<TextView>(R.id.tv_previousReadingCmdExport).text =
                            body.previousCMDexport.toString()
                        // These keys are what SolarMeterChangeFragment2 receives as its arguments
                        // when Next is pressed.
                        bundle.putString("accNumber", body.consumerAccountNumber.toString())
                        bundle.putString("consumerNo", body.consumerNumber.toString())
                        bundle.putString("oldMStatus", body.meterStatus.toString())
                        bundle.putString("oldKWHImport", body.previousReadingKWHimport.toString())
                        bundle.putString("oldKWHExport", body.previousReadingKWHexport.toString())
                        bundle.putString("oldKVAHImport", body.previousReadingKVAHimport.toString())
                        bundle.putString("oldKVAHExport", body.previousReadingKVAHexport.toString())
                        bundle.putString("oldCMDImport", body.previousCMDimport.toString())
                        bundle.putString("oldCMDExport", body.previousCMDexport.toString())
                        bundle.putString("oldMeterNo", body.meterNumber.toString())
                        bundle.putString("oldLoad", body.load.toString())
                        bundle.putString("previousMeterReadingDate",body.previousReadingDate.toString())
                        bundle.putString("consumerName",body.consumerName.toString())
                        return@observe
                    }
                }
                // Reached when the HTTP call succeeded but the status was not "SUCCESS"; the body
                // is cast again so that a "FAILED" status can show its statusMessage.
                if (response.isSuccessful) {
                    listResponse = response.body() as SolarSearchModel
                    if (listResponse.status.equals("FAILED")) {
                        Snackbar.make(
                            textField_acNo,
                            listResponse.statusMessage.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        return@observe
                    }
                }
                // Covers a failed HTTP response or any other status. When the body is null,
                // toString turns the missing message into the text "null".
                AlertDialogUtils.showAlert(
                    response.body()?.statusMessage.toString(),
                    requireContext()
                )
            } catch (e: Exception) {
                // A null body fails the `as SolarSearchModel` cast and ends up here, as does any
                // other exception in handling, and the exception text is shown in a Snackbar.
                e.printStackTrace()
                Snackbar.make(textField_acNo,  e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }
        // Any non-empty error restores the search controls and shows an alert, then clears the
        // value so the same message is not handed to a later observer. Next and Forward stay
        // disabled.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_acNo.isEndIconVisible = true
                AlertDialogUtils.showAlert(
                    message,
                    requireContext()
                )

                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Opens the allocation popup. It starts the stock-meter and lineman list requests, whose
     * observers fill the popup's dropdowns when the responses arrive, and then checks the choices
     * when OK is pressed.
     */
    fun forwardToLineman() {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.mc_forward_popup_solar, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        getAvailableNonTodStockMeterList(messageBoxView)
        val messageBoxInstance = messageBoxBuilder.show();
        getLineManList(messageBoxView)
        // Starts every opening of the popup with no lineman chosen, so a choice from an earlier
        // popup cannot carry over.
        linemanId = "0"
        (messageBoxView.findViewById<View?>(R.id.autv_linemanList) as AutoCompleteTextView).doAfterTextChanged { linemanId = "0" }
        // A changed stock meter needs its own lookup before its details count.
        (messageBoxView.findViewById<View?>(R.id.autv_NontodStockMeter_lineman) as AutoCompleteTextView).doAfterTextChanged { newMtrBody = null; newMeterInitialReadingkwh = "" }
        messageBoxView.findViewById<NeumorphButton>(R.id.ok_forward)
            .setOnClickListener {
                // Hides any loading dialog left showing before the fields are checked.
                ProgressDialog.hideLoading()
                // linemanId is set only by a pick from the list in this dialog and goes back to
                // "0" when the text is edited, so typed text is refused like an empty field.
                if ((messageBoxView.findViewById<View?>(R.id.autv_linemanList) as AutoCompleteTextView).text.isNullOrEmpty() || linemanId == "0") {
                    Toast.makeText(
                        requireContext(),
                        "Please select the lineman",
                        Toast.LENGTH_LONG
                    ).show()
                } else if ((messageBoxView.findViewById<View?>(R.id.autv_NontodStockMeter_lineman) as AutoCompleteTextView).text.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please select stock Meter",
                        Toast.LENGTH_LONG
                    ).show()
                } else if(newMeterInitialReadingkwh.isNullOrEmpty()){
                    Toast.makeText(
                        requireContext(),
                        "Please select stock Meter",
                        Toast.LENGTH_LONG
                    ).show()
                }
                else {
                    // The popup is dismissed first, but its inflated view is still passed to the
                    // submit, which reads the lineman and remarks from it.
                    messageBoxInstance.dismiss()
                    forwardToLinemanSubmit(messageBoxView)
                }

            }
    }

    /**
     * Looks up one stock meter by number for the employee's office. A "success" status, in lower
     * case, stores the result and fills the popup's initial-reading fields. "FAILED" and "FAIL"
     * show the server message, and any other result shows the body's statusmsg, which is "null"
     * when the body is missing.
     */
    private fun getNewMeterDetail(meterNumber: String, view: View) {
        val map: HashMap<String, Any> = HashMap();
        val newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["newMeterNumber"] = meterNumber.toString()
        newMtrSearchMap["empOffice"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        viewModel.getMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) { response ->
            try {
                var listResponse: MtrStockDataModel
                if (response.isSuccessful) {
                    listResponse = response.body() as MtrStockDataModel
                    // Sets newMtrBody and the three readings together. A null reading becomes the
                    // text "null", which still counts as non-empty for the OK check.
                    if (listResponse.status.equals("success")) {
                        newMtrBody = listResponse
                        newMeterInitialReadingkwh = listResponse.newMeterInitialReadingkwh.toString()
                        newMeterInitialReadingkvah = listResponse.newMeterInitialReadingkvah.toString()
                        newMeterInitialReadingCmd = listResponse.newMeterInitialReadingCmd.toString()
                        view.findViewById<TextInputEditText>(R.id.et_initialKWH).setText(newMeterInitialReadingkwh)
                        view.findViewById<TextInputEditText>(R.id.et_initialKVAH).setText(newMeterInitialReadingkvah)
                        view.findViewById<TextInputEditText>(R.id.et_initialCMD).setText(newMeterInitialReadingCmd)
                        return@observe
                    }
                }

                if (response.isSuccessful) {
                    listResponse = response.body() as MtrStockDataModel
                    if (listResponse.status.equals("FAILED")) {
                        AlertDialogUtils.showAlert(
                            listResponse.statusmsg.toString(),
                            requireContext()
                        )
                        return@observe
                    }
                }

                if (response.isSuccessful) {
                    listResponse = response.body() as MtrStockDataModel
                    if (listResponse.status.equals("FAIL")) {
                        AlertDialogUtils.showAlert(
                            listResponse.statusmsg.toString(),
                            requireContext()
                        )
                        return@observe
                    }
                }
                AlertDialogUtils.showAlert(
                    response.body()?.statusmsg.toString(),
                    requireContext()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Shows any non-empty error as a Toast. It does not clear errorMessage, so later observers
        // of the same LiveData still receive the message.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {

                Toast.makeText(
                    context,
                   message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Fetches the linemen and fills the popup's lineman dropdown. The ID and name lists are built
     * in the same order, so the same index in each refers to the same lineman.
     */
    fun getLineManList(view: View) {
        val linemanIDList = ArrayList<Int>()
        val linemanNameList = ArrayList<String>()
        val map: HashMap<String, String> = HashMap();
        map["appReleaseId"] = Constants.releaseId;
        map["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        map["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        viewModel.errorMessage.value = null
        viewModel.getLineManList(map).observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                val lineManListModel = response.body()
                val sizeModel: Int = lineManListModel?.size!!
                for (i in 0 until sizeModel) {
                    linemanIDList.add(lineManListModel.get(i).id)
                    // Each display name is the first name, a space and the last name; a missing
                    // part appears as "null".
                    linemanNameList.add(
                        lineManListModel[i].firstName.toString() +
                                " " + lineManListModel[i].lastName.toString()
                    )
                }
                val adapter_lineman = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    linemanNameList
                )
                (view.findViewById<View>(R.id.autv_linemanList) as AutoCompleteTextView).setAdapter(
                    adapter_lineman
                )
                (view.findViewById<View>(R.id.autv_linemanList) as AutoCompleteTextView).onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        linemanId = linemanIDList[linemanNameList.indexOf(adapter_lineman.getItem(position))].toString()
                    }
            }
        }

        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { message ->
            if (!message.isNullOrEmpty() && message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
            }
        }

    }

    /**
     * Shows a loading dialog and builds the assignment request from the old meter in `body`, the
     * new meter in `newMtrBody`, and the lineman, lineman ID and remarks from the popup. It then
     * posts the request and shows the outcome. The loading dialog is hidden again by the response
     * observer or the error observer.
     */
    private fun forwardToLinemanSubmit(view: View) {
        ProgressDialog.displayLoading(requireContext(), true)
        val forwardMap: HashMap<String, String> = HashMap()
        forwardMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        forwardMap["appReleaseId"] = Constants.releaseId
        forwardMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        val lineman = view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.toString()
        val empUserId = AppPreferences.preferences.getString("empUserId", null).toString()
        val mtrNoToLinemanId = linemanId
        // When the field has no text, the result is "null" rather than an empty string.
        val remarks =
            view.findViewById<TextInputEditText>(R.id.et_remarks).text?.toString().toString()
        val ixmtrCmdImport =
            body.previousCMDimport.toString()
        // String fields use `?: ""`, which turns null into an empty string, but the values built
        // with toString turn null into the text "null", so the two kinds of field differ for
        // missing data.
        val ixmtrType: String = body.meterType.let { it } ?: ""
        val ixmtrKwhImport = body.previousReadingKWHimport.toString()
        val ixmtrBox: String = body.meterBox.let { it } ?: ""
        val ixmtrSealdt: String = body.meterSealingDate.let { it } ?: ""
        val ixmtrReadingDate: String = body.previousReadingDate.let { it } ?: ""
        val ixAccNo: String = body.consumerAccountNumber.let { it } ?: ""
        val ixconNo: String = body.consumerNumber.let { it } ?: ""
        val ixcrntLoad: String = body.currentCapacity.let { it } ?: ""
        val ixcsmrNm: String = body.consumerName.let { it } ?: ""
        val ixctgNm: String = body.categoryName.let { it } ?: ""
        // A missing phase is sent as 0.
        val ixmtrPh: Int = body.meterPhase.let { it } ?: 0
        val ixmF: String = body.mf.let { it }.toString()
        val ixmtrMk: String = body.meterMake.let { it } ?: ""
        val ixcat: String = body.categoryId.let { it } ?: ""
        val ixctgCd: String = body.categoryCode.let { it } ?: ""
        val ixmtrNo: String = body.meterNumber.let { it } ?: ""
        val ixmtrSts: String = body.meterStatus.let { it } ?: ""
        val ixmtrKvaExport = body.previousReadingKVAexport
        val ixmtrKvaImport = body.previousReadingKVAimport.toString()
        val ixtrf: String = body.category.let { it } ?: ""
        val ixmtrKvahImport = body.previousReadingKVAHimport.toString()
        val ixmtrKvahExport = body.previousReadingKVAHexport
        val ixmtrKwhExport = body.previousReadingKWHexport
        val ixsncLoad:String = body.load.let { it }.toString()
        val ixcdmcdr = body.previousCMDexport

        // This cannot be null here, because the OK button calls the submit only when
        // newMeterInitialReadingkwh is non-empty, and that value is set and cleared together with
        // newMtrBody.
        val nwmtrNo = newMtrBody!!.newMeterNumber.let { it } ?: ""
        val nwmtrType = newMtrBody!!.newMeterType.let { it } ?: ""
        val nwmtrMk = newMtrBody!!.newMeterManufacturer.let { it } ?: ""
        val nwmtrPh = newMtrBody!!.newMeterPhase.let { it } ?: ""
        val nwmtrCp = newMtrBody!!.newMeterCapacity.let { it } ?: ""
        val nwmtrCt = newMtrBody!!.newMeterConstant.let { it } ?: ""
        val nwmtrVl = newMtrBody!!.newMeterVoltage.let { it } ?: ""
        val nwmtrDg = newMtrBody!!.newMeterDigit.let { it } ?: ""
        val nwmtrMf = newMtrBody!!.newMeterMf.let { it } ?: ""
        val nwmtrAcu = newMtrBody!!.newMeterClassOfAccuracy.let { it } ?: ""
        val nwmtrBod = newMtrBody!!.newMeterBodySeal.let { it } ?: ""
        val nwmtrTer = newMtrBody!!.newMeterTerminalSeal.let { it } ?: ""
        val nwmtrKwh =  newMtrBody!!.newMeterInitialReadingkwh.let { it } ?: ""
        val nwmtrKVAH = newMtrBody!!.newMeterInitialReadingkvah.let { it } ?: ""
        val nwmtrCmd = newMtrBody!!.newMeterInitialReadingCmd.let { it } ?: ""


        // The arguments are passed by position, so any change must keep the parameter order of
        // SolarMeterLinemanAssignModel; a swap between two String fields would still compile.
        val jeToLinemanForReqModel = SolarMeterLinemanAssignModel(
            lineman, remarks, "F",
            empUserId, "I", mtrNoToLinemanId, ixtrf, ixctgCd, ixcat, ixctgNm, ixAccNo,
            ixcsmrNm, ixconNo, ixcrntLoad, ixsncLoad, ixmtrBox, ixmtrMk, ixmtrNo,
            ixmtrPh, ixmtrSealdt, ixmtrSts, ixmtrType, ixmF,
            nwmtrBod, nwmtrCp, nwmtrAcu, nwmtrCt, nwmtrDg,
            nwmtrCmd, nwmtrKVAH, nwmtrKwh, nwmtrMk,
            nwmtrMf, nwmtrNo, nwmtrPh, nwmtrTer, nwmtrType, nwmtrVl, ixcdmcdr, ixmtrCmdImport, ixmtrReadingDate,
            ixmtrKvahExport, ixmtrKvahImport, ixmtrKvaExport, ixmtrKvaImport,ixmtrKwhExport, ixmtrKwhImport,"S")

        // Clears any old error before the observer below attaches; otherwise it would be delivered
        // at once and open showAlertMessage, which sends the user to HomePageActivity.
        viewModel.errorMessage.value = null

        viewModel.forwardToLinemanSolarMc(forwardMap, jeToLinemanForReqModel)
            .observe(viewLifecycleOwner) { response ->
                ProgressDialog.hideLoading()
                if (response.isSuccessful) {
                    val forwardResponse = response.body()
                    // Unlike the search, this check ignores case, so "success" counts as well.
                    if (forwardResponse?.status.equals("SUCCESS", ignoreCase = true)) {
                        showSuccessAlert(forwardResponse?.statusmsg)
                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response.body()?.statusmsg
                        )
                    }
                } else {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response.body()?.statusmsg
                    )
                }
            }
        // Every non-empty error except that one parse-error text opens showAlertMessage, whose OK
        // leaves for HomePageActivity and finishes the host activity.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            ProgressDialog.hideLoading()
            if (!message.isNullOrEmpty() && !message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")
            ) {
                showAlertMessage(message)
            }
        }
    }

    /**
     * Adds the given fragment above this one with the shared bundle as its arguments, under the
     * back-stack name "ExistingReading".
     */
    fun addFragment(fragment: Fragment) {
        val fm = requireFragmentManager()
        val ft = fm.beginTransaction()
        fragment.arguments = bundle
        ft.add(R.id.container, fragment)
        ft.addToBackStack("ExistingReading").commit()

    }

    /**
     * Opens an alert the user cannot dismiss; its only way out is OK, which starts
     * HomePageActivity and finishes the host activity.
     */
    fun showAlertMessage(message: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false) //prevents user from dismissing dialog
            .setTitle("Alert")
            .setPositiveButton("OK") { _, _ ->
                val intent = Intent(requireContext(), HomePageActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
            .show()
    }

    /**
     * Opens a success dialog the user cannot cancel. Its button closes the dialog and clears
     * errorMessage, so no old error reaches an observer attached later.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info)
            .text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                // Clears the error so that a later submit's observer does not receive an old
                // message.
                viewModel.errorMessage.value = null
            }
    }

    /**
     * Loads the stock meters on offer into the popup's stock dropdown. Picking one starts
     * getNewMeterDetail with the text now in the field.
     */
    private fun getAvailableNonTodStockMeterList(popupView: View) {
        val map: HashMap<String, Any> = HashMap();
        val newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] = AppPreferences.preferences.getString("empDesigId", null).toString()
        newMtrSearchMap["empOfficeid"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        viewModel.getAvailableNonTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) { response ->
            try {
                val listResponse: AvailableStockMeterModel
                if (response.isSuccessful) {
                    val meterNumber = arrayListOf<String>()
                    val meterNumberid: ArrayList<String> = arrayListOf()
                    meterNumber.clear()
                    meterNumberid.clear()
                    // A null body fails this cast and is caught below, and its message is shown as
                    // a Toast.
                    listResponse = response.body() as AvailableStockMeterModel
                    val totalItems = listResponse.avalabeMeters.size
                    for (i in 0 until totalItems) {
                        meterNumberid.add(listResponse.avalabeMeters[i].mtrnumid.toString())
                        meterNumber.add(listResponse.avalabeMeters[i].mtrnum.toString())
                    }
                    val adapter_lineman = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        meterNumber
                    )

                    popupView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman)
                        .setAdapter(adapter_lineman)
                    popupView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman)
                        .onItemClickListener =
                        AdapterView.OnItemClickListener { _, _, position, _ ->
                            newMeterNumber = adapter_lineman.getItem(position).toString()
                            // AutoCompleteTextView puts the picked text into the field before
                            // calling this listener, so the text watcher set in forwardToLineman
                            // has already cleared newMtrBody and the kwh reading when this lookup
                            // starts, and the lookup then fills them again.
                            getNewMeterDetail(
                                meterNumber = popupView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman).text.toString(),
                                view = popupView
                            )
                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Shows any non-empty error as a Toast without clearing it, so other observers of
        // errorMessage also receive it.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                   message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
