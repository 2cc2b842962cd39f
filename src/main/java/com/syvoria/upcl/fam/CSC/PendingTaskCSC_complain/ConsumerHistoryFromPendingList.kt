/*
 * Loads one complaint by the number in the "complaintNumberFromPending" argument and shows its
 * consumer, complainant and complaint details. Only service type "1" gets past the detail check.
 * From there the user either closes the complaint with a status or forwards it to a lineman. The
 * detail response fills shared state: account number, consumer number and complaint nature feed
 * submitDetail, complaintGivenOn bounds the date picker, and the forward button captures the whole
 * response for remarkAlert and forwardToLineman. The forward path needs getLineManList to run
 * first so a linemanId can be picked. Both successful posts end in showSuccessAlert, while
 * location updates keep latitude and longitude current for the status post.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateRequestBody
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.JeCscLinemanAssignSubmitModel
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.SearchByComNoModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.databinding.ConhistoryPendinglistFragmentBinding
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import soup.neumorphism.NeumorphButton

/**
 * Implements View.OnClickListener so that the save button and the attended-on field share one
 * onClick dispatcher. The other buttons use inline lambdas.
 */
class ConsumerHistoryFromPendingList : Fragment() , View.OnClickListener {

    /**
     * Set from the detail response and sent in submitDetail through toString(), so an unset value
     * is sent as the text "null".
     */
    var consumerNo: String? = null
    var accountNo: String? = null
    /**
     * Holds the complaint nature from the detail response and is sent as the complainant request
     * in the status update.
     */
    var complainantRequest: String? = null
    /**
     * Stays 0.0 until the first location update arrives. Only submitDetail reads it; the detail
     * lookup sends "0".
     */
    var latitude:Double = 0.0
    var longitude:Double = 0.0
    /**
     * Becomes "I" for Invalid or "R" for Rectify in submitDetail. If the status text is neither,
     * it keeps its previous value.
     */
    var request_status:String? = null
    /**
     * Position 0 must stay "Rectify", because the status click listener picks the reason hint from
     * the clicked position.
     */
    private lateinit var items_status: List<String>
    private lateinit var infoToCustomer_status: List<String>
    /**
     * ViewBinding turns the id autv_informationToCustomer into autvInformationToCustomer, so this
     * field and the binding property refer to the same view.
     */
    private lateinit var autv_informationToCustomer: AutoCompleteTextView
    lateinit var viewModel : MeteringVM
    lateinit var attendedOn : TextInputEditText
    /**
     * Holds the picked lineman's ID as text and stays empty until a dropdown item is clicked. It
     * is not cleared by Continue, so it can outlive the lists it came from.
     */
    private var  linemanId:String =""
    /**
     * Stops onResume from registering a second location observer while one is active. Reset in
     * onDestroyView, so a recreated view registers again.
     */
    private var locationObserved = false
    /**
     * Stays empty until the detail response arrives. getDate parses it with the same dd-MMM-yyyy
     * pattern as the picked day.
     */
    private var complaintGivenOn = ""
    /**
     * Parallel to linemanNameList: the same index in both lists describes the same lineman.
     */
    var linemanIDList : ArrayList<Int> = ArrayList()
    var linemanNameList : ArrayList<String> = ArrayList()
    lateinit var et_reasonForRejection : TextInputEditText
    lateinit var conPendingListBinding:ConhistoryPendinglistFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        conPendingListBinding = ConhistoryPendinglistFragmentBinding.inflate(layoutInflater)
        val v = conPendingListBinding.root
        conPendingListBinding.header.headerText.text="Consumer History"

        // The factory is only used when this fragment has no MeteringVM yet. Later
        // ViewModelProvider(this, ...) calls get back this same instance.
        val mainRepository = MetringRepo(MyApi.getInstance())
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // If permission is missing, only a request is made here. onResume starts updates once the
        // permission check passes on a later resume.
        if(MyPermission.permissionCheck(requireContext())){
            startLocationUpdate()
        } else{
            MyPermission.permissionRequest(requireContext())
        }
        et_reasonForRejection = v.findViewById<TextInputEditText>(R.id.et_reasonForRejection)
        attendedOn = v.findViewById<TextInputEditText>(R.id.et_attendedOn)
        autv_informationToCustomer = v.findViewById<AutoCompleteTextView>(R.id.autv_informationToCustomer)
        // Clicks go to onClick, which opens the date picker instead of taking typed input.
        attendedOn.setOnClickListener(this)

