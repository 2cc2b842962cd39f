/*
 * Shows the lineman's pending check-meter installation requests in a list. The list loads through
 * MeteringVM only after "Pending" is picked in the status dropdown, and the search view filters it
 * through the adapter's filter. Tapping a row writes the service number and consumer name into the
 * shared bundle, then takes the rest of the data from the row or fetches consumer details from the
 * server first. Either way, a confirmation dialog then opens LinemanCheckInstallSubmitFragment
 * with that bundle as its arguments. onCreateView sets up the view model, progress dialog and
 * views, so every handler and observer below depends on it having run.
 */
package com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Adapter.LinemanCheckMeterInstallPendingListAdapter
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model.CheckMeterInstallLinemanModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

class CheckMeterInstalLLinemanPendingFragment : Fragment() {

    /**
     * Request status code, set to "I" when "Pending" is picked; it starts as "I", which is also
     * the value getPendingList puts in its request map.
     */
    var status = "I"

    lateinit var mProgressDialog: ProgressDialog
    lateinit var viewModel : MeteringVM

    lateinit var headertext : TextView
    lateinit var recyclerView: RecyclerView
    /**
     * Backing list handed to the adapter. The dropdown handler clears it before each reload, and
     * every successful response appends to it, so a response arriving without a prior clear adds
     * rows after the old ones.
     */
    val pendingList = arrayListOf<CheckMeterInstallLinemanModelItem>()

    private lateinit var items_status : List<String>

    private lateinit var autv_status : AutoCompleteTextView
    private var adapter: LinemanCheckMeterInstallPendingListAdapter? = null

    lateinit var consNo_search: SearchView
    /**
     * One Bundle is reused for every tapped row. Keys from an earlier row stay until overwritten,
     * and both paths write the same set of keys.
     */
    var bundle = Bundle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView =
            inflater.inflate(R.layout.fragment_check_meter_instal_l_lineman_pending, container, false)
        val apiService = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // The view model is scoped to this fragment, and the factory supplies a MetringRepo built
        // on the MyApi instance; both network calls below go through it.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]

        // Must run before the next line, because it assigns the lateinit headertext; reading it
        // earlier throws UninitializedPropertyAccessException.
        initView(rootView)
        headertext.setText("Check Meter Installation Pending List")
        rootView.findViewById<TextView>(R.id.tv_noDataFound).text = ""
        // Created once here and reused by every getConsumerDetail call.
        mProgressDialog = ProgressDialog(requireContext())

        // Search is wired before any data loads. The adapter stays null until the first successful
        // response, so queries typed before then are dropped by the safe call.
        setUpSearchView()

