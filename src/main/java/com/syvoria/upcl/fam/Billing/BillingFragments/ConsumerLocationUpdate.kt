/*
 * Runs a screen for finding an electricity consumer and then overwriting that consumer's stored
 * location with the device's current position. A search starts from the end icon or the keyboard
 * search action. It passes through validation, then getMultipleConsumer. A single match goes
 * straight to getConsumerDetail, and several matches open a picker whose item click does the same.
 * getConsumerDetail fills the detail card and records serviceNo. A LocationLiveData observer keeps
 * latitude and longitude current. The update button checks for a fix and asks for confirmation,
 * then cons_location_update sends those coordinates with serviceNo and ends in showSuccessAlert.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Billing.BillingFragments.Model.ConsLocationUpdateModel
import com.syvoria.upcl.fam.DashboardFragment
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel.ConsumerDetailModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.SearchDetails.ConsumerData
import com.syvoria.upcl.fam.SearchDetails.MultipleConsumerAdapter
import com.syvoria.upcl.fam.SearchDetails.SearchMultipleConsumerModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ReplaceFragment
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.databinding.FragmentConsLocationUpdateBinding
import com.syvoria.upcl.fam.databinding.MultipleConsumerListBinding
import com.syvoria.upcl.fam.databinding.SuccessLayoutBinding
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import retrofit2.Response

class ConsumerLocationUpdate : Fragment() {

    /**
     * Assigned in onCreateView; the binding getter below uses !!, so it throws if read before that
     * assignment.
     */
    private var _binding: FragmentConsLocationUpdateBinding? = null

    private val binding get() = _binding!!
    /**
     * Never assigned in the shown code; every use is guarded by ::btnLocation.isInitialized, so
     * those hide calls are skipped while it is unassigned.
     */
    lateinit var btnLocation:ImageView

    lateinit var accountNumber: TextInputEditText

    private var multipleAdapter: MultipleConsumerAdapter? = null
    lateinit var radioButton: RadioButton

    var isApiCallSuccessful: Boolean = false

    lateinit var autv_searchBy : AutoCompleteTextView
    lateinit var headertext: TextView
    lateinit var viewModel: MeteringVM
    lateinit var textField_acNo : TextInputLayout
    /**
     * Device coordinates written by the observer in startLocationUpdate; 0.0 is the starting value
     * and is read as "no fix" by the update and map buttons.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Keeps startLocationUpdate from registering a second observer; initView resets it so each new
     * view gets its own observation.
     */
    private var locationObserved = false
    /**
     * Created once per view in onCreateView and reused, with its title and buttons reset, on every
     * call to cons_location_update.
     */
    lateinit var mProgressDialog : ProgressDialog
    /**
     * Set by getConsumerDetail from its scNo argument before the request is sent, so it holds the
     * last requested service number even if that lookup fails.
     */
    var serviceNo=""
    /**
     * String forms of the consumer's stored coordinates; a null from the model becomes the text
     * "null", which the check in getConsumerDetail treats as missing.
     */
    var longitude_dest=""
    var latitude_dest=""
     /**
      * These labels are matched literally in getMultipleConsumer and validation, so renaming one
      * here also means changing those comparisons.
      */
     var search_List : List<String> = listOf()
    /**
     * Filled by multipleConsumerPopup and cleared nowhere else, so onResume reopens the picker
     * through popup whenever it still holds rows.
     */
    var consumerList: ArrayList<ConsumerData> = ArrayList()
    /**
     * The binding must be inflated before initView runs because initView reads binding; the view
     * model is built afterwards but is only needed once a click handler fires.
     */
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        _binding = FragmentConsLocationUpdateBinding.inflate(inflater, container, false)

        val root: View = binding.root
        initView(root)

        mProgressDialog = ProgressDialog(requireContext())

        headertext.text = "Consumer Location Update"
        val retrofitService = MyApi.getInstance()

        val mainrepository = MetringRepo(retrofitService)

        // One fragment-scoped view model serves all three requests and also owns the shared error
        // LiveData that each request re-observes.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainrepository)).get( MeteringVM::class.java)
        binding.btnUpdateCurrentLocation.setOnClickListener {
            // Checks that both fields are non-empty and that a location fix exists. The consumer
            // to update is whatever serviceNo the last lookup stored.
            if (ValidationUtil.nullCheck(binding.autvSearchBy, "Can't be empty"))
            {
                return@setOnClickListener
            }
            if (ValidationUtil.nullCheck(binding.etAccountNumber, "Can't be empty"))
            {
                return@setOnClickListener
            }

            // Rejects only when both are exactly 0.0; a fix such as (0.0, 77.2) passes here
            // although the map button in initView refuses it.
            if (latitude == 0.0 && longitude == 0.0) {
                AlertDialogUtils.showAlert("Location not Found", requireContext())
                return@setOnClickListener
            }
            // The "Yes" button of this dialog is what starts cons_location_update.
            showAlert("Are You Sure  Want to Update Consumer Location?", requireContext())
        }
        // Both search triggers lock the input by disabling the field, hiding the icon and showing
        // the loader, then hide old results before validation; each result or error path unlocks
        // them again.
        textField_acNo.setEndIconOnClickListener {
            if (ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")){
                return@setEndIconOnClickListener
            }
            if (ValidationUtil.nullCheck(binding.etAccountNumber, "Can't be empty")){
                return@setEndIconOnClickListener
            }

            if (isOnline(requireContext())) {
                HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                binding.searchloader.visibility=View.VISIBLE
                binding.etAccountNumber.isEnabled=false
                textField_acNo.isEndIconVisible=false
                binding.llMain.visibility=View.GONE
                binding.detailCV.visibility=View.GONE

                // LiveData hands its current value to any new observer, so the stale message is
                // cleared here to keep the observer registered in getMultipleConsumer from firing
                // on an old error.
                viewModel.getErrorMessage().value = null

                // validation either unlocks the input and stops on a bad length, or goes on to
                // getMultipleConsumer.
                validation(binding.view)

            } else {
                // Offline feedback differs by trigger: the end icon shows this dialog, while the
                // keyboard path below shows a Snackbar.
                NoInternetAlert.showFailedAlert(requireContext())

            }
        }
        // Mirrors the end-icon handler for the keyboard's search action; every path returns false,
        // so the action is not reported as consumed.
        binding.etAccountNumber.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")){
                    return@OnEditorActionListener false
                }
                if (ValidationUtil.nullCheck(binding.etAccountNumber, "Can't be empty")){
                    return@OnEditorActionListener false
                }
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                    binding.searchloader.visibility=View.VISIBLE
                    binding.etAccountNumber.isEnabled=false
                    textField_acNo.isEndIconVisible=false
                    binding.detailCV.visibility=View.GONE
                    binding.llMain.visibility=View.GONE

                    viewModel.getErrorMessage().value = null
                    validation(binding.view)

                } else {
                    Snackbar.make(textField_acNo, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }

            }
            false
        })
    return  binding.root
    }

    /**
     * Looks up views, starts or requests location access, fills the search-type dropdown and wires
     * the map, copy and dial controls.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        autv_searchBy =  view.findViewById(R.id.autv_searchBy)
        // Location updates start here if permission is already held, or on a later resume once
        // it has been granted.
        locationObserved = false
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        search_List = listOf("Account No", "Meter No", "Service No", "Mobile No", "Name")
        // create an array adapter and pass the required parameter
        // in our case pass the context, drop down layout , and array.
        val adapter_search = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,search_List)

        // set adapter to the autocomplete tv to the arrayAdapter
        autv_searchBy.setAdapter(adapter_search)
        // Clears an error left on the dropdown by an earlier empty-field check once a label is
        // picked.
        autv_searchBy.setOnItemClickListener { adapterView, view, position, id ->
            autv_searchBy.error= null
        }

        // Logs the values held when initView runs, before the observer registered above has
        // delivered any fix.
        Log.e("latitude_after ",latitude.toString())
        Log.e("longitude_after ",longitude.toString())
        // Shows the device fix as "lat,long" text, for example "28.61,77.2", or "0.0,0.0" before
        // any fix.
        binding.btnCurrentLocation.setOnClickListener {
            binding.currentLocationCV.visibility =View.VISIBLE
            binding.tvGetCurrentLocation.setText(latitude.toString() +"," + longitude.toString())
        }
        binding.imgGetCurrLocation.setOnClickListener {
            // Compares string forms with "0.0", so each coordinate must be nonzero on its own;
            // (0.0, 77.2) is refused here.
            if (!latitude.toString().equals("0.0") && !longitude.toString().equals("0.0")) {
                val mapUri =
                    Uri.parse("geo:" + latitude + "," + longitude)
                val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
                // Restricts the geo: intent to the Google Maps app instead of letting the system
                // pick a map app.
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            } else {
                AlertDialogUtils.showAlert("Location not Found", requireContext())
            }
        }
        // Returning true consumes the long press so no click is also delivered.
        binding.tvMobileNo.setOnLongClickListener {
            copyToClipboard(binding.tvMobileNo.text.toString())
            true
        }
        // The number is trimmed first; an empty result opens nothing.
        binding.imgCall.setOnClickListener {
            val phoneNumber = binding.tvMobileNo.text.toString().trim()
            // Open dialer with the entered phone number
            if (phoneNumber.isNotEmpty()) {
                openDialer(phoneNumber)
            }
        }
    }

    /**
     * Loads one consumer by service number and fills the detail card. alertDialog is the picker to
     * dismiss when a result or error arrives, and it is null when getMultipleConsumer found a
     * single match. The same error observer pattern as getMultipleConsumer is reinstalled here.
     */
    private fun getConsumerDetail(scNo: String, alertDialog: AlertDialog?) {
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading( context, true)

        var userSearchpParaMap: MutableMap<String, String> = HashMap()
        // The request map starts from Constants.userSearchApiParameter(); the keys set below
        // overwrite or add to it, leaving only scNo as an identifier.
        userSearchpParaMap = Constants.userSearchApiParameter()

        serviceNo =scNo
        // The office here comes from Constants.officeId, while getMultipleConsumer takes it from
        // the "empOfficeid" preference.
        userSearchpParaMap["officeId"] =  Constants.officeId.toString()
        userSearchpParaMap["accountNumber"] = ""
        userSearchpParaMap["mtrNo"] = ""
        userSearchpParaMap["scNo"] = scNo
        userSearchpParaMap["mobileNo"] = ""
        viewModel.getConsumerDetailGlobal(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

            // The picker closes on any response, successful or not, before the result is
            // inspected.
            alertDialog?.dismiss()
            binding.searchloader.visibility =View.GONE
            binding.etAccountNumber.isEnabled = true
            textField_acNo.isEndIconVisible = true
            // Handles results in three steps: a status of exactly "success" fills the card,
            // "FAILED" shows a Snackbar, and anything else shows an alert with statusmsg. Both
            // comparisons are case-sensitive, so "SUCCESS" skips the first step and, not being
            // "FAILED", ends in the alert.
            try {
                if (response?.isSuccessful == true) {
                    val consumerModel = response.body() as ConsumerDetailModel
                    if(consumerModel.status.equals("success")) {
                        binding.llMain.visibility = View.VISIBLE
                        isApiCallSuccessful = true
                        binding.detailCV.visibility = View.VISIBLE
                        binding.headerText.visibility = View.VISIBLE

                        binding.tvConsumerName.text =  consumerModel.consumerName
                        binding.tvServiceNumber.text = consumerModel.serviceNumber
                        binding.tvAccountNum.text =  consumerModel.accounno
                        binding.tvAddress.text = consumerModel.address
                        binding.tvMobileNo.text = consumerModel.mobileNumber
                        longitude_dest  =  "${consumerModel.longitude}"
                        latitude_dest  =  "${consumerModel.latitude}"


                        // The blank check already covers empty text. Example: a null latitude
                        // becomes "null", so the card shows "Not Available" and the map icon is
                        // hidden.
                        if (latitude_dest.isNullOrEmpty() || latitude_dest.isNullOrBlank() || latitude_dest.equals("null")
                            || longitude_dest.isNullOrEmpty() || longitude_dest.isNullOrBlank() || longitude_dest.equals("null")
                        ) {
                            binding.tvConsumerLocation.text = "Not Available"
                            binding.imgUserLocation.visibility = View.GONE
                        } else {
                            // Visibility is set only on this branch; the "Not Available" branch
                            // changes the text and leaves visibility as it was.
                            binding.tvConsumerLocation.visibility = View.VISIBLE
                            binding.imgUserLocation.visibility = View.VISIBLE
                            binding.tvConsumerLocation.text =
                                latitude_dest + "," + longitude_dest
                        }

                        // Re-attached on each successful load; it reads latitude_dest and
                        // longitude_dest at click time, so it always targets the last loaded
                        // consumer. Only the exact text "0.0" is refused, so "0" passes.
                        binding.imgUserLocation.setOnClickListener {
                            if (!latitude_dest.equals("0.0") && !longitude_dest.equals("0.0")) {
                                val mapUri =
                                    Uri.parse("geo:" + latitude_dest + "," + longitude_dest)
                                val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
                                mapIntent.setPackage("com.google.android.apps.maps")
                                startActivity(mapIntent)
                            } else {
                                AlertDialogUtils.showAlert("Location not Found", requireContext())
                            }

                        }
                        return@observe
                    }
                }
                // Reached when the call failed or the status was not "success"; a null body or
                // status makes the !! throw, which the catch below shows as a Snackbar.
                if (response!!.isSuccessful) {
                    val consumerModel = response.body()
                    if (consumerModel?.status?.equals("FAILED")!!) {

                        Snackbar.make(textField_acNo, "${consumerModel?.statusmsg}", Snackbar.LENGTH_SHORT).show()
                        return@observe
                    }
                }
                // Any remaining outcome, including a non-2xx response, ends in an alert built from
                // statusmsg.
                val consumerModel = response.body()
                Log.e("ConFailedMsg", "${consumerModel?.statusmsg}")
                AlertDialogUtils.showAlert("${consumerModel?.statusmsg}",requireContext())
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }
        // removeObservers drops every error observer tied to the view lifecycle, including ones
        // added by the other requests here, so only this handler, holding this call's alertDialog,
        // reacts.
        viewModel.getErrorMessage().removeObservers(viewLifecycleOwner)
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                alertDialog?.dismiss()
                binding.etAccountNumber.isEnabled = true
                binding.searchloader.visibility =View.GONE
                textField_acNo.isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it)
                AlertDialogUtils.showAlert(it,requireContext())
                // Clearing the value after showing it stops LiveData from replaying the same
                // message to the next observer.
                viewModel.getErrorMessage().value = null
            }
        })
    }

    /**
     * Shows the multiple-match picker. It replaces consumerList with the response rows; picking a
     * row calls getConsumerDetail with that row's scNo and this dialog, so the dialog closes when
     * the details or an error arrive.
     */
    fun multipleConsumerPopup(view: View, response: Response<SearchMultipleConsumerModel>) {
        val popupBinding =MultipleConsumerListBinding.inflate(LayoutInflater.from(requireContext()))
        val alertDialog =AlertDialog.Builder(requireContext()).setView(popupBinding.root).setCancelable(true).create()
        alertDialog.show()
        popupBinding.rvConsumer.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Cleared first so the list replaces the previous search's rows; a null list from the body
        // leaves it empty.
        consumerList.clear()
        response.body()?.consumerListData?.let {
            consumerList.addAll(it)
        }
        // This local adapter shadows the multipleAdapter field, which stays null.
        val multipleAdapter = MultipleConsumerAdapter(requireContext(), consumerList, "${binding.etAccountNumber.text}",   alertDialog)
        popupBinding.rvConsumer.adapter = multipleAdapter
        multipleAdapter.setOnItemClick {
            getConsumerDetail(it.scNo,alertDialog)
        }
        multipleAdapter.notifyDataSetChanged()
    }

    /**
     * Sends the search text under one key chosen by the label; if the dropdown holds any text
     * other than the five labels, only officeId is sent.
     */
    private fun getMultipleConsumer(view: View) {
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading( context, true)
        val userSearchpParaMap = HashMap<String, String>()
        if (autv_searchBy.text.toString().equals("Account No")) {
            userSearchpParaMap["accNo"] =  "${binding.etAccountNumber.text}"
        }
        if (autv_searchBy.text.toString().equals("Meter No")){
            userSearchpParaMap["mtrNo"] =  "${binding.etAccountNumber.text}"
        }
        if (autv_searchBy.text.toString().equals("Service No")) {
            userSearchpParaMap["scno"] =  "${binding.etAccountNumber.text}"
        }
        if(autv_searchBy.text.toString().equals("Mobile No")){
            userSearchpParaMap["phoneNumber"] =  "${binding.etAccountNumber.text}"
        }
        if (autv_searchBy.text.toString().equals("Name")) {
            userSearchpParaMap["name"] =  "${binding.etAccountNumber.text}"
        }

        // A missing "empOfficeid" preference is sent as the text "null" because of the string
        // template.
        userSearchpParaMap["officeId"] =  "${AppPreferences.preferences.getString(
            "empOfficeid", null)}"

        viewModel.getMultipleConsumerDetail(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            binding.searchloader.visibility =View.GONE
            binding.etAccountNumber.isEnabled = true
            textField_acNo.isEndIconVisible = true
            try {
                if (response?.isSuccessful == true) {
                    val consumerModel = response.body() as SearchMultipleConsumerModel
                    // Status is compared ignoring case. Exactly one row loads its details
                    // directly; any other count, zero included, opens the picker, so 3 rows show
                    // three choices and 0 rows show an empty list.
                    if (consumerModel.status.equals("SUCCESS",true)) {
                        if(consumerModel.consumerListData!!.size==1) {
                            getConsumerDetail(consumerModel.consumerListData!![0].scNo.toString(),null)
                        }else{
                            multipleConsumerPopup(view, response)
                        }
                        return@observe
                    }
                }
                // "FAIL" and "ERROR" below are matched case-sensitively and handled alike: the
                // header and btnLocation are hidden and the message appears as both an alert and a
                // Snackbar.
                if (response!!.isSuccessful) {
                    val Model = response.body()
                    if (Model?.status?.equals("FAIL")!!) {
                        binding.headerText.visibility=View.GONE
                        if (::btnLocation.isInitialized) btnLocation.visibility=View.GONE
                        AlertDialogUtils.showAlert("${Model?.statusMessage}",requireContext())
                        Snackbar.make(textField_acNo, "${Model?.statusMessage}", Snackbar.LENGTH_SHORT)
                            .show()
                        return@observe
                    }
                }
                // No !! is needed here because the !! above already smart-casts response to
                // non-null.
                if (response.isSuccessful) {
                    val Model = response.body()
                    if (Model?.status?.equals("ERROR")!!) {
                        binding.headerText.visibility=View.GONE
                        if (::btnLocation.isInitialized) btnLocation.visibility=View.GONE
                        AlertDialogUtils.showAlert("${Model?.statusMessage}",requireContext())
                        Snackbar.make(textField_acNo, "${Model?.statusMessage}", Snackbar.LENGTH_SHORT)
                            .show()
                        return@observe
                    }
                }
                val consumerModel = response.body()
                Log.e("ConFailedMsg", "${consumerModel?.statusMessage}")
                AlertDialogUtils.showAlert("${consumerModel?.statusMessage}",requireContext())
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }
        // Same error-observer replacement as in getConsumerDetail, but no picker exists yet to
        // dismiss.
        viewModel.getErrorMessage().removeObservers(viewLifecycleOwner)
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                binding.etAccountNumber.isEnabled = true
                binding.searchloader.visibility =View.GONE
                textField_acNo.isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it)
                AlertDialogUtils.showAlert(it,requireContext())
                viewModel.getErrorMessage().value = null
            }
        })
    }

    /**
     * The flag is set before observing so a second call, from initView or onResume, returns at
     * once. The observation is tied to viewLifecycleOwner, so it ends when the view is destroyed.
     */
    private fun startLocationUpdate() {
        if (locationObserved) return
        locationObserved = true
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { location ->
            Log.e("latitude", "${location.latitude}")
            Log.e("longitude", "${location.longitude}")
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    /**
     * Checks text length for three search types: Account No needs 11 characters, Service No 13 and
     * Mobile No 10. Meter No and Name have no check. Example: "12345" as an Account No shows the
     * alert and unlocks the input, because the caller locked it before calling.
     */
    private fun validation(view: View) {
        if (autv_searchBy.text.toString().equals("Account No") )
        {
            if (binding.etAccountNumber.text?.toString()?.length != 11) {
                AlertDialogUtils.showAlert("Account no. should be of 11 digit", requireContext())
                binding.searchloader.visibility =View.GONE
                binding.etAccountNumber.isEnabled = true
                textField_acNo.isEndIconVisible = true
                return
            }
        }
        if (autv_searchBy.text.toString().equals("Service No") )
        {
            if (binding.etAccountNumber.text?.toString()?.length != 13) {
                AlertDialogUtils.showAlert("Service No. should be of 13 digit", requireContext())
                binding.searchloader.visibility =View.GONE
                binding.etAccountNumber.isEnabled = true
                textField_acNo.isEndIconVisible = true
                return
            }
        }
        if (autv_searchBy.text.toString().equals("Mobile No") )
        {
            if (binding.etAccountNumber.text?.toString()?.length != 10) {
                AlertDialogUtils.showAlert("Mobile No. should be of 10 digit", requireContext())
                binding.searchloader.visibility =View.GONE
                binding.etAccountNumber.isEnabled = true
                textField_acNo.isEndIconVisible = true
                return
            }
        }
    getMultipleConsumer(view)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
     */
    private fun openDialer(phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(dialIntent)
    }

    /**
     * The toast is shown before the copy is made.
     */
    private fun copyToClipboard(text: String) {
        Toast.makeText(context, "Mobile Number Copied", Toast.LENGTH_SHORT).show()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Mobile Number", text)
        clipboard.setPrimaryClip(clip)
    }
/**
 * Starts location updates if permission was granted after initView ran, and reopens the picker
 * whenever consumerList still holds rows, including on return from the map or dialer.
 */
override fun onResume() {
    super.onResume()

    if (!locationObserved && MyPermission.permissionCheck(requireContext())) {
        startLocationUpdate()
    }

    if (consumerList.isNotEmpty()) {
        popup()
    }

    // Rebuilds the same dropdown adapter and listener that initView set up.
    search_List = listOf("Account No", "Meter No", "Service No", "Mobile No", "Name")
    // create an array adapter and pass the required parameter
    // in our case pass the context, drop down layout , and array.
    val adapter_search = ArrayAdapter(
        requireContext(),
        R.layout.support_simple_spinner_dropdown_item,search_List)

    // set adapter to the autocomplete tv to the arrayAdapter
    autv_searchBy.setAdapter(adapter_search)
    autv_searchBy.setOnItemClickListener { adapterView, view, position, id ->
        autv_searchBy.error = null
    }
}
    /**
     * Reopens the picker from the rows already in consumerList without a new request; selection
     * works the same as in multipleConsumerPopup.
     */
    fun popup()
    {
        val popupBinding =MultipleConsumerListBinding.inflate(LayoutInflater.from(requireContext()))
        val alertDialog =AlertDialog.Builder(requireContext()).setView(popupBinding.root).setCancelable(true).create()
        alertDialog.show()
        popupBinding.rvConsumer.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val multipleAdapter = MultipleConsumerAdapter(requireContext(), consumerList, "${binding.etAccountNumber.text}",   alertDialog)
        popupBinding.rvConsumer.adapter = multipleAdapter
        multipleAdapter.setOnItemClick {
            getConsumerDetail(it.scNo,alertDialog)
        }
        multipleAdapter.notifyDataSetChanged()
    }

  /**
   * The dialog cannot be dismissed by tapping outside; only "Yes" starts the update, and the
   * context parameter here shadows the fragment's own.
   */
  fun showAlert(message: String?, context: Context) {

        MaterialAlertDialogBuilder(context).setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which -> dialog.dismiss() }
            .setPositiveButton("Yes") { dialog, which ->
                cons_location_update()
                dialog.dismiss()
            }.show()
    }
    /**
     * Sends the device's current coordinates, not the consumer's, against serviceNo from the last
     * lookup. The update button does not start it without a fix. accountNo is sent blank, so only scno
     * identifies the consumer.
     */
    private fun cons_location_update() {
        mProgressDialog.setTitle("Updating...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the progress dialog; the request continues and its observer below
        // still runs when the response arrives.
        mProgressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel") { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        val userSearchpParaMap = HashMap<String, String>()
            // User id, office id and IMEI come from stored preferences; any missing entry is sent
            // as the text "null".
            userSearchpParaMap["userId"] =  "${AppPreferences.preferences.getString(
            "empUserId",
            null
        )}"
        // Coordinates are sent as Double.toString text, for example "28.61".
        userSearchpParaMap["latitude"] = "$latitude"
        userSearchpParaMap["longitude"] = "$longitude"
        userSearchpParaMap["userOffId"] = "${AppPreferences.preferences.getString(
            "empOfficeid",
            null
        )}"
        userSearchpParaMap["userimei"] = "${AppPreferences.preferences.getString(
            "userimei",
            null
        )}"
        userSearchpParaMap["accountNo"] = ""
        userSearchpParaMap["scno"] = serviceNo
        Log.e("cons userSearchpParaMap", "$userSearchpParaMap")
        // A status of "SUCCESS" in any case opens the success dialog; an exact "FAIL" shows a
        // Snackbar; anything else shows an alert with STATUSMSG.
        viewModel.cons_location_update(userSearchpParaMap).observe(viewLifecycleOwner)
        { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

            if (response?.isSuccessful == true) {
                val consumerModel = response.body() as ConsLocationUpdateModel
                if (consumerModel.STATUS.equals("SUCCESS",true))
                {
                    showSuccessAlert("${consumerModel.STATUSMSG}")
                    return@observe
                }
            }
            if (response!!.isSuccessful) {
                val Model = response.body()
                if (Model?.STATUS?.equals("FAIL")!!) {
                    Snackbar.make(textField_acNo, "${Model?.STATUSMSG}", Snackbar.LENGTH_SHORT).show()
                    return@observe
                }
            }
            val consumerModel = response.body()
            Log.e("ConFailedMsg", "${consumerModel?.STATUSMSG}")
            AlertDialogUtils.showAlert("${consumerModel?.STATUSMSG}",requireContext())
        }
        // On a network error this restores the search controls, shows the message and clears it so
        // it is not replayed.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.etAccountNumber.isEnabled = true
                binding.searchloader.visibility =View.GONE
                textField_acNo.isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it)
                AlertDialogUtils.showAlert(it,requireContext())
                viewModel.getErrorMessage().value = null
            }
        }
    }
    /**
     * The dialog cannot be cancelled; its button is the only way out and replaces this screen with
     * DashboardFragment.
     */
    fun showSuccessAlert(message: String)
    {
        val successBinding = SuccessLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        val successDialog = AlertDialog.Builder(requireContext()).setView(successBinding.root).setCancelable(false).create()
        successBinding.tvSuccessInfo.text = message
        successBinding.successButton.setOnClickListener {
                ReplaceFragment.replace(requireFragmentManager(), DashboardFragment())
                successDialog.dismiss() // Dismiss the dialog
        }
        successDialog.show()
    }

}
