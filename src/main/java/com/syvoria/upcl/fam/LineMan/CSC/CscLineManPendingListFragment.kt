/*
 * Shows a lineman's CSC complaints for a chosen status, fetched through MeteringVM and displayed
 * with LinemanCscPendingListAdapter. Nothing is requested when the view is created. A fetch starts
 * only when an entry in the status dropdown is picked, which maps the label to a status code,
 * empties pendingList and calls getPendingList. Each response shows a no data message, fills
 * pendingList under a new adapter, or reports the HTTP error. Tapping a row opens
 * LinemanStatusUpdateFragment with the complaint's details, but only while the status is "I".
 */
package com.syvoria.upcl.fam.LineMan.CSC

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.LineMan.Adapter.LinemanCscPendingListAdapter
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanPendingListModelItem
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

@Suppress("NAME_SHADOWING")
class CscLineManPendingListFragment : Fragment() {
    /**
     * Replaced on every successful response; null until the first one arrives.
     */
    private var adapter: LinemanCscPendingListAdapter? = null
    lateinit var viewModel: MeteringVM
    lateinit var headertext: TextView
    lateinit var recyclerView: RecyclerView
    private lateinit var autv_status: AutoCompleteTextView
    private lateinit var items_status: List<String>

    /**
     * Status code sent with each request and checked again when a row is tapped; it starts as "I",
     * the code behind the Pending label.
     */
    var status="I";
    /**
     * Holds the rows of the latest response; it must be cleared before each fetch, or new items
     * are appended after the old ones.
     */
    val pendingList = ArrayList<CscLinemanPendingListModelItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_csc_pending_list
            , container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The view model comes from a factory that wraps the shared API client in MetringRepo, and
        // ViewModelProvider returns the same instance for this fragment while it lives.
        viewModel =ViewModelProvider(this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        initView(view)
        headertext.text = "CSC Pending List"
        // The no data message starts blank until a response is handled.
        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""

        return view
    }

    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_csc)


        autv_status = view.findViewById(R.id.autv_status)
        // Only Pending is offered, so the Approved branch below is reached only if that label is
        // present.
        items_status = listOf("Pending")

        val adapter_status: ArrayAdapter<String> =
            ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)
        autv_status.setAdapter(adapter_status)
        autv_status.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(autv_status, requireContext())

            // The label is read from the field after selection: "Pending" gives "I", "Approved"
            // gives "A", and any other text leaves status as it was.
            if (autv_status.text.toString() == "Pending") {
                status = "I"
            } else if (autv_status.text.toString() == "Approved") {
                status = "A"
            }

            // The current rows vanish at once, before the new request returns.
            pendingList.clear();
            adapter?.notifyDataSetChanged()
            getPendingList(status)
            autv_status.setError(null);
        }
    }


    private fun getPendingList(status: String) {

        val userSearchpParaMap = HashMap<String, String>()

        // A missing preference is sent as the text "null", because toString on a null String?
        // returns "null".
        userSearchpParaMap!!["appReleaseId"] = Constants.releaseId
        userSearchpParaMap!!["appServiceKey"] = AppPreferences.preferences.getString(
            "appServiceKey",
            null
        ).toString()
        userSearchpParaMap["complaintStatus"] = status
        userSearchpParaMap["UserId"] =AppPreferences.preferences.getString("empUserId", null).toString()
        userSearchpParaMap["userimei"] =AppPreferences.preferences.getString("userimei", null).toString()


        recyclerView.layoutManager =  LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)

        // The observer is tied to the view's lifecycle, so results arriving after the view is
        // destroyed are not delivered.
        viewModel.linemanPendingList(userSearchpParaMap).observe(viewLifecycleOwner) { response ->
            requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
            // The old adapter is detached before the result is examined, so a failed or empty
            // response leaves the list blank.
            recyclerView.adapter = null

            try {

                // Emptiness is checked only for a successful response; a null body there throws
                // and ends up in the catch, which shows the exception text.
                if(response?.isSuccessful == true && response?.body()!!.isEmpty())
                {
                    requireView().findViewById<TextView>(R.id.tv_noDataFound).text = "NO DATA FOUND"
                }
                else {
                    // A null response makes this throw, and the catch below turns that into a
                    // snackbar.
                    if (response?.isSuccessful!!) {

                        recyclerView.visibility = View.VISIBLE


                        // Items are appended in body order; a body of three items on a cleared
                        // list gives three rows.
                        for (i in 0 until response?.body()!!.size) {
                            pendingList.add(response?.body()!!!![i])
                        }


                        // A new adapter is built for each response and shows pendingList itself,
                        // so clearing pendingList empties it.
                        adapter = LinemanCscPendingListAdapter(requireContext(), pendingList)
                        recyclerView.adapter = adapter;
                        // The tap handler reads status when tapped, not when fetched, and packs
                        // consumer, complainant and complaint fields into a Bundle, with id passed
                        // as text under complaintId.
                        adapter!!.onItemClick = { item ->

                            var activity = context as AppCompatActivity

                            val  linemanUpdateFragment = LinemanStatusUpdateFragment()

                            val bundle = Bundle()
                            bundle.putString("consumerNo",item.consumerNo)
                            bundle.putString("accountNumber",item.accountNo)
                            bundle.putString("consumerName",item.consumerName)
                            bundle.putString("mobile",item.mobile)
                            bundle.putString("houseNo",item.houseNumber)
                            bundle.putString("streetName",item.streetName)
                            bundle.putString("colony_area",item.colonyArea)
                            bundle.putString("district",item.district)
                            bundle.putString("category",item.category)
                            bundle.putString("contractedLoad",item.contractedLoad)
                            bundle.putString("email",item.email)
                            bundle.putString("smsMobile",item.smsMobile)

                            bundle.putString("complainantName",item.complainantName)
                            bundle.putString("complainantMobile",item.complainantMobile)
                            bundle.putString("complainantHouseNo",item.complainantHouseNumber)
                            bundle.putString("complainantStreetName",item.complainantStreetName)
                            bundle.putString("complainant_colonyArea",item.complainantColonyArea)
                            bundle.putString("complainantDistrict",item.complainantDistrict)
                            bundle.putString("nearestLandmark",item.complainantNearestLandmark)

                            bundle.putString("complaintNo",item.complaintNo)
                            bundle.putString("complaintGivenNo",item.complaintGivenOn)
                            bundle.putString("complaintNature",item.complainantRequest)
                            bundle.putString("responsibleOffice",item.officeName)
                            bundle.putString("poleNo",item.poleNo)
                            bundle.putString("transformerNo",item.transformerNo)
                            bundle.putString("complaintStatus",item.complaintStatus)
                            bundle.putString("complaintDetails",item.complaintDetails)
                            bundle.putString("DispatchNo" ,item.dispatchNo)
                            bundle.putString("jeRemarks" ,item.jeRemarks)
                            bundle.putString("complaintId" ,item.id.toString())

                            if (status == "I") {
                                // Only status "I" opens the update screen; for any other status
                                // the tap does nothing.
                                linemanUpdateFragment.setArguments(bundle)
                                activity.supportFragmentManager.beginTransaction().add(R.id.frag_container, linemanUpdateFragment)
                                    .addToBackStack(null).commit()
                            }
                        }



                        adapter!!.notifyDataSetChanged()

                    } else {
                        // A 500 response, for example, shows a dialog reading Error 500 followed
                        // by the response message.
                        AlertDialogUtils.showAlert("Error " + response.code() + " " + response.message(), requireContext())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The snackbar is anchored to the textField_acNo view and shows the exception's
                // class and message.
                Snackbar.make(requireView().findViewById<TextInputLayout>(R.id.textField_acNo), e.toString(), Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
        // A message is shown once and then reset to null, because LiveData keeps its last value
        // and would hand it to any observer added later, such as the one the next fetch adds.
        viewModel.errorMessage.observe(viewLifecycleOwner) { messege ->
            if (!messege.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(messege, requireContext())
                viewModel.errorMessage.value = null
            }
        }

    }
}
