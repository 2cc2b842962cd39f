/*
 * Shows a per-CSC breakdown of pending and rectified figures for one division and bill period.
 * onCreateView builds the view model over the shared API client, and on API 26 and above initView
 * sets the header and calls getPendingList. getPendingList shows a blocking progress dialog,
 * builds the request from fragment arguments and the stored office id, and observes the response.
 * On a SUCCESS status the rows are copied into cscList and summed, and cscAdapter binds them to
 * the RecyclerView and writes whole-number totals to three text views. View-model error messages
 * are shown once as an alert and then cleared.
 */
package com.syvoria.upcl.fam.Collection.Dashboard

import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.syvoria.upcl.fam.Collection.Dashboard.Adapter.CscSummaryDetailAdapter
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel.CscDetailListModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel.CscDetailModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel.CscSubReq
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.network.MyApi

import java.util.Locale

class CscSummaryDetailFragment : Fragment() {
    var pieChart: PieChart? = null
    private var collectionBillingAdapter:CscSummaryDetailAdapter? = null
    /**
     * The same list instance is handed to CscSummaryDetailAdapter, so getPendingList clears it
     * before each load to keep rows from being added twice.
     */
    var cscList = ArrayList<CscSubReq>()
    private var financialYear: MutableList<String>? = null
    private var billMonth: MutableList<String>? = null
    lateinit var tv_CscTotal: TextView
    lateinit var headertext: TextView
    /**
     * Assigned only in getPendingList, which never runs below API 26, so onDestroyView must check
     * isInitialized before touching it.
     */
    lateinit var mProgressDialog: ProgressDialog
    lateinit var viewModel: MeteringVM

    lateinit var progressBar: ProgressBar


    lateinit var adapter:ArrayAdapter<CharSequence>

    var status:String = "financial"

    var division:String= ""
    var subdivision:String = ""
    var pendingTotal: Double = 0.0
    var rectifiedTotal:Double = 0.0
    var cscTotal: Double = 0.0
    var latitude = 0.0
    var longitude = 0.0

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {



        val view = inflater.inflate(R.layout.fragment_csc_summary_detail, container, false)


        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // Below API 26 initView is skipped, so the inflated layout is returned with no header text
        // and no data load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initView(view)
        }


        return view

    }

    override fun onDestroyView() {
        if (this::mProgressDialog.isInitialized) {
            mProgressDialog.dismiss()
        }
        super.onDestroyView()
    }

    private fun initView(view: View) {



        pieChart = view.findViewById(R.id.pieChartBilling_view)
        headertext = view.findViewById(R.id.header_text)
        headertext.text="Csc Summary"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getPendingList(view)
        }


    }

    private fun getPendingList(view: View) {
        cscList.clear()
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel") { dialogInterface, i ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        // The period sent is "billMonth/billYear". A missing argument becomes the text "null"
        // because toString is called on the nullable result, so month "04" with no year gives
        // "04/null". The division is read under the exact key "divsionId".
        val financialYear =  arguments?.getString("billMonth").toString()+ '/'+ arguments?.getString("billYear").toString()
        // If the preference is absent, the office id sent is likewise the text "null".
        val empId = AppPreferences.preferences.getString("empOfficeid",null).toString()
        val request = CscDetailListModel(financialYear,arguments?.getString("divsionId").toString(),empId )

        // The dialog is closed as soon as any response arrives, before the status is checked, so
        // it also closes on FAIL and on unknown statuses.
        viewModel.CscDetailcollectionDashobard(request).observe(viewLifecycleOwner) {


            mProgressDialog.hide()
            mProgressDialog.dismiss()
            mProgressDialog.cancel()
            try {

                // Safe calls make a null response, body or status compare unequal here. Such a
                // response is also unequal to "FAIL", so it reaches the toast branch.
                if (it?.body()?.cscSummaryList?.STATUS.equals("SUCCESS", true)) {

                    Log.e("success", "msg")
                    val list= it!!.body() as CscDetailModel
                    var count = 0
                    // Rows are appended in the order the server returned them.
                    while (count < list.cscSummaryList.cscSubReqList.size) {

                        cscList.add(list.cscSummaryList.cscSubReqList[count])

                        count++
                    }

                    Log.e("cscList ",cscList.toString())

                    // Entries whose pending value is not numeric count as 0. The sum is assigned to
                    // the field, replacing any earlier value.
                    pendingTotal = cscList.sumOf { it.pending.toDoubleOrNull() ?: 0.0 }
                    rectifiedTotal = cscList.sumOf { it.rectified.toDoubleOrNull() ?: 0.0 }
                    cscAdapter(view)

                }
                else if (it?.body()?.cscSummaryList?.STATUS
                        .equals("FAIL", true)
                ) {
                    Log.e("fail ", "msg")
                } else {

                    Toast.makeText(requireContext(),
                        it?.body()?.cscSummaryList?.STATUSMSG,Toast.LENGTH_SHORT).show()
                }


            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e("exc ", ex.toString())

            }
        }


        viewModel.getErrorMessage().observe(viewLifecycleOwner) { message->
            if (!message.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(message, requireContext())
                // Resetting the value to null stops the same alert from showing again when the
                // observer is re-delivered, for example after the view is recreated.
                viewModel.getErrorMessage().value=null
            }
        }
    }



    private fun cscAdapter(view: View) {

        // The layout manager is set only when the RecyclerView exists in this layout. The adapter
        // lookup below is also null-safe.
        val rvStateList = view.findViewById<View>(R.id.collectioncsc_RV) as RecyclerView?
        if (rvStateList != null) {

            rvStateList.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        Log.e("cscList ",cscList.toString())

        // Create an adapter instance and set it to the RecyclerView
        collectionBillingAdapter = CscSummaryDetailAdapter(requireContext(), cscList, 1)
        view.findViewById<RecyclerView?>(R.id.collectioncsc_RV)?.adapter = collectionBillingAdapter
        var pendingTotal1 = String.format(Locale.ROOT, "%.2f", pendingTotal)
        var pendingtotalCOnvert = pendingTotal1.toDouble().toInt()

        requireView().findViewById<TextView>(R.id.tv_pendingTotal).text = pendingtotalCOnvert.toString()


        var rectifiedTotal1 = String.format(Locale.ROOT, "%.2f", rectifiedTotal)
        var rectifiedtotalCOnvert = rectifiedTotal1.toDouble().toInt()

        requireView().findViewById<TextView>(R.id.tv_rectifiedTotal).text = rectifiedtotalCOnvert.toString()

        // The CSC total shown is the sum of the two truncated values, not of the raw sums. For
        // example, 10.9 and 5.9 are shown as 10 and 5, with a total of 15.
        var cscTotal1 = pendingtotalCOnvert + rectifiedtotalCOnvert
        var csctotalCOnvert = String.format(Locale.ROOT, "%.2f",cscTotal).toDouble().toInt()

        requireView().findViewById<TextView>(R.id.tv_cscTotal).text = cscTotal1.toString()


        collectionBillingAdapter?.notifyDataSetChanged()

    }



}
