/*
 * Gson reads a reply with lower-case status and statusmsg keys into this class.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model

import com.google.gson.annotations.SerializedName

data class JE_ReconnectionRejectModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
