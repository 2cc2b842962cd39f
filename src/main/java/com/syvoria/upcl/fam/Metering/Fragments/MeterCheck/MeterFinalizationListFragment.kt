/*
 * Shows the user's pending meter-finalization list, lets the user narrow it by search text, month
 * and year, or book number, and forward selected consumers to a lineman. On creation it first
 * fetches the consumers already forwarded (request status "F") and stores their service numbers in
 * scList. It then fetches the pending list and drops those numbers to form arrayList2Filtered,
 * which the reset and filter paths read. Row selection reaches the fragment through the adapter's
 * onAdapterClick callback into arrayList, which the forward dialog turns into one request entry
 * per selected consumer. All network calls go through MeteringVM, whose shared errorMessage
 * LiveData each caller clears after reporting it.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Adapter.FinalizationPendingAdapter
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MeterrData
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import org.json.JSONArray
import org.json.JSONObject

import soup.neumorphism.NeumorphButton

import java.util.Calendar

/**
 * Holds the list state shared by the request chain and the dialogs. Every view field is lateinit
 * and assigned in initView, so initView must run before any handler touches them.
 */
class MeterFinalizationListFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    /**
     * Replaced each time the list is rebuilt: on the initial load, the pending response, a filter
     * and a reset. Search text goes to whichever adapter is current and is ignored while this is
     * null.
     */
    private var adapter: FinalizationPendingAdapter? = null
    lateinit var viewModel: MeteringVM
    lateinit var accountNumber: TextInputEditText
    lateinit var textField_acNo: TextInputLayout
    lateinit var headertext: TextView
    /**
     * Raw pending rows from the latest SUCCESS response, cleared and refilled on each one; the
     * first adapter shows it empty before any response arrives.
     */
    val complaintList = ArrayList<MeterrData>()
    /**
     * Created in JE_getMCFApproveRejectList and in forwadToLineman. getConDetailByAccNo closes it
     * without creating one, so one of those two must have run first.
     */
    lateinit var mProgressDialog: ProgressDialog
    lateinit var consNo_search: SearchView
    /**
     * Set by bookNoFilter, monthWiseFilterData or monthBookWiseFilterData just before the Apply
     * handler reads it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var filteredListApply: List<MeterrData>
    private var billMonth: List<String>? = null
    private var autv_billMonth: AutoCompleteTextView? = null
    /**
     * Points at the lineman field of the most recently opened forward dialog; getLineManList's
     * response observer reads it when the observer runs.
     */
    var autv_linemanList: AutoCompleteTextView? = null
    lateinit var textInputAction: TextInputLayout
    /**
     * The pending list minus already-forwarded consumers. It is assigned on a "SUCCESS" response
     * and is empty until then.
     */
    var arrayList2Filtered: List<MeterrData> = ArrayList()
    lateinit var btn_forward: Button
    /**
     * Selected rows as reported by the adapter's onAdapterClick, null until the first report. Both
     * the forward button check and the request body read it.
     */
    var arrayList: ArrayList<MeterrData>? = null
    /**
     * Service numbers of consumers already forwarded. They are filled from the first request and
     * used to exclude those consumers from the pending list.
     */
    val scList = ArrayList<String>()
    /**
     * Remark typed in the forward dialog, copied into every entry of the forward request.
     */
    var jeRemarks = ""
    /**
     * Id of the lineman picked from the dropdown, held as text. Empty means no valid pick, and the
     * forward dialog refuses to submit then.
     */
    private var linemanId = ""


    /**
     * Builds the view model through MyViewModelFactory and starts the two-step load. The end icon
     * and the keyboard search action both rerun the pending-list request with the same UI locking
     * steps.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_meter_finalization_list, container, false)
        initView(view)
        headertext.text = "Finalization Pending List"
        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""
        val finalizationpendingAPI = MyApi.getInstance()
        var mainRepository: MetringRepo = MetringRepo(finalizationpendingAPI)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // Needs viewModel and the views bound by initView, so it must follow both.
        JE_getMCFApproveRejectList()
        view.findViewById<LinearLayout>(R.id.ll_filter).setOnClickListener {

            this.filter(view)
        }

        // While the request runs, the field and its icon are disabled and the list is hidden; the
        // response or error observer in getConDetailByAccNo restores them. errorMessage is cleared
        // first so an old message is not left to show.
        textField_acNo.setEndIconOnClickListener {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_accountNumber),
                    "Can't be empty"
                )
            ) {
                if (isOnline(requireContext())) {
                    HideKeyboard.hideKeyboard(this@MeterFinalizationListFragment.textField_acNo,requireContext())
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                    textField_acNo.isEndIconVisible = false
                    viewModel.errorMessage.value = null
                    recyclerView.visibility = View.GONE
                    getConDetailByAccNo()

                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
        // Handles only IME_ACTION_SEARCH. Returning false leaves the event unconsumed. Offline,
        // this path shows a Snackbar, while the end-icon path shows a dialog.
        view.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener { textView, actionId, keyEvent ->

            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if(!ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber), "Can't be empty")){
                        if(isOnline(requireContext())){
                            HideKeyboard.hideKeyboard(this@MeterFinalizationListFragment.textField_acNo,requireContext())
                            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.VISIBLE
                            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = false
                            textField_acNo.isEndIconVisible = false
                            viewModel.errorMessage.value = null
                            recyclerView.visibility = View.GONE
                            getConDetailByAccNo()

                        }
                        else{
                            Snackbar.make(textField_acNo,"No Internet Connection",Snackbar.LENGTH_LONG).show()
                        }
                    }

                }
            }
            false
        }
        return view

    }

    /**
     * Binds views by id and wires the forward button and the search box. setUpSearchView can run
     * before any adapter exists because its listener reads adapter only when text arrives.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_acNo = view.findViewById(R.id.textField_acNo)
        accountNumber = view.findViewById(R.id.et_accountNumber)
        recyclerView = view.findViewById(R.id.rv_pendingFinalization)
        consNo_search = view.findViewById(R.id.consNo_search)
        autv_billMonth = view.findViewById(R.id.autv_billMonth)
        textInputAction = view.findViewById<TextInputLayout>(R.id.textInputAction)
        btn_forward = view.findViewById<Button>(R.id.btn_forward)
        // Forwards the rows in arrayList when the button is tapped, once at least one is selected.
        btn_forward.setOnClickListener {
            Log.e("arraylistFinalization ",arrayList.toString())
            if (arrayList.isNullOrEmpty()) {
                AlertDialogUtils.showAlert("Please select at least one record", requireContext())
                return@setOnClickListener
            }
            forwardToLineman(view)
        }
        setUpSearchView()

    }
    /**
     * Opens the forward dialog. getLineManList is started before autv_linemanList is pointed at
     * this dialog's field; its observer reads the field only when the response arrives and
     * attaches the names there. linemanId is reset here and cleared on every text edit, so typing
     * a name instead of picking it fails validation.
     */
    private fun forwardToLineman(view: View){
        getLineManList()
        val messageBoxView = LayoutInflater.from(requireContext())
            .inflate(R.layout.meter_finalization_frwd_lineman, null)

        // Build and show the dialog
        val messageBoxBuilder = AlertDialog.Builder(requireContext()).setView(messageBoxView)
        messageBoxBuilder.setCancelable(true)
        autv_linemanList = messageBoxView.findViewById(R.id.autv_lineManList)
        val messageBoxInstance = messageBoxBuilder.show()
        autv_linemanList?.setText("")
        linemanId = ""
        // A pick still sticks, because the dropdown replaces the text before it calls the item
        // click listener that sets linemanId.
        autv_linemanList?.doAfterTextChanged { linemanId = "" }

        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener {

            // The remark is required, then a lineman picked from the dropdown. linemanId is set
            // only by a pick in this dialog and cleared when the text is edited.
            if (!ValidationUtil.nullCheck(
                    messageBoxView.findViewById(R.id.et_forwardRemark_lineman),
                    "Can't be empty"
                )
            ) {
                // The empty message means only the remark check shows a text error; an empty
                // lineman field just stops the submit.
                if (!ValidationUtil.nullCheck(
                        messageBoxView.findViewById(R.id.autv_lineManList),
                        ""
                    )
                ) {
                   if (linemanId.isEmpty()) {
                       autv_linemanList?.error = "Please select from the list"
                       return@setOnClickListener
                   }
                   // Stored in a field because forwadToLineman reads the remark from jeRemarks and
                   // not from a parameter.
                   jeRemarks = messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark_lineman).text.toString()
                          viewModel.errorMessage.value = null
                          forwadToLineman()
                    // The dialog closes once the request has started; forwadToLineman's own
                    // progress dialog covers the wait.
                    messageBoxInstance.dismiss()
                }
            }
        }
    }

    /**
     * Sends one map per selected row, with JE status F and lineman status I. Each map carries the
     * chosen lineman's name and id, the remark, the current user id and the row's account,
     * address, consumer and initial-reading values. Every other reading, meter, seal and
     * check-meter key is sent as an empty string.
     */
    private fun forwadToLineman() {
        Log.e("enter ",  " forward lineman ")
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog; the request keeps running and its observer still runs.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        val jsonInspection: JSONObject = JSONObject()
        if (arrayList != null) {
            if (arrayList!!.isNotEmpty()) {
                val defaulterConsumersList: JSONArray =
                    JSONArray(Gson().toJson(arrayList).toString())

                jsonInspection.put("", defaulterConsumersList)

            }

        }
        Log.e("enter ",  " forward lineman starting point")
        // Null when no selection was ever reported, a case the forward button blocks. Example: two
        // selected rows give two maps that differ only in account, address, reading and consumer
        // values. A missing empUserId preference becomes the text "null" because toString is
        // called on a nullable value.
        val modifiedArrayList = arrayList?.map { data ->
            mapOf(
                "linemanUserName" to autv_linemanList!!.text.toString(),
                "accountNumber" to data.accountNo,
                "address" to data.consumerAddress,
                "category" to "",
                "jeRemarks" to jeRemarks,
                "jeRequestStatus" to "F",
                "jeUserid" to AppPreferences.preferences.getString("empUserId", null)
                    .toString(),
                "linemanRequestStatus" to "I",
                "linemanUserid" to linemanId,
                "actualInitialReading" to data.oldMeterReading,
                "actualInitialReadingDate" to data.meterReadingDate,
                "actualLastReading" to "",
                "actualLastReadingDate" to "",
                "actualMeterConsumption" to "",
                "actualMeterMake" to "",
                "actualMeterMf" to "",
                "actualMeterNumber" to "",
                "actualMeterStatus" to "",
                "actualMeterType" to "",
                "actualPresentReading" to "",
                "actualPresentReadingDate" to "",
                "bodySeal1" to "",
                "bodySeal2" to "",
                "ecAdjusted" to "",
                "edAdjusted" to "",
                "load" to "",
                "phase" to "",
                "checkMeterInitialReading" to "",
                "checkMeterConsumption" to "",
                "checkMeterId" to "",
                "checkMeterInitialReadingDate" to "",
                "checkMeterMake" to "",
                "checkMeterMf" to "",
                "checkMeterNumber" to "",
                "checkMeterPresentReading" to "",
                "checkMeterPresentReadingDate" to "",
                "checkMeterstatus" to "",
                "checkMeterType" to "",
                "coverSeal1" to "",
                "coverSeal2" to "",
                "scNo" to data.consumerNo,
                "scName" to data.consumerName,
                "terminalSeal1" to "",
                "terminalSeal2" to "",
                "deviation" to "",
            )
        }?.toCollection(ArrayList())
        // Request header values. Any missing preference is sent as the text "null" for the same
        // reason.
        val forwadTolineManMap = HashMap<String, String>()
        forwadTolineManMap.put("appReleaseId", Constants.releaseId)
        forwadTolineManMap.put("userimei", AppPreferences.preferences.getString("userimei", null)
            .toString())
        forwadTolineManMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null)
            .toString())
        // Only the keys are logged; the map carries the service key
        Log.e("forwadTolineManMap",forwadTolineManMap.keys.toString())
        Log.e("modifiedArrayListFinal ",modifiedArrayList.toString())
        val finalizationfrwdtoLineManAPI = MyApi.getInstance()
        val mainRepository: MetringRepo = MetringRepo(finalizationfrwdtoLineManAPI)
        // ViewModelProvider with the same owner and class returns the instance already created in
        // onCreateView. vMdisconLine and viewModel are therefore one object, and the factory here
        // is not used.
        val vMdisconLine: MeteringVM = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        vMdisconLine.MeterFinalizationFrwdToLineman(
            forwadTolineManMap,
            modifiedArrayList
        ).observe(
            viewLifecycleOwner
        ) { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // response!! expects the LiveData never to emit null. A successful reply shows the
            // success dialog, whose button opens HomePageActivity.
            if (response!!.isSuccessful) {
                val submitResponse: SubmitResponse? = response.body();
                showSuccessAlert(submitResponse?.statusmsg.toString())
                val response = response.body()!!
                Log.e(
                    "forwardStatus",
                    response.statusmsg
                )

            }
            else if(response.code() == 417){
                val submitResponse = response.body();
                val statusmsg = submitResponse?.statusmsg
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(),requireContext())
                AlertDialogUtils.showFailedAlert(requireContext(),
                    response.body()?.statusmsg.toString()
                )
            }
            else{
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(response.body()?.statusmsg.toString(),requireContext())
            }
        }
        // errorMessage is the shared LiveData, so observers added earlier by getConDetailByAccNo
        // also receive this message before it is cleared.
        vMdisconLine.errorMessage.observe(viewLifecycleOwner){message ->
            if(!message.isNullOrEmpty()){
                AlertDialogUtils.showFailedAlert(requireContext(),message.toString())
                vMdisconLine.errorMessage.value = null
            }
        }

    }

    /**
     * Submitting and each keystroke both pass the query to the current adapter's filter, which
     * does the matching. A null adapter ignores it.
     */
    private fun setUpSearchView() {
        consNo_search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                adapter?.getFilter()?.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.getFilter()?.filter(newText)

                return true
            }
        })
    }

    /**
     * Requests the pending list using only constants, stored preferences and fixed 0.0
     * coordinates, then rebuilds the adapter. It closes mProgressDialog without creating it, and
     * each call adds another errorMessage observer.
     */
    private fun getConDetailByAccNo(
    ) {
        val statusUpdateMap = HashMap<String, String>()
        statusUpdateMap.put("appReleaseId", Constants.releaseId)
        statusUpdateMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null).toString())
        statusUpdateMap.put("appUserName", AppPreferences.preferences.getString("empLogin", null).toString())
        statusUpdateMap.put("userCode", AppPreferences.preferences.getString("userCode", null).toString())
        statusUpdateMap.put("userimei", AppPreferences.preferences.getString("userimei", null).toString())
        statusUpdateMap.put("appUserValue", AppPreferences.preferences.getString("appUserValue", null).toString())
        statusUpdateMap.put("longitude", "0.0")
        statusUpdateMap.put("latitude", "0.0")
        statusUpdateMap.put("officeId", AppPreferences.preferences.getString("empOfficeid", null).toString())
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false);
        viewModel.finalizationPending(statusUpdateMap).observe(viewLifecycleOwner) { response ->
            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
            textField_acNo.isEndIconVisible = true
            try{
                // This is checked before status. An empty list shows NO DATA FOUND even on
                // SUCCESS, and the adapter is not replaced.
                if(response?.body()?.meterrData?.isEmpty() == true){
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).text = "NO DATA FOUND"
                }
                else if(response!!.isSuccessful && response!!.body()!! .status == "SUCCESS"){
                    btn_forward.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                    complaintList.clear()
                    for (i in 0 until response!!.body()!!.meterrData!!.size) {
                        complaintList.add(response.body()!!.meterrData!![i])
                    }
                    // Example: pending consumers A, B and C with scList holding B leave A and C.
                    // The cast below holds because filterNot builds an ArrayList.
                    arrayList2Filtered = listOf()
                    arrayList2Filtered = complaintList.filterNot { item2 ->
                        scList.any { item1 -> item1 == item2.consumerNo }
                    }
                    adapter = FinalizationPendingAdapter(requireContext(), arrayList2Filtered as ArrayList<MeterrData>)
                    recyclerView.adapter = adapter
                    // Drops the previous selection so the forward button sees none until the new
                    // adapter reports one.
                    arrayList?.clear()
                    // Opens MeterCheckFinalization with the row's account, address and consumer
                    // numbers. It is added over frag_container and put on the back stack, so Back
                    // returns to this list.
                    adapter!!.onItemedClick = { arrayListDat, posi ->

                        val consumerHistoryFragment =
                            MeterCheckFinalization()

                        val bundle = Bundle()
                        bundle.putString("accountNo", arrayListDat[posi].accountNo)
                        bundle.putString("consumerAddress", arrayListDat[posi].consumerAddress)
                        bundle.putString("consumerNo", arrayListDat[posi].consumerNo)

                        consumerHistoryFragment.arguments = bundle


                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                            .add(R.id.frag_container, consumerHistoryFragment).addToBackStack(null)
                            .commit()
                    }
                    // Stores the adapter's list by reference, so any later change the adapter
                    // makes to that list also shows up in arrayList.
                    adapter!!.onAdapterClick = {
                        arrayList = it
                        if(it.isEmpty()){
                            arrayList?.clear()
                        }
                        Log.e("arraylistFinalization", arrayList.toString())
                    }
                    adapter!!.notifyDataSetChanged()

                }
                else if(response.isSuccessful && response.body()!!.status == "FAILED"){
                    Snackbar.make(textField_acNo, response.body()!!.statusMessage.toString(),Snackbar.LENGTH_SHORT).show()
                }
                else{


                    // Falls back to the HTTP status message when the body or its statusMessage is
                    // null.
                    AlertDialogUtils.showAlert((response.body()?.statusMessage ?: response.message()).toString(),requireContext())
                }
            }
            catch (e:Exception){
                e.printStackTrace()
                Snackbar.make(textField_acNo,e.toString(),Snackbar.LENGTH_SHORT).show()

            }
        }
        // Restores the search controls and clears the message so that it does not show again.
        viewModel.errorMessage.observe(viewLifecycleOwner){message ->
            if(!message.isNullOrEmpty()){
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
                textField_acNo.isEndIconVisible = true
                AlertDialogUtils.showAlert(message.toString(),requireContext())
                viewModel.errorMessage.value = null

            }
        }

    }

    /**
     * First step of the load. It fetches consumers already in status F for this user, then calls
     * getConDetailByAccNo whether the reply succeeds, is empty, throws or arrives as an error
     * message. It also creates the progress dialog that getConDetailByAccNo later closes.
     */
    private fun JE_getMCFApproveRejectList() {
        scList.clear()
        complaintList.clear()
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, _ ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

        }
        mProgressDialog.show()
        // Shows complaintList, still empty here; getConDetailByAccNo later installs a new adapter
        // over arrayList2Filtered.
        adapter = FinalizationPendingAdapter(requireContext(), complaintList)
        recyclerView.adapter = adapter

        var userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap.put("appReleaseId", Constants.releaseId)
        userSearchpParaMap.put("appServiceKey",AppPreferences.preferences.getString("appServiceKey", null).toString())
        userSearchpParaMap.put(
            "requestStatus",
            "F"
        )
        userSearchpParaMap.put(
            "UserId",
            AppPreferences.preferences.getString("empUserId", null)
                .toString()
        )
        userSearchpParaMap.put("userimei", AppPreferences.preferences.getString("userimei", null)
            .toString());

        // The pending list is requested once, after this request's response or its error.
        var pendingListRequested = false
        viewModel.JE_approveRejectMtrFinalizationList(userSearchpParaMap)
            .observe(viewLifecycleOwner) { response ->
                if (pendingListRequested) return@observe
                pendingListRequested = true
                requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""

                try {
                    // An empty or failed reply leaves scList empty, so nothing is excluded from
                    // the pending list.
                    if(response!!.isSuccessful && !response.body()!!.isEmpty()){
                        scList.clear()
                        for(i in 0 until  response.body()!!.size){
                            scList.add(response.body()!![i].scNo)
                        }
                        Log.e("meter ","if success")
                        getConDetailByAccNo()
                    }
                    else{
                        Log.e("meter ","else success")
                        getConDetailByAccNo()
                    }
                }
                catch (e:Exception){
                    Log.e("meter ","first catch")
                    getConDetailByAccNo()
                    e.printStackTrace()
                }

            }
        // Error path of the same step. The shared flag keeps a response and an error from both
        // starting the second request.
        viewModel.errorMessage.observe(viewLifecycleOwner){message ->

            if(!message.isNullOrEmpty() && !pendingListRequested){
                pendingListRequested = true
                Log.e("meter ","viewmodel catch")
                getConDetailByAccNo()
                viewModel.errorMessage.value = null
            }

        }
    }

    /**
     * Requests the linemen under the current user and fills the dropdown of autv_linemanList. The
     * returned string is linemanId as it stands at call time, before any response, and
     * forwardToLineman ignores it.
     */
    fun getLineManList(): String {
        autv_linemanList?.setText("")
        var linemanIDList = ArrayList<Int>()
        var linemanNameList = ArrayList<String>()
        val lineManMap = HashMap<String, String>()
        lineManMap.put("appReleaseId", Constants.releaseId)
        lineManMap.put("userimei", AppPreferences.preferences.getString("userimei", null)
            .toString())
        lineManMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey", null)
            .toString())
        lineManMap.put("jeUserId", AppPreferences.preferences.getString("empUserId", null)
            .toString());
        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner) { response ->
            if (response!!.isSuccessful) {
                val model = response.body()!!
                // IDs and names are parallel lists, so index i in one matches index i in the
                // other.
                for (i in model.indices) {
                    linemanIDList.add(model[i].id)
                    linemanNameList.add((model[i].firstName + " " + model[i].lastName))
                }
                Log.d("Lineman", linemanIDList.toString())

                val adapter_lineman = ArrayAdapter(
                    requireContext() ,
                    R.layout.support_simple_spinner_dropdown_item,
                    linemanNameList
                )

                autv_linemanList?.setAdapter(adapter_lineman)
                // position counts only the dropdown's filtered items, so the picked name is looked
                // up in the full list to find its id. If two entries share a full name, the first
                // one's id is used for either.
                autv_linemanList?.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        linemanId = linemanIDList[linemanNameList.indexOf(adapter_lineman.getItem(position))].toString()
                        Log.e("linemanId ", linemanId)
                        autv_linemanList?.error = null
                    }
            } else {
                Toast.makeText(requireContext(), "Errror", Toast.LENGTH_SHORT).show()
            }

        }
        return linemanId
    }

    /**
     * Non-cancelable dialog that hides the account, name and one info line and shows the message.
     * Its button opens HomePageActivity; the fragment itself is not removed here.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.success_detail_layout, null)

        // Build and show the dialog
        val messageBoxBuilder = AlertDialog.Builder(requireContext()).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {

            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
        }
    }
    /**
     * Month and year must be given together; a month alone or a year alone is refused. After that,
     * no month and no book number restores arrayList2Filtered, and a book number alone, a month
     * alone or both choose the filter. Example: month 3, year 2023 and an empty book number run
     * monthWiseFilterData.
     */
    fun filter(view: View) {
        val poupupView: View = LayoutInflater.from(requireContext())
            .inflate(R.layout.filter_method, null)
        // Build and show the dialog
        val messageBoxBuilder = AlertDialog.Builder(requireContext()).setView(poupupView)
        messageBoxBuilder.setCancelable(true)

        // Fills the month dropdown with 1 to 12 before the dialog is shown.
        billMonth(poupupView)

        val messageBoxInstance = messageBoxBuilder.show()

        // The year comes only from the picker dialog, which writes into et_Year.
        poupupView.findViewById<TextInputEditText>(R.id.et_Year).setOnClickListener {
            createDialogWithoutDateField(poupupView)

        }

        poupupView.findViewById<NeumorphButton>(R.id.btn_Apply).setOnClickListener {
            if (!poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty()) {

                if (poupupView.findViewById<TextInputEditText>(R.id.et_Year).text.isNullOrEmpty()) {
                    AlertDialogUtils.showAlert("Please Select Year",requireContext())

                    return@setOnClickListener
                }
            }
            if (poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty()) {

                if (!poupupView.findViewById<TextInputEditText>(R.id.et_Year).text.isNullOrEmpty()) {
                    AlertDialogUtils.showAlert("Please Select Month",requireContext())
                    return@setOnClickListener
                }
            }


            // The dialog closes before filtering; the list is replaced below.
            messageBoxInstance.dismiss()

              // After the checks above, an empty month here means the year is empty too.
              if (poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty()
                  && poupupView.findViewById<TextInputEditText>(R.id.et_bookNo).text.isNullOrEmpty()) {
                  Log.e("empty", "apply")
                  resetData(poupupView)
                  return@setOnClickListener
              }


            // Exactly one branch matches here, so filteredListApply is always set before it is
            // read below.
            if (poupupView.findViewById<TextInputEditText>(R.id.et_bookNo).text.isNullOrEmpty()) {
                monthWiseFilterData(poupupView)
            } else if (poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty()) {
                bookNoFilter(poupupView)
            } else if (!poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty() && !poupupView.findViewById<TextInputEditText>(
                    R.id.et_bookNo
                ).text.isNullOrEmpty()
            ) {
                monthBookWiseFilterData(poupupView)
            }




        // Each filter shows a fresh adapter over filteredListApply and clears the selection, so
        // rows selected before filtering are not forwarded.
        recyclerView.visibility = View.VISIBLE
          recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false);
          adapter = FinalizationPendingAdapter(requireContext(), filteredListApply as ArrayList<MeterrData>)
          recyclerView.adapter = adapter
          arrayList?.clear()
          adapter!!.onItemedClick = { arrayListDat, posi ->

              val consumerHistoryFragment =
                  MeterCheckFinalization()

              val bundle = Bundle()
              bundle.putString("accountNo", arrayListDat[posi].accountNo)
              bundle.putString("consumerAddress", arrayListDat[posi].consumerAddress)
              bundle.putString("consumerNo", arrayListDat[posi].consumerNo)

              consumerHistoryFragment.arguments = bundle


              (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                  .add(R.id.frag_container, consumerHistoryFragment).addToBackStack(null)
                  .commit()
          }
          adapter!!.onAdapterClick = {
              arrayList = it
              if(it.isEmpty()){
                  arrayList?.clear()
              }
              Log.e("arraylistFinalization", arrayList.toString())
          }
          adapter!!.notifyDataSetChanged()

        }

        // Reset closes the dialog and shows the unfiltered list, whatever the fields hold.
        poupupView.findViewById<NeumorphButton>(R.id.btn_Reset).setOnClickListener {
            messageBoxInstance.dismiss()
            resetData(poupupView)

        }
    }
    /**
     * Shows arrayList2Filtered again with the same click wiring as getConDetailByAccNo. Before any
     * SUCCESS response it is an empty list, so the list shows empty.
     */
    private fun resetData(poupupView: View) {
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false);
        adapter = FinalizationPendingAdapter(requireContext(), arrayList2Filtered as ArrayList<MeterrData>)
        recyclerView.adapter = adapter
        arrayList?.clear()
        adapter!!.onItemedClick = { arrayListDat, posi ->

            val consumerHistoryFragment =
                MeterCheckFinalization()

            val bundle = Bundle()
            bundle.putString("accountNo", arrayListDat[posi].accountNo)
            bundle.putString("consumerAddress", arrayListDat[posi].consumerAddress)
            bundle.putString("consumerNo", arrayListDat[posi].consumerNo)

            consumerHistoryFragment.arguments = bundle


            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, consumerHistoryFragment).addToBackStack(null)
                .commit()


        }

       adapter?.onAdapterClick = {
            arrayList = it
            if(it.isEmpty()){
                arrayList?.clear()
            }
           Log.e("arraylistFinalization", arrayList.toString())
        }

        adapter!!.notifyDataSetChanged()
    }

    /**
     * Applies only the book-number rule to the whole pending list.
     */
    private fun bookNoFilter(popupView: View) {
        filteredListApply = listOf()
        val bookNumber = popupView.findViewById<TextInputEditText>(R.id.et_bookNo)?.text.toString()
        filteredListApply = filterDataByBookNumber(bookNumber)
        Log.e("filteredListBook", filteredListApply.toString())
    }


    /**
     * meterReadingDate is split on "-". For "12-MAR-2023" the parts are 12, MAR and 2023, which
     * give month 3 and year 2023 and match month "3" with year "2023". A date that does not have
     * exactly three parts never matches.
     */
    private fun monthWiseFilterData(poupupView: View) {
        Log.e("btn","apply clicked ")
        filteredListApply = listOf()
        val selectedMonthNumber = poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise)?.text.toString()
        val selectedYear = poupupView.findViewById<TextInputEditText>(R.id.et_Year)?.text.toString()
        Log.e("Selected Month", selectedMonthNumber)
        Log.e("Selected Year", selectedYear)

        filteredListApply = arrayList2Filtered.filter { element ->
            val dateParts = element.meterReadingDate.split("-")
            if (dateParts.size == 3) {
                val day = dateParts[0]
                val monthAbbreviation = dateParts[1].uppercase()

                val year = dateParts[2]
                val monthNumber = getMonthNumber(monthAbbreviation)
                Log.e("Data Month", monthNumber.toString())
                Log.e("Data Year", year)

                // The month is compared as a number and the year as text. toInt needs the month
                // field to hold digits; the dropdown offers only 1 to 12.
                monthNumber == selectedMonthNumber.toInt() && year == selectedYear

            } else {
                false
            }
        }
        Log.e("filteredList_month", filteredListApply.toString())
    }

    /**
     * Runs the month and year filter first, then the book-number rule on that result.
     * filterDataByBoth reads filteredListApply, so this order is required.
     */
    private fun monthBookWiseFilterData(poupupView: View) {
        Log.e("btn","apply clicked ")
        filteredListApply = listOf()
        val selectedMonthNumber = poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise)?.text.toString()
        val selectedYear = poupupView.findViewById<TextInputEditText>(R.id.et_Year)?.text.toString()
        Log.e("Selected Month", selectedMonthNumber)
        Log.e("Selected Year", selectedYear)

        filteredListApply = arrayList2Filtered.filter { element ->
            val dateParts = element.meterReadingDate.split("-")
            if (dateParts.size == 3) {
                val day = dateParts[0]
                val monthAbbreviation = dateParts[1].uppercase()

                val year = dateParts[2]
                val monthNumber = getMonthNumber(monthAbbreviation)
                Log.e("Data Month", monthNumber.toString())
                Log.e("Data Year", year)

                monthNumber == selectedMonthNumber.toInt() && year == selectedYear

            } else {
                false
            }
        }
        Log.e("filteredList_month", filteredListApply.toString())
        val bookNumber = poupupView.findViewById<TextInputEditText>(R.id.et_bookNo)?.text.toString()
        filteredListApply = filterDataByBoth(bookNumber)
        Log.e("filteredListBook", filteredListApply.toString())
    }

    /**
     * Offers "1" to "12" as text; the filters parse the chosen text with toInt.
     */
    private fun billMonth(view: View) {
        billMonth = listOf("1","2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        val adapter_financial = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, billMonth!!
        )
        val autoCompleteTextView: AutoCompleteTextView? = view.findViewById(R.id.autv_monthWise)
        autoCompleteTextView?.setAdapter(adapter_financial)
    }

    /**
     * Case-insensitive. An unknown abbreviation gives 0, which matches no month the dropdown
     * offers.
     */
    private fun getMonthNumber(monthAbbreviation: String): Int {
        return when (monthAbbreviation.uppercase()) {
            "JAN" -> 1
            "FEB" -> 2
            "MAR" -> 3
            "APR" -> 4
            "MAY" -> 5
            "JUN" -> 6
            "JUL" -> 7
            "AUG" -> 8
            "SEP" -> 9
            "OCT" -> 10
            "NOV" -> 11
            "DEC" -> 12
            else -> 0
        }
    }
    /**
     * The book number is the characters at indices 3 to 6 of consumerNo, so "ABC1234XYZ" gives
     * "1234". A consumerNo shorter than 7 characters throws StringIndexOutOfBoundsException, which
     * nothing here catches.
     */
    fun filterDataByBookNumber(bookNumber: String): List<MeterrData> {
        Log.e("bookNumber ",bookNumber.toString())
        Log.e("listBooKnO ",arrayList2Filtered.toString())

        return arrayList2Filtered.filter { element ->
            val consumerBooknumber = element.consumerNo.substring(3, 7)
            consumerBooknumber == bookNumber
        }
    }
    /**
     * Same book rule as filterDataByBookNumber, but applied to filteredListApply, so the month
     * filter must have set it first.
     */
    fun filterDataByBoth(bookNumber: String) : List<MeterrData>{
        Log.e("bookNumberBoth ",bookNumber.toString())
        Log.e("listBooKnOBoth ",filteredListApply.toString())
        return filteredListApply.filter { element ->
            val consumerBooknumber = element.consumerNo.substring(3, 7)
            consumerBooknumber == bookNumber
        }
    }
    /**
     * Month and year picker with years from 2015 to the current year. OK writes the picked year
     * into the filter popup's et_Year.
     */
    private fun createDialogWithoutDateField(poupupView: View) {
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogStyle)
        val inflater = requireActivity().layoutInflater
        val cal = Calendar.getInstance()
        val dialog = inflater.inflate(R.layout.month_year_picker_dialog, null)
        val monthPicker = dialog.findViewById(R.id.picker_month) as NumberPicker
        val yearPicker = dialog.findViewById(R.id.picker_year) as NumberPicker
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // Calendar.MONTH starts at 0, so March gives 2, shown as 3.
        monthPicker.value = cal[Calendar.MONTH] + 1


        val currentYear = cal[Calendar.YEAR]
        // Despite the name, this is the current year, used as the picker's maximum.
        val minYear = cal[Calendar.YEAR]
        yearPicker.minValue = 2015
        yearPicker.maxValue = minYear
        yearPicker.value = currentYear
        builder.setView(dialog)
            // Add action buttons
            .setPositiveButton(
                Html.fromHtml("<font color='#FF4081'>Ok</font>")
            ) { dialog, id ->
                val year = yearPicker.value
                poupupView.findViewById<TextInputEditText>(R.id.et_Year).setText(year.toString())


                dialog.cancel()
            }
            .setNegativeButton(
                Html.fromHtml("<font color='#FF4081'>Cancel</font>")
            ) { dialog, id -> dialog.cancel() }

        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()


    }





}
