package com.syvoria.upcl.fam.Metering.Fragments.MeterChange

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.LocationLiveData
import com.syvoria.upcl.fam.Utils.NoInternetAlert
import com.syvoria.upcl.fam.Utils.isOnline
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import java.io.File
import java.util.ArrayList

// This file holds one section of the MeterChangeEntry2 fragment: focus and selection
// handling for the old-meter fields, location tracking, back navigation, the click
// dispatcher that collects the form into a bundle, and the submit confirmation dialog.
// Members declared in other sections and used here:
//   val textIL_oldReadingCMD: TextInputLayout
//   val textIL_oldReadingKVAH: TextInputLayout
//   val textIL_oldReadingKWH: TextInputLayout
//   val et_meterSealingDate: TextInputEditText
//   val mtrChngDate: TextInputEditText
//   val mtrPhase: String
//   val mtrType: String
//   val newMtrNumber: String
//   val mtrManuf: String
//   val mtrCapacity: String
//   val classOfAccuracy: String
//   val mVoltage: String
//   val mDigit: String
//   val autvOldMtrStatus: AutoCompleteTextView
//   val autv_remarks: AutoCompleteTextView
//   val oldAccNumber: String
//   val oldMeterNumber: String
//   val oldMf: String
//   val oldMStatus: String
//   val oldCMD: String
//   fun imageValidation(): Boolean
//   private fun meterOkSubmit()
//   fun getDate(fm: FragmentManager, textET: TextInputEditText)
//   fun formFillValidation(): Boolean
//   fun cameraPermissionRequest(imageClicked: String)
//   protected fun showAlertMessage(message: String, context: Context)
//   private fun validationConsumption(view: TextInputEditText, oldReading: String): Boolean
//   private fun getAverageUnit()
//   private fun backAlert()
class MeterChangeEntry2 : Fragment(), View.OnClickListener {


    private var directoryPath: File? = null
    var latitude: Double = 0.0
        private set
    var longitude: Double = 0.0
        private set
    // "1" = MU, "2" = IDF, "3" = any other old meter status
    private var oldMtrStatus_ID: String? = null
    private var mtrStatusList = ArrayList<String>()
    private var oldMaterialNetId: String = ""
    private var oldValuationId: String = ""
    private var newMaterialNetId: String = ""
    private var newValuationId: String = ""
    private var timeStamp: String = ""
    private var oldphase: String = ""

    /**
     * These default to "0" and are reset to "0" on MU. They are passed on as KwhAverageUnits and
     * KvahAverageUnits.
     */
    private var KwhAverageUnits: String = "0"
    private var KvahAverageUnits: String = "0"

    private fun onOldcmdFocusChange(view: View, v: View, hasFocus: Boolean) {
        // This runs only when the status id is "1", the CMD field has just lost focus and
        // ValidationUtil.nullCheck returns false for that field.
        if(oldMtrStatus_ID=="1" && !hasFocus  && !ValidationUtil.nullCheck(requireView().findViewById(R.id.et_oldReadingCMD), "Can't be empty")){
            // When validationConsumption rejects the entry against oldCMD, the field is emptied so
            // the rejected value is not kept.
            if(!validationConsumption(view.findViewById(R.id.et_oldReadingCMD), oldCMD)){
                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")

                showAlertMessage("Entered old CMD should be greater than or equal to Last MD Reading", requireContext());
            }
        }
    }

