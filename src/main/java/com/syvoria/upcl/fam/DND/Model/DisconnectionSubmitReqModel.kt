/*
 * Request body for submitting a meter disconnection against an account. Gson maps each property to
 * the JSON key named in its @SerializedName.
 */
package com.syvoria.upcl.fam.DND.Model

import com.google.gson.annotations.SerializedName

/**
 * Every value is a String, so the caller formats the date and kWh reading.
 */
data class DisconnectionSubmitReqModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("disconnectionDate")
    val disconnectionDate: String,
    @SerializedName("disconnectionKwhReading")
    val disconnectionKwhReading: String,
    @SerializedName("disconnectionMode")
    val disconnectionMode: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterStatus")
    val meterStatus: String,
    @SerializedName("remarks")
    val remarks: String
)
