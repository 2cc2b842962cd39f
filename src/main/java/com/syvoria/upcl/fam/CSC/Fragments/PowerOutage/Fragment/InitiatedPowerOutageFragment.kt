/*
 * Shows one power outage record passed in through the fragment arguments, lets the user approve or
 * reject it, and submits that decision with the device's location. onCreateView builds the
 * MeteringVM, wires the views, fills them from the arguments in setData and starts location
 * tracking. setData also decides whether "Approve" is offered by comparing each date and toTime
 * pair with the current time. A tap on the submit button runs validation, then a confirmation
 * dialog, then submitData, whose observer shows a success dialog that returns to HomePageActivity
 * or shows a failure message. The action, location and record fields are shared state: the
 * dropdown, the location observer and setData write them, and submitData reads them.
 */
package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.PowerOutageDetailAdapter
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Asset
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageFinalSubmitModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * Acts as its own click listener, and only the submit button is routed to onClick.
 */
class InitiatedPowerOutageFragment : Fragment(), View.OnClickListener {
    private lateinit var autv_Action: AutoCompleteTextView
    private lateinit var button_powerOutage: Button
    lateinit var mProgressDialog: ProgressDialog
    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    /**
     * Null when the arguments carry no "assetList", and then the details list gets no layout
     * manager or adapter.
     */
    private var assetList: ArrayList<Asset>? = null
    private lateinit var consumerledegrdetailsadapter: PowerOutageDetailAdapter
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set before observing so that onResume does not register a second LocationLiveData observer
     * once permission is granted.
     */
    private var locationStarted = false
    /**
     * Becomes true when at least one date and toTime pair is now or later, and it decides whether
     * "Approve" appears in the action list.
     */
    var actionFlag=false
    /**
     * Code sent with the submission: "A" or "R" from the dropdown, or empty when the chosen text
     * matches neither option.
     */
    var action = ""
    var sendSmsFlag = ""
    var smsOption = ""
    var approvalFlag = ""
    var maintenanceOption = ""
    var recordId = ""
    var divisionName = ""
    var subdivisionName = ""
    var substationName = ""
    var feederName = ""
    var dtrName = ""
    var poleNum = ""
    var dateTime1 = ""
    var dateTime2 = ""
    var dateTime3 = ""
    var date1 = ""
    var date2 = ""
    var date3 = ""
    var toTime1 = ""
    var toTime2 = ""
    var toTime3 = ""
    var docUuid = ""
    var maintenanceReason = ""
    /**
     * Options shown in the action dropdown, filled in setData from actionFlag.
     */
    var items_action = listOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_initiated_power_outage, container, false)
        // The repository gets the MyApi instance, and ViewModelProvider with this fragment as
        // owner returns the same MeteringVM for as long as the fragment lives.
        val apiService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        // initview must run before setData, because setData sets the adapter and item listener on
        // autv_Action, which initview looks up.
        initview(view)
        setData(view)

        // Location updates start here when permission is already granted, otherwise in onResume
        // once it has been granted. Until a fix arrives, latitude and longitude stay 0.0 and are
        // submitted as those values.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where permission was granted after onCreateView requested it; the flag
        // keeps later resumes from starting another observer.
        if (!locationStarted && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }

    private fun initview(view: View) {
        button_powerOutage = view.findViewById(R.id.button_powerOutage)
        autv_Action = view.findViewById(R.id.autv_Action)
        button_powerOutage.setOnClickListener(this)
        headertext=view.findViewById(R.id.header_text)
        headertext.text="Acme Power Outage"
    }

    /**
     * Reads every record field from the arguments and fills the view. Each string key except
     * divisionName uses !!, so a missing key throws NullPointerException while the view is being
     * created. A missing divisionName becomes the text "null" through toString().
     */
    private fun setData(view: View?) {
        approvalFlag =
            arguments?.getString("approvalFlag")!!.toString()
        maintenanceOption = arguments?.getString("maintenanceOption")!!.toString()
        recordId = arguments?.getString("recordId")!!.toString()
        divisionName =
            arguments?.getString("divisionName").toString()
        subdivisionName = arguments?.getString("subdivisionName")!!
        maintenanceReason = arguments?.getString("maintenanceReason")!!
        sendSmsFlag = arguments?.getString("sendSmsFlag")!!
        smsOption = arguments?.getString("smsOption")!!
        dateTime1 = arguments?.getString("dateTime1")!!
        dateTime2 = arguments?.getString("dateTime2")!!
        dateTime3 = arguments?.getString("dateTime3")!!
        date1 = arguments?.getString("date1")!!
        date2 = arguments?.getString("date2")!!
        date3 = arguments?.getString("date3")!!
        toTime1 = arguments?.getString("toTime1")!!
        toTime2 = arguments?.getString("toTime2")!!
        toTime3 = arguments?.getString("toTime3")!!
        docUuid = arguments?.getString("docUuid")!!
        // Read without !!, so a missing list is allowed and handled by the null branch below.
        assetList =
            arguments?.getParcelableArrayList("assetList")
        if (assetList != null) {
            Log.e("asset", assetList.toString())
            view?.findViewById<RecyclerView>(R.id.details_RV)
                ?.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))

            consumerledegrdetailsadapter = PowerOutageDetailAdapter(
                requireContext(),
                assetList as ArrayList<Asset>,
                1
            )
            view?.findViewById<RecyclerView>(R.id.details_RV)
                ?.setAdapter(consumerledegrdetailsadapter)

            consumerledegrdetailsadapter.notifyDataSetChanged()

        } else {
            Log.e("asset", " data null")

        }
        // The document link stays hidden unless a non-empty docUuid came in; the click handler
        // below is attached either way.
        if(docUuid.isNotEmpty()){
            view?.findViewById<TextView>(R.id.viewDocument)?.visibility=View.VISIBLE
        }
        view?.findViewById<TextView>(R.id.viewDocument)?.setOnClickListener {
            // Builds the download address from MyApi.BASE_URL, the docUuid and the stored
            // empUserId, then hands it to whatever app handles ACTION_VIEW for that URI.
            val url =
                MyApi.BASE_URL + "api/v1/LoadEnhanExcessDemand/downloadImage/" + docUuid + "?UserId=" + AppPreferences.preferences.getString("empUserId", null)

            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context?.startActivity(i)
        }
        // Reset before the checks so that only this record's pairs decide the result.
        actionFlag=false
        // Each of the three slots is checked only when both its date and its toTime are present,
        // and any single future slot is enough. For example, if slot 1 is past, slot 2 is future
        // and slot 3 is empty, actionFlag ends true and both Approve and Reject are offered.
        if (date1.isNotEmpty() && toTime1.isNotEmpty()) {


            actionCondition(date1 + " " + toTime1)
        }
        if (date2.isNotEmpty() && toTime2.isNotEmpty()) {
            actionCondition(date2 + " " + toTime2)
        }

        if (date3.isNotEmpty() && toTime3.isNotEmpty()) {
            actionCondition(date3 + " " + toTime3)
        }

        // When every filled slot is already past, or no slot is filled, only Reject is offered and
        // the note view is shown.
        if(actionFlag){
            items_action = listOf("Approve", "Reject")

        }
        else{
            items_action = listOf("Reject")
            view?.findViewById<TextView>(R.id.note)?.visibility=View.VISIBLE

        }
        val adapter_action = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            items_action
        )

        autv_Action.setAdapter(adapter_action)

        // Maps the chosen item's text to the action code, then clears any error message left on
        // the field.
        autv_Action.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->      // hide the keyboard
                HideKeyboard.hideKeyboard(
                    autv_Action,
                    requireContext()
                )

                if (autv_Action.text.toString() == "Approve") {
                    action="A"
                } else if (autv_Action.text.toString() == "Reject") {
                    action="R"

                }
                autv_Action.error = null
            }

        // Only the codes "I" and "P" set a label; any other value leaves the layout's own text.
        if (maintenanceOption.equals("I")) {
            view?.findViewById<TextView>(R.id.tv_powerOutageType)?.text= "Outage Type : Immediate"
        } else if (maintenanceOption.equals("P")) {
            view?.findViewById<TextView>(R.id.tv_powerOutageType)?.text = "Outage Type : Planned"
        }


        view?.findViewById<TextView>(R.id.tv_division)?.text =  divisionName
        view?.findViewById<TextView>(R.id.tv_subDivision)?.text =  subdivisionName
        view?.findViewById<TextView>(R.id.tv_reason)?.text=maintenanceReason
        // Each day row stays hidden unless its dateTime string is non-empty.
        if (dateTime1.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tv_day1)?.text= dateTime1
            view?.findViewById<LinearLayout>(R.id.ll_day1)?.visibility=View.VISIBLE
        }
        if (dateTime2.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tv_day2)?.text= dateTime2
            view?.findViewById<LinearLayout>(R.id.ll_day2)?.visibility=View.VISIBLE

        }
        if (dateTime3.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tv_day3)?.text= dateTime3
            view?.findViewById<LinearLayout>(R.id.ll_day3)?.visibility=View.VISIBLE

        }


    }

    /**
     * Sets actionFlag when the given time is now or later and never sets it back to false, so the
     * results of several calls combine as an OR.
     */
    private fun actionCondition(inputDateTime: String) {
        Log.e("inputDateTime", inputDateTime)


        // The text must give the day, the abbreviated month name, a four-digit year and a 24-hour
        // time. The month name is read in the default locale, and text that does not match makes
        // LocalDateTime.parse throw DateTimeParseException out of setData.
        val formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm")
        val givenDateTime = LocalDateTime.parse(inputDateTime, formatter)
        val currentDateTime = LocalDateTime.now()


        // A time equal to now is not before it, so it counts as future.
        if (givenDateTime.isBefore(currentDateTime)) {
            Log.e("inputDateTime", "is before")

        } else {
            actionFlag=true
            Log.e("inputDateTime", "not before")

        }


    }

    /**
     * Builds the submission from the record fields, the current location and values stored in
     * AppPreferences, then observes the ViewModel's result. The progress dialog cannot be closed
     * by back press, only by its Cancel button, which just closes the dialog while the observer
     * below stays registered.
     */
    fun submitData() {

        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, id ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })


        mProgressDialog.show()
        // Arguments follow the PowerOutageFinalSubmitModel constructor order, and missing
        // preference values become the string "null" through toString().
        val powerOutageFinalSubmitModel = PowerOutageFinalSubmitModel(
            sendSmsFlag,
            smsOption,
            AppPreferences.preferences.getString("appUserValue", null)
                .toString(),
            AppPreferences.preferences.getString("appServiceKey", null)
                .toString(),
            AppPreferences.preferences.getString("userimei", null).toString(),
            latitude.toString(),
            AppPreferences.preferences.getString("empLogin", null)
                .toString(),
            Constants.releaseId,
            AppPreferences.preferences.getString("userCode", null)
                .toString(),
            longitude.toString(),
            AppPreferences.preferences.getString("empUserId", null)
                .toString(),
            recordId,
            action
        )
        viewModel.submitFinalPowerOutage(
            powerOutageFinalSubmitModel
        ).observe(
            viewLifecycleOwner
        ) { response: Response<*>? ->
            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            try {
                // A body of another type throws ClassCastException, which the catch below reports
                // in a Toast; a null response or body gives a null model.
                val submitResponse =
                    response?.body() as MtrChangeResponseModel?
                val responseMsg: String? = submitResponse?.statusmsg
                // The nullable equals returns false for a null status, so a missing body falls
                // through to the last branch. "SUCCESS" shows the success dialog, "FAILED" a
                // Snackbar, and "FAIL" or anything else a failure alert.
                if (submitResponse?.status
                        .equals("SUCCESS")
                ) {
                    showSuccessAlert(responseMsg.toString())

                } else if (submitResponse?.status
                        .equals("FAILED")
                ) {

                    Snackbar.make(button_powerOutage, responseMsg.toString(), Snackbar.LENGTH_LONG)
                        .show()

                } else if (submitResponse?.status
                        .equals("FAIL")

                ) {

                    AlertDialogUtils.showFailedAlert(requireContext(), responseMsg.toString())

                } else {

                    // Here responseMsg is passed as it is and may be null.
                    AlertDialogUtils.showFailedAlert(requireContext(), responseMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Registered with the fragment as owner, and only when nothing observes errorMessage yet,
        // so repeated submissions do not stack alert handlers.
        if (!viewModel.errorMessage.hasObservers()) viewModel.errorMessage.observe(this, Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                AlertDialogUtils.showFailedAlert(requireContext(), errorMessage.toString())
            }
        })
    }

    /**
     * The dialog can only be closed with its OK button, which also hides the shared loading
     * indicator, opens HomePageActivity and finishes the current activity.
     */
    fun showSuccessAlert(message:String){

        val mDialogView =
            LayoutInflater.from(getContext())
                .inflate(R.layout.success_detail_layout, null)

        val mBuilder =
            AlertDialog.Builder(getContext())
                .setView(mDialogView)

        mBuilder.setCancelable(false)
        mDialogView.findViewById<TextView>(R.id.tv_success_info).text= message
        mDialogView.findViewById<LinearLayout>(R.id.layout_detail).visibility=View.GONE
        //show dialog
        val mAlertDialog = mBuilder.show()
        val okButton =
            mDialogView.findViewById<View>(R.id.success_button) as NeumorphButton
        okButton.setOnClickListener {
            mAlertDialog.dismiss()
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()

        }
    }

    /**
     * Only the submit button leads to the confirmation, and a failed validation stops it here.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.button_powerOutage) {
            if (formFillValidation()) {
                confirmAlert()
            }
        }
    }

    /**
     * A false result from ValidationUtil.nullCheck on the action field counts as filled. Otherwise
     * a Snackbar asks for all entries and the method returns false.
     */
    fun formFillValidation(): Boolean {

        if (!ValidationUtil.nullCheck(autv_Action, "Can't Be Empty")
        ) {
            return true
        } else {
            Snackbar.make(button_powerOutage, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
        }
        return false
    }

    /**
     * Each fix overwrites latitude and longitude, so submitData sends the last values received
     * before the tap.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val locationLiveData = LocationLiveData(requireContext())
        // Observed with the fragment's view lifecycle, so updates keep arriving only while the
        // fragment's view exists.
        locationLiveData.observe(viewLifecycleOwner, Observer { location ->
            latitude = location.getLatitude()
            longitude = location.getLongitude()

        })
    }

    /**
     * submitData runs only from OK; Cancel, back press or a tap outside the cancelable dialog
     * sends nothing.
     */
    private fun confirmAlert() {
        val builder = AlertDialog.Builder(getContext())
        builder.setMessage("Are you sure want to submit this record?").setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, id -> submitData() }
            .setNegativeButton(
                "Cancel"
            ) { dialog, id -> dialog.dismiss() }.show()
    }

    /**
     * Returns the current time as two-digit hours and minutes in 24-hour form, formatted for the
     * default locale.
     */
    private fun getCurrentTime(): String {
        // Get the current time
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val currentTime = Date()

        // Format the time
        return dateFormat.format(currentTime)
    }
}
