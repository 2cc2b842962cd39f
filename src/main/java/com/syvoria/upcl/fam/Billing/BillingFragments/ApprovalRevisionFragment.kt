/*
 * Lists the bill revision requests awaiting action for the request type passed in the fragment's
 * arguments (CBR, OBR or CCBR), lets the user filter them with a search box, and lets them
 * approve, forward or reject each one with a remark. onCreateView wires the views and the
 * MeteringVM, starts location updates when permission is already granted, and loads the list
 * through getBillingApprovalData if the device is online. A row's action button opens a remark
 * dialog: remarkAlertCCBR for revisionType "C" and remarkAlert for other types. Each dialog routes
 * to one of six submit methods, and each of those builds a request from stored preferences, the
 * current coordinates and the remark, then observes the view model's LiveData and shows a success
 * or failure alert. Closing a success alert reloads the list. Failures from every call arrive
 * through the view model's single errorMessage LiveData, so callers set it to null before each
 * request, and observers show it as a Snackbar.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Billing.Adapter.BillingAdapter
import com.syvoria.upcl.fam.Billing.BillingModel.ApprovalDataModel
import com.syvoria.upcl.fam.Billing.BillingModel.ApprovalDataModelItem
import com.syvoria.upcl.fam.Billing.BillingModel.ApproveCcbrModel
import com.syvoria.upcl.fam.Billing.BillingModel.ApprovedCcbrModel
import com.syvoria.upcl.fam.Billing.BillingModel.BiilingResponse
import com.syvoria.upcl.fam.Billing.BillingModel.BillingApprovalModel
import com.syvoria.upcl.fam.Billing.BillingModel.RejectCCBRSubmitModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission
import soup.neumorphism.NeumorphButton
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Holds no list data of its own between loads; each call to getBillingApprovalData builds a fresh
 * list and a fresh adapter.
 */
class ApprovalRevisionFragment : Fragment() {


    /**
     * Stays null until the first successful list response. The search listener and row actions
     * reach it through safe calls, so text typed before the data arrives filters nothing.
     */
    private var adapter: BillingAdapter? = null
    /**
     * Assigned in initView; reading any lateinit view before onCreateView has called initView
     * throws.
     */
    lateinit var headerText: TextView
    lateinit var acNo_search: androidx.appcompat.widget.SearchView

    /**
     * Created in onCreateView through the factory, after initView, and used by every request
     * method.
     */
    lateinit var viewModel: MeteringVM

    /**
     * This inline spinner covers only the list load; the submit paths use the separate
     * ProgressDialog overlay.
     */
    lateinit var progressDialog: ProgressBar
    /**
     * Cleared at the start of each load and set to "No Data Found" when the list is empty or the
     * server sends an object where the list expects an array.
     */
    lateinit var tv_pendingApproval: TextView
    /**
     * Overwritten by the location observer in startLocationUpdate; each submit method converts the
     * current values to strings when it builds its request.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Set in startLocationUpdate and checked in onResume so that only one location observer is
     * attached, including when permission is granted after onCreateView has asked for it.
     */
    private var locationStarted = false
    /**
     * Hidden while a reload triggered by a success dialog is running, and shown again when the
     * list response arrives.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Sets up views, the view model, location, search and the first load, in that order; later
     * steps depend on the lateinit fields assigned by the earlier ones.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_approval_revision, container, false)

        initView(view)
        // The header text is the same for all three request types.
        headerText?.text = "APPROVAL FOR BILL REVISION"


        // MeteringVM takes a repository in its constructor, so the factory supplies one built on
        // the shared API instance. The provider is scoped to this fragment and returns the same
        // instance while the fragment lives.
        val mainRepository = MetringRepo(MyApi.getInstance())
        viewModel =
            ViewModelProvider(
                this,
                MyViewModelFactory(mainRepository)
            ).get(
                MeteringVM::class.java
            )


        // With permission already granted, updates start here. Otherwise permission is only
        // requested, and onResume starts updates once it is granted.
        val permission = MyPermission
        if (permission.permissionCheck(requireContext()))
            startLocationUpdate()
        else
            permission.permissionRequest(requireContext())
        // The listener is attached before any data exists; it works once the load has assigned an
        // adapter.
        setUpSearchView()

        // When offline, only a Snackbar is shown and no list request is made from this call.
        if (isOnline(requireContext())) {
            // LiveData hands its current value to an observer when it is attached. Clearing any
            // leftover error here stops the error observer in getBillingApprovalData from showing
            // a stale message.
            viewModel.errorMessage.value = null
            getBillingApprovalData()
        } else {
            // The Snackbar is anchored to the main_cl layout inside this fragment's view.
            Snackbar.make(
                view.findViewById(R.id.main_cl), "No Internet Connection",
                Snackbar.LENGTH_SHORT
            ).apply {
            }.show()
        }

        return view
    }

    /**
     * Looks up every view this fragment keeps. This must run before anything that touches the
     * lateinit view fields.
     */
    private fun initView(view: View) {

        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView_BiilRevision)
        headerText = view.findViewById(R.id.header_text)
        acNo_search = view.findViewById(R.id.accountNo_search)


