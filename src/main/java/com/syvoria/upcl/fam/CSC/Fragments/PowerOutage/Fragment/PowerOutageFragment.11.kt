package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.DateRange
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageAdapter
import com.syvoria.upcl.fam.LtMultipleDocsUplod.ImageItem
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

class PowerOutageFragment : Fragment(), View.OnClickListener {
    private val Adhaar_Docs_Code = 0
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val selectedImages = mutableListOf<ImageItem>()
    private lateinit var adapter: ImageAdapter
    private lateinit var recyclerView_po: RecyclerView
    private var maintenanceOption: String? = null

    @RequiresApi(Build.VERSION_CODES.S)
    fun calculateDateDifference(date1: String, date2: String): Long {
        val dateFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy")
        val localDate1 = LocalDate.parse(date1, dateFormatter)
        val localDate2 = LocalDate.parse(date2, dateFormatter)
        // The result is signed. It is 1 when date2 is the day after date1, negative when date2
        // comes earlier, and 0 for the same day. Unparseable input throws DateTimeParseException.
        // Month names follow the default locale.
        return ChronoUnit.DAYS.between(localDate1, localDate2)
    }

    fun currentTimeCondition(selectedTime: String, textET: TextInputEditText, source: String) {

        // A past time clears both times of the source row and resets the maintenance message, so
        // no stale duration stays visible.
        if (isTime2BeforeCurrentTime(selectedTime) == true) {
            println("time2 is smaller than current time")
            Toast.makeText(
                requireContext(),
                "From Time should not be less than current Time",
                Toast.LENGTH_SHORT
            ).show()
            fromTimeToTimeDoEmpty(source)
            requireView().findViewById<TextView>(R.id.tv_message).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_maintaince).text = ""
        } else {
            overlapCheck(textET, selectedTime, source)
        }

    }

    fun notExceededCurrentTimeCondition(
        et_fromTime: TextInputEditText,
        et_toTime: TextInputEditText,
        textET: TextInputEditText,
        dateSelected: String,
        source: String
    ) {
        // This always tests row 1's from-time, whichever field textET is.
        if (isTime2BeforeCurrentTime(et_fromTime.text.toString()) == true) {
            println("time2 is smaller than current time")
            Toast.makeText(
                requireContext(),
                "From Time should not be less than current Time",
                Toast.LENGTH_SHORT
            ).show()
            row_time_2_3_Empty()
        } else {
            textET.setText(dateSelected)
            timeEmpty(source, textET)
        }

    }

    /**
     * Row 1 cascades into rows 2 and 3, and row 2 into row 3. Row 3 clears only its own to-time.
     */
    private fun ToTimeDoEmpty(source: String) {
        if (source == "fromTime") {
            et_toTime.setText("")
            row_2_3_empty()
        } else if (source == "fromTime2") {
            et_toTime2.setText("")
            row_3_empty()
        } else if (source == "fromTime3") {
            et_toTime3.setText("")
        }
    }

    private fun row_2_3_empty() {
        et_from_Date2.setText("")
        et_fromTime2.setText("")
        et_toTime2.setText("")

        et_from_Date3.setText("")
        et_fromTime3.setText("")
        et_toTime3.setText("")
    }

    private fun row_3_empty() {
        et_from_Date3.setText("")
        et_fromTime3.setText("")
        et_toTime3.setText("")
    }

    private fun fromTimeToTimeDoEmpty(source: String) {
        if (source == "fromTime") {
            et_fromTime.setText("")
            et_toTime.setText("")
        } else if (source == "fromTime2") {
            et_fromTime2.setText("")
            et_toTime2.setText("")
        } else if (source == "fromTime3") {
            et_fromTime3.setText("")
            et_toTime3.setText("")
        }

    }

    fun isGivenDateCurrent(givenDate: String): Boolean {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy")
        // Any parse failure returns false instead of throwing.
        return try {
            val parsedDate = LocalDate.parse(givenDate, formatter)
            currentDate == parsedDate
        } catch (e: Exception) {
            false
        }
    }

    public fun getCurrentDate(): String {
        // Locale.ENGLISH keeps month abbreviations parseable by the English formatters in
        // isOverlap, whatever the device locale.
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val currentDate = Date()

        return dateFormat.format(currentDate)
    }

    /**
     * Each pair of rows is compared once. A row is skipped when its date or from-time is blank, so
     * half-filled rows never cause an overlap. A missing to-time counts as open-ended.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun isOverlap(dateRanges: List<DateRange>): Boolean {
        // The short month pattern is tried first and the full month name second, so "Jan" and
        // "January" both parse. Both use English month names to match getCurrentDate.
        val dateFormatter1 = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)
        val dateFormatter2 = DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale.ENGLISH)
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        fun parseDate(dateString: String): LocalDate? {
            return try {
                LocalDate.parse(dateString, dateFormatter1)
            } catch (e: DateTimeParseException) {
                try {
                    LocalDate.parse(dateString, dateFormatter2)
                } catch (e: DateTimeParseException) {
                    null
                }
            }
        }

        fun parseTime(timeString: String?): LocalTime? {
            if (timeString.isNullOrBlank()) return null
            return try {
                LocalTime.parse(timeString, timeFormatter)
            } catch (e: DateTimeParseException) {
                null
            }
        }

        for (i in 0 until dateRanges.size - 1) {
            val range1 = dateRanges[i]
            if (range1.date.isBlank() || range1.fromTime.isBlank()) continue
            val date1 = parseDate(range1.date)
            val fromTime1 = parseTime(range1.fromTime)
            val toTime1 = parseTime(range1.toTime)

            for (j in i + 1 until dateRanges.size) {
                val range2 = dateRanges[j]
                if (range2.date.isBlank() || range2.fromTime.isBlank()) continue
                val date2 = parseDate(range2.date)
                val fromTime2 = parseTime(range2.fromTime)
                val toTime2 = parseTime(range2.toTime)
                // Intervals are half-open because isBefore is strict. 10:00–11:00 and 11:00–12:00
                // on the same day do not overlap, but 10:00–11:00 and 10:30–12:00 do. If a date or
                // from-time fails to parse, the pair is treated as not overlapping.
                if (date1 != null && date2 != null && date1 == date2 &&
                    fromTime1 != null && fromTime2 != null &&
                    (toTime1 == null || fromTime2.isBefore(toTime1)) &&
                    (toTime2 == null || fromTime1.isBefore(toTime2))
                ) {
                    return true
                }
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.S)
    fun overlapCheck(textET: TextInputEditText, selectedTime: String, source: String) {
        // The field for the current source is not set yet, so selectedTime stands in for it. That
        // way the overlap test sees the value being picked.
        val fromTime = if (source == "fromTime") selectedTime else et_fromTime.text.toString()
        val fromTime2 = if (source == "fromTime2") selectedTime else et_fromTime2.text.toString()
        val fromTime3 = if (source == "fromTime3") selectedTime else et_fromTime3.text.toString()
        val toTime = if (source == "toTime") selectedTime else et_toTime.text.toString()
        val toTime2 = if (source == "toTime2") selectedTime else et_toTime2.text.toString()
        val toTime3 = if (source == "toTime3") selectedTime else et_toTime3.text.toString()
        val dateRanges = listOf(
            DateRange(
                et_from_Date.text.toString(),
                fromTime,
                toTime
            ),
            DateRange(
                et_from_Date2.text.toString(),
                fromTime2,
                toTime2
            ),
            DateRange(
                et_from_Date3.text.toString(),
                fromTime3,
                toTime3
            )
        )
        Log.e("dateRanges", dateRanges.toString())
        val result = isOverlap(dateRanges)
        // On overlap the picked value is dropped. For a from-time source, the to-time and any
        // later rows are cleared too.
        if (result == true) {
            Toast.makeText(context, "Time Overlap Occurs", Toast.LENGTH_SHORT).show()
            textET.setText("")
            ToTimeDoEmpty(source)
        } else {

            if (source == "fromTime" || source == "fromTime2" || source == "fromTime3") {
                Log.e("fromTimeAfter", selectedTime)
                // Row 2's from-time is checked against row 1, and row 3's against row 2. The check
                // only applies when both date strings are identical.
                if (source == "fromTime2") {
                    val date1Str = et_from_Date.text.toString()
                    val time1Str = fromTime
                    val date2Str = et_from_Date2.text.toString()
                    val time2Str = fromTime2
                    val result = areDatesEqualAndTime2BeforeTime1(
                        date1Str,
                        time1Str, date2Str, time2Str
                    )
                    if (result) {
                        row_time_3_Empty()
                        println("Both dates are the same, and fromTime2 is before fromTime1.")
                        Toast.makeText(
                            context,
                            "From Time(Day 2) should not be before than From Time(Day 1)",
                            Toast.LENGTH_SHORT
                        ).show()
                        textET.setText("")
                    } else {
                        textET.setText("$selectedTime")
                    }
                } else if (source == "fromTime3") {
                    val date1Str = et_from_Date2.text.toString()
                    val time1Str = fromTime2
                    val date2Str = et_from_Date3.text.toString()
                    val time2Str = fromTime3
                    val result = areDatesEqualAndTime2BeforeTime1(
                        date1Str,
                        time1Str, date2Str, time2Str
                    )
                    if (result) {
                        et_fromTime3.setText("")
                        et_toTime3.setText("")
                        textET.setText("")
                        Toast.makeText(
                            context,
                            "From Time(Day 3) should not be before than From Time(Day 2)",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        textET.setText("$selectedTime")
                    }
                } else {
                    Log.e("fromtime", et_fromTime.text.toString())


                    // The 20-minute window applies only to row 1's from-time when
                    // maintenanceOption is "I". LocalTime.parse throws if selectedTime is not
                    // HH:mm.
                    if (maintenanceOption == "I") {
                        val timeInputCurrent = selectedTime
                        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
                        val userInputTime = LocalTime.parse(timeInputCurrent, timeFormatter)
                        if (isTimeValid(userInputTime)) {
                            println("Time is valid.")
                            textET.setText("$selectedTime")
                            Log.e("enter", "from time is valid")
                        } else {
                            Log.e("enter", "from time not valid")
                            et_fromTime.setText("")
                            AlertDialogUtils.showAlert("Please Enter From Time within 20 minutes from current time.",requireContext())
                        }
                    } else {
                        textET.setText("$selectedTime")

                    }

                }
                //child rows are empty
                ToTimeDoEmpty(source)
            } else {
                textET.setText("$selectedTime")
                ToTimeDoEmpty(source)
                // The message, maintenance and duration views are shown only once row 1 is fully
                // filled. duration() runs either way.
                if (!et_from_Date.text.isNullOrEmpty() && !et_fromTime.text.isNullOrEmpty() && !et_toDate.text.isNullOrEmpty() && !et_toTime.text.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_maintaince).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_duration).visibility = View.VISIBLE
                }
                duration()

            }
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isDate2SmallerThanDate1(date1: String, date2: String): Boolean {
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
        val parsedDate1 = dateFormat.parse(date1)
        val parsedDate2 = dateFormat.parse(date2)

        // Equal dates return false. An unparseable string makes SimpleDateFormat.parse throw
        // ParseException.
        return parsedDate2.before(parsedDate1)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun areDatesEqualAndTime2BeforeTime1(
        date1: String,
        fromTime1: String,
        date2: String,
        fromTime2: String
    ): Boolean {
        // Both strings are parsed before the dates are compared, so malformed input throws even
        // when the dates differ. Equality is plain string comparison, so "5-Jan-…" and "05-Jan-…"
        // count as different dates. Month names follow the default locale.
        val formatter = DateTimeFormatter.ofPattern("d-MMM-yyyy HH:mm")

        val dateTime1 = LocalDateTime.parse("$date1 $fromTime1", formatter)
        val dateTime2 = LocalDateTime.parse("$date2 $fromTime2", formatter)
        val areEqual = date1 == date2
        if (areEqual) {
            return (dateTime2.compareTo(dateTime1) < 0)
        }
        return (false)
    }

    fun uploadPopup(view: View, source: String) {
        val options = arrayOf<CharSequence>(
            "Select Document",
            "Generate Pdf",
            "Cancel"
        )
        val builder =
            AlertDialog.Builder(activity)
        builder.setTitle("Select Option")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Select Document") {
                selectDocs(source)
                dialog.dismiss()
            } else if (options[item] == "Generate Pdf") {
                dialog.dismiss()
                requireView().findViewById<ConstraintLayout>(R.id.detail_main_layout_po).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.pdf_layout_po).visibility =
                    View.VISIBLE

                // The image list is cleared and a fresh adapter is bound, so each PDF starts
                // empty.
                selectedImages.clear()
                adapter = ImageAdapter(selectedImages)
                recyclerView_po.layoutManager = LinearLayoutManager(requireContext())
                recyclerView_po.adapter = adapter
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()

    }

    fun selectDocs(source: String) {
        var mimeTypes = arrayOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
            if (mimeTypes.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        } else {
            var mimeTypesStr = ""
            for (mimeType in mimeTypes) {
                mimeTypesStr += "$mimeType|"
            }
            intent.type = mimeTypesStr.substring(0, mimeTypesStr.length - 1)
        }
        // Only the "adhaar" source opens the picker. The result comes back under request code
        // Adhaar_Docs_Code. Any other source does nothing.
        if (source == "adhaar") {

            startActivityForResult(
                Intent.createChooser(intent, "ChooseFile"),
                Adhaar_Docs_Code
            )
        }

    }

}
