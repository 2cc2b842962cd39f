package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM

/**
 * Fragment whose lateinit fields must each be assigned before they are first read, because reading
 * one earlier throws UninitializedPropertyAccessException. It is also registered as the
 * View.OnClickListener for its own buttons.
 */
class JETodApprovalFragment : Fragment(), View.OnClickListener {
    /**
     * Like every lateinit property here, this cannot be null once set; only an unassigned read
     * fails.
     */
    lateinit var viewModel: MeteringVM
    private lateinit var mClearButton: Button
    private lateinit var mSaveButton: Button
    lateinit var btn_Approval: Button
    lateinit var btn_Delete: Button
    /**
     * These String fields have no default. Any code path that shows or sends them must run after
     * all of them are filled.
     */
    lateinit var accountNumber: String
    lateinit var sconNo: String
    lateinit var consumerName: String
    lateinit var forwardTo: String
    lateinit var oldMeterNumber: String
    lateinit var oldCMD: String
    lateinit var oldKWH: String
    lateinit var oldKVAH: String
    lateinit var newMtrNumber: String
    lateinit var newMeterKwh: String
    lateinit var newMeterKvah: String
    lateinit var sealingMeterImg: String
    lateinit var oldMeterImg: String
    lateinit var meterChangeDate: String
    lateinit var newMeterBox: String
    lateinit var newMeterTerminalSealNumber1: String
    lateinit var newMeterTerminalSealNumber2: String
    lateinit var newMeterCoverSealNumber1: String
    lateinit var newMeterCoverSealNumber2: String
    lateinit var newMeterBodySealNumber1: String
    lateinit var newMeterBodySealNumber2: String
    lateinit var reason: String
    lateinit var remarks: String


    /**
     * The same lateinit rule applies to this group. Missing any single assignment surfaces only
     * when that field is read, not when the fragment is created.
     */
    lateinit var oldAccNumber: String
    lateinit var userId: String
    lateinit var effectivedate: String
    lateinit var amount_paid: String
    lateinit var additionalRemarks: String
    lateinit var regnum: String
    lateinit var MeterStatus: String
    lateinit var cmdCheck: String
    lateinit var newMeterCmd: String
    lateinit var PreviousStatus2: String
    lateinit var oldLoad: String
    lateinit var cum_initial_KWH: String
    lateinit var cum_initial_KVAH: String
    lateinit var cum_diff_KWH: String
    lateinit var newMfKwh: String
    lateinit var cum_final_KWH: String
    lateinit var cum_final_KVAH: String
    lateinit var cum_avg_OP: String
    lateinit var cum_avg_EP: String
    lateinit var cum_avg_NH: String
    lateinit var cum_avg_MP: String
    lateinit var old_M_Closing_R_OP_KWH: String
    lateinit var old_M_Closing_R_EP_KWH: String
    lateinit var old_M_Closing_R_NH_KWH: String
    lateinit var old_M_Closing_R_MP_KWH: String
    lateinit var newM_OP_KWH: String
    lateinit var newM_EP_KWH: String
    lateinit var newM_NH_KWH: String
    lateinit var newM_MP_KWH: String
    lateinit var old_M_Closing_R_OP_KVAH: String
    lateinit var old_M_Closing_R_EP_KVAH: String
    lateinit var old_M_Closing_R_NH_KVAH: String
    lateinit var old_M_Closing_R_MP_KVAH: String
    lateinit var newM_OP_KVAH: String
    lateinit var newM_EP_KVAH: String
    lateinit var newM_NH_KVAH: String
    lateinit var newM_MP_KVAH: String
    lateinit var cum_diff_KVAH: String
    lateinit var oldMStatus: String
    lateinit var newMeterDigit: String
    lateinit var newsealingrefno: String
    lateinit var newsealingdate: String
    lateinit var oldMeterFinalReadingKwh: String
    lateinit var oldMeterFinalReadingKvah: String
    lateinit var oldMeterFinalReadingCmd: String
    lateinit var cum_initial_CMD: String
    lateinit var cum_closing_KWH: String
    lateinit var cum_closing_KVAH: String
    lateinit var cum_closing_CMD: String
    lateinit var cum_final_MD: String
    lateinit var cum_final_CMD: String
    lateinit var old_M_Final_R_OP_KWH: String
    lateinit var old_M_Final_R_EP_KWH: String
    lateinit var old_M_Final_R_NH_KWH: String
    lateinit var old_M_Final_R_MP_KWH: String
    lateinit var old_M_Final_R_OP_KVAH: String
    lateinit var old_M_Final_R_EP_KVAH: String
    lateinit var old_M_Final_R_NH_KVAH: String
    lateinit var old_M_Final_R_MP_KVAH: String

    lateinit var cum_diff_CMD: String
    lateinit var Previous_Reading_Date: String
    lateinit var requestId: String
    lateinit var oldMeterStatusAtMeterChange: String
    lateinit var slot_OP: String
    lateinit var slot_EP: String
    lateinit var slot_NH: String
    lateinit var slot_MP: String
    lateinit var solarFlag: String
    lateinit var prevcumkw0: String
    lateinit var newMeterMake: String
    lateinit var newMeterMakeId: String
    lateinit var oldMf: String
    lateinit var newMeterMf: String
    lateinit var newMeterImg: String
    lateinit var newMeterType: String
    lateinit var newMeterCapacity: String
    lateinit var newMeterVoltage: String
    lateinit var newMeterPhase: String
    lateinit var classOfAccuracy: String
    lateinit var newMeterSealingReferenceNumber: String
    lateinit var newMeterManufacturer: String
    /**
     * lateinit is not allowed on primitive types such as Double, so the coordinates start at 0.0.
     * They keep that value until assigned, and a stored 0.0 looks the same as one that was never
     * set.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Unlike the lateinit fields, these start as empty strings, so reading them before assignment
     * never throws.
     */
    var oldMaterialId: String =""
    var oldValuationId: String =""
    var newMaterialId: String =""
    var newValuationId: String =""
    var oldMaterialName: String =""
    var oldValuationName: String =""
    var newMaterialName: String =""
    var newValuationName: String =""
    /**
     * These private fields also default to "", which keeps them readable at any point in the
     * fragment's lifecycle.
     */
    private var timeStamp: String = ""
    private var bodyseal1: String =""
    private var bodyseal2: String =""
    private var coverseal1: String =""
    private var coverseal2: String =""
    private var tseal1: String =""
    private var tseal2: String =""
    private var totalAssessed10: String=""
    private var totalAssessed11: String=""
    private var totalAssessed12: String=""
    private var totalAssessed13: String=""

}
