/*
 * Describes one meter manufacturer record parsed from JSON by Gson through SerializedName keys,
 * and its data-class equality over all six fields drives contains, indexOf and remove in
 * MeterManufacturerModel.
 */
package com.syvoria.upcl.fam.Metering.Model.MasterDataModel

import com.google.gson.annotations.SerializedName

data class MeterManufacturerModelItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("manufacturerId")
    val manufacturerId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("rowStatus")
    val rowStatus: Int
)