    /**
     * Selecting a status rebuilds the old-reading section and stores the id that is later sent as
     * oldMeterStatusAtMeterChange. The position indexes mtrStatusList, so that list must hold the
     * same items in the same order as the dropdown adapter.
     */
    private fun onMtrStatusSelected(view: View, parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        autvOldMtrStatus.setError(null)
        // For MU, all three reading fields are shown with red-asterisk hints and the checkbox is
        // hidden. The averages go back to "0" so values left by an earlier IDF or other selection
        // are not submitted.
        if(mtrStatusList[position]=="MU"){
            textIL_oldReadingCMD.visibility=View.VISIBLE
            textIL_oldReadingKWH.visibility = View.VISIBLE
            textIL_oldReadingKVAH.visibility = View.VISIBLE
            view.findViewById<CheckBox>(R.id.readingVisible).visibility= View.GONE
            readingManadtoryTextKwh(view)
            readingManadtoryTextKvah(view)

            KwhAverageUnits = "0"
            KvahAverageUnits = "0"
            oldMtrStatus_ID = "1"
            // CMD starts at "0" while KWH and KVAH are cleared, so they must be typed again after
            // each status change.
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_avg).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH_avg).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH_avg).setText("")

        }else if(mtrStatusList[position]=="IDF"){
            textIL_oldReadingCMD.visibility=View.GONE
            textIL_oldReadingKWH.visibility = View.GONE
            textIL_oldReadingKVAH.visibility = View.GONE
            view.findViewById<CheckBox>(R.id.readingVisible).visibility= View.VISIBLE
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setError(null)
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setError(null)
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setError(null)
            oldMtrStatus_ID = "2"

            getAverageUnit()

            // Plain hints replace the red-asterisk hints that the MU branch sets.
            textIL_oldReadingKWH.hint = "Old Reading KWH"
            textIL_oldReadingKVAH.hint = "Old Reading KVAH"


            // Visibility follows the checkbox state at the moment of selection.
            if (view.findViewById<CheckBox>(R.id.readingVisible).isChecked) {
                textIL_oldReadingCMD.visibility = View.VISIBLE
                textIL_oldReadingKWH.visibility = View.VISIBLE
                textIL_oldReadingKVAH.visibility = View.VISIBLE

            } else {
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
            }
        }else{
            textIL_oldReadingCMD.visibility=View.GONE
            textIL_oldReadingKWH.visibility = View.GONE
            textIL_oldReadingKVAH.visibility = View.GONE
            view.findViewById<CheckBox>(R.id.readingVisible).visibility= View.VISIBLE
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("0")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setError(null)
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setError(null)
            requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setError(null)

            oldMtrStatus_ID = "3"

            getAverageUnit()

            textIL_oldReadingKWH.hint = "Old Reading KWH"
            textIL_oldReadingKVAH.hint = "Old Reading KVAH"


            if (view.findViewById<CheckBox>(R.id.readingVisible).isChecked) {
                textIL_oldReadingCMD.visibility = View.VISIBLE
                textIL_oldReadingKWH.visibility = View.VISIBLE
                textIL_oldReadingKVAH.visibility = View.VISIBLE

            } else {
                textIL_oldReadingCMD.visibility = View.GONE
                textIL_oldReadingKWH.visibility = View.GONE
                textIL_oldReadingKVAH.visibility = View.GONE
            }
        }

    }

    private fun onRemarksSelected(view: View, parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        autv_remarks.setError(null)
    }
    private fun readingManadtoryTextKwh(view: View) {
        val friendlyOldCMDhint = "<font color='#FF0000'>*</font>" + "Old Reading KWH"
        val str:Spanned = Html.fromHtml(friendlyOldCMDhint)
        textIL_oldReadingKWH.hint = str
    }

    private fun readingManadtoryTextKvah(view: View) {
        val friendlyOldCMDhint = "<font color='#FF0000'>*</font>"+ " Old Reading KVAH"
        val str:Spanned = Html.fromHtml(friendlyOldCMDhint)
        textIL_oldReadingKVAH.hint = str
    }

    /**
     * The observer is bound to the activity's lifecycle, not the fragment's. Each call creates
     * another LiveData and observer. Latitude and longitude stay 0.0 until the first update
     * arrives.
     */
    private fun startLocationUpdate() {
        val locationLiveData = LocationLiveData(requireContext())
        locationLiveData.observe(requireActivity()) { locationModel ->
            this@MeterChangeEntry2.latitude = locationModel.latitude
            this@MeterChangeEntry2.longitude = locationModel.longitude
        }

    }

    /**
     * The activity is finished only when this fragment is the one in R.id.container. Otherwise
     * nothing happens.
     */
    fun onBack() {
        val currentFragment = (activity)?.supportFragmentManager?.findFragmentById(R.id.container)
        if(currentFragment is MeterChangeEntry2){
            (activity)?.finish()

        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.et_mtrChngDate -> getDate(requireFragmentManager(), mtrChngDate)
            R.id.et_meterSealingDate -> getDate(requireFragmentManager(), et_meterSealingDate)
            R.id.button_backMtrChgData ->{
                backAlert()
            }
            R.id.btn_oldMeter -> cameraPermissionRequest("OldMeterImage")
            R.id.btn_newMeter -> cameraPermissionRequest("NewMeterImage")
            R.id.btn_sealingCert -> cameraPermissionRequest("SealingCertificateImage")
            // meterOkSubmit runs only after the user confirms with Yes.
            R.id.btn_okSubmit -> showAlert("Are You Sure You Want to Submit?", requireContext())
            R.id.btn_submit -> {

                // The checks run in order: connectivity, then form fields, then images. The next
                // screen opens only when all three pass.
                if(isOnline(requireContext())){
                    if (formFillValidation()) {
                        if (imageValidation()) {
                            val fragment = SealingFragment()
                            val bundle = Bundle()

                            bundle.putString("oldMaterialNetId", oldMaterialNetId)

                            bundle.putString("oldValuationId", oldValuationId)
                            bundle.putString("newMaterialNetId", newMaterialNetId)

                            bundle.putString("newValuationId", newValuationId)
                            bundle.putString("oldMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_old_material).text.toString())

                            bundle.putString("oldValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_oldValuation).text.toString())
                            bundle.putString("newMaterialName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_new_material).text.toString())

                            bundle.putString("newValuationName", requireView().findViewById<AutoCompleteTextView>(R.id.autv_newValuation).text.toString())

                            bundle.putString("timeStamp", timeStamp)
                            bundle.putString("accNumber", oldAccNumber)
                            bundle.putString("oldMeterNo", oldMeterNumber)
                            bundle.putString("oldMStatus", oldMStatus)
                            // oldKWH, oldKVAH and oldCMD carry the same text as the
                            // oldMeterFinalReading keys below.
                            bundle.putString("oldKWH", requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString())
                            bundle.putString("oldKVAH", requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString())
                            bundle.putString("oldCMD", requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString())
                            bundle.putString("oldmF", oldMf)

                            // A missing argument reaches the next screen as the four-letter string
                            // "null", because toString() is called on the nullable result.
                            bundle.putString("consumerName",arguments?.getString("consumerName").toString())
                            bundle.putString("serviceNumber",arguments?.getString("serviceNumber").toString())

                            bundle.putString("KwhAverageUnits", KwhAverageUnits)
                            bundle.putString("KvahAverageUnits", KvahAverageUnits)


                            bundle.putString("newMeterNo", newMtrNumber)
                            // If directoryPath is null, the path is sent as "null".
                            bundle.putString("path",directoryPath.toString())
                            // free-text values are sent with whitespace encoded as %20
                            bundle.putString("additionalRemarks",requireView().findViewById<TextInputEditText>(R.id.et_additionalremarks).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("meterChangeDate",mtrChngDate.text.toString())
                            // Each whitespace character is replaced separately, so "AB 12" becomes
                            // "AB%2012" and a double space becomes "%20%20".
                            bundle.putString("newMeterBodySealNumber1",requireView().findViewById<TextInputEditText>(R.id.et_bodySealno1).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("newMeterBodySealNumber2",requireView().findViewById<TextInputEditText>(R.id.et_bodySealno2).text.toString().replace("\\s".toRegex(), "%20"))
                            // mtrCapacity must contain a hyphen, and only the text after the first
                            // hyphen is sent, e.g. "12-5A" gives "5A" and "1-2-3" gives "2". With
                            // no hyphen, split returns one element and [1] throws
                            // IndexOutOfBoundsException.
                            bundle.putString("newMeterCapacity",mtrCapacity.split("-")[1])

                            bundle.putString("newMeterCapacityName",requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).text.toString())

                            bundle.putString("classOfAccuracy",classOfAccuracy)
                            bundle.putString("newMeterCoverSealNumber1",requireView().findViewById<TextInputEditText>(R.id.et_coversealno1).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("newMeterCoverSealNumber2",requireView().findViewById<TextInputEditText>(R.id.et_coversealno2).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("newMeterDigit",mDigit)
                            bundle.putString("newMeterCmd",requireView().findViewById<TextInputEditText>(R.id.et_initialReadingCMD).text.toString())
                            bundle.putString("newMeterKvah",requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKVAH).text.toString())
                            bundle.putString("newMeterKwh",requireView().findViewById<TextInputEditText>(R.id.et_initialReadingKWH).text.toString())
                            // The same hyphen rule applies to mtrManuf, whose part after the first
                            // hyphen is sent under both newMeterManufacturer and newMeterMake.
                            bundle.putString("newMeterManufacturer",mtrManuf.split("-")[1])

                            bundle.putString("newMeterManufacturerName",requireView().findViewById<TextInputEditText>(R.id.et_mtrManuf).text.toString())


                            bundle.putString("newMeterMf",requireView().findViewById<TextInputEditText>(R.id.et_mFactor).text.toString())
                            bundle.putString("newMeterPhase",mtrPhase)
                            bundle.putString("newMeterTerminalSealNumber1",requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno1).text.toString().replace("\\s".toRegex(), "%20"))
                            bundle.putString("newMeterTerminalSealNumber2",requireView().findViewById<TextInputEditText>(R.id.et_terminalSealno2).text.toString().replace("\\s".toRegex(), "%20"))
                            // The same hyphen rule applies to mtrType.
                            bundle.putString("newMeterType",mtrType.split("-")[1])
                            bundle.putString("newMeterTypeName",requireView().findViewById<TextInputEditText>(R.id.et_mtrType).text.toString())

                            bundle.putString("newMeterVoltage",mVoltage)
                           bundle.putString("oldMeterFinalReadingCmd",requireView().findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString())
                            bundle.putString("oldMeterFinalReadingKvah",requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString())
                            bundle.putString("oldMeterFinalReadingKwh",requireView().findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString())

                            bundle.putString("remarks",autv_remarks.text.toString().replace("\\s".toRegex(), "%20"))

                            bundle.putString("newMeterSealingReferenceNumber",requireView().findViewById<TextInputEditText>(R.id.et_mSealingRef).text.toString().replace("\\s".toRegex(), "%20"))

                            // If no old status was ever selected, this sends the text "null"
                            // instead of "1", "2" or "3".
                            bundle.putString("oldMeterStatusAtMeterChange", oldMtrStatus_ID.toString());
                                bundle.putString("newMeterMake", mtrManuf.split("-")[1])
                            bundle.putString("oldphase", oldphase)

                            fragment.arguments = bundle

                            // Adding to the back stack lets Back return to this form with its
                            // entries.
                            requireActivity().supportFragmentManager.beginTransaction()
                                .replace(R.id.frag_container, fragment)
                                .addToBackStack(null)
                                .commit()
                        }
                    }
                }else{
                    NoInternetAlert.showFailedAlert(requireContext())
                }

            }

        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose Yes or No. On Yes, meterOkSubmit
     * runs before the dialog is dismissed.
     */
    fun showAlert(message: String?, context: Context) {
        MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setCancelable(false)
                .setTitle("Alert..!!")
        .setNegativeButton(
            "No"
        ) { di, i ->
            di.dismiss()
        }
                .setPositiveButton("Yes") { di: DialogInterface, i: Int ->
                    meterOkSubmit()
                    di.dismiss()
                }.show()
    }

}
