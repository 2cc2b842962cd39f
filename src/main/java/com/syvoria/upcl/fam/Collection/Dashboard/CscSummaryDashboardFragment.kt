/*
 * Shows a per-CSC summary for a chosen bill month and year: two dropdown pickers, a request
 * through MeteringVM, then a list and three totals. onCreateView creates the view model first,
 * then initView prefills the pickers with today's month and year and runs the first fetch. Later
 * picks in either dropdown go through validation before fetching again. getPendingList resets
 * cscList and the running totals, shows a blocking progress dialog and, on a SUCCESS response,
 * copies the rows and sums their fields. cscAdapter then binds the list and writes the totals, so
 * those fields are shared state rebuilt on every fetch.
 */
package com.syvoria.upcl.fam.Collection.Dashboard

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.syvoria.upcl.fam.Collection.Dashboard.Adapter.CscSummaryAdapter
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.Csc
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscSummaryModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

class CscSummaryDashboardFragment : Fragment() {

    lateinit var progressBar:ProgressBar
    var pieChart: PieChart? = null
    lateinit var headertext: TextView
    lateinit var tv_CscTotal:TextView
    private lateinit var autv_year: AutoCompleteTextView
    private lateinit var autv_billMonth: AutoCompleteTextView
    private lateinit var billMonth: List<String>
    private lateinit var financialYear: List<String>
    lateinit var adapter : ArrayAdapter<CharSequence>
    private var collectionBillingAdapter: CscSummaryAdapter? = null
    lateinit var viewModel: MeteringVM

    lateinit var mProgressDialog: ProgressDialog
    var status = "financial"

    var latitude = 0.0
    var longitude = 0.0

    /**
     * Rows from the latest successful response; cleared at the start of every fetch and handed to
     * the adapter.
     */
    var cscList : ArrayList<Csc> = ArrayList()

    /**
     * Running sums over cscList, reset to zero on each fetch; a null or non-numeric field adds
     * 0.0.
     */
    var pendingTotal = 0.0
    var rectifiedTotal = 0.0
    var cscTotal = 0.0

    var division = ""
    var subdivision = ""
    /**
     * Month and year as actually sent (month zero padded), kept so the adapter gets the same
     * values.
     */
    var billMonth_final = ""
    var billYear_final = ""


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view =
            inflater.inflate(R.layout.fragment_csc_summary_dashboard, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        // The view model has to exist before initView, because initView already starts a fetch
        // through it.
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)



        // initView runs before the picker setup, so the first fetch reads the prefilled text
        // instead of waiting for a pick.
        initView(view)

        financialYears(view)
        billMonth(view)

