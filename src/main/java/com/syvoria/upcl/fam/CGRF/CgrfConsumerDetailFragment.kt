/*
 * Shows one grievance case's consumer details, which arrive as fragment arguments, loads the
 * case's documents and history, and lets an officer change its status and submit the update.
 * onCreateView builds the MeteringVM, starts the status and complaint-type lookups, copies the
 * argument strings into fields and text views, and wires checkboxes that show or hide extra
 * inputs. Picking a status changes which input sections are visible, and picking Transfer also
 * loads the office list. Submitting runs onClick, formFillValidation, checkCondition, the submit
 * confirmation and then submitCgrf, which reads the ids that the dropdown listeners stored in
 * fields. Every loader shares the single mProgressDialog field, replacing or reusing it before
 * showing it.
 */
package com.syvoria.upcl.fam.CGRF

import android.app.AlertDialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.CGRF.Adapter.ComplaintDetail_Adapter
import com.syvoria.upcl.fam.CGRF.Adapter.DocsName_Adapter
import com.syvoria.upcl.fam.CGRF.Model.CgrfComplaintTypeInnerModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfOfficeDetailInnerModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfSubmitResponseModel
import com.syvoria.upcl.fam.CGRF.Model.DocumentModel
import com.syvoria.upcl.fam.CGRF.Model.HistoryModel
import com.syvoria.upcl.fam.CGRF.Model.StatusInnerModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Adapter.PowerOutageDetailAdapter
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Asset
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.TimePickerFragment
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.LocationModel
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

import retrofit2.Response

import soup.neumorphism.NeumorphButton

/**
 * Acts as its own click listener for the submit button and the hearing date and time fields;
 * onClick tells them apart by view id.
 */
class CgrfConsumerDetailFragment : Fragment(), View.OnClickListener{
    /**
     * Assigned in onCreateView before any request starts; every network call in this class goes
     * through it.
     */
    lateinit var viewModel: MeteringVM
    /**
     * One field shared by all loaders. complaintType reuses it while status() is still showing it,
     * so both lookups share one dialog and whichever response arrives first closes it.
     */
    lateinit var mProgressDialog: ProgressDialog
    private var assetList: ArrayList<Asset>? = null
    /**
     * Holds the id, not the label, of the chosen transfer office as a string; it stays empty until
     * an office is picked from the dropdown.
     */
    var cgrfOfficeId = ""
    var applicantName = ""
    var accountNumber = ""
    var email = ""
    var mobileNumber = ""
    var address = ""
    /**
     * Display text taken from the arguments for tv_complaintType; the value actually sent on
     * submit is complaintTypeMainId.
     */
    var complaintType = ""
    var complaintDescription = ""
    var createDate = ""
    var status = ""
    var caseNumber = ""
    /**
     * Set only by the status dropdown listener and sent as "status" in submitCgrf; it stays empty
     * until an item is picked from the list.
     */
    var statusCgrfId = ""
    var transferTo = ""
    /**
     * The status listener sets this to "Y", but submitCgrf recomputes it from the status text, so
     * only the value derived at submit time is sent.
     */
    var hearing = ""
    /**
     * Built in submitCgrf as the date field text, one space, then the time field text; it is empty
     * for any status other than Call for Hearing.
     */
    var hearingDate = ""
    /**
     * Id of the complaint type picked in autv_complaintType; it stays empty if no type is picked,
     * and that empty value is sent.
     */
    var complaintTypeMainId = ""
    /**
     * "Y" while cb_dispose is checked and empty otherwise; sent unchanged as isRefCaseNumber.
     */
    var isRefCaseNumber=""
    var refCaseNumberMain = ""
    var items_action: List<String> = listOf()
    /**
     * Assigned only when the status lookup succeeds; statusOffice reads it, so it must not run
     * before that response.
     */
    private lateinit var statusDetails: ArrayList<StatusInnerModel>
    /**
     * Assigned only on a successful complaint-type response, just before complaintTypeOffice reads
     * it.
     */
    private lateinit var complaintTypeDetails: ArrayList<CgrfComplaintTypeInnerModel>
    /**
     * Assigned only on a successful office response, just before cgrfOffice reads it.
     */
    private lateinit var officeDetails: ArrayList<CgrfOfficeDetailInnerModel>
    private lateinit var autv_officeDetails: AutoCompleteTextView
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var autv_complaintType: AutoCompleteTextView
    private lateinit var et_remarks: TextInputEditText
    private lateinit var et_Date: TextInputEditText
    private lateinit var et_hearingTime: TextInputEditText
    private lateinit var et_ref_caseNo: TextInputEditText
    private lateinit var cb_dispose: CheckBox
    private lateinit var headertext: TextView
    private lateinit var button_powerOutage: Button
    private lateinit var consumerledegrdetailsadapter: PowerOutageDetailAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var rv_complaintDetail: RecyclerView
    private lateinit var tv_name:TextView
    private lateinit var tv_accountNo:TextView
    private lateinit var tv_email:TextView
    private lateinit var tv_mobileNo:TextView
    private lateinit var tv_address:TextView
    private lateinit var tv_complaintType:TextView
    private lateinit var tv_complaintDescription:TextView
    private lateinit var tv_createDate:TextView
    private lateinit var tv_status:TextView
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    /**
     * Rebuilt around a fresh list each time the history lookup emits a success.
     */
    private var adapter_complaint: ComplaintDetail_Adapter? = null
    /**
     * Rebuilt on each successful document response, with its row click handler attached before it
     * is set on the list.
     */
    private var adapter: DocsName_Adapter? = null

