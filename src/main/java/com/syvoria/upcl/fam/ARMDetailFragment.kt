/*
 * Looks up one smart-meter consumer by account or service number, fills a details card from the
 * response, and opens map directions to that consumer. A search starts from the field's end icon
 * or the keyboard search key and passes emptiness, connectivity and length checks in validation.
 * getMultipleConsumer then calls the view model and, on success, getConsumerDetail fetches
 * coordinates for the returned service number. Both lookups write latitude_dest and
 * longitude_dest, and device location updates write latitude and longitude; the location button
 * reads all four. Starting a search locks the input and shows a loader, and every exit path must
 * unlock them.
 */
package com.syvoria.upcl.fam

import android.annotation.SuppressLint
import android.app.AlertDialog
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
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.util.CollectionUtils.listOf
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.SearchDetails.ConsumerData
import com.syvoria.upcl.fam.SearchDetails.MultipleConsumerAdapter
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

class ARMDetailFragment : Fragment() {
    lateinit var viewModel: MeteringVM
    lateinit var radioButton: RadioButton
    /**
     * Consumer coordinates as text, set from the lookup responses. They stay empty until a search
     * succeeds, and they can hold "null" when the server sends no value.
     */
    var latitude_dest: String = ""
    var search_List: List<String> = listOf()
    private var multipleAdapter: MultipleConsumerAdapter? = null
    var isApiCallSuccessful: Boolean = false
    /**
     * Last device fix from startLocationUpdate. While both are 0.0, no fix has arrived yet, and
     * the location button leaves out the origin.
     */
    var longitude = 0.0
    var latitude = 0.0
    var longitude_dest: String = ""
    /**
     * Guards startLocationUpdate so that onResume does not add a second location observer after
     * initView has already started one.
     */
    private var locationStarted = false
    lateinit var detail_CV: CardView
    lateinit var headertext: TextView
    lateinit var autv_searchBy: AutoCompleteTextView
    lateinit var accountNumber: TextInputEditText

    lateinit var textField_acNo:TextInputLayout

    lateinit var btnLocation: ImageView

