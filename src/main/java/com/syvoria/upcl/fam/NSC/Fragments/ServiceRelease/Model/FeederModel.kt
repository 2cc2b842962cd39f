/*
 * Gson reads feederList into Feeder objects, with status and statusMessage strings; all three
 * fields are read-only.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class FeederModel(
    @SerializedName("feederList")
    val feederList: List<Feeder>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
