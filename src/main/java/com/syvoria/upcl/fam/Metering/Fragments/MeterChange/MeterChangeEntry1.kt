/*
 * Lets a user look up one consumer, check that the meter can be changed, and then either open the
 * next meter change entry screen or forward the case to a lineman. onCreateView wires the views,
 * checks for cached master data, starts location tracking and builds the view model. A search goes
 * through validation, then getConsumerDetail, which fills the detail card, the shared bundle and
 * body. The Next button adds today's date to that bundle and opens MeterChangeEntry2. The Forward
 * button opens a popup whose lineman list comes from getLineManList, and forwardToLinemanSubmit
 * sends a request built from body. Both actions rely on a successful search having come first.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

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
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.Lineman_Mc_RequestModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel.ConsumerDetailModel
import com.syvoria.upcl.fam.Metering.Model.MtrStockDataModel.MtrStockDataModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.SelectDate
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import soup.neumorphism.NeumorphButton

/**
 * Acts as the click listener for the Next button, the Forward button and the effective date field.
 * Its fields hold results and picks that several asynchronous callbacks share.
 */
class MeterChangeEntry1 : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    lateinit var btnNext: Button
    lateinit var headertext: TextView
    lateinit var textField_acNo: TextInputLayout
    lateinit var accountNumber: TextInputEditText
    lateinit var et_effective_Date: TextInputEditText
    lateinit var btnForward: Button
    /**
     * Set only by getNewMeterDetail, and only when the stock lookup reports status "success".
     */
    var newMtrBody: MtrStockDataModel? = null
    /**
     * Assigned only after a successful consumer search. forwardToLinemanSubmit reads it, and
     * reading it before the first successful search throws UninitializedPropertyAccessException.
     */
    lateinit var body: ConsumerDetailModel
    /**
     * This field and the new meter fields below it start empty. The stock meter picker and
     * getNewMeterDetail fill them from server data.
     */
    var mtrManuf = ""
    var newMeterNumber = ""
    var mtrCapacity = ""
    var mtrTypeName = ""
    var classOfAccuracy = ""
    var newMeterInitialReadingkwh = ""
    var newMeterInitialReadingkvah = ""
    var newMeterInitialReadingCmd = ""
    /**
     * Stays "0" until a lineman is picked from the dropdown. forwardToLinemanSubmit sends it as
     * the vendor id.
     */
    var linemanId = "0"
    /**
     * Holds the display name of the last lineman picked. forwardToLineman compares it with the
     * field text before it allows a submit.
     */
    private var linemanName = ""
    var stockMeterId = "0"
    /**
     * Both coordinates stay 0.0 until the first location update arrives. Searches and stock
     * requests made before then send 0.0.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set once location updates start, so onResume does not register a second observer.
     */
    private var locationStarted = false
    lateinit var mFactor: String
    lateinit var mDigit: String
    lateinit var mtrPhase: String
    lateinit var mtrType: String
    lateinit var mVoltage: String
    lateinit var bodySealno1: String
    /**
     * One Bundle serves the whole lifetime of the fragment. Each successful search adds consumer
     * values to it, and Next adds effectiveDate. The same instance becomes the arguments of every
     * fragment opened from here, so keys from an earlier search remain unless a later one
     * overwrites them.
     */
    val bundle = Bundle()
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Holds the host activity cast to HomePageActivity. The cast throws ClassCastException if a
     * different activity hosts the fragment.
     */
    lateinit var context2: Context

    /**
     * Inflates the layout, binds the views, and checks for master data. It then starts or requests
     * location access, creates the view model, and attaches the same search sequence to the end
     * icon and to the keyboard search action.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_meter_change_entry1, container, false)
        // Must run before any listener is attached, because btnForward, btnNext, textField_acNo
        // and headertext are lateinit and are assigned in initView.
        initView(view)
        btnForward.setOnClickListener(this)

        // The empty branch means nothing happens when all four keys are present. If any one key is
        // missing, for example MtrVoltage, the alert appears, and its OK button leaves this screen
        // for HomePageActivity.
        if (AppPreferences.preferences.contains("MtrManufacturer") && AppPreferences.preferences.contains("MtrType") &&
            AppPreferences.preferences.contains("MtrCapacity") && AppPreferences.preferences.contains("MtrVoltage")){
        }else{
            showAlertMessage("Please go to dashboard and Sync master data..!!")
        }

        context2 = activity as HomePageActivity
        btnNext.setOnClickListener(this)
        headertext.text = "Non TOD Meter Change Entry"

        // With permission already granted, tracking starts at once. Otherwise a permission request
        // is made, and onResume starts tracking later once permission is granted.
        if (MyPermission.permissionCheck(context2))
            startLocationUpdate()
        else
            MyPermission.permissionRequest(context2) // Means not having permission

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        // The factory supplies the repository to MeteringVM. The search handlers below depend on
        // this assignment, and clicks cannot reach them before onCreateView returns.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // The search goes ahead only when ValidationUtil.nullCheck returns false for the account
        // field. The UI is then locked: the loader shows, the field and end icon are disabled, and
        // the old detail card is hidden. It is unlocked by a validation failure, by the result
        // observer, or by the error observer.
        textField_acNo.setEndIconOnClickListener {
            if(!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber),"Can't be empty")){
                if (requireContext().isOnline()) {
                    HideKeyboard.hideKeyboard(textField_acNo,context2)
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                    textField_acNo.isEndIconVisible = false
                    requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                    // errorMessage is LiveData, so a new observer receives its current value at
                    // once. Clearing it stops an error from a previous request from showing again
                    // for this search.
                    viewModel.errorMessage.value = null
                    validation(view)

                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }

        // Repeats the end icon sequence for the keyboard search action. Returning false leaves the
        // event unconsumed, so default editor handling still runs.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener(TextView.OnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if(!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber),"Can't be empty")){
                    if (requireContext().isOnline()) {
                        HideKeyboard.hideKeyboard(textField_acNo,context2)
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                        textField_acNo.isEndIconVisible = false
                        requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.GONE
                        viewModel.errorMessage.value = null
                        validation(view)
                    } else {
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }
            false
        })
        return view
    }

    /**
     * Binds the views that other methods use. Only the date field gets its click listener here.
     * The buttons get theirs in onCreateView.
     */
    fun initView(view: View) {
        btnNext = view.findViewById(R.id.button_next)
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        et_effective_Date = view.findViewById(R.id.et_effective_Date)
        btnForward = view.findViewById(R.id.button_forward)
        et_effective_Date.setOnClickListener(this)

    }

    /**
     * Dispatches on the clicked view's id. Only views registered with this listener reach the
     * branches.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.button_next -> {
                // The effective date passed on is always the current day in dd-MMM-yyyy with an
                // English month abbreviation, not the text of the date field. It uses the same
                // pattern as the same-day check in getConsumerDetail.
                if(!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber),"Can't be empty")) {
                    val today = Date()
                    // The month abbreviation is always in English. The same pattern is used in
                    // getConsumerDetail for the same-day check.
                    val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
                    val disDate: String = dateformat.format(today)

                    bundle.putString("effectiveDate", disDate.toString())
                    // The next screen is added on top of this one, not swapped in. With the back
                    // stack entry, pressing back returns here with the search result still shown.
                    val fragment = MeterChangeEntry2()
                    val fragmentManager: FragmentManager = requireFragmentManager()
                    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                    fragment.arguments = bundle
                    fragmentTransaction.add(R.id.frag_container, fragment)
                    fragmentTransaction.addToBackStack(null).commit()
                }

            }
            R.id.et_effective_Date ->{
                // Hands the date field to SelectDate, which shows the picker through this
                // fragment's manager.
                SelectDate.getDate(requireFragmentManager(),et_effective_Date)
            }
            // Opens the lineman popup. Its submit path reads body, so a successful search must
            // come first.
            R.id.button_forward ->{
                forwardToLineman()
            }
            R.id.textField_acNo ->{
                Toast.makeText(context,"search",Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Sets the flag before observing, so a later onResume sees that tracking has started. Each
     * location update overwrites both coordinates, and later requests read them.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // The observer is tied to the fragment view's lifecycle, so it stops updating the
        // coordinates when the view is destroyed. Each call registers another observer.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { locationModel: LocationModel ->
            Log.i("latitude", locationModel.latitude.toString())
            Log.i("longitude", locationModel.longitude.toString())
            latitude = locationModel.latitude
            longitude = locationModel.longitude
        }
    }

    /**
     * Starts tracking when permission was granted after the request made in onCreateView, for
     * example once the system dialog has closed and the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Checks the input length against the option chosen by radio button label: "Account No" needs
     * exactly 11 characters and "Sc No" exactly 13. "Meter No" has no length check. For example,
     * "Sc No" with 12 characters shows the alert, unlocks the UI and returns without calling the
     * server.
     */
    private fun validation(view: View) {
        var selectedOption = requireView().findViewById<RadioGroup>(R.id.rg_select_ac_option).checkedRadioButtonId
        val radioButton = view.findViewById<View>(selectedOption) as RadioButton
        // The comparison uses the visible label text, so renaming a radio button in the layout
        // silently removes its check.
        if (radioButton.text == "Account No") {
            // This counts characters, not digits. Eleven characters with a letter among them still
            // pass.
            val len = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()?.length ?: 0
            if (len != 11) {

                AlertDialogUtils.showAlert("Account no. should be of 11 digit",requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
                return
            }
        }
        if (radioButton.text == "Sc No") {
            val len = requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()?.length ?: 0
            if (len != 13) {

                AlertDialogUtils.showAlert("Sc no. should be of 13 digit",requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
                return
            }
        }
        getConsumerDetail(view)
    }

    /**
     * Starts from the shared search parameters and blanks all four search keys. It then fills only
     * the key that matches the selected radio button. For example, "Meter No" with the entered
     * text sets mtrNo and leaves accountNumber, scNo and mobileNo empty.
     */
    private fun getConsumerDetail(view: View) {
        var map = mutableMapOf<String, String>()
        map = Constants.userSearchApiParameter()
        map.put("accountNumber", "")
        map.put("mtrNo", "")
        map.put("scNo", "")
        map.put("mobileNo", "")
        map.put("latitude", latitude.toString())
        map.put("longitude", longitude.toString())
        map.put("forNonTod","YES")
        // If empOfficeid is not stored, the string template sends the literal text "null" as
        // officeId.
        map.put("officeId", "${AppPreferences.preferences.getString("empOfficeid", null)}")
        val selectedOption = requireView().findViewById<RadioGroup>(R.id.rg_select_ac_option).checkedRadioButtonId
        val radioButton = view.findViewById<View>(selectedOption) as RadioButton
        if (radioButton.text == "Account No")
            map.put("accountNumber", "${requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text}")
        if (radioButton.text == "Meter No")
            map.put("mtrNo", "${requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text}")
        if (radioButton.text == "Sc No")
            map.put("scNo", "${requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text}")
        // Uses the same pattern and locale as the Next button, so the server's meterChangeDate can
        // be compared as text.
        val today = Date()
        val dateformat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val disDate: String = dateformat.format(today)
        // The actions stay off until this search succeeds, so they cannot act on an earlier consumer.
        btnNext.isEnabled = false
        btnForward.isEnabled = false
        // The observer first unlocks the search UI whatever the outcome. On success it either
        // rejects a same-day change, or it fills the card, enables both actions, stores body and
        // copies values into the bundle. Any exception inside is caught and shown in a Snackbar.
        viewModel.getConsumerDetail(map).observe(viewLifecycleOwner) {
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            textField_acNo.isEndIconVisible = true
            try {
                if (it.isSuccessful && it.body()!!.status == "success") {
                    // The comparison ignores case, so "05-MAR-..." matches "05-Mar-...". A null
                    // meterChangeDate never matches. On a match the method returns early, so the
                    // card stays hidden and both actions stay disabled.
                    if(it.body()?.meterChangeDate.equals(disDate,true)){
                        AlertDialogUtils.showAlert("Meter change date is ${it.body()?.meterChangeDate.toString()}. You can't change meter on same date.",requireContext())
                        return@observe
                    }

                    requireView().findViewById<CardView>(R.id.detail_CV).visibility = View.VISIBLE
                    // This looks up the same view as btnNext, cast to NeumorphButton. It restores
                    // full opacity and sets the label along with enabling it.
                    requireView().findViewById<NeumorphButton>(R.id.button_next).isEnabled = true
                    btnForward.isEnabled = true
                    requireView().findViewById<NeumorphButton>(R.id.button_next).alpha = 1f
                    btnForward.alpha = 1f
                    requireView().findViewById<NeumorphButton>(R.id.button_next).text = "Continue to Meter Change"
                    btnForward.text = "Allocation To Lineman"

                    // This is the only place body is assigned. From here on,
                    // forwardToLinemanSubmit can build its request from this consumer.
                    body = it.body()!!
                    requireView().findViewById<TextView>(R.id.tv_consumerName).text = it.body()!!.consumerName
                    requireView().findViewById<TextView>(R.id.tv_accountNumber).text = it.body()!!.accounno
                    requireView().findViewById<TextView>(R.id.tv_serviceNumber).text = it.body()!!.serviceNumber
                    requireView().findViewById<TextView>(R.id.tv_address).text = it.body()!!.address
                    requireView().findViewById<TextView>(R.id.tv_meterChangeDate).text = it.body()!!.meterChangeDate
                    requireView().findViewById<TextView>(R.id.tv_category).text = it.body()!!.categoryName
                    // Two values share one view, joined by a slash, for example load "5" and unit
                    // "KW" show as "5/KW". The same form is used for mf/phase and supply/load
                    // type.
                    requireView().findViewById<TextView>(R.id.tv_load_loadunit).text = it.body()!!.load + "/" + it.body()!!.loadUnit
                    requireView().findViewById<TextView>(R.id.tv_meterNumber).text = it.body()!!.meterNo
                    requireView().findViewById<TextView>(R.id.tv_division).text = it.body()!!.division
                    requireView().findViewById<TextView>(R.id.tv_subdivision).text = it.body()!!.subDivision
                    requireView().findViewById<TextView>(R.id.tv_mf_phase).text = it.body()!!.mf + "/" + it.body()!!.phase
                    requireView().findViewById<TextView>(R.id.tv_previousReadingKwh).text = it.body()!!.previousReadingkwh
                    requireView().findViewById<TextView>(R.id.tv_previousReadingKvah).text = it.body()!!.previousReadingkvah
                    requireView().findViewById<TextView>(R.id.tv_oldCMD).text = it.body()!!.previousCmdKw
                    requireView().findViewById<TextView>(R.id.tv_previousStatus).text = it.body()!!.previousMeterStatus
                    requireView().findViewById<TextView>(R.id.tv_consumerType).text = it.body()!!.consumerType
                    requireView().findViewById<TextView>(R.id.tv_supply_load_Type).text = it.body()!!.supplyType + "/" + it.body()!!.loadType
                    requireView().findViewById<TextView>(R.id.tv_prevRadingDate).text = it.body()!!.previousMeterReadingDate

                    // Values meant for the next screen. The string templates turn a missing value
                    // into the text "null" rather than leaving the key out.
                    bundle.putString("accNumber", "${it.body()?.accounno}")
                    bundle.putString("oldMStatus", "${it.body()?.previousMeterStatus}")
                    bundle.putString("oldKWH", "${it.body()?.previousReadingkwh}")
                    bundle.putString("oldKVAH", "${it.body()?.previousReadingkvah}")
                    bundle.putString("oldCMD", "${it.body()?.previousCmdKw}")
                    // Unlike the keys around it, oldmF comes from toString on a non-null asserted
                    // body.
                    bundle.putString("oldmF", it.body()!!.mf.toString())
                    bundle.putString("oldLoad", "${it.body()?.load}")
                    bundle.putString("previousMeterReadingDate", "${it.body()?.previousMeterReadingDate}")
                    bundle.putString("consumerName", "${it.body()?.consumerName}")
                    bundle.putString("meterNo", "${it.body()?.meterNo}")
                    bundle.putString("serviceNumber", "${it.body()?.serviceNumber}")
                    bundle.putString("previousMeterReadingDate", "${it.body()?.previousMeterReadingDate}")
                    bundle.putString("address", "${it.body()?.address}")
                    bundle.putString("mobileNumber", "${it.body()?.mobileNumber}")
                    // Any exception while reading phase is swallowed, so the rest of the success
                    // path still completes without the oldphase key.
                    try {
                        bundle.putString("oldphase", it.body()?.phase.toString())
                    } catch (e: Exception) {

                    }

                } else if (it.isSuccessful && it?.body()?.status?.equals("FAILED") == true) {
                    AlertDialogUtils.showAlert("${it?.body()?.statusmsg}",requireContext())
                } else {
                    AlertDialogUtils.showAlert("${it?.body()?.statusmsg}",requireContext())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }

        // Each search adds another observer to the shared errorMessage. Setting the value back to
        // null after the alert sends null to every observer, and all of them skip it through the
        // isNullOrEmpty check, so the alert shows only once.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                    textField_acNo.isEndIconVisible = true
                AlertDialogUtils.showAlert(it,requireContext())
                    viewModel.errorMessage.value = null
            }
        }
    }

    private fun setData(body: ConsumerDetailModel) {
    }

    /**
     * Opens the given fragment in R.id.container with the shared bundle as its arguments. It goes
     * on the back stack under the name "ExistingReading".
     */
    fun addFragment(fragment: Fragment) {
        var fragmentManager: FragmentManager = requireFragmentManager()

        var fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragment.arguments = bundle
        fragmentTransaction.add(
            R.id.container,
            fragment
        )
        fragmentTransaction.addToBackStack("ExistingReading").commit()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. OK starts HomePageActivity and
     * finishes the current activity, so the user cannot stay on this screen without master data.
     */
    fun showAlertMessage(message: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialog, id ->
                val intent = Intent(requireContext(), HomePageActivity::class.java);
                startActivity(intent);
                activity?.finish()

            }
            .show()
    }

    /**
     * Shows the lineman picker, then loads the list into it asynchronously. Submission goes ahead
     * only when the field holds a name picked from the list.
     */
    fun forwardToLineman(){
        // Inflated with no parent, because the view becomes the content of an AlertDialog.
        val poupupView = LayoutInflater.from(context)
            .inflate(R.layout.mc_forward_popup_nontod, null)

        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        // The dialog shows before the list arrives, so the dropdown is empty until the lineman
        // request returns.
        val messageBoxInstance = messageBoxBuilder.show()
        // Every opening of the popup sends a new request and registers new observers. The adapter
        // is attached to this popup's own field.
        getLineManList(poupupView)
        poupupView.findViewById<NeumorphButton>(R.id.ok_forward).setOnClickListener {
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            // linemanId changes only when an item is picked from the dropdown, so the field text
            // must be the last picked name.
            if(!poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.isNullOrEmpty() &&
                poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.toString() == linemanName){
                // The picker closes before submitting, and the submit shows its own progress
                // dialog.
                messageBoxInstance.dismiss()
                forwardToLinemanSubmit(poupupView)
            }else{
                Toast.makeText(requireContext(),"Please select the lineman",Toast.LENGTH_LONG).show()
            }

        }
    }

    /**
     * Looks up one stock meter for the user's office, keeps the result in newMtrBody and the three
     * initial reading strings, and writes those readings into fields of the given view. Statuses
     * "FAILED", "FAIL" and anything else all show statusmsg.
     */
    private fun getNewMeterDetail(meterNumber: String,view: View) {
        var map = mutableMapOf<String, String>()
        map = Constants.apiRequestParameter()
        map.put("newMeterNumber", meterNumber)
        map.put("empOffice", "${AppPreferences.preferences.getString("empOfficeid", null)}")
        viewModel.getMtrStockData(map).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful && it.body()!!.status == "success") {
                    newMtrBody = it.body()
                    newMeterInitialReadingkwh = "${it.body()?.newMeterInitialReadingkwh}"
                    newMeterInitialReadingkvah = "${it.body()?.newMeterInitialReadingkvah}"
                    newMeterInitialReadingCmd = "${it.body()?.newMeterInitialReadingCmd}"

                    view.findViewById<TextInputEditText>(R.id.et_initialKWH).setText(newMeterInitialReadingkwh)
                    view.findViewById<TextInputEditText>(R.id.et_initialKVAH).setText(newMeterInitialReadingkvah)
                    view.findViewById<TextInputEditText>(R.id.et_initialCMD).setText(newMeterInitialReadingCmd)

                } else if (it.isSuccessful && it?.body()?.status?.equals("FAILED") == true) {
                    AlertDialogUtils.showAlert("${it?.body()?.statusmsg}",requireContext())
                } else if (it.isSuccessful && it?.body()?.status?.equals("FAIL") == true) {
                    AlertDialogUtils.showAlert("${it?.body()?.statusmsg}",requireContext())
                } else {
                    AlertDialogUtils.showAlert("${it?.body()?.statusmsg}",requireContext())
                }

            }catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // This observer shows each non-empty error as a toast but does not clear the value.
        // Observers added later still receive that message at once.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds its request map from three keys rather than from the shared parameter helper. The
     * response fills two parallel lists in which index i of the ids matches index i of the
     * "firstName lastName" names.
     */
    fun getLineManList(view: View) {
        val linemanIDList = ArrayList<Int>()
        val linemanNameList = ArrayList<String>()
        var lineManMap = mutableMapOf<String, String>()
        lineManMap.put("appReleaseId", Constants.releaseId)
        lineManMap.put("userimei", "${AppPreferences.preferences.getString("userimei", null)}")
        lineManMap.put("appServiceKey", "${AppPreferences.preferences.getString("appServiceKey", null)}")

        // Clears any earlier error so the observers registered below are not handed a stale
        // message.
        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                val listSize = it.body()?.size!!
                // For an empty list the range 0..-1 has no elements, so the adapter is built with
                // no names.
                for (i in 0..listSize - 1) {
                    linemanIDList.add(it.body()?.get(i)?.id!!)
                    linemanNameList.add(it.body()?.get(i)?.firstName + " " + it.body()?.get(i)?.lastName)
                }
                //add list into array adapter
                val adapter_lineman =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        linemanNameList
                    )

                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).setAdapter(
                    adapter_lineman
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).onItemClickListener =
                    OnItemClickListener { parent, view, position, id ->
                        linemanId = linemanIDList.get(linemanNameList.indexOf(adapter_lineman.getItem(position))).toString()
                        linemanName = adapter_lineman.getItem(position).toString()

                    }

            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                if (it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")){
                }

            }
        }

    }
    /**
     * A non-cancelable progress dialog covers the request. Its Cancel button only closes the
     * dialog, and the result is still handled when it arrives. The header map carries the service
     * key, release id and IMEI. The request body copies every consumer value from body and adds
     * remarks, the user id, the office id and the chosen lineman.
     */
    private fun forwardToLinemanSubmit(view : View) {
        mProgressDialog = ProgressDialog(requireContext()).apply {
            setTitle("Submitting")
            setMessage("Please Wait .......")
            setCancelable(false)
        }
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

        }
        mProgressDialog.show()
        var forwardMap = mutableMapOf<String,String>()
        forwardMap.put("appServiceKey","${AppPreferences.preferences.getString("appServiceKey", null)}" )
        forwardMap.put("appReleaseId", Constants.releaseId)
        forwardMap.put("userimei", "${AppPreferences.preferences.getString("userimei", null)}")
        val empUserId = "${AppPreferences.preferences.getString("empUserId", null)}"
        // linemanId comes from the dropdown click, and the name comes from the field text.
        // forwardToLineman only calls this when that text equals linemanName.
        val vendorId = linemanId
        val vendorName =view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.toString()
        val remarks = "${view.findViewById<TextInputEditText>(R.id.et_remarks).text}"
        val empOfficeId = "${AppPreferences.preferences.getString("empOfficeid", null)}"

        // body must already hold a successful search result, or this first read throws.
        val previousMeterReadingDate = body.previousMeterReadingDate
        val loadType = body.loadType
        val idfKvaConsumption = body.idfKvaConsumption
        val supplyVoltage = body.supplyVoltage
        val categoryName = body.categoryName
        val mcOldKvahReading = body.mcOldKvahReading
        val noOfDifferenceDays = body.noOfDifferenceDays
        val previousReadingkwh = body.previousReadingkwh
        val rdfKvahConsumption = body.rdfKvahConsumption
        val rdfKvaConsumption = body.rdfKvaConsumption
        val meterChangeDate =  body.meterChangeDate
        val mcNewKwhReading = body.mcNewKwhReading
        val categoryCode = body.categoryCode
        val mcOldKwhReading = body.mcOldKwhReading
        val idfKwhConsumption = body.idfKwhConsumption
        val naKvaConsumption = body.naKvaConsumption
        val serviceNumber = body.serviceNumber
        val email = body.email
        val rdfKwhConsumption = body.rdfKwhConsumption
        val previousMeterStatus = body.previousMeterStatus
        val load = body.load
        val supplyType = body.supplyType
        val phase = body.phase
        val idfKvahConsumption = body.idfKvahConsumption
        val officeCode = body.officeCode
        val meterNo = body.meterNo
        val previousReadingkvah = body.previousReadingkvah
        val consumerBillGroup = body.consumerBillGroup
        val loadUnit = body.loadUnit
        val consumerName = body.consumerName
        val mcNewKvahReading = body.mcNewKvahReading
        val division = body.division
        val subDivision = body.subDivision
        val naKvahConsumption = body.naKvahConsumption
        val mf = body.mf
        val billingStatus = body.billingStatus
        val consumerType = body.consumerType
        val naKwhConsumption = body.naKwhConsumption
        val supplyReleaseDate = body.supplyReleaseDate
        val mcOldMf = body.mcOldMf
        val billProcessFlag = body.billProcessFlag
        val mcTotalchangedUnits = body.mcTotalchangedUnits
        val meterChangeFlag = body.meterChangeFlag
        val address = body.address
        val voltageUnit = body.voltageUnit
        val mobileNumber = body.mobileNumber
        val rdgAvailable = body.rdgAvailable
        val previousCmdKw = body.previousCmdKw
        val cappingUnits = body.cappingUnits
        val bookId = body.bookId
        val categoryId = body.categoryId
        val accounno = body.accounno


        // The arguments are positional. Each value has to stay in the slot of the matching
        // Lineman_Mc_RequestModel parameter, because a shift would send values under the wrong
        // fields without any compile error when the types match.
        val jeToLinemanForReqModel = Lineman_Mc_RequestModel(
            "",
            accounno,
            address,
            billProcessFlag,
            billingStatus,
            bookId,
            cappingUnits,
            categoryCode,
            categoryId,
            categoryName,
            consumerBillGroup,
            consumerName,
            consumerType,
            division,
            email,
            idfKvaConsumption,
            idfKvahConsumption,
            idfKwhConsumption,
            remarks,
            "F",
            empUserId,
            "",
            "I",
            vendorName,
            vendorId,
            load,
            loadType,
            loadUnit,
            mcNewKvahReading,
            mcNewKwhReading,
            mcOldKvahReading,
            mcOldKwhReading,
            mcOldMf,
            mcTotalchangedUnits,
            meterChangeDate,
            meterChangeFlag,
            meterNo,
            mf,
            mobileNumber,
            naKvaConsumption,
            naKvahConsumption,
            naKwhConsumption,
            noOfDifferenceDays,
            officeCode,
            empOfficeId,
            phase,
            "",
            "",
            previousCmdKw,
            previousMeterReadingDate,
            previousMeterStatus,
            previousReadingkvah,
            previousReadingkwh,
            rdfKvaConsumption,
            rdfKvahConsumption,
            rdfKwhConsumption,
            rdgAvailable,
            "",
            serviceNumber,
            subDivision,
            supplyReleaseDate,
            supplyType,
            supplyVoltage,
            voltageUnit,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "N",
        )

        // Clears the shared error so no older message reaches observers while this request runs.
        viewModel.errorMessage.value = null
        viewModel.forwardToLinemanMc(forwardMap, jeToLinemanForReqModel).observe(viewLifecycleOwner) {
            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            // The status check ignores case, so "success" also counts. Any other status, or an
            // unsuccessful response, shows the failed alert with statusmsg, which is null when
            // there is no body.
            if(it.isSuccessful && it.body()?.status.equals("SUCCESS",true))
                showSuccessAlert(it.body()?.statusmsg)
            else
                AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.statusmsg)
        }
    }
    /**
     * Shows a non-cancelable success dialog. Its button restarts HomePageActivity, finishes this
     * activity and clears errorMessage, so the flow ends once the forward succeeds.
     */
    fun showSuccessAlert(message : String?){
        var messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
            messageBoxInstance.dismiss()
            viewModel.errorMessage.value = null
        }
    }

    /**
     * Requests the non-TOD stock meters available to the user's designation and office, sending a
     * blank meter number and the current coordinates. It fills the popup's dropdown. Picking a
     * meter stores newMeterNumber and loads that meter's details through getNewMeterDetail.
     */
    private fun getAvailableNonTodStockMeterList(popupView: View){
        var map = mutableMapOf<String, String>()
        map = Constants.apiRequestParameter()
        map.put("meterNumber", "")
        map.put("empDesigId", "${AppPreferences.preferences.getString("empDesigId", null)}")
        map.put("empOfficeid", "${AppPreferences.preferences.getString("empOfficeid", null)}")
        map.put("longitude", "${longitude}")
        map.put("latitude", "${latitude}")

        viewModel.getAvailableNonTodMtrStockData(map).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful) {
                    // Both lists are created again for each response, so a repeated delivery
                    // replaces the dropdown contents instead of adding to them.
                    var meterId: ArrayList<String> = ArrayList<String>()
                    var meterNumber: ArrayList<String> = ArrayList<String>()
                    meterId.clear()
                    meterNumber.clear()
                    var availableStockMeterModel = it.body()
                    val listSize = availableStockMeterModel?.avalabeMeters?.size
                    for (i in 0..listSize!! - 1) {
                        meterId.add(it.body()?.avalabeMeters?.get(i)?.mtrnumid.toString())
                        meterNumber.add(it.body()?.avalabeMeters?.get(i)?.mtrnum.toString())
                    }
                    //add list into array adapter
                    val adapter_list =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.support_simple_spinner_dropdown_item,
                            meterNumber
                        )
                    popupView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman).setAdapter(
                        adapter_list
                    )
                    popupView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman).onItemClickListener =
                        OnItemClickListener { parent, view, position, id ->
                            newMeterNumber = adapter_list.getItem(position).toString()
                            getNewMeterDetail(popupView.findViewById<AutoCompleteTextView>(R.id.autv_NontodStockMeter_lineman).text.toString(),popupView)
                        }

                }
            }catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Like the observer in getNewMeterDetail, this toasts each non-empty error without
        // clearing it. Every call adds one more observer.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            if (!it.isNullOrEmpty()) {
                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
