package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending

import android.view.View
import androidx.fragment.app.Fragment

class JETodApprovalFragment : Fragment(), View.OnClickListener {

    /**
     * Every field here is lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException instead of giving null or an empty string.
     */
    lateinit var requestId:String
    lateinit var amount_paid:String
    lateinit var reason:String

    /**
     * Meter readings are held as strings, so any arithmetic on them must parse them first, and a
     * non-numeric value fails at that parse.
     */
    lateinit var cum_initial_KWH :String
    lateinit var cum_initial_KVAH:String
    lateinit var cum_initial_CMD:String
    lateinit var cum_closing_KWH:String
    lateinit var cum_closing_KVAH:String
    lateinit var cum_closing_CMD:String
    lateinit var cum_diff_KWH:String
    lateinit var cum_diff_KVAH:String
    lateinit var cum_diff_CMD:String
    lateinit var cum_avg_OP:String
    lateinit var cum_avg_MP:String
    lateinit var cum_avg_EP:String
    lateinit var cum_avg_NH:String
    lateinit var cum_final_MD:String
    lateinit var cum_final_KWH:String
    lateinit var cum_final_KVAH:String
    lateinit var cum_final_CMD:String
    lateinit var old_M_Closing_R_NH_KWH:String
    lateinit var old_M_Closing_R_MP_KWH:String
    lateinit var old_M_Closing_R_OP_KWH:String
    lateinit var old_M_Closing_R_EP_KWH:String
    lateinit var old_M_Closing_R_NH_KVAH:String
    lateinit var old_M_Closing_R_MP_KVAH:String
    lateinit var old_M_Closing_R_OP_KVAH:String
    lateinit var old_M_Closing_R_EP_KVAH:String
    lateinit var newMeterBox:String
    lateinit var newMfKwh:String
    lateinit var prevcumkw0:String

    lateinit var slot_NH:String
    lateinit var slot_MP:String
    lateinit var slot_OP:String
    lateinit var slot_EP:String
}
