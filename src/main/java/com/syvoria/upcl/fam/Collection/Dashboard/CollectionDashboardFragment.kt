/*
 * Shows payment collection figures for one financial year and the employee's office. A year picked
 * in the dropdown sends a fetch through MeteringVM. The observed response is sorted into four
 * periods: financial year, last month, current month to the last date, and last day. Each period
 * is kept as an all-entries list plus KCC and NON-KCC lists, each with a running total. Tapping a
 * period label records it in status and redraws the list and pie chart, and the mode spinner then
 * reads status to switch between the All, KCC and NON-KCC views. initView must bind the views
 * before any load, and every load first resets all lists and totals.
 */
package com.syvoria.upcl.fam.Collection.Dashboard

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.syvoria.upcl.fam.Collection.Dashboard.Adapter.CollDashboardAdapter
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CollectionDashboardModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CollectionFetchModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.FinancialYearPaymentModeWise
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.ColorUtils
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi
import retrofit2.Response
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * State lives in plain mutable fields shared by the response observer, the period click listeners
 * and the mode spinner listener, so every handler reads whatever the latest successful load left
 * behind.
 */
class CollectionDashboardFragment : Fragment() {

    /**
     * Bound in initView; showPieChart dereferences it with !!, so it must be bound before any
     * chart is drawn.
     */
    var pieChart: PieChart? = null
    /**
     * Replaced with a new adapter instance each time the list view is switched, rather than
     * updated in place.
     */
    private var collectionAdapter: CollDashboardAdapter? = null

    lateinit var headertext: TextView
    /**
     * Created in onCreateView; getPendingList calls collectionDashobard on it, so no load can
     * start before onCreateView has run.
     */
    lateinit var viewModel: MeteringVM

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Its current text is the financial year sent with each fetch. It first offers four locally
     * computed years and, after the first successful load, the server's year list.
     */
    private lateinit var autv_financial: AutoCompleteTextView
    /**
     * Rebuilt at the start of every load; being lateinit, it can only be read after the first
     * getPendingList call, which is also when the listeners that touch it are installed.
     */
    lateinit var mProgressDialog: ProgressDialog

    lateinit var progressBar: ProgressBar


    /**
     * Which period the mode spinner acts on: financial, lastMonth, currentMonth or lastDate, set
     * by the period click handlers and read in modeSpinner; any other value makes a spinner choice
     * do nothing.
     */
    var status = "financial"
    /**
     * Taken from the first entry of the financial-year list on each successful load and shown in
     * the division label.
     */
    var division : String=""
    var subdivision : String=""

    lateinit var tv_collectionTotal: TextView

    /**
     * The four year strings built by financial_Year, used only as the dropdown's first adapter.
     */
    private lateinit var items_status: List<String>


    /**
     * Each period keeps three lists: every entry of its response list, the entries whose type is
     * exactly KCC, and those whose type is exactly NON-KCC. An entry with any other type lands
     * only in the first list, so a period's All total can exceed KCC plus NON-KCC. This trio holds
     * the financial-year entries.
     */
    var financialModeList = ArrayList<FinancialYearPaymentModeWise>()
    var financialModeListKcc = ArrayList<FinancialYearPaymentModeWise>()
    var financialModeListNonKcc = ArrayList<FinancialYearPaymentModeWise>()

    /**
     * Entries from lastMonthPaymentModeWiseList, split the same way.
     */
    var lastMonthModeList = ArrayList<FinancialYearPaymentModeWise>()
    var lastMonthModeListKcc = ArrayList<FinancialYearPaymentModeWise>()
    var lastMonthModeListNonKcc = ArrayList<FinancialYearPaymentModeWise>()

    /**
     * Entries from currMonthTillLastDatePaymentModeWiseList, split the same way.
     */
    var currentMonthModeList = ArrayList<FinancialYearPaymentModeWise>()
    var currentMonthModeListKcc = ArrayList<FinancialYearPaymentModeWise>()
    var currentMonthModeListNonKcc = ArrayList<FinancialYearPaymentModeWise>()

    /**
     * Entries from lastDatePaymentModeWiseList, split the same way.
     */
    var lastDateModeList = ArrayList<FinancialYearPaymentModeWise>()
    var lastDateModeListKcc = ArrayList<FinancialYearPaymentModeWise>()
    var lastDateModeListNonKcc = ArrayList<FinancialYearPaymentModeWise>()

    /**
     * Running sums of sumOfPay for the matching list, rebuilt on each successful load and shown
     * with two decimals in tv_collectionTotal when that list is chosen.
     */
    var fin_All = 0.0
    var fin_Kcc = 0.0
    var fin_nonKcc = 0.0

    var lastMonth_All = 0.0
    var lastMonth_Kcc = 0.0
    var lastMonth_nonKcc = 0.0

    var currentMonth_All = 0.0
    var currentMonth_Kcc = 0.0
    var currentMonth_nonKcc = 0.0

    var lastDate_All = 0.0
    var lastDate_Kcc = 0.0
    var lastDate_nonKcc = 0.0
    /**
     * Year strings from the server's financialYears list, refilled on each successful load and
     * handed to the dropdown by financialYears.
     */
    var financialYear : ArrayList<String> = ArrayList()


    /**
     * Builds the view model, binds the views and fills the year dropdown; nothing is fetched here,
     * since the first fetch waits until the user picks a year.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment

        val view: View = inflater.inflate(R.layout.fragment_collection_dashboard, container, false)

        val view_Container = view

        // The API instance feeds a MetringRepo, which the factory passes into MeteringVM;
        // ViewModelProvider scoped to this fragment returns the same MeteringVM across
        // configuration changes.
        val retrofitService = MyApi.getInstance()

        val mainRepository = MetringRepo(retrofitService)

        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)


        // initView must run first, because financial_Year sets an adapter on autv_financial, a
        // lateinit field that initView assigns.
        initView(view_Container)
        financial_Year(view_Container)

        return view
    }

    /**
     * Each !! throws if the view is null or the layout lacks the id, so a renamed view fails here
     * at creation rather than later.
     */
    private fun initView(view: View?) {

        pieChart = view?.findViewById(R.id.pieChart_view)
        headertext = view?.findViewById(R.id.header_text)!!
        autv_financial = view?.findViewById(R.id.autv_financial)!!
        tv_collectionTotal = view?.findViewById(R.id.tv_collectionTotal)!!

        headertext?.setText("Collection Dashboard")


    }

