package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlin.math.roundToInt

/**
 * Screen for the present readings of a new meter. Each reading field is checked when it loses
 * focus. It must be non-empty and pass validationConsumption against its previous reading. The
 * rounded difference is then written to the paired difference field.
 */
class SolarTodLinemanNewMeterFragment : Fragment(), View.OnClickListener {
    lateinit var et_diffReadingCMD_Import: TextInputEditText
    lateinit var et_diffReadingCmd_Export: TextInputEditText
    lateinit var et_diffReadingKVAH_Export: TextInputEditText
    lateinit var et_diffReadingKVHA_Import: TextInputEditText
    lateinit var et_diffReadingKWH_Export: TextInputEditText
    lateinit var et_diffReadingKWH_Import: TextInputEditText
    lateinit var et_finalEp: TextInputEditText
    lateinit var et_finalNh: TextInputEditText
    lateinit var et_finalOp: TextInputEditText
    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    lateinit var et_oldReadingKVAH: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText
    lateinit var et_oldReadingKWH: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText

    /**
     * Stays null until the user picks an item from the status dropdown.
     */
    private var oldMtrStatus_ID: String? = null
    private var mtrStatusList: ArrayList<String> = ArrayList()
    /**
     * Each previous reading must be assigned before its field loses focus. Reading a lateinit
     * property early throws UninitializedPropertyAccessException, and each value must parse as a
     * Double.
     */
    private lateinit var prevKwh_import: String
    private lateinit var prevKvah_import: String
    private lateinit var prevCmd_import: String
    private lateinit var prevKwh_export: String
    private lateinit var prevKvah_export: String
    private lateinit var prevCmd_export: String

    private lateinit var prevNh: String
    private lateinit var prevEp: String
    private lateinit var prevOp: String

    /**
     * Each difference holds a whole number as text. It is assigned only when a reading is
     * accepted, and is left untouched when a reading is rejected.
     */
    private lateinit var kwhImport_Diff: String
    private lateinit var kvahImport_Diff: String
    private lateinit var cmdImport_Diff: String
    private lateinit var kwhExport_Diff: String
    private lateinit var kvahExport_Diff: String
    private lateinit var cmdExport_Diff: String

    private lateinit var nh_Diff: String
    private lateinit var ep_Diff: String
    private lateinit var op_Diff: String

    /**
     * Attaches one layout variant and then wires the status dropdown and the focus listeners for
     * every reading field.
     */
    private fun initView(
        view: View,
    ) {

        // Only "001" to "005" attach a layout variant. Any other value attaches none, and the
        // lookups below must still tolerate the fields that are absent.
        if (MeteringFactoryLm5528 == "001") {
            attachView_001(view)
        } else if (MeteringFactoryLm5528 == "002") {
            attachView_002(view)
        } else if (MeteringFactoryLm5528 == "003") {
            attachView_003(view)
        } else if (MeteringFactoryLm5528 == "004") {
            attachView_004(view)
        } else if (MeteringFactoryLm5528 == "005") {
            attachView_005(view)
        }

        // Rebuilt on every call, so calling initView again does not duplicate entries.
        mtrStatusList = ArrayList<String>()
        var oldMtrStatus_List: Array<String> = arrayOf<String>(
            resources.getString(R.string.lmenergised),
            resources.getString(R.string.meterburnt),
            resources.getString(R.string.meterIdle),
        )

        // mtrStatusList keeps the same order as the adapter's array, so the click position indexes
        // both.
        oldMtrStatus_List.forEach {
            mtrStatusList.add(it)
        }


        var autvOldMtrStatus = view.findViewById<AutoCompleteTextView>(R.id.autv_oldMtrStatus)
        var adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.drpodown,
            R.id.namedrp,
            oldMtrStatus_List
        )
        autvOldMtrStatus.setAdapter(adapter)

        // Maps the selected meter status to its id
        autvOldMtrStatus.setOnItemClickListener { parent, v, position, id ->
            this.autvOldMtrStatus.setError(null)

            // Only the first two compared values map to "1" and "2". Every other selection maps to
            // "3".
            if (mtrStatusList.get(position) == "MU") {
                oldMtrStatus_ID = "1"
            } else if (mtrStatusList.get(position) == "IDF") {
                oldMtrStatus_ID = "2"
            } else {
                oldMtrStatus_ID = "3"
            }
        }


