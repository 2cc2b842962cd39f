/*
 * Lists a lineman's pending TOD meter requests and opens a detail screen for the row tapped.
 * Nothing loads until the user picks "Pending" in the status dropdown. That handler clears
 * pendingList and calls getPendingList, which sends stored user keys through MeteringVM and
 * observes the reply, filling pendingList and attaching a fresh adapter. Tapping a row calls
 * showNewMeterFragment, which copies the item's readings into arguments for
 * LinemanNewMeterTodFragment and adds it above this screen. Failed replies and errorMessage values
 * show as alerts, and exceptions while reading a reply show as toasts.
 */
package com.syvoria.upcl.fam.LineMan.Metering.TOD.Lineman

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.LineMan.Metering.TOD.Adapter.LinemanTodPendingListAdapter
import com.syvoria.upcl.fam.LineMan.Metering.TOD.LinemanNewMeterTodFragment
import com.syvoria.upcl.fam.LineMan.Metering.TOD.Model.LinemanTodPendingListModel
import com.syvoria.upcl.fam.LineMan.Metering.TOD.Model.LinemanTodPendingListModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

class TodLineManPendingListFragment : Fragment() {
    lateinit var headertext: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: MeteringVM
    private var adapter: LinemanTodPendingListAdapter? = null
    private lateinit var items_status: List<String>
    private lateinit var autv_status: AutoCompleteTextView
    /**
     * Request code for the chosen dropdown entry; "Pending" maps to "I", the only entry offered.
     */
    var status = "I"
    /**
     * Shared by the dropdown handler, which empties it, and the response observer, which appends
     * to it; each adapter built here wraps this same list.
     */
    val pendingList = ArrayList<LinemanTodPendingListModelItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View =
            inflater.inflate(R.layout.fragment_tod_line_man_pending_list, container, false)
        // Initialize the ViewModel
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoping the ViewModel to this fragment keeps it across configuration changes; the
        // factory is what hands MeteringVM its repository.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        initView(view)
        headertext.text = "Tod Meter Pending List"
        // Blank until a successful reply comes back empty.
        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""
        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById<AutoCompleteTextView>(R.id.autv_status)

