package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.fam.Utils.RoomDB
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {
    private var mtrPhase: String = ""
    private var mtrType: String = ""
    private var mtrCapacity: String = ""
    private var mtrConnType: String = ""
    private var mtrMake: String = ""
    private var mtrMakeId: String = ""
    private var mFactor: String = ""
    private var cumKwh: String = ""
    private var cumKvah: String = ""
    private var cumCmd: String = ""
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0

    fun getDate(fm: FragmentManager, textET: TextInputEditText) {
        val builder = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
        var dateSelected = ""
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).apply {
            // The picker returns UTC midnight for the chosen day, so formatting and parsing in UTC
            // keeps the day from shifting in zones behind UTC.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        builder.setCalendarConstraints(constraintsBuilderRange.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            outputDateFormat.format(Date())
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val newDate = calendar.time
            outputDateFormat.format(newDate)
            dateSelected = outputDateFormat.format(it)
            // The new reading date must lie after the previous meter reading date, if one is known
            if (previousMeterReadingDate.toString() == "null") {
                textET.setText(dateSelected)
                textET.error = null
            } else if (outputDateFormat.parse(dateSelected)!!
                    .after(outputDateFormat.parse(previousMeterReadingDate)!!)
            ) {
                textET.setText(dateSelected)
                textET.error = null
            } else {
                // The field is cleared so a rejected date is never left in it.
                textET.setText("")
                AlertDialogUtils.showAlert(
                    "Please select the date after previous reading date $previousMeterReadingDate",
                    requireContext()
                )
            }
        }
        picker.show(fm, picker.toString())
    }

    private fun getAvailableTodStockMeterList() {

        var newMtrSearchMap: MutableMap<String, String> = HashMap()
        newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = ""
        // A missing preference is concatenated as the text "null", not as an empty value.
        newMtrSearchMap["empDesigId"] = "" + AppPreferences.preferences.getString(
            "empDesigId",
            null
        )
        newMtrSearchMap["empOfficeid"] = "" + AppPreferences.preferences.getString(
            "empOfficeid",
            null
        )
        // Coordinates go out as "0.0" until a location is assigned.
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()

        viewModel.getAvailableTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) {
            try {
                if (it.isSuccessful) {
                    // Both lists are filled in the same order, so index i refers to the same meter
                    // in each.
                    val meteid = ArrayList<String>()
                    val meterNumber = ArrayList<String>()
                    meteid.clear()
                    meterNumber.clear()
                    // A null body throws here; the catch below reports it as a toast.
                    for (i in it.body()!!.avalabeMeters.indices) {
                        meteid.add(it.body()!!.avalabeMeters.get(i).mtrnumid.toString())
                        meterNumber.add(it.body()!!.avalabeMeters.get(i).mtrnum.toString())
                    }
                    val adapter_list = ArrayAdapter( requireContext(),
                        R.layout.support_simple_spinner_dropdown_item,
                        meterNumber
                    )
                    // The adapter is replaced on each emission, dropping any earlier list.
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter).setAdapter(adapter_list)
                    requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter)
                      .setOnItemClickListener { parent, view, position, id ->
                        setNewMeterNumber(parent.getItemAtPosition(position).toString())
                        getNewMeterDetail(requireView().findViewById<AutoCompleteTextView>(R.id.autv_todStockMeter).text.toString())
                      }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText( context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Each call adds another observer for the view's lifetime, so a single message is toasted
        // once per registration.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message?.isNotEmpty() == true) {
                Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun getNewMeterDetail(meterNumber: String) {

        var newMtrSearchMap: MutableMap<String, String> = HashMap()
        newMtrSearchMap = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = meterNumber
        newMtrSearchMap["mtrNumId"] = ""
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()

        // The number is recorded before the lookup, so it is kept even when the lookup fails.
        setNewMtrNumber(meterNumber.toString())
        viewModel.getTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner) {
            try {
                // toString() of a missing phase gives "null", which rejects the response. equals()
                // on a nullable status returns false for null rather than throwing.
                if (it.isSuccessful && (it.body()?.newMtrphase).toString() != "null" && !(it.body()?.status).equals("Failed")) {

                    mtrPhase = (it.body()?.newMtrphase).toString()
                    mtrType = (it.body()?.newmtrType).toString()
                    mtrCapacity = (it.body()?.newMtrcap).toString()
                    mtrConnType = (it.body()?.newmtrConnectionType).toString()
                    mtrMake = (it.body()?.newMtrmake).toString()
                    mFactor = (it.body()?.newMfKwh).toString()
                    // Suffixes 0 to 3 fill the NH, EP, OP and MP fields in that order. A missing
                    // reading is shown as the text "null".
                    nhKwh = it.body()?.newMeterRdg?.INKWH0.toString()
                    epKwh = it.body()?.newMeterRdg?.INKWH1.toString()
                    opKwh = it.body()?.newMeterRdg?.INKWH2.toString()
                    mpKwh = it.body()?.newMeterRdg?.INKWH3.toString()
                    nhKvah = it.body()?.newMeterRdg?.INKVAH0.toString()
                    epKvah = it.body()?.newMeterRdg?.INKVAH1.toString()
                    opKvah = it.body()?.newMeterRdg?.INKVAH2.toString()
                    mpKvah = it.body()?.newMeterRdg?.INKVAH3.toString()
                    requireView().findViewById<TextInputEditText>(R.id.et_mtrPhase).setText(mtrPhase)
                    requireView().findViewById<TextInputEditText>(R.id.et_mtrType).setText(mtrType)
                    requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText(mtrCapacity)
                    requireView().findViewById<TextInputEditText>(R.id.et_connType).setText(mtrConnType)
                    requireView().findViewById<TextInputEditText>(R.id.et_mtrMake).setText(mtrMake)
                    requireView().findViewById<TextInputEditText>(R.id.et_mFactor).setText(mFactor)
                    requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH).setText(nhKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh).setText(epKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_op_kwh).setText(opKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh).setText(mpKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH).setText(nhKvah)
                    requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah).setText(epKvah)
                    requireView().findViewById<TextInputEditText>(R.id.et_op_kvah).setText(opKvah)
                    requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah).setText(mpKvah)
                    cumKwh = (it.body()?.cumkwh0).toString()
                    cumKvah = (it.body()?.cumkvah0).toString()
                    // A missing cumulative value is shown as the text "null".
                    cumCmd = (it.body()?.cumkva0 ?: null).toString()
                    requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH).setText(cumKwh)
                    requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH).setText(cumKvah)
                    requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD).setText(cumCmd)
                    // This must run after mtrMake is assigned, because the make id lookup uses it.
                    getDataFromDB()
                } else if ((it.body()?.status).equals("Failed")) {
                    // A failed status without a message shows "null".
                    AlertDialogUtils.showAlert( (it.body()?.statusmsg ?: null).toString(), requireContext())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(  context, e.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        // Each item selection calls this method, so observers accumulate here too.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message?.isNotEmpty() == true) {
                Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun getDataFromDB(){
        // The host must be a TodMeterChangeEntryActivity, or the cast throws. The observer follows
        // the activity lifecycle, so mtrMakeId is set asynchronously and becomes "null" when no id
        // matches.
        RoomDB.myroomDb(context2 as TodMeterChangeEntryActivity).userDao().getManufId(mtrMake)
            .observe(context2 as TodMeterChangeEntryActivity) { makeId ->
            mtrMakeId = makeId.toString()
        }
    }
}
