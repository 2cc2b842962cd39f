/*
 * Shows a list of pending PD estimation records fetched through MeteringVM, and lets the user
 * search it by service number or open one record's details. onCreateView wires the views and
 * ViewModel, loads the full list on the first visit, and sets the search icon to reload using the
 * entered number. getEstimationUserList observes one LiveData at a time and rebuilds the adapter
 * from pdestimationList on success. Tapping a row opens pd_EstimationUserDetailFragment with this
 * fragment as its OnRemovedListener, so onRemoved can drop that row. onResume then rebuilds the
 * adapter from the same list when the user comes back.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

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
import com.syvoria.upcl.fam.listener.OnRemovedListener
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil

class PdEstimationUserList : Fragment() ,OnRemovedListener {

    /**
     * Set to 1 in onCreate and raised on every row tap. onCreateView fetches only while it is 1,
     * so coming back from the details screen, which recreates the view but not the fragment,
     * reuses the loaded list instead of calling the server again.
     */
    var visitCount  = 0

    private var adapter: EstimationUserListingAdapter? = null
    lateinit var headertext: TextView
    lateinit var progress_circular: CircularProgressIndicator
    lateinit var scno: String
    lateinit var recyclerView: RecyclerView
    /**
     * Holds the last index passed to onRemoved, and stays -1 until the first removal.
     */
    var removedPosition = -1
    /**
     * Backing list for the adapter. It lives on the fragment rather than the view, so it outlives
     * view recreation and keeps removals made while the details screen is on top.
     */
    var pdestimationList = ArrayList<EstimatiomAgainstPD>()
    lateinit var viewModel: MeteringVM
    lateinit var textField_pdEstimation:TextInputLayout
    lateinit var et_scNumber_pdestimation:TextInputEditText
    /**
     * The LiveData from the latest request, kept so its observers can be removed before a new
     * request is observed.
     */
    private var estimationLiveData: LiveData<*>? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        // onCreate runs once per fragment instance, so this resets the count only for a new
        // instance, not when the view is rebuilt from the back stack.
        visitCount = 1

        Log.e("oncreate","only")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.pd_estimation_user_listing_fragment, container, false)

        initView(view)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)


        headertext.text = "PD Estimation Pending List"

        // Example: on first open visitCount is 1 and the list loads; after one row tap it is 2, so
        // returning skips this block and onResume shows the kept list.
        if (visitCount == 1){
            if (isOnline(requireContext())) {
                progress_circular.visibility = View.VISIBLE
                // Loads with an empty scno, unlike the search below, which sends the entered
                // number.
                getEstimationUserList("")

            } else {
                Snackbar.make(recyclerView, "No internet Connection", Snackbar.LENGTH_SHORT).show()
            }
        }

        textField_pdEstimation!!.setEndIconOnClickListener {
            val fromscno = ValidationUtil.nullCheck(
                et_scNumber_pdestimation,
                "Can't be empty"
            )
            // Proceeds only when nullCheck returns false for the service number field.
            if (!fromscno) {
                HideKeyboard.hideKeyboard(textField_pdEstimation,requireContext())
                if (isOnline(requireContext())) {
                    // Clears any earlier error held by the ViewModel before the new request
                    // starts.
                    viewModel.errorMessage.value = null
                    scno = et_scNumber_pdestimation!!.text.toString()
                    recyclerView.visibility = View.VISIBLE
                    progress_circular.visibility = View.VISIBLE
                    // Empties the shown rows at once so old results are not visible while the
                    // filtered request is pending.
                    pdestimationList.clear()
                    adapter?.notifyDataSetChanged()
                    getEstimationUserList(scno)
                } else
                    Snackbar.make(
                        headertext!!,
                        "No Internet Connection",
                        Snackbar.LENGTH_LONG
                    ).show()
            }
        }

        return view
    }

    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_estimation)
        progress_circular = view.findViewById(R.id.progress_circular)
        textField_pdEstimation = view.findViewById(R.id.textField_pdEstimation)
        et_scNumber_pdestimation = view.findViewById(R.id.et_scNumber_pdestimation)

    }

    private fun getEstimationUserList(scno: String) {
        val bodynew = HashMap<String, String>()
        // Employee fields are added from preferences; a missing preference becomes the text "null"
        // because toString is called on a null String.
        val body = Constants.apiRequestParameter()
        body["officeId"] = AppPreferences.preferences.getString("empOfficeid", null).toString()
        body["empId"] = AppPreferences.preferences.getString("empId", null).toString()
        body["userCode"] = AppPreferences.preferences.getString("empCode", null).toString()
        body["disconnType"] = "Forwarded"
        body["scno"] = scno
        recyclerView.layoutManager = LinearLayoutManager(requireContext(),  LinearLayoutManager.VERTICAL, false)

        // A fresh list replaces the old one; the adapter already set still points at the previous
        // list until a successful response builds a new adapter.
        pdestimationList = ArrayList<EstimatiomAgainstPD>()
        // Detaches the previous request's observer so a slower earlier response cannot refill the
        // list after a new search.
        estimationLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel!!.PDEstimationUserList (body)
        estimationLiveData = liveData
        liveData.observe(viewLifecycleOwner, { response ->
            try {
                // Success needs both an HTTP success and a STATUS of "SUCCESS"; a null STATUS
                // compares as false, while a null response throws at the !! and is handled by the
                // catch below.
                if (response?.isSuccessful!! && response?.body()?.data?.STATUS.equals("SUCCESS")) {
                    progress_circular.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE

                    pdestimationList.clear()
                    for (i in 0 until response.body()!!.data.estimatiomAgainstPD.size) {
                        pdestimationList.add(response.body()!!.data.estimatiomAgainstPD[i])
                    }
                    // A new adapter is built on every success, so the click handler must be
                    // attached again each time.
                    adapter = EstimationUserListingAdapter(requireContext(), pdestimationList)
                    recyclerView.adapter = adapter

                    // Raising visitCount here makes the return trip skip the reload, and the
                    // passed position is what the details screen later hands back to onRemoved.
                    adapter?.onItemClick = { position, clickedItem ->

                        visitCount = visitCount + 1

                        val activity = context as AppCompatActivity
                        val EstimationDetailsFragment = pd_EstimationUserDetailFragment()
                        val bundle =   Bundle();
                        bundle.putString("scno", clickedItem.sCNO)
                        bundle.putInt("position", position)
                        EstimationDetailsFragment.setListener(this)
                        EstimationDetailsFragment.setArguments(bundle)
                        activity.supportFragmentManager.beginTransaction()
                            .replace(R.id.frag_container, EstimationDetailsFragment).addToBackStack(
                                null
                            ).commit()

                    }

                    adapter!!.notifyDataSetChanged()
                } else {
                    progress_circular.visibility = View.GONE
                    // Shows the server's STATUSMSG, which may itself be null when the body or data
                    // is missing.
                    AlertDialogUtils.showFailedAlert(
                        requireContext(),
                        response?.body()?.data?.STATUSMSG

                    )
                }

            } catch (e: NullPointerException) {
                // Hides the spinner and shows the exception text, so a failed parse does not leave
                // the loader spinning.
                progress_circular.visibility = View.GONE
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Called through OnRemovedListener by the details screen with the row position it was opened
     * with.
     */
    override fun onRemoved(position: Int) {
        removedPosition = position
        Log.e("item_removed", removedPosition.toString())
        pdestimationList.removeAt(removedPosition)
        adapter?.notifyItemRemoved(removedPosition)
        // Rebinds rows from the removed index on, so later rows pick up their shifted positions;
        // for example, removing index 2 from five rows leaves four, and rows 2 and 3 are rebound.
        adapter?.notifyItemRangeChanged(removedPosition, pdestimationList.size)
    }

    /**
     * Runs on every return to this screen, rebuilding the layout manager and adapter over
     * pdestimationList so the new view shows the kept rows, including any removal made meanwhile.
     */
    override fun onResume() {
        recyclerView.visibility = View.VISIBLE
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        adapter = EstimationUserListingAdapter(requireContext(), pdestimationList)
        recyclerView.adapter = adapter


        // Same tap handling as in getEstimationUserList, needed because this adapter is a separate
        // instance.
        adapter?.onItemClick = { position, clickedItem ->


            visitCount = visitCount + 1

            val activity = context as AppCompatActivity
            val EstimationDetailsFragment = pd_EstimationUserDetailFragment()
            val bundle =   Bundle();
            bundle.putString("scno", clickedItem.sCNO)
            bundle.putInt("position", position)
            EstimationDetailsFragment.setListener(this)
            EstimationDetailsFragment.setArguments(bundle)
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.frag_container, EstimationDetailsFragment).addToBackStack(
                    null
                ).commit()
        }

        adapter!!.notifyDataSetChanged()
        super.onResume()
        Log.e("on","resume")
    }



}