        // With a single entry, every selection resolves to "Pending" and reloads the same list.
        items_status = listOf("Pending")
        val adapter_status =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)
        autv_status.setOnItemClickListener { adapterView, view, i, l ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())

            if (autv_status.text.toString() == "Pending") {
                status = "I"
            }
            // The list is emptied and the view refreshed before the request, because the response
            // observer only appends.
            pendingList.clear()
            adapter?.notifyDataSetChanged()
            getPendingList(status)
            autv_status.error = null
        }
        
    }

    /**
     * The status argument is not read in the body.
     */
    private fun getPendingList(status: String) {
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap.put("appReleaseId", Constants.releaseId)
        userSearchpParaMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null)
                .toString()
        )
        // The request always asks for pending ("I") entries
        userSearchpParaMap.put("requestStatus", "I")
        userSearchpParaMap.put(
            "UserId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        userSearchpParaMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        // The layout manager is reset on every call, so a repeated selection starts from a fresh
        // vertical layout.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewModel.linemanPendingListTod(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
            try {

                // Retrofit gives a null body on unsuccessful calls; those reach the alert below. A
                // successful null body throws at the check and the catch turns that into a toast.
                val pendingItems = response!!.body()
                // An unsuccessful reply skips the body check through short-circuiting and falls to
                // the alert below.
                if (response.isSuccessful && pendingItems!!.isEmpty())
                {
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).text = "NO DATA FOUND"

                }else{
                    if (response.isSuccessful) {
                        recyclerView.visibility = View.VISIBLE
                    // Each element of the reply is appended in order; a reply of 3 items after a
                    // clear leaves pendingList with exactly those 3.
                    for (i in 0 until (response.body() as LinemanTodPendingListModel).size) {
                        pendingList.add((response.body() as LinemanTodPendingListModel)[i])
                    }


                    // A new adapter is built per reply and its click callback is set here, so rows
                    // are only tappable once data has arrived.
                    adapter = LinemanTodPendingListAdapter(requireContext(), pendingList)
                    recyclerView.adapter = adapter
                    adapter?.onItemClick = {

                        showNewMeterFragment(it)
                   }
                    adapter!!.notifyDataSetChanged()
                } else {
                    // The alert shows the HTTP status message of the failed reply.
                    AlertDialogUtils.showAlert(response.message().toString(), requireContext())
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
            }

        }
        // Dropping earlier observers first means repeated selections leave one error observer
        // rather than one per call, so a single error shows a single alert.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                // Resetting to null stops LiveData from redelivering the same message when an
                // observer attaches again.
                viewModel.errorMessage.value = null
            }
        }
    }
    /**
     * Builds the argument bundle for the new-meter screen from one pending item; string fields
     * that are null fall back to "" and the four totals fall back to 0.0.
     */
    private fun showNewMeterFragment(item: LinemanTodPendingListModelItem) {

        // The hosting activity must be an AppCompatActivity or this cast throws.
        val activity = context as AppCompatActivity
        val todNewMeterFragment = LinemanNewMeterTodFragment()
        val bundle = Bundle().apply {
            putDouble("mf", item.mf.toDouble())
            putString("consumerName", item.consumerName.toString())
            putString("consumptionUnit", item.consumptionUnit.toString())
            // consumerNo and serviceNumber both carry scno.
            putString("consumerNo", item.scno.toString())
            putString("accountNumber", item.accountNo.toString())
            putString("serviceNumber", item.scno.toString())
            putString("OC_NH_Kwh", item.kwhc0 ?: "")
            putString("OC_EP_Kwh", item.kwhc1 ?: "")
            putString("OC_OP_KWH", item.kwhc2 ?: "")
            putString("OC_MP_KWH", item.kwhc3 ?: "")
            putString("OC_NH_KVAH", item.kvahc0 ?: "")
            putString("OC_EP_KVAH", item.kvahc1 ?: "")
            putString("OC_OP_KVAH", item.kvahc2 ?: "")
            putString("OC_MP_KVAH", item.kvahc3 ?: "")
            putString("CC_KWH", item.kwh ?: "")
            putString("CC_KVAH", item.kvah ?: "")
            putString("PreviousReadingDate", item.previousReadingDate ?: "")
            putString("oldMeterNumber", item.meterNumber ?: "")

            putString("slot_NH", item.averageUnit0 ?: "")
            putString("slot_EP", item.averageUnit1 ?: "")
            putString("slot_OP", item.averageUnit2 ?: "")
            putString("slot_MP", item.averageUnit3 ?: "")
            putString("cum_Avg_NH", item.cumultiveAvg0 ?: "")
            putString("cum_Avg_EP", item.cumultiveAvg1 ?: "")
            putString("cum_Avg_OP", item.cumultiveAvg2 ?: "")
            putString("cum_Avg_MP", item.cumultiveAvg3 ?: "")
            putDouble("totalAssessed10", item.totalAssessed10?.toDouble()?:0.0) // position-0
            putDouble("totalAssessed11", item.totalAssessed11?.toDouble()?:0.0)  //1
            putDouble("totalAssessed12", item.totalAssessed12?.toDouble()?:0.0)  // 2
            putDouble("totalAssessed13", item.totalAssessed13?.toDouble()?:0.0) //3

            //from item click
            putString("newMtrphase", item.newMtrphase)
            putString("newmtrType", item.newmtrType)
            putString("newMtrcap", item.newMtrcap)//rating
            putString("newmtrConnectionType", item.newmtrConnectionType)//connectionType
            putString("newMtrmake", item.newMeterMake)
            putString("newMfKwh", item.newMfKwh)
            putString("iNKWH0", item.inkwh0)
            putString("iNKWH1", item.inkwh1)
            putString("iNKWH2", item.inkwh2)
            putString("iNKWH3", item.inkwh3)
            putString("iNKVAH0", item.inkvah0)
            putString("iNKVAH1", item.inkvah1)
            putString("iNKVAH2", item.inkvah2)
            putString("iNKVAH3", item.inkvah3)
            putString("cumkwh0", item.cumkwh0)
            putString("cumkvah0", item.cumkvah0)
            putString("cumkva0", item.cumkva0)
            putString("newMeterNumber", item.mtrNumber)
            putString("requestId", item.id.toString())
            putString("forwardTo", item.forwardTo ?: "")
            var cmdCheck: String = ""
            // Picks which demand value goes to CC_CMD. With cmdkva empty and cmdkw "5", cmdCheck
            // is "kw" and CC_CMD is "5". If both are empty the second branch also runs, leaving
            // "kwh" and the empty cmdkva. If both are filled, neither runs, cmdCheck stays "" and
            // CC_CMD is not set.
            if (item.cmdkva.isNullOrEmpty()) {
                cmdCheck = "kw"
                putString("CC_CMD", item.cmdkw)
            }
            if (item.cmdkw.isNullOrEmpty()) {
                cmdCheck = "kwh"
                putString("CC_CMD", item.cmdkva)
            }

            putString("cmdCheck", cmdCheck)

        }
        todNewMeterFragment.arguments = bundle
        // add keeps this list underneath, and addToBackStack lets Back pop the detail screen to
        // return here.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.frag_container, todNewMeterFragment)
            .addToBackStack(null).commit()

    }

}
