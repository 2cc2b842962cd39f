/*
 * Shows the full record of a single complaint, which is looked up by the complaint number passed
 * in the fragment arguments. onCreateView inflates the layout, builds a MeteringVM backed by
 * MetringRepo and MyApi, and starts the request only when the device is online.
 * getDetailByComplaintNo observes the LiveData response and copies the consumer, complainant,
 * complaint, owner, inspection, reading, action and payment fields into TextViews. It then hands
 * the three history lists to RecyclerView adapters. A separate observer on the view model's
 * errorMessage hides the progress bar and shows any error in a Snackbar. isEscalationClicked is
 * shared between taps and lets the escalation list be shown and hidden in turn.
 */
package com.syvoria.upcl.fam.CSC.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.CSC.Adapter.ComplaintRequestHistoryAdapter
import com.syvoria.upcl.fam.CSC.Adapter.EscalationDetailsAdapter
import com.syvoria.upcl.fam.CSC.Adapter.EstimationHistoryAdapter
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.ComplaintRequestHistory
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.EscalationDetailsItem
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.EstimationHistory
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi

/**
 * Fragment whose work all starts in onCreateView, so a fresh request is made every time its view
 * is created.
 */
class ConsumerHistoryFragment : Fragment() {
    /**
     * Created in onCreateView before getDetailByComplaintNo runs, because that method reads it
     * straight away.
     */
    lateinit var viewModel: MeteringVM
    /**
     * Set by initView; it is shown when a request starts and hidden when either the response
     * observer or the error observer fires.
     */
    lateinit var progressDialog: ProgressBar
    /**
     * Each adapter field is replaced by a new adapter whenever its list is bound, so it always
     * holds the most recent binding.
     */
    private var adapter: EstimationHistoryAdapter? = null
    private var escalationAdapter: EscalationDetailsAdapter? = null
    private var complaintAdapter: ComplaintRequestHistoryAdapter? = null
    /**
     * Remembers whether the escalation list is open; it flips on every tap of
     * tv_escalationDetails.
     */
    var isEscalationClicked:Boolean=false
    lateinit  var headerText: TextView
    /**
     * The lookups and the request below need initView to have run first, because headerText and
     * progressDialog are lateinit and are used right away.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_consumer_history, container, false)
        initView(view)
        headerText.text="Consumer History"
        // Clears the no-data message left by the layout, so text only shows up there if the server
        // answers with STATUS "FAIL".
        view.findViewById<TextView>(R.id.tv_noDataFound).text=""
        val api = MyApi.getInstance()
        val retrofitRepo = MetringRepo(api)

        // ViewModelProvider scoped to this fragment reuses one MeteringVM for the fragment's
        // lifetime; the factory is needed because MeteringVM takes the repository as a constructor
        // argument.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(retrofitRepo)
        ).get(MeteringVM::class.java)

        // When offline no request is made, so the detail layout keeps whatever visibility the XML
        // gives it and only the alert appears.
        if (isOnline(requireContext())) {
            progressDialog.visibility = View.VISIBLE
            // Resets errorMessage before the observer is attached, because LiveData hands its
            // latest value to a new observer and would otherwise show an old error again as a
            // Snackbar.
            viewModel.errorMessage.value = null
            getDetailByComplaintNo()
        } else {
            NoInternetAlert.showFailedAlert(requireContext())
        }
        return view
    }
    /**
     * Only looks up the two views that are used before any response arrives; every other view is
     * looked up with requireView when it is filled.
     */
    private fun initView(view: View) {
        headerText = view.findViewById(R.id.header_text)
        progressDialog = view.findViewById(R.id.progressDialog)
    }
    /**
     * Sends the complaint-number request and fills the screen from the answer; it must be called
     * after viewModel is set and while a view lifecycle exists, since it observes with
     * viewLifecycleOwner.
     */
    fun getDetailByComplaintNo() {
        val map: HashMap<String, String> = HashMap()
        // Starts from the common parameters given by Constants.apiRequestParameter and adds fixed
        // location and account fields, so only complaintNo changes from one call to the next.
        var requestParams: MutableMap<String, String> = Constants.apiRequestParameter()
        requestParams.put("longitude", "0")
        requestParams.put("latitude", "0")
        requestParams.put("accountNo", "")
        // The complaint number comes from the fragment arguments under the key "complaintNo"; the
        // caller must supply it.
        requestParams.put("complaintNo", arguments?.getString("complaintNo").toString())
        requestParams.put("consumerNo", "")

        // The observer runs only once the view lifecycle is active, so requireView inside it gets
        // the layout inflated in onCreateView.
        viewModel.statusViewByComplaintNo(
            requestParams
        ).observe(viewLifecycleOwner) {
            // Hidden on every response, whether it succeeds or fails, before anything else is
            // handled.
            progressDialog.visibility = View.GONE
            try {
                val data = it.body()
                // Both the HTTP status and the body must succeed; equals with ignoreCase false is
                // case-sensitive, so a STATUSMSG of "success" falls through to the failure branch.
                if (it.isSuccessful && data?.data?.STATUSMSG.equals("SUCCESS",false)) {
                        // The detail layout is made visible only on success, so a failed lookup
                        // shows just the no-data text or a toast.
                        requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_consumerNo).text =
                            data?.data?.consumerDetails?.consumerNo
                        requireView().findViewById<TextView>(R.id.tv_accountNumber).text =
                            data?.data?.consumerDetails?.accountNo
                        requireView().findViewById<TextView>(R.id.tv_consumerName).text =
                            data?.data?.consumerDetails?.consumerName
                        requireView().findViewById<TextView>(R.id.tv_mobile).text =
                            data?.data?.consumerDetails?.mobile
                        requireView().findViewById<TextView>(R.id.tv_houseNo).text =
                            data?.data?.consumerDetails?.houseNumber
                        requireView().findViewById<TextView>(R.id.tv_streetName).text =
                            data?.data?.consumerDetails?.streetName
                        requireView().findViewById<TextView>(R.id.tv_colony_area).text =
                            data?.data?.consumerDetails?.colonyArea
                        requireView().findViewById<TextView>(R.id.tv_district).text =
                            data?.data?.consumerDetails?.district
                        requireView().findViewById<TextView>(R.id.tv_category).text =
                            data?.data?.consumerDetails?.category
                        requireView().findViewById<TextView>(R.id.tv_contractedLoad).text =
                            data?.data?.consumerDetails?.contractedLoad
                        requireView().findViewById<TextView>(R.id.tv_email).text =
                            data?.data?.consumerDetails?.email
                        requireView().findViewById<TextView>(R.id.tv_smsMobile).text =
                            data?.data?.consumerDetails?.SMSMobile

                        //complainant Type
                        requireView().findViewById<TextView>(R.id.tv_complainantName).text =
                            data?.data?.complainantDetails?.complainantName
                        requireView().findViewById<TextView>(R.id.tv_complainantMobile).text =
                            data?.data?.complainantDetails?.complainantMobile
                        requireView().findViewById<TextView>(R.id.tv_complainantHouseNo).text =
                            data?.data?.complainantDetails?.complainantHouseNumber
                        requireView().findViewById<TextView>(R.id.tv_complainantStreetName).text =
                            data?.data?.complainantDetails?.complainantStreetName
                        requireView().findViewById<TextView>(R.id.tv_colonyArea).text =
                            data?.data?.complainantDetails?.complainantColonyArea
                        requireView().findViewById<TextView>(R.id.tv_complainantDistrict).text =
                            data?.data?.complainantDetails?.complainantDistrict
                        requireView().findViewById<TextView>(R.id.tv_nearestLandmark).text =
                            data?.data?.complainantDetails?.complainantNearestLandmark

                        //complaint type
                        requireView().findViewById<TextView>(R.id.tv_complaintNo).text =
                            data?.data?.complaintDetails?.complaintNo
                        requireView().findViewById<TextView>(R.id.tv_complaintGivenNo).text =
                            data?.data?.complaintDetails?.complaintGivenOn
                        requireView().findViewById<TextView>(R.id.tv_complaintNature).text =
                            data?.data?.complaintDetails?.complaintNature
                        requireView().findViewById<TextView>(R.id.tv_responsibleOffice).text =
                            data?.data?.complaintDetails?.responsibleOffice
                        requireView().findViewById<TextView>(R.id.tv_poleNo).text =
                            data?.data?.complaintDetails?.poleNo
                        requireView().findViewById<TextView>(R.id.tv_transformerNo).text =
                            data?.data?.complaintDetails?.transformerNo
                        requireView().findViewById<TextView>(R.id.tv_complaintStatus).text =
                            data?.data?.complaintDetails?.complaintStatus
                        requireView().findViewById<TextView>(R.id.tv_complaintDetails).text =
                            data?.data?.complaintDetails?.complaintDetails
                        requireView().findViewById<TextView>(R.id.tv_complaintRectified).text =
                            data?.data?.complaintDetails?.complaintToBeRectifiedOn

                        //New owner details
                        requireView().findViewById<TextView>(R.id.tv_New_Owner_Name).text =
                            data?.data?.newOwnerDetails?.newOwnerName
                        requireView().findViewById<TextView>(R.id.tv_New_Owner_Phone_Number).text =
                            data?.data?.newOwnerDetails?.newOwnerPhoneNumber
                        requireView().findViewById<TextView>(R.id.tv_New_Owner_Father_Name).text =
                            data?.data?.newOwnerDetails?.newOwnerFatherName
                        requireView().findViewById<TextView>(R.id.tv_New_Owner_Mobile_Number).text =
                            data?.data?.newOwnerDetails?.newOwnerMobileNumber
                        requireView().findViewById<TextView>(R.id.tv_New_Owner_Email).text =
                            data?.data?.newOwnerDetails?.newOwnerEmail

                        //InspectionDetails
                        if (!data?.data?.inspectionDetails?.inspectionDate.isNullOrEmpty() && !data?.data?.inspectionDetails?.inspectorCode.isNullOrEmpty()) {
                            // This section is shown only when both the inspection date and the
                            // inspector code are non-empty; if either is missing, the section's
                            // views are not touched at all.
                            requireView().findViewById<TextView>(R.id.headerTextInspectionDetails).visibility =
                                View.VISIBLE
                            requireView().findViewById<CardView>(R.id.detail_CVInspectionDetails).visibility =
                                View.VISIBLE

                            requireView().findViewById<TextView>(R.id.tv_PresentCategory).text =
                                data?.data?.inspectionDetails?.presentCategory
                            requireView().findViewById<TextView>(R.id.tv_CategoryToBeChangedTo).text =
                                data?.data?.inspectionDetails?.categoryToBeChangedTo
                            requireView().findViewById<TextView>(R.id.tv_LoadIncrement).text =
                                data?.data?.inspectionDetails?.loadIncrementDecrement
                            requireView().findViewById<TextView>(R.id.tv_InspectionApproved).text =
                                data?.data?.inspectionDetails?.inspectionApproved
                            requireView().findViewById<TextView>(R.id.tv_ReadingDate).text =
                                data?.data?.inspectionDetails?.readingDate
                            requireView().findViewById<TextView>(R.id.tv_InspectorCode).text =
                                data?.data?.inspectionDetails?.inspectorCode
                            requireView().findViewById<TextView>(R.id.tv_InspectionDate).text =
                                data?.data?.inspectionDetails?.inspectionDate
                            requireView().findViewById<TextView>(R.id.tv_Remarks).text =
                                data?.data?.inspectionDetails?.inspectionRemarks
                        }

                        //Cumulative Reading
                        requireView().findViewById<TextView>(R.id.tv_kwh).text =
                            data?.data?.cumulativeReadings?.KWH
                        // Each cumulative reading is copied as the server's string, with no
                        // formatting or unit conversion.
                        requireView().findViewById<TextView>(R.id.tv_kvah).text =
                            data?.data?.cumulativeReadings?.KVAH
                        requireView().findViewById<TextView>(R.id.tv_cmd_kva).text =
                            data?.data?.cumulativeReadings?.CMDKVA
                        requireView().findViewById<TextView>(R.id.tv_cmd_kw).text =
                            data?.data?.cumulativeReadings?.CMDKW
                        requireView().findViewById<TextView>(R.id.tv_cmd_kva).text =
                            data?.data?.cumulativeReadings?.CMDKVA
                        requireView().findViewById<TextView>(R.id.tv_cmd_kw).text =
                            data?.data?.cumulativeReadings?.CMDKW

                        //detail of action taken
                        requireView().findViewById<TextView>(R.id.tv_receiptNo).text =
                            data?.data?.detailsOfActionTaken?.receiptNo
                        requireView().findViewById<TextView>(R.id.tv_settlementDate).text =
                            data?.data?.detailsOfActionTaken?.settlementDate
                        requireView().findViewById<TextView>(R.id.tv_pgTransId).text =
                            data?.data?.detailsOfActionTaken?.pgTransId
                        requireView().findViewById<TextView>(R.id.tv_remarks).text =
                            data?.data?.detailsOfActionTaken?.remarks


                        //payment Particular
                        if (data?.data?.paymentParticulars!!.amountPaid.isNullOrEmpty()) {
                            // A null or empty amountPaid hides the whole payment block; otherwise
                            // the date, receipt number and amount are shown as given.
                            requireView().findViewById<ConstraintLayout>(R.id.paymentParticular_CL).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_paymentDate).text =
                                data?.data?.paymentParticulars?.paymentDate
                            requireView().findViewById<TextView>(R.id.tv_receiptNumber).text =
                                data?.data?.paymentParticulars?.permanentReceiptNumber
                            requireView().findViewById<TextView>(R.id.tv_amountPaid).text =
                                data?.data?.paymentParticulars?.amountPaid
                        }

                        // The list is copied into a new ArrayList because the adapter setup takes
                        // an ArrayList; when the list is empty, only its header text is hidden and
                        // no adapter is attached.
                        val estimationList = ArrayList<EstimationHistory>()
                        estimationList.addAll(data!!.data?.estimationHistory!!)
                        if(estimationList.size==0)
                        {
                            requireView().findViewById<TextView>(R.id.estimationHistoryText).visibility=View.GONE
                        } else {
                            setEstiamtionHistory(estimationList)
                        }

                        // The escalation list is captured here, but it is not bound to its
                        // RecyclerView until the user taps tv_escalationDetails.
                        val escaltionList = ArrayList<EscalationDetailsItem>()
                        escaltionList.addAll(data!!.data?.escalationDetails!!)

                            // Toggles the escalation details list on each tap
                            requireView().findViewById<TextView>(R.id.tv_escalationDetails).setOnClickListener {

                                // The first tap binds a new adapter and shows the list and its
                                // pending text. The next tap hides both. A third tap binds a fresh
                                // adapter again.
                                if (!isEscalationClicked!!) {
                                    setEscalationDetails(escaltionList)
                                    requireView().findViewById<RecyclerView>(R.id.escalationDetails_recyclerVw).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.complaintPendingText).visibility =
                                        View.VISIBLE
                                    // Set only after the list is visible, so the next tap follows
                                    // the hide branch.
                                    isEscalationClicked=true
                            } else {
                                // Hiding keeps the adapter in place; the next show replaces it
                                // with a new one built from the same captured list.
                                isEscalationClicked=false
                                requireView().findViewById<RecyclerView>(R.id.escalationDetails_recyclerVw).visibility =
                                    View.GONE
                                requireView().findViewById<TextView>(R.id.complaintPendingText).visibility =
                                    View.GONE
                            }
                        }

                        // Complaint History
                        val complaintList = ArrayList<ComplaintRequestHistory>()
                        // Handled like the estimation history: an empty list hides
                        // complaintHistoryText, and a non-empty list gets an adapter.
                        complaintList.addAll(data!!.data?.complaintRequestHistory!!)
                        if(complaintList.size==0)
                        {
                            requireView().findViewById<TextView>(R.id.complaintHistoryText).visibility=View.GONE
                        } else {
                            setComplaintHistory(complaintList)
                        }


                } else {
                    // In the failure branch the body can still carry a server status. STATUS
                    // "FAIL" puts STATUSMSG followed by the complaint number into tv_noDataFound.
                    // For example, a message "No record found for " with complaint "12345" shows
                    // as "No record found for 12345".
                    val statusMsg = data?.data?.STATUS
                    if (statusMsg.equals("FAIL",false)) {
                        requireView().findViewById<TextView>(R.id.tv_noDataFound).text = data?.data?.STATUSMSG + arguments?.getString("complaintNo")
                    } else {
                        // For any other failure, the text of the Retrofit response message is
                        // shown in a toast.
                        Toast.makeText(context, "${it.message()}", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } catch (e: Exception) {
                // Any exception raised while reading the body or filling the views is caught here,
                // logged, and its text shown in a toast, so the views already filled stay as they
                // are.
                e.printStackTrace()
                Toast.makeText(context, "${e.toString()}", Toast.LENGTH_SHORT).show()
            }
        }

        // Registered after the request's observer but in the same call. Any non-empty error hides
        // the progress bar and shows a Snackbar anchored on main_cl, while null or empty values
        // are ignored.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                Snackbar.make(requireView().findViewById<View>(R.id.main_cl), it, Snackbar.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Gives the estimation RecyclerView a vertical LinearLayoutManager and a new adapter over the
     * given list each time it is called.
     */
    private fun setEstiamtionHistory(estimationHistory: ArrayList<EstimationHistory>) {
        requireView().findViewById<RecyclerView>(R.id.estimationHistory_recyclerVw).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = EstimationHistoryAdapter(
            requireContext(),estimationHistory
        )
        requireView().findViewById<RecyclerView>(R.id.estimationHistory_recyclerVw).adapter = adapter
    }
    /**
     * Runs on every tap that opens the escalation list, so the layout manager and the adapter are
     * created anew each time.
     */
    private fun setEscalationDetails(escalationDetail: ArrayList<EscalationDetailsItem>) {
        requireView().findViewById<RecyclerView>(R.id.escalationDetails_recyclerVw).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        escalationAdapter = EscalationDetailsAdapter(
            requireContext(),escalationDetail
        )
        requireView().findViewById<RecyclerView>(R.id.escalationDetails_recyclerVw).adapter = escalationAdapter

    }
    /**
     * Runs once per successful response with a non-empty complaint history, binding the list to
     * complaintHistory_recyclerVw in a vertical layout.
     */
    private fun setComplaintHistory(complaintHistory: ArrayList<ComplaintRequestHistory>) {
        requireView().findViewById<RecyclerView>(R.id.complaintHistory_recyclerVw).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            complaintAdapter = ComplaintRequestHistoryAdapter(
            requireContext(),complaintHistory
        )
        requireView().findViewById<RecyclerView>(R.id.complaintHistory_recyclerVw).adapter = complaintAdapter

    }



}
