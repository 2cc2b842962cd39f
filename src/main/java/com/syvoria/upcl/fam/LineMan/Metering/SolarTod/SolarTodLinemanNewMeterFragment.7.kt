package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.HideKeyboard
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.isOnline
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import soup.neumorphism.NeumorphButton

/**
 * Form for replacing a Solar TOD meter. It collects old and new meter readings, seals and images,
 * then hands everything to SolarTodLinemanSealingFragment as string arguments.
 */
class SolarTodLinemanNewMeterFragment: Fragment(), View.OnClickListener {
    private var newMtrMake =""
    private var timeStamp:String= ""
    private var directoryPath: File? = null
    private var meterBox:String? = null
    private var meterNo:String? = null
    private var accountNo:String? = null
    private var consumerName:String? = null
    private var category:String? = null
    private var connectionType: String? = null
    private var consumerNo:String? =null
    private var load:String? = null
    private var oldMtrStatus_ID:String? =null
    private var meterType:String? = null
    private var meterMake:String? = null
    private var meterPhase:String? = null
    private var currentCapacity:String? = null
    private var mf:String? = null
    private var previousStatus:String? = null
    private var prevKwh_import:String? = null
    private var prevKvah_import:String? = null
    private var prevCmd_import:String? = null
    private var prevKwh_export:String? = null
    private var prevKvah_export:String? = null
    private var prevCmd_export:String? = null
    private var prevNh:String? = null
    private var prevEp:String? = null
    private var prevOp:String? = null
    private var prevMp:String? = null
    private var kwhImport_Diff:String? = null
    private var kvahImport_Diff:String? = null
    private var cmdImport_Diff:String? = null
    private var kwhExport_Diff:String? = null
    private var kvahExport_Diff:String? = null
    private var cmdExport_Diff:String? = null
    private var nh_Diff:String? = null
    private var ep_Diff:String? = null
    private var op_Diff:String? = null
    private var mp_Diff:String? = null
    private var oldMaterialNetId:String?=null
    private var oldValuationId:String?=null
    private var newMaterialNetId:String?=null
    private var newValuationId:String?=null
    private var newMFactor:String? = ""
    /**
     * Both coordinates stay 0.0 until the first location update arrives.
     */
    var latitude = 0.0
    var longitude = 0.0



    lateinit var et_finalMp: TextInputEditText
    lateinit var textField_newMtrNo: TextInputLayout