        return view
    }

    private fun initView(view: View) {
        pieChart = view.findViewById(R.id.pieChartBilling_view)
        headertext = view.findViewById(R.id.header_text)
        autv_year = view.findViewById(R.id.autv_billYear)
        autv_billMonth = view.findViewById(R.id.autv_billMonth)
        headertext.setText("Csc Summary")

        // Prefill the pickers so the first fetch has values; the month here is unpadded, e.g. 3.
        view.findViewById<AutoCompleteTextView>(R.id.autv_billMonth).setText(
            getCurrentMonth().toString()
        )
        view.findViewById<AutoCompleteTextView>(R.id.autv_billYear).setText(
            getCurrentYear().toString())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getPendingList(view)
        }
    }

    private fun getPendingList(view: View) {
        pendingTotal=0.0
        rectifiedTotal=0.0
        cscTotal=0.0
        cscList.clear()
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        // Cancel only closes the dialog; the observer below stays registered and still handles a
        // late response.
        mProgressDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Cancel"){dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()
        }
        mProgressDialog.show()
        val progressDialog = mProgressDialog

        var billMonth = ""
        var billYear = ""

        // An empty picker falls back to the current month; the year below does the same.
        if (autv_billMonth.text.isEmpty()){
            billMonth = getCurrentMonth().toString()
            Log.e("billMonthEmpty ", billMonth)
        }else{
            billMonth = autv_billMonth.text.toString()
            Log.e("billMonth ", billMonth)
        }

        if (autv_year.text.isEmpty()){
            billYear = getCurrentYear().toString()
            Log.e("billYearEmpty ", billYear)
        }else{
            billYear = autv_year.text.toString()
            Log.e("billYear ", billYear)
        }

        // Pads single-digit months, e.g. "3" becomes "03" and "11" stays "11", so the request key
        // reads "03/" followed by the year.
        billMonth_final = billMonth.padStart(2,'0')
        billYear_final = billYear

        // The office id comes from preferences; a missing value is sent as the text "null", since
        // a null String? turns into "null" through toString.
        var listModel = CscModel(billMonth_final+"/"+billYear, AppPreferences.preferences.getString("empOfficeid",null).toString())

        viewModel.CsccollectionDashobard(listModel).observe(viewLifecycleOwner) {response ->
            progressDialog.hide()
            progressDialog.dismiss()
            progressDialog.cancel()

            try {
                // The comparison is null safe: a missing body or STATUS matches neither SUCCESS
                // nor FAIL and falls through to the toast branch.
                if (response?.body()?.cscSummaryList?.STATUS.equals("SUCCESS",
                        ignoreCase = true)){
                    Log.e("success", "msg")
                    val size = response!!.body()!!.cscSummaryList!!.cscList!!.size
                    for (i in 0 until size){

                        // Rows are appended to cscList, which was cleared at the top, so it holds
                        // only this response.
                        cscList.add(response.body()!!.cscSummaryList!!.cscList!!.get(i))
                    }

                    Log.e("cscList ", cscList.toString())

                    cscList.forEach {
                        // Example: pending values "12.5", "abc" and null add up to 12.5.
                        pendingTotal += (it.pending?.toDoubleOrNull() ?: 0.0)
                    }

                    cscList.forEach {
                        rectifiedTotal += (it.rectified?.toDoubleOrNull() ?: 0.0)
                    }

                    cscList.forEach {
                        cscTotal += (it.total?.toDoubleOrNull() ?: 0.0)
                    }

                    cscAdapter(view)

                }else if (response?.body()?.cscSummaryList?.STATUS.equals("FAIL",
                        ignoreCase = true)){
                    Log.e("fail ", "msg")
                }else{
                    Toast.makeText(requireContext(),response?.body()?.cscSummaryList?.STATUSMSG,Toast.LENGTH_SHORT).show()
                }
            }catch (e:Exception){
                e.printStackTrace()

                Log.e("exc ", e.toString())
            }
        }

        // Earlier error observers are removed first, so repeated fetches do not stack duplicate
        // alerts for one message.
        viewModel.getErrorMessage().removeObservers(viewLifecycleOwner)
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { s ->

            if (!s.isNullOrEmpty()){
                AlertDialogUtils.showAlert(s,requireContext())
                // Clearing the value keeps the same message from being shown again the next time
                // the observer fires.
                viewModel.getErrorMessage().value = null
            }
        })
    }

    /**
     * Binds cscList to the RecyclerView and writes the totals; it is called only after the totals
     * are complete.
     */
    private fun cscAdapter(view: View?) {
        var recyclerView = view?.findViewById<RecyclerView>(R.id.collectioncsc_RV)
        val linearLayoutManager = recyclerView?.let {
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        recyclerView?.layoutManager = linearLayoutManager
        Log.e("cscList ", cscList.toString())
        collectionBillingAdapter = CscSummaryAdapter(billMonth_final, billYear_final, requireContext(),cscList, 1)

        var recyclerViewAgain = view?.findViewById<RecyclerView>(R.id.collectioncsc_RV)
        recyclerViewAgain?.adapter = collectionBillingAdapter

        // Rounds to two decimals and then truncates to an int, e.g. 1234.567 gives "1234.57" and
        // then 1234.
        var pendTotal = "%.2f".format(Locale.ROOT, pendingTotal)
        var formattedIntValue = pendTotal.toDouble().toInt()
        // getView()!! needs the fragment's view to still exist when the response arrives.
        getView()!!.findViewById<TextView>(R.id.tv_pendingTotal).setText(formattedIntValue.toString())

        var rectTotal = "%.2f".format(Locale.ROOT, rectifiedTotal)
        var formattedIntValueRect = rectTotal.toDouble().toInt()
        getView()!!.findViewById<TextView>(R.id.tv_rectifiedTotal).setText(formattedIntValueRect.toString())

        // The CSC total shown is the sum of the two truncated values, e.g. 1234 + 56 = 1290.
        var total = formattedIntValue + formattedIntValueRect
        var cTotal = "%.2f".format(Locale.ROOT, cscTotal)
        var cscTotalValue = cTotal.toDouble().toInt()
        getView()!!.findViewById<TextView>(R.id.tv_cscTotal).setText(total.toString())

        // Asks the adapter to refresh its rows after it has been attached.
        collectionBillingAdapter!!.notifyDataSetChanged()
    }

    private fun financialYears(view: View) {
        // Years run from startYear through the current year inclusive, one string each.
        val startYear = 2021
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        financialYear = (startYear .. currentYear).map { it.toString() }

         val adapter_financial = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, financialYear)
        autv_year.setAdapter(adapter_financial)


        // Picking a year checks both pickers and then fetches again with the new values.
        autv_year.onItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(autv_year ,requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                validation(view)
            }
            autv_year.error = null



        }
    }

    /**
     * A fetch runs only when both pickers hold text; otherwise an alert names the empty one and
     * nothing is requested.
     */
    private fun validation(view: View) {
        if (autv_billMonth.text.isNullOrEmpty()){
            AlertDialogUtils.showAlert("Please Select Bill Month", requireContext())
        }else if (autv_year.text.isNullOrEmpty()){
            AlertDialogUtils.showAlert("Please Select Bill Year", requireContext())
        }else {
            getPendingList(view)
        }
    }

    private fun billMonth(view: View) {
         // Months are unpadded here; getPendingList adds the leading zero.
         billMonth = listOf(
            "1", "2", "3", "4", "5", "6","7", "8", "9", "10", "11", "12")

        val adapter_financial = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, billMonth)
        autv_billMonth.setAdapter(adapter_financial)

        // Picking a month checks both pickers and then fetches again.
        autv_billMonth.onItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(autv_billMonth,requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                validation(view)
            }
            autv_billMonth.error=null


        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getCurrentMonth(): Int {
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getCurrentYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }
}
