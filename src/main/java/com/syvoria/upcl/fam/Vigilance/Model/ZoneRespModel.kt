/*
 * Wraps a zone list response: the JSON key dataList fills zoneDataList, while status and
 * statusMessage map by their own names.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import com.google.gson.annotations.SerializedName

data class ZoneRespModel(
    @field:SerializedName("dataList")
    val zoneDataList: List<ZoneDataList>,
    val status: String,
    val statusMessage: String
)
