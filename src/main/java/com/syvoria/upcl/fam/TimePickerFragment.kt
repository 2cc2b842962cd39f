package com.syvoria.upcl.fam

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Locale

/**
 * A 24-hour time picker opened at the current time. The chosen time goes to the listener as
 * HH:mm, e.g. "09:05".
 */
class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    private var onTimeSetListener: ((String) -> Unit)? = null

    fun setOnTimeSetListener(listener: (String) -> Unit) {
        onTimeSetListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        return TimePickerDialog(requireContext(), this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        onTimeSetListener?.invoke(String.format(Locale.US, "%02d:%02d", hourOfDay, minute))
    }
}
