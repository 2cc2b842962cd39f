/*
 * Holds the account and check-meter details that Gson writes out as JSON, with each key named in
 * the annotations.
 */
package com.syvoria.upcl.fam.Metering.Model.MeterCheckModel

import com.google.gson.annotations.SerializedName

/**
 * Readings and dates are plain strings, so nothing here checks their number or date format before
 * they are sent.
 */
data class CheckMeterSubmitReqModel(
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
