package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.view.View
import androidx.fragment.app.Fragment

// Declares the account, meter, seal and assessment fields used by the approval
// form, along with their accessors.
class JETodApprovalFragment : Fragment(), View.OnClickListener {

    /**
     * Every lateinit field here throws UninitializedPropertyAccessException if read before its
     * first assignment, so each must be set before it is used.
     */
    lateinit var effectivedate: String

    lateinit var forwardTo: String
    lateinit var additionalRemarks: String
    lateinit var newMeterMf: String
    lateinit var newMeterDigit: String
    lateinit var newMeterPhase: String
    lateinit var newMeterKwh: String
    lateinit var newMeterCapacity: String
    lateinit var oldAccNumber: String
    lateinit var oldCMD: String
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var oldMf: String
    lateinit var cmdCheck: String
    lateinit var newMeterCmd: String
    /**
     * Unlike the lateinit fields, these start as empty strings and can be read at any time; an
     * unassigned one reads as "".
     */
    var timeStamp = ""
    var bodyseal1 = ""
    var bodyseal2 = ""
    var tseal1 = ""
    var tseal2 = ""
    var coverseal1 = ""
    var coverseal2 = ""
    lateinit var consumerName: String
    lateinit var accountNumber: String
    lateinit var oldMeterNumber: String
    lateinit var oldLoad: String
    lateinit var newMeterCoverSealNumber1: String
    lateinit var newMeterCoverSealNumber2: String
    lateinit var newMeterBodySealNumber1: String
    lateinit var newMeterBodySealNumber2: String
    lateinit var newMeterTerminalSealNumber1: String
    lateinit var newMeterTerminalSealNumber2: String
    lateinit var oldMStatus: String
    lateinit var newsealingrefno: String
    lateinit var newsealingdate: String
    lateinit var meterChangeDate: String
    lateinit var newMfKwh: String
    lateinit var newMeterManufacturer: String
    lateinit var newMeterKvah: String
    lateinit var classOfAccuracy: String
    /**
     * These totals follow the same rule as the seal fields: an unassigned total reads as an empty
     * string and never throws.
     */
    var totalAssessed10: String = ""
    var totalAssessed11: String = ""
    var totalAssessed12: String = ""
    var totalAssessed13: String = ""
}
