/*
 * Shows a list of pending disconnection requests, filtered by a status picked from a dropdown, and
 * opens a submission screen for the row the user taps. onCreateView builds the view model and
 * calls initView, which binds the views and wires up the dropdown. Nothing is fetched until a
 * dropdown entry is picked. Picking one maps it to a status code, empties the shared list and
 * calls JE_getPendingDisList. That method sends the request parameters, observes the LiveData
 * result, refills dnd_pendingList, attaches a fresh adapter and, on tap, packs the row's fields
 * into a Bundle for PendingDisconnectionSubmissionJE.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Adapter.JEpendingDisconectionAdapter
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.je_pendingDisconnectionResponseModelItem
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

class je_pendingList : Fragment() {

    lateinit var viewModel: MeteringVM
    lateinit var headerDND: TextView
    /**
     * Default status code; each dropdown pick overwrites it with "F" or "V" before any fetch, so
     * "P" is never sent by the code here.
     */
    var status = "P"
    private var adapter: JEpendingDisconectionAdapter? = null
    lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    lateinit var progressDialog: ProgressBar
    lateinit var je_list_mainCL: ConstraintLayout
    /**
     * Backing list shared with the adapter, which is given this same reference. It is emptied on
     * each dropdown pick and filled when a response arrives.
     */
    val dnd_pendingList: ArrayList<je_pendingDisconnectionResponseModelItem> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_pending_disconnection_list_je, container, false)

        val retroService = MyApi.getInstance()
        val mainRepository = MetringRepo(retroService)
        // ViewModelProvider scoped to this fragment returns the same MeteringVM across
        // configuration changes; the factory is needed to hand it the repository built just above.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java)

        // Must run before the next line, because headerDND is lateinit and reading it earlier
        // throws UninitializedPropertyAccessException.
        initView(view)
        headerDND.text = "Pending Disconnection List"
        view.findViewById<TextView>(R.id.tv_noDataFound_DisList).text = ""
        return view
    }

    fun initView(view: View) {
        headerDND = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_dnd)
        autv_status = view.findViewById(R.id.autv_status)
        je_list_mainCL = view.findViewById(R.id.je_list_mainCL)
        progressDialog = view.findViewById(R.id.progressDialog)

        //AutoCompleteTextView
        items_status = listOf("Forwarded To Lineman","Pending Request For Approval")
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)
        autv_status.setOnItemClickListener { parent, view, position, id ->
            HideKeyboard.hideKeyboard(autv_status,requireContext())
            // Maps the chosen label to a request code: "Forwarded To Lineman" gives "F" and
            // "Pending Request For Approval" gives "V". Any other text keeps the previous code.
            if(autv_status.text.toString()=="Forwarded To Lineman"){
                status = "F"
            }else if(autv_status.text.toString()=="Pending Request For Approval"){
                status = "V"
            }
            // Clearing first stops a new result from being appended after the previous status's
            // rows. The notify makes an existing adapter empty its rows at once while the spinner
            // shows.
            dnd_pendingList.clear()
            adapter?.notifyDataSetChanged()
            progressDialog.visibility = View.VISIBLE
            // Passes the field value; inside JE_getPendingDisList the parameter shadows the field,
            // and the row-click handler captures that parameter.
            JE_getPendingDisList(status)
            autv_status.error = null
        }

    }

    private fun JE_getPendingDisList(status: String) {
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        // If the preference key is missing, getString returns null and toString() turns it into
        // the text "null", which is then sent as the value.
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString(
            "appServiceKey", null
        ).toString()
        userSearchpParaMap["requestStatus"] = status
        userSearchpParaMap["UserId"] = AppPreferences.preferences.getString(
            "empUserId", null
        ).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString(
            "userimei", null
        ).toString()

        // A new vertical layout manager is set on every fetch, before the observer fills the list.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Tied to viewLifecycleOwner, so delivery stops once the fragment's view is destroyed.
        viewModel.getlistOfPendingDisconnectionJE(userSearchpParaMap).observe(viewLifecycleOwner, Observer { response ->

            requireView().findViewById<TextView>(R.id.tv_noDataFound_DisList).text = ""
            progressDialog.visibility = View.GONE
            try {
                // The empty check runs before isSuccessful. A null response or body is not treated
                // as empty and falls through to the isSuccessful check.
                if (response?.body()?.isEmpty() == true) {
                    requireView().findViewById<TextView>(R.id.tv_noDataFound_DisList).text = "NO DATA FOUND"
                }
                else if (response?.isSuccessful!!) {
                    ProgressDialog.hideLoading()
                    recyclerView.visibility = View.VISIBLE
                    // Copies each element of the body into the shared list; the body is read again
                    // on every pass.
                    for (i in 0 until response.body()!!.size) {
                        dnd_pendingList.add(response.body()!!.get(i))
                    }
                    // A new adapter is built on every successful response, wrapping the same
                    // dnd_pendingList instance.
                    adapter = JEpendingDisconectionAdapter(requireContext(),
                        dnd_pendingList
                    )

                    recyclerView.adapter = adapter

                    // The tapped item's fields are copied into string arguments. The fragment is
                    // added over frag_container and kept on the back stack, so Back returns to
                    // this list.
                    adapter?.onItemClick = {
                        val activity = context as AppCompatActivity
                        val JEsubmission = PendingDisconnectionSubmissionJE()
                        val bundle = Bundle()
                        try {
                            bundle.putString("accountNo", it.accountNumber)
                            bundle.putString("disKwhReading", it.disKwhReading)
                            bundle.putString("disconnectionRequestDate", it.disconnectionRequestDate)
                            bundle.putString("contractedLoad", it.contractedLoad)
                            bundle.putString("meterNumber", it.meterNumber)
                            bundle.putString("meterStatus", it.meterStatus)
                            // The numeric id is stored as text under both complaintId and
                            // requestNo.
                            bundle.putString("complaintId", it.id.toString())
                            bundle.putString("consumerName", it.consumerName)
                            bundle.putString("disconnectionReason", it.disconnectionReason)
                            bundle.putString("disType", it.disType)
                            bundle.putString("address", it.address)
                            bundle.putString("phase", it.phase)
                            bundle.putString("meterMake", it.meterMake)
                            bundle.putString("noticeDate", it.noticeDate)
                            bundle.putString("billAmount", it.billAmount)
                            bundle.putString("meterCapacity", it.meterCapacity)
                            bundle.putString("closingBalance", it.closingBalance)
                            bundle.putString("category", it.category)
                            bundle.putString("requestNo", it.id.toString())
                            bundle.putString("lastKwh", it.lastKwh)
                            bundle.putString("linemaneRemarks", it.linemaneRemarks)
                            bundle.putString("currentLoad", it.currentLoad)
                            bundle.putString("finalDisconKwhReading", it.finalDisconKwhReading)
                            bundle.putString("finalDisconnDate", it.finalDisconnDate)
                            bundle.putString("finalDisconnMode", it.finalDisconnMode)
                            bundle.putString("finalMeterStatus", it.finalMeterStatus)
                            bundle.putString("finalMeterNumber", it.finalMeterNumber)
                            bundle.putString("finalDisconnRemarks", it.finalDisconnRemarks)
                            bundle.putString("billIssueDate", it.billIssueDate)
                            bundle.putString("address", it.address)
                            bundle.putString("linemanRequestAssignDate", it.linemanRequestAssignDate)
                            bundle.putString("jeRemarks", it.jeRemarks)
                            // Sends the status code this fetch was made with, for example "V"
                            // after picking "Pending Request For Approval".
                            bundle.putString("jeRequestStatus", status)
                        } catch (e: Exception) {
                        }

                        JEsubmission.arguments = bundle

                        activity.supportFragmentManager.beginTransaction().add(R.id.frag_container,JEsubmission)
                            .addToBackStack(null) // Optional: Add this transaction to the back stack
                            .commit()

                    }
                    // Not null here, since it was assigned a few lines above in this same branch.
                    adapter!!.notifyDataSetChanged()
                }
                else {
                    // Reached when the body is not empty but the call was not successful; the
                    // response message is shown as the alert text.
                    AlertDialogUtils.showAlert(response?.message().toString(), requireContext())
                }
            } catch (e: java.lang.Exception) {
                // Reached for any exception in the branches above, including a null response. The
                // Snackbar then shows the response's toString(), such as "null".
                e.printStackTrace()
                Snackbar.make(
                    je_list_mainCL,
                    response.toString(),
                    Snackbar.LENGTH_SHORT).show()
            }
        })

        // Observed with the fragment's view lifecycle as owner, replacing any earlier observer. Any
        // non-empty message hides the list and shows the no-data text.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner,Observer {
            // Null and empty messages are ignored, so the list stays as it is.
            if(it != null){
                if(it.isNotEmpty()){
                    progressDialog.visibility = View.GONE
                    recyclerView.visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_noDataFound_DisList).text = "NO DATA FOUND"
                }
            }
        })
    }
}
