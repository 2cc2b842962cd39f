/*
 * Carries a substation's code, id and name; @SerializedName pins each Gson key, so renaming a
 * property keeps its key.
 */
package com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model

import com.google.gson.annotations.SerializedName

data class Substation(
    @SerializedName("substationCode")
    val substationCode: String,
    @SerializedName("substationId")
    val substationId: String,
    @SerializedName("substationName")
    val substationName: String
)
