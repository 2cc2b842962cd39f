/*
 * Holds one meter stock record as a read-only Gson target, where each property receives the JSON
 * field named in its SerializedName annotation. Every key matches its property name, so renaming a
 * property leaves the mapping intact. Nearly every value is kept as text, including readings, so
 * any arithmetic needs explicit parsing.
 */
package com.syvoria.upcl.fam.Metering.Model.MtrStockDataModel

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover all 21 properties. newMeterTerminalSeal is
 * typed Any, so Gson fills it with whatever JSON shape arrives, such as a String, a Double or a
 * map.
 */
data class MtrStockDataModel(
    @SerializedName("newMeterCumKwhReading")
    val newMeterCumKwhReading: String,
    @SerializedName("newMeterCumKvahReading")
    val newMeterCumKvahReading: String,
    @SerializedName("newMeterCumKvaReading")
    val newMeterCumKvaReading: String,
    @SerializedName("newMeterBodySeal")
    val newMeterBodySeal: String,
    @SerializedName("newMeterCapacity")
    val newMeterCapacity: String,
    @SerializedName("newMeterClassOfAccuracy")
    val newMeterClassOfAccuracy: String,
    @SerializedName("newMeterConstant")
    val newMeterConstant: String,
    @SerializedName("newMeterDigit")
    val newMeterDigit: String,
    @SerializedName("newMeterInitialReadingCmd")
    val newMeterInitialReadingCmd: String,
    @SerializedName("newMeterInitialReadingkvah")
    val newMeterInitialReadingkvah: String,
    @SerializedName("newMeterInitialReadingkwh")
    val newMeterInitialReadingkwh: String,
    @SerializedName("newMeterManufacturer")
    val newMeterManufacturer: String,
    @SerializedName("newMeterMf")
    val newMeterMf: String,
    @SerializedName("newMeterNumber")
    val newMeterNumber: String,
    @SerializedName("newMeterPhase")
    val newMeterPhase: String,
    @SerializedName("newMeterTerminalSeal")
    val newMeterTerminalSeal: Any,
    @SerializedName("newMeterType")
    val newMeterType: String,
    @SerializedName("newMeterVoltage")
    val newMeterVoltage: String,
    @SerializedName("createdBy")
    val createdBy: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
