/*
 * Shows the details of one vigilance complaint and lets the user forward or return it. On creation
 * the fragment builds a MeteringVM over MetringRepo. initView then reads the complaint number,
 * requests the details and wires the two action buttons. The details response fills the text views
 * and rebuilds a table of equipment rows. Either button goes through a confirmation dialog to
 * forwardRecord, whose success dialog opens HomePageActivity and finishes the current activity.
 * Both requests return LiveData observed with viewLifecycleOwner, so their callbacks stop once the
 * fragment's view is destroyed.
 */
package com.syvoria.upcl.fam.Vigilance

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.syvoria.upcl.fam.databinding.FragmentVigilanceEditDetailsBinding
import com.syvoria.upcl.fam.network.MyApi
import soup.neumorphism.NeumorphButton

class VigilanceEditDetailsFragment : Fragment() {
    private lateinit var viewModel: MeteringVM
    private lateinit var binding: FragmentVigilanceEditDetailsBinding
    private var adapter: RecordListAdapter? = null
    val recordList = ArrayList<RecordDataList>()
    /**
     * Set in initView from the fragment arguments and sent as the only property of the details
     * request body. With no arguments or no key, getString yields null and toString turns it into
     * the text "null".
     */
    var complaintNo: String = ""
    /**
     * Replaced with a new dialog on every forwardRecord call and only touched inside that method
     * and its callbacks, so it is always initialised before use there.
     */
    lateinit var mProgressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val mAPIService = MyApi.getInstance()
        val mainRepository = MetringRepo(mAPIService)
        // The model is scoped to this fragment, and the factory is what hands the repository to
        // MeteringVM, which has no default constructor path here.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]
        binding = FragmentVigilanceEditDetailsBinding.inflate(inflater, container, false)
        // binding must be assigned before this call, because initView and the details callback
        // write straight into binding views.
        initView()
        return binding.root
    }

    fun initView(){
        val bundle = arguments
        complaintNo = bundle?.getString("complaintNo").toString()

        detailsApi()

        // The non-null assertion throws NullPointerException if "empDesigName" was never stored.
        // Only the "AE-VIG" designation loses the return button; any other value keeps both
        // buttons.
        if(AppPreferences.preferences.getString("empDesigName", null)!! == "AE-VIG"){
            binding.btnReturn.visibility = View.GONE
        }
        else if(AppPreferences.preferences.getString("empDesigName", null)!! == "EE-VIG"){
        }

        // Forward and return share one confirmation path and differ only in the flag, "F" or "R",
        // which showAlert passes unchanged to forwardRecord as vigFlowFlag.
        binding.btnForward.setOnClickListener {

            val message = "Are you sure want to forward this record?"
            showAlert(message, requireContext(), "F")

        }

        binding.btnReturn.setOnClickListener {
            val message = "Are you sure want to return this record?"
            showAlert(message, requireContext(), "R")
        }

    }

    private fun detailsApi () {

        // The shared loading overlay stays up until the observer's first statement hides it,
        // whatever the response turns out to be.
        com.syvoria.upcl.fam.Utils.ProgressDialog.displayLoading(context, true)

        var jsonSubmit = JsonObject().apply {
            addProperty("complaintNo",complaintNo.toString())
        }
        var map = HashMap<String,String>()

        // Starts from the common parameter map from Constants and adds the office id, unlike
        // forwardRecord, which starts from an empty map. A missing office id preference is sent as
        // the text "null".
        var requestParams = Constants.apiRequestParameter()
        requestParams["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        Log.e("nseReqParaMap:",requestParams.toString())
        Log.e("jsonSubmit ",jsonSubmit.toString())

        viewModel.vigilanceEditDetails(requestParams,jsonSubmit).observe(viewLifecycleOwner, Observer { mResponse->
            com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
            try {
                // body()!! throws when the response has no body; the catch below turns that into a
                // Toast. The later branches use safe calls, so only this first check can throw for
                // a missing body.
                if (mResponse.body()!!.status == "SUCCESS") {

                    var details = mResponse.body()!!
                    binding.tvComplainantName.text = details.complainantName.toString()
                    binding.tvMobile.text = details.mobileNo.toString()
                    binding.tvHouseNo.text = details.houseNo.toString()
                    binding.tvStreetName.text = details.streetName.toString()
                    binding.tvDistrict.text = details.districtName.toString()
                    binding.tvColony.text = details.colonyArea.toString()
                    binding.tvNearestLandmark.text = details.complainantLandMarks.toString()
                    binding.tvKeepPersonal.text = details.perDetConfidential.toString()
                    binding.tvComplaintNo.text = details.complaintNo.toString()
                    binding.tvComplaintNature.text = details.requestNature.toString()
                    binding.tvComplaintDetails.text = details.requestDetails.toString()
                    binding.tvComplaintGivenOn.text = details.requestRegisteredOn.toString()
                    binding.tvResponsibleOffice.text = details.responsibleOffice.toString()
                    binding.tvComplaintToBeRectified.text = details.toBeRectifiedOn.toString()
                    binding.tvDateOfInspection.text = details.dateOfInspection.toString()
                    binding.tvTimeOfInspection.text = details.timeOfInspection.toString()
                    binding.tvCheckingReportNo.text = details.theftBookNo.toString()

                    // Only "Y" and "N" are mapped. Any other value, including null as "null",
                    // leaves the view showing whatever text it already had.
                    if(details.isUserDiffFromCons.toString() == "Y"){
                        binding.tvUser.text = "Yes"
                    }else if (details.isUserDiffFromCons.toString() == "N"){
                        binding.tvUser.text = "No"
                    }

                    binding.tvConsumerNo.text = details.consumerNo.toString()
                    binding.tvConsumerName.text = details.theftConsName.toString()
                    binding.tvMobileNo.text = details.theftConsMobile.toString()
                    binding.tvSiteAddress.text = details.theftSiteAddress.toString()
                    binding.tvZone.text = details.assessZoneName.toString()
                    binding.tvCircle.text = details.assessCircleName.toString()
                    binding.tvDivision.text = details.assessDivisionName.toString()
                    binding.tvSubdivision.text = details.assessSubdivisionName.toString()
                    binding.tvVigilanceNo.text = details.vigilanceNo.toString()
                    binding.tvReportStatus.text = details.vigilanceReportStatus.toString()
                    binding.tvCreatedOn.text = details.creationDate.toString()
                    binding.tvTypeIrregularity.text = details.irregularity.toString()
                    binding.tvAmountReceived.text = details.amountReceived.toString()
                    binding.tvMeterDisplay.text = details.meterDisplay.toString()

                    if(details.isConnDisconnected.toString() == "Y"){
                        binding.tvIsConDisconnected.text = "Yes"
                    }else if (details.isConnDisconnected.toString() == "N"){
                        binding.tvIsConDisconnected.text = "No"
                    }

                    if(details.materialsRecovered.toString() == "Y"){
                        binding.tvMaterialRecovered.text = "Yes"
                    }else if (details.materialsRecovered.toString() == "N"){
                        binding.tvMaterialRecovered.text = "No"
                    }

                    binding.tvOtherTheftObservation.text = details.otherTheftObs.toString()

                    val tableData = details.vigilanceEquipmentDetailsList

                    // Remove previous rows (except header)
                    if (binding.tableConnectedLoad.childCount > 1) {
                        // Index 0 is kept as the header. For a header plus four old rows,
                        // childCount is 5, so four views are removed from index 1. Without this, a
                        // repeated emission would append a duplicate set of rows.
                        binding.tableConnectedLoad.removeViews(1, binding.tableConnectedLoad.childCount - 1)
                    }

                    for (row in tableData) {
                        val rowLayout = LinearLayout(requireContext()).apply {
                            orientation = LinearLayout.HORIZONTAL
                        }

                        // Each row gets six fixed-width cells in this order. The widths are raw
                        // pixels through LinearLayout.LayoutParams, totalling 1710 per row.
                        rowLayout.addView(createCell(row.equipmentName, 300))
                        rowLayout.addView(createCell(row.noOfEquipments, 120))
                        rowLayout.addView(createCell(row.loadUnit, 260))
                        rowLayout.addView(createCell(row.categoryNameWithCode, 380))
                        rowLayout.addView(createCell(row.subCategoryName, 450))
                        rowLayout.addView(createCell(row.assessedUnits, 200))

                        binding.tableConnectedLoad.addView(rowLayout)
                    }

                } else if (mResponse.body()?.status == "FAILED") {
                    // All three non-success branches show the server's statusMessage in a long
                    // Snackbar anchored to the basic details card. A null body shows the text
                    // "null".
                    Snackbar.make(binding.basicDetailsCV, mResponse.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()
                } else if (mResponse.body()?.status == "FAIL") {
                    Snackbar.make(binding.basicDetailsCV,mResponse.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()
                } else {
                    Snackbar.make(binding.basicDetailsCV, mResponse.body()?.statusMessage.toString(), Snackbar.LENGTH_LONG).show()
                }
            }catch (e: Exception) {
                // Catches the NullPointerException from the asserted body as well as any failure
                // while filling views or building rows.
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Produces one table cell whose width is the given pixel count and whose height wraps its
     * text. Padding is 16 pixels left and right and 12 pixels top and bottom.
     */
    private fun createCell(text: String, width: Int): TextView {
        return TextView(requireContext()).apply {
            this.text = text
            setPadding(16, 12, 16, 12)
            gravity = android.view.Gravity.START
            layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    fun showAlert(message: String?,context: Context,vigFlowFlag: String) {
        // The dialog is not cancelable, so only No or Yes closes it. Yes starts the request before
        // dismissing.
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(false)
            .setTitle("Alert..!!")
            .setNegativeButton("No") { dialog, which -> dialog.dismiss() }
            .setPositiveButton("Yes") { dialog, which ->
                forwardRecord(vigFlowFlag)
                dialog.dismiss()
            }
            .show()
    }

    private fun forwardRecord(vigFlowFlag: String){

        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Processing...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog. The request already handed to the view model is not
        // stopped, and its observer still runs and shows the result.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { dialogInterface, i ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }

        mProgressDialog.show()

        var jsonSubmit = JsonObject().apply {
            addProperty("vigFlowFlag",vigFlowFlag.toString())
            addProperty("remarks",binding.etRemarks.text.toString())
            // The subdivision id and forward target are always sent empty. Remarks come from the
            // text field as typed, so an empty field sends an empty string.
            addProperty("assessSubdivisionId","")
            addProperty("forwardTo","")
            addProperty("userId",AppPreferences.preferences.getString("empUserId", null).toString())
        }
        var requestParams = HashMap<String,String>()
        // Only the office id goes in the parameters here; an absent preference becomes the text
        // "null".
        requestParams["userOffId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()

        Log.e("nseReqParaMap:",requestParams.toString())
        Log.e("jsonSubmit ",jsonSubmit.toString())

        viewModel.vigilanceForwardRecordList(requestParams,jsonSubmit).observe(viewLifecycleOwner, Observer { mResponse->

            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

            // Read before the try block with safe calls, so a missing response or body gives the
            // text "null" rather than throwing.
            val message: String = mResponse?.body()?.statusMessage.toString()

            try {

                // The asserted status throws when the body or status is null, and that exception
                // lands in the catch below. SUCCESS opens the success dialog, FAILED shows a
                // Snackbar on the forward button, and FAIL or any other status shows the shared
                // failure alert.
                if (mResponse?.body()?.status!! == "SUCCESS") {
                    showSuccessAlert(mResponse.body()!!.statusMessage)
                } else if (mResponse?.body()?.status!! == "FAILED") {
                    Snackbar.make(binding.btnForward, message, Snackbar.LENGTH_LONG).show()
                } else if (mResponse?.body()?.status!! == "FAIL") {
                    AlertDialogUtils.showFailedAlert(requireContext(), message)
                } else {
                    AlertDialogUtils.showFailedAlert(requireContext(), mResponse?.body()?.statusMessage)
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        })

    }

    /**
     * Inflates the success layout, puts the message in its info text and hides its detail section.
     * The dialog is not cancelable, so its success button is the only way out.
     */
    fun showSuccessAlert(message: String?) {
        val messageBoxView = LayoutInflater.from(context).inflate(
            R.layout.success_detail_layout,
            null
        )
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message
        messageBoxView.findViewById<LinearLayout>(R.id.layout_detail).visibility = View.GONE
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()

                // Also hides the shared loading overlay before leaving, then starts
                // HomePageActivity and finishes the hosting activity. If the fragment is no longer
                // attached, activity is null and the safe calls skip both steps.
                com.syvoria.upcl.fam.Utils.ProgressDialog.hideLoading()
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }
    }

}
