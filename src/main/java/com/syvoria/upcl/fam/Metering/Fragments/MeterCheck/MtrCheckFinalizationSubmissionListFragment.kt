/*
 * Shows a list of meter check finalization requests for the status picked in a dropdown, and opens
 * a detail fragment when a row is tapped. Picking a status in initView maps the label to "F" or
 * "V", empties MtrCheckFinal_list and calls JE_getMCFApproveRejectList. That method sends
 * preference-based parameters through MeteringVM, then fills the shared list and a fresh
 * MtrCheckFinalApproveRejectAdapter from the response. The lineman filter dialog and its reset
 * both read that same list, while the search view filters whichever adapter is current. Row taps
 * go to forwardScreenStatus and, for "V", to forwardScreen, which copy the item's fields into
 * string arguments and add a fragment over frag_container with a back stack entry.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Adapter.MtrCheckFinalApproveRejectAdapter
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationJEApprovalRejectResponseItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

import soup.neumorphism.NeumorphButton

class MtrCheckFinalizationSubmissionListFragment : Fragment() {
    /**
     * Request status code sent with the list request. It starts as "P", is overwritten with "F" or
     * "V" by the dropdown, and is passed to every adapter and into the arguments of each opened
     * fragment.
     */
    var status = "P"
    lateinit var consNo_search: SearchView
    /**
     * Backing list for the last successful load. It is emptied when a status is picked, appended
     * to from the response, and read without change by resetData and filterListByUsername, so
     * filtering never removes items from it.
     */
    val MtrCheckFinal_list = ArrayList<MtrCheckFinalizationJEApprovalRejectResponseItem>()
    /**
     * Replaced by a new instance on every load, empty result, error, filter and reset. The search
     * view always talks to the current instance, and this stays null until the first of these
     * happens.
     */
    private var adapter: MtrCheckFinalApproveRejectAdapter? = null
    lateinit var viewModel: MeteringVM
    private lateinit var items_status: List<String>
    lateinit var recyclerView: RecyclerView
    lateinit var headerMtrFinal: TextView
    private lateinit var autv_status: AutoCompleteTextView
    lateinit var je_MtrFinal_list_mainCL: ConstraintLayout
    lateinit var progressDialog_MtrCheckFinal: ProgressBar
    lateinit var tv_noDataFound_MtrCheckFinal: TextView
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View = inflater.inflate(R.layout.mtr_check_finalazation_submission_list_fragment, container, false)
        // initView must run before setUpSearchView, because the search listener is attached to
        // consNo_search, which initView assigns.
        initView(view)
        setUpSearchView()
        view.findViewById<ImageView>(R.id.img_filter).setOnClickListener {
            filterLineman(view)
        }
        var retrofitService = MyApi.getInstance()
        var mainRepository = MetringRepo(retrofitService)
        // The view model is scoped to this fragment. It is assigned after the dropdown and filter
        // listeners are attached, which works only because those listeners read viewModel when the
        // user acts, not when they are attached.
        viewModel = ViewModelProvider(
            this, MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        headerMtrFinal.setText("Meter Check Finalization List")
        view.findViewById<TextView>(R.id.tv_noDataFound_MtrCheckFinal).setText("")
        // No list request starts here, so the screen stays empty until a status is picked in the
        // dropdown.
        return view
    }

    @SuppressLint("ResourceType")
    private fun initView(view: View) {
        headerMtrFinal= view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_MtrCheckFinal)
        autv_status= view.findViewById(R.id.autv_status_MtrCheckFinal)
        je_MtrFinal_list_mainCL = view.findViewById(R.id.je_MtrFinal_list_mainCL)
        tv_noDataFound_MtrCheckFinal = view.findViewById(R.id.tv_noDataFound_MtrCheckFinal)
        progressDialog_MtrCheckFinal = view.findViewById(R.id.progressDialog_MtrCheckFinal)
        consNo_search = view.findViewById(R.id.consNo_search)
        // These labels must match, word for word, the strings compared in the item click listener
        // below; if one changes without the other, picking it leaves status unchanged.
        items_status = listOf("Forwaded To Lineman","Pending Request For Approval")
        val adapter_status: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item,items_status)
        autv_status.setAdapter(adapter_status)

        // Picking "Pending Request For Approval", for example, sets status to "V", empties the old
        // list and requests the "V" list. The list must be cleared first because the response
        // handler only appends to it.
        autv_status.setOnItemClickListener { parent, view, position, id ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())
            // Map the selected label to its request status code
            if (autv_status.text.toString().equals("Forwaded To Lineman",)) {
                status = "F"
            } else if (autv_status.text.toString().equals("Pending Request For Approval")) {
                status = "V"
            }
            MtrCheckFinal_list.clear()
            JE_getMCFApproveRejectList(status)
            progressDialog_MtrCheckFinal.visibility = View.VISIBLE
            autv_status.error = null
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun JE_getMCFApproveRejectList(status: String) {
        // Every value is a string. A missing preference comes back as null, and toString turns it
        // into the text "null", which is then sent as it is.
        var userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestStatus"] = status
        userSearchpParaMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Each call registers a new observer on the LiveData the view model returns. The observer
        // is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.JE_approveRejectMtrFinalizationList(userSearchpParaMap).observe(viewLifecycleOwner) {
                response ->
            if (response?.body()?.isEmpty() == true) {
                progressDialog_MtrCheckFinal.visibility = View.GONE
                tv_noDataFound_MtrCheckFinal.setText("NO DATA FOUND")
                // A new empty adapter removes rows left from an earlier status, while
                // MtrCheckFinal_list, already cleared by the caller, stays empty.
                adapter = MtrCheckFinalApproveRejectAdapter(requireContext(), ArrayList(),status)
                recyclerView.adapter = adapter
            }  else if(response?.isSuccessful!!){
                progressDialog_MtrCheckFinal.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                tv_noDataFound_MtrCheckFinal.setText("")
                // Items are appended, not set, so MtrCheckFinal_list holds only this response
                // because the dropdown handler cleared it beforehand.
                for (i in response?.body()!!.indices){
                    MtrCheckFinal_list.add(response?.body()!![i])
                }
                adapter = MtrCheckFinalApproveRejectAdapter(requireContext(), MtrCheckFinal_list,status)
                recyclerView.adapter = adapter
                // forwardScreenStatus runs for every tap and acts only on items whose own
                // jeRequestStatus is "F". With status "V", forwardScreen also runs, so a tapped
                // "V" row whose item is "F" adds both fragments, with the submission one on top.
                adapter?.onItemClick={
                    forwardScreenStatus (it)
                    if(status.equals("V")){
                        forwardScreen(it)
                    }
                }
                adapter!!.notifyDataSetChanged()
            }else {
                progressDialog_MtrCheckFinal.visibility = View.GONE
                // On a failed response the body's text, or else the HTTP message, is shown in an
                // alert.
                var errorMes = response?.body()?.toString() ?: response?.message().toString()
                AlertDialogUtils.showAlert(errorMes,requireContext())
            }

        }
        // This observer is tied to this fragment's view and replaces any earlier one. It empties
        // the shown list but leaves MtrCheckFinal_list as it was.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                progressDialog_MtrCheckFinal.visibility = View.GONE
                tv_noDataFound_MtrCheckFinal.setText("NO DATA FOUND")
                adapter = MtrCheckFinalApproveRejectAdapter(requireContext(), ArrayList(),status)
                recyclerView.adapter = adapter
                adapter!!.notifyDataSetChanged()
            }
        }

    }
    /**
     * Opens JEForwardedFragment for an item whose jeRequestStatus equals "F" in any letter case,
     * and does nothing otherwise, including for a null item. Each field is stored as a nullable
     * string, so an absent field arrives as null, while id goes through toString and gives "null"
     * for a null id.
     */
    fun forwardScreenStatus (item: MtrCheckFinalizationJEApprovalRejectResponseItem?){
        if(item?.jeRequestStatus.equals("F",true)){
            // The hosting context must be an AppCompatActivity, or this cast fails.
            var activity = context as AppCompatActivity
            var jeMcfForwarded = JEForwardedFragment()
            val bundle = Bundle()
            bundle.putString("accountNo",item?.accountNumber)
            bundle.putString("scno",item?.scNo)
            bundle.putString("scname",item?.scName)
            bundle.putString("phase",item?.phase)
            bundle.putString("id",item?.id.toString())
            bundle.putString("status",status)
            bundle.putString("checkMeterId",item?.checkMeterId)
            bundle.putString("checkMeterNumber",item?.checkMeterNumber)
            bundle.putString("checkMeterstatus",item?.checkMeterstatus)
            bundle.putString("checkMeterMake",item?.checkMeterMake)
            bundle.putString("checkMeterType",item?.checkMeterType)
            bundle.putString("checkMeterMf",item?.checkMeterMf)
            bundle.putString("checkMeterInitialReading",item?.checkMeterInitialReading)
            bundle.putString("checkMeterPresentReading",item?.checkMeterPresentReading)
            bundle.putString("checkMeterPresentReadingDate",item?.checkMeterPresentReadingDate)
            bundle.putString("checkMeterConsumption",item?.checkMeterConsumption)
            bundle.putString("checkMeterInitialReadingDate",item?.checkMeterInitialReadingDate)

            bundle.putString("actualMeterNumber",item?.actualMeterNumber)
            bundle.putString("actualMeterStatus",item?.actualMeterStatus)
            bundle.putString("actualMeterMake",item?.actualMeterMake)
            bundle.putString("actualMeterType",item?.actualMeterType)
            bundle.putString("actualMeterMf",item?.actualMeterMf)
            bundle.putString("actualLastReading",item?.actualLastReading)
            bundle.putString("actualLastReadingDate",item?.actualLastReadingDate)
            bundle.putString("actualInitialReading",item?.actualInitialReading)
            bundle.putString("actualInitialReadingDate",item?.actualInitialReadingDate)
            bundle.putString("actualPresentReading",item?.actualPresentReading)
            bundle.putString("actualPresentReadingDate",item?.actualPresentReadingDate)
            bundle.putString("actualMeterConsumption",item?.actualMeterConsumption)
            bundle.putString("bodySeal1",item?.bodySeal1)
            bundle.putString("bodySeal2",item?.bodySeal2)
            bundle.putString("coverSeal1",item?.coverSeal1)
            bundle.putString("coverSeal2",item?.coverSeal2)
            bundle.putString("terminalSeal1",item?.terminalSeal1)
            bundle.putString("terminalSeal2",item?.terminalSeal2)
            bundle.putString("finalCheckMeterPresentReading",item?.finalCheckMeterPresentReading)
            bundle.putString("finalCheckMeterPresentReadingDate",item?.finalCheckMeterPresentReadingDate)
            bundle.putString("finalActualMeterPresentReading",item?.finalActualMeterPresentReading)
            bundle.putString("finalCheckMeterConsumption",item?.finalCheckMeterConsumption)
            bundle.putString("finalActualMeterConsumption",item?.finalActualMeterConsumption)
            bundle.putString("finalDeviation",item?.finalDeviation)
            bundle.putString("finalEcAdjusted",item?.finalEcAdjusted)
            bundle.putString("finalEdAdjusted",item?.finalEdAdjusted)
            bundle.putString("jeRemarks",item?.jeRemarks)
            bundle.putString("linemanRequestAssignDate",item?.linemanRequestAssignDate)
            jeMcfForwarded.arguments = bundle
            // add rather than replace keeps this list fragment underneath in frag_container. The
            // back stack entry lets Back pop the added fragment and return to the list with its
            // state as it was.
            activity!!.supportFragmentManager.beginTransaction().add(
                R.id.frag_container,jeMcfForwarded)
                .addToBackStack(null).commit()
        }
    }
    
    

    /**
     * Opens MCFsubmissionRejectionFragment for the tapped item, with the same argument keys as
     * forwardScreenStatus plus insertDate. It checks neither the item's status nor null; callers
     * here use it only when status is "V".
     */
    fun forwardScreen(item: MtrCheckFinalizationJEApprovalRejectResponseItem?) {
        var activity = context as AppCompatActivity
        var jeMCFsubmission = MCFsubmissionRejectionFragment()
        val bundle = Bundle()
        bundle.putString("accountNo",item?.accountNumber)
        bundle.putString("scno",item?.scNo)
        bundle.putString("scname",item?.scName)
        bundle.putString("phase",item?.phase)
        // A null item or id gives the string "null" here rather than a missing key.
        bundle.putString("id",item?.id.toString())
        bundle.putString("status",status)
        bundle.putString("checkMeterId",item?.checkMeterId)
        bundle.putString("checkMeterNumber",item?.checkMeterNumber)
        bundle.putString("checkMeterstatus",item?.checkMeterstatus)
        bundle.putString("checkMeterMake",item?.checkMeterMake)
        bundle.putString("checkMeterType",item?.checkMeterType)
        bundle.putString("checkMeterMf",item?.checkMeterMf)
        bundle.putString("checkMeterInitialReading",item?.checkMeterInitialReading)
        bundle.putString("checkMeterPresentReading",item?.checkMeterPresentReading)
        bundle.putString("checkMeterPresentReadingDate",item?.checkMeterPresentReadingDate)
        bundle.putString("checkMeterConsumption",item?.checkMeterConsumption)
        bundle.putString("checkMeterInitialReadingDate",item?.checkMeterInitialReadingDate)

        bundle.putString("actualMeterNumber",item?.actualMeterNumber)
        bundle.putString("actualMeterStatus",item?.actualMeterStatus)
        bundle.putString("actualMeterMake",item?.actualMeterMake)
        bundle.putString("actualMeterType",item?.actualMeterType)
        bundle.putString("actualMeterMf",item?.actualMeterMf)
        bundle.putString("actualLastReading",item?.actualLastReading)
        bundle.putString("actualLastReadingDate",item?.actualLastReadingDate)
        bundle.putString("actualInitialReading",item?.actualInitialReading)
        bundle.putString("actualInitialReadingDate",item?.actualInitialReadingDate)
        bundle.putString("actualPresentReading",item?.actualPresentReading)
        bundle.putString("actualPresentReadingDate",item?.actualPresentReadingDate)
        bundle.putString("actualMeterConsumption",item?.actualMeterConsumption)
        bundle.putString("bodySeal1",item?.bodySeal1)
        bundle.putString("bodySeal2",item?.bodySeal2)
        bundle.putString("coverSeal1",item?.coverSeal1)
        bundle.putString("coverSeal2",item?.coverSeal2)
        bundle.putString("terminalSeal1",item?.terminalSeal1)
        bundle.putString("terminalSeal2",item?.terminalSeal2)
        bundle.putString("finalCheckMeterPresentReading",item?.finalCheckMeterPresentReading)
        bundle.putString("finalCheckMeterPresentReadingDate",item?.finalCheckMeterPresentReadingDate)
        bundle.putString("finalActualMeterPresentReading",item?.finalActualMeterPresentReading)
        bundle.putString("finalCheckMeterConsumption",item?.finalCheckMeterConsumption)
        bundle.putString("finalActualMeterConsumption",item?.finalActualMeterConsumption)
        bundle.putString("finalDeviation",item?.finalDeviation)
        bundle.putString("finalEcAdjusted",item?.finalEcAdjusted)
        bundle.putString("finalEdAdjusted",item?.finalEdAdjusted)

        bundle.putString("insertDate",item?.insertDate)
        bundle.putString("jeRemarks",item?.jeRemarks)
        bundle.putString("linemanRequestAssignDate",item?.linemanRequestAssignDate)

        jeMCFsubmission.arguments = bundle
        // As in forwardScreenStatus, the new fragment is added over the list and can be popped
        // with Back.
        activity!!.supportFragmentManager.beginTransaction().add(
            R.id.frag_container,jeMCFsubmission)
            .addToBackStack(null).commit()

    }
    /**
     * Builds and shows a cancelable dialog holding the lineman picker. getLineManList starts
     * loading names first, so the picker fills when the response arrives, which may be after the
     * dialog is already visible.
     */
    fun filterLineman(view: View){
        val poupupView = LayoutInflater.from(context).inflate(R.layout.lineman_filter_item, null)
        getLineManList(poupupView)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()
        poupupView.findViewById<NeumorphButton>(R.id.btn_Apply).setOnClickListener {
            messageBoxInstance.dismiss()
            // An empty picker acts like Reset and shows the full list again; otherwise the list is
            // narrowed to the typed or chosen name.
            if (poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.isNullOrEmpty()){
                resetData(poupupView)
            }else{
                linemanFilterData(poupupView)
            }
        }
        poupupView.findViewById<NeumorphButton>(R.id.btn_Reset).setOnClickListener {
            messageBoxInstance.dismiss()
            resetData(poupupView)
        }
    }

    /**
     * Shows all of MtrCheckFinal_list through a new adapter, wired with the same tap handling as
     * the freshly loaded list.
     */
    private fun resetData(poupupView: View) {
        recyclerView.visibility = View.VISIBLE
        adapter = MtrCheckFinalApproveRejectAdapter(requireContext(), MtrCheckFinal_list,status)
        recyclerView.adapter = adapter
        adapter?.onItemClick={
            forwardScreenStatus (it)
            if(status.equals("V")){
                forwardScreen(it)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    private fun linemanFilterData(poupupView: View?) {
        recyclerView.visibility = View.VISIBLE
        val searchText = poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)?.text
        // toString turns a null text into the string "null" before matching.
        val filteredList = filterListByUsername(searchText.toString())
        // Kotlin's filter builds its result in an ArrayList, which lets this cast succeed. The
        // filtered copy leaves MtrCheckFinal_list whole for a later reset.
        adapter = MtrCheckFinalApproveRejectAdapter(requireContext(), filteredList as ArrayList<MtrCheckFinalizationJEApprovalRejectResponseItem>,status)
        recyclerView.adapter = adapter
        adapter?.onItemClick={
            forwardScreenStatus (it)
            if(status.equals("V")){
                forwardScreen(it)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Fetches the lineman list with the release id, imei and service key only, and fills the
     * dialog's picker with one label per entry in response order; idList is built in the same
     * order.
     */
    fun getLineManList(view: View){
        val idList = ArrayList<Int>()
        val lineManNameList = ArrayList<String>()
        var lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        lineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        // Both errorMessage observers ignore null or empty values. Clearing it here keeps a
        // leftover error from an earlier request from being delivered as "NO DATA FOUND" when an
        // observer attaches.
        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner) { response ->
            if (response!!.isSuccessful) {
                for (list in response.body()?.indices!!) {
                    idList.add(response.body()!![list].id)
                    // First name "A" and last name "B" give the label "A B", which is the exact
                    // text later compared with linemanUserName.
                    lineManNameList.add(response.body()!![list].firstName+ " " + response.body()!![list].lastName)
                }
                val adapter_lineman: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item,lineManNameList)
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).setAdapter(adapter_lineman)
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).setOnItemClickListener { parent, view, position, id ->

                }
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if(!it.isNullOrEmpty())
            {
                if (it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")){
                }
            }
        }
    }

    /**
     * The match is exact and case-sensitive, so the picker label "A B" selects only items whose
     * linemanUserName is exactly "A B". When nothing matches, an empty list is shown.
     */
    fun filterListByUsername(username: String): List<MtrCheckFinalizationJEApprovalRejectResponseItem> {

        return MtrCheckFinal_list.filter { it.linemanUserName == username }
    }
    /**
     * Typing and submitting both pass the text to the current adapter's filter. If no adapter
     * exists yet, nothing happens, and a newly created adapter starts unfiltered even when the
     * search box still holds text.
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
