/*
 * Describes one material line of an estimation, with its quantities and money values, as Gson
 * reads it from JSON through the SerializedName keys.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Rate is typed String, unlike the Int Amount and LossAmount, so any numeric use of it needs
 * parsing first.
 */
data class MaterialsType(
    @SerializedName("Amount")
    val amount: Int,
    @SerializedName("DamageQty")
    val damageQty: Int,
    @SerializedName("DescriptionOfMaterial")
    val descriptionOfMaterial: String,
    @SerializedName("LossAmount")
    val lossAmount: Int,
    @SerializedName("MatType")
    val matType: String,
    @SerializedName("Qty")
    val qty: Int,
    @SerializedName("Rate")
    val rate: String,
    @SerializedName("Slno")
    val slno: Int,
    @SerializedName("Units")
    val units: String
)
