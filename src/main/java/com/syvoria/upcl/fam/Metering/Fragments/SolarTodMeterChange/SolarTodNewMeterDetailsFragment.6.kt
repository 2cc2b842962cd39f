package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlin.math.roundToInt

/**
 * Collects final readings for a solar TOD meter change and shows each reading's difference from
 * its previous value. All nine focus handlers follow one pattern for their own reading. On losing
 * focus they check that the field is filled and compare it with the matching prev value. They then
 * either clear the pair with an alert or write the rounded difference.
 */
class SolarTodNewMeterDetailsFragment : Fragment(), View.OnClickListener {
    lateinit var et_finalEp:
            TextInputEditText
    lateinit var et_finalOp:
            TextInputEditText
    lateinit var et_finalNh:
            TextInputEditText

    lateinit var et_oldReadingKWH: TextInputEditText
    lateinit var et_oldReadingKVAH: TextInputEditText
    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText

    lateinit var et_diffReadingKWH_Import: TextInputEditText
    lateinit var et_diffReadingKVHA_Import: TextInputEditText
    lateinit var et_diffReadingCMD_Import: TextInputEditText
    lateinit var et_diffReadingKWH_Export: TextInputEditText
    lateinit var et_diffReadingKVAH_Export: TextInputEditText
    lateinit var et_diffReadingCmd_Export: TextInputEditText

    /**
     * Holds "1", "2" or "3" once a status is picked and stays null until then.
     */
    private var oldMtrStatus_ID: String? = null
    /**
     * Indexed by the selected position, so its order must match the items shown in the status
     * dropdown.
     */
    private var mtrStatusList: ArrayList<String> = ArrayList()

    // PREVIOUS VALUES (kwh_i,kvah_i,cmd_i,kwh_e,kvah_e,cmd_e,nh,ep,op)
    private lateinit var prevKwh_import: String
    private lateinit var prevKvah_import: String
    private lateinit var prevCmd_import: String
    private lateinit var prevKwh_export: String
    private lateinit var prevKvah_export: String
    private lateinit var prevCmd_export: String
    private lateinit var prevNh: String
    private lateinit var prevEp: String
    private lateinit var prevOp: String

    //Difference (kwh_i,kvah_i,cmd_i,kwh_e,kvah_e,cmd_e,nh,ep,op)
    private lateinit var kwhImport_Diff: String
    private lateinit var kvahImport_Diff: String
    private lateinit var cmdImport_Diff: String
    private lateinit var kwhExport_Diff: String
    private lateinit var kvahExport_Diff: String
    private lateinit var cmdExport_Diff: String
    private lateinit var nh_Diff: String
    private lateinit var ep_Diff: String
    private lateinit var op_Diff: String

    // Maps the selected old meter status to its id: MU -> 1, IDF -> 2, anything else -> 3
    @Suppress("UNUSED_PARAMETER")
    private fun onOldMtrStatusItemSelected(
        parent: AdapterView<*>,
        v: View,
        position: Int,
        id: Long
    ) {
        // Clears any earlier error on the status field as soon as a choice is made.
        autvOldMtrStatus.error = null
        // Matches are exact and case-sensitive, so any other label, including an empty one, yields
        // "3".
        if (mtrStatusList[position] == "MU")
            oldMtrStatus_ID = "1"
        else if (mtrStatusList[position] == "IDF")
            oldMtrStatus_ID = "2"
        else
            oldMtrStatus_ID = "3"
    }

