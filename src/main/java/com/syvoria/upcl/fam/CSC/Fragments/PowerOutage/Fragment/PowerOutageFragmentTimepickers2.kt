package com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Fragment

import android.annotation.SuppressLint
import android.util.Log

import com.google.android.material.textfield.TextInputEditText

/**
 * Listener handler for the timepicker.
 * There are 3 timpickers in this fragment.
 */
@SuppressLint("LogNotTimber", "SimpleDateFormat")
public class PowerOutageFragmentTimepickers2(val source : String,val outer : PowerOutageFragment,val textET : TextInputEditText) : Function1<String, Unit> {
    /**
     * Runs when one of the three from-time pickers returns a value. source selects the row
     * ("fromTime", "fromTime2" or "fromTime3"), and any other value does nothing.
     */
    override fun invoke(selectedTime: String) {
// Call time1Condition with the latest values
        if (source == "fromTime") {
            // All three rows pass the shared et_toDate. Each row passes its own from-date and
            // to-time field.
            outer.time1Condition(
                outer.et_from_Date,
                outer.et_toDate,
                outer.et_toTime,
                selectedTime,
                textET,
                source
            )
        }

        if (source == "fromTime2") {
            outer.time1Condition(
                outer.et_from_Date2,
                outer.et_toDate,
                outer.et_toTime2,
                selectedTime,
                textET,
                source
            )
        }
        if (source == "fromTime3") {
            outer.time1Condition(
                outer.et_from_Date3,
               outer.et_toDate,
                outer.et_toTime3,
                selectedTime,
                textET,
                source
            )
        }

        Log.e("selected_time", selectedTime.toString())
        // Duration is recomputed only when this row's from-date, from-time and to-time fields are
        // all non-empty. If any is blank, the previously shown duration stays as it was. The
        // from-time is read from the field text, not from selectedTime.
        if( source == "fromTime"){
            if (outer.et_from_Date.text != null && outer.et_from_Date.text!!.isNotEmpty()) {

// ✅ Check if fromTime is NULL or Empty
                val fromTime = outer.et_fromTime.text?.toString()
                if (outer.et_from_Date.text.isNullOrEmpty() || fromTime.isNullOrEmpty()) {
                } else {

// ✅ Check if toTime is NULL or Empty
                    val toTime = outer.et_toTime.text?.toString()
                    if (toTime.isNullOrEmpty()) {
                    } else {

// ✅ Call the outage duration method
                        outer.duration()
                    }
                }

            }

        }
        // Same rule as row 1, using the second row's fields. duration() takes no row argument.
        if( source == "fromTime2"){
            if (outer.et_from_Date2.text != null && outer.et_from_Date2.text!!.isNotEmpty()) {

// ✅ Check if fromTime is NULL or Empty
                val fromTime = outer.et_fromTime2.text?.toString()
                if (outer.et_from_Date2.text.isNullOrEmpty() || fromTime.isNullOrEmpty()) {
                } else {

// ✅ Check if toTime is NULL or Empty
                    val toTime = outer.et_toTime2.text?.toString()
                    if (toTime.isNullOrEmpty()) {
                    } else {

// ✅ Call the outage duration method
                        outer.duration()
                    }
                }

            }

        }
        // Same rule as row 1, using the third row's fields.
        if( source == "fromTime3"){
            if (outer.et_from_Date3.text != null && outer.et_from_Date3.text!!.isNotEmpty()) {

// ✅ Check if fromTime is NULL or Empty
                val fromTime = outer.et_fromTime3.text?.toString()
                if (outer.et_from_Date3.text.isNullOrEmpty() || fromTime.isNullOrEmpty()) {
                } else {

// ✅ Check if toTime is NULL or Empty
                    val toTime = outer.et_toTime3.text?.toString()
                    if (toTime.isNullOrEmpty()) {
                    } else {

// ✅ Call the outage duration method
                        outer.duration()
                    }
                }

            }

        }
    }
}
