/*
 * Holds one JSON record of account, meter, reading and seal details, filled by Gson, which matches
 * each property to the exact, case-sensitive key in its SerializedName annotation.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property leaves the JSON mapping unchanged, but editing an annotation string
 * changes which key fills it; keys mix capitalisation, such as Scno and status, so copy them
 * exactly. Gson sets fields by reflection, so a key absent from the JSON is not rejected and
 * leaves its property null or zero despite the non-null types. As a data class, equals, hashCode
 * and copy cover every property.
 */
data class InstallationCscDetailModel(
    @SerializedName("AccountNo") val accountNo: String,
    @SerializedName("ActualLastReading") val actualLastReading: Double,
    @SerializedName("ActualLastReadingDate") val actualLastReadingDate: String,
    @SerializedName("Address") val address: String,
    @SerializedName("BodySeal1") val bodySeal1: String,
    @SerializedName("BodySeal2") val bodySeal2: String,
    @SerializedName("Category") val category: String,
    @SerializedName("chkMtrRequest") val chkMtrRequest: String,
    @SerializedName("ConsumerNo") val consumerNo: String,
    @SerializedName("Consumption") val consumption: String,
    @SerializedName("CoverSeal1") val coverSeal1: String,
    @SerializedName("CoverSeal2") val coverSeal2: String,
    @SerializedName("LastReading") val lastReading: Double,
    @SerializedName("Load") val load: String,
    @SerializedName("MF") val mF: Double,
    @SerializedName("MeterMake") val meterMake: String,
    @SerializedName("MeterNo") val meterNo: String,
    @SerializedName("MeterStatus") val meterStatus: String,
    @SerializedName("MeterType") val meterType: String,
    @SerializedName("MtrDigit") val mtrDigit: Int,
    @SerializedName("mtrtypeCheck") val mtrtypeCheck: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Offid") val offid: String,
    @SerializedName("otherParameters") val otherParameters: Double,
    @SerializedName("Phase") val phase: String,
    @SerializedName("Scno") val scno: String,
    @SerializedName("status") val status: String,
    @SerializedName("statusMsg") val statusMsg: String,
    @SerializedName("TerminalSeal1") val terminalSeal1: String,
    @SerializedName("TerminalSeal2") val terminalSeal2: String
)
