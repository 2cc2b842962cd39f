/*
 * Shows the pending meter change approvals fetched through a ViewModel and repository over the
 * network API, filters them by a search box, and opens a detail screen for a tapped row.
 * onCreateView binds the views, builds the ViewModel, starts or requests location, wires the
 * search listener and only then calls getMtrApprovalData, which needs both the views and the
 * ViewModel to be ready. Latitude and longitude are shared state: the location observer writes
 * them, and they are read when each adapter is built. Search text goes to the adapter's filter,
 * which does nothing until a successful response has created the adapter.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.Adapter.MChangeApprovalAdapter
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MtrChangeApprovalListModelItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

import java.util.ArrayList
import java.util.HashMap

class MtrChangeApprovalFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    private var adapter: MChangeApprovalAdapter? = null
    private val mtrchgList = ArrayList<TestMtrListModel>()
    lateinit var progressDialog: ProgressBar
    lateinit var recyclerView: RecyclerView
    lateinit var headerText: TextView
    /**
     * Both start at 0.0 and hold the last reported location, so an adapter built before the first
     * fix receives 0.0 for each.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Set by startLocationUpdate so that onResume does not attach another location observer on
     * every resume once updates are running.
     */
    private var locationStarted = false
    lateinit var mtrno_search: SearchView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val vw = inflater.inflate( R.layout.fragment_pending_approval_list, container, false)
        // Must run before headerText and the other lateinit views are touched, or the first access
        // throws UninitializedPropertyAccessException.
        initView(vw)
        headerText.setText("Meter Change Approval Pending")
        val retrofitService =  MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, so the same MeteringVM instance survives view recreation; the
        // factory supplies the repository built just above.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java)
        // Location updates start here if permission is already granted. Otherwise this pass only
        // requests it, and onResume starts them once it has been granted.
        if (MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        } else{
            MyPermission.permissionRequest(requireContext())
        }  // Setup the search view to filter the list
        setUpSearchView()
        getMtrApprovalData()
        return vw
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where permission was requested in onCreateView and granted while the
        // fragment was paused.
        if (!locationStarted && MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        }
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerVW_mChngApproval)
        headerText = view.findViewById(R.id.header_text)
        mtrno_search = view.findViewById(R.id.mtrno_search)
        // The icon and text lookups below reach into SearchView's internal appcompat children;
        // each non-null assertion throws if the inflated SearchView lacks that child.
        progressDialog = view.findViewById(R.id.progressDialog) as ProgressBar
        val searchIcon =
            view.findViewById(androidx.appcompat.R.id.search_mag_icon) as ImageView?
        searchIcon!!.setColorFilter(Color.BLACK)
        val cancelIcon =
            view.findViewById(androidx.appcompat.R.id.search_close_btn) as ImageView?
        cancelIcon!!.setColorFilter(Color.BLACK)
        val textView =
            view.findViewById(androidx.appcompat.R.id.search_src_text) as TextView?
        textView!!.setTextColor(Color.BLACK)
    }

    /**
     * Submit and each keystroke both pass the text to the adapter's filter, so the list narrows as
     * the user types; returning true marks the event as handled.
     */
    private fun setUpSearchView(){
        mtrno_search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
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

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    /**
     * Shows the progress bar, sends the request, and registers observers for the list result and
     * for ViewModel errors; calling it again adds another pair of observers.
     */
    fun getMtrApprovalData() {
        progressDialog.visibility = View.VISIBLE
        val apiData = HashMap<String, String>()
        val data = Constants.apiRequestParameter()
        // The request sends the literal string "0" for both coordinates; the tracked location is
        // only handed to the adapter.
        data["longitude"] = "0"
        data["latitude"] = "0"

        // Set up RecyclerVieW
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Store the entire list
        val originalData = arrayListOf<MtrChangeApprovalListModelItem>()
        val filteredData = mutableListOf<MtrChangeApprovalListModelItem>()
        // Runs on each emission while the view is alive; the progress bar is hidden and search is
        // shown before success is checked, and originalData is cleared so that rows are not
        // duplicated.
        viewModel.getAllMtrchngAppList(data).observe(viewLifecycleOwner) { it ->
            progressDialog.visibility = View.GONE
            mtrno_search.visibility = View.VISIBLE
            try {
                originalData.clear()
                if (it.isSuccessful) {
                    // A null body makes the assertion throw, and the catch below turns that into a
                    // toast instead of a crash.
                    for (i in 0 until it.body()!!.size) {
                        originalData.add(it.body()!![i])
                    }
                    // An empty result hides search and shows the placeholder text, but an adapter
                    // with no rows is still attached below.
                    if (originalData.isEmpty()) {
                        mtrno_search.visibility = View.GONE
                        view!!.findViewById<TextView>(R.id.tv_pendingApproval).text = "No Data Found"

                    }
                    // Initialize and set up the adapter
                    adapter = MChangeApprovalAdapter(
                        requireContext(),
                        originalData,
                        longitude,
                        latitude
                    )
                    // A new adapter is created for each emission, so any filter text applied to
                    // the previous adapter no longer shows until the query changes.
                    recyclerView.adapter = adapter
                    adapter!!.notifyDataSetChanged()

                    // Copies every field of the tapped row into a Bundle of strings for the detail
                    // screen; averageUnitsKwh and averageUnitsKvah are put twice with the same
                    // value.
                    adapter?.onItemClick = { itemData ->
                        val mChangeDetailsFragment = MChangeDetailsFragment()
                        val mchangeData = Bundle()

                        mchangeData.putString("averageUnitsKwh", itemData.averageUnitsKwh)
                        mchangeData.putString("averageUnitsKvah", itemData.averageUnitsKvah)
                        mchangeData.putString("accountNumber", itemData.accountNumber)
                        mchangeData.putString("amount", itemData.amount)
                        mchangeData.putString("assesedAmount", itemData.assesedAmount)
                        mchangeData.putString("assessedUnits", itemData.assessedUnits)
                        mchangeData.putString("assessedUnits1", itemData.assessedUnits1)
                        mchangeData.putString("assessedUnitsKvah", itemData.assessedUnitsKvah)
                        mchangeData.putString("averageUnitsKvah", itemData.averageUnitsKvah)
                        mchangeData.putString("assessedUnitsKwh", itemData.assessedUnitsKwh)
                        mchangeData.putString("averageUnitsKwh", itemData.averageUnitsKwh)
                        mchangeData.putString("brFlag", itemData.brFlag)
                        mchangeData.putString("chargeApplicable", itemData.chargeApplicable)
                        mchangeData.putString("consumerId", itemData.consumerId)
                        mchangeData.putString("desigId", itemData.desigId)
                        mchangeData.putString("loadType", itemData.loadType)
                        mchangeData.putString("meterChangeDate", itemData.meterChangeDate)
                        mchangeData.putString("meterChangeReason", itemData.meterChangeReason)
                        mchangeData.putString("meterType", itemData.meterType)
                        mchangeData.putString("meterChangeRemarks", itemData.meterChangeRemarks)
                        mchangeData.putString("newMeterNumber", itemData.newMeterNumber)
                        mchangeData.putString("newMeterReading", itemData.newMeterReading)
                        mchangeData.putString("newMeterReadingDate", itemData.newMeterReadingDate)
                        mchangeData.putString("olMeterNumber", itemData.olMeterNumber)
                        mchangeData.putString("oldMeterKvahReading", itemData.oldMeterKvahReading)
                        mchangeData.putString("oldMeterReading", itemData.oldMeterReading)
                        mchangeData.putString("oldMf", itemData.oldMf)
                        mchangeData.putString("previousMeterReading", itemData.previousMeterReading)
                        mchangeData.putString("todId", itemData.todId)
                        mchangeData.putString("newMeterBodySeal", itemData.newMeterBodySeal)
                        mchangeData.putString("newMeterInitialCmdReading", itemData.newMeterInitialCmdReading)
                        mchangeData.putString("newMeterInitialKvahReading", itemData.newMeterInitialKvahReading)
                        mchangeData.putString("newMeterInitialKwhReading", itemData.newMeterInitialKwhReading)
                        mchangeData.putString("newMeterSealingReferenceNo", itemData.newMeterSealingReferenceNo)
                        mchangeData.putString("newMeterTerminalSeal", itemData.newMeterTerminalSeal)
                        mchangeData.putString("oldMeterBodySeal", itemData.oldMeterBodySeal)
                        mchangeData.putString("oldMeterCmd", itemData.oldMeterCmd)
                        mchangeData.putString("oldMeterKwhReading", itemData.oldMeterKwhReading)
                        mchangeData.putString("oldMeterTerminalSeal", itemData.oldMeterTerminalSeal)
                        mchangeData.putString("scAddress", itemData.scAddress)
                        mchangeData.putString("scCategory", itemData.scCategory)
                        mchangeData.putString("scName", itemData.scName)
                        mchangeData.putString("scno", itemData.scno)
                        mchangeData.putString("newMeterCapacity", itemData.newMeterCapacity)
                        mchangeData.putString("newMeterDigit", itemData.newMeterDigit)
                        mchangeData.putString("newMeterMake", itemData.newMeterMake)
                        mchangeData.putString("newMeterPhase", itemData.newMeterPhase)
                        mchangeData.putString("newMeterType", itemData.newMeterType)
                        mchangeData.putString("newMf", itemData.newMf)
                        mchangeData.putString("oldMeterCapacity", itemData.oldMeterCapacity)
                        mchangeData.putString("oldMeterDigit", itemData.oldMeterDigit)
                        mchangeData.putString("oldMeterMake", itemData.oldMeterMake)
                        mchangeData.putString("oldMeterPhase", itemData.oldMeterPhase)
                        mchangeData.putString("oldMeterType", itemData.oldMeterType)
                        mchangeData.putString("statusAtMeterChange", itemData.statusAtMeterChange)
                        mChangeDetailsFragment.arguments = mchangeData
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                            .replace(R.id.frag_container, mChangeDetailsFragment)
                            .addToBackStack(null)
                            .commit()
                    }
                }
                else {
                    // A non-success HTTP response shows its status message; the list and adapter
                    // are left as they were.
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Any failure while reading the response or building the adapter lands here and is
                // reported as a toast.
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Error handler - show snackbar when error occurs
        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                // The snackbar is anchored to the header view of the current layout.
                Snackbar.make(view!!.findViewById<View>(R.id.header), error, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * onCreateView calls this without checking the flag, so each new view attaches its own
     * observer, bound to that view's lifecycle and removed when the view is destroyed.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val locationData = LocationLiveData(requireContext())
        // Set an observer for the LiveData
        locationData.observe(viewLifecycleOwner) { location ->
            // Handle the new location data here
            latitude = location.latitude
            // New coordinates only reach adapters built after this point; an adapter that already
            // exists keeps the values it received.
            longitude = location.longitude
        }

    }
}
