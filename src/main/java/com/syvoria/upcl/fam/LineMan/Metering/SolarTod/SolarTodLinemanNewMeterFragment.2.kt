package com.syvoria.upcl.fam.LineMan.Metering.SolarTod

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import soup.neumorphism.NeumorphButton

// Fragment for the meter-change form: the input fields, buttons, meter details and
// image flags used when a new solar time-of-day meter is recorded.
class SolarTodLinemanNewMeterFragment : Fragment(), View.OnClickListener {

    /**
     * Each view must be assigned before first use, or access throws.
     */
    lateinit var headertext: TextView
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var backMtrChgDataBtn: NeumorphButton

    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText
    lateinit var et_finalOp: TextInputEditText
    lateinit var et_finalNh: TextInputEditText
    lateinit var et_finalEp: TextInputEditText
    lateinit var et_finalMp: TextInputEditText
    lateinit var et_diffReadingCMD_Import: TextInputEditText
    lateinit var et_diffReadingCmd_Export: TextInputEditText
    lateinit var et_diffReadingKWH_Import: TextInputEditText
    lateinit var et_diffReadingKWH_Export: TextInputEditText
    lateinit var et_diffReadingKVHA_Import: TextInputEditText
    lateinit var et_diffReadingKVAH_Export: TextInputEditText

    lateinit var et_newMtrNo: TextInputEditText
    lateinit var textField_newMtrNo: TextInputLayout

    /**
     * These strings are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException instead of giving an empty value.
     */
    lateinit var newMeterInitialReadingCmd: String
    lateinit var mDigit: String
    lateinit var mtrTypeName: String
    lateinit var mtrManuf: String
    lateinit var bodySealno1: String
    lateinit var mVoltage: String
    lateinit var classOfAccuracy: String
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String

    lateinit var et_sealingDate: TextInputEditText
    lateinit var et_InitialReadingDate: TextInputEditText

    /**
     * Unlike the lateinit strings, this stays null until set, so every reader must handle null.
     */
    var mtrCapacityNm: String? = null

    var mtrManufName: String? = null

    lateinit var context2: Context

    var timeStamp: String = ""

    /**
     * All three flags start false and change only when code assigns them.
     */
    var oldMeterImageFlag = false
    var newMeterImageFlag = false
    var sealingCertImageFlag = false

}
