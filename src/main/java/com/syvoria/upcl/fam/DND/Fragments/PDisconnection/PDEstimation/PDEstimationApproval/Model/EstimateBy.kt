/*
 * Carries the designation and name of whoever made an estimate, decoded by Gson from camelCase
 * JSON keys.
 */
package com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model

import com.google.gson.annotations.SerializedName

data class EstimateBy(
    @SerializedName("desigId")
    val desigId: String,
    @SerializedName("desigName")
    val desigName: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String
)
