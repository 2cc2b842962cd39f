/*
 * Runs the first step of a solar TOD meter change. The user enters an account number and an
 * effective date, then searches to see the existing meter's details. From there the user either
 * continues to SolarTodNewMeterDetailsFragment or forwards the job to a lineman through a popup. A
 * successful search fills the card, the fields, the shared bundle and body, which the lineman
 * submit reads later. In the popup, two dropdowns load linemen and stock meters; picking a stock
 * meter runs a lookup whose result gates the OK button. Each request is a MeteringVM LiveData
 * observed on the view lifecycle, and failures arrive through its one shared error message.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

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
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodDetailsModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodLinemanAssignModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterStockDataModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Communicator
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.SelectDate
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import soup.neumorphism.NeumorphButton

/**
 * Fragment that handles its own buttons and the date field through onClick, and keeps the searched
 * consumer's data in fields so the lineman popup can reuse it.
 */
class SolarTodOldMeterDetailsFragment : Fragment(), View.OnClickListener {

    lateinit var headertext: TextView
    private lateinit var comm: Communicator
    lateinit var btnForward: Button
    lateinit var btnNext: Button
    lateinit var textField_acNo: TextInputLayout
    /**
     * Number of the stock meter last passed to getNewMeterDetail; it is sent as newMtrNumber when
     * forwarding to a lineman.
     */
    var NewMtrNumber = ""
    /**
     * Copies of the last successful search result, shown in the detail card; bundle carries the
     * same values to the next fragment.
     */
    var consumerName : String =""
    var meterNo : String =""
    var accountNo : String =""
    var consumerNo : String =""
    var category : String =""
    var load : String =""
    var meterType : String =""
    var connectionType : String =""
    var meterMake : String =""
    var currentCapacity : String =""
    var meterPhase : String =""
    var mf : String = ""
    var meterBox : String =""
    var prevReadingDate : String = ""
    var meterStatus : String = ""
    var prevKwh_import : String =""
    var prevKvah_import : String =""
    var prevCmd_import : String =""
    var prevKwh_export : String =""
    var prevKvah_export : String =""
    var prevCmd_export : String =""
    /**
     * Set from the search like the fields above, but not shown in the card; they reach the next
     * step only through the bundle.
     */
    var prevNh : String =""
    var prevEp : String =""
    var prevOp : String =""
    var prevMp : String =""

    /**
     * The host activity cast to SolarTodMeterChangeActivity in onCreateView, so the cast throws if
     * another activity hosts this fragment.
     */
    lateinit var context2: Context

    /**
     * Result of the stock meter lookup. It is null until a lookup succeeds, and it is reset
     * whenever the stock meter text changes or a new lookup starts.
     */
    var newMtrBody: TodMeterStockDataModel? = null
    /**
     * Set to the text of the stock meter item picked from the popup list.
     */
    lateinit var newMeterNumber: String

    /**
     * Initial readings of the looked-up stock meter. kwh and kvah are filled from INKWH0 and
     * INKVAH0, and a non-empty kwh is what the OK button takes as proof of a finished lookup.
     */
    var newMeterInitialReadingkwh: String = ""
    var newMeterInitialReadingkvah: String = ""
    var newMeterInitialReadingCmd: String = ""
    /**
     * No code in this fragment changes these from 0.0, so stock requests send the text "0.0".
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    lateinit var accountNumber: TextInputEditText
    lateinit var et_effective_Date: TextInputEditText
    /**
     * Last successful search response, assigned only in the success branch of getConsumerDetail.
     * btnForward is enabled only in that branch and is disabled when a new search starts, so
     * forwarding reads the search shown on screen.
     */
    lateinit var body: SolarTodDetailsModel
    /**
     * A single bundle reused for every search and for button_next. Each successful search
     * overwrites its keys, and effective_Date is added when moving on. A failed search clears
     * nothing, so keys from an earlier success stay.
     */
    val bundle: Bundle = Bundle()
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so each fragment instance gets
     * its own MeteringVM.
     */
    lateinit var viewModel: MeteringVM

    /**
     * "0" when each popup opens, until a lineman is picked from the dropdown or his name is typed.
     * It is sent as linemanuserid.
     */
    var linemanId = "0"

