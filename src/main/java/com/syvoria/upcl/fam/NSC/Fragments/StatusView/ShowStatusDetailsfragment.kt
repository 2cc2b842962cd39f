/*
 * Loads one connection application's status from the server and fills a details screen with it.
 * onCreateView inflates the layout, binds the views through initView, builds the view model, then
 * reads the "buttonName" and "id" arguments to choose the lookup key. getStatusUserDetails sends
 * the request and observes the LiveData result: on a SUCCESS reply it fills the text views,
 * reformats dates, reveals optional rows and binds the payment list; otherwise it hides the
 * progress bar and shows an alert. initView must run before any view field is touched, and
 * viewModel must be set before getStatusUserDetails runs.
 */
package com.syvoria.upcl.fam.NSC.Fragments.StatusView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Adapter.paymentDetailsAdapter
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.Log
import com.syvoria.upcl.fam.network.MyApi

import java.text.SimpleDateFormat

/**
 * Holds lateinit view references and request state for the details screen; reading any lateinit
 * field before it is assigned throws UninitializedPropertyAccessException.
 */
@Suppress("NAME_SHADOWING", "NAME_SHADOWING")
class ShowStatusDetailsfragment : Fragment() {

    /**
     * Header and identity fields, bound in initView from the inflated layout.
     */
    lateinit var headertext: TextView
    lateinit var tv_statusOfUser: TextView
    lateinit var tv_RegistrationNo_status: TextView
    lateinit var tv_nsc_reference_status: TextView

    /**
     * Visible while the request runs; every response path, including the error paths, sets it to
     * GONE.
     */
    lateinit var progressDialog_nsc_loadApproval_statusView: ProgressBar
    /**
     * Container for the details; only a SUCCESS reply makes it VISIBLE.
     */
    lateinit var main_layout: ConstraintLayout

    /**
     * Detail text views bound in initView; some of them sit in rows that only become visible when
     * the matching response field is non-empty.
     */
    lateinit var tv_nsc_mobileNo_status: TextView
    lateinit var tv_nsc_ReleaseDate_status:TextView
    lateinit var tv_nsc_Category_status: TextView
    lateinit var tv_nsc_ConsumerStatus_status: TextView
    lateinit var tv_nsc_SupplyVoltage_status: TextView
    lateinit var tv_nsc_SupplyType_status: TextView
    lateinit var tv_nsc_NtwrkType_status: TextView
    lateinit var tv_nsc_ContractedLoad_status: TextView
    lateinit var tv_nsc_NameAddress_status: TextView
    lateinit var tv_nsc_TypeOfConnection_status: TextView
    lateinit var tv_nsc_TypeOfService_status: TextView
    lateinit var tv_nsc_RegisteredOn_status: TextView
    lateinit var tv_nsc_SubDisvision_status: TextView
    lateinit var tv_nsc_AccountNo_status: TextView
    lateinit var tv_nsc_CIN_status: TextView
    lateinit var tv_nsc_ServiceNo_status: TextView


    /**
     * Shows the payment list when the response has entries; it is hidden when the list is empty.
     */
    lateinit var paymentDetails_RV: RecyclerView
    /**
     * Rebuilt from the response list each time a SUCCESS reply is observed, replacing any earlier
     * adapter.
     */
    private var paymentAdapter: paymentDetailsAdapter? = null

    lateinit var tv_PaymentReceiptNo_status: TextView
    lateinit var tv_AmountPaid_status: TextView
    lateinit var tv_PaymentDate_status: TextView
    lateinit var tv_PurposeOfPayment_status: TextView

    /**
     * Holds the "buttonName" argument, which picks the request key in onCreateView.
     */
    lateinit var type: String

    /**
     * Assigned in onCreateView before getStatusUserDetails is called, which uses it to fetch the
     * data and observe errors.
     */
    lateinit var viewModel : MeteringVM

    /**
     * Keeps the raw registeredOn string from the last successful parse.
     */
    var statusDate = ""

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val viewinflated: View = inflater.inflate(R.layout.nsc_status_user_details_fragment, container, false)

        initView(viewinflated)

        // If arguments is null, the safe call yields null and toString() gives the text "null",
        // which matches neither branch below, so no request is sent.
        type =
            arguments?.getString("buttonName", "").toString()

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The provider scopes the view model to this fragment, and the factory passes in the
        // repository built above.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // "Reference" sends the id under "regId" and "Service" sends it under "scno"; any other
        // value sends nothing and registers no observers, so the progress bar keeps its inflated
        // state.
        if (type == "Reference"){
            progressDialog_nsc_loadApproval_statusView
            getStatusUserDetails("regId",arguments?.getString("id","").toString())
        }
        else if (type == "Service"){
            progressDialog_nsc_loadApproval_statusView
            getStatusUserDetails("scno",arguments?.getString("id","").toString())
        }

