package com.syvoria.upcl.fam.Utils

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object SelectDate {

    /** Picks today or an earlier day into the field as dd-MMM-yyyy, e.g. 05-Mar-2024. */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) = pickPastDay(fm, textET, "dd-MMM-yyyy")

    /** Picks a day up to today and writes only its month and year, as MM/yyyy (e.g. 03/2024). */
    fun getMonthYear(fm: FragmentManager, textET: TextInputEditText) = pickPastDay(fm, textET, "MM/yyyy")

    private fun pickPastDay(fm: FragmentManager, textET: TextInputEditText, pattern: String) {
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints.build())
            .build()
        // The picker reports the chosen day as midnight UTC, so it is formatted in UTC to keep
        // the same calendar day. "Sept" (some locales) is written as "Sep".
        val outputFormat = SimpleDateFormat(pattern, Locale.getDefault())
        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
        picker.addOnPositiveButtonClickListener { selection ->
            textET.setText(outputFormat.format(selection).replace("Sept", "Sep"))
            textET.error = null
        }
        picker.show(fm, picker.toString())
    }
}
