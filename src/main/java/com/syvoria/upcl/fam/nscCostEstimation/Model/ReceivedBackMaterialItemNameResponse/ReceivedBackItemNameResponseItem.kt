/*
 * One item entry that Gson builds from a JSON object, with eight scalar fields plus
 * recValuationClass, which is read from a JSON array of strings.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialItemNameResponse

import com.google.gson.annotations.SerializedName

/**
 * recRate is an Int, so a JSON value of 120 parses but 120.5 makes Gson throw rather than
 * truncate.
 */
data class ReceivedBackItemNameResponseItem(
    @SerializedName("recItemId")
    val recItemId: String,
    @SerializedName("recItemName")
    val recItemName: String,
    @SerializedName("recItemType")
    val recItemType: String,
    @SerializedName("recMatType")
    val recMatType: String,
    @SerializedName("recRate")
    val recRate: Int,
    @SerializedName("recSapCode")
    val recSapCode: String,
    @SerializedName("recSapMaterialGroupFlag")
    val recSapMaterialGroupFlag: String,
    @SerializedName("recUnits")
    val recUnits: String,
    @SerializedName("recValuationClass")
    val recValuationClass: List<String>
)
