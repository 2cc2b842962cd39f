/*
 * Holds one meter-change record as a Gson-mapped data class: details of the newly fitted meter,
 * such as seals, readings and ratings, plus a status and a status message. Each field is read from
 * or written to JSON under a key identical to its property name.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String except newMeterTerminalSeal and solarFlag, which are typed Any. Gson
 * fills those two with whatever JSON shape arrives, for example a number as a Double or an object
 * as a map.
 */
data class test(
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
    @SerializedName("solarFlag")
    val solarFlag: Any,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusmsg")
    val statusmsg: String
)
