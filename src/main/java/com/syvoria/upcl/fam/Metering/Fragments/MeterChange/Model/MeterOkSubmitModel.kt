/*
 * Gson maps these nine strings to one flat JSON object whose keys match the annotated names.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are non-null Strings, so dates and readings must already be text when it is
 * built.
 */
data class MeterOkSubmitModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("mtrChngReqId")
    val mtrChngReqId: String,
    @SerializedName("scno")
    val scno: String,
    @SerializedName("meterReading")
    val meterReading: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("sealingDate")
    val sealingDate: String,
    @SerializedName("sealingReferenceNumber")
    val sealingReferenceNumber: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userOfficeId")
    val userOfficeId: String
)
