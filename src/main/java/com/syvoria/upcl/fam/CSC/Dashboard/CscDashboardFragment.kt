/*
 * Shows the signed-in employee's pending requests, counted per activity, with a running total.
 * onCreateView inflates the layout and calls initView, which binds the views and reads typeCode.
 * It then shows the loading dialog and calls getPendingCount. That method observes two LiveData
 * streams from MeteringVM. A count response refills listOfpendingCountResponse, sums the counts
 * into the total label and installs a fresh adapter, while an error hides the dialog and may show
 * a snackbar. The show and hide icons toggle the list and its header row through onClick.
 */
package com.syvoria.upcl.fam.CSC.Dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

class CscDashboardFragment : Fragment(), View.OnClickListener {
    lateinit var viewModel: MeteringVM
    private var adapter: CscDashboardAdapter? = null
    lateinit var pendingCount_recyclerview: RecyclerView
    lateinit var tv_TotalNscCount: TextView
    lateinit var tv_Show_IV: ImageView
    lateinit var tv_hide_IV: ImageView
    var nscTotalOfPendingCount = ArrayList<Int>()
    var TotalOfNscpendingCounts = 0
    lateinit var headertext: TextView
    var typeCode = ""
    var listOfpendingCountResponse = ArrayList<PendingReqDetail>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.fragment_csc_dashboard, container, false)
        // initView must run first, because it assigns the lateinit views and the typeCode that
        // getPendingCount reads.
        initView(view)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]
        headertext.setText("Pending Counts")
        // The loading dialog is hidden by the count and error observers below.
        ProgressDialog.displayLoading(requireContext(), true)
        getPendingCount()
        return view
    }

    private fun getPendingCount() {
        val configObj = HashMap<Any, Any>()
        val requestParams = Constants.apiRequestParameter()

        // The parameter map gets fixed zero coordinates and the type code taken from the fragment
        // arguments.
        requestParams["longitude"] = "0"
        requestParams["latitude"] = "0"
        requestParams["typeCode"] = typeCode.toString()
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The provider is asked again with this fragment as owner, so it returns the MeteringVM
        // already stored for it and does not use the factory a second time.
        var viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]
        pendingCount_recyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // If the preference is missing, calling toString on null gives the string "null", and that
        // string is sent as the id.
        val cscModel = CscDashboardModel(
            AppPreferences.preferences.getString("empUserId", null).toString())
        // The observer is bound to viewLifecycleOwner, so updates stop once the fragment's view is
        // destroyed.
        viewModel?.getCscCount(cscModel)?.observe(viewLifecycleOwner) { response ->
            try {
                // The status must equal "SUCCESS" exactly. A null body makes body()!! throw, and
                // the catch below hides the loading dialog and shows the error.
                if (response.isSuccessful && response.body()!!.status == "SUCCESS") {
                    ProgressDialog.hideLoading()
                    // Both lists are cleared and then refilled on each emission.
                    nscTotalOfPendingCount.clear()
                    listOfpendingCountResponse.clear()
                    TotalOfNscpendingCounts = 0
                    for(i in 0 until response.body()!!.pendingReqDetails.size) {
                        // A null count makes the !! throw, and the catch below then hides the
                        // dialog and shows the exception text.
                        nscTotalOfPendingCount.add(response.body()?.pendingReqDetails?.get(i)?.count!!.toInt())
                        listOfpendingCountResponse.add(response.body()!!.pendingReqDetails[i])
                    }
                    // Each pass recomputes the same full sum. For counts 3, 5 and 2 the total is
                    // 10, and an empty list leaves it at 0.
                    for (i in nscTotalOfPendingCount){
                        TotalOfNscpendingCounts = nscTotalOfPendingCount.sum()
                    }
                    tv_TotalNscCount.setText("Total : " + TotalOfNscpendingCounts)
                    // A new adapter is built on each emission over the shared, refilled list.
                    adapter = CscDashboardAdapter(requireContext(), listOfpendingCountResponse)
                    pendingCount_recyclerview.adapter = adapter
                    // The click handler is an empty lambda, so tapping an activity name does
                    // nothing here.
                    adapter?.onAdapterClick = { }

                } else {
                    ProgressDialog.hideLoading()
                    AlertDialogUtils.showAlert(
                        response.message(),
                        requireContext()
                    )
                }
            } catch (e: Exception) {
                ProgressDialog.hideLoading()
                AlertDialogUtils.showAlert(e.toString(), requireContext())
            }
        }

        // Setting the value to null inside the observer dispatches again with null, and the null
        // and empty checks below skip that call.
        viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            if (it != null) ProgressDialog.hideLoading()
            viewModel?.errorMessage?.value = null
            // This one Gson parse message is excluded from the snackbar, while every other
            // non-empty error is shown.
            if(!it.isNullOrEmpty() && it != "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $"){
                Snackbar.make(
                    pendingCount_recyclerview,
                    it, Snackbar.LENGTH_SHORT
                ).show()
            }

        }
    }
    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        tv_TotalNscCount = view.findViewById(R.id.tv_TotalNscCount)
        pendingCount_recyclerview = view.findViewById(R.id.pendingCount_recyclerview)
        tv_Show_IV = view.findViewById(R.id.tv_Show_IV)
        tv_hide_IV = view.findViewById(R.id.tv_hide_IV)
        // With no arguments, the safe call gives null and toString stores "null". A bundle that
        // lacks the key gives an empty string.
        typeCode = arguments?.getString("typeCode", "").toString()

        tv_Show_IV.setOnClickListener(this)
        tv_hide_IV.setOnClickListener(this)

    }

    /**
     * Both icons share this listener. The table row is looked up from the root view on each click,
     * and view!! throws if the view is already gone.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_Show_IV -> {
                pendingCount_recyclerview.visibility = View.VISIBLE
                view!!.findViewById<TableRow>(R.id.Table_TT).visibility = View.VISIBLE
            }

            R.id.tv_hide_IV -> {
                pendingCount_recyclerview.visibility = View.GONE
                view!!.findViewById<TableRow>(R.id.Table_TT).visibility = View.GONE

            }
        }
    }


}
