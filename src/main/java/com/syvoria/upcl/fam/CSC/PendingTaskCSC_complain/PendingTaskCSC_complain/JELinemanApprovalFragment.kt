/*
 * Shows a JE user a list of lineman complaint requests, filtered by a status picked from a
 * dropdown, and opens a detail screen for requests awaiting approval. onCreateView builds the
 * MeteringVM from the repository and factory, and only then calls initView, whose dropdown
 * listener turns the chosen label into a status code and calls getPendingList. getPendingList
 * reuses the single pendingList for every load: it clears the list, posts a parameter map built
 * from stored preferences, refills the list from the response and rebuilds the adapter. In "V"
 * mode a row click packs that item into a Bundle for CscJEApprovalDetailFragment. The success
 * dialog reloads the "V" list when it is closed.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.Adapter.JELinemanApprovalAdapter
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.ApprovalModel.JeApprovalPendingListModelItem
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.Model.JE_Lineman_Approval_List_ModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import soup.neumorphism.NeumorphButton

class JELinemanApprovalFragment: Fragment() {
    /**
     * Assigned in onCreateView before initView runs, so the dropdown listener and getPendingList
     * can rely on it.
     */
    lateinit var viewModel: MeteringVM
    private var adapter: JELinemanApprovalAdapter? = null
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    lateinit var recyclerView: RecyclerView
    /**
     * Holds the code from the last dropdown choice. The two labels offered map to "F" and "V", and
     * a label that matches no branch leaves the earlier value in place.
     */
    var status:String="I"
    lateinit var headertext: TextView
    /**
     * The one list instance handed to every adapter this fragment creates, so clearing or
     * refilling it changes what the current adapter shows.
     */
    val pendingList = ArrayList<JeApprovalPendingListModelItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view= inflater.inflate(R.layout.fragment_j_e_lineman_approval, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The provider is scoped to this fragment, so repeated calls return the same MeteringVM
        // from the fragment's ViewModelStore instead of building a new one.
        viewModel= ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        initView(view)
        headertext.text="Lineman Complaint Approval"
        // Starts with empty no-data text, so nothing shows until a list has loaded.
        view.findViewById<TextView>(R.id.tv_noDataFound).text=""
        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView_csc)
        autv_status = view.findViewById(R.id.autv_status)
        // These labels must stay identical to the strings compared in the click listener, because
        // the status is chosen by matching the text, not the clicked position.
        items_status = listOf("Forwarded to Lineman", "Pending Requests for Approval")
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)
        autv_status.onItemClickListener = object: AdapterView.OnItemClickListener {
            override fun onItemClick(
                p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long
            ) {
                HideKeyboard.hideKeyboard(autv_status, requireContext())
                if (autv_status.text.toString().equals("Forwarded to Lineman")) {
                    status="F"
                }
                else if(autv_status.text.toString().equals("Pending Requests for Approval")){
                   status="V"
                }
                else if (autv_status.text.toString().equals("Approved")) {
                    status="A"
                }
                // Every selection, even of the same label again, sends a fresh request.
                getPendingList(status)
                autv_status.error = null
            }
        }
    }

    private fun getPendingList(status:String) {
        // Clearing the list and attaching an empty adapter first removes the old rows while the
        // new request is in flight.
        pendingList.clear()
        adapter = JELinemanApprovalAdapter(requireContext(),pendingList,status)
        recyclerView.adapter=adapter
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        // A missing preference turns into the literal string "null", because toString is called on
        // a nullable String.
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["complaintStatus"] =status
        userSearchpParaMap["UserId"] =AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =AppPreferences.preferences.getString("userimei", null).toString()
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Every emission resets the no-data text and then takes one of three paths: the no-data
        // message for an empty body, a rebuilt list for a successful response, or a Snackbar if
        // anything throws.
        viewModel.JElinemanPendingList(userSearchpParaMap).observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text=""
            try {
                // A null response throws, and the catch below shows the exception text in a
                // Snackbar. An empty list only shows the no-data text.
                if (it?.body()?.isEmpty() == true){
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).text="NO DATA FOUND"
                }else {
                    if (it?.isSuccessful!!) {
                        recyclerView.visibility=View.VISIBLE
                        // Copies each row by index. For a body of 3 items, i runs 0, 1, 2. An
                        // empty body never gets here, because the branch above handles it first.
                        for (i in 0..(it?.body()?.size!! - 1)) {
                            pendingList.add(it?.body()!!.get(i))
                        }
                        // The new adapter takes the status passed to this call, so rows and click
                        // behaviour match the filter that was requested.
                        adapter =
                            JELinemanApprovalAdapter(requireContext(),pendingList,status)
                        recyclerView.adapter=adapter
                        adapter?.onItemClick = {
                            if (status.equals("V")) {
                                // The host activity's supportFragmentManager is needed for the
                                // transaction below, so the context is cast to AppCompatActivity.
                                val context = context as AppCompatActivity
                                val approvalFragment= CscJEApprovalDetailFragment()
                                val bundle = Bundle()
                                bundle.putString("consumerNo",it.consumerNo)
                                bundle.putString("accountNumber",it.accountNo)
                                bundle.putString("consumerName",it.consumerName)
                                bundle.putString("mobile",it.mobile)
                                bundle.putString("houseNo",it.houseNumber)
                                bundle.putString("streetName",it.streetName)
                                bundle.putString("colony_area",it.colonyArea)
                                bundle.putString("district",it.district)
                                bundle.putString("category",it.category)
                                bundle.putString("contractedLoad",it.contractedLoad)
                                bundle.putString("email",it.email)
                                bundle.putString("smsMobile",it.smsMobile)
                                bundle.putString("complainantName",it.complainantName)
                                bundle.putString("complainantMobile",it.complainantMobile)
                                bundle.putString("complainantHouseNo",it.complainantHouseNumber)
                                bundle.putString("complainantStreetName",it.complainantStreetName)
                                bundle.putString("complainant_colonyArea",it.complainantColonyArea)
                                bundle.putString("complainantDistrict",it.complainantDistrict)
                                bundle.putString("nearestLandmark",it.complainantNearestLandmark)
                                bundle.putString("complaintNo",it.complaintNo)
                                bundle.putString("complaintGivenNo",it.complaintGivenOn)
                                bundle.putString("complaintNature",it.complainantRequest)
                                bundle.putString("responsibleOffice",it.officeName)
                                bundle.putString("poleNo",it.poleNo)
                                bundle.putString("transformerNo",it.transformerNo)
                                bundle.putString("complaintStatus",it.complaintStatus)
                                bundle.putString("complaintDetails",it.complaintDetails)
                                bundle.putString("DispatchNo",it.dispatchNo)
                                // Non-text fields are turned into strings with toString, so a null
                                // value arrives in the detail screen as the text "null".
                                bundle.putString("complaintId",it.id.toString())
                                bundle.putString("linemanRequestStatus",it.linemanRequestStatus.toString())
                                bundle.putString("jeUserid",it.jeUserid.toString())
                                bundle.putString("status",it.finalRequestStatus)
                                // A null field is stored as null, and the later fields are still
                                // added to the bundle.
                                try{
                                    // Turns each "%20" in the server text back into a space, so
                                    // "Pole%20broken" becomes "Pole broken".
                                    bundle.putString("otherDetails",it.finalOtherDetails.toString().replace("%20"," "))
                                    bundle.putString("cause",unescapeSpaces(it.finalCause))
                                    bundle.putString("reason",unescapeSpaces(it.finalReason))
                                    bundle.putString("informationCustomer",unescapeSpaces(it.finalInformationToConsumer))
                                    bundle.putString("attendedOn",unescapeSpaces(it.finalAttendedDate))
                                    bundle.putString("linemanRemark",unescapeSpaces(it.linemaneRemarks))
                                }catch (e:Exception){

                                }
                                approvalFragment.arguments=bundle
                                // Uses add, not replace, and puts the transaction on the back
                                // stack, so Back removes the detail screen and shows this list
                                // again without a reload.
                                context.supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, approvalFragment)
                                    .addToBackStack(null)
                                    .commit()
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                    } else if (!it?.isSuccessful!!) {
                    }
                }
            }catch (ex: Exception) {
                ex.printStackTrace()
                // The Snackbar is anchored to the textField_acNo view, which must exist in this
                // layout, or requireView().findViewById returns no anchor for Snackbar.make.
                Snackbar.make(requireView().findViewById<TextInputLayout>(R.id.textField_acNo), ex.toString(), Snackbar.LENGTH_SHORT).show()
            }
        }

        // Shows each non-empty error once, then sets it back to null so the same message is not
        // alerted again when it is delivered again.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                viewModel.errorMessage.value = null
            }
        }

    }
    /**
     * A null input stays null. Only the literal "%20" sequence is replaced and other percent
     * escapes stay as they are, for example "Tree%20fall%2C" becomes "Tree fall%2C".
     */
    private fun unescapeSpaces(s: String?): String? = s?.replace("%20"," ")

    /**
     * Sends a JE decision for one complaint. It shows a loading dialog, posts the complaint id,
     * the lineman request status, the JE user id and the remarks, then shows either a success
     * dialog or a failure alert with the server's statusmsg.
     */
    private fun JEApproved(list: JE_Lineman_Approval_List_ModelItem){
        // Both observers below hide this dialog, so it closes whether the request returns a
        // response or an error.
        ProgressDialog.displayLoading(requireContext(),false)
        val forwardMap = HashMap<String, String>()
        forwardMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        forwardMap["appReleaseId"] = Constants.releaseId
        forwardMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        forwardMap["complaintId"] =list.id.toString()
        forwardMap["complaintStatus"] =list.linemanRequestStatus
        forwardMap["jeuserId"] =list.jeUserid
        forwardMap["remarks"] =list.linemaneRemarks
        viewModel.JEApproved(forwardMap).observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()
            // The status is compared case-insensitively, so "success" or "SUCCESS" also count as
            // success.
            if (it?.isSuccessful!! && it?.body()?.status.equals("Success",true)) {
                showSuccessAlert(it?.body()?.statusmsg)
            } else {
                AlertDialogUtils.showFailedAlert(
                    requireContext(),
                    it?.body()?.statusmsg
                )
            }
        }

        // Any error emission hides the loading dialog, so a failed request does not leave the
        // screen blocked.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()
            if (!it.isNullOrEmpty()) {
                if(it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path \$")){
                }
            }
        }
    }
    /**
     * A non-cancelable dialog with a custom layout. Only its button closes it, and closing it
     * reloads the pending-approval list.
     */
    fun  showSuccessAlert(message:String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text= message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // Reloads with "V" directly. The status field and the dropdown text are left as they
            // were.
            getPendingList("V")
        }
    }
}
