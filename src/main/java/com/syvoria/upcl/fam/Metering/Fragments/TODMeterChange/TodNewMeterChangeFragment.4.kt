package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.smartbilling.ui.validation.ValidationUtil
import kotlin.math.roundToInt

/**
 * Collects new-meter readings for a TOD meter change. Closing readings arrive through arguments,
 * and final readings are checked and differenced as each field loses focus.
 */
class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {

    private val mtrStatusList = ArrayList<String>()
    lateinit var autv_remarks: AutoCompleteTextView
    private lateinit var mtrRemarksList: List<String>
    lateinit var et_Final_Date: TextInputEditText
    lateinit var et_Effective_Date: TextInputEditText
    /**
     * Multiplying factor applied to every old-meter slot reading. It stays 0.0 until initView
     * reads it from arguments.
     */
    private var prevMf = 0.0
    private var totalAssessed10 = 0.0
    private var totalAssessed11 = 0.0
    private var totalAssessed12 = 0.0
    private var totalAssessed13 = 0.0
private var CC_KWH = ""
    private var CC_KVAH = ""
    private var CC_CMD = ""
    /**
     * Last computed final-minus-closing difference as whole-number text. It is "" until a valid
     * final reading has been entered.
     */
    private var CD_KWH = ""
    private var CD_KVAH = ""
    private var slot_NH = ""
    private var slot_EP = ""
    private var slot_OP = ""
    private var slot_MP = ""
    private var cum_Avg_NH = ""
    private var cum_Avg_EP = ""
    private var cum_Avg_OP = ""
    private var cum_Avg_MP = ""
    private var consumptionUnit = ""
    private lateinit var ForwardList: List<String>

    /**
     * Binds views, loads the passed readings and wires the validation listeners. It needs an
     * attached fragment, because requireContext() throws otherwise. The listeners call this.view!!
     * when focus changes, which throws if the fragment's view is already gone.
     */
    fun initView(view:View){
        // Header Text
        headertext = view.findViewById(R.id.header_text)

        // Input Fields
        et_Final_Date = view.findViewById(R.id.et_Final_Date)
        et_Effective_Date = view.findViewById(R.id.et_Effective_Date)

        // Buttons
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)

        // Back Button
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        // Clicks on the back button go to this fragment's onClick.
        backMtrChgDataBtn.setOnClickListener(this)
        // remarks
        autv_remarks = view.findViewById(R.id.autv_remarks)

