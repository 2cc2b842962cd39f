/*
 * Shows a searchable list of vigilance records of one type, fetched from the server for the
 * signed-in employee. onCreateView builds the view model over MyApi and MetringRepo, inflates the
 * binding and calls initView. initView reads the record type from the arguments, then wires the
 * search box and starts the request. A SUCCESS response fills recordList and installs a fresh
 * RecordListAdapter; any other status shows the server message in a Snackbar. Tapping a row opens
 * VigilanceDetailsFragment for that row's complaint number.
 */
package com.syvoria.upcl.fam.Vigilance

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.Vigilance.Adapter.RecordListAdapter
import com.syvoria.upcl.fam.Vigilance.Model.RecordDataList
import com.syvoria.upcl.fam.databinding.FragmentVigilanceRecordListBinding
import com.syvoria.upcl.fam.network.MyApi

class VigilanceRecordListFragment : Fragment() {
    private lateinit var viewModel: MeteringVM
    /**
     * Backing list handed to each new adapter; it is cleared and refilled on every SUCCESS
     * response.
     */
    val recordList= arrayListOf<RecordDataList>()
    private var binding:FragmentVigilanceRecordListBinding?=null
    private var adapter: RecordListAdapter?=null
    /**
     * Filled from the "recordsType" argument and sent both in the request body and to the adapter.
     */
    var recordsType:String=""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        binding=FragmentVigilanceRecordListBinding.inflate(inflater,container,false)
        initView()
        return binding!!.root
    }
    fun initView(){
        // When the argument is missing, toString on the null result gives the text "null", not an
        // empty string.
        recordsType= arguments?.getString("recordsType").toString()
        binding!!.header.headerText.setText("Vigilance Process")
        setUpSearchView()
        recordList()

    }


    private fun setUpSearchView() {
        // Both submit and typing filter the list; before the first successful load the adapter is
        // null and queries do nothing.
        binding!!.vigilanceSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter?.getFilter()?.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.getFilter()?.filter(newText)
                return true
            }
        })
    }
    private fun recordList(){
        // Shown here and hidden at the start of the observer, whatever the response holds.
        ProgressDialog.displayLoading(context,true)
        val jsonSubmit = JsonObject()
        jsonSubmit.addProperty("recordsType",recordsType.toString())
        // Missing preference values are sent as the text "null" because of toString on a null
        // String.
        jsonSubmit.addProperty("userId", AppPreferences.getPreferences().getString("empUserId", null).toString())
        jsonSubmit.addProperty("desigId", AppPreferences.getPreferences().getString("empDesigId", null).toString())
        jsonSubmit.addProperty("officeId", AppPreferences.getPreferences().getString("empOfficeid", null).toString())
        val requestParams: MutableMap<String, String> = Constants.apiRequestParameter()
        // The office id goes both in the JSON body as officeId and in the request parameters as
        // userOffId.
        requestParams.put("userOffId", AppPreferences.getPreferences().getString("empOfficeid", null).toString())
        Log.e("nseReqParaMap:", requestParams.toString())
        Log.e("jsonSubmit ", jsonSubmit.toString())
        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.vigilanceRecordList(requestParams,jsonSubmit).observe(viewLifecycleOwner,
            { response ->
                ProgressDialog.hideLoading()
                try {
                    // A null body makes the !! throw, which the catch below reports as a Toast.
                    if (response.body()!!.status.equals("SUCCESS")) {
                        recordList.clear()
                        response.body()?.dataList?.let {
                            recordList.addAll(it)
                        }
                        Log.e("recordList", recordList.toString())
                        binding!!.rvRecordList.layoutManager=LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        // A new adapter is built per response so the search filter works on the
                        // latest list.
                        adapter= RecordListAdapter(requireContext(),recordsType,recordList)
                        binding!!.rvRecordList.adapter=adapter
                        // The details screen is added on top of frag_container, not replacing it,
                        // and goes on the back stack, so Back returns to this list.
                        adapter?.onItemedClick = { arrayListDat, position ->
                            Log.e("adapter","cklickk")
                            val vigilanceDetailsFragment= VigilanceDetailsFragment()
                            val bundle= Bundle()
                            bundle.putString("complaintNo",arrayListDat[position].complaintNo.toString())
                            vigilanceDetailsFragment.arguments=bundle

                            requireActivity().supportFragmentManager.beginTransaction().add(R.id.frag_container,vigilanceDetailsFragment).addToBackStack(null).commit()

                        }

                    } else if (response.body()!!.status == "FAILED") {
                        // FAILED, FAIL and any other status all show the server's statusMessage.
                        Snackbar.make(binding!!.rvRecordList, response.body()!!.statusMessage.toString(), Snackbar.LENGTH_LONG).show()
                    } else if (response.body()!!.status == "FAIL") {
                        Snackbar.make(binding!!.rvRecordList, response.body()!!.statusMessage.toString(), Snackbar.LENGTH_LONG).show()
                    } else { Snackbar.make(binding!!.rvRecordList, response.body()!!.statusMessage.toString(), Snackbar.LENGTH_LONG).show() }
                }catch (e:Exception){
                    // Catches any failure in handling the response and shows its text as a short
                    // Toast.
                    e.printStackTrace()
                    Toast.makeText(context,e.toString(),Toast.LENGTH_SHORT).show() } })
    }


}
