/*
 * Gson fills these fee, charge and status values from the JSON keys named in each SerializedName
 * annotation.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration

import com.google.gson.annotations.SerializedName

/**
 * The properties sTATUS and sTATUSMSG are read from the JSON keys STATUS and STATUSMSG, so the
 * annotations decide which keys are read, not the property names.
 */
data class LtFeesModel(
    @SerializedName("amt1")
    val amt1: Int,
    @SerializedName("amtSd")
    val amtSd: Int,
    @SerializedName("amtrd")
    val amtrd: Int,
    @SerializedName("chargeCode")
    val chargeCode: String,
    @SerializedName("chargeId")
    val chargeId: String,
    @SerializedName("chargeId1")
    val chargeId1: String,
    @SerializedName("chargeId2")
    val chargeId2: String,
    @SerializedName("chargeId3")
    val chargeId3: String,
    @SerializedName("registrationFee")
    val registrationFee: Int,
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String
)