    /**
     * Order matters here: the view model must exist before any lookup, and initview must bind the
     * lateinit views before the lookups, argument copying and checkbox wiring touch them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view= inflater.inflate(R.layout.fragment_cgrf_consumer_detail, container, false)
        // The API service is passed into MetringRepo, and the factory uses that repository to
        // build MeteringVM.
        val service = MyApi.getWssServiceTest()
        val repository = MetringRepo(service)
        // The view model is scoped to this fragment, so the factory runs only when the fragment's
        // store has no MeteringVM yet; a new repository is still built on each call.
        viewModel = ViewModelProvider(this, MyViewModelFactory(repository)).get(MeteringVM::class.java)
        // Must run first, because every later step uses the views it assigns.
        initview(view)
        // Both calls start network requests at once; complaintType runs again each time
        // cb_change_complaint is checked.
        status(view)
        complaintType(view)

        // If the arguments bundle or a key is absent, getString yields null and Kotlin's toString
        // on null gives the text "null", which is then stored and shown as is.
        applicantName=(arguments?.getString("applicantName")).toString()
        accountNumber=(arguments?.getString("accountNumber")).toString()
        email=(arguments?.getString("email")).toString()
        mobileNumber=(arguments?.getString("mobileNumber")).toString()
        address=(arguments?.getString("address")).toString()
        complaintType=(arguments?.getString("complaintType")).toString()
        complaintDescription=(arguments?.getString("complaintDescription")).toString()
        createDate=(arguments?.getString("createDate")).toString()
        status=(arguments?.getString("status")).toString()
        // caseNumber must be set before getDocName and getComplaintDetail run, because both put it
        // into their request maps.
        caseNumber=(arguments?.getString("caseNumber")).toString()

        tv_name.setText(applicantName)
        tv_accountNo.setText(accountNumber)
        tv_email.setText(email)
        tv_mobileNo.setText(mobileNumber)
        tv_address.setText(address)
        tv_complaintType.setText(complaintType)
        tv_complaintDescription.setText(complaintDescription)
        tv_createDate.setText(createDate)
        tv_status.setText(status)

        // Both requests are keyed by the caseNumber copied just above, and they run in parallel
        // with the status and complaint-type lookups.
        getDocName(view)
        getComplaintDetail(view)

        // Checking shows both the hearing date and hearing time inputs, and unchecking hides both.
        // The else-if test is the exact complement, so every toggle sets a visibility.
        val checkBox_hearing = view.findViewById(R.id.cb_hearing) as CheckBox // initiate check box
        checkBox_hearing.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                view.findViewById<TextInputLayout>(R.id.textIL_dateOfHearing).setVisibility(View.VISIBLE);
                view.findViewById<TextInputLayout>(R.id.txtInput_TimeHearing).setVisibility(View.VISIBLE);
            } else if (!isChecked) {
                view.findViewById<TextInputLayout>(R.id.textIL_dateOfHearing).setVisibility(View.GONE);
                view.findViewById<TextInputLayout>(R.id.txtInput_TimeHearing).setVisibility(View.GONE);
            }

        }
        // Each check shows the complaint-type input and requests the type list again, which
        // replaces the dropdown adapter and its listener.
        val checkBox_change = view.findViewById(R.id.cb_change_complaint) as CheckBox // initiate check box
        checkBox_change.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                view.findViewById<TextInputLayout>(R.id.textInputcomplaintType).setVisibility(View.VISIBLE);
                complaintType(view)

            } else if (!isChecked) {
                view.findViewById<TextInputLayout>(R.id.textInputcomplaintType).setVisibility(View.GONE);
            }

        }
        // Only the flag changes here; submitCgrf sends the reference case field's text whether or
        // not this box is checked.
        cb_dispose.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isRefCaseNumber="Y"
                view.findViewById<TextInputLayout>(R.id.txtInput_refCaseNo).setVisibility(View.VISIBLE);

            } else if (!isChecked) {
                isRefCaseNumber=""
                view.findViewById<TextInputLayout>(R.id.txtInput_refCaseNo).setVisibility(View.GONE);
            }

        }
        //Location
        if (MyPermission.permissionCheck(requireContext())) {
            // Called only when MyPermission reports permission already granted; otherwise a
            // request is made and this method is not called from here.
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }
        return  view
    }

    /**
     * Each lookup uses an as cast, so an id that is absent from the layout or bound to another
     * view type throws when the fragment view is created.
     */
    private fun initview(view: View) {
        autv_officeDetails = view.findViewById(R.id.autv_officeDetails) as AutoCompleteTextView
        autv_status = view.findViewById(R.id.autv_status) as AutoCompleteTextView
        autv_complaintType = view.findViewById(R.id.autv_complaintType) as AutoCompleteTextView
        et_remarks=view.findViewById<EditText>(R.id.et_remarks) as TextInputEditText
        et_Date=view.findViewById<EditText>(R.id.et_date_of_hearing) as TextInputEditText
        et_hearingTime=view.findViewById<EditText>(R.id.et_hearingTime) as TextInputEditText
        et_ref_caseNo=view.findViewById<EditText>(R.id.et_ref_caseNo) as TextInputEditText
        cb_dispose=view.findViewById<CheckBox>(R.id.cb_dispose) as CheckBox
        recyclerView = view.findViewById(R.id.rv_docsName)
        rv_complaintDetail = view.findViewById(R.id.rv_complaintDetail)
        headertext=view.findViewById(R.id.header_text) as TextView
        tv_name=view.findViewById(R.id.tv_name) as TextView
        tv_accountNo=view.findViewById(R.id.tv_accountNo) as TextView
        tv_email=view.findViewById(R.id.tv_email) as TextView
        tv_mobileNo=view.findViewById(R.id.tv_mobileNo) as TextView
        tv_address=view.findViewById(R.id.tv_address) as TextView
        tv_complaintType=view.findViewById(R.id.tv_complaintType) as TextView
        tv_complaintDescription=view.findViewById(R.id.tv_complaintDescription) as TextView
        tv_createDate=view.findViewById(R.id.tv_createDate) as TextView
        tv_status=view.findViewById(R.id.tv_status) as TextView
        // The header always reads GRIEVANCE, whatever the case contents.
        headertext.text="GRIEVANCE"
        // The submit button and both picker fields send their clicks to onClick, so tapping a
        // field opens a picker rather than relying on typing.
        view.findViewById<Button>(R.id.btn_submitCgrf).setOnClickListener(this)
        et_Date.setOnClickListener(this)
        et_hearingTime.setOnClickListener(this)

    }
    private fun startLocationUpdate() {
        val locationLiveData = LocationLiveData(requireContext())
        // latitude and longitude keep their 0.0 defaults until the first location arrives; the
        // observer is tied to this fragment view's lifecycle.
        locationLiveData.observe(viewLifecycleOwner, { location: LocationModel ->
            latitude = location.latitude
            longitude = location.longitude

        })
    }

