/*
 * Fetches registration details through the metering view model and shows them as a vertical list.
 * onCreateView inflates the layout, builds a MetringRepo over the shared MyApi instance, gets a
 * MeteringVM through MyViewModelFactory, hides the list and then calls getDetailList.
 * getDetailList builds the request fields from stored preferences, starts the fetch and observes
 * two LiveData streams: the response, which fills the list or reports a status, and the view
 * model's errorMessage. Each observer hides the progress bar before reporting.
 */
package com.syvoria.upcl.fam.NSC.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Adapter.DetailListAdapter
import com.syvoria.upcl.fam.NSC.Model.DetailsRegistration
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.network.MyApi
import java.util.ArrayList

class DetailedListFragment : Fragment() {

    private var adapter: DetailListAdapter?=null

    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView


    /**
     * The view model is scoped to this fragment, so it is kept across configuration changes of the
     * same fragment, while the repository and factory are created again on each call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_detailed_list, container, false)
        headertext.text = "Detail Registration"
        // The no-data text starts empty and is only set at the end of the response handler, when
        // the returned list is empty.
        view!!.findViewById<TextView?>(R.id.tv_noDataFound).text = ""
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository))[MeteringVM::class.java]
        // The list stays hidden until a response arrives with a non-empty list and a "success"
        // status.
        view.findViewById<RecyclerView?>(R.id.rvDetailList).visibility = View.GONE
        getDetailList(view)

      return view
    }

    private fun getDetailList(view: View) {

        view.findViewById<RecyclerView>(R.id.rvDetailList).layoutManager =
                LinearLayoutManager(
                    requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // Each missing preference becomes the text "null", because Kotlin's toString on a null
        // String? returns "null". The coordinates are always sent as "0.0".
        val consumerDataMap = hashMapOf(
            "appReleaseId" to Constants.releaseId,
            "appServiceKey" to AppPreferences.getPreferences().getString(
                "appServiceKey", null
            ).toString(),
            "appUserName" to AppPreferences.getPreferences().getString(
                "empLogin", null
            ).toString(),
            "userCode" to AppPreferences.getPreferences().getString(
                "userCode", null
            ).toString(),
            "userimei" to AppPreferences.getPreferences().getString(
                "userimei", null
            ).toString(),
            "appUserValue" to AppPreferences.getPreferences().getString(
                "appUserValue", null
            ).toString(),
            "userID" to AppPreferences.getPreferences().getString(
                "empUserId", null
            ).toString(), "longitude" to "0.0",
            "latitude" to "0.0"
        )

        // Observing with viewLifecycleOwner stops callbacks once the fragment's view is destroyed.
        // That lets the handlers call requireView without checking for a view.
        viewModel.detailRegistrationFetch(
            consumerDataMap
        ).observe(viewLifecycleOwner, Observer { response ->

            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE

            try {
                // The emptiness check comes before the status check, so an empty list shows "NO
                // DATA FOUND" whatever the status is. A null body or list throws at !!, and the
                // catch below shows that exception in a Snackbar.
                if (response?.body()?.detailsRegistrationList!!.isNotEmpty()) {
                    // A successful HTTP response with the exact status "success" fills the list. A
                    // successful response with "FAILED" gives a short Snackbar, and any other case
                    // gives an alert dialog with the status message.
                    if ((response?.isSuccessful!!) && response?.body()!!.statusMessage == "success") {
                        view.findViewById<RecyclerView>(R.id.rvDetailList).visibility = View.VISIBLE
                        var registrationDetail: DetailsRegistration?
                        val detailedList = ArrayList<DetailsRegistration>()
                        // Copied into a new list; one null entry throws at registrationDetail!! and no rows are
                        // shown.
                        for (i in response?.body()?.detailsRegistrationList!!.indices) {
                            registrationDetail =
                                response?.body()?.detailsRegistrationList!![i]
                            detailedList.add(registrationDetail!!)
                        }

                        // A new adapter is built over the copied list on every emission, replacing
                        // any earlier adapter.
                        adapter = DetailListAdapter(requireContext(), detailedList)
                        view.findViewById<RecyclerView>(R.id.rvDetailList).adapter = adapter
                        adapter?.onItemClick = {
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                    else if (response.isSuccessful && response.body()!!.statusMessage == "FAILED") {
                        Snackbar.make(
                            requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                            response?.body()!!.statusMessage.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    } else {
                        AlertDialogUtils.showAlert(
                            response?.body()!!.statusMessage.toString(),
                                requireContext()
                        )
                    }
                } else {
                    requireView().findViewById<TextView?>(R.id.tv_noDataFound).text =
                        "NO DATA FOUND"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(
                    requireView().findViewById<TextInputLayout>(R.id.textField_acNo),
                    e.toString(),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })

        // Empty or null messages are ignored, so the progress bar stays visible until a real error
        // message or a response arrives.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.main_cl),
                    message,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })


    }


}
