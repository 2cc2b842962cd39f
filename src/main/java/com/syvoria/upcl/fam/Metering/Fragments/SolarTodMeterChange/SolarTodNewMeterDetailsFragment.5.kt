package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syvoria.upcl.fam.R
import timber.log.Timber

/**
 * Form screen that shows the consumer and old-meter details passed in its arguments and checks
 * each entered reading against the previous one, one field at a time, when that field loses focus.
 */
class SolarTodNewMeterDetailsFragment : Fragment(), View.OnClickListener {

    /**
     * These views are bound in initView; using any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var et_InitialReadingDate: TextInputEditText
    lateinit var et_finalEp: TextInputEditText
    lateinit var et_finalMp: TextInputEditText
    lateinit var et_finalNh: TextInputEditText
    lateinit var et_finalOp: TextInputEditText
    lateinit var et_newReadingCMDExport: TextInputEditText
    lateinit var et_newReadingKVAHExport: TextInputEditText
    lateinit var et_newReadingKWHExport: TextInputEditText
    lateinit var et_oldReadingCMD: TextInputEditText
    lateinit var et_oldReadingCMDExport: TextInputEditText
    lateinit var et_oldReadingKVAH: TextInputEditText
    lateinit var et_oldReadingKVAHExport: TextInputEditText
    lateinit var et_oldReadingKWH: TextInputEditText
    lateinit var et_oldReadingKWHExport: TextInputEditText
    lateinit var et_sealingDate: TextInputEditText

    private var mtrStatusList = ArrayList<String>()
    /**
     * Filled only at the end of initView, so it must not be read before the view is set up.
     */
    private lateinit var mtrRemarksList: List<String>

    private var consumerName: String? = null
    private var consumerNo: String? = null
    private var category: String? = null
    private var load: String? = null
    private var meterNo: String? = null
    private var meterType: String? = null
    private var connectionType: String? = null
    private var meterMake: String? = null
    private var currentCapacity: String? = null
    private var meterPhase: String? = null
    private var mf: String? = null
    private var meterBox: String? = null
    /**
     * Previous readings are kept as text and parsed to Int only inside the focus listeners, so a
     * value that is not a whole number only fails when a field is checked.
     */
    private var prevKwh_import: String? = null
    private var prevKvah_import: String? = null
    private var prevCmd_import: String? = null
    private var prevKwh_export: String? = null
    private var prevKvah_export: String? = null
    private var prevCmd_export: String? = null
    private var prevNh: String? = null
    private var prevEp: String? = null
    private var prevOp: String? = null
    private var prevMp: String? = null
    private var effective_Date: String? = null
    private var accountNo: String? = null
    private var previousStatus: String? = null
    private var prevReadingDate: String? = null

    // Binds the views, reads the fragment arguments, fills in the helper texts and sets up
    // the status and remarks dropdowns with their focus and click handlers.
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
        submitMtrChgDataBtn = view.findViewById(R.id.button_submitMtrChgData)
        backMtrChgDataBtn = view.findViewById(R.id.button_backMtrChgData)
        autvOldMtrStatus = view.findViewById(R.id.autv_oldMtrStatus)
        autv_remarks = view.findViewById(R.id.autv_remarks)
        img_oldMtr = view.findViewById(R.id.img_oldMtr)
        img_newMtr = view.findViewById(R.id.img_newMtr)
        img_sealingCertificate = view.findViewById(R.id.img_sealingCertificate)

