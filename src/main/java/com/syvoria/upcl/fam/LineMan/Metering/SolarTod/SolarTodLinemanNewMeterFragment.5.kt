package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R

/**
 * Meter change screen for a solar TOD connection. The old meter's previous readings and the new
 * meter's details both arrive as fragment arguments. The lineman enters the old meter's final
 * readings, which are checked against those previous values.
 */
class SolarTodLinemanNewMeterFragment : Fragment(), View.OnClickListener {

    lateinit var textField_newMtrNo: TextInputLayout
    lateinit var et_newMtrNo: TextInputEditText
    private lateinit var mtrRemarksList: List<String>
    lateinit var et_finalNh: TextInputEditText
    lateinit var et_finalEp: TextInputEditText
    lateinit var et_finalOp: TextInputEditText
    lateinit var et_finalMp: TextInputEditText
    lateinit var et_InitialReadingDate: TextInputEditText
    lateinit var et_mFactor: TextInputEditText
    lateinit var et_newReadingKWHExport: TextInputEditText
    lateinit var et_newReadingKVAHExport: TextInputEditText
    lateinit var et_newReadingCMDExport: TextInputEditText

    lateinit var et_newNh: TextInputEditText
    lateinit var et_newEp: TextInputEditText
    lateinit var et_newOp: TextInputEditText
    lateinit var et_newMp: TextInputEditText
    lateinit var autv_remarks:AutoCompleteTextView
    lateinit var et_newReadingKWH: TextInputEditText
    lateinit var et_newReadingKVAH: TextInputEditText
    lateinit var et_oldReadingKWH: TextInputEditText
    lateinit var et_oldReadingKVAH: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText
    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    private var mtrStatusList: ArrayList<String> = ArrayList()
    lateinit var et_sealingDate: TextInputEditText
    private var newMtrMake:String=""
    private var newMFactor:String=""
    private var consumerName:String?=null
    private var meterNo:String?=null
    private var accountNo:String?=null
    private var consumerNo:String?=null
    private var category:String?=null
    private var load:String?=null
    private var meterType:String?=null
    private var connectionType:String?=null
    private var meterMake:String?=null
    private var currentCapacity:String?=null
    private var meterPhase:String?=null
    private var mf:String?=null
    private var meterBox:String?=null
    private var prevReadingDate:String?=null
    private var prevKwh_import:String?=null
    private var prevKvah_import:String?=null
    private var prevCmd_import:String?=null
    private var prevKwh_export:String?=null
    private var prevKvah_export:String?=null
    private var prevCmd_export:String?=null
    private var prevNh:String?=null
    private var prevEp:String?=null
    private var prevOp:String?=null
    private var prevMp:String?=null
    private var previousStatus:String?=null
    /**
     * Must run once the layout is inflated and before any lateinit field is read. Reading one
     * earlier throws UninitializedPropertyAccessException. requireContext() below also needs the
     * fragment to be attached.
     */
    fun initView(view: View) {
        et_bodySealno1 = view.findViewById(R.id.et_bodySealno1)
        et_bodySealno2 = view.findViewById(R.id.et_bodySealno2)
        et_coversealno1 = view.findViewById(R.id.et_coversealno1)
        et_coversealno2 = view.findViewById(R.id.et_coversealno2)
        et_terminalSealno1 = view.findViewById(R.id.et_terminalSealno1)
        et_terminalSealno2 = view.findViewById(R.id.et_terminalSealno2)
        et_newNh = view.findViewById(R.id.et_newNh)
        et_newEp = view.findViewById(R.id.et_newEp)
        et_newOp = view.findViewById(R.id.et_newOp)
        et_newMp = view.findViewById(R.id.et_newMp)
        et_mFactor = view.findViewById(R.id.et_mFactor)
        et_mSealingRef = view.findViewById(R.id.et_mSealingRef)
        et_newReadingKWH = view.findViewById(R.id.et_newReadingKWH)
        et_newReadingKVAH = view.findViewById(R.id.et_newReadingKVAH)
        et_newReadingKWHExport = view.findViewById(R.id.et_newReadingKWHExport)
        et_newReadingKVAHExport = view.findViewById(R.id.et_newReadingKVAHExport)
        et_newReadingCMDExport = view.findViewById(R.id.et_newReadingCMDExport)
        et_oldReadingKWH = view.findViewById(R.id.et_oldReadingKWH)
        et_oldReadingKVAH = view.findViewById(R.id.et_oldReadingKVAH)
        et_oldReadingKWHExport = view.findViewById(R.id.et_oldReadingKWHExport)
        et_oldReadingKVAHExport = view.findViewById(R.id.et_oldReadingKVAHExport)
        et_oldReadingCMD = view.findViewById(R.id.et_oldReadingCMD)
        et_oldReadingCMDExport = view.findViewById(R.id.et_oldReadingCMDExport)
        et_diffReadingKWH_Import = view.findViewById(R.id.et_diffReadingKWH_Import)
        et_diffReadingKVHA_Import = view.findViewById(R.id.et_diffReadingKVHA_Import)
        et_diffReadingCMD_Import = view.findViewById(R.id.et_diffReadingCMD_Import)
        et_diffReadingKWH_Export = view.findViewById(R.id.et_diffReadingKWH_Export)
        et_diffReadingKVAH_Export = view.findViewById(R.id.et_diffReadingKVAH_Export)
        et_diffReadingCmd_Export = view.findViewById(R.id.et_diffReadingCmd_Export)
        et_finalNh = view.findViewById(R.id.et_finalNh)
        et_finalEp = view.findViewById(R.id.et_finalEp)
        et_finalOp = view.findViewById(R.id.et_finalOp)
        et_finalMp = view.findViewById(R.id.et_finalMp)
        mtrChngDate = view.findViewById(R.id.et_mtrChngDate)
        et_InitialReadingDate = view.findViewById(R.id.et_InitialReadingDate)
        et_sealingDate = view.findViewById(R.id.et_sealingDate)
        headertext = view.findViewById(R.id.header_text)
        textField_newMtrNo = view.findViewById(R.id.textField_newMtrNo)
        et_newMtrNo = view.findViewById(R.id.et_newMtrNo)
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks=view.findViewById(R.id.autv_remarks)
        img_oldMtr=view.findViewById(R.id.img_oldMtr)
        img_newMtr=view.findViewById(R.id.img_newMtr)
        img_sealingCertificate=view.findViewById(R.id.img_sealingCertificate)
        // toString() on a missing key or missing arguments gives the text "null", never a Kotlin
        // null. So every field set here is non-null afterwards, and an absent value shows as
        // "null" on screen.
        consumerName = arguments?.getString("consumerName").toString()
        meterNo = arguments?.getString("meterNo").toString()
        accountNo = arguments?.getString("accountNo").toString()
        consumerNo = arguments?.getString("consumerNo").toString()
        category = arguments?.getString("category").toString()
        load = arguments?.getString("load").toString()
        meterType = arguments?.getString("meterType").toString()
        connectionType = arguments?.getString("connType").toString()
        meterMake = arguments?.getString("meterMake").toString()
        currentCapacity = arguments?.getString("capacity").toString()
        meterPhase = arguments?.getString("meterPhase").toString()
        mf = arguments?.getString("mf").toString()
        meterBox = arguments?.getString("meterBox").toString()
        prevKwh_import = arguments?.getString("prevKwh_Import").toString()
        prevKvah_import = arguments?.getString("prevKvah_Import").toString()
        prevCmd_import= arguments?.getString("prevCmd_Import").toString()
        prevKwh_export = arguments?.getString("prevKwh_Export").toString()
        prevKvah_export = arguments?.getString("prevKvah_Export").toString()
        prevCmd_export = arguments?.getString("prevCmd_Export").toString()
        prevNh = arguments?.getString("prevNh").toString()
        prevEp = arguments?.getString("prevEp").toString()
        prevOp = arguments?.getString("prevOp").toString()
        prevMp = arguments?.getString("prevMp").toString()
        previousStatus = arguments?.getString("previousStatus").toString()
        prevReadingDate = arguments?.getString("prevReadingDate").toString()
        newMeterNumber = arguments?.getString("newMeterNumber").toString()
        newMtrPhase = arguments?.getString("newMtrphase").toString()
        newMtrType = arguments?.getString("newmtrType").toString()
        newMtrMake = arguments?.getString("newMtrmake").toString()
        newMtrCapacity = arguments?.getString("newMtrcap").toString()
        // The new meter's multiplying factor is taken from the "newMfKwh" key, not a separate mf
        // key.
        newMFactor=arguments?.getString("newMfKwh").toString()
        newKwh_Import = arguments?.getString("cumkwh0").toString()
        newKvah_Import = arguments?.getString("cumkvah0").toString()
        newCmd_Import = arguments?.getString("cumkva0").toString()
        // The TOD registers come in as "iNKWH0" to "iNKWH3", in the order NH, EP, OP, MP. Keep
        // that order when the caller changes.
        newNH = arguments?.getString("iNKWH0").toString()
        newEP = arguments?.getString("iNKWH1").toString()
        newOP = arguments?.getString("iNKWH2").toString()
        newMP = arguments?.getString("iNKWH3").toString()
        requestId =  arguments?.getString("requestId").toString()
        userId =  arguments?.getString("userId").toString()

        // New meter fields are prefilled from the arguments, so the lineman sees the caller's
        // values rather than empty fields.
        view.findViewById<TextInputEditText>(R.id.et_newMtrNo).setText(newMeterNumber)
        view.findViewById<TextInputEditText>(R.id.et_mtrPhase).setText(newMtrPhase)
        view.findViewById<TextInputEditText>(R.id.et_mtrType).setText(newMtrType)
        view.findViewById<TextInputEditText>(R.id.et_mtrManuf).setText(newMtrMake)
        view.findViewById<TextInputEditText>(R.id.et_mtrCapacity).setText(newMtrCapacity)
        view.findViewById<TextInputEditText>(R.id.et_mFactor).setText(newMFactor)
        view.findViewById<TextInputEditText>(R.id.et_newReadingKWH).setText(newKwh_Import)
        view.findViewById<TextInputEditText>(R.id.et_newReadingKVAH).setText(newKvah_Import)
        view.findViewById<TextInputEditText>(R.id.et_newReadingCMD).setText(newCmd_Import)
        view.findViewById<TextInputEditText>(R.id.et_newNh).setText(newNH)
        view.findViewById<TextInputEditText>(R.id.et_newEp).setText(newEP)
        view.findViewById<TextInputEditText>(R.id.et_newOp).setText(newOP)
        view.findViewById<TextInputEditText>(R.id.et_newMp).setText(newMP)


        view.findViewById<TextView>(R.id.tv_consumerName).setText(consumerName)
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).setText(meterNo)
        view.findViewById<TextView>(R.id.tv_ConsumerNo).setText(consumerNo)
        view.findViewById<TextView>(R.id.tv_previousReadingDate).setText(prevReadingDate)


