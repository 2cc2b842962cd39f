/*
 * Gson reads two string values from the capitalized keys KvahAverageUnits and KwhAverageUnits.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model

import com.google.gson.annotations.SerializedName

data class IdfModel(
    @SerializedName("KvahAverageUnits") val kvahAverageUnits: String,
    @SerializedName("KwhAverageUnits") val kwhAverageUnits: String
)
