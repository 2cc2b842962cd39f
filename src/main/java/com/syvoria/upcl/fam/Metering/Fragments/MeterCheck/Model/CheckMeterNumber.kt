/*
 * Pairs an id with a meter number; Gson fills both from same-named JSON keys.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model

import com.google.gson.annotations.SerializedName

data class CheckMeterNumber(
    @SerializedName("id")
    val id: String,
    @SerializedName("meterNumber")
    val meterNumber: String
)