        //meter readings
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).setHelperText("Prev: "+prevKwh_import)
        // Helper text shows the previous reading under each input. An absent argument appears as
        // "Prev: null".
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).setHelperText("Prev: "+prevKvah_import)
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWHExport).setHelperText("Prev: "+prevKwh_export)
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAHExport).setHelperText("Prev: "+prevKvah_export)
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).setHelperText("Prev: "+prevCmd_import)
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMDExport).setHelperText("Prev: "+prevCmd_export)
        view.findViewById<TextInputLayout>(R.id.textIL_finalNh).setHelperText("Prev: "+prevNh)
        view.findViewById<TextInputLayout>(R.id.textIL_finalEp).setHelperText("Prev: "+prevEp)
        view.findViewById<TextInputLayout>(R.id.textIL_finalOp).setHelperText("Prev: "+prevOp)
        view.findViewById<TextInputLayout>(R.id.textIL_finalMp).setHelperText("Prev: "+prevMp)

        //AutoTextCompleteView for Old Meter Status
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        mtrStatusList.add("IDF")
        mtrStatusList.add("RDF")
        val adapter_meterStatus = ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item, mtrStatusList)
        autvOldMtrStatus.setAdapter(adapter_meterStatus)
        // Runs after a status is picked. The text compared below is the item just chosen.
        autvOldMtrStatus.setOnItemClickListener { parent, view, position, id ->
            if (autvOldMtrStatus.text.toString()=="MU"){
                view.findViewById<LinearLayout>(R.id.ll_reading_and_dates).isVisible=true
                textField_oldMtrNo.isEnabled=true
                et_oldMtrNo.text?.clear()
                textIL_oldReadingKWH.isEnabled=true
                autv_remarks.text.clear()
                textField_oldMtrNo.isEnabled=true
                et_oldMtrNo.text?.clear()

                textIL_oldReadingKVAH.isEnabled=true
                textIL_oldReadingKWHExport.isEnabled=true
                textIL_oldReadingKVAHExport.isEnabled=true
                et_sealingDate.text?.clear()
                et_oldReadingKWH.text?.clear()
                et_oldReadingKVAH.text?.clear()
                et_oldReadingKWHExport.text?.clear()
                et_oldReadingKVAHExport.text?.clear()
                et_oldReadingCMD.text?.clear()
                et_oldReadingCMDExport.text?.clear()
                et_oldReadingKVAH.text?.clear()
                et_newReadingCMDExport.text?.clear()
                et_newReadingKVAHExport.text?.clear()
                et_newReadingKWHExport.text?.clear()
                et_newReadingKWH.text?.clear()
                et_newReadingCMD.text?.clear()
                et_oldReadingCMDExport.text?.clear()

                et_diffReadingKWH_Import.text?.clear()
                et_diffReadingKVHA_Import.text?.clear()
                et_diffReadingCMD_Import.text?.clear()
                et_diffReadingKWH_Export.text?.clear()
                et_diffReadingKVAH_Export.text?.clear()
                et_diffReadingCmd_Export.text?.clear()
                et_sealingDate.text?.clear()
                et_InitialReadingDate.text?.clear()

                // Both branches hide the new meter number here. The RDF check after this if/else
                // makes the final visibility decision, so it must stay after it.
                assignGone(textField_newMtrNo)

            }
            else{

                // For any status other than MU, the old reading fields are disabled and emptied,
                // and the differences are cleared.
                view.findViewById<LinearLayout>(R.id.ll_reading_and_dates).isVisible=false

                textIL_oldReadingKWH.isEnabled=false
                autv_remarks.text.clear()
                textField_oldMtrNo.isEnabled=false
                et_oldMtrNo.text?.clear()

                et_diffReadingKWH_Import.text?.clear()
                et_diffReadingKVHA_Import.text?.clear()
                et_diffReadingCMD_Import.text?.clear()
                et_diffReadingKWH_Export.text?.clear()
                et_diffReadingKVAH_Export.text?.clear()
                et_diffReadingCmd_Export.text?.clear()

                textIL_oldReadingKVAH.isEnabled=false
                textIL_oldReadingKWHExport.isEnabled=false
                textIL_oldReadingKVAHExport.isEnabled=false
                et_sealingDate.text?.clear()
                et_InitialReadingDate.text?.clear()

                et_oldReadingKVAH.text?.clear()
                et_oldReadingKWHExport.text?.clear()
                et_oldReadingCMDExport.text?.clear()

                et_oldReadingKVAHExport.text?.clear()
                et_oldReadingCMD.text?.clear()

                assignGone(textField_newMtrNo)

            }
            // The new meter number field is shown only for status RDF when get12thChar(meterNo)
            // returns "F". For every other status, or any other character, it stays hidden.
            if (autvOldMtrStatus.text.toString()=="RDF"){
                //TextInputEditText for new Meter Number

                if (get12thChar(meterNo)=="F"){
                    assignVisible(textField_newMtrNo)
                }
                else{
                    assignGone(textField_newMtrNo)
                }
            }
            else{
                assignGone(textField_newMtrNo)
            }
        }


        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            et_diffReadingKWH_Import.setText((et_oldReadingKWH.text.toString().toDouble() - prevKwh_import.toString().toDouble()).toString())

        }
        // Same rule as the kWh import difference: entered kVAh import minus the previous kVAh
        // import.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            et_diffReadingKVHA_Import.setText((et_oldReadingKVAH.text.toString().toDouble() - prevKvah_import.toString().toDouble()).toString())

        }
        // Export kWh difference: entered minus prevKwh_export, recomputed on every focus change.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            et_diffReadingKWH_Export.setText((et_oldReadingKWHExport.text.toString().toDouble() - prevKwh_export.toString().toDouble()).toString())
        }
        // Export kVAh difference: entered minus prevKvah_export.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            et_diffReadingKVAH_Export.setText((et_oldReadingKVAHExport.text.toString().toDouble() - prevKvah_export.toString().toDouble()).toString())

        }
        // Import CMD difference: entered minus prevCmd_import. A negative result is shown as it
        // is, with no check here.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            et_diffReadingCMD_Import.setText((et_oldReadingCMD.text.toString().toDouble() - prevCmd_import.toString().toDouble()).toString())

        }
        // Export CMD difference: entered minus prevCmd_export.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            et_diffReadingCmd_Export.setText((et_oldReadingCMDExport.text.toString().toDouble() - prevCmd_export.toString().toDouble()).toString())

        }
        view.findViewById<TextInputEditText>(R.id.et_finalNh).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            if (et_finalNh.text.toString().toDouble()<prevNh.toString().toDouble()){
                view.findViewById<TextInputLayout>(R.id.textIL_finalNh).helperText="Make sure the entered value matches the meter display"
                et_finalNh.text?.clear()
            }

        }
        // Same lower-bound rule for EP: the final value may not drop below prevEp.
        view.findViewById<TextInputEditText>(R.id.et_finalEp).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            if (et_finalEp.text.toString().toDouble()<prevEp.toString().toDouble()){
                view.findViewById<TextInputLayout>(R.id.textIL_finalEp).helperText="Make sure the entered value matches the meter display"
                et_finalEp.text?.clear()

            }

        }
        // Same lower-bound rule for OP against prevOp.
        view.findViewById<TextInputEditText>(R.id.et_finalOp).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            if (et_finalOp.text.toString().toDouble()<prevOp.toString().toDouble()){
                view.findViewById<TextInputLayout>(R.id.textIL_finalOp).helperText="Make sure the entered value matches the meter display"
                et_finalOp.text?.clear()

            }

        }
        // Same lower-bound rule for MP against prevMp.
        view.findViewById<TextInputEditText>(R.id.et_finalMp).onFocusChangeListener= View.OnFocusChangeListener(){ v:View, hasFocus:Boolean->
            if (et_finalMp.text.toString().toDouble()<prevMp.toString().toDouble()){
                view.findViewById<TextInputLayout>(R.id.textIL_finalMp).helperText="Make sure the entered value matches the meter display"
                et_finalMp.text?.clear()

            }

        }

        //AutotextCompleteView for Meter Change Remarks
        mtrRemarksList= listOf("NORMAL","MECHANICAL METER","READING JUMP","NEGATIVE READING","CHECK METER","ON CHECKING","METER DEMOLISH","WRONG METER NO. ENTR","LOAD ENHANCEMENT","LOAD REDUCTION","CATEGORY CHANGE","METER THEFT","UNMETERED TO METERED","METER JAM","METER BACK","IDF","BURNT METER","DEFECTIVE METER","SOLAR ROOF TOP METER")
        // The remarks are a fixed list built on each initView call. Offering one of them does not
        // stop free text, since AutoCompleteTextView still accepts typed input.
        val adapter_meterChangeRemarks= ArrayAdapter(requireContext(),
            R.layout.support_simple_spinner_dropdown_item,mtrRemarksList)
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        autv_remarks.setOnItemClickListener { parent, view, position, id ->

        }

    }

}