    /**
     * When this list has entries, onResume shows it in the popup dialog.
     */
    var consumerList = ArrayList<ConsumerData>()
    /**
     * Inflates the layout, binds the views, builds the view model over a repository on the shared
     * API instance, and wires the two search triggers. ViewModelProvider scoped to this fragment
     * returns the same MeteringVM across configuration changes.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_arm_detail, container, false)
        initView(view)
        // Replaced by a Consumer Details title once a lookup succeeds.
        headertext.text = "Smart Meter Consumer Details"
        val apiService = MyApi.getInstance()
        val repository = MetringRepo(apiService)

        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(repository)
        )[MeteringVM::class.java]

        // Tapping the end icon runs the search only when nullCheck returns false for both the
        // search-by choice and the entered number.
        textField_acNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) {
                if (!ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber), "Can't be empty")
                ) {
                    if (isOnline(requireContext())) {
                        HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                        // The visible loader, disabled field and hidden end icon block a second
                        // search while one runs. validation and both response observers restore
                        // them.
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =View.VISIBLE
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =false
                        textField_acNo.isEndIconVisible=false
                        detail_CV.visibility = View.GONE
                        // LiveData replays its last value to a new observer. Clearing the value
                        // here keeps an earlier search's error from showing again when
                        // getMultipleConsumer re-subscribes.
                        viewModel.errorMessage.value = null

                        validation(view)
                    } else {
                        // When offline, this path shows a failure dialog, while the keyboard path
                        // below shows a Snackbar.
                        NoInternetAlert.showFailedAlert(requireContext())
                    }
                }
            }
        }
        // The keyboard search action repeats the same checks and UI lock as the end icon.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (!ValidationUtil.nullCheck(autv_searchBy, "Can't be empty")) {
                    if (!ValidationUtil.nullCheck(
                            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber),
                            "Can't be empty"
                        )
                    ) {
                        if (isOnline(requireContext())) {
                            HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                                false
                            textField_acNo.isEndIconVisible = false
                            detail_CV.visibility = View.GONE
                            viewModel.errorMessage.value = null
                            validation(view)
                        } else {
                            Snackbar.make(textField_acNo, "No Internet Connection", Snackbar.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            }
            // Returning false leaves the editor action unhandled, so the default handling for the
            // action still runs.
            false
        }
        return view
    }

    /**
     * Binds the views, starts or requests location access, fills the search-by dropdown and wires
     * the location button. It runs from onCreateView before the view model is created.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo=view.findViewById(R.id.textField_acNo)
        accountNumber=view.findViewById(R.id.et_accountNumber)

        autv_searchBy = view.findViewById(R.id.autv_searchBy)
        btnLocation = view.findViewById(R.id.btnLocation)

        detail_CV = view.findViewById(R.id.detail_CV)
        // With permission already granted, updates start now. Otherwise only the request is made,
        // and onResume starts the updates once the check passes.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        // onResume runs after this and replaces the list with only "Account No" and "Service No",
        // so these five entries are not what the dropdown shows after resume.
        search_List = listOf("Account No", "Meter No", "Service No", "Mobile No", "Name")
        val adapter_search =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item, search_List
            )
        autv_searchBy.setAdapter(adapter_search)
        // Picking an entry clears any error shown on the dropdown field.
        autv_searchBy.setOnItemClickListener { _, _, _, _ ->
            autv_searchBy.error = null
        }
        Log.e("latitude_after ", latitude.toString())
        Log.e("longitude_after ", longitude.toString())
        btnLocation.setOnClickListener {
            // The destination strings come from toString on server values, so a zero coordinate
            // arrives as "0.0" and a missing one as "null". Before any search they are still empty
            // strings, which do not match this check.
            if ((latitude_dest.equals("0.0") && longitude_dest.equals("0.0")) || latitude_dest.equals("null") || longitude_dest.equals("null")) {
                AlertDialogUtils.showAlert("Location not Found", requireContext())

            } else {
                // Driving directions from the device fix to the consumer, e.g.
                // origin=12.5,77.6&destination=12.7,77.9. Until a location fix arrives, the origin
                // is left out, so maps uses the device position.
                val origin = if (latitude == 0.0 && longitude == 0.0) "" else "&origin=${latitude},${longitude}"
                val uri =
                    "https://www.google.com/maps/dir/?api=1$origin&destination=$latitude_dest,$longitude_dest&travelmode=driving"
                // ACTION_VIEW with an https URI lets the system choose a maps app or a browser to
                // open the directions.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                requireContext().startActivity(intent)
            }
        }
    }

    /**
     * Sends the AMR consumer lookup for the entered number and renders the result. It is reached
     * only through validation, which has already checked the number's length.
     */
    @SuppressLint("SetTextI18n")
    private fun getMultipleConsumer(view: View) {
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap: HashMap<String, String> =
            HashMap()
        val selectedId: Int = requireView().findViewById<RadioGroup>(R.id.rg_select_search_option)!!.checkedRadioButtonId
        radioButton = view.findViewById(selectedId)
        // Only two search-by choices add a parameter. "Account No" sends accountNo and "Service
        // No" sends scno; for example, Service No with 1234567890123 gives {scno=1234567890123}.
        // For any other choice the map is sent empty.
        if (autv_searchBy.text.toString().equals("Account No") ) {
            userSearchpParaMap["accountNo"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }
        if (autv_searchBy.text.toString().equals("Service No")) {
            userSearchpParaMap["scno"] =
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString()
        }

        viewModel.getAmrConsumerDetail(userSearchpParaMap)
            .observe(viewLifecycleOwner) {
                // The loader, field and end icon are restored before any response check, so every
                // outcome of this observer unlocks the search.
                ProgressDialog.hideLoading()
                detail_CV.visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                    true
                textField_acNo.isEndIconVisible = true
                try {
                    Log.e("enter amr","area")
                    // Success needs a successful response and a statusMessage of "SUCCESS" in any
                    // letter case. Fields are then read from the first entry of consumerDetails. A
                    // null body or RESPONSE makes a !! throw here or in the checks below, and the
                    // catch reports it.
                    if (it.isSuccessful && it.body()!!.RESPONSE!!.statusMessage.equals(
                            "SUCCESS",
                            ignoreCase = true
                        )
                    ) {
                        // The first consumer's PREPAID_FLAG picks the header. "PRE" gives the
                        // PREPAID title, "POS" gives the POSTPAID title, and anything else,
                        // including null, gives the plain title.
                        headertext.text =
                            if(it.body()?.RESPONSE?.consumerDetails?.get(0)?.PREPAID_FLAG == "PRE") "Consumer Details (PREPAID)"
                            else if(it.body()?.RESPONSE?.consumerDetails?.get(0)?.PREPAID_FLAG == "PRE") "Consumer Details (PREPAID)"
                            else if(it.body()?.RESPONSE?.consumerDetails?.get(0)?.PREPAID_FLAG == "POS") "Consumer Details (POSTPAID)"
                            else "Consumer Details"

                        // Each value goes through toString, so a missing field shows as the text
                        // "null" rather than blank.
                        requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                            it.body()!!.RESPONSE?.consumerDetails?.get(0)?.CONSUMERNAME.toString()
                        requireView().findViewById<TextView>(R.id.tv_serviceNumber).text =
                            it.body()!!.RESPONSE?.consumerDetails!!.get(0)?.SCNO.toString()
                        requireView().findViewById<TextView>(R.id.tv_accountNum).text =
                            it.body()!!.RESPONSE?.consumerDetails!!.get(0)?.ACCOUNTNUMBER.toString()
                        requireView().findViewById<TextView>(R.id.tv_newMeterNumber).text =
                            it.body()!!.RESPONSE?.consumerDetails!!.get(0)?.NEWMETERNUMBER.toString()
                        requireView().findViewById<TextView>(R.id.tv_systemMeterChangeDate).text =
                            it.body()!!.RESPONSE?.consumerDetails!!.get(0)?.SYSMETERCHANGEDATE.toString()
                        requireView().findViewById<TextView>(R.id.tv_category).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.CATEGORYNAME.toString()
                        requireView().findViewById<TextView>(R.id.tv_categoryCode).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.CATCODE.toString()
                        requireView().findViewById<TextView>(R.id.tv_load_loadunit).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.LOADUNIT.toString()
                        requireView().findViewById<TextView>(R.id.tv_SystemMeterNumber).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.SYSMTRNUMBER.toString()
                        requireView().findViewById<TextView>(R.id.tv_division).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.DIVISION.toString()
                        requireView().findViewById<TextView>(R.id.tv_subdivision).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.SUBDIVISIONNAME.toString()
                        requireView().findViewById<TextView>(R.id.tv_contractedLoad).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.CONTRACTEDLOAD.toString()
                        requireView().findViewById<TextView>(R.id.tv_supply_Type).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.SUPPLYTYPE.toString()
                        requireView().findViewById<TextView>(R.id.tv_ctType).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.CTTYPE.toString()
                        requireView().findViewById<TextView>(R.id.tv_solarFlag).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.SOLARFLAG.toString()
                        requireView().findViewById<TextView>(R.id.tv_meterChangeDate).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.METERCHANGEDATE.toString()
                        requireView().findViewById<TextView>(R.id.tv_vendorId).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.VENDORID.toString()
                        requireView().findViewById<TextView>(R.id.tv_billingStatus).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.BILLINGSTATUS.toString()
                        requireView().findViewById<TextView>(R.id.tv_consumerType).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.CONSTYPE.toString()
                        requireView().findViewById<TextView>(R.id.tv_smartMeterChangeDate).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.SMARTMETERCHANGE.toString()
                        requireView().findViewById<TextView>(R.id.tv_newMF).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.NEW_MF.toString()
                        requireView().findViewById<TextView>(R.id.tv_billIssueDate).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.BLISSUE_DT.toString()
                        requireView().findViewById<TextView>(R.id.tv_logMsg).text =
                            it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.LOGMSG.toString()
                        // MTRRDG is compared as text. A value whose toString is "1" shows
                        // "Available"; anything else, including null, shows "Not Available".
                        requireView().findViewById<TextView>(R.id.tv_meterReading).text =
                            (if(it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.MTRRDG.toString() =="1") "Available"
                            else "Not Available")

                        // AMR follows the same rule, where "1" means "Received".
                        requireView().findViewById<TextView>(R.id.tv_amr).text =
                            (if(it.body()!!.RESPONSE!!.consumerDetails?.get(0)?.AMR.toString() =="1") "Received"
                            else "Not Received")
                        // Only "S" counts as success here; a null or any other flag shows
                        // "FAILED".
                        requireView().findViewById<TextView>(R.id.tv_statusFlag).text =
                            (if(it.body()?.RESPONSE?.consumerDetails?.get(0)?.STATUSFLAG?.toString() !="S")
                                "FAILED"
                            else "SUCCESS")


                        // getConsumerDetail replaces these first coordinates if its own lookup
                        // succeeds. A null GIS value becomes "null", which the location button
                        // treats as not found.
                        latitude_dest =
                            it.body()!!.RESPONSE?.consumerDetails!!.get(0)?.GIS_LAT.toString()
                        longitude_dest =
                            it.body()!!.RESPONSE?.consumerDetails!!.get(0)?.GIS_LONG.toString()
                        // The second lookup is keyed by this consumer's SCNO. A null SCNO is sent
                        // as the text "null".
                        getConsumerDetail(it.body()!!.RESPONSE?.consumerDetails!!.get(0)?.SCNO.toString())
                        // Returning here stops the later failure branches from running on a
                        // successful response.
                        return@observe
                    }
                    // The match ignores case, so any statusMessage containing "No records found"
                    // takes this branch, hides the card and shows the server's message.
                    if ((it.body()!!.RESPONSE!!.statusMessage!!.contains(
                            "No records found",
                            ignoreCase = true
                        )) || (it.body()!!.RESPONSE!!.statusMessage!!.equals(
                            "No records found for the given criteria.",
                            ignoreCase = true
                        ))
                    ) {
                        detail_CV.visibility = View.GONE
                        AlertDialogUtils.noDataFoundAlert(
                            requireContext(),
                            it.body()!!.RESPONSE!!.statusMessage.toString()
                        )
                        return@observe
                    }
                    // A STATUS of exactly "FAIL" hides the header text and the location button,
                    // then reports STATUS in both a dialog and a Snackbar. A null STATUS makes the
                    // !! throw, and the catch reports it.
                    if(it.isSuccessful && it.body()?.RESPONSE!!.STATUS?.equals("FAIL")!!) {
                        Log.e("enter amr","fail")
                        requireView().findViewById<TextView>(R.id.headerText).visibility =
                            View.GONE
                        btnLocation.visibility = View.GONE
                        AlertDialogUtils.showAlert(
                            it.body()?.RESPONSE!!.STATUS.toString(),
                            requireContext()
                        )
                        Snackbar.make(
                            textField_acNo,
                            it.body()?.RESPONSE!!.STATUS.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        return@observe
                    }

                    // "ERROR" is handled the same way as "FAIL".
                    if(it.isSuccessful && it.body()?.RESPONSE!!.STATUS?.equals("ERROR")!!) {
                        Log.e("enter amr","error")
                        requireView().findViewById<TextView>(R.id.headerText).visibility =
                            View.GONE
                        btnLocation.visibility = View.GONE

                        AlertDialogUtils.showAlert(
                            it.body()?.RESPONSE!!.STATUS.toString(),
                            requireContext()
                        )
                        Snackbar.make(
                            textField_acNo,
                            it.body()?.RESPONSE!!.STATUS.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        return@observe
                    }
                    // Any other outcome ends here and shows STATUS in a dialog. This includes an
                    // unsuccessful response whose body holds a message other than no records.
                    Log.e(
                        "ConFailedMsg",
                        it.body()?.RESPONSE!!.STATUS.toString()
                    )


                    AlertDialogUtils.showAlert(
                        it.body()?.RESPONSE!!.STATUS.toString(),
                        requireContext()
                    )

                } catch (e: java.lang.Exception) {
                    // The exception text is shown to the user. This covers null bodies, null
                    // status fields and an empty consumerDetails list, where get(0) throws.
                    e.printStackTrace()
                    Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT)
                        .show()
                }
            }

        // Removing earlier observers first keeps repeated searches from stacking error handlers
        // that would each show the same dialog.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null and empty values are ignored, so neither the reset at the end of this block nor
            // the reset before each search triggers an alert.
            if(!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_acNo.isEndIconVisible = true
                Log.e("ConsumerDetailsErr:", it)

                AlertDialogUtils.showAlert(it, requireContext())
                // Clearing the value after showing it stops LiveData from replaying this error to
                // the next observer.
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Each fix from LocationLiveData overwrites latitude and longitude. The observer is tied to
     * viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val locationListener = LocationLiveData(requireContext())
        locationListener.observe(viewLifecycleOwner) {
            Log.e("latitude", it.latitude.toString())
            Log.e("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * Checks the entered number's length for the chosen search-by type before searching. Each
     * failure shows an alert, undoes the lock the caller set, and returns without a request. Other
     * choices, such as "Name", go straight to the search.
     */
    @SuppressLint("SetTextI18n")
    private fun validation(view: View) {
      if (autv_searchBy.text.toString().equals("Account No")) {

         // Length is counted in characters: Account No needs 11, Service No needs 13 and Mobile No
         // needs 10. For example, a 10-character entry fails for Account No.
         if(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()?.length != 11) {
              AlertDialogUtils.showAlert("Account no. should be of 11 digit", requireContext())
              requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
              requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
              textField_acNo.isEndIconVisible = true
              return
          }

            }
        else if (autv_searchBy.text.toString().equals("Service No")) {

            if(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()?.length != 13) {
                AlertDialogUtils.showAlert("Service No. should be of 13 digit", requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
                return
            }
        } else if (autv_searchBy.text.toString().equals("Mobile No")) {

            if(requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text?.toString()?.length != 10) {

                AlertDialogUtils.showAlert("Mobile No. should be of 10 digit", requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                textField_acNo.isEndIconVisible = true
                return
            }
        }
        getMultipleConsumer(view)
    }

    /**
     * Opens the dialer with the number filled in. ACTION_DIAL does not place the call itself.
     */
    private fun openDialer(phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(dialIntent)
    }

    /**
     * Puts the number on the clipboard as plain text labelled "Mobile Number". The toast is shown
     * before the copy is made.
     */
    private fun copyToClipboard(text: String) {
        Toast.makeText(context, "Mobile Number Copied", Toast.LENGTH_SHORT).show()
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Mobile Number", text)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * On resume, the consumer popup is shown again when consumerList has entries. Location updates
     * start if permission was granted after initView ran.
     */
    override fun onResume() {
        super.onResume()
        if (consumerList.isNotEmpty())
            popup()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
        // Each resume resets the dropdown to the two choices that getMultipleConsumer turns into
        // request parameters.
        search_List = listOf("Account No", "Service No")
        val adapter_search =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item, search_List
            )
        autv_searchBy.setAdapter(adapter_search)
        autv_searchBy.setOnItemClickListener { _, _, _, _ ->
            autv_searchBy.error = null
        }
    }

    /**
     * Shows consumerList in a cancelable dialog holding a vertical list. The adapter receives the
     * list, the currently entered number and the dialog itself.
     */
    fun popup() {
        val inflater = LayoutInflater.from(context)
        // The view is inflated with a null parent because the dialog supplies its own container.
        var poupupView: View = inflater.inflate(R.layout.multiple_consumer_list, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        var alertDialog = messageBoxBuilder.create()
        alertDialog.show()
        val rv_consumer: RecyclerView = poupupView.findViewById<View>(R.id.rv_consumer) as RecyclerView
        rv_consumer.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        multipleAdapter = MultipleConsumerAdapter(requireContext(), consumerList,requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).text.toString(),alertDialog)
        val rv_consumer1: RecyclerView = poupupView.findViewById<View>(R.id.rv_consumer) as RecyclerView
        rv_consumer1.adapter = multipleAdapter
        multipleAdapter?.setOnItemClick { }
        multipleAdapter!!.notifyDataSetChanged()
    }

    /**
     * Fetches the consumer's coordinates by service number through getConsumerDetailGlobal. The
     * parameter map starts from Constants.userSearchApiParameter and adds officeId. It sends only
     * scNo with a value and leaves the other keys as empty strings.
     */
    private fun getConsumerDetail(consumerNumber: String) {
        ProgressDialog.displayLoading(context, true)
        val map: HashMap<String, String> = HashMap()
        val userSearchpParaMap = Constants.userSearchApiParameter()
        userSearchpParaMap["officeId"] = Constants.officeId
        userSearchpParaMap["accountNumber"] = ""
        userSearchpParaMap["mtrNo"] = ""
        userSearchpParaMap["scNo"] = consumerNumber.toString()
        userSearchpParaMap["mobileNo"] = ""

        viewModel.getConsumerDetailGlobal(userSearchpParaMap)
            .observe(viewLifecycleOwner) {
                ProgressDialog.hideLoading()
                try {
                    // "success" is matched with exact case. Only this branch shows the location
                    // button, and it stores the returned coordinates in place of those from the
                    // AMR lookup.
                    if (it.isSuccessful && it.body()!!.status.equals("success")) {
                        btnLocation.visibility = View.VISIBLE
                        longitude_dest = it.body()?.longitude.toString()
                        latitude_dest = it.body()?.latitude.toString()
                        Log.e("latitude_dest", latitude_dest)
                        Log.e("longitude_dest", longitude_dest)
                        return@observe
                    }
                    // On "FAILED", the coordinates from the AMR lookup stay in place, and only a
                    // Snackbar with statusmsg is shown.
                    if (it.isSuccessful && it.body()?.status?.equals("FAILED")!!) {
                        Snackbar.make(textField_acNo, it.body()?.statusmsg.toString(), Snackbar.LENGTH_SHORT)
                            .show()
                        return@observe
                    }
                    // Any other status shows statusmsg in a dialog. The message reads "null" when
                    // the body is missing.
                    Log.e("ConFailedMsg", it.body()?.statusmsg.toString())
                    AlertDialogUtils.showAlert(
                        it.body()?.statusmsg.toString(),
                        requireContext()
                    )

                } catch (e: java.lang.Exception) {
                    // Failures here are only logged, so the details already on screen stay and the
                    // location button keeps its previous visibility.
                    e.printStackTrace()
                }
            }
    }
}
