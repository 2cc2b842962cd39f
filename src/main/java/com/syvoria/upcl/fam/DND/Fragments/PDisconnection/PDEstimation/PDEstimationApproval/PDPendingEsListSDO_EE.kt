/*
 * Lists pending PD estimations for the office and employee stored in AppPreferences and lets the
 * user open one for approval. When the view is first created it requests the list through
 * MeteringVM, and the end icon on the SC number field repeats the request for one number. Each
 * response is appended to pdestimationList, which outlives the view, and both onResume and each
 * response wrap that list in a new EstimationUserListingAdapter. Tapping a row opens
 * EstimationApprovalFragment with the row's SC number and position, and that screen calls back
 * through onItemRemoved so the row is dropped without a new request.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Adapter.EstimationUserListingAdapter
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimatiomAgainstPD
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.listener.OnItemRemovedListener
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

import java.util.ArrayList
import java.util.HashMap

/**
 * Registers itself as the OnItemRemovedListener of each EstimationApprovalFragment it opens, so
 * the approval screen can remove rows from this list.
 */
class PDPendingEsListSDO_EE : Fragment(), OnItemRemovedListener {
    lateinit var headertext: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var progress_circular: CircularProgressIndicator
    lateinit var viewModel: MeteringVM
    /**
     * Empty until a search runs, so the first request sends an empty scno.
     */
    var scno: String = ""
    private var adapter: EstimationUserListingAdapter? = null
    var visitCount = 0
    var removedPosition = -1

    /**
     * Kept in the fragment, not the view, so rows survive while the fragment waits on the back
     * stack; only a search clears it.
     */
    var pdestimationList: ArrayList<EstimatiomAgainstPD> = ArrayList()
    /**
     * Holds the LiveData of the latest request so its observer can be removed before the next
     * request is sent.
     */
    private var estimationLiveData: LiveData<*>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        visitCount = 1
        Log.e("oncreate","only")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {


        val rootView = inflater.inflate(R.layout.pd_estimation_user_listing_fragment, container, false)

        initView(rootView)
        Log.e("nbx","xjbx")

        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)


