/*
 * Gson maps a JSON object holding an avalabeMeters list plus status and statusmsg strings.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model

import com.google.gson.annotations.SerializedName

data class AvailableStockMeterModel(
    @SerializedName("avalabeMeters")
    val avalabeMeters: List<AvalabeMeter>,
    val status: String,
    val statusmsg: String
)
