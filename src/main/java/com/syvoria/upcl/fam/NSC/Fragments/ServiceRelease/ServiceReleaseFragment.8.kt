package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import soup.neumorphism.NeumorphButton

class ServiceReleaseFragment : Fragment(), View.OnClickListener {

    private lateinit var et_ReleaseOn: TextInputEditText
    private lateinit var et_MeterInstalledDate: TextInputEditText
    private var meterAllocationDate: String = ""
    private var mtrPhse: String? = null
    private var loadType: String = ""
    private var billBasis: String? = null
    private var mtrTypee: String? = null
    private var mtrFlagName = ArrayList<String>()
    private var mtrTypeName = ArrayList<String>()

    /**
     * Returns true only when nullCheck is false for every field. The && chain stops at the first
     * field where nullCheck is true, so the later fields are not checked in that pass.
     */
    fun formFillValidation(): Boolean {
        if (!ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_substation), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_feeder), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_dtr), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<AutoCompleteTextView>(R.id.autv_pole), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_meter_sealing_docNo), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_meter_installedDate), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_coverSealNo1), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_terminalSealNo1), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_initialKwh), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_releaseOn), "Can't Be Empty") &&
            !ValidationUtil.nullCheck(requireView().findViewById<TextInputEditText>(R.id.et_remarks), "Can't Be Empty")
        ) {
            return true
        }
        // The snackbar is anchored to the submit button so the message appears next to the action
        // that failed.
        val snackbar = Snackbar
            .make(
                requireView().findViewById<NeumorphButton>(R.id.btn_submitServiceRelease),
                "Please Fill All The Entries",
                Snackbar.LENGTH_SHORT
            )
        snackbar.show()

        return false
    }


    /**
     * Opens a picker for the meter installed date. A confirmed pick is written to textET only if
     * it falls on or after meterAllocationDate.
     */
    fun getDate(fm: FragmentManager, textET: TextInputEditText) {

        val builder = MaterialDatePicker.Builder.datePicker()
        // The validator disables every day after today, so future dates cannot be picked.
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker returns UTC-midnight milliseconds. Formatting in UTC keeps the chosen
        // calendar day; with a local zone west of UTC the text would show the previous day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        var dateSelected = ""
        et_ReleaseOn.error = null

        val picker = builder.build()  //returns MaterialDatePicker instance
        picker.addOnPositiveButtonClickListener {
            et_MeterInstalledDate.error = null
            val c = Date()
            outputDateFormat.format(c)
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = cal.time
            outputDateFormat.format(newDate)
            // Both sides are parsed from dd-MMM-yyyy strings, so the comparison is by whole day.
            // meterAllocationDate must already hold a date in this pattern and the default
            // locale's month names, or parse throws.
            dateSelected = outputDateFormat.format(it)
            // accept only dates on or after the meter allocation date
            if (outputDateFormat.parse(
                    dateSelected
                ).equals(outputDateFormat.parse(meterAllocationDate.toString())) ||
                outputDateFormat.parse(dateSelected).after(
                    outputDateFormat.parse(
                        meterAllocationDate.toString()
                    )
                )

            ) {
                textET.setText(dateSelected)
                textET.error = null
            } else {
                // A rejected pick clears the field, so an earlier valid date does not survive.
                textET.setText("")
                AlertDialogUtils.showAlert(
                    "Please select the date after and equal meterAllocationDate date $meterAllocationDate",
                    requireContext()
                )
            }
        }

        picker.show(fm, picker.toString())
    }

    /**
     * Same as getDate, but the lower bound is the text of et_MeterInstalledDate. That field must
     * be filled before a release date is confirmed.
     */
    fun getDateRelease(fm: FragmentManager, textET: TextInputEditText) {

        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        var dateSelected = ""
        // Both pickers clear the release field's error when they open, whichever field they fill.
        et_ReleaseOn.error = null

        val picker = builder.build()  //returns MaterialDatePicker instance
        picker.addOnPositiveButtonClickListener {
            et_MeterInstalledDate.error = null
            val c = Date()
            outputDateFormat.format(c)
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = cal.time
            outputDateFormat.format(newDate)
            dateSelected = outputDateFormat.format(it)

            // accept only dates on or after the meter installation date
            if (outputDateFormat.parse(dateSelected).equals(
                    outputDateFormat.parse(et_MeterInstalledDate.text.toString())
                ) ||
                outputDateFormat.parse(dateSelected).after(
                    outputDateFormat.parse(et_MeterInstalledDate.text.toString())
                )
            ) {
                textET.setText(dateSelected)
                textET.error = null
            } else {
                textET.setText("")
                AlertDialogUtils.showAlert(
                    "Please select the date after/equal  Meter installation date ${et_MeterInstalledDate.text}",
                    requireContext()
                )

            }
        }

        picker.show(fm, picker.toString())
    }

    /**
     * Shows a dialog that cannot be dismissed by tapping outside it. OK is the only way out.
     */
    fun showSuccessAlert(message: String) {

        val messageBoxView =
            LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        //Create Alertdialog
        val messageBoxBuilder = AlertDialog.Builder(context).setView(messageBoxView)

        //Setting non cancelable on perspecive of clicking outside
        messageBoxBuilder.setCancelable(false)

        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text = message

        //set OK Button
        val messageBoxInstance = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            messageBoxInstance.dismiss()

            // Starting HomePageActivity and finishing the current activity means Back does not
            // return to the submitted form.
            var intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Options depend on phase and load type. Phase "1" offers WC. Phase "3" with "L" offers WC and
     * LT-CT, and with "H" offers CT-PT. Any other combination offers all three.
     */
    private fun getnscMtrType() {
        mtrTypeName.clear()
        if (mtrPhse == "1") {
            mtrTypeName.clear()
            mtrTypeName.add("WC")
        } else if (mtrPhse == "3" && loadType == "L") {
            mtrTypeName.clear()
            mtrTypeName.add("WC")
            mtrTypeName.add("LT-CT")
        } else if (mtrPhse == "3" && loadType == "H") {
            mtrTypeName.clear()


            mtrTypeName.add("CT-PT")
        } else {
            mtrTypeName.clear()
            mtrTypeName.add("WC")
            mtrTypeName.add("LT-CT")
            mtrTypeName.add("CT-PT")
        }

        val adapter_metertype =
            ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                mtrTypeName
            )
        requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).setAdapter(adapter_metertype)

        // The shown label is mapped to the code sent to the server: WC→WC, LT-CT→DM, CT-PT→TOD.
        // Text matching none of these leaves the previous mtrTypee unchanged.
        requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).setOnItemClickListener { parent, view, position, id ->
            if (requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString().equals("WC")) {
                mtrTypee = "WC"
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString().equals("LT-CT")) {
                mtrTypee = "DM"
            } else if (requireView().findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString().equals("CT-PT")) {
                mtrTypee = "TOD"
            }
            getMtrType(mtrTypee, mtrPhse, billBasis)
        }

    }

    /**
     * Fetches the meter wire options for the selected phase, meter type and bill basis, and loads
     * them into et_load_nsc.
     */
    private fun getMtrType(mtrTypee: String?, mtrPhse: String?, billBasis: String?) {

        // The load choice depends on the meter type, so any earlier choice is cleared before the
        // new list arrives.
        requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc).setText("")

        var meterType: HashMap<String,Any?> = HashMap()
        meterType.put("appReleaseId", Constants.releaseId)
        // A missing preference is sent as the text "null" because of the string template, not as
        // an absent value.
        meterType.put("appServiceKey", "${AppPreferences.preferences.getString("appServiceKey", null)}")
        meterType.put("appUserName", "${AppPreferences.preferences.getString("empLogin", null)}")
        meterType.put("appUserValue", "${AppPreferences.preferences.getString("appUserValue", null)}")
        meterType.put("userimei", "${AppPreferences.preferences.getString("userimei", null)}")
        meterType.put("phase", mtrPhse)
        meterType.put("meterType", mtrTypee)
        meterType.put("billBasis", billBasis)

        viewModel.getMeterTypeFor_nsc(meterType).observe(viewLifecycleOwner){

            if(it.isSuccessful && it.body()?.status.equals("SUCCESS")){
                // The list is rebuilt on each successful response, so options from an earlier
                // meter type do not remain. A null meterTypeData throws here.
                mtrFlagName.clear()
                it.body()?.meterTypeData!!.let { it1 ->
                    for(i in 0 until it1.size){
                        mtrFlagName.add(it.body()?.meterTypeData!![i].meterWire)
                    }
                }

                val adapter_metertypeLoad =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        mtrFlagName
                    )
                requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc).setAdapter(adapter_metertypeLoad)

            }else{
                // An unsuccessful HTTP response or a status other than "SUCCESS" shows the
                // server's statusMessage and keeps the old adapter.
                AlertDialogUtils.showFailedAlert(requireContext(), it.body()?.statusMessage)
            }

            requireView().findViewById<AutoCompleteTextView>(R.id.et_load_nsc).setOnItemClickListener { _, _, _, _ ->
            }
        }


    }

}
