package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.app.ProgressDialog
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.DivisionListModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpDtr
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpFeeder
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpPole
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.OgpSubstation
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageInfoModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Subdivisions
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.Substation
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.TimePickerFragment
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Hosts the outage request form: time pickers check each from/to pair, duration() builds the SMS
 * text and duration line, and divisionListConsumer loads the lists and message templates.
 */
class PowerOutageFragment : Fragment(), View.OnClickListener {
    private lateinit var autvRequestType: AutoCompleteTextView
    /**
     * These lateinit lists are assigned only on a SUCCESS reply in divisionListConsumer. Reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var divisionsList: ArrayList<DivisionListModel>
    /**
     * Sent as "0.0" unless set before the request.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var ogpDtrList: ArrayList<OgpDtr>
    private lateinit var ogpFeederList: ArrayList<OgpFeeder>
    private lateinit var ogpPoleList: ArrayList<OgpPole>
    private lateinit var ogpSubstationList: ArrayList<OgpSubstation>
    private lateinit var subdivisionsList: ArrayList<Subdivisions>
    private lateinit var substationList: ArrayList<Substation>
    private var hindi1: String = ""
    private var hindi2: String = ""
    private var msgContent: String = ""
    private var divisionName: String = ""
    private var subdivisionName: String = ""
    private var substationMainId: String = ""
    private var hoursDuration: String = ""
    private var smsOption: String = ""
    private var maintenanceOption: String = ""


    /**
     * A source of "toTime", "toTime2" or "toTime3" is checked against the from-time of the same
     * row. Any other source is treated as a from-time pick.
     */
    fun timepickers(
        textET:TextInputEditText,
        source:String
    ){
        val datePicker = TimePickerFragment()
        datePicker.show(requireActivity().supportFragmentManager, "timePicker")

        if (source.equals("toTime") || source.equals("toTime2") || source.equals("toTime3")) {

            // to Time

            datePicker.setOnTimeSetListener { selectedTime ->
                Log.e("selected_time2", selectedTime.toString())

                toTimeCheck(source,selectedTime,textET)

            }


        }
        else {
            // from time
            datePicker.setOnTimeSetListener { selectedTime ->
                time1Condition(et_from_Date, et_toDate, et_toTime, selectedTime, textET, source)
            }

        }

    }

    fun time1Condition(
        et_from_Date: TextInputEditText,
        et_toDate: TextInputEditText,
        et_toTime: TextInputEditText,
        selectedTime: String,
        textET: TextInputEditText,
        source: String
    ) {

        // The order check needs both dates and the to-time. Until all three are filled, only the
        // current-date and overlap checks run.
        if(!et_from_Date.text.isNullOrEmpty() && !et_toDate.text.isNullOrEmpty() && !et_toTime.text.isNullOrEmpty()){
            val isTime2SmallerOrEqual = compareTimesWithDates(
                selectedTime,et_from_Date.text.toString(),
                et_toTime.text.toString(),et_toDate.text.toString()
            )

            if(isTime2SmallerOrEqual) {
                val givenDateString = et_from_Date.text.toString()
                // For today's date the pick also goes through currentTimeCondition. Other dates go
                // straight to overlapCheck.
                val isCurrent = isGivenDateCurrent(givenDateString)

                Log.e("givenDateString", givenDateString.toString())
                Log.e("isCurrent", isCurrent.toString())

                if (isCurrent) {
                    currentTimeCondition(selectedTime, textET, source)
                } else {

                    overlapCheck(textET, selectedTime, source)

                }
            }else{
                et_fromTime.setText("")
                Toast.makeText(requireContext(), "From Time should not be greater than to Time having same Date", Toast.LENGTH_SHORT).show()
            }
        }
        else{
            val givenDateString = et_from_Date.text.toString()
            val isCurrent = isGivenDateCurrent(givenDateString)

            Log.e("givenDateString", givenDateString.toString())
            Log.e("isCurrent", isCurrent.toString())

            if (isCurrent) {
                currentTimeCondition(selectedTime, textET, source)
            } else {

                overlapCheck(textET, selectedTime, source)
            }
        }



    }

