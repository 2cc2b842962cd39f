package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R

/**
 * Shows one pending meter-change request, taken entirely from the fragment's arguments. It also
 * serves as the click listener for its approve and delete buttons.
 */
class JETodApprovalFragment : Fragment(), View.OnClickListener {

    /**
     * Each field starts as an empty string and is overwritten in initView. Before that call the
     * fields are "", and after it they are either the argument value or "null", never Kotlin null.
     */
    private var oldMaterialId: String = ""
    private var oldValuationId: String = ""
    private var newMaterialId: String = ""
    private var newValuationId: String = ""
    private var oldMaterialName: String = ""
    private var oldValuationName: String = ""
    private var newMaterialName: String = ""
    private var newValuationName: String = ""
    private var timeStamp: String = ""

    private var bodyseal1: String = ""
    private var bodyseal2: String = ""
    private var coverseal1: String = ""
    private var coverseal2: String = ""
    private var tseal1: String = ""
    private var tseal2: String = ""

    private var totalAssessed10: String = ""
    private var totalAssessed11: String = ""
    private var totalAssessed12: String = ""
    private var totalAssessed13: String = ""

    // Reads the fragment arguments into fields and fills the layout's views with them.
    fun initView(view: View) {

        // Both buttons share this fragment as their listener, so onClick must tell them apart by
        // view id. initView has to run on the inflated root view, because each lookup searches
        // that view's hierarchy.
        btn_Approval = view.findViewById<Button>(R.id.btn_Approval)
        btn_Delete = view.findViewById<Button>(R.id.btn_Delete)
        btn_Approval.setOnClickListener(this)
        btn_Delete.setOnClickListener(this)

        // When the fragment has no arguments, or a key is absent, getString yields null and
        // toString() turns it into the four-letter text "null". So none of these fields ever holds
        // a Kotlin null after initView, and a missing value shows up as the word "null" unless it
        // is stripped later.
        oldMaterialId = arguments?.getString("oldMaterialId").toString()
        oldValuationId = arguments?.getString("oldValuationId").toString()
        newMaterialId = arguments?.getString("newMaterialId").toString()
        newValuationId = arguments?.getString("newValuationId").toString()
        oldMaterialName = arguments?.getString("oldMaterialName").toString()
        oldValuationName = arguments?.getString("oldValuationName").toString()
        newMaterialName = arguments?.getString("newMaterialName").toString()
        newValuationName = arguments?.getString("newValuationName").toString()

        // The key is "scno" in lower case, unlike the field name. The sender's Bundle must use
        // exactly this spelling or the field becomes "null".
        sconNo = arguments?.getString("scno").toString()

        bodyseal1 = arguments?.getString("bodyseal1").toString()
        bodyseal2 = arguments?.getString("bodyseal2").toString()
        coverseal1 = arguments?.getString("coverseal1").toString()
        coverseal2 = arguments?.getString("coverseal2").toString()
        tseal1 = arguments?.getString("tseal1").toString()
        tseal2 = arguments?.getString("tseal2").toString()

        // These totals are read into fields but are not put into any view in initView.
        totalAssessed10 = arguments?.getString("totalAssessed10").toString()
        totalAssessed11 = arguments?.getString("totalAssessed11").toString()
        totalAssessed12 = arguments?.getString("totalAssessed12").toString()
        totalAssessed13 = arguments?.getString("totalAssessed13").toString()

        accountNumber = arguments?.getString("accountNumber").toString()
        oldMeterNumber = arguments?.getString("oldMeterNumber").toString()
        consumerName = arguments?.getString("consumerName").toString()
        newMtrNumber = arguments?.getString("newMtrNumber").toString()
        newMeterMake = arguments?.getString("newMeterMake").toString()
        newMeterMakeId = arguments?.getString("newMeterMakeId").toString()
        newMeterMf = arguments?.getString("newMeterMf").toString()
        newMeterPhase = arguments?.getString("newMeterPhase").toString()

        newM_NH_KWH = arguments?.getString("newM_NH_KWH").toString()
        newM_EP_KWH = arguments?.getString("newM_EP_KWH").toString()
        newM_OP_KWH = arguments?.getString("newM_OP_KWH").toString()
        newM_MP_KWH = arguments?.getString("newM_MP_KWH").toString()
        newM_NH_KVAH = arguments?.getString("newM_NH_KVAH").toString()
        newM_EP_KVAH = arguments?.getString("newM_EP_KVAH").toString()
        newM_OP_KVAH = arguments?.getString("newM_OP_KVAH").toString()
        newM_MP_KVAH = arguments?.getString("newM_MP_KVAH").toString()

        // These three keys start with a capital letter, unlike most keys here. Bundle lookups are
        // case-sensitive, so the sender must match the casing exactly.
        previousStatus2 = arguments?.getString("PreviousStatus2").toString()
        meterStatus = arguments?.getString("MeterStatus").toString()
        previous_Reading_Date = arguments?.getString("Previous_Reading_Date").toString()

        old_M_Final_R_NH_KWH = arguments?.getString("old_M_Final_R_NH_KWH").toString()
        old_M_Final_R_EP_KWH = arguments?.getString("old_M_Final_R_EP_KWH").toString()
        old_M_Final_R_OP_KWH = arguments?.getString("old_M_Final_R_OP_KWH").toString()
        old_M_Final_R_MP_KWH = arguments?.getString("old_M_Final_R_MP_KWH").toString()
        old_M_Final_R_NH_KVAH = arguments?.getString("old_M_Final_R_NH_KVAH").toString()
        old_M_Final_R_EP_KVAH = arguments?.getString("old_M_Final_R_EP_KVAH").toString()
        old_M_Final_R_OP_KVAH = arguments?.getString("old_M_Final_R_OP_KVAH").toString()
        old_M_Final_R_MP_KVAH = arguments?.getString("old_M_Final_R_MP_KVAH").toString()

        old_M_Closing_R_NH_KWH = arguments?.getString("old_M_Closing_R_NH_KWH").toString()
        old_M_Closing_R_EP_KWH = arguments?.getString("old_M_Closing_R_EP_KWH").toString()
        old_M_Closing_R_OP_KWH = arguments?.getString("old_M_Closing_R_OP_KWH").toString()
        old_M_Closing_R_MP_KWH = arguments?.getString("old_M_Closing_R_MP_KWH").toString()
        old_M_Closing_R_NH_KVAH = arguments?.getString("old_M_Closing_R_NH_KVAH").toString()
        old_M_Closing_R_EP_KVAH = arguments?.getString("old_M_Closing_R_EP_KVAH").toString()
        old_M_Closing_R_OP_KVAH = arguments?.getString("old_M_Closing_R_OP_KVAH").toString()
        old_M_Closing_R_MP_KVAH = arguments?.getString("old_M_Closing_R_MP_KVAH").toString()

        slot_NH = arguments?.getString("slot_NH").toString()
        slot_EP = arguments?.getString("slot_EP").toString()
        slot_OP = arguments?.getString("slot_OP").toString()
        slot_MP = arguments?.getString("slot_MP").toString()

        cum_closing_KWH = arguments?.getString("cum_closing_KWH").toString()
        cum_closing_KVAH = arguments?.getString("cum_closing_KVAH").toString()
        cum_closing_CMD = arguments?.getString("cum_closing_CMD").toString()
        prevcumkw0 = arguments?.getString("prevcumkw0").toString()
        cum_final_KWH = arguments?.getString("cum_final_KWH").toString()
        cum_final_KVAH = arguments?.getString("cum_final_KVAH").toString()
        cum_final_CMD = arguments?.getString("cum_final_CMD").toString()
        cum_final_MD = arguments?.getString("cum_final_MD").toString()
        cum_initial_KWH = arguments?.getString("cum_initial_KWH").toString()
        cum_initial_KVAH = arguments?.getString("cum_initial_KVAH").toString()
        cum_initial_CMD = arguments?.getString("cum_initial_CMD").toString()

        cum_diff_KWH = arguments?.getString("cum_diff_KWH").toString()
        cum_diff_KVAH = arguments?.getString("cum_diff_KVAH").toString()
        cum_diff_CMD = arguments?.getString("cum_diff_CMD").toString()

        cum_avg_NH = arguments?.getString("cum_avg_NH").toString()
        cum_avg_EP = arguments?.getString("cum_avg_EP").toString()
        cum_avg_OP = arguments?.getString("cum_avg_OP").toString()
        cum_avg_MP = arguments?.getString("cum_avg_MP").toString()

        amount_paid = arguments?.getString("amount_paid").toString()
        remarks = arguments?.getString("remarks").toString()

        reason = arguments?.getString("reason").toString()
        userId = arguments?.getString("userId").toString()

        newMeterBox = arguments?.getString("newMeterBox").toString()
        newMfKwh = arguments?.getString("newMfKwh").toString()

        // The key is spelled "effectiveDate" while the field is effectivedate. Renaming one does
        // not rename the other.
        effectivedate = arguments?.getString("effectiveDate").toString()
        newsealingrefno = arguments?.getString("newsealingrefno").toString()
        newsealingdate = arguments?.getString("newsealingdate").toString()
        forwardTo = arguments?.getString("forwardTo").toString()

        cmdCheck = arguments?.getString("cmdCheck").toString()
        timeStamp = arguments?.getString("timeStamp").toString()
        requestId = arguments?.getString("requestId").toString()

        // Seal numbers are shown exactly as received. A missing key shows the text "null" rather
        // than an empty label.
        view.findViewById<TextView>(R.id.tv_bodyseal1).setText(bodyseal1)
        view.findViewById<TextView>(R.id.tv_bodyseal2).setText(bodyseal2)
        view.findViewById<TextView>(R.id.tv_coverSeal1).setText(coverseal1)
        view.findViewById<TextView>(R.id.tv_coverSeal2).setText(coverseal2)
        view.findViewById<TextView>(R.id.tv_termSeal1).setText(tseal1)
        view.findViewById<TextView>(R.id.tv_termSeal2).setText(tseal2)

        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_accountNumber).setText(accountNumber)
        view.findViewById<TextView>(R.id.tv_serviceNumber).setText(sconNo)
        view.findViewById<TextView>(R.id.tv_newMeterNumber).setText(newMtrNumber)
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(oldMeterNumber)
        view.findViewById<TextView>(R.id.tv_previousReadingDate).setText(previous_Reading_Date)
        view.findViewById<TextView>(R.id.tv_existingPreviousState).setText(meterStatus)
        // Joins the two values into one label, for example "2" and "3" become "2 / 3". If both
        // keys are missing it reads "null / null", because each side is already the text "null".
        view.findViewById<TextView>(R.id.tv_new_mf_phase).setText(newMeterMf + " / " + newMeterPhase)

