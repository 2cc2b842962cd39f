/*
 * Lists pending request counts for one type code and opens the pending list for a tapped row.
 * onCreateView binds the views and reads typeCode in initView, then shows a loading dialog and
 * calls getPendingCount, so the views and typeCode exist before the request goes out. The response
 * LiveData fills two lists, sums the counts into a total label and installs pendingCountAdapter,
 * whose click callback pushes NSCPendingListFragment. The show and hide icons toggle the list
 * together with the Table_TT row.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Adapter.pendingCountAdapter
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.PendingCountDetail
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscPendingCountResponse
import com.syvoria.upcl.fam.NSC.Fragments.NSCPendingListFragment
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

class pendingCountFragment : Fragment(),View.OnClickListener {
    private var adapter: pendingCountAdapter? = null
    /**
     * Holds the sum of every pendingCount collected into nscTotalOfPendingCount, and stays 0 until
     * a successful response arrives.
     */
    var TotalOfNscpendingCounts= 0
    lateinit var headertext :TextView
    lateinit var tv_TotalNscCount :TextView
    var typeCode : String =""
    lateinit var  pendingCount_recyclerview:RecyclerView
    lateinit var  tv_Show_IV:ImageView
    lateinit var  tv_hide_IV:ImageView
    /**
     * Filled in step with listOfpendingCountResponse from the same response, so index i in one
     * list matches index i in the other.
     */
    var nscTotalOfPendingCount = ArrayList<Int>()
    var listOfpendingCountResponse = ArrayList<PendingCountDetail>()
    lateinit var viewModel : MeteringVM
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view  = inflater.inflate(R.layout.nsc_pending_counts_fragment,container,false)
        initView(view)
        //ViewModel
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java)
        headertext.text = "Pending Counts"
            // Every branch of the response observer hides this dialog: success, failure and a
            // caught exception. The error observer hides it too.
            ProgressDialog.displayLoading(requireContext(), true)
        getPendingCount()
        return view
    }

    private fun getPendingCount() {
        val map = HashMap<String, String>()
        val mtrApprovalMap = Constants.apiRequestParameter()
        mtrApprovalMap.put("longitude", "0")
        mtrApprovalMap.put("latitude", "0")
        mtrApprovalMap.put("typeCode", typeCode.toString());
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // ViewModelProvider returns the instance already created for this owner and class in
        // onCreateView, so this local refers to the same MeteringVM.
        var viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        pendingCount_recyclerview.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        viewModel.getNscCount(mtrApprovalMap).observe(viewLifecycleOwner, Observer
        {  response ->
            try {
                // The body!! call throws when the body is null. The catch below then only hides
                // the loading dialog and shows nothing.
                if (response.isSuccessful && response.body()!!.STATUSMSG == "SUCCESS") {
                    ProgressDialog.hideLoading()
                    for (i in (response.body() as nscPendingCountResponse).pendingCountDetails.indices)
                    {
                        // A null row or a null pendingCount throws here. Rows added before the
                        // throw stay in both lists.
                        nscTotalOfPendingCount.add(
                            response.body()!!.pendingCountDetails.get(
                                i
                            )!!.pendingCount!!);
                        listOfpendingCountResponse.add((response.body() as nscPendingCountResponse).pendingCountDetails.get(i));
                    }
                    // Each pass assigns the whole sum again, so the result matches a single sum()
                    // call. For counts 3, 5 and 2 the total is 10 and the label reads "Total :
                    // 10". With no rows the loop does not run and the previous total stays.
                    for (integer in nscTotalOfPendingCount) {
                        TotalOfNscpendingCounts = nscTotalOfPendingCount.sum();
                    }
                    tv_TotalNscCount.text = "Total : " + TotalOfNscpendingCounts;
                    adapter = pendingCountAdapter(requireContext(), listOfpendingCountResponse)
                    pendingCount_recyclerview.adapter = adapter
                    // The row's statusValue is passed as statusCode, along with this fragment's
                    // typeCode. The list is added on top of frag_container rather than replacing
                    // it, and the back stack entry makes Back return here. The cast fails if the
                    // host is not an AppCompatActivity.
                    adapter?.onAdapterClick = {
                        val activity: AppCompatActivity = context as AppCompatActivity
                        val nscPendingListFragment = NSCPendingListFragment()
                        val bundle = Bundle()
                        bundle.putString("statusCode", it.statusValue.toString())
                        bundle.putString("typeCode", typeCode.toString())
                        nscPendingListFragment.setArguments(bundle)
                        activity.supportFragmentManager.beginTransaction()
                            .add(
                                R.id.frag_container,
                                nscPendingListFragment
                            ).addToBackStack(null).commit()}

                } else {
                    ProgressDialog.hideLoading()
                    // Here the HTTP reason phrase is shown, not STATUSMSG, even when HTTP
                    // succeeded but the status was not SUCCESS.
                    AlertDialogUtils.showAlert(response.message(),requireContext())
                }
            } catch (e: Exception) {
                ProgressDialog.hideLoading()
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer
        {
            // Clearing the value stops the same message from showing again. The null this posts
            // comes back through this observer and is skipped by the checks below.
            if (it != null) {
                viewModel.errorMessage.value = null
                ProgressDialog.hideLoading()
            }
            // That one Gson parse message is suppressed. The loading dialog is still hidden for it
            // above.
            if (it != null && it.isNotEmpty() && it != "Exception: Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path $") {
                Snackbar.make( pendingCount_recyclerview, it, Snackbar.LENGTH_SHORT).show()
            }
        })
    }
    private fun initView(view: View){
        headertext = view.findViewById(R.id.header_text)
        tv_TotalNscCount = view.findViewById(R.id.tv_TotalNscCount) as TextView
        pendingCount_recyclerview = view.findViewById(R.id.pendingCount_recyclerview) as RecyclerView
        tv_Show_IV = view.findViewById(R.id.tv_Show_IV) as ImageView
        tv_hide_IV = view.findViewById(R.id.tv_hide_IV) as ImageView
        // When there are no arguments, the safe call yields null and toString() turns it into the
        // text "null". A bundle without the key gives an empty string instead.
        typeCode= arguments?.getString("typeCode","").toString();
        tv_Show_IV!!.setOnClickListener(this)
        tv_hide_IV!!.setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_nscLable).setText(typeCode)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, so neither branch runs.
        val indexid: Int? = v?.getId()
        if (indexid != null && indexid == R.id.tv_Show_IV) {
            pendingCount_recyclerview.setVisibility(View.VISIBLE)
            // view!! relies on the click arriving while the fragment's view exists, which holds
            // because the listeners live on views inside it.
            view!!.findViewById<TableRow>(R.id.Table_TT).setVisibility(View.VISIBLE)

        } else if (indexid != null && indexid == R.id.tv_hide_IV) {
            pendingCount_recyclerview.setVisibility(View.GONE)
            view!!.findViewById<TableRow>(R.id.Table_TT).setVisibility(View.GONE)

        }
    }
}
