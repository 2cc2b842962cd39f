/*
 * One entry that holds a list of material types, each kept as plain text.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialtypeResponse

import com.google.gson.annotations.SerializedName

data class receivedBackResponseItem(
    @SerializedName("receivedMaterialType")
    val receivedMaterialType: List<String>
)
