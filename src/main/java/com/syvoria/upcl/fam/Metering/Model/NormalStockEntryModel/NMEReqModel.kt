/*
 * Describes one meter record as a flat JSON object for Gson. Each property is bound by
 * @SerializedName to a key spelled exactly like the property, so renaming a Kotlin property leaves
 * the JSON keys unchanged.
 */
package com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel

import com.google.gson.annotations.SerializedName

/**
 * All twenty-one fields are non-null Strings with no defaults, so callers must supply every value,
 * including readings, as text. Gson parsing into this class can still leave absent keys null.
 */
data class NMEReqModel  (
    @SerializedName("poNumber")
    val poNumber: String,
    @SerializedName("bodySealNumber")
    val bodySealNumber: String,
    @SerializedName("classOfAccuracy")
    val classOfAccuracy: String,
    @SerializedName("connectionType")
    val connectionType: String,
    @SerializedName("dialFactor")
    val dialFactor: String,
    @SerializedName("initialReadingCmd")
    val initialReadingCmd: String,
    @SerializedName("initialReadingKvah")
    val initialReadingKvah: String,
    @SerializedName("initialReadingKwh")
    val initialReadingKwh: String,
    @SerializedName("manufactureMonthYear")
    val manufactureMonthYear: String,
    @SerializedName("manufacturer")
    val manufacturer: String,
    @SerializedName("meterCapacity")
    val meterCapacity: String,
    @SerializedName("meterCtType")
    val meterCtType: String,
    @SerializedName("meterDigit")
    val meterDigit: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterPhase")
    val meterPhase: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("meterVoltage")
    val meterVoltage: String,
    @SerializedName("mf")
    val mf: String,
    @SerializedName("officeId")
    val officeId: String,
    @SerializedName("ownerShip")
    val ownerShip: String,
    @SerializedName("testLabNumber")
    val testLabNumber: String
)
