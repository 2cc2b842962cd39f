/*
 * Carries final meter check results as one Gson-mapped object, pairing the actual meter's reading
 * and consumption with the check meter's, plus a deviation and two adjusted values.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model

import com.google.gson.annotations.SerializedName

data class MtrCheckFinalizationFinalSubmissionRequest(
    @SerializedName("checkMeterId")
    val checkMeterId: String,
    @SerializedName("checkMeterNumber")
    val checkMeterNumber: String,
    @SerializedName("finalActualMeterConsumption")
    val finalActualMeterConsumption: String,
    @SerializedName("finalActualMeterPresentReading")
    val finalActualMeterPresentReading: String,
    @SerializedName("finalCheckMeterConsumption")
    val finalCheckMeterConsumption: String,
    @SerializedName("finalCheckMeterPresentReading")
    val finalCheckMeterPresentReading: String,
    @SerializedName("finalCheckMeterPresentReadingDate")
    val finalCheckMeterPresentReadingDate: String,
    @SerializedName("finalDeviation")
    val finalDeviation: String,
    @SerializedName("finalEcAdjusted")
    val finalEcAdjusted: String,
    @SerializedName("finalEdAdjusted")
    val finalEdAdjusted: String
)
