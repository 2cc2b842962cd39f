/*
 * Holds one meter type record that Gson fills from JSON, each annotated property reading the key
 * of the same name.
 */
package com.syvoria.upcl.fam.Metering.Model.MasterDataModel

import com.google.gson.annotations.SerializedName

/**
 * Only id is var and unannotated, so Gson matches it by field name and it can change after
 * parsing.
 */
data class MeterTypeModelItem(
    var id: Long,
    @SerializedName("insertDate")
    val insertDate: String,
    @SerializedName("meterCtType")
    val meterCtType: String,
    @SerializedName("meterPhase")
    val meterPhase: String,
    @SerializedName("meterType")
    val meterType: String,
    @SerializedName("meterTypeId")
    val meterTypeId: String,
    @SerializedName("meterWire")
    val meterWire: String,
    @SerializedName("rowStatus")
    val rowStatus: Int,
    @SerializedName("todFlag")
    val todFlag: String,
    @SerializedName("typeFlag")
    val typeFlag: String,
    @SerializedName("typeOfMeter")
    val typeOfMeter: String
)
