/*
 * Loads a billing summary for a chosen bill month and year, then shows it as a category list,
 * three headline totals and a pie chart of bill counts. onCreateView builds the view model and
 * fills the month and year pickers, and initView fetches data for the current month. Each picker
 * change re-runs getPendingList, whose observer refills bilModeList and draws the default "ALL"
 * view. The government and type pickers only re-filter and re-total bilModeList in memory, so
 * every list and total comes from the last successful response. Headline amounts are divided by
 * 10,000,000 and shown with "Cr"; units are divided by 1000 and shown with "MW".
 */
package com.syvoria.upcl.fam.Collection.Dashboard

import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.syvoria.upcl.fam.Collection.Dashboard.Adapter.BillingSummaryAdapter
import com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel.BillAmount
import com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel.BillingSummaryModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel.BillingSummaryResponseModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.ColorUtils
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.network.MyApi

import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

class BillingSummaryDashboardFragment : Fragment() {
    /**
     * Nullable because it is only bound in initView; showPieChart reads it after a successful
     * response.
     */
    var pieChart: PieChart? = null
    /**
     * Created in onCreateView before initView runs, because initView's first fetch calls into it.
     */
    lateinit var viewModel: MeteringVM
    private lateinit var autv_year: AutoCompleteTextView
    private lateinit var autv_type: AutoCompleteTextView
    lateinit var autv_gov: AutoCompleteTextView
    private lateinit var autv_billMonth: AutoCompleteTextView
    /**
     * Filled by financialYears with one string per year from 2021 through the current year.
     */
    private lateinit var financialYear: List<String>
    private lateinit var billMonth: List<String>
    lateinit var headertext: TextView

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Replaced with a new adapter on every render, so it always points at the list currently on
     * screen.
     */
    private var collectionBillingAdapter: BillingSummaryAdapter? = null
    lateinit var adapter: ArrayAdapter<CharSequence>
    lateinit var mProgressDialog: ProgressDialog
    lateinit var progressBar: ProgressBar

    lateinit var tv_billUnitTotal: TextView
    lateinit var tv_billAmountTotal: TextView
    lateinit var tv_netCurrBillTotal: TextView

    var status: String = "financial"
    /**
     * Holds every row of the latest successful response; all filter and grouping methods read from
     * this list, not from the two subsets below.
     */
    var bilModeList = ArrayList<BillAmount>()
    /**
     * Gets rows whose govNonGovt is exactly "GOVT"; rows with any other value go only into
     * bilModeList.
     */
    var bilModeListGovt = ArrayList<BillAmount>()
    var bilModeListNonGovt = ArrayList<BillAmount>()

    /**
     * Overwritten by the response observer with sums over bilModeList; unparseable fields count as
     * zero.
     */
    var bill_total:Double = 0.0
    var bill_Govt:Double = 0.0
    var bill_NonGovt:Double = 0.0
    var netCurrBill_total:Double = 0.0
    var billUnit_total:Double = 0.0

    /**
     * Taken from the first row of the latest response and shown in the tv_division label.
     */
    var division: String = ""
    var subdivision: String = ""



    var currentMonth_Kcc  : Double = 0.0
    var currentMonth_nonKcc  : Double = 0.0

    var lastMonth_Kcc : Double = 0.0
    var lastMonth_nonKcc : Double = 0.0

    var lastDate_Kcc : Double = 0.0
    var lastDate_nonKcc : Double = 0.0

