package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc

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

class ServiceReleaseFastFragment : Fragment(), View.OnClickListener{

    private lateinit var et_ReleaseOn: TextInputEditText
    private var mtrTypee: String? = null
    private var loadType: String = ""
    private var meterAllocationDate: String = ""

    private lateinit var mtrTypeName: ArrayList<String>
    private var mtrPhse: String? = null
    private var billBasis: String? = null

    private  lateinit var  et_MeterInstalledDate:TextInputEditText

    /**
     * nullCheck returns true for an empty field. The nested ifs stop at the first empty field, and
     * only a form with every field filled returns true.
     */
    fun formFillValidation(): Boolean {
        if (!ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_substation), "Can't Be Empty"))
            if (!ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_feeder), "Can't Be Empty"))
                if (!ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_dtr), "Can't Be Empty"))
                    if (!ValidationUtil.nullCheck(view!!.findViewById<AutoCompleteTextView>(R.id.autv_pole), "Can't Be Empty"))
                        if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_meter_sealing_docNo), "Can't Be Empty"))
                            if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_meter_installedDate), "Can't Be Empty"))
                                if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_coverSealNo1), "Can't Be Empty"))
                                    if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_terminalSealNo1), "Can't Be Empty"))
                                        if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_initialKwh), "Can't Be Empty"))
                                            if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_releaseOn), "Can't Be Empty"))
                                                if (!ValidationUtil.nullCheck(view!!.findViewById<TextInputEditText>(R.id.et_remarks), "Can't Be Empty"))
                                                    return true
        Snackbar.make(
            view!!.findViewById<NeumorphButton>(R.id.btn_submitServiceRelease),
            "Please Fill All The Entries",
            Snackbar.LENGTH_SHORT
        ).show()
        return false
    }




    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        // The picker offers no future dates. Today can still be picked, because the limit is the
        // start of today in UTC.
        val startDateConstraintBuilder =
            CalendarConstraints.Builder().setValidator(
                DateValidatorPointBackward.before(
                    MaterialDatePicker.todayInUtcMilliseconds()
                )
            )
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker returns the chosen day as midnight UTC in milliseconds, so formatting in UTC
        // keeps that day. In a zone five hours behind UTC, 5 Mar 00:00 UTC would otherwise format
        // as 04-Mar.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(startDateConstraintBuilder.build())
        et_ReleaseOn!!.error = null
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { it: Long? ->
            et_MeterInstalledDate!!.error = null
            val currentDate = outputDateFormat.format(Date())
            val calendar =
                Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = calendar.time
            val beforeDate = outputDateFormat.format(newDate)


            val dateSelected = outputDateFormat.format(it)
            // Both sides go through format and then parse, so any time of day is dropped and only
            // whole days are compared. "Equal or after" means any day from meterAllocationDate
            // onward is accepted. meterAllocationDate must already hold a date in the same
            // dd-MMM-yyyy pattern and default locale, or parse throws.
            if (outputDateFormat.parse(dateSelected).equals(outputDateFormat.parse(meterAllocationDate.toString())) or
                (outputDateFormat.parse(dateSelected).after(outputDateFormat.parse(meterAllocationDate.toString())))
            ) {
                textET.setText(dateSelected)
                textET.error = null
            } else {
                // A rejected pick clears the field, so formFillValidation will still stop on it.
                textET.setText("")
                AlertDialogUtils.showAlert(
                    "Please select the date after and equal meterAllocationDate date $meterAllocationDate",
                    requireContext()
                )
            }
        }
        picker.show(fm, picker.toString())
    }

    fun getDateRelease(fm: FragmentManager, textET: TextInputEditText) {
val startDateConstraintBuilder =
    CalendarConstraints.Builder().setValidator(
        DateValidatorPointBackward.before(
            MaterialDatePicker.todayInUtcMilliseconds()
        )
    )
        val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        builder.setCalendarConstraints(startDateConstraintBuilder.build())
        et_ReleaseOn!!.error = null
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { it: Long? ->

            et_MeterInstalledDate!!.error = null
            val currentDate = outputDateFormat.format(Date())
            val calendar =
                Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = calendar.time
            val beforeDate = outputDateFormat.format(newDate)


            val dateSelected = outputDateFormat.format(it)

            // The release date is checked against whatever et_MeterInstalledDate shows at the
            // moment of picking, so the installed date has to be set first and must be in the
            // dd-MMM-yyyy pattern.
            if ((outputDateFormat.parse(dateSelected).equals(outputDateFormat.parse(et_MeterInstalledDate.text.toString()))) or
                (outputDateFormat.parse(dateSelected).after(outputDateFormat.parse(et_MeterInstalledDate.text.toString())))
            ) {
                textET.setText(dateSelected)
                textET.error = null
            }   else {
                textET.setText("")
                AlertDialogUtils.showAlert(
                    "Please select the date after/equal  Meter installation date ${et_MeterInstalledDate.text}",
                    requireContext()
                )
            }
        }
        picker.show(fm, picker.toString())
    }

    fun showSuccessAlert( message:String){
        val messageBoxView: View = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val messageBoxBuilder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(context).setView(messageBoxView)
        // The dialog cannot be dismissed by back or outside taps. The success button is the only
        // way out, and it also opens HomePageActivity.
        messageBoxBuilder.setCancelable(false)
        messageBoxView.findViewById<TextView>(R.id.tv_success_info).text=message
        val messageBoxInstance: android.app.AlertDialog = messageBoxBuilder.show()
        messageBoxView.findViewById<NeumorphButton>(R.id.success_button)
            .setOnClickListener {
                messageBoxInstance.dismiss()
                val intent = Intent(activity, HomePageActivity::class.java)
                activity?.startActivity(intent)

            }

    }

    /**
     * Offered meter types depend on phase and load type. Phase 1 gives WC. Phase 3 with L gives WC
     * and LT-CT. Phase 3 with H gives CT-PT. Any other combination, including a null phase, offers
     * all three.
     */
    private fun getnscMtrType(){
        mtrTypeName.clear()

        // singlePhase

        if(mtrPhse=="1"){
            mtrTypeName.clear()
            mtrTypeName.add("WC")
        }
        else if(mtrPhse=="3" && loadType=="L"){
            mtrTypeName.clear()
            mtrTypeName.add("WC")
            mtrTypeName.add("LT-CT")
        }
        else if(mtrPhse=="3" && loadType=="H"){
            mtrTypeName.clear()
            mtrTypeName.add("CT-PT")
        }
        else{
            mtrTypeName.clear()
            mtrTypeName.add("WC")
            mtrTypeName.add("LT-CT")
            mtrTypeName.add("CT-PT")
        }

        val adapter_metertype =
            ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrTypeName!!)
        view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).setAdapter(adapter_metertype)

        // The label shown is mapped to the code sent to the server: WC becomes WC, LT-CT becomes
        // DM, and CT-PT becomes TOD. Text matching none of these keeps the previous mtrTypee.
        view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).setOnItemClickListener { parent, itemView, position, id ->
            if (view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString() == "WC") {
                mtrTypee = "WC"

            } else if (view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString() == "LT-CT") {
                mtrTypee = "DM"

            } else if (view!!.findViewById<AutoCompleteTextView>(R.id.et_MtrType_nsc).text.toString() == "CT-PT") {
                mtrTypee = "TOD"

            }
            getMtrType(mtrTypee,mtrPhse,billBasis)
        }

    }
    private fun getMtrType(mtrTypee: String?, mtrPhse: String?, billBasis: String?) {
        // Load choices depend on meter type, so the earlier load is cleared before new options are
        // requested.
        view?.findViewById<AutoCompleteTextView>(R.id.et_load_nsc)!!.setText("")
        val meterType = HashMap<String, Any?>()
        meterType.put("appReleaseId", Constants.releaseId)
        meterType.put("appServiceKey", java.lang.String.valueOf(AppPreferences.getPreferences().getString("appServiceKey", null)))
        meterType.put("appUserName", java.lang.String.valueOf(AppPreferences.getPreferences().getString("empLogin", null)))
        meterType.put("appUserValue", java.lang.String.valueOf(AppPreferences.getPreferences().getString("appUserValue", null)))
        meterType.put("userimei", java.lang.String.valueOf(AppPreferences.getPreferences().getString("userimei", null)))
        meterType.put("phase",mtrPhse)
        meterType.put("meterType", mtrTypee)
        meterType.put("billBasis",billBasis)

        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed. Each meter-type pick adds another observer.
        viewModel.getMeterTypeFor_nsc(meterType)
            .observe(this.viewLifecycleOwner, ::onMeterTypeResponse)


    }




}