    /**
     * Pairs the picked to-time with the from-time of its row. An unknown source leaves both
     * strings empty.
     */
    private fun toTimeCheck(source: String, selectedTime: String, textET:TextInputEditText) {
        var time1:String =""
        var time2:String =""
        if (source.equals("toTime")) {
            time1 = et_fromTime.text.toString()
            time2 = selectedTime

        } else if (source.equals("toTime2")) {
            time1 = et_fromTime2.text.toString()
            time2 = selectedTime

        } else if (source.equals("toTime3")) {
            time1 = et_fromTime3.text.toString()
            time2 = selectedTime

        }


        val result = compareTimes(time1, time2)

        // Equal times are rejected too in the next branch, so the to-time must be strictly after
        // the from-time.
        if (result > 0) {


            println("$time1 is after $time2")
            Toast.makeText(
                requireContext(),
                "To Time should be Greater than From Time",
                Toast.LENGTH_SHORT
            ).show()

            // Clearing the field and hiding the message and duration views keeps text from an
            // earlier valid range off the screen.
            doToTimeEmpty(source)

            view!!.findViewById<TextView>(R.id.tv_maintaince).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_duration).visibility = View.GONE

        } else if (result == 0) {
            println("$time1 is after $time2")
            Toast.makeText(
                requireContext(),
                "To Time should be Greater than From Time",
                Toast.LENGTH_SHORT
            ).show()
            doToTimeEmpty(source)

            view!!.findViewById<TextView>(R.id.tv_maintaince).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_duration).visibility = View.GONE

        } else {
            overlapCheck(textET, selectedTime, source)

        }

    }

    private fun doToTimeEmpty(source: String) {
        if (source.equals("toTime")) {
            et_toTime.setText("")
        } else if (source.equals("toTime2")) {
            et_toTime2.setText("")
        } else if (source.equals("toTime3")) {
            et_toTime3.setText("")
        }
    }

    /**
     * Uses the device's default time zone. The 24-hour HH:mm output matches the pattern parsed in
     * isTime2BeforeCurrentTime.
     */
    fun getCurrentTime(): String {
        // Get the current time in hours and minutes format
        val dateFormat = SimpleDateFormat("HH:mm")
        val currentTime = Date()
        return dateFormat.format(currentTime)
    }


    /**
     * The check is strictly before, so a pick in the current minute returns false. HH needs two
     * digits, so "9:05" throws DateTimeParseException.
     */
    fun isTime2BeforeCurrentTime(selectedTime:String): Boolean {
        val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

        // Get the current time
        val currentTimeStr = getCurrentTime()

        // Parse the given time and the current time
        val time2Str = selectedTime
        val currentTime = LocalTime.parse(currentTimeStr, timeFormat)
        val time2 = LocalTime.parse(time2Str, timeFormat)

        // Check if time2 is before the current time
        return time2.isBefore(currentTime)
    }


    /**
     * Returns true when the dates differ, without checking which one is later. On the same date,
     * equal times count as valid. Locale.US makes the MMM part expect English month abbreviations.
     */
    fun compareTimesWithDates(time1: String, date1: String, time2: String, date2: String): Boolean {
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US)

        // Parse the dates and times as Date objects
        val dateTime1 = dateFormat.parse("$date1 $time1")
        // For text it cannot read, parse throws ParseException rather than returning null.
        val dateTime2 = dateFormat.parse("$date2 $time2")

        // Compare the Date objects
        return if (dateTime1 != null && dateTime2 != null) {

            if(date1 == date2){
                if(dateTime1.compareTo(dateTime2) <= 0){
                    true
                }else{
                    false
                }

            }else {
                // Dates are different, so any time is fine
                true
            }

        } else {
            // No date could be parsed
            false
        }
    }


    /**
     * Reads only the first from/to pair. The duration line combines whole days from the dates with
     * hours and minutes from the times.
     */
    fun duration() {
        val startTime: String = et_fromTime.text.toString()
        val endTime: String = et_toTime.text.toString()

        val duration = calculateTimeDifference(startTime, endTime)

        val hours = duration.toHours()
        // toMinutes() is the total, so % 60 keeps the minutes past the whole hours. For example,
        // 200 minutes gives 3 hrs and 20 mins.
        val minutes = duration.toMinutes() % 60

        hoursDuration = hours.toString()
        Log.e("smsOption_dur", smsOption)
        // In the English templates, #PAR1# becomes "will", #PAR2# becomes the date and time range,
        // and #PAR3# becomes the reason text.
        if (smsOption == "E1") {
            msgContent = englishMsg1.replace("#PAR1#", "will")
                .replace(
                    "#PAR2#",
                    "${et_from_Date.text} ${et_fromTime.text} to ${et_toDate.text} ${et_toTime.text}"
                )
                .replace("#PAR3#", autv_reason.text.toString())

        } else if (smsOption == "H1") {


            Log.e("minute", minutes.toString())

            // Any remaining minutes count as one more hour
            val hrs = if (minutes > 0) {
                hoursDuration.toInt() + 1
            } else {
                hoursDuration.toInt()
            }
            // hoursDuration keeps the rounded value. For example, 3 hrs 20 mins is stored as 4,
            // while exactly 3 hrs stays 3.
            hoursDuration = hrs.toString()
            msgContent = hindiMsg1.replace("#PAR1#", hrs.toString())
            Log.e("hrs", hrs.toString())

        } else if (smsOption == "E2") {

            // Planned maintenance ("P") builds its text in plannedCaseMessage instead of the E2
            // template.
            if (maintenanceOption == "P") {

                plannedCaseMessage()

                view!!.findViewById<TextView>(R.id.tv_maintaince).text = msgContent
            } else {

                    msgContent = englishMsg2.replace(
                        "#PAR1#",
                        "will"
                    )
                        .replace(
                            "#PAR2#",
                            "${et_from_Date.text} ${et_fromTime.text} to " +"${et_toDate.text} ${et_toTime.text}"
                        ).replace("#PAR3#", autv_reason.text.toString())

                view!!.findViewById<TextView>(R.id.tv_maintaince).text = msgContent

            }

        } else if (smsOption == "H2") {

            // Only the "Two Days" and "Three Days" request types take hindi2CheckCondition.
            if (autvRequestType.text.toString() == "Two Days" || autvRequestType.text.toString() == "Three Days") {
                hindi2CheckCondition()

            } else {
                hindiMsg2ContentOld()

            }

        }


        // Runs for every option, so the view always shows the latest msgContent, including the H1
        // and H2 text.
        view!!.findViewById<TextView>(R.id.tv_maintaince).text = msgContent

        val daysDifference = calculateDateDifference( et_from_Date.text.toString(),et_toDate.text.toString())

        view!!.findViewById<TextView>(R.id.tv_duration).text =
            "Duration is -  $daysDifference days $hours hrs : $minutes mins"
    }



    private fun divisionListConsumer(
        view:View
    ) {

        // Shown before the request and closed in the response observer, whatever the result.
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Loading...")
        mProgressDialog.setMessage("Please Wait ")
        mProgressDialog.show()

        val map = HashMap<String, String>()

        // A missing key is sent as the text "null", because toString() on a null String? returns
        // "null".
        val empLogin = AppPreferences.preferences.getString("empLogin", null).toString()
        val appUserValue = AppPreferences.preferences.getString("appUserValue", null).toString()
        val appServiceKey = AppPreferences.preferences.getString("appServiceKey", null).toString()
        val userImei = AppPreferences.preferences.getString("userimei", null).toString()
        val mobLatitude = latitude.toString()
        val mobLongitude = longitude.toString()
        val releaseId = Constants.releaseId
        val userCode = AppPreferences.preferences.getString("userCode", null).toString()
        val empUserId = AppPreferences.preferences.getString("empUserId", null).toString()

        val detailModel = PowerOutageInfoModel(
            "", "", appUserValue, empUserId, appServiceKey, userImei,
            mobLatitude, empLogin, releaseId, userCode, mobLongitude
        )

        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.powerOutageDivision(detailModel).observe(viewLifecycleOwner, Observer { response ->

            mProgressDialog.hide()
            mProgressDialog.cancel()
            mProgressDialog.dismiss()
            try {
                // A null STATUS makes !! throw. The catch below shows that as a toast, as it does
                // a failed list cast.
                if (response!!.isSuccessful && response.body()?.STATUS?.equals("SUCCESS")!!) {


                    substationMainId = response.body()?.substationId.toString()
                    englishMsg1 = response.body()?.englishMsg1.toString()
                    englishMsg2 = response.body()?.englishMsg2.toString()

                    // The raw Hindi templates stay in hindi1/hindi2. The decoded forms in
                    // hindiMsg1/hindiMsg2 are the ones duration() fills in.
                    hindi1 = response.body()?.hindiMsg1.toString()
                    hindi2 = response.body()?.hindiMsg2.toString()

                    hindiMsg1 = decodeHindiUrl(hindi1)
                    hindiMsg2 = decodeHindiUrl(hindi2)


                    view.findViewById<AutoCompleteTextView>(R.id.autv_division).setText(divisionName)
                    view.findViewById<AutoCompleteTextView>(R.id.autv_subdivision).setText(subdivisionName)


                    // A null list makes this cast throw before divisionAdapter runs, and the lists
                    // after it stay unassigned.
                    divisionsList = response.body()?.divisionsList as ArrayList<DivisionListModel>
                    subdivisionsList = response.body()?.subdivisionsList as ArrayList<Subdivisions>
                    substationList = response.body()?.substationList as ArrayList<Substation>
                    ogpSubstationList = response.body()?.ogpSubstationList as ArrayList<OgpSubstation>
                    ogpFeederList = response.body()?.ogpFeederList as ArrayList<OgpFeeder>
                    ogpDtrList = response.body()?.ogpDtrList as ArrayList<OgpDtr>
                    ogpPoleList = response.body()?.ogpPoleList as ArrayList<OgpPole>


                    divisionAdapter(
                        view,
                        divisionsList
                    )


                } else if (response.isSuccessful && response.body()?.STATUS?.equals("FAIL")!!) {

                    Toast.makeText(context, response.body()!!.STATUSMSG.toString(), Toast.LENGTH_SHORT).show()
                } else {
                    // Covers unsuccessful HTTP replies and any status other than SUCCESS or FAIL.
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {

                e.printStackTrace()

                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()

            }

        })
        // Failures reported by the view model are only logged, not shown to the user.
        viewModel.getErrorMessage().observe(viewLifecycleOwner, Observer { onFailure ->
            Log.e("errorMessage", onFailure)
        })


    }


}
