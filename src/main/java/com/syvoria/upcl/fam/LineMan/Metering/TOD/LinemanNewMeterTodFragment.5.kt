package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlin.math.roundToInt

/**
 * Screen for entering final meter readings. Each reading field has a focus handler that checks the
 * entry against a stored baseline and fills in the consumption field beside it.
 */
class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {

    /**
     * Baseline readings for kWh, kVAh and CMD. Each final reading is compared with these, and its
     * difference is taken from them, so they must hold numeric text before a handler's else branch
     * runs.
     */
    private var CC_KWH = ""
    private var CC_KVAH = ""
    private var CC_CMD = ""
    /**
     * Last computed differences, kept as whole-number strings alongside the difference fields.
     * These handlers overwrite them only on a successful computation; a rejected entry clears the
     * fields on screen but leaves the stored value as it was.
     */
    private var CD_KWH = ""
    private var CD_KVAH = ""
    private var CD_CMD = ""

    // Focus handlers: when a reading field loses focus, the entered final reading is checked
    // against the earlier reading; a lower value is cleared with an alert, otherwise the
    // rounded difference is shown in the matching consumption field.

    private fun onCfKwhFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        // Work happens only when focus leaves the field, so the check and the difference are
        // redone every time the user moves out, and entering the field does nothing.
        if (!hasfocus) {
            // The comparison runs only when ValidationUtil.nullCheck returns false for this field;
            // otherwise the reading and its difference field are left untouched.
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_CFReadingKWH),
                    "Can't be empty",
                )
            ) {
                // A false result from validationConsumption rejects the entry against the CC_KWH
                // baseline.
                if (!validationConsumption(
                        view.findViewById(R.id.et_CFReadingKWH),
                        CC_KWH
                    )
                ) {
                    // The difference field is cleared together with the reading, so a consumption
                    // derived from a rejected value never stays on screen. The alert is shown
                    // after both are cleared.
                    view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH).setText("")
                    showAlertMessage(
                        " Final Cumulative Kwh Reading  should  be greater Than Closing Cumulative Kwh Reading",
                        requireContext()
                    )
                } else {
                    // The difference is rounded to a whole number with roundToInt, which rounds
                    // halves up: a final of 105.5 against a baseline of 100.0 gives 5.5, stored
                    // and shown as "6". Results outside the Int range are clamped to Int.MAX_VALUE
                    // or Int.MIN_VALUE.
                    CD_KWH =
                        (view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).text.toString().toDouble() - CC_KWH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH).setText(
                        CD_KWH
                    )

                }
            }
        }
    }

    /**
     * Same flow as the kWh handler, using et_CFReadingKVAH, baseline CC_KVAH and result CD_KVAH.
     */
    private fun onCfKvahFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_CFReadingKVAH),
                    "Can't be empty",
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_CFReadingKVAH),
                        CC_KVAH
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH).setText("")
                    showAlertMessage(
                        " Final Cumulative Kvah Reading  should  be greater Than Closing Cumulative Kvah Reading",
                        requireContext()
                    )
                } else {
                    CD_KVAH =
                        (view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).text.toString().toDouble() - CC_KVAH.toDouble()).roundToInt().toString()
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH).setText(
                        CD_KVAH
                    )

                }
            }
        }
    }

    /**
     * Same flow for CMD, using baseline CC_CMD and result CD_CMD.
     */
    private fun onCfCmdFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_CFReadingCMD),
                    "Can't be empty",
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_CFReadingCMD),
                        CC_CMD
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD).setText("")
                    showAlertMessage(
                        " Final Cumulative Cmd Reading  should  be greater Than Closing Cumulative Cmd Reading",
                        requireContext()
                    )
                } else {
                    CD_CMD = (view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).text.toString().toDouble() - CC_CMD.toDouble()).roundToInt()
                        .toString()
                    view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingCMD).setText(
                        CD_CMD
                    )
                }
            }
        }
    }

    /**
     * Old-meter handlers follow the same flow but compare against the OC_* baselines and write the
     * *_Consumption values and their consumption fields. Their alert text says the final reading
     * cannot be lesser than the old reading.
     */
    private fun onNhKwhOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_NH_KWH_oldMFR),
                    "Can't be empty",
                )
            ) {
                if (!validationConsumption(
                        view.findViewById(R.id.et_NH_KWH_oldMFR),
                        OC_NH_Kwh
                    )
                ) {
                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).setText("")
                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption).setText("")
                    showAlertMessage(
                        "Old Meter Final Kwh Reading  cannot be Lesser Than Old Meter Kwh Reading",
                        requireContext()
                    )
                } else {
                    // Also rounded to a whole number: a baseline of 2000.0 and a final of 2010.4
                    // give 10.4, shown as "10".
                    NH_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString().toDouble() - OC_NH_Kwh.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_NH_KWH_consumption).setText(
                        NH_Kwh_Consumption
                    )

                }
            }
        }
    }

    private fun onNhKvahOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_NH_KVAH_oldMFR),
                    "Can't be empty",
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
                    NH_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text.toString().toDouble() - OC_NH_KVAH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_consumption).setText(
                        NH_KVAH_Consumption
                    )

                }
            }
        }
    }

    /**
     * Same old-meter flow for EP kWh, with baseline OC_EP_Kwh and result EP_Kwh_Consumption.
     */
    private fun onEpKwhOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_ep_kwh_oldMFR),
                    "Can't be empty",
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
                    EP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text.toString().toDouble() - OC_EP_Kwh.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_ep_kwh_consumption).setText(
                        EP_Kwh_Consumption
                    )

                }
            }
        }
    }


    /**
     * Same old-meter flow for EP kVAh, with baseline OC_EP_KVAH and result EP_KVAH_Consumption.
     */
    private fun onEpKvahOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_ep_kvah_oldMFR),
                    "Can't be empty",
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
                    EP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text.toString().toDouble() - OC_EP_KVAH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_ep_kvah_consumption).setText(
                        EP_KVAH_Consumption
                    )

                }
            }
        }
    }


    /**
     * Same old-meter flow for OP kWh, with baseline OC_OP_KWH and result OP_Kwh_Consumption.
     */
    private fun onOpKwhOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_op_kwh_oldMFR),
                    "Can't be empty",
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
                    OP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text.toString().toDouble() - OC_OP_KWH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_op_kwh_consumption).setText(
                        OP_Kwh_Consumption
                    )

                }
            }
        }
    }


    /**
     * Same old-meter flow for OP kVAh, with baseline OC_OP_KVAH and result OP_KVAH_Consumption.
     */
    private fun onOpKvahOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_op_kvah_oldMFR),
                    "Can't be empty",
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
                    OP_KVAH_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text.toString().toDouble() - OC_OP_KVAH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_op_kvah_consumption).setText(
                        OP_KVAH_Consumption
                    )

                }
            }
        }
    }


    /**
     * Same old-meter flow for MP kWh, with baseline OC_MP_KWH and result MP_Kwh_Consumption.
     */
    private fun onMpKwhOldMfrFocusChanged(view: View, v: View?, hasfocus: Boolean) {
        if (!hasfocus) {
            if (!ValidationUtil.nullCheck(
                    requireView().findViewById(R.id.et_mp_kwh_oldMFR),
                    "Can't be empty",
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
                    MP_Kwh_Consumption =
                        (view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text.toString().toDouble() - OC_MP_KWH.toDouble()).roundToInt()
                            .toString()
                    view.findViewById<TextInputEditText>(R.id.et_mp_kwh_consumption).setText(
                        MP_Kwh_Consumption
                    )

                }
            }
        }
    }



}
