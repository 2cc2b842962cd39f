/*
 * Gson decodes a response here whose substationList key holds Substation records, beside the
 * status and statusMessage strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class SubstationModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("substationList")
    val substationList: List<Substation>
)
