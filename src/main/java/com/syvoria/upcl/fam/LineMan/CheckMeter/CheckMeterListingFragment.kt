/*
 * Shows a lineman's list of meter finalization records and opens the submission screen for a
 * chosen record. Picking the status entry loads the list through the MeteringVM built in
 * onCreateView, appends the rows to a shared list and sets a fresh adapter over it, and the search
 * box filters that adapter. Tapping a row fetches that account's meter details with the latest
 * location fix, copies them into string fields and a reused Bundle, and after a confirmation
 * dialog adds FragmentMtrFinalizationLinemanSubmission with that Bundle. Location updates start in
 * onCreateView, or in onResume once permission is granted later.
 */
package com.syvoria.upcl.fam.LineMan.CheckMeter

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

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.LineMan.CheckMeter.Adapter.MeterFinalizationListingAdapter
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.MeterFinalizationUserListinResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.MeterFinalizationUserListinResponseItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.FinalizeMtrSearchModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

class CheckMeterListingFragment : Fragment() {
    lateinit var viewModel: MeteringVM
    /**
     * Request status sent with the list call. It starts as "P", but picking the only dropdown
     * entry, "Pending", sets it to "I" before the request is made, so list loads go out with "I".
     */
    var status = "P";
    /**
     * Backing list handed to every adapter this fragment creates. Successful list responses append
     * to it, and it is emptied only when a status is picked, just before the reload.
     */
    val MeterFinalizationUserDetailsList = ArrayList<MeterFinalizationUserListinResponseItem>()
    /**
     * One Bundle reused for every row tap. Each tap overwrites its keys, and it then becomes the
     * submission fragment's arguments.
     */
    var bundle = Bundle()

