/*
 * Holds one item head's id and name, with Gson keys matching the property names.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHead

import com.google.gson.annotations.SerializedName

data class ItemHeadResponseItem(
    @SerializedName("itemHeadId")
    val itemHeadId: String,
    @SerializedName("itemHeadName")
    val itemHeadName: String
)
