/*
 * Gson maps one JSON object of an existing meter's readings and dates onto this immutable record.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

data class ExstingMeterReadingDetails(
    @SerializedName("CMD(KW)")
    val cMDKW: String,
    @SerializedName("CMD(KVA)")
    val cMDKVA: String,
    @SerializedName("FinalReadingDate")
    val finalReadingDate: String,
    @SerializedName("KVAH")
    val kvah: String,
    @SerializedName("KWH")
    val kwh: String,
    @SerializedName("PreviousReadingDate")
    val previousReadingDate: String,
    @SerializedName("PreviousStatus")
    val previousStatus: String
)