        return rootView
    }

    fun initView(view: View){
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)

        consNo_search = view.findViewById(R.id.consNo_search_lineman)

        // Only one entry, so "Pending" is the only pick that can trigger a load.
        items_status = listOf(
            "Pending"
        )

        val adapter_status = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            items_status
        )
        autv_status.setAdapter(adapter_status)

        // Nothing loads until an item is picked. Each pick clears the list, refreshes any existing
        // adapter, and requests the list again.
        autv_status.setOnItemClickListener { parent, view, position, id ->

            HideKeyboard.hideKeyboard(autv_status, requireContext())

            if(autv_status.text.toString() == "Pending"){
                status = "I"
            }

            pendingList.clear()
            adapter?.notifyDataSetChanged()
            getPendingList(status)

            autv_status.error = null
        }
    }

    /**
     * Builds the request from the release id and stored preferences. A missing preference comes
     * back as a null String?, and toString turns it into the text "null" rather than failing.
     */
    private fun getPendingList(status: String) {
        val userSearchpParaMap=HashMap<String,String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey",null).toString()
        userSearchpParaMap["requestStatus"] = "I"
        userSearchpParaMap["UserId"] = AppPreferences.getPreferences().getString("empUserId",null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.getPreferences().getString("userimei",null).toString()

        // The layout manager is set again on every call, replacing the previous one.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The observer first clears the no-data text, so a message from an earlier load doesn't
        // linger over new results.
        viewModel.linemanPendingListInstall(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
            try{
                // An unsuccessful response goes to the alert below; a successful null body throws
                // here and the catch shows the exception text in a Snackbar.
                if(response?.isSuccessful == true && response.body()!!.isEmpty()){
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).text = "NO DATA FOUND"
                }else if(response?.isSuccessful == true){
                    recyclerView.visibility = View.VISIBLE
                    // Copies the body items in order, for example a three-item body adds three
                    // rows after whatever pendingList already holds.
                    for(i in 0 until response?.body()!!.size){
                        pendingList.add(response?.body()!![i])
                    }
                    // A new adapter is built for each successful response, and the search view's
                    // filter acts on whichever adapter is current.
                    adapter= LinemanCheckMeterInstallPendingListAdapter(requireContext(), pendingList)
                    recyclerView.adapter = adapter
                    // The click handler is attached to this adapter instance and reads the tapped
                    // row's fields.
                    adapter?.onItemClick = { listItem ->

                        bundle.putString("serviceNumber", listItem.scNo)
                        bundle.putString("consumerName", listItem.scName)

                        // Without a known meter number and last reading date, the details are fetched from the server
                        if(listItem.actualMeterNumber.isNullOrEmpty() || listItem.actualLastReadingDate.isNullOrEmpty() ) {
                            Log.e("enter ", "install consumer")

                            getConsumerDetail(listItem)

                        }
                        else{
                            Log.e("enter ", " else install consumer")

                            bundle.putString("accNumber", listItem.accountNumber)
                            bundle.putString("category", listItem.category)
                            bundle.putString("serviceLoad", listItem.serviceLoad)
                            bundle.putString("phase", listItem.phase)
                            bundle.putString("address", listItem.address)
                            bundle.putString("actualMeterNumber", listItem.actualMeterNumber)
                            bundle.putString("actualMeterStatus", listItem.actualMeterStatus)
                            bundle.putString("actualLastReadingDate", listItem.actualLastReadingDate)
                            bundle.putString("actualLastReading", listItem.actualLastReading)
                            bundle.putString("checkMeterNumber", listItem.checkMeterNumber)
                            bundle.putString("requestId", listItem.id.toString())
                            bundle.putString("empId", listItem.empId.toString())

                            // The branch above already knows actualLastReadingDate is non-empty,
                            // so here the alert appears only when actualLastReading is empty.
                            if(listItem.actualLastReadingDate.isNullOrEmpty() || listItem.actualLastReading.isNullOrEmpty())
                                AlertDialogUtils.showAlert("No Data Found", requireContext())
                            else
                                proceed(bundle)
                        }
                    }
                    adapter!!.notifyDataSetChanged()
                } else {
                    AlertDialogUtils.showAlert(response?.message().toString(), requireContext())
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(requireView().findViewById<TextInputLayout>(R.id.textField_acNo), e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }
        // Removing first leaves a single error observer, even though getPendingList runs again on
        // every dropdown pick.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(
            viewLifecycleOwner
        ) { s ->
            if (!s.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(s, requireContext())
                // Resetting to null stops the same message from showing again when the observer
                // fires once more, for example after the view is recreated.
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Shows a blocking progress dialog and requests consumer details with request type CHKMTR,
     * using the row's service number, request id, registration date and office. On success it
     * fills the bundle from the server reply instead of the row.
     */
    fun getConsumerDetail(listItem : CheckMeterInstallLinemanModelItem){

        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)

        // Cancel only closes the dialog. The request keeps running, and its response is still
        // handled by the observer below.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialogInterface, i ->
            dialogInterface.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }


        mProgressDialog.show()

        val mtrCheckMap=HashMap<String,String>()

        mtrCheckMap["appReleaseId"] = Constants.releaseId
        mtrCheckMap["appServiceKey"] = AppPreferences.getPreferences().getString("appServiceKey",null).toString()

        mtrCheckMap["scno"] = listItem.scNo
        mtrCheckMap["requestType"] = "CHKMTR"
        mtrCheckMap["chkmtrReqId"] = listItem.chkmtrReqId
        mtrCheckMap["regDate"] = listItem.regDate
        mtrCheckMap["officeId"] = listItem.officeId
        mtrCheckMap["UserId"] = AppPreferences.getPreferences().getString("empUserId",null).toString()

        viewModel.getConsumerDetailInstallCsc(mtrCheckMap).observe(
            viewLifecycleOwner
        ) { response ->

            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

            try{

                if(response!!.isSuccessful){
                    val model = response.body()!!

                    // Case-insensitive, so "SUCCESS" and "success" both count. Every other status
                    // falls through to the Snackbar branch.
                    if (("success").equals(model.status,true)){

                        bundle.putString("accNumber", model.accountNo)
                        bundle.putString("category", model.category)
                        bundle.putString("serviceLoad", model.load)
                        bundle.putString("phase", model.phase)
                        bundle.putString("address", model.address)
                        bundle.putString("actualMeterNumber", model.meterNo)
                        bundle.putString("actualMeterStatus", model.meterStatus)
                        bundle.putString("actualLastReadingDate", model.actualLastReadingDate)
                        bundle.putString("actualLastReading", model.actualLastReading.toString())
                        bundle.putString("checkMeterNumber", listItem.checkMeterNumber)
                        bundle.putString("requestId", listItem.id.toString())
                        bundle.putString("empId", listItem.empId.toString())

                        // The meter number and last reading date must both be present to proceed;
                        // the last reading value is not checked on this path.
                        if(model.actualLastReadingDate.isNullOrEmpty() || model.meterNo.isNullOrEmpty())
                            AlertDialogUtils.showAlert("No Data Found", requireContext())
                        else
                            proceed(bundle)
                    }
                    else{

                        // Both branches show statusMsg. A null status makes the non-null assertion
                        // throw, and the catch below turns that into a Toast.
                        if(response.body()?.status?.equals("FAILED", true)!!) {
                            Snackbar.make(
                                requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                                response.body()?.statusMsg.toString(),
                                Snackbar.LENGTH_SHORT
                            )
                                .show()
                        }else {
                            Snackbar.make(
                                requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                                response.body()?.statusMsg.toString(),
                                Snackbar.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
                else {
                    // For an unsuccessful response, the Snackbar shows the body's statusMsg as
                    // text.
                    Snackbar.make(
                        requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                        response.body()?.statusMsg.toString(),
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
            }
            catch (e: Exception) {
                // Also catches a null response or body from the non-null assertions above.
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Asks for confirmation first. Only OK opens the submit fragment, and Cancel just closes the
     * dialog, leaving the bundle as filled.
     */
    fun proceed(bundle: Bundle){
        var builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to proceed with this record?").setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, id ->
                val activity = context as AppCompatActivity

                // The host context is cast to AppCompatActivity, so this needs that kind of host.
                // The submit fragment is added over this one rather than replacing it, and goes on
                // the back stack, so Back returns to this list.
                val checkInstallSubmitFragment = LinemanCheckInstallSubmitFragment()
                checkInstallSubmitFragment.arguments = bundle

                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.frag_container, checkInstallSubmitFragment)
                    .addToBackStack(null).commit()
            })
            .setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, id ->
                dialog.dismiss()
            }).show()
    }

    /**
     * Submit and every text change both go to the adapter's filter, so the list narrows while
     * typing; returning true marks the event as handled.
     */
    private fun setUpSearchView() {

        consNo_search.setOnQueryTextListener(object : SearchView.OnQueryTextListener{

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
