/*
 * Shows one vigilance record and lets the user forward or return it. When the view is created, the
 * fragment reads the complaint number, vigilance id and vigilance number from its arguments. It
 * then requests the record's details through MeteringVM and fills text views, an equipment table
 * and document links from the first returned entry. The designation saved in AppPreferences
 * decides whether Forward and Return are shown. Either button needs remarks and a confirmation
 * before forwardRecord posts the flag F or R. A SUCCESS reply opens a dialog that leads to
 * HomePageActivity; other replies appear as a snackbar or a failure alert.
 */
package com.syvoria.upcl.fam.Vigilance

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Vigilance.Adapter.RecordListAdapter
import com.syvoria.upcl.fam.Vigilance.Model.RecordDataList
import com.syvoria.upcl.fam.databinding.FragmentVigilanceDetailsBinding
import com.syvoria.upcl.fam.network.MyApi

import soup.neumorphism.NeumorphButton

class VigilanceDetailsFragment : Fragment() {

    private lateinit var binding: FragmentVigilanceDetailsBinding

    private var adapter: RecordListAdapter? = null
    /**
     * Not read or filled by any method in this class; the equipment table below is built directly
     * from the response instead.
     */
    val recordList=ArrayList<RecordDataList>()

    private lateinit var viewModel: MeteringVM
    /**
     * Assigned anew on every forwardRecord call; the response observer only touches it after that
     * assignment, so the lateinit is set by then.
     */
    lateinit var mProgressDialog: ProgressDialog

    /**
     * These three hold the navigation arguments read in initView: complaintNo and vigilanceId go
     * into the forward payload, and vigilanceNo is the key for the details request.
     */
    var complaintNo:String=""
    var vigilanceNo:String=""
    var vigilanceId:String=""