    /**
     * Order matters here: the view model must exist before initView triggers the first fetch, and
     * initView must bind autv_year and autv_billMonth before financialYears and billMonth attach
     * adapters to them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view: View =
            inflater.inflate(R.layout.fragment_billing_summary_dashboard, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        viewModel = ViewModelProvider(
            this,
            MyViewModelFactory(mainRepository)
        ).get(MeteringVM::class.java)

        // initView is gated at API 26 because its defaults come from java.time.LocalDate, which
        // needs that level.
        if (Build.VERSION.SDK_INT>=26) {
            initView(view)
        }
        financialYears(view)
        billMonth(view)

        return view
    }


    private fun initView(view: View) {

        pieChart=view.findViewById(R.id.pieChartBilling_view)

        headertext = view.findViewById(R.id.header_text)
        autv_year = view.findViewById(R.id.autv_billYear)
        autv_billMonth = view.findViewById(R.id.autv_billMonth)
        tv_billAmountTotal = view.findViewById(R.id.tv_billAmountTotal)
        tv_netCurrBillTotal = view.findViewById(R.id.tv_netCurrBillTotal)
        tv_billUnitTotal = view.findViewById(R.id.tv_billUnitTotal)
        autv_type = view.findViewById(R.id.autv_type)
        autv_gov = view.findViewById(R.id.autv_gov)
        headertext.text = "Billing Summary"
        // Pre-fills the pickers with the current month number (for example "3", with no leading
        // zero) and the current year, so the first fetch has both values without user input.
        view.findViewById<AutoCompleteTextView>(R.id.autv_billMonth)
            .setText(getCurrentMonth().toString())
        view.findViewById<AutoCompleteTextView>(R.id.autv_billYear)
            .setText(getCurrentYear().toString())

        // Starts the first load as soon as the views are bound, using the values just written into
        // the pickers.
        if (Build.VERSION.SDK_INT>=26){
            getPendingList(view)
        }

    }

    /**
     * Loads one month of data. It clears the cached lists, shows a non-cancelable progress dialog,
     * takes month and year from the pickers (falling back to the current month or year when a
     * field is empty), reads the office id from preferences and asks the view model for the
     * summary. The observer fills the lists, resets the government picker to "ALL", renders the
     * grouped list and pie chart, and then recomputes the headline totals.
     */
    private fun getPendingList(view: View) {
        bilModeList.clear()
        bilModeListGovt.clear()
        bilModeListNonGovt.clear()
        // A new dialog is made per call; it can only be closed by the Cancel button or by the
        // observer below.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { dialog, which ->
                mProgressDialog.dismiss()
                mProgressDialog.hide()
                mProgressDialog.cancel()
            })
        mProgressDialog.show()
        // The observer captures this local rather than the field, so it closes the dialog from
        // this call even if a later call has already reassigned mProgressDialog.
        val progressDialog = mProgressDialog

        var billMonth = ""
        if (autv_billMonth.text.toString().length == 0) {
            billMonth = getCurrentMonth().toString()
            Log.e("billMonthEmpty ",billMonth)
        } else {
            billMonth = autv_billMonth.text.toString()
            Log.e("billMonth ",billMonth)
        }

        var billYear = ""
        if (autv_year.text.toString().length == 0) {
            billYear = getCurrentYear().toString()
            Log.e("billYearEmpty ",billYear)
        } else {
            billYear = autv_year.text.toString()
            Log.e("billYear ",billYear)
        }
        // If the preference is missing, toString on the null result gives the text "null", which
        // is then sent as the office id.
        val officeId =
            AppPreferences.preferences.getString("empOfficeid", null).toString()
        val listModel = BillingSummaryModel(billYear, billMonth, officeId)
        viewModel.billingcollectionDashobard(listModel)
            .observe(viewLifecycleOwner) { response ->
                progressDialog.hide()
                progressDialog.dismiss()
                progressDialog.cancel()

                try {
                    // The status check ignores case. A null body or status makes this test false
                    // and the !! in the FAIL branch throw, which the outer catch logs.
                    if (response?.body()?.billingdata?.STATUS.equals("SUCCESS", true)) {
                        Log.e("success", "msg")
                        bilModeList.clear()
                        bilModeListGovt.clear()
                        bilModeListNonGovt.clear()
                        // The lists were already cleared before the request; clearing again makes
                        // sure a repeated delivery to this observer does not add the same rows
                        // twice.
                        val billListResposeu = response?.body() as BillingSummaryResponseModel
                        val billAmounts = billListResposeu.billingdata.billAmountList
                        val size = billAmounts.size
                        // Each row goes into bilModeList; only the exact values "GOVT" and
                        // "NON-GOVT" also put it into one of the two subsets.
                        for (i in 0 until size) {
                            bilModeList.add(billAmounts[i])
                            if (billAmounts[i].govNonGovt == "GOVT") {
                                bilModeListGovt.add(billAmounts[i])
                            } else if (billAmounts[i].govNonGovt == "NON-GOVT") {
                                bilModeListNonGovt.add(billAmounts[i])
                            }
                        }

                        // Index 0 throws on an empty list; the empty catch then leaves the
                        // division label as it was and processing goes on.
                        try {
                            division   = billAmounts[0].div.toString()
                            subdivision   = billAmounts[0].suvDiv.toString()
                            view.findViewById<TextView>(R.id.tv_division).setText("Division  : "+division+"   |  SubDivision   : "+subdivision)
                        } catch (e: Exception) {}

                        Log.e("bilModeList ",bilModeList.toString())
                        Log.e("bilModeListGovt ",bilModeListGovt.toString())
                        Log.e("bilModeListNonGovt ",bilModeListNonGovt.toString())

                        // The picker is set to "ALL" in code, which does not fire its item-click
                        // listener, so the matching grouped view is drawn explicitly on the next
                        // line.
                        autv_gov.setText("ALL")
                        bilModeListTotal(view)
                        // modeType and modeSpinner re-attach the picker adapters and listeners
                        // after every successful load.
                        modeType(view)
                        modeSpinner(view)

                        // The chart always shows the full response, whatever filter the pickers
                        // hold later.
                        showPieChart(view,bilModeList)

                        // Totals describe only the current response
                        bill_total = 0.0
                        netCurrBill_total = 0.0
                        billUnit_total = 0.0

                        for (item in bilModeList) {
                            val value = item.billAmount.toDoubleOrNull() ?: 0.0
                            bill_total += value
                        }

                        for (item in bilModeList) {
                            val value = item.netCurrentBill.toDoubleOrNull() ?: 0.0
                            netCurrBill_total += value
                        }

                        for (item in bilModeList) {
                            val value = item.billUnits.toDoubleOrNull() ?: 0.0
                            billUnit_total += value
                        }


                        // Example: a bill total of 123456789.0 divided by 10,000,000 gives
                        // 12.3456789, which is shown as "12.35 Cr". String.format uses the default
                        // locale, so the decimal separator follows the device setting.
                        val billTotalCrore = bill_total/ 10000000
                        val formattedCrore = String.format("%.2f", billTotalCrore)
                        val netCurrBillTotalCrore = netCurrBill_total/ 10000000
                        val netCurrBillformattedCrore = String.format("%.2f", netCurrBillTotalCrore)

                        // Example: 45678 units divided by 1000 gives 45.678, which is shown as
                        // "45.68 MW".
                        val billUnitMW = billUnit_total /1000
                        val formattedUnit = String.format("%.2f", billUnitMW)
                        tv_billAmountTotal.setText(formattedCrore+" Cr")
                        tv_netCurrBillTotal.setText(netCurrBillformattedCrore+" Cr")
                        tv_billUnitTotal.setText(formattedUnit+" MW")

                        Log.e("bill_total ",bill_total.toString())
                        Log.e("netCurrBill_total ",netCurrBill_total.toString())
                        Log.e("billUnit_total ",billUnit_total.toString())
                        Log.e("bill_Govt ",bill_Govt.toString())
                        Log.e("bill_NonGovt ",bill_NonGovt.toString())

                    } else if (response?.body()?.billingdata?.STATUS!!.equals("FAIL", true)) {
                        Log.e("fail ", "msg")
                    } else {
                        // Any other status shows the server's STATUSMSG as a short toast.
                        Toast.makeText(
                            requireContext(),
                            response?.body()?.billingdata?.STATUSMSG, Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.e("exc ",ex.toString())
                }
            }


        // Old observers are removed first, so repeated calls to this method do not stack observers
        // and show the same error more than once.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it.let {
                if (!it.isNullOrEmpty()) {
                    AlertDialogUtils.showAlert(it, requireContext())
                    // Clearing the value stops the same message from being shown again when
                    // LiveData redelivers its last value to a new observer.
                    viewModel.errorMessage.value = null
                }
            }
        }
    }

    /**
     * Builds the year list as an inclusive range from 2021 to the current calendar year, so it has
     * at least one entry while the clock reads 2021 or later.
     */
    private fun financialYears(view: View) {
        val startYear = 2021
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        financialYear = (startYear..currentYear).map { it.toString() }
        val adapter_financial =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, financialYear)
        autv_year.setAdapter(adapter_financial)
        // Picking a year closes the keyboard and reloads through validation, which checks that
        // both fields are filled.
        autv_year.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(autv_year, requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Uses the same API 26 gate as onCreateView, because the reload path can call the
                // java.time helpers.
                validation(view)
            }
            autv_year.setError(null)
        }
    }

    /**
     * The month is checked before the year, so at most one alert is shown, and data is fetched
     * only when both fields have text.
     */
    private fun validation(view: View) {
        if (autv_billMonth.text.isNullOrEmpty()) {
            AlertDialogUtils.showAlert("Please Select Bill Month", requireContext())
        } else if (autv_year.text.isNullOrEmpty()) {
            AlertDialogUtils.showAlert("Please Select Bill Year", requireContext())
        } else {
            getPendingList(view)
        }
    }

    /**
     * Month values are plain "1" to "12", the same form that getCurrentMonth().toString()
     * produces, so defaults and picked values reach BillingSummaryModel in one format.
     */
    private fun billMonth(view: View) {
        billMonth =
            listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        val adapter_financial =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, billMonth)
        autv_billMonth.setAdapter(adapter_financial)
        autv_billMonth.setOnItemClickListener { parent, v, position, id ->
            HideKeyboard.hideKeyboard(autv_billMonth, requireContext())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                validation(view)
            }
            autv_billMonth.setError(null)
        }
    }

    /**
     * Sets up the government filter. The listener reads the picker text after the selection and
     * redraws from bilModeList without a network call. For "GOVT" or "NON-GOVT", an empty type or
     * "KCC" leads to the KCC view, and any other type leads to NON-KCC. Example: type "NON-KCC"
     * and then picking "GOVT" shows billListGovtNonKcc. Text that matches none of the three
     * branches changes nothing.
     */
    private fun modeSpinner(view: View) {
        adapter = ArrayAdapter.createFromResource(requireContext(), R.array.billing_items,R.layout.spinner_item_layout)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        autv_gov.setAdapter(adapter)
        autv_gov.setOnItemClickListener { parent, v, position, id ->
            val selectedValue = autv_gov.text.toString()
            Log.e("selectedValueGovt",selectedValue)
            when (selectedValue) {
                "ALL" -> {
                    // "ALL" clears the type first, because the ungrouped type filter does not
                    // apply to the all-categories aggregate.
                    autv_type.setText("")
                    bilModeListTotal(view)
                    modeType(view)
                }
                "GOVT" -> {
                    if(autv_type.text.isNullOrEmpty() || autv_type.text.toString().equals("KCC")) {
                        autv_type.setText("KCC")
                        billListGovtKcc(view)
                        Log.e("selectedValueGovt","enter")
                    } else {
                        autv_type.setText("NON-KCC")
                        billListGovtNonKcc(view)
                    }
                    // The type picker's adapter and listener are re-attached after each government
                    // change.
                    modeType(view)
                }
                "NON-GOVT" -> {
                    if(autv_type.text.isNullOrEmpty() || autv_type.text.toString().equals("KCC")) {
                        autv_type.setText("KCC")
                        billListNonGovtKcc(view)
                    } else {
                        autv_type.setText("NON-KCC")
                        billListNonGovtNonKcc(view)
                    }
                    modeType(view)
                }
            }
            autv_gov.setError(null)

        }
    }


    private fun bilModeListTotalNonKcc(view: View?) {

        val groupedByCatCode = bilModeList.filter { it.consType == "NON-KCC" }.groupBy { it.catCode }

        val aggregatedList = groupedByCatCode.map { (catCode, items) ->
            val totalNoOfBills = items.sumOf { it.noOfBills.toDouble() }
            val totalBillUnits = items.sumOf { it.billUnits.toDouble() }
            val totalNetCurrentBill = items.sumOf { it.netCurrentBill.toDouble() }
            val totalBillAmount = items.sumOf { it.billAmount.toDouble() }
            val firstItem = items.first() // Keep other attributes from the first item
            BillAmount(
                adjUnits = firstItem.adjUnits,
                billAmount = String.format(Locale.US, "%.2f",totalBillAmount), // Convert back to String
                billUnits = totalBillUnits.toString(),
                catCode = catCode,
                div = firstItem.div,
                edCharge = firstItem.edCharge,
                gcCharge = firstItem.gcCharge,
                govNonGovt = firstItem.govNonGovt,
                htLt = firstItem.htLt,
                consType = firstItem.consType,
                netCurrentBill = String.format(Locale.US, "%.2f",totalNetCurrentBill), // Convert back to String
                noOfBills = totalNoOfBills.toString(),
                officeId = firstItem.officeId,
                suvDiv = firstItem.suvDiv
            )
        }

        // The layout manager is replaced on every render, along with the adapter.
        val recy= view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)
        recy?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        Log.e("bilModeListTotal ",aggregatedList.toString())

        collectionBillingAdapter =
            BillingSummaryAdapter(requireContext(), aggregatedList,1)
        view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)?.adapter = collectionBillingAdapter

        // Totals come from the aggregated rows, whose amounts were already rounded to two
        // decimals, so they can differ slightly from a sum over the raw rows.
        val totalBillAmountSum = aggregatedList.sumOf { it.billAmount.toDouble() }
        val totalNetCurrentBill = aggregatedList.sumOf { it.netCurrentBill.toDouble() }
        val totalBillUnits = aggregatedList.sumOf { it.billUnits.toDouble() }

        val billTotalCrore = totalBillAmountSum/ 10000000
        val formattedCrore = String.format("%.2f", billTotalCrore)
        val netCurrBillTotalCrore = totalNetCurrentBill/ 10000000
        val netCurrBillformattedCrore = String.format("%.2f", netCurrBillTotalCrore)
        val billUnitMW = totalBillUnits /1000
        val formattedUnit = String.format("%.2f", billUnitMW)
        tv_billAmountTotal.setText(formattedCrore+" Cr")
        tv_netCurrBillTotal.setText(netCurrBillformattedCrore+" Cr")
        tv_billUnitTotal.setText(formattedUnit+" MW")

        collectionBillingAdapter!!.notifyDataSetChanged()
    }

    /**
     * Same aggregation as bilModeListTotalNonKcc, but it keeps only rows whose consType is exactly
     * "KCC".
     */
    private fun bilModeListTotalKcc(view: View?) {
        val groupedByCatCode = bilModeList.filter { it.consType == "KCC" }.groupBy { it.catCode }

        val aggregatedList = groupedByCatCode.map { (catCode, items) ->
            val totalNoOfBills = items.sumOf { it.noOfBills.toDouble() }
            val totalBillUnits = items.sumOf { it.billUnits.toDouble() }
            val totalNetCurrentBill = items.sumOf { it.netCurrentBill.toDouble() }
            val totalBillAmount = items.sumOf { it.billAmount.toDouble() }
            val firstItem = items.first() // Keep other attributes from the first item
            BillAmount(
                adjUnits = firstItem.adjUnits,
                billAmount = String.format(Locale.US, "%.2f",totalBillAmount), // Convert back to String
                billUnits = totalBillUnits.toString(),
                catCode = catCode,
                div = firstItem.div,
                edCharge = firstItem.edCharge,
                gcCharge = firstItem.gcCharge,
                govNonGovt = firstItem.govNonGovt,
                htLt = firstItem.htLt,
                consType = firstItem.consType,
                netCurrentBill = String.format(Locale.US, "%.2f",totalNetCurrentBill), // Convert back to String
                noOfBills = totalNoOfBills.toString(),
                officeId = firstItem.officeId,
                suvDiv = firstItem.suvDiv
            )
        }

        val recy= view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)
        recy?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        Log.e("bilModeListTotal ",aggregatedList.toString())

        collectionBillingAdapter =
            BillingSummaryAdapter(requireContext(), aggregatedList,1)
        view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)?.adapter = collectionBillingAdapter

        val totalBillAmountSum = aggregatedList.sumOf { it.billAmount.toDouble() }
        val totalNetCurrentBill = aggregatedList.sumOf { it.netCurrentBill.toDouble() }
        val totalBillUnits = aggregatedList.sumOf { it.billUnits.toDouble() }

        val billTotalCrore = totalBillAmountSum/ 10000000
        val formattedCrore = String.format("%.2f", billTotalCrore)
        val netCurrBillTotalCrore = totalNetCurrentBill/ 10000000
        val netCurrBillformattedCrore = String.format("%.2f", netCurrBillTotalCrore)
        val billUnitMW = totalBillUnits /1000
        val formattedUnit = String.format("%.2f", billUnitMW)
        tv_billAmountTotal.setText(formattedCrore+" Cr")
        tv_netCurrBillTotal.setText(netCurrBillformattedCrore+" Cr")
        tv_billUnitTotal.setText(formattedUnit+" MW")

        collectionBillingAdapter!!.notifyDataSetChanged()
    }

    /**
     * Sets up the KCC/NON-KCC picker. On a pick, it reads the government picker's current text and
     * sends the pair to one of six renderers: "ALL" goes to a grouped KCC or NON-KCC view, and
     * "GOVT" or "NON-GOVT" go to ungrouped filtered views. Any other pair leaves the display
     * unchanged.
     */
    private fun modeType(view: View) {
        val adapter = ArrayAdapter.createFromResource( requireContext(), R.array.billing_type, R.layout.spinner_item_layout)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        autv_type.setAdapter(adapter)
        autv_type.setOnItemClickListener { parent, v, position, id ->
            val selectedGovtValue = autv_gov.text.toString()
            // The chosen item is read from the adapter by position rather than from the field
            // text, so the value matches the resource entry exactly.
            val selectedTypeValue = parent?.getItemAtPosition(position).toString()
            if (selectedTypeValue == "KCC") {
                when (selectedGovtValue) {
                    "ALL" -> {
                        bilModeListTotalKcc(view)
                    }
                    "GOVT" -> {
                        billListGovtKcc(view)
                    }
                    "NON-GOVT" -> {
                        billListNonGovtKcc(view)
                    }
                }
            }else if (selectedTypeValue == "NON-KCC") {
                when (selectedGovtValue) {
                    "ALL" -> {
                        bilModeListTotalNonKcc(view)
                    }
                    "GOVT" -> {
                        billListGovtNonKcc(view)
                    }
                    "NON-GOVT" -> {
                        billListNonGovtNonKcc(view)
                    }
                }
            }
            autv_type.setError(null)


        }
    }

    private fun billListGovtKcc(view: View?) {
        val filteredList = bilModeList.filter { it.govNonGovt == "GOVT" && it.consType == "KCC" }
        val list = ArrayList(filteredList)

        val recy = view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)
        recy?.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        Log.e("bilModeListGovtKcc ",list.toString())

        collectionBillingAdapter = BillingSummaryAdapter(requireContext(), list,1)
        view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)?.setAdapter(collectionBillingAdapter)

        val totalBillAmountSum = list.sumOf { it.billAmount.toDouble() }
        val totalNetCurrentBill = list.sumOf { it.netCurrentBill.toDouble() }
        val totalBillUnits = list.sumOf { it.billUnits.toDouble() }

        val billTotalCrore = totalBillAmountSum/ 10000000
        val formattedCrore = String.format("%.2f", billTotalCrore)
        val netCurrBillTotalCrore = totalNetCurrentBill/ 10000000
        val netCurrBillformattedCrore = String.format("%.2f", netCurrBillTotalCrore)
        val billUnitMW = totalBillUnits /1000
        val formattedUnit = String.format("%.2f", billUnitMW)
        tv_billAmountTotal.setText(formattedCrore+" Cr")
        tv_netCurrBillTotal.setText(netCurrBillformattedCrore+" Cr")
        tv_billUnitTotal.setText(formattedUnit+" MW")

        collectionBillingAdapter!!.notifyDataSetChanged()
    }

    /**
     * Same as billListGovtKcc but for GOVT rows with consType "NON-KCC"; an empty match shows an
     * empty list and totals of "0.00".
     */
    private fun billListGovtNonKcc(view: View?) {
        val filteredList = bilModeList.filter { it.govNonGovt == "GOVT" && it.consType == "NON-KCC" }
        val list = ArrayList(filteredList)
        val recy = view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)
        recy?.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        Log.e("bilModeListGovtKcc ",list.toString())

        collectionBillingAdapter = BillingSummaryAdapter(requireContext(), list,1)
        view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)?.setAdapter(collectionBillingAdapter)

        val totalBillAmountSum = list.sumOf { it.billAmount.toDouble() }
        val totalNetCurrentBill = list.sumOf { it.netCurrentBill.toDouble() }
        val totalBillUnits = list.sumOf { it.billUnits.toDouble() }

        val billTotalCrore = totalBillAmountSum/ 10000000
        val formattedCrore = String.format("%.2f", billTotalCrore)
        val netCurrBillTotalCrore = totalNetCurrentBill/ 10000000
        val netCurrBillformattedCrore = String.format("%.2f", netCurrBillTotalCrore)
        val billUnitMW = totalBillUnits /1000
        val formattedUnit = String.format("%.2f", billUnitMW)
        tv_billAmountTotal.setText(formattedCrore+" Cr")
        tv_netCurrBillTotal.setText(netCurrBillformattedCrore+" Cr")
        tv_billUnitTotal.setText(formattedUnit+" MW")

        collectionBillingAdapter!!.notifyDataSetChanged()
    }

    /**
     * Shows NON-GOVT rows with consType "KCC", ungrouped, and totals them the same way.
     */
    private fun billListNonGovtKcc(view: View?) {
        val filteredList = bilModeList.filter { it.govNonGovt == "NON-GOVT" && it.consType == "KCC" }
        val list = ArrayList(filteredList)

        val recy = view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)
        recy?.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        Log.e("bilModeListGovtKcc ",list.toString())

        collectionBillingAdapter = BillingSummaryAdapter(requireContext(), list,1)
        view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)?.setAdapter(collectionBillingAdapter)

        val totalBillAmountSum = list.sumOf { it.billAmount.toDouble() }
        val totalNetCurrentBill = list.sumOf { it.netCurrentBill.toDouble() }
        val totalBillUnits = list.sumOf { it.billUnits.toDouble() }

        val billTotalCrore = totalBillAmountSum/ 10000000
        val formattedCrore = String.format("%.2f", billTotalCrore)
        val netCurrBillTotalCrore = totalNetCurrentBill/ 10000000
        val netCurrBillformattedCrore = String.format("%.2f", netCurrBillTotalCrore)
        val billUnitMW = totalBillUnits /1000
        val formattedUnit = String.format("%.2f", billUnitMW)
        tv_billAmountTotal.setText(formattedCrore+" Cr")
        tv_netCurrBillTotal.setText(netCurrBillformattedCrore+" Cr")
        tv_billUnitTotal.setText(formattedUnit+" MW")

        collectionBillingAdapter!!.notifyDataSetChanged()
    }

    /**
     * Shows NON-GOVT rows with consType "NON-KCC", ungrouped, and totals them the same way.
     */
    private fun billListNonGovtNonKcc(view: View?) {
        val filteredList = bilModeList.filter { it.govNonGovt == "NON-GOVT" && it.consType == "NON-KCC" }
        val list = ArrayList(filteredList)

        val recy = view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)
        recy?.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        Log.e("bilModeListGovtKcc ",list.toString())

        collectionBillingAdapter = BillingSummaryAdapter(requireContext(), list,1)
        view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)?.setAdapter(collectionBillingAdapter)

        val totalBillAmountSum = list.sumOf { it.billAmount.toDouble() }
        val totalNetCurrentBill = list.sumOf { it.netCurrentBill.toDouble() }
        val totalBillUnits = list.sumOf { it.billUnits.toDouble() }

        val billTotalCrore = totalBillAmountSum/ 10000000
        val formattedCrore = String.format("%.2f", billTotalCrore)
        val netCurrBillTotalCrore = totalNetCurrentBill/ 10000000
        val netCurrBillformattedCrore = String.format("%.2f", netCurrBillTotalCrore)
        val billUnitMW = totalBillUnits /1000
        val formattedUnit = String.format("%.2f", billUnitMW)
        tv_billAmountTotal.setText(formattedCrore+" Cr")
        tv_netCurrBillTotal.setText(netCurrBillformattedCrore+" Cr")
        tv_billUnitTotal.setText(formattedUnit+" MW")

        collectionBillingAdapter!!.notifyDataSetChanged()
    }


    /**
     * Default view: it groups every row of bilModeList by catCode, whatever its government or
     * type. Each group keeps the govNonGovt and consType of its first row even when the group
     * mixes values. The type picker is cleared so it matches this unfiltered state.
     */
    private fun bilModeListTotal(view: View?) {
        autv_type.setText("")
        val groupedByCatCode = bilModeList.groupBy { it.catCode }

        val aggregatedList = groupedByCatCode.map { (catCode, items) ->
            val totalNoOfBills = items.sumOf { it.noOfBills.toDouble() }
            val totalBillUnits = items.sumOf { it.billUnits.toDouble() }
            val totalNetCurrentBill = items.sumOf { it.netCurrentBill.toDouble() }
            val totalBillAmount = items.sumOf { it.billAmount.toDouble() }
            val firstItem = items.first() // Keep other attributes from the first item
            BillAmount(
                adjUnits = firstItem.adjUnits,
                billAmount = String.format(Locale.US, "%.2f",totalBillAmount), // Convert back to String
                billUnits = totalBillUnits.toString(),
                catCode = catCode,
                div = firstItem.div,
                edCharge = firstItem.edCharge,
                gcCharge = firstItem.gcCharge,
                govNonGovt = firstItem.govNonGovt,
                htLt = firstItem.htLt,
                consType = firstItem.consType,
                netCurrentBill = String.format(Locale.US, "%.2f",totalNetCurrentBill), // Convert back to String
                noOfBills = totalNoOfBills.toString(),
                officeId = firstItem.officeId,
                suvDiv = firstItem.suvDiv
            )
        }

        val recy= view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)
        recy?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        Log.e("bilModeListTotal ",aggregatedList.toString())

        collectionBillingAdapter =
            BillingSummaryAdapter(requireContext(), aggregatedList,1)
        view?.findViewById<RecyclerView>(R.id.collectionBilling_RV)?.adapter = collectionBillingAdapter

        val totalBillAmountSum = aggregatedList.sumOf { it.billAmount.toDouble() }
        val totalNetCurrentBill = aggregatedList.sumOf { it.netCurrentBill.toDouble() }
        val totalBillUnits = aggregatedList.sumOf { it.billUnits.toDouble() }

        val billTotalCrore = totalBillAmountSum/ 10000000
        val formattedCrore = String.format("%.2f", billTotalCrore)
        val netCurrBillTotalCrore = totalNetCurrentBill/ 10000000
        val netCurrBillformattedCrore = String.format("%.2f", netCurrBillTotalCrore)
        val billUnitMW = totalBillUnits /1000
        val formattedUnit = String.format("%.2f", billUnitMW)
        tv_billAmountTotal.setText(formattedCrore+" Cr")
        tv_netCurrBillTotal.setText(netCurrBillformattedCrore+" Cr")
        tv_billUnitTotal.setText(formattedUnit+" MW")

        collectionBillingAdapter!!.notifyDataSetChanged()
    }

    /**
     * Sums bill counts per catCode after removing thousands commas; unparseable counts add 0.
     * Example: rows A "1,200", A "300" and B "x" give A=1500.0 and B=0.0. mutableMapOf keeps
     * insertion order, so slices follow the order in which each category first appears. Each sum
     * is wrapped in a BillAmount, and the entries below read catCode and noOfBills back from it.
     */
    private fun showPieChart(view: View, paymentModeList: List<BillAmount>) {

        Log.e("paymentModeList ",paymentModeList.toString())

        val paymentModeSumMap = mutableMapOf<String, Double>()
        for (item in paymentModeList) {
            val paymentMode = item.catCode
            val sumOfPay = item.noOfBills.replace(",", "").toDoubleOrNull() ?: 0.0
            paymentModeSumMap[paymentMode] =
                paymentModeSumMap.getOrDefault(paymentMode, 0.0) + sumOfPay
        }
        val resultArray = paymentModeSumMap.map { (paymentMode, sumOfPay) ->
            BillAmount("","", "", paymentMode, "","","","","","","",sumOfPay.toString(),"","")
        }

        println(resultArray)
        Log.e("resultArray", resultArray.toString())

        // Each slice's value is the summed count and its label is the category plus a newline; the
        // labels are hidden on the slices, so they show only in the legend.
        val entries: MutableList<PieEntry> = ArrayList()
        for (data in resultArray) {
            entries.add(
                PieEntry(
                    data.noOfBills.toFloatOrNull() ?: 0f,
                    data.catCode+"\n"
                )
            )
        }

        val dataSet = PieDataSet(entries, "")
        // Thirteen colors are given; MPAndroidChart cycles through the list by index when there
        // are more slices than colors.
        val colors = intArrayOf(
            ColorUtils.getColor_purple_200(context), Color.GREEN, Color.RED,
            Color.CYAN, Color.DKGRAY, Color.YELLOW,Color.LTGRAY,
            ColorUtils.getColor_teal_700(context), ColorUtils.getColor_teal_200(context), Color.BLUE,
        ColorUtils.getColor_redNoInternet(context),
        ColorUtils.getColor_skyblue(context),
        ColorUtils.getColor_light_bg(context)
        )
        dataSet.setColors(*colors)
        dataSet.valueTypeface = Typeface.DEFAULT_BOLD
        val data = PieData(dataSet)
        val params =pieChart?.layoutParams
        // Fixes the chart size in pixels on its existing layout params, so the size does not scale
        // with screen density.
        params?.width=950
        params?.height=800
        pieChart?.layoutParams=params
        pieChart?.minimumWidth=340
        pieChart?.minimumHeight=400
        dataSet.sliceSpace=1f
        // Slices smaller than 10 degrees are drawn at 10, so small categories stay visible; the
        // slice angles then no longer exactly match the counts.
        pieChart!!.setMinAngleForSlices(10f)

        pieChart?.apply {
            // Inside apply, the name data on the right refers to the local PieData, because local
            // variables take precedence over receiver members.
            this.data = data
            description.isEnabled = false
            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            // With the hole and transparent-circle radii equal, the translucent ring has no width.
            holeRadius = 28f
            transparentCircleRadius = 28f
            setDrawCenterText(true)
            setCenterTextSize(18f)
            setCenterTextColor(Color.BLACK)
            setRotationEnabled(true)
            isHighlightPerTapEnabled = true

            val l =legend
            l.orientation = Legend.LegendOrientation.VERTICAL
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            // The legend is drawn outside the chart area, in a vertical column at the top left.
            l.setDrawInside(false)
            l.textSize = 8f
            l.textColor = Color.BLACK
            l.xOffset = 0f
            paddingRight

            // Entry labels are turned off, so category names appear only in the legend.
            setDrawEntryLabels(false)

        }
        // Leave room on the left for the legend markers
        pieChart!!.setExtraOffsets(
            pieChart!!.legend.formSize + pieChart!!.legend.formToTextSpace,
            0f,
            0f,
            0f
        )

        // Forces a redraw so the new data and settings show at once.
        pieChart!!.invalidate()



    }

    /**
     * Divides by 10,000,000 and formats the result with DecimalFormat; the '#' pattern keeps at
     * most two decimals and drops trailing zeros. Example: 250000000.0 becomes "25", and
     * 123456789.0 becomes "12.35". As a member extension, it can only be called within this
     * fragment.
     */
    fun Double.formatToCrore(): String {
        val croreFormatter = java.text.DecimalFormat("##,##,##,##,##,###.##")
        return croreFormatter.format(this / 10000000)
    }

    fun String.formatToCrore(): String {
        // Non-numeric input returns the literal text "Invalid number format" instead of throwing.
        val number = this.toDoubleOrNull() ?: return "Invalid number format"
        return number.formatToCrore()
    }

    /**
     * LocalDate.now() uses the device's default time zone; the result is 1 to 12, matching the
     * month picker's values.
     */
    fun getCurrentMonth(): Int {
        val currentDate = LocalDate.now()
        return currentDate.monthValue
    }

    /**
     * Returns the current year in the device's time zone; used as the default year and as the last
     * entry of the year list.
     */
    fun getCurrentYear(): Int {
        val currentDate = LocalDate.now()
        return currentDate.year
    }
}
