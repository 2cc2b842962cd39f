/*
 * Shows a status-wise list of pending registration counts fetched through MeteringVM. onCreateView
 * binds the views and sets the header text before getNSCPendingRequestCount runs, because that
 * method uses the bound progress bar and RecyclerView at once. The request is a parameter map with
 * zeroed coordinates. Two LiveData observers tied to the view lifecycle handle the outcome: the
 * response observer fills listOfpendingCountResponse and builds a new adapter, and the
 * errorMessage observer shows a Snackbar. Both observers hide the progress bar.
 */
package com.syvoria.upcl.fam.NSC.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Adapter.pendingCountAdapter
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.PendingCountDetail
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscPendingCountResponse
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.network.MyApi

class NSCOptionsFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM

    /**
     * Holds the rows shown by the adapter; it is cleared and refilled on each successful response.
     */
    var listOfpendingCountResponse = ArrayList<PendingCountDetail>()
    private var nscPendingCountAdapter: pendingCountAdapter ?= null


    lateinit var headertext: TextView
    lateinit var pendingCount_recyclerview: RecyclerView
    lateinit var progress_horizontal: LinearProgressIndicator
    lateinit var back_icon: ImageView


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup ?,
            savedInstanceState: Bundle ?
    ): View ? {
        // Inflate the layout for this fragment
        var view: View = inflater.inflate(R.layout.fragment_n_s_c_options, container, false)
        initializeView(view)
        headertext.text = "STATUSWISE REGISTRATIONS"
        val mainRepository = MetringRepo(MyApi.getInstance())
        // The provider is scoped to this fragment, so the factory only runs the first time; later
        // lookups return the same MeteringVM.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        getNSCPendingRequestCount()
        return view
    }

    private fun initializeView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        pendingCount_recyclerview = view.findViewById(R.id.pendingCount_recyclerview)
        progress_horizontal = view.findViewById(R.id.progress_horizontal)
    }

    override fun onClick(view: View ?) {
        when (view ?.id) {
        }
    }

    fun getNSCPendingRequestCount() {
        // Shown before the request and hidden by whichever observer reacts first.
        progress_horizontal.visibility = View.VISIBLE
        val map: Map<String, String> = HashMap()
        // The longitude and latitude are added to the shared parameter map from Constants as the
        // string "0".
        val mtrApprovalMap = Constants.apiRequestParameter()
        mtrApprovalMap["longitude"] = "0"
        mtrApprovalMap["latitude"] = "0"

        val mainRepository = MetringRepo(MyApi.getInstance())
        // Same owner and class as in onCreateView, so this resolves to the instance already held
        // in the field.
        val viewModel = ViewModelProvider(
                this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        pendingCount_recyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewModel.getNscCount(mtrApprovalMap).observe(viewLifecycleOwner) {
            progress_horizontal.visibility = View.GONE
            try {

                if (it.isSuccessful) {
                    // Rows are listed only when STATUSMSG equals "SUCCESS" exactly, because the
                    // comparison is case-sensitive; any other value goes to the else branch.
                    if ((it.body()!!).STATUSMSG.equals("SUCCESS")) {
                        // Clearing first keeps repeated emissions from stacking duplicates. For
                        // example, two responses of 3 details each leave 3 rows, not 6.
                        listOfpendingCountResponse.clear()
                        for (item in 0 until (it.body()!! as nscPendingCountResponse).pendingCountDetails.size) {
                            listOfpendingCountResponse.add((it.body()!! as nscPendingCountResponse).pendingCountDetails[item])
                        }
                        // A fresh adapter is created per response instead of notifying the old
                        // one.
                        nscPendingCountAdapter = pendingCountAdapter(requireContext(), listOfpendingCountResponse)
                        pendingCount_recyclerview.adapter = nscPendingCountAdapter
                        nscPendingCountAdapter!!.onAdapterClick = {

                        }

                    } else {
                        // Shows the server's STATUSMSG.
                        Toast.makeText(
                                context, (it.body()!!).STATUSMSG.toString(), Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                            context, it.message(), Toast.LENGTH_SHORT
                    ).show()
                }

            } catch (ex: Exception) {
                // A null body from the !! calls or a body of another type in the cast both end
                // here and are reported as a toast of the exception text.
                ex.printStackTrace()
                Toast.makeText(context, ex.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null or empty messages are ignored, so an observer reset to "" shows nothing.
            if (!it.isNullOrEmpty()) {
                progress_horizontal.visibility = View.GONE
                // Needs main_CL in the inflated layout.
                Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.main_CL), it, Snackbar.LENGTH_SHORT).show()

            }
        }

    }
}
