/*
 * Loads the receipt cancellations awaiting approval through MeteringVM and lists them, then opens
 * a detail screen for a tapped row. onCreateView inflates the layout and binds the views. It
 * builds the view model from the network client and repository, and starts the fetch only when the
 * device is online. fetchPendingList builds the request map from stored preferences and observes
 * the returned LiveData, which refills pendingList and a new adapter. It also observes the view
 * model's error message. A tap routes on receipt type to one of two detail fragments added on top
 * of this one.
 */
package com.syvoria.upcl.fam.Collection.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvoria.upcl.fam.Collection.Adapter.PendingCollectionAdapter
import com.syvoria.upcl.fam.Collection.Model.ReceiptCancellationApproval
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.network.MyApi
import java.util.ArrayList
import java.util.HashMap

class CollectionPendingList : Fragment() {
    lateinit var recyclerView_collection: RecyclerView
    lateinit var viewModel: MeteringVM
    lateinit var progressBar: ProgressBar
    lateinit var headertext: TextView
    /**
     * The same list instance is handed to every adapter, so clearing and refilling it changes what
     * the current adapter shows.
     */
    val pendingList = ArrayList<ReceiptCancellationApproval>()
    private var adapter: PendingCollectionAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_collection_pending_list, container, false)
        initView(view)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // The provider is scoped to this fragment, and the factory is the route by which the
        // repository reaches MeteringVM.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)
        headertext.text = "Receipt Cancellation Approval"
        view.findViewById<TextView>(R.id.tv_noDataFound).text = ""
        // When offline, fetchPendingList is never called, so neither observer is registered and
        // the list stays empty.
        if (isOnline(requireContext())) {
            // LiveData hands its current value to a newly attached observer. Resetting it here
            // keeps an earlier error from popping up as soon as the error observer below attaches.
            viewModel.errorMessage.value = null
            progressBar.visibility = View.VISIBLE
            fetchPendingList()
        } else NoInternetAlert.showFailedAlert(requireContext())

        return view
    }

    private fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        progressBar = view.findViewById(R.id.progressDialog)
        recyclerView_collection = view.findViewById(R.id.recyclerView_collection)
    }

    private fun fetchPendingList() {
        val collectionPendingMap = HashMap<String, String>()
        // A missing preference yields null, and toString() turns it into the text "null", so the
        // map never holds a null value.
        collectionPendingMap["appServiceKey"] = AppPreferences.preferences.getString(
            "appServiceKey",
            null
        ).toString()
        collectionPendingMap["appUserName"] = AppPreferences.preferences.getString(
            "empLogin",
            null
        ).toString()
        collectionPendingMap["appReleaseId"] = Constants.releaseId
        collectionPendingMap["userimei"] = AppPreferences.preferences.getString(
            "userimei",
            null
        ).toString()
        collectionPendingMap["appUserValue"] = AppPreferences.preferences.getString(
            "appUserValue",
            null
        ).toString()
        collectionPendingMap["longitude"] = "0"
        collectionPendingMap["latitude"] = "0"
        recyclerView_collection.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed,
        // so requireView() below has a view to find.
        viewModel.getTotalPendingCollection(collectionPendingMap)
            .observe(viewLifecycleOwner) { response ->
                requireView().findViewById<TextView>(R.id.tv_noDataFound).text = ""
                try {
                    progressBar.visibility = View.GONE
                    // With ignoreCase, "success" or "Success" also match. A missing body gives a
                    // null status, which compares unequal to both "SUCCESS" and "FAIL".
                    if (response?.body()?.status.equals("SUCCESS", true)) {
                        recyclerView_collection.visibility = View.VISIBLE
                        pendingList.clear()
                        // If the list is null, !! throws, the catch below logs it, and pendingList
                        // stays cleared with nothing new shown.
                        for (value in response?.body()?.receiptCancellationApprovalList!!) {
                            // pendingList is cleared first, so every SUCCESS emission replaces
                            // the rows already held.
                            pendingList.add(value)
                        }
                        // A fresh adapter is built on each SUCCESS, so the click handler below is
                        // attached again every time.
                        adapter = requireContext().let { PendingCollectionAdapter(it, pendingList) }
                        recyclerView_collection.adapter = adapter
                        // Rows whose receiptType is neither "Bill" nor "Miscellaneous" open
                        // nothing. The detail fragment is added rather than replacing this one, so
                        // Back returns to this list.
                        adapter?.onItemClick = {
                            // Onitemclick Of Recyclerview
                            val activity: AppCompatActivity = context as AppCompatActivity
                            val bundle = Bundle()
                            bundle.putString("prNo", it.prNo)
                            bundle.putString("receiptType", it.receiptType)
                            bundle.putString("cancelId", it.cancelId)
                            if (it.receiptType.equals("Bill", ignoreCase = true)) {
                                val collectionDetailFragment = CollDetailFragment()
                                collectionDetailFragment.arguments = bundle
                                activity.supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, collectionDetailFragment)
                                    .addToBackStack(null).commit()
                            } else if (it.receiptType.equals("Miscellaneous", ignoreCase = true)) {
                                val collectionMiscFragment = CollDetailMiscFragment()
                                collectionMiscFragment.arguments = bundle
                                activity.supportFragmentManager.beginTransaction()
                                    .add(R.id.frag_container, collectionMiscFragment)
                                    .addToBackStack(null).commit()
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                    } else if (response?.body()?.status.equals("FAIL", true)) {
                        requireView().findViewById<TextView>(R.id.tv_noDataFound).text =
                            response?.body()?.statusMessage.toString()
                    } else Toast.makeText(
                        requireContext(),
                        response?.body()?.statusMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    // The progress bar was already hidden before the try body could throw, so a
                    // failure leaves no spinner running.
                    e.printStackTrace()
                }
            }
        // After the alert, the value is reset to null. That null emission reaches this observer
        // too, and the empty check skips it, so each error is shown once.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                progressBar.visibility = View.GONE
                AlertDialogUtils.showAlert(errorMessage, requireContext())
                viewModel.errorMessage.value = null
            }
        })
    }

}