    /**
     * Copies of the detail response fields, filled by getConsumerDetail. Each is built with a
     * string template, so a null field is stored as the text "null", not as an empty string.
     */
    var checkMeterStatus = ""
    var actualInitialReading = ""
    var coverSeal2 = ""
    var coverSeal1 = ""
    var bodySeal2 = ""
    var bodySeal1 = ""
    var checkInitialReadingDate = ""
    var scNo = ""
    var terminalSeal1 = ""
    var terminalSeal2 = ""
    var actualLastReading = ""
    var checkMeterMF = ""
    var actualmeterType = ""
    var scName = ""
    var checkMetertype = ""
    var actualMeterstatus = ""
    var checkMeterMake = ""
    var checkMeterId = ""
    var actualMeterMake = ""
    var actualInstallationDate = ""
    var checkInitialReading = ""
    var phase=""
    var checkMeterNumber=""
    var actualMeterID=""
    var lastReadingDate=""
    /**
     * Last location fix, written by the location observer and sent with the detail request. It
     * stays 0.0 until the first fix arrives.
     */
    var latitude:Double=0.0
    var longitude:Double=0.0
    /**
     * Keeps onResume from observing location a second time when onCreateView already started
     * updates.
     */
    private var locationStarted = false
    /**
     * Null until the first successful non-empty list response. Until then the safe calls in search
     * and in the status listener do nothing.
     */
    private var adapter: MeterFinalizationListingAdapter?=null
    lateinit var headerMeterFinal: TextView
    lateinit var recyclerView: RecyclerView
    /**
     * Created once in initView and reused by getConsumerDetail, which sets it up again and shows
     * it on every row tap.
     */
    lateinit var mProgressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_check_meter_finalization_user_listing, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The view model is scoped to this fragment and wraps a repository over the MyApi
        // instance. It must exist before a status can be picked, because the status listener calls
        // into it.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java)
        // initView must run before setUpSearchView, which uses the SearchView that initView looks
        // up.
        initView(view)
        headerMeterFinal.text="Meter Finalization User List"
        // Kept blank until a response with an empty list sets the no-data text.
        view.findViewById<TextView>(R.id.tv_noDataFoundMeterFinalization).setText("")
        // Location updates start only when permission is already granted. Granting it after the
        // request starts them in onResume.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
        else{
            MyPermission.permissionRequest(requireContext())
        }
        setUpSearchView()
        return view
    }
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    lateinit var consNo_search: SearchView
    /**
     * Looks up the views and wires the status dropdown. No request is made until an entry is
     * picked, so the list starts empty.
     */
    fun initView(view: View){
        headerMeterFinal=view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_MeterFinalization)
        autv_status = view.findViewById(R.id.autv_statusMeterFinalization)
        consNo_search = view.findViewById(R.id.consNo_search_lineman)
        items_status = listOf("Pending")
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)
        // Each pick hides the keyboard, clears the rows already shown, reloads with the chosen
        // status, and then clears any error on the field.
        autv_status.setOnItemClickListener { adapterView, view, i, l ->
            HideKeyboard.hideKeyboard(autv_status,requireContext())
            if (autv_status.text.toString() == "Pending") {
                status = "I"
            }
            MeterFinalizationUserDetailsList.clear()
            adapter?.notifyDataSetChanged()
            getMtrFinalization_lineman(status)
            autv_status.error=null
        }
        mProgressDialog = ProgressDialog(requireContext())
    }


    /**
     * Loads the records for one request status. Parameters come from Constants and saved
     * preferences. getString with a null default followed by toString sends the text "null" when a
     * preference is missing. Each call registers new observers on the returned LiveData and on
     * errorMessage.
     */
    private fun getMtrFinalization_lineman(status:String) {
         var userSearchpParaMap: HashMap<String, String> = HashMap()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestStatus"] = status
        userSearchpParaMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        // The layout manager is replaced on every load.
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        viewModel.linemanMtrFinalizationList(userSearchpParaMap)
            .observe(viewLifecycleOwner){
                Log.d("pendingList", "$userSearchpParaMap")

                // Clears any earlier no-data text before the new response is read.
                view!!.findViewById<TextView>(R.id.tv_noDataFoundMeterFinalization).text =""
                try {
                    // An empty list shows the no-data text and leaves the current adapter, which
                    // the status pick emptied.
                    if (it?.body() != null &&  it?.body()
                            ?.isEmpty() == true
                    ) {
                        view!!.findViewById<TextView>(R.id.tv_noDataFoundMeterFinalization).text ="NO DATA FOUND"
                    }
                    else if (it?.isSuccessful==true) {
                        // A successful response with a null body also reaches this branch. The
                        // cast below then throws, and the catch shows the exception text in a
                        // snackbar.
                        recyclerView.visibility = View.VISIBLE
                        // Rows are appended to the shared list rather than replacing its contents.
                        for (i in 0..(it?.body() as MeterFinalizationUserListinResponse).size - 1) {
                            MeterFinalizationUserDetailsList.add((it?.body() as MeterFinalizationUserListinResponse)[i])
                        }

                        // A new adapter is built over the same list on each success. Its click
                        // handler fetches the tapped row's details by account number.
                        adapter = MeterFinalizationListingAdapter(
                            requireContext(),
                            MeterFinalizationUserDetailsList
                        )
                        recyclerView.adapter = adapter

                        adapter?.onItemClick = { data ->
                            getConsumerDetail(data.accountNumber, data)
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                        else{
                            if(it?.isSuccessful==true){
                                Snackbar.make(recyclerView, "Error", Snackbar.LENGTH_SHORT)
                                    .show()
                            }
                            else{
                                // Unsuccessful responses end here and show the "Error" alert.
                                AlertDialogUtils.showAlert("Error", requireContext())
                            }
                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Snackbar.make(recyclerView,  "$e", Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        // Setting the value back to null after the alert stops the same message from showing
        // again. The null this posts is skipped by the empty check.
        viewModel.errorMessage.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        }
    }
   /**
    * Fetches the details of one tapped row and, when its reading data is present, asks whether to
    * proceed. The progress dialog cannot be cancelled by touch, so it blocks the screen until the
    * response arrives or Cancel is pressed.
    */
   fun getConsumerDetail(accountNo: String, item:MeterFinalizationUserListinResponseItem) {
       mProgressDialog!!.setTitle("Loading")
       mProgressDialog!!.setMessage("Please Wait .......")
       mProgressDialog!!.setCancelable(false)
       mProgressDialog!!.setButton(
           DialogInterface.BUTTON_NEGATIVE,
           "Cancel"
       ) { dialog: DialogInterface, which: Int ->
           mProgressDialog!!.dismiss()
           mProgressDialog!!.hide()
           mProgressDialog!!.cancel()
       }
       mProgressDialog!!.show()

        val map: HashMap<String, Any?> = HashMap()
        // Base request parameters come from Constants.apiRequestParameter. This call adds the
        // account, the current location (0.0 before the first fix) and the user id.
        val dtrMap = Constants.apiRequestParameter()
        dtrMap["accountNumber"] = accountNo
        dtrMap["latitude"] = latitude.toString()
        dtrMap["longitude"] = longitude.toString()
        dtrMap["UserId"] = AppPreferences.preferences.getString("empUserId", null).toString()

        viewModel.getFinalizeMtrDetail(dtrMap)
            .observe(viewLifecycleOwner) {
                // The dialog is closed whatever the outcome, before the response is read.
                mProgressDialog!!.dismiss()
                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
                try {
                    // it!! throws on a null response, and the catch below reports that as a toast.
                    if (it!!.isSuccessful && it.body()?.status != "FAIL") {

                        val finalizeMtrDetail = it?.body()

                        //parameters added
                         checkMeterStatus = "${finalizeMtrDetail?.checkMeterStatus}"
                        actualInitialReading = "${finalizeMtrDetail?.actualInitialReading}"
                        coverSeal2 = "${finalizeMtrDetail?.coverSeal2}"
                        coverSeal1 = "${finalizeMtrDetail?.coverSeal1}"
                        bodySeal2 = "${finalizeMtrDetail?.bodySeal2}"
                        bodySeal1 = "${finalizeMtrDetail?.bodySeal1}"
                        checkInitialReadingDate = "${finalizeMtrDetail?.checkInitialReadingDate}"
                        scNo = "${finalizeMtrDetail?.scNo}"
                        terminalSeal1 = "${finalizeMtrDetail?.terminalSeal1}"
                        terminalSeal2 = "${finalizeMtrDetail?.terminalSeal2}"
                        actualLastReading = "${finalizeMtrDetail?.actualLastReading}"
                        checkMeterMF = "${finalizeMtrDetail?.checkMeterMF}"
                        actualmeterType = "${finalizeMtrDetail?.actualmeterType}"
                        scName = "${finalizeMtrDetail?.scName}"
                         checkMetertype = "${finalizeMtrDetail?.checkMetertype}"
                         actualMeterstatus = "${finalizeMtrDetail?.actualMeterstatus}"
                         checkMeterMake = "${finalizeMtrDetail?.checkMeterMake}"
                         checkMeterId = "${finalizeMtrDetail?.checkMeterId}"
                         actualMeterMake = "${finalizeMtrDetail?.actualMeterMake}"
                         actualInstallationDate = "${finalizeMtrDetail?.actualInstallationDate}"
                        checkInitialReading = "${finalizeMtrDetail?.checkInitialReading}"
                         phase="${finalizeMtrDetail?.phase}"
                        checkMeterNumber="${finalizeMtrDetail?.checkMeterNumber}"
                        actualMeterID="${finalizeMtrDetail?.actualMeterID}"
                        lastReadingDate="${finalizeMtrDetail?.lastReadingDate}"

                        // The Bundle mixes the tapped row's own values (name, address,
                        // consumptions, adjustments, deviation, id) with the fetched detail. Two
                        // keys differ from their sources: actualMeterNumber takes actualMeterID,
                        // and actualInitialReadingDate takes actualInstallationDate.
                        bundle.putString("accountNo", item.accountNumber)
                        bundle.putString("scName", item.scName)
                        bundle.putString("scNo", item.scNo)
                        bundle.putString("address", item.address)
                        bundle.putString("phase", phase)
                        bundle.putString("checkMeterId", checkMeterId)
                        bundle.putString("checkMeterNumber", checkMeterNumber)
                        bundle.putString("checkMeterMake", checkMeterMake)
                        bundle.putString("checkMeterstatus", checkMeterStatus)
                        bundle.putString("checkMeterType", checkMetertype)
                        bundle.putString("checkMeterMf", checkMeterMF)
                        bundle.putString("checkMeterInitialReading", checkInitialReading)
                        bundle.putString("checkMeterInitialReadingDate", checkInitialReadingDate)
                        bundle.putString("checkMeterConsumption", item.checkMeterConsumption)


                        bundle.putString("actualMeterNumber", actualMeterID)
                        bundle.putString("actualInitialReading", actualInitialReading)
                        bundle.putString("actualInitialReadingDate", actualInstallationDate)
                        bundle.putString("actualMeterConsumption", item.actualMeterConsumption)
                        bundle.putString("actualLastReadingDate",lastReadingDate )
                        bundle.putString("actualLastReading", actualLastReading)


                        bundle.putString("ecAdjusted", item.ecAdjusted)
                        bundle.putString("edAdjusted", item.edAdjusted)
                        bundle.putString("deviation", item.deviation)

                        bundle.putString("bodySeal1", bodySeal1)
                        bundle.putString("bodySeal2", bodySeal2)
                        bundle.putString("coverSeal1", coverSeal1)
                        bundle.putString("coverSeal2", coverSeal2)
                        bundle.putString("terminalSeal1", terminalSeal1)
                        bundle.putString("terminalSeal2", terminalSeal2)

                        bundle.putString("id", item.id.toString())


                        // Reads the raw response fields, not the copied strings, because a missing
                        // value was copied as "null" and would pass an empty check. For example, a
                        // null lastReadingDate leaves the field holding "null", yet this check
                        // still shows No Data Found.
                        if (!finalizeMtrDetail?.lastReadingDate.isNullOrEmpty() && !finalizeMtrDetail?.actualLastReading.isNullOrEmpty()) {
                            proceed(bundle)
                        }
                        else{
                            AlertDialogUtils.showAlert("No Data Found", requireContext())
                        }
                    } else if (it?.isSuccessful==true &&
                        (it?.body() as FinalizeMtrSearchModel)?.status == "FAIL"
                    ) {
                        // Hides the progress indicator before showing the server's message as a snackbar.
                        view!!.findViewById<CircularProgressIndicator>(R.id.progress_circular_MeterCheckFinalization).visibility = View.GONE
                        Snackbar.make(view!!.findViewById<TextInputLayout>(R.id.textField_acNo), "${(it?.body() as FinalizeMtrSearchModel).statusmsg}", Snackbar.LENGTH_SHORT)
                            .show()
                    } else {

                        // Any other response, such as an unsuccessful one, is shown by its own
                        // text in a snackbar.
                        view!!.findViewById<CircularProgressIndicator>(R.id.progress_circular_MeterCheckFinalization).visibility = View.GONE
                        Snackbar.make(view!!.findViewById<TextInputLayout>(R.id.textField_acNo), "$it", Snackbar.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    // Exceptions from the null assertions and casts above land here. The indicator
                    // is hidden and the exception text is shown as a toast.
                    view!!.findViewById<CircularProgressIndicator>(R.id.progress_circular_MeterCheckFinalization).visibility = View.GONE
                    e.printStackTrace()
                    Toast.makeText(context, "$e", Toast.LENGTH_SHORT).show()
                }
            }
        // This second errorMessage observer re-enables the account field, hides the loader and
        // restores the end icon before showing the message. Unlike the one in the list load, it
        // leaves the value as it is.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                view!!.findViewById<TextInputEditText>(R.id.et_accountNumber).isEnabled =
                    true
                view!!.findViewById<LottieAnimationView>(R.id.searchloader).visibility =
                    View.GONE
                view!!.findViewById<TextInputLayout>(R.id.textField_acNo).isEndIconVisible =
                    true
                Snackbar.make(view!!.findViewById<TextInputLayout>(R.id.textField_acNo), it, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // The flag keeps later resumes from adding another location observer once updates are
        // running.
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    /**
     * Sets the flag that onResume checks. Each update overwrites latitude and longitude, so only
     * the latest fix is sent when a row is tapped.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        // Observed with this fragment as lifecycle owner, so updates stop when it is destroyed.
        LocationLiveData(requireContext()).observe(this)
        {
            latitude=it.latitude
            longitude=it.longitude
        }
    }
    /**
     * Asks for confirmation before moving on. OK casts the context to AppCompatActivity and adds
     * the submission fragment over this one in frag_container with a back stack entry, so this
     * fragment stays beneath it. Cancel only dismisses the dialog.
     */
    private fun proceed(bundle: Bundle) {
        val alertDialogBuilder =
            AlertDialog.Builder(context).setMessage("Are you sure want to proceed with this record?")
                .setCancelable(true)
                .setTitle("Alert")
                .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which ->
                    val activity = context as AppCompatActivity
                    val linemansubmission = FragmentMtrFinalizationLinemanSubmission()
                    linemansubmission.setArguments(bundle)
                    activity.supportFragmentManager.beginTransaction()
                        .add(R.id.frag_container, linemansubmission)
                        .addToBackStack(null)
                        .commit()


                })
                .setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()

                })
                .show()
    }

    /**
     * Filters the current adapter on every keystroke and on submit. Before the first list load the
     * adapter is null, so the query is ignored. Returning true marks the event as handled.
     */
    private fun setUpSearchView()
    {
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
