/*
 * Holds one item head entry read from JSON, with each property bound to its same-named key through
 * the Gson @SerializedName annotation.
 */
package com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals and hashCode compare all nine properties, including the contents of
 * the valuationClass list.
 */
data class nscSuperFastItemHeadListItem(
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("itemName")
    val itemName: String,
    @SerializedName("itemType")
    val itemType: String,
    @SerializedName("matType")
    val matType: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("sapCode")
    val sapCode: String,
    @SerializedName("sapMaterialGroupFlag")
    val sapMaterialGroupFlag: String,
    @SerializedName("units")
    val units: String,
    @SerializedName("valuationClass")
    val valuationClass: List<String>
)
