/*
 * Declares both the uppercase and the lowercase status and message key pairs, so Gson fills
 * whichever pair a submission reply carries.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

data class je_PendingDisconnectionSubmissionResponse(
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("STATUSMSG")
    val STATUSMSG: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
