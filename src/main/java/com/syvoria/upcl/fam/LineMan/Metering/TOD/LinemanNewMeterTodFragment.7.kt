package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Screen for replacing a meter with a new TOD meter. It gathers old and new meter details,
 * readings and seals, then hands them on as string arguments to the sealing screen.
 */
class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {

    private var prevMf = 0.0
    private var directoryPath: File? = null
    private var totalAssessed10 = 0.0
    private var totalAssessed11 = 0.0
    private var totalAssessed12 = 0.0
    private var totalAssessed13 = 0.0

    private var mtrPhase: String = ""
    private var mtrMakeId: String = ""
    private var mFactor: String = ""
    private var oldMaterialNetId: String = ""
    private var oldValuationId: String = ""
    private var newMaterialNetId: String = ""
    private var newValuationId: String = ""
    private var forwardTo: String? = ""
    private var requestId: String = ""
    private var oldMtrStatus_ID: String? = "0"
    private var timeStamp: String? = ""

    private var CD_KWH: String = ""
    private var CD_KVAH: String = ""
    private var CD_CMD: String = ""
    private var consumptionUnit: String = ""

    private var previousMeterReadingDate: String? = ""

    /**
     * Builds the argument bundle for LinemanSealingTodFragment and opens it. Every value is passed
     * as a string. view!! throws if this runs while the fragment has no view.
     */
    private fun sealingTod() {
        val sealingFragment = LinemanSealingTodFragment()
        val bundle = Bundle()

        bundle.putString("oldMaterialNetId", oldMaterialNetId)
        bundle.putString("oldValuationId", oldValuationId)
        bundle.putString("newMaterialNetId", newMaterialNetId)
        bundle.putString("newValuationId", newValuationId)
        bundle.putString(
            "oldMaterialName",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_old_material).text.toString()
        )
        bundle.putString(
            "oldValuationName",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString()
        )
        bundle.putString(
            "newMaterialName",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_new_material).text.toString()
        )
        bundle.putString(
            "newValuationName",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString()
        )
        bundle.putString(
            "bodyseal1",
            view!!.findViewById<TextInputEditText>(R.id.et_bodySealno1).text.toString()
        )
        bundle.putString(
            "bodyseal2",
            view!!.findViewById<TextInputEditText>(R.id.et_bodySealno2).text.toString()
        )
        bundle.putString(
            "coverseal1",
            view!!.findViewById<TextInputEditText>(R.id.et_coversealno1).text.toString()
        )
        bundle.putString(
            "coverseal2",
            view!!.findViewById<TextInputEditText>(R.id.et_coversealno2).text.toString()
        )
        bundle.putString(
            "tseal1",
            view!!.findViewById<TextInputEditText>(R.id.et_terminalSealno1).text.toString()
        )
        bundle.putString(
            "tseal2",
            view!!.findViewById<TextInputEditText>(R.id.et_terminalSealno2).text.toString()
        )
        // A null directoryPath is sent as the text "null", not as a missing key.
        bundle.putString("path", directoryPath.toString())
        // A null timeStamp is likewise sent as "null".
        bundle.putString("timeStamp", timeStamp.toString())
        bundle.putString("scno", getScNo())
        bundle.putString("accountNumber", getAccountNumber())
        bundle.putString("consumerName", getConsumerName())
        bundle.putString("newMtrNumber", getEt_newMtrNo().text.toString())
        bundle.putString("oldMeterNumber", getOldMeterNumber())
        bundle.putString(
            "newMeterMake",
            view!!.findViewById<TextInputEditText>(R.id.et_mtrMake).text.toString()
        )
        bundle.putString("newMeterMakeId", mtrMakeId)
        bundle.putString("newMeterMf", mFactor)
        bundle.putString("newMeterPhase", mtrPhase)

        bundle.putString(
            "newM_NH_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH).text.toString()
        )
        bundle.putString(
            "newM_EP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh).text.toString()
        )
        bundle.putString(
            "newM_OP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kwh).text.toString()
        )
        bundle.putString(
            "newM_MP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh).text.toString()
        )

        bundle.putString(
            "newM_NH_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH).text.toString()
        )
        bundle.putString(
            "newM_EP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah).text.toString()
        )
        bundle.putString(
            "newM_OP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kvah).text.toString()
        )
        bundle.putString(
            "newM_MP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah).text.toString()
        )



        // Last Reading Details
        bundle.putString("PreviousStatus2", oldMtrStatus_ID)
        bundle.putString(
            "MeterStatus",
            view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString()
        )
        // A null date is sent as "null", the same text getDate treats as "no previous reading".
        bundle.putString("Previous_Reading_Date", previousMeterReadingDate.toString())

        //Old Meter Final Reading
        bundle.putString(
            "old_M_Final_R_NH_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_EP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_OP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_MP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text.toString()
        )

        bundle.putString(
            "old_M_Final_R_NH_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_EP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_OP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text.toString()
        )
        bundle.putString(
            "old_M_Final_R_MP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text.toString()
        )

        bundle.putString(
            "old_M_Closing_R_NH_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_EP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_OP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_MP_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_NH_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_EP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_OP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR).text.toString()
        )
        bundle.putString(
            "old_M_Closing_R_MP_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR).text.toString()
        )

        bundle.putString("requestId", requestId.toString())
        bundle.putString("forwardTo", forwardTo.toString())


        // Assessed consumption is computed only when the old meter status text is exactly "MU"
        // (case-sensitive). The four totals are reset to 0.0 only on this path, so any other
        // status sends whatever values the fields already hold, which start at 0.0.
        if (view!!.findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus).text.toString() == "MU") {
            totalAssessed10 = 0.0
            totalAssessed11 = 0.0
            totalAssessed12 = 0.0
            totalAssessed13 = 0.0

            // The unit match ignores case. Any other unit, including an empty one, falls through
            // to the KVAH fields.
            if (consumptionUnit.equals("KWH", true)) {
                try {
                    // KWH - KWH
                    totalAssessed10 =
                        view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR)
                            .text.toString().toDouble()
                    // prevMf starts at 0.0, so every assessed value is 0.0 unless a factor has
                    // been stored first.
                    totalAssessed10 *= prevMf

                    totalAssessed11 =
                        view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR)
                            .text.toString().toDouble()
                    totalAssessed11 *= prevMf

                    totalAssessed12 =
                        view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR)
                            .text.toString().toDouble()
                    totalAssessed12 *= prevMf

                    totalAssessed13 =
                        view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR)
                            .text.toString().toDouble()
                    totalAssessed13 *= prevMf
                } catch (e: Exception) {
                }
            } else {
                try {
                    // KVAH - KVAH
                    totalAssessed10 =
                        view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR)
                            .text.toString().toDouble()
                    totalAssessed10 *= prevMf

                    totalAssessed11 =
                        view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR)
                            .text.toString().toDouble()
                    totalAssessed11 *= prevMf

                    totalAssessed12 =
                        view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR)
                            .text.toString().toDouble()
                    totalAssessed12 *= prevMf

                    totalAssessed13 =
                        view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text.toString()
                            .toDouble() - view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR)
                            .text.toString().toDouble()
                    totalAssessed13 *= prevMf

                } catch (e: Exception) {
                }
            }
        }
        // Double.toString is used, so 600.0 is sent as "600.0" and an unassessed slot as "0.0".
        bundle.putString("totalAssessed10", totalAssessed10.toString())
        bundle.putString("totalAssessed11", totalAssessed11.toString())
        bundle.putString("totalAssessed12", totalAssessed12.toString())
        bundle.putString("totalAssessed13", totalAssessed13.toString())

        bundle.putString(
            "slot_NH",
            view!!.findViewById<TextInputEditText>(R.id.et_Slot_NH).text.toString()
        )
        bundle.putString(
            "slot_EP",
            view!!.findViewById<TextInputEditText>(R.id.et_Slot_EP).text.toString()
        )
        bundle.putString(
            "slot_OP",
            view!!.findViewById<TextInputEditText>(R.id.et_Slot_OP).text.toString()
        )
        bundle.putString(
            "slot_MP",
            view!!.findViewById<TextInputEditText>(R.id.et_Slot_MP).text.toString()
        )

        bundle.putString(
            "cum_closing_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_CClReadingKWH).text.toString()
        )
        bundle.putString(
            "cum_closing_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_CCReadingKVAH).text.toString()
        )
        bundle.putString(
            "cum_closing_CMD",
            view!!.findViewById<TextInputEditText>(R.id.et_CCReadingCMD).text.toString()
        )

        bundle.putString(
            "cum_final_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).text.toString()
        )
        bundle.putString(
            "cum_final_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).text.toString()
        )
        bundle.putString(
            "cum_final_CMD",
            view!!.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).text.toString()
        )
        bundle.putString(
            "cum_final_MD",
            view!!.findViewById<TextInputEditText>(R.id.et_CFReadingMD).text.toString()
        )

        bundle.putString(
            "cum_initial_KWH",
            view!!.findViewById<TextInputEditText>(R.id.et_CIReadingKWH).text.toString()
        )
        bundle.putString(
            "cum_initial_KVAH",
            view!!.findViewById<TextInputEditText>(R.id.et_CIReadingKVAH).text.toString()
        )
        bundle.putString(
            "cum_initial_CMD",
            view!!.findViewById<TextInputEditText>(R.id.et_CIReadingCMD).text.toString()
        )

        // The cumulative differences come from the CD_ fields, not from a view, so they are empty
        // unless set before this runs.
        bundle.putString(
            "cum_diff_KWH",
            CD_KWH
        )
        bundle.putString(
            "cum_diff_KVAH",
            CD_KVAH
        )
        bundle.putString(
            "cum_diff_CMD",
            CD_CMD
        )

        bundle.putString(
            "cum_avg_NH",
            view!!.findViewById<TextInputEditText>(R.id.et_Avg_NH).text.toString()
        )
        bundle.putString(
            "cum_avg_EP",
            view!!.findViewById<TextInputEditText>(R.id.et_Avg_EP).text.toString()
        )
        bundle.putString(
            "cum_avg_OP",
            view!!.findViewById<TextInputEditText>(R.id.et_Avg_OP).text.toString()
        )
        bundle.putString(
            "cum_avg_MP",
            view!!.findViewById<TextInputEditText>(R.id.et_Avg_MP).text.toString()
        )

        bundle.putString(
            "amount_paid",
            view!!.findViewById<TextInputEditText>(R.id.et_amountPaid).text.toString()
        )
        bundle.putString(
            "remarks",
            view!!.findViewById<TextInputEditText>(R.id.et_additionalremarks).text.toString()
        )
        bundle.putString("reason", getAutv_remarks().text.toString())
        bundle.putString("effectiveDate", getEt_Effective_Date().text.toString())
        // With no stored "empUserId", the null default becomes the text "null".
        bundle.putString(
            "userId",
            AppPreferences.preferences.getString("empUserId", null).toString()
        )

        bundle.putString(
            "newMeterBox",
            view!!.findViewById<TextInputEditText>(R.id.et_mtrBox).text.toString()
        )
        bundle.putString(
            "newMfKwh",
            view!!.findViewById<TextInputEditText>(R.id.et_mFactor).text.toString()
        )
        // The sealing date reuses the effective date text, so both keys always carry the same
        // value.
        bundle.putString("newsealingdate", getEt_Effective_Date().text.toString())
        bundle.putString(
            "newsealingrefno",
            view!!.findViewById<TextInputEditText>(R.id.et_mSealingRef).text.toString()
        )
        bundle.putString("cmdCheck", getCmdCheck())

        sealingFragment.arguments = bundle
        // Adding to the back stack lets Back return to this screen with its entered values.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container, sealingFragment).addToBackStack(null).commit()
    }

    /**
     * Shows a date picker and writes the chosen date into textET as dd-MMM-yyyy. The date must
     * fall after the previous reading date when one is known.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        // The validator disables dates after today, so only past or current dates can be picked.
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(
            DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds())
        )

        // Month abbreviations follow the device locale. previousMeterReadingDate is parsed with
        // this same pattern and locale, so it must be in that form.
        val outputDateFormat =
            SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker returns the selection as UTC midnight in milliseconds. Formatting in UTC
        // keeps the chosen calendar day, where a zone behind UTC would show the previous day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()

        picker.addOnPositiveButtonClickListener {

            val currentDate = outputDateFormat.format(Date())

            // Create a new Calendar instance
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)

            // Get the date 10 days before the current date
            val date10DaysBefore = calendar.time
            val formattedDate = outputDateFormat.format(date10DaysBefore)

            val yourSelectedDate = (outputDateFormat.format(it))

            // A null previousMeterReadingDate, or the literal text "null", skips the comparison
            // and accepts any allowed date.
            if (previousMeterReadingDate.toString().equals("null")) {
                textET.setText(yourSelectedDate)
                textET.error = null
            } else {
                // after() is strict, so picking the same day as the previous reading is rejected.
                if (outputDateFormat.parse(yourSelectedDate)
                        .after(outputDateFormat.parse(previousMeterReadingDate))) {
                    textET.setText(yourSelectedDate)
                    textET.error = null
                } else {
                    // The field is cleared so a rejected date is never left in place to be sent as
                    // the effective date.
                    textET.setText("")
                    AlertDialogUtils.showAlert(
                        "Please select the date after previous reading date " + previousMeterReadingDate.toString(),
                        requireContext()
                    )
                }
            }
        }
        // picker.toString() only serves as the fragment tag for the dialog.
        picker.show(fm, picker.toString())
    }

}
