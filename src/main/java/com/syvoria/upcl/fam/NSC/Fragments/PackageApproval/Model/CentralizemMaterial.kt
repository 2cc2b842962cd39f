/*
 * Holds one material row that Gson parses, binding each property to the JSON key in its
 * annotation.
 */
package com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model

import com.google.gson.annotations.SerializedName

/**
 * Because qty and total are typed Any, Gson accepts a number or a string there, so callers must
 * check the type.
 */
data class CentralizemMaterial(
    @SerializedName("matName")
    val matName: String,
    @SerializedName("qty")
    val qty: Any,
    @SerializedName("rate")
    val rate: String,
    @SerializedName("total")
    val total: Any,
    @SerializedName("unit")
    val unit: String
)
