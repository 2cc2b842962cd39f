package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterStockDataModel
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.Utils.Constants
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil.nullCheck
import java.util.HashMap
import soup.neumorphism.NeumorphButton

// The meter-detail lookup and its observers, the success alert, the form
// validation and the old-reading checks, and the UI reset. Members used here
// but declared elsewhere in the class:
//   val et_bodySealno1: TextInputEditText
//   val et_bodySealno2: TextInputEditText
//   val et_coversealno1: TextInputEditText
//   val et_coversealno2: TextInputEditText
//   val et_mSealingRef: TextInputEditText
//   val et_newReadingKWHExport: TextInputEditText
//   val et_newReadingKVAHExport: TextInputEditText
//   val et_newReadingCMDExport: TextInputEditText
//   val et_oldReadingKWH: TextInputEditText
//   val et_oldReadingKVAH: TextInputEditText
//   val et_oldReadingKWHExport: TextInputEditText
//   val et_oldReadingKVAHExport: TextInputEditText
//   val et_oldReadingCMD: TextInputEditText
//   val et_oldReadingCMDExport: TextInputEditText
//   val et_finalNh: TextInputEditText
//   val et_finalEp: TextInputEditText
//   val et_finalOp: TextInputEditText
//   val et_finalMp: TextInputEditText
//   val submitMtrChgDataBtn: NeumorphButton
//   val viewModel: MeteringVM
//   val autv_remarks: AutoCompleteTextView
//   var newMtrPhase: String
//   var newMtrType: String
//   var newMtrCapacity: String
//   var newKwh_Import: String
//   var newKvah_Import: String
//   var newCmd_Import: String
//   var newNH: String
//   var newEP: String
//   var newOP: String
//   var newMP: String
class SolarTodNewMeterDetailsFragment : Fragment() , View.OnClickListener {



    private var newMtrMake: String = ""

    private var newMFactor: String = ""
    /**
     * With the value "IDF", the old-reading checks are skipped.
     */
    private var oldMStatus: String = ""
    /**
     * These are the last recorded readings that the entered old readings are compared against.
     * They must hold numeric text, or the checks throw.
     */
    private var oldKWHImport: String = ""
    private var oldKWHExport: String = ""
    private var oldKVAHImport: String = ""
    private var oldKVAHExport: String = ""
    private var NewMtrNumber: String = ""

    lateinit var etoldReadingKWHImport: TextInputEditText
    lateinit var etoldReadingKWHExport: TextInputEditText
    lateinit var etoldReadingKVAHImport: TextInputEditText
    lateinit var etoldReadingKVAHExport: TextInputEditText
    lateinit var et_newNh: TextInputEditText
    lateinit var et_newEp: TextInputEditText
    lateinit var et_newOp: TextInputEditText
    lateinit var et_newMp: TextInputEditText
    lateinit var et_newReadingKWH: TextInputEditText
    lateinit var et_mFactor: TextInputEditText
    lateinit var et_newReadingKVAH: TextInputEditText
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0



