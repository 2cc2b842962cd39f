/*
 * Holds one parsed location record: village, block and town codes, ids and names, plus district,
 * sub-division and location type.
 */
package com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.BlockLtRegistration

import com.google.gson.annotations.SerializedName

/**
 * Gson sets properties by reflection from each SerializedName key, so a key missing from the JSON
 * leaves its property null despite the non-null type.
 */
data class VillBlockTownDetail(
    @SerializedName("blockCode")
    val blockCode: String,
    @SerializedName("blockId")
    val blockId: String,
    @SerializedName("blockName")
    val blockName: String,
    @SerializedName("districtId")
    val districtId: String,
    @SerializedName("locationType")
    val locationType: String,
    @SerializedName("subDivId")
    val subDivId: String,
    @SerializedName("subDivName")
    val subDivName: String,
    @SerializedName("townCode")
    val townCode: String,
    @SerializedName("townId")
    val townId: String,
    @SerializedName("townName")
    val townName: String,
    @SerializedName("villageCode")
    val villageCode: String,
    @SerializedName("villageId")
    val villageId: String,
    @SerializedName("villageName")
    val villageName: String
)
