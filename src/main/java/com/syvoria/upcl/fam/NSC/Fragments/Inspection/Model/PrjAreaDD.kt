/*
 * Holds one id-value pair that Gson maps from JSON, both as Strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model

import com.google.gson.annotations.SerializedName

data class PrjAreaDD(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
