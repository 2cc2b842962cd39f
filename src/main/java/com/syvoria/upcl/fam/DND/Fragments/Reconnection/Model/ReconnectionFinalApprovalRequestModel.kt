/*
 * Carries the values for a final reconnection approval, and Gson writes them under the camel-case
 * keys named in each annotation.
 */
package com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model

import com.google.gson.annotations.SerializedName

/**
 * The date and the kWh reading are plain Strings, so their format is not checked here.
 */
data class ReconnectionFinalApprovalRequestModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterStatus")
    val meterStatus: String,
    @SerializedName("reconnectionDate")
    val reconnectionDate: String,
    @SerializedName("reconnectionKwhReading")
    val reconnectionKwhReading: String,
    @SerializedName("reconnectionReason")
    val reconnectionReason: String,
    @SerializedName("remarks")
    val remarks: String,

    )