    /**
     * Inflates the layout, checks for synced master data, wires listeners and the view model, and
     * puts the account search on the account field's end icon.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_solar_tod_old_meter_details, container, false)
        initView(view)

        // If any of the four master-data keys is missing from preferences, a non-cancelable alert
        // appears whose OK opens HomePageActivity and finishes the host activity.
        if (!AppPreferences.preferences.contains("MtrManufacturer")
            || !AppPreferences.preferences.contains("MtrType")
            || !AppPreferences.preferences.contains("MtrCapacity")
            || !AppPreferences.preferences.contains("MtrVoltage")
        ) {
            showAlertMessage("Please go to dashboard and Sync master data..!!")
        }

        // Both casts require the host activity to implement Communicator and to be a
        // SolarTodMeterChangeActivity.
        comm = requireActivity() as Communicator
        context2 = activity as SolarTodMeterChangeActivity
        btnNext.setOnClickListener(this)
        headertext.text = "Solar Meter TOD Meter Change"

        if (!MyPermission.permissionCheck(context2)) {
            MyPermission.permissionRequest(context2)
        }

        // The repository wraps the shared API instance, and the factory passes it into MeteringVM.
        val apiService = MyApi.getInstance()
        val repository = MetringRepo(apiService)
        viewModel = ViewModelProvider(
            this, MyViewModelFactory(repository)
        ).get(MeteringVM::class.java)

        // The search goes ahead only when nullCheck returns false for both the account number and
        // the effective date. The online check comes after that.
        textField_acNo.setEndIconOnClickListener {

            if (!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber), "Can't be empty")
                && !ValidationUtil.nullCheck(et_effective_Date, "Can't be empty")
            ) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(textField_acNo, context2)
                    // The field, the icon and both buttons stay locked while the request runs, and
                    // the old card is hidden. This blocks a second search and stops stale details
                    // from being forwarded. The response observer or the error observer releases
                    // the lock.
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                    textField_acNo.isEndIconVisible = false
                    requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                    btnNext.isEnabled = false
                    btnForward.isEnabled = false
                    // Clears any earlier error so the error observer does not react to a stale
                    // message when it is attached.
                    viewModel.getErrorMessage().value = null
                    getConsumerDetail(view)
                } else {
                    Snackbar.make(textField_acNo, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }
            }
        }


        return view
    }

    /**
     * Binds the views that the other methods use. btnNext gets its listener later, in
     * onCreateView.
     */
    fun initView(view: View) {
        btnNext = view.findViewById(R.id.button_next)
        btnForward = view.findViewById(R.id.button_forward)
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        et_effective_Date = view.findViewById(R.id.et_effective_Date)

        btnForward.setOnClickListener(this)
        et_effective_Date.setOnClickListener(this)

    }

