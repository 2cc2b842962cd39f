/*
 * Gson maps a response's STATUS and STATUSMSG JSON keys into two string fields.
 */
package com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model

import com.google.gson.annotations.SerializedName

data class ForwardNscFastModel(
    @SerializedName("STATUS")
    val sTATUS: String,
    @SerializedName("STATUSMSG")
    val sTATUSMSG: String
)
