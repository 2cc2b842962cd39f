/*
 * Holds one meter-check record that Gson builds from JSON: the installed meter's readings, dates,
 * make, type and status, the check meter's matching fields, three pairs of seal values, and the
 * connection's name, number and phase. Every field is a String, so readings and dates reach
 * callers as text.
 */
package com.syvoria.upcl.fam.Metering.Model.MeterCheckModel

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property to the JSON key named in its annotation. For status and statusmsg,
 * either the lowercase or the uppercase key fills the field, so {"STATUSMSG":"ok"} sets statusmsg
 * to "ok". When the object is serialized, Gson writes only the lowercase name.
 */
data class FinalizeMtrSearchModel(
    @SerializedName("actualInitialReading")
    val actualInitialReading: String,
    @SerializedName("actualInstallationDate")
    val actualInstallationDate: String,
    @SerializedName("actualLastReading")
    val actualLastReading: String,
    @SerializedName("actualMeterID")
    val actualMeterID: String,
    @SerializedName("actualMeterMake")
    val actualMeterMake: String,
    @SerializedName("actualMeterstatus")
    val actualMeterstatus: String,
    @SerializedName("actualmeterType")
    val actualmeterType: String,
    @SerializedName("bodySeal1")
    val bodySeal1: String,
    @SerializedName("bodySeal2")
    val bodySeal2: String,
    @SerializedName("checkInitialReading")
    val checkInitialReading: String,
    @SerializedName("checkInitialReadingDate")
    val checkInitialReadingDate: String,
    @SerializedName("checkMeterId")
    val checkMeterId: String,
    @SerializedName("checkMeterMF")
    val checkMeterMF: String,
    @SerializedName("checkMeterMake")
    val checkMeterMake: String,
    @SerializedName("checkMeterNumber")
    val checkMeterNumber: String,
    @SerializedName("checkMeterStatus")
    val checkMeterStatus: String,
    @SerializedName("checkMetertype")
    val checkMetertype: String,
    @SerializedName("coverSeal1")
    val coverSeal1: String,
    @SerializedName("coverSeal2")
    val coverSeal2: String,
    @SerializedName("lastReadingDate")
    val lastReadingDate: String,
    @SerializedName("phase")
    val phase: String,
    @SerializedName("scName")
    val scName: String,
    @SerializedName("scNo")
    val scNo: String,
    @SerializedName("terminalSeal1")
    val terminalSeal1: String,
    @SerializedName("terminalSeal2")
    val terminalSeal2: String,
    @SerializedName("status", alternate = ["STATUS"])
    val status: String,
    @SerializedName("statusmsg", alternate = ["STATUSMSG"])
    val statusmsg: String,
)
