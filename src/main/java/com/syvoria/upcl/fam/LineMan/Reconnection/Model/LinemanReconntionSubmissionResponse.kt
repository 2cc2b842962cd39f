/*
 * Reply to a reconnection submission, with Gson reading the status and statusmsg JSON keys into
 * two String fields.
 */
package com.syvoria.upcl.fam.LineMan.Reconnection.Model

import com.google.gson.annotations.SerializedName

data class LinemanReconntionSubmissionResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