    /**
     * Routes clicks from button_next, button_forward and the date field. The textField_acNo branch
     * runs only if that view is given this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_next -> {
                // Only the account number is checked here, not the date. The chosen date is added
                // as effective_Date beside the keys already in bundle from the search.
                if (!ValidationUtil.nullCheck(
                        requireView().findViewById(R.id.et_accountNumber),
                        "Can't be empty"
                    )
                ) {
                    bundle.putString("effective_Date", et_effective_Date.text.toString())
                    val newFragment = SolarTodNewMeterDetailsFragment()
                    newFragment.arguments = bundle
                    // The new fragment is added on top of this one and put on the back stack, so
                    // Back returns to this screen with its search still shown.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.container, newFragment).addToBackStack(null).commit()
                }
            }
            R.id.button_forward -> {
                forwardToLineman()
            }

            R.id.textField_acNo -> {
                Toast.makeText(getContext(), "search", Toast.LENGTH_SHORT).show()
            }

            // Opens the date picker, which writes the chosen date into et_effective_Date.
            R.id.et_effective_Date -> {
                SelectDate.getDate(requireFragmentManager(), et_effective_Date)
            }

        }
    }

    /**
     * Builds the search map from saved preferences and the two fields, then observes the reply. On
     * success it fills the card, the fields and bundle; on failure it reports the error.
     */
    private fun getConsumerDetail(view: View) {

        val userSearchpara = HashMap<String, String>()
        userSearchpara["appReleaseId"] = Constants.releaseId
        // A missing preference goes through the string template as the text "null"; the key is not
        // left out.
        userSearchpara["appServiceKey"] =
            "${AppPreferences.preferences.getString("appServiceKey", null)}"
        userSearchpara["appUserName"] =
            "${AppPreferences.preferences.getString("empLogin", null)}"
        userSearchpara["userCode"] =
            "${AppPreferences.preferences.getString("userCode", null)}"
        userSearchpara["userimei"] =
            "${AppPreferences.preferences.getString("userimei", null)}"
        userSearchpara["appUserValue"] =
            "${AppPreferences.preferences.getString("appUserValue", null)}"
        // The consumer search always sends "0" for both coordinates.
        userSearchpara["longitude"] = "0"
        userSearchpara["latitude"] = "0"
        userSearchpara["scno"] =
            "${view.findViewById<TextInputEditText>(R.id.et_accountNumber).text}"
        userSearchpara["changeDate"] = "${et_effective_Date.text}"


        // Each search attaches a new observer to the LiveData that the view model call returns.
        viewModel.getSolarTodConsumerDetail(userSearchpara).observe(
            viewLifecycleOwner
        ) { response ->

            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            textField_acNo.isEndIconVisible = true
            try {
                // Success needs an HTTP success and a status other than "failed". A null response
                // throws on !!, and the catch below turns that into a snackbar.
                if (response?.isSuccessful!! && "${response?.body()?.status}" != "failed") {

                    requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                    requireView().findViewById<NeumorphButton>(R.id.button_next).isEnabled = true
                    btnForward.isEnabled = true
                    requireView().findViewById<NeumorphButton>(R.id.button_next).alpha = 1.0f
                    btnForward.alpha = 1.0f
                    requireView().findViewById<NeumorphButton>(R.id.button_next).text = "Continue to Meter Change"
                    btnForward.text = "Allocation To Lineman"

                    // body!! throws if a successful response has no body, and that throw is caught
                    // below as well.
                    body = response?.body()!!
                    consumerName = body.consumerName
                    meterNo = body.existingMeterDetails.meterNumber
                    accountNo = body.accountNo
                    consumerNo = body.consumerNo
                    category = body.category
                    load = body.load
                    meterType = body.existingMeterDetails.meterType
                    connectionType = body.existingMeterDetails.connectionType
                    meterMake = body.existingMeterDetails.meterMake
                    currentCapacity = body.existingMeterDetails.currentCapacity
                    meterPhase = body.existingMeterDetails.meterPhase
                    mf = body.existingMeterDetails.MF
                    meterBox = body.existingMeterDetails.meterBox
                    meterStatus = body.existingMeterDetails.previousStatus
                    prevReadingDate = body.existingMeterDetails.previousReadingDate
                    prevKwh_import = body.existingMeterDetails.previousKWHImport
                    prevKvah_import = body.existingMeterDetails.previousKVAHImport
                    prevCmd_import = body.existingMeterDetails.previousCMDImport
                    prevKwh_export = body.existingMeterDetails.previousReadingKWHExport
                    prevKvah_export = body.existingMeterDetails.previousReadingKVAHExport
                    prevCmd_export = body.existingMeterDetails.previousCMDExport
                    prevNh = body.existingMeterDetails.previousNHReading
                    prevEp = body.existingMeterDetails.previousEPReading
                    prevOp = body.existingMeterDetails.previousOPReading
                    prevMp = body.existingMeterDetails.previousMPReading

                    // Only the fields listed here are shown; the NH, EP, OP and MP readings are
                    // kept for the bundle only.
                    requireView().findViewById<TextView>(R.id.tv_consumerName).text = consumerName
                    requireView().findViewById<TextView>(R.id.tv_category).text = category
                    requireView().findViewById<TextView>(R.id.tv_load_loadunit).text = load
                    requireView().findViewById<TextView>(R.id.tv_meterNumber).text = meterNo
                    requireView().findViewById<TextView>(R.id.tv_consumerNumber).text = consumerNo
                    requireView().findViewById<TextView>(R.id.tv_acNumber).text = accountNo
                    requireView().findViewById<TextView>(R.id.tv_meterType).text = meterType
                    requireView().findViewById<TextView>(R.id.tv_connection_type).text = connectionType
                    requireView().findViewById<TextView>(R.id.tv_meter_make).text = meterMake
                    requireView().findViewById<TextView>(R.id.tv_current_capacity).text = currentCapacity
                    requireView().findViewById<TextView>(R.id.tv_meter_phase).text = meterPhase
                    requireView().findViewById<TextView>(R.id.tv_mF).text = mf
                    requireView().findViewById<TextView>(R.id.tv_meterBox).text = meterBox
                    requireView().findViewById<TextView>(R.id.tv_previousReadingDate).text = prevReadingDate
                    requireView().findViewById<TextView>(R.id.tv_meterStatus).text = meterStatus
                    requireView().findViewById<TextView>(R.id.tv_prevKwhImport).text = prevKwh_import
                    requireView().findViewById<TextView>(R.id.tv_prevKwhExport).text = prevKwh_export
                    requireView().findViewById<TextView>(R.id.tv_prevKvahImport).text = prevKvah_import
                    requireView().findViewById<TextView>(R.id.tv_prevKvahExport).text = prevKvah_export
                    requireView().findViewById<TextView>(R.id.tv_prevCmdImport).text = prevCmd_import
                    requireView().findViewById<TextView>(R.id.tv_prevCmdExport).text = prevCmd_export

                    // Keys read by SolarTodNewMeterDetailsFragment. Each value goes through a
                    // string template, so a null model field arrives as "null".
                    bundle.putString("consumerNo", "${body.consumerNo}")
                    bundle.putString("prevReadingDate",prevReadingDate.toString())
                    bundle.putString("meterNo", "${body.existingMeterDetails.meterNumber}")
                    bundle.putString("accountNo", "${body.accountNo}")
                    bundle.putString("consumerName", "${body.consumerName}")
                    bundle.putString("category", "${body.category}")
                    bundle.putString("load", "${body.load}")
                    bundle.putString("meterType", "${body.existingMeterDetails.meterType}")
                    bundle.putString("connType", "${body.existingMeterDetails.connectionType}")
                    bundle.putString("meterMake", "${body.existingMeterDetails.meterMake}")
                    bundle.putString("capacity", "${body.existingMeterDetails.currentCapacity}")
                    bundle.putString("meterPhase", "${body.existingMeterDetails.meterPhase}")
                    bundle.putString("mf", "${body.existingMeterDetails.MF}")
                    bundle.putString("meterBox", "${body.existingMeterDetails.meterBox}")
                    bundle.putString("prevKwh_Import", "${body.existingMeterDetails.previousKWHImport}")
                    bundle.putString("prevKvah_Import", "${body.existingMeterDetails.previousKVAHImport}")
                    bundle.putString("prevCmd_Import", "${body.existingMeterDetails.previousCMDImport}")
                    bundle.putString("prevKwh_Export", "${body.existingMeterDetails.previousReadingKWHExport}")
                    bundle.putString("prevKvah_Export", "${body.existingMeterDetails.previousReadingKVAHExport}")
                    bundle.putString("prevCmd_Export", "${body.existingMeterDetails.previousCMDExport}")
                    bundle.putString("prevNh", "${body.existingMeterDetails.previousNHReading}")
                    bundle.putString("prevEp", "${body.existingMeterDetails.previousEPReading}")
                    bundle.putString("prevOp", "${body.existingMeterDetails.previousOPReading}")
                    bundle.putString("prevMp", "${body.existingMeterDetails.previousMPReading}")
                    bundle.putString("previousStatus", "${body.existingMeterDetails.previousStatus}")

                } else {
                    // A "failed" status shows the server's statusMsg. An HTTP failure without that
                    // status shows nothing, and the card stays hidden with both buttons disabled.
                    if ("${response?.body()?.status}" == "failed") {
                        AlertDialogUtils.showAlert("${response?.body()?.statusMsg}", requireContext())
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading the reply is printed and shown in a short snackbar.
                e.printStackTrace()
                Snackbar.make(textField_acNo, "" + e.toString(), Snackbar.LENGTH_SHORT).show()
            }

        }

        // Network errors arrive on the view model's shared error LiveData. This handler releases
        // the search lock, shows the message and then sets it to null, so the same message does
        // not fire again.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_acNo.isEndIconVisible = true
                AlertDialogUtils.showAlert("$it", requireContext())
                viewModel.getErrorMessage().value = null
            }

        }

    }

