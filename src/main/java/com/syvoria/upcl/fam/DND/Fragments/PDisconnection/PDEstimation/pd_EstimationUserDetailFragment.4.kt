package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Constants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Screen for one service's PD estimation. Its header shows the consumer, metering and
 * disconnection details, and its form holds the dismantle fields. Views are bound in initView, so
 * every lateinit field must be assigned there before any listener or observer touches it.
 */
class pd_EstimationUserDetailFragment : Fragment(), View.OnClickListener {

    // Mutable Variables
    val viewModel: MeteringVM by viewModels()
    lateinit var main_layout: ConstraintLayout
    lateinit var progress_circular: ProgressBar
    private var mtrDismantleStatus = listOf<String>()
    /**
     * "Y" while the dismantle-data checkbox is ticked and "N" otherwise. The checkbox listener is
     * the only place that changes it.
     */
    private var pdEditFlag = "N"
    private var selectedOption = 0

    // Binding
    lateinit var headertext: TextView
    lateinit var ItemHead: AppCompatSpinner
    lateinit var itemListSpinner: AppCompatSpinner
    lateinit var radioGroup_cen_decen: RadioGroup
    lateinit var radioButton : RadioButton
    var radioButtonSelected : String =""

    // User Details in tops
    lateinit var tv_consumerName_estimation: TextView
    lateinit var tv_load_estimation: TextView
    lateinit var tv_categoryOfSupply_estimation: TextView
    lateinit var tv_Adress_estimation: TextView
    lateinit var tv_latestBill_Dt: TextView
    lateinit var tv_prev_MtrStatus: TextView
    lateinit var tv_prev_kwh_Rdg: TextView
    lateinit var tv_BillStopDt: TextView
    lateinit var tv_reqRaisedDt: TextView
    lateinit var tv_tempNoticeDt: TextView
    lateinit var tv_PDEntryDate: TextView
    lateinit var tv_PDactualDate: TextView
    lateinit var tv_PDmtrStatus: TextView
    lateinit var tv_PDkwhRdg: TextView
    lateinit var tv_Sealing_ref_num: TextView
    lateinit var tv_Remarks: TextView

    // Dismantle Details
    lateinit var et_NameOfEstimate: TextInputEditText
    lateinit var et_Dismantle_EstimatedDate: EditText
    lateinit var textIL_DismantleDate: TextInputLayout
    lateinit var et_DismantleDate: TextInputEditText
    lateinit var et_DismantleMtrStatus: AutoCompleteTextView
    lateinit var et_DismantleSealingRef: TextInputEditText
    lateinit var et_remarks_dndEstimation: TextInputEditText
    lateinit var et_DismantleMb: TextInputEditText
    lateinit var et_DismantlePageno: TextInputEditText
    lateinit var et_DismantleEstDate: TextInputEditText
    lateinit var et_DismantleEstimatedby: TextInputEditText
    lateinit var et_remarks_Dismantle: TextInputEditText
    lateinit var et_DismantlekwhReading: TextInputEditText

    // Buttons
    lateinit var addCentralizedMaterial: Button
    lateinit var addDeCentralizedMaterial: Button
    lateinit var addDismantlingMaterial: Button
    lateinit var btn_save_estimation: Button

    // Recycler Views
    lateinit var centeriezedMaterialEstimate_recyclerView: RecyclerView
    lateinit var DecenteriezedMaterialEstimate_recyclerView: RecyclerView
    lateinit var DismantlingMaterialEstimate_recyclerView: RecyclerView

    // Calculation Values
    lateinit var et_totalCharge: TextInputEditText
    lateinit var et_SubtotalCharge_A: TextInputEditText
    lateinit var et_SubtotalContigenctCharge_A: TextInputEditText
    lateinit var et_SubtotalCharge_B: TextInputEditText
    lateinit var et_SubtotalSupervisionCharge_B: TextInputEditText
    lateinit var et_GrandTotal: TextInputEditText

    // Layouts
    lateinit var EstimationDetails_CL: ConstraintLayout
    lateinit var DismantlementLast_detail_CV: CardView
    lateinit var DismantlementHidden_detail_CV: CardView
    lateinit var showDismantleData: CheckBox

    // CheckBox Data Collection
    var dimantledt: String = ""
    var dismantleMtrstatus: String = ""
    var dismantlekwhReading: String = ""
    var dismantleSealing: String = ""
    var dismantleremarkDnd1: String = ""