         // Scoped to the fragment, so a recreated view gets the same MeteringVM; the factory is
         // only used when no instance exists yet.
         viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)


        headertext.text = "PD Estimation Pending List"

        Log.e("test", visitCount.toString())
         // onCreate sets visitCount to 1 and item clicks raise it. Returning from the approval screen
         // recreates the view but not the fragment, so visitCount is then above 1 and no second request
         // is sent.
         if(visitCount==1) {
             if(requireContext().isOnline()){
                 progress_circular.visibility = View.VISIBLE
                 getEstimationUserList(scno)
             }else{
                 NoInternetAlert.showFailedAlert(requireContext())
             }
         }
        rootView.findViewById<TextInputLayout>(R.id.textField_pdEstimation)
            .setEndIconOnClickListener {
                val meternumber = rootView.findViewById<TextInputEditText>(R.id.et_scNumber_pdestimation)
                // When nullCheck returns true nothing else happens; any other result runs the
                // search below.
                if(  ValidationUtil.nullCheck(meternumber,"Can't be empty")){
                }
                else {
                    HideKeyboard.hideKeyboard(rootView.findViewById<TextInputLayout>(R.id.textField_pdEstimation),requireContext())
                    if(requireContext().isOnline()){
                        viewModel.errorMessage.value =null
                        scno =  rootView.findViewById<TextInputEditText>(R.id.et_scNumber_pdestimation).text.toString()
                        recyclerView.visibility = View.VISIBLE
                        progress_circular.visibility = View.VISIBLE
                        // Cleared before the request because the observer appends to the list;
                        // without this, a search would add its rows after the previous results.
                        pdestimationList.clear()
                        adapter?.notifyDataSetChanged()
                        getEstimationUserList(scno)
                    }else {
                        Snackbar.make(headertext, "No Internet Connection", Snackbar.LENGTH_LONG).show()
                    }
                }

            }

        return rootView
    }


    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_estimation)
        progress_circular = view.findViewById(R.id.progress_circular)
    }



    // Estimation User Listing Api Call
    private fun getEstimationUserList(scno: String) {
        val map: HashMap<String, String> = HashMap<String, String>()
        // Starts from the shared request map from Constants and adds the fields for this endpoint.
        val estimationList = Constants.apiRequestParameter()

        // A missing preference gives null, and null.toString() sends the text "null" rather than
        // an empty value.
        estimationList.put("officeId", AppPreferences.getPreferences().getString("empOfficeid", null).toString())
        estimationList.put("empId", AppPreferences.getPreferences().getString("empId", null).toString())
        estimationList.put("userCode", AppPreferences.getPreferences().getString("empCode", null).toString())
        estimationList.put("disconnType", "Forwarded")
        estimationList.put("scno", scno)


        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Without this, an earlier request's LiveData would stay observed for the view's lifetime,
        // and any later emission from it would also append rows.
        estimationLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.PDEstimationUserList(estimationList)
        estimationLiveData = liveData
        liveData.observe(viewLifecycleOwner) {
            try {
                // equals with ignoreCase false is case-sensitive, so only an exact "SUCCESS"
                // passes; a null STATUS also fails and goes to the alert branch. A null response
                // throws here and is caught below.
                if (it?.isSuccessful!! && it?.body()?.data?.STATUS.equals("SUCCESS", false)) {
                    progress_circular.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE

                    // Appends rather than replaces. A null estimatiomAgainstPD throws at the !!
                    // and is handled by the catch.
                    for (i in 0 until it?.body()?.data?.estimatiomAgainstPD!!.size) {
                        pdestimationList.add(
                            it?.body()?.data?.estimatiomAgainstPD!!.get(
                                i
                            )
                        )
                    }
                    // A new adapter is made over the same list object, so later removals through
                    // onItemRemoved change the rows it shows.
                    adapter = EstimationUserListingAdapter(requireContext(), pdestimationList)
                    recyclerView.adapter = adapter
                    adapter?.onItemClick = { position, clickedItem ->
                        visitCount= visitCount +1
                        val activity = context as AppCompatActivity
                        val myFragment = EstimationApprovalFragment()
                        val bundle = Bundle()
                        myFragment.setListener(this)
                        bundle.putString("scno", clickedItem.sCNO)
                        bundle.putInt("position", position)
                        myFragment.arguments = bundle

                        activity.supportFragmentManager.beginTransaction()
                                .replace(R.id.frag_container, myFragment)
                                .addToBackStack("pd_fragment")
                                .commit();
                    }
                    adapter!!.notifyDataSetChanged()

                }else{
                    progress_circular.visibility = View.GONE
                    // Shows the server's STATUSMSG, which may be null when the body or data is
                    // missing.
                    AlertDialogUtils.showFailedAlert(requireContext(), it?.body()?.data?.STATUSMSG)
                }

            }catch (e: NullPointerException) {
                progress_circular.visibility = View.GONE
                e.printStackTrace()
                // Also catches NullPointerExceptions from the adapter setup above, not only from
                // the response fields.
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called by the approval screen with the position it got in its bundle; that position must
     * still be a valid index into pdestimationList, or removeAt throws.
     */
    override fun onItemRemoved(position: Int) {
        removedPosition = position
        Log.e("item", removedPosition.toString())
        pdestimationList.removeAt(removedPosition)

       if(adapter!=null) {
           adapter!!.notifyItemRemoved(removedPosition)
       }
        if(adapter != null) {
            // Uses the full remaining size as the count, which covers every row after the removed
            // one. For example, removing position 1 from 4 rows leaves 3, and rows from 1 onward
            // are rebound in their new places.
            adapter!!.notifyItemRangeChanged(removedPosition, pdestimationList.size)
        }
    }

    /**
     * Runs on every return to this screen, including the first one before any data arrives, when
     * the list is still empty.
     */
    override fun onResume() {
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Rebuilding the adapter here shows any removals made while the approval screen was open,
        // without sending a new request.
        adapter = EstimationUserListingAdapter(requireContext(), pdestimationList)
        recyclerView.adapter = adapter
        // Same handler as the one set in the response observer: it raises visitCount so the
        // returning view skips the initial request.
        adapter?.onItemClick = { position, clickedItem ->
            visitCount= visitCount +1
            val activity = context as AppCompatActivity
            val myFragment = EstimationApprovalFragment()
            val bundle = Bundle()
            myFragment.setListener(this)
            bundle.putString("scno", clickedItem.sCNO)
            bundle.putInt("position", position)
            myFragment.arguments = bundle

            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, myFragment)
                .addToBackStack("pd_fragment")
                .commit()
        }
        adapter!!.notifyDataSetChanged()
        super.onResume()
        Log.e("on","resume")
    }

}
