/*
 * Gson serializes this immutable payload into a JSON object whose four keys match the property
 * names exactly, and every value is sent as a string.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease

import com.google.gson.annotations.SerializedName

data class MeterStockRequestBody(
    @SerializedName("empOfficeId")
    val empOfficeId: String,
    @SerializedName("meterNumber")
    val meterNumber: String,
    @SerializedName("meterPhase")
    val meterPhase: String,
    @SerializedName("meterType")
    val meterType: String
)
