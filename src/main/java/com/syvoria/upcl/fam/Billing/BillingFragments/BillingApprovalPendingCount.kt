/*
 * Shows how many CBR, OBR and CCBR billing requests await approval and opens the approval list for
 * whichever count is tapped. onCreateView binds the views, makes this fragment the click listener
 * of the three tiles, creates the fragment-scoped MeteringVM and, only when online, calls
 * getNSCPendingRequestCount. That method builds a TotalCountModel from stored preferences,
 * observes the count LiveData to fill the three counters and watches errorMessage for failures. A
 * tile click swaps in ApprovalRevisionFragment with the matching requestType.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Billing.BillingModel.TotalCountModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi

class BillingApprovalPendingCount : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView; being scoped to this fragment through ViewModelProvider, the same
     * instance survives configuration changes.
     */
    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    lateinit var back_icon: ImageView
    lateinit var cbr_CL: ConstraintLayout
    lateinit var obr_CL: ConstraintLayout
    lateinit var ccbr_CL: ConstraintLayout
    /**
     * Shown when the count request starts and hidden on either a response or a non-empty error
     * message.
     */
    lateinit var progress_horizontal: LinearProgressIndicator
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.fragment_billing_approval_pending_count, container, false)
        // Must run first, since every lateinit view field is read afterwards and reading one that
        // is unset throws UninitializedPropertyAccessException.
        initializeView(view)
        headertext.text = "Billing Pending Request"
        cbr_CL.setOnClickListener(this)
        obr_CL.setOnClickListener(this)
        ccbr_CL.setOnClickListener(this)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )

        //Getting data from API

        if (isOnline(requireContext())) {
            // Offline, no request is made, so this fragment never makes the counts container
            // visible.
            getNSCPendingRequestCount()
        } else {
            NoInternetAlert.showFailedAlert(requireContext())
        }

        return view
    }

    private fun initializeView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        cbr_CL = view.findViewById(R.id.cbr_CL)
        obr_CL = view.findViewById(R.id.obr_CL)
        ccbr_CL = view.findViewById(R.id.ccbr_CL)
        progress_horizontal = view.findViewById(R.id.progress_horizontal)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cbr_CL -> {
                // Assumes the host is an AppCompatActivity; any other host throws
                // ClassCastException here.
                val activity = context as AppCompatActivity
                val approvalRevisionFragment = ApprovalRevisionFragment()

                val bundle = Bundle()
                bundle.putString("requestType", "CBR")
                approvalRevisionFragment.arguments = bundle
                // Replacing frag_container and adding to the back stack lets Back return to this
                // count screen.
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container, approvalRevisionFragment).addToBackStack(null)
                    .commit()
            }
            R.id.obr_CL -> {
                val activity = context as AppCompatActivity
                val approvalRevisionFragment = ApprovalRevisionFragment()

                val bundle = Bundle()
                bundle.putString("requestType", "OBR")
                approvalRevisionFragment.arguments = bundle
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container, approvalRevisionFragment).addToBackStack(null)
                    .commit()
            }
            R.id.ccbr_CL -> {
                val activity = context as AppCompatActivity
                val approvalRevisionFragment = ApprovalRevisionFragment()

                val bundle = Bundle()
                bundle.putString("requestType", "CCBR")
                approvalRevisionFragment.arguments = bundle
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container, approvalRevisionFragment).addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Each call attaches another observer to errorMessage on top of any earlier one.
     */
    fun getNSCPendingRequestCount() {
        progress_horizontal.visibility = View.VISIBLE
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // Same owner and class as in onCreateView, so the provider returns the instance already
        // created and this factory goes unused.
        val viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        // Calling toString on a nullable String turns a missing preference into the literal text
        // "null"; an absent userCode, for example, is sent as "null" rather than failing.
        val empCode = AppPreferences.preferences.getString("empLogin", null).toString()
        val AppUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        val AppServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        val userimei = AppPreferences.preferences.getString("userimei", null).toString()
        val releaseId = Constants.releaseId
        val usercode = AppPreferences.preferences.getString("userCode", null).toString()
        // Arguments are positional; the two "0.0" values fill the fourth and eighth parameters.
        val totalCountModel = TotalCountModel(
            AppUserValue,
            AppServiceKey,
            userimei,
            "0.0",
            empCode,
            releaseId,
            usercode,
            "0.0"
        )
        viewModel.BillingPendingCount(totalCountModel)
            .observe(viewLifecycleOwner) { response ->
                progress_horizontal.visibility = View.GONE
                try {
                    // Success needs a non-null response, an HTTP 2xx code and statusmsg equal to
                    // SUCCESS in any letter case; a null statusmsg fails the check.
                    if (response != null && response.isSuccessful && response.body()?.statusmsg.equals(
                            "SUCCESS",
                            ignoreCase = true
                        )
                    ) {

                        view!!.findViewById<ConstraintLayout>(R.id.container_CL).visibility = View.VISIBLE
                        // A missing count field renders as the text "null", since toString is
                        // applied to the nullable value.
                        view!!.findViewById<TextView>(R.id.tv_cbr).text =  response.body()?.cbrApprovalCount.toString()
                        view!!.findViewById<TextView>(R.id.tv_OBR).text = response.body()?.obrApprovalCount.toString()
                        view!!.findViewById<TextView>(R.id.tv_ccbr).text = response.body()?.ccbrApprovalCount.toString()

                    } else {
                        // Both branches show statusmsg in a short toast, which reads "null" when
                        // the body or message is absent.
                        if (response?.body()?.status.equals("ERROR",
                                ignoreCase = true
                            )) {
                            Toast.makeText(
                                requireContext(),
                                response?.body()?.statusmsg.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                response?.body()?.statusmsg.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while reading the body or updating the views is only printed,
                    // so the screen is left as it was.
                    e.printStackTrace()
                }
            }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null or empty messages are ignored, which also skips the null written back below.
            if (!(it == null || it.isEmpty())) {
                progress_horizontal.visibility = View.GONE
                Snackbar
                    .make(view!!.findViewById<ConstraintLayout>(R.id.main_CL), it, Snackbar.LENGTH_SHORT)
                    .show()
                // Clearing the value stops LiveData from replaying the same message to a later
                // observer.
                viewModel.errorMessage.value = null
            }
        }
    }
}
