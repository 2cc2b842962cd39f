/*
 * Describes one meter capacity record parsed from JSON, with Gson binding each property to its key
 * through SerializedName, and data-class equals and hashCode comparing every field.
 */
package com.syvoria.upcl.fam.Metering.Model.MasterDataModel

import com.google.gson.annotations.SerializedName

data class MeterCapacityModelItem(
    @SerializedName("capacityFlag")
    val capacityFlag: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("maxCapacity")
    val maxCapacity: Double,
    @SerializedName("meterCapacity")
    val meterCapacity: String,
    @SerializedName("meterCapacityId")
    val meterCapacityId: String,
    @SerializedName("minCapacity")
    val minCapacity: Double,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("rowStatus")
    val rowStatus: Double,
    @SerializedName("typeFlag")
    val typeFlag: String
)
