/*
 * Defines an immutable data class whose @SerializedName keys pin each JSON field name to its
 * current spelling, so renaming a Kotlin property does not change the serialized form; it pairs
 * actual meter values with final check-meter values.
 */
package com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model

import com.google.gson.annotations.SerializedName

/**
 * All fifteen properties are non-null Strings, dates and readings included, so values travel as
 * text; Gson reflection can still leave one null when its JSON key is absent.
 */
data class CheckInstallLinemanSubmitModel(
    @SerializedName("category") val category: String,
    @SerializedName("address") val address: String,
    @SerializedName("load") val load: String,
    @SerializedName("phase") val phase: String,
    @SerializedName("actualMeterNumber") val actualMeterNumber: String,
    @SerializedName("actualMeterStatus") val actualMeterStatus: String,
    @SerializedName("actualLastReadingDate") val actualLastReadingDate: String,
    @SerializedName("actualLastReading") val actualLastReading: String,
    @SerializedName("scNo") val scNo: String,
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("finalActualMeterInitialReading") val finalActualMeterInitialReading: String,
    @SerializedName("finalCheckMeterInitialReading") val finalCheckMeterInitialReading: String,
    @SerializedName("finalCheckMeterInstallationDate") val finalCheckMeterInstallationDate: String,
    @SerializedName("finalCheckMeterNumber") val finalCheckMeterNumber: String,
    @SerializedName("finalLastReadingDate") val finalLastReadingDate: String
)
