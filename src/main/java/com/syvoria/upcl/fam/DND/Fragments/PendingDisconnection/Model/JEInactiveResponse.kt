/*
 * Gson model holding a status and a status message read from JSON.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

data class JEInactiveResponse(
    @SerializedName("status") val status: String,
    @SerializedName("statusmsg") val statusmsg: String
)
