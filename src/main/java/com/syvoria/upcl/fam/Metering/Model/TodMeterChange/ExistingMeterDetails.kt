/*
 * Carries the existing meter's connection type, capacity, MF, make, number, phase and type, as
 * Gson reads them from one JSON object.
 */
package com.syvoria.upcl.fam.Metering.Model.TodMeterChange

import com.google.gson.annotations.SerializedName

/**
 * Every field stays a raw String, so numeric values such as the capacity are not parsed here.
 */
data class ExistingMeterDetails(
    @SerializedName("ConnectionType")
    val connectionType: String,
    @SerializedName("CurrentCapacity")
    val currentCapacity: String,
    @SerializedName("MF")
    val mF: String,
    @SerializedName("MeterMake")
    val meterMake: String,
    @SerializedName("MeterNumber")
    val meterNumber: String,
    @SerializedName("MeterPhase")
    val meterPhase: String,
    @SerializedName("MeterType")
    val meterType: String
)
