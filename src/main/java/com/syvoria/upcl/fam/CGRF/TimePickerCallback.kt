/*
 * A callback that writes the chosen time string into the given text field and logs it.
 */
package com.syvoria.upcl.fam.CGRF

import android.util.Log

import com.google.android.material.textfield.TextInputEditText

internal class TimePickerCallback (private val textET: TextInputEditText) : (String) -> Unit {

    override fun invoke(selectedTime: String) {
        textET.setText(selectedTime.toString())
        Log.e("selected_time2","${selectedTime}")
    }
}