        progressDialog = view.findViewById(R.id.progressDialog)
        tv_pendingApproval = view.findViewById(R.id.tv_pendingApproval)
        // These ids match the inner views of the SearchView layout. They are found from the
        // fragment root and recoloured black: the icon, the close button and the query text.
        view.findViewById<ImageView>(R.id.search_mag_icon).setColorFilter(Color.BLACK)
        view.findViewById<ImageView>(R.id.search_close_btn)
            .setColorFilter(Color.BLACK)
        view.findViewById<TextView>(R.id.search_src_text)
            .setTextColor(Color.BLACK)
    }


    /**
     * Both a submitted query and every keystroke pass the text to the adapter's Filter. Returning
     * true tells the SearchView that the listener has handled the event.
     */
    private fun setUpSearchView() {
        acNo_search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter?.filter?.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.filter?.filter(newText)
                return true
            }
        })
    }

    /**
     * Fetches the pending items for the arguments' requestType and rebuilds the adapter and its
     * click handlers. Called from onCreateView and again from both success dialogs after an action
     * completes.
     */
    fun getBillingApprovalData() {
        // Clears a previous "No Data Found" so that it is not left on screen over a reload that
        // returns rows.
        tv_pendingApproval.text = ""
        progressDialog.visibility = View.VISIBLE

        // getString with a null default followed by toString turns a missing key into the
        // four-letter text "null", which is then sent as is instead of failing.
        val empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        val appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        val imei = AppPreferences.preferences.getString("userimei", null).toString()
        val releaseId = Constants.releaseId
        val userCode = AppPreferences.preferences.getString("userCode", null).toString()
        // A missing requestType argument likewise becomes "null". It then matches none of the CBR,
        // OBR or CCBR checks in the dialogs, so their buttons do nothing.
        var requestType = arguments?.getString("requestType").toString()


        // The submit models take latitude and longitude in the 4th and 8th positions; in those
        // positions this list request passes the fixed "0.0" instead of the tracked location.
        val billingApprovalModel =
            BillingApprovalModel(
                appUserValue,
                appServiceKey,
                imei,
                "0.0",
                empLogin,
                releaseId,
                userCode,
                "0.0",
                requestType
            )
        // The layout manager is replaced on every load. The divider is added only when none
        // exists, so repeated reloads do not stack dividers.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
            DividerItemDecoration(context, RecyclerView.VERTICAL)
        )

        // A new list on each call, filled inside the observer, so rows from an earlier load are
        // not carried into the new adapter.
        val pendingApprovals = arrayListOf<ApprovalDataModelItem>()
        // Observed with the view's lifecycle, so the callback runs only while the view is active
        // and is removed with it.
        viewModel.BillingApprovalData(billingApprovalModel).observe(viewLifecycleOwner) {
            // Any response, successful or not, ends the loading state and shows the list and
            // search box.
            recyclerView.visibility = View.VISIBLE
            progressDialog.visibility = View.GONE
            acNo_search.visibility = View.VISIBLE
            try {
                // The body is cast to ApprovalDataModel and iterated. A null body makes the cast
                // throw, and the catch below reports that as a Toast.
                if (it.isSuccessful) {
                    (it.body() as ApprovalDataModel).forEach { item ->
                        pendingApprovals.add(item)
                    }

                    // An empty result still gets an adapter, so the label and an empty list are
                    // shown together.
                    if (pendingApprovals.isEmpty()) tv_pendingApproval.text = "No Data Found"

                    // The adapter receives the same list instance and the requestType, which it
                    // uses alongside the rows.
                    adapter = BillingAdapter(
                        requireContext(),
                        pendingApprovals,
                        arguments?.getString("requestType").toString()
                    )
                    recyclerView.adapter = adapter
                    // Each row action sends billMonth and billYear joined by a slash, the form
                    // every submit request receives as billMonth.
                    adapter?.setOnItemClick { item, btnName ->
                        val billMonth = item.billMonth + "/" + item.billYear
                        // Only revisionType "C" goes to the CCBR dialog; any other value goes to
                        // remarkAlert. remarkAlert also receives revisedAmount for the SDO-DIST
                        // range check.
                        if (item.revisionType == "C")
                            remarkAlertCCBR(
                                item.accountNumber,
                                item.reportingId,
                                item.remarks,
                                billMonth,
                                btnName
                            )
                        else
                            remarkAlert(
                                item.accountNumber,
                                item.reportingId,
                                item.remarks,
                                billMonth,
                                btnName,
                                item.revisedAmount
                            )
                    }
                    // Copies the row's fields into a Bundle under their own names for
                    // BillRevisionDetail to read.
                    adapter?.setOnItemClickMoreDetails { item, btnName ->

                        val billRevisionDetail = BillRevisionDetail()
                        val bundle = Bundle()
                        bundle.putString("accountNumber", item.accountNumber)
                        bundle.putString("billMonth", item.billMonth)
                        bundle.putString("billYear", item.billYear)
                        bundle.putString("forwardedBy", item.forwardedBy)
                        bundle.putString("pendingAt", item.pendingAt)
                        bundle.putString("revisedAmount", item.revisedAmount)
                        bundle.putString("revisedBy", item.revisedBy)
                        bundle.putString("serviceId", item.serviceId)
                        bundle.putString("serviceNumber", item.serviceNumber)
                        bundle.putString("status", item.status)
                        bundle.putString("statusmsg", item.statusmsg)
                        bundle.putString("units", item.units)
                        bundle.putString("adjAmount", item.adjAmount)
                        bundle.putString("billAmount", item.billAmount)
                        bundle.putString("billDueDate", item.billDueDate)
                        bundle.putString("billNo", item.billNo)
                        bundle.putString("category", item.category)
                        bundle.putString("currDueAmount", item.currDueAmount)
                        bundle.putString("lastReading", item.lastReading)
                        bundle.putString("lastReadingDate", item.lastReadingDate)
                        bundle.putString("load", item.load)
                        bundle.putString("meterNo", item.meterNo)
                        bundle.putString("meterNumber", item.meterNumber)
                        bundle.putString("name", item.name)
                        bundle.putString("revisionType", item.revisionType)
                        bundle.putString("totalArearSurCharge", item.totalArearSurCharge)
                        bundle.putString("totalArrear", item.totalArrear)

                        bundle.putString("arrearAdjustment", item.arrearAdjustment)
                        bundle.putString("surchargeAdjustment", item.surchargeAdjustment)
                        bundle.putString("revisionCode", item.revisionCode)
                        bundle.putString("billNumber", item.billNumber)
                        bundle.putString("currentDueAmount", item.currentDueAmount)
                        bundle.putString("remarks", item.remarks)



                        billRevisionDetail.arguments = bundle

                        // Requires the host context to be an AppCompatActivity; any other host
                        // makes this cast throw.
                        val activity = context as AppCompatActivity

                        //Fragment Transition

                        activity.supportFragmentManager.beginTransaction()
                            .add(R.id.frag_container, billRevisionDetail).addToBackStack(null)
                            .commit()
                    }


                    // The adapter was assigned a few lines above, so the non-null assertion holds
                    // on this path.
                    adapter!!.notifyDataSetChanged()
                } else Toast.makeText(context, it.message(), Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                // Any exception in handling the response, such as the null-body cast, is printed
                // and shown as a Toast carrying the exception text.
                e.printStackTrace()
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Removes every errorMessage observer owned by this view's lifecycle, including any
        // attached by submit methods. After each load, only the handler below reacts to errors
        // until the next submit adds its own.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                // This exact JSON reader message means the server answered with an object where a
                // list was expected, and it is shown as an empty result rather than as an error.
                if (error == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")
                    tv_pendingApproval.text = "No Data Found"
                else
                    Snackbar.make(
                        requireView().findViewById(R.id.main_cl), error,
                        Snackbar.LENGTH_SHORT
                    ).apply {
                    }.show()

                // Resetting to null is skipped by the isNullOrEmpty check, so the same error is
                // not shown again when an observer is attached later.
                viewModel?.errorMessage?.value = null
            }
        }

    }

    /**
     * Remark dialog for CBR and OBR items. btnName "Forward" labels the button "Approve" and leads
     * to sendApprovalData, "ForwardAction" labels it "Forward" and leads to sendForwardData, and
     * any other name shows a dark red "Reject" button.
     */
    fun remarkAlert(
        accNo: String,
        forwardId: String,
        remarks: String,
        billMonth: String,
        btnName: String,
        amount: String
    ) {
        // Inflated with no parent because the dialog supplies its own container.
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.pd_forward_alert, null)

        if (btnName == "Forward") {
            messageBoxView.findViewById<TextView>(R.id.header_text).text = "Remarks"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).text = "Approve"
        } else if (btnName == "ForwardAction") {
            messageBoxView.findViewById<TextView>(R.id.header_text).text = "Remarks"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).text = "Forward"
        } else {
            messageBoxView.findViewById<TextView>(R.id.header_text).text = "Remarks"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).text = "Reject"
            messageBoxView.findViewById<TextView>(R.id.header_text).setTextColor(
                Color.parseColor(
                    "#8B0000"
                )
            )
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward)
                .setBackgroundColor(Color.parseColor("#8B0000"))
        }
        //AlertDialogBuilder

        val messageBoxBuilder = AlertDialog.Builder(context)?.setView(messageBoxView)
        messageBoxBuilder?.setCancelable(true)
        // The dialog is cancelable, so Back or a tap outside closes it without sending anything.
        val messageBoxInstance = messageBoxBuilder?.show()

        // The remark field is read at click time, so whatever the user typed last is what gets
        // sent.
        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener {
            val et_forward_remark = messageBoxView.findViewById<TextInputEditText>(
                R.id.et_forwardRemark
            )
            // When nullCheck reports the field empty, nothing runs and the dialog stays open.
            if (!ValidationUtil.nullCheck(
                    et_forward_remark,
                    "Can't be empty"
                )
            ) {
                // Actions run only when requestType is CBR or OBR. Otherwise no branch matches and
                // the click does nothing.
                if (btnName == "Forward" && (arguments?.getString("requestType").toString() == "CBR" || arguments?.getString(
                        "requestType"
                    )
                        .toString() == "OBR")
                ) {
                    // Only the SDO-DIST designation is range-checked; every other designation
                    // approves any amount.
                    if (AppPreferences.preferences.getString("empDesigName", null)
                            .toString() == "SDO-DIST"
                    ) {
                        // An SDO-DIST may only approve revisions within +/- Rs.5000
                        if (amount.toDouble() >= -5000 && amount.toDouble() <= 5000) {
                            viewModel.errorMessage.value = null
                            // The sent remark is the new text alone when the item has no remarks.
                            // Otherwise it is old and new joined by a slash, so "checked" plus
                            // "ok" becomes "checked/ok". The 100-character limit applies to this
                            // joined text.
                            sendApprovalData(
                                accNo,
                                billMonth,
                                et_forward_remark.text.let { if (remarks.isEmpty()) et_forward_remark.text.toString() else remarks + "/" + et_forward_remark.text }
                            )
                            // The dialog closes once the send method has been called, including
                            // when that method stops at its length check and shows an alert
                            // instead.
                            messageBoxInstance?.dismiss()
                        } else {
                            showAlert("Approval cannot be done as Bill Revision Amount is +/- Rs.5000")
                        }
                    } else {
                        viewModel.errorMessage.value = null
                        sendApprovalData(
                            accNo,
                            billMonth,
                            et_forward_remark.text.let { if (remarks.isEmpty()) et_forward_remark.text.toString() else remarks + "/" + et_forward_remark.text }
                        )
                        messageBoxInstance?.dismiss()
                    }
                } else if (btnName == "ForwardAction" && (arguments?.getString("requestType")
                        .toString() == "CBR" || arguments?.getString("requestType")
                        .toString() == "OBR")
                ) {
                    viewModel.errorMessage.value = null
                    // The "Forward" Toast appears before the request is sent.
                    Toast.makeText(context, "Forward", Toast.LENGTH_SHORT).show()

                    sendForwardData(
                        accNo,
                        forwardId,
                        billMonth,
                        et_forward_remark.text.let { if (remarks.isEmpty()) et_forward_remark.text.toString() else remarks + "/" + et_forward_remark.text }
                    )
                    messageBoxInstance?.dismiss()
                } else if (btnName == "Reject" && (arguments?.getString("requestType")
                        .toString() == "CBR" || arguments?.getString("requestType")
                        .toString() == "OBR")
                ) {
                    viewModel.errorMessage.value = null
                    // The loading overlay is shown here because rejectApprovalData does not show
                    // it itself, though its response and error handlers hide it.
                    ProgressDialog.displayLoading(context, false)
                    // The reject path has no 100-character check; the joined remark goes out
                    // whatever its length.
                    rejectApprovalData(
                        accNo,
                        billMonth,
                        et_forward_remark.text.let { if (remarks.isEmpty()) et_forward_remark.text.toString() else remarks + "/" + et_forward_remark.text }
                    )
                    messageBoxInstance?.dismiss()
                }

            }
        }//Button
    }

    /**
     * Same dialog layout and labels as remarkAlert, but it acts only when requestType is "CCBR",
     * routes to the CCBR endpoints, and has no amount check.
     */
    fun remarkAlertCCBR(
        accNo: String,
        forwardId: String,
        remarks: String,
        billMonth: String,
        btnName: String
    ) {
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.pd_forward_alert, null)

        if (btnName == "Forward") {
            messageBoxView.findViewById<TextView>(R.id.header_text).text = "Remarks"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).text = "Approve"
        } else if (btnName == "ForwardAction") {
            messageBoxView.findViewById<TextView>(R.id.header_text).text = "Remarks"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).text = "Forward"
        } else {
            messageBoxView.findViewById<TextView>(R.id.header_text).text = "Remarks"
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).text = "Reject"
            messageBoxView.findViewById<TextView>(R.id.header_text).setTextColor(
                Color.parseColor(
                    "#8B0000"
                )
            )
            messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward)
                .setBackgroundColor(Color.parseColor("#8B0000"))
        }
        //AlertDialogBuilder

        val messageBoxBuilder = AlertDialog.Builder(context)?.setView(messageBoxView)
        messageBoxBuilder?.setCancelable(true)
        val messageBoxInstance = messageBoxBuilder?.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.btn_forward).setOnClickListener {
            val et_forward_remark = messageBoxView.findViewById<TextInputEditText>(
                R.id.et_forwardRemark
            )
            // A true result from nullCheck means the field is empty; the dialog then stays open
            // and nothing is sent.
            val isRemarkEmpty = ValidationUtil.nullCheck(
                et_forward_remark,
                "Can't be empty"
            )
            if (!isRemarkEmpty) {
                if (btnName == "Forward" && arguments?.getString("requestType")
                        .toString() == "CCBR"
                ) {
                    viewModel.errorMessage.value = null

                    // sendCCBRApprovalData shows no loading overlay, but its handlers still call
                    // hideLoading.
                    sendCCBRApprovalData(
                        accNo,
                        billMonth,
                        et_forward_remark.text.let { if (remarks.isEmpty()) et_forward_remark.text.toString() else remarks + "/" + et_forward_remark.text }
                    )
                    messageBoxInstance?.dismiss()
                } else if (btnName == "ForwardAction" && arguments?.getString("requestType")
                        .toString() == "CCBR"
                ) {
                    viewModel.errorMessage.value = null
                    Toast.makeText(context, "Forward", Toast.LENGTH_SHORT).show()

                    sendCCBRForwardData(
                        accNo,
                        forwardId,
                        billMonth,
                        et_forward_remark.text.let { if (remarks.isEmpty()) et_forward_remark.text.toString() else remarks + "/" + et_forward_remark.text }
                    )
                    messageBoxInstance?.dismiss()
                } else if (btnName == "Reject" && arguments?.getString("requestType")
                        .toString() == "CCBR"
                ) {
                    viewModel.errorMessage.value = null
                    // As in remarkAlert, the overlay for the reject path is shown by the caller.
                    ProgressDialog.displayLoading(context, false)
                    rejectCCBRApprovalData(
                        accNo,
                        billMonth,
                        et_forward_remark.text.let { if (remarks.isEmpty()) et_forward_remark.text.toString() else remarks + "/" + et_forward_remark.text }
                    )
                    messageBoxInstance?.dismiss()
                }

            }
        }//Button
    }

    /**
     * Forwards an item. A remark over 100 characters shows an alert and sends nothing, so 101
     * characters are refused and 100 pass. Otherwise it builds ApproveCcbrModel with the action
     * "forward" and forwardId, which the row handlers fill from reportingId.
     */
    private fun sendForwardData(accNo: String, forwardId: String, billMonth: String, remarks: String) {

        if (remarks.length > 100) {
            AlertDialogUtils.showAlert(
                "Remark length exceeded (max 100 character allowed)",
                requireContext()
            )
        } else {
            // Hidden again by both the response observer and the error observer below.
            ProgressDialog.displayLoading(context, false)
            val empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
            val appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
            val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
            val imei = AppPreferences.preferences.getString("userimei", null).toString()
            // These locals copy the tracked coordinates as strings, so a fix that arrives later
            // does not change this request.
            val latitude = latitude.toString()
            val longitude = longitude.toString()
            val releaseId = Constants.releaseId
            val userCode = AppPreferences.preferences.getString("userCode", null).toString()
            val officeId = AppPreferences.preferences.getString("empOfficeid", null).toString()

            val billingApprovalModel =
                ApproveCcbrModel(
                    appUserValue,
                    appServiceKey,
                    imei,
                    latitude,
                    empLogin,
                    releaseId,
                    userCode,
                    longitude,
                    "forward",
                    billMonth,
                    officeId,
                    accNo,
                    remarks,
                    forwardId
                )
            // Success needs both an HTTP success and STATUS "SUCCESS". Either alert shows
            // STATUSMSG followed by the account in brackets, so "Done" and "123" give "Done[123]".
            // A null body gives "null[123]" in the failure alert.
            viewModel.approveBillRevision(billingApprovalModel).observe(viewLifecycleOwner) {
                ProgressDialog.hideLoading()
                // The search box is shown again whatever the result.
                acNo_search.visibility = View.VISIBLE
                try {
                    val response = it.body()
                    if (it.isSuccessful && response?.STATUS == "SUCCESS")
                        showSuccessAlert("${response?.STATUSMSG}[$accNo]")
                    else
                        AlertDialogUtils.showFailedAlert(requireContext(), "${response?.STATUSMSG}[$accNo]")


                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        context,
                        e.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Attaches another error observer on each call. It hides the overlay and shows a
            // Snackbar, and unlike the list's observer it leaves errorMessage set.
            viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
                if (!error.isNullOrEmpty()) {
                    ProgressDialog.hideLoading()
                    Snackbar.make(
                        requireView().findViewById(R.id.main_cl), error,
                        Snackbar.LENGTH_SHORT
                    ).apply {
                    }.show()
                }
            }
        }
    }

    /**
     * Approves an item. It applies the same 100-character limit as sendForwardData and builds
     * ApprovedCcbrModel with the action "approved" and no forward id, sent through
     * approvedBillRevision.
     */
    private fun sendApprovalData(accNo: String, billMonth: String, remarks: String) {
        if (remarks.length > 100) {
            AlertDialogUtils.showAlert(
                "Remark length exceeded (max 100 character allowed)",
                requireContext()
            )
        } else {
            ProgressDialog.displayLoading(context, false)
            val empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
            val appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
            val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
            val imei = AppPreferences.preferences.getString("userimei", null).toString()
            val latitude = latitude.toString()
            val longitude = longitude.toString()
            val releaseId = Constants.releaseId
            val userCode = AppPreferences.preferences.getString("userCode", null).toString()
            val officeId = AppPreferences.preferences.getString("empOfficeid", null).toString()

            val billingApprovalModel =
                ApprovedCcbrModel(
                    appUserValue,
                    appServiceKey,
                    imei,
                    latitude,
                    empLogin,
                    releaseId,
                    userCode,
                    longitude,
                    "approved",
                    billMonth,
                    officeId,
                    accNo,
                    remarks
                )
            // A success here shows showSuccessAlert, whose button reloads the list.
            viewModel.approvedBillRevision(billingApprovalModel).observe(viewLifecycleOwner) {
                ProgressDialog.hideLoading()
                acNo_search.visibility = View.VISIBLE
                try {
                    val response = it.body()
                    if (it.isSuccessful && response?.STATUS == "SUCCESS")
                        showSuccessAlert("${response?.STATUSMSG}[$accNo]")
                    else
                        AlertDialogUtils.showFailedAlert(requireContext(), "${response?.STATUSMSG}[$accNo]")


                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        context,
                        e.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
                if (!error.isNullOrEmpty()) {
                    ProgressDialog.hideLoading()
                    Snackbar.make(
                        requireView().findViewById(R.id.main_cl), error,
                        Snackbar.LENGTH_SHORT
                    ).apply {
                    }.show()
                }
            }
        }
    }

    /**
     * Rejects an item with no length check. RejectCCBRSubmitModel carries no action string, and
     * the loading overlay must already have been shown by the caller.
     */
    private fun rejectApprovalData(accNo: String, billMonth: String, remarks: String) {

        val empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        val appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        val imei = AppPreferences.preferences.getString("userimei", null).toString()
        val latitude = latitude.toString()
        val longitude = longitude.toString()
        val releaseId = Constants.releaseId
        val userCode = AppPreferences.preferences.getString("userCode", null).toString()
        val officeId = AppPreferences.preferences.getString("empOfficeid", null).toString()

        val billingrejectModel =
            RejectCCBRSubmitModel(
                appUserValue,
                appServiceKey,
                imei,
                latitude,
                empLogin,
                releaseId,
                userCode,
                longitude,
                billMonth,
                officeId,
                accNo,
                remarks
            )

        // A success here opens the reject success dialog, which also reloads the list.
        viewModel.rejectBillRevision(billingrejectModel).observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()
            acNo_search.visibility = View.VISIBLE
            try {
                val response = it.body()
                if (it.isSuccessful && response?.STATUS == "SUCCESS")
                    showSuccessRejectAlert("${response?.STATUSMSG}[$accNo]")
                else
                    AlertDialogUtils.showFailedAlert(requireContext(), "${response?.STATUSMSG}[$accNo]")


            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Snackbar.make(
                    requireView().findViewById(R.id.main_cl), error,
                    Snackbar.LENGTH_SHORT
                ).apply {
                }.show()
            }
        }
    }

    /**
     * CCBR counterpart of sendForwardData with the same model and "forward" action, sent through
     * approveBillRevisionCCBR. It does not display the loading overlay itself.
     */
    private fun sendCCBRForwardData(accNo: String, forwardId: String, billMonth: String, remarks: String) {


        if (remarks.length > 100) {
            AlertDialogUtils.showAlert(
                "Remark length exceeded (max 100 character allowed)",
                requireContext()
            )
        } else {
            val empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
            val appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
            val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
            val imei = AppPreferences.preferences.getString("userimei", null).toString()
            val latitude = latitude.toString()
            val longitude = longitude.toString()
            val releaseId = Constants.releaseId
            val userCode = AppPreferences.preferences.getString("userCode", null).toString()
            val officeId = AppPreferences.preferences.getString("empOfficeid", null).toString()

            val billingApprovalModel =
                ApproveCcbrModel(appUserValue,
                    appServiceKey,
                    imei,
                    latitude,
                    empLogin,
                    releaseId,
                    userCode,
                    longitude,
                    "forward",
                    billMonth,
                    officeId,
                    accNo,
                    remarks,
                    forwardId)
            // Response handling is the same as in sendForwardData, including the
            // "STATUSMSG[account]" message format.
            viewModel.approveBillRevisionCCBR(billingApprovalModel).observe(viewLifecycleOwner) {
                ProgressDialog.hideLoading()
                acNo_search.visibility = View.VISIBLE
                try {
                    val response = it.body()
                    if (it.isSuccessful && response?.STATUS == "SUCCESS")
                        showSuccessAlert("${response?.STATUSMSG}[$accNo]")
                    else
                        AlertDialogUtils.showFailedAlert(requireContext(), "${response?.STATUSMSG}[$accNo]")


                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        context,
                        e.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
                if (!error.isNullOrEmpty()) {
                    ProgressDialog.hideLoading()
                    Snackbar.make(
                        requireView().findViewById(R.id.main_cl), error,
                        Snackbar.LENGTH_SHORT
                    ).apply {
                    }.show()
                }
            }
        }
    }

    /**
     * CCBR counterpart of sendApprovalData: the same "approved" model, sent through
     * approvedBillRevisionCCBR, with the same 100-character limit.
     */
    private fun sendCCBRApprovalData(accNo: String, billMonth: String, remarks: String) {

        if (remarks.length > 100) {
            AlertDialogUtils.showAlert(
                "Remark length exceeded (max 100 character allowed)",
                requireContext()
            )
        } else {
            val mtrApprovalMapp = HashMap<Any, Any>()
            mtrApprovalMapp.clear()

            val empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
            val appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
            val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
            val imei = AppPreferences.preferences.getString("userimei", null).toString()
            val latitude = latitude.toString()
            val longitude = longitude.toString()
            val releaseId = Constants.releaseId
            val userCode = AppPreferences.preferences.getString("userCode", null).toString()
            val officeId = AppPreferences.preferences.getString("empOfficeid", null).toString()

            val billingApprovalModel =
                ApprovedCcbrModel(
                    appUserValue,
                    appServiceKey,
                    imei,
                    latitude,
                    empLogin,
                    releaseId,
                    userCode,
                    longitude,
                    "approved",
                    billMonth,
                    officeId,
                    accNo,
                    remarks
                )
            // A success opens showSuccessAlert; a failure shows the failed alert with STATUSMSG
            // and the account in brackets.
            viewModel.approvedBillRevisionCCBR(billingApprovalModel).observe(viewLifecycleOwner) {
                ProgressDialog.hideLoading()
                acNo_search.visibility = View.VISIBLE
                try {
                    val response = it.body()
                    if (it.isSuccessful && response?.STATUS == "SUCCESS")
                        showSuccessAlert("${response?.STATUSMSG}[$accNo]")
                    else
                        AlertDialogUtils.showFailedAlert(requireContext(), "${response?.STATUSMSG}[$accNo]")


                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        context,
                        e.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
                if (!error.isNullOrEmpty()) {
                    ProgressDialog.hideLoading()
                    Snackbar.make(
                        requireView().findViewById(R.id.main_cl), error,
                        Snackbar.LENGTH_SHORT
                    ).apply {
                    }.show()
                }
            }
        }
    }

    /**
     * CCBR counterpart of rejectApprovalData, sent through rejectBillRevisionCCBR, with no length
     * check and the overlay shown by the caller.
     */
    private fun rejectCCBRApprovalData(accNo: String, billMonth: String, remarks: String) {

        val empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        val appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        val imei = AppPreferences.preferences.getString("userimei", null).toString()
        val latitude = latitude.toString()
        val longitude = longitude.toString()
        val releaseId = Constants.releaseId
        val userCode = AppPreferences.preferences.getString("userCode", null).toString()
        val officeId = AppPreferences.preferences.getString("empOfficeid", null).toString()

        val billingrejectModel =
            RejectCCBRSubmitModel(
                appUserValue,
                appServiceKey,
                imei,
                latitude,
                empLogin,
                releaseId,
                userCode,
                longitude,
                billMonth,
                officeId,
                accNo,
                remarks
            )

        // A success here opens showSuccessRejectAlert, whose button reloads the list.
        viewModel.rejectBillRevisionCCBR(billingrejectModel).observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()
            acNo_search.visibility = View.VISIBLE
            try {
                val response = it.body()
                if (it.isSuccessful && response?.STATUS == "SUCCESS")
                    showSuccessRejectAlert("${response?.STATUSMSG}[$accNo]")
                else
                    AlertDialogUtils.showFailedAlert(requireContext(), "${response?.STATUSMSG}[$accNo]")


            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    context,
                    e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                ProgressDialog.hideLoading()
                Snackbar.make(
                    requireView().findViewById(R.id.main_cl), error,
                    Snackbar.LENGTH_SHORT
                ).apply {
                }.show()
            }
        }
    }

    /**
     * The dialog is not cancelable, so the only way out is its button, which always starts a
     * reload of the list.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        //AlertDialogBuilder
        val messageBoxBuilder = AlertDialog.Builder(context)?.setView(messageBoxView)
        messageBoxBuilder?.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        //Show AlertDialog
        val messageBoxInstance = messageBoxBuilder?.show()

        //Setup Button Click
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance?.dismiss()
            // The list and search box are hidden until the reload's response makes them visible
            // again, so stale rows are not shown in the meantime.
            acNo_search.visibility = View.GONE
            recyclerView.visibility = View.GONE
            // Cleared before the reload so that an earlier error is not delivered to the new error
            // observer.
            viewModel.errorMessage.value = null
            getBillingApprovalData()
        } // End of Button

    }

    /**
     * Same behaviour as showSuccessAlert, using the reject success layout.
     */
    fun showSuccessRejectAlert(message: String) {
        val messageBoxView: View = LayoutInflater.from(context)
            .inflate(R.layout.reject_success_layout, null)
        //AlertDialogBuilder
        val messageBoxBuilder = AlertDialog.Builder(context)?.setView(messageBoxView)
        messageBoxBuilder?.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        //Show AlertDialog
        val messageBoxInstance = messageBoxBuilder?.show()

        //Setup Button Click
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance?.dismiss()
            acNo_search.visibility = View.GONE
            recyclerView.visibility = View.GONE
            viewModel.errorMessage.value = null
            getBillingApprovalData()
        } // End of Button

    }

    /**
     * Used for the SDO-DIST amount limit. The OK listener is empty because a positive button
     * dismisses the dialog by itself.
     */
    fun showAlert(message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(true)
            .setTitle("Alert..!!")
            .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which -> })
            .show()
    }

    /**
     * Covers permission granted after the request in onCreateView: once back here with permission,
     * location updates start, and the flag keeps them from starting twice.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    //LOCATION Update
    private fun startLocationUpdate() {
        // Set before observing, so that onResume does not start a second observer.
        locationStarted = true
        // Observed with the fragment's view as owner, so updates arrive while this view is active.
        // Until the first fix, latitude and longitude stay 0.0, and that is what the submit
        // requests send.
        LocationLiveData(requireContext()).observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }
    //LOCATION Update

    companion object {
        // The remark dialog's button for the listener classes: the long form forwards
        // (accountNumber, forwardId, billMonth), the short form approves
        // (accountNumber, billMonth); type is the screen's requestType.
        fun onDialogClick(viewModelRef: Ref.ObjectRef<MeteringVM>, empCode: String, fragment: ApprovalRevisionFragment, accountNumber: String, forwardId: String, pref: String?, type: String, dialog: AlertDialog, billMonth: String, view: View) {
            // Reads the remark from the dialog passed in, not from the fragment's own dialog.
            val remark = dialog.findViewById<TextInputEditText>(R.id.et_forwardRemark)
            // An empty remark leaves the dialog open and sends nothing.
            if (ValidationUtil.nullCheck(remark, "Can't be empty")) return
            // The view model is reached through the ObjectRef's element, and its error is cleared
            // before the request.
            viewModelRef.element.errorMessage.value = null
            // Only type "CCBR" uses the CCBR endpoint; any other type goes to sendForwardData. The
            // remark is sent as typed, without any earlier remarks in front.
            if (type == "CCBR") fragment.sendCCBRForwardData(accountNumber, forwardId, billMonth, remark.text.toString())
            else fragment.sendForwardData(accountNumber, forwardId, billMonth, remark.text.toString())
            // The dialog closes even when the send method refuses a remark longer than 100
            // characters.
            dialog.dismiss()
        }

        /**
         * Same checks and flow as onDialogClick, but it routes to the approve methods and needs no
         * forwardId.
         */
        fun onShortDialogClick(viewModelRef: Ref.ObjectRef<MeteringVM>, empCode: String, fragment: ApprovalRevisionFragment, pref: String?, accountNumber: String, billMonth: String, dialog: AlertDialog, type: String, view: View) {
            val remark = dialog.findViewById<TextInputEditText>(R.id.et_forwardRemark)
            if (ValidationUtil.nullCheck(remark, "Can't be empty")) return
            viewModelRef.element.errorMessage.value = null
            // "CCBR" goes to sendCCBRApprovalData, and any other type goes to sendApprovalData,
            // with the typed remark only.
            if (type == "CCBR") fragment.sendCCBRApprovalData(accountNumber, billMonth, remark.text.toString())
            else fragment.sendApprovalData(accountNumber, billMonth, remark.text.toString())
            // The dialog closes after the request has started or the length alert has been shown.
            dialog.dismiss()
        }
    }
}
