/*
 * Carries seven meter attributes as strings, each bound by Gson to a capitalized JSON key such as
 * MeterNumber or MF.
 */
package com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model

import com.google.gson.annotations.SerializedName

data class ExistingMeterDetails(
@SerializedName("ConnectionType")
val connectionType: String,
@SerializedName("CurrentCapacity")
val currentCapacity: String,
@SerializedName("MF")
val MF: String,
@SerializedName("MeterMake")
val meterMake: String,
@SerializedName("MeterNumber")
val meterNumber: String,
@SerializedName("MeterPhase")
val meterPhase: String,
@SerializedName("MeterType")
val meterType: String
)