        // A missing argument, or no arguments at all, gives the text "null" rather than a null
        // reference. From here on these fields are never null, and a missing key shows up on
        // screen as "null" or "Prev: null".
        consumerName =
            arguments?.getString("consumerName").toString()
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
        prevCmd_import = arguments?.getString("prevCmd_Import").toString()
        prevKwh_export = arguments?.getString("prevKwh_Export").toString()
        prevKvah_export = arguments?.getString("prevKvah_Export").toString()
        prevCmd_export = arguments?.getString("prevCmd_Export").toString()
        prevNh = arguments?.getString("prevNh").toString()
        prevEp = arguments?.getString("prevEp").toString()
        prevOp = arguments?.getString("prevOp").toString()
        prevMp = arguments?.getString("prevMp").toString()
        previousStatus = arguments?.getString("previousStatus").toString()
        prevReadingDate = arguments?.getString("prevReadingDate").toString()
        effective_Date = arguments?.getString("effective_Date").toString()
        // The meter change date field starts with the effective date, and shows "null" when that
        // argument is absent.
        view.findViewById<TextInputEditText>(R.id.et_mtrChngDate).setText(effective_Date)

        view.findViewById<TextView>(R.id.tv_consumerName).text = consumerName
        view.findViewById<TextView>(R.id.tv_oldMeterNumber).text = meterNo
        view.findViewById<TextView>(R.id.tv_ConsumerNo).text = consumerNo
        view.findViewById<TextView>(R.id.tv_previousReadingDate).text = prevReadingDate

