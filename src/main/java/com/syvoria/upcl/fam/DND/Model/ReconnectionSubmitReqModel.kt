package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

/**
 * Request body for reconnection submit API
 */
data class ReconnectionSubmitReqModel(
    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("meterNumber")
    val meterNumber: String,

    @SerializedName("meterStatus")
    val meterStatus: String,

    @SerializedName("reconnectionReason")
    val reconnectionReason: String,

    @SerializedName("reconnectionDate")
    val reconnectionDate: String,

    @SerializedName("reconnectionKwhReading")
    val reconnectionKwhReading: String,

    @SerializedName("remarks")
    val remarks: String
)
