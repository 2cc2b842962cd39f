package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import java.io.File

/**
 * Meter-change form for TOD meters. On submit it checks connectivity, runs validation that depends
 * on the old meter status, and passes every entered and derived value as a String argument to
 * SealingTodFragment.
 */
class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {
    private var latitude = 0.0
    private var longitude = 0.0

    private var prevMf:Double = 0.0
    private var totalAssessed10:Double = 0.0
    private var totalAssessed11:Double = 0.0
    private var totalAssessed12:Double = 0.0
    private var totalAssessed13:Double = 0.0
    private var mtrPhase: String = ""
    private var mtrMakeId: String = ""
    private var mFactor: String = ""
    private var oldMtrStatus_ID: String = "0"
    private var timeStamp: String = ""
    private var directoryPath: File? = null
    private var CC_KWH: String = ""
    private var CC_KVAH: String = ""
    private var CC_CMD: String = ""
    private var CD_KWH: String = ""
    private var CD_KVAH: String = ""
    private var CD_CMD: String = ""
    private var consumptionUnit: String = ""

    private var oldMaterialNetId: String? = null
    private var oldValuationId: String? = null
    private var newMaterialNetId: String? = null
    private var newValuationId: String? = null

    /**
     * Picking a remarks entry clears the error shown earlier on that dropdown, so a stale error
     * never outlives a valid choice.
     */
    private val clearRemarksError: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { parent, view, position,
                               id -> autv_remarks.error = null }

