/*
 * Gson maps each JSON object into these five values; rate stays text while qty and total are Ints,
 * unchecked against each other.
 */
package com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model

import com.google.gson.annotations.SerializedName

data class ReceivedBackMaterial(
    @SerializedName("matName")
    val matName: String,
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("rate")
    val rate: String,
    @SerializedName("total")
    val total: Int,
    @SerializedName("unit")
    val unit: String
)
