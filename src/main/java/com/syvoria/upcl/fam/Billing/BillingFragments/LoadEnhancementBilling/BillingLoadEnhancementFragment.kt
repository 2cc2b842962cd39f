/*
 * Shows the load enhancement billing requests for the employee's office as a searchable list, and
 * opens a detail screen when a row is tapped. onCreateView binds the views, builds MeteringVM from
 * MyApi through MetringRepo, wires the search box to the adapter's filter, and starts the fetch
 * only when the device is online. The fetch observes LiveData in two places. A successful response
 * fills the list and builds a new adapter, and any other response shows an alert. A separate
 * errorMessage observer hides the progress bar and reports errors. Search input typed before the
 * first successful response does nothing, because no adapter exists yet.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Adapter.LoadBillingAdapter
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.DataX
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi

import java.util.ArrayList
import java.util.HashMap

class BillingLoadEnhancementFragment : Fragment(), View.OnClickListener {


    lateinit var recyclerView: RecyclerView
    lateinit var headerText: TextView
    var typeCode = ""
    lateinit var cbIsOccupier: CheckBox
    lateinit var viewModel: MeteringVM
    lateinit var mtrno_search: SearchView
    lateinit var progressDialog: ProgressBar
    /**
     * Stays null until a successful response arrives, which is why the search listener reaches it
     * only through safe calls.
     */
    private var adapter: LoadBillingAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.fragment_billing_load_enhancement, container, false)
        initView(view)
        headerText.text="Load Enhancement(Billing) "
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        // The factory is needed because MeteringVM is built with the repository. The fragment is
        // the owner, so the view model is scoped to this fragment.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        )[MeteringVM::class.java]

        setUpSearchView()

        if (this@BillingLoadEnhancementFragment.requireContext().isOnline()) {
            // LiveData hands its stored value to each new observer. Clearing it here means the
            // errorMessage observer registered in getLoadEnchancemnet first sees null and skips
            // it, instead of reshowing an old error.
            viewModel.errorMessage.value = null
            getLoadEnchancemnet()

        } else {
            // The fragment's view is not attached yet, so look up the layout in the inflated view
            Snackbar.make(
                view.findViewById(R.id.main_cl),
                "No Internet Connection",
                Snackbar.LENGTH_LONG
            )
                .show()
        }


        return view
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView_nsc)
        headerText = view.findViewById(R.id.header_text)
        mtrno_search = view.findViewById(R.id.registrationNo_search)
        progressDialog = view.findViewById(R.id.progressDialog)

        // These ids belong to the views inside the SearchView, so they are looked up through the
        // inflated layout and tinted black one by one.
        val magImage: ImageView = view.findViewById(R.id.search_mag_icon)
        magImage.setColorFilter(Color.BLACK)

        val cancelBtn: ImageView = view.findViewById(R.id.search_close_btn)
        cancelBtn.setColorFilter(Color.BLACK)

        val searchText = view.findViewById<TextView>(R.id.search_src_text)
        searchText.setTextColor(Color.BLACK)
    }

    private fun setUpSearchView() {
        // Submit and every keystroke both go to the same adapter filter, so the list narrows while
        // the user types. Returning true marks the event as handled.
        mtrno_search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter?.filter?.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.filter?.filter(newText)
                return true
            }

        })
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
            }
        }
    }

    fun getLoadEnchancemnet() {
        progressDialog.visibility = View.VISIBLE

        val mtrApprovalbody = HashMap<Any, Any>()
        val requestParams = Constants.apiRequestParameter()
        requestParams["officeId"] =
            AppPreferences.preferences.getString("empOfficeid", null).toString()

        requestParams["latitude"] = "0"


        // The list is configured before data arrives so the adapter can be attached as soon as the
        // response comes in.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))

        // A new list is made on each call, and the observer below captures it, so rows from an
        // earlier call are not carried over.
        val pendingRequests = ArrayList<DataX>()
        viewModel.getLoadEnhancement(requestParams)
            .observe(viewLifecycleOwner) { response ->


                progressDialog.visibility = View.GONE
                mtrno_search.visibility = View.VISIBLE
                // A null response throws here. The status check is case-sensitive. A missing body
                // makes equals return false, which sends the response to the failure alert.
                if (response!!.isSuccessful && response.body()?.status.equals(
                        "success"
                    )
                ) {

                    // Copies every row of the body into pendingRequests, one index at a time.
                    val dataCount = response.body()!!.data.size

                    for (j in 0 until dataCount) {
                        pendingRequests.add(response.body()!!.data[j])
                    }

                    // An empty result hides the search box and shows "No Data Found". The adapter
                    // is still built below, so the list is simply shown empty.
                    if (pendingRequests.isEmpty()) {
                        mtrno_search.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_pendingApproval).text =
                            "No Data Found"

                    }

                    // Reassigning the field points the search listener at this new adapter and its
                    // rows.
                    adapter = LoadBillingAdapter(requireContext(), pendingRequests)
                    recyclerView.adapter = adapter
                    adapter?.setOnItemClick {


                        // Assumes the host is an AppCompatActivity. Any other host throws
                        // ClassCastException when a row is tapped.
                        val activity = context as AppCompatActivity
                        val loadBillingDetailFragment: Fragment = LoadBillingDetailFragment()
                        val bundle = Bundle()
                        bundle.putString("consumerNo", it.scno)
                        bundle.putDouble("md", it.md)
                        bundle.putString("loadChangeId", it.loadChangeId)

                        loadBillingDetailFragment.arguments = bundle

                        // add is used rather than replace, so this list stays underneath. Popping
                        // the back stack returns to it with its state unchanged.
                        activity.supportFragmentManager
                            .beginTransaction()
                            .add(R.id.frag_container, loadBillingDetailFragment)
                            .addToBackStack(null).commit()

                    }
                    adapter!!.notifyDataSetChanged()
                } else {
                    // If the body is null, the alert gets a null message.
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response.body()?.statusMsg
                    )
                }
            }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message: String? ->
            Log.e("error", message.toString())
            if (!message.isNullOrEmpty()) {
                progressDialog.visibility = View.GONE
                // Only this exact message text is treated as an empty result. Any other text, even
                // one that differs slightly, is shown in a Snackbar instead.
                if (message == "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
                    requireView().findViewById<TextView>(R.id.tv_pendingApproval).text =
                        "No Data Found"
                } else {
                    Snackbar.make(
                        requireView().findViewById(R.id.main_cl),
                        message,
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }


    }
}
