/*
 * Shows the pending TOD meter change approvals returned by MeteringVM in a RecyclerView, filters
 * them by search text, and opens TodMChangeApprovalDetailsFragment with the chosen record's fields
 * as string arguments. onCreateView inflates the binding, recolours the search box, builds the
 * repository and ViewModel, starts location updates or asks for permission, wires the search
 * listener and then loads the list. The adapter exists only after the first successful response,
 * so a search typed before that has no effect. Location fixes update latitude and longitude, which
 * reach the adapter only when a response rebuilds it.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.MChangeApproval.TODM_ChangeApproval.Adapter.Tod_MChangeApprovalAdapter
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.ConsumerDetail
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.databinding.FragmentTodMeterChangeApprovalBinding
import com.syvoria.upcl.fam.network.MyApi
import com.utility.MyPermission

class TodMeterChangeApprovalFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; every other method here reads it, so none may run before the view
     * is created.
     */
    private lateinit var todMeterchanegBinding: FragmentTodMeterChangeApprovalBinding
    /**
     * Both stay 0.0 until the first location fix arrives; the adapter copies whatever values they
     * hold when it is built.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Stops onResume from starting a second location observer once onCreateView or an earlier
     * onResume has started one.
     */
    private var locationStarted = false
    /**
     * Set in onCreateView before get_tod_MtrApprovalData runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MeteringVM

    /**
     * Null until a successful response arrives, which is why the search listener uses safe calls
     * on it.
     */
    private var tod_adapter: Tod_MChangeApprovalAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with the fragment's own inflater and no parent, so the root is not attached to
        // container here.
        todMeterchanegBinding = FragmentTodMeterChangeApprovalBinding.inflate(layoutInflater)
        val view = todMeterchanegBinding.root

        // Must run after inflation, because initViews finds the search box's icon and text views
        // inside this root.
        view.let { initViews(it) }
        todMeterchanegBinding.header.headerText.text = "TOD Meter Change Approval Pending"

        // The factory passes the repository into MeteringVM; scoping the provider to this fragment
        // keeps the same ViewModel across configuration changes.
        val retrofitServices: MyApi = MyApi.getInstance()
        val mainRepo = MetringRepo(retrofitServices)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepo)).get(MeteringVM::class.java)

        // Only the branch that already holds permission starts updates here. In the other branch
        // onResume starts them once permission has been granted.
        if (MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        } else {
            MyPermission.permissionRequest(requireContext())
        }

        // Wired before data loads, which works because the listener tolerates a null adapter.
        setUpSearchView()
        get_tod_MtrApprovalData()

        return view

    }

    override fun onResume() {
        super.onResume()
        // Runs again after the permission dialog closes, so updates start here when permission was
        // granted after onCreateView asked for it.
        if (!locationStarted && MyPermission.permissionCheck(requireContext())) {
            startLocationUpdate()
        }
    }

    fun get_tod_MtrApprovalData() {

        // The spinner is hidden again by whichever observer fires, the response one or the error
        // one.
        todMeterchanegBinding.todProgressDialog.visibility = View.VISIBLE

        //Create Request  Param
        val params = hashMapOf<String, String>()
        // A missing preference comes back as null and toString turns it into the text "null", so
        // the request always carries every key.
        params["appServiceKey"] =
            AppPreferences.preferences.getString("appServiceKey", null).toString()
        params["appUserName"] = AppPreferences.preferences.getString("empLogin", null).toString()
        params["userCode"] = AppPreferences.preferences.getString("userCode", null).toString()
        params["userimei"] = AppPreferences.preferences.getString("userimei", null).toString()
        params["appUserValue"] = AppPreferences.preferences.getString("appUserValue", null).toString()
        params["officeid"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        params["desigId"] =AppPreferences.preferences.getString("empDesigId", null).toString()
        // Coordinates are sent as the literal "0.0", not from the latitude and longitude fields.
        params["longitude"] = "0.0"
        params["latitude"] = "0.0"
        params["appReleaseId"] = Constants.releaseId

        // Recycler View
        todMeterchanegBinding.todRecyclerVWMChngApproval.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Local to this call; each emission clears and refills it, and the adapter built from it
        // shares this same list.
        var mtrAprovalList: ArrayList<ConsumerDetail> = arrayListOf()
        val dummy_searchArr: ArrayList<ConsumerDetail> = arrayListOf()


        // Tied to viewLifecycleOwner, so the observer is dropped with the view, and a new observer
        // receives the LiveData's latest value.
        viewModel.getTodAllMtrchngAppList(params)
            .observe(viewLifecycleOwner) { response ->
                todMeterchanegBinding.todProgressDialog.visibility = View.GONE
                // The search box is shown for any response and hidden again below when the list
                // turns out empty.
                todMeterchanegBinding.todMtrnoSearch.visibility = View.VISIBLE

                // Covers a null body, where body()!! throws NullPointerException; the catch then
                // shows "No Data Found".
                try {
                    mtrAprovalList.clear()
                    if (response.isSuccessful) {

                        // Copies consumerDetails in order, so the list's positions match the
                        // server's order.
                        for (i: Int in 0 until response.body()!!.consumerDetails.size) {
                            mtrAprovalList.add(response.body()!!.consumerDetails[i])
                        }

                        // An empty result hides the search box and shows the message, but the
                        // empty adapter below is still attached.
                        if(mtrAprovalList.isEmpty()){
                            todMeterchanegBinding.todMtrnoSearch.visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_pendingApproval).text =
                                "No Data Found"
                        }

                        // A new adapter is built on each emission, taking the location fix current
                        // at that moment; with no fix yet it receives 0.0 for both.
                        tod_adapter =
                            Tod_MChangeApprovalAdapter(requireContext(), mtrAprovalList, longitude, latitude)
                        // Replacing the adapter drops any search filter applied to the earlier
                        // one.
                        todMeterchanegBinding.todRecyclerVWMChngApproval.adapter  = tod_adapter
                        tod_adapter!!.notifyDataSetChanged()

                        // open the details screen for the selected item
                        tod_adapter?.onItemClick = { item: ConsumerDetail ->

                            val activity = context as AppCompatActivity
                            val mChangeDetailsFragment = TodMChangeApprovalDetailsFragment()

                            val mchangeData = Bundle()
                            mchangeData.putString("accountNo", item.accountNo)
                            mchangeData.putString("consumerId",item.consid)
                            mchangeData.putString("loadtype", item.loadtype)
                            mchangeData.putString("reason",item.reason)
                            mchangeData.putString("changedate", item.changedate)
                            mchangeData.putString("mtrtype",item.mtrtype)
                            mchangeData.putString("accountNo", item.accountNo)
                            mchangeData.putString("remarks",item.remarks)
                            mchangeData.putString("scno",item.scno)
                            mchangeData.putString("todid",item.todid)
                            mchangeData.putString("accessedamountNH",item.accessedamountNH.toString())
                            mchangeData.putString("assessedunitsMP",item.assessedunitsMP.toString())
                            mchangeData.putString("assessedunitsOP",item.assessedunitsOP.toString())
                            mchangeData.putString("assessedunitsEP",item.assessedunitsEP.toString())
                            mchangeData.putString("accessedamountMP",item.accessedamountMP.toString())
                            mchangeData.putString("assessedunits1OP",item.assessedunits1OP.toString())
                            mchangeData.putString("accessedamountOP",item.accessedamountOP.toString())
                            mchangeData.putString("assessedunits1MP",item.assessedunits1MP.toString())
                            mchangeData.putString("assessedunits1EP",item.assessedunits1EP.toString())
                            mchangeData.putString("accessedamountEP",item.accessedamountEP.toString())
                            mchangeData.putString("assessedunits1NH",item.assessedunits1NH.toString())
                            mchangeData.putString("assessedunitsNH",item.assessedunitsNH.toString())
                            mchangeData.putString("previousmeterreadingOP",item.previousmeterreadingOP.toString())
                            mchangeData.putString("previousmeterreadingMP",item.previousmeterreadingMP.toString())
                            mchangeData.putString("previousmeterreadingEP", item.previousmeterreadingEP.toString())
                            mchangeData.putString("previousmeterreadingNH", item.previousmeterreadingNH.toString())
                            mchangeData.putString("amountNH", item.amountNH.toString())
                            mchangeData.putString("amountEP", item.amountEP.toString())
                            mchangeData.putString("amountOP", item.amountOP.toString())
                            mchangeData.putString("amountMP",item.amountMP.toString())
                            mchangeData.putString("oldmeterreadingMP", item.oldmeterreadingMP.toString())
                            mchangeData.putString("oldmeterreadingOP", item.oldmeterreadingOP.toString())
                            mchangeData.putString("oldmeterkvahreadingNH",item.oldmeterkvahreadingNH.toString())
                            mchangeData.putString("oldmeterreadingEP",item.oldmeterreadingEP.toString())
                            mchangeData.putString("olMeterNumber", item.oldmtrno)
                            mchangeData.putString("oldMf", item.oldMf.toString())
                            mchangeData.putString("oldmeterkvahreadingOP", item.oldmeterkvahreadingOP.toString())
                            mchangeData.putString("oldmeterkvahreadingEP",item.oldmeterkvahreadingEP.toString())
                            mchangeData.putString("oldmeterkvahreadingMP",item.oldmeterkvahreadingMP.toString())
                            mchangeData.putString("oldmeterreadingNH",  item.oldmeterreadingNH.toString())
                            mchangeData.putString("newmeterno",item.newmeterno?.toString())
                            mchangeData.putString("neweterreadingEP",item.neweterreadingEP.toString())
                            mchangeData.putString("neweterreadingNH",item.neweterreadingNH.toString())
                            mchangeData.putString("newmtrrdgdate", item.newmtrrdgdate)
                            mchangeData.putString("neweterreadingOP", item.neweterreadingOP.toString())
                            mchangeData.putString("neweterreadingMP", item.neweterreadingMP.toString())
                            mChangeDetailsFragment.arguments = mchangeData

                            activity.supportFragmentManager.beginTransaction()
                                .replace(R.id.frag_container, mChangeDetailsFragment)
                                .addToBackStack(null)
                                .commit()

                        }

                        }else {
                        // response.message() is the HTTP status message of the Retrofit response,
                        // shown when the status code is not successful.
                        Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Any exception from parsing or building the list ends here, leaving the
                    // message text as the only sign on screen.
                    e.printStackTrace()
                    requireView().findViewById<TextView>(R.id.tv_pendingApproval).text =
                        "No Data Found"
                }

            }

        // Null or empty messages are ignored, so only a real error hides the spinner through this
        // path.
        viewModel.errorMessage.observe(viewLifecycleOwner) { response ->

            if (!response.isNullOrEmpty()) {
                todMeterchanegBinding.todProgressDialog.visibility = View.GONE
                // The snackbar is anchored to the header view, which the layout must contain, or
                // findViewById returns null.
                val snackBar = Snackbar.make(
                    requireView().findViewById<View>(R.id.header),
                    response,
                    Snackbar.LENGTH_SHORT
                )
                snackBar.show()
            }
        }

    }

    private fun setUpSearchView() {

        // Both callbacks filter, so the list narrows on every keystroke and again on submit;
        // returning true marks each event as handled.
        todMeterchanegBinding.todMtrnoSearch.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                tod_adapter?.getFilter()?.filter(query)

                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                tod_adapter?.getFilter()?.filter(newText)
                return true
            }

        })
    }

    private fun initViews(view: View) {
        // The layout must contain these search view ids; a missing one gives null and the call or
        // cast throws.
        view.findViewById<ImageView>(R.id.search_mag_icon)
            .setColorFilter(Color.BLACK)   // set the searchView colour as black
        // Casting a null lookup to ImageView throws NullPointerException, so a missing close
        // button crashes onCreateView.
        val cancelIcon: ImageView = view.findViewById(R.id.search_close_btn) as ImageView
        cancelIcon.setColorFilter(Color.BLACK)
        val textView = view.findViewById(R.id.search_src_text) as TextView
        textView.setTextColor(Color.BLACK)

    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    private fun startLocationUpdate() {
        // Set before observing so that an onResume running afterwards sees updates already
        // started.
        locationStarted = true
        // The observer is tied to viewLifecycleOwner, so fixes stop when the view is destroyed
        // and each onCreateView's observer is removed with its view.
        LocationLiveData(requireContext()).observe(
            viewLifecycleOwner
        ) { currentLocation ->
            this.latitude = currentLocation.latitude
            // Only stored; the values reach the list the next time a response rebuilds the
            // adapter.
            this.longitude = currentLocation.longitude
        }
    }

}
