/*
 * Shows one bill revision: a header card filled from the fragment arguments, and a server-loaded
 * preview of either the normal bill or the revised bill. onCreateView builds the MeteringVM, fills
 * the header through setDetail and wires the buttons; each button checks connectivity, hides the
 * detail block, shows the progress bar and calls getBillDetail with "N" or "R". getBillDetail
 * posts the request through the view model and fills the detail block from the response, while a
 * second observer on the view model's errorMessage reports failures in a Snackbar. The
 * revisionType argument "C" changes the header rows, the button labels and the preview title. The
 * more-details card toggles its inner section through expendCardView.
 */
package com.syvoria.upcl.fam.Billing.BillingFragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.network.MyApi


/**
 * Each action reads its inputs from the arguments bundle: accountNumber, billMonth, billYear,
 * revisionType and the header strings read by setDetail.
 */
class BillRevisionDetail : Fragment() {
    /**
     * Assigned in onCreateView before any listener is attached, so the click handlers and
     * getBillDetail can use it; calling getBillDetail before onCreateView would throw, because the
     * property is not yet initialized.
     */
    lateinit var viewModel : MeteringVM

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_billing_details, container, false)
        // The same layout serves other screens, so the title is set in code.
        view.findViewById<TextView>(R.id.header_text).text = "Bill Detail"
        // ViewModelProvider scoped to this fragment hands back the same MeteringVM while the
        // fragment lives, so the repository built here is used only when that view model is first
        // created.
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)

        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(
            MeteringVM::class.java
        )
        // Fills the header before the listeners are set, so the header is already shown when the
        // first preview is requested.
        setDetail(view)

        // For revisionType "C" only one preview exists, so the revision button is removed and the
        // normal button is relabelled; in every other case the revision button loads the "R"
        // preview.
        if (arguments?.getString("revisionType")=="C"){
            view.findViewById<TextView>(R.id.button_revisionDetail).visibility=View.GONE
            view.findViewById<TextView>(R.id.button_normalBillDetail).text="NEW BILL PREVIEW"
        }else{
            view.findViewById<TextView>(R.id.button_revisionDetail).setOnClickListener {
                // When offline, only the alert is shown and the current screen is left unchanged.
                if (requireContext().isOnline()) {
                    requireView().findViewById<ConstraintLayout>(R.id.billDetail_ll).visibility =
                        View.GONE
                    view.findViewById<View>(R.id.progressDialog).visibility = View.VISIBLE
                    // errorMessage is cleared before the request, because getBillDetail observes
                    // it again and LiveData gives a new observer its last value; the null is
                    // skipped by the isNullOrEmpty check there, so an old error is not shown
                    // again.
                    viewModel.errorMessage.value = null
                    // The other button is set back to full opacity; on success getBillDetail dims
                    // the button whose preview is now shown.
                    requireView().findViewById<Button>(R.id.button_normalBillDetail).alpha =
                        1F
                    getBillDetail("R")
                } else {
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
        }


        // Mirrors the revision handler but asks for billType "N". For revisionType "C",
        // getBillDetail titles this preview as new rather than old.
        view.findViewById<TextView>(R.id.button_normalBillDetail).setOnClickListener {
            if (requireContext().isOnline()) {
                requireView().findViewById<ConstraintLayout>(R.id.billDetail_ll).visibility = View.GONE
                view.findViewById<View>(R.id.progressDialog).visibility = View.VISIBLE
                viewModel.errorMessage.value = null
                requireView().findViewById<Button>(R.id.button_revisionDetail).alpha=1F
                getBillDetail("N")
            } else {
                NoInternetAlert.showFailedAlert(requireContext())
            }
        }
        // The card is looked up again through requireView so the toggle acts on the views that are
        // currently attached.
        view.findViewById<View>(R.id.cv_moreDetails).setOnClickListener {
            val cardView = requireView().findViewById<CardView>(R.id.cv_moreDetails)
            val layout = requireView().findViewById<LinearLayout>(R.id.ll_detail)
            val icon = requireView().findViewById<ImageView>(R.id.icon_moreDetail)
            expendCardView(cardView, layout, icon)

        }
        return view
    }


    /**
     * Toggles the inner layout of the card and flips the arrow icon to match. Collapsing hides the
     * layout at once; expanding calls beginDelayedTransition on the card before the visibility
     * change, so that AutoTransition records the change and animates it.
     */
    fun expendCardView(cardview: CardView, clayout: LinearLayout, icon:ImageView) {
        if (clayout.visibility == View.VISIBLE) {
            clayout.visibility=View.GONE
            icon.setImageResource(R.drawable.ic_arrow_drop_down)
        } else {
            TransitionManager.beginDelayedTransition(cardview, AutoTransition())
            clayout.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_arrow_drop_up)
        }
    }

    /**
     * Sends one bill-detail request for the account and month in the arguments. billType is "N"
     * for the normal bill or "R" for the revised bill, and it also decides the preview title and
     * which button is dimmed. The results arrive through the LiveData that billDetail returns.
     */
    fun getBillDetail(billType: String) {
        val map = java.util.HashMap<String, String>()
        // Starts from the shared parameter map that Constants supplies, then adds the fields this
        // call needs. Longitude and latitude are sent as fixed "0" values.
        val consumerDataMap = Constants.apiRequestParameter()
        consumerDataMap.put("longitude", "0")
        consumerDataMap.put("latitude", "0")
        // On a null value, toString in Kotlin gives the text "null". A missing accountNumber,
        // billMonth or billYear is therefore sent as "null", not left out.
        consumerDataMap["accountNumber"] = arguments?.getString("accountNumber").toString()
        // The month and the year are joined with a slash, month first. setDetail shows the bill
        // month in the same form.
        consumerDataMap["MonthYear"] =
            arguments?.getString("billMonth").toString() + '/' + arguments?.getString("billYear")
                .toString()
        consumerDataMap["billType"] = billType
        // The observer is bound to viewLifecycleOwner, so it stops getting updates once the view
        // is destroyed. The progress bar is hidden first, so it goes away whatever the outcome.
        viewModel.billDetail(consumerDataMap).observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
            try {
                // A null response makes the !! throw. The catch below then logs it, and the detail
                // block stays hidden. statusmsg must equal "SUCCESS" exactly. With a null body the
                // comparison gives false, and no text view is filled.
                if (it!!.isSuccessful && it.body()?.statusmsg.equals("SUCCESS")) {

                    // The preview title names the version being shown. The button for that version
                    // is set to 0.5 alpha, and the other button goes back to 1.
                    if (billType == "R") {
                        requireView().findViewById<TextView>(R.id.txtBillDetail).text = "REVISED BILL PREVIEW"
                        requireView().findViewById<Button>(R.id.button_revisionDetail).alpha=0.5F
                        requireView().findViewById<Button>(R.id.button_normalBillDetail).alpha=1F
                    } else {
                        if (arguments?.getString("revisionType")=="C"){
                            requireView().findViewById<TextView>(R.id.txtBillDetail).text = "NEW BILL PREVIEW"
                            requireView().findViewById<Button>(R.id.button_normalBillDetail).alpha=0.5F
                            requireView().findViewById<Button>(R.id.button_revisionDetail).alpha=1F
                        }else{
                            requireView().findViewById<TextView>(R.id.txtBillDetail).text = "OLD BILL PREVIEW"
                            requireView().findViewById<Button>(R.id.button_normalBillDetail).alpha=0.5F
                            requireView().findViewById<Button>(R.id.button_revisionDetail).alpha=1F
                        }
                    }

                    // The block is shown again only on success. On any other status it stays
                    // hidden, because the click handler hid it before the request.
                    requireView().findViewById<ConstraintLayout>(R.id.billDetail_ll).visibility = View.VISIBLE

                    // Needs a service number of at least 7 characters. For "1234567890", bookNo is
                    // "4567". A shorter or null scno gives an empty bookNo, and the fields that
                    // follow are still filled from this response.
                    val bookNo=it.body()?.scno?.toString()?.takeIf { s -> s.length >= 7 }?.substring(3,7) ?: ""

                    // Every field is prefixed with ": " and added to a string, so a null field
                    // from the response appears as the text "null".
                    requireView().findViewById<TextView>(R.id.tv_br_accountNumber).text=": "+it.body()?.accountNumber
                    requireView().findViewById<TextView>(R.id.tv_br_consumerName).text=": "+it.body()?.consumerName
                    requireView().findViewById<TextView>(R.id.tv_br_scNumber).text=": "+it.body()?.scno
                    requireView().findViewById<TextView>(R.id.tv_br_additionalEC).text=": "+it.body()?.additionalEC
                    requireView().findViewById<TextView>(R.id.tv_br_additionalSurcharge).text=": "+it.body()?.additionalSurcharge
                    requireView().findViewById<TextView>(R.id.tv_br_address).text=": "+it.body()?.address
                    requireView().findViewById<TextView>(R.id.tv_br_billAmount).text=": "+it.body()?.billAmount
                    requireView().findViewById<TextView>(R.id.tv_br_billBasis).text=": "+it.body()?.billBasis
                    requireView().findViewById<TextView>(R.id.tv_br_billNumber).text=": "+it.body()?.billNumber
                    requireView().findViewById<TextView>(R.id.tv_br_billUnits).text=": "+it.body()?.billUnits
                    requireView().findViewById<TextView>(R.id.tv_br_billedMonths).text=": "+it.body()?.billedMonths
                    requireView().findViewById<TextView>(R.id.tv_br_billedUnitsKvah).text=": "+it.body()?.billedUnitsKvah
                    requireView().findViewById<TextView>(R.id.tv_br_billedUnitsKwh).text=": "+it.body()?.billedUnitsKwh
                    requireView().findViewById<TextView>(R.id.tv_br_blIssueDate).text=": "+it.body()?.blIssueDate
                    requireView().findViewById<TextView>(R.id.tv_br_capacitorCharge).text=": "+it.body()?.capacitorCharge
                    requireView().findViewById<TextView>(R.id.tv_br_categoryCode).text=": "+it.body()?.categoryCode
                    requireView().findViewById<TextView>(R.id.tv_br_categoryName).text=": "+it.body()?.categoryName
                    requireView().findViewById<TextView>(R.id.tv_br_compensation).text=": "+it.body()?.compensation
                    requireView().findViewById<TextView>(R.id.tv_br_continuousSupplySurcharge).text=": "+it.body()?.continuousSupplySurcharge
                    // The contracted load is followed by a space and its unit, taken from a second
                    // field of the response.
                    requireView().findViewById<TextView>(R.id.tv_br_contractedLoad).text=": "+it.body()?.contractedLoad+" "+it.body()?.loadUnit
                    // This row shows the current kWh and kVAh readings, in that order, separated
                    // by a slash. The next row shows the previous kWh and kVAh readings in the
                    // same form.
                    requireView().findViewById<TextView>(R.id.tv_br_currPrevReadingKvah).text=": "+it.body()?.currReadingKwh+'/'+it.body()?.currReadingKvah
                    requireView().findViewById<TextView>(R.id.tv_br_currPrevReadingKwh).text=": "+it.body()?.previousReadingKwh+'/'+it.body()?.previousReadingKvah
                    requireView().findViewById<TextView>(R.id.tv_br_currentDueAmount).text=": "+it.body()?.currentDueAmount
                    requireView().findViewById<TextView>(R.id.tv_br_currentLPS).text=": "+it.body()?.currentLPS
                    requireView().findViewById<TextView>(R.id.tv_br_disconnectionDate).text=": "+it.body()?.disconnectionDate
                    // Division and subdivision are joined by a slash into a single row.
                    requireView().findViewById<TextView>(R.id.tv_br_div_subdiv).text=": "+it.body()?.division+'/'+it.body()?.subDivision
                    requireView().findViewById<TextView>(R.id.tv_br_dueDate).text=": "+it.body()?.dueDate
                    requireView().findViewById<TextView>(R.id.tv_br_electricityDuty).text=": "+it.body()?.electricityDuty
                    requireView().findViewById<TextView>(R.id.tv_br_energyCharge).text=": "+it.body()?.energyCharge
                    requireView().findViewById<TextView>(R.id.tv_br_excessDemand).text=": "+it.body()?.excessDemand
                    requireView().findViewById<TextView>(R.id.tv_br_fixedCharge).text=": "+it.body()?.fixedCharge
                    requireView().findViewById<TextView>(R.id.tv_br_fuelCharge).text=": "+it.body()?.fuelCharge
                    requireView().findViewById<TextView>(R.id.tv_br_greenCess).text=": "+it.body()?.greenCess
                    // The bookNo derived above is joined with groupNo by a slash. An empty bookNo
                    // gives a row that begins with the slash.
                    requireView().findViewById<TextView>(R.id.tv_br_groupNo).text=": "+bookNo+'/'+it.body()?.groupNo
                    requireView().findViewById<TextView>(R.id.tv_br_lastPaidAmount).text=": "+it.body()?.lastPaidAmount
                    requireView().findViewById<TextView>(R.id.tv_br_lastPaymentDate).text=": "+it.body()?.lastPaymentDate
                    requireView().findViewById<TextView>(R.id.tv_br_lpfSurcharge).text=": "+it.body()?.lpfSurcharge
                    requireView().findViewById<TextView>(R.id.tv_br_maxDemand).text=": "+it.body()?.maxDemand
                    requireView().findViewById<TextView>(R.id.tv_br_mcgCharge).text=": "+it.body()?.mcgCharge
                    requireView().findViewById<TextView>(R.id.tv_br_meterNumber).text=": "+it.body()?.meterNumber
                    requireView().findViewById<TextView>(R.id.tv_br_mf).text=": "+it.body()?.mf
                    requireView().findViewById<TextView>(R.id.tv_br_monthYear).text=": "+it.body()?.monthYear
                    requireView().findViewById<TextView>(R.id.tv_br_otherDues).text=": "+it.body()?.otherDues
                    requireView().findViewById<TextView>(R.id.tv_br_pf).text=": "+it.body()?.pf
                    requireView().findViewById<TextView>(R.id.tv_br_presentMeterStatus).text=": "+it.body()?.presentMeterStatus
                    requireView().findViewById<TextView>(R.id.tv_br_presentReadingDate).text=": "+it.body()?.presentReadingDate
                    requireView().findViewById<TextView>(R.id.tv_br_prevBillArrears).text=": "+it.body()?.prevBillArrears
                    requireView().findViewById<TextView>(R.id.tv_br_previousMeterStatus).text=": "+it.body()?.previousMeterStatus
                    requireView().findViewById<TextView>(R.id.tv_br_previousReadingDate).text=": "+it.body()?.previousReadingDate
                    requireView().findViewById<TextView>(R.id.tv_br_provisionalAmount).text=": "+it.body()?.provisionalAmount
                    requireView().findViewById<TextView>(R.id.tv_br_remainingCappingUnits).text=": "+it.body()?.remainingCappingUnits
                    requireView().findViewById<TextView>(R.id.tv_br_totalCappingUnits).text=": "+it.body()?.totalCappingUnits
                    requireView().findViewById<TextView>(R.id.tv_br_saubhagyaAmount).text=": "+it.body()?.saubhagyaAmount
                    // The next three date and amount pairs use their own "Date :" and "Amount :"
                    // prefixes, not ": ".
                    requireView().findViewById<TextView>(R.id.tv_firstDate).text="Date :"+it.body()?.firstDate
                    requireView().findViewById<TextView>(R.id.tv_firstAmount).text="Amount :"+it.body()?.firstAmount
                    requireView().findViewById<TextView>(R.id.tv_secondDate).text="Date :"+it.body()?.secondDate
                    requireView().findViewById<TextView>(R.id.tv_br_secondAmount).text="Amount :"+it.body()?.secondAmount
                    requireView().findViewById<TextView>(R.id.tv_thirdDate).text="Date :"+it.body()?.thirdDate
                    requireView().findViewById<TextView>(R.id.tv_br_thirdAmount).text="Amount :"+it.body()?.thirdAmount
                    requireView().findViewById<TextView>(R.id.tv_br_solarWaterRebate).text=": "+it.body()?.solarWaterRebate
                    requireView().findViewById<TextView>(R.id.tv_br_supplyType).text=": "+it.body()?.supplyType
                    requireView().findViewById<TextView>(R.id.tv_br_totalArrear).text=": "+it.body()?.totalArrear
                    requireView().findViewById<TextView>(R.id.tv_br_voltageSupplyRebate).text=": "+it.body()?.voltageSupplyRebate
                    requireView().findViewById<TextView>(R.id.tv_br_totalPayableAmount).text=": "+it.body()?.totalPayableAmount
                } else if (it.body()?.statusmsg.equals("FAIL") || it.body()?.statusmsg.equals(
                        "FAILED"
                    )
                ) {
                    Toast.makeText(context, it.body()?.statusmsg, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(context, it.body()?.statusmsg, Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {
                // Any exception thrown while filling the views is only logged. Rows already filled
                // keep their new text, and the others keep their earlier text.
                e.printStackTrace()
            }
        })
        // Observers left on errorMessage by earlier calls are removed first, so repeated taps
        // leave only one observer to show each error.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            // Null or empty messages are ignored, so the value cleared by the click handlers shows
            // nothing. A real error hides the progress bar and shows the message in a Snackbar
            // anchored to layout_billDetail.
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<ProgressBar>(R.id.progressDialog).visibility = View.GONE
                Snackbar.make(
                    requireView().findViewById<LinearLayout>(R.id.layout_billDetail),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Fills the header card from the arguments only, with no network call. For revisionType "C" it
     * shows the revision-code and surcharge-adjustment rows and relabels the amount as an
     * adjustment. Every other type shows the revised amount and the raw type string.
     */
    private fun setDetail(view :View) {
        if (arguments?.getString("revisionType")=="C"){
            view.findViewById<View>(R.id.ll_revisionCode).visibility=View.VISIBLE
            view.findViewById<View>(R.id.ll_surchargeAdjustment).visibility=View.VISIBLE
            view.findViewById<TextView>(R.id.txt_adjAmt).text="Adjustment Amount:"
            // In the "C" case, the amount row shows adjAmount, not revisedAmount.
            view.findViewById<TextView>(R.id.tv_revisedAmount).text=arguments?.getString("adjAmount")
            view.findViewById<TextView>(R.id.tv_surchargeAdjustment).text=arguments?.getString("surchargeAdjustment")
            // revisionCode "S" shows "Subtract" and "A" shows "Add". Any other code leaves the
            // view's existing text unchanged.
            if (arguments?.getString("revisionCode")=="S"){
                view.findViewById<TextView>(R.id.tv_revisionCode).text="Subtract"
            }else if (arguments?.getString("revisionCode")=="A"){
                view.findViewById<TextView>(R.id.tv_revisionCode).text="Add"
            }
            view.findViewById<TextView>(R.id.tv_revisionType).text="CCBR"
        }else{
            // Here toString turns a missing revisedAmount into "null", while the other header rows
            // receive the nullable string directly.
            view.findViewById<TextView>(R.id.tv_revisedAmount).text=arguments?.getString("revisedAmount").toString()
            view.findViewById<TextView>(R.id.tv_revisionType).text=arguments?.getString("revisionType")
        }
        view.findViewById<TextView>(R.id.tv_consumerName).text=arguments?.getString("name")
        view.findViewById<TextView>(R.id.tv_accNumber).text=arguments?.getString("accountNumber")
        view.findViewById<TextView>(R.id.tv_mtrNumber).text=arguments?.getString("meterNumber")
        // The month and year are joined with a slash, in the same form as the MonthYear sent by
        // getBillDetail; a missing part appears as "null".
        view.findViewById<TextView>(R.id.tv_billMonth).text=arguments?.getString("billMonth").toString()+'/'+arguments?.getString("billYear").toString()
        view.findViewById<TextView>(R.id.tv_revisedBy).text=arguments?.getString("revisedBy")
        view.findViewById<TextView>(R.id.tv_forwardedBy).text=arguments?.getString("forwardedBy")
        view.findViewById<TextView>(R.id.tv_pendingAt).text=arguments?.getString("pendingAt")
        view.findViewById<TextView>(R.id.tv_serviceNumber).text=arguments?.getString("serviceNumber")
        view.findViewById<TextView>(R.id.tv_remark).text=arguments?.getString("remarks")
    }

}
