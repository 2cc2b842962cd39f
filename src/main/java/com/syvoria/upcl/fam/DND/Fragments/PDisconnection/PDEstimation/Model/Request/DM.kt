/*
 * Carries one entry with the same keys as CM minus valuationClass, serialized by Gson from
 * non-null String properties.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.Request

import com.google.gson.annotations.SerializedName

/**
 * Only matName and rate are var and can be reassigned after construction; changing any other field
 * needs copy().
 */
data class DM(
    @SerializedName("damageQuantity")
    val damageQuantity: String,
    @SerializedName("isConsItem")
    val isConsItem: String,
    @SerializedName("lossAmount")
    val lossAmount: String,
    @SerializedName("matId")
    val matId: String,
    @SerializedName("matName")
    var matName: String,
    @SerializedName("matType")
    val matType: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("rate")
    var rate: String,
    @SerializedName("total")
    val total: String,
    @SerializedName("unit")
    val unit: String,
)
