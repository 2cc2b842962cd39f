/*
 * Carries four cumulative average values as strings, bound by Gson to the JSON keys CumultiveAvg0
 * through CumultiveAvg3.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

data class CumulativeAverageUnits(
@SerializedName("CumultiveAvg0")
val cumultiveAvg0: String,
@SerializedName("CumultiveAvg1")
val cumultiveAvg1: String,
@SerializedName("CumultiveAvg2")
val cumultiveAvg2: String,
@SerializedName("CumultiveAvg3")
val cumultiveAvg3: String
)
