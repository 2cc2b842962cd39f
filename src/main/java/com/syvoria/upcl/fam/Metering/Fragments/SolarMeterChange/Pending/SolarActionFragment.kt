/*
 * Shows solar meter change requests for a chosen status, narrows them by lineman, opens an
 * approval screen for an item, and deletes the requests whose boxes are checked. No list is
 * fetched until a status is picked in the dropdown. Picking a status sets `status` to "F" or "V",
 * clears `pendingList` and calls `getPendingList`, whose observer appends the server items to
 * `pendingList` and rebuilds `SolarActionAdapter` over it. The reset and lineman-filter paths
 * rebuild the adapter from that same `pendingList`, and row clicks open `JeApprovalSolarFragment`
 * only while `status` is "V". Deleting reads the checked ids from the adapter, asks for
 * confirmation, then calls `deleteSolarRecord` through an activity-scoped view model and, on
 * success, shows a dialog whose button starts `HomePageActivity`.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.LineManListModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Adapter.SolarActionAdapter
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Model.SolarJEPendingListModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Model.SolarJEPendingListModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import retrofit2.Response
import soup.neumorphism.NeumorphButton

class SolarActionFragment : Fragment() {

    /**
     * Fragment-scoped view model created in `onCreateView`; it serves the request list, the
     * lineman list and the error messages, while `deleteRecord` gets its own instance scoped to
     * the activity.
     */
    lateinit var viewModel: MeteringVM
    /**
     * Null until a list response, a reset, a filter or an error has built an adapter, so the
     * delete button's safe call does nothing before the first load.
     */
    private var adapter: SolarActionAdapter? = null
    lateinit var recyclerView: RecyclerView
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    lateinit var btn_delete_solar: Button
    /**
     * Either "F" or "V", set from the dropdown text; it is sent as `requestStatus`, and the click
     * lambdas read it when a row is tapped, not when they are created.
     */
    var status = "F"
    /**
     * The full list behind every adapter built here; it is cleared only when a status is picked,
     * so each fetch replaces the previous status's rows instead of adding to them.
     */
    val pendingList = ArrayList<SolarJEPendingListModelItem>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_solar_action, container, false)
        // Builds the repository and view model on each view creation; `ViewModelProvider` returns
        // the same `MeteringVM` for this fragment if one already exists.
        val mainService = MyApi.getInstance()
        val mainRepository = MetringRepo(mainService)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // Must run before the next lines, since `headertext`, `recyclerView` and the dropdown are
        // `lateinit` fields assigned in `initView`.
        initView(view)
        // The filter icon opens the lineman dialog; the `view` argument is passed along but not
        // read by `filterLineman`.
        view.findViewById<ImageView>(R.id.img_filter).setOnClickListener {
            filterLineman(view)
        }
        headertext.text = "Solar Meter Action List"
        // Cleared here and on every list response; it is set to "NO DATA FOUND" only when a
        // response has no items.
        view.findViewById<TextView>(R.id.tv_noDataFound).text =""
        return view
    }
    lateinit var headertext: TextView
    /**
     * Binds the views, wires the delete button and fills the status dropdown; the dropdown's item
     * listener is the only place that starts a list fetch.
     */
    fun initView(view:View){
        headertext = view.findViewById<TextView>(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)
        btn_delete_solar = view.findViewById(R.id.btn_delete_solar)
        btn_delete_solar.setOnClickListener {
            // The adapter returns the checked request ids joined into one string; an empty string
            // means nothing is checked, and a null adapter skips the whole block.
            val concatenatedRequestIds = adapter?.getCheckedRequestIdsSolar()
            concatenatedRequestIds?.let{
                Log.e("concatenatedRequestIdsSolar",it)
                if(it.isNotEmpty()){
                    deletePopup(it)
                }else{
                    Toast.makeText(requireContext(), "Please select atleast one checkbox to delete the record", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // These labels must match, character for character, the strings compared in the item
        // listener below, or `status` is not updated.
        items_status = listOf<String>(
            "Forwarded to Lineman","Pending Requests for Approval")
        val adapter_status =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)
        // The listener ignores the clicked position and maps the displayed text to a status code:
        // "Forwarded to Lineman" gives "F", "Pending Requests for Approval" gives "V".
        autv_status.setOnItemClickListener { _, _, _, _ ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())
            if(autv_status.text.toString() == "Forwarded to Lineman"){
                status = "F"
            }
            if(autv_status.text.toString() == "Pending Requests for Approval"){
                status = "V"
            }
            // Clearing before the fetch keeps the new response from being appended to the rows of
            // the previous status.
            pendingList.clear()
            getPendingList(status)
            autv_status.error = null
        }
    }

    /**
     * Builds the query from preferences; a missing preference becomes the literal text "null",
     * because `toString()` on a null `String?` returns "null" in Kotlin.
     */
    private fun getPendingList(status: String) {
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestStatus"] = status
        userSearchpParaMap["UserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()

        // The layout manager is replaced on every call, which resets the list's scroll position.
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL, false
        )
        viewModel.solarActionList(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text =""
            // The delete button is made visible for any response, including an empty one.
            btn_delete_solar.visibility = View.VISIBLE
            try {
                val responseBody = response.body()
                // With no body or no items the adapter shows `pendingList`, which is empty after
                // the clear, and no click handler is attached.
                if (responseBody == null || responseBody.isEmpty()) {
                     adapter = SolarActionAdapter(requireContext(),pendingList)
                     recyclerView.adapter = adapter
                     requireView().findViewById<TextView>(R.id.tv_noDataFound).text = "NO DATA FOUND"
                } else {
                    if (response.isSuccessful) {
                        recyclerView.visibility = View.VISIBLE
                        // An unexpected body type throws here and ends up in the catch block
                        // below, which shows the exception text.
                        val response = response.body() as SolarJEPendingListModel
                        // Items are appended one by one into the shared list, so the reset and
                        // filter paths later see exactly these rows.
                        for (i in 0 until response.size) {
                            pendingList.add(response[i])
                        }
                        adapter = SolarActionAdapter(requireContext(),pendingList)
                        recyclerView.adapter = adapter
                        // Tapping a row opens the approval screen only for "V" (pending approval);
                        // for "F" the tap does nothing.
                        adapter?.onItemClick = {
                            if(status == "V"){
                                forwardScreen(it)
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                    } else if (!response.isSuccessful){
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the steps above is shown as its `toString()` text in a short
                // snackbar anchored to the `textField_acNo` view.
                val snackBar: Snackbar = Snackbar.make(
                    requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                    e.toString(),
                    Snackbar.LENGTH_SHORT
                )
                snackBar.show()
            }
        }
        // On a non-empty error the list shows an empty adapter and an alert; `pendingList` itself
        // is kept, so a later reset shows its rows again.
        viewModel.getErrorMessage().observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                adapter = SolarActionAdapter(requireContext(),ArrayList<SolarJEPendingListModelItem>())
                recyclerView.adapter = adapter
                adapter!!.notifyDataSetChanged()
                AlertDialogUtils.showAlert(it,requireContext())
                // Setting null stops the same message from being shown twice; the null that this
                // delivers is skipped by the emptiness check.
                viewModel.getErrorMessage().value = null
            }
        }
    }

    /**
     * Copies the tapped item into arguments for `JeApprovalSolarFragment` and replaces
     * `frag_container` with it on the back stack, so Back returns here; the context must be an
     * `AppCompatActivity` or the cast throws.
     */
    fun forwardScreen(item: SolarJEPendingListModelItem){
        val activity = context as AppCompatActivity
        val myFragment = JeApprovalSolarFragment()
        val bundle = Bundle()

        bundle.putString("oldMaterialId", item.oldMtrIssMat)
        bundle.putString("oldValuationId", item.oldMtrIssVal)
        bundle.putString("newMaterialId", item.newMtrIssMat)
        bundle.putString("newValuationId", item.newMtrIssVal)
        bundle.putString("oldMaterialName", item.oldMtrIssMatName)
        bundle.putString("oldValuationName", item.oldMtrIssValName)
        bundle.putString("newMaterialName", item.newMtrIssMatName)
        bundle.putString("newValuationName", item.newMtrIssValName)
        bundle.putString("consumerNo", item.consumerNumber)
        bundle.putString("consumerName", item.consumerName)
        bundle.putString("oldmeterNumber", item.oldMeterNumber)
        bundle.putString("accountNumber", item.accountNumber)
        // `!!` requires `additionalRemarks` to be non-null; each "%20" becomes a space, so
        // "new%20meter%20fitted" is passed as "new meter fitted".
        bundle.putString("additionalRemarks", item.additionalRemarks!!.replace("%20"," "))
        bundle.putString("meterChangeDate", item.meterChangeDate)
        bundle.putString("newMeterBodySealNumber1", item.newMeterBodySealNumber1)
        bundle.putString("newMeterBodySealNumber2", item.newMeterBodySealNumber2)
        bundle.putString("newMeterCapacity", item.newMeterCapacity)
        bundle.putString("newMeterClassOfAccuracy", item.newMeterClassOfAccuracy)
        bundle.putString("newMeterCoverSealNumber1", item.newMeterCoverSealNumber1)
        bundle.putString("newMeterCoverSealNumber2", item.newMeterCoverSealNumber2)
        bundle.putString("newMeterDigit", item.newMeterDigit)
        bundle.putString(
            "newMeterExportInitialReadingCmd",
            item.newMeterExportInitialReadingCmd
        )
        bundle.putString(
            "newMeterExportInitialReadingkvah",
            item.newMeterExportInitialReadingkvah
        )
        bundle.putString(
            "newMeterExportInitialReadingkwh",
            item.newMeterExportInitialReadingkwh
        )
        bundle.putString(
            "newMeterImportInitialReadingCmd",
            item.newMeterImportInitialReadingCmd
        )
        bundle.putString(
            "newMeterImportInitialReadingkvah",
            item.newMeterImportInitialReadingkvah
        )
        bundle.putString(
            "newMeterImportInitialReadingkwh",
            item.newMeterImportInitialReadingkwh
        )
        bundle.putString("newMeterManufacturer", item.newMeterManufacturer)
        // Both keys receive the same `newMeterManufacturer` value.
        bundle.putString("newMeterManufacturerName", item.newMeterManufacturer)
        bundle.putString("newMeterMf", item.newMeterMf)
        bundle.putString("newMeterNumber", item.newMeterNumber)
        bundle.putString("newMeterPhase", item.newMeterPhase)
        bundle.putString(
            "newMeterSealingReferenceNumber",
            item.newMeterSealingReferenceNumber
        )
        bundle.putString("newMeterTerminalSealNumber1", item.newMeterTerminalSealNumber1)
        bundle.putString("newMeterTerminalSealNumber2", item.newMeterTerminalSealNumber2)
        bundle.putString("newMeterType", item.newMeterType)
        bundle.putString("newMeterVoltage", item.newMeterVoltage)
        bundle.putString(
            "oldMeterExportFinalReadingCmd",
            item.oldMeterExportFinalReadingCmd
        )
        bundle.putString(
            "oldMeterExportFinalReadingKvah",
            item.oldMeterExportFinalReadingKvah
        )
        bundle.putString(
            "oldMeterExportFinalReadingKwh",
            item.oldMeterExportFinalReadingKwh
        )
        bundle.putString(
            "oldMeterImportFinalReadingCmd",
            item.oldMeterImportFinalReadingCmd
        )
        bundle.putString(
            "oldMeterImportFinalReadingKvah",
            item.oldMeterImportFinalReadingKvah
        )
        bundle.putString(
            "oldMeterImportFinalReadingKwh",
            item.oldMeterImportFinalReadingKwh
        )
        // The old meter number is sent under three keys: "oldmeterNumber" above, plus "oldMeterNo"
        // and "oldMeterNumber" here.
        bundle.putString("oldMeterNo", item.oldMeterNumber)
        bundle.putString("oldMeterNumber", item.oldMeterNumber)
        bundle.putString("solarFlag", "S")
        bundle.putString("regnum", "")
        // Like `additionalRemarks`, `remarks` must be non-null and has every "%20" turned into a
        // space.
        bundle.putString("remarks", item.remarks!!.replace("%20"," "))
        bundle.putString("userId", "")
        // The item id goes as text; the approval screen reads it back as a string argument.
        bundle.putString("requestId", item.id.toString())

        myFragment.arguments = bundle
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container, myFragment).addToBackStack(null)
            .commit()
    }

    /**
     * Installs a fresh adapter holding both status labels each time the fragment resumes,
     * including on return from the approval screen through the back stack.
     */
    override fun onResume() {
        super.onResume()
        items_status = listOf<String>(
            "Forwarded to Lineman","Pending Requests for Approval")
        val adapter_status =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)
    }
    /**
     * Opens the lineman filter dialog and, at the same time, starts loading the lineman names into
     * its dropdown. Apply with an empty name shows the full list, Apply with a name shows only
     * that lineman's rows, and Reset always shows the full list.
     */
    fun filterLineman(view: View) {
        val poupupView = LayoutInflater.from(context).inflate(R.layout.lineman_filter_item, null)
        getLineManList(poupupView)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()
        val btnApply = poupupView.findViewById<NeumorphButton>(R.id.btn_Apply)
        btnApply.setOnClickListener {
            messageBoxInstance.dismiss()
            val linemanName =
                poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text
            // An empty field falls back to the full list instead of filtering everything out.
            if (linemanName.isNullOrEmpty()) {
                resetData(poupupView)
            } else {
                linemanFilterData(poupupView)
            }
        }
        val btnReset = poupupView.findViewById<NeumorphButton>(R.id.btn_Reset)
        btnReset.setOnClickListener {
            messageBoxInstance.dismiss()
            resetData(poupupView)
        }
    }

    /**
     * Rebuilds the adapter over the unfiltered `pendingList`, undoing any lineman filter; its
     * argument is not read.
     */
    private fun resetData(poupupView: View?) {
        recyclerView.visibility = View.VISIBLE
        adapter = SolarActionAdapter(requireContext(),pendingList)
        recyclerView.adapter = adapter
        adapter?.onItemClick = {
            if(status == "V"){
                forwardScreen(it)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * The selected text is matched against each item's `linemanUserName`, so picking "A B" keeps
     * only rows whose lineman user name is exactly "A B".
     */
    private fun linemanFilterData(poupupView: View?) {
        recyclerView.visibility = View.VISIBLE
        val autvLinemanList = poupupView?.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
        val userNametext = autvLinemanList?.text
        val filteredUsernames = filterListByUsername(userNametext.toString())
        // Show only the items assigned to the selected lineman
        adapter = SolarActionAdapter(requireContext(),filteredUsernames as ArrayList<SolarJEPendingListModelItem>)
        recyclerView.adapter = adapter
        adapter?.onItemClick = {
            if(status == "V"){
                forwardScreen(it)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Fetches the linemen and fills the dialog's dropdown with "firstName lastName" entries; those
     * display strings are what `filterListByUsername` compares later.
     */
    fun getLineManList(view: View) {
        val idList: ArrayList<Int> = ArrayList()
        val namesList: ArrayList<String> = ArrayList()
        val queryMap = HashMap<String, String>()
        queryMap["appReleaseId"] = Constants.releaseId
        queryMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        queryMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()

        // Clears the shared error value before the request, so an earlier message still held in it
        // is not delivered again to observers that register now.
        viewModel.getErrorMessage().value = null
        viewModel.getLineManList(queryMap).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                val lineManListModel = it.body() as LineManListModel
                for (i in lineManListModel.indices) {
                    idList.add(lineManListModel[i].id)
                    // A single space joins the two names; this must match the format of
                    // `linemanUserName` for the filter to find any rows.
                    namesList.add(lineManListModel[i].firstName + " " + lineManListModel[i].lastName)
                }
                val adapter_lineman = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    namesList
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setAdapter(adapter_lineman)
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setOnItemClickListener { _, _, _, _ ->
                    }
            }
        }

        viewModel.getErrorMessage().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                if (it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
                }
            }
        }

    }

    /**
     * Exact, case-sensitive comparison; an unmatched name gives an empty list and leaves
     * `pendingList` unchanged.
     */
    fun filterListByUsername(username: String): List<SolarJEPendingListModelItem> {
        return pendingList.filter { it.linemanUserName == username }
    }

    /**
     * Confirms before deleting; OK passes the joined id string on to `deleteRecord`, and Cancel
     * only closes the dialog.
     */
    private fun deletePopup(requestId:String){
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setMessage("Are you sure want to delete these records?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK",
                DialogInterface.OnClickListener { dialog, id ->
                    deleteRecord(requestId)
                })
            .setNegativeButton(
                "Cancel",
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                })
            .show()
    }
    /**
     * Sends every checked id in one `requestId` parameter, with the current user's `empUserId` as
     * `jeuserId`, and shows a loader until a response or an error arrives.
     */
    private fun deleteRecord(requestId:String) {
        ProgressDialog.displayLoading(context, true)
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["jeuserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        val mainService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(mainService)
        // This ViewModel is scoped to the hosting HomePageActivity, not to this fragment, and its
        // observers follow this fragment's view lifecycle. The cast throws if the fragment is hosted by
        // any other activity.
        val viewModel = ViewModelProviders.of(context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        ).get(
            MeteringVM::class.java
        )
        // Each outcome hides the loader first, then either shows the success dialog and returns,
        // or falls through to a failure alert.
        viewModel.deleteSolarRecord(userSearchpParaMap)
            .observe(viewLifecycleOwner, Observer {
                ProgressDialog.hideLoading()
                try {
                    if (it.isSuccessful) {
                        val response: NMEResponseModel? = it.body()
                        // A null body or a null `STATUS` compares as not equal to "SUCCESS", so
                        // the code falls through to the failure alert.
                        if (response?.STATUS.equals("SUCCESS")) {
                            val response: NMEResponseModel? = it.body()
                            showSuccessAlert(response?.STATUSMSG)
                            return@Observer
                        }
                    }
                    // For an unsuccessful Retrofit response body() is null, so the HTTP status is
                    // shown instead.
                    if(!it.isSuccessful){
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),"Request failed (" + it.code() + ") " + it.message()
                        )
                    } else {
                        // A successful HTTP response that is not "SUCCESS" shows the server's
                        // `STATUSMSG`; if that is null, the alert shows the text "null".
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            it.body()?.STATUSMSG.toString()
                        )
                    }
                } catch (e: Exception) {
                    // The loader is hidden again because the exception may have been thrown before
                    // the first hide call took effect.
                    ProgressDialog.hideLoading()
                    e.printStackTrace()
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        it?.body()?.STATUSMSG.toString()
                    )
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // Drops the observers this view lifecycle already has on the activity-scoped error value,
        // so repeated deletions do not stack handlers that each show the same alert.
        viewModel.getErrorMessage().removeObservers(viewLifecycleOwner)
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(it, requireContext())
                // Clearing the value keeps the same error from being shown again to this
                // observer.
                viewModel.getErrorMessage().value = null
            }
        })
    }
    /**
     * Blocking success dialog: it cannot be dismissed by tapping outside, and its button closes it
     * and starts `HomePageActivity` with an intent that sets no flags, instead of reloading this
     * list.
     */
    fun showSuccessAlert(message: String?) {
        val poupupView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(false)
        poupupView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        val success_button_ok = poupupView.findViewById<NeumorphButton>(R.id.success_button)
        success_button_ok.setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(context, HomePageActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
