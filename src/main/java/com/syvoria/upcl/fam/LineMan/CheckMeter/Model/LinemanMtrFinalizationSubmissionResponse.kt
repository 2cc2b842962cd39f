/*
 * Holds the status and status message sent back after a meter finalization submission.
 */
package com.syvoria.upcl.fam.LineMan.CheckMeter.Model

import com.google.gson.annotations.SerializedName

data class LinemanMtrFinalizationSubmissionResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
