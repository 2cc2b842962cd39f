/*
 * Gson reads a JSON object of four average-unit values, indexed 0 to 3, into String properties.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * Values stay unparsed Strings, so any arithmetic on them needs a conversion by the caller first.
 */
data class SlotWiseAverageUnits(
    @SerializedName("averageUnit0")
    val averageUnit0: String,
    @SerializedName("averageUnit1")
    val averageUnit1: String,
    @SerializedName("averageUnit2")
    val averageUnit2: String,
    @SerializedName("averageUnit3")
    val averageUnit3: String
)