    /**
     * Turns a "yyyy-MM" value into "dd-MMM-yyyy". The input has no day, so the day always comes
     * out as "01". Returns null when the input does not parse. Both formats use the device's
     * default locale, so month names follow it.
     */
    fun parseDateToddMMyyyy(time: String): String? {
        val inputPattern = "yyyy-MM"
        val outputPattern = "dd-MMM-yyyy"
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        var date: Date? = null
        var str: String? = null
        try {
            date = inputFormat.parse(time)
            str = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return str
    }
 private fun initView(view: View){
     ItemHead = view.findViewById(R.id.ItemHead)

     itemListSpinner = view.findViewById(R.id.Item)
     radioGroup_cen_decen = view.findViewById(R.id.radioGroup_cen_decen)
     main_layout = view.findViewById(R.id.main_layout)
     progress_circular = view.findViewById(R.id.progress_circular)
     centeriezedMaterialEstimate_recyclerView =
         view.findViewById(R.id.centeriezedMaterialEstimate_recyclerView)
     DecenteriezedMaterialEstimate_recyclerView =
         view.findViewById(R.id.DecenteriezedMaterialEstimate_recyclerView)
     DismantlingMaterialEstimate_recyclerView =
         view.findViewById(R.id.DismantlingMaterialEstimate_recyclerView)
     headertext = view.findViewById(R.id.header_text)
     tv_consumerName_estimation = view.findViewById(R.id.tv_consumerName_estimation)
     tv_load_estimation = view.findViewById(R.id.tv_load_estimation)
     tv_categoryOfSupply_estimation = view.findViewById(R.id.tv_categoryOfSupply_estimation)
     tv_Adress_estimation = view.findViewById(R.id.tv_Adress_estimation)
     tv_latestBill_Dt = view.findViewById(R.id.tv_latestBill_Dt)
     tv_prev_MtrStatus = view.findViewById(R.id.tv_prev_MtrStatus)
     tv_prev_kwh_Rdg = view.findViewById(R.id.tv_prev_kwh_Rdg)
     tv_BillStopDt = view.findViewById(R.id.tv_BillStopDt)
     tv_reqRaisedDt = view.findViewById(R.id.tv_reqRaisedDt)
     tv_tempNoticeDt = view.findViewById(R.id.tv_tempNoticeDt)
     tv_PDEntryDate = view.findViewById(R.id.tv_PDEntryDate)
     tv_PDactualDate = view.findViewById(R.id.tv_PDactualDate)
     tv_PDmtrStatus = view.findViewById(R.id.tv_PDmtrStatus)
     tv_PDkwhRdg = view.findViewById(R.id.tv_PDkwhRdg)
     tv_Sealing_ref_num = view.findViewById(R.id.tv_Sealing_ref_num)
     tv_Remarks = view.findViewById(R.id.tv_Remarks)

     // This id is also bound to et_DismantleEstDate below. Both fields refer to the same view, so
     // text set through one shows in the other.
     et_Dismantle_EstimatedDate = view.findViewById(R.id.et_DismantleEstDate)
     et_NameOfEstimate = view.findViewById(R.id.et_NameOfEstimate)
     textIL_DismantleDate = view.findViewById(R.id.textIL_DismantleDate)
     et_DismantleDate = view.findViewById(R.id.et_DismantleDate)
     et_DismantleMtrStatus = view.findViewById(R.id.et_DismantleMtrStatus)
     et_DismantleSealingRef = view.findViewById(R.id.et_DismantleSealingRef)
     et_remarks_dndEstimation = view.findViewById(R.id.et_remarks_dndEstimation)
     et_DismantleMb = view.findViewById(R.id.et_DismantleMb)
     et_DismantlePageno = view.findViewById(R.id.et_DismantlePageno)
     et_DismantleEstDate = view.findViewById(R.id.et_DismantleEstDate)
     et_DismantleEstimatedby = view.findViewById(R.id.et_DismantleEstimatedby)
     et_remarks_Dismantle = view.findViewById(R.id.et_remarks_Dismantle)
     et_DismantlekwhReading = view.findViewById(R.id.et_DismantlekwhReading)

     addCentralizedMaterial = view.findViewById(R.id.addCentralizedMaterial)

     et_totalCharge = view.findViewById(R.id.et_totalCharge)
     et_SubtotalCharge_A = view.findViewById(R.id.et_SubtotalCharge_A)
     et_SubtotalContigenctCharge_A = view.findViewById(R.id.et_SubtotalContigenctCharge_A)
     et_SubtotalCharge_B = view.findViewById(R.id.et_SubtotalCharge_B)
     et_SubtotalSupervisionCharge_B = view.findViewById(R.id.et_SubtotalSupervisionCharge_B)
     et_GrandTotal = view.findViewById(R.id.et_GrandTotal)

     EstimationDetails_CL = view.findViewById(R.id.EstimationDetails_CL)

     addDeCentralizedMaterial = view.findViewById(R.id.addDeCentralizedMaterial)
     addDismantlingMaterial = view.findViewById(R.id.addDismantlingMaterial)
     btn_save_estimation = view.findViewById(R.id.btn_save_estimation)
     showDismantleData = view.findViewById(R.id.showDismantleData)
     DismantlementHidden_detail_CV = view.findViewById(R.id.DismantlementHidden_detail_CV)
     DismantlementLast_detail_CV = view.findViewById(R.id.DismantlementLast_detail_CV)

     // Auto Add Current Date to ETV
     try {
         // Today's date goes into the estimated-date field. The default locale decides the month
         // text, and some locales produce month abbreviations longer than three characters.
         val sdf = SimpleDateFormat("dd-MMM-yyyy")
         val currentDate = sdf.format(Date())
         val dd = currentDate.split("-")[0]
         var mmm = currentDate.split("-")[1]
         val yyyy = currentDate.split("-")[2]
         // Only the first three characters of the month are kept, so the field stays at a fixed
         // "dd-MMM-yyyy" shape. Any exception in this block is swallowed and the field is left as
         // the layout had it.
         if (mmm.length > 3) {
             mmm = mmm.substring(0, 3)
         }
         val net = "$dd-$mmm-$yyyy"
         et_Dismantle_EstimatedDate.setText(net)
     } catch (e: Exception) {
     }

     // Show Dismantle Data
     showDismantleData.setOnCheckedChangeListener { buttonView, isChecked ->
         if (isChecked) {
             // Ticking the box does three things: it marks the estimate as carrying dismantle
             // data, it supplies the meter-status choices, and it shows the hidden card.
             pdEditFlag = "Y"
             // This fixed list of meter-status codes is the only source for the dropdown. It is
             // attached each time the box is ticked.
             mtrDismantleStatus = listOf("ADF", "DO", "IDF", "MU", "RDF", "UDC")
             val adapter_mtrStatus = ArrayAdapter<String>(
                 requireContext(),
                 R.layout.support_simple_spinner_dropdown_item,
                 mtrDismantleStatus
             )
             et_DismantleMtrStatus.setAdapter(adapter_mtrStatus)
             DismantlementHidden_detail_CV.visibility = View.VISIBLE
             // These reads happen when the box is ticked, before the user types into the newly
             // shown card. They hold whatever the fields contained at that moment.
             dimantledt = et_DismantleDate.text.toString()
             dismantleMtrstatus = et_DismantleMtrStatus.text.toString()
             dismantlekwhReading = et_DismantlekwhReading.text.toString()
             dismantleSealing = et_DismantleSealingRef.text.toString()
             dismantleremarkDnd1 = et_remarks_dndEstimation.text.toString()
         } else if (!isChecked) {
             pdEditFlag = "N"
             DismantlementHidden_detail_CV.visibility = View.GONE
             // Unticking clears the visible fields. The snapshot variables above keep their
             // earlier values.
             et_DismantleDate.setText("")
             et_DismantleMtrStatus.setText("")
             et_DismantlekwhReading.setText("")
             et_DismantleSealingRef.setText("")
             et_remarks_dndEstimation.setText("")
         }
     }

     // The "estimated by" field comes from the logged-in employee's name held in Constants. If
     // either part is unset, the text shows that part as "null".
     et_DismantleEstimatedby.setText(Constants.empFirstName + " " + Constants.empLastName)

     // Reads the radio selection once, at view creation. If no button is checked, the id is -1,
     // the lookup returns null and the cast throws. The layout therefore has to start with one
     // button checked.
     selectedOption = radioGroup_cen_decen!!.getCheckedRadioButtonId()
     radioButton = view.findViewById<View>(selectedOption) as RadioButton
     radioButtonSelected = radioButton.getText().toString()
 }
    /**
     * Fetches consumer and disconnection details for the current service number and fills the
     * header. Observing with viewLifecycleOwner stops updates once the fragment's view is
     * destroyed.
     */
    private fun getUserDetails(view: View) {

        val map = java.util.HashMap<Any, Any>()
        val estimationUSerDetails = Constants.apiRequestParameter()
        estimationUSerDetails["serviceNo"] = scno
        viewModel.PDEstimationUserDetailsList(estimationUSerDetails)
            .observe(viewLifecycleOwner) { response ->

                if (response.responseCode == 200) {
                    // Only a 200 response reaches this point. A null data body still throws at the
                    // first `!!`.
                    val response = response.data
                    tv_consumerName_estimation.text = response!!.getConsumer().custName.toString()
                    tv_Adress_estimation.text = response.getConsumer().serviceNoAddr.toString()
                    tv_load_estimation.text = response.getConsumer().sancLoad.toString()
                    tv_categoryOfSupply_estimation.text = response.getConsumer().category.toString()
                    // If the latest bill date is null, "--" is shown in its place.
                    if (response.getMeteringdetails().getLatestBillDate() != null)
                        tv_latestBill_Dt.text = response.getMeteringdetails().getLatestBillDate()
                    else
                        tv_latestBill_Dt.text = "--"
                    if (response.getMeteringdetails().getReading().toString() != null) {
                        tv_prev_kwh_Rdg.text = response.getMeteringdetails().getReading().toString()
                    } else {
                        tv_prev_kwh_Rdg.text = "--"
                    }

                    if (response.getMeteringdetails().getMeterStatus().toString() != null) {
                        tv_prev_MtrStatus.text =
                            response.getMeteringdetails().getMeterStatus().toString()
                    } else {
                        tv_prev_MtrStatus.text = "--"
                    }

                    if (response.getMeteringdetails().billStopDt.toString() != null)
                        // Bill-stop and temp-notice dates are passed the numeric-month pattern
                        // "dd-MM-yyyy". The actual PD date below uses "dd-MMM-yyyy" instead.
                        tv_BillStopDt.text = Constants.convertDateformat(
                            response.getMeteringdetails().billStopDt.toString(), "dd-MM-yyyy"
                        )
                    else {
                        tv_BillStopDt.text = "--"
                    }

                    if (response.getTempNoticeHistory().getNoticeDate().toString() != null)
                        tv_tempNoticeDt.text = Constants.convertDateformat(
                            response.getTempNoticeHistory().getNoticeDate().toString(), "dd-MM-yyyy"
                        )
                    else {
                        tv_tempNoticeDt.text = "--"
                    }

                    if (response.getDisconnectionDetails().getServiceNo().toString() != null)
                        tv_PDmtrStatus.text = response.getDisconnectionDetails().getDismantledMtrStatus().toString()
                    else {
                        tv_PDmtrStatus.text = "--"
                    }

                    if (response.getDisconnectionDetails().getUpdatedDt().toString() != null)
                        tv_PDactualDate.text = Constants.convertDateformat(
                            response.getDisconnectionDetails().getUpdatedDt().toString(), "dd-MMM-yyyy"
                        )
                    else {
                        tv_PDactualDate.text = "--"
                    }

                    if (response.getDisconnectionDetails().getSealNo().toString() != null)
                        tv_Sealing_ref_num.text = response.getDisconnectionDetails().getSealNo().toString()
                    else {
                        tv_Sealing_ref_num.text = "--"
                    }

                    if (response.getDisconnectionDetails().getRemarksDnd1().toString() != null)
                        tv_Remarks.text = response.getDisconnectionDetails().getRemarksDnd1().toString()
                    else {
                        tv_Remarks.text = "--"
                    }

                    if (response.getMeteringdetails().getNoticeDate().toString() != null)
                        // The notice date is read as an ISO-style timestamp with milliseconds, for
                        // example "yyyy-MM-dd'T'HH:mm:ss.SSS", and shown as "dd-MMM-yyyy".
                        tv_reqRaisedDt.text = Constants.getCurrentUpdatedDate(
                            response.getMeteringdetails().getNoticeDate().toString(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSS", "dd-MMM-yyyy"
                        )
                    else {
                        tv_reqRaisedDt.text = "--"
                    }

                } else {

                    // Any response code other than 200 shows an alert. The header keeps whatever
                    // text it had before.
                    Constants.showErrorAlert(
                        message = EN_SHABDKOSH.discoListError.name,
                        view = view,
                        context = requireContext()
                    )
                }
        }

    }
}
