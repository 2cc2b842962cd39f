package com.syvoria.upcl.fam.NSC.Fragments.Inspection

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil.nullCheck
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class InspectionNscFragment : Fragment(), View.OnClickListener {

    /**
     * An empty value means the type-of-network check applies; only the exact, case-sensitive value
     * "TSC" skips it in the validators below.
     */
    private var typeCode: String = ""

    /**
     * True only when all four load fields pass nullCheck and, unless typeCode is "TSC", the
     * type-of-network field passes too. && stops at the first field for which nullCheck returns
     * true, so later fields are not checked on that call.
     */
    fun formFillValidation_NN():Boolean{
        //Also checks type of network & typecode validation.

        if( nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_capacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent),"Can't Be Empty")==false){

            if (typeCode.equals("TSC")){
                return true
            }else if(nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork),"Can't Be Empty")==false){
                return true
            }else{
                return false
            }
        }else{
            Snackbar.make(getInspectionSubmit(), "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    /**
     * Same rules as formFillValidation_NN, with the three deposit and estimate fields added to the
     * required set.
     */
    fun formFillValidation_NN_LoadGreaterThan25():Boolean{
//Also checks deposit fields, type of network & typecode validation.

        if( nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_capacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_fullDeposit),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_estimate),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_amountDeposit),"Can't Be Empty")==false
        ){
            if (typeCode.equals("TSC")){
                return true
            }else if(nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork),"Can't Be Empty")==false){
                return true
            }else{
                return false
            }
        }else{
            Snackbar.make(getInspectionSubmit(), "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    /**
     * Checks only the five network dropdowns; typeCode plays no part here, so "TSC" does not
     * change the result.
     */
    fun formFillValidation_YY():Boolean{

        if( nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine),"Can't Be Empty")==false){

            return true

        }else{
            Snackbar.make(getInspectionSubmit(), "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    /**
     * Unlike formFillValidation_YN's larger sibling, network type and DTR capacity are not
     * required here.
     */
    fun formFillValidation_YN():Boolean{
        //Also checks type of network & typecode validation.

        if( nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_capacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent),"Can't Be Empty")==false
        ){

            //Checking for TypeCode Validation

            if (typeCode.equals("TSC")){
                return true
            }else if(nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork),"Can't Be Empty")==false){
                return true
            }else{
                 return false
            }

        }else{
            Snackbar.make(getInspectionSubmit(), "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    /**
     * Requires all five dropdowns plus the four load fields; the type-of-network rule is the same
     * as in formFillValidation_NN.
     */
    fun formFillValidation_YNGreaterThan25():Boolean{
        //Also checks type of network & typecode validation.

        if( nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_identifyOfNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_ActionOnNetwork),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_networkType),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtrCapacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfLine),"Can't Be Empty")==false &&

            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_capacity),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_contractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxContractedLoad),"Can't Be Empty")==false &&
            nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_maxCurrent),"Can't Be Empty")==false
        ){

            //Checking for TypeCode Validation

            if (typeCode.equals("TSC")){
                return true
            }else if(nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_typeOfNetwork),"Can't Be Empty")==false){
                return true
            }else{
                return false
            }

        }else{
            Snackbar.make(getInspectionSubmit(), "Please Fill All The Entries",
                Snackbar.LENGTH_LONG).show()
            return false
        }
    }

    /**
     * Shows a picker limited to today or earlier and writes the chosen day into et_InspectionDate.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText){
        val materialDateBuilder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()

        // Only dates up to today can be picked
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))


        var dateSelected: String? = null
        // MMM follows the device locale, so the month abbreviation in the field changes with the
        // language setting.
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())

        // The picker's selection is midnight UTC in milliseconds. Formatting it in a zone west of
        // UTC would show the previous day, so the formatter must stay in UTC.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        materialDateBuilder.setCalendarConstraints(constraintsBuilderRange.build())

        val materialDatePicker = materialDateBuilder.build()
        materialDatePicker.addOnPositiveButtonClickListener {
            val inputDate = Date()
            var outputDate = outputDateFormat.format(inputDate)
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -10);
            val newDate: Date = c.getTime();
            val newDate1 = outputDateFormat.format(newDate)
            // it is the picked day's UTC millisecond value, not the current time.
            dateSelected = outputDateFormat.format(it)
            // requireView throws if the fragment's view is gone when the button is pressed.
            requireView().findViewById<TextInputEditText>(R.id.et_InspectionDate)!!.setText(dateSelected)
        }

        // The tag comes from the picker's toString, so each call shows under its own tag.
        materialDatePicker.show(fm, materialDatePicker.toString())
    }

}
