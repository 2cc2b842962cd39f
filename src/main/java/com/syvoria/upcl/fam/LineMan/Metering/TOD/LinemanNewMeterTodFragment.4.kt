package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R

/**
 * Shows an old TOD meter's closing readings next to the new meter's details and readings, all
 * taken from the fragment arguments. Editable fields push their text through concatAndPost when
 * they lose focus.
 */
class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener {

    lateinit var textField_newMtrNo: TextInputLayout
    lateinit var et_newMtrNo: TextInputEditText
    lateinit var et_Final_Date: TextInputEditText
    lateinit var et_Effective_Date: TextInputEditText
    lateinit var autv_remarks: AutoCompleteTextView

    /**
     * These totals and prevMf start at 0.0 and are only meaningful after initView has read them
     * from the arguments.
     */
    private var totalAssessed10: Double = 0.0
    private var totalAssessed11: Double = 0.0
    private var totalAssessed12: Double = 0.0
    private var totalAssessed13: Double = 0.0
    private var prevMf: Double = 0.0

    private val mtrStatusList = ArrayList<String>()
    private var mtrPhase = ""
    private var mtrType = ""
    private var mtrCapacity = ""
    private var mtrConnType = ""
    private var mtrMake = ""
    private var mFactor = ""
    private var forwardTo = ""
    private var cumKwh = ""
    private var cumKvah = ""
    private var cumCmd = ""
    private var newMeterNumber = ""
    private var requestId = ""
    //cr details
    private  var CC_KWH = ""
    private  var CC_KVAH = ""
    private  var CC_CMD = ""
    //slot details
    private var slot_NH =""
    private var slot_EP =""
    private var slot_OP =""
    private var slot_MP =""
    private var cum_Avg_NH = ""
    private var cum_Avg_EP =""
    private var cum_Avg_OP=""
    private var cum_Avg_MP=""

    private var consumptionUnit = ""

    private var previousMeterReadingDate = ""


    private lateinit var mtrRemarksList: List<String>


    /**
     * Must run on the inflated layout before any lateinit view field is read; it binds the views,
     * copies the arguments into fields and the UI, and attaches the listeners.
     */
    fun initView(view: View) {
        headertext = view.findViewById(R.id.header_text)
        textField_newMtrNo = view.findViewById(R.id.textField_newMtrNo)
        et_newMtrNo = view.findViewById(R.id.et_newMtrNo)
        et_Final_Date = view.findViewById(R.id.et_Final_Date)
        et_Effective_Date = view.findViewById(R.id.et_Effective_Date)
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks = view.findViewById(R.id.autv_remarks)
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)

        // A missing argument or a null bundle becomes the four-letter text "null", not an empty
        // string, because toString() on a null String? returns "null". Checks for absent values
        // must test for that text.
        scNo = arguments?.getString("serviceNumber").toString()
        accountNumber = arguments?.getString("accountNumber").toString()
        previousMeterReadingDate = arguments?.getString("PreviousReadingDate").toString()

        consumerName = arguments?.getString("consumerName").toString()
        consumerNo = arguments?.getString("consumerNo").toString()
        oldMeterNumber = arguments?.getString("oldMeterNumber").toString()
        oC_NH_Kwh = arguments?.getString("OC_NH_Kwh").toString()
        oC_EP_Kwh = arguments?.getString("OC_EP_Kwh").toString()
        oC_OP_KWH = arguments?.getString("OC_OP_KWH").toString()
        oC_MP_KWH = arguments?.getString("OC_MP_KWH").toString()
        oC_NH_KVAH = arguments?.getString("OC_NH_KVAH").toString()
        oC_EP_KVAH = arguments?.getString("OC_EP_KVAH").toString()
        oC_OP_KVAH = arguments?.getString("OC_OP_KVAH").toString()
        oC_MP_KVAH = arguments?.getString("OC_MP_KVAH").toString()
        CC_KWH = arguments?.getString("CC_KWH").toString()
        CC_KVAH = arguments?.getString("CC_KVAH").toString()
        CC_CMD = arguments?.getString("CC_CMD").toString()
        cmdCheck = arguments?.getString("cmdCheck").toString()

        //set old meter details to ui