        // The safe call skips wiring when the current layout variant has no such field. The
        // listener acts only when focus leaves the field.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // The reading is checked further only when nullCheck returns false, which is
                    // the non-empty case for the "Can't be empty" message.
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH),
                            "Can't be empty"
                        )
                    ) {
                        // On rejection, both the present reading and its difference are cleared,
                        // so no stale difference stays on screen next to a blank reading.
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH),
                                prevKwh_import
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Import).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Import Final (KWH) Reading should be greater than previous (KWH) Import Reading",
                                requireContext()
                            )
                        } else {
                            // Example: present 1250.6 and previous 1200 give 50.6, which rounds to
                            // 51. roundToInt sends halves upward, so 50.5 becomes 51. Text that
                            // does not parse as a number throws NumberFormatException here.
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text.toString()
                                    .toDouble() - prevKwh_import.toDouble()
                            kwhImport_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Import).setText(kwhImport_Diff)
                        }
                    }
                }
            }

        // Same steps as the KWH import field. The KVAH import reading is compared with
        // prevKvah_import, and the difference goes to et_diffReadingKVHA_Import.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH),
                                prevKvah_import
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKVHA_Import).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Import Final (KVAH) Reading should be greater than previous (KVAH) Import Reading",
                                requireContext()
                            )
                        } else {

                            // Example: present 830.4 and previous 800 give 30.4, stored as "30".
                            var tempDiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text.toString()
                                    .toDouble() - prevKvah_import.toDouble()
                            kvahImport_Diff = tempDiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKVHA_Import).setText(kvahImport_Diff)
                        }
                    }
                }
            }

        // Same steps for the KWH export reading against prevKwh_export. The difference goes to
        // et_diffReadingKWH_Export.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport),
                                prevKwh_export
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Export).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Export Final (KWH) Reading should be greater than previous (KWH) Export Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).text.toString()
                                    .toDouble() - prevKwh_export.toDouble()
                            kwhExport_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKWH_Export).setText(kwhExport_Diff)
                        }
                    }
                }
            }

        // Same steps for the KVAH export reading against prevKvah_export. The difference goes to
        // et_diffReadingKVAH_Export.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport),
                                prevKvah_export
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKVAH_Export).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Export Final (KVAH) Reading should be greater than previous (KVAH) Export Reading",
                                requireContext()
                            )
                        } else {
                            var tempDiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).text.toString()
                                    .toDouble() - prevKvah_export.toDouble()
                            kvahExport_Diff = tempDiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingKVAH_Export).setText(kvahExport_Diff)
                        }
                    }
                }
            }

        // Same steps for the CMD import reading against prevCmd_import. The difference goes to
        // et_diffReadingCMD_Import.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD),
                                prevCmd_import
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingCMD_Import).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Import Final (CMD) Reading should be greater than previous (CMD) Import Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text.toString()
                                    .toDouble() - prevCmd_import.toDouble()
                            cmdImport_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingCMD_Import).setText(cmdImport_Diff)
                        }
                    }
                }
            }

        // Same steps for the CMD export reading against prevCmd_export. The difference goes to
        // et_diffReadingCmd_Export.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport),
                            "Can't be empty"
                        )
                    ) {
                        if (!validationConsumption(
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport),
                                prevCmd_export
                            )
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingCmd_Export).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present Export Final (CMD) Reading should be greater than previous (CMD) Export Reading",
                                requireContext()
                            )
                        } else {
                            var tempDiff =
                                view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).text.toString()
                                    .toDouble() - prevCmd_export.toDouble()
                            cmdExport_Diff = tempDiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffReadingCmd_Export).setText(cmdExport_Diff)
                        }
                    }
                }
            }

        // Same steps for the NH reading against prevNh. The difference goes to et_diffNh.
        view.findViewById<TextInputEditText>(R.id.et_finalNh)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_finalNh),
                            "Can't be empty"
                        )
                    ) {
                        // The difference field is looked up without a safe call, so the layout
                        // must contain et_diffNh whenever et_finalNh exists.
                        if (!validationConsumption(view.findViewById<TextInputEditText>(R.id.et_finalNh), prevNh)) {
                            view.findViewById<TextInputEditText>(R.id.et_finalNh).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffNh).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present  Final (NH) Reading should be greater than previous (NH)  Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_finalNh).text.toString()
                                    .toDouble() - prevNh.toDouble()
                            nh_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffNh).setText(nh_Diff)
                        }
                    }
                }
            }

        // Same steps for the EP reading against prevEp. The difference goes to et_diffEp.
        view.findViewById<TextInputEditText>(R.id.et_finalEp)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_finalEp),
                            "Can't be empty"
                        )
                    ) {
                        // The difference field is looked up without a safe call, so the layout
                        // must contain et_diffEp whenever et_finalEp exists.
                        if (!validationConsumption(view.findViewById<TextInputEditText>(R.id.et_finalEp), prevEp)) {
                            view.findViewById<TextInputEditText>(R.id.et_finalEp).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffEp).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present  Final (EP) Reading should be greater than previous (EP)  Reading",
                                requireContext()
                            )
                        } else {
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_finalEp).text.toString()
                                    .toDouble() - prevEp.toDouble()
                            ep_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffEp).setText(ep_Diff)
                        }
                    }
                }
            }

        // Same steps for the OP reading against prevOp. The difference goes to et_diffOp.
        view.findViewById<TextInputEditText>(R.id.et_finalOp)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            view.findViewById<TextInputEditText>(R.id.et_finalOp),
                            "Can't be empty"
                        )
                    ) {
                        // The difference field is looked up without a safe call, so the layout
                        // must contain et_diffOp whenever et_finalOp exists.
                        if (!validationConsumption(view.findViewById<TextInputEditText>(R.id.et_finalOp), prevOp)) {
                            view.findViewById<TextInputEditText>(R.id.et_finalOp).setText("")
                            view.findViewById<TextInputEditText>(R.id.et_diffOp).setText("")

                            AlertDialogUtils.showAlertMessage(
                                "Present  Final (OP) Reading should be greater than previous (OP)  Reading",
                                requireContext()
                            )
                        } else {
                            // Example: present 412.5 and previous 400 give 12.5, which rounds up
                            // to 13.
                            var tempdiff =
                                view.findViewById<TextInputEditText>(R.id.et_finalOp).text.toString()
                                    .toDouble() - prevOp.toDouble()
                            op_Diff = tempdiff.roundToInt().toString()
                            view.findViewById<TextInputEditText>(R.id.et_diffOp).setText(op_Diff)
                        }
                    }
                }
            }
    }
}
