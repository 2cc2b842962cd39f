/*
 * Groups the account, check-meter identity, both meters' present readings and consumptions, the
 * deviation and the ecAdjusted and edAdjusted values into one object. Gson maps each field to the
 * JSON key named in its @SerializedName.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Finalization.model

import com.google.gson.annotations.SerializedName

/**
 * No value is computed or checked here, so the deviation is not tied to the two consumptions; the
 * object stores whatever the caller passes. Numbers and the reading date are all held as String.
 */
data class JeApprovalSubmitReqModel(
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("actualMeterConsumption")
    val actualMeterConsumption: String,
    @SerializedName("actualMeterPresentReading")
    val actualMeterPresentReading: String,
    @SerializedName("checkMeterConsumption")
    val checkMeterConsumption: String,
    @SerializedName("checkMeterId")
    val checkMeterId:String,
    @SerializedName("checkMeterNumber")
    val checkMeterNumber: String,
    @SerializedName("checkMeterPresentReading")
    val checkMeterPresentReading: String,
    @SerializedName("checkMeterPresentReadingDate")
    val checkMeterPresentReadingDate: String,
    @SerializedName("deviation")
    val deviation: String,
    @SerializedName("ecAdjusted")
    val ecAdjusted: String,
    @SerializedName("edAdjusted")
    val edAdjusted: String
)
