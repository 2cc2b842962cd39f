/*
 * Holds one existing meter's details as Gson maps them from JSON. Each property takes the value of
 * the key named in its annotation, so keys such as "PreviousCMD(Export)", whose parentheses are
 * not allowed in Kotlin names, still bind to plain property names.
 */
package com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String, but Gson can build objects without running Kotlin's null
 * checks, so a key missing from the JSON can leave its property null. Readings and the previous
 * reading date stay as text, and callers must parse them.
 */
data class ExistingMeterDetailsX(
    @SerializedName("ConnectionType")
    val connectionType: String,
    @SerializedName("CurrentCapacity")
    val currentCapacity: String,
    @SerializedName("MF")
    val MF: String,
    @SerializedName("MeterBox")
    val meterBox: String,
    @SerializedName("MeterMake")
    val meterMake: String,
    @SerializedName("MeterNumber")
    val meterNumber: String,
    @SerializedName("MeterPhase")
    val meterPhase: String,
    @SerializedName("MeterType")
    val meterType: String,
    @SerializedName("PreviousCMD(Export)")
    val previousCMDExport: String,
    @SerializedName("PreviousCMD(Import)")
    val previousCMDImport: String,
    @SerializedName("PreviousEPReading")
    val previousEPReading: String,
    @SerializedName("PreviousKVAH(Import)")
    val previousKVAHImport: String,
    @SerializedName("PreviousKWH(Import)")
    val previousKWHImport: String,
    @SerializedName("PreviousMPReading")
    val previousMPReading: String,
    @SerializedName("PreviousNHReading")
    val previousNHReading: String,
    @SerializedName("PreviousOPReading")
    val previousOPReading: String,
    @SerializedName("PreviousReadingDate")
    val previousReadingDate: String,
    @SerializedName("PreviousReadingKVAH(Export)")
    val previousReadingKVAHExport: String,
    @SerializedName("PreviousReadingKWH(Export)")
    val previousReadingKWHExport: String,
    @SerializedName("PreviousStatus")
    val previousStatus: String
)
