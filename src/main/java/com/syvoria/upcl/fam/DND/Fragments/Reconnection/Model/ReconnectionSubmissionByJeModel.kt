/*
 * Gson fills this reply's status and message from the lowercase JSON keys status and statusmsg.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model

import com.google.gson.annotations.SerializedName

data class ReconnectionSubmissionByJeModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
