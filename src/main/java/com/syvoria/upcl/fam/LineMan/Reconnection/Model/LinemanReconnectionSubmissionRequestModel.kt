/*
 * Request body for a lineman's reconnection submission, where Gson writes each field under the
 * JSON key in its SerializedName annotation. Every field is a non-null String, so readings and
 * dates travel as text.
 */
package com.syvoria.upcl.fam.LineMan.Reconnection.Model

import com.google.gson.annotations.SerializedName

data class LinemanReconnectionSubmissionRequestModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("finalKwhReading")
    val finalKwhReading: String,
    @SerializedName("finalMeterNumber")
    val finalMeterNumber: String,
    @SerializedName("finalMeterStatus")
    val finalMeterStatus: String,
    @SerializedName("finalReconnDate")
    val finalReconnDate: String,
    @SerializedName("finalReconnReason")
    val finalReconnReason: String,
    @SerializedName("finalRemarks")
    val finalRemarks: String
)
