/*
 * Shows power outage records filtered by a status dropdown (Initiated, Approved, Rejected) and a
 * request date, loaded through MeteringVM. onCreateView fills the date field with today's date and
 * starts location tracking if permission is held. It then loads the "I" list. Changing the
 * dropdown or picking a date calls getPendingList again with the code I, A or R. getPendingList
 * builds a PowerOutageInfoModel from the date, the code, stored preference values and the last
 * known coordinates, then refills the shared pendingList from the response. Tapping a record whose
 * approvalFlag is "I" opens InitiatedPowerOutageFragment with that record's fields.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.InitiatedListAdapter
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OutageData
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageInfoModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements View.OnClickListener so that taps on the date field reach onClick, which opens the
 * date picker.
 */
class InitatedListFragment : Fragment(), View.OnClickListener {
    lateinit var headertext: TextView
    lateinit var progressBar: ProgressBar
    lateinit var rv_initiated: RecyclerView
    private var adapter: InitiatedListAdapter? = null
    lateinit var et_reqDate: TextInputEditText
    lateinit var mProgressDialog: ProgressDialog
    lateinit var viewModel: MeteringVM
    /**
     * latitude and longitude stay at 0.0 until the first location update, so a request sent before
     * then carries "0.0" for both.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set by startLocationUpdate so that onResume does not register a second location observer
     * once updates are running.
     */
    private var locationStarted = false

    /**
     * The dropdown labels; the selection handler compares the chosen text against these exact
     * strings to pick the action code.
     */
    var items_action: List<String> = listOf()


