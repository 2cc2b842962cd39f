/*
 * Holds one service-release request as a flat record of text values, which Gson can turn into a
 * JSON object with one key per property.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

import com.google.gson.annotations.SerializedName

/**
 * Every one of the 32 properties is a non-null String with no default, so a caller must supply all
 * of them. Readings, ratios and dates are kept as text, so this class checks no number or date
 * format and passes each value on as given. Each SerializedName key matches its property name,
 * which keeps the JSON keys fixed even if a property is renamed. As a data class, equality,
 * hashing, copy and toString cover all 32 values.
 */
data class ServiceRRequestModel(
    @SerializedName("bodySeal1")
    val bodySeal1: String,
    @SerializedName("bodySeal2")
    val bodySeal2: String,
    @SerializedName("billingCycle")
    val billingCycle: String,
    @SerializedName("billingMonthYear")
    val billingMonthYear: String,
    @SerializedName("buildingId")
    val buildingId: String,
    @SerializedName("connectedPhaseType")
    val connectedPhaseType: String,
    @SerializedName("coverSeal1")
    val coverSeal1: String,
    @SerializedName("coverSeal2")
    val coverSeal2: String,
    @SerializedName("coverSeal3")
    val coverSeal3: String,
    @SerializedName("coverSeal4")
    val coverSeal4: String,
    @SerializedName("dtrId")
    val dtrId: String,
    @SerializedName("empDesigId")
    val empDesigId: String,
    @SerializedName("empUserId")
    val empUserId: String,
    @SerializedName("feederId")
    val feederId: String,
    @SerializedName("initialReadingKvah")
    val initialReadingKvah: String,
    @SerializedName("initialReadingCmd")
    val initialReadingCmd: String,
    @SerializedName("initialReadingKwh")
    val initialReadingKwh: String,
    @SerializedName("lineCTRatio")
    val lineCTRatio: String,
    @SerializedName("linePTRatio")
    val linePTRatio: String,
    @SerializedName("meterCTRatio")
    val meterCTRatio: String,
    @SerializedName("meterId")
    val meterId: String,
    @SerializedName("meterInstalledDate")
    val meterInstalledDate: String,
    @SerializedName("meterMf")
    val meterMf: String,
    @SerializedName("meterPTRatio")
    val meterPTRatio: String,
    @SerializedName("meterSealingDocNumber")
    val meterSealingDocNumber: String,
    @SerializedName("poleId")
    val poleId: String,
    @SerializedName("registrationNumber")
    val registrationNumber: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("serviceReleaseDate")
    val serviceReleaseDate: String,
    @SerializedName("substationId")
    val substationId: String,
    @SerializedName("terminalSeal1")
    val terminalSeal1: String,
    @SerializedName("terminalSeal2")
    val terminalSeal2: String
)
