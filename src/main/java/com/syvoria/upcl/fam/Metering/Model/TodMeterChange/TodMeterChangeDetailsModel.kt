/*
 * Top-level record that Gson fills from one JSON object: consumer name, category, phase and
 * contracted load, plus nested objects for the existing meter, its readings and the old closing
 * readings.
 */
package com.syvoria.upcl.fam.Metering.Model.TodMeterChange

import com.google.gson.annotations.SerializedName

/**
 * Only contractedLoad is numeric, as a Double; a key missing from the JSON leaves its field null
 * despite the non-null type.
 */
data class TodMeterChangeDetailsModel(
    @SerializedName("Category")
    val category: String,
    @SerializedName("ConsumerName")
    val consumerName: String,
    @SerializedName("ContractedLoad")
    val contractedLoad: Double,
    @SerializedName("ExistingMeterDetails")
    val existingMeterDetails: ExistingMeterDetails,
    @SerializedName("ExstingMeterReadingDetails")
    val exstingMeterReadingDetails: ExstingMeterReadingDetails,
    @SerializedName("OldClosingReadings")
    val oldClosingReadings: OldClosingReadings,
    @SerializedName("Phase")
    val phase: String
)
