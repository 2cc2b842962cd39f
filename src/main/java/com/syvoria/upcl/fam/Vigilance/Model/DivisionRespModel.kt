/*
 * Gson maps the JSON "dataList" array to divisionDataList, beside status and statusMessage
 * strings.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import com.google.gson.annotations.SerializedName

data class DivisionRespModel(
    @SerializedName("dataList") val divisionDataList: List<DivisionDataList>,
    val status: String,
    val statusMessage: String
)
