/*
 * Lists pending solar TOD meter requests and opens a detail form for the one tapped. The view
 * model is built over a repository wrapping MyApi. No fetch happens when the view is created: the
 * list loads only after an item is picked in the status dropdown. That pick clears the shared
 * pendingList and calls getPendingList, which sends a map built from stored preferences and
 * observes the LiveData returned. A successful reply fills the list and installs a fresh adapter
 * whose item click opens SolarTodLinemanNewMeterFragment with the row's fields passed as
 * arguments.
 */
package com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Lineman

import android.os.Bundle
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
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Adapter.LinemanSolarTodPendingListAdapter
import com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Model.SolarTodLinemanPendingListModelItem
import com.syvoria.upcl.fam.LineMan.Metering.SolarTod.SolarTodLinemanNewMeterFragment
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

/**
 * Items fetched into pendingList persist across dropdown picks until the pick handler clears them.
 */
class SolarTodLinemanPendingListFragment : Fragment() {


    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    lateinit var recyclerView: RecyclerView
    private var adapter: LinemanSolarTodPendingListAdapter? = null
    private lateinit var autv_status: AutoCompleteTextView
    private var items_status: List<String>? = null
    /**
     * Only "Pending" maps to a value, "I", which is also the starting value used if no mapping
     * matches.
     */
    var status = "I"
    /**
     * This one list instance is handed to every adapter created, so clearing it here empties
     * whatever adapter is attached.
     */
    val pendingList = ArrayList<SolarTodLinemanPendingListModelItem>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_solar_tod_lineman_pending_list, container, false)
        // The factory injects the repository; the provider scopes the view model to this fragment,
        // so it survives view re-creation.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // initView must run before headertext is touched, since it is lateinit and assigned there.
        initView(view)
        headertext.text="Solar Tod Meter Pending List"
        // The empty-result label starts blank and is only filled when a successful reply has an
        // empty body.
        view.findViewById<TextView>(R.id.tv_noDataFound).text= ""


        return view

    }

    /**
     * Looks up the views and wires the status dropdown that triggers every fetch.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)
        // The dropdown offers a single option, so every pick leads to the same request.
        items_status = listOf("Pending")
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status!!)
        autv_status.setAdapter(adapter_status)
        // Fires on each selection, including re-selecting the same item, so each pick re-runs the
        // request.
        autv_status.setOnItemClickListener { _, _, _, _ ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())

            if (autv_status.text.toString() == "Pending") {
                status = "I"
            }
            // Clearing before fetching stops repeated picks from appending the same rows twice;
            // the notify makes the old adapter drop its rows at once.
            pendingList.clear()
            adapter?.notifyDataSetChanged()
            getPendingList(status)
            autv_status.error = null
        }

    }

    /**
     * The status argument is not read here: requestStatus is always set to "I" in the map.
     */
    private fun getPendingList(status: String) {

        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        userSearchpParaMap["requestStatus"] = "I"
        userSearchpParaMap["UserId"] =
            AppPreferences.getPreferences().getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.getPreferences().getString("userimei", null).toString()


        // A new layout manager is set on every call, replacing the previous one.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Each call observes a new LiveData bound to the view lifecycle, so observers end when the
        // view is destroyed.
        viewModel.linemanPendingListSolarTod(userSearchpParaMap).observe(viewLifecycleOwner) { response ->

            view!!.findViewById<TextView>(R.id.tv_noDataFound).text=""
            try {

                // A successful response with a missing body throws on the !! and lands in the
                // catch below, which shows the exception text in a Snackbar. An empty body shows
                // "NO DATA FOUND" instead; an unsuccessful response shows an alert.
                if (response?.isSuccessful == true && response.body()!!.isNullOrEmpty()) {

                    // The recycler's visibility is left unchanged in this branch.
                    view!!.findViewById<TextView>(R.id.tv_noDataFound).text="NO DATA FOUND"

                } else if (response.isSuccessful) {

                    // Reached when the body is non-empty.
                    recyclerView.visibility = View.VISIBLE

                    // Copies rows one by one, for example a body of 3 gives indices 0..2; rows
                    // append to whatever pendingList already holds.
                    for( i in 0..response?.body()?.size!!-1)
                    {
                        pendingList.add(response?.body()!![i])
                    }
                    // A new adapter replaces the old one on every successful reply, so the click
                    // handler must be attached again each time.
                    adapter = LinemanSolarTodPendingListAdapter(requireContext(),pendingList)
                    recyclerView.adapter = adapter

                    // The handler casts the fragment's context to AppCompatActivity, so the host
                    // must be one, and adds the new fragment over frag_container on the back
                    // stack, leaving this list beneath it.
                    adapter?.onItemClick = {

                        val appCompatActivity = context as AppCompatActivity
                        val solarTodNewMeterFragment = SolarTodLinemanNewMeterFragment()
                        val bundle = Bundle()
                        bundle.putString("consumerNo", it.serviceno)
                        bundle.putString("prevReadingDate", it.prevRdgDt)
                        bundle.putString("meterNo", it.meterNumber)
                        bundle.putString("accountNo", it.accountNo)
                        bundle.putString("consumerName", it.consumerName)
                        bundle.putString("category", it.category)
                        bundle.putString("load", it.oldLoad)
                        bundle.putString("meterType", it.meterType)
                        bundle.putString("connType", it.connectionType)
                        bundle.putString("meterMake", it.meterMake)
                        bundle.putString("capacity", it.currentCapacity)
                        bundle.putString("meterPhase", it.meterPhase)
                        bundle.putString("mf", it.mf)
                        bundle.putString("meterBox", it.meterBox)
                        bundle.putString("prevKwh_Import", it.oldmeterKwhreading)
                        bundle.putString("prevKvah_Import", it.oldmeterKvahreading)
                        bundle.putString("prevCmd_Import", it.oldmetercmdreading)
                        bundle.putString("prevKwh_Export", it.expoldmeterKwhreading)
                        bundle.putString("prevKvah_Export", it.expoldmeterKvahreading)
                        bundle.putString("prevCmd_Export", it.expoldmetercmdreading)
                        bundle.putString("prevNh", it.finalnhrdg)
                        bundle.putString("prevEp", it.finaleprdg)
                        bundle.putString("prevOp", it.finaloprdg)
                        bundle.putString("prevMp", it.finalmprdg)
                        bundle.putString("previousStatus", it.previousStatus)
                        bundle.putString("newMeterNumber", it.newMtrno)
                        bundle.putString("newMtrphase", it.newMtrphase)
                        bundle.putString("newmtrType", it.newmtrType)
                        bundle.putString("newMtrcap", it.newMtrcap)
                        bundle.putString("newmtrConnectionType", it.newmtrConnectionType)
                        bundle.putString("newMtrmake", it.newMtrmake)
                        bundle.putString("newMfKwh", it.newMf)
                        bundle.putString("iNKWH0", it.inkwh0)
                        bundle.putString("iNKWH1", it.inkwh1)
                        bundle.putString("iNKWH2", it.inkwh2)
                        bundle.putString("iNKWH3", it.inkwh3)
                        bundle.putString("iNKVAH0", it.inkvah0)
                        bundle.putString("iNKVAH1", it.inkvah1)
                        bundle.putString("iNKVAH2", it.inkvah2)
                        bundle.putString("iNKVAH3", it.inkvah3)
                        bundle.putString("cumkwh0",it.cumkwh0)
                        bundle.putString("cumkvah0",it.cumkvah0)
                        bundle.putString("cumkva0",it.cumkva0)
                        bundle.putString("requestId", it.id.toString())
                        bundle.putString("userId", it.userId.toString())
                        solarTodNewMeterFragment.arguments = bundle

                        appCompatActivity.supportFragmentManager.beginTransaction()
                            .add(R.id.frag_container, solarTodNewMeterFragment)
                            .addToBackStack(null)
                            .commit()
                    }
                    // Redundant after setting a fresh adapter, but harmless.
                    adapter!!.notifyDataSetChanged()


                } else {
                    // A non-successful HTTP reply shows its status message in an alert instead of
                    // changing the list.
                    AlertDialogUtils.showAlert(response.message().toString(), requireContext())
                }
            } catch (e: Exception) {
                // Any exception in parsing or display ends up here and is shown as its text in a
                // short Snackbar.
                e.printStackTrace()
                // The Snackbar is anchored to textField_acNo, which must be found in this
                // fragment's view.
                Snackbar.make(
                    view!!.findViewById<TextInputLayout>(R.id.textField_acNo),
                    e.toString(),
                    Snackbar.LENGTH_SHORT
                ).show()

            }
        }
        // Dropping earlier observers first means repeated fetches do not stack error alerts for
        // one message.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            // Null and empty messages are ignored, which the reset below relies on.
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                // Setting the value to null after showing it stops the same message from alerting
                // again when the observer re-attaches.
                viewModel.errorMessage.value = null
            }
        })
    }
}
