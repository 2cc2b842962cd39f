/*
 * Gson reads poleId and poleNumber; checked is mutable and, like both, counts in equals.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class DtrX(
    @SerializedName("checked")
    var checked: Boolean = false,
    @SerializedName("poleId")
    val poleId: String,
    @SerializedName("poleNumber")
    val poleNumber: String
)
