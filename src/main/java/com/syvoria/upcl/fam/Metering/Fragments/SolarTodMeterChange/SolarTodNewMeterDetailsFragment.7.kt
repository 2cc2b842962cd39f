package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Fragment for the new-meter step of a solar TOD meter change. It gathers readings, seals and
 * photos, then passes everything to SealingSolarTodFragment as string arguments.
 */
class SolarTodNewMeterDetailsFragment : Fragment(), View.OnClickListener {
    var mtrRemarksList: List<String>? = null
    private var latitude = 0.0
    private var longitude = 0.0

    var timeStamp = ""
    private var directoryPath: File?= null


    private var oldMeterImageBitmap: Bitmap? = null
    private var newMeterImageBitmap: Bitmap? = null
    private var sealingMeterImageBitmap: Bitmap? = null


    private var newMtrMake= ""

    var newMFactor = ""

    var oldCMDImport: String = ""

    var NewMtrNumber = ""
    //VALUATION
    var oldMaterialNetId: String?=null
    var oldValuationId: String?=null
    var newMaterialNetId: String?=null
    var newValuationId: String?=null

    //Meter details
    private var consumerName : String?=null
    private var meterNo : String?=null
    private var accountNo : String?=null
    private var consumerNo : String?=null
    private var category : String?=null
    private var load : String?=null
    private var meterType : String?=null
    private var connectionType : String?=null
    private var meterMake : String?=null
    private var currentCapacity : String?=null
    private var meterPhase : String?=null
    private var mf : String?=null
    private var meterBox : String?=null
    private var prevKwh_import: String?=null
    private var prevKvah_import: String?=null
    private var prevCmd_import: String?=null
    private var prevKwh_export: String?=null
    private var prevKvah_export: String?=null
    private var prevCmd_export: String?=null
    private var prevNh: String?=null
    private var prevEp: String?=null
    private var prevOp: String?=null
    private var prevMp: String?=null
    private var oldMtrStatus_ID: String?=null
    private var previousStatus: String?=null

    private var kwhImport_Diff: String?=null
    private var kvahImport_Diff: String?=null
    private var cmdImport_Diff: String?=null
    private var kwhExport_Diff: String?=null
    private var kvahExport_Diff: String?=null
    private var cmdExport_Diff: String?=null
    private var nh_Diff: String?=null
    private var ep_Diff: String?=null
    private var op_Diff: String?=null
    private var mp_Diff: String?=null
    

    lateinit var et_finalMp: TextInputEditText

