/*
 * Lists NSC applications pending at one stage and lets the user either open a row's stage screen
 * or forward rows to a lineman. The stage comes from the "statusCode" argument, which sets the
 * header and is sent as the list request's status. onCreateView binds the views and builds
 * MeteringVM over MyApi and MetringRepo, then loads rows into NSCPackageAdapter when online. The
 * adapter's onItemClick pushes a stage fragment, and its onAdapterClick fills arrayList. The
 * forward popup's dropdown, filled by getLineManList, sets the lineman fields that
 * forwardToLinemanSubmit sends with each arrayList row; success opens HomePageActivity.
 */
package com.syvoria.upcl.fam.NSC.Fragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Adapter.NSCPackageAdapter
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.nscEstimationApprovalFragment
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.InspectionNscFragment
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.LoadApprovalUserDetailsFragment
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.PendingDetail
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.mtrAllocationUserDetailsFragment
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.PackageApprovalNSC
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.ServiceReleaseFragment
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.WorkCompletionDetailsFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.fam.nscCostEstimation.nscCostEstimation
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject
import soup.neumorphism.NeumorphButton

class NSCPendingListFragment : Fragment(), View.OnClickListener {

    /**
     * Built in onCreateView before any request. getLineManList, forwardToLinemanSubmit and
     * getMtrApprovalPendingDetail all call it, so none of them may run before onCreateView.
     */
    lateinit var viewModel: MeteringVM
    /**
     * An inline ProgressBar in the layout, not a dialog. It is made visible while the pending list
     * loads and hidden by the list observer or by a non-empty errorMessage.
     */
    lateinit var progressDialog: ProgressBar
    lateinit var recyclerView: RecyclerView
    lateinit var mtrno_search: SearchView
    lateinit var headerText: TextView
    /**
     * Stays null until the pending list arrives, so search queries typed before that are dropped
     * by the safe calls in setUpSearchView.
     */
    private var adapter: NSCPackageAdapter? = null
    lateinit var btn_forward: Button
    /**
     * Created anew on each submit. It is lateinit, so it is only touched from the submit path and
     * that path's response observer.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * These four stay "0" until a lineman is picked from the dropdown. Each pick overwrites them,
     * and forwardToLinemanSubmit copies them into every row it sends.
     */
    var linemanId = "0"
    var userNameLineman = "0"
    var firstNameLineman = "0"
    var lastNameLineman = "0"
    /**
     * Empty until a pick. forwardToLineman compares the field text against it, so the OK button
     * refuses to submit before any pick is made.
     */
    private var linemanPickedName = ""
    /**
     * Set only by the adapter's onAdapterClick callback. While it is null, a submit sends an empty
     * INSLINEMAN array.
     */
    var arrayList: ArrayList<PendingDetail>? = null
    var typeCode = ""
    lateinit var cbIsOccupier:CheckBox

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView must run before the header branches below, because it assigns headerText.
        val vw = inflater.inflate(R.layout.fragment_nsc_pending_list, container, false)
        initView(vw)
        Log.e("nscccccpending", arguments?.getString("statusCode").toString())

        // If arguments is missing, toString() turns the null into the text "null". No branch then
        // matches and the header keeps its layout text. A code outside these eight, such as "7",
        // does the same.
        if (arguments?.getString("statusCode").toString().equals("19")) {
            headerText.text = "NSC Pending Service Release "
        } else if (arguments?.getString("statusCode").toString().equals("3")) {
            headerText.text = "NSC Inspection "
        } else if (arguments?.getString("statusCode").toString().equals("5")) {
            headerText.text = "Load Approval "
        } else if (arguments?.getString("statusCode").toString().equals("10")) {
            headerText.text = "Estimation Approval "
        } else if (arguments?.getString("statusCode").toString().equals("12")) {
            headerText.text = "Package Approval "
        }else if (arguments?.getString("statusCode").toString().equals("13")) {
            headerText.text = "Work Completion "
        }else if (arguments?.getString("statusCode").toString().equals("18")) {
            headerText.text = "NSC Meter Indent/Allocation "
        }else if (arguments?.getString("statusCode").toString().equals("9")) {
            headerText.text = "Estimation "
        }
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        setUpSearchView()

        // Offline, nothing is requested, and the progress bar and search view stay as the layout
        // sets them.
        if (isOnline(requireContext())) {
            // LiveData hands its current value to a new observer. Clearing it here stops an
            // earlier message from firing the errorMessage observer that
            // getMtrApprovalPendingDetail registers.
            viewModel.errorMessage.value = null
            getMtrApprovalPendingDetail()
        } else {
            Snackbar.make(vw.findViewById<ConstraintLayout>(R.id.main_cl), "No Internet Connection", Snackbar.LENGTH_LONG).show()
        }