        // image
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)

        scNo = arguments?.getString("serviceNumber").toString()
         accountNumber = arguments?.getString("accountNumber").toString()
        effectiveDate = arguments?.getString("effectiveDate").toString()
            previousMeterReadingDate = arguments?.getString("PreviousReadingDate").toString()
        consumerName = arguments?.getString("consumerName").toString()
        consumerNo = arguments?.getString("consumerNo").toString()
        oldMeterNumber = arguments?.getString("oldMeterNumber").toString()

        // Closing Readings
        OC_NH_Kwh = arguments?.getString("OC_NH_Kwh").toString()
        OC_EP_Kwh = arguments?.getString("OC_EP_Kwh").toString()
        OC_OP_KWH = arguments?.getString("OC_OP_KWH").toString()
        OC_MP_KWH = arguments?.getString("OC_MP_KWH").toString()
        OC_NH_KVAH = arguments?.getString("OC_NH_KVAH").toString()
        OC_EP_KVAH = arguments?.getString("OC_EP_KVAH").toString()
        OC_OP_KVAH = arguments?.getString("OC_OP_KVAH").toString()
        OC_MP_KVAH = arguments?.getString("OC_MP_KVAH").toString()
        CC_KWH = arguments?.getString("CC_KWH").toString()
        CC_KVAH = arguments?.getString("CC_KVAH").toString()
        CC_CMD = arguments?.getString("CC_CMD").toString()
        cmdCheck = arguments?.getString("cmdCheck").toString()

        // Both date fields start with the effective date
        et_Effective_Date.setText(effectiveDate)
        et_Final_Date.setText(effectiveDate)


        // Consumer details
        view.findViewById<TextView>(R.id.tv_consumerName).text = consumerName
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).text = oldMeterNumber
        view.findViewById<TextView>(R.id.tv_ConsumerNo).text = consumerNo
        view.findViewById<TextView>(R.id.tv_previousReadingDate).text = previousMeterReadingDate

        // FOR CUM AVG
        slot_NH = arguments?.getString("slot_NH").toString()
        slot_EP = arguments?.getString("slot_EP").toString()
        slot_OP = arguments?.getString("slot_OP").toString()
        slot_MP = arguments?.getString("slot_MP").toString()
        cum_Avg_NH = arguments?.getString("cum_Avg_NH").toString()
        cum_Avg_EP = arguments?.getString("cum_Avg_EP").toString()
        cum_Avg_OP = arguments?.getString("cum_Avg_OP").toString()
        cum_Avg_MP = arguments?.getString("cum_Avg_MP").toString()
        consumptionUnit = arguments?.getString("consumptionUnit").toString()
        // Bundle.getDouble returns 0.0 for a missing key, so !! throws only when arguments itself
        // is null. A missing "mf" leaves prevMf at 0.0, and every old-meter reading scaled below
        // then becomes 0.
        totalAssessed10 = arguments?.getDouble("totalAssessed10")!!
        totalAssessed11 = arguments?.getDouble("totalAssessed11")!!
        totalAssessed12 = arguments?.getDouble("totalAssessed12")!!
        totalAssessed13 = arguments?.getDouble("totalAssessed13")!!
        prevMf = arguments?.getDouble("mf")!!

        // Forwarding entry: index 0 is the id, 1 the designation, 2 the name
        val arrayList = arguments?.getSerializable("forwardList") as ArrayList<String>?
        var arrayStrign1: String?
        var arrayStrign2: String?
        var arrayStrign3: String?

        for (i in 0 until (arrayList?.size ?: 0)) {
            // Every pass reads the same indices 0, 2 and 1, so any number of passes gives the same
            // result as one. A non-empty list needs at least three entries, or get(2) throws
            // IndexOutOfBoundsException.
            arrayStrign1 = (arrayList!!.get(0).toString())
            forwardId = arrayStrign1.toString()
            arrayStrign2 = (arrayList.get(2).toString())
            forwardName = arrayStrign2.toString()
            arrayStrign3 = (arrayList.get(1).toString())
            forwardDesg = arrayStrign3.toString()
        }
        // Each helper text shows the matching closing reading exactly as received, so a missing
        // argument shows "Closing - null".
        view.findViewById<TextInputLayout>(R.id.textIL_NH_oldMFR_KWH).helperText =
            "Closing - ${OC_NH_Kwh}"
        view.findViewById<TextInputLayout>(R.id.textIL_ep_kwh_oldMFR).helperText =
            "Closing - ${OC_EP_Kwh}"
        view.findViewById<TextInputLayout>(R.id.textIL_op_kwh_oldMFR).helperText =
            "Closing - ${OC_OP_KWH}"
        view.findViewById<TextInputLayout>(R.id.textIL_mp_kwh_oldMFR).helperText =
            "Closing - ${OC_MP_KWH}"
        view.findViewById<TextInputLayout>(R.id.textIL_nh_oldMFR_KVAH).helperText =
            "Closing - ${OC_NH_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textIL_ep_kvah_oldMFR).helperText =
            "Closing - ${OC_EP_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textIL_op_kvah_oldMFR).helperText =
            "Closing - ${OC_OP_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textIL_mp_kvah_oldMFR).helperText =
            "Closing - ${OC_MP_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textField_CFReadingKWH).helperText =
            "Closing - ${CC_KWH}"
        view.findViewById<TextInputLayout>(R.id.textField_CFReadingKVAH).helperText =
            "Closing - ${CC_KVAH}"
        view.findViewById<TextInputLayout>(R.id.textField_CFReadingCMD).helperText =
            "Closing - ${CC_CMD}"

        // on Focus Change
        view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Both checks run only when focus leaves the field, so typing does not trigger
                // alerts or rewrite the text.
                if (!ValidationUtil.nullCheck(
                        this.view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKWH),
                        "Can't be empty"
                    )
                ) {
                    // On a failed consumption check both the final reading and its difference are
                    // cleared. This leaves no stale difference next to an empty reading.
                    if (!validationConsumption(
                            view.findViewById(R.id.et_CFReadingKWH),
                            CC_KWH
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).setText("")
                        view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH).setText("")
                        showAlertMessage(
                            " Final Cumulative Kwh Reading  should  be greater Than Closing Cumulative Kwh Reading",
                            requireContext()
                        )
                    }else {
                        CD_KWH = (view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH)
                            .text.toString()
                            .toDouble() - CC_KWH.toDouble()).roundToInt()
                            .toString()
                        view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKWH)
                            .setText(CD_KWH)
                    }
                }
            }
        }

        // Mirrors the KWH listener for the KVAH reading and its difference field.
        view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (!ValidationUtil.nullCheck(
                        this.view!!.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH),
                        "Can't be empty"
                    )
                ) {
                    if (!validationConsumption(
                            view.findViewById(R.id.et_CFReadingKVAH),
                            CC_KVAH
                        )
                    ) {
                        view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).setText("")
                        view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH)
                            .setText("")
                        showAlertMessage(
                            " Final Cumulative Kvah Reading  should  be greater Than Closing Cumulative Kvah Reading",
                            requireContext()
                        )
                    }else{
                        // Same rule as KWH: final KVAH minus closing KVAH, rounded. Example: 980.2
                        // − 950 = 30.2, stored as "30".
                        CD_KVAH = (view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH)
                            .text.toString()
                            .toDouble() - CC_KVAH.toDouble()).roundToInt()
                            .toString()
                        view.findViewById<TextInputEditText>(R.id.et_C_diff_ReadingKVAH)
                            .setText(CD_KVAH)
                    }
                }
            }
        }

        // Unlike KWH and KVAH, the CMD reading is neither cleared nor differenced.
        view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (!ValidationUtil.nullCheck(
                            this.view!!.findViewById(R.id.et_CFReadingCMD),
                            "Can't be empty"
                        )
                    ) {
                        // Only a final CMD strictly greater than the closing CMD moves focus to
                        // the NH KW CMD field and sets an error on it. An equal or smaller value
                        // changes nothing.
                        if (this.view!!.findViewById<TextInputEditText>(R.id.et_CFReadingCMD)
                                ?.text.toString().toDouble() > CC_CMD.toDouble()
                        ) {
                            view.findViewById<TextInputEditText>(R.id.et_NH_KW_CMD)
                                .setError("Can't be empty")
                            view.findViewById<TextInputEditText>(R.id.et_NH_KW_CMD).requestFocus()
                        }
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (ValidationUtil.nullCheck(
                            this.view!!.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR),
                            "Can't be empty"
                        )
                    ) {
                        // The field's current text is multiplied by prevMf and written back into
                        // the same field, replacing what was typed. Each time this branch runs the
                        // value is scaled again, so with mf 2.0 the input 100 becomes 200, then
                        // 400. Example: 123.4 × 2.0 = 246.8, rounded to 247.
                        val aDouble =
                            view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text.toString()
                                .toDouble() * prevMf
                        // roundToInt throws IllegalArgumentException on NaN and clamps results
                        // beyond the Int range to Int.MAX_VALUE or Int.MIN_VALUE.
                        val text = aDouble.roundToInt()
                        view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR)
                            .setText(text.toString())
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (ValidationUtil.nullCheck(
                            this.view!!.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR),
                            "Can't be empty"
                        )
                    ) {
                        val text =
                            (view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text.toString()
                                .toDouble() * prevMf).roundToInt()
                        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR)
                            .setText(text.toString())
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (ValidationUtil.nullCheck(
                            this.view!!.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR),
                            "Can't be empty"
                        )
                    ) {
                        val text =
                            (view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text.toString()
                                .toDouble() * prevMf).roundToInt()
                        view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR)
                            .setText(text.toString())
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (ValidationUtil.nullCheck(
                            this.view!!.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR),
                            "Can't be empty"
                        )
                    ) {
                        val text =
                            (view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text.toString()
                                .toDouble() * prevMf).roundToInt()
                        view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR)
                            .setText(text.toString())
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (ValidationUtil.nullCheck(
                            this.view!!.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR),
                            "Can't be empty"
                        )
                    ) {
                        val text =
                            (view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text.toString()
                                .toDouble() * prevMf).roundToInt()
                        view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR)
                            .setText(text.toString())
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (ValidationUtil.nullCheck(
                            this.view!!.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR),
                            "Can't be empty"
                        )
                    ) {
                        val text =
                            (view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text.toString()
                                .toDouble() * prevMf).roundToInt()
                        view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR)
                            .setText(text.toString())
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (ValidationUtil.nullCheck(
                            this.view!!.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR),
                            "Can't be empty"
                        )
                    ) {
                        val text =
                            (view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text.toString()
                                .toDouble() * prevMf).roundToInt()
                        view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR)
                            .setText(text.toString())
                    }
                }
            }

        view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (ValidationUtil.nullCheck(
                            this.view!!.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR),
                            "Can't be empty"
                        )
                    ) {
                        val text =
                            (view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text.toString()
                                .toDouble() * prevMf).roundToInt()
                        view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR)
                            .setText(text.toString())
                    }
                }
            }

        // Meter Status
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")

        // Built after the loop above, so the single entry is "designation-name" from the
        // forwarding list, in that order.
        ForwardList = listOf("${forwardDesg}-${forwardName}")
        val adapter_forward =
            ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, ForwardList)
        view.findViewById<AutoCompleteTextView>(R.id.autv_forward).setAdapter(adapter_forward)
        view.findViewById<AutoCompleteTextView>(R.id.autv_forward)
            .setOnItemClickListener { adapterView, view, i, l ->

            }


        val adapter_meterStatus = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)


        // The selected text is compared exactly. IDF hides the closing-details layout and the
        // old-meter image and shows the mutation layout. RDF, MU and any other text show closing
        // details and the image and hide mutation.
        autvOldMtrStatus!!.onItemClickListener =
            OnItemClickListener { adapterView, itemView, i, l ->
                if (autvOldMtrStatus!!.text.toString() == "IDF") {
                    view.findViewById<LinearLayout>(R.id.layout_oldMeterClosingDetails)!!.visibility =
                        View.GONE
                    view.findViewById<LinearLayout>(R.id.ll_mutation)!!.visibility =
                        View.VISIBLE
                    img_oldMtr.visibility =
                        View.GONE
                } else if (autvOldMtrStatus!!.text.toString() == "RDF") {
                    view.findViewById<LinearLayout>(R.id.layout_oldMeterClosingDetails)!!.visibility =
                        View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.ll_mutation)!!.visibility =
                        View.GONE
                    img_oldMtr.visibility =
                        View.VISIBLE
                } else {
                    view.findViewById<LinearLayout>(R.id.layout_oldMeterClosingDetails)!!.visibility =
                        View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.ll_mutation)!!.visibility =
                        View.GONE
                    img_oldMtr.visibility =
                        View.VISIBLE
                }
            }

        // Fixed remark choices, listed in dropdown order. "IDF" appears both here and as a meter
        // status.
        mtrRemarksList = listOf<String>(
            "IDF",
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
            "BURNT METER",
            "DEFECTIVE METER",
            "SOLAR ROOF TOP METER"
        )

        val adapter_meterChangeRemarks = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrRemarksList!!
        )
        autv_remarks!!.setAdapter(adapter_meterChangeRemarks)

        autv_remarks!!.onItemClickListener =
            OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i, l -> }
    }
}