    // Validates the final MP reading against the previous one when the field loses focus
    private fun onFinalMpFocusChanged(view:View, fragment: SolarTodNewMeterDetailsFragment, v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // The comparison runs only when this check returns false.
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_finalMp), "Can't be empty")) {
                // Equal readings pass, because validationConsumption compares with >=.
                if (!fragment.validationConsumption(
                        view.findViewById<TextInputEditText>(R.id.et_finalMp),
                        fragment.prevMp
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_finalMp).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffMp).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present " +
                                " Final (MP) Reading should be greater than previous (MP) " +
                                " Reading", fragment.requireContext()
                    )
                } else {
                    // prevMp must be set and numeric, or this throws. The difference is rounded to
                    // a whole number: final 1250.6 and previous 1200.2 give 50.4, stored as "50".
                    // A tie such as 50.5 rounds up to "51".
                    fragment.mp_Diff = (view.findViewById<TextInputEditText>(R.id.et_finalMp).text.toString()
                        .toDouble() - fragment.prevMp!!.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffMp).setText(fragment.mp_Diff)
                }
            }
        }
    }

    private fun onRemarksItemSelected(fragment: SolarTodNewMeterDetailsFragment, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Clears the validation error as soon as any remark is picked from the list.
        fragment.getAutv_remarks().error = null
    }


    private fun startLocationUpdate() {
        // Observes with the activity as owner, so updates outlive this fragment's view. Each call
        // also registers another observer. Until the first fix arrives, latitude and longitude
        // stay 0.0.
        LocationLiveData(requireContext()).observe(requireActivity() as LifecycleOwner, Observer {
            Log.i("latitude", it.latitude.toString())
            Log.i("longitude", it.longitude.toString())

            latitude = it.latitude
            longitude = it.longitude
        })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_backMtrChgData -> {
                backAlert()
            }
            R.id.et_mtrChangeDate -> {
                getDate(requireFragmentManager(),getMtrChngDate())
            }
            R.id.button_submitMtrChgData -> {
                // The connectivity check comes first, so no form or image validation runs while
                // offline.
                if (!isOnline(requireContext())) {
                    Snackbar.make(
                        requireView().findViewById(R.id.button_submitMtrChgData),
                        "No Internet Connection", Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    // Short-circuit: image validation runs only after the form passes.
                    if(formFillValidation() && imageValidation()){
                        sealingSolarTod()
                    }
                }
            }
            R.id.addMtrChgImgOld -> {
                // The string key tells the camera flow which of the three bitmaps the captured
                // photo belongs to.
                cameraPermissionRequest("OldMeterImage")
            }
            R.id.addMtrChgImgNew -> {
                cameraPermissionRequest("NewMeterImage")
            }
            R.id.addMtrChgImgSealing -> {
                cameraPermissionRequest("SealingCertificateImage")
            }
            R.id.et_InitialReadingDate ->{
                getDate(requireFragmentManager(),getEt_InitialReadingDate())
            }
            R.id.et_sealingDate ->{
                getDate(requireFragmentManager(),getEt_sealingDate())
            }
        }
    }

    private fun validationConsumption(view: TextInputEditText, oldReading: String?): Boolean {
        var boolean= false
        // Empty text returns false without parsing. Non-numeric text throws NumberFormatException,
        // and a null oldReading throws NullPointerException.
        if (!view.text.isNullOrEmpty() && view.text.toString().toDouble() >= oldReading!!.toDouble()) {
            boolean = true
        }
        return boolean


    }

    // Collects the meter change data and hands it to the sealing step
    private fun sealingSolarTod() {
        val sealingFragment= SealingSolarTodFragment()
        val finalArguements = Bundle()


        finalArguements.putString("oldMaterialNetId", oldMaterialNetId)
        finalArguements.putString("oldValuationId", oldValuationId)
        finalArguements.putString("newMaterialNetId", newMaterialNetId)
        finalArguements.putString("newValuationId", newValuationId)
        finalArguements.putString("oldMaterialName",requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).text.toString())
        finalArguements.putString("oldValuationName",requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString())
        finalArguements.putString("newMaterialName",requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).text.toString())
        finalArguements.putString("newValuationName",requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString())

        // If directoryPath was never set, this passes the text "null", not a missing value.
        finalArguements.putString("path",directoryPath.toString())
        finalArguements.putString("timeStamp",timeStamp.toString())

        // The key names differ from the field names here ("serviceno" holds consumerNo,
        // "oldMeterNo" holds meterNo).
        finalArguements.putString("serviceno", consumerNo)
        finalArguements.putString("oldMeterNo", meterNo)
        finalArguements.putString("accountNo", accountNo)
        finalArguements.putString("consumerName", consumerName)
        finalArguements.putString("category", category)
        finalArguements.putString("load", load)
        finalArguements.putString("meterType", meterType)
        finalArguements.putString("connType", connectionType)
        finalArguements.putString("meterMake", meterMake)
        finalArguements.putString("capacity", currentCapacity)
        finalArguements.putString("meterPhase", meterPhase)
        finalArguements.putString("mf", mf)
        finalArguements.putString("meterBox", meterBox)
        finalArguements.putString("prevKwh_Import", prevKwh_import)
        finalArguements.putString("prevKvah_Import", prevKvah_import)
        finalArguements.putString("prevCmd_Import", prevCmd_import)
        finalArguements.putString("prevKwh_Export", prevKwh_export)
        finalArguements.putString("prevKvah_Export", prevKvah_export)
        finalArguements.putString("prevCmd_Export", prevCmd_export)
        finalArguements.putString("prevNh", prevNh)
        finalArguements.putString("prevEp", prevEp)
        finalArguements.putString("prevOp", prevOp)
        finalArguements.putString("prevMp", prevMp)


        finalArguements.putString("newMtrno", NewMtrNumber.toString())
        finalArguements.putString("newMtrmake", newMtrMake)

        finalArguements.putString("changeDate", getMtrChngDate().text.toString())
        finalArguements.putString("remarks", getAutv_remarks().text.toString())
        // toString() on a null status turns it into the text "null", so the key is never absent.
        finalArguements.putString("mtrStatusname", previousStatus.toString())
        finalArguements.putString("mtrStatusId", oldMtrStatus_ID.toString())

        finalArguements.putString("newCoverSealno1", getEt_coversealno1().text.toString())
        finalArguements.putString("newCoverSealno2", getEt_coversealno2().text.toString())
        finalArguements.putString("newBodySealno1", getEt_bodySealno1().text.toString())
        finalArguements.putString("newBodySealno2", getEt_bodySealno2().text.toString())
        finalArguements.putString("newTerminalSealno1", getEt_terminalSealno1().text.toString())
        finalArguements.putString("newTerminalSealno2", getEt_terminalSealno2().text.toString())
        finalArguements.putString("newMf", newMFactor)
        finalArguements.putString("oldmeterKwhreading",
            getEt_oldReadingKWH().text.toString()
        )
        finalArguements.putString("oldmeterKvahreading",
            getEt_oldReadingKVAH().text.toString()
        )
        finalArguements.putString("diffUnits", kwhImport_Diff)
        finalArguements.putString("diffUnitskvah", kvahImport_Diff)
        finalArguements.putString(
            "newmeterKwhreading",
            getNewKwh_Import()
        )
        finalArguements.putString("newmeterKvahreading",
            getNewKvah_Import()
        )
        // This key carries the import CMD reading despite its name.
        finalArguements.putString(
            "newmeterKvareading",
            getNewCmd_Import()
        )


        finalArguements.putString("expoldmeterKwhreading",
            getEt_oldReadingKWHExport().text.toString()
        )
        finalArguements.putString("expoldmeterKvahreading",
            getEt_oldReadingKVAHExport().text.toString()
        )
        finalArguements.putString("expoldmetercmdreading",
            getEt_oldReadingCMDExport().text.toString()
        )
        finalArguements.putString("expdiffUnits", kwhExport_Diff)
        finalArguements.putString("expdiffUnitskvah", kvahExport_Diff)
        finalArguements.putString("expdiffUnitscmd", cmdExport_Diff)
        finalArguements.putString("expnewmeterKwhreading",
            getEt_newReadingKWHExport().text.toString()
        )
        finalArguements.putString("expnewmeterKvahreading",
            getEt_newReadingKVAHExport().text.toString()
        )
        finalArguements.putString(
            "expnewmeterKvareading",
            getEt_newReadingCMDExport().text.toString()
        )


        finalArguements.putString("newmtrNh", getEt_newNh().text.toString())
        finalArguements.putString("newmtrEp", getEt_newEp().text.toString())
        finalArguements.putString("newmtrOp", getEt_newOp().text.toString())
        finalArguements.putString("newmtrMp", getEt_newMp().text.toString())

        finalArguements.putString("finalnhrdg", getEt_finalNh().text.toString())
        finalArguements.putString("finaleprdg", getEt_finalEp().text.toString())
        finalArguements.putString("finaloprdg", getEt_finalOp().text.toString())
        finalArguements.putString("finalmprdg", et_finalMp.text.toString())

        finalArguements.putString("diffnhunits", nh_Diff)
        finalArguements.putString("diffepunits", ep_Diff)
        finalArguements.putString("diffopunits", op_Diff)
        finalArguements.putString("diffmpunits", mp_Diff)


        finalArguements.putString("oldmetercmdreading",
            getEt_oldReadingCMD().text.toString()
        )


        finalArguements.putString("diffUnitscmd", cmdImport_Diff)


        // If "empUserId" is missing from preferences, toString() sends the text "null".
        finalArguements.putString("userId",AppPreferences.getPreferences().getString("empUserId", null).toString())



        finalArguements.putString("sealingReference", getEt_mSealingRef().text.toString())
        finalArguements.putString("sealingDate",  getEt_sealingDate().text.toString())
        finalArguements.putString("newMtrType",getNewMtrType())

        // The transaction is added to the back stack, so Back returns to this form. onResume then
        // restores the photos and remarks list.
        sealingFragment.arguments=finalArguements
        (requireActivity().supportFragmentManager.beginTransaction().replace(
            R.id.container,
            sealingFragment

        ).addToBackStack(null).commit())


    }



    fun getDate(fm: FragmentManager, textET: TextInputEditText) {

        val materialDateBuilder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        // Days after today are disabled in the picker.
        val constraintsBuilderRange =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))

        // The picker returns UTC-midnight milliseconds, so the format also uses UTC. In a zone
        // behind UTC, local formatting would show the previous day. The month abbreviation follows
        // the device locale.
        val outputDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        outputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        materialDateBuilder.setCalendarConstraints(constraintsBuilderRange.build())


        val materialDatePicker = materialDateBuilder.build()
        var dateSelected: String? = null
        materialDatePicker.addOnPositiveButtonClickListener {
            val cal = Calendar.getInstance()
            val dateString = outputDateFormat.format(Date())
            cal.add(Calendar.DAY_OF_YEAR, -10);
            val oldDate = cal.time
            val oldDateStr = outputDateFormat.format(oldDate)
            // Only the chosen date reaches the field. The current and ten-days-back dates computed
            // above are not used.
            dateSelected = outputDateFormat.format(it)


            textET.setText(dateSelected)
            textET.error = null
        }

        materialDatePicker.show(fm, materialDatePicker.toString())

    }
    override fun onResume() {
        super.onResume()
        // Comparing toString() with "null" works as a null check. Photos are reapplied on every
        // resume because the view may have been rebuilt after the camera or the back stack.
        if (oldMeterImageBitmap.toString() != "null") {
            getImg_oldMtr().setImageBitmap(oldMeterImageBitmap)
        }
        if (newMeterImageBitmap.toString() != "null") {
            getImg_newMtr().setImageBitmap(newMeterImageBitmap)
        }
        if (sealingMeterImageBitmap.toString() != "null") {
            getImg_sealingCertificate().setImageBitmap(sealingMeterImageBitmap)
        }

        // Remark text is sent as typed in this list, so the exact spelling is part of the
        // submitted data.
        mtrRemarksList = listOf<String>(
            "NORMAL",
            "MECHANICAL METER",
            "READING JUMP",
            "NEGATIVE READING",
            "CHECK METER",
            "ON CHECKING",
            "METER DEMOLISH",
            "WRONG METER NO. ENTR",
            "LOAD ENHANCEMENT",
            "LOAD REDUCTION",
            "CATEGORY CHANGE",
            "METER THEFT",
            "UNMETERED TO METERED",
            "METER JAM",
            "METER BACK",
            "IDF",
            "BURNT METER",
            "DEFECTIVE METER",
            "SOLAR ROOF TOP METER"

        )
        // The adapter is recreated on every resume, replacing any earlier one.
        var adapter_meterChangeRemarks= ArrayAdapter(requireContext(),R.layout.support_simple_spinner_dropdown_item, mtrRemarksList!!)
        getAutv_remarks().setAdapter(adapter_meterChangeRemarks)




        // An empty oldCMDImport puts "0" into the old CMD field. Otherwise the value goes to the
        // CMD import field instead.
        if (oldCMDImport=="") {
            getEt_oldReadingCMD().setText("0")
        } else {
            getEtoldReadingCMDImport().setText(oldCMDImport)
        }



    }


}
