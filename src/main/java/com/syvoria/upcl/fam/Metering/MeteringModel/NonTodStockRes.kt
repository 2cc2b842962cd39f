package com.syvoria.upcl.fam.Metering.MeteringModel

import com.google.gson.annotations.SerializedName

/**
 * One non-TOD stock meter offered to the lineman's meter-OK flow: its id and its kWh reading.
 */
data class NonTodStockRes(
    @SerializedName("meterID")
    val meterID: String,
    @SerializedName("kwh")
    val kwh: String
)
