/*
 * Gson fills these four strings from matching JSON keys; it matches key names case-sensitively, so
 * upper- and lowercase keys stay separate.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model

import com.google.gson.annotations.SerializedName

data class ReconnectionFinalApprovalResponse(
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
