/*
 * Gson maps the JSON "dataList" array to equipmentDataList, beside status and statusMessage
 * strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import com.google.gson.annotations.SerializedName

data class EquipmentDataRespModel(
    @SerializedName("dataList") val equipmentDataList: List<EquipmentDataList>,
    val status: String,
    val statusMessage: String,
)