        return vw
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView_nsc)
        headerText = view.findViewById(R.id.header_text)
        mtrno_search = view.findViewById(R.id.registrationNo_search)
        progressDialog = view.findViewById(R.id.progressDialog)
        // These ids belong to AppCompat's SearchView internals. Looking them up on the inflated
        // view tints the search icon, the close icon and the query text black.
        val searcgIcon: ImageView = view.findViewById(androidx.appcompat.R.id.search_mag_icon)
        searcgIcon.setColorFilter(Color.BLACK)
        val cancelIcon: ImageView = view.findViewById(androidx.appcompat.R.id.search_close_btn)
        cancelIcon.setColorFilter(Color.BLACK)
        val textView: TextView = view.findViewById(androidx.appcompat.R.id.search_src_text)
        textView.setTextColor(Color.BLACK)

        btn_forward = view.findViewById(R.id.btn_forward)
        // The click passes the fragment's root view, which forwardToLineman does not read.
        btn_forward.setOnClickListener {
            forwardToLineman(view)
        }
    }

    /**
     * Opens the forward popup. Submitting requires a lineman picked from the list and a non-empty
     * remark.
     */
    fun forwardToLineman(view: View) {
        // Inflated with no parent because the AlertDialog supplies the container. getLineManList
        // fills this view's dropdown asynchronously, so the list may still be empty when the
        // dialog first shows.
        val poupupView = LayoutInflater.from(context).inflate(R.layout.mb_forward_popup_nontod, null)
        getLineManList(poupupView)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(poupupView)
        messageBoxBuilder.setCancelable(true)

        // show() returns the dialog instance, which the OK handler keeps so it can dismiss the
        // popup before submitting.
        val messageBoxInstance = messageBoxBuilder.show()
        poupupView.findViewById<NeumorphButton>(R.id.ok_mb_forward).setOnClickListener {
            // A true result from nullCheck means the remark is empty. The popup is dismissed
            // first, and its views are still read for the submit.
            // The lineman fields change only on a pick from the dropdown, so the field must hold the
            // picked name.
            val linemanField = poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB)
            // An exact text match is required. Typing a full name by hand without picking it, or
            // editing the text after a pick, fails this check and sets an error on the field.
            if(linemanField.text.isEmpty() || linemanField.text.toString() != linemanPickedName){
                linemanField.error = "Please select from the list"
            }else if(!ValidationUtil.nullCheck(poupupView.findViewById<TextInputEditText>(R.id.et_mb_remarks),"Can't be empty")){
                messageBoxInstance.dismiss()
                forwardToLinemanSubmit(poupupView,poupupView.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB).text.toString(),poupupView.findViewById<TextInputEditText>(R.id.et_mb_remarks).text.toString())
            }else{
                Toast.makeText(requireContext(),"Please fill the Remark", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Sends one INSLINEMAN entry per arrayList row, each carrying the picked lineman and the
     * remark. With two rows, the array holds two objects that differ only in registrationId.
     */
    private fun forwardToLinemanSubmit(poupupView: View, linemanName: String, remark: String) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Submitting")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog. The request keeps running and its observer still fires
        // when the response arrives.
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialogInterface, i ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()

        // nextInt excludes the upper bound, so transId falls between 10 and 9999999.
        val randomInt = Random.nextInt(10, 10000000)
        val map = HashMap<String, String>()
        map["appReleaseId"] = Constants.releaseId
        // A preference that is not set comes back as null, and toString() sends it as the text
        // "null" instead of leaving the key out.
        map["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        map["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        map["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        map["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        map["userId"] = AppPreferences.preferences.getString("empUserId",null).toString()
        map["transId"] = randomInt.toString()
        map["latitude"] = "23.7675757575"
        map["longitude"] = "21.353535"
        map["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        map["userOffId"] = AppPreferences.preferences.getString("empOfficeid",null).toString()

        val josnparser = JsonParser()
        // Stays an empty array when arrayList is null, so the request is still sent with no rows.
        var modifiedArrayList = JSONArray()
        if (arrayList != null) {
            for (it in arrayList!!) {
                var jsonObject = JSONObject()
                jsonObject.put("registrationId", it.registrationNo)
                // The lineman fields come from the dropdown pick the field holds.
                jsonObject.put("lineManId", linemanId)
                jsonObject.put("lineManLoginId", userNameLineman)
                jsonObject.put("firstName", firstNameLineman)
                jsonObject.put("lastName", lastNameLineman)
                jsonObject.put("remarks", remark.toString())
                modifiedArrayList.put(jsonObject)
            }
        }
        // The rows are wrapped under the "INSLINEMAN" key.
        val jsonInspection = JSONObject()
        jsonInspection.put("INSLINEMAN", modifiedArrayList)

        Log.e("jsonInspection", jsonInspection.toString())

        // The body is built with org.json and then reparsed into a Gson JsonObject, the type
        // inspectionForward takes. The cast holds because the top level is always an object.
        val gsonObject: JsonObject =
            josnparser.parse(jsonInspection.toString()) as JsonObject
        val finaljsonObject = gsonObject

        // Tied to viewLifecycleOwner, so a response that arrives after this view is destroyed is
        // not delivered.
        viewModel.inspectionForward(map, finaljsonObject).observe(viewLifecycleOwner) { it ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
            // Success needs both an HTTP success and a status of "SUCCESS", compared ignoring
            // case. A 200 with any other status takes the failure branch.
            if (it.isSuccessful && it.body()?.status.equals("SUCCESS", true)) {
                showSuccessAlert(it.body()?.statusmsg.toString())
            } else {
                // Also hides the app-wide loading indicator from Utils, separate from
                // mProgressDialog.
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                // Uses the server's statusmsg when present. A missing body or message gives, for
                // example, "Request failed (500)".
                AlertDialogUtils.showAlert(it.body()?.statusmsg?.toString() ?: "Request failed (${it.code()})", requireContext())
            }
        }
    }

    /**
     * Fills five lists in the same order, so one index points to the same lineman in each. Those
     * lists are then used to map a dropdown pick back to its ID, login name and name parts.
     */
    fun getLineManList(view: View) {
        val linemanIDList = java.util.ArrayList<Int>()
        val linemanNameList = java.util.ArrayList<String>()
        val firstNameList = java.util.ArrayList<String>()
        val lastNameList = java.util.ArrayList<String>()
        val userNameList = java.util.ArrayList<String>()
        val map = HashMap<String, String>()
        map["appReleaseId"] = Constants.releaseId
        map["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        map["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        // Cleared for the same reason as in onCreateView, before this method registers its own
        // errorMessage observer.
        viewModel.errorMessage.value = null
        viewModel.getLineManList(map).observe(viewLifecycleOwner) {
            if (it.isSuccessful) {
                // Assumes a successful response has a non-null body. An unsuccessful response
                // leaves the dropdown empty.
                for (i in it.body()!!.indices) {
                    linemanIDList.add(it.body()!![i].id)
                    // The display name is firstName and lastName joined by one space. This is also
                    // the text the OK check compares against.
                    linemanNameList.add(it.body()!![i].firstName + " " + it.body()!![i].lastName)
                    userNameList.add(it.body()!![i].userName)
                    firstNameList.add(it.body()!![i].firstName)
                    lastNameList.add(it.body()!![i].lastName)
                }
                val adapterLineman = ArrayAdapter(
                    requireContext(),
                    R.layout.support_simple_spinner_dropdown_item,
                    linemanNameList
                )
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB).setAdapter(adapterLineman)
                view.findViewById<AutoCompleteTextView>(R.id.autv_linemanListMB).setOnItemClickListener { adapterView, view, i, l ->
                    linemanId = linemanIDList[linemanNameList.indexOf(adapterLineman.getItem(i))].toString()
                    userNameLineman = userNameList[linemanNameList.indexOf(adapterLineman.getItem(i))].toString()
                    firstNameLineman = firstNameList[linemanNameList.indexOf(adapterLineman.getItem(i))].toString()
                    lastNameLineman = lastNameList[linemanNameList.indexOf(adapterLineman.getItem(i))].toString()
                    linemanPickedName = adapterLineman.getItem(i).toString()
                }
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                it.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out. That button starts
     * HomePageActivity; nothing here removes this fragment.
     */
    fun showSuccessAlert(message: String) {
        val messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        // Hides three fields of the shared success layout, so only the server's message shows.
        messageBoxView.findViewById<TextView>(R.id.tv_AccountNum).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_ConsumerName).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_info4).visibility = View.GONE
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    private fun setUpSearchView() {
        // The adapter's filter is applied on every keystroke and on submit. Both callbacks return
        // true, marking the event as handled.
        mtrno_search.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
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

    override fun onClick(v: View?) {
        when(v?.id){
        }
    }

    /**
     * Loads the rows for the current statusCode, sets up the list and sets each row's click route.
     * It also shows the no-data text, or a snackbar, on errors.
     */
    fun getMtrApprovalPendingDetail() {
        progressDialog.visibility = View.VISIBLE
        val map = HashMap<String, String>()
        // Starts from the common request parameters, then overrides the coordinates with "0" and
        // adds the stage status.
        map.putAll(Constants.apiRequestParameter())
        map["longitude"] = "0"
        map["latitude"] = "0"

        // Sent as "null" text when arguments are missing, for the same reason as the header check.
        map["status"] = arguments?.getString("statusCode").toString()
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The divider is added each time this method runs. onCreateView calls it once.
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
        // Captured by the observer. Each delivery appends to it, and the adapter is built on it.
        val mtrListCopy = ArrayList<PendingDetail>()

        viewModel.getNSCPackageList(map).observe(viewLifecycleOwner) { data ->
            progressDialog.visibility = View.GONE
            mtrno_search.visibility = View.VISIBLE
            try {
                if (data.isSuccessful) {
                    // A null body throws here. The catch below turns that into the failed alert.
                    for (i in 0 until data.body()!!.pendingDetails.size) {
                        mtrListCopy.add(data.body()!!.pendingDetails[i])
                    }
                    // An empty result still installs an empty adapter, but it hides the search
                    // view and sets the empty-list text.
                    if (mtrListCopy.isEmpty()) {
                        mtrno_search.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_pendingApproval).text = "No PendingDetail Found"
                    }
                    adapter = NSCPackageAdapter(requireContext(), mtrListCopy)
                    recyclerView.adapter = adapter
                    // Fragments are added on top of frag_container with a back-stack entry, so
                    // Back returns to this list. Each branch requires the host context to be an
                    // AppCompatActivity. The statusCode argument picks the routes for 12, 19 and
                    // 3. The other routes go by the row's own applicationStatusId.
                    adapter?.onItemClick = {
                        if (arguments?.getString("statusCode").toString().equals("12")) {
                            val activity : AppCompatActivity = context as AppCompatActivity
                            val nscPkgPreparationForm = PackageApprovalNSC()
                            val nscUserPendingDetail = Bundle()
                            nscUserPendingDetail.putString("registrationNo", it.registrationNo)
                            nscUserPendingDetail.putString("ApplicationStatusId", it.applicationStatusId)
                            nscUserPendingDetail.putString("officeName", it.officeName)
                            nscUserPendingDetail.putString("category", it.category)
                            nscPkgPreparationForm.arguments = nscUserPendingDetail
                            activity.supportFragmentManager.beginTransaction().add(
                                R.id.frag_container,
                                nscPkgPreparationForm
                            ).addToBackStack(null).commit()
                        }
                        if (arguments?.getString("statusCode").toString().equals("19")) {
                            val activity : AppCompatActivity = context as AppCompatActivity
                            val serviceReleaseFragment = ServiceReleaseFragment()
                            val nscServiceReleasePendingDetail = Bundle()
                            nscServiceReleasePendingDetail.putString("registrationNo", it.registrationNo)
                            nscServiceReleasePendingDetail.putString("ApplicationStatusId", it.applicationStatusId)
                            serviceReleaseFragment.arguments = nscServiceReleasePendingDetail
                            activity.supportFragmentManager.beginTransaction().add(
                                R.id.frag_container,
                                serviceReleaseFragment
                            ).addToBackStack(null).commit()
                        }  else if (arguments?.getString("statusCode").toString().equals("3")) {
                            val activity : AppCompatActivity = context as AppCompatActivity
                            val serviceReleaseFragment = InspectionNscFragment()
                            val nscServiceReleasePendingDetail = Bundle()
                            // Only the inspection route also passes the row's regId, under
                            // "registrationId".
                            nscServiceReleasePendingDetail.putString("registrationId", it.regId)
                            nscServiceReleasePendingDetail.putString("registrationNo", it.registrationNo)
                            nscServiceReleasePendingDetail.putString("ApplicationStatusId", it.applicationStatusId)
                            serviceReleaseFragment.arguments = nscServiceReleasePendingDetail
                            activity.supportFragmentManager.beginTransaction().add(
                                R.id.frag_container,
                                serviceReleaseFragment
                            ).addToBackStack(null).commit()
                        }else if (it.applicationStatusId.equals("5")) {
                            val activity : AppCompatActivity = context as AppCompatActivity
                            val loadApprovalFragment = LoadApprovalUserDetailsFragment()
                            val nscloadApprovalPendingDetail = Bundle()
                            nscloadApprovalPendingDetail.putString("registrationNo", it.registrationNo)
                            nscloadApprovalPendingDetail.putString("ApplicationStatusId", it.applicationStatusId)
                            loadApprovalFragment.arguments = nscloadApprovalPendingDetail
                            activity.supportFragmentManager.beginTransaction().add(
                                R.id.frag_container,
                                loadApprovalFragment
                            ).addToBackStack(null).commit()
                        }else if (it.applicationStatusId.equals("9")) {
                            val activity : AppCompatActivity = context as AppCompatActivity
                            val loadApprovalFragment = nscCostEstimation()
                            val nscloadApprovalPendingDetail = Bundle()
                            nscloadApprovalPendingDetail.putString("registrationNo", it.registrationNo)
                            nscloadApprovalPendingDetail.putString("ApplicationStatusId", it.applicationStatusId)
                            // Only the estimation route adds "source" set to "fam".
                            nscloadApprovalPendingDetail.putString("source", "fam")
                            loadApprovalFragment.arguments = nscloadApprovalPendingDetail
                            activity.supportFragmentManager.beginTransaction().add(
                                R.id.frag_container,
                                loadApprovalFragment
                            ).addToBackStack(null).commit()
                        }else if (it.applicationStatusId.equals("13")) {
                            // Work completion is blocked only when the row has no poleId and its
                            // projectArea reads exactly "Yes". A null projectArea becomes "null"
                            // and lets the row through.
                            if (it.poleId.isNullOrEmpty() && (it.projectArea.toString() == "Yes")) {
                                Toast.makeText(requireContext(),"Please Update Pole Details First",Toast.LENGTH_SHORT).show()
                            }else{
                                val activity : AppCompatActivity = context as AppCompatActivity
                                val workCompletionFragment = WorkCompletionDetailsFragment()
                                val nscworkCompletionPendingDetail = Bundle()
                                nscworkCompletionPendingDetail.putString("registrationNo", it.registrationNo)
                                nscworkCompletionPendingDetail.putString("ApplicationStatusId", it.applicationStatusId)
                                workCompletionFragment.arguments = nscworkCompletionPendingDetail
                                activity.supportFragmentManager.beginTransaction().add(
                                    R.id.frag_container,
                                    workCompletionFragment
                                ).addToBackStack(null).commit()
                            }
                        }else if (it.applicationStatusId.equals("10")) {
                            val activity : AppCompatActivity = context as AppCompatActivity
                            val estimationApprovalFragment = nscEstimationApprovalFragment()
                            val estimationApprovalDetailsPendingDetail = Bundle()
                            estimationApprovalDetailsPendingDetail.putString("registrationNo", it.registrationNo)
                            estimationApprovalDetailsPendingDetail.putString("ApplicationStatusId", it.applicationStatusId)
                            estimationApprovalFragment.arguments = estimationApprovalDetailsPendingDetail
                            activity.supportFragmentManager.beginTransaction().add(
                                R.id.frag_container,
                                estimationApprovalFragment
                            ).addToBackStack(null).commit()
                        }
                        else if (it.applicationStatusId.equals("18")) {
                            val activity: AppCompatActivity = context as AppCompatActivity
                            val mtrAllocation = mtrAllocationUserDetailsFragment()
                            val mtrUSerDetailsPendingDetail = Bundle()
                            mtrUSerDetailsPendingDetail.putString("registrationNo", it.registrationNo)
                            mtrUSerDetailsPendingDetail.putString("ApplicationStatusId", it.applicationStatusId)
                            mtrAllocation.arguments = mtrUSerDetailsPendingDetail
                            activity.supportFragmentManager.beginTransaction().add(
                                R.id.frag_container,
                                mtrAllocation
                            ).addToBackStack(null).commit()
                        }
                    }

                    // The adapter hands over a list, which is stored for forwardToLinemanSubmit to
                    // turn into one forward entry per element.
                    adapter?.onAdapterClick = {
                        arrayList = it
                        if (it.isEmpty()) {
                            arrayList?.clear()
                        }
                        Log.e("arraylist", arrayList.toString())
                    }


                    adapter!!.notifyDataSetChanged()
                } else {
                    // STATUSMSG can be null when the body is missing, and it is passed to the
                    // alert as it is.
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        data.body()?.STATUSMSG
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AlertDialogUtils.showFailedAlert(requireContext(), data.body()?.STATUSMSG)
            }
        }
        // Registered after the request call and bound to the view lifecycle. A null or empty
        // message is ignored, which is why callers clear the value first.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                // This Gson parse error (an object arrived where an array was expected) is shown
                // as the empty-list text. Any other message goes to a short snackbar.
                if (message.equals("Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $")) {
                    requireView().findViewById<TextView>(R.id.tv_pendingApproval).text = "No PendingDetail Found"
                } else {
                    Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.main_cl), message, Snackbar.LENGTH_SHORT).show()
                }
            }
        })
    }
}
