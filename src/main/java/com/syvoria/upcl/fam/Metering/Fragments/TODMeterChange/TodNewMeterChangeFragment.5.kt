package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlin.math.roundToInt

/**
 * Meter-change form for a time-of-day meter. Each focus listener checks one old-meter final
 * reading against its stored baseline and fills the matching consumption field. The status picker
 * switches between the final-reading fields and the average-unit fields.
 */
class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {
    /**
     * Indexed by the position the status picker reports, so its order must match the adapter's
     * item order.
     */
    private var mtrStatusList = ArrayList<String>()

    /**
     * Stays "0" until a status is picked; after that it is always "1", "2" or "3".
     */
    private var oldMtrStatus_ID = "0"

    private var CC_CMD = ""
    private var CD_CMD = ""
    /**
     * The slot and average values are written back into the form whenever a status other than "MU"
     * is picked. Until something assigns them, that writes empty text.
     */
    private var slot_NH = ""
    private var slot_EP = ""
    private var slot_OP = ""
    private var slot_MP = ""
    private var cum_Avg_NH = ""
    private var cum_Avg_EP = ""
    private var cum_Avg_OP = ""
    private var cum_Avg_MP = ""

    // On focus loss, checks the final cumulative reading against the closing one and fills in the difference
    private fun et_CFReadingCMD(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            // The nullCheck field is looked up through requireView(), while the rest of this
            // listener uses the captured view. Both must be the same layout. The comparison runs
            // only when nullCheck returns false.
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_CFReadingCMD),
                    "Can't be empty"
                )
            ) {
                // A false result rejects the entry. Any other result goes on to compute the
                // difference.
                if (!validationConsumption(
                        view.findViewById(R.id.et_CFReadingCMD),
                        CC_CMD
                    )
                ) {
                    // Clears the difference as well, so a value from an earlier valid entry cannot
                    // remain beside a rejected reading.
                    view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD).setText("")

                    showAlertMessage(
                        " Final Cumulative Cmd Reading  should  be greater Than Closing Cumulative " +
                                "Cmd Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    CD_CMD = (view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).text.toString()
                        .toDouble() - CC_CMD.toDouble()).roundToInt().toString()

                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD).setText(CD_CMD)
                }
            }
        }
    }

    /**
     * Same pattern for each slot and unit pair below. On focus loss with text present, the final
     * reading is compared with its OC_ baseline. A rejected reading clears both the reading and
     * its consumption field and shows an alert. An accepted one stores the rounded difference and
     * displays it.
     */
    private fun et_NHKwhOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_NH_KWH_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_NH_KWH_oldMFR),
                        OC_NH_Kwh
                    )
                ) {
                    // Clears the consumption too, so it always matches the reading beside it.
                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final Kwh Reading  cannot be Lesser Than Old Meter Kwh Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    NH_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString()
                            .toDouble() - OC_NH_Kwh.toDouble()).roundToInt().toString()

                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption)
                        .setText(NH_Kwh_Consumption)
                }
            }
        }
    }
    private fun et_NHKvahOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_NH_KVAH_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_NH_KVAH_oldMFR),
                        OC_NH_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final Kvah Reading  cannot be Lesser Than Old Meter Kvah Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    NH_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text.toString()
                            .toDouble() - OC_NH_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption)
                        .setText(NH_KVAH_Consumption)
                }
            }
        }
    }
    private fun et_EPKwhOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_ep_kwh_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_ep_kwh_oldMFR),
                        OC_EP_Kwh
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KWH(EP) Reading  cannot be Lesser Than Old Meter KWH(EP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    EP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text.toString()
                            .toDouble() - OC_EP_Kwh.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption)
                        .setText(EP_Kwh_Consumption)
                }
            }
        }
    }
    private fun et_EPKvahOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_ep_kvah_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_ep_kvah_oldMFR),
                        OC_EP_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KVAH(EP) Reading  cannot be Lesser Than Old Meter KVAH(EP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    EP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text.toString()
                            .toDouble() - OC_EP_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption)
                        .setText(EP_KVAH_Consumption)
                }
            }
        }
    }
    private fun et_OPKwhOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_op_kwh_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_op_kwh_oldMFR),
                        OC_OP_KWH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_op_kwh_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KWH(OP) Reading  cannot be Lesser Than Old Meter KWH(OP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    OP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text.toString()
                            .toDouble() - OC_OP_KWH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_op_kwh_consumption)
                        .setText(OP_Kwh_Consumption)
                }
            }
        }
    }
    private fun et_OPKvahOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_op_kvah_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_op_kvah_oldMFR),
                        OC_OP_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_op_kvah_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KVAH(OP) Reading  cannot be Lesser Than Old Meter KVAH(OP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    OP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text.toString()
                            .toDouble() - OC_OP_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_op_kvah_consumption)
                        .setText(OP_KVAH_Consumption)
                }
            }
        }
    }
    private fun et_MPKwhOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_mp_kwh_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_mp_kwh_oldMFR),
                        OC_MP_KWH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KWH(MP) Reading  cannot be Lesser Than Old Meter KWH(MP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    MP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text.toString()
                            .toDouble() - OC_MP_KWH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption)
                        .setText(MP_Kwh_Consumption)
                }
            }
        }
    }
    private fun et_MPKvahOldReading(view: View) = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_mp_kvah_oldMFR),
                    "Can't be empty"
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_mp_kvah_oldMFR),
                        OC_MP_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption).setText("")

                    showAlertMessage(
                        "Old Meter Final KVAH(MP) Reading  cannot be Lesser Than Old Meter KVAH(MP) Reading",
                        requireContext()
                    )
                } else {
                    //           calculate consumption difference
                    MP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text.toString()
                            .toDouble() - OC_MP_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_mp_kvah_consumption)
                        .setText(MP_KVAH_Consumption)
                }
            }
        }
    }

    /**
     * Listener that ignores every selection.
     */
    private val emptyItemSelected = AdapterView.OnItemClickListener { _, _, _, _ -> }

    // "MU" shows the final-reading fields; any other status shows the average-unit fields
    private fun old_meter_status(view: View) = AdapterView.OnItemClickListener { _, _, i, _ ->
        autvOldMtrStatus.error = null


        // "MU" maps to "1", "IDF" to "2", and every other status to "3". Any status not in those
        // two names falls into "3".
        oldMtrStatus_ID =
            if (mtrStatusList[i].equals("MU")) {
                "1"
            } else if (mtrStatusList[i].equals("IDF")) {
                "2"
            } else {
                "3"
            }



        // Decides which section is shown from the status name itself, not from oldMtrStatus_ID.
        if (mtrStatusList[i].equals("MU")) {
            view.findViewById<ConstraintLayout>(R.id.cons_C_Final_R).visibility =
                View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.cons_C_Diff_R).visibility =
                View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R).visibility =
                View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.cons_consumption).visibility =
                View.VISIBLE
            // Blanks the slot and average fields as their section is hidden, so hidden values do
            // not stay in the form. The stored slot_ and cum_Avg_ values are left untouched.
            view.findViewById<TextInputEditText>(R.id.et_Slot_NH)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Slot_EP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Slot_OP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Slot_MP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Avg_NH)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Avg_EP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Avg_OP)
                .setText("")
            view.findViewById<TextInputEditText>(R.id.et_Avg_MP)
                .setText("")
            view.findViewById<ConstraintLayout>(R.id.avgUnit_CL).visibility =
                View.GONE
        } else {
            // Every status other than "MU", including "IDF", takes this branch. The final and
            // difference sections are hidden, but their text is not cleared here.
            view.findViewById<ConstraintLayout>(R.id.avgUnit_CL).visibility =
                View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.cons_C_Final_R).visibility =
                View.GONE
            view.findViewById<ConstraintLayout>(R.id.cons_C_Diff_R).visibility =
                View.GONE
            view.findViewById<ConstraintLayout>(R.id.cons_Old_Meter_Final_R).visibility =
                View.GONE
            view.findViewById<ConstraintLayout>(R.id.cons_consumption).visibility =
                View.GONE
            // Refills from the stored values, not from what was last typed. Switching away from
            // "MU" and back therefore restores the stored numbers, and any manual edits are lost.
            view.findViewById<TextInputEditText>(R.id.et_Slot_NH)
                .setText(slot_NH)
            view.findViewById<TextInputEditText>(R.id.et_Slot_EP)
                .setText(slot_EP)
            view.findViewById<TextInputEditText>(R.id.et_Slot_OP)
                .setText(slot_OP)
            view.findViewById<TextInputEditText>(R.id.et_Slot_MP)
                .setText(slot_MP)
            view.findViewById<TextInputEditText>(R.id.et_Avg_NH)
                .setText(cum_Avg_NH)
            view.findViewById<TextInputEditText>(R.id.et_Avg_EP)
                .setText(cum_Avg_EP)
            view.findViewById<TextInputEditText>(R.id.et_Avg_OP)
                .setText(cum_Avg_OP)
            view.findViewById<TextInputEditText>(R.id.et_Avg_MP)
                .setText(cum_Avg_MP)
        }
    }

}