    override fun onClick(v: View?) {
        when(v?.id){
            R.id.et_InitialReadingDate->{
                getDate(requireFragmentManager(),et_InitialReadingDate)

            }
            R.id.et_sealingDate->{
                getDate(requireFragmentManager(),et_sealingDate)

            }
            R.id.mtrChngDate->{
                getDate(requireFragmentManager(),mtrChngDate)

            }
            R.id.button_backMtrChgData->{
                requireActivity().onBackPressed()

            }
            R.id.button_submitMtrChgData->{
                if (isOnline(requireContext())) {
                    // The form is checked before the images. Because && short-circuits,
                    // imageValidation does not run while formFillValidation fails.
                    if (formFillValidation() && imageValidation()) {
                        sealingSolarTod()
                    }
                } else {
                    // The snackbar is anchored to the submit button. Nothing is validated or
                    // submitted while offline.
                    Snackbar.make(requireView().findViewById<NeumorphButton>(R.id.button_submitMtrChgData),
                        "No Internet Connection",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            R.id.iv_oldMeterImage->{
                // The keyboard is hidden before the camera flow starts, so it does not stay over
                // the preview.
                HideKeyboard.hideKeyboard(textField_newMtrNo, requireContext())
                cameraPermissionRequest("OldMeterImage")
            }
            R.id.iv_newMeterImage->{
                HideKeyboard.hideKeyboard(textField_newMtrNo, requireContext())
                cameraPermissionRequest("NewMeterImage")
            }
            R.id.iv_sealingCertificateImage->{
                HideKeyboard.hideKeyboard(textField_newMtrNo, requireContext())
                cameraPermissionRequest("SealingCertificateImage")


            }

        }
    }

    private fun validationConsumption(finalRdgField: TextInputEditText, prevReading: String?)
            :Boolean {

        // Passes only when the field holds a number no lower than the previous reading, so equal
        // readings pass. With 120.5 against 100, or 100 against 100, it returns true; with 99
        // against 100 it returns false. An empty field returns false before any parsing because ||
        // short-circuits. Text that does not parse as a number, or a null previous reading, throws
        // instead of returning false.
        return ! (finalRdgField.text.isNullOrEmpty() || "${finalRdgField.text}".toDouble() <
                prevReading!!.toDouble())

    }

    private fun sealingSolarTod() {


        // The bundle keys below must match the names SolarTodLinemanSealingFragment reads.
        // Renaming one here silently gives that fragment a null.
        val fragInstance = SolarTodLinemanSealingFragment()
        val bundle = Bundle()
        bundle.putString("oldMaterialNetId", oldMaterialNetId)
        bundle.putString("oldValuationId", oldValuationId)
        bundle.putString("newMaterialNetId", newMaterialNetId)
        bundle.putString("newValuationId", newValuationId)
        bundle.putString("oldMaterialName", (requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)).text.toString())
        bundle.putString("oldValuationName", (requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)).text.toString())
        bundle.putString("newMaterialName", (requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)).text.toString())
        bundle.putString("newValuationName", (requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation)).text.toString())
        // String templates turn a null into the text "null". The same applies to the toString()
        // calls on nullable fields and to the userId read from preferences.
        bundle.putString("path", "$directoryPath")
        bundle.putString("timeStamp", timeStamp.toString())
        bundle.putString("serviceno", consumerNo)
        bundle.putString("oldMeterNo", meterNo)
        bundle.putString("accountNo", accountNo)
        bundle.putString("consumerName", consumerName)
        bundle.putString("category", category)
        bundle.putString("load", load)
        bundle.putString("meterType", meterType)
        bundle.putString("connType", connectionType)
        bundle.putString("meterMake", meterMake)
        bundle.putString("capacity", currentCapacity)
        bundle.putString("meterPhase", meterPhase)
        bundle.putString("mf", mf)
        bundle.putString("meterBox",meterBox)
        bundle.putString("prevKwh_Import",prevKwh_import)
        bundle.putString("prevKvah_Import",prevKvah_import)
        bundle.putString("prevCmd_Import",prevCmd_import)
        bundle.putString("prevKwh_Export",prevKwh_export)
        bundle.putString("prevKvah_Export",prevKvah_export)
        bundle.putString("prevCmd_Export",prevCmd_export)
        bundle.putString("prevNh",prevNh)
        bundle.putString("prevEp",prevEp)
        bundle.putString("prevOp",prevOp)
        bundle.putString("prevMp",prevMp)
        bundle.putString("newMtrno","${et_newMtrNo.text}")
        bundle.putString("newMtrmake",newMtrMake)
        bundle.putString("changeDate",  "${mtrChngDate.text}")
        bundle.putString("remarks",autv_remarks.text.toString())
        bundle.putString("mtrStatusname",previousStatus.toString())
        bundle.putString("mtrStatusId",oldMtrStatus_ID.toString())
        bundle.putString("newCoverSealno1", "${et_coversealno1.text}")
        bundle.putString("newCoverSealno2", "${et_coversealno2.text}")
        bundle.putString("newBodySealno1", "${et_bodySealno1.text}")
        bundle.putString("newBodySealno2", "${et_bodySealno2.text}")
        bundle.putString("newTerminalSealno1", "${et_terminalSealno1.text}")
        bundle.putString("newTerminalSealno2", "${et_terminalSealno2.text}")
        bundle.putString("newMf",newMFactor)
        bundle.putString("oldmeterKwhreading",  "${et_oldReadingKWH.text}")
        bundle.putString("oldmeterKvahreading",  "${et_oldReadingKVAH.text}")
        bundle.putString("diffUnits",kwhImport_Diff)
        bundle.putString("diffUnitskvah",kvahImport_Diff)
        bundle.putString("newmeterKwhreading",newKwh_Import)
        bundle.putString("newmeterKvahreading",newKvah_Import)
        bundle.putString("newmeterKvareading",newCmd_Import)
        bundle.putString("expoldmeterKwhreading", "${et_oldReadingKWHExport.text}")
        bundle.putString("expoldmeterKvahreading", "${et_oldReadingKVAHExport.text}")
        bundle.putString("expoldmetercmdreading", "${et_oldReadingCMDExport.text}")
        bundle.putString("expdiffUnits",kwhExport_Diff)
        bundle.putString("expdiffUnitskvah",kvahExport_Diff)
        bundle.putString("expdiffUnitscmd",cmdExport_Diff)
        bundle.putString("expnewmeterKwhreading", "${et_newReadingKWHExport.text}")
        bundle.putString("expnewmeterKvahreading",  "${et_newReadingKVAHExport.text}")
        bundle.putString("expnewmeterKvareading","${et_newReadingCMDExport.text}")
        bundle.putString("newmtrNh","${et_newNh.text}")
        bundle.putString("newmtrEp","${et_newEp.text}")
        bundle.putString("newmtrOp","${et_newOp.text}")
        bundle.putString("newmtrMp","${et_newMp.text}")
        bundle.putString("finalnhrdg","${et_finalNh.text}")
        bundle.putString("finaleprdg","${et_finalEp.text}")
        bundle.putString("finaloprdg","${et_finalOp.text}")
        bundle.putString("finalmprdg","${et_finalMp.text}")
        bundle.putString("diffnhunits",nh_Diff)
        bundle.putString("diffepunits",ep_Diff)
        bundle.putString("diffopunits",op_Diff)
        bundle.putString("diffmpunits",mp_Diff)
        bundle.putString("oldmetercmdreading", "${et_oldReadingCMD.text}")
        bundle.putString("diffUnitscmd", cmdImport_Diff)
        // A Bundle keeps only the last value per key, so the userId put further down replaces this
        // one.
        bundle.putString("userId", "${AppPreferences.preferences.getString("empUserId", null)}")
        bundle.putString("sealingReference", "${et_mSealingRef.text}")
        bundle.putString("sealingDate", "${et_sealingDate.text}")
        bundle.putString("newMtrType", newMtrType)
        bundle.putString("additionalRemarks", "${requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks).text}")
        bundle.putString("userId",userId)
        bundle.putString("requestId",requestId)
        fragInstance.setArguments(bundle)
        // The form is kept on the back stack, so going back from the sealing step returns here
        // with the entered values.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.frag_container, fragInstance)
            .addToBackStack(null)
            .commit()
    }

    //Location
    private fun startLocationUpdate() {
        // The observer is tied to the activity's lifecycle, not the fragment's view, so updates
        // keep arriving while the activity lives.
        LocationLiveData(requireContext()).observe(requireActivity()) {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())
            latitude = it.latitude
            longitude = it.longitude
        }
    }

    fun getDate(fm: FragmentManager, textET: TextInputEditText){


        val datePicker = MaterialDatePicker.Builder.datePicker();

        //Date range
        val constraintsBuilderRange = CalendarConstraints.Builder().setValidator(
            DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()));

        var dateSelected: String? = null
        // The month abbreviation follows the device locale, so the stored text can differ between
        // devices.
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        // The picker reports the chosen day as UTC-midnight milliseconds. Formatting in UTC keeps
        // that day. In a zone west of UTC the device zone would show the previous day.
        outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        datePicker.setCalendarConstraints(constraintsBuilderRange.build())

        val picker = datePicker.build()
        picker.addOnPositiveButtonClickListener {


            val currDate = outputDateFormat.format(Date())
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -10)
            val currDate1 = calendar.time
            (outputDateFormat.format(currDate1))
            // The selected text overwrites the field and clears any earlier validation error on
            // it.
            dateSelected = outputDateFormat.format(it)
            textET.setText(dateSelected)
            textET.error = null
        }
        // The picker's own toString() serves as its fragment tag.
        picker.show(fm, picker.toString())

    }

}