    /**
     * Runs one fetch for the year in autv_financial and the stored office id. The observer fills
     * every period list and total, then shows the financial-year All view, its pie chart and the
     * summary table. A FAIL status only writes the server message to tv_noDataFound. Called from
     * the dropdown's item click listener each time a year is picked.
     */
    private fun getPendingList(
        view_Container: View
    ) {


        // The observer adds to these totals with +=, so they must start from zero or a second load
        // would add onto the first load's sums.
        fin_All = 0.0
        fin_Kcc = 0.0
        fin_nonKcc = 0.0

        lastMonth_All = 0.0
        lastMonth_Kcc = 0.0
        lastMonth_nonKcc = 0.0

        currentMonth_All = 0.0
        currentMonth_Kcc = 0.0
        currentMonth_nonKcc = 0.0

        lastDate_All = 0.0
        lastDate_Kcc = 0.0
        lastDate_nonKcc = 0.0



        // The lists are filled with add, so clearing them keeps a repeated load from holding two
        // copies of every entry; a failed or empty response leaves them empty.
        financialModeList.clear()
        financialModeListKcc.clear()
        financialModeListNonKcc.clear()

        lastMonthModeList.clear()
        lastMonthModeListKcc.clear()
        lastMonthModeListNonKcc.clear()

        currentMonthModeList.clear()
        currentMonthModeListKcc.clear()
        currentMonthModeListNonKcc.clear()

        lastDateModeList.clear()
        lastDateModeListKcc.clear()
        lastDateModeListNonKcc.clear()

        // The dialog cannot be dismissed by back or an outside tap; only its Cancel button or the
        // arriving response closes it.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog!!.setTitle("Loading")
        mProgressDialog!!.setMessage("Please Wait .......")
        mProgressDialog!!.setCancelable(false)

        // Cancel only closes the dialog; the request and its observer stay in place, so a later
        // response still fills the screen.
        mProgressDialog!!.setButton(
            ProgressDialog.BUTTON_NEGATIVE, "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog!!.dismiss()

                mProgressDialog!!.hide()
                mProgressDialog!!.cancel()
            })
        mProgressDialog!!.show()
        // The observer closes this captured instance, so a newer load that replaces
        // mProgressDialog does not change which dialog this response closes.
        val progressDialog = mProgressDialog

        val sharedPref: SharedPreferences = AppPreferences.getPreferences()

        // Read with a null default from AppPreferences and sent as the office id of the request.
        val empOfficeId = sharedPref.getString("empOfficeid", null)

        // The typed or picked text is sent as is; nothing checks that it is one of the listed
        // years.
        val selectedFinancialYear = autv_financial.text.toString()

