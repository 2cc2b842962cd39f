/*
 * Carries one entry of seven Gson-mapped String fields: the keys of CM without damageQuantity,
 * isConsItem, lossAmount or valuationClass.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.Request

import com.google.gson.annotations.SerializedName

/**
 * total is stored as supplied, not derived from quantity and rate.
 */
data class LC(
    @SerializedName("matId")
    val matId: String,
    @SerializedName("matName")
    val matName: String,
    @SerializedName("matType")
    val matType: String,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("rate")
    val rate: String,
    @SerializedName("total")
    val total: String,
    @SerializedName("unit")
    val unit: String,
)
