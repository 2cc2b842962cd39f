/*
 * Fetches a lineman's pending disconnection requests through MeteringVM, shows them in a
 * RecyclerView, and opens a submission screen for a tapped request. onCreateView builds the view
 * model from MyApi and MetringRepo and then calls initView. initView sets up a status dropdown
 * whose selection clears the shared list dnd_pendingList and calls getPendingDisList_lineman. That
 * method sends a parameter map and observes the LiveData result, appending rows to dnd_pendingList
 * and rebuilding the adapter. The adapter's click handler copies the row's fields into a Bundle
 * for FragmentpendingConnectionLinemanSubmission.
 */
package com.syvoria.upcl.fam.LineMan.PendingDisconnection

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Adapter.DndLinemanPendingListAdapter
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.ListOfPendingDisconnection_Lineman
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.ListOfPendingDisconnection_LinemanItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

class PendingDisconnectionListFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before initView runs, so it is ready by the time the dropdown
     * listener triggers a fetch.
     */
    lateinit var viewModel : MeteringVM
    lateinit var headerDND: TextView
    lateinit var recyclerView: RecyclerView
    private lateinit var items_status: List<String>
    /**
     * Sent as "requestStatus". The fetch only runs from the dropdown listener, which sets this to
     * "I" for the only offered item, so the initial "P" is replaced before any request is made.
     */
    var status = "P"
    private lateinit var autv_status: AutoCompleteTextView

    private var adapter: DndLinemanPendingListAdapter? = null

    /**
     * Each adapter this fragment builds uses this same list. It is cleared on each dropdown
     * selection and filled by each successful response.
     */
    val dnd_pendingList = arrayListOf<ListOfPendingDisconnection_LinemanItem>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the Fragment framework attaches the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_dnd_pending_list, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The provider scopes the view model to this fragment, and the factory passes in the
        // repository.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        // Must run before the next line: headerDND is lateinit and is only assigned inside
        // initView, so earlier access would throw UninitializedPropertyAccessException.
        initView(view)
        headerDND.text = "Pending Disconnection List"
        view.findViewById<TextView>(R.id.tv_noDataFound).text =""
        return view
    }

    fun initView(view: View) {
        headerDND = view.findViewById<TextView>(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_dnd)
        autv_status = view.findViewById(R.id.autv_status)

        // The dropdown offers a single choice.
        items_status = listOf<String>("Pending")
        var adapter_status =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item ,items_status)
        autv_status.setAdapter(adapter_status)

        autv_status.setOnItemClickListener { adapterView, v, i, l ->
            HideKeyboard.hideKeyboard(autv_status,requireContext())
            // The display text "Pending" is mapped to the request code "I". Any other text leaves
            // status at its current value.
            if(autv_status.text.toString()=="Pending") status="I"

            // Clearing first keeps the new response's rows from being added after the old ones. On
            // the first selection adapter is still null, so the safe call skips the notify.
            dnd_pendingList.clear()
            adapter?.notifyDataSetChanged()
            getPendingDisList_lineman(status)
            autv_status.error = null
        }
    }

    private fun getPendingDisList_lineman(status: String) {
        // Preference lookups default to null, and toString() turns a missing value into the string
        // "null" instead of throwing.
        val userSearchpParaMap= HashMap<String, String>()
        userSearchpParaMap.put("appReleaseId", Constants.releaseId)
        userSearchpParaMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString(
                "appServiceKey",
                null
            ).toString()
        )
        userSearchpParaMap.put("requestStatus",  status)
        userSearchpParaMap.put("UserId", AppPreferences.preferences.getString("empUserId",null).toString())
        userSearchpParaMap.put("userimei", AppPreferences.preferences.getString("userimei",
            null).toString())

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Bound to viewLifecycleOwner, so responses stop being delivered once the fragment's view
        // is destroyed.
        viewModel.getlistOfPendingDisconnectionlineman(userSearchpParaMap)
            .observe(viewLifecycleOwner, Observer { response ->
                Log.d("pendingList", userSearchpParaMap.toString())
                // The "no data" label is blanked on every response before the body is examined.
                view!!.findViewById<TextView>(R.id.tv_noDataFound).text =""
                try{
                    // Emptiness is checked before isSuccessful. A null body is not treated as
                    // empty and falls through to the isSuccessful check.
                    if (response?.body()?.isEmpty() == true){
                        view!!.findViewById<TextView>(R.id.tv_noDataFound).text = "NO DATA FOUND"
                    }else{
                        // If response is null, the !! throws a NullPointerException, which the
                        // catch below turns into a Snackbar.
                        if (response?.isSuccessful!!) {

                            recyclerView.visibility = ViewGroup.VISIBLE
                            // The body is copied by index. For example, a body of 3 items runs i
                            // over 0..2 and appends all three to dnd_pendingList.
                            val pendingList = response?.body() as ListOfPendingDisconnection_Lineman
                            val size = pendingList.size
                            for (i in 0..size - 1) {
                                dnd_pendingList.add(pendingList.get(i))
                            }

                            // A fresh adapter over the shared list replaces the previous one and
                            // its click handler on every successful response.
                            adapter = DndLinemanPendingListAdapter(
                                requireContext(),
                                dnd_pendingList
                            )
                            recyclerView.adapter = adapter

                            adapter?.onItemClick = {
                                val activity = context as AppCompatActivity
                                val linemansubmission = FragmentpendingConnectionLinemanSubmission()
                                val bundle = Bundle()


                                bundle.putString("accountNo",it.accountNumber)
                                bundle.putString("disKwhReading",it.disKwhReading)
                                bundle.putString("disconnectionRequestDate",it.disconnectionRequestDate)
                                bundle.putString("contractedLoad",it.contractedLoad)
                                bundle.putString("currentLoad",it.currentLoad)
                                bundle.putString("meterNumber",it.meterNumber)
                                bundle.putString("meterStatus",it.meterStatus)
                                bundle.putString("complaintId", it.id.toString())
                                bundle.putString("consumerName",it.consumerName)
                                bundle.putString("disconnectionReason",it.disconnectionReason)
                                bundle.putString("disType",it.disType)
                                bundle.putString("address",it.address)
                                bundle.putString("phase",it.phase)
                                bundle.putString("meterMake",it.meterMake)
                                bundle.putString("noticeDate",it.noticeDate)
                                bundle.putString("billAmount",it.billAmount)
                                bundle.putString("meterCapacity",it.meterCapacity)
                                bundle.putString("closingBalance",it.closingBalance)
                                bundle.putString("category",it.category)
                                bundle.putString("requestNo", it.id.toString())

                                bundle.putString("lastKwh",it.lastKwh)
                                bundle.putString("jeRequestAssignDate",it.jeRequestAssignDate)
                                bundle.putString("jeRemarks",it.jeRemarks)
                                bundle.putString("billAmount",it.billAmount)
                                bundle.putString("billIssueDate",it.billIssueDate)

                                // only requests with status "F" can be opened for submission
                                if(it.jeRequestStatus=="F"){
                                    // add, rather than replace, keeps the list beneath the
                                    // submission screen. addToBackStack lets Back remove the
                                    // submission screen and return to the list.
                                    linemansubmission.arguments = bundle
                                    activity.supportFragmentManager.beginTransaction()
                                        .add(R.id.frag_container, linemansubmission)
                                        .addToBackStack(null)
                                        .commit()
                                }

                            }
                            // Tells the newly attached adapter to bind the rows appended above.
                            adapter!!.notifyDataSetChanged()
                        } else {
                            if (response!!.isSuccessful){
                                Snackbar.make(recyclerView,"Error", Snackbar.LENGTH_SHORT).show()
                            }else{
                                AlertDialogUtils.showAlert("Error",requireContext())
                            }
                        }

                    }
                }catch(e: Exception) {
                    // Any exception thrown while handling the response, such as a null dereference
                    // or a failed cast, is logged and its text is shown to the user.
                    e.printStackTrace()
                    Snackbar.make(recyclerView,e.toString(), Snackbar.LENGTH_SHORT).show()
                }
            })
        // Errors reported on the view model's separate error channel are shown in a dialog.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            Observer { errormsg ->
                if (!errormsg.isNullOrEmpty()) {
                    AlertDialogUtils.showAlert(errormsg,requireContext())
                    // Resetting to null stops the same message from being shown again when
                    // LiveData redelivers its latest value to a new observer. The isNullOrEmpty
                    // check above skips this null.
                    viewModel.errorMessage.value = null

                }
            })
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
