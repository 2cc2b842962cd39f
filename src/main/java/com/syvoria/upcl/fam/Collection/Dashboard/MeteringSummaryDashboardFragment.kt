/*
 * Loads a metering summary for the office id stored in preferences and shows it as a sorted list,
 * a total and a pie chart by category. onCreateView builds the view model, and initView then
 * starts the request through getPendingList while a blocking progress dialog is shown. On a
 * SUCCESS response, the observer fills the shared meteringModeList and idf_total, then calls
 * meteringModeList(view) and showPieChart in that order. Errors posted to the view model's
 * errorMessage appear as an alert and are then cleared.
 */
package com.syvoria.upcl.fam.Collection.Dashboard

import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.syvoria.upcl.fam.Collection.Dashboard.Adapter.MeteringSummaryAdapter
import com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel.Meter
import com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel.MeteringSummaryModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.ColorUtils
import com.syvoria.upcl.fam.network.MyApi
import java.text.DecimalFormat

@Suppress("UNUSED_EXPRESSION")
class MeteringSummaryDashboardFragment : Fragment() {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    lateinit var progressBar: ProgressBar
    lateinit var headertext: TextView
    var status = "financial"
    private var collectionMeteringAdapter: MeteringSummaryAdapter? = null
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Holds the rows of the latest successful response. It is cleared at the start of each
     * getPendingList, and the adapter is handed this same list instance.
     */
    var meteringModeList = ArrayList<Meter>()
    var financialYear = ArrayList<String>()
    var pieChart: PieChart? = null
    /**
     * Recomputed from zero on every successful response. Amounts that cannot be parsed count as 0.
     */
    var idf_total = 0.0
    lateinit var tv_collectionTotal: TextView
    lateinit var viewModel: MeteringVM
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_metering_summary_dashboard, container, false)
        // The repository wraps this API instance, and the factory is needed because MeteringVM
        // takes that repository in its constructor.
        val retrofitService = MyApi.getInstance()

        val mainRepository = MetringRepo(retrofitService)
        viewModel =
            ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        // Must run after viewModel is assigned, because initView starts the request at once.
        initView(view)
        return view
    }

    override fun onDestroyView() {
        // mProgressDialog is lateinit, so it is dismissed only if it was created; a dialog left
        // showing would outlive the destroyed view.
        if (::mProgressDialog.isInitialized) mProgressDialog.dismiss()
        super.onDestroyView()
    }

    private fun initView(view: View) {
        pieChart = view.findViewById(R.id.pieChartMetering_view)
        headertext = view.findViewById(R.id.header_text)
        tv_collectionTotal = view.findViewById(R.id.tv_idfTotal)
        headertext.text = "Metering Summary"
        // The view is passed on because the response handlers look up tv_office and the
        // RecyclerView in it.
        getPendingList(view)
    }

    private fun getPendingList(view: View) {
        // Clearing first stops a repeated call from appending the same rows twice.
        meteringModeList.clear()
        // Back and outside taps cannot close this dialog. Only the Cancel button, a response or
        // the view being destroyed closes it.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading")
        mProgressDialog.setMessage("Please Wait .......")
        mProgressDialog.setCancelable(false)
        mProgressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "Cancel",
        ) { dialog, which ->
            mProgressDialog.dismiss()
            mProgressDialog.hide()
            mProgressDialog.cancel()

        }
        mProgressDialog.show()
        // If the key is missing, or preferences is null, calling toString on null sends the
        // literal text "null" as the office id.
        val listModel = MeteringSummaryModel(
            AppPreferences.preferences?.getString(
                "empOfficeid", null
            ).toString()
        )


        // Observed with viewLifecycleOwner, so callbacks stop once the view is destroyed. Every
        // response closes the dialog before its status is checked.
        viewModel.meteringcollectionDashobard(listModel).observe(viewLifecycleOwner, Observer {
            mProgressDialog.hide()
            mProgressDialog.dismiss()
            mProgressDialog.cancel()
            try {
                // STATUS is compared ignoring case. A null body or list makes this comparison
                // false, so control falls through to the later branches.
                if (it?.body()?.idfAsOnDataMeteringList?.STATUS.equals(
                        "SUCCESS",
                        true
                    )
                ) {
                    Log.e(
                        "success", "msg"
                    )

                    for (i in 0 until it.body()!!.idfAsOnDataMeteringList.meterList.size) {
                        meteringModeList.add(
                            it.body()!!.idfAsOnDataMeteringList.meterList.get(
                                i
                            )
                        )
                    }
                    try {
                        // get(0) throws on an empty meter list; the empty catch then leaves
                        // tv_office unchanged.
                        val office = it.body()!!.idfAsOnDataMeteringList.meterList.get(0).office.toString()
                        view.findViewById<TextView>(R.id.tv_office).text ="Office  : "+office
                    } catch (e:Exception) {

                    }



                    Log.e("meteringModeList ", meteringModeList.toString())
                    // Reset before summing so repeated responses do not accumulate. For example,
                    // "1,200" and "300" give 1500.0.
                    idf_total = 0.0
                    for (item in meteringModeList) {
                        // Commas are stripped before summing, as in the pie chart.
                        idf_total += item.idfAsOnDate.replace(",", "").toDoubleOrNull() ?: 0.0
                    }
                    // The total must be computed first, because meteringModeList(view) writes it
                    // to tv_collectionTotal. The pie chart is then built from the list, which is
                    // by now sorted.
                    meteringModeList(view)
                    showPieChart(view, meteringModeList)

                } else if (it?.body()?.idfAsOnDataMeteringList?.STATUS.equals(
                        "FAIL",
                        true
                    )
                ) {
                    Log.e(
                        "fail ", "msg"
                    )
                } else {
                    Toast.makeText(
                        requireContext(),
                        it?.body()?.idfAsOnDataMeteringList?.STATUSMSG,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("exc ", e.toString())
            }
        })

        // A non-empty message is shown once and then set to null. The observer fires again for
        // that null and skips it.
        viewModel.errorMessage.observe(viewLifecycleOwner,
            Observer { message ->
                if (!message.isNullOrEmpty()) {
                    AlertDialogUtils.showAlert(message,requireContext())
                    viewModel.errorMessage.value = null // Reset the error message
                }
            })

    }

    /**
     * Sorts the shared list in place, then attaches a new adapter on each call.
     */
    private fun meteringModeList(view: View) {
        val orderBy: Comparator<Meter>?

        // Descending by the IDF amount
        orderBy = object : Comparator<Meter>
        {
            // Commas are stripped and each idfAsOnDate is parsed as a Double, so text like
            // "1,200" or "12.5" sorts by value. Unparseable text sorts as null.
            override fun compare(a: Meter, b: Meter) = kotlin.comparisons.compareValues(
                        b.idfAsOnDate.replace(",", "").toDoubleOrNull(),
                        a.idfAsOnDate.replace(",", "").toDoubleOrNull()
                    )


        }

        // Lists with zero or one row need no sort.
        if (meteringModeList.size > 1) {
            meteringModeList.sortWith(orderBy)
        }
        view.findViewById<RecyclerView>(R.id.collectionMetering_RV)
            ?.apply {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }

        Log.e("meteringModeList ", meteringModeList.toString())
        // The adapter receives the same list object that was just sorted.
        collectionMeteringAdapter = MeteringSummaryAdapter(
            requireContext(),
            meteringModeList, 1
        )
        view.findViewById<RecyclerView>(R.id.collectionMetering_RV)
            ?.apply {
                adapter = collectionMeteringAdapter
            }
        collectionMeteringAdapter!!.notifyDataSetChanged()
        // toInt truncates the fraction, so 1500.75 shows as "1500".
        tv_collectionTotal.text = idf_total.toInt().toString()


    }

    private fun showPieChart(view: View, paymentModeList: List<Meter>) {
        Log.e("paymentModeList ", paymentModeList.toString())
        // Sums amounts per catCode. For example, rows ("A", "1,000") and ("A", "500") become A =
        // 1500.0.
        val paymentModeSumMap = mutableMapOf<String, Double>()
        for (item in paymentModeList) {
            val paymentMode = item.catCode
            val amount =
                item.idfAsOnDate.replace(",", "").toDoubleOrNull() ?: 0.0
            paymentModeSumMap[paymentMode] =
                paymentModeSumMap.getOrDefault(paymentMode, 0.0) + amount
        }
        // Each group is rebuilt as a Meter whose amount is a plain Double string, so the
        // toFloatOrNull below can parse it without stripping commas.
        val resultArray = paymentModeSumMap.map { (paymentMode, amount) ->
            Meter(paymentMode, amount.toString(), "")
        }
        println(resultArray)
        Log.e("resultArray", resultArray.toString())

        val entries = ArrayList<PieEntry>()
        for (data in resultArray) {
            val values = data.idfAsOnDate.toFloatOrNull() ?: 0.0f
            // Entry labels are disabled further down, so this label text is shown only in the
            // legend.
            entries.add(PieEntry(values, data.catCode + "\n"))
        }

        val dataSet = PieDataSet(entries, "")
        // Thirteen colours are listed; with more categories than that, the chart library reuses
        // them cyclically.
        val colors = listOf(
            ColorUtils.getColor_purple_200(context),
            Color.GREEN,//green
            Color.RED, //red
            Color.CYAN,//cyan
            Color.DKGRAY,//darkgray
            Color.YELLOW,//yellow
            Color.LTGRAY,//light gray
            ColorUtils.getColor_teal_700(context),//teal_700
            ColorUtils.getColor_teal_200(context),//teal_200
            Color.BLUE, //blue
            ColorUtils.getColor_redNoInternet(context),//red
            ColorUtils.getColor_skyblue(context),//skyblue
            ColorUtils.getColor_light_bg(context),//light_bg
        )
        dataSet.colors = colors


        dataSet.valueTypeface = Typeface.DEFAULT_BOLD


        val pieData = PieData(dataSet)
        val layoutParams = pieChart?.layoutParams
        // These are fixed pixel sizes, not density-scaled values.
        layoutParams?.width = 950
        layoutParams?.height = 800
        pieChart?.layoutParams = layoutParams
        pieChart?.minimumWidth = 340
        pieChart?.minimumHeight = 400
        dataSet.sliceSpace = 1f
        // Any slice smaller than 10 degrees is widened to 10 degrees so tiny categories stay
        // visible and tappable.
        pieChart!!.setMinAngleForSlices(10f)
        pieChart?.apply {
            data = pieData
            description.isEnabled = false
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            // The hole and the transparent circle share a radius of 28 percent, so no translucent
            // ring shows around the hole.
            holeRadius = 28f
            transparentCircleRadius = 28f
            setDrawCenterText(true)
            centerTextSize = 18f
            setCenterTextColor(Color.BLACK)
            isRotationEnabled = true
            isHighlightPerTapEnabled = true

            val l = getLegend()
            l!!.orientation = Legend.LegendOrientation.VERTICAL
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            l.setDrawInside(false)
            l.textSize = 8f
            l.textColor = Color.BLACK
            getLegend().xOffset = 0F

            paddingRight
            setDrawEntryLabels(false)
        }

        // The left offset equals the legend form size plus the form-to-text gap.
        val xOffSet = pieChart!!.legend.formSize+pieChart!!.legend.formToTextSpace // leave room for the legend forms
        pieChart!!.setExtraOffsets(xOffSet, 0f, 0f, 0f)
        // Forces a redraw with the new data and layout.
        pieChart!!.invalidate()
    }

    fun Double.formatToCrore(): String {

        // The decimal and grouping symbols follow the default locale.
        val formatter = DecimalFormat("##,##,##,##,##,###.##")

        // Divide by 10^7 to convert it to crore before formatting
        val croreValue = formatter.format(this / 10000000)
        return (croreValue)
    }

    fun String.formatToCrore(): String {
        // Text that is not a number returns the message string instead of throwing; "25000000"
        // gives "2.5".
        val number = this.toDoubleOrNull() ?: return "Invalid number format"
        return number.formatToCrore()
    }


}
