/*
 * Holds one check-meter installation record of six string fields. Gson reads and writes each field
 * under the JSON key named in its @SerializedName.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model

import com.google.gson.annotations.SerializedName

/**
 * Readings and dates are all plain String values, so callers parse them themselves. Gson can leave
 * a field null when its key is absent, despite the non-null type.
 */
data class JeApprovalInstallModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("actualMeterInitialReading")
    val actualMeterInitialReading: String,
    @SerializedName("checkMeterInitialReading")
    val checkMeterInitialReading: String,
    @SerializedName("checkMeterInstallationDate")
    val checkMeterInstallationDate: String,
    @SerializedName("checkMeterNumber")
    val checkMeterNumber: String,
    @SerializedName("lastReadingDate")
    val lastReadingDate: String
)