    /**
     * Non-cancelable alert whose OK always opens HomePageActivity and finishes the host activity,
     * which ends the flow. It is used for missing master data and for errors from forwarding.
     */
    fun showAlertMessage(msg: String?) {
        val messageBoxBuilder = AlertDialog.Builder(getContext());
        messageBoxBuilder.setMessage(msg)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, id ->
                startActivity(Intent(requireContext(), HomePageActivity::class.java))
                getActivity()?.finish()
            }.show()
    }


    /**
     * Opens the forward popup, resets the lineman choice and loads both dropdowns. OK succeeds
     * only with a lineman text mapped to an id, a non-empty stock meter text and a finished stock
     * lookup.
     */
    fun forwardToLineman() {
        val dialog = LayoutInflater.from(getContext())
            .inflate(R.layout.mc_forward_popup_solartod, null);
        val messageBoxBuilder = AlertDialog.Builder(getContext()).setView(dialog);
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show();
        linemanId = "0"
        // Both lists are requested again each time the popup opens, and their handlers bind to
        // this popup's views.
        getLineManList(dialog)
        getAvailableTodStockMeterList(dialog)
        // A changed stock meter needs its own lookup before its details count.
        dialog.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_lineman).doAfterTextChanged { newMtrBody = null; newMeterInitialReadingkwh = "" }


        // OK first hides any loading indicator left showing, then checks the three conditions in
        // order and shows a toast for the first one that fails.
        dialog.findViewById<NeumorphButton>(R.id.ok_forward).setOnClickListener {
            ProgressDialog.hideLoading()

            // The lineman text must be non-empty and must have mapped to an id. For example,
            // typing part of a name leaves linemanId at "0" and shows "Please select the lineman".
            if (!dialog.findViewById<AutoCompleteTextView>(R.id.autv_linemanList_solarTod).text.isNullOrEmpty() && linemanId != "0") {

                if (!dialog.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_lineman).text.isNullOrEmpty()) {

                    // newMeterInitialReadingkwh is set only together with newMtrBody, so a
                    // non-empty value means the lookup for the current text finished. For example,
                    // after a lookup fills it, editing one character clears it again, and OK then
                    // shows "Please select stock Meter".
                    if (!newMeterInitialReadingkwh.isNullOrEmpty()) {
                        // The popup is dismissed before submitting, but forwardToLinemanSubmit
                        // still reads the lineman name and remarks from its views.
                        messageBoxInstance.dismiss()
                        forwardToLinemanSubmit(dialog)
                    } else {
                        Toast.makeText(requireContext(), "Please select stock Meter", Toast.LENGTH_LONG)
                            .show()
                    }
                } else {
                    Toast.makeText(requireContext(), "Please select stock Meter", Toast.LENGTH_LONG).show()
                }


            } else {
                Toast.makeText(requireContext(), "Please select the lineman", Toast.LENGTH_LONG).show()
            }


        }

    }


    /**
     * Requests the lineman list and binds it to the popup's lineman dropdown. Ids and display
     * names are kept in two parallel lists, where the same index means the same lineman.
     */
    fun getLineManList(view: View) {

        val linemanIDList = ArrayList<Int>()
        val linemanNameList = ArrayList<String>()

        val lineManSearchMap = HashMap<String, String>()
        lineManSearchMap["appReleaseId"] = Constants.releaseId
        lineManSearchMap["userimei"] =
            "${AppPreferences.preferences.getString("userimei", null)}"
        lineManSearchMap["appServiceKey"] =
            "${AppPreferences.preferences.getString("appServiceKey", null)}"

        // Clears the shared error before the request so an old message is not taken for this one.
        viewModel.getErrorMessage().value = null
        viewModel.getLineManList(lineManSearchMap)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer { response ->

                if (response.isSuccessful) {
                    val data = response.body()
                    // data!! throws if a successful response has no body. Each display name is the
                    // first and last name joined by one space.
                    for (i in data!!.indices) {
                        linemanIDList.add(data.get(i).id)
                        linemanNameList.add(data.get(i).firstName + " " + data.get(i).lastName)
                    }

                    val adapter_lineman: ArrayAdapter<String> =
                        ArrayAdapter<String>(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            linemanNameList
                        )

                    view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList_solarTod).setAdapter(
                        adapter_lineman
                    )

                    // A typed name maps to its lineman; text naming none leaves linemanId "0".
                    view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList_solarTod).doAfterTextChanged { text ->
                        linemanId = linemanIDList.getOrNull(linemanNameList.indexOf(text.toString()))?.toString() ?: "0"
                    }
                    // A picked item is mapped back through the index of its name. If two linemen
                    // share a name, indexOf finds the first, so both map to the first one's id.
                    view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList_solarTod)
                        .onItemClickListener =
                        AdapterView.OnItemClickListener { parent, view, position, id ->
                            linemanId = linemanIDList[linemanNameList.indexOf(adapter_lineman.getItem(position))].toString()
                        }

                }

            })


        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$")
            }
        }

    }


    /**
     * Shows loading, builds SolarTodLinemanAssignModel from the search result, the stock lookup
     * and the popup fields, and posts it. The result then opens the success dialog or a failed
     * alert.
     */
    private fun forwardToLinemanSubmit(view: View) {
        ProgressDialog.displayLoading(requireContext(), true)
        val forwardToLinemanSearchMap = HashMap<String, String>()
        // Missing preferences go through the string template as "null", as in the search map.
        forwardToLinemanSearchMap["appServiceKey"] =
            "${AppPreferences.preferences.getString("appServiceKey", null)}"
        forwardToLinemanSearchMap["appReleaseId"] = Constants.releaseId
        forwardToLinemanSearchMap["userimei"] =
            "${AppPreferences.preferences.getString("userimei", null)}"

        // Old meter data comes from body and new meter data from newMtrBody. newMtrBody!! holds
        // here because OK calls this method only when a lookup has set newMeterInitialReadingkwh
        // together with newMtrBody.
        val jeToLinemanForReqModel = SolarTodLinemanAssignModel(
            linemanUserName = view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList_solarTod).text.toString(),
            accountNo = body.accountNo,
            category = body.category,
            chgDate = body.chgDate,
            chkMtrFlag = body.chkMtrFlag,
            connectionType = body.existingMeterDetails.connectionType,
            consumerName = body.consumerName,
            consumerNo = body.consumerNo,
            cumkva0 = newMtrBody!!.cumkva0,
            cumkvah0 = newMtrBody!!.cumkvah0,
            cumkwh0 = newMtrBody!!.cumkwh0,
            currentCapacity = body.existingMeterDetails.currentCapacity,
            desigid = body.desigid,
            inkvah0 = newMtrBody!!.newMeterRdg.INKVAH0,
            inkvah1 = newMtrBody!!.newMeterRdg.INKVAH1,
            inkvah2 = newMtrBody!!.newMeterRdg.INKVAH2,
            inkvah3 = newMtrBody!!.newMeterRdg.INKVAH3,
            inkwh0 = newMtrBody!!.newMeterRdg.INKWH0,
            inkwh1 = newMtrBody!!.newMeterRdg.INKWH1,
            inkwh2 = newMtrBody!!.newMeterRdg.INKWH2,
            inkwh3 = newMtrBody!!.newMeterRdg.INKWH3,
            jeRemarks = view.findViewById<TextInputEditText>(R.id.et_remarks).text.toString(),
            jeRequestStatus = "F",
            jeUserid = "${AppPreferences.preferences.getString("empUserId", null)}",
            lastmeterStatuswc = body.lastmeterStatuswc,
            linemanRequestStatus = "I",
            linemanUserid = linemanId,
            load = body.load,
            mf = body.existingMeterDetails.MF,
            meterBox = body.existingMeterDetails.meterBox,
            meterMake = body.existingMeterDetails.meterMake,
            meterNumber = body.existingMeterDetails.meterNumber,
            meterPhase = body.existingMeterDetails.meterPhase,
            meterType = body.existingMeterDetails.meterType,
            meterchange = body.meterchange,
            mtrid = newMtrBody!!.mtrid,
            newMfKwh = newMtrBody!!.newMfKwh,
            newMtrNumber = NewMtrNumber.toString(),
            newMtrcap = newMtrBody!!.newMtrcap,
            newMtrmake = newMtrBody!!.newMtrmake,
            newMtrphase = newMtrBody!!.newMtrphase,
            newmtrConnectionType = newMtrBody!!.newmtrConnectionType,
            newmtrType = newMtrBody!!.newmtrType,
            offid = body.offid,
            prevRdgDt = body.prevRdgDt,
            previousCMDExport = body.existingMeterDetails.previousCMDExport,
            previousCMDImport = body.existingMeterDetails.previousCMDImport,
            previousEPReading = body.existingMeterDetails.previousEPReading,
            previousKVAHImport = body.existingMeterDetails.previousKVAHImport,
            previousKWHImport = body.existingMeterDetails.previousKWHImport,
            previousMPReading = body.existingMeterDetails.previousMPReading,
            previousReadingKWHExport = body.existingMeterDetails.previousReadingKWHExport,
            previousReadingKVAHExport = body.existingMeterDetails.previousReadingKVAHExport,
            previousNHReading = body.existingMeterDetails.previousNHReading,
            previousOPReading = body.existingMeterDetails.previousOPReading,
            previousReadingDate = body.existingMeterDetails.previousReadingDate,
            previousStatus = body.existingMeterDetails.previousStatus,
            shortname = body.shortname
        )

        // Clears the shared error so the observer below reacts only to an error from this submit.
        viewModel.getErrorMessage().value = null
        viewModel.forwardToLinemanSolarTodMc(forwardToLinemanSearchMap, jeToLinemanForReqModel)
            .observe(viewLifecycleOwner) { response ->

                ProgressDialog.hideLoading()
                // An HTTP success whose status equals "SUCCESS", ignoring case, opens the success
                // dialog. Every other reply shows statusmsg in a failed alert.
                if (response?.isSuccessful!!) {
                    if (response?.body()?.status.equals("SUCCESS", true)) {
                        showSuccessAlert(response?.body()?.statusmsg)
                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response?.body()?.statusmsg
                        )
                    }


                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), response?.body()?.statusmsg)
                }

            }


        // Hides loading on any error. Any non-empty message except the one listed opens
        // showAlertMessage, which leaves for the home page.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {

            ProgressDialog.hideLoading()

            if (!it.isNullOrEmpty() && !it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$")) {
                showAlertMessage(it)
            }


        }

    }



    /**
     * Non-cancelable dialog that shows msg. Its button only dismisses the dialog and clears the
     * shared error, so the user stays on this screen.
     */
    fun showSuccessAlert(msg: String?) {
        var dialog =
            LayoutInflater.from(getContext()).inflate(R.layout.success_layout, null)
        var messageBoxBuilder = AlertDialog.Builder(getContext()).setView(dialog)
        messageBoxBuilder.setCancelable(false)
        dialog.findViewById<TextView>(R.id.tv_success_info).text = msg

        var messageBoxInstance = messageBoxBuilder.show()
        dialog.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                viewModel.getErrorMessage().value = null
            }
    }


    /**
     * Looks up one stock meter. The previous result is cleared first, so OK stays blocked while
     * the lookup is pending or after it fails. On success it fills newMtrBody and the popup's
     * initial kWh and kVAh fields.
     */
    private fun getNewMeterDetail(meterNumber: String, view: View) {

        val newMeterDetailMap = HashMap<String, String>()
        // The request starts from the map returned by Constants.apiRequestParameter; mtrNumId is
        // sent empty and only the meter number identifies the meter.
        val searchNewMeterRequestModel = Constants.apiRequestParameter()
        searchNewMeterRequestModel["meterNumber"] = "${meterNumber}"
        searchNewMeterRequestModel["mtrNumId"] = ""
        searchNewMeterRequestModel["longitude"] = "${longitude}"
        searchNewMeterRequestModel["latitude"] = "${latitude}"
         // Recorded before the request, so NewMtrNumber changes even if the lookup then fails.
         NewMtrNumber = meterNumber.toString()
         newMtrBody = null
         newMeterInitialReadingkwh = ""
         newMeterInitialReadingkvah = ""

        viewModel.getTodMtrStockData(searchNewMeterRequestModel)
            .observe(viewLifecycleOwner, Observer { response ->
                try {
                    if (response.isSuccessful) {

                        // Success needs newMtrphase to be present, since the template gives "null"
                        // for a null value, and a status other than "Failed". This comparison is
                        // case-sensitive, unlike the one in the submit.
                        if (!"${response.body()?.newMtrphase}".equals("null") && !response.body()?.status.equals(
                                "Failed"
                            )
                        ) {

                            // newMtrBody and newMeterInitialReadingkwh are set together here; the
                            // OK check relies on that pairing.
                            newMtrBody = response.body()!!
                            newMeterInitialReadingkwh = "${newMtrBody?.newMeterRdg?.INKWH0}"
                            newMeterInitialReadingkvah = "${newMtrBody?.newMeterRdg?.INKVAH0}"
                            // Shows the stock meter's initial readings in the popup.
                            view.findViewById<TextInputEditText>(R.id.et_initialKWH_solarTod).setText(newMeterInitialReadingkwh)
                            view.findViewById<TextInputEditText>(R.id.et_initialKVAH_solarTod).setText(newMeterInitialReadingkvah)
                        } else {
                            // Only a "Failed" status shows a message. Any other rejection leaves
                            // the fields empty without a notice, so OK keeps refusing.
                            if (response.body()?.status.equals("Failed")) {
                                val msg = "${response.body()?.statusmsg}"
                                AlertDialogUtils.showAlert(msg, requireContext())
                            }

                        }
                    } else {
                        if (response.body()?.status.equals("Failed")) {
                            AlertDialogUtils.showAlert("${response.body()?.statusmsg}", requireContext())
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions while reading the reply are printed and shown as a toast; the
                    // lookup values stay cleared.
                    e.printStackTrace()
                    Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show()
                }


            })
        // Shows any non-empty shared error as a toast; this observer does not clear the message.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer {

            if (!it.isNullOrEmpty()) {
                Toast.makeText(getContext(), it, Toast.LENGTH_SHORT).show()
            }

        })


    }

    /**
     * Loads the stock meters for the employee's designation and office and binds their numbers to
     * the popup's stock meter dropdown. Picking one starts getNewMeterDetail for that meter.
     */
    private fun getAvailableTodStockMeterList(popupView: View) {

        val siteListMap = HashMap<String, String>()
        val availableStockMeterMap = Constants.apiRequestParameter()
        // An empty meterNumber requests the whole available list, not a single meter.
        availableStockMeterMap["meterNumber"] = ""
        availableStockMeterMap["empDesigId"] =
            "${AppPreferences.preferences.getString("empDesigId", null)}"
        availableStockMeterMap["empOfficeid"] =
            "${AppPreferences.preferences.getString("empOfficeid", null)}"
        availableStockMeterMap["longitude"] = "${longitude}"
        availableStockMeterMap["latitude"] = "${latitude}"

        viewModel.getAvailableTodMtrStockData(availableStockMeterMap)
            .observe(viewLifecycleOwner, Observer { response ->
                try {

                    if (response.isSuccessful) {

                        // Meter ids and numbers are built in parallel, but only the numbers go to
                        // the adapter.
                        val avalabeMeterId = ArrayList<String>()
                        val availableMeterList = ArrayList<String>()

                        avalabeMeterId.clear()
                        availableMeterList.clear()

                        val size: Int
                        size = response.body()!!.avalabeMeters.size
                        // With size 0 the range 0..-1 is empty, so the dropdown gets an empty
                        // list.
                        for (i in 0..size - 1) {
                            avalabeMeterId.add(response.body()!!.avalabeMeters[i].mtrnumid.toString())
                            availableMeterList.add(response.body()!!.avalabeMeters[i].mtrnum.toString())
                        }

                        val adapter_list: ArrayAdapter<String> =
                            ArrayAdapter<String>(
                                requireContext(),
                                R.layout.support_simple_spinner_dropdown_item,
                                availableMeterList
                            )

                        popupView.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_lineman).setAdapter(
                            adapter_list
                        )
                        popupView.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_lineman).onItemClickListener =
                            AdapterView.OnItemClickListener { parent, view, position, id ->
                                newMeterNumber = adapter_list.getItem(position).toString()
                                getNewMeterDetail(
                                    popupView.findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter_lineman).text.toString(),
                                    popupView
                                )

                            }

                    }
                } catch (e: Exception) {

                    // A failure while building the list is printed and shown as a toast, and the
                    // dropdown keeps whatever adapter it had.
                    e.printStackTrace()
                    Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show()
                }


            })
        // Shows any non-empty shared error as a toast, without clearing it.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer {

            if (!it.isNullOrEmpty()) {
                Toast.makeText(getContext(), it, Toast.LENGTH_SHORT).show()
            }

        })

    }


}
