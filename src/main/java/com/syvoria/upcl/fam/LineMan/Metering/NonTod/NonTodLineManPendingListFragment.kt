/*
 * Shows a searchable list of pending Non Tod meter requests for the logged-in user, and opens
 * NonTodNewMeterFragment for the request that is tapped. onCreateView builds the view model and
 * wires the views. Choosing "Pending" in the status dropdown calls getPendingList, which posts the
 * stored user values and fills pendingList through a new LinemanNonTodPendingListAdapter. A tapped
 * row with a previous reading date opens the new-meter screen straight from its own fields. A row
 * without that date first goes through getConsumerDetail, which fetches the consumer's details
 * under a blocking progress dialog and then opens the same screen with the same bundle keys. Both
 * fetch methods show alerts for errors reported through viewModel.errorMessage.
 */
package com.syvoria.upcl.fam.LineMan.Metering.NonTod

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
import com.syvoria.upcl.fam.LineMan.Metering.Adapter.LinemanNonTodPendingListAdapter
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodPendingListModelItem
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

/**
 * getPendingList is called only from the status dropdown's click listener, so the list stays empty
 * until "Pending" is chosen.
 */
class NonTodLineManPendingListFragment : Fragment() {

    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var consNo_search: SearchView
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    /**
     * Null until the first successful fetch, so the search listener's safe calls do nothing before
     * then; each successful fetch replaces it.
     */
    private var adapter: LinemanNonTodPendingListAdapter? = null
    /**
     * Set to "I" when "Pending" is picked and passed to getPendingList, but the request map always
     * sends "I" as requestStatus.
     */
    var status: String = "I"
    /**
     * Shared by every adapter this fragment creates; it is cleared before each fetch and appended
     * to afterwards.
     */
    val pendingList = ArrayList<LinemanNonTodPendingListModelItem>()
    /**
     * Created once in initView and set up again with title, message and Cancel button on every
     * getConsumerDetail call.
     */
    lateinit var mProgressDialog: ProgressDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View =
            inflater.inflate(R.layout.fragment_non_tod_line_man_pending_list, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Scoped to this fragment, so the view model lives as long as the fragment; the factory
        // supplies a MetringRepo built on MyApi.getInstance().
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        initView(view)
        setUpSearchView()
        headertext.text = "Non Tod Meter Pending List"
        // Clears the empty-state label until a response decides whether "NO DATA FOUND" applies.
        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""

        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)
        consNo_search = view.findViewById(R.id.consNo_search_lineman)
        // Holds only "Pending", so any pick in the dropdown sets status to "I".
        items_status = listOf<String>("Pending")
        val adapter_status = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            items_status
        )
        autv_status.setAdapter(adapter_status)
        autv_status.setOnItemClickListener { parent, _, position, _ ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())
            if (autv_status.text.toString() == "Pending") {
                status = "I"
            }
            // Clearing first and notifying the current adapter removes the old rows, so a repeated
            // pick reloads the list rather than appending to it.
            pendingList.clear()
            adapter?.notifyDataSetChanged()
            getPendingList(status)
            autv_status.setError(null)
        }
        mProgressDialog = ProgressDialog(requireContext())
    }

    /**
     * Sends appReleaseId, appServiceKey, requestStatus, UserId and userimei, and observes the
     * response on the view's lifecycle. A stored value that is missing becomes the four-letter
     * text "null", because toString() on a null String? returns "null".
     */
    private fun getPendingList(status: String) {
        var userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap.put("appReleaseId", Constants.releaseId)
        userSearchpParaMap.put(
            "appServiceKey",
            AppPreferences.getPreferences().getString("appServiceKey", null).toString()
        )

        userSearchpParaMap.put("requestStatus", "I")
        userSearchpParaMap.put(
            "UserId",
            AppPreferences.getPreferences().getString("empUserId", null).toString()
        )

        userSearchpParaMap.put(
            "userimei",
            AppPreferences.getPreferences().getString("userimei", null).toString()
        )
        // The layout manager is set again on each fetch.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewModel.linemanPendingListNonTod(userSearchpParaMap).observe(viewLifecycleOwner, { response ->
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
                try {
                    // A successful empty body shows "NO DATA FOUND" and leaves the list as it is.
                    // A successful null body makes the !! throw, which the catch below reports in
                    // a Snackbar; an unsuccessful response shows an alert.
                    if (response?.isSuccessful == true && response.body()!!.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.tv_noDataFound).text =
                            "NO DATA FOUND"

                    } else {
                        if (response?.isSuccessful!!) {
                            recyclerView.visibility = View.VISIBLE
                            // Each response body is appended in order. Because the list was
                            // cleared before the fetch, three items in the body give three rows.
                            for (i in response.body()!!.indices) {
                                pendingList.add(response.body()!![i])
                            }
                            // A new adapter is built on the shared list for each successful load.
                            // The click handler below is attached to that adapter, and the search
                            // listener filters whichever adapter is current.
                            adapter = LinemanNonTodPendingListAdapter(requireContext(), pendingList)
                            recyclerView.adapter = adapter
                            adapter?.onItemClick = {
                                // Without a previous reading date the consumer details are fetched first
                                if (it.previousMeterReadingDate.isNullOrEmpty()){
                                    // The row's id, serviceNumber and officeId go to
                                    // getConsumerDetail. serviceNumber and officeId must be
                                    // non-null here, because of the !! operators.
                                    getConsumerDetail(it.id.toString(),it.serviceNumber!!,it.officeId!!)
                                }else{
                                    (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                                        .add(
                                            R.id.frag_container, NonTodNewMeterFragment().apply {
                                                val bundle = Bundle()
                                                bundle.putString("empOfficeId", it.officeId)
                                                bundle.putString("accNumber", it.accountNumber)
                                                bundle.putString("oldMStatus", it.previousMeterStatus)
                                                bundle.putString("oldKWH", it.previousReadingKwh)
                                                bundle.putString("oldKVAH", it.previousReadingKvah)
                                                // oldCMD is always the literal text "null" on both
                                                // paths.
                                                bundle.putString("oldCMD", "null")
                                                bundle.putString("oldmF", it.mcOldMf)
                                                bundle.putString("oldLoad", it.loadType)
                                                bundle.putString("previousMeterReadingDate", it.previousMeterReadingDate)
                                                bundle.putString("consumerName", it.consumerName)
                                                bundle.putString("meterNo", it.meterNo)
                                                bundle.putString("serviceNumber", it.serviceNumber)
                                                bundle.putString("requestId", it.id.toString())
                                                // A null address or mobile number becomes "" here.
                                                // In getConsumerDetail the same nulls also become
                                                // "".
                                                bundle.putString("address", it.address?.toString()?:"")
                                                Log.e("address_transferUpper" , it.address.toString())
                                                bundle.putString("mobileNumber", it.mobileNumber?.toString()?:"")
                                                try {
                                                    bundle.putString("oldPhase", it.phase)
                                                } catch (e: Exception) {
                                                }
                                                arguments = bundle
                                            }
                                        ).addToBackStack(null).commit()
                                }
                            }
                            adapter!!.notifyDataSetChanged()
                        } else {
                            AlertDialogUtils.showAlert(response.message().toString(), requireContext())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(
                        requireView().findViewById(R.id.textField_acNo),
                        e.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()

                }
            } )


        // Removing this lifecycle owner's observers first leaves at most one observer on
        // errorMessage from this fragment's calls.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                // Clearing the value after the alert keeps the same message from being shown
                // again. The observer runs again for the null, but the isNullOrEmpty check skips
                // it.
                viewModel.errorMessage.value = null
            }
        })
    }

    /**
     * id is passed through as requestId, scNo is sent as "scno", and officeId becomes empOfficeId.
     * The request also carries the stored UserId and forLineMan set to "true".
     */
    internal fun getConsumerDetail(id:String,scNo:String,officeId:String) {
        mProgressDialog.setTitle("Loading");
        mProgressDialog.setMessage("Please Wait .......");
        // The back button cannot close the dialog; only its Cancel button or the response observer
        // dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel"){dialog,_ ->
            mProgressDialog.dismiss();
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        var userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap.put("scno", scNo)
        userSearchpParaMap.put(
            "UserId",
            AppPreferences.getPreferences().getString("empUserId", null).toString()
        )
        userSearchpParaMap.put(
            "forLineMan",
            "true"
        )
        // The dialog is closed as soon as any response arrives, before the branch on the result.
        viewModel.getConsumerDetailLineman(userSearchpParaMap).observe(viewLifecycleOwner, { response ->
            mProgressDialog.dismiss();
            mProgressDialog.hide()
            mProgressDialog.cancel()
            if (response?.isSuccessful!!) {

                // Only a status equal to "success" opens the new-meter screen. The bundle uses the
                // same keys as the row-based path, filled from the consumer-detail body instead of
                // the list row.
                if (response.body()?.status == "success") {
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                        .add(
                            R.id.frag_container, NonTodNewMeterFragment().apply {
                                val bundle = Bundle()
                                bundle.putString("empOfficeId", officeId)
                                bundle.putString("accNumber", response.body()?.accounno)
                                bundle.putString("oldMStatus", response.body()?.previousMeterStatus)
                                bundle.putString("oldKWH", response.body()?.previousReadingKwh)
                                bundle.putString("oldKVAH", response.body()?.previousReadingKvah)
                                bundle.putString("oldCMD", "null")
                                bundle.putString("oldmF", response.body()?.mcOldMf)
                                bundle.putString("oldLoad", response.body()?.loadType)
                                bundle.putString("previousMeterReadingDate", response.body()?.previousMeterReadingDate)
                                bundle.putString("consumerName", response.body()?.consumerName)
                                bundle.putString("meterNo", response.body()?.meterNo)
                                bundle.putString("serviceNumber", response.body()?.serviceNumber)
                                bundle.putString("requestId", id)
                                bundle.putString("address", response.body()?.address?.toString() ?: "")
                                Log.e("address_transfer" , response.body()?.address.toString())
                                bundle.putString("mobileNumber", response.body()?.mobileNumber?.toString() ?: "")
                                // This overwrites the accNumber put above; a null accounno stays
                                // null.
                                bundle.putString("accNumber", response.body()?.accounno?.toString())
                                try {
                                    bundle.putString("oldPhase", response.body()?.phase)
                                } catch (e: Exception) {
                                }
                                arguments = bundle
                            }
                        ).addToBackStack(null).commit()
                } else {
                    // The comparison is case-sensitive. "FAILED" gives a short Snackbar with
                    // statusmsg, while any other status, such as "failed", gives an alert dialog.
                    if (response.isSuccessful && response.body()?.status?.equals("FAILED") == true) {
                        Snackbar.make(
                            requireView().findViewById(R.id.textField_acNo),
                            response.body()?.statusmsg.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        AlertDialogUtils.showAlert(
                            response.body()?.statusmsg.toString(),
                            requireContext()
                        )
                    }
                }
            } else {
                // For an unsuccessful response whose body or statusmsg is null, the alert shows
                // the text "null".
                AlertDialogUtils.showAlert(
                    response?.body()?.statusmsg.toString(),
                    requireContext()
                )
            }
        })
        // This replaces the error observer registered by getPendingList until getPendingList runs
        // again, so later errors go through this handler.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                // Re-enables the account field, hides the search loader and shows the field's end
                // icon before the alert, so that input can be used again after a failed lookup.
                requireView().findViewById<TextInputEditText>(R.id.et_accountNumber).setEnabled(true)
                requireView().findViewById<LottieAnimationView>(R.id.searchloader).setVisibility(View.GONE)
                requireView().findViewById<TextInputLayout>(R.id.textField_acNo)
                    .setEndIconVisible(true);
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        })
    }
    /**
     * Filtering runs both on submit and on every keystroke. Before the first successful load,
     * adapter is null and the query is ignored.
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
