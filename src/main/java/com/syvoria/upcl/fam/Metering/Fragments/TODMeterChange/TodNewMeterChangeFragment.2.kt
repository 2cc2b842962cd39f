package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM

/**
 * Fragment handling a new meter change for time-of-day (TOD) meters.
 */
class TodNewMeterChangeFragment : Fragment(), View.OnClickListener {
    /**
     * Every lateinit property here throws UninitializedPropertyAccessException if it is read
     * before it is assigned, so each must be set before first use.
     */
    lateinit var viewModel: MeteringVM
    lateinit var img_sealingCertificate: ImageView
    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingCMD: TextInputEditText
    lateinit var serviceNumber: TextView
    lateinit var accountNumber: String
    lateinit var scNo: String

    /**
     * Both start at 0.0, so an unset location cannot be told apart from a real reading at latitude
     * and longitude zero.
     */
    var longitude = 0.0
    var latitude = 0.0
    lateinit var consumerName: String
    lateinit var consumerNo: String
    lateinit var effectiveDate: String
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String

    lateinit var OC_NH_Kwh: String
    lateinit var OC_NH_KVAH: String
    lateinit var OC_EP_Kwh: String
    lateinit var OC_EP_KVAH: String
    lateinit var OC_OP_KWH: String
    lateinit var OC_OP_KVAH: String
    lateinit var OC_MP_KWH: String
    lateinit var OC_MP_KVAH: String

    lateinit var NH_Kwh_Consumption: String
    lateinit var NH_KVAH_Consumption: String
    lateinit var EP_Kwh_Consumption: String
    lateinit var EP_KVAH_Consumption: String
    lateinit var OP_Kwh_Consumption: String
    lateinit var OP_KVAH_Consumption: String
    lateinit var MP_Kwh_Consumption: String
    lateinit var MP_KVAH_Consumption: String

    lateinit var forwardId: String
    lateinit var forwardDesg: String
    lateinit var forwardName: String


    lateinit var oldMeterNumber: String
    /**
     * Unlike the lateinit strings, this is nullable and starts as "0", so readers must allow for
     * null as well as "0".
     */
    var oldMtrStatus_ID: String? = "0"
    var timeStamp: String = ""


    lateinit var newMtrCapacityID: String


    lateinit var autv_remarks: AutoCompleteTextView

    lateinit var cmdCheck: String

    /**
     * These start as empty strings rather than lateinit, so reading one before it is assigned
     * yields "" instead of throwing.
     */
    var CC_KWH: String = ""
    var CC_KVAH: String = ""
    var CC_CMD: String = ""

    var CD_KWH: String = ""
    var CD_KVAH: String = ""
    var CD_CMD: String = ""

    var oldAccNumber: String = ""


    var slot_NH: String = ""
    var slot_EP: String = ""
    var slot_OP: String = ""
    var slot_MP: String = ""

}
