/*
 * Shows a vigilance dashboard whose cards and counts depend on the signed-in employee's
 * designation, and lets the user look up one report by its number. onCreateView builds a
 * MeteringVM on top of MetringRepo and then calls initView, which wires the buttons and runs
 * count. count posts the stored user, designation and office ids and fills the counts when the
 * LiveData answers. Taps on the count fields open VigilanceRecordListFragment with a recordsType
 * code. The search dialog calls detailsApi, which opens VigilanceDetailsFragment when the report
 * exists; both requests share the ProgressDialog helper's loading indicator.
 */
package com.syvoria.upcl.fam.Vigilance

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceCountRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceDetailsRespModel
import com.syvoria.upcl.fam.databinding.FragmentVigilanceDashboardBinding
import com.syvoria.upcl.fam.databinding.VigilanceSearchBinding
import com.syvoria.upcl.fam.network.MyApi

@Suppress("DEPRECATION")
class VigilanceDashboardFragment : Fragment() {

    /**
     * Nullable view binding set in onCreateView; every access in this class goes through
     * binding!!.
     */
    private var binding: FragmentVigilanceDashboardBinding? = null
    /**
     * Assigned in onCreateView before initView runs, because count calls it straight away.
     */
    private lateinit var viewModel: MeteringVM
    lateinit var mProgressDialog: android.app.ProgressDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVigilanceDashboardBinding.inflate(inflater, container, false)

