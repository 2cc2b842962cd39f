package com.syvoria.upcl.fam.LineMan.Metering.TOD

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM

class LinemanNewMeterTodFragment : Fragment(), View.OnClickListener{

    var timeStamp = ""
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so each must be set before first use.
     */
    lateinit var viewModel: MeteringVM

    lateinit var consumerName: String
    lateinit var accountNumber : String
    lateinit var serviceNumber: TextView
    lateinit var mDigit : String
    lateinit var mVoltage: String
    lateinit var consumerNo: String
    lateinit var scNo: String

    lateinit var bodySealno1 : String

    lateinit var opKvah: String
    /**
     * Nullable and starts at "0", so it holds a value before assignment and may also be set to
     * null.
     */
    var oldMtrStatus_ID: String? = "0"
    lateinit var newMeterInitialReadingkwh: String
    lateinit var newMeterInitialReadingkvah: String
    lateinit var newMeterInitialReadingCmd: String

    lateinit var etoldReadingKWH: TextInputEditText
    lateinit var etoldReadingKVAH: TextInputEditText
    lateinit var etoldReadingCMD: TextInputEditText



    //TOD
    lateinit var mpKvah : String
    lateinit var OP_Kwh_Consumption: String
    lateinit var MP_Kwh_Consumption: String
    lateinit var NH_Kwh_Consumption: String
    lateinit var EP_Kwh_Consumption: String
    lateinit var OC_NH_Kwh: String
    lateinit var OC_MP_KWH: String
    lateinit var OC_OP_KWH: String
    lateinit var OC_EP_Kwh: String


    lateinit var OP_KVAH_Consumption: String
    lateinit var MP_KVAH_Consumption: String
    lateinit var NH_KVAH_Consumption: String
    lateinit var EP_KVAH_Consumption: String

    lateinit var OC_MP_KVAH: String
    lateinit var OC_OP_KVAH: String
    lateinit var OC_NH_KVAH: String
    lateinit var OC_EP_KVAH: String



    lateinit var newMtrCapacityID: String

    /**
     * Both start at 0.0, itself a valid coordinate, so an unset location looks like a real one.
     */
    var latitude = 0.0
    var longitude = 0.0

    lateinit var autv_remarks: AutoCompleteTextView
    lateinit var img_oldMtr: ImageView
    lateinit var img_newMtr: ImageView
    lateinit var img_sealingCertificate: ImageView


    /**
     * These start empty rather than lateinit, so reading them before assignment does not throw.
     */
    var CC_KWH  = ""
    var CC_KVAH = ""
    var CC_CMD = ""
    var CD_KWH  = ""
    var CD_KVAH = ""
    var CD_CMD  = ""

    // OLD values
    var oldAccNumber = ""

}
