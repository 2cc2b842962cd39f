/*
 * Shows one complaint's consumer and complainant details, which arrive as fragment arguments, and
 * sends the lineman's status update for it through MeteringVM. onCreateView builds the view model,
 * binds the form views, fills the read-only fields and the two dropdowns, then starts location
 * updates if permission is already granted; onResume starts them once permission appears. Picking
 * a status sets a one-letter code, and the date picker fills the attended-on field. Save runs
 * formFillValidation and then submitData, which builds a header map from AppPreferences and a
 * request model from the form, adding the latest coordinates from the location observer. A
 * successful reply opens a dialog whose button starts LineManActivity and finishes the current
 * activity.
 */
package com.syvoria.upcl.fam.LineMan.CSC

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateResponse
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanSubmitReqModel
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import soup.neumorphism.NeumorphButton

/**
 * Listens for clicks on the save button and the attended-on field through onClick; the other views
 * use their own listeners set in setData.
 */
class LinemanStatusUpdateFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    lateinit var et_remarks: TextInputEditText
    lateinit var btn_save: NeumorphButton
    private lateinit var items_status: List<String>
    private lateinit var infoToCustomer_status: List<String>
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var autv_informationToCustomer: AutoCompleteTextView
    lateinit var attendedOn: TextInputEditText
    /**
     * Both stay 0.0 until the first location update arrives, and submitData sends whatever value
     * is current, so a save made before any fix sends "0.0".
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Holds "A" after Rectify is clicked and "R" after Invalid, and stays "" until an item is
     * clicked, since only the item-click listener in setData assigns it.
     */
    var status = ""
    /**
     * Must be in the dd-MMM-yyyy form, because getDate parses it with that pattern to compare
     * against the picked date.
     */
    private var complaintGivenOn: String = ""
    /**
     * Keeps the location observer from being added twice: startLocationUpdate sets it, onResume
     * starts updates only while it is false, and onCreateView clears it for each new view.
     */
    private var locationStarted = false

    /**
     * Copied from the arguments in setData and passed into the request model with toString, so a
     * missing argument is sent as the text "null".
     */
    var complainantRequest: String? = ""
    var consumerNo: String? = ""
    var accountNo: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_update_layout, container, false)
        // The repository wraps the shared API instance, and the factory supplies it to a
        // MeteringVM scoped to this fragment.
        val myApiImpl = MyApi.getInstance()
        val mainRepository = MetringRepo(myApiImpl)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        initview(view)
        setData(view)


        // Cleared because the observer is bound to the view lifecycle and dies with an old view,
        // so a recreated view would otherwise never receive location updates.
        locationStarted = false
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            // After the permission prompt the fragment resumes, and onResume starts updates then
            // if the permission was granted.
            MyPermission.permissionRequest(requireContext())
        }
        btn_save.setOnClickListener(this)
        return view
    }

    /**
     * Binds the form views; et_remarks is the reason-for-rejection field, not the lineman remarks
     * field read in submitData.
     */
    private fun initview(view: View) {
        et_remarks = view.findViewById(R.id.et_reasonForRejection)
        btn_save = view.findViewById(R.id.btn_save)
        autv_status = view.findViewById(R.id.autv_status)
        autv_informationToCustomer = view.findViewById(R.id.autv_informationToCustomer)
        attendedOn = view.findViewById(R.id.et_attendedOn)

        // A click on the field opens the date picker through onClick.
        attendedOn.setOnClickListener(this)
    }


    /**
     * Fills the read-only detail fields from the arguments and sets up the status and
     * information-to-customer dropdowns.
     */
    private fun setData(view: View) {
        consumerNo = arguments?.getString("consumerNo")
        accountNo = arguments?.getString("accountNumber")
        complainantRequest = arguments?.getString("complaintNature")
        // The safe call skips a field whose view is absent from the layout instead of throwing.
        view.findViewById<TextView>(R.id.tv_consumerNo)?.text =
            arguments?.getString("consumerNo")
        view.findViewById<TextView>(R.id.tv_accountNumber)?.text =
            arguments?.getString("accountNumber")
        view.findViewById<TextView>(R.id.tv_consumerName)?.text =
            arguments?.getString("consumerName")
        view.findViewById<TextView>(R.id.tv_mobile)?.text = arguments?.getString("mobile")
        view.findViewById<TextView>(R.id.tv_houseNo)?.text = arguments?.getString("houseNo")
        view.findViewById<TextView>(R.id.tv_streetName)?.text =
            arguments?.getString("streetName")
        view.findViewById<TextView>(R.id.tv_colony_area)?.text =
            arguments?.getString("colony_area")
        view.findViewById<TextView>(R.id.tv_district)?.text = arguments?.getString("district")
        view.findViewById<TextView>(R.id.tv_category)?.text = arguments?.getString("category")
        view.findViewById<TextView>(R.id.tv_contractedLoad)?.text =
            arguments?.getString("contractedLoad")
        view.findViewById<TextView>(R.id.tv_email)?.text = arguments?.getString("email")
        view.findViewById<TextView>(R.id.tv_smsMobile)?.text =
            arguments?.getString("smsMobile")
        view.findViewById<TextView>(R.id.tv_complainantName)?.text =
            arguments?.getString("complainantName")
        view.findViewById<TextView>(R.id.tv_complainantMobile)?.text =
            arguments?.getString("complainantMobile")

        view.findViewById<TextView>(R.id.tv_complainantHouseNo)?.text =
            arguments?.getString("complainantHouseNo")
        view.findViewById<TextView>(R.id.tv_complainantStreetName)?.text =
            arguments?.getString("complainantStreetName")
        view.findViewById<TextView>(R.id.tv_complainant_colonyArea)?.text =
            arguments?.getString("complainant_colonyArea")
        view.findViewById<TextView>(R.id.tv_complainantDistrict)?.text =
            arguments?.getString("complainantDistrict")


        view.findViewById<TextView>(R.id.tv_nearestLandmark)?.text =
            arguments?.getString("nearestLandmark")
        view.findViewById<TextView>(R.id.tv_complaintNo)?.text =
            arguments?.getString("complaintNo")
        // The "complaintGivenNo" argument holds the complaint date; it is shown here and kept in
        // complaintGivenOn for the date check.
        view.findViewById<TextView>(R.id.tv_complaintGivenNo)?.text =
            arguments?.getString("complaintGivenNo")
        view.findViewById<TextView>(R.id.tv_complaintNature)?.text =
            arguments?.getString("complaintNature")
        view.findViewById<TextView>(R.id.tv_responsibleOffice)?.text =
            arguments?.getString("responsibleOffice")
        view.findViewById<TextView>(R.id.tv_poleNo)?.text = arguments?.getString("poleNo")
        view.findViewById<TextView>(R.id.tv_transformerNo)?.text =
            arguments?.getString("transformerNo")
        view.findViewById<TextView>(R.id.tv_complaintStatus)?.text =
            arguments?.getString("complaintStatus")
        view.findViewById<TextView>(R.id.tv_complaintDetails)?.text =
            arguments?.getString("complaintDetails")
        view.findViewById<TextView>(R.id.tv_DispatchNo)?.text =
            arguments?.getString("DispatchNo")
        view.findViewById<TextView>(R.id.tv_jeRemark)?.text = arguments?.getString("jeRemarks")
        // A missing argument turns into the text "null" through toString.
        complaintGivenOn = arguments?.getString("complaintGivenNo").toString()

        // These display labels are what the item-click listener compares, so renaming one means
        // updating the comparisons below as well.
        items_status = listOf("Rectify", "Invalid")
        et_remarks.hint = "Reason"
        val adapter_status: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            items_status
        )
        autv_status.setAdapter(adapter_status)
        // The listener reads the field text, which already holds the clicked label, rather than
        // the position; clicking Invalid, for example, gives status "R" and the hint "Reason For
        // Rejection".
        autv_status.setOnItemClickListener { parent, view, position, id ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())
            if (autv_status.text.toString() == "Invalid") {
                et_remarks.hint = "Reason For Rejection"
                status = "R"
            } else if (autv_status.text.toString() == "Rectify") {
                et_remarks.hint = "Reason For Rectify"
                status = "A"
            }
            // Clears any error left by formFillValidation once a value has been chosen.
            autv_status.error = null
        }


        // The chosen "Yes" or "No" is sent as is in informedCscBySMS.
        infoToCustomer_status = listOf("Yes", "No")
        val adapter_infoToCustomer: ArrayAdapter<String> = ArrayAdapter<String>(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            infoToCustomer_status
        )
        autv_informationToCustomer.setAdapter(adapter_infoToCustomer)
        autv_informationToCustomer.setOnItemClickListener { parent, view, position, id ->
            HideKeyboard.hideKeyboard(autv_informationToCustomer, requireContext())
            autv_informationToCustomer.error = null
        }
    }

    /**
     * Builds two payloads for cscLinemanSubmit: a string map of app, user and location fields, and
     * a CscLinemanSubmitReqModel holding the form values.
     */
    fun submitData() {
        val submitData: HashMap<String, String> = HashMap()
        // Preference values go through toString, so a key that is not stored is sent as "null".
        submitData.put("appReleaseId", Constants.releaseId)
        submitData.put(
            "appServiceKey",
            AppPreferences.getPreferences()?.getString("appServiceKey", null).toString()
        )
        submitData.put(
            "userimei",
            AppPreferences.getPreferences()?.getString("userimei", null).toString()
        )


        // Sends the code set by the status dropdown, not the displayed label.
        submitData.put("complaintStatus", status)
        submitData.put("complaintId", arguments?.getString("complaintId").toString())
        // Lineman remarks come from et_linemanRemarks, while the reason field bound as et_remarks
        // is sent separately as reasonForRejection.
        submitData.put(
            "remarks",
            requireView().findViewById<TextInputEditText>(R.id.et_linemanRemarks).text.toString()
        )
        // The same stored empUserId is sent under both lineManUserId and UserId.
        submitData.put(
            "lineManUserId",
            AppPreferences.getPreferences()?.getString("empUserId", null).toString()
        )
        // These are the coordinates from the most recent location update at the time of the save.
        submitData.put("latitude", latitude.toString())
        submitData.put("longitude", longitude.toString())
        submitData.put(
            "userOffId",
            AppPreferences.getPreferences()?.getString("empOfficeid", null).toString()
        )
        submitData.put(
            "UserId",
            AppPreferences.getPreferences()?.getString("empUserId", null).toString()
        )

        // The loading dialog is hidden either by the response observer or by the errorMessage
        // observer, whichever fires.
        ProgressDialog.displayLoading(context, false)
        val cscLinemanSubmitReqModel = CscLinemanSubmitReqModel(
            accountNumber = accountNo.toString(),
            consumerNo = consumerNo.toString(),
            complainantRequest = complainantRequest.toString(),
            complaintNo = arguments?.getString("complaintNo").toString(),
            inspectionDateTime = attendedOn.text.toString(),
            faultCause = requireView().findViewById<TextInputEditText>(R.id.et_cause).text.toString(),
            informedCscBySMS = autv_informationToCustomer.text.toString(),
            otherDetails = requireView().findViewById<TextInputEditText>(R.id.et_otherDetails).text.toString(),
            reasonForRejection = requireView().findViewById<TextInputEditText>(R.id.et_reasonForRejection).text.toString(),
            status = status.toString()
        )
        val updateImages = ArrayList<File>()
        // Each save adds a fresh observer on the LiveData this call returns, tied to the view
        // lifecycle so it goes away with the view.
        viewModel.cscLinemanSubmit(submitData, cscLinemanSubmitReqModel)
            .observe(viewLifecycleOwner, Observer { response ->
                ProgressDialog.hideLoading()
                try {
                    // "success" (any case) in a successful response goes to showSuccessAlert,
                    // which leaves this screen. "ERROR", any other status, or an
                    // unsuccessful response, shows the message and keeps the form open. A null
                    // response throws here and ends up in the catch as a toast.
                    if (response!!.isSuccessful && response.body()?.staus.equals(
                            "success", ignoreCase = true
                        )
                    ) {
                        // The message goes through toString, so a missing statusmsg is shown as
                        // "null".
                        showSuccessAlert((response.body()?.statusmsg).toString())
                    } else if (response.isSuccessful && response.body()?.staus.equals(
                            "ERROR", ignoreCase = true
                        )
                    ) {
                        AlertDialogUtils.showAlertMessage(
                            (response.body()?.statusmsg).toString(),
                            requireContext()
                        )
                    } else {
                        // Covers unsuccessful responses and any other status value; the body may
                        // then be null, which shows "null".
                        val statusMessage = response.body()?.statusmsg.toString()
                        AlertDialogUtils.showAlertMessage(
                            statusMessage,
                            requireContext()
                        )
                    }

                } catch (e: Exception) {
                    // Any exception thrown while handling the reply is shown as a short toast
                    // instead of crashing the screen.
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // Errors arrive on a separate LiveData that is shared across saves, so this observer
        // handles failures the response observer never sees.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null && message.isNotEmpty()) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(message, requireContext())
                // Resetting the value stops the same message from showing again when an observer
                // added by a later save receives the last value.
                viewModel.errorMessage.value = null
            }
        }
    }

    /**
     * Shows the server message in a custom dialog whose only way out is its button, which then
     * leaves this screen.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder: AlertDialog.Builder = AlertDialog.Builder(context).setView(messageBoxView)
        // Because the dialog cannot be cancelled, the button is the only way to dismiss it.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        // The detail section of the shared layout is hidden so that only the message line shows.
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE
        val messageBoxInstance: AlertDialog = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Hides the loading dialog again in case it is still showing before the screen
            // changes.
            ProgressDialog.hideLoading()
            val intent = Intent(activity, LineManActivity::class.java)
            activity?.startActivity(intent)
            // Finishing the current activity after starting LineManActivity keeps the submitted
            // form off the back stack.
            activity?.finish()

        }
    }

    /**
     * Routes the two registered clicks: save runs validation before submitting, and the date field
     * opens the picker.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                if (formFillValidation()) {
                    submitData()
                }
            }
            R.id.et_attendedOn -> {
                getDate(requireFragmentManager(), attendedOn)
            }

        }
    }

    /**
     * Returns true only when nullCheck reports false for the status, cause and information fields;
     * && stops at the first failing check, so later fields get no error marker until the earlier
     * ones pass.
     */
    fun formFillValidation(): Boolean {
        if (!ValidationUtil.nullCheck(autv_status, "Can't Be Empty") && !ValidationUtil.nullCheck(
                requireView().findViewById<TextInputEditText>(R.id.et_cause),
                "Can't Be Empty"
            )
            && !ValidationUtil.nullCheck(autv_informationToCustomer, "Can't Be Empty")
        ) {

            return true
        }
        // One snackbar is shown for any failed check, on top of the marker nullCheck puts on that
        // field.
        Snackbar.make(btn_save, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()

        return false
    }

    /**
     * Opens a date picker limited to today and earlier and writes the accepted date plus the
     * current time into textET.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {

        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        // DateValidatorPointBackward disables days after today's UTC midnight, so future dates
        // cannot be picked.
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))


        var dateSelected: String? = null


        // UTC is needed because the picker returns UTC midnight in milliseconds; formatting a
        // picked 5th in a zone behind UTC, such as UTC-5, would display the 4th.
        val outputDateFormat: SimpleDateFormat =
            SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

        builder.setCalendarConstraints(constraintsBuilderRange.build())


        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {

            val todayDate = outputDateFormat.format(Date())

            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate: Date = calendar.time
            outputDateFormat.format(newDate)


            // The picker passes the selected day as UTC milliseconds, which the UTC formatter
            // turns back into the same calendar day.
            dateSelected = outputDateFormat.format(it)


            // The attended date may not lie before the complaint date
            if (outputDateFormat.parse(
                    dateSelected.toString()
                ).after(
                    outputDateFormat.parse(
                        complaintGivenOn
                    )
                )
                || (outputDateFormat.parse(
                    dateSelected.toString()
                )
                    .equals(
                        outputDateFormat.parse(
                            complaintGivenOn
                        )
                    ))
            ) {
                // The time is the current clock time, not a picked one, formatted in the device's
                // zone on a 24-hour clock, so a quarter past three in the afternoon gives "15:15".
                val df: DateFormat = SimpleDateFormat("HH:mm")
                val strTime: String = df.format(Date()).toString()
                // The field ends up as "dd-MMM-yyyy HH:mm" and is sent as inspectionDateTime
                // without further parsing.
                textET.setText("$dateSelected $strTime")
                // Clears any earlier error on the field once a valid date is set.
                textET.error = null

            } else {
                // Emptying the field means a rejected date cannot stay in it and be sent later.
                textET.setText("")
                val message = "Please select the date after complaint given on $complaintGivenOn"
                AlertDialogUtils.showAlert(
                    message,
                    requireContext()
                )
            }


        }
        // The picker's own toString serves as the fragment tag.
        picker.show(fm, picker.toString())
    }

    /**
     * Starts location updates after permission is granted outside this fragment, for example
     * through the prompt from onCreateView.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }

    /**
     * Sets locationStarted before observing so that onResume does not start a second observer.
     */
    private fun startLocationUpdate() {
        locationStarted = true
        val locationLiveData = LocationLiveData(this.requireContext())
        // Observed with the fragment view as owner, so updates arrive only for the view's
        // lifetime rather than the activity's.
        locationLiveData.observe(viewLifecycleOwner, Observer<LocationModel> {
            // Each update overwrites both values, so submitData always sends the latest reading.
            latitude = it.latitude
            longitude = it.longitude
        })
    }


}