    /**
     * Builds two parallel lists from statusDetails in the same order, labels in items and ids in
     * items_id, so index i in one matches index i in the other. For example, with entries (3,
     * "Transfer") and (5, "Call for Hearing"), picking the second label gives indexOf 1 and
     * statusCgrfId "5". If two labels are equal, indexOf returns the first, so the first one's id
     * is used.
     */
    private fun statusOffice(view: View) {
        val items: MutableList<String> = ArrayList()
        val items_id: MutableList<String?> = ArrayList()
        items.clear()
        items_id.clear()
        for (i in statusDetails.indices) {
            items.add(statusDetails[i].status)
            items_id.add(statusDetails[i].id.toString())

        }

        // Every label is shown through the platform's simple dropdown item layout.
        val adapter_status: ArrayAdapter<*> = ArrayAdapter<Any?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, items as List<Any?>)
        autv_status.setAdapter(adapter_status)
        autv_status.onItemClickListener =
            AdapterView.OnItemClickListener { adapter, v, position, id1 ->
                //switch off the keyboard effect
                HideKeyboard.hideKeyboard(autv_status, requireContext())
                // getItem(position) reads the adapter's current list, which typing may have
                // filtered, so position cannot index items_id directly; indexOf finds the label in
                // the full list instead.
                statusCgrfId = items_id[items.indexOf(autv_status.adapter.getItem(position))].toString()

                // The three branches compare the displayed text exactly and case-sensitively; any
                // other label hides the hearing, transfer and dispose sections together.
                if (autv_status.text.toString().equals("Transfer")){
                    view.findViewById<LinearLayout>(R.id.ll_hearing).setVisibility(View.GONE)
                    view.findViewById<TextInputLayout>(R.id.textInputCgrf).setVisibility(View.VISIBLE)
                    view.findViewById<LinearLayout>(R.id.ll_dispose).setVisibility(View.GONE)
                    // A new office lookup runs every time Transfer is picked, replacing the office
                    // dropdown's adapter.
                    officeDetails(view)


                }
                else if (autv_status.text.toString().equals("Call for Hearing")){
                    view.findViewById<LinearLayout>(R.id.ll_hearing).setVisibility(View.VISIBLE)
                    view.findViewById<TextInputLayout>(R.id.textInputCgrf).setVisibility(View.GONE)
                    view.findViewById<LinearLayout>(R.id.ll_dispose).setVisibility(View.GONE)
                    hearing="Y"
                }
                else if (autv_status.text.toString().equals("Grievance Dispose")){
                    view.findViewById<LinearLayout>(R.id.ll_hearing).setVisibility(View.GONE)
                    view.findViewById<TextInputLayout>(R.id.textInputCgrf).setVisibility(View.GONE)
                    view.findViewById<LinearLayout>(R.id.ll_dispose).setVisibility(View.VISIBLE)
                }
                else{
                    // The fallback hides all three sections, so no inputs from an earlier choice
                    // stay visible.
                    view.findViewById<LinearLayout>(R.id.ll_hearing).setVisibility(View.GONE)
                    view.findViewById<TextInputLayout>(R.id.textInputCgrf).setVisibility(View.GONE)
                    view.findViewById<LinearLayout>(R.id.ll_dispose).setVisibility(View.GONE)
                }

            }
    }
    /**
     * Follows the same parallel-list pattern as statusOffice, mapping the picked complaint-type
     * label back to its id through indexOf on the full list.
     */
    private fun complaintTypeOffice(view: View) {
        val items: MutableList<String> = ArrayList()
        val items_id: MutableList<String?> = ArrayList()
        items.clear()
        items_id.clear()
        for (j in complaintTypeDetails.indices) {
            items.add(complaintTypeDetails[j].complaintType)
            items_id.add(complaintTypeDetails[j].id.toString())

        }

        val adapter_status: ArrayAdapter<*> = ArrayAdapter<Any?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, items as List<Any?>)
        autv_complaintType.setAdapter(adapter_status)
        autv_complaintType.onItemClickListener =
            AdapterView.OnItemClickListener { adapter, v, position, id ->
                //switch off the keyboard effect
                HideKeyboard.hideKeyboard(autv_complaintType, requireContext())
                complaintTypeMainId = items_id[items.indexOf(autv_complaintType.adapter.getItem(position))].toString()

            }
    }

    /**
     * Shows each office as its loginId followed by its description in parentheses, so loginId
     * "ABC" with description "North" appears as "ABC(North)". The listener maps that combined
     * label back to the office id through the parallel items_id list.
     */
    private fun cgrfOffice(view: View) {
        val items: MutableList<String> = ArrayList()
        val items_loginId: MutableList<String?> = ArrayList()
        val items_id: MutableList<String?> = ArrayList()
        items.clear()
        items_loginId.clear()
        items_id.clear()
        for (i in officeDetails.indices) {
            items.add(officeDetails[i].loginId+"("+officeDetails[i].loginDescription+")")
            items_loginId.add(officeDetails[i].loginId)
            items_id.add(officeDetails[i].id.toString())

        }

        val adapter_office: ArrayAdapter<*> = ArrayAdapter<Any?>(requireContext(), R.layout.support_simple_spinner_dropdown_item, items as List<Any?>)
        autv_officeDetails.setAdapter(adapter_office)
        autv_officeDetails.onItemClickListener =
            AdapterView.OnItemClickListener { adapter, v, position, id ->
                //switch off the keyboard effect
                HideKeyboard.hideKeyboard(autv_officeDetails, requireContext())
                // cgrfOfficeId keeps its value when the status later changes away from Transfer;
                // submitCgrf sends it only while the status is Transfer.
                cgrfOfficeId = items_id[items.indexOf(autv_officeDetails.adapter.getItem(position))].toString()

            }
    }
    ///status
    fun status(view: View) {
        // Always builds a fresh dialog, which becomes the shared mProgressDialog that
        // complaintType then reuses.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.show()
        // The status lookup is sent with an empty parameter map.
        val countCgrf = HashMap<String, String>()
        // Observing with the view's lifecycle removes this observer when this fragment's view is
        // destroyed.
        viewModel.cgrf_statusDetail(countCgrf).observe(viewLifecycleOwner,
            Observer { response ->
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                // Failed casts and failed non-null assertions inside the try are shown as a toast
                // with the exception text.
                try {
                    val cgrfStatusModel = response?.body()
                    val status: String? = cgrfStatusModel?.status
                    // status is nullable, and Kotlin's nullable equals handles null, so a missing
                    // body or status goes to the failure alert instead of throwing.
                    if (status.equals("SUCCESS", ignoreCase = true)) {
                        // The !! assertion cannot fail here, because a matching status means the
                        // model is present; the cast still throws into the catch if statusList is
                        // not an ArrayList.
                        statusDetails = cgrfStatusModel!!.statusList as ArrayList<StatusInnerModel>
                        statusOffice(view)

                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            cgrfStatusModel?.statusMessage
                        )

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // This observer is tied to this fragment's view. Each call to this
        // method adds one more errorMessage observer, and every one of them shows the same
        // message.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { s ->
            if (!s.isNullOrEmpty()) {
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    s.toString()
                )
            }
        })
    }
    //complaint type
    fun complaintType(view: View) {
        // Reuses the dialog when status() is still showing it, so only one dialog appears on
        // screen; on a later checkbox toggle the old dialog is closed, so a new one is built.
        if (!::mProgressDialog.isInitialized || !mProgressDialog.isShowing) mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.show()
        val countCgrf = HashMap<String, String>()
        // The only parameter this lookup sends, a fixed consumerType value.
        countCgrf["consumerType"] = "C"
        viewModel.cgrf_complaintTypeDetail(countCgrf).observe(viewLifecycleOwner,
            Observer { response ->
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                try {
                    val cgrfComplaintTypeModel = response?.body()
                    val status: String? = cgrfComplaintTypeModel?.status
                    if (status.equals("SUCCESS", ignoreCase = true)) {
                        // Stores the list before building the dropdown, because
                        // complaintTypeOffice reads complaintTypeDetails rather than taking it as
                        // an argument.
                        complaintTypeDetails = cgrfComplaintTypeModel!!.cGRFComplaintTypeMList as ArrayList<CgrfComplaintTypeInnerModel>
                        complaintTypeOffice(view)

                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            cgrfComplaintTypeModel?.statusMessage
                        )

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        // Added again on every call, including each checkbox toggle, on top of the observer that
        // status() already registered.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { s ->
            if (!s.isNullOrEmpty()) {
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    s.toString()
                )
            }
        })
    }
    /**
     * Runs each time Transfer is picked, with a new dialog and an empty parameter map.
     */
    fun officeDetails(view: View) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.show()
        val countCgrf = HashMap<String, String>()
        viewModel.cgrf_OfficeDetail(countCgrf).observe(viewLifecycleOwner,
            Observer { response ->
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                try {
                    val cgrfOfficeDetailModel = response?.body()
                    val status: String? = cgrfOfficeDetailModel?.status
                    if (status.equals("SUCCESS", ignoreCase = true)) {
                        // Stored before cgrfOffice runs, because cgrfOffice reads officeDetails.
                        officeDetails = cgrfOfficeDetailModel!!.userMasterModalList as ArrayList<CgrfOfficeDetailInnerModel>
                        cgrfOffice(view)

                    } else {
                        AlertDialogUtils.showFailedAlert(
                            requireContext(),
                            cgrfOfficeDetailModel?.statusMessage
                        )

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { s ->
            if (!s.isNullOrEmpty()) {
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    s.toString()
                )
            }
        })
    }

    /**
     * Loads the case's documents and turns each one into a row; tapping a row starts a download
     * through downloadFile.
     */
    private fun getDocName(view: View) {
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["caseNumber"] = caseNumber.toString()
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayout.VERTICAL, false)
        val docsNameList = ArrayList<DocumentModel>()
        viewModel.docNameCgrf(userSearchpParaMap).observe(viewLifecycleOwner, Observer { response ->
            try {
                val completedResponseModel = response?.body()
                // A null response makes isSuccessful!! throw. On an HTTP error the body is null,
                // so the else-if test throws instead; both cases reach the catch and show the
                // exception text in a snackbar.
                if (response?.isSuccessful!! && completedResponseModel!!.status.equals("SUCCESS")) {
                    recyclerView.visibility = View.VISIBLE
                    // The list is cleared first, so a repeated emission replaces the rows instead
                    // of appending to them.
                    docsNameList.clear()
                    docsNameList.addAll(completedResponseModel.documents!!)
                    adapter = DocsName_Adapter(requireContext(),docsNameList)
                    // Each document row starts a download of its file
                    adapter!!.setOnItemClick { document: DocumentModel ->
                        downloadFile(requireContext(), document.url.toString(), document.fileName.toString())
                    }
                    recyclerView.adapter = adapter
                } else if (completedResponseModel!!.status.equals("FAIL")) {
                    Snackbar.make(requireView().findViewById<TextInputLayout>(R.id.textField_acNo), completedResponseModel.statusMessage.toString(), Snackbar.LENGTH_SHORT).show()
                } else {
                    AlertDialogUtils.showAlert(completedResponseModel.statusMessage.toString(), requireContext())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(requireView().findViewById<TextInputLayout>(R.id.textField_acNo), e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        })
        // Sets errorMessage back to null after showing it. The observers registered by status,
        // complaintType and officeDetails skip null and empty values, so they ignore the reset.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(errorMessage, requireContext())
                viewModel.errorMessage.value = null
            }
        })
    }
    /**
     * Follows the same flow as getDocName, but fills the history list, and its rows have no click
     * handler.
     */
    private fun getComplaintDetail(view: View) {
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["caseNumber"] = caseNumber.toString()
        rv_complaintDetail.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayout.VERTICAL, false)
        val complaintList = ArrayList<HistoryModel>()
        viewModel.complaintDetailsCgrf(userSearchpParaMap).observe(viewLifecycleOwner, Observer { response ->
            try {
                val completedResponseModel = response?.body()
                if (response?.isSuccessful!! && completedResponseModel!!.status.equals("SUCCESS")) {
                    rv_complaintDetail.visibility = View.VISIBLE
                    // Cleared before each refill, so a second emission does not duplicate history
                    // rows.
                    complaintList.clear()
                    complaintList.addAll(completedResponseModel.history!!)
                    adapter_complaint = ComplaintDetail_Adapter(requireContext(),complaintList)
                    rv_complaintDetail.adapter = adapter_complaint
                } else if (completedResponseModel!!.status.equals("FAIL")) {
                    Snackbar.make(requireView().findViewById<TextInputLayout>(R.id.textField_acNo), completedResponseModel.statusMessage.toString(), Snackbar.LENGTH_SHORT).show()
                } else {
                    AlertDialogUtils.showAlert(completedResponseModel.statusMessage.toString(), requireContext())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(requireView().findViewById<TextInputLayout>(R.id.textField_acNo), e.toString(), Snackbar.LENGTH_SHORT).show()
            }
        })
        // Also resets errorMessage to null after showing it, just like the observer in getDocName.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(errorMessage, requireContext())
                viewModel.errorMessage.value = null
            }
        })
    }

    /**
     * Hands the URL to the system DownloadManager and returns at once. The file goes to the public
     * Downloads directory under fileName, over Wi-Fi or mobile data, with a notification that
     * stays visible after completion.
     */
    fun downloadFile(context: Context,url: String, fileName: String) {
        try {
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setTitle("Downloading File")
                setDescription("Please wait...")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // fileName is used exactly as the document model supplies it, and it becomes the
                // file name in Downloads.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            }
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue only queues the request, so the toast below means the download was handed
            // over, not that it finished.
            downloadManager.enqueue(request)
            Toast.makeText(context, "Download Started", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Download Failed: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    //Submit
    private fun submitCgrf() {

        // A fresh dialog replaces the shared field, so responses to earlier loaders no longer hold
        // a reference to it.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.show()
        val userSearchpParaMap = HashMap<String, String>()
        // A fixed roleId is sent in the parameter map alongside the JSON body on every submit.
        userSearchpParaMap["roleId"] = "16"

        // The hearing values come from the status text at submit time, not from the checkbox or
        // the listener. With Call for Hearing, a date field holding text in dd-MM-yyyy form and a
        // time field holding the picker's text are joined with one space; any other status sends
        // both values empty.
        if (autv_status.text.toString().equals("Call for Hearing")){
            hearing="Y"
            hearingDate=et_Date.text.toString()+" "+et_hearingTime.text.toString()
        }
        else{
            hearing=""
            hearingDate=""
        }
        // Each value is read at submit time from either a field or a dropdown-set id, so values
        // picked earlier still count if the status changed since.
        val requestJson = JSONObject()
        requestJson.put("remarks", et_remarks.text.toString())
        requestJson.put("caseNumber", caseNumber)
        requestJson.put("status", statusCgrfId)
        requestJson.put("complaintType", complaintTypeMainId)
        // The stored office id is sent only while the status text is Transfer; otherwise
        // transferTo is an empty string.
        requestJson.put("transferTo", if (autv_status.text.toString().equals("Transfer")) cgrfOfficeId else "")
        requestJson.put("hearing", hearing)
        requestJson.put("hearingDate", hearingDate)
        requestJson.put("isRefCaseNumber", isRefCaseNumber)
        // Sent from the field on every submit, even when isRefCaseNumber is empty.
        requestJson.put("refCaseNumber", et_ref_caseNo.text.toString())

        // The org.json object is turned into text and parsed back as a Gson JsonObject, the type
        // submitCgrf on the view model takes.
        val josnparser = JsonParser()
        val responseD = josnparser.parse(requestJson.toString())
        val finaljsonObject = responseD as JsonObject
        viewModel.submitCgrf(userSearchpParaMap, finaljsonObject).observe(
            viewLifecycleOwner
        ) { response: Response<CgrfSubmitResponseModel>? ->
            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            try {
                val submitResponse = response?.body()
                // Success requires both an HTTP success and a SUCCESS status, compared
                // case-insensitively. Both other branches show the same statusMessage alert, and a
                // null body sends control to the catch.
                if (response?.isSuccessful!! && submitResponse!!.status.equals("SUCCESS", ignoreCase = true)) {
                    // The alert that follows leaves this screen for HomePageActivity.
                    showSuccessAlert("Complaint Updated Successfully")
                } else if (submitResponse!!.status.equals("FAIL")) {
                    AlertDialogUtils.showAlert(
                        submitResponse.statusMessage.toString(),
                        requireContext()
                    )
                } else AlertDialogUtils.showAlert(
                    submitResponse.statusMessage.toString(),
                    requireContext()
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Snackbar.make(
                    requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                    e.toString(),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
        // Closes the submit dialog when an error message arrives and then resets errorMessage to
        // null.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                mProgressDialog.hide()
                mProgressDialog.cancel()
                mProgressDialog.dismiss()
                AlertDialogUtils.showAlert(errorMessage, requireContext())
                viewModel.errorMessage.value = null
            }
        })
    }
    /**
     * The dialog cannot be cancelled, so its button is the only way out. The button dismisses it,
     * starts HomePageActivity and finishes the host activity.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        (messageBoxView.findViewById<View>(R.id.tv_success_info) as TextView).text = message
        // Hides the detail section of the shared success layout, so only the message is shown.
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE
        val messageBoxInstance = messageBoxBuilder.show()
        (messageBoxView.findViewById<View>(R.id.success_button) as NeumorphButton).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }
    /**
     * A submit goes ahead only when the device is online and formFillValidation passes;
     * checkCondition then applies the status-specific rules.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.et_date_of_hearing -> getDate(requireFragmentManager(), et_Date)
            R.id.et_hearingTime -> timepickers(et_hearingTime)
            R.id.btn_submitCgrf ->if (isOnline(requireContext())) {

                if (formFillValidation()) {
                    checkCondition()
                }
            } else Snackbar.make(requireView().findViewById<NeumorphButton>(R.id.btn_save), "No Internet Connection", Snackbar.LENGTH_LONG).show()
        }
    }
    /**
     * The listener is attached right after show, which is enough because it fires only later, when
     * the user sets a time; the time's toString text goes into the field.
     */
    fun timepickers(textET: TextInputEditText) {
        val dialogFragment = TimePickerFragment()

        dialogFragment.show(requireActivity().supportFragmentManager,"timePicker")
        dialogFragment.setOnTimeSetListener { time ->
            textET.setText(time.toString())
        }
    }
    /**
     * The picker lets the user choose today or later only, measured from MaterialDatePicker's UTC
     * today. The selection is midnight UTC of the chosen day, so formatting it in UTC keeps that
     * day; a zone west of UTC would show the day before.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds()))
        val outputDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { selection: Long ->
            val date = Date()
            val today = outputDateFormat.format(date)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            var maxDate = calendar.time
            try {

                // Format the selected date from milliseconds
                val mISTFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                mISTFormat.timeZone = TimeZone.getTimeZone("UTC")
                val dateSelected = mISTFormat.format(selection)
                // Writing the formatted date also clears any error left on the field by an earlier
                // validation.
                textET.setText(dateSelected)
                textET.error = null
            } catch (e: ParseException) {
                e.printStackTrace()
                textET.error = "Invalid date format"
            }
        }
        picker.show(fm, picker.toString())
    }
    /**
     * Adds checks per status on top of formFillValidation; a field passes when
     * ValidationUtil.nullCheck returns false.
     */
    private fun checkCondition() {
        when (autv_status.text.toString()) {
            "Call for Hearing" -> if (!ValidationUtil.nullCheck(et_Date, "Can't Be Empty") && !ValidationUtil.nullCheck(et_hearingTime, "Can't Be Empty")) {
                submit()
            }
            else Snackbar.make(et_Date,"Please Select Hearing Date and Time", Snackbar.LENGTH_LONG).show()
            "Transfer" -> if (!ValidationUtil.nullCheck(autv_officeDetails, "Can't Be Empty")) {
                submit()
            }
            else Snackbar.make(autv_officeDetails,"Please Select Transfer Office", Snackbar.LENGTH_LONG).show()
            "Grievance Dispose" -> if (!ValidationUtil.nullCheck(et_ref_caseNo, "Can't Be Empty")) {
                submit()
            }
            else Snackbar.make(et_Date,"Please Select Case Number related to this type of Complaint", Snackbar.LENGTH_LONG).show()
            "Interim Order" -> return
            else ->  submit()
        }
    }
    /**
     * Only OK calls submitCgrf; Cancel, or a back press on this cancelable dialog, closes it
     * without sending anything.
     */
    private fun submit() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to continue?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton("OK") { dialog, id ->
                submitCgrf()
            }
            .setNegativeButton("Cancel") { dialog, id ->
                dialog.dismiss()
            }.show()
    }
    /**
     * Both the status text and the remarks must pass; as in checkCondition, remarks is not checked
     * when the status check fails.
     */
    fun formFillValidation(): Boolean {
        if (!ValidationUtil.nullCheck(autv_status, "Can't Be Empty") && !ValidationUtil.nullCheck(et_remarks, "Can't Be Empty")) {
            return true
        } else {
            Snackbar.make(autv_status, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
    }

}
