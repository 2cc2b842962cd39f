/*
 * Lists reconnection requests for a lineman and opens a submission screen for a chosen one.
 * onCreateView inflates the layout, wires the status dropdown through initView and builds the
 * MeteringVM from a repository over the shared API instance, but makes no request yet. Picking a
 * dropdown entry clears the list and calls reconnectionPending, which sends the request parameters
 * through the view model and observes the result to fill the RecyclerView. The list field and the
 * adapter are shared between the dropdown handler and that observer.
 */
package com.syvoria.upcl.fam.LineMan.Reconnection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.LineMan.Reconnection.Adapter.ListOfReconnectionAdapter
import com.syvoria.upcl.fam.LineMan.Reconnection.Model.FrwdedReconnectionListItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

class LinemanReconnectionList : Fragment() {

    lateinit var headerDND: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: MeteringVM
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    /**
     * Request status sent to the server. It starts as "P", but picking "Pending" sets it to "I"
     * before any request is made.
     */
    var status: String = "P"
    /**
     * Nullable so the dropdown handler can notify it before the first load; a new adapter replaces
     * it on every successful response.
     */
    private var adapter: ListOfReconnectionAdapter? = null
    /**
     * Backing list handed to the adapter. The response observer fills it and the dropdown handler
     * clears it.
     */
    val reconnectionPendingList = arrayListOf<FrwdedReconnectionListItem>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.lineman_reconnection_list, container, false)
        initView(view)

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        // Scoped to this fragment; the factory supplies the repository that the view model is
        // built with.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        headerDND.text = " Reconnection List"

        // Cleared so the no-data message shows only after a fetch returns an empty body.
        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""

        return view
    }

    fun initView(view: View) {
        headerDND = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_recon_lineman)
        autv_status = view.findViewById(R.id.autv_status_recon)
        // The dropdown offers a single entry, so every pick leads to the same request status.
        items_status = listOf("Pending")
        val adapter_status = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, items_status
        )
        autv_status.setAdapter(adapter_status)
        autv_status.setOnItemClickListener { adapterView, view, i, l ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())
            // The label "Pending" maps to request status "I"; any other text would leave status at
            // its previous value.
            if (autv_status.text.toString() == "Pending") {
                status = "I"
            }
            // The list is emptied and the current adapter notified before the new fetch, so rows
            // from an earlier pick don't mix with the new results.
            reconnectionPendingList.clear()
            adapter?.notifyDataSetChanged()
            reconnectionPending(status)
            autv_status.error = null
        }
    }

    private fun reconnectionPending(status: String) {

        // Preference lookups fall back to null, and calling toString on null gives the text
        // "null", so a missing preference is sent as that word instead of being left out.
        val userSearchpParaMap: HashMap<String, String> =
            HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestStatus"] = status
        userSearchpParaMap["UserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()

        // The layout manager is set again on every fetch, before the adapter is attached in the
        // observer.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewModel.linemanReconnectionList(userSearchpParaMap)
            .observe(viewLifecycleOwner) { response ->
                Log.d("pendingList", userSearchpParaMap.toString())
                // Clears any earlier no-data message before the new response is examined.
                view!!.findViewById<TextView>(R.id.tv_noDataFound).text = ""
                try {
                    // An unsuccessful Retrofit response normally has a null body; it is not
                    // treated as empty and reaches the alert in the else branch.
                    if (response!!.body()?.isEmpty() == true) {
                        // An empty list counts as no data even when the call succeeded, and the
                        // RecyclerView keeps whatever it showed before.
                        view!!.findViewById<TextView>(R.id.tv_noDataFound).text = "NO DATA FOUND"
                    } else if (response.isSuccessful) {
                        recyclerView.visibility = View.VISIBLE

                        // Items are appended, not replaced; the dropdown handler emptied the list
                        // before this request.
                        for (i in response.body()!!) {
                            reconnectionPendingList.add(i)
                        }

                        // A new adapter is built over the shared list each time, so the click
                        // handler below must be attached again as well.
                        adapter = ListOfReconnectionAdapter(
                            requireContext(),
                            reconnectionPendingList
                        )
                        recyclerView.adapter = adapter

                        // Copies the tapped row's fields into the arguments for
                        // linemanReconnectionSubmission. complaintId and requestNo both carry the
                        // row id, and lastKwh comes from finalKwhReading.
                        adapter?.onItemClick = {
                            val activity = context as AppCompatActivity
                            val linemansubmissionRecon = linemanReconnectionSubmission()
                            val bundle = Bundle()
                            bundle.putString("accountNo", it.accountNumber)
                            bundle.putString("disKwhReading", it.disKwhReading)
                            bundle.putString("meterNumber", it.meterNumber)
                            bundle.putString("meterStatus", it.meterStatus)
                            bundle.putString("complaintId", it.id.toString())
                            bundle.putString("consumerName", it.consumerName)
                            bundle.putString("disconnectionReason", it.disconnectionReason)
                            bundle.putString("collectionDate", it.collectionDate)
                            bundle.putString("address", it.address)
                            bundle.putString("phase", it.phase)
                            bundle.putString("serviceLoad", it.serviceLoad)
                            bundle.putString("disconnectionDate", it.disconnectionDate)
                            bundle.putString("meterMake", it.meterMake)
                            bundle.putString("disconnectionReason", it.disconnectionReason)
                            bundle.putString("closingBalance", it.closingBalance)
                            bundle.putString("category", it.category)
                            bundle.putString("requestNo", it.id.toString())
                            bundle.putString("lastKwh", it.finalKwhReading)
                            bundle.putString("latestPaidAmount", it.latestPaidAmount)

                            if (it.jeRequestStatus == "F") {
                                // Only rows whose jeRequestStatus is "F" open the submission
                                // screen; taps on other rows do nothing. The fragment is added
                                // over frag_container and put on the back stack, so Back returns
                                // to this list.
                                linemansubmissionRecon.arguments = bundle
                                activity.supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, linemansubmissionRecon)
                                    .addToBackStack(null).commit()
                            }
                        }

                        adapter!!.notifyDataSetChanged()
                    } else {
                        // Show Error AlertDialog
                        if (response.isSuccessful) {
                            Snackbar.make(recyclerView, "Error", Snackbar.LENGTH_SHORT).show()
                        } else {
                            // Unsuccessful responses end here and show a generic alert.
                            AlertDialogUtils.showAlert(
                                "Error",
                                requireContext()
                            )
                        }
                    }
                } catch (e: Exception) {
                    // A successful response with a null body fails at body()!! and lands here,
                    // shown as a snackbar with the exception text.
                    e.printStackTrace()
                    Snackbar.make(recyclerView, e.toString(), Snackbar.LENGTH_SHORT).show()
                }
            }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null and empty messages are skipped, which also covers the null written back below.
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                // Resetting to null stops the same message from being shown again when the
                // observer fires for the current value, for example after the view is recreated.
                viewModel.errorMessage.value = null
            }
        }


    }
}
