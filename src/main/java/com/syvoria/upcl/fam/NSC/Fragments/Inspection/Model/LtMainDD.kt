/*
 * Holds one id and value pair that Gson reads from JSON.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model

import com.google.gson.annotations.SerializedName

data class LtMainDD(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
