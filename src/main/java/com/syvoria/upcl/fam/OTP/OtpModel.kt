/*
 * Gson model of a two-field response, read from the JSON keys STATUS and STATUSMSG.
 */
package com.syvoria.upcl.fam.OTP

import com.google.gson.annotations.SerializedName

data class OtpModel(
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String
)
