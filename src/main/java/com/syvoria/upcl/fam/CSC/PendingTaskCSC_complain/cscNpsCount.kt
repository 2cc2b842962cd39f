/*
 * Shows a screen with one pending NPS complaint count and two tappable panels that open other
 * screens. When the view is created, it builds a MeteringVM through MyViewModelFactory and, if the
 * device is online, requests the count using values read from AppPreferences; otherwise it shows a
 * snackbar. The response observer hides the progress bar, then either reveals the container with
 * complaintsCount or shows a toast. Taps on the two panels replace the content of frag_container
 * and push that change onto the back stack.
 */
package com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.JELinemanApprovalFragment
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.databinding.CscPendingDetailsCountFragmentBinding
import com.syvoria.upcl.fam.network.MyApi

/**
 * The fragment is its own click listener, so both panels go through onClick, which chooses the
 * action by view id.
 */
class cscNpsCount : Fragment(), View.OnClickListener {
    lateinit var progressDialog: LinearProgressIndicator
    /**
     * Set in onCreateView, and every method below reads through it, so using it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cscPendingDetailsCountFragmentBinding: CscPendingDetailsCountFragmentBinding
    lateinit var viewModel: MeteringVM
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        cscPendingDetailsCountFragmentBinding = (CscPendingDetailsCountFragmentBinding.inflate(layoutInflater))
        val view = cscPendingDetailsCountFragmentBinding.root
        cscPendingDetailsCountFragmentBinding.header.headerText.setText("NPS Pending Counts")

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The provider is scoped to this fragment, so later lookups with the same owner and class
        // return this same instance.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        if (isOnline(requireContext())) {
            // Clearing the value before fetching means the errorMessage observer, registered
            // later, gets null at first and skips it instead of showing an old message.
            viewModel.errorMessage.value=null
            getCSCNPSPendingRequestCount()
        } else {
            // The fragment's view is not attached yet, so look up the layout in the inflated root
            Snackbar.make(
                view.findViewById<ConstraintLayout>(R.id.main_CL),
                "No Internet Connection",
                Snackbar.LENGTH_LONG
            ).show()
        }
        cscPendingDetailsCountFragmentBinding.cscCountCL.setOnClickListener(this)
        cscPendingDetailsCountFragmentBinding.cscApprovalCL.setOnClickListener(this)
        return view
    }

    private fun getCSCNPSPendingRequestCount() {
        // The bar stays visible until either the response observer or a non-empty error message
        // hides it.
        cscPendingDetailsCountFragmentBinding.progressHorizontal.visibility = View.VISIBLE

        val requestParams: HashMap<String, String> = HashMap()
        // Calling toString() on a missing preference turns null into the text "null", so the key
        // is always sent with a non-null value.
        requestParams["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        requestParams["appUserName"] =
            AppPreferences.preferences.getString("empLogin", null).toString()
        requestParams["userCode"] =
            AppPreferences.preferences.getString("userCode", null).toString()
        requestParams["userimei"] =
            AppPreferences.preferences.getString("userimei", null).toString()
        requestParams["appUserValue"] =
            AppPreferences.preferences.getString("appUserValue", null).toString()
        requestParams["empId"] =
            AppPreferences.preferences.getString("empId", null).toString()
        requestParams["userKey"] = "USER_KEY_PLACEHOLDER"
        requestParams["longitude"] = "0.0"
        requestParams["latitude"] = "0.0"
        requestParams["appReleaseId"] = Constants.releaseId

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // This goes to the same provider as onCreateView, so it returns the MeteringVM already
        // stored for this fragment.
        val viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // Tied to viewLifecycleOwner, so the observer stops getting updates once the fragment's
        // view is destroyed.
        viewModel.getCscNpsCount(requestParams).observe(viewLifecycleOwner, Observer { response ->
            cscPendingDetailsCountFragmentBinding.progressHorizontal.visibility = View.GONE
            try {
                if (response.isSuccessful) {
                    // The check is case-sensitive and null-tolerant: a missing data or STATUSMSG,
                    // or "success" in lower case, gives false and goes to the toast branch.
                    if ((response?.body()?.data?.STATUSMSG).equals("SUCCESS")) {
                        cscPendingDetailsCountFragmentBinding.containerCL.visibility = View.VISIBLE
                        cscPendingDetailsCountFragmentBinding.tvCscCount.text =
                            response?.body()?.data?.complaintsCount.toString()
                    }else {
                        // Here the HTTP call worked, so Retrofit's message() shows the HTTP reason
                        // phrase, for example "OK", and not the server's status text.
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                cscPendingDetailsCountFragmentBinding.progressHorizontal.visibility = View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_CL),
                    errorMessage,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so nothing happens.
        when (v?.id) {
            R.id.cscApproval_CL->{
                // This assumes the host is an AppCompatActivity; any other context would throw
                // ClassCastException.
                val activity = context as AppCompatActivity
                val myFragment = JELinemanApprovalFragment()
                // Adding to the back stack lets the Back button return to this count screen.
                activity.supportFragmentManager.beginTransaction().replace(R.id.frag_container, myFragment).addToBackStack(null).commit()
            }
            R.id.cscCount_CL->{
                val activity = context as AppCompatActivity
                val myFragment = PendingListDetailsOfCSC_NPS()
                activity.supportFragmentManager.beginTransaction().replace(R.id.frag_container, myFragment).addToBackStack(null).commit()
            }
        }
    }

}