    /**
     * Each call builds a fresh repository, but ViewModelProvider scoped to this fragment hands
     * back any MeteringVM it already holds. The binding is inflated before initView because
     * initView reads it at once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View {
        val retrofitService =  MyApi.getInstance()
        val mainRepository=MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        binding = FragmentVigilanceDetailsBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView(){
        // String templates turn a missing argument into the literal text "null" rather than a
        // Kotlin null, so later requests would carry that text.
        complaintNo="${arguments?.getString("complaintNo")}"
        vigilanceId="${arguments?.getString("vigilanceId")}"
        vigilanceNo="${arguments?.getString("vigilanceNo")}"
        binding.header.headerText.setText("Vigilance Process")
        detailsApi()

        // A missing empDesigName preference makes the !! throw here. Designations other than
        // AE-VIG and EE-VIG leave both buttons as the layout defines them.
        if (AppPreferences.preferences.getString("empDesigName", null)!! == "AE-VIG") {
            binding.btnForward.visibility=View.VISIBLE
            binding.btnReturn.visibility=View.GONE
        } else if (AppPreferences.preferences.getString("empDesigName", null)!! == "EE-VIG") {
            binding.btnForward.visibility=View.VISIBLE
            binding.btnReturn.visibility=View.VISIBLE
        }
        binding.btnForward.setOnClickListener {
            // Only a completely empty remarks field is rejected; whitespace-only text passes and
            // is sent as-is.
            if ("${binding.etRemarks.text}" == "")
                Toast.makeText(requireContext(), "Please Enter Remarks", Toast.LENGTH_SHORT).show()
            else {
                showAlert("Are you sure want to forward this record?",requireContext(),"F")
            }
        }
        binding.btnReturn.setOnClickListener {
            if ("${binding.etRemarks.text}" == "")
                Toast.makeText(requireContext(), "Please Enter Remarks", Toast.LENGTH_SHORT).show()
            else {
                showAlert("Are you sure want to return this record?",requireContext(),"R")
            }
        }
    }
    /**
     * The shared loading indicator is turned on here and turned off as the first step of the
     * observer, whatever the reply turns out to be.
     */
    private fun detailsApi(){
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(context, true)
        val jsonSubmit = JsonObject()
        // The vigilance number is sent under the key complaintNo; the separate complaintNo field
        // is not used for this request.
        jsonSubmit.addProperty("complaintNo", vigilanceNo)
        val requestParams: MutableMap<String, String> = Constants.apiRequestParameter()
        requestParams["userOffId"] = "${AppPreferences.preferences.getString("empOfficeid", null)}"
        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        // Observing with viewLifecycleOwner ties the callback to the view, so it stops when the
        // view is destroyed rather than when the fragment is.
        viewModel.vigilanceDetails(requestParams,jsonSubmit).observe(viewLifecycleOwner, Observer { response ->
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            try {
                // A null response or body makes the !! throw; so does an empty dataList at index
                // 0. The catch below then shows the exception text in a toast.
                if (response!!.body()!!.status =="SUCCESS"){
                    val data=response.body()!!.dataList[0]
                    binding.tvDateOfInspection.setText(data.dateOfInspection.toString())
                    binding.tvTimeOfInspection.setText(data.timeOfInspection.toString())
                    binding.tvCheckingReportNo.setText(data.theftBookNo.toString())
                    // Values other than Y or N leave tvUser with whatever text it already had; the
                    // same rule holds for the two Y/N fields further down.
                    if (data.isUserDiffFromCons.toString()=="Y"){
                        binding.tvUser.setText("Yes")
                    }
                    else if (data.isUserDiffFromCons.toString()=="N"){
                        binding.tvUser.setText("No")
                    }
                    binding.tvConsumerNo.setText(data.theftScNum.toString())
                    binding.tvConsumerName.setText(data.theftConsName.toString())
                    binding.tvMobileNo.setText(data.theftConsMobile.toString())
                    binding.tvSiteAddress.setText(data.theftSiteAddress.toString())
                    binding.tvZone.setText(data.assessZoneName.toString())
                    binding.tvCircle.setText(data.assessCircleName.toString())
                    binding.tvDivision.setText(data.assessDivisionName.toString())
                    binding.tvSubdivision.setText(data.assessSubdivisionName.toString())


                    binding.tvVigilanceNo.setText(data.vigilanceNo.toString())
                    binding.tvReportStatus.setText(data.vigilanceReportStatus.toString())
                    binding.tvCreatedOn.setText(data.creationDate.toString())
                    binding.tvPendingAt.setText(data.pendingAt.toString())
                    binding.tvTypeIrregularity.setText(data.irregularity.toString())
                    binding.tvAmountReceived.setText(data.amountReceived.toString())
                    binding.tvRemarks.setText(data.remarks.toString())
                    binding.tvDesignRemarks.setText("${data.lastUpdatedByDesigName} Remarks")
                    binding.tvMeterDisplay.setText(data.meterDisplay.toString())
                    if (data.isConnDisconnected.toString()=="Y"){
                        binding.tvIsConDisconnected.setText("Yes")
                    }
                    else if (data.isConnDisconnected.toString()=="N"){
                        binding.tvIsConDisconnected.setText("No")
                    }
                    if (data.materialsRecovered.toString()=="Y"){
                        binding.tvMaterialRecovered.setText("Yes")
                    }
                    else if (data.materialsRecovered.toString()=="N"){
                        binding.tvMaterialRecovered.setText("No")
                    }
                    binding.tvOtherTheftObservation.setText(data.otherTheftObs.toString())

                    // Keep the header row, drop previously added equipment rows
                    val childCount = binding.tableConnectedLoad.childCount
                    // If the observer fires again, rows from the last fill would otherwise stack
                    // up. For example, with a header plus three rows, childCount is 4, so
                    // removeViews(1, 3) leaves only the header at index 0.
                    if (childCount > 1) {
                        binding.tableConnectedLoad.removeViews(1, binding.tableConnectedLoad.childCount - 1)
                    }
                    for (model in data.vigilanceEquipmentDetailsList) {
                        val row = LinearLayout(requireContext())
                        row.orientation = LinearLayout.HORIZONTAL
                        // The widths are raw pixels passed to LayoutParams, so one row spans
                        // 300+120+260+380+450+200 = 1710 px on any screen density.
                        row.addView(createCell(model.equipmentName, 300))
                        row.addView(createCell(model.noOfEquipments, 120))
                        row.addView(createCell(model.loadUnit, 260))
                        row.addView(createCell(model.categoryNameWithCode, 380))
                        row.addView(createCell(model.subCategoryName, 450))
                        row.addView(createCell(model.assessedUnits, 200))
                        binding.tableConnectedLoad.addView(row)
                    }

                    val docsList = data.vigilanceDocsList
                    // The document card is hidden when the list is null or empty; the loop below
                    // still runs safely because of the ?. call.
                    if (docsList == null || docsList.isEmpty()) {
                        binding.docsCV.visibility = View.GONE
                    } else {
                        binding.docsCV.visibility = View.VISIBLE
                    }

                    var siteLayoutUrl: String? = null
                    var inspectionUuid: String? = null

                    // If two documents share a docName, the later one in the list wins, because
                    // each match overwrites the variable.
                    docsList?.forEach { doc ->
                        when (doc.docName) {
                            "Site Evidence" -> siteLayoutUrl = doc.docUuid
                            "Inspection Report" -> inspectionUuid = doc.docUuid
                        }
                    }

                    // The listeners capture the local variables by reference, so they read the
                    // values the loop just set. Each listener is attached whether or not a link
                    // exists; a missing one falls through to the toast.
                    binding.tvViewSiteEvidenceDocs.setOnClickListener {
                        siteLayoutUrl?.let { docUrl ->
                            val fullUrl = MyApi.BASE_URL + "api/v1/attachment/downloadFile/" + docUrl +
                                    "?UserId=" + AppPreferences.preferences.getString("empUserId", null)

                            // ACTION_VIEW lets any app that handles the URL open the download; a
                            // missing empUserId preference is appended as the text "null".
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(fullUrl)
                            requireContext().startActivity(intent)
                        } ?: run {
                            Toast.makeText(context, "Document not available", Toast.LENGTH_SHORT).show()
                        }
                    }
                    binding.tvViewInspectionDocs.setOnClickListener {
                        inspectionUuid?.let { docUrl ->

                            val fullUrl = MyApi.BASE_URL + "api/v1/attachment/downloadFile/" + docUrl +
                                    "?UserId=" + AppPreferences.preferences.getString("empUserId", null)

                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(fullUrl)
                            requireContext().startActivity(intent)
                        } ?: run {
                            Toast.makeText(context, "Document not available", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Visibility is decided per link after the loop: a document type absent from
                    // the reply hides its link even when the card itself is shown.
                    binding.tvViewSiteEvidenceDocs.visibility =
                        if (siteLayoutUrl != null) View.VISIBLE else View.GONE

                    binding.tvViewInspectionDocs.visibility =
                        if (inspectionUuid != null) View.VISIBLE else View.GONE

                }
                else{
                    // Any status other than SUCCESS shows the server's message; with a null body
                    // the template prints "null".
                    Snackbar.make(binding.basicDetailsCV, "${response.body()?.statusMessage}", Snackbar.LENGTH_LONG).show()
                }
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Padding values are also in pixels. Text starts at the leading edge, and height wraps to fit
     * long names.
     */
    private fun createCell(text: String, width: Int): TextView {
        val tv = TextView(requireContext())
        tv.text = text
        tv.setPadding(16, 12, 16, 12)
        tv.gravity = Gravity.START
        val params = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        tv.layoutParams = params
        return tv
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must pick a
     * button; only Yes passes the F or R flag on to forwardRecord.
     */
    fun showAlert(message: String?, context: Context, vigFlowFlag:String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message).setCancelable(false).setTitle("Alert..!!")
            .setNegativeButton(
                "No"
            ) { dialog12: DialogInterface, _: Int -> dialog12.dismiss() }
            .setPositiveButton(
                "Yes"
            ) { dialog1: DialogInterface, _: Int ->
                forwardRecord(vigFlowFlag)
                // forwardRecord is called before the dismiss, so the progress dialog it opens
                // appears while this confirmation closes.
                dialog1.dismiss()
            }.show()
    }

    /**
     * The Cancel button only closes the progress dialog; the request keeps running, and its
     * observer still handles the reply.
     */
    private fun forwardRecord(vigFlowFlag: String) {

        mProgressDialog = ProgressDialog(requireContext())

        mProgressDialog.setTitle("Processing...")

        mProgressDialog.setMessage("Please Wait ")

        mProgressDialog.setCancelable(false)

        mProgressDialog.setButton(
            ProgressDialog.BUTTON_NEGATIVE,
            "Cancel"
        ) { _, _ ->

            mProgressDialog.dismiss()

            mProgressDialog.hide()

            mProgressDialog.cancel()

        }

        mProgressDialog.show()

        val jsonSubmit = JsonObject()

        // Each value except the flag comes from fields filled in initView, from saved preferences
        // or from the remarks box. Missing preferences become the text "null" through the
        // templates.
        jsonSubmit.addProperty("vigilanceId", vigilanceId)
        jsonSubmit.addProperty("complaintNo", complaintNo)
        jsonSubmit.addProperty("vigFlowFlag", vigFlowFlag)
        jsonSubmit.addProperty("userId", "${AppPreferences.preferences.getString("empUserId", null)}")

        jsonSubmit.addProperty("desigId", "${AppPreferences.preferences.getString("empDesigId", null)}")
        jsonSubmit.addProperty("officeId", "${AppPreferences.preferences.getString("empOfficeid", null)}")
        jsonSubmit.addProperty("remarks", "${binding.etRemarks.text}")


        // Unlike detailsApi, this map starts empty instead of from
        // Constants.apiRequestParameter(), so userOffId is its only entry.
        val requestParams = HashMap<String, String>()
        requestParams["userOffId"] = "${AppPreferences.preferences.getString("empOfficeid", null)}"
        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        viewModel.vigilanceForwardRecordList(requestParams, jsonSubmit)
            .observe(viewLifecycleOwner, Observer { response ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
                try {
                    // A null response, body or status makes the !! throw, which lands in the catch
                    // and shows a toast. The status then decides the branch: FAILED gives a
                    // snackbar, while FAIL or any other value gives a failure alert.
                    if (response?.body()?.status!! =="SUCCESS"){

                        showSuccessAlert(response!!.body()!!.statusMessage)
                    }
                    else if (response?.body()?.status!! =="FAILED"){
                        // The snackbar is anchored to btnForward even when Return started the
                        // request.
                        Snackbar.make(binding.btnForward, "${response?.body()?.statusMessage}", Snackbar.LENGTH_LONG)
                            .show() }
                    else if (response?.body()?.status!! =="FAIL"){
                        AlertDialogUtils.showFailedAlert(requireContext(),"${response?.body()?.statusMessage}") }
                    else {  AlertDialogUtils.showFailedAlert(requireContext(),(response?.body()?.statusMessage)) }
                }
                catch (ex: Exception) {
                    ex.printStackTrace()
                    Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }
    /**
     * Uses the platform AlertDialog with a custom layout, unlike the Material confirmation dialog.
     * Because it is not cancelable, its own button is the only way out.
     */
    fun showSuccessAlert(message:String?){
        var messageBoxView = LayoutInflater.from(context).inflate(R.layout.success_detail_layout, null)

        var messageBoxBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
            .setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        // The detail section of the shared success layout is hidden, so only the message text
        // shows.
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE
        val messageBoxInstance = messageBoxBuilder.show()

        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()
            // The shared loading indicator is hidden again before leaving, in case it is still
            // showing.
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()

            // HomePageActivity is started and the hosting activity is finished, so Back from home
            // does not return to this record. Both calls do nothing if the fragment is no longer
            // attached.
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }
}
