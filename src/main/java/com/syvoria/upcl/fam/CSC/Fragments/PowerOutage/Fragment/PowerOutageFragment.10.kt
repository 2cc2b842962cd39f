package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Utils.LocationLiveData
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// This file shows part 10 of the PowerOutageFragment class: the date pickers and their
// validation, time comparison, confirmation dialogs, and the encoding and duration helpers.
// Members declared in other parts that this part uses:
//   val tv_selectAdhaarDocs: TextView
//   val button_powerOutage: Button
//   val et_fromTime: TextInputEditText
//   val et_fromTime2: TextInputEditText
//   val et_fromTime3: TextInputEditText
//   val et_from_Date: TextInputEditText
//   val et_from_Date2: TextInputEditText
//   val et_from_Date3: TextInputEditText
//   val et_toDate: TextInputEditText
//   val et_toTime: TextInputEditText
//   val et_toTime2: TextInputEditText
//   val et_toTime3: TextInputEditText
//   fun secondDateValidation(): Boolean
//   fun thirdDateValidation(): Boolean
//   fun isTime2BeforeCurrentTime(selectedTime: String): Boolean
//   fun duration()
//   fun submitPowerOutage()
//   fun notExceededCurrentTimeCondition(et_fromTime: TextInputEditText, et_toTime: TextInputEditText, textET: TextInputEditText, dateSelected: String, source: String)
//   fun isGivenDateCurrent(givenDate: String): Boolean
//   fun isDate2SmallerThanDate1(date1: String, date2: String): Boolean
class PowerOutageFragment : Fragment(), View.OnClickListener {
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    private lateinit var powerOutageType: String
    private lateinit var autvRequestType: AutoCompleteTextView