    /**
     * Not cancelable, so it can only be closed with OK, which does nothing but dismiss.
     */
    protected fun showAlertMessage(message: String?, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false)
            .setTitle("Alert")
            .setPositiveButton("OK"
            ) { dialogInterface, i ->
            }
        builder.show()
    }

    private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean {
        var finalFlag = false
        if (view.text != null && view.text!!.isNotEmpty() && view.text.toString()
                .toDouble() >= oldReading.toDouble()
        ) {
            finalFlag = true
        }
        return finalFlag
    }

    private fun startLocationUpdate() {
        // Bound to the activity's lifecycle rather than the fragment's view. latitude and
        // longitude hold the latest fix and stay 0.0 until the first update arrives.
        LocationLiveData(requireContext()).observe(
            requireActivity() as LifecycleOwner
        ) { location ->
            Log.i("latitude", location.latitude.toString())
            Log.i("longitude", location.longitude.toString())
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.et_Effective_Date -> {
            }
            R.id.et_Final_Date -> {
            }
            R.id.button_newMtrChgData -> {
                // Connectivity is checked before any validation, so when offline only the alert
                // shows and no field errors appear.
                if(isOnline(requireContext())){
                    // Status "1" takes the full form check plus the meter-status check. Every
                    // other status uses the reduced _Idf check. Because && short-circuits, images
                    // are validated only after the form passes.
                    if(oldMtrStatus_ID.toString()=="1"){
                        if(formFillValidation() && formFillValidation_MeterStatus() && imageValidation()){
                            //Creating data bundle to move to next fragment (Sealing)
                            //Calling function to open next fragment
                            sealing()
                        }
                    }else{
                        if(formFillValidation_Idf() && imageValidation()){
                            //Creating data bundle to move to next fragment (Sealing)
                            //Calling function to open next fragment
                            sealing()
                        }
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }
            }
            R.id.button_backMtrChgData -> backAlert()
            R.id.sealImage -> {
                //Requesting permission to access camera
                cameraPermissionRequest("SealingCertificateImage")
            }
            R.id.oldMtrImageM -> cameraPermissionRequest("OldMeterImage")
            R.id.newMtrImageM -> cameraPermissionRequest("NewMeterImage")
            else -> {}
        }
    }

    /**
     * Cancelable confirmation. OK leaves the screen through onBackPressed, and nothing entered
     * here is kept.
     */
    private fun backAlert() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage("On going back your data will be erased Are you sure want to continue?")
            .setCancelable(true)
            .setTitle("Alert")
            .setPositiveButton(
                "OK"
            ) { dialogInterface, i ->
                requireActivity().onBackPressed()
                dialogInterface.dismiss()
            }.setNegativeButton("Cancel") { dialogInterface, i ->
                dialogInterface.dismiss()
            }
        builder.show()
    }

    //Sealing
    private fun sealing(){
        // KWH slots are checked before KVAH, so when both fail only the KWH message is shown.
        val validateFlag = readingValidationKwh()
        if(validateFlag){
            val validateFlagKvah = readingValidationKvah()
            if(validateFlagKvah){
                sealingTod()
            }else{
                Toast.makeText(requireContext(),"Slot wise KVAH should be between +3 or -3 to cumulative KVAH",Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(requireContext(),"Slot wise KWH should be between +3 or -3 to cumulative KWH",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the argument bundle for the sealing step. Each value is the field text at the moment
     * of the tap. Every findViewById is forced with !!, so a missing id in the layout throws here.
     */
    private fun sealingTod(){
        val sealingTod = SealingTodFragment()
        val b = Bundle()
        b.putString("oldMaterialNetId", oldMaterialNetId)
        b.putString("oldValuationId", oldValuationId)
        b.putString("newMaterialNetId", newMaterialNetId)
        b.putString("newValuationId", newValuationId)
        b.putString("oldMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material)!!.text.toString())
        b.putString("oldValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation)!!.text.toString())
        b.putString("newMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material)!!.text.toString())
        b.putString("newValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation)!!.text.toString())
        b.putString("newMtrNumber", newMtrNumber.toString())
        b.putString("bodyseal1", requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1)!!.text.toString())
        b.putString("bodyseal2", requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2)!!.text.toString())
        b.putString("coverseal1", requireView().findViewById<TextInputEditText>(R.id.et_coversealno1)!!.text.toString())
        b.putString("coverseal2", requireView().findViewById<TextInputEditText>(R.id.et_coversealno2)!!.text.toString())
        b.putString("tseal1", requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1)!!.text.toString())
        b.putString("tseal2", requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2)!!.text.toString())
        // A null directoryPath is passed as the text "null", not as a missing key.
        b.putString("path", directoryPath.toString())
        b.putString("timeStamp", timeStamp.toString())
        b.putString("scno", scNo)
        b.putString("accountNumber", accountNumber)
        b.putString("consumerName", consumerName)
        //Old Meter
        b.putString("oldMeterNumber", oldMeterNumber)
        //New Meter
        b.putString("newMeterMake", requireView().findViewById<TextInputEditText>(R.id.et_mtrMake)!!.text.toString())
        b.putString("newMeterMakeId", mtrMakeId)
        b.putString("newMeterMf", mFactor)
        b.putString("newMeterPhase", mtrPhase)
        b.putString("NH_KWH_consumption", requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption)!!.text.toString())
        b.putString("NH_KVAH_consumption", requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption)!!.text.toString())
        b.putString("ep_kwh_consumption", requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption)!!.text.toString())
        b.putString("ep_kvah_consumption", requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption)!!.text.toString())
        b.putString("op_kwh_consumption", requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_consumption)!!.text.toString())
        b.putString("op_kvah_consumption", requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_consumption)!!.text.toString())
        b.putString("mp_kwh_consumption", requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption)!!.text.toString())
        b.putString("mp_kvah_consumption", requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption)!!.text.toString())
        b.putString("newM_NH_KWH", requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH)!!.text.toString())
        b.putString("newM_EP_KWH", requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh)!!.text.toString())
        b.putString("newM_OP_KWH", requireView().findViewById<TextInputEditText>(R.id.et_op_kwh)!!.text.toString())
        b.putString("newM_MP_KWH", requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh)!!.text.toString())
        b.putString("newM_NH_KVAH", requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH)!!.text.toString())
        b.putString("newM_EP_KVAH", requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah)!!.text.toString())
        b.putString("newM_OP_KVAH", requireView().findViewById<TextInputEditText>(R.id.et_op_kvah)!!.text.toString())
        b.putString("newM_MP_KVAH", requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah)!!.text.toString())
        b.putString("PreviousStatus2", oldMtrStatus_ID)
        b.putString("MeterStatus", requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus)!!.text.toString())
        b.putString("Previous_Reading_Date", previousMeterReadingDate.toString())
        b.putString("old_M_Final_R_NH_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_EP_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_OP_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_MP_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_NH_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_EP_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_OP_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR)!!.text.toString())
        b.putString("old_M_Final_R_MP_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR)!!.text.toString())
        b.putString("old_M_Closing_R_NH_KWH" , oC_NH_Kwh.toString())
        b.putString("old_M_Closing_R_EP_KWH" , oC_EP_Kwh.toString())
        b.putString("old_M_Closing_R_OP_KWH" , oC_OP_KWH.toString())
        b.putString("old_M_Closing_R_MP_KWH" , oC_MP_KWH.toString())
        b.putString("old_M_Closing_R_NH_KVAH" , oC_NH_KVAH.toString())
        b.putString("old_M_Closing_R_EP_KVAH" , oC_EP_KVAH.toString())
        b.putString("old_M_Closing_R_OP_KVAH" , oC_OP_KVAH.toString())
        b.putString("old_M_Closing_R_MP_KVAH" , oC_MP_KVAH.toString())
        // For status "MU", each slot's assessed value is (old final reading - old closing reading)
        // * prevMf. Example: final 1250, closing 1200, prevMf 2 gives 100.0. The totals are reset
        // to 0.0 before the calculation starts.
        if(requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus)!!.text.toString()=="MU") {
            totalAssessed10 = 0.0
            totalAssessed11 = 0.0
            totalAssessed12 = 0.0
            totalAssessed13 = 0.0
            // The unit match ignores case. Any value other than "KWH", including an empty string,
            // falls through to the KVAH fields.
            if(consumptionUnit.equals("KWH", ignoreCase = true)){
                // A parse failure, for example a blank field, stops the block at that slot. Slots
                // computed before it keep their values, and the remaining slots stay 0.0. No error
                // is shown.
                try {
                    totalAssessed10 = (requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed11 = (requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed12 = (requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed13 = (requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR)!!.text.toString().toDouble()) * prevMf
                } catch (e: java.lang.Exception) {
                }
            }else{
                try {
                    totalAssessed10 = (requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed11 = (requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed12 = (requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR)!!.text.toString().toDouble()) * prevMf
                    totalAssessed13 = (requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR)!!.text.toString().toDouble() - requireView().findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR)!!.text.toString().toDouble()) * prevMf
                } catch (e: java.lang.Exception) {
                }
            }
        }
        b.putString("totalAssessed10", totalAssessed10.toString())
        b.putString("totalAssessed11", totalAssessed11.toString())
        b.putString("totalAssessed12", totalAssessed12.toString())
        b.putString("totalAssessed13", totalAssessed13.toString())

        b.putString("slot_NH" , requireView().findViewById<TextInputEditText>(R.id.et_Slot_NH)!!.text.toString())
        b.putString("slot_EP" , requireView().findViewById<TextInputEditText>(R.id.et_Slot_EP)!!.text.toString())
        b.putString("slot_OP" , requireView().findViewById<TextInputEditText>(R.id.et_Slot_OP)!!.text.toString())
        b.putString("slot_MP" , requireView().findViewById<TextInputEditText>(R.id.et_Slot_MP)!!.text.toString())
        b.putString("cum_closing_KWH" , CC_KWH.toString())
        b.putString("cum_closing_KVAH" , CC_KVAH.toString())
        b.putString("cum_closing_CMD" , CC_CMD.toString())
        b.putString("cum_final_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKWH)!!.text.toString())
        b.putString("cum_final_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_CFReadingKVAH)!!.text.toString())
        b.putString("cum_final_CMD" , requireView().findViewById<TextInputEditText>(R.id.et_CFReadingCMD)!!.text.toString())
        b.putString("cum_final_MD" , requireView().findViewById<TextInputEditText>(R.id.et_CFReadingMD)!!.text.toString())
        b.putString("cum_initial_KWH" , requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKWH)!!.text.toString())
        b.putString("cum_initial_KVAH" , requireView().findViewById<TextInputEditText>(R.id.et_CIReadingKVAH)!!.text.toString())
        b.putString("cum_initial_CMD" , requireView().findViewById<TextInputEditText>(R.id.et_CIReadingCMD)!!.text.toString())
        b.putString("cum_diff_KWH" , CD_KWH)
        b.putString("cum_diff_KVAH" , CD_KVAH)
        b.putString("cum_diff_CMD" , CD_CMD)
        b.putString("cum_avg_NH" ,  requireView().findViewById<TextInputEditText>(R.id.et_Avg_NH)!!.text.toString())
        b.putString("cum_avg_EP" ,  requireView().findViewById<TextInputEditText>(R.id.et_Avg_EP)!!.text.toString())
        b.putString("cum_avg_OP" ,  requireView().findViewById<TextInputEditText>(R.id.et_Avg_OP)!!.text.toString())
        b.putString("cum_avg_MP" ,  requireView().findViewById<TextInputEditText>(R.id.et_Avg_MP)!!.text.toString())
        b.putString("amount_paid" , requireView().findViewById<TextInputEditText>(R.id.et_amountPaid)!!.text.toString())
        b.putString("remarks" , requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks)!!.text.toString())
        // The reason comes from the remarks dropdown, while "remarks" above is the free-text
        // field.
        b.putString("reason" , autv_remarks!!.text.toString())
        b.putString("effectiveDate" , et_Effective_Date!!.text.toString())
        // getString with a null default followed by toString puts the text "null" when no user id
        // is stored.
        b.putString("userId" , AppPreferences.preferences.getString("empUserId",null).toString())
        b.putString("newMeterBox",requireView().findViewById<TextInputEditText>(R.id.et_mtrBox)!!.text.toString())
        b.putString("newMfKwh",requireView().findViewById<TextInputEditText>(R.id.et_mFactor)!!.text.toString())
        // The sealing date reuses the effective-date field, so both keys always carry the same
        // text.
        b.putString("newsealingdate" , et_Effective_Date!!.text.toString())
        b.putString("newsealingrefno" , requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef)!!.text.toString())
        b.putString("forwardTo" , forwardId)
        b.putString("cmdCheck",cmdCheck)
        // replace with addToBackStack lets back navigation from the sealing step return to this
        // form.
        sealingTod.arguments = b
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, sealingTod)
            .addToBackStack(null)
            .commit()
    }
}
