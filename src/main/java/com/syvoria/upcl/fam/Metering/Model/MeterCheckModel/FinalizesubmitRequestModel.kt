/*
 * Holds one meter-check finalize submission as a Gson-mapped data class: an account's actual-meter
 * reading and consumption beside the check meter's id, reading, reading date and consumption, with
 * deviation and adjusted values.
 */
package com.syvoria.upcl.fam.Metering.Model.MeterCheckModel

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null Strings, so callers must format numbers and dates as text before
 * constructing it.
 */
data class FinalizesubmitRequestModel(
    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("actualMeterConsumption")
    val actualMeterConsumption: String,

    @SerializedName("actualMeterPresentReading")
    val actualMeterPresentReading: String,

    @SerializedName("checkMeterConsumption")
    val checkMeterConsumption: String,

    @SerializedName("checkMeterId")
    val checkMeterId: String,

    @SerializedName("checkMeterPresentReading")
    val checkMeterPresentReading: String,

    @SerializedName("checkMeterPresentReadingDate")
    val checkMeterPresentReadingDate: String,

    @SerializedName("deviation")
    val deviation: String,

    @SerializedName("ecAdjusted")
    val ecAdjusted: String,

    @SerializedName("edAdjusted")
    val edAdjusted: String,

    @SerializedName("lastReadingDate")
    val lastReadingDate: String
)
