/*
 * Shows a lineman's pending inspection requests in a list and sends a tapped request to one of two
 * follow-up screens. onCreateView builds MeteringVM from MyApi through MetringRepo and
 * MyViewModelFactory, then wires the views and the search box. In the code here the list loads
 * only when the status dropdown item is picked, which calls getPendingList; results pile up in
 * pendingList, which the adapter shares and the SearchView filters. A row with no
 * previousMeterReadingDate first fetches consumer details through getConsumerDetail and then opens
 * NonTodNewMeterFragment; any other row opens InspectionNscLinemanFragment at once, and both are
 * added over frag_container with a back stack entry.
 */
package com.syvoria.upcl.fam.LineMan.Inspection

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.LineMan.Inspection.Adapter.LinemanInspectionPendingListAdapter
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodPendingListModel
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodPendingListModelItem
import com.syvoria.upcl.fam.LineMan.Metering.NonTod.LinemanConsumerModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.NonTodNewMeterFragment
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

class InspectionLineManPendingListFragment : Fragment() {

    lateinit var headertext: TextView
    /**
     * Request status code sent for the list; picking "Pending" in the dropdown sets it to "I"
     * before reloading.
     */
    var status:String="I"
    /**
     * The adapter is handed this same list object, so the fragment owns the rows; getPendingList
     * only appends, so every reload must follow a clear or rows repeat.
     */
    val pendingList = ArrayList<LinemanNonTodPendingListModelItem>()
    lateinit var viewModel: MeteringVM
    lateinit var recyclerView: RecyclerView
    /**
     * Stays null until the first successful load, so the search and dropdown handlers use safe
     * calls and do nothing before then.
     */
    private var adapter: LinemanInspectionPendingListAdapter? = null
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    lateinit var consNo_search: SearchView
    lateinit var mProgressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_non_tod_line_man_pending_list, container, false)
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // The ViewModel is scoped to this fragment, so repeated loads and detail lookups share one
        // MeteringVM and its errorMessage.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java)
        initView(view)
        setUpSearchView()
        headertext.setText("Non Tod Meter Pending List")
        // Starts blank; only an empty successful response fills it with "NO DATA FOUND".
        view.findViewById<TextView>(R.id.tv_noDataFound).setText("")


        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)
        consNo_search = view.findViewById(R.id.consNo_search_lineman)
        // The only choice, so every pick maps to status "I".
        items_status = listOf("Pending")
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)
        // Picking the item hides the keyboard, empties the list, refreshes the old adapter so no
        // stale rows show, then requests the list again.
        autv_status.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())
            if(autv_status.text.toString()=="Pending"){
                status="I"
            }
            pendingList.clear()
            adapter?.notifyDataSetChanged()
            getPendingList(status)
            autv_status.setError(null)

        }
        // Created once here and reused by each getConsumerDetail call, which resets its title,
        // message and button every time.
        mProgressDialog = ProgressDialog(requireContext())
    }

    private fun getPendingList(status:String) {
        // Ids come from AppPreferences with a null default; toString on a missing value sends the
        // text "null" rather than failing.
        val userSearchpParaMap = HashMap<String, String>().also {
            it["appReleaseId"] = Constants.releaseId
            it["appServiceKey"] =
                AppPreferences.preferences.getString("appServiceKey", null).toString()
            it["requestStatus"] ="I"
            it["lineManId"] = AppPreferences.preferences.getString("empUserId", null).toString()
            it["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        }

        // The layout manager is set again on every load, so the list always scrolls from the top
        // in a vertical layout.
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The observer is tied to viewLifecycleOwner, so responses stop being handled once the
        // view is destroyed.
        viewModel.linemanPendingListInspection(userSearchpParaMap).observe(
            viewLifecycleOwner
        ) {
            // Cleared on each response so an earlier "NO DATA FOUND" does not stay over new rows.
            requireView().findViewById<TextView>(R.id.tv_noDataFound).setText("")
            try{
                // A successful empty body shows "NO DATA FOUND"; a successful null body throws here,
                // and the catch below shows the exception text in a Snackbar.
                if(it?.isSuccessful == true && it.body()!!.isEmpty()){
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).setText("NO DATA FOUND")
                }else{
                    // A null response makes this assertion throw; the catch below shows that
                    // exception in a Snackbar.
                    if (it?.isSuccessful!!) {
                        recyclerView.visibility = RecyclerView.VISIBLE
                        // Copies the body item by item, so a body of 3 items after a clear gives 3
                        // rows.
                        for (i in 0 until (it.body() as LinemanNonTodPendingListModel).size) {
                            pendingList.add((it.body() as LinemanNonTodPendingListModel)[i])

                        }

                        // A new adapter is built over the same list on each load, and the click
                        // handler is attached to that new adapter.
                        adapter = LinemanInspectionPendingListAdapter(requireContext(), pendingList)
                        recyclerView.adapter = adapter
                        // The row is routed by previousMeterReadingDate: null or empty goes
                        // through the consumer lookup, anything else goes straight to the
                        // inspection screen.
                        adapter?.onItemClick = {
                            if (it.previousMeterReadingDate.isNullOrEmpty()){
                                // serviceNumber and officeId are asserted non-null; this runs
                                // later on a tap, outside the try block around it.
                                getConsumerDetail(it.id.toString(), it.serviceNumber!!, it.officeId!!)
                            }
                            else{

                                (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(R.id.frag_container,
                                    InspectionNscLinemanFragment().apply {
                                        // Every row passes these same fixed values, whatever row
                                        // was tapped.
                                        arguments = Bundle().apply {
                                            putString("registrationId","530021123002")
                                            putString("registrationNo","530021123002")
                                            putString("ApplicationStatusId","3")

                                        }
                                    }).addToBackStack(null).commit()
                            }

                        }
                        adapter!!.notifyDataSetChanged()

                    } else {
                        // A non-successful HTTP response shows the response message in an alert
                        // instead of rows.
                        AlertDialogUtils.showAlert(it!!.message().toString(), requireContext())
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
                Snackbar.make( requireView().findViewById(R.id.textField_acNo),
                   e.toString(),
                    Snackbar.LENGTH_SHORT
                ).show()

            }

        }
        // Resetting the value to null after showing it keeps the same message from appearing again
        // when the observer is attached once more.
        viewModel.errorMessage.observe(viewLifecycleOwner) { it1 ->
            it1?.let {
                if (it.isNotEmpty()) {
                    AlertDialogUtils.showAlert(it, requireContext())
                    viewModel.errorMessage.value = null
                }
            }
        }
    }

    /**
     * Shows a blocking progress dialog, asks for the consumer's details by service number, and on
     * a "success" status opens NonTodNewMeterFragment with those details as arguments.
     */
    fun getConsumerDetail(id:String,scNo: String, officeId: String) {
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // setCancelable(false) blocks back and outside taps, so this button is the only way to
        // close the dialog before the response arrives.
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE,"Cancel"){
                dialog, which->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()




        // Typed as Any because forLineMan is a Boolean while the other values are strings.
        val userSearchpParaMap = HashMap<String, Any>().also {

            it["scno"] = scNo
            it["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
            it["forLineMan"] = true

        }
        viewModel.getConsumerDetailLineman(userSearchpParaMap).observe(
            viewLifecycleOwner
        ) {

            // The dialog is closed on every response, before the branch on success or failure.
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // Both the HTTP call and the body status must succeed; the status match is exact, so
            // "SUCCESS" would fall to the else branch.
            if (it?.isSuccessful!! && (it?.body() as LinemanConsumerModel).status == "success"){

                (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(R.id.frag_container,
                    NonTodNewMeterFragment().apply {
                        arguments =
                            Bundle().apply {
                                putString("empOfficeId", officeId)
                                putString("accNumber", (it.body() as LinemanConsumerModel).accounno)
                                putString("oldMStatus", (it.body() as LinemanConsumerModel).previousMeterStatus)
                                putString("oldKWH", (it.body() as LinemanConsumerModel).previousReadingKwh)
                                putString("oldKVAH", (it?.body() as LinemanConsumerModel).previousReadingKvah)
                                // The literal text "null" is stored here, not a null value.
                                putString("oldCMD", "null")
                                putString("oldmF", (it?.body() as LinemanConsumerModel).mcOldMf)
                                putString("oldLoad", (it?.body() as LinemanConsumerModel).loadType)
                                putString("previousMeterReadingDate", (it?.body() as LinemanConsumerModel).previousMeterReadingDate)
                                putString("consumerName", (it?.body() as LinemanConsumerModel).consumerName)
                                putString("meterNo", (it?.body() as LinemanConsumerModel).meterNo)
                                putString("serviceNumber", (it?.body() as LinemanConsumerModel).serviceNumber)
                                // The tapped row's id travels on as requestId.
                                putString("requestId", id.toString())
                                putString("address", (it?.body() as LinemanConsumerModel).address.toString())
                                Log.e("address_transfer", (it?.body() as LinemanConsumerModel).address.toString())
                                putString("mobileNumber", (it?.body() as LinemanConsumerModel).mobileNumber.toString())
                                // A second write to the same key replaces the first, so a null
                                // accounno arrives as the text "null".
                                putString("accNumber", (it?.body() as LinemanConsumerModel).accounno.toString())
                                try {
                                    putString("oldPhase", (it?.body() as LinemanConsumerModel).phase)


                                }catch (e:Exception){

                                }


                            }
                    }).addToBackStack(null).commit()
            } else{
                // A successful reply with status "FAILED" shows statusmsg in a Snackbar; every
                // other case shows it in an alert.
                if (it!!.isSuccessful && it.body()?.status == "FAILED") {
                    Snackbar.make(
                        requireView().findViewById(R.id.textField_acNo),
                        it.body()?.statusmsg.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()

                } else {
                    AlertDialogUtils.showAlert(
                        it.body()?.statusmsg.toString(),
                        requireContext()
                    )
                }
            }
        }
        // Besides the alert, this observer re-enables the account-number field, hides the search
        // loader and brings back the end icon.
        viewModel.errorMessage.observe(viewLifecycleOwner) { it1 ->
            it1?.let {
                if (it.isNotEmpty()) {
                    requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                        true
                    requireView().findViewById<LottieAnimationView>(R.id.searchloader).visibility=View.GONE
                    requireView().findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible = true
                    AlertDialogUtils.showAlert(it, requireContext())
                    viewModel.errorMessage.value = null
                }
            }
        }
    }


    /**
     * Filters the adapter on every keystroke and on submit; returning true marks both as handled,
     * and before the first load the null adapter makes this do nothing.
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
