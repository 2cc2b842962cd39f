package com.syvoria.upcl.fam.NSC.Fragments.LtRegistration

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LTRegistrationFragment : Fragment(), View.OnClickListener {
    private var registrationFee:String? = ""
    private var chargeid:String? = ""
    private var chargecode:String? = ""
    private var chargename:String?=""
    private var requestTypeId: String? = null

    /**
     * Validates the form before submitting. For request type "1000-2" the supply date,
     * supply duration (at most 365 days) and registration fee are required; for any other
     * request type the fee and supply fields are cleared.
     */
    fun temporaryValidation() {
        // A null requestTypeId becomes the string "null" here, so it takes the else branch.
        if (requestTypeId.toString() == "1000-2")
        {
            if (!ValidationUtil.nullCheck(et_supplyDate, "Can't Be Empty")) {
                if (!ValidationUtil.nullCheck(
                        view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration),
                        "Can't Be Empty"
                    )
                ) {
                    if (!registrationFee.isNullOrEmpty() && !registrationFee.equals("")) {
                        if (!view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration).text.isNullOrEmpty()) {
                            // A duration of exactly 365 is accepted; 366 and above are cleared and
                            // rejected.
                            if (view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration).text.toString()
                                    .toInt() > 365
                            ) {
                                view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration)
                                    .setText("")

                                com.syvoria.upcl.fam.Utils.AlertDialogUtils.showAlert("Supply Required Duration should not be greater than 365 days",requireContext())
                            } else {
                                // The "RF" charge name is set only once every field has passed.
                                chargename = "RF"
                                showAlert("Are You Sure You Want to Submit?", requireContext())
                            }
                        }
                    } else {
                        com.syvoria.upcl.fam.Utils.AlertDialogUtils.showAlert("Registration Fees should not be empty",requireContext())
                    }
                }
            }
        }
        else
        {
            // Other request types carry no registration charge, so stale fee and charge values
            // from an earlier "1000-2" selection are cleared before submitting.
            registrationFee = ""
            chargeid = ""
            chargecode = ""
            chargename = ""

            et_supplyDate.setText("")
            view!!.findViewById<TextInputEditText>(R.id.et_supplyDuration).setText("")

            showAlert("Are You Sure You Want to Submit?", requireContext())
        }


    }
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker<Long>()
        var dateSelected: String? = null

        // Limits the picker to dates up to today, so future supply dates are not offered.
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker's selection is UTC-midnight milliseconds, so formatting in UTC keeps the
        // chosen calendar day; a local zone west of UTC would show the previous day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        

        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = builder.build()

        picker.addOnPositiveButtonClickListener { selection ->
            var currentDate =
                outputDateFormat.format(Date()) // same day
            //Get the instance of calender
            val calendar = Calendar.getInstance()
            //Subtract 10 days from the current date
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            //Get the new date
            val newDate = calendar.time // after substraction 10 days
            //Formatting the date to "dd-MMM-yyyy" format
            val toDate: String = outputDateFormat.format(newDate)

            dateSelected = outputDateFormat.format(selection)

            // Both sides are parsed back from "dd-MMM-yyyy" strings, so only the day is compared
            // and the selection is accepted when it is today or earlier.
            if (outputDateFormat.parse(dateSelected).before(outputDateFormat.parse(currentDate))
                || outputDateFormat.parse(dateSelected).equals(outputDateFormat.parse(currentDate))
            ) {

                val df: DateFormat = SimpleDateFormat("")

                val strTime = df.format(Date()) // Current Time

                textET.setText("$dateSelected $strTime")

                textET.error = null
            } else {
                // A rejected selection clears the field instead of keeping the old value.
                textET.setText("")

            }
        }
        picker.show(fm, picker.toString())
    }

}
