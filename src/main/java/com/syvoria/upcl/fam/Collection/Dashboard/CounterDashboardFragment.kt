/*
 * Loads a counter collection report for one user and lists it in a RecyclerView. onCreateView
 * builds MeteringVM through MyViewModelFactory over a MetringRepo that wraps the shared MyApi
 * instance, then initView sets the header and calls getPendingList. That method shows a blocking
 * progress dialog, requests the report for the employee id stored in AppPreferences, and observes
 * the LiveData result on the view lifecycle. When a response arrives, the dialog closes and the
 * STATUS field chooses one of three outcomes: fill the list, show an alert or show a toast.
 */
package com.syvoria.upcl.fam.Collection.Dashboard

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Collection.Dashboard.Adapter.CounterReportAdapter
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.CounterReportModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel.Meter
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.network.MyApi

import java.text.SimpleDateFormat

class CounterDashboardFragment : Fragment() {

    lateinit var headertext: TextView
    lateinit var recyclerView: RecyclerView
    private var adapter: CounterReportAdapter? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var mProgressDialog: ProgressDialog
    lateinit var viewModel: MeteringVM
    lateinit var tv_collectionTotal: TextView
    var meteringModeList: ArrayList<Meter> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_counter_dashboard, container, false)

        val retrofitService = MyApi.getInstance()
        // The !! throws NullPointerException if MyApi.getInstance() returns null, so the screen
        // cannot open without a client.
        val mainRepository = MetringRepo(retrofitService!!)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        initView(view)
        return view
    }

    private fun initView(view: View) {



        headertext = view.findViewById(R.id.header_text)
        recyclerView = view.findViewById(R.id.recyclerView_counter)
        headertext!!.text = "Counter Report"

        getPendingList(view)


    }


    private fun getPendingList(view: View) {

        meteringModeList.clear()


        // Each call makes a new dialog; setCancelable(false) stops Back and outside taps from
        // closing it, so only the Cancel button or a response does.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading");
        mProgressDialog.setMessage("Please Wait .......");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener { dialog, which
                ->

                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })

        mProgressDialog.show();

        recyclerView!!.layoutManager  = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)

        // If "empUserId" is absent, getString returns null and toString() turns it into the text
        // "null", which is then sent as the id.
        val listModel = CounterReportModel(AppPreferences.getPreferences()!!.getString("empUserId",null).toString())
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callback never updates a layout that is gone.
        viewModel.countercollectionDashobard(listModel).observe(viewLifecycleOwner, Observer { response ->

            mProgressDialog.hide()
            mProgressDialog.dismiss()
            mProgressDialog.cancel()

            try {
                // The comparison ignores case; a null response, body, list or STATUS makes equals
                // return false, so such a reply falls through to the final toast branch.
                if (response?.body()?.paymentList?.STATUS.equals("SUCCESS",true)) {
                    Log.e("success", "msg");

                    recyclerView!!.visibility = View.VISIBLE

                    val reportList =  ArrayList(response!!.body()!!.paymentList.paymentList)

                    adapter = CounterReportAdapter( requireContext(), reportList)

                    recyclerView.adapter = adapter
                    adapter!!.notifyDataSetChanged()


                }
                else  if (response?.body()?.paymentList?.STATUS.equals("FAIL",true))
                {
                    Log.e("fail ","msg");
                    AlertDialogUtils.showAlert(response?.body()?.paymentList?.STATUSMSG, requireContext())
                }

                else {
                    Toast.makeText(requireContext(), response?.body()?.paymentList?.STATUSMSG, Toast.LENGTH_SHORT).show()
                }

            }catch (e:Exception)
            {
                // Errors while handling the response are logged and reported to the user.
                e.printStackTrace()
                Log.e("exc ",e.toString());
                Toast.makeText(requireContext(), "Unable to load report", Toast.LENGTH_SHORT).show()
            }

        })


    }


    fun formatDate(inputDate: String): String {
        // Turns text in the "yyyy-MM-dd HH:mm:ss.S" pattern into day-month-year and drops the
        // time; parse throws ParseException on text that does not match the input pattern.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy")

        val date = inputFormat.parse(inputDate)
        return outputFormat.format(date)
    }

}