        view.findViewById<TextView>(R.id.slotWiseAverage_nh).setText(slot_NH)
        view.findViewById<TextView>(R.id.slotWiseAverage_ep).setText(slot_EP)
        view.findViewById<TextView>(R.id.slotWiseAverage_op).setText(slot_OP)
        view.findViewById<TextView>(R.id.slotWiseAverage_mp).setText(slot_MP)

        view.findViewById<TextView>(R.id.cumulativeAverageUnits_nh).setText(cum_avg_NH)
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_ep).setText(cum_avg_EP)
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_op).setText(cum_avg_OP)
        view.findViewById<TextView>(R.id.cumulativeAverageUnits_mp).setText(cum_avg_MP)

        view.findViewById<TextView>(R.id.cumulativeClosingReading_KWH_TV).setText(cum_closing_KWH)
        view.findViewById<TextView>(R.id.cumulativeClosingReading_KVAH_TV).setText(cum_closing_KVAH)
        view.findViewById<TextView>(R.id.cumulativeClosingReading_KVA_CMD_TV).setText(cum_closing_CMD)

        view.findViewById<TextView>(R.id.cumulativeDifferenceReading_KWH_TV).setText(cum_diff_KWH)
        view.findViewById<TextView>(R.id.cumulativeDifferenceReading_KVAH_TV).setText(cum_diff_KVAH)
        view.findViewById<TextView>(R.id.cumulativeDifferenceReading_CMD_TV).setText(cum_diff_CMD)

        view.findViewById<TextView>(R.id.cumulativeFinalReading_KWH_TV).setText(cum_final_KWH)
        view.findViewById<TextView>(R.id.cumulativeFinalReading_KVAH_TV).setText(cum_final_KVAH)
        view.findViewById<TextView>(R.id.cumulativeFinalReading_KVA_TV).setText(cum_final_CMD)

        view.findViewById<TextView>(R.id.cumulativeInitialsReading_KWH_TV).setText(cum_initial_KWH)
        view.findViewById<TextView>(R.id.cumulativeInitialsReading_KVAH_TV).setText(cum_initial_KVAH)
        view.findViewById<TextView>(R.id.cumulativeInitialsReading_KVA_TV).setText(cum_initial_CMD)

        // Each slot has a KWH and a KVAH view. The field name's slot and unit must match the view
        // id's, because a swapped pair would still compile.
        view.findViewById<TextView>(R.id.OldClosingReading_NH_KWH).setText(old_M_Closing_R_NH_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_NH_KVAH).setText(old_M_Closing_R_NH_KVAH)
        view.findViewById<TextView>(R.id.OldClosingReading_EP_KWH).setText(old_M_Closing_R_EP_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_EP_KVAH).setText(old_M_Closing_R_EP_KVAH)
        view.findViewById<TextView>(R.id.OldClosingReading_OP_KWH).setText(old_M_Closing_R_OP_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_OP_KVAH).setText(old_M_Closing_R_OP_KVAH)
        view.findViewById<TextView>(R.id.OldClosingReading_MP_KWH).setText(old_M_Closing_R_MP_KWH)
        view.findViewById<TextView>(R.id.OldClosingReading_MP_KVAH).setText(old_M_Closing_R_MP_KVAH)

        view.findViewById<TextView>(R.id.OldMeterFinalReading_NH_KWH).setText(old_M_Final_R_NH_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_NH_KVAH).setText(old_M_Final_R_NH_KVAH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_EP_KWH).setText(old_M_Final_R_EP_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_EP_KVAH).setText(old_M_Final_R_EP_KVAH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_OP_KWH).setText(old_M_Final_R_OP_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_OP_KVAH).setText(old_M_Final_R_OP_KVAH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_MP_KWH).setText(old_M_Final_R_MP_KWH)
        view.findViewById<TextView>(R.id.OldMeterFinalReading_MP_KVAH).setText(old_M_Final_R_MP_KVAH)


        view.findViewById<TextView>(R.id.tv_newMeterMake).setText(newMeterMake)
        view.findViewById<TextView>(R.id.tv_newMeterBox).setText(newMeterBox)
        view.findViewById<TextView>(R.id.tv_newSealingRefNo).setText(newsealingrefno)
        // The effective date goes into a TextInputEditText rather than a plain TextView, so it is
        // shown as an editable input pre-filled from the arguments.
        view.findViewById<TextInputEditText>(R.id.et_EffectiveDate).setText(effectivedate)

        // These are editable fields pre-filled with the new meter's readings. Edits the user makes
        // here are not copied back into the newM_* fields, which keep the values from the
        // arguments.
        view.findViewById<EditText>(R.id.new_nh_kwh).setText(newM_NH_KWH)
        view.findViewById<EditText>(R.id.new_nh_kvah).setText(newM_NH_KVAH)
        view.findViewById<EditText>(R.id.new_ep_kwh).setText(newM_EP_KWH)
        view.findViewById<EditText>(R.id.new_ep_kvah).setText(newM_EP_KVAH)
        view.findViewById<EditText>(R.id.new_op_kwh).setText(newM_OP_KWH)
        view.findViewById<EditText>(R.id.new_op_kvah).setText(newM_OP_KVAH)
        view.findViewById<EditText>(R.id.new_mp_kwh).setText(newM_MP_KWH)
        view.findViewById<EditText>(R.id.new_mp_kvah).setText(newM_MP_KVAH)


        // replace removes every occurrence of the substring "null", not just a whole value of
        // "null". A missing name becomes an empty label, but a name that merely contains those
        // four letters is shortened too. Only these four material and valuation names get this
        // treatment; every other view shows "null" as it is.
        view.findViewById<TextView>(R.id.tv_oldMaterial).setText(oldMaterialName.replace("null", ""))
        view.findViewById<TextView>(R.id.tv_oldValuation).setText(oldValuationName.replace("null", ""))
        view.findViewById<TextView>(R.id.tv_newMaterial).setText(newMaterialName.replace("null", ""))
        view.findViewById<TextView>(R.id.tv_newValuation).setText(newValuationName.replace("null", ""))


    }



}
