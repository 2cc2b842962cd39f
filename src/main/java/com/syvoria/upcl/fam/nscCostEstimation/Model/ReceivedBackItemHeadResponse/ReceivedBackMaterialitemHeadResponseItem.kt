/*
 * Holds one id and name pair for Gson, and because each key equals its property name, renaming a
 * property leaves its JSON key unchanged.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackItemHeadResponse

import com.google.gson.annotations.SerializedName

data class ReceivedBackMaterialitemHeadResponseItem(
    @SerializedName("recItemHeadId")
    val recItemHeadId: String,
    @SerializedName("recItemHeadName")
    val recItemHeadName: String
)