        // Each helper text shows the previous value next to its input, e.g. "Prev: 1500".
        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWH).helperText =
            "Prev: $prevKwh_import"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAH).helperText =
            "Prev: $prevKvah_import"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKWHExport).helperText =
            "Prev: $prevKwh_export"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingKVAHExport).helperText =
            "Prev: $prevKvah_export"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMD).helperText =
            "Prev: $prevCmd_import"

        view.findViewById<TextInputLayout>(R.id.textIL_oldReadingCMDExport).helperText =
            "Prev: $prevCmd_export"

        view.findViewById<TextInputLayout>(R.id.textIL_finalNh).helperText = "Prev: $prevNh"

        view.findViewById<TextInputLayout>(R.id.textIL_finalEp).helperText = "Prev: $prevEp"

        view.findViewById<TextInputLayout>(R.id.textIL_finalOp).helperText = "Prev: $prevOp"

        view.findViewById<TextInputLayout>(R.id.textIL_finalMp).helperText = "Prev: $prevMp"

        // Clearing first keeps a second initView call from listing "MU" twice, since the list
        // outlives the view.
        mtrStatusList.clear()
        mtrStatusList.add("MU")
        val adapter_meterStatus = ArrayAdapter(
            requireContext(), R.layout.support_simple_spinner_dropdown_item, mtrStatusList
        )
        autvOldMtrStatus.setAdapter(adapter_meterStatus)

        // When this runs, the field already holds the picked item, so its text is the chosen
        // status.
        autvOldMtrStatus.setOnItemClickListener { parent, view1, position, id ->
            val editor = connectionSharedPreference.edit()
            editor.putString("mtrSatusSpinner", autvOldMtrStatus.text.toString())
            editor.apply()
            // apply() updates the in-memory preferences at once, so reading the key back here
            // returns the value just put. The key must be spelled exactly as in the put above for
            // the two to match.
            mtrStatusValue = connectionSharedPreference.getString("mtrSatusSpinner", "").toString()
            Timber.tag("status of meter").d(mtrStatusValue)
        }

        // Each listener below follows the same rule and runs only on blur. An empty field returns
        // and leaves the tip as it was. Otherwise the entry is compared as an Int with the
        // previous value. For example, with a previous value of "1500", the entry "1480" takes the
        // lower branch and "01500" counts as equal.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingKWH).text
                    // Returning here keeps an unfinished form from showing or hiding any tip.
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingKWH)
                        // A non-integer entry such as "1500.5", or a number beyond Int range
                        // (above 2147483647), makes toInt throw NumberFormatException here. So
                        // does a previous value of "null".
                        when {
                            // A higher or lower reading sets the matching message but leaves the
                            // tip INVISIBLE, which keeps its space in the layout. An equal reading
                            // sets it GONE, which removes that space.
                            input.toString().toInt() > prevKwh_import!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() < prevKwh_import!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            // Exactly one of the three branches always matches, so the when needs
                            // no else.
                            input.toString().toInt() == prevKwh_import!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // Same check for the KVAH import reading, against prevKvah_import.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAH).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingKVAH)
                        when {
                            input.toString().toInt() > prevKvah_import!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() < prevKvah_import!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() == prevKvah_import!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // Same check for the KWH export reading, against prevKwh_export.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingKWHExport).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingKWHExport)
                        when {
                            input.toString().toInt() > prevKwh_export!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() < prevKwh_export!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() == prevKwh_export!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // Same check for the KVAH export reading, against prevKvah_export.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingKVAHExport).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingKVAHExport)
                        when {
                            input.toString().toInt() > prevKvah_export!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() < prevKvah_export!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() == prevKvah_export!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // Same check for the CMD import reading, against prevCmd_import.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingCMD).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingCMD)
                        when {
                            input.toString().toInt() > prevCmd_import!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() < prevCmd_import!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() == prevCmd_import!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // Same check for the CMD export reading, against prevCmd_export.
        view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_oldReadingCMDExport).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_oldReadingCMDExport)
                        when {
                            input.toString().toInt() > prevCmd_export!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() < prevCmd_export!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() == prevCmd_export!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // The four listeners from here test "less" first and pair it with
        // less_than_prev_reading_kw, and pair "more" with more_than_prev_reading_kwh. The six
        // listeners above pair the _kw text with "more" and the _kwh text with "less", so editing
        // one of these strings changes different cases in the two groups.
        view.findViewById<TextInputEditText>(R.id.et_finalNh).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_finalNh).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_finalNh)
                        when {
                            // Same rule as above, but compared with prevNh.
                            input.toString().toInt() < prevNh!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() > prevNh!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() == prevNh!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // Same check for the final Ep reading, against prevEp.
        view.findViewById<TextInputEditText>(R.id.et_finalEp).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_finalEp).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_finalEp)
                        when {
                            input.toString().toInt() < prevEp!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() > prevEp!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() == prevEp!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // Same check for the final Op reading, against prevOp.
        view.findViewById<TextInputEditText>(R.id.et_finalOp).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_finalOp).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_finalOp)
                        when {
                            input.toString().toInt() < prevOp!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() > prevOp!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() == prevOp!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // Same check for the final Mp reading, against prevMp.
        view.findViewById<TextInputEditText>(R.id.et_finalMp).onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val input = view.findViewById<TextInputEditText>(R.id.et_finalMp).text
                    if (input.isNullOrEmpty()) {
                        return@OnFocusChangeListener
                    } else {
                        val tv = view.findViewById<TextView>(R.id.tv_ErrorTip_finalMp)
                        when {
                            input.toString().toInt() < prevMp!!.toInt() -> {
                                tv.text = getString(R.string.less_than_prev_reading_kw)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() > prevMp!!.toInt() -> {
                                tv.text = getString(R.string.more_than_prev_reading_kwh)
                                tv.visibility = View.INVISIBLE
                            }
                            input.toString().toInt() == prevMp!!.toInt() -> {
                                tv.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // The dropdown lists these remarks in this order, and the saved value is the displayed
        // text itself. Changing a label changes what gets stored.
        mtrRemarksList = listOf(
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
            "IDF",
            "BURNT METER",
            "DEFECTIVE METER",
            "SOLAR ROOF TOP METER"
        )

        val adapter_meterChangeRemarks = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mtrRemarksList
        )
        autv_remarks.setAdapter(adapter_meterChangeRemarks)
        // The chosen remark is saved under its own key and then read back into mtrchangeRemarks.
        // The "" default means an unset key reads back as an empty string, not null.
        autv_remarks.setOnItemClickListener { _: AdapterView<*>?, _: View?, _: Int, _: Long ->
            val editor = connectionSharedPreference.edit()
            editor.putString("mtrChengereamrks", autv_remarks.text.toString())
            editor.apply()
            mtrchangeRemarks = connectionSharedPreference.getString("mtrChengereamrks", "")
        }
    }

}