        view.findViewById<TextView>(R.id.tv_consumerName).text = consumerName
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).text = oldMeterNumber
        view.findViewById<TextView>(R.id.tv_ConsumerNo).text = consumerNo
        view.findViewById<TextView>(R.id.tv_previousReadingDate).text = previousMeterReadingDate
        //set slot data
        slot_NH = arguments?.getString("slot_NH").toString()
        slot_EP = arguments?.getString("slot_EP").toString()
        slot_OP = arguments?.getString("slot_OP").toString()
        slot_MP = arguments?.getString("slot_MP").toString()
        cum_Avg_NH = arguments?.getString("cum_Avg_NH").toString()
        cum_Avg_EP = arguments?.getString("cum_Avg_EP").toString()
        cum_Avg_OP = arguments?.getString("cum_Avg_OP").toString()
        cum_Avg_MP = arguments?.getString("cum_Avg_MP").toString()
        consumptionUnit = arguments?.getString("consumptionUnit").toString()


        // Bundle.getDouble returns 0.0 for a missing key, so !! only throws when the fragment has
        // no arguments at all.
        totalAssessed10 = arguments?.getDouble("totalAssessed10")!!
        totalAssessed11 = arguments?.getDouble("totalAssessed11")!!
        totalAssessed12 = arguments?.getDouble("totalAssessed12")!!
        totalAssessed13 = arguments?.getDouble("totalAssessed13")!!
        prevMf = arguments?.getDouble("mf")!!

         mtrPhase = arguments?.getString("newMtrphase").toString()
         mtrType = arguments?.getString("newmtrType").toString()
         mtrCapacity = arguments?.getString("newMtrcap").toString()
         mtrConnType = arguments?.getString("newmtrConnectionType").toString()
         mtrMake = arguments?.getString("newMtrmake").toString()
         mFactor = arguments?.getString("newMfKwh").toString()
         // Index suffixes map to slots in a fixed order: 0 is NH, 1 is EP, 2 is OP and 3 is MP.
         // The KVAH keys below follow the same order.
         nhKwh = arguments?.getString("iNKWH0").toString()
         epKwh = arguments?.getString("iNKWH1").toString()
         opKwh = arguments?.getString("iNKWH2").toString()
         mpKwh = arguments?.getString("iNKWH3").toString()
         nhKvah = arguments?.getString("iNKVAH0").toString()
         epKvah = arguments?.getString("iNKVAH1").toString()
         opKvah = arguments?.getString("iNKVAH2").toString()
         mpKvah = arguments?.getString("iNKVAH3").toString()
         cumKwh = arguments?.getString("cumkwh0").toString()
         cumKvah = arguments?.getString("cumkvah0").toString()
         // The CMD value is read from the "cumkva0" key, the same key the CMD field's focus
         // listener passes on.
         cumCmd = arguments?.getString("cumkva0").toString()
         newMeterNumber = arguments?.getString("newMeterNumber").toString()
         requestId = arguments?.getString("requestId").toString()
         forwardTo = arguments?.getString("forwardTo").toString()

        view.findViewById<TextInputEditText>(R.id.et_mtrPhase).setText(mtrPhase)
        view.findViewById<TextInputEditText>(R.id.et_newMtrNo).setText(newMeterNumber)
        view.findViewById<TextInputEditText>(R.id.et_mtrType).setText(mtrType)
        view.findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText(mtrCapacity)
        view.findViewById<TextInputEditText>(R.id.et_connType).setText(mtrConnType)
        view.findViewById<TextInputEditText>(R.id.et_mtrMake).setText(mtrMake)
        view.findViewById<TextInputEditText>(R.id.et_mFactor).setText(mFactor)
        view.findViewById<TextInputEditText>(R.id.et_NH_KWH).setText(nhKwh)
        view.findViewById<TextInputEditText>(R.id.et_ep_kwh).setText(epKwh)
        view.findViewById<TextInputEditText>(R.id.et_op_kwh).setText(opKwh)
        view.findViewById<TextInputEditText>(R.id.et_mp_kwh).setText(mpKwh)
        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH).setText(nhKvah)
        view.findViewById<TextInputEditText>(R.id.et_ep_kvah).setText(epKvah)
        view.findViewById<TextInputEditText>(R.id.et_op_kvah).setText(opKvah)
        view.findViewById<TextInputEditText>(R.id.et_mp_kvah).setText(mpKvah)
        view.findViewById<TextInputEditText>(R.id.et_CIReadingKWH).setText(cumKwh)
        view.findViewById<TextInputEditText>(R.id.et_CIReadingKVAH).setText(cumKvah)
        view.findViewById<TextInputEditText>(R.id.et_CIReadingCMD).setText(cumCmd)

        // Runs after the new-meter fields are filled and before the old closing readings are set.
        getDataFromDB()

        // old meter closing reading

        view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldCR).setText(oC_NH_Kwh)
        view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldCR).setText(oC_EP_Kwh)
        view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldCR).setText(oC_OP_KWH)
        view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldCR).setText(oC_MP_KWH)
        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldCR).setText(oC_NH_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldCR).setText(oC_EP_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldCR).setText(oC_OP_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldCR).setText(oC_MP_KVAH)

        // cr details
        view.findViewById<TextInputEditText>(R.id.et_CClReadingKWH).setText(CC_KWH)
        view.findViewById<TextInputEditText>(R.id.et_CCReadingKVAH).setText(CC_KVAH)
        view.findViewById<TextInputEditText>(R.id.et_CCReadingCMD).setText(CC_CMD)


        //attaching the focus change lisiters to vaires edit text view
        view.findViewById<TextInputEditText>(R.id.et_CFReadingKWH).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {

                // Fires only when focus leaves the field, and passes the account number with a
                // fixed key. The old-meter MFR listeners below pass the consumer number and the
                // field's current text instead.
                concatAndPost(view,v, accountNumber, "cumkwh0")

            }
        }
        view.findViewById<TextInputEditText>(R.id.et_CFReadingKVAH).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {

                concatAndPost(view,v, accountNumber, "cumkvah0")

            }
        }

        view.findViewById<TextInputEditText>(R.id.et_CFReadingCMD).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {

                concatAndPost(view,v, accountNumber, "cumkva0")

            }
        }

        view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                // The field is looked up again by id, so the text read here is the same view as v.
                val kwh = view.findViewById<TextInputEditText>(R.id.et_NH_KWH_oldMFR).text
                concatAndPost(view,v, consumerNo, kwh.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kvah = view.findViewById<TextInputEditText>(R.id.et_NH_KVAH_oldMFR).text
                concatAndPost(view,v, consumerNo, kvah.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kwh = view.findViewById<TextInputEditText>(R.id.et_ep_kwh_oldMFR).text
                concatAndPost(view,v, consumerNo, kwh.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kvah = view.findViewById<TextInputEditText>(R.id.et_ep_kvah_oldMFR).text
                concatAndPost(view,v, consumerNo, kvah.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kwh = view.findViewById<TextInputEditText>(R.id.et_op_kwh_oldMFR).text
                concatAndPost(view, v, consumerNo, kwh.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kvah = view.findViewById<TextInputEditText>(R.id.et_op_kvah_oldMFR).text
                concatAndPost(view,v, consumerNo, kvah.toString())
            }
        }

        view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kwh = view.findViewById<TextInputEditText>(R.id.et_mp_kwh_oldMFR).text
                concatAndPost(view,v, consumerNo, kwh.toString())

            }
        }

        view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).setOnFocusChangeListener { v, hasFocus ->
            consumerNo = arguments?.getString("consumerNo").toString()
            if (!hasFocus) {
                val kvah = view.findViewById<TextInputEditText>(R.id.et_mp_kvah_oldMFR).text
                concatAndPost(view,v, consumerNo, kvah.toString())
            }
        }


        // Cleared first so that a second call to initView does not duplicate the entries in the
        // dropdown.
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")

        val adapter_meterStatus = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus.setAdapter(adapter_meterStatus)

        // Positions follow the order of mtrStatusList: 0 is "MU", so the new-meter image is shown
        // only for MU and hidden for IDF and RDF. Reordering the list changes which status shows
        // it.
        autvOldMtrStatus.setOnItemClickListener { _, _, position, _ ->
            if (position == 0) {
                img_newMtr.visibility = View.VISIBLE
            } else {
                img_newMtr.visibility = View.GONE
            }
        }

        // Fixed display order of the remark choices; entries are plain text, so the chosen value
        // is this exact string.
        mtrRemarksList = listOf(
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

        val adapter_meterChangeRemarks = ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrRemarksList)
        autv_remarks.setAdapter(adapter_meterChangeRemarks)

        autv_remarks.setOnItemClickListener { _, _, _, _ ->

        }

    }

}
