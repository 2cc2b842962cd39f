/*
 * Holds a circle response parsed by Gson, where the JSON key dataList fills circleDataList.
 */
package com.syvoria.upcl.fam.Vigilance.Model

import com.google.gson.annotations.SerializedName

data class CircleRespModel(
    @SerializedName("dataList") val circleDataList: List<CircleDataList>,
    val status: String,
    val statusMessage: String
)