        val listModel = CollectionFetchModel(selectedFinancialYear.toString(),empOfficeId.toString())

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.collectionDashobard(listModel).observe(viewLifecycleOwner) { response: Response<CollectionDashboardModel>? ->

            progressDialog.hide()
            // The dialog is closed before parsing, so it goes away even when the parsing below
            // throws.
            progressDialog.dismiss()

            progressDialog.cancel()
            // Any exception below, such as get(0) on an empty list or !! on a missing list, ends
            // the update at that point. Labels already set keep their new text, and the rest keep
            // the previous load's text.
            try {

                val status_Msg = response?.body()?.collectionData?.STATUS
                // Kotlin's nullable equals returns false for a null status, so a missing body or
                // collectionData falls to the else branch.
                if (status_Msg.equals("SUCCESS", ignoreCase = true)) {


                    Log.e("success", "msg")

                    // The summary table and its scroll view are made visible only once a load
                    // succeeds.
                    view_Container!!.findViewById<TableLayout>(R.id.tabLayout).visibility = View.VISIBLE
                    view_Container!!.findViewById<HorizontalScrollView>(R.id.scrollView).visibility = View.VISIBLE

                    // An empty financial-year list makes get(0) throw; the catch keeps that from
                    // ending the whole update, and the division label keeps its earlier text.
                    try {

                         division = response?.body()!!.collectionData.financialYearPaymentModeWiseList.get(0).div.toString()


                         subdivision = response?.body()!!.collectionData.financialYearPaymentModeWiseList.get(0).subDiv.toString()

                         view_Container!!.findViewById<TextView>(R.id.tv_divisionColl).text = "Division  : $division   |  SubDivision   : $subdivision"


                    }catch (ex : Exception){

                    }

                    // Cleared before refilling so the dropdown never lists a year twice across
                    // loads.
                    financialYear.clear()


                    for (i in response?.body()!!.collectionData.financialYears.indices) {
                        if (financialYear == null) continue
                        financialYear.add(response?.body()!!.collectionData.financialYears.get(i).finYears)
                    }

                    // Swaps the dropdown to the server's year list, replacing the four locally
                    // computed years.
                    financialYears(view_Container)

                    financialModeListKcc.clear()
                    financialModeListNonKcc.clear()

                    // Example: entries typed KCC, NON-KCC and blank all go into financialModeList;
                    // the first also goes into financialModeListKcc, the second into
                    // financialModeListNonKcc, and the blank one nowhere else.
                    for (i in response?.body()!!.collectionData.financialYearPaymentModeWiseList.indices) {

                        Log.e("financialModeList ",response?.body()!!.collectionData.financialYearPaymentModeWiseList.get(i).toString())

                        if (financialModeList != null) {
                            financialModeList!!.add(response?.body()!!.collectionData.financialYearPaymentModeWiseList.get(i))
                        }

                        // The match is exact and case-sensitive, so a lowercase kcc or one with
                        // spaces is counted only in the all-entries list.
                        if (response?.body()!!.collectionData.financialYearPaymentModeWiseList.get(i).type.equals("KCC")) {
                            if (financialModeListKcc == null) continue
                            financialModeListKcc!!.add(response?.body()!!.collectionData.financialYearPaymentModeWiseList.get(i))
                        } else if (response?.body()!!.collectionData.financialYearPaymentModeWiseList.get(i).type.equals("NON-KCC")) {
                            if (financialModeListNonKcc == null) continue
                            financialModeListNonKcc!!.add(response?.body()!!.collectionData.financialYearPaymentModeWiseList.get(i))
                        }

                    }

                    // Same split for last month.
                    for (i in response?.body()!!.collectionData.lastMonthPaymentModeWiseList.indices) {
                        Log.e("financialModeList ",response?.body()!!.collectionData.lastMonthPaymentModeWiseList.get(i).toString())
                        if (lastMonthModeList != null) {
                            lastMonthModeList!!.add(response?.body()!!.collectionData.lastMonthPaymentModeWiseList.get(i))
                        }

                        if (response?.body()!!.collectionData.lastMonthPaymentModeWiseList.get(i).type.equals("KCC")) {
                            if (lastMonthModeListKcc == null) continue
                            lastMonthModeListKcc!!.add(response?.body()!!.collectionData.lastMonthPaymentModeWiseList.get(i))
                        } else if (response?.body()!!.collectionData.lastMonthPaymentModeWiseList.get(i).type.equals("NON-KCC")) {
                            if (lastMonthModeListNonKcc == null) continue
                            lastMonthModeListNonKcc!!.add(response?.body()!!.collectionData.lastMonthPaymentModeWiseList.get(i))
                        }

                    }

                    // Same split for the current month up to the last date.
                    for (i in response?.body()!!.collectionData.currMonthTillLastDatePaymentModeWiseList.indices) {

                        Log.e("financialModeList ",response?.body()!!.collectionData.currMonthTillLastDatePaymentModeWiseList.get(i).toString())

                        if (currentMonthModeList != null) {
                            currentMonthModeList!!.add(response?.body()!!.collectionData.currMonthTillLastDatePaymentModeWiseList.get(i))
                        }

                        if (response?.body()!!.collectionData.currMonthTillLastDatePaymentModeWiseList.get(i).type.equals("KCC")) {
                            if (currentMonthModeListKcc == null) continue
                            currentMonthModeListKcc!!.add(response?.body()!!.collectionData.currMonthTillLastDatePaymentModeWiseList.get(i))
                        } else if (response?.body()!!.collectionData.currMonthTillLastDatePaymentModeWiseList.get(i).type.equals("NON-KCC")) {
                            if (currentMonthModeListNonKcc == null) continue
                            currentMonthModeListNonKcc!!.add(response?.body()!!.collectionData.currMonthTillLastDatePaymentModeWiseList.get(i))
                        }

                    }

                    // Same split for the last day.
                    for (i in response?.body()!!.collectionData.lastDatePaymentModeWiseList.indices) {
                        Log.e("financialModeList ",response?.body()!!.collectionData.lastDatePaymentModeWiseList.get(i).toString())
                        if (lastDateModeList != null) {
                            lastDateModeList!!.add(response?.body()!!.collectionData.lastDatePaymentModeWiseList.get(i))
                        }

                        if (response?.body()!!.collectionData.lastDatePaymentModeWiseList.get(i).type.equals("KCC")) {
                            if (lastDateModeListKcc == null) continue
                            lastDateModeListKcc!!.add(response?.body()!!.collectionData.lastDatePaymentModeWiseList.get(i))
                        } else if (response?.body()!!.collectionData.lastDatePaymentModeWiseList.get(i).type.equals("NON-KCC")) {
                            if (lastDateModeListNonKcc == null) continue
                            lastDateModeListNonKcc!!.add(response?.body()!!.collectionData.lastDatePaymentModeWiseList.get(i))
                        }
                    }

                    for (item in financialModeList ?: listOf<FinancialYearPaymentModeWise>()) {

                        fin_All += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }

                    for (item in financialModeListKcc ?: listOf<FinancialYearPaymentModeWise>()) {

                        fin_Kcc += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }

                    for (item in financialModeListNonKcc ?: listOf<FinancialYearPaymentModeWise>()) {

                        fin_nonKcc += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }




                    for (item in lastMonthModeList ?: listOf<FinancialYearPaymentModeWise>()) {

                        lastMonth_All += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }

                    for (item in lastMonthModeListKcc ?: listOf<FinancialYearPaymentModeWise>()) {

                        lastMonth_Kcc += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }

                    for (item in lastMonthModeListNonKcc ?: listOf<FinancialYearPaymentModeWise>()) {

                        lastMonth_nonKcc += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }



                    for (item in currentMonthModeList ?: listOf<FinancialYearPaymentModeWise>()) {

                        currentMonth_All += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }

                    for (item in currentMonthModeListKcc ?: listOf<FinancialYearPaymentModeWise>()) {

                        currentMonth_Kcc += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }

                    for (item in currentMonthModeListNonKcc ?: listOf<FinancialYearPaymentModeWise>()) {

                        currentMonth_nonKcc += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }

                    for (item in lastDateModeList ?: listOf<FinancialYearPaymentModeWise>()) {

                        lastDate_All += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }

                    for (item in lastDateModeListKcc ?: listOf<FinancialYearPaymentModeWise>()) {

                        lastDate_Kcc += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }

                    for (item in lastDateModeListNonKcc ?: listOf<FinancialYearPaymentModeWise>()) {

                        lastDate_nonKcc += item.sumOfPay.toDoubleOrNull() ?: 0.0
                    }




                    var format_fin_Kcc = String.format("%.2f", fin_Kcc)

                    // Shows the raw Double; financialYearRefresh below replaces it with the
                    // two-decimal total from financialAll.
                    tv_collectionTotal?.setText(fin_All.toString())

                    Log.e("lastDateModeListKcc ",lastDateModeListKcc.toString())

                    // Puts the screen back in its financial-year All state on each successful
                    // load, even if another period was chosen before.
                    financialYearRefresh(view_Container)

                    // The period labels get fresh listeners on each success. Each handler moves
                    // the mode spinner to position 2, sets the title and status, calls the
                    // period's All method and redraws the pie from that period's all-entries list.
                    // The direct call shows the All view whether or not the spinner fires a
                    // selection event, and it fires none when position 2 is already selected.
                    view_Container!!.findViewById<TextView>(R.id.tv_financialYear).setOnClickListener {
                        view_Container.findViewById<Spinner>(R.id.autv_mode).setSelection(2)
                        requireView().findViewById<TextView>(R.id.tv_title).setText("FY (in Lacs)")
                        status = "financial"
                        financialAll(view_Container)
                        showPieChart(view_Container, financialModeList)
                    }

                    view_Container!!.findViewById<TextView>(R.id.tv_last_month).setOnClickListener {
                        view_Container.findViewById<Spinner>(R.id.autv_mode).setSelection(2)
                        requireView().findViewById<TextView>(R.id.tv_title).setText("Last Month (in Lacs)")
                        status = "lastMonth"
                        lastMonthAll(view_Container)
                        showPieChart(view_Container, lastMonthModeList)
                    }

                    view_Container!!.findViewById<TextView>(R.id.tv_current_month).setOnClickListener {
                        view_Container.findViewById<Spinner>(R.id.autv_mode).setSelection(2)
                        status = "currentMonth"
                        requireView().findViewById<TextView>(R.id.tv_title).setText("Current Month (in Lacs)")
                        currentMonthAll(view_Container)
                        showPieChart(view_Container, currentMonthModeList)
                    }

                    // Same as the other handlers but for the last day; here the chart is drawn
                    // before the list, which gives the same result because the two share no data.
                    view_Container!!.findViewById<TextView>(R.id.tv_lastDate).setOnClickListener {
                        view_Container.findViewById<Spinner>(R.id.autv_mode).setSelection(2)
                        status = "lastDate"
                        requireView().findViewById<TextView>(R.id.tv_title).setText("Last Day (in Lacs)")
                        mProgressDialog!!.setTitle("Loading")
                        showPieChart(view_Container, lastDateModeList)
                        lastDateAll(view_Container)

                    }


                    // The initial view is the financial-year All list; modeSpinner comes after it,
                    // so its listener, which reads status, is installed once status is already
                    // financial.
                    financialAll(view_Container)
                    modeSpinner(view_Container)

                    showPieChart(view_Container, financialModeList)

                    // financialYearCollList!! and get(0) throw on a null or empty list, which ends
                    // the update through the outer catch.
                    val financialSummaryText = response?.body()?.collectionData?.financialYearCollList!!.get(0)?.collectionSummary.toString()

                    val fullText = "FY ( $financialSummaryText )"
                    val spannable = SpannableString(fullText)

                    val specificTextColor = ForegroundColorSpan(ContextCompat.getColor(requireContext() , R.color.dark_blue))
                    // The span runs from the summary to the end, so the closing parenthesis is
                    // coloured too. Example: summary 12.5 gives FY ( 12.5 ), with a start index of
                    // 5 and an end of 11.
                    val startIndex = fullText.indexOf(financialSummaryText)

                    spannable.setSpan(specificTextColor, startIndex, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    view_Container.findViewById<TextView>(R.id.tv_financialYear).text = spannable



                    // Same colouring for last month, without parentheses: summary 3.1 gives Last
                    // Month 3.1, coloured from index 11.
                    val lastMonthSummary = response?.body()?.collectionData?.lastMonthCollList!!.get(0)?.lastMonthSummary.toString()

                    val lastMonthText = "Last Month $lastMonthSummary"
                    val mSpannable = SpannableString(lastMonthText)

                    val lastMonthColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext() , R.color.dark_blue))
                    val lastMonthStartIndex = lastMonthText.indexOf(lastMonthSummary)

                    mSpannable.setSpan(lastMonthColorSpan, lastMonthStartIndex, lastMonthText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    view_Container.findViewById<TextView>(R.id.tv_last_month).text = mSpannable



                    val currentMonthSummary = response?.body()?.collectionData?.currentMonthTillLastDateCollList!!.get(0)?.currentMonthSummary.toString()

                    val currentMonthText = "Current Month"
                    val kSpannable = SpannableString(currentMonthText)

                    // The current month and last day labels get fixed text, with no summary
                    // appended.
                    view_Container.findViewById<TextView>(R.id.tv_current_month).text = "Current Month"



                    val lastDateSummary = response?.body()?.collectionData?.lastDateCollList!!.get(0)?.lastDateSummary.toString()

                    view_Container.findViewById<TextView>(R.id.tv_lastDate).text = "Last Day"


                    // Each cell value is divided by ten million and shown with at most two
                    // decimals through formatToCrore; the String overload shows Invalid number
                    // format for text that does not parse.
                    val fin_kcc = response?.body()!!.collectionData.financialYearCollList!!.get(0).kccCollection.formatToCrore()

                    val fin_nonkcc = response?.body()!!.collectionData.financialYearCollList!!.get(0).nonKccCollection.formatToCrore()

                    val fin_total = response?.body()!!.collectionData.financialYearCollList!!.get(0).totalCollection.formatToCrore()

                    view_Container!!.findViewById<TextView>(R.id.fin_kcc).text = fin_kcc.toString()
                    view_Container!!.findViewById<TextView>(R.id.fin_nonkcc).text = fin_nonkcc.toString()
                    view_Container!!.findViewById<TextView>(R.id.fin_total).text = fin_total.toString()

                    // toString sends this value through the String overload, so a null
                    // lastMonthKcc becomes the text null and shows Invalid number format.
                    val last_kcc = response?.body()!!.collectionData.lastMonthCollList!!.get(0)?.lastMonthKcc.toString().formatToCrore()

                    val last_nonkcc = response?.body()!!.collectionData.lastMonthCollList!!.get(0).lastMonthNonKcc.formatToCrore()

                    val last_total = response?.body()!!.collectionData.lastMonthCollList!!.get(0).totalLastMonthColl.formatToCrore()

                    view_Container!!.findViewById<TextView>(R.id.last_kcc).text = last_kcc.toString()
                    view_Container!!.findViewById<TextView>(R.id.last_nonkcc).text = last_nonkcc.toString()
                    view_Container!!.findViewById<TextView>(R.id.last_total).text = last_total.toString()


                    val current_kcc = response?.body()!!.collectionData.currentMonthTillLastDateCollList!!.get(0)?.currentMonthKcc.toString().formatToCrore()

                    val current_nonkcc = response?.body()!!.collectionData.currentMonthTillLastDateCollList!!.get(0).currentMonthNonKcc.formatToCrore()

                    val current_total = response?.body()!!.collectionData.currentMonthTillLastDateCollList!!.get(0).totalCurrentMonthColl.formatToCrore()

                    view_Container!!.findViewById<TextView>(R.id.current_kcc).text = current_kcc.toString()
                    view_Container!!.findViewById<TextView>(R.id.current_nonkcc).text = current_nonkcc.toString()
                    view_Container!!.findViewById<TextView>(R.id.current_total).text = current_total.toString()


                    val lastDate_kcc = response?.body()!!.collectionData.lastDateCollList!!.get(0)?.lastDateKcc.toString().formatToCrore()

                    val lastDate_nonkcc = response?.body()!!.collectionData.lastDateCollList!!.get(0).lastDateNonKcc.formatToCrore()

                    val lastDate_total = response?.body()!!.collectionData.lastDateCollList!!.get(0).totalLastDateColl.formatToCrore()

                    view_Container!!.findViewById<TextView>(R.id.lastDate_kcc).text = lastDate_kcc.toString()
                    view_Container!!.findViewById<TextView>(R.id.lastDate_nonkcc).text = lastDate_nonkcc.toString()
                    view_Container!!.findViewById<TextView>(R.id.lastDate_total).text = lastDate_total.toString()

                } else {

                    // Reached for any status other than SUCCESS, including a null one.
                    val status_Msg = response?.body()?.collectionData?.STATUS

                    // FAIL writes the server message into tv_noDataFound; every other status, null
                    // included, shows the message as a short toast instead.
                    if (status_Msg.equals("FAIL", ignoreCase = true)) {

                        Log.e("fail ", "msg")

                        val tv_noDataFound = requireView().findViewById<TextView>(R.id.tv_noDataFound)
                        tv_noDataFound.setText(response?.body()?.collectionData?.STATUSMSG.toString())


                    } else {
                        Toast.makeText(
                            requireContext(),
                            response?.body()?.collectionData?.STATUSMSG,
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }
            } catch (e: Exception) {
                // Failures are only logged; the screen keeps whatever was set before the
                // exception.
                e.printStackTrace()
                Log.e("exc ", e.toString())
            }
        }

        // Removing earlier observers first keeps repeated loads from stacking one alert per
        // registered observer.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                AlertDialogUtils.showAlert(errorMessage, requireContext())
                // Resetting to null, which the isNullOrEmpty check skips, keeps the same message
                // from showing again, since LiveData hands its latest value to each newly
                // registered observer.
                viewModel.errorMessage.value = null
            }

        }


    }

    /**
     * Fills the dropdown with the current financial year and the three before it, oldest first,
     * and makes picking one start a load.
     */
    private fun financial_Year(view: View) {
        val calendar = Calendar.getInstance()
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentYear = calendar.get(Calendar.YEAR)


        // Calendar months are zero-based and a financial year here starts in April, so January to
        // March belong to the year that began in the previous calendar year.
        val financialYearStart = if (currentMonth < Calendar.APRIL) {
            currentYear - 1
        } else {
            currentYear
        }

        val financialYear = "$financialYearStart-${financialYearStart + 1}"

        // For start year S, offsets 0 to 3 give start years S-3, S-2, S-1 and S, each written as
        // the start year, a dash and the next year.
        val years = (0..3).map { offset ->
            val year = financialYearStart - (3 - offset)
            "$year-${year + 1}"
        }
        items_status = years

        val adapter_financial =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, items_status)

        autv_financial.setAdapter(adapter_financial)
        // A pick hides the keyboard, fetches data for the picked year through getPendingList and
        // clears any error shown on the field.
        autv_financial.setOnItemClickListener { parent, view_, position, id ->
            HideKeyboard.hideKeyboard(autv_financial, requireContext())
            getPendingList(view)
            autv_financial.setError(null)
        }

    }

    /**
     * Same listener as financial_Year but over the server's financialYear list; calling it again
     * only replaces the adapter and the listener.
     */
    private fun financialYears(view: View) {

        val adapter_financial =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, financialYear)

        autv_financial.setAdapter(adapter_financial)
        autv_financial.setOnItemClickListener { parent, view_, position, id ->
            HideKeyboard.hideKeyboard(autv_financial, requireContext())
            getPendingList(view)
            autv_financial.setError(null)
        }

    }

    /**
     * Resets to the financial-year All state: spinner position 2, FY title, status financial, the
     * grouped list and its pie chart.
     */
    private fun financialYearRefresh(view: View) {
        view.findViewById<Spinner>(R.id.autv_mode).setSelection(2)
        requireView().findViewById<TextView>(R.id.tv_title).setText("FY (in Lacs)")
        status = "financial"
        financialAll(view)
        showPieChart(view, financialModeList)
    }



    /**
     * Rebuilds the mode spinner from R.array.spinner_items on each successful load and routes each
     * choice to one of twelve list methods, picked by the choice and the current status.
     */
    private fun modeSpinner(view : View?) {
        // Create an ArrayAdapter using the string array and a default spinner layout
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.spinner_items,
            R.layout.spinner_item_layout
        )

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Apply the adapter to the spinner
        view?.findViewById<Spinner>(R.id.autv_mode)!!.adapter = adapter

        val defaultSelection = "ALL"
        val defaultPosition = adapter.getPosition(defaultSelection)
        // Passing false selects position 2 without animation; the listener is attached only after
        // this call.
        view?.findViewById<Spinner>(R.id.autv_mode)!!.setSelection(2, false)

        // Inside the listener, view is the outer container passed to modeSpinner, not the selected
        // row view_, so the list methods can find collection_RV in it.
        view?.findViewById<Spinner>(R.id.autv_mode)!!.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // Only the exact texts KCC, NON-KCC and ALL do anything; any other item leaves the
            // list and total as they are.
            override fun onItemSelected(parent: AdapterView<*>?, view_: View?, position: Int, id: Long) {
                // Get the selected item
                val selectedItem = parent?.getItemAtPosition(position).toString()

                // Handle the selected item
                if (selectedItem.toString().equals("KCC")) {
                    if (status.equals("financial")) {
                        financialKcc(view)
                    } else if (status.equals("lastMonth")) {
                        lastMonthKcc(view)
                    } else if (status.equals("currentMonth")) {
                        currentMonthKcc(view)
                    } else if (status.equals("lastDate")) {
                        lastDateKcc(view)
                    }

                } else if (selectedItem.toString().equals("NON-KCC")) {
                    if (status.equals("financial")) {
                        financialNonKcc(view)
                    } else if (status.equals("lastMonth")) {
                        lastMonthNonKcc(view)
                    } else if (status.equals("currentMonth")) {
                        currentMonthNonKcc(view)
                    } else if (status.equals("lastDate")) {
                        lastDateNonKcc(view)
                    }


                } else if (selectedItem.toString().equals("ALL")) {
                    if (status.equals("financial")) {
                        financialAll(view)
                    } else if (status.equals("lastMonth")) {
                        lastMonthAll(view)
                    } else if (status.equals("currentMonth")) {
                        currentMonthAll(view)
                    } else if (status.equals("lastDate")) {
                        lastDateAll(view)
                    }


                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }

    }

    /**
     * Merges the financial-year entries by payment mode, summing amounts and counts so that KCC
     * and NON-KCC rows of one mode become one row, then shows the rows and the all-entries total.
     */
    private fun financialAll(view: View?) {


        // groupBy keeps keys in first-seen order, so rows follow the order in which each mode
        // first appears in the response.
        val groupedMaps: Map<String, List<FinancialYearPaymentModeWise>> =
            financialModeList.groupBy { it.paymentMode }

        val resultList: List<FinancialYearPaymentModeWise> = groupedMaps.map { (key, value) ->

            val sum = value.sumOf { it.sumOfPay.toDouble() }
            val sum2 = value.sumOf { it.noOfpay.toInt() }

            // Keeps up to ten decimals, drops trailing zeros and adds no grouping, so 300.50 is
            // written 300.5 and 1200.0 is written 1200, using the default locale's decimal sign.
            val decimalFormat = DecimalFormat("#.##########")
            val formattedResult = decimalFormat.format(sum)

            // The summed count goes in the third position, the mode key in the fourth and the
            // formatted amount in the sixth; showPieChart fills the same positions with mode and
            // amount.
            FinancialYearPaymentModeWise(value.first().type, value.first().div, sum2.toString(), key , value.first().subDiv , formattedResult  )

        }


        // A new vertical LinearLayoutManager is set on each call, before the adapter.
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("financialModeList ",resultList.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), resultList,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter


         // Shows fin_All, summed at load time, with two decimals in the default locale.
         var financial_All = String.format("%.2f", fin_All)

        tv_collectionTotal?.setText(financial_All.toString())

        collectionAdapter!!.notifyDataSetChanged()
    }

    /**
     * The KCC and NON-KCC views show the split entries as loaded, without grouping, so one mode
     * can appear on more than one row; the total comes from fin_nonKcc.
     */
    private fun financialNonKcc(view: View?) {

        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("financialModeListNonKcc ",financialModeListNonKcc.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), financialModeListNonKcc,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()

        var financial_nonkcc = String.format("%.2f", fin_nonKcc)
        tv_collectionTotal?.setText(financial_nonkcc.toString())


    }

    /**
     * Shows financialModeListKcc as loaded, with fin_Kcc as the total.
     */
    private fun financialKcc(view: View?) {

        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("financialModeListKcc ",financialModeListKcc.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), financialModeListKcc,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter


        var financial_Kcc = String.format("%.2f", fin_Kcc)
        tv_collectionTotal?.setText(financial_Kcc.toString())

        collectionAdapter!!.notifyDataSetChanged()
    }

    /**
     * Same grouping as financialAll, over lastMonthModeList.
     */
    private fun lastMonthAll(view: View?) {

        val groupedMaps: Map<String, List<FinancialYearPaymentModeWise>> =
            lastMonthModeList.groupBy { it.paymentMode }

        val resultList: List<FinancialYearPaymentModeWise> = groupedMaps.map { (key, value) ->

            val sum = value.sumOf { it.sumOfPay.toDouble() }
            val sum2 = value.sumOf { it.noOfpay.toInt() }

            val decimalFormat = DecimalFormat("#.##########")
            val formattedResult = decimalFormat.format(sum)

            FinancialYearPaymentModeWise(value.first().type, value.first().div, sum2.toString(), key , value.first().subDiv , formattedResult  )

        }


        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("lastMonthModeList ",resultList.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), resultList,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()

        // The local shares the field's name and shadows it, so this. is needed to read the field.
        var lastMonth_All = String.format("%.2f", this.lastMonth_All)

        tv_collectionTotal?.setText(lastMonth_All.toString())
    }

    /**
     * Last-month KCC entries as loaded, with lastMonth_Kcc as the total.
     */
    private fun lastMonthKcc(view: View?) {

        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("lastMonthKcc ",lastMonthModeListKcc.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), lastMonthModeListKcc,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()

        var last_kcc = String.format("%.2f", lastMonth_Kcc)

        tv_collectionTotal?.setText(last_kcc.toString())
    }

    /**
     * Last-month NON-KCC entries as loaded, with lastMonth_nonKcc as the total.
     */
    private fun lastMonthNonKcc(view: View?) {

        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("lastMonthModeListNonKcc ",lastMonthModeListNonKcc.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), lastMonthModeListNonKcc,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()


        var last_nonkcc = String.format("%.2f", lastMonth_nonKcc)

        tv_collectionTotal?.setText(last_nonkcc.toString())
    }

    /**
     * Same grouping as financialAll, over currentMonthModeList.
     */
    private fun currentMonthAll(view: View?) {

        val groupedMaps: Map<String, List<FinancialYearPaymentModeWise>> =
            currentMonthModeList.groupBy { it.paymentMode }

        val resultList: List<FinancialYearPaymentModeWise> = groupedMaps.map { (key, value) ->

            val sum = value.sumOf { it.sumOfPay.toDouble() }
            val sum2 = value.sumOf { it.noOfpay.toInt() }

            val decimalFormat = DecimalFormat("#.##########")
            val formattedResult = decimalFormat.format(sum)

            FinancialYearPaymentModeWise(value.first().type, value.first().div, sum2.toString(), key , value.first().subDiv , formattedResult  )

        }


        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("currentMonthModeList ",resultList.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), resultList,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()

        var curr_month = String.format("%.2f", currentMonth_All)

        tv_collectionTotal?.setText(curr_month.toString())
    }

    /**
     * Current-month KCC entries as loaded, with currentMonth_Kcc as the total.
     */
    private fun currentMonthKcc(view: View?) {

        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("currentMonthModeListKcc ",currentMonthModeListKcc.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), currentMonthModeListKcc,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()

        var curr_month = String.format("%.2f", currentMonth_Kcc)

        tv_collectionTotal?.setText(curr_month.toString())
    }

    /**
     * Current-month NON-KCC entries as loaded, with currentMonth_nonKcc as the total.
     */
    private fun currentMonthNonKcc(view: View?) {

        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("currentMonthModeListNonKcc ",currentMonthModeListNonKcc.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), currentMonthModeListNonKcc,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()


        var curr_month = String.format("%.2f", currentMonth_nonKcc)

        tv_collectionTotal?.setText(curr_month.toString())
    }

    /**
     * Same grouping as financialAll, over lastDateModeList.
     */
    private fun lastDateAll(view: View?) {

        val groupedMaps: Map<String, List<FinancialYearPaymentModeWise>> =
            lastDateModeList.groupBy { it.paymentMode }

        val resultList: List<FinancialYearPaymentModeWise> = groupedMaps.map { (key, value) ->

            val sum = value.sumOf { it.sumOfPay.toDouble() }
            val sum2 = value.sumOf { it.noOfpay.toInt() }

            val decimalFormat = DecimalFormat("#.##########")
            val formattedResult = decimalFormat.format(sum)

            FinancialYearPaymentModeWise(value.first().type, value.first().div, sum2.toString(), key , value.first().subDiv , formattedResult )

        }


        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("lastDateModeList ",resultList.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), resultList,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()


        var lastDateAll = String.format("%.2f", lastDate_All)

        tv_collectionTotal?.setText(lastDateAll.toString())
    }

    /**
     * Last-day KCC entries as loaded, with lastDate_Kcc as the total.
     */
    private fun lastDateKcc(view: View?) {

        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("lastDateModeListKcc ",lastDateModeListKcc.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), lastDateModeListKcc,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()


        var lastDate_kcc = String.format("%.2f", lastDate_Kcc)

        tv_collectionTotal?.setText(lastDate_kcc.toString())
    }

    /**
     * Last-day NON-KCC entries as loaded, with lastDate_nonKcc as the total.
     */
    private fun lastDateNonKcc(view: View?) {

        view?.findViewById<RecyclerView>(R.id.collection_RV)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        Log.e("lastDateModeListNonKcc ",lastDateModeListNonKcc.toString())
        collectionAdapter = CollDashboardAdapter(requireContext(), lastDateModeListNonKcc,1)
        view?.findViewById<RecyclerView>(R.id.collection_RV)?.adapter = collectionAdapter

        collectionAdapter!!.notifyDataSetChanged()


        // this. reads the field rather than the local of the same name being declared.
        var lastDate_nonKcc = String.format("%.2f", this.lastDate_nonKcc)

        tv_collectionTotal?.setText(lastDate_nonKcc.toString())
    }


    /**
     * Sums amounts per payment mode, converts them to lakhs with two decimals and draws one pie
     * slice per mode. Every caller passes a period's all-entries list, so the KCC and NON-KCC
     * entries of a mode share one slice.
     */
    private fun showPieChart(
        view: View,
        paymentModeList: List<FinancialYearPaymentModeWise>?
    ) {

        Log.e("paymentModeList ",paymentModeList.toString())

        val paymentModeSumMap = mutableMapOf<String, Double>()

        for (item in paymentModeList ?: listOf<FinancialYearPaymentModeWise>()) {
            val paymentMode = item.paymentMode
            // Grouping commas are stripped first, so 1,50,000 parses as 150000; text that still
            // does not parse counts as zero.
            val sumOfPay = item.sumOfPay.replace(",", "").toDoubleOrNull() ?: 0.0
            paymentModeSumMap[paymentMode] = paymentModeSumMap.getOrDefault(paymentMode, 0.0) + sumOfPay
        }

        // Example: 150000 becomes 1.5 lakhs and is written 1.50. A total of zero or less is kept
        // as the raw Double text, so 0.0 gives a zero-size slice and -5000.0 stays unscaled.
        val resultArray = paymentModeSumMap.entries.map { entry ->
            // Calculate sumOfPay in lacs and round to 2 decimal places
            val sumOfPayInLacs = entry.value / 100000.0

            // Check if greater than 0, otherwise display the raw value
            val formattedSum = if (sumOfPayInLacs > 0) {
                // Locale.US forces a dot as the decimal sign, which toFloatOrNull below needs; a
                // comma decimal from the default locale would not parse, and the slice would
                // become zero.
                String.format(Locale.US, "%.2f", sumOfPayInLacs)
            } else {
                entry.value.toString()
            }

            FinancialYearPaymentModeWise("", "", "", entry.key , "" , formattedSum)
        }

        println(resultArray)

        Log.e("resultArray",resultArray.toString())

        val entries = ArrayList<PieEntry>()
        for (data in resultArray ?: listOf<FinancialYearPaymentModeWise>()) {
            // The mode name plus a newline labels the slice; entry labels are turned off below, so
            // the name shows only in the legend.
            entries.add(PieEntry(data.sumOfPay.toFloatOrNull() ?: 0f, data.paymentMode+"\n" ))
        }


        val dataSet = PieDataSet(entries, "")

        // Thirteen colours; the data set reuses them in order when there are more slices, so the
        // fourteenth slice is blue again.
        dataSet.setColors(
            Color.BLUE, Color.GREEN, Color.RED, Color.CYAN,
            Color.DKGRAY, Color.YELLOW, Color.LTGRAY ,ColorUtils.getColor_teal_700(context) ,
            ColorUtils.getColor_teal_200(context) ,
            ColorUtils.getColor_purple_200(context) ,
            ColorUtils.getColor_redNoInternet(context) ,
            ColorUtils.getColor_skyblue(context) ,
            ColorUtils.getColor_light_bg(context)

        )
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD)


        val pieData = PieData(dataSet)


        // Sizes are in raw pixels, not dp, so the chart's physical size varies with screen
        // density; if the chart has no layout params yet, nothing changes.
        val layoutParams = pieChart?.layoutParams
         layoutParams?.width = 930
         layoutParams?.height = 900
         pieChart?.layoutParams = layoutParams

        pieChart?.minimumWidth = 370
        pieChart?.minimumHeight = 450


        dataSet.sliceSpace = 1f
        // Each slice is drawn at least 25 degrees wide so small modes stay visible; MPAndroidChart
        // applies this only while the slice count times 25 stays within 360, so from 15 slices on
        // the true proportions are used.
        pieChart!!.setMinAngleForSlices(25f)


        pieChart?.apply {
            setData(pieData)


            description?.isEnabled = false

            // Hole and transparent circle share a radius of 28, given as a percent of the pie
            // radius, so no see-through ring shows around the hole.
            setDrawHoleEnabled(true) // Set true to show hole in the center
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            setHoleRadius(28f)
            setTransparentCircleRadius(28f)
            setDrawCenterText(true)
            setCenterTextSize(18f)
            setCenterTextColor(Color.BLACK)

            setRotationEnabled(true) // Set true to enable rotation
            setHighlightPerTapEnabled(true) // Enable tap to highlight sections

            // The legend sits outside the pie in a top-left column, with small black text.
            val legend = legend
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            legend.setDrawInside(false)
            legend.textSize=8f
            legend.textColor = Color.BLACK
            legend.xOffset = 0f

            paddingRight

            this.setDrawEntryLabels(false)
        }

        // The left extra offset is the legend's form size plus its form-to-text gap, which moves
        // the pie right of the legend column.
        val formSize = pieChart?.legend?.formSize ?: 0f
        val formToTextSpace = pieChart?.legend?.formToTextSpace ?: 0f

        pieChart?.setExtraOffsets(
            formSize + formToTextSpace,
            0f,
            0f,
            0f
        )

        // Redraws the chart with the new data and settings.
        pieChart!!.invalidate() // refresh

    }

    /**
     * Divides by ten million and keeps at most two decimals, with DecimalFormat's default
     * half-even rounding. Example: 12,345,678 gives 1.23 and 25,000,000 gives 2.5. As a member
     * extension, it can only be called inside this fragment.
     */
    fun Double.formatToCrore(): String {
        val formatter = DecimalFormat("##,##,##,##,##,###.##")
        return formatter.format(this / 10000000)
    }

    /**
     * Text that does not parse, including text with grouping commas, returns the message Invalid
     * number format, which callers show as is.
     */
    fun String.formatToCrore(): String {
        val number = this.toDoubleOrNull() ?: return "Invalid number format"
        return number.formatToCrore()
    }

    /**
     * Returns count colours, each RGB channel drawn uniformly from 0 to 255; a count of zero or
     * below returns an empty list.
     */
    private fun getRandomColors(count: Int): List<Int> {
        val colors = ArrayList<Int>()
        repeat(count) {
            colors.add(Color.rgb((0..255).random(), (0..255).random(), (0..255).random()))
        }
        return colors
    }
}
