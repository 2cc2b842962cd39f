/*
 * Shows one complaint's details taken from the fragment arguments and lets the user approve it or
 * delete it. onCreateView builds a fragment-scoped MeteringVM, copies the arguments into text
 * views and fields in setData, and starts location updates. An Approve click sends a parameter map
 * and a StatusUpdateRequestBody through cscJEApproval. A Delete click asks for confirmation, then
 * sends a map through cscDeleteNonTodRecord on a separate view model scoped to the activity. Each
 * request reads state set earlier (status, account and consumer numbers, and the latest latitude
 * and longitude), so setData must run before any click, and a success on either path returns to
 * HomePageActivity.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateRequestBody
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateResponse
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import com.utility.MyPermission

import retrofit2.Response

import soup.neumorphism.NeumorphButton

class CscJEApprovalDetailFragment : Fragment(),View.OnClickListener {
    /**
     * Scoped to this fragment and used only by the approve path; the delete path gets its own
     * activity-scoped instance.
     */
    lateinit var viewModel: MeteringVM

    lateinit var et_remarks: TextInputEditText

    private var autv_status: AutoCompleteTextView? = null
    private var items_status: List<String>? = null
    lateinit var btn_approve: Button
    lateinit var btn_delete: Button
    lateinit var attendedOn: TextInputEditText

    /**
     * Written by the location observer and read only when Approve is clicked, where they are sent
     * as Double.toString(), e.g. "0.0".
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Keeps onResume from starting a second location observer after onCreateView has already
     * started one.
     */
    private var locationStarted = false
    /**
     * Holds the raw status code from the arguments, not the "Rectify"/"Invalid" label shown on
     * screen; this code is what approval sends.
     */
    var status = ""
    /**
     * Set in setData from the "complaintNature" argument and sent as the complaintNature field of
     * the approval body.
     */
    var complainantRequest: String? = ""
    var consumerNo:String? = ""
    var accountNo:String? = ""

    /**
     * Location updates start when permission is already granted; otherwise a request is made here
     * and onResume starts them once granted. Until a fix, latitude and longitude stay 0.0.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_csc_j_e_approval_detail, container, false)

        //====================================================================================================
        // FOR VIEW MODEL
        val apiService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // The factory hands the repository to MeteringVM; with this fragment as owner, the
        // instance survives configuration changes of the fragment.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        //========================================================================================================================
        initview(view)
        // Must run before any click: jEApproved reads status, consumerNo, accountNo and
        // complainantRequest, which only this call fills in.
        setData(view)

        // for lat long
        if (MyPermission.permissionCheck(requireContext())) {
            //To getting current Loction
            startLocationUpdate()
        }  else {
            //To Access Permission
            MyPermission.permissionRequest(requireContext())
        }

        // Both buttons share this fragment as listener; onClick routes them by view id.
        btn_approve.setOnClickListener(this)
        btn_delete.setOnClickListener(this)

        return view
    }


    /**
     * Binds only the two buttons; other views are looked up by id where they are used.
     */
    private fun initview(view: View) {
        btn_approve=view.findViewById(R.id.btn_Approval)
        btn_delete=view.findViewById(R.id.btn_Delete)
    }


    /**
     * Each view is filled from the argument of the same name. A missing argument gives null, and a
     * TextView shows that as empty text.
     */
    private fun setData(view: View) {
        consumerNo=arguments?.getString("consumerNo")
        accountNo=arguments?.getString("accountNumber")
        complainantRequest=arguments?.getString("complaintNature")

        view.findViewById<TextView>(R.id.tv_consumerNo)
            ?.setText(arguments?.getString("consumerNo"))
        view.findViewById<TextView>(R.id.tv_accountNumber)
            ?.setText(arguments?.getString("accountNumber"))

        view.findViewById<TextView>(R.id.tv_consumerName)
            ?.setText(arguments?.getString("consumerName"))
        view.findViewById<TextView>(R.id.tv_mobile)
            ?.setText(arguments?.getString("mobile"))
        view.findViewById<TextView>(R.id.tv_houseNo)
            ?.setText(arguments?.getString("houseNo"))
        view.findViewById<TextView>(R.id.tv_streetName)
            ?.setText(arguments?.getString("streetName"))
        view.findViewById<TextView>(R.id.tv_colony_area)
            ?.setText(arguments?.getString("colony_area"))

        view.findViewById<TextView>(R.id.tv_district)
            ?.setText(arguments?.getString("district"))
        view.findViewById<TextView>(R.id.tv_category)
            ?.setText(arguments?.getString("category"))
        view.findViewById<TextView>(R.id.tv_contractedLoad)
            ?.setText(arguments?.getString("contractedLoad"))
        view.findViewById<TextView>(R.id.tv_email)
            ?.setText(arguments?.getString("email"))
        view.findViewById<TextView>(R.id.tv_smsMobile)
            ?.setText(arguments?.getString("smsMobile"))
        view.findViewById<TextView>(R.id.tv_complainantName)
            ?.setText(arguments?.getString("complainantName"))

        view.findViewById<TextView>(R.id.tv_complainantMobile)
            ?.setText(arguments?.getString("complainantMobile"))
        view.findViewById<TextView>(R.id.tv_complainantHouseNo)
            ?.setText(arguments?.getString("complainantHouseNo"))
        view.findViewById<TextView>(R.id.tv_complainantStreetName)
            ?.setText(arguments?.getString("complainantStreetName"))
        view.findViewById<TextView>(R.id.tv_complainant_colonyArea)
            ?.setText(arguments?.getString("complainant_colonyArea"))
        view.findViewById<TextView>(R.id.tv_complainantDistrict)
            ?.setText(arguments?.getString("complainantDistrict"))
        view.findViewById<TextView>(R.id.tv_nearestLandmark)
            ?.setText(arguments?.getString("nearestLandmark"))

        view.findViewById<TextView>(R.id.tv_complaintNo)
            ?.setText(arguments?.getString("complaintNo"))

        view.findViewById<TextView>(R.id.tv_complaintGivenNo)
            ?.setText(arguments?.getString("complaintGivenNo"))


        view.findViewById<TextView>(R.id.tv_complaintNature)
            ?.setText(arguments?.getString("complaintNature"))
        view.findViewById<TextView>(R.id.tv_responsibleOffice)
            ?.setText(arguments?.getString("responsibleOffice"))
        view.findViewById<TextView>(R.id.tv_poleNo)
            ?.setText(arguments?.getString("poleNo"))
        view.findViewById<TextView>(R.id.tv_transformerNo)
            ?.setText(arguments?.getString("transformerNo"))
        view.findViewById<TextView>(R.id.tv_complaintStatus)
            ?.setText(arguments?.getString("complaintStatus"))
        view.findViewById<TextView>(R.id.tv_complaintDetails)
            ?.setText(arguments?.getString("complaintDetails"))

        view.findViewById<TextView>(R.id.tv_DispatchNo)
            ?.setText(arguments?.getString("DispatchNo"))
        view.findViewById<TextView>(R.id.tv_linemanRemark)
            ?.setText(arguments?.getString("linemanRemark"))

         // Calling toString on a null value gives the text "null", so a missing status is stored
         // as "null" and not as null.
         status = arguments?.getString("status").toString()

        // Only an exact "A" shows "Rectify". Any other code, "null" included, shows "Invalid";
        // e.g. "R" shows "Invalid".
        if (status.equals("A")){
            view.findViewById<TextView>(R.id.tv_status)
                ?.setText("Rectify")
        }else{
            view.findViewById<TextView>(R.id.tv_status)
                ?.setText("Invalid")
        }
        // This editable field is prefilled here. At approval its current text becomes the first
        // part of otherDetails.
        view.findViewById<TextInputEditText>(R.id.et_otherDetails)
            .setText(arguments?.getString("otherDetails"))

        view.findViewById<TextView>(R.id.tv_cause)
            ?.setText(arguments?.getString("cause"))
        view.findViewById<TextView>(R.id.tv_reason)
            ?.setText(arguments?.getString("reason"))
        view.findViewById<TextView>(R.id.tv_informationCustomer)
            ?.setText(arguments?.getString("informationCustomer"))

        view.findViewById<TextView>(R.id.tv_attendedOn)
            ?.setText(arguments?.getString("attendedOn"))
    }

    /**
     * Shared by the approve and delete paths. The dialog cannot be dismissed by back or outside
     * touch, so the user has to press its button, which opens HomePageActivity and finishes the
     * current activity.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context)
            .inflate(R.layout.success_detail_layout, null)
        val messageBoxBuilder =
            AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        // Only the message line is shown; the detail section of this layout stays hidden.
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE
        val  messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            ProgressDialog.hideLoading()
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }



    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when(v?.id){

            R.id.btn_Approval->{
                jEApproved()
            }
            R.id.btn_Delete->{
                // The complaintId argument serves as the delete requestId; if it is missing, the
                // text "null" is sent.
                deletePopup(arguments?.getString("complaintId").toString())

            }
        }
    }


    /**
     * Returns false and shows a Snackbar on the other-details field when ValidationUtil.nullCheck
     * reports that field as empty; otherwise returns true.
     */
    fun formFillValidation(): Boolean {
        var valid = true
        if (ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_otherDetails), "Can't Be Empty")) {
            Snackbar.make(
                requireView().findViewById<TextInputEditText>(R.id.et_otherDetails)!!,
                "Please Fill Remarks",
                Snackbar.LENGTH_LONG
            ).show()
            valid = false
        }
        return valid
    }


    private fun jEApproved() {
        // The loading overlay is hidden in both observers below, on result and on error.
        ProgressDialog.displayLoading(requireContext(), false)

        // Values are nullable because arguments may be absent. Preference reads use toString, so a
        // missing key is sent as the text "null".
        val  paraMap = HashMap<String, String?>()
        paraMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        paraMap["appReleaseId"] = Constants.releaseId
        paraMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        paraMap["complaintId"] = arguments?.getString("complaintId")
        // Sends the raw status code read in setData, e.g. "A", not the label shown on screen.
        paraMap["complaintStatus"] = status

        paraMap["jeuserId"] = arguments?.getString("jeUserid")
        // Remarks come from the lineman remark argument, not from anything typed on this screen.
        paraMap["remarks"] = arguments?.getString("linemanRemark")
        paraMap["latitude"] = latitude.toString()
        paraMap["longitude"] = longitude.toString()
        paraMap["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()


        // Joins the typed text and the lineman remark with a slash. E.g. typed "meter replaced"
        // and remark "done" give "meter replaced/done", which becomes "meter%20replaced/done"
        // below.
        val otherDetail=requireView().findViewById<TextInputEditText>(R.id.et_otherDetails).text.toString()+"/"+arguments?.getString("linemanRemark")

        val accountNo: String = accountNo.toString()
        val consumerNo: String = consumerNo.toString()
        val complaintNature: String = complainantRequest.toString()
        // Each whitespace character becomes "%20" and nothing else is escaped; e.g. "loose wire"
        // becomes "loose%20wire". accountNo, consumerNo, complaintNature and complaintNo are sent
        // without this step.
        val cause: String = arguments?.getString("cause").toString().replace("\\s".toRegex(), "%20")
        val otherDetails: String = otherDetail.replace("\\s".toRegex(), "%20")
        val informationCustomer: String = arguments?.getString("informationCustomer").toString().replace("\\s".toRegex(), "%20")
        val reason: String = arguments?.getString("reason").toString().replace("\\s".toRegex(), "%20")
        val complaintNo: String=arguments?.getString("complaintNo").toString()
        val attendedOn: String = arguments?.getString("attendedOn").toString()
            .replace("\\s".toRegex(), "%20")
        // This local shadows the field with the same value, so the body gets the same code as the
        // map.
        val status: String = status.toString()

        val updateRequestBody = StatusUpdateRequestBody(
            accountNo,
            consumerNo,
            complaintNature,
            cause,
            otherDetails,
            informationCustomer,
            reason,
            complaintNo,
            attendedOn,
            status
        )

        // Each Approve click makes a new request and adds a new observer tied to the view
        // lifecycle.
        viewModel.cscJEApproval(paraMap as Map<String, String>,updateRequestBody ).observe(viewLifecycleOwner, Observer {
            ProgressDialog.hideLoading()

            // Success needs both an HTTP success and a body field staus equal to "Success" in any
            // letter case. Anything else shows the failure alert with statusmsg, which may be
            // null.
            if (it?.isSuccessful!! && it?.body()?.staus.equals("Success", ignoreCase = true)) {
                val message = it?.body()?.statusmsg
                showSuccessAlert(message)
            } else {
                val message = it?.body()?.statusmsg
                AlertDialogUtils.showFailedAlert(requireContext(), message)
            }

        })

        // A new error observer is added on each click. Setting the value back to null below keeps
        // a stale message from showing again.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            ProgressDialog.hideLoading()
            if (it != null && it.isNotEmpty() &&
                it == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $"
            ) {
            }
            if (!it.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(it, requireContext())
                // Cleared so the next Approve click does not show this message again.
                viewModel.errorMessage.value = null
            }
        })
    }


    /**
     * Only OK goes on to the delete. Cancel, back or an outside touch just closes the dialog.
     */
    private fun deletePopup(requestId: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("Are you sure want to delete this record?").setCancelable(
            true
        )
            .setTitle("Alert")
            .setPositiveButton("OK") { _, _ ->

                deleteRecord(requestId)

            }

            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()

            }.show()
    }

    private fun deleteRecord(requestId: String){


        // The loading overlay is hidden when the response arrives, and again in the catch block.
        ProgressDialog.displayLoading(context, true)

        // The server receives the complaint id as requestId and the logged-in user from the
        // "empUserId" preference.
        val userSearchpParaMap = HashMap<String, String>()
        userSearchpParaMap["appReleaseId"] = Constants.releaseId
        userSearchpParaMap["appServiceKey"] = AppPreferences.preferences.getString("appServiceKey", null).toString()
        userSearchpParaMap["requestId"] = requestId
        userSearchpParaMap["userId"] = AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()


        // activity-scoped view model, kept local to this call
        var viewModel: MeteringVM
        val apiService: MyApi = MyApi.getInstance()
        val mainRepository = MetringRepo(apiService)
        // The context must be a HomePageActivity or the cast throws ClassCastException. Because
        // the owner is the activity, repeated deletes get the same MeteringVM, which is a
        // different instance from the field used for approval.
        viewModel = ViewModelProviders.of(
            context as HomePageActivity,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // Observed with the view's lifecycle, so the result is dropped once this fragment's view
        // is gone.
        viewModel.cscDeleteNonTodRecord(userSearchpParaMap).observe(viewLifecycleOwner) {
            ProgressDialog.hideLoading()

            try {
                // The delete check is case-sensitive: STATUS must be exactly "SUCCESS". Both a
                // failed HTTP call and a success with any other STATUS show STATUSMSG as a
                // failure, or the text "null" when the body is absent.
                if (it!!.isSuccessful() && it.body()?.STATUS.equals("SUCCESS", ignoreCase = false)) {
                    val message =  it.body()?.STATUSMSG
                    showSuccessAlert(message)
                }
                else if(!it.isSuccessful() ){
                    AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.STATUSMSG.toString())
                }
                else{
                    AlertDialogUtils.showFailedAlert(requireContext(),it.body()?.STATUSMSG.toString())

                }

            }catch (e: Exception){
                ProgressDialog.hideLoading()
                e.printStackTrace()
                AlertDialogUtils.showFailedAlert(requireContext(),it?.body()?.STATUSMSG.toString())
                Toast.makeText(context, e.toString(),Toast.LENGTH_SHORT).show()
            }
        }
        // Clears earlier error observers on this activity-scoped view model for this view, so
        // repeated deletes do not stack them. The approve path's observers are on the
        // fragment-scoped instance and stay in place.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {

                AlertDialogUtils.showAlert(it, requireContext())
                // Reset after showing so the same message is not shown again to the next observer.
                viewModel.errorMessage.value = null
            }
        }

    }


    /**
     * Starts location updates once permission is granted after the request made in onCreateView.
     * The flag stops a second start when permission was already there.
     */
    override fun onResume() {
        super.onResume()
        if (!locationStarted && MyPermission.permissionCheck(requireContext()))
            startLocationUpdate()
    }

    //To get Your Current Latititude and longitude for your mobile
    private fun startLocationUpdate() {
        // Set first, so onResume sees the updates as started.
        locationStarted = true
        // Tied to this fragment's view lifecycle, so updates stop when the view is destroyed.
        val locationLiveData = LocationLiveData(requireContext())
        locationLiveData.observe(
            viewLifecycleOwner
        ) {
            // Each new fix overwrites the previous one, so approval sends the latest position
            // received before the click.
            latitude = it.latitude
            longitude = it.longitude
        }
    }


}
