/*
 * Holds one meter voltage record that Gson fills from JSON, with capacities and voltage value as
 * Doubles.
 */
package com.syvoria.upcl.fam.Metering.Model.MasterDataModel

import com.google.gson.annotations.SerializedName

/**
 * Equality covers every field, id included, so reassigning the var id changes equals and hashCode.
 */
data class MeterVoltageModelItem(
    var id: Long,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("maxCapacity")
    val maxCapacity: Double,
    @SerializedName("minCapacity")
    val minCapacity: Double,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("voltageDesc")
    val voltageDesc: String,
    @SerializedName("voltageGroup")
    val voltageGroup: String,
    @SerializedName("voltageUnit")
    val voltageUnit: String,
    @SerializedName("voltageValue")
    val voltageValue: Double
)
