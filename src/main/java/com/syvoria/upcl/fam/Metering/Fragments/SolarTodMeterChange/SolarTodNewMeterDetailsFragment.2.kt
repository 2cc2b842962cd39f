package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import soup.neumorphism.NeumorphButton

/**
 * Fragment for the new meter details of a solar time-of-day meter change.
 * Keeps the view references, the meter details and the image flags that the
 * screen reads and writes.
 */
class SolarTodNewMeterDetailsFragment: Fragment(), View.OnClickListener {
    var timeStamp = ""
    /**
     * These two are nullable, unlike the lateinit details below, so they can be read before they
     * are assigned and give null.
     */
    var mtrManufName: String? = null
    var mtrCapacityNm: String? = null
    /**
     * All three image flags start as false.
     */
    var newMeterImageFlag = false
    var oldMeterImageFlag = false
    var sealingCertImageFlag = false

    // Layout views and meter details
    lateinit var headertext: TextView
    /**
     * A lateinit property throws UninitializedPropertyAccessException if it is read before it is
     * assigned, so each of these meter details must be set first.
     */
    lateinit var mDigit: String
    lateinit var classOfAccuracy: String
    lateinit var mVoltage: String
    lateinit var newMeterNumber: String
    lateinit var bodySealno1: String
    lateinit var mtrManuf: String
    lateinit var mtrTypeName: String
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String
    lateinit var backMtrChgDataBtn: NeumorphButton
    // Context used by the screen
    lateinit var context2: Context
    /**
     * Each input field must be bound before it is read, or the read throws instead of returning
     * null.
     */
    lateinit var et_InitialReadingDate: TextInputEditText
    lateinit var et_diffReadingKWH_Import: TextInputEditText
    lateinit var et_diffReadingKVHA_Import: TextInputEditText
    lateinit var et_diffReadingCMD_Import: TextInputEditText
    lateinit var et_diffReadingKWH_Export: TextInputEditText
    lateinit var et_diffReadingKVAH_Export: TextInputEditText
    lateinit var et_diffReadingCmd_Export: TextInputEditText
    lateinit var et_sealingDate: TextInputEditText
    lateinit var et_oldReadingKVAH: TextInputEditText
    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText
    lateinit var submitMtrChgDataBtn: NeumorphButton
    lateinit var et_finalEp: TextInputEditText
    lateinit var et_finalOp: TextInputEditText
    lateinit var et_finalMp: TextInputEditText
    lateinit var et_finalNh: TextInputEditText

}
