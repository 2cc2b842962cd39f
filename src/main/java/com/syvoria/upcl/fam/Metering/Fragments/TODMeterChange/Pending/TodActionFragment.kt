/*
 * Shows TOD meter change requests for a chosen status, filters them by lineman, opens a
 * pending-approval row in an approval screen, and deletes checked rows. Nothing loads until a
 * status is picked in the dropdown: initView maps the label to a status code, getPendingList
 * fetches rows into the shared pendingList, and it builds a TodActionAdapter over that list. The
 * lineman filter and reset both rebuild the adapter from pendingList, so pendingList must keep the
 * full server result. Deletes go through a confirmation dialog and then an activity-scoped
 * ViewModel, and on success an alert sends the user to HomePageActivity.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.Adapter.TodActionAdapter
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.Model.TodActionModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

import soup.neumorphism.NeumorphButton

/**
 * Holds the last loaded list and the current status across the list, filter and delete flows.
 * Views are bound in initView, so the lateinit view fields can only be used after onCreateView has
 * run.
 */
class TodActionFragment : Fragment() {

    private lateinit var autv_status: AutoCompleteTextView
    lateinit var headertext: TextView
    /**
     * A new instance is created on every getPendingList call, and the list and error observers
     * close whichever instance is current.
     */
    lateinit var mProgressDialog: ProgressDialog
    // Request status sent to the server: "F" forwarded to lineman, "V" pending approval
    var status ="F"
    lateinit var recyclerView: RecyclerView
    private lateinit var items_status: List<String>
    /**
     * Stays null until the first list response or list error arrives, so the delete button does
     * nothing before a list is shown.
     */
    private var adapter: TodActionAdapter? = null
    lateinit var btn_delete_tod: Button
    /**
     * Holds the full result of the latest status query. It is cleared only when a new status is
     * picked, and the filter and reset paths read it without changing it.
     */
    val pendingList = ArrayList<TodActionModelItem>()


