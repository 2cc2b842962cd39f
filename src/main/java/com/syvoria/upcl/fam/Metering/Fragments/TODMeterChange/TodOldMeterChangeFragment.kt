/*
 * Looks up a consumer's existing time-of-day meter by account number and effective date, shows its
 * details, and then offers two paths onward. "Continue" passes a shared Bundle, filled from the
 * lookup, to a new TodNewMeterChangeFragment. "Forward" opens a popup that loads stock meters and
 * linemen, fetches the chosen stock meter into newMtrBody, and submits a request combining it with
 * oldmeterBody. Latitude and longitude from a location LiveData go into the lookup, stock-meter
 * and stock-detail requests. Every call shares the view model's errorMessage LiveData: each call
 * first resets it to null and then adds its own observer, so observers from earlier calls also see
 * later messages.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.AssignModel.TodLinemanAssignSubmitRequestModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterStockDataModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodOldMeterDataModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Communicator
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.SelectDate
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import soup.neumorphism.NeumorphButton

class TodOldMeterChangeFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned by casting the host activity, which throws ClassCastException if the activity does
     * not implement Communicator.
     */
    private lateinit var comm: Communicator
    lateinit var textField_acNo: TextInputLayout
    /**
     * The host activity, cast to TodMeterChangeEntryActivity; the permission check, permission
     * request and keyboard hiding use it.
     */
    lateinit var context2: Context
    lateinit var headertext: TextView
    lateinit var viewModel: MeteringVM
    lateinit var et_effective_Date: TextInputEditText
    lateinit var btnNext: Button
    lateinit var btnForward: Button
    /**
     * Both stay 0.0 until the first location update arrives, and a request map copies whatever
     * value is current when it is built.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set before observing so that onResume does not start a second location observation after
     * onCreateView already started one.
     */
    private var locationStarted = false
    lateinit var accountNumber: TextInputEditText
    /**
     * Set only by a successful consumer lookup. forwardToLinemanSubmit reads it without a check,
     * so a lateinit access before any successful lookup throws.
     */
    lateinit var oldmeterBody: TodOldMeterDataModel
    /**
     * Set together with newMtrBody on a successful stock-meter lookup. The OK check in the forward
     * popup treats a non-empty value as proof that stock details were fetched.
     */
    var newMeterInitialReadingkwh: String = ""
    var newMeterInitialReadingkvah: String = ""
    var newMeterInitialReadingCmd: String = ""
    lateinit var newMeterNumber: String
    /**
     * Null until a stock-meter lookup succeeds. The submit dereferences it with !!, and the
     * OK-button gate on newMeterInitialReadingkwh is what keeps it non-null by then.
     */
    var newMtrBody: TodMeterStockDataModel? = null
    /**
     * Holds the first entry of the last lookup's forwardToLst. A null or empty list leaves the
     * value from an earlier lookup in place.
     */
    var forwardId: String = ""
    /**
     * Stays "0" unless an item is clicked in the lineman list. Typed text alone does not pass
     * the OK-button check.
     */
    var linemanId: String = "0"
    /**
     * Display text of the lineman item last clicked. OK compares the field text with it, so
     * editing the text after picking fails the check. Values survive into a later popup, where
     * typing the same name also passes.
     */
    private var linemanName: String = ""
    /**
     * OK compares the stock-meter field text with this. If a later stock lookup fails, the old
     * number stays and no longer matches the newly selected text.
     */
    var NewMtrNo: String = ""
    /**
     * One instance is reused across lookups and passed as is to each new-meter fragment. Later
     * lookups overwrite keys they write, but keys they skip, such as CC_CMD, keep older values.
     */
    val  bundle  = Bundle()
    /**
     * A single instance, so registering it again with the same lifecycle owner is ignored by
     * LiveData and each message toasts once.
     */
    private val errorToastObserver = Observer<String?> {
        if (it != null && it.isNotEmpty()) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout and binds the views first, because every later step here uses the
        // lateinit view fields.
        val view: View =
            inflater.inflate(R.layout.fragment_tod_old_meter_details, container, false)
        initView(view)
        // If any of the four master-data keys is missing from preferences, the user gets a
        // non-cancelable alert whose OK opens HomePageActivity and finishes the host. The rest of
        // the setup still runs behind the alert.
        if(!AppPreferences.preferences.contains("MtrManufacturer")||!AppPreferences.preferences.contains("MtrType")||!AppPreferences.preferences.contains("MtrCapacity")||!AppPreferences.preferences.contains("MtrVoltage")){
            showAlertMessage("Please go to dashboard and Sync master data..!!")
        }
        comm = requireActivity() as Communicator
        context2 = activity as TodMeterChangeEntryActivity

        btnNext.setOnClickListener(this)
        btnForward.setOnClickListener(this)

        headertext.text = "TOD Meter Change Entry"

        // Location updates start here when the permission is already granted, or in onResume once
        // it is granted. Until a fix arrives, every request sends latitude and longitude as "0.0".
        if (MyPermission.permissionCheck(context2)) {
            startLocationUpdate()
        } else MyPermission.permissionRequest(context2)

        // The view model is scoped to this fragment and built through the factory around a
        // repository on the shared API instance.
        val service = MyApi.getInstance()
        val mainRepository = MetringRepo(service)

        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository))[MeteringVM::class.java]

        // The search runs only when ValidationUtil.nullCheck returns false for both the account
        // number and the effective date, and when the device is online.
        textField_acNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_accountNumber)
                    , "Can't be empty")
                && !ValidationUtil.nullCheck(et_effective_Date, "Can't be empty")) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(
                        textField_acNo,
                        context2
                    )
                    // Locks the input while the request runs by showing the loader, disabling the
                    // field, hiding the search icon and hiding the details card. The response
                    // observer or the error observer undoes all of this.
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader)
                        .setVisibility(
                            VISIBLE
                        )
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                        .setEnabled(
                            false
                        )
                    textField_acNo.setEndIconVisible(
                        false
                    )
                    requireView().findViewById<CardView>(R.id.detail_CV).visibility = GONE
                    // Cleared before the lookup registers its observer; otherwise LiveData would
                    // hand a stale message to the new observer at once.
                    viewModel.errorMessage.value = null

                   getConsumerDetail(view)
                } else NoInternetAlert.showFailedAlert(requireContext())
            }
        }
        // The keyboard's search action repeats the end-icon path step for step, so changes to one
        // path belong in the other too.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (!ValidationUtil.nullCheck(
                                requireView().findViewById(R.id.et_accountNumber)
                                , "Can't be empty")
                            && !ValidationUtil.nullCheck(et_effective_Date, "Can't be empty")) {
                            if (isOnline(requireContext())) {
                                HideKeyboard.hideKeyboard(
                                    textField_acNo,
                                    context2
                                )
                                requireView().findViewById<LottieAnimationView>(R.id.searchloader)
                                    .setVisibility(VISIBLE)
                                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber)
                                    .setEnabled(false)
                                textField_acNo.setEndIconVisible(false)
                                requireView().findViewById<CardView>(R.id.detail_CV).setVisibility(GONE)
                                viewModel.errorMessage.value = null
                                getConsumerDetail(view)
                            } else {
                                NoInternetAlert.showFailedAlert(requireContext())
                            }
                        }
                    }
                    // Returning false leaves the editor's default action handling in place.
                    return false
                }

            }
        )
        return view
    }

    @SuppressLint("SetTextI18n", "CommitPrefEdits")
    private fun getConsumerDetail(view: View) {
        btnNext.setEnabled(false)
        btnForward.setEnabled(false)
        val userSearchMap: HashMap<String, String> = HashMap()
        val userSearchpParaMap = Constants.userSearchApiParameter()
        userSearchpParaMap["effectiveDate"] = et_effective_Date.text.toString()
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["empId"] = AppPreferences.preferences.getString("empId", null).toString()
        userSearchpParaMap["officeId"] =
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
        userSearchpParaMap["consumerNo"] = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).getText().toString()

        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        sdf.format(Date())

        // Each search registers another observer on the LiveData returned for this request, and
        // that observer fills oldmeterBody, the details card and the bundle.
        viewModel.getTodOldConsumerDetail(userSearchpParaMap).observe(viewLifecycleOwner,
            Observer { response ->
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).setVisibility(GONE)
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                textField_acNo.setEndIconVisible(true)
                try {
                    // Needs HTTP success and a status other than "Failed". A missing body passes
                    // this test, and body!! then throws into the catch, which shows the exception
                    // in a Snackbar.
                    if (response.isSuccessful && !(response.body()?.status.equals("Failed"))) {
                        val body = response.body()
                        // Stored before the UI and bundle are filled, so a later exception in this
                        // block leaves oldmeterBody set while the bundle is only partly written.
                        oldmeterBody = body!!
                        requireView().findViewById<CardView>(R.id.detail_CV).setVisibility(VISIBLE)
                        requireView().findViewById<NeumorphButton>(R.id.button_next).setEnabled(true)
                        btnForward.setEnabled(true)
                        requireView().findViewById<NeumorphButton>(R.id.button_next).setAlpha(1f)
                        btnForward.setAlpha(1f)
                        requireView().findViewById<NeumorphButton>(R.id.button_next).setText("Continue to Meter Change")
                        btnForward.setText("Allocation To Lineman")
                        requireView().findViewById<TextView>(R.id.tv_consumerName).setText(body.consumerName)
                        requireView().findViewById<TextView>(R.id.tv_category).setText(body.category)
                        requireView().findViewById<TextView>(R.id.tv_loadUnit).setText(body.contractedLoad.toString())
                        requireView().findViewById<TextView>(R.id.tv_phase).setText(body.phase)

                        requireView().findViewById<TextView>(R.id.tv_meterNumber).setText(body.existingMeterDetails.meterNumber)
                        requireView().findViewById<TextView>(R.id.tv_meterType).setText(body.existingMeterDetails.meterType)
                        requireView().findViewById<TextView>(R.id.tv_connectionType).setText(
                            body.existingMeterDetails.connectionType
                        )
                        requireView().findViewById<TextView>(R.id.tv_meterMake).setText(body.existingMeterDetails.meterMake)
                        requireView().findViewById<TextView>(R.id.tv_currentCapacity).setText(
                            body.existingMeterDetails.currentCapacity
                        )

                        requireView().findViewById<TextView>(R.id.tv_mf).setText(body.existingMeterDetails.MF)
                        requireView().findViewById<TextView>(R.id.tv_meterPhase).setText(body.existingMeterDetails.meterPhase)

                        // The loop assigns element 0 on every pass, so a list [7, 9] leaves
                        // forwardId as "7". A null or empty list skips the loop.
                        val forwardList = body.forwardToLst
                        var forwardCode = body.forwardToLst
                        if (forwardCode != null) {
                            for (i in forwardCode.indices) {
                                forwardId = forwardCode[0].toString()
                            }
                        }

                        bundle.putSerializable("forwardList", forwardList as java.io.Serializable?)
                        // MF must parse as a number; "1" becomes 1.0. A non-numeric value throws
                        // into the catch, and every bundle key after this point stays unwritten
                        // for this lookup.
                        bundle.putDouble("mf",body.existingMeterDetails.MF.toDouble())
                        bundle.putString("consumerName",body.consumerName.toString())
                        bundle.putString("consumptionUnit",body.consumptionUnit.toString())

                        bundle.putString("consumerNo",body.consumerNo.toString())
                        bundle.putString("accountNumber",body.accountNo.toString())
                        bundle.putString("serviceNumber",body.consumerNo.toString())

                        // These !! dereferences throw into the catch when the nested reading
                        // object is absent, which stops the rest of the bundle from being filled.
                        bundle.putString("OC_NH_Kwh", body.oldClosingReadings!!.kwhnh)
                        bundle.putString("OC_EP_Kwh", body.oldClosingReadings!!.kwhep)
                        bundle.putString("OC_OP_KWH", body.oldClosingReadings!!.kwhop)
                        bundle.putString("OC_MP_KWH", body.oldClosingReadings!!.kwhmp)

                        bundle.putString("OC_NH_KVAH", body.oldClosingReadings!!.kvahnh)
                        bundle.putString("OC_EP_KVAH", body.oldClosingReadings!!.kvahep)
                        bundle.putString("OC_OP_KVAH", body.oldClosingReadings!!.kvahop)
                        bundle.putString("OC_MP_KVAH", body.oldClosingReadings!!.kvahmp)

                        bundle.putString("CC_KWH", body.exstingMeterReadingDetails!!.kwh)
                        bundle.putString("CC_KVAH", body.exstingMeterReadingDetails!!.kvah)

                        bundle.putString("PreviousReadingDate",body.exstingMeterReadingDetails!!.previousReadingDate)

                        bundle.putString("oldMeterNumber",body.existingMeterDetails!!.meterNumber)
                        bundle.putString("slot_NH", body.slotWiseAverageUnits!!.averageUnit0)
                        bundle.putString("slot_EP", body.slotWiseAverageUnits!!.averageUnit1)
                        bundle.putString("slot_OP",body.slotWiseAverageUnits!!.averageUnit2)
                        bundle.putString("slot_MP", body.slotWiseAverageUnits!!.averageUnit3)

                        bundle.putString("cum_Avg_NH",body.cumulativeAverageUnits!!.cumultiveAvg0)
                        bundle.putString("cum_Avg_EP", body.cumulativeAverageUnits!!.cumultiveAvg1)
                        bundle.putString("cum_Avg_OP", body.cumulativeAverageUnits!!.cumultiveAvg2)
                        bundle.putString("cum_Avg_MP", body.cumulativeAverageUnits!!.cumultiveAvg3)

                        bundle.putDouble("totalAssessed10",body.totalAssessed1!!.totalAssessed10.toDouble())
                        bundle.putDouble("totalAssessed11",body.totalAssessed1!!.totalAssessed11.toDouble())
                        bundle.putDouble("totalAssessed12",body.totalAssessed1!!.totalAssessed12.toDouble())
                        bundle.putDouble("totalAssessed13",body.totalAssessed1!!.totalAssessed13.toDouble())

                        // The CMD reading comes from whichever of kW / kVA is present
                        var cmdCheck:String=""
                        // Both checks run in turn. An empty kVA gives "kw" with the kW value. An
                        // empty kW gives "kwh" with the kVA value, and that case also wins when
                        // both are empty. When both are present, cmdCheck stays "" and CC_CMD
                        // keeps any earlier value.
                        if (body.exstingMeterReadingDetails!!.cMDKVA.isNullOrEmpty()) {
                            cmdCheck="kw"
                            bundle.putString("CC_CMD", body.exstingMeterReadingDetails!!.cMDKW)
                        }
                        if(body.exstingMeterReadingDetails!!.cMDKW.isNullOrEmpty()){
                            cmdCheck="kwh"
                            bundle.putString("CC_CMD", body.exstingMeterReadingDetails!!.cMDKVA)
                        }

                        bundle.putString("cmdCheck", cmdCheck)

                    } else {
                        // Only a "Failed" status raises an alert here; the !! is reached only when
                        // the body exists. An unsuccessful HTTP response without that status shows
                        // nothing in this branch.
                        if (response.body()?.status.equals("Failed")) {
                            AlertDialogUtils.showAlert(
                                response.body()!!.statusmsg.toString(),
                                requireContext()
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The Snackbar is anchored to the account field and shows the raw exception
                    // text.
                    Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
                }
            })
        // On a non-empty message, this restores the locked input and alerts. Resetting to null
        // then reaches every other errorMessage observer, and each of them ignores null.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).setVisibility(GONE)
                textField_acNo.setEndIconVisible(true)
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        })

    }

    /**
     * Observation is tied to viewLifecycleOwner, so it may be started only after onCreateView.
     * Each emitted fix overwrites latitude and longitude, and only request maps built afterwards
     * use the new values.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // The view lifecycle is the owner, so updates continue only while this fragment's view
        // exists.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude

        }
    }

    /**
     * Covers the case where the permission was requested in onCreateView and granted later; the
     * flag stops a second observation.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the shared date picker, which writes the picked date into the effective-date
            // field.
            R.id.et_effective_Date -> SelectDate.getDate(requireFragmentManager(), et_effective_Date)

            // Only the account number is checked here. The bundle carries whatever the last
            // successful lookup wrote, plus the effective date current at click time.
            R.id.button_next ->
             if(!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber)
             ,"Can't be empty")){
                 bundle.putString("effectiveDate", et_effective_Date.getText().toString())

                 val toFragment = TodNewMeterChangeFragment()
                 toFragment.setArguments(bundle)

                 // The new fragment is added over this one rather than replacing it, and the back
                 // stack entry returns the user to this screen.
                 requireActivity().supportFragmentManager.beginTransaction()
                     .add(R.id.container, toFragment)
                     .addToBackStack(null).commit()
             }


            R.id.textField_acNo -> Toast.makeText(context, "search", Toast.LENGTH_SHORT).show()
            R.id.button_forward ->   forwardToLineman()

        }
    }

    /**
     * Must run before any use of the lateinit view fields; onCreateView calls it first. It also
     * routes taps on the date field to onClick.
     */
    fun initView(v: View) {
        btnNext = v.findViewById(R.id.button_next)
        btnForward = v.findViewById(R.id.button_forward)
        headertext = v.findViewById(R.id.header_text)
        textField_acNo = v.findViewById(R.id.textField_acNo)
        accountNumber = v.findViewById(R.id.et_accountNumber)
        et_effective_Date = v.findViewById(R.id.et_effective_Date)
        et_effective_Date.setOnClickListener(this)
    }

    /**
     * The alert cannot be dismissed without OK, and OK always leaves for HomePageActivity and
     * finishes the host activity.
     */
    fun showAlertMessage(message: String?) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setMessage(message)
            .setCancelable(false).setTitle("Alert")
            .setPositiveButton("OK") { dialog, id ->
                val intent = Intent(requireContext(), HomePageActivity::class.java)
                startActivity(intent)
                this.activity?.finish()
            }
            .show()
    }

    /**
     * Builds the forward popup. It requests the stock-meter list before showing the dialog and the
     * lineman list after; both fill their dropdowns in the popup view whenever their responses
     * arrive. OK validates the selections and then submits.
     */
    fun forwardToLineman() {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.mc_forward_popup_nontod, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        // Cancelable, so back or an outside tap closes the popup without submitting, while the
        // selection fields keep their values.
        messageBoxBuilder.setCancelable(true)


        getAvailableTodStockMeterList(messageBoxView)

        //show dialog
        val messageBoxInstance = messageBoxBuilder.show()

        getLineManList(messageBoxView)

        messageBoxView.findViewById<NeumorphButton>(R.id.ok_forward).setOnClickListener(View.OnClickListener {
            ProgressDialog.hideLoading()
            // OK requires three things: a lineman chosen from the list, the stock meter whose
            // details were fetched, and a fetched initial kWh reading. When a listed lineman is
            // chosen, any other gap is reported as "Please select stock Meter", including a stock
            // meter whose details never loaded.
            if (messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                .getText() == null || messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .getText().length == 0 || messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman)
                    .getText().length == 0 || newMeterInitialReadingkwh.isEmpty() ||
                messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).getText().toString() != linemanName ||
                messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman).getText().toString() != NewMtrNo
            ) {
                // Chooses the message. Example: typed text "A B" that was never picked from the
                // list does not equal linemanName, so the lineman message shows even if the meter
                // is also missing.
                if (messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                        .getText() != null &&
                    messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).getText().length != 0 &&
                    messageBoxView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).getText().toString() == linemanName
                ) {
                    Toast.makeText(requireContext(), "Please select stock Meter", Toast.LENGTH_LONG)
                        .show()
                } else Toast.makeText(requireContext(), "Please select the lineman", Toast.LENGTH_LONG)
                    .show()
            } else {
                // The dialog is dismissed first, but forwardToLinemanSubmit still reads the
                // lineman and remarks fields from the same inflated view.
                messageBoxInstance.dismiss()
                forwardToLinemanSubmit(messageBoxView)
            }
        })
    }

    /**
     * Requests the lineman list and, on success, builds two parallel lists, one of ids and one of
     * names made of first and last name. An unsuccessful response leaves the dropdown empty. A
     * null response or null body fails checkNotNull, and nothing here catches that.
     */
    fun getLineManList(view: View) {
        val listIDs = ArrayList<Int>()
        val listnames = ArrayList<String>()
        val reqestModel = HashMap<String, String>()
        reqestModel["appReleaseId"] = Constants.releaseId
        reqestModel["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        reqestModel["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        viewModel.errorMessage.value = null
        viewModel.getLineManList(reqestModel).observe(viewLifecycleOwner) { response ->
            checkNotNull(response)
            if (response.isSuccessful) {
                val body = response.body()
                for (i in checkNotNull(body).indices) {
                    listIDs.add(body.get(i).id)
                    val firstName = body.get(i).firstName
                    listnames.add(firstName + " " + body.get(i).lastName)
                }
                val adapterLineman: ArrayAdapter<String> = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    listnames
                )

                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).setAdapter(adapterLineman)
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setOnItemClickListener { adapterView, view, i, l ->
                        linemanId = listIDs[listnames.indexOf(adapterLineman.getItem(i))].toString()
                        linemanName = adapterLineman.getItem(i).toString()
                    }
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                if (it == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$") {
                } else {
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun forwardToLinemanSubmit(view: View) {
        ProgressDialog.displayLoading(requireContext(), true)
        val postParaMap: HashMap<String, String> = HashMap()
        postParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        postParaMap["appReleaseId"] = Constants.releaseId
        postParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        postParaMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()

        // Both CMD values are normalized so that null and empty become "" before they enter the
        // request.
        val cmdKva = if (oldmeterBody.exstingMeterReadingDetails.cMDKVA.isNullOrEmpty()) ""
        else oldmeterBody.exstingMeterReadingDetails.cMDKVA

        val cmdKw = if (oldmeterBody.exstingMeterReadingDetails.cMDKW.isNullOrEmpty()) ""
        else oldmeterBody.exstingMeterReadingDetails.cMDKW

        // The constructor arguments are positional, so their order must follow the constructor's
        // parameter order exactly. Missing old-meter fields fall back to "". The lineman's name is
        // taken from the field text, and the id from linemanId.
        val jeToLinemanForReqModel = TodLinemanAssignSubmitRequestModel(
            view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.toString(),
            NewMtrNo,
            oldmeterBody.accountNo,
            oldmeterBody.slotWiseAverageUnits?.averageUnit0 ?: "",
            oldmeterBody.slotWiseAverageUnits?.averageUnit1 ?: "",
            oldmeterBody.slotWiseAverageUnits?.averageUnit2 ?: "",
            oldmeterBody.slotWiseAverageUnits?.averageUnit3 ?: "",
            oldmeterBody.category ?: "",
            cmdKva ?: "",
            cmdKw ?: "",
            oldmeterBody.existingMeterDetails?.connectionType ?: "",
            oldmeterBody.consumerName,
            oldmeterBody.consumerNo,
            forwardId,
            oldmeterBody.consumptionUnit ?: "",
            oldmeterBody.contractedLoad.toInt(),
            newMtrBody!!.cumkva0 ?: "",
            newMtrBody!!.cumkvah0 ?: "",
            newMtrBody!!.cumkwh0 ?: "",
            oldmeterBody.cumulativeAverageUnits?.cumultiveAvg0  ?: "",
            oldmeterBody.cumulativeAverageUnits?.cumultiveAvg1 ?: "",
            oldmeterBody.cumulativeAverageUnits?.cumultiveAvg2 ?: "",
            oldmeterBody.cumulativeAverageUnits?.cumultiveAvg3 ?: "",
            oldmeterBody.existingMeterDetails?.currentCapacity ?: "",
            oldmeterBody.deisgName ?: "",
            oldmeterBody.exstingMeterReadingDetails?.finalReadingDate ?: "",
            newMtrBody!!.newMeterRdg.INKVAH0  ?: "",
            newMtrBody!!.newMeterRdg.INKVAH1  ?: "",
            newMtrBody!!.newMeterRdg.INKVAH2  ?: "",
            newMtrBody!!.newMeterRdg.INKVAH3  ?: "",
            newMtrBody!!.newMeterRdg.INKWH0 ?: "",
            newMtrBody!!.newMeterRdg.INKWH1 ?: "",
            newMtrBody!!.newMeterRdg.INKWH2 ?: "",
            newMtrBody!!.newMeterRdg.INKWH3 ?: "",
            view.findViewById<TextInputEditText>(R.id.et_remarks).text.toString(),
            "F",
            AppPreferences.preferences.getString("empUserId", null).toString(),
            oldmeterBody.exstingMeterReadingDetails?.kvah ?: "",
            oldmeterBody.oldClosingReadings?.kvahep ?: "",
            oldmeterBody.oldClosingReadings?.kvahmp ?: "",
            oldmeterBody.oldClosingReadings?.kvahnh ?: "",
            oldmeterBody.oldClosingReadings?.kvahop ?: "",
            oldmeterBody.exstingMeterReadingDetails?.kwh ?: "",
            oldmeterBody.oldClosingReadings?.kwhep ?: "",
            oldmeterBody.oldClosingReadings?.kwhmp ?: "",
            oldmeterBody.oldClosingReadings?.kwhnh ?: "",
            oldmeterBody.oldClosingReadings?.kwhop ?: "",
            "I",
            linemanId,
            oldmeterBody.existingMeterDetails?.meterMake ?: "",
            oldmeterBody.existingMeterDetails?.meterNumber ?: "",
            oldmeterBody.existingMeterDetails?.meterPhase ?: "",
            oldmeterBody.existingMeterDetails?.meterType ?: "",
            oldmeterBody.existingMeterDetails?.MF ?: "",
            newMtrBody!!.mtrid ?: "",
            newMtrBody!!.newMfKwh ?: "",
            newMtrBody!!.newMtrcap ?: "",
            newMtrBody!!.newMtrmake,
            newMtrBody!!.newMtrphase,
            newMtrBody!!.newmtrConnectionType ?: "",
            newMtrBody!!.newmtrType ?: "",
            oldmeterBody.phase,
            oldmeterBody.exstingMeterReadingDetails?.previousReadingDate ?: "",
            oldmeterBody.exstingMeterReadingDetails?.previousStatus ?: "",
            oldmeterBody.totalAssessed1?.totalAssessed10  ?: "",
            oldmeterBody.totalAssessed1?.totalAssessed11 ?: "",
            oldmeterBody.totalAssessed1?.totalAssessed12  ?: "",
            oldmeterBody.totalAssessed1?.totalAssessed13  ?: "",
        )

        viewModel.errorMessage.value = null
        viewModel.forwardToLinemanMcTod(postParaMap, jeToLinemanForReqModel)
            .observe(viewLifecycleOwner) { response ->
                ProgressDialog.hideLoading()
                // Success needs HTTP success and a status equal to "SUCCESS" in any letter case.
                // Every other outcome shows the failure alert with statusmsg, which may be null.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body?.status.equals("SUCCESS",true)) {
                        val msg = response.body()?.statusmsg
                        showSuccessAlert(msg)
                    } else AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response.body()?.statusmsg
                    )
                } else AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    response.body()?.statusmsg
                )
            }
        // This observer hides the loader only for non-empty messages, not for the null set just
        // before the request. Those, apart from the one filtered below, reach showAlertMessage, which
        // sends the user home.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                ProgressDialog.hideLoading()
                if (it == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$") {
                } else showAlertMessage(it)
            }
        }
    }

    /**
     * The dialog is non-cancelable. Its button dismisses it, opens HomePageActivity, finishes the
     * host and clears errorMessage.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener { v: View? ->
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
            viewModel.errorMessage.value = null
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getNewMeterDetail(meterNumber: String, popupView: View) {
        val userSearchMap: HashMap<String, String> = HashMap()
        val newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = meterNumber.toString()
        newMtrSearchMap["mtrNumId"] = ""
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        // NewMtrNo is set only when the lookup succeeds, together with newMtrBody.

        viewModel.getTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful &&
                    it.body()?.newMtrphase.toString() != "null" && !(it.body()?.status.equals("Failed"))) {
                    newMtrBody = checkNotNull(it.body())
                    NewMtrNo = meterNumber
                    // toString on a missing INKWH0 yields "null", which is non-empty and so still
                    // passes the OK gate.
                    newMeterInitialReadingkwh = it.body()?.newMeterRdg?.INKWH0.toString()
                    newMeterInitialReadingkvah = it.body()?.newMeterRdg?.INKVAH0.toString()

                    popupView.findViewById<TextInputEditText>(R.id.et_initialKWH)
                        .setText(newMeterInitialReadingkwh)
                    popupView.findViewById<TextInputEditText>(R.id.et_initialKVAH)
                        .setText(newMeterInitialReadingkvah)

                } else if (it.body()?.status.equals("Failed")) {
                    AlertDialogUtils.showAlert(
                        it.body()?.statusmsg.toString(),
                        requireContext()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, errorToastObserver)
    }

    /**
     * Requests the available stock meters for the employee's designation and office, with an empty
     * meter number, and fills the popup's stock dropdown with the meter numbers.
     */
    private fun getAvailableTodStockMeterList(popupView: View) {
        val postParaMap: HashMap<String, String> = HashMap()
        val newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = ""
        newMtrSearchMap["empDesigId"] =
            AppPreferences.preferences.getString("empDesigId", null).toString()
        newMtrSearchMap["empOfficeid"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()

        viewModel.getAvailableTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful) {
                    var listIDs = ArrayList<String>()
                    var listnames = ArrayList<String>()
                    listIDs.clear()
                    listnames.clear()

                    // The cast fails on a null body, and the catch below turns that into a Toast.
                    val body = it.body() as AvailableStockMeterModel
                    for (i in 0 until body.avalabeMeters.size) {
                        listIDs.add(body.avalabeMeters[i].mtrnumid.toString())
                        listnames.add(body.avalabeMeters[i].mtrnum.toString())
                    }
                    val adapterList: ArrayAdapter<String> = ArrayAdapter<String>(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item, listnames
                    )
                    //------------tod stock meter list--------------------------
                    popupView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman)
                        .setAdapter(
                            adapterList
                        )
                    // Each pick starts a new detail lookup using the field text, which after a
                    // pick equals the chosen item, so picking again re-fetches and overwrites
                    // newMtrBody on success.
                    popupView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman)
                        .setOnItemClickListener { adapterView, view, i, l ->
                            newMeterNumber = adapterList.getItem(i).toString()
                            getNewMeterDetail(
                                popupView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman).text.toString(),
                                popupView
                            )
                        }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, errorToastObserver)
    }
}
