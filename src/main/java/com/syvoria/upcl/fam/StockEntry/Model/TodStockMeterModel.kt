/*
 * Carries one meter's stock-entry record as a flat set of string fields, each bound through Gson's
 * @SerializedName to a JSON key, so Gson can read or write it without naming rules. Numbers and
 * dates stay plain text.
 */
package com.syvoria.upcl.fam.StockEntry.Model

import com.google.gson.annotations.SerializedName

/**
 * Snake-case keys such as kvah_tod0 map to camel-case properties such as kvahTod0, so renaming a
 * property leaves its JSON key unchanged, while editing an annotation changes the key. Every
 * property is a non-null String, yet Gson building this class from JSON can leave one null when
 * its key is missing.
 */
data class TodStockMeterModel(
    @SerializedName("poNumber") val poNumber: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("classofAccuracy") val classofAccuracy: String,
    @SerializedName("cumKva") val cumKva: String,
    @SerializedName("cumKvah") val cumKvah: String,
    @SerializedName("cumKwh") val cumKwh: String,
    @SerializedName("currentCapacity") val currentCapacity: String,
    @SerializedName("desigId") val desigId: String,
    @SerializedName("dialFactor") val dialFactor: String,
    @SerializedName("kvah_tod0") val kvahTod0: String,
    @SerializedName("kvah_tod1") val kvahTod1: String,
    @SerializedName("kvah_tod2") val kvahTod2: String,
    @SerializedName("kvah_tod3") val kvahTod3: String,
    @SerializedName("kwh_tod0") val kwhTod0: String,
    @SerializedName("kwh_tod1") val kwhTod1: String,
    @SerializedName("kwh_tod2") val kwhTod2: String,
    @SerializedName("kwh_tod3") val kwhTod3: String,
    @SerializedName("meterConnType") val meterConnType: String,
    @SerializedName("meterDigit") val meterDigit: String,
    @SerializedName("meterOwnership") val meterOwnership: String,
    @SerializedName("meterPhase") val meterPhase: String,
    @SerializedName("meterType") val meterType: String,
    @SerializedName("meterVoltage") val meterVoltage: String,
    @SerializedName("mf") val mf: String,
    @SerializedName("mtrMake") val mtrMake: String,
    @SerializedName("mtrMfgDate") val mtrMfgDate: String,
    @SerializedName("mtrNumber") val mtrNumber: String,
    @SerializedName("office") val office: String
)