    private fun onOldKwhImportFocusChanged(view: View, hasFocus: Boolean) {

        // Runs only when focus leaves the field, so the check happens once per exit, not on each
        // keystroke.
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH), "Can't be empty")) {

                // A rejected reading clears both the entry and its shown difference, so a stale
                // difference never sits beside an empty reading. kwhImport_Diff is not touched
                // here and keeps whatever it last held.
                if (!validationConsumption(view.findViewById(R.id.et_oldReadingKWH),prevKwh_import)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Import).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Import Final (KWH) Reading should be greater than previous (KWH) Import Reading",
                        requireContext()
                    )
                }else{
                    // Rounded to the nearest whole number and stored as text. For example, 1250.6
                    // - 1200.2 = 50.4 gives "50", and a half rounds up, so 100.5 - 100.0 gives
                    // "1". Until the first accepted entry, reading kwhImport_Diff throws
                    // UninitializedPropertyAccessException.
                    kwhImport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH)
                            .text.toString()).toDouble()) - (prevKwh_import.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Import)
                        .setText(kwhImport_Diff)
                }
            }
        }
    }

    /**
     * Same steps as onOldKwhImportFocusChanged for the KVAH import reading, compared with
     * prevKvah_import and shown in et_diffReadingKVHA_Import. The passed view must contain both
     * fields.
     */
    private fun onOldKvahImportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingKVAH),prevKvah_import)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKVHA_Import).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Import Final (KVAH) Reading should be greater than previous (KVAH) Import Reading",
                        requireContext()
                    )
                }else{
                    kvahImport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)
                            .text.toString()).toDouble()) - (prevKvah_import.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKVHA_Import)
                        .setText(kvahImport_Diff)
                }
            }
        }
    }

    /**
     * Same steps for the KWH export reading, compared with prevKwh_export and shown in
     * et_diffReadingKWH_Export. The passed view must contain both fields.
     */
    private fun onOldKwhExportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingKWHExport),prevKwh_export)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Export).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Export Final (KWH) Reading should be greater than previous (KWH) Export Reading",
                        requireContext()
                    )
                }else{
                    kwhExport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport)
                            .text.toString()).toDouble()) - (prevKwh_export.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Export)
                        .setText(kwhExport_Diff)
                }
            }
        }
    }

    /**
     * Same steps for the KVAH export reading, compared with prevKvah_export and shown in
     * et_diffReadingKVAH_Export. The passed view must contain both fields.
     */
    private fun onOldKvahExportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingKVAHExport),prevKvah_export)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKVAH_Export).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Export Final (KVAH) Reading should be greater than previous (KVAH) Export Reading",
                        requireContext()
                    )
                }else{
                    kvahExport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport)
                            .text.toString()).toDouble()) - (prevKvah_export.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingKVAH_Export)
                        .setText(kvahExport_Diff)
                }
            }
        }
    }

    /**
     * Same steps for the CMD import reading, compared with prevCmd_import and shown in
     * et_diffReadingCMD_Import. The difference is rounded like the others.
     */
    private fun onOldCmdImportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingCMD),prevCmd_import)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingCMD_Import).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Import Final (CMD) Reading should be greater than previous (CMD) Import Reading",
                        requireContext()
                    )
                }else{
                    cmdImport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)
                            .text.toString()).toDouble()) - (prevCmd_import.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingCMD_Import)
                        .setText(cmdImport_Diff)
                }
            }
        }
    }

    /**
     * Same steps for the CMD export reading, compared with prevCmd_export and shown in
     * et_diffReadingCmd_Export. The difference is rounded like the others.
     */
    private fun onOldCmdExportFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_oldReadingCMDExport),prevCmd_export)) {
                    view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingCmd_Export).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present Export Final (CMD) Reading should be greater than previous (CMD) Export Reading",
                        requireContext()
                    )
                }else{
                    cmdExport_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport)
                            .text.toString()).toDouble()) - (prevCmd_export.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffReadingCmd_Export)
                        .setText(cmdExport_Diff)
                }
            }
        }
    }

    /**
     * Same steps for the NH reading, compared with prevNh and shown in et_diffNh. Only nh_Diff
     * changes on an accepted entry.
     */
    private fun onFinalNhFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_finalNh), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_finalNh),prevNh)) {
                    view.findViewById<TextInputEditText>(R.id.et_finalNh).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffNh).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present  Final (NH) Reading should be greater than previous (NH)  Reading",
                        requireContext()
                    )
                }else{
                    nh_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_finalNh)
                            .text.toString()).toDouble()) - (prevNh.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffNh)
                        .setText(nh_Diff)
                }
            }
        }
    }

    /**
     * Same steps for the EP reading, compared with prevEp and shown in et_diffEp. Only ep_Diff
     * changes on an accepted entry.
     */
    private fun onFinalEpFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_finalEp), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_finalEp),prevEp)) {
                    view.findViewById<TextInputEditText>(R.id.et_finalEp).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffEp).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present  Final (EP) Reading should be greater than previous (EP)  Reading",
                        requireContext()
                    )
                }else{
                    ep_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_finalEp)
                            .text.toString()).toDouble()) - (prevEp.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffEp)
                        .setText(ep_Diff)
                }
            }
        }
    }

    /**
     * Same steps for the OP reading, compared with prevOp and shown in et_diffOp. Only op_Diff
     * changes on an accepted entry.
     */
    private fun onFinalOpFocusChanged(view: View, hasFocus: Boolean) {

        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(view.findViewById<TextInputEditText>(R.id.et_finalOp), "Can't be empty")) {

                if (!validationConsumption(view.findViewById(R.id.et_finalOp),prevOp)) {
                    view.findViewById<TextInputEditText>(R.id.et_finalOp).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_diffOp).setText("")
                    AlertDialogUtils.showAlertMessage(
                        "Present  Final (OP) Reading should be greater than previous (OP)  Reading",
                        requireContext()
                    )
                }else{
                    op_Diff  =
                        (((view.findViewById<TextInputEditText>(R.id.et_finalOp)
                            .text.toString()).toDouble()) - (prevOp.toDouble())).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_diffOp)
                        .setText(op_Diff)
                }
            }
        }
    }
}
