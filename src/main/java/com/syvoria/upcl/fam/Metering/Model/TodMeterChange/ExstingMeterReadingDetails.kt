/*
 * Carries the existing meter's last readings and reading dates; Gson binds each property to a JSON
 * key, some with parentheses, such as CMD(KW).
 */
package com.syvoria.upcl.fam.Metering.Model.TodMeterChange

import com.google.gson.annotations.SerializedName

/**
 * Dates and readings both stay unparsed strings.
 */
data class ExstingMeterReadingDetails(
    @SerializedName("CMD(KW)")
    val cMDKW: String,
    @SerializedName("FinalReadingDate")
    val finalReadingDate: String,
    @SerializedName("KVAH")
    val kVAH: String,
    @SerializedName("KWH")
    val kWH: String,
    @SerializedName("PreviousReadingDate")
    val previousReadingDate: String,
    @SerializedName("PreviousStatus")
    val previousStatus: String
)