        val retrofitService = MyApi.getInstance()
        val mainRepository =
            MetringRepo(retrofitService)
        // The factory hands the repository to MeteringVM, and the fragment is the owner, so the
        // model lives as long as this fragment.
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // This must come after the view model is set, since initView calls count.
        initView()
        return binding!!.root
    }

    /**
     * Starts the count request at once, then wires the static buttons: search dialog, new-entry
     * activity, and show or hide of llMain.
     */
    private fun initView() {
        count()
        binding!!.tvCheckStatus.setOnClickListener {
            showPopup()
        }
        binding!!.tvNew.setOnClickListener {
            val intent = Intent(requireContext(), VigilanceScreen::class.java)
            startActivity(intent)
        }
        binding!!.tvShowIV.setOnClickListener {
            binding!!.llMain.visibility = View.VISIBLE
        }
        binding!!.tvHideIV.setOnClickListener {
            binding!!.llMain.visibility = View.GONE
        }
    }

    /**
     * Opens a full-width search dialog; the dialog stays open until detailsApi gets an answer, and
     * an empty entry only marks the field.
     */
    private fun showPopup() {
        val dialog = Dialog(requireContext())
        // This local binding shadows the fragment's binding field, so the references below reach
        // only the dialog's views.
        val binding = VigilanceSearchBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        binding.btnGo.setOnClickListener {
            val reportNo = binding.etReportNo.text.toString()
            // Only an exactly empty string is rejected: "  " passes and is sent as the complaint
            // number.
            if (reportNo == "") {
                binding.textILReportNo.error = "Enter Report No"
            } else {
                detailsApi(reportNo, dialog)
            }
        }

        // The width is set before show so the dialog fills the screen width while its height wraps
        // its content.
        val window = dialog.window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.show()
    }

    /**
     * Fetches the dashboard counts and, on SUCCESS, shows the card set for AE-VIG or EE-VIG and
     * binds each card's count and tap action.
     */
    private fun count() {
        ProgressDialog.displayLoading(context, true)
        val jsonSubmit = JsonObject()
        // If a preference is missing, getString returns null, and null.toString() sends the text
        // "null" rather than leaving the field out.
        jsonSubmit.addProperty("userId", AppPreferences.preferences.getString("empUserId", null).toString())
        jsonSubmit.addProperty("desigId",AppPreferences.preferences.getString("empDesigId", null).toString())
        jsonSubmit.addProperty("officeId", AppPreferences.preferences.getString("empOfficeid", null).toString())

        val requestParams = Constants.apiRequestParameter()
        // The office id goes into the request parameters as userOffId as well as into the body as
        // officeId.
        requestParams.put("userOffId",AppPreferences.preferences.getString("empOfficeid",null).toString())

        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        // The observer is tied to the view's lifecycle, so it stops once the view is destroyed;
        // the loading indicator is hidden first, whatever the result.
        viewModel.vigilanceCount(requestParams, jsonSubmit).observe(viewLifecycleOwner)
        { response ->
            ProgressDialog.hideLoading()
            try {
                // A null response or body throws here and drops into the catch, which shows the
                // exception text in a toast.
                val serviceStatus: VigilanceCountRespModel = response!!.body()!!
                when (serviceStatus.status!!) {
                    "SUCCESS" -> {
                        // The cards shown depend on the user's designation
                        val desigName=AppPreferences.preferences.getString("empDesigName",null)!!
                        if(desigName=="AE-VIG") {
                            binding!!.cdNew.visibility = View.VISIBLE
                            binding!!.cdPending.visibility = View.VISIBLE
                            binding!!.cdStatus.visibility = View.VISIBLE
                            binding!!.tvPendingCount.text =
                                serviceStatus.totalPendingCount.toString()


                            // Each tap flips cdPendingAE: VISIBLE becomes GONE, and GONE (or
                            // INVISIBLE) becomes VISIBLE.
                            binding!!.tvPendingCount.setOnClickListener {
                                binding!!.cdPendingAE.visibility =
                                    if (binding!!.cdPendingAE.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                            }
                            // "P" goes with the pendingCaseCount field and "R" with the
                            // registrationCaseCount field. add keeps the dashboard beneath the
                            // list, and the back stack returns to it.
                            binding!!.tvPendingCountVigilance.setOnClickListener {
                                val fragment = VigilanceRecordListFragment()
                                val bundle = Bundle()
                                bundle.putString("recordsType", "P")
                                fragment.arguments = bundle

                                requireActivity().supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, fragment).addToBackStack(null)
                                    .commit()
                            }
                            binding!!.tvPendingCountComplaint.setOnClickListener {
                                val fragment = VigilanceRecordListFragment()
                                val bundle = Bundle()
                                bundle.putString("recordsType", "R")
                                fragment.arguments = bundle

                                requireActivity().supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, fragment).addToBackStack(null)
                                    .commit()
                            }
                            binding!!.tvPendingCountVigilance.text = serviceStatus.pendingCaseCount.toString()
                            binding!!.tvPendingCountComplaint.text = serviceStatus.registrationCaseCount.toString()

                            // For AE-VIG, the EE-VIG cards are hidden so only one card set is
                            // shown.
                            binding!!.cdVerification.visibility = View.GONE
                            binding!!.cdPendingApproval.visibility = View.GONE
                        }else if(desigName=="EE-VIG"){
                            binding!!.cdVerification.visibility = View.VISIBLE
                            binding!!.cdPendingApproval.visibility = View.VISIBLE
                            binding!!.cdStatus.visibility = View.VISIBLE
                            binding!!.tvVerificationCount.text =
                                serviceStatus.verificationCount.toString()
                            binding!!.tvPendingApprovalCount.text =
                                serviceStatus.pendingApprovalCount.toString()

                            // For EE-VIG, "V" opens the verification list and "PA" opens the
                            // pending-approval list, both added over the dashboard.
                            binding!!.tvVerificationCount.setOnClickListener {
                                val fragment = VigilanceRecordListFragment()
                                val bundle = Bundle()
                                bundle.putString("recordsType", "V")
                                fragment.arguments = bundle

                                requireActivity().supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, fragment).addToBackStack(null)
                                    .commit()
                            }
                            binding!!.tvPendingApprovalCount.setOnClickListener {
                                val fragment = VigilanceRecordListFragment()
                                val bundle = Bundle()
                                bundle.putString("recordsType", "PA")
                                fragment.arguments = bundle

                                requireActivity().supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, fragment).addToBackStack(null)
                                    .commit()
                            }

                            // For EE-VIG, the AE-VIG cards are hidden in the same way.
                            binding!!.cdNew.visibility = View.GONE
                            binding!!.cdPending.visibility = View.GONE

                        }

                    }
                    "FAILED" -> {
                        // FAILED, FAIL and any other status show the same long Snackbar with the
                        // server's statusMessage, anchored to tvActivityName.
                        Snackbar.make(
                            binding!!.tvActivityName,
                            serviceStatus.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    "FAIL" -> {
                        Snackbar.make(
                            binding!!.tvActivityName,
                            serviceStatus.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                        Snackbar.make(
                            binding!!.tvActivityName,
                            serviceStatus.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }

        }


    }

    /**
     * Looks up one complaint by number, closes the search dialog when any answer arrives, and
     * opens its details or shows a notice.
     */
    private fun detailsApi(reportNo: String, dialog: Dialog) {
        ProgressDialog.displayLoading(context, true)
        val jsonSubmit = JsonObject()
        // The typed report number is sent as complaintNo in the body; as in count, the office id
        // goes into the parameters.
        jsonSubmit.addProperty("complaintNo", reportNo.toString())

        val requestParams = Constants.apiRequestParameter()

        requestParams.put("userOffId",AppPreferences.preferences.getString("empOfficeid",null).toString())
        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())

        viewModel.vigilanceDetails(requestParams, jsonSubmit).observe(viewLifecycleOwner)
        { response ->
                dialog.dismiss()
            // Unlike count, the loading indicator is hidden inside each branch, and the catch
            // covers the paths that throw before reaching one.
            try {
                val serviceStatus: VigilanceDetailsRespModel = response!!.body()!!
                when (serviceStatus.status!!) {
                    "SUCCESS" -> {
                        // An empty vigilanceNo in the first entry means no match. An empty
                        // dataList makes [0] throw, which ends in the catch's toast rather than
                        // the "No Data Found" alert.
                        if(serviceStatus.dataList[0].vigilanceNo!! =="")
                        {
                            dialog.dismiss()
                            ProgressDialog.hideLoading()
                            AlertDialogUtils.showFailedAlert(
                                requireContext(),
                                "No Data Found"
                            )
                        }
                        else {
                            dialog.dismiss()
                            ProgressDialog.hideLoading()
                            // The details fragment gets the number the user typed, not the
                            // returned vigilanceNo. It replaces the dashboard, with context cast
                            // to AppCompatActivity for the fragment manager.
                            val fragment = VigilanceDetailsFragment()
                            val bundle = Bundle()
                            bundle.putString("vigilanceNo", reportNo)
                            fragment.arguments = bundle
                            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                                .replace(R.id.frag_container, fragment).addToBackStack(null).commit()
                        }
                    }
                    "FAILED" -> {
                        // Each non-success status hides the loading indicator and shows the server
                        // message; the search dialog is already closed by then.
                        ProgressDialog.hideLoading()
                        Snackbar.make(
                            binding!!.tvActivityName,
                            serviceStatus.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    "FAIL" -> {
                        ProgressDialog.hideLoading()
                        Snackbar.make(
                            binding!!.tvActivityName,
                            serviceStatus.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                        ProgressDialog.hideLoading()
                        Snackbar.make(
                            binding!!.tvActivityName,
                            serviceStatus.statusMessage.toString(),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            } catch (e: Exception) {
                // Dismissing again costs nothing if the dialog is already gone, and hiding the
                // loader here covers the case where a null body or status threw first.
                dialog.dismiss()
                ProgressDialog.hideLoading()
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    }
