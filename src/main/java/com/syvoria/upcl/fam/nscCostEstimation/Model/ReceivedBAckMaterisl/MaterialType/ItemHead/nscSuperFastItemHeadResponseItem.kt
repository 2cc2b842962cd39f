/*
 * Holds one id and name pair, and each SerializedName annotation ties a field to the JSON key Gson
 * reads.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBAckMaterisl.MaterialType.ItemHead

import com.google.gson.annotations.SerializedName

data class nscSuperFastItemHeadResponseItem(
    @SerializedName("recItemHeadId")
    val recItemHeadId: String,
    @SerializedName("recItemHeadName")
    val recItemHeadName: String
)
