/*
 * Holds one JSON object whose receivedMaterialType key carries an array of strings, read into a
 * List.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBAckMaterisl.MaterialType

import com.google.gson.annotations.SerializedName

data class MaterialtypeResponseItem(
    @SerializedName("receivedMaterialType")
    val receivedMaterialType: List<String>
)