    fun getDate(fm: FragmentManager, textET: TextInputEditText, source: String) {
        val builder = MaterialDatePicker.Builder.datePicker<Long>()
        // For "P", the earliest selectable day is today's UTC midnight, so today can be picked.
        // now() uses the current instant, and the picker's day values are UTC midnights, so today
        // falls before it and only later days are selectable.
        val constraintsBuilderRange = if (powerOutageType == "P") {
            val constraintsBuilderRangeLocal = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds()))
            constraintsBuilderRangeLocal
        } else {
            val constraintsBuilderRangeLocal = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.now())
            constraintsBuilderRangeLocal
        }
        var dateSelected: String? = null
        var outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker returns the chosen day as UTC midnight in milliseconds, so formatting in UTC
        // keeps that calendar day. A zone behind UTC would show the previous day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { l ->
            val today = outputDateFormat.format(Date())

            // Calculate the date 10 days ago
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val tenDaysAgo = calendar.time
            val formattedTenDaysAgo = outputDateFormat.format(tenDaysAgo)
            dateSelected = outputDateFormat.format(l)
            if (source == "toDate") {
                // Both strings are parsed with the same formatter and zone, so they compare as
                // calendar days. Only a strictly earlier To Date is rejected, so the same day
                // passes.
                val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                val fromDate = et_from_Date.text.toString()
                val toDate = dateSelected.toString()
                val dateTime1: Date = sdf.parse(fromDate)
                val isBefore: Boolean =
                    sdf.parse(toDate).before(dateTime1)
                if (isBefore) {
                    Toast.makeText(
                        requireContext(),
                        "TO Date should not be before From Date",
                        Toast.LENGTH_SHORT
                    ).show()
                    Snackbar.make(button_powerOutage, "TO Date should not be before From Date", Snackbar.LENGTH_SHORT).show()
                    et_toDate.setText("")

                } else {

                    textET.setText(dateSelected)
                    // For "One Day" requests the To Date always mirrors the chosen date.
                    if (autvRequestType.text.toString() == "One Day") {
                        et_toDate.setText(dateSelected)
                    }
                    textET.error = null
                    // duration() runs only once both dates and both times of the first row are
                    // filled.
                    if (et_from_Date.text?.isEmpty() == false && et_fromTime.text?.isEmpty() == false && et_toDate.text?.isEmpty() == false && et_toTime.text?.isEmpty() == false) {
                        duration()
                    }
                }
            } else if (source == "fromDate") {
                Log.e("enter", "fromDatee")
                // With a From Time already set, choosing today has to be checked against the
                // current clock. Any other day clears the dependent times instead.
                if (et_fromTime.text?.isEmpty() == false) {
                    Log.e("enter", "from time not empty")
                    isCurrentDateIsSame(et_from_Date, et_fromTime, et_toTime, textET, dateSelected.toString(),source)
                } else {
                    Log.e("enter", "from time is empty")
                    dateCheck(textET, dateSelected.toString(),et_from_Date,et_fromTime,et_toDate,et_toTime,source,  et_from_Date.text.toString())
                }
            }else if (source == "fromDate2") {
                if (et_fromTime2.text?.isEmpty() == false) {
                    isCurrentDateIsSame(et_from_Date2, et_fromTime2, et_toTime2, textET, dateSelected.toString(),source)

                } else {
                    // The shared et_toDate is passed for rows 2 and 3. The row ordering check
                    // compares against Date 1 (or Date 2 for row 3).
                    dateCheck(textET, dateSelected.toString(),et_from_Date2,et_fromTime2,et_toDate,et_toTime2,source, et_from_Date.text.toString())
                }
            }else if (source == "fromDate3") {
                if (et_fromTime3.text?.isEmpty() == false) {
                    isCurrentDateIsSame(et_from_Date3, et_fromTime3, et_toTime3, textET, dateSelected.toString(),source)
                } else {
                    dateCheck(textET, dateSelected.toString(),et_from_Date3,et_fromTime3,et_toDate,et_toTime3,source, et_from_Date.text.toString())
                }
            }

        }
        picker.show(fm, picker.toString())
    }

     fun dateCheck(
        textET: TextInputEditText,
        dateSelected: String,
        et_from_Date: TextInputEditText,
        et_fromTime: TextInputEditText,
        et_toDate: TextInputEditText,
        et_toTime: TextInputEditText,
        source: String,
        date1 : String
    ) {
        Log.e("enter ", "date check"+source)
        // The date is written first and then cleared if it is out of order, because the ordering
        // helpers read it back from the field.
        textET.setText(dateSelected)
        if (source == "fromDate2" && isDate2SmallerThanDate1( date1,et_from_Date2.text.toString())) {
            Toast.makeText(context, "Date 2 should not be before Date 1", Toast.LENGTH_SHORT).show()
            textET.setText("")
        }
        if (source == "fromDate3" && isDate2SmallerThanDate1(
                et_from_Date2.text.toString(), et_from_Date3.text.toString())
        ) {
            Toast.makeText(context, "Date 3 should not be before Date 2", Toast.LENGTH_SHORT)
                .show()
            textET.setText("")
        }
        if (autvRequestType.text.toString() == "One Day") {
            et_toDate.setText(dateSelected)
        }
        textET.error = null
        if (et_from_Date.text?.isEmpty() == false && et_fromTime.text?.isEmpty() == false && et_toDate.text?.isEmpty() == false && et_toTime.text?.isEmpty() == false) {
            duration()
        }
    }

     /**
      * If the chosen day is today, the entered times are checked against the current time.
      * Otherwise the chosen date stands and later fields are reset through timeEmpty().
      */
     fun isCurrentDateIsSame(
        et_from_Date: TextInputEditText,
        et_fromTime: TextInputEditText,
        et_toTime : TextInputEditText,
        textET: TextInputEditText,
        dateSelected: String,
        source: String
    ) {

        val givenDateString = dateSelected
        val isCurrent = isGivenDateCurrent(givenDateString)
        Log.e("givenDateString", givenDateString)
        Log.e("isCurrent", isCurrent.toString())
        if (isCurrent) {
            textET.setText(dateSelected)
            notExceededCurrentTimeCondition(et_fromTime, et_toTime, textET, dateSelected, source)
        } else {
            textET.setText(dateSelected)
           timeEmpty(source, textET)
        }
    }

    private fun timeEmpty(
        source: String,
        textET: TextInputEditText
    ) {
        Log.e("enter ", "timeEmpty")
        // Changing Date 1 clears its own times and every field of rows 2 and 3, since those rows
        // are ordered after it.
        if (source == "fromDate"){
            row_time_2_3_Empty()
        }
        if (source == "fromDate2"){
            row_time_3_Empty()
          if (isDate2SmallerThanDate1(
                      et_from_Date.text.toString(), et_from_Date2.text.toString())
          ) {
              Toast.makeText(context, "Date 2 should not be before Date 1", Toast.LENGTH_SHORT)
                  .show()
              textET.setText("")
          }
        }
        if (source == "fromDate3") {
            et_fromTime3.setText("")
            et_toTime3.setText("")
            if (isDate2SmallerThanDate1(
                    et_from_Date2.text.toString(), et_from_Date3.text.toString())
            ) {
                Toast.makeText(context, "Date 3 should not be before Date 2", Toast.LENGTH_SHORT)
                    .show()
                textET.setText("")
            }
        }
    }

    /**
     * This clears row 2's times along with all of row 3, but leaves Date 2 itself.
     */
    private fun row_time_3_Empty() {
        et_fromTime2.setText("")
        et_toTime2.setText("")
        et_from_Date3.setText("")
        et_fromTime3.setText("")
        et_toTime3.setText("")
    }

    private fun row_time_2_3_Empty() {
        et_fromTime.setText("")
        et_toTime.setText("")
        et_from_Date2.setText("")
        et_fromTime2.setText("")
        et_toTime2.setText("")
        et_from_Date3.setText("")
        et_fromTime3.setText("")
        et_toTime3.setText("")
    }

    private fun startLocationUpdate() {
        // This is tied to the activity's lifecycle, so it keeps updating while the activity lives.
        // latitude and longitude stay 0.0 until the first fix arrives.
        LocationLiveData(requireContext()).observe(requireActivity()) {
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    /**
     * The result is negative, zero or positive. Both strings are parsed as 24-hour "HH:mm" onto
     * the same base day, so only the time of day is compared, e.g. "09:05" vs "14:30" gives a
     * negative result.
     */
    fun compareTimes(time1: String, time2: String): Int {
        Log.e("time1", time1)
        Log.e("time2", time2)
        var timeFormat = SimpleDateFormat("HH:mm")

        val dateTime1: Date = timeFormat.parse(time1)
        val dateTime2: Date = timeFormat.parse(time2)

        return dateTime1.compareTo(dateTime2)
    }


    /**
     * Rows are checked in order. If a row's date is today, its From Time must not be earlier than
     * now; a failing row has its times cleared and stops the chain. Otherwise the chain moves on
     * to the next row only if that row has a From Time, and then ends in confirmAlert().
     */
    private fun confirmAlertBefore() {
        val givenDateString = et_from_Date.text.toString()
        var isCurrent = isGivenDateCurrent(givenDateString)
        if (isCurrent) {
            val time2Smaller = isTime2BeforeCurrentTime(et_fromTime.text.toString())
            if (time2Smaller) {
                println("time2 is smaller than current time")
                Toast.makeText(
                    requireContext(),
                    "From Time should not be less than current Time",
                    Toast.LENGTH_SHORT
                ).show()
                et_fromTime.setText("")
                et_toTime.setText("")
            } else {

                if (et_fromTime2.text?.isEmpty() == false) {
                    confirmAlertDate2()
                } else {
                    confirmAlert()
                }
            }
        } else {
            if (et_fromTime2.text?.isEmpty() == false) {
                confirmAlertDate2()
            } else {
                confirmAlert()
            }
        }
    }

    private fun confirmAlertDate2() {
        val givenDateString = et_from_Date2.text.toString()
        var isCurrent = isGivenDateCurrent(givenDateString)
        if (isCurrent) {
            val time2Smaller = isTime2BeforeCurrentTime(et_fromTime2.text.toString())
            if (time2Smaller) {
                println("time2 is smaller than current time")
                Toast.makeText(
                    requireContext(),
                    "From Time should not be less than current Time of Date 2",
                    Toast.LENGTH_SHORT
                ).show()
                et_fromTime2.setText("")
                et_toTime2.setText("")
            } else {

                if (et_fromTime3.text?.isEmpty() == false) {
                    confirmAlertDate3()
                } else {
                    confirmAlert()
                }
            }
        } else {
            if (et_fromTime3.text?.isEmpty() == false) {
                confirmAlertDate3()
            } else {
                confirmAlert()
            }
        }
    }

    private fun confirmAlertDate3() {
        val givenDateString = et_from_Date3.text.toString()
        var isCurrent = isGivenDateCurrent(givenDateString)
        if (isCurrent) {
            val time2Smaller = isTime2BeforeCurrentTime(et_fromTime3.text.toString())
            if (time2Smaller) {
                println("time2 is smaller than current time")
                Toast.makeText(
                    requireContext(),
                    "From Time should not be less than current Time of Date 3",
                    Toast.LENGTH_SHORT
                ).show()
                et_fromTime3.setText("")
                et_toTime3.setText("")
            } else {
                confirmAlert()

            }
        } else {

            confirmAlert()
        }
    }

    /**
     * Date 2 and Date 3 are validated only when they are filled. Any failed validation stops
     * before the confirmation dialog.
     */
    private fun confirmAlert() {
        if (et_from_Date2.text?.isEmpty() == false) {
            if (secondDateValidation()) {
                if (et_from_Date3.text?.isEmpty() == false) {
                    if (thirdDateValidation()) {
                        finalConfirm()
                    }
                } else {
                    finalConfirm()
                }
            }
        } else {
            finalConfirm()
        }
    }

     fun finalConfirm() {
        // For "P", an unchanged label means no document has been chosen, so submission is blocked.
        if (powerOutageType=="P"&&tv_selectAdhaarDocs.text.toString()=="Select Document*") {
            Toast.makeText(context, "Please Select Document", Toast.LENGTH_SHORT).show()
        } else {
            AlertDialog.Builder(context)
                .setMessage("Are you sure want to submit this record?")
                .setCancelable(true)
                .setTitle("Alert")
                .setPositiveButton("OK") { dialog, id ->
                    submitPowerOutage()
                }
                .setNegativeButton("Cancel") { dialog, id ->
                    dialog.dismiss()
                }
                .show()
        }
    }

     /**
      * This uses form encoding: spaces become '+', and non-ASCII characters such as Devanagari
      * become %XX UTF-8 byte sequences. It returns "" if encoding throws.
      */
     fun encodeHindiString(input: String): String {
        return try {
            URLEncoder.encode(input, StandardCharsets.UTF_8.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


     /**
      * abs() makes the argument order irrelevant, e.g. "09:30" and "11:15" both ways give 1h45m.
      * Both times sit on the same day, so "23:00" to "01:00" gives 22h, not 2h.
      */
     fun calculateTimeDifference(time1: String, time2: String): Duration {
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val localTime1 = LocalTime.parse(time1, timeFormatter)
        val localTime2 = LocalTime.parse(time2, timeFormatter)
        return Duration.between(localTime1, localTime2).abs()
    }


}