    /**
     * Scoped to this fragment. deleteRecord uses a separate instance scoped to HomePageActivity.
     */
    lateinit var viewModel: MeteringVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_action_tod, container, false)

        // Builds the network stack by hand: the API client, then the repository, then the factory
        // that passes the repository to MeteringVM.
        val retrofitInstance: MyApi =
            MyApi.getInstance()
        val retrofitService: MetringRepo =
            MetringRepo(retrofitInstance)
        viewModel = ViewModelProvider(
            this, MyViewModelFactory(retrofitService)
        ).get(
            MeteringVM::class.java)

        // Must run before the header text is set, because initView assigns the lateinit view
        // fields.
        initView(view)

        headertext.setText("Tod Meter Action List")


        // Kept blank until a list response decides whether there is data to show.
        view.findViewById<TextView>(R.id.tv_noDataFound).setText("")



        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)
        btn_delete_tod = view.findViewById(R.id.btn_delete_tod)
        btn_delete_tod.setOnClickListener {
            // This is null before any adapter exists, so the let block is skipped and the click
            // does nothing. An empty string means no rows are checked.
            val checkedRequestId = adapter?.getCheckedRequestIdsTod()
            checkedRequestId?.let {
                Log.e("concatenatedRequestIds_tod",checkedRequestId.toString())
                if (checkedRequestId.isNotEmpty()) {
                    deletePopup(checkedRequestId)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Please select atleast one checkbox to delete the record",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

        // The item listener below compares against these labels by exact text, so renaming a label
        // here breaks its status mapping unless that comparison changes too.
        items_status = listOf("Forwarded to Lineman", "Pending Requests for Approval")

        val adapter_status = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, items_status
        )
        autv_status.setAdapter(adapter_status)
        autv_status.setOnItemClickListener { parent, _, position, _ ->
            HideKeyboard.hideKeyboard(autv_status,requireContext())
            // A label that matches neither check leaves status at its previous value, which starts
            // as F.
            if (autv_status.text.toString() == "Forwarded to Lineman") {
                status = "F"
            }
            if (autv_status.text.toString() == "Pending Requests for Approval") {
                status = "V"
            }


            // Cleared first because getPendingList appends to pendingList instead of replacing it.
            // Without this, switching status would mix rows from both queries.
            pendingList.clear()
            getPendingList(status)
            autv_status.setError(null)

        }

        view.findViewById<ImageView>(R.id.img_filter).setOnClickListener {
            filterLineman(view)
        }
    }

    private fun getPendingList(status: String) {


        // Back and outside touches cannot dismiss the dialog. It closes only through its Cancel
        // button or one of the observers below.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener { _, _ ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()

            })
        mProgressDialog.show()

        // A missing preference is sent as the text null, because calling toString on a null
        // String? returns that word rather than an empty value.
        val userSearchpParaMap: HashMap<String, String> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestStatus"] = status.toString()
        userSearchpParaMap["UserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()


        recyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )



        // Observed with the view lifecycle owner, so the callback stops once the fragment's view
        // is destroyed.
        viewModel.todActionList(userSearchpParaMap).observe(viewLifecycleOwner) { res->

            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // The delete button appears after the first response, whatever that response holds.
            btn_delete_tod.visibility = VISIBLE

            requireView().findViewById<TextView>(R.id.tv_noDataFound).setText("")

            try {
                // If a successful body() is null, the !! throws here and the catch below shows the
                // exception text in a Snackbar; an unsuccessful response shows an alert.
                if (res?.isSuccessful == true && res.body()!!.isEmpty()){

                    requireView().findViewById<TextView>(R.id.tv_noDataFound).setText("NO DATA FOUND")


                }else{
                    // Reached for a failed response, a successful non-empty one, or a null res. A
                    // null res falls through to the alert branch.
                    if (res?.isSuccessful ?: null == true) {
                        recyclerView.visibility = VISIBLE
                        // Copies each element with !!, so a null entry throws and lands in the
                        // catch. Rows added before that entry stay in pendingList.
                        for (i in 0..res?.body()!!.size - 1) {
                            pendingList.add(res?.body()!![i]!!)
                        }

                        adapter = TodActionAdapter(requireContext(),pendingList)
                        recyclerView.adapter = adapter
                        adapter?.onItemClick = {

                            if (status.equals("V")) {
                                forwardScreen(it)
                            }


                        }
                        adapter!!.notifyDataSetChanged()
                    } else {

                        AlertDialogUtils.showAlert(res?.message().toString(), requireContext())

                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(
                    requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                    "$e",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {error->


            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

            // A non-empty error replaces the visible list with an empty adapter, but pendingList
            // itself is not cleared here.
            if (!error.isNullOrEmpty()) {
                adapter =TodActionAdapter(requireContext(), ArrayList()  )
                recyclerView.adapter = adapter
                adapter!!.notifyDataSetChanged()
                AlertDialogUtils.showAlert(error, requireContext())
                // Cleared after showing because LiveData delivers its latest value to observers
                // added later, such as those registered by the next getPendingList or
                // getLineManList call.
                viewModel.errorMessage.value = null
            }

        }

    }

    /**
     * Packs the chosen row into arguments for JETodApprovalFragment and swaps it into
     * frag_container with a back-stack entry, so Back returns to this list. Any exception is
     * caught and ignored, including a context that is not an AppCompatActivity, so the user stays
     * on this screen.
     */
    fun forwardScreen(item: TodActionModelItem) { try {
        val activity = context as AppCompatActivity
        val secondFragment = JETodApprovalFragment()
        val args = Bundle()


        // Seal keys are written only when the value is non-empty, so the approval screen finds
        // them absent rather than empty. The keys below are always written, possibly with null.
        if (!item.mbSeal1.isNullOrEmpty()){
            args.putString("bodyseal1", item.mbSeal1?.toString())

        }
        if (!item.mbSeal2.isNullOrEmpty()){
            args.putString("bodyseal2", item.mbSeal2?.toString())

        }
        if (!item.mcSeal1.isNullOrEmpty()){
            args.putString("coverseal1", item.mcSeal1?.toString())

        }
        if (!item.mcSeal2.isNullOrEmpty()){
            args.putString("coverseal2", item.mcSeal2?.toString())

        }
        if (!item.mtrtbSeal1.isNullOrEmpty()){
            args.putString("tseal1", item.mtrtbSeal1?.toString())

        }
        if (!item.mtrtbSeal2.isNullOrEmpty()){
            args.putString("tseal2", item.mtrtbSeal2?.toString())

        }

        args.putString("oldMaterialId", item?.oldMtrIssMat)
        args.putString("oldValuationId", item?.oldMtrIssVal)
        args.putString("newMaterialId", item?.newMtrIssMat)
        args.putString("newValuationId", item?.newMtrIssVal)
        args.putString("oldMaterialName", item?.oldMtrIssMatName)
        args.putString("oldValuationName", item?.oldMtrIssValName)
        args.putString("newMaterialName", item?.newMtrIssMatName)
        args.putString("newValuationName", item?.newMtrIssValName)
        args.putString("scno", item.scno)
        args.putString("accountNumber", item.accountNo)
        args.putString("consumerName", item.consumerName)
        args.putString("newMtrNumber", item.mtrNumber)
        args.putString("oldMeterNumber", item.meterNumber)
        args.putString("newMeterMake", item.newMeterMake)
        args.putString("newMeterMakeId", item.newMeterMake)
        args.putString("newMeterMf", item.newMfKwh)
        args.putString("newMeterPhase", item.newMtrphase)
        args.putString("newM_NH_KWH", item.inkwh0)
        args.putString("newM_EP_KWH", item.inkwh1)
        args.putString("newM_OP_KWH", item.inkwh2)
        args.putString("newM_MP_KWH", item.inkwh3)
        args.putString("newM_NH_KVAH", item.inkvah0)
        args.putString("newM_EP_KVAH", item.inkvah1)
        args.putString("newM_OP_KVAH", item.inkvah2)
        args.putString("newM_MP_KVAH", item.inkvah3)
        args.putString("PreviousStatus2", item.previousStatus2)
        args.putString("MeterStatus", item.previousStatus)
        args.putString("Previous_Reading_Date", item.previousReadingDate)
        args.putString("old_M_Final_R_NH_KWH", item.kwhf0)
        args.putString("old_M_Final_R_EP_KWH", item.kwhf1)
        args.putString("old_M_Final_R_OP_KWH", item.kwhf2)
        args.putString("old_M_Final_R_MP_KWH", item.kwhf3)
        args.putString("old_M_Final_R_NH_KVAH", item.kvahf0)
        args.putString("old_M_Final_R_EP_KVAH", item.kvahf1)
        args.putString("old_M_Final_R_OP_KVAH", item.kvahf2)
        args.putString("old_M_Final_R_MP_KVAH", item.kvahf3)
        args.putString("old_M_Closing_R_NH_KWH", item.kwhc0)
        args.putString("old_M_Closing_R_EP_KWH", item.kwhc1)
        args.putString("old_M_Closing_R_OP_KWH", item.kwhc2)
        args.putString("old_M_Closing_R_MP_KWH", item.kwhc3)
        args.putString("old_M_Closing_R_NH_KVAH", item.kvahc0)
        args.putString("old_M_Closing_R_EP_KVAH", item.kvahc1)
        args.putString("old_M_Closing_R_OP_KVAH", item.kvahc2)
        args.putString("old_M_Closing_R_MP_KVAH", item.kvahc3)
        args.putString("requestId", item.id.toString())
        args.putString("totalAssessed10", item.totalAssessed10)
        args.putString("totalAssessed11", item.totalAssessed11)
        args.putString("totalAssessed12", item.totalAssessed12)
        args.putString("totalAssessed13", item.totalAssessed13)
        args.putString("slot_NH", item.averageUnit0)
        args.putString("slot_EP", item.averageUnit1)
        args.putString("slot_OP", item.averageUnit2)
        args.putString("slot_MP", item.averageUnit3)
        args.putString("cum_closing_KWH", item.prevcumkwh0)
        args.putString("cum_closing_KVAH", item.prevcumkvah0)
        args.putString("cum_closing_CMD", item.prevcumkva0)
        args.putString("prevcumkw0", item.prevcumkw0)
        args.putString("cum_final_KWH", item.prstcumkwh0)
        args.putString("cum_final_KVAH", item.prstcumkvah0)
        args.putString("cum_final_CMD", item.prstcumkw0)
        args.putString("cum_final_MD", item.prstcummdkw0)
        args.putString("cum_initial_KWH", item.cumkwh0)
        args.putString("cum_initial_KVAH", item.cumkvah0)
        args.putString("cum_initial_CMD", item.cumkva0)
        args.putString("cum_diff_KWH", item.cumlkwhunits)
        args.putString("cum_diff_KVAH", item.cumlkvahunits)
        args.putString("cum_diff_CMD", item.cumlkwunits)
        args.putString("cum_avg_NH", item.cumultiveAvg0)
        args.putString("cum_avg_EP", item.cumultiveAvg1)
        args.putString("cum_avg_OP", item.cumultiveAvg2)
        args.putString("cum_avg_MP", item.cumultiveAvg3)
        args.putString("amount_paid", item.paidAmount)
        args.putString("remarks", item?.addlRemarks)
        args.putString("reason", item?.remarks)
        args.putString("effectiveDate", item?.changeDate)
        // Taken from the logged-in user's stored preferences, not from the selected row.
        args.putString(
            "userId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )
        args.putString("newMeterBox", item.newMeterBox)
        args.putString("newMfKwh", item.newMfKwh)
        args.putString("newsealingdate", item.newsealingdate)
        args.putString("newsealingrefno", item.newsealingrefno)

        // Picks which CMD value to pass. For example, an empty cmdkva with cmdkw 5 gives cmdCheck
        // kw and CC_CMD 5. If both are empty, the second check wins and gives kwh with CC_CMD set
        // to cmdkva. If both are filled, cmdCheck stays empty and CC_CMD is not written.
        var cmdCheck = ""

        if (item.cmdkva.isNullOrEmpty()) {
            cmdCheck = "kw"
            args.putString("CC_CMD", item.cmdkw)
        }
        if (item.cmdkw.isNullOrEmpty()) {
            cmdCheck = "kwh"
            args.putString("CC_CMD", item.cmdkva)
        }
        args.putString("cmdCheck", cmdCheck.toString())
        args.putString("forwardTo", item.forwardTo.toString())
        secondFragment.arguments = args
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container, secondFragment)
            .addToBackStack(null)
            .commit()

    }catch (e:Exception){}
    }

    fun filterLineman(view: View) {


                // The popup's lineman dropdown is filled asynchronously by getLineManList, so the
                // dialog can appear before the names arrive.
                val poupupView = LayoutInflater.from(context).inflate(R.layout.lineman_filter_item, null)
                getLineManList(poupupView )

                val messageBoxBuilder = android.app.AlertDialog.Builder(context).setView(poupupView)
                messageBoxBuilder.setCancelable(true)

                val messageBoxInstance = messageBoxBuilder.show()

                poupupView.findViewById<soup.neumorphism.NeumorphButton>(R.id.btn_Apply).setOnClickListener {
                    messageBoxInstance.dismiss()

                    // An empty choice counts as clearing the filter and shows the whole
                    // pendingList again.
                    if (poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)!!.text.isNullOrEmpty()){

                        resetData(poupupView)
                    }else{
                        linemanFilterData(poupupView)

                    }
                }
                poupupView.findViewById<soup.neumorphism.NeumorphButton>(R.id.btn_Reset).setOnClickListener {
                    messageBoxInstance.dismiss()
                    resetData(poupupView)
                }

    }

    /**
     * Rebuilds the adapter over the full pendingList. Unlike the list observer, the click handler
     * here reads the status field at click time.
     */
    private fun resetData(poupupView: View) {
        recyclerView.visibility = VISIBLE
        adapter = TodActionAdapter(requireContext(),pendingList)
        recyclerView.adapter = adapter
        adapter?.onItemClick = {
            if (status.equals("V")) {
                forwardScreen(it)
            }
        }
        adapter!!.notifyDataSetChanged()

    }

    private fun linemanFilterData(poupupView: View) {
        recyclerView.visibility = VISIBLE
        // Filtering produces a new list, so pendingList keeps every row for a later reset.
        val filteredList = filterListByUsername(poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)?.text.toString())
        adapter = TodActionAdapter(requireContext(),filteredList as ArrayList<TodActionModelItem>)
        recyclerView.adapter = adapter
        adapter?.onItemClick = {
            if (status.equals("V")) {
                forwardScreen(it)
            }
        }
        adapter!!.notifyDataSetChanged()

    }

    fun getLineManList( view: View) {

        val linemanIDList: ArrayList<Int> = ArrayList()
        val linemanNameList: ArrayList<String> = ArrayList()
        val lineManMap: HashMap<String, String> = HashMap()
        lineManMap.put("appReleaseId", Constants.releaseId)
        lineManMap.put(
            "userimei",
            AppPreferences.preferences.getString("userimei", null).toString()
        )
        lineManMap.put(
            "appServiceKey",
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        )

        // Cleared before observing so that an error already held by errorMessage is not delivered
        // at once to the observers registered below.
        viewModel.errorMessage.value = null

        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner) { response ->

            if (response!!.isSuccessful) {

                // Names are listed in response order, each built as the first name, a space, then
                // the last name.
                for (i in 0..response.body()!!.size - 1) {
                    linemanIDList.add(response.body()!![i].id)
                    linemanNameList.add(
                        response.body()!![i].firstName + " " + response.body()!![i].lastName
                    )

                }
                val adapter_lineman = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item, linemanNameList
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)!!.setAdapter(adapter_lineman)
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanList)
                    .setOnItemClickListener { parent, _, position, _ ->


                    }


            }

        }

        viewModel.errorMessage.observe(viewLifecycleOwner)
        { error ->

            if (!error.isNullOrEmpty()) {
                if (error
                        .equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")
                ) {
                }
            }
        }
    }

    /**
     * Exact, case-sensitive comparison of linemanUserName with the dropdown text. No match yields
     * an empty list.
     */
    fun filterListByUsername(username: String): List<TodActionModelItem> {
        return pendingList.filter { it.linemanUserName == username }
    }
    /**
     * The dialog is cancelable, and only OK sends the delete, passing the request id string on
     * unchanged.
     */
    private fun deletePopup(requestId: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to delete these records?")
            .setCancelable(true)
            .setTitle("Alert")

            .setPositiveButton("OK") { dialog, id ->
                deleteRecord(requestId)

            }
            .setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()

            }

        builder.show()


    }

    /**
     * Sends a single delete request for the id string the adapter built from the checked rows.
     */
    private fun deleteRecord(requestId: String) {

        // The loading overlay stays up until the delete response or error observer hides it.
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(getContext(), true)


        val userSearchpParaMap: HashMap<String, String> = HashMap()

        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["jeuserId"] =
            AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()

        val retrofitInstance: MyApi = com.syvoria.upcl.fam.network.MyApi.getInstance()
        val retrofitService: MetringRepo = MetringRepo(retrofitInstance)
        // This ViewModel is scoped to HomePageActivity, not to this fragment. The observers below
        // are tied to this fragment's view lifecycle and are removed when the view is gone.
        val viewModel = ViewModelProvider(
            (context as HomePageActivity),
            MyViewModelFactory(retrofitService)
        ).get(
            MeteringVM::class.java
        )

        viewModel.deleteTodRecord(userSearchpParaMap).observe(viewLifecycleOwner, Observer { response ->
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            try {
                // Success needs both an HTTP success and a body STATUS of SUCCESS. Every other
                // case falls through to a failure alert showing the body's STATUSMSG.
                if (response!!.isSuccessful) {

                    if (response?.body()?.STATUS == "SUCCESS") {


                        showSuccessAlert(response?.body()?.STATUSMSG)
                        // Returns early so the failure alerts below are skipped.
                        return@Observer

                    }
                }

                if (!response!!.isSuccessful) {


                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.STATUSMSG.toString()
                    )


                } else {
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.STATUSMSG.toString()
                    )

                }
            } catch (e: Exception) {
                // On an exception the overlay is hidden again, and both a failure alert and a
                // toast with the exception text are shown.
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                e.printStackTrace()
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    response?.body()?.STATUSMSG.toString()
                )
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show()


            }
        })
        // Errors from the activity-scoped ViewModel also hide the loading overlay. They are then
        // cleared so later observers of the same ViewModel do not show them again.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { error ->

            if (!error.isNullOrEmpty()) {
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

                AlertDialogUtils.showAlert(error, requireContext())
                viewModel.errorMessage.value = null


            }
        })

    }

    /**
     * Not cancelable, so the only way out is the button. It closes the dialog and starts
     * HomePageActivity instead of reloading this list.
     */
    fun showSuccessAlert(message: String?) {

        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)

        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()


            val intent_home = Intent(context, HomePageActivity::class.java)
            context?.startActivity(intent_home)
        }
    }


}
