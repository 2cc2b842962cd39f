/*
 * Carries one check-meter installation submission as an immutable value for Gson to serialize,
 * with each property written under its annotated key.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model

import com.google.gson.annotations.SerializedName

/**
 * All eight fields are non-null Strings, so readings and dates travel as text.
 */
data class InstallationCscSubmitModel(
    @SerializedName("actualMeterInitialReading")val actualMeterInitialReading : String,
    @SerializedName("checkMeterInitialReading")val checkMeterInitialReading : String,
    @SerializedName("checkMeterInstallationDate")val checkMeterInstallationDate : String,
    @SerializedName("checkMeterNumber")val checkMeterNumber : String,
    @SerializedName("chkmtrReqId")val chkmtrReqId : String,
    @SerializedName("lastReadingDate")val lastReadingDate : String,
    @SerializedName("scno")val scno : String,
    @SerializedName("userId")val userId : String)
