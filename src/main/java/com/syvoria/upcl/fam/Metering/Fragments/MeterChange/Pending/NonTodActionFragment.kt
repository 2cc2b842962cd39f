/*
 * Lists non-TOD meter change requests for a chosen status and lets the user open, filter, search
 * or delete them. Picking a status in the dropdown calls getPendingList, which copies the server
 * rows into pendingList and builds a new NonTodActionAdapter over it. The lineman filter, reset
 * and search all work locally on pendingList or the current adapter and send no new list request.
 * Tapping a row in the "V" list opens one of two approval fragments, chosen by whether the row has
 * a new meter number. Checked rows are deleted through a confirm dialog and deleteRecord, whose
 * success dialog restarts HomePageActivity.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending

import android.app.AlertDialog
import android.app.ProgressDialog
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
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.Metering.NonTod.JeApprovalFragment
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.Adapter.NonTodActionAdapter
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.Model.NonTodActionModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * Only one adapter is live at a time, over either pendingList itself or a filtered copy. Each path
 * that builds a new adapter sets onItemClick again on that new instance.
 */
class NonTodActionFragment : Fragment() {
    lateinit var headertext: TextView
    /**
     * Stays null until the first successful load, so the delete button and search listeners do
     * nothing before a status has been picked.
     */
    private var adapter: NonTodActionAdapter?=null
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: MeteringVM
    private lateinit var autv_status: AutoCompleteTextView
    lateinit var btn_delete:Button
    lateinit var consNo_search: SearchView
    private lateinit var items_status : List<String>
    // "F" = forwarded to lineman, "V" = pending requests for approval
    var status : String ="F"
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Holds the last loaded server rows. Lineman filtering and reset read from it, and the adapter
     * built in getPendingList holds this same list object rather than a copy.
     */
    val pendingList = ArrayList<NonTodActionModelItem>()
    var requestId:String=""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_non_tod_action, container, false)

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        // This instance is scoped to the fragment. deleteRecord uses a separate activity-scoped
        // MeteringVM.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]
        initView(view)
        // Has to run after initView, because consNo_search is only assigned there.
        setUpSearchView()
        headertext.text = "Non Tod Meter Action List"
        val textnofound=view.findViewById<TextView>(R.id.tv_noDataFound)
        // The text stays empty until a load returns a successful but empty list.
        textnofound.text = ""
        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById<TextView>(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById<AutoCompleteTextView>(R.id.autv_status)
        btn_delete= view.findViewById<Button>(R.id.btn_delete)
        consNo_search=view.findViewById(R.id.consNo_search)
        btn_delete.setOnClickListener {
            // Returns null when no list has loaded yet. In that case neither the delete dialog nor
            // the toast appears.
            var requestIds=adapter?.getCheckedRequestIds()

            if (requestIds != null) {
              Log.e("concatenatedRequestIds",requestIds)
              // A zero-length string means no row is checked. Otherwise the whole string is passed
              // on as the requestId parameter.
              if(requestIds.length!=0){
                       deletePopup(requestIds)
              }
               else{
                   Toast.makeText(requireContext(), "Please select atleast one checkbox to delete the record", Toast.LENGTH_SHORT).show()
               }
            }
        }


        // These labels must match exactly the strings compared in the item click listener and in
        // onResume.
        items_status = listOf("Forwarded to Lineman","Pending Requests for Approval")

        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)

        autv_status.setOnItemClickListener { parent, view, position, id ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())

            // Maps the shown label to a status code. Text that matches neither label leaves the
            // previous status in place before reloading.
            if(autv_status.text.toString().equals("Forwarded to Lineman")){
                status = "F"
            }
            if(autv_status.text.toString().equals("Pending Requests for Approval")){
                status = "V"
            }
            pendingList.clear()
            getPendingList(status)
            autv_status.setError(null);
        }
        val img_filter=view.findViewById<ImageView>(R.id.img_filter)
        img_filter.setOnClickListener {
            // Filters the rows already in pendingList by lineman. No new list request is sent.
            filterLineman(view)
        }

    }

    /**
     * Each call adds a new observer to the returned LiveData and another to errorMessage.
     * listPending is local to each call, so an error observer left from an earlier call whose load
     * has already finished ignores later errors.
     */
    private fun getPendingList(status:String) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        // Back and outside taps can't close the dialog. The Cancel button only closes it and does
        // not stop the request, so the observer below still fills the list when the response
        // arrives.
        mProgressDialog.setCancelable(false)
        pendingList.clear()
        mProgressDialog.setButton(
            ProgressDialog.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener
            { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()

        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences()?.getString("appServiceKey", null).toString()

        // Sends the code passed in: "F" or "V".
        userSearchpParaMap["requestStatus"] = status
        userSearchpParaMap["UserId"] = AppPreferences.getPreferences()?.getString("empUserId",null).toString()

        userSearchpParaMap["userimei"] = AppPreferences.getPreferences()?.getString("userimei",null).toString()

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
        var listPending = true
        // The new errorMessage observer below receives the LiveData's current value as soon as it
        // attaches. Clearing the value first stops an earlier error from being shown for this
        // load.
        viewModel.errorMessage.value = null
        viewModel.nonTodActionList(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            listPending = false
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

            // The delete button is shown after every response, whether it is empty, failed or
            // successful.
            btn_delete.visibility = View.VISIBLE
            val textnofound=requireView().findViewById<TextView>(R.id.tv_noDataFound)
            textnofound.text = ""
            try {
                // For an empty successful body, only the text is set. The adapter is not rebuilt
                // or notified here.
                if (response?.isSuccessful == true && response.body()!!.isEmpty()){
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).text= "NO DATA FOUND"
                }
                else{
                    // If the response is null, this line throws. The catch below turns that into a
                    // Snackbar with the exception text.
                    if (response?.isSuccessful!!) {
                        recyclerView.visibility = View.VISIBLE
                        pendingList.clear()

                        val jsonData = response?.body()!!

                        // Copies every row in order. For example, a body of 3 rows gives indices 0
                        // to 2, since 0..<3 excludes 3.
                        for (i in 0..<jsonData.size) {
                            pendingList.add(jsonData[i])
                        }
                        // The adapter is given pendingList itself, so clearing pendingList later
                        // also changes the data this adapter sees.
                        adapter = NonTodActionAdapter(requireContext(),pendingList)
                        recyclerView.adapter = adapter

                        adapter?.onItemClick = {
                            if (status=="V") {
                                forwardScreen(it)
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                    } else {
                        // An unsuccessful HTTP response shows its message text in an alert.
                        AlertDialogUtils.showAlert(response?.message().toString(), requireContext())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The Snackbar is anchored to the textField_acNo view found in this fragment's
                // layout.
                Snackbar.make(requireView().findViewById<TextInputLayout>(R.id.textField_acNo), e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // On an error for this list load the list is replaced with an empty adapter. The value
            // is then set to null so the same error is not shown again when an observer re-attaches.
            if (!it.isNullOrEmpty() && listPending) {
                listPending = false
                val filteredList = ArrayList<NonTodActionModelItem>()
                adapter = NonTodActionAdapter(requireContext(),filteredList)
                recyclerView.adapter = adapter
                adapter!!.notifyDataSetChanged()
                AlertDialogUtils.showAlert(it,requireContext())
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * A null or empty newMeterNumber opens MeterOkJeApprovalFragment with a short set of fields.
     * Any other value opens JeApprovalFragment with the full old-meter and new-meter details. A
     * null item also takes the first branch, with every value null.
     */
    fun forwardScreen(item: NonTodActionModelItem?) {
        if (item?.newMeterNumber.isNullOrEmpty()){
            // The cast requires the host context to be an AppCompatActivity. Any other host throws
            // a ClassCastException.
            val activity = context as AppCompatActivity

            val linemanUpdateFragment = MeterOkJeApprovalFragment()
            val bundle = Bundle()

            bundle.putString("serviceNumber", item?.serviceNumber)
            bundle.putString("consumerName", item?.consumerName)
            bundle.putString("accountNumber", item?.accountNumber)
            bundle.putString("additionalRemarks", item?.additionalRemarks)
            bundle.putString("meterChangeDate", item?.meterChangeDate)
            bundle.putString("newMeterInitialReadingkwh", item?.newMeterInitialReadingKwh)
            bundle.putString("newMeterSealingReferenceNumber", item?.newMeterSealingReferenceNumber)
            bundle.putString("remarks", item?.remarks)
            bundle.putString("additionalRemarks", item?.additionalRemarks)
            // A null mtrChngReqId becomes an empty string. A null id on the next line is sent as
            // the text "null", because toString is called directly.
            bundle.putString("mtrChngReqId", item?.mtrChngReqId?.toString().orEmpty())
            bundle.putString("requestId", item?.id.toString())
            bundle.putString("jeRemarks", item?.jeRemarks?.toString().orEmpty())


            linemanUpdateFragment.arguments = bundle


            // The transaction is added to the back stack, so Back returns to this fragment, and
            // its onResume then reloads the "V" list.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, linemanUpdateFragment)
                .addToBackStack(null)
                .commit()
        }

        else{
            val activity = context as AppCompatActivity

            val linemanUpdateFragment = JeApprovalFragment()
            val bundle = Bundle()

            // Keys are written as exact literals. Note the lowercase "kwh" and "kvah" in the
            // initial-reading keys, which differ from the item field names.
            bundle.putString("oldMaterialId", item?.oldMtrIssMat)
            bundle.putString("oldValuationId", item?.oldMtrIssVal)
            bundle.putString("newMaterialId", item?.newMtrIssMat)
            bundle.putString("newValuationId", item?.newMtrIssVal)
            bundle.putString("oldMaterialName", item?.oldMtrIssMatName)
            bundle.putString("oldValuationName", item?.oldMtrIssValName)
            bundle.putString("newMaterialName", item?.newMtrIssMatName)
            bundle.putString("newValuationName", item?.newMtrIssValName)
            bundle.putString("averageUnitsKwh", item?.averageUnitsKwh)
            bundle.putString("averageUnitsKvah", item?.averageUnitsKvah)
            bundle.putString("serviceNumber", item?.serviceNumber)
            bundle.putString("consumerName", item?.consumerName)
            bundle.putString("previousMeterReadingDate", item?.previousMeterReadingDate)
            bundle.putString("address", item?.address)
            bundle.putString("categoryName", item?.categoryName)
            bundle.putString("accountNumber", item?.accountNumber)
            bundle.putString("additionalRemarks", item?.additionalRemarks)
            bundle.putString("meterChangeDate", item?.meterChangeDate)
            bundle.putString("newMeterBodySealNumber1", item?.newMeterBodySealNumber1)
            bundle.putString("newMeterBodySealNumber2", item?.newMeterBodySealNumber2)
            bundle.putString("newMeterCapacity", item?.newMeterCapacity)
            bundle.putString("newMeterCapacityName", item?.newMeterCapacityName)
            bundle.putString("newMeterClassOfAccuracy", item?.newMeterClassOfAccuracy)
            bundle.putString("newMeterCoverSealNumber1", item?.newMeterCoverSealNumber1)
            bundle.putString("newMeterCoverSealNumber2", item?.newMeterCoverSealNumber2)
            bundle.putString("newMeterDigit", item?.newMeterDigit)
            bundle.putString("newMeterInitialReadingCmd", item?.newMeterInitialReadingCmd)
            bundle.putString("newMeterInitialReadingkvah", item?.newMeterInitialReadingKvah)
            bundle.putString("newMeterInitialReadingkwh", item?.newMeterInitialReadingKwh)
            bundle.putString("newMeterMake", item?.newMeterMake)
            bundle.putString("newMeterManufacturer", item?.newMeterManufacturer)
            bundle.putString("newMeterMf", item?.newMeterMf)
            bundle.putString("newMeterNumber", item?.newMeterNumber)
            bundle.putString("newMeterPhase", item?.newMeterPhase)
            bundle.putString("newMeterSealingReferenceNumber", item?.newMeterSealingReferenceNumber)
            bundle.putString("newMeterTerminalSealNumber1", item?.newMeterTerminalSealNumber1)
            bundle.putString("newMeterTerminalSealNumber2", item?.newMeterTerminalSealNumber2)
            bundle.putString("newMeterType", item?.newMeterType)
            bundle.putString("newMeterVoltage", item?.newMeterVoltage)
            bundle.putString("oldMeterFinalReadingCmd", item?.oldMeterFinalReadingCmd)
            bundle.putString("oldMeterFinalReadingKvah", item?.oldMeterFinalReadingKvah)
            bundle.putString("oldMeterFinalReadingKwh", item?.oldMeterFinalReadingKwh)
            bundle.putString("oldMeterNumber", item?.oldMeterNumber)
            bundle.putString("oldMeterStatusAtMeterChange", item?.oldMeterStatusAtMeterChange)
            bundle.putString("regnum", item?.regnum)
            bundle.putString("remarks", item?.remarks)
            bundle.putString("solarFlag", item?.solarFlag)
            bundle.putString("requestId", item?.id.toString())
            bundle.putString("jeRemarks", item?.jeRemarks?.toString().orEmpty())

            linemanUpdateFragment.arguments = bundle


            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, linemanUpdateFragment)
                .addToBackStack(null)
                .commit()
        }

    }

    /**
     * On first display the dropdown text is empty, so nothing loads until a status is picked. When
     * the fragment comes back with the "V" label selected, the list is fetched again. The "F" list
     * is not reloaded here.
     */
    override fun onResume() {
        super.onResume()
        items_status = listOf("Forwarded to Lineman","Pending Requests for Approval")

        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)
        if(autv_status.text.toString().equals("Pending Requests for Approval")){
            pendingList.clear()
            getPendingList("V")
        }
    }

    /**
     * The dialog starts fetching the lineman names at once to fill its dropdown. Apply with an
     * empty name behaves the same as Reset.
     */
    fun filterLineman(view: View) {
        val poupupView = LayoutInflater.from(context).inflate(R.layout.lineman_filter_item, null)
        getLineManList(poupupView)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()
        poupupView.findViewById<NeumorphButton>(R.id.btn_Apply).setOnClickListener {
            messageBoxInstance.dismiss()
            if(poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList).text.isNullOrEmpty()){
                resetData(poupupView)
            }
            else{
                linemanFilterData(poupupView)
            }

        }
        poupupView.findViewById<NeumorphButton>(R.id.btn_Reset).setOnClickListener {
            messageBoxInstance.dismiss()
            resetData(poupupView)
        }
    }

    /**
     * Shows all cached rows again by building a new adapter over the full pendingList.
     */
    private fun resetData(poupupView: View) {
        recyclerView.visibility = View.VISIBLE
        adapter = NonTodActionAdapter(requireContext(),pendingList)
        recyclerView.adapter = adapter

        adapter?.onItemClick = {
            if (status=="V") {
                forwardScreen(it)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    private fun linemanFilterData(poupupView: View) {
        recyclerView.visibility = View.VISIBLE
        // The typed or picked text is the display name, built in getLineManList as firstName, a
        // space and lastName. A row matches only if its linemanUserName equals that whole string.
        val searchKeyword: String = poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)?.text.toString()
        val filteredList: List<NonTodActionModelItem> = filterListByUsername(searchKeyword)
        adapter = NonTodActionAdapter(requireContext(),filteredList as ArrayList<NonTodActionModelItem>)
        recyclerView.adapter = adapter

        adapter?.onItemClick = {
            if (status=="V") {
                forwardScreen(it)
            }
        }
        adapter!!.notifyDataSetChanged()
    }


    /**
     * Unlike the list and delete requests, this request sends no user id. The dropdown is filled
     * only after a successful response arrives.
     */
    fun getLineManList(view : View) {
        val linemanIDList = arrayListOf<Int>()
        val linemanNameList = arrayListOf<String>()

        val lineManMap: MutableMap<String, String> = HashMap()

        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.getPreferences()?.getString("userimei", null).toString()
        lineManMap["appServiceKey"] = AppPreferences.getPreferences()?.getString("appServiceKey",null).toString()
        viewModel.errorMessage.value = null

        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner){
            if(it!!.isSuccessful){
                val jsonData = it.body()!!
                for (i in 0..<jsonData.size) {
                    linemanIDList.add(jsonData[i].id)
                    // Joins the first and last name with one space. For example, first name "X"
                    // and last name "Y" give the label "X Y".
                    linemanNameList.add(jsonData[i].firstName + " " + jsonData[i].lastName)
                }
                val adapter_lineman = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, linemanNameList)
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setAdapter(adapter_lineman)
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setOnItemClickListener { parent, view, position, id ->

                    }
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                if(it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$")){

                }

            }
        }

    }

    fun filterListByUsername(username: String): List<NonTodActionModelItem> {
        // The comparison is exact and case-sensitive. If no row matches, the result is an empty
        // list and the recycler shows no rows.
        return pendingList.filter { it.linemanUserName == username }
    }


    /**
     * Nothing is deleted unless the user presses OK. Cancel, or a tap outside the dialog, only
     * closes it.
     */
    private fun deletePopup(requestIds: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to delete these records?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, id ->
                deleteRecord(requestIds)
            }
            .setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()
            }
        builder.show()
    }

    private fun deleteRecord(requestIds: String) {

        val userSearchpParaMap: MutableMap<String, String> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.getPreferences()?.getString("appServiceKey", null).toString()

        // All checked ids are sent together in this one parameter, exactly as the adapter joined
        // them.
        userSearchpParaMap["requestId"] = requestIds
        userSearchpParaMap["userId"] =
            AppPreferences.getPreferences()?.getString("empUserId", null).toString()

        userSearchpParaMap["userimei"] = AppPreferences.getPreferences()?.getString("userimei",null).toString()
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        Log.e("userSearchpParaMap",userSearchpParaMap.toString())

        // Observers are tied to this fragment's view lifecycle.
        val viewModel = ViewModelProviders.of((context as HomePageActivity), MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // Before adding a new observer, this removes any observers this view owner already has on
        // the returned LiveData.
        viewModel.deleteNonTodRecord(userSearchpParaMap)
            .also { it.removeObservers(viewLifecycleOwner) }
            .observe(viewLifecycleOwner,
                Observer<Response<NMEResponseModel>> { response ->
                    com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                    try {
                        // Success requires both an HTTP success and a STATUS of "SUCCESS". The two
                        // other branches show the same failure alert, and if the body is null the
                        // shown text is "null".
                        if (response!!.isSuccessful && response.body()?.STATUS.equals("SUCCESS")) {
                            showSuccessAlert(response.body()?.STATUSMSG)
                        } else if (!response.isSuccessful) {
                            AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.STATUSMSG.toString())
                        } else {
                            AlertDialogUtils.showFailedAlert(requireContext(), response.body()?.STATUSMSG.toString())
                        }
                    } catch (e: java.lang.Exception) {
                        com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                        e.printStackTrace()
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            response?.body()?.STATUSMSG.toString()
                        )
                        // In addition to the failure alert, the exception text is shown in a
                        // toast.
                        Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show()
                    }
                })
        // Replaces any earlier error observer from this owner. The new one shows each non-empty
        // error once and then clears the value.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner,
            Observer<String> { error ->

                if (!error.isNullOrEmpty()) {
                    AlertDialogUtils.showAlert(error,requireContext())
                    viewModel.errorMessage.value = null
                }
            })
    }

    /**
     * The dialog can't be cancelled, so its button is the only way out. The button dismisses the
     * dialog and starts HomePageActivity with a plain intent.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(context, HomePageActivity::class.java)
            context?.startActivity(intent)
        }
    }



    /**
     * Both submitting and typing pass the text to the current adapter's filter, which may be the
     * full list or the lineman-filtered list. Before any adapter exists, nothing happens.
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
