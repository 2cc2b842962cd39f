/*
 * Gson writes a meter disconnection's account, meter, date, kWh reading, mode, status and remarks
 * under camelCase keys.
 */
package com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model

import com.google.gson.annotations.SerializedName

/**
 * All values are Strings, so callers must format dates and readings before building it.
 */
data class JEsubmissionRequestModel(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("disconnectionDate") val disconnectionDate: String,
    @SerializedName("disconnectionKwhReading") val disconnectionKwhReading: String,
    @SerializedName("disconnectionMode") val disconnectionMode: String,
    @SerializedName("meterNumber") val meterNumber: String,
    @SerializedName("meterStatus") val meterStatus: String,
    @SerializedName("remarks") val remarks: String
)
