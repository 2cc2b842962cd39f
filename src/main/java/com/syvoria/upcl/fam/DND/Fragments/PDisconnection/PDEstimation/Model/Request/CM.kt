/*
 * Carries one entry as a Gson-mapped record: each of its eleven values is a non-null String
 * written under a JSON key matching the property name.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.Request

import com.google.gson.annotations.SerializedName

/**
 * Quantities, rates and totals are text here, so callers must parse them before any arithmetic.
 */
data class CM(
    @SerializedName("damageQuantity")
    val damageQuantity: String,
    @SerializedName("isConsItem")
    val isConsItem: String,
    @SerializedName("lossAmount")
    val lossAmount: String,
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
    @SerializedName("valuationClass")
    val valuationClass: String,
)