        // Set on every path, whether or not a request was sent.
        headertext.text = "SEARCH REQUESTS BY"

        return viewinflated
    }

    /**
     * Builds the request map from fixed values and stored preferences, adds the caller's key, then
     * observes both the result and the error LiveData with viewLifecycleOwner, so updates stop
     * once the view is destroyed.
     */
    private fun getStatusUserDetails(parameterName: String, ParameterValue: String) {

        val statusDetailsMap: MutableMap<String, String> = HashMap()

        statusDetailsMap["appReleaseId"] = Constants.releaseId
        // getString with a null default followed by toString() sends the text "null" when a
        // preference is missing, not an absent value.
        statusDetailsMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        statusDetailsMap["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        statusDetailsMap["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        statusDetailsMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        // Coordinates are sent as fixed strings.
        statusDetailsMap["latitude"] = "0.0"
        statusDetailsMap["longitude"] = "0.0"
        statusDetailsMap["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        // Added last under the caller's key; for example ("scno", "12345") stores map["scno"] =
        // "12345" next to the fixed entries.
        statusDetailsMap[parameterName] = ParameterValue

        Log.d("StatusDetails"," " +statusDetailsMap )

        // Runs once for each value the LiveData emits.
        viewModel.nscstatusUserDetails(statusDetailsMap).observe(viewLifecycleOwner) { apiResponse ->
            try {
                // Any exception thrown in this block, including from the !! checks on absent
                // fields or an unparsable date, is caught below and reported with an error alert,
                // so fields after the failing step are left as inflated.
                if (apiResponse.isSuccessful) {
                    // Only an exact "SUCCESS" status fills the screen; any other status is passed
                    // to the failure alert.
                    if (apiResponse.body()?.sTATUSMSG == "SUCCESS") {
                        progressDialog_nsc_loadApproval_statusView.visibility = View.GONE
                        main_layout.visibility = View.VISIBLE
                        // String templates print a null field as "null"; for example,
                        // applicationStatus "Pending" with pendingAt null gives "Pending null"
                        // followed by the isOnHold value.
                        tv_statusOfUser.text = "${apiResponse.body()?.applicationStatus} ${apiResponse.body()?.pendingAt} ${apiResponse.body()?.isOnHold}"
                        tv_nsc_SubDisvision_status.text = apiResponse.body()?.subDivisionOffice
                        tv_nsc_reference_status.text = apiResponse.body()?.referenceNo
                        tv_nsc_NameAddress_status.text = "${apiResponse.body()?.applicantName} ${apiResponse.body()?.address}"
                        tv_nsc_Category_status.text = "${apiResponse.body()?.categoryCode}-${apiResponse.body()?.categoryName}"
                        tv_nsc_ContractedLoad_status.text = "${apiResponse.body()?.contractedLoad} ${apiResponse.body()?.metric}"
                        tv_nsc_TypeOfConnection_status.text = apiResponse.body()?.typeOfConnection
                        tv_nsc_TypeOfService_status.text = apiResponse.body()?.typeOfService
                        tv_nsc_NtwrkType_status.text = apiResponse.body()?.projectArea

                        // Looked up through requireView() because no field holds this view;
                        // requireView() throws if the view is gone, and the throw is caught below.
                        requireView().findViewById<TextView>(R.id.tv_nsc_ContectedLoad_status).text = "${apiResponse.body()?.connectedLoad} ${apiResponse.body()?.metric}"


                        tv_RegistrationNo_status.text = apiResponse.body()?.registrationNo
                        tv_nsc_SupplyType_status.text = apiResponse.body()?.subcategoryName
                        // A null registeredOn makes the safe call return null and the !! throw,
                        // which is caught and reported as "error"; the date is parsed only on the
                        // innermost else path, where the value is non-empty.
                        if (apiResponse.body()?.registeredOn?.isEmpty()!!) {
                            tv_nsc_RegisteredOn_status.text = ""
                        } else {
                            if (apiResponse.body()?.registeredOn == "") {
                                tv_nsc_RegisteredOn_status.text = ""
                            } else {
                                if (apiResponse.body()?.registeredOn?.isEmpty()!!) {
                                    tv_nsc_RegisteredOn_status.text = ""
                                } else {
                                    statusDate = apiResponse.body()?.registeredOn!!

                                    // Takes the first 11 characters, such as yyyy-MM-dd plus one
                                    // separator; a shorter string throws
                                    // StringIndexOutOfBoundsException, which is caught.
                                    val outputDate = statusDate.substring(0, 11)

                                    // The parse(String) overload reads from the start and ignores
                                    // trailing text, so the eleventh character does not stop
                                    // parsing; text that does not start with a date throws
                                    // ParseException.
                                    val form = SimpleDateFormat("yyyy-MM-dd")

                                    val registerDate = form.parse(outputDate)

                                    // Rewrites the parsed date in day-month-year order for
                                    // display.
                                    val dateFormat2 = SimpleDateFormat("dd-MM-yyyy")

                                    var finalDate = dateFormat2.format(registerDate!!)
                                    Log.d("te_registerDate", finalDate.toString())
                                    tv_nsc_RegisteredOn_status.text = finalDate
                                }
                            }
                        }
                        // body() is non-null here because the SUCCESS comparison above could only
                        // match a present body.
                        tv_nsc_mobileNo_status.text = apiResponse.body()!!.applicatMobile
                        // Only loadType "H" reveals the supply voltage row; for other values that
                        // row keeps its inflated visibility.
                        if (apiResponse.body()?.loadType == "H" || apiResponse.body()?.loadType == "H")
                        {
                            requireView().findViewById<LinearLayout>(R.id.ll_row32).visibility = View.VISIBLE
                            tv_nsc_SupplyVoltage_status.text = apiResponse.body()?.supplyVoltage
                        }
                        // A null consumerStatus throws at the !!; an empty string is blank, so the
                        // outer test holds for every non-null value, and the inner test reveals
                        // the row only when the value is non-empty.
                        if (apiResponse.body()?.consumerStatus!!.isNotEmpty() || apiResponse.body()?.consumerStatus!!.isBlank())
                        {
                            if ( apiResponse.body()?.consumerStatus!!.isNotEmpty())
                            {
                                requireView().findViewById<LinearLayout>(R.id.ll_row33).visibility = View.VISIBLE
                                tv_nsc_ConsumerStatus_status.text = apiResponse.body()?.consumerStatus
                            }
                        }
                        // These optional rows follow one rule: a non-empty value reveals its row
                        // and fills its text, and a null value throws at the !! and goes to the
                        // catch block.
                        if (apiResponse.body()?.serviceNo?.isNotEmpty()!!)
                        {
                            requireView().findViewById<LinearLayout>(R.id.ll_row34).visibility = View.VISIBLE
                            tv_nsc_ServiceNo_status.text = apiResponse.body()?.serviceNo
                        }
                        if (apiResponse.body()?.accountNo!!.isNotEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_row35).visibility = View.VISIBLE
                            tv_nsc_AccountNo_status.text = apiResponse.body()?.accountNo
                        }
                        if (apiResponse.body()?.cin!!.isNotEmpty())
                        {
                            requireView().findViewById<LinearLayout>(R.id.ll_row36).visibility = View.VISIBLE
                            tv_nsc_CIN_status.text = apiResponse.body()?.cin
                        }
                        // A non-empty releasedOn is trimmed, parsed and reformatted the same way
                        // as registeredOn; the same too-short and unparsable cases throw and are
                        // caught.
                        if (apiResponse.body()?.releasedOn!!.isNotEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_row36).visibility = View.VISIBLE
                            val statusDateOfrelease = apiResponse.body()?.releasedOn

                            // The safe call never skips here, because the isNotEmpty check above
                            // has already proved the value non-null.
                            val outputDateOfrelease = statusDateOfrelease?.substring(0, 11)

                            val form = SimpleDateFormat("yyyy-MM-dd")

                            val registerDateRelease = form.parse(outputDateOfrelease)

                            val dateFormat2Release = SimpleDateFormat("dd-MM-yyyy")

                            var finalDateRelease = dateFormat2Release.format(registerDateRelease!!)
                            Log.d("te_registerDateRelease", finalDateRelease.toString())
                            tv_nsc_ReleaseDate_status.text = finalDateRelease
                        }

                        Log.d("@@@ test", apiResponse.body()!!.paymentDetailsLists.size.toString())
                        // A non-empty list gets a vertical LinearLayoutManager and a new adapter;
                        // an empty list hides the RecyclerView and both payment captions.
                        if (apiResponse.body()!!.paymentDetailsLists.size > 0)
                        {
                            paymentDetails_RV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                            paymentAdapter = paymentDetailsAdapter(requireContext(),apiResponse.body()!!.paymentDetailsLists)
                            paymentDetails_RV.adapter = paymentAdapter
                        }
                        else
                        {
                            paymentDetails_RV.visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.PaymentNotDoneTxt).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.PaymentDetailsTxt).visibility = View.GONE
                        }
                    } else {
                        // The server replied but did not report SUCCESS, so its status text goes
                        // into the alert and main_layout is not made visible.
                        progressDialog_nsc_loadApproval_statusView.visibility = View.GONE
                        AlertDialogUtils.showFailedAlert(requireContext(), apiResponse.body()?.sTATUSMSG)
                    }
                } else {
                    // FAILED
                    progressDialog_nsc_loadApproval_statusView.visibility = View.GONE
                    // Retrofit returns a null body() for unsuccessful HTTP responses, so the alert
                    // receives null here.
                    AlertDialogUtils.showFailedAlert(requireContext(), apiResponse.body()?.sTATUSMSG)
                }

            } catch (ex: Exception) {
                // Any exception in the block above ends here, with the generic "error" text
                // instead of a server message.
                progressDialog_nsc_loadApproval_statusView.visibility = View.GONE
                AlertDialogUtils.showFailedAlert(requireContext(), "error")
            }
        }

        // Setting the value back to null after handling means the message is shown only once; the
        // null this re-emits fails the isNullOrEmpty check and is ignored.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                viewModel.errorMessage.value = null
                progressDialog_nsc_loadApproval_statusView.visibility = View.GONE
                AlertDialogUtils.showFailedAlert(requireContext(), "error")
            }
        }
    }

    /**
     * Binds every view field from the inflated layout; it must run before any field is read, and
     * the ids must exist in nsc_status_user_details_fragment or the lateinit assignment fails.
     */
    private fun initView(viewinflated: View) {
        headertext = viewinflated.findViewById(R.id.header_text)
        tv_nsc_reference_status = viewinflated.findViewById(R.id.tv_nsc_reference_status)
        tv_RegistrationNo_status = viewinflated.findViewById(R.id.tv_RegistrationNo_status)
        tv_statusOfUser = viewinflated.findViewById(R.id.tv_statusOfUser)
        main_layout = viewinflated.findViewById(R.id.main_layout)
        progressDialog_nsc_loadApproval_statusView =
            viewinflated.findViewById(R.id.progressDialog_nsc_loadApproval_statusView)
        tv_nsc_mobileNo_status = viewinflated.findViewById(R.id.tv_nsc_mobileNo_status)
        tv_nsc_ReleaseDate_status = viewinflated.findViewById(R.id.tv_nsc_ReleaseDate_status)
        tv_nsc_CIN_status = viewinflated.findViewById(R.id.tv_nsc_CIN_status)
        tv_nsc_AccountNo_status = viewinflated.findViewById(R.id.tv_nsc_AccountNo_status)
        tv_nsc_ServiceNo_status = viewinflated.findViewById(R.id.tv_nsc_ServiceNo_status)
        tv_nsc_ConsumerStatus_status = viewinflated.findViewById(R.id.tv_nsc_ConsumerStatus_status)
        tv_nsc_SupplyVoltage_status = viewinflated.findViewById(R.id.tv_nsc_SupplyVoltage_status)
        tv_nsc_SupplyType_status = viewinflated.findViewById(R.id.tv_nsc_SupplyType_status)
        tv_nsc_Category_status = viewinflated.findViewById(R.id.tv_nsc_Category_status)
        tv_nsc_NtwrkType_status = viewinflated.findViewById(R.id.tv_nsc_NtwrkType_status)
        tv_nsc_ContractedLoad_status = viewinflated.findViewById(R.id.tv_nsc_ContractedLoad_status)
        tv_nsc_NameAddress_status = viewinflated.findViewById(R.id.tv_nsc_NameAddress_status)
        tv_nsc_TypeOfConnection_status = viewinflated.findViewById(R.id.tv_nsc_TypeOfConnection_status)
        tv_nsc_TypeOfService_status = viewinflated.findViewById(R.id.tv_nsc_TypeOfService_status)
        tv_nsc_RegisteredOn_status = viewinflated.findViewById(R.id.tv_nsc_RegisteredOn_status)
        tv_nsc_SubDisvision_status = viewinflated.findViewById(R.id.tv_nsc_SubDisvision_status)
        tv_RegistrationNo_status = viewinflated.findViewById(R.id.tv_RegistrationNo_status)
        // The payment list is bound here too, so its layout manager and adapter can be set when
        // the response arrives.
        paymentDetails_RV = viewinflated.findViewById(R.id.paymentDetails_RV)
    }

}
