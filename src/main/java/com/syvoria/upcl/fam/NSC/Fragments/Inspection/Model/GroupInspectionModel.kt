/*
 * Gson maps the groupsList, status and statusMessage keys here, and each list entry becomes one
 * Groups pair.
 */
package com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model

import com.google.gson.annotations.SerializedName

data class GroupInspectionModel(
    @SerializedName("groupsList")
    val groupsList: List<Groups>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusMessage")
    val statusMessage: String
)
