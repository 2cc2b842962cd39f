/*
 * Gson fills this from a response whose dtrList key holds DtrX entries, alongside the status and
 * statusMessage strings.
 */
package com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model

import com.google.gson.annotations.SerializedName

data class PoleModel(
    @SerializedName("dtrList")
    val dtrList: List<DtrX>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