    private fun getMtrDetail(etNewMtrNumber: String,view: View) {
        val search: MutableMap<Any, Any> = HashMap()
        // The request starts from the shared parameter map and adds the meter search fields on
        // top.
        val newMtrSearchMap: MutableMap<String, String> = Constants.apiRequestParameter()
        newMtrSearchMap["meterNumber"] = etNewMtrNumber.toString()
        newMtrSearchMap["mtrNumId"] = ""
        // The location is sent as it stands, which is 0.0 until it has been set.
        newMtrSearchMap["longitude"] = longitude.toString()
        newMtrSearchMap["latitude"] = latitude.toString()
        // This keeps the number that was last searched, whatever the lookup returns.
        NewMtrNumber = etNewMtrNumber.toString()

        viewModel.getTodMtrStockData(newMtrSearchMap).observe(viewLifecycleOwner, Observer {

            try {
                // A null body or null status also takes this branch, because String?.equals on
                // null returns false. Any field that is missing then becomes the text "null"
                // through toString() and is shown as it is.
                if (it.isSuccessful && !(it.body() as TodMeterStockDataModel?)?.status.equals("Failed")) {
                    newMtrPhase = (it.body() as TodMeterStockDataModel?)?.newMtrphase.toString()
                    newMtrType = (it.body() as TodMeterStockDataModel?)?.newmtrType.toString()
                    newMtrMake = (it.body() as TodMeterStockDataModel?)?.newMtrmake.toString()
                    newMtrCapacity = (it.body() as TodMeterStockDataModel?)?.newMtrcap.toString()
                    newMFactor = (it.body() as TodMeterStockDataModel?)?.newMfKwh.toString()
                    newKwh_Import = (it.body() as TodMeterStockDataModel?)?.cumkwh0.toString()
                    newKvah_Import = (it.body() as TodMeterStockDataModel?)?.cumkvah0.toString()
                    newCmd_Import = (it.body() as TodMeterStockDataModel?)?.cumkva0.toString()

                    newNH = (it.body() as TodMeterStockDataModel?)?.newMeterRdg?.INKWH0.toString()
                    newEP = (it.body() as TodMeterStockDataModel?)?.newMeterRdg?.INKWH1.toString()
                    newOP = (it.body() as TodMeterStockDataModel?)?.newMeterRdg?.INKWH2.toString()
                    newMP = (it.body() as TodMeterStockDataModel?)?.newMeterRdg?.INKWH3.toString()


                    view.findViewById<TextInputEditText>(R.id.et_mtrPhase)
                        .setText(newMtrPhase)
                    view.findViewById<TextInputEditText>(R.id.et_mtrType).setText(newMtrType)
                    view.findViewById<TextInputEditText>(R.id.et_mtrManuf).setText(newMtrMake)
                    view.findViewById<TextInputEditText>(R.id.et_mtrCapacity)
                        .setText(newMtrCapacity)
                    view.findViewById<TextInputEditText>(R.id.et_mFactor)
                        .setText(newMFactor)
                    view.findViewById<TextInputEditText>(R.id.et_newReadingKWH)
                        .setText(newKwh_Import)
                    view.findViewById<TextInputEditText>(R.id.et_newReadingKVAH)
                        .setText(newKvah_Import)
                    view.findViewById<TextInputEditText>(R.id.et_newReadingCMD)
                        .setText(newCmd_Import)
                    view.findViewById<TextInputEditText>(R.id.et_newNh).setText(newNH)

                    view.findViewById<TextInputEditText>(R.id.et_newEp).setText(newEP)

                    view.findViewById<TextInputEditText>(R.id.et_newOp).setText(newOP)
                    view.findViewById<TextInputEditText>(R.id.et_newMp).setText(newMP)
                }  else if (it.isSuccessful && (it.body() as TodMeterStockDataModel?)?.status?.equals("Failed") == true) {
                    AlertDialogUtils.showAlert((it.body() as TodMeterStockDataModel?)?.statusmsg.toString(), requireContext())
                } else if (it.isSuccessful && (it.body() as TodMeterStockDataModel?)?.status?.equals("FAIL") == true) {
                    Toast.makeText(
                        context,
                        (it.body() as TodMeterStockDataModel?)?.statusmsg.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        (it.body() as TodMeterStockDataModel?)?.statusmsg.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        })
        // A null or empty error message is ignored, so clearing the error does not show an empty
        // toast.
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { it ->
            if (!it.isNullOrEmpty()) {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }




    }

    fun showSuccessAlert(message: String?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.success_layout, null)
        val dialogBuilder = AlertDialog.Builder(context).setView(dialogView)
        // The dialog cannot be cancelled, so the success button is the only way to close it.
        dialogBuilder.setCancelable(false)
        // If the message is null, the text view shows empty text.
        dialogView.findViewById<TextView>(R.id.tv_success_info).text = message
        val alertDialog = dialogBuilder.show()

        dialogView.findViewById<NeumorphButton>(R.id.success_button).setOnClickListener {
            alertDialog.dismiss()
            // This opens the home page and finishes the current activity, so Back does not return
            // to the submitted form.
            val intent = Intent(activity, HomePageActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    fun formFillValidation(): Boolean {
        // The && chain stops at the first nullCheck that returns true. The fields after it are not
        // checked on that call.
        if (!nullCheck(
                requireView().findViewById(R.id.autv_oldMtrStatus),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_old_material),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_oldValuation),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_new_material),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_newValuation),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingKWH,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingKVAH,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingKWHExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingKVAHExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingCMD,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_oldReadingCMDExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_finalNh,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_finalEp,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_finalOp,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_finalMp,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                requireView().findViewById(R.id.autv_todStockMeter_solarTod),
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_mFactor,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_mSealingRef,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingKWH,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingKVAH,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingKWHExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingKVAHExport,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                autv_remarks,
                "Can't Be Empty"
            ) &&
            !nullCheck(
                et_newReadingCMDExport, "Can't Be Empty"
            )
        ) {
            // This is true only when every nullCheck in the chain returned false.
            return true
        } else {

            Snackbar.make(
                submitMtrChgDataBtn,
                "Please Fill All The Entries", Snackbar.LENGTH_LONG
            ).show()
            return false
        }
    }



    // Old readings of a meter with status IDF are not checked.
    fun oldReadingValiadtion(): Boolean {
        var validation = false
        // For IDF every comparison below is skipped, and nothing is parsed.
        if (oldMStatus.equals("IDF")) {
            validation = true
        } else {
            // All four checks always run, so several snackbars may be made. Each new one replaces
            // the one on screen, and only the last stays visible.
            var readingsValid = true
            // Entered readings must be whole numbers, because parseInt throws on empty or decimal
            // text. Equal values pass: with a last reading of 1200, entering 1200 passes and 1199
            // fails.
            if (Integer.parseInt(etoldReadingKWHImport?.text.toString()) < oldKWHImport.toInt()) {
                readingsValid = false
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KWH should be greater than or equal to Last KWH Reading ($oldKWHImport)",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            if (!(Integer.parseInt(etoldReadingKWHExport?.text.toString()) >= oldKWHExport.toDouble())) {
                readingsValid = false
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KWH should be greater than or equal to Last KWH Reading ($oldKWHExport)",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            if (!(Integer.parseInt(etoldReadingKVAHImport?.text.toString()) >= oldKVAHImport.toDouble())) {
                readingsValid = false
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KVAH should not be less then old KVAH",
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // The export KVAH check alone sets the result. Earlier failures are carried in through
            // readingsValid, so all four checks must pass to return true.
            if (Integer.parseInt(etoldReadingKVAHExport?.text.toString()) >= oldKVAHExport.toDouble()) {
                validation = readingsValid
            } else {
                Snackbar.make(
                    submitMtrChgDataBtn,
                    "Entered old KVAH should not be less then old KVAH",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        return validation
    }

    /**
     * This clears only the remarks, the date, the capacity, the accuracy class and the body and
     * cover seals. Readings and the other fields keep their values.
     */
    fun clearUI(){
        autv_remarks.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrChngDate).setText("")
        et_bodySealno1.setText("")
        et_bodySealno2.setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText("")
        requireView().findViewById<TextInputEditText>(R.id.et_classOfAccuracy).setText("")
        et_coversealno1.setText("")
        et_coversealno2.setText("")
    }






}
