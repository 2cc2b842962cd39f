/*
 * Lists reconnection requests for the user id stored in preferences, filtered by a status picked
 * from a dropdown. onCreateView builds the view model from the network instance and repository,
 * and initView wires the dropdown; nothing is fetched until an entry is chosen. Each choice maps
 * its label to a status code, empties the shared recon_pendingList and calls
 * JE_getPendingReconectionList. That method's observer refills the list, rebuilds the adapter and
 * opens ReconnectionSubmissionByJE_Fragment for a tapped row.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Adapter.ReconnectionSubmissionAdapter
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionAllocatedListItem
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.ProgressDialog
import com.syvoria.upcl.fam.network.MyApi

class PendingReconnectionList : Fragment() {

    lateinit var viewModel : MeteringVM
    lateinit var recyclerView: RecyclerView
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>
    lateinit var je_list_mainCL: ConstraintLayout
    /**
     * Starts as "P", but it is only sent after a dropdown pick overwrites it with "F" or "V"; a
     * pick matching neither label keeps the previous code.
     */
    var status: String = "P"
    lateinit var headerDND : TextView
    /**
     * Stays null until the first successful response; the dropdown handler calls it with ?., so a
     * pick made before any data arrives skips the refresh.
     */
    private var adapter: ReconnectionSubmissionAdapter? = null
    /**
     * The dropdown handler clears this list and the response observer appends to it; each adapter
     * is given this same list object.
     */
    val recon_pendingList = ArrayList<ReconnectionAllocatedListItem>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.reconnection_list_submission_fragment, container, false)

        val remoteDataSource = MyApi.getInstance()
        val mainRepository = MetringRepo(remoteDataSource)
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)

        // initView must run before the header text is set, because initView is what assigns
        // headerDND.
        initView(view)

        headerDND.setText("Reconnection")

        val tvNoDataFound = view.findViewById<TextView>(R.id.tv_noDataFound_reconList)
        tvNoDataFound.text = ""

        return view
    }


    @SuppressLint("SuspiciousIndentation")
    fun initView(view: View){
        headerDND = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView__reconList)
        autv_status = view.findViewById(R.id.autv_status_reconList)
        je_list_mainCL = view.findViewById(R.id.je_list_mainCL)

        // status dropdown
        items_status = listOf("Forwarded To Lineman","Pending Request For Approval")
        val adapter_status = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, (items_status))
        autv_status.setAdapter(adapter_status)
        // Tapping an entry runs the whole refresh: pick the code, empty the list, start the fetch
        // and show the loader.
        autv_status.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            HideKeyboard.hideKeyboard(autv_status, requireContext())

            if (autv_status.text.toString().equals("Forwarded To Lineman")) {
                status = "F"
            }else if (autv_status.text.toString().equals("Pending Request For Approval")) {
                status = "V"
            }
            // The observer only appends, so emptying the list first keeps rows of the previous
            // status from mixing with the new ones.
            recon_pendingList.clear()
            adapter?.notifyDataSetChanged()

            JE_getPendingReconectionList(status.toString())
            // The loader is shown only after the fetch is started, because
            // JE_getPendingReconectionList begins by hiding any loader; the observers hide it
            // again when a result or error arrives.
            ProgressDialog.displayLoading(requireContext(),false)
            autv_status.setError(null);
        }

    }

    private fun JE_getPendingReconectionList(
        status: String
    ) {
        ProgressDialog.hideLoading()

        // Each preference is read with getString(..., null).toString(), which turns a missing
        // value into the text "null" rather than failing.
        val userSearchpParaMap: HashMap<String, String> = HashMap()
        userSearchpParaMap.put("appReleaseId", Constants.releaseId)
        userSearchpParaMap.put("appServiceKey", AppPreferences.preferences.getString("appServiceKey",null).toString())
        userSearchpParaMap.put("requestStatus", status)
        userSearchpParaMap.put("UserId", AppPreferences.preferences.getString("empUserId",null).toString())
        userSearchpParaMap.put("userimei", AppPreferences.preferences.getString("userimei",null).toString())

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)

        /*observer*/
        viewModel.jeReconnectionList(userSearchpParaMap).observe(viewLifecycleOwner,{it ->

            requireView().findViewById<TextView>(R.id.tv_noDataFound_reconList).text = ""

            // The empty-body check comes first, so an empty successful reply shows "NO DATA
            // FOUND". A null body fails this test and falls through to the success check below.
            if (it?.body()?.isEmpty() == true) {
                ProgressDialog.hideLoading()

                requireView().findViewById<TextView>(R.id.tv_noDataFound_reconList)
                    .setText("NO DATA FOUND")
            }else {

                // A reply that is neither empty nor successful, or a null reply, ends in the alert
                // branch.
                if (it?.isSuccessful == true) {

                    ProgressDialog.hideLoading()

                    recyclerView.visibility = View.VISIBLE

                    for (i in 0 until it.body()!!.size) {
                        recon_pendingList.add(it.body()!![i])
                    }

                    // Every successful reply builds a new adapter over the same list, so the click
                    // handler below has to be attached again each time.
                    adapter = ReconnectionSubmissionAdapter(requireContext(), recon_pendingList)
                    recyclerView.adapter = adapter

                    // A tapped row opens the submission screen with the row's fields copied into
                    // its arguments. complaintId and requestNo both carry the item id, and
                    // selectedAction carries the status code used for this fetch. The screen is
                    // added over frag_container on the back stack, so Back returns to this list.
                    adapter?.onItemClick = { item ->
                        val activity = context as AppCompatActivity
                        val jereconncetionsubmission: Fragment =
                            ReconnectionSubmissionByJE_Fragment()

                        val bundle = Bundle()
                        bundle.putString("accountNo",item.accountNumber)
                        bundle.putString("disKwhReading",item.disKwhReading)
                        bundle.putString("meterNumber",item.meterNumber)
                        bundle.putString("meterStatus",item.meterStatus)
                        bundle.putString("complaintId",item.id.toString())
                        bundle.putString("consumerName",item.consumerName)
                        bundle.putString("disconnectionReason",item.disconnectionReason)
                        bundle.putString("address",item.address)
                        bundle.putString("phase",item.phase)
                        bundle.putString("meterMake",item.meterMake)
                        bundle.putString("closingBalance",item.closingBalance)
                        bundle.putString("category",item.category)
                        bundle.putString("requestNo",item.id.toString())
                        bundle.putString("serviceLoad",item.serviceLoad)
                        bundle.putString("disKwhReading",item.disKwhReading)
                        bundle.putString("finalReconnDate",item.finalReconnDate)
                        bundle.putString("finalReconnReason",item.finalReconnReason)
                        bundle.putString("finalKwhReading",item.finalKwhReading)
                        bundle.putString("finalRemarks",item.finalRemarks)
                        bundle.putString("finalMeterNumber",item.finalMeterNumber)
                        bundle.putString("finalMeterStatus",item.finalMeterStatus)
                        bundle.putString("selectedAction",status)
                        bundle.putString("jeRequestStatus",item.jeRequestStatus)
                        bundle.putString("collectionDate",item.collectionDate.toString())
                        bundle.putString("linemanRequestUpdateDate",item.linemanRequestUpdateDate ?: "")
                        bundle.putString("linemanRequestAssignDate",item.linemanRequestAssignDate.toString())
                        bundle.putString("latestPaidAmount",item.latestPaidAmount.toString())


                        jereconncetionsubmission.arguments = bundle
                        activity.supportFragmentManager.beginTransaction()
                            .add(R.id.frag_container, jereconncetionsubmission)
                            .addToBackStack(null).commit()
                    }

                    adapter!!.notifyDataSetChanged()
                }else {
                    ProgressDialog.hideLoading()
                    // message() gives the response's status text; on a null reply the safe call
                    // yields the string "null".
                    val errorMessage = it?.message().toString()
                    AlertDialogUtils.showAlert(errorMessage, requireContext())
                }
            }

        })

      /*error observer*/
      viewModel.errorMessage.removeObservers(viewLifecycleOwner)
      // The old error observers for this lifecycle owner are removed just above, so each fetch
      // leaves one error observer attached.
      viewModel.errorMessage.observe(viewLifecycleOwner) { message ->

          if (!message.isNullOrEmpty() && message != "") {
              // Any non-empty error message hides the loader and the list and shows the no-data
              // text instead of an alert.
              ProgressDialog.hideLoading()
              recyclerView.visibility = View.GONE;
              requireView().findViewById<TextView>(R.id.tv_noDataFound_reconList).setText("NO DATA FOUND")
          }
      }
    }

}
