/*
 * Gson reads a response's dtrList array into Dtr objects, next to its status and statusMessage
 * strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class DtrModel(
    @SerializedName("dtrList")
    val dtrList: List<Dtr>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