        // The detail layout is hidden and the loader shown until the response observer runs. When
        // offline, only an alert is shown and nothing is fetched or retried.
        if(isOnline(requireContext())){
            conPendingListBinding.detailMainLayout.visibility = View.GONE
            conPendingListBinding.searchloader.visibility = View.VISIBLE
            getDetailByComplaintNo()
        }else{
            NoInternetAlert.showFailedAlert(requireContext())
        }


        items_status = listOf(
            "Rectify",
            "Invalid",
        )
      // Generic hint until a status is picked; the status click listener replaces it.
      et_reasonForRejection.hint="Reason"
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        conPendingListBinding.autvStatus.setAdapter(adapter_status)


        infoToCustomer_status = listOf(
            "Yes",
            "No",
        )
        val adapter_infoToCustomer = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, infoToCustomer_status)
        autv_informationToCustomer.setAdapter(adapter_infoToCustomer)

        // Hides the keyboard after a pick and clears any error that validation set on the field.
        autv_informationToCustomer.setOnItemClickListener(fun(parent, view, position, id) {
            HideKeyboard.hideKeyboard(autv_informationToCustomer,requireContext())
            autv_informationToCustomer.error = null
        })

        // Switches to the forward panel and reloads the lineman list. Of the continue-panel
        // fields, only status, reason and information to customer are cleared, so cause, other
        // details and attended-on keep their text.
        conPendingListBinding.btnForward.setOnClickListener { conPendingListBinding.forwardCl.visibility= View.VISIBLE
            conPendingListBinding.continueCl.visibility= View.GONE

            getLineManList()
            et_reasonForRejection.setText("")
            conPendingListBinding.autvStatus.setText("")
            conPendingListBinding.autvInformationToCustomer.setText("")
        }
        // Empties both lineman lists and the lineman text but not linemanId. With empty lists,
        // indexOf gives -1 and getOrNull returns null, so the forward check fails until Forward
        // reloads the list.
        conPendingListBinding.btnContinue.setOnClickListener {
            linemanNameList.clear()
            linemanIDList.clear()
            conPendingListBinding.autvLinemanList.setText("")
            conPendingListBinding.forwardCl.visibility= View.GONE
            conPendingListBinding.continueCl.visibility= View.VISIBLE
        }

        // Position 0 is "Rectify" and any other position is "Invalid", so the reason hint follows
        // the chosen status.
        conPendingListBinding.autvStatus.setOnItemClickListener (fun(_, _, position, _) {
            if(position==0){
                et_reasonForRejection.hint="Reason For Rectify"
            }else{
                et_reasonForRejection.hint="Reason For Rejection"
            }
            HideKeyboard.hideKeyboard(conPendingListBinding.autvStatus,requireContext())
            conPendingListBinding.autvStatus.error = null

        })

        conPendingListBinding.btnSaveNSC.setOnClickListener(this)

        return v
    }

    /**
     * Covers a permission granted after the request in onCreateView: updates start on the next
     * resume unless an observer is already active.
     */
    override fun onResume() {
        super.onResume()
        if (!locationObserved && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }

    /**
     * The location observer ends with the old view's lifecycle, so the flag is reset and a new
     * view can observe again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        locationObserved = false
    }


    override fun onClick(v: View?) {
        when (v?.id) {

            // Validation runs only when online. A missing complaint-number argument becomes the
            // text "null" through toString().
            R.id.btnSaveNSC -> {
                if (isOnline(requireContext())){
                        if (formFillValidation()) {
                        submitDetail(arguments?.getString("complaintNumberFromPending").toString())
                    }
                } else {
                    Snackbar.make(conPendingListBinding.mainCl, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                }
            }
            R.id.et_attendedOn ->{
                getDate(requireFragmentManager(),attendedOn)

            }
        }
    }

    /******************************** 1. Get Detail by complaint No **********************************/

    fun getDetailByComplaintNo(){
        // Clears any no-data message from an earlier lookup before the new request.
        conPendingListBinding.tvNoDataFound.text = ""
        val map = HashMap<Any, Any>()
        // The lookup is by complaint number only: location is sent as "0" and the account and
        // consumer numbers are left empty.
        val consumerDataMap = Constants.apiRequestParameter()
        consumerDataMap["longitude"] = "0"
        consumerDataMap["latitude"] ="0"
        consumerDataMap["accountNo"] =""
        consumerDataMap["complaintNo"] =arguments?.getString("complaintNumberFromPending").toString()
        consumerDataMap["consumerNo"] =""

        // LiveData hands its last value to a new observer, so the message is cleared first and an
        // old error is not shown again when the observer is added.
        viewModel.errorMessage.value = null
        viewModel.statusViewByComplaintNo(consumerDataMap).observe(viewLifecycleOwner) {
            // The loader is hidden for every response, whether it succeeds or fails.
            conPendingListBinding.searchloader.visibility = View.GONE
            try {
                // Counts as success only when the HTTP call succeeded and STATUSMSG is exactly
                // "SUCCESS".
                if (it.isSuccessful && it.body()?.data?.STATUSMSG == "SUCCESS" ) {

                    // Any other service type gets an alert, and the detail layout stays hidden
                    // from the earlier GONE.
                    if(it.body()?.data?.complaintDetails?.type_Of_Service=="1") {
                        conPendingListBinding.detailMainLayout.visibility = View.VISIBLE
                        // The listener captures this response, so a forward always sends the
                        // details shown from this lookup.
                        conPendingListBinding.btnforwardLineman.setOnClickListener { v ->
                            if (conPendingListBinding.autvLinemanList.text!=null && conPendingListBinding.autvLinemanList.text.isNotEmpty() &&
                                linemanId.isNotEmpty() && linemanNameList.getOrNull(linemanIDList.indexOf(linemanId.toInt())) == conPendingListBinding.autvLinemanList.text.toString()) {
                                // Passes only when the text equals the name at linemanId's index.
                                // Example: IDs [7, 12] and names ["A B", "C D"]; picking "C D"
                                // sets linemanId to "12", and indexOf(12) is 1, which gives "C D"
                                // and a match. If the text is edited afterwards, it is a mismatch
                                // and a toast appears.
                                remarkAlert(it.body()!!)
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "Please select the lineman",
                                    Toast.LENGTH_LONG
                                ).show();
                            }
                        }

                        // These three values are kept for submitDetail, not just shown.
                        accountNo = it.body()?.data?.consumerDetails?.accountNo
                        consumerNo= it.body()?.data?.consumerDetails?.consumerNo
                        complainantRequest =      it.body()?.data?.complaintDetails?.complaintNature
                        conPendingListBinding.tvConsumerNo.text = it.body()?.data?.consumerDetails?.consumerNo
                        conPendingListBinding.tvAccountNumber.text = it.body()?.data?.consumerDetails?.accountNo
                        conPendingListBinding.tvConsumerName.text = it.body()?.data?.consumerDetails?.consumerName
                        conPendingListBinding.tvMobile.text = it.body()?.data?.consumerDetails?.mobile
                        conPendingListBinding.tvHouseNo.text = it.body()?.data?.consumerDetails?.houseNumber
                        conPendingListBinding.tvStreetName.text = it.body()?.data?.consumerDetails?.streetName
                        conPendingListBinding.tvColonyArea.text = it.body()?.data?.consumerDetails?.colonyArea
                        conPendingListBinding.tvDistrict.text = it.body()?.data?.consumerDetails?.district
                        conPendingListBinding.tvCategory.text = it.body()?.data?.consumerDetails?.category
                        conPendingListBinding.tvContractedLoad.text = it.body()?.data?.consumerDetails?.contractedLoad
                        conPendingListBinding.tvEmail.text = it.body()?.data?.consumerDetails?.email
                        conPendingListBinding.tvSmsMobile.text = it.body()?.data?.consumerDetails?.SMSMobile

                        conPendingListBinding.tvComplainantName.text = it.body()?.data?.complainantDetails?.complainantName
                        conPendingListBinding.tvComplainantMobile.text = it.body()?.data?.complainantDetails?.complainantMobile
                        conPendingListBinding.tvComplainantHouseNo.text = it.body()?.data?.complainantDetails?.complainantHouseNumber
                        conPendingListBinding.tvComplainantStreetName.text = it.body()?.data?.complainantDetails?.complainantStreetName
                        conPendingListBinding.tvComplainantColonyArea.text = it.body()?.data?.complainantDetails?.complainantColonyArea
                        conPendingListBinding.tvComplainantDistrict.text = it.body()?.data?.complainantDetails?.complainantDistrict
                        conPendingListBinding.tvNearestLandmark.text = it.body()?.data?.complainantDetails?.complainantNearestLandmark

                        conPendingListBinding.tvComplaintNo.text = it.body()?.data?.complaintDetails?.complaintNo
                        conPendingListBinding.tvComplaintGivenNo.text = it.body()?.data?.complaintDetails?.complaintGivenOn
                        conPendingListBinding.tvComplaintNature.text = it.body()?.data?.complaintDetails?.complaintNature
                        conPendingListBinding.tvResponsibleOffice.text = it.body()?.data?.complaintDetails?.responsibleOffice
                        conPendingListBinding.tvPoleNo.text = it.body()?.data?.complaintDetails?.poleNo
                        conPendingListBinding.tvTransformerNo.text = it.body()?.data?.complaintDetails?.transformerNo
                        conPendingListBinding.tvComplaintStatus.text = it.body()?.data?.complaintDetails?.complaintStatus
                        conPendingListBinding.tvComplaintDetails.text = it.body()?.data?.complaintDetails?.complaintDetails
                        conPendingListBinding.tvDispatchNo.text = it.body()?.data?.complaintDetails?.dispatchNo
                        // toString() turns a missing value into "null", which the date picker then
                        // tries to parse.
                        complaintGivenOn=it.body()?.data?.complaintDetails?.complaintGivenOn.toString()

                    } else{
                        AlertDialogUtils.showAlert("You can only update No Power Supply type service complaint",requireContext())

                    }


                }
                else if (it.body()?.data?.STATUS == "FAIL") {
                    // On a FAIL status, the no-data text is the server message followed by the
                    // text of the et_complaintNo view in this fragment's layout.
                    conPendingListBinding.tvNoDataFound.text = "${it.body()?.data?.STATUSMSG}${requireView().findViewById<TextInputEditText>(R.id.et_complaintNo).text}"
                }
                else{
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            }catch (ex:Exception){
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Hides both the search loader and the progress dialog, and resets the message to null so
        // each error shows once.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                conPendingListBinding.searchloader.visibility = View.GONE
                // This observer is registered first and clears the message below, so the later
                // forward observer only sees null; the forward loader is hidden here.
                ProgressDialog.hideLoading()
                Snackbar.make(conPendingListBinding.mainCl, it, Snackbar.LENGTH_SHORT).show()
                viewModel.errorMessage.value = null
            }
        }

    }


    /************************************** SetDate ***************************************/


    fun getDate(fm: FragmentManager, textET:TextInputEditText)
    {

        val builder = MaterialDatePicker.Builder.datePicker()

        // DateValidatorPointBackward disables days after today's UTC midnight, so no future
        // attended-on date can be picked.
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.before( MaterialDatePicker.todayInUtcMilliseconds()))

        var dateSelected:String? = null
        // The picker's selection is UTC-midnight milliseconds, so formatting in UTC keeps the
        // chosen calendar day and avoids shifts in zones west of UTC.
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()


        picker.addOnPositiveButtonClickListener { selection->
            outputDateFormat.format(Date())

            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = calendar.time
            outputDateFormat.format(newDate)


            // Formats the selection as a dd-MMM-yyyy day string.
            dateSelected = outputDateFormat.format(selection)
            // parse reads only the leading dd-MMM-yyyy part, so any trailing time in
            // complaintGivenOn is ignored and both days compare at midnight. If the complaint was
            // given on day D, picking D or later is accepted; an earlier day clears the field and
            // shows an alert.
            if( (outputDateFormat.parse(dateSelected)).after(outputDateFormat.parse(complaintGivenOn)) || outputDateFormat.parse(dateSelected).equals(outputDateFormat.parse(complaintGivenOn))){
                // The current wall-clock time is appended to the chosen day, giving text such as
                // "dd-MMM-yyyy HH:mm" with a 24-hour hour field.
                val dateFormat: DateFormat = SimpleDateFormat("HH:mm")
                val strTime: String = dateFormat.format(Date())

                textET.setText("${dateSelected} $strTime")
                textET.error = null
            }else{
                textET.setText("")
                AlertDialogUtils.showAlert("Please select the date after complaint given on $complaintGivenOn",requireContext())
            }

        }

        // The picker's own toString() is used as the fragment tag.
        picker.show(fm, picker.toString())
    }


    /*****************************************************************************************************
     *************************************** 3.Save Status ***********************************************
     ****************************************************************************************************/

    fun submitDetail(complaintNum: String) {
        // The loader is hidden by the response observer or by the error observer, whichever runs.
        ProgressDialog.displayLoading(requireContext(),true)

        val mainRepository = MetringRepo(MyApi.getInstance())
        // This call returns the same MeteringVM instance as viewModel, so the errorMessage
        // observed below is the same LiveData used by the lookup and forward paths.
        val viewModelStatusUpdate: MeteringVM =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
                MeteringVM::class.java)

        val statusUpdateMap = HashMap<String, String>()
        // Each getString(..., null).toString() sends the text "null" when the preference key is
        // missing.
        statusUpdateMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        statusUpdateMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        statusUpdateMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        statusUpdateMap["appReleaseId"] = Constants.releaseId
        statusUpdateMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        statusUpdateMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        // These are the last values from the location observer, or 0.0 if no update has arrived
        // yet.
        statusUpdateMap["latitude"] = latitude.toString()
        statusUpdateMap["longitude"] = longitude.toString()
        statusUpdateMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        // Maps the status text to its code. Validation only checks that the field is not empty, so
        // other text leaves request_status unchanged.
        if(conPendingListBinding.autvStatus.text.toString()=="Invalid"){
            request_status= "I"
        }

        if(conPendingListBinding.autvStatus.text.toString()=="Rectify"){
            request_status= "R"
        }

        // Arguments are positional and must follow the constructor order of
        // StatusUpdateRequestBody.
        val model = StatusUpdateRequestBody(
            accountNo.toString(),
            consumerNo.toString(),
            complainantRequest.toString(),

            conPendingListBinding.etCause.text.toString().replace(("\\s").toRegex(), "%20"),
            conPendingListBinding.etOtherDetails.text.toString().replace(("\\s").toRegex(), "%20"),
            conPendingListBinding.autvInformationToCustomer.text.toString().replace(("\\s").toRegex(), "%20"),
            conPendingListBinding.etReasonForRejection.text.toString().replace(("\\s").toRegex(), "%20"),


            arguments?.getString("complaintNumberFromPending").toString(),
            conPendingListBinding.etAttendedOn.text.toString().replace(("\\s").toRegex(), "%20"),
            request_status.toString(),
            )

        // Observed with the fragment itself as lifecycle owner, not the view's.
        viewModelStatusUpdate.statusUpdate(statusUpdateMap, model).observe(this) {
            ProgressDialog.hideLoading()
            try {
                conPendingListBinding.searchloader.visibility = View.GONE
                // Shows the detail layout again whatever the outcome.
                requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout).visibility = View.VISIBLE

                // The response field is named staus. Success needs the HTTP call to succeed and
                // the value to be exactly "Success".
                if (it.isSuccessful && it.body()?.staus.toString()=="Success") {

                    val message = it.body()?.statusmsg
                    showSuccessAlert(message)
                }
                else if (it.body()?.staus.toString()=="Failed") {
                    AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.statusmsg.toString())
                }
                else{
                    Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()
                }
            }catch (ex:Exception){
                ProgressDialog.hideLoading()
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModelStatusUpdate.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Snackbar.make(conPendingListBinding.mainCl, it, Snackbar.LENGTH_SHORT).show()
                viewModelStatusUpdate.errorMessage.value = null
            }
        }

    }

    /************************************** Validation ********************************************/

    fun formFillValidation(): Boolean
    {
        // Returns true only when all three nullCheck calls return false. Because && stops early,
        // fields after the first flagged one are not checked. Reason, other details and
        // attended-on are not validated here.
        if (!ValidationUtil.nullCheck(conPendingListBinding.autvStatus, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(conPendingListBinding.etCause, "Can't Be Empty") &&
            !ValidationUtil.nullCheck(conPendingListBinding.autvInformationToCustomer, "Can't Be Empty")
        ) {
            return true
        }
        // The snackbar is anchored to the status field.
        Snackbar.make(conPendingListBinding.autvStatus, "Please Fill All The Entries", Snackbar.LENGTH_LONG).show()
        return false

    }

    /***************************************** Custom Alert *******************************************/

    fun showSuccessAlert(message:String?){
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        // The dialog cannot be cancelled, so its button is the only way out of it.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()

        // Opens HomePageActivity and finishes the host activity, which also removes this fragment.
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent =  Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }


    /**************************** Get LineManList ************************************************/
    fun getLineManList() {
        // Both lists are cleared first so that repeated Forward presses do not add the same
        // linemen again.
        linemanNameList.clear()
        linemanIDList.clear()
        val lineManMap = HashMap<String, String>()
        lineManMap["appReleaseId"] = Constants.releaseId
        lineManMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        lineManMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        // Cleared before observing so an old error is not delivered again to the observer below.
        viewModel.errorMessage.value = null
        viewModel.getLineManList(lineManMap).observe(viewLifecycleOwner) {
            // Only a successful HTTP response fills the lists; other responses leave them empty.
            if (it.isSuccessful) {
                for (i in it.body()!!.indices) {
                    // The ID and name lists are filled in the same loop, so index i in one matches
                    // index i in the other. The picked name gives the index, since typed text
                    // filters the dropdown and the click position counts only what is left.
                    linemanIDList.add(it.body()!![i].id)
                    // The display name is first name, a space, then last name. Only this exact
                    // text passes the forward check.
                    linemanNameList.add(it.body()!![i].firstName + " " + it.body()!![i].lastName)
                }
                // The adapter is built over linemanNameList itself.
                val adapter_lineman = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, linemanNameList)
                conPendingListBinding.autvLinemanList.setAdapter(adapter_lineman)
                conPendingListBinding.autvLinemanList.setOnItemClickListener(fun(_, _, position, _) {
                    // Example: names ["A B", "C D", "C E"] with IDs [3, 8, 9]. Typing "C" leaves
                    // "C D" and "C E"; clicking position 1 gives "C E", which is index 2, so
                    // linemanId becomes "9". With two identical names, indexOf returns the first,
                    // so the first one's ID is used.
                    linemanId = linemanIDList[linemanNameList.indexOf(conPendingListBinding.autvLinemanList.adapter.getItem(position).toString())].toString()
                    conPendingListBinding.autvLinemanList.error = null
                })
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                if (it == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {

                }
            }
        }
    }


    /******************************************** NPS  *************************************************************************/


    private fun remarkAlert(npsDetails: SearchByComNoModel) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.pd_forward_alert, null)
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        // The dialog can be cancelled, and dismissing it without the button sends nothing.
        messageBoxBuilder.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder.show()

        val submitBtn = messageBoxView.findViewById<Button>(R.id.btn_forward)

        // Shows the loader, forwards with the remark text as typed (an empty remark is not
        // checked), then closes the dialog.
        submitBtn.setOnClickListener {
            ProgressDialog.displayLoading(requireContext(),false)
            forwardToLineman(
                npsDetails,
                messageBoxView.findViewById<TextInputEditText>(R.id.et_forwardRemark).text.toString()
            )
            messageBoxInstance.dismiss()

        }
    }

    /**************************** Submit Forward of Lineman Assign ************************************************/

    private fun forwardToLineman(npsDetails: SearchByComNoModel, forwardRemarks: String) {
        val forwardMap = HashMap<String, String>()
        forwardMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        forwardMap["appReleaseId"] = Constants.releaseId
        forwardMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        // Arguments are positional and must follow the constructor order of
        // JeCscLinemanAssignSubmitModel. The user ID, lineman text and linemanId come first, then
        // two fixed codes and the remark, then the detail fields with each null replaced by "".
        val jeToLinemanForReqModel = JeCscLinemanAssignSubmitModel(
            AppPreferences.preferences.getString("empUserId", null).toString(),
            conPendingListBinding.autvLinemanList.text.toString(),
            linemanId,
            "F",
            forwardRemarks,
            "I",
            npsDetails.data?.consumerDetails?.accountNo?:"",
            npsDetails.data?.consumerDetails?.category?:"",
            npsDetails.data?.consumerDetails?.colonyArea?:"",
            npsDetails.data?.complainantDetails?.complainantColonyArea?:"",
            npsDetails.data?.complainantDetails?.complainantDistrict?:"",
            npsDetails.data?.complainantDetails?.complainantHouseNumber?:"",
            npsDetails.data?.complainantDetails?.complainantMobile?:"",
            npsDetails.data?.complainantDetails?.complainantName?:"",
            npsDetails.data?.complainantDetails?.complainantNearestLandmark?:"",
            npsDetails.data?.complaintDetails?.complaintNature?:"",
            npsDetails.data?.complainantDetails?.complainantStreetName?:"",
            npsDetails.data?.complaintDetails?.complaintDetails?:"",
            npsDetails.data?.complaintDetails?.complaintGivenOn?:"",
            npsDetails.data?.complaintDetails?.complaintNo?:"",
            npsDetails.data?.complaintDetails?.complaintStatus?:"",
            npsDetails.data?.consumerDetails?.consumerName?:"",
            npsDetails.data?.consumerDetails?.consumerNo?:"",
            npsDetails.data?.consumerDetails?.contractedLoad?:"",
            npsDetails.data?.complaintDetails?.dispatchNo?:"",
            npsDetails.data?.consumerDetails?.district?:"",
            npsDetails.data?.consumerDetails?.email?:"",
            npsDetails.data?.consumerDetails?.houseNumber?:"",
            npsDetails.data?.consumerDetails?.mobile?:"",
            npsDetails.data?.complaintDetails?.responsibleOffice?:"",
            npsDetails.data?.complainantDetails?.complainantMobile?:"",
            npsDetails.data?.complaintDetails?.poleNo?:"",
            npsDetails.data?.consumerDetails?.SMSMobile?:"",
            npsDetails.data?.consumerDetails?.streetName?:"",
            npsDetails.data?.complaintDetails?.transformerNo?:""
        )

        // Cleared before observing so the forward error observer does not show an old message.
        viewModel.errorMessage.value = null
        viewModel.forwardToLineman(forwardMap, jeToLinemanForReqModel).observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()
            // The status is compared ignoring case. A null body or any other status shows the
            // failure alert, whose message can itself be null.
            if (it.isSuccessful && it.body()?.status.equals("SUCCESS", ignoreCase = true)) {
                showSuccessAlert(it.body()?.statusmsg)

            }else{
                AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.statusmsg)
            }

        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // The loader is hidden only for a non-empty error, not for the null set just
                // before the request.
                ProgressDialog.hideLoading()
                // That exact parse message only hides the loader; any other error is shown in a
                // snackbar on the lineman field.
                if (it != "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
                    Snackbar.make(conPendingListBinding.autvLinemanList, it, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**************************** Get Current Location Start ***************************************/

    private fun startLocationUpdate() {
        // Observed with the view lifecycle as owner, so location updates only while this
        // fragment's view exists.
        locationObserved = true
        // Each call creates a new LocationLiveData. Every update overwrites latitude and
        // longitude, so submitDetail sends the latest fix.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) { location->

            latitude = location.latitude
            longitude = location.longitude

        }
    }
}
