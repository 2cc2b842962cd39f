/*
 * Groups four assessed totals that Gson reads as strings, so callers must parse them before any
 * arithmetic.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key with the same name but a capital first letter.
 */
data class TotalAssessed1(
    @SerializedName("TotalAssessed10")
    val totalAssessed10: String,
    @SerializedName("TotalAssessed11")
    val totalAssessed11: String,
    @SerializedName("TotalAssessed12")
    val totalAssessed12: String,
    @SerializedName("TotalAssessed13")
    val totalAssessed13: String
)
