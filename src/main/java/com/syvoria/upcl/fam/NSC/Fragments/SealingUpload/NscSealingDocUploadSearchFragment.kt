/*
 * Lets a user look up registrations by service number and then opens the sealing upload screen for
 * one of them. onCreateView builds a MeteringVM over MetringRepo and MyApi, binds the views and
 * sends both button clicks to onClick. A search disables the input, shows the progress bar and
 * calls getStatusUserDetails. Its LiveData observer refills sealingUploadUserDetailsList and shows
 * either the detail card for one match or a RecyclerView list for several. Picking a record, by
 * the upload button for a single match or by an adapter click in the list, replaces frag_container
 * with NscSealingUploadingFragment carrying "id" and "regId" arguments.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SealingUpload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.Model.NewRegistrationsT
import com.syvoria.upcl.fam.NSC.Fragments.SealingUpload.adapter.showAllRegistrationForSealingUploadAdapter
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.Log
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.util.HashMap

import unnamed.NscSealingDocUploadSearchModel

/**
 * Implements View.OnClickListener so that one onClick serves both buttons, dispatching on the
 * clicked view's id.
 */
class NscSealingDocUploadSearchFragment : Fragment(),View.OnClickListener {

    lateinit var et_nsc_referenceNo: TextInputEditText
    lateinit var btn_searchReference: Button
    lateinit var headertext: TextView
    lateinit var btn_uploadDocs:Button
    lateinit var careId:String
    lateinit var regId:String
    /**
     * Set only in the single-match branch of the search observer, from the record's referenceNo;
     * the upload button reads it.
     */
    lateinit var regIdforSingleUser:String
    /**
     * Set alongside regIdforSingleUser from the single match's id field and passed as the "id"
     * argument.
     */
    lateinit var IdforSingleUser:String
    lateinit  var et_searchBy: AutoCompleteTextView
    private var showAllRegistrationSealingUploadAdapter: showAllRegistrationForSealingUploadAdapter? = null
    /**
     * One list object is reused across searches; each response clears it first, and the
     * multi-result adapter is handed this same object, so click positions index into it.
     */
    var sealingUploadUserDetailsList = arrayListOf<NewRegistrationsT>()
    lateinit var viewModel: MeteringVM
    lateinit var multipleRegSealingUpload_RV: RecyclerView
    lateinit var progressDialog_nsc_NscSealingUpload: ProgressBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val views = inflater.inflate(R.layout.nsc_sealing_doc_upload_search, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The factory is needed because MeteringVM takes the repository as a constructor argument;
        // scoping to this fragment keeps one instance per fragment store.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        // Must run before the header text and listeners are set, since those lateinit fields are
        // assigned only here.
        initView(views)
        headertext.text = "NSC SEALING UPLOAD SEARCH"
        btn_searchReference.setOnClickListener(this)
        btn_uploadDocs.setOnClickListener(this)
        return views
    }
    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        et_nsc_referenceNo = view.findViewById(R.id.et_nsc_referenceNo)
        btn_searchReference = view.findViewById(R.id.btn_searchReference)
        btn_uploadDocs=view.findViewById(R.id.btn_uploadDocs)
        multipleRegSealingUpload_RV = view.findViewById(R.id.multipleRegSealingUpload_RV)
        progressDialog_nsc_NscSealingUpload = view.findViewById(R.id.progressDialog_nsc_NscSealingUpload)
    }
    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.btn_searchReference ->{

                // Nothing happens when ValidationUtil.nullCheck returns true; the search runs only
                // when it returns false.
                if (ValidationUtil.nullCheck(et_nsc_referenceNo, "")) {
                } else {
                    // The input stays disabled while the request is in flight; every response
                    // path, the catch block and the error observer turn it back on and hide the
                    // progress bar.
                    et_nsc_referenceNo.isEnabled=false
                    progressDialog_nsc_NscSealingUpload.visibility =View.VISIBLE
                    // The typed text goes into the request map under the key "serviceNo".
                    getStatusUserDetails("serviceNo", et_nsc_referenceNo.text.toString())
                }
            }

            R.id.btn_uploadDocs ->{
                careId=et_nsc_referenceNo.text.toString()
                (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container, NscSealingUploadingFragment().apply {
                        arguments = Bundle().apply {
                            // These keys are what NscSealingUploadingFragment receives; "regId"
                            // carries the record's referenceNo, not its registrationId.
                            putString("id", IdforSingleUser)
                            putString("regId", regIdforSingleUser)
                        }
                    })
                    .commit()
            }
        }

    }
    /**
     * Builds the request map from session values in AppPreferences plus the single search
     * parameter. The string templates turn a missing preference into the literal text "null"
     * rather than leaving the key out.
     */
    private fun getStatusUserDetails(parameterName:String, ParameterValue:String) {
        val statusDetailsMap = HashMap<String, String>()
        statusDetailsMap["appReleaseId"] = Constants.releaseId
        statusDetailsMap["appServiceKey"] = "${AppPreferences.preferences.getString("appServiceKey", null)}"
        statusDetailsMap["appUserName"] = "${AppPreferences.preferences.getString("empLogin", null)}"
        statusDetailsMap["appUserValue"] = "${AppPreferences.preferences.getString("appUserValue", null)}"
        statusDetailsMap["userimei"] = "${AppPreferences.preferences.getString("userimei", null)}"
        // Fixed 0.0 coordinates are sent for both latitude and longitude.
        statusDetailsMap["latitude"] = "0.0"
        statusDetailsMap["longitude"] = "0.0"
        statusDetailsMap["userCode"] = "${AppPreferences.preferences.getString("userCode", null)}"
        // Put last, so a parameterName equal to one of the keys above would overwrite that value.
        statusDetailsMap[parameterName] = ParameterValue
        Log.d("StatusDetails", " $statusDetailsMap")
        // Observing with viewLifecycleOwner stops callbacks once the fragment's view is destroyed,
        // so requireView() inside them refers to the current view.
        viewModel.nscSealingUserSearch(statusDetailsMap)
            .observe(viewLifecycleOwner) {
                try {
                    // Cleared before the result is checked, so a failed search also leaves the
                    // list empty.
                    sealingUploadUserDetailsList.clear()
                    if(it.isSuccessful)
                    {
                        // The comparison is case-sensitive and needs exactly "SUCCESS"; a null
                        // body yields a null status, which fails the check and falls to the else
                        // branch.
                        if(it.body()?.sTATUSMSG.equals("SUCCESS",false)) {
                            et_nsc_referenceNo.isEnabled = true
                            progressDialog_nsc_NscSealingUpload.visibility = View.GONE
                            // Copies every returned registration into the shared list by index;
                            // the size then decides which of the three layouts below is shown.
                            for (i in 0 until (it.body() as NscSealingDocUploadSearchModel).newRegistrationsTList.size) {
                                sealingUploadUserDetailsList.add((it.body() as NscSealingDocUploadSearchModel).newRegistrationsTList[i])
                            }
                            when {
                                // A single registration is shown in the detail card
                                sealingUploadUserDetailsList.size == 1 -> {
                                    requireView().findViewById<CardView>(R.id.nsc_sealingUpload_detail_CV).visibility =
                                        View.VISIBLE
                                    multipleRegSealingUpload_RV.visibility = View.GONE
                                    // With size 1 this loop runs exactly once, filling the detail
                                    // card and remembering the ids for the upload button.
                                    for (i in 0 until sealingUploadUserDetailsList.size) {
                                        regIdforSingleUser =sealingUploadUserDetailsList[i].referenceNo
                                        IdforSingleUser=sealingUploadUserDetailsList[i].id
                                        requireView().findViewById<TextView>(R.id.tv_RegistrationNo_status).text =
                                            sealingUploadUserDetailsList[i].registrationId
                                        requireView().findViewById<TextView>(R.id.tv_nsc_NameAddress_status).text =
                                            sealingUploadUserDetailsList[i].applicantName
                                        requireView().findViewById<TextView>(R.id.tv_nsc_type_code).text =
                                            sealingUploadUserDetailsList[i].typeCode
                                        requireView().findViewById<TextView>(R.id.tv_nsc_meterno).text =
                                            sealingUploadUserDetailsList[i].meterNumber
                                        requireView().findViewById<TextView>(R.id.tv_nsc_subcategory_status).text =
                                            sealingUploadUserDetailsList[i].subCategoryName
                                        requireView().findViewById<TextView>(R.id.tv_nsc_mainCategory_status).text =
                                            sealingUploadUserDetailsList[i].mainCategoryName
                                        // Unit suffixes are added as text; for example, a
                                        // contractedLoad whose toString is "5" is shown as "5KW".
                                        requireView().findViewById<TextView>(R.id.tv_nsc_LoadType_status).text =
                                            sealingUploadUserDetailsList[i].loadType + "T"
                                        requireView().findViewById<TextView>(R.id.tv_nsc_ContractedLoad_status).text =
                                            sealingUploadUserDetailsList[i].contractedLoad.toString() + "KW"
                                    }

                                }
                                // Several registrations are listed for the user to pick from
                                sealingUploadUserDetailsList.size > 1 -> {
                                    requireView().findViewById<CardView>(R.id.nsc_sealingUpload_detail_CV).visibility =
                                        View.GONE
                                    multipleRegSealingUpload_RV.visibility = View.VISIBLE
                                    multipleRegSealingUpload_RV.layoutManager = LinearLayoutManager(
                                        context
                                    )
                                    // A new adapter is built for each multi-result search, over
                                    // the shared list.
                                    showAllRegistrationSealingUploadAdapter =
                                        showAllRegistrationForSealingUploadAdapter(
                                            requireContext(), sealingUploadUserDetailsList
                                        )
                                    multipleRegSealingUpload_RV.adapter =
                                        showAllRegistrationSealingUploadAdapter
                                }
                                // No registrations: hide earlier results and tell the user
                                else -> {
                                    requireView().findViewById<CardView>(R.id.nsc_sealingUpload_detail_CV).visibility =
                                        View.GONE
                                    multipleRegSealingUpload_RV.visibility = View.GONE
                                    AlertDialogUtils.showFailedAlert(requireContext(),"No registration found")
                                }
                            }

                            // The lambda's argument is the clicked position, used as an index into
                            // sealingUploadUserDetailsList, the same list the adapter displays.
                            showAllRegistrationSealingUploadAdapter?.onAdapterClick = {
                                val regId =sealingUploadUserDetailsList[it].referenceNo
                                val Id=sealingUploadUserDetailsList[it].id

                                (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                                    .replace(R.id.frag_container, NscSealingUploadingFragment().apply {
                                        // Same argument keys as the single-match upload button, so
                                        // the uploading fragment reads both paths the same way.
                                        arguments = Bundle().apply {
                                            putString("id", Id)
                                            putString("regId", regId)
                                        }
                                    })
                                    .commit()

                                Log.d("### OnAdpterClick", regId)
                            }
                        }
                        else
                        {
                            // The request worked, but the server status was not "SUCCESS", so that
                            // status text is shown as the failure message.
                            et_nsc_referenceNo.isEnabled = true
                            progressDialog_nsc_NscSealingUpload.visibility = View.GONE
                            AlertDialogUtils.showFailedAlert(requireContext(),(it.body()as NscSealingDocUploadSearchModel?)?.sTATUSMSG)
                        }
                    }
                    else
                    {
                        // Retrofit returns a null body for non-2xx responses, so the message
                        // passed here is normally null.
                        et_nsc_referenceNo.isEnabled = true
                        progressDialog_nsc_NscSealingUpload.visibility = View.GONE
                        AlertDialogUtils.showFailedAlert(requireContext(),(it.body()as NscSealingDocUploadSearchModel?)?.sTATUSMSG)
                    }

                }catch (e:Exception)
                {
                    // Any exception while handling the response, such as a failed cast or a
                    // missing view, restores the input and shows a generic "error" alert.
                    et_nsc_referenceNo.isEnabled = true
                    progressDialog_nsc_NscSealingUpload.visibility = View.GONE
                    AlertDialogUtils.showFailedAlert(requireContext(),"error")
                }
            }
        // Handles failures reported through the ViewModel's errorMessage instead of through the
        // response.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Skips null or empty values, including the null this observer writes itself below.
            if (it.isNullOrEmpty()) return@observe
            et_nsc_referenceNo.isEnabled = true
            progressDialog_nsc_NscSealingUpload.visibility = View.GONE
            // Resetting to null stops the same message from being shown again when the LiveData
            // re-delivers its last value; this causes one more callback, which the check above
            // ignores.
            viewModel.errorMessage.value = null
            AlertDialogUtils.showFailedAlert(requireContext(),"error")
        }
    }

}
