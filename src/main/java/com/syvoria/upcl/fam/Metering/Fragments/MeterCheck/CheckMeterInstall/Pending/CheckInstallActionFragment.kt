/*
 * Lists check-meter installation requests for a status chosen from a dropdown, and lets the user
 * narrow them by lineman or search text, open one for approval, or send checked ones as
 * accu-check. A status choice in initView sets status and calls getPendingList, which observes the
 * ViewModel's LiveData and rebuilds CheckInstallActionAdapter over pendingList or pendingListAccu.
 * The lineman filter and reset rebuild the adapter from pendingList. The accu button reads checked
 * ids from the current adapter, accuCheck asks for remarks, and accuSubmit posts them. Row taps
 * open the approval screen only while status is "V", so status must be set before the list loads.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Adapter.CheckInstallActionAdapter
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model.CheckMeterJePendingListModelItem
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.AccuModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

import java.util.ArrayList
import java.util.HashMap

import soup.neumorphism.NeumorphButton

/**
 * Holds the current adapter, the selected status and the two row lists across the load, filter,
 * search and submit paths, so each path works on whatever the last load or filter left.
 */
class CheckInstallActionFragment : Fragment() {
    lateinit var viewModel: MeteringVM
    /**
     * Rows for the "Forwarded to Lineman" and "Pending Requests for Approval" modes; the lineman
     * filter and the reset both read from this list.
     */
    val pendingList = ArrayList<CheckMeterJePendingListModelItem>()
    /**
     * Only rows whose finalLastReadingDate equals "accu", filled in the "Accu Check Requests for
     * Approval" mode.
     */
    val pendingListAccu = ArrayList<CheckMeterJePendingListModelItem>()

