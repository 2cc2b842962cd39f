/*
 * Gson fills the three strings; checked alone is mutable, and toggling it changes equals and
 * hashCode results.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class Dtr(
    @SerializedName("checked")
    var checked: Boolean = false,
    @SerializedName("dtrCode")
    val dtrCode: String,
    @SerializedName("dtrId")
    val dtrId: String,
    @SerializedName("dtrName")
    val dtrName: String
)