    /**
     * The one list behind every adapter built here; getPendingList clears it before each request
     * and the response observer appends into it.
     */
    val pendingList = ArrayList<OutageData>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_initated_list, container, false)



        // Without permission no updates start here; onResume starts them once permission has been
        // granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()

        } else {
            MyPermission.permissionRequest(requireContext())
        }
        initView(view)


        val currentDate = Date()

        // Uses the same "dd-MMM-yyyy" English-locale pattern as getDate, so the request date has
        // one format whether it is the default or a picked date.
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val formattedDate = dateFormat.format(currentDate)
        et_reqDate.setText("" + formattedDate.toString())

        // Create the ViewModel instance using the factory
        val mainRepository = MetringRepo(MyApi.getInstance())
        // The factory injects a repository built on MyApi, and the ViewModel is scoped to this
        // fragment.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        headertext.setText("Initiated Power Outage List")
        view!!.findViewById<TextView>(R.id.tv_noDataFound).setText("")

        items_action = listOf("Initiated", "Approved", "Rejected")
        val adapter_action =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_action)

        // The label is set before the adapter is attached, and the first load requests "I" to
        // match it.
        view!!.findViewById<AutoCompleteTextView>(R.id.autv_action).setText("Initiated")
        getPendingList("I")
        view!!.findViewById<AutoCompleteTextView>(R.id.autv_action)?.setAdapter(adapter_action);
        view!!.findViewById<AutoCompleteTextView>(R.id.autv_action)
            ?.setOnItemClickListener { parent, view, position, id ->
                HideKeyboard.hideKeyboard(requireView().findViewById<AutoCompleteTextView>(R.id.autv_action),requireContext())
                pendingList!!.clear()
                adapter = InitiatedListAdapter(requireContext(), pendingList!!)
                rv_initiated!!.setAdapter(adapter)


                requireView().findViewById<AutoCompleteTextView>(R.id.autv_action).error = null

                Log.e(
                    "textselected",
                    "" + requireView().findViewById<AutoCompleteTextView>(R.id.autv_action).text.toString()
                )
                if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_action).text.toString()
                        .equals("Initiated")
                ) {


                    getPendingList("I")


                } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_action).text.toString()
                        .equals("Approved")
                ) {


                    if (formFillValidation()) {
                        // The errorMessage observer ignores null, so resetting it here shows no
                        // alert and drops any message left from before.
                        viewModel!!.errorMessage.value = null
                        getPendingList("A")
                    }

                } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_action).text.toString()
                        .equals("Rejected")
                ) {

                    if (formFillValidation()) {
                        viewModel!!.errorMessage.value = null
                        getPendingList("R")
                    }


                }


            }


        // Only decides whether to show the no-internet alert; the initial "I" request above has
        // already been sent either way.
        if (isOnline(requireContext())) {

            viewModel!!.errorMessage.value = null

        } else {

            NoInternetAlert.showFailedAlert(requireContext())

        }


        return view
    }

    /**
     * Starts location updates once permission is granted after the request made in onCreateView,
     * and the flag stops a repeat start.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }

    /**
     * Must run before anything touches these lateinit views, which is why onCreateView calls it
     * before writing the date text.
     */
    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        progressBar = view.findViewById(R.id.progressDialog)
        rv_initiated = view.findViewById(R.id.rv_initiated)

        et_reqDate = view.findViewById(R.id.et_reqDate)
        et_reqDate.setOnClickListener(this)
    }

    /**
     * Shows a blocking progress dialog, sends the request with the given action code and fills
     * pendingList from the response.
     */
    private fun getPendingList(action: String) {
        pendingList.clear()
        // A new dialog replaces the reference on each call. Touching outside cannot close it, but
        // the Cancel button can. Closing it leaves the observer registered, so a later response
        // still fills the list.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false) // disable dismiss by tapping outside of the dialog

        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }

        mProgressDialog.show()
        rv_initiated!!.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))

        // Arguments are positional, so their order must match PowerOutageInfoModel. A missing
        // preference becomes the text "null", because toString on a null String? gives "null".
        val listModel = PowerOutageInfoModel(
            et_reqDate.text.toString(),
            action.toString(),
            AppPreferences.preferences.getString("appUserValue", null).toString(),
            AppPreferences.preferences.getString("empUserId", null).toString(),
            AppPreferences.preferences.getString("appServiceKey", null).toString(),
            AppPreferences.preferences.getString("userimei", null).toString(),
            latitude.toString(),
            AppPreferences.preferences.getString("empLogin", null).toString(),
            Constants.releaseId.toString(),
            AppPreferences.preferences.getString("userCode", null).toString(),
            longitude.toString()
        )

        // Each call registers its own observer on the LiveData it gets back. The dialog is closed
        // on any response before the status is examined.
        viewModel?.powerOutageInitiatedList(listModel)?.observe(viewLifecycleOwner) { it ->
            mProgressDialog.hide()
            mProgressDialog.dismiss()
            mProgressDialog.cancel()
            try {

                // Status is compared ignoring case. SUCCESS fills the list, FAIL puts statusMsg in
                // the no-data text, and anything else, including a null body, shows statusMsg as a
                // toast.
                if (it?.body()?.status.equals("SUCCESS", ignoreCase = true)) {
                    Log.e("success", "msg")
                    rv_initiated!!.setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).setText("")

                    // With an empty list the range is 0..-1 and the loop does not run, which leads
                    // to "No Data Found". A null outageDataList throws inside the try and is only
                    // logged.
                    for (item in 0..it?.body()?.outageDataList!!.size.minus(1)) {

                        pendingList!!.add(it.body()!!.outageDataList.get(item))
                    }

                    if (pendingList!!.size == 0) {
                        requireView().findViewById<TextView>(R.id.tv_noDataFound)
                            .setText("No Data Found")
                    }

                    // A fresh adapter is built for every successful response rather than updating
                    // the previous one.
                    adapter = InitiatedListAdapter(requireContext(), pendingList!!)
                    rv_initiated!!.setAdapter(adapter)
                    // Only records with approvalFlag "I" open the detail screen, and taps on other
                    // records do nothing. Nullable text fields are passed as "" so the receiver
                    // never gets null for them.
                    adapter?.onItemClick = {

                        if (it.approvalFlag == "I") {


                            (context as AppCompatActivity).let { appCompatActivity ->
                                val bundle = Bundle()


                                bundle.putString("maintenanceOption", it.maintenanceOption)
                                bundle.putString("recordId", it.recordId)
                                bundle.putString("divisionName", it.divisionName)
                                bundle.putString("subdivisionName", it.subdivisionName)
                                bundle.putString("maintenanceReason", it.maintenanceReason)
                                bundle.putString("approvalFlag", it.approvalFlag)

                                bundle.putString("sendSmsFlag", it.sendSmsFlag ?: "")
                                bundle.putString("smsOption", it.smsOption ?: "")


                                bundle.putString("dateTime1", it.dateTime1 ?: "")
                                bundle.putString("dateTime2", it.dateTime2 ?: "")
                                bundle.putString("dateTime3", it.dateTime3 ?: "")
                                bundle.putString("date1", it.date1 ?: "")
                                bundle.putString("date2", it.date2 ?: "")
                                bundle.putString("date3", it.date3 ?: "")
                                bundle.putString("toTime1", it.toTime1 ?: "")
                                bundle.putString("toTime2", it.toTime2 ?: "")
                                bundle.putString("toTime3", it.toTime3 ?: "")

                                bundle.putString("docUuid", it.docUuid ?: "")

                                // assetList is copied into an ArrayList because
                                // putParcelableArrayList needs that type.
                                bundle.putParcelableArrayList("assetList", ArrayList(it.assetList))


                                val initiatedPowerOutageFragment = InitiatedPowerOutageFragment()
                                initiatedPowerOutageFragment.arguments = bundle
                                // Uses add rather than replace and puts the transaction on the
                                // back stack, so Back returns to this list with its rows still in
                                // place.
                                appCompatActivity.supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, initiatedPowerOutageFragment).addToBackStack(null)
                                    .commit()


                            };
                        }
                    }


                    adapter!!.notifyDataSetChanged()

                } else if (it?.body()?.status.equals("FAIL", ignoreCase = true)) {

                    Log.e("fail ", "msg")
                    requireView().findViewById<TextView>(R.id.tv_noDataFound)
                        .setText(it?.body()?.statusMsg.toString())
                } else {
                    Toast.makeText(requireContext(), it?.body()?.statusMsg, Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                // Failures while handling the response are only logged. The dialog was already
                // closed before the try, so the screen does not stay blocked.
                e.printStackTrace()
                Log.e("exc ", e.toString())
            }
        }

        // Shows any non-empty error as an alert and then resets it to null, so the same message is
        // not shown again when the LiveData redelivers its value.
        viewModel.errorMessage!!.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(errorMessage, requireContext())
                viewModel.errorMessage.value = null
            }
        })


    }

    /**
     * Parses the fixed string below with the pattern "dd-MMM-yyyy HH:mm:ss", splits it into its
     * date and time parts and prints both to standard output.
     */
    fun dateCheck(dateTimeString: String) {
        val dateTimeString1 = "30-Aug-2023 10:00:00"

        // Create a DateTimeFormatter to parse the fixed date-time string
        val formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm:ss")

        // Parse the fixed date-time string into a LocalDateTime object
        val dateTime = LocalDateTime.parse(dateTimeString1, formatter)

        // Retrieve the Date and Time components separately
        val date = dateTime.toLocalDate()
        val time = dateTime.toLocalTime()

        // Print the Date and Time
        println("Date: $date")
        println("Time: $time")
    }


    /**
     * The flag is set before observing so that onResume, which checks it, cannot start a second
     * observer.
     */
    private fun startLocationUpdate() {
        locationStarted = true

        // Updates are tied to the fragment view lifecycle. Each request uses whatever coordinates
        // arrived last.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {

            latitude = it.latitude
            longitude = it.longitude

        }

    }

    /**
     * Opens a Material date picker with future days disabled, writes the chosen day into textET
     * and reloads the list for the current dropdown choice.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        // Note: here we are creating a new SimpleDateFormat each time
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // The picker returns the selection as UTC midnight in milliseconds. Formatting in UTC
        // keeps the picked calendar day, whereas a local zone behind UTC would show the day
        // before.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            val currentDate = outputDateFormat.format(Date())
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -10)
            val newDate = calendar.time
            val dateString = outputDateFormat.format(newDate)
            // The field is filled first and the reload then reads it through getPendingList.
            // Unlike the dropdown path, this path does not call formFillValidation.
            val dateSelected: String = outputDateFormat.format(it)
            textET.setText(dateSelected)
            if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_action)!!.text.toString()
                    .equals("Approved")
            ) {
                getPendingList("A")
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_action)!!.text.toString()
                    .equals("Rejected")
            ) {
                getPendingList("R")
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.autv_action)!!.text.toString()
                    .equals("Initiated")
            ) {
                getPendingList("I")
            }
            textET.error = null
        }
        picker.show(fm, picker.toString())
    }


    /**
     * Only the date field is registered with this listener, and only its id opens the picker.
     */
    override fun onClick(v: View?) {

        if (v?.id == R.id.et_reqDate) {
            getDate(requireFragmentManager(), et_reqDate)
        }

    }

    /**
     * Inverts ValidationUtil.nullCheck: false lets the request go ahead, while true shows a toast
     * and returns false so the caller skips the request.
     */
    fun formFillValidation(): Boolean {
        return if (!ValidationUtil.nullCheck(et_reqDate, "Can't Be Empty")) {
            true
        } else {
            Toast.makeText(requireContext(), "Please Select Date First", Toast.LENGTH_LONG).show()
            false
        }
    }

}
