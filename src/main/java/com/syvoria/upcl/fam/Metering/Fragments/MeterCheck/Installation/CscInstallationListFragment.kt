/*
 * Shows the pending meter-check installation requests and lets the user open one, forward checked
 * ones to a lineman, submit checked ones as accu-tested, or filter the list. Loading takes two
 * steps. getPendingList first fetches the requests already acted on and keeps their consumer
 * numbers in scList. getConDetailByAccNo then fetches the pending rows, drops those numbers and
 * keeps the rest in arrayList2Filtered. Every adapter built from that list, or from a filtered
 * copy of it, reports its checked rows into arrayList, which the forward submit reads. The
 * MeteringVM errorMessage LiveData is shared by every request and is set back to null after use,
 * so an old message isn't delivered to observers added later.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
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
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.AccuModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.StatusMsg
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

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

import soup.neumorphism.NeumorphButton

class CscInstallationListFragment : Fragment() {
    /**
     * Set in onCreateView before the first request. Every network call and every errorMessage
     * observer in this fragment goes through it.
     */
    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    lateinit var accountNumber: TextInputEditText
    lateinit var recyclerView: RecyclerView
    lateinit var btn_forward: Button
    lateinit var btn_accu: Button
    lateinit var consNo_search: SearchView
    private lateinit var autv_billMonth: AutoCompleteTextView
    /**
     * Consumer numbers returned by the action-list request. getPendingList clears it on each
     * reload, and pending rows whose consumerNo appears here are left out of the list.
     */
    val scList = ArrayList<String>()
    /**
     * Raw copy of the pending rows from the last successful installationPending response, before
     * scList is applied.
     */
    val complaintList = ArrayList<StatusMsg>()
    /**
     * Replaced by a new dialog in getPendingList, accuSubmit and forwardToLinemanSubmit. Each
     * response observer dismisses whichever instance this field holds at that moment.
     */
    lateinit var mProgressDialog: ProgressDialog
    lateinit var textField_acNo: TextInputLayout
    /**
     * Holds the rows the current adapter reports as checked through onAdapterClick. It stays null
     * until the first checkbox callback, and btn_forward goes on only when it is non-empty.
     */
    var arrayList: ArrayList<StatusMsg>? = null
    private var adapter: InstallationPendingAdapter? = null
    /**
     * The pending list after scList is removed. It is the source for resetData and for every
     * filter, and it stays an empty ArrayList until the first successful pending response.
     */
    var arrayList2Filtered: List<StatusMsg> = ArrayList()
    /**
     * Month choices "1" to "12". The filters parse the selected one with toInt.
     */
    private lateinit var billMonth: List<String>
    lateinit var textInputAction: TextInputLayout
    /**
     * Written by the filter helpers just before the Apply handler builds an adapter from it. It is
     * never read before one of them has run.
     */
    lateinit var filteredListApply: List<StatusMsg>
    /**
     * Id of the lineman picked from the dropdown. An empty string means no pick, and the forward
     * OK button refuses to go on.
     */
    private var linemanId = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_csc_installation_list, container, false)
        // Must run before the header text is set, because headertext and the other lateinit views
        // are assigned there.
        initView(v)
        headertext.text = "Installation Pending List"
        v.findViewById<TextView>(R.id.tv_noDataFound).text = ""
        val api: MyApi = MyApi.getInstance()
        val repository: MetringRepo = MetringRepo(api)
        // The view model has to exist before getPendingList, which uses it right away.
        viewModel = ViewModelProvider(this, MyViewModelFactory(repository))
            .get(MeteringVM::class.java)

        // First load. It shows the progress dialog and chains into getConDetailByAccNo.
        getPendingList()

        v.findViewById<LinearLayout>(R.id.ll_filter).setOnClickListener {
            filter(v)
        }
        // The end icon reloads the list. It runs only when ValidationUtil.nullCheck returns false
        // for the account field and the device is online, and it sends the same request as the
        // first load.
        textField_acNo.setEndIconOnClickListener {
            val isNotEmpty =
                ValidationUtil.nullCheck(requireView().findViewById(R.id.et_accountNumber), "Can't be empty")
            if (!isNotEmpty) {
                if (requireContext().isOnline()) {
                    HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                    // Shows the loader, locks the field and hides the icon while the request runs.
                    // Both response observers in getConDetailByAccNo undo these changes.
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                        false
                    textField_acNo.isEndIconVisible = false
                    // Clears any earlier error so that the errorMessage observers registered by
                    // the reload don't fire on a stale message as soon as they attach.
                    viewModel.errorMessage.value = null
                    // Hides the old list. Only a successful pending response makes it visible
                    // again.
                    recyclerView.visibility = View.GONE
                    getPendingList()
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }
        // The keyboard Search action does the same as the end icon, except that when offline it
        // shows a Snackbar instead of the alert.
        v.findViewById<TextInputEditText>(R.id.et_accountNumber).setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val isNotEmpty =
                    ValidationUtil.nullCheck(
                        requireView().findViewById(R.id.et_accountNumber),
                        "Can't be empty"
                    )
                if (!isNotEmpty) {
                    if (requireContext().isOnline()) {
                        HideKeyboard.hideKeyboard(textField_acNo, requireContext())
                        requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                            false
                        textField_acNo.isEndIconVisible = false
                        viewModel.errorMessage.value = null
                        recyclerView.visibility = View.GONE
                        getPendingList()
                    } else {
                        Snackbar.make(
                            textField_acNo,
                            "No Internet Connection",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
            // Returning false leaves the IME action to the default handling as well.
            false
        })

        return v
    }

    fun initView(v: View) {
        headertext = v.findViewById(R.id.header_text)
        textField_acNo = v.findViewById(R.id.textField_acNo)
        accountNumber = v.findViewById(R.id.et_accountNumber)
        recyclerView = v.findViewById(R.id.rv_pendingFinalization)
        consNo_search = v.findViewById(R.id.consNo_search)
        autv_billMonth = v.findViewById(R.id.autv_billMonth)
        textInputAction = v.findViewById(R.id.textInputAction)
        btn_forward = v.findViewById(R.id.btn_forward)
        btn_accu = v.findViewById(R.id.btn_accu)

        // Does nothing until an adapter exists. Otherwise getCheckedRequestIds gives one string of
        // the checked request ids, and an empty string means nothing is checked.
        btn_accu.setOnClickListener {
            val concatenatedRequestIds = adapter?.getCheckedRequestIds()
            if (concatenatedRequestIds != null) {
                Log.e("CheckMtrRequestIds", concatenatedRequestIds)
                if(concatenatedRequestIds.isNotEmpty()){
                    accuCheck(concatenatedRequestIds)
                }
                else{
                    Toast.makeText(requireContext(),"Please select atleast one checkbox for meter tested through accu-check", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The forward dialog opens only when the adapter has reported at least one checked row
        // into arrayList.
        btn_forward.setOnClickListener {
            Log.e("arraylistFinalization ", arrayList.toString())
            if (arrayList.isNullOrEmpty()) {
                Toast.makeText(requireContext(), "Please select atleast one checkbox", Toast.LENGTH_SHORT).show()
            } else {
                forwardToLineman()
            }
        }
        setUpSearchView()
    }

    private fun setUpSearchView() {
        // Submit and every text change both pass the query to the current adapter's filter. Before
        // the first adapter is built both calls do nothing, and returning true marks the event as
        // handled.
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
     * Second step of a load, called only from getPendingList's callbacks once scList is ready. It
     * fetches the pending rows, removes those in scList and installs a fresh adapter with its
     * click callbacks.
     */
    private fun getConDetailByAccNo() {
        complaintList.clear()
        // Every preference read uses toString on a nullable String, so a missing key is sent as
        // the text "null" rather than left out.
        val statusUpdateMap: MutableMap<String, String> = HashMap()
        statusUpdateMap["appReleaseId"] = Constants.releaseId
        statusUpdateMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        statusUpdateMap["appUserName"] = AppPreferences.preferences.getString("empLogin",null).toString()
        statusUpdateMap["userimei"] =  AppPreferences.preferences.getString("userimei",null).toString()
        statusUpdateMap["appUserValue"] =  AppPreferences.preferences.getString("appUserValue",null).toString()

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)

        // Every outcome first dismisses the progress dialog, hides both loaders and unlocks the
        // search field, so the screen never stays locked after a reply.
        viewModel.installationPending(statusUpdateMap).observe(viewLifecycleOwner, Observer { response ->
            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
            textField_acNo.isEndIconVisible = true
            try {
                // An empty data list shows NO DATA FOUND and keeps the list hidden. A null body
                // doesn't match here, because null is not 0, and falls to the next branch. There
                // the !! throws, and the catch shows the exception text.
                if (response?.body()?.data?.size == 0) {
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).text =
                        "NO DATA FOUND"
                }else{
                // A null response throws at the !!, and the catch below turns that into a
                // Snackbar.
                if (response?.isSuccessful!! && response.body()!!.status == "success") {
                    btn_forward.visibility = View.VISIBLE
                    recyclerView.visibility = View.VISIBLE
                    complaintList.clear()
                    var i = 0
                    val size: Int = response.body()?.data!!.size
                    while (i < size) {
                        complaintList.add(response.body()?.data!!.get(i))
                        i++

                    }
                    arrayList2Filtered = emptyList()
                    // Example: with scList ["A1"] and pending consumers A1 and B2, only the B2 row
                    // is kept.
                    arrayList2Filtered = complaintList.filterNot { item2 -> scList.any { item1 -> item1 == item2.consumerNo}}
                    // The cast works because filterNot builds its result in an ArrayList.
                    adapter =
                        InstallationPendingAdapter(
                            requireContext(),
                            arrayList2Filtered as ArrayList<StatusMsg>
                        )

                    recyclerView.adapter = adapter
                    // A new adapter starts with no boxes checked, so the previous selection is
                    // cleared to match it.
                    arrayList?.clear()
                    // Opens InstallationCscFragment for the tapped row, passing scno, chkmtrReqId
                    // and regDate. It is added over this fragment with a back-stack entry, so Back
                    // returns to this list. The cast throws if the host isn't an
                    // AppCompatActivity.
                    adapter?.onItemedClick = { arrayListDat, position ->
                        val activity = context as AppCompatActivity
                        val consumerHistoryFragment = InstallationCscFragment()
                        val bundle = Bundle()
                        bundle.putString("scno", arrayListDat[position].consumerNo)
                        bundle.putString("chkmtrReqId", arrayListDat[position].chkMtrReqId)
                        bundle.putString("regDate", arrayListDat[position].registrationDate)
                        consumerHistoryFragment.arguments = bundle
                        activity.supportFragmentManager.beginTransaction()
                            .add(R.id.frag_container, consumerHistoryFragment)
                            .addToBackStack(null)
                            .commit()
                    }
                    // arrayList becomes the list object the adapter passes, so later checkbox
                    // changes reach btn_forward through it.
                    adapter?.onAdapterClick = {
                        arrayList = it
                        if (it.isEmpty()) {
                            arrayList?.clear()
                        }
                        Log.e("arraylistInstallation", arrayList.toString())
                    }
                    adapter!!.notifyDataSetChanged()
                } else if (response.isSuccessful && response.body()!!.status == "FAILED") {
                    Snackbar.make(
                        textField_acNo,
                        response.body()!!.statusMsg.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    // Any other status, or a non-successful HTTP response, ends here with the
                    // server's statusMsg in an alert.
                    AlertDialogUtils.showAlert(response.body()!!.statusMsg.toString(),requireContext())
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(textField_acNo, e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        })
        // On a request error it unlocks the search field, shows the message, then resets it to
        // null. That reset notifies the observers again with null, and every observer in this
        // fragment skips null.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled = true
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                textField_acNo.isEndIconVisible = true
                AlertDialogUtils.showAlert(message,requireContext())
                viewModel.errorMessage.value = null
            }
        })
    }


    /**
     * Opens a remarks dialog for the accu-check submit. OK closes the dialog and submits only when
     * the remarks field has text, and the dialog can also be cancelled without sending anything.
     */
    fun accuCheck(concatenatedRequestIds: String) {
        val poupupView = LayoutInflater.from(context).inflate(
            R.layout.accu_check_layout,
            null
        )
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        // show returns the AlertDialog that the OK handler dismisses.
        val messageBoxInstance = messageBoxBuilder.show()

        poupupView.findViewById<NeumorphButton>(R.id.ok_accu).setOnClickListener {
            if (!poupupView.findViewById<TextInputEditText>(R.id.et_remarksAccu).text.isNullOrEmpty()) {
                messageBoxInstance.dismiss()
                accuSubmit(
                    poupupView.findViewById<TextInputEditText>(R.id.et_remarksAccu).text.toString(),
                    concatenatedRequestIds
                )
            } else {
                Toast.makeText(requireContext(), "Please select the lineman", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Sends the checked request ids with the typed remarks as an AccuModel, together with the user
     * id and designation id from preferences and the literal "C". A modal progress dialog stays up
     * until a reply or an error arrives.
     */
    fun accuSubmit(reason: String, concatenatedRequestIds: String) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        // Not cancellable by Back or by touching outside, so the only manual way out is the Cancel
        // button.
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()
        val accuModel = AccuModel(
            AppPreferences.preferences.getString("empUserId",null).toString(),
            "C",
            concatenatedRequestIds.toString(),
            reason,
            AppPreferences.preferences.getString("empDesigId",null).toString()
        )

        Log.e("accuModel ", accuModel.toString())
        // These observers are tied to the fragment view's lifecycle.
        viewModel.accuTest(requireContext(), accuModel).observe(viewLifecycleOwner, Observer { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // A null response throws at the !!, and the catch shows a toast. Success means a
            // successful HTTP response with status SUCCESS in any letter case.
            try {
                if (response?.isSuccessful!! && response.body()?.status.equals(
                        "SUCCESS",
                        ignoreCase = true
                    )
                ) {
                    // The success dialog sends the user back to HomePageActivity, so the list
                    // isn't reloaded here.
                    showSuccessAlert(response.body()?.statusmsg)
                } else {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response.body()?.statusmsg
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        })
        // Dismisses the progress dialog on every emission, including the null it writes back. That
        // makes a request error close the dialog without showing any message.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            if (!message.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
            }
        })
    }


    /**
     * Opens the forward dialog and starts loading the lineman list into it. OK proceeds only when
     * a lineman has been picked from the list, and closes the dialog first.
     */
    fun forwardToLineman() {
        // Logs the checked rows that the submit will send.
        Log.e("arraylistFinalization ", arrayList.toString())
        val poupupView = LayoutInflater.from(context).inflate(
            R.layout.mc_forward_popup_install_multiple,
            null
        )
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()
        // Fills the lineman dropdown asynchronously, so the list can still be empty right after
        // the dialog opens.
        getLineManList(poupupView)
        // Resets the pick from any earlier dialog, so an old id is never sent with a new name.
        linemanId = ""
        // Any edit to the lineman text drops the stored id, which forces a fresh pick from the
        // suggestions.
        poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                linemanId = ""
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Needs both some lineman text and a picked id. The dialog closes before the submit
        // starts.
        poupupView.findViewById<NeumorphButton>(R.id.ok_forward).setOnClickListener {
            if (!poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.isNullOrEmpty() && linemanId.isNotEmpty()) {
                messageBoxInstance.dismiss()
                // The popup view is passed along so the submit can read the lineman name and the
                // remarks from it.
                forwardToLinemanSubmit(poupupView)
            } else {
                Toast.makeText(requireContext(), "Please select the lineman", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }


    /**
     * IDs and names are appended in the same order, and the item click reads the id at the clicked
     * name's index in the full name list.
     */
    fun getLineManList(view: View) {
        // Two parallel lists, where entry i of each belongs to the same lineman.
        var linemanIDList = ArrayList<Int>()
        var linemanNameList = ArrayList<String>()
        // The request is keyed by the logged-in user's id, sent as jeUserId.
        val lineManMap: MutableMap<String, String> = HashMap()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        lineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        lineManMap["jeUserId"] = AppPreferences.preferences.getString("empUserId",null).toString()

        // Clears the shared error before observing, so a message left by an earlier request isn't
        // replayed.
        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap)
            .observe(viewLifecycleOwner, Observer { response ->

                if (response!!.isSuccessful) {
                    // Each entry of the body list adds its id and its name as "firstName
                    // lastName".
                    for (i in response.body()?.indices!!) {
                        linemanIDList.add(response.body()!![i].id)
                        linemanNameList.add(response.body()!![i].firstName + " " + response.body()!![i].lastName)
                    }
                    var adapter_lineman: ArrayAdapter<String> = ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        linemanNameList
                    )
                    view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                        .setAdapter(adapter_lineman)
                    view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                        .setOnItemClickListener(object :
                            AdapterView.OnItemClickListener {
                            // Example: names ["A B", "C D"] with ids [7, 9]. Typing C shows only
                            // "C D" at position 0, and indexOf finds it at 1, so the id is 9. Two
                            // linemen with the same full name both resolve to the first one's id.
                            override fun onItemClick(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // linemanId is set when a suggestion is picked and cleared when
                                // the text is edited, so the submit sends only a picked lineman's
                                // id as linemanUserid.
                                linemanId = linemanIDList[linemanNameList.indexOf(adapter_lineman.getItem(position))].toString()

                            }

                        })
                }
            })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                if (message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$")) {

                } else {

                }
            } else {

            }
        })
    }

    /**
     * Sends one map per checked row, with shared keys from preferences as the first argument, and
     * shows a modal progress dialog until the reply arrives.
     */
    private fun forwardToLinemanSubmit(view: View) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()
        val jsonInspection = JSONObject()
        if (arrayList != null && arrayList!!.isNotEmpty()) {
            val defaulterConsumersList = JSONArray(Gson().toJson(arrayList))
            jsonInspection.put("", defaulterConsumersList)
        }
        Log.e("enter ", " forward lineman starting point")
        val modifiedArrayList: ArrayList<Map<String, String>>? = arrayList?.map { data ->
            mapOf(
                "chkmtrReqId" to data.chkMtrReqId,
                "regDate" to data.registrationDate,
                "requestType" to "CHKMTR",
                "officeId" to AppPreferences.preferences.getString("empOfficeid",null).toString(),
                "empId" to AppPreferences.preferences.getString("empId",null).toString(),
                "linemanUserName" to view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.toString(),
                "jeUserid" to AppPreferences.preferences.getString("empUserId",null).toString(),
                "linemanUserid" to linemanId,
                "jeRequestStatus" to "F",
                "jeRemarks" to view.findViewById<TextInputEditText>(R.id.et_remarks).text.toString(),
                "linemanRequestStatus" to "I",
                "accountNumber" to "",
                "scNo" to data.consumerNo,
                "scName" to data.name,
                "address" to "",
                "category" to "",
                "load" to "",
                "phase" to "",
                "consumption" to "",
                "actualMeterNumber" to "",
                "actualMeterStatus" to "",
                "actualMeterMake" to "",
                "actualMeterType" to "",
                "actualMeterMf" to "",
                "actualLastReadingDate" to "",
                "actualLastReading" to "",
                "actualInitialReading" to "",
                "bodySeal1" to "",
                "bodySeal2" to "",
                "coverSeal1" to "",
                "coverSeal2" to "",
                "terminalSeal1" to "",
                "terminalSeal2" to "",
                "checkMeterNumber" to ""
            )
        }?.toCollection(ArrayList())

        // These fields go with the whole batch rather than in each row.
        val forwardMap: MutableMap<String, String> = HashMap()
        forwardMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        forwardMap["appReleaseId"] = Constants.releaseId
        forwardMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()
        Log.e("jeToLinemanForInstallation", forwardMap.toString())
        Log.e("modifiedArrayListInstal", modifiedArrayList.toString())
        // Clears the shared error so the observer below reacts only to this submit.
        viewModel.errorMessage.value = null
        viewModel.forwardToLinemanMcInstallMultiple(
            forwardMap,
            modifiedArrayList
        )
            .observe(viewLifecycleOwner, Observer { response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                // Success needs a successful HTTP response and status SUCCESS in any letter case.
                // Anything else shows the server's statusmsg as a failure.
                if (response?.isSuccessful!! && response.body()?.status.equals(
                        "SUCCESS",
                        ignoreCase = true
                    )
                ) {
                    showSuccessAlert(response.body()?.statusmsg)
                } else {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response.body()?.statusmsg
                    )
                }


            })
        // One exact Gson parse-error text is ignored. Any other non-empty error opens
        // showAlertMessage, whose OK button leaves for the home screen.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->

            if (!message.isNullOrEmpty()) {
                if (message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$")) {

                } else {
                    showAlertMessage(message)
                }
            } else {

            }
        })

    }


    /**
     * Shows the server message in a dialog that can't be cancelled. Its button is the only way
     * out, and it starts HomePageActivity and finishes the current activity.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(
            R.layout.success_layout,
            null
        )
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        // A null message leaves the text empty.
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
     * Alert that can't be cancelled. Its OK button also starts HomePageActivity and finishes this
     * activity, so the user always leaves the list.
     */
    fun showAlertMessage(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialogInterface: DialogInterface, i: Int ->

                val intent = Intent(requireContext(), HomePageActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
            .show()

    }

    /**
     * Fetches the requests already acted on (requestStatus "F") for this user and records their
     * consumer numbers in scList. getConDetailByAccNo still runs after success, an empty body, an
     * exception or an error message before the action list answers, so the pending list always
     * loads once. With scList empty, nothing is excluded from it.
     */
    private fun getPendingList() {
        // Both lists are emptied so a reload can't mix in rows or exclusions from the previous
        // load.
        scList.clear()
        complaintList.clear()
        // This dialog is dismissed by getConDetailByAccNo's response observer, not by the
        // action-list observer.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()
        val userSearchpParaMap: MutableMap<String, String> = HashMap()

        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey",null).toString()
        userSearchpParaMap["requestStatus"] = "F"
        userSearchpParaMap["UserId"] = AppPreferences.preferences.getString("empUserId",null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei",null).toString()

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
        // Set once the action list has answered or failed, so later errors don't load the list again.
        var actionListDone = false
        // Whatever the reply is, scList is filled first and getConDetailByAccNo is called exactly
        // once from this observer.
        viewModel.installActionList(userSearchpParaMap).observe(viewLifecycleOwner, Observer { response ->
            actionListDone = true
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
            try {
                // A null response or a null body throws here, and the catch still loads the
                // pending list, with scList possibly only partly filled.
                if (response?.isSuccessful!! && response.body()?.isNotEmpty()!!) {
                    var i = 0
                    val size: Int = response.body()!!.size
                    while (i < size) {
                        scList.add(response.body()!!.get(i).scNo)
                        i++

                    }
                    getConDetailByAccNo()
                    adapter?.notifyDataSetChanged()

                } else {
                    getConDetailByAccNo()
                }
            } catch (e: Exception) {
                getConDetailByAccNo()
                e.printStackTrace()
            }
        })
        // Writing null afterwards notifies every errorMessage observer again. This one and the
        // others skip null through their empty checks.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty() && !actionListDone) {
                actionListDone = true
                getConDetailByAccNo()
                viewModel.errorMessage.value = null
            }

        })
    }

    /**
     * Filter dialog. It narrows arrayList2Filtered by month and year of paymentDate, by book
     * number, or by both, or resets to the full list.
     */
    fun filter(view: View) {
        val poupupView = LayoutInflater.from(context).inflate(
            R.layout.filter_method,
            null
        )
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        // Fills the month dropdown before the dialog is shown.
        billMonth(poupupView)
        val messageBoxInstance = messageBoxBuilder.show()

        // Tapping the year field opens the picker, which writes the chosen year back into it.
        poupupView.findViewById<TextInputEditText>(R.id.et_Year).setOnClickListener {
            createDialogWithoutDateField(poupupView)
        }
        // A month without a year, or a year without a month, is rejected with the dialog left
        // open.
        poupupView.findViewById<NeumorphButton>(R.id.btn_Apply).setOnClickListener {
            if (!poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty() &&
                poupupView.findViewById<TextInputEditText>(R.id.et_Year).text.isNullOrEmpty()
            ) {
                AlertDialogUtils.showAlert("Please Select Year", requireContext())
                return@setOnClickListener
            }
            if (poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty() &&
                !poupupView.findViewById<TextInputEditText>(R.id.et_Year).text.isNullOrEmpty()
            ) {
                AlertDialogUtils.showAlert("Please Select Month", requireContext())
                return@setOnClickListener
            }
            messageBoxInstance.dismiss()
            // After the checks above, an empty month also means an empty year. With no book number
            // either, the full list is shown again.
            if (poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty() &&
                poupupView.findViewById<TextInputEditText>(R.id.et_bookNo).text.isNullOrEmpty())
            {
                Log.e("empty","apply")
                resetData(poupupView)
                return@setOnClickListener
            }
            // Exactly one branch fills filteredListApply. Example: month 3, year 2024 and book
            // 1234 takes the combined branch, while a book number alone takes bookNoFilter.
            if (poupupView.findViewById<TextInputEditText>(R.id.et_bookNo).text.isNullOrEmpty()){
                monthWiseFilterData(poupupView)
            }else if(poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty()){
                bookNoFilter(poupupView)
            }else {
                if (!poupupView.findViewById<AutoCompleteTextView>(R.id.autv_monthWise).text.isNullOrEmpty() && !poupupView.findViewById<TextInputEditText>(R.id.et_bookNo).text.isNullOrEmpty())
                    monthBookWiseFilterData(poupupView)
            }

            recyclerView.visibility = View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
            // The cast works because filter builds its result in an ArrayList. Building a new
            // adapter clears the checked rows, so arrayList is cleared below to match.
            adapter = InstallationPendingAdapter(
                requireContext(),
                filteredListApply as ArrayList<StatusMsg>
            )
            recyclerView.adapter = adapter
            arrayList?.clear()
            adapter?.onItemedClick = { arrayListDat, position ->
                val activity = context as AppCompatActivity
                val consumerHistoryFragment = InstallationCscFragment()
                val bundle = Bundle()
                bundle.putString("scno", arrayListDat[position].consumerNo)
                bundle.putString("chkmtrReqId", arrayListDat[position].chkMtrReqId)
                bundle.putString("regDate", arrayListDat[position].registrationDate)
                consumerHistoryFragment.arguments = bundle
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.frag_container, consumerHistoryFragment)
                    .addToBackStack(null)
                    .commit()
            }
            adapter?.onAdapterClick = {
                arrayList = it
                if (it.isEmpty()) {
                    arrayList?.clear()
                }
                Log.e("arraylistInstallation", arrayList.toString())
            }
            adapter!!.notifyDataSetChanged()

        }
        // Reset ignores the dialog's fields and rebuilds the adapter from the unfiltered list.
        poupupView.findViewById<NeumorphButton>(R.id.btn_Reset).setOnClickListener {
            messageBoxInstance.dismiss()
            resetData(poupupView)

        }

    }

    /**
     * Rebuilds the adapter from arrayList2Filtered with the same click callbacks as a fresh load,
     * and clears the selection. Before the first successful load, this shows an empty list.
     */
    private fun resetData(poupupView: View) {
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        adapter = InstallationPendingAdapter(
            requireContext(),
            arrayList2Filtered as ArrayList<StatusMsg>
        )
        recyclerView.adapter = adapter
        arrayList?.clear()
        adapter?.onItemedClick = { arrayListDat, position ->
            val activity = context as AppCompatActivity
            val consumerHistoryFragment = InstallationCscFragment()
            val bundle = Bundle()
            bundle.putString("scno", arrayListDat[position].consumerNo)
            bundle.putString("chkmtrReqId", arrayListDat[position].chkMtrReqId)
            bundle.putString("regDate", arrayListDat[position].registrationDate)
            consumerHistoryFragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.frag_container, consumerHistoryFragment)
                .addToBackStack(null)
                .commit()

        }
        adapter?.onAdapterClick = {
            arrayList = it
            if (it.isEmpty()) {
                arrayList?.clear()
            }
            Log.e("arraylistInstallation", arrayList.toString())
        }
        adapter!!.notifyDataSetChanged()
    }


    /**
     * Book-number-only filter over the unfiltered list. If the view is missing, the text "null" is
     * used as the book number.
     */
    private fun bookNoFilter(poupupView: View?) {
        filteredListApply = emptyList()
        val bookNo = poupupView?.findViewById<TextInputEditText>(R.id.et_bookNo)?.text
        val bookNumber = bookNo.toString()
        filteredListApply= filterDataByBookNumber(bookNumber)
        Log.e("filteredListBook",filteredListApply.toString())
    }

    /**
     * Keeps the rows whose paymentDate has three dash-separated parts with a matching month and
     * year. Example: "05-MAR-2024" gives month 3 and year "2024", which matches selected month "3"
     * and year "2024".
     */
    private fun monthWiseFilterData(poupupView: View?) {
        Log.e("btn", " apply clicked ")
        filteredListApply = emptyList()

        val month = poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_monthWise)?.text
        val selectedMonthNumber = month.toString()
        val year = poupupView?.findViewById<TextInputEditText>(R.id.et_Year)?.text
        val selectedYear = year.toString()
        Log.e("Selected Month", selectedMonthNumber)
        Log.e("Selected Year", selectedYear)
        filteredListApply = arrayList2Filtered.filter { element ->
            val dateParts = element.paymentDate.split("-")
            if (dateParts.size == 3) {
                val day = dateParts[0]
                val monthAbbreviation = dateParts[1].uppercase()
                val year = dateParts[2]

                val monthNumber = getMonthNumber(monthAbbreviation)
                Log.e("Data Month", monthNumber.toString())
                Log.e("Data Year", year)

                // The month is compared as a number, so "03" and "3" both match 3. The year is
                // compared as exact text.
                monthNumber == selectedMonthNumber.toInt() && year == selectedYear
            } else {
                false
            }
        }
        Log.e("filteredList_month_year",filteredListApply.toString())
    }

    /**
     * Applies the same month-and-year filter, then filterDataByBoth narrows that result by book
     * number. The order matters, because filterDataByBoth reads filteredListApply.
     */
    private fun monthBookWiseFilterData(poupupView: View?) {
        Log.e("btn", " apply clicked ")
        filteredListApply = emptyList()

        val month = poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_monthWise)?.text
        val selectedMonthNumber = month.toString()
        val year = poupupView?.findViewById<TextInputEditText>(R.id.et_Year)?.text
        val selectedYear = year.toString()
        Log.e("Selected Month", selectedMonthNumber)
        Log.e("Selected Year", selectedYear)
        filteredListApply = arrayList2Filtered.filter { element ->
            val dateParts = element.paymentDate.split("-")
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
        Log.e("filteredList_month_year",filteredListApply.toString())
        val bookNo = poupupView?.findViewById<TextInputEditText>(R.id.et_bookNo)?.text
        val bookNumber = bookNo.toString()
        filteredListApply= filterDataByBoth(bookNumber)
        Log.e("filteredListBook",filteredListApply.toString())
    }


    /**
     * Plain numbers are offered so that the filters can parse the selected text with toInt.
     */
    private fun billMonth(view: View) {
        billMonth = listOf("1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12")

        val adapter_financial: ArrayAdapter<String> = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            billMonth
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_monthWise)?.setAdapter(adapter_financial)

    }

    /**
     * Maps a three-letter month abbreviation, in any case, to 1 to 12. Any other text gives 0,
     * which matches none of the offered months.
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
     * The book number is characters 3 to 6 of consumerNo. Example: "ABC1234567" gives "1234". Any
     * consumerNo shorter than 7 characters throws.
     */
    fun filterDataByBookNumber(bookNumber: String): List<StatusMsg> {
        Log.e("bookNumber ",bookNumber.toString())
        Log.e("listBooKnO ",arrayList2Filtered.toString())
        return arrayList2Filtered.filter { element -> element.consumerNo.substring(3,7) == bookNumber}
    }
    /**
     * Same book-number test, but run over filteredListApply, so it must be called after the
     * month-and-year filter has set it.
     */
    fun filterDataByBoth(bookNumber: String): List<StatusMsg> {
        Log.e("bookNumberBoth ",bookNumber.toString())
        Log.e("listBooKnOBoth ",filteredListApply.toString())
        return filteredListApply.filter { element -> element.consumerNo.substring(3,7) == bookNumber}
    }

    /**
     * Month-and-year picker dialog. Only the chosen year is written into et_Year, and the month is
     * picked from the separate dropdown.
     */
    private fun createDialogWithoutDateField(poupupView: View) {
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogStyle)

        val inflater = requireActivity().layoutInflater
        val cal = Calendar.getInstance()

        val dialog = inflater.inflate(R.layout.month_year_picker_dialog, null)
        val monthPicker = dialog.findViewById<NumberPicker>(R.id.picker_month)
        val yearPicker = dialog.findViewById<NumberPicker>(R.id.picker_year)

        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // Calendar.MONTH counts from 0, so adding 1 fits the picker's 1 to 12 range.
        monthPicker.value = cal.get(Calendar.MONTH) + 1

        val currentYear = cal.get(Calendar.YEAR)
        val year = cal.get(Calendar.YEAR)
        // Years run from 2015 up to the current year, starting on the current year.
        yearPicker.minValue = 2015
        yearPicker.maxValue = currentYear
        yearPicker.value = year

        builder.setView(dialog)
            .setPositiveButton(
                Html.fromHtml("<font color='#FF4081'>Ok</font>")
            ) { dialogInterface, i ->
                val year = yearPicker.value
                poupupView.findViewById<TextInputEditText>(R.id.et_Year)
                    .setText(year.toString())
                // Cancelling after writing the year just closes the picker. The filter dialog
                // stays open with the new value.
                dialogInterface.cancel()
            }
        builder.setNegativeButton(
            Html.fromHtml("<font color='#FF4081'>Cancel</font>")
        ) { dialogInterface, _ ->
            dialogInterface.cancel()
        }

        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

}
