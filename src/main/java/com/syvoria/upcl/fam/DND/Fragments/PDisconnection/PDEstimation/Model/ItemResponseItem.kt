/*
 * Describes one item from JSON; Gson fills each property from the key named in its
 * @SerializedName.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model

import com.google.gson.annotations.SerializedName

data class ItemResponseItem(
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("itemName")
    val itemName: String,
    @SerializedName("itemType")
    val itemType: String,
    @SerializedName("matType")
    var matType: String,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("sapCode")
    val sapCode: String,
    @SerializedName("sapMaterialGroupFlag")
    val sapMaterialGroupFlag: String,
    @SerializedName("units")
    val units: String
)
