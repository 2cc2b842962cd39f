package com.syvoria.upcl.fam.LineMan.Inspection

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * Inspection form screen. Each formFillValidation_* method checks a different set of required
 * fields before submit, and a date picker fills the inspection date.
 */
class InspectionNscLinemanFragment : Fragment(), View.OnClickListener {

    /**
     * Only the exact value "TSC" skips the autv_typeOfNetwork check in the validators that have
     * it. With the empty default, that check always runs.
     */
    private var typeCode = ""

    /**
     * A true result from ValidationUtil.nullCheck is treated as an empty field. The first such
     * field stops the method, so later fields are not checked and get no message. All lookups go
     * through requireView(), which throws if the fragment has no view, so call these only while
     * the view exists.
     */
    fun formFillValidation_NN(): Boolean {
        var formFilled: Boolean

        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_capacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_contractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_maxContractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_maxCurrent),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        // "TSC" returns true at this point, so autv_typeOfNetwork is never checked for it. The
        // comparison is case-sensitive.
        if (typeCode == "TSC") {
            return true
        } else {
            formFilled = ValidationUtil.nullCheck(
                requireView().findViewById(R.id.autv_typeOfNetwork),
                "Can't Be Empty"
            )
            // Unlike the checks above, an empty autv_typeOfNetwork shows no snackbar here. The
            // method only returns false.
            if (formFilled) {
                return false
            }
        }
        return true
    }

    /**
     * This does the same checks as formFillValidation_NN, plus et_fullDeposit, et_estimate and
     * et_amountDeposit. Those three are checked after the four shared fields and before the
     * network-type rule.
     */
    fun formFillValidation_NN_LoadGreaterThan25(): Boolean {
        var formFilled: Boolean
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_capacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_contractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_maxContractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_maxCurrent),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_fullDeposit),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_estimate),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.et_amountDeposit),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }


        // The "TSC" exemption applies only after all seven text fields have passed.
        if (typeCode == "TSC") {
            return true
        } else {
            formFilled = ValidationUtil.nullCheck(
                requireView().findViewById(R.id.autv_typeOfNetwork),
                "Can't Be Empty"
            )
            if (formFilled) {
                return false
            }
        }
        return true
    }

    /**
     * This variant checks only the five autv_* selections. It has no text fields and no typeCode
     * exemption, so "TSC" changes nothing here.
     */
    fun formFillValidation_YY(): Boolean {
        var formFilled: Boolean
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_identifyOfNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_ActionOnNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_networkType),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_dtrCapacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_typeOfLine),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        return true

    }

    /**
     * This checks the three network selections first, then the four load fields, and then the same
     * typeCode rule as formFillValidation_NN. autv_networkType and autv_dtrCapacity are not
     * required here.
     */
    fun formFillValidation_YN(): Boolean {
        var formFilled: Boolean
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_identifyOfNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_ActionOnNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_typeOfLine),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_capacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_contractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_maxContractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_maxCurrent),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        if (typeCode == "TSC") {
            return true
        } else {
            formFilled = ValidationUtil.nullCheck(
                requireView()
                    .findViewById(R.id.autv_typeOfNetwork),
                "Can't Be Empty"
            )
            if (formFilled) {
                return false
            }
        }
        return true
    }

    /**
     * This is the union of formFillValidation_YY and formFillValidation_YN. It checks the five
     * selections, then the four load fields, then the typeCode rule. Its fields are a superset of
     * both, so passing it also passes either of the others.
     */
    fun formFillValidation_YNGreaterThan25(): Boolean {
        var formFilled: Boolean
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_identifyOfNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_ActionOnNetwork),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_networkType),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_dtrCapacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }
        formFilled = ValidationUtil.nullCheck(
            requireView().findViewById(R.id.autv_typeOfLine),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_capacity),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_contractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_maxContractedLoad),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        formFilled = ValidationUtil.nullCheck(
            requireView()
                .findViewById(R.id.et_maxCurrent),
            "Can't Be Empty"
        )
        if (formFilled) {
            Snackbar.make(inspectionSubmit, "Please Fill All The Entries", Snackbar.LENGTH_LONG)
                .show()
            return false
        }

        if (typeCode == "TSC") {
            return true
        } else {
            formFilled = ValidationUtil.nullCheck(
                requireView()
                    .findViewById(R.id.autv_typeOfNetwork),
                "Can't Be Empty"
            )
            if (formFilled) {
                return false
            }
        }
        return true
    }



    /**
     * This shows a date picker limited to today and earlier. The confirmed day is written into
     * et_InspectionDate through requireView().
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        // Only today and earlier days can be picked.
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(
                DateValidatorPointBackward.before(
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )
        // This is a mutable holder, so the click lambda can store the formatted text in a local.
        val dateSelected = Ref.ObjectRef<String?>()
        // The pattern gives a two-digit day, a short month name and a four-digit year. The month
        // name follows the device's default locale, so the text differs between locales.
        val date_format = "dd-MMM-yyyy"
        val outputDateFormat =
            SimpleDateFormat(date_format, Locale.getDefault())
        val utc: TimeZone = TimeZone.getTimeZone("UTC")
        // The picker reports the chosen day as midnight UTC in milliseconds. Formatting that
        // instant in UTC keeps the same calendar day. In a zone behind UTC, such as UTC-5, the
        // same instant would read as 19:00 on the previous day.
        outputDateFormat.timeZone = utc
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        // This runs only when the user confirms. If the fragment's view has been destroyed by
        // then, requireView() throws.
        picker.addOnPositiveButtonClickListener { l: Long ->
            val date = outputDateFormat.format(Date())!!
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate: Date = calendar.time
            val min_date_c = outputDateFormat.format(newDate)
            // Here l is the UTC-midnight millis of the chosen day. SimpleDateFormat accepts a Long
            // and treats it as millis.
            dateSelected.element = outputDateFormat.format(l)
            requireView().findViewById<TextInputEditText>(R.id.et_InspectionDate)
                .setText(dateSelected.element)

        }
        // Each picker instance gets a distinct tag from toString().
        picker.show(fm, picker.toString())

    }


}