    /**
     * Sent as requestStatus: "F" matches the default "Forwarded to Lineman" choice, and both
     * approval choices use "V".
     */
    var status: String = "F"
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    /**
     * Null until the first response with a matching row. Search, the accu button and notify calls
     * all go through the safe call, so with no adapter they do nothing.
     */
    private var adapter: CheckInstallActionAdapter? = null
    lateinit var headertext: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var consNo_search: SearchView
    lateinit var btn_accu: Button
    /**
     * Created anew on each accuSubmit and read by that call's observers; it is not set before the
     * first submit.
     */
    lateinit var mProgressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_check_install_action, container, false)

        // The ViewModel is built through the factory over a MetringRepo wrapping the MyApi
        // instance and is scoped to this fragment.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]
        // Must run before setUpSearchView and the header text below, because it assigns
        // consNo_search and headertext.
        initView(view)
        setUpSearchView()
        view.findViewById<ImageView>(R.id.img_filter).setOnClickListener {
            filterLineman(view)
        }

        headertext.text = "Check Meter Install Action List"
        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""
        // Assigned after initView, but the dropdown listener that toggles its visibility only runs
        // on a user click, after onCreateView has returned.
        btn_accu = view.findViewById(R.id.btn_accu)
        btn_accu.setOnClickListener {
            // With no adapter yet, this is null and the click is ignored. An empty string means no
            // checkbox was ticked.
            val concatenatedRequestIds = adapter?.getCheckedRequestIds()



            if (concatenatedRequestIds != null) {
                Log.e("CheckMtrRequestIdsForw", concatenatedRequestIds)
                if (concatenatedRequestIds.length == 0) {
                    Toast.makeText(
                        requireContext(),
                        "Please select atleast one checkbox for meter tested through accu-check",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    accuCheck(concatenatedRequestIds)
                }
            }
        }
        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)
        consNo_search = view.findViewById(R.id.consNo_search)

        // The listener below and getPendingList compare against these exact labels, so renaming
        // one means changing every comparison.
        items_status = listOf<String>(
            "Forwarded to Lineman",
            "Pending Requests for Approval",
            "Accu Check Requests for Approval"
        )
        val adapter_status =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                items_status
            )
        autv_status.setAdapter(adapter_status)

        autv_status.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                HideKeyboard.hideKeyboard(autv_status, requireContext())
                // The three checks are independent ifs. Exactly one matches a picked label, and
                // status keeps its last value if none does.
                if (autv_status.text.toString() == "Forwarded to Lineman") {
                    status = "F"
                    btn_accu.visibility = View.GONE

                }
                if (autv_status.text.toString() == "Pending Requests for Approval") {
                    status = "V"
                    btn_accu.visibility = View.GONE

                }

                // Both approval modes send "V". They differ only in showing btn_accu and in how
                // getPendingList splits rows on finalLastReadingDate.
                if (autv_status.text.toString() == "Accu Check Requests for Approval") {
                    status = "V"
                    btn_accu.visibility = View.VISIBLE

                }

                // Cleared so a reload does not append to the previous rows; pendingListAccu is
                // cleared inside the response handler instead.
                pendingList.clear()
                getPendingList(status)
                autv_status.error = null
            }
    }

    /**
     * Builds the request map from the release id, stored preferences and the status. A missing
     * preference gives null, and Kotlin's toString on it sends the text "null".
     */
    private fun getPendingList(status: String) {
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        userSearchpParaMap["requestStatus"] = status
        userSearchpParaMap["UserId"] =
            AppPreferences.getPreferences().getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()

        // Initialize RecyclerView settings
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Observe the LiveData from the ViewModel
        viewModel.installActionList(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
            // Rows from the previous status are dropped before this response is shown.
            adapter = null
            recyclerView.adapter = null

            // An empty body only shows "NO DATA FOUND".
            if (response?.body()?.isEmpty() == true) {
                // The adapter was already detached above, so an empty result leaves the list blank
                // with only this message.
                requireView().findViewById<TextView>(R.id.tv_noDataFound).text = "NO DATA FOUND"
            } else {


                if (response?.isSuccessful!!) {
                    recyclerView.visibility = View.VISIBLE
                    // pendingListAccu is cleared only in accu mode, so switching back to accu mode
                    // replaces its old rows rather than adding to them.
                    if (autv_status.text.toString() == "Accu Check Requests for Approval") {
                        pendingListAccu.clear()
                    }
                    // Splits rows by mode. For example, with three rows where only the second has
                    // finalLastReadingDate "accu", accu mode shows 1 row, pending mode shows 2,
                    // and forwarded mode shows all 3. A new adapter is made on each matched row;
                    // every one wraps the same list, so the last one stays attached.
                    for (j in 0 until response.body()!!.size) {
                        if (autv_status.text.toString() == "Accu Check Requests for Approval") {
                            // String?.equals returns false for a null date, so such rows never
                            // appear in accu mode but do appear in pending mode.
                            if (response.body()!![j]?.finalLastReadingDate.equals("accu")) {
                                pendingListAccu.add(response.body()!![j]!!)
                                // The third argument is a mode string the adapter receives: "3"
                                // for accu, "2" for pending and "1" for forwarded rows.
                                adapter = CheckInstallActionAdapter(
                                    requireContext(),
                                    pendingListAccu, "3"
                                )
                                recyclerView.adapter = adapter
                                // Taps open the approval screen only in the two "V" modes. In
                                // forwarded mode, rows ignore taps.
                                adapter?.onItemClick = {
                                    if (status == "V") {
                                        forwardScreen(it)
                                    }
                                }
                            }
                        } else if (autv_status.text.toString() == "Pending Requests for Approval") {
                            if (!response.body()!![j]?.finalLastReadingDate.equals("accu")) {
                                pendingList.add(response.body()!![j]!!)
                                adapter = CheckInstallActionAdapter(requireContext(), pendingList, "2")
                                recyclerView.adapter = adapter
                                adapter?.onItemClick = {
                                    if (status == "V") {
                                        forwardScreen(it)
                                    }
                                }
                            }

                        } else {
                            pendingList.add(response.body()!![j]!!)
                            adapter = CheckInstallActionAdapter(requireContext(), pendingList, "1")
                            recyclerView.adapter = adapter
                            adapter?.onItemClick = {
                                if (status == "V") {
                                    forwardScreen(it)
                                }
                            }
                        }
                    }
                    // If no row matched, adapter is still null here and the list stays empty.
                    adapter?.notifyDataSetChanged()
                } else {
                    if (!response.isSuccessful) {
                    }
                }
            }
        }

        // Observe error messages from the ViewModel
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                // On an error, an empty adapter replaces the old rows before the alert, so stale
                // results are not shown under the error.
                val filteredList = ArrayList<CheckMeterJePendingListModelItem>()

                adapter = CheckInstallActionAdapter(requireContext(), filteredList, "")
                recyclerView.adapter = adapter
                adapter?.notifyDataSetChanged()
                AlertDialogUtils.showAlert(message, requireContext())
                viewModel.errorMessage.value = null // Reset the error message
            }
        }
    }


    /**
     * Copies the tapped row into arguments under the keys the approval fragment reads. Note that
     * "ReadingAsOnDate" carries finalActualMeterInitialReading.
     */
    fun forwardScreen(item: CheckMeterJePendingListModelItem?) {
        // Assumes the hosting context is an AppCompatActivity so its supportFragmentManager can be
        // used.
        val activity = context as AppCompatActivity
        val linemanUpdateFragment = JeCheckMeterInstallApprovalFragment()
        val bundle = Bundle()
        bundle.putString("serviceNumber", item?.scNo)
        bundle.putString("accNumber", item?.accountNumber)
        bundle.putString("consumerName", item?.scName)
        bundle.putString("category", item?.category)
        bundle.putString("serviceLoad", item?.serviceLoad)
        bundle.putString("phase", item?.phase)
        bundle.putString("address", item?.address)
        bundle.putString("actualMeterNumber", item?.actualMeterNumber)
        bundle.putString("actualMeterStatus", item?.actualMeterStatus)
        bundle.putString("actualLastReadingDate", item?.actualLastReadingDate)
        bundle.putString("actualLastReading", item?.actualLastReading)
        bundle.putString("ReadingAsOnDate", item?.finalActualMeterInitialReading)
        bundle.putString("checkMeterNumber", item?.finalCheckMeterNumber)
        bundle.putString("finalCheckMeterInitialReading", item?.finalCheckMeterInitialReading)
        bundle.putString(
            "finalCheckMeterInstallationDate",
            item?.finalCheckMeterInstallationDate
        )
        // Underscores become spaces, e.g. "meter_not_working" is passed as "meter not working".
        val overAllRemarks = item?.linemanRemarks?.replace("_", " ")
        bundle.putString("linemanRemarks", overAllRemarks)
        // A null id or item yields the text "null" here, since toString is applied to the nullable
        // value.
        bundle.putString("requestId", item?.id.toString())
        bundle.putString("insertDate", item?.insertDate.toString())
        linemanUpdateFragment.arguments = bundle

        // Added to the back stack, so pressing back returns to this list in place of closing the
        // screen.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container, linemanUpdateFragment).addToBackStack(null)
            .commit()

    }


    /**
     * The dialog opens at once while getLineManList fills the name dropdown when its response
     * arrives.
     */
    fun filterLineman(view: View) {
        val poupupView = LayoutInflater.from(context).inflate(R.layout.lineman_filter_item, null)
        getLineManList(poupupView)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()

        poupupView.findViewById<NeumorphButton>(R.id.btn_Apply).setOnClickListener {
            messageBoxInstance.dismiss()


            // Applying with no lineman chosen behaves like Reset and shows the full pendingList
            // again.
            if (poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.isNullOrEmpty()) {
                resetData(poupupView)
            } else {
                linemanFilterData(poupupView)
            }


        }

        poupupView.findViewById<NeumorphButton>(R.id.btn_Reset).setOnClickListener {
            messageBoxInstance.dismiss()
            resetData(poupupView)
        }
    }


    /**
     * Rebuilds the adapter over the whole pendingList, which also drops any search filter held by
     * the previous adapter.
     */
    private fun resetData(poupupView: View) {
        recyclerView.visibility = View.VISIBLE
        adapter = CheckInstallActionAdapter(requireContext(), pendingList, "")
        recyclerView.adapter = adapter
        adapter?.onItemClick = {  if (status == "V") {
            forwardScreen(it)
        }}
        adapter?.notifyDataSetChanged()

    }

    /**
     * Matches the chosen dropdown text, "firstName lastName" as built in getLineManList, against
     * each row's linemanUserName.
     */
    private fun linemanFilterData(poupupView: View) {
        recyclerView.visibility = View.VISIBLE
        val linemanUserName =
            poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)?.getText()
        // Get the filtered list
        val filteredList = filterListByUsername(linemanUserName.toString())
        // The cast works because the standard library's filter builds its result in an ArrayList.
        adapter = CheckInstallActionAdapter(
            requireContext(), filteredList as ArrayList<CheckMeterJePendingListModelItem>, ""
        )
        recyclerView.adapter = adapter
        adapter?.onItemClick = {  if (status == "V") {
            forwardScreen(it)
        }}
        adapter?.notifyDataSetChanged()
    }


    /**
     * Loads lineman names into the filter dialog's dropdown, joining first and last name with one
     * space.
     */
    fun getLineManList(view: View) {
        val linemanIDList = ArrayList<Int>()
        val linemanNameList = ArrayList<String>()
        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()
        lineManMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()

        // Cleared first so an error left from an earlier request is not delivered to observers at
        // once.
        viewModel.errorMessage.value = null

        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                for (i in response.body()!!.indices) {
                    linemanIDList.add(response.body()!![i].id)
                    linemanNameList.add(response.body()!![i].firstName + " " + response.body()!![i].lastName)
                }

                val adapter_lineman = ArrayAdapter(
                    requireContext(), R.layout.support_simple_spinner_dropdown_item, linemanNameList
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setAdapter(adapter_lineman)


                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).onItemClickListener =
                    AdapterView.OnItemClickListener { parent, _, position, _ ->

                    }
            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {

                if (message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {

                }
            }
        }
    }


    /**
     * An exact, case-sensitive comparison: a name that differs only by letter case or extra spaces
     * matches no rows. It searches pendingList only.
     */
    fun filterListByUsername(username: String): List<CheckMeterJePendingListModelItem> {
        return pendingList.filter { it.linemanUserName == username }
    }

    /**
     * Shows a remarks dialog for the checked request ids. An empty remarks field keeps the dialog
     * open with a toast; otherwise the dialog closes and accuSubmit runs.
     */
    fun accuCheck(concatenatedRequestIds: String) {
        val poupupView = LayoutInflater.from(context).inflate(R.layout.accu_check_layout, null)

        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()



        poupupView.findViewById<NeumorphButton>(R.id.ok_accu).setOnClickListener {
            if (poupupView.findViewById<TextInputEditText>(R.id.et_remarksAccu).text.isNullOrEmpty()) {
                Toast.makeText(requireContext(), "Please select the lineman", Toast.LENGTH_LONG)
                    .show()
            } else {
                val remarks =
                    poupupView.findViewById<TextInputEditText>(R.id.et_remarksAccu).text
                messageBoxInstance.dismiss()
                accuSubmit(remarks.toString(), concatenatedRequestIds)

            }

        }

    }

    /**
     * The progress dialog can only be closed by its Cancel button or by the observers below, which
     * close it when a response or error arrives.
     */
    fun accuSubmit(reason: String, concatenatedRequestIds: String) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }

        mProgressDialog.show()

        // Built from the stored employee id and designation id, the fixed code "C", the joined
        // request ids and the remarks. Missing preferences become the text "null".
        val accuModel = AccuModel(
            AppPreferences.getPreferences().getString("empId", null).toString(),
            "C",
            concatenatedRequestIds.toString(),
            reason,
            AppPreferences.getPreferences().getString("empDesigId", null).toString()
        )
        Log.e("accuModel ", accuModel.toString())

        // Observed against the fragment's view, so these observers are removed with the view.
        viewModel.accuTest(requireContext(), accuModel).observe(viewLifecycleOwner) { response ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()


            // A body status of "SUCCESS", in any letter case, shows the success alert. Any other
            // status or an unsuccessful response shows statusmsg as a failure. An exception while
            // reading the response is shown as a toast.
            try {
                if (response.isSuccessful) {
                    if (response.body()?.status.equals("SUCCESS", ignoreCase = true)) {
                        val accuSubmit = response.body()?.statusmsg
                        showSuccessAlert(accuSubmit)
                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response.body()?.statusmsg
                        )
                    }
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.statusmsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    requireContext(),
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Any emission closes the progress dialog, so a failed request never leaves it spinning.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // Cleared so this error does not reach observers added later; only a real message is
            // cleared, or the reset would trigger this observer again without end.
            if (!message.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Cannot be dismissed by tapping outside. Its button starts HomePageActivity and finishes the
     * current activity, which leaves this screen.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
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
     * Both typing and submitting pass the text to the current adapter's filter. A reload or
     * lineman filter installs a new adapter, which starts unfiltered even if text remains in the
     * search box.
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


}
